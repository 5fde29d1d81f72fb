package com.oracle.graal.python.builtins.objects.bytes;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.BytesLikeNoGeneralizationNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.GetBytesStorage;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.GetNativeBytesStorage;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.HexStringToBytesNode;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.GetElementPtrNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadI64Node;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.sequence.storage.NativeByteSequenceStorage;
import com.oracle.graal.python.runtime.sequence.storage.SequenceStorage;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.CreateCodePointIteratorNode;
import com.oracle.truffle.api.strings.TruffleString.GetCodeRangeNode;
import com.oracle.truffle.api.strings.TruffleString.GetInternalByteArrayNode;
import com.oracle.truffle.api.strings.TruffleString.SwitchEncodingNode;
import com.oracle.truffle.api.strings.TruffleStringIterator.NextNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(BytesNodes.class)
public final class BytesNodesFactory {

    @GeneratedBy(BytesNodes.HexStringToBytesNode.class)
    public static final class HexStringToBytesNodeGen extends HexStringToBytesNode {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The raise node's state is bit 2 of state_0_; bits 0 and 1 are the two specialization
         * flags, so these ranges must not overlap.
         */
        private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(2, 1)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child private GetCodeRangeNode getCodeRange;
        @Child private SwitchEncodingNode ascii_switchEncodingNode_;
        @Child private GetInternalByteArrayNode ascii_getInternalByteArrayNode_;
        @Child private CreateCodePointIteratorNode nonAscii_createCodePointIteratorNode_;
        @Child private NextNode nonAscii_nextNode_;

        private HexStringToBytesNodeGen() {
        }

