/*
 * Nodes for five tuple operations of the C API: item lookup, size, slicing, resizing and creation.
 * Each node keeps an int bit set (state_0_) of the argument cases it has seen, where a node has
 * such cases at all. The fast execute path tests those bits and the argument types, then calls a
 * static method of the matching builtin class with cached child nodes. A call that matches no
 * active case leaves compiled code and runs executeAndSpecialize, which records the case, creates
 * any cached child and then dispatches. Inlined helper nodes have no fields of their own: they
 * read and write bit ranges of the owner's state ints and keep their children in the owner's
 * reserved fields.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PySliceNew;
import com.oracle.graal.python.lib.PySliceNewNodeGen;
import com.oracle.graal.python.lib.PyTupleSizeNode;
import com.oracle.graal.python.lib.PyTupleSizeNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.builtins.TupleNodes;
import com.oracle.graal.python.nodes.builtins.TupleNodesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds one nested node class per tuple builtin; instances are obtained only through each nested
 * class's static create().
 */
@GeneratedBy(PythonCextTupleBuiltins.class)
public final class PythonCextTupleBuiltinsFactory {

    /**
     * Factory for {@link PythonCextTupleBuiltins.GraalPyPrivate_Tuple_GetItem}.
     * 
     * @see PythonCextTupleBuiltins.GraalPyPrivate_Tuple_GetItem
     */
    @GeneratedBy(PythonCextTupleBuiltins.GraalPyPrivate_Tuple_GetItem.class)
    public static final class GraalPyPrivate_Tuple_GetItemNodeGen extends PythonCextTupleBuiltins.GraalPyPrivate_Tuple_GetItem {

