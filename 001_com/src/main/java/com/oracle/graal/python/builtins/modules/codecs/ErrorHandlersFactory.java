package com.oracle.graal.python.builtins.modules.codecs;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.exception.PBaseException;
import com.oracle.graal.python.builtins.objects.exception.UnicodeDecodeErrorBuiltins;
import com.oracle.graal.python.builtins.objects.exception.UnicodeDecodeErrorBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.exception.UnicodeEncodeErrorBuiltins;
import com.oracle.graal.python.builtins.objects.exception.UnicodeEncodeErrorBuiltinsFactory;
import com.oracle.graal.python.lib.PyObjectTypeCheck;
import com.oracle.graal.python.lib.PyObjectTypeCheckNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

// Generated factories that create and inline the error handler nodes of the codecs module, and
// the lookup of those handlers by error handler name.
@GeneratedBy(ErrorHandlers.class)
public final class ErrorHandlersFactory {

    /**
     * Both library factories are resolved once, when the class is initialized.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns one factory for each of the eight built-in error handlers, in this fixed order. Each
     * factory creates its node with no arguments.
     */
    public static List<NodeFactory<? extends ErrorHandlers.ErrorHandlerBaseNode>> getFactories() {
        return List.of(StrictErrorHandlerNodeFactory.getInstance(), IgnoreErrorHandlerNodeFactory.getInstance(), ReplaceErrorHandlerNodeFactory.getInstance(), XmlCharRefReplaceErrorHandlerNodeFactory.getInstance(), BackslashReplaceErrorHandlerNodeFactory.getInstance(), NameReplaceErrorHandlerNodeFactory.getInstance(), SurrogatePassErrorHandlerNodeFactory.getInstance(), SurrogateEscapeErrorHandlerNodeFactory.getInstance());
    }

    @GeneratedBy(ErrorHandlers.GetErrorHandlerNode.class)
    public static final class GetErrorHandlerNodeGen {

        /**
         * The host must supply 15 state bits and one node reference. Bit 0 marks doIt as active,
         * and bits 1 to 14 hold seven condition profiles at two bits each, so 1 + 7 * 2 = 15.
         * Adding or removing a profile changes this bit count.
         */
        @NeverDefault
        public static ErrorHandlers.GetErrorHandlerNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 15, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * This node keeps all of its state in fields of the inlining target, so it is never
         * adopted into a tree and must not be replaced.
         */
        @DenyReplace
        @GeneratedBy(ErrorHandlers.GetErrorHandlerNode.class)
        private static final class Inlined extends ErrorHandlers.GetErrorHandlerNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<TruffleString.EqualNode> equalNode_;
            private final InlinedConditionProfile strictProfile_;
            private final InlinedConditionProfile surrogateEscapeProfile_;
            private final InlinedConditionProfile replaceProfile_;
            private final InlinedConditionProfile ignoreProfile_;
            private final InlinedConditionProfile backslashReplaceProfile_;
            private final InlinedConditionProfile surrogatePassProfile_;
            private final InlinedConditionProfile xmlCharRefReplaceProfile_;

