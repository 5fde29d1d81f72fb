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

@GeneratedBy(PointerNodes.class)
public final class PointerNodesFactory {

    @GeneratedBy(PointerNodes.WriteIntNode.class)
    public static final class WriteIntNodeGen {
        /**
         * Updater for the private int in FallbackData. It is created with that class's own lookup
         * because the field is not accessible from here.
         */
        private static final InlineSupport.StateField FALLBACK_WRITE_INT_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(),
                "fallback_state_0_");
        /**
         * The inlined WriteBytesNode stores its state in bits 0 to 5 of
         * FallbackData.fallback_state_0_ and its two node slots in field1 and field2. Changing the
         * bit count here must match what WriteBytesNodeGen.inline requires.
         */
        private static final PointerNodes.WriteBytesNode INLINED_FALLBACK_WRITE_BYTES_NODE_ = WriteBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteBytesNode.class,
                WriteIntNodeGen.FALLBACK_WRITE_INT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 6),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_writeBytesNode__field1_",
                Node.class),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_writeBytesNode__field2_",
                Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static PointerNodes.WriteIntNode getUncached() {
            return UNCACHED;
        }

        /**
         * The caller must provide a 4-bit state field and one Node reference field. The returned
         * node keeps no state of its own.
         */
        @NeverDefault
        public static PointerNodes.WriteIntNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * One shared instance serves all callers. DenyReplace and UnadoptableNode stop it from
         * being rewritten or given a parent.
         */
        @GeneratedBy(PointerNodes.WriteIntNode.class)
        @DenyReplace
        private static final class Uncached extends PointerNodes.WriteIntNode implements UnadoptableNode {

            /**
             * Same dispatch order as the specialized path, with nothing cached. The uncached
             * WriteBytesNode is used because there is no FallbackData to hold inlined state.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            protected void execute(Node inliningTarget, Pointer.MemoryBlock mem, Pointer.Storage storage, int offset, int value) {
                if (storage instanceof Pointer.ByteArrayStorage) {
                    PointerNodes.WriteIntNode.doBytes(mem, (Pointer.ByteArrayStorage) storage, offset, value);
                } else {
                    if (storage instanceof Pointer.ZeroStorage) {
                        PointerNodes.WriteIntNode.doZero(mem, (Pointer.ZeroStorage) storage, offset, value);
                    } else {
                        if (storage instanceof Pointer.LongPointerStorage) {
                            PointerNodes.WriteIntNode.doNativeMemory(inliningTarget, mem, (Pointer.LongPointerStorage) storage, offset, value);
                        } else {
                            PointerNodes.WriteIntNode.doOther(inliningTarget, mem, storage, offset, value, WriteBytesNodeGen.getUncached());
                        }
                    }
                }
            }
        }

        @GeneratedBy(PointerNodes.WriteIntNode.class)
        @DenyReplace
        private static final class Inlined extends PointerNodes.WriteIntNode implements UnadoptableNode {
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<FallbackData> fallback_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PointerNodes.WriteIntNode.class);
                // Four state bits at index 0 and one reference at index 1, matching the fields
                // declared as required by inline().
                this.state_0_ = target.getState(0, 4);
                this.fallback_cache = target.getReference(1, FallbackData.class);
            }

            /**
             * Returns false when the storage matches a case that is still inactive, so that case
             * gets specialized before doOther can claim it. Active matching cases return earlier
             * in execute, so in effect doOther only sees storage that none of the three typed
             * cases accepts.
             */
            private boolean fallbackGuard_(int state, Node inliningTarget, Pointer.MemoryBlock mem, Pointer.Storage storage, int offset, int value) {
                if ((state & 0x1) == 0 /* is-inactive doBytes(MemoryBlock, ByteArrayStorage, int, int) */ && (storage instanceof Pointer.ByteArrayStorage)) {
                    return false;
                }
                if ((state & 0x2) == 0 /* is-inactive doZero(MemoryBlock, ZeroStorage, int, int) */ && (storage instanceof Pointer.ZeroStorage)) {
                    return false;
                }
                if ((state & 0x4) == 0 /* is-inactive doNativeMemory(Node, MemoryBlock, LongPointerStorage, int, int) */ && (storage instanceof Pointer.LongPointerStorage)) {
                    return false;
                }
                return true;
            }

            @Override
            protected void execute(Node inliningTarget, Pointer.MemoryBlock mem, Pointer.Storage storage, int offset, int value) {
                // Bits: 0x1 doBytes, 0x2 doZero, 0x4 doNativeMemory, 0x8 doOther. Zero means
                // nothing is specialized yet, which skips straight to specialization.
                int state = this.state_0_.get(inliningTarget);
                if (state != 0 /* is-active */) {
                    if ((state & 0x1) != 0 /* is-active doBytes(MemoryBlock, ByteArrayStorage, int, int) */ && storage instanceof Pointer.ByteArrayStorage s0) {
                        PointerNodes.WriteIntNode.doBytes(mem, s0, offset, value);
                        return;
                    }
                    if ((state & 0x2) != 0 /* is-active doZero(MemoryBlock, ZeroStorage, int, int) */ && storage instanceof Pointer.ZeroStorage s1) {
                        PointerNodes.WriteIntNode.doZero(mem, s1, offset, value);
                        return;
                    }
                    if ((state & 0x4) != 0 /* is-active doNativeMemory(Node, MemoryBlock, LongPointerStorage, int, int) */ && storage instanceof Pointer.LongPointerStorage s2) {
                        PointerNodes.WriteIntNode.doNativeMemory(inliningTarget, mem, s2, offset, value);
                        return;
                    }
                    if ((state & 0x8) != 0 /* is-active doOther(Node, MemoryBlock, Storage, int, int, WriteBytesNode) */) {
                        WriteIntNodeGen.FallbackData fallback_ = this.fallback_cache.get(inliningTarget);
                        if (fallback_ != null && fallbackGuard_(state, inliningTarget, mem, storage, offset, value)) {
                            // fallback_ is passed as the inlining target, so the shared inlined
                            // WriteBytesNode keeps its state and children in this FallbackData's
                            // fields, one set per call site.
                            PointerNodes.WriteIntNode.doOther(fallback_, mem, storage, offset, value, WriteIntNodeGen.INLINED_FALLBACK_WRITE_BYTES_NODE_);
                            return;
                        }
                    }
                }
                // Setting new state bits changes code that compiled code assumed constant, so
                // compiled code is invalidated before any state is written.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, mem, storage, offset, value);
            }

            /**
             * Bits are only ever added, never cleared, and the checks run in the same order as
             * execute, so a storage always lands in the first case that accepts it.
             */
            private void executeAndSpecialize(Node inliningTarget, Pointer.MemoryBlock mem, Pointer.Storage storage, int offset, int value) {
                int state = this.state_0_.get(inliningTarget);
                if (storage instanceof Pointer.ByteArrayStorage s0) {
                    state = state | 0x1 /* add-active doBytes(MemoryBlock, ByteArrayStorage, int, int) */;
                    this.state_0_.set(inliningTarget, state);
                    PointerNodes.WriteIntNode.doBytes(mem, s0, offset, value);
                    return;
                } else if (storage instanceof Pointer.ZeroStorage s1) {
                    state = state | 0x2 /* add-active doZero(MemoryBlock, ZeroStorage, int, int) */;
                    this.state_0_.set(inliningTarget, state);
                    PointerNodes.WriteIntNode.doZero(mem, s1, offset, value);
                    return;
                } else if (storage instanceof Pointer.LongPointerStorage s2) {
                    state = state | 0x4 /* add-active doNativeMemory(Node, MemoryBlock, LongPointerStorage, int, int) */;
                    this.state_0_.set(inliningTarget, state);
                    PointerNodes.WriteIntNode.doNativeMemory(inliningTarget, mem, s2, offset, value);
                    return;
                } else {
                    WriteIntNodeGen.FallbackData fallback_ = inliningTarget.insert(new WriteIntNodeGen.FallbackData());
                    // The fence makes the inserted FallbackData fully visible before the reference
                    // is published. Another thread that reads the cache then sees an initialized,
                    // adopted node.
                    VarHandle.storeStoreFence();
                    // The cache is stored before the 0x8 bit is set. A thread that sees the bit
                    // but not yet the reference gets null, fails the fast path and respecializes
                    // instead of dereferencing it.
                    this.fallback_cache.set(inliningTarget, fallback_);
                    state = state | 0x8 /* add-active doOther(Node, MemoryBlock, Storage, int, int, WriteBytesNode) */;
                    this.state_0_.set(inliningTarget, state);
                    PointerNodes.WriteIntNode.doOther(fallback_, mem, storage, offset, value, WriteIntNodeGen.INLINED_FALLBACK_WRITE_BYTES_NODE_);
                }
            }
        }

        @GeneratedBy(PointerNodes.WriteIntNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {
            /**
             * CompilationFinal lets compiled code treat these WriteBytesNode state bits as
             * constant, so any write to them needs invalidation.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node fallback_writeBytesNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node fallback_writeBytesNode__field2_;

            FallbackData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    @GeneratedBy(PointerNodes.WriteLongNode.class)
    public static final class WriteLongNodeGen {
        private static final InlineSupport.StateField FALLBACK_WRITE_LONG_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(),
                "fallback_state_0_");
        /**
         * The inlined WriteBytesNode uses bits 0 to 5 of FallbackData.fallback_state_0_ plus
         * field1 and field2.
         */
        private static final PointerNodes.WriteBytesNode INLINED_FALLBACK_WRITE_BYTES_NODE_ = WriteBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteBytesNode.class,
                WriteLongNodeGen.FALLBACK_WRITE_LONG_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 6),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_writeBytesNode__field1_",
                Node.class),
                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_writeBytesNode__field2_",
                Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static PointerNodes.WriteLongNode getUncached() {
            return UNCACHED;
        }

        /**
         * The caller must provide a 5-bit state field and one Node reference field.
         */
        @NeverDefault
        public static PointerNodes.WriteLongNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(PointerNodes.WriteLongNode.class)
        @DenyReplace
        private static final class Uncached extends PointerNodes.WriteLongNode implements UnadoptableNode {

            /**
             * Uncached dispatch in the same order as the specialized path, using the uncached
             * WriteBytesNode for doOther.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            protected void execute(Node inliningTarget, Pointer.MemoryBlock mem, Pointer.Storage storage, int offset, long value) {
                if (storage instanceof Pointer.ByteArrayStorage) {
                    PointerNodes.WriteLongNode.doBytes(mem, (Pointer.ByteArrayStorage) storage, offset, value);
                } else {
                    if (storage instanceof Pointer.ZeroStorage) {
                        PointerNodes.WriteLongNode.doZero(mem, (Pointer.ZeroStorage) storage, offset, value);
                    } else {
                        // PointerArrayStorage with a nonzero value or an offset that is not a
                        // multiple of 8 is not handled here and reaches the later checks.
                        if (storage instanceof Pointer.PointerArrayStorage && (value == 0 && PointerNodes.isMultipleOf8(offset))) {
                            PointerNodes.WriteLongNode.doPointerArray(mem, (Pointer.PointerArrayStorage) storage, offset, value);
                        } else {
                            if (storage instanceof Pointer.LongPointerStorage) {
                                PointerNodes.WriteLongNode.doNativeMemory(inliningTarget, mem, (Pointer.LongPointerStorage) storage, offset, value);
                            } else {
                                PointerNodes.WriteLongNode.doOther(inliningTarget, mem, storage, offset, value, WriteBytesNodeGen.getUncached());
                            }
                        }
                    }
                }
            }
        }

        @GeneratedBy(PointerNodes.WriteLongNode.class)
        @DenyReplace
        private static final class Inlined extends PointerNodes.WriteLongNode implements UnadoptableNode {
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<FallbackData> fallback_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PointerNodes.WriteLongNode.class);
                this.state_0_ = target.getState(0, 5);
                this.fallback_cache = target.getReference(1, FallbackData.class);
            }

            private boolean fallbackGuard_(int state, Node inliningTarget, Pointer.MemoryBlock mem, Pointer.Storage storage, int offset, long value) {
                if ((state & 0x1) == 0 /* is-inactive doBytes(MemoryBlock, ByteArrayStorage, int, long) */ && (storage instanceof Pointer.ByteArrayStorage)) {
                    return false;
                }
                if ((state & 0x2) == 0 /* is-inactive doZero(MemoryBlock, ZeroStorage, int, long) */ && (storage instanceof Pointer.ZeroStorage)) {
                    return false;
                }
                // doPointerArray only covers writing zero at an 8-aligned offset. For example,
                // value 0 at offset 16 goes there, while value 0 at offset 12 or value 5 at offset
                // 16 falls through to doOther.
                if ((state & 0x4) == 0 /* is-inactive doPointerArray(MemoryBlock, PointerArrayStorage, int, long) */ && (storage instanceof Pointer.PointerArrayStorage) && (value == 0 && PointerNodes.isMultipleOf8(offset))) {
                    return false;
                }
                if ((state & 0x8) == 0 /* is-inactive doNativeMemory(Node, MemoryBlock, LongPointerStorage, int, long) */ && (storage instanceof Pointer.LongPointerStorage)) {
                    return false;
                }
                return true;
            }

            @Override
            protected void execute(Node inliningTarget, Pointer.MemoryBlock mem, Pointer.Storage storage, int offset, long value) {
                // Bits: 0x1 doBytes, 0x2 doZero, 0x4 doPointerArray, 0x8 doNativeMemory, 0x10
                // doOther. That makes five bits, hence getState(0, 5).
                int state = this.state_0_.get(inliningTarget);
                if (state != 0 /* is-active */) {
                    if ((state & 0x1) != 0 /* is-active doBytes(MemoryBlock, ByteArrayStorage, int, long) */ && storage instanceof Pointer.ByteArrayStorage s0) {
                        PointerNodes.WriteLongNode.doBytes(mem, s0, offset, value);
                        return;
                    }
                    if ((state & 0x2) != 0 /* is-active doZero(MemoryBlock, ZeroStorage, int, long) */ && storage instanceof Pointer.ZeroStorage s1) {
                        PointerNodes.WriteLongNode.doZero(mem, s1, offset, value);
                        return;
                    }
                    // The value and offset guard is re-checked on every call because an active
                    // doPointerArray bit says nothing about the current arguments.
                    if ((state & 0x4) != 0 /* is-active doPointerArray(MemoryBlock, PointerArrayStorage, int, long) */ && storage instanceof Pointer.PointerArrayStorage s2 && (value == 0 && PointerNodes.isMultipleOf8(offset))) {
                        PointerNodes.WriteLongNode.doPointerArray(mem, s2, offset, value);
                        return;
                    }
                    if ((state & 0x8) != 0 /* is-active doNativeMemory(Node, MemoryBlock, LongPointerStorage, int, long) */ && storage instanceof Pointer.LongPointerStorage s3) {
                        PointerNodes.WriteLongNode.doNativeMemory(inliningTarget, mem, s3, offset, value);
                        return;
                    }
                    if ((state & 0x10) != 0 /* is-active doOther(Node, MemoryBlock, Storage, int, long, WriteBytesNode) */) {
                        WriteLongNodeGen.FallbackData fallback_ = this.fallback_cache.get(inliningTarget);
                        if (fallback_ != null && fallbackGuard_(state, inliningTarget, mem, storage, offset, value)) {
                            // fallback_ serves as the inlining target so the WriteBytesNode state
                            // lives in this FallbackData.
                            PointerNodes.WriteLongNode.doOther(fallback_, mem, storage, offset, value, WriteLongNodeGen.INLINED_FALLBACK_WRITE_BYTES_NODE_);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, mem, storage, offset, value);
            }

            /**
             * Bits are only added, in the same check order as execute. A PointerArrayStorage write
             * that fails the zero or alignment guard ends in doOther.
             */
            private void executeAndSpecialize(Node inliningTarget, Pointer.MemoryBlock mem, Pointer.Storage storage, int offset, long value) {
                int state = this.state_0_.get(inliningTarget);
                if (storage instanceof Pointer.ByteArrayStorage s0) {
                    state = state | 0x1 /* add-active doBytes(MemoryBlock, ByteArrayStorage, int, long) */;
                    this.state_0_.set(inliningTarget, state);
                    PointerNodes.WriteLongNode.doBytes(mem, s0, offset, value);
                    return;
                } else if (storage instanceof Pointer.ZeroStorage s1) {
                    state = state | 0x2 /* add-active doZero(MemoryBlock, ZeroStorage, int, long) */;
                    this.state_0_.set(inliningTarget, state);
                    PointerNodes.WriteLongNode.doZero(mem, s1, offset, value);
                    return;
                } else if (storage instanceof Pointer.PointerArrayStorage s2 && (value == 0 && PointerNodes.isMultipleOf8(offset))) {
                    state = state | 0x4 /* add-active doPointerArray(MemoryBlock, PointerArrayStorage, int, long) */;
                    this.state_0_.set(inliningTarget, state);
                    PointerNodes.WriteLongNode.doPointerArray(mem, s2, offset, value);
                    return;
                } else if (storage instanceof Pointer.LongPointerStorage s3) {
                    state = state | 0x8 /* add-active doNativeMemory(Node, MemoryBlock, LongPointerStorage, int, long) */;
                    this.state_0_.set(inliningTarget, state);
                    PointerNodes.WriteLongNode.doNativeMemory(inliningTarget, mem, s3, offset, value);
                    return;
                } else {
                    WriteLongNodeGen.FallbackData fallback_ = inliningTarget.insert(new WriteLongNodeGen.FallbackData());
                    // Publishes the fully inserted FallbackData before the reference, as in
                    // WriteIntNodeGen.
                    VarHandle.storeStoreFence();
                    // The cache is stored before the 0x10 bit is set. A reader that sees the bit
                    // with a null cache respecializes.
                    this.fallback_cache.set(inliningTarget, fallback_);
                    state = state | 0x10 /* add-active doOther(Node, MemoryBlock, Storage, int, long, WriteBytesNode) */;
                    this.state_0_.set(inliningTarget, state);
                    PointerNodes.WriteLongNode.doOther(fallback_, mem, storage, offset, value, WriteLongNodeGen.INLINED_FALLBACK_WRITE_BYTES_NODE_);
                }
            }
        }

        @GeneratedBy(PointerNodes.WriteLongNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node fallback_writeBytesNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node fallback_writeBytesNode__field2_;

            FallbackData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }
}
