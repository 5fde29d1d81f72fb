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
import com.oracle.graal.python.PythonLanguage;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.strings.TruffleStringBuilder;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.builtins.modules.codecs.ErrorHandlers.ErrorHandlerBaseNode;
import com.oracle.graal.python.builtins.modules.codecs.ErrorHandlers.SurrogateEscapeErrorHandlerNode;
import com.oracle.graal.python.builtins.modules.codecs.ErrorHandlers.SurrogatePassErrorHandlerNode;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.strings.TruffleString.CodePointAtIndexNode;
import com.oracle.truffle.api.strings.TruffleString.FromCodePointNode;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.lib.PyBytesCheckNode;
import com.oracle.graal.python.lib.PyBytesCheckNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNodeGen;
import com.oracle.truffle.api.frame.Frame;

/**
 * Factory for the inlined and uncached forms of the encoding error handler nodes. An inlined node
 * keeps no state of its own: every bit and child lives in fields of the owning node, passed in as
 * thisValue.
 */
/**
 * Generated factory for the parse-encoding-error-handler result node, which selects a tuple or
 * other-argument path and builds its inlined or uncached node instances.
 */
/**
 * Holds the inlined and uncached variants of ErrorHandlers.CallDecodingErrorHandlerNode. Both
 * variants only gather the helper nodes and pass them to CallDecodingErrorHandlerNode.doIt.
 */
/**
 * Node factories for the ErrorHandlers nodes. Each node keeps a bit set of active specializations,
 * and each specialization's cached nodes live in a separate data node.
 */
/**
 * Holds the generated node factories for the error handler nodes declared in ErrorHandlers; only
 * the surrogate-escape handler's factory is here.
 */
/**
 * Library factories are resolved once per class load and shared by every node this factory builds;
 * each node later derives its own dispatched instances from them.
 */
/**
 * Node factories for the codecs error handlers. Each handler node keeps its specialization state
 * in bit fields and per-specialization data objects, updated through the field handles declared
 * below.
 */
// Generated node factories for the codec error handlers.
/**
 * Holds the node factory for the backslash-replace error handler.
 */
/**
 * Holds the node factory for ReplaceErrorHandlerNode and its specializing implementation.
 */
// Generated factories that create and inline the error handler nodes of the codecs module, and
// the lookup of those handlers by error handler name.
@GeneratedBy(ErrorHandlers.class)
public final class ErrorHandlersFactory {

