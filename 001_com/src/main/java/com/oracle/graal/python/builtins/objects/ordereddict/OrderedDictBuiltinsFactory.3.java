package com.oracle.graal.python.builtins.objects.ordereddict;
import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.lib.PyObjectSetItem;
import com.oracle.graal.python.lib.PyObjectSetItemNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(OrderedDictBuiltins.class)
public final class OrderedDictBuiltinsFactory {

    @GeneratedBy(OrderedDictBuiltins.UpdateFromArgsNode.class)
    static final class UpdateFromArgsNodeGen {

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

        @GeneratedBy(OrderedDictBuiltins.UpdateFromArgsNode.class)
        @DenyReplace
        private static final class Inlined extends OrderedDictBuiltins.UpdateFromArgsNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<HashingStorage.InitNode> initNode_;
            private final InlineSupport.ReferenceField<Node> forEach__field1_;
            private final InlineSupport.ReferenceField<Node> forEach__field2_;
            private final InlineSupport.ReferenceField<Node> forEach__field3_;
            private final InlineSupport.ReferenceField<Node> forEach__field4_;
            private final InlineSupport.LongField forEach__field5_;
            private final InlineSupport.IntField forEach__field6_;
            private final InlineSupport.ReferenceField<OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode> callbackNode_;
            // Node field
            private final HashingStorageNodes.HashingStorageForEach forEach_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(OrderedDictBuiltins.UpdateFromArgsNode.class);
                this.state_0_ = target.getState(0, 15);
                this.initNode_ = target.getReference(1, HashingStorage.InitNode.class);
                this.forEach__field1_ = target.getReference(2, Node.class);
                this.forEach__field2_ = target.getReference(3, Node.class);
                this.forEach__field3_ = target.getReference(4, Node.class);
                this.forEach__field4_ = target.getReference(5, Node.class);
                this.forEach__field5_ = target.getPrimitive(6, InlineSupport.LongField.class);
                this.forEach__field6_ = target.getPrimitive(7, InlineSupport.IntField.class);
                this.callbackNode_ = target.getReference(8, OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode.class);
                // The nested forEach node shares this node's state word. Bit 0 is kept for the
                // initNode/callback flag, and bits 1 to 14 are lent to forEach, giving the 15 bits
                // the target declares. Shifting either range would let the two overwrite each
                // other's flags.
                this.forEach_ = HashingStorageNodesFactory.HashingStorageForEachNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageForEach.class, state_0_.subUpdater(1, 14), forEach__field1_, forEach__field2_, forEach__field3_, forEach__field4_, forEach__field5_, forEach__field6_));
            }

            @Override
            void execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value, PKeyword[] arg3Value) {
                int state_0 = state_0_.get(arg0Value);
                // Fast path: all three conditions must hold. Bit 0 must be set and both cached
                // children must be non-null. Otherwise the call falls to the slow path, which
                // invalidates compiled code.
                if ((state_0 & 0b1) != 0 /* is-active initNode */) {
                    HashingStorage.InitNode initNode__ = this.initNode_.get(arg0Value);
                    if (initNode__ != null) {
                        OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode callbackNode__ = this.callbackNode_.get(arg0Value);
                        if (callbackNode__ != null) {
                            // Verifies, under assertions only, that the inlined fields passed in
                            // belong to the same owner node arg0Value. A mismatched owner would
                            // read another node's state.
                            assert (InlineSupport.validate(arg0Value, state_0_, forEach__field1_, forEach__field2_, forEach__field3_, forEach__field4_, forEach__field5_, forEach__field6_));
                            OrderedDictBuiltins.UpdateFromArgsNode.update(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, initNode__, this.forEach_, callbackNode__);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            private void executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value, PKeyword[] arg3Value) {
                int state_0 = state_0_.get(arg0Value);
                HashingStorage.InitNode initNode__ = arg0Value.insert(HashingStorage.InitNode.create());
                // A null from the initializer would be indistinguishable from the uninitialized
                // slot, so the fast path would re-specialize forever. It is rejected here instead.
                Objects.requireNonNull(initNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child's construction before its publication, so a thread
                // that sees the non-null reference also sees a fully built node.
                VarHandle.storeStoreFence();
                initNode_.set(arg0Value, initNode__);
                OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode callbackNode__ = arg0Value.insert(ForEachNodeGen.create());
                Objects.requireNonNull(callbackNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                callbackNode_.set(arg0Value, callbackNode__);
                // The active bit is set only after both cached children are stored. A reader that
                // sees the bit on the fast path can then rely on both references being published,
                // and the null checks there guard the remaining gap.
                state_0 = state_0 | 0b1 /* set-active initNode */;
                state_0_.set(arg0Value, state_0);
                assert (InlineSupport.validate(arg0Value, state_0_, forEach__field1_, forEach__field2_, forEach__field3_, forEach__field4_, forEach__field5_, forEach__field6_));
                OrderedDictBuiltins.UpdateFromArgsNode.update(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, initNode__, this.forEach_, callbackNode__);
            }
        }

        @GeneratedBy(OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode.class)
        static final class ForEachNodeGen extends OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode {

            private static final InlineSupport.StateField STATE_0_ForEachNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The three inlined helpers split this node's state_0_ into disjoint ranges. Bits 0 to
             * 4 go to the key helper, bits 5 to 9 to the value helper, and bits 10 and 11 to
             * setItem. Resizing one range means moving the offsets of the ones after it.
             */
            private static final HashingStorageNodes.HashingStorageIteratorKey INLINED_IT_KEY_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class, STATE_0_ForEachNode_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "itKey__field1_", Node.class)));
            private static final HashingStorageNodes.HashingStorageIteratorValue INLINED_IT_VALUE_ = HashingStorageNodesFactory.HashingStorageIteratorValueNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorValue.class, STATE_0_ForEachNode_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "itValue__field1_", Node.class)));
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
                // The helpers are static singletons with no per-node storage. Passing this node as
                // the inlining target is what makes them read and write this instance's fields.
                return OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode.each(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, INLINED_IT_KEY_, INLINED_IT_VALUE_, INLINED_SET_ITEM_);
            }

            @NeverDefault
            public static OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode create() {
                return new ForEachNodeGen();
            }
        }
    }

    @GeneratedBy(OrderedDictBuiltins.OrNode.class)
    static final class OrNodeFactory implements NodeFactory<OrderedDictBuiltins.OrNode> {

        @GeneratedBy(OrderedDictBuiltins.OrNode.class)
        static final class OrNodeGen extends OrderedDictBuiltins.OrNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bits 0 to 2 of state_0_ hold this node's own specialization flags, so the inlined
             * class lookup starts at bit 3 and takes 16 bits. The update helper gets a separate
             * word, state_1_, because its 15 bits would not fit in what remains.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_UPDATER.subUpdater(3, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field2_", Node.class)));
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final OrderedDictBuiltins.UpdateFromArgsNode INLINED_UPDATE = UpdateFromArgsNodeGen.inline(InlineSupport.InlineTarget.create(OrderedDictBuiltins.UpdateFromArgsNode.class, STATE_1_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "update_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "update_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "update_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "update_field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "update_field5_", Node.class), InlineSupport.LongField.create(MethodHandles.lookup(), "update_field6_"), InlineSupport.IntField.create(MethodHandles.lookup(), "update_field7_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "update_field8_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field2_;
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
             * Fallback applies only to operand pairs that no active typed specialization would
             * accept. An ordereddict|dict pair is excluded only while that specialization is
             * inactive. Once it is active, such a pair never reaches fallback, so the guard does
             * not need to reject it.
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
                // Bits: 0b1 marks the POrderedDict|PDict case, 0b10 marks PDict|POrderedDict, and
                // 0b100 marks fallback. A zero state means nothing has been specialized yet.
                if ((state_0 & 0b111) != 0 /* is-active ordereddict|dict || is-active dict|ordereddict || is-active fallback */) {
                    if ((state_0 & 0b1) != 0 /* is-active ordereddict|dict */ && left instanceof POrderedDict) {
                        POrderedDict leftCasted = (POrderedDict) left;
                        if (right instanceof PDict) {
                            PDict rightCasted = (PDict) right;
                            CallNode callNode_ = callNode;
                            // callNode is shared by both typed specializations. It may still be
                            // null if this path is reached before either one has initialized it,
                            // and in that case execution goes to the slow path.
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
                    if ((state_0 & 0b100) != 0 /* is-active fallback */ && fallbackGuard_(state_0, left, right)) {
                        return OrderedDictBuiltins.OrNode.or(left, right);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, left, right);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object left, Object right) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // The order of checks matters. POrderedDict is tested before the reverse PDict
                // case, so two ordered dicts take the first specialization. This assumes
                // POrderedDict is a PDict subtype, which the instanceof tests in the next case
                // imply.
                if (left instanceof POrderedDict) {
                    POrderedDict leftCasted = (POrderedDict) left;
                    if (right instanceof PDict) {
                        PDict rightCasted = (PDict) right;
                        inliningTarget__ = this;
                        CallNode callNode_ = this.callNode;
                        // The shared callNode is created at most once. The second specialization
                        // reuses it when the first already installed it.
                        if (callNode_ == null) {
                            callNode_ = insert(CallNode.create());
                            if (callNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            // Publishes callNode only after it has been constructed and adopted,
                            // so the unsynchronized read on the fast path never sees a half-built
                            // node.
                            VarHandle.storeStoreFence();
                            callNode = callNode_;
                        }
                        // Flags are OR-ed in and never cleared, so the node only widens. For
                        // example, state 0b1 becomes 0b11 after a dict|ordereddict call.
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
                // Any operands that matched neither typed pair land here, including non-dict
                // operands, and take the generic or without cached nodes.
                state_0 = state_0 | 0b100 /* add-active fallback */;
                state_0_ = state_0;
                return OrderedDictBuiltins.OrNode.or(left, right);
            }
        }

        private static final OrNodeFactory OR_NODE_FACTORY_INSTANCE = new OrNodeFactory();

        private OrNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.OrNode> getNodeClass() {
            return OrderedDictBuiltins.OrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child node slots describe the left and right operands of the binary operation.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only creation signature takes no arguments, so createNode accepts only an empty
            // argument array and rejects anything else.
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
}
