/*
 * Creates and runs the nodes that carry out the Python set builtins in BaseSetBuiltins, one
 * NodeFactory per builtin, and routes each call to the matching static or inherited method there.
 * Each node keeps its active cases as bits in an int field. On a call, execute tests the argument
 * types against the cases already active and makes the call directly when one matches. Otherwise
 * it leaves compiled code, activates the first case whose type tests pass, records that case and
 * calls it, or throws UnsupportedSpecializationException when no case fits. Helper nodes are
 * shared static instances that keep their per-node state in bit ranges and child fields of the
 * node passed to them as inlining target, so each class's field layout must agree with the bit
 * offsets and widths in its static initializers. CreateSetNodeGen and ConvertKeyNodeGen exist only
 * in that inlined form and are reached through the other nodes, not through getFactories.
 */
package com.oracle.graal.python.builtins.objects.set;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodes.GetSetStorageNode;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodesFactory.GetSetStorageNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageAddAllToOther;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageAreDisjoint;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageCopy;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageDiff;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetItem;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetIterator;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIntersect;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIteratorKey;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIteratorNext;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageLen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageXor;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.IsKeysSubset;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageAreDisjointNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageCopyNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageDiffNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageGetItemNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageIntersectNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageLenNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageXorNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.IsKeysSubsetNodeGen;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.AndNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.BaseContainsNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.BaseIsDisjointNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.BaseIsSubsetNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.BaseIsSupersetNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.BaseIterNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.BaseReduceNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.BaseReprNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.BaseSetLenSlotNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.BaseSetRichCmpNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.ClassGetItemNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.ConvertKeyNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.CreateSetNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.OrNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.SubNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.XorNode;
import com.oracle.graal.python.builtins.objects.type.TpSlots.GetObjectSlotsNode;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory.GetObjectSlotsNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectGetStateNode;
import com.oracle.graal.python.lib.PyObjectGetStateNodeGen;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNodeGen;
import com.oracle.graal.python.lib.RichCmpOp;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.LongField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleStringBuilder.AppendStringNode;
import com.oracle.truffle.api.strings.TruffleStringBuilder.ToStringNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder with no state of its own. Each factory inside it keeps one shared instance, built when
 * its class is initialized, and its create method returns a new node on every call.
 */
@GeneratedBy(BaseSetBuiltins.class)
public final class BaseSetBuiltinsFactory {

    /**
     * Returns the fourteen factories as an immutable list, each entry being its class's singleton.
     * List.of rejects null elements, so every getInstance must already hold its instance. The two
     * inline-only helpers have no factory and are not included; they are reached through the nodes
     * listed here.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(new NodeFactory[]{BaseReprNodeFactory.getInstance(), BaseIterNodeFactory.getInstance(), BaseSetLenSlotNodeFactory.getInstance(), BaseReduceNodeFactory.getInstance(),
                        BaseSetRichCmpNodeFactory.getInstance(), BaseContainsNodeFactory.getInstance(), SubNodeFactory.getInstance(), AndNodeFactory.getInstance(), OrNodeFactory.getInstance(),
                        XorNodeFactory.getInstance(), BaseIsSubsetNodeFactory.getInstance(), BaseIsSupersetNodeFactory.getInstance(), BaseIsDisjointNodeFactory.getInstance(),
                        ClassGetItemNodeFactory.getInstance()});
    }

    /**
     * Factory for the repr builtin. It accepts no creation arguments and builds a fresh
     * BaseReprNodeGen for every request.
     */
    @GeneratedBy(BaseSetBuiltins.BaseReprNode.class)
    static final class BaseReprNodeFactory implements NodeFactory<BaseReprNode> {

        /**
         * Repr node with a single case, a PBaseSet receiver. It caches two string-builder nodes as
         * ordinary children and passes seven inlined helpers to BaseReprNode.repr, which decides
         * how they are used. The helpers' state is packed into three int fields and their children
         * into the reference fields below.
         */
        @GeneratedBy(BaseSetBuiltins.BaseReprNode.class)
        static final class BaseReprNodeGen extends BaseReprNode {

