package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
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
import java.util.List;
import java.util.Objects;

@GeneratedBy(CodecsModuleBuiltins.class)
public final class CodecsModuleBuiltinsFactory {

    /**
     * Resolved once and shared by the cached entries and the uncached decode paths.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(CodecsModuleBuiltins.CodecsEscapeDecodeNode.class)
    public static final class CodecsEscapeDecodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.CodecsEscapeDecodeNode> {

        private static final CodecsEscapeDecodeNodeFactory CODECS_ESCAPE_DECODE_NODE_FACTORY_INSTANCE = new CodecsEscapeDecodeNodeFactory();

        private CodecsEscapeDecodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.CodecsEscapeDecodeNode> getNodeClass() {
            return CodecsModuleBuiltins.CodecsEscapeDecodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Both execution arguments are plain child nodes.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CodecsModuleBuiltins.CodecsEscapeDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CodecsModuleBuiltins.CodecsEscapeDecodeNode> getInstance() {
            return CODECS_ESCAPE_DECODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.CodecsEscapeDecodeNode create() {
            return new CodecsEscapeDecodeNodeGen();
        }

        @GeneratedBy(CodecsModuleBuiltins.CodecsEscapeDecodeNode.class)
        public static final class CodecsEscapeDecodeNodeGen extends CodecsModuleBuiltins.CodecsEscapeDecodeNode {

            /**
             * Field updater used for the volatile read and the compare-and-set on decode0_cache,
             * the head of the cached list.
             */
            static final InlineSupport.ReferenceField<Decode0Data> DECODE0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decode0_cache", Decode0Data.class);

