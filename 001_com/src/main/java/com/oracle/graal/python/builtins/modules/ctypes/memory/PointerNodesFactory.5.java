package com.oracle.graal.python.builtins.modules.ctypes.memory;

import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer.MemoryBlock;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer.Storage;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.WriteByteNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.WriteBytesNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.WriteShortNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

/**
 * Factory holding the specialized node classes for the byte and short write nodes in PointerNodes.
 */
@GeneratedBy(PointerNodes.class)
public final class PointerNodesFactory {

    /**
     * Byte writer with a four-bit specialization state: 0b1 ByteArrayStorage, 0b10 ZeroStorage,
     * 0b100 LongPointerStorage, 0b1000 fallback. Bits are only ever added, never cleared.
     */
    @GeneratedBy(PointerNodes.WriteByteNode.class)
    public static final class WriteByteNodeGen {

        /**
         * Shared stateless instance for paths that cannot keep specialization state.
         */
        @NeverDefault
        public static WriteByteNode getUncached() {
            return UNCACHED;
        }

        private static final InlineSupport.StateField FALLBACK_WRITE_BYTE_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        /**
         * One static WriteBytesNode shared by every inlined byte writer. Its own state is six bits
         * of FallbackData.fallback_state_0_ plus the two child fields, so it only works when a
         * FallbackData is passed as its node.
         */
        private static final WriteBytesNode INLINED_FALLBACK_WRITE_BYTES_NODE_ = WriteBytesNodeGen.inline(InlineSupport.InlineTarget.create(WriteBytesNode.class, FALLBACK_WRITE_BYTE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_writeBytesNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_writeBytesNode__field2_", Node.class)));

        /**
         * The target must supply four state bits (one per specialization bit) and one Node
         * reference, which holds the FallbackData.
         */
        @NeverDefault
        public static WriteByteNode inline(@RequiredFields({@RequiredField(bits = 4, value = InlineSupport.StateField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
            return new WriteByteNodeGen.Inlined(target);
        }

        private static final Uncached UNCACHED = new WriteByteNodeGen.Uncached();

        @GeneratedBy(PointerNodes.WriteByteNode.class)
        @DenyReplace
        private static final class Inlined extends WriteByteNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<FallbackData> fallback_cache;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(WriteByteNode.class);
                this.state_0_ = target.getState(0, 4);
                // Index 1 is the reference field declared second in the inline requirements.
                this.fallback_cache = target.getReference(1, FallbackData.class);
            }

            /**
             * Fallback applies only to storage that none of the three typed cases takes. A type
             * whose bit is already set needs no check here, because execute tries that branch
             * first and returns on a match.
             */
            private boolean fallbackGuard_(int state, Node node, MemoryBlock memory, Storage storage, int offset, byte value) {
                if ((state & 0b1) == 0 /* is-not ByteArrayStorage(storage) */) {
                    if (storage instanceof Pointer.ByteArrayStorage) {
                        return false;
                    }
                }
                if ((state & 0b10) == 0 /* is-not ZeroStorage(storage) */) {
                    if (storage instanceof Pointer.ZeroStorage) {
                        return false;
                    }
                }
                if ((state & 0b100) == 0 /* is-not LongPointerStorage(storage) */) {
                    if (storage instanceof Pointer.LongPointerStorage) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            protected void execute(Node node, MemoryBlock memory, Storage storage, int offset, byte value) {
                int state_0 = state_0_.get(node);
                // Zero means nothing has specialized yet, so every call goes straight to
                // specialization.
                if (state_0 != 0 /* is-active ByteArrayStorage(storage) || ZeroStorage(storage) || LongPointerStorage(storage) || Fallback(storage, offset, value) */) {
                    if ((state_0 & 0b1) != 0 /* is-active ByteArrayStorage(storage) */ && storage instanceof Pointer.ByteArrayStorage s) {
                        {
                            WriteByteNode.doBytes(memory, s, offset, value);
                            return;
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active ZeroStorage(storage) */ && storage instanceof Pointer.ZeroStorage s1) {
                        {
                            WriteByteNode.doZero(memory, s1, offset, value);
                            return;
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active LongPointerStorage(storage) */ && storage instanceof Pointer.LongPointerStorage s2) {
                        {
                            WriteByteNode.doNativeMemory(node, memory, s2, offset, value);
                            return;
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active Fallback(storage, offset, value) */) {
                        // Null check: the cache is written before the fallback bit, but both are
                        // read without a lock.
                        FallbackData s4 = fallback_cache.get(node);
                        if (s4 != null) {
                            if (fallbackGuard_(state_0, node, memory, storage, offset, value)) {
                                // s4 is passed as the node so the shared inlined WriteBytesNode
                                // finds its state in this FallbackData.
                                WriteByteNode.doOther(s4, memory, storage, offset, value, INLINED_FALLBACK_WRITE_BYTES_NODE_);
                                return;
                            }
                        }
                    }
                }
                // A type not yet covered by the active bits drops out of compiled code, which is
                // invalidated before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(node, memory, storage, offset, value);
            }

            /**
             * Runs in the interpreter. Tests the types in the same order as execute and sets the
             * first matching bit before writing. An unknown storage type enables the fallback.
             */
            private void executeAndSpecialize(Node node, MemoryBlock memory, Storage storage, int offset, byte value) {
                int state_0 = state_0_.get(node);
                if (storage instanceof Pointer.ByteArrayStorage s) {
                    state_0 = state_0 | 0b1 /* add-active ByteArrayStorage(storage) */;
                    state_0_.set(node, state_0);
                    {
                        WriteByteNode.doBytes(memory, s, offset, value);
                        return;
                    }
                }
                if (storage instanceof Pointer.ZeroStorage s1) {
                    state_0 = state_0 | 0b10 /* add-active ZeroStorage(storage) */;
                    state_0_.set(node, state_0);
                    {
                        WriteByteNode.doZero(memory, s1, offset, value);
                        return;
                    }
                }
                if (storage instanceof Pointer.LongPointerStorage s2) {
                    state_0 = state_0 | 0b100 /* add-active LongPointerStorage(storage) */;
                    state_0_.set(node, state_0);
                    {
                        WriteByteNode.doNativeMemory(node, memory, s2, offset, value);
                        return;
                    }
                }
                {
                    // Inserted as a child of the host node so the inlined WriteBytesNode state it
                    // carries is adopted into the tree.
                    FallbackData fallback0 = node.insert(new FallbackData());
                    // Makes the new FallbackData fully visible before its reference is published,
                    // so a thread reading fallback_cache never sees a partly built object.
                    VarHandle.storeStoreFence();
                    this.fallback_cache.set(node, fallback0);
                    // Set after the cache is stored, so a reader that sees the fallback bit
                    // normally finds the cache too.
                    state_0 = state_0 | 0b1000 /* add-active Fallback(storage, offset, value) */;
                    state_0_.set(node, state_0);
                    WriteByteNode.doOther(fallback0, memory, storage, offset, value, INLINED_FALLBACK_WRITE_BYTES_NODE_);
                    return;
                }
            }

        }

        /**
         * Holder for the fallback's inlined WriteBytesNode state: a six-bit state int and two
         * child references.
         */
        @GeneratedBy(PointerNodes.WriteByteNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements SpecializationDataNode {
            /**
             * Compilation-final: changes to it go through deoptimization, not ordinary writes.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_writeBytesNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_writeBytesNode__field2_;

            FallbackData() {
            }

            /**
             * Gives the field updaters private access to this class's fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        @GeneratedBy(PointerNodes.WriteByteNode.class)
        @DenyReplace
        private static final class Uncached extends WriteByteNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected void execute(Node node, MemoryBlock memory, Storage storage, int offset, byte value) {
                if (storage instanceof Pointer.ByteArrayStorage s) {
                    {
                        WriteByteNode.doBytes(memory, s, offset, value);
                        return;
                    }
                }
                if (storage instanceof Pointer.ZeroStorage s1) {
                    {
                        WriteByteNode.doZero(memory, s1, offset, value);
                        return;
                    }
                }
                if (storage instanceof Pointer.LongPointerStorage s2) {
                    {
                        WriteByteNode.doNativeMemory(node, memory, s2, offset, value);
                        return;
                    }
                }
                // Passes the host node itself and the uncached WriteBytesNode, since there is no
                // FallbackData holding inlined state.
                WriteByteNode.doOther(node, memory, storage, offset, value, WriteBytesNodeGen.getUncached());
            }

        }
    }

    /**
     * Short writer with the same four state bits, the same order of type checks and the same
     * fallback scheme as the byte writer.
     */
    @GeneratedBy(PointerNodes.WriteShortNode.class)
    public static final class WriteShortNodeGen {

        @NeverDefault
        public static WriteShortNode getUncached() {
            return UNCACHED;
        }

        private static final InlineSupport.StateField FALLBACK_WRITE_SHORT_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        /**
         * Separate shared WriteBytesNode bound to this class's own FallbackData fields; it must
         * not be mixed with the byte writer's.
         */
        private static final WriteBytesNode INLINED_FALLBACK_WRITE_BYTES_NODE_ = WriteBytesNodeGen.inline(InlineSupport.InlineTarget.create(WriteBytesNode.class, FALLBACK_WRITE_SHORT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_writeBytesNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_writeBytesNode__field2_", Node.class)));

        @NeverDefault
        public static WriteShortNode inline(@RequiredFields({@RequiredField(bits = 4, value = InlineSupport.StateField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
            return new WriteShortNodeGen.Inlined(target);
        }

        private static final Uncached UNCACHED = new WriteShortNodeGen.Uncached();

        @GeneratedBy(PointerNodes.WriteShortNode.class)
        @DenyReplace
        private static final class Inlined extends WriteShortNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<FallbackData> fallback_cache;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(WriteShortNode.class);
                this.state_0_ = target.getState(0, 4);
                this.fallback_cache = target.getReference(1, FallbackData.class);
            }

            /**
             * Same rule as the byte writer: only types whose bit is unset are rejected, because
             * active types were already matched earlier in execute.
             */
            private boolean fallbackGuard_(int state, Node node, MemoryBlock memory, Storage storage, int offset, short value) {
                if ((state & 0b1) == 0 /* is-not ByteArrayStorage(storage) */) {
                    if (storage instanceof Pointer.ByteArrayStorage) {
                        return false;
                    }
                }
                if ((state & 0b10) == 0 /* is-not ZeroStorage(storage) */) {
                    if (storage instanceof Pointer.ZeroStorage) {
                        return false;
                    }
                }
                if ((state & 0b100) == 0 /* is-not LongPointerStorage(storage) */) {
                    if (storage instanceof Pointer.LongPointerStorage) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            protected void execute(Node node, MemoryBlock memory, Storage storage, int offset, short value) {
                int state_0 = state_0_.get(node);
                if (state_0 != 0 /* is-active ByteArrayStorage(storage) || ZeroStorage(storage) || LongPointerStorage(storage) || Fallback(storage, offset, value) */) {
                    if ((state_0 & 0b1) != 0 /* is-active ByteArrayStorage(storage) */ && storage instanceof Pointer.ByteArrayStorage s) {
                        {
                            WriteShortNode.doBytes(memory, s, offset, value);
                            return;
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active ZeroStorage(storage) */ && storage instanceof Pointer.ZeroStorage s1) {
                        {
                            WriteShortNode.doZero(memory, s1, offset, value);
                            return;
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active LongPointerStorage(storage) */ && storage instanceof Pointer.LongPointerStorage s2) {
                        {
                            WriteShortNode.doNativeMemory(node, memory, s2, offset, value);
                            return;
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active Fallback(storage, offset, value) */) {
                        FallbackData s4 = fallback_cache.get(node);
                        // The cache may still read null even when the fallback bit is set, so this
                        // check is kept.
                        if (s4 != null) {
                            if (fallbackGuard_(state_0, node, memory, storage, offset, value)) {
                                WriteShortNode.doOther(s4, memory, storage, offset, value, INLINED_FALLBACK_WRITE_BYTES_NODE_);
                                return;
                            }
                        }
                    }
                }
                // Any miss invalidates compiled code and respecializes in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(node, memory, storage, offset, value);
            }

            private void executeAndSpecialize(Node node, MemoryBlock memory, Storage storage, int offset, short value) {
                int state_0 = state_0_.get(node);
                if (storage instanceof Pointer.ByteArrayStorage s) {
                    state_0 = state_0 | 0b1 /* add-active ByteArrayStorage(storage) */;
                    state_0_.set(node, state_0);
                    {
                        WriteShortNode.doBytes(memory, s, offset, value);
                        return;
                    }
                }
                if (storage instanceof Pointer.ZeroStorage s1) {
                    state_0 = state_0 | 0b10 /* add-active ZeroStorage(storage) */;
                    state_0_.set(node, state_0);
                    {
                        WriteShortNode.doZero(memory, s1, offset, value);
                        return;
                    }
                }
                if (storage instanceof Pointer.LongPointerStorage s2) {
                    state_0 = state_0 | 0b100 /* add-active LongPointerStorage(storage) */;
                    state_0_.set(node, state_0);
                    {
                        WriteShortNode.doNativeMemory(node, memory, s2, offset, value);
                        return;
                    }
                }
                {
                    FallbackData fallback0 = node.insert(new FallbackData());
                    // Publishes the FallbackData only after it is fully built, then sets the
                    // fallback bit.
                    VarHandle.storeStoreFence();
                    this.fallback_cache.set(node, fallback0);
                    state_0 = state_0 | 0b1000 /* add-active Fallback(storage, offset, value) */;
                    state_0_.set(node, state_0);
                    WriteShortNode.doOther(fallback0, memory, storage, offset, value, INLINED_FALLBACK_WRITE_BYTES_NODE_);
                    return;
                }
            }

        }

        @GeneratedBy(PointerNodes.WriteShortNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements SpecializationDataNode {
            /**
             * Six bits of this state belong to the inlined WriteBytesNode.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_writeBytesNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_writeBytesNode__field2_;

            FallbackData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        @GeneratedBy(PointerNodes.WriteShortNode.class)
        @DenyReplace
        private static final class Uncached extends WriteShortNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected void execute(Node node, MemoryBlock memory, Storage storage, int offset, short value) {
                if (storage instanceof Pointer.ByteArrayStorage s) {
                    {
                        WriteShortNode.doBytes(memory, s, offset, value);
                        return;
                    }
                }
                if (storage instanceof Pointer.ZeroStorage s1) {
                    {
                        WriteShortNode.doZero(memory, s1, offset, value);
                        return;
                    }
                }
                if (storage instanceof Pointer.LongPointerStorage s2) {
                    {
                        WriteShortNode.doNativeMemory(node, memory, s2, offset, value);
                        return;
                    }
                }
                // Uncached path: the host node and the uncached WriteBytesNode stand in for
                // FallbackData.
                WriteShortNode.doOther(node, memory, storage, offset, value, WriteBytesNodeGen.getUncached());
            }

        }
    }
}
