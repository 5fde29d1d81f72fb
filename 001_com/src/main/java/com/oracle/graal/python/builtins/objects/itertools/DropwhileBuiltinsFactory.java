/*
 * Supplies the node factories behind five builtins of the dropwhile iterator object: building it
 * from a type, positional arguments and keywords, returning the iterator, advancing it, reducing
 * it for pickling and restoring its state. Each factory is a singleton whose createNode accepts no
 * arguments and returns a fresh node subclass. That node's execute runs a fast path once bit 0 of
 * its state_0_ field is set, and otherwise falls back to executeAndSpecialize.
 * executeAndSpecialize creates and adopts cached child nodes, publishes them, sets the bit and
 * calls the matching static method on DropwhileBuiltins. Other bits of state_0_ are shared with
 * nodes inlined through sub-updaters, so their bit ranges must not overlap. getFactories returns
 * all five factories together.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNextFactory;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNode;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one nested factory per builtin node; callers reach them through getInstance or the
 * combined list from getFactories.
 */
@GeneratedBy(DropwhileBuiltins.class)
public final class DropwhileBuiltinsFactory {

    /**
     * Builds the constructor node, whose execute receives the requested type, the positional
     * argument array and the keyword array, and returns a new PDropwhile.
     */
    @GeneratedBy(DropwhileBuiltins.DropwhileNode.class)
    public static final class DropwhileNodeFactory implements NodeFactory<DropwhileBuiltins.DropwhileNode> {

        /**
         * The only instance; the private constructor makes getInstance the sole way to obtain it.
         */
        private static final DropwhileNodeFactory DROPWHILE_NODE_FACTORY_INSTANCE = new DropwhileNodeFactory();

        private DropwhileNodeFactory() {
        }

        @Override
        public Class<DropwhileBuiltins.DropwhileNode> getNodeClass() {
            return DropwhileBuiltins.DropwhileNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries, one per non-frame argument of execute: the type object, the Object[]
            // of positional arguments and the PKeyword[] of keywords.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no parameters, matching createNode, which accepts only an empty
            // argument array.
            return List.of(List.of());
        }

        @Override
        public DropwhileBuiltins.DropwhileNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected, so createNode("x") throws
            // IllegalArgumentException instead of ignoring the extra value.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DropwhileBuiltins.DropwhileNode> getInstance() {
            return DROPWHILE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a new, uninitialized node; state_0_ starts at 0, so its first execute
         * always goes through executeAndSpecialize.
         */
        @NeverDefault
        public static DropwhileBuiltins.DropwhileNode create() {
            return new DropwhileNodeGen();
        }

        @GeneratedBy(DropwhileBuiltins.DropwhileNode.class)
        public static final class DropwhileNodeGen extends DropwhileBuiltins.DropwhileNode {

            /**
             * Bit 0 marks the construct path as ready. Bits 1–2 belong to the inlined
             * PyObjectGetIter, bits 3–7 to the inlined IsTypeNode and bit 8 to the inlined
             * PRaiseNode, as assigned by the subUpdater offsets and lengths below.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Cached child, null until executeAndSpecialize first runs; the fast path treats null
             * as not yet initialized.
             */
            @Node.Child private TypeNodes.HasObjectInitNode hasObjectInitNode_;
            /**
             * Child node storage owned by the inlined PyObjectGetIter, reached through the
             * ReferenceField handle passed to it.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
            /**
             * Child node storage owned by the inlined IsTypeNode.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isTypeNode__field1_;
            /**
             * Second cached child. Like hasObjectInitNode_, it is written once before bit 0 is
             * set.
             */
            @Node.Child private TypeNodes.GetInstanceShape getInstanceShape_;

