package com.oracle.graal.python.builtins.modules;
import com.oracle.graal.python.builtins.modules.codecs.ErrorHandlers;
import com.oracle.graal.python.builtins.modules.codecs.ErrorHandlersFactory;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.util.CharsetMapping;
import com.oracle.graal.python.util.CharsetMappingFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(CodecsModuleBuiltins.class)
public final class CodecsModuleBuiltinsFactory {
    /**
     * The library factories are resolved once per class and shared by every cached and uncached
     * instance.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    // Factories of all builtins of the codecs module, in registration order.
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // The list order must match the registration order of the module's builtins.
        return List.of(new NodeFactory[]{CodecsEncodeNodeFactory.getInstance(), CodecsDecodeNodeFactory.getInstance(),
                CodecsEscapeDecodeNodeFactory.getInstance(), CodecsEscapeEncodeNodeFactory.getInstance(),
                CodecsLookupNodeFactory.getInstance(), LookupNodeFactory.getInstance(),
                RegisterNodeFactory.getInstance(), UnregisterNodeFactory.getInstance(),
                ForgetCodecNodeFactory.getInstance(), RegisterErrorNodeFactory.getInstance(),
                LookupErrorNodeFactory.getInstance(), EncodeNodeFactory.getInstance(), DecodeNodeFactory.getInstance(),
                UTF8EncodeNodeFactory.getInstance(), UTF8DecodeNodeFactory.getInstance(),
                UTF7EncodeNodeFactory.getInstance(), UTF7DecodeNodeFactory.getInstance(),
                UTF16EncodeNodeFactory.getInstance(), UTF16DecodeNodeFactory.getInstance(),
                UTF16LEEncodeNodeFactory.getInstance(), UTF16LEDecodeNodeFactory.getInstance(),
                UTF16BEEncodeNodeFactory.getInstance(), UTF16BEDecodeNodeFactory.getInstance(),
                UTF16EXDecodeNodeFactory.getInstance(), UTF32EncodeNodeFactory.getInstance(),
                UTF32DecodeNodeFactory.getInstance(), UTF32LEEncodeNodeFactory.getInstance(),
                UTF32LEDecodeNodeFactory.getInstance(), UTF32BEEncodeNodeFactory.getInstance(),
                UTF32BEDecodeNodeFactory.getInstance(), UTF32EXDecodeNodeFactory.getInstance(),
                UnicodeInternalEncodeNodeFactory.getInstance(), UnicodeInternalDecodeNodeFactory.getInstance(),
                RawUnicodeEscapeEncodeNodeFactory.getInstance(), RawUnicodeEscapeDecodeNodeFactory.getInstance(),
                UnicodeEscapeEncodeNodeFactory.getInstance(), UnicodeEscapeDecodeNodeFactory.getInstance(),
                Latin1EscapeEncodeNodeFactory.getInstance(), Latin1EscapeDecodeNodeFactory.getInstance(),
                AsciiEscapeEncodeNodeFactory.getInstance(), AsciiDecodeNodeFactory.getInstance(),
                CharmapEncodeNodeFactory.getInstance(), CharmapDecodeNodeFactory.getInstance(),
                ReadbufferEncodeNodeFactory.getInstance(), MBCSEncodeNodeFactory.getInstance(),
                MBCSDecodeNodeFactory.getInstance(), OEMEncodeNodeFactory.getInstance(),
                OEMDecodeNodeFactory.getInstance(), CodePageEncodeNodeFactory.getInstance(),
                CodePageDecodeNodeFactory.getInstance(), CharmapBuildNodeFactory.getInstance()});
    }

    @GeneratedBy(CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode.class)
    public static final class CodecsEncodeToJavaBytesNodeGen extends CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode {
        private static final InlineSupport.StateField STATE_0_CodecsEncodeToJavaBytesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Offset 1 with length 8 gives this inlined node bits 1 through 8 of state_0_. Its three
         * child references live in the castTruffleStr__field fields of this node, so this static
         * instance holds only field descriptors, not state.
         */
        private static final CastToTruffleStringNode INLINED_CAST_TRUFFLE_STR_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                CodecsEncodeToJavaBytesNodeGen.STATE_0_CodecsEncodeToJavaBytesNode_UPDATER.subUpdater(1, 8),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castTruffleStr__field1_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castTruffleStr__field2_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castTruffleStr__field3_", Node.class)));

        private static final InlineSupport.StateField STATE_1_CodecsEncodeToJavaBytesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

        private static final InlineSupport.StateField STATE_2_CodecsEncodeToJavaBytesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");

