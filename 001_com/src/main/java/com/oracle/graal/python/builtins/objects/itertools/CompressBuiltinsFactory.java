/*
 * Creates and runs the nodes behind four builtins on PCompress objects: construct, iter, next and
 * reduce. Each factory is a singleton that builds fresh nodes through create() and reports their
 * signatures. Each node keeps an int state word whose bit 0 marks its single specialization as
 * active. The first execute call leaves compiled code, caches any child nodes, sets the bit and
 * forwards to a static method of CompressBuiltins; later calls take the fast path while the bit is
 * set and the argument check passes. Inlined helper nodes are static singletons that keep their
 * per-node data in slices of the holder's state words and in its fields.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.itertools.CompressBuiltins.CompressNode;
import com.oracle.graal.python.builtins.objects.itertools.CompressBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.itertools.CompressBuiltins.NextNode;
import com.oracle.graal.python.builtins.objects.itertools.CompressBuiltins.ReduceNode;
import com.oracle.graal.python.builtins.objects.type.TpSlots.GetObjectSlotsNode;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory.GetObjectSlotsNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetInstanceShape;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsTypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.GetInstanceShapeNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.IsTypeNodeGen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext.CallSlotTpIterNextNode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNextFactory.CallSlotTpIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds no state of its own: only the four nested factories and getFactories, which lists them.
 */
@GeneratedBy(CompressBuiltins.class)
public final class CompressBuiltinsFactory {

    /**
     * Factory for the node that builds PCompress objects; unlike the other three, its node takes
     * three arguments.
     */
    @GeneratedBy(CompressBuiltins.CompressNode.class)
    public static final class CompressNodeFactory implements NodeFactory<CompressNode> {

        private CompressNodeFactory() {
        }

        @Override
        public CompressNode createNode(Object... arguments) {
            // The node has no constructor parameters, so only an empty argument array is valid; a
            // call with any arguments raises IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<CompressNode> getNodeClass() {
            return CompressNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no parameters, which matches the empty-argument rule in
            // createNode.
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries, one for each Object argument of execute (arg0Value to arg2Value); the
            // VirtualFrame is not counted.
            return List.of(Node.class, Node.class, Node.class);
        }

        /**
         * Each call returns a new, unspecialized node with state 0; NeverDefault declares that the
         * result is never null.
         */
        @NeverDefault
        public static CompressNode create() {
            return new CompressNodeGen();
        }

