/*
 * Implements the C API list functions as self-specializing Truffle nodes, one final class per
 * PythonCextListBuiltins operation, each obtained through its static create() method. Each node
 * keeps a bit set in state_0_ that records which cases it has already met. execute tries only
 * those cases. On a miss it leaves compiled code, invalidates it and calls executeAndSpecialize,
 * which turns on the matching bit, builds any cached child node and runs the case. Most nodes pair
 * a PList case with a catch-all fallback or error case; the rest reject unmatched input with
 * UnsupportedSpecializationException. Helper nodes that are inlined rather than stored as children
 * keep their state in reserved bit ranges of the same int fields and in the extra reference fields
 * declared beside them.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.PySequenceArrayWrapper;
import com.oracle.graal.python.builtins.objects.cext.capi.PySequenceArrayWrapperFactory;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.list.ListBuiltins;
import com.oracle.graal.python.builtins.objects.list.ListBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.lib.PySliceNew;
import com.oracle.graal.python.lib.PySliceNewNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.builtins.TupleNodes;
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
 * Serves only as a namespace for the node classes below; it declares no fields or methods of its
 * own, and every node class is reached through the static create() of that class.
 */
@GeneratedBy(PythonCextListBuiltins.class)
public final class PythonCextListBuiltinsFactory {

    /**
     * Chooses among three cases by the sign of a long size: negative goes to newListError, zero to
     * newEmptyList and positive to newList. The guards are disjoint, so for any Long exactly one
     * case applies. A size boxed as any other type has no case at all and fails in the slow path.
     */
    @GeneratedBy(PythonCextListBuiltins.PyList_New.class)
    static final class PyList_NewNodeGen extends PythonCextListBuiltins.PyList_New {

