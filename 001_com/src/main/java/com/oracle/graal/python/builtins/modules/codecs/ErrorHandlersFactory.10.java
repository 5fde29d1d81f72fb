package com.oracle.graal.python.builtins.modules.codecs;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.exception.PBaseException;
import com.oracle.graal.python.builtins.objects.exception.UnicodeDecodeErrorBuiltins;
import com.oracle.graal.python.builtins.objects.exception.UnicodeDecodeErrorBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.exception.UnicodeEncodeErrorBuiltins;
import com.oracle.graal.python.builtins.objects.exception.UnicodeEncodeErrorBuiltinsFactory;
import com.oracle.graal.python.lib.PyObjectTypeCheck;
import com.oracle.graal.python.lib.PyObjectTypeCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;

/**
 * Node factories for the codecs error handlers. Each handler node keeps its specialization state
 * in bit fields and per-specialization data objects, updated through the field handles declared
 * below.
 */
@GeneratedBy(ErrorHandlers.class)
public final class ErrorHandlersFactory {

    @GeneratedBy(ErrorHandlers.SurrogatePassErrorHandlerNode.class)
    static final class SurrogatePassErrorHandlerNodeFactory implements NodeFactory<ErrorHandlers.SurrogatePassErrorHandlerNode> {

        /**
         * Specialized form of the surrogate-pass handler. It has three specializations: encode
         * errors, decode errors, and a fallback for any other error object.
         */
        @GeneratedBy(ErrorHandlers.SurrogatePassErrorHandlerNode.class)
        static final class SurrogatePassErrorHandlerNodeGen extends ErrorHandlers.SurrogatePassErrorHandlerNode {

