package com.oracle.graal.python.builtins.objects.ordereddict;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.DictReprBuiltin;
import com.oracle.graal.python.builtins.objects.dict.DictReprBuiltinFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleStringBuilder;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(OrderedDictBuiltins.class)
public final class OrderedDictBuiltinsFactory {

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
            // This node takes no creation arguments; any bindings are rejected.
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

        @GeneratedBy(OrderedDictBuiltins.ReprNode.class)
        static final class ReprNodeGen extends OrderedDictBuiltins.ReprNode {

            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * getClassNode uses bits 1 to 16 and getNameNode bits 17 to 19 of state_0_; bit 0
             * stays reserved for the POrderedDict specialization flag, so these ranges must not
             * overlap it.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(1, 16),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            private static final TypeNodes.GetNameNode INLINED_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class, ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(17, 3),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNameNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getNameNode__field1_;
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
                    // Each cached child is checked for null as well as the state bit, since a
                    // concurrent specialization may have set the bit before this thread saw every
                    // field.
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
                // Any argument that is not a POrderedDict, or a node not yet specialized, drops to
                // the interpreter and invalidates compiled code before specializing.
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
                        TruffleStringBuilder.AppendStringNode appendStringNode__ = insert((TruffleStringBuilder.AppendStringNode.create()));
                        Objects.requireNonNull(appendStringNode__,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the freshly inserted child fully visible before the
                        // field store, so a thread that reads a non-null field never sees a partly
                        // built node.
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
                        // The state bit is set only after all three cached children are stored;
                        // execute checks the bit first and then each field for null, so a reader
                        // never uses a missing child.
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return OrderedDictBuiltins.ReprNode.repr(frameValue, arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_NAME_NODE_, appendStringNode__, toStringNode__, reprDictItems__);
                    }
                }
                // Only POrderedDict receivers are supported; any other argument fails here without
                // changing state_0_.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(OrderedDictBuiltins.EqHelperNode.class)
    static final class EqHelperNodeGen {

        private static final InlineSupport.StateField FALLBACK_EQ_HELPER_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        private static final InlineSupport.StateField FALLBACK_EQ_HELPER_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");
        /**
         * The fallback comparison node keeps all its state in FallbackData rather than in the
         * caller, so the 22 state bits and seven references requested by inline are enough; it
         * takes 29 bits from fallback_state_0_ and 30 from fallback_state_1_, which is why two int
         * fields are needed.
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
         * Returns a node whose state and child references live in the caller's fields described by
         * target, in the order state, six Node references, then the FallbackData reference.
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
            private final PyObjectRichCompareBool cmp_eqNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(OrderedDictBuiltins.EqHelperNode.class);
                // Bits 0 and 1 are the two specialization flags, bits 2 to 6 belong to
                // cmp_getItem_ and bits 7 to 21 to cmp_eqNode_; 2 + 5 + 15 = 22 is the width
                // requested in the RequiredField of inline.
                this.state_0_ = target.getState(0, 22);
                this.cmp_getItem__field1_ = target.getReference(1, Node.class);
                this.cmp_getItem__field2_ = target.getReference(2, Node.class);
                this.cmp_getItem__field3_ = target.getReference(3, Node.class);
                this.cmp_getItem__field4_ = target.getReference(4, Node.class);
                this.cmp_eqNode__field1_ = target.getReference(5, Node.class);
                this.cmp_eqNode__field2_ = target.getReference(6, Node.class);
                this.fallback_cache = target.getReference(7, FallbackData.class);
                this.cmp_getItem_ = HashingStorageNodesFactory.HashingStorageGetItemWithHashNodeGen.inline(
                                InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItemWithHash.class, state_0_.subUpdater(2, 5), cmp_getItem__field1_, cmp_getItem__field2_, cmp_getItem__field3_, cmp_getItem__field4_));
                this.cmp_eqNode_ = PyObjectRichCompareBoolNodeGen.inline(
                                InlineSupport.InlineTarget.create(PyObjectRichCompareBool.class, state_0_.subUpdater(7, 15), cmp_eqNode__field1_, cmp_eqNode__field2_));
            }

            /**
             * Returns false only while the ordered-dict comparison is not yet active and the
             * second argument is a POrderedDict, so such a call goes back through
             * executeAndSpecialize and takes the ordered path instead of the fallback.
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
                    if ((state_0 & 0b1) != 0 && arg2Value instanceof POrderedDict) {
                        POrderedDict arg2Value_ = (POrderedDict) arg2Value;
                        // The same state field is listed twice because both inlined children carve
                        // their bits from it; validate checks that every field the cached nodes
                        // read belongs to inliningTarget.
                        assert InlineSupport.validate(inliningTarget, state_0_, cmp_getItem__field1_, cmp_getItem__field2_,
                                        cmp_getItem__field3_, cmp_getItem__field4_, state_0_, cmp_eqNode__field1_,
                                        cmp_eqNode__field2_);
                        return OrderedDictBuiltins.EqHelperNode.cmp(frameValue, inliningTarget, arg1Value, arg2Value_, this.cmp_getItem_, this.cmp_eqNode_);
                    }
                    if ((state_0 & 0b10) != 0) {
                        FallbackData s1_ = this.fallback_cache.get(inliningTarget);
                        // A null cache means the fallback was never published on this target, so
                        // the call respecializes instead of using it.
                        if (s1_ != null && fallbackGuard_(state_0, inliningTarget, arg1Value, arg2Value)) {
                            return OrderedDictBuiltins.EqHelperNode.cmp(frameValue, s1_, arg1Value, arg2Value, EqHelperNodeGen.INLINED_FALLBACK_EQ_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, arg1Value, arg2Value);
            }

            private boolean executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, POrderedDict arg1Value, PDict arg2Value) {
                int state_0 = state_0_.get(inliningTarget);
                {
                    // The ordered-dict comparison needs no extra cached data: its children were
                    // already inlined in the constructor, so only the flag is set.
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
                    // The fallback data node is inserted under inliningTarget so it is adopted
                    // there, and the fence publishes its initialized fields before another thread
                    // can read it through fallback_cache.
                    FallbackData s1_ = inliningTarget.insert((new FallbackData()));
                    VarHandle.storeStoreFence();
                    this.fallback_cache.set(inliningTarget, s1_);
                    // Both bits may end up set: a call with a plain PDict adds bit 1 without
                    // clearing bit 0, and execute then tries the ordered path first.
                    state_0 = state_0 | 0b10;
                    state_0_.set(inliningTarget, state_0);
                    return OrderedDictBuiltins.EqHelperNode.cmp(frameValue, s1_, arg1Value, arg2Value, EqHelperNodeGen.INLINED_FALLBACK_EQ_NODE_);
                }
            }
        }

        /**
         * Separate node carrying the fallback comparison's state and children, so they are
         * allocated only once a non-ordered dict is actually compared.
         */
        @GeneratedBy(OrderedDictBuiltins.EqHelperNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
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

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }
}
