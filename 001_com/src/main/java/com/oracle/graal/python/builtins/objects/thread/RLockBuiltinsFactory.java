/*
 * Supplies the node factories for five RLock builtins and the self-specializing nodes they create:
 * constructing a lock, checking ownership, restoring a saved acquisition, releasing with a saved
 * state and reading the recursion count. getFactories hands all five factories out as one list,
 * and each factory is a singleton whose createNode accepts no arguments. Every node starts with
 * bit 0 of its state word clear, so its first execute call leaves compiled code, checks the
 * argument types, installs any cached children, sets the bit and then calls the matching method
 * inherited from RLockBuiltins. Later calls stay on the fast path only while that bit is set and
 * the arguments still have the expected types.
 */
package com.oracle.graal.python.builtins.objects.thread;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToJavaUnsignedLongNode;
import com.oracle.graal.python.nodes.util.CastToJavaUnsignedLongNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(RLockBuiltins.class)
public final class RLockBuiltinsFactory {

    /**
     * The list holds one factory per nested class below, in the same order; List.of makes it
     * unmodifiable, so callers cannot add or drop builtins from it.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(ConstructRLockNodeFactory.getInstance(), IsOwnedRLockNodeFactory.getInstance(),
                AcquireRestoreRLockNodeFactory.getInstance(), ReleaseSaveRLockNodeFactory.getInstance(),
                RecursionCountNodeFactory.getInstance());
    }

    /**
     * Public factory for the constructor builtin; its node takes the class being instantiated and
     * returns a new PRLock built from that class's instance shape.
     */
    @GeneratedBy(RLockBuiltins.ConstructRLockNode.class)
    public static final class ConstructRLockNodeFactory implements NodeFactory<RLockBuiltins.ConstructRLockNode> {

        private ConstructRLockNodeFactory() {
        }

        @Override
        public Class<RLockBuiltins.ConstructRLockNode> getNodeClass() {
            return RLockBuiltins.ConstructRLockNode.class;
        }

        @Override
        public RLockBuiltins.ConstructRLockNode createNode(Object... arguments) {
            // Only the empty form is accepted, matching the single empty entry in nodeSignatures;
            // a call such as createNode(x) throws instead of building a node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return executionSignature;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return nodeSignatures;
        }

        /**
         * The shared instance handed out by getInstance, so every caller gets the same factory
         * object.
         */
        private static final ConstructRLockNodeFactory CONSTRUCT_RLOCK_NODE_FACTORY_INSTANCE = new ConstructRLockNodeFactory();

        /**
         * A single constructor signature with no parameters, which is why createNode rejects any
         * non-empty argument array.
         */
        static final List<List<Class<?>>> nodeSignatures = List.of(
                List.of());

        /**
         * One Node entry, standing for the single cls argument that execute takes besides the
         * frame.
         */
        static final List<Class<? extends Node>> executionSignature = List.of(
                Node.class);

        public static NodeFactory<RLockBuiltins.ConstructRLockNode> getInstance() {
            return CONSTRUCT_RLOCK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RLockBuiltins.ConstructRLockNode create() {
            return new ConstructRLockNodeGen();
        }

        @GeneratedBy(RLockBuiltins.ConstructRLockNode.class)
        public static final class ConstructRLockNodeGen extends RLockBuiltins.ConstructRLockNode {

            /**
             * Bit 0 marks the one specialization as active; being compilation-final, compiled code
             * treats the value as a constant, so it may only change after leaving compiled code.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Cached child that yields the instance shape of cls; it stays null until the first
             * execution installs it.
             */
            @Node.Child private TypeNodes.GetInstanceShape getInstanceShapeNode_;

            private ConstructRLockNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object cls) {
                int state_0 = state_0_;
                // Both the active bit and a non-null child are required; a thread that sees the
                // bit before the child field still falls through to executeAndSpecialize.
                if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, Object) */) {
                    TypeNodes.GetInstanceShape getInstanceShapeNode__ = this.getInstanceShapeNode_;
                    if (getInstanceShapeNode__ != null) {
                        // The language is fetched on each call rather than kept in a field; it is
                        // passed to construct together with cls and the shape child.
                        PythonLanguage language = PythonLanguage.get(this);
                        return construct(cls, language, getInstanceShapeNode__);
                    }
                }
                // Compiled code assumed the old state_0_ and children, so it must be discarded
                // before executeAndSpecialize changes them.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(cls);
            }

