package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.codecs.ErrorHandlers;
import com.oracle.graal.python.builtins.modules.codecs.ErrorHandlersFactory;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.util.CharsetMapping;
import com.oracle.graal.python.util.CharsetMappingFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(CodecsModuleBuiltins.class)
public final class CodecsModuleBuiltinsFactory {

    /**
     * Libraries are resolved once per class and shared by every node instance. Each node creates
     * its own dispatched library on first specialization.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(CodecsModuleBuiltins.CodecsDecodeNode.class)
    public static final class CodecsDecodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.CodecsDecodeNode> {

        /**
         * One shared factory instance is handed out by getInstance. Construction from outside is
         * blocked by the private constructor.
         */
        private static final CodecsDecodeNodeFactory CODECS_DECODE_NODE_FACTORY_INSTANCE = new CodecsDecodeNodeFactory();

        private CodecsDecodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.CodecsDecodeNode> getNodeClass() {
            return CodecsModuleBuiltins.CodecsDecodeNode.class;
        }

        @Override
        public List<Class< ? extends Node>> getExecutionSignature() {
            // There are four executed arguments, matching arg0Value to arg3Value in
            // executeWithoutClinic.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class< ? >>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CodecsModuleBuiltins.CodecsDecodeNode createNode(Object... arguments) {
            // Only the zero-argument signature is supported, matching getNodeSignatures. Any
            // argument array that is not empty is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CodecsModuleBuiltins.CodecsDecodeNode> getInstance() {
            return CODECS_DECODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.CodecsDecodeNode create() {
            return new CodecsDecodeNodeGen();
        }

        @GeneratedBy(CodecsModuleBuiltins.CodecsDecodeNode.class)
        public static final class CodecsDecodeNodeGen extends CodecsModuleBuiltins.CodecsDecodeNode {

            /**
             * Inlined nodes keep their state in these two ints instead of in child objects. Each
             * one gets a fixed sub-range, so the field names passed here must match the declared
             * fields exactly.
             */
            private static final InlineSupport.StateField STATE_0_CodecsDecodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_CodecsDecodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

            /**
             * Name normalization keeps its state in bit 1 of state_0_ and its children in the four
             * normalizeEncodingNameNode fields. The range must not overlap the other inlined
             * nodes' bits.
             */
            private static final CharsetMapping.NormalizeEncodingNameNode INLINED_NORMALIZE_ENCODING_NAME_NODE_ = CharsetMappingFactory.NormalizeEncodingNameNodeGen.inline(InlineSupport.InlineTarget.create(CharsetMapping.NormalizeEncodingNameNode.class, STATE_0_CodecsDecodeNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "normalizeEncodingNameNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "normalizeEncodingNameNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "normalizeEncodingNameNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "normalizeEncodingNameNode__field4_", Node.class)));
            /**
             * The handler node owns bits 2 to 29 of state_0_ and bits 0 to 12 of state_1_, plus
             * fields 2 to 14. The whole state_0_ layout is: bit 0 for the decode specialization,
             * bit 1 for name normalization, bits 2 to 29 for this handler, bit 30 for the
             * input-replaced profile and bit 31 for the raise node. That is 1 + 1 + 28 + 1 + 1 =
             * 32, so no spare bit is left, and widening any range means moving bits into state_1_.
             */
            private static final ErrorHandlers.CallDecodingErrorHandlerNode INLINED_CALL_DECODING_ERROR_HANDLER_NODE_ = ErrorHandlersFactory.CallDecodingErrorHandlerNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.CallDecodingErrorHandlerNode.class, STATE_0_CodecsDecodeNode_UPDATER.subUpdater(2, 28), STATE_1_CodecsDecodeNode_UPDATER.subUpdater(0, 13), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callDecodingErrorHandlerNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callDecodingErrorHandlerNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callDecodingErrorHandlerNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callDecodingErrorHandlerNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callDecodingErrorHandlerNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callDecodingErrorHandlerNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callDecodingErrorHandlerNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callDecodingErrorHandlerNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callDecodingErrorHandlerNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callDecodingErrorHandlerNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callDecodingErrorHandlerNode__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callDecodingErrorHandlerNode__field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callDecodingErrorHandlerNode__field14_", Node.class)));
            /**
             * Bit 30 of state_0_ records whether the input-replaced branch has ever been taken.
             */
            private static final InlinedBranchProfile INLINED_INPUT_REPLACED_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_CodecsDecodeNode_UPDATER.subUpdater(30, 1)));
            /**
             * The inlined raise node uses bit 31, the last free bit of state_0_.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_CodecsDecodeNode_UPDATER.subUpdater(31, 1)));

            /**
             * These are CompilationFinal, so compiled code treats them as constants. Any write to
             * them must be preceded by invalidation, as the slow path does.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData_;
            @Node.Child private PythonBufferAcquireLibrary acquireLib_;
            @Node.Child private PythonBufferAccessLibrary bufferLib_;
            @Node.Child private TruffleString.EqualNode equalNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node normalizeEncodingNameNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node normalizeEncodingNameNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node normalizeEncodingNameNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node normalizeEncodingNameNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callDecodingErrorHandlerNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callDecodingErrorHandlerNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callDecodingErrorHandlerNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callDecodingErrorHandlerNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callDecodingErrorHandlerNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callDecodingErrorHandlerNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callDecodingErrorHandlerNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callDecodingErrorHandlerNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callDecodingErrorHandlerNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callDecodingErrorHandlerNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callDecodingErrorHandlerNode__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callDecodingErrorHandlerNode__field13_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callDecodingErrorHandlerNode__field14_;
            @Node.Child private TruffleString.ToJavaStringNode toJavaStringNode_;

            private CodecsDecodeNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                // Bit 0 alone does not guard the fast path. Every cached field is also
                // null-checked below, and any null, or an argument of the wrong type, falls
                // through to respecialization.
                if ((state_0 & 0b1) != 0 /* is-active CodecsDecodeNode.decode(VirtualFrame, Object, TruffleString, TruffleString, boolean, Node, PythonLanguage, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, EqualNode, NormalizeEncodingNameNode, CallDecodingErrorHandlerNode, ToJavaStringNode, InlinedBranchProfile, PRaiseNode) */ && arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    if (arg2Value instanceof TruffleString) {
                        TruffleString arg2Value_ = (TruffleString) arg2Value;
                        if (arg3Value instanceof Boolean) {
                            boolean arg3Value_ = (boolean) arg3Value;
                            IndirectCallData indirectCallData__ = this.indirectCallData_;
                            if (indirectCallData__ != null) {
                                PythonBufferAcquireLibrary acquireLib__ = this.acquireLib_;
                                if (acquireLib__ != null) {
                                    PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                                    if (bufferLib__ != null) {
                                        TruffleString.EqualNode equalNode__ = this.equalNode_;
                                        if (equalNode__ != null) {
                                            TruffleString.ToJavaStringNode toJavaStringNode__ = this.toJavaStringNode_;
                                            if (toJavaStringNode__ != null) {
                                                // Inlined nodes take this node as their inlining
                                                // target, because their state lives in this node's
                                                // fields.
                                                Node inliningTarget__ = this;
                                                // The language is looked up on every call rather
                                                // than cached, so no field holds it.
                                                PythonLanguage language__ = PythonLanguage.get(this);
                                                return CodecsModuleBuiltins.CodecsDecodeNode.decode(frameValue, arg0Value, arg1Value_, arg2Value_, arg3Value_, inliningTarget__, language__, indirectCallData__, acquireLib__, bufferLib__, equalNode__, INLINED_NORMALIZE_ENCODING_NAME_NODE_, INLINED_CALL_DECODING_ERROR_HANDLER_NODE_, toJavaStringNode__, INLINED_INPUT_REPLACED_, INLINED_RAISE_NODE_);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This path changes state_0_ and the cached fields, so compiled code that assumed
                // the old state is invalidated first. Respecializing then runs in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * Every entry here rebuilds and overwrites all five caches, replacing whatever a
             * previous call stored. The shown code has only one specialization, so bit 0 is the
             * only bit this method sets.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    if (arg2Value instanceof TruffleString) {
                        TruffleString arg2Value_ = (TruffleString) arg2Value;
                        if (arg3Value instanceof Boolean) {
                            boolean arg3Value_ = (boolean) arg3Value;
                            inliningTarget__ = this;
                            language__ = PythonLanguage.get(this);
                            IndirectCallData indirectCallData__ = (IndirectCallData.createFor(this));
                            // A null cache would be read as "not yet initialized" on the fast path
                            // and would loop back here forever. Null is therefore rejected
                            // outright.
                            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence makes sure the cache is fully built before its reference
                            // is published. A thread running the fast path then sees either null
                            // or a complete object, never a partly built one.
                            VarHandle.storeStoreFence();
                            this.indirectCallData_ = indirectCallData__;
                            // Each buffer library dispatches on at most 3 receiver types before
                            // going generic. insert adopts the library as a child of this node.
                            PythonBufferAcquireLibrary acquireLib__ = this.insert((CodecsModuleBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3)));
                            Objects.requireNonNull(acquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.acquireLib_ = acquireLib__;
                            PythonBufferAccessLibrary bufferLib__ = this.insert((CodecsModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.bufferLib_ = bufferLib__;
                            TruffleString.EqualNode equalNode__ = this.insert((TruffleString.EqualNode.create()));
                            Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.equalNode_ = equalNode__;
                            TruffleString.ToJavaStringNode toJavaStringNode__ = this.insert((TruffleString.ToJavaStringNode.create()));
                            Objects.requireNonNull(toJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.toJavaStringNode_ = toJavaStringNode__;
                            // The active bit is set only after all caches are stored. A reader
                            // that sees bit 0 therefore also sees non-null caches, and the
                            // fast-path null checks cover the remaining races.
                            state_0 = state_0 | 0b1 /* add-active CodecsDecodeNode.decode(VirtualFrame, Object, TruffleString, TruffleString, boolean, Node, PythonLanguage, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, EqualNode, NormalizeEncodingNameNode, CallDecodingErrorHandlerNode, ToJavaStringNode, InlinedBranchProfile, PRaiseNode) */;
                            this.state_0_ = state_0;
                            return CodecsModuleBuiltins.CodecsDecodeNode.decode(frameValue, arg0Value, arg1Value_, arg2Value_, arg3Value_, inliningTarget__, language__, indirectCallData__, acquireLib__, bufferLib__, equalNode__, INLINED_NORMALIZE_ENCODING_NAME_NODE_, INLINED_CALL_DECODING_ERROR_HANDLER_NODE_, toJavaStringNode__, INLINED_INPUT_REPLACED_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Only arg0 may be any object. A non-TruffleString encoding or errors argument, or
                // a final argument that is not a Boolean (for example an Integer 1), ends here.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
            }
        }

    }

}
