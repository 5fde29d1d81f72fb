/*
 * Supplies the node factories for three one-argument built-ins on POrderedDictIterator objects,
 * each handing its work to the iter, next or reduce method of its node class. Each factory is a
 * singleton that builds a fresh node from no arguments, and getFactories returns all three for
 * registration. Each node keeps an int state word. While bit 0 of that word is clear, execute
 * leaves compiled code, checks that the argument is a POrderedDictIterator, sets the bit and calls
 * the method. The next and reduce nodes also pass static inlined helper nodes, and those helpers
 * keep their state bits and child nodes in this node's own fields.
 */
package com.oracle.graal.python.builtins.objects.ordereddict;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetItemWithHash;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageGetItemWithHashNodeGen;
import com.oracle.graal.python.builtins.objects.ordereddict.OrderedDictIteratorBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.ordereddict.OrderedDictIteratorBuiltins.NextNode;
import com.oracle.graal.python.builtins.objects.ordereddict.OrderedDictIteratorBuiltins.ReduceNode;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.builtins.ListNodes.ConstructListNode;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(OrderedDictIteratorBuiltins.class)
public final class OrderedDictIteratorBuiltinsFactory {

    @GeneratedBy(OrderedDictIteratorBuiltins.IterNode.class)
    static final class IterNodeFactory implements NodeFactory<IterNode> {

        /**
         * One shared instance, returned by getInstance; the constructor is private, so no other
         * instance is made.
         */
        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<IterNode> getNodeClass() {
            return IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Reports one Node-typed execution slot, which matches the single argument that
            // execute receives.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Declares exactly one construction signature, and it has no parameters; createNode
            // below enforces this.
            return List.of(List.of());
        }

        @Override
        public IterNode createNode(Object... arguments) {
            // Only an empty argument array is accepted, because the node has nothing to configure.
            // Passing even one argument throws.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(OrderedDictIteratorBuiltins.IterNode.class)
        static final class IterNodeGen extends IterNode {

            /**
             * Bit 0 records that a POrderedDictIterator argument has been seen, and 0 means no
             * call has succeeded yet. Because the field is CompilationFinal, compiled code treats
             * it as a constant, so it may only change after invalidation.
             */
            @CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The fast path is used only after the first successful call. The instanceof check
                // still runs on every call, because other argument types may arrive later.
                if (state_0 != 0 /* is-active iter(POrderedDictIterator) */) {
                    if (arg0Value instanceof POrderedDictIterator) {
                        POrderedDictIterator arg0Value_ = (POrderedDictIterator) arg0Value;
                        return iter(arg0Value_);
                    }
                }
                // Compiled code is invalidated before the slow path may change state_0_, so no
                // compiled copy keeps assuming the old state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return SLOWPATH_executeAndSpecialize(arg0Value);
            }

            private Object SLOWPATH_executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof POrderedDictIterator) {
                    POrderedDictIterator arg0Value_ = (POrderedDictIterator) arg0Value;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active iter(POrderedDictIterator) */;
                    return iter(arg0Value_);
                }
                // A non-iterator argument leaves the state unchanged and throws here, so each such
                // call takes the slow path again.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    @GeneratedBy(OrderedDictIteratorBuiltins.NextNode.class)
    static final class NextNodeFactory implements NodeFactory<NextNode> {

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        private NextNodeFactory() {
        }

        @Override
        public Class<NextNode> getNodeClass() {
            return NextNode.class;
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
        public NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NextNode create() {
            return new NextNodeGen();
        }

        @GeneratedBy(OrderedDictIteratorBuiltins.NextNode.class)
        static final class NextNodeGen extends NextNode {

            /**
             * Handle on state_0_ shared with the inlined helpers. Bit 0 is this node's own flag,
             * subUpdater(1, 1) gives bit 1 to the raise helper, and subUpdater(2, 5) gives bits 2
             * through 6 to the get-item helper.
             */
            private static final StateField STATE_0_NextNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_NextNode_UPDATER.subUpdater(1, 1)));
            /**
             * The get-item helper finds its four child slots through the getItem__field fields
             * below, looked up by name, so renaming those fields breaks this setup.
             */
            private static final HashingStorageGetItemWithHash INLINED_GET_ITEM_ = HashingStorageGetItemWithHashNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageGetItemWithHash.class, STATE_0_NextNode_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field4_", Node.class)));

            @Child @UnsafeAccessedField private Node getItem__field1_;
            @Child @UnsafeAccessedField private Node getItem__field2_;
            @Child @UnsafeAccessedField private Node getItem__field3_;
            @Child @UnsafeAccessedField private Node getItem__field4_;

