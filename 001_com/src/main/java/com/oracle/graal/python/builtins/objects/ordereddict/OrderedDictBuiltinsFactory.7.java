package com.oracle.graal.python.builtins.objects.ordereddict;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.ObjectHashMap;
import com.oracle.graal.python.builtins.objects.common.ObjectHashMapFactory;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.util.List;

@GeneratedBy(OrderedDictBuiltins.class)
public final class OrderedDictBuiltinsFactory {

    /**
     * Factory for the node behind move_to_end; it creates MoveToEndNodeGen, which picks the
     * specialization from the runtime argument types.
     */
    @GeneratedBy(OrderedDictBuiltins.MoveToEndNode.class)
    static final class MoveToEndNodeFactory implements NodeFactory<OrderedDictBuiltins.MoveToEndNode> {

        private MoveToEndNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.MoveToEndNode> getNodeClass() {
            return OrderedDictBuiltins.MoveToEndNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // MoveToEnd executes with three child arguments: the dict, the key and the boolean
            // flag.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature means the node takes no constructor arguments.
            return List.of(List.of());
        }

        @Override
        public OrderedDictBuiltins.MoveToEndNode createNode(Object... arguments) {
            // Only the no-argument form is supported; any extra arguments are rejected rather than
            // ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.MoveToEndNode> getInstance() {
            return MOVE_TO_END_NODE_FACTORY_INSTANCE;
        }

        /**
         * One shared factory instance is kept per node class; getInstance always returns it.
         */
        private static final MoveToEndNodeFactory MOVE_TO_END_NODE_FACTORY_INSTANCE = new MoveToEndNodeFactory(
                );

        @NeverDefault
        public static OrderedDictBuiltins.MoveToEndNode create() {
            return new MoveToEndNodeGen();
        }

        @GeneratedBy(OrderedDictBuiltins.MoveToEndNode.class)
        static final class MoveToEndNodeGen extends OrderedDictBuiltins.MoveToEndNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNode__field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNode__field4_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNode__field5_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNode__field6_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNode__field7_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNode__field8_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNode__field9_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getNode__field12_;

            private MoveToEndNodeGen() {
            }

