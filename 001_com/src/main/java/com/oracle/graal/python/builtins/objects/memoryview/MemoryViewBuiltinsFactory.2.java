package com.oracle.graal.python.builtins.objects.memoryview;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.ellipsis.PEllipsis;
import com.oracle.graal.python.builtins.objects.slice.PSlice;
import com.oracle.graal.python.builtins.objects.slice.SliceNodes;
import com.oracle.graal.python.builtins.objects.slice.SliceNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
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
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(MemoryViewBuiltins.class)
public final class MemoryViewBuiltinsFactory {

    // Factory and specialized node for memoryview item lookup by index, slice or ellipsis.
    @GeneratedBy(MemoryViewBuiltins.GetItemNode.class)
    static final class GetItemNodeFactory implements NodeFactory<MemoryViewBuiltins.GetItemNode> {

        /**
         * One shared, stateless factory instance serves all requests, as returned by
         * getInstance().
         */
        private static final GetItemNodeFactory GET_ITEM_NODE_FACTORY_INSTANCE = new GetItemNodeFactory();

        private GetItemNodeFactory() {
        }

        @Override
        public MemoryViewBuiltins.GetItemNode createNode(Object... arguments) {
            // Only the no-argument signature is supported, as getNodeSignatures lists one empty
            // signature.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<MemoryViewBuiltins.GetItemNode> getNodeClass() {
            return MemoryViewBuiltins.GetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child node executions: the memoryview and the key.
            return List.of(
                            Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        static NodeFactory<MemoryViewBuiltins.GetItemNode> getInstance() {
            return GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.GetItemNode create() {
            return new GetItemNodeFactory.GetItemNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.GetItemNode.class)
        static final class GetItemNodeGen extends MemoryViewBuiltins.GetItemNode {

            /**
             * Compilation-final so compiled code treats the active specializations as constants;
             * the inlined nodes read and write their bits through STATE_0_GetItemNode_UPDATER.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private MemoryViewNodes.PointerLookupNode getitem_pointerFromIndexNode_;
            @Node.Child private MemoryViewNodes.ReadItemAtNode getitem_readItemAtNode_;
            /**
             * Backing storage for the inlined SliceUnpack; its code accesses these fields directly
             * rather than by name.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getitemSlice_sliceUnpack__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getitemSlice_sliceUnpack__field2_;

            private GetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Fast path: any specialization bit being set implies the receiver was a
                // PMemoryView, but the instanceof is still checked for each call.
                if ((state_0 & 0b111) != 0 && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    if ((state_0 & 0b1) != 0) {
                        MemoryViewNodes.PointerLookupNode pointerFromIndexNode__ = this.getitem_pointerFromIndexNode_;
                        // The children are rechecked for null because the state bit alone is not
                        // taken as proof that they were published.
                        if (pointerFromIndexNode__ != null) {
                            MemoryViewNodes.ReadItemAtNode readItemAtNode__ = this.getitem_readItemAtNode_;
                            if (readItemAtNode__ != null) {
                                // The index case excludes slices and ellipsis so that those keys
                                // reach their own specializations below, even once bit 0 is
                                // active.
                                if ((!(PGuards.isPSlice(arg1Value))) && (!(PGuards.isEllipsis(arg1Value)))) {
                                    Node inliningTarget__ = this;
                                    return getitem(frameValue, arg0Value_, arg1Value, inliningTarget__, pointerFromIndexNode__, readItemAtNode__, INLINED_GETITEM_RAISE_NODE_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        if (arg1Value instanceof PSlice) {
                            PSlice arg1Value_1 = (PSlice) arg1Value;
                            Node inliningTarget__1 = this;
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return getitemSlice(arg0Value_, arg1Value_1, inliningTarget__1, language__, INLINED_GETITEM_SLICE_ZERO_DIM_PROFILE_, INLINED_GETITEM_SLICE_SLICE_UNPACK_, INLINED_GETITEM_SLICE_ADJUST_INDICES_, INLINED_GETITEM_SLICE_INIT_FLAGS_NODE_, INLINED_GETITEM_SLICE_RAISE_NODE_);
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        if (arg1Value instanceof PEllipsis) {
                            PEllipsis arg1Value_2 = (PEllipsis) arg1Value;
                            Node inliningTarget__2 = this;
                            return getitemEllipsis(arg0Value_, arg1Value_2, inliningTarget__2, INLINED_GETITEM_ELLIPSIS_ZERO_DIM_PROFILE_, INLINED_GETITEM_ELLIPSIS_RAISE_NODE_);
                        }
                    }
                }
                // No active specialization matched, so compiled code is invalidated before the
                // node specializes further in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    {
                        // The inlining target stays null unless the guard holds, and is this node
                        // when passed on.
                        Node inliningTarget__ = null;
                        // Specializations are tried in order index, slice, ellipsis; the first
                        // whose guard matches is activated and run at once.
                        if ((!(PGuards.isPSlice(arg1Value))) && (!(PGuards.isEllipsis(arg1Value)))) {
                            inliningTarget__ = this;
                            MemoryViewNodes.PointerLookupNode pointerFromIndexNode__ = this.insert(MemoryViewNodesFactory.PointerLookupNodeGen.create());
                            Objects.requireNonNull(pointerFromIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence makes the inserted child fully visible before the field
                            // that publishes it, so a thread reading a non-null field never sees a
                            // half-built node.
                            VarHandle.storeStoreFence();
                            this.getitem_pointerFromIndexNode_ = pointerFromIndexNode__;
                            MemoryViewNodes.ReadItemAtNode readItemAtNode__ = this.insert(MemoryViewNodesFactory.ReadItemAtNodeGen.create());
                            Objects.requireNonNull(readItemAtNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.getitem_readItemAtNode_ = readItemAtNode__;
                            // The state bit is set only after both cached children are stored,
                            // because the fast path trusts bit 0 only together with non-null
                            // children.
                            state_0 = state_0 | 0b1;
                            // Writing state_0_ back also keeps the bits that inlined nodes own,
                            // since state_0 was read from the field at the start of this method.
                            state_0_ = state_0;
                            return getitem(frameValue, arg0Value_, arg1Value, inliningTarget__, pointerFromIndexNode__, readItemAtNode__, INLINED_GETITEM_RAISE_NODE_);
                        }
                    }
                    {
                        PythonLanguage language__ = null;
                        Node inliningTarget__1 = null;
                        // The slice case caches no children of its own; PythonLanguage is looked
                        // up from this node on every call.
                        if (arg1Value instanceof PSlice) {
                            PSlice arg1Value_1 = (PSlice) arg1Value;
                            inliningTarget__1 = this;
                            language__ = PythonLanguage.get(this);
                            state_0 = state_0 | 0b10;
                            state_0_ = state_0;
                            return getitemSlice(arg0Value_, arg1Value_1, inliningTarget__1, language__, INLINED_GETITEM_SLICE_ZERO_DIM_PROFILE_, INLINED_GETITEM_SLICE_SLICE_UNPACK_, INLINED_GETITEM_SLICE_ADJUST_INDICES_, INLINED_GETITEM_SLICE_INIT_FLAGS_NODE_, INLINED_GETITEM_SLICE_RAISE_NODE_);
                        }
                    }
                    {
                        Node inliningTarget__2 = null;
                        if (arg1Value instanceof PEllipsis) {
                            PEllipsis arg1Value_2 = (PEllipsis) arg1Value;
                            inliningTarget__2 = this;
                            state_0 = state_0 | 0b100;
                            state_0_ = state_0;
                            return getitemEllipsis(arg0Value_, arg1Value_2, inliningTarget__2, INLINED_GETITEM_ELLIPSIS_ZERO_DIM_PROFILE_, INLINED_GETITEM_ELLIPSIS_RAISE_NODE_);
                        }
                    }
                }
                // Reached when the receiver is not a PMemoryView; any key that is not a slice or
                // ellipsis always matches the index case.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            // Must be initialized before the inlined nodes below, which take their state bits from it.
            private static final InlineSupport.StateField STATE_0_GetItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bits 0-2 of state_0_ record which specializations are active, so inlined nodes take
             * sub-ranges starting at bit 3. Each subUpdater(offset, length) must not overlap
             * another: raise 3, profile 4-5, unpack 6-24, adjust 25, slice raise 26, ellipsis
             * profile 27-28, ellipsis raise 29, which fills bits 3 through 29 of the int.
             */
            private static final PRaiseNode INLINED_GETITEM_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, GetItemNodeGen.STATE_0_GetItemNode_UPDATER.subUpdater(3, 1)));
            private static final InlinedConditionProfile INLINED_GETITEM_SLICE_ZERO_DIM_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GetItemNodeGen.STATE_0_GetItemNode_UPDATER.subUpdater(4, 2)));
            /**
             * SliceUnpack keeps two child nodes in the reference fields named here besides its 19
             * state bits; renaming those fields breaks the lookup at class initialization.
             */
            private static final SliceNodes.SliceUnpack INLINED_GETITEM_SLICE_SLICE_UNPACK_ = SliceNodesFactory.SliceUnpackNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.SliceUnpack.class, GetItemNodeGen.STATE_0_GetItemNode_UPDATER.subUpdater(6, 19), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getitemSlice_sliceUnpack__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getitemSlice_sliceUnpack__field2_", Node.class)));
            private static final SliceNodes.AdjustIndices INLINED_GETITEM_SLICE_ADJUST_INDICES_ = SliceNodesFactory.AdjustIndicesNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.AdjustIndices.class, GetItemNodeGen.STATE_0_GetItemNode_UPDATER.subUpdater(25, 1)));
            /**
             * InitFlagsNode is given no state bits or fields, so it keeps no per-node state in
             * this node.
             */
            private static final MemoryViewNodes.InitFlagsNode INLINED_GETITEM_SLICE_INIT_FLAGS_NODE_ = MemoryViewNodesFactory.InitFlagsNodeGen.inline(InlineSupport.InlineTarget.create(MemoryViewNodes.InitFlagsNode.class));
            private static final PRaiseNode INLINED_GETITEM_SLICE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, GetItemNodeGen.STATE_0_GetItemNode_UPDATER.subUpdater(26, 1)));
            private static final InlinedConditionProfile INLINED_GETITEM_ELLIPSIS_ZERO_DIM_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GetItemNodeGen.STATE_0_GetItemNode_UPDATER.subUpdater(27, 2)));
            private static final PRaiseNode INLINED_GETITEM_ELLIPSIS_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, GetItemNodeGen.STATE_0_GetItemNode_UPDATER.subUpdater(29, 1)));
        }

    }
}
