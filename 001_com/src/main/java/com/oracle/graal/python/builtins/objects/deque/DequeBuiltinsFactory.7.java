package com.oracle.graal.python.builtins.objects.deque;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.common.IndexNodes.NormalizeIndexCustomMessageNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeAddNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeContainsNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeGetItemNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeInplaceMulNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeIterNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeMulNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeSetItemNode;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(DequeBuiltins.class)
public final class DequeBuiltinsFactory {

    @GeneratedBy(DequeBuiltins.DequeAddNode.class)
    public static final class DequeAddNodeFactory implements NodeFactory<DequeBuiltins.DequeAddNode> {

        /**
         * One shared factory instance, returned by getInstance; the private constructor keeps it
         * the only one.
         */
        private static final DequeAddNodeFactory DEQUE_ADD_NODE_FACTORY_INSTANCE = new DequeAddNodeFactory();

        @GeneratedBy(DequeBuiltins.DequeAddNode.class)
        public static final class DequeAddNodeGen extends DequeAddNode {

            /**
             * The inlined raise node updates this field through the StateField handle below as
             * well as through plain writes here, so it must keep this exact name.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Binds by name to state_0_; renaming the field breaks this lookup when the class is
             * initialized.
             */
            private static final StateField STATE_0_DequeAddNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The inlined raise node keeps its own state in bit 2 of state_0_ (offset 2, width 1).
             * Bits 0 and 1 hold the two specializations, so no mask used here may touch bit 2.
             */
            private static final PRaiseNode INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_DequeAddNode_UPDATER.subUpdater(2, 1)));

