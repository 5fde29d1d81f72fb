package com.oracle.graal.python.builtins.modules.io;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds node classes generated for the text I/O wrapper helpers.
 */
@GeneratedBy(TextIOWrapperNodes.class)
public final class TextIOWrapperNodesFactory {

    @GeneratedBy(TextIOWrapperNodes.ReadlineNode.class)
    protected static final class ReadlineNodeGen extends TextIOWrapperNodes.ReadlineNode {

        /**
         * One int holds the state bits of this node and of every inlined helper, updated through
         * this handle so each helper touches only its own sub-range.
         */
        private static final InlineSupport.StateField STATE_0_ReadlineNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        // Inlined helper nodes keep their state in bits of state_0_ and their children in the fields below.
        private static final TextIOWrapperNodes.ReadChunkNode INLINED_READ_CHUNK_NODE_ = ReadChunkNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.ReadChunkNode.class,
                        ReadlineNodeGen.STATE_0_ReadlineNode_UPDATER.subUpdater(1, 2),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readChunkNode__field1_", Node.class)));
        /**
         * The write-flush helper owns state bits 3 and 4.
         */
        private static final TextIOWrapperNodes.WriteFlushNode INLINED_WRITE_FLUSH_NODE_ = WriteFlushNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.WriteFlushNode.class,
                        ReadlineNodeGen.STATE_0_ReadlineNode_UPDATER.subUpdater(3, 2),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writeFlushNode__field1_", Node.class)));
        /**
         * The find-line-ending helper gets three state bits (5 to 7) and four child fields; the
         * bit ranges of the three helpers must never overlap.
         */
        private static final TextIOWrapperNodes.FindLineEndingNode INLINED_FIND_LINE_ENDING_NODE_ = FindLineEndingNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.FindLineEndingNode.class,
                        ReadlineNodeGen.STATE_0_ReadlineNode_UPDATER.subUpdater(5, 3),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "findLineEndingNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "findLineEndingNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "findLineEndingNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "findLineEndingNode__field4_", Node.class)));

        @CompilerDirectives.CompilationFinal @SuppressWarnings("all") @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunkNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node writeFlushNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node findLineEndingNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node findLineEndingNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node findLineEndingNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node findLineEndingNode__field4_;
        @Node.Child private TruffleStringBuilder.AppendStringNode appendStringNode_;
        @Node.Child private TruffleStringBuilder.ToStringNode toStringNode_;
        @Node.Child private TruffleString.CodePointLengthNode codePointLengthNode_;
        @Node.Child private TruffleString.SubstringNode substringNode_;
        @Node.Child private TruffleString.ConcatNode concatNode_;

        private ReadlineNodeGen() {
        }

        @Override
        public TruffleString execute(VirtualFrame frameValue, PTextIO self, int size) {
            int state_0 = state_0_;
            // Bit 0 of state_0_ marks the readline specialization as active; bits 1 and up belong
            // to the inlined helper nodes and must not be reused here.
            if ((state_0 & 1) != 0 /* is-active readline */) {
                TruffleStringBuilder.AppendStringNode appendStringNode__ = appendStringNode_;
                // Each cached child is rechecked for null even with the active bit set, so a
                // racing or partial initialization falls back to specialization instead of passing
                // null on.
                if (appendStringNode__ != null) {
                    TruffleStringBuilder.ToStringNode toStringNode__ = toStringNode_;
                    if (toStringNode__ != null) {
                        TruffleString.CodePointLengthNode codePointLengthNode__ = codePointLengthNode_;
                        if (codePointLengthNode__ != null) {
                            TruffleString.SubstringNode substringNode__ = substringNode_;
                            if (substringNode__ != null) {
                                TruffleString.ConcatNode concatNode__ = concatNode_;
                                if (concatNode__ != null) {
                                    // Inlined helpers store their state on this node, so this node
                                    // is passed as the inlining target for them.
                                    Node inliningTarget__ = this;
                                    return TextIOWrapperNodes.ReadlineNode.readline(frameValue, self, size, inliningTarget__, INLINED_READ_CHUNK_NODE_, INLINED_WRITE_FLUSH_NODE_, INLINED_FIND_LINE_ENDING_NODE_, appendStringNode__, toStringNode__, codePointLengthNode__, substringNode__, concatNode__);
                                }
                            }
                        }
                    }
                }
            }
            // Reaching here means the node is uninitialized; compiled code is thrown away because
            // the specialization state is about to change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, self, size);
        }

        /**
         * Creates and publishes all cached children, marks the specialization active, then runs
         * readline once with them.
         */
        private TruffleString executeAndSpecialize(VirtualFrame frameValue, PTextIO self, int size) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // insert adopts the new node as a child of this one, which Truffle requires before the
            // child can be executed.
            TruffleStringBuilder.AppendStringNode appendStringNode__ = insert(TruffleStringBuilder.AppendStringNode.create());
            // A cache value of null would look like an uninitialized field to the fast path, so a
            // null from create fails at once.
            Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the child's own field writes before its publication, so another
            // thread that sees a non-null field never sees a half-built node.
            VarHandle.storeStoreFence();
            this.appendStringNode_ = appendStringNode__;
            TruffleStringBuilder.ToStringNode toStringNode__ = insert(TruffleStringBuilder.ToStringNode.create());
            Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.toStringNode_ = toStringNode__;
            TruffleString.CodePointLengthNode codePointLengthNode__ = insert(TruffleString.CodePointLengthNode.create());
            Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.codePointLengthNode_ = codePointLengthNode__;
            TruffleString.SubstringNode substringNode__ = insert(TruffleString.SubstringNode.create());
            Objects.requireNonNull(substringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.substringNode_ = substringNode__;
            TruffleString.ConcatNode concatNode__ = insert(TruffleString.ConcatNode.create());
            Objects.requireNonNull(concatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.concatNode_ = concatNode__;
            // Bit 0 is set only after all five cached children are stored, so the fast path may
            // trust that every field it reads is non-null once the bit is on.
            state_0 |= 1;
            state_0_ = state_0;
            return TextIOWrapperNodes.ReadlineNode.readline(frameValue, self, size, inliningTarget__, INLINED_READ_CHUNK_NODE_, INLINED_WRITE_FLUSH_NODE_, INLINED_FIND_LINE_ENDING_NODE_, appendStringNode__, toStringNode__, codePointLengthNode__, substringNode__, concatNode__);
        }

        /**
         * Never returns null; every call yields a fresh, uninitialized node whose state starts at
         * zero.
         */
        @NeverDefault
        public static TextIOWrapperNodes.ReadlineNode create() {
            return new ReadlineNodeGen();
        }

    }
}
