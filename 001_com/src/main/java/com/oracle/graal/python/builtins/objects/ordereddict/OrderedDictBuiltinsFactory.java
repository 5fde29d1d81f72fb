/*
 * Supplies the Truffle nodes behind the ordered-dictionary builtins: one NodeFactory per builtin,
 * plus two helper nodes that are only embedded inline in other nodes. Each node keeps a
 * compilation-final state int. Its low bits record which specializations have been seen, and its
 * higher bits are lent to inlined helper nodes through StateField.subUpdater ranges. execute tests
 * those bits together with the argument types and calls the matching static method of
 * OrderedDictBuiltins. On a miss it deoptimizes and moves to executeAndSpecialize, which sets the
 * bit, creates any cached children and makes the same call, or throws
 * UnsupportedSpecializationException when no case fits.
 */
package com.oracle.graal.python.builtins.objects.ordereddict;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.ObjectHashMap;
import com.oracle.graal.python.builtins.objects.common.ObjectHashMapFactory;
import com.oracle.graal.python.builtins.objects.dict.DictReprBuiltin;
import com.oracle.graal.python.builtins.objects.dict.DictReprBuiltinFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.ordereddict.OrderedDictBuiltins.IOrNode;
import com.oracle.graal.python.builtins.objects.ordereddict.OrderedDictBuiltins.ReduceNode;
import com.oracle.graal.python.builtins.objects.ordereddict.OrderedDictBuiltins.UpdateFromArgsNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectDelItem;
import com.oracle.graal.python.lib.PyObjectDelItemNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectGetStateNode;
import com.oracle.graal.python.lib.PyObjectGetStateNodeGen;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolNodeGen;
import com.oracle.graal.python.lib.PyObjectSetItem;
import com.oracle.graal.python.lib.PyObjectSetItemNodeGen;
import com.oracle.graal.python.lib.PySequenceContainsNode;
import com.oracle.graal.python.lib.PySequenceContainsNodeGen;
import com.oracle.graal.python.lib.RichCmpOp;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNodeGen;
import com.oracle.graal.python.nodes.object.SetDictNode;
import com.oracle.graal.python.nodes.object.SetDictNodeGen;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.LongField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.strings.TruffleStringBuilder;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Outer holder that keeps no state of its own; each nested factory is a private-constructor
 * singleton reached through its package-private getInstance, and the node classes they build live
 * inside them.
 */
@GeneratedBy(OrderedDictBuiltins.class)
public final class OrderedDictBuiltinsFactory {

    /**
     * Returns an immutable list of twenty factories, one per builtin node. UpdateFromArgsNodeGen
     * and EqHelperNodeGen are not listed because they have no factory; other nodes here embed them
     * through their inline methods. List.of rejects null elements, so every getInstance must
     * return an initialized singleton, which holds because each nested class initializes its
     * static instance field before any of its methods can run.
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
     * Factory for the init builtin. It is the only factory here whose nodes take a constructor
     * argument: an array of argument-reading nodes that become the node's three children.
     */
    @GeneratedBy(OrderedDictBuiltins.InitNode.class)
    static final class InitNodeFactory implements NodeFactory<OrderedDictBuiltins.InitNode> {

        /**
         * Single shared instance; factories carry no per-node data, so one object serves every
         * request.
         */
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.InitNode> getNodeClass() {
            return OrderedDictBuiltins.InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The three children are evaluated in this order, and execute expects them to yield a
            // PDict, an Object[] and a PKeyword[] respectively.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor signature whose sole parameter is a ReadArgumentNode array.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public OrderedDictBuiltins.InitNode createNode(Object... arguments) {
            // Accepts exactly one argument. null is allowed explicitly because instanceof is false
            // for null, and the constructor turns a null array into three null children. Any other
            // count or type falls through to the exception.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                // Reached for zero arguments, two or more arguments, or a single argument of the
                // wrong type.
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<OrderedDictBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.InitNode create(ReadArgumentNode[] arguments) {
            // Direct construction path used by createNode; @NeverDefault tells the DSL that this
            // never yields null, so callers may cache the result without a null check.
            return new InitNodeGen(arguments);
        }

        /**
         * Node with a single specialization, update(PDict, Object[], PKeyword[]). Its state_0_
         * layout is: bit 0 for the active flag, bits 1-15 for the inlined UpdateFromArgsNode, and
         * bit 16 for the inlined PRaiseNode.
         */
        @GeneratedBy(OrderedDictBuiltins.InitNode.class)
        static final class InitNodeGen extends OrderedDictBuiltins.InitNode {

            /**
             * Handle on this node's state_0_. The helpers below get disjoint windows of it, so
             * their layouts must not overlap or exceed 32 bits.
             */
            private static final InlineSupport.StateField STATE_0_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The UpdateFromArgsNode is inlined here. It receives bits 1 to 15 and the eight
             * update__ fields declared below, supplied in the exact order
             * UpdateFromArgsNodeGen.inline declares them: five node references, a long, an int,
             * then one more node reference. Because the helper's own bit 0 maps to host bit 1, its
             * forEach window (helper bits 1-14) lands on host bits 2-15.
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
             * PRaiseNode needs a single bit. It takes bit 16, directly after the 15 bits used by
             * the update helper (1+15 = 16), so the windows do not overlap.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            InitNodeGen.STATE_0_InitNode_UPDATER.subUpdater(16, 1)));

            /**
             * Argument readers evaluated at the start of every execute; set once in the
             * constructor.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            /**
             * Specialization flag plus the inlined helpers' bits. Being compilation-final,
             * compiled code treats it as a constant, which is why every change to it is preceded
             * by an invalidation.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Storage owned by the inlined update helper. Only the InlineSupport field handles
             * created above read or write these fields; this class never touches them by name.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node update__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node update__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node update__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node update__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node update__field5_;
            /**
             * Primitive state of the inlined helper's forEach part (the LongField and IntField
             * positions in the inline layout).
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long update__field6_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int update__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node update__field8_;

            /**
             * Copies up to three argument readers. Positions past the array's length, or all three
             * when the array is null, stay null.
             */
            private InitNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments == null ? null : arguments.length <= 0 ? null : arguments[0];
                this.arguments1_ = arguments == null ? null : arguments.length <= 1 ? null : arguments[1];
                this.arguments2_ = arguments == null ? null : arguments.length <= 2 ? null : arguments[2];
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // State is read once into a local so the checks below see one consistent value.
                int state_0 = this.state_0_;
                // All three children are evaluated before any type check, so each argument is read
                // exactly once whichever path follows; executeAndSpecialize receives the
                // already-computed values rather than re-reading them.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // Fast path: the flag must be set and all three values must have the expected Java
                // types. Any mismatch falls through to respecialization, even after the bit is
                // set.
                if ((state_0 & 0b1) != 0 /* is-active InitNode.update(PDict, Object[], PKeyword[], Node, UpdateFromArgsNode, PRaiseNode) */ &&
                                arguments0Value_ instanceof PDict &&
                                arguments1Value_ instanceof Object[] &&
                                arguments2Value_ instanceof PKeyword[]) {
                    PDict arguments0Value__ = (PDict) arguments0Value_;
                    Object[] arguments1Value__ = (Object[]) arguments1Value_;
                    PKeyword[] arguments2Value__ = (PKeyword[]) arguments2Value_;
                    Node inliningTarget__ = null;
                    // The inlined helpers locate their fields on the node passed as
                    // inliningTarget, so it has to be this node, which declares them.
                    inliningTarget__ = this;
                    return OrderedDictBuiltins.InitNode.update(frameValue, arguments0Value__, arguments1Value__, arguments2Value__, inliningTarget__, INLINED_UPDATE_, INLINED_RAISE_NODE_);
                }
                // Invalidates compiled code for the current state before the state is changed;
                // skipping this would leave compiled code running on stale compilation-final
                // assumptions.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Repeats the type checks of the fast path in the interpreter. On a match it sets bit
             * 0 and calls update; otherwise it throws. There is no second specialization to fall
             * back to.
             */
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
                            // Once set, the bit is never cleared, so later calls with the same
                            // argument types stay on the fast path.
                            state_0 = this.state_0_ = state_0 | 0b1 /* add-active InitNode.update(PDict, Object[], PKeyword[], Node, UpdateFromArgsNode, PRaiseNode) */;
                            return OrderedDictBuiltins.InitNode.update(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_UPDATE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Reports the three children alongside the offending values; this is reached, for
                // example, when the receiver is not a PDict.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }
    }

    /**
     * Factory for the item-assignment builtin. Its nodes take no constructor arguments; the
     * receiver, key and value arrive as execute arguments.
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
            // Three execution arguments of unspecified node type: receiver, key and value.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature, meaning create takes no arguments.
            return List.of(List.of());
        }

        @Override
        public OrderedDictBuiltins.SetItemNode createNode(Object... arguments) {
            // Only an empty argument list is accepted; anything else is rejected below.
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
            // Each call returns a new, unadopted node; the caller must insert it into a tree.
            return new SetItemNodeGen();
        }

        /**
         * One node serves both assignment and deletion, choosing by the value argument. A value
         * that PGuards.isNoValue rejects goes to setitem; one it accepts goes to delitem. Each
         * specialization keeps its inlined helpers in a separate data node, created only when that
         * case is first seen, so a node that only assigns never pays for the deletion helpers.
         */
        @GeneratedBy(OrderedDictBuiltins.SetItemNode.class)
        static final class SetItemNodeGen extends OrderedDictBuiltins.SetItemNode {