            private DequeAddNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self, Object arg0) {
                int state_0 = state_0_;
                // Bit 0 means doDeque is active and bit 1 means doGeneric is active. If neither
                // bit is set, or self is not a PDeque, the call falls through to specialization.
                if ((state_0 & 0b11) != 0 /* is-state_0 doDeque(PDeque, PDeque) || doGeneric(PDeque, Object, Node, PRaiseNode) */ && self instanceof PDeque) {
                    PDeque selfCast_ = (PDeque) self;
                    // doDeque is tried first, so two deques take this path whenever bit 0 is still
                    // set.
                    if ((state_0 & 0b1) != 0 /* is-state_0 doDeque(PDeque, PDeque) */ && arg0 instanceof PDeque) {
                        PDeque arg0Cast___ = (PDeque) arg0;
                        return DequeAddNode.doDeque(selfCast_, arg0Cast___);
                    }
                    // doGeneric receives this node as the inlining target. The inlined raise node
                    // then reads its bit of state_0_ through that target.
                    if ((state_0 & 0b10) != 0 /* is-state_0 doGeneric(PDeque, Object, Node, PRaiseNode) */) {
                        Node inliningTarget1 = this;
                        return DequeAddNode.doGeneric(selfCast_, arg0, inliningTarget1, INLINED_GENERIC_RAISE_NODE_);
                    }
                }
                // Specializing changes state_0_, which compiled code treats as constant. Compiled
                // code is therefore discarded before the state is rewritten.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self, arg0);
            }

            private PDeque executeAndSpecialize(Object self, Object arg0) {
                int state_0 = state_0_;
                if (self instanceof PDeque) {
                    PDeque selfCast_ = (PDeque) self;
                    // doDeque is only activated while doGeneric is off. Once doGeneric is active,
                    // a deque argument is handled by doGeneric too and doDeque is never
                    // re-enabled.
                    if ((state_0 & 0b10) == 0 /* is-not-state_0 doGeneric(PDeque, Object, Node, PRaiseNode) */ && arg0 instanceof PDeque) {
                        PDeque arg0Cast___ = (PDeque) arg0;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 doDeque(PDeque, PDeque) */;
                        return DequeAddNode.doDeque(selfCast_, arg0Cast___);
                    }
                    {
                        Node inliningTarget1 = null;
                        inliningTarget1 = this;
                        // doGeneric replaces doDeque: 0xfffffffe clears bit 0 and bit 1 is set.
                        // For example, 0b001 becomes 0b010, and bit 2 of the raise node is kept as
                        // it was.
                        this.state_0_ = state_0 = state_0 & 0xfffffffe /* remove-state_0 doDeque(PDeque, PDeque) */ | 0b10 /* add-state_0 doGeneric(PDeque, Object, Node, PRaiseNode) */;
                        return DequeAddNode.doGeneric(selfCast_, arg0, inliningTarget1, INLINED_GENERIC_RAISE_NODE_);
                    }
                }
                // Both specializations require self to be a PDeque, so any other receiver type has
                // no matching case.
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
            // Two child positions, for the receiver and the right operand.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no arguments, matching createNode, which accepts only an
            // empty bindings array.
            return List.of(List.of());
        }

        @Override
        public DequeAddNode createNode(Object... bindings) {
            // Any non-empty bindings array is rejected, because the only node constructor takes no
            // arguments.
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
            // Each call returns a fresh node with state_0_ at zero, so the first execute always
            // goes through specialization.
            return new DequeAddNodeGen();
        }
    }

    @GeneratedBy(DequeBuiltins.DequeInplaceMulNode.class)
    public static final class DequeInplaceMulNodeFactory implements NodeFactory<DequeBuiltins.DequeInplaceMulNode> {

        private static final DequeInplaceMulNodeFactory DEQUE_INPLACE_MUL_NODE_FACTORY_INSTANCE = new DequeInplaceMulNodeFactory();

        @GeneratedBy(DequeBuiltins.DequeInplaceMulNode.class)
        public static final class DequeInplaceMulNodeGen extends DequeInplaceMulNode {

            /**
             * Only bit 0 is used: nonzero means doGeneric(PDeque, int) is active.
             */
            @CompilationFinal private int state_0_;

            private DequeInplaceMulNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object left, int right) {
                // right is already an int here, so only left needs a type check.
                int state_0 = state_0_;
                // Any nonzero state means doGeneric is active, because no other bit is ever set.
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
                    // The bit is only ever set, never cleared, so after the first deque the fast
                    // path handles every later deque.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 doGeneric(PDeque, int) */;
                    return doGeneric(leftCast0, right);
                }
                // A non-deque left operand has no specialization and is reported with both values.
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

    @GeneratedBy(DequeBuiltins.DequeMulNode.class)
    public static final class DequeMulNodeFactory implements NodeFactory<DequeBuiltins.DequeMulNode> {

        private static final DequeMulNodeFactory DEQUE_MUL_NODE_FACTORY_INSTANCE = new DequeMulNodeFactory();

        @GeneratedBy(DequeBuiltins.DequeMulNode.class)
        public static final class DequeMulNodeGen extends DequeMulNode {

            @CompilationFinal private int state_0_;

            private DequeMulNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object left, int right) {
                int state_0 = state_0_;
                // Any nonzero state means doGeneric is active, because no other bit is ever set.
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
                    // The bit is only ever set, never cleared.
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

    @GeneratedBy(DequeBuiltins.DequeContainsNode.class)
    public static final class DequeContainsNodeFactory implements NodeFactory<DequeBuiltins.DequeContainsNode> {

        private static final DequeContainsNodeFactory DEQUE_CONTAINS_NODE_FACTORY_INSTANCE = new DequeContainsNodeFactory();

        @GeneratedBy(DequeBuiltins.DequeContainsNode.class)
        public static final class DequeContainsNodeGen extends DequeContainsNode {

            @CompilationFinal private int state_0_;

            private DequeContainsNodeGen() {
            }

            @Override
            public boolean executeBoolean(VirtualFrame frameValue, Object self, Object value) {
                int state_0 = state_0_;
                // A nonzero state means doGeneric is active. value is passed through unchecked, so
                // only self decides the path.
                if (state_0 != 0 /* is-state_0 doGeneric(PDeque, Object) */ && self instanceof PDeque) {
                    PDeque selfCast1 = (PDeque) self;
                    return doGeneric(selfCast1, value);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self, value);
            }

            private boolean executeAndSpecialize(Object self, Object value) {
                int state_0 = state_0_;
                if (self instanceof PDeque) {
                    PDeque selfCast1 = (PDeque) self;
                    // Once set, this bit stays set for the life of the node.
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

    @GeneratedBy(DequeBuiltins.DequeGetItemNode.class)
    public static final class DequeGetItemNodeFactory implements NodeFactory<DequeBuiltins.DequeGetItemNode> {

        private static final DequeGetItemNodeFactory DEQUE_GET_ITEM_NODE_FACTORY_INSTANCE = new DequeGetItemNodeFactory();

        @GeneratedBy(DequeBuiltins.DequeGetItemNode.class)
        public static final class DequeGetItemNodeGen extends DequeGetItemNode {

            @CompilationFinal private int state_0_;

            /**
             * The child is created lazily on first specialization and stays null until then.
             */
            @Child private NormalizeIndexCustomMessageNode normalizeIndexNode_;

            private DequeGetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self, int index) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-state_0 doGeneric(PDeque, int, NormalizeIndexCustomMessageNode) */ && self instanceof PDeque) {
                    PDeque selfCast2 = (PDeque) self;
                    NormalizeIndexCustomMessageNode normalizeIndexNode__ = this.normalizeIndexNode_;
                    // The state bit can be seen before the child field, so a null child sends the
                    // call back to specialization instead of passing null to doGeneric.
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
                    // insert adopts the new child into this node's tree before it is published.
                    NormalizeIndexCustomMessageNode normalizeIndexNode__ = super.insert(NormalizeIndexCustomMessageNode.create());
                    // The cached child must not be null, because the fast path treats null as "not
                    // yet initialized".
                    Objects.requireNonNull(normalizeIndexNode__,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the writes that build the child before the write that publishes it.
                    // Another thread reading normalizeIndexNode_ without a lock then never sees a
                    // partly built node.
                    VarHandle.storeStoreFence();
                    this.normalizeIndexNode_ = normalizeIndexNode__;
                    // The state bit is set only after the child is stored, so the fast path
                    // normally finds both.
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

    @GeneratedBy(DequeBuiltins.DequeSetItemNode.class)
    public static final class DequeSetItemNodeFactory implements NodeFactory<DequeBuiltins.DequeSetItemNode> {

        private static final DequeSetItemNodeFactory DEQUE_SET_ITEM_NODE_FACTORY_INSTANCE = new DequeSetItemNodeFactory();

        @GeneratedBy(DequeBuiltins.DequeSetItemNode.class)
        public static final class DequeSetItemNodeGen extends DequeSetItemNode {

            @CompilationFinal private int state_0_;

            @Child private NormalizeIndexCustomMessageNode normalizeIndexNode_;

            private DequeSetItemNodeGen() {
            }

            @Override
            public void executeIntKey(VirtualFrame frameValue, Object self, int key, Object value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-state_0 setOrDel(PDeque, int, Object, NormalizeIndexCustomMessageNode) */ && self instanceof PDeque) {
                    PDeque selfCast3 = (PDeque) self;
                    NormalizeIndexCustomMessageNode normalizeIndexNode__ = this.normalizeIndexNode_;
                    // A null child means initialization has not been seen yet; the call then goes
                    // to specialization rather than using a null node.
                    if (normalizeIndexNode__ != null) {
                        DequeSetItemNode.setOrDel(selfCast3, key, value, normalizeIndexNode__);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(self, key, value);
            }

            private void executeAndSpecialize(Object self, int key, Object value) {
                int state_0 = state_0_;
                if (self instanceof PDeque) {
                    PDeque selfCast3 = (PDeque) self;
                    // The child is adopted into this node's tree before it is published.
                    NormalizeIndexCustomMessageNode normalizeIndexNode__ = super.insert(NormalizeIndexCustomMessageNode.create());
                    Objects.requireNonNull(normalizeIndexNode__,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes the child's construction visible before the field that publishes it.
                    VarHandle.storeStoreFence();
                    this.normalizeIndexNode_ = normalizeIndexNode__;
                    // The state bit is set after the child is stored. Both checks on the fast path
                    // must pass before setOrDel is called directly.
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
            // Three child positions, for the receiver, the key and the value.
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

    @GeneratedBy(DequeBuiltins.DequeIterNode.class)
    public static final class DequeIterNodeFactory implements NodeFactory<DequeBuiltins.DequeIterNode> {

        private static final DequeIterNodeFactory DEQUE_ITER_NODE_FACTORY_INSTANCE = new DequeIterNodeFactory();

        @GeneratedBy(DequeBuiltins.DequeIterNode.class)
        public static final class DequeIterNodeGen extends DequeIterNode {

            @CompilationFinal private int state_0_;

            private DequeIterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object deque) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-state_0 doGeneric(PDeque, PythonLanguage) */ && deque instanceof PDeque) {
                    PDeque dequeCast_ = (PDeque) deque;
                    // The language is looked up on every call rather than cached in a field, so
                    // this node keeps no cached state beyond bit 0.
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return DequeIterNode.doGeneric(dequeCast_, language__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(deque);
            }

            private PDequeIter executeAndSpecialize(Object deque) {
                int state_0 = state_0_;
                // This stays null unless deque is a PDeque; it is only read inside that branch.
                PythonLanguage language_shared = null;
                if (deque instanceof PDeque) {
                    PDeque dequeCast_ = (PDeque) deque;
                    // The language is resolved before the state bit is set, so a failed lookup
                    // leaves the node unspecialized.
                    language_shared = PythonLanguage.get(this);
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 doGeneric(PDeque, PythonLanguage) */;
                    return DequeIterNode.doGeneric(dequeCast_, language_shared);
                }
                // Iteration is defined only for PDeque receivers.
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
            // One child position, for the deque being iterated.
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
}
