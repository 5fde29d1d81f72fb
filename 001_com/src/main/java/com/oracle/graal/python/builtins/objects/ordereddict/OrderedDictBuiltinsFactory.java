package com.oracle.graal.python.builtins.objects.ordereddict;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.ObjectHashMap;
import com.oracle.graal.python.builtins.objects.common.ObjectHashMapFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;
import java.util.List;

@GeneratedBy(OrderedDictBuiltins.class)
public final class OrderedDictBuiltinsFactory {

    /**
     * This list gives the factory of every OrderedDict builtin. Each entry is a singleton, so
     * repeated calls return the same instances.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(new NodeFactory[]{InitNodeFactory.getInstance(), SetItemNodeFactory.getInstance(),
                        OrNodeFactory.getInstance(), IOrNodeFactory.getInstance(), ReduceNodeFactory.getInstance(),
                        SetDefaultNodeFactory.getInstance(), PopNodeFactory.getInstance(), PopItemNodeFactory.getInstance(),
                        CopyNodeFactory.getInstance(), ClearNodeFactory.getInstance(), MoveToEndNodeFactory.getInstance(),
                        KeysNodeFactory.getInstance(), ValuesNodeFactory.getInstance(), ItemsNodeFactory.getInstance(),
                        IterNodeFactory.getInstance(), ReversedNodeFactory.getInstance(), ReprNodeFactory.getInstance(),
                        EqNodeFactory.getInstance(), DictNodeFactory.getInstance(), SizeOfNodeFactory.getInstance()});
    }

    /**
     * This factory builds the node for OrderedDict initialization. The node evaluates three
     * argument readers and hands them to InitNode.update together with an inlined update node and
     * raise node.
     */
    @GeneratedBy(OrderedDictBuiltins.InitNode.class)
    static final class InitNodeFactory implements NodeFactory<OrderedDictBuiltins.InitNode> {

        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.InitNode> getNodeClass() {
            return OrderedDictBuiltins.InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are three argument readers: the receiver, the positional arguments and the
            // keywords, matching the PDict, Object[] and PKeyword[] types checked in execute.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public OrderedDictBuiltins.InitNode createNode(Object... arguments) {
            // A single null is accepted and forwarded as a null array, which leaves every argument
            // child unset. Any other count or type of arguments is rejected.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<OrderedDictBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.InitNode create(ReadArgumentNode[] arguments) {
            return new InitNodeGen(arguments);
        }

        @GeneratedBy(OrderedDictBuiltins.InitNode.class)
        static final class InitNodeGen extends OrderedDictBuiltins.InitNode {

