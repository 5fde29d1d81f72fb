package com.oracle.graal.python.builtins.objects.memoryview;
import com.oracle.graal.python.builtins.objects.ellipsis.PEllipsis;
import com.oracle.graal.python.builtins.objects.slice.PSlice;
import com.oracle.graal.python.lib.PyMemoryViewFromObject;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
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
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(MemoryViewBuiltins.class)
public final class MemoryViewBuiltinsFactory {

    /**
     * This factory creates nodes for memoryview item assignment and deletion. It keeps a single
     * shared instance.
     */
    @GeneratedBy(MemoryViewBuiltins.SetItemNode.class)
    static final class SetItemNodeFactory implements NodeFactory<MemoryViewBuiltins.SetItemNode> {

        private static final SetItemNodeFactory SET_ITEM_NODE_FACTORY_INSTANCE = new SetItemNodeFactory();

        private SetItemNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.SetItemNode> getNodeClass() {
            return MemoryViewBuiltins.SetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three child nodes are executed: the memory view, the index and the value.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public MemoryViewBuiltins.SetItemNode createNode(Object... arguments) {
            // Only the no-argument form is supported, and any argument count other than zero is
            // rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<MemoryViewBuiltins.SetItemNode> getInstance() {
            return SET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.SetItemNode create() {
            return new SetItemNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.SetItemNode.class)
        static final class SetItemNodeGen extends MemoryViewBuiltins.SetItemNode {

            /**
             * This one int carries both the active-specialization bits and the state of the
             * inlined nodes below. The subUpdater ranges (4,1), (5,2) and (7,1) must not overlap
             * each other or bits 0-3.
             */
            private static final InlineSupport.StateField STATE_0_SetItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_SETITEM0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_SetItemNode_UPDATER.subUpdater(4, 1)));
            /**
             * The slice specialization keeps its own state int inside Setitem1Data. There, bits
             * 0-4 belong to the inlined WriteBytesAtNode and bit 5 to its raise node. Every field
             * named here must exist in Setitem1Data with a matching type.
             */
            private static final InlineSupport.StateField SETITEM1_SET_ITEM_NODE_SETITEM1_STATE_0_UPDATER = InlineSupport.StateField.create(Setitem1Data.lookup_(), "setitem1_state_0_");
            private static final MemoryViewNodes.WriteBytesAtNode INLINED_SETITEM1_WRITE_BYTES_AT_NODE_ = MemoryViewNodesFactory.WriteBytesAtNodeGen.inline(InlineSupport.InlineTarget.create(MemoryViewNodes.WriteBytesAtNode.class, SETITEM1_SET_ITEM_NODE_SETITEM1_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(Setitem1Data.lookup_(), "setitem1_writeBytesAtNode__field1_", Node.class), InlineSupport.ReferenceField.create(Setitem1Data.lookup_(), "setitem1_writeBytesAtNode__field2_", Object.class), InlineSupport.ReferenceField.create(Setitem1Data.lookup_(), "setitem1_writeBytesAtNode__field3_", Node.class), InlineSupport.ReferenceField.create(Setitem1Data.lookup_(), "setitem1_writeBytesAtNode__field4_", Node.class)));
            private static final PRaiseNode INLINED_SETITEM1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, SETITEM1_SET_ITEM_NODE_SETITEM1_STATE_0_UPDATER.subUpdater(5, 1)));
            private static final InlinedConditionProfile INLINED_SETITEM2_ZERO_DIM_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_SetItemNode_UPDATER.subUpdater(5, 2)));
            private static final PRaiseNode INLINED_SETITEM2_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_SetItemNode_UPDATER.subUpdater(7, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private MemoryViewNodes.PointerLookupNode pointerLookupNode;
            @Child private MemoryViewNodes.WriteItemAtNode writeItemAtNode;
            @Child private Setitem1Data setitem1_cache;

            private SetItemNodeGen() {
            }

            @Override
            public void executeVoid(VirtualFrame frameValue, Object selfValue, Object indexValue, Object valueValue) {
                int state_0 = state_0_;
                // The low four bits of state_0_ mark which specializations are active: 0b1 is a
                // plain index, 0b10 a slice, 0b100 an ellipsis and 0b1000 the deletion error. Bit
                // 4 belongs to the plain-index raise node, bits 5-6 to the zero-dim profile and
                // bit 7 to the ellipsis raise node. A zero in the low bits therefore means nothing
                // is specialized yet.
                if ((state_0 & 0b1111) != 0 /* is-active setitem(PMemoryView, Object, Object) || setitem(PMemoryView, PSlice, Object) || setitem(PMemoryView, PEllipsis, Object) || error(PMemoryView, Object, Object) */) {
                    if (selfValue instanceof PMemoryView) {
                        PMemoryView selfValue_ = (PMemoryView) selfValue;
                        if ((state_0 & 0b1) != 0 /* is-active setitem(PMemoryView, Object, Object) */) {
                            MemoryViewNodes.PointerLookupNode pointerLookupNode__ = this.pointerLookupNode;
                            if (pointerLookupNode__ != null) {
                                MemoryViewNodes.WriteItemAtNode writeItemAtNode_ = this.writeItemAtNode;
                                if (writeItemAtNode_ != null) {
                                    // Each cached child is re-read and null-checked before use,
                                    // because a specialization bit can be set while the fields it
                                    // relies on are not yet visible to this thread.
                                    if ((!(PGuards.isNoValue(valueValue)))) {
                                        if ((!(PGuards.isPSlice(indexValue)))) {
                                            if ((!(PGuards.isEllipsis(indexValue)))) {
                                                Node inliningTarget = this;
                                                MemoryViewBuiltins.SetItemNode.setitem(frameValue, selfValue_, indexValue, valueValue, inliningTarget, pointerLookupNode__, writeItemAtNode_, INLINED_SETITEM0_RAISE_NODE_);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active setitem(PMemoryView, PSlice, Object) */) {
                            if (indexValue instanceof PSlice) {
                                PSlice indexValue_ = (PSlice) indexValue;
                                Setitem1Data s1_ = this.setitem1_cache;
                                if (s1_ != null) {
                                    MemoryViewNodes.PointerLookupNode pointerLookupNode_ = this.pointerLookupNode;
                                    if (pointerLookupNode_ != null) {
                                        if ((!(PGuards.isNoValue(valueValue)))) {
                                            {
                                                // The slice case uses its own Setitem1Data as the
                                                // inlining target. Its inlined nodes keep their
                                                // state in that object's fields rather than in this
                                                // node's fields.
                                                Node inliningTarget1_ = s1_;
                                                MemoryViewBuiltins.SetItemNode.setitem(frameValue, selfValue_, indexValue_, valueValue, inliningTarget1_, s1_.getItemNode_, s1_.createMemoryView_, s1_.releaseNode_, pointerLookupNode_, s1_.toJavaBytesNode_, INLINED_SETITEM1_WRITE_BYTES_AT_NODE_, INLINED_SETITEM1_RAISE_NODE_);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active setitem(PMemoryView, PEllipsis, Object) */) {
                            if (indexValue instanceof PEllipsis) {
                                PEllipsis indexValue_ = (PEllipsis) indexValue;
                                MemoryViewNodes.WriteItemAtNode writeItemAtNode_1 = this.writeItemAtNode;
                                if (writeItemAtNode_1 != null) {
                                    if ((!(PGuards.isNoValue(valueValue)))) {
                                        Node inliningTarget1_ = this;
                                        MemoryViewBuiltins.SetItemNode.setitem(frameValue, selfValue_, indexValue_, valueValue, inliningTarget1_, INLINED_SETITEM2_ZERO_DIM_PROFILE_, writeItemAtNode_1, INLINED_SETITEM2_RAISE_NODE_);
                                        return;
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active error(PMemoryView, Object, Object) */) {
                            if (PGuards.isNoValue(valueValue)) {
                                Node inliningTarget2_ = this;
                                MemoryViewBuiltins.SetItemNode.error(selfValue_, indexValue, valueValue, inliningTarget2_);
                                return;
                            }
                        }
                    }
                }
                // Reaching this point means no active specialization matched the arguments, so
                // compiled code is discarded before new state is added. Otherwise machine code
                // built for the old, narrower state would keep running with stale assumptions.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, selfValue, indexValue, valueValue);
                return;
            }

            /**
             * This runs in the interpreter after invalidation. It activates the first
             * specialization whose guards hold, creates any helper nodes that are missing, and
             * performs the operation once.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object indexValue, Object valueValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PMemoryView) {
                    PMemoryView selfValue_ = (PMemoryView) selfValue;
                    {
                        Node inliningTarget1 = null;
                        if ((!(PGuards.isNoValue(valueValue)))) {
                            // The plain-index case excludes slices and ellipsis, so its guards
                            // never overlap with the two cases below. This makes the order of
                            // these checks irrelevant to which specialization a given call picks.
                            if ((!(PGuards.isPSlice(indexValue)))) {
                                if ((!(PGuards.isEllipsis(indexValue)))) {
                                    inliningTarget1 = this;
                                    MemoryViewNodes.PointerLookupNode pointerLookupNode__ = this.pointerLookupNode;
                                    if (pointerLookupNode__ == null) {
                                        pointerLookupNode__ = insert(MemoryViewNodesFactory.PointerLookupNodeGen.create());
                                        // A shared cached node must never be null, since null is
                                        // reserved to mean "not yet created". A factory that
                                        // returned null would make this specialization look
                                        // uninitialized forever.
                                        if (pointerLookupNode__ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                        // The fence makes the inserted node's initialization
                                        // visible before the field is set. A thread that sees a
                                        // non-null field on the fast path then also sees a fully
                                        // built node.
                                        VarHandle.storeStoreFence();
                                        this.pointerLookupNode = pointerLookupNode__;
                                    }
                                    MemoryViewNodes.WriteItemAtNode writeItemAtNode__ = this.writeItemAtNode;
                                    if (writeItemAtNode__ == null) {
                                        writeItemAtNode__ = insert(MemoryViewNodesFactory.WriteItemAtNodeGen.create());
                                        if (writeItemAtNode__ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                        VarHandle.storeStoreFence();
                                        this.writeItemAtNode = writeItemAtNode__;
                                    }
                                    // The state is updated only after both cached children have
                                    // been published. This keeps the fast path from seeing an
                                    // active bit whose children are still unset.
                                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active setitem(PMemoryView, Object, Object) */;
                                    {
                                        Node inliningTarget11 = inliningTarget1;
                                        MemoryViewBuiltins.SetItemNode.setitem(frameValue, selfValue_, indexValue, valueValue, inliningTarget11, pointerLookupNode__, writeItemAtNode__, INLINED_SETITEM0_RAISE_NODE_);
                                        return;
                                    }
                                }
                            }
                        }
                        Node inliningTargetSlice = null;
                        if (indexValue instanceof PSlice) {
                            PSlice indexValue_ = (PSlice) indexValue;
                            if ((!(PGuards.isNoValue(valueValue)))) {
                                // A new Setitem1Data is created on every specialization of the
                                // slice case. It becomes visible to the fast path only once it is
                                // stored in setitem1_cache below.
                                Setitem1Data s1_ = this.insert(new Setitem1Data());
                                inliningTargetSlice = s1_;
                                MemoryViewBuiltins.GetItemNode getItemNode = s1_.getItemNode_;
                                if (getItemNode == null) {
                                    s1_.getItemNode_ = getItemNode = s1_.insert(MemoryViewBuiltinsFactory.GetItemNodeFactory.create());
                                    // These per-specialization caches use null as their
                                    // uninitialized state, so a null result from a factory fails
                                    // at once instead of being looked up again on every call.
                                    Objects.requireNonNull(getItemNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                }
                                PyMemoryViewFromObject createMemoryView = s1_.createMemoryView_;
                                if (createMemoryView == null) {
                                    s1_.createMemoryView_ = createMemoryView = s1_.insert(PyMemoryViewFromObject.create());
                                    Objects.requireNonNull(createMemoryView, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                }
                                MemoryViewNodes.ReleaseNode releaseNode = s1_.releaseNode_;
                                if (releaseNode == null) {
                                    s1_.releaseNode_ = releaseNode = s1_.insert(MemoryViewNodesFactory.ReleaseNodeGen.create());
                                    Objects.requireNonNull(releaseNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                }
                                // pointerLookupNode is shared between the plain-index and slice
                                // specializations. Whichever one specializes first creates it, and
                                // the other reuses it.
                                MemoryViewNodes.PointerLookupNode pointerLookupNode__1 = this.pointerLookupNode;
                                if (pointerLookupNode__1 == null) {
                                    pointerLookupNode__1 = s1_.insert(MemoryViewNodesFactory.PointerLookupNodeGen.create());
                                    if (pointerLookupNode__1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                    this.pointerLookupNode = pointerLookupNode__1;
                                }
                                MemoryViewNodes.ToJavaBytesNode toJavaBytesNode = s1_.toJavaBytesNode_;
                                if (toJavaBytesNode == null) {
                                    s1_.toJavaBytesNode_ = toJavaBytesNode = s1_.insert(MemoryViewNodes.ToJavaBytesNode.create());
                                    Objects.requireNonNull(toJavaBytesNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                }
                                // Setitem1Data is published only after all of its children are
                                // filled. The fast path takes a non-null setitem1_cache as ready
                                // to use and does not check its children again.
                                VarHandle.storeStoreFence();
                                this.setitem1_cache = s1_;
                                // The state bit is set after the cache is stored. The fast path
                                // may then test the bit first and still have to check
                                // setitem1_cache for null.
                                this.state_0_ = state_0 = state_0 | 0b10 /* add-active setitem(PMemoryView, PSlice, Object) */;
                                {
                                    Node inliningTarget1_ = inliningTargetSlice;
                                    MemoryViewBuiltins.SetItemNode.setitem(frameValue, selfValue_, indexValue_, valueValue, inliningTarget1_, getItemNode, createMemoryView, releaseNode, pointerLookupNode__1, toJavaBytesNode, INLINED_SETITEM1_WRITE_BYTES_AT_NODE_, INLINED_SETITEM1_RAISE_NODE_);
                                    return;
                                }
                            }
                        }
                        Node inliningTargetEllipsis = null;
                        if (indexValue instanceof PEllipsis) {
                            PEllipsis indexValue_ = (PEllipsis) indexValue;
                            if ((!(PGuards.isNoValue(valueValue)))) {
                                inliningTargetEllipsis = this;
                                MemoryViewNodes.WriteItemAtNode writeItemAtNode__1 = this.writeItemAtNode;
                                if (writeItemAtNode__1 == null) {
                                    writeItemAtNode__1 = insert(MemoryViewNodesFactory.WriteItemAtNodeGen.create());
                                    if (writeItemAtNode__1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                    VarHandle.storeStoreFence();
                                    this.writeItemAtNode = writeItemAtNode__1;
                                }
                                // The ellipsis case reuses writeItemAtNode from the plain-index
                                // case when it already exists.
                                this.state_0_ = state_0 = state_0 | 0b100 /* add-active setitem(PMemoryView, PEllipsis, Object) */;
                                {
                                    Node inliningTarget2 = inliningTargetEllipsis;
                                    MemoryViewBuiltins.SetItemNode.setitem(frameValue, selfValue_, indexValue_, valueValue, inliningTarget2, INLINED_SETITEM2_ZERO_DIM_PROFILE_, writeItemAtNode__1, INLINED_SETITEM2_RAISE_NODE_);
                                    return;
                                }
                            }
                        }
                        Node inliningTargetError = null;
                        // A NoValue value is the only input this case takes. Every setitem case
                        // requires a real value, so each PMemoryView call matches exactly one
                        // specialization.
                        if (PGuards.isNoValue(valueValue)) {
                            inliningTargetError = this;
                            this.state_0_ = state_0 = state_0 | 0b1000 /* add-active error(PMemoryView, Object, Object) */;
                            MemoryViewBuiltins.SetItemNode.error(selfValue_, indexValue, valueValue, inliningTargetError);
                            return;
                        }
                    }
                }
                // Only a non-PMemoryView self reaches this point. For a memory view, either the
                // value is NoValue or one of the three index kinds applies.
                throw new UnsupportedSpecializationException(this, null, selfValue, indexValue, valueValue);
            }

            /**
             * This holds the children and the inlined state used only by the slice specialization.
             * Grouping them keeps these fields from taking room in nodes that never assign through
             * a slice.
             */
            @GeneratedBy(MemoryViewBuiltins.SetItemNode.class)
            @DenyReplace
            private static final class Setitem1Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The lookup gives the InlineSupport field descriptors access to this class's
                 * private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                @Child MemoryViewBuiltins.GetItemNode getItemNode_;
                @Child PyMemoryViewFromObject createMemoryView_;
                @Child MemoryViewNodes.ReleaseNode releaseNode_;
                @Child MemoryViewNodes.ToJavaBytesNode toJavaBytesNode_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setitem1_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node setitem1_writeBytesAtNode__field1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setitem1_writeBytesAtNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node setitem1_writeBytesAtNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node setitem1_writeBytesAtNode__field4_;

                Setitem1Data() {
                }
            }
        }
    }

}
