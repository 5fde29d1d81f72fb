package com.oracle.graal.python.builtins.modules.codecs;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.exception.PBaseException;
import com.oracle.graal.python.builtins.objects.exception.UnicodeDecodeErrorBuiltins;
import com.oracle.graal.python.builtins.objects.exception.UnicodeDecodeErrorBuiltinsFactory;
import com.oracle.graal.python.lib.PyObjectTypeCheck;
import com.oracle.graal.python.lib.PyObjectTypeCheckNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.util.List;
import java.util.Objects;

@GeneratedBy(ErrorHandlers.class)
public final class ErrorHandlersFactory {

    @GeneratedBy(ErrorHandlers.XmlCharRefReplaceErrorHandlerNode.class)
    static final class XmlCharRefReplaceErrorHandlerNodeFactory implements NodeFactory<ErrorHandlers.XmlCharRefReplaceErrorHandlerNode> {

        @GeneratedBy(ErrorHandlers.XmlCharRefReplaceErrorHandlerNode.class)
        static final class XmlCharRefReplaceErrorHandlerNodeGen extends ErrorHandlers.XmlCharRefReplaceErrorHandlerNode {

            /**
             * These updaters give volatile reads and compareAndSet on the cache fields, looked up
             * by name. Renaming a cache field breaks the lookup when the class is initialized.
             */
            static final InlineSupport.ReferenceField<XmlCharRefReplaceErrorHandlerNodeFactory.XmlCharRefReplaceErrorHandlerNodeGen.EncodeData> ENCODE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encode_cache", XmlCharRefReplaceErrorHandlerNodeFactory.XmlCharRefReplaceErrorHandlerNodeGen.EncodeData.class);
            static final InlineSupport.ReferenceField<XmlCharRefReplaceErrorHandlerNodeFactory.XmlCharRefReplaceErrorHandlerNodeGen.Fallback0Data> FALLBACK0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback0_cache", XmlCharRefReplaceErrorHandlerNodeFactory.XmlCharRefReplaceErrorHandlerNodeGen.Fallback0Data.class);
            /**
             * Bit 0b1 means the encode path is installed and bit 0b10 means the fallback path is
             * installed. Compiled code may treat this field as a constant, so set bits only after
             * the matching cache has been published.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Runs on a cache miss. It tries the encode path first for a PBaseException, then the
             * fallback path. If neither accepts exc, it throws UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object exc) {
                int state = state_0_;
                PythonLanguage language = null;
                Node encodeInlinedNode = null;
                if (exc instanceof PBaseException) {
                    PBaseException pBaseException = (PBaseException) exc;
                    while (true) {
                        int count1_ = 0;
                        // The value read here is kept in s0_original so the compareAndSet below
                        // can detect whether another thread replaced the cache in the meantime.
                        XmlCharRefReplaceErrorHandlerNodeGen.EncodeData s0_ = ENCODE_CACHE_UPDATER.getVolatile(this);
                        XmlCharRefReplaceErrorHandlerNodeGen.EncodeData s0_original = s0_;
                        if (s0_ != null) {
                            encodeInlinedNode = s0_;
                            // A cached EncodeData is reused only while isEncode still holds for
                            // this exception. Otherwise the miss is counted and the data is not
                            // reused for this call.
                            if (ErrorHandlers.ErrorHandlerBaseNode.isEncode(encodeInlinedNode, pBaseException, INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_)) {
                                language = PythonLanguage.get(s0_);
                            } else {
                                count1_++;
                                s0_ = null;
                            }
                        }
                        if (s0_ == null) {
                            // The limit is 1, so at most one EncodeData exists. After a miss on
                            // the existing one, no new data is built and control falls through to
                            // the fallback path.
                            if (count1_ < (1)) {
                                // The data node is adopted before the guard runs, because isEncode
                                // uses the inlined type check whose state lives inside that node.
                                s0_ = insert(new XmlCharRefReplaceErrorHandlerNodeFactory.XmlCharRefReplaceErrorHandlerNodeGen.EncodeData());
                                encodeInlinedNode = s0_;
                                if (ErrorHandlers.ErrorHandlerBaseNode.isEncode(encodeInlinedNode, pBaseException, INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_)) {
                                    language = PythonLanguage.get(s0_);
                                    TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = s0_.insert((TruffleString.CodePointAtIndexNode.create()));
                                    // Cache initializers must never yield null. A null here fails
                                    // fast with this message instead of leaving a child field
                                    // unset.
                                    Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.codePointAtIndexNode_ = codePointAtIndexNode__;
                                    TruffleString.FromByteArrayNode fromByteArrayNode__ = s0_.insert((TruffleString.FromByteArrayNode.create()));
                                    Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.fromByteArrayNode_ = fromByteArrayNode__;
                                    TruffleString.SwitchEncodingNode switchEncodingNode__ = s0_.insert((TruffleString.SwitchEncodingNode.create()));
                                    Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.switchEncodingNode_ = switchEncodingNode__;
                                    // If another thread changed the cache since the read above,
                                    // the freshly built data is discarded and the whole attempt
                                    // restarts from the volatile read.
                                    if (!ENCODE_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    // The state bit is written only after the compareAndSet
                                    // succeeds, so it never claims a cache that was not published.
                                    state |= 0b1 /* add encode */;
                                    state_0_ = state;
                                } else {
                                    // The guard failed on fresh data. That data is dropped without
                                    // being published, and the fallback path is tried next.
                                    s0_ = null;
                                }
                            }
                        }
                        if (s0_ != null) {
                            return ErrorHandlers.XmlCharRefReplaceErrorHandlerNode.doEncode(pBaseException, encodeInlinedNode, language, INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_, INLINED_ENCODE_GET_OBJECT_NODE_, INLINED_ENCODE_GET_START_NODE_, INLINED_ENCODE_GET_END_NODE_, s0_.codePointAtIndexNode_, s0_.fromByteArrayNode_, s0_.switchEncodingNode_);
                        }
                        // Leaving the loop here sends a PBaseException that the encode path
                        // rejected on to the fallback path.
                        break;
                    }
                }
                // The fallback guard is the negation of isEncode. It also covers any exc that is
                // not a PBaseException.
                Node fallback0InlinedNode = null;
                while (true) {
                    int count3_ = 0;
                    XmlCharRefReplaceErrorHandlerNodeGen.Fallback0Data fallback0_cache = FALLBACK0_CACHE_UPDATER.getVolatile(this);
                    XmlCharRefReplaceErrorHandlerNodeGen.Fallback0Data fallback0_cache_original = fallback0_cache;
                    if (fallback0_cache != null) {
                        fallback0InlinedNode = fallback0_cache;
                        // If the existing fallback data now sees an encode exception, it is not
                        // used. Because the limit is 1, no replacement is built and the method
                        // ends in the exception below.
                        if (ErrorHandlers.ErrorHandlerBaseNode.isEncode(fallback0InlinedNode, exc, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_)) {
                            count3_++;
                            fallback0_cache = null;
                        }
                    }
                    if (fallback0_cache == null) {
                        if (count3_ < (1)) {
                            fallback0_cache = insert(new XmlCharRefReplaceErrorHandlerNodeFactory.XmlCharRefReplaceErrorHandlerNodeGen.Fallback0Data());
                            fallback0InlinedNode = fallback0_cache;
                            // Fresh fallback data whose guard sees an encode exception is
                            // discarded instead of being published.
                            if (ErrorHandlers.ErrorHandlerBaseNode.isEncode(fallback0InlinedNode, exc, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_)) {
                                fallback0_cache = null;
                            } else {
                                // A lost race restarts the loop so the data installed by the other
                                // thread is read and checked.
                                if (!FALLBACK0_CACHE_UPDATER.compareAndSet(this, fallback0_cache_original, fallback0_cache)) {
                                    continue;
                                }
                                state |= 0b10 /* add fallback0 */;
                                state_0_ = state;
                            }
                        }
                    }
                    if (fallback0_cache != null) {
                        return ErrorHandlers.XmlCharRefReplaceErrorHandlerNode.doFallback(exc, fallback0InlinedNode, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_);
                    }
                    break;
                }
                // This is reached only when exc was rejected by both the encode guard and the
                // fallback guard.
                throw new UnsupportedSpecializationException(this, null, exc);
            }

            /**
             * Holds the encode path's cached nodes together with the state and child fields of its
             * inlined nodes. The inlined nodes reach these fields by name through InlineSupport,
             * so renaming a field breaks them. DenyReplace keeps this node from being swapped out
             * by node replacement.
             */
            @DenyReplace
            @GeneratedBy(ErrorHandlers.XmlCharRefReplaceErrorHandlerNode.class)
            private static final class EncodeData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Each state word is shared, bit by bit, among the inlined nodes that are given
                 * this field.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int encode_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int encode_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int encode_state_2_;
                @Child @InlineSupport.UnsafeAccessedField private Node encode_pyObjectTypeCheck__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node encode_pyObjectTypeCheck__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node encode_pyObjectTypeCheck__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node encode_pyObjectTypeCheck__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node encode_getObjectNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node encode_getObjectNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node encode_getObjectNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node encode_getObjectNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node encode_getStartNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node encode_getStartNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node encode_getStartNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node encode_getStartNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node encode_getStartNode__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node encode_getStartNode__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node encode_getEndNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node encode_getEndNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node encode_getEndNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node encode_getEndNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node encode_getEndNode__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node encode_getEndNode__field6_;
                /**
                 * These three are set once, right after this node is created, and are non-null
                 * whenever the encode path is taken.
                 */
                @Child TruffleString.CodePointAtIndexNode codePointAtIndexNode_;
                @Child TruffleString.FromByteArrayNode fromByteArrayNode_;
                @Child TruffleString.SwitchEncodingNode switchEncodingNode_;

                EncodeData() {
                }

                /**
                 * Gives the static field descriptors access to this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Holds only the inlined type check state that the fallback guard needs.
             */
            @DenyReplace
            @GeneratedBy(ErrorHandlers.XmlCharRefReplaceErrorHandlerNode.class)
            private static final class Fallback0Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback0_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node fallback0_pyObjectTypeCheck__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node fallback0_pyObjectTypeCheck__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node fallback0_pyObjectTypeCheck__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node fallback0_pyObjectTypeCheck__field4_;

                Fallback0Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

    }

    /**
     * Factory for the backslash-replace handler. Its one instance is shared and the constructor is
     * private.
     */
    @GeneratedBy(ErrorHandlers.BackslashReplaceErrorHandlerNode.class)
    static final class BackslashReplaceErrorHandlerNodeFactory implements NodeFactory<ErrorHandlers.BackslashReplaceErrorHandlerNode> {

        private BackslashReplaceErrorHandlerNodeFactory() {
        }

        @Override
        public Class<ErrorHandlers.BackslashReplaceErrorHandlerNode> getNodeClass() {
            return ErrorHandlers.BackslashReplaceErrorHandlerNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // There is a single creation signature with no arguments, which matches createNode and
            // create.
            return List.of(List.of());
        }

        @Override
        public ErrorHandlers.BackslashReplaceErrorHandlerNode createNode(Object... arguments) {
            // Any argument at all is rejected, because create takes none.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ErrorHandlers.BackslashReplaceErrorHandlerNode> getInstance() {
            return BACKSLASH_REPLACE_ERROR_HANDLER_NODE_FACTORY_INSTANCE;
        }

        private static final BackslashReplaceErrorHandlerNodeFactory BACKSLASH_REPLACE_ERROR_HANDLER_NODE_FACTORY_INSTANCE = new BackslashReplaceErrorHandlerNodeFactory();

        /**
         * Never returns null, so caches filled from create need no null check.
         */
        @NeverDefault
        public static ErrorHandlers.BackslashReplaceErrorHandlerNode create() {
            return new BackslashReplaceErrorHandlerNodeGen();
        }

        @GeneratedBy(ErrorHandlers.BackslashReplaceErrorHandlerNode.class)
        static final class BackslashReplaceErrorHandlerNodeGen extends ErrorHandlers.BackslashReplaceErrorHandlerNode {

            /**
             * This state word is shared by the inlined nodes of the decode-exception path. Each
             * inlined node below gets its own word.
             */
            private static final InlineSupport.StateField DECODE_EXCEPTION_BACKSLASH_REPLACE_ERROR_HANDLER_NODE_DECODE_EXCEPTION_STATE_0_UPDATER = InlineSupport.StateField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DecodeExceptionData.lookup_(), "decodeException_state_0_");
            /**
             * The inlined type check uses subUpdater(0, 23), which is bits 0 to 22 of
             * decodeException_state_0_, and leaves 9 bits unused. It also uses four reference
             * fields. The width must cover what the inlined node needs.
             */
            private static final PyObjectTypeCheck INLINED_DECODE_EXCEPTION_PY_OBJECT_TYPE_CHECK_ = PyObjectTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectTypeCheck.class, BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DECODE_EXCEPTION_BACKSLASH_REPLACE_ERROR_HANDLER_NODE_DECODE_EXCEPTION_STATE_0_UPDATER.subUpdater(0, 23), InlineSupport.ReferenceField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DecodeExceptionData.lookup_(), "decodeException_pyObjectTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DecodeExceptionData.lookup_(), "decodeException_pyObjectTypeCheck__field2_", Node.class), InlineSupport.ReferenceField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DecodeExceptionData.lookup_(), "decodeException_pyObjectTypeCheck__field3_", Node.class), InlineSupport.ReferenceField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DecodeExceptionData.lookup_(), "decodeException_pyObjectTypeCheck__field4_", Node.class)));
            private static final InlineSupport.StateField DECODE_EXCEPTION_BACKSLASH_REPLACE_ERROR_HANDLER_NODE_DECODE_EXCEPTION_STATE_1_UPDATER = InlineSupport.StateField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DecodeExceptionData.lookup_(), "decodeException_state_1_");
            /**
             * The get-object node takes bits 0 to 17 of decodeException_state_1_, which is 18
             * bits, plus four reference fields.
             */
            private static final UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetObjectNode INLINED_DECODE_EXCEPTION_GET_OBJECT_NODE_ = UnicodeDecodeErrorBuiltinsFactory.PyUnicodeDecodeErrorGetObjectNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetObjectNode.class, BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DECODE_EXCEPTION_BACKSLASH_REPLACE_ERROR_HANDLER_NODE_DECODE_EXCEPTION_STATE_1_UPDATER.subUpdater(0, 18), InlineSupport.ReferenceField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DecodeExceptionData.lookup_(), "decodeException_getObjectNode__field1_", Node.class), InlineSupport.ReferenceField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DecodeExceptionData.lookup_(), "decodeException_getObjectNode__field2_", Node.class), InlineSupport.ReferenceField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DecodeExceptionData.lookup_(), "decodeException_getObjectNode__field3_", Node.class), InlineSupport.ReferenceField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DecodeExceptionData.lookup_(), "decodeException_getObjectNode__field4_", Node.class)));
            private static final InlineSupport.StateField DECODE_EXCEPTION_BACKSLASH_REPLACE_ERROR_HANDLER_NODE_DECODE_EXCEPTION_STATE_2_UPDATER = InlineSupport.StateField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DecodeExceptionData.lookup_(), "decodeException_state_2_");
            /**
             * The start node takes all 32 bits of decodeException_state_2_ and ten reference
             * fields, so nothing else can share this word.
             */
            private static final UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetStartNode INLINED_DECODE_EXCEPTION_GET_START_NODE_ = UnicodeDecodeErrorBuiltinsFactory.PyUnicodeDecodeErrorGetStartNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetStartNode.class, BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DECODE_EXCEPTION_BACKSLASH_REPLACE_ERROR_HANDLER_NODE_DECODE_EXCEPTION_STATE_2_UPDATER.subUpdater(0, 32), InlineSupport.ReferenceField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DecodeExceptionData.lookup_(), "decodeException_getStartNode__field1_", Node.class), InlineSupport.ReferenceField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DecodeExceptionData.lookup_(), "decodeException_getStartNode__field2_", Node.class), InlineSupport.ReferenceField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DecodeExceptionData.lookup_(), "decodeException_getStartNode__field3_", Node.class), InlineSupport.ReferenceField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DecodeExceptionData.lookup_(), "decodeException_getStartNode__field4_", Node.class), InlineSupport.ReferenceField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DecodeExceptionData.lookup_(), "decodeException_getStartNode__field5_", Node.class), InlineSupport.ReferenceField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DecodeExceptionData.lookup_(), "decodeException_getStartNode__field6_", Node.class), InlineSupport.ReferenceField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DecodeExceptionData.lookup_(), "decodeException_getStartNode__field7_", Node.class), InlineSupport.ReferenceField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DecodeExceptionData.lookup_(), "decodeException_getStartNode__field8_", Node.class), InlineSupport.ReferenceField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DecodeExceptionData.lookup_(), "decodeException_getStartNode__field9_", Node.class), InlineSupport.ReferenceField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DecodeExceptionData.lookup_(), "decodeException_getStartNode__field10_", Node.class)));
            private static final InlineSupport.StateField DECODE_EXCEPTION_BACKSLASH_REPLACE_ERROR_HANDLER_NODE_DECODE_EXCEPTION_STATE_3_UPDATER = InlineSupport.StateField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DecodeExceptionData.lookup_(), "decodeException_state_3_");
            /**
             * The end node mirrors the start node: all 32 bits of decodeException_state_3_ and ten
             * reference fields.
             */
            private static final UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEndNode INLINED_DECODE_EXCEPTION_GET_END_NODE_ = UnicodeDecodeErrorBuiltinsFactory.PyUnicodeDecodeErrorGetEndNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEndNode.class, BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DECODE_EXCEPTION_BACKSLASH_REPLACE_ERROR_HANDLER_NODE_DECODE_EXCEPTION_STATE_3_UPDATER.subUpdater(0, 32), InlineSupport.ReferenceField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DecodeExceptionData.lookup_(), "decodeException_getEndNode__field1_", Node.class), InlineSupport.ReferenceField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DecodeExceptionData.lookup_(), "decodeException_getEndNode__field2_", Node.class), InlineSupport.ReferenceField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DecodeExceptionData.lookup_(), "decodeException_getEndNode__field3_", Node.class), InlineSupport.ReferenceField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DecodeExceptionData.lookup_(), "decodeException_getEndNode__field4_", Node.class), InlineSupport.ReferenceField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DecodeExceptionData.lookup_(), "decodeException_getEndNode__field5_", Node.class), InlineSupport.ReferenceField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DecodeExceptionData.lookup_(), "decodeException_getEndNode__field6_", Node.class), InlineSupport.ReferenceField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DecodeExceptionData.lookup_(), "decodeException_getEndNode__field7_", Node.class), InlineSupport.ReferenceField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DecodeExceptionData.lookup_(), "decodeException_getEndNode__field8_", Node.class), InlineSupport.ReferenceField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DecodeExceptionData.lookup_(), "decodeException_getEndNode__field9_", Node.class), InlineSupport.ReferenceField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.DecodeExceptionData.lookup_(), "decodeException_getEndNode__field10_", Node.class)));
            /**
             * This is the state word for the encode-or-translate exception path. It is kept
             * separate from the decode-exception words above.
             */
            private static final InlineSupport.StateField ENCODE_OR_TRANSLATE_EXCEPTION_BACKSLASH_REPLACE_ERROR_HANDLER_NODE_ENCODE_OR_TRANSLATE_EXCEPTION_STATE_0_UPDATER = InlineSupport.StateField.create(BackslashReplaceErrorHandlerNodeFactory.BackslashReplaceErrorHandlerNodeGen.EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_state_0_");

        }

    }

}