            /**
             * Bit ranges are handed out from shared int fields with subUpdater(offset, length), so
             * the ranges of one field must never overlap. For example, in encode_state_0_ the
             * standard-encoding node owns bit 23 and the raise node owns bit 24. Widening either
             * range means moving the other.
             */
            private static final InlineSupport.StateField ENCODE_SURROGATE_PASS_ERROR_HANDLER_NODE_ENCODE_STATE_0_UPDATER = InlineSupport.StateField.create(EncodeData.lookup_(), "encode_state_0_");
            private static final InlineSupport.StateField ENCODE_SURROGATE_PASS_ERROR_HANDLER_NODE_ENCODE_STATE_2_UPDATER = InlineSupport.StateField.create(EncodeData.lookup_(), "encode_state_2_");
            /**
             * The encoding lookup owns 13 bits of encode_state_2_, starting at bit 14 (bits 14 to
             * 26). The named reference fields must exist in EncodeData, or creating the handles
             * fails during class initialization.
             */
            private static final UnicodeEncodeErrorBuiltins.PyUnicodeEncodeErrorGetEncodingNode INLINED_ENCODE_GET_ENCODING_NODE_ = UnicodeEncodeErrorBuiltinsFactory.PyUnicodeEncodeErrorGetEncodingNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeErrorGetEncodingNode.class, ENCODE_SURROGATE_PASS_ERROR_HANDLER_NODE_ENCODE_STATE_2_UPDATER.subUpdater(14, 13), InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEncodingNode__field1_", Node.class), InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEncodingNode__field2_", Node.class), InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEncodingNode__field3_", Node.class), InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEncodingNode__field4_", Node.class)));
            private static final ErrorHandlers.GetStandardEncodingNode INLINED_ENCODE_GET_STANDARD_ENCODING_NODE_ = GetStandardEncodingNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.GetStandardEncodingNode.class, ENCODE_SURROGATE_PASS_ERROR_HANDLER_NODE_ENCODE_STATE_0_UPDATER.subUpdater(23, 1), InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStandardEncodingNode__field1_", Node.class), InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStandardEncodingNode__field2_", Node.class), InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStandardEncodingNode__field3_", Node.class), InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStandardEncodingNode__field4_", Node.class)));
            private static final PRaiseNode INLINED_ENCODE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, ENCODE_SURROGATE_PASS_ERROR_HANDLER_NODE_ENCODE_STATE_0_UPDATER.subUpdater(24, 1)));
            private static final InlineSupport.StateField DECODE_SURROGATE_PASS_ERROR_HANDLER_NODE_DECODE_STATE_0_UPDATER = InlineSupport.StateField.create(DecodeData.lookup_(), "decode_state_0_");
            /**
             * The decode type check owns bits 0 to 22 of decode_state_0_. Bit 23 of the same field
             * belongs to the standard-encoding node.
             */
            private static final PyObjectTypeCheck INLINED_DECODE_PY_OBJECT_TYPE_CHECK_ = PyObjectTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectTypeCheck.class, DECODE_SURROGATE_PASS_ERROR_HANDLER_NODE_DECODE_STATE_0_UPDATER.subUpdater(0, 23), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_pyObjectTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_pyObjectTypeCheck__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_pyObjectTypeCheck__field3_", Node.class), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_pyObjectTypeCheck__field4_", Node.class)));
            private static final InlineSupport.StateField DECODE_SURROGATE_PASS_ERROR_HANDLER_NODE_DECODE_STATE_1_UPDATER = InlineSupport.StateField.create(DecodeData.lookup_(), "decode_state_1_");
            /**
             * decode_state_1_ is shared. The object getter owns bits 0 to 17 and the encoding
             * getter owns bits 18 to 30.
             */
            private static final UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetObjectNode INLINED_DECODE_GET_OBJECT_NODE_ = UnicodeDecodeErrorBuiltinsFactory.PyUnicodeDecodeErrorGetObjectNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetObjectNode.class, DECODE_SURROGATE_PASS_ERROR_HANDLER_NODE_DECODE_STATE_1_UPDATER.subUpdater(0, 18), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getObjectNode__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getObjectNode__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getObjectNode__field3_", Node.class), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getObjectNode__field4_", Node.class)));
            private static final InlineSupport.StateField DECODE_SURROGATE_PASS_ERROR_HANDLER_NODE_DECODE_STATE_2_UPDATER = InlineSupport.StateField.create(DecodeData.lookup_(), "decode_state_2_");
            /**
             * The start getter owns all 32 bits of decode_state_2_, so nothing else may be placed
             * in that field.
             */
            private static final UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetStartNode INLINED_DECODE_GET_START_NODE_ = UnicodeDecodeErrorBuiltinsFactory.PyUnicodeDecodeErrorGetStartNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetStartNode.class, DECODE_SURROGATE_PASS_ERROR_HANDLER_NODE_DECODE_STATE_2_UPDATER.subUpdater(0, 32), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStartNode__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStartNode__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStartNode__field3_", Node.class), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStartNode__field4_", Node.class), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStartNode__field5_", Node.class), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStartNode__field6_", Node.class), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStartNode__field7_", Node.class), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStartNode__field8_", Node.class), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStartNode__field9_", Node.class), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStartNode__field10_", Node.class)));
            private static final InlineSupport.StateField DECODE_SURROGATE_PASS_ERROR_HANDLER_NODE_DECODE_STATE_3_UPDATER = InlineSupport.StateField.create(DecodeData.lookup_(), "decode_state_3_");
            /**
             * The end getter owns all 32 bits of decode_state_3_, so nothing else may be placed in
             * that field.
             */
            private static final UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEndNode INLINED_DECODE_GET_END_NODE_ = UnicodeDecodeErrorBuiltinsFactory.PyUnicodeDecodeErrorGetEndNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEndNode.class, DECODE_SURROGATE_PASS_ERROR_HANDLER_NODE_DECODE_STATE_3_UPDATER.subUpdater(0, 32), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEndNode__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEndNode__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEndNode__field3_", Node.class), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEndNode__field4_", Node.class), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEndNode__field5_", Node.class), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEndNode__field6_", Node.class), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEndNode__field7_", Node.class), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEndNode__field8_", Node.class), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEndNode__field9_", Node.class), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEndNode__field10_", Node.class)));
            private static final UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEncodingNode INLINED_DECODE_GET_ENCODING_NODE_ = UnicodeDecodeErrorBuiltinsFactory.PyUnicodeDecodeErrorGetEncodingNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEncodingNode.class, DECODE_SURROGATE_PASS_ERROR_HANDLER_NODE_DECODE_STATE_1_UPDATER.subUpdater(18, 13), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEncodingNode__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEncodingNode__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEncodingNode__field3_", Node.class), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEncodingNode__field4_", Node.class)));
            private static final ErrorHandlers.GetStandardEncodingNode INLINED_DECODE_GET_STANDARD_ENCODING_NODE_ = GetStandardEncodingNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.GetStandardEncodingNode.class, DECODE_SURROGATE_PASS_ERROR_HANDLER_NODE_DECODE_STATE_0_UPDATER.subUpdater(23, 1), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStandardEncodingNode__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStandardEncodingNode__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStandardEncodingNode__field3_", Node.class), InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStandardEncodingNode__field4_", Node.class)));
            private static final InlineSupport.StateField DECODE_SURROGATE_PASS_ERROR_HANDLER_NODE_DECODE_STATE_4_UPDATER = InlineSupport.StateField.create(DecodeData.lookup_(), "decode_state_4_");
            /**
             * The decode raise node sits alone in decode_state_4_, at bit 0.
             */
            private static final PRaiseNode INLINED_DECODE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, DECODE_SURROGATE_PASS_ERROR_HANDLER_NODE_DECODE_STATE_4_UPDATER.subUpdater(0, 1)));
            private static final InlineSupport.StateField FALLBACK0_SURROGATE_PASS_ERROR_HANDLER_NODE_FALLBACK0_STATE_0_UPDATER = InlineSupport.StateField.create(Fallback0Data.lookup_(), "fallback0_state_0_");
            /**
             * The fallback type check has its own state field in Fallback0Data, separate from the
             * encode and decode data.
             */
            private static final PyObjectTypeCheck INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_ = PyObjectTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectTypeCheck.class, FALLBACK0_SURROGATE_PASS_ERROR_HANDLER_NODE_FALLBACK0_STATE_0_UPDATER.subUpdater(0, 23), InlineSupport.ReferenceField.create(Fallback0Data.lookup_(), "fallback0_pyObjectTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(Fallback0Data.lookup_(), "fallback0_pyObjectTypeCheck__field2_", Node.class), InlineSupport.ReferenceField.create(Fallback0Data.lookup_(), "fallback0_pyObjectTypeCheck__field3_", Node.class), InlineSupport.ReferenceField.create(Fallback0Data.lookup_(), "fallback0_pyObjectTypeCheck__field4_", Node.class)));

            /**
             * These handles access the cache fields through this class's lookup. The field names
             * given as strings must match the declarations below.
             */
            static final InlineSupport.ReferenceField<EncodeData> ENCODE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encode_cache", EncodeData.class);
            static final InlineSupport.ReferenceField<DecodeData> DECODE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decode_cache", DecodeData.class);
            static final InlineSupport.ReferenceField<Fallback0Data> FALLBACK0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback0_cache", Fallback0Data.class);

            /**
             * These fields are child nodes, so each data object is adopted into the tree. Their
             * fields can then serve as inlining targets for the inlined nodes.
             */
            @InlineSupport.UnsafeAccessedField @Node.Child private EncodeData encode_cache;
            @InlineSupport.UnsafeAccessedField @Node.Child private DecodeData decode_cache;
            @InlineSupport.UnsafeAccessedField @Node.Child private Fallback0Data fallback0_cache;

            /**
             * This field is compilation-final, so compiled code treats the active-specialization
             * bits as constants. Any change to them must go through deoptimization.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * The constructor is private, so instances come only from this factory.
             */
            private SurrogatePassErrorHandlerNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object error) {
                // The state is read once into a local, so every check below sees the same snapshot
                // of the bits.
                int state_0 = state_0_;
                // bit 0: encode, bit 1: decode, bit 2: fallback
                if (state_0 != 0) {
                    // Both encode and decode need a PBaseException, so the cast is checked once
                    // for either bit.
                    if ((state_0 & 0b11) != 0 && error instanceof PBaseException) {
                        PBaseException castError1 = (PBaseException) error;
                        if ((state_0 & 0b1) != 0) {
                            EncodeData s1_ = encode_cache;
                            // A null cache means this specialization's data is not available yet,
                            // so that path is skipped.
                            if (s1_ != null) {
                                {
                                    // The data object itself is the inlining target. The inlined
                                    // nodes keep their state in its fields, so passing any other
                                    // node would make them read the wrong fields.
                                    Node inliningTarget1__ = s1_;
                                    // The encode bit only says this specialization was taken
                                    // before. The guard is checked again because the current error
                                    // may be a different kind. If it fails, control falls through
                                    // to decode and then to the fallback.
                                    if (ErrorHandlers.ErrorHandlerBaseNode.isEncode(inliningTarget1__, castError1, INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_)) {
                                        // The language is looked up from the cache node, which is
                                        // adopted into this tree.
                                        PythonLanguage language1__ = PythonLanguage.get(s1_);
                                        return ErrorHandlers.SurrogatePassErrorHandlerNode.doEncode(castError1, inliningTarget1__, language1__, INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_, INLINED_ENCODE_GET_OBJECT_NODE_, INLINED_ENCODE_GET_START_NODE_, INLINED_ENCODE_GET_END_NODE_, INLINED_ENCODE_GET_ENCODING_NODE_, INLINED_ENCODE_GET_STANDARD_ENCODING_NODE_, s1_.codePointAtIndexNode_, INLINED_ENCODE_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            DecodeData s2_ = decode_cache;
                            if (s2_ != null) {
                                {
                                    Node inliningTarget2__ = s2_;
                                    // Same guard re-check as for encode. A PBaseException that is
                                    // neither encode nor decode falls through to the fallback.
                                    if (ErrorHandlers.ErrorHandlerBaseNode.isDecode(inliningTarget2__, castError1, INLINED_DECODE_PY_OBJECT_TYPE_CHECK_)) {
                                        PythonLanguage language2__ = PythonLanguage.get(s2_);
                                        return ErrorHandlers.SurrogatePassErrorHandlerNode.doDecode(frame, castError1, inliningTarget2__, language2__, s2_.indirectCallData_, INLINED_DECODE_PY_OBJECT_TYPE_CHECK_, INLINED_DECODE_GET_OBJECT_NODE_, INLINED_DECODE_GET_START_NODE_, INLINED_DECODE_GET_END_NODE_, INLINED_DECODE_GET_ENCODING_NODE_, INLINED_DECODE_GET_STANDARD_ENCODING_NODE_, s2_.acquireLib_, s2_.accessLib_, s2_.fromCodePointNode_, INLINED_DECODE_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                    // The fallback does not require a PBaseException, so it is tested outside the
                    // cast block.
                    if ((state_0 & 0b100) != 0) {
                        Fallback0Data s3_ = fallback0_cache;
                        if (s3_ != null) {
                            {
                                Node inliningTarget3__ = s3_;
                                // The fallback applies only when the error is neither an encode
                                // nor a decode error. This keeps it disjoint from the two
                                // specializations above.
                                if (!ErrorHandlers.ErrorHandlerBaseNode.isEncodeOrDecode(inliningTarget3__, error, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_)) {
                                    return ErrorHandlers.SurrogatePassErrorHandlerNode.doFallback(error, inliningTarget3__, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_);
                                }
                            }
                        }
                    }
                }
                // No active specialization matched. The compiled code assumed the current state,
                // so execution returns to the interpreter and invalidates that code before the
                // state can change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // This selects a specialization, possibly a new one, updates the state bits, and
                // computes the result for this call.
                return executeAndSpecialize(frame, error);
            }

        }

    }

}
