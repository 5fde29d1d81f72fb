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
 * Generated node implementations for the memory copy, C string length and wide string length
 * operations.
 */
@GeneratedBy(PointerNodes.class)
public final class PointerNodesFactory {

    @GeneratedBy(PointerNodes.MemcpyNode.class)
    public static final class MemcpyNodeGen {

        private static final InlineSupport.StateField FALLBACK_MEMCPY_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        /**
         * ReadBytesNode keeps its state in bits 0-6 of fallback_state_0_ and WriteBytesNode in
         * bits 7-12, 13 bits of one int in all. The ranges must not overlap, or each node would
         * overwrite the other's state.
         */
        private static final PointerNodes.ReadBytesNode INLINED_FALLBACK_READ_BYTES_NODE_ = ReadBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadBytesNode.class, MemcpyNodeGen.FALLBACK_MEMCPY_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_readBytesNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_readBytesNode__field2_", Node.class)));
        private static final PointerNodes.WriteBytesNode INLINED_FALLBACK_WRITE_BYTES_NODE_ = WriteBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteBytesNode.class, MemcpyNodeGen.FALLBACK_MEMCPY_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(7, 6), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_writeBytesNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_writeBytesNode__field2_", Node.class)));
        /**
         * A single stateless instance is shared by every uncached caller.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static PointerNodes.MemcpyNode getUncached() {
            return UNCACHED;
        }

        /**
         * The 4 state bits are 0b1 doBytesBytes, 0b10 doPointerPointer, 0b100 doZeroPointer and
         * 0b1000 doOther. The single reference field holds the FallbackData node.
         */
        @NeverDefault
        public static PointerNodes.MemcpyNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * An inlined node keeps no state of its own. All of it lives in fields of the host node,
         * which is passed as node.
         */
        @GeneratedBy(PointerNodes.MemcpyNode.class)
        @DenyReplace
        private static final class Inlined extends PointerNodes.MemcpyNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<FallbackData> fallback_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PointerNodes.MemcpyNode.class);
                // The indices match the order of the required fields declared on inline(): index 0
                // is the state bits, index 1 is the reference.
                this.state_0_ = target.getState(0, 4);
                this.fallback_cache = target.getReference(1, FallbackData.class);
            }

            /**
             * Returns false when a specialization whose state bit is still clear would accept the
             * arguments. Such inputs then activate that specialization instead of being absorbed
             * by doOther. Specializations that are already active were tried before this guard
             * runs.
             */
            private boolean fallbackGuard_(int state_, Node node, Pointer.MemoryBlock srcBlock, Pointer.Storage srcStorage, int srcOffset, Pointer.MemoryBlock dstBlock, Pointer.Storage dstStorage, int dstOffset, int length) {
                if ((state_ & 0b1) == 0 /* is-not doBytesBytes(MemoryBlock, ByteArrayStorage, int, MemoryBlock, ByteArrayStorage, int, int) */ && srcStorage instanceof Pointer.ByteArrayStorage && dstStorage instanceof Pointer.ByteArrayStorage) {
                    return false;
                }
                if (dstStorage instanceof Pointer.PointerArrayStorage) {
                    // The pointer-array specializations need the length and both offsets to be
                    // multiples of 8. For example, length 16 with srcOffset 8 and dstOffset 0
                    // qualifies, while length 12 goes to doOther.
                    if ((state_ & 0b10) == 0 /* is-not doPointerPointer(MemoryBlock, PointerArrayStorage, int, MemoryBlock, PointerArrayStorage, int, int) */ && srcStorage instanceof Pointer.PointerArrayStorage && PointerNodes.isMultipleOf8(length) && PointerNodes.isMultipleOf8(srcOffset) && PointerNodes.isMultipleOf8(dstOffset)) {
                        return false;
                    }
                    if ((state_ & 0b100) == 0 /* is-not doZeroPointer(MemoryBlock, ZeroStorage, int, MemoryBlock, PointerArrayStorage, int, int) */ && srcStorage instanceof Pointer.ZeroStorage && PointerNodes.isMultipleOf8(length) && PointerNodes.isMultipleOf8(srcOffset) && PointerNodes.isMultipleOf8(dstOffset)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            protected void execute(Node node, Pointer.MemoryBlock srcBlock, Pointer.Storage srcStorage, int srcOffset, Pointer.MemoryBlock dstBlock, Pointer.Storage dstStorage, int dstOffset, int length) {
                int state_ = state_0_.get(node);
                // A state of 0 means no specialization has run yet, so the call falls straight
                // through to specialization.
                if (state_ != 0 /* is-active doBytesBytes || doPointerPointer || doZeroPointer || doOther */) {
                    if ((state_ & 0b1) != 0 /* is-active doBytesBytes(MemoryBlock, ByteArrayStorage, int, MemoryBlock, ByteArrayStorage, int, int) */ && srcStorage instanceof Pointer.ByteArrayStorage srcBytes && dstStorage instanceof Pointer.ByteArrayStorage dstBytes) {
                        PointerNodes.MemcpyNode.doBytesBytes(srcBlock, srcBytes, srcOffset, dstBlock, dstBytes, dstOffset, length);
                        return;
                    }
                    if ((state_ & 0b110) != 0 /* is-active doPointerPointer || doZeroPointer */ && dstStorage instanceof Pointer.PointerArrayStorage dstPointers) {
                        if ((state_ & 0b10) != 0 /* is-active doPointerPointer(MemoryBlock, PointerArrayStorage, int, MemoryBlock, PointerArrayStorage, int, int) */ && srcStorage instanceof Pointer.PointerArrayStorage srcPointers && (PointerNodes.isMultipleOf8(length) && PointerNodes.isMultipleOf8(srcOffset) && PointerNodes.isMultipleOf8(dstOffset))) {
                            PointerNodes.MemcpyNode.doPointerPointer(srcBlock, srcPointers, srcOffset, dstBlock, dstPointers, dstOffset, length);
                            return;
                        }
                        if ((state_ & 0b100) != 0 /* is-active doZeroPointer(MemoryBlock, ZeroStorage, int, MemoryBlock, PointerArrayStorage, int, int) */ && srcStorage instanceof Pointer.ZeroStorage srcZero && (PointerNodes.isMultipleOf8(length) && PointerNodes.isMultipleOf8(srcOffset) && PointerNodes.isMultipleOf8(dstOffset))) {
                            PointerNodes.MemcpyNode.doZeroPointer(srcBlock, srcZero, srcOffset, dstBlock, dstPointers, dstOffset, length);
                            return;
                        }
                    }
                    if ((state_ & 0b1000) != 0 /* is-active doOther */) {
                        FallbackData fallbackData = this.fallback_cache.get(node);
                        // doOther runs only when its data is published and fallbackGuard_ confirms
                        // that no inactive specialization would take these arguments. Otherwise
                        // the call goes back to executeAndSpecialize.
                        if (fallbackData != null && fallbackGuard_(state_, node, srcBlock, srcStorage, srcOffset, dstBlock, dstStorage, dstOffset, length)) {
                            PointerNodes.MemcpyNode.doOther(fallbackData, srcBlock, srcStorage, srcOffset, dstBlock, dstStorage, dstOffset, length, MemcpyNodeGen.INLINED_FALLBACK_READ_BYTES_NODE_, MemcpyNodeGen.INLINED_FALLBACK_WRITE_BYTES_NODE_);
                            return;
                        }
                    }
                }
                // A state change makes existing compiled code stale, so it is invalidated before
                // the state is rewritten.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(node, srcBlock, srcStorage, srcOffset, dstBlock, dstStorage, dstOffset, length);
            }

            /**
             * Checks run in the same order as in execute(). State bits are only ever OR-ed in and
             * never cleared, so once doOther is active it stays active beside the others.
             */
            private void executeAndSpecialize(Node node, Pointer.MemoryBlock srcBlock, Pointer.Storage srcStorage, int srcOffset, Pointer.MemoryBlock dstBlock, Pointer.Storage dstStorage, int dstOffset, int length) {
                int state_ = state_0_.get(node);
                if (srcStorage instanceof Pointer.ByteArrayStorage srcBytes && dstStorage instanceof Pointer.ByteArrayStorage dstBytes) {
                    state_ = state_ | 0b1 /* add-active doBytesBytes(MemoryBlock, ByteArrayStorage, int, MemoryBlock, ByteArrayStorage, int, int) */;
                    state_0_.set(node, state_);
                    PointerNodes.MemcpyNode.doBytesBytes(srcBlock, srcBytes, srcOffset, dstBlock, dstBytes, dstOffset, length);
                    return;
                }
                if (dstStorage instanceof Pointer.PointerArrayStorage dstPointers) {
                    if (srcStorage instanceof Pointer.PointerArrayStorage srcPointers && (PointerNodes.isMultipleOf8(length) && PointerNodes.isMultipleOf8(srcOffset) && PointerNodes.isMultipleOf8(dstOffset))) {
                        state_ = state_ | 0b10 /* add-active doPointerPointer(MemoryBlock, PointerArrayStorage, int, MemoryBlock, PointerArrayStorage, int, int) */;
                        state_0_.set(node, state_);
                        PointerNodes.MemcpyNode.doPointerPointer(srcBlock, srcPointers, srcOffset, dstBlock, dstPointers, dstOffset, length);
                        return;
                    }
                    if (srcStorage instanceof Pointer.ZeroStorage srcZero && (PointerNodes.isMultipleOf8(length) && PointerNodes.isMultipleOf8(srcOffset) && PointerNodes.isMultipleOf8(dstOffset))) {
                        state_ = state_ | 0b100 /* add-active doZeroPointer(MemoryBlock, ZeroStorage, int, MemoryBlock, PointerArrayStorage, int, int) */;
                        state_0_.set(node, state_);
                        PointerNodes.MemcpyNode.doZeroPointer(srcBlock, srcZero, srcOffset, dstBlock, dstPointers, dstOffset, length);
                        return;
                    }
                }
                // insert() adopts the new FallbackData under the host node, which makes its child
                // fields part of the tree.
                FallbackData fallbackData = node.insert(new FallbackData());
                // The fence keeps the writes that set up FallbackData from being reordered after
                // its publication, so another thread that reads fallback_cache never sees a
                // half-built node.
                VarHandle.storeStoreFence();
                // The cache is stored before the doOther bit is set. A reader can still observe
                // the bit before the reference, which is why execute() checks fallbackData for
                // null.
                this.fallback_cache.set(node, fallbackData);
                state_ = state_ | 0b1000 /* add-active doOther */;
                state_0_.set(node, state_);
                PointerNodes.MemcpyNode.doOther(fallbackData, srcBlock, srcStorage, srcOffset, dstBlock, dstStorage, dstOffset, length, MemcpyNodeGen.INLINED_FALLBACK_READ_BYTES_NODE_, MemcpyNodeGen.INLINED_FALLBACK_WRITE_BYTES_NODE_);
            }
        }

        /**
         * Holds the state and child references of the inlined read and write nodes that doOther
         * uses. It is created lazily, only on the first doOther call.
         */
        @GeneratedBy(PointerNodes.MemcpyNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * This is the state word the two updaters above split. It is compilation-final, so
             * compiled code treats it as constant until invalidation.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_readBytesNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_readBytesNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_writeBytesNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_writeBytesNode__field2_;

            FallbackData() {
            }

            /**
             * Gives the generated field accessors access to the private fields of this class.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * The uncached variant keeps no state and tries the specializations in the same order on
         * every call.
         */
        @GeneratedBy(PointerNodes.MemcpyNode.class)
        @DenyReplace
        private static final class Uncached extends PointerNodes.MemcpyNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected void execute(Node node, Pointer.MemoryBlock srcBlock, Pointer.Storage srcStorage, int srcOffset, Pointer.MemoryBlock dstBlock, Pointer.Storage dstStorage, int dstOffset, int length) {
                if (srcStorage instanceof Pointer.ByteArrayStorage srcBytes && dstStorage instanceof Pointer.ByteArrayStorage dstBytes) {
                    PointerNodes.MemcpyNode.doBytesBytes(srcBlock, srcBytes, srcOffset, dstBlock, dstBytes, dstOffset, length);
                    return;
                }
                if (dstStorage instanceof Pointer.PointerArrayStorage dstPointers) {
                    if (srcStorage instanceof Pointer.PointerArrayStorage srcPointers && (PointerNodes.isMultipleOf8(length) && PointerNodes.isMultipleOf8(srcOffset) && PointerNodes.isMultipleOf8(dstOffset))) {
                        PointerNodes.MemcpyNode.doPointerPointer(srcBlock, srcPointers, srcOffset, dstBlock, dstPointers, dstOffset, length);
                        return;
                    }
                    if (srcStorage instanceof Pointer.ZeroStorage srcZero && (PointerNodes.isMultipleOf8(length) && PointerNodes.isMultipleOf8(srcOffset) && PointerNodes.isMultipleOf8(dstOffset))) {
                        PointerNodes.MemcpyNode.doZeroPointer(srcBlock, srcZero, srcOffset, dstBlock, dstPointers, dstOffset, length);
                        return;
                    }
                }
                // The host node takes the place of FallbackData, and uncached read and write nodes
                // replace the inlined ones.
                PointerNodes.MemcpyNode.doOther(node, srcBlock, srcStorage, srcOffset, dstBlock, dstStorage, dstOffset, length, ReadBytesNodeGen.getUncached(), WriteBytesNodeGen.getUncached());
            }
        }

    }

    @GeneratedBy(PointerNodes.StrLenNode.class)
    public static final class StrLenNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static PointerNodes.StrLenNode getUncached() {
            return UNCACHED;
        }

        /**
         * StrLenNode has no specializations of its own. The 6 state bits and both references are
         * passed whole to the inlined ReadByteNode.
         */
        @NeverDefault
        public static PointerNodes.StrLenNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(PointerNodes.StrLenNode.class)
        @DenyReplace
        private static final class Inlined extends PointerNodes.StrLenNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> readByteNode__field1_;
            private final InlineSupport.ReferenceField<Node> readByteNode__field2_;
            private final PointerNodes.ReadByteNode readByteNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PointerNodes.StrLenNode.class);
                this.state_0_ = target.getState(0, 6);
                this.readByteNode__field1_ = target.getReference(1, Node.class);
                this.readByteNode__field2_ = target.getReference(2, Node.class);
                // The ReadByteNode uses all 6 state bits, bits 0-5, so a host must reserve at
                // least that many.
                this.readByteNode_ = ReadByteNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadByteNode.class, state_0_.subUpdater(0, 6), readByteNode__field1_, readByteNode__field2_));
            }

            @Override
            protected int execute(Node node, Pointer.MemoryBlock block, Pointer.Storage storage, int offset, int maxlen) {
                // Checks that node really carries the fields this inlined instance was built for.
                assert InlineSupport.validate(node, state_0_, readByteNode__field1_, readByteNode__field2_);
                return PointerNodes.StrLenNode.doOther(node, block, storage, offset, maxlen, readByteNode_);
            }
        }

        @GeneratedBy(PointerNodes.StrLenNode.class)
        @DenyReplace
        private static final class Uncached extends PointerNodes.StrLenNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected int execute(Node node, Pointer.MemoryBlock block, Pointer.Storage storage, int offset, int maxlen) {
                return PointerNodes.StrLenNode.doOther(node, block, storage, offset, maxlen, ReadByteNodeGen.getUncached());
            }
        }

    }

    @GeneratedBy(PointerNodes.WCsLenNode.class)
    public static final class WCsLenNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static PointerNodes.WCsLenNode getUncached() {
            return UNCACHED;
        }

        /**
         * Same layout as StrLenNodeGen: 6 state bits and two references, all of them owned by the
         * inlined ReadByteNode.
         */
        @NeverDefault
        public static PointerNodes.WCsLenNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(PointerNodes.WCsLenNode.class)
        @DenyReplace
        private static final class Inlined extends PointerNodes.WCsLenNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> readByteNode__field1_;
            private final InlineSupport.ReferenceField<Node> readByteNode__field2_;
            private final PointerNodes.ReadByteNode readByteNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PointerNodes.WCsLenNode.class);
                this.state_0_ = target.getState(0, 6);
                this.readByteNode__field1_ = target.getReference(1, Node.class);
                this.readByteNode__field2_ = target.getReference(2, Node.class);
                // The ReadByteNode takes all 6 state bits of this node.
                this.readByteNode_ = ReadByteNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadByteNode.class, state_0_.subUpdater(0, 6), readByteNode__field1_, readByteNode__field2_));
            }

            @Override
            protected int execute(Node node, Pointer.MemoryBlock block, Pointer.Storage storage, int offset, int maxlen) {
                assert InlineSupport.validate(node, state_0_, readByteNode__field1_, readByteNode__field2_);
                return PointerNodes.WCsLenNode.doOther(node, block, storage, offset, maxlen, readByteNode_);
            }
        }

        @GeneratedBy(PointerNodes.WCsLenNode.class)
        @DenyReplace
        private static final class Uncached extends PointerNodes.WCsLenNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected int execute(Node node, Pointer.MemoryBlock block, Pointer.Storage storage, int offset, int maxlen) {
                return PointerNodes.WCsLenNode.doOther(node, block, storage, offset, maxlen, ReadByteNodeGen.getUncached());
            }
        }

    }
}
