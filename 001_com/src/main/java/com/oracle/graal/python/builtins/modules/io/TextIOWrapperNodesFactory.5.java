package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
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
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(TextIOWrapperNodes.class)
public final class TextIOWrapperNodesFactory {

    /**
     * Library factories are resolved once per class and shared by every ReadChunkNode instance.
     * Each specialization builds its own dispatched library from them.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(TextIOWrapperNodes.ReadChunkNode.class)
    protected static final class ReadChunkNodeGen {

        /**
         * The first state word is split among three inlined nodes: bits 0 to 25 for the array
         * getter, 26 to 30 for the size conversion, and bit 31 for the raise node. Any new inlined
         * node needs its own bit range that overlaps none of these.
         */
        private static final InlineSupport.StateField READ_CHUNK_READ_CHUNK_NODE_READ_CHUNK_STATE_0_UPDATER = InlineSupport.StateField.create(ReadChunkData.lookup_(), "readChunk_state_0_");

        private static final SequenceNodes.GetObjectArrayNode INLINED_READ_CHUNK_GET_ARRAY_ = SequenceNodesFactory.GetObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class,
                        READ_CHUNK_READ_CHUNK_NODE_READ_CHUNK_STATE_0_UPDATER.subUpdater(0, 26),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_getArray__field1_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_getArray__field2_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_getArray__field3_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_getArray__field4_", Node.class)));
        /**
         * The second state word holds the two method-call nodes, which need 10 bits each: the
         * getstate call uses bits 0 to 9 and the read call uses bits 10 to 19.
         */
        private static final InlineSupport.StateField READ_CHUNK_READ_CHUNK_NODE_READ_CHUNK_STATE_1_UPDATER = InlineSupport.StateField.create(ReadChunkData.lookup_(), "readChunk_state_1_");