            /**
             * Lets each inlined node read and write only its own slice of state_0_ on whichever
             * node instance is passed to it as the inlining target.
             */
            private static final InlineSupport.StateField STATE_0_DropwhileNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Static and shared by every instance; all per-node data lives in this node's fields,
             * which is why construct also receives the node itself as inliningTarget.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_DropwhileNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class)));
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_DropwhileNode_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            /**
             * A length of 1 at offset 8 gives the raise node a single state bit, placed just after
             * the IsTypeNode range that ends at bit 7.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_DropwhileNode_UPDATER.subUpdater(8, 1)));

            private DropwhileNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,Object arg0Value,Object[] arg1Value,PKeyword[] arg2Value) {
                {
                    // Reads the volatile-free field once into a local, so the bit test and the
                    // later logic use one snapshot.
                    int state_0_ = this.state_0_;
                    // The fast path requires the bit and both cached children. The null checks
                    // cover a thread that sees the bit before those field writes become visible.
                    if ((state_0_ & 0b1) != 0 /* is-active construct(VirtualFrame, Object, Object[], PKeyword[], Node, HasObjectInitNode, PyObjectGetIter, IsTypeNode, PythonLanguage, GetInstanceShape, PRaiseNode) */) {
                        TypeNodes.HasObjectInitNode hasObjectInitNode__ = hasObjectInitNode_;
                        if (hasObjectInitNode__ != null) {
                            TypeNodes.GetInstanceShape getInstanceShape__ = getInstanceShape_;
                            if (getInstanceShape__ != null) {
                                Node inliningTarget__ = this;
                                // The language is looked up on every call rather than stored in a
                                // field.
                                PythonLanguage language__ = PythonLanguage.get(this);
                                return DropwhileBuiltins.DropwhileNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, language__, getInstanceShape__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Invalidates compiled code that assumed the current state before specializing,
                // because specializing changes state_0_ and the child fields.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Reached on the first call, or whenever the fast path found a cached child still
                // null.
                return executeAndSpecialize(frameValue, arg0Value,arg1Value,arg2Value);
            }

            /**
             * Creates both cached children and inserts them with insert so they are adopted into
             * this node's tree. Each child is published with a store-store fence before its field
             * write, and bit 0 is set only after both are stored, so a reader that sees the bit
             * sees constructed children.
             */
            private PDropwhile executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                PythonLanguage language__ = null;
                inliningTarget__ = this;
                TypeNodes.HasObjectInitNode hasObjectInitNode__ = this.insert(TypeNodesFactory.HasObjectInitNodeGen.create());
                // A null here would look the same as "not initialized" to the fast path, which
                // would then loop back into specialization on every call, so it is rejected
                // immediately.
                Objects.requireNonNull(hasObjectInitNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                hasObjectInitNode_ = hasObjectInitNode__;
                language__ = PythonLanguage.get(this);
                TypeNodes.GetInstanceShape getInstanceShape__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                getInstanceShape_ = getInstanceShape__;
                // Set only after both fields are published; the other bits of state_0_, owned by
                // the inlined nodes, are preserved by the OR.
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                // Same call as the fast path, passing the freshly created children and the shared
                // inlined nodes.
                return DropwhileBuiltins.DropwhileNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, language__, getInstanceShape__, INLINED_RAISE_NODE_);
            }

        }
    }

    /**
     * Builds the node that takes the iterator object and returns the result of
     * DropwhileBuiltins.IterNode.iter for it.
     */
    @GeneratedBy(DropwhileBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<DropwhileBuiltins.IterNode> {

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<DropwhileBuiltins.IterNode> getNodeClass() {
            return DropwhileBuiltins.IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single entry for the one non-frame argument, the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DropwhileBuiltins.IterNode createNode(Object... arguments) {
            // Only the empty argument array is accepted; anything else throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DropwhileBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DropwhileBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(DropwhileBuiltins.IterNode.class)
        public static final class IterNodeGen extends DropwhileBuiltins.IterNode {

            /**
             * No inlined nodes share this field, so any non-zero value means a PDropwhile has been
             * accepted at least once.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,Object arg0Value) {
                {
                    int state_0_ = this.state_0_;
                    // The fast path needs no cached children, only a non-zero state and a receiver
                    // that is a PDropwhile. Any other receiver drops to executeAndSpecialize,
                    // which rejects it.
                    if (state_0_ != 0 && arg0Value instanceof PDropwhile) {
                        PDropwhile selfObject__ = (PDropwhile) arg0Value;
                        return DropwhileBuiltins.IterNode.iter(selfObject__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Specializes on the first PDropwhile receiver. There are no children to create, so
             * the only effect is setting bit 0.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PDropwhile) {
                    PDropwhile selfObject__ = (PDropwhile) arg0Value;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return DropwhileBuiltins.IterNode.iter(selfObject__);
                }
                // A receiver that is not a PDropwhile, such as an int, fails here without changing
                // state_0_, so a later valid call still specializes normally.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Builds the node that advances the iterator via DropwhileBuiltins.NextNode.next, passing it
     * slot lookup, slot invocation, call and truthiness nodes plus two profiles.
     */
    @GeneratedBy(DropwhileBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<DropwhileBuiltins.NextNode> {

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        private NextNodeFactory() {
        }

        @Override
        public Class<DropwhileBuiltins.NextNode> getNodeClass() {
            return DropwhileBuiltins.NextNode.class;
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
        public DropwhileBuiltins.NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DropwhileBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DropwhileBuiltins.NextNode create() {
            return new NextNodeGen();
        }

        @GeneratedBy(DropwhileBuiltins.NextNode.class)
        public static final class NextNodeGen extends DropwhileBuiltins.NextNode {

            /**
             * Bit 0 marks the next path as ready. Bits 1–24 belong to the inlined
             * GetObjectSlotsNode, bits 25–28 to CallSlotTpIterNextNode and bit 29 to the branch
             * profile. The loop profile keeps its data in the separate long and int fields below.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Storage owned by the inlined slot lookup node: two child references and one
             * compilation-final Object value.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlots__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlots__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getSlots__field3_;
            /**
             * Four child references owned by the inlined iterator-next slot caller.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callIterNext__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callIterNext__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callIterNext__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callIterNext__field4_;
            /**
             * Cached call node, null until specialization; part of the fast-path readiness check
             * together with isTrue_.
             */
            @Node.Child private CallNode callNode_;
            /**
             * Cached truthiness node, created in the same specialization step as callNode_.
             */
            @Node.Child private PyObjectIsTrueNode isTrue_;
            /**
             * Counters of the inlined loop condition profile; they live in their own long and int
             * fields rather than in state_0_.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long loopProfile__field0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int loopProfile__field1_;

            private static final InlineSupport.StateField STATE_0_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final TpSlots.GetObjectSlotsNode INLINED_GET_SLOTS_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, STATE_0_NextNode_UPDATER.subUpdater(1, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlots__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlots__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlots__field3_", Object.class)));
            private static final TpSlotIterNext.CallSlotTpIterNextNode INLINED_CALL_ITER_NEXT_ = TpSlotIterNextFactory.CallSlotTpIterNextNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotIterNext.CallSlotTpIterNextNode.class, STATE_0_NextNode_UPDATER.subUpdater(25, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callIterNext__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callIterNext__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callIterNext__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callIterNext__field4_", Node.class)));
            /**
             * A single-bit branch profile at offset 29, directly after the 25–28 range of the
             * iterator-next caller.
             */
            private static final InlinedBranchProfile INLINED_DONE_DROPPING_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_NextNode_UPDATER.subUpdater(29, 1)));
            /**
             * Bound to the two dedicated fields through LongField and IntField handles instead of
             * a state sub-updater.
             */
            private static final InlinedLoopConditionProfile INLINED_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "loopProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "loopProfile__field1_")));

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,Object arg0Value) {
                {
                    int state_0_ = this.state_0_;
                    // Fast path: bit 0, a PDropwhile receiver and both cached children must all
                    // hold. The null checks cover a thread that sees the bit before the child
                    // stores.
                    if ((state_0_ & 0b1) != 0 /* is-active next(VirtualFrame, PDropwhile, Node, GetObjectSlotsNode, CallSlotTpIterNextNode, CallNode, PyObjectIsTrueNode, InlinedBranchProfile, InlinedLoopConditionProfile) */) {
                        if (arg0Value instanceof PDropwhile) {
                            {
                                CallNode callNode__ = callNode_;
                                if (callNode__ != null) {
                                    PyObjectIsTrueNode isTrue__ = isTrue_;
                                    if (isTrue__ != null) {
                                        Node inliningTarget__ = this;
                                        return DropwhileBuiltins.NextNode.next(frameValue, (PDropwhile) arg0Value, inliningTarget__, INLINED_GET_SLOTS_, INLINED_CALL_ITER_NEXT_, callNode__, isTrue__, INLINED_DONE_DROPPING_PROFILE_, INLINED_LOOP_PROFILE_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Any failed check invalidates compiled code before specializing, since
                // specialization rewrites fields that compiled code treats as constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * On a PDropwhile receiver this creates and adopts the call and truthiness nodes,
             * fences before each store and sets bit 0 last, then performs the same call as the
             * fast path.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PDropwhile) {
                    inliningTarget__ = this;
                    CallNode callNode__ = this.insert(CallNode.create());
                    // A null cached node would make the fast path's null check fail on every call,
                    // so it is rejected immediately.
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    callNode_ = callNode__;
                    PyObjectIsTrueNode isTrue__ = this.insert(PyObjectIsTrueNode.create());
                    Objects.requireNonNull(isTrue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    isTrue_ = isTrue__;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return DropwhileBuiltins.NextNode.next(frameValue, (PDropwhile) arg0Value, inliningTarget__, INLINED_GET_SLOTS_, INLINED_CALL_ITER_NEXT_, callNode__, isTrue__, INLINED_DONE_DROPPING_PROFILE_, INLINED_LOOP_PROFILE_);
                }
                // Non-PDropwhile receivers are rejected with both the node and the offending
                // value, and state_0_ is left unchanged.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Builds the node that produces the reduce tuple for pickling through
     * DropwhileBuiltins.ReduceNode.reduce, which uses a class lookup and the language.
     */
    @GeneratedBy(DropwhileBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<DropwhileBuiltins.ReduceNode> {

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<DropwhileBuiltins.ReduceNode> getNodeClass() {
            return DropwhileBuiltins.ReduceNode.class;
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
        public DropwhileBuiltins.ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DropwhileBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DropwhileBuiltins.ReduceNode create() {
            return new ReduceNodeGen();
        }

        @GeneratedBy(DropwhileBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends DropwhileBuiltins.ReduceNode {

            /**
             * Bit 0 marks the reduce path as ready; bits 1–16 belong to the inlined GetClassNode.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Two child references owned by the inlined class lookup node.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;

            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Offset 1 and length 16 keep the class node's bits clear of bit 0.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,Object arg0Value) {
                {
                    int state_0_ = this.state_0_;
                    // Only bit 0 and the receiver type are checked, because the class node is
                    // inlined and has no field that could still be null.
                    if ((state_0_ & 0b1) != 0 /* is-active reduce(PDropwhile, Node, GetClassNode, PythonLanguage) */) {
                        if (arg0Value instanceof PDropwhile) {
                            Node inliningTarget__ = this;
                            // The language is fetched per call, as in the constructor node.
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return DropwhileBuiltins.ReduceNode.reduce((PDropwhile) arg0Value, inliningTarget__, INLINED_GET_CLASS_NODE_, language__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Specializes on a PDropwhile receiver by setting bit 0, keeping any bits the inlined
             * class node has already written.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                PythonLanguage language__ = null;
                if (arg0Value instanceof PDropwhile) {
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1/* is-state_0 reduce(PDropwhile, Node, GetClassNode, PythonLanguage) */;
                    this.state_0_ = state_0;
                    return DropwhileBuiltins.ReduceNode.reduce((PDropwhile) arg0Value, inliningTarget__, INLINED_GET_CLASS_NODE_, language__);
                }
                // Receivers of any other type throw, and state_0_ is left as it was.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Builds the node that restores the iterator's state from a pickled value, calling
     * DropwhileBuiltins.SetStateNode.setState with a boolean cast node and a raise node.
     */
    @GeneratedBy(DropwhileBuiltins.SetStateNode.class)
    public static final class SetStateNodeFactory implements NodeFactory<DropwhileBuiltins.SetStateNode> {

        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        private SetStateNodeFactory() {
        }

        @Override
        public Class<DropwhileBuiltins.SetStateNode> getNodeClass() {
            return DropwhileBuiltins.SetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, for the receiver and the state value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DropwhileBuiltins.SetStateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DropwhileBuiltins.SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DropwhileBuiltins.SetStateNode create() {
            return new SetStateNodeGen();
        }

        @GeneratedBy(DropwhileBuiltins.SetStateNode.class)
        public static final class SetStateNodeGen extends DropwhileBuiltins.SetStateNode {

            /**
             * Bit 0 marks the setState path as ready. Bits 1–22 belong to the inlined
             * CastToJavaBooleanNode and bit 23 to the inlined PRaiseNode.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Three child references owned by the inlined boolean cast node.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToBoolean__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToBoolean__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToBoolean__field3_;

            private static final InlineSupport.StateField STATE_0_SetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final CastToJavaBooleanNode INLINED_CAST_TO_BOOLEAN_ = CastToJavaBooleanNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, STATE_0_SetStateNode_UPDATER.subUpdater(1, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToBoolean__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToBoolean__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToBoolean__field3_", Node.class)));
            /**
             * Its single bit at offset 23 follows the 1–22 range of the cast node.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_SetStateNode_UPDATER.subUpdater(23, 1)));

            private SetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,Object arg0Value,Object arg1Value) {
                {
                    int state_0_ = this.state_0_;
                    // The state argument is passed through unchecked; only the receiver must be a
                    // PDropwhile. Converting and validating the value is left to setState and its
                    // cast and raise nodes.
                    if ((state_0_ & 0b1) != 0 /* is-active setState(PDropwhile, Object, Node, CastToJavaBooleanNode, PRaiseNode) */) {
                        if (arg0Value instanceof PDropwhile) {
                            Node inliningTarget__ = this;
                            return DropwhileBuiltins.SetStateNode.setState((PDropwhile) arg0Value, arg1Value, inliningTarget__, INLINED_CAST_TO_BOOLEAN_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Specializes on the receiver type alone: setting bit 0 is the only change, since both
             * helpers are inlined.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PDropwhile) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1/* is-state_0 setState(PDropwhile, Object, Node, CastToJavaBooleanNode, PRaiseNode) */;
                    this.state_0_ = state_0;
                    return DropwhileBuiltins.SetStateNode.setState((PDropwhile) arg0Value, arg1Value, inliningTarget__, INLINED_CAST_TO_BOOLEAN_, INLINED_RAISE_NODE_);
                }
                // Both arguments are reported in the exception, although only the receiver type
                // caused the failure.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Returns an unmodifiable list in a fixed order: constructor, iter, next, reduce, setstate.
     * Each entry is the singleton of its factory, so repeated calls hand out the same factory
     * objects.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(DropwhileNodeFactory.getInstance(), IterNodeFactory.getInstance(), NextNodeFactory.getInstance(), ReduceNodeFactory.getInstance(), SetStateNodeFactory.getInstance());
    }
}