            /**
             * This updater targets setitem_state_0_ on SetitemData rather than a field of this
             * node. The lookup comes from SetitemData because its fields are private to it.
             */
            private static final InlineSupport.StateField SETITEM_SET_ITEM_NODE_SETITEM_STATE_0_UPDATER = InlineSupport.StateField.create(SetitemData.lookup_(), "setitem_state_0_");
            /**
             * Hash helper: bits 0-6 of setitem_state_0_ plus three node references on SetitemData.
             */
            private static final PyObjectHashNode INLINED_SETITEM_HASH_NODE_ = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class,
                            SetItemNodeGen.SETITEM_SET_ITEM_NODE_SETITEM_STATE_0_UPDATER.subUpdater(0, 7),
                            InlineSupport.ReferenceField.create(SetitemData.lookup_(), "setitem_hashNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(SetitemData.lookup_(), "setitem_hashNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(SetitemData.lookup_(), "setitem_hashNode__field3_", Node.class)));
            /**
             * Hash-aware storage store: bits 7-13 (seven bits) plus six node references.
             */
            private static final HashingStorageNodes.HashingStorageSetItemWithHash INLINED_SETITEM_SET_ITEM_WITH_HASH_ = HashingStorageNodesFactory.HashingStorageSetItemWithHashNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItemWithHash.class,
                            SetItemNodeGen.SETITEM_SET_ITEM_NODE_SETITEM_STATE_0_UPDATER.subUpdater(7, 7),
                            InlineSupport.ReferenceField.create(SetitemData.lookup_(), "setitem_setItemWithHash__field1_", Node.class),
                            InlineSupport.ReferenceField.create(SetitemData.lookup_(), "setitem_setItemWithHash__field2_", Node.class),
                            InlineSupport.ReferenceField.create(SetitemData.lookup_(), "setitem_setItemWithHash__field3_", Node.class),
                            InlineSupport.ReferenceField.create(SetitemData.lookup_(), "setitem_setItemWithHash__field4_", Node.class),
                            InlineSupport.ReferenceField.create(SetitemData.lookup_(), "setitem_setItemWithHash__field5_", Node.class),
                            InlineSupport.ReferenceField.create(SetitemData.lookup_(), "setitem_setItemWithHash__field6_", Node.class)));
            /**
             * Branch profile at bit 14; it needs only a state bit and no other fields.
             */
            private static final InlinedBranchProfile INLINED_SETITEM_STORAGE_UPDATED_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                            SetItemNodeGen.SETITEM_SET_ITEM_NODE_SETITEM_STATE_0_UPDATER.subUpdater(14, 1)));
            /**
             * Map lookup helper: bits 15-30 (sixteen bits), which leaves only bit 31 of
             * setitem_state_0_ unused, plus ten int fields and two node references.
             */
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
             * A second state int is needed because the map put helper's 18 bits do not fit in the
             * single bit left in setitem_state_0_.
             */
            private static final InlineSupport.StateField SETITEM_SET_ITEM_NODE_SETITEM_STATE_1_UPDATER = InlineSupport.StateField.create(SetitemData.lookup_(), "setitem_state_1_");
            /**
             * Map put helper: bits 0-17 of setitem_state_1_ plus eight int fields and two node
             * references.
             */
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
             * Deletion helpers use one state int on DelitemData; their layout totals 30 bits, so a
             * second int is not needed.
             */
            private static final InlineSupport.StateField DELITEM_SET_ITEM_NODE_DELITEM_STATE_0_UPDATER = InlineSupport.StateField.create(DelitemData.lookup_(), "delitem_state_0_");
            /**
             * Hash helper for deletion: bits 0-6, mirroring the setitem layout but on separate
             * fields.
             */
            private static final PyObjectHashNode INLINED_DELITEM_HASH_NODE_ = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class,
                            SetItemNodeGen.DELITEM_SET_ITEM_NODE_DELITEM_STATE_0_UPDATER.subUpdater(0, 7),
                            InlineSupport.ReferenceField.create(DelitemData.lookup_(), "delitem_hashNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(DelitemData.lookup_(), "delitem_hashNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(DelitemData.lookup_(), "delitem_hashNode__field3_", Node.class)));
            /**
             * Storage delete: bits 7-11 (five bits) plus five node references.
             */
            private static final HashingStorageNodes.HashingStorageDelItem INLINED_DELITEM_DEL_ITEM_ = HashingStorageNodesFactory.HashingStorageDelItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageDelItem.class,
                            SetItemNodeGen.DELITEM_SET_ITEM_NODE_DELITEM_STATE_0_UPDATER.subUpdater(7, 5),
                            InlineSupport.ReferenceField.create(DelitemData.lookup_(), "delitem_delItem__field1_", Node.class),
                            InlineSupport.ReferenceField.create(DelitemData.lookup_(), "delitem_delItem__field2_", Node.class),
                            InlineSupport.ReferenceField.create(DelitemData.lookup_(), "delitem_delItem__field3_", Node.class),
                            InlineSupport.ReferenceField.create(DelitemData.lookup_(), "delitem_delItem__field4_", Node.class),
                            InlineSupport.ReferenceField.create(DelitemData.lookup_(), "delitem_delItem__field5_", Node.class)));
            /**
             * Map remove helper: bits 12-28 (seventeen bits) plus eight int fields and two node
             * references.
             */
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
            /**
             * Raise helper at bit 29, the last bit used in delitem_state_0_.
             */
            private static final PRaiseNode INLINED_DELITEM_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            SetItemNodeGen.DELITEM_SET_ITEM_NODE_DELITEM_STATE_0_UPDATER.subUpdater(29, 1)));

            /**
             * Bit 0 marks setitem and bit 1 marks delitem. Both can be set when one call site both
             * assigns and deletes. This field is not lent to any helper, so it has no updater.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Null until the first assignment. It also serves as the inlining target for the
             * setitem helpers, since their fields live on it.
             */
            @Node.Child private SetitemData setitem_cache;
            /**
             * Null until the first deletion; the inlining target for the delitem helpers.
             */
            @Node.Child private DelitemData delitem_cache;

            private SetItemNodeGen() {
            }

            @Override
            public void executeVoid(VirtualFrame frameValue, Object selfValue, Object keyValue, Object valueValue) {
                int state_0 = this.state_0_;
                // state_0 != 0 skips the receiver type check entirely while the node is still
                // uninitialized.
                if (state_0 != 0 && (selfValue instanceof POrderedDict)) {
                    POrderedDict selfValue_ = (POrderedDict) selfValue;
                    if ((state_0 & 0b1) != 0 /* is-state_0 setitem(VirtualFrame, POrderedDict, Object, Object, Node, PyObjectHashNode, HashingStorageSetItemWithHash, InlinedBranchProfile, ObjectHashMap.GetNode, ObjectHashMap.PutNode) */) {
                        SetitemData s0_ = this.setitem_cache;
                        // The null check covers a cache not yet visible after its bit. The value
                        // check keeps calls that PGuards.isNoValue accepts away from setitem, so
                        // they can reach the delitem branch below.
                        if ((s0_ != null) && (!PGuards.isNoValue(valueValue))) {
                            Node inliningTarget__;
                            // The data node, not this node, is the inlining target, because the
                            // setitem helpers' fields are declared on SetitemData.
                            inliningTarget__ = s0_;
                            setitem(frameValue, selfValue_, keyValue, valueValue, inliningTarget__, INLINED_SETITEM_HASH_NODE_, INLINED_SETITEM_SET_ITEM_WITH_HASH_, INLINED_SETITEM_STORAGE_UPDATED_, INLINED_SETITEM_GET_NODE_, INLINED_SETITEM_PUT_NODE_);
                            return;
                        }

                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 delitem(VirtualFrame, POrderedDict, Object, Object, Node, PyObjectHashNode, HashingStorageDelItem, RemoveNode, PRaiseNode) */) {
                        DelitemData s1_ = this.delitem_cache;
                        // Mirror of the setitem guard: only calls whose value PGuards.isNoValue
                        // accepts are deletions.
                        if (s1_ != null && PGuards.isNoValue(valueValue)) {
                            Node inliningTarget__;
                            inliningTarget__ = s1_;
                            delitem(frameValue, selfValue_, keyValue, valueValue, inliningTarget__, INLINED_DELITEM_HASH_NODE_, INLINED_DELITEM_DEL_ITEM_, INLINED_DELITEM_REMOVE_NODE_, INLINED_DELITEM_RAISE_NODE_);
                            return;
                        }
                    }
                }
                // Reached for a non-POrderedDict receiver, an uninitialized node, or a value kind
                // whose specialization is not yet active.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, selfValue, keyValue, valueValue);
            }

            /**
             * Tries setitem first and then delitem. Because the two value guards are exact
             * opposites, an ordered-dict receiver always matches one of them, and only a different
             * receiver type reaches the throw.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object keyValue, Object valueValue) {
                int state_0 = this.state_0_;
                if ((selfValue instanceof POrderedDict)) {
                    POrderedDict selfValue_ = (POrderedDict) selfValue;
                    {
                        Node inliningTarget__ = null;
                        if (!PGuards.isNoValue(valueValue)) {
                            // insert adopts the fresh data node as a child of this node, which its
                            // inlined helpers need in order to be part of the tree.
                            SetitemData s0_ = insert(new SetitemData());
                            inliningTarget__ = s0_;
                            // The store-store fence makes every write that built the data node
                            // visible before the field that publishes it, so a thread that sees
                            // setitem_cache non-null sees a fully built node.
                            VarHandle.storeStoreFence();
                            this.setitem_cache = s0_;
                            // Clears bit 0 and then sets it, leaving other bits intact. For a node
                            // already handling deletions, 0b10 becomes (0b10 & 0xfffffffe) | 0b1 =
                            // 0b11.
                            state_0 = (state_0 & 0xfffffffe) | 0b1 /* add-state_0 setitem(VirtualFrame, POrderedDict, Object, Object, Node, PyObjectHashNode, HashingStorageSetItemWithHash, InlinedBranchProfile, ObjectHashMap.GetNode, ObjectHashMap.PutNode) */;
                            this.state_0_ = state_0;
                            setitem(frameValue, selfValue_, keyValue, valueValue, inliningTarget__, INLINED_SETITEM_HASH_NODE_, INLINED_SETITEM_SET_ITEM_WITH_HASH_, INLINED_SETITEM_STORAGE_UPDATED_, INLINED_SETITEM_GET_NODE_, INLINED_SETITEM_PUT_NODE_);
                            return;
                        }
                    }
                    {
                        Node inliningTarget__ = null;
                        if ((PGuards.isNoValue(valueValue))) {
                            // The delitem data node is created independently of the setitem one,
                            // so the two specializations never share helper state.
                            DelitemData s1_ = insert(new DelitemData());
                            inliningTarget__ = s1_;
                            VarHandle.storeStoreFence();
                            this.delitem_cache = s1_;
                            // Mask 0xfffffffd clears only bit 1 before setting it. For a node that
                            // already assigns, 0b01 becomes 0b11.
                            state_0 = (state_0 & 0xfffffffd) | 0b10 /* add-state_0 delitem(VirtualFrame, POrderedDict, Object, Object, Node, PyObjectHashNode, HashingStorageDelItem, RemoveNode, PRaiseNode) */;
                            this.state_0_ = state_0;
                            delitem(frameValue, selfValue_, keyValue, valueValue, inliningTarget__, INLINED_DELITEM_HASH_NODE_, INLINED_DELITEM_DEL_ITEM_, INLINED_DELITEM_REMOVE_NODE_, INLINED_DELITEM_RAISE_NODE_);
                            return;
                        }
                    }
                }
                // No child nodes are reported because the arguments arrive as execute parameters;
                // reached when the receiver is not a POrderedDict.
                throw new UnsupportedSpecializationException(this, null, selfValue, keyValue, valueValue);
            }

            // Holds the state of the nodes inlined into the setitem specialization.
            @GeneratedBy(OrderedDictBuiltins.SetItemNode.class)
            @DenyReplace
            private static final class SetitemData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Bits 0-30 hold, in order, the hash helper, the storage store, the branch profile
                 * and the map lookup.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_state_0_;
                /**
                 * Bits 0-17 hold the map put helper; the remaining bits are unused.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_state_1_;
                /**
                 * Node references owned by the inlined helpers; they are reached only through the
                 * ReferenceField handles in SetItemNodeGen.
                 */
                @Child @InlineSupport.UnsafeAccessedField private Node setitem_hashNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node setitem_hashNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node setitem_hashNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node setitem_setItemWithHash__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node setitem_setItemWithHash__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node setitem_setItemWithHash__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node setitem_setItemWithHash__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node setitem_setItemWithHash__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node setitem_setItemWithHash__field6_;
                /**
                 * Int slots for the map lookup helper; compilation-final, like the state ints, so
                 * they fold into compiled code.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_getNode__field1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_getNode__field2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_getNode__field3_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_getNode__field4_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_getNode__field5_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_getNode__field6_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_getNode__field7_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_getNode__field8_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_getNode__field9_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_getNode__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node setitem_getNode__field11_;
                @Child @InlineSupport.UnsafeAccessedField private Node setitem_getNode__field12_;
                /**
                 * Int slots for the map put helper, accessed through the IntField handles
                 * registered for it.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_putNode__field1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_putNode__field2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_putNode__field3_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_putNode__field4_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_putNode__field5_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_putNode__field6_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_putNode__field7_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem_putNode__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node setitem_putNode__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node setitem_putNode__field10_;

                SetitemData() {
                }

                /**
                 * Hands SetItemNodeGen's static initializers a lookup with access to these private
                 * fields. The field handles must be created with it, because a lookup from the
                 * outer class could not see them.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            // Holds the state of the nodes inlined into the delitem specialization.
            @GeneratedBy(OrderedDictBuiltins.SetItemNode.class)
            @DenyReplace
            private static final class DelitemData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Bits 0-6 hash, 7-11 storage delete, 12-28 map remove, 29 raise.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int delitem_state_0_;
                /**
                 * Node references owned by the inlined deletion helpers.
                 */
                @Child @InlineSupport.UnsafeAccessedField private Node delitem_hashNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node delitem_hashNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node delitem_hashNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node delitem_delItem__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node delitem_delItem__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node delitem_delItem__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node delitem_delItem__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node delitem_delItem__field5_;
                /**
                 * Int slots of the inlined map remove helper.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int delitem_removeNode__field1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int delitem_removeNode__field2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int delitem_removeNode__field3_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int delitem_removeNode__field4_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int delitem_removeNode__field5_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int delitem_removeNode__field6_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int delitem_removeNode__field7_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int delitem_removeNode__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node delitem_removeNode__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node delitem_removeNode__field10_;

                DelitemData() {
                }

                /**
                 * Same purpose as in SetitemData: lets the static field handles reach
                 * DelitemData's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Holds only the inline factory. UpdateFromArgsNode has no standalone create here; the init,
     * or and in-place-or nodes embed it.
     */
    @GeneratedBy(OrderedDictBuiltins.UpdateFromArgsNode.class)
    static final class UpdateFromArgsNodeGen {

        /**
         * The RequiredFields annotation fixes the layout every host must supply: 15 state bits,
         * five node references, a long, an int and a final node reference, in that order. The
         * three hosts pass fields matching it, and any change here has to be mirrored in each of
         * them.
         */
        @NeverDefault
        public static OrderedDictBuiltins.UpdateFromArgsNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 15, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(InlineSupport.LongField.class),
                @InlineSupport.RequiredField(InlineSupport.IntField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * A stateless view of the helper's logic. It stores only field handles and reads the real
         * state from whichever host node is passed as the first execute argument. Being
         * unadoptable, it never becomes a tree child itself.
         */
        @GeneratedBy(OrderedDictBuiltins.UpdateFromArgsNode.class)
        @DenyReplace
        private static final class Inlined extends OrderedDictBuiltins.UpdateFromArgsNode implements UnadoptableNode {

            /**
             * Window of the host's state: bit 0 marks both caches as filled, and bits 1-14 go to
             * forEach.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Handle on a host field declared as Node, viewed here with the narrower
             * HashingStorage.InitNode type.
             */
            private final InlineSupport.ReferenceField<HashingStorage.InitNode> initNode_;
            private final InlineSupport.ReferenceField<Node> forEach__field1_;
            private final InlineSupport.ReferenceField<Node> forEach__field2_;
            private final InlineSupport.ReferenceField<Node> forEach__field3_;
            private final InlineSupport.ReferenceField<Node> forEach__field4_;
            private final InlineSupport.LongField forEach__field5_;
            private final InlineSupport.IntField forEach__field6_;
            /**
             * Handle on the host field that holds the per-entry callback node.
             */
            private final InlineSupport.ReferenceField<OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode> callbackNode_;
            // Node field
            private final HashingStorageNodes.HashingStorageForEach forEach_;

            private Inlined(InlineSupport.InlineTarget target) {
                // With assertions on, catches a host that passed a target built for a different
                // class.
                assert target.getTargetClass().isAssignableFrom(OrderedDictBuiltins.UpdateFromArgsNode.class);
                // Indices 0 through 8 follow the RequiredFields order exactly; reordering either
                // side would bind handles to the wrong host fields.
                this.state_0_ = target.getState(0, 15);
                this.initNode_ = target.getReference(1, HashingStorage.InitNode.class);
                this.forEach__field1_ = target.getReference(2, Node.class);
                this.forEach__field2_ = target.getReference(3, Node.class);
                this.forEach__field3_ = target.getReference(4, Node.class);
                this.forEach__field4_ = target.getReference(5, Node.class);
                this.forEach__field5_ = target.getPrimitive(6, InlineSupport.LongField.class);
                this.forEach__field6_ = target.getPrimitive(7, InlineSupport.IntField.class);
                this.callbackNode_ = target.getReference(8, OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode.class);
                // forEach is inlined a second level deep into the same host. It uses bits 1-14 of
                // this helper's window and the six field handles at indices 2 to 7.
                this.forEach_ = HashingStorageNodesFactory.HashingStorageForEachNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageForEach.class, state_0_.subUpdater(1, 14), forEach__field1_, forEach__field2_, forEach__field3_, forEach__field4_, forEach__field5_, forEach__field6_));
            }

            @Override
            void execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value, PKeyword[] arg3Value) {
                // arg0Value is the host node; all state and cached children are read from it,
                // never from this object.
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 0b1) != 0 /* is-active initNode */) {
                    HashingStorage.InitNode initNode__ = this.initNode_.get(arg0Value);
                    // Both cached children must be present. A set bit with a missing field sends
                    // the call to executeAndSpecialize.
                    if (initNode__ != null) {
                        OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode callbackNode__ = this.callbackNode_.get(arg0Value);
                        if (callbackNode__ != null) {
                            // With assertions on, checks that the forEach handles really belong to
                            // this host's class.
                            assert (InlineSupport.validate(arg0Value, state_0_, forEach__field1_, forEach__field2_, forEach__field3_, forEach__field4_, forEach__field5_, forEach__field6_));
                            OrderedDictBuiltins.UpdateFromArgsNode.update(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, initNode__, this.forEach_, callbackNode__);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * Creates a fresh InitNode and a fresh ForEachNode on the host, publishes each behind
             * a fence, and only then sets bit 0. There is no guard to fail, so it always ends by
             * calling update.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value, PKeyword[] arg3Value) {
                int state_0 = state_0_.get(arg0Value);
                // Adoption must go through the host, because this Inlined object is not part of
                // any tree and cannot own children.
                HashingStorage.InitNode initNode__ = arg0Value.insert(HashingStorage.InitNode.create());
                // A null here would be indistinguishable from the empty cache, so it is rejected
                // at once.
                Objects.requireNonNull(initNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the new node's construction visible before the reference to it is
                // published.
                VarHandle.storeStoreFence();
                initNode_.set(arg0Value, initNode__);
                OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode callbackNode__ = arg0Value.insert(ForEachNodeGen.create());
                Objects.requireNonNull(callbackNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                callbackNode_.set(arg0Value, callbackNode__);
                // The flag is set after both caches are stored.
                state_0 = state_0 | 0b1 /* set-active initNode */;
                state_0_.set(arg0Value, state_0);
                assert (InlineSupport.validate(arg0Value, state_0_, forEach__field1_, forEach__field2_, forEach__field3_, forEach__field4_, forEach__field5_, forEach__field6_));
                OrderedDictBuiltins.UpdateFromArgsNode.update(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, initNode__, this.forEach_, callbackNode__);
            }
        }

        /**
         * An ordinary, adoptable node used as the per-entry callback. Its one specialization has
         * no guards, so it needs no active bit and no executeAndSpecialize.
         */
        @GeneratedBy(OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode.class)
        static final class ForEachNodeGen extends OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode {

            /**
             * This state field serves only inlined helpers; no bit marks a specialization.
             */
            private static final InlineSupport.StateField STATE_0_ForEachNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Iterator key access: bits 0-4 plus one node reference.
             */
            private static final HashingStorageNodes.HashingStorageIteratorKey INLINED_IT_KEY_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class, STATE_0_ForEachNode_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "itKey__field1_", Node.class)));
            /**
             * Iterator value access: bits 5-9 plus one node reference.
             */
            private static final HashingStorageNodes.HashingStorageIteratorValue INLINED_IT_VALUE_ = HashingStorageNodesFactory.HashingStorageIteratorValueNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorValue.class, STATE_0_ForEachNode_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "itValue__field1_", Node.class)));
            /**
             * Generic item store: bits 10-11 plus two node references.
             */
            private static final PyObjectSetItem INLINED_SET_ITEM_ = PyObjectSetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetItem.class, STATE_0_ForEachNode_UPDATER.subUpdater(10, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node itKey__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node itValue__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setItem__field2_;

            private ForEachNodeGen() {
            }

            @Override
            public Object execute(Frame frameValue, Node arg0Value, HashingStorage arg1Value, HashingStorageNodes.HashingStorageIterator arg2Value, Object arg3Value) {
                Node inliningTarget__ = this;
                return OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode.each(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, INLINED_IT_KEY_, INLINED_IT_VALUE_, INLINED_SET_ITEM_);
            }

            @NeverDefault
            public static OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode create() {
                return new ForEachNodeGen();
            }
        }
    }

    /**
     * Factory for the binary or operator on ordered dicts.
     */
    @GeneratedBy(OrderedDictBuiltins.OrNode.class)
    static final class OrNodeFactory implements NodeFactory<OrderedDictBuiltins.OrNode> {

        /**
         * Three cases: an ordered dict on the left with a dict on the right, a dict on the left
         * with an ordered dict on the right, and every other pair, which goes to the two-argument
         * or. Both dict cases share one lazily created CallNode and the same inlined helpers.
         */
        @GeneratedBy(OrderedDictBuiltins.OrNode.class)
        static final class OrNodeGen extends OrderedDictBuiltins.OrNode {

            /**
             * Bits 0-2 mark the three cases; bits 3-18 belong to the inlined class lookup.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_UPDATER.subUpdater(3, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field2_", Node.class)));
            /**
             * The update helper's 15 bits go in a second int, since state_0_ has only bits 19-31
             * (13 bits) free.
             */
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The update helper takes bits 0-14 of state_1_ and the eight update_ fields, in the
             * order its inline method requires.
             */
            private static final OrderedDictBuiltins.UpdateFromArgsNode INLINED_UPDATE = UpdateFromArgsNodeGen.inline(InlineSupport.InlineTarget.create(OrderedDictBuiltins.UpdateFromArgsNode.class, STATE_1_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "update_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "update_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "update_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "update_field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "update_field5_", Node.class), InlineSupport.LongField.create(MethodHandles.lookup(), "update_field6_"), InlineSupport.IntField.create(MethodHandles.lookup(), "update_field7_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "update_field8_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field2_;
            /**
             * Shared by both dict cases: created by whichever case is activated first and reused
             * by the other.
             */
            @Node.Child private CallNode callNode;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node update_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node update_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node update_field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node update_field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node update_field5_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long update_field6_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int update_field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node update_field8_;

            private OrNodeGen() {
            }

            /**
             * Lets the fallback run only for pairs that no typed case will handle. While bit 0 is
             * clear, an (ordered dict, dict) pair is refused, so it reaches executeAndSpecialize
             * and activates bit 0; bit 1 works the same way for the reversed pair. Once a typed
             * bit is set, execute tests that branch before the fallback.
             */
            private boolean fallbackGuard_(int state_0, Object left, Object right) {
                if ((state_0 & 0b1) == 0 /* is-not-active ordereddict|dict */ && left instanceof POrderedDict && right instanceof PDict) {
                    return false;
                }
                if ((state_0 & 0b10) == 0 /* is-not-active dict|ordereddict */ && left instanceof PDict && right instanceof POrderedDict) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object left, Object right) {
                int state_0 = state_0_;
                // Skips all checks while the node is uninitialized.
                if ((state_0 & 0b111) != 0 /* is-active ordereddict|dict || is-active dict|ordereddict || is-active fallback */) {
                    if ((state_0 & 0b1) != 0 /* is-active ordereddict|dict */ && left instanceof POrderedDict) {
                        POrderedDict leftCasted = (POrderedDict) left;
                        if (right instanceof PDict) {
                            PDict rightCasted = (PDict) right;
                            CallNode callNode_ = callNode;
                            // Because callNode is shared, a set bit does not by itself guarantee
                            // the child is visible yet; a null falls through to respecialization.
                            if (callNode_ != null) {
                                Node inliningTarget__ = this;
                                return OrderedDictBuiltins.OrNode.or(frameValue, leftCasted, rightCasted, inliningTarget__, INLINED_GET_CLASS_NODE, callNode_, INLINED_UPDATE);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active dict|ordereddict */ && left instanceof PDict) {
                        PDict leftCasted1 = (PDict) left;
                        if (right instanceof POrderedDict) {
                            POrderedDict rightCasted1 = (POrderedDict) right;
                            CallNode callNode_1 = callNode;
                            if (callNode_1 != null) {
                                Node inliningTarget__1 = this;
                                return OrderedDictBuiltins.OrNode.or(frameValue, leftCasted1, rightCasted1, inliningTarget__1, INLINED_GET_CLASS_NODE, callNode_1, INLINED_UPDATE);
                            }
                        }
                    }
                    // The fallback guard is re-evaluated on every call, so a dict pair seen for
                    // the first time still reaches executeAndSpecialize instead of the fallback.
                    if ((state_0 & 0b100) != 0 /* is-active fallback */ && fallbackGuard_(state_0, left, right)) {
                        return OrderedDictBuiltins.OrNode.or(left, right);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, left, right);
            }

            /**
             * Checks the cases in the same order as execute, so the first matching typed case wins
             * and the fallback is chosen only when neither applies.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object left, Object right) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (left instanceof POrderedDict) {
                    POrderedDict leftCasted = (POrderedDict) left;
                    if (right instanceof PDict) {
                        PDict rightCasted = (PDict) right;
                        inliningTarget__ = this;
                        CallNode callNode_ = this.callNode;
                        // Created only when the other dict case has not already made it, leaving
                        // at most one CallNode per node.
                        if (callNode_ == null) {
                            callNode_ = insert(CallNode.create());
                            // A shared cache cannot hold a default value, because null is reserved
                            // to mean not yet created.
                            if (callNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            callNode = callNode_;
                        }
                        state_0 = state_0 | 0b1 /* add-active ordereddict|dict */;
                        state_0_ = state_0;
                        return OrderedDictBuiltins.OrNode.or(frameValue, leftCasted, rightCasted, inliningTarget__, INLINED_GET_CLASS_NODE, callNode_, INLINED_UPDATE);
                    }
                }
                Node inliningTarget__1 = null;
                if (left instanceof PDict) {
                    PDict leftCasted1 = (PDict) left;
                    if (right instanceof POrderedDict) {
                        POrderedDict rightCasted1 = (POrderedDict) right;
                        inliningTarget__1 = this;
                        CallNode callNode_1 = this.callNode;
                        if (callNode_1 == null) {
                            callNode_1 = insert(CallNode.create());
                            if (callNode_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            callNode = callNode_1;
                        }
                        state_0 = state_0 | 0b10 /* add-active dict|ordereddict */;
                        state_0_ = state_0;
                        return OrderedDictBuiltins.OrNode.or(frameValue, leftCasted1, rightCasted1, inliningTarget__1, INLINED_GET_CLASS_NODE, callNode_1, INLINED_UPDATE);
                    }
                }
                // Every remaining pair activates the fallback, so unlike the single-case nodes
                // this one never throws. For example, an ordered dict or'ed with a list takes this
                // path.
                state_0 = state_0 | 0b100 /* add-active fallback */;
                state_0_ = state_0;
                return OrderedDictBuiltins.OrNode.or(left, right);
            }
        }

        /**
         * Singleton instance returned by getInstance.
         */
        private static final OrNodeFactory OR_NODE_FACTORY_INSTANCE = new OrNodeFactory();

        private OrNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.OrNode> getNodeClass() {
            return OrderedDictBuiltins.OrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two operands: left and right.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public OrderedDictBuiltins.OrNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.OrNode> getInstance() {
            return OR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.OrNode create() {
            return new OrNodeGen();
        }
    }

    /**
     * Factory for the in-place or operator; it takes no constructor arguments.
     */
    @GeneratedBy(OrderedDictBuiltins.IOrNode.class)
    static final class IOrNodeFactory implements NodeFactory<IOrNode> {
        private static final IOrNodeFactory IOR_NODE_FACTORY_INSTANCE = new IOrNodeFactory();

        private IOrNodeFactory() {
        }

        @Override
        public Class<IOrNode> getNodeClass() {
            return IOrNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // Two operands: the ordered-dict receiver and the right-hand value.
            return java.util.List.of(Node.class, Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public IOrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<IOrNode> getInstance() {
            return IOR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IOrNode create() {
            return new IOrNodeGen();
        }

        /**
         * One case: any right operand when the left is an ordered dict. Bit 0 flags it, and bits
         * 1-15 are lent to the inlined update helper.
         */
        @GeneratedBy(OrderedDictBuiltins.IOrNode.class)
        static final class IOrNodeGen extends IOrNode {

            private static final StateField STATE_0_IOrNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Same update-helper layout as in the init node: bits 1-15 and eight fields. The
             * helper's forEach therefore ends up on host bits 2-15.
             */
            private static final UpdateFromArgsNode INLINED_UPDATE_ = UpdateFromArgsNodeGen.inline(InlineTarget.create(UpdateFromArgsNode.class, STATE_0_IOrNode_UPDATER.subUpdater(1, 15), ReferenceField.create(MethodHandles.lookup(), "update__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "update__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "update__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "update__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "update__field5_", Node.class), LongField.create(MethodHandles.lookup(), "update__field6_"), IntField.create(MethodHandles.lookup(), "update__field7_"), ReferenceField.create(MethodHandles.lookup(), "update__field8_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node update__field1_;
            @Child @UnsafeAccessedField private Node update__field2_;
            @Child @UnsafeAccessedField private Node update__field3_;
            @Child @UnsafeAccessedField private Node update__field4_;
            @Child @UnsafeAccessedField private Node update__field5_;
            @CompilationFinal @UnsafeAccessedField private long update__field6_;
            @CompilationFinal @UnsafeAccessedField private int update__field7_;
            @Child @UnsafeAccessedField private Node update__field8_;

            private IOrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The right operand is not checked at all; ReduceNode-style receivers aside, any
                // object reaches or once the left is an ordered dict.
                if ((state_0 & 0b1) != 0 /* is-active or(VirtualFrame, POrderedDict, Object, Node, UpdateFromArgsNode) */ && arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    {
                        Node inliningTarget__ = this;
                        return or(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_UPDATE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                {
                    Node inliningTarget__ = null;
                    if (arg0Value instanceof POrderedDict) {
                        POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                        inliningTarget__ = this;
                        // Sets bit 0 and writes the field in one expression. Later calls with an
                        // ordered-dict receiver then stay on the fast path.
                        state_0 = state_0_ = state_0 | 0b1;
                        return or(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_UPDATE_);
                    }
                }
                // Reached only when the left operand is not a POrderedDict.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for the reduce builtin; it takes no constructor arguments.
     */
    @GeneratedBy(OrderedDictBuiltins.ReduceNode.class)
    static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {
        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<ReduceNode> getNodeClass() {
            return ReduceNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // A single execution argument: the receiver.
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReduceNode create() {
            return new ReduceNodeGen();
        }

        /**
         * One case for an ordered-dict receiver, with four inlined helpers spread across two state
         * ints, plus the language looked up from this node.
         */
        @GeneratedBy(OrderedDictBuiltins.ReduceNode.class)
        static final class ReduceNodeGen extends ReduceNode {

            /**
             * state_0_ layout: bit 0 active, bits 1-16 class lookup, bits 17-26 state lookup, bits
             * 27-28 iterator.
             */
            private static final StateField STATE_0_ReduceNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(1, 16), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            private static final PyObjectGetStateNode INLINED_GET_STATE_NODE_ = PyObjectGetStateNodeGen.inline(InlineTarget.create(PyObjectGetStateNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(17, 10), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field11_", Node.class)));
            /**
             * The method-call helper needs 10 bits, but state_0_ has only bits 29-31 free after
             * the other helpers, so it lives in state_1_.
             */
            private static final StateField STATE_1_ReduceNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Method-call helper: bits 0-9 of state_1_ plus eleven node references.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_1_ReduceNode_UPDATER.subUpdater(0, 10), ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));
            /**
             * The iterator helper's two bits do fit in state_0_, so it sits there at 27-28 even
             * though it is declared after the state_1_ helper.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineTarget.create(PyObjectGetIter.class, STATE_0_ReduceNode_UPDATER.subUpdater(27, 2), ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Child @UnsafeAccessedField private Node getClassNode__field1_;
            @Child @UnsafeAccessedField private Node getClassNode__field2_;
            @Child @UnsafeAccessedField private Node getStateNode__field1_;
            @Child @UnsafeAccessedField private Node getStateNode__field2_;
            @Child @UnsafeAccessedField private Node getStateNode__field3_;
            @Child @UnsafeAccessedField private Node getStateNode__field4_;
            @Child @UnsafeAccessedField private Node getStateNode__field5_;
            @Child @UnsafeAccessedField private Node getStateNode__field6_;
            @Child @UnsafeAccessedField private Node getStateNode__field7_;
            @Child @UnsafeAccessedField private Node getStateNode__field8_;
            @Child @UnsafeAccessedField private Node getStateNode__field9_;
            @Child @UnsafeAccessedField private Node getStateNode__field10_;
            @Child @UnsafeAccessedField private Node getStateNode__field11_;
            @Child @UnsafeAccessedField private Node callMethod__field1_;
            @Child @UnsafeAccessedField private Node callMethod__field2_;
            @Child @UnsafeAccessedField private Node callMethod__field3_;
            @Child @UnsafeAccessedField private Node callMethod__field4_;
            @Child @UnsafeAccessedField private Node callMethod__field5_;
            @Child @UnsafeAccessedField private Node callMethod__field6_;
            @Child @UnsafeAccessedField private Node callMethod__field7_;
            @Child @UnsafeAccessedField private Node callMethod__field8_;
            @Child @UnsafeAccessedField private Node callMethod__field9_;
            @Child @UnsafeAccessedField private Node callMethod__field10_;
            @Child @UnsafeAccessedField private Node callMethod__field11_;
            @Child @UnsafeAccessedField private Node getIter__field1_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active reduce(VirtualFrame, POrderedDict, Node, GetClassNode, PyObjectGetStateNode, PyObjectCallMethodObjArgs, PyObjectGetIter, PythonLanguage) */ && arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    {
                        Node inliningTarget__ = this;
                        // PythonLanguage is fetched from this node on every call rather than
                        // cached in a field.
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return reduce(frameValue, arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_STATE_NODE_, INLINED_CALL_METHOD_, INLINED_GET_ITER_, language__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                {
                    PythonLanguage language__ = null;
                    Node inliningTarget__ = null;
                    if (arg0Value instanceof POrderedDict) {
                        POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                        inliningTarget__ = this;
                        language__ = PythonLanguage.get(this);
                        // Same bit as in the fast path; once set, later ordered-dict receivers
                        // never reach this method again.
                        state_0 = state_0_ = state_0 | 0b1;
                        return reduce(frameValue, arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_STATE_NODE_, INLINED_CALL_METHOD_, INLINED_GET_ITER_, language__);
                    }
                }
                // Reached only when the receiver is not a POrderedDict.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the pop builtin; its nodes take three execution arguments.
     */
    @GeneratedBy(OrderedDictBuiltins.PopNode.class)
    static final class PopNodeFactory implements NodeFactory<OrderedDictBuiltins.PopNode> {
        private static final PopNodeFactory POP_NODE_FACTORY_INSTANCE = new PopNodeFactory();

        private PopNodeFactory() {}

        @Override
        public Class<OrderedDictBuiltins.PopNode> getNodeClass() {
            return OrderedDictBuiltins.PopNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Receiver, key and default value.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public OrderedDictBuiltins.PopNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.PopNode> getInstance() {
            return POP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.PopNode create() {
            return new PopNodeGen();
        }

        /**
         * One case for an ordered-dict receiver with any key and default. It holds four inlined
         * helpers: containment check, item get, item delete and raise.
         */
        @GeneratedBy(OrderedDictBuiltins.PopNode.class)
        static final class PopNodeGen extends OrderedDictBuiltins.PopNode {
            /**
             * Bit 0 marks the case; every other bit of this int is lent to the containment helper.
             */
            private static final InlineSupport.StateField STATE_0_PopNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_0_");
            /**
             * The containment helper takes bits 1-31, the whole rest of state_0_, plus eight
             * fields. One of them, containsNode__field3_, holds a plain Object rather than a node.
             */
            private static final PySequenceContainsNode INLINED_CONTAINS_NODE_ = PySequenceContainsNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceContainsNode.class,
                            PopNodeGen.STATE_0_PopNode_UPDATER.subUpdater(1, 31),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field3_", Object.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field8_", Node.class)));
            /**
             * Holds the three smaller helpers, which no longer fit in state_0_.
             */
            private static final InlineSupport.StateField STATE_1_PopNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_1_");
            /**
             * Item get: bits 0-3 plus four node references.
             */
            private static final PyObjectGetItem INLINED_GET_ITEM_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class,
                            PopNodeGen.STATE_1_PopNode_UPDATER.subUpdater(0, 4),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field4_", Node.class)));
            /**
             * Item delete: bits 4-5 plus two node references.
             */
            private static final PyObjectDelItem INLINED_DEL_ITEM_ = PyObjectDelItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectDelItem.class,
                            PopNodeGen.STATE_1_PopNode_UPDATER.subUpdater(4, 2),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field2_", Node.class)));
            /**
             * Raise helper at bit 6.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            PopNodeGen.STATE_1_PopNode_UPDATER.subUpdater(6, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field2_;
            /**
             * Object-typed, compilation-final slot for the containment helper. Unlike its
             * neighbours it is not a child node, so adoption does not touch it.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object containsNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node delItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node delItem__field2_;

            private PopNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // Key and default are passed through unchecked; only the receiver type matters.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    Node inliningTarget__ = (this);
                    return OrderedDictBuiltins.PopNode.pop(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_CONTAINS_NODE_, INLINED_GET_ITEM_, INLINED_DEL_ITEM_, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    inliningTarget__ = (this);
                    // Sets the flag before the call, so the state is updated even if pop throws.
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    {
                        return OrderedDictBuiltins.PopNode.pop(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_CONTAINS_NODE_, INLINED_GET_ITEM_, INLINED_DEL_ITEM_, INLINED_RAISE_NODE_);
                    }
                }
                // Reached only when the receiver is not a POrderedDict.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
    }

    /**
     * Factory for the setdefault builtin; its nodes take three execution arguments.
     */
    @GeneratedBy(OrderedDictBuiltins.SetDefaultNode.class)
    static final class SetDefaultNodeFactory implements NodeFactory<OrderedDictBuiltins.SetDefaultNode> {
        private static final SetDefaultNodeFactory SET_DEFAULT_NODE_FACTORY_INSTANCE = new SetDefaultNodeFactory();

        private SetDefaultNodeFactory() {}

        @Override
        public Class<OrderedDictBuiltins.SetDefaultNode> getNodeClass() {
            return OrderedDictBuiltins.SetDefaultNode.class;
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
        public OrderedDictBuiltins.SetDefaultNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.SetDefaultNode> getInstance() {
            return SET_DEFAULT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.SetDefaultNode create() {
            return new SetDefaultNodeGen();
        }

        /**
         * One case for an ordered-dict receiver, with containment check, item get and item store
         * helpers. Same state layout as the pop node, with a store helper in place of delete and
         * raise.
         */
        @GeneratedBy(OrderedDictBuiltins.SetDefaultNode.class)
        static final class SetDefaultNodeGen extends OrderedDictBuiltins.SetDefaultNode {
            private static final InlineSupport.StateField STATE_0_SetDefaultNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_0_");
            /**
             * The containment helper again takes bits 1-31 of state_0_ and the eight
             * containsNode__ fields.
             */
            private static final PySequenceContainsNode INLINED_CONTAINS_NODE_ = PySequenceContainsNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceContainsNode.class,
                            SetDefaultNodeGen.STATE_0_SetDefaultNode_UPDATER.subUpdater(1, 31),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field3_", Object.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field8_", Node.class)));
            private static final InlineSupport.StateField STATE_1_SetDefaultNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_1_");
            /**
             * Item get: bits 0-3 of state_1_.
             */
            private static final PyObjectGetItem INLINED_GET_ITEM_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class,
                            SetDefaultNodeGen.STATE_1_SetDefaultNode_UPDATER.subUpdater(0, 4),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field4_", Node.class)));
            /**
             * Item store: bits 4-5 of state_1_ plus two node references.
             */
            private static final PyObjectSetItem INLINED_SET_ITEM_ = PyObjectSetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetItem.class,
                            SetDefaultNodeGen.STATE_1_SetDefaultNode_UPDATER.subUpdater(4, 2),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object containsNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setItem__field2_;

            private SetDefaultNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    Node inliningTarget__ = (this);
                    return OrderedDictBuiltins.SetDefaultNode.setdefault(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_CONTAINS_NODE_, INLINED_GET_ITEM_, INLINED_SET_ITEM_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    inliningTarget__ = (this);
                    // Flag set before the call, as in the pop node, so it stays set even if
                    // setdefault throws.
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    {
                        return OrderedDictBuiltins.SetDefaultNode.setdefault(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_CONTAINS_NODE_, INLINED_GET_ITEM_, INLINED_SET_ITEM_);
                    }
                }
                // Reached only when the receiver is not a POrderedDict.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
    }

    /**
     * Factory for the popitem builtin; its nodes take two execution arguments.
     */
    @GeneratedBy(OrderedDictBuiltins.PopItemNode.class)
    static final class PopItemNodeFactory implements NodeFactory<OrderedDictBuiltins.PopItemNode> {

        private static final PopItemNodeFactory POP_ITEM_NODE_FACTORY_INSTANCE = new PopItemNodeFactory();

        private PopItemNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.PopItemNode> getNodeClass() {
            return OrderedDictBuiltins.PopItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Receiver and a flag that execute expects as a Boolean.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public OrderedDictBuiltins.PopItemNode createNode(Object... constants) {
            if (constants.length == 0)
                return create();
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.PopItemNode> getInstance() {
            return POP_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.PopItemNode create() {
            return new PopItemNodeGen();
        }

        /**
         * One case requiring an ordered-dict receiver and a boxed Boolean second argument. Any
         * other second-argument type, even one with a truth value, fails both checks and ends in
         * UnsupportedSpecializationException.
         */
        @GeneratedBy(OrderedDictBuiltins.PopItemNode.class)
        static final class PopItemNodeGen extends OrderedDictBuiltins.PopItemNode {

            private static final InlineSupport.StateField STATE_0_PopItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Storage delete: bits 1-5 plus five node references.
             */
            private static final HashingStorageNodes.HashingStorageDelItem INLINED_DEL_ITEM_ = HashingStorageNodesFactory.HashingStorageDelItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageDelItem.class,
                    PopItemNodeGen.STATE_0_PopItemNode_UPDATER.subUpdater(1, 5),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field3_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field4_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field5_", Node.class)));
            /**
             * Map remove helper: bits 6-22 (seventeen bits) plus eight int fields and two node
             * references.
             */
            private static final ObjectHashMap.RemoveNode INLINED_REMOVE_NODE_ = ObjectHashMapFactory.RemoveNodeGen.inline(InlineSupport.InlineTarget.create(ObjectHashMap.RemoveNode.class,
                    PopItemNodeGen.STATE_0_PopItemNode_UPDATER.subUpdater(6, 17),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "removeNode__field1_"),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "removeNode__field2_"),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "removeNode__field3_"),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "removeNode__field4_"),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "removeNode__field5_"),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "removeNode__field6_"),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "removeNode__field7_"),
                    InlineSupport.IntField.create(MethodHandles.lookup(), "removeNode__field8_"),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "removeNode__field9_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "removeNode__field10_", Node.class)));
            /**
             * Raise helper at bit 23; bits 24-31 stay unused.
             */
            private static final PRaiseNode INLINED_RAISE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                    PopItemNodeGen.STATE_0_PopItemNode_UPDATER.subUpdater(23, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node delItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node delItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node delItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node delItem__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node delItem__field5_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int removeNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int removeNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int removeNode__field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int removeNode__field4_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int removeNode__field5_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int removeNode__field6_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int removeNode__field7_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int removeNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node removeNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node removeNode__field10_;

            private PopItemNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // The pattern variable binds the cast receiver, and the Boolean test allows the
                // unboxing cast on the next line.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof POrderedDict arg0Value_ && arg1Value instanceof Boolean) {
                    boolean arg1Value_ = (boolean) arg1Value;
                    Node inliningTarget_ = this;
                    // The language is fetched on every call and passed to popitem alongside the
                    // helpers.
                    PythonLanguage language_ = PythonLanguage.get(this);
                    return OrderedDictBuiltins.PopItemNode.popitem(frameValue, arg0Value_, arg1Value_, inliningTarget_, INLINED_DEL_ITEM_, INLINED_REMOVE_NODE_, language_, INLINED_RAISE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                PythonLanguage language_ = null;
                Node inliningTarget_ = null;
                if (arg0Value instanceof POrderedDict arg0Value_ && arg1Value instanceof Boolean) {
                    boolean arg1Value_ = (boolean) arg1Value;
                    inliningTarget_ = this;
                    language_ = PythonLanguage.get(this);
                    // Records the case only after both argument checks pass, so a wrong flag type
                    // leaves the state unchanged.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return OrderedDictBuiltins.PopItemNode.popitem(frameValue, arg0Value_, arg1Value_, inliningTarget_, INLINED_DEL_ITEM_, INLINED_REMOVE_NODE_, language_, INLINED_RAISE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

    }

    /**
     * Factory for the copy builtin; its nodes take one execution argument.
     */
    @GeneratedBy(OrderedDictBuiltins.CopyNode.class)
    static final class CopyNodeFactory implements NodeFactory<OrderedDictBuiltins.CopyNode> {

        private static final CopyNodeFactory COPY_NODE_FACTORY_INSTANCE = new CopyNodeFactory();

        private CopyNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.CopyNode> getNodeClass() {
            return OrderedDictBuiltins.CopyNode.class;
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
        public OrderedDictBuiltins.CopyNode createNode(Object... constants) {
            if (constants.length == 0)
                return create();
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.CopyNode> getInstance() {
            return COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.CopyNode create() {
            return new CopyNodeGen();
        }

        /**
         * One case for an ordered-dict receiver, using an inlined class lookup and a cached call
         * node.
         */
        @GeneratedBy(OrderedDictBuiltins.CopyNode.class)
        static final class CopyNodeGen extends OrderedDictBuiltins.CopyNode {

            /**
             * Class lookup: bits 1-16 plus two node references.
             */
            private static final InlineSupport.StateField STATE_0_CopyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                    CopyNodeGen.STATE_0_CopyNode_UPDATER.subUpdater(1, 16),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;
            /**
             * Null until the first specialization; both the bit and this child must be present for
             * the fast path.
             */
            @Node.Child private CallNode callNode_;

            private CopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof POrderedDict arg0Value_) {
                    CallNode callNode__ = this.callNode_;
                    // A set bit with no visible call node falls back to executeAndSpecialize.
                    if (callNode__ != null) {
                        Node inliningTarget_ = this;
                        return OrderedDictBuiltins.CopyNode.copy(frameValue, arg0Value_, inliningTarget_, INLINED_GET_CLASS_NODE_, callNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget_ = null;
                if (arg0Value instanceof POrderedDict arg0Value_) {
                    inliningTarget_ = this;
                    // Always creates a new CallNode, replacing any earlier one. This path runs
                    // only when the bit or the child was missing.
                    CallNode callNode__ = insert(CallNode.create());
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    // The bit is written after the child is published behind the fence.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return OrderedDictBuiltins.CopyNode.copy(frameValue, arg0Value_, inliningTarget_, INLINED_GET_CLASS_NODE_, callNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Factory for the clear builtin; its nodes take one execution argument.
     */
    @GeneratedBy(OrderedDictBuiltins.ClearNode.class)
    static final class ClearNodeFactory implements NodeFactory<OrderedDictBuiltins.ClearNode> {

        private static final ClearNodeFactory CLEAR_NODE_FACTORY_INSTANCE = new ClearNodeFactory();

        private ClearNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.ClearNode> getNodeClass() {
            return OrderedDictBuiltins.ClearNode.class;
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
        public OrderedDictBuiltins.ClearNode createNode(Object... constants) {
            if (constants.length == 0)
                return create();
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.ClearNode> getInstance() {
            return CLEAR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.ClearNode create() {
            return new ClearNodeGen();
        }

        /**
         * One case for an ordered-dict receiver; clearing goes through an inlined storage-clear
         * helper.
         */
        @GeneratedBy(OrderedDictBuiltins.ClearNode.class)
        static final class ClearNodeGen extends OrderedDictBuiltins.ClearNode {

            private static final InlineSupport.StateField STATE_0_ClearNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Storage clear: bits 1-7 plus three node references.
             */
            private static final HashingStorageNodes.HashingStorageClear INLINED_CLEAR_NODE_ = HashingStorageNodesFactory.HashingStorageClearNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageClear.class,
                    ClearNodeGen.STATE_0_ClearNode_UPDATER.subUpdater(1, 7),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "clearNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "clearNode__field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "clearNode__field3_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node clearNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node clearNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node clearNode__field3_;

            private ClearNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof POrderedDict arg0Value_) {
                    Node inliningTarget_ = this;
                    // clear receives no frame, so the frame argument is unused on this path.
                    return OrderedDictBuiltins.ClearNode.clear(arg0Value_, inliningTarget_, INLINED_CLEAR_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Declared to return PNone, matching the result type of ClearNode.clear.
             */
            private PNone executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget_ = null;
                if (arg0Value instanceof POrderedDict arg0Value_) {
                    inliningTarget_ = this;
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return OrderedDictBuiltins.ClearNode.clear(arg0Value_, inliningTarget_, INLINED_CLEAR_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Factory for the move-to-end builtin; its nodes take three execution arguments.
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
            // Receiver, key and a flag that must be a Boolean.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public OrderedDictBuiltins.MoveToEndNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.MoveToEndNode> getInstance() {
            return MOVE_TO_END_NODE_FACTORY_INSTANCE;
        }

        /**
         * Declared after getInstance, but static fields are initialized when the class is
         * initialized, before getInstance can run, so this placement is harmless.
         */
        private static final MoveToEndNodeFactory MOVE_TO_END_NODE_FACTORY_INSTANCE = new MoveToEndNodeFactory(
                );

        @NeverDefault
        public static OrderedDictBuiltins.MoveToEndNode create() {
            return new MoveToEndNodeGen();
        }

        /**
         * One case for an ordered-dict receiver with any key and a Boolean flag. Inlined hash,
         * lookup and raise helpers share state_0_ with the active bit.
         */
        @GeneratedBy(OrderedDictBuiltins.MoveToEndNode.class)
        static final class MoveToEndNodeGen extends OrderedDictBuiltins.MoveToEndNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Node references of the inlined hash helper.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field3_;
            /**
             * Int slots of the inlined map lookup helper.
             */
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
                // Skips the type checks on an uninitialized node.
                if (state_0 != 0 /* is-active MoveToEnd(POrderedDict, Object, boolean, Node, PyObjectHashNode, GetNode, PRaiseNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-set */ && arg0Value instanceof POrderedDict) {
                        // The receiver matches but the flag is not a Boolean. No case can accept
                        // this, and executeAndSpecialize throws for it.
                        if (!(arg2Value instanceof Boolean)) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
                        }
                        POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                        boolean arg2Value_ = (boolean) arg2Value;
                        Node inliningTarget__ = (Node) this;
                        // The key is passed through unchecked; hashing and lookup happen inside
                        // move using the inlined helpers.
                        return move(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, INLINED_HASH_NODE_, INLINED_GET_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            @SuppressWarnings("unused")
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof POrderedDict) {
                    // Throws before touching the state, so a bad flag never marks the case active.
                    if (!(arg2Value instanceof Boolean)) {
                        throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
                    }
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    boolean arg2Value_ = (boolean) arg2Value;
                    inliningTarget__ = this;
                    // The compound assignment sets bit 0 and keeps any helper bits already
                    // recorded.
                    state_0 |= 0b1 /* add-active MoveToEnd(POrderedDict, Object, boolean, Node, PyObjectHashNode, GetNode, PRaiseNode) */;
                    state_0_ = state_0;
                    return move(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, INLINED_HASH_NODE_, INLINED_GET_NODE_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Must stay above the three INLINED_ fields: static initializers run top to bottom,
             * and each of them calls subUpdater on this updater.
             */
            private static final InlineSupport.StateField STATE_0_MoveToEndNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Hash helper: bits 1-7 plus three node references.
             */
            private static final PyObjectHashNode INLINED_HASH_NODE_ = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class, MoveToEndNodeGen.STATE_0_MoveToEndNode_UPDATER.subUpdater(1, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field3_", Node.class)));
            /**
             * Map lookup helper: bits 8-23 (sixteen bits) plus ten int fields and two node
             * references.
             */
            private static final ObjectHashMap.GetNode INLINED_GET_NODE_ = ObjectHashMapFactory.GetNodeGen.inline(InlineSupport.InlineTarget.create(ObjectHashMap.GetNode.class, MoveToEndNodeGen.STATE_0_MoveToEndNode_UPDATER.subUpdater(8, 16), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field1_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field2_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field3_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field4_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field5_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field6_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field7_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field8_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field9_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field10_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNode__field12_", Node.class)));
            /**
             * Raise helper at bit 24.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, MoveToEndNodeGen.STATE_0_MoveToEndNode_UPDATER.subUpdater(24, 1)));
        }
    }

    /**
     * Factory for the keys builtin; its nodes take one execution argument.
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

        /**
         * Initialized at class initialization, like the other singletons, regardless of its
         * position after getInstance.
         */
        private static final KeysNodeFactory KEYS_NODE_FACTORY_INSTANCE = new KeysNodeFactory(
                );

        @NeverDefault
        public static OrderedDictBuiltins.KeysNode create() {
            return new KeysNodeGen();
        }

        /**
         * Just one bit of state and no cached children; keys needs only the receiver and the
         * language.
         */
        @GeneratedBy(OrderedDictBuiltins.KeysNode.class)
        static final class KeysNodeGen extends OrderedDictBuiltins.KeysNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private KeysNodeGen() {
            }

            @SuppressWarnings("unused")
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A zero state means the node has never run, so it goes straight to
                // specialization.
                if (state_0 != 0 /* is-active keys(POrderedDict, PythonLanguage) */) {
                    if ((state_0 & 0b1) != 0 /* is-set */ && arg0Value instanceof POrderedDict) {
                        POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                        // The language comes from this node on each call rather than from a field.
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
                    state_0 |= 0b1 /* add-active keys(POrderedDict, PythonLanguage) */;
                    state_0_ = state_0;
                    return keys(arg0Value_, language__);
                }
                // Reached only when the receiver is not a POrderedDict.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the values builtin; structured the same way as the keys factory.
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

        /**
         * One bit of state; values needs only the receiver and the language.
         */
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
                    state_0 |= 0b1 /* add-active values(POrderedDict, PythonLanguage) */;
                    state_0_ = state_0;
                    return values(arg0Value_, language__);
                }
                // Reached only when the receiver is not a POrderedDict.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the items builtin; structured the same way as the keys factory.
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

        /**
         * One bit of state; items needs only the receiver and the language.
         */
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
                    state_0 |= 0b1 /* add-active items(POrderedDict, PythonLanguage) */;
                    state_0_ = state_0;
                    return items(arg0Value_, language__);
                }
                // Reached only when the receiver is not a POrderedDict.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the iter builtin; its nodes take the receiver as their only execution argument.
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

        /**
         * One bit of state; iter needs only the receiver and the language.
         */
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
                // Reached only when the receiver is not a POrderedDict.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the reversed builtin; its nodes take the receiver as their only execution
     * argument.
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

        /**
         * The unqualified iter calls resolve to the method that ReversedNode declares or inherits,
         * not to IterNode's method of the same name.
         */
        @GeneratedBy(OrderedDictBuiltins.ReversedNode.class)
        static final class ReversedNodeGen extends OrderedDictBuiltins.ReversedNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private ReversedNodeGen() {
            }

            @SuppressWarnings("unused")
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active iter(POrderedDict, PythonLanguage) */) {
                    if ((state_0 & 0b1) != 0 /* is-set */ && arg0Value instanceof POrderedDict) {
                        POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        // Same shape as the forward iterator node: receiver plus language, no
                        // cached children.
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
                // Reached only when the receiver is not a POrderedDict.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the repr builtin; its nodes take one execution argument.
     */
    @GeneratedBy(OrderedDictBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<OrderedDictBuiltins.ReprNode> {

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.ReprNode> getNodeClass() {
            return OrderedDictBuiltins.ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public OrderedDictBuiltins.ReprNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        /**
         * One case for an ordered-dict receiver. It combines two inlined helpers, for the class
         * and its name, with three ordinary cached children that build the string and render the
         * items.
         */
        @GeneratedBy(OrderedDictBuiltins.ReprNode.class)
        static final class ReprNodeGen extends OrderedDictBuiltins.ReprNode {

            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Class lookup: bits 1-16 plus two node references.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(1, 16),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            /**
             * Type-name lookup: bits 17-19 plus one node reference.
             */
            private static final TypeNodes.GetNameNode INLINED_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class, ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(17, 3),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNameNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getNameNode__field1_;
            /**
             * Ordinary children rather than inlined ones; each is created once in
             * executeAndSpecialize.
             */
            @Node.Child private TruffleStringBuilder.AppendStringNode appendStringNode_;
            @Node.Child private TruffleStringBuilder.ToStringNode toStringNode_;
            @Node.Child private DictReprBuiltin.ReprOrderedDictItemsNode reprDictItems_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // bit 0: the POrderedDict specialization is active
                if ((state_0 & 0b1) != 0 && arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    TruffleStringBuilder.AppendStringNode appendStringNode__ = this.appendStringNode_;
                    // All three cached children must be visible; any null sends the call to
                    // respecialization.
                    if (appendStringNode__ != null) {
                        TruffleStringBuilder.ToStringNode toStringNode__ = this.toStringNode_;
                        if (toStringNode__ != null) {
                            DictReprBuiltin.ReprOrderedDictItemsNode reprDictItems__ = this.reprDictItems_;
                            if (reprDictItems__ != null) {
                                Node inliningTarget__ = this;
                                return OrderedDictBuiltins.ReprNode.repr(frameValue, arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_NAME_NODE_, appendStringNode__, toStringNode__, reprDictItems__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                {
                    if (arg0Value instanceof POrderedDict) {
                        POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                        inliningTarget__ = this;
                        // Each child is inserted, null-checked and published behind its own fence
                        // before the next is created, so a concurrent reader never sees a
                        // half-built child.
                        TruffleStringBuilder.AppendStringNode appendStringNode__ = insert((TruffleStringBuilder.AppendStringNode.create()));
                        Objects.requireNonNull(appendStringNode__,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.appendStringNode_ = appendStringNode__;
                        TruffleStringBuilder.ToStringNode toStringNode__ = insert((TruffleStringBuilder.ToStringNode.create()));
                        Objects.requireNonNull(toStringNode__,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.toStringNode_ = toStringNode__;
                        DictReprBuiltin.ReprOrderedDictItemsNode reprDictItems__ = insert((DictReprBuiltinFactory.ReprOrderedDictItemsNodeGen.create()));
                        Objects.requireNonNull(reprDictItems__,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.reprDictItems_ = reprDictItems__;
                        // Set only after all three children are published.
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return OrderedDictBuiltins.ReprNode.repr(frameValue, arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_NAME_NODE_, appendStringNode__, toStringNode__, reprDictItems__);
                    }
                }
                // Reached only when the receiver is not a POrderedDict.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Inline-only helper that compares an ordered dict with a dict; only the eq node embeds it.
     * Its static state handles point at FallbackData, the separate data node that the fallback
     * case creates.
     */
    @GeneratedBy(OrderedDictBuiltins.EqHelperNode.class)
    static final class EqHelperNodeGen {

        /**
         * Two full state ints on FallbackData, because the storage-equality helper needs 59 bits,
         * more than the host's 22-bit window could provide.
         */
        private static final InlineSupport.StateField FALLBACK_EQ_HELPER_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        private static final InlineSupport.StateField FALLBACK_EQ_HELPER_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");
        /**
         * Storage equality: bits 0-28 of fallback_state_0_, bits 0-29 of fallback_state_1_,
         * eighteen node references and two long/int pairs, all on FallbackData.
         */
        private static final HashingStorageNodes.HashingStorageEq INLINED_FALLBACK_EQ_NODE_ = HashingStorageNodesFactory.HashingStorageEqNodeGen.inline(
                        InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageEq.class,
                                        EqHelperNodeGen.FALLBACK_EQ_HELPER_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 29), EqHelperNodeGen.FALLBACK_EQ_HELPER_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 30),
                                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field3_", Node.class),
                                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field5_", Node.class),
                                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field6_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field7_", Node.class),
                                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field8_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field9_", Node.class),
                                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field10_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field11_", Node.class),
                                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field12_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field13_", Node.class),
                                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field14_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field15_", Node.class),
                                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field16_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field17_", Node.class),
                                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field18_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field19_", Node.class),
                                        InlineSupport.LongField.create(FallbackData.lookup_(), "fallback_eqNode__field20_"), InlineSupport.IntField.create(FallbackData.lookup_(), "fallback_eqNode__field21_"),
                                        InlineSupport.LongField.create(FallbackData.lookup_(), "fallback_eqNode__field22_"), InlineSupport.IntField.create(FallbackData.lookup_(), "fallback_eqNode__field23_")));

        /**
         * Hosts must supply 22 state bits and seven node references: four for the item lookup, two
         * for the comparison and one for the FallbackData cache.
         */
        @NeverDefault
        public static OrderedDictBuiltins.EqHelperNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 22, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Stateless view: the state and caches live on the host passed as inliningTarget, not on
         * this object.
         */
        @GeneratedBy(OrderedDictBuiltins.EqHelperNode.class)
        @DenyReplace
        private static final class Inlined extends OrderedDictBuiltins.EqHelperNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> cmp_getItem__field1_;
            private final InlineSupport.ReferenceField<Node> cmp_getItem__field2_;
            private final InlineSupport.ReferenceField<Node> cmp_getItem__field3_;
            private final InlineSupport.ReferenceField<Node> cmp_getItem__field4_;
            private final InlineSupport.ReferenceField<Node> cmp_eqNode__field1_;
            private final InlineSupport.ReferenceField<Node> cmp_eqNode__field2_;
            private final InlineSupport.ReferenceField<FallbackData> fallback_cache;
            private final HashingStorageNodes.HashingStorageGetItemWithHash cmp_getItem_;
            /**
             * Both helpers are inlined a second level into the host using windows of this helper's
             * 22 bits.
             */
            private final PyObjectRichCompareBool cmp_eqNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(OrderedDictBuiltins.EqHelperNode.class);
                // Bit 0 marks the ordered-dict case, bit 1 the fallback, bits 2-6 the item lookup
                // and bits 7-21 the comparison.
                this.state_0_ = target.getState(0, 22);
                this.cmp_getItem__field1_ = target.getReference(1, Node.class);
                this.cmp_getItem__field2_ = target.getReference(2, Node.class);
                this.cmp_getItem__field3_ = target.getReference(3, Node.class);
                this.cmp_getItem__field4_ = target.getReference(4, Node.class);
                this.cmp_eqNode__field1_ = target.getReference(5, Node.class);
                this.cmp_eqNode__field2_ = target.getReference(6, Node.class);
                // Index 7 holds a FallbackData node on the host, which gives the fallback helper
                // room for its larger state.
                this.fallback_cache = target.getReference(7, FallbackData.class);
                // Item lookup with a known hash: bits 2-6 plus reference indices 1 to 4.
                this.cmp_getItem_ = HashingStorageNodesFactory.HashingStorageGetItemWithHashNodeGen.inline(
                                InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItemWithHash.class, state_0_.subUpdater(2, 5), cmp_getItem__field1_, cmp_getItem__field2_, cmp_getItem__field3_, cmp_getItem__field4_));
                // Rich comparison: bits 7-21 (fifteen bits) plus reference indices 5 and 6.
                this.cmp_eqNode_ = PyObjectRichCompareBoolNodeGen.inline(
                                InlineSupport.InlineTarget.create(PyObjectRichCompareBool.class, state_0_.subUpdater(7, 15), cmp_eqNode__field1_, cmp_eqNode__field2_));
            }

            /**
             * While bit 0 is clear, an ordered-dict right side is refused so it can activate the
             * typed case first; other right sides are accepted. The inliningTarget and
             * left-operand parameters play no part in the decision.
             */
            private boolean fallbackGuard_(int state_0, Node inliningTarget, POrderedDict arg1Value, PDict arg2Value) {
                if ((state_0 & 0b1) == 0 &&
                                arg2Value instanceof POrderedDict) {
                    return false;
                }
                return true;
            }

            @Override
            boolean execute(VirtualFrame frameValue, Node inliningTarget, POrderedDict arg1Value, PDict arg2Value) {
                int state_0 = state_0_.get(inliningTarget);
                // bit 0: ordered-dict comparison is active, bit 1: fallback comparison is active
                if ((state_0 & 0b11) != 0) {
                    // Tested before the fallback, so once bit 0 is set an ordered-dict right side
                    // takes this path.
                    if ((state_0 & 0b1) != 0 && arg2Value instanceof POrderedDict) {
                        POrderedDict arg2Value_ = (POrderedDict) arg2Value;
                        assert InlineSupport.validate(inliningTarget, state_0_, cmp_getItem__field1_, cmp_getItem__field2_,
                                        cmp_getItem__field3_, cmp_getItem__field4_, state_0_, cmp_eqNode__field1_,
                                        cmp_eqNode__field2_);
                        return OrderedDictBuiltins.EqHelperNode.cmp(frameValue, inliningTarget, arg1Value, arg2Value_, this.cmp_getItem_, this.cmp_eqNode_);
                    }
                    if ((state_0 & 0b10) != 0) {
                        // The fallback's data node lives on the host, reached through the
                        // reference handle.
                        FallbackData s1_ = this.fallback_cache.get(inliningTarget);
                        if (s1_ != null && fallbackGuard_(state_0, inliningTarget, arg1Value, arg2Value)) {
                            // FallbackData is the inlining target here, because the static
                            // storage-equality helper's fields are declared on it.
                            return OrderedDictBuiltins.EqHelperNode.cmp(frameValue, s1_, arg1Value, arg2Value, EqHelperNodeGen.INLINED_FALLBACK_EQ_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, arg1Value, arg2Value);
            }

            /**
             * Never throws: an ordered-dict right side activates bit 0, and any other dict
             * activates bit 1. For example, a plain PDict on the right creates the FallbackData
             * and sets 0b10.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, POrderedDict arg1Value, PDict arg2Value) {
                int state_0 = state_0_.get(inliningTarget);
                {
                    if (arg2Value instanceof POrderedDict) {
                        POrderedDict arg2Value_ = (POrderedDict) arg2Value;
                        state_0 = state_0 | 0b1;
                        state_0_.set(inliningTarget, state_0);
                        assert InlineSupport.validate(inliningTarget, state_0_, cmp_getItem__field1_, cmp_getItem__field2_,
                                        cmp_getItem__field3_, cmp_getItem__field4_, state_0_, cmp_eqNode__field1_,
                                        cmp_eqNode__field2_);
                        return OrderedDictBuiltins.EqHelperNode.cmp(frameValue, inliningTarget, arg1Value, arg2Value_, this.cmp_getItem_, this.cmp_eqNode_);
                    }
                }
                {
                    // Adopted by the host, because this Inlined object cannot own children.
                    FallbackData s1_ = inliningTarget.insert((new FallbackData()));
                    VarHandle.storeStoreFence();
                    this.fallback_cache.set(inliningTarget, s1_);
                    state_0 = state_0 | 0b10;
                    state_0_.set(inliningTarget, state_0);
                    return OrderedDictBuiltins.EqHelperNode.cmp(frameValue, s1_, arg1Value, arg2Value, EqHelperNodeGen.INLINED_FALLBACK_EQ_NODE_);
                }
            }
        }

        /**
         * Data node that holds the storage-equality helper's two state ints and its twenty-two
         * fields.
         */
        @GeneratedBy(OrderedDictBuiltins.EqHelperNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0-28 belong to the storage-equality helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            /**
             * Bits 0-29 belong to the storage-equality helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_eqNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_eqNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_eqNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_eqNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_eqNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_eqNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_eqNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_eqNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_eqNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_eqNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_eqNode__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_eqNode__field13_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_eqNode__field14_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_eqNode__field15_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_eqNode__field16_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_eqNode__field17_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_eqNode__field18_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_eqNode__field19_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long fallback_eqNode__field20_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_eqNode__field21_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long fallback_eqNode__field22_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_eqNode__field23_;

            FallbackData() {
            }

            /**
             * Gives EqHelperNodeGen's static initializers access to this class's private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * Factory for the rich-comparison builtin; its nodes take left, right and operator.
     */
    @GeneratedBy(OrderedDictBuiltins.EqNode.class)
    static final class EqNodeFactory implements NodeFactory<OrderedDictBuiltins.EqNode> {

        private static final EqNodeFactory EQ_NODE_FACTORY_INSTANCE = new EqNodeFactory();

        /**
         * Two cases. An ordered dict compared with any dict using equality or inequality goes to
         * the helper-based cmp. Every other combination, such as an ordering operator between two
         * ordered dicts, goes to the three-argument fallback.
         */
        @GeneratedBy(OrderedDictBuiltins.EqNode.class)
        static final class EqNodeGen extends OrderedDictBuiltins.EqNode {

            /**
             * Bits 0-1 mark the two cases; bits 2-23 belong to the inlined eq helper.
             */
            private static final InlineSupport.StateField STATE_0_EqNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The eq helper takes bits 2-23 (22 bits) and the seven cmp_eqHelperNode__ references,
             * the last of which ends up holding its FallbackData.
             */
            private static final OrderedDictBuiltins.EqHelperNode INLINED_CMP_EQ_HELPER_NODE_ = EqHelperNodeGen.inline(InlineSupport.InlineTarget.create(OrderedDictBuiltins.EqHelperNode.class, STATE_0_EqNode_UPDATER.subUpdater(2, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field7_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cmp_eqHelperNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cmp_eqHelperNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cmp_eqHelperNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cmp_eqHelperNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cmp_eqHelperNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cmp_eqHelperNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cmp_eqHelperNode__field7_;

            private EqNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object leftValue, Object rightValue, RichCmpOp opValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active cmp(POrderedDict, PDict, op.isEqOrNe()) || Fallback */) {
                    if ((state_0 & 0b1) != 0 /* is-active cmp(POrderedDict, PDict, op.isEqOrNe()) */ && leftValue instanceof POrderedDict) {
                        POrderedDict leftValue_ = (POrderedDict) leftValue;
                        if (rightValue instanceof PDict) {
                            PDict rightValue_ = (PDict) rightValue;
                            // The operator is part of the guard, so an ordering operator with dict
                            // operands does not use this case.
                            if (opValue.isEqOrNe()) {
                                Node inliningTarget = this;
                                return OrderedDictBuiltins.EqNode.cmp(frameValue, leftValue_, rightValue_, opValue, inliningTarget, INLINED_CMP_EQ_HELPER_NODE_);
                            }
                        }
                    }
                    // The guard rejects pairs the typed case would handle while it is still
                    // inactive, so they reach executeAndSpecialize and activate it first.
                    if ((state_0 & 0b10) != 0 /* is-active Fallback */ && fallbackGuard_(state_0, leftValue, rightValue, opValue)) {
                        return OrderedDictBuiltins.EqNode.cmp(leftValue, rightValue, opValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, leftValue, rightValue, opValue);
            }

            /**
             * Never throws: whatever fails the typed checks activates the fallback.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object leftValue, Object rightValue, RichCmpOp opValue) {
                int state_0 = state_0_;
                Node inliningTarget;
                if (leftValue instanceof POrderedDict) {
                    POrderedDict leftValue_ = (POrderedDict) leftValue;
                    if (rightValue instanceof PDict) {
                        PDict rightValue_ = (PDict) rightValue;
                        if (opValue.isEqOrNe()) {
                            // Qualified this: the node itself is the inlining target for the
                            // embedded helper.
                            inliningTarget = EqNodeGen.this;
                            state_0 = state_0 | 0b1 /* add cmp(POrderedDict, PDict, op.isEqOrNe()) */;
                            state_0_ = state_0;
                            return OrderedDictBuiltins.EqNode.cmp(frameValue, leftValue_, rightValue_, opValue, inliningTarget, INLINED_CMP_EQ_HELPER_NODE_);
                        }
                    }
                }
                // For example, an ordered dict compared with LT, or compared with a non-dict,
                // lands here and sets 0b10.
                state_0 = state_0 | 0b10 /* add Fallback */;
                state_0_ = state_0;
                return OrderedDictBuiltins.EqNode.cmp(leftValue, rightValue, opValue);
            }

            /**
             * Returns false only for an (ordered dict, dict, eq/ne) triple while bit 0 is still
             * clear; every other input may use the fallback.
             */
            private boolean fallbackGuard_(int state_0, Object leftValue, Object rightValue, RichCmpOp opValue) {
                if ((state_0 & 0b1) == 0 /* is-not cmp(POrderedDict, PDict, op.isEqOrNe()) */ && leftValue instanceof POrderedDict) {
                    if (rightValue instanceof PDict) {
                        if (opValue.isEqOrNe()) {
                            return false;
                        }
                    }
                }
                return true;
            }
        }

        private EqNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.EqNode> getNodeClass() {
            return OrderedDictBuiltins.EqNode.class;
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
        public OrderedDictBuiltins.EqNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<OrderedDictBuiltins.EqNode> getInstance() {
            return EQ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.EqNode create() {
            return new EqNodeGen();
        }

    }

    /**
     * Factory for the builtin that sets or returns the instance dictionary; its nodes take two
     * execution arguments.
     */
    @GeneratedBy(OrderedDictBuiltins.DictNode.class)
    static final class DictNodeFactory implements NodeFactory<OrderedDictBuiltins.DictNode> {

        private static final DictNodeFactory DICT_NODE_FACTORY_INSTANCE = new DictNodeFactory();

        /**
         * Three cases, chosen by the second argument: a dict, a value that PGuards.isNoValue
         * accepts (a PNone), or anything else. selfValue is passed through unchecked in each case.
         */
        @GeneratedBy(OrderedDictBuiltins.DictNode.class)
        static final class DictNodeGen extends OrderedDictBuiltins.DictNode {

            /**
             * Bits 0-2 mark the three cases; bits 3-19 belong to the two inlined helpers.
             */
            private static final InlineSupport.StateField STATE_0_DictNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Dict setter: bits 3-9 plus two node references.
             */
            private static final SetDictNode INLINED_DICT0_SET_DICT_ = SetDictNodeGen.inline(InlineSupport.InlineTarget.create(SetDictNode.class, STATE_0_DictNode_UPDATER.subUpdater(3, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dict0_setDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dict0_setDict__field2_", Node.class)));
            /**
             * Dict getter-or-creator: bits 10-19 plus three node references.
             */
            private static final GetOrCreateDictNode INLINED_DICT1_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineSupport.InlineTarget.create(GetOrCreateDictNode.class, STATE_0_DictNode_UPDATER.subUpdater(10, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dict1_getDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dict1_getDict__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dict1_getDict__field3_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node dict0_setDict__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node dict0_setDict__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node dict1_getDict__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node dict1_getDict__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node dict1_getDict__field3_;

            private DictNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object sourceValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b111) != 0 /* is-active dict(Object, PDict, Node, SetDictNode) || dict(Object, PNone, Node, GetOrCreateDictNode) || dict(Object, Object, Node) */) {
                    if ((state_0 & 0b1) != 0 /* is-active dict(Object, PDict, Node, SetDictNode) */ && sourceValue instanceof PDict) {
                        PDict sourceValue_ = (PDict) sourceValue;
                        Node inliningTarget = this;
                        return OrderedDictBuiltins.DictNode.dict(selfValue, sourceValue_, inliningTarget, INLINED_DICT0_SET_DICT_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active dict(Object, PNone, Node, GetOrCreateDictNode) */ && sourceValue instanceof PNone) {
                        PNone sourceValue_ = (PNone) sourceValue;
                        // A PNone that isNoValue rejects skips this case and falls through to the
                        // next check.
                        if (PGuards.isNoValue(sourceValue_)) {
                            Node inliningTarget1 = this;
                            return OrderedDictBuiltins.DictNode.dict(selfValue, sourceValue_, inliningTarget1, INLINED_DICT1_GET_DICT_);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active dict(Object, Object, Node) */) {
                        // The generic case excludes exactly the inputs the first two cases are
                        // meant for, so the three never overlap.
                        if (!PGuards.isNoValue(sourceValue) && !PGuards.isDict(sourceValue)) {
                            Node inliningTarget2 = this;
                            return OrderedDictBuiltins.DictNode.dict(selfValue, sourceValue, inliningTarget2);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, sourceValue);
            }

            /**
             * Checks the cases in the same order as execute. The first match sets its bit and
             * makes the call; nothing else is cached.
             */
            private Object executeAndSpecialize(Object selfValue, Object sourceValue) {
                int state_0 = state_0_;
                Node inliningTarget;
                if (sourceValue instanceof PDict) {
                    PDict sourceValue_ = (PDict) sourceValue;
                    inliningTarget = DictNodeGen.this;
                    state_0 = state_0 | 0b1 /* add dict(Object, PDict, Node, SetDictNode) */;
                    state_0_ = state_0;
                    return OrderedDictBuiltins.DictNode.dict(selfValue, sourceValue_, inliningTarget, INLINED_DICT0_SET_DICT_);
                }
                if (sourceValue instanceof PNone) {
                    PNone sourceValue_ = (PNone) sourceValue;
                    if (PGuards.isNoValue(sourceValue_)) {
                        inliningTarget = DictNodeGen.this;
                        state_0 = state_0 | 0b10 /* add dict(Object, PNone, Node, GetOrCreateDictNode) */;
                        state_0_ = state_0;
                        return OrderedDictBuiltins.DictNode.dict(selfValue, sourceValue_, inliningTarget, INLINED_DICT1_GET_DICT_);
                    }
                }
                // Values that pass isNoValue or isDict yet failed the two typed checks above fit
                // no case and are rejected.
                if (PGuards.isNoValue(sourceValue) || PGuards.isDict(sourceValue)) {
                    throw new UnsupportedSpecializationException(this, null, selfValue, sourceValue);
                } else {
                    inliningTarget = DictNodeGen.this;
                    state_0 = state_0 | 0b100 /* add dict(Object, Object, Node) */;
                    state_0_ = state_0;
                    return OrderedDictBuiltins.DictNode.dict(selfValue, sourceValue, inliningTarget);
                }
            }
        }

        private DictNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.DictNode> getNodeClass() {
            return OrderedDictBuiltins.DictNode.class;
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
        public OrderedDictBuiltins.DictNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<OrderedDictBuiltins.DictNode> getInstance() {
            return DICT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.DictNode create() {
            return new DictNodeGen();
        }

    }

    /**
     * Factory for the size-of builtin; its nodes take the receiver as their only execution
     * argument.
     */
    @GeneratedBy(OrderedDictBuiltins.SizeOfNode.class)
    static final class SizeOfNodeFactory implements NodeFactory<OrderedDictBuiltins.SizeOfNode> {

        private static final SizeOfNodeFactory SIZE_OF_NODE_FACTORY_INSTANCE = new SizeOfNodeFactory();

        /**
         * One case for an ordered-dict receiver, with no helpers; sizeof needs only the receiver.
         */
        @GeneratedBy(OrderedDictBuiltins.SizeOfNode.class)
        static final class SizeOfNodeGen extends OrderedDictBuiltins.SizeOfNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private SizeOfNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // A zero state means the node has never run and must specialize first.
                if (state_0 != 0 /* is-active sizeof(POrderedDict) */ && selfValue instanceof POrderedDict) {
                    POrderedDict selfValue_ = (POrderedDict) selfValue;
                    return OrderedDictBuiltins.SizeOfNode.sizeof(selfValue_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Declared to return int, matching sizeof; execute returns the value boxed as an
             * Object.
             */
            private int executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof POrderedDict) {
                    POrderedDict selfValue_ = (POrderedDict) selfValue;
                    state_0 = state_0 | 0b1 /* add sizeof(POrderedDict) */;
                    state_0_ = state_0;
                    return OrderedDictBuiltins.SizeOfNode.sizeof(selfValue_);
                }
                // Reached only when the receiver is not a POrderedDict.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }

        private SizeOfNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.SizeOfNode> getNodeClass() {
            return OrderedDictBuiltins.SizeOfNode.class;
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
        public OrderedDictBuiltins.SizeOfNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<OrderedDictBuiltins.SizeOfNode> getInstance() {
            return SIZE_OF_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.SizeOfNode create() {
            // Returns a new, unadopted node each time; the caller decides where it is inserted.
            return new SizeOfNodeGen();
        }

    }
}
