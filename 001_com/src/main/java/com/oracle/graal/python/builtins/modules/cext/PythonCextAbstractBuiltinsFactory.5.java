package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PySequenceCheckNode;
import com.oracle.graal.python.lib.PySequenceCheckNodeGen;
import com.oracle.graal.python.lib.PySequenceContainsNode;
import com.oracle.graal.python.lib.PySequenceContainsNodeGen;
import com.oracle.graal.python.lib.PySequenceSetItemNode;
import com.oracle.graal.python.lib.PySequenceSetItemNodeGen;
import com.oracle.graal.python.lib.PySliceNew;
import com.oracle.graal.python.lib.PySliceNewNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.util.Objects;

// Generated node implementations for the C-extension abstract builtins,
// including their inline caches and specialization state.
@GeneratedBy(PythonCextAbstractBuiltins.class)
public final class PythonCextAbstractBuiltinsFactory {

    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_SetItem.class)
    public static final class GraalPyPrivate_Sequence_SetItemNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_SetItem {

        /**
         * Bit 0 of state_0_ marks the setItem specialization active. subUpdater(1, 2) gives bits 1
         * and 2 to the inlined set-item node, so both share one int.
         */
        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Sequence_SetItem_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final PySequenceSetItemNode INLINED_SET_ITEM_NODE_ = PySequenceSetItemNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceSetItemNode.class, STATE_0_GraalPyPrivate_Sequence_SetItem_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemNode__field2_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemNode__field2_;

        private GraalPyPrivate_Sequence_SetItemNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // Only a boxed Long index matches. An Integer or other number takes the slow path,
            // which throws UnsupportedSpecializationException.
            if ((state_0 & 0b1) != 0 /* is-active setItem(Object, long, Object, Node, PySequenceSetItemNode) */ && arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                Node inliningTarget__ = this;
                return PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_SetItem.setItem(arg0Value, (long) arg1Value_, arg2Value, inliningTarget__, INLINED_SET_ITEM_NODE_);
            }
            // state_0_ is compilation-final, so compiled code is invalidated before the slow path
            // can change it.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // The only specialization needs a Long index. Any other index type is unsupported and
            // is never cached.
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                inliningTarget__ = this;
                state_0 = state_0 | 0b1 /* add-active setItem(Object, long, Object, Node, PySequenceSetItemNode) */;
                state_0_ = state_0;
                return PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_SetItem.setItem(arg0Value, (long) arg1Value_, arg2Value, inliningTarget__, INLINED_SET_ITEM_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Callers may rely on create never returning null.
         */
        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_SetItem create() {
            return new GraalPyPrivate_Sequence_SetItemNodeGen();
        }

    }
    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_GetSlice.class)
    static final class PySequence_GetSliceNodeGen extends PythonCextAbstractBuiltins.PySequence_GetSlice {

        /**
         * The state for the cached specialization lives in GetSlice0Data, not in this node. Its
         * bits are split as 0-3 for the check node, 4-8 for the attribute lookup and 9-13 for the
         * slice node. Example: offset 9, length 5 covers bits 9 to 13.
         */
        private static final InlineSupport.StateField GET_SLICE0_PY_SEQUENCE_GET_SLICE_GET_SLICE0_STATE_0_UPDATER = InlineSupport.StateField.create(GetSlice0Data.lookup_(), "getSlice0_state_0_");
        private static final PySequenceCheckNode INLINED_GET_SLICE0_CHECK_NODE_ = PySequenceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceCheckNode.class, GET_SLICE0_PY_SEQUENCE_GET_SLICE_GET_SLICE0_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_checkNode__field1_", Node.class)));
        private static final PyObjectLookupAttr INLINED_GET_SLICE0_LOOKUP_ATTR_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, GET_SLICE0_PY_SEQUENCE_GET_SLICE_GET_SLICE0_STATE_0_UPDATER.subUpdater(4, 5), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_lookupAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_lookupAttrNode__field2_", Node.class), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_lookupAttrNode__field3_", Node.class), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_lookupAttrNode__field4_", Node.class), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_lookupAttrNode__field5_", Node.class), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_lookupAttrNode__field6_", Node.class), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_lookupAttrNode__field7_", Node.class), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_lookupAttrNode__field8_", Node.class)));
        private static final PySliceNew INLINED_GET_SLICE0_SLICE_NODE_ = PySliceNewNodeGen.inline(InlineSupport.InlineTarget.create(PySliceNew.class, GET_SLICE0_PY_SEQUENCE_GET_SLICE_GET_SLICE0_STATE_0_UPDATER.subUpdater(9, 5)));
        /**
         * state_1_ holds only the second specialization's check node, in bits 0-3. state_0_ stays
         * free for the two specialization bits, 0b1 and 0b10.
         */
        private static final InlineSupport.StateField STATE_1_PySequence_GetSlice_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final PySequenceCheckNode INLINED_GET_SLICE1_CHECK_NODE_ = PySequenceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceCheckNode.class, STATE_1_PySequence_GetSlice_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlice1_checkNode__field1_", Node.class)));

        /**
         * Updater for the volatile read and compare-and-set of getSlice0_cache in the slow path.
         */
        static final InlineSupport.ReferenceField<GetSlice0Data> GET_SLICE0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlice0_cache", GetSlice0Data.class);

        @CompilerDirectives.CompilationFinal private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private GetSlice0Data getSlice0_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlice1_checkNode__field1_;

        private PySequence_GetSliceNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-active getSlice(Object, long, long, Node, PySequenceCheckNode, PyObjectLookupAttr, PySliceNew, CallNode) */ && arg1Value instanceof Long) {
                    long arg1Value_ = (long) arg1Value;
                    if (arg2Value instanceof Long) {
                        long arg2Value_ = (long) arg2Value;
                        GetSlice0Data s0_ = getSlice0_cache;
                        if (s0_ != null) {
                            Node inliningTarget__ = (Node) s0_;
                            // The cached specialization applies only while the check node accepts
                            // arg0Value. Otherwise control goes on to the second specialization's
                            // guard and then to the slow path.
                            if (INLINED_GET_SLICE0_CHECK_NODE_.execute(inliningTarget__, arg0Value)) {
                                return PythonCextAbstractBuiltins.PySequence_GetSlice.getSlice(arg0Value, (long) arg1Value_, (long) arg2Value_, inliningTarget__, INLINED_GET_SLICE0_CHECK_NODE_, INLINED_GET_SLICE0_LOOKUP_ATTR_NODE_, INLINED_GET_SLICE0_SLICE_NODE_, s0_.callNode_);
                            }
                        }
                    }
                }
                // This branch is taken only when the check reports false. Other inputs go to
                // executeAndSpecialize.
                if ((state_0 & 0b10) != 0 /* is-active getSlice(Object, Object, Object, PySequenceCheckNode, Node) */) {
                    Node inliningTarget__1 = this;
                    if (!INLINED_GET_SLICE1_CHECK_NODE_.execute(inliningTarget__1, arg0Value)) {
                        return PythonCextAbstractBuiltins.PySequence_GetSlice.getSlice(arg0Value, arg1Value, arg2Value, INLINED_GET_SLICE1_CHECK_NODE_, inliningTarget__1);
                    }
                }
            }
            // Compiled code must be discarded before the slow path mutates compilation-final
            // state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                if (arg2Value instanceof Long) {
                    long arg2Value_ = (long) arg2Value;
                    // Retry loop: the cache is read volatile and published by compare-and-set, so
                    // a concurrent specialization by another thread makes this pass start over
                    // from the fresh value instead of overwriting it.
                    while (true) {
                        int count0_ = 0;
                        GetSlice0Data s0_ = GET_SLICE0_CACHE_UPDATER.getVolatile(this);
                        GetSlice0Data s0_original = s0_;
                        if (s0_ != null) {
                            inliningTarget__ = (Node) s0_;
                            if (!INLINED_GET_SLICE0_CHECK_NODE_.execute(inliningTarget__, arg0Value)) {
                                count0_++;
                                s0_ = null;
                            }
                        }
                        // At most one GetSlice0Data is ever created. If a cache exists but rejects
                        // arg0Value, count0_ becomes 1 and nothing new is allocated, so the call
                        // falls through to the second specialization.
                        if (s0_ == null && count0_ < 1) {
                            // The data node is adopted before the check runs because it serves as
                            // the inlining target, and the inlined check node keeps its state in
                            // its fields.
                            s0_ = insert(new GetSlice0Data());
                            inliningTarget__ = (Node) (s0_);
                            if (INLINED_GET_SLICE0_CHECK_NODE_.execute(inliningTarget__, arg0Value)) {
                                CallNode callNode__ = s0_.insert((CallNode.create()));
                                // A null here would read as an empty cache slot, so the
                                // initializer must always yield a node.
                                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.callNode_ = callNode__;
                                // The cache is published only after callNode_ is set, so other
                                // threads never see a cache without its call node. A failed
                                // exchange discards this instance and repeats the lookup.
                                if (!GET_SLICE0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1 /* add-active getSlice(Object, long, long, Node, PySequenceCheckNode, PyObjectLookupAttr, PySliceNew, CallNode) */;
                                state_0_ = state_0;
                            } else {
                                // The guard rejected arg0Value, so the fresh instance is never
                                // published and the field keeps its previous value.
                                s0_ = null;
                            }
                        }
                        if (s0_ != null) {
                            return PythonCextAbstractBuiltins.PySequence_GetSlice.getSlice(arg0Value, (long) arg1Value_, (long) arg2Value_, inliningTarget__, INLINED_GET_SLICE0_CHECK_NODE_, INLINED_GET_SLICE0_LOOKUP_ATTR_NODE_, INLINED_GET_SLICE0_SLICE_NODE_, s0_.callNode_);
                        }
                        break;
                    }
                }
            }
            Node inliningTarget__1 = null;
            boolean GetSlice1_duplicateFound_ = false;
            if ((state_0 & 0b10) != 0 /* is-active getSlice(Object, Object, Object, PySequenceCheckNode, Node) */) {
                inliningTarget__1 = this;
                if (!INLINED_GET_SLICE1_CHECK_NODE_.execute(inliningTarget__1, arg0Value)) {
                    GetSlice1_duplicateFound_ = true;
                }
            }
            // The second specialization applies only when the check node reports false, which
            // makes it exclusive with the first. The state test stops the 0b10 bit from being
            // added twice.
            if (!GetSlice1_duplicateFound_) {
                inliningTarget__1 = this;
                if (!INLINED_GET_SLICE1_CHECK_NODE_.execute(inliningTarget__1, arg0Value) && (state_0 & 0b10) == 0 /* is-not-active getSlice(Object, Object, Object, PySequenceCheckNode, Node) */) {
                    state_0 = state_0 | 0b10 /* add-active getSlice(Object, Object, Object, PySequenceCheckNode, Node) */;
                    state_0_ = state_0;
                    GetSlice1_duplicateFound_ = true;
                }
            }
            if (GetSlice1_duplicateFound_) {
                return PythonCextAbstractBuiltins.PySequence_GetSlice.getSlice(arg0Value, arg1Value, arg2Value, INLINED_GET_SLICE1_CHECK_NODE_, inliningTarget__1);
            }
            // Reached when arg0Value passes the sequence check but an index is not a boxed Long.
            // Example: the Integer 3 as arg1Value ends here.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_GetSlice create() {
            return new PySequence_GetSliceNodeGen();
        }

        /**
         * Holds the inline state and call node of the cached specialization. Being its own node,
         * it is the inlining target for those inlined nodes. Replacement is denied so the cached
         * instance stays in place.
         */
        @GeneratedBy(PythonCextAbstractBuiltins.PySequence_GetSlice.class)
        @DenyReplace
        private static final class GetSlice0Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getSlice0_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlice0_checkNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlice0_lookupAttrNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlice0_lookupAttrNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlice0_lookupAttrNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlice0_lookupAttrNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlice0_lookupAttrNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlice0_lookupAttrNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlice0_lookupAttrNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlice0_lookupAttrNode__field8_;
            @Node.Child CallNode callNode_;

            GetSlice0Data() {
            }

            /**
             * Gives the field updaters access to this class's private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }
    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_Contains.class)
    static final class PySequence_ContainsNodeGen extends PythonCextAbstractBuiltins.PySequence_Contains {

        /**
         * The node has no specializations of its own, so the inlined contains node gets bits 0-30
         * of state_0_.
         */
        private static final InlineSupport.StateField STATE_0_PySequence_Contains_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Field 3 is an Object reference, unlike the Node children, so it is declared
         * compilation-final rather than as a child.
         */
        private static final PySequenceContainsNode INLINED_CONTAINS_NODE_ = PySequenceContainsNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceContainsNode.class, STATE_0_PySequence_Contains_UPDATER.subUpdater(0, 31), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field8_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object containsNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field8_;

        private PySequence_ContainsNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // The node itself is the inlining target, so the contains node's state is kept in this
            // node's fields.
            Node inliningTarget__ = this;
            return PythonCextAbstractBuiltins.PySequence_Contains.contains(arg0Value, arg1Value, inliningTarget__, INLINED_CONTAINS_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_Contains create() {
            return new PySequence_ContainsNodeGen();
        }

    }
}
