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
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder;

import java.lang.invoke.MethodHandles;
import java.util.List;
import java.util.Objects;

@GeneratedBy(ErrorHandlers.class)
public final class ErrorHandlersFactory {

    @GeneratedBy(ErrorHandlers.NameReplaceErrorHandlerNode.class)
    static final class NameReplaceErrorHandlerNodeFactory implements NodeFactory<ErrorHandlers.NameReplaceErrorHandlerNode> {

        @GeneratedBy(ErrorHandlers.NameReplaceErrorHandlerNode.class)
        static final class NameReplaceErrorHandlerNodeGen extends ErrorHandlers.NameReplaceErrorHandlerNode {

            /**
             * These updaters find their fields by name when the class is initialised. Renaming
             * encode_cache or fallback0_cache without changing these strings makes class
             * initialisation fail.
             */
            static final InlineSupport.ReferenceField<EncodeData> ENCODE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encode_cache", EncodeData.class);
            static final InlineSupport.ReferenceField<Fallback0Data> FALLBACK0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback0_cache", Fallback0Data.class);
            @CompilerDirectives.CompilationFinal private int state_0_;

            private Object executeAndSpecialize(Object value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                // Only PBaseException values can take the encode path. Every other value goes
                // straight to the fallback stage.
                if (value instanceof PBaseException) {
                    PBaseException e = (PBaseException) value;
                    while (true) {
                        int count0_ = 0;
                        // The volatile read pairs with the compare-and-set below. A data node
                        // published by another thread is seen with all its child fields already
                        // assigned.
                        EncodeData s0_ = ENCODE_CACHE_UPDATER.getVolatile(this);
                        EncodeData s0_original = s0_;
                        if (s0_ != null) {
                            inliningTarget__ = s0_;
                            if (ErrorHandlers.ErrorHandlerBaseNode.isEncode(inliningTarget__, e, INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_)) {
                                language__ = PythonLanguage.get(s0_);
                            } else {
                                count0_++;
                                s0_ = null;
                            }
                        }
                        if (s0_ == null) {
                            // At most one encode cache exists. When the existing cache's isEncode
                            // guard fails, count0_ is 1, no second cache is made, and the value
                            // goes on to the fallback stage.
                            if (count0_ < (1)) {
                                // insert adopts the new data node under this node before any
                                // cached child is created beneath it.
                                s0_ = insert(new EncodeData());
                                inliningTarget__ = s0_;
                                if (ErrorHandlers.ErrorHandlerBaseNode.isEncode(inliningTarget__, e, INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_)) {
                                    language__ = PythonLanguage.get(s0_);
                                    TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = s0_.insert(TruffleString.CodePointAtIndexNode.create());
                                    // Each create() must return a node. A null here fails at once
                                    // with this message instead of later as a null child.
                                    Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.codePointAtIndexNode_ = codePointAtIndexNode__;
                                    TruffleString.FromByteArrayNode fromByteArrayNode__ = s0_.insert(TruffleString.FromByteArrayNode.create());
                                    Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.fromByteArrayNode_ = fromByteArrayNode__;
                                    TruffleString.SwitchEncodingNode switchEncodingNode__ = s0_.insert(TruffleString.SwitchEncodingNode.create());
                                    Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.switchEncodingNode_ = switchEncodingNode__;
                                    TruffleString.FromJavaStringNode fromJavaStringNode__ = s0_.insert(TruffleString.FromJavaStringNode.create());
                                    Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.fromJavaStringNode_ = fromJavaStringNode__;
                                    TruffleStringBuilder.AppendStringNode appendStringNode__ = s0_.insert(TruffleStringBuilder.AppendStringNode.create());
                                    Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.appendStringNode_ = appendStringNode__;
                                    TruffleStringBuilder.AppendCodePointNode appendCodePointNode__ = s0_.insert(TruffleStringBuilder.AppendCodePointNode.create());
                                    Objects.requireNonNull(appendCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.appendCodePointNode_ = appendCodePointNode__;
                                    TruffleStringBuilder.ToStringNode toStringNode__ = s0_.insert(TruffleStringBuilder.ToStringNode.create());
                                    Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.toStringNode_ = toStringNode__;
                                    // If another thread published a different encode cache since
                                    // the volatile read, this attempt's freshly built data node is
                                    // dropped and the loop starts again from a new read. Only the
                                    // winner of the compare-and-set is ever used.
                                    if (!ENCODE_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    // The encode state bit is set only after the compare-and-set
                                    // succeeds, so the bit is never set for a data node that was
                                    // not stored in encode_cache.
                                    state_0 = state_0 | (0b1 /* add encode */);
                                    state_0_ = state_0;
                                } else {
                                    s0_ = null;
                                }
                            }
                        }
                        if (s0_ != null) {
                            return ErrorHandlers.NameReplaceErrorHandlerNode.doEncode(e, inliningTarget__, language__, INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_, INLINED_ENCODE_GET_OBJECT_NODE_, INLINED_ENCODE_GET_START_NODE_, INLINED_ENCODE_GET_END_NODE_, s0_.codePointAtIndexNode_, s0_.fromByteArrayNode_, s0_.switchEncodingNode_, s0_.fromJavaStringNode_, s0_.appendStringNode_, s0_.appendCodePointNode_, s0_.toStringNode_);
                        }
                        break;
                    }
                }
                // Reached when the value is not a PBaseException, or when the single encode cache
                // rejected it.
                Node inliningTarget__1 = null;
                Fallback0Data s1_;
                while (true) {
                    int count1_ = 0;
                    s1_ = FALLBACK0_CACHE_UPDATER.getVolatile(this);
                    Fallback0Data s1_original = s1_;
                    if (s1_ != null) {
                        inliningTarget__1 = s1_;
                        // The fallback guard is the negation of isEncode. A value that passes
                        // isEncode sets count1_ and leaves s1_ null, so it is not handled by the
                        // fallback.
                        if (ErrorHandlers.ErrorHandlerBaseNode.isEncode(inliningTarget__1, value, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_)) {
                            count1_++;
                            s1_ = null;
                        }
                    }
                    // Break with a non-null s1_ to use the published fallback. Break with a null
                    // s1_ when the guard rejected the value, which ends in the exception below.
                    if (s1_ != null || count1_ >= 1) {
                        break;
                    }
                    s1_ = insert(new Fallback0Data());
                    inliningTarget__1 = s1_;
                    // The guard is checked on the new data node before it is published. A rejected
                    // value leaves nothing in FALLBACK0_CACHE_UPDATER and no state bit set.
                    if (ErrorHandlers.ErrorHandlerBaseNode.isEncode(inliningTarget__1, value, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_)) {
                        s1_ = null;
                        break;
                    }
                    // On a lost race the loop re-reads the field and re-checks the guard against
                    // whatever the other thread stored.
                    if (FALLBACK0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                        // Same rule as the encode bit: 0b10 is set only once the fallback data
                        // node is stored.
                        state_0 = state_0 | (0b10 /* add fallback */);
                        state_0_ = state_0;
                        break;
                    }
                }
                if (s1_ != null) {
                    return ErrorHandlers.NameReplaceErrorHandlerNode.doFallback(value, inliningTarget__1, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_);
                }
                // Thrown when neither the encode nor the fallback specialization accepts the
                // value.
                throw new UnsupportedSpecializationException(this, null, value);
            }

            @GeneratedBy(ErrorHandlers.NameReplaceErrorHandlerNode.class)
            @DenyReplace
            private static final class EncodeData extends Node implements DSLSupport.SpecializationDataNode {
                @InlineSupport.UnsafeAccessedField @Node.Child private Node encode_pyObjectTypeCheck__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node encode_pyObjectTypeCheck__field2_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node encode_pyObjectTypeCheck__field3_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node encode_pyObjectTypeCheck__field4_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node encode_getObjectNode__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node encode_getObjectNode__field2_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node encode_getObjectNode__field3_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node encode_getObjectNode__field4_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node encode_getStartNode__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node encode_getStartNode__field2_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node encode_getStartNode__field3_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node encode_getStartNode__field4_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node encode_getStartNode__field5_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node encode_getStartNode__field6_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node encode_getEndNode__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node encode_getEndNode__field2_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node encode_getEndNode__field3_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node encode_getEndNode__field4_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node encode_getEndNode__field5_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node encode_getEndNode__field6_;
                @Node.Child TruffleString.CodePointAtIndexNode codePointAtIndexNode_;
                @Node.Child TruffleString.FromByteArrayNode fromByteArrayNode_;
                @Node.Child TruffleString.SwitchEncodingNode switchEncodingNode_;
                @Node.Child TruffleString.FromJavaStringNode fromJavaStringNode_;
                @Node.Child TruffleStringBuilder.AppendStringNode appendStringNode_;
                @Node.Child TruffleStringBuilder.AppendCodePointNode appendCodePointNode_;
                @Node.Child TruffleStringBuilder.ToStringNode toStringNode_;
                /**
                 * The three ints are shared bit fields for the inlined nodes. encode_state_0_ bits
                 * 0 to 22 hold the type check. encode_state_1_ bits 0 to 12 hold getObject and
                 * bits 13 to 26 hold getStart. encode_state_2_ bits 0 to 13 hold getEnd.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int encode_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int encode_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int encode_state_2_;

                EncodeData() {
                }

                /**
                 * Gives the outer class private access, so it can build field and state updaters
                 * over this class's private fields by name.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(ErrorHandlers.NameReplaceErrorHandlerNode.class)
            @DenyReplace
            private static final class Fallback0Data extends Node implements DSLSupport.SpecializationDataNode {
                @InlineSupport.UnsafeAccessedField @Node.Child private Node fallback0_pyObjectTypeCheck__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node fallback0_pyObjectTypeCheck__field2_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node fallback0_pyObjectTypeCheck__field3_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node fallback0_pyObjectTypeCheck__field4_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback0_state_0_;

                Fallback0Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    @GeneratedBy(ErrorHandlers.SurrogatePassErrorHandlerNode.class)
    static final class SurrogatePassErrorHandlerNodeFactory implements NodeFactory<ErrorHandlers.SurrogatePassErrorHandlerNode> {

        /**
         * One shared factory. The constructor is private, so getInstance is the only way to obtain
         * it.
         */
        private static final SurrogatePassErrorHandlerNodeFactory SURROGATE_PASS_ERROR_HANDLER_NODE_FACTORY_INSTANCE = new SurrogatePassErrorHandlerNodeFactory();

        private SurrogatePassErrorHandlerNodeFactory() {
        }

        @Override
        public Class<ErrorHandlers.SurrogatePassErrorHandlerNode> getNodeClass() {
            return ErrorHandlers.SurrogatePassErrorHandlerNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature: nodes are built with no arguments.
            return List.of(List.of());
        }

        @Override
        public ErrorHandlers.SurrogatePassErrorHandlerNode createNode(Object... arguments) {
            // Only a call with zero arguments creates a node. Any argument count other than zero
            // throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ErrorHandlers.SurrogatePassErrorHandlerNode> getInstance() {
            return SURROGATE_PASS_ERROR_HANDLER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ErrorHandlers.SurrogatePassErrorHandlerNode create() {
            return new SurrogatePassErrorHandlerNodeGen();
        }

        @GeneratedBy(ErrorHandlers.SurrogatePassErrorHandlerNode.class)
        static final class SurrogatePassErrorHandlerNodeGen extends ErrorHandlers.SurrogatePassErrorHandlerNode {
            private static final InlineSupport.StateField ENCODE_SURROGATE_PASS_ERROR_HANDLER_NODE_ENCODE_STATE_0_UPDATER = InlineSupport.StateField.create(EncodeData.lookup_(), "encode_state_0_");
            /**
             * The inlined type check owns bits 0 to 22 of encode_state_0_ (offset 0, length 23)
             * and the four encode_pyObjectTypeCheck reference fields.
             */
            private static final PyObjectTypeCheck INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_ = PyObjectTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectTypeCheck.class,
                    SurrogatePassErrorHandlerNodeGen.ENCODE_SURROGATE_PASS_ERROR_HANDLER_NODE_ENCODE_STATE_0_UPDATER.subUpdater(0, 23),
                    InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_pyObjectTypeCheck__field1_", Node.class),
                    InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_pyObjectTypeCheck__field2_", Node.class),
                    InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_pyObjectTypeCheck__field3_", Node.class),
                    InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_pyObjectTypeCheck__field4_", Node.class)));
            private static final InlineSupport.StateField ENCODE_SURROGATE_PASS_ERROR_HANDLER_NODE_ENCODE_STATE_1_UPDATER = InlineSupport.StateField.create(EncodeData.lookup_(), "encode_state_1_");
            /**
             * getObject takes bits 0 to 12 of encode_state_1_ (offset 0, length 13). Its slice
             * must end where getStart begins.
             */
            private static final UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetObjectNode INLINED_ENCODE_GET_OBJECT_NODE_ = UnicodeEncodeErrorBuiltinsFactory.PyUnicodeEncodeOrTranslateErrorGetObjectNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetObjectNode.class,
                    SurrogatePassErrorHandlerNodeGen.ENCODE_SURROGATE_PASS_ERROR_HANDLER_NODE_ENCODE_STATE_1_UPDATER.subUpdater(0, 13),
                    InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getObjectNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getObjectNode__field2_", Node.class),
                    InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getObjectNode__field3_", Node.class),
                    InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getObjectNode__field4_", Node.class)));
            /**
             * getStart starts at offset 13 with length 14, so it covers bits 13 to 26 of
             * encode_state_1_. The two slices together use 27 of the 32 bits. Growing either slice
             * past that shared int would overlap the other.
             */
            private static final UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetStartNode INLINED_ENCODE_GET_START_NODE_ = UnicodeEncodeErrorBuiltinsFactory.PyUnicodeEncodeOrTranslateErrorGetStartNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetStartNode.class,
                    SurrogatePassErrorHandlerNodeGen.ENCODE_SURROGATE_PASS_ERROR_HANDLER_NODE_ENCODE_STATE_1_UPDATER.subUpdater(13, 14),
                    InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStartNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStartNode__field2_", Node.class),
                    InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStartNode__field3_", Node.class),
                    InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStartNode__field4_", Node.class),
                    InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStartNode__field5_", Node.class),
                    InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStartNode__field6_", Node.class)));
            private static final InlineSupport.StateField ENCODE_SURROGATE_PASS_ERROR_HANDLER_NODE_ENCODE_STATE_2_UPDATER = InlineSupport.StateField.create(EncodeData.lookup_(), "encode_state_2_");
            /**
             * getEnd has encode_state_2_ to itself and uses bits 0 to 13 (offset 0, length 14).
             */
            private static final UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetEndNode INLINED_ENCODE_GET_END_NODE_ = UnicodeEncodeErrorBuiltinsFactory.PyUnicodeEncodeOrTranslateErrorGetEndNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetEndNode.class,
                    SurrogatePassErrorHandlerNodeGen.ENCODE_SURROGATE_PASS_ERROR_HANDLER_NODE_ENCODE_STATE_2_UPDATER.subUpdater(0, 14),
                    InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEndNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEndNode__field2_", Node.class),
                    InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEndNode__field3_", Node.class),
                    InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEndNode__field4_", Node.class),
                    InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEndNode__field5_", Node.class),
                    InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEndNode__field6_", Node.class)));
        }
    }
}
