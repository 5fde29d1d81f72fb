package com.oracle.graal.python.builtins.modules.ctypes.memory;

import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer.ByteArrayStorage;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer.LongPointerStorage;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer.MemoryBlock;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer.MemoryViewStorage;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer.Storage;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer.ZeroStorage;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.ReadByteNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.ReadBytesNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.ReadShortNode;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Generated factory for the pointer read nodes; this section holds the byte and short read nodes
 * with their inlined, uncached and fallback variants.
 */
@GeneratedBy(PointerNodes.class)
public final class PointerNodesFactory {
    /**
     * The library factory is resolved once and shared by the cached and uncached paths of both
     * nodes.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(PointerNodes.ReadByteNode.class)
    public static final class ReadByteNodeGen {
        private static final StateField FALLBACK_READ_BYTE_NODE_FALLBACK_STATE_0_UPDATER = StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        /**
         * This is a single static inlined ReadBytesNode shared by all instances. Its state lives
         * in bits 0 to 6 of FallbackData.fallback_state_0_ and its two child nodes live in that
         * FallbackData. Each node therefore keeps its own fallback read state.
         */
        private static final ReadBytesNode INLINED_FALLBACK_READ_ = ReadBytesNodeGen.inline(InlineTarget.create(ReadBytesNode.class, FALLBACK_READ_BYTE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 7), ReferenceField.create(FallbackData.lookup_(), "fallback_read__field1_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_read__field2_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault()
        public static ReadByteNode getUncached() {
            return UNCACHED;
        }

        /**
         * This needs 6 state bits, one for each specialization listed in Inlined, plus two node
         * references: the memoryview cache and the fallback cache.
         */
        @NeverDefault()
        public static ReadByteNode inline(@RequiredFields({@RequiredField(bits = 6, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(PointerNodes.ReadByteNode.class)
        @DenyReplace()
        private static final class Inlined extends ReadByteNode implements UnadoptableNode {
            // state bits: 1 bytes, 2 zero, 4 cached memoryview, 8 uncached memoryview, 16 native memory, 32 fallback
            private final StateField state_0_;
            private final ReferenceField<MemoryView0Data> memoryView0_cache;
            private final ReferenceField<FallbackData> fallback_cache;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ReadByteNode.class);
                // Bits 0 to 5 hold the specialization flags. References 1 and 2 must follow the
                // order declared in inline.
                this.state_0_ = target.getState(0, 6);
                this.memoryView0_cache = target.getReference(1, MemoryView0Data.class);
                this.fallback_cache = target.getReference(2, FallbackData.class);
            }

            /**
             * The fallback may only run for storage kinds that no specialization would take. A
             * storage whose specialization bit is still clear returns false here, so it gets
             * specialized instead. MemoryViewStorage is tested against bit 8 and not bit 4. A
             * memoryview that the cached library rejects therefore leads to the switch to the
             * uncached variant, not to the fallback.
             */
            private boolean fallbackGuard_(int __state, Node node, MemoryBlock block, Storage storage, int index) {
                if ((__state & 0b1) == 0b0 && storage instanceof ByteArrayStorage) {
                    return false;
                }
                if ((__state & 0b10) == 0b0 && storage instanceof ZeroStorage) {
                    return false;
                }
                if ((__state & 0b1000) == 0b0 && storage instanceof MemoryViewStorage) {
                    return false;
                }
                if ((__state & 0b10000) == 0b0 && storage instanceof LongPointerStorage) {
                    return false;
                }
                return true;
            }

            @Override
            protected byte execute(Node node, MemoryBlock block, Storage storage, int index) {
                int __state = state_0_.get(node);
                // A state of zero means nothing is specialized yet, so every check is skipped.
                if (__state != 0) {
                    if ((__state & 0b1) != 0 && storage instanceof ByteArrayStorage s0_) {
                        return ReadByteNode.doBytes(block, s0_, index);
                    }
                    if ((__state & 0b10) != 0 && storage instanceof ZeroStorage s1_) {
                        return ReadByteNode.doZero(block, s1_, index);
                    }
                    // The mask matches if either memoryview variant, cached (4) or uncached (8),
                    // is active.
                    if ((__state & 0b1100) != 0 && storage instanceof MemoryViewStorage s2_) {
                        if ((__state & 0b100) != 0) {
                            MemoryView0Data s2_cache = this.memoryView0_cache.get(node);
                            // The cached library is used only if it accepts this memoryview.
                            // Otherwise the uncached variant is tried or the node respecializes.
                            if (s2_cache != null && s2_cache.bufferLib_.accepts(s2_.memoryView)) {
                                return ReadByteNode.doMemoryView(block, s2_, index, s2_cache.bufferLib_);
                            }
                        }
                        if ((__state & 0b1000) != 0) {
                            return memoryView1Boundary(__state, node, block, s2_, index);
                        }
                    }
                    if ((__state & 0b10000) != 0 && storage instanceof LongPointerStorage s4_) {
                        return ReadByteNode.doNativeMemory(node, block, s4_, index);
                    }
                    if ((__state & 0b100000) != 0) {
                        FallbackData s5_cache = this.fallback_cache.get(node);
                        if (s5_cache != null && fallbackGuard_(__state, node, block, storage, index)) {
                            return ReadByteNode.doOther(s5_cache, block, storage, index, INLINED_FALLBACK_READ_);
                        }
                    }
                }
                // Specializing changes the state bits that compiled code was built on, so that
                // code must be invalidated before the state is updated.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, block, storage, index);
            }

            @TruffleBoundary()
            private byte memoryView1Boundary(int _state, Node node, MemoryBlock block, MemoryViewStorage s2_, int index) {
                // The node is set as the encapsulating node so that uncached library calls can
                // resolve a location. The finally block restores the previous value even when the
                // read throws.
                EncapsulatingNodeReference encapsulating1_ = EncapsulatingNodeReference.getCurrent();
                Node prev1_ = encapsulating1_.set(node);
                try {
                    var bufferLib = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(s2_.memoryView);
                    return ReadByteNode.doMemoryView(block, s2_, index, bufferLib);
                } finally {
                    encapsulating1_.set(prev1_);
                }
            }

            private byte executeAndSpecialize(Node node, MemoryBlock block, Storage storage, int index) {
                int __state = state_0_.get(node);
                // The checks run in the same order as in execute, so a storage always lands on the
                // same specialization on both paths.
                if (storage instanceof ByteArrayStorage s0_) {
                    __state |= 0b1;
                    state_0_.set(node, __state);
                    return ReadByteNode.doBytes(block, s0_, index);
                }
                if (storage instanceof ZeroStorage s1_) {
                    __state |= 0b10;
                    state_0_.set(node, __state);
                    return ReadByteNode.doZero(block, s1_, index);
                }
                if (storage instanceof MemoryViewStorage s2_) {
                    // The cached library is only tried while the uncached variant is off. After
                    // the switch, every memoryview read goes through the uncached path below.
                    if ((__state & 0b1000) == 0b0) {
                        // This loop only repeats when the compare-and-set fails. Every other path
                        // returns or breaks on its first pass.
                        while (true) {
                            int memoryView0_count8_ = 0;
                            MemoryView0Data s2_cache = this.memoryView0_cache.getVolatile(node);
                            MemoryView0Data s2_cache_ = s2_cache;
                            if (s2_cache != null && !s2_cache.bufferLib_.accepts(s2_.memoryView)) {
                                memoryView0_count8_++;
                                s2_cache = null;
                            }
                            // At most one cached library instance is kept. If the existing one
                            // rejects this memoryview, the count reaches the limit of 1 and
                            // control falls through to the uncached variant.
                            if (s2_cache == null && memoryView0_count8_ < (1)) {
                                s2_cache = node.insert(new MemoryView0Data());
                                var bufferLib = s2_cache.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(s2_.memoryView));
                                // A null library would be indistinguishable from an empty cache,
                                // so it is rejected here.
                                Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_cache.bufferLib_ = bufferLib;
                                // The compare-and-set uses the value read before the new data was
                                // built. If another thread stored a cache in between, the loop
                                // retries with that thread's value instead of overwriting it.
                                if (!this.memoryView0_cache.compareAndSet(node, s2_cache_, s2_cache)) {
                                    continue;
                                }
                                __state |= 0b100;
                                state_0_.set(node, __state);
                            }
                            if (s2_cache != null) {
                                return ReadByteNode.doMemoryView(block, s2_, index, s2_cache.bufferLib_);
                            }
                            break;
                        }
                    }
                    // switch from the cached library to the uncached one
                    PythonBufferAccessLibrary bufferLib = null;
                    // Same encapsulating-node handling as in memoryView1Boundary. The previous
                    // node is restored even if the read fails.
                    EncapsulatingNodeReference encapsulating1_ = EncapsulatingNodeReference.getCurrent();
                    Node prev1_ = encapsulating1_.set(node);
                    try {
                        bufferLib = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(s2_.memoryView);
                        // The cached library data is dropped because bit 4 is cleared just below.
                        this.memoryView0_cache.set(node, null);
                        // Clearing bit 4 and setting bit 8 makes the uncached memoryview variant
                        // replace the cached one for good. Together with the check at the top of
                        // this branch, no new cached library is ever created once bit 8 is set.
                        __state = (__state & 0xfffffffb);
                        __state |= 0b1000;
                        state_0_.set(node, __state);
                        return ReadByteNode.doMemoryView(block, s2_, index, bufferLib);
                    } finally {
                        encapsulating1_.set(prev1_);
                    }
                }
                if (storage instanceof LongPointerStorage s4_) {
                    __state |= 0b10000;
                    state_0_.set(node, __state);
                    return ReadByteNode.doNativeMemory(node, block, s4_, index);
                }
                {
                    // A fresh FallbackData is created only when the fallback is first specialized
                    // or its cache was never published.
                    FallbackData s5_cache = node.insert(new FallbackData());
                    // The fence makes the inserted FallbackData visible before the reference to it
                    // is published. A reader that sees a non-null cache at the fallback check
                    // never sees a half-built object.
                    VarHandle.storeStoreFence();
                    this.fallback_cache.set(node, s5_cache);
                    __state |= 0b100000;
                    state_0_.set(node, __state);
                    return ReadByteNode.doOther(s5_cache, block, storage, index, INLINED_FALLBACK_READ_);
                }
            }
        }

        @GeneratedBy(PointerNodes.ReadByteNode.class)
        @DenyReplace()
        private static final class Uncached extends ReadByteNode implements UnadoptableNode {
            @Override
            @TruffleBoundary()
            protected byte execute(Node node, MemoryBlock block, Storage storage, int index) {
                if (storage instanceof ByteArrayStorage s0_) {
                    return ReadByteNode.doBytes(block, s0_, index);
                }
                if (storage instanceof ZeroStorage s1_) {
                    return ReadByteNode.doZero(block, s1_, index);
                }
                if (storage instanceof MemoryViewStorage s2_) {
                    return ReadByteNode.doMemoryView(block, s2_, index, PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(s2_.memoryView));
                }
                if (storage instanceof LongPointerStorage s4_) {
                    return ReadByteNode.doNativeMemory(node, block, s4_, index);
                }
                // Without a FallbackData, the node itself is passed as the cache argument,
                // together with the uncached ReadBytesNode.
                return ReadByteNode.doOther(node, block, storage, index, ReadBytesNodeGen.getUncached());
            }
        }

        @GeneratedBy(PointerNodes.ReadByteNode.class)
        @DenyReplace()
        private static final class MemoryView0Data extends Node implements SpecializationDataNode {
            /**
             * As a child, the library node is adopted by the data node, which is itself inserted
             * under the owning node.
             */
            @Child PythonBufferAccessLibrary bufferLib_;

            MemoryView0Data() {
            }
        }

        @GeneratedBy(PointerNodes.ReadByteNode.class)
        @DenyReplace()
        private static final class FallbackData extends Node implements SpecializationDataNode {
            /**
             * This holds the state bits of the shared inlined ReadBytesNode. It is
             * compilation-final because compiled code folds it.
             */
            @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
            @Child @UnsafeAccessedField private Node fallback_read__field1_;
            @Child @UnsafeAccessedField private Node fallback_read__field2_;

            FallbackData() {
            }

            /**
             * The lookup grants StateField and ReferenceField access to this class's private
             * fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    @GeneratedBy(PointerNodes.ReadShortNode.class)
    public static final class ReadShortNodeGen {
        private static final StateField FALLBACK_READ_SHORT_NODE_FALLBACK_STATE_0_UPDATER = StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        /**
         * Same shared inlined ReadBytesNode as in the byte node, bound to this class's
         * FallbackData fields.
         */
        private static final ReadBytesNode INLINED_FALLBACK_READ_ = ReadBytesNodeGen.inline(InlineTarget.create(ReadBytesNode.class, FALLBACK_READ_SHORT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 7), ReferenceField.create(FallbackData.lookup_(), "fallback_read__field1_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_read__field2_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault()
        public static ReadShortNode getUncached() {
            return UNCACHED;
        }

        /**
         * This needs 4 state bits (bytes, zero, native memory, fallback) and one reference for the
         * fallback cache. There is no memoryview specialization for shorts.
         */
        @NeverDefault()
        public static ReadShortNode inline(@RequiredFields({@RequiredField(bits = 4, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(PointerNodes.ReadShortNode.class)
        @DenyReplace()
        private static final class Inlined extends ReadShortNode implements UnadoptableNode {
            // state bits: 1 bytes, 2 zero, 4 native memory, 8 fallback
            private final StateField state_0_;
            private final ReferenceField<FallbackData> fallback_cache;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ReadShortNode.class);
                this.state_0_ = target.getState(0, 4);
                this.fallback_cache = target.getReference(1, FallbackData.class);
            }

            /**
             * Same rule as in the byte node. MemoryViewStorage has no specialization here, so it
             * always qualifies for the fallback.
             */
            private boolean fallbackGuard_(int __state, Node node, MemoryBlock block, Storage storage, int index) {
                if ((__state & 0b1) == 0b0 && storage instanceof ByteArrayStorage) {
                    return false;
                }
                if ((__state & 0b10) == 0b0 && storage instanceof ZeroStorage) {
                    return false;
                }
                if ((__state & 0b100) == 0b0 && storage instanceof LongPointerStorage) {
                    return false;
                }
                return true;
            }

            @Override
            protected short execute(Node node, MemoryBlock block, Storage storage, int index) {
                int __state = state_0_.get(node);
                if (__state != 0) {
                    if ((__state & 0b1) != 0 && storage instanceof ByteArrayStorage s0_) {
                        return ReadShortNode.doBytes(block, s0_, index);
                    }
                    if ((__state & 0b10) != 0 && storage instanceof ZeroStorage s1_) {
                        return ReadShortNode.doZero(block, s1_, index);
                    }
                    if ((__state & 0b100) != 0 && storage instanceof LongPointerStorage s2_) {
                        return ReadShortNode.doNativeMemory(node, block, s2_, index);
                    }
                    if ((__state & 0b1000) != 0) {
                        FallbackData s3_cache = this.fallback_cache.get(node);
                        if (s3_cache != null && fallbackGuard_(__state, node, block, storage, index)) {
                            return ReadShortNode.doOther(s3_cache, block, storage, index, INLINED_FALLBACK_READ_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, block, storage, index);
            }

            private short executeAndSpecialize(Node node, MemoryBlock block, Storage storage, int index) {
                int __state = state_0_.get(node);
                if (storage instanceof ByteArrayStorage s0_) {
                    __state |= 0b1;
                    state_0_.set(node, __state);
                    return ReadShortNode.doBytes(block, s0_, index);
                }
                if (storage instanceof ZeroStorage s1_) {
                    __state |= 0b10;
                    state_0_.set(node, __state);
                    return ReadShortNode.doZero(block, s1_, index);
                }
                if (storage instanceof LongPointerStorage s2_) {
                    __state |= 0b100;
                    state_0_.set(node, __state);
                    return ReadShortNode.doNativeMemory(node, block, s2_, index);
                }
                {
                    FallbackData s3_cache = node.insert(new FallbackData());
                    VarHandle.storeStoreFence();
                    this.fallback_cache.set(node, s3_cache);
                    __state |= 0b1000;
                    state_0_.set(node, __state);
                    return ReadShortNode.doOther(s3_cache, block, storage, index, INLINED_FALLBACK_READ_);
                }
            }
        }

        @GeneratedBy(PointerNodes.ReadShortNode.class)
        @DenyReplace()
        private static final class Uncached extends ReadShortNode implements UnadoptableNode {
            @Override
            @TruffleBoundary()
            protected short execute(Node node, MemoryBlock block, Storage storage, int index) {
                if (storage instanceof ByteArrayStorage s0_) {
                    return ReadShortNode.doBytes(block, s0_, index);
                }
                if (storage instanceof ZeroStorage s1_) {
                    return ReadShortNode.doZero(block, s1_, index);
                }
                if (storage instanceof LongPointerStorage s2_) {
                    return ReadShortNode.doNativeMemory(node, block, s2_, index);
                }
                // Same as the byte node: MemoryViewStorage and any other unmatched storage reach
                // doOther with the uncached ReadBytesNode.
                return ReadShortNode.doOther(node, block, storage, index, ReadBytesNodeGen.getUncached());
            }
        }

        @GeneratedBy(PointerNodes.ReadShortNode.class)
        @DenyReplace()
        private static final class FallbackData extends Node implements SpecializationDataNode {
            @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
            @Child @UnsafeAccessedField private Node fallback_read__field1_;
            @Child @UnsafeAccessedField private Node fallback_read__field2_;

            FallbackData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

}
