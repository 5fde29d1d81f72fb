/*
 * Builds the specializing Truffle nodes behind the deque built-ins declared in DequeBuiltins.
 * getFactories hands out one singleton NodeFactory per built-in, and each factory's create returns
 * a fresh node subclass. Every node subclass keeps an int state_0_ whose bits record which
 * specializations it has seen. execute tries the active ones in a fixed order; when none matches,
 * it invalidates compiled code and calls executeAndSpecialize, which tests the guards again, sets
 * the bit, builds any cached child and runs the specialization. Inlined helper nodes keep their
 * state in bit ranges of int fields and their children in reference fields, either on the node
 * itself or on a data node inserted on first use.
 */
package com.oracle.graal.python.builtins.objects.deque;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.IndexNodes.NormalizeIndexCustomMessageNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeAddNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeContainsNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeGetItemNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeInitNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeInplaceAddNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeInplaceMulNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeIterNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeLenNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeMulNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeRemoveNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeReverseNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeRotateNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeSetItemNode;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectGetStateNode;
import com.oracle.graal.python.lib.PyObjectGetStateNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolNodeGen;
import com.oracle.graal.python.lib.RichCmpOp;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Node factories generated for {@link DequeBuiltins}.
 */
@GeneratedBy(DequeBuiltins.class)
public final class DequeBuiltinsFactory {

    /**
     * Returns all 31 factories in one immutable list built from a raw NodeFactory array, so a
     * caller can create every deque node without naming the node classes. Each entry is the shared
     * singleton of its factory, not a new instance. List.of would throw on a null entry, so every
     * getInstance must return its static field already initialized.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(new NodeFactory[]{DequeNodeFactory.getInstance(), DequeInitNodeFactory.getInstance(),
                DequeMaxLengthNodeFactory.getInstance(), DequeAppendNodeFactory.getInstance(),
                DequeAppendLeftNodeFactory.getInstance(), DequeClearNodeFactory.getInstance(),
                DequeCopyNodeFactory.getInstance(), DequeCountNodeFactory.getInstance(),
                DequeExtendNodeFactory.getInstance(), DequeExtendLeftNodeFactory.getInstance(),
                DequeIndexNodeFactory.getInstance(), DequeInsertNodeFactory.getInstance(),
                DequePopNodeFactory.getInstance(), DequePopLeftNodeFactory.getInstance(),
                DequeRemoveNodeFactory.getInstance(), DequeReverseNodeFactory.getInstance(),
                DequeRotateNodeFactory.getInstance(), DequeLenNodeFactory.getInstance(),
                DequeInplaceAddNodeFactory.getInstance(), DequeAddNodeFactory.getInstance(),
                DequeInplaceMulNodeFactory.getInstance(), DequeMulNodeFactory.getInstance(),
                DequeContainsNodeFactory.getInstance(), DequeGetItemNodeFactory.getInstance(),
                DequeSetItemNodeFactory.getInstance(), DequeIterNodeFactory.getInstance(),
                DequeReversedNodeFactory.getInstance(), DequeReprNodeFactory.getInstance(),
                DequeReduceNodeFactory.getInstance(), DequeRichCmpNodeFactory.getInstance(),
                ClassGetItemNodeFactory.getInstance()});
    }

    /**
     * Factory for the node that builds a new PDeque. The node has a single specialization,
     * doGeneric, which needs the current PythonLanguage and a cached GetInstanceShape child.
     */
    @GeneratedBy(DequeBuiltins.DequeNode.class)
    public static final class DequeNodeFactory implements NodeFactory<DequeBuiltins.DequeNode> {

        private DequeNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeNode> getNodeClass() {
            return DequeBuiltins.DequeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node.class entries, one for each executed argument of execute: the self
            // object, the positional argument array and the keyword argument array.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no parameters. That is why createNode accepts only an empty
            // argument array.
            return List.of(
                    List.of());
        }