            /**
             * Written both by this node and by the two inlined helpers through the updater, and
             * UnsafeAccessedField marks that outside access.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Only bit 0 is tested because the higher bits belong to the helpers. For example,
                // a state of 0b100 (a helper bit set, bit 0 clear) still takes the slow path.
                if ((state_0 & 0b1) != 0 /* is-active next(VirtualFrame, POrderedDictIterator, Node, PRaiseNode, HashingStorageGetItemWithHash) */) {
                    if (arg0Value instanceof POrderedDictIterator) {
                        POrderedDictIterator arg0Value_ = (POrderedDictIterator) arg0Value;
                        // The helpers are static and shared, and the node passed as the inlining
                        // target tells them whose fields hold their state and children.
                        Node inliningTarget__ = this;
                        return next(frameValue, arg0Value_, inliningTarget__, INLINED_RAISE_NODE_, INLINED_GET_ITEM_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return SLOWPATH_executeAndSpecialize(frameValue, arg0Value);
            }

            private Object SLOWPATH_executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof POrderedDictIterator) {
                    POrderedDictIterator arg0Value_ = (POrderedDictIterator) arg0Value;
                    inliningTarget__ = this;
                    // The bit is set before next runs, so the specialization stays active even if
                    // next itself raises.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active next(VirtualFrame, POrderedDictIterator, Node, PRaiseNode, HashingStorageGetItemWithHash) */;
                    return next(frameValue, arg0Value_, inliningTarget__, INLINED_RAISE_NODE_, INLINED_GET_ITEM_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    @GeneratedBy(OrderedDictIteratorBuiltins.ReduceNode.class)
    static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<ReduceNode> getNodeClass() {
            return ReduceNode.class;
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
        public ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReduceNode create() {
            return new ReduceNodeGen();
        }

        @GeneratedBy(OrderedDictIteratorBuiltins.ReduceNode.class)
        static final class ReduceNodeGen extends ReduceNode {

            private static final StateField STATE_0_ReduceNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The get-attr helper gets bits 1 and 2 of state_0_ and keeps its children in
             * getAttr__field1_ and getAttr__field2_.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_ReduceNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

            /**
             * Cached list-construction child. It is null until the first successful call installs
             * it in the slow path.
             */
            @Child private ConstructListNode constructListNode_;
            @Child @UnsafeAccessedField private Node getAttr__field1_;
            @Child @UnsafeAccessedField private Node getAttr__field2_;

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active reduce(VirtualFrame, POrderedDictIterator, Node, PyObjectGetAttr, PythonLanguage, ConstructListNode) */) {
                    if (arg0Value instanceof POrderedDictIterator) {
                        POrderedDictIterator arg0Value_ = (POrderedDictIterator) arg0Value;
                        ConstructListNode constructListNode__ = this.constructListNode_;
                        // The fast path also requires the cached child to be non-null, and if it
                        // is null, control falls through to the slow path.
                        if (constructListNode__ != null) {
                            Node inliningTarget__ = this;
                            // The language is looked up on each call rather than stored in a
                            // field.
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return reduce(frameValue, arg0Value_, inliningTarget__, INLINED_GET_ATTR_, language__, constructListNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return SLOWPATH_executeAndSpecialize(frameValue, arg0Value);
            }

            private Object SLOWPATH_executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof POrderedDictIterator) {
                    POrderedDictIterator arg0Value_ = (POrderedDictIterator) arg0Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    // insert adopts the new node as a child of this node before it is used.
                    ConstructListNode constructListNode__ = (insert(ConstructListNode.create()));
                    constructListNode__ = Objects.requireNonNull(constructListNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the fully built child visible before the field and the state
                    // bit publish it. Without it, a thread that sees bit 0 set could read a child
                    // that is only partly built.
                    VarHandle.storeStoreFence();
                    this.constructListNode_ = constructListNode__;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active reduce(VirtualFrame, POrderedDictIterator, Node, PyObjectGetAttr, PythonLanguage, ConstructListNode) */;
                    return reduce(frameValue, arg0Value_, inliningTarget__, INLINED_GET_ATTR_, language__, constructListNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    /**
     * Returns the factories in the order iter, next, reduce, typed by their common base
     * PythonUnaryBuiltinNode.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(IterNodeFactory.getInstance(), NextNodeFactory.getInstance(), ReduceNodeFactory.getInstance());
    }

}