        @Override
        public byte[] execute(TruffleString asciiString) {
            int state_0 = state_0_;
            // Fast path: each active specialization is tried in turn and its guard rechecked; a
            // string that matches no active guard falls through to specialization.
            if ((state_0 & 0b11) != 0 /* is-active ascii(TruffleString, Node, GetCodeRangeNode, SwitchEncodingNode, GetInternalByteArrayNode, PRaiseNode) || nonAscii(TruffleString, Node, GetCodeRangeNode, CreateCodePointIteratorNode, NextNode, PRaiseNode) */) {
                if ((state_0 & 0b1) != 0 /* is-active ascii(TruffleString, Node, GetCodeRangeNode, SwitchEncodingNode, GetInternalByteArrayNode, PRaiseNode) */) {
                    GetCodeRangeNode getCodeRangeNode_ = this.getCodeRange;
                    if (getCodeRangeNode_ != null) {
                        SwitchEncodingNode switchEncodingNode__ = (this.ascii_switchEncodingNode_);
                        if (switchEncodingNode__ != null) {
                            GetInternalByteArrayNode getInternalByteArrayNode__ = (this.ascii_getInternalByteArrayNode_);
                            if (getInternalByteArrayNode__ != null) {
                                // Both specializations can be active at once; the code range
                                // decides per call which one runs.
                                if (PGuards.isAscii(asciiString, getCodeRangeNode_)) {
                                    return HexStringToBytesNode.ascii(asciiString, this, getCodeRangeNode_, switchEncodingNode__, getInternalByteArrayNode__, INLINED_RAISE_NODE);
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active nonAscii(TruffleString, Node, GetCodeRangeNode, CreateCodePointIteratorNode, NextNode, PRaiseNode) */) {
                    GetCodeRangeNode getCodeRangeNode__ = this.getCodeRange;
                    if (getCodeRangeNode__ != null) {
                        CreateCodePointIteratorNode createCodePointIteratorNode__ = (this.nonAscii_createCodePointIteratorNode_);
                        if (createCodePointIteratorNode__ != null) {
                            NextNode nextNode__ = (this.nonAscii_nextNode_);
                            if (nextNode__ != null) {
                                if (!PGuards.isAscii(asciiString, getCodeRangeNode__)) {
                                    return HexStringToBytesNode.nonAscii(asciiString, this, getCodeRangeNode__, createCodePointIteratorNode__, nextNode__, INLINED_RAISE_NODE);
                                }
                            }
                        }
                    }
                }
            }
            // Reaching here changes node state, so compiled code relying on the old state is
            // invalidated first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(asciiString);
        }

        private byte[] executeAndSpecialize(TruffleString asciiString) {
            int state_0 = state_0_;
            GetCodeRangeNode getCodeRangeNode__;
            // Stays null until a specialization matches; the inlined raise node then uses this
            // node as its target.
            Node inliningTarget = null;
            getCodeRangeNode__ = this.getCodeRange;
            if (getCodeRangeNode__ == null) {
                getCodeRangeNode__ = insert(GetCodeRangeNode.create());
                // A null here would be read as "not yet created" by the fast path, so the shared
                // cache may never hold the default value.
                if (getCodeRangeNode__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (PGuards.isAscii(asciiString, getCodeRangeNode__)) {
                inliningTarget = this;
                // the shared node is only stored once a specialization using it is activated
                if (this.getCodeRange == null) {
                    // The fence makes the child node's own construction visible before the field
                    // that publishes it, so a thread reading a non-null field never sees a
                    // half-built node.
                    VarHandle.storeStoreFence();
                    this.getCodeRange = getCodeRangeNode__;
                }
                SwitchEncodingNode switchEncodingNode_ = super.insert(SwitchEncodingNode.create());
                Objects.requireNonNull(switchEncodingNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                {
                    VarHandle.storeStoreFence();
                    this.ascii_switchEncodingNode_ = (switchEncodingNode_);
                }
                GetInternalByteArrayNode getInternalByteArrayNode_ = super.insert(GetInternalByteArrayNode.create());
                Objects.requireNonNull(getInternalByteArrayNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                {
                    VarHandle.storeStoreFence();
                    this.ascii_getInternalByteArrayNode_ = (getInternalByteArrayNode_);
                }
                // The state bit is written only after every cached child is stored, so the fast
                // path sees an active specialization only once its nodes exist; the null checks in
                // execute guard the same race.
                state_0 = state_0 = state_0 | 0b1 /* add-active ascii(TruffleString, Node, GetCodeRangeNode, SwitchEncodingNode, GetInternalByteArrayNode, PRaiseNode) */;
                state_0_ = state_0;
                return HexStringToBytesNode.ascii(asciiString, inliningTarget, getCodeRangeNode__, switchEncodingNode_, getInternalByteArrayNode_, INLINED_RAISE_NODE);
            }
            // Read again rather than reusing the value above, since the ascii branch may have
            // already published the shared node.
            GetCodeRangeNode getCodeRangeNode___ = this.getCodeRange;
            if (getCodeRangeNode___ == null) {
                getCodeRangeNode___ = insert(GetCodeRangeNode.create());
                if (getCodeRangeNode___ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // This guard is the complement of the ascii guard, so one of the two branches always
            // returns and the throw below is never reached for a non-null string.
            if (!PGuards.isAscii(asciiString, getCodeRangeNode___)) {
                inliningTarget = this;
                if (this.getCodeRange == null) {
                    VarHandle.storeStoreFence();
                    this.getCodeRange = getCodeRangeNode___;
                }
                CreateCodePointIteratorNode createCodePointIteratorNode_ = super.insert(CreateCodePointIteratorNode.create());
                Objects.requireNonNull(createCodePointIteratorNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                {
                    VarHandle.storeStoreFence();
                    this.nonAscii_createCodePointIteratorNode_ = (createCodePointIteratorNode_);
                }
                NextNode nextNode_ = super.insert(NextNode.create());
                Objects.requireNonNull(nextNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                {
                    VarHandle.storeStoreFence();
                    this.nonAscii_nextNode_ = (nextNode_);
                }
                state_0 = state_0 = state_0 | 0b10 /* add-active nonAscii(TruffleString, Node, GetCodeRangeNode, CreateCodePointIteratorNode, NextNode, PRaiseNode) */;
                state_0_ = state_0;
                return HexStringToBytesNode.nonAscii(asciiString, inliningTarget, getCodeRangeNode___, createCodePointIteratorNode_, nextNode_, INLINED_RAISE_NODE);
            }
            // Reached only if neither guard holds.
            throw new UnsupportedSpecializationException(this, null, asciiString);
        }

        @NeverDefault
        public static HexStringToBytesNode create() {
            return new HexStringToBytesNodeGen();
        }
    }

    /**
     * Holder for the inlined and uncached variants of GetBytesStorage; it has no cached instance
     * of its own.
     */
    @GeneratedBy(BytesNodes.GetBytesStorage.class)
    public static final class GetBytesStorageNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Kept behind a boundary so creating the exception is not compiled into the fast path.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object inliningTarget, Object obj) {
            return new UnsupportedSpecializationException(thisNode_, null, inliningTarget, obj);
        }

        @NeverDefault
        public static GetBytesStorage getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static GetBytesStorage inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BytesNodes.GetBytesStorage.class)
        @DenyReplace
        private static final class Inlined extends GetBytesStorage implements UnadoptableNode {

            // state and cached node live in the fields of the inlining target
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<GetNativeBytesStorage> getNative_getNativeTupleStorage_;

            private Inlined(InlineSupport.InlineTarget target) {
                // Guards against being inlined into a target declared for a different node class.
                assert target.getTargetClass().isAssignableFrom(BytesNodes.GetBytesStorage.class);
                state_0_ = target.getState(0, 2);
                getNative_getNativeTupleStorage_ = target.getReference(1, GetNativeBytesStorage.class);
            }

            @Override
            public SequenceStorage execute(Node inliningTarget, Object obj) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    // Managed bytes-like objects need no cached node, so only the state bit is
                    // checked.
                    if ((state_0 & 0b1) != 0 && obj instanceof PBytesLike bytesLike) {
                        return getManaged(bytesLike);
                    }
                    // A native object whose cached node is still null falls through and
                    // re-specializes instead of failing.
                    if ((state_0 & 0b10) != 0 && obj instanceof PythonAbstractNativeObject nativeObject) {
                        GetNativeBytesStorage getNativeTupleStorage__ = getNative_getNativeTupleStorage_.get(inliningTarget);
                        if (getNativeTupleStorage__ != null) {
                            return getNative(nativeObject, getNativeTupleStorage__);
                        }
                    }
                }
                // An object of any other type ends in executeAndSpecialize, which throws for it.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, obj);
            }

            private SequenceStorage executeAndSpecialize(Node inliningTarget, Object obj) {
                int state_0 = state_0_.get(inliningTarget);
                // PBytesLike is tested first; an object that is both kinds takes the managed path.
                if (obj instanceof PBytesLike bytesLike) {
                    state_0 |= 0b1;
                    state_0_.set(inliningTarget, state_0);
                    return getManaged(bytesLike);
                }
                if (obj instanceof PythonAbstractNativeObject nativeObject) {
                    // The node is adopted by the inlining target, since an inlined node owns no
                    // children of its own.
                    GetNativeBytesStorage getNativeTupleStorage__ = inliningTarget.insert(GetNativeBytesStorageNodeGen.create());
                    Objects.requireNonNull(getNativeTupleStorage__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence publishes the fully built node before the reference that points to
                    // it.
                    VarHandle.storeStoreFence();
                    getNative_getNativeTupleStorage_.set(inliningTarget, getNativeTupleStorage__);
                    // The state bit is set only after the reference is stored, matching the null
                    // check in execute.
                    state_0 |= 0b10;
                    state_0_.set(inliningTarget, state_0);
                    return getNative(nativeObject, getNativeTupleStorage__);
                }
                throw GetBytesStorageNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, obj);
            }
        }

        @GeneratedBy(BytesNodes.GetBytesStorage.class)
        @DenyReplace
        private static final class Uncached extends GetBytesStorage implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public SequenceStorage execute(Node inliningTarget, Object node) {
                if (node instanceof PBytesLike) {
                    return getManaged((PBytesLike) node);
                } else if (node instanceof PythonAbstractNativeObject) {
                    return getNative((PythonAbstractNativeObject) node, GetNativeBytesStorageNodeGen.getUncached());
                } else {
                    throw GetBytesStorageNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, node);
                }
            }
        }
    }

    /**
     * Single-specialization node: any bit in state_0_ means both cached children should be
     * present.
     */
    @GeneratedBy(BytesNodes.GetNativeBytesStorage.class)
    public static final class GetNativeBytesStorageNodeGen extends GetNativeBytesStorage {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
        @Child private GetElementPtrNode getContents_;
        @Child private ReadI64Node readI64Node_;

        private GetNativeBytesStorageNodeGen() {
        }

        @Override
        public NativeByteSequenceStorage execute(PythonAbstractNativeObject object) {
            int state_0 = state_0_;
            // The child nodes are still checked for null, since the state bit may be seen before
            // their stores on another thread.
            if (state_0 != 0 /* is-active getNative(PythonAbstractNativeObject, GetElementPtrNode, ReadI64Node) */) {
                GetElementPtrNode getContents__ = (this.getContents_);
                if (getContents__ != null) {
                    ReadI64Node readI64Node__ = (this.readI64Node_);
                    if (readI64Node__ != null) {
                        return getNative(object, getContents__, readI64Node__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object);
        }

        private NativeByteSequenceStorage executeAndSpecialize(PythonAbstractNativeObject object) {
            int state_0 = state_0_;
            // Each call that reaches here inserts fresh children, replacing any earlier ones.
            GetElementPtrNode getContents__ = super.insert(CStructAccessFactory.GetElementPtrNodeGen.create());
            Objects.requireNonNull(getContents__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            {
                VarHandle.storeStoreFence();
                this.getContents_ = (getContents__);
            }
            ReadI64Node readI64Node__ = super.insert(ReadI64Node.create());
            Objects.requireNonNull(readI64Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            {
                VarHandle.storeStoreFence();
                this.readI64Node_ = (readI64Node__);
            }
            // Set last so the fast path never sees the active bit before both children are stored.
            state_0_ = state_0 | 0b1 /* add-active getNative(PythonAbstractNativeObject, GetElementPtrNode, ReadI64Node) */;
            return getNative(object, getContents__, readI64Node__);
        }

        @NeverDefault
        public static GetNativeBytesStorage create() {
            return new GetNativeBytesStorageNodeGen();
        }

        @NeverDefault
        public static GetNativeBytesStorage getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(BytesNodes.GetNativeBytesStorage.class)
        @DenyReplace
        private static final class Uncached extends GetNativeBytesStorage implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public NativeByteSequenceStorage execute(PythonAbstractNativeObject object) {
                // Uncached helpers let this run without a parent node, at the cost of no
                // profiling.
                return getNative(object, GetElementPtrNode.getUncached(), ReadI64Node.getUncached());
            }
        }
    }

    /**
     * Has one specialization with only inlined dependencies, so there is no state check or
     * specialization step.
     */
    @GeneratedBy(BytesNodes.BytesLikeNoGeneralizationNode.class)
    public static final class BytesLikeNoGeneralizationNodeGen extends BytesLikeNoGeneralizationNode {

        private static final InlineSupport.StateField STATE_0_BytesLikeNoGeneralizationNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The four inlined nodes share state_0_ by bit range: 0-8 assign-compatible, 9-17 element
         * type, 18-19 class profile, 20 raise node. Widening any range means shifting every range
         * after it.
         */
        private static final SequenceStorageNodes.IsAssignCompatibleNode INLINED_IS_ASSIGN_COMPATIBLE_NODE_ = SequenceStorageNodesFactory.IsAssignCompatibleNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.IsAssignCompatibleNode.class, STATE_0_BytesLikeNoGeneralizationNode_UPDATER.subUpdater(0, 9)));
        private static final SequenceStorageNodes.GetElementType INLINED_GET_ELEMENT_TYPE_ = SequenceStorageNodesFactory.GetElementTypeNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetElementType.class, STATE_0_BytesLikeNoGeneralizationNode_UPDATER.subUpdater(9, 9)));
        /**
         * The exact class profile keeps its cached class in valTypeProfile__field1_, looked up by
         * name, so renaming that field breaks this lookup.
         */
        private static final InlinedExactClassProfile INLINED_VAL_TYPE_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, STATE_0_BytesLikeNoGeneralizationNode_UPDATER.subUpdater(18, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "valTypeProfile__field1_", Class.class)));
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_BytesLikeNoGeneralizationNode_UPDATER.subUpdater(20, 1)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private Class<?> valTypeProfile__field1_;

        private BytesLikeNoGeneralizationNodeGen() {
        }

        @Override
        public SequenceStorage executeCached(SequenceStorage toStore, Object value) {
            // This node is the inlining target: every inlined helper reads and writes its state in
            // this node's fields.
            Node inliningTarget = this;
            return doGeneric(toStore, value, inliningTarget, INLINED_IS_ASSIGN_COMPATIBLE_NODE_, INLINED_GET_ELEMENT_TYPE_, INLINED_VAL_TYPE_PROFILE_, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static BytesLikeNoGeneralizationNode create() {
            return new BytesLikeNoGeneralizationNodeGen();
        }

        @NeverDefault
        public static BytesLikeNoGeneralizationNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(BytesNodes.BytesLikeNoGeneralizationNode.class)
        @DenyReplace
        private static final class Uncached extends BytesLikeNoGeneralizationNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public SequenceStorage executeCached(SequenceStorage toStore, Object value) {
                // Uses uncached helpers in place of the inlined ones, with this node as the
                // target.
                return doGeneric(toStore, value, this, SequenceStorageNodesFactory.IsAssignCompatibleNodeGen.getUncached(), SequenceStorageNodesFactory.GetElementTypeNodeGen.getUncached(), InlinedExactClassProfile.getUncached(), PRaiseNode.getUncached());
            }
        }
    }
}