        /**
         * Bit 0b1 marks the negative-size case, 0b10 the zero case and 0b100 the positive case.
         * Because the field is compilation-final, compiled code treats the current bits as
         * constants, so compiled code must be invalidated before any bit is set.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        private PyList_NewNodeGen() {
        }

        @Override
        public Object execute(Object size) {
            // Reading the field once into a local keeps every check in this call on one snapshot.
            // This node has no inlined helpers sharing the int, so any non-zero value means at
            // least one case is active and state_0 != 0 is enough to enter the fast path.
            int state_0 = state_0_;
            if (state_0 != 0 && size instanceof Long) {
                long sizeLong_ = (long) size;
                // A case runs only when its bit is set and its guard holds. For example, with
                // state 0b10 and size 0L, newEmptyList is returned directly. With the same state
                // and size 3L, no test passes and the call drops to the slow path, which then adds
                // 0b100.
                if ((state_0 & 0b1) != 0 /* is-active newListError(long, Node) */ && sizeLong_ < 0L) {
                    Node node__ = (this);
                    // The node itself is passed so that newListError has a node context to work
                    // from; the negative size is handed over unchanged.
                    return PythonCextListBuiltins.PyList_New.newListError(sizeLong_, node__);
                }
                if ((state_0 & 0b10) != 0 /* is-active newEmptyList(long) */ && sizeLong_ == 0L) {
                    // The language instance is looked up through this node on every call instead
                    // of being cached in a field.
                    return PythonCextListBuiltins.PyList_New.newEmptyList(sizeLong_, PythonLanguage.get(this));
                }
                if ((state_0 & 0b100) != 0 /* is-active newList(long) */ && sizeLong_ > 0L) {
                    return PythonCextListBuiltins.PyList_New.newList(sizeLong_, PythonLanguage.get(this));
                }
            }
            // Reached when no active case matched, including the very first call, when the state
            // is still 0. Leaving compiled code and invalidating it must come before
            // executeAndSpecialize writes to the compilation-final state, or compiled code would
            // keep using stale bits.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(size);
        }

        /**
         * Slow path: it re-tests the same guards in the same order as execute, records the first
         * matching case in state_0_ and runs it. Bits are only ever added, so once a size sign has
         * been seen its case stays enabled for later calls.
         */
        private Object executeAndSpecialize(Object size) {
            int state_0 = state_0_;
            if (size instanceof Long) {
                long sizeLong_ = (long) size;
                if (sizeLong_ < 0L) {
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return PythonCextListBuiltins.PyList_New.newListError(sizeLong_, (this));
                }
                if (sizeLong_ == 0L) {
                    // The language is fetched before the bit is written, so if the lookup throws
                    // the state is left as it was.
                    PythonLanguage language = PythonLanguage.get(this);
                    this.state_0_ = state_0 = state_0 | 0b10;
                    return PythonCextListBuiltins.PyList_New.newEmptyList(sizeLong_, language);
                }
                if (sizeLong_ > 0L) {
                    PythonLanguage language = PythonLanguage.get(this);
                    this.state_0_ = state_0 = state_0 | 0b100;
                    return PythonCextListBuiltins.PyList_New.newList(sizeLong_, language);
                }
            }
            // An Integer or Double size, for example, ends here. No bit is recorded, so the next
            // call with such a value goes through the slow path again and throws again.
            throw new UnsupportedSpecializationException(this, null, size);
        }

        /**
         * Returns a fresh node with state 0, so its first execute always goes through
         * executeAndSpecialize.
         */
        @NeverDefault
        public static PythonCextListBuiltins.PyList_New create() {
            return new PyList_NewNodeGen();
        }

    }

    /**
     * Reads one element of a PList at a long index through the static doPList, which receives five
     * inlined helper nodes instead of child instances. Any other combination of argument types,
     * such as a non-list or an index boxed as Integer, goes to fallback.
     */
    @GeneratedBy(PythonCextListBuiltins.PyList_GetItem.class)
    static final class PyList_GetItemNodeGen extends PythonCextListBuiltins.PyList_GetItem {

        /**
         * Handle over state_0_. Sub-ranges of its bits are carved out below for inlined helpers
         * that keep their own state in this same field.
         */
        private static final InlineSupport.StateField STATE_0_PyList_GetItem_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * PromoteBorrowedValue keeps its state in the 5 bits starting at bit 2 of state_0_, that
         * is bits 2 through 6. Bits 0 and 1 stay reserved for this node's own two cases.
         */
        private static final PythonCextBuiltins.PromoteBorrowedValue INLINED_P_LIST_PROMOTE_NODE_ = PythonCextBuiltinsFactory.PromoteBorrowedValueNodeGen.inline(InlineSupport.InlineTarget.create(PythonCextBuiltins.PromoteBorrowedValue.class, STATE_0_PyList_GetItem_UPDATER.subUpdater(2, 5)));

        /**
         * ListGeneralizationNode takes 19 bits from bit 7, that is bits 7 through 25 of state_0_,
         * plus the two reference fields named here for its cached values.
         */
        private static final SequenceStorageNodes.ListGeneralizationNode INLINED_P_LIST_GENERALIZATION_NODE_ = SequenceStorageNodesFactory.ListGeneralizationNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.ListGeneralizationNode.class, STATE_0_PyList_GetItem_UPDATER.subUpdater(7, 19), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pList_generalizationNode__field1_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pList_generalizationNode__field2_", Node.class)));

        /**
         * A second state int is required: state_0_ already uses bits 0 to 26, and the set and get
         * helpers below need 17 plus 10 more bits, which is more than one int can hold.
         */
        private static final InlineSupport.StateField STATE_1_PyList_GetItem_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

        /**
         * SetItemScalarNode occupies bits 0 through 16 of state_1_ and uses three child slots of
         * this node.
         */
        private static final SequenceStorageNodes.SetItemScalarNode INLINED_P_LIST_SET_ITEM_NODE_ = SequenceStorageNodesFactory.SetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.SetItemScalarNode.class, STATE_1_PyList_GetItem_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pList_setItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pList_setItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pList_setItemNode__field3_", Node.class)));

        /**
         * GetItemScalarNode follows at bits 17 through 26 of state_1_. The two ranges must not
         * overlap, since both helpers update the same int.
         */
        private static final SequenceStorageNodes.GetItemScalarNode INLINED_P_LIST_GET_ITEM_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, STATE_1_PyList_GetItem_UPDATER.subUpdater(17, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pList_getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pList_getItemNode__field2_", Node.class)));

        /**
         * PRaiseNode needs only one bit, bit 26 of state_0_, directly after the generalization
         * range.
         */
        private static final PRaiseNode INLINED_P_LIST_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PyList_GetItem_UPDATER.subUpdater(26, 1)));

        /**
         * Only the low two bits belong to this node: 0b1 for doPList and 0b10 for fallback. All
         * higher bits of state_0_ and all of state_1_ belong to the inlined helpers, which access
         * them through the handles above.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        /**
         * Storage slots owned by the inlined helpers. This node does not read them itself; it
         * passes itself as inliningTarget, and the helpers reach the slots through the reference
         * fields named in their InlineTarget.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object pList_generalizationNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pList_generalizationNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pList_setItemNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pList_setItemNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pList_setItemNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pList_getItemNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pList_getItemNode__field2_;

        private PyList_GetItemNodeGen() {
        }

        @Override
        public Object execute(Object list, Object index) {
            int state_0 = state_0_;
            // Masking with 0b11 isolates this node's own case bits from the helper bits stored in
            // the same int, so helper state alone never makes the fast path look active.
            if ((state_0 & 0b11) != 0 /* is-active doPList(PList, long, Node, PromoteBorrowedValue, ListGeneralizationNode, SetItemScalarNode, GetItemScalarNode, PRaiseNode) || fallback(Object, Object) */) {
                if ((state_0 & 0b1) != 0 /* is-active doPList(PList, long, Node, PromoteBorrowedValue, ListGeneralizationNode, SetItemScalarNode, GetItemScalarNode, PRaiseNode) */) {
                    if (list instanceof PList) {
                        PList list0_ = (PList) list;
                        if (index instanceof Long) {
                            long indexLong0_ = (long) index;
                            // The node itself serves as inlining target: the static inlined
                            // helpers locate their state bits and child slots through it.
                            Node inliningTarget = (this);
                            return PythonCextListBuiltins.PyList_GetItem.doPList(list0_, indexLong0_, inliningTarget, INLINED_P_LIST_PROMOTE_NODE_, INLINED_P_LIST_GENERALIZATION_NODE_, INLINED_P_LIST_SET_ITEM_NODE_, INLINED_P_LIST_GET_ITEM_NODE_, INLINED_P_LIST_RAISE_NODE_);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active fallback(Object, Object) */) {
                    // fallback is used only after fallbackGuard_ confirms that the input is not
                    // one the doPList case should handle.
                    if (fallbackGuard_(state_0, list, index)) {
                        return fallback(list, index);
                    }
                }
            }
            // Neither active case matched; compiled code is invalidated before the slow path may
            // change the compilation-final state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(list, index);
        }

        /**
         * A PList with a Long index activates doPList; every other input activates fallback. For
         * example, list=PList with index=Integer 0 is not a Long, so 0b10 is set and fallback
         * runs. If a later call brings a Long index, execute skips the inactive doPList, the guard
         * rejects fallback, and this method adds 0b1.
         */
        private Object executeAndSpecialize(Object list, Object index) {
            int state_0 = state_0_;
            if (list instanceof PList) {
                PList list0_ = (PList) list;
                if (index instanceof Long) {
                    long indexLong0_ = (long) index;
                    Node inliningTarget = (this);
                    // The bit is written before doPList runs, so it stays set even if doPList
                    // throws for an index out of range or for some other reason.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return PythonCextListBuiltins.PyList_GetItem.doPList(list0_, indexLong0_, inliningTarget, INLINED_P_LIST_PROMOTE_NODE_, INLINED_P_LIST_GENERALIZATION_NODE_, INLINED_P_LIST_SET_ITEM_NODE_, INLINED_P_LIST_GET_ITEM_NODE_, INLINED_P_LIST_RAISE_NODE_);
                }
            }
            this.state_0_ = state_0 = state_0 | 0b10;
            return fallback(list, index);
        }

        /**
         * Keeps fallback from taking inputs that doPList would accept while doPList is still
         * inactive. Once its bit is set, such inputs were already caught earlier in execute, so
         * the guard returns true without testing the types again.
         */
        private boolean fallbackGuard_(int state_0, Object list, Object index) {
            if ((state_0 & 0b1) == 0 /* is-not doPList(PList, long, Node, PromoteBorrowedValue, ListGeneralizationNode, SetItemScalarNode, GetItemScalarNode, PRaiseNode) && isAnyPListLong(PList, long) */) {
                if (list instanceof PList && index instanceof Long) {
                    return false;
                }
            }
            return true;
        }

        @NeverDefault
        public static PythonCextListBuiltins.PyList_GetItem create() {
            return new PyList_GetItemNodeGen();
        }

    }

    /**
     * Passes a PList and the item to append together with a cached ListNodes.AppendNode created on
     * first use. A list argument of any other type goes to fallback.
     */
    @GeneratedBy(PythonCextListBuiltins.PyList_Append.class)
    static final class PyList_AppendNodeGen extends PythonCextListBuiltins.PyList_Append {

        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Cached child created and adopted in executeAndSpecialize. Null means the append case has
         * not been set up yet, which execute checks before using it.
         */
        @Node.Child private ListNodes.AppendNode append_appendNode_;

        private PyList_AppendNodeGen() {
        }

        @Override
        public Object execute(Object list, Object item) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0 /* is-active append(PList, Object, AppendNode) || fallback(Object, Object) */) {
                if ((state_0 & 0b1) != 0 /* is-active append(PList, Object, AppendNode) */) {
                    if (list instanceof PList) {
                        PList list0_ = (PList) list;
                        // The child is read into a local once and used only if it has already been
                        // published; a null value lets the call fall through to the remaining
                        // checks.
                        ListNodes.AppendNode appendNode_ = this.append_appendNode_;
                        if (appendNode_ != null) {
                            return append(list0_, item, appendNode_);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active fallback(Object, Object) */) {
                    if (fallbackGuard_(state_0, list, item)) {
                        return fallback(list, item);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(list, item);
        }

        /**
         * Declared to return int, so append and fallback here must both yield values assignable to
         * int; execute boxes the result into Object. The parameters carry different names than in
         * execute but receive the same values.
         */
        private int executeAndSpecialize(Object listObj, Object objectObj) {
            int state_0 = state_0_;
            if (listObj instanceof PList) {
                PList list0_ = (PList) listObj;
                // insert adopts the new AppendNode as a child of this node, so it is part of the
                // tree before the field points to it.
                ListNodes.AppendNode append0 = (super.insert(ListNodes.AppendNode.create()));
                // The cached value must be non-null because execute treats a null field as "not
                // yet initialized"; a null stored here would keep the append case from ever
                // running on the fast path.
                Objects.requireNonNull(append0, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence keeps the child's construction ordered before the field write, so a
                // thread that sees the reference also sees a fully built node. The field is
                // likewise written before the state bit.
                VarHandle.storeStoreFence();
                this.append_appendNode_ = append0;
                this.state_0_ = state_0 = state_0 | 0b1;
                return append(list0_, objectObj, append0);
            }
            {
                // Anything that is not a PList, including null, activates fallback; the braces
                // only scope this branch.
                this.state_0_ = state_0 = state_0 | 0b10;
                return fallback(listObj, objectObj);
            }
        }

        /**
         * Same rule as in the other nodes: while append is inactive, a PList must not be swallowed
         * by fallback, so the guard sends it to the slow path instead.
         */
        private boolean fallbackGuard_(int state_0, Object list, Object item) {
            if ((state_0 & 0b1) == 0 /* is-not append(PList, Object, AppendNode) && isAnyPList(PList) */) {
                if (list instanceof PList) {
                    return false;
                }
            }
            return true;
        }

        @NeverDefault
        public static PythonCextListBuiltins.PyList_Append create() {
            return new PyList_AppendNodeGen();
        }

    }

    /**
     * Passes a PList and a cached TupleNodes.ConstructTupleNode to the case method, which is named
     * append here. A list argument that is not a PList goes to fallback.
     */
    @GeneratedBy(PythonCextListBuiltins.PyList_AsTuple.class)
    static final class PyList_AsTupleNodeGen extends PythonCextListBuiltins.PyList_AsTuple {

        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Lazily created ConstructTupleNode child; null until the PList case has been activated
         * once.
         */
        @Node.Child private TupleNodes.ConstructTupleNode append_constructTupleNode_;

        private PyList_AsTupleNodeGen() {
        }

        @Override
        public Object execute(Object list) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0 /* is-active append(PList, ConstructTupleNode) || fallback(Object) */) {
                if ((state_0 & 0b1) != 0 /* is-active append(PList, ConstructTupleNode) */) {
                    if (list instanceof PList) {
                        PList list0_ = (PList) list;
                        TupleNodes.ConstructTupleNode constructTupleNode_ = this.append_constructTupleNode_;
                        if (constructTupleNode_ != null) {
                            return append(list0_, constructTupleNode_);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active fallback(Object) */) {
                    if (fallbackGuard_(state_0, list)) {
                        return fallback(list);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(list);
        }

        /**
         * Creates and adopts the tuple node, publishes it after the fence, and only then sets 0b1,
         * so execute never sees the bit paired with an unfinished child.
         */
        private Object executeAndSpecialize(Object listObj) {
            int state_0 = state_0_;
            if (listObj instanceof PList) {
                PList list0_ = (PList) listObj;
                TupleNodes.ConstructTupleNode constructTupleNode__0 = (super.insert(TupleNodes.ConstructTupleNode.create()));
                Objects.requireNonNull(constructTupleNode__0, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.append_constructTupleNode_ = constructTupleNode__0;
                this.state_0_ = state_0 = state_0 | 0b1;
                return append(list0_, constructTupleNode__0);
            }
            {
                // Any non-PList input, for example null or a tuple object, turns on 0b10 and is
                // passed unchanged to fallback.
                this.state_0_ = state_0 = state_0 | 0b10;
                return fallback(listObj);
            }
        }

        private boolean fallbackGuard_(int state_0, Object list) {
            if ((state_0 & 0b1) == 0 /* is-not append(PList, ConstructTupleNode) && isAnyPList(PList) */) {
                if (list instanceof PList) {
                    return false;
                }
            }
            return true;
        }

        @NeverDefault
        public static PythonCextListBuiltins.PyList_AsTuple create() {
            return new PyList_AsTupleNodeGen();
        }

    }

    /**
     * Handles a PList by calling getSlice with the raw start and stop objects, a cached
     * ListBuiltins.GetItemNode and an inlined PySliceNew. start and stop are not type-checked
     * here; any objects pass through to getSlice.
     */
    @GeneratedBy(PythonCextListBuiltins.PyList_GetSlice.class)
    static final class PyList_GetSliceNodeGen extends PythonCextListBuiltins.PyList_GetSlice {

        private static final InlineSupport.StateField STATE_0_PyList_GetSlice_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * PySliceNew keeps its state in bits 2 through 6 of state_0_, above the two case bits 0b1
         * and 0b10.
         */
        private static final PySliceNew INLINED_GET_SLICE_SLICE_NODE_ = PySliceNewNodeGen.inline(InlineSupport.InlineTarget.create(PySliceNew.class, STATE_0_PyList_GetSlice_UPDATER.subUpdater(2, 5)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Cached GetItemNode child. It is created through ListBuiltinsFactory when the PList case
         * is first taken.
         */
        @Node.Child private ListBuiltins.GetItemNode getSlice_getItemNode_;

        private PyList_GetSliceNodeGen() {
        }

        @Override
        public Object execute(Object list, Object start, Object stop) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0 /* is-active getSlice(PList, Object, Object, Node, GetItemNode, PySliceNew) || fallback(Object, Object, Object) */) {
                if ((state_0 & 0b1) != 0 /* is-active getSlice(PList, Object, Object, Node, GetItemNode, PySliceNew) */) {
                    if (list instanceof PList) {
                        PList list0_ = (PList) list;
                        ListBuiltins.GetItemNode getItemNode_ = this.getSlice_getItemNode_;
                        if (getItemNode_ != null) {
                            // The node passes itself as inlining target so that the shared static
                            // PySliceNew instance can reach its state bits in this node's
                            // state_0_.
                            Node inliningTarget = (this);
                            return getSlice(list0_, start, stop, inliningTarget, getItemNode_, INLINED_GET_SLICE_SLICE_NODE_);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active fallback(Object, Object, Object) */) {
                    if (fallbackGuard_(state_0, list, start, stop)) {
                        return fallback(list, start, stop);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(list, start, stop);
        }

        /**
         * Only the type of list decides the case; start and stop never influence which bit is set.
         * A PList with any bounds activates getSlice, and everything else activates fallback.
         */
        private Object executeAndSpecialize(Object list, Object start, Object stop) {
            int state_0 = state_0_;
            if (list instanceof PList) {
                PList list0_ = (PList) list;
                Node inliningTarget = (this);
                ListBuiltins.GetItemNode getItemNode__0 = (super.insert(ListBuiltinsFactory.GetItemNodeFactory.create()));
                Objects.requireNonNull(getItemNode__0, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getSlice_getItemNode_ = getItemNode__0;
                this.state_0_ = state_0 = state_0 | 0b1;
                return getSlice(list0_, start, stop, inliningTarget, getItemNode__0, INLINED_GET_SLICE_SLICE_NODE_);
            }
            this.state_0_ = state_0 = state_0 | 0b10;
            return fallback(list, start, stop);
        }

        /**
         * Rejects fallback for PList inputs only while getSlice is inactive, so that the first
         * PList call activates the proper case.
         */
        private boolean fallbackGuard_(int state_0, Object list, Object start, Object stop) {
            if ((state_0 & 0b1) == 0 /* is-not getSlice(PList, Object, Object, Node, GetItemNode, PySliceNew) && isAnyPList(PList) */) {
                if (list instanceof PList) {
                    return false;
                }
            }
            return true;
        }

        @NeverDefault
        public static PythonCextListBuiltins.PyList_GetSlice create() {
            return new PyList_GetSliceNodeGen();
        }

    }

    /**
     * Same dispatch as the slice read above, but with a value argument and a cached
     * ListBuiltins.SetSubscriptNode. The case method is the static getSlice of PyList_SetSlice,
     * and it receives start, stop and value unchecked.
     */
    @GeneratedBy(PythonCextListBuiltins.PyList_SetSlice.class)
    static final class PyList_SetSliceNodeGen extends PythonCextListBuiltins.PyList_SetSlice {

        private static final InlineSupport.StateField STATE_0_PyList_SetSlice_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * As in the slice read node, the inlined PySliceNew uses bits 2 through 6 of this node's
         * own state_0_. The static instance is shared by all nodes of this class, and each node
         * keeps its own state.
         */
        private static final PySliceNew INLINED_GET_SLICE_SLICE_NODE_ = PySliceNewNodeGen.inline(InlineSupport.InlineTarget.create(PySliceNew.class, STATE_0_PyList_SetSlice_UPDATER.subUpdater(2, 5)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * SetSubscriptNode child created on the first PList call and read by the fast path only
         * when non-null.
         */
        @Node.Child private ListBuiltins.SetSubscriptNode getSlice_setItemNode_;

        private PyList_SetSliceNodeGen() {
        }

        @Override
        public Object execute(Object list, Object start, Object stop, Object value) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0 /* is-active getSlice(PList, Object, Object, Object, Node, SetSubscriptNode, PySliceNew) || fallback(Object, Object, Object, Object) */) {
                if ((state_0 & 0b1) != 0 /* is-active getSlice(PList, Object, Object, Object, Node, SetSubscriptNode, PySliceNew) */) {
                    if (list instanceof PList) {
                        PList list0_ = (PList) list;
                        ListBuiltins.SetSubscriptNode setItemNode_ = this.getSlice_setItemNode_;
                        if (setItemNode_ != null) {
                            Node inliningTarget = (this);
                            return PythonCextListBuiltins.PyList_SetSlice.getSlice(list0_, start, stop, value, inliningTarget, setItemNode_, INLINED_GET_SLICE_SLICE_NODE_);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active fallback(Object, Object, Object, Object) */) {
                    if (fallbackGuard_(state_0, list, start, stop, value)) {
                        return fallback(list, start, stop, value);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(list, start, stop, value);
        }

        /**
         * Returns int, so the static getSlice and fallback used here must both produce
         * int-compatible results; execute boxes them.
         */
        private int executeAndSpecialize(Object list, Object start, Object stop, Object value) {
            int state_0 = state_0_;
            if (list instanceof PList) {
                PList list0_ = (PList) list;
                Node inliningTarget = (this);
                ListBuiltins.SetSubscriptNode setItemNode__0 = (super.insert(ListBuiltinsFactory.SetSubscriptNodeFactory.create()));
                Objects.requireNonNull(setItemNode__0, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getSlice_setItemNode_ = setItemNode__0;
                this.state_0_ = state_0 = state_0 | 0b1;
                return PythonCextListBuiltins.PyList_SetSlice.getSlice(list0_, start, stop, value, inliningTarget, setItemNode__0, INLINED_GET_SLICE_SLICE_NODE_);
            }
            this.state_0_ = state_0 = state_0 | 0b10;
            return fallback(list, start, stop, value);
        }

        private boolean fallbackGuard_(int state_0, Object list, Object start, Object stop, Object value) {
            if ((state_0 & 0b1) == 0 /* is-not getSlice(PList, Object, Object, Object, Node, SetSubscriptNode, PySliceNew) && isAnyPList(PList) */) {
                if (list instanceof PList) {
                    return false;
                }
            }
            return true;
        }

        @NeverDefault
        public static PythonCextListBuiltins.PyList_SetSlice create() {
            return new PyList_SetSliceNodeGen();
        }

    }

    /**
     * Passes a PList and the iterable to extend together with a cached
     * ListBuiltins.ListExtendNode. The iterable itself is never checked by this node.
     */
    @GeneratedBy(PythonCextListBuiltins._PyList_Extend.class)
    static final class _PyList_ExtendNodeGen extends PythonCextListBuiltins._PyList_Extend {

        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Extend helper child; stays null until the first PList call reaches executeAndSpecialize.
         */
        @Node.Child private ListBuiltins.ListExtendNode extend_extendNode_;

        private _PyList_ExtendNodeGen() {
        }

        @Override
        public Object execute(Object list, Object iterable) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0 /* is-active extend(PList, Object, ListExtendNode) || fallback(Object, Object) */) {
                if ((state_0 & 0b1) != 0 /* is-active extend(PList, Object, ListExtendNode) */) {
                    if (list instanceof PList) {
                        PList list0_ = (PList) list;
                        ListBuiltins.ListExtendNode extendNode_ = this.extend_extendNode_;
                        if (extendNode_ != null) {
                            return extend(list0_, iterable, extendNode_);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active fallback(Object, Object) */) {
                    if (fallbackGuard_(state_0, list, iterable)) {
                        return fallback(list, iterable);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(list, iterable);
        }

        /**
         * A PList of any content activates extend; otherwise 0b10 is set and fallback receives
         * both arguments unchanged.
         */
        private Object executeAndSpecialize(Object listObj, Object iterableObj) {
            int state_0 = state_0_;
            if (listObj instanceof PList) {
                PList list0_ = (PList) listObj;
                ListBuiltins.ListExtendNode extendNode__0 = (super.insert(ListBuiltins.ListExtendNode.create()));
                Objects.requireNonNull(extendNode__0, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.extend_extendNode_ = extendNode__0;
                this.state_0_ = state_0 = state_0 | 0b1;
                return extend(list0_, iterableObj, extendNode__0);
            }
            {
                this.state_0_ = state_0 = state_0 | 0b10;
                return fallback(listObj, iterableObj);
            }
        }

        /**
         * The iterable plays no part in the guard; only whether list is a PList and whether extend
         * is active are tested.
         */
        private boolean fallbackGuard_(int state_0, Object list, Object iterable) {
            if ((state_0 & 0b1) == 0 /* is-not extend(PList, Object, ListExtendNode) && isAnyPList(PList) */) {
                if (list instanceof PList) {
                    return false;
                }
            }
            return true;
        }

        @NeverDefault
        public static PythonCextListBuiltins._PyList_Extend create() {
            return new _PyList_ExtendNodeGen();
        }

    }

    /**
     * Holds no cached child; a PList goes to the static size method and anything else to fallback,
     * so only the two case bits are stored.
     */
    @GeneratedBy(PythonCextListBuiltins.PyList_Size.class)
    static final class PyList_SizeNodeGen extends PythonCextListBuiltins.PyList_Size {

        @CompilerDirectives.CompilationFinal private int state_0_;

        private PyList_SizeNodeGen() {
        }

        @Override
        public Object execute(Object list) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0 /* is-active size(PList) || fallback(Object) */) {
                if ((state_0 & 0b1) != 0 /* is-active size(PList) */) {
                    if (list instanceof PList) {
                        PList list0_ = (PList) list;
                        return PythonCextListBuiltins.PyList_Size.size(list0_);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active fallback(Object) */) {
                    if (fallbackGuard_(state_0, list)) {
                        return fallback(list);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(list);
        }

        /**
         * Returns int, so size and fallback must produce int-compatible values. A PList sets 0b1
         * and the result of size is returned directly, boxed by execute.
         */
        private int executeAndSpecialize(Object listObj) {
            int state_0 = state_0_;
            if (listObj instanceof PList) {
                PList list0_ = (PList) listObj;
                this.state_0_ = state_0 = state_0 | 0b1;
                return PythonCextListBuiltins.PyList_Size.size(list0_);
            }
            {
                this.state_0_ = state_0 = state_0 | 0b10;
                return fallback(listObj);
            }
        }

        private boolean fallbackGuard_(int state_0, Object list) {
            if ((state_0 & 0b1) == 0 /* is-not size(PList) && isAnyPList(PList) */) {
                if (list instanceof PList) {
                    return false;
                }
            }
            return true;
        }

        @NeverDefault
        public static PythonCextListBuiltins.PyList_Size create() {
            return new PyList_SizeNodeGen();
        }

    }

    /**
     * Passes a PList to the static case method, named append here, together with a cached
     * ListBuiltins.ListSortNode. A list argument that is not a PList goes to fallback.
     */
    @GeneratedBy(PythonCextListBuiltins.PyList_Sort.class)
    static final class PyList_SortNodeGen extends PythonCextListBuiltins.PyList_Sort {

        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * ListSortNode child created once on the first PList call; the fast path uses it only
         * after it has been published.
         */
        @Node.Child private ListBuiltins.ListSortNode append_sortNode_;

        private PyList_SortNodeGen() {
        }

        @Override
        public Object execute(Object list) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0 /* is-active append(PList, ListSortNode) || fallback(Object) */) {
                if ((state_0 & 0b1) != 0 /* is-active append(PList, ListSortNode) */) {
                    if (list instanceof PList) {
                        PList list0_ = (PList) list;
                        ListBuiltins.ListSortNode sortNode_ = this.append_sortNode_;
                        if (sortNode_ != null) {
                            return PythonCextListBuiltins.PyList_Sort.append(list0_, sortNode_);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active fallback(Object) */) {
                    if (fallbackGuard_(state_0, list)) {
                        return fallback(list);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(list);
        }

        /**
         * Same order as the other nodes: create and adopt the child, check it is non-null, fence,
         * store it, set 0b1, then run the case.
         */
        private int executeAndSpecialize(Object listObj) {
            int state_0 = state_0_;
            if (listObj instanceof PList) {
                PList list0_ = (PList) listObj;
                ListBuiltins.ListSortNode sortNode__0 = (super.insert(ListBuiltins.ListSortNode.create()));
                Objects.requireNonNull(sortNode__0, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.append_sortNode_ = sortNode__0;
                this.state_0_ = state_0 = state_0 | 0b1;
                return PythonCextListBuiltins.PyList_Sort.append(list0_, sortNode__0);
            }
            {
                this.state_0_ = state_0 = state_0 | 0b10;
                return fallback(listObj);
            }
        }

        private boolean fallbackGuard_(int state_0, Object list) {
            if ((state_0 & 0b1) == 0 /* is-not append(PList, ListSortNode) && isAnyPList(PList) */) {
                if (list instanceof PList) {
                    return false;
                }
            }
            return true;
        }

        @NeverDefault
        public static PythonCextListBuiltins.PyList_Sort create() {
            return new PyList_SortNodeGen();
        }

    }

    /**
     * Passes a PList, the index and the item to the static insert with a cached
     * ListBuiltins.ListInsertNode. index and item are forwarded without any type check.
     */
    @GeneratedBy(PythonCextListBuiltins.PyList_Insert.class)
    static final class PyList_InsertNodeGen extends PythonCextListBuiltins.PyList_Insert {

        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * ListInsertNode child created through ListBuiltinsFactory when the PList case is first
         * taken.
         */
        @Node.Child private ListBuiltins.ListInsertNode insert_insertNode_;

        private PyList_InsertNodeGen() {
        }

        @Override
        public Object execute(Object list, Object index, Object item) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0 /* is-active insert(PList, Object, Object, ListInsertNode) || fallback(Object, Object, Object) */) {
                if ((state_0 & 0b1) != 0 /* is-active insert(PList, Object, Object, ListInsertNode) */) {
                    if (list instanceof PList) {
                        PList list0_ = (PList) list;
                        ListBuiltins.ListInsertNode insertNode_ = this.insert_insertNode_;
                        if (insertNode_ != null) {
                            return PythonCextListBuiltins.PyList_Insert.insert(list0_, index, item, insertNode_);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active fallback(Object, Object, Object) */) {
                    if (fallbackGuard_(state_0, list, index, item)) {
                        return fallback(list, index, item);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(list, index, item);
        }

        /**
         * Returns int, so both reachable calls must produce int-compatible values. Only the type
         * of list is tested; for example, a PList with index "a" still activates insert.
         */
        private int executeAndSpecialize(Object list, Object index, Object item) {
            int state_0 = state_0_;
            if (list instanceof PList) {
                PList list0_ = (PList) list;
                ListBuiltins.ListInsertNode insertNode__0 = (super.insert(ListBuiltinsFactory.ListInsertNodeFactory.create()));
                Objects.requireNonNull(insertNode__0, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.insert_insertNode_ = insertNode__0;
                this.state_0_ = state_0 = state_0 | 0b1;
                return PythonCextListBuiltins.PyList_Insert.insert(list0_, index, item, insertNode__0);
            }
            this.state_0_ = state_0 = state_0 | 0b10;
            return fallback(list, index, item);
        }

        private boolean fallbackGuard_(int state_0, Object list, Object index, Object item) {
            if ((state_0 & 0b1) == 0 /* is-not insert(PList, Object, Object, ListInsertNode) && isAnyPList(PList) */) {
                if (list instanceof PList) {
                    return false;
                }
            }
            return true;
        }

        @NeverDefault
        public static PythonCextListBuiltins.PyList_Insert create() {
            return new PyList_InsertNodeGen();
        }

    }

    /**
     * A PList goes to the static reverse with a cached ListBuiltins.ListReverseNode. Any other
     * input goes to the static error method, which also receives this node, instead of to an
     * inherited fallback.
     */
    @GeneratedBy(PythonCextListBuiltins.PyList_Reverse.class)
    static final class PyList_ReverseNodeGen extends PythonCextListBuiltins.PyList_Reverse {

        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * ListReverseNode child created on the first PList call.
         */
        @Node.Child private ListBuiltins.ListReverseNode reverse_reverseNode_;

        private PyList_ReverseNodeGen() {
        }

        @Override
        public Object execute(Object list) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0 /* is-active reverse(PList, ListReverseNode) || error(Object, Node) */) {
                if ((state_0 & 0b1) != 0 /* is-active reverse(PList, ListReverseNode) */) {
                    if (list instanceof PList) {
                        PList list0_ = (PList) list;
                        ListBuiltins.ListReverseNode reverseNode_ = this.reverse_reverseNode_;
                        if (reverseNode_ != null) {
                            return PythonCextListBuiltins.PyList_Reverse.reverse(list0_, reverseNode_);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active error(Object, Node) */) {
                    // The node is bound before the guard is checked; it is simply this node,
                    // passed on to error.
                    Node node__ = (this);
                    if (fallbackGuard_(state_0, list)) {
                        return PythonCextListBuiltins.PyList_Reverse.error(list, node__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(list);
        }

        /**
         * Returns int, so reverse and error must both produce int-compatible values. A non-PList
         * input sets 0b10 and calls error with the same node argument that the fast path uses.
         */
        private int executeAndSpecialize(Object listObj) {
            int state_0 = state_0_;
            if (listObj instanceof PList) {
                PList list0_ = (PList) listObj;
                ListBuiltins.ListReverseNode reverseNode__0 = (super.insert(ListBuiltinsFactory.ListReverseNodeFactory.create()));
                Objects.requireNonNull(reverseNode__0, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.reverse_reverseNode_ = reverseNode__0;
                this.state_0_ = state_0 = state_0 | 0b1;
                return PythonCextListBuiltins.PyList_Reverse.reverse(list0_, reverseNode__0);
            }
            {
                // node__ ends up as this node, the same value the fast path passes.
                Node node__ = null;
                node__ = (this);
                this.state_0_ = state_0 = state_0 | 0b10;
                return PythonCextListBuiltins.PyList_Reverse.error(listObj, node__);
            }
        }

        /**
         * Prevents error from handling a PList while the reverse case is still inactive, so the
         * first PList call activates reverse instead.
         */
        private boolean fallbackGuard_(int state_0, Object list) {
            if ((state_0 & 0b1) == 0 /* is-not reverse(PList, ListReverseNode) && isAnyPList(PList) */) {
                if (list instanceof PList) {
                    return false;
                }
            }
            return true;
        }

        @NeverDefault
        public static PythonCextListBuiltins.PyList_Reverse create() {
            return new PyList_ReverseNodeGen();
        }

    }

    /**
     * Only a PList is accepted. It is passed with value to doGeneric along with a cached
     * CStructAccess.WritePointerNode and an inlined XDecRefPointerNode. Any other list object
     * throws UnsupportedSpecializationException without changing the state, so every such call
     * repeats the slow path.
     */
    @GeneratedBy(PythonCextListBuiltins.GraalPyPrivate_List_ClearManagedOrGetItems.class)
    static final class GraalPyPrivate_List_ClearManagedOrGetItemsNodeGen extends PythonCextListBuiltins.GraalPyPrivate_List_ClearManagedOrGetItems {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_List_ClearManagedOrGetItems_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * XDecRefPointerNode keeps its state in bits 1 through 10 of state_0_ and uses nine child
         * slots of this node. Bit 0 is the only case bit, because this node has a single case.
         */
        private static final CExtNodes.XDecRefPointerNode INLINED_X_DEC_REF_POINTER_NODE_ = CExtNodesFactory.XDecRefPointerNodeGen.inline(InlineSupport.InlineTarget.create(CExtNodes.XDecRefPointerNode.class, STATE_0_GraalPyPrivate_List_ClearManagedOrGetItems_UPDATER.subUpdater(1, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xDecRefPointerNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xDecRefPointerNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xDecRefPointerNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xDecRefPointerNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xDecRefPointerNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xDecRefPointerNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xDecRefPointerNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xDecRefPointerNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xDecRefPointerNode__field9_", Node.class)));

        /**
         * Bit 0b1 marks doGeneric as active; the higher bits belong to the inlined
         * XDecRefPointerNode.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Cached pointer writer; null until doGeneric has been activated.
         */
        @Node.Child private CStructAccess.WritePointerNode writePointerNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node xDecRefPointerNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node xDecRefPointerNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node xDecRefPointerNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node xDecRefPointerNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node xDecRefPointerNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node xDecRefPointerNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node xDecRefPointerNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node xDecRefPointerNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node xDecRefPointerNode__field9_;

        private GraalPyPrivate_List_ClearManagedOrGetItemsNodeGen() {
        }

        @Override
        public Object execute(Object list, Object value) {
            int state_0 = state_0_;
            // Only 0b1 is tested because there is no second case; if the bit is set but
            // writePointerNode_ is still null, the call goes to the slow path.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(PList, Object, Node, WritePointerNode, XDecRefPointerNode) */) {
                if (list instanceof PList) {
                    PList list0_ = (PList) list;
                    CStructAccess.WritePointerNode writePointerNode_ = this.writePointerNode_;
                    if (writePointerNode_ != null) {
                        Node inliningTarget = (this);
                        return PythonCextListBuiltins.GraalPyPrivate_List_ClearManagedOrGetItems.doGeneric(list0_, value, inliningTarget, writePointerNode_, INLINED_X_DEC_REF_POINTER_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(list, value);
        }

        /**
         * Declared long, so doGeneric here must return a long-compatible value; execute boxes it
         * into Object.
         */
        private long executeAndSpecialize(Object list, Object value) {
            int state_0 = state_0_;
            if (list instanceof PList) {
                PList list0_ = (PList) list;
                Node inliningTarget = (this);
                CStructAccess.WritePointerNode writePointerNode__ = (super.insert(CStructAccessFactory.WritePointerNodeGen.create()));
                Objects.requireNonNull(writePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writePointerNode_ = writePointerNode__;
                this.state_0_ = state_0 = state_0 | 0b1;
                return PythonCextListBuiltins.GraalPyPrivate_List_ClearManagedOrGetItems.doGeneric(list0_, value, inliningTarget, writePointerNode__, INLINED_X_DEC_REF_POINTER_NODE_);
            }
            // Reached for any list argument that is not a PList, including null; no bit is
            // recorded.
            throw new UnsupportedSpecializationException(this, null, list, value);
        }

        @NeverDefault
        public static PythonCextListBuiltins.GraalPyPrivate_List_ClearManagedOrGetItems create() {
            return new GraalPyPrivate_List_ClearManagedOrGetItemsNodeGen();
        }

    }

    /**
     * A PList goes to doGeneric with a cached WritePointerNode and an inlined ToNativeStorageNode.
     * PNone goes to the two-argument doGeneric overload. Every other input throws
     * UnsupportedSpecializationException.
     */
    @GeneratedBy(PythonCextListBuiltins.GraalPyPrivate_List_TryGetItems.class)
    static final class GraalPyPrivate_List_TryGetItemsNodeGen extends PythonCextListBuiltins.GraalPyPrivate_List_TryGetItems {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_List_TryGetItems_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * ToNativeStorageNode keeps its state in bits 2 through 6 of state_0_ and uses three child
         * slots. Bits 0 and 1 are the case bits for the PList and PNone cases.
         */
        private static final PySequenceArrayWrapper.ToNativeStorageNode INLINED_GENERIC0_TO_NATIVE_STORAGE_NODE_ = PySequenceArrayWrapperFactory.ToNativeStorageNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceArrayWrapper.ToNativeStorageNode.class, STATE_0_GraalPyPrivate_List_TryGetItems_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic0_toNativeStorageNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic0_toNativeStorageNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic0_toNativeStorageNode__field3_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        /**
         * Pointer writer used only by the PList case; null until that case has been activated.
         */
        @Node.Child private CStructAccess.WritePointerNode generic0_writePointerNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic0_toNativeStorageNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic0_toNativeStorageNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic0_toNativeStorageNode__field3_;

        private GraalPyPrivate_List_TryGetItemsNodeGen() {
        }

        @Override
        public Object execute(Object list, Object pointer) {
            int state_0 = state_0_;
            // The mask 0b11 covers both case bits; the inlined storage helper's bits in the same
            // int are ignored here.
            if ((state_0 & 0b11) != 0 /* is-active doGeneric(PList, Object, Node, WritePointerNode, ToNativeStorageNode) || doGeneric(PNone, Object) */) {
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(PList, Object, Node, WritePointerNode, ToNativeStorageNode) */) {
                    if (list instanceof PList) {
                        PList list0_ = (PList) list;
                        CStructAccess.WritePointerNode writePointerNode_ = this.generic0_writePointerNode_;
                        if (writePointerNode_ != null) {
                            Node inliningTarget = (this);
                            return PythonCextListBuiltins.GraalPyPrivate_List_TryGetItems.doGeneric(list0_, pointer, inliningTarget, writePointerNode_, INLINED_GENERIC0_TO_NATIVE_STORAGE_NODE_);
                        }
                    }
                }
                // The PNone case needs no cached state, so its bit alone enables it. The pointer
                // argument is passed through unchanged.
                if ((state_0 & 0b10) != 0 /* is-active doGeneric(PNone, Object) */) {
                    if (list instanceof PNone) {
                        PNone none0_ = (PNone) list;
                        return PythonCextListBuiltins.GraalPyPrivate_List_TryGetItems.doGeneric(none0_, pointer);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(list, pointer);
        }

        /**
         * Declared long, so both doGeneric overloads must return long-compatible values. PList is
         * tested first and PNone second, and the bit of the first match is recorded.
         */
        private long executeAndSpecialize(Object list, Object pointer) {
            int state_0 = state_0_;
            if (list instanceof PList) {
                PList list0_ = (PList) list;
                Node inliningTarget = (this);
                CStructAccess.WritePointerNode writePointerNode__ = (super.insert(CStructAccessFactory.WritePointerNodeGen.create()));
                Objects.requireNonNull(writePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.generic0_writePointerNode_ = writePointerNode__;
                this.state_0_ = state_0 = state_0 | 0b1;
                return PythonCextListBuiltins.GraalPyPrivate_List_TryGetItems.doGeneric(list0_, pointer, inliningTarget, writePointerNode__, INLINED_GENERIC0_TO_NATIVE_STORAGE_NODE_);
            }
            if (list instanceof PNone) {
                PNone none0_ = (PNone) list;
                this.state_0_ = state_0 = state_0 | 0b10;
                return PythonCextListBuiltins.GraalPyPrivate_List_TryGetItems.doGeneric(none0_, pointer);
            }
            // Any list argument that is neither PList nor PNone ends here. Nothing is recorded, so
            // repeated calls with such input keep taking this path.
            throw new UnsupportedSpecializationException(this, null, list, pointer);
        }

        @NeverDefault
        public static PythonCextListBuiltins.GraalPyPrivate_List_TryGetItems create() {
            return new GraalPyPrivate_List_TryGetItemsNodeGen();
        }

    }
}