        /**
         * The error handler needs more state bits than one int has left. It takes bits 0 to 30 of
         * state_1_ and bits 0 to 25 of state_2_, plus thirteen child reference fields.
         */
        private static final ErrorHandlers.CallEncodingErrorHandlerNode INLINED_ERROR_HANDLER_ = ErrorHandlersFactory.CallEncodingErrorHandlerNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.CallEncodingErrorHandlerNode.class,
                CodecsEncodeToJavaBytesNodeGen.STATE_1_CodecsEncodeToJavaBytesNode_UPDATER.subUpdater(0, 31),
                CodecsEncodeToJavaBytesNodeGen.STATE_2_CodecsEncodeToJavaBytesNode_UPDATER.subUpdater(0, 26),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorHandler__field2_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorHandler__field3_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorHandler__field4_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorHandler__field5_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorHandler__field6_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorHandler__field7_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorHandler__field8_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorHandler__field9_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorHandler__field10_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorHandler__field11_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorHandler__field12_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorHandler__field13_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorHandler__field14_", Node.class)));

        /**
         * The raise node needs only bit 10 of state_0_ and no child fields.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                CodecsEncodeToJavaBytesNodeGen.STATE_0_CodecsEncodeToJavaBytesNode_UPDATER.subUpdater(10, 1)));

        /**
         * Bit 9 of state_0_, next to the cast node's bits 1 to 8 and below the raise node's bit
         * 10.
         */
        private static final CharsetMapping.NormalizeEncodingNameNode INLINED_NORMALIZE_ENCODING_NAME_NODE_ = CharsetMappingFactory.NormalizeEncodingNameNodeGen.inline(InlineSupport.InlineTarget.create(CharsetMapping.NormalizeEncodingNameNode.class,
                CodecsEncodeToJavaBytesNodeGen.STATE_0_CodecsEncodeToJavaBytesNode_UPDATER.subUpdater(9, 1),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "normalizeEncodingNameNode__field1_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "normalizeEncodingNameNode__field2_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "normalizeEncodingNameNode__field3_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "normalizeEncodingNameNode__field4_", Node.class)));

        /**
         * A single stateless instance is shared by every uncached caller.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * state_0_ is shared bit by bit. Bit 0 belongs to this node, bits 1 to 8 to the inlined
         * string cast, bit 9 to the encoding-name normalizer, and bit 10 to the raise node.
         * Changing any subUpdater range must keep these ranges disjoint.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_1_;

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_2_;

        /**
         * These three fields are the storage of the inlined string cast node. They are reached
         * through the reference fields bound in INLINED_CAST_TRUFFLE_STR_, so renaming them breaks
         * that binding.
         */
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node castTruffleStr__field1_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node castTruffleStr__field2_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node castTruffleStr__field3_;

        @Node.Child
        private TruffleString.ToJavaStringNode toJavaStringNode_;

        @Node.Child
        private TruffleString.EqualNode equalNode_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node errorHandler__field2_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node errorHandler__field3_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node errorHandler__field4_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node errorHandler__field5_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node errorHandler__field6_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node errorHandler__field7_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node errorHandler__field8_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node errorHandler__field9_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node errorHandler__field10_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node errorHandler__field11_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node errorHandler__field12_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node errorHandler__field13_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node errorHandler__field14_;

        @Node.Child
        private PythonBufferAcquireLibrary acquireLib_;

        @Node.Child
        private PythonBufferAccessLibrary bufferLib_;

        @Node.Child
        private CastToJavaStringNode castToJavaStringNode_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node normalizeEncodingNameNode__field1_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node normalizeEncodingNameNode__field2_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node normalizeEncodingNameNode__field3_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node normalizeEncodingNameNode__field4_;

        /**
         * Instances come only from create, so every cached node starts with zeroed state and null
         * children.
         */
        private CodecsEncodeToJavaBytesNodeGen() {
        }

        @Override
        public byte[] execute(Frame frameValue, Object arg0Value, TruffleString arg1Value, TruffleString arg2Value) {
            int state_0 = state_0_;
            // Bit 0 of state_0_ means the single specialization is initialized. The fast path is
            // taken only while that bit is set and every cached child is non-null.
            if ((state_0 & 1) != 0) {
                TruffleString.ToJavaStringNode toJavaStringNode__ = this.toJavaStringNode_;
                // The null checks repeat the guard that bit 0 already gives. A partially
                // initialized node then falls through to specialization instead of calling encode
                // with a null child.
                if (toJavaStringNode__ != null) {
                    TruffleString.EqualNode equalNode__ = this.equalNode_;
                    if (equalNode__ != null) {
                        PythonBufferAcquireLibrary acquireLib__ = this.acquireLib_;
                        if (acquireLib__ != null) {
                            PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                            if (bufferLib__ != null) {
                                CastToJavaStringNode castToJavaStringNode__ = this.castToJavaStringNode_;
                                if (castToJavaStringNode__ != null) {
                                    // Inlined nodes keep their state in this node's fields, so
                                    // this node is passed as the inlining target for every inlined
                                    // argument.
                                    Node inliningTarget__ = this;
                                    return encode((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_CAST_TRUFFLE_STR_, toJavaStringNode__, equalNode__, INLINED_ERROR_HANDLER_, acquireLib__, bufferLib__, castToJavaStringNode__, INLINED_RAISE_NODE_, INLINED_NORMALIZE_ENCODING_NAME_NODE_);
                                }
                            }
                        }
                    }
                }
            }
            // Any miss leaves compiled code and invalidates it, so compiled code only ever sees
            // the specialized state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
        }

        /**
         * This runs in the interpreter after a fast-path miss. It builds all five cached children,
         * publishes them, then marks the node specialized and runs the call.
         */
        private byte[] executeAndSpecialize(Frame frameValue, Object arg0Value, TruffleString arg1Value, TruffleString arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // insert adopts the new child into this tree before it becomes visible through the
            // field.
            TruffleString.ToJavaStringNode toJavaStringNode__ = this.insert(TruffleString.ToJavaStringNode.create());
            // The cache initializer must never yield null, because null is how the fast path
            // detects an uninitialized child.
            Objects.requireNonNull(toJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the child's construction before its publication in the field, so a
            // thread that reads a non-null field on the fast path also sees a fully built child.
            VarHandle.storeStoreFence();
            this.toJavaStringNode_ = toJavaStringNode__;
            TruffleString.EqualNode equalNode__ = this.insert(TruffleString.EqualNode.create());
            Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.equalNode_ = equalNode__;
            // The dispatched library caches at most 3 receiver types before falling back to a
            // generic dispatch.
            PythonBufferAcquireLibrary acquireLib__ = this.insert(CodecsModuleBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3));
            Objects.requireNonNull(acquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.acquireLib_ = acquireLib__;
            PythonBufferAccessLibrary bufferLib__ = this.insert(CodecsModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.bufferLib_ = bufferLib__;
            CastToJavaStringNode castToJavaStringNode__ = this.insert(CastToJavaStringNodeGen.create());
            Objects.requireNonNull(castToJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.castToJavaStringNode_ = castToJavaStringNode__;
            // The specialization bit is set only after every child field has been published. A
            // reader that sees bit 0 therefore finds all five children, and a failure above leaves
            // the bit clear so the next call specializes again.
            state_0 = state_0 | 1;
            state_0_ = state_0;
            return encode((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_CAST_TRUFFLE_STR_, toJavaStringNode__, equalNode__, INLINED_ERROR_HANDLER_, acquireLib__, bufferLib__, castToJavaStringNode__, INLINED_RAISE_NODE_, INLINED_NORMALIZE_ENCODING_NAME_NODE_);
        }

        @NeverDefault
        public static CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode create() {
            return new CodecsEncodeToJavaBytesNodeGen();
        }

        @NeverDefault
        public static CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode getUncached() {
            return UNCACHED;
        }

        /**
         * The uncached variant keeps no state or children. It is unadoptable and cannot be
         * replaced, so the one shared instance is never placed into a tree.
         */
        @GeneratedBy(CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode.class)
        @DenyReplace
        private static final class Uncached extends CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode implements UnadoptableNode {
            @Override
            public byte[] execute(Frame frameValue, Object arg0Value, TruffleString arg1Value, TruffleString arg2Value) {
                // Uncached execution is not meant for compiled code, so any compiled caller is
                // sent back to the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Each inlined or cached dependency is replaced by its own uncached instance. The
                // node itself serves as the inlining target because it holds no inlined state.
                return encode((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, this, CastToTruffleStringNode.getUncached(), TruffleString.ToJavaStringNode.getUncached(), TruffleString.EqualNode.getUncached(), ErrorHandlersFactory.CallEncodingErrorHandlerNodeGen.getUncached(), CodecsModuleBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(), CodecsModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(), CastToJavaStringNode.getUncached(), PRaiseNode.getUncached(), CharsetMappingFactory.NormalizeEncodingNameNodeGen.getUncached());
            }
        }
    }
}
