/*
 * Supplies the node factories and the specializing node classes behind the fifteen TupleBuiltins
 * node types, from TupleNode to ClassGetItemNode. Each nested factory keeps one shared instance,
 * accepts only an empty argument list in createNode, and returns a new node subclass from create.
 * Most node classes keep case bits in state_0_. Their execute method tests the active bits and
 * guards; on a miss it drops to the interpreter and calls executeAndSpecialize, which picks a
 * case, creates and publishes any cached children, sets the case's bit and runs it. Inlined helper
 * nodes are static singletons that keep their own state in bit ranges of the owning node's int
 * state fields and in its named reference fields. getFactories hands every factory to the caller
 * in one list.
 */
package com.oracle.graal.python.builtins.objects.tuple;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.CmpNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.ConcatListOrTupleNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.ItemIndexNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.RepeatNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.SequenceStorageMpSubscriptNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.CmpNodeGen;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.ConcatListOrTupleNodeGen;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.ItemIndexNodeGen;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.SequenceStorageMpSubscriptNodeGen;
import com.oracle.graal.python.builtins.objects.iterator.PBuiltinIterator;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins.ClassGetItemNode;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins.ContainsNode;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins.CountNode;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins.GetItemNode;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins.GetNewargsNode;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins.HashNode;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins.IndexNode;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins.LenNode;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins.MulNode;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins.ReprNode;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins.TupleConcatNode;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins.TupleNode;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins.TupleRichCmpNode;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins.TupleSqItem;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetInstanceShape;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsSameTypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.NeedsNativeAllocationNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.GetInstanceShapeNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.IsSameTypeNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.NeedsNativeAllocationNodeGen;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolNodeGen;
import com.oracle.graal.python.lib.PyTupleCheckExactNode;
import com.oracle.graal.python.lib.PyTupleCheckExactNodeGen;
import com.oracle.graal.python.lib.PyTupleCheckNode;
import com.oracle.graal.python.lib.PyTupleCheckNodeGen;
import com.oracle.graal.python.lib.PyTupleGetItem;
import com.oracle.graal.python.lib.PyTupleGetItemNodeGen;
import com.oracle.graal.python.lib.PyTupleSizeNode;
import com.oracle.graal.python.lib.PyTupleSizeNodeGen;
import com.oracle.graal.python.lib.RichCmpOp;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.builtins.TupleNodes.ConstructTupleNode;
import com.oracle.graal.python.nodes.builtins.TupleNodes.GetNativeTupleStorage;
import com.oracle.graal.python.nodes.builtins.TupleNodes.GetTupleStorage;
import com.oracle.graal.python.nodes.builtins.TupleNodesFactory;
import com.oracle.graal.python.nodes.builtins.TupleNodesFactory.GetTupleStorageNodeGen;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.LongField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder.AppendStringNode;
import com.oracle.truffle.api.strings.TruffleStringBuilder.ToStringNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder only: each nested class pairs a NodeFactory with the node subclass it creates. The
 * enclosing class adds no state of its own; its only member outside the nested classes is
 * getFactories at the end.
 */
@GeneratedBy(TupleBuiltins.class)
public final class TupleBuiltinsFactory {

    /**
     * Factory for TupleNode. The node it builds chooses among four cases by what argsValue is, and
     * records its choices in state_0_ and in the native_cache node.
     */
    @GeneratedBy(TupleBuiltins.TupleNode.class)
    public static final class TupleNodeFactory implements NodeFactory<TupleNode> {

        /**
         * Shared factory object handed out by getInstance. The factory holds no per-node state, so
         * this one instance serves every caller, and each create call still returns a separate
         * node.
         */
        private static final TupleNodeFactory TUPLE_NODE_FACTORY_INSTANCE = new TupleNodeFactory();

        /**
         * Node with four cases recorded in state_0_: bit 0b1 doBuiltin, 0b10 constructTuple,
         * 0b1000 doNative and 0b10000 the tupleObject fallback. Bit 0b100 is not a case; it
         * records that the inlined NeedsNativeAllocationNode guard has been put to use. Bits 5 to
         * 9 belong to that inlined node and bits 10 to 15 to the inlined IsSameTypeNode. This
         * class changes only its low bits, by OR-ing or masking a copy it read from the field and
         * writing that copy back.
         */
        @GeneratedBy(TupleNode.class)
        public static final class TupleNodeGen extends TupleNode {

            /**
             * Updater for state_0_. The NeedsNativeAllocationNode below is given the slice at
             * offset 5 with length 5, that is bits 5 to 9, for its own specialization state.
             */
            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final NeedsNativeAllocationNode INLINED_NEEDS_NATIVE_ALLOCATION_NODE = NeedsNativeAllocationNodeGen.inline(InlineTarget.create(NeedsNativeAllocationNode.class, STATE_0_UPDATER.subUpdater(5, 5)));
            /**
             * A second updater over the same state_0_ field. The inlined IsSameTypeNode takes bits
             * 10 to 15 from it, just above the NeedsNativeAllocationNode slice, so the two
             * helpers' ranges do not overlap.
             */
            private static final StateField STATE_0_TupleNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined IsSameTypeNode passed into constructTuple. Besides its six state bits, it
             * keeps one child in constructTuple_isSameTypeNode__field1_, which it reaches by name
             * through the ReferenceField rather than through a getter.
             */
            private static final IsSameTypeNode INLINED_CONSTRUCT_TUPLE_IS_SAME_TYPE_NODE_ = IsSameTypeNodeGen.inline(InlineTarget.create(IsSameTypeNode.class, STATE_0_TupleNode_UPDATER.subUpdater(10, 6), ReferenceField.create(MethodHandles.lookup(), "constructTuple_isSameTypeNode__field1_", Node.class)));
            /**
             * Atomic access to native_cache. executeAndSpecialize reads the field with getVolatile
             * and publishes each new cache stage with compare-and-set, so concurrent
             * specialization does not lose an update.
             */
            static final ReferenceField<NativeData> NATIVE_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "native_cache", NativeData.class);

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Shared by doBuiltin and constructTuple. Whichever case is specialized first inserts
             * it, and the other reuses the existing child instead of creating a second one.
             */
            @Child private ConstructTupleNode constructTupleNode;
            @Child @UnsafeAccessedField private Node constructTuple_isSameTypeNode__field1_;
            /**
             * Used only by constructTuple. It is set when constructTuple is specialized and is
             * read back, with a null check, on the fast path.
             */
            @Child private GetInstanceShape constructTuple_getInstanceShape_;
            /**
             * Holds the doNative cache, an IsSubtypeNode and a TupleSubtypeNew, inside a separate
             * NativeData node. This lets the cache be built up in stages and swapped in as a unit.
             */
            @Child @UnsafeAccessedField private NativeData native_cache;

            private TupleNodeGen() {
            }

            /**
             * Tells whether tupleObject may take the argument on the fast path. It answers false
             * when constructTuple is inactive and its guard either has not been put to use (bit
             * 0b100 clear) or would accept the argument because no native allocation is needed. It
             * also answers false when the cached doNative guards, read through nativeState bits
             * 0b1 and 0b10, would still accept it. So the fallback only takes arguments that the
             * other cases reject with their present caches.
             */
            private boolean fallbackGuard_(int state, Object argsValue, Object argsValue2) {
                Node inliningTarget = this;
                NeedsNativeAllocationNode needsNativeAllocationNode = INLINED_NEEDS_NATIVE_ALLOCATION_NODE;
                if (((state & 0b10) == 0b0) && (((state & 0b100) == 0) || (inliningTarget == null) || (needsNativeAllocationNode == null) || !needsNativeAllocationNode.execute(inliningTarget, argsValue))) {
                    return false;
                }
                NativeData nativeData = this.native_cache;
                NeedsNativeAllocationNode needsNativeAllocationNode1 = INLINED_NEEDS_NATIVE_ALLOCATION_NODE;
                // With native_cache null both halves of this test are true, so an absent cache
                // alone keeps the fallback closed. A cache whose stage bits are clear counts as
                // accepting the argument in the same way.
                if (((nativeData == null) || ((nativeData.nativeState & 0b1) == 0) || (needsNativeAllocationNode1 == null) || needsNativeAllocationNode1.execute(this, argsValue)) && ((nativeData == null) || ((nativeData.nativeState & 0b10) == 0) || TupleNode.isSubtypeOfTuple(nativeData.isSubtype, argsValue))) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object argsValue, Object argsValue2) {
                int state = state_0_;
                // The mask 0b11011 covers the four case bits and leaves out 0b100, which only
                // marks guard set-up and names no case to try.
                if ((state & 0b11011) != 0 /* is-active */) {
                    if ((state & 0b1) != 0 /* is-active doBuiltin(VirtualFrame, Object, Object, ConstructTupleNode) */) {
                        ConstructTupleNode constructTupleNodeCached = this.constructTupleNode;
                        if (constructTupleNodeCached != null) {
                            // doBuiltin applies only when isBuiltinTupleType holds for argsValue.
                            // Other values fall through to the later checks even while this bit is
                            // set.
                            if ((TupleNode.isBuiltinTupleType(argsValue))) {
                                return TupleNode.doBuiltin(frameValue, argsValue, argsValue2, constructTupleNodeCached);
                            }
                        }
                    }
                    if ((state & 0b10) != 0 /* is-active constructTuple(VirtualFrame, Object, Object, Node, NeedsNativeAllocationNode, ConstructTupleNode, IsSameTypeNode, PythonLanguage, GetInstanceShape) */) {
                        ConstructTupleNode constructTupleNodeCached = this.constructTupleNode;
                        if (constructTupleNodeCached != null) {
                            GetInstanceShape getInstanceShapeCached = this.constructTuple_getInstanceShape_;
                            if (getInstanceShapeCached != null) {
                                Node constructTupleInliningTarget = this;
                                // constructTuple accepts any argsValue for which the inlined
                                // NeedsNativeAllocationNode answers false. The language object is
                                // fetched on each call instead of being cached in a field.
                                if (!(INLINED_NEEDS_NATIVE_ALLOCATION_NODE.execute(constructTupleInliningTarget, argsValue))) {
                                    PythonLanguage constructTupleLanguage = PythonLanguage.get(this);
                                    return TupleNode.constructTuple(frameValue, argsValue, argsValue2, constructTupleInliningTarget, INLINED_NEEDS_NATIVE_ALLOCATION_NODE, constructTupleNodeCached, INLINED_CONSTRUCT_TUPLE_IS_SAME_TYPE_NODE_, constructTupleLanguage, getInstanceShapeCached);
                                }
                            }
                        }
                    }
                    if ((state & 0b1000) != 0 /* is-active doNative(VirtualFrame, Object, Object, Node, NeedsNativeAllocationNode, IsSubtypeNode, TupleSubtypeNew) */) {
                        NativeData nativeData = this.native_cache;
                        if (nativeData != null) {
                            // nativeState bit 0b100 means the cache is complete, with both
                            // isSubtype and subtypeNew filled in. A cache that is still partly
                            // built never takes this path.
                            if ((nativeData.nativeState & 0b100) != 0) {
                                Node doNativeInliningTarget = this;
                                if (INLINED_NEEDS_NATIVE_ALLOCATION_NODE.execute(doNativeInliningTarget, argsValue)) {
                                    // Both doNative guards must hold: the argument needs native
                                    // allocation, and the cached IsSubtypeNode confirms it is a
                                    // subtype of tuple.
                                    if (TupleNode.isSubtypeOfTuple(nativeData.isSubtype, argsValue)) {
                                        return TupleNode.doNative(frameValue, argsValue, argsValue2, doNativeInliningTarget, INLINED_NEEDS_NATIVE_ALLOCATION_NODE, nativeData.isSubtype, nativeData.subtypeNew);
                                    }
                                }
                            }
                        }
                    }
                    if ((state & 0b10000) != 0 /* is-active tupleObject(Object, Object, Node) */) {
                        Node fallbackInliningTarget = this;
                        if ((fallbackGuard_(state, argsValue, argsValue2))) {
                            return TupleNode.tupleObject(argsValue, argsValue2, fallbackInliningTarget);
                        }
                    }
                }
                // No active case matched. Leave compiled code and invalidate it, because the next
                // step may change state_0_ and cached children that compiled code treats as
                // constants.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, argsValue, argsValue2);
            }

