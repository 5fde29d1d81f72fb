/*
 * Holds the node factories and node classes behind four starmap built-ins: constructing the
 * object, iterating it, fetching the next item and reducing it. Each node caches one
 * specialization, marked by bit 0 of its state_ field. The first call goes through
 * executeAndSpecialize, which creates any cached child nodes, sets the bit and runs the operation.
 * Later calls take the fast path in execute for as long as the bit and the children are in place.
 * Helper nodes inlined into a node keep their own state in other bit ranges of that same state_
 * int, through STATE_UPDATER, and in reference fields of the host node.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.itertools.StarmapBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.itertools.StarmapBuiltins.NextNode;
import com.oracle.graal.python.builtins.objects.itertools.StarmapBuiltins.ReduceNode;
import com.oracle.graal.python.builtins.objects.itertools.StarmapBuiltins.StarmapNode;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetInstanceShape;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.HasObjectInitNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsTypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.GetInstanceShapeNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.HasObjectInitNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.IsTypeNodeGen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNextFactory;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.positional.ExecutePositionalStarargsNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Only a namespace for the four factory classes; it has no state, and getFactories at the end
 * exposes the factories.
 */
@GeneratedBy(StarmapBuiltins.class)
public final class StarmapBuiltinsFactory {

    @GeneratedBy(StarmapBuiltins.IterNode.class)
    @SuppressWarnings("unused")
    public static final class IterNodeFactory implements NodeFactory<IterNode> {

        /**
         * One shared factory instance, which getInstance hands out; the factory holds no per-node
         * state, so sharing it is enough.
         */
        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        @GeneratedBy(StarmapBuiltins.IterNode.class)
        public static final class IterNodeGen extends IterNode {

            @CompilationFinal private int state_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                // Fast path: it applies only after an earlier call has set bit 0 and only while
                // self is a PStarmap; anything else falls through to specialization.
                int state = state_;
                if (state != 0 /* is-active iter(PStarmap) */ && self instanceof PStarmap) {
                    PStarmap selfCast0_ = (PStarmap) self;
                    return iter(selfCast0_);
                }
                // State is about to change, so compiled code that assumed the old state is dropped
                // before execution continues in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            private Object executeAndSpecialize(Object self) {
                int state = state_;
                if (self instanceof PStarmap) {
                    PStarmap selfCast0_ = (PStarmap) self;
                    // The bit is stored before iter runs, so the next call with a PStarmap already
                    // takes the fast path in execute.
                    state = state | 0b1 /* add-active iter(PStarmap) */;
                    state_ = state;
                    return iter(selfCast0_);
                }
                // No specialization fits a self that is not a PStarmap; the exception carries this
                // node and the offending value.
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }
        private IterNodeFactory() {
        }

        @Override
        public Class<IterNode> getNodeClass() {
            return IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node takes one executed operand, self.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature means the node is built with no bindings; createNode
            // enforces this.
            return List.of(List.of());
        }

        @Override
        public IterNode createNode(Object... bindings) {
            // Only the no-argument form is accepted; any binding fails with
            // IllegalArgumentException instead of being ignored.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IterNode create() {
            return new IterNodeGen();
        }

    }

    @GeneratedBy(StarmapBuiltins.NextNode.class)
    @SuppressWarnings("unused")
    public static final class NextNodeFactory implements NodeFactory<NextNode> {

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        @GeneratedBy(StarmapBuiltins.NextNode.class)
        public static final class NextNodeGen extends NextNode {