            private static final InlineSupport.StateField STATE_0_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined update node keeps its state in bits 1 to 15 of state_0_ (subUpdater(1,
             * 15)) and its nodes and counters in the update__field* fields below. Bit 0 is left
             * for this node's own specialization flag, so the ranges must not overlap.
             */
            private static final OrderedDictBuiltins.UpdateFromArgsNode INLINED_UPDATE_ = UpdateFromArgsNodeGen.inline(InlineSupport.InlineTarget.create(OrderedDictBuiltins.UpdateFromArgsNode.class,
                            InitNodeGen.STATE_0_InitNode_UPDATER.subUpdater(1, 15),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "update__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "update__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "update__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "update__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "update__field5_", Node.class),
                            InlineSupport.LongField.create(MethodHandles.lookup(), "update__field6_"),
                            InlineSupport.IntField.create(MethodHandles.lookup(), "update__field7_"),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "update__field8_", Node.class)));
            /**
             * The raise node takes the single bit 16 of state_0_, the first bit after the update
             * node's range of 1 to 15.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            InitNodeGen.STATE_0_InitNode_UPDATER.subUpdater(16, 1)));

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node update__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node update__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node update__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node update__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node update__field5_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long update__field6_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int update__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node update__field8_;

            private InitNodeGen(ReadArgumentNode[] arguments) {
                // A null array or one with fewer than three entries leaves the remaining children
                // null. execute then calls each child without a check, so callers must supply all
                // three argument readers.
                this.arguments0_ = arguments == null ? null : arguments.length <= 0 ? null : arguments[0];
                this.arguments1_ = arguments == null ? null : arguments.length <= 1 ? null : arguments[1];
                this.arguments2_ = arguments == null ? null : arguments.length <= 2 ? null : arguments[2];
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // Fast path: taken only after executeAndSpecialize has set bit 0, and only while
                // the three values are still a PDict, an Object[] and a PKeyword[]. Any other
                // shape falls through and deoptimizes.
                if ((state_0 & 0b1) != 0 /* is-active InitNode.update(PDict, Object[], PKeyword[], Node, UpdateFromArgsNode, PRaiseNode) */ &&
                                arguments0Value_ instanceof PDict &&
                                arguments1Value_ instanceof Object[] &&
                                arguments2Value_ instanceof PKeyword[]) {
                    PDict arguments0Value__ = (PDict) arguments0Value_;
                    Object[] arguments1Value__ = (Object[]) arguments1Value_;
                    PKeyword[] arguments2Value__ = (PKeyword[]) arguments2Value_;
                    // The inlined nodes hold no state of their own and read and write this node's
                    // fields, so this node is passed as the inlining target.
                    Node inliningTarget__ = null;
                    inliningTarget__ = this;
                    return OrderedDictBuiltins.InitNode.update(frameValue, arguments0Value__, arguments1Value__, arguments2Value__, inliningTarget__, INLINED_UPDATE_, INLINED_RAISE_NODE_);
                }
                // Leaving compiled code is required here because the specialization below writes
                // the compilation-final state_0_ field; compiled code that had folded the old
                // state would otherwise keep running with a stale value.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PDict) {
                    PDict arguments0Value_ = (PDict) arguments0Value;
                    if (arguments1Value instanceof Object[]) {
                        Object[] arguments1Value_ = (Object[]) arguments1Value;
                        if (arguments2Value instanceof PKeyword[]) {
                            PKeyword[] arguments2Value_ = (PKeyword[]) arguments2Value;
                            inliningTarget__ = this;
                            // Bit 0 of state_0_ is the only specialization flag of this node. Bits
                            // 1 to 15 belong to the inlined update node and bit 16 to the inlined
                            // raise node, so this OR must not touch those bits.
                            state_0 = this.state_0_ = state_0 | 0b1 /* add-active InitNode.update(PDict, Object[], PKeyword[], Node, UpdateFromArgsNode, PRaiseNode) */;
                            return OrderedDictBuiltins.InitNode.update(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_UPDATE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Reached when the receiver is not a PDict or the positional or keyword arguments
                // are not arrays of the expected types. No state bit has been set at this point,
                // so the next call tries to specialize again.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }
    }

    /**
     * This factory builds the node for item assignment. Its execution signature has three generic
     * Node slots and its create method takes no arguments, so createNode accepts only an empty
     * argument list.
     */
    @GeneratedBy(OrderedDictBuiltins.SetItemNode.class)
    static final class SetItemNodeFactory implements NodeFactory<OrderedDictBuiltins.SetItemNode> {

        private static final SetItemNodeFactory SET_ITEM_NODE_FACTORY_INSTANCE = new SetItemNodeFactory();

        private SetItemNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.SetItemNode> getNodeClass() {
            return OrderedDictBuiltins.SetItemNode.class;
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
        public OrderedDictBuiltins.SetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<OrderedDictBuiltins.SetItemNode> getInstance() {
            return SET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.SetItemNode create() {
            return new SetItemNodeGen();
        }

        @GeneratedBy(OrderedDictBuiltins.SetItemNode.class)
        static final class SetItemNodeGen extends OrderedDictBuiltins.SetItemNode {

            /**
             * The state bits of setitem_state_0_ are split among the inlined nodes in order: hash
             * in bits 0 to 6, setItemWithHash in 7 to 13, the branch profile in bit 14 and the get
             * node in 15 to 30, 31 bits in all. The put node needs 18 more bits, so it gets its
             * own word, setitem_state_1_.
             */
            private static final InlineSupport.StateField SETITEM_SET_ITEM_NODE_SETITEM_STATE_0_UPDATER = InlineSupport.StateField.create(SetitemData.lookup_(), "setitem_state_0_");
            private static final PyObjectHashNode INLINED_SETITEM_HASH_NODE_ = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class,
                            SetItemNodeGen.SETITEM_SET_ITEM_NODE_SETITEM_STATE_0_UPDATER.subUpdater(0, 7),
                            InlineSupport.ReferenceField.create(SetitemData.lookup_(), "setitem_hashNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(SetitemData.lookup_(), "setitem_hashNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(SetitemData.lookup_(), "setitem_hashNode__field3_", Node.class)));
            private static final HashingStorageNodes.HashingStorageSetItemWithHash INLINED_SETITEM_SET_ITEM_WITH_HASH_ = HashingStorageNodesFactory.HashingStorageSetItemWithHashNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItemWithHash.class,
                            SetItemNodeGen.SETITEM_SET_ITEM_NODE_SETITEM_STATE_0_UPDATER.subUpdater(7, 7),
                            InlineSupport.ReferenceField.create(SetitemData.lookup_(), "setitem_setItemWithHash__field1_", Node.class),
                            InlineSupport.ReferenceField.create(SetitemData.lookup_(), "setitem_setItemWithHash__field2_", Node.class),
                            InlineSupport.ReferenceField.create(SetitemData.lookup_(), "setitem_setItemWithHash__field3_", Node.class),
                            InlineSupport.ReferenceField.create(SetitemData.lookup_(), "setitem_setItemWithHash__field4_", Node.class),
                            InlineSupport.ReferenceField.create(SetitemData.lookup_(), "setitem_setItemWithHash__field5_", Node.class),
                            InlineSupport.ReferenceField.create(SetitemData.lookup_(), "setitem_setItemWithHash__field6_", Node.class)));
            private static final InlinedBranchProfile INLINED_SETITEM_STORAGE_UPDATED_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                            SetItemNodeGen.SETITEM_SET_ITEM_NODE_SETITEM_STATE_0_UPDATER.subUpdater(14, 1)));
            private static final ObjectHashMap.GetNode INLINED_SETITEM_GET_NODE_ = ObjectHashMapFactory.GetNodeGen.inline(InlineSupport.InlineTarget.create(ObjectHashMap.GetNode.class,
                            SetItemNodeGen.SETITEM_SET_ITEM_NODE_SETITEM_STATE_0_UPDATER.subUpdater(15, 16),
                            InlineSupport.IntField.create(SetitemData.lookup_(), "setitem_getNode__field1_"),
                            InlineSupport.IntField.create(SetitemData.lookup_(), "setitem_getNode__field2_"),
                            InlineSupport.IntField.create(SetitemData.lookup_(), "setitem_getNode__field3_"),
                            InlineSupport.IntField.create(SetitemData.lookup_(), "setitem_getNode__field4_"),
                            InlineSupport.IntField.create(SetitemData.lookup_(), "setitem_getNode__field5_"),
                            InlineSupport.IntField.create(SetitemData.lookup_(), "setitem_getNode__field6_"),
                            InlineSupport.IntField.create(SetitemData.lookup_(), "setitem_getNode__field7_"),
                            InlineSupport.IntField.create(SetitemData.lookup_(), "setitem_getNode__field8_"),
                            InlineSupport.IntField.create(SetitemData.lookup_(), "setitem_getNode__field9_"),
                            InlineSupport.IntField.create(SetitemData.lookup_(), "setitem_getNode__field10_"),
                            InlineSupport.ReferenceField.create(SetitemData.lookup_(), "setitem_getNode__field11_", Node.class),
                            InlineSupport.ReferenceField.create(SetitemData.lookup_(), "setitem_getNode__field12_", Node.class)));
            /**
             * A second state word is used because 31 of the 32 bits of setitem_state_0_ are
             * already taken, and the put node's 18 bits would not fit.
             */
            private static final InlineSupport.StateField SETITEM_SET_ITEM_NODE_SETITEM_STATE_1_UPDATER = InlineSupport.StateField.create(SetitemData.lookup_(), "setitem_state_1_");
            private static final ObjectHashMap.PutNode INLINED_SETITEM_PUT_NODE_ = ObjectHashMapFactory.PutNodeGen.inline(InlineSupport.InlineTarget.create(ObjectHashMap.PutNode.class,
                            SetItemNodeGen.SETITEM_SET_ITEM_NODE_SETITEM_STATE_1_UPDATER.subUpdater(0, 18),
                            InlineSupport.IntField.create(SetitemData.lookup_(), "setitem_putNode__field1_"),
                            InlineSupport.IntField.create(SetitemData.lookup_(), "setitem_putNode__field2_"),
                            InlineSupport.IntField.create(SetitemData.lookup_(), "setitem_putNode__field3_"),
                            InlineSupport.IntField.create(SetitemData.lookup_(), "setitem_putNode__field4_"),
                            InlineSupport.IntField.create(SetitemData.lookup_(), "setitem_putNode__field5_"),
                            InlineSupport.IntField.create(SetitemData.lookup_(), "setitem_putNode__field6_"),
                            InlineSupport.IntField.create(SetitemData.lookup_(), "setitem_putNode__field7_"),
                            InlineSupport.IntField.create(SetitemData.lookup_(), "setitem_putNode__field8_"),
                            InlineSupport.ReferenceField.create(SetitemData.lookup_(), "setitem_putNode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(SetitemData.lookup_(), "setitem_putNode__field10_", Node.class)));
            /**
             * The delete path has its own state word in DelitemData: hash in bits 0 to 6, delItem
             * in 7 to 11, remove in 12 to 28 and the raise node in bit 29, 30 bits in all.
             */
            private static final InlineSupport.StateField DELITEM_SET_ITEM_NODE_DELITEM_STATE_0_UPDATER = InlineSupport.StateField.create(DelitemData.lookup_(), "delitem_state_0_");
            private static final PyObjectHashNode INLINED_DELITEM_HASH_NODE_ = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class,
                            SetItemNodeGen.DELITEM_SET_ITEM_NODE_DELITEM_STATE_0_UPDATER.subUpdater(0, 7),
                            InlineSupport.ReferenceField.create(DelitemData.lookup_(), "delitem_hashNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(DelitemData.lookup_(), "delitem_hashNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(DelitemData.lookup_(), "delitem_hashNode__field3_", Node.class)));
            private static final HashingStorageNodes.HashingStorageDelItem INLINED_DELITEM_DEL_ITEM_ = HashingStorageNodesFactory.HashingStorageDelItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageDelItem.class,
                            SetItemNodeGen.DELITEM_SET_ITEM_NODE_DELITEM_STATE_0_UPDATER.subUpdater(7, 5),
                            InlineSupport.ReferenceField.create(DelitemData.lookup_(), "delitem_delItem__field1_", Node.class),
                            InlineSupport.ReferenceField.create(DelitemData.lookup_(), "delitem_delItem__field2_", Node.class),
                            InlineSupport.ReferenceField.create(DelitemData.lookup_(), "delitem_delItem__field3_", Node.class),
                            InlineSupport.ReferenceField.create(DelitemData.lookup_(), "delitem_delItem__field4_", Node.class),
                            InlineSupport.ReferenceField.create(DelitemData.lookup_(), "delitem_delItem__field5_", Node.class)));
            private static final ObjectHashMap.RemoveNode INLINED_DELITEM_REMOVE_NODE_ = ObjectHashMapFactory.RemoveNodeGen.inline(InlineSupport.InlineTarget.create(ObjectHashMap.RemoveNode.class,
                            SetItemNodeGen.DELITEM_SET_ITEM_NODE_DELITEM_STATE_0_UPDATER.subUpdater(12, 17),
                            InlineSupport.IntField.create(DelitemData.lookup_(), "delitem_removeNode__field1_"),
                            InlineSupport.IntField.create(DelitemData.lookup_(), "delitem_removeNode__field2_"),
                            InlineSupport.IntField.create(DelitemData.lookup_(), "delitem_removeNode__field3_"),
                            InlineSupport.IntField.create(DelitemData.lookup_(), "delitem_removeNode__field4_"),
                            InlineSupport.IntField.create(DelitemData.lookup_(), "delitem_removeNode__field5_"),
                            InlineSupport.IntField.create(DelitemData.lookup_(), "delitem_removeNode__field6_"),
                            InlineSupport.IntField.create(DelitemData.lookup_(), "delitem_removeNode__field7_"),
                            InlineSupport.IntField.create(DelitemData.lookup_(), "delitem_removeNode__field8_"),
                            InlineSupport.ReferenceField.create(DelitemData.lookup_(), "delitem_removeNode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(DelitemData.lookup_(), "delitem_removeNode__field10_", Node.class)));
            private static final PRaiseNode INLINED_DELITEM_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            SetItemNodeGen.DELITEM_SET_ITEM_NODE_DELITEM_STATE_0_UPDATER.subUpdater(29, 1)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * The setitem and delitem caches are separate child objects, so a node used only for
             * assignment never allocates the fields of the delete path, and the reverse.
             */
            @Node.Child private SetitemData setitem_cache;
            @Node.Child private DelitemData delitem_cache;

            private SetItemNodeGen() {
            }

        }
    }
}
