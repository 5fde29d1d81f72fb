/*
 * Implements sequence concatenation of two values as a Truffle inlined node whose mutable state
 * lives in fields of a host node rather than in the node itself. Three fast cases are tried in a
 * fixed order: two lists or two tuples that pass the builtin checks go through one shared
 * ConcatListOrTupleNode, and two TruffleStrings use a lazily created TruffleString.ConcatNode. Any
 * other pair goes to a general fallback that is handed class, slot, sequence-check, binary-op,
 * branch-profile and raise helpers. A 4-bit state word records which cases have run; execute tests
 * only those cases and otherwise deoptimizes into executeAndSpecialize, which sets the matching
 * bit, creates any cache and runs the case. The fallback helpers are static inlined descriptors
 * whose state is packed into four int fields and child references of a per-host FallbackData node.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFuncFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PySequenceConcatNode.class)
@SuppressWarnings("javadoc")
public final class PySequenceConcatNodeGen {

    /**
     * Each updater addresses one int field of FallbackData by name, and the static helper
     * descriptors below carve these ints into bit ranges, so the names here must match the fields
     * declared in FallbackData.
     */
    private static final InlineSupport.StateField FALLBACK_PY_SEQUENCE_CONCAT_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    private static final InlineSupport.StateField FALLBACK_PY_SEQUENCE_CONCAT_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");
    private static final InlineSupport.StateField FALLBACK_PY_SEQUENCE_CONCAT_NODE_FALLBACK_STATE_2_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_2_");
    private static final InlineSupport.StateField FALLBACK_PY_SEQUENCE_CONCAT_NODE_FALLBACK_STATE_3_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_3_");

    /**
     * Per-host storage for the fallback case, inserted as a child of the inlining target the first
     * time the fallback runs; it has no behaviour of its own, it only holds the state of the
     * inlined fallback helpers.
     */
    @GeneratedBy(PySequenceConcatNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Packed helper state: bits 0–15 hold the class lookup for v, 16–23 and 24–31 the two slot
         * lookups, which uses all 32 bits of this int.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        /**
         * Bits 0–15 hold the class lookup for w, 16–19 and 20–23 the two sequence checks, 24 and
         * 25 the two branch profiles and 26 the raise node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
        /**
         * Bits 0–26 belong to the binary-op call helper.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_2_;
        /**
         * Bits 0–10 belong to the binary slot call helper.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_3_;
        /**
         * Child references used by the inlined helpers; each group must match the ReferenceField
         * names in the static initializers: two per class lookup, one per sequence check, eleven
         * for the binary-op call and six for the slot call.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getVClass__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getVClass__field2_;
        /**
         * The slot lookups cache a plain Object, so these are CompilationFinal fields rather than
         * child nodes.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_getVSlots__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_getWSlots__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getWClass__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getWClass__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_pySeqCheckV__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_pySeqCheckW__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinarySlotNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinarySlotNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinarySlotNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinarySlotNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinarySlotNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinarySlotNode__field6_;

        FallbackData() {
        }

        /**
         * Gives InlineSupport access to this class's private fields; the static state updaters and
         * reference fields are built from this lookup.
         */
        @SuppressWarnings("unused")
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Holds only field accessors; every read and write goes to the inliningTarget passed into
     * execute, so the same instance works on whichever host node is given. Being unadoptable, it
     * is never inserted into a node tree itself.
     */
    @GeneratedBy(PySequenceConcatNode.class)
    @DenyReplace
    private static final class Inlined extends PySequenceConcatNode implements UnadoptableNode {

        /**
         * Bits 0–3 of the host state: 0b1 lists, 0b10 tuples, 0b100 strings, 0b1000 fallback; zero
         * means no case has run yet.
         */
        private final InlineSupport.StateField state_0_;
        /**
         * All 31 bits are handed to the inlined ConcatListOrTupleNode.
         */
        private final InlineSupport.StateField state_1_;
        private final InlineSupport.ReferenceField<Node> concatNode_field1_;
        /**
         * Null until the string case is first specialized; execute relies on that null to tell a
         * missing cache.
         */
        private final InlineSupport.ReferenceField<TruffleString.ConcatNode> it_concatNode_;
        /**
         * Null until the fallback case is first taken.
         */
        private final InlineSupport.ReferenceField<FallbackData> fallback_cache;
        /**
         * Shared by the list and tuple cases, which both pass it to their specialization.
         */
        private final SequenceStorageNodes.ConcatListOrTupleNode concatNode;

        /**
         * Fields of the target are consumed by index in the order inline's RequiredFields lists
         * them: 4-bit state, 31-bit state, then three references.
         */
        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PySequenceConcatNode.class);
            this.state_0_ = target.getState(0, 4);
            this.state_1_ = target.getState(1, 31);
            this.concatNode_field1_ = target.getReference(2, Node.class);
            this.it_concatNode_ = target.getReference(3, TruffleString.ConcatNode.class);
            this.fallback_cache = target.getReference(4, FallbackData.class);
            // The list/tuple node gets the whole of state_1_ through subUpdater(0, 31) plus its
            // own reference; widening its state would require changing the 31 here, in getState
            // and in the RequiredField of inline.
            this.concatNode = SequenceStorageNodesFactory.ConcatListOrTupleNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.ConcatListOrTupleNode.class, state_1_.subUpdater(0, 31), concatNode_field1_));
        }

        /**
         * Returns true only when no earlier case would accept the pair. Pairs that pass the list
         * or tuple checks are excluded whatever the state; for example a builtin list with a
         * builtin tuple matches neither check and reaches the fallback.
         */
        private boolean fallbackGuard_(int state_0, Node inliningTarget, Object v, Object w) {
            if (v instanceof PList && w instanceof PList) {
                PList v_ = (PList) v;
                if (PGuards.isBuiltinList(v_)) {
                    PList w_ = (PList) w;
                    if (PGuards.isBuiltinList(w_)) {
                        return false;
                    }
                }
            }
            if (v instanceof PTuple && w instanceof PTuple) {
                PTuple v_ = (PTuple) v;
                if (PGuards.isBuiltinTuple(v_)) {
                    PTuple w_ = (PTuple) w;
                    if (PGuards.isBuiltinTuple(w_)) {
                        return false;
                    }
                }
            }
            // A pair of strings is excluded only while the string bit is still clear in the state
            // snapshot passed in.
            if (((state_0 & 0b100)) == 0 /* is-not-state_0 doIt(TruffleString, TruffleString, ConcatNode) */ && v instanceof TruffleString && w instanceof TruffleString) {
                return false;
            }
            return true;
        }

        /**
         * Cases are tested in the same order as in executeAndSpecialize, so a pair is handled by
         * the first active case whose guards it passes.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Node inliningTarget, Object v, Object w) {
            // The state is read once and every check below uses this snapshot.
            int state_0 = state_0_.get(inliningTarget);
            // Zero means nothing is specialized yet, so the call goes straight to specialization.
            if (state_0 != 0 /* is-active */) {
                // A set bit only says the case has run before, so type and builtin guards are
                // rechecked on each call; a pair failing isBuiltinList falls through to the later
                // cases.
                if ((state_0 & 0b1) != 0 /* is-state_0 doPList(PList, PList) */ && v instanceof PList && w instanceof PList) {
                    PList v_ = (PList) v;
                    PList w_ = (PList) w;
                    if (PGuards.isBuiltinList(v_) && PGuards.isBuiltinList(w_)) {
                        // The language is fetched on each call rather than kept in a field.
                        return doPList(inliningTarget, v_, w_, this.concatNode, PythonLanguage.get(inliningTarget));
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-state_0 doTuple(PTuple, PTuple) */ && v instanceof PTuple && w instanceof PTuple) {
                    PTuple v_1 = (PTuple) v;
                    PTuple w_1 = (PTuple) w;
                    if (PGuards.isBuiltinTuple(v_1) && PGuards.isBuiltinTuple(w_1)) {
                        return doTuple(inliningTarget, v_1, w_1, this.concatNode, PythonLanguage.get(inliningTarget));
                    }
                }
                if ((state_0 & 0b100) != 0 /* is-state_0 doIt(TruffleString, TruffleString, ConcatNode) */ && v instanceof TruffleString && w instanceof TruffleString) {
                    TruffleString v_2 = (TruffleString) v;
                    TruffleString w_2 = (TruffleString) w;
                    // Reading the cache and testing for null protects against seeing the state bit
                    // before the reference is usable.
                    TruffleString.ConcatNode concatNode__ = this.it_concatNode_.get(inliningTarget);
                    if (concatNode__ != null) {
                        return doIt(v_2, w_2, concatNode__);
                    }
                }
                if ((state_0 & 0b1000) != 0 /* is-state_0 fallback doIt */) {
                    FallbackData s3_ = this.fallback_cache.get(inliningTarget);
                    // A null cache sends the call on to specialization; the guard is rechecked so
                    // the fallback never takes a pair a fast case accepts.
                    if (s3_ != null && fallbackGuard_(state_0, inliningTarget, v, w)) {
                        return doIt(frameValue, s3_, v, w, INLINED_FALLBACK_GET_VCLASS_, INLINED_FALLBACK_GET_VSLOTS_, INLINED_FALLBACK_GET_WSLOTS_, INLINED_FALLBACK_GET_WCLASS_, INLINED_FALLBACK_PY_SEQ_CHECK_V_, INLINED_FALLBACK_PY_SEQ_CHECK_W_, INLINED_FALLBACK_CALL_BINARY_OP1NODE_, INLINED_FALLBACK_HAS_NB_ADD_SLOT_, INLINED_FALLBACK_HAS_NB_ADD_RESULT_, INLINED_FALLBACK_CALL_BINARY_SLOT_NODE_, INLINED_FALLBACK_RAISE_NODE_);
                    }
                }
            }
            // No active case matched: compiled code treats the state as constant, so it is
            // invalidated before the state is changed.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, v, w);
        }

        /**
         * Tests the cases in the same order as execute, ORs the matching bit into the state so
         * earlier bits stay set, and runs that case. No bit is ever cleared, so the state only
         * grows, up to 0b1111.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object v, Object w) {
            int state_0 = this.state_0_.get(inliningTarget);
            // The language is looked up only once a case has matched.
            PythonLanguage language__ = null;
            if (v instanceof PList && w instanceof PList) {
                PList v_ = (PList) v;
                PList w_ = (PList) w;
                if (PGuards.isBuiltinList(v_) && PGuards.isBuiltinList(w_)) {
                    language__ = PythonLanguage.get(inliningTarget);
                    // The state is stored before the call, so the case stays active even if
                    // doPList raises.
                    state_0 = state_0 | 0b1 /* add-state_0 doPList(PList, PList) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return doPList(inliningTarget, v_, w_, this.concatNode, language__);
                }
            }
            PythonLanguage language__1 = null;
            if (v instanceof PTuple && w instanceof PTuple) {
                PTuple v_1 = (PTuple) v;
                PTuple w_1 = (PTuple) w;
                if (PGuards.isBuiltinTuple(v_1) && PGuards.isBuiltinTuple(w_1)) {
                    language__1 = PythonLanguage.get(inliningTarget);
                    state_0 = state_0 | 0b10 /* add-state_0 doTuple(PTuple, PTuple) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return doTuple(inliningTarget, v_1, w_1, this.concatNode, language__1);
                }
            }
            // Any two TruffleStrings match; no further guard applies.
            if (v instanceof TruffleString && w instanceof TruffleString) {
                TruffleString v_2 = (TruffleString) v;
                TruffleString w_2 = (TruffleString) w;
                // Inserting adopts the new node into the host; requireNonNull keeps a null from
                // being stored, since execute reads null as "not yet created".
                TruffleString.ConcatNode concatNode__ = (inliningTarget.insert((TruffleString.ConcatNode.create())));
                Objects.requireNonNull(concatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the node's construction writes before the reference is
                // published, and the reference is set before the state bit, so a thread that sees
                // the bit finds a built node.
                VarHandle.storeStoreFence();
                this.it_concatNode_.set(inliningTarget, concatNode__);
                state_0 = state_0 | 0b100 /* add-state_0 doIt(TruffleString, TruffleString, ConcatNode) */;
                this.state_0_.set(inliningTarget, state_0);
                return doIt(v_2, w_2, concatNode__);
            }
            // Reached for every pair that matched none of the cases above, such as a list with a
            // tuple or a pair failing the builtin checks; a fresh FallbackData is inserted and
            // published like the string cache.
            FallbackData s3_ = inliningTarget.insert(new FallbackData());
            VarHandle.storeStoreFence();
            this.fallback_cache.set(inliningTarget, s3_);
            state_0 = state_0 | 0b1000 /* add-state_0 fallback doIt */;
            this.state_0_.set(inliningTarget, state_0);
            // The static helpers are passed together with s3_, which supplies the state they read
            // and write.
            return doIt(frameValue, s3_, v, w, INLINED_FALLBACK_GET_VCLASS_, INLINED_FALLBACK_GET_VSLOTS_, INLINED_FALLBACK_GET_WSLOTS_, INLINED_FALLBACK_GET_WCLASS_, INLINED_FALLBACK_PY_SEQ_CHECK_V_, INLINED_FALLBACK_PY_SEQ_CHECK_W_, INLINED_FALLBACK_CALL_BINARY_OP1NODE_, INLINED_FALLBACK_HAS_NB_ADD_SLOT_, INLINED_FALLBACK_HAS_NB_ADD_RESULT_, INLINED_FALLBACK_CALL_BINARY_SLOT_NODE_, INLINED_FALLBACK_RAISE_NODE_);
        }
    }

    /**
     * Static, shared descriptors: each maps one helper's state onto a bit range of a FallbackData
     * int and its references onto named fields, carrying no per-host data. Ranges within one int
     * must not overlap; in fallback_state_0_ they are 0–15, 16–23 and 24–31.
     */
    private static final GetClassNode INLINED_FALLBACK_GET_VCLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, FALLBACK_PY_SEQUENCE_CONCAT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getVClass__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getVClass__field2_", Node.class)));
    private static final TpSlots.GetCachedTpSlotsNode INLINED_FALLBACK_GET_VSLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, FALLBACK_PY_SEQUENCE_CONCAT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(16, 8), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getVSlots__field1_", Object.class)));
    private static final TpSlots.GetCachedTpSlotsNode INLINED_FALLBACK_GET_WSLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, FALLBACK_PY_SEQUENCE_CONCAT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(24, 8), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getWSlots__field1_", Object.class)));
    /**
     * In fallback_state_1_ the ranges are 0–15 here, then 16–19, 20–23, 24, 25 and 26, for 27 bits
     * in use.
     */
    private static final GetClassNode INLINED_FALLBACK_GET_WCLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, FALLBACK_PY_SEQUENCE_CONCAT_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getWClass__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getWClass__field2_", Node.class)));
    private static final PySequenceCheckNode INLINED_FALLBACK_PY_SEQ_CHECK_V_ = PySequenceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceCheckNode.class, FALLBACK_PY_SEQUENCE_CONCAT_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(16, 4), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_pySeqCheckV__field1_", Node.class)));
    private static final PySequenceCheckNode INLINED_FALLBACK_PY_SEQ_CHECK_W_ = PySequenceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceCheckNode.class, FALLBACK_PY_SEQUENCE_CONCAT_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(20, 4), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_pySeqCheckW__field1_", Node.class)));
    /**
     * Uses 27 bits of fallback_state_2_ and eleven references, more than any other helper.
     */
    private static final CallBinaryOp1Node INLINED_FALLBACK_CALL_BINARY_OP1NODE_ = CallBinaryOp1NodeGen.inline(InlineSupport.InlineTarget.create(CallBinaryOp1Node.class, FALLBACK_PY_SEQUENCE_CONCAT_NODE_FALLBACK_STATE_2_UPDATER.subUpdater(0, 27), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field5_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field6_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field8_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field9_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field10_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field11_", Node.class)));
    /**
     * Each branch profile needs a single bit and no reference.
     */
    private static final InlinedBranchProfile INLINED_FALLBACK_HAS_NB_ADD_SLOT_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, FALLBACK_PY_SEQUENCE_CONCAT_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(24, 1)));
    private static final InlinedBranchProfile INLINED_FALLBACK_HAS_NB_ADD_RESULT_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, FALLBACK_PY_SEQUENCE_CONCAT_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(25, 1)));
    /**
     * Uses 11 bits of fallback_state_3_ and six references.
     */
    private static final TpSlotBinaryFunc.CallSlotBinaryFuncNode INLINED_FALLBACK_CALL_BINARY_SLOT_NODE_ = TpSlotBinaryFuncFactory.CallSlotBinaryFuncNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotBinaryFunc.CallSlotBinaryFuncNode.class, FALLBACK_PY_SEQUENCE_CONCAT_NODE_FALLBACK_STATE_3_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinarySlotNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinarySlotNode__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinarySlotNode__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinarySlotNode__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinarySlotNode__field5_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinarySlotNode__field6_", Node.class)));
    /**
     * The raise node needs one bit and no reference.
     */
    private static final PRaiseNode INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, FALLBACK_PY_SEQUENCE_CONCAT_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(26, 1)));

    /**
     * Entry point for a host that inlines this node; the host must supply a 4-bit and a 31-bit
     * state field and three node references, matching the order in which the Inlined constructor
     * reads them by index.
     */
    @NeverDefault
    public static PySequenceConcatNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 31, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        // Always returns a new non-null instance, as the NeverDefault annotation declares.
        return new Inlined(target);
    }

}