        /**
         * Returns the shared instance, so callers comparing factories by identity get the same
         * object each time.
         */
        public static NodeFactory<CompressNode> getInstance() {
            return COMPRESS_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(CompressNode.class)
        public static final class CompressNodeGen extends CompressNode {

            /**
             * Bit layout of this word: bit 0 marks construct as active, bits 1-2 belong to the
             * inlined PyObjectGetIter, bits 3-7 to the inlined IsTypeNode and bit 8 to the inlined
             * PRaiseNode, as set by the subUpdater(offset, length) calls below.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Handle on state_0_ through which the inlined nodes read and write their own bit
             * ranges of the word without touching bit 0.
             */
            private static final StateField STATE_0_COMPRESS_NODE_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Regular child, not inlined; it stays null until the first execute and is checked for
             * null again on the fast path.
             */
            @Child private GetInstanceShape getInstanceShape_;

            /**
             * Child slot owned by the inlined PyObjectGetIter; it is reached only through the
             * ReferenceField handle passed to inline(), never directly in this class.
             */
            @Node.Child @UnsafeAccessedField private Node getIter__field1_;
            /**
             * Static and shared by every CompressNodeGen: the object holds only field handles, and
             * each call works on the node passed in as inliningTarget.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_COMPRESS_NODE_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class)));
            @Node.Child @UnsafeAccessedField private Node isTypeNode__field1_;
            /**
             * Takes five bits starting at bit 3, so its range ends just below the bit 8 used by
             * the raise node.
             */
            private static final IsTypeNode INLINED_IS_TYPE_NODE_ = IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(IsTypeNode.class, STATE_0_COMPRESS_NODE_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            /**
             * Needs one state bit and no reference fields, so it adds no child slot to this class.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_COMPRESS_NODE_UPDATER.subUpdater(8, 1)));

            private CompressNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                // Reads the state once into a local so that the bit test works on a single
                // snapshot of the field.
                int state_0 = state_0_;
                // Testing the child for null as well means that a node whose bit is set but whose
                // child is not yet visible falls through to the slow path instead of passing null
                // into construct.
                if ((state_0 & 0b1) != 0 /* is-active construct */ && getInstanceShape_ != null) {
                    Node inliningTarget__ = this;
                    // The language is looked up from this node on every call; it is not kept in a
                    // field.
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return CompressNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, language__, getInstanceShape_, INLINED_RAISE_NODE_);
                }
                // The state is about to change, so compiled code that assumed bit 0 was clear is
                // thrown away and execution continues in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Has no type guard because construct accepts any three Objects, so unlike the other
             * nodes this path never throws UnsupportedSpecializationException.
             */
            private PCompress executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                language__ = PythonLanguage.get(this);
                // insert adopts the new node as a child of this one, so it gets a parent before it
                // is first used.
                GetInstanceShape getInstanceShape__ = insert(GetInstanceShapeNodeGen.create());
                // A null cache would make the fast-path null check fail on every call, so null is
                // rejected here outright.
                Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the writes that built the child visible before the field is published, so
                // a thread that sees the field also sees a fully built node.
                VarHandle.storeStoreFence();
                this.getInstanceShape_ = getInstanceShape__;
                // The bit is set only after the child is stored; with the order reversed, the fast
                // path could see the bit while the field is still null.
                state_0 = state_0 | 0b1 /* add-active construct */;
                state_0_ = state_0;
                // Passes the local copy of the child, not the field, so this call does not depend
                // on reading back the store just made.
                return CompressNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, language__, getInstanceShape__, INLINED_RAISE_NODE_);
            }

        }

        private static final CompressNodeFactory COMPRESS_NODE_FACTORY_INSTANCE = new CompressNodeFactory();

    }

    /**
     * Factory for the iter node, which takes a single argument.
     */
    @GeneratedBy(CompressBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<IterNode> {

        private IterNodeFactory() {
        }

        @Override
        public IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<IterNode> getNodeClass() {
            return IterNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry, for the single Object argument of execute.
            return List.of(Node.class);
        }

        @NeverDefault
        public static IterNode create() {
            return new IterNodeGen();
        }

        public static NodeFactory<IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(IterNode.class)
        public static final class IterNodeGen extends IterNode {

            /**
             * Only bit 0 is used; no node is inlined here, so the field needs no StateField
             * handle.
             */
            @CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The bit only records that a PCompress has been seen; the instanceof test still
                // runs on every call. For example, after a PCompress call sets state to 1, a call
                // with an int fails the test, leaves compiled code and throws in
                // executeAndSpecialize.
                if ((state_0 & 0b1) != 0 /* is-active iter(PCompress) */ && arg0Value instanceof PCompress) {
                    PCompress arg0Value_ = (PCompress) arg0Value;
                    return IterNode.iter(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PCompress) {
                    PCompress arg0Value_ = (PCompress) arg0Value;
                    // The bit is set only when the argument really is a PCompress, so a first call
                    // with another type leaves the state at 0.
                    state_0 = state_0 | 0b1 /* add-active iter(PCompress) */;
                    state_0_ = state_0;
                    return IterNode.iter(arg0Value_);
                }
                // No argument child nodes are supplied (null), only the offending value.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

    }

    /**
     * Factory for the next node; its node keeps the most per-node state of the four.
     */
    @GeneratedBy(CompressBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<NextNode> {

        private NextNodeFactory() {
        }

        @Override
        public NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<NextNode> getNodeClass() {
            return NextNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @NeverDefault
        public static NextNode create() {
            return new NextNodeGen();
        }

        public static NodeFactory<NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(NextNode.class)
        public static final class NextNodeGen extends NextNode {

            /**
             * state_0_ layout: bit 0 marks next as active, bits 1-24 belong to the data slots
             * lookup and bits 25-28 to the data iter-next call. Everything does not fit in one
             * int, because 1+24+4+24+4 = 57 bits.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * state_1_ layout: bits 0-23 belong to the selectors slots lookup and bits 24-27 to
             * the selectors iter-next call; this word has no active bit of its own.
             */
            @CompilationFinal @UnsafeAccessedField private int state_1_;

            /**
             * Regular child created on the first call and handed to NextNode.next for truth tests;
             * it is null until then.
             */
            @Child private PyObjectIsTrueNode isTrue_;

            private static final StateField STATE_0_NEXT_NODE_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final StateField STATE_1_NEXT_NODE_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");

            @Node.Child @UnsafeAccessedField private Node getDataSlots__field1_;
            @Node.Child @UnsafeAccessedField private Node getDataSlots__field2_;
            @CompilationFinal @UnsafeAccessedField private Object getDataSlots__field3_;
            /**
             * Slot lookup for the data side, using 24 bits of state_0_ and three fields, the last
             * of which holds an Object rather than a Node.
             */
            private static final GetObjectSlotsNode INLINED_GET_DATA_SLOTS_ = GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(GetObjectSlotsNode.class, STATE_0_NEXT_NODE_UPDATER.subUpdater(1, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDataSlots__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDataSlots__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDataSlots__field3_", Object.class)));

            /**
             * The loop profile keeps its data in this long and the int below instead of in the
             * state words, so it adds no bits to either word.
             */
            @CompilationFinal @UnsafeAccessedField private long loopConditionProfile__field0_;
            @CompilationFinal @UnsafeAccessedField private int loopConditionProfile__field1_;
            private static final InlinedLoopConditionProfile INLINED_LOOP_CONDITION_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "loopConditionProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "loopConditionProfile__field1_")));
            @Node.Child @UnsafeAccessedField private Node getSelectorsSlots__field1_;
            @Node.Child @UnsafeAccessedField private Node getSelectorsSlots__field2_;
            @CompilationFinal @UnsafeAccessedField private Object getSelectorsSlots__field3_;
            /**
             * Same kind of node as the data lookup but with its own bits and fields, so the data
             * side and the selectors side keep separate caches.
             */
            private static final GetObjectSlotsNode INLINED_GET_SELECTORS_SLOTS_ = GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(GetObjectSlotsNode.class, STATE_1_NEXT_NODE_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSelectorsSlots__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSelectorsSlots__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSelectorsSlots__field3_", Object.class)));
            @Node.Child @UnsafeAccessedField private Node callIterNextData__field1_;
            @Node.Child @UnsafeAccessedField private Node callIterNextData__field2_;
            @Node.Child @UnsafeAccessedField private Node callIterNextData__field3_;
            @Node.Child @UnsafeAccessedField private Node callIterNextData__field4_;
            /**
             * Four child slots and bits 25-28 of state_0_ for the iter-next call on the data side.
             */
            private static final CallSlotTpIterNextNode INLINED_CALL_ITER_NEXT_DATA_ = CallSlotTpIterNextNodeGen.inline(InlineSupport.InlineTarget.create(CallSlotTpIterNextNode.class, STATE_0_NEXT_NODE_UPDATER.subUpdater(25, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callIterNextData__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callIterNextData__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callIterNextData__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callIterNextData__field4_", Node.class)));

            @Node.Child @UnsafeAccessedField private Node callIterNextSelectors__field1_;
            @Node.Child @UnsafeAccessedField private Node callIterNextSelectors__field2_;
            @Node.Child @UnsafeAccessedField private Node callIterNextSelectors__field3_;
            @Node.Child @UnsafeAccessedField private Node callIterNextSelectors__field4_;
            /**
             * The matching call for the selectors side lives in state_1_, starting at bit 24 just
             * after that word's slots lookup.
             */
            private static final CallSlotTpIterNextNode INLINED_CALL_ITER_NEXT_SELECTORS_ = CallSlotTpIterNextNodeGen.inline(InlineSupport.InlineTarget.create(CallSlotTpIterNextNode.class, STATE_1_NEXT_NODE_UPDATER.subUpdater(24, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callIterNextSelectors__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callIterNextSelectors__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callIterNextSelectors__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callIterNextSelectors__field4_", Node.class)));

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active next(VirtualFrame, PCompress) */ && arg0Value instanceof PCompress) {
                    PCompress arg0Value_ = (PCompress) arg0Value;
                    // Same guard as in construct: a set bit with a null isTrue_ sends the call
                    // down the slow path rather than passing null.
                    if (isTrue_ != null) {
                        Node inliningTarget__ = this;
                        // All four inlined helpers and the loop profile take this node as their
                        // target; only isTrue_ is a real child.
                        return NextNode.next(frameValue, arg0Value_, inliningTarget__, INLINED_GET_DATA_SLOTS_, INLINED_GET_SELECTORS_SLOTS_, INLINED_CALL_ITER_NEXT_DATA_, INLINED_CALL_ITER_NEXT_SELECTORS_, isTrue_, INLINED_LOOP_CONDITION_PROFILE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Whatever its type, a non-PCompress argument reaches the throw at the end, leaving
             * both state words unchanged.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PCompress) {
                    PCompress arg0Value_ = (PCompress) arg0Value;
                    inliningTarget__ = this;
                    // Created as a regular child with insert, not inlined, so it gets its own node
                    // and the isTrue_ field.
                    PyObjectIsTrueNode isTrue__ = insert(PyObjectIsTrueNode.create());
                    Objects.requireNonNull(isTrue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publishes the built child before the field write, with the same ordering as
                    // the construct node.
                    VarHandle.storeStoreFence();
                    this.isTrue_ = isTrue__;
                    state_0 = state_0 | 0b1 /* add-active next(VirtualFrame, PCompress) */;
                    state_0_ = state_0;
                    return NextNode.next(frameValue, arg0Value_, inliningTarget__, INLINED_GET_DATA_SLOTS_, INLINED_GET_SELECTORS_SLOTS_, INLINED_CALL_ITER_NEXT_DATA_, INLINED_CALL_ITER_NEXT_SELECTORS_, isTrue__,
                                    INLINED_LOOP_CONDITION_PROFILE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

    }

    /**
     * Factory for the reduce node, which takes a single argument.
     */
    @GeneratedBy(CompressBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {

        private ReduceNodeFactory() {
        }

        @Override
        public ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ReduceNode> getNodeClass() {
            return ReduceNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @NeverDefault
        public static ReduceNode create() {
            return new ReduceNodeGen();
        }

        public static NodeFactory<ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(ReduceNode.class)
        public static final class ReduceNodeGen extends ReduceNode {

            /**
             * Bit 0 marks reduce as active; bits 1-16 belong to the inlined GetClassNode.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private static final StateField STATE_0_REDUCE_NODE_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            @Node.Child @UnsafeAccessedField private Node getClassNode__field1_;
            @Node.Child @UnsafeAccessedField private Node getClassNode__field2_;
            /**
             * Uses sixteen state bits and two child slots of this node; it is shared statically
             * like the other inlined helpers.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_REDUCE_NODE_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active reduce(PCompress) */ && arg0Value instanceof PCompress) {
                    PCompress arg0Value_ = (PCompress) arg0Value;
                    Node inliningTarget__ = this;
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return ReduceNode.reduce(arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, language__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                // Reduce caches no child node, so it sets the bit without a fence: there is no
                // field to publish first.
                if (arg0Value instanceof PCompress) {
                    PCompress arg0Value_ = (PCompress) arg0Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1 /* add-active reduce(PCompress) */;
                    state_0_ = state_0;
                    // The class lookup and the language come in as parameters; ReduceNode.reduce
                    // gets no frame, unlike next and construct.
                    return ReduceNode.reduce(arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, language__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

    }

    /**
     * Returns the four singletons in a fixed order: construct, iter, next and reduce. The list
     * comes from List.of, so it cannot be modified.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(CompressNodeFactory.getInstance(), IterNodeFactory.getInstance(), NextNodeFactory.getInstance(), ReduceNodeFactory.getInstance());
    }

}
