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

    @GeneratedBy(ErrorHandlers.ReplaceErrorHandlerNode.class)
    static final class ReplaceErrorHandlerNodeFactory implements NodeFactory<ErrorHandlers.ReplaceErrorHandlerNode> {

        @GeneratedBy(ErrorHandlers.ReplaceErrorHandlerNode.class)
        static final class ReplaceErrorHandlerNodeGen extends ErrorHandlers.ReplaceErrorHandlerNode {

            /**
             * This holds the inlined getter and type-check state for the encode-or-translate
             * specialization. It is kept in a separate node so the outer node carries no fields
             * for a specialization that was never taken.
             */
            @GeneratedBy(ErrorHandlers.ReplaceErrorHandlerNode.class)
            @DenyReplace
            private static final class EncodeOrTranslateExceptionData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Both state ints are compilation-final. Compiled code treats their current bits
                 * as constants, so any change needs deoptimization first.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int encodeOrTranslateException_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int encodeOrTranslateException_state_1_;
                /**
                 * The four type-check slots and the six slots each for the start and end getters
                 * must match the counts passed when the inlined nodes are created.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_pyObjectTypeCheck__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_pyObjectTypeCheck__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_pyObjectTypeCheck__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_pyObjectTypeCheck__field4_;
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
                /**
                 * Unlike the fields above, this child is a plain node and is not reached through
                 * an inlined updater.
                 */
                @Node.Child TruffleString.RepeatNode repeatNode_;

                EncodeOrTranslateExceptionData() {
                }

                /**
                 * A lookup made inside this class is needed so the static updaters can reach its
                 * private fields by name.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * This holds the state for the fallback specialization: one state int for its inlined
             * type check, plus that check's four node slots.
             */
            @GeneratedBy(ErrorHandlers.ReplaceErrorHandlerNode.class)
            @DenyReplace
            private static final class Fallback0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0 to 22 of this int belong to the inlined type check.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback0_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback0_pyObjectTypeCheck__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback0_pyObjectTypeCheck__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback0_pyObjectTypeCheck__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback0_pyObjectTypeCheck__field4_;

                Fallback0Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    @GeneratedBy(ErrorHandlers.XmlCharRefReplaceErrorHandlerNode.class)
    static final class XmlCharRefReplaceErrorHandlerNodeFactory implements NodeFactory<ErrorHandlers.XmlCharRefReplaceErrorHandlerNode> {

        /**
         * A single stateless factory instance is shared by every caller of getInstance.
         */
        private static final XmlCharRefReplaceErrorHandlerNodeFactory XML_CHAR_REF_REPLACE_ERROR_HANDLER_NODE_FACTORY_INSTANCE = new XmlCharRefReplaceErrorHandlerNodeFactory();

        private XmlCharRefReplaceErrorHandlerNodeFactory() {
        }

        @Override
        public Class<ErrorHandlers.XmlCharRefReplaceErrorHandlerNode> getNodeClass() {
            return ErrorHandlers.XmlCharRefReplaceErrorHandlerNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node executes with exactly one operand.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // There is one create signature, and it takes no arguments.
            return List.of(List.of());
        }

        @Override
        public ErrorHandlers.XmlCharRefReplaceErrorHandlerNode createNode(Object... arguments) {
            // Only the empty argument list is accepted. Any other arity throws instead of guessing
            // a conversion.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ErrorHandlers.XmlCharRefReplaceErrorHandlerNode> getInstance() {
            return XML_CHAR_REF_REPLACE_ERROR_HANDLER_NODE_FACTORY_INSTANCE;
        }

        /**
         * Marked never-default because create always returns a new node and never null, so callers
         * can cache the result without a null check.
         */
        @NeverDefault
        public static ErrorHandlers.XmlCharRefReplaceErrorHandlerNode create() {
            return new XmlCharRefReplaceErrorHandlerNodeGen();
        }

        @GeneratedBy(ErrorHandlers.XmlCharRefReplaceErrorHandlerNode.class)
        static final class XmlCharRefReplaceErrorHandlerNodeGen extends ErrorHandlers.XmlCharRefReplaceErrorHandlerNode {

            /**
             * The field name string must match the declared field exactly, or the updater lookup
             * fails when the class initializes. EncodeData.lookup_() is used because the field is
             * private to that class.
             */
            private static final InlineSupport.StateField ENCODE_XML_CHAR_REF_REPLACE_ERROR_HANDLER_NODE_ENCODE_STATE_0_UPDATER = InlineSupport.StateField.create(EncodeData.lookup_(), "encode_state_0_");
            /**
             * The type check's inlined state occupies bits 0 to 22 of encode_state_0_. Any other
             * state packed into that int must stay outside this range.
             */
            private static final PyObjectTypeCheck INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_ = PyObjectTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectTypeCheck.class, XmlCharRefReplaceErrorHandlerNodeGen.ENCODE_XML_CHAR_REF_REPLACE_ERROR_HANDLER_NODE_ENCODE_STATE_0_UPDATER.subUpdater(0, 23), InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_pyObjectTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_pyObjectTypeCheck__field2_", Node.class), InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_pyObjectTypeCheck__field3_", Node.class), InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_pyObjectTypeCheck__field4_", Node.class)));
            private static final InlineSupport.StateField ENCODE_XML_CHAR_REF_REPLACE_ERROR_HANDLER_NODE_ENCODE_STATE_1_UPDATER = InlineSupport.StateField.create(EncodeData.lookup_(), "encode_state_1_");
            /**
             * The object getter uses bits 0 to 12 of encode_state_1_. The start getter uses bits
             * 13 to 26 of the same int (13 + 14 = 27). Widening either range must keep the two
             * disjoint and within 32 bits.
             */
            private static final UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetObjectNode INLINED_ENCODE_GET_OBJECT_NODE_ = UnicodeEncodeErrorBuiltinsFactory.PyUnicodeEncodeOrTranslateErrorGetObjectNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetObjectNode.class, XmlCharRefReplaceErrorHandlerNodeGen.ENCODE_XML_CHAR_REF_REPLACE_ERROR_HANDLER_NODE_ENCODE_STATE_1_UPDATER.subUpdater(0, 13), InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getObjectNode__field1_", Node.class), InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getObjectNode__field2_", Node.class), InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getObjectNode__field3_", Node.class), InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getObjectNode__field4_", Node.class)));
            private static final UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetStartNode INLINED_ENCODE_GET_START_NODE_ = UnicodeEncodeErrorBuiltinsFactory.PyUnicodeEncodeOrTranslateErrorGetStartNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetStartNode.class, XmlCharRefReplaceErrorHandlerNodeGen.ENCODE_XML_CHAR_REF_REPLACE_ERROR_HANDLER_NODE_ENCODE_STATE_1_UPDATER.subUpdater(13, 14), InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStartNode__field1_", Node.class), InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStartNode__field2_", Node.class), InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStartNode__field3_", Node.class), InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStartNode__field4_", Node.class), InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStartNode__field5_", Node.class), InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStartNode__field6_", Node.class)));
            private static final InlineSupport.StateField ENCODE_XML_CHAR_REF_REPLACE_ERROR_HANDLER_NODE_ENCODE_STATE_2_UPDATER = InlineSupport.StateField.create(EncodeData.lookup_(), "encode_state_2_");
            /**
             * The end getter has encode_state_2_ to itself, bits 0 to 13.
             */
            private static final UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetEndNode INLINED_ENCODE_GET_END_NODE_ = UnicodeEncodeErrorBuiltinsFactory.PyUnicodeEncodeOrTranslateErrorGetEndNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetEndNode.class, XmlCharRefReplaceErrorHandlerNodeGen.ENCODE_XML_CHAR_REF_REPLACE_ERROR_HANDLER_NODE_ENCODE_STATE_2_UPDATER.subUpdater(0, 14), InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEndNode__field1_", Node.class), InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEndNode__field2_", Node.class), InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEndNode__field3_", Node.class), InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEndNode__field4_", Node.class), InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEndNode__field5_", Node.class), InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEndNode__field6_", Node.class)));
            private static final InlineSupport.StateField FALLBACK0_XML_CHAR_REF_REPLACE_ERROR_HANDLER_NODE_FALLBACK0_STATE_0_UPDATER = InlineSupport.StateField.create(Fallback0Data.lookup_(), "fallback0_state_0_");
            private static final PyObjectTypeCheck INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_ = PyObjectTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectTypeCheck.class, XmlCharRefReplaceErrorHandlerNodeGen.FALLBACK0_XML_CHAR_REF_REPLACE_ERROR_HANDLER_NODE_FALLBACK0_STATE_0_UPDATER.subUpdater(0, 23), InlineSupport.ReferenceField.create(Fallback0Data.lookup_(), "fallback0_pyObjectTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(Fallback0Data.lookup_(), "fallback0_pyObjectTypeCheck__field2_", Node.class), InlineSupport.ReferenceField.create(Fallback0Data.lookup_(), "fallback0_pyObjectTypeCheck__field3_", Node.class), InlineSupport.ReferenceField.create(Fallback0Data.lookup_(), "fallback0_pyObjectTypeCheck__field4_", Node.class)));
            static final InlineSupport.ReferenceField<EncodeData> ENCODE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encode_cache", EncodeData.class);
            /**
             * The cache fields are reached through these updaters so a newly built data node can
             * be stored atomically.
             */
            static final InlineSupport.ReferenceField<Fallback0Data> FALLBACK0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback0_cache", Fallback0Data.class);
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private EncodeData encode_cache;
            /**
             * Each data node is set at most once per specialization and then read without locking
             * on the fast path.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Fallback0Data fallback0_cache;

            private XmlCharRefReplaceErrorHandlerNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0Value) {
                // The state is read once so both specialization checks test the same snapshot,
                // even if specialization happens concurrently.
                int state_0 = state_0_;
                // Zero means no specialization has been chosen yet, so the first call always goes
                // straight to specializing.
                if (state_0 != 0) {
                    // bit 0: encode specialization active
                    if ((state_0 & 1) != 0 && arg0Value instanceof PBaseException) {
                        PBaseException arg0Value_ = (PBaseException) arg0Value;
                        EncodeData s1_ = this.encode_cache;
                        // The flag bit can be set before the cache field is visible. A null cache
                        // falls through to specializing instead of failing.
                        if (s1_ != null) {
                            if (ErrorHandlers.ErrorHandlerBaseNode.isEncode(s1_, arg0Value_, INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_)) {
                                // s1_ is passed as the owning node because the inlined nodes keep
                                // their state in s1_'s fields. Passing a different node would read
                                // the wrong state.
                                return ErrorHandlers.XmlCharRefReplaceErrorHandlerNode.doEncode(arg0Value_, s1_, PythonLanguage.get(s1_), INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_, INLINED_ENCODE_GET_OBJECT_NODE_, INLINED_ENCODE_GET_START_NODE_, INLINED_ENCODE_GET_END_NODE_, s1_.codePointAtIndexNode_, s1_.fromByteArrayNode_, s1_.switchEncodingNode_);
                            }
                        }
                    }
                    // bit 1: fallback specialization active
                    if ((state_0 & 2) != 0) {
                        Fallback0Data s2_ = this.fallback0_cache;
                        if (s2_ != null) {
                            // This guard is the exact negation of the encode guard. So any input,
                            // including values that are not exceptions, matches at most one
                            // specialization, and the order of the checks does not change the
                            // result.
                            if (!ErrorHandlers.ErrorHandlerBaseNode.isEncode(s2_, arg0Value, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_)) {
                                return ErrorHandlers.XmlCharRefReplaceErrorHandlerNode.doFallback(arg0Value, s2_, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_);
                            }
                        }
                    }
                }
                // Specializing rewrites compilation-final state. Compiled code must therefore be
                // invalidated and control returned to the interpreter before executeAndSpecialize
                // runs.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }
        }
    }
}