            /**
             * These updaters reach state_1_ and state_2_ through this class's lookup. Only a
             * BaseReprNodeGen can therefore serve as the target for the helpers built on them.
             */
            private static final InlineSupport.StateField STATE_1_BaseReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_BaseReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * The repr helper needs more than one int of state. It takes all 32 bits of state_1_
             * and bits 0 to 8 of state_2_, which is why getClass starts at bit 9 of state_2_. Its
             * reference slots are repr__field2_ through repr__field13_, in that order. The fourth
             * slot is registered with type Object and the others with Node, and each declared
             * field type must match.
             */
            private static final PyObjectReprAsTruffleStringNode INLINED_REPR_ = PyObjectReprAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsTruffleStringNode.class,
                            STATE_1_BaseReprNode_UPDATER.subUpdater(0, 32), STATE_2_BaseReprNode_UPDATER.subUpdater(0, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field4_", Object.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field8_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field10_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field12_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field13_", Node.class)));
            /**
             * Bit 0 of state_0_ is the repr case flag, so every helper range in this field starts
             * at bit 1 or later.
             */
            private static final InlineSupport.StateField STATE_0_BaseReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * getName takes the three bits 25 to 27 of state_0_, the last range there. The full
             * layout is bits 1-5 length, 6-10 storage iterator, 11-19 iterator next, 20-24
             * iterator key and 25-27 name. The ranges neither overlap nor touch the flag bit, and
             * bits 28-31 are not assigned.
             */
            private static final TypeNodes.GetNameNode INLINED_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class,
                            STATE_0_BaseReprNode_UPDATER.subUpdater(25, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNameNode__field1_", Node.class)));
            /**
             * getClass takes sixteen bits, 9 through 24 of state_2_, directly after the nine bits
             * the repr helper uses there. It has two child slots.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                            STATE_2_BaseReprNode_UPDATER.subUpdater(9, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            /**
             * Length helper with offset 1 and width 5, so it covers bits 1 to 5 of state_0_,
             * directly after the flag.
             */
            private static final HashingStorageLen INLINED_LEN_NODE_ = HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageLen.class,
                            STATE_0_BaseReprNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode__field2_", Node.class)));
            /**
             * Storage-iterator helper at offset 6, that is, 1 plus the five bits of the length
             * helper. It covers bits 6 to 10.
             */
            private static final HashingStorageGetIterator INLINED_GET_STORAGE_ITERATOR_ = HashingStorageGetIteratorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageGetIterator.class,
                            STATE_0_BaseReprNode_UPDATER.subUpdater(6, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStorageIterator__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStorageIterator__field2_", Node.class)));
            /**
             * Iterator-next helper in nine bits, 11 through 19 of state_0_, with two child slots.
             */
            private static final HashingStorageIteratorNext INLINED_ITERATOR_NEXT_ = HashingStorageIteratorNextNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageIteratorNext.class,
                            STATE_0_BaseReprNode_UPDATER.subUpdater(11, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "iteratorNext__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "iteratorNext__field2_", Node.class)));
            /**
             * Iterator-key helper in bits 20 to 24 of state_0_ with one child slot. Widening any
             * range here means shifting every later offset so that the ranges stay disjoint.
             */
            private static final HashingStorageIteratorKey INLINED_ITERATOR_KEY_ = HashingStorageIteratorKeyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageIteratorKey.class,
                            STATE_0_BaseReprNode_UPDATER.subUpdater(20, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "iteratorKey__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Belongs entirely to the repr helper's first 32 state bits.
             */
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            /**
             * Bits 0-8 belong to the repr helper and bits 9-24 to getClass. Bits 25-31 are not
             * assigned here.
             */
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            @Child @UnsafeAccessedField private Node repr__field2_;
            @Child @UnsafeAccessedField private Node repr__field3_;
            @CompilationFinal @UnsafeAccessedField private Object repr__field4_;
            @Child @UnsafeAccessedField private Node repr__field5_;
            @Child @UnsafeAccessedField private Node repr__field6_;
            @Child @UnsafeAccessedField private Node repr__field7_;
            @Child @UnsafeAccessedField private Node repr__field8_;
            @Child @UnsafeAccessedField private Node repr__field9_;
            @Child @UnsafeAccessedField private Node repr__field10_;
            @Child @UnsafeAccessedField private Node repr__field11_;
            @Child @UnsafeAccessedField private Node repr__field12_;
            @Child @UnsafeAccessedField private Node repr__field13_;
            /**
             * The only child slot of the name helper, matching the single ReferenceField passed to
             * it.
             */
            @Child @UnsafeAccessedField private Node getNameNode__field1_;
            @Child @UnsafeAccessedField private Node getClassNode__field1_;
            @Child @UnsafeAccessedField private Node getClassNode__field2_;
            @Child @UnsafeAccessedField private Node lenNode__field1_;
            @Child @UnsafeAccessedField private Node lenNode__field2_;
            @Child @UnsafeAccessedField private Node getStorageIterator__field1_;
            @Child @UnsafeAccessedField private Node getStorageIterator__field2_;
            @Child @UnsafeAccessedField private Node iteratorNext__field1_;
            @Child @UnsafeAccessedField private Node iteratorNext__field2_;
            @Child @UnsafeAccessedField private Node iteratorKey__field1_;
            @Child private AppendStringNode appendStringNode_;
            @Child private ToStringNode toStringNode_;

            /**
             * Private, so nodes come only from the factory's create method.
             */
            private BaseReprNodeGen() {
            }

            /**
             * Fast path: with bit 0 set, a PBaseSet argument and both builders cached, it calls
             * repr with this node as inlining target and hands over the frame so repr can evaluate
             * element reprs in it. Any other case falls through to specialization.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Testing the flag first sends an unspecialized node straight to the miss path
                // without any type checks.
                if ((state_0 & 0x1) != 0 /* is-active repr */) {
                    if (arg0Value instanceof PBaseSet) {
                        PBaseSet arg0Value_ = (PBaseSet) arg0Value;
                        AppendStringNode appendStringNode__ = this.appendStringNode_;
                        if (appendStringNode__ != null) {
                            ToStringNode toStringNode__ = this.toStringNode_;
                            if (toStringNode__ != null) {
                                // The inlined helpers were bound to this class's fields, so the
                                // target has to be this very node. Another node would make them
                                // read and write that node's fields instead.
                                Node inliningTarget__ = this;
                                return BaseSetBuiltins.BaseReprNode.repr(frameValue, arg0Value_, inliningTarget__, INLINED_REPR_, INLINED_GET_NAME_NODE_, INLINED_GET_CLASS_NODE_, INLINED_LEN_NODE_,
                                                INLINED_GET_STORAGE_ITERATOR_, INLINED_ITERATOR_NEXT_, INLINED_ITERATOR_KEY_, appendStringNode__, toStringNode__);
                            }
                        }
                    }
                }
                // Reached on any miss, for example the first call or a receiver that is not a
                // PBaseSet. Invalidating first keeps compiled code from running with a state it
                // was not compiled for.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Activates the only case. For a PBaseSet it creates, adopts and publishes both
             * builders, sets bit 0 and calls repr. For any other value it throws. Each run
             * allocates new builders, so it is meant only for the miss path in execute.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBaseSet) {
                    PBaseSet arg0Value_ = (PBaseSet) arg0Value;
                    inliningTarget__ = this;
                    // insert adopts the new node as a child of this node before it is stored, so
                    // the node has a parent by the time repr uses it.
                    AppendStringNode appendStringNode__ = this.insert((AppendStringNode.create()));
                    // A null from create would look like the empty field that execute reads as not
                    // yet specialized. It is therefore rejected here with a NullPointerException
                    // instead of being cached.
                    Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence keeps the builder's construction ahead of the store that publishes
                    // it. Another thread reading appendStringNode_ then sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.appendStringNode_ = appendStringNode__;
                    ToStringNode toStringNode__ = this.insert((ToStringNode.create()));
                    Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toStringNode_ = toStringNode__;
                    // The flag is written only after both caches are set. A thread that sees bit 0
                    // normally also finds both caches filled, and execute still checks them.
                    state_0 = state_0 | 0x1 /* add-active repr */;
                    this.state_0_ = state_0;
                    return BaseSetBuiltins.BaseReprNode.repr(frameValue, arg0Value_, inliningTarget__, INLINED_REPR_, INLINED_GET_NAME_NODE_, INLINED_GET_CLASS_NODE_, INLINED_LEN_NODE_,
                                    INLINED_GET_STORAGE_ITERATOR_, INLINED_ITERATOR_NEXT_, INLINED_ITERATOR_KEY_, appendStringNode__, toStringNode__);
                }
                // Only PBaseSet receivers are accepted. The null passed in the exception stands
                // for the supplied child nodes, which this node does not have.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
        /**
         * Singleton handed out by getInstance; the factory keeps no state.
         */
        private static final BaseReprNodeFactory BASE_REPR_NODE_FACTORY_INSTANCE = new BaseReprNodeFactory();

        private BaseReprNodeFactory() {
        }

        /**
         * Reports the abstract node type, not the concrete class that create returns.
         */
        @Override
        public Class<BaseReprNode> getNodeClass() {
            return BaseReprNode.class;
        }

        /**
         * One entry per value the node executes; repr executes only the receiver.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class
            );
        }

        /**
         * A single constructor signature with no parameters, which is what createNode checks for.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(
                )
            );
        }

        /**
         * Builds a node only when the argument array is empty. Any argument at all raises
         * IllegalArgumentException rather than being ignored.
         */
        @Override
        public BaseReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-private accessor used by getFactories.
         */
        static NodeFactory<BaseReprNode> getInstance() {
            return BASE_REPR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a new node with empty caches and no case bits set.
         */
        @NeverDefault
        public static BaseReprNode create() {
            return new BaseReprNodeGen();
        }

    }
    /**
     * Factory for the iteration builtin. Its node has one case and no cached children beyond two
     * inlined helpers.
     */
    @GeneratedBy(BaseSetBuiltins.BaseIterNode.class)
    protected static final class BaseIterNodeFactory implements NodeFactory<BaseIterNode> {

        /**
         * Iter node: a PBaseSet receiver goes to BaseIterNode.doBaseSet together with the length
         * and storage-iterator helpers and the current language.
         */
        @GeneratedBy(BaseSetBuiltins.BaseIterNode.class)
        protected static final class BaseIterNodeGen extends BaseIterNode {

            /**
             * Bit 0 of state_0_ is the doBaseSet flag. Length takes bits 1-5 and get-iterator bits
             * 6-10, the same positions the repr node uses for these two helpers.
             */
            private static final InlineSupport.StateField STATE_0_BaseIterNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final HashingStorageLen INLINED_LEN_NODE_ = HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageLen.class,
                            STATE_0_BaseIterNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode__field2_", Node.class)));
            private static final HashingStorageGetIterator INLINED_GET_ITERATOR_ = HashingStorageGetIteratorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageGetIterator.class,
                            STATE_0_BaseIterNode_UPDATER.subUpdater(6, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIterator__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIterator__field2_", Node.class)));

            /**
             * Only bits 0 to 10 of this field are assigned.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node lenNode__field1_;
            @Child @UnsafeAccessedField private Node lenNode__field2_;
            @Child @UnsafeAccessedField private Node getIterator__field1_;
            @Child @UnsafeAccessedField private Node getIterator__field2_;

            private BaseIterNodeGen() {
            }

            /**
             * The frame is unused by this case. The language is looked up on every call with
             * PythonLanguage.get(this) rather than stored, so the node holds no language field.
             */
            @Override
            public Object execute(@SuppressWarnings("unused") VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active doBaseSet */) {
                    if (arg0Value instanceof PBaseSet) {
                        PBaseSet arg0Value_ = (PBaseSet) arg0Value;
                        // Same target rule as the repr node: the helpers' fields are declared in
                        // this class.
                        Node inliningTarget__ = this;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return BaseSetBuiltins.BaseIterNode.doBaseSet(arg0Value_, inliningTarget__, INLINED_LEN_NODE_, INLINED_GET_ITERATOR_, language__);
                    }
                }
                // Miss path, taken when the node is unspecialized or the receiver is not a
                // PBaseSet.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Takes no frame because doBaseSet does not need one. Unlike repr it allocates
             * nothing, since both helpers use fields that already exist. It sets bit 0 and calls
             * doBaseSet, or throws for a non-PBaseSet argument.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBaseSet) {
                    PBaseSet arg0Value_ = (PBaseSet) arg0Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0x1 /* add-active doBaseSet */;
                    this.state_0_ = state_0;
                    return BaseSetBuiltins.BaseIterNode.doBaseSet(arg0Value_, inliningTarget__, INLINED_LEN_NODE_, INLINED_GET_ITERATOR_, language__);
                }
                // The exception names this node and the rejected receiver.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
        /**
         * Singleton factory instance.
         */
        private static final BaseIterNodeFactory BASE_ITER_NODE_FACTORY_INSTANCE = new BaseIterNodeFactory();

        private BaseIterNodeFactory() {
        }

        @Override
        public Class<BaseIterNode> getNodeClass() {
            // Reports the abstract iter node type.
            return BaseIterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One executed value, the receiver.
            return List.of(
                Node.class
            );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor signature with no parameters.
            return List.of(
                List.of(
                )
            );
        }

        @Override
        public BaseIterNode createNode(Object... arguments) {
            // Only an empty argument array builds a node; anything else raises
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Protected accessor used by getFactories.
         */
        protected static NodeFactory<BaseIterNode> getInstance() {
            return BASE_ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseIterNode create() {
            // Returns a new, unspecialized node on every call.
            return new BaseIterNodeGen();
        }

    }
    /**
     * Factory for the length slot. Unlike the other factories it also supplies an uncached node
     * that needs no specialization state.
     */
    @GeneratedBy(BaseSetBuiltins.BaseSetLenSlotNode.class)
    protected static final class BaseSetLenSlotNodeFactory implements NodeFactory<BaseSetLenSlotNode> {

        /**
         * Length slot node returning a primitive int. A PBaseSet argument goes to
         * BaseSetLenSlotNode.len with the inlined length helper.
         */
        @GeneratedBy(BaseSetBuiltins.BaseSetLenSlotNode.class)
        protected static final class BaseSetLenSlotNodeGen extends BaseSetLenSlotNode {

            private static final InlineSupport.StateField STATE_0_BaseSetLenSlotNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Length helper in bits 1-5 of state_0_, after the len flag in bit 0.
             */
            private static final HashingStorageLen INLINED_LEN_NODE_ = HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageLen.class,
                            STATE_0_BaseSetLenSlotNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode__field2_", Node.class)));
            /**
             * Uncached instance built once when the class is initialized and returned by both
             * getUncachedInstance and getUncached.
             */
            private static final Uncached UNCACHED = new Uncached();

            /**
             * Only bits 0 to 5 are used: the flag plus the length helper.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node lenNode__field1_;
            @Child @UnsafeAccessedField private Node lenNode__field2_;

            private BaseSetLenSlotNodeGen() {
            }

            /**
             * Same single-case fast path as the other nodes, but typed int, so callers receive the
             * length without boxing.
             */
            @Override
            public int executeInt(@SuppressWarnings("unused") VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active len */) {
                    if (arg0Value instanceof PBaseSet) {
                        PBaseSet arg0Value_ = (PBaseSet) arg0Value;
                        Node inliningTarget__ = this;
                        return BaseSetBuiltins.BaseSetLenSlotNode.len(arg0Value_, inliningTarget__, INLINED_LEN_NODE_);
                    }
                }
                // Miss path, taken when the node is unspecialized or the argument is not a
                // PBaseSet.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Sets bit 0 and calls len for a PBaseSet. Nothing is allocated, and any other value
             * throws.
             */
            private int executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBaseSet) {
                    PBaseSet arg0Value_ = (PBaseSet) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0x1 /* add-active len */;
                    this.state_0_ = state_0;
                    return BaseSetBuiltins.BaseSetLenSlotNode.len(arg0Value_, inliningTarget__, INLINED_LEN_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Builds the exception behind a TruffleBoundary so compiled callers do not inline its
             * construction. It returns the exception and leaves the throw to the caller.
             */
            @TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode_, Object arg0Value) {
                return new UnsupportedSpecializationException(thisNode_, null, arg0Value);
            }

            /**
             * Uncached variant with no state and no children. DenyReplace and UnadoptableNode keep
             * it out of any tree, which is what lets one instance serve every caller.
             */
            @GeneratedBy(BaseSetBuiltins.BaseSetLenSlotNode.class)
            @DenyReplace
            private static final class Uncached extends BaseSetLenSlotNode implements UnadoptableNode {

                /**
                 * Tests the type on every call instead of consulting state bits. It uses the
                 * uncached length helper with itself as the target.
                 */
                @Override
                public int executeInt(@SuppressWarnings("unused") VirtualFrame frameValue, Object arg0Value) {
                    if (arg0Value instanceof PBaseSet) {
                        PBaseSet arg0Value_ = (PBaseSet) arg0Value;
                        return BaseSetBuiltins.BaseSetLenSlotNode.len(arg0Value_, this, HashingStorageLenNodeGen.getUncached());
                    }
                    // A non-PBaseSet argument raises the same kind of exception the cached node
                    // throws, built through the boundary helper.
                    throw BaseSetLenSlotNodeGen.newUnsupportedSpecializationException1(this, arg0Value);
                }

            }
        }
        /**
         * Singleton factory instance.
         */
        private static final BaseSetLenSlotNodeFactory BASE_SET_LEN_SLOT_NODE_FACTORY_INSTANCE = new BaseSetLenSlotNodeFactory();

        private BaseSetLenSlotNodeFactory() {
        }

        @Override
        public Class<BaseSetLenSlotNode> getNodeClass() {
            // Reports the abstract length slot type.
            return BaseSetLenSlotNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One executed value, the set whose length is requested.
            return List.of(
                Node.class
            );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor signature with no parameters.
            return List.of(
                List.of(
                )
            );
        }

        @Override
        public BaseSetLenSlotNode createNode(Object... arguments) {
            // Only an empty argument array builds a cached node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Exposes the shared uncached node through the NodeFactory interface.
         */
        @Override
        public BaseSetLenSlotNode getUncachedInstance() {
            return BaseSetLenSlotNodeGen.UNCACHED;
        }

        /**
         * Protected accessor used by getFactories.
         */
        protected static NodeFactory<BaseSetLenSlotNode> getInstance() {
            return BASE_SET_LEN_SLOT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseSetLenSlotNode create() {
            // Returns a new cached node with no case bits set.
            return new BaseSetLenSlotNodeGen();
        }

        /**
         * Static accessor for the same uncached instance; it never allocates.
         */
        @NeverDefault
        public static BaseSetLenSlotNode getUncached() {
            return BaseSetLenSlotNodeGen.UNCACHED;
        }

    }
    /**
     * Factory for the reduce builtin.
     */
    @GeneratedBy(BaseSetBuiltins.BaseReduceNode.class)
    protected static final class BaseReduceNodeFactory implements NodeFactory<BaseReduceNode> {

        /**
         * Reduce node: a PBaseSet receiver goes to BaseReduceNode.reduce with four storage
         * helpers, getClass, getState and the language. The frame is passed along too.
         */
        @GeneratedBy(BaseSetBuiltins.BaseReduceNode.class)
        protected static final class BaseReduceNodeGen extends BaseReduceNode {

            /**
             * state_0_ layout: bit 0 reduce flag, bits 1-5 length, 6-10 iterator, 11-19 iterator
             * next, 20-24 iterator key.
             */
            private static final InlineSupport.StateField STATE_0_BaseReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final HashingStorageLen INLINED_LEN_NODE_ = HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageLen.class,
                            STATE_0_BaseReduceNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenNode__field2_", Node.class)));
            private static final HashingStorageGetIterator INLINED_GET_ITER_ = HashingStorageGetIteratorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageGetIterator.class,
                            STATE_0_BaseReduceNode_UPDATER.subUpdater(6, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));
            private static final HashingStorageIteratorNext INLINED_ITER_NEXT_ = HashingStorageIteratorNextNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageIteratorNext.class,
                            STATE_0_BaseReduceNode_UPDATER.subUpdater(11, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "iterNext__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "iterNext__field2_", Node.class)));
            private static final HashingStorageIteratorKey INLINED_GET_ITER_KEY_ = HashingStorageIteratorKeyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageIteratorKey.class,
                            STATE_0_BaseReduceNode_UPDATER.subUpdater(20, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIterKey__field1_", Node.class)));
            /**
             * A second state field is needed because state_0_ has used 25 bits and only seven
             * remain. getClass needs 16 bits and getState 10, 26 in all, so they take bits 0-15
             * and 16-25 of state_1_.
             */
            private static final InlineSupport.StateField STATE_1_BaseReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                            STATE_1_BaseReduceNode_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            /**
             * getState occupies bits 16-25 of state_1_ and has eleven child slots,
             * getStateNode__field1_ through field11_, in that order.
             */
            private static final PyObjectGetStateNode INLINED_GET_STATE_NODE_ = PyObjectGetStateNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetStateNode.class,
                            STATE_1_BaseReduceNode_UPDATER.subUpdater(16, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field11_", Node.class)));

            /**
             * Bits 0-24 are assigned, as laid out in the updater comments above.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Bits 0-15 are getClass and 16-25 getState; bits 26-31 are not assigned.
             */
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Child @UnsafeAccessedField private Node lenNode__field1_;
            @Child @UnsafeAccessedField private Node lenNode__field2_;
            @Child @UnsafeAccessedField private Node getIter__field1_;
            @Child @UnsafeAccessedField private Node getIter__field2_;
            @Child @UnsafeAccessedField private Node iterNext__field1_;
            @Child @UnsafeAccessedField private Node iterNext__field2_;
            @Child @UnsafeAccessedField private Node getIterKey__field1_;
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

            private BaseReduceNodeGen() {
            }

            /**
             * With bit 0 set and a PBaseSet receiver, it calls reduce with this node as target and
             * a per-call language lookup. Otherwise it misses.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active reduce */) {
                    if (arg0Value instanceof PBaseSet) {
                        PBaseSet arg0Value_ = (PBaseSet) arg0Value;
                        Node inliningTarget__ = this;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return BaseSetBuiltins.BaseReduceNode.reduce(frameValue, arg0Value_, inliningTarget__, INLINED_LEN_NODE_, INLINED_GET_ITER_, INLINED_ITER_NEXT_, INLINED_GET_ITER_KEY_,
                                        INLINED_GET_CLASS_NODE_, INLINED_GET_STATE_NODE_, language__);
                    }
                }
                // Miss path for an unspecialized node or a non-PBaseSet receiver.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Sets bit 0 and calls reduce for a PBaseSet, otherwise throws. No child nodes are
             * created because every helper uses existing fields.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBaseSet) {
                    PBaseSet arg0Value_ = (PBaseSet) arg0Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0x1 /* add-active reduce */;
                    this.state_0_ = state_0;
                    return BaseSetBuiltins.BaseReduceNode.reduce(frameValue, arg0Value_, inliningTarget__, INLINED_LEN_NODE_, INLINED_GET_ITER_, INLINED_ITER_NEXT_, INLINED_GET_ITER_KEY_,
                                    INLINED_GET_CLASS_NODE_, INLINED_GET_STATE_NODE_, language__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
        /**
         * Singleton factory instance.
         */
        private static final BaseReduceNodeFactory BASE_REDUCE_NODE_FACTORY_INSTANCE = new BaseReduceNodeFactory();

        private BaseReduceNodeFactory() {
        }

        @Override
        public Class<BaseReduceNode> getNodeClass() {
            return BaseReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One executed value, the receiver.
            return List.of(
                Node.class
            );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(
                )
            );
        }

        /**
         * Only an empty argument array builds a node.
         */
        @Override
        public BaseReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<BaseReduceNode> getInstance() {
            return BASE_REDUCE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new, unspecialized node.
         */
        @NeverDefault
        public static BaseReduceNode create() {
            return new BaseReduceNodeGen();
        }

    }
    /**
     * Factory for the rich comparison builtin.
     */
    @GeneratedBy(BaseSetBuiltins.BaseSetRichCmpNode.class)
    protected static final class BaseSetRichCmpNodeFactory implements NodeFactory<BaseSetRichCmpNode> {

        /**
         * Two cases. doIt handles two PBaseSet operands together with the comparison operator;
         * doGeneric takes every other combination. The operator is passed through unchanged and
         * never used to choose between the cases.
         */
        @GeneratedBy(BaseSetBuiltins.BaseSetRichCmpNode.class)
        protected static final class BaseSetRichCmpNodeGen extends BaseSetRichCmpNode {

            /**
             * state_0_ layout: bit 0 doIt, bit 1 doGeneric, bits 2-6 self length, 7-11 other
             * length, 12-13 size profile, 14-15 subset helper.
             */
            private static final InlineSupport.StateField STATE_0_BaseSetRichCmpNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final HashingStorageLen INLINED_IT_LEN_SELF_NODE_ = HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageLen.class,
                            STATE_0_BaseSetRichCmpNode_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_lenSelfNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_lenSelfNode__field2_", Node.class)));
            /**
             * The second length helper starts at bit 7, right after the first one's five bits, 2
             * to 6.
             */
            private static final HashingStorageLen INLINED_IT_LEN_OTHER_NODE_ = HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageLen.class,
                            STATE_0_BaseSetRichCmpNode_UPDATER.subUpdater(7, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_lenOtherNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_lenOtherNode__field2_", Node.class)));
            /**
             * Two-bit condition profile in bits 12-13. It records which outcomes a condition
             * inside doIt has seen and has no reference fields.
             */
            private static final InlinedConditionProfile INLINED_IT_SIZE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                            STATE_0_BaseSetRichCmpNode_UPDATER.subUpdater(12, 2)));
            /**
             * Subset helper in bits 14-15 with one child slot.
             */
            private static final IsKeysSubset INLINED_IT_ISSUBSET_NODE_ = IsKeysSubsetNodeGen.inline(InlineSupport.InlineTarget.create(IsKeysSubset.class,
                            STATE_0_BaseSetRichCmpNode_UPDATER.subUpdater(14, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_issubsetNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node it_lenSelfNode__field1_;
            @Child @UnsafeAccessedField private Node it_lenSelfNode__field2_;
            @Child @UnsafeAccessedField private Node it_lenOtherNode__field1_;
            @Child @UnsafeAccessedField private Node it_lenOtherNode__field2_;
            @Child @UnsafeAccessedField private Node it_issubsetNode__field1_;

            private BaseSetRichCmpNodeGen() {
            }

            /**
             * Guard for doGeneric. It returns false only while doIt is inactive and both operands
             * are PBaseSet, so that pair misses and activates doIt instead of being handled
             * generically. Example: comparing 1 with a set first sets bit 1; a later comparison of
             * two sets fails this guard, misses and sets bit 0. Once doIt is active the guard is
             * true for everything, because doIt is tested first.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value, RichCmpOp arg2Value) {
                if ((state_0 & 0x1) == 0 /* is-not-active doIt */ && (arg0Value instanceof PBaseSet) && (arg1Value instanceof PBaseSet)) {
                    return false;
                }
                return true;
            }

            /**
             * Mask 0x3 skips both tests when neither case is active. doIt is tried before
             * doGeneric, so once both bits are set, two sets always take doIt.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, RichCmpOp arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x3) != 0 /* is-active doIt || doGeneric */) {
                    if ((state_0 & 0x1) != 0 /* is-active doIt */) {
                        if (arg0Value instanceof PBaseSet && arg1Value instanceof PBaseSet) {
                            PBaseSet arg0Value_ = (PBaseSet) arg0Value;
                            PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                            Node inliningTarget__ = this;
                            // The helpers' fields are in this class, so this node is the target.
                            return BaseSetBuiltins.BaseSetRichCmpNode.doIt(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__, INLINED_IT_LEN_SELF_NODE_, INLINED_IT_LEN_OTHER_NODE_,
                                            INLINED_IT_SIZE_PROFILE_, INLINED_IT_ISSUBSET_NODE_);
                        }
                    }
                    if ((state_0 & 0x2) != 0 /* is-active doGeneric */) {
                        if (fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value)) {
                            // doGeneric receives no target or helpers; it works only from its
                            // three arguments.
                            return BaseSetBuiltins.BaseSetRichCmpNode.doGeneric(arg0Value, arg1Value, arg2Value);
                        }
                    }
                }
                // Miss path: no case is active yet, or the active ones do not fit these operands.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Picks doIt when both operands are PBaseSet and doGeneric otherwise. Because
             * doGeneric accepts anything, this node never throws
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, RichCmpOp arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBaseSet && arg1Value instanceof PBaseSet) {
                    PBaseSet arg0Value_ = (PBaseSet) arg0Value;
                    PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0x1 /* add-active doIt */;
                    this.state_0_ = state_0;
                    return BaseSetBuiltins.BaseSetRichCmpNode.doIt(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__, INLINED_IT_LEN_SELF_NODE_, INLINED_IT_LEN_OTHER_NODE_,
                                    INLINED_IT_SIZE_PROFILE_, INLINED_IT_ISSUBSET_NODE_);
                }
                state_0 = state_0 | 0x2 /* add-active doGeneric */;
                this.state_0_ = state_0;
                return BaseSetBuiltins.BaseSetRichCmpNode.doGeneric(arg0Value, arg1Value, arg2Value);
            }

        }
        /**
         * Singleton factory instance.
         */
        private static final BaseSetRichCmpNodeFactory BASE_SET_RICH_CMP_NODE_FACTORY_INSTANCE = new BaseSetRichCmpNodeFactory();

        private BaseSetRichCmpNodeFactory() {
        }

        @Override
        public Class<BaseSetRichCmpNode> getNodeClass() {
            return BaseSetRichCmpNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three executed values: left operand, right operand and the RichCmpOp.
            return List.of(
                Node.class,
                Node.class,
                Node.class
            );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor signature with no parameters.
            return List.of(
                List.of(
                )
            );
        }

        @Override
        public BaseSetRichCmpNode createNode(Object... arguments) {
            // Only an empty argument array builds a node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<BaseSetRichCmpNode> getInstance() {
            return BASE_SET_RICH_CMP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseSetRichCmpNode create() {
            // Returns a new node with both case bits clear.
            return new BaseSetRichCmpNodeGen();
        }

    }
    /**
     * Factory for the membership test.
     */
    @GeneratedBy(BaseSetBuiltins.BaseContainsNode.class)
    protected static final class BaseContainsNodeFactory implements NodeFactory<BaseContainsNode> {

        /**
         * Membership node with a primitive boolean result. A PBaseSet receiver and a key of any
         * type go to BaseContainsNode.contains with the key converter and the storage lookup
         * helper.
         */
        @GeneratedBy(BaseSetBuiltins.BaseContainsNode.class)
        protected static final class BaseContainsNodeGen extends BaseContainsNode {

            private static final InlineSupport.StateField STATE_0_BaseContainsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Key converter in state bits 1-2 plus the single reference slot conv__field1_,
             * exactly what ConvertKeyNodeGen.inline asks for. That slot is where the converter
             * keeps its PSetData child.
             */
            private static final ConvertKeyNode INLINED_CONV_ = ConvertKeyNodeGen.inline(InlineSupport.InlineTarget.create(ConvertKeyNode.class,
                            STATE_0_BaseContainsNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "conv__field1_", Node.class)));
            /**
             * Storage lookup helper in bits 3-6 with four child slots.
             */
            private static final HashingStorageGetItem INLINED_GET_ITEM_ = HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageGetItem.class,
                            STATE_0_BaseContainsNode_UPDATER.subUpdater(3, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field4_", Node.class)));

            /**
             * Bit 0 is the contains flag, bits 1-2 the converter and 3-6 the lookup.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Holds the converter's PSetData child once a PSet key has been seen; it stays null
             * until then.
             */
            @Child @UnsafeAccessedField private Node conv__field1_;
            @Child @UnsafeAccessedField private Node getItem__field1_;
            @Child @UnsafeAccessedField private Node getItem__field2_;
            @Child @UnsafeAccessedField private Node getItem__field3_;
            @Child @UnsafeAccessedField private Node getItem__field4_;

            private BaseContainsNodeGen() {
            }

            /**
             * Only the receiver's type is tested. The key may be any object, including another
             * set, which the converter handles.
             */
            @Override
            public boolean executeBoolean(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active contains */) {
                    if (arg0Value instanceof PBaseSet) {
                        PBaseSet arg0Value_ = (PBaseSet) arg0Value;
                        Node inliningTarget__ = this;
                        return BaseSetBuiltins.BaseContainsNode.contains(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_CONV_, INLINED_GET_ITEM_);
                    }
                }
                // Miss path for an unspecialized node or a receiver that is not a PBaseSet.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Sets bit 0 and calls contains for a PBaseSet receiver, otherwise throws.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBaseSet) {
                    PBaseSet arg0Value_ = (PBaseSet) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0x1 /* add-active contains */;
                    this.state_0_ = state_0;
                    return BaseSetBuiltins.BaseContainsNode.contains(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_CONV_, INLINED_GET_ITEM_);
                }
                // The exception lists both the receiver and the key.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
        /**
         * Singleton factory instance.
         */
        private static final BaseContainsNodeFactory BASE_CONTAINS_NODE_FACTORY_INSTANCE = new BaseContainsNodeFactory();

        private BaseContainsNodeFactory() {
        }

        @Override
        public Class<BaseContainsNode> getNodeClass() {
            return BaseContainsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed values: receiver and key.
            return List.of(
                Node.class,
                Node.class
            );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(
                )
            );
        }

        @Override
        public BaseContainsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                // Only an empty argument array builds a node.
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<BaseContainsNode> getInstance() {
            return BASE_CONTAINS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseContainsNode create() {
            // Returns a new node with no case bits set.
            return new BaseContainsNodeGen();
        }

    }
    /**
     * Inline-only form of CreateSetNode. There is no standalone node or factory, so it works only
     * as a helper whose two state bits live in the calling node.
     */
    @GeneratedBy(BaseSetBuiltins.CreateSetNode.class)
    static final class CreateSetNodeGen {

        /**
         * Binds the helper to a caller field of exactly two bits, bit 0 for doSet and bit 1 for
         * doFrozenSet. Callers in this class use bits 24-25 (Sub), 26-27 (And), 13-14 (Or) and
         * 28-29 (Xor) of their state fields.
         */
        @NeverDefault
        public static CreateSetNode inline(@RequiredField(value = StateField.class, bits = 2) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Holds only the StateField handle, so one instance is shared by every node of the class
         * that created it. The bits themselves live in whichever node arrives as inliningTarget.
         */
        @GeneratedBy(BaseSetBuiltins.CreateSetNode.class)
        @DenyReplace
        private static final class Inlined extends CreateSetNode implements UnadoptableNode {

            private final StateField state_0_;

            /**
             * The assertion checks that the target was declared for CreateSetNode. getState(0, 2)
             * takes the first required field, two bits wide.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CreateSetNode.class);
                this.state_0_ = target.getState(0, 2);
            }

            /**
             * Dispatches on the class of the second argument: a PSet goes to doSet and a
             * PFrozenSet to doFrozenSet, each with the inlining target's language. The storage
             * argument is passed on untouched.
             */
            @Override
            public PBaseSet execute(Node inliningTarget, HashingStorage arg0Value, PBaseSet arg1Value) {
                int state_0 = this.state_0_.get(inliningTarget);
                // A zero state skips both tests, so the first call goes straight to
                // specialization.
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0x1) != 0 /* is-active doSet */) {
                        if (arg1Value instanceof PSet) {
                            PSet arg1Value_ = (PSet) arg1Value;
                            PythonLanguage language__ = PythonLanguage.get(inliningTarget);
                            return BaseSetBuiltins.CreateSetNode.doSet(arg0Value, arg1Value_, language__);
                        }
                    }
                    if ((state_0 & 0x2) != 0 /* is-active doFrozenSet */) {
                        if (arg1Value instanceof PFrozenSet) {
                            PFrozenSet arg1Value_ = (PFrozenSet) arg1Value;
                            PythonLanguage language__1 = PythonLanguage.get(inliningTarget);
                            return BaseSetBuiltins.CreateSetNode.doFrozenSet(arg0Value, arg1Value_, language__1);
                        }
                    }
                }
                // Miss path for a new case, or a second argument of neither class.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, arg0Value, arg1Value);
            }

            /**
             * Tests PSet before PFrozenSet. Both bits can end up set when one caller sees both
             * kinds. A second argument of neither class, or null, raises
             * UnsupportedSpecializationException with the inlining target and both arguments.
             */
            private PBaseSet executeAndSpecialize(Node inliningTarget, HashingStorage arg0Value, PBaseSet arg1Value) {
                int state_0 = this.state_0_.get(inliningTarget);
                PythonLanguage language__ = null;
                if (arg1Value instanceof PSet) {
                    PSet arg1Value_ = (PSet) arg1Value;
                    language__ = PythonLanguage.get(inliningTarget);
                    state_0 = state_0 | 0x1 /* add-active doSet */;
                    // The new bit is written into the caller's field, not into this shared helper.
                    this.state_0_.set(inliningTarget, state_0);
                    return BaseSetBuiltins.CreateSetNode.doSet(arg0Value, arg1Value_, language__);
                }
                PythonLanguage language__1 = null;
                if (arg1Value instanceof PFrozenSet) {
                    PFrozenSet arg1Value_1 = (PFrozenSet) arg1Value;
                    language__1 = PythonLanguage.get(inliningTarget);
                    state_0 = state_0 | 0x2 /* add-active doFrozenSet */;
                    this.state_0_.set(inliningTarget, state_0);
                    return BaseSetBuiltins.CreateSetNode.doFrozenSet(arg0Value, arg1Value_1, language__1);
                }
                // Reached only when the second argument is neither a PSet nor a PFrozenSet.
                throw new UnsupportedSpecializationException(this, null, inliningTarget, arg0Value, arg1Value);
            }

        }
    }
    /**
     * Factory for the set difference builtin.
     */
    @GeneratedBy(BaseSetBuiltins.SubNode.class)
    static final class SubNodeFactory implements NodeFactory<SubNode> {

        /**
         * Difference node: two PBaseSet operands go to SubNode.doPBaseSet with a diff helper and
         * the set creator. Any other pair goes to SubNode.doOther.
         */
        @GeneratedBy(BaseSetBuiltins.SubNode.class)
        static final class SubNodeGen extends SubNode {

            /**
             * These updaters address fields of PBaseSetData, not of SubNodeGen, because
             * doPBaseSet's helpers keep their state in a separate data node.
             */
            private static final StateField PBASE_SET_SUB_NODE_P_BASE_SET_STATE_0_UPDATER = StateField.create(PBaseSetData.lookup_(), "pBaseSet_state_0_");
            private static final StateField PBASE_SET_SUB_NODE_P_BASE_SET_STATE_1_UPDATER = StateField.create(PBaseSetData.lookup_(), "pBaseSet_state_1_");
            /**
             * Diff helper: bits 0-23 of pBaseSet_state_0_ plus bits 0-27 of pBaseSet_state_1_,
             * with 24 slots mixing Node, long and int fields. They are listed in the same order
             * and with the same types as PBaseSetData's declarations.
             */
            private static final HashingStorageDiff INLINED_P_BASE_SET_DIFF_NODE_ = HashingStorageDiffNodeGen.inline(InlineTarget.create(HashingStorageDiff.class,
                            PBASE_SET_SUB_NODE_P_BASE_SET_STATE_0_UPDATER.subUpdater(0, 24), PBASE_SET_SUB_NODE_P_BASE_SET_STATE_1_UPDATER.subUpdater(0, 28), ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field2_", Node.class), ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field3_", Node.class),
                            ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field4_", Node.class), ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field5_", Node.class),
                            LongField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field6_"), IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field7_"),
                            IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field8_"), IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field9_"),
                            IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field10_"), IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field11_"),
                            IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field12_"), IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field13_"),
                            IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field14_"), IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field15_"),
                            ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field16_", Node.class), ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field17_", Node.class),
                            ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field18_", Node.class), ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field19_", Node.class),
                            ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field20_", Node.class), ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field21_", Node.class),
                            ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field22_", Node.class), ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field23_", Node.class),
                            ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field24_", Node.class), ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field25_", Node.class)));
            /**
             * Set creator in bits 24-25 of the first data state field, directly past the diff
             * helper's 24 bits.
             */
            private static final CreateSetNode INLINED_P_BASE_SET_CREATE_SET_NODE_ = CreateSetNodeGen.inline(InlineTarget.create(CreateSetNode.class,
                            PBASE_SET_SUB_NODE_P_BASE_SET_STATE_0_UPDATER.subUpdater(24, 2)));

            /**
             * Only bits 0 and 1 are used here, for doPBaseSet and doOther. Helper state lives in
             * PBaseSetData.
             */
            @CompilationFinal private int state_0_;
            /**
             * Created on the first call with two sets. It stays null on nodes that only ever take
             * doOther, so those never allocate the helper fields.
             */
            @Child private PBaseSetData pBaseSet_cache;

            private SubNodeGen() {
            }

            /**
             * Same rule as the rich comparison guard: while doPBaseSet is inactive, two sets fail
             * this guard and miss, which activates doPBaseSet instead of sending them to doOther.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if ((state_0 & 0x1) == 0 /* is-not-active doPBaseSet(PBaseSet, PBaseSet, Node, HashingStorageDiff, CreateSetNode) */ && (arg0Value instanceof PBaseSet) && (arg1Value instanceof PBaseSet)) {
                    return false;
                }
                return true;
            }

            /**
             * Tries doPBaseSet first, then doOther. A zero state skips both.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0x1) != 0 /* is-active doPBaseSet(PBaseSet, PBaseSet, Node, HashingStorageDiff, CreateSetNode) */) {
                        if (arg0Value instanceof PBaseSet && arg1Value instanceof PBaseSet) {
                            PBaseSet arg0Value_ = (PBaseSet) arg0Value;
                            PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                            // A set bit with a null cache can be seen by another thread during
                            // publication; that case falls through to the miss path.
                            PBaseSetData s0_ = this.pBaseSet_cache;
                            if (s0_ != null) {
                                // The data node, not this node, is the target, since the helpers
                                // were bound to PBaseSetData's fields.
                                Node inliningTarget__ = s0_;
                                return BaseSetBuiltins.SubNode.doPBaseSet(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_P_BASE_SET_DIFF_NODE_, INLINED_P_BASE_SET_CREATE_SET_NODE_);
                            }
                        }
                    }
                    if ((state_0 & 0x2) != 0 /* is-active doOther(Object, Object) */) {
                        if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return BaseSetBuiltins.SubNode.doOther(arg0Value, arg1Value);
                        }
                    }
                }
                // Miss path for a new case or operand combination.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * With two sets it builds and publishes the data node, sets bit 0 and calls
             * doPBaseSet. Otherwise it sets bit 1 and calls doOther. doOther accepts anything, so
             * this node never throws for unsupported input.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBaseSet && arg1Value instanceof PBaseSet) {
                    PBaseSet arg0Value_ = (PBaseSet) arg0Value;
                    PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                    // The data node is adopted as a child of this node. Its fields start at zero,
                    // so every helper starts from an all-zero state.
                    PBaseSetData s0_ = this.insert((new PBaseSetData()));
                    inliningTarget__ = s0_;
                    // Orders the data node's construction before the store that publishes it to
                    // pBaseSet_cache.
                    VarHandle.storeStoreFence();
                    this.pBaseSet_cache = s0_;
                    state_0 = state_0 | 0x1 /* add-active doPBaseSet(PBaseSet, PBaseSet, Node, HashingStorageDiff, CreateSetNode) */;
                    this.state_0_ = state_0;
                    return BaseSetBuiltins.SubNode.doPBaseSet(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_P_BASE_SET_DIFF_NODE_, INLINED_P_BASE_SET_CREATE_SET_NODE_);
                }
                state_0 = state_0 | 0x2 /* add-active doOther(Object, Object) */;
                this.state_0_ = state_0;
                return BaseSetBuiltins.SubNode.doOther(arg0Value, arg1Value);
            }

            /**
             * Holds doPBaseSet's helper state. DenyReplace keeps it from being swapped out of the
             * tree, and lookup_ gives the static updaters access to its private fields.
             */
            @GeneratedBy(BaseSetBuiltins.SubNode.class)
            @DenyReplace
            private static final class PBaseSetData extends Node implements SpecializationDataNode {

                /**
                 * Bits 0-23 belong to the diff helper and 24-25 to the set creator.
                 */
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_state_0_;
                /**
                 * Bits 0-27 belong to the diff helper.
                 */
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_state_1_;
                @Child @UnsafeAccessedField private Node pBaseSet_diffNode__field2_;
                @Child @UnsafeAccessedField private Node pBaseSet_diffNode__field3_;
                @Child @UnsafeAccessedField private Node pBaseSet_diffNode__field4_;
                @Child @UnsafeAccessedField private Node pBaseSet_diffNode__field5_;
                @CompilationFinal @UnsafeAccessedField private long pBaseSet_diffNode__field6_;
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_diffNode__field7_;
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_diffNode__field8_;
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_diffNode__field9_;
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_diffNode__field10_;
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_diffNode__field11_;
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_diffNode__field12_;
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_diffNode__field13_;
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_diffNode__field14_;
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_diffNode__field15_;
                @Child @UnsafeAccessedField private Node pBaseSet_diffNode__field16_;
                @Child @UnsafeAccessedField private Node pBaseSet_diffNode__field17_;
                @Child @UnsafeAccessedField private Node pBaseSet_diffNode__field18_;
                @Child @UnsafeAccessedField private Node pBaseSet_diffNode__field19_;
                @Child @UnsafeAccessedField private Node pBaseSet_diffNode__field20_;
                @Child @UnsafeAccessedField private Node pBaseSet_diffNode__field21_;
                @Child @UnsafeAccessedField private Node pBaseSet_diffNode__field22_;
                @Child @UnsafeAccessedField private Node pBaseSet_diffNode__field23_;
                @Child @UnsafeAccessedField private Node pBaseSet_diffNode__field24_;
                @Child @UnsafeAccessedField private Node pBaseSet_diffNode__field25_;

                PBaseSetData() {
                }

                /**
                 * Lookup used to create the updaters, so that they may access this class's private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
        /**
         * Singleton factory instance.
         */
        private static final SubNodeFactory SUB_NODE_FACTORY_INSTANCE = new SubNodeFactory();

        private SubNodeFactory() {
        }

        @Override
        public Class<SubNode> getNodeClass() {
            return SubNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed values, the left and right operands.
            return List.of(
                Node.class,
                Node.class
            );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(
                )
            );
        }

        @Override
        public SubNode createNode(Object... arguments) {
            // Only an empty argument array builds a node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SubNode> getInstance() {
            return SUB_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SubNode create() {
            // Returns a new node with no data node allocated.
            return new SubNodeGen();
        }

    }
    /**
     * Factory for the intersection builtin; it and its getInstance are public.
     */
    @GeneratedBy(BaseSetBuiltins.AndNode.class)
    public static final class AndNodeFactory implements NodeFactory<AndNode> {

        /**
         * Intersection node: two PBaseSet operands go to AndNode.doPBaseSet with a length helper,
         * an intersect helper, a condition profile and the set creator. Any other pair goes to
         * doOther, which resolves to AndNode's own member.
         */
        @GeneratedBy(BaseSetBuiltins.AndNode.class)
        public static final class AndNodeGen extends AndNode {

            /**
             * Length helper in bits 0-4 of the data node's first state field.
             */
            private static final StateField PBASE_SET_AND_NODE_P_BASE_SET_STATE_0_UPDATER = StateField.create(PBaseSetData.lookup_(), "pBaseSet_state_0_");
            private static final HashingStorageLen INLINED_P_BASE_SET_LEN_NODE_ = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class,
                            PBASE_SET_AND_NODE_P_BASE_SET_STATE_0_UPDATER.subUpdater(0, 5), ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_lenNode__field1_", Node.class),
                            ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_lenNode__field2_", Node.class)));
            private static final StateField PBASE_SET_AND_NODE_P_BASE_SET_STATE_1_UPDATER = StateField.create(PBaseSetData.lookup_(), "pBaseSet_state_1_");
            /**
             * Intersect helper: bits 5-23 of pBaseSet_state_0_ and bits 0-27 of pBaseSet_state_1_,
             * with 23 slots listed in PBaseSetData's declaration order.
             */
            private static final HashingStorageIntersect INLINED_P_BASE_SET_INTERSECT_NODE_ = HashingStorageIntersectNodeGen.inline(InlineTarget.create(HashingStorageIntersect.class,
                            PBASE_SET_AND_NODE_P_BASE_SET_STATE_0_UPDATER.subUpdater(5, 19), PBASE_SET_AND_NODE_P_BASE_SET_STATE_1_UPDATER.subUpdater(0, 28),
                            ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field2_", Node.class), ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field3_", Node.class),
                            ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field4_", Node.class), ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field5_", Node.class),
                            LongField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field6_"), IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field7_"),
                            IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field8_"), IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field9_"),
                            IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field10_"), IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field11_"),
                            IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field12_"), IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field13_"),
                            IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field14_"), IntField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field15_"),
                            ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field16_", Node.class), ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field17_", Node.class),
                            ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field18_", Node.class), ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field19_", Node.class),
                            ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field20_", Node.class), ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field21_", Node.class),
                            ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field22_", Node.class), ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field23_", Node.class),
                            ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_intersectNode__field24_", Node.class)));
            /**
             * Two-bit condition profile in bits 24-25, handed to doPBaseSet.
             */
            private static final InlinedConditionProfile INLINED_P_BASE_SET_SWAP_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class,
                            PBASE_SET_AND_NODE_P_BASE_SET_STATE_0_UPDATER.subUpdater(24, 2)));
            /**
             * Set creator in bits 26-27, the last assigned range of the first data state field.
             */
            private static final CreateSetNode INLINED_P_BASE_SET_CREATE_SET_NODE_ = CreateSetNodeGen.inline(InlineTarget.create(CreateSetNode.class,
                            PBASE_SET_AND_NODE_P_BASE_SET_STATE_0_UPDATER.subUpdater(26, 2)));

            /**
             * Only bits 0 and 1 are used, for doPBaseSet and doOther.
             */
            @CompilationFinal private int state_0_;
            /**
             * Created on the first call with two sets; nodes that only take doOther never allocate
             * it.
             */
            @Child private PBaseSetData pBaseSet_cache;

            private AndNodeGen() {
            }

            /**
             * While doPBaseSet is inactive, two sets fail this guard and miss, which activates
             * doPBaseSet.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if ((state_0 & 0x1) == 0 /* is-not-active doPBaseSet */ && (arg0Value instanceof PBaseSet) && (arg1Value instanceof PBaseSet)) {
                    return false;
                }
                return true;
            }

            /**
             * doPBaseSet is tried first with the data node as target, and doOther only if the
             * guard allows.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0x1) != 0 /* is-active doPBaseSet */) {
                        if (arg0Value instanceof PBaseSet && arg1Value instanceof PBaseSet) {
                            PBaseSet arg0Value_ = (PBaseSet) arg0Value;
                            PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                            PBaseSetData s0_ = this.pBaseSet_cache;
                            if (s0_ != null) {
                                Node inliningTarget__ = s0_;
                                return BaseSetBuiltins.AndNode.doPBaseSet(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_P_BASE_SET_LEN_NODE_, INLINED_P_BASE_SET_INTERSECT_NODE_,
                                                INLINED_P_BASE_SET_SWAP_PROFILE_, INLINED_P_BASE_SET_CREATE_SET_NODE_);
                            }
                        }
                    }
                    if ((state_0 & 0x2) != 0 /* is-active doOther(Object, Object) */) {
                        if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            // doOther is called unqualified here, whereas SubNode's version is
                            // reached as a static of BaseSetBuiltins.SubNode.
                            return doOther(arg0Value, arg1Value);
                        }
                    }
                }
                // Miss path for a new case or operand combination.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Two sets lead to building the data node, setting bit 0 and calling doPBaseSet.
             * Everything else sets bit 1 and calls doOther, so there is no unsupported input.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBaseSet && arg1Value instanceof PBaseSet) {
                    PBaseSet arg0Value_ = (PBaseSet) arg0Value;
                    PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                    // The data node starts with zeroed state and is adopted before it is
                    // published.
                    PBaseSetData s0_ = this.insert((new PBaseSetData()));
                    inliningTarget__ = s0_;
                    VarHandle.storeStoreFence();
                    this.pBaseSet_cache = s0_;
                    state_0 = state_0 | 0x1 /* add-active doPBaseSet */;
                    this.state_0_ = state_0;
                    return BaseSetBuiltins.AndNode.doPBaseSet(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_P_BASE_SET_LEN_NODE_, INLINED_P_BASE_SET_INTERSECT_NODE_,
                                    INLINED_P_BASE_SET_SWAP_PROFILE_, INLINED_P_BASE_SET_CREATE_SET_NODE_);
                }
                state_0 = state_0 | 0x2 /* add-active doOther(Object, Object) */;
                this.state_0_ = state_0;
                return doOther(arg0Value, arg1Value);
            }

            /**
             * Holds doPBaseSet's helper state for the intersection.
             */
            @GeneratedBy(BaseSetBuiltins.AndNode.class)
            @DenyReplace
            private static final class PBaseSetData extends Node implements SpecializationDataNode {

                /**
                 * Bits 0-4 length, 5-23 intersect, 24-25 profile, 26-27 set creator.
                 */
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_state_0_;
                /**
                 * Bits 0-27 belong to the intersect helper.
                 */
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_state_1_;
                @Child @UnsafeAccessedField private Node pBaseSet_lenNode__field1_;
                @Child @UnsafeAccessedField private Node pBaseSet_lenNode__field2_;
                @Child @UnsafeAccessedField private Node pBaseSet_intersectNode__field2_;
                @Child @UnsafeAccessedField private Node pBaseSet_intersectNode__field3_;
                @Child @UnsafeAccessedField private Node pBaseSet_intersectNode__field4_;
                @Child @UnsafeAccessedField private Node pBaseSet_intersectNode__field5_;
                @CompilationFinal @UnsafeAccessedField private long pBaseSet_intersectNode__field6_;
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_intersectNode__field7_;
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_intersectNode__field8_;
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_intersectNode__field9_;
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_intersectNode__field10_;
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_intersectNode__field11_;
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_intersectNode__field12_;
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_intersectNode__field13_;
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_intersectNode__field14_;
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_intersectNode__field15_;
                @Child @UnsafeAccessedField private Node pBaseSet_intersectNode__field16_;
                @Child @UnsafeAccessedField private Node pBaseSet_intersectNode__field17_;
                @Child @UnsafeAccessedField private Node pBaseSet_intersectNode__field18_;
                @Child @UnsafeAccessedField private Node pBaseSet_intersectNode__field19_;
                @Child @UnsafeAccessedField private Node pBaseSet_intersectNode__field20_;
                @Child @UnsafeAccessedField private Node pBaseSet_intersectNode__field21_;
                @Child @UnsafeAccessedField private Node pBaseSet_intersectNode__field22_;
                @Child @UnsafeAccessedField private Node pBaseSet_intersectNode__field23_;
                @Child @UnsafeAccessedField private Node pBaseSet_intersectNode__field24_;

                PBaseSetData() {
                }

                /**
                 * Lookup that lets the static updaters reach this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
        /**
         * Singleton factory instance.
         */
        private static final AndNodeFactory AND_NODE_FACTORY_INSTANCE = new AndNodeFactory();

        private AndNodeFactory() {
        }

        @Override
        public Class<AndNode> getNodeClass() {
            return AndNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed values, the left and right operands.
            return List.of(
                Node.class,
                Node.class
            );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(
                )
            );
        }

        @Override
        public AndNode createNode(Object... arguments) {
            // Only an empty argument array builds a node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Public accessor for the singleton factory.
         */
        public static NodeFactory<AndNode> getInstance() {
            return AND_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AndNode create() {
            // Returns a new node with no data node allocated.
            return new AndNodeGen();
        }

    }
    /**
     * Factory for the union builtin; public like the intersection factory.
     */
    @GeneratedBy(BaseSetBuiltins.OrNode.class)
    public static final class OrNodeFactory implements NodeFactory<OrNode> {

        /**
         * Union node. Unlike Sub, And and Xor, it keeps its helpers' fields directly in itself and
         * passes itself as target, so no data node is ever allocated. Two sets go to OrNode.doSet
         * with copy, add-all and set-creator helpers, and anything else goes to doOther.
         */
        @GeneratedBy(BaseSetBuiltins.OrNode.class)
        public static final class OrNodeGen extends OrNode {

            /**
             * state_0_ layout: bit 0 doSet, bit 1 the fallback case, bits 2-10 copy helper, 11-12
             * add-all helper, 13-14 set creator.
             */
            private static final InlineSupport.StateField STATE_0_OrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final HashingStorageCopy INLINED_SET_COPY_STORAGE_ = HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageCopy.class,
                            STATE_0_OrNode_UPDATER.subUpdater(2, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "set_copyStorage__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "set_copyStorage__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "set_copyStorage__field3_", Node.class)));
            /**
             * Add-all helper in bits 11-12 with one child slot.
             */
            private static final HashingStorageAddAllToOther INLINED_SET_ADD_ALL_TO_OTHER_ = HashingStorageAddAllToOtherNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageAddAllToOther.class,
                            STATE_0_OrNode_UPDATER.subUpdater(11, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "set_addAllToOther__field1_", Node.class)));
            /**
             * Set creator in bits 13-14 of state_0_, with no reference slots.
             */
            private static final CreateSetNode INLINED_SET_CREATE_SET_NODE_ = CreateSetNodeGen.inline(InlineSupport.InlineTarget.create(CreateSetNode.class,
                            STATE_0_OrNode_UPDATER.subUpdater(13, 2)));

            /**
             * Bits 0-14 are assigned and the rest are not.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node set_copyStorage__field1_;
            @Child @UnsafeAccessedField private Node set_copyStorage__field2_;
            @Child @UnsafeAccessedField private Node set_copyStorage__field3_;
            @Child @UnsafeAccessedField private Node set_addAllToOther__field1_;

            private OrNodeGen() {
            }

            /**
             * While doSet is inactive, two sets fail this guard and miss, which activates doSet
             * instead of running doOther.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if ((state_0 & 0x1) == 0 /* is-not-active doSet(PBaseSet, PBaseSet, Node, HashingStorageCopy, HashingStorageAddAllToOther, CreateSetNode) */ && (arg0Value instanceof PBaseSet) &&
                                (arg1Value instanceof PBaseSet)) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // A zero value in the two low bits skips both tests.
                if ((state_0 & 0x3) != 0 /* is-active doSet(PBaseSet, PBaseSet, Node, HashingStorageCopy, HashingStorageAddAllToOther, CreateSetNode) || Fallback(Object, Object) */) {
                    if ((state_0 & 0x1) != 0 /* is-active doSet(PBaseSet, PBaseSet, Node, HashingStorageCopy, HashingStorageAddAllToOther, CreateSetNode) */) {
                        if (arg0Value instanceof PBaseSet && arg1Value instanceof PBaseSet) {
                            PBaseSet arg0Value_ = (PBaseSet) arg0Value;
                            PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                            // The helpers' fields are in this class, so this node is the target.
                            Node inliningTarget__ = this;
                            return BaseSetBuiltins.OrNode.doSet(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_SET_COPY_STORAGE_, INLINED_SET_ADD_ALL_TO_OTHER_,
                                            INLINED_SET_CREATE_SET_NODE_);
                        }
                    }
                    if ((state_0 & 0x2) != 0 /* is-active Fallback(Object, Object) */) {
                        if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return doOther(arg0Value, arg1Value);
                        }
                    }
                }
                // Miss path for a new case or operand combination.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Sets bit 0 and calls doSet for two sets, otherwise sets bit 1 and calls doOther.
             * Nothing is allocated and nothing is rejected.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBaseSet && arg1Value instanceof PBaseSet) {
                    PBaseSet arg0Value_ = (PBaseSet) arg0Value;
                    PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0x1 /* add-active doSet(PBaseSet, PBaseSet, Node, HashingStorageCopy, HashingStorageAddAllToOther, CreateSetNode) */;
                    this.state_0_ = state_0;
                    return BaseSetBuiltins.OrNode.doSet(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_SET_COPY_STORAGE_, INLINED_SET_ADD_ALL_TO_OTHER_, INLINED_SET_CREATE_SET_NODE_);
                }
                state_0 = state_0 | 0x2 /* add-active Fallback(Object, Object) */;
                this.state_0_ = state_0;
                return doOther(arg0Value, arg1Value);
            }

        }
        /**
         * Singleton factory instance.
         */
        private static final OrNodeFactory OR_NODE_FACTORY_INSTANCE = new OrNodeFactory();

        private OrNodeFactory() {
        }

        @Override
        public Class<OrNode> getNodeClass() {
            return OrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed values, the left and right operands.
            return List.of(
                Node.class,
                Node.class
            );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(
                )
            );
        }

        @Override
        public OrNode createNode(Object... arguments) {
            // Only an empty argument array builds a node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<OrNode> getInstance() {
            return OR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrNode create() {
            // Returns a new node with both case bits clear.
            return new OrNodeGen();
        }

    }
    /**
     * Factory for the symmetric difference builtin.
     */
    @GeneratedBy(BaseSetBuiltins.XorNode.class)
    public static final class XorNodeFactory implements NodeFactory<XorNode> {

        /**
         * Symmetric-difference node: two PBaseSet operands go to XorNode.doSet with its helpers
         * kept in a SetData child, and anything else goes to doOther.
         */
        @GeneratedBy(BaseSetBuiltins.XorNode.class)
        public static final class XorNodeGen extends XorNode {

            /**
             * The xor helper needs four state ints: bits 0-27, 0-27, 0-19 and 0-27 of set_state_0_
             * through set_state_3_, 104 bits in all. It takes them in the order given below.
             */
            private static final StateField SET_XOR_NODE_SET_STATE_0_UPDATER = StateField.create(SetData.lookup_(), "set_state_0_");
            private static final StateField SET_XOR_NODE_SET_STATE_1_UPDATER = StateField.create(SetData.lookup_(), "set_state_1_");
            private static final StateField SET_XOR_NODE_SET_STATE_2_UPDATER = StateField.create(SetData.lookup_(), "set_state_2_");
            private static final StateField SET_XOR_NODE_SET_STATE_3_UPDATER = StateField.create(SetData.lookup_(), "set_state_3_");
            /**
             * Forty-eight slots, set_xorNode__field4_ to field51_, mixing Node, long and int
             * types. Each must match the type declared in SetData.
             */
            private static final HashingStorageXor INLINED_SET_XOR_NODE_ = HashingStorageXorNodeGen.inline(InlineTarget.create(HashingStorageXor.class,
                            SET_XOR_NODE_SET_STATE_0_UPDATER.subUpdater(0, 28), SET_XOR_NODE_SET_STATE_1_UPDATER.subUpdater(0, 28),
                            SET_XOR_NODE_SET_STATE_2_UPDATER.subUpdater(0, 20), SET_XOR_NODE_SET_STATE_3_UPDATER.subUpdater(0, 28),
                            ReferenceField.create(SetData.lookup_(), "set_xorNode__field4_", Node.class), ReferenceField.create(SetData.lookup_(), "set_xorNode__field5_", Node.class),
                            ReferenceField.create(SetData.lookup_(), "set_xorNode__field6_", Node.class), ReferenceField.create(SetData.lookup_(), "set_xorNode__field7_", Node.class),
                            LongField.create(SetData.lookup_(), "set_xorNode__field8_"), IntField.create(SetData.lookup_(), "set_xorNode__field9_"),
                            ReferenceField.create(SetData.lookup_(), "set_xorNode__field10_", Node.class), ReferenceField.create(SetData.lookup_(), "set_xorNode__field11_", Node.class),
                            ReferenceField.create(SetData.lookup_(), "set_xorNode__field12_", Node.class), ReferenceField.create(SetData.lookup_(), "set_xorNode__field13_", Node.class),
                            LongField.create(SetData.lookup_(), "set_xorNode__field14_"), IntField.create(SetData.lookup_(), "set_xorNode__field15_"),
                            IntField.create(SetData.lookup_(), "set_xorNode__field16_"), IntField.create(SetData.lookup_(), "set_xorNode__field17_"),
                            IntField.create(SetData.lookup_(), "set_xorNode__field18_"), IntField.create(SetData.lookup_(), "set_xorNode__field19_"),
                            IntField.create(SetData.lookup_(), "set_xorNode__field20_"), IntField.create(SetData.lookup_(), "set_xorNode__field21_"),
                            IntField.create(SetData.lookup_(), "set_xorNode__field22_"), IntField.create(SetData.lookup_(), "set_xorNode__field23_"),
                            ReferenceField.create(SetData.lookup_(), "set_xorNode__field24_", Node.class), ReferenceField.create(SetData.lookup_(), "set_xorNode__field25_", Node.class),
                            ReferenceField.create(SetData.lookup_(), "set_xorNode__field26_", Node.class), ReferenceField.create(SetData.lookup_(), "set_xorNode__field27_", Node.class),
                            ReferenceField.create(SetData.lookup_(), "set_xorNode__field28_", Node.class), ReferenceField.create(SetData.lookup_(), "set_xorNode__field29_", Node.class),
                            ReferenceField.create(SetData.lookup_(), "set_xorNode__field30_", Node.class), ReferenceField.create(SetData.lookup_(), "set_xorNode__field31_", Node.class),
                            ReferenceField.create(SetData.lookup_(), "set_xorNode__field32_", Node.class), ReferenceField.create(SetData.lookup_(), "set_xorNode__field33_", Node.class),
                            IntField.create(SetData.lookup_(), "set_xorNode__field34_"), IntField.create(SetData.lookup_(), "set_xorNode__field35_"),
                            IntField.create(SetData.lookup_(), "set_xorNode__field36_"), IntField.create(SetData.lookup_(), "set_xorNode__field37_"),
                            IntField.create(SetData.lookup_(), "set_xorNode__field38_"), IntField.create(SetData.lookup_(), "set_xorNode__field39_"),
                            IntField.create(SetData.lookup_(), "set_xorNode__field40_"), IntField.create(SetData.lookup_(), "set_xorNode__field41_"),
                            ReferenceField.create(SetData.lookup_(), "set_xorNode__field42_", Node.class), ReferenceField.create(SetData.lookup_(), "set_xorNode__field43_", Node.class),
                            ReferenceField.create(SetData.lookup_(), "set_xorNode__field44_", Node.class), ReferenceField.create(SetData.lookup_(), "set_xorNode__field45_", Node.class),
                            ReferenceField.create(SetData.lookup_(), "set_xorNode__field46_", Node.class), ReferenceField.create(SetData.lookup_(), "set_xorNode__field47_", Node.class),
                            ReferenceField.create(SetData.lookup_(), "set_xorNode__field48_", Node.class), ReferenceField.create(SetData.lookup_(), "set_xorNode__field49_", Node.class),
                            ReferenceField.create(SetData.lookup_(), "set_xorNode__field50_", Node.class), ReferenceField.create(SetData.lookup_(), "set_xorNode__field51_", Node.class)));
            /**
             * Set creator in bits 28-29 of set_state_0_, after the xor helper's 28 bits there.
             */
            private static final CreateSetNode INLINED_SET_CREATE_SET_NODE_ = CreateSetNodeGen.inline(InlineTarget.create(CreateSetNode.class,
                            SET_XOR_NODE_SET_STATE_0_UPDATER.subUpdater(28, 2)));

            /**
             * Only bits 0 and 1 are used, for doSet and doOther.
             */
            @CompilationFinal private int state_0_;
            /**
             * Created on the first call with two sets; until then none of the xor helper's fields
             * exist.
             */
            @Child private SetData set_cache;

            private XorNodeGen() {
            }

            /**
             * While doSet is inactive, two sets fail this guard and miss, which activates doSet.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if ((state_0 & 0x1) == 0 /* is-not-active doSet(PBaseSet, PBaseSet, Node, HashingStorageXor, CreateSetNode) */ && (arg0Value instanceof PBaseSet) && (arg1Value instanceof PBaseSet)) {
                    return false;
                }
                return true;
            }

            /**
             * doSet is tried first with the SetData node as target, then doOther.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0x1) != 0 /* is-active doSet(PBaseSet, PBaseSet, Node, HashingStorageXor, CreateSetNode) */) {
                        if (arg0Value instanceof PBaseSet && arg1Value instanceof PBaseSet) {
                            PBaseSet arg0Value_ = (PBaseSet) arg0Value;
                            PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                            SetData s0_ = this.set_cache;
                            if (s0_ != null) {
                                Node inliningTarget__ = s0_;
                                return BaseSetBuiltins.XorNode.doSet(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_SET_XOR_NODE_, INLINED_SET_CREATE_SET_NODE_);
                            }
                        }
                    }
                    if ((state_0 & 0x2) != 0 /* is-active doOther(Object, Object) */) {
                        if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return doOther(arg0Value, arg1Value);
                        }
                    }
                }
                // Miss path for a new case or operand combination.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Two sets lead to building and publishing SetData, setting bit 0 and calling doSet.
             * Anything else sets bit 1 and calls doOther.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBaseSet && arg1Value instanceof PBaseSet) {
                    PBaseSet arg0Value_ = (PBaseSet) arg0Value;
                    PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                    // The new data node starts with zeroed state and is adopted before the fence
                    // and the publishing store.
                    SetData s0_ = this.insert((new SetData()));
                    inliningTarget__ = s0_;
                    VarHandle.storeStoreFence();
                    this.set_cache = s0_;
                    state_0 = state_0 | 0x1 /* add-active doSet(PBaseSet, PBaseSet, Node, HashingStorageXor, CreateSetNode) */;
                    this.state_0_ = state_0;
                    return BaseSetBuiltins.XorNode.doSet(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_SET_XOR_NODE_, INLINED_SET_CREATE_SET_NODE_);
                }
                state_0 = state_0 | 0x2 /* add-active doOther(Object, Object) */;
                this.state_0_ = state_0;
                return doOther(arg0Value, arg1Value);
            }

            /**
             * Holds doSet's helper state, the largest data node in this class.
             */
            @GeneratedBy(BaseSetBuiltins.XorNode.class)
            @DenyReplace
            private static final class SetData extends Node implements SpecializationDataNode {

                /**
                 * Bits 0-27 belong to the xor helper and 28-29 to the set creator.
                 */
                @CompilationFinal @UnsafeAccessedField private int set_state_0_;
                @CompilationFinal @UnsafeAccessedField private int set_state_1_;
                /**
                 * Only bits 0-19 are assigned, all to the xor helper.
                 */
                @CompilationFinal @UnsafeAccessedField private int set_state_2_;
                @CompilationFinal @UnsafeAccessedField private int set_state_3_;
                @Child @UnsafeAccessedField private Node set_xorNode__field4_;
                @Child @UnsafeAccessedField private Node set_xorNode__field5_;
                @Child @UnsafeAccessedField private Node set_xorNode__field6_;
                @Child @UnsafeAccessedField private Node set_xorNode__field7_;
                @CompilationFinal @UnsafeAccessedField private long set_xorNode__field8_;
                @CompilationFinal @UnsafeAccessedField private int set_xorNode__field9_;
                @Child @UnsafeAccessedField private Node set_xorNode__field10_;
                @Child @UnsafeAccessedField private Node set_xorNode__field11_;
                @Child @UnsafeAccessedField private Node set_xorNode__field12_;
                @Child @UnsafeAccessedField private Node set_xorNode__field13_;
                @CompilationFinal @UnsafeAccessedField private long set_xorNode__field14_;
                @CompilationFinal @UnsafeAccessedField private int set_xorNode__field15_;
                @CompilationFinal @UnsafeAccessedField private int set_xorNode__field16_;
                @CompilationFinal @UnsafeAccessedField private int set_xorNode__field17_;
                @CompilationFinal @UnsafeAccessedField private int set_xorNode__field18_;
                @CompilationFinal @UnsafeAccessedField private int set_xorNode__field19_;
                @CompilationFinal @UnsafeAccessedField private int set_xorNode__field20_;
                @CompilationFinal @UnsafeAccessedField private int set_xorNode__field21_;
                @CompilationFinal @UnsafeAccessedField private int set_xorNode__field22_;
                @CompilationFinal @UnsafeAccessedField private int set_xorNode__field23_;
                @Child @UnsafeAccessedField private Node set_xorNode__field24_;
                @Child @UnsafeAccessedField private Node set_xorNode__field25_;
                @Child @UnsafeAccessedField private Node set_xorNode__field26_;
                @Child @UnsafeAccessedField private Node set_xorNode__field27_;
                @Child @UnsafeAccessedField private Node set_xorNode__field28_;
                @Child @UnsafeAccessedField private Node set_xorNode__field29_;
                @Child @UnsafeAccessedField private Node set_xorNode__field30_;
                @Child @UnsafeAccessedField private Node set_xorNode__field31_;
                @Child @UnsafeAccessedField private Node set_xorNode__field32_;
                @Child @UnsafeAccessedField private Node set_xorNode__field33_;
                @CompilationFinal @UnsafeAccessedField private int set_xorNode__field34_;
                @CompilationFinal @UnsafeAccessedField private int set_xorNode__field35_;
                @CompilationFinal @UnsafeAccessedField private int set_xorNode__field36_;
                @CompilationFinal @UnsafeAccessedField private int set_xorNode__field37_;
                @CompilationFinal @UnsafeAccessedField private int set_xorNode__field38_;
                @CompilationFinal @UnsafeAccessedField private int set_xorNode__field39_;
                @CompilationFinal @UnsafeAccessedField private int set_xorNode__field40_;
                @CompilationFinal @UnsafeAccessedField private int set_xorNode__field41_;
                @Child @UnsafeAccessedField private Node set_xorNode__field42_;
                @Child @UnsafeAccessedField private Node set_xorNode__field43_;
                @Child @UnsafeAccessedField private Node set_xorNode__field44_;
                @Child @UnsafeAccessedField private Node set_xorNode__field45_;
                @Child @UnsafeAccessedField private Node set_xorNode__field46_;
                @Child @UnsafeAccessedField private Node set_xorNode__field47_;
                @Child @UnsafeAccessedField private Node set_xorNode__field48_;
                @Child @UnsafeAccessedField private Node set_xorNode__field49_;
                @Child @UnsafeAccessedField private Node set_xorNode__field50_;
                @Child @UnsafeAccessedField private Node set_xorNode__field51_;

                SetData() {
                }

                /**
                 * Lookup that lets the static updaters reach this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
        /**
         * Singleton factory instance.
         */
        private static final XorNodeFactory XOR_NODE_FACTORY_INSTANCE = new XorNodeFactory();

        private XorNodeFactory() {
        }

        @Override
        public Class<XorNode> getNodeClass() {
            return XorNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed values, the left and right operands.
            return List.of(
                Node.class,
                Node.class
            );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(
                )
            );
        }

        @Override
        public XorNode createNode(Object... arguments) {
            // Only an empty argument array builds a node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<XorNode> getInstance() {
            return XOR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static XorNode create() {
            // Returns a new node with no data node allocated.
            return new XorNodeGen();
        }

    }
    /**
     * Factory for the subset test.
     */
    @GeneratedBy(BaseSetBuiltins.BaseIsSubsetNode.class)
    protected static final class BaseIsSubsetNodeFactory implements NodeFactory<BaseIsSubsetNode> {

        /**
         * Subset node: the receiver must be a PBaseSet, while the other operand may be any object.
         * Both go to isSubSetGeneric with a storage getter and a key comparison helper.
         */
        @GeneratedBy(BaseSetBuiltins.BaseIsSubsetNode.class)
        protected static final class BaseIsSubsetNodeGen extends BaseIsSubsetNode {

            /**
             * state_0_ layout: bit 0 flag, bits 1-3 storage getter, bits 4-5 key comparison.
             */
            private static final InlineSupport.StateField STATE_0_BaseIsSubsetNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetSetStorageNode INLINED_GET_SET_STORAGE_NODE_ = GetSetStorageNodeGen.inline(InlineSupport.InlineTarget.create(GetSetStorageNode.class,
                            STATE_0_BaseIsSubsetNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSetStorageNode__field1_", Node.class)));
            private static final IsKeysSubset INLINED_COMPARE_KEYS_ = IsKeysSubsetNodeGen.inline(InlineSupport.InlineTarget.create(IsKeysSubset.class,
                            STATE_0_BaseIsSubsetNode_UPDATER.subUpdater(4, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compareKeys__field1_", Node.class)));

            /**
             * Bits 0-5 are assigned.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getSetStorageNode__field1_;
            @Child @UnsafeAccessedField private Node compareKeys__field1_;

            private BaseIsSubsetNodeGen() {
            }

            /**
             * Declared to return Object, so the boolean from isSubSetGeneric is boxed here.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active isSubSetGeneric */) {
                    if (arg0Value instanceof PBaseSet) {
                        PBaseSet arg0Value_ = (PBaseSet) arg0Value;
                        Node inliningTarget__ = this;
                        return BaseSetBuiltins.BaseIsSubsetNode.isSubSetGeneric(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_GET_SET_STORAGE_NODE_, INLINED_COMPARE_KEYS_);
                    }
                }
                // Miss path for an unspecialized node or a non-PBaseSet receiver.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Returns a primitive boolean, which execute boxes. It sets bit 0 and calls
             * isSubSetGeneric for a PBaseSet receiver, otherwise throws.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBaseSet) {
                    PBaseSet arg0Value_ = (PBaseSet) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0x1 /* add-active isSubSetGeneric */;
                    this.state_0_ = state_0;
                    return BaseSetBuiltins.BaseIsSubsetNode.isSubSetGeneric(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_GET_SET_STORAGE_NODE_, INLINED_COMPARE_KEYS_);
                }
                // The exception lists both operands.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
        /**
         * Singleton factory instance.
         */
        private static final BaseIsSubsetNodeFactory BASE_IS_SUBSET_NODE_FACTORY_INSTANCE = new BaseIsSubsetNodeFactory();

        private BaseIsSubsetNodeFactory() {
        }

        @Override
        public Class<BaseIsSubsetNode> getNodeClass() {
            return BaseIsSubsetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed values, the receiver and the other operand.
            return List.of(
                Node.class,
                Node.class
            );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(
                )
            );
        }

        @Override
        public BaseIsSubsetNode createNode(Object... arguments) {
            // Only an empty argument array builds a node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<BaseIsSubsetNode> getInstance() {
            return BASE_IS_SUBSET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseIsSubsetNode create() {
            // Returns a new node with the flag clear.
            return new BaseIsSubsetNodeGen();
        }

    }
    /**
     * Factory for the superset test.
     */
    @GeneratedBy(BaseSetBuiltins.BaseIsSupersetNode.class)
    protected static final class BaseIsSupersetNodeFactory implements NodeFactory<BaseIsSupersetNode> {

        /**
         * Superset node with the same shape and state layout as the subset node, calling
         * isSuperSetGeneric instead. Only the receiver's type is tested.
         */
        @GeneratedBy(BaseSetBuiltins.BaseIsSupersetNode.class)
        protected static final class BaseIsSupersetNodeGen extends BaseIsSupersetNode {

            /**
             * Bit 0 flag, bits 1-3 storage getter, bits 4-5 key comparison.
             */
            private static final InlineSupport.StateField STATE_0_BaseIsSupersetNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetSetStorageNode INLINED_GET_SET_STORAGE_NODE_ = GetSetStorageNodeGen.inline(InlineSupport.InlineTarget.create(GetSetStorageNode.class,
                            STATE_0_BaseIsSupersetNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSetStorageNode__field1_", Node.class)));
            private static final IsKeysSubset INLINED_COMPARE_KEYS_ = IsKeysSubsetNodeGen.inline(InlineSupport.InlineTarget.create(IsKeysSubset.class,
                            STATE_0_BaseIsSupersetNode_UPDATER.subUpdater(4, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compareKeys__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getSetStorageNode__field1_;
            @Child @UnsafeAccessedField private Node compareKeys__field1_;

            private BaseIsSupersetNodeGen() {
            }

            /**
             * The boolean result is boxed to match the Object return type.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active isSuperSetGeneric */) {
                    if (arg0Value instanceof PBaseSet) {
                        PBaseSet arg0Value_ = (PBaseSet) arg0Value;
                        Node inliningTarget__ = this;
                        return BaseSetBuiltins.BaseIsSupersetNode.isSuperSetGeneric(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_GET_SET_STORAGE_NODE_, INLINED_COMPARE_KEYS_);
                    }
                }
                // Miss path for an unspecialized node or a non-PBaseSet receiver.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Sets bit 0 and calls isSuperSetGeneric for a PBaseSet receiver, otherwise throws
             * with both operands.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBaseSet) {
                    PBaseSet arg0Value_ = (PBaseSet) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0x1 /* add-active isSuperSetGeneric */;
                    this.state_0_ = state_0;
                    return BaseSetBuiltins.BaseIsSupersetNode.isSuperSetGeneric(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_GET_SET_STORAGE_NODE_, INLINED_COMPARE_KEYS_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
        /**
         * Singleton factory instance.
         */
        private static final BaseIsSupersetNodeFactory BASE_IS_SUPERSET_NODE_FACTORY_INSTANCE = new BaseIsSupersetNodeFactory();

        private BaseIsSupersetNodeFactory() {
        }

        @Override
        public Class<BaseIsSupersetNode> getNodeClass() {
            return BaseIsSupersetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed values, the receiver and the other operand.
            return List.of(
                Node.class,
                Node.class
            );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(
                )
            );
        }

        @Override
        public BaseIsSupersetNode createNode(Object... arguments) {
            // Only an empty argument array builds a node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<BaseIsSupersetNode> getInstance() {
            return BASE_IS_SUPERSET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseIsSupersetNode create() {
            // Returns a new node with the flag clear.
            return new BaseIsSupersetNodeGen();
        }

    }
    /**
     * Factory for the disjointness test.
     */
    @GeneratedBy(BaseSetBuiltins.BaseIsDisjointNode.class)
    protected static final class BaseIsDisjointNodeFactory implements NodeFactory<BaseIsDisjointNode> {

        /**
         * Disjointness node with three cases tried in order: the same object on both sides, a
         * different second operand accepted by PGuards.isBuiltinAnySet, and a generic path for
         * everything else, including operands that are not sets. The last two keep their helpers
         * in separate data nodes.
         */
        @GeneratedBy(BaseSetBuiltins.BaseIsDisjointNode.class)
        protected static final class BaseIsDisjointNodeGen extends BaseIsDisjointNode {

            /**
             * state_0_ layout: bits 0-2 are the three case flags, bits 3-7 the length helper of
             * the same-object case.
             */
            private static final InlineSupport.StateField STATE_0_BaseIsDisjointNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The same-object case's only helper lives in this node's own fields, so that case
             * allocates nothing.
             */
            private static final HashingStorageLen INLINED_IS_DISJOINT_SAME_OBJECT_LEN_NODE_ = HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageLen.class,
                            STATE_0_BaseIsDisjointNode_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isDisjointSameObject_lenNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isDisjointSameObject_lenNode__field2_", Node.class)));
            /**
             * The fast path's disjoint helper lives in IsDisjointFastPathData. It takes bits 0-23
             * of the first state field and 0-14 of the second, plus seventeen slots.
             */
            private static final StateField IS_DISJOINT_FAST_PATH_BASE_IS_DISJOINT_NODE_IS_DISJOINT_FAST_PATH_STATE_0_UPDATER = StateField.create(IsDisjointFastPathData.lookup_(), "isDisjointFastPath_state_0_");
            private static final StateField IS_DISJOINT_FAST_PATH_BASE_IS_DISJOINT_NODE_IS_DISJOINT_FAST_PATH_STATE_1_UPDATER = StateField.create(IsDisjointFastPathData.lookup_(), "isDisjointFastPath_state_1_");
            private static final HashingStorageAreDisjoint INLINED_IS_DISJOINT_FAST_PATH_DISJOINT_NODE_ = HashingStorageAreDisjointNodeGen.inline(InlineTarget.create(HashingStorageAreDisjoint.class,
                            IS_DISJOINT_FAST_PATH_BASE_IS_DISJOINT_NODE_IS_DISJOINT_FAST_PATH_STATE_0_UPDATER.subUpdater(0, 24), IS_DISJOINT_FAST_PATH_BASE_IS_DISJOINT_NODE_IS_DISJOINT_FAST_PATH_STATE_1_UPDATER.subUpdater(0, 15),
                            ReferenceField.create(IsDisjointFastPathData.lookup_(), "isDisjointFastPath_disjointNode__field2_", Node.class), ReferenceField.create(IsDisjointFastPathData.lookup_(), "isDisjointFastPath_disjointNode__field3_", Node.class),
                            ReferenceField.create(IsDisjointFastPathData.lookup_(), "isDisjointFastPath_disjointNode__field4_", Node.class), ReferenceField.create(IsDisjointFastPathData.lookup_(), "isDisjointFastPath_disjointNode__field5_", Node.class),
                            ReferenceField.create(IsDisjointFastPathData.lookup_(), "isDisjointFastPath_disjointNode__field6_", Node.class), ReferenceField.create(IsDisjointFastPathData.lookup_(), "isDisjointFastPath_disjointNode__field7_", Node.class),
                            ReferenceField.create(IsDisjointFastPathData.lookup_(), "isDisjointFastPath_disjointNode__field8_", Node.class), ReferenceField.create(IsDisjointFastPathData.lookup_(), "isDisjointFastPath_disjointNode__field9_", Node.class),
                            LongField.create(IsDisjointFastPathData.lookup_(), "isDisjointFastPath_disjointNode__field10_"), IntField.create(IsDisjointFastPathData.lookup_(), "isDisjointFastPath_disjointNode__field11_"),
                            ReferenceField.create(IsDisjointFastPathData.lookup_(), "isDisjointFastPath_disjointNode__field12_", Node.class), ReferenceField.create(IsDisjointFastPathData.lookup_(), "isDisjointFastPath_disjointNode__field13_", Node.class),
                            ReferenceField.create(IsDisjointFastPathData.lookup_(), "isDisjointFastPath_disjointNode__field14_", Node.class), ReferenceField.create(IsDisjointFastPathData.lookup_(), "isDisjointFastPath_disjointNode__field15_", Node.class),
                            ReferenceField.create(IsDisjointFastPathData.lookup_(), "isDisjointFastPath_disjointNode__field16_", Node.class), ReferenceField.create(IsDisjointFastPathData.lookup_(), "isDisjointFastPath_disjointNode__field17_", Node.class),
                            ReferenceField.create(IsDisjointFastPathData.lookup_(), "isDisjointFastPath_disjointNode__field18_", Node.class)));
            /**
             * The generic path's helpers live in FallbackData: item lookup in bits 0-3 of
             * fallback_state_0_ and get-iter in bits 4-5.
             */
            private static final StateField FALLBACK_BASE_IS_DISJOINT_NODE_FALLBACK_STATE_0_UPDATER = StateField.create(FallbackData.lookup_(), "fallback_state_0_");
            private static final HashingStorageGetItem INLINED_FALLBACK_GET_HASHING_STORAGE_ITEM_ = HashingStorageGetItemNodeGen.inline(InlineTarget.create(HashingStorageGetItem.class,
                            FALLBACK_BASE_IS_DISJOINT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 4), ReferenceField.create(FallbackData.lookup_(), "fallback_getHashingStorageItem__field1_", Node.class),
                            ReferenceField.create(FallbackData.lookup_(), "fallback_getHashingStorageItem__field2_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_getHashingStorageItem__field3_", Node.class),
                            ReferenceField.create(FallbackData.lookup_(), "fallback_getHashingStorageItem__field4_", Node.class)));
            private static final PyObjectGetIter INLINED_FALLBACK_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineTarget.create(PyObjectGetIter.class,
                            FALLBACK_BASE_IS_DISJOINT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(4, 2), ReferenceField.create(FallbackData.lookup_(), "fallback_getIter__field1_", Node.class)));
            /**
             * The next-node helper spans bits 0-27 of fallback_state_1_ and then bits 6-26 of
             * fallback_state_0_. fallback_state_0_ is therefore shared by all three generic
             * helpers, bits 0-26 in all.
             */
            private static final StateField FALLBACK_BASE_IS_DISJOINT_NODE_FALLBACK_STATE_1_UPDATER = StateField.create(FallbackData.lookup_(), "fallback_state_1_");
            private static final PyIterNextNode INLINED_FALLBACK_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineTarget.create(PyIterNextNode.class,
                            FALLBACK_BASE_IS_DISJOINT_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 28), FALLBACK_BASE_IS_DISJOINT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(6, 21),
                            ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field2_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field3_", Node.class),
                            ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field4_", Object.class), ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field5_", Node.class),
                            ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field6_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field7_", Node.class),
                            ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field8_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field9_", Node.class),
                            ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field10_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field11_", Node.class)));

            /**
             * Bits 0-7 are assigned: three flags and the length helper.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node isDisjointSameObject_lenNode__field1_;
            @Child @UnsafeAccessedField private Node isDisjointSameObject_lenNode__field2_;
            /**
             * Each data node is created only when its case is first taken and stays null on nodes
             * that never see that case.
             */
            @Child private IsDisjointFastPathData isDisjointFastPath_cache;
            @Child private FallbackData fallback_cache;

            private BaseIsDisjointNodeGen() {
            }

            /**
             * Guard for the generic path, which does not depend on state. It rejects two PBaseSet
             * operands that are the same object, or whose second operand passes isBuiltinAnySet,
             * because those pairs belong to the first two cases. So a call with s and s never runs
             * the generic path even if only that flag is set; it misses and activates the
             * same-object case.
             */
            private boolean fallbackGuard_(Object arg0Value, Object arg1Value) {
                if ((arg0Value instanceof PBaseSet) && (arg1Value instanceof PBaseSet)) {
                    PBaseSet arg0Value_ = (PBaseSet) arg0Value;
                    PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                    if (arg0Value_ == arg1Value_) {
                        return false;
                    }
                    PBaseSet arg0Value_1 = (PBaseSet) arg0Value;
                    PBaseSet arg1Value_1 = (PBaseSet) arg1Value;
                    if (arg0Value_1 != arg1Value_1 && PGuards.isBuiltinAnySet(arg1Value_1)) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * A zero value in the three low bits skips every test. The pair cases are checked only
             * when at least one of them is active.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x7) != 0 /* is-active isDisjointSameObject || isDisjointFastPath || isDisjointGeneric */) {
                    if ((state_0 & 0x3) != 0 /* is-active isDisjointSameObject || isDisjointFastPath */) {
                        if (arg0Value instanceof PBaseSet && arg1Value instanceof PBaseSet) {
                            PBaseSet arg0Value_ = (PBaseSet) arg0Value;
                            PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                            if ((state_0 & 0x1) != 0 /* is-active isDisjointSameObject */) {
                                // Identity, not equality, selects this case.
                                if (arg0Value_ == arg1Value_) {
                                    Node inliningTarget__ = this;
                                    return BaseSetBuiltins.BaseIsDisjointNode.isDisjointSameObject(arg0Value_, arg1Value_, inliningTarget__, INLINED_IS_DISJOINT_SAME_OBJECT_LEN_NODE_);
                                }
                            }
                            if ((state_0 & 0x2) != 0 /* is-active isDisjointFastPath */) {
                                // The fast path needs its data node, passed as the fourth argument
                                // to serve as the helper's target; a null cache falls through.
                                IsDisjointFastPathData s1_ = this.isDisjointFastPath_cache;
                                if (s1_ != null) {
                                    // The same condition activated this case in
                                    // executeAndSpecialize, so identical operands never reach the
                                    // fast path.
                                    if (arg0Value_ != arg1Value_ && PGuards.isBuiltinAnySet(arg1Value_)) {
                                        return BaseSetBuiltins.BaseIsDisjointNode.isDisjointFastPath(frameValue, arg0Value_, arg1Value_, s1_, INLINED_IS_DISJOINT_FAST_PATH_DISJOINT_NODE_);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0x4) != 0 /* is-active isDisjointGeneric */) {
                        // A set flag with a null cache falls through to the miss path.
                        FallbackData s2_ = this.fallback_cache;
                        if (s2_ != null) {
                            if (fallbackGuard_(arg0Value, arg1Value)) {
                                return BaseSetBuiltins.BaseIsDisjointNode.isDisjointGeneric(frameValue, arg0Value, arg1Value, s2_, INLINED_FALLBACK_GET_HASHING_STORAGE_ITEM_, INLINED_FALLBACK_GET_ITER_, INLINED_FALLBACK_NEXT_NODE_);
                            }
                        }
                    }
                }
                // Miss path for an inactive case or inputs the active cases reject.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Chooses in the same order as execute. Example: for a set s and a list l, the pair
             * (s, s) sets bit 0x1, while (s, l) fails the PBaseSet test and sets bit 0x4. Because
             * the generic case takes all remaining input, this node never throws
             * UnsupportedSpecializationException.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PBaseSet && arg1Value instanceof PBaseSet) {
                    PBaseSet arg0Value_ = (PBaseSet) arg0Value;
                    PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                    Node inliningTarget__;
                    if (arg0Value_ == arg1Value_) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0x1 /* add-active isDisjointSameObject */;
                        this.state_0_ = state_0;
                        return BaseSetBuiltins.BaseIsDisjointNode.isDisjointSameObject(arg0Value_, arg1Value_, inliningTarget__, INLINED_IS_DISJOINT_SAME_OBJECT_LEN_NODE_);
                    } else if (arg0Value_ != arg1Value_ && PGuards.isBuiltinAnySet(arg1Value_)) {
                        // The fast-path data node starts with zeroed state and is adopted before
                        // publication.
                        IsDisjointFastPathData s1_ = this.insert((new IsDisjointFastPathData()));
                        inliningTarget__ = s1_;
                        VarHandle.storeStoreFence();
                        this.isDisjointFastPath_cache = s1_;
                        state_0 = state_0 | 0x2 /* add-active isDisjointFastPath */;
                        this.state_0_ = state_0;
                        return BaseSetBuiltins.BaseIsDisjointNode.isDisjointFastPath(frameValue, arg0Value_, arg1Value_, s1_, INLINED_IS_DISJOINT_FAST_PATH_DISJOINT_NODE_);
                    }
                }
                Node inliningTarget__ = null;
                // The generic case's data node is built every time this branch is reached,
                // replacing any earlier one in fallback_cache.
                FallbackData s2_ = this.insert((new FallbackData()));
                inliningTarget__ = s2_;
                VarHandle.storeStoreFence();
                this.fallback_cache = s2_;
                state_0 = state_0 | 0x4 /* add-active isDisjointGeneric */;
                this.state_0_ = state_0;
                return BaseSetBuiltins.BaseIsDisjointNode.isDisjointGeneric(frameValue, arg0Value, arg1Value, s2_, INLINED_FALLBACK_GET_HASHING_STORAGE_ITEM_, INLINED_FALLBACK_GET_ITER_, INLINED_FALLBACK_NEXT_NODE_);
            }

            /**
             * Holds the generic path's item lookup, get-iter and next-node helpers.
             */
            @GeneratedBy(BaseSetBuiltins.BaseIsDisjointNode.class)
            @DenyReplace
            private static final class FallbackData extends Node implements SpecializationDataNode {

                /**
                 * Bits 0-3 item lookup, 4-5 get-iter and 6-26 the next-node helper's second range.
                 */
                @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
                /**
                 * Bits 0-27 belong to the next-node helper's first range.
                 */
                @CompilationFinal @UnsafeAccessedField private int fallback_state_1_;
                @Child @UnsafeAccessedField private Node fallback_getHashingStorageItem__field1_;
                @Child @UnsafeAccessedField private Node fallback_getHashingStorageItem__field2_;
                @Child @UnsafeAccessedField private Node fallback_getHashingStorageItem__field3_;
                @Child @UnsafeAccessedField private Node fallback_getHashingStorageItem__field4_;
                @Child @UnsafeAccessedField private Node fallback_getIter__field1_;
                @Child @UnsafeAccessedField private Node fallback_nextNode__field2_;
                @Child @UnsafeAccessedField private Node fallback_nextNode__field3_;
                /**
                 * Registered with type Object, so it is not adopted as a child.
                 */
                @CompilationFinal @UnsafeAccessedField private Object fallback_nextNode__field4_;
                @Child @UnsafeAccessedField private Node fallback_nextNode__field5_;
                @Child @UnsafeAccessedField private Node fallback_nextNode__field6_;
                @Child @UnsafeAccessedField private Node fallback_nextNode__field7_;
                @Child @UnsafeAccessedField private Node fallback_nextNode__field8_;
                @Child @UnsafeAccessedField private Node fallback_nextNode__field9_;
                @Child @UnsafeAccessedField private Node fallback_nextNode__field10_;
                @Child @UnsafeAccessedField private Node fallback_nextNode__field11_;

                FallbackData() {
                }

                /**
                 * Lookup that lets the static updaters reach this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Holds the fast path's disjoint helper.
             */
            @GeneratedBy(BaseSetBuiltins.BaseIsDisjointNode.class)
            @DenyReplace
            private static final class IsDisjointFastPathData extends Node implements SpecializationDataNode {

                /**
                 * Bits 0-23 belong to the disjoint helper.
                 */
                @CompilationFinal @UnsafeAccessedField private int isDisjointFastPath_state_0_;
                /**
                 * Bits 0-14 belong to the disjoint helper.
                 */
                @CompilationFinal @UnsafeAccessedField private int isDisjointFastPath_state_1_;
                @Child @UnsafeAccessedField private Node isDisjointFastPath_disjointNode__field2_;
                @Child @UnsafeAccessedField private Node isDisjointFastPath_disjointNode__field3_;
                @Child @UnsafeAccessedField private Node isDisjointFastPath_disjointNode__field4_;
                @Child @UnsafeAccessedField private Node isDisjointFastPath_disjointNode__field5_;
                @Child @UnsafeAccessedField private Node isDisjointFastPath_disjointNode__field6_;
                @Child @UnsafeAccessedField private Node isDisjointFastPath_disjointNode__field7_;
                @Child @UnsafeAccessedField private Node isDisjointFastPath_disjointNode__field8_;
                @Child @UnsafeAccessedField private Node isDisjointFastPath_disjointNode__field9_;
                @CompilationFinal @UnsafeAccessedField private long isDisjointFastPath_disjointNode__field10_;
                @CompilationFinal @UnsafeAccessedField private int isDisjointFastPath_disjointNode__field11_;
                @Child @UnsafeAccessedField private Node isDisjointFastPath_disjointNode__field12_;
                @Child @UnsafeAccessedField private Node isDisjointFastPath_disjointNode__field13_;
                @Child @UnsafeAccessedField private Node isDisjointFastPath_disjointNode__field14_;
                @Child @UnsafeAccessedField private Node isDisjointFastPath_disjointNode__field15_;
                @Child @UnsafeAccessedField private Node isDisjointFastPath_disjointNode__field16_;
                @Child @UnsafeAccessedField private Node isDisjointFastPath_disjointNode__field17_;
                @Child @UnsafeAccessedField private Node isDisjointFastPath_disjointNode__field18_;

                IsDisjointFastPathData() {
                }

                /**
                 * Lookup that lets the static updaters reach this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
        /**
         * Singleton factory instance.
         */
        private static final BaseIsDisjointNodeFactory BASE_IS_DISJOINT_NODE_FACTORY_INSTANCE = new BaseIsDisjointNodeFactory();

        private BaseIsDisjointNodeFactory() {
        }

        @Override
        public Class<BaseIsDisjointNode> getNodeClass() {
            return BaseIsDisjointNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed values, the receiver and the other operand.
            return List.of(
                Node.class,
                Node.class
            );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(
                )
            );
        }

        @Override
        public BaseIsDisjointNode createNode(Object... arguments) {
            // Only an empty argument array builds a node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<BaseIsDisjointNode> getInstance() {
            return BASE_IS_DISJOINT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseIsDisjointNode create() {
            // Returns a new node with no flags set and no data nodes.
            return new BaseIsDisjointNodeGen();
        }

    }
    /**
     * Inline-only form of ConvertKeyNode. A key that PGuards.isPSet rejects goes to doNotPSet. A
     * PSet key goes to doPSet with a copy helper and a slot lookup, whose state lives in a
     * PSetData child of the calling node.
     */
    @GeneratedBy(BaseSetBuiltins.ConvertKeyNode.class)
    protected static final class ConvertKeyNodeGen {

        /**
         * Copy helper in bits 0-8 of pSet_state_0_ with three child slots.
         */
        private static final StateField PSET_CONVERT_KEY_NODE_P_SET_STATE_0_UPDATER = StateField.create(PSetData.lookup_(), "pSet_state_0_");
        private static final HashingStorageCopy INLINED_P_SET_COPY_NODE_ = HashingStorageCopyNodeGen.inline(InlineTarget.create(HashingStorageCopy.class,
                        PSET_CONVERT_KEY_NODE_P_SET_STATE_0_UPDATER.subUpdater(0, 9), ReferenceField.create(PSetData.lookup_(), "pSet_copyNode__field1_", Node.class),
                        ReferenceField.create(PSetData.lookup_(), "pSet_copyNode__field2_", Node.class), ReferenceField.create(PSetData.lookup_(), "pSet_copyNode__field3_", Node.class)));
        /**
         * Slot lookup in bits 0-23 of pSet_state_1_. Its third slot is registered with type
         * Object.
         */
        private static final StateField PSET_CONVERT_KEY_NODE_P_SET_STATE_1_UPDATER = StateField.create(PSetData.lookup_(), "pSet_state_1_");
        private static final GetObjectSlotsNode INLINED_P_SET_GET_SLOTS_NODE_ = GetObjectSlotsNodeGen.inline(InlineTarget.create(GetObjectSlotsNode.class,
                        PSET_CONVERT_KEY_NODE_P_SET_STATE_1_UPDATER.subUpdater(0, 24), ReferenceField.create(PSetData.lookup_(), "pSet_getSlotsNode__field1_", Node.class),
                        ReferenceField.create(PSetData.lookup_(), "pSet_getSlotsNode__field2_", Node.class), ReferenceField.create(PSetData.lookup_(), "pSet_getSlotsNode__field3_", Object.class)));

        /**
         * Needs two state bits, one per case, and one Node reference slot where the PSetData child
         * is kept. BaseContainsNodeGen supplies bits 1-2 of its state_0_ and its conv__field1_
         * field.
         */
        @NeverDefault
        public static ConvertKeyNode inline(@RequiredFields({@RequiredField(value = StateField.class, bits = 2), @RequiredField(value = ReferenceField.class, type = Node.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Shared helper whose fields are only handles into the caller's fields; it holds nothing
         * specific to any one call.
         */
        @GeneratedBy(BaseSetBuiltins.ConvertKeyNode.class)
        @DenyReplace
        private static final class Inlined extends ConvertKeyNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<PSetData> pSet_cache;

            /**
             * The assertion checks that the target was declared for ConvertKeyNode.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ConvertKeyNode.class);
                this.state_0_ = target.getState(0, 2);
                // getReference(1, ...) takes the second required field, the Node slot, and reads
                // it as PSetData.
                this.pSet_cache = target.getReference(1, PSetData.class);
            }

            /**
             * Tries doNotPSet first, then doPSet. doPSet uses the PSetData read from the caller's
             * slot as its helpers' target, so a null slot makes the call miss.
             */
            @Override
            public Object execute(Node inliningTarget, Object arg0Value) {
                int state_0 = this.state_0_.get(inliningTarget);
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0x1) != 0 /* is-active doNotPSet */) {
                        if (!PGuards.isPSet(arg0Value)) {
                            return ConvertKeyNode.doNotPSet(arg0Value);
                        }
                    }
                    if ((state_0 & 0x2) != 0 /* is-active doPSet */) {
                        if (arg0Value instanceof PSet) {
                            PSet arg0Value_ = (PSet) arg0Value;
                            PSetData s1_ = pSet_cache.get(inliningTarget);
                            if (s1_ != null) {
                                return ConvertKeyNode.doPSet(s1_, arg0Value_, INLINED_P_SET_COPY_NODE_, INLINED_P_SET_GET_SLOTS_NODE_);
                            }
                        }
                    }
                }
                // Miss path for a new case or a missing PSetData.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, arg0Value);
            }

            /**
             * Tests !isPSet before instanceof PSet. A value for which isPSet is true but which is
             * not a PSet instance matches neither case and throws.
             */
            private Object executeAndSpecialize(Node inliningTarget, Object arg0Value) {
                int state_0 = this.state_0_.get(inliningTarget);
                if (!PGuards.isPSet(arg0Value)) {
                    state_0 = state_0 | 0x1 /* add-active doNotPSet */;
                    this.state_0_.set(inliningTarget, state_0);
                    return ConvertKeyNode.doNotPSet(arg0Value);
                }
                if (arg0Value instanceof PSet) {
                    PSet arg0Value_ = (PSet) arg0Value;
                    // The PSetData is inserted as a child of the calling node, not of this helper.
                    // The helper is unadoptable and has no tree of its own.
                    PSetData s1_ = inliningTarget.insert((new PSetData()));
                    // Orders PSetData's construction before the store that publishes it into the
                    // caller's slot.
                    VarHandle.storeStoreFence();
                    pSet_cache.set(inliningTarget, s1_);
                    state_0 = state_0 | 0x2 /* add-active doPSet */;
                    this.state_0_.set(inliningTarget, state_0);
                    return ConvertKeyNode.doPSet(s1_, arg0Value_, INLINED_P_SET_COPY_NODE_, INLINED_P_SET_GET_SLOTS_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, inliningTarget, arg0Value);
            }

        }

        /**
         * Holds doPSet's copy and slot-lookup state inside the calling node's tree.
         */
        @GeneratedBy(BaseSetBuiltins.ConvertKeyNode.class)
        @DenyReplace
        private static final class PSetData extends Node implements SpecializationDataNode {

            /**
             * Bits 0-8 belong to the copy helper.
             */
            @CompilationFinal @UnsafeAccessedField private int pSet_state_0_;
            /**
             * Bits 0-23 belong to the slot lookup.
             */
            @CompilationFinal @UnsafeAccessedField private int pSet_state_1_;
            @Child @UnsafeAccessedField private Node pSet_copyNode__field1_;
            @Child @UnsafeAccessedField private Node pSet_copyNode__field2_;
            @Child @UnsafeAccessedField private Node pSet_copyNode__field3_;
            @Child @UnsafeAccessedField private Node pSet_getSlotsNode__field1_;
            @Child @UnsafeAccessedField private Node pSet_getSlotsNode__field2_;
            @CompilationFinal @UnsafeAccessedField private Object pSet_getSlotsNode__field3_;

            PSetData() {
            }

            /**
             * Lookup that lets the static updaters reach this class's private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }
    /**
     * Factory for the class-level subscription builtin.
     */
    @GeneratedBy(BaseSetBuiltins.ClassGetItemNode.class)
    public static final class ClassGetItemNodeFactory implements NodeFactory<ClassGetItemNode> {

        /**
         * No case state and no type checks: both arguments go straight to classGetItem together
         * with the current language, so this node has no miss path and holds no fields.
         */
        @GeneratedBy(BaseSetBuiltins.ClassGetItemNode.class)
        public static final class ClassGetItemNodeGen extends ClassGetItemNode {

            private ClassGetItemNodeGen() {
            }

            @Override
            public Object execute(@SuppressWarnings("unused") VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // The language is looked up on each call instead of being stored.
                PythonLanguage language__ = PythonLanguage.get(this);
                return BaseSetBuiltins.ClassGetItemNode.classGetItem(arg0Value, arg1Value, language__);
            }

        }
        /**
         * Singleton factory instance.
         */
        private static final ClassGetItemNodeFactory CLASS_GET_ITEM_NODE_FACTORY_INSTANCE = new ClassGetItemNodeFactory();

        private ClassGetItemNodeFactory() {
        }

        @Override
        public Class<ClassGetItemNode> getNodeClass() {
            return ClassGetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed values: the class and the subscription argument.
            return List.of(
                Node.class,
                Node.class
            );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(
                )
            );
        }

        @Override
        public ClassGetItemNode createNode(Object... arguments) {
            // Only an empty argument array builds a node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ClassGetItemNode> getInstance() {
            return CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ClassGetItemNode create() {
            // Returns a new node; with no state, every instance behaves the same.
            return new ClassGetItemNodeGen();
        }

    }
}