        private static final PyObjectCallMethodObjArgs INLINED_READ_CHUNK_CALL_METHOD_GET_STATE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                        READ_CHUNK_READ_CHUNK_NODE_READ_CHUNK_STATE_1_UPDATER.subUpdater(0, 10),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodGetState__field1_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodGetState__field2_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodGetState__field3_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodGetState__field4_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodGetState__field5_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodGetState__field6_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodGetState__field7_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodGetState__field8_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodGetState__field9_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodGetState__field10_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodGetState__field11_", Node.class)));
        private static final PyObjectCallMethodObjArgs INLINED_READ_CHUNK_CALL_METHOD_READ_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                        READ_CHUNK_READ_CHUNK_NODE_READ_CHUNK_STATE_1_UPDATER.subUpdater(10, 10),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodRead__field1_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodRead__field2_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodRead__field3_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodRead__field4_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodRead__field5_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodRead__field6_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodRead__field7_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodRead__field8_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodRead__field9_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodRead__field10_", Node.class),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_callMethodRead__field11_", Node.class)));
        private static final PyNumberAsSizeNode INLINED_READ_CHUNK_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                        READ_CHUNK_READ_CHUNK_NODE_READ_CHUNK_STATE_0_UPDATER.subUpdater(26, 5),
                        InlineSupport.ReferenceField.create(ReadChunkData.lookup_(), "readChunk_asSizeNode__field1_", Node.class)));
        private static final PRaiseNode INLINED_READ_CHUNK_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                        READ_CHUNK_READ_CHUNK_NODE_READ_CHUNK_STATE_0_UPDATER.subUpdater(31, 1)));

        /**
         * Inlined variant of a DSL operation. To be used in
         * {@link com.oracle.truffle.api.dsl.NodeChild inlined} child nodes of DSL operations.
         *
         * @param inlineTarget a {@link InlineSupport#requiredField() <code>@RequiredField</code>}
         *            of type {@link InlineSupport.InlineTarget}
         * @see TextIOWrapperNodes.ReadChunkNode
         */
        @NeverDefault
        public static TextIOWrapperNodes.ReadChunkNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            // Each call builds a new wrapper around the given target. The wrapper holds only field
            // accessors, so all per-use state lives in the inlining target node.
            return new ReadChunkNodeGen.Inlined(inlineTarget);
        }

        /**
         * This class has been generated by inlining the node
         * {@link TextIOWrapperNodes.ReadChunkNode}.
         */
        @GeneratedBy(TextIOWrapperNodes.ReadChunkNode.class)
        @DenyReplace
        private static final class Inlined extends TextIOWrapperNodes.ReadChunkNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<ReadChunkData> readChunk_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TextIOWrapperNodes.ReadChunkNode.class);
                // The inline target carries the state bits at index 0, two bits wide for the two
                // specialization flags, and the data node reference at index 1. This matches the
                // RequiredFields on inline().
                this.state_0_ = target.getState(0, 2);
                this.readChunk_cache = target.getReference(1, ReadChunkData.class);
            }

            @Override
            public boolean execute(VirtualFrame frame, Node inliningTarget, PTextIO self, int sizeArg) {
                int state_0 = state_0_.get(inliningTarget);
                // A zero state means no specialization has run yet, so control goes straight to
                // the slow path. Bit 0b1 marks readChunk as active and bit 0b10 marks error as
                // active; both may be set if this node has seen objects with and without a
                // decoder.
                if (state_0 != 0) /* Provisional */ {
                    if ((state_0 & 0b1) != 0 /* is-active readChunk */) {
                        ReadChunkData s0_ = readChunk_cache.get(inliningTarget);
                        // The decoder check is repeated here because an active bit only shows that
                        // the case occurred once. An object whose decoder state differs falls
                        // through to the next check or to re-specialization.
                        if (s0_ != null && self.hasDecoder()) {
                            return TextIOWrapperNodes.ReadChunkNode.readChunk(frame, s0_, self, sizeArg, s0_.indirectCallData_, INLINED_READ_CHUNK_GET_ARRAY_, s0_.decodeNode_,
                                            INLINED_READ_CHUNK_CALL_METHOD_GET_STATE_, INLINED_READ_CHUNK_CALL_METHOD_READ_, INLINED_READ_CHUNK_AS_SIZE_NODE_, s0_.codePointLengthNode_,
                                            s0_.bufferAcquireLib_,
                                            s0_.bufferLib_, INLINED_READ_CHUNK_RAISE_NODE_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active error(PTextIO, int, Node) */) {
                        if (!self.hasDecoder()) {
                            Node inliningTarget2 = inliningTarget;
                            return TextIOWrapperNodes.ReadChunkNode.error(self, sizeArg, inliningTarget2);
                        }
                    }
                }
                // Reaching here means no active specialization fits the arguments. Compiled code
                // is invalidated so that the new state bits take effect on the next compilation.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, self, sizeArg);
            }

            private boolean executeAndSpecialize(VirtualFrame frame, Node inliningTarget, PTextIO self, int sizeArg) {
                int state_0 = state_0_.get(inliningTarget);
                // A fresh data node is created on every specialization. All of its cached children
                // are set before it is published, so readers only ever see a complete set.
                if (self.hasDecoder()) {
                    ReadChunkData s0_ = (ReadChunkData) inliningTarget.insert(new ReadChunkData());
                    IndirectCallData indirectCallData__ = (IndirectCallData.createFor(s0_));
                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.indirectCallData_ = indirectCallData__;
                    TextIOWrapperNodes.DecodeNode decodeNode__ = (s0_.insert((DecodeNodeGen.create())));
                    Objects.requireNonNull(decodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.decodeNode_ = decodeNode__;
                    TruffleString.CodePointLengthNode codePointLengthNode__ = (s0_.insert((TruffleString.CodePointLengthNode.create())));
                    Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.codePointLengthNode_ = codePointLengthNode__;
                    // Both buffer libraries are dispatched with a limit of 3, so up to three
                    // receiver types are cached before the library dispatch goes generic.
                    PythonBufferAcquireLibrary bufferAcquireLib__ = (s0_.insert((PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3))));
                    Objects.requireNonNull(bufferAcquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.bufferAcquireLib_ = bufferAcquireLib__;
                    PythonBufferAccessLibrary bufferLib__ = (s0_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3))));
                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.bufferLib_ = bufferLib__;
                    // The fence makes every cached child field store above visible before the data
                    // node is published, so a thread that reads a non-null cache never sees
                    // half-initialized children.
                    VarHandle.storeStoreFence();
                    // The cache is published before the state bit is set; the fast path checks the
                    // bit first and still tests the cache for null, so a reader that sees the bit
                    // early falls through to specialization instead of failing.
                    readChunk_cache.set(inliningTarget, s0_);
                    state_0 = state_0 | 0b1 /* add-active readChunk */;
                    state_0_.set(inliningTarget, state_0);
                    return TextIOWrapperNodes.ReadChunkNode.readChunk(frame, s0_, self, sizeArg, indirectCallData__, INLINED_READ_CHUNK_GET_ARRAY_, decodeNode__,
                                    INLINED_READ_CHUNK_CALL_METHOD_GET_STATE_, INLINED_READ_CHUNK_CALL_METHOD_READ_, INLINED_READ_CHUNK_AS_SIZE_NODE_, codePointLengthNode__, bufferAcquireLib__,
                                    bufferLib__, INLINED_READ_CHUNK_RAISE_NODE_);
                } else {
                    // This branch only runs when there is no decoder, so the inner check always
                    // holds here. The exception below can only be reached if the check fails,
                    // which this code never allows.
                    Node inliningTarget2 = null;
                    if (!self.hasDecoder()) {
                        inliningTarget2 = inliningTarget;
                        state_0 = state_0 | 0b10 /* add-active error(PTextIO, int, Node) */;
                        state_0_.set(inliningTarget, state_0);
                        return TextIOWrapperNodes.ReadChunkNode.error(self, sizeArg, inliningTarget2);
                    }
                }
                // The exception lists the node, the inlining target and the arguments so that the
                // failing combination can be reported.
                throw new UnsupportedSpecializationException(this, null, inliningTarget, self, sizeArg);
            }

        }

        /**
         * This class has been generated as a data class holding the cached nodes of the readChunk
         * specialization of {@link TextIOWrapperNodes.ReadChunkNode}.
         */
        @GeneratedBy(TextIOWrapperNodes.ReadChunkNode.class)
        @DenyReplace
        private static final class ReadChunkData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * The lookup lets InlineSupport reach the private state and child fields of this class
             * by name. Renaming any field named in the static accessors breaks their creation when
             * the class loads.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            /**
             * State bits of the nodes inlined into the readChunk specialization.
             *
             * @see InlineSupport.StateField
             */
            @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int readChunk_state_0_;
            /**
             * Like the first state word, this field is read and written only through the
             * sub-updaters defined above, never directly.
             */
            @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int readChunk_state_1_;
            /**
             * The indirect call data is created for the data node itself, so it belongs to this
             * specialization instance rather than to the inlining target.
             */
            @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
            /**
             * Fields of the inlined array getter.
             *
             * @see InlineSupport.ReferenceField
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_getArray__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_getArray__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_getArray__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_getArray__field4_;
            @Node.Child TextIOWrapperNodes.DecodeNode decodeNode_;
            /**
             * Fields of the inlined call of the getstate method.
             *
             * @see InlineSupport.ReferenceField
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodGetState__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodGetState__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodGetState__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodGetState__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodGetState__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodGetState__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodGetState__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodGetState__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodGetState__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodGetState__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodGetState__field11_;
            /**
             * Fields of the inlined call of the read method.
             *
             * @see InlineSupport.ReferenceField
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodRead__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodRead__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodRead__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodRead__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodRead__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodRead__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodRead__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodRead__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodRead__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodRead__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_callMethodRead__field11_;
            /**
             * Field of the inlined size conversion.
             *
             * @see InlineSupport.ReferenceField
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readChunk_asSizeNode__field1_;
            @Node.Child TruffleString.CodePointLengthNode codePointLengthNode_;
            @Node.Child PythonBufferAcquireLibrary bufferAcquireLib_;
            @Node.Child PythonBufferAccessLibrary bufferLib_;

            /**
             * Fields start out null and are filled in by executeAndSpecialize before this node is
             * published to the cache.
             */
            ReadChunkData() {
            }

        }

    }
}
