package com.oracle.graal.python.builtins.objects.bytes;
import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.MaterializedFrame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(BytesNodes.class)
public final class BytesNodesFactory {
    @GeneratedBy(BytesNodes.ToBytesNode.class)
    public static final class ToBytesNodeGen extends BytesNodes.ToBytesNode {
        
        // state_0_ bits: 1 cached bytes, 2 uncached bytes, 4 cached buffer, 8 uncached buffer
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Bytes0Data bytes0_cache;
        @Child @InlineSupport.UnsafeAccessedField private Buffer0Data buffer0_cache;
        @Child private Buffer1Data buffer1_cache;
        /**
         * These updaters give atomic and volatile access to the list heads, which are swapped
         * concurrently during specialization.
         */
        static final InlineSupport.ReferenceField<Bytes0Data> BYTES0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bytes0_cache", Bytes0Data.class);
        static final InlineSupport.ReferenceField<Buffer0Data> BUFFER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "buffer0_cache", Buffer0Data.class);
        private static final InlineSupport.StateField BUFFER0_TO_BYTES_NODE_BUFFER0_STATE_0_UPDATER = InlineSupport.StateField.create(Buffer0Data.lookup_(), "buffer0_state_0_");
        /**
         * Each inlined raise node keeps its state in bit 0 of the state field in its own data node
         * class, so the two variants never share raise-node state.
         */
        private static final PRaiseNode INLINED_BUFFER0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, BUFFER0_TO_BYTES_NODE_BUFFER0_STATE_0_UPDATER.subUpdater(0, 1)));
        private static final InlineSupport.StateField BUFFER1_TO_BYTES_NODE_BUFFER1_STATE_0_UPDATER = InlineSupport.StateField.create(Buffer1Data.lookup_(), "buffer1_state_0_");
        private static final PRaiseNode INLINED_BUFFER1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, BUFFER1_TO_BYTES_NODE_BUFFER1_STATE_0_UPDATER.subUpdater(0, 1)));
        
        private ToBytesNodeGen(PythonBuiltinClassType errorType, TruffleString errorMessageFormat) {
            super(errorType, errorMessageFormat);
        }
        
        @Override
        @ExplodeLoop
        public byte[] execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                // Bits 1 and 2 are both bytes variants; they are tried only when the argument is a
                // PBytesLike, and the cached list is checked before falling back to the uncached
                // one.
                if ((state_0 & 0b11) != 0 && arg0Value instanceof PBytesLike) {
                    PBytesLike arg0Value_ = (PBytesLike) arg0Value;
                    if ((state_0 & 0b1) != 0) {
                        // The loop is unrolled by ExplodeLoop, which is bounded because the list
                        // never holds more than 2 entries.
                        for (Bytes0Data s0_ = bytes0_cache; s0_ != null; s0_ = s0_.next_) {
                            if (s0_.bufferLib_.accepts(arg0Value_)) {
                                return doBytes(arg0Value_, s0_.bufferLib_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        // The uncached lookup runs behind a TruffleBoundary so that compiled code
                        // does not inline a generic library dispatch.
                        return bytes1Boundary(state_0, arg0Value_);
                    }
                }
                if ((state_0 & 0b1100) != 0) {
                    if ((state_0 & 0b100) != 0) {
                        // Unrolled the same way; this list is capped at 3 entries.
                        for (Buffer0Data s2_ = buffer0_cache; s2_ != null; s2_ = s2_.next_) {
                            if (s2_.bufferAcquireLib_.accepts(arg0Value)) {
                                Node inliningTarget__ = s2_;
                                return doBuffer(frameValue, arg0Value, inliningTarget__, s2_.indirectCallData_, s2_.bufferAcquireLib_, s2_.bufferLib_, INLINED_BUFFER0_RAISE_NODE_);
                            }
                        }
                    }
                    if ((state_0 & 0b1000) != 0) {
                        Buffer1Data s3_ = buffer1_cache;
                        if (s3_ != null) {
                            // The frame is materialized because a VirtualFrame must not cross a
                            // TruffleBoundary.
                            return buffer1Boundary(state_0, frameValue.materialize(), s3_, arg0Value);
                        }
                    }
                }
            }
            // Reached on the first call or for an argument no active variant accepts; compiled
            // code is invalidated and the node respecializes in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value);
        }
        
        @CompilerDirectives.TruffleBoundary
        private byte[] bytes1Boundary(int state_0, PBytesLike arg0Value_) {
            // This node is registered as the encapsulating node while the uncached library runs,
            // so errors and stack walks are attributed to it; the previous node is always
            // restored.
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                PythonBufferAccessLibrary bufferLib__ = (PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg0Value_));
                return doBytes(arg0Value_, bufferLib__);
            } finally {
                encapsulating_.set(prev_);
            }
        }
        
        @CompilerDirectives.TruffleBoundary
        private byte[] buffer1Boundary(int state_0, MaterializedFrame frameValue, Buffer1Data s3_, Object arg0Value) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                Node inliningTarget__ = s3_;
                // The acquire library is uncached here, while the access library and call data
                // stay in the data node built during specialization.
                PythonBufferAcquireLibrary bufferAcquireLib__ = (PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached());
                return doBuffer(frameValue, arg0Value, inliningTarget__, s3_.indirectCallData_, bufferAcquireLib__, s3_.bufferLib_, INLINED_BUFFER1_RAISE_NODE_);
            } finally {
                encapsulating_.set(prev_);
            }
        }
        
        private byte[] executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PBytesLike) {
                PBytesLike arg0Value_ = (PBytesLike) arg0Value;
                // Once the uncached bytes variant (bit 2) is active, the cached list is never
                // consulted or grown again; every PBytesLike goes through the uncached library
                // from then on.
                if ((state_0 & 0b10) == 0) {
                    // Retry loop: if another thread swaps the list head between the volatile read
                    // and the compareAndSet, the new entry is discarded and the scan restarts
                    // against the fresh head.
                    while (true) {
                        int count0_ = 0;
                        Bytes0Data s0_ = BYTES0_CACHE_UPDATER.getVolatile(this);
                        Bytes0Data s0_original = s0_;
                        for (; s0_ != null; s0_ = s0_.next_) {
                            if (s0_.bufferLib_.accepts(arg0Value_)) {
                                break;
                            }
                            count0_++;
                        }
                        if (s0_ == null) {
                            // At most 2 cached bytes entries are kept; a third receiver type falls
                            // through to the uncached variant below.
                            if (count0_ < (2)) {
                                s0_ = insert(new Bytes0Data(s0_original));
                                // The library is created for this exact argument and adopted as a
                                // child of the entry, so accepts() later matches receivers of the
                                // same kind.
                                PythonBufferAccessLibrary bufferLib__ = (s0_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg0Value_)));
                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                        + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.bufferLib_ = bufferLib__;
                                // The new entry links to the head that was read; publishing it
                                // only succeeds if that head is still current, so no concurrently
                                // added entry is lost.
                                if (!BYTES0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                state_0 = state_0_ = state_0 | 0b1;
                            }
                        }
                        if (s0_ != null) {
                            return doBytes(arg0Value_, s0_.bufferLib_);
                        }
                        break;
                    }
                }
                PythonBufferAccessLibrary bufferLib__ = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    bufferLib__ = (PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg0Value_));
                    // Switching to the uncached variant drops the cached list and clears bit 1
                    // while setting bit 2, so the fast path never walks a list that is no longer
                    // used.
                    bytes0_cache = null;
                    state_0 = state_0_ = (state_0 & 0xfffffffe) | 0b10;
                    return doBytes(arg0Value_, bufferLib__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }
            Node inliningTarget__ = null;
            // Buffer handling is reached for any argument that is not a PBytesLike, and for none
            // that is; the cached buffer list is skipped once the uncached buffer variant (bit 8)
            // is set.
            if ((state_0 & 0b1000) == 0) {
                while (true) {
                    int count2_ = 0;
                    Buffer0Data s2_ = BUFFER0_CACHE_UPDATER.getVolatile(this);
                    Buffer0Data s2_original = s2_;
                    for (; s2_ != null; s2_ = s2_.next_) {
                        if (s2_.bufferAcquireLib_.accepts(arg0Value)) {
                            inliningTarget__ = s2_;
                            break;
                        }
                        count2_++;
                    }
                    if (s2_ == null) {
                        // Up to 3 cached buffer entries, one per receiver accepted by its acquire
                        // library; a fourth distinct receiver moves the node to the uncached
                        // buffer variant.
                        if (count2_ < (3)) {
                            s2_ = insert(new Buffer0Data(s2_original));
                            inliningTarget__ = s2_;
                            IndirectCallData indirectCallData__ = (IndirectCallData.createFor(s2_));
                            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.indirectCallData_ = indirectCallData__;
                            PythonBufferAcquireLibrary bufferAcquireLib__ = (s2_.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(arg0Value)));
                            Objects.requireNonNull(bufferAcquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.bufferAcquireLib_ = bufferAcquireLib__;
                            // The access library is dispatched with a limit of 1, so it
                            // specializes on the first buffer object it sees and goes generic
                            // after that, independent of the acquire receiver.
                            PythonBufferAccessLibrary bufferLib__1 = (s2_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                            Objects.requireNonNull(bufferLib__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.bufferLib_ = bufferLib__1;
                            if (!BUFFER0_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                continue;
                            }
                            state_0 = state_0_ = state_0 | 0b100;
                        }
                    }
                    if (s2_ != null) {
                        return doBuffer(frameValue, arg0Value,
                                    inliningTarget__, s2_.indirectCallData_, s2_.bufferAcquireLib_, s2_.bufferLib_, INLINED_BUFFER0_RAISE_NODE_);
                    }
                    break;
                }
            }
            PythonBufferAcquireLibrary bufferAcquireLib__ = null;
            Node inliningTarget__1 = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                // The uncached buffer variant still allocates its own data node, because doBuffer
                // needs an inlining target for the inlined raise node and for the indirect call
                // data.
                Buffer1Data s3_ = insert(new Buffer1Data());
                inliningTarget__1 = s3_;
                IndirectCallData indirectCallData__ = (IndirectCallData.createFor(s3_));
                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                        + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s3_.indirectCallData_ = indirectCallData__;
                bufferAcquireLib__ = (PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached());
                PythonBufferAccessLibrary bufferLib__1 = (s3_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                Objects.requireNonNull(bufferLib__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                        + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s3_.bufferLib_ = bufferLib__1;
                // The fence orders all field stores into the data node before it becomes visible,
                // so a concurrent fast path never sees it half-initialized.
                VarHandle.storeStoreFence();
                buffer1_cache = s3_;
                buffer0_cache = null;
                // Clears bit 4 and sets bit 8, matching the dropped cached list.
                state_0 = state_0_ = (state_0 & 0xfffffffb) | 0b1000;
                return doBuffer(frameValue, arg0Value,
                            inliningTarget__1, indirectCallData__, bufferAcquireLib__, bufferLib__1, INLINED_BUFFER1_RAISE_NODE_);
            } finally {
                encapsulating_.set(prev_);
            }
        }
        
        @NeverDefault
        public static BytesNodes.ToBytesNode create(PythonBuiltinClassType errorType, TruffleString errorMessageFormat) {
            return new ToBytesNodeGen(errorType, errorMessageFormat);
        }
        
        @GeneratedBy(BytesNodes.ToBytesNode.class)
        @DenyReplace
        private static final class Bytes0Data extends Node implements DSLSupport.SpecializationDataNode {
            
            /**
             * Next older entry; new entries are prepended, so the list head is always the most
             * recent one.
             */
            @Child Bytes0Data next_;
            @Child PythonBufferAccessLibrary bufferLib_;
            
            Bytes0Data(Bytes0Data next_) {
                this.next_ = next_;
            }
            
        }

        @GeneratedBy(BytesNodes.ToBytesNode.class)
        @DenyReplace
        private static final class Buffer0Data extends Node implements DSLSupport.SpecializationDataNode {
            
            @Child Buffer0Data next_;
            /**
             * Holds the state bits of the inlined raise node for this entry.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int buffer0_state_0_;
            @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
            @Child PythonBufferAcquireLibrary bufferAcquireLib_;
            @Child PythonBufferAccessLibrary bufferLib_;
            
            Buffer0Data(Buffer0Data next_) {
                this.next_ = next_;
            }
            
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
            
        }

        @GeneratedBy(BytesNodes.ToBytesNode.class)
        @DenyReplace
        private static final class Buffer1Data extends Node implements DSLSupport.SpecializationDataNode {
            
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int buffer1_state_0_;
            @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
            @Child PythonBufferAccessLibrary bufferLib_;
            
            Buffer1Data() {
            }
            
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
            
        }
        
    }

    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
}