        /**
         * Handle on state_0_. Bits 0 to 2 hold this node's own cases (PTuple, native object,
         * fallback), and each subUpdater(offset, length) gives an inlined helper its own range:
         * the promote node uses bits 3 to 7.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PythonCextBuiltins.PromoteBorrowedValue INLINED_PROMOTE = PythonCextBuiltinsFactory.PromoteBorrowedValueNodeGen.inline(
                        InlineSupport.InlineTarget.create(PythonCextBuiltins.PromoteBorrowedValue.class, STATE_0_UPDATER.subUpdater(3, 5)));
        /**
         * Second state word, needed because the two sequence-storage helpers together take 27
         * bits, more than remain free in state_0_.
         */
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The set-item helper owns bits 0 to 16 of state_1_ and stores its three children in the
         * setItemNode_field fields below.
         */
        private static final SequenceStorageNodes.SetItemScalarNode INLINED_SET_ITEM_NODE = SequenceStorageNodesFactory.SetItemScalarNodeGen.inline(
                        InlineSupport.InlineTarget.create(SequenceStorageNodes.SetItemScalarNode.class, STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(
                                        MethodHandles.lookup(), "setItemNode_field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                        "setItemNode_field3_", Node.class)));
        /**
         * The get-item helper owns bits 17 to 26 of state_1_, directly after the set-item range,
         * so the two never overwrite each other's state.
         */
        private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_NODE = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(
                        InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, STATE_1_UPDATER.subUpdater(17, 10), InlineSupport.ReferenceField.create(
                                        MethodHandles.lookup(), "getItemNode_field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode_field2_", Node.class)));
        /**
         * The raise node takes the single bit 27 of state_0_, above the generalization range that
         * ends at bit 26.
         */
        private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(
                        InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(27, 1)));
        /**
         * A separate updater object over the same state_0_ field; the generalization node gets
         * bits 8 to 26, between the promote range (3 to 7) and the raise bit (27).
         */
        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Tuple_GetItem_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final SequenceStorageNodes.ListGeneralizationNode INLINED_P_TUPLE_GENERALIZATION_NODE_ = SequenceStorageNodesFactory.ListGeneralizationNodeGen.inline(
                        InlineSupport.InlineTarget.create(SequenceStorageNodes.ListGeneralizationNode.class, STATE_0_GraalPyPrivate_Tuple_GetItem_UPDATER.subUpdater(8, 19), InlineSupport.ReferenceField.create(
                                        MethodHandles.lookup(), "pTuple_generalizationNode__field1_", Object.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pTuple_generalizationNode__field2_", Node.class)));

        /**
         * Bit set of active cases plus the packed state of the inlined helpers. It only grows,
         * because bits are added with OR and never cleared, and it is treated as constant by
         * compiled code until invalidation.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        /**
         * These reserved fields belong to the inlined helpers, which reach them through
         * ReferenceField handles by name; renaming one breaks the lookup at class load.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemNode_field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemNode_field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode_field2_;
        /**
         * Object-typed slot for the generalization helper's cached value, not a child node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object pTuple_generalizationNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pTuple_generalizationNode__field2_;
        /**
         * Created only when the native case is first taken; it stays null until then, so the fast
         * path must check it.
         */
        @Node.Child private TupleNodes.GetNativeTupleStorage native_asNativeStorage_;

        private GraalPyPrivate_Tuple_GetItemNodeGen() {
        }

        /**
         * Returns false when the index is a Long and the first argument has a type whose specific
         * case is not active yet. That sends the call to executeAndSpecialize to activate that
         * case instead of letting it run through the fallback. Example: state 0b100, a PTuple and
         * 3L gives false, so bit 0 gets added.
         */
        private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
            if (arg1Value instanceof Long) {
                if ((state_0 & 0b1) == 0 /* is-not state_0(PTuple) */ && (arg0Value instanceof PTuple)) {
                    return false;
                }
                if ((state_0 & 0b10) == 0 /* is-not state_0(PythonAbstractNativeObject) */ && (arg0Value instanceof PythonAbstractNativeObject)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // The state is read once into a local so that every test in this call sees the same
            // value even if another thread specializes meanwhile.
            int state_0 = state_0_;
            // 0x7 covers all three case bits; zero means the node has never run, so it goes
            // straight to specialization.
            if ((state_0 & 0x7) != 0) {
                // Both specific cases need a boxed long index; any other index type can only match
                // the fallback.
                if ((state_0 & 0b11) != 0 /* is-state_0(PTuple, PythonAbstractNativeObject) */ && arg1Value instanceof Long) {
                    long arg1Value_ = (long) arg1Value;
                    if ((state_0 & 0b1) != 0 /* is-state_0(PTuple) */ && arg0Value instanceof PTuple) {
                        PTuple arg0Value_ = (PTuple) arg0Value;
                        Node inliningTarget__ = this;
                        return PythonCextTupleBuiltins.GraalPyPrivate_Tuple_GetItem.doPTuple(arg0Value_, arg1Value_, inliningTarget__, INLINED_PROMOTE, INLINED_P_TUPLE_GENERALIZATION_NODE_, INLINED_SET_ITEM_NODE, INLINED_GET_ITEM_NODE, INLINED_RAISE_NODE);
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0(PythonAbstractNativeObject) */ && arg0Value instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject arg0Value_1 = (PythonAbstractNativeObject) arg0Value;
                        // The child is re-read and null-checked because the state bit alone does
                        // not prove that this thread sees the published child; if it is null the
                        // call respecializes.
                        TupleNodes.GetNativeTupleStorage asNativeStorage__ = native_asNativeStorage_;
                        if (asNativeStorage__ != null) {
                            Node inliningTarget__1 = this;
                            return PythonCextTupleBuiltins.GraalPyPrivate_Tuple_GetItem.doNative(arg0Value_1, arg1Value_, inliningTarget__1, asNativeStorage__, INLINED_PROMOTE, INLINED_SET_ITEM_NODE, INLINED_GET_ITEM_NODE, INLINED_RAISE_NODE);
                        }
                    }
                }
                // The fallback runs only when the guard confirms that no inactive specific case
                // would fit these arguments.
                if ((state_0 & 0b100) != 0 /* is-state_0(Object, Object) */ && (fallbackGuard_(state_0, arg0Value, arg1Value))) {
                    return fallback(arg0Value, arg1Value);
                }
            }
            // Specializing changes state that compiled code treats as constant, so that code must
            // be discarded before the state is changed.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Overload for callers that already have a PTuple and a primitive index. The mask 0x5
         * tests only the PTuple bit (0) and the fallback bit (2) and skips the native bit.
         */
        @Override
        public Object execute(PTuple arg0Value, long arg1Value) {
            int state_0 = state_0_;
            if ((state_0 & 0x5) != 0) {
                if ((state_0 & 0b1) != 0 /* is-state_0(PTuple) */) {
                    Node inliningTarget__ = this;
                    return PythonCextTupleBuiltins.GraalPyPrivate_Tuple_GetItem.doPTuple(arg0Value, arg1Value, inliningTarget__, INLINED_PROMOTE, INLINED_P_TUPLE_GENERALIZATION_NODE_, INLINED_SET_ITEM_NODE, INLINED_GET_ITEM_NODE, INLINED_RAISE_NODE);
                }
                if ((state_0 & 0b100) != 0 /* is-state_0(Object, Object) */ && (fallbackGuard_(state_0, arg0Value, arg1Value))) {
                    return fallback(arg0Value, arg1Value);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Tries the cases in a fixed order, PTuple first, then native object, and marks the
         * fallback for anything else, so this node never throws for unmatched types. Example: a
         * first call with a PTuple and 2L sets state to 0b1 and calls doPTuple.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                // The inlining target stays null until a case matches, and each case passes this
                // node as its target.
                Node inliningTarget__ = null;
                if (arg0Value instanceof PTuple) {
                    PTuple arg0Value_ = (PTuple) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-state_0(PTuple) */;
                    // The bit is stored before the call, so later calls, including ones that
                    // re-enter this node, take the fast path.
                    state_0_ = state_0;
                    return PythonCextTupleBuiltins.GraalPyPrivate_Tuple_GetItem.doPTuple(arg0Value_, arg1Value_, inliningTarget__, INLINED_PROMOTE, INLINED_P_TUPLE_GENERALIZATION_NODE_, INLINED_SET_ITEM_NODE, INLINED_GET_ITEM_NODE, INLINED_RAISE_NODE);
                }
                Node inliningTarget__1 = null;
                if (arg0Value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject arg0Value_1 = (PythonAbstractNativeObject) arg0Value;
                    inliningTarget__1 = this;
                    // insert adopts the new child into this node's tree before it is used.
                    TupleNodes.GetNativeTupleStorage asNativeStorage__ = insert(TupleNodesFactory.GetNativeTupleStorageNodeGen.create());
                    // A null cache would be indistinguishable from the unset state that execute
                    // tests for, so null is rejected here.
                    Objects.requireNonNull(asNativeStorage__,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the fully built child visible before the field store, so a
                    // thread that reads a non-null field never sees a partly built node.
                    VarHandle.storeStoreFence();
                    native_asNativeStorage_ = asNativeStorage__;
                    // The bit is set only after the child is stored.
                    state_0 = state_0 | 0b10 /* add-state_0(PythonAbstractNativeObject) */;
                    state_0_ = state_0;
                    return PythonCextTupleBuiltins.GraalPyPrivate_Tuple_GetItem.doNative(arg0Value_1, arg1Value_, inliningTarget__1, asNativeStorage__, INLINED_PROMOTE, INLINED_SET_ITEM_NODE, INLINED_GET_ITEM_NODE, INLINED_RAISE_NODE);
                }
            }
            // Any other combination, such as a non-long index, enables the fallback permanently.
            state_0 = state_0 | 0b100 /* add-state_0(Object, Object) */;
            state_0_ = state_0;
            return fallback(arg0Value, arg1Value);
        }

        /**
         * Always returns a fresh node with all state bits clear; NeverDefault states that the
         * result is never null.
         */
        @NeverDefault
        public static PythonCextTupleBuiltins.GraalPyPrivate_Tuple_GetItem create() {
            return new GraalPyPrivate_Tuple_GetItemNodeGen();
        }
    }

    /**
     * Factory for {@link PythonCextTupleBuiltins.PyTuple_Size}.
     * 
     * @see PythonCextTupleBuiltins.PyTuple_Size
     */
    @GeneratedBy(PythonCextTupleBuiltins.PyTuple_Size.class)
    static final class PyTuple_SizeNodeGen extends PythonCextTupleBuiltins.PyTuple_Size {

        /**
         * The inlined size node takes bits 0 to 2; this node has no cases of its own, so the whole
         * int belongs to that helper.
         */
        private static final InlineSupport.StateField STATE_0_PyTuple_Size_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PyTupleSizeNode INLINED_PY_TUPLE_SIZE_NODE_ = PyTupleSizeNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyTupleSizeNode.class, STATE_0_PyTuple_Size_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                        "pyTupleSizeNode__field1_", Node.class)));

        /**
         * Holds only the inlined size helper's state bits.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * The size helper's one child, reached by name through the ReferenceField above.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTupleSizeNode__field1_;

        private PyTuple_SizeNodeGen() {
        }

        /**
         * There is no dispatch here: every argument type is passed on to size, and the inlined
         * helper does its own type handling with the bits it owns.
         */
        @Override
        public Object execute(Object seq) {
            Node inliningTarget__ = this;
            return PythonCextTupleBuiltins.PyTuple_Size.size(seq, inliningTarget__, INLINED_PY_TUPLE_SIZE_NODE_);
        }

        /**
         * Returns a new node each time, with its helper state zeroed.
         */
        @NeverDefault
        public static PythonCextTupleBuiltins.PyTuple_Size create() {
            return new PyTuple_SizeNodeGen();
        }
    }

    /**
     * Factory for {@link PythonCextTupleBuiltins.PyTuple_GetSlice}.
     * 
     * @see PythonCextTupleBuiltins.PyTuple_GetSlice
     */
    @GeneratedBy(PythonCextTupleBuiltins.PyTuple_GetSlice.class)
    static final class PyTuple_GetSliceNodeGen extends PythonCextTupleBuiltins.PyTuple_GetSlice {

        /**
         * The inlined slice-creating helper uses bits 3 to 7; bits 0 to 2 are this node's PTuple,
         * native and fallback cases.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PySliceNew INLINED_NEW_SLICE = PySliceNewNodeGen.inline(
                        InlineSupport.InlineTarget.create(PySliceNew.class, STATE_0_UPDATER.subUpdater(3, 5)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Shared by the PTuple and native cases: whichever case runs first creates it, and the
         * other reuses it.
         */
        @Node.Child private SequenceStorageNodes.GetItemNode getItem;
        /**
         * Used only by the native case; it is null until that case is first taken.
         */
        @Node.Child private TupleNodes.GetNativeTupleStorage native_asNativeStorage_;

        private PyTuple_GetSliceNodeGen() {
        }

        /**
         * Only the sequence's type matters here; start and end are not checked, so their types
         * never decide between a specific case and the fallback.
         */
        private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value, Object arg2Value) {
            if ((state_0 & 0b1) == 0 /* is-not state_0(PTuple) */ && (arg0Value instanceof PTuple)) {
                return false;
            }
            if ((state_0 & 0b10) == 0 /* is-not state_0(PythonAbstractNativeObject) */ && (arg0Value instanceof PythonAbstractNativeObject)) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object seq, Object start, Object end) {
            int state_0 = state_0_;
            if ((state_0 & 0x7) != 0) {
                // The shared getItem child is null-checked because the bit may be visible before
                // the child.
                if ((state_0 & 0b1) != 0 /* is-state_0(PTuple) */ && seq instanceof PTuple) {
                    PTuple seq_ = (PTuple) seq;
                    SequenceStorageNodes.GetItemNode getItem_ = this.getItem;
                    if (getItem_ != null) {
                        Node inliningTarget__ = this;
                        return PythonCextTupleBuiltins.PyTuple_GetSlice.getSlice(seq_, start, end, inliningTarget__, getItem_, INLINED_NEW_SLICE);
                    }
                }
                // The native case needs both the shared getItem child and its own storage child;
                // if either is null, the call respecializes.
                if ((state_0 & 0b10) != 0 /* is-state_0(PythonAbstractNativeObject) */ && seq instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject seq_1 = (PythonAbstractNativeObject) seq;
                    SequenceStorageNodes.GetItemNode getItem_1 = this.getItem;
                    if (getItem_1 != null) {
                        TupleNodes.GetNativeTupleStorage asNativeStorage__ = native_asNativeStorage_;
                        if (asNativeStorage__ != null) {
                            Node inliningTarget__1 = this;
                            return PythonCextTupleBuiltins.PyTuple_GetSlice.doNative(seq_1, start, end, inliningTarget__1, getItem_1, INLINED_NEW_SLICE, asNativeStorage__);
                        }
                    }
                }
                // The fallback is taken only if no inactive specific case would accept seq.
                if ((state_0 & 0b100) != 0 /* is-state_0(Object, Object, Object) */ && (fallbackGuard_(state_0, seq, start, end))) {
                    return fallback(seq, start, end);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(seq, start, end);
        }

        /**
         * Same order as in the item lookup: PTuple, native, then fallback. The difference is that
         * the getItem cache is shared, so each case reuses it if present.
         */
        private Object executeAndSpecialize(Object seq, Object start, Object end) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (seq instanceof PTuple) {
                PTuple seq_ = (PTuple) seq;
                inliningTarget__ = this;
                SequenceStorageNodes.GetItemNode getItem_ = this.getItem;
                // Another case may already have created the shared child; a new one is made only
                // if none exists.
                if (getItem_ == null) {
                    getItem_ = insert(SequenceStorageNodes.GetItemNode.createForTuple());
                }
                // A null here would look like the unset state of the shared cache, so it is
                // treated as an error instead of being stored.
                if (getItem_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
                // The field is written only if it is still unset, keeping the first published
                // instance so that both cases use the same child.
                if (this.getItem == null) {
                    VarHandle.storeStoreFence();
                    this.getItem = getItem_;
                }
                state_0 = state_0 | 0b1 /* add-state_0(PTuple) */;
                state_0_ = state_0;
                return PythonCextTupleBuiltins.PyTuple_GetSlice.getSlice(seq_, start, end, inliningTarget__, getItem_, INLINED_NEW_SLICE);
            }
            Node inliningTarget__1 = null;
            if (seq instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject seq_1 = (PythonAbstractNativeObject) seq;
                inliningTarget__1 = this;
                SequenceStorageNodes.GetItemNode getItem_1 = this.getItem;
                if (getItem_1 == null) {
                    getItem_1 = insert(SequenceStorageNodes.GetItemNode.createForTuple());
                }
                if (getItem_1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
                if (this.getItem == null) {
                    VarHandle.storeStoreFence();
                    this.getItem = getItem_1;
                }
                // Unlike getItem, this child belongs to the native case alone and is created when
                // that case is activated.
                TupleNodes.GetNativeTupleStorage asNativeStorage__ = insert(TupleNodesFactory.GetNativeTupleStorageNodeGen.create());
                Objects.requireNonNull(asNativeStorage__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.native_asNativeStorage_ = asNativeStorage__;
                state_0 = state_0 | 0b10 /* add-state_0(PythonAbstractNativeObject) */;
                state_0_ = state_0;
                return PythonCextTupleBuiltins.PyTuple_GetSlice.doNative(seq_1, start, end, inliningTarget__1, getItem_1, INLINED_NEW_SLICE, asNativeStorage__);
            }
            // Any other seq type marks the fallback, including calls where start or end have
            // unexpected types; those are passed through unchanged.
            state_0 = state_0 | 0b100 /* add-state_0(Object, Object, Object) */;
            state_0_ = state_0;
            return fallback(seq, start, end);
        }

        /**
         * Returns a fresh node; the shared getItem and the native storage child start out null.
         */
        @NeverDefault
        public static PythonCextTupleBuiltins.PyTuple_GetSlice create() {
            return new PyTuple_GetSliceNodeGen();
        }
    }

    /**
     * Factory for {@link PythonCextTupleBuiltins.GraalPyPrivate_Tuple_Resize}.
     * 
     * @see PythonCextTupleBuiltins.GraalPyPrivate_Tuple_Resize
     */
    @GeneratedBy(PythonCextTupleBuiltins.GraalPyPrivate_Tuple_Resize.class)
    static final class GraalPyPrivate_Tuple_ResizeNodeGen extends PythonCextTupleBuiltins.GraalPyPrivate_Tuple_Resize {

        /**
         * Bit 0 is this node's one case. The capacity helper takes bits 1 to 11 and the length
         * setter takes bits 12 to 16.
         */
        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Tuple_Resize_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final SequenceStorageNodes.EnsureCapacityNode INLINED_ENSURE_CAPACITY_NODE_ = SequenceStorageNodesFactory.EnsureCapacityNodeGen.inline(
                        InlineSupport.InlineTarget.create(SequenceStorageNodes.EnsureCapacityNode.class, STATE_0_GraalPyPrivate_Tuple_Resize_UPDATER.subUpdater(1, 11),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "ensureCapacityNode__field1_", Node.class)));
        private static final SequenceStorageNodes.SetLenNode INLINED_SET_LEN_NODE_ = SequenceStorageNodesFactory.SetLenNodeGen.inline(
                        InlineSupport.InlineTarget.create(SequenceStorageNodes.SetLenNode.class, STATE_0_GraalPyPrivate_Tuple_Resize_UPDATER.subUpdater(12, 5),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setLenNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setLenNode__field2_", Node.class)));

        /**
         * Bit 0 marks the (PTuple, long, any) case; the higher bits belong to the two inlined
         * helpers.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * The capacity helper's child, reached by name through its ReferenceField.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node ensureCapacityNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setLenNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setLenNode__field2_;

        private GraalPyPrivate_Tuple_ResizeNodeGen() {
        }

        /**
         * One case only: the first argument must be a PTuple and the second a boxed long, while
         * the third is passed on unchecked.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // The Long test sits inside the PTuple test, so a PTuple with a non-long size still
            // respecializes and then fails there.
            if ((state_0 & 0b1) != 0 /* is-state_0(PTuple, long, Object) */ && arg0Value instanceof PTuple) {
                PTuple arg0Value_ = (PTuple) arg0Value;
                if (arg1Value instanceof Long) {
                    long arg1Value_ = (long) arg1Value;
                    Node inliningTarget__ = this;
                    return PythonCextTupleBuiltins.GraalPyPrivate_Tuple_Resize.size(arg0Value_, arg1Value_, arg2Value, inliningTarget__, INLINED_ENSURE_CAPACITY_NODE_, INLINED_SET_LEN_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * Any argument that fails the PTuple or Long check ends in
         * UnsupportedSpecializationException, and no state bit is set for it.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof PTuple) {
                PTuple arg0Value_ = (PTuple) arg0Value;
                if (arg1Value instanceof Long) {
                    long arg1Value_ = (long) arg1Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-state_0(PTuple, long, Object) */;
                    state_0_ = state_0;
                    return PythonCextTupleBuiltins.GraalPyPrivate_Tuple_Resize.size(arg0Value_, arg1Value_, arg2Value, inliningTarget__, INLINED_ENSURE_CAPACITY_NODE_, INLINED_SET_LEN_NODE_);
                }
            }
            // There is no fallback for this builtin, so unexpected types surface as this exception
            // to the caller.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Returns a new node whose state and helper children are all unset.
         */
        @NeverDefault
        public static PythonCextTupleBuiltins.GraalPyPrivate_Tuple_Resize create() {
            return new GraalPyPrivate_Tuple_ResizeNodeGen();
        }
    }

    /**
     * Factory for {@link PythonCextTupleBuiltins.PyTuple_New}.
     * 
     * @see PythonCextTupleBuiltins.PyTuple_New
     */
    @GeneratedBy(PythonCextTupleBuiltins.PyTuple_New.class)
    static final class PyTuple_NewNodeGen extends PythonCextTupleBuiltins.PyTuple_New {

        /**
         * The inlined raise node takes bit 1; bit 0 is this node's single long case.
         */
        private static final InlineSupport.StateField STATE_0_PyTuple_New_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                        InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PyTuple_New_UPDATER.subUpdater(1, 1)));

        /**
         * Bit 0 marks the long case; bit 1 belongs to the inlined raise node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Allocation child, created on first use; it is null until then.
         */
        @Node.Child private CStructAccess.AllocateNode alloc_;

        private PyTuple_NewNodeGen() {
        }

        /**
         * Only a boxed long element count is accepted. The language instance is looked up from
         * this node on every call, and is not cached in a field.
         */
        @Override
        public Object execute(Object elementsObject) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-state_0(long) */ && elementsObject instanceof Long) {
                long elementsObject_ = (long) elementsObject;
                CStructAccess.AllocateNode alloc__ = alloc_;
                // A null allocator means the case is not fully published yet, so the call
                // respecializes.
                if (alloc__ != null) {
                    Node inliningTarget__ = this;
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return PythonCextTupleBuiltins.PyTuple_New.doGeneric(elementsObject_, inliningTarget__, language__, INLINED_RAISE_NODE_, alloc__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(elementsObject);
        }

        /**
         * Declared to return PTuple because its only successful path is the doGeneric call; all
         * other input throws.
         */
        private PTuple executeAndSpecialize(Object elementsObject) {
            int state_0 = state_0_;
            PythonLanguage language__ = null;
            Node inliningTarget__ = null;
            if (elementsObject instanceof Long) {
                long elementsObject_ = (long) elementsObject;
                inliningTarget__ = this;
                language__ = PythonLanguage.get(this);
                // The allocator is created and adopted once, when the long case is first
                // activated.
                CStructAccess.AllocateNode alloc__ = insert(CStructAccessFactory.AllocateNodeGen.create());
                Objects.requireNonNull(alloc__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence ensures the allocator is fully built before it is published through
                // alloc_.
                VarHandle.storeStoreFence();
                this.alloc_ = alloc__;
                state_0 = state_0 | 0b1 /* add-state_0(long) */;
                state_0_ = state_0;
                return PythonCextTupleBuiltins.PyTuple_New.doGeneric(elementsObject_, inliningTarget__, language__, INLINED_RAISE_NODE_, alloc__);
            }
            // A non-long count, or a null count, cannot be handled and is reported as
            // UnsupportedSpecializationException.
            throw new UnsupportedSpecializationException(this, null, elementsObject);
        }

        /**
         * Returns a new node each time, with the allocator unset.
         */
        @NeverDefault
        public static PythonCextTupleBuiltins.PyTuple_New create() {
            return new PyTuple_NewNodeGen();
        }
    }
}