            private Inlined(InlineSupport.InlineTarget target) {
                super();
                // The host class must be a GetErrorHandlerNode or a supertype of it, or else the
                // state and reference fields belong to some other class.
                assert target.getTargetClass().isAssignableFrom(ErrorHandlers.GetErrorHandlerNode.class);
                state_0_ = target.getState(0, 15);
                equalNode_ = target.getReference(1, TruffleString.EqualNode.class);
                // The profiles sit at bit offsets 1, 3, 5 and so on up to 13, so none of them
                // overlaps bit 0 or another profile.
                strictProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(1, 2)));
                surrogateEscapeProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(3, 2)));
                replaceProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(5, 2)));
                ignoreProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(7, 2)));
                backslashReplaceProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(9, 2)));
                surrogatePassProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(11, 2)));
                xmlCharRefReplaceProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(13, 2)));
            }

            @Override
            public ErrorHandlers.ErrorHandler execute(Node inliningTarget, TruffleString handlerName) {
                int state_0 = state_0_.get(inliningTarget);
                // The fast path needs both the active bit and a non-null EqualNode. If the
                // reference is still unset, the call falls through to specialization instead of
                // passing null to doIt.
                if ((state_0 & 0b1) != 0 /* is-active doIt(Node, TruffleString, EqualNode, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile) */) {
                    TruffleString.EqualNode equalNode__ = equalNode_.get(inliningTarget);
                    if (equalNode__ != null) {
                        assert InlineSupport.validate(inliningTarget, state_0_, state_0_, state_0_, state_0_, state_0_, state_0_, state_0_);
                        return ErrorHandlers.GetErrorHandlerNode.doIt(inliningTarget, handlerName, equalNode__, strictProfile_, surrogateEscapeProfile_, replaceProfile_, ignoreProfile_, backslashReplaceProfile_, surrogatePassProfile_, xmlCharRefReplaceProfile_);
                    }
                }
                // Reaching this point means the state is about to change. Compiled code built on
                // the old state is discarded, and specialization runs in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, handlerName);
            }

            private ErrorHandlers.ErrorHandler executeAndSpecialize(Node inliningTarget, TruffleString handlerName) {
                int state_0 = state_0_.get(inliningTarget);
                TruffleString.EqualNode equalNode__ = inliningTarget.insert(TruffleString.EqualNode.create());
                // create must never return null, because null cannot be told apart from the unset
                // reference that execute tests for.
                Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes every store done while building and inserting the EqualNode
                // visible before the reference itself is published to other threads.
                VarHandle.storeStoreFence();
                equalNode_.set(inliningTarget, equalNode__);
                // The active bit is stored only after the reference. Even so, execute checks the
                // reference for null before relying on it.
                state_0 = state_0 | 0b1 /* add-active doIt(Node, TruffleString, EqualNode, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile) */;
                state_0_.set(inliningTarget, state_0);
                // Checks that the node passed as inliningTarget is the one owning the fields this
                // inlined node was built for.
                assert InlineSupport.validate(inliningTarget, state_0_, state_0_, state_0_, state_0_, state_0_, state_0_, state_0_);
                return ErrorHandlers.GetErrorHandlerNode.doIt(inliningTarget, handlerName, equalNode__, strictProfile_, surrogateEscapeProfile_, replaceProfile_, ignoreProfile_, backslashReplaceProfile_, surrogatePassProfile_, xmlCharRefReplaceProfile_);
            }
        }
    }

    @GeneratedBy(ErrorHandlers.StrictErrorHandlerNode.class)
    static final class StrictErrorHandlerNodeFactory implements NodeFactory<ErrorHandlers.StrictErrorHandlerNode> {

        /**
         * A single shared factory instance is handed out by getInstance.
         */
        private static final StrictErrorHandlerNodeFactory STRICT_ERROR_HANDLER_NODE_FACTORY_INSTANCE = new StrictErrorHandlerNodeFactory();

        private StrictErrorHandlerNodeFactory() {
        }

        @Override
        public Class<ErrorHandlers.StrictErrorHandlerNode> getNodeClass() {
            return ErrorHandlers.StrictErrorHandlerNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * There is a single signature with no parameters, matching create().
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ErrorHandlers.StrictErrorHandlerNode createNode(Object... arguments) {
            // Only an empty argument list matches that signature, and any other argument list is
            // rejected with IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ErrorHandlers.StrictErrorHandlerNode> getInstance() {
            return STRICT_ERROR_HANDLER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ErrorHandlers.StrictErrorHandlerNode create() {
            return new StrictErrorHandlerNodeGen();
        }

        @GeneratedBy(ErrorHandlers.StrictErrorHandlerNode.class)
        static final class StrictErrorHandlerNodeGen extends ErrorHandlers.StrictErrorHandlerNode {

            /**
             * Bit 0 marks doException as active and bit 1 marks doFallback as active, while 0
             * means nothing has run yet. Compiled code treats this value as a constant, so it
             * changes only after transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private StrictErrorHandlerNodeGen() {
            }

            /**
             * Returns false only when doException is not yet active and the value is a
             * PBaseException. Such a value then goes to specialization and activates doException
             * instead of being taken by doFallback.
             */
            private boolean fallbackGuard_(int state_0, Object exn) {
                if ((state_0 & 0b1) == 0 /* is-not doException(PBaseException, Node) */ && exn instanceof PBaseException) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object exnValue) {
                int state_0 = state_0_;
                // With state 0 nothing is active yet, so every call goes to specialization.
                if (state_0 != 0 /* is-active doFallback(Object, Node) || doException(PBaseException, Node) */) {
                    // doException is tried first, so while it is active a PBaseException never
                    // reaches doFallback.
                    if ((state_0 & 0b1) != 0 /* is-active doException(PBaseException, Node) */ && exnValue instanceof PBaseException) {
                        PBaseException exn = (PBaseException) exnValue;
                        Node inliningTarget__ = this;
                        return ErrorHandlers.StrictErrorHandlerNode.doException(exn, inliningTarget__);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doFallback(Object, Node) */) {
                        Node inliningTarget = this;
                        if (fallbackGuard_(state_0, exnValue)) {
                            return ErrorHandlers.StrictErrorHandlerNode.doFallback(exnValue, inliningTarget);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(exnValue);
            }

            /**
             * A PBaseException always activates doException, and any other value activates
             * doFallback. Both bits can end up set, and a bit is never cleared once set.
             */
            private Object executeAndSpecialize(Object exnValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (exnValue instanceof PBaseException) {
                    PBaseException exn = (PBaseException) exnValue;
                    // This node is not inlined, so it acts as its own inlining target.
                    inliningTarget = this;
                    state_0 = state_0 | 0b1 /* add-active doException(PBaseException, Node) */;
                    state_0_ = state_0;
                    return ErrorHandlers.StrictErrorHandlerNode.doException(exn, inliningTarget);
                }
                Node inliningTarget1 = null;
                inliningTarget1 = this;
                state_0 = state_0 | 0b10 /* add-active doFallback(Object, Node) */;
                state_0_ = state_0;
                return ErrorHandlers.StrictErrorHandlerNode.doFallback(exnValue, inliningTarget1);
            }
        }
    }

    @GeneratedBy(ErrorHandlers.IgnoreErrorHandlerNode.class)
    static final class IgnoreErrorHandlerNodeFactory implements NodeFactory<ErrorHandlers.IgnoreErrorHandlerNode> {

        private static final IgnoreErrorHandlerNodeFactory IGNORE_ERROR_HANDLER_NODE_FACTORY_INSTANCE = new IgnoreErrorHandlerNodeFactory();

        private IgnoreErrorHandlerNodeFactory() {
        }

        @Override
        public Class<ErrorHandlers.IgnoreErrorHandlerNode> getNodeClass() {
            return ErrorHandlers.IgnoreErrorHandlerNode.class;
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
        public ErrorHandlers.IgnoreErrorHandlerNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ErrorHandlers.IgnoreErrorHandlerNode> getInstance() {
            return IGNORE_ERROR_HANDLER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ErrorHandlers.IgnoreErrorHandlerNode create() {
            return new IgnoreErrorHandlerNodeGen();
        }

        @GeneratedBy(ErrorHandlers.IgnoreErrorHandlerNode.class)
        static final class IgnoreErrorHandlerNodeGen extends ErrorHandlers.IgnoreErrorHandlerNode {

            /**
             * The static inlined nodes keep their state in the per-node data objects reached
             * through these updaters, so one static instance serves every
             * IgnoreErrorHandlerNodeGen.
             */
            private static final InlineSupport.StateField DECODE_EXCEPTION_IGNORE_ERROR_HANDLER_NODE_DECODE_EXCEPTION_STATE_0_UPDATER = InlineSupport.StateField.create(DecodeExceptionData.lookup_(), "decodeException_state_0_");
            /**
             * The type check uses bits 0 to 22 of decodeException_state_0_ plus four node
             * reference fields of DecodeExceptionData.
             */
            private static final PyObjectTypeCheck INLINED_DECODE_EXCEPTION_PY_OBJECT_TYPE_CHECK_ = PyObjectTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectTypeCheck.class, DECODE_EXCEPTION_IGNORE_ERROR_HANDLER_NODE_DECODE_EXCEPTION_STATE_0_UPDATER.subUpdater(0, 23), InlineSupport.ReferenceField.create(DecodeExceptionData.lookup_(), "decodeException_pyObjectTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeExceptionData.lookup_(), "decodeException_pyObjectTypeCheck__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeExceptionData.lookup_(), "decodeException_pyObjectTypeCheck__field3_", Node.class), InlineSupport.ReferenceField.create(DecodeExceptionData.lookup_(), "decodeException_pyObjectTypeCheck__field4_", Node.class)));
            private static final InlineSupport.StateField DECODE_EXCEPTION_IGNORE_ERROR_HANDLER_NODE_DECODE_EXCEPTION_STATE_1_UPDATER = InlineSupport.StateField.create(DecodeExceptionData.lookup_(), "decodeException_state_1_");
            /**
             * The decode get-end node uses all 32 bits of decodeException_state_1_ plus ten
             * reference fields, so that state word holds nothing else.
             */
            private static final UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEndNode INLINED_DECODE_EXCEPTION_GET_END_NODE_ = UnicodeDecodeErrorBuiltinsFactory.PyUnicodeDecodeErrorGetEndNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEndNode.class, DECODE_EXCEPTION_IGNORE_ERROR_HANDLER_NODE_DECODE_EXCEPTION_STATE_1_UPDATER.subUpdater(0, 32), InlineSupport.ReferenceField.create(DecodeExceptionData.lookup_(), "decodeException_getEndNode__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeExceptionData.lookup_(), "decodeException_getEndNode__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeExceptionData.lookup_(), "decodeException_getEndNode__field3_", Node.class), InlineSupport.ReferenceField.create(DecodeExceptionData.lookup_(), "decodeException_getEndNode__field4_", Node.class), InlineSupport.ReferenceField.create(DecodeExceptionData.lookup_(), "decodeException_getEndNode__field5_", Node.class), InlineSupport.ReferenceField.create(DecodeExceptionData.lookup_(), "decodeException_getEndNode__field6_", Node.class), InlineSupport.ReferenceField.create(DecodeExceptionData.lookup_(), "decodeException_getEndNode__field7_", Node.class), InlineSupport.ReferenceField.create(DecodeExceptionData.lookup_(), "decodeException_getEndNode__field8_", Node.class), InlineSupport.ReferenceField.create(DecodeExceptionData.lookup_(), "decodeException_getEndNode__field9_", Node.class), InlineSupport.ReferenceField.create(DecodeExceptionData.lookup_(), "decodeException_getEndNode__field10_", Node.class)));
            private static final InlineSupport.StateField ENCODE_OR_TRANSLATE_EXCEPTION_IGNORE_ERROR_HANDLER_NODE_ENCODE_OR_TRANSLATE_EXCEPTION_STATE_0_UPDATER = InlineSupport.StateField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_state_0_");
            private static final PyObjectTypeCheck INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_PY_OBJECT_TYPE_CHECK_ = PyObjectTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectTypeCheck.class, ENCODE_OR_TRANSLATE_EXCEPTION_IGNORE_ERROR_HANDLER_NODE_ENCODE_OR_TRANSLATE_EXCEPTION_STATE_0_UPDATER.subUpdater(0, 23), InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_pyObjectTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_pyObjectTypeCheck__field2_", Node.class), InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_pyObjectTypeCheck__field3_", Node.class), InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_pyObjectTypeCheck__field4_", Node.class)));
            private static final InlineSupport.StateField ENCODE_OR_TRANSLATE_EXCEPTION_IGNORE_ERROR_HANDLER_NODE_ENCODE_OR_TRANSLATE_EXCEPTION_STATE_1_UPDATER = InlineSupport.StateField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_state_1_");
            /**
             * The encode-or-translate get-end node needs only 14 bits of its own state word and
             * six reference fields.
             */
            private static final UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetEndNode INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_GET_END_NODE_ = UnicodeEncodeErrorBuiltinsFactory.PyUnicodeEncodeOrTranslateErrorGetEndNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetEndNode.class, ENCODE_OR_TRANSLATE_EXCEPTION_IGNORE_ERROR_HANDLER_NODE_ENCODE_OR_TRANSLATE_EXCEPTION_STATE_1_UPDATER.subUpdater(0, 14), InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getEndNode__field1_", Node.class), InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getEndNode__field2_", Node.class), InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getEndNode__field3_", Node.class), InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getEndNode__field4_", Node.class), InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getEndNode__field5_", Node.class), InlineSupport.ReferenceField.create(EncodeOrTranslateExceptionData.lookup_(), "encodeOrTranslateException_getEndNode__field6_", Node.class)));
            private static final InlineSupport.StateField FALLBACK0_IGNORE_ERROR_HANDLER_NODE_FALLBACK0_STATE_0_UPDATER = InlineSupport.StateField.create(Fallback0Data.lookup_(), "fallback0_state_0_");
            /**
             * Fallback0Data carries its own type-check state, kept apart from the decode and
             * encode-or-translate paths.
             */
            private static final PyObjectTypeCheck INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_ = PyObjectTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectTypeCheck.class, FALLBACK0_IGNORE_ERROR_HANDLER_NODE_FALLBACK0_STATE_0_UPDATER.subUpdater(0, 23), InlineSupport.ReferenceField.create(Fallback0Data.lookup_(), "fallback0_pyObjectTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(Fallback0Data.lookup_(), "fallback0_pyObjectTypeCheck__field2_", Node.class), InlineSupport.ReferenceField.create(Fallback0Data.lookup_(), "fallback0_pyObjectTypeCheck__field3_", Node.class), InlineSupport.ReferenceField.create(Fallback0Data.lookup_(), "fallback0_pyObjectTypeCheck__field4_", Node.class)));
            /**
             * Points to this node's DecodeExceptionData through decodeException_cache.
             * DecodeExceptionData.lookup_ grants the updaters above access to that class's fields.
             */
            static final InlineSupport.ReferenceField<DecodeExceptionData> DECODE_EXCEPTION_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeException_cache", DecodeExceptionData.class);

        }
    }

}
