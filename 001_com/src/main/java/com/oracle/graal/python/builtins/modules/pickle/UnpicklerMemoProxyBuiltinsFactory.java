/*
 * Supplies node factories for four Python builtins on an unpickler memo proxy: building one from
 * an unpickler, clear, copy and reduce. Each factory is a singleton that creates one node class.
 * Each node's execute takes a fast path only when its own state bit is set and the argument has
 * the expected type. Otherwise it leaves compiled code, sets the bit and calls the inherited
 * operation. The copy and reduce nodes each hand an inlined hash-storage set-item helper their own
 * state bits and six child fields. getFactories gathers all four factories into one list.
 */
package com.oracle.graal.python.builtins.modules.pickle;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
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

/**
 * Holder for the four nested factories and the getFactories list; it declares no fields or methods
 * of its own beyond that static list builder.
 */
@GeneratedBy(UnpicklerMemoProxyBuiltins.class)
public final class UnpicklerMemoProxyBuiltinsFactory {

    /**
     * Factory for the node that builds a memo proxy around an unpickler; unlike the other three
     * factories it is package-private, as are its getInstance and node class.
     */
    @GeneratedBy(UnpicklerMemoProxyBuiltins.ConstructUnpicklerMemoProxyNode.class)
    static final class ConstructUnpicklerMemoProxyNodeFactory implements NodeFactory<UnpicklerMemoProxyBuiltins.ConstructUnpicklerMemoProxyNode> {

        /**
         * Single shared factory, handed out by getInstance and so by getFactories.
         */
        private static final ConstructUnpicklerMemoProxyNodeFactory CONSTRUCT_UNPICKLER_MEMO_PROXY_NODE_FACTORY_INSTANCE = new ConstructUnpicklerMemoProxyNodeFactory();

        private ConstructUnpicklerMemoProxyNodeFactory() {
        }

        @Override
        public Class<UnpicklerMemoProxyBuiltins.ConstructUnpicklerMemoProxyNode> getNodeClass() {
            return UnpicklerMemoProxyBuiltins.ConstructUnpicklerMemoProxyNode.class;
        }

        @Override
        public UnpicklerMemoProxyBuiltins.ConstructUnpicklerMemoProxyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no parameters, matching the zero-argument check in createNode.
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, one for each value execute receives after the frame (the self value and
            // the unpickler value).
            return List.of(Node.class,
                            Node.class);
        }

        static NodeFactory<UnpicklerMemoProxyBuiltins.ConstructUnpicklerMemoProxyNode> getInstance() {
            return CONSTRUCT_UNPICKLER_MEMO_PROXY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnpicklerMemoProxyBuiltins.ConstructUnpicklerMemoProxyNode create() {
            return new ConstructUnpicklerMemoProxyNodeGen();
        }

        @GeneratedBy(UnpicklerMemoProxyBuiltins.ConstructUnpicklerMemoProxyNode.class)
        static final class ConstructUnpicklerMemoProxyNodeGen extends UnpicklerMemoProxyBuiltins.ConstructUnpicklerMemoProxyNode {

            /**
             * Zero until the first call that gets an unpickler succeeds, then 0b1; compiled code
             * treats it as a constant, so it only changes after
             * transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal private int stateBits;

            /**
             * Shape lookup child passed to construct; it stays null until the slow path inserts
             * it, and is then reused on every fast-path call.
             */
            @Node.Child private TypeNodes.GetInstanceShape getInstanceShape;

            private ConstructUnpicklerMemoProxyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object unpicklerValue) {
                // The fast path needs three things: the state bit set, the second argument a
                // PUnpickler, and the child already published. Re-reading the child and checking
                // for null copes with a call that observes the state bit before the field write.
                int state_0 = stateBits;
                if (state_0 != 0 /* is-active execute(VirtualFrame, Object, Object) */
                            && unpicklerValue instanceof PUnpickler unpickler) {
                    TypeNodes.GetInstanceShape getInstanceShapeNode__ = this.getInstanceShape;
                    if (getInstanceShapeNode__ != null) {
                        PythonLanguage language = PythonLanguage.get(this);
                        return construct(selfValue, unpickler, language, getInstanceShapeNode__);
                    }
                }
                // Reached on the first call (stateBits is 0) or when the second argument is not a
                // PUnpickler; execution drops to the interpreter and discards compiled code before
                // specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, unpicklerValue);
            }

            /**
             * Creates the shape child, adopts it into this node's tree with insert, and rejects a
             * null result. It then publishes the child before setting the state bit, so a later
             * fast path finds both.
             */
            private PUnpicklerMemoProxy executeAndSpecialize(Object selfValue, Object unpicklerValue) {
                int state_0 = stateBits;
                PythonLanguage language = null;
                if (unpicklerValue instanceof PUnpickler unpickler) {
                    language = PythonLanguage.get(this);
                    TypeNodes.GetInstanceShape getInstanceShapeNode__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                    Objects.requireNonNull(getInstanceShapeNode__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the child's construction before its store into the field, so another
                    // thread that sees the field also sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.getInstanceShape = getInstanceShapeNode__;
                    state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, Object, Object) */;
                    stateBits = state_0;
                    return construct(selfValue, unpickler, language, getInstanceShapeNode__);
                }
                // Any unpickler argument that is not a PUnpickler ends here with both values
                // reported; stateBits stays unchanged, so the next call goes through this slow
                // path again.
                throw new UnsupportedSpecializationException(this, null, selfValue, unpicklerValue);
            }
        }
    }

