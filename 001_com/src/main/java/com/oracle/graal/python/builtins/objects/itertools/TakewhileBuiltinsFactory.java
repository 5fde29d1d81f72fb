/*
 * Supplies the node factories for four takewhile builtins: a constructor node plus nodes for the
 * iter, next and reduce operations on PTakewhile. Each factory is a stateless singleton that
 * reports its node class and signatures and builds a fresh node through create. Each node keeps an
 * int state whose bit 0 marks that its single path is ready, and whose higher bits belong to
 * helper nodes stored in the node's own fields. On the first call the node builds and caches its
 * helpers, sets bit 0, and then calls the matching TakewhileBuiltins static method. Later calls
 * take a fast path that passes the cached helpers straight to that method.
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
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TakewhileBuiltins.class)
public final class TakewhileBuiltinsFactory {

    /**
     * Returns an immutable list in the fixed order constructor, iter, next, reduce. Every entry is
     * a shared singleton, so repeated calls yield the same factory objects.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(TakewhileNodeFactory.getInstance(), IterNodeFactory.getInstance(), NextNodeFactory.getInstance(), ReduceNodeFactory.getInstance());
    }

    @GeneratedBy(TakewhileBuiltins.TakewhileNode.class)
    public static final class TakewhileNodeFactory implements NodeFactory<TakewhileBuiltins.TakewhileNode> {

        private TakewhileNodeFactory() {
        }

        @Override
        public Class<TakewhileBuiltins.TakewhileNode> getNodeClass() {
            return TakewhileBuiltins.TakewhileNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry for each value that execute receives after the frame: the type, the
            // positional arguments and the keywords.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature means the node is built with no constructor arguments,
            // which matches createNode below.
            return List.of(List.of());
        }

        @Override
        public TakewhileBuiltins.TakewhileNode createNode(Object... arguments) {
            // Only the zero-argument form is accepted; for example, createNode(x) throws
            // IllegalArgumentException rather than ignoring x.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Created eagerly and held for the life of the class, so getInstance needs no
         * synchronization.
         */
        private static final TakewhileNodeFactory TAKEWHILE_NODE_FACTORY_INSTANCE = new TakewhileNodeFactory();

        public static NodeFactory<TakewhileBuiltins.TakewhileNode> getInstance() {
            return TAKEWHILE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Never returns null, and each call yields a new, unspecialized node whose state is 0.
         */
        @NeverDefault
        public static TakewhileBuiltins.TakewhileNode create() {
            return new TakewhileNodeGen();
        }

        @GeneratedBy(TakewhileBuiltins.TakewhileNode.class)
        public static final class TakewhileNodeGen extends TakewhileBuiltins.TakewhileNode {

            /**
             * Bit 0 marks the construct path as ready. Bits 1-2 belong to the inlined get-iter
             * helper, bits 3-7 to the is-type helper and bit 8 to the raise helper, as set by the
             * subUpdater offsets and lengths below. Compiled code treats the field as a constant,
             * so any change must first invalidate that code.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private TypeNodes.HasObjectInitNode hasObjectInitNode_;
            /**
             * Storage for the inlined get-iter helper's child node. The helper reaches it through
             * a reference field looked up by name, so renaming it breaks the lookup in
             * INLINED_GET_ITER_.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node isTypeNode__field1_;
            @Child private TypeNodes.GetInstanceShape getInstanceShape_;

            private static final InlineSupport.StateField STATE_0_TakewhileNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined helpers are static and shared by every instance. They keep their state
             * in the executing node's fields through these updaters, so the node passed as the
             * inlining target must be the one that declares those fields.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_TakewhileNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class)));
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_TakewhileNode_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_TakewhileNode_UPDATER.subUpdater(8, 1)));

            private TakewhileNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object typeValue, Object[] argsValue, PKeyword[] kwdsValue) {
                // The state is read once into a local, so the test below sees one consistent
                // value.
                int state_0 = state_0_;
                // The fast path needs bit 0 and both cached children. Checking for null guards
                // against running before executeAndSpecialize has stored them.
                if ((state_0 & 0b1) != 0 /* is-active construct(VirtualFrame, Object, Object[], PKeyword[], Node, TypeNodes.HasObjectInitNode, PyObjectGetIter, IsTypeNode, PythonLanguage, GetInstanceShape, PRaiseNode) */) {
                    TypeNodes.HasObjectInitNode hasObjectInitNodeValue = this.hasObjectInitNode_;
                    if (hasObjectInitNodeValue != null) {
                        TypeNodes.GetInstanceShape getInstanceShapeValue = this.getInstanceShape_;
                        if (getInstanceShapeValue != null) {
                            return TakewhileBuiltins.TakewhileNode.construct(frameValue, typeValue, argsValue, kwdsValue, this, hasObjectInitNodeValue, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, PythonLanguage.get(this), getInstanceShapeValue, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Leaving compiled code here is required, because the slow path writes fields that
                // compiled code treats as constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, typeValue, argsValue, kwdsValue);
            }

            /**
             * Slow path. It builds and adopts the two cached helper nodes, publishes them, marks
             * the path ready, and then does the same construct call as the fast path. Because no
             * type check is made, every input ends up in construct.
             */
            @SuppressWarnings("unused")
            private PTakewhile executeAndSpecialize(VirtualFrame frameValue, Object typeValue, Object[] argsValue, PKeyword[] kwdsValue) {
                int state_0 = state_0_;
                PythonLanguage language = null;
                Node inliningTarget = null;
                inliningTarget = this;
                // insert adopts the new node as a child of this node, so it takes part in the
                // tree.
                TypeNodes.HasObjectInitNode hasObjectInitNodeValue = this.insert(TypeNodesFactory.HasObjectInitNodeGen.create());
                // A null here would mean a helper factory broke its never-default contract, and
                // the fast path would then loop back into this method.
                Objects.requireNonNull(hasObjectInitNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence keeps the helper's own initialization writes ahead of the field write,
                // so a thread that reads a non-null field sees a fully built node.
                VarHandle.storeStoreFence();
                this.hasObjectInitNode_ = hasObjectInitNodeValue;
                language = PythonLanguage.get(this);
                TypeNodes.GetInstanceShape getInstanceShapeValue = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                Objects.requireNonNull(getInstanceShapeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getInstanceShape_ = getInstanceShapeValue;
                // Bit 0 is set only after both cached fields are written, so the fast path never
                // sees the bit while a child is still missing.
                state_0_ = state_0 = state_0 | 0b1 /* add-active construct(VirtualFrame, Object, Object[], PKeyword[], Node, TypeNodes.HasObjectInitNode, PyObjectGetIter, IsTypeNode, PythonLanguage, GetInstanceShape, PRaiseNode) */;
                // Here this node is the inlining target, the same node the fast path passes as
                // this.
                return TakewhileBuiltins.TakewhileNode.construct(frameValue, typeValue, argsValue, kwdsValue, inliningTarget, hasObjectInitNodeValue, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, language, getInstanceShapeValue, INLINED_RAISE_NODE_);
            }

        }
    }

    @GeneratedBy(TakewhileBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<TakewhileBuiltins.IterNode> {

        private IterNodeFactory() {
        }

        @Override
        public Class<TakewhileBuiltins.IterNode> getNodeClass() {
            return TakewhileBuiltins.IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single entry, for the self value.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TakewhileBuiltins.IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        public static NodeFactory<TakewhileBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TakewhileBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(TakewhileBuiltins.IterNode.class)
        public static final class IterNodeGen extends TakewhileBuiltins.IterNode {

            /**
             * Any non-zero value means the PTakewhile path is ready. No inlined helpers share this
             * field.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // Both the state and the runtime type must match. For example, a PTakewhile
                // argument with state 1 goes straight to iter, while any other object falls to the
                // slow path.
                if (state_0 != 0 /* is-active iter(PTakewhile) */
                        && selfValue instanceof PTakewhile) {
                    PTakewhile selfValue_ = (PTakewhile) selfValue;
                    return TakewhileBuiltins.IterNode.iter(selfValue_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * The only accepted input is PTakewhile, which sets bit 0 and delegates. Anything else
             * throws below.
             */
            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PTakewhile) {
                    PTakewhile selfValue_ = (PTakewhile) selfValue;
                    state_0_ = state_0 = state_0 | 0b1 /* add-active iter(PTakewhile) */;
                    return TakewhileBuiltins.IterNode.iter(selfValue_);
                }
                // The state is left unchanged, so a later call with a non-PTakewhile value takes
                // the slow path and throws again.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
    }

    @GeneratedBy(TakewhileBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<TakewhileBuiltins.NextNode> {

        private NextNodeFactory() {
        }

        @Override
        public Class<TakewhileBuiltins.NextNode> getNodeClass() {
            return TakewhileBuiltins.NextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single entry, for the self value.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TakewhileBuiltins.NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        public static NodeFactory<TakewhileBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TakewhileBuiltins.NextNode create() {
            return new NextNodeGen();
        }

        @GeneratedBy(TakewhileBuiltins.NextNode.class)
        public static final class NextNodeGen extends TakewhileBuiltins.NextNode {

            /**
             * Bit 0 marks the next path as ready. Bits 1-24 belong to the inlined slot lookup and
             * bits 25-28 to the inlined iter-next call, matching the subUpdater ranges below.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * The inlined slot lookup keeps its state in these three fields. The third field holds
             * an object rather than a node, so it is compilation-final instead of a child.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getSlots__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getSlots__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getSlots__field3_;
            /**
             * The four child fields used by the inlined iter-next call, each reached by name
             * through the reference fields in INLINED_CALL_ITER_NEXT_.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node callIterNext__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node callIterNext__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node callIterNext__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node callIterNext__field4_;
            /**
             * Cached call and truth-test helpers, created once in executeAndSpecialize and reused
             * on every fast call.
             */
            @Child private CallNode callNode_;
            @Child private PyObjectIsTrueNode isTrue_;

            private static final InlineSupport.StateField STATE_0_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final TpSlots.GetObjectSlotsNode INLINED_GET_SLOTS_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, STATE_0_NextNode_UPDATER.subUpdater(1, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlots__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlots__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlots__field3_", Object.class)));
            private static final TpSlotIterNext.CallSlotTpIterNextNode INLINED_CALL_ITER_NEXT_ = TpSlotIterNextFactory.CallSlotTpIterNextNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotIterNext.CallSlotTpIterNextNode.class, STATE_0_NextNode_UPDATER.subUpdater(25, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callIterNext__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callIterNext__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callIterNext__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callIterNext__field4_", Node.class)));

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // The fast path needs bit 0, a PTakewhile self, and both cached helpers present.
                if ((state_0 & 0b1) != 0 /* is-active next(VirtualFrame, PTakewhile, Node, TpSlots.GetObjectSlotsNode, CallSlotTpIterNextNode, CallNode, PyObjectIsTrueNode, PythonLanguage) */
                        && selfValue instanceof PTakewhile) {
                    PTakewhile selfValue_ = (PTakewhile) selfValue;
                    CallNode callNodeValue = this.callNode_;
                    if (callNodeValue != null) {
                        PyObjectIsTrueNode isTrueValue = this.isTrue_;
                        if (isTrueValue != null) {
                            return TakewhileBuiltins.NextNode.next(frameValue, selfValue_, this, INLINED_GET_SLOTS_, INLINED_CALL_ITER_NEXT_, callNodeValue, isTrueValue, PythonLanguage.get(this));
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            /**
             * Slow path for next. It caches the call and truth-test nodes, publishes each behind a
             * fence, sets bit 0, and then performs the same next call. Non-PTakewhile input throws
             * without changing the state.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                PythonLanguage language = null;
                Node inliningTarget = null;
                if (selfValue instanceof PTakewhile) {
                    PTakewhile selfValue_ = (PTakewhile) selfValue;
                    inliningTarget = this;
                    // The helpers are created before the state bit is set, so the fast path's null
                    // checks only fail before the first specialization.
                    CallNode callNodeValue = this.insert(CallNode.create());
                    Objects.requireNonNull(callNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNodeValue;
                    PyObjectIsTrueNode isTrueValue = this.insert(PyObjectIsTrueNode.create());
                    Objects.requireNonNull(isTrueValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.isTrue_ = isTrueValue;
                    language = PythonLanguage.get(this);
                    // The bit is set after both helpers are stored, so a fast-path caller never
                    // sees a half-ready node.
                    state_0_ = state_0 = state_0 | 0b1 /* add-active next(VirtualFrame, PTakewhile, Node, TpSlots.GetObjectSlotsNode, CallSlotTpIterNextNode, CallNode, PyObjectIsTrueNode, PythonLanguage) */;
                    return TakewhileBuiltins.NextNode.next(frameValue, selfValue_, inliningTarget, INLINED_GET_SLOTS_, INLINED_CALL_ITER_NEXT_, callNodeValue, isTrueValue, language);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
    }

    @GeneratedBy(TakewhileBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<TakewhileBuiltins.ReduceNode> {

        private ReduceNodeFactory() {
        }

        @Override
        public Class<TakewhileBuiltins.ReduceNode> getNodeClass() {
            return TakewhileBuiltins.ReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single entry, for the self value.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TakewhileBuiltins.ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        public static NodeFactory<TakewhileBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TakewhileBuiltins.ReduceNode create() {
            return new ReduceNodeGen();
        }

        @GeneratedBy(TakewhileBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends TakewhileBuiltins.ReduceNode {

            /**
             * Bit 0 marks the reduce path as ready, and bits 1-16 belong to the inlined class
             * lookup.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * The two child fields of the inlined class lookup, reached by name from
             * INLINED_GET_CLASS_NODE_.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;

            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // Reduce caches no child nodes of its own, so the fast path needs only the state
                // bit and the PTakewhile type check.
                if ((state_0 & 0b1) != 0 /* is-active reduce(PTakewhile, Node, GetClassNode, PythonLanguage) */
                        && selfValue instanceof PTakewhile) {
                    PTakewhile selfValue_ = (PTakewhile) selfValue;
                    return TakewhileBuiltins.ReduceNode.reduce(selfValue_, this, INLINED_GET_CLASS_NODE_, PythonLanguage.get(this));
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Slow path for reduce. It only records bit 0 and then delegates, because the class
             * lookup helper is static and fills its own fields on use.
             */
            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                PythonLanguage language = null;
                Node inliningTarget = null;
                if (selfValue instanceof PTakewhile) {
                    PTakewhile selfValue_ = (PTakewhile) selfValue;
                    inliningTarget = this;
                    language = PythonLanguage.get(this);
                    state_0_ = state_0 = state_0 | 0b1 /* add-active reduce(PTakewhile, Node, GetClassNode, PythonLanguage) */;
                    return TakewhileBuiltins.ReduceNode.reduce(selfValue_, inliningTarget, INLINED_GET_CLASS_NODE_, language);
                }
                // Any non-PTakewhile self is rejected, and the state stays as it was.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
    }
}
