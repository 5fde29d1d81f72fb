package com.oracle.graal.python.builtins.modules.codecs;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.frame.MaterializedFrame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder;

@GeneratedBy(CharmapNodes.class)
public final class CharmapNodesFactory {

    /**
     * Resolved once per class load. The boundary methods fetch the uncached instance from it on
     * every call.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    /**
     * Node that decodes a byte buffer with a charmap. It handles three mapping kinds: PNone means
     * Latin-1, a builtin string is a code-point table, and any other object is looked up item by
     * item.
     */
    @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
    public static final class PyUnicodeDecodeCharmapNodeGen extends CharmapNodes.PyUnicodeDecodeCharmapNode {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData;
        @Child private PythonBufferAccessLibrary bufferLib;
        @Child private TruffleString.CodePointLengthNode codePointLengthNode;
        @Child private TruffleString.CodePointAtIndexNode codePointAtIndexNode;
        @Child private TruffleStringBuilder.AppendCodePointNode appendCodePointNode;
        @Child private TruffleStringBuilder.AppendStringNode appendStringNode;
        @Child private TruffleStringBuilder.ToStringNode toStringNode;
        /**
         * Head of a linked list of Latin-1 cache entries, one per accepted kind of data. It is
         * null until the first such entry is created.
         */
        @Child @InlineSupport.UnsafeAccessedField private DecodeLatin10Data decodeLatin10_cache;
        @Child private TruffleString.FromByteArrayNode decodeLatin11_fromByteArrayNode_;
        @Child private TruffleString.SwitchEncodingNode decodeLatin11_switchEncodingNode_;
        @Child @InlineSupport.UnsafeAccessedField private DecodeStringMapping0Data decodeStringMapping0_cache;
        @Child @InlineSupport.UnsafeAccessedField private DecodeStringMapping1Data decodeStringMapping1_cache;
        @Child @InlineSupport.UnsafeAccessedField private DecodeGenericMapping0Data decodeGenericMapping0_cache;
        @Child @InlineSupport.UnsafeAccessedField private DecodeGenericMapping1Data decodeGenericMapping1_cache;

        @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
        @DenyReplace
        private static final class DecodeLatin10Data extends Node implements DSLSupport.SpecializationDataNode {

            @Child DecodeLatin10Data next_;
            @Child PythonBufferAcquireLibrary bufferAcquireLib_;
            @Child TruffleString.FromByteArrayNode fromByteArrayNode_;
            @Child TruffleString.SwitchEncodingNode switchEncodingNode_;

            DecodeLatin10Data(DecodeLatin10Data next) {
                this.next_ = next;
            }
        }

