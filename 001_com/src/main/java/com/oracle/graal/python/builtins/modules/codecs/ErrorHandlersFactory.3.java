package com.oracle.graal.python.builtins.modules.codecs;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.exception.PBaseException;
import com.oracle.graal.python.builtins.objects.exception.UnicodeEncodeErrorBuiltins;
import com.oracle.graal.python.builtins.objects.exception.UnicodeEncodeErrorBuiltinsFactory;
import com.oracle.graal.python.lib.PyObjectTypeCheck;
import com.oracle.graal.python.lib.PyObjectTypeCheckNodeGen;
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

import java.lang.invoke.MethodHandles;
import java.util.Objects;

/**
 * Holds the node factory for ReplaceErrorHandlerNode and its specializing implementation.
 */
@GeneratedBy(ErrorHandlers.class)
public final class ErrorHandlersFactory {

    /**
     * Node factory for
     * {@link com.oracle.graal.python.builtins.modules.codecs.ErrorHandlers.ReplaceErrorHandlerNode}.
     */
    @GeneratedBy(ErrorHandlers.ReplaceErrorHandlerNode.class)
    static final class ReplaceErrorHandlerNodeFactory implements NodeFactory<ErrorHandlers.ReplaceErrorHandlerNode> {

        /**
         * Implementation for
         * {@link com.oracle.graal.python.builtins.modules.codecs.ErrorHandlers.ReplaceErrorHandlerNode}.
         */
        @GeneratedBy(ErrorHandlers.ReplaceErrorHandlerNode.class)
        static final class ReplaceErrorHandlerNodeGen extends ErrorHandlers.ReplaceErrorHandlerNode {