    /**
     * Both library factories are resolved once, when the class is initialized.
     *
     * Resolved once per class and shared by every node built here, so the library lookup is not
     * repeated per node.
     *
     * The library factories are resolved once per class. The decode path creates dispatched
     * library instances from them.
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

        /**
         * @generated by Truffle DSL
         */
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
            static final InlineSupport.ReferenceField<EncodeOrTranslateExceptionData> ENCODE_OR_TRANSLATE_EXCEPTION_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "encodeOrTranslateException_cache", EncodeOrTranslateExceptionData.class);
            static final InlineSupport.ReferenceField<Fallback0Data> FALLBACK0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback0_cache", Fallback0Data.class);

            @CompilerDirectives.CompilationFinal
            private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private DecodeExceptionData decodeException_cache;
            @Child @InlineSupport.UnsafeAccessedField private EncodeOrTranslateExceptionData encodeOrTranslateException_cache;
            @Child @InlineSupport.UnsafeAccessedField private Fallback0Data fallback0_cache;

            private IgnoreErrorHandlerNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value) {
                {
                    int state_0 = state_0_;
                    if (state_0 != 0) {
                        if ((state_0 & 0b11) != 0 && arg0Value instanceof PBaseException) {
                            PBaseException arg0Value_ = (PBaseException) arg0Value;
                            if ((state_0 & 0b1) != 0) {
                                DecodeExceptionData s0_ = decodeException_cache;
                                if (s0_ != null) {
                                    if ((ErrorHandlers.ErrorHandlerBaseNode.isDecode(s0_, arg0Value_, INLINED_DECODE_EXCEPTION_PY_OBJECT_TYPE_CHECK_))) {
                                        Node inliningTarget__ = s0_;
                                        PythonLanguage language__ = PythonLanguage.get(s0_);
                                        return ErrorHandlers.IgnoreErrorHandlerNode.doDecodeException(arg0Value_, inliningTarget__, language__, INLINED_DECODE_EXCEPTION_PY_OBJECT_TYPE_CHECK_,
                                                        INLINED_DECODE_EXCEPTION_GET_END_NODE_);
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0) {
                                EncodeOrTranslateExceptionData s1_ = encodeOrTranslateException_cache;
                                if (s1_ != null) {
                                    if ((ErrorHandlers.ErrorHandlerBaseNode.isEncodeOrTranslate(s1_, arg0Value_, INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_PY_OBJECT_TYPE_CHECK_))) {
                                        Node inliningTarget__1 = s1_;
                                        PythonLanguage language__1 = PythonLanguage.get(s1_);
                                        return ErrorHandlers.IgnoreErrorHandlerNode.doEncodeOrTranslateException(arg0Value_, inliningTarget__1, language__1,
                                                        INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_PY_OBJECT_TYPE_CHECK_, INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_GET_END_NODE_);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0) {
                            Fallback0Data s2_ = fallback0_cache;
                            if (s2_ != null) {
                                if ((ErrorHandlers.ErrorHandlerBaseNode.isNeither(s2_, arg0Value, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_))) {
                                    Node inliningTarget__2 = s2_;
                                    return ErrorHandlers.IgnoreErrorHandlerNode.doFallback(arg0Value, inliningTarget__2, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    Node inliningTarget__ = null;
                    PythonLanguage language__ = null;
                    DecodeExceptionData s0_;
                    // retry until the cache is read or installed without a concurrent update
                    while (true) {
                        int count0_ = 0;
                        s0_ = DECODE_EXCEPTION_CACHE_UPDATER.getVolatile(this);
                        DecodeExceptionData s0_original = s0_;
                        if (s0_ != null) {
                            inliningTarget__ = (s0_);
                            if ((ErrorHandlers.ErrorHandlerBaseNode.isDecode(inliningTarget__, arg0Value_, INLINED_DECODE_EXCEPTION_PY_OBJECT_TYPE_CHECK_))) {
                                language__ = PythonLanguage.get(s0_);
                            } else {
                                count0_++;
                                s0_ = null;
                            }
                        }
                        if (s0_ != null || count0_ >= 1) {
                            break;
                        }
                        s0_ = (insert(new DecodeExceptionData()));
                        inliningTarget__ = (s0_);
                        if (!(ErrorHandlers.ErrorHandlerBaseNode.isDecode(inliningTarget__, arg0Value_, INLINED_DECODE_EXCEPTION_PY_OBJECT_TYPE_CHECK_))) {
                            s0_ = null;
                            break;
                        }
                        language__ = PythonLanguage.get(s0_);
                        if (DECODE_EXCEPTION_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                            break;
                        }
                    }
                    if (s0_ != null) {
                        return ErrorHandlers.IgnoreErrorHandlerNode.doDecodeException(arg0Value_, inliningTarget__, language__, INLINED_DECODE_EXCEPTION_PY_OBJECT_TYPE_CHECK_,
                                        INLINED_DECODE_EXCEPTION_GET_END_NODE_);
                    }
                    Node inliningTarget__1 = null;
                    PythonLanguage language__1 = null;
                    EncodeOrTranslateExceptionData s1_;
                    while (true) {
                        int count1_ = 0;
                        s1_ = ENCODE_OR_TRANSLATE_EXCEPTION_CACHE_UPDATER.getVolatile(this);
                        EncodeOrTranslateExceptionData s1_original = s1_;
                        if (s1_ != null) {
                            inliningTarget__1 = (s1_);
                            if ((ErrorHandlers.ErrorHandlerBaseNode.isEncodeOrTranslate(inliningTarget__1, arg0Value_, INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_PY_OBJECT_TYPE_CHECK_))) {
                                language__1 = PythonLanguage.get(s1_);
                            } else {
                                count1_++;
                                s1_ = null;
                            }
                        }
                        if (s1_ != null || count1_ >= 1) {
                            break;
                        }
                        s1_ = (insert(new EncodeOrTranslateExceptionData()));
                        inliningTarget__1 = (s1_);
                        if (!(ErrorHandlers.ErrorHandlerBaseNode.isEncodeOrTranslate(inliningTarget__1, arg0Value_, INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_PY_OBJECT_TYPE_CHECK_))) {
                            s1_ = null;
                            break;
                        }
                        language__1 = PythonLanguage.get(s1_);
                        if (ENCODE_OR_TRANSLATE_EXCEPTION_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                            state_0 = state_0 | 0b10;
                            state_0_ = state_0;
                            break;
                        }
                    }
                    if (s1_ != null) {
                        return ErrorHandlers.IgnoreErrorHandlerNode.doEncodeOrTranslateException(arg0Value_, inliningTarget__1, language__1, INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_PY_OBJECT_TYPE_CHECK_,
                                        INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_GET_END_NODE_);
                    }
                }
                Node inliningTarget__2 = null;
                Fallback0Data s2_;
                while (true) {
                    int count2_ = 0;
                    s2_ = FALLBACK0_CACHE_UPDATER.getVolatile(this);
                    Fallback0Data s2_original = s2_;
                    if (s2_ != null) {
                        inliningTarget__2 = (s2_);
                        if (!(ErrorHandlers.ErrorHandlerBaseNode.isNeither(inliningTarget__2, arg0Value, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_))) {
                            count2_++;
                            s2_ = null;
                        }
                    }
                    if (s2_ != null || count2_ >= 1) {
                        break;
                    }
                    s2_ = (insert(new Fallback0Data()));
                    inliningTarget__2 = (s2_);
                    if (!(ErrorHandlers.ErrorHandlerBaseNode.isNeither(inliningTarget__2, arg0Value, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_))) {
                        s2_ = null;
                        break;
                    }
                    if (FALLBACK0_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        break;
                    }
                }
                if (s2_ != null) {
                    return ErrorHandlers.IgnoreErrorHandlerNode.doFallback(arg0Value, inliningTarget__2, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            @GeneratedBy(ErrorHandlers.IgnoreErrorHandlerNode.class)
            @DenyReplace
            private static final class DecodeExceptionData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeException_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeException_state_1_;
                @Child @InlineSupport.UnsafeAccessedField private Node decodeException_pyObjectTypeCheck__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node decodeException_pyObjectTypeCheck__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node decodeException_pyObjectTypeCheck__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node decodeException_pyObjectTypeCheck__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node decodeException_getEndNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node decodeException_getEndNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node decodeException_getEndNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node decodeException_getEndNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node decodeException_getEndNode__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node decodeException_getEndNode__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node decodeException_getEndNode__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node decodeException_getEndNode__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node decodeException_getEndNode__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node decodeException_getEndNode__field10_;

                DecodeExceptionData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            @GeneratedBy(ErrorHandlers.IgnoreErrorHandlerNode.class)
            @DenyReplace
            private static final class EncodeOrTranslateExceptionData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int encodeOrTranslateException_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int encodeOrTranslateException_state_1_;
                @Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_pyObjectTypeCheck__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_pyObjectTypeCheck__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_pyObjectTypeCheck__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_pyObjectTypeCheck__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_getEndNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_getEndNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_getEndNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_getEndNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_getEndNode__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node encodeOrTranslateException_getEndNode__field6_;

                EncodeOrTranslateExceptionData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            @GeneratedBy(ErrorHandlers.IgnoreErrorHandlerNode.class)
            @DenyReplace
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
     * Node factory for
     * {@link com.oracle.graal.python.builtins.modules.codecs.ErrorHandlers.ReplaceErrorHandlerNode}.
     */
    @GeneratedBy(ErrorHandlers.ReplaceErrorHandlerNode.class)
    static final class ReplaceErrorHandlerNodeFactory implements NodeFactory<ErrorHandlers.ReplaceErrorHandlerNode> {

        private static final ReplaceErrorHandlerNodeFactory REPLACE_ERROR_HANDLER_NODE_FACTORY_INSTANCE = new ReplaceErrorHandlerNodeFactory();

        private ReplaceErrorHandlerNodeFactory() {
        }

        @Override
        public Class<ErrorHandlers.ReplaceErrorHandlerNode> getNodeClass() {
            return ErrorHandlers.ReplaceErrorHandlerNode.class;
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
        public ErrorHandlers.ReplaceErrorHandlerNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ErrorHandlers.ReplaceErrorHandlerNode> getInstance() {
            return REPLACE_ERROR_HANDLER_NODE_FACTORY_INSTANCE;
        }

        /**
         * @generated by Truffle DSL
         */
        @NeverDefault
        public static ErrorHandlers.ReplaceErrorHandlerNode create() {
            return new ReplaceErrorHandlerNodeGen();
        }

        /**
         * @generated by Truffle DSL
         *
         * Implementation for
         * {@link com.oracle.graal.python.builtins.modules.codecs.ErrorHandlers.ReplaceErrorHandlerNode}.
         */
        @GeneratedBy(ErrorHandlers.ReplaceErrorHandlerNode.class)
        static final class ReplaceErrorHandlerNodeGen extends ErrorHandlers.ReplaceErrorHandlerNode {

            private static final InlineSupport.StateField DECODE_EXCEPTION_REPLACE_ERROR_HANDLER_NODE_DECODE_EXCEPTION_STATE_0_UPDATER = InlineSupport.StateField.create(
                            DecodeExceptionData.lookup_(),
                            "decodeException_state_0_");
            private static final PyObjectTypeCheck INLINED_DECODE_EXCEPTION_PY_OBJECT_TYPE_CHECK_ = PyObjectTypeCheckNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectTypeCheck.class,
                                            DECODE_EXCEPTION_REPLACE_ERROR_HANDLER_NODE_DECODE_EXCEPTION_STATE_0_UPDATER.subUpdater(0, 23),
                                            InlineSupport.ReferenceField.create(DecodeExceptionData.lookup_(), "decodeException_pyObjectTypeCheck__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(DecodeExceptionData.lookup_(), "decodeException_pyObjectTypeCheck__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(DecodeExceptionData.lookup_(), "decodeException_pyObjectTypeCheck__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(DecodeExceptionData.lookup_(), "decodeException_pyObjectTypeCheck__field4_", Node.class)));
            private static final InlineSupport.StateField DECODE_EXCEPTION_REPLACE_ERROR_HANDLER_NODE_DECODE_EXCEPTION_STATE_1_UPDATER = InlineSupport.StateField.create(
                            DecodeExceptionData.lookup_(),
                            "decodeException_state_1_");
            private static final UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEndNode INLINED_DECODE_EXCEPTION_GET_END_NODE_ = UnicodeDecodeErrorBuiltinsFactory.PyUnicodeDecodeErrorGetEndNodeGen.inline(
                            InlineSupport.InlineTarget.create(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEndNode.class,
                                            DECODE_EXCEPTION_REPLACE_ERROR_HANDLER_NODE_DECODE_EXCEPTION_STATE_1_UPDATER.subUpdater(0, 32),
                                            InlineSupport.ReferenceField.create(DecodeExceptionData.lookup_(), "decodeException_getEndNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(DecodeExceptionData.lookup_(), "decodeException_getEndNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(DecodeExceptionData.lookup_(), "decodeException_getEndNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(DecodeExceptionData.lookup_(), "decodeException_getEndNode__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(DecodeExceptionData.lookup_(), "decodeException_getEndNode__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(DecodeExceptionData.lookup_(), "decodeException_getEndNode__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(DecodeExceptionData.lookup_(), "decodeException_getEndNode__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(DecodeExceptionData.lookup_(), "decodeException_getEndNode__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(DecodeExceptionData.lookup_(), "decodeException_getEndNode__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(DecodeExceptionData.lookup_(), "decodeException_getEndNode__field10_", Node.class)));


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
            /**
             * These updaters give volatile reads and compareAndSet on the cache fields, looked up
             * by name. Renaming a cache field breaks the lookup when the class is initialized.
             */
            static final InlineSupport.ReferenceField<EncodeData> ENCODE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encode_cache", EncodeData.class);
            /**
             * The cache fields are reached through these updaters so a newly built data node can
             * be stored atomically.
             */
            static final InlineSupport.ReferenceField<Fallback0Data> FALLBACK0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback0_cache", Fallback0Data.class);
            /**
             * Bit 0b1 means the encode path is installed and bit 0b10 means the fallback path is
             * installed. Compiled code may treat this field as a constant, so set bits only after
             * the matching cache has been published.
             */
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
            /**
             * The string names the field this updater reads and writes atomically; renaming that
             * field means changing the string here too.
             */
            static final InlineSupport.ReferenceField<DecodeExceptionData> DECODE_EXCEPTION_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "decodeException_cache", DecodeExceptionData.class);
            /**
             * Compiled code folds these bits as constants, so every change must go through the
             * invalidation below.
             *
             * Bit set of installed specializations: 1 decode, 2 encode/translate, 4 fallback.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Each per-specialization data object is a child node that stays null until its
             * specialization is first activated.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private DecodeExceptionData decodeException_cache;
            @Node.Child @InlineSupport.UnsafeAccessedField private EncodeOrTranslateExceptionData encodeOrTranslateException_cache;
            @Node.Child @InlineSupport.UnsafeAccessedField private Fallback0Data fallback0_cache;

            // Shared between the decode and the encode/translate specializations.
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

            /**
             * Picks and installs the first specialization whose guard accepts the value, in the
             * order decode, encode/translate, fallback, and then runs it. Each specialization
             * keeps at most one cache instance, so a guard that fails on an existing cache moves
             * on to the next specialization instead of making a second one.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object exceptionValue) {
                int state_0 = state_0_;
                if (exceptionValue instanceof PBaseException) {
                    PBaseException exception = (PBaseException) exceptionValue;
                    PythonLanguage language__ = null;
                    Node inliningTarget__ = null;
                    DecodeExceptionData s0_;
                    while (true) {
                        int count0_ = 0;
                        // Volatile read, so a cache published by another thread through
                        // compareAndSet is seen with all its fields already set.
                        s0_ = DECODE_EXCEPTION_CACHE_UPDATER.getVolatile(this);
                        DecodeExceptionData s0_original = s0_;
                        // An existing cache is reused only if both shared nodes are set and the
                        // decode guard holds for this exception.
                        if (s0_ != null) {
                            TruffleString.FromByteArrayNode fromByteArrayNode_ = fromByteArrayNode;
                            if (fromByteArrayNode_ != null) {
                                TruffleString.SwitchEncodingNode switchEncodingNode_ = switchEncodingNode;
                                if (switchEncodingNode_ != null) {
                                    inliningTarget__ = s0_;
                                    if (ErrorHandlers.ErrorHandlerBaseNode.isDecode(inliningTarget__, exception, INLINED_DECODE_EXCEPTION_PY_OBJECT_TYPE_CHECK_)) {
                                        language__ = PythonLanguage.get(s0_);
                                    } else {
                                        // The count marks a failed guard on an existing cache, so
                                        // the loop stops below instead of building a second
                                        // instance.
                                        count0_++;
                                        s0_ = null;
                                    }
                                } else {
                                    count0_++;
                                    s0_ = null;
                                }
                            } else {
                                count0_++;
                                s0_ = null;
                            }
                        }
                        // Stop on a hit, or after a rejected existing cache; in both cases no new
                        // cache is built.
                        if (s0_ != null || count0_ >= 1) {
                            break;
                        }
                        // The cache node is inserted before the guard runs because the guard's
                        // inlined type check keeps its state in this node's fields, which is why
                        // it also serves as the inlining target.
                        s0_ = insert(new DecodeExceptionData());
                        inliningTarget__ = s0_;
                        // A fresh cache that fails the guard is dropped, and control moves on to
                        // the encode/translate specialization.
                        if (!ErrorHandlers.ErrorHandlerBaseNode.isDecode(inliningTarget__, exception, INLINED_DECODE_EXCEPTION_PY_OBJECT_TYPE_CHECK_)) {
                            s0_ = null;
                            break;
                        }
                        language__ = PythonLanguage.get(s0_);
                        IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
                        // Null is reserved for "not yet initialized", so a cache initializer must
                        // never yield it.
                        Objects.requireNonNull(indirectCallData__,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.indirectCallData_ = indirectCallData__;
                        // A dispatched library caches up to 3 receiver types before switching to
                        // its generic path.
                        PythonBufferAcquireLibrary acquireLib__ = s0_.insert(ErrorHandlersFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3));
                        Objects.requireNonNull(acquireLib__,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.acquireLib_ = acquireLib__;
                        PythonBufferAccessLibrary accessLib__ = s0_.insert(ErrorHandlersFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        Objects.requireNonNull(accessLib__,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.accessLib_ = accessLib__;
                        // The two shared nodes are reused when either specialization has already
                        // created them. Otherwise they are created here and become the shared
                        // ones.
                        TruffleString.FromByteArrayNode fromByteArrayNode__shared = fromByteArrayNode;
                        TruffleString.FromByteArrayNode fromByteArrayNode_;
                        if (fromByteArrayNode__shared != null) {
                            fromByteArrayNode_ = fromByteArrayNode__shared;
                        } else {
                            fromByteArrayNode_ = s0_.insert(TruffleString.FromByteArrayNode.create());
                            if (fromByteArrayNode_ == null) {
                                // A null shared field means "uninitialized", so a null from the
                                // initializer cannot be stored.
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Assigned only while still unset, so the first instance created stays the
                        // one both specializations use.
                        if (fromByteArrayNode == null) {
                            fromByteArrayNode = fromByteArrayNode_;
                        }
                        TruffleString.SwitchEncodingNode switchEncodingNode__shared = switchEncodingNode;
                        TruffleString.SwitchEncodingNode switchEncodingNode_;
                        if (switchEncodingNode__shared != null) {
                            switchEncodingNode_ = switchEncodingNode__shared;
                        } else {
                            switchEncodingNode_ = s0_.insert(TruffleString.SwitchEncodingNode.create());
                            if (switchEncodingNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (switchEncodingNode == null) {
                            switchEncodingNode = switchEncodingNode_;
                        }
                        // Publishes the cache only if the field still holds what was read at the
                        // top of the loop. If another thread won the race, the loop runs again and
                        // checks that thread's cache.
                        if (DECODE_EXCEPTION_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                            // The local copy keeps bits set earlier in this call, so later writes
                            // do not clear them.
                            state_0 |= 1;
                            state_0_ = state_0;
                            break;
                        }
                    }
                    if (s0_ != null) {
                        // The shared nodes are read from the fields rather than the locals, so the
                        // call uses the instances that were actually published.
                        return ErrorHandlers.BackslashReplaceErrorHandlerNode.doDecodeException(frameValue, exception, inliningTarget__, language__, s0_.indirectCallData_,
                                        INLINED_DECODE_EXCEPTION_PY_OBJECT_TYPE_CHECK_, INLINED_DECODE_EXCEPTION_GET_OBJECT_NODE_, INLINED_DECODE_EXCEPTION_GET_START_NODE_,
                                        INLINED_DECODE_EXCEPTION_GET_END_NODE_, s0_.acquireLib_, s0_.accessLib_, fromByteArrayNode, switchEncodingNode);
                    }
                    // Reached when the exception is not a decode exception; the same
                    // install-or-reuse steps follow for encode/translate.
                    PythonLanguage language__1 = null;
                    Node inliningTarget__1 = null;
                    EncodeOrTranslateExceptionData s1_;
                    while (true) {
                        int count1_ = 0;
                        s1_ = ENCODE_OR_TRANSLATE_EXCEPTION_CACHE_UPDATER.getVolatile(this);
                        EncodeOrTranslateExceptionData s1_original = s1_;
                        if (s1_ != null) {
                            TruffleString.FromByteArrayNode fromByteArrayNode_1 = fromByteArrayNode;
                            if (fromByteArrayNode_1 != null) {
                                TruffleString.SwitchEncodingNode switchEncodingNode_1 = switchEncodingNode;
                                if (switchEncodingNode_1 != null) {
                                    inliningTarget__1 = s1_;
                                    // The same rule as for decode: an existing cache is reused
                                    // only if the shared nodes are set and the encode/translate
                                    // guard holds.
                                    if (ErrorHandlers.ErrorHandlerBaseNode.isEncodeOrTranslate(inliningTarget__1, exception, INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_PY_OBJECT_TYPE_CHECK_)) {
                                        language__1 = PythonLanguage.get(s1_);
                                    } else {
                                        count1_++;
                                        s1_ = null;
                                    }
                                } else {
                                    count1_++;
                                    s1_ = null;
                                }
                            } else {
                                count1_++;
                                s1_ = null;
                            }
                        }
                        // Stop on a hit or on a rejected existing cache, as in the decode branch.
                        if (s1_ != null || count1_ >= 1) {
                            break;
                        }
                        s1_ = insert(new EncodeOrTranslateExceptionData());
                        inliningTarget__1 = s1_;
                        // A fresh cache that fails the encode/translate guard is dropped, and
                        // control moves on to the fallback.
                        if (!ErrorHandlers.ErrorHandlerBaseNode.isEncodeOrTranslate(inliningTarget__1, exception, INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_PY_OBJECT_TYPE_CHECK_)) {
                            s1_ = null;
                            break;
                        }
                        language__1 = PythonLanguage.get(s1_);
                        TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = s1_.insert(TruffleString.CodePointAtIndexNode.create());
                        Objects.requireNonNull(codePointAtIndexNode__,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.codePointAtIndexNode_ = codePointAtIndexNode__;
                        TruffleString.FromByteArrayNode fromByteArrayNode_1_shared = fromByteArrayNode;
                        TruffleString.FromByteArrayNode fromByteArrayNode_1;
                        if (fromByteArrayNode_1_shared != null) {
                            fromByteArrayNode_1 = fromByteArrayNode_1_shared;
                        } else {
                            // Created here only when the decode branch has not set it yet;
                            // afterwards both branches share one instance.
                            fromByteArrayNode_1 = s1_.insert(TruffleString.FromByteArrayNode.create());
                            if (fromByteArrayNode_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (fromByteArrayNode == null) {
                            fromByteArrayNode = fromByteArrayNode_1;
                        }
                        TruffleString.SwitchEncodingNode switchEncodingNode_1_shared = switchEncodingNode;
                        TruffleString.SwitchEncodingNode switchEncodingNode_1;
                        if (switchEncodingNode_1_shared != null) {
                            switchEncodingNode_1 = switchEncodingNode_1_shared;
                        } else {
                            switchEncodingNode_1 = s1_.insert(TruffleString.SwitchEncodingNode.create());
                            if (switchEncodingNode_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (switchEncodingNode == null) {
                            switchEncodingNode = switchEncodingNode_1;
                        }
                        // Publish-or-retry, as for decode; bit 2 is set only after a successful
                        // publish.
                        if (ENCODE_OR_TRANSLATE_EXCEPTION_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                            state_0 |= 2;
                            state_0_ = state_0;
                            break;
                        }
                    }
                    if (s1_ != null) {
                        return ErrorHandlers.BackslashReplaceErrorHandlerNode.doEncodeOrTranslateException(exception, inliningTarget__1, language__1,
                                        INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_PY_OBJECT_TYPE_CHECK_, INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_GET_OBJECT_NODE_,
                                        INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_GET_START_NODE_, INLINED_ENCODE_OR_TRANSLATE_EXCEPTION_GET_END_NODE_, s1_.codePointAtIndexNode_,
                                        fromByteArrayNode, switchEncodingNode);
                    }
                }
                // Reached for values that are not PBaseException, and for exceptions that neither
                // guard above accepted.
                Node inliningTarget__2 = null;
                Fallback0Data s2_;
                while (true) {
                    int count2_ = 0;
                    s2_ = FALLBACK0_CACHE_UPDATER.getVolatile(this);
                    Fallback0Data s2_original = s2_;
                    if (s2_ != null) {
                        inliningTarget__2 = s2_;
                        // The fallback applies only when isNeither holds, so an exception of a
                        // handled kind never reaches doFallback.
                        if (!ErrorHandlers.ErrorHandlerBaseNode.isNeither(inliningTarget__2, exceptionValue, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_)) {
                            count2_++;
                            s2_ = null;
                        }
                    }
                    if (s2_ != null || count2_ >= 1) {
                        break;
                    }
                    s2_ = insert(new Fallback0Data());
                    inliningTarget__2 = s2_;
                    if (!ErrorHandlers.ErrorHandlerBaseNode.isNeither(inliningTarget__2, exceptionValue, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_)) {
                        s2_ = null;
                        break;
                    }
                    // Publish-or-retry, as in the other branches; bit 4 marks the fallback as
                    // installed.
                    if (FALLBACK0_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                        state_0 |= 4;
                        state_0_ = state_0;
                        break;
                    }
                }
                if (s2_ != null) {
                    return ErrorHandlers.BackslashReplaceErrorHandlerNode.doFallback(exceptionValue, inliningTarget__2, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_);
                }
                // No guard accepted the value, so it is reported as having no matching
                // specialization.
                throw new UnsupportedSpecializationException(this, null, exceptionValue);
            }

            /**
             * Cache node for the decode specialization. It holds the state and child slots of its
             * inlined nodes and is their inlining target. It cannot be replaced because those
             * nodes keep their state in its fields.
             */
            @GeneratedBy(ErrorHandlers.BackslashReplaceErrorHandlerNode.class)
            @DenyReplace
            private static final class DecodeExceptionData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * State words of the inlined type check, object, start and end nodes. They are
                 * written by unsafe field access and are compilation-final, so changes must
                 * invalidate compiled code.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeException_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeException_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeException_state_2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeException_state_3_;

                /**
                 * Set once, before the cache is published, and constant after that.
                 */
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                /**
                 * Child slots owned by the inlined nodes and reached through unsafe access by
                 * field name. Their names and types must stay as declared.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_pyObjectTypeCheck__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_pyObjectTypeCheck__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_pyObjectTypeCheck__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_pyObjectTypeCheck__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getObjectNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getObjectNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getObjectNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getObjectNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getStartNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getStartNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getStartNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getStartNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getStartNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getStartNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getStartNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getStartNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getStartNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decodeException_getStartNode__field10_;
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
                /**
                 * Dispatched libraries used to acquire and read the buffer of the exception's
                 * object.
                 */
                @Node.Child PythonBufferAcquireLibrary acquireLib_;
                @Node.Child PythonBufferAccessLibrary accessLib_;

                DecodeExceptionData() {
                }

                /**
                 * A lookup made inside this class, which gives inlined field descriptors access to
                 * its private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }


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
             *
             * These updaters find their fields by name when the class is initialised. Renaming
             * encode_cache or fallback0_cache without changing these strings makes class
             * initialisation fail.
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
             *
             * The string names the field that holds the cached encode data and must match its
             * declared name exactly, or resolving the field fails when this class is initialized.
             * The same holds for the two updaters below.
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
             *
             * Bit set of specializations activated so far: 0x1 encode, 0x2 decode, 0x4 fallback0.
             * Compiled code treats it as a constant, so it is only written after the matching
             * cache has been published.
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

            /**
             * Picks the first specialization whose guard accepts the argument, in order encode,
             * decode, fallback0, and installs its cache on first use. If an exception passes both
             * the encode and decode guards, it always goes to encode. Throws when nothing applies.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PBaseException arg0Value_) {
                    PythonLanguage language__ = null;
                    Node inliningTarget__ = null;
                    EncodeData s0_ = null;
                    // Retry loop. The cache is read once, a replacement is built from that
                    // snapshot, and it is published with a compare-and-set. A concurrent install
                    // makes the loop start over from a fresh read.
                    encodeBoundary_: while (true) {
                        int count0_ = 0;
                        EncodeData s0_original = s0_ = ENCODE_CACHE_UPDATER.getVolatile(this);
                        if (s0_ != null) {
                            // The data node doubles as the inlining target, so the inlined
                            // type-check keeps its state inside the cache it is guarding.
                            inliningTarget__ = s0_;
                            if ((ErrorHandlerBaseNode.isEncode(inliningTarget__, arg0Value_, INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_))) {
                                language__ = PythonLanguage.get(s0_);
                            } else {
                                // At most one encode cache per node. When the installed one
                                // rejects the argument, count0_ reaches 1, no second cache is
                                // built, and control falls through to decode.
                                count0_++;
                                s0_ = null;
                            }
                        }
                        if (s0_ == null && count0_ < 1) {
                            s0_ = insert(new EncodeData());
                            inliningTarget__ = s0_;
                            // The guard is evaluated against the fresh, unpublished data node,
                            // because the inlined check needs a target to store into. On rejection
                            // that node is discarded and the field stays unchanged.
                            if ((!(ErrorHandlerBaseNode.isEncode(inliningTarget__, arg0Value_, INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_)))) {
                                s0_ = null;
                                break encodeBoundary_;
                            }
                            language__ = PythonLanguage.get(s0_);
                            CodePointAtIndexNode codePointAtIndexNode__ = s0_.insert(CodePointAtIndexNode.create());
                            // Cached values must never be null. A null here fails at once instead
                            // of surfacing later as a missing child.
                            Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.codePointAtIndexNode_ = codePointAtIndexNode__;
                            // Compares against s0_original, not null, so a cache installed by
                            // another thread since the read is never overwritten.
                            if (!(ENCODE_CACHE_UPDATER.compareAndSet(this, s0_original, s0_))) {
                                continue encodeBoundary_;
                            }
                            // The state bit is set only after a successful publish, so any reader
                            // that sees the bit also finds the cache.
                            state_0 = state_0 | 0x00000001 /* add SPECIALIZED encode */;
                            state_0_ = state_0;
                        }
                        break encodeBoundary_;
                    }
                    if (s0_ != null) {
                        return doEncode(arg0Value_, inliningTarget__, language__, INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_, INLINED_ENCODE_GET_OBJECT_NODE_, INLINED_ENCODE_GET_START_NODE_, INLINED_ENCODE_GET_END_NODE_, INLINED_ENCODE_GET_ENCODING_NODE_, INLINED_ENCODE_GET_STANDARD_ENCODING_NODE_, s0_.codePointAtIndexNode_, INLINED_ENCODE_RAISE_NODE_);
                    }
                    DecodeData s1_ = null;
                    decodeBoundary_: while (true) {
                        int count1_ = 0;
                        // Same single-entry, compare-and-set scheme as encode, applied to the
                        // decode cache.
                        DecodeData s1_original = s1_ = DECODE_CACHE_UPDATER.getVolatile(this);
                        if (s1_ != null) {
                            inliningTarget__ = s1_;
                            if ((ErrorHandlerBaseNode.isDecode(inliningTarget__, arg0Value_, INLINED_DECODE_PY_OBJECT_TYPE_CHECK_))) {
                                language__ = PythonLanguage.get(s1_);
                            } else {
                                count1_++;
                                s1_ = null;
                            }
                        }
                        if (s1_ == null && count1_ < 1) {
                            s1_ = insert(new DecodeData());
                            inliningTarget__ = s1_;
                            if ((!(ErrorHandlerBaseNode.isDecode(inliningTarget__, arg0Value_, INLINED_DECODE_PY_OBJECT_TYPE_CHECK_)))) {
                                s1_ = null;
                                break decodeBoundary_;
                            }
                            language__ = PythonLanguage.get(s1_);
                            // Not a node, so it is stored as a compilation-final field rather than
                            // adopted as a child.
                            IndirectCallData indirectCallData__ = IndirectCallData.createFor(s1_);
                            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.indirectCallData_ = indirectCallData__;
                            // Each buffer library dispatches over at most 3 receiver types before
                            // it turns generic.
                            PythonBufferAcquireLibrary acquireLib__ = s1_.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3));
                            Objects.requireNonNull(acquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.acquireLib_ = acquireLib__;
                            PythonBufferAccessLibrary accessLib__ = s1_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                            Objects.requireNonNull(accessLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.accessLib_ = accessLib__;
                            FromCodePointNode fromCodePointNode__ = s1_.insert(FromCodePointNode.create());
                            Objects.requireNonNull(fromCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.fromCodePointNode_ = fromCodePointNode__;
                            // Every child is attached before publishing, so other threads never
                            // see a partly filled decode cache.
                            if (!(DECODE_CACHE_UPDATER.compareAndSet(this, s1_original, s1_))) {
                                continue decodeBoundary_;
                            }
                            state_0 = state_0 | 0x00000002 /* add SPECIALIZED decode */;
                            state_0_ = state_0;
                        }
                        break decodeBoundary_;
                    }
                    if (s1_ != null) {
                        return doDecode(frameValue, arg0Value_, inliningTarget__, language__, s1_.indirectCallData_, INLINED_DECODE_PY_OBJECT_TYPE_CHECK_, INLINED_DECODE_GET_OBJECT_NODE_, INLINED_DECODE_GET_START_NODE_, INLINED_DECODE_GET_END_NODE_, INLINED_DECODE_GET_ENCODING_NODE_, INLINED_DECODE_GET_STANDARD_ENCODING_NODE_, s1_.acquireLib_, s1_.accessLib_, s1_.fromCodePointNode_, INLINED_DECODE_RAISE_NODE_);
                    }
                }
                {
                    Node inliningTarget__ = null;
                    Fallback0Data s2_ = null;
                    fallback0Boundary_: while (true) {
                        int count2_ = 0;
                        Fallback0Data s2_original = s2_ = FALLBACK0_CACHE_UPDATER.getVolatile(this);
                        if (s2_ != null) {
                            inliningTarget__ = s2_;
                            // The guard is inverted: fallback0 accepts only arguments that are
                            // neither encode nor decode. If the cached entry meets one that is, no
                            // replacement is built and the call ends in the exception below.
                            if ((ErrorHandlerBaseNode.isEncodeOrDecode(inliningTarget__, arg0Value, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_))) {
                                count2_++;
                                s2_ = null;
                            }
                        }
                        if (s2_ == null && count2_ < 1) {
                            s2_ = insert(new Fallback0Data());
                            inliningTarget__ = s2_;
                            // Checked on the fresh node for the same reason as encode. An argument
                            // that is encode or decode but was still not handled above leaves s2_
                            // null.
                            if ((ErrorHandlerBaseNode.isEncodeOrDecode(inliningTarget__, arg0Value, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_))) {
                                s2_ = null;
                                break fallback0Boundary_;
                            }
                            if (!(FALLBACK0_CACHE_UPDATER.compareAndSet(this, s2_original, s2_))) {
                                continue fallback0Boundary_;
                            }
                            state_0 = state_0 | 0x00000004 /* add SPECIALIZED fallback0 */;
                            state_0_ = state_0;
                        }
                        break fallback0Boundary_;
                    }
                    if (s2_ != null) {
                        return doFallback(arg0Value, inliningTarget__, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_);
                    }
                }
                // The null stands for the supplied child nodes; only the argument value is
                // reported.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Holds the state and children used only by the encode specialization. DenyReplace
             * stops Node.replace from swapping it out, which would detach the caches that point to
             * it.
             */
            @GeneratedBy(ErrorHandlers.SurrogatePassErrorHandlerNode.class)
            @DenyReplace
            private static final class EncodeData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * State words and child slots for the inlined nodes. They are read and written
                 * through field handles, not directly, so their names, types and number must not
                 * change on their own.
                 */
                @CompilationFinal @UnsafeAccessedField private int encode_state_0_;
                @CompilationFinal @UnsafeAccessedField private int encode_state_1_;
                @CompilationFinal @UnsafeAccessedField private int encode_state_2_;
                @Child @UnsafeAccessedField private Node encode_pyObjectTypeCheck__field1_;
                @Child @UnsafeAccessedField private Node encode_pyObjectTypeCheck__field2_;
                @Child @UnsafeAccessedField private Node encode_pyObjectTypeCheck__field3_;
                @Child @UnsafeAccessedField private Node encode_pyObjectTypeCheck__field4_;
                @Child @UnsafeAccessedField private Node encode_getObjectNode__field1_;
                @Child @UnsafeAccessedField private Node encode_getObjectNode__field2_;
                @Child @UnsafeAccessedField private Node encode_getObjectNode__field3_;
                @Child @UnsafeAccessedField private Node encode_getObjectNode__field4_;
                @Child @UnsafeAccessedField private Node encode_getStartNode__field1_;
                @Child @UnsafeAccessedField private Node encode_getStartNode__field2_;
                @Child @UnsafeAccessedField private Node encode_getStartNode__field3_;
                @Child @UnsafeAccessedField private Node encode_getStartNode__field4_;
                @Child @UnsafeAccessedField private Node encode_getStartNode__field5_;
                @Child @UnsafeAccessedField private Node encode_getStartNode__field6_;
                @Child @UnsafeAccessedField private Node encode_getEndNode__field1_;
                @Child @UnsafeAccessedField private Node encode_getEndNode__field2_;
                @Child @UnsafeAccessedField private Node encode_getEndNode__field3_;
                @Child @UnsafeAccessedField private Node encode_getEndNode__field4_;
                @Child @UnsafeAccessedField private Node encode_getEndNode__field5_;
                @Child @UnsafeAccessedField private Node encode_getEndNode__field6_;
                @Child @UnsafeAccessedField private Node encode_getEncodingNode__field1_;
                @Child @UnsafeAccessedField private Node encode_getEncodingNode__field2_;
                @Child @UnsafeAccessedField private Node encode_getEncodingNode__field3_;
                @Child @UnsafeAccessedField private Node encode_getEncodingNode__field4_;
                @Child @UnsafeAccessedField private Node encode_getStandardEncodingNode__field1_;
                @Child @UnsafeAccessedField private Node encode_getStandardEncodingNode__field2_;
                @Child @UnsafeAccessedField private Node encode_getStandardEncodingNode__field3_;
                @Child @UnsafeAccessedField private Node encode_getStandardEncodingNode__field4_;
                /**
                 * Adopted as a child before the data node is published, so it always has this data
                 * node as parent.
                 */
                @Child CodePointAtIndexNode codePointAtIndexNode_;

                EncodeData() {
                }

                /**
                 * Gives field access from inside this class, where the private inlined-state
                 * fields are visible.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
            /**
             * Decode counterpart of EncodeData. Besides the inlined slots it also holds the buffer
             * libraries, the code point builder and the indirect call data that doDecode needs.
             */
            @GeneratedBy(ErrorHandlers.SurrogatePassErrorHandlerNode.class)
            @DenyReplace
            private static final class DecodeData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Five state words against three for encode, because the inlined decode nodes keep
                 * more state. Extra getStartNode and getEndNode slots follow for the same reason.
                 */
                @CompilationFinal @UnsafeAccessedField private int decode_state_0_;
                @CompilationFinal @UnsafeAccessedField private int decode_state_1_;
                @CompilationFinal @UnsafeAccessedField private int decode_state_2_;
                @CompilationFinal @UnsafeAccessedField private int decode_state_3_;
                @CompilationFinal @UnsafeAccessedField private int decode_state_4_;
                @CompilationFinal IndirectCallData indirectCallData_;
                @Child @UnsafeAccessedField private Node decode_pyObjectTypeCheck__field1_;
                @Child @UnsafeAccessedField private Node decode_pyObjectTypeCheck__field2_;
                @Child @UnsafeAccessedField private Node decode_pyObjectTypeCheck__field3_;
                @Child @UnsafeAccessedField private Node decode_pyObjectTypeCheck__field4_;
                @Child @UnsafeAccessedField private Node decode_getObjectNode__field1_;
                @Child @UnsafeAccessedField private Node decode_getObjectNode__field2_;
                @Child @UnsafeAccessedField private Node decode_getObjectNode__field3_;
                @Child @UnsafeAccessedField private Node decode_getObjectNode__field4_;
                @Child @UnsafeAccessedField private Node decode_getStartNode__field1_;
                @Child @UnsafeAccessedField private Node decode_getStartNode__field2_;
                @Child @UnsafeAccessedField private Node decode_getStartNode__field3_;
                @Child @UnsafeAccessedField private Node decode_getStartNode__field4_;
                @Child @UnsafeAccessedField private Node decode_getStartNode__field5_;
                @Child @UnsafeAccessedField private Node decode_getStartNode__field6_;
                @Child @UnsafeAccessedField private Node decode_getStartNode__field7_;
                @Child @UnsafeAccessedField private Node decode_getStartNode__field8_;
                @Child @UnsafeAccessedField private Node decode_getStartNode__field9_;
                @Child @UnsafeAccessedField private Node decode_getStartNode__field10_;
                @Child @UnsafeAccessedField private Node decode_getEndNode__field1_;
                @Child @UnsafeAccessedField private Node decode_getEndNode__field2_;
                @Child @UnsafeAccessedField private Node decode_getEndNode__field3_;
                @Child @UnsafeAccessedField private Node decode_getEndNode__field4_;
                @Child @UnsafeAccessedField private Node decode_getEndNode__field5_;
                @Child @UnsafeAccessedField private Node decode_getEndNode__field6_;
                @Child @UnsafeAccessedField private Node decode_getEndNode__field7_;
                @Child @UnsafeAccessedField private Node decode_getEndNode__field8_;
                @Child @UnsafeAccessedField private Node decode_getEndNode__field9_;
                @Child @UnsafeAccessedField private Node decode_getEndNode__field10_;
                @Child @UnsafeAccessedField private Node decode_getEncodingNode__field1_;
                @Child @UnsafeAccessedField private Node decode_getEncodingNode__field2_;
                @Child @UnsafeAccessedField private Node decode_getEncodingNode__field3_;
                @Child @UnsafeAccessedField private Node decode_getEncodingNode__field4_;
                @Child @UnsafeAccessedField private Node decode_getStandardEncodingNode__field1_;
                @Child @UnsafeAccessedField private Node decode_getStandardEncodingNode__field2_;
                @Child @UnsafeAccessedField private Node decode_getStandardEncodingNode__field3_;
                @Child @UnsafeAccessedField private Node decode_getStandardEncodingNode__field4_;
                @Child PythonBufferAcquireLibrary acquireLib_;
                @Child PythonBufferAccessLibrary accessLib_;
                @Child FromCodePointNode fromCodePointNode_;

                DecodeData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
            /**
             * Holds only the inlined type-check storage that the fallback guard and doFallback
             * use. This specialization has no other cached values.
             */
            @GeneratedBy(ErrorHandlers.SurrogatePassErrorHandlerNode.class)
            @DenyReplace
            private static final class Fallback0Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int fallback0_state_0_;
                @Child @UnsafeAccessedField private Node fallback0_pyObjectTypeCheck__field1_;
                @Child @UnsafeAccessedField private Node fallback0_pyObjectTypeCheck__field2_;
                @Child @UnsafeAccessedField private Node fallback0_pyObjectTypeCheck__field3_;
                @Child @UnsafeAccessedField private Node fallback0_pyObjectTypeCheck__field4_;

                Fallback0Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    /**
     * Builds the surrogate-escape handler node; its extra cache data is kept in Fallback0Data.
     */
    @GeneratedBy(ErrorHandlers.SurrogateEscapeErrorHandlerNode.class)
    static final class SurrogateEscapeErrorHandlerNodeFactory implements NodeFactory<SurrogateEscapeErrorHandlerNode> {

        /**
         * Single shared instance. The private constructor keeps it the only one.
         *
        * A single shared instance; the factory keeps no per-node state, so getInstance hands every
        * caller this one object.
         */
        private static final SurrogateEscapeErrorHandlerNodeFactory SURROGATE_ESCAPE_ERROR_HANDLER_NODE_FACTORY_INSTANCE = new SurrogateEscapeErrorHandlerNodeFactory();

        private SurrogateEscapeErrorHandlerNodeFactory() {
        }

        @Override
        public Class<SurrogateEscapeErrorHandlerNode> getNodeClass() {
            return SurrogateEscapeErrorHandlerNode.class;
        }

       @Override
       public List<Class<? extends Node>> getExecutionSignature() {
          // The execute method takes one parameter of type Node, listed here so reflective callers
          // can check the call shape.
          return List.of(Node.class);
       }

       @Override
       public List<List<Class<?>>> getNodeSignatures() {
          // Exactly one creation signature, and it takes no arguments; this must agree with the
          // length check in createNode.
          return List.of(List.of());
       }

       @Override
       public ErrorHandlers.SurrogateEscapeErrorHandlerNode createNode(Object... arguments) {
          // Any argument passed to createNode is rejected, because the node has no cached
          // constructor parameters.
          if (arguments.length == 0) {
             return create();
          } else {
             throw new IllegalArgumentException("Invalid create signature.");
          }
       }

       static NodeFactory<ErrorHandlers.SurrogateEscapeErrorHandlerNode> getInstance() {
          return SURROGATE_ESCAPE_ERROR_HANDLER_NODE_FACTORY_INSTANCE;
       }

       @NeverDefault()
       public static ErrorHandlers.SurrogateEscapeErrorHandlerNode create() {
          // Each call builds a fresh, unadopted node; nothing is shared between callers.
          return new SurrogateEscapeErrorHandlerNodeFactory.SurrogateEscapeErrorHandlerNodeGen();
       }

       /**
        * The specializing implementation of the node. Each of its three paths (encode, decode,
        * fallback) keeps its helper nodes inlined into its own data object, so profiling in one
        * path never affects another.
        */
       @GeneratedBy(ErrorHandlers.SurrogateEscapeErrorHandlerNode.class)
       static final class SurrogateEscapeErrorHandlerNodeGen extends ErrorHandlers.SurrogateEscapeErrorHandlerNode {

          /**
           * The inlined helpers below share int state fields by bit range: subUpdater(offset,
           * length) claims bits offset..offset+length-1. Ranges on the same field must not
           * overlap, or one helper's specialization bits would overwrite another's.
           */
          private static final InlineSupport.StateField ENCODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_ENCODE_STATE_0_UPDATER = InlineSupport.StateField.create(EncodeData.lookup_(), "encode_state_0_");
          /**
           * Bits 0..22 of encode_state_0_ belong to the type check. Field names are given as
           * strings and resolved through the lookup, so they must match the names declared in
           * EncodeData exactly, or class initialization fails.
           */
          private static final PyObjectTypeCheck INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_ = PyObjectTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectTypeCheck.class,
                  SurrogateEscapeErrorHandlerNodeGen.ENCODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_ENCODE_STATE_0_UPDATER.subUpdater(0, 23),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_pyObjectTypeCheck__field1_", Node.class),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_pyObjectTypeCheck__field2_", Node.class),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_pyObjectTypeCheck__field3_", Node.class),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_pyObjectTypeCheck__field4_", Node.class)));
          /**
           * A second state word is needed because the type check and raise node already use 24 of
           * the 32 bits in encode_state_0_.
           */
          private static final InlineSupport.StateField ENCODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_ENCODE_STATE_1_UPDATER = InlineSupport.StateField.create(EncodeData.lookup_(), "encode_state_1_");
          private static final UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetObjectNode INLINED_ENCODE_GET_OBJECT_NODE_ = UnicodeEncodeErrorBuiltinsFactory.PyUnicodeEncodeOrTranslateErrorGetObjectNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetObjectNode.class,
                  SurrogateEscapeErrorHandlerNodeGen.ENCODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_ENCODE_STATE_1_UPDATER.subUpdater(0, 13),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getObjectNode__field1_", Node.class),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getObjectNode__field2_", Node.class),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getObjectNode__field3_", Node.class),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getObjectNode__field4_", Node.class)));
          /**
           * Starts at bit 13, right after the 13 bits taken by the object getter. Together they
           * use 13 + 14 = 27 of the 32 bits in encode_state_1_.
           */
          private static final UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetStartNode INLINED_ENCODE_GET_START_NODE_ = UnicodeEncodeErrorBuiltinsFactory.PyUnicodeEncodeOrTranslateErrorGetStartNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetStartNode.class,
                  SurrogateEscapeErrorHandlerNodeGen.ENCODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_ENCODE_STATE_1_UPDATER.subUpdater(13, 14),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStartNode__field1_", Node.class),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStartNode__field2_", Node.class),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStartNode__field3_", Node.class),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStartNode__field4_", Node.class),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStartNode__field5_", Node.class),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getStartNode__field6_", Node.class)));
          /**
           * The end getter needs 14 bits, and 27 + 14 = 41 would exceed 32, so it gets its own
           * state word.
           */
          private static final InlineSupport.StateField ENCODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_ENCODE_STATE_2_UPDATER = InlineSupport.StateField.create(EncodeData.lookup_(), "encode_state_2_");
          private static final UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetEndNode INLINED_ENCODE_GET_END_NODE_ = UnicodeEncodeErrorBuiltinsFactory.PyUnicodeEncodeOrTranslateErrorGetEndNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeEncodeErrorBuiltins.PyUnicodeEncodeOrTranslateErrorGetEndNode.class,
                  SurrogateEscapeErrorHandlerNodeGen.ENCODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_ENCODE_STATE_2_UPDATER.subUpdater(0, 14),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEndNode__field1_", Node.class),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEndNode__field2_", Node.class),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEndNode__field3_", Node.class),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEndNode__field4_", Node.class),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEndNode__field5_", Node.class),
                  InlineSupport.ReferenceField.create(EncodeData.lookup_(), "encode_getEndNode__field6_", Node.class)));
          /**
           * Bit 23 of encode_state_0_, the single bit left after the type check's bits 0..22.
           */
          private static final PRaiseNode INLINED_ENCODE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                  SurrogateEscapeErrorHandlerNodeGen.ENCODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_ENCODE_STATE_0_UPDATER.subUpdater(23, 1)));
          private static final InlineSupport.StateField DECODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_DECODE_STATE_0_UPDATER = InlineSupport.StateField.create(DecodeData.lookup_(), "decode_state_0_");
          private static final PyObjectTypeCheck INLINED_DECODE_PY_OBJECT_TYPE_CHECK_ = PyObjectTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectTypeCheck.class,
                  SurrogateEscapeErrorHandlerNodeGen.DECODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_DECODE_STATE_0_UPDATER.subUpdater(0, 23),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_pyObjectTypeCheck__field1_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_pyObjectTypeCheck__field2_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_pyObjectTypeCheck__field3_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_pyObjectTypeCheck__field4_", Node.class)));
          private static final InlineSupport.StateField DECODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_DECODE_STATE_1_UPDATER = InlineSupport.StateField.create(DecodeData.lookup_(), "decode_state_1_");
          /**
           * The decode object getter needs 18 bits, more than the 13 its encode counterpart uses,
           * so the state layouts of the two paths differ.
           */
          private static final UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetObjectNode INLINED_DECODE_GET_OBJECT_NODE_ = UnicodeDecodeErrorBuiltinsFactory.PyUnicodeDecodeErrorGetObjectNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetObjectNode.class,
                  SurrogateEscapeErrorHandlerNodeGen.DECODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_DECODE_STATE_1_UPDATER.subUpdater(0, 18),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getObjectNode__field1_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getObjectNode__field2_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getObjectNode__field3_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getObjectNode__field4_", Node.class)));
          private static final InlineSupport.StateField DECODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_DECODE_STATE_2_UPDATER = InlineSupport.StateField.create(DecodeData.lookup_(), "decode_state_2_");
          /**
           * These 32 bits fill all of decode_state_2_, so no other helper may be assigned to this
           * field.
           */
          private static final UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetStartNode INLINED_DECODE_GET_START_NODE_ = UnicodeDecodeErrorBuiltinsFactory.PyUnicodeDecodeErrorGetStartNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetStartNode.class,
                  SurrogateEscapeErrorHandlerNodeGen.DECODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_DECODE_STATE_2_UPDATER.subUpdater(0, 32),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStartNode__field1_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStartNode__field2_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStartNode__field3_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStartNode__field4_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStartNode__field5_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStartNode__field6_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStartNode__field7_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStartNode__field8_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStartNode__field9_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getStartNode__field10_", Node.class)));
          private static final InlineSupport.StateField DECODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_DECODE_STATE_3_UPDATER = InlineSupport.StateField.create(DecodeData.lookup_(), "decode_state_3_");
          /**
           * Like the start getter, this fills all of decode_state_3_ and uses ten reference fields
           * instead of six on the encode side.
           */
          private static final UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEndNode INLINED_DECODE_GET_END_NODE_ = UnicodeDecodeErrorBuiltinsFactory.PyUnicodeDecodeErrorGetEndNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetEndNode.class,
                  SurrogateEscapeErrorHandlerNodeGen.DECODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_DECODE_STATE_3_UPDATER.subUpdater(0, 32),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEndNode__field1_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEndNode__field2_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEndNode__field3_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEndNode__field4_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEndNode__field5_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEndNode__field6_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEndNode__field7_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEndNode__field8_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEndNode__field9_", Node.class),
                  InlineSupport.ReferenceField.create(DecodeData.lookup_(), "decode_getEndNode__field10_", Node.class)));
          /**
           * Shares decode_state_0_ with the decode type check, at bit 23 just above its bits
           * 0..22.
           */
          private static final PRaiseNode INLINED_DECODE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                  SurrogateEscapeErrorHandlerNodeGen.DECODE_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_DECODE_STATE_0_UPDATER.subUpdater(23, 1)));
          private static final InlineSupport.StateField FALLBACK0_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_FALLBACK0_STATE_0_UPDATER = InlineSupport.StateField.create(Fallback0Data.lookup_(), "fallback0_state_0_");
          /**
           * The fallback path inlines only a type check; its bits 0..22 of fallback0_state_0_ are
           * separate from the encode and decode type checks.
           */
          private static final PyObjectTypeCheck INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_ = PyObjectTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectTypeCheck.class,
                  SurrogateEscapeErrorHandlerNodeGen.FALLBACK0_SURROGATE_ESCAPE_ERROR_HANDLER_NODE_FALLBACK0_STATE_0_UPDATER.subUpdater(0, 23),
                  InlineSupport.ReferenceField.create(Fallback0Data.lookup_(), "fallback0_pyObjectTypeCheck__field1_", Node.class),
                  InlineSupport.ReferenceField.create(Fallback0Data.lookup_(), "fallback0_pyObjectTypeCheck__field2_", Node.class),
                  InlineSupport.ReferenceField.create(Fallback0Data.lookup_(), "fallback0_pyObjectTypeCheck__field3_", Node.class),
                  InlineSupport.ReferenceField.create(Fallback0Data.lookup_(), "fallback0_pyObjectTypeCheck__field4_", Node.class)));
          /**
           * The updaters let the generated code read and write the per-path data objects without
           * plain field access; the string names must match the fields declared below.
           *
             * These updaters find the cache fields by name through a method-handle lookup.
             * Renaming a field without changing its string here fails when the class is
             * initialized.
           */
          static final InlineSupport.ReferenceField<EncodeData> ENCODE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encode_cache", EncodeData.class);
          /**
           * Marked as a child so the data object and its inlined nodes are adopted into this
           * node's tree. It stays null until the encode path is first specialized.
           */
          @Node.Child @InlineSupport.UnsafeAccessedField private EncodeData encode_cache;
          static final InlineSupport.ReferenceField<DecodeData> DECODE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decode_cache", DecodeData.class);
          @Node.Child @InlineSupport.UnsafeAccessedField private DecodeData decode_cache;
          static final InlineSupport.ReferenceField<Fallback0Data> FALLBACK0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback0_cache", Fallback0Data.class);
          @Node.Child @InlineSupport.UnsafeAccessedField private Fallback0Data fallback0_cache;
          /**
           * Compiled code treats this as a constant. Changing it, for example when a new
           * specialization is activated, requires invalidating that code first.
           *
             * Bit 0b1 is doEncode, 0b10 is doDecode and 0b100 is doFallback. Compiled code treats
             * this field as a constant, so any change to it must first invalidate that code. A
             * value of zero means nothing has been specialized yet.
           */
          @CompilerDirectives.CompilationFinal private int state_0_;

          private SurrogateEscapeErrorHandlerNodeGen() {
             super();
          }

            /**
             * Fast path. It tries only the specializations already active, in the order encode,
             * decode, fallback. Any miss goes to the slow path.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    // Encode and decode both need a PBaseException. Fallback has no type test, so
                    // any other argument can still reach it.
                    if ((state_0 & 0b11) != 0 /* is-active doEncode || doDecode */ && arg0Value instanceof PBaseException arg0Value_) {
                        if ((state_0 & 0b1) != 0 /* is-active doEncode */) {
                            EncodeData s0_ = encode_cache;
                            // A set bit does not by itself mean the cache is published, because
                            // the bit is written after the compare-and-set. The null check covers
                            // that gap.
                            if (s0_ != null) {
                                Node inliningTarget__ = s0_;
                                // The guard runs with the data node as the inlining target. The
                                // inlined type check keeps its state in that node's fields, so
                                // each specialization has its own copy.
                                if (ErrorHandlers.ErrorHandlerBaseNode.isEncode(inliningTarget__, arg0Value_, INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_)) {
                                    PythonLanguage language__ = PythonLanguage.get(s0_);
                                    return ErrorHandlers.SurrogateEscapeErrorHandlerNode.doEncode(arg0Value_, inliningTarget__, language__, INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_, INLINED_ENCODE_GET_OBJECT_NODE_,
                                                    INLINED_ENCODE_GET_START_NODE_, INLINED_ENCODE_GET_END_NODE_, s0_.codePointAtIndexNode_, INLINED_ENCODE_RAISE_NODE_);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doDecode */) {
                            DecodeData s1_ = decode_cache;
                            if (s1_ != null) {
                                Node inliningTarget__1 = s1_;
                                if (ErrorHandlers.ErrorHandlerBaseNode.isDecode(inliningTarget__1, arg0Value_, INLINED_DECODE_PY_OBJECT_TYPE_CHECK_)) {
                                    PythonLanguage language__1 = PythonLanguage.get(s1_);
                                    return ErrorHandlers.SurrogateEscapeErrorHandlerNode.doDecode(frameValue, arg0Value_, inliningTarget__1, language__1, s1_.indirectCallData_,
                                                    INLINED_DECODE_PY_OBJECT_TYPE_CHECK_, INLINED_DECODE_GET_OBJECT_NODE_, INLINED_DECODE_GET_START_NODE_, INLINED_DECODE_GET_END_NODE_,
                                                    s1_.acquireLib_,
                                                    s1_.accessLib_,
                                                    s1_.appendCodePointNode_, s1_.toStringNode_, INLINED_DECODE_RAISE_NODE_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doFallback */) {
                        Fallback0Data s2_ = fallback0_cache;
                        if (s2_ != null) {
                            Node inliningTarget__2 = s2_;
                            // Fallback accepts exactly the arguments that are neither an encode
                            // nor a decode case. This keeps it from shadowing the two
                            // specializations above.
                            if (!ErrorHandlers.ErrorHandlerBaseNode.isEncodeOrDecode(inliningTarget__2, arg0Value, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_)) {
                                return ErrorHandlers.SurrogateEscapeErrorHandlerNode.doFallback(arg0Value, inliningTarget__2, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_);
                            }
                        }
                    }
                }
                // The state bits are compilation-final. Compiled code must be dropped before
                // specializing, or it would go on using the old bit set.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Slow path. It installs at most one cache per specialization and runs the first one
             * whose guard accepts the argument.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PBaseException arg0Value_) {
                    {
                        PythonLanguage language__ = null;
                        Node inliningTarget__ = null;
                        EncodeData s0_;
                        // This is a retry loop for concurrent specialization. If another thread
                        // publishes a cache between the read and the compare-and-set, the loop
                        // runs again and reuses that cache.
                        while (true) {
                            int count0_ = 0;
                            // A volatile read sees a cache fully built by another thread before
                            // its compare-and-set published it.
                            s0_ = ENCODE_CACHE_UPDATER.getVolatile(this);
                            EncodeData s0_original = s0_;
                            if (s0_ != null) {
                                inliningTarget__ = s0_;
                                if (ErrorHandlers.ErrorHandlerBaseNode.isEncode(inliningTarget__, arg0Value_, INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_)) {
                                    language__ = PythonLanguage.get(s0_);
                                } else {
                                    // The one allowed cache exists but rejects this argument. With
                                    // a limit of 1 no second instance is created, and control
                                    // falls through to decode.
                                    count0_++;
                                    s0_ = null;
                                }
                            }
                            if (s0_ != null || count0_ >= (1)) {
                                break;
                            }
                            // The data node is adopted before the guard runs, because the guard's
                            // inlined state must live in it.
                            s0_ = this.insert(new EncodeData());
                            inliningTarget__ = s0_;
                            // If the fresh node rejects the argument, it is dropped without being
                            // published in the field or the state bits.
                            if (!ErrorHandlers.ErrorHandlerBaseNode.isEncode(inliningTarget__, arg0Value_, INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_)) {
                                s0_ = null;
                                break;
                            }
                            language__ = PythonLanguage.get(s0_);
                            TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = s0_.insert(TruffleString.CodePointAtIndexNode.create());
                            Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.codePointAtIndexNode_ = codePointAtIndexNode__;
                            // Publishing succeeds only if the field still holds the value read at
                            // the top of the loop, which is null for a first install. The state
                            // bit is set only after that.
                            if (ENCODE_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doEncode */;
                                break;
                            }
                        }
                        // A null here means encode does not apply, so decode is tried next with
                        // the same argument.
                        if (s0_ != null) {
                            return ErrorHandlers.SurrogateEscapeErrorHandlerNode.doEncode(arg0Value_, inliningTarget__, language__, INLINED_ENCODE_PY_OBJECT_TYPE_CHECK_, INLINED_ENCODE_GET_OBJECT_NODE_,
                                            INLINED_ENCODE_GET_START_NODE_, INLINED_ENCODE_GET_END_NODE_, s0_.codePointAtIndexNode_, INLINED_ENCODE_RAISE_NODE_);
                        }
                    }
                    {
                        PythonLanguage language__1 = null;
                        Node inliningTarget__1 = null;
                        DecodeData s1_;
                        while (true) {
                            int count1_ = 0;
                            s1_ = DECODE_CACHE_UPDATER.getVolatile(this);
                            DecodeData s1_original = s1_;
                            if (s1_ != null) {
                                inliningTarget__1 = s1_;
                                if (ErrorHandlers.ErrorHandlerBaseNode.isDecode(inliningTarget__1, arg0Value_, INLINED_DECODE_PY_OBJECT_TYPE_CHECK_)) {
                                    language__1 = PythonLanguage.get(s1_);
                                } else {
                                    count1_++;
                                    s1_ = null;
                                }
                            }
                            if (s1_ != null || count1_ >= (1)) {
                                break;
                            }
                            s1_ = this.insert(new DecodeData());
                            inliningTarget__1 = s1_;
                            if (!ErrorHandlers.ErrorHandlerBaseNode.isDecode(inliningTarget__1, arg0Value_, INLINED_DECODE_PY_OBJECT_TYPE_CHECK_)) {
                                s1_ = null;
                                break;
                            }
                            language__1 = PythonLanguage.get(s1_);
                            // Decode passes the frame and an IndirectCallData to its
                            // specialization, while encode does neither.
                            IndirectCallData indirectCallData__ = IndirectCallData.createFor(s1_);
                            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.indirectCallData_ = indirectCallData__;
                            // Dispatched libraries cache up to 3 receiver types and then switch to
                            // an uncached dispatch.
                            PythonBufferAcquireLibrary acquireLib__ = s1_.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3));
                            Objects.requireNonNull(acquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.acquireLib_ = acquireLib__;
                            PythonBufferAccessLibrary accessLib__ = s1_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                            Objects.requireNonNull(accessLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.accessLib_ = accessLib__;
                            TruffleStringBuilder.AppendCodePointNode appendCodePointNode__ = s1_.insert(TruffleStringBuilder.AppendCodePointNode.create());
                            Objects.requireNonNull(appendCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.appendCodePointNode_ = appendCodePointNode__;
                            TruffleStringBuilder.ToStringNode toStringNode__ = s1_.insert(TruffleStringBuilder.ToStringNode.create());
                            Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.toStringNode_ = toStringNode__;
                            // The data node is fully filled before this compare-and-set. The fast
                            // path never sees a published decode cache with null children.
                            if (DECODE_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                this.state_0_ = state_0 = state_0 | 0b10 /* add-active doDecode */;
                                break;
                            }
                        }
                        if (s1_ != null) {
                            return ErrorHandlers.SurrogateEscapeErrorHandlerNode.doDecode(frameValue, arg0Value_, inliningTarget__1, language__1, s1_.indirectCallData_, INLINED_DECODE_PY_OBJECT_TYPE_CHECK_,
                                            INLINED_DECODE_GET_OBJECT_NODE_, INLINED_DECODE_GET_START_NODE_, INLINED_DECODE_GET_END_NODE_, s1_.acquireLib_, s1_.accessLib_, s1_.appendCodePointNode_, s1_.toStringNode_,
                                            INLINED_DECODE_RAISE_NODE_);
                        }
                    }
                }
                {
                    // Fallback runs for every argument, PBaseException or not, that neither encode
                    // nor decode took.
                    Node inliningTarget__2 = null;
                    Fallback0Data s2_;
                    while (true) {
                        int count2_ = 0;
                        s2_ = FALLBACK0_CACHE_UPDATER.getVolatile(this);
                        Fallback0Data s2_original = s2_;
                        if (s2_ != null) {
                            inliningTarget__2 = s2_;
                            // Here the guard is inverted, so an existing fallback cache counts as
                            // a miss only for encode or decode arguments.
                            if (ErrorHandlers.ErrorHandlerBaseNode.isEncodeOrDecode(inliningTarget__2, arg0Value, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_)) {
                                count2_++;
                                s2_ = null;
                            }
                        }
                        if (s2_ != null || count2_ >= (1)) {
                            break;
                        }
                        s2_ = this.insert(new Fallback0Data());
                        inliningTarget__2 = s2_;
                        // The fresh node is dropped when the argument is an encode or decode case,
                        // because fallback must not handle those.
                        if (ErrorHandlers.ErrorHandlerBaseNode.isEncodeOrDecode(inliningTarget__2, arg0Value, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_)) {
                            s2_ = null;
                            break;
                        }
                        if (FALLBACK0_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                            this.state_0_ = state_0 = state_0 | 0b100 /* add-active doFallback */;
                            break;
                        }
                    }
                    if (s2_ != null) {
                        return ErrorHandlers.SurrogateEscapeErrorHandlerNode.doFallback(arg0Value, inliningTarget__2, INLINED_FALLBACK0_PY_OBJECT_TYPE_CHECK_);
                    }
                }
                // Reached only when no specialization accepted the argument and none could be
                // installed for it. The exception carries the argument.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * These are the per-specialization cached children for doEncode. Replacement through
             * Node.replace is denied, because the parent reads this node through a compare-and-set
             * field.
             */
            @GeneratedBy(ErrorHandlers.SurrogateEscapeErrorHandlerNode.class)
            @DenyReplace
            private static final class EncodeData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * These ints and the Node fields below hold the state and children of the nodes
                 * inlined into doEncode. They are reached by field name, so names and count must
                 * match what the inlined nodes expect.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int encode_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int encode_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int encode_state_2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_pyObjectTypeCheck__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_pyObjectTypeCheck__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_pyObjectTypeCheck__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_pyObjectTypeCheck__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getObjectNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getObjectNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getObjectNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getObjectNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getStartNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getStartNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getStartNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getStartNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getStartNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getStartNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getEndNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getEndNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getEndNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getEndNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getEndNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getEndNode__field6_;
                /**
                 * This code-point node is the only cached child of doEncode that is not inlined.
                 * It is set before the compare-and-set publishes this data node.
                 */
                @Node.Child TruffleString.CodePointAtIndexNode codePointAtIndexNode_;

                EncodeData() {
                }

                /**
                 * This gives the private lookup that inlined-node field descriptors need to reach
                 * this class's private fields.
                 */
                private static final MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * These are the per-specialization cached children for doDecode. Like EncodeData, they
             * cannot be replaced once published.
             */
            @GeneratedBy(ErrorHandlers.SurrogateEscapeErrorHandlerNode.class)
            @DenyReplace
            private static final class DecodeData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decode_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decode_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decode_state_2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decode_state_3_;
                /**
                 * The indirect-call data is compilation-final rather than a child, because it is a
                 * plain value and not a node. It is set once before publication.
                 */
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_pyObjectTypeCheck__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_pyObjectTypeCheck__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_pyObjectTypeCheck__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_pyObjectTypeCheck__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getObjectNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getObjectNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getObjectNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getObjectNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getStartNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getStartNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getStartNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getStartNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getStartNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getStartNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getStartNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getStartNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getStartNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getStartNode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getEndNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getEndNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getEndNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getEndNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getEndNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getEndNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getEndNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getEndNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getEndNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node decode_getEndNode__field10_;
                /**
                 * The buffer libraries and the string-builder nodes are created once in the slow
                 * path and then read without synchronization on the fast path.
                 */
                @Node.Child PythonBufferAcquireLibrary acquireLib_;
                @Node.Child PythonBufferAccessLibrary accessLib_;
                @Node.Child TruffleStringBuilder.AppendCodePointNode appendCodePointNode_;
                @Node.Child TruffleStringBuilder.ToStringNode toStringNode_;

                DecodeData() {
                }

                /**
                 * This plays the same role as EncodeData.lookup_, for the decode state fields.
                 */
                private static final MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }


            /**
             * Holds the state word and four child node fields used by an inlined type check.
             */
            @GeneratedBy(ErrorHandlers.SurrogateEscapeErrorHandlerNode.class)
            @DenyReplace
            private static final class Fallback0Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback0_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node fallback0_pyObjectTypeCheck__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node fallback0_pyObjectTypeCheck__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node fallback0_pyObjectTypeCheck__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node fallback0_pyObjectTypeCheck__field4_;

                Fallback0Data() {
                    super();
                }

                /**
                 * Lets field accessors reach this class's private fields by name.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

       }

    }

    /**
     * Inlined form of GetStandardEncodingNode; its caches are stored in fields owned by the host
     * node.
     */
    @GeneratedBy(ErrorHandlers.GetStandardEncodingNode.class)
    static final class GetStandardEncodingNodeGen {

        /**
         * The host must provide one state bit and four node references, in this order. The
         * constructor reads them back by the same indices 0 to 4.
         */
        @NeverDefault
        public static ErrorHandlers.GetStandardEncodingNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ErrorHandlers.GetStandardEncodingNode.class)
        @DenyReplace
        private static final class Inlined extends ErrorHandlers.GetStandardEncodingNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<TruffleString.GetCodeRangeNode> getCodeRangeNode_;
            private final InlineSupport.ReferenceField<TruffleString.SwitchEncodingNode> switchEncodingNode_;
            private final InlineSupport.ReferenceField<TruffleString.CopyToByteArrayNode> copyToByteArrayNode_;
            private final InlineSupport.ReferenceField<TruffleString.EqualNode> equalNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ErrorHandlers.GetStandardEncodingNode.class);
                // One bit is enough, since the only state recorded is whether doIt has been set
                // up.
                this.state_0_ = target.getState(0, 1);
                this.getCodeRangeNode_ = target.getReference(1, TruffleString.GetCodeRangeNode.class);
                this.switchEncodingNode_ = target.getReference(2, TruffleString.SwitchEncodingNode.class);
                this.copyToByteArrayNode_ = target.getReference(3, TruffleString.CopyToByteArrayNode.class);
                this.equalNode_ = target.getReference(4, TruffleString.EqualNode.class);
            }

            @Override
            ErrorHandlers.StandardEncoding execute(Node arg0Value, TruffleString arg1Value) {
                // State and caches are read through the host node passed in. This object holds
                // only field accessors and stores nothing itself.
                int state_0 = state_0_.get(arg0Value);
                // There is only one specialization. With its bit clear, or any cache still null,
                // the call goes on to specialize.
                if ((state_0 & 0b1) != 0 /* is-active doIt(TruffleString, GetCodeRangeNode, SwitchEncodingNode, CopyToByteArrayNode, EqualNode) */) {
                    TruffleString.GetCodeRangeNode getCodeRangeNode__ = this.getCodeRangeNode_.get(arg0Value);
                    if (getCodeRangeNode__ != null) {
                        TruffleString.SwitchEncodingNode switchEncodingNode__ = this.switchEncodingNode_.get(arg0Value);
                        if (switchEncodingNode__ != null) {
                            TruffleString.CopyToByteArrayNode copyToByteArrayNode__ = this.copyToByteArrayNode_.get(arg0Value);
                            if (copyToByteArrayNode__ != null) {
                                TruffleString.EqualNode equalNode__ = this.equalNode_.get(arg0Value);
                                if (equalNode__ != null) {
                                    return this.doIt(arg1Value, getCodeRangeNode__, switchEncodingNode__, copyToByteArrayNode__, equalNode__);
                                }
                            }
                        }
                    }
                }
                // Reaching this point changes the cache or state, so compiled code that assumed
                // the old state is dropped before it is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private ErrorHandlers.StandardEncoding executeAndSpecialize(Node arg0Value, TruffleString arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                TruffleString.GetCodeRangeNode getCodeRangeNode__ = arg0Value.insert(TruffleString.GetCodeRangeNode.create());
                // A null here could not be told apart from an empty cache. execute would then keep
                // respecializing, so null is rejected outright.
                Objects.requireNonNull(getCodeRangeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the adopted node fully visible before its reference is
                // published, so another thread reading the field never sees a half-built node.
                VarHandle.storeStoreFence();
                this.getCodeRangeNode_.set(arg0Value, getCodeRangeNode__);
                TruffleString.SwitchEncodingNode switchEncodingNode__ = arg0Value.insert(TruffleString.SwitchEncodingNode.create());
                Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.switchEncodingNode_.set(arg0Value, switchEncodingNode__);
                TruffleString.CopyToByteArrayNode copyToByteArrayNode__ = arg0Value.insert(TruffleString.CopyToByteArrayNode.create());
                Objects.requireNonNull(copyToByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.copyToByteArrayNode_.set(arg0Value, copyToByteArrayNode__);
                TruffleString.EqualNode equalNode__ = arg0Value.insert(TruffleString.EqualNode.create());
                Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.equalNode_.set(arg0Value, equalNode__);
                // The bit is set only after all four caches are stored. execute also null-checks
                // each one, so a cache that is still missing sends the call back here.
                state_0 = state_0 | 0b1 /* add doIt(TruffleString, GetCodeRangeNode, SwitchEncodingNode, CopyToByteArrayNode, EqualNode) */;
                this.state_0_.set(arg0Value, state_0);
                return this.doIt(arg1Value, getCodeRangeNode__, switchEncodingNode__, copyToByteArrayNode__, equalNode__);
            }

        }
    }

    /**
     * Inlined and uncached forms of ParseDecodingErrorHandlerResultNode, which splits a handler
     * result into tuple and non-tuple cases.
     */
    @GeneratedBy(ErrorHandlers.ParseDecodingErrorHandlerResultNode.class)
    static final class ParseDecodingErrorHandlerResultNodeGen {

        /**
         * These accessors are static and shared by every caller. Per-call state lives in the
         * TupleData node that doTuple receives as the inline target, so each cache keeps its own
         * bits.
         */
        private static final InlineSupport.StateField TUPLE_PARSE_DECODING_ERROR_HANDLER_RESULT_NODE_TUPLE_STATE_0_UPDATER = InlineSupport.StateField.create(TupleData.lookup_(), "tuple_state_0_");
        /**
         * Bits 0-8 of tuple_state_0_ go to the length node, 9-19 to the string cast, 20-24 to the
         * size conversion and bit 25 to the raise node, so 9 + 11 + 5 + 1 = 26 of the 32 bits are
         * used. Any ranges added here must stay clear of these.
         */
        private static final SequenceNodes.LenNode INLINED_TUPLE_LEN_NODE_ = SequenceNodesFactory.LenNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.LenNode.class, TUPLE_PARSE_DECODING_ERROR_HANDLER_RESULT_NODE_TUPLE_STATE_0_UPDATER.subUpdater(0, 9), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_lenNode__field1_", Node.class), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_lenNode__field2_", Node.class)));
        private static final InlineSupport.StateField TUPLE_PARSE_DECODING_ERROR_HANDLER_RESULT_NODE_TUPLE_STATE_1_UPDATER = InlineSupport.StateField.create(TupleData.lookup_(), "tuple_state_1_");
        /**
         * The object-array node needs 26 state bits of its own, more than the 6 left in
         * tuple_state_0_, so it gets the separate tuple_state_1_ field.
         */
        private static final SequenceNodes.GetObjectArrayNode INLINED_TUPLE_GET_OBJECT_ARRAY_NODE_ = SequenceNodesFactory.GetObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class, TUPLE_PARSE_DECODING_ERROR_HANDLER_RESULT_NODE_TUPLE_STATE_1_UPDATER.subUpdater(0, 26), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_getObjectArrayNode__field1_", Node.class), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_getObjectArrayNode__field2_", Node.class), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_getObjectArrayNode__field3_", Node.class), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_getObjectArrayNode__field4_", Node.class)));
        private static final StringNodes.CastToTruffleStringCheckedNode INLINED_TUPLE_CAST_TO_TRUFFLE_STRING_CHECKED_NODE_ = StringNodesFactory.CastToTruffleStringCheckedNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.CastToTruffleStringCheckedNode.class, TUPLE_PARSE_DECODING_ERROR_HANDLER_RESULT_NODE_TUPLE_STATE_0_UPDATER.subUpdater(9, 11), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_castToTruffleStringCheckedNode__field1_", Node.class), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_castToTruffleStringCheckedNode__field2_", Node.class), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_castToTruffleStringCheckedNode__field3_", Node.class)));
        private static final PyNumberAsSizeNode INLINED_TUPLE_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, TUPLE_PARSE_DECODING_ERROR_HANDLER_RESULT_NODE_TUPLE_STATE_0_UPDATER.subUpdater(20, 5), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_asSizeNode__field1_", Node.class)));
        private static final PRaiseNode INLINED_TUPLE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, TUPLE_PARSE_DECODING_ERROR_HANDLER_RESULT_NODE_TUPLE_STATE_0_UPDATER.subUpdater(25, 1)));
        /**
         * The uncached node holds no state, so a single instance serves every caller.
         */
        private static final ParseDecodingErrorHandlerResultNodeGen.Uncached UNCACHED = new ParseDecodingErrorHandlerResultNodeGen.Uncached();

        /**
         * The host provides two state bits, bit 0 for doTuple and bit 1 for doOther, and one
         * reference that holds the TupleData cache.
         */
        @NeverDefault
        public static ErrorHandlers.ParseDecodingErrorHandlerResultNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @NeverDefault
        public static ErrorHandlers.ParseDecodingErrorHandlerResultNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(ErrorHandlers.ParseDecodingErrorHandlerResultNode.class)
        @DenyReplace
        private static final class Inlined extends ErrorHandlers.ParseDecodingErrorHandlerResultNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<TupleData> tuple_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ErrorHandlers.ParseDecodingErrorHandlerResultNode.class);
                // Index 0 is the two-bit state and index 1 the TupleData reference, matching the
                // order of the required fields above.
                this.state_0_ = target.getState(0, 2);
                this.tuple_cache = target.getReference(1, TupleData.class);
            }

            /**
             * When doTuple is active, any tuple was already sent down that branch. The guard only
             * has to keep tuples out of doOther before doTuple has been enabled.
             */
            private boolean fallbackGuard_(int state_0, Node arg0Value, Object arg1Value) {
                if (((state_0 & 0b1)) == 0 /* is-not-active doTuple(VirtualFrame, TupleData, PTuple, LenNode, GetObjectArrayNode, CastToTruffleStringCheckedNode, PyNumberAsSizeNode, PRaiseNode) */) {
                    if (arg1Value instanceof PTuple) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            ErrorHandlers.DecodingErrorHandlerResult execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                // A zero state means nothing has been specialized yet, so every check is skipped.
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active doTuple(VirtualFrame, TupleData, PTuple, LenNode, GetObjectArrayNode, CastToTruffleStringCheckedNode, PyNumberAsSizeNode, PRaiseNode) */ && arg1Value instanceof PTuple) {
                        PTuple arg1Value_ = (PTuple) arg1Value;
                        TupleData s0_ = tuple_cache.get(arg0Value);
                        if (s0_ != null) {
                            return ErrorHandlers.ParseDecodingErrorHandlerResultNode.doTuple(frameValue, s0_, arg1Value_, INLINED_TUPLE_LEN_NODE_, INLINED_TUPLE_GET_OBJECT_ARRAY_NODE_, INLINED_TUPLE_CAST_TO_TRUFFLE_STRING_CHECKED_NODE_, INLINED_TUPLE_AS_SIZE_NODE_, INLINED_TUPLE_RAISE_NODE_);
                        }
                    }
                    // doTuple and doOther can both be active at once. Tuples are tried first, and
                    // everything else falls through to doOther.
                    if ((state_0 & 0b10) != 0 /* is-active doOther(Node, Object) */ && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                        return ErrorHandlers.ParseDecodingErrorHandlerResultNode.doOther(arg0Value, arg1Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private ErrorHandlers.DecodingErrorHandlerResult executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, Object arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                if (arg1Value instanceof PTuple) {
                    PTuple arg1Value_ = (PTuple) arg1Value;
                    // insert adopts TupleData under the host node, so the child nodes it carries
                    // have a parent. The fence then orders that before the cache reference is set,
                    // and the cache reference before the state bit.
                    TupleData s0_ = arg0Value.insert(new TupleData());
                    VarHandle.storeStoreFence();
                    this.tuple_cache.set(arg0Value, s0_);
                    state_0 = state_0 | 0b1 /* add doTuple(VirtualFrame, TupleData, PTuple, LenNode, GetObjectArrayNode, CastToTruffleStringCheckedNode, PyNumberAsSizeNode, PRaiseNode) */;
                    state_0_.set(arg0Value, state_0);
                    return ErrorHandlers.ParseDecodingErrorHandlerResultNode.doTuple(frameValue, s0_, arg1Value_, INLINED_TUPLE_LEN_NODE_, INLINED_TUPLE_GET_OBJECT_ARRAY_NODE_, INLINED_TUPLE_CAST_TO_TRUFFLE_STRING_CHECKED_NODE_, INLINED_TUPLE_AS_SIZE_NODE_, INLINED_TUPLE_RAISE_NODE_);
                }
                // Any non-tuple input, null included, enables doOther. That is recorded with no
                // extra cache.
                state_0 = state_0 | 0b10 /* add doOther(Node, Object) */;
                state_0_.set(arg0Value, state_0);
                return ErrorHandlers.ParseDecodingErrorHandlerResultNode.doOther(arg0Value, arg1Value);
            }

        }

        /**
         * Holds the state words and child node fields that the helpers inlined into doTuple read
         * through the static accessors above.
         */
        @GeneratedBy(ErrorHandlers.ParseDecodingErrorHandlerResultNode.class)
        @DenyReplace
        private static final class TupleData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int tuple_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int tuple_state_1_;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_lenNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_lenNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_getObjectArrayNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_getObjectArrayNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_getObjectArrayNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_getObjectArrayNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_castToTruffleStringCheckedNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_castToTruffleStringCheckedNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_castToTruffleStringCheckedNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_asSizeNode__field1_;

            TupleData() {
                super();
            }

            /**
             * Gives those static accessors access to this class's private fields by name.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(ErrorHandlers.ParseDecodingErrorHandlerResultNode.class)
        @DenyReplace
        private static final class Uncached extends ErrorHandlers.ParseDecodingErrorHandlerResultNode implements UnadoptableNode {

            @Override
            ErrorHandlers.DecodingErrorHandlerResult execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value) {
                if (arg1Value instanceof PTuple) {
                    PTuple arg1Value_ = (PTuple) arg1Value;
                    // With no cache, the host node itself is passed where the cached path passes
                    // TupleData. Each helper is its uncached form, so no state is kept between
                    // calls.
                    return ErrorHandlers.ParseDecodingErrorHandlerResultNode.doTuple(frameValue, arg0Value, arg1Value_, SequenceNodesFactory.LenNodeGen.getUncached(), SequenceNodesFactory.GetObjectArrayNodeGen.getUncached(), StringNodesFactory.CastToTruffleStringCheckedNodeGen.getUncached(), PyNumberAsSizeNode.getUncached(), PRaiseNode.getUncached());
                }
                return ErrorHandlers.ParseDecodingErrorHandlerResultNode.doOther(arg0Value, arg1Value);
            }

        }

    }


    @GeneratedBy(ErrorHandlers.CallDecodingErrorHandlerNode.class)
    public static final class CallDecodingErrorHandlerNodeGen {

        @GeneratedBy(ErrorHandlers.CallDecodingErrorHandlerNode.class)
        @DenyReplace
        private static final class Inlined extends ErrorHandlers.CallDecodingErrorHandlerNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.StateField state_1_;
            private final InlineSupport.ReferenceField<Node> makeDecodeExceptionNode__field1_;
            private final InlineSupport.ReferenceField<Node> makeDecodeExceptionNode__field2_;
            private final InlineSupport.ReferenceField<CallNode> callNode_;
            private final InlineSupport.ReferenceField<Node> parseResultNode__field1_;
            private final InlineSupport.ReferenceField<Node> getObjectNode__field1_;
            private final InlineSupport.ReferenceField<Node> getObjectNode__field2_;
            private final InlineSupport.ReferenceField<Node> getObjectNode__field3_;
            private final InlineSupport.ReferenceField<Node> getObjectNode__field4_;
            private final InlineSupport.ReferenceField<Node> sizeNode__field1_;
            private final InlineSupport.ReferenceField<Node> sizeNode__field2_;
            private final InlineSupport.ReferenceField<Node> sizeNode__field3_;
            private final InlineSupport.ReferenceField<Node> sizeNode__field4_;
            private final InlineSupport.ReferenceField<Node> sizeNode__field5_;

            private final CodecsRegistry.PyCodecLookupErrorNode lookupErrorNode_;
            private final UnicodeDecodeErrorBuiltins.MakeDecodeExceptionNode makeDecodeExceptionNode_;
            private final ErrorHandlers.ParseDecodingErrorHandlerResultNode parseResultNode_;
            private final UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetObjectNode getObjectNode_;
            private final PyObjectSizeNode sizeNode_;
            private final PRaiseNode raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                super();
                // The target's fields must be declared for this node type or one of its
                // supertypes. Otherwise the state and reference slots would not belong to this
                // node.
                assert target.getTargetClass().isAssignableFrom(ErrorHandlers.CallDecodingErrorHandlerNode.class);
                // State 0 is split as follows: bit 0 marks the cached CallNode, bits 1-3
                // lookupError, 4-6 makeDecodeException, 7-8 parseResult, 9-26 getObject and bit 27
                // raise. That is 1+3+3+2+18+1 = 28 bits, which matches the width requested here.
                this.state_0_ = (InlineSupport.StateField) target.getState(0, 28);
                // State 1 holds only the 13 bits of sizeNode, bits 0-12, because they do not fit
                // in the 28-bit first word.
                this.state_1_ = (InlineSupport.StateField) target.getState(1, 13);
                // Reference indices 2 to 14 must follow the order of the RequiredField list in
                // inline(). A shift would hand a child node another child's slot.
                this.makeDecodeExceptionNode__field1_ = target.getReference(2, Node.class);
                this.makeDecodeExceptionNode__field2_ = target.getReference(3, Node.class);
                this.callNode_ = target.getReference(4, CallNode.class);
                this.parseResultNode__field1_ = target.getReference(5, Node.class);
                this.getObjectNode__field1_ = target.getReference(6, Node.class);
                this.getObjectNode__field2_ = target.getReference(7, Node.class);
                this.getObjectNode__field3_ = target.getReference(8, Node.class);
                this.getObjectNode__field4_ = target.getReference(9, Node.class);
                this.sizeNode__field1_ = target.getReference(10, Node.class);
                this.sizeNode__field2_ = target.getReference(11, Node.class);
                this.sizeNode__field3_ = target.getReference(12, Node.class);
                this.sizeNode__field4_ = target.getReference(13, Node.class);
                this.sizeNode__field5_ = target.getReference(14, Node.class);
                // Each child gets its own disjoint sub-range of the state word. Overlapping ranges
                // would let one child's specialization bits overwrite another's.
                this.lookupErrorNode_ = ((CodecsRegistry.PyCodecLookupErrorNode) (CodecsRegistryFactory.PyCodecLookupErrorNodeGen.inline(InlineSupport.InlineTarget.create(CodecsRegistry.PyCodecLookupErrorNode.class, this.state_0_.subUpdater(1, 3)))));
                this.makeDecodeExceptionNode_ = ((UnicodeDecodeErrorBuiltins.MakeDecodeExceptionNode) (UnicodeDecodeErrorBuiltinsFactory.MakeDecodeExceptionNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeDecodeErrorBuiltins.MakeDecodeExceptionNode.class, this.state_0_.subUpdater(4, 3), this.makeDecodeExceptionNode__field1_, this.makeDecodeExceptionNode__field2_))));
                this.parseResultNode_ = ((ErrorHandlers.ParseDecodingErrorHandlerResultNode) (ParseDecodingErrorHandlerResultNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.ParseDecodingErrorHandlerResultNode.class, this.state_0_.subUpdater(7, 2), this.parseResultNode__field1_))));
                this.getObjectNode_ = ((UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetObjectNode) (UnicodeDecodeErrorBuiltinsFactory.PyUnicodeDecodeErrorGetObjectNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeDecodeErrorBuiltins.PyUnicodeDecodeErrorGetObjectNode.class, this.state_0_.subUpdater(9, 18), this.getObjectNode__field1_, this.getObjectNode__field2_, this.getObjectNode__field3_, this.getObjectNode__field4_))));
                this.sizeNode_ = ((PyObjectSizeNode) (PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, this.state_1_.subUpdater(0, 13), this.sizeNode__field1_, this.sizeNode__field2_, this.sizeNode__field3_, this.sizeNode__field4_, this.sizeNode__field5_))));
                this.raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, this.state_0_.subUpdater(27, 1)));
            }

            @Override
            public ErrorHandlers.DecodingErrorHandlerResult execute(VirtualFrame frameValue, Node maybeUnboundBaseNode, ErrorHandlers.ErrorHandlerCache cache, TruffleString encoding, TruffleString errors, Object data, int index, int start, TruffleString problemEncoding) {
                int state_0 = state_0_.get(maybeUnboundBaseNode);
                // bit 0 is set once the call node has been cached
                if ((state_0 & 0b1) != 0) {
                    CallNode callNode__ = (this.callNode_.get(maybeUnboundBaseNode));
                    // If the bit is set but the reference still reads null, the call falls through
                    // and specializes again rather than passing null to doIt.
                    if (callNode__ != null) {
                        // Checks, with assertions enabled, that the base node really carries every
                        // field handle used here.
                        assert InlineSupport.validate(maybeUnboundBaseNode, state_0_, state_0_, makeDecodeExceptionNode__field1_, makeDecodeExceptionNode__field2_, state_0_, parseResultNode__field1_, state_0_, getObjectNode__field1_, getObjectNode__field2_, getObjectNode__field3_, getObjectNode__field4_, state_1_, sizeNode__field1_, sizeNode__field2_, sizeNode__field3_, sizeNode__field4_, sizeNode__field5_, state_0_);
                        return ErrorHandlers.CallDecodingErrorHandlerNode.doIt(frameValue, maybeUnboundBaseNode, cache, encoding, errors, data, index, start, problemEncoding, this.lookupErrorNode_, this.makeDecodeExceptionNode_, callNode__, this.parseResultNode_, this.getObjectNode_, this.sizeNode_, this.raiseNode_);
                    }
                }
                {
                    // Reaching this point changes the node's state, so any compiled code that
                    // assumed the old state is dropped. This happens only until bit 0 has been set
                    // for this base node.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, maybeUnboundBaseNode, cache, encoding, errors, data, index, start, problemEncoding);
                }
            }

            private ErrorHandlers.DecodingErrorHandlerResult executeAndSpecialize(VirtualFrame frameValue, Node maybeUnboundBaseNode, ErrorHandlers.ErrorHandlerCache cache, TruffleString encoding, TruffleString errors, Object data, int index, int start, TruffleString problemEncoding) {
                int state_0 = state_0_.get(maybeUnboundBaseNode);
                // insert adopts the new CallNode as a child of the base node, so it takes part in
                // that node's tree.
                CallNode callNode__ = maybeUnboundBaseNode.insert((CallNode.create()));
                // A null reference is what marks the cache as empty. CallNode.create therefore
                // must not return null.
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the adopted CallNode fully visible before its reference is
                // stored. The reference is stored before bit 0 is set, so a reader that sees the
                // bit also finds a usable node.
                VarHandle.storeStoreFence();
                this.callNode_.set(maybeUnboundBaseNode, callNode__);
                state_0 = state_0 | 0b1;
                state_0_.set(maybeUnboundBaseNode, state_0);
                assert InlineSupport.validate(maybeUnboundBaseNode, state_0_, state_0_, makeDecodeExceptionNode__field1_, makeDecodeExceptionNode__field2_, state_0_, parseResultNode__field1_, state_0_, getObjectNode__field1_, getObjectNode__field2_, getObjectNode__field3_, getObjectNode__field4_, state_1_, sizeNode__field1_, sizeNode__field2_, sizeNode__field3_, sizeNode__field4_, sizeNode__field5_, state_0_);
                return ErrorHandlers.CallDecodingErrorHandlerNode.doIt(frameValue, maybeUnboundBaseNode, cache, encoding, errors, data, index, start, problemEncoding, this.lookupErrorNode_, this.makeDecodeExceptionNode_, callNode__, this.parseResultNode_, this.getObjectNode_, this.sizeNode_, this.raiseNode_);
            }

        }
        /**
         * Keeps no state, which is why one shared instance (UNCACHED) serves every caller.
         */
        @GeneratedBy(ErrorHandlers.CallDecodingErrorHandlerNode.class)
        @DenyReplace
        private static final class Uncached extends ErrorHandlers.CallDecodingErrorHandlerNode implements UnadoptableNode {

            @Override
            public ErrorHandlers.DecodingErrorHandlerResult execute(VirtualFrame frameValue, Node maybeUnboundBaseNode, ErrorHandlers.ErrorHandlerCache cache, TruffleString encoding, TruffleString errors, Object data, int index, int start, TruffleString problemEncoding) {
                {
                    // Each helper is the shared uncached variant, so nothing here is specialized
                    // or cached between calls.
                    return ErrorHandlers.CallDecodingErrorHandlerNode.doIt(frameValue, maybeUnboundBaseNode, cache, encoding, errors, data, index, start, problemEncoding, CodecsRegistryFactory.PyCodecLookupErrorNodeGen.getUncached(), UnicodeDecodeErrorBuiltinsFactory.MakeDecodeExceptionNodeGen.getUncached(), CallNode.getUncached(), ErrorHandlersFactory.ParseDecodingErrorHandlerResultNodeGen.getUncached(), UnicodeDecodeErrorBuiltinsFactory.PyUnicodeDecodeErrorGetObjectNodeGen.getUncached(), PyObjectSizeNode.getUncached(), PRaiseNode.getUncached());
                }
            }

        }
        private static final Uncached UNCACHED = new Uncached();

        /**
         * The caller must supply fields in exactly this order: a 28-bit state, a 13-bit state,
         * then 13 Node references. These map to the indices 0 to 14 read in the Inlined
         * constructor.
         */
        @NeverDefault
        public static ErrorHandlers.CallDecodingErrorHandlerNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 28, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(bits = 13, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            // Returns a fresh Inlined on every call, and never null.
            return new Inlined(target);
        }

        @NeverDefault
        public static ErrorHandlers.CallDecodingErrorHandlerNode getUncached() {
            return UNCACHED;
        }

    }


    @GeneratedBy(ErrorHandlers.ParseEncodingErrorHandlerResultNode.class)
    static final class ParseEncodingErrorHandlerResultNodeGen {

        /**
         * A single shared instance serves every uncached caller. It keeps no state, so sharing it
         * is possible, and it cannot be adopted into a tree.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static ErrorHandlers.ParseEncodingErrorHandlerResultNode getUncached() {
            return UNCACHED;
        }

        /**
         * The required fields must be declared in the same order as the indices read in the
         * constructor. That is two state fields of 23 and 26 bits, then nine node references at
         * indices 2 to 10.
         */
        @NeverDefault
        public static ErrorHandlers.ParseEncodingErrorHandlerResultNode inline(
                        @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 23, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 26, value = InlineSupport.StateField.class),
                                        @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class),
                                        @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class),
                                        @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class),
                                        @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class),
                                        @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ErrorHandlers.ParseEncodingErrorHandlerResultNode.class)
        @DenyReplace
        private static final class Inlined extends ErrorHandlers.ParseEncodingErrorHandlerResultNode implements UnadoptableNode {

            /**
             * State bits hold the following: bit 0 marks doTuple active and bit 1 marks doOther
             * active. Bits 2 to 10 belong to the length node, 11 to 13 to the unicode check, 14 to
             * 16 to the bytes check, 17 to 21 to the size conversion and 22 to the raise node.
             * That uses 23 bits.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * All 26 bits of this second state word belong to the inlined object-array node. Those
             * bits did not fit next to the 23 already used in the first word.
             */
            private final InlineSupport.StateField state_1_;
            private final InlineSupport.ReferenceField<Node> tuple_lenNode__field1_;
            private final InlineSupport.ReferenceField<Node> tuple_lenNode__field2_;
            private final InlineSupport.ReferenceField<Node> tuple_getObjectArrayNode__field1_;
            private final InlineSupport.ReferenceField<Node> tuple_getObjectArrayNode__field2_;
            private final InlineSupport.ReferenceField<Node> tuple_getObjectArrayNode__field3_;
            private final InlineSupport.ReferenceField<Node> tuple_getObjectArrayNode__field4_;
            private final InlineSupport.ReferenceField<Node> tuple_asSizeNode__field1_;
            private final InlineSupport.ReferenceField<Node> tuple_pyUnicodeCheckNode__field1_;
            private final InlineSupport.ReferenceField<Node> tuple_pyBytesCheckNode__field1_;
            private final SequenceNodes.LenNode tuple_lenNode_;
            private final SequenceNodes.GetObjectArrayNode tuple_getObjectArrayNode_;
            private final PyNumberAsSizeNode tuple_asSizeNode_;
            private final PyUnicodeCheckNode tuple_pyUnicodeCheckNode_;
            private final PyBytesCheckNode tuple_pyBytesCheckNode_;
            private final PRaiseNode tuple_raiseNode_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(ErrorHandlers.ParseEncodingErrorHandlerResultNode.class);
                this.state_0_ = inlineTarget.getState(0, 23);
                this.state_1_ = inlineTarget.getState(1, 26);
                this.tuple_lenNode__field1_ = inlineTarget.getReference(2, Node.class);
                this.tuple_lenNode__field2_ = inlineTarget.getReference(3, Node.class);
                this.tuple_getObjectArrayNode__field1_ = inlineTarget.getReference(4, Node.class);
                this.tuple_getObjectArrayNode__field2_ = inlineTarget.getReference(5, Node.class);
                this.tuple_getObjectArrayNode__field3_ = inlineTarget.getReference(6, Node.class);
                this.tuple_getObjectArrayNode__field4_ = inlineTarget.getReference(7, Node.class);
                this.tuple_asSizeNode__field1_ = inlineTarget.getReference(8, Node.class);
                this.tuple_pyUnicodeCheckNode__field1_ = inlineTarget.getReference(9, Node.class);
                this.tuple_pyBytesCheckNode__field1_ = inlineTarget.getReference(10, Node.class);
                // Each inlined child gets its own disjoint slice of the host's state bits.
                // Overlapping slices would let one child's specialization corrupt another's, so
                // offsets and widths must stay in step with the bit layout above.
                this.tuple_lenNode_ = SequenceNodesFactory.LenNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.LenNode.class, state_0_.subUpdater(2, 9), tuple_lenNode__field1_, tuple_lenNode__field2_));
                this.tuple_getObjectArrayNode_ = SequenceNodesFactory.GetObjectArrayNodeGen.inline(
                                InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class, state_1_.subUpdater(0, 26), tuple_getObjectArrayNode__field1_, tuple_getObjectArrayNode__field2_,
                                                tuple_getObjectArrayNode__field3_, tuple_getObjectArrayNode__field4_));
                this.tuple_asSizeNode_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                                state_0_.subUpdater(17, 5), tuple_asSizeNode__field1_));
                this.tuple_pyUnicodeCheckNode_ = PyUnicodeCheckNodeGen.inline(
                                InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class, state_0_.subUpdater(11, 3), tuple_pyUnicodeCheckNode__field1_));
                this.tuple_pyBytesCheckNode_ = PyBytesCheckNodeGen.inline(
                                InlineSupport.InlineTarget.create(PyBytesCheckNode.class, state_0_.subUpdater(14, 3), tuple_pyBytesCheckNode__field1_));
                this.tuple_raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(22, 1)));
            }

            private boolean fallbackGuard_(int state_0, Node arg0Value, Object arg1Value) {
                // a tuple goes to doTuple unless that specialization is already active
                if (((state_0 & 0b1)) == 0 && arg1Value instanceof PTuple) {
                    return false;
                }
                return true;
            }

            @Override
            ErrorHandlers.EncodingErrorHandlerResult execute(Frame frameValue, Node arg0Value, Object arg1Value) {
                // The state lives in the host node passed as arg0Value, not in this object. A
                // caller must therefore always pass the same host node that owns the inlined
                // fields.
                int state_0 = state_0_.get(arg0Value);
                // If neither bit 0 nor bit 1 is set, nothing has specialized yet and the call
                // falls through to specialization.
                if ((state_0 & 0b11) != 0 /* is-active doTuple(Node, PTuple, LenNode, GetObjectArrayNode, PyNumberAsSizeNode, PyUnicodeCheckNode, PyBytesCheckNode, PRaiseNode) || doOther(Node, Object) */) {
                    // doTuple is tried before doOther. A tuple arriving while only doOther is
                    // active must not be handled by doOther.
                    if ((state_0 & 0b1) != 0 /* is-state_0 doTuple(Node, PTuple, LenNode, GetObjectArrayNode, PyNumberAsSizeNode, PyUnicodeCheckNode, PyBytesCheckNode, PRaiseNode) */ && arg1Value instanceof PTuple) {
                        PTuple arg1Value_ = (PTuple) arg1Value;
                        // This assertion only checks that the inlined fields really belong to
                        // arg0Value.
                        assert InlineSupport.validate(arg0Value, state_0_, tuple_lenNode__field1_, tuple_lenNode__field2_, state_1_, tuple_getObjectArrayNode__field1_,
                                        tuple_getObjectArrayNode__field2_, tuple_getObjectArrayNode__field3_, tuple_getObjectArrayNode__field4_, state_0_, tuple_asSizeNode__field1_, state_0_,
                                        tuple_pyUnicodeCheckNode__field1_, state_0_, tuple_pyBytesCheckNode__field1_, state_0_);
                        return ErrorHandlers.ParseEncodingErrorHandlerResultNode.doTuple((VirtualFrame) frameValue, arg0Value, arg1Value_, this.tuple_lenNode_, this.tuple_getObjectArrayNode_, this.tuple_asSizeNode_,
                                        this.tuple_pyUnicodeCheckNode_, this.tuple_pyBytesCheckNode_, this.tuple_raiseNode_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 doOther(Node, Object) */) {
                        // doOther acts as a fallback, so it must still refuse a tuple. Otherwise a
                        // tuple seen after only non-tuples would never reach doTuple.
                        if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return ErrorHandlers.ParseEncodingErrorHandlerResultNode.doOther(arg0Value, arg1Value);
                        }
                    }
                }
                // Reaching here means the specialization set must change. Compiled code is
                // invalidated before the state is rewritten.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private ErrorHandlers.EncodingErrorHandlerResult executeAndSpecialize(Frame frameValue, Node arg0Value, Object arg1Value) {
                // The state is re-read here rather than passed in, because it may have changed
                // since execute read it.
                int state_0 = state_0_.get(arg0Value);
                if (arg1Value instanceof PTuple) {
                    PTuple arg1Value_ = (PTuple) arg1Value;
                    // The active bit is stored before doTuple runs. Later calls then take the fast
                    // path even if doTuple raises.
                    state_0 = state_0 | 0b1 /* add-state_0 doTuple(Node, PTuple, LenNode, GetObjectArrayNode, PyNumberAsSizeNode, PyUnicodeCheckNode, PyBytesCheckNode, PRaiseNode) */;
                    state_0_.set(arg0Value, state_0);
                    assert InlineSupport.validate(arg0Value, state_0_, tuple_lenNode__field1_, tuple_lenNode__field2_, state_1_, tuple_getObjectArrayNode__field1_,
                                    tuple_getObjectArrayNode__field2_, tuple_getObjectArrayNode__field3_, tuple_getObjectArrayNode__field4_, state_0_, tuple_asSizeNode__field1_, state_0_,
                                    tuple_pyUnicodeCheckNode__field1_, state_0_, tuple_pyBytesCheckNode__field1_, state_0_);
                    return ErrorHandlers.ParseEncodingErrorHandlerResultNode.doTuple((VirtualFrame) frameValue, arg0Value, arg1Value_, this.tuple_lenNode_, this.tuple_getObjectArrayNode_, this.tuple_asSizeNode_,
                                    this.tuple_pyUnicodeCheckNode_, this.tuple_pyBytesCheckNode_, this.tuple_raiseNode_);
                }
                // Any non-tuple value ends here. Both bits may end up set, for example after a
                // tuple followed by a string, and execute then dispatches on the argument's type
                // each call.
                state_0 = state_0 | 0b10 /* add-state_0 doOther(Node, Object) */;
                state_0_.set(arg0Value, state_0);
                return ErrorHandlers.ParseEncodingErrorHandlerResultNode.doOther(arg0Value, arg1Value);
            }
        }

        @GeneratedBy(ErrorHandlers.ParseEncodingErrorHandlerResultNode.class)
        @DenyReplace
        private static final class Uncached extends ErrorHandlers.ParseEncodingErrorHandlerResultNode implements UnadoptableNode {

            @Override
            ErrorHandlers.EncodingErrorHandlerResult execute(Frame frameValue, Node arg0Value, Object arg1Value) {
                // The uncached node has no state to specialize, so every call checks the
                // argument's type directly. It uses uncached helper nodes in place of the inlined
                // children.
                if (arg1Value instanceof PTuple) {
                    PTuple arg1Value_ = (PTuple) arg1Value;
                    // The frame is cast to VirtualFrame exactly as in the cached path, so callers
                    // pass the same kind of frame here.
                    return ErrorHandlers.ParseEncodingErrorHandlerResultNode.doTuple((VirtualFrame) frameValue, arg0Value, arg1Value_, SequenceNodesFactory.LenNodeGen.getUncached(),
                                    SequenceNodesFactory.GetObjectArrayNodeGen.getUncached(), PyNumberAsSizeNode.getUncached(),
                                    PyUnicodeCheckNodeGen.getUncached(), PyBytesCheckNodeGen.getUncached(), PRaiseNode.getUncached());
                }
                return ErrorHandlers.ParseEncodingErrorHandlerResultNode.doOther(arg0Value, arg1Value);
            }
        }
    }


    @GeneratedBy(ErrorHandlers.CallEncodingErrorHandlerNode.class)
    public static final class CallEncodingErrorHandlerNodeGen {

        private static final CallEncodingErrorHandlerNodeGen.Uncached UNCACHED = new CallEncodingErrorHandlerNodeGen.Uncached();

        @NeverDefault
        public static ErrorHandlers.CallEncodingErrorHandlerNode getUncached() {
            return UNCACHED;
        }

        /**
         * The order of RequiredFields fixes the index each field gets in Inlined's constructor.
         * That is 2 state fields of 31 and 26 bits, then 13 Node references. Reordering either
         * side breaks the mapping.
         */
        @NeverDefault
        public static ErrorHandlers.CallEncodingErrorHandlerNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 31, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(bits = 26, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new CallEncodingErrorHandlerNodeGen.Inlined(target);
        }

        @GeneratedBy(ErrorHandlers.CallEncodingErrorHandlerNode.class)
        @DenyReplace
        private static final class Inlined extends ErrorHandlers.CallEncodingErrorHandlerNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.StateField state_1_;
            private final InlineSupport.ReferenceField<Node> makeEncodeExceptionNode__field1_;
            private final InlineSupport.ReferenceField<Node> makeEncodeExceptionNode__field2_;
            private final InlineSupport.ReferenceField<CallNode> callNode_;
            private final InlineSupport.ReferenceField<Node> parseResultNode__field2_;
            private final InlineSupport.ReferenceField<Node> parseResultNode__field3_;
            private final InlineSupport.ReferenceField<Node> parseResultNode__field4_;
            private final InlineSupport.ReferenceField<Node> parseResultNode__field5_;
            private final InlineSupport.ReferenceField<Node> parseResultNode__field6_;
            private final InlineSupport.ReferenceField<Node> parseResultNode__field7_;
            private final InlineSupport.ReferenceField<Node> parseResultNode__field8_;
            private final InlineSupport.ReferenceField<Node> parseResultNode__field9_;
            private final InlineSupport.ReferenceField<Node> parseResultNode__field10_;
            private final InlineSupport.ReferenceField<TruffleString.CodePointLengthNode> codePointLengthNode_;
            private final CodecsRegistry.PyCodecLookupErrorNode lookupErrorNode_;
            private final UnicodeEncodeErrorBuiltins.MakeEncodeExceptionNode makeEncodeExceptionNode_;
            private final ErrorHandlers.ParseEncodingErrorHandlerResultNode parseResultNode_;
            private final PRaiseNode raiseNode_;

            /**
             * Field indices follow inline(): 0 and 1 are state, 2-3 belong to
             * makeEncodeExceptionNode, 4 is callNode, 5-13 belong to parseResultNode and 14 is
             * codePointLengthNode.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ErrorHandlers.CallEncodingErrorHandlerNode.class);
                this.state_0_ = target.getState(0, 31);
                this.state_1_ = target.getState(1, 26);
                this.makeEncodeExceptionNode__field1_ = target.getReference(2, Node.class);
                this.makeEncodeExceptionNode__field2_ = target.getReference(3, Node.class);
                this.callNode_ = target.getReference(4, CallNode.class);
                this.parseResultNode__field2_ = target.getReference(5, Node.class);
                this.parseResultNode__field3_ = target.getReference(6, Node.class);
                this.parseResultNode__field4_ = target.getReference(7, Node.class);
                this.parseResultNode__field5_ = target.getReference(8, Node.class);
                this.parseResultNode__field6_ = target.getReference(9, Node.class);
                this.parseResultNode__field7_ = target.getReference(10, Node.class);
                this.parseResultNode__field8_ = target.getReference(11, Node.class);
                this.parseResultNode__field9_ = target.getReference(12, Node.class);
                this.parseResultNode__field10_ = target.getReference(13, Node.class);
                this.codePointLengthNode_ = target.getReference(14, TruffleString.CodePointLengthNode.class);
                // state_0_ is split without overlap. Bit 0 marks the single specialization active,
                // bits 1-3 go to lookupErrorNode, 4-6 to makeEncodeExceptionNode, 7-29 to
                // parseResultNode and bit 30 to raiseNode. That fills all 31 bits, so a child
                // needing more state must move bits or take a wider field.
                this.lookupErrorNode_ = CodecsRegistryFactory.PyCodecLookupErrorNodeGen.inline(InlineSupport.InlineTarget.create(CodecsRegistry.PyCodecLookupErrorNode.class, this.state_0_.subUpdater(1, 3)));
                this.makeEncodeExceptionNode_ = UnicodeEncodeErrorBuiltinsFactory.MakeEncodeExceptionNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeEncodeErrorBuiltins.MakeEncodeExceptionNode.class, this.state_0_.subUpdater(4, 3), this.makeEncodeExceptionNode__field1_, this.makeEncodeExceptionNode__field2_));
                // parseResultNode needs more state than state_0_ has left. It gets 23 bits here
                // plus all 26 bits of state_1_, 49 in total.
                this.parseResultNode_ = ParseEncodingErrorHandlerResultNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.ParseEncodingErrorHandlerResultNode.class, this.state_0_.subUpdater(7, 23), this.state_1_.subUpdater(0, 26), this.parseResultNode__field2_, this.parseResultNode__field3_, this.parseResultNode__field4_, this.parseResultNode__field5_, this.parseResultNode__field6_, this.parseResultNode__field7_, this.parseResultNode__field8_, this.parseResultNode__field9_, this.parseResultNode__field10_));
                this.raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, this.state_0_.subUpdater(30, 1)));
            }

            @Override
            public ErrorHandlers.EncodingErrorHandlerResult execute(VirtualFrame frameValue, Node thisValue, ErrorHandlers.ErrorHandlerCache errorHandlerCacheValue, TruffleString arg0Value, TruffleString arg1Value, TruffleString arg2Value, int arg3Value, int arg4Value, TruffleString arg5Value) {
                // The fast path needs bit 0 set and both cached children present. If either is
                // missing, it falls through to specialization instead of passing null to doIt.
                int state0 = this.state_0_.get(thisValue);
                if ((state0 & 0b1) != 0) {
                    CallNode callNodeValue__ = this.callNode_.get(thisValue);
                    if (callNodeValue__ != null) {
                        TruffleString.CodePointLengthNode codePointLengthNodeValue__ = this.codePointLengthNode_.get(thisValue);
                        if (codePointLengthNodeValue__ != null) {
                            assert InlineSupport.validate(thisValue, this.state_0_, this.state_0_, this.makeEncodeExceptionNode__field1_, this.makeEncodeExceptionNode__field2_, this.state_0_, this.state_1_, this.parseResultNode__field2_, this.parseResultNode__field3_, this.parseResultNode__field4_, this.parseResultNode__field5_, this.parseResultNode__field6_, this.parseResultNode__field7_, this.parseResultNode__field8_, this.parseResultNode__field9_, this.parseResultNode__field10_, this.state_0_);
                            return ErrorHandlers.CallEncodingErrorHandlerNode.doIt(frameValue, thisValue, errorHandlerCacheValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, this.lookupErrorNode_, this.makeEncodeExceptionNode_, callNodeValue__, this.parseResultNode_, codePointLengthNodeValue__, this.raiseNode_);
                        }
                    }
                }
                // Specializing changes this node's state, so compiled code that assumed the old
                // state is invalidated before it runs in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, thisValue, errorHandlerCacheValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
            }

            /**
             * Creates and caches the CallNode and CodePointLengthNode, sets bit 0, then runs doIt.
             * It runs only in the interpreter.
             */
            private ErrorHandlers.EncodingErrorHandlerResult executeAndSpecialize(VirtualFrame frameValue, Node thisValue, ErrorHandlers.ErrorHandlerCache errorHandlerCacheValue, TruffleString arg0Value, TruffleString arg1Value, TruffleString arg2Value, int arg3Value, int arg4Value, TruffleString arg5Value) {
                int state0 = this.state_0_.get(thisValue);
                // Inlined is unadoptable, so cached children are inserted under thisValue, the
                // owner that holds the reference fields.
                CallNode callNodeValue__ = thisValue.insert(CallNode.create());
                // These caches must never hold null, because null in the reference field means not
                // yet initialized.
                Objects.requireNonNull(callNodeValue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the new child's construction visible before the reference is
                // published. Another thread that reads a non-null field then sees a fully built
                // node.
                VarHandle.storeStoreFence();
                this.callNode_.set(thisValue, callNodeValue__);
                TruffleString.CodePointLengthNode codePointLengthNodeValue__ = thisValue.insert(TruffleString.CodePointLengthNode.create());
                Objects.requireNonNull(codePointLengthNodeValue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.codePointLengthNode_.set(thisValue, codePointLengthNodeValue__);
                // The state bit is written only after both references are stored. A reader that
                // sees bit 0 set therefore finds both fields filled, apart from the null checks in
                // execute.
                state0 |= 0b1;
                this.state_0_.set(thisValue, state0);
                assert InlineSupport.validate(thisValue, this.state_0_, this.state_0_, this.makeEncodeExceptionNode__field1_, this.makeEncodeExceptionNode__field2_, this.state_0_, this.state_1_, this.parseResultNode__field2_, this.parseResultNode__field3_, this.parseResultNode__field4_, this.parseResultNode__field5_, this.parseResultNode__field6_, this.parseResultNode__field7_, this.parseResultNode__field8_, this.parseResultNode__field9_, this.parseResultNode__field10_, this.state_0_);
                return ErrorHandlers.CallEncodingErrorHandlerNode.doIt(frameValue, thisValue, errorHandlerCacheValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, this.lookupErrorNode_, this.makeEncodeExceptionNode_, callNodeValue__, this.parseResultNode_, codePointLengthNodeValue__, this.raiseNode_);
            }
        }

        @GeneratedBy(ErrorHandlers.CallEncodingErrorHandlerNode.class)
        @DenyReplace
        private static final class Uncached extends ErrorHandlers.CallEncodingErrorHandlerNode implements UnadoptableNode {

            @Override
            public ErrorHandlers.EncodingErrorHandlerResult execute(VirtualFrame frameValue, Node thisValue, ErrorHandlers.ErrorHandlerCache errorHandlerCacheValue, TruffleString arg0Value, TruffleString arg1Value, TruffleString arg2Value, int arg3Value, int arg4Value, TruffleString arg5Value) {
                return ErrorHandlers.CallEncodingErrorHandlerNode.doIt(frameValue, thisValue, errorHandlerCacheValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, CodecsRegistryFactory.PyCodecLookupErrorNodeGen.getUncached(), UnicodeEncodeErrorBuiltinsFactory.MakeEncodeExceptionNodeGen.getUncached(), CallNode.getUncached(), ParseEncodingErrorHandlerResultNodeGen.getUncached(), TruffleString.CodePointLengthNode.getUncached(), PRaiseNode.getUncached());
            }
        }

    }
    /**
     * Factory for the inlined RaiseEncodeException, which has one unconditional path and so no
     * specialization bit.
     */
    @GeneratedBy(ErrorHandlers.RaiseEncodeException.class)
    static final class RaiseEncodeExceptionNodeGen {

        /**
         * Fields are 3 state bits and 2 Node references, all handed on to makeEncodeExceptionNode.
         */
        @NeverDefault
        public static ErrorHandlers.RaiseEncodeException inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new RaiseEncodeExceptionNodeGen.Inlined(target);
        }

        @GeneratedBy(ErrorHandlers.RaiseEncodeException.class)
        @DenyReplace
        private static final class Inlined extends ErrorHandlers.RaiseEncodeException implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> makeEncodeExceptionNode__field1_;
            private final InlineSupport.ReferenceField<Node> makeEncodeExceptionNode__field2_;
            private final UnicodeEncodeErrorBuiltins.MakeEncodeExceptionNode makeEncodeExceptionNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ErrorHandlers.RaiseEncodeException.class);
                this.state_0_ = target.getState(0, 3);
                this.makeEncodeExceptionNode__field1_ = target.getReference(1, Node.class);
                this.makeEncodeExceptionNode__field2_ = target.getReference(2, Node.class);
                // makeEncodeExceptionNode takes all 3 state bits (0-2), since this node keeps no
                // state of its own.
                this.makeEncodeExceptionNode_ = UnicodeEncodeErrorBuiltinsFactory.MakeEncodeExceptionNodeGen.inline(InlineSupport.InlineTarget.create(UnicodeEncodeErrorBuiltins.MakeEncodeExceptionNode.class, this.state_0_.subUpdater(0, 3), this.makeEncodeExceptionNode__field1_, this.makeEncodeExceptionNode__field2_));
            }

            /**
             * No guard or specialization step here: doIt is always called directly with the
             * inlined child.
             */
            @Override
            void execute(VirtualFrame frameValue, Node thisValue, ErrorHandlers.ErrorHandlerCache errorHandlerCacheValue, TruffleString arg0Value, TruffleString arg1Value, int arg2Value, int arg3Value, TruffleString arg4Value) {
                assert InlineSupport.validate(thisValue, this.state_0_, this.makeEncodeExceptionNode__field1_, this.makeEncodeExceptionNode__field2_);
                ErrorHandlers.RaiseEncodeException.doIt(frameValue, thisValue, errorHandlerCacheValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, this.makeEncodeExceptionNode_);
            }
        }

    }

}