        @Override
        public DequeBuiltins.DequeNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected with IllegalArgumentException because the
            // node takes no construction arguments. With zero arguments the call is the same as
            // create().
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the one shared instance held in a static final field. The private constructor
         * keeps it the only instance of this factory.
         */
        public static NodeFactory<DequeBuiltins.DequeNode> getInstance() {
            return DEQUE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a new, uninitialized node whose state_0_ is 0, so its first execute
         * always goes through executeAndSpecialize.
         */
        @NeverDefault
        public static DequeBuiltins.DequeNode create() {
            return new DequeNodeGen();
        }

        /**
         * Node subclass that selects doGeneric on its first call and reuses the cached shape child
         * on every later call.
         */
        @GeneratedBy(DequeBuiltins.DequeNode.class)
        public static final class DequeNodeGen extends DequeBuiltins.DequeNode {

            /**
             * Bit 0b1 set means doGeneric is active. The field is compilation-final, so compiled
             * code treats its value as a constant, and any change to it must first invalidate that
             * code.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Stays null until the first execute. A non-null value is what the fast path checks
             * before it hands the child to doGeneric.
             */
            @Node.Child private TypeNodes.GetInstanceShape getInstanceShape_;

            private DequeNodeGen() {
            }

            /**
             * Fast path: with the specialization bit set and the shape child present, it fetches
             * the current PythonLanguage and calls doGeneric. Both checks are needed because the
             * state and the child are separate fields; if either one is missing, the call falls
             * through to the slow path.
             */
            @Override
            public Object execute(VirtualFrame frame, Object selfObj, Object[] argsObj, PKeyword[] kwArgsObj) {
                int state = this.state_0_;
                if (state != 0 /* is-active doGeneric(Object, Object[], PKeyword[], PythonLanguage, GetInstanceShape) */) {
                    TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                    if (getInstanceShape__ != null) {
                        PythonLanguage doGeneric_pythonClassCastNode__ = PythonLanguage.get(this);
                        return doGeneric(selfObj, argsObj, kwArgsObj, doGeneric_pythonClassCastNode__, getInstanceShape__);
                    }
                }
                {
                    // Deoptimizes and invalidates any compiled code that assumed the old state
                    // before the slow path writes state_0_ and the child field.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(selfObj, argsObj, kwArgsObj);
                }
            }

            /**
             * Slow path: looks up the language and inserts a new GetInstanceShape child so that
             * this node adopts it. It then publishes the child, sets bit 0 and runs doGeneric with
             * the new child, so the first call already gets a result.
             */
            private PDeque executeAndSpecialize(Object selfObj, Object[] argsObj, PKeyword[] kwArgsObj) {
                int state = this.state_0_;
                PythonLanguage doGeneric_pythonClassCastNode__shared = null;
                doGeneric_pythonClassCastNode__shared = PythonLanguage.get(this);
                TypeNodes.GetInstanceShape getInstanceShape__ = insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                // A null child would look like "not yet initialized" to the fast path and send
                // every call back here, so a null result from create is treated as an error.
                Objects.requireNonNull(getInstanceShape__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // publish the cached node only after it is fully constructed
                VarHandle.storeStoreFence();
                this.getInstanceShape_ = getInstanceShape__;
                // The bit is set only after the child field has been written, so a reader that
                // sees the bit also finds the child. The fast path still rechecks the child for
                // null.
                this.state_0_ = state = state | 0b1;
                return doGeneric(selfObj, argsObj, kwArgsObj, doGeneric_pythonClassCastNode__shared, getInstanceShape__);
            }

        }
        private static final DequeNodeFactory DEQUE_NODE_FACTORY_INSTANCE = new DequeNodeFactory();

    }

    /**
     * Factory for the deque __init__ node. The node dispatches on whether an iterable was passed
     * and whether maxlen is a PNone.
     */
    @GeneratedBy(DequeBuiltins.DequeInitNode.class)
    public static final class DequeInitNodeFactory implements NodeFactory<DequeInitNode> {

        private static final DequeInitNodeFactory DEQUE_INIT_NODE_FACTORY_INSTANCE = new DequeInitNodeFactory();

        private DequeInitNodeFactory() {
        }

        @Override
        public Class<DequeInitNode> getNodeClass() {
            return DequeInitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public DequeInitNode createNode(Object... arguments) {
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

        @GeneratedBy(DequeInitNode.class)
        public static final class DequeInitNodeGen extends DequeInitNode {

            /**
             * Updater for the int iterable_state_0_ inside IterableData. The subUpdater(offset,
             * length) calls carve it into bit ranges so that several inlined nodes share one int:
             * bits 0 to 1 for the size-zero profile, 2 to 3 for the iterator lookup and 4 to 31
             * for the first part of the next-item node.
             */
            private static final StateField ITERABLE_DEQUE_INIT_NODE_ITERABLE_STATE_0_UPDATER = StateField.create(IterableData.lookup_(), "iterable_state_0_");
            private static final InlinedConditionProfile INLINED_ITERABLE_SIZE_ZERO_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class,
                            ITERABLE_DEQUE_INIT_NODE_ITERABLE_STATE_0_UPDATER.subUpdater(0, 2)));
            /**
             * The iterator lookup used by doIterable needs two state bits and one child slot,
             * iterable_getIter__field1_.
             */
            private static final PyObjectGetIter INLINED_ITERABLE_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineTarget.create(PyObjectGetIter.class,
                            ITERABLE_DEQUE_INIT_NODE_ITERABLE_STATE_0_UPDATER.subUpdater(2, 2),
                            ReferenceField.create(IterableData.lookup_(), "iterable_getIter__field1_", Node.class)));
            private static final StateField ITERABLE_DEQUE_INIT_NODE_ITERABLE_STATE_1_UPDATER = StateField.create(IterableData.lookup_(), "iterable_state_1_");
            /**
             * PyIterNextNode needs more state than the 28 free bits of the first int. It gets bits
             * 4 to 31 of iterable_state_0_ plus bits 0 to 20 of iterable_state_1_, 49 bits in all.
             * It also gets ten reference slots of IterableData for its children, one of them typed
             * Object.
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
            /**
             * Updater for generic_state_0_ in GenericData. That int holds the size-zero profile in
             * bits 0 to 1, CastToJavaIntExactNode in bits 2 to 15, the iterator lookup in bits 16
             * to 17 and the raise node in bit 18.
             */
            private static final StateField GENERIC_DEQUE_INIT_NODE_GENERIC_STATE_0_UPDATER = StateField.create(GenericData.lookup_(), "generic_state_0_");
            private static final InlinedConditionProfile INLINED_GENERIC_SIZE_ZERO_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class,
                            GENERIC_DEQUE_INIT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 2)));
            private static final CastToJavaIntExactNode INLINED_GENERIC_CAST_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class,
                            GENERIC_DEQUE_INIT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(2, 14)));
            private static final PyObjectGetIter INLINED_GENERIC_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineTarget.create(PyObjectGetIter.class,
                            GENERIC_DEQUE_INIT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(16, 2),
                            ReferenceField.create(GenericData.lookup_(), "generic_getIter__field1_", Node.class)));
            private static final StateField GENERIC_DEQUE_INIT_NODE_GENERIC_STATE_1_UPDATER = StateField.create(GenericData.lookup_(), "generic_state_1_");
            private static final StateField GENERIC_DEQUE_INIT_NODE_GENERIC_STATE_2_UPDATER = StateField.create(GenericData.lookup_(), "generic_state_2_");
            /**
             * The next-item node of doGeneric spreads over bits 0 to 27 of generic_state_1_ and
             * bits 0 to 20 of generic_state_2_, so these two ints serve this node alone.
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
            /**
             * The builtin-object profile named isTypeErrorProfile gets an int of its own, bits 0
             * to 20 of generic_state_3_, plus three child slots.
             */
            private static final IsBuiltinObjectProfile INLINED_GENERIC_IS_TYPE_ERROR_PROFILE_ = IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class,
                            GENERIC_DEQUE_INIT_NODE_GENERIC_STATE_3_UPDATER.subUpdater(0, 21), ReferenceField.create(GenericData.lookup_(), "generic_isTypeErrorProfile__field1_", Node.class),
                            ReferenceField.create(GenericData.lookup_(), "generic_isTypeErrorProfile__field2_", Node.class),
                            ReferenceField.create(GenericData.lookup_(), "generic_isTypeErrorProfile__field3_", Node.class)));
            /**
             * The raise node needs only one state bit, bit 18 of generic_state_0_, and no child
             * slots.
             */
            private static final PRaiseNode INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, GENERIC_DEQUE_INIT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(18, 1)));

            /**
             * Specialization bits: 0b1 is doNothing, 0b10 is doGeneric and 0b100 is doIterable.
             * doGeneric replaces the other two, so once 0b10 is set the other two bits stay clear.
             */
            @CompilationFinal private int state_0_;
            /**
             * Data node for doIterable. It is passed to doIterable together with the static
             * INLINED_ITERABLE_* handles, which read and write their state in its fields.
             */
            @Child private IterableData iterable_cache;
            /**
             * Data node for doGeneric, with the same role. It is set in the same step that clears
             * iterable_cache.
             */
            @Child private GenericData generic_cache;

            private DequeInitNodeGen() {
            }

            /**
             * Fast path: all three specializations need a PDeque receiver. doNothing and
             * doIterable also need a PNone maxlen. doNothing is tried first and matches an
             * iterable that passes PGuards.isNoValue; doIterable matches any other iterable.
             * doGeneric takes every remaining combination, for example a maxlen that is not a
             * PNone.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object dequeValue, Object iterableValue, Object maxlenValue) {
                int stateValue = state_0_;
                if (stateValue != 0) {
                    if (dequeValue instanceof PDeque) {
                        PDeque deque = (PDeque) dequeValue;
                        // 0b101 tests doNothing and doIterable together, so the PNone check on
                        // maxlen is made once for both.
                        if ((stateValue & 0b101) != 0 /* is-active doNothing || doIterable */) {
                            if (maxlenValue instanceof PNone) {
                                PNone maxlen = (PNone) maxlenValue;
                                // doNothing additionally needs the iterable to be a PNone, and the
                                // isNoValue check follows as a separate test.
                                if ((stateValue & 0b1) != 0 /* is-active doNothing */ && iterableValue instanceof PNone) {
                                    PNone iterable = (PNone) iterableValue;
                                    if (PGuards.isNoValue(iterable)) {
                                        return DequeInitNode.doNothing(deque, iterable, maxlen);
                                    }
                                }
                                if ((stateValue & 0b100) != 0 /* is-active doIterable */) {
                                    IterableData iterableData = iterable_cache;
                                    if ((iterableData) != null) {
                                        // The negated isNoValue guard keeps doIterable apart from
                                        // doNothing: an iterable that passes isNoValue never
                                        // reaches doIterable.
                                        if (!PGuards.isNoValue(iterableValue)) {
                                            return DequeInitNode.doIterable(frameValue, deque, iterableValue, maxlen, iterableData, INLINED_ITERABLE_SIZE_ZERO_PROFILE_, INLINED_ITERABLE_GET_ITER_, INLINED_ITERABLE_NEXT_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                        if ((stateValue & 0b10) != 0 /* is-active doGeneric */) {
                            GenericData genericData = generic_cache;
                            // A null cache means the slow path has not finished installing
                            // doGeneric, so the call falls through to the slow path instead of
                            // passing null.
                            if ((genericData) != null) {
                                return DequeInitNode.doGeneric(frameValue, deque, iterableValue, maxlenValue, genericData, INLINED_GENERIC_SIZE_ZERO_PROFILE_, INLINED_GENERIC_CAST_TO_INT_NODE_, INLINED_GENERIC_GET_ITER_, INLINED_GENERIC_NEXT_NODE_, INLINED_GENERIC_IS_TYPE_ERROR_PROFILE_, INLINED_GENERIC_RAISE_NODE_);
                            }
                        }
                    }
                }
                // No active specialization matched, so compiled code is invalidated before the
                // state may change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, dequeValue, iterableValue, maxlenValue);
            }

            /**
             * Slow path, with the guards tried in the same order as in execute: doNothing, then
             * doIterable, then doGeneric. A receiver that is not a PDeque ends in
             * UnsupportedSpecializationException without any change to the state.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object dequeValue, Object iterableValue, Object maxlenValue) {
                int stateValue = state_0_;
                if (dequeValue instanceof PDeque) {
                    PDeque deque = (PDeque) dequeValue;
                    if (maxlenValue instanceof PNone) {
                        PNone maxlen = (PNone) maxlenValue;
                        // doNothing is activated only while doGeneric is inactive. Once doGeneric
                        // is active, it handles the no-iterable case as well.
                        if ((stateValue & 0b10) == 0 /* is-not-active doGeneric */ && iterableValue instanceof PNone) {
                            PNone iterable = (PNone) iterableValue;
                            if (PGuards.isNoValue(iterable)) {
                                state_0_ = stateValue = stateValue | 0b1 /* add-active doNothing */;
                                return DequeInitNode.doNothing(deque, iterable, maxlen);
                            }
                        }
                        // doIterable follows the same rule: it is added only while doGeneric is
                        // inactive.
                        if ((stateValue & 0b10) == 0 /* is-not-active doGeneric */ && !(PGuards.isNoValue(iterableValue))) {
                            {
                                // A new IterableData is inserted so that it becomes a child of
                                // this node. It is published after a store-store fence, so a
                                // thread that reads iterable_cache sees its fields already
                                // initialized.
                                IterableData iterableData = insert(new IterableData());
                                VarHandle.storeStoreFence();
                                iterable_cache = iterableData;
                                // The bit is set after the cache field, so the fast path's null
                                // check and bit check agree.
                                state_0_ = stateValue = stateValue | 0b100 /* add-active doIterable */;
                                return DequeInitNode.doIterable(frameValue, deque, iterableValue, maxlen, iterableData, INLINED_ITERABLE_SIZE_ZERO_PROFILE_, INLINED_ITERABLE_GET_ITER_, INLINED_ITERABLE_NEXT_NODE_);
                            }
                        }
                    }
                    {
                        // Reached for a PDeque whose maxlen is not a PNone, or once doGeneric is
                        // already active. Example: a call with an integer maxlen of 5 comes here,
                        // and every later call on this node goes to doGeneric.
                        GenericData genericData = insert(new GenericData());
                        VarHandle.storeStoreFence();
                        generic_cache = genericData;
                        // doIterable can no longer be reached, so its data node is dropped from
                        // the tree.
                        iterable_cache = null;
                        // 0xfffffffa is ~0b101, which clears the doNothing and doIterable bits
                        // before 0b10 is set. For example, state 0b101 becomes 0b010.
                        state_0_ = stateValue = (stateValue & 0xfffffffa) /* remove-active doNothing, doIterable */ | 0b10 /* add-active doGeneric */;
                        return DequeInitNode.doGeneric(frameValue, deque, iterableValue, maxlenValue, genericData, INLINED_GENERIC_SIZE_ZERO_PROFILE_, INLINED_GENERIC_CAST_TO_INT_NODE_, INLINED_GENERIC_GET_ITER_, INLINED_GENERIC_NEXT_NODE_, INLINED_GENERIC_IS_TYPE_ERROR_PROFILE_, INLINED_GENERIC_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, dequeValue, iterableValue, maxlenValue);
            }

            @DenyReplace
            @GeneratedBy(DequeInitNode.class)
            private static final class IterableData extends Node implements SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int iterable_state_0_;
                @CompilationFinal @UnsafeAccessedField private int iterable_state_1_;
                @Child @UnsafeAccessedField private Node iterable_getIter__field1_;
                @Child @UnsafeAccessedField private Node iterable_nextNode__field2_;
                @Child @UnsafeAccessedField private Node iterable_nextNode__field3_;
                /**
                 * The one slot typed Object rather than Node. The next-item node keeps a value
                 * here that is not a child node.
                 */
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
                 * Gives the static StateField and ReferenceField factories access to this class's
                 * private fields.
                 */
                private static Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Data node for doGeneric with four state ints. generic_state_1_ and generic_state_2_
             * belong to the next-item node, and generic_state_3_ belongs to the type-error
             * profile.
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

    /**
     * Factory for the maxlen getter node. Its two specializations split on the sign of the deque's
     * stored maximum length.
     */
    @GeneratedBy(DequeBuiltins.DequeMaxLengthNode.class)
    public static final class DequeMaxLengthNodeFactory implements NodeFactory<DequeBuiltins.DequeMaxLengthNode> {

        private static final DequeMaxLengthNodeFactory DEQUE_MAX_LENGTH_NODE_FACTORY_INSTANCE = new DequeMaxLengthNodeFactory();

        private DequeMaxLengthNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeMaxLengthNode> getNodeClass() {
            return DequeBuiltins.DequeMaxLengthNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public DequeBuiltins.DequeMaxLengthNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.DequeMaxLengthNode> getInstance() {
            return DEQUE_MAX_LENGTH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeMaxLengthNode create() {
            return new DequeMaxLengthNodeGen();
        }

        /**
         * Bit 0b1 marks doNone and 0b10 marks doInt. Both may be set on one node, because the same
         * node can see deques on either side of the sign split.
         */
        @GeneratedBy(DequeBuiltins.DequeMaxLengthNode.class)
        public static final class DequeMaxLengthNodeGen extends DequeBuiltins.DequeMaxLengthNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeMaxLengthNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 != 0 /* is-active */) && arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    // The guards are complementary: a negative getMaxLength() picks doNone, and
                    // zero or more picks doInt. A call whose matching bit is not set yet goes to
                    // the slow path, which adds that bit.
                    if ((state_0 & 0b1) != 0 /* is-state_0 doNone(PDeque) */ && (arg0Value_.getMaxLength() < 0)) {
                        return DequeBuiltins.DequeMaxLengthNode.doNone(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 doInt(PDeque) */ && (arg0Value_.getMaxLength() >= 0)) {
                        return DequeBuiltins.DequeMaxLengthNode.doInt(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    // Example: a deque whose getMaxLength() is -1 sets 0b1 and runs doNone. One
                    // whose value is 0 sets 0b10 and runs doInt, so zero falls on the doInt side.
                    // Only a receiver that is not a PDeque reaches the exception.
                    if (arg0Value_.getMaxLength() < 0) {
                        state_0 = state_0 | 0b1 /* add-state_0 doNone(PDeque) */;
                        state_0_ = state_0;
                        return DequeBuiltins.DequeMaxLengthNode.doNone(arg0Value_);
                    }
                    if (arg0Value_.getMaxLength() >= 0) {
                        state_0 = state_0 | 0b10 /* add-state_0 doInt(PDeque) */;
                        state_0_ = state_0;
                        return DequeBuiltins.DequeMaxLengthNode.doInt(arg0Value_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    /**
     * Factory for the right-append node. The node has one specialization that accepts any value to
     * append.
     */
    @GeneratedBy(DequeBuiltins.DequeAppendNode.class)
    public static final class DequeAppendNodeFactory implements NodeFactory<DequeBuiltins.DequeAppendNode> {

        private static final DequeAppendNodeFactory DEQUE_APPEND_NODE_FACTORY_INSTANCE = new DequeAppendNodeFactory();

        private DequeAppendNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeAppendNode> getNodeClass() {
            return DequeBuiltins.DequeAppendNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public DequeBuiltins.DequeAppendNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.DequeAppendNode> getInstance() {
            return DEQUE_APPEND_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeAppendNode create() {
            return new DequeAppendNodeGen();
        }

        /**
         * Any nonzero state means doGeneric is active. There is no cache, so after the first
         * PDeque call the fast path needs only the instanceof check.
         */
        @GeneratedBy(DequeBuiltins.DequeAppendNode.class)
        public static final class DequeAppendNodeGen extends DequeBuiltins.DequeAppendNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeAppendNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 != 0 /* is-active */) && arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    return DequeBuiltins.DequeAppendNode.doGeneric(arg0Value_, arg1Value);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Sets bit 0b1 and appends. A receiver that is not a PDeque raises
             * UnsupportedSpecializationException and leaves the state unchanged.
             */
            private PNone executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    state_0 = state_0 | 0b1 /* add-state_0 doGeneric(PDeque, Object) */;
                    state_0_ = state_0;
                    return DequeBuiltins.DequeAppendNode.doGeneric(arg0Value_, arg1Value);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

    }

    /**
     * Factory for the left-append node. It is built like the right-append node but delegates to
     * DequeAppendLeftNode.doGeneric.
     */
    @GeneratedBy(DequeBuiltins.DequeAppendLeftNode.class)
    public static final class DequeAppendLeftNodeFactory implements NodeFactory<DequeBuiltins.DequeAppendLeftNode> {

        private static final DequeAppendLeftNodeFactory DEQUE_APPEND_LEFT_NODE_FACTORY_INSTANCE = new DequeAppendLeftNodeFactory();

        private DequeAppendLeftNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeAppendLeftNode> getNodeClass() {
            return DequeBuiltins.DequeAppendLeftNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public DequeBuiltins.DequeAppendLeftNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.DequeAppendLeftNode> getInstance() {
            return DEQUE_APPEND_LEFT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeAppendLeftNode create() {
            return new DequeAppendLeftNodeGen();
        }

        /**
         * A single state bit and no cached children. The value argument is passed through
         * unchecked, and only the receiver must be a PDeque.
         */
        @GeneratedBy(DequeBuiltins.DequeAppendLeftNode.class)
        public static final class DequeAppendLeftNodeGen extends DequeBuiltins.DequeAppendLeftNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeAppendLeftNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 != 0 /* is-active */) && arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    return DequeBuiltins.DequeAppendLeftNode.doGeneric(arg0Value_, arg1Value);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private PNone executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    state_0 = state_0 | 0b1 /* add-state_0 doGeneric(PDeque, Object) */;
                    state_0_ = state_0;
                    return DequeBuiltins.DequeAppendLeftNode.doGeneric(arg0Value_, arg1Value);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

    }

    /**
     * Factory for the clear node. It takes only the receiver.
     */
    @GeneratedBy(DequeBuiltins.DequeClearNode.class)
    public static final class DequeClearNodeFactory implements NodeFactory<DequeBuiltins.DequeClearNode> {

        private static final DequeClearNodeFactory DEQUE_CLEAR_NODE_FACTORY_INSTANCE = new DequeClearNodeFactory();

        private DequeClearNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeClearNode> getNodeClass() {
            return DequeBuiltins.DequeClearNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public DequeBuiltins.DequeClearNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.DequeClearNode> getInstance() {
            return DEQUE_CLEAR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeClearNode create() {
            return new DequeClearNodeGen();
        }

        /**
         * One specialization with no cache. A nonzero state plus a PDeque receiver is enough for
         * the fast path.
         */
        @GeneratedBy(DequeBuiltins.DequeClearNode.class)
        public static final class DequeClearNodeGen extends DequeBuiltins.DequeClearNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeClearNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 != 0 /* is-active */) && arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    return DequeBuiltins.DequeClearNode.doGeneric(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private PNone executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    state_0 = state_0 | 0b1 /* add-state_0 doGeneric(PDeque) */;
                    state_0_ = state_0;
                    return DequeBuiltins.DequeClearNode.doGeneric(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    /**
     * Factory for the copy node. The node uses the receiver's class and an instance shape to build
     * the new deque.
     */
    @GeneratedBy(DequeBuiltins.DequeCopyNode.class)
    public static final class DequeCopyNodeFactory implements NodeFactory<DequeBuiltins.DequeCopyNode> {

        private static final DequeCopyNodeFactory DEQUE_COPY_NODE_FACTORY_INSTANCE = new DequeCopyNodeFactory();

        private DequeCopyNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeCopyNode> getNodeClass() {
            return DequeBuiltins.DequeCopyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public DequeBuiltins.DequeCopyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.DequeCopyNode> getInstance() {
            return DEQUE_COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeCopyNode create() {
            return new DequeCopyNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeCopyNode.class)
        public static final class DequeCopyNodeGen extends DequeBuiltins.DequeCopyNode {

            /**
             * Updater for this node's own state_0_. Bit 0 is the doGeneric flag, and bits 1 to 16
             * are given to the inlined GetClassNode.
             */
            private static final InlineSupport.StateField STATE_0_DequeCopyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * GetClassNode is inlined into this node: it uses those 16 state bits and the two
             * getClassNode fields as child slots, and the node itself is passed as the inlining
             * target.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_DequeCopyNode_UPDATER.subUpdater(1, 16),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;
            /**
             * An ordinary child rather than an inlined one. It stays null until the first call,
             * like the shape child of the constructor node.
             */
            @Child private TypeNodes.GetInstanceShape getInstanceShape_;

            private DequeCopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                TypeNodes.GetInstanceShape getInstanceShape__ = getInstanceShape_;
                // Only bit 0 is tested. The bits above it belong to GetClassNode and do not show
                // which specialization is active.
                if (((state_0 & 0b1) != 0 /* is-state_0 doGeneric */) && arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    if (getInstanceShape__ != null) {
                        return DequeBuiltins.DequeCopyNode.doGeneric(arg0Value_, this, PythonLanguage.get(this), INLINED_GET_CLASS_NODE_, getInstanceShape__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Slow path: inserts and publishes the shape child, sets bit 0 and calls doGeneric
             * with this node as the inlining target. The state is reread from the field, and
             * OR-ing in 0b1 keeps any GetClassNode bits already stored.
             */
            private PDeque executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                PythonLanguage language__ = null;
                if (arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    TypeNodes.GetInstanceShape getInstanceShape__ = (insert(TypeNodesFactory.GetInstanceShapeNodeGen.create()));
                    Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    getInstanceShape_ = getInstanceShape__;
                    state_0 = state_0 | 0b1 /* add-state_0 doGeneric */;
                    state_0_ = state_0;
                    return DequeBuiltins.DequeCopyNode.doGeneric(arg0Value_, inliningTarget__, language__, INLINED_GET_CLASS_NODE_, getInstanceShape__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    /**
     * Factory for the count node. The value to count may be any object.
     */
    @GeneratedBy(DequeBuiltins.DequeCountNode.class)
    public static final class DequeCountNodeFactory implements NodeFactory<DequeBuiltins.DequeCountNode> {

        private static final DequeCountNodeFactory DEQUE_COUNT_NODE_FACTORY_INSTANCE = new DequeCountNodeFactory();

        private DequeCountNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeCountNode> getNodeClass() {
            return DequeBuiltins.DequeCountNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public DequeBuiltins.DequeCountNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.DequeCountNode> getInstance() {
            return DEQUE_COUNT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeCountNode create() {
            return new DequeCountNodeGen();
        }

        /**
         * A single specialization. The state only marks that a PDeque receiver has been seen.
         */
        @GeneratedBy(DequeBuiltins.DequeCountNode.class)
        public static final class DequeCountNodeGen extends DequeBuiltins.DequeCountNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeCountNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 != 0 /* is-active */) && arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    return doGeneric(arg0Value_, arg1Value);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Returns int because the node's doGeneric yields a Java int. execute boxes it on
             * return.
             */
            private int executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    state_0 = state_0 | 0b1 /* add-state_0 doGeneric(PDeque, Object) */;
                    state_0_ = state_0;
                    return doGeneric(arg0Value_, arg1Value);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

    }

    /**
     * Factory for the right-extend node. One specialization handles extending a deque with itself,
     * and the other handles any other argument.
     */
    @GeneratedBy(DequeBuiltins.DequeExtendNode.class)
    public static final class DequeExtendNodeFactory implements NodeFactory<DequeBuiltins.DequeExtendNode> {

        private static final DequeExtendNodeFactory DEQUE_EXTEND_NODE_FACTORY_INSTANCE = new DequeExtendNodeFactory();

        private DequeExtendNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeExtendNode> getNodeClass() {
            return DequeBuiltins.DequeExtendNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeBuiltins.DequeExtendNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.DequeExtendNode> getInstance() {
            return DEQUE_EXTEND_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeExtendNode create() {
            return new DequeExtendNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeExtendNode.class)
        public static final class DequeExtendNodeGen extends DequeBuiltins.DequeExtendNode {

            /**
             * generic_state_0_ in GenericData is shared: bits 0 to 1 hold the self-is-other
             * profile, 2 to 3 the max-length-zero profile, 4 to 5 the iterator lookup and 6 to 26
             * part of the next-item node.
             */
            private static final InlineSupport.StateField GENERIC_DEQUE_EXTEND_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
            private static final InlinedConditionProfile INLINED_GENERIC_SELF_IS_OTHER_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GENERIC_DEQUE_EXTEND_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 2)));
            private static final InlinedConditionProfile INLINED_GENERIC_MAX_LEN_ZERO_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GENERIC_DEQUE_EXTEND_NODE_GENERIC_STATE_0_UPDATER.subUpdater(2, 2)));
            private static final PyObjectGetIter INLINED_GENERIC_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, GENERIC_DEQUE_EXTEND_NODE_GENERIC_STATE_0_UPDATER.subUpdater(4, 2), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getIter__field1_", Node.class)));
            private static final InlineSupport.StateField GENERIC_DEQUE_EXTEND_NODE_GENERIC_STATE_1_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_1_");
            /**
             * The next-item node gets all of bits 0 to 27 of generic_state_1_ first, then bits 6
             * to 26 of generic_state_0_, which gives 49 bits across two ints.
             */
            private static final PyIterNextNode INLINED_GENERIC_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class, GENERIC_DEQUE_EXTEND_NODE_GENERIC_STATE_1_UPDATER.subUpdater(0, 28), GENERIC_DEQUE_EXTEND_NODE_GENERIC_STATE_0_UPDATER.subUpdater(6, 21), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field2_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field3_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field4_", Object.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field5_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field6_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field7_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field8_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field9_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field10_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field11_", Node.class)));

            /**
             * 0b1 is doSelf and 0b10 is doGeneric. The two do not exclude each other.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private GenericData generic_cache;

            private DequeExtendNodeGen() {
            }

            /**
             * Fast path: doSelf runs only when its bit is set and the argument is the very same
             * PDeque object, compared by reference. Otherwise doGeneric runs for any argument.
             * That includes the deque itself when doSelf was never activated, and doGeneric has a
             * self-is-other profile of its own.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doSelf(PDeque, PDeque) || doGeneric(VirtualFrame, PDeque, Object, Node, InlinedConditionProfile, InlinedConditionProfile, PyObjectGetIter, PyIterNextNode) */) {
                    if (selfValue instanceof PDeque) {
                        PDeque self = (PDeque) selfValue;
                        if ((state_0 & 0b1) != 0 /* is-active doSelf(PDeque, PDeque) */) {
                            if (otherValue instanceof PDeque) {
                                PDeque other = (PDeque) otherValue;
                                if (self == other) {
                                    return doSelf(self, other);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doGeneric(VirtualFrame, PDeque, Object, Node, InlinedConditionProfile, InlinedConditionProfile, PyObjectGetIter, PyIterNextNode) */) {
                            GenericData s2_ = generic_cache;
                            if (s2_ != null) {
                                return doGeneric(frameValue, self, otherValue, s2_, INLINED_GENERIC_SELF_IS_OTHER_PROFILE_, INLINED_GENERIC_MAX_LEN_ZERO_PROFILE_, INLINED_GENERIC_GET_ITER_, INLINED_GENERIC_NEXT_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, otherValue);
            }

            /**
             * Slow path: identity of the two deques is checked first and activates doSelf. Every
             * other call with a PDeque receiver activates doGeneric, and a receiver that is not a
             * PDeque ends in the exception.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque self = (PDeque) selfValue;
                    if (otherValue instanceof PDeque) {
                        PDeque other = (PDeque) otherValue;
                        if (self == other) {
                            state_0 = state_0 | 0b1 /* add-active doSelf(PDeque, PDeque) */;
                            state_0_ = state_0;
                            return doSelf(self, other);
                        }
                    }
                    Node inliningTarget__ = null;
                    // The inserted GenericData both holds the inlined nodes' fields and serves as
                    // the inliningTarget passed to doGeneric. It is published after the fence, and
                    // only then is its bit set.
                    GenericData s2_ = insert(new GenericData());
                    inliningTarget__ = s2_;
                    VarHandle.storeStoreFence();
                    generic_cache = s2_;
                    state_0 = state_0 | 0b10 /* add-active doGeneric(VirtualFrame, PDeque, Object, Node, InlinedConditionProfile, InlinedConditionProfile, PyObjectGetIter, PyIterNextNode) */;
                    state_0_ = state_0;
                    return doGeneric(frameValue, self, otherValue, inliningTarget__, INLINED_GENERIC_SELF_IS_OTHER_PROFILE_, INLINED_GENERIC_MAX_LEN_ZERO_PROFILE_, INLINED_GENERIC_GET_ITER_, INLINED_GENERIC_NEXT_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, otherValue);
            }

            /**
             * Holds two state ints and eleven child slots, one of them typed Object, for the
             * iterator lookup and the next-item node. The two condition profiles need state bits
             * only.
             */
            @GeneratedBy(DequeBuiltins.DequeExtendNode.class)
            @DenyReplace
            private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getIter__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field3_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object generic_nextNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field11_;

                GenericData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }

    /**
     * Factory for the left-extend node. It is laid out bit for bit like the right-extend node but
     * delegates to DequeExtendLeftNode's doSelf and doGeneric.
     */
    @GeneratedBy(DequeBuiltins.DequeExtendLeftNode.class)
    public static final class DequeExtendLeftNodeFactory implements NodeFactory<DequeBuiltins.DequeExtendLeftNode> {

        private static final DequeExtendLeftNodeFactory DEQUE_EXTEND_LEFT_NODE_FACTORY_INSTANCE = new DequeExtendLeftNodeFactory();

        private DequeExtendLeftNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeExtendLeftNode> getNodeClass() {
            return DequeBuiltins.DequeExtendLeftNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeBuiltins.DequeExtendLeftNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.DequeExtendLeftNode> getInstance() {
            return DEQUE_EXTEND_LEFT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeExtendLeftNode create() {
            return new DequeExtendLeftNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeExtendLeftNode.class)
        public static final class DequeExtendLeftNodeGen extends DequeBuiltins.DequeExtendLeftNode {

            private static final InlineSupport.StateField GENERIC_DEQUE_EXTEND_LEFT_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
            private static final InlinedConditionProfile INLINED_GENERIC_SELF_IS_OTHER_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GENERIC_DEQUE_EXTEND_LEFT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 2)));
            private static final InlinedConditionProfile INLINED_GENERIC_MAX_LEN_ZERO_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GENERIC_DEQUE_EXTEND_LEFT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(2, 2)));
            private static final PyObjectGetIter INLINED_GENERIC_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, GENERIC_DEQUE_EXTEND_LEFT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(4, 2), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getIter__field1_", Node.class)));
            private static final InlineSupport.StateField GENERIC_DEQUE_EXTEND_LEFT_NODE_GENERIC_STATE_1_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_1_");
            private static final PyIterNextNode INLINED_GENERIC_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class, GENERIC_DEQUE_EXTEND_LEFT_NODE_GENERIC_STATE_1_UPDATER.subUpdater(0, 28), GENERIC_DEQUE_EXTEND_LEFT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(6, 21), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field2_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field3_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field4_", Object.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field5_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field6_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field7_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field8_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field9_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field10_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field11_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private GenericData generic_cache;

            private DequeExtendLeftNodeGen() {
            }

            /**
             * Dispatches like the right-extend node: identity selects doSelf when its bit is set,
             * and anything else goes to doGeneric with the GenericData as inlining target.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doSelf(PDeque, PDeque) || doGeneric(VirtualFrame, PDeque, Object, Node, InlinedConditionProfile, InlinedConditionProfile, PyObjectGetIter, PyIterNextNode) */) {
                    if (selfValue instanceof PDeque) {
                        PDeque self = (PDeque) selfValue;
                        if ((state_0 & 0b1) != 0 /* is-active doSelf(PDeque, PDeque) */) {
                            if (otherValue instanceof PDeque) {
                                PDeque other = (PDeque) otherValue;
                                if (self == other) {
                                    return doSelf(self, other);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doGeneric(VirtualFrame, PDeque, Object, Node, InlinedConditionProfile, InlinedConditionProfile, PyObjectGetIter, PyIterNextNode) */) {
                            GenericData s2_ = generic_cache;
                            if (s2_ != null) {
                                return doGeneric(frameValue, self, otherValue, s2_, INLINED_GENERIC_SELF_IS_OTHER_PROFILE_, INLINED_GENERIC_MAX_LEN_ZERO_PROFILE_, INLINED_GENERIC_GET_ITER_, INLINED_GENERIC_NEXT_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, otherValue);
            }

            /**
             * Slow path. Its order and state handling match the right-extend node; doSelf is
             * activated only when both arguments are the same PDeque.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque self = (PDeque) selfValue;
                    if (otherValue instanceof PDeque) {
                        PDeque other = (PDeque) otherValue;
                        if (self == other) {
                            state_0 = state_0 | 0b1 /* add-active doSelf(PDeque, PDeque) */;
                            state_0_ = state_0;
                            return doSelf(self, other);
                        }
                    }
                    Node inliningTarget__ = null;
                    GenericData s2_ = insert(new GenericData());
                    inliningTarget__ = s2_;
                    VarHandle.storeStoreFence();
                    generic_cache = s2_;
                    state_0 = state_0 | 0b10 /* add-active doGeneric(VirtualFrame, PDeque, Object, Node, InlinedConditionProfile, InlinedConditionProfile, PyObjectGetIter, PyIterNextNode) */;
                    state_0_ = state_0;
                    return doGeneric(frameValue, self, otherValue, inliningTarget__, INLINED_GENERIC_SELF_IS_OTHER_PROFILE_, INLINED_GENERIC_MAX_LEN_ZERO_PROFILE_, INLINED_GENERIC_GET_ITER_, INLINED_GENERIC_NEXT_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, otherValue);
            }

            /**
             * Data node with the same slots as the right-extend one. Its generic_state_1_ is used
             * only by the next-item node.
             */
            @GeneratedBy(DequeBuiltins.DequeExtendLeftNode.class)
            @DenyReplace
            private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getIter__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field3_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object generic_nextNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field11_;

                GenericData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }


    /**
     * The deque.index method.
     *
     * @see DequeBuiltins.DequeIndexNode
     */
    @GeneratedBy(DequeBuiltins.DequeIndexNode.class)
    public static final class DequeIndexNodeFactory implements NodeFactory<DequeBuiltins.DequeIndexNode> {

        /**
         * Shared instance returned by getInstance. It is declared ahead of the node class but
         * initialized with the rest of this factory's statics.
         */
        private static final DequeIndexNodeFactory DEQUE_INDEX_NODE_FACTORY_INSTANCE = new DequeIndexNodeFactory();

        /**
         * Node for deque.index with three cumulative specializations: start and stop both absent,
         * both given as Java ints, and a generic form for everything else. Bits 0b1, 0b10 and
         * 0b100 of state_0_ record them, and the higher bits belong to inlined nodes.
         */
        @GeneratedBy(DequeBuiltins.DequeIndexNode.class)
        public static final class DequeIndexNodeGen extends DequeBuiltins.DequeIndexNode {

            /**
             * state_0_ is split: bits 0 to 2 are specialization flags, bits 3 to 17 belong to the
             * equality node and bit 18 belongs to the raise node that doWithoutSlice and
             * doWithIntSlice share.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The equality node used by the two simple specializations keeps its children in
             * eqNode_field1_ and eqNode_field2_ on this node, so those specializations need no
             * data node.
             */
            private static final PyObjectRichCompareBool INLINED_EQ_NODE = PyObjectRichCompareBoolNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.class, STATE_0_UPDATER.subUpdater(3, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNode_field2_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(18, 1)));
            private static final InlineSupport.StateField GENERIC_DEQUE_INDEX_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
            /**
             * doGeneric has a separate equality node in bits 0 to 14 of generic_state_0_, so it
             * builds its profiling apart from INLINED_EQ_NODE.
             */
            private static final PyObjectRichCompareBool INLINED_GENERIC_EQ_NODE_ = PyObjectRichCompareBoolNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.class, GENERIC_DEQUE_INDEX_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_eqNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_" + "eqNode__field2_", Node.class)));
            /**
             * CastToJavaIntExactNode uses bits 15 to 28 of generic_state_0_ and the raise node
             * uses bit 29, so bits 30 and 31 stay unused.
             */
            private static final CastToJavaIntExactNode INLINED_GENERIC_CAST_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, GENERIC_DEQUE_INDEX_NODE_GENERIC_STATE_0_UPDATER.subUpdater(15, 14)));
            private static final InlineSupport.StateField GENERIC_DEQUE_INDEX_NODE_GENERIC_STATE_1_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_1_");
            /**
             * The start and stop size conversions take five bits each of generic_state_1_, bits 0
             * to 4 and 5 to 9, plus one child slot each.
             */
            private static final PyNumberAsSizeNode INLINED_GENERIC_START_INDEX_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, GENERIC_DEQUE_INDEX_NODE_GENERIC_STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_startIndexNode__field1_", Node.class)));
            private static final PyNumberAsSizeNode INLINED_GENERIC_STOP_INDEX_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, GENERIC_DEQUE_INDEX_NODE_GENERIC_STATE_1_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_stopIndexNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, GENERIC_DEQUE_INDEX_NODE_GENERIC_STATE_0_UPDATER.subUpdater(29, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node eqNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node eqNode_field2_;
            /**
             * Null until the slow path first picks doGeneric. It is the inlining target for the
             * five generic inlined nodes.
             */
            @Node.Child private GenericData generic_cache;

            private DequeIndexNodeGen() {
            }

            /**
             * Fast path: the mask 0b111 tests for any active specialization in one step.
             * doWithoutSlice needs start and stop to be PNone values that both pass isNoValue.
             * doWithIntSlice needs both to be boxed Integers. doGeneric accepts any start and stop
             * once its data node is present.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object dequeValue, Object indexValue, Object startValue, Object stopValue) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b111) != 0 /* is-active doWithoutSlice(VirtualFrame, PDeque, Object, PNone, PNone, Node, PyObjectRichCompareBool, PRaiseNode) || doWithIntSlice(VirtualFrame, PDeque, Object, int, int, Node, PyObjectRichCompareBool, PRaiseNode) || doGeneric(VirtualFrame, PDeque, Object, Object, Object, Node, PyObjectRichCompareBool, CastToJavaIntExactNode, PyNumberAsSizeNode, PyNumberAsSizeNode, PRaiseNode) */) {
                    if ((dequeValue instanceof PDeque)) {
                        PDeque dequeValue_ = (PDeque) dequeValue;
                        if ((state_0 & 0b1) != 0 /* is-active doWithoutSlice(VirtualFrame, PDeque, Object, PNone, PNone, Node, PyObjectRichCompareBool, PRaiseNode) */ && (startValue instanceof PNone)) {
                            PNone startValue_ = (PNone) startValue;
                            if ((stopValue instanceof PNone)) {
                                PNone stopValue_ = (PNone) stopValue;
                                if ((PGuards.isNoValue(startValue_)) && (PGuards.isNoValue(stopValue_))) {
                                    return DequeBuiltins.DequeIndexNode.doWithoutSlice(frameValue, dequeValue_, indexValue, startValue_, stopValue_, this, INLINED_EQ_NODE, INLINED_RAISE_NODE);
                                }
                            }
                        }
                        // An Integer start with a stop that is not an Integer does not match here
                        // and falls through to doGeneric if it is active. Example: a start of 1
                        // and a stop of 4, both Integers, pick doWithIntSlice.
                        if ((state_0 & 0b10) != 0 /* is-active doWithIntSlice(VirtualFrame, PDeque, Object, int, int, Node, PyObjectRichCompareBool, PRaiseNode) */ && (startValue instanceof Integer)) {
                            int startValue_ = (int) startValue;
                            if ((stopValue instanceof Integer)) {
                                int stopValue_ = (int) stopValue;
                                return DequeBuiltins.DequeIndexNode.doWithIntSlice(frameValue, dequeValue_, indexValue, startValue_, stopValue_, this, INLINED_EQ_NODE, INLINED_RAISE_NODE);
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active doGeneric(VirtualFrame, PDeque, Object, Object, Object, Node, PyObjectRichCompareBool, CastToJavaIntExactNode, PyNumberAsSizeNode, PyNumberAsSizeNode, PRaiseNode) */) {
                            GenericData generic_cache = this.generic_cache;
                            if (generic_cache != null) {
                                return DequeBuiltins.DequeIndexNode.doGeneric(frameValue, dequeValue_, indexValue, startValue, stopValue, generic_cache, INLINED_GENERIC_EQ_NODE_, INLINED_GENERIC_CAST_TO_INT_NODE_, INLINED_GENERIC_START_INDEX_NODE_, INLINED_GENERIC_STOP_INDEX_NODE_, INLINED_GENERIC_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, dequeValue, indexValue, startValue, stopValue);
            }

            /**
             * Slow path: tries doWithoutSlice, then doWithIntSlice, then doGeneric, and adds bits
             * without clearing any, so a node can end with all three active. The first two pass
             * this node as inlining target; doGeneric passes its new GenericData.
             */
            private int executeAndSpecialize(VirtualFrame frameValue, Object dequeValue, Object indexValue, Object startValue, Object stopValue) {
                int state_0 = this.state_0_;
                if ((dequeValue instanceof PDeque)) {
                    PDeque dequeValue_ = (PDeque) dequeValue;
                    if ((startValue instanceof PNone)) {
                        PNone startValue_ = (PNone) startValue;
                        if ((stopValue instanceof PNone)) {
                            PNone stopValue_ = (PNone) stopValue;
                            // Both positions must pass isNoValue. A PNone that fails isNoValue in
                            // either position moves on, and since it is not an Integer it ends at
                            // doGeneric.
                            if ((PGuards.isNoValue(startValue_)) && (PGuards.isNoValue(stopValue_))) {
                                Node inlinedEqNodeThis = this;
                                state_0 = state_0 | 0b1 /* add-active doWithoutSlice(VirtualFrame, PDeque, Object, PNone, PNone, Node, PyObjectRichCompareBool, PRaiseNode) */;
                                this.state_0_ = state_0;
                                return DequeBuiltins.DequeIndexNode.doWithoutSlice(frameValue, dequeValue_, indexValue, startValue_, stopValue_, inlinedEqNodeThis, INLINED_EQ_NODE, INLINED_RAISE_NODE);
                            }
                        }
                    }
                    if ((startValue instanceof Integer)) {
                        int startValue_ = (int) startValue;
                        if ((stopValue instanceof Integer)) {
                            int stopValue_ = (int) stopValue;
                            Node inlinedEqNodeThis1 = this;
                            state_0 = state_0 | 0b10 /* add-active doWithIntSlice(VirtualFrame, PDeque, Object, int, int, Node, PyObjectRichCompareBool, PRaiseNode) */;
                            this.state_0_ = state_0;
                            return DequeBuiltins.DequeIndexNode.doWithIntSlice(frameValue, dequeValue_, indexValue, startValue_, stopValue_, inlinedEqNodeThis1, INLINED_EQ_NODE, INLINED_RAISE_NODE);
                        }
                    }
                    // Every other case with a PDeque receiver lands here. Example: an Integer
                    // start with no stop fails the first guard on start and the second on stop, so
                    // it takes doGeneric.
                    Node inlinedEqNodeThis2 = null;
                    GenericData generic_cache = this.insert(new GenericData());
                    inlinedEqNodeThis2 = generic_cache;
                    VarHandle.storeStoreFence();
                    this.generic_cache = generic_cache;
                    state_0 = state_0 | 0b100 /* add-active doGeneric(VirtualFrame, PDeque, Object, Object, Object, Node, PyObjectRichCompareBool, CastToJavaIntExactNode, PyNumberAsSizeNode, PyNumberAsSizeNode, PRaiseNode) */;
                    this.state_0_ = state_0;
                    return DequeBuiltins.DequeIndexNode.doGeneric(frameValue, dequeValue_, indexValue, startValue, stopValue, inlinedEqNodeThis2, INLINED_GENERIC_EQ_NODE_, INLINED_GENERIC_CAST_TO_INT_NODE_, INLINED_GENERIC_START_INDEX_NODE_, INLINED_GENERIC_STOP_INDEX_NODE_, INLINED_GENERIC_RAISE_NODE_);
                }
                // Reached only when the receiver is not a PDeque. All four arguments go into the
                // exception.
                throw new UnsupportedSpecializationException(this, null, dequeValue, indexValue, startValue, stopValue);
            }

            /**
             * Data node with two state ints and four child slots for the generic equality node and
             * the two size conversions. The cast and raise nodes need state bits only.
             */
            @GeneratedBy(DequeBuiltins.DequeIndexNode.class)
            @DenyReplace
            private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_eqNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_eqNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_startIndexNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_stopIndexNode__field1_;

                GenericData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }

        /**
         * The private constructor keeps the static field the only instance.
         */
        private DequeIndexNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeIndexNode> getNodeClass() {
            return DequeBuiltins.DequeIndexNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four Node.class entries, one each for the deque, the value searched for, start and
            // stop.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only the empty signature is supported. Other arguments are rejected instead of being
         * ignored.
         */
        @Override
        public DequeBuiltins.DequeIndexNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeIndexNode> getInstance() {
            return DEQUE_INDEX_NODE_FACTORY_INSTANCE;
        }

        /**
         * @see DequeBuiltins.DequeIndexNode#doWithoutSlice(VirtualFrame, PDeque, Object, PNone,
         *      PNone, Node, PyObjectRichCompareBool, PRaiseNode)
         */
        @NeverDefault
        public static DequeBuiltins.DequeIndexNode create() {
            return new DequeIndexNodeGen();
        }

    }

    /**
     * The deque.insert method.
     *
     * @see DequeBuiltins.DequeInsertNode
     */
    @GeneratedBy(DequeBuiltins.DequeInsertNode.class)
    public static final class DequeInsertNodeFactory implements NodeFactory<DequeBuiltins.DequeInsertNode> {

        private static final DequeInsertNodeFactory DEQUE_INSERT_NODE_FACTORY_INSTANCE = new DequeInsertNodeFactory();

        /**
         * Node for deque.insert with one specialization that needs the index as a boxed Integer.
         * It overrides executeWithoutClinic, so the arguments arrive here unconverted, and an
         * index of any other type ends in UnsupportedSpecializationException.
         */
        @GeneratedBy(DequeBuiltins.DequeInsertNode.class)
        public static final class DequeInsertNodeGen extends DequeBuiltins.DequeInsertNode {

            /**
             * A single bit, 0b1, marks the one specialization. It holds no inlined state.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeInsertNodeGen() {
            }

            /**
             * Fast path: the state bit, a PDeque receiver and an Integer index are all required.
             * The inserted value may be any object.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object dequeValue, Object indexValue, Object valueValue) {
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active doGeneric(PDeque, int, Object) */ && (dequeValue instanceof PDeque)) {
                    PDeque dequeValue_ = (PDeque) dequeValue;
                    if ((indexValue instanceof Integer)) {
                        int indexValue_ = (int) indexValue;
                        return doGeneric(dequeValue_, indexValue_, valueValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(dequeValue, indexValue, valueValue);
            }

            /**
             * Slow path that re-checks the same two type tests. It sets 0b1 and inserts, and any
             * mismatch ends in the exception with the state unchanged.
             */
            private PNone executeAndSpecialize(Object dequeValue, Object indexValue, Object valueValue) {
                int state_0 = this.state_0_;
                if ((dequeValue instanceof PDeque)) {
                    PDeque dequeValue_ = (PDeque) dequeValue;
                    if ((indexValue instanceof Integer)) {
                        int indexValue_ = (int) indexValue;
                        state_0 = state_0 | 0b1 /* add-active doGeneric(PDeque, int, Object) */;
                        this.state_0_ = state_0;
                        return doGeneric(dequeValue_, indexValue_, valueValue);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, dequeValue, indexValue, valueValue);
            }

        }

        private DequeInsertNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeInsertNode> getNodeClass() {
            return DequeBuiltins.DequeInsertNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeBuiltins.DequeInsertNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                // With no arguments this is the same as create().
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeInsertNode> getInstance() {
            return DEQUE_INSERT_NODE_FACTORY_INSTANCE;
        }

        /**
         * @see DequeBuiltins.DequeInsertNode#doGeneric(PDeque, int, Object)
         */
        @NeverDefault
        public static DequeBuiltins.DequeInsertNode create() {
            return new DequeInsertNodeGen();
        }

    }

    /**
     * The deque.pop method.
     *
     * @see DequeBuiltins.DequePopNode
     */
    @GeneratedBy(DequeBuiltins.DequePopNode.class)
    public static final class DequePopNodeFactory implements NodeFactory<DequeBuiltins.DequePopNode> {

        private static final DequePopNodeFactory DEQUE_POP_NODE_FACTORY_INSTANCE = new DequePopNodeFactory();

        /**
         * Node for deque.pop. Its one specialization gets this node as the inlining target for an
         * inlined raise node.
         */
        @GeneratedBy(DequeBuiltins.DequePopNode.class)
        public static final class DequePopNodeGen extends DequeBuiltins.DequePopNode {

            /**
             * Bit 0 of state_0_ flags doGeneric and bit 1 belongs to the raise node, which is why
             * the fast path tests bit 0 alone instead of the whole field.
             */
            private static final InlineSupport.StateField STATE_0_DequePopNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_DequePopNode_UPDATER.subUpdater(1, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private DequePopNodeGen() {
            }

            /**
             * Checks the flag before the receiver type. A receiver that is not a PDeque always
             * goes through the slow path and ends in the exception.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object dequeValue) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(PDeque, Node, PRaiseNode) */) {
                    if ((dequeValue instanceof PDeque)) {
                        PDeque dequeValue_ = (PDeque) dequeValue;
                        return DequeBuiltins.DequePopNode.doGeneric(dequeValue_, this, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(dequeValue);
            }

            /**
             * Sets bit 0 with OR so that any raise-node bit is kept, then runs doGeneric with this
             * node as the inlining target.
             */
            private Object executeAndSpecialize(Object dequeValue) {
                int state_0 = this.state_0_;
                Node inliningTarget = null;
                if ((dequeValue instanceof PDeque)) {
                    PDeque dequeValue_ = (PDeque) dequeValue;
                    inliningTarget = this;
                    state_0 = state_0 | 0b1 /* add-active doGeneric(PDeque, Node, PRaiseNode) */;
                    this.state_0_ = state_0;
                    return DequeBuiltins.DequePopNode.doGeneric(dequeValue_, inliningTarget, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, dequeValue);
            }

        }

        private DequePopNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequePopNode> getNodeClass() {
            return DequeBuiltins.DequePopNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeBuiltins.DequePopNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequePopNode> getInstance() {
            return DEQUE_POP_NODE_FACTORY_INSTANCE;
        }

        /**
         * @see DequeBuiltins.DequePopNode#doGeneric(PDeque, Node, PRaiseNode)
         */
        @NeverDefault
        public static DequeBuiltins.DequePopNode create() {
            return new DequePopNodeGen();
        }

    }

    /**
     * The deque.popleft method.
     *
     * @see DequeBuiltins.DequePopLeftNode
     */
    @GeneratedBy(DequeBuiltins.DequePopLeftNode.class)
    public static final class DequePopLeftNodeFactory implements NodeFactory<DequeBuiltins.DequePopLeftNode> {

        private static final DequePopLeftNodeFactory DEQUE_POP_LEFT_NODE_FACTORY_INSTANCE = new DequePopLeftNodeFactory();

        /**
         * Node for deque.popleft. It is laid out exactly like the pop node, with the raise node in
         * bit 1.
         */
        @GeneratedBy(DequeBuiltins.DequePopLeftNode.class)
        public static final class DequePopLeftNodeGen extends DequeBuiltins.DequePopLeftNode {

            private static final InlineSupport.StateField STATE_0_DequePopLeftNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined raise node shares state_0_ with the specialization flag in bit 0, so the
             * node needs no data node and no child slots.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_DequePopLeftNode_UPDATER.subUpdater(1, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private DequePopLeftNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object dequeValue) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(PDeque, Node, PRaiseNode) */) {
                    if ((dequeValue instanceof PDeque)) {
                        PDeque dequeValue_ = (PDeque) dequeValue;
                        return DequeBuiltins.DequePopLeftNode.doGeneric(dequeValue_, this, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(dequeValue);
            }

            /**
             * Same slow path as pop: OR in bit 0, then call DequePopLeftNode.doGeneric.
             */
            private Object executeAndSpecialize(Object dequeValue) {
                int state_0 = this.state_0_;
                Node inliningTarget = null;
                if ((dequeValue instanceof PDeque)) {
                    PDeque dequeValue_ = (PDeque) dequeValue;
                    inliningTarget = this;
                    state_0 = state_0 | 0b1 /* add-active doGeneric(PDeque, Node, PRaiseNode) */;
                    this.state_0_ = state_0;
                    return DequeBuiltins.DequePopLeftNode.doGeneric(dequeValue_, inliningTarget, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, dequeValue);
            }

        }

        private DequePopLeftNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequePopLeftNode> getNodeClass() {
            return DequeBuiltins.DequePopLeftNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeBuiltins.DequePopLeftNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequePopLeftNode> getInstance() {
            return DEQUE_POP_LEFT_NODE_FACTORY_INSTANCE;
        }

        /**
         * @see DequeBuiltins.DequePopLeftNode#doGeneric(PDeque, Node, PRaiseNode)
         */
        @NeverDefault
        public static DequeBuiltins.DequePopLeftNode create() {
            return new DequePopLeftNodeGen();
        }

    }

    /**
     * Factory for the remove node. The value to remove may be any object.
     */
    @GeneratedBy(DequeBuiltins.DequeRemoveNode.class)
    public static final class DequeRemoveNodeFactory implements NodeFactory<DequeRemoveNode> {

        private DequeRemoveNodeFactory() {
        }

        @Override
        public Class<DequeRemoveNode> getNodeClass() {
            return DequeRemoveNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeRemoveNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeRemoveNode> getInstance() {
            return DEQUE_REMOVE_NODE_FACTORY_INSTANCE;
        }

        private static final DequeRemoveNodeFactory DEQUE_REMOVE_NODE_FACTORY_INSTANCE = new DequeRemoveNodeFactory();

        @NeverDefault
        public static DequeRemoveNode create() {
            return new DequeRemoveNodeGen();
        }

        /**
         * One specialization with no cache. Only the receiver type is checked.
         */
        @GeneratedBy(DequeRemoveNode.class)
        public static final class DequeRemoveNodeGen extends DequeRemoveNode {

            @CompilationFinal private int state_0_;

            private DequeRemoveNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // A nonzero state and a PDeque receiver go straight to doGeneric. Anything else
                // goes to the slow path, which throws for a receiver that is not a PDeque.
                if (state_0 != 0 /* is-active doGeneric(PDeque, Object) */ && arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    return doGeneric(arg0Value_, arg1Value);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active doGeneric(PDeque, Object) */;
                    state_0_ = state_0;
                    return doGeneric(arg0Value_, arg1Value);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for the in-place reverse node. It takes only the receiver.
     */
    @GeneratedBy(DequeBuiltins.DequeReverseNode.class)
    public static final class DequeReverseNodeFactory implements NodeFactory<DequeReverseNode> {

        private DequeReverseNodeFactory() {
        }

        @Override
        public Class<DequeReverseNode> getNodeClass() {
            return DequeReverseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeReverseNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeReverseNode> getInstance() {
            return DEQUE_REVERSE_NODE_FACTORY_INSTANCE;
        }

        private static final DequeReverseNodeFactory DEQUE_REVERSE_NODE_FACTORY_INSTANCE = new DequeReverseNodeFactory();

        @NeverDefault
        public static DequeReverseNode create() {
            return new DequeReverseNodeGen();
        }

        /**
         * One specialization with no cache, returning what doGeneric returns.
         */
        @GeneratedBy(DequeReverseNode.class)
        public static final class DequeReverseNodeGen extends DequeReverseNode {

            @CompilationFinal private int state_0_;

            private DequeReverseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doGeneric(PDeque) */ && arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    return doGeneric(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private PNone executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active doGeneric(PDeque) */;
                    state_0_ = state_0;
                    return doGeneric(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the rotate node. Its three specializations split on the deque's size and the
     * sign of the step.
     */
    @GeneratedBy(DequeBuiltins.DequeRotateNode.class)
    public static final class DequeRotateNodeFactory implements NodeFactory<DequeRotateNode> {

        private DequeRotateNodeFactory() {
        }

        @Override
        public Class<DequeRotateNode> getNodeClass() {
            return DequeRotateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeRotateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeRotateNode> getInstance() {
            return DEQUE_ROTATE_NODE_FACTORY_INSTANCE;
        }

        private static final DequeRotateNodeFactory DEQUE_ROTATE_NODE_FACTORY_INSTANCE = new DequeRotateNodeFactory();

        @NeverDefault
        public static DequeRotateNode create() {
            return new DequeRotateNodeGen();
        }

        /**
         * Bits 0b1 is doEmptyOrSingleElement, 0b10 is doRight and 0b100 is doLeft. They
         * accumulate, and none removes another.
         */
        @GeneratedBy(DequeRotateNode.class)
        public static final class DequeRotateNodeGen extends DequeRotateNode {

            @CompilationFinal private int state_0_;

            private DequeRotateNodeGen() {
            }

            /**
             * Fast path behind executeWithoutClinic, so the step must already be an Integer.
             * Guards are tried in a fixed order: a size of at most one wins first, then a
             * non-negative step, then a negative step.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doEmptyOrSingleElement(PDeque, int) || doRight(PDeque, int) || doLeft(PDeque, int) */ && arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        // Example: a one-element deque with a step of -3 takes
                        // doEmptyOrSingleElement even though the step is negative. A three-element
                        // deque with a step of -3 skips this guard and reaches doLeft.
                        if ((state_0 & 0b1) != 0 /* is-active doEmptyOrSingleElement(PDeque, int) */ && (arg0Value_.getSize() <= 1)) {
                            return doEmptyOrSingleElement(arg0Value_, arg1Value_);
                        }
                        // A step of 0 on a deque with two or more elements counts as doRight.
                        if ((state_0 & 0b10) != 0 /* is-active doRight(PDeque, int) */ && (arg1Value_ >= 0)) {
                            return doRight(arg0Value_, arg1Value_);
                        }
                        if ((state_0 & 0b100) != 0 /* is-active doLeft(PDeque, int) */ && (arg1Value_ < 0)) {
                            return doLeft(arg0Value_, arg1Value_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Slow path with the same guard order. The three guards together cover every Integer
             * step, so only a receiver that is not a PDeque or a step that is not an Integer
             * reaches the exception.
             */
            private PNone executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        // Example: size 0 with a step of 5 sets 0b1, and size 4 with a step of 2
                        // sets 0b10. A node that has seen both keeps both bits.
                        if ((arg0Value_.getSize() <= 1)) {
                            state_0 = state_0 | 0b1 /* add-active doEmptyOrSingleElement(PDeque, int) */;
                            state_0_ = state_0;
                            return doEmptyOrSingleElement(arg0Value_, arg1Value_);
                        }
                        if ((arg1Value_ >= 0)) {
                            state_0 = state_0 | 0b10 /* add-active doRight(PDeque, int) */;
                            state_0_ = state_0;
                            return doRight(arg0Value_, arg1Value_);
                        }
                        if ((arg1Value_ < 0)) {
                            state_0 = state_0 | 0b100 /* add-active doLeft(PDeque, int) */;
                            state_0_ = state_0;
                            return doLeft(arg0Value_, arg1Value_);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for the len node. Unlike most factories here, it also supplies an uncached instance.
     */
    @GeneratedBy(DequeBuiltins.DequeLenNode.class)
    public static final class DequeLenNodeFactory implements NodeFactory<DequeLenNode> {

        private DequeLenNodeFactory() {
        }

        @Override
        public Class<DequeLenNode> getNodeClass() {
            return DequeLenNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeLenNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the shared Uncached node, which keeps no state and can be used without adopting
         * it into a tree.
         */
        @Override
        public DequeLenNode getUncachedInstance() {
            return DequeLenNodeGen.UNCACHED;
        }

        public static NodeFactory<DequeLenNode> getInstance() {
            return DEQUE_LEN_NODE_FACTORY_INSTANCE;
        }

        private static final DequeLenNodeFactory DEQUE_LEN_NODE_FACTORY_INSTANCE = new DequeLenNodeFactory();

        @NeverDefault
        public static DequeLenNode create() {
            return new DequeLenNodeGen();
        }

        /**
         * Returns the same object as getUncachedInstance, for callers that have no factory
         * instance at hand.
         */
        @NeverDefault
        public static DequeLenNode getUncached() {
            return DequeLenNodeGen.UNCACHED;
        }

        @GeneratedBy(DequeLenNode.class)
        public static final class DequeLenNodeGen extends DequeLenNode {

            /**
             * A single Uncached instance for the class, shared by all callers of both uncached
             * accessors.
             */
            private static final Uncached UNCACHED = new Uncached();

            @CompilationFinal private int state_0_;

            private DequeLenNodeGen() {
            }

            /**
             * Returns a primitive int. Bit 0 of state_0_ flags doGeneric, and there are no cached
             * children.
             */
            @Override
            public int executeInt(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doGeneric(PDeque) */ && arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    return doGeneric(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Slow path: sets bit 0 and returns the length. A receiver that is not a PDeque gets
             * an exception carrying this node.
             */
            private int executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active doGeneric(PDeque) */;
                    state_0_ = state_0;
                    return doGeneric(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Building the exception is kept behind a TruffleBoundary so that compiled code for
             * the uncached path does not include it.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode_, Object arg0Value) {
                return new UnsupportedSpecializationException(thisNode_, null, arg0Value);
            }

            /**
             * Uncached variant with no state field and no slow path, so each call checks the
             * PDeque type directly. UnadoptableNode marks it as a node that is never adopted by a
             * parent.
             */
            @GeneratedBy(DequeLenNode.class)
            @DenyReplace
            private static final class Uncached extends DequeLenNode implements UnadoptableNode {

                /**
                 * The frame is not used. A receiver that is not a PDeque gets the exception built
                 * behind the boundary.
                 */
                @Override
                public int executeInt(VirtualFrame frameValue, Object arg0Value) {
                    if (arg0Value instanceof PDeque) {
                        PDeque arg0Value_ = (PDeque) arg0Value;
                        return doGeneric(arg0Value_);
                    }
                    throw newUnsupportedSpecializationException1(this, arg0Value);
                }
            }
        }
    }

    /**
     * Factory for the in-place add node. One specialization handles a deque operand and the other
     * handles any other operand.
     */
    @GeneratedBy(DequeBuiltins.DequeInplaceAddNode.class)
    public static final class DequeInplaceAddNodeFactory implements NodeFactory<DequeInplaceAddNode> {

        private DequeInplaceAddNodeFactory() {
        }

        @Override
        public Class<DequeInplaceAddNode> getNodeClass() {
            return DequeInplaceAddNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeInplaceAddNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeInplaceAddNode> getInstance() {
            return DEQUE_INPLACE_ADD_NODE_FACTORY_INSTANCE;
        }

        private static final DequeInplaceAddNodeFactory DEQUE_INPLACE_ADD_NODE_FACTORY_INSTANCE = new DequeInplaceAddNodeFactory();

        @NeverDefault
        public static DequeInplaceAddNode create() {
            return new DequeInplaceAddNodeGen();
        }

        @GeneratedBy(DequeInplaceAddNode.class)
        public static final class DequeInplaceAddNodeGen extends DequeInplaceAddNode {

            /**
             * other_state_0_ of OtherData holds the iterator lookup in bits 0 to 1 and the first
             * part of the next-item node in bits 2 to 29.
             */
            private static final InlineSupport.StateField OTHER_DEQUE_INPLACE_ADD_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(),
                            "other_state_0_");
            private static final PyObjectGetIter INLINED_OTHER_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class,
                            OTHER_DEQUE_INPLACE_ADD_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 2),
                            InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_getIter__field1_", Node.class)));
            private static final InlineSupport.StateField OTHER_DEQUE_INPLACE_ADD_NODE_OTHER_STATE_1_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(),
                            "other_state_1_");
            /**
             * The next-item node takes 28 bits of other_state_0_ and 21 of other_state_1_, with
             * ten further child slots, one of them typed Object.
             */
            private static final PyIterNextNode INLINED_OTHER_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class,
                            OTHER_DEQUE_INPLACE_ADD_NODE_OTHER_STATE_0_UPDATER.subUpdater(2, 28),
                            OTHER_DEQUE_INPLACE_ADD_NODE_OTHER_STATE_1_UPDATER.subUpdater(0, 21),
                            InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_nextNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_nextNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_nextNode__field4_", Object.class),
                            InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_nextNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_nextNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_nextNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_nextNode__field8_", Node.class),
                            InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_nextNode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_nextNode__field10_", Node.class),
                            InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_nextNode__field11_", Node.class)));

            /**
             * 0b1 is doDeque and 0b10 is doOther. They accumulate.
             */
            @CompilationFinal private int state_0_;

            /**
             * Created on the first call with an operand that is not a deque. It stays null while
             * only doDeque has been seen.
             */
            @Child private OtherData other_cache;

            private DequeInplaceAddNodeGen() {
            }

            /**
             * Fast path: doDeque is tried first when its bit is set and the operand is a PDeque.
             * If only doOther is active, a PDeque operand still goes to doOther without visiting
             * the slow path, because doOther takes any object.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doDeque(PDeque, PDeque) || doOther(VirtualFrame, PDeque, Object, Node, PyObjectGetIter, PyIterNextNode) */ && arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active doDeque(PDeque, PDeque) */ && arg1Value instanceof PDeque) {
                        PDeque arg1Value_ = (PDeque) arg1Value;
                        return doDeque(arg0Value_, arg1Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther(VirtualFrame, PDeque, Object, Node, PyObjectGetIter, PyIterNextNode) */) {
                        OtherData s1_ = other_cache;
                        if (s1_ != null) {
                            Node inliningTarget = s1_;
                            return doOther(frameValue, arg0Value_, arg1Value, inliningTarget, INLINED_OTHER_GET_ITER_, INLINED_OTHER_NEXT_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Slow path: a PDeque operand activates doDeque. Any other operand inserts an
             * OtherData, which serves as the inlining target, and activates doOther. Neither
             * removes the other's bit.
             */
            private PDeque executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    if (arg1Value instanceof PDeque) {
                        PDeque arg1Value_ = (PDeque) arg1Value;
                        state_0 = state_0 | 0b1 /* add-active doDeque(PDeque, PDeque) */;
                        state_0_ = state_0;
                        return doDeque(arg0Value_, arg1Value_);
                    }
                    Node inliningTarget = null;
                    OtherData s2_ = insert(new OtherData());
                    inliningTarget = s2_;
                    // The fence orders the construction of the data node before its publication in
                    // other_cache, which the fast path reads without locking.
                    VarHandle.storeStoreFence();
                    other_cache = s2_;
                    state_0 = state_0 | 0b10 /* add-active doOther(VirtualFrame, PDeque, Object, Node, PyObjectGetIter, PyIterNextNode) */;
                    state_0_ = state_0;
                    return doOther(frameValue, arg0Value_, arg1Value, inliningTarget, INLINED_OTHER_GET_ITER_, INLINED_OTHER_NEXT_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Data node for doOther. It holds two state ints and the child slots of the iterator
             * lookup and the next-item node.
             */
            @GeneratedBy(DequeInplaceAddNode.class)
            @DenyReplace
            private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int other_state_0_;
                @CompilationFinal @UnsafeAccessedField private int other_state_1_;
                @Child @UnsafeAccessedField private Node other_getIter__field1_;
                @Child @UnsafeAccessedField private Node other_nextNode__field2_;
                @Child @UnsafeAccessedField private Node other_nextNode__field3_;
                @CompilationFinal @UnsafeAccessedField private Object other_nextNode__field4_;
                @Child @UnsafeAccessedField private Node other_nextNode__field5_;
                @Child @UnsafeAccessedField private Node other_nextNode__field6_;
                @Child @UnsafeAccessedField private Node other_nextNode__field7_;
                @Child @UnsafeAccessedField private Node other_nextNode__field8_;
                @Child @UnsafeAccessedField private Node other_nextNode__field9_;
                @Child @UnsafeAccessedField private Node other_nextNode__field10_;
                @Child @UnsafeAccessedField private Node other_nextNode__field11_;

                OtherData() {
                }

                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for the binary add node.
     */
    @GeneratedBy(DequeBuiltins.DequeAddNode.class)
    public static final class DequeAddNodeFactory implements NodeFactory<DequeBuiltins.DequeAddNode> {

        private static final DequeAddNodeFactory DEQUE_ADD_NODE_FACTORY_INSTANCE = new DequeAddNodeFactory();

        /**
         * doDeque handles two deques. doGeneric handles a deque with any operand and replaces
         * doDeque once it is activated.
         */
        @GeneratedBy(DequeBuiltins.DequeAddNode.class)
        public static final class DequeAddNodeGen extends DequeAddNode {

            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * state_0_ bits 0 and 1 are specialization flags, and bit 2 is given to the inlined
             * raise node used by doGeneric.
             */
            private static final StateField STATE_0_DequeAddNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            private static final PRaiseNode INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_DequeAddNode_UPDATER.subUpdater(2, 1)));

            private DequeAddNodeGen() {
            }

            /**
             * Fast path: the mask 0b11 ignores the raise node's bit. doDeque is checked before
             * doGeneric, but once doGeneric has replaced it, only doGeneric can match.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object self, Object arg0) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-state_0 doDeque(PDeque, PDeque) || doGeneric(PDeque, Object, Node, PRaiseNode) */ && self instanceof PDeque) {
                    PDeque selfCast_ = (PDeque) self;
                    if ((state_0 & 0b1) != 0 /* is-state_0 doDeque(PDeque, PDeque) */ && arg0 instanceof PDeque) {
                        PDeque arg0Cast___ = (PDeque) arg0;
                        return DequeAddNode.doDeque(selfCast_, arg0Cast___);
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 doGeneric(PDeque, Object, Node, PRaiseNode) */) {
                        Node inliningTarget1 = this;
                        return DequeAddNode.doGeneric(selfCast_, arg0, inliningTarget1, INLINED_GENERIC_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self, arg0);
            }

            /**
             * Slow path: a deque operand picks doDeque while doGeneric is inactive. Everything
             * else with a PDeque receiver switches the node to doGeneric.
             */
            private PDeque executeAndSpecialize(Object self, Object arg0) {
                int state_0 = state_0_;
                if (self instanceof PDeque) {
                    PDeque selfCast_ = (PDeque) self;
                    // doDeque is added only while doGeneric is inactive, so after the switch two
                    // deques also go through doGeneric.
                    if ((state_0 & 0b10) == 0 /* is-not-state_0 doGeneric(PDeque, Object, Node, PRaiseNode) */ && arg0 instanceof PDeque) {
                        PDeque arg0Cast___ = (PDeque) arg0;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 doDeque(PDeque, PDeque) */;
                        return DequeAddNode.doDeque(selfCast_, arg0Cast___);
                    }
                    {
                        Node inliningTarget1 = null;
                        inliningTarget1 = this;
                        // 0xfffffffe clears bit 0 before 0b10 is set, so state 0b001 becomes
                        // 0b010, and a raise-node bit at position 2 survives the mask.
                        this.state_0_ = state_0 = state_0 & 0xfffffffe /* remove-state_0 doDeque(PDeque, PDeque) */ | 0b10 /* add-state_0 doGeneric(PDeque, Object, Node, PRaiseNode) */;
                        return DequeAddNode.doGeneric(selfCast_, arg0, inliningTarget1, INLINED_GENERIC_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, self, arg0);
            }
        }

        private DequeAddNodeFactory() {
        }

        @Override
        public Class<DequeAddNode> getNodeClass() {
            return DequeAddNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeAddNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the factory singleton.
         */
        public static NodeFactory<DequeAddNode> getInstance() {
            return DEQUE_ADD_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates an uninitialized node.
         */
        @NeverDefault
        public static DequeAddNode create() {
            return new DequeAddNodeGen();
        }
    }

    /**
     * Factory for the in-place repeat node. The repeat count reaches the node as a Java int.
     */
    @GeneratedBy(DequeBuiltins.DequeInplaceMulNode.class)
    public static final class DequeInplaceMulNodeFactory implements NodeFactory<DequeBuiltins.DequeInplaceMulNode> {

        private static final DequeInplaceMulNodeFactory DEQUE_INPLACE_MUL_NODE_FACTORY_INSTANCE = new DequeInplaceMulNodeFactory();

        @GeneratedBy(DequeBuiltins.DequeInplaceMulNode.class)
        public static final class DequeInplaceMulNodeGen extends DequeInplaceMulNode {

            @CompilationFinal private int state_0_;

            private DequeInplaceMulNodeGen() {
            }

            /**
             * The count is already an int in the execute signature, so only the receiver is
             * checked. One bit marks the single specialization.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object left, int right) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-state_0 doGeneric(PDeque, int) */ && left instanceof PDeque) {
                    PDeque leftCast0 = (PDeque) left;
                    return doGeneric(leftCast0, right);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(left, right);
            }

            /**
             * Sets 0b1 and runs doGeneric. A receiver that is not a PDeque raises with both
             * operands recorded.
             */
            private PDeque executeAndSpecialize(Object left, int right) {
                int state_0 = state_0_;
                if (left instanceof PDeque) {
                    PDeque leftCast0 = (PDeque) left;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 doGeneric(PDeque, int) */;
                    return doGeneric(leftCast0, right);
                }
                throw new UnsupportedSpecializationException(this, null, left, right);
            }
        }

        private DequeInplaceMulNodeFactory() {
        }

        @Override
        public Class<DequeInplaceMulNode> getNodeClass() {
            return DequeInplaceMulNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeInplaceMulNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the factory singleton.
         */
        public static NodeFactory<DequeInplaceMulNode> getInstance() {
            return DEQUE_INPLACE_MUL_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates an uninitialized node.
         */
        @NeverDefault
        public static DequeInplaceMulNode create() {
            return new DequeInplaceMulNodeGen();
        }
    }

    /**
     * Factory for the repeat node that returns a new deque. It is built like the in-place one.
     */
    @GeneratedBy(DequeBuiltins.DequeMulNode.class)
    public static final class DequeMulNodeFactory implements NodeFactory<DequeBuiltins.DequeMulNode> {

        private static final DequeMulNodeFactory DEQUE_MUL_NODE_FACTORY_INSTANCE = new DequeMulNodeFactory();

        @GeneratedBy(DequeBuiltins.DequeMulNode.class)
        public static final class DequeMulNodeGen extends DequeMulNode {

            @CompilationFinal private int state_0_;

            private DequeMulNodeGen() {
            }

            /**
             * Same shape as the in-place repeat node: an int count, one specialization and no
             * cache.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object left, int right) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-state_0 doGeneric(PDeque, int) */ && left instanceof PDeque) {
                    PDeque leftCast0 = (PDeque) left;
                    return doGeneric(leftCast0, right);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(left, right);
            }

            private PDeque executeAndSpecialize(Object left, int right) {
                int state_0 = state_0_;
                if (left instanceof PDeque) {
                    PDeque leftCast0 = (PDeque) left;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 doGeneric(PDeque, int) */;
                    return doGeneric(leftCast0, right);
                }
                throw new UnsupportedSpecializationException(this, null, left, right);
            }
        }

        private DequeMulNodeFactory() {
        }

        @Override
        public Class<DequeMulNode> getNodeClass() {
            return DequeMulNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeMulNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the factory singleton.
         */
        public static NodeFactory<DequeMulNode> getInstance() {
            return DEQUE_MUL_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates an uninitialized node.
         */
        @NeverDefault
        public static DequeMulNode create() {
            return new DequeMulNodeGen();
        }
    }

    /**
     * Factory for the membership test node.
     */
    @GeneratedBy(DequeBuiltins.DequeContainsNode.class)
    public static final class DequeContainsNodeFactory implements NodeFactory<DequeBuiltins.DequeContainsNode> {

        private static final DequeContainsNodeFactory DEQUE_CONTAINS_NODE_FACTORY_INSTANCE = new DequeContainsNodeFactory();

        @GeneratedBy(DequeBuiltins.DequeContainsNode.class)
        public static final class DequeContainsNodeGen extends DequeContainsNode {

            @CompilationFinal private int state_0_;

            private DequeContainsNodeGen() {
            }

            /**
             * Returns a primitive boolean. Only the receiver must be a PDeque, and the searched
             * value may be anything.
             */
            @Override
            public boolean executeBoolean(VirtualFrame frameValue, Object self, Object value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-state_0 doGeneric(PDeque, Object) */ && self instanceof PDeque) {
                    PDeque selfCast1 = (PDeque) self;
                    return doGeneric(selfCast1, value);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self, value);
            }

            /**
             * Sets 0b1 and runs doGeneric. A receiver that is not a PDeque gets the exception.
             */
            private boolean executeAndSpecialize(Object self, Object value) {
                int state_0 = state_0_;
                if (self instanceof PDeque) {
                    PDeque selfCast1 = (PDeque) self;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 doGeneric(PDeque, Object) */;
                    return doGeneric(selfCast1, value);
                }
                throw new UnsupportedSpecializationException(this, null, self, value);
            }
        }

        private DequeContainsNodeFactory() {
        }

        @Override
        public Class<DequeContainsNode> getNodeClass() {
            return DequeContainsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeContainsNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the factory singleton.
         */
        public static NodeFactory<DequeContainsNode> getInstance() {
            return DEQUE_CONTAINS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates an uninitialized node.
         */
        @NeverDefault
        public static DequeContainsNode create() {
            return new DequeContainsNodeGen();
        }
    }

    /**
     * Factory for integer subscription of a deque.
     */
    @GeneratedBy(DequeBuiltins.DequeGetItemNode.class)
    public static final class DequeGetItemNodeFactory implements NodeFactory<DequeBuiltins.DequeGetItemNode> {

        private static final DequeGetItemNodeFactory DEQUE_GET_ITEM_NODE_FACTORY_INSTANCE = new DequeGetItemNodeFactory();

        /**
         * The index arrives as a Java int. A NormalizeIndexCustomMessageNode child is created on
         * the first call and reused afterwards.
         */
        @GeneratedBy(DequeBuiltins.DequeGetItemNode.class)
        public static final class DequeGetItemNodeGen extends DequeGetItemNode {

            @CompilationFinal private int state_0_;

            @Child private NormalizeIndexCustomMessageNode normalizeIndexNode_;

            private DequeGetItemNodeGen() {
            }

            /**
             * The fast path needs the state bit and a non-null normalizing child. The slow path
             * writes the child before the bit.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object self, int index) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-state_0 doGeneric(PDeque, int, NormalizeIndexCustomMessageNode) */ && self instanceof PDeque) {
                    PDeque selfCast2 = (PDeque) self;
                    NormalizeIndexCustomMessageNode normalizeIndexNode__ = this.normalizeIndexNode_;
                    if (normalizeIndexNode__ != null) {
                        return doGeneric(selfCast2, index, normalizeIndexNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self, index);
            }

            private Object executeAndSpecialize(Object self, int index) {
                int state_0 = state_0_;
                if (self instanceof PDeque) {
                    PDeque selfCast2 = (PDeque) self;
                    // super.insert adopts the new child under this node. The null check, fence and
                    // bit order follow the same publication order as the other cached children.
                    NormalizeIndexCustomMessageNode normalizeIndexNode__ = super.insert(NormalizeIndexCustomMessageNode.create());
                    Objects.requireNonNull(normalizeIndexNode__,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.normalizeIndexNode_ = normalizeIndexNode__;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 doGeneric(PDeque, int, NormalizeIndexCustomMessageNode) */;
                    return doGeneric(selfCast2, index, normalizeIndexNode__);
                }
                throw new UnsupportedSpecializationException(this, null, self, index);
            }
        }

        private DequeGetItemNodeFactory() {
        }

        @Override
        public Class<DequeGetItemNode> getNodeClass() {
            return DequeGetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeGetItemNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the factory singleton.
         */
        public static NodeFactory<DequeGetItemNode> getInstance() {
            return DEQUE_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates an uninitialized node.
         */
        @NeverDefault
        public static DequeGetItemNode create() {
            return new DequeGetItemNodeGen();
        }
    }

    /**
     * Factory for item assignment on a deque with an int key.
     */
    @GeneratedBy(DequeBuiltins.DequeSetItemNode.class)
    public static final class DequeSetItemNodeFactory implements NodeFactory<DequeBuiltins.DequeSetItemNode> {

        private static final DequeSetItemNodeFactory DEQUE_SET_ITEM_NODE_FACTORY_INSTANCE = new DequeSetItemNodeFactory();

        @GeneratedBy(DequeBuiltins.DequeSetItemNode.class)
        public static final class DequeSetItemNodeGen extends DequeSetItemNode {

            @CompilationFinal private int state_0_;

            @Child private NormalizeIndexCustomMessageNode normalizeIndexNode_;

            private DequeSetItemNodeGen() {
            }

            /**
             * Execution with no result and an int key. It delegates to setOrDel with the cached
             * normalizing child and returns.
             */
            @Override
            public void executeIntKey(VirtualFrame frameValue, Object self, int key, Object value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-state_0 setOrDel(PDeque, int, Object, NormalizeIndexCustomMessageNode) */ && self instanceof PDeque) {
                    PDeque selfCast3 = (PDeque) self;
                    NormalizeIndexCustomMessageNode normalizeIndexNode__ = this.normalizeIndexNode_;
                    if (normalizeIndexNode__ != null) {
                        DequeSetItemNode.setOrDel(selfCast3, key, value, normalizeIndexNode__);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(self, key, value);
            }

            /**
             * Slow path: creates, checks and publishes the normalizing child, sets 0b1 and calls
             * setOrDel. A receiver that is not a PDeque ends in the exception.
             */
            private void executeAndSpecialize(Object self, int key, Object value) {
                int state_0 = state_0_;
                if (self instanceof PDeque) {
                    PDeque selfCast3 = (PDeque) self;
                    NormalizeIndexCustomMessageNode normalizeIndexNode__ = super.insert(NormalizeIndexCustomMessageNode.create());
                    Objects.requireNonNull(normalizeIndexNode__,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.normalizeIndexNode_ = normalizeIndexNode__;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 setOrDel(PDeque, int, Object, NormalizeIndexCustomMessageNode) */;
                    DequeSetItemNode.setOrDel(selfCast3, key, value, normalizeIndexNode__);
                    return;
                }
                throw new UnsupportedSpecializationException(this, null, self, key, value);
            }
        }

        private DequeSetItemNodeFactory() {
        }

        @Override
        public Class<DequeSetItemNode> getNodeClass() {
            return DequeSetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeSetItemNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the factory singleton.
         */
        public static NodeFactory<DequeSetItemNode> getInstance() {
            return DEQUE_SET_ITEM_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates an uninitialized node.
         */
        @NeverDefault
        public static DequeSetItemNode create() {
            return new DequeSetItemNodeGen();
        }
    }

    /**
     * Factory for the forward iterator node.
     */
    @GeneratedBy(DequeBuiltins.DequeIterNode.class)
    public static final class DequeIterNodeFactory implements NodeFactory<DequeBuiltins.DequeIterNode> {

        private static final DequeIterNodeFactory DEQUE_ITER_NODE_FACTORY_INSTANCE = new DequeIterNodeFactory();

        @GeneratedBy(DequeBuiltins.DequeIterNode.class)
        public static final class DequeIterNodeGen extends DequeIterNode {

            @CompilationFinal private int state_0_;

            private DequeIterNodeGen() {
            }

            /**
             * The PythonLanguage is looked up on each call rather than cached in a field, and
             * doGeneric uses it to build the PDequeIter.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object deque) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-state_0 doGeneric(PDeque, PythonLanguage) */ && deque instanceof PDeque) {
                    PDeque dequeCast_ = (PDeque) deque;
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return DequeIterNode.doGeneric(dequeCast_, language__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(deque);
            }

            /**
             * Sets 0b1, fetches the language and creates the iterator. Only a PDeque is accepted.
             */
            private PDequeIter executeAndSpecialize(Object deque) {
                int state_0 = state_0_;
                PythonLanguage language_shared = null;
                if (deque instanceof PDeque) {
                    PDeque dequeCast_ = (PDeque) deque;
                    language_shared = PythonLanguage.get(this);
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 doGeneric(PDeque, PythonLanguage) */;
                    return DequeIterNode.doGeneric(dequeCast_, language_shared);
                }
                throw new UnsupportedSpecializationException(this, null, deque);
            }
        }

        private DequeIterNodeFactory() {
        }

        @Override
        public Class<DequeIterNode> getNodeClass() {
            return DequeIterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeIterNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the factory singleton.
         */
        public static NodeFactory<DequeIterNode> getInstance() {
            return DEQUE_ITER_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates an uninitialized node.
         */
        @NeverDefault
        public static DequeIterNode create() {
            return new DequeIterNodeGen();
        }
    }

    /**
     * Factory for the reverse iterator node.
     */
    @GeneratedBy(DequeBuiltins.DequeReversedNode.class)
    public static final class DequeReversedNodeFactory implements NodeFactory<DequeBuiltins.DequeReversedNode> {

        private static final DequeReversedNodeFactory DEQUE_REVERSED_NODE_FACTORY_INSTANCE = new DequeReversedNodeFactory();

        private DequeReversedNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeReversedNode> getNodeClass() {
            return DequeBuiltins.DequeReversedNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of()
            );
        }

        @Override
        public DequeBuiltins.DequeReversedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeReversedNode> getInstance() {
            return DEQUE_REVERSED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeReversedNode create() {
            return new DequeReversedNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeReversedNode.class)
        public static final class DequeReversedNodeGen extends DequeBuiltins.DequeReversedNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeReversedNodeGen() {
            }

            /**
             * Same as the forward iterator: the language is fetched on each call and there is no
             * cached child.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object dequeValue) {
                int state_0 = state_0_;
                if ((state_0 != 0) && (dequeValue instanceof PDeque)) {
                    PDeque deque = (PDeque) dequeValue;
                        {
                            PythonLanguage language = PythonLanguage.get(this);
                            return DequeBuiltins.DequeReversedNode.doGeneric(deque, language);
                        }

                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(dequeValue);
            }

            private PDequeIter executeAndSpecialize(Object dequeValue) {
                int state_0 = state_0_;
                PythonLanguage language = null;
                if (dequeValue instanceof PDeque) {
                    PDeque deque = (PDeque) dequeValue;
                        {
                            language = PythonLanguage.get(this);
                            // Bit 0b1 is the only state this node has. Once set, every PDeque call
                            // takes the fast path.
                            state_0 = state_0 | 0b1 /* add blocking-state: generic */;
                            this.state_0_ = state_0;
                            return DequeBuiltins.DequeReversedNode.doGeneric(deque, language);
                        }

                }
                throw new UnsupportedSpecializationException(this, null, dequeValue);
            }

        }

    }

    /**
     * Factory for the repr node. The class and its getInstance are package-private, unlike most
     * factories here, but getFactories in the enclosing class can still reach them.
     */
    @GeneratedBy(DequeBuiltins.DequeReprNode.class)
    static final class DequeReprNodeFactory implements NodeFactory<DequeBuiltins.DequeReprNode> {

        private static final DequeReprNodeFactory DEQUE_REPR_NODE_FACTORY_INSTANCE = new DequeReprNodeFactory();

        private DequeReprNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeReprNode> getNodeClass() {
            return DequeBuiltins.DequeReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of()
            );
        }

        @Override
        public DequeBuiltins.DequeReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DequeBuiltins.DequeReprNode> getInstance() {
            return DEQUE_REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeReprNode create() {
            return new DequeReprNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeReprNode.class)
        static final class DequeReprNodeGen extends DequeBuiltins.DequeReprNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeReprNodeGen() {
            }

            /**
             * Returns the TruffleString built by repr. Only a PDeque is accepted, and the node has
             * no inlined or cached children.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object dequeValue) {
                int state_0 = state_0_;
                if ((state_0 != 0) && (dequeValue instanceof PDeque)) {
                    PDeque deque = (PDeque) dequeValue;
                        {
                            return repr(deque);
                        }

                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(dequeValue);
            }

            private TruffleString executeAndSpecialize(Object dequeValue) {
                int state_0 = state_0_;
                if (dequeValue instanceof PDeque) {
                    PDeque deque = (PDeque) dequeValue;
                        {
                            state_0 = state_0 | 0b1 /* add blocking-state: generic */;
                            this.state_0_ = state_0;
                            return repr(deque);
                        }

                }
                throw new UnsupportedSpecializationException(this, null, dequeValue);
            }

        }

    }

    /**
     * Factory for the reduce node. Like the repr factory, it and its getInstance are
     * package-private.
     */
    @GeneratedBy(DequeBuiltins.DequeReduceNode.class)
    static final class DequeReduceNodeFactory implements NodeFactory<DequeBuiltins.DequeReduceNode> {

        private static final DequeReduceNodeFactory DEQUE_REDUCE_NODE_FACTORY_INSTANCE = new DequeReduceNodeFactory();

        private DequeReduceNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeReduceNode> getNodeClass() {
            return DequeBuiltins.DequeReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of()
            );
        }

        @Override
        public DequeBuiltins.DequeReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DequeBuiltins.DequeReduceNode> getInstance() {
            return DEQUE_REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeReduceNode create() {
            return new DequeReduceNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeReduceNode.class)
        static final class DequeReduceNodeGen extends DequeBuiltins.DequeReduceNode {

            // Inlined nodes keep their state in bit ranges of state_0_ and their children in the fields below.
            private static final InlineSupport.StateField STATE_0_DequeReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 of state_0_ is the specialization flag. The iterator lookup takes bits 1 to 2
             * and one child slot.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class,
                            DequeReduceNodeGen.STATE_0_DequeReduceNode_UPDATER.subUpdater(1, 2),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class)));
            /**
             * The state-getter node takes bits 3 to 12 and eleven child slots on this node.
             */
            private static final PyObjectGetStateNode INLINED_GET_STATE_NODE_ = PyObjectGetStateNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetStateNode.class,
                            DequeReduceNodeGen.STATE_0_DequeReduceNode_UPDATER.subUpdater(3, 10),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field8_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field10_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field11_", Node.class)));
            /**
             * GetClassNode takes bits 13 to 28 and two child slots, which leaves bits 29 to 31
             * free.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                            DequeReduceNodeGen.STATE_0_DequeReduceNode_UPDATER.subUpdater(13, 16),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;

            private DequeReduceNodeGen() {
            }

            /**
             * The fast path tests bit 0 only, because the inlined nodes also write into state_0_.
             * It passes this node as the inlining target and the current language.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object dequeValue) {
                int state_0 = state_0_;
                if (((state_0 & 0b1) != 0 /* is-active: generic */) && (dequeValue instanceof PDeque)) {
                    PDeque deque = (PDeque) dequeValue;
                    Node inliningTarget_ = this;
                    PythonLanguage language_ = PythonLanguage.get(this);
                    return doGeneric(frameValue, deque, inliningTarget_, INLINED_GET_ITER_, INLINED_GET_STATE_NODE_, INLINED_GET_CLASS_NODE_, language_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, dequeValue);
            }

            /**
             * Slow path: ORs in bit 0, which keeps the inlined nodes' bits, and runs doGeneric. A
             * receiver that is not a PDeque ends in the exception.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object dequeValue) {
                int state_0 = state_0_;
                PythonLanguage language_ = null;
                Node inliningTarget_ = null;
                if (dequeValue instanceof PDeque) {
                    PDeque deque = (PDeque) dequeValue;
                    inliningTarget_ = this;
                    language_ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1 /* add blocking-state: generic */;
                    this.state_0_ = state_0;
                    return doGeneric(frameValue, deque, inliningTarget_, INLINED_GET_ITER_, INLINED_GET_STATE_NODE_, INLINED_GET_CLASS_NODE_, language_);
                }
                throw new UnsupportedSpecializationException(this, null, dequeValue);
            }
        }

    }

    /**
     * Factory for deque rich comparison. The operator arrives as a RichCmpOp value.
     */
    @GeneratedBy(DequeBuiltins.DequeRichCmpNode.class)
    public static final class DequeRichCmpNodeFactory implements NodeFactory<DequeBuiltins.DequeRichCmpNode> {

        private DequeRichCmpNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeRichCmpNode> getNodeClass() {
            return DequeBuiltins.DequeRichCmpNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeBuiltins.DequeRichCmpNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static DequeBuiltins.DequeRichCmpNode create() {
            return new DequeRichCmpNodeGen();
        }

        public static NodeFactory<DequeBuiltins.DequeRichCmpNode> getInstance() {
            return DEQUE_RICH_CMP_NODE_FACTORY_INSTANCE;
        }

        private static final DequeRichCmpNodeFactory DEQUE_RICH_CMP_NODE_FACTORY_INSTANCE = new DequeRichCmpNodeFactory();

        /**
         * Node with four specializations tried in order: doSame, doDifferentLengths, doOther and
         * doGeneric. Bits 0b1, 0b10, 0b100 and 0b1000 of state_0_ record them, and none removes
         * another.
         */
        @GeneratedBy(DequeBuiltins.DequeRichCmpNode.class)
        public static final class DequeRichCmpNodeGen extends DequeBuiltins.DequeRichCmpNode {

            /**
             * GenericData needs five state ints. The two iterator lookups share bits 0 to 3 of the
             * first int, each next-item node spans two ints, and the two comparison nodes split
             * the fifth.
             */
            private static final InlineSupport.StateField GENERIC_DEQUE_RICH_CMP_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_state_0_");
            private static final InlineSupport.StateField GENERIC_DEQUE_RICH_CMP_NODE_GENERIC_STATE_1_UPDATER = InlineSupport.StateField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_state_1_");
            private static final InlineSupport.StateField GENERIC_DEQUE_RICH_CMP_NODE_GENERIC_STATE_2_UPDATER = InlineSupport.StateField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_state_2_");
            private static final InlineSupport.StateField GENERIC_DEQUE_RICH_CMP_NODE_GENERIC_STATE_3_UPDATER = InlineSupport.StateField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_state_3_");
            private static final InlineSupport.StateField GENERIC_DEQUE_RICH_CMP_NODE_GENERIC_STATE_4_UPDATER = InlineSupport.StateField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_state_4_");

            private static final PyObjectGetIter INLINED_GENERIC_GET_ITER_SELF_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, GENERIC_DEQUE_RICH_CMP_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_getIterSelf__field1_", Node.class)));
            private static final PyObjectGetIter INLINED_GENERIC_GET_ITER_OTHER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, GENERIC_DEQUE_RICH_CMP_NODE_GENERIC_STATE_0_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_getIterOther__field1_", Node.class)));
            /**
             * The next-item node for self uses bits 4 to 31 of generic_state_0_ plus bits 0 to 20
             * of generic_state_1_.
             */
            private static final PyIterNextNode INLINED_GENERIC_SELF_IT_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class, GENERIC_DEQUE_RICH_CMP_NODE_GENERIC_STATE_0_UPDATER.subUpdater(4, 28), GENERIC_DEQUE_RICH_CMP_NODE_GENERIC_STATE_1_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_selfItNextNode__field2_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_selfItNextNode__field3_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_selfItNextNode__field4_", Object.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_selfItNextNode__field5_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_selfItNextNode__field6_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_selfItNextNode__field7_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_selfItNextNode__field8_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_selfItNextNode__field9_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_selfItNextNode__field10_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_selfItNextNode__field11_", Node.class)));
            /**
             * The next-item node for other uses bits 0 to 27 of generic_state_2_ plus bits 0 to 20
             * of generic_state_3_.
             */
            private static final PyIterNextNode INLINED_GENERIC_OTHER_IT_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class, GENERIC_DEQUE_RICH_CMP_NODE_GENERIC_STATE_2_UPDATER.subUpdater(0, 28), GENERIC_DEQUE_RICH_CMP_NODE_GENERIC_STATE_3_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_otherItNextNode__field2_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_otherItNextNode__field3_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_otherItNextNode__field4_", Object.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_otherItNextNode__field5_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_otherItNextNode__field6_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_otherItNextNode__field7_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_otherItNextNode__field8_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_otherItNextNode__field9_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_otherItNextNode__field10_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_otherItNextNode__field11_", Node.class)));
            /**
             * eqNode uses bits 0 to 14 and cmpNode uses bits 15 to 29 of generic_state_4_, each
             * with two child slots.
             */
            private static final PyObjectRichCompareBool INLINED_GENERIC_EQ_NODE_ = PyObjectRichCompareBoolNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.class, GENERIC_DEQUE_RICH_CMP_NODE_GENERIC_STATE_4_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_eqNode__field1_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_eqNode__field2_", Node.class)));
            private static final PyObjectRichCompareBool INLINED_GENERIC_CMP_NODE_ = PyObjectRichCompareBoolNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.class, GENERIC_DEQUE_RICH_CMP_NODE_GENERIC_STATE_4_UPDATER.subUpdater(15, 15), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_cmpNode__field1_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_cmpNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private GenericData generic_cache;

            private DequeRichCmpNodeGen() {
            }

            /**
             * Fast path. doSame and doDifferentLengths need two PDeques and an equality or
             * inequality operator. doOther needs at least one side to fail isPDeque. doGeneric
             * needs two PDeques, its data node and isGenericCase.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object otherValue,
                            RichCmpOp opValue) {
                int state_0 = this.state_0_;
                if (state_0 != 0) {
                    if ((state_0 & 0b11) != 0 /* is-active doSame || doDifferentLengths */ && selfValue instanceof PDeque && otherValue instanceof PDeque) {
                        PDeque selfValue_ = (PDeque) selfValue;
                        PDeque otherValue_ = (PDeque) otherValue;
                        if ((state_0 & 0b1) != 0 /* is-active doSame(PDeque, PDeque, RichCmpOp) */) {
                            // Identity with an equality or inequality operator picks doSame.
                            // Example: comparing a deque with itself under == lands here.
                            if (selfValue_ == otherValue_ && opValue.isEqOrNe()) {
                                return doSame(selfValue_, otherValue_, opValue);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doDifferentLengths(PDeque, PDeque, RichCmpOp) */) {
                            // Example: a two-element deque against a three-element one under !=
                            // picks doDifferentLengths. Under < the guard fails because the
                            // operator is neither eq nor ne.
                            if (selfValue_.getSize() != otherValue_.getSize() && opValue.isEqOrNe()) {
                                return doDifferentLengths(selfValue_, otherValue_, opValue);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doOther(Object, Object, RichCmpOp) */) {
                        // doOther covers the calls where either side is not a deque.
                        if ((!(isPDeque(selfValue)) || !(isPDeque(otherValue)))) {
                            return doOther(selfValue, otherValue, opValue);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active doGeneric(VirtualFrame, PDeque, PDeque, RichCmpOp, Node, PyObjectGetIter, PyObjectGetIter, PyIterNextNode, PyIterNextNode, PyObjectRichCompareBool, PyObjectRichCompareBool) */) {
                        if (selfValue instanceof PDeque) {
                            PDeque selfValue_ = (PDeque) selfValue;
                            if (otherValue instanceof PDeque) {
                                PDeque otherValue_ = (PDeque) otherValue;
                                GenericData s3_ = this.generic_cache;
                                if ((s3_ != null)) {
                                    // isGenericCase is re-checked on every call, so a pair of
                                    // deques that fails it is not passed to doGeneric even when
                                    // the data node exists.
                                    if (isGenericCase(selfValue_, otherValue_, opValue)) {
                                        return doGeneric(frameValue, selfValue_, otherValue_, opValue, (s3_), INLINED_GENERIC_GET_ITER_SELF_, INLINED_GENERIC_GET_ITER_OTHER_, INLINED_GENERIC_SELF_IT_NEXT_NODE_, INLINED_GENERIC_OTHER_IT_NEXT_NODE_, INLINED_GENERIC_EQ_NODE_, INLINED_GENERIC_CMP_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, otherValue, opValue);
            }

            /**
             * Slow path in the same order: identity, then differing sizes, then the deque-pair
             * branch, and finally doOther for everything else.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue,
                            Object otherValue, RichCmpOp opValue) {
                int state_0 = this.state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque selfValue_ = (PDeque) selfValue;
                    if (otherValue instanceof PDeque) {
                        PDeque otherValue_ = (PDeque) otherValue;
                        if (selfValue_ == otherValue_ && opValue.isEqOrNe()) {
                            state_0 = state_0 | 0b1 /* add-active doSame(PDeque, PDeque, RichCmpOp) */;
                            this.state_0_ = state_0;
                            return doSame(selfValue_, otherValue_, opValue);
                        }
                        if (selfValue_.getSize() != otherValue_.getSize() && opValue.isEqOrNe()) {
                            state_0 = state_0 | 0b10 /* add-active doDifferentLengths(PDeque, PDeque, RichCmpOp) */;
                            this.state_0_ = state_0;
                            return doDifferentLengths(selfValue_, otherValue_, opValue);
                        }
                    }
                }
                // Both sides are deques but neither earlier guard applied. doGeneric is installed
                // only if isGenericCase holds; otherwise the call ends in
                // UnsupportedSpecializationException.
                if ((isPDeque(selfValue) && isPDeque(otherValue))) {
                    Node inliningTarget__ = null;
                    if (selfValue instanceof PDeque) {
                        PDeque selfValue_ = (PDeque) selfValue;
                        if (otherValue instanceof PDeque) {
                            PDeque otherValue_ = (PDeque) otherValue;
                            if (isGenericCase(selfValue_, otherValue_, opValue)) {
                                // The inserted GenericData is the inlining target for all six
                                // inlined nodes. It is published after the fence and before bit
                                // 0b1000 is set.
                                GenericData s3_ = insert(new GenericData());
                                inliningTarget__ = (s3_);
                                VarHandle.storeStoreFence();
                                this.generic_cache = (s3_);
                                state_0 = state_0 | 0b1000 /* add-active doGeneric(VirtualFrame, PDeque, PDeque, RichCmpOp, Node, PyObjectGetIter, PyObjectGetIter, PyIterNextNode, PyIterNextNode, PyObjectRichCompareBool, PyObjectRichCompareBool) */;
                                this.state_0_ = state_0;
                                return doGeneric(frameValue, selfValue_, otherValue_, opValue, (s3_), INLINED_GENERIC_GET_ITER_SELF_, INLINED_GENERIC_GET_ITER_OTHER_, INLINED_GENERIC_SELF_IT_NEXT_NODE_, INLINED_GENERIC_OTHER_IT_NEXT_NODE_, INLINED_GENERIC_EQ_NODE_, INLINED_GENERIC_CMP_NODE_);
                            }
                        }
                    }
                    throw new UnsupportedSpecializationException(this, null, selfValue, otherValue, opValue);
                }
                // Reached only when at least one side fails isPDeque. doOther is activated and
                // run.
                state_0 = state_0 | 0b100 /* add-active doOther(Object, Object, RichCmpOp) */;
                this.state_0_ = state_0;
                return doOther(selfValue, otherValue, opValue);
            }

            /**
             * Data node for doGeneric. It holds five state ints and the child slots of two
             * iterator lookups, two next-item nodes and two comparison nodes.
             */
            @DenyReplace
            @GeneratedBy(DequeBuiltins.DequeRichCmpNode.class)
            private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_3_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_4_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_getIterSelf__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_getIterOther__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_selfItNextNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_selfItNextNode__field3_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object generic_selfItNextNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_selfItNextNode__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_selfItNextNode__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_selfItNextNode__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_selfItNextNode__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_selfItNextNode__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_selfItNextNode__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_selfItNextNode__field11_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_otherItNextNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_otherItNextNode__field3_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object generic_otherItNextNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_otherItNextNode__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_otherItNextNode__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_otherItNextNode__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_otherItNextNode__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_otherItNextNode__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_otherItNextNode__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_otherItNextNode__field11_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_eqNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_eqNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_cmpNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_cmpNode__field2_;

                GenericData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    /**
     * Factory for the node behind subscripting the deque class itself.
     */
    @GeneratedBy(DequeBuiltins.ClassGetItemNode.class)
    public static final class ClassGetItemNodeFactory implements NodeFactory<DequeBuiltins.ClassGetItemNode> {

        private ClassGetItemNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.ClassGetItemNode> getNodeClass() {
            return DequeBuiltins.ClassGetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeBuiltins.ClassGetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static DequeBuiltins.ClassGetItemNode create() {
            return new ClassGetItemNodeGen();
        }

        public static NodeFactory<DequeBuiltins.ClassGetItemNode> getInstance() {
            return CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        private static final ClassGetItemNodeFactory CLASS_GET_ITEM_NODE_FACTORY_INSTANCE = new ClassGetItemNodeFactory();

        /**
         * No state field and no slow path. Every call fetches the language and delegates to
         * classGetItem with the receiver and item unchanged.
         */
        @GeneratedBy(DequeBuiltins.ClassGetItemNode.class)
        public static final class ClassGetItemNodeGen extends DequeBuiltins.ClassGetItemNode {

            private ClassGetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object itemValue) {
                PythonLanguage language__ = PythonLanguage.get(this);
                return DequeBuiltins.ClassGetItemNode.classGetItem(selfValue, itemValue, language__);
            }
        }
    }
}