            /**
             * State word owned by EncodeOrTranslateExceptionData. The inlined nodes below take bit
             * ranges from it.
             */
            private static final InlineSupport.StateField ENCODE_OR_TRANSLATE_EXCEPTION_REPLACE_ERROR_HANDLER_NODE_ENCODE_OR_TRANSLATE_EXCEPTION_STATE_0_UPDATER = InlineSupport.StateField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_state_0_");
            /**
             * The type check keeps its state in bits 0 to 22 of
             * encodeOrTranslateException_state_0_ and its child nodes in the four reference
             * fields. The width must match what the inlined node needs.
             */
            private static final PyObjectTypeCheck INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_PY_OBJECT_TYPE_CHECK_ = PyObjectTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectTypeCheck.class, ENCODE_OR_TRANSLATE_EXCEPTION_REPLACE_ERROR_HANDLER_NODE_ENCODE_OR_TRANSLATE_EXCEPTION_STATE_0_UPDATER.subUpdater(0, 23), InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_pyObjectTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_pyObjectTypeCheck__field2_", Node.class), InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_pyObjectTypeCheck__field3_", Node.class), InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_pyObjectTypeCheck__field4_", Node.class)));
            private static final InlineSupport.StateField ENCODE_OR_TRANSLATE_EXCEPTION_REPLACE_ERROR_HANDLER_NODE_ENCODE_OR_TRANSLATE_EXCEPTION_STATE_1_UPDATER = InlineSupport.StateField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_state_1_");
            /**
             * The get-start and get-end nodes share encodeOrTranslateException_state_1_. Start
             * takes bits 0 to 13 and end takes bits 14 to 27. Widening either range without moving
             * the other would make their state bits overlap.
             */
            private static final UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetStartNode INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_GET_START_NODE_ = UnicodeEncodeErrorBuiltinsFactory.PyUnicodeEncodeOrTranslateErrorGetStartNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetStartNode.class, ENCODE_OR_TRANSLATE_EXCEPTION_REPLACE_ERROR_HANDLER_NODE_ENCODE_OR_TRANSLATE_EXCEPTION_STATE_1_UPDATER.subUpdater(0, 14), InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getStartNode__field1_", Node.class), InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getStartNode__field2_", Node.class), InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getStartNode__field3_", Node.class), InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getStartNode__field4_", Node.class), InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getStartNode__field5_", Node.class), InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getStartNode__field6_", Node.class)));
            private static final UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetEndNode INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_GET_END_NODE_ = UnicodeEncodeErrorBuiltinsFactory.PyUnicodeEncodeOrTranslateErrorGetEndNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetEndNode.class, ENCODE_OR_TRANSLATE_EXCEPTION_REPLACE_ERROR_HANDLER_NODE_ENCODE_OR_TRANSLATE_EXCEPTION_STATE_1_UPDATER.subUpdater(14, 14), InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getEndNode__field1_", Node.class), InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getEndNode__field2_", Node.class), InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getEndNode__field3_", Node.class), InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getEndNode__field4_", Node.class), InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getEndNode__field5_", Node.class), InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getEndNode__field6_", Node.class)));
            private static final InlineSupport.StateField FALLBACK0_REPLACE_ERROR_HANDLER_NODE_FALLBACK0_STATE_0_UPDATER = InlineSupport.StateField.create(Fallback0Data.lookup_(), "fallback0_state_0_");
            /**
             * Same layout as the encode-or-translate type check, but stored in Fallback0Data.
             */
            private static final PyObjectTypeCheck INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_ = PyObjectTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectTypeCheck.class, FALLBACK0_REPLACE_ERROR_HANDLER_NODE_FALLBACK0_STATE_0_UPDATER.subUpdater(0, 23), InlineSupport.ReferenceField.create(Fallback0Data.lookup_(), "fallback0_pyObjectTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(Fallback0Data.lookup_(), "fallback0_pyObjectTypeCheck__field2_", Node.class), InlineSupport.ReferenceField.create(Fallback0Data.lookup_(), "fallback0_pyObjectTypeCheck__field3_", Node.class), InlineSupport.ReferenceField.create(Fallback0Data.lookup_(), "fallback0_pyObjectTypeCheck__field4_", Node.class)));

            /**
             * Updaters for the three cache fields, used for volatile reads and compare-and-set
             * during specialization.
             */
            static final InlineSupport.ReferenceField<DecodeExceptionData> DECODE_EXCEPTION_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeException_cache", DecodeExceptionData.class);
            static final InlineSupport.ReferenceField<EncodeOrTranslateExceptionData> ENCODE_OR_TRANSLATE_EXCEPTION_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encodeOrTranslateException_cache", EncodeOrTranslateExceptionData.class);
            static final InlineSupport.ReferenceField<Fallback0Data> FALLBACK0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback0_cache", Fallback0Data.class);

            /**
             * Bit 0b1 marks doDecodeException, 0b10 doEncodeOrTranslateException and 0b100
             * doFallback. Zero means nothing has been specialized yet.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Null until the first value that passes the decode guard is seen. After that it is
             * never replaced.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private DecodeExceptionData decodeException_cache;
            @Node.Child @InlineSupport.UnsafeAccessedField private EncodeOrTranslateExceptionData encodeOrTranslateException_cache;
            @Node.Child @InlineSupport.UnsafeAccessedField private Fallback0Data fallback0_cache;

            /**
             * Private constructor; instances are created only through the enclosing factory.
             */
            private ReplaceErrorHandlerNodeGen() {
            }

            /**
             * Fast path: each active specialization's guard is checked again on every call, and a
             * miss falls into specialization.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object exceptionValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    // Both exception specializations need a PBaseException, so the instanceof test
                    // runs once for both.
                    if (((state_0 & 0b11)) != 0 /* is-active doDecodeException || doEncodeOrTranslateException */) {
                        if (exceptionValue instanceof PBaseException) {
                            PBaseException exceptionValue_ = (PBaseException) exceptionValue;
                            if ((state_0 & 0b1) != 0 /* is-active doDecodeException */) {
                                DecodeExceptionData s0_ = decodeException_cache;
                                // A set bit with a null cache falls through to
                                // executeAndSpecialize rather than failing.
                                if (s0_ != null) {
                                    {
                                        // The data node is passed as the context to the inlined
                                        // nodes, so their state lands in its fields and not in
                                        // this node.
                                        Node context__decodeException_ = (s0_);
                                        if (ErrorHandlers.ErrorHandlerBaseNode.isDecode(context__decodeException_, exceptionValue_, INLINED_DECODE_EXCEPTION_PY_OBJECT_TYPE_CHECK_)) {
                                            PythonLanguage language__decodeException_ = PythonLanguage.get(s0_);
                                            return ErrorHandlers.ReplaceErrorHandlerNode.doDecodeException(exceptionValue_, context__decodeException_, language__decodeException_, INLINED_DECODE_EXCEPTION_PY_OBJECT_TYPE_CHECK_, INLINED_DECODE_EXCEPTION_GET_END_NODE_);
                                        }
                                    }
                                }
                            }
                            // Encode or translate is tried only after decode's guard has rejected
                            // the value.
                            if ((state_0 & 0b10) != 0 /* is-active doEncodeOrTranslateException */) {
                                EncodeOrTranslateExceptionData s1_ = encodeOrTranslateException_cache;
                                if (s1_ != null) {
                                    {
                                        Node context__encodeOrTranslateException_ = (s1_);
                                        if (ErrorHandlers.ErrorHandlerBaseNode.isEncodeOrTranslate(context__encodeOrTranslateException_, exceptionValue_, INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_PY_OBJECT_TYPE_CHECK_)) {
                                            PythonLanguage language__encodeOrTranslateException_ = PythonLanguage.get(s1_);
                                            return ErrorHandlers.ReplaceErrorHandlerNode.doEncodeOrTranslateException(exceptionValue_, context__encodeOrTranslateException_, language__encodeOrTranslateException_, INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_PY_OBJECT_TYPE_CHECK_, INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_GET_START_NODE_, INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_GET_END_NODE_, s1_.repeatNode_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Fallback also covers values that are not PBaseException at all. It is
                    // accepted only when isNeither holds.
                    if ((state_0 & 0b100) != 0 /* is-active doFallback */) {
                        Fallback0Data s2_ = fallback0_cache;
                        if (s2_ != null) {
                            {
                                Node fallback_arg0_ = (s2_);
                                if (ErrorHandlers.ErrorHandlerBaseNode.isNeither(fallback_arg0_, exceptionValue, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_)) {
                                    return ErrorHandlers.ReplaceErrorHandlerNode.doFallback(exceptionValue, fallback_arg0_, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_);
                                }
                            }
                        }
                    }
                }
                // state_0_ is compilation-final, so compiled code treats its bits as constants.
                // Compiled code must be invalidated before new bits are added, or it would keep
                // the stale dispatch.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(exceptionValue);
            }

            /**
             * Specializations are tried in the same order as the fast path: decode, then encode or
             * translate, then fallback. The first one whose guard accepts the value is installed
             * and executed.
             */
            private Object executeAndSpecialize(Object exceptionValue) {
                int state_0 = state_0_;
                if (exceptionValue instanceof PBaseException) {
                    PBaseException exceptionValue_ = (PBaseException) exceptionValue;
                    int decodeException_minCount_ = 0;
                    PythonLanguage language__decodeException_ = null;
                    Node context__decodeException_ = null;
                    DecodeExceptionData s0_;
                    while (true) {
                        // A volatile read, so a node published by another thread's CAS is seen
                        // fully initialized.
                        s0_ = (DecodeExceptionData) DECODE_EXCEPTION_CACHE_UPDATER.getVolatile(this);
                        DecodeExceptionData s0_original_ = s0_;
                        if (s0_ != null) {
                            context__decodeException_ = (s0_);
                            if (ErrorHandlers.ErrorHandlerBaseNode.isDecode(context__decodeException_, exceptionValue_, INLINED_DECODE_EXCEPTION_PY_OBJECT_TYPE_CHECK_)) {
                                language__decodeException_ = PythonLanguage.get(s0_);
                            } else {
                                decodeException_minCount_++;
                                s0_ = null;
                            }
                        }
                        // Each specialization keeps at most one data node. When the stored node's
                        // guard rejects this value, minCount becomes 1, so no second instance is
                        // built and control moves on to the next specialization. Raising the limit
                        // would allow several cached instances to pile up.
                        if (s0_ == null && decodeException_minCount_ < 1) {
                            // insert adopts the node before it is used as guard context and for
                            // the language lookup. A guard that fails leaves it unpublished, so
                            // the field is not changed.
                            s0_ = insert(new DecodeExceptionData());
                            context__decodeException_ = (s0_);
                            if (ErrorHandlers.ErrorHandlerBaseNode.isDecode(context__decodeException_, exceptionValue_, INLINED_DECODE_EXCEPTION_PY_OBJECT_TYPE_CHECK_)) {
                                language__decodeException_ = PythonLanguage.get(s0_);
                                // The new node is published only if the field still holds the
                                // value read at the top of the loop. A concurrent specializer that
                                // published first makes the CAS fail, and the loop retries against
                                // its node.
                                if (DECODE_EXCEPTION_CACHE_UPDATER.compareAndSet(this, s0_original_, s0_)) {
                                    state_0 = state_0_ = state_0 | 0b1 /* add-active doDecodeException */;
                                } else {
                                    // Retrying rereads the field, so the node another thread
                                    // installed is reused rather than overwritten.
                                    continue;
                                }
                            } else {
                                s0_ = null;
                            }
                        }
                        break;
                    }
                    // A non-null s0_ here means the decode guard held, either on the stored node
                    // or on the one just published.
                    if (s0_ != null) {
                        return ErrorHandlers.ReplaceErrorHandlerNode.doDecodeException(exceptionValue_, context__decodeException_, language__decodeException_, INLINED_DECODE_EXCEPTION_PY_OBJECT_TYPE_CHECK_, INLINED_DECODE_EXCEPTION_GET_END_NODE_);
                    }
                    int encodeOrTranslateException_minCount_ = 0;
                    PythonLanguage language__encodeOrTranslateException_ = null;
                    Node context__encodeOrTranslateException_ = null;
                    EncodeOrTranslateExceptionData s1_;
                    while (true) {
                        s1_ = (EncodeOrTranslateExceptionData) ENCODE_OR_TRANSLATE_EXCEPTION_CACHE_UPDATER.getVolatile(this);
                        EncodeOrTranslateExceptionData s1_original_ = s1_;
                        if (s1_ != null) {
                            context__encodeOrTranslateException_ = (s1_);
                            if (ErrorHandlers.ErrorHandlerBaseNode.isEncodeOrTranslate(context__encodeOrTranslateException_, exceptionValue_, INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_PY_OBJECT_TYPE_CHECK_)) {
                                language__encodeOrTranslateException_ = PythonLanguage.get(s1_);
                            } else {
                                encodeOrTranslateException_minCount_++;
                                s1_ = null;
                            }
                        }
                        if (s1_ == null && encodeOrTranslateException_minCount_ < 1) {
                            s1_ = insert(new EncodeOrTranslateExceptionData());
                            context__encodeOrTranslateException_ = (s1_);
                            if (ErrorHandlers.ErrorHandlerBaseNode.isEncodeOrTranslate(context__encodeOrTranslateException_, exceptionValue_, INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_PY_OBJECT_TYPE_CHECK_)) {
                                language__encodeOrTranslateException_ = PythonLanguage.get(s1_);
                                // The repeat node is adopted under the data node and stored before
                                // the CAS, so any thread that sees the published node also sees
                                // its repeat node.
                                TruffleString.RepeatNode repeatNode__ = s1_.insert((TruffleString.RepeatNode.create()));
                                // A null from the cache initializer is rejected here, because a
                                // null repeatNode_ would be indistinguishable from an
                                // uninitialized cache.
                                Objects.requireNonNull(repeatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.repeatNode_ = repeatNode__;
                                if (ENCODE_OR_TRANSLATE_EXCEPTION_CACHE_UPDATER.compareAndSet(this, s1_original_, s1_)) {
                                    state_0 = state_0_ = state_0 | 0b10 /* add-active doEncodeOrTranslateException */;
                                } else {
                                    continue;
                                }
                            } else {
                                s1_ = null;
                            }
                        }
                        break;
                    }
                    if (s1_ != null) {
                        return ErrorHandlers.ReplaceErrorHandlerNode.doEncodeOrTranslateException(exceptionValue_, context__encodeOrTranslateException_, language__encodeOrTranslateException_, INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_PY_OBJECT_TYPE_CHECK_, INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_GET_START_NODE_, INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_GET_END_NODE_, s1_.repeatNode_);
                    }
                }
                int fallback0_minCount_ = 0;
                Node fallback_arg0_ = null;
                Fallback0Data s2_;
                while (true) {
                    s2_ = (Fallback0Data) FALLBACK0_CACHE_UPDATER.getVolatile(this);
                    Fallback0Data s2_original_ = s2_;
                    if (s2_ != null) {
                        fallback_arg0_ = (s2_);
                        // A stored fallback node whose guard fails counts toward the limit, so
                        // none is created and the exception below is thrown.
                        if (!ErrorHandlers.ErrorHandlerBaseNode.isNeither(fallback_arg0_, exceptionValue, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_)) {
                            fallback0_minCount_++;
                            s2_ = null;
                        }
                    }
                    if (s2_ == null && fallback0_minCount_ < 1) {
                        s2_ = insert(new Fallback0Data());
                        fallback_arg0_ = (s2_);
                        if (ErrorHandlers.ErrorHandlerBaseNode.isNeither(fallback_arg0_, exceptionValue, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_)) {
                            if (FALLBACK0_CACHE_UPDATER.compareAndSet(this, s2_original_, s2_)) {
                                state_0 = state_0_ = state_0 | 0b100 /* add-active doFallback */;
                            } else {
                                continue;
                            }
                        } else {
                            s2_ = null;
                        }
                    }
                    break;
                }
                if (s2_ != null) {
                    return ErrorHandlers.ReplaceErrorHandlerNode.doFallback(exceptionValue, fallback_arg0_, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_);
                }
                // Reached only when no specialization's guard accepted the value.
                throw new UnsupportedSpecializationException(this, null, exceptionValue);
            }

            @GeneratedBy(ErrorHandlers.ReplaceErrorHandlerNode.class)
            @DenyReplace
            private static final class DecodeExceptionData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Two words of inlined state, split among the inlined nodes by the sub-updater
                 * ranges.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeException_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeException_state_1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_pyObjectTypeCheck__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_pyObjectTypeCheck__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_pyObjectTypeCheck__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_pyObjectTypeCheck__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getEndNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getEndNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getEndNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getEndNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getEndNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getEndNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getEndNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getEndNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getEndNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getEndNode__field10_;

                DecodeExceptionData() {
                }

                /**
                 * Gives the InlineSupport field descriptors access to this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }
    }

}