            /**
             * One state field shared by this node and its inlined helpers; bit 0 is this node's
             * own specialization flag, and subUpdater hands each helper its own bit range.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
            /**
             * The inlined slot lookup uses 24 state bits starting at offset 1 (bits 1 to 24), plus
             * three fields of this node for its child nodes and cached value.
             */
            private static final TpSlots.GetObjectSlotsNode INLINED_GET_SLOTS = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, STATE_UPDATER.subUpdater(1, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsNode1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsNode2", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsValue", Object.class)));
            /**
             * The inlined next-slot call uses 4 bits starting at offset 25 (bits 25 to 28), plus
             * four node fields, so all state used here fits within bits 0 to 28 of the int.
             */
            private static final TpSlotIterNext.CallSlotTpIterNextNode INLINED_CALL_ITER_NEXT = TpSlotIterNextFactory.CallSlotTpIterNextNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotIterNext.CallSlotTpIterNextNode.class, STATE_UPDATER.subUpdater(25, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callIterNextNode1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callIterNextNode2", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callIterNextNode3", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callIterNextNode4", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_;
            @Child @UnsafeAccessedField private Node getSlotsNode1;
            @Child @UnsafeAccessedField private Node getSlotsNode2;
            @CompilationFinal @UnsafeAccessedField private Object getSlotsValue;
            @Child @UnsafeAccessedField private Node callIterNextNode1;
            @Child @UnsafeAccessedField private Node callIterNextNode2;
            @Child @UnsafeAccessedField private Node callIterNextNode3;
            @Child @UnsafeAccessedField private Node callIterNextNode4;
            /**
             * Ordinary cached children; both stay null until executeAndSpecialize creates them,
             * and the fast path checks them for null.
             */
            @Child private CallNode callNode;
            @Child private ExecutePositionalStarargsNode getArgsNode;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int state = state_;
                // The fast path needs bit 0, a PStarmap self and both cached children present; if
                // either child is still null, control falls through to specialization.
                if ((state & 0b1) != 0 /* is-active nextPos(VirtualFrame, PStarmap, Node, GetObjectSlotsNode, CallSlotTpIterNextNode, CallNode, ExecutePositionalStarargsNode) */ && self instanceof PStarmap) {
                    PStarmap selfCast0_ = (PStarmap) self;
                    CallNode callNodeValue = this.callNode;
                    if (callNodeValue != null) {
                        ExecutePositionalStarargsNode getArgsNodeValue = this.getArgsNode;
                        if (getArgsNodeValue != null) {
                            // Inlined helpers keep their state in fields of this node, so this
                            // node is passed as the target they read and write.
                            Node inliningTarget_ = this;
                            return nextPos(frameValue, selfCast0_, inliningTarget_, INLINED_GET_SLOTS, INLINED_CALL_ITER_NEXT, callNodeValue, getArgsNodeValue);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object self) {
                int state = state_;
                Node inliningTarget_1 = null;
                if (self instanceof PStarmap) {
                    PStarmap selfCast0_ = (PStarmap) self;
                    inliningTarget_1 = this;
                    // insert adopts the new CallNode as a child of this node before it is stored
                    // in the field.
                    CallNode callNodeValue = this.insert((CallNode.create()));
                    // A null child would look uninitialized to the fast path's null check, so an
                    // initializer that returns null fails at once.
                    Objects.requireNonNull(callNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the fully built child visible before the field that
                    // publishes it, so a thread reading the field never sees a half-built node.
                    VarHandle.storeStoreFence();
                    this.callNode = callNodeValue;
                    ExecutePositionalStarargsNode getArgsNodeValue = this.insert((ExecutePositionalStarargsNode.create()));
                    Objects.requireNonNull(getArgsNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getArgsNode = getArgsNodeValue;
                    // The state bit is set only after both children have been stored, so a
                    // fast-path reader that sees the bit finds them already published.
                    state = state | 0b1 /* add-active nextPos(VirtualFrame, PStarmap, Node, GetObjectSlotsNode, CallSlotTpIterNextNode, CallNode, ExecutePositionalStarargsNode) */;
                    state_ = state;
                    return nextPos(frameValue, selfCast0_, inliningTarget_1, INLINED_GET_SLOTS, INLINED_CALL_ITER_NEXT, callNodeValue, getArgsNodeValue);
                }
                // A self that is not a PStarmap matches no specialization and is rejected with
                // this node and the value.
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }
        private NextNodeFactory() {
        }

        @Override
        public Class<NextNode> getNodeClass() {
            return NextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One executed operand, self.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public NextNode createNode(Object... bindings) {
            // Only zero bindings are accepted; anything else raises IllegalArgumentException.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NextNode create() {
            // Each call returns a new node with empty state, which specializes on its first
            // execution.
            return new NextNodeGen();
        }

    }

    @GeneratedBy(StarmapBuiltins.ReduceNode.class)
    @SuppressWarnings("unused")
    public static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        @GeneratedBy(StarmapBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends ReduceNode {

            /**
             * State field shared by this node (bit 0) and its inlined class lookup.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
            /**
             * The inlined class lookup uses 16 bits starting at offset 1 (bits 1 to 16) and two
             * reference fields of this node for its children.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode2", Node.class)));

            /**
             * Bit 0 marks reducePos as active; the higher bits belong to the inlined GetClassNode.
             */
            @CompilationFinal @UnsafeAccessedField private int state_;
            @Child @UnsafeAccessedField private Node getClassNode1;
            @Child @UnsafeAccessedField private Node getClassNode2;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int state = state_;
                // The fast path needs only bit 0 and a PStarmap self, because this node has no
                // separately allocated children to check.
                if ((state & 0b1) != 0 /* is-active reducePos(PStarmap, Node, GetClassNode, PythonLanguage) */ && self instanceof PStarmap) {
                    PStarmap selfCast0_ = (PStarmap) self;
                    Node inliningTarget_ = this;
                    // The language is looked up from this node on every call instead of being kept
                    // in a field.
                    PythonLanguage language = PythonLanguage.get(this);
                    return reducePos(selfCast0_, inliningTarget_, INLINED_GET_CLASS_NODE, language);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            private Object executeAndSpecialize(Object self) {
                int state = state_;
                // These locals start as null and are only filled on the PStarmap branch, which is
                // the only branch that uses them.
                PythonLanguage language = null;
                Node inliningTarget_1 = null;
                if (self instanceof PStarmap) {
                    PStarmap selfCast0_ = (PStarmap) self;
                    inliningTarget_1 = this;
                    language = PythonLanguage.get(this);
                    // The bit is recorded before reducePos runs, so later calls skip this slow
                    // path.
                    state = state | 0b1 /* add-active reducePos(PStarmap, Node, GetClassNode, PythonLanguage) */;
                    state_ = state;
                    return reducePos(selfCast0_, inliningTarget_1, INLINED_GET_CLASS_NODE, language);
                }
                // A self that is not a PStarmap matches no specialization.
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }
        private ReduceNodeFactory() {
        }

        @Override
        public Class<ReduceNode> getNodeClass() {
            return ReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One executed operand, self.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ReduceNode createNode(Object... bindings) {
            // Only the no-argument form is accepted.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReduceNode create() {
            // Each call returns a new, unspecialized ReduceNode.
            return new ReduceNodeGen();
        }

    }

    @GeneratedBy(StarmapBuiltins.StarmapNode.class)
    @SuppressWarnings("unused")
    public static final class StarmapNodeFactory implements NodeFactory<StarmapNode> {

        private static final StarmapNodeFactory STARMAP_NODE_FACTORY_INSTANCE = new StarmapNodeFactory();

        @GeneratedBy(StarmapBuiltins.StarmapNode.class)
        public static final class StarmapNodeGen extends StarmapNode {

            /**
             * State field shared by this node and three inlined helpers; bit 0 is this node's own
             * flag.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
            /**
             * The inlined iterator lookup uses 2 bits starting at offset 1 (bits 1 and 2) and one
             * child field.
             */
            private static final PyObjectGetIter INLINED_GET_ITER = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIterNode", Node.class)));
            /**
             * The inlined type check uses 5 bits starting at offset 3 (bits 3 to 7) and one child
             * field.
             */
            private static final IsTypeNode INLINED_IS_TYPE_NODE = IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(IsTypeNode.class, STATE_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode", Node.class)));
            /**
             * The inlined raise node uses a single bit (bit 8) and no reference fields.
             */
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_UPDATER.subUpdater(8, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_;
            /**
             * Ordinary cached children; like callNode in the next node, they are null until the
             * first execution creates them.
             */
            @Child private HasObjectInitNode hasObjectInitNode;
            @Child @UnsafeAccessedField private Node getIterNode;
            @Child @UnsafeAccessedField private Node isTypeNode;
            @Child private GetInstanceShape getInstanceShape;

            private StarmapNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object cls, Object[] varargs, PKeyword[] kwargs) {
                int state = state_;
                // There is no type guard on cls, varargs or kwargs: once bit 0 and both children
                // are present, every call goes straight to construct.
                if ((state & 0b1) != 0 /* is-active construct(VirtualFrame, Object, Object[], PKeyword[], Node, HasObjectInitNode, PyObjectGetIter, IsTypeNode, PythonLanguage, GetInstanceShape, PRaiseNode) */) {
                    HasObjectInitNode hasObjectInitNodeValue = this.hasObjectInitNode;
                    if (hasObjectInitNodeValue != null) {
                        GetInstanceShape getInstanceShapeValue = this.getInstanceShape;
                        if (getInstanceShapeValue != null) {
                            Node inliningTarget_ = this;
                            // The language is fetched on each call and passed to construct along
                            // with the cached shape node.
                            PythonLanguage language = PythonLanguage.get(this);
                            return construct(frameValue, cls, varargs, kwargs, inliningTarget_, hasObjectInitNodeValue, INLINED_GET_ITER, INLINED_IS_TYPE_NODE, language, getInstanceShapeValue, INLINED_RAISE_NODE);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, cls, varargs, kwargs);
            }

            /**
             * Unlike the other nodes, this slow path has no failure branch: it always installs the
             * single specialization and then delegates to construct.
             */
            private PStarmap executeAndSpecialize(VirtualFrame frameValue, Object cls, Object[] varargs,
                            PKeyword[] kwargs) {
                int state = state_;
                PythonLanguage language = null;
                Node inliningTarget_ = null;
                inliningTarget_ = this;
                // The HasObjectInitNode child is created, adopted and checked for null the same
                // way as the children in NextNodeGen.
                HasObjectInitNode hasObjectInitNodeValue = this.insert((HasObjectInitNodeGen.create()));
                Objects.requireNonNull(hasObjectInitNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.hasObjectInitNode = hasObjectInitNodeValue;
                language = PythonLanguage.get(this);
                // The GetInstanceShape child follows the same create, check, fence and publish
                // sequence.
                GetInstanceShape getInstanceShapeValue = this.insert((GetInstanceShapeNodeGen.create()));
                Objects.requireNonNull(getInstanceShapeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getInstanceShape = getInstanceShapeValue;
                // Bit 0 is set only after both children are published, keeping the fast path's
                // view of the state consistent.
                state = state | 0b1 /* add-active construct(VirtualFrame, Object, Object[], PKeyword[], Node, HasObjectInitNode, PyObjectGetIter, IsTypeNode, PythonLanguage, GetInstanceShape, PRaiseNode) */;
                state_ = state;
                return construct(frameValue, cls, varargs, kwargs, inliningTarget_, hasObjectInitNodeValue, INLINED_GET_ITER, INLINED_IS_TYPE_NODE, language, getInstanceShapeValue, INLINED_RAISE_NODE);
            }

        }
        private StarmapNodeFactory() {
        }

        @Override
        public Class<StarmapNode> getNodeClass() {
            return StarmapNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three executed operands, in order: cls, varargs and kwargs.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public StarmapNode createNode(Object... bindings) {
            // Only the no-argument form is accepted; any binding raises IllegalArgumentException.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<StarmapNode> getInstance() {
            return STARMAP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StarmapNode create() {
            // Each call returns a new, unspecialized StarmapNode.
            return new StarmapNodeGen();
        }

    }

    /**
     * The four factories are listed as StarmapNode, IterNode, NextNode, ReduceNode; the list
     * returned by List.of cannot be modified.
     */
    public static List<com.oracle.truffle.api.dsl.NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
            StarmapNodeFactory.getInstance(),
            IterNodeFactory.getInstance(),
            NextNodeFactory.getInstance(),
            ReduceNodeFactory.getInstance());
    }

}
