package com.oracle.graal.python.builtins.modules.ctypes.memory;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

/**
 * Factory holding the inline and uncached variants of the PointerNodes read nodes.
 */
@GeneratedBy(PointerNodes.class)
public final class PointerNodesFactory {

    @GeneratedBy(PointerNodes.ReadIntNode.class)
    public static final class ReadIntNodeGen {

        private static final InlineSupport.StateField FALLBACK_READ_INT_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        /**
         * Shared inlined ReadBytesNode. Its state occupies bits 0..6 of
         * FallbackData.fallback_state_0_ and its two children live in FallbackData's reference
         * fields. Each FallbackData instance therefore carries its own ReadBytesNode state, even
         * though this object is static.
         */
        private static final PointerNodes.ReadBytesNode INLINED_FALLBACK_READ_ = ReadBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadBytesNode.class, FALLBACK_READ_INT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_read__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_read__field2_", Node.class)));

        /**
         * A single instance serves every caller, which works because Uncached keeps no state.
         */
        private static final ReadIntNodeGen.Uncached UNCACHED = new ReadIntNodeGen.Uncached();

        @NeverDefault
        public static PointerNodes.ReadIntNode getUncached() {
            return ReadIntNodeGen.UNCACHED;
        }

        /**
         * Requires 4 state bits, one per specialization (byte[], ZeroStorage, LongPointerStorage,
         * fallback), plus one Node reference slot for FallbackData.
         */
        @NeverDefault
        public static PointerNodes.ReadIntNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new ReadIntNodeGen.Inlined(target);
        }

