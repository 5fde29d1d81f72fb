package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Node factory holder for the TextIOWrapper builtins; each nested factory creates the specializing
 * node for one builtin.
 */
@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {

    /**
     * Factory for the read builtin's node; the node keeps its own specialization state and caches.
     */
    @GeneratedBy(TextIOWrapperBuiltins.ReadNode.class)
    static final class ReadNodeFactory implements NodeFactory<TextIOWrapperBuiltins.ReadNode> {

        /**
         * Specializing node for read: it dispatches on the stream's state and on the sign of size,
         * caching helper nodes per specialization.
         */
        @GeneratedBy(TextIOWrapperBuiltins.ReadNode.class)
        static final class ReadNodeGen extends TextIOWrapperBuiltins.ReadNode {

            /**
             * Packed state of the inlined helpers used by readAll. WriteFlushNode takes bits 0-1
             * and PyObjectCallMethodObjArgs takes bits 2-11, so the two ranges must never overlap.
             */
            private static final InlineSupport.StateField READ_ALL_READ_NODE_READ_ALL_STATE_0_UPDATER = InlineSupport.StateField.create(ReadAllData.lookup_(), "readAll_state_0_");

            /**
             * Inlined nodes keep their state in ReadAllData's fields. The readAll_cache instance
             * must therefore be passed as inliningTarget when this is used.
             */
            private static final TextIOWrapperNodes.WriteFlushNode INLINED_READ_ALL_WRITE_FLUSH_NODE_ = TextIOWrapperNodesFactory.WriteFlushNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.WriteFlushNode.class, READ_ALL_READ_NODE_READ_ALL_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(ReadAllData.lookup_(), "readAll_writeFlushNode__field1_", Node.class))
                            );

            /**
             * Bits 2-11 of readAll_state_0_ plus eleven reference fields. The field names must
             * match those declared in ReadAllData exactly.
             */
            private static final PyObjectCallMethodObjArgs INLINED_READ_ALL_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, READ_ALL_READ_NODE_READ_ALL_STATE_0_UPDATER.subUpdater(2, 10), InlineSupport.ReferenceField.create(ReadAllData.lookup_(), "readAll_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(ReadAllData.lookup_(), "readAll_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(ReadAllData.lookup_(),
                            "readAll_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(ReadAllData.lookup_(), "readAll_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(ReadAllData.lookup_(), "readAll_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(ReadAllData.lookup_(), "readAll_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(ReadAllData.lookup_(), "readAll_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(ReadAllData.lookup_(), "readAll_callMethod__field8_",
                            Node.class), InlineSupport.ReferenceField.create(ReadAllData.lookup_(), "readAll_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(ReadAllData.lookup_(), "readAll_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(ReadAllData.lookup_(), "readAll_callMethod__field11_", Node.class)));

            /**
             * Packed state for read's inlined helpers. ReadChunkNode takes bits 0-1 and
             * WriteFlushNode takes bits 2-3 of read_state_0_.
             */
            private static final InlineSupport.StateField READ_READ_NODE_READ_STATE_0_UPDATER = InlineSupport.StateField.create(ReadData.lookup_(), "read_state_0_");

            private static final TextIOWrapperNodes.ReadChunkNode INLINED_READ_READ_CHUNK_NODE_ = TextIOWrapperNodesFactory.ReadChunkNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.ReadChunkNode.class, READ_READ_NODE_READ_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(ReadData.lookup_(), "read_readChunkNode__field1_", Node.class))
                            );

            private static final TextIOWrapperNodes.WriteFlushNode INLINED_READ_WRITE_FLUSH_NODE_ = TextIOWrapperNodesFactory.WriteFlushNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.WriteFlushNode.class, READ_READ_NODE_READ_STATE_0_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(ReadData.lookup_(), "read_writeFlushNode__field1_", Node.class))
                            );

            // bit 0: init error, bit 1: attach error, bit 2: readAll, bit 3: read, bit 4: noDecoder
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            /**
             * Shared by the readAll and read specializations. Whichever of them is specialized
             * first creates it, and the other reuses the same instance.
             */
            @Node.Child
            private TruffleString.SubstringNode substringNode;
            @Node.Child
            private ReadAllData readAll_cache;
            @Node.Child
            private ReadData read_cache;

            /**
             * Only the factory creates instances; all state starts at zero, meaning nothing
             * specialized yet.
             */
            private ReadNodeGen() {
            }

            /**
             * Fast path: it tries only specializations whose state bit is already set. Anything
             * else deoptimizes and goes through executeAndSpecialize.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frame, Object self, Object size) {
                int state_0 = state_0_;
                // With no bit set, or when self is not a PTextIO, no cached path applies.
                if (state_0 != 0 && self instanceof PTextIO) {
                    PTextIO self_ = (PTextIO) self;
                    // Error paths are tested before the read paths, in the same order as in
                    // executeAndSpecialize. An uninitialized or detached stream therefore never
                    // reaches a read.
                    if ((state_0 & 0b11) != 0) {
                        if ((state_0 & 0b1) != 0 && !(self_.isOK())) {
                            Node inliningTarget = this;
                            return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(self_, size, inliningTarget);
                        }
                        // isOK() is rechecked so that an uninitialized stream is reported as an
                        // init error, not an attach error.
                        if ((state_0 & 0b10) != 0 && self_.isOK() && self_.isDetached()) {
                            Node inliningTarget = this;
                            return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(self_, size, inliningTarget);
                        }
                    }
                    if ((state_0 & 0b11100) != 0) {
                        // A size that is not an Integer matches no cached specialization and falls
                        // through to respecialization.
                        if (size instanceof Integer) {
                            int size_int = (int) size;
                            if ((state_0 & 0b00100) != 0) {
                                ReadAllData s2_ = this.readAll_cache;
                                // The cache and shared node are null-checked because another
                                // thread may have set the state bit before publishing them.
                                if (s2_ != null) {
                                    TruffleString.SubstringNode substringNode_ = this.substringNode;
                                    if (substringNode_ != null) {
                                        // Negative size means read to the end; for example,
                                        // read(-1) takes this path. isOpen is evaluated again for
                                        // each specialization whose guard is tested.
                                        if ((TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(self_))
                                                        && (isOpen(frame, self_))
                                                        && (self_.hasDecoder()) && (size_int < 0)) {
                                            // The data node is the inlining target because the
                                            // inlined helpers' fields live in ReadAllData.
                                            Node inliningTarget = s2_;
                                            return TextIOWrapperBuiltins.ReadNode.readAll(frame, self_, size_int, inliningTarget, s2_.decodeNode_, INLINED_READ_ALL_WRITE_FLUSH_NODE_, INLINED_READ_ALL_CALL_METHOD_, substringNode_, s2_.concatNode_);
                                        }
                                    }
                                }
                            }
                            if ((state_0 & 0b01000) != 0) {
                                ReadData s3_ = this.read_cache;
                                if (s3_ != null) {
                                    TruffleString.SubstringNode substringNode_1 = this.substringNode;
                                    if (substringNode_1 != null) {
                                        if ((TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(self_))
                                                        && (isOpen(frame, self_))
                                                        && (self_.hasDecoder()) && (size_int >= 0)) {
                                            Node inliningTarget = s3_;
                                            return TextIOWrapperBuiltins.ReadNode.read(frame, self_, size_int, inliningTarget, INLINED_READ_READ_CHUNK_NODE_, INLINED_READ_WRITE_FLUSH_NODE_, s3_.codePointLengthNode_, substringNode_1, s3_.appendStringNode_, s3_.toStringNode_);
                                        }
                                    }
                                }
                            }
                            // Taken for any size sign when the stream has no decoder.
                            if ((state_0 & 0b10000) != 0) {
                                if ((TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(self_))
                                                && (isOpen(frame, self_))
                                                && (!self_.hasDecoder())) {
                                    Node inliningTarget = this;
                                    return TextIOWrapperBuiltins.ReadNode.noDecoder(frame, self_, size_int, inliningTarget);
                                }
                            }
                        }
                    }
                }
                // No cached specialization matched, so compiled code that assumed the current
                // state is invalidated before the state is widened.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, self, size);
            }

            /**
             * Evaluates the guards in priority order and sets the matching state bit before
             * calling the specialization, so the bit stays set even if the call throws.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object self, Object size) {
                int state_0 = state_0_;
                if (self instanceof PTextIO) {
                    PTextIO self_ = (PTextIO) self;
                    Node inliningTarget = null;
                    // An uninitialized stream takes precedence over every other check and does not
                    // depend on the type of size.
                    if (!(self_.isOK())) {
                        this.state_0_ = state_0 = state_0 | 0b1;
                        inliningTarget = this;
                        return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(self_, size, inliningTarget);
                    }
                    inliningTarget = null;
                    if (self_.isOK() && self_.isDetached()) {
                        this.state_0_ = state_0 = state_0 | 0b10;
                        inliningTarget = this;
                        return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(self_, size, inliningTarget);
                    }
                    if (size instanceof Integer) {
                        int size_int = (int) size;
                        inliningTarget = null;
                        // Guards must stay identical to the fast-path ones, or a call could
                        // specialize one way and then miss the cache every time.
                        if ((TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(self_))
                                        && (isOpen(frame, self_))
                                        && (self_.hasDecoder()) && (size_int < 0)) {
                            // insert adopts the data node as a child of this node before its own
                            // children are inserted under it.
                            ReadAllData s2_ = insert(new ReadAllData());
                            inliningTarget = s2_;
                            TextIOWrapperNodes.DecodeNode decodeNode = s2_.insert((TextIOWrapperNodesFactory.DecodeNodeGen.create()));
                            // A null cached node is refused because null marks an uninitialized
                            // cache.
                            Objects.requireNonNull(decodeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.decodeNode_ = decodeNode;
                            TruffleString.SubstringNode substringNode = this.substringNode;
                            if (substringNode != null) {
                            } else {
                                // The shared node is adopted by the data node that creates it
                                // first, so its parent depends on which specialization ran first.
                                substringNode = (s2_.insert((TruffleString.SubstringNode.create())));
                                // Null is reserved for "not yet created" on a shared cache, so the
                                // cache cannot hold it.
                                if (substringNode == null) {
                                    throw new IllegalStateException(
                                                    "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // The shared node is published only once; a later specialization must
                            // pick up this instance and not replace it.
                            if (this.substringNode == null) {
                                this.substringNode = substringNode;
                            }
                            TruffleString.ConcatNode concatNode = s2_.insert((TruffleString.ConcatNode.create()));
                            Objects.requireNonNull(concatNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.concatNode_ = concatNode;
                            // Makes the data node's child fields visible before the cache
                            // reference and the state bit. A concurrent fast path that sees the
                            // bit then sees initialized children.
                            VarHandle.storeStoreFence();
                            this.readAll_cache = s2_;
                            this.state_0_ = state_0 = state_0 | 0b100;
                            return TextIOWrapperBuiltins.ReadNode.readAll(frame, self_, size_int, inliningTarget, decodeNode, INLINED_READ_ALL_WRITE_FLUSH_NODE_, INLINED_READ_ALL_CALL_METHOD_, substringNode, concatNode);
                        }
                        inliningTarget = null;
                        if ((TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(self_))
                                        && (isOpen(frame, self_))
                                        && (self_.hasDecoder()) && (size_int >= 0)) {
                            ReadData s3_ = insert(new ReadData());
                            inliningTarget = s3_;
                            TruffleString.CodePointLengthNode codePointLengthNode = s3_.insert((TruffleString.CodePointLengthNode.create()));
                            Objects.requireNonNull(codePointLengthNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s3_.codePointLengthNode_ = codePointLengthNode;
                            TruffleString.SubstringNode substringNode_1 = this.substringNode;
                            if (substringNode_1 != null) {
                            } else {
                                substringNode_1 = (s3_.insert((TruffleString.SubstringNode.create())));
                                if (substringNode_1 == null) {
                                    throw new IllegalStateException(
                                                    "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.substringNode == null) {
                                this.substringNode = substringNode_1;
                            }
                            TruffleStringBuilder.AppendStringNode appendStringNode = s3_.insert((TruffleStringBuilder.AppendStringNode.create()));
                            Objects.requireNonNull(appendStringNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s3_.appendStringNode_ = appendStringNode;
                            TruffleStringBuilder.ToStringNode toStringNode = s3_.insert((TruffleStringBuilder.ToStringNode.create()));
                            Objects.requireNonNull(toStringNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s3_.toStringNode_ = toStringNode;
                            VarHandle.storeStoreFence();
                            this.read_cache = s3_;
                            this.state_0_ = state_0 = state_0 | 0b1000;
                            return TextIOWrapperBuiltins.ReadNode.read(frame, self_, size_int, inliningTarget, INLINED_READ_READ_CHUNK_NODE_, INLINED_READ_WRITE_FLUSH_NODE_, codePointLengthNode, substringNode_1, appendStringNode, toStringNode);
                        }
                        inliningTarget = null;
                        // Reached for any Integer size when no decoder is set. It needs no cache,
                        // so only the state bit is recorded.
                        if ((TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(self_))
                                        && (isOpen(frame, self_))
                                        && (!self_.hasDecoder())) {
                            this.state_0_ = state_0 = state_0 | 0b10000;
                            inliningTarget = this;
                            return TextIOWrapperBuiltins.ReadNode.noDecoder(frame, self_, size_int, inliningTarget);
                        }
                    }
                }
                // Reached when self is not a PTextIO, when size is not an Integer on an attached,
                // initialized stream, or when the stream is closed.
                throw new UnsupportedSpecializationException(this, null, self, size);
            }

            /**
             * Holds the readAll specialization's cached nodes and the fields backing its inlined
             * helpers. Replacement is denied because the node refers to it directly.
             */
            @GeneratedBy(TextIOWrapperBuiltins.ReadNode.class)
            @DenyReplace
            private static final class ReadAllData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Backing bits for the inlined helpers, accessed through
                 * READ_ALL_READ_NODE_READ_ALL_STATE_0_UPDATER and not read directly.
                 */
                @InlineSupport.UnsafeAccessedField
                @CompilerDirectives.CompilationFinal
                private int readAll_state_0_;

                @Node.Child
                TextIOWrapperNodes.DecodeNode decodeNode_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node readAll_writeFlushNode__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node readAll_callMethod__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node readAll_callMethod__field2_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node readAll_callMethod__field3_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node readAll_callMethod__field4_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node readAll_callMethod__field5_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node readAll_callMethod__field6_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node readAll_callMethod__field7_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node readAll_callMethod__field8_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node readAll_callMethod__field9_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node readAll_callMethod__field10_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node readAll_callMethod__field11_;
                @Node.Child
                TruffleString.ConcatNode concatNode_;

                ReadAllData() {
                }

                /**
                 * Gives the state and reference field descriptors access to this class's private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Holds the read specialization's cached nodes and the fields backing its inlined
             * ReadChunkNode and WriteFlushNode.
             */
            @GeneratedBy(TextIOWrapperBuiltins.ReadNode.class)
            @DenyReplace
            private static final class ReadData extends Node implements DSLSupport.SpecializationDataNode {

                @InlineSupport.UnsafeAccessedField
                @CompilerDirectives.CompilationFinal
                private int read_state_0_;

                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node read_readChunkNode__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node read_writeFlushNode__field1_;
                @Node.Child
                TruffleString.CodePointLengthNode codePointLengthNode_;
                @Node.Child
                TruffleStringBuilder.AppendStringNode appendStringNode_;
                @Node.Child
                TruffleStringBuilder.ToStringNode toStringNode_;

                ReadData() {
                }

                /**
                 * Gives the read-path field descriptors access to this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

}
