/*
 * Runs an extended unpack of one value into stack slots by choosing one of two static routines of
 * UnpackExNode: doUnpackSequence for a PSequence that PGuards.isBuiltinSequence accepts, and
 * doUnpackIterable for every other value. The cached node records in the low two bits of state_0_
 * which routines it has seen. While a bit is set it calls the matching routine directly; otherwise
 * it leaves compiled code and calls executeAndSpecialize, which creates child nodes and sets the
 * bit. Inlined helper nodes keep their state in bit slices of state_0_ or of FallbackData's int
 * words, and their children in fields named after them. A single shared Uncached instance makes
 * the same choice with uncached helpers and keeps no state.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.runtime.sequence.PSequence;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Node whose execute returns whatever the chosen unpack routine returns; bit 0b1 of state_0_ marks
 * the sequence routine active and bit 0b10 the iterable routine.
 */
@GeneratedBy(UnpackExNode.class)
public final class UnpackExNodeGen extends UnpackExNode {

    /**
     * Handle on state_0_; subUpdater hands bits 2-8, 9-18 and 19 to the three inlined helpers of
     * the sequence path, leaving bits 0-1 for the routine flags, so the slices never overlap.
     */
    private static final InlineSupport.StateField STATE_0_UnpackExNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Inlined storage getter: its state is the 7 bits starting at bit 2, its child is kept in
     * unpackSequence_getSequenceStorageNode__field1_.
     */
    private static final SequenceNodes.GetSequenceStorageNode INLINED_UNPACK_SEQUENCE_GET_SEQUENCE_STORAGE_NODE_ = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetSequenceStorageNode.class, STATE_0_UnpackExNode_UPDATER.subUpdater(2, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unpackSequence_getSequenceStorageNode__field1_", Node.class)));
    /**
     * Inlined scalar item getter for the sequence path, using the 10 bits from bit 9 (bits 9-18)
     * and two child fields.
     */
    private static final SequenceStorageNodes.GetItemScalarNode INLINED_UNPACK_SEQUENCE_GET_ITEM_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, STATE_0_UnpackExNode_UPDATER.subUpdater(9, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unpackSequence_getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unpackSequence_getItemNode__field2_", Node.class)));
    /**
     * Raise node for the sequence path needs only bit 19 and no child field.
     */
    private static final PRaiseNode INLINED_UNPACK_SEQUENCE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UnpackExNode_UPDATER.subUpdater(19, 1)));
    /**
     * The fallback state words are private fields of FallbackData, so the handles are built with
     * that class's lookup_ rather than this class's lookup.
     */
    private static final InlineSupport.StateField FALLBACK_UNPACK_EX_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    /**
     * Iterator getter for the fallback path uses bits 0-1 of fallback_state_0_.
     */
    private static final PyObjectGetIter INLINED_FALLBACK_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, FALLBACK_UNPACK_EX_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getIter__field1_", Node.class)));
    private static final InlineSupport.StateField FALLBACK_UNPACK_EX_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");
    /**
     * Next-item node needs more state than one int has room for: bits 2-29 of fallback_state_0_
     * plus bits 0-20 of fallback_state_1_, and ten reference fields, one holding a plain Object.
     */
    private static final PyIterNextNode INLINED_FALLBACK_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class, FALLBACK_UNPACK_EX_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(2, 28), FALLBACK_UNPACK_EX_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field4_", Object.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field5_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field6_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field8_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field9_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field10_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field11_", Node.class)));
    private static final InlineSupport.StateField FALLBACK_UNPACK_EX_NODE_FALLBACK_STATE_2_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_2_");
    /**
     * Profile used by doUnpackIterable, taking bits 0-20 of fallback_state_2_.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_FALLBACK_NOT_ITERABLE_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, FALLBACK_UNPACK_EX_NODE_FALLBACK_STATE_2_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_notIterableProfile__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_notIterableProfile__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_notIterableProfile__field3_", Node.class)));
    /**
     * Scalar item getter for the fallback path takes bits 21-30 of fallback_state_1_, next to the
     * slice used by the next-item node.
     */
    private static final SequenceStorageNodes.GetItemScalarNode INLINED_FALLBACK_GET_ITEM_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, FALLBACK_UNPACK_EX_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(21, 10), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getItemNode__field2_", Node.class)));
    /**
     * Uses bit 30 of fallback_state_0_, the last bit left after the iterator getter (0-1) and
     * next-item node (2-29).
     */
    private static final PRaiseNode INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, FALLBACK_UNPACK_EX_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(30, 1)));
    private static final Uncached UNCACHED = new Uncached();

    @CompilationFinal @UnsafeAccessedField private int state_0_;
    @Child @UnsafeAccessedField private Node unpackSequence_getSequenceStorageNode__field1_;
    @Child @UnsafeAccessedField private Node unpackSequence_getItemNode__field1_;
    @Child @UnsafeAccessedField private Node unpackSequence_getItemNode__field2_;
    /**
     * Null until the sequence path has specialized once; execute takes a non-null value as the
     * sign that this child is ready.
     */
    @Child private SequenceStorageNodes.GetItemSliceNode unpackSequence_getItemSliceNode_;
    /**
     * Holds all children and state of the iterable path; null until a value first fails the
     * sequence check.
     */
    @Child private FallbackData fallback_cache;

    private UnpackExNodeGen() {
    }

    /**
     * Exact complement of the sequence check, so each value fits exactly one routine: a PSequence
     * accepted by isBuiltinSequence gives false, while any other PSequence or any non-PSequence
     * gives true.
     */
    @SuppressWarnings("static-method")
    private boolean fallbackGuard_(int countBefore, Object sequence, int countAfter, int stackIndex) {
        if (sequence instanceof PSequence) {
            PSequence seq = (PSequence) sequence;
            if (PGuards.isBuiltinSequence(seq)) {
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    /**
     * Fast path: tries each active routine with its guard and falls back to specialization only
     * when none of them fits.
     */
    @Override
    public int execute(Frame frameValue, int countBefore, Object sequence, int countAfter, int stackIndex) {
        int state_0 = state_0_;
        // A zero in both low bits means nothing has specialized yet, so control goes straight to
        // executeAndSpecialize.
        if ((state_0 & 0b11) != 0 /* is-active doUnpackSequence(VirtualFrame, int, PSequence, int, int, Node, GetSequenceStorageNode, GetItemScalarNode, GetItemSliceNode, PythonLanguage, PRaiseNode) || doUnpackIterable(VirtualFrame, int, Object, int, int, Node, PyObjectGetIter, PyIterNextNode, IsBuiltinObjectProfile, ConstructListNode, GetItemScalarNode, GetItemSliceNode, PythonLanguage, PRaiseNode) */) {
            // The bit only says this routine has been used before; the type and isBuiltinSequence
            // checks still decide whether this value fits it.
            if ((state_0 & 0b1) != 0 /* is-active doUnpackSequence(VirtualFrame, int, PSequence, int, int, Node, GetSequenceStorageNode, GetItemScalarNode, GetItemSliceNode, PythonLanguage, PRaiseNode) */ && sequence instanceof PSequence) {
                PSequence seq = (PSequence) sequence;
                SequenceStorageNodes.GetItemSliceNode getItemSliceNode__ = this.unpackSequence_getItemSliceNode_;
                // A null child means the field has not been published yet, so this path is not
                // taken.
                if (getItemSliceNode__ != null) {
                    if (PGuards.isBuiltinSequence(seq)) {
                        Node inliningTarget = this;
                        PythonLanguage language = PythonLanguage.get(this);
                        return UnpackExNode.doUnpackSequence((VirtualFrame) frameValue, countBefore, seq, countAfter, stackIndex, inliningTarget, INLINED_UNPACK_SEQUENCE_GET_SEQUENCE_STORAGE_NODE_, INLINED_UNPACK_SEQUENCE_GET_ITEM_NODE_, getItemSliceNode__, language, INLINED_UNPACK_SEQUENCE_RAISE_NODE_);
                    }
                }
            }
            // For example, with state_0_ at 0b11, a value that is not a PSequence skips the first
            // branch and, since the guard returns true, runs doUnpackIterable here.
            if ((state_0 & 0b10) != 0 /* is-active doUnpackIterable(VirtualFrame, int, Object, int, int, Node, PyObjectGetIter, PyIterNextNode, IsBuiltinObjectProfile, ConstructListNode, GetItemScalarNode, GetItemSliceNode, PythonLanguage, PRaiseNode) */) {
                FallbackData fallback_cache = this.fallback_cache;
                if (fallback_cache != null) {
                    // The fallback helpers keep their state in FallbackData fields, so that node,
                    // not this one, is the inlining target passed to them.
                    Node fallbackInliningTarget__ = fallback_cache;
                    PythonLanguage fallbackLanguage__ = PythonLanguage.get(fallback_cache);
                    if (fallbackGuard_(countBefore, sequence, countAfter, stackIndex)) {
                        return UnpackExNode.doUnpackIterable((VirtualFrame) frameValue, countBefore, sequence, countAfter, stackIndex, fallbackInliningTarget__, INLINED_FALLBACK_GET_ITER_, INLINED_FALLBACK_NEXT_NODE_, INLINED_FALLBACK_NOT_ITERABLE_PROFILE_, fallback_cache.constructListNode_, INLINED_FALLBACK_GET_ITEM_NODE_, fallback_cache.getItemSliceNode_, fallbackLanguage__, INLINED_FALLBACK_RAISE_NODE_);
                    }
                }
            }
        }
        // Reached when no active routine fits; state_0_ is about to change, so compiled code that
        // assumed the old value is discarded.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, countBefore, sequence, countAfter, stackIndex);
    }

    /**
     * Performs the same check as the fast path, sets up the children of the chosen routine, sets
     * its bit, then runs it once.
     */
    private int executeAndSpecialize(Frame frameValue, int countBefore, Object sequence, int countAfter, int stackIndex) {
        int state_0 = state_0_;
        PythonLanguage language = null;
        Node inliningTarget = null;
        if (sequence instanceof PSequence) {
            PSequence seq = (PSequence) sequence;
            if (PGuards.isBuiltinSequence(seq)) {
                inliningTarget = this;
                {
                    // insert adopts the new child into this node's tree before it is used.
                    SequenceStorageNodes.GetItemSliceNode getItemSliceNode__ = (SequenceStorageNodes.GetItemSliceNode) this.insert((SequenceStorageNodes.GetItemSliceNode.create()));
                    Objects.requireNonNull(getItemSliceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the child's construction visible before the field store, so
                    // a thread that reads a non-null field in execute sees a complete node.
                    VarHandle.storeStoreFence();
                    unpackSequence_getItemSliceNode_ = getItemSliceNode__;
                    language = PythonLanguage.get(this);
                    // Only bit 0 is added; any bit already set, such as 0b10 from an earlier
                    // fallback, is kept.
                    state_0 = state_0 | 0b1 /* add-active doUnpackSequence(VirtualFrame, int, PSequence, int, int, Node, GetSequenceStorageNode, GetItemScalarNode, GetItemSliceNode, PythonLanguage, PRaiseNode) */;
                    state_0_ = state_0;
                    return UnpackExNode.doUnpackSequence((VirtualFrame) frameValue, countBefore, seq, countAfter, stackIndex, inliningTarget, INLINED_UNPACK_SEQUENCE_GET_SEQUENCE_STORAGE_NODE_, INLINED_UNPACK_SEQUENCE_GET_ITEM_NODE_, getItemSliceNode__, language, INLINED_UNPACK_SEQUENCE_RAISE_NODE_);
                }
            }
        }
        // Reached for any value the sequence check rejected, which is exactly the set where
        // fallbackGuard_ returns true.
        PythonLanguage fallbackLanguage__ = null;
        Node fallbackInliningTarget__ = null;
        {
            // The new FallbackData is adopted by this node, and its own children are inserted into
            // it rather than into this node.
            FallbackData fallback_cache = this.insert((new FallbackData()));
            {
                fallbackInliningTarget__ = fallback_cache;
                {
                    // requireNonNull throws NullPointerException if create returns null, because a
                    // null cache value would look like an empty one.
                    ListNodes.ConstructListNode constructListNode__ = (ListNodes.ConstructListNode) fallback_cache.insert((ListNodes.ConstructListNode.create()));fallback_cache.constructListNode_ = Objects.requireNonNull(constructListNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                }
                {
                    SequenceStorageNodes.GetItemSliceNode getItemSliceNode__ = (SequenceStorageNodes.GetItemSliceNode) fallback_cache.insert((SequenceStorageNodes.GetItemSliceNode.create()));fallback_cache.getItemSliceNode_ = Objects.requireNonNull(getItemSliceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                }
                // Language is looked up from the fallback node, matching what execute does on the
                // fast path.
                fallbackLanguage__ = PythonLanguage.get(fallback_cache);
                // Both children of the new cache are set before the fence, so a thread that sees
                // the published fallback_cache in execute also sees its children.
                VarHandle.storeStoreFence();;
                this.fallback_cache = fallback_cache;
                // Only bit 1 is added, keeping bit 0 if the sequence path was specialized earlier.
                state_0 = state_0 | 0b10 /* add-active doUnpackIterable(VirtualFrame, int, Object, int, int, Node, PyObjectGetIter, PyIterNextNode, IsBuiltinObjectProfile, ConstructListNode, GetItemScalarNode, GetItemSliceNode, PythonLanguage, PRaiseNode) */;
                state_0_ = state_0;
            }
        }
        // Children are read back through the freshly published this.fallback_cache, the same
        // object the fast path will use on later calls.
        return UnpackExNode.doUnpackIterable((VirtualFrame) frameValue, countBefore, sequence, countAfter, stackIndex, fallbackInliningTarget__, INLINED_FALLBACK_GET_ITER_, INLINED_FALLBACK_NEXT_NODE_, INLINED_FALLBACK_NOT_ITERABLE_PROFILE_, this.fallback_cache.constructListNode_, INLINED_FALLBACK_GET_ITEM_NODE_, this.fallback_cache.getItemSliceNode_, fallbackLanguage__, INLINED_FALLBACK_RAISE_NODE_);
    }

    /**
     * Returns a fresh node with state_0_ at zero, so its first execute always goes through
     * executeAndSpecialize.
     */
    @NeverDefault
    public static UnpackExNode create() {
        return new UnpackExNodeGen();
    }

    @NeverDefault
    public static UnpackExNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(UnpackExNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Three words are needed because the fallback helpers use 31 bits in this one, 21 + 10 in
         * the second and 21 in the third.
         */
        @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
        @CompilationFinal @UnsafeAccessedField private int fallback_state_1_;
        @CompilationFinal @UnsafeAccessedField private int fallback_state_2_;
        @Child @UnsafeAccessedField private Node fallback_getIter__field1_;
        @Child @UnsafeAccessedField private Node fallback_nextNode__field2_;
        @Child @UnsafeAccessedField private Node fallback_nextNode__field3_;
        @CompilationFinal @UnsafeAccessedField private Object fallback_nextNode__field4_;
        @Child @UnsafeAccessedField private Node fallback_nextNode__field5_;
        @Child @UnsafeAccessedField private Node fallback_nextNode__field6_;
        @Child @UnsafeAccessedField private Node fallback_nextNode__field7_;
        @Child @UnsafeAccessedField private Node fallback_nextNode__field8_;
        @Child @UnsafeAccessedField private Node fallback_nextNode__field9_;
        @Child @UnsafeAccessedField private Node fallback_nextNode__field10_;
        @Child @UnsafeAccessedField private Node fallback_nextNode__field11_;
        @Child @UnsafeAccessedField private Node fallback_notIterableProfile__field1_;
        @Child @UnsafeAccessedField private Node fallback_notIterableProfile__field2_;
        @Child @UnsafeAccessedField private Node fallback_notIterableProfile__field3_;
        @Child ListNodes.ConstructListNode constructListNode_;
        @Child @UnsafeAccessedField private Node fallback_getItemNode__field1_;
        @Child @UnsafeAccessedField private Node fallback_getItemNode__field2_;
        @Child SequenceStorageNodes.GetItemSliceNode getItemSliceNode_;

        FallbackData() {
        }

        /**
         * Lets the outer class's static StateField and ReferenceField handles reach this class's
         * private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Never adopted into a tree (UnadoptableNode) and has no fields, so it is shared and redoes
     * the type check on every call.
     */
    @GeneratedBy(UnpackExNode.class)
    @DenyReplace
    private static final class Uncached extends UnpackExNode implements UnadoptableNode {

        @Override
        public int execute(Frame frameValue, int countBefore, Object sequence, int countAfter, int stackIndex) {
            // Same choice as the cached path: a PSequence accepted by isBuiltinSequence goes to
            // doUnpackSequence.
            if (sequence instanceof PSequence) {
                PSequence seq = (PSequence) sequence;
                if (PGuards.isBuiltinSequence(seq)) {
                    // This node serves as the inlining target, and every helper is its uncached
                    // form.
                    return UnpackExNode.doUnpackSequence((VirtualFrame) frameValue, countBefore, seq, countAfter, stackIndex, this, SequenceNodes.GetSequenceStorageNode.getUncached(), SequenceStorageNodesFactory.GetItemScalarNodeGen.getUncached(), SequenceStorageNodes.GetItemSliceNode.getUncached(), PythonLanguage.get(this), PRaiseNode.getUncached());
                }
            }
            // Every other value, including a PSequence rejected by isBuiltinSequence, goes to
            // doUnpackIterable with uncached helpers.
            return UnpackExNode.doUnpackIterable((VirtualFrame) frameValue, countBefore, sequence, countAfter, stackIndex, this, PyObjectGetIter.getUncached(), PyIterNextNode.getUncached(), BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached(), ListNodes.ConstructListNode.getUncached(), SequenceStorageNodesFactory.GetItemScalarNodeGen.getUncached(), SequenceStorageNodes.GetItemSliceNode.getUncached(), PythonLanguage.get(this), PRaiseNode.getUncached());
        }

    }
}
