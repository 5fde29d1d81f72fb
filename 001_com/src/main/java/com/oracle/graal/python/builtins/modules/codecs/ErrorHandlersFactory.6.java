package com.oracle.graal.python.builtins.modules.codecs;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.exception.PBaseException;
import com.oracle.graal.python.builtins.objects.exception.UnicodeEncodeErrorBuiltins;
import com.oracle.graal.python.builtins.objects.exception.UnicodeEncodeErrorBuiltinsFactory;
import com.oracle.graal.python.lib.PyObjectTypeCheck;
import com.oracle.graal.python.lib.PyObjectTypeCheckNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;

/**
 * Holds the node factory for the backslash-replace error handler.
 */
@GeneratedBy(ErrorHandlers.class)
public final class ErrorHandlersFactory {

    @GeneratedBy(ErrorHandlers.BackslashReplaceErrorHandlerNode.class)
    static final class BackslashReplaceErrorHandlerNodeFactory implements NodeFactory<ErrorHandlers.BackslashReplaceErrorHandlerNode> {

        @GeneratedBy(ErrorHandlers.BackslashReplaceErrorHandlerNode.class)
        static final class BackslashReplaceErrorHandlerNodeGen extends ErrorHandlers.BackslashReplaceErrorHandlerNode {

            private static final InlineSupport.StateField FALLBACK0_BACKSLASH_REPLACE_ERROR_HANDLER_NODE_FALLBACK0_STATE_0_UPDATER = InlineSupport.StateField.create(Fallback0Data.lookup_(),
                            "fallback0_state_0_");
            /**
             * Created with this class's own lookup because the cache fields are private here. The
             * updater lets inlined code reach fallback0_cache through the inlining target.
             */
            static final InlineSupport.ReferenceField<Fallback0Data> FALLBACK0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback0_cache", Fallback0Data.class);
            /**
             * The inlined type check keeps its specialization state in bits 0 to 22 of
             * fallback0_state_0_, and its child nodes in the four reference fields. The bit range
             * and the field names must match what PyObjectTypeCheck expects.
             */
            private static final PyObjectTypeCheck INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_ = PyObjectTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectTypeCheck.class,
                            FALLBACK0_BACKSLASH_REPLACE_ERROR_HANDLER_NODE_FALLBACK0_STATE_0_UPDATER.subUpdater(0, 23),
                            InlineSupport.ReferenceField.create(Fallback0Data.lookup_(), "fallback0_pyObjectTypeCheck__field1_", Node.class),
                            InlineSupport.ReferenceField.create(Fallback0Data.lookup_(), "fallback0_pyObjectTypeCheck__field2_", Node.class),
                            InlineSupport.ReferenceField.create(Fallback0Data.lookup_(), "fallback0_pyObjectTypeCheck__field3_", Node.class),
                            InlineSupport.ReferenceField.create(Fallback0Data.lookup_(), "fallback0_pyObjectTypeCheck__field4_", Node.class)));
            /**
             * Separate state field for the encode/translate path's inlined get-object and
             * get-start nodes.
             */
            private static final InlineSupport.StateField ENCODE_OR_TRANSLATE_EXCEPTION_BACKSLASH_REPLACE_ERROR_HANDLER_NODE_ENCODE_OR_TRANSLATE_EXCEPTION_STATE_1_UPDATER = InlineSupport.StateField.create(
                            EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_state_1_");
            static final InlineSupport.ReferenceField<EncodeOrTranslateExceptionData> ENCODE_OR_TRANSLATE_EXCEPTION_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "encodeOrTranslateException_cache", EncodeOrTranslateExceptionData.class);
            private static final PyObjectTypeCheck INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_PY_OBJECT_TYPE_CHECK_ = PyObjectTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectTypeCheck.class,
                            BackslashReplaceErrorHandlerNodeGen.ENCODE_OR_TRANSLATE_EXCEPTION_BACKSLASH_REPLACE_ERROR_HANDLER_NODE_ENCODE_OR_TRANSLATE_EXCEPTION_STATE_0_UPDATER.subUpdater(0, 23),
                            InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_pyObjectTypeCheck__field1_", Node.class),
                            InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_pyObjectTypeCheck__field2_", Node.class),
                            InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_pyObjectTypeCheck__field3_", Node.class),
                            InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_pyObjectTypeCheck__field4_", Node.class)));
            /**
             * The state_1_ int is split between two inlined nodes. The get-object node owns bits 0
             * to 12, and the get-start node owns the next 14 bits from 13, so bits 13 to 26. That
             * leaves 27 of 32 bits used and only 5 free.
             */
            private static final UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetObjectNode INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_GET_OBJECT_NODE_ = UnicodeEncodeErrorBuiltinsFactory.PyUnicodeEncodeOrTranslateErrorGetObjectNodeGen.inline(
                            InlineSupport.InlineTarget.create(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetObjectNode.class,
                                            ENCODE_OR_TRANSLATE_EXCEPTION_BACKSLASH_REPLACE_ERROR_HANDLER_NODE_ENCODE_OR_TRANSLATE_EXCEPTION_STATE_1_UPDATER.subUpdater(0, 13),
                                            InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getObjectNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getObjectNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getObjectNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getObjectNode__field4_", Node.class)));
            private static final UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetStartNode INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_GET_START_NODE_ = UnicodeEncodeErrorBuiltinsFactory.PyUnicodeEncodeOrTranslateErrorGetStartNodeGen.inline(
                            InlineSupport.InlineTarget.create(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetStartNode.class,
                                            ENCODE_OR_TRANSLATE_EXCEPTION_BACKSLASH_REPLACE_ERROR_HANDLER_NODE_ENCODE_OR_TRANSLATE_EXCEPTION_STATE_1_UPDATER.subUpdater(13, 14),
                                            InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getStartNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getStartNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getStartNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getStartNode__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getStartNode__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getStartNode__field6_", Node.class)));
            private static final InlineSupport.StateField ENCODE_OR_TRANSLATE_EXCEPTION_BACKSLASH_REPLACE_ERROR_HANDLER_NODE_ENCODE_OR_TRANSLATE_EXCEPTION_STATE_2_UPDATER = InlineSupport.StateField.create(
                            EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_state_2_");
            /**
             * The get-end node needs 14 state bits, which do not fit in the 5 left in state_1_. It
             * therefore gets bits 0 to 13 of its own field, encodeOrTranslateException_state_2_.
             */
            private static final UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetEndNode INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_GET_END_NODE_ = UnicodeEncodeErrorBuiltinsFactory.PyUnicodeEncodeOrTranslateErrorGetEndNodeGen.inline(
                            InlineSupport.InlineTarget.create(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetEndNode.class,
                                            ENCODE_OR_TRANSLATE_EXCEPTION_BACKSLASH_REPLACE_ERROR_HANDLER_NODE_ENCODE_OR_TRANSLATE_EXCEPTION_STATE_2_UPDATER.subUpdater(0, 14),
                                            InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getEndNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getEndNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getEndNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getEndNode__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getEndNode__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getEndNode__field6_", Node.class)));
            static final InlineSupport.ReferenceField<DecodeExceptionData> DECODE_EXCEPTION_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "decodeException_cache", DecodeExceptionData.class);
            /**
             * Compiled code folds these bits as constants, so every change must go through the
             * invalidation below.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Each per-specialization data object is a child node that stays null until its
             * specialization is first activated.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private DecodeExceptionData decodeException_cache;
            @Node.Child @InlineSupport.UnsafeAccessedField private EncodeOrTranslateExceptionData encodeOrTranslateException_cache;
            @Node.Child @InlineSupport.UnsafeAccessedField private Fallback0Data fallback0_cache;

            /**
             * Shared by the decode and encode/translate paths, and null until one of them is
             * activated.
             */
            @Node.Child private TruffleString.FromByteArrayNode fromByteArrayNode;
            @Node.Child private TruffleString.SwitchEncodingNode switchEncodingNode;

            /**
             * Private constructor, so instances come only from within the factory.
             */
            private BackslashReplaceErrorHandlerNodeGen() {
            }

            // Fast path over the already active specializations; anything else respecializes.
            @Override
            public Object execute(VirtualFrame frameValue, Object argValue) {
                int state_0 = state_0_;
                // A zero state means nothing has been activated yet, so the very first call always
                // goes to executeAndSpecialize.
                if (state_0 != 0 /* is-active decodeException || encodeOrTranslateException || fallback0 */) {
                    // The two exception specializations share one instanceof test and cast. Other
                    // argument types can reach only the fallback.
                    if ((state_0 & 0b11) != 0 /* is-active decodeException || encodeOrTranslateException */ && argValue instanceof PBaseException) {
                        PBaseException argValue_cast = (PBaseException) argValue;
                        if ((state_0 & 0b1) != 0 /* is-active decodeException */) {
                            // Each field is read once into a local and null-checked. The guard and
                            // the call then see the same object even if another thread
                            // respecializes in between.
                            DecodeExceptionData s0_ = this.decodeException_cache;
                            if (s0_ != null) {
                                // fromByteArrayNode and switchEncodingNode sit on the node itself
                                // rather than in the per-specialization data. Both exception paths
                                // read the same instances, so each path must check them for null
                                // separately.
                                TruffleString.FromByteArrayNode fromByteArrayNode_ = fromByteArrayNode;
                                if (fromByteArrayNode_ != null) {
                                    TruffleString.SwitchEncodingNode switchEncodingNode_ = switchEncodingNode;
                                    if (switchEncodingNode_ != null) {
                                        // The data object is the inlining target. The inlined
                                        // nodes keep their state in its fields, so the same object
                                        // must be passed with them.
                                        Node inliningTarget = s0_;
                                        // The active bit only says this path was taken before, not
                                        // that this exception is a decode error. If the check
                                        // fails, control moves on to the encode/translate and
                                        // fallback checks.
                                        if (ErrorHandlers.ErrorHandlerBaseNode.isDecode(inliningTarget, argValue_cast, INLINED_DECODE_EXCEPTION_PY_OBJECT_TYPE_CHECK_)) {
                                            PythonLanguage language = PythonLanguage.get(s0_);
                                            return ErrorHandlers.BackslashReplaceErrorHandlerNode.doDecodeException(frameValue, argValue_cast, inliningTarget, language, s0_.indirectCallData_, INLINED_DECODE_EXCEPTION_PY_OBJECT_TYPE_CHECK_,
                                                            INLINED_DECODE_EXCEPTION_GET_OBJECT_NODE_, INLINED_DECODE_EXCEPTION_GET_START_NODE_, INLINED_DECODE_EXCEPTION_GET_END_NODE_, s0_.acquireLib_,
                                                            s0_.accessLib_, fromByteArrayNode_, switchEncodingNode_);
                                        }
                                    }
                                }
                            }
                        }
                        // This path is tried only after the decode path has not returned.
                        if ((state_0 & 0b10) != 0 /* is-active encodeOrTranslateException */) {
                            EncodeOrTranslateExceptionData s1_ = this.encodeOrTranslateException_cache;
                            if (s1_ != null) {
                                TruffleString.FromByteArrayNode fromByteArrayNode_1 = fromByteArrayNode;
                                if (fromByteArrayNode_1 != null) {
                                    TruffleString.SwitchEncodingNode switchEncodingNode_1 = switchEncodingNode;
                                    if (switchEncodingNode_1 != null) {
                                        Node inliningTarget = s1_;
                                        if (ErrorHandlers.ErrorHandlerBaseNode.isEncodeOrTranslate(inliningTarget, argValue_cast, INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_PY_OBJECT_TYPE_CHECK_)) {
                                            PythonLanguage language = PythonLanguage.get(s1_);
                                            return ErrorHandlers.BackslashReplaceErrorHandlerNode.doEncodeOrTranslateException(argValue_cast, inliningTarget, language, INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_PY_OBJECT_TYPE_CHECK_,
                                                            INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_GET_OBJECT_NODE_, INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_GET_START_NODE_,
                                                            INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_GET_END_NODE_, s1_.codePointAtIndexNode_, fromByteArrayNode_1, switchEncodingNode_1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The fallback accepts any argument type, not only PBaseException. isNeither
                    // keeps it from taking a value that one of the two exception paths accepts.
                    if ((state_0 & 0b100) != 0 /* is-active fallback0 */) {
                        Fallback0Data s2_ = this.fallback0_cache;
                        if (s2_ != null) {
                            Node inliningTarget = s2_;
                            if (ErrorHandlers.ErrorHandlerBaseNode.isNeither(inliningTarget, argValue, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_)) {
                                return ErrorHandlers.BackslashReplaceErrorHandlerNode.doFallback(argValue, inliningTarget, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_);
                            }
                        }
                    }
                }
                // Any argument no active specialization accepts lands here. Compiled code treated
                // state_0_ as constant, so it is invalidated before executeAndSpecialize may set
                // new bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, argValue);
            }
        }
    }
}