        /**
         * Variant whose state lives in the fields of the node passed to execute, not in itself.
         * That is why every execute call needs the owning node.
         */
        @GeneratedBy(PointerNodes.ReadIntNode.class)
        @DenyReplace
        private static final class Inlined extends PointerNodes.ReadIntNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<ReadIntNodeGen.FallbackData> fallback_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PointerNodes.ReadIntNode.class);
                // Bits 0..3 of the caller's state field. Bit 0 is byte[], bit 1 ZeroStorage, bit 2
                // LongPointerStorage, bit 3 fallback.
                this.state_0_ = target.getState(0, 4);
                // Slot 1 of the target refers to the FallbackData holder. It stays null until the
                // fallback specialization is first taken.
                this.fallback_cache = target.getReference(1, ReadIntNodeGen.FallbackData.class);
            }

            /**
             * Returns false when the storage is one of the three dedicated types whose bit is not
             * yet set, so that type gets its own specialization instead of running through
             * doOther. With all three bits set, any of those types is caught earlier in execute,
             * so the fallback only ever sees other storage kinds.
             */
            private boolean fallbackGuard_(int state, Node node, Pointer.MemoryBlock memory, Pointer.Storage storage, int offset) {
                if ((state & 0b1) == 0b0 /* is-not byte[] */ && storage instanceof Pointer.ByteArrayStorage) {
                    return false;
                }
                if ((state & 0b10) == 0b0 /* is-not ZeroStorage */ && storage instanceof Pointer.ZeroStorage) {
                    return false;
                }
                if ((state & 0b100) == 0b0 /* is-not LongPointerStorage */ && storage instanceof Pointer.LongPointerStorage) {
                    return false;
                }
                return true;
            }

            @Override
            protected int execute(Node node, Pointer.MemoryBlock memory, Pointer.Storage storage, int offset) {
                // A state of 0 means no specialization has been taken yet, so the first call
                // always goes to executeAndSpecialize.
                int state = state_0_.get(node);
                if (state != 0 /* is-not uninitialized */) {
                    if ((state & 0b1) != 0 /* is byte[] */ && storage instanceof Pointer.ByteArrayStorage byteArrayStorage) {
                        return PointerNodes.ReadIntNode.doBytes(memory, byteArrayStorage, offset);
                    }
                    if ((state & 0b10) != 0 /* is ZeroStorage */ && storage instanceof Pointer.ZeroStorage zeroStorage) {
                        return PointerNodes.ReadIntNode.doZero(memory, zeroStorage, offset);
                    }
                    if ((state & 0b100) != 0 /* is LongPointerStorage */ && storage instanceof Pointer.LongPointerStorage longPointerStorage) {
                        return PointerNodes.ReadIntNode.doNativeMemory(node, memory, longPointerStorage, offset);
                    }
                    if ((state & 0b1000) != 0 /* is fallback */) {
                        ReadIntNodeGen.FallbackData fallbackData = fallback_cache.get(node);
                        // A null fallbackData or a failed guard falls through to respecialization
                        // instead of calling doOther.
                        if (fallbackData != null && fallbackGuard_(state, node, memory, storage, offset)) {
                            return PointerNodes.ReadIntNode.doOther(fallbackData, memory, storage, offset, INLINED_FALLBACK_READ_);
                        }
                    }
                }
                // Every state change below happens in the interpreter, and compiled code built on
                // the old state is invalidated.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, memory, storage, offset);
            }

            /**
             * Bits are only ever OR'ed in and never cleared, so a node that has seen several
             * storage kinds keeps every matching path. The check order is the same as in execute,
             * so a storage always maps to the same specialization.
             */
            private int executeAndSpecialize(Node node, Pointer.MemoryBlock memory, Pointer.Storage storage, int offset) {
                int state = state_0_.get(node);
                if (storage instanceof Pointer.ByteArrayStorage byteArrayStorage) {
                    state = state | 0b1 /* add-active byte[] */;
                    state_0_.set(node, state);
                    return PointerNodes.ReadIntNode.doBytes(memory, byteArrayStorage, offset);
                }
                if (storage instanceof Pointer.ZeroStorage zeroStorage) {
                    state = state | 0b10 /* add-active ZeroStorage */;
                    state_0_.set(node, state);
                    return PointerNodes.ReadIntNode.doZero(memory, zeroStorage, offset);
                }
                if (storage instanceof Pointer.LongPointerStorage longPointerStorage) {
                    state = state | 0b100 /* add-active LongPointerStorage */;
                    state_0_.set(node, state);
                    return PointerNodes.ReadIntNode.doNativeMemory(node, memory, longPointerStorage, offset);
                }
                // insert adopts the FallbackData under node, so the children that the inlined
                // ReadBytesNode stores in it get a parent.
                ReadIntNodeGen.FallbackData fallbackData = node.insert(new ReadIntNodeGen.FallbackData());
                // Makes the FallbackData's field writes visible before its reference is published.
                // A thread that sees the reference therefore never sees a half-built object.
                VarHandle.storeStoreFence();
                // The reference is stored before the fallback bit is set. In execute, fallbackData
                // can still be null when the state was read first, and that case goes to
                // executeAndSpecialize.
                fallback_cache.set(node, fallbackData);
                state = state | 0b1000 /* add-active fallback */;
                state_0_.set(node, state);
                return PointerNodes.ReadIntNode.doOther(fallbackData, memory, storage, offset, INLINED_FALLBACK_READ_);
            }
        }

        /**
         * Stateless variant for callers without a cached node. It runs behind a TruffleBoundary
         * and tries the storage types in the same order as the inlined variant.
         */
        @GeneratedBy(PointerNodes.ReadIntNode.class)
        @DenyReplace
        private static final class Uncached extends PointerNodes.ReadIntNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected int execute(Node node, Pointer.MemoryBlock memory, Pointer.Storage storage, int offset) {
                if (storage instanceof Pointer.ByteArrayStorage byteArrayStorage) {
                    return PointerNodes.ReadIntNode.doBytes(memory, byteArrayStorage, offset);
                }
                if (storage instanceof Pointer.ZeroStorage zeroStorage) {
                    return PointerNodes.ReadIntNode.doZero(memory, zeroStorage, offset);
                }
                if (storage instanceof Pointer.LongPointerStorage longPointerStorage) {
                    return PointerNodes.ReadIntNode.doNativeMemory(node, memory, longPointerStorage, offset);
                }
                // The owning node stands in for FallbackData here, and the uncached ReadBytesNode
                // needs no state fields.
                return PointerNodes.ReadIntNode.doOther(node, memory, storage, offset, ReadBytesNodeGen.getUncached());
            }
        }

        /**
         * Per-node holder for the fallback path's state. fallback_state_0_ and the two children
         * are accessed only through the field handles created from lookup_.
         */
        @GeneratedBy(PointerNodes.ReadIntNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * CompilationFinal: compiled code treats the value as constant, so changing it is only
             * valid together with invalidation.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_read__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_read__field2_;

            FallbackData() {
            }

            /**
             * Gives InlineSupport access to this class's private fields when the static field
             * handles above are built.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    @GeneratedBy(PointerNodes.ReadLongNode.class)
    public static final class ReadLongNodeGen {

        /**
         * Same layout as ReadIntNodeGen: bits 0..6 of FallbackData.fallback_state_0_ and its two
         * child slots belong to the shared inlined ReadBytesNode.
         */
        private static final InlineSupport.StateField FALLBACK_READ_LONG_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        private static final PointerNodes.ReadBytesNode INLINED_FALLBACK_READ_ = ReadBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadBytesNode.class, FALLBACK_READ_LONG_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_read__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_read__field2_", Node.class)));

        private static final ReadLongNodeGen.Uncached UNCACHED = new ReadLongNodeGen.Uncached();

        @NeverDefault
        public static PointerNodes.ReadLongNode getUncached() {
            return ReadLongNodeGen.UNCACHED;
        }

        @NeverDefault
        public static PointerNodes.ReadLongNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new ReadLongNodeGen.Inlined(target);
        }

        @GeneratedBy(PointerNodes.ReadLongNode.class)
        @DenyReplace
        private static final class Inlined extends PointerNodes.ReadLongNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<ReadLongNodeGen.FallbackData> fallback_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PointerNodes.ReadLongNode.class);
                this.state_0_ = target.getState(0, 4);
                this.fallback_cache = target.getReference(1, ReadLongNodeGen.FallbackData.class);
            }

            /**
             * Returns false for a dedicated storage type whose bit is still clear, forcing
             * respecialization rather than the fallback.
             */
            private boolean fallbackGuard_(int state, Node node, Pointer.MemoryBlock memory, Pointer.Storage storage, int offset) {
                if ((state & 0b1) == 0b0 /* is-not byte[] */ && storage instanceof Pointer.ByteArrayStorage) {
                    return false;
                }
                if ((state & 0b10) == 0b0 /* is-not ZeroStorage */ && storage instanceof Pointer.ZeroStorage) {
                    return false;
                }
                if ((state & 0b100) == 0b0 /* is-not LongPointerStorage */ && storage instanceof Pointer.LongPointerStorage) {
                    return false;
                }
                return true;
            }

            @Override
            protected long execute(Node node, Pointer.MemoryBlock memory, Pointer.Storage storage, int offset) {
                int state = state_0_.get(node);
                if (state != 0 /* is-not uninitialized */) {
                    if ((state & 0b1) != 0 /* is byte[] */ && storage instanceof Pointer.ByteArrayStorage byteArrayStorage) {
                        return PointerNodes.ReadLongNode.doBytes(memory, byteArrayStorage, offset);
                    }
                    if ((state & 0b10) != 0 /* is ZeroStorage */ && storage instanceof Pointer.ZeroStorage zeroStorage) {
                        return PointerNodes.ReadLongNode.doZero(memory, zeroStorage, offset);
                    }
                    if ((state & 0b100) != 0 /* is LongPointerStorage */ && storage instanceof Pointer.LongPointerStorage longPointerStorage) {
                        return PointerNodes.ReadLongNode.doNativeMemory(node, memory, longPointerStorage, offset);
                    }
                    // Reached only for storage outside the three dedicated types, or for one whose
                    // bit is not set yet. In the second case the guard fails and execution falls
                    // through.
                    if ((state & 0b1000) != 0 /* is fallback */) {
                        ReadLongNodeGen.FallbackData fallbackData = fallback_cache.get(node);
                        if (fallbackData != null && fallbackGuard_(state, node, memory, storage, offset)) {
                            return PointerNodes.ReadLongNode.doOther(fallbackData, memory, storage, offset, INLINED_FALLBACK_READ_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, memory, storage, offset);
            }

            private long executeAndSpecialize(Node node, Pointer.MemoryBlock memory, Pointer.Storage storage, int offset) {
                int state = state_0_.get(node);
                if (storage instanceof Pointer.ByteArrayStorage byteArrayStorage) {
                    state = state | 0b1 /* add-active byte[] */;
                    state_0_.set(node, state);
                    return PointerNodes.ReadLongNode.doBytes(memory, byteArrayStorage, offset);
                }
                if (storage instanceof Pointer.ZeroStorage zeroStorage) {
                    state = state | 0b10 /* add-active ZeroStorage */;
                    state_0_.set(node, state);
                    return PointerNodes.ReadLongNode.doZero(memory, zeroStorage, offset);
                }
                if (storage instanceof Pointer.LongPointerStorage longPointerStorage) {
                    state = state | 0b100 /* add-active LongPointerStorage */;
                    state_0_.set(node, state);
                    return PointerNodes.ReadLongNode.doNativeMemory(node, memory, longPointerStorage, offset);
                }
                // Adoption, fence and then the reference before the state bit. This is the same
                // publication order as in ReadIntNodeGen, and execute's null check relies on it.
                ReadLongNodeGen.FallbackData fallbackData = node.insert(new ReadLongNodeGen.FallbackData());
                VarHandle.storeStoreFence();
                fallback_cache.set(node, fallbackData);
                state = state | 0b1000 /* add-active fallback */;
                state_0_.set(node, state);
                return PointerNodes.ReadLongNode.doOther(fallbackData, memory, storage, offset, INLINED_FALLBACK_READ_);
            }
        }

        @GeneratedBy(PointerNodes.ReadLongNode.class)
        @DenyReplace
        private static final class Uncached extends PointerNodes.ReadLongNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected long execute(Node node, Pointer.MemoryBlock memory, Pointer.Storage storage, int offset) {
                if (storage instanceof Pointer.ByteArrayStorage byteArrayStorage) {
                    return PointerNodes.ReadLongNode.doBytes(memory, byteArrayStorage, offset);
                }
                if (storage instanceof Pointer.ZeroStorage zeroStorage) {
                    return PointerNodes.ReadLongNode.doZero(memory, zeroStorage, offset);
                }
                if (storage instanceof Pointer.LongPointerStorage longPointerStorage) {
                    return PointerNodes.ReadLongNode.doNativeMemory(node, memory, longPointerStorage, offset);
                }
                // The owning node acts as the data node, and the uncached ReadBytesNode is used.
                return PointerNodes.ReadLongNode.doOther(node, memory, storage, offset, ReadBytesNodeGen.getUncached());
            }
        }

        @GeneratedBy(PointerNodes.ReadLongNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_read__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_read__field2_;

            FallbackData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }
}
