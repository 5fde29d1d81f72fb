/*
 * Converts any value to a PList through self-specializing Truffle nodes.
 * CastToListExpressionNodeGen creates a single CastToListNode child on its first execute and hands
 * every call to doObject with it. CastToListNodeGen records active and excluded cases as bits in
 * state_0_. Its execute tries the active cases in a fixed order: tuple of a cached length, any
 * builtin tuple, builtin list, iterable PythonObject, then anything else. A miss falls into
 * executeAndSpecialize, which chooses a case, fills its caches, publishes them before setting the
 * state bit, and runs it.
 */
package com.oracle.graal.python.nodes.expression;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.exception.PException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CastToListExpressionNode.class)
@SuppressWarnings("unused")
public final class CastToListExpressionNodeGen extends CastToListExpressionNode {

    /**
     * Bit 0 means castToListNode_ has been stored. The field is CompilationFinal, so compiled code
     * treats it as a constant, and every change to it must first leave compiled code.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    @Child private CastToListNode castToListNode_;

    private CastToListExpressionNodeGen() {
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object arg0Value) {
        int state_0 = state_0_;
        // The bit and a non-null child are both required, so a reader that sees the bit before the
        // field store falls through to specialization.
        if ((state_0 & 0b1) != 0 /* is-active doObject(VirtualFrame, Object, CastToListNode) */) {
            CastToListNode castToListNode__ = this.castToListNode_;
            if (castToListNode__ != null) {
                return doObject(frameValue, arg0Value, castToListNode__);
            }
        }
        // Deoptimizes before specializing, so compiled code built on the old state is discarded
        // rather than run with a stale state.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value);
    }

    /**
     * Runs in the interpreter after a miss. It inserts a fresh CastToListNode, publishes it, sets
     * bit 0, then performs the conversion for this first call.
     */
    private PList executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
        int state_0 = state_0_;
        CastToListNode castToListNode__ = this.insert(CastToListNode.create());
        Objects.requireNonNull(castToListNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // The fence orders the child's construction before the field store, so a thread that reads
        // the field sees a fully built node.
        VarHandle.storeStoreFence();
        this.castToListNode_ = castToListNode__;
        state_0 = state_0 | 0b1 /* add-active doObject(VirtualFrame, Object, CastToListNode) */;
        state_0_ = state_0;
        return doObject(frameValue, arg0Value, castToListNode__);
    }

    @NeverDefault
    public static CastToListExpressionNode create() {
        return new CastToListExpressionNodeGen();
    }

    @GeneratedBy(CastToListNode.class)
    @SuppressWarnings("unused")
    public static final class CastToListNodeGen extends CastToListNode {

        /**
         * The inlined GetObjectArrayNode keeps its state in bits 0 to 25 of
         * StarredTupleData.starredTuple_state_0_ and its children in that class's four Node
         * fields. The static instance is therefore shared, and each call passes the data node as
         * inliningTarget.
         */
        private static final InlineSupport.StateField STARRED_TUPLE_CAST_TO_LIST_NODE_STARRED_TUPLE_STATE_0_UPDATER = InlineSupport.StateField.create(StarredTupleData.lookup_(), "starredTuple_state_0_");
        private static final SequenceNodes.GetObjectArrayNode INLINED_STARRED_TUPLE_GET_OBJECT_ARRAY_NODE_ = SequenceNodesFactory.GetObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class, STARRED_TUPLE_CAST_TO_LIST_NODE_STARRED_TUPLE_STATE_0_UPDATER.subUpdater(0, 26), InlineSupport.ReferenceField.create(StarredTupleData.lookup_(), "starredTuple_getObjectArrayNode__field1_", Node.class), InlineSupport.ReferenceField.create(StarredTupleData.lookup_(), "starredTuple_getObjectArrayNode__field2_", Node.class), InlineSupport.ReferenceField.create(StarredTupleData.lookup_(), "starredTuple_getObjectArrayNode__field3_", Node.class), InlineSupport.ReferenceField.create(StarredTupleData.lookup_(), "starredTuple_getObjectArrayNode__field4_", Node.class)));
        private static final InlineSupport.StateField STARRED_GENERIC_CAST_TO_LIST_NODE_STARRED_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(StarredGenericData.lookup_(), "starredGeneric_state_0_");
        /**
         * The inlined profile uses bits 0 to 20 of starredGeneric_state_0_ and three Node fields.
         * The raise node below takes bit 21 of the same int, so the two do not overlap.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_STARRED_GENERIC_ATTR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STARRED_GENERIC_CAST_TO_LIST_NODE_STARRED_GENERIC_STATE_0_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(StarredGenericData.lookup_(), "starredGeneric_attrProfile__field1_", Node.class), InlineSupport.ReferenceField.create(StarredGenericData.lookup_(), "starredGeneric_attrProfile__field2_", Node.class), InlineSupport.ReferenceField.create(StarredGenericData.lookup_(), "starredGeneric_attrProfile__field3_", Node.class)));
        private static final PRaiseNode INLINED_STARRED_GENERIC_RAISE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STARRED_GENERIC_CAST_TO_LIST_NODE_STARRED_GENERIC_STATE_0_UPDATER.subUpdater(21, 1)));
        /**
         * Updater that allows volatile reads and compareAndSet on starredTupleCachedLength_cache,
         * the head of the cached-length list.
         */
        static final InlineSupport.ReferenceField<StarredTupleCachedLengthData> STARRED_TUPLE_CACHED_LENGTH_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "starredTupleCachedLength_cache", StarredTupleCachedLengthData.class);

        /**
         * Bits: 0b1 cached-length tuple, 0b10 any builtin tuple, 0b100 builtin list, 0b1000
         * iterable, 0b10000 iterable excluded, 0b100000 generic.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * indirectCallData and constructListNode are shared by the iterable and generic cases.
         * Whichever case is specialized first creates them, and the other reuses them.
         */
        @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData;
        @Child private ListNodes.ConstructListNode constructListNode;
        /**
         * Head of a linked list of per-length entries. New entries are prepended through
         * compareAndSet.
         */
        @Child @InlineSupport.UnsafeAccessedField private StarredTupleCachedLengthData starredTupleCachedLength_cache;
        @Child private StarredTupleData starredTuple_cache;
        @Child private StarredGenericData starredGeneric_cache;

        private CastToListNodeGen() {
        }

        @ExplodeLoop
        @Override
        public PList execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            // 0b101111 covers all active bits but not the excluded bit 0b10000, so a state holding
            // only exclusions goes straight to specialization.
            if ((state_0 & 0b101111) != 0 /* is-active starredTupleCachedLength(PTuple, PythonLanguage, int, GetItemNode), starredTuple(PTuple, Node, PythonLanguage, GetObjectArrayNode), starredList(PList), starredIterable(VirtualFrame, PythonObject, Node, IndirectCallData, ConstructListNode), starredGeneric(VirtualFrame, Object, Node, IndirectCallData, ConstructListNode, IsBuiltinObjectProfile, PRaiseNode) */) {
                // 0b11 tests both tuple cases together, so only one instanceof check is needed for
                // either.
                if ((state_0 & 0b11) != 0 && arg0Value instanceof PTuple) {
                    PTuple arg0Value_ = (PTuple) arg0Value;
                    // Only builtin tuples qualify. A tuple subclass skips both tuple cases and is
                    // tried against the cases below.
                    if ((state_0 & 0b1) != 0 /* is-active starredTupleCachedLength(PTuple, PythonLanguage, int, GetItemNode) */ && PGuards.isBuiltinTuple(arg0Value_)) {
                        StarredTupleCachedLengthData s0_ = this.starredTupleCachedLength_cache;
                        while (s0_ != null) {
                            // The tuple's length is compared with each entry's constant length.
                            // For example, a tuple of length 3 matches an entry holding 3, and
                            // that constant is passed on.
                            if ((s0_.cachedLength_ == getLength(arg0Value_))) {
                                PythonLanguage language__ = PythonLanguage.get(s0_);
                                // Rechecks, under assertions only, the length < 32 guard that was
                                // applied when the entry was created.
                                assert DSLSupport.assertIdempotence(s0_.cachedLength_ < 32);
                                return starredTupleCachedLength(arg0Value_, language__, s0_.cachedLength_, s0_.getItemNode_);
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    // Covers builtin tuples of any length. It is used once the cached-length list
                    // has been dropped.
                    if ((state_0 & 0b10) != 0 /* is-active starredTuple(PTuple, Node, PythonLanguage, GetObjectArrayNode) */) {
                        StarredTupleData s1_ = this.starredTuple_cache;
                        if (s1_ != null) {
                            if (PGuards.isBuiltinTuple(arg0Value_)) {
                                // The data node serves as inliningTarget, so the shared inlined
                                // GetObjectArrayNode reads and writes its state in s1_'s fields.
                                Node inliningTarget__ = s1_;
                                PythonLanguage language__ = PythonLanguage.get(s1_);
                                return starredTuple(arg0Value_, inliningTarget__, language__, INLINED_STARRED_TUPLE_GET_OBJECT_ARRAY_NODE_);
                            }
                        }
                    }
                }
                if ((state_0 & 0b100) != 0 /* is-active starredList(PList) */ && arg0Value instanceof PList) {
                    PList arg0Value_ = (PList) arg0Value;
                    if (PGuards.isBuiltinList(arg0Value_)) {
                        return starredList(arg0Value_);
                    }
                }
                // Matches any PythonObject. If the shared caches are still null, the call falls
                // through to the generic case or to specialization.
                if ((state_0 & 0b1000) != 0 /* is-active starredIterable(VirtualFrame, PythonObject, Node, IndirectCallData, ConstructListNode) */ && arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    IndirectCallData indirectCallData_ = this.indirectCallData;
                    if (indirectCallData_ != null) {
                        ListNodes.ConstructListNode constructListNode_ = this.constructListNode;
                        if (constructListNode_ != null) {
                            // This node is the inliningTarget here, since this case has no inlined
                            // nodes in a data class.
                            Node inliningTarget__ = this;
                            try {
                                return starredIterable(frameValue, arg0Value_, inliningTarget__, indirectCallData_, constructListNode_);
                            } catch (PException ex) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                state_0 = state_0_;
                                state_0 = state_0 & 0xfffffff7 /* remove-active starredIterable(VirtualFrame, PythonObject, Node, IndirectCallData, ConstructListNode) */;
                                state_0 = state_0 | 0b10000 /* add-excluded starredIterable(VirtualFrame, PythonObject, Node, IndirectCallData, ConstructListNode) */;
                                state_0_ = state_0;
                                return executeAndSpecialize(frameValue, arg0Value_);
                            }
                        }
                    }
                }
                // Last case, with no type guard. It accepts any argument once its data node and
                // the shared caches are set.
                if ((state_0 & 0b100000) != 0 /* is-active starredGeneric(VirtualFrame, Object, Node, IndirectCallData, ConstructListNode, IsBuiltinObjectProfile, PRaiseNode) */) {
                    StarredGenericData s4_ = this.starredGeneric_cache;
                    if (s4_ != null) {
                        IndirectCallData indirectCallData_1 = this.indirectCallData;
                        if (indirectCallData_1 != null) {
                            ListNodes.ConstructListNode constructListNode_1 = this.constructListNode;
                            if (constructListNode_1 != null) {
                                Node inliningTarget__ = s4_;
                                return starredGeneric(frameValue, arg0Value, inliningTarget__, indirectCallData_1, constructListNode_1, INLINED_STARRED_GENERIC_ATTR_PROFILE_, INLINED_STARRED_GENERIC_RAISE_);
                            }
                        }
                    }
                }
            }
            // No active case accepted the argument, so execution leaves compiled code and picks a
            // case.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value);
        }

        private PList executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PTuple) {
                PTuple arg0Value_ = (PTuple) arg0Value;
                // New lengths are cached only while the general tuple case is inactive. Once it is
                // active, builtin tuples go straight to it.
                if ((state_0 & 0b10) == 0 /* is-not-active starredTuple(PTuple, Node, PythonLanguage, GetObjectArrayNode) */ && PGuards.isBuiltinTuple(arg0Value_)) {
                    PythonLanguage language__ = null;
                    // Retry loop: if the compareAndSet below loses a race, the list is read again
                    // and searched from the new head.
                    while (true) {
                        int count0_ = 0;
                        // The head read here is kept in s0_original as the expected value for
                        // compareAndSet. count0_ ends as the number of entries searched without a
                        // match.
                        StarredTupleCachedLengthData s0_ = STARRED_TUPLE_CACHED_LENGTH_CACHE_UPDATER.getVolatile(this);
                        StarredTupleCachedLengthData s0_original = s0_;
                        while (s0_ != null) {
                            if ((s0_.cachedLength_ == getLength(arg0Value_))) {
                                assert DSLSupport.assertIdempotence(s0_.cachedLength_ < 32);
                                language__ = PythonLanguage.get(s0_);
                                break;
                            }
                            count0_++;
                            s0_ = s0_.next_;
                        }
                        if (s0_ == null) {
                            int cachedLength__ = getLength(arg0Value_);
                            // A length is cached only if it is below 32 and fewer than two entries
                            // already exist, so the list holds at most two lengths. With lengths 2
                            // and 5 cached, a tuple of length 7 gets count0_ = 2 and falls through
                            // to the general tuple case.
                            if ((cachedLength__ == getLength(arg0Value_)) && cachedLength__ < 32 && count0_ < 2) {
                                // The new entry points at the old head, so it becomes the first
                                // entry searched.
                                s0_ = this.insert(new StarredTupleCachedLengthData(s0_original));
                                language__ = PythonLanguage.get(s0_);
                                s0_.cachedLength_ = cachedLength__;
                                // The GetItemNode is inserted as a child of the entry, not of this
                                // node, so it stays with that length's entry.
                                SequenceStorageNodes.GetItemNode getItemNode__ = s0_.insert(SequenceStorageNodes.GetItemNode.create());
                                Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.getItemNode_ = getItemNode__;
                                // another thread changed the cache list; retry with the fresh list
                                if (!STARRED_TUPLE_CACHED_LENGTH_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                // The state bit is set only after compareAndSet succeeds, so the
                                // fast path never sees the bit with a list that is missing this
                                // entry.
                                state_0 = (int) (state_0 | 0b1 /* add-active starredTupleCachedLength(PTuple, PythonLanguage, int, GetItemNode) */);
                                state_0_ = state_0;
                            }
                        }
                        // s0_ is null when the limits refused a new entry. The loop exits and the
                        // general tuple case below takes over.
                        if (s0_ != null) {
                            return starredTupleCachedLength(arg0Value_, language__, s0_.cachedLength_, s0_.getItemNode_);
                        }
                        break;
                    }
                }
                Node inliningTarget__ = null;
                PythonLanguage language__ = null;
                // Reached for a builtin tuple whose length could not be cached, or while the
                // general tuple case is already active.
                if (PGuards.isBuiltinTuple(arg0Value_)) {
                    StarredTupleData s1_ = this.insert(new StarredTupleData());
                    inliningTarget__ = s1_;
                    language__ = PythonLanguage.get(s1_);
                    VarHandle.storeStoreFence();
                    this.starredTuple_cache = s1_;
                    // The cached-length list is dropped and its bit cleared. From here on, every
                    // builtin tuple uses the single general tuple case, whatever its length.
                    this.starredTupleCachedLength_cache = null;
                    state_0 = (int) (state_0 & 0xfffffffe /* remove-active starredTupleCachedLength(PTuple, PythonLanguage, int, GetItemNode) */);
                    state_0 = (int) (state_0 | 0b10 /* add-active starredTuple(PTuple, Node, PythonLanguage, GetObjectArrayNode) */);
                    state_0_ = state_0;
                    return starredTuple(arg0Value_, inliningTarget__, language__, INLINED_STARRED_TUPLE_GET_OBJECT_ARRAY_NODE_);
                }
            }
            // The list case needs no cache, so only its state bit is set.
            if (arg0Value instanceof PList) {
                PList arg0Value_1 = (PList) arg0Value;
                if (PGuards.isBuiltinList(arg0Value_1)) {
                    state_0 = (int) (state_0 | 0b100 /* add-active starredList(PList) */);
                    state_0_ = state_0;
                    return starredList(arg0Value_1);
                }
            }
            Node inliningTarget__1 = null;
            // Once the iterable case is excluded after an exception, PythonObjects fall through to
            // the generic case.
            if ((state_0 & 0b10000) == 0 /* is-not-excluded starredIterable(VirtualFrame, PythonObject, Node, IndirectCallData, ConstructListNode) */ && arg0Value instanceof PythonObject) {
                PythonObject arg0Value_2 = (PythonObject) arg0Value;
                IndirectCallData indirectCallData_ = null;
                ListNodes.ConstructListNode constructListNode_ = null;
                inliningTarget__1 = this;
                {
                    // Reuses the shared IndirectCallData if the generic case already created it.
                    // Otherwise it creates one for this node.
                    IndirectCallData indirectCallData__shared = this.indirectCallData;
                    if (indirectCallData__shared != null) {
                        indirectCallData_ = indirectCallData__shared;
                    } else {
                        indirectCallData_ = IndirectCallData.createFor(this);
                        if (indirectCallData_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The field is written only if still unset, so a shared value, once stored, is
                    // not replaced. The fence publishes it fully built.
                    if (this.indirectCallData == null) {
                        VarHandle.storeStoreFence();
                        this.indirectCallData = indirectCallData_;
                    }
                }
                {
                    ListNodes.ConstructListNode constructListNode__shared = this.constructListNode;
                    if (constructListNode__shared != null) {
                        constructListNode_ = constructListNode__shared;
                    } else {
                        // The ConstructListNode is inserted under this node, because this case
                        // uses this node as its inliningTarget.
                        constructListNode_ = this.insert(ListNodes.ConstructListNode.create());
                        if (constructListNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.constructListNode == null) {
                        VarHandle.storeStoreFence();
                        this.constructListNode = constructListNode_;
                    }
                }
                // The bit is set before the call so the catch block below can remove it and record
                // the exclusion.
                state_0 = (int) (state_0 | 0b1000 /* add-active starredIterable(VirtualFrame, PythonObject, Node, IndirectCallData, ConstructListNode) */);
                state_0_ = state_0;
                try {
                    return starredIterable(frameValue, arg0Value_2, inliningTarget__1, indirectCallData_, constructListNode_);
                } catch (PException ex) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    state_0 = state_0_;
                    state_0 = state_0 & 0xfffffff7 /* remove-active starredIterable(VirtualFrame, PythonObject, Node, IndirectCallData, ConstructListNode) */;
                    state_0 = state_0 | 0b10000 /* add-excluded starredIterable(VirtualFrame, PythonObject, Node, IndirectCallData, ConstructListNode) */;
                    state_0_ = state_0;
                    return executeAndSpecialize(frameValue, arg0Value_2);
                }
            }
            // Reached by values that are not PythonObjects and by any value after the iterable
            // case has been excluded.
            IndirectCallData indirectCallData_1 = null;
            ListNodes.ConstructListNode constructListNode_1 = null;
            // Each pass through this point inserts a new StarredGenericData, which holds the state
            // of the inlined profile and raise node.
            StarredGenericData s4_ = this.insert(new StarredGenericData());
            inliningTarget__1 = s4_;
            {
                IndirectCallData indirectCallData_1_shared = this.indirectCallData;
                if (indirectCallData_1_shared != null) {
                    indirectCallData_1 = indirectCallData_1_shared;
                } else {
                    // When this case creates the shared IndirectCallData first, it is created for
                    // the data node s4_, not for this node.
                    indirectCallData_1 = IndirectCallData.createFor(s4_);
                    if (indirectCallData_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.indirectCallData == null) {
                    // No fence here. The single fence before starredGeneric_cache is published
                    // orders these stores, and the fast path reads that cache first.
                    this.indirectCallData = indirectCallData_1;
                }
            }
            {
                ListNodes.ConstructListNode constructListNode_1_shared = this.constructListNode;
                if (constructListNode_1_shared != null) {
                    constructListNode_1 = constructListNode_1_shared;
                } else {
                    // When this case creates the shared ConstructListNode, it is inserted as a
                    // child of s4_.
                    constructListNode_1 = s4_.insert(ListNodes.ConstructListNode.create());
                    if (constructListNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.constructListNode == null) {
                    this.constructListNode = constructListNode_1;
                }
            }
            VarHandle.storeStoreFence();
            this.starredGeneric_cache = s4_;
            state_0 = (int) (state_0 | 0b100000 /* add-active starredGeneric(VirtualFrame, Object, Node, IndirectCallData, ConstructListNode, IsBuiltinObjectProfile, PRaiseNode) */);
            state_0_ = state_0;
            return starredGeneric(frameValue, arg0Value, inliningTarget__1, indirectCallData_1, constructListNode_1, INLINED_STARRED_GENERIC_ATTR_PROFILE_, INLINED_STARRED_GENERIC_RAISE_);
        }

        @NeverDefault
        public static CastToListNode create() {
            return new CastToListNodeGen();
        }

        /**
         * One entry per cached tuple length, chained through next_. DenyReplace prevents the entry
         * from being replaced as a node.
         */
        @GeneratedBy(CastToListNode.class)
        @DenyReplace
        private static final class StarredTupleCachedLengthData extends Node implements DSLSupport.SpecializationDataNode {

            @Child StarredTupleCachedLengthData next_;
            /**
             * CompilationFinal, so compiled code compares tuple lengths against a constant and
             * passes a constant length on.
             */
            @CompilerDirectives.CompilationFinal int cachedLength_;
            @Child SequenceStorageNodes.GetItemNode getItemNode_;

            StarredTupleCachedLengthData(StarredTupleCachedLengthData next_) {
                this.next_ = next_;
            }
        }

        /**
         * Holds the storage for the inlined GetObjectArrayNode: one int of state bits and four
         * child slots, reached through the updaters built from lookup_.
         */
        @GeneratedBy(CastToListNode.class)
        @DenyReplace
        private static final class StarredTupleData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int starredTuple_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node starredTuple_getObjectArrayNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node starredTuple_getObjectArrayNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node starredTuple_getObjectArrayNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node starredTuple_getObjectArrayNode__field4_;

            StarredTupleData() {
            }

            /**
             * Gives the enclosing class access to the private fields here, so it can build the
             * InlineSupport field descriptors.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Holds the storage for the inlined builtin-object profile and raise node: one shared
         * state int and three child slots for the profile.
         */
        @GeneratedBy(CastToListNode.class)
        @DenyReplace
        private static final class StarredGenericData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int starredGeneric_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node starredGeneric_attrProfile__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node starredGeneric_attrProfile__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node starredGeneric_attrProfile__field3_;

            StarredGenericData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }
}