            /**
             * Bits: 0b1 decodeByteArray, 0b10 cached-library decode, 0b100 uncached decode.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Decode0Data decode0_cache;
            @CompilerDirectives.CompilationFinal private IndirectCallData decode1_indirectCallData_;

            private CodecsEscapeDecodeNodeGen() {
            }

            @ExplodeLoop
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Every decode specialization needs a TruffleString second argument; anything else
                // reaches executeAndSpecialize and ends in UnsupportedSpecializationException.
                if (state_0 != 0 && arg1Value instanceof TruffleString arg1Value_) {
                    // A raw byte[] goes to decodeByteArray before any buffer library is tried,
                    // once bit 0b1 is active.
                    if ((state_0 & 0b1) != 0 && arg0Value instanceof byte[] arg0Value_) {
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return decodeByteArray(arg0Value_, arg1Value_, language__);
                    }
                    if ((state_0 & 0b110) != 0) {
                        if ((state_0 & 0b10) != 0) {
                            // Each entry's library was created for one receiver kind, so accepts
                            // picks the first matching entry. Its own call data and library are
                            // passed to decode.
                            for (Decode0Data s1_ = decode0_cache; s1_ != null; s1_ = s1_.next_) {
                                if (s1_.bufferLib_.accepts(arg0Value)) {
                                    PythonLanguage language__1 = PythonLanguage.get(s1_);
                                    return decode(frameValue, arg0Value, arg1Value_, language__1, s1_.indirectCallData_, s1_.bufferLib_);
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0) {
                            IndirectCallData indirectCallData__ = this.decode1_indirectCallData_;
                            // The state bit can be seen before the field it guards; on a null
                            // field this falls through and respecializes instead of passing null
                            // on.
                            if (indirectCallData__ != null) {
                                return decode1Boundary(state_0, frameValue.materialize(), arg0Value, arg1Value_, indirectCallData__);
                            }
                        }
                    }
                }
                // Leaving compiled code is required before executeAndSpecialize changes the
                // compilation-final state and cache fields.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            @CompilerDirectives.TruffleBoundary
            private Object decode1Boundary(int state_0, MaterializedFrame frameValue, Object arg0Value, TruffleString arg1Value_, IndirectCallData indirectCallData__) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    PythonLanguage language__1 = PythonLanguage.get(this);
                    PythonBufferAccessLibrary bufferLib__ = CodecsModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                    return decode(frameValue, arg0Value, arg1Value_, language__1, indirectCallData__, bufferLib__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            @ExplodeLoop
            @Override
            public Object execute(VirtualFrame frameValue, byte[] arg0Value, TruffleString arg1Value) {
                // Same dispatch as executeWithoutClinic with arg0 already typed as byte[]. If bit
                // 0b1 is still unset, a byte[] can be decoded through a cached or uncached buffer
                // library instead.
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0) {
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return decodeByteArray(arg0Value, arg1Value, language__);
                    }
                    if ((state_0 & 0b110) != 0) {
                        if ((state_0 & 0b10) != 0) {
                            for (Decode0Data s1_ = decode0_cache; s1_ != null; s1_ = s1_.next_) {
                                if (s1_.bufferLib_.accepts(arg0Value)) {
                                    PythonLanguage language__1 = PythonLanguage.get(s1_);
                                    return decode(frameValue, arg0Value, arg1Value, language__1, s1_.indirectCallData_, s1_.bufferLib_);
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0) {
                            IndirectCallData indirectCallData__ = this.decode1_indirectCallData_;
                            if (indirectCallData__ != null) {
                                return decode1Boundary0(state_0, frameValue.materialize(), arg0Value, arg1Value, indirectCallData__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            @CompilerDirectives.TruffleBoundary
            private Object decode1Boundary0(int state_0, MaterializedFrame frameValue, byte[] arg0Value, TruffleString arg1Value, IndirectCallData indirectCallData__) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    PythonLanguage language__1 = PythonLanguage.get(this);
                    PythonBufferAccessLibrary bufferLib__ = CodecsModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                    return decode(frameValue, arg0Value, arg1Value, language__1, indirectCallData__, bufferLib__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg1Value instanceof TruffleString arg1Value_) {
                    PythonLanguage language__ = null;
                    if (arg0Value instanceof byte[] arg0Value_) {
                        language__ = PythonLanguage.get(this);
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return decodeByteArray(arg0Value_, arg1Value_, language__);
                    }
                    PythonLanguage language__1 = null;
                    // Once the uncached bit 0b100 is set, the cached list is never consulted or
                    // grown again, so the node cannot flip back to per-receiver libraries.
                    if ((state_0 & 0b100) == 0) {
                        // Cached library specialization, limited to three entries
                        while (true) {
                            int count1_ = 0;
                            Decode0Data s1_ = DECODE0_CACHE_UPDATER.getVolatile(this);
                            Decode0Data s1_original = s1_;
                            for (; s1_ != null; s1_ = s1_.next_) {
                                if (s1_.bufferLib_.accepts(arg0Value)) {
                                    language__1 = PythonLanguage.get(s1_);
                                    break;
                                }
                                count1_++;
                            }
                            // A new cache entry is only created when no existing entry accepts the
                            // receiver and fewer than three are present. Past that limit s1_ stays
                            // null and control falls through to the uncached path.
                            if (s1_ == null && count1_ < 3) {
                                s1_ = insert(new Decode0Data(s1_original));
                                language__1 = PythonLanguage.get(s1_);
                                // The call data of a cached entry is created for that entry, not
                                // for this node; the uncached path creates one for this node.
                                IndirectCallData indirectCallData__ = IndirectCallData.createFor(s1_);
                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.indirectCallData_ = indirectCallData__;
                                // The library is specialized to the current receiver and adopted
                                // as a child of the entry, so later calls match it only through
                                // accepts.
                                PythonBufferAccessLibrary bufferLib__ = s1_.insert(CodecsModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg0Value));
                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.bufferLib_ = bufferLib__;
                                // The new entry is prepended, since its next_ is the head read
                                // above, and published with a compare-and-set. If another thread
                                // changed the head meanwhile, the whole lookup is retried against
                                // the new list. This keeps concurrent specializations from
                                // dropping each other's entries.
                                if (!DECODE0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                    continue;
                                }
                                // Bit 0b10 is set only after the compare-and-set succeeded, so the
                                // fast path never reads a list that lost the race.
                                state_0 = state_0 | 0b10;
                                state_0_ = state_0;
                            }
                            // A null s1_ here means the cache is full and nothing accepted the
                            // receiver.
                            if (s1_ != null) {
                                return decode(frameValue, arg0Value, arg1Value_, language__1, s1_.indirectCallData_, s1_.bufferLib_);
                            }
                            break;
                        }
                    }
                    // Uncached specialization replaces the cached one
                    PythonBufferAccessLibrary bufferLib__ = null;
                    PythonLanguage language__11 = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        language__11 = PythonLanguage.get(this);
                        IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                        Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the writes that build the call data before the field
                        // store. Another thread that reads a non-null decode1_indirectCallData_
                        // then sees it fully initialized.
                        VarHandle.storeStoreFence();
                        decode1_indirectCallData_ = indirectCallData__;
                        bufferLib__ = CodecsModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                        // Switching to uncached drops the cached list and clears bit 0b10 in the
                        // same state write. From then on only the uncached library is used, for
                        // any receiver.
                        decode0_cache = null;
                        state_0 = state_0 & ~0b10;
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        return decode(frameValue, arg0Value, arg1Value_, language__11, indirectCallData__, bufferLib__);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            @GeneratedBy(CodecsModuleBuiltins.CodecsEscapeDecodeNode.class)
            @DenyReplace
            private static final class Decode0Data extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child Decode0Data next_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;

                Decode0Data(Decode0Data next_) {
                    this.next_ = next_;
                }

            }

        }
    }

    @GeneratedBy(CodecsModuleBuiltins.CodecsEscapeEncodeNode.class)
    public static final class CodecsEscapeEncodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.CodecsEscapeEncodeNode> {

        private static final CodecsEscapeEncodeNodeFactory CODECS_ESCAPE_ENCODE_NODE_FACTORY_INSTANCE = new CodecsEscapeEncodeNodeFactory();

        private CodecsEscapeEncodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.CodecsEscapeEncodeNode> getNodeClass() {
            return CodecsModuleBuiltins.CodecsEscapeEncodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CodecsModuleBuiltins.CodecsEscapeEncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CodecsModuleBuiltins.CodecsEscapeEncodeNode> getInstance() {
            return CODECS_ESCAPE_ENCODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.CodecsEscapeEncodeNode create() {
            return new CodecsEscapeEncodeNodeGen();
        }

        @GeneratedBy(CodecsModuleBuiltins.CodecsEscapeEncodeNode.class)
        public static final class CodecsEscapeEncodeNodeGen extends CodecsModuleBuiltins.CodecsEscapeEncodeNode {

            private static final InlineSupport.StateField STATE_0_CodecsEscapeEncodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined byte-array node keeps its state in bits 2 through 26 of state_0_, above
             * this node's two bits. It keeps its child nodes in the three reference fields below.
             * Changing this node's bit usage must keep clear of that range.
             */
            private static final SequenceStorageNodes.GetInternalByteArrayNode INLINED_ENCODE_GET_INTERNAL_BYTE_ARRAY_NODE_ = SequenceStorageNodesFactory.GetInternalByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalByteArrayNode.class, CodecsEscapeEncodeNodeGen.STATE_0_CodecsEscapeEncodeNode_UPDATER.subUpdater(2, 25),
            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encode_getInternalByteArrayNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encode_getInternalByteArrayNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
            "encode_getInternalByteArrayNode__field3_", Node.class)));

            /**
             * Bits: 0b1 encode for PBytes with a TruffleString, 0b10 fallback encode for
             * everything else; higher bits belong to the inlined node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getInternalByteArrayNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getInternalByteArrayNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getInternalByteArrayNode__field3_;

            private CodecsEscapeEncodeNodeGen() {
            }

            /**
             * Returns false only for a PBytes/TruffleString pair while the encode specialization
             * is not yet active. Such a pair then goes to executeAndSpecialize and activates
             * encode. Fallback is never used for it.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if ((state_0 & 0b1) == 0 && arg0Value instanceof PBytes && arg1Value instanceof TruffleString) {
                    return false;
                }
                return true;
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0 && arg0Value instanceof PBytes arg0Value_ && arg1Value instanceof TruffleString arg1Value_) {
                        Node inliningTarget__ = this;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return encode(arg0Value_, arg1Value_, inliningTarget__, language__, INLINED_ENCODE_GET_INTERNAL_BYTE_ARRAY_NODE_);
                    }
                    if ((state_0 & 0b10) != 0) {
                        Node inliningTarget__1 = this;
                        if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return CodecsModuleBuiltins.CodecsEscapeEncodeNode.encode(arg0Value, arg1Value, inliningTarget__1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Needs no frame, since neither encode path takes one. Bits are only added, so once
             * both are set no further specialization happens.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBytes arg0Value_ && arg1Value instanceof TruffleString arg1Value_) {
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return encode(arg0Value_, arg1Value_, inliningTarget__, language__, INLINED_ENCODE_GET_INTERNAL_BYTE_ARRAY_NODE_);
                }
                Node inliningTarget__1 = null;
                inliningTarget__1 = this;
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                return CodecsModuleBuiltins.CodecsEscapeEncodeNode.encode(arg0Value, arg1Value, inliningTarget__1);
            }

        }
    }
}