            /**
             * Chooses a case for an argument the fast path could not handle, in the order
             * doBuiltin, constructTuple, doNative, tupleObject, then sets its bit and runs it.
             * Example: a first call whose argsValue passes isBuiltinTupleType takes doBuiltin,
             * state 0b1. A later call that needs no native allocation adds 0b100, clears 0b1 and
             * adds 0b10, giving 0b110. A call that needs native allocation and is a subtype of
             * tuple adds doNative, 0b1000.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object argsValue, Object argsValue2) {
                int state = state_0_;
                // doBuiltin is considered only while constructTuple is inactive. Activating
                // constructTuple clears doBuiltin's bit further down, and this test keeps the bit
                // from coming back.
                if ((state & 0b10) == 0 /* is-not-active constructTuple(VirtualFrame, Object, Object, Node, NeedsNativeAllocationNode, ConstructTupleNode, IsSameTypeNode, PythonLanguage, GetInstanceShape) */) {
                    if ((TupleNode.isBuiltinTupleType(argsValue))) {
                        ConstructTupleNode constructTupleNodeLocal;
                        {
                            // Reuse the child constructTuple may already have created; otherwise
                            // insert adopts a new one into this node's tree.
                            ConstructTupleNode constructTupleNodeShared = this.constructTupleNode;
                            if (constructTupleNodeShared != null) {
                                constructTupleNodeLocal = constructTupleNodeShared;
                            } else {
                                constructTupleNodeLocal = super.insert((ConstructTupleNode.create()));
                                // A null from create would be indistinguishable from the
                                // uninitialized state of the shared field, so it is rejected with
                                // an exception.
                                if (constructTupleNodeLocal == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Publish only if no other path has set the field yet. The store-store
                            // fence makes the child's own fields visible before the reference to
                            // it, so a fast-path reader never sees a half-built node.
                            if (constructTupleNode == null) {
                                VarHandle.storeStoreFence();
                                constructTupleNode = constructTupleNodeLocal;
                            }
                        }
                        // Only the case bit changes here. The inlined helpers' bits read into
                        // state at the start of this method go back unchanged.
                        state = state | 0b1 /* add-active doBuiltin(VirtualFrame, Object, Object, ConstructTupleNode) */;
                        this.state_0_ = state;
                        return TupleNode.doBuiltin(frameValue, argsValue, argsValue2, constructTupleNodeLocal);
                    }
                }
                // Mark that the inlined NeedsNativeAllocationNode guard is now in use;
                // fallbackGuard_ needs this bit before it relies on a negative answer from that
                // guard. The bit stays in the local copy until one of the state writes below
                // stores it.
                Node constructTupleInliningTarget = null;
                constructTupleInliningTarget = this;
                if (((state & 0b100)) == 0) {
                    state = state | 0b100;
                }
                // constructTuple's guard: the argument needs no native allocation. If it fails,
                // the argument goes on to the doNative attempt.
                if (!(INLINED_NEEDS_NATIVE_ALLOCATION_NODE.execute(constructTupleInliningTarget, argsValue))) {
                    ConstructTupleNode constructTupleNodeLocal;
                    {
                        // Same reuse rule as in the doBuiltin branch, so a constructTupleNode left
                        // by doBuiltin carries over to constructTuple.
                        ConstructTupleNode constructTupleNodeShared = this.constructTupleNode;
                        if (constructTupleNodeShared != null) {
                            constructTupleNodeLocal = constructTupleNodeShared;
                        } else {
                            constructTupleNodeLocal = super.insert((ConstructTupleNode.create()));
                            if (constructTupleNodeLocal == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (constructTupleNode == null) {
                            VarHandle.storeStoreFence();
                            constructTupleNode = constructTupleNodeLocal;
                        }
                    }
                    PythonLanguage constructTupleLanguage = null;
                    constructTupleLanguage = PythonLanguage.get(this);
                    GetInstanceShape getInstanceShapeInstance;
                    {
                        // Unlike constructTupleNode, this child is not looked up first. It is
                        // created and published whenever this branch runs.
                        getInstanceShapeInstance = this.insert((GetInstanceShapeNodeGen.create()));
                        Objects.requireNonNull(getInstanceShapeInstance, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        constructTuple_getInstanceShape_ = getInstanceShapeInstance;
                    }
                    // Example: state 0b101 (doBuiltin plus the guard marker) becomes (0b101 &
                    // 0xfffffffe) | 0b10 = 0b110. doBuiltin is dropped and constructTuple is
                    // active.
                    state = (state & 0xfffffffe /* remove-inactive doBuiltin(VirtualFrame, Object, Object, ConstructTupleNode) */) | 0b10 /* add-active constructTuple(VirtualFrame, Object, Object, Node, NeedsNativeAllocationNode, ConstructTupleNode, IsSameTypeNode, PythonLanguage, GetInstanceShape) */;
                    this.state_0_ = state;
                    return TupleNode.constructTuple(frameValue, argsValue, argsValue2, constructTupleInliningTarget, INLINED_NEEDS_NATIVE_ALLOCATION_NODE, constructTupleNodeLocal, INLINED_CONSTRUCT_TUPLE_IS_SAME_TYPE_NODE_, constructTupleLanguage, getInstanceShapeInstance);
                }
                // From here on, the argument needs native allocation or failed constructTuple's
                // guard. doNative is tried with at most one cache entry.
                Node doNativeInliningTarget = null;
                NativeData nativeCacheLocal_ = null;
                // The native cache is published with compare-and-set; a failed update retries from the current cache.
                while (true) {
                    // Counts complete caches that did not match the argument. With the limit of
                    // one, any such entry sends the argument to the fallback instead of building a
                    // second cache.
                    int nativeCount = 0;
                    // Volatile read, so a cache published by another thread through
                    // compare-and-set is seen together with its children.
                    nativeCacheLocal_ = NATIVE_CACHE_UPDATER.getVolatile(this);
                    // Expected value for the next compare-and-set. It moves forward to the newly
                    // published node after each successful stage.
                    NativeData oldNativeCacheLocal = nativeCacheLocal_;
                    if (nativeCacheLocal_ != null) {
                        boolean cachedMatch = false;
                        // Only a complete cache (0b100) can match. Its guards are re-run against
                        // this argument with the cached IsSubtypeNode.
                        if ((nativeCacheLocal_.nativeState & 0b100) != 0) {
                            doNativeInliningTarget = this;
                            if (INLINED_NEEDS_NATIVE_ALLOCATION_NODE.execute(doNativeInliningTarget, argsValue)) {
                                if (TupleNode.isSubtypeOfTuple(nativeCacheLocal_.isSubtype, argsValue)) {
                                    cachedMatch = true;
                                }
                            }
                        }
                        // A cache that is not complete is dropped without being counted, so a
                        // half-built entry is rebuilt here instead of blocking doNative.
                        if (!cachedMatch) {
                            if ((nativeCacheLocal_.nativeState & 0b100) != 0) {
                                nativeCount++;
                            }
                            nativeCacheLocal_ = null;
                        }
                    }
                    // Stop looking when either a complete cache matched or the single allowed
                    // entry is taken by another argument; in the second case nativeCacheLocal_ is
                    // null and the fallback runs.
                    if (nativeCacheLocal_ != null || nativeCount >= 1) {
                        break;
                    }
                    // Build a fresh cache node. After each published stage the code continues on a
                    // copy, so the node already reachable through native_cache is not changed in
                    // place.
                    nativeCacheLocal_ = this.insert(new NativeData());
                    doNativeInliningTarget = this;
                    // Stage one: flag the cache as created (0b1) and publish it. If another thread
                    // replaced native_cache in the meantime, the compare-and-set fails and the
                    // loop starts over from the new value.
                    if ((nativeCacheLocal_.nativeState & 0b1) == 0) {
                        nativeCacheLocal_.nativeState |= 0b1;
                        if (!NATIVE_CACHE_UPDATER.compareAndSet(this, oldNativeCacheLocal, nativeCacheLocal_)) {
                            continue;
                        }
                        oldNativeCacheLocal = nativeCacheLocal_;
                        nativeCacheLocal_ = this.insert(new NativeData(nativeCacheLocal_));
                    }
                    // doNative's first guard fails when no native allocation is needed. Leave with
                    // no cache so the argument goes to the fallback.
                    if (!INLINED_NEEDS_NATIVE_ALLOCATION_NODE.execute(doNativeInliningTarget, argsValue)) {
                        nativeCacheLocal_ = null;
                        break;
                    }
                    // The IsSubtypeNode is adopted by the cache node rather than by this node, so
                    // it travels with the cache when a copy is published.
                    IsSubtypeNode isSubtypeNodeInstance = nativeCacheLocal_.insert((IsSubtypeNode.create()));
                    // Stage two: record isSubtype, set 0b10 and publish again. From then on
                    // fallbackGuard_ can evaluate the subtype guard from the published cache.
                    if ((nativeCacheLocal_.nativeState & 0b10) == 0) {
                        Objects.requireNonNull(nativeCacheLocal_.insert(isSubtypeNodeInstance), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        nativeCacheLocal_.isSubtype = isSubtypeNodeInstance;
                        nativeCacheLocal_.nativeState |= 0b10;
                        if (!NATIVE_CACHE_UPDATER.compareAndSet(this, oldNativeCacheLocal, nativeCacheLocal_)) {
                            continue;
                        }
                        oldNativeCacheLocal = nativeCacheLocal_;
                        nativeCacheLocal_ = this.insert(new NativeData(nativeCacheLocal_));
                    }
                    // The argument is not a subtype of tuple, so doNative does not apply and the
                    // fallback takes it.
                    if ((!TupleNode.isSubtypeOfTuple(isSubtypeNodeInstance, argsValue))) {
                        nativeCacheLocal_ = null;
                        break;
                    }
                    // Stage three: fill in subtypeNew and mark the cache complete with 0b100. Only
                    // a successful compare-and-set activates doNative; a failed one repeats the
                    // loop against whatever cache is current.
                    Objects.requireNonNull(nativeCacheLocal_.insert(isSubtypeNodeInstance), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    nativeCacheLocal_.isSubtype = isSubtypeNodeInstance;
                    CExtNodes.TupleSubtypeNew tupleSubtypeNewInstance = nativeCacheLocal_.insert((CExtNodes.TupleSubtypeNew.create()));
                    Objects.requireNonNull(tupleSubtypeNewInstance, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    nativeCacheLocal_.subtypeNew = tupleSubtypeNewInstance;
                    nativeCacheLocal_.nativeState |= 0b100;
                    if (NATIVE_CACHE_UPDATER.compareAndSet(this, oldNativeCacheLocal, nativeCacheLocal_)) {
                        state = state | 0b1000 /* add-active doNative(VirtualFrame, Object, Object, Node, NeedsNativeAllocationNode, IsSubtypeNode, TupleSubtypeNew) */;
                        this.state_0_ = state;
                        break;
                    }
                }
                // A non-null cache here is complete and matched, either found in the first pass or
                // just published.
                if (nativeCacheLocal_ != null) {
                    return TupleNode.doNative(frameValue, argsValue, argsValue2, doNativeInliningTarget, INLINED_NEEDS_NATIVE_ALLOCATION_NODE, nativeCacheLocal_.isSubtype, nativeCacheLocal_.subtypeNew);
                }
                Node fallbackInliningTarget = null;
                fallbackInliningTarget = this;
                // No other case applies. The fallback bit is added on top of any others, and later
                // calls reach this case through fallbackGuard_.
                state = state | 0b10000 /* add-active tupleObject(Object, Object, Node) */;
                state_0_ = state;
                return TupleNode.tupleObject(argsValue, argsValue2, fallbackInliningTarget);
            }

            @GeneratedBy(TupleNode.class)
            @DenyReplace
            private static final class NativeData extends Node implements SpecializationDataNode {

                @CompilationFinal private int nativeState;
                @Child IsSubtypeNode isSubtype;
                @Child CExtNodes.TupleSubtypeNew subtypeNew;

                NativeData() {
                }

                /**
                 * Copies the stage bits and both child references into a new node that is not yet
                 * published, so the next stage can be built without touching the published one.
                 * The children themselves are shared, not re-created.
                 */
                NativeData(NativeData o) {
                    this.nativeState = o.nativeState;
                    this.isSubtype = o.isSubtype;
                    this.subtypeNew = o.subtypeNew;
                }

            }
        }

        private TupleNodeFactory() {
        }

        @Override
        public Class<TupleNode> getNodeClass() {
            return TupleNode.class;
        }

        /**
         * One empty signature: the node takes no constructor arguments. This matches createNode,
         * which accepts only an empty argument array.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Two entries, one for each Object argument that execute takes after the frame.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        /**
         * Any argument at all is rejected with IllegalArgumentException; a zero-length array is
         * the only accepted form and delegates to create.
         */
        @Override
        public TupleNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the shared factory held in TUPLE_NODE_FACTORY_INSTANCE, never a new one.
         */
        public static NodeFactory<TupleNode> getInstance() {
            return TUPLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TupleNode create() {
            return new TupleNodeGen();
        }

    }

    @GeneratedBy(TupleBuiltins.IndexNode.class)
    public static final class IndexNodeFactory implements NodeFactory<IndexNode> {

        private static final IndexNodeFactory INDEX_NODE_FACTORY_INSTANCE = new IndexNodeFactory();

        /**
         * Node with one case, index, which needs start and end as boxed Integer values; bit 0 of
         * state_0_ marks it active. Bits 1 and 2 belong to the inlined GetTupleStorage, 3 and 4 to
         * the two branch profiles, 5 to 10 to the ItemIndexNode and 11 to the PRaiseNode, so the
         * whole node's state fits in one int.
         */
        @GeneratedBy(IndexNode.class)
        public static final class IndexNodeGen extends IndexNode {

            private static final StateField STATE_0_IndexNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetTupleStorage INLINED_GET_TUPLE_STORAGE_ = GetTupleStorageNodeGen.inline(InlineTarget.create(GetTupleStorage.class, STATE_0_IndexNode_UPDATER.subUpdater(1, 2), ReferenceField.create(MethodHandles.lookup(), "getTupleStorage__field1_", Node.class)));
            /**
             * The two profiles passed to index as its start and end profiles. Each takes a single
             * bit of state_0_.
             */
            private static final InlinedBranchProfile INLINED_START_LE0PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_IndexNode_UPDATER.subUpdater(3, 1)));
            private static final InlinedBranchProfile INLINED_END_LE0PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_IndexNode_UPDATER.subUpdater(4, 1)));
            private static final ItemIndexNode INLINED_ITEM_INDEX_NODE_ = ItemIndexNodeGen.inline(InlineTarget.create(ItemIndexNode.class, STATE_0_IndexNode_UPDATER.subUpdater(5, 6), ReferenceField.create(MethodHandles.lookup(), "itemIndexNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_IndexNode_UPDATER.subUpdater(11, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getTupleStorage__field1_;
            @Child @UnsafeAccessedField private Node itemIndexNode__field1_;

            private IndexNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object receiverValue, Object valueValue, Object startValue, Object endValue) {
                int state = state_0_;
                if ((state & 0b1) != 0 /* is-active index(VirtualFrame, Object, Object, int, int, Node, GetTupleStorage, InlinedBranchProfile, InlinedBranchProfile, ItemIndexNode, PRaiseNode) */) {
                    if (startValue instanceof Integer) {
                        int startValue_ = (int) startValue;
                        if (endValue instanceof Integer) {
                            int endValue_ = (int) endValue;
                            Node inliningTarget = this;
                            return index(frameValue, receiverValue, valueValue, startValue_, endValue_, inliningTarget, INLINED_GET_TUPLE_STORAGE_, INLINED_START_LE0PROFILE_, INLINED_END_LE0PROFILE_, INLINED_ITEM_INDEX_NODE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, receiverValue, valueValue, startValue, endValue);
            }

            /**
             * Activates index when both bounds are Integer and runs it. Otherwise no case exists,
             * and UnsupportedSpecializationException carries all four arguments back to the
             * caller. The declared int result is what index returns here.
             */
            private int executeAndSpecialize(VirtualFrame frameValue, Object receiverValue, Object valueValue, Object startValue, Object endValue) {
                int state = state_0_;
                Node inliningTarget = null;
                if (startValue instanceof Integer) {
                    int startValue_ = (int) startValue;
                    if (endValue instanceof Integer) {
                        int endValue_ = (int) endValue;
                        inliningTarget = this;
                        state = state | 0b1 /* add-active index(VirtualFrame, Object, Object, int, int, Node, GetTupleStorage, InlinedBranchProfile, InlinedBranchProfile, ItemIndexNode, PRaiseNode) */;
                        this.state_0_ = state;
                        return index(frameValue, receiverValue, valueValue, startValue_, endValue_, inliningTarget, INLINED_GET_TUPLE_STORAGE_, INLINED_START_LE0PROFILE_, INLINED_END_LE0PROFILE_, INLINED_ITEM_INDEX_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, receiverValue, valueValue, startValue, endValue);
            }

        }

        private IndexNodeFactory() {
        }

        @Override
        public Class<IndexNode> getNodeClass() {
            return IndexNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four entries, one each for the receiver, the value, start and end.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public IndexNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<IndexNode> getInstance() {
            return INDEX_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IndexNode create() {
            return new IndexNodeGen();
        }

    }

    /**
     * Factory for CountNode; like the others it only builds nodes through the no-argument create.
     */
    @GeneratedBy(TupleBuiltins.CountNode.class)
    public static final class CountNodeFactory implements NodeFactory<CountNode> {

        private static final CountNodeFactory COUNT_NODE_FACTORY_INSTANCE = new CountNodeFactory();

        /**
         * Node with one case, count. Beside the inlined GetTupleStorage (bits 1 and 2) and
         * PyObjectRichCompareBool (bits 3 to 17, with two reference fields), it needs a plain
         * GetItemNode child that is created on first specialization.
         */
        @GeneratedBy(CountNode.class)
        public static final class CountNodeGen extends CountNode {

            private static final StateField STATE_0_CountNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetTupleStorage INLINED_GET_TUPLE_STORAGE_ = GetTupleStorageNodeGen.inline(InlineTarget.create(GetTupleStorage.class, STATE_0_CountNode_UPDATER.subUpdater(1, 2), ReferenceField.create(MethodHandles.lookup(), "getTupleStorage__field1_", Node.class)));
            private static final PyObjectRichCompareBool INLINED_EQ_NODE_ = PyObjectRichCompareBoolNodeGen.inline(InlineTarget.create(PyObjectRichCompareBool.class, STATE_0_CountNode_UPDATER.subUpdater(3, 15), ReferenceField.create(MethodHandles.lookup(), "eqNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "eqNode__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getTupleStorage__field1_;
            @Child private SequenceStorageNodes.GetItemNode getItemNode_;
            @Child @UnsafeAccessedField private Node eqNode__field1_;
            @Child @UnsafeAccessedField private Node eqNode__field2_;

            private CountNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object receiverValue, Object valueValue) {
                int state = state_0_;
                // The case runs only when bit 0 is set and the child exists; either one missing
                // sends the call to executeAndSpecialize.
                if ((state & 0b1) != 0 /* is-active count(VirtualFrame, Object, Object, Node, GetTupleStorage, GetItemNode, PyObjectRichCompareBool) */) {
                    SequenceStorageNodes.GetItemNode getItemNodeCached = this.getItemNode_;
                    if (getItemNodeCached != null) {
                        Node inliningTarget = this;
                        return CountNode.count(frameValue, receiverValue, valueValue, inliningTarget, INLINED_GET_TUPLE_STORAGE_, getItemNodeCached, INLINED_EQ_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, receiverValue, valueValue);
            }

            /**
             * Creates the not-normalized GetItemNode, publishes it behind a store-store fence and
             * then sets bit 0. The long it returns is count's result, which execute returns boxed
             * as an Object.
             */
            private long executeAndSpecialize(VirtualFrame frameValue, Object receiverValue, Object valueValue) {
                int state = state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                SequenceStorageNodes.GetItemNode getItemNodeInstance;
                {
                    getItemNodeInstance = this.insert((SequenceStorageNodes.GetItemNode.createNotNormalized()));
                    Objects.requireNonNull(getItemNodeInstance, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    getItemNode_ = getItemNodeInstance;
                }
                state = state | 0b1 /* add-active count(VirtualFrame, Object, Object, Node, GetTupleStorage, GetItemNode, PyObjectRichCompareBool) */;
                this.state_0_ = state;
                return CountNode.count(frameValue, receiverValue, valueValue, inliningTarget, INLINED_GET_TUPLE_STORAGE_, getItemNodeInstance, INLINED_EQ_NODE_);
            }

        }

        private CountNodeFactory() {
        }

        @Override
        public Class<CountNode> getNodeClass() {
            return CountNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the receiver and the value to count.
            return List.of(Node.class, Node.class);
        }

        @Override
        public CountNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CountNode> getInstance() {
            return COUNT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CountNode create() {
            return new CountNodeGen();
        }

    }

    @GeneratedBy(TupleBuiltins.LenNode.class)
    public static final class LenNodeFactory implements NodeFactory<LenNode> {

        private static final LenNodeFactory LEN_NODE_FACTORY_INSTANCE = new LenNodeFactory();

        /**
         * Node without specializations: executeInt always calls len with the inlined
         * PyTupleSizeNode, whose three state bits sit at the bottom of state_0_. An Uncached
         * variant serves callers that run outside an adopted node tree.
         */
        @GeneratedBy(LenNode.class)
        public static final class LenNodeGen extends LenNode {

            private static final StateField STATE_0_LenNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyTupleSizeNode INLINED_PY_TUPLE_SIZE_NODE_ = PyTupleSizeNodeGen.inline(InlineTarget.create(PyTupleSizeNode.class, STATE_0_LenNode_UPDATER.subUpdater(0, 3), ReferenceField.create(MethodHandles.lookup(), "pyTupleSizeNode__field1_", Node.class)));
            /**
             * Single shared Uncached instance, returned by both getUncachedInstance and
             * getUncached.
             */
            private static final Uncached UNCACHED = new Uncached();

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node pyTupleSizeNode__field1_;

            private LenNodeGen() {
            }

            @Override
            public int executeInt(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget = this;
                return len(arg0Value, inliningTarget, INLINED_PY_TUPLE_SIZE_NODE_);
            }

            @GeneratedBy(LenNode.class)
            @DenyReplace
            private static final class Uncached extends LenNode implements UnadoptableNode {

                @Override
                public int executeInt(VirtualFrame frameValue, Object arg0Value) {
                    return len(arg0Value, this, PyTupleSizeNodeGen.getUncached());
                }

            }

        }

        private LenNodeFactory() {
        }

        @Override
        public Class<LenNode> getNodeClass() {
            return LenNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry for the single argument after the frame.
            return List.of(Node.class);
        }

        @Override
        public LenNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the same Uncached object as getUncached below.
         */
        @Override
        public LenNode getUncachedInstance() {
            return LenNodeGen.UNCACHED;
        }

        public static NodeFactory<LenNode> getInstance() {
            return LEN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LenNode create() {
            return new LenNodeGen();
        }

        @NeverDefault
        public static LenNode getUncached() {
            return LenNodeGen.UNCACHED;
        }

    }

    @GeneratedBy(TupleBuiltins.ReprNode.class)
    public static final class ReprNodeFactory implements NodeFactory<ReprNode> {

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        /**
         * Node with one case, repr. repr receives the storage helper, a GetItemNode, the inlined
         * repr node and two string-builder nodes. The three non-inlined children are created
         * together on first specialization, and bit 0 of state_0_ marks the case active.
         */
        @GeneratedBy(ReprNode.class)
        public static final class ReprNodeGen extends ReprNode {

            private static final StateField STATE_0_ReprNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetTupleStorage INLINED_GET_TUPLE_STORAGE_ = GetTupleStorageNodeGen.inline(InlineTarget.create(GetTupleStorage.class, STATE_0_ReprNode_UPDATER.subUpdater(1, 2), ReferenceField.create(MethodHandles.lookup(), "getTupleStorage__field1_", Node.class)));
            private static final StateField STATE_1_ReprNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The inlined repr node needs more state than fits beside the others: all 32 bits of
             * state_1_, bits 3 to 11 of state_0_, and twelve reference fields from
             * reprNode__field2_ to reprNode__field13_.
             */
            private static final PyObjectReprAsTruffleStringNode INLINED_REPR_NODE_ = PyObjectReprAsTruffleStringNodeGen.inline(InlineTarget.create(PyObjectReprAsTruffleStringNode.class, STATE_1_ReprNode_UPDATER.subUpdater(0, 32), STATE_0_ReprNode_UPDATER.subUpdater(3, 9), ReferenceField.create(MethodHandles.lookup(), "reprNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field4_", Object.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field11_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field12_", Node.class), ReferenceField.create(MethodHandles.lookup(), "reprNode__field13_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Child @UnsafeAccessedField private Node getTupleStorage__field1_;
            @Child private SequenceStorageNodes.GetItemNode getItemNode_;
            @Child @UnsafeAccessedField private Node reprNode__field2_;
            @Child @UnsafeAccessedField private Node reprNode__field3_;
            @CompilationFinal @UnsafeAccessedField private Object reprNode__field4_;
            @Child @UnsafeAccessedField private Node reprNode__field5_;
            @Child @UnsafeAccessedField private Node reprNode__field6_;
            @Child @UnsafeAccessedField private Node reprNode__field7_;
            @Child @UnsafeAccessedField private Node reprNode__field8_;
            @Child @UnsafeAccessedField private Node reprNode__field9_;
            @Child @UnsafeAccessedField private Node reprNode__field10_;
            @Child @UnsafeAccessedField private Node reprNode__field11_;
            @Child @UnsafeAccessedField private Node reprNode__field12_;
            @Child @UnsafeAccessedField private Node reprNode__field13_;
            @Child private AppendStringNode appendStringNode_;
            @Child private ToStringNode toStringNode_;

            private ReprNodeGen() {
            }

            @Override
            public TruffleString execute(VirtualFrame frameValue, Object arg0Value) {
                int state = state_0_;
                // All three cached children must be present. Bit 0 alone is not enough, because
                // the children are published one at a time.
                if ((state & 0b1) != 0 /* is-active repr(VirtualFrame, Object, Node, GetTupleStorage, GetItemNode, PyObjectReprAsTruffleStringNode, AppendStringNode, ToStringNode) */) {
                    SequenceStorageNodes.GetItemNode getItemNodeCached = this.getItemNode_;
                    if (getItemNodeCached != null) {
                        AppendStringNode appendStringNodeCached = this.appendStringNode_;
                        if (appendStringNodeCached != null) {
                            ToStringNode toStringNodeCached = this.toStringNode_;
                            if (toStringNodeCached != null) {
                                Node inliningTarget = this;
                                return ReprNode.repr(frameValue, arg0Value, inliningTarget, INLINED_GET_TUPLE_STORAGE_, getItemNodeCached, INLINED_REPR_NODE_, appendStringNodeCached, toStringNodeCached);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Creates and publishes the three children in turn, each behind its own fence, and
             * only then sets bit 0 and runs repr with the new instances.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state = state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                SequenceStorageNodes.GetItemNode getItemNodeInstance;
                {
                    getItemNodeInstance = this.insert((SequenceStorageNodes.GetItemNode.createNotNormalized()));
                    Objects.requireNonNull(getItemNodeInstance, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    getItemNode_ = getItemNodeInstance;
                }
                AppendStringNode appendStringNodeInstance;
                {
                    appendStringNodeInstance = this.insert((AppendStringNode.create()));
                    Objects.requireNonNull(appendStringNodeInstance, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    appendStringNode_ = appendStringNodeInstance;
                }
                ToStringNode toStringNodeInstance;
                {
                    toStringNodeInstance = this.insert((ToStringNode.create()));
                    Objects.requireNonNull(toStringNodeInstance, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    toStringNode_ = toStringNodeInstance;
                }
                state = state | 0b1 /* add-active repr(VirtualFrame, Object, Node, GetTupleStorage, GetItemNode, PyObjectReprAsTruffleStringNode, AppendStringNode, ToStringNode) */;
                this.state_0_ = state;
                return ReprNode.repr(frameValue, arg0Value, inliningTarget, INLINED_GET_TUPLE_STORAGE_, getItemNodeInstance, INLINED_REPR_NODE_, appendStringNodeInstance, toStringNodeInstance);
            }

        }

        private ReprNodeFactory() {
        }

        @Override
        public Class<ReprNode> getNodeClass() {
            return ReprNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReprNode create() {
            return new ReprNodeGen();
        }

    }

    @GeneratedBy(TupleBuiltins.TupleSqItem.class)
    public static final class TupleSqItemFactory implements NodeFactory<TupleSqItem> {

        private static final TupleSqItemFactory TUPLE_SQ_ITEM_FACTORY_INSTANCE = new TupleSqItemFactory();

        /**
         * Node without specializations: execute passes the object and a plain int index to doIt
         * with the inlined PyTupleGetItem. That helper owns bits 0 to 12 of state_0_ and three
         * reference fields.
         */
        @GeneratedBy(TupleSqItem.class)
        public static final class TupleSqItemNodeGen extends TupleSqItem {

            private static final StateField STATE_0_TupleSqItem_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyTupleGetItem INLINED_GET_ITEM_ = PyTupleGetItemNodeGen.inline(InlineTarget.create(PyTupleGetItem.class, STATE_0_TupleSqItem_UPDATER.subUpdater(0, 13), ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getItem__field1_;
            @Child @UnsafeAccessedField private Node getItem__field2_;
            @Child @UnsafeAccessedField private Node getItem__field3_;

            private TupleSqItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, int arg1Value) {
                Node inliningTarget = this;
                return TupleSqItem.doIt(arg0Value, arg1Value, inliningTarget, INLINED_GET_ITEM_);
            }

        }

        private TupleSqItemFactory() {
        }

        @Override
        public Class<TupleSqItem> getNodeClass() {
            return TupleSqItem.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the object and the int index.
            return List.of(Node.class, Node.class);
        }

        @Override
        public TupleSqItem createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TupleSqItem> getInstance() {
            return TUPLE_SQ_ITEM_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TupleSqItem create() {
            return new TupleSqItemNodeGen();
        }

    }

    @GeneratedBy(TupleBuiltins.GetItemNode.class)
    public static final class GetItemNodeFactory implements NodeFactory<GetItemNode> {

        private static final GetItemNodeFactory GET_ITEM_NODE_FACTORY_INSTANCE = new GetItemNodeFactory();

        /**
         * Node without specializations: every call goes to doIt with five inlined helpers. In
         * state_0_, bits 0 and 1 hold the valid profile, 2 to 8 PyIndexCheckNode, 9 PRaiseNode and
         * 10 and 11 GetTupleStorage. The subscript node takes bits 0 to 28 of state_1_ and six
         * reference fields.
         */
        @GeneratedBy(GetItemNode.class)
        public static final class GetItemNodeGen extends GetItemNode {

            private static final StateField STATE_0_GetItemNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedConditionProfile INLINED_VALID_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetItemNode_UPDATER.subUpdater(0, 2)));
            private static final PyIndexCheckNode INLINED_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineTarget.create(PyIndexCheckNode.class, STATE_0_GetItemNode_UPDATER.subUpdater(2, 7), ReferenceField.create(MethodHandles.lookup(), "indexCheckNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_GetItemNode_UPDATER.subUpdater(9, 1)));
            private static final GetTupleStorage INLINED_GET_TUPLE_STORAGE_ = GetTupleStorageNodeGen.inline(InlineTarget.create(GetTupleStorage.class, STATE_0_GetItemNode_UPDATER.subUpdater(10, 2), ReferenceField.create(MethodHandles.lookup(), "getTupleStorage__field1_", Node.class)));
            private static final StateField STATE_1_GetItemNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            private static final SequenceStorageMpSubscriptNode INLINED_SUBSCRIPT_NODE_ = SequenceStorageMpSubscriptNodeGen.inline(InlineTarget.create(SequenceStorageMpSubscriptNode.class, STATE_1_GetItemNode_UPDATER.subUpdater(0, 29), ReferenceField.create(MethodHandles.lookup(), "subscriptNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "subscriptNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "subscriptNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "subscriptNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "subscriptNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "subscriptNode__field6_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Child @UnsafeAccessedField private Node indexCheckNode__field1_;
            @Child @UnsafeAccessedField private Node getTupleStorage__field1_;
            @Child @UnsafeAccessedField private Node subscriptNode__field1_;
            @Child @UnsafeAccessedField private Node subscriptNode__field2_;
            @Child @UnsafeAccessedField private Node subscriptNode__field3_;
            @Child @UnsafeAccessedField private Node subscriptNode__field4_;
            @Child @UnsafeAccessedField private Node subscriptNode__field5_;
            @Child @UnsafeAccessedField private Node subscriptNode__field6_;

            private GetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object receiverValue, Object indexValue) {
                Node inliningTarget = this;
                return GetItemNode.doIt(frameValue, receiverValue, indexValue, inliningTarget, INLINED_VALID_PROFILE_, INLINED_INDEX_CHECK_NODE_, INLINED_RAISE_NODE_, INLINED_GET_TUPLE_STORAGE_, INLINED_SUBSCRIPT_NODE_);
            }

        }

        private GetItemNodeFactory() {
        }

        @Override
        public Class<GetItemNode> getNodeClass() {
            return GetItemNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public GetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GetItemNode> getInstance() {
            return GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetItemNode create() {
            return new GetItemNodeGen();
        }

    }

    /**
     * Package-private, unlike the factories above. Its getInstance is package-private too, so only
     * code in this package can reach the factory directly.
     */
    @GeneratedBy(TupleBuiltins.TupleRichCmpNode.class)
    static final class TupleRichCmpNodeFactory implements NodeFactory<TupleRichCmpNode> {

        private static final TupleRichCmpNodeFactory TUPLE_RICH_CMP_NODE_FACTORY_INSTANCE = new TupleRichCmpNodeFactory();

        /**
         * Node without specializations: doTuple receives both operands, the comparison op and six
         * inlined helpers. Two PyTupleCheckNode instances (bits 0-2 and 3-5), a condition profile
         * (6-7), two GetTupleStorage helpers (8-9 and 10-11) and a CmpNode (12-18) share state_0_.
         */
        @GeneratedBy(TupleRichCmpNode.class)
        static final class TupleRichCmpNodeGen extends TupleRichCmpNode {

            private static final StateField STATE_0_TupleRichCmpNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyTupleCheckNode INLINED_CHECK_LEFT_ = PyTupleCheckNodeGen.inline(InlineTarget.create(PyTupleCheckNode.class, STATE_0_TupleRichCmpNode_UPDATER.subUpdater(0, 3), ReferenceField.create(MethodHandles.lookup(), "checkLeft__field1_", Node.class)));
            private static final PyTupleCheckNode INLINED_CHECK_RIGHT_ = PyTupleCheckNodeGen.inline(InlineTarget.create(PyTupleCheckNode.class, STATE_0_TupleRichCmpNode_UPDATER.subUpdater(3, 3), ReferenceField.create(MethodHandles.lookup(), "checkRight__field1_", Node.class)));
            private static final InlinedConditionProfile INLINED_TUPLE_CHECK_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_TupleRichCmpNode_UPDATER.subUpdater(6, 2)));
            private static final GetTupleStorage INLINED_GET_LEFT_ = GetTupleStorageNodeGen.inline(InlineTarget.create(GetTupleStorage.class, STATE_0_TupleRichCmpNode_UPDATER.subUpdater(8, 2), ReferenceField.create(MethodHandles.lookup(), "getLeft__field1_", Node.class)));
            private static final GetTupleStorage INLINED_GET_RIGHT_ = GetTupleStorageNodeGen.inline(InlineTarget.create(GetTupleStorage.class, STATE_0_TupleRichCmpNode_UPDATER.subUpdater(10, 2), ReferenceField.create(MethodHandles.lookup(), "getRight__field1_", Node.class)));
            /**
             * CmpNode also keeps a long and an int of its own, in cmp__field1_ and cmp__field2_,
             * beside its seven state bits and one child field.
             */
            private static final CmpNode INLINED_CMP_ = CmpNodeGen.inline(InlineTarget.create(CmpNode.class, STATE_0_TupleRichCmpNode_UPDATER.subUpdater(12, 7), LongField.create(MethodHandles.lookup(), "cmp__field1_"), IntField.create(MethodHandles.lookup(), "cmp__field2_"), ReferenceField.create(MethodHandles.lookup(), "cmp__field3_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node checkLeft__field1_;
            @Child @UnsafeAccessedField private Node checkRight__field1_;
            @Child @UnsafeAccessedField private Node getLeft__field1_;
            @Child @UnsafeAccessedField private Node getRight__field1_;
            @CompilationFinal @UnsafeAccessedField private long cmp__field1_;
            @CompilationFinal @UnsafeAccessedField private int cmp__field2_;
            @Child @UnsafeAccessedField private Node cmp__field3_;

            private TupleRichCmpNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object leftValue, Object rightValue, RichCmpOp opValue) {
                Node inliningTarget = this;
                return TupleRichCmpNode.doTuple(frameValue, leftValue, rightValue, opValue, inliningTarget, INLINED_CHECK_LEFT_, INLINED_CHECK_RIGHT_, INLINED_TUPLE_CHECK_PROFILE_, INLINED_GET_LEFT_, INLINED_GET_RIGHT_, INLINED_CMP_);
            }

        }

        private TupleRichCmpNodeFactory() {
        }

        @Override
        public Class<TupleRichCmpNode> getNodeClass() {
            return TupleRichCmpNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries: left, right and the RichCmpOp.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public TupleRichCmpNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TupleRichCmpNode> getInstance() {
            return TUPLE_RICH_CMP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TupleRichCmpNode create() {
            return new TupleRichCmpNodeGen();
        }

    }

    /**
     * Package-private factory, like TupleRichCmpNodeFactory; the same holds for MulNodeFactory and
     * ContainsNodeFactory below.
     */
    @GeneratedBy(TupleBuiltins.TupleConcatNode.class)
    static final class TupleConcatNodeFactory implements NodeFactory<TupleConcatNode> {

        private static final TupleConcatNodeFactory TUPLE_CONCAT_NODE_FACTORY_INSTANCE = new TupleConcatNodeFactory();

        /**
         * Node with two cases in state_0_: bit 0b1 doTuple, taken when the right operand passes
         * the inlined PyTupleCheckNode, and bit 0b100 doGeneric for everything else. Bit 0b10 only
         * records that the tuple check has been put to use. The check's own state lives in
         * state_1_ bits 0-2, the two GetTupleStorage helpers in state_0_ bits 3-4 and 5-6, and the
         * concat node in state_2_ bits 0-30.
         */
        @GeneratedBy(TupleConcatNode.class)
        static final class TupleConcatNodeGen extends TupleConcatNode {

            private static final StateField STATE_1_TupleConcatNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            private static final PyTupleCheckNode INLINED_TUPLE_CHECK_RIGHT_ = PyTupleCheckNodeGen.inline(InlineTarget.create(PyTupleCheckNode.class, STATE_1_TupleConcatNode_UPDATER.subUpdater(0, 3), ReferenceField.create(MethodHandles.lookup(), "tuple_checkRight__field1_", Node.class)));
            private static final StateField STATE_0_TupleConcatNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetTupleStorage INLINED_TUPLE_GET_LEFT_ = GetTupleStorageNodeGen.inline(InlineTarget.create(GetTupleStorage.class, STATE_0_TupleConcatNode_UPDATER.subUpdater(3, 2), ReferenceField.create(MethodHandles.lookup(), "tuple_getLeft__field1_", Node.class)));
            private static final GetTupleStorage INLINED_TUPLE_GET_RIGHT_ = GetTupleStorageNodeGen.inline(InlineTarget.create(GetTupleStorage.class, STATE_0_TupleConcatNode_UPDATER.subUpdater(5, 2), ReferenceField.create(MethodHandles.lookup(), "tuple_getRight__field1_", Node.class)));
            private static final StateField STATE_2_TupleConcatNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");
            private static final ConcatListOrTupleNode INLINED_TUPLE_CONCAT_NODE_ = ConcatListOrTupleNodeGen.inline(InlineTarget.create(ConcatListOrTupleNode.class, STATE_2_TupleConcatNode_UPDATER.subUpdater(0, 31), ReferenceField.create(MethodHandles.lookup(), "tuple_concatNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            @Child @UnsafeAccessedField private Node tuple_checkRight__field1_;
            @Child @UnsafeAccessedField private Node tuple_getLeft__field1_;
            @Child @UnsafeAccessedField private Node tuple_getRight__field1_;
            @Child @UnsafeAccessedField private Node tuple_concatNode__field1_;

            private TupleConcatNodeGen() {
            }

            /**
             * Tells whether doGeneric may take the operands. With doTuple active it answers true:
             * execute has already tried doTuple, so reaching the fallback means the right operand
             * failed the check. With doTuple inactive it answers false unless the check has been
             * put to use and rejects the right operand.
             */
            private boolean fallbackGuard_(int state, Object leftObject, Object rightObject) {
                Node inliningTarget = this;
                PyTupleCheckNode tupleCheckRight = INLINED_TUPLE_CHECK_RIGHT_;
                if (((state & 0b1) == 0b0) && (((state & 0b10) == 0) || (inliningTarget == null) || (tupleCheckRight == null) || tupleCheckRight.execute(inliningTarget, rightObject))) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object leftObjectValue, Object rightObjectValue) {
                int state = state_0_;
                // 0b101 covers the two case bits. 0b10 is left out because it marks set-up, not a
                // case.
                if ((state & 0b101) != 0 /* is-active */) {
                    if ((state & 0b1) != 0 /* is-active doTuple(Object, Object, Node, PyTupleCheckNode, GetTupleStorage, GetTupleStorage, ConcatListOrTupleNode, PythonLanguage) */) {
                        {
                            Node inliningTarget = this;
                            // Only the right operand is checked. The left operand goes to doTuple
                            // without a guard of its own here.
                            if (INLINED_TUPLE_CHECK_RIGHT_.execute(inliningTarget, rightObjectValue)) {
                                PythonLanguage language = PythonLanguage.get(this);
                                return TupleConcatNode.doTuple(leftObjectValue, rightObjectValue, inliningTarget, INLINED_TUPLE_CHECK_RIGHT_, INLINED_TUPLE_GET_LEFT_, INLINED_TUPLE_GET_RIGHT_, INLINED_TUPLE_CONCAT_NODE_, language);
                            }
                        }
                    }
                    if ((state & 0b100) != 0 /* is-active doGeneric(Object, Object, Node) */) {
                        Node genericInliningTarget = this;
                        if ((fallbackGuard_(state, leftObjectValue, rightObjectValue))) {
                            return TupleConcatNode.doGeneric(leftObjectValue, rightObjectValue, genericInliningTarget);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(leftObjectValue, rightObjectValue);
            }

            /**
             * If doTuple is active and the right operand passes, it runs without any state change.
             * Otherwise the check is marked as set up; a passing right operand activates doTuple
             * and a failing one activates doGeneric. Example: a first call with a tuple on the
             * right gives state 0b11; a later call whose right operand fails the check adds
             * doGeneric, giving 0b111.
             */
            private Object executeAndSpecialize(Object leftObjectValue, Object rightObjectValue) {
                int state = state_0_;
                PythonLanguage language = null;
                Node inliningTarget = null;
                boolean hasExecuted = false;
                if ((state & 0b1) != 0 /* is-active doTuple(Object, Object, Node, PyTupleCheckNode, GetTupleStorage, GetTupleStorage, ConcatListOrTupleNode, PythonLanguage) */) {
                    inliningTarget = this;
                    if (INLINED_TUPLE_CHECK_RIGHT_.execute(inliningTarget, rightObjectValue)) {
                        hasExecuted = true;
                        language = PythonLanguage.get(this);
                    }
                }
                if (!hasExecuted) {
                    inliningTarget = this;
                    // Set only in the local copy. It reaches the field through the write at
                    // doTuple's activation or at doGeneric's, and both paths below perform one of
                    // them.
                    if (((state & 0b10)) == 0) {
                        state = state | 0b10;
                    }
                    if (INLINED_TUPLE_CHECK_RIGHT_.execute(inliningTarget, rightObjectValue)) {
                        if ((state & 0b1) == 0) {
                            hasExecuted = true;
                            language = PythonLanguage.get(this);
                            state = state | 0b1 /* add-active doTuple(Object, Object, Node, PyTupleCheckNode, GetTupleStorage, GetTupleStorage, ConcatListOrTupleNode, PythonLanguage) */;
                            state_0_ = state;
                        }
                    }
                }
                if (hasExecuted) {
                    return TupleConcatNode.doTuple(leftObjectValue, rightObjectValue, inliningTarget, INLINED_TUPLE_CHECK_RIGHT_, INLINED_TUPLE_GET_LEFT_, INLINED_TUPLE_GET_RIGHT_, INLINED_TUPLE_CONCAT_NODE_, language);
                }
                Node genericInliningTarget = null;
                genericInliningTarget = this;
                state = state | 0b100 /* add-active doGeneric(Object, Object, Node) */;
                state_0_ = state;
                return TupleConcatNode.doGeneric(leftObjectValue, rightObjectValue, genericInliningTarget);
            }

        }

        private TupleConcatNodeFactory() {
        }

        @Override
        public Class<TupleConcatNode> getNodeClass() {
            return TupleConcatNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public TupleConcatNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TupleConcatNode> getInstance() {
            return TUPLE_CONCAT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TupleConcatNode create() {
            return new TupleConcatNodeGen();
        }

    }

    @GeneratedBy(TupleBuiltins.MulNode.class)
    static final class MulNodeFactory implements NodeFactory<MulNode> {

        private static final MulNodeFactory MUL_NODE_FACTORY_INSTANCE = new MulNodeFactory();

        /**
         * Node with one case, doTuple, for an object and an int count. It uses an inlined
         * PyTupleCheckExactNode (bits 1-2), GetTupleStorage (3-4) and the single-repeat condition
         * profile (5-6), plus a RepeatNode child created on first specialization. Bit 0 marks the
         * case active.
         */
        @GeneratedBy(MulNode.class)
        static final class MulNodeGen extends MulNode {

            private static final StateField STATE_0_MulNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyTupleCheckExactNode INLINED_CHECK_TUPLE_ = PyTupleCheckExactNodeGen.inline(InlineTarget.create(PyTupleCheckExactNode.class, STATE_0_MulNode_UPDATER.subUpdater(1, 2)));
            private static final GetTupleStorage INLINED_GET_LEFT_ = GetTupleStorageNodeGen.inline(InlineTarget.create(GetTupleStorage.class, STATE_0_MulNode_UPDATER.subUpdater(3, 2), ReferenceField.create(MethodHandles.lookup(), "getLeft__field1_", Node.class)));
            private static final InlinedConditionProfile INLINED_IS_SINGLE_REPEAT_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_MulNode_UPDATER.subUpdater(5, 2)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getLeft__field1_;
            @Child private RepeatNode repeatNode_;

            private MulNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object xObjectValue, int yValue) {
                int state = state_0_;
                // Runs only when bit 0 is set and repeatNode_ exists; otherwise the call
                // specializes first.
                if ((state & 0b1) != 0 /* is-active doTuple(VirtualFrame, Object, int, Node, PyTupleCheckExactNode, GetTupleStorage, InlinedConditionProfile, RepeatNode) */) {
                    RepeatNode repeatNodeCached = this.repeatNode_;
                    if (repeatNodeCached != null) {
                        Node inliningTarget = this;
                        return MulNode.doTuple(frameValue, xObjectValue, yValue, inliningTarget, INLINED_CHECK_TUPLE_, INLINED_GET_LEFT_, INLINED_IS_SINGLE_REPEAT_, repeatNodeCached);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, xObjectValue, yValue);
            }

            /**
             * Creates the RepeatNode, publishes it behind a store-store fence and activates
             * doTuple. yValue already arrives as an int, so there is no type guard to evaluate and
             * no second case to choose.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object xObjectValue, int yValue) {
                int state = state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                RepeatNode repeatNodeInstance;
                {
                    repeatNodeInstance = this.insert((RepeatNode.create()));
                    Objects.requireNonNull(repeatNodeInstance, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    repeatNode_ = repeatNodeInstance;
                }
                state = state | 0b1 /* add-active doTuple(VirtualFrame, Object, int, Node, PyTupleCheckExactNode, GetTupleStorage, InlinedConditionProfile, RepeatNode) */;
                this.state_0_ = state;
                return MulNode.doTuple(frameValue, xObjectValue, yValue, inliningTarget, INLINED_CHECK_TUPLE_, INLINED_GET_LEFT_, INLINED_IS_SINGLE_REPEAT_, repeatNodeInstance);
            }

        }

        private MulNodeFactory() {
        }

        @Override
        public Class<MulNode> getNodeClass() {
            return MulNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the object and the int count.
            return List.of(Node.class, Node.class);
        }

        @Override
        public MulNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MulNode> getInstance() {
            return MUL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MulNode create() {
            return new MulNodeGen();
        }

    }

    @GeneratedBy(TupleBuiltins.ContainsNode.class)
    static final class ContainsNodeFactory implements NodeFactory<ContainsNode> {

        private static final ContainsNodeFactory CONTAINS_NODE_FACTORY_INSTANCE = new ContainsNodeFactory();

        /**
         * Node without specializations that returns a primitive boolean. Every call goes to
         * contains with GetTupleStorage (bits 0-1) and the sequence-storage ContainsNode (bits
         * 2-8).
         */
        @GeneratedBy(ContainsNode.class)
        static final class ContainsNodeGen extends ContainsNode {

            private static final StateField STATE_0_ContainsNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetTupleStorage INLINED_GET_TUPLE_STORAGE_ = GetTupleStorageNodeGen.inline(InlineTarget.create(GetTupleStorage.class, STATE_0_ContainsNode_UPDATER.subUpdater(0, 2), ReferenceField.create(MethodHandles.lookup(), "getTupleStorage__field1_", Node.class)));
            private static final SequenceStorageNodes.ContainsNode INLINED_CONTAINS_NODE_ = SequenceStorageNodesFactory.ContainsNodeGen.inline(InlineTarget.create(SequenceStorageNodes.ContainsNode.class, STATE_0_ContainsNode_UPDATER.subUpdater(2, 7), ReferenceField.create(MethodHandles.lookup(), "containsNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getTupleStorage__field1_;
            @Child @UnsafeAccessedField private Node containsNode__field1_;

            private ContainsNodeGen() {
            }

            @Override
            public boolean executeBoolean(VirtualFrame frameValue, Object receiverValue, Object valueValue) {
                Node inliningTarget = this;
                return contains(frameValue, receiverValue, valueValue, inliningTarget, INLINED_GET_TUPLE_STORAGE_, INLINED_CONTAINS_NODE_);
            }

        }

        private ContainsNodeFactory() {
        }

        @Override
        public Class<ContainsNode> getNodeClass() {
            return ContainsNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public ContainsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ContainsNode> getInstance() {
            return CONTAINS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ContainsNode create() {
            return new ContainsNodeGen();
        }

    }

    @GeneratedBy(TupleBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<IterNode> {

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        /**
         * Node with six cases. For a PTuple the bits are 0b1 int storage, 0b10 object storage,
         * 0b100 long storage, 0b1000 double storage and 0b10000 any storage that is neither int,
         * long nor double; 0b100000 takes any PythonAbstractNativeObject. There are no helpers or
         * children, so state_0_ holds only these bits, and the language is fetched on each call.
         */
        @GeneratedBy(IterNode.class)
        public static final class IterNodeGen extends IterNode {

            @CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object receiverValue) {
                int state = state_0_;
                // Zero means nothing has been specialized yet, so every check is skipped and the
                // call goes straight to executeAndSpecialize.
                if (state != 0 /* is-state_0 doPTupleInt(PTuple, PythonLanguage) || doPTupleObject(PTuple, PythonLanguage) || doPTupleLong(PTuple, PythonLanguage) || doPTupleDouble(PTuple, PythonLanguage) || doPTuple(PTuple, PythonLanguage) || doNativeTuple(PythonAbstractNativeObject, PythonLanguage) */) {
                    if (receiverValue instanceof PTuple) {
                        PTuple receiverValue_ = (PTuple) receiverValue;
                        if ((state & 0b1) != 0 /* is-active doPTupleInt(PTuple, PythonLanguage) */ && (PGuards.isIntStorage(receiverValue_))) {
                            PythonLanguage language = PythonLanguage.get(this);
                            return IterNode.doPTupleInt(receiverValue_, language);
                        }
                        if ((state & 0b10) != 0 /* is-active doPTupleObject(PTuple, PythonLanguage) */ && (PGuards.isObjectStorage(receiverValue_))) {
                            PythonLanguage language = PythonLanguage.get(this);
                            return IterNode.doPTupleObject(receiverValue_, language);
                        }
                        if ((state & 0b100) != 0 /* is-active doPTupleLong(PTuple, PythonLanguage) */ && (PGuards.isLongStorage(receiverValue_))) {
                            PythonLanguage language = PythonLanguage.get(this);
                            return IterNode.doPTupleLong(receiverValue_, language);
                        }
                        if ((state & 0b1000) != 0 /* is-active doPTupleDouble(PTuple, PythonLanguage) */ && (PGuards.isDoubleStorage(receiverValue_))) {
                            PythonLanguage language = PythonLanguage.get(this);
                            return IterNode.doPTupleDouble(receiverValue_, language);
                        }
                        // The generic PTuple guard excludes int, long and double storage but not
                        // object storage. An object-storage tuple reaches doPTuple here only when
                        // doPTupleObject is inactive, because that bit is tested first.
                        if ((state & 0b10000) != 0 /* is-active doPTuple(PTuple, PythonLanguage) */ && (!PGuards.isIntStorage(receiverValue_)) && (!PGuards.isLongStorage(receiverValue_)) && (!PGuards.isDoubleStorage(receiverValue_))) {
                            PythonLanguage language = PythonLanguage.get(this);
                            return IterNode.doPTuple(receiverValue_, language);
                        }
                    }
                    // Any PythonAbstractNativeObject passes; no storage kind is inspected for
                    // native receivers.
                    if ((state & 0b100000) != 0 /* is-active doNativeTuple(PythonAbstractNativeObject, PythonLanguage) */ && receiverValue instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject receiverValue_ = (PythonAbstractNativeObject) receiverValue;
                        PythonLanguage language = PythonLanguage.get(this);
                        return IterNode.doNativeTuple(receiverValue_, language);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(receiverValue);
            }

            /**
             * Tries the cases in the same order as the fast path and activates the first that
             * fits, so an object-storage PTuple always specializes doPTupleObject, not doPTuple.
             * Example: an int-storage tuple sets 0b1; a double-storage tuple on the same node
             * later adds 0b1000, giving 0b1001. A receiver that is neither a PTuple nor a native
             * object raises UnsupportedSpecializationException.
             */
            private PBuiltinIterator executeAndSpecialize(Object receiverValue) {
                int state = state_0_;
                if (receiverValue instanceof PTuple) {
                    PTuple receiverValue_ = (PTuple) receiverValue;
                    PythonLanguage language = null;
                    if (PGuards.isIntStorage(receiverValue_)) {
                        language = PythonLanguage.get(this);
                        state = state | 0b1 /* add-active doPTupleInt(PTuple, PythonLanguage) */;
                        this.state_0_ = state;
                        return IterNode.doPTupleInt(receiverValue_, language);
                    }
                    {
                        PythonLanguage language1 = null;
                        if (PGuards.isObjectStorage(receiverValue_)) {
                            language1 = PythonLanguage.get(this);
                            state = state | 0b10 /* add-active doPTupleObject(PTuple, PythonLanguage) */;
                            this.state_0_ = state;
                            return IterNode.doPTupleObject(receiverValue_, language1);
                        }
                        PythonLanguage language2 = null;
                        if (PGuards.isLongStorage(receiverValue_)) {
                            language2 = PythonLanguage.get(this);
                            state = state | 0b100 /* add-active doPTupleLong(PTuple, PythonLanguage) */;
                            this.state_0_ = state;
                            return IterNode.doPTupleLong(receiverValue_, language2);
                        }
                        PythonLanguage language3 = null;
                        if (PGuards.isDoubleStorage(receiverValue_)) {
                            language3 = PythonLanguage.get(this);
                            state = state | 0b1000 /* add-active doPTupleDouble(PTuple, PythonLanguage) */;
                            this.state_0_ = state;
                            return IterNode.doPTupleDouble(receiverValue_, language3);
                        }
                        {
                            PythonLanguage language4 = null;
                            if (!PGuards.isIntStorage(receiverValue_) && !PGuards.isLongStorage(receiverValue_) && !PGuards.isDoubleStorage(receiverValue_)) {
                                language4 = PythonLanguage.get(this);
                                state = state | 0b10000 /* add-active doPTuple(PTuple, PythonLanguage) */;
                                this.state_0_ = state;
                                return IterNode.doPTuple(receiverValue_, language4);
                            }
                        }
                    }
                }
                {
                    PythonLanguage language5 = null;
                    if (receiverValue instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject receiverValue_ = (PythonAbstractNativeObject) receiverValue;
                        language5 = PythonLanguage.get(this);
                        state = state | 0b100000 /* add-active doNativeTuple(PythonAbstractNativeObject, PythonLanguage) */;
                        this.state_0_ = state;
                        return IterNode.doNativeTuple(receiverValue_, language5);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, receiverValue);
            }

        }

        private IterNodeFactory() {
        }

        @Override
        public Class<IterNode> getNodeClass() {
            return IterNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IterNode create() {
            return new IterNodeGen();
        }

    }

    @GeneratedBy(TupleBuiltins.HashNode.class)
    public static final class HashNodeFactory implements NodeFactory<HashNode> {

        private static final HashNodeFactory HASH_NODE_FACTORY_INSTANCE = new HashNodeFactory();

        /**
         * Node with three cases: bit 0b1 getHash for a PTuple whose hash is not HASH_UNSET, 0b10
         * computeHash for a PTuple whose hash is HASH_UNSET, and 0b100 computeHash for a
         * PythonAbstractNativeObject. Both computeHash cases share the getItem child, and the
         * native one also needs a GetNativeTupleStorage. The inlined PyObjectHashNode takes bits 3
         * to 9 and three reference fields.
         */
        @GeneratedBy(HashNode.class)
        public static final class HashNodeGen extends HashNode {

            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyObjectHashNode INLINED_HASH = PyObjectHashNodeGen.inline(InlineTarget.create(PyObjectHashNode.class, STATE_0_UPDATER.subUpdater(3, 7), ReferenceField.create(MethodHandles.lookup(), "hash_field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "hash_field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "hash_field3_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private SequenceStorageNodes.GetItemNode getItem;
            @Child @UnsafeAccessedField private Node hash_field1_;
            @Child @UnsafeAccessedField private Node hash_field2_;
            @Child @UnsafeAccessedField private Node hash_field3_;
            @Child private GetNativeTupleStorage computeHash1_getStorage_;

            private HashNodeGen() {
            }

            @Override
            public long executeLong(VirtualFrame frameValue, Object objectValue) {
                int state = state_0_;
                // 0b111 covers all three cases, and 0b11 the two that take a PTuple.
                if ((state & 0b111) != 0 /* is-active */) {
                    if ((state & 0b11) != 0 /* is-active */ && objectValue instanceof PTuple) {
                        PTuple objectValue_ = (PTuple) objectValue;
                        // The two PTuple guards are complementary, so both cases can be active
                        // together and the stored hash value picks one per call.
                        if ((state & 0b1) != 0 /* is-active getHash(PTuple) */ && ((objectValue_.getHash() != HASH_UNSET))) {
                            return getHash(objectValue_);
                        }
                        if ((state & 0b10) != 0 /* is-active computeHash(VirtualFrame, PTuple, Node, GetItemNode, PyObjectHashNode) */) {
                            SequenceStorageNodes.GetItemNode getItemCached = this.getItem;
                            if (getItemCached != null) {
                                if ((objectValue_.getHash() == HASH_UNSET)) {
                                    Node inliningTarget = this;
                                    return computeHash(frameValue, objectValue_, inliningTarget, getItemCached, INLINED_HASH);
                                }
                            }
                        }
                    }
                    // The native case needs both getItem and its own storage child; if either is
                    // still null the call specializes first.
                    if ((state & 0b100) != 0 /* is-active computeHash(VirtualFrame, PythonAbstractNativeObject, Node, GetItemNode, PyObjectHashNode, GetNativeTupleStorage) */ && objectValue instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject objectValue_ = (PythonAbstractNativeObject) objectValue;
                        SequenceStorageNodes.GetItemNode getItemCached = this.getItem;
                        if (getItemCached != null) {
                            GetNativeTupleStorage getStorageCached = this.computeHash1_getStorage_;
                            if (getStorageCached != null) {
                                Node inliningTarget = this;
                                return computeHash(frameValue, objectValue_, inliningTarget, getItemCached, INLINED_HASH, getStorageCached);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, objectValue);
            }

            /**
             * Chooses by receiver: a PTuple with a stored hash gets getHash, one without gets
             * computeHash, and a native object gets the native computeHash. Anything else raises
             * UnsupportedSpecializationException. Example: hashing a PTuple whose hash is
             * HASH_UNSET activates 0b10; a later call with a PTuple whose hash is set adds 0b1,
             * giving 0b11.
             */
            private long executeAndSpecialize(VirtualFrame frameValue, Object objectValue) {
                int state = state_0_;
                if (objectValue instanceof PTuple) {
                    PTuple objectValue_ = (PTuple) objectValue;
                    if (((objectValue_.getHash() != HASH_UNSET))) {
                        state = state | 0b1 /* add-active getHash(PTuple) */;
                        this.state_0_ = state;
                        return getHash(objectValue_);
                    }
                    Node inliningTarget = null;
                    // The complement of the test just above, so a PTuple always reaches this
                    // point.
                    if (((objectValue_.getHash() == HASH_UNSET))) {
                        inliningTarget = this;
                        // getItem is shared with the native case. Whichever case runs first
                        // creates it, and the other reuses it.
                        SequenceStorageNodes.GetItemNode getItemNodeShared = this.getItem;
                        SequenceStorageNodes.GetItemNode getItemCached;
                        if (getItemNodeShared != null) {
                            getItemCached = getItemNodeShared;
                        } else {
                            getItemCached = super.insert((SequenceStorageNodes.GetItemNode.createNotNormalized()));
                            if (getItemCached == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (getItem == null) {
                            VarHandle.storeStoreFence();
                            getItem = getItemCached;
                        }
                        state = state | 0b10 /* add-active computeHash(VirtualFrame, PTuple, Node, GetItemNode, PyObjectHashNode) */;
                        this.state_0_ = state;
                        return computeHash(frameValue, objectValue_, inliningTarget, getItemCached, INLINED_HASH);
                    }
                }
                Node inliningTarget1 = null;
                if (objectValue instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject objectValue_ = (PythonAbstractNativeObject) objectValue;
                    inliningTarget1 = this;
                    SequenceStorageNodes.GetItemNode getItemNodeShared = this.getItem;
                    SequenceStorageNodes.GetItemNode getItemNodeCached;
                    if (getItemNodeShared != null) {
                        getItemNodeCached = getItemNodeShared;
                    } else {
                        getItemNodeCached = super.insert((SequenceStorageNodes.GetItemNode.createNotNormalized()));
                        if (getItemNodeCached == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (getItem == null) {
                        VarHandle.storeStoreFence();
                        getItem = getItemNodeCached;
                    }
                    GetNativeTupleStorage getStorageInstance;
                    {
                        // Created unconditionally in this branch; only the native case uses it.
                        getStorageInstance = this.insert((TupleNodesFactory.GetNativeTupleStorageNodeGen.create()));
                        Objects.requireNonNull(getStorageInstance, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        computeHash1_getStorage_ = getStorageInstance;
                    }
                    state = state | 0b100 /* add-active computeHash(VirtualFrame, PythonAbstractNativeObject, Node, GetItemNode, PyObjectHashNode, GetNativeTupleStorage) */;
                    this.state_0_ = state;
                    return computeHash(frameValue, objectValue_, inliningTarget1, getItemNodeCached, INLINED_HASH, getStorageInstance);
                }
                throw new UnsupportedSpecializationException(this, null, objectValue);
            }

        }

        private HashNodeFactory() {
        }

        @Override
        public Class<HashNode> getNodeClass() {
            return HashNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public HashNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<HashNode> getInstance() {
            return HASH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static HashNode create() {
            return new HashNodeGen();
        }

    }

    @GeneratedBy(TupleBuiltins.GetNewargsNode.class)
    public static final class GetNewargsNodeFactory implements NodeFactory<GetNewargsNode> {

        private static final GetNewargsNodeFactory GET_NEWARGS_NODE_FACTORY_INSTANCE = new GetNewargsNodeFactory();

        /**
         * Node without specializations: doIt receives the object, the inlined GetTupleStorage
         * (bits 0-1) and the language, which is fetched on each call.
         */
        @GeneratedBy(GetNewargsNode.class)
        public static final class GetNewargsNodeGen extends GetNewargsNode {

            private static final StateField STATE_0_GetNewargsNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetTupleStorage INLINED_GET_TUPLE_STORAGE_ = GetTupleStorageNodeGen.inline(InlineTarget.create(GetTupleStorage.class, STATE_0_GetNewargsNode_UPDATER.subUpdater(0, 2), ReferenceField.create(MethodHandles.lookup(), "getTupleStorage__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getTupleStorage__field1_;

            private GetNewargsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object obValue) {
                Node inliningTarget = this;
                PythonLanguage language = PythonLanguage.get(this);
                return GetNewargsNode.doIt(obValue, inliningTarget, INLINED_GET_TUPLE_STORAGE_, language);
            }

        }

        private GetNewargsNodeFactory() {
        }

        @Override
        public Class<GetNewargsNode> getNodeClass() {
            return GetNewargsNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public GetNewargsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GetNewargsNode> getInstance() {
            return GET_NEWARGS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetNewargsNode create() {
            return new GetNewargsNodeGen();
        }

    }

    @GeneratedBy(TupleBuiltins.ClassGetItemNode.class)
    public static final class ClassGetItemNodeFactory implements NodeFactory<ClassGetItemNode> {

        private static final ClassGetItemNodeFactory CLASS_GET_ITEM_NODE_FACTORY_INSTANCE = new ClassGetItemNodeFactory();

        /**
         * Stateless node: classGetItem receives the class, the item and the language, so the node
         * needs no fields and no state bits.
         */
        @GeneratedBy(ClassGetItemNode.class)
        public static final class ClassGetItemNodeGen extends ClassGetItemNode {

            private ClassGetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object clsValue, Object itemValue) {
                PythonLanguage language = PythonLanguage.get(this);
                return ClassGetItemNode.classGetItem(clsValue, itemValue, language);
            }

        }

        private ClassGetItemNodeFactory() {
        }

        @Override
        public Class<ClassGetItemNode> getNodeClass() {
            return ClassGetItemNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public ClassGetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ClassGetItemNode> getInstance() {
            return CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ClassGetItemNode create() {
            return new ClassGetItemNodeGen();
        }

    }

    /**
     * Returns every factory of this file in one immutable list, public and package-private alike,
     * in the order the nested factories appear.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(TupleNodeFactory.getInstance(), IndexNodeFactory.getInstance(), CountNodeFactory.getInstance(), LenNodeFactory.getInstance(), ReprNodeFactory.getInstance(),
                        TupleSqItemFactory.getInstance(), GetItemNodeFactory.getInstance(), TupleRichCmpNodeFactory.getInstance(), TupleConcatNodeFactory.getInstance(), MulNodeFactory.getInstance(),
                        ContainsNodeFactory.getInstance(), IterNodeFactory.getInstance(), HashNodeFactory.getInstance(), GetNewargsNodeFactory.getInstance(), ClassGetItemNodeFactory.getInstance());
    }

}