            @SuppressWarnings("unused")
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // Zero state means no specialization has run yet, so the first call always goes
                // through executeAndSpecialize.
                if (state_0 != 0 /* is-active MoveToEnd(POrderedDict, Object, boolean, Node, PyObjectHashNode, GetNode, PRaiseNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-set */ && arg0Value instanceof POrderedDict) {
                        // A non-boolean third argument is not a failed guard that can be retried
                        // on the fast path; it falls back to specialization, which then raises
                        // UnsupportedSpecializationException.
                        if (!(arg2Value instanceof Boolean)) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
                        }
                        POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                        boolean arg2Value_ = (boolean) arg2Value;
                        // This node itself is the inlining target, so the inlined hash, get and
                        // raise nodes store their state in this node's fields rather than in
                        // separate child instances.
                        Node inliningTarget__ = (Node) this;
                        return move(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, INLINED_HASH_NODE_, INLINED_GET_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                // Any argument shape not covered by the active specialization deoptimizes compiled
                // code before specializing, since state_0_ is compilation-final and may change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            @SuppressWarnings("unused")
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // The inlining target stays null unless the receiver is a POrderedDict, since it
                // is only needed on the successful branch.
                Node inliningTarget__ = null;
                if (arg0Value instanceof POrderedDict) {
                    // Only POrderedDict with a Boolean third argument is accepted; every other
                    // combination throws and leaves state_0_ unchanged.
                    if (!(arg2Value instanceof Boolean)) {
                        throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
                    }
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    boolean arg2Value_ = (boolean) arg2Value;
                    inliningTarget__ = this;
                    // The active bit is written before move runs, so a later call takes the fast
                    // path even if this first call raises a Python exception.
                    state_0 |= 0b1 /* add-active MoveToEnd(POrderedDict, Object, boolean, Node, PyObjectHashNode, GetNode, PRaiseNode) */;
                    state_0_ = state_0;
                    return move(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, INLINED_HASH_NODE_, INLINED_GET_NODE_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * One updater over state_0_ lets the inlined nodes read and write their bit ranges in
             * the same int, which is why every field they use is marked as unsafely accessed.
             */
            private static final InlineSupport.StateField STATE_0_MoveToEndNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The shared state_0_ int is partitioned by bit range: bit 0 marks the MoveToEnd
             * specialization active, bits 1-7 belong to the inlined hash node, bits 8-23 to the
             * inlined get node and bit 24 to the inlined raise node. Changing any range without
             * shifting the others makes two nodes overwrite each other's state.
             */
            private static final PyObjectHashNode INLINED_HASH_NODE_ = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class, MoveToEndNodeGen.STATE_0_MoveToEndNode_UPDATER.subUpdater(1, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field3_", Node.class)));
            /**
             * The get node keeps ten int fields and two child nodes of its own here; the order of
             * the field names passed must match the order the inlined node expects, or its cached
             * state lands in the wrong slot.
             */
            private static final ObjectHashMap.GetNode INLINED_GET_NODE_ = ObjectHashMapFactory.GetNodeGen.inline(InlineSupport.InlineTarget.create(ObjectHashMap.GetNode.class, MoveToEndNodeGen.STATE_0_MoveToEndNode_UPDATER.subUpdater(8, 16), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field1_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field2_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field3_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field4_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field5_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field6_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field7_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field8_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field9_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field10_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNode__field12_", Node.class)));
            /**
             * The raise node needs only one state bit and no extra fields, so bit 24 is the last
             * bit used in state_0_.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, MoveToEndNodeGen.STATE_0_MoveToEndNode_UPDATER.subUpdater(24, 1)));
        }
    }

    /**
     * Factory for the keys node; it accepts no constructor arguments and returns a fresh
     * KeysNodeGen each time.
     */
    @GeneratedBy(OrderedDictBuiltins.KeysNode.class)
    static final class KeysNodeFactory implements NodeFactory<OrderedDictBuiltins.KeysNode> {

        private KeysNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.KeysNode> getNodeClass() {
            return OrderedDictBuiltins.KeysNode.class;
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
        public OrderedDictBuiltins.KeysNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.KeysNode> getInstance() {
            return KEYS_NODE_FACTORY_INSTANCE;
        }

        private static final KeysNodeFactory KEYS_NODE_FACTORY_INSTANCE = new KeysNodeFactory(
                );

        @NeverDefault
        public static OrderedDictBuiltins.KeysNode create() {
            return new KeysNodeGen();
        }

        @GeneratedBy(OrderedDictBuiltins.KeysNode.class)
        static final class KeysNodeGen extends OrderedDictBuiltins.KeysNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private KeysNodeGen() {
            }

            @SuppressWarnings("unused")
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Only one specialization exists, so a nonzero state means it is active and just
                // the receiver type needs checking.
                if (state_0 != 0 /* is-active keys(POrderedDict, PythonLanguage) */) {
                    if ((state_0 & 0b1) != 0 /* is-set */ && arg0Value instanceof POrderedDict) {
                        POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                        // The language is looked up from this node on every call instead of being
                        // cached in a field.
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return keys(arg0Value_, language__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                if (arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    language__ = PythonLanguage.get(this);
                    // Once the receiver has been a POrderedDict, the state bit stays set; a later
                    // non-dict receiver deoptimizes and then throws.
                    state_0 |= 0b1 /* add-active keys(POrderedDict, PythonLanguage) */;
                    state_0_ = state_0;
                    return keys(arg0Value_, language__);
                }
                // Any receiver other than POrderedDict is not supported by this node and raises
                // UnsupportedSpecializationException.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the values node; same single-specialization structure as the keys node,
     * dispatching to values.
     */
    @GeneratedBy(OrderedDictBuiltins.ValuesNode.class)
    static final class ValuesNodeFactory implements NodeFactory<OrderedDictBuiltins.ValuesNode> {

        private ValuesNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.ValuesNode> getNodeClass() {
            return OrderedDictBuiltins.ValuesNode.class;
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
        public OrderedDictBuiltins.ValuesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.ValuesNode> getInstance() {
            return VALUES_NODE_FACTORY_INSTANCE;
        }

        private static final ValuesNodeFactory VALUES_NODE_FACTORY_INSTANCE = new ValuesNodeFactory(
                );

        @NeverDefault
        public static OrderedDictBuiltins.ValuesNode create() {
            return new ValuesNodeGen();
        }

        @GeneratedBy(OrderedDictBuiltins.ValuesNode.class)
        static final class ValuesNodeGen extends OrderedDictBuiltins.ValuesNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private ValuesNodeGen() {
            }

            @SuppressWarnings("unused")
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active values(POrderedDict, PythonLanguage) */) {
                    if ((state_0 & 0b1) != 0 /* is-set */ && arg0Value instanceof POrderedDict) {
                        POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return values(arg0Value_, language__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                if (arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    language__ = PythonLanguage.get(this);
                    // Setting bit 0 makes later POrderedDict calls skip the specialization path.
                    state_0 |= 0b1 /* add-active values(POrderedDict, PythonLanguage) */;
                    state_0_ = state_0;
                    return values(arg0Value_, language__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the items node; same structure as keys and values, dispatching to items.
     */
    @GeneratedBy(OrderedDictBuiltins.ItemsNode.class)
    static final class ItemsNodeFactory implements NodeFactory<OrderedDictBuiltins.ItemsNode> {

        private ItemsNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.ItemsNode> getNodeClass() {
            return OrderedDictBuiltins.ItemsNode.class;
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
        public OrderedDictBuiltins.ItemsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.ItemsNode> getInstance() {
            return ITEMS_NODE_FACTORY_INSTANCE;
        }

        private static final ItemsNodeFactory ITEMS_NODE_FACTORY_INSTANCE = new ItemsNodeFactory(
                );

        @NeverDefault
        public static OrderedDictBuiltins.ItemsNode create() {
            return new ItemsNodeGen();
        }

        @GeneratedBy(OrderedDictBuiltins.ItemsNode.class)
        static final class ItemsNodeGen extends OrderedDictBuiltins.ItemsNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private ItemsNodeGen() {
            }

            @SuppressWarnings("unused")
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active items(POrderedDict, PythonLanguage) */) {
                    if ((state_0 & 0b1) != 0 /* is-set */ && arg0Value instanceof POrderedDict) {
                        POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return items(arg0Value_, language__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                if (arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    language__ = PythonLanguage.get(this);
                    // Setting bit 0 makes later POrderedDict calls skip the specialization path.
                    state_0 |= 0b1 /* add-active items(POrderedDict, PythonLanguage) */;
                    state_0_ = state_0;
                    return items(arg0Value_, language__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the iteration node; it dispatches POrderedDict receivers to iter.
     */
    @GeneratedBy(OrderedDictBuiltins.IterNode.class)
    static final class IterNodeFactory implements NodeFactory<OrderedDictBuiltins.IterNode> {

        private IterNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.IterNode> getNodeClass() {
            return OrderedDictBuiltins.IterNode.class;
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
        public OrderedDictBuiltins.IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory(
                );

        @NeverDefault
        public static OrderedDictBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(OrderedDictBuiltins.IterNode.class)
        static final class IterNodeGen extends OrderedDictBuiltins.IterNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @SuppressWarnings("unused")
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active iter(POrderedDict, PythonLanguage) */) {
                    if ((state_0 & 0b1) != 0 /* is-set */ && arg0Value instanceof POrderedDict) {
                        POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return iter(arg0Value_, language__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                if (arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    language__ = PythonLanguage.get(this);
                    state_0 |= 0b1 /* add-active iter(POrderedDict, PythonLanguage) */;
                    state_0_ = state_0;
                    return iter(arg0Value_, language__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the reversed node; its generated code dispatches to the same iter method used by
     * the iteration node, as the specialization comments state.
     */
    @GeneratedBy(OrderedDictBuiltins.ReversedNode.class)
    static final class ReversedNodeFactory implements NodeFactory<OrderedDictBuiltins.ReversedNode> {

        private ReversedNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.ReversedNode> getNodeClass() {
            return OrderedDictBuiltins.ReversedNode.class;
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
        public OrderedDictBuiltins.ReversedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.ReversedNode> getInstance() {
            return REVERSED_NODE_FACTORY_INSTANCE;
        }

        private static final ReversedNodeFactory REVERSED_NODE_FACTORY_INSTANCE = new ReversedNodeFactory(
                );

        @NeverDefault
        public static OrderedDictBuiltins.ReversedNode create() {
            return new ReversedNodeGen();
        }

        @GeneratedBy(OrderedDictBuiltins.ReversedNode.class)
        static final class ReversedNodeGen extends OrderedDictBuiltins.ReversedNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private ReversedNodeGen() {
            }

            @SuppressWarnings("unused")
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The active specialization is named iter here, so the reversed node and the
                // iteration node run the same method on the receiver.
                if (state_0 != 0 /* is-active iter(POrderedDict, PythonLanguage) */) {
                    if ((state_0 & 0b1) != 0 /* is-set */ && arg0Value instanceof POrderedDict) {
                        POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return iter(arg0Value_, language__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                if (arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    language__ = PythonLanguage.get(this);
                    state_0 |= 0b1 /* add-active iter(POrderedDict, PythonLanguage) */;
                    state_0_ = state_0;
                    // The first POrderedDict call records bit 0 and then calls iter, exactly as
                    // the fast path does.
                    return iter(arg0Value_, language__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }
}
