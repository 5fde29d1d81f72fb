package com.oracle.graal.python.builtins.modules.ctypes.memory;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PointerNodes.class)
public final class PointerNodesFactory {

    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_
            = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_
            = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(PointerNodes.ReadBytesNode.class)
    public static final class ReadBytesNodeGen {

        private static final InlineSupport.StateField POINTER_ARRAY_READ_BYTES_NODE_POINTER_ARRAY_STATE_0_UPDATER = InlineSupport.StateField.create(PointerArrayData.lookup_(), "pointerArray_state_0_");

        /**
         * The inlined PointerArrayToBytesNode keeps its state in bits 0 to 7 of
         * pointerArray_state_0_ and its three children in PointerArrayData's fields. That is why
         * doPointerArray is handed the PointerArrayData instance as its node, not the caller's
         * node.
         */
        private static final PointerNodes.PointerArrayToBytesNode INLINED_POINTER_ARRAY_TO_BYTES_NODE_ = PointerArrayToBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.PointerArrayToBytesNode.class, POINTER_ARRAY_READ_BYTES_NODE_POINTER_ARRAY_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(PointerArrayData.lookup_(),
                "pointerArray_toBytesNode__field1_",
                Node.class), InlineSupport.ReferenceField.create(PointerArrayData.lookup_(),
                        "pointerArray_toBytesNode__field2_",
                        Node.class), InlineSupport.ReferenceField.create(PointerArrayData.lookup_(),
                                "pointerArray_toBytesNode__field3_",
                                Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Building the exception is kept out of compiled code because it boxes the int arguments
         * and runs only on failure.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException7LLILLII(
                Node node,
                Object nodeValue,
                Object bytesValue,
                int offsetValue,
                Object blockValue,
                Object storageValue,
                int startValue,
                int lengthValue) {
            return new UnsupportedSpecializationException(node, null, nodeValue,
                    bytesValue,
                    offsetValue,
                    blockValue,
                    storageValue,
                    startValue,
                    lengthValue);
        }

        @NeverDefault
        public static PointerNodes.ReadBytesNode getUncached() {
            // One shared instance, since Uncached holds no fields.
            return UNCACHED;
        }

        @NeverDefault
        public static PointerNodes.ReadBytesNode inline(
                @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 7, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(PointerNodes.ReadBytesNode.class)
        @DenyReplace
        private static final class Inlined extends PointerNodes.ReadBytesNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<MemoryView0Data> memoryView0_cache;
            private final InlineSupport.ReferenceField<PointerArrayData> pointerArray_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(PointerNodes.ReadBytesNode.class);
                // Seven bits hold the seven flags above. This width has to match the bits = 7
                // declared in inline(), or the field would be too narrow.
                this.state_0_ = target.getState(0, 7);
                this.memoryView0_cache = target.getReference(1, MemoryView0Data.class);
                this.pointerArray_cache = target.getReference(2, PointerArrayData.class);
            }

            @Override
            protected void execute(Node node,
                    byte[] bytes,
                    int offset,
                    Pointer.MemoryBlock block,
                    Pointer.Storage storage,
                    int start,
                    int length) {
                int state_0 = state_0_.get(node);
                // State bits: 0b1 ZERO, 0b10 BYTES, 0b100 cached MEMORYVIEW, 0b1000 uncached
                // MEMORYVIEW, 0b10000 NULL, 0b100000 ARRAY, 0b1000000 LONG. Zero means nothing is
                // specialized yet, so every check is skipped.
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active ZERO */ && storage instanceof Pointer.ZeroStorage s7_) {
                        PointerNodes.ReadBytesNode.doZero(bytes, offset, block, s7_, start, length);
                        return;
                    }
                    if ((state_0 & 0b10) != 0 /* is-active BYTES */ && storage instanceof Pointer.ByteArrayStorage s7_) {
                        PointerNodes.ReadBytesNode.doBytes(bytes, offset, block, s7_, start, length);
                        return;
                    }
                    if ((state_0 & 0b1100) != 0 /* is-active cached or uncached MEMORYVIEW */ && storage instanceof Pointer.MemoryViewStorage s7_) {
                        if ((state_0 & 0b100) != 0 /* is-active cached MEMORYVIEW */) {
                            MemoryView0Data s0_ = memoryView0_cache.get(node);
                            if (s0_ != null) {
                                // A cached library serves only receivers it accepts. A rejected
                                // memoryview goes on to the uncached branch if that bit is set;
                                // otherwise it reaches respecialization.
                                if (s0_.bufferLib_.accepts(s7_.memoryView)) {
                                    PointerNodes.ReadBytesNode.doMemoryView(bytes, offset, block, s7_, start, length, s0_.bufferLib_);
                                    return;
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active uncached MEMORYVIEW */) {
                            memoryView1Boundary(state_0, node, bytes, offset, block, s7_, start, length);
                            return;
                        }
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active NULL */ && storage instanceof Pointer.NullStorage s7_) {
                        PointerNodes.ReadBytesNode.doNull(bytes, offset, block, s7_, start, length);
                        return;
                    }
                    if ((state_0 & 0b100000) != 0 /* is-active ARRAY */ && storage instanceof Pointer.PointerArrayStorage s7_) {
                        // A non-null data node is required before the pointer-array read is taken.
                        // Otherwise it falls through to respecialize.
                        PointerArrayData s5_ = pointerArray_cache.get(node);
                        // The ARRAY bit can be seen before the cache store from another thread
                        // becomes visible, so a null here is treated as a miss.
                        if (s5_ != null) {
                            PointerNodes.ReadBytesNode.doPointerArray(s5_, bytes, offset, block, s7_, start, length, INLINED_POINTER_ARRAY_TO_BYTES_NODE_);
                            return;
                        }
                    }
                    if ((state_0 & 0b1000000) != 0 /* is-active LONG */ && storage instanceof Pointer.LongPointerStorage s7_) {
                        PointerNodes.ReadBytesNode.doNativeMemory(node, bytes, offset, block, s7_, start, length);
                        return;
                    }
                }
                // Specializing changes state that compiled code assumes is constant, so the
                // compiled code is invalidated before any state is written.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(node, bytes, offset, block, storage, start, length);
                return;
            }

            @CompilerDirectives.TruffleBoundary
            private void memoryView1Boundary(int state_0,
                    Node node,
                    byte[] bytes,
                    int offset,
                    Pointer.MemoryBlock block,
                    Pointer.MemoryViewStorage s7_,
                    int start,
                    int length) {
                // Uncached library calls report errors and locations through the encapsulating
                // node, so it is set to this node for the call. It is restored in finally even
                // when the read throws.
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(node);
                try {
                    PythonBufferAccessLibrary bufferLib = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(s7_.memoryView);
                    PointerNodes.ReadBytesNode.doMemoryView(bytes, offset, block, s7_, start, length, bufferLib);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            private void executeAndSpecialize(Node node,
                    byte[] bytes,
                    int offset,
                    Pointer.MemoryBlock block,
                    Pointer.Storage storage,
                    int start,
                    int length) {
                int state_0 = state_0_.get(node);
                if (storage instanceof Pointer.ZeroStorage s7_) {
                    // The bit is stored before the read runs, so the specialization stays active
                    // even if the read throws.
                    state_0 = state_0 | 0b1 /* add-active ZERO */;
                    state_0_.set(node, state_0);
                    PointerNodes.ReadBytesNode.doZero(bytes, offset, block, s7_, start, length);
                    return;
                }
                if (storage instanceof Pointer.ByteArrayStorage s7_) {
                    state_0 = state_0 | 0b10 /* add-active BYTES */;
                    state_0_.set(node, state_0);
                    PointerNodes.ReadBytesNode.doBytes(bytes, offset, block, s7_, start, length);
                    return;
                }
                if (storage instanceof Pointer.MemoryViewStorage s7_) {
                    // Once the uncached memoryview bit is set, this node never builds a cached
                    // library again. It stays generic for every later memoryview.
                    if ((state_0 & 0b1000) == 0 /* is-not-active uncached MEMORYVIEW */) {
                        while (true) {
                            int count0_ = 0;
                            MemoryView0Data s0_ = memoryView0_cache.getVolatile(node);
                            MemoryView0Data s0_original_ = s0_;
                            if (s0_ != null) {
                                if (!s0_.bufferLib_.accepts(s7_.memoryView)) {
                                    s0_ = null;
                                    count0_++;
                                }
                            }
                            // At most one cached buffer library is kept. A second memoryview kind
                            // that the cached library rejects raises count0_ to 1, so nothing new
                            // is built and control falls through to the uncached path.
                            if (s0_ == null && count0_ < 1) {
                                s0_ = node.insert(new MemoryView0Data());
                                PythonBufferAccessLibrary bufferLib = s0_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.create(s7_.memoryView)));
                                // The buffer library for a receiver is never null. A null here
                                // breaks the cache contract and fails at once instead of being
                                // cached.
                                Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.bufferLib_ = bufferLib;
                                // Another thread may have replaced the cache since it was read. On
                                // a failed swap the loop starts over, so the freshly built
                                // MemoryView0Data is dropped and the accepts check runs again
                                // against whatever is now stored.
                                if (!memoryView0_cache.compareAndSet(node, s0_original_, s0_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b100 /* add-active cached MEMORYVIEW */;
                                state_0_.set(node, state_0);
                            }
                            if (s0_ != null) {
                                PointerNodes.ReadBytesNode.doMemoryView(bytes, offset, block, s7_, start, length, s0_.bufferLib_);
                                return;
                            }
                            // fall through
                            break;
                        }
                    }
                    {
                        PythonBufferAccessLibrary bufferLib = null;
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(node);
                        try {
                            bufferLib = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(s7_.memoryView);
                            // Dropping the cache and clearing only bit 0b100 (0xfffffffb is every
                            // bit except that one) leaves a single memoryview variant active, so
                            // the fast path no longer tries the rejected cached library first.
                            memoryView0_cache.set(node, null);
                            state_0 = state_0 & 0xfffffffb /* remove-active cached MEMORYVIEW */;
                            state_0 = state_0 | 0b1000 /* add-active uncached MEMORYVIEW */;
                            state_0_.set(node, state_0);
                            PointerNodes.ReadBytesNode.doMemoryView(bytes, offset, block, s7_, start, length, bufferLib);
                        } finally {
                            encapsulating_.set(prev_);
                        }
                        return;
                    }
                }
                if (storage instanceof Pointer.NullStorage s7_) {
                    state_0 = state_0 | 0b10000 /* add-active NULL */;
                    state_0_.set(node, state_0);
                    PointerNodes.ReadBytesNode.doNull(bytes, offset, block, s7_, start, length);
                    return;
                }
                if (storage instanceof Pointer.PointerArrayStorage s7_) {
                    PointerArrayData s5_ = node.insert(new PointerArrayData());
                    // The data node and its children must be fully written before the reference is
                    // published. Without the fence another thread could read pointerArray_cache
                    // and see a half-built node. Unlike the memoryview cache, this store is a
                    // plain set with no compare-and-set.
                    VarHandle.storeStoreFence();
                    pointerArray_cache.set(node, s5_);
                    state_0 = state_0 | 0b100000 /* add-active ARRAY */;
                    state_0_.set(node, state_0);
                    PointerNodes.ReadBytesNode.doPointerArray(s5_, bytes, offset, block, s7_, start, length, INLINED_POINTER_ARRAY_TO_BYTES_NODE_);
                    return;
                }
                if (storage instanceof Pointer.LongPointerStorage s7_) {
                    state_0 = state_0 | 0b1000000 /* add-active LONG */;
                    state_0_.set(node, state_0);
                    PointerNodes.ReadBytesNode.doNativeMemory(node, bytes, offset, block, s7_, start, length);
                    return;
                }
                // Only reached for a storage kind none of the six branches match, including a null
                // storage. The arguments are kept for the error report.
                throw newUnsupportedSpecializationException7LLILLII(this, node, bytes, offset, block, storage, start, length);
            }
        }

        @GeneratedBy(PointerNodes.ReadBytesNode.class)
        @DenyReplace
        private static final class PointerArrayData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Read as a constant by compiled code. Only the inlined node's updater writes it, and
             * it sits alongside the three child fields below.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pointerArray_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pointerArray_toBytesNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pointerArray_toBytesNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pointerArray_toBytesNode__field3_;

            PointerArrayData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        @GeneratedBy(PointerNodes.ReadBytesNode.class)
        @DenyReplace
        private static final class MemoryView0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child PythonBufferAccessLibrary bufferLib_;

            MemoryView0Data() {
            }

        }

        @GeneratedBy(PointerNodes.ReadBytesNode.class)
        @DenyReplace
        private static final class Uncached extends PointerNodes.ReadBytesNode implements UnadoptableNode {

            /**
             * Used without any state. The buffer library is looked up on every memoryview call,
             * and the check order matches the specialized path.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            protected void execute(Node node,
                    byte[] bytes,
                    int offset,
                    Pointer.MemoryBlock block,
                    Pointer.Storage storage,
                    int start,
                    int length) {
                if (storage instanceof Pointer.ZeroStorage s7_) {
                    PointerNodes.ReadBytesNode.doZero(bytes, offset, block, s7_, start, length);
                    return;
                }
                if (storage instanceof Pointer.ByteArrayStorage s7_) {
                    PointerNodes.ReadBytesNode.doBytes(bytes, offset, block, s7_, start, length);
                    return;
                }
                if (storage instanceof Pointer.MemoryViewStorage s7_) {
                    PythonBufferAccessLibrary bufferLib = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(s7_.memoryView);
                    PointerNodes.ReadBytesNode.doMemoryView(bytes, offset, block, s7_, start, length, bufferLib);
                    return;
                }
                if (storage instanceof Pointer.NullStorage s7_) {
                    PointerNodes.ReadBytesNode.doNull(bytes, offset, block, s7_, start, length);
                    return;
                }
                if (storage instanceof Pointer.PointerArrayStorage s7_) {
                    // With no PointerArrayData here, the caller's node is passed through together
                    // with the uncached conversion node.
                    PointerNodes.ReadBytesNode.doPointerArray(node, bytes, offset, block, s7_, start, length, PointerArrayToBytesNodeGen.getUncached());
                    return;
                }
                if (storage instanceof Pointer.LongPointerStorage s7_) {
                    PointerNodes.ReadBytesNode.doNativeMemory(node, bytes, offset, block, s7_, start, length);
                    return;
                }
                throw newUnsupportedSpecializationException7LLILLII(this, node, bytes, offset, block, storage, start, length);
            }
        }
    }

}