            private PRLock executeAndSpecialize(Object cls) {
                int state_0 = state_0_;
                PythonLanguage language = null;
                language = PythonLanguage.get(this);
                // insert adopts the new child into this node's tree, so it gets this node as its
                // parent before it is used.
                TypeNodes.GetInstanceShape getInstanceShapeNode__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                Objects.requireNonNull(getInstanceShapeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child's setup before the field write, so a thread that
                // reads a non-null getInstanceShapeNode_ sees a fully built node.
                VarHandle.storeStoreFence();
                this.getInstanceShapeNode_ = getInstanceShapeNode__;
                // The bit is set only after the child is published, so a reader that finds the bit
                // set and the child non-null can call construct directly.
                state_0 = state_0_ = state_0 | 0b1 /* add-active execute(VirtualFrame, Object) */;
                return construct(cls, language, getInstanceShapeNode__);
            }

        }
    }

    /**
     * Package-private, unlike the constructor factory, so code outside this package reaches it
     * only through getFactories.
     */
    @GeneratedBy(RLockBuiltins.IsOwnedRLockNode.class)
    static final class IsOwnedRLockNodeFactory implements NodeFactory<RLockBuiltins.IsOwnedRLockNode> {

        private IsOwnedRLockNodeFactory() {
        }

        @Override
        public Class<RLockBuiltins.IsOwnedRLockNode> getNodeClass() {
            return RLockBuiltins.IsOwnedRLockNode.class;
        }

        @Override
        public RLockBuiltins.IsOwnedRLockNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return executionSignature;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return nodeSignatures;
        }

        private static final IsOwnedRLockNodeFactory IS_OWNED_RLOCK_NODE_FACTORY_INSTANCE = new IsOwnedRLockNodeFactory();

        static final List<List<Class<?>>> nodeSignatures = List.of(
                List.of());

        static final List<Class<? extends Node>> executionSignature = List.of(
                Node.class);

        static NodeFactory<RLockBuiltins.IsOwnedRLockNode> getInstance() {
            return IS_OWNED_RLOCK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RLockBuiltins.IsOwnedRLockNode create() {
            return new IsOwnedRLockNodeGen();
        }

        @GeneratedBy(RLockBuiltins.IsOwnedRLockNode.class)
        static final class IsOwnedRLockNodeGen extends RLockBuiltins.IsOwnedRLockNode {

            /**
             * This node caches no children, so its state word needs only the active bit.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IsOwnedRLockNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // A receiver that is not a PRLock fails this test even after specialization,
                // leaves compiled code and ends at the throw in executeAndSpecialize.
                if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, Object) */
                        && selfValue instanceof PRLock) {
                    PRLock selfValue_ = (PRLock) selfValue;
                    return isOwned(selfValue_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private boolean executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PRLock) {
                    PRLock selfValue_ = (PRLock) selfValue;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active execute(VirtualFrame, Object) */;
                    return isOwned(selfValue_);
                }
                // No specialization fits, so the exception carries this node and the rejected
                // receiver for the caller to report.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
    }

    /**
     * Factory for the node that re-acquires a lock from a saved state, which must be a PTuple,
     * read through an inlined dynamic get-item node and an unsigned-long cast.
     */
    @GeneratedBy(RLockBuiltins.AcquireRestoreRLockNode.class)
    static final class AcquireRestoreRLockNodeFactory implements NodeFactory<RLockBuiltins.AcquireRestoreRLockNode> {

        private AcquireRestoreRLockNodeFactory() {
        }

        @Override
        public Class<RLockBuiltins.AcquireRestoreRLockNode> getNodeClass() {
            return RLockBuiltins.AcquireRestoreRLockNode.class;
        }

        @Override
        public RLockBuiltins.AcquireRestoreRLockNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return executionSignature;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return nodeSignatures;
        }

        private static final AcquireRestoreRLockNodeFactory ACQUIRE_RESTORE_RLOCK_NODE_FACTORY_INSTANCE = new AcquireRestoreRLockNodeFactory();

        static final List<List<Class<?>>> nodeSignatures = List.of(
                List.of());

        /**
         * Two Node entries, one for the self argument and one for the state argument.
         */
        static final List<Class<? extends Node>> executionSignature = List.of(
                Node.class,
                Node.class);

        static NodeFactory<RLockBuiltins.AcquireRestoreRLockNode> getInstance() {
            return ACQUIRE_RESTORE_RLOCK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RLockBuiltins.AcquireRestoreRLockNode create() {
            return new AcquireRestoreRLockNodeGen();
        }

        @GeneratedBy(RLockBuiltins.AcquireRestoreRLockNode.class)
        static final class AcquireRestoreRLockNodeGen extends RLockBuiltins.AcquireRestoreRLockNode {

            /**
             * Handle on state_0_ through which the static inlined nodes below read and write their
             * own bit ranges of this node's state word.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Layout of this word: bit 0 is the active flag, bits 1 to 7 belong to the inlined
             * unsigned-long cast and bits 8 to 18 to the inlined get-item node, as set by the
             * subUpdater calls below.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private GilNode gilNode_;
            /**
             * Three child slots this node keeps for the inlined get-item node, which stores its
             * cached children here through the ReferenceField handles built below.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field3_;

            /**
             * subUpdater(1, 7) gives the cast seven bits starting at bit 1; the node object is
             * static and shared by every instance, so its state always comes from the
             * inliningTarget passed in each call.
             */
            private static final CastToJavaUnsignedLongNode INLINED_CAST_LONG_ = CastToJavaUnsignedLongNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaUnsignedLongNode.class, STATE_0_UPDATER.subUpdater(1, 7)));
            /**
             * subUpdater(8, 11) covers bits 8 through 18 (8 + 11 - 1), starting right after the
             * cast's last bit 7, so no two inlined nodes share a bit.
             */
            private static final SequenceStorageNodes.GetItemDynamicNode INLINED_GET_ITEM_NODE_ = SequenceStorageNodesFactory.GetItemDynamicNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemDynamicNode.class, STATE_0_UPDATER.subUpdater(8, 11), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field3_", Node.class)));

            private AcquireRestoreRLockNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object stateValue) {
                int state_0 = state_0_;
                // The fast path needs a PRLock receiver, a PTuple state and an installed GIL node;
                // a miss on any of these goes to executeAndSpecialize.
                if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, Object, Object) */
                        && selfValue instanceof PRLock) {
                    PRLock selfValue_ = (PRLock) selfValue;
                    if (stateValue instanceof PTuple) {
                        PTuple stateValue_ = (PTuple) stateValue;
                        GilNode gilNode__ = this.gilNode_;
                        if (gilNode__ != null) {
                            // Passing this node as inliningTarget tells the static inlined nodes
                            // whose state_0_ and child fields to use.
                            Node inliningTarget = this;
                            return acquireRestore(selfValue_, stateValue_, inliningTarget, gilNode__, INLINED_CAST_LONG_, INLINED_GET_ITEM_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, stateValue);
            }

            private Object executeAndSpecialize(Object selfValue, Object stateValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (selfValue instanceof PRLock) {
                    PRLock selfValue_ = (PRLock) selfValue;
                    if (stateValue instanceof PTuple) {
                        PTuple stateValue_ = (PTuple) stateValue;
                        inliningTarget = this;
                        // The GIL node is the only child created here; as in the constructor node,
                        // the fence comes before the field write and the bit is set last.
                        GilNode gilNode__ = this.insert(GilNode.create());
                        Objects.requireNonNull(gilNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.gilNode_ = gilNode__;
                        state_0 = state_0_ = state_0 | 0b1 /* add-active execute(VirtualFrame, Object, Object) */;
                        return acquireRestore(selfValue_, stateValue_, inliningTarget, gilNode__, INLINED_CAST_LONG_, INLINED_GET_ITEM_NODE_);
                    }
                }
                // Reached when self is not a PRLock or state is not a PTuple; both values go into
                // the exception.
                throw new UnsupportedSpecializationException(this, null, selfValue, stateValue);
            }

        }
    }

    /**
     * Factory for the node that releases a lock and returns its saved state, using an inlined
     * condition profile and an inlined raise node.
     */
    @GeneratedBy(RLockBuiltins.ReleaseSaveRLockNode.class)
    static final class ReleaseSaveRLockNodeFactory implements NodeFactory<RLockBuiltins.ReleaseSaveRLockNode> {

        private ReleaseSaveRLockNodeFactory() {
        }

        @Override
        public Class<RLockBuiltins.ReleaseSaveRLockNode> getNodeClass() {
            return RLockBuiltins.ReleaseSaveRLockNode.class;
        }

        @Override
        public RLockBuiltins.ReleaseSaveRLockNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return executionSignature;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return nodeSignatures;
        }

        private static final ReleaseSaveRLockNodeFactory RELEASE_SAVE_RLOCK_NODE_FACTORY_INSTANCE = new ReleaseSaveRLockNodeFactory();

        static final List<List<Class<?>>> nodeSignatures = List.of(
                List.of());

        static final List<Class<? extends Node>> executionSignature = List.of(
                Node.class);

        static NodeFactory<RLockBuiltins.ReleaseSaveRLockNode> getInstance() {
            return RELEASE_SAVE_RLOCK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RLockBuiltins.ReleaseSaveRLockNode create() {
            return new ReleaseSaveRLockNodeGen();
        }

        @GeneratedBy(RLockBuiltins.ReleaseSaveRLockNode.class)
        static final class ReleaseSaveRLockNodeGen extends RLockBuiltins.ReleaseSaveRLockNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bit 0 is the active flag, bits 1 and 2 hold the inlined condition profile and bit 3
             * the inlined raise node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * subUpdater(1, 2) gives the profile two bits, in which it records which outcomes of
             * the condition it profiles inside releaseSave have been seen.
             */
            private static final InlinedConditionProfile INLINED_COUNT_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(1, 2)));
            /**
             * subUpdater(3, 1) gives the raise node a single bit, right after the profile's bits 1
             * and 2.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(3, 1)));

            private ReleaseSaveRLockNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, Object) */
                        && selfValue instanceof PRLock) {
                    PRLock selfValue_ = (PRLock) selfValue;
                    Node inliningTarget = this;
                    // As in the constructor node, the language is fetched on each call and passed
                    // to releaseSave.
                    PythonLanguage language = PythonLanguage.get(this);
                    return releaseSave(selfValue_, inliningTarget, INLINED_COUNT_PROFILE_, language, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                PythonLanguage language = null;
                Node inliningTarget = null;
                if (selfValue instanceof PRLock) {
                    PRLock selfValue_ = (PRLock) selfValue;
                    inliningTarget = this;
                    language = PythonLanguage.get(this);
                    // No child is created here, so unlike the constructor and acquire-restore
                    // nodes there is no fence; all helpers live in static fields and in state_0_.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active execute(VirtualFrame, Object) */;
                    return releaseSave(selfValue_, inliningTarget, INLINED_COUNT_PROFILE_, language, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
    }

    /**
     * Factory for the node that reports how many times the receiver lock is currently held, taken
     * from recursionCount.
     */
    @GeneratedBy(RLockBuiltins.RecursionCountNode.class)
    static final class RecursionCountNodeFactory implements NodeFactory<RLockBuiltins.RecursionCountNode> {

        private RecursionCountNodeFactory() {
        }

        @Override
        public Class<RLockBuiltins.RecursionCountNode> getNodeClass() {
            return RLockBuiltins.RecursionCountNode.class;
        }

        @Override
        public RLockBuiltins.RecursionCountNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return executionSignature;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return nodeSignatures;
        }

        private static final RecursionCountNodeFactory RECURSION_COUNT_NODE_FACTORY_INSTANCE = new RecursionCountNodeFactory();

        static final List<List<Class<?>>> nodeSignatures = List.of(
                List.of());

        static final List<Class<? extends Node>> executionSignature = List.of(
                Node.class);

        static NodeFactory<RLockBuiltins.RecursionCountNode> getInstance() {
            return RECURSION_COUNT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RLockBuiltins.RecursionCountNode create() {
            return new RecursionCountNodeGen();
        }

        @GeneratedBy(RLockBuiltins.RecursionCountNode.class)
        static final class RecursionCountNodeGen extends RLockBuiltins.RecursionCountNode {

            /**
             * No children are cached, so only the active bit is used.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private RecursionCountNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, Object) */
                        && selfValue instanceof PRLock) {
                    PRLock selfValue_ = (PRLock) selfValue;
                    return recursionCount(selfValue_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Returns the count as an int; execute boxes it when handing it back as an Object.
             */
            private int executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PRLock) {
                    PRLock selfValue_ = (PRLock) selfValue;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active execute(VirtualFrame, Object) */;
                    return recursionCount(selfValue_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
    }
}