        /**
         * Dispatches on the bits in state_0_. Bit 0b1 is Latin-1 with a per-receiver cached
         * acquire library and 0b10 is Latin-1 through the uncached one. 0b100 and 0b1000 are the
         * string mapping in cached and uncached form, and 0b10000 and 0b100000 are the generic
         * mapping in the same two forms. When no enabled branch accepts the arguments, control
         * falls to executeAndSpecialize at the bottom.
         */
        @Override
        @ExplodeLoop
        public TruffleString execute(VirtualFrame frameValue, Object data, TruffleString errors, Object mapping) {
            // Read once into a local so every guard below tests the same snapshot, even if
            // specialization rewrites the field during this call.
            int state = state_0_;
            // A state of zero means nothing is specialized yet, so the very first call always goes
            // straight to executeAndSpecialize.
            if (state != 0) {
                // Latin-1 decoding when no mapping is given
                if ((state & 3) != 0 && mapping instanceof PNone mappingNone) {
                    if ((state & 0b1) != 0) {
                        // Walks the linked list of cached entries. Each entry's acquire library
                        // accepts a different kind of data, and @ExplodeLoop unrolls the walk in
                        // compiled code. An entry that rejects data just moves on to next_.
                        for (DecodeLatin10Data s = decodeLatin10_cache; s != null; s = s.next_) {
                            // Shared fields are copied to locals and null-checked on every path. A
                            // null means the field is not yet initialized, and that case ends in
                            // executeAndSpecialize rather than throwing.
                            IndirectCallData indirectCallData__ = this.indirectCallData;
                            if (indirectCallData__ != null) {
                                PythonBufferAccessLibrary bufferLib__ = this.bufferLib;
                                if (bufferLib__ != null) {
                                    if (s.bufferAcquireLib_.accepts(data)) {
                                        // The cache entry itself is the inlining target, so
                                        // inlined state used by the callee resolves against this
                                        // entry's node.
                                        Node inliningTarget__ = (s);
                                        PythonContext context__ = PythonContext.get(s);
                                        return CharmapNodes.PyUnicodeDecodeCharmapNode.decodeLatin1(frameValue, data, errors, mappingNone, inliningTarget__, context__, indirectCallData__, s.bufferAcquireLib_, bufferLib__, s.fromByteArrayNode_, s.switchEncodingNode_);
                                    }
                                }
                            }
                        }
                    }
                    // The uncached Latin-1 form has no accepts check, because the boundary method
                    // uses the uncached library, which takes any receiver.
                    if ((state & 0b10) != 0) {
                        IndirectCallData indirectCallData__ = this.indirectCallData;
                        if (indirectCallData__ != null) {
                            PythonBufferAccessLibrary bufferLib__ = this.bufferLib;
                            if (bufferLib__ != null) {
                                TruffleString.FromByteArrayNode fromByteArrayNode__ = this.decodeLatin11_fromByteArrayNode_;
                                if (fromByteArrayNode__ != null) {
                                    TruffleString.SwitchEncodingNode switchEncodingNode__ = this.decodeLatin11_switchEncodingNode_;
                                    if (switchEncodingNode__ != null) {
                                        // The frame is materialized because a virtual frame must
                                        // not cross a TruffleBoundary.
                                        return decodeLatin11Boundary(state, frameValue.materialize(), data, errors, mappingNone, indirectCallData__, bufferLib__, fromByteArrayNode__, switchEncodingNode__);
                                    }
                                }
                            }
                        }
                    }
                }
                // string and generic mapping specializations
                if ((state & 0b111100) != 0) {
                    if ((state & 0b100) != 0) {
                        for (DecodeStringMapping0Data s = decodeStringMapping0_cache; s != null; s = s.next_) {
                            IndirectCallData indirectCallData__ = this.indirectCallData;
                            if (indirectCallData__ != null) {
                                PythonBufferAccessLibrary bufferLib__ = this.bufferLib;
                                if (bufferLib__ != null) {
                                    TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode;
                                    if (codePointLengthNode__ != null) {
                                        TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = this.codePointAtIndexNode;
                                        if (codePointAtIndexNode__ != null) {
                                            TruffleStringBuilder.AppendCodePointNode appendCodePointNode__ = this.appendCodePointNode;
                                            if (appendCodePointNode__ != null) {
                                                TruffleStringBuilder.AppendStringNode appendStringNode__ = this.appendStringNode;
                                                if (appendStringNode__ != null) {
                                                    TruffleStringBuilder.ToStringNode toStringNode__ = this.toStringNode;
                                                    if (toStringNode__ != null) {
                                                        if (s.bufferAcquireLib_.accepts(data)) {
                                                            Node inliningTarget__ = (s);
                                                            // The string-mapping form applies only when the
                                                            // mapping is a builtin string. Otherwise control
                                                            // falls through to the generic forms below.
                                                            if (INLINED_DECODE_STRING_MAPPING0_IS_BUILTIN_STRING_.execute(inliningTarget__, (mapping))) {
                                                                return CharmapNodes.PyUnicodeDecodeCharmapNode.decodeStringMapping(frameValue, data, errors, mapping, inliningTarget__, indirectCallData__, s.bufferAcquireLib_, bufferLib__, INLINED_DECODE_STRING_MAPPING0_IS_BUILTIN_STRING_, INLINED_DECODE_STRING_MAPPING0_CAST_TO_TRUFFLE_STRING_NODE_, codePointLengthNode__, codePointAtIndexNode__, appendCodePointNode__, appendStringNode__, toStringNode__, INLINED_DECODE_STRING_MAPPING0_CALL_ERROR_HANDLER_NODE_);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if ((state & 0b1000) != 0) {
                        for (DecodeStringMapping1Data s = decodeStringMapping1_cache; s != null; s = s.next_) {
                            IndirectCallData indirectCallData__ = this.indirectCallData;
                            if (indirectCallData__ != null) {
                                PythonBufferAccessLibrary bufferLib__ = this.bufferLib;
                                if (bufferLib__ != null) {
                                    TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode;
                                    if (codePointLengthNode__ != null) {
                                        TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = this.codePointAtIndexNode;
                                        if (codePointAtIndexNode__ != null) {
                                            TruffleStringBuilder.AppendCodePointNode appendCodePointNode__ = this.appendCodePointNode;
                                            if (appendCodePointNode__ != null) {
                                                TruffleStringBuilder.AppendStringNode appendStringNode__ = this.appendStringNode;
                                                if (appendStringNode__ != null) {
                                                    TruffleStringBuilder.ToStringNode toStringNode__ = this.toStringNode;
                                                    if (toStringNode__ != null) {
                                                        // Unlike the cached loop at the 0b100 bit, this loop
                                                        // does not test accepts. Buffer acquisition inside
                                                        // the boundary uses the uncached library instead.
                                                        Node inliningTarget__ = (s);
                                                        if (INLINED_DECODE_STRING_MAPPING1_IS_BUILTIN_STRING_.execute(inliningTarget__, (mapping))) {
                                                            return decodeStringMapping1Boundary(state, frameValue.materialize(), s, data, errors, mapping, indirectCallData__, bufferLib__, codePointLengthNode__, codePointAtIndexNode__, appendCodePointNode__, appendStringNode__, toStringNode__);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if ((state & 0b10000) != 0) {
                        for (DecodeGenericMapping0Data s = decodeGenericMapping0_cache; s != null; s = s.next_) {
                            IndirectCallData indirectCallData__ = this.indirectCallData;
                            if (indirectCallData__ != null) {
                                PythonBufferAccessLibrary bufferLib__ = this.bufferLib;
                                if (bufferLib__ != null) {
                                    TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode;
                                    if (codePointLengthNode__ != null) {
                                        TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = this.codePointAtIndexNode;
                                        if (codePointAtIndexNode__ != null) {
                                            TruffleStringBuilder.AppendCodePointNode appendCodePointNode__ = this.appendCodePointNode;
                                            if (appendCodePointNode__ != null) {
                                                TruffleStringBuilder.AppendStringNode appendStringNode__ = this.appendStringNode;
                                                if (appendStringNode__ != null) {
                                                    TruffleStringBuilder.ToStringNode toStringNode__ = this.toStringNode;
                                                    if (toStringNode__ != null) {
                                                        if (s.bufferAcquireLib_.accepts(data)) {
                                                            Node inliningTarget__ = (s);
                                                            // The generic mapping excludes both builtin strings
                                                            // and PNone, so it never overlaps with the
                                                            // string-mapping or Latin-1 forms for the same
                                                            // mapping value.
                                                            if (!INLINED_DECODE_GENERIC_MAPPING0_IS_BUILTIN_STRING_.execute(inliningTarget__, (mapping)) && !PGuards.isPNone((mapping))) {
                                                                return CharmapNodes.PyUnicodeDecodeCharmapNode.decodeGenericMapping(frameValue, data, errors, mapping, inliningTarget__, indirectCallData__, s.bufferAcquireLib_, bufferLib__, INLINED_DECODE_GENERIC_MAPPING0_IS_BUILTIN_STRING_, INLINED_DECODE_GENERIC_MAPPING0_PY_OBJECT_GET_ITEM_NODE_, INLINED_DECODE_GENERIC_MAPPING0_IS_LOOKUP_ERROR_PROFILE_, INLINED_DECODE_GENERIC_MAPPING0_PY_LONG_CHECK_NODE_, INLINED_DECODE_GENERIC_MAPPING0_PY_LONG_AS_LONG_NODE_, INLINED_DECODE_GENERIC_MAPPING0_PY_UNICODE_CHECK_NODE_, INLINED_DECODE_GENERIC_MAPPING0_CAST_TO_TRUFFLE_STRING_NODE_, codePointLengthNode__, codePointAtIndexNode__, appendCodePointNode__, appendStringNode__, toStringNode__, INLINED_DECODE_GENERIC_MAPPING0_CALL_ERROR_HANDLER_NODE_, INLINED_DECODE_GENERIC_MAPPING0_LONG_VALUES_PROFILE_, INLINED_DECODE_GENERIC_MAPPING0_STR_VALUES_PROFILE_, INLINED_DECODE_GENERIC_MAPPING0_ERR_PROFILE_, INLINED_DECODE_GENERIC_MAPPING0_RAISE_NODE_);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if ((state & 0b100000) != 0) {
                        for (DecodeGenericMapping1Data s = decodeGenericMapping1_cache; s != null; s = s.next_) {
                            IndirectCallData indirectCallData__ = this.indirectCallData;
                            if (indirectCallData__ != null) {
                                PythonBufferAccessLibrary bufferLib__ = this.bufferLib;
                                if (bufferLib__ != null) {
                                    TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode;
                                    if (codePointLengthNode__ != null) {
                                        TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = this.codePointAtIndexNode;
                                        if (codePointAtIndexNode__ != null) {
                                            TruffleStringBuilder.AppendCodePointNode appendCodePointNode__ = this.appendCodePointNode;
                                            if (appendCodePointNode__ != null) {
                                                TruffleStringBuilder.AppendStringNode appendStringNode__ = this.appendStringNode;
                                                if (appendStringNode__ != null) {
                                                    TruffleStringBuilder.ToStringNode toStringNode__ = this.toStringNode;
                                                    if (toStringNode__ != null) {
                                                        Node inliningTarget__ = (s);
                                                        // Same guard as the cached generic form. Only the
                                                        // way the buffer is acquired differs.
                                                        if (!INLINED_DECODE_GENERIC_MAPPING1_IS_BUILTIN_STRING_.execute(inliningTarget__, (mapping)) && !PGuards.isPNone((mapping))) {
                                                            return decodeGenericMapping1Boundary(state, frameValue.materialize(), s, data, errors, mapping, indirectCallData__, bufferLib__, codePointLengthNode__, codePointAtIndexNode__, appendCodePointNode__, appendStringNode__, toStringNode__);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached on the first call or when no enabled form matched. Compiled code is
            // invalidated before the node rewrites its state, so the compiled code does not keep
            // running against outdated state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, data, errors, mapping);
        }

        // The boundary variants acquire buffers through the uncached library.
        @CompilerDirectives.TruffleBoundary
        private TruffleString decodeLatin11Boundary(int state, MaterializedFrame frameValue, Object data, TruffleString errors, PNone mapping, IndirectCallData indirectCallData, PythonBufferAccessLibrary bufferLib, TruffleString.FromByteArrayNode fromByteArrayNode, TruffleString.SwitchEncodingNode switchEncodingNode) {
            // Marks this node as the current encapsulating node while the uncached library runs.
            // The uncached code has no adopted parent, so it can only find its calling location
            // through this reference.
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            // set returns the previous node, which the finally block restores. The same restoring
            // pattern is used in every boundary method.
            Node encapsulatingNode_ = encapsulating_.set(this);
            try {
                Node inliningTarget__ = (this);
                PythonContext context__ = PythonContext.get(this);
                // getUncached serves any receiver, which is why the caller did not check accepts
                // before choosing this path.
                PythonBufferAcquireLibrary bufferAcquireLib = CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                return CharmapNodes.PyUnicodeDecodeCharmapNode.decodeLatin1(frameValue, data, errors, mapping, inliningTarget__, context__, indirectCallData, bufferAcquireLib, bufferLib, fromByteArrayNode, switchEncodingNode);
            } finally {
                // Restored in finally so that an exception thrown during decoding still leaves the
                // previous encapsulating node in place.
                encapsulating_.set(encapsulatingNode_);
            }
        }

        @CompilerDirectives.TruffleBoundary
        private TruffleString decodeStringMapping1Boundary(int state, MaterializedFrame frameValue, DecodeStringMapping1Data s, Object data, TruffleString errors, Object mapping, IndirectCallData indirectCallData, PythonBufferAccessLibrary bufferLib, TruffleString.CodePointLengthNode codePointLengthNode, TruffleString.CodePointAtIndexNode codePointAtIndexNode, TruffleStringBuilder.AppendCodePointNode appendCodePointNode, TruffleStringBuilder.AppendStringNode appendStringNode, TruffleStringBuilder.ToStringNode toStringNode) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node encapsulatingNode_ = encapsulating_.set(this);
            try {
                // Here the inlining target is the cache entry s, not this. That keeps inlined node
                // state tied to the entry that matched the guard.
                Node inliningTarget__ = (s);
                PythonBufferAcquireLibrary bufferAcquireLib = CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                return CharmapNodes.PyUnicodeDecodeCharmapNode.decodeStringMapping(frameValue, data, errors, mapping, inliningTarget__, indirectCallData, bufferAcquireLib, bufferLib, INLINED_DECODE_STRING_MAPPING1_IS_BUILTIN_STRING_, INLINED_DECODE_STRING_MAPPING1_CAST_TO_TRUFFLE_STRING_NODE_, codePointLengthNode, codePointAtIndexNode, appendCodePointNode, appendStringNode, toStringNode, INLINED_DECODE_STRING_MAPPING1_CALL_ERROR_HANDLER_NODE_);
            } finally {
                encapsulating_.set(encapsulatingNode_);
            }
        }

        @CompilerDirectives.TruffleBoundary
        private TruffleString decodeGenericMapping1Boundary(int state, MaterializedFrame frameValue, DecodeGenericMapping1Data s, Object data, TruffleString errors, Object mapping, IndirectCallData indirectCallData, PythonBufferAccessLibrary bufferLib, TruffleString.CodePointLengthNode codePointLengthNode, TruffleString.CodePointAtIndexNode codePointAtIndexNode, TruffleStringBuilder.AppendCodePointNode appendCodePointNode, TruffleStringBuilder.AppendStringNode appendStringNode, TruffleStringBuilder.ToStringNode toStringNode) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node encapsulatingNode_ = encapsulating_.set(this);
            try {
                // As in the string-mapping boundary, s is the inlining target so the profiles and
                // inlined nodes of this entry are the ones used.
                Node inliningTarget__ = (s);
                PythonBufferAcquireLibrary bufferAcquireLib = CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                return CharmapNodes.PyUnicodeDecodeCharmapNode.decodeGenericMapping(frameValue, data, errors, mapping, inliningTarget__, indirectCallData, bufferAcquireLib, bufferLib, INLINED_DECODE_GENERIC_MAPPING1_IS_BUILTIN_STRING_, INLINED_DECODE_GENERIC_MAPPING1_PY_OBJECT_GET_ITEM_NODE_, INLINED_DECODE_GENERIC_MAPPING1_IS_LOOKUP_ERROR_PROFILE_, INLINED_DECODE_GENERIC_MAPPING1_PY_LONG_CHECK_NODE_, INLINED_DECODE_GENERIC_MAPPING1_PY_LONG_AS_LONG_NODE_, INLINED_DECODE_GENERIC_MAPPING1_PY_UNICODE_CHECK_NODE_, INLINED_DECODE_GENERIC_MAPPING1_CAST_TO_TRUFFLE_STRING_NODE_, codePointLengthNode, codePointAtIndexNode, appendCodePointNode, appendStringNode, toStringNode, INLINED_DECODE_GENERIC_MAPPING1_CALL_ERROR_HANDLER_NODE_, INLINED_DECODE_GENERIC_MAPPING1_LONG_VALUES_PROFILE_, INLINED_DECODE_GENERIC_MAPPING1_STR_VALUES_PROFILE_, INLINED_DECODE_GENERIC_MAPPING1_ERR_PROFILE_, INLINED_DECODE_GENERIC_MAPPING1_RAISE_NODE_);
            } finally {
                encapsulating_.set(encapsulatingNode_);
            }
        }
    }
}