    /**
     * Factory for the node that clears the memo behind a proxy; public, with a public getInstance.
     */
    @GeneratedBy(UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyClearNode.class)
    public static final class UnpicklerMemoProxyClearNodeFactory implements NodeFactory<UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyClearNode> {

        private static final UnpicklerMemoProxyClearNodeFactory UNPICKLER_MEMO_PROXY_CLEAR_NODE_FACTORY_INSTANCE = new UnpicklerMemoProxyClearNodeFactory();

        private UnpicklerMemoProxyClearNodeFactory() {
        }

        @Override
        public Class<UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyClearNode> getNodeClass() {
            return UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyClearNode.class;
        }

        @Override
        public UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyClearNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Only one entry, because this node's execute receives just the self value after the
            // frame.
            return List.of(Node.class);
        }

        public static NodeFactory<UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyClearNode> getInstance() {
            return UNPICKLER_MEMO_PROXY_CLEAR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyClearNode create() {
            // New node with stateBits at zero, so its first execute takes the slow path.
            return new UnpicklerMemoProxyClearNodeGen();
        }

        @GeneratedBy(UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyClearNode.class)
        public static final class UnpicklerMemoProxyClearNodeGen extends UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyClearNode {

            /**
             * Holds only bit 0. This node caches nothing, so the bit alone decides the fast path.
             */
            @CompilerDirectives.CompilationFinal private int stateBits;

            private UnpicklerMemoProxyClearNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = stateBits;
                // When self is already a PUnpicklerMemoProxy and the bit is set, clear runs
                // directly with no cached state.
                if (state_0 != 0 /* is-active execute(VirtualFrame, Object) */
                            && selfValue instanceof PUnpicklerMemoProxy self) {
                    return clear(self);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Nothing needs caching here, so specializing only sets bit 0 before calling clear; a
             * self value of another type throws without changing the state.
             */
            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = stateBits;
                if (selfValue instanceof PUnpicklerMemoProxy self) {
                    state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, Object) */;
                    stateBits = state_0;
                    return clear(self);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
    }

    /**
     * Factory for the node that copies a memo proxy's contents; it supplies a hash-storage
     * set-item helper to copy.
     */
    @GeneratedBy(UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyCopyNode.class)
    public static final class UnpicklerMemoProxyCopyNodeFactory implements NodeFactory<UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyCopyNode> {

        private static final UnpicklerMemoProxyCopyNodeFactory UNPICKLER_MEMO_PROXY_COPY_NODE_FACTORY_INSTANCE = new UnpicklerMemoProxyCopyNodeFactory();

        private UnpicklerMemoProxyCopyNodeFactory() {
        }

        @Override
        public Class<UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyCopyNode> getNodeClass() {
            return UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyCopyNode.class;
        }

        @Override
        public UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyCopyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Single entry for the self value, like the clear node.
            return List.of(Node.class);
        }

        public static NodeFactory<UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyCopyNode> getInstance() {
            return UNPICKLER_MEMO_PROXY_COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyCopyNode create() {
            return new UnpicklerMemoProxyCopyNodeGen();
        }

        @GeneratedBy(UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyCopyNode.class)
        public static final class UnpicklerMemoProxyCopyNodeGen extends UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyCopyNode {

            /**
             * Field handle on stateBits, from which the inlined set-item helper gets a sub-range
             * of bits for its own state.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "stateBits");

            /**
             * These six child fields (setItemField1 to setItemField6) belong to the inlined
             * set-item helper, which reads and writes them by reflection-style handles rather than
             * by name.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemField1;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemField2;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemField3;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemField4;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemField5;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemField6;
            /**
             * Shared state word: bit 0 marks this node's own specialization, and bits 1 through 7
             * (subUpdater(1, 7): offset 1, length 7) belong to INLINED_SET_ITEM.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int stateBits;

            /**
             * One static helper for all instances of this node class. It keeps no per-node data
             * itself and works on the inliningTarget node it is given, using that node's stateBits
             * range and six child fields.
             */
            private static final HashingStorageNodes.HashingStorageSetItem INLINED_SET_ITEM = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, STATE_UPDATER.subUpdater(1, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemField1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemField2", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemField3", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemField4", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemField5", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemField6", Node.class)));

            private UnpicklerMemoProxyCopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = stateBits;
                // Tests only bit 0. The helper may have set bits 1 to 7, so a plain nonzero check
                // would not prove this node has specialized.
                if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, Object) */
                            && selfValue instanceof PUnpicklerMemoProxy self) {
                    // Passing this node as the inlining target is what makes the shared static
                    // helper act on this instance's fields.
                    Node inliningTarget = this;
                    PythonLanguage language = PythonLanguage.get(this);
                    return copy(self, inliningTarget, INLINED_SET_ITEM, language);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // First call, or a self value that is not a PUnpicklerMemoProxy, leaves compiled
                // code and re-specializes.
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                Node inliningTarget = this;
                int state_0 = stateBits;
                PythonLanguage language = null;
                if (selfValue instanceof PUnpicklerMemoProxy self) {
                    language = PythonLanguage.get(this);
                    // OR keeps any helper bits already stored in positions 1 to 7. For example, a
                    // state of 0b0000110 becomes 0b0000111.
                    state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, Object) */;
                    stateBits = state_0;
                    return copy(self, inliningTarget, INLINED_SET_ITEM, language);
                }
                // Non-proxy self values throw and leave stateBits untouched.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
    }

    /**
     * Factory for the reduce builtin's node, which, like copy, gets the inlined set-item helper.
     */
    @GeneratedBy(UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyReduceNode.class)
    public static final class UnpicklerMemoProxyReduceNodeFactory implements NodeFactory<UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyReduceNode> {

        private static final UnpicklerMemoProxyReduceNodeFactory UNPICKLER_MEMO_PROXY_REDUCE_NODE_FACTORY_INSTANCE = new UnpicklerMemoProxyReduceNodeFactory();

        private UnpicklerMemoProxyReduceNodeFactory() {
        }

        @Override
        public Class<UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyReduceNode> getNodeClass() {
            return UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyReduceNode.class;
        }

        @Override
        public UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        public static NodeFactory<UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyReduceNode> getInstance() {
            return UNPICKLER_MEMO_PROXY_REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyReduceNode create() {
            // Returns a node whose stateBits are zero, so its own bit and the helper's bits all
            // start unset.
            return new UnpicklerMemoProxyReduceNodeGen();
        }

        @GeneratedBy(UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyReduceNode.class)
        public static final class UnpicklerMemoProxyReduceNodeGen extends UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyReduceNode {

            /**
             * Handle on this class's own stateBits. It is separate from the copy node's handle
             * because each handle is bound to the class it was created in.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "stateBits");

            @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemField1;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemField2;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemField3;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemField4;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemField5;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemField6;
            /**
             * Same layout as in the copy node: bit 0 for this node, bits 1 to 7 for the helper
             * behind the six child fields above.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int stateBits;

            /**
             * Static helper bound to this class's fields; reduce gets it together with the node it
             * must act on.
             */
            private static final HashingStorageNodes.HashingStorageSetItem INLINED_SET_ITEM = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, STATE_UPDATER.subUpdater(1, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemField1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemField2", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemField3", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemField4", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemField5", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemField6", Node.class)));

            private UnpicklerMemoProxyReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = stateBits;
                // The mask keeps helper bits from being read as this node's own specialization.
                if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, Object) */
                            && selfValue instanceof PUnpicklerMemoProxy self) {
                    Node inliningTarget = this;
                    PythonLanguage language = PythonLanguage.get(this);
                    return reduce(self, inliningTarget, INLINED_SET_ITEM, language);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Slow path for the first call or an unexpected self type; compiled code is
                // invalidated before it runs.
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                Node inliningTarget = this;
                int state_0 = stateBits;
                PythonLanguage language = null;
                if (selfValue instanceof PUnpicklerMemoProxy self) {
                    language = PythonLanguage.get(this);
                    // OR adds bit 0 and keeps whatever the helper has recorded in bits 1 to 7.
                    state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, Object) */;
                    stateBits = state_0;
                    return reduce(self, inliningTarget, INLINED_SET_ITEM, language);
                }
                // Reports the non-proxy self value; the state stays unchanged, so a later proxy
                // argument can still specialize.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
    }

    /**
     * Immutable list of all four factories in the order construct, clear, copy, reduce; each entry
     * is the single instance held by its factory class.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(ConstructUnpicklerMemoProxyNodeFactory.getInstance(),
                    UnpicklerMemoProxyClearNodeFactory.getInstance(),
                    UnpicklerMemoProxyCopyNodeFactory.getInstance(),
                    UnpicklerMemoProxyReduceNodeFactory.getInstance());
    }
}
