package com.oracle.graal.python.builtins.objects.bytes;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.lib.PyOSFSPathNode;
import com.oracle.graal.python.lib.PyOSFSPathNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(BytesNodes.class)
public final class BytesNodesFactory {

    // Library factories
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    @GeneratedBy(BytesNodes.DecodeUTF8FSPathNode.class)
    public static final class DecodeUTF8FSPathNodeGen extends BytesNodes.DecodeUTF8FSPathNode {

        /**
         * Bits 1 to 8 of state_0_ hold the inlined cast-to-string state, bits 9 to 12 the inlined
         * fs-path state, and bit 0 marks doit as active.
         */
        private static final InlineSupport.StateField STATE_0_DecodeUTF8FSPathNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                        "state_0_");

        private static final CastToTruffleStringNode INLINED_TO_STRING_ = CastToTruffleStringNodeGen.inline(
                        InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                                        STATE_0_DecodeUTF8FSPathNode_UPDATER.subUpdater(1, 8),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toString__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toString__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toString__field3_", Node.class)));
        private static final PyOSFSPathNode INLINED_FS_PATH_ = PyOSFSPathNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyOSFSPathNode.class,
                                        STATE_0_DecodeUTF8FSPathNode_UPDATER.subUpdater(9, 4),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fsPath__field1_", Node.class)));

        @Node.Child private PythonBufferAcquireLibrary bufferAcquireLib_;
        @Node.Child private PythonBufferAccessLibrary bufferLib_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node toString__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node toString__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node toString__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fsPath__field1_;
        @Node.Child private TruffleString.FromByteArrayNode fromByteArrayNode_;
        @Node.Child private TruffleString.SwitchEncodingNode switchEncodingNode_;

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData_;

        private DecodeUTF8FSPathNodeGen() {
        }

        @Override
        public TruffleString execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            // Every cached child is re-checked for null, because the state bit could be seen
            // before the children are published.
            if ((state_0 & 0b1) != 0 /* is-active doit(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, CastToTruffleStringNode, PyOSFSPathNode, FromByteArrayNode, SwitchEncodingNode) */) {
                IndirectCallData indirectCallData__ = this.indirectCallData_;
                if (indirectCallData__ != null) {
                    PythonBufferAcquireLibrary bufferAcquireLib__ = this.bufferAcquireLib_;
                    if (bufferAcquireLib__ != null) {
                        PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                        if (bufferLib__ != null) {
                            TruffleString.FromByteArrayNode fromByteArrayNode__ = this.fromByteArrayNode_;
                            if (fromByteArrayNode__ != null) {
                                TruffleString.SwitchEncodingNode switchEncodingNode__ = this.switchEncodingNode_;
                                if (switchEncodingNode__ != null) {
                                    Node inliningTarget__ = this;
                                    return BytesNodes.DecodeUTF8FSPathNode.doit(frameValue, arg0Value, inliningTarget__, indirectCallData__, bufferAcquireLib__, bufferLib__, INLINED_TO_STRING_, INLINED_FS_PATH_, fromByteArrayNode__, switchEncodingNode__);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only before the first specialization; compiled code is invalidated because
            // cached fields are about to change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value);
        }

        private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            IndirectCallData indirectCallData__ = null;
            indirectCallData__ = IndirectCallData.createFor(this);
            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the fully built cache visible before the field that publishes it.
            VarHandle.storeStoreFence();
            this.indirectCallData_ = indirectCallData__;
            PythonBufferAcquireLibrary bufferAcquireLib__ = null;
            // Dispatched libraries with a limit of 3 handle up to three receiver kinds before
            // going generic.
            bufferAcquireLib__ = this.insert(BytesNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3));
            Objects.requireNonNull(bufferAcquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.bufferAcquireLib_ = bufferAcquireLib__;
            PythonBufferAccessLibrary bufferLib__ = null;
            bufferLib__ = this.insert(BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.bufferLib_ = bufferLib__;
            TruffleString.FromByteArrayNode fromByteArrayNode__ = null;
            fromByteArrayNode__ = this.insert(TruffleString.FromByteArrayNode.create());
            Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fromByteArrayNode_ = fromByteArrayNode__;
            TruffleString.SwitchEncodingNode switchEncodingNode__ = null;
            switchEncodingNode__ = this.insert(TruffleString.SwitchEncodingNode.create());
            Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.switchEncodingNode_ = switchEncodingNode__;
            // The active bit is set only after every cached child is stored, so the fast path
            // never sees it half-built.
            state_0 = state_0 | 0b1 /* add-active doit(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, CastToTruffleStringNode, PyOSFSPathNode, FromByteArrayNode, SwitchEncodingNode) */;
            state_0_ = state_0;
            return BytesNodes.DecodeUTF8FSPathNode.doit(frameValue, arg0Value, inliningTarget__, indirectCallData__, bufferAcquireLib__, bufferLib__, INLINED_TO_STRING_, INLINED_FS_PATH_, fromByteArrayNode__, switchEncodingNode__);
        }

        @NeverDefault
        public static BytesNodes.DecodeUTF8FSPathNode create() {
            return new DecodeUTF8FSPathNodeGen();
        }

    }
    @GeneratedBy(BytesNodes.HashBufferNode.class)
    public static final class HashBufferNodeGen {
        
        /**
         * One uncached instance is shared by all callers of getUncached.
         */
        private static final HashBufferNodeGen.Uncached UNCACHED = new HashBufferNodeGen.Uncached();

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object arg0Value, Object arg1Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value);
        }

        /**
         * Returns the shared uncached instance of this node.
         */
        @NeverDefault
        public static BytesNodes.HashBufferNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static BytesNodes.HashBufferNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(
            bits=4, 
            value=InlineSupport.StateField.class
        ), @InlineSupport.RequiredField(
            type=Node.class, 
            value=InlineSupport.ReferenceField.class
        ), @InlineSupport.RequiredField(
            type=Node.class, 
            value=InlineSupport.ReferenceField.class
        )}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BytesNodes.HashBufferNode.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.HashBufferNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<HashBufferNodeGen.HashDirect0Data> hashDirect0_cache;
            private final InlineSupport.ReferenceField<HashBufferNodeGen.HashIndirect0Data> hashIndirect0_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BytesNodes.HashBufferNode.class);
                // Four state bits, one per variant, and two reference slots for the cached direct
                // and indirect lists.
                this.state_0_ = target.getState(0, 4);
                this.hashDirect0_cache = target.getReference(1, HashBufferNodeGen.HashDirect0Data.class);
                this.hashIndirect0_cache = target.getReference(2, HashBufferNodeGen.HashIndirect0Data.class);
            }

            @Override
            @ExplodeLoop
            public long execute(Node arg0Value, Object arg1Value) {
                // State bits: 0b1 cached direct, 0b10 uncached direct, 0b100 cached indirect,
                // 0b1000 uncached indirect. Zero means nothing is specialized yet.
                int state_0 = state_0_.get(arg0Value);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active hashDirect with cached library */) {
                        for (HashBufferNodeGen.HashDirect0Data s0_ = hashDirect0_cache.get(arg0Value); s0_ != null; s0_ = s0_.next_) {
                            // An entry is used only if its library accepts the value and the value
                            // has an internal byte array; otherwise the next entry or variant is
                            // tried.
                            if (s0_.bufferLib_.accepts(arg1Value)) {
                                if (s0_.bufferLib_.hasInternalByteArray(arg1Value)) {
                                    return BytesNodes.HashBufferNode.hashDirect(arg1Value, s0_.bufferLib_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active hashDirect with uncached library */) {
                        // The encapsulating node is set to the inlining target while the uncached
                        // library runs and restored in finally, so errors are attributed to this
                        // call site.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(arg0Value);
                        try {
                            PythonBufferAccessLibrary bufferLib__ = BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                            if (bufferLib__.hasInternalByteArray(arg1Value)) {
                                return hashDirect1Boundary(state_0, arg0Value, arg1Value);
                            }
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active hashIndirect with cached library */) {
                        for (HashBufferNodeGen.HashIndirect0Data s2_ = hashIndirect0_cache.get(arg0Value); s2_ != null; s2_ = s2_.next_) {
                            if (s2_.bufferLib_.accepts(arg1Value)) {
                                // The indirect variant is the complement of the direct one: it
                                // handles only buffers with no internal byte array.
                                if (!(s2_.bufferLib_.hasInternalByteArray(arg1Value))) {
                                    return BytesNodes.HashBufferNode.hashIndirect(arg1Value, s2_.bufferLib_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active hashIndirect with uncached library */) {
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(arg0Value);
                        try {
                            PythonBufferAccessLibrary bufferLib__1 = BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                            if (!bufferLib__1.hasInternalByteArray(arg1Value)) {
                                return hashIndirect1Boundary(state_0, arg0Value, arg1Value);
                            }
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                }
                // No active variant matched, so compiled code is invalidated before specializing
                // in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Uncached library calls sit behind a boundary so they are not partially evaluated
             * into compiled code.
             */
            @CompilerDirectives.TruffleBoundary
            private long hashDirect1Boundary(int state_0, Node arg0Value, Object arg1Value) {
                PythonBufferAccessLibrary bufferLib__ = BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                return BytesNodes.HashBufferNode.hashDirect(arg1Value, bufferLib__);
            }

            @CompilerDirectives.TruffleBoundary
            private long hashIndirect1Boundary(int state_0, Node arg0Value, Object arg1Value) {
                PythonBufferAccessLibrary bufferLib__1 = BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                return BytesNodes.HashBufferNode.hashIndirect(arg1Value, bufferLib__1);
            }

            private long executeAndSpecialize(Node arg0Value, Object arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                // Cached direct entries are tried only until the uncached direct variant is
                // active; after that this block is skipped.
                if ((state_0 & 0b10) == 0 /* is-not-active hashDirect with uncached library */) {
                    while (true) {
                        int count0_ = 0;
                        HashBufferNodeGen.HashDirect0Data s0_ = hashDirect0_cache.getVolatile(arg0Value);
                        HashBufferNodeGen.HashDirect0Data s0_original = s0_;
                        while (s0_ != null) {
                            if (s0_.bufferLib_.accepts(arg1Value) && s0_.bufferLib_.hasInternalByteArray(arg1Value)) {
                                break;
                            }
                            s0_ = s0_.next_;
                            count0_++;
                        }
                        if (s0_ == null) {
                            {
                                // The library is created for this specific value and inserted
                                // under the inlining target so it becomes adopted.
                                PythonBufferAccessLibrary bufferLib__ = arg0Value.insert(BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg1Value));
                                // A new cached entry is added only while fewer than two entries
                                // exist; a third kind of buffer falls through to the uncached
                                // library below.
                                if (bufferLib__.hasInternalByteArray(arg1Value) && count0_ < (2)) {
                                    s0_ = arg0Value.insert(new HashBufferNodeGen.HashDirect0Data(s0_original));
                                    Objects.requireNonNull(s0_.insert(bufferLib__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib_ = bufferLib__;
                                    // Another thread may have replaced the list head since it was
                                    // read; on a failed compare-and-set the whole lookup is
                                    // retried so no entry is lost or duplicated.
                                    if (!hashDirect0_cache.compareAndSet(arg0Value, s0_original, s0_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b1 /* add-active hashDirect with cached library */;
                                    state_0_.set(arg0Value, state_0);
                                }
                            }
                        }
                        if (s0_ != null) {
                            return BytesNodes.HashBufferNode.hashDirect(arg1Value, s0_.bufferLib_);
                        }
                        break;
                    }
                }
                PythonBufferAccessLibrary bufferLib__ = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(arg0Value);
                try {
                    bufferLib__ = BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                    if (bufferLib__.hasInternalByteArray(arg1Value)) {
                        // Switching to the uncached library drops the cached list and clears its
                        // bit, so later calls skip the per-entry accepts checks. Bit 0b10 then
                        // stops any further cached entries from being built.
                        hashDirect0_cache.set(arg0Value, null);
                        state_0 = state_0 & 0xfffffffe /* remove-active hashDirect with cached library */;
                        state_0 = state_0 | 0b10 /* add-active hashDirect with uncached library */;
                        state_0_.set(arg0Value, state_0);
                        return BytesNodes.HashBufferNode.hashDirect(arg1Value, bufferLib__);
                    }
                } finally {
                    encapsulating_.set(prev_);
                }
                // Cached indirect entries are tried only until the uncached indirect variant is
                // active.
                if ((state_0 & 0b1000) == 0 /* is-not-active hashIndirect with uncached library */) {
                    while (true) {
                        int count2_ = 0;
                        HashBufferNodeGen.HashIndirect0Data s2_ = hashIndirect0_cache.getVolatile(arg0Value);
                        HashBufferNodeGen.HashIndirect0Data s2_original = s2_;
                        while (s2_ != null) {
                            if (s2_.bufferLib_.accepts(arg1Value) && !(s2_.bufferLib_.hasInternalByteArray(arg1Value))) {
                                break;
                            }
                            s2_ = s2_.next_;
                            count2_++;
                        }
                        if (s2_ == null) {
                            {
                                PythonBufferAccessLibrary bufferLib__1 = arg0Value.insert(BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg1Value));
                                // Same limit of two cached entries as the direct case, but only
                                // for buffers without an internal byte array.
                                if (!(bufferLib__1.hasInternalByteArray(arg1Value)) && count2_ < (2)) {
                                    s2_ = arg0Value.insert(new HashBufferNodeGen.HashIndirect0Data(s2_original));
                                    Objects.requireNonNull(s2_.insert(bufferLib__1), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s2_.bufferLib_ = bufferLib__1;
                                    // Retried on a lost compare-and-set race, as for the direct
                                    // cache.
                                    if (!hashIndirect0_cache.compareAndSet(arg0Value, s2_original, s2_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b100 /* add-active hashIndirect with cached library */;
                                    state_0_.set(arg0Value, state_0);
                                }
                            }
                        }
                        if (s2_ != null) {
                            return BytesNodes.HashBufferNode.hashIndirect(arg1Value, s2_.bufferLib_);
                        }
                        break;
                    }
                }
                PythonBufferAccessLibrary bufferLib__1 = null;
                EncapsulatingNodeReference encapsulating_1 = EncapsulatingNodeReference.getCurrent();
                Node prev_1 = encapsulating_1.set(arg0Value);
                try {
                    bufferLib__1 = BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                    if (!bufferLib__1.hasInternalByteArray(arg1Value)) {
                        // Clearing the cached list and bit 0b100 here, with 0b1000 set, makes the
                        // indirect path use the uncached library from now on.
                        hashIndirect0_cache.set(arg0Value, null);
                        state_0 = state_0 & 0xfffffffb /* remove-active hashIndirect with cached library */;
                        state_0 = state_0 | 0b1000 /* add-active hashIndirect with uncached library */;
                        state_0_.set(arg0Value, state_0);
                        return BytesNodes.HashBufferNode.hashIndirect(arg1Value, bufferLib__1);
                    }
                } finally {
                    encapsulating_1.set(prev_1);
                }
                // Reached only if neither the direct nor the indirect guard held for this value.
                throw HashBufferNodeGen.newUnsupportedSpecializationException2(this, arg0Value, arg1Value);
            }

        }

        /**
         * One cached library for the direct hash variant; entries form a linked list through
         * next_, newest first.
         */
        @GeneratedBy(BytesNodes.HashBufferNode.class)
        @DenyReplace
        private static final class HashDirect0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child HashBufferNodeGen.HashDirect0Data next_;
            @Node.Child PythonBufferAccessLibrary bufferLib_;

            HashDirect0Data(HashBufferNodeGen.HashDirect0Data next_) {
                this.next_ = next_;
            }

        }

        /**
         * One cached library for the indirect hash variant, linked the same way as the direct
         * entries.
         */
        @GeneratedBy(BytesNodes.HashBufferNode.class)
        @DenyReplace
        private static final class HashIndirect0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child HashBufferNodeGen.HashIndirect0Data next_;
            @Node.Child PythonBufferAccessLibrary bufferLib_;

            HashIndirect0Data(HashBufferNodeGen.HashIndirect0Data next_) {
                this.next_ = next_;
            }

        }

        /**
         * Shared uncached form: it picks direct or indirect per call by asking the uncached
         * library whether the value has an internal byte array.
         */
        @GeneratedBy(BytesNodes.HashBufferNode.class)
        @DenyReplace
        private static final class Uncached extends BytesNodes.HashBufferNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public long execute(Node arg0Value, Object arg1Value) {
                {
                    // Direct hashing is chosen whenever the buffer has an internal byte array.
                    if (BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg1Value).hasInternalByteArray(arg1Value)) {
                        return BytesNodes.HashBufferNode.hashDirect(arg1Value, BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg1Value));
                    }
                }
                {
                    if (!(BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg1Value).hasInternalByteArray(arg1Value))) {
                        return BytesNodes.HashBufferNode.hashIndirect(arg1Value, BytesNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg1Value));
                    }
                }
                // Only reached if the library answers differently between the two checks.
                throw HashBufferNodeGen.newUnsupportedSpecializationException2(this, arg0Value, arg1Value);
            }

        }
    }
}
