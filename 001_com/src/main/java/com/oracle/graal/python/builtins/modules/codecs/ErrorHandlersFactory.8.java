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
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.util.List;

@GeneratedBy(ErrorHandlers.class)
public final class ErrorHandlersFactory {

    @GeneratedBy(ErrorHandlers.NameReplaceErrorHandlerNode.class)
    static final class NameReplaceErrorHandlerNodeFactory implements NodeFactory<ErrorHandlers.NameReplaceErrorHandlerNode> {

        /**
         * The factory has no state, so one shared instance is enough.
         */
        private static final NameReplaceErrorHandlerNodeFactory NAME_REPLACE_ERROR_HANDLER_NODE_FACTORY_INSTANCE = new NameReplaceErrorHandlerNodeFactory();

        private NameReplaceErrorHandlerNodeFactory() {
        }

        @Override
        public Class<ErrorHandlers.NameReplaceErrorHandlerNode> getNodeClass() {
            return ErrorHandlers.NameReplaceErrorHandlerNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ErrorHandlers.NameReplaceErrorHandlerNode createNode(Object... arguments) {
            // Only the empty argument list is accepted, matching the single empty signature from
            // getNodeSignatures; any arguments throw.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ErrorHandlers.NameReplaceErrorHandlerNode> getInstance() {
            return NAME_REPLACE_ERROR_HANDLER_NODE_FACTORY_INSTANCE;
        }

        /**
         * Every call returns a new, unspecialized node with state zero.
         */
        @NeverDefault
        public static ErrorHandlers.NameReplaceErrorHandlerNode create() {
            return new NameReplaceErrorHandlerNodeGen();
        }

        @GeneratedBy(ErrorHandlers.NameReplaceErrorHandlerNode.class)
        static final class NameReplaceErrorHandlerNodeGen extends ErrorHandlers.NameReplaceErrorHandlerNode {

            /**
             * The inlined type check keeps its state in bits 0 to 22 of encode_state_0_, through a
             * sub-updater at offset 0 with length 23. Its child nodes live in the four reference
             * fields named here. Those names are looked up as strings, so renaming a field in the
             * data node breaks this lookup.
             */
            private static final InlineSupport.StateField ENCODE_NAME_REPLACE_ERROR_HANDLER_NODE_ENCODE_STATE_0_UPDATER = InlineSupport.StateField.create(EncodeData.lookup_(), "encode_state_0_");
            private static final PyObjectTypeCheck INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_ = PyObjectTypeCheckNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectTypeCheck.class, ENCODE_NAME_REPLACE_ERROR_HANDLER_NODE_ENCODE_STATE_0_UPDATER.subUpdater(0, 23),
                                            InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_pyObjectTypeCheck__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_pyObjectTypeCheck__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_pyObjectTypeCheck__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_pyObjectTypeCheck__field4_", Node.class)));
            private static final InlineSupport.StateField ENCODE_NAME_REPLACE_ERROR_HANDLER_NODE_ENCODE_STATE_1_UPDATER = InlineSupport.StateField.create(EncodeData.lookup_(), "encode_state_1_");
            /**
             * The object getter uses bits 0 to 12 of encode_state_1_. The start getter below takes
             * bits 13 to 26 of the same int, 27 bits in all. The two ranges must stay disjoint, or
             * one inlined node would overwrite the other's state.
             */
            private static final UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetObjectNode INLINED_ENCODE_GET_OBJECT_NODE_ = UnicodeEncodeErrorBuiltinsFactory.PyUnicodeEncodeOrTranslateErrorGetObjectNodeGen.inline(
                            InlineSupport.InlineTarget.create(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetObjectNode.class, ENCODE_NAME_REPLACE_ERROR_HANDLER_NODE_ENCODE_STATE_1_UPDATER.subUpdater(0, 13),
                                            InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getObjectNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getObjectNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getObjectNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getObjectNode__field4_", Node.class)));
            private static final UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetStartNode INLINED_ENCODE_GET_START_NODE_ = UnicodeEncodeErrorBuiltinsFactory.PyUnicodeEncodeOrTranslateErrorGetStartNodeGen.inline(
                            InlineSupport.InlineTarget.create(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetStartNode.class, ENCODE_NAME_REPLACE_ERROR_HANDLER_NODE_ENCODE_STATE_1_UPDATER.subUpdater(13, 14),
                                            InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStartNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStartNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStartNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStartNode__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStartNode__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStartNode__field6_", Node.class)));
            private static final InlineSupport.StateField ENCODE_NAME_REPLACE_ERROR_HANDLER_NODE_ENCODE_STATE_2_UPDATER = InlineSupport.StateField.create(EncodeData.lookup_(), "encode_state_2_");
            /**
             * The end getter needs 14 bits, and they do not fit beside the 27 already used in
             * encode_state_1_, so it gets its own int, encode_state_2_.
             */
            private static final UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetEndNode INLINED_ENCODE_GET_END_NODE_ = UnicodeEncodeErrorBuiltinsFactory.PyUnicodeEncodeOrTranslateErrorGetEndNodeGen.inline(
                            InlineSupport.InlineTarget.create(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetEndNode.class, ENCODE_NAME_REPLACE_ERROR_HANDLER_NODE_ENCODE_STATE_2_UPDATER.subUpdater(0, 14),
                                            InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEndNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEndNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEndNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEndNode__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEndNode__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEndNode__field6_", Node.class)));
            private static final InlineSupport.StateField FALLBACK0_NAME_REPLACE_ERROR_HANDLER_NODE_FALLBACK0_STATE_0_UPDATER = InlineSupport.StateField.create(Fallback0Data.lookup_(), "fallback0_state_0_");
            private static final PyObjectTypeCheck INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_ = PyObjectTypeCheckNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectTypeCheck.class, FALLBACK0_NAME_REPLACE_ERROR_HANDLER_NODE_FALLBACK0_STATE_0_UPDATER.subUpdater(0, 23),
                                            InlineSupport.ReferenceField.create(Fallback0Data.lookup_(), "fallback0_pyObjectTypeCheck__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(Fallback0Data.lookup_(), "fallback0_pyObjectTypeCheck__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(Fallback0Data.lookup_(), "fallback0_pyObjectTypeCheck__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(Fallback0Data.lookup_(), "fallback0_pyObjectTypeCheck__field4_", Node.class)));
            /**
             * These updaters give field-level access to the two cache fields, which are marked
             * UnsafeAccessedField.
             */
            static final InlineSupport.ReferenceField<EncodeData> ENCODE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encode_cache", EncodeData.class);
            static final InlineSupport.ReferenceField<Fallback0Data> FALLBACK0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback0_cache", Fallback0Data.class);

            /**
             * Bit 0 marks the encode specialization as active and bit 1 the fallback; zero means
             * nothing is specialized yet. Compiled code treats this value as constant, so any
             * change must come with invalidation.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private EncodeData encode_cache;
            @Node.Child @InlineSupport.UnsafeAccessedField private Fallback0Data fallback0_cache;

            private NameReplaceErrorHandlerNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // The state is read once into a local, so both checks below test the same value.
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 && arg0Value instanceof PBaseException) {
                        PBaseException arg0Value_ = (PBaseException) arg0Value;
                        EncodeData s0_ = encode_cache;
                        // The cache can still be null while the state bit is set, and then this
                        // path is skipped.
                        if (s0_ != null) {
                            // The data node serves as the inlining target, so the inlined nodes
                            // find their fields and state in it, not in this node.
                            Node inliningTarget__ = s0_;
                            // The guard is checked again on every call. If the exception is not an
                            // encode error, control falls through to the fallback check.
                            if (ErrorHandlers.ErrorHandlerBaseNode.isEncode(inliningTarget__, arg0Value_, INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_)) {
                                PythonLanguage language = PythonLanguage.get(s0_);
                                return ErrorHandlers.NameReplaceErrorHandlerNode.doEncode(arg0Value_, inliningTarget__, language, INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_, INLINED_ENCODE_GET_OBJECT_NODE_, INLINED_ENCODE_GET_START_NODE_, INLINED_ENCODE_GET_END_NODE_, s0_.codePointAtIndexNode_, s0_.fromByteArrayNode_, s0_.switchEncodingNode_, s0_.fromJavaStringNode_, s0_.appendStringNode_, s0_.appendCodePointNode_, s0_.toStringNode_);
                            }
                        }
                    }
                    // The fallback accepts any object, not only PBaseException. Its guard is the
                    // negation of isEncode, so for a given argument at most one of the two
                    // branches can run.
                    if ((state_0 & 0b10) != 0) {
                        Fallback0Data s1_ = fallback0_cache;
                        if (s1_ != null) {
                            Node inliningTarget__1 = s1_;
                            if (!ErrorHandlers.ErrorHandlerBaseNode.isEncode(inliningTarget__1, arg0Value, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_)) {
                                return ErrorHandlers.NameReplaceErrorHandlerNode.doFallback(arg0Value, inliningTarget__1, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_);
                            }
                        }
                    }
                }
                // No active specialization matched, so compiled code is deoptimized before
                // executeAndSpecialize changes the state. Otherwise the compiled code would keep
                // its stale constant state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }
        }
    }

    @GeneratedBy(ErrorHandlers.BackslashReplaceErrorHandlerNode.class)
    static final class BackslashReplaceErrorHandlerNodeFactory implements NodeFactory<ErrorHandlers.BackslashReplaceErrorHandlerNode> {

        @GeneratedBy(ErrorHandlers.BackslashReplaceErrorHandlerNode.class)
        static final class BackslashReplaceErrorHandlerNodeGen extends ErrorHandlers.BackslashReplaceErrorHandlerNode {

            /**
             * This node only holds the state and children of the fallback's inlined type check.
             * DenyReplace stops it from being swapped out through Node.replace.
             */
            @GeneratedBy(ErrorHandlers.BackslashReplaceErrorHandlerNode.class)
            @DenyReplace
            private static final class Fallback0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The inlined type check owns these bits through a StateField updater, so this
                 * class never reads them directly.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback0_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback0_pyObjectTypeCheck__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback0_pyObjectTypeCheck__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback0_pyObjectTypeCheck__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback0_pyObjectTypeCheck__field4_;

                Fallback0Data() {
                }

                /**
                 * The private lookup lets the updaters reach the private fields of this class by
                 * name.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * This holds the shared state for the encode-or-translate specialization: a plain code
             * point child plus the inlined type check and the object, start and end getters.
             */
            @GeneratedBy(ErrorHandlers.BackslashReplaceErrorHandlerNode.class)
            @DenyReplace
            private static final class EncodeOrTranslateExceptionData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Unlike the other children, this one is not inlined and is stored as an ordinary
                 * child reference.
                 */
                @Node.Child TruffleString.CodePointAtIndexNode codePointAtIndexNode_;
                /**
                 * Three state ints are needed because the inlined nodes' bits do not all fit in
                 * one int. Each inlined node must use its own bit range within these ints.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int encodeOrTranslateException_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int encodeOrTranslateException_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int encodeOrTranslateException_state_2_;
                /**
                 * These field names must match the strings passed to ReferenceField.create,
                 * because the fields are found by name through lookup_().
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_pyObjectTypeCheck__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_pyObjectTypeCheck__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_pyObjectTypeCheck__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_pyObjectTypeCheck__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_getObjectNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_getObjectNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_getObjectNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_getObjectNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_getStartNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_getStartNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_getStartNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_getStartNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_getStartNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_getStartNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_getEndNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_getEndNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_getEndNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_getEndNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_getEndNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_getEndNode__field6_;

                EncodeOrTranslateExceptionData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }
}
