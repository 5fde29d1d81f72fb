/*
 * Supplies the node factories and specialized node classes behind the codecs module builtins.
 * getFactories hands out one stateless singleton factory per builtin, and each factory's create()
 * returns a fresh, unadopted node. For nodes that keep state, the first execute finds no active
 * bit and drops to executeAndSpecialize, which checks argument types, creates and inserts cached
 * children, publishes them, sets a state bit and calls the implementation method; later calls take
 * a fast path guarded by those bits. Two decode nodes keep up to three per-library cache entries
 * and then switch to an uncached form, while many builtins only delegate to a lazily inserted
 * CodecsEncodeNode or CodecsDecodeNode child.
 */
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
import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.frame.MaterializedFrame;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectTypeCheck;
import com.oracle.graal.python.lib.PyObjectTypeCheckNodeGen;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.AsciiDecodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.ForgetCodecNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.LookupErrorNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.RegisterErrorNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.RegisterNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.UnregisterNode;
import com.oracle.graal.python.builtins.modules.codecs.CodecsRegistry.PyCodecLookupErrorNode;
import com.oracle.graal.python.builtins.modules.codecs.CodecsRegistry.PyCodecRegisterErrorNode;
import com.oracle.graal.python.builtins.modules.codecs.CodecsRegistryFactory.PyCodecLookupErrorNodeGen;
import com.oracle.graal.python.builtins.modules.codecs.CodecsRegistryFactory.PyCodecRegisterErrorNodeGen;
import com.oracle.graal.python.builtins.objects.bytes.PBytesLike;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.EncodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.PyCodecLookupNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetItemNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.nodes.call.special.CallBinaryMethodNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.UTF16DecodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.UTF16EncodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.UTF16LEDecodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.UTF16LEEncodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.UTF7DecodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.UTF7EncodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.CodecsDecodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.CodecsEncodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.RawUnicodeEscapeDecodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.RawUnicodeEscapeEncodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.UTF32BEDecodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.UTF32BEEncodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.UTF32EXDecodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.UnicodeInternalDecodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.UnicodeInternalEncodeNode;
import com.oracle.graal.python.builtins.modules.codecs.CharmapNodes;
import com.oracle.graal.python.builtins.modules.codecs.CharmapNodesFactory;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.CharmapBuildNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.CodePageDecodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.CodePageEncodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.MBCSDecodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.MBCSEncodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.OEMDecodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.OEMEncodeNode;
import com.oracle.graal.python.builtins.modules.WarningsModuleBuiltins.WarnNode;

/**
 * Generated node factories and node subclasses for the codecs module builtins.
 */
/*
 * Node factories for the unicode-escape, latin-1-escape and ASCII codec builtins. They create their
 * cached child nodes through:
 *   public static final class CodecsEncodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.CodecsEncodeNode>
 *   public static final class CodecsDecodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.CodecsDecodeNode>
 */
/**
 * Holds one NodeFactory per codec builtin node of CodecsModuleBuiltins. Each factory has the same
 * shape: a stateless singleton, a zero-argument create(), and a node subclass that inserts one
 * CodecsEncodeNode or CodecsDecodeNode child on its first execution.
 *
 * Holds one NodeFactory per codec builtin. Each factory is a stateless singleton whose create()
 * returns a fresh node instance for each call site.
 */
//@formatter:off
@GeneratedBy(CodecsModuleBuiltins.class)
public final class CodecsModuleBuiltinsFactory {
    /**
     * The library factories are resolved once per class and shared by every cached and uncached
     * instance.
     *
     * Libraries are resolved once per class and shared by every node instance. Each node creates
     * its own dispatched library on first specialization.
     *
     * Library factories are resolved once and shared by every node created here.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    /**
     * Resolved the same way as the acquire library above. Nodes below obtain instances in three
     * ways: createDispatched(3) gives a library that handles up to three receiver kinds before
     * dispatching generically, create(receiver) gives one specialized for that receiver's kind and
     * checked later with accepts, and getUncached() gives one for paths that keep no cached state.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    // Factories of all builtins of the codecs module, in registration order.
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // List.of copies the array into an immutable list and would reject a null slot, so each
        // getInstance must return its factory's static singleton, which class initialization sets
        // before any call can get here. CodecsEncodeToJavaBytesNodeGen and PyCodecLookupNodeGen
        // have no entry; they serve only as children or inlined helpers of the nodes listed. The
        // raw NodeFactory array lets factories of different node types share one list.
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

    /**
     * Helper node that turns its arguments into a Java byte array; CodecsEncodeNodeGen inserts it
     * as a child. It has one specialization with no type guards of its own, since the execute
     * signature already fixes two parameters as TruffleString. Bit 0 of state_0_ records that the
     * five cached children exist; bits 1 to 10 of state_0_, 31 bits of state_1_ and 26 bits of
     * state_2_ belong to the inlined helpers declared below, and a stateless uncached singleton
     * serves callers that cannot adopt a node.
     */
    @GeneratedBy(CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode.class)
    public static final class CodecsEncodeToJavaBytesNodeGen extends CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode {
        /**
         * Handle onto state_0_ from which each inlined helper receives a slice through
         * subUpdater(offset, length), covering bits offset through offset+length-1. Here
         * subUpdater(1, 8) is bits 1 to 8 for the cast node, subUpdater(9, 1) is bit 9 for name
         * normalization and subUpdater(10, 1) is bit 10 for raising, which leaves bit 0 for this
         * node's own specialization flag. Slices must not overlap, or one helper would overwrite
         * another's profile state.
         */
        private static final InlineSupport.StateField STATE_0_CodecsEncodeToJavaBytesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * One shared instance serves every node of this class: it holds no per-node data itself
         * but reads and writes bits 1 to 8 of state_0_ and the three castTruffleStr__field fields
         * of whichever node is passed to it as the inlining target. That is why each call below
         * passes this node as inliningTarget; passing another node would make the helper use that
         * node's fields.
         */
        private static final CastToTruffleStringNode INLINED_CAST_TRUFFLE_STR_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                CodecsEncodeToJavaBytesNodeGen.STATE_0_CodecsEncodeToJavaBytesNode_UPDATER.subUpdater(1, 8),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castTruffleStr__field1_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castTruffleStr__field2_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castTruffleStr__field3_", Node.class)));

        /**
         * Second state word, used only by the inlined encoding error handler, which needs more
         * bits than state_0_ has left after bits 0 to 10.
         */
        private static final InlineSupport.StateField STATE_1_CodecsEncodeToJavaBytesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

        /**
         * Third state word; the error handler takes bits 0 to 25 of it in addition to bits 0 to 30
         * of state_1_, so 31 + 26 = 57 bits of state in all.
         */
        private static final InlineSupport.StateField STATE_2_CodecsEncodeToJavaBytesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");

        /**
         * Inlined encoding error handler. Its InlineTarget lists two state slices first and then
         * thirteen Node references, so the matching fields are numbered errorHandler__field2_
         * through errorHandler__field14_, slots 0 and 1 being the two state ranges. Reordering
         * these arguments would shift every slot the handler reads.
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
         * The raise helper needs a single bit, bit 10 of state_0_, and no child fields.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                CodecsEncodeToJavaBytesNodeGen.STATE_0_CodecsEncodeToJavaBytesNode_UPDATER.subUpdater(10, 1)));

        /**
         * Name normalization gets bit 9 of state_0_ plus four Node fields of its own; it is handed
         * to encode along with the other helpers rather than called here.
         */
        private static final CharsetMapping.NormalizeEncodingNameNode INLINED_NORMALIZE_ENCODING_NAME_NODE_ = CharsetMappingFactory.NormalizeEncodingNameNodeGen.inline(InlineSupport.InlineTarget.create(CharsetMapping.NormalizeEncodingNameNode.class,
                CodecsEncodeToJavaBytesNodeGen.STATE_0_CodecsEncodeToJavaBytesNode_UPDATER.subUpdater(9, 1),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "normalizeEncodingNameNode__field1_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "normalizeEncodingNameNode__field2_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "normalizeEncodingNameNode__field3_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "normalizeEncodingNameNode__field4_", Node.class)));

        /**
         * Shared by every caller of getUncached(); it carries no state, so one instance suffices.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0 set means executeAndSpecialize has run and the cached children are published;
         * other bits are owned by inlined helpers. Marked CompilationFinal so compiled code folds
         * it to a constant, which is why this node only changes it after
         * transferToInterpreterAndInvalidate.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;

        /**
         * Written only through the STATE_1 slice by the inlined error handler; UnsafeAccessedField
         * marks that it is reached through a field handle rather than by name.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_1_;

        /**
         * Written only through the STATE_2 slice, bits 0 to 25, by the inlined error handler.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_2_;

        /**
         * Typed as plain Node because the inlined cast helper decides what it stores here; it
         * reaches the field through the ReferenceField handle created above, and the Child
         * annotation makes whatever is stored part of this node's tree.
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

        /**
         * Null until the first executeAndSpecialize; the fast path treats null as not yet
         * initialized and falls back to specializing.
         */
        @Node.Child
        private TruffleString.ToJavaStringNode toJavaStringNode_;

        /**
         * Cached TruffleString equality node, created with the other children in
         * executeAndSpecialize and handed unchanged to encode.
         */
        @Node.Child
        private TruffleString.EqualNode equalNode_;

        /**
         * First of the thirteen child slots of the inlined error handler; like the cast fields,
         * the handler owns their contents and this class only provides storage.
         */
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

        /**
         * Acquire library created with createDispatched(3), so it handles up to three receiver
         * kinds before going generic; shared by all calls through this node.
         */
        @Node.Child
        private PythonBufferAcquireLibrary acquireLib_;

        /**
         * Access library, also dispatched with a limit of three, used alongside the acquire
         * library.
         */
        @Node.Child
        private PythonBufferAccessLibrary bufferLib_;

        /**
         * Plain cached child, not inlined, so it is created and inserted explicitly in
         * executeAndSpecialize.
         */
        @Node.Child
        private CastToJavaStringNode castToJavaStringNode_;

        /**
         * Four child slots owned by the inlined name normalization helper, reached through the
         * ReferenceField handles built at its declaration.
         */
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
         * Private so nodes are created only through create(); the uncached variant is a separate
         * class.
         */
        private CodecsEncodeToJavaBytesNodeGen() {
        }

        /**
         * Fast path. The state is read once into a local so every check sees one value. Bit 0
         * alone is not trusted: each cached child is also null-checked, and if any check fails the
         * call drops to executeAndSpecialize, which re-creates all five children. The inlined
         * helpers are static and need no check; they find their data through the inlining target.
         */
        @Override
        public byte[] execute(Frame frameValue, Object arg0Value, TruffleString arg1Value, TruffleString arg2Value) {
            int state_0 = state_0_;
            if ((state_0 & 1) != 0) {
                TruffleString.ToJavaStringNode toJavaStringNode__ = this.toJavaStringNode_;
                if (toJavaStringNode__ != null) {
                    TruffleString.EqualNode equalNode__ = this.equalNode_;
                    if (equalNode__ != null) {
                        PythonBufferAcquireLibrary acquireLib__ = this.acquireLib_;
                        if (acquireLib__ != null) {
                            PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                            if (bufferLib__ != null) {
                                CastToJavaStringNode castToJavaStringNode__ = this.castToJavaStringNode_;
                                if (castToJavaStringNode__ != null) {
                                    // This node is its own inlining target, so the static inlined
                                    // helpers read this node's state bits and child fields.
                                    Node inliningTarget__ = this;
                                    return encode((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_CAST_TRUFFLE_STR_, toJavaStringNode__, equalNode__, INLINED_ERROR_HANDLER_, acquireLib__, bufferLib__, castToJavaStringNode__, INLINED_RAISE_NODE_, INLINED_NORMALIZE_ENCODING_NAME_NODE_);
                                }
                            }
                        }
                    }
                }
            }
            // State is CompilationFinal, so compiled code that assumed the uninitialized state
            // must be discarded before it changes; this also keeps executeAndSpecialize out of
            // compiled code.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Runs in the interpreter only. It does no type checks because the parameters are already
         * typed, so it always succeeds and never throws UnsupportedSpecializationException. Each
         * child goes through the same four steps: insert adopts it into this tree, requireNonNull
         * enforces that a cache never holds null, the fence orders its construction before
         * publication, and the field store publishes it. The state bit is set last.
         */
        private byte[] executeAndSpecialize(Frame frameValue, Object arg0Value, TruffleString arg1Value, TruffleString arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            TruffleString.ToJavaStringNode toJavaStringNode__ = this.insert(TruffleString.ToJavaStringNode.create());
            // A null here would be indistinguishable from the not-yet-created marker the fast path
            // checks for, so it is rejected at once.
            Objects.requireNonNull(toJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Without this fence another thread could see the field set before the child's own
            // fields are written, and call a half-built node from its fast path.
            VarHandle.storeStoreFence();
            this.toJavaStringNode_ = toJavaStringNode__;
            TruffleString.EqualNode equalNode__ = this.insert(TruffleString.EqualNode.create());
            Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.equalNode_ = equalNode__;
            // createDispatched(3) makes the library select among up to three receiver kinds at
            // each call, so one child serves different buffer types.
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
            // The bit is set only after all five children are stored; a reader that sees bit 0
            // still null-checks each field.
            state_0 = state_0 | 1;
            // Writes back the value read at the start of this method with bit 0 added, so bits 1
            // to 10 held by the inlined helpers are kept.
            state_0_ = state_0;
            // The first call gets its result from the same encode call the fast path makes, with
            // the freshly created children.
            return encode((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_CAST_TRUFFLE_STR_, toJavaStringNode__, equalNode__, INLINED_ERROR_HANDLER_, acquireLib__, bufferLib__, castToJavaStringNode__, INLINED_RAISE_NODE_, INLINED_NORMALIZE_ENCODING_NAME_NODE_);
        }

        /**
         * Returns a new, unadopted node; the caller must insert it into a tree, as
         * CodecsEncodeNodeGen does.
         */
        @NeverDefault
        public static CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode create() {
            return new CodecsEncodeToJavaBytesNodeGen();
        }

        /**
         * Returns the shared singleton, which needs no parent and keeps no state.
         */
        @NeverDefault
        public static CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode getUncached() {
            return UNCACHED;
        }

        /**
         * Variant for use outside a node tree. DenyReplace forbids replacing it and
         * UnadoptableNode lets one instance be referenced from many places without being adopted.
         */
        @GeneratedBy(CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode.class)
        @DenyReplace
        private static final class Uncached extends CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode implements UnadoptableNode {
            @Override
            public byte[] execute(Frame frameValue, Object arg0Value, TruffleString arg1Value, TruffleString arg2Value) {
                // Every helper is passed in its uncached form, including getUncached() of both
                // buffer libraries, and this singleton is passed as the inlining target; nothing
                // is profiled, so each call takes the general path.
                return encode((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, this, CastToTruffleStringNode.getUncached(), TruffleString.ToJavaStringNode.getUncached(), TruffleString.EqualNode.getUncached(), ErrorHandlersFactory.CallEncodingErrorHandlerNodeGen.getUncached(), CodecsModuleBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(), CodecsModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(), CastToJavaStringNode.getUncached(), PRaiseNode.getUncached(), CharsetMappingFactory.NormalizeEncodingNameNodeGen.getUncached());
            }
        }
    }


    /**
     * Factory to create instances of the builtin node {@link CodecsEncodeNode}.
     */
    @GeneratedBy(CodecsModuleBuiltins.CodecsEncodeNode.class)
    public static final class CodecsEncodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.CodecsEncodeNode> {

        /**
         * Private constructor: the single instance is CODECS_ENCODE_NODE_FACTORY_INSTANCE,
         * returned by getInstance.
         */
        private CodecsEncodeNodeFactory() {
        }

        /**
         * Tells the registry which abstract node class the instances from createNode belong to.
         */
        @Override
        public Class<CodecsModuleBuiltins.CodecsEncodeNode> getNodeClass() {
            return CodecsModuleBuiltins.CodecsEncodeNode.class;
        }

        /**
         * One Node.class entry per argument the builtin receives; executeWithoutClinic takes three
         * values, str, encoding and errors.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class,
                Node.class,
                Node.class);
        }

        /**
         * A single empty signature: nodes are built with no constructor arguments, matching
         * createNode.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Accepts only an empty argument array; any argument at all leads to
         * IllegalArgumentException, since the node constructor takes no parameters.
         */
        @Override
        public CodecsModuleBuiltins.CodecsEncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Created during class initialization, so it exists before getFactories or any getInstance
         * call can run.
         */
        private static final CodecsEncodeNodeFactory CODECS_ENCODE_NODE_FACTORY_INSTANCE = new CodecsEncodeNodeFactory();

        /**
         * Public accessor, used by getFactories and available to callers outside this class.
         */
        public static NodeFactory<CodecsModuleBuiltins.CodecsEncodeNode> getInstance() {
            return CODECS_ENCODE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Called both by this factory and by the UTF, escape, MBCS and other encode wrappers
         * below, each of which inserts its own CodecsEncodeNode child built here.
         */
        @NeverDefault
        public static CodecsModuleBuiltins.CodecsEncodeNode create() {
            return new CodecsEncodeNodeGen();
        }

        /**
         * Node with two specializations that may both be active. Bit 0 is the typed case: encoding
         * and errors are TruffleString and str passes PGuards.isString; it needs a code point
         * length child and a CodecsEncodeToJavaBytesNode child. Bit 1 is the fallback for every
         * other argument combination and needs no cached state. Example: a first call with three
         * strings leaves state 0b1; a later call whose errors argument is not a TruffleString adds
         * bit 1, giving 0b11.
         */
        @GeneratedBy(CodecsModuleBuiltins.CodecsEncodeNode.class)
        public static final class CodecsEncodeNodeGen extends CodecsModuleBuiltins.CodecsEncodeNode {

            /**
             * Only the cast helper takes a slice of this word; bits 0 and 1 are left to the two
             * specializations.
             */
            private static final InlineSupport.StateField STATE_0_CodecsEncodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /* inlined cast node keeps its state in bits 2..9 of state_0_ and its children in the fields below */
            private static final CastToTruffleStringNode INLINED_ENCODE_CAST_STR_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                    STATE_0_CodecsEncodeNode_UPDATER.subUpdater(2, 8),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encode_castStr__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encode_castStr__field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encode_castStr__field3_", Node.class)));

            /**
             * Bits 0 and 1 mark the active specializations; bits 2 to 9 belong to the cast helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node encode_castStr__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node encode_castStr__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node encode_castStr__field3_;
            /**
             * Created together with encode_ when the typed specialization is first activated.
             */
            @Child private TruffleString.CodePointLengthNode encode_codePointLengthNode_;
            /**
             * The typed case encodes through this helper node, which holds the buffer libraries
             * and error handler; being a child, it keeps its own cached state per node.
             */
            @Child private CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode encode_encode_;

            private CodecsEncodeNodeGen() {
            }

            /**
             * Decides whether the fallback may run for these arguments. It returns false only
             * while the typed specialization is still inactive and the arguments would match it,
             * so such a call goes to executeAndSpecialize and activates the typed case instead of
             * being absorbed by the fallback. Example: with state 0b10 and arguments (a string,
             * TruffleString, TruffleString), the guard returns false; once bit 0 is set it returns
             * true, but the typed branch is tried first.
             */
            private boolean fallbackGuard_(int state_0, Object str, Object encoding, Object errors) {
                if ((state_0 & 0b1) == 0 /* is-not encode(Object, TruffleString, TruffleString, Node, PythonLanguage, CastToTruffleStringNode, CodePointLengthNode, CodecsEncodeToJavaBytesNode) */ && encoding instanceof TruffleString && errors instanceof TruffleString && PGuards.isString(str)) {
                    return false;
                }
                return true;
            }

            /**
             * Fast path. If neither bit is set it goes straight to specialization; otherwise it
             * tries the typed case, then the fallback, in that order.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frame, Object str, Object encoding, Object errors) {
                int state_0 = state_0_;
                // 0b11 tests both specialization bits at once, skipping both branches on a node
                // that has never run.
                if ((state_0 & 0b11) != 0 /* is-active encode(Object, TruffleString, TruffleString, Node, PythonLanguage, CastToTruffleStringNode, CodePointLengthNode, CodecsEncodeToJavaBytesNode) || fallbackGuard_() */) {
                    if ((state_0 & 0b1) != 0 /* is-active encode(Object, TruffleString, TruffleString, Node, PythonLanguage, CastToTruffleStringNode, CodePointLengthNode, CodecsEncodeToJavaBytesNode) */) {
                        if (encoding instanceof TruffleString) {
                            TruffleString encodingCast_ = (TruffleString) encoding;
                            if (errors instanceof TruffleString) {
                                TruffleString errorsCast_ = (TruffleString) errors;
                                TruffleString.CodePointLengthNode codePointLengthNode__ = this.encode_codePointLengthNode_;
                                if (codePointLengthNode__ != null) {
                                    CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode encode__ = this.encode_encode_;
                                    if (encode__ != null) {
                                        // The str guard is checked last, after the cheap
                                        // instanceof tests and the null checks on the cached
                                        // children.
                                        if (PGuards.isString(str)) {
                                            Node inliningTarget__ = this;
                                            // Looked up per call from this node rather than cached
                                            // in a field.
                                            PythonLanguage language__ = PythonLanguage.get(this);
                                            return CodecsModuleBuiltins.CodecsEncodeNode.encode(frame, str, encodingCast_, errorsCast_, inliningTarget__, language__, INLINED_ENCODE_CAST_STR_, codePointLengthNode__, encode__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when the typed case is inactive or its checks failed for these
                    // arguments.
                    if ((state_0 & 0b10) != 0 /* is-active encode(Object, Object, Object, Node) */) {
                        Node inliningTarget__ = this;
                        if (fallbackGuard_(state_0, str, encoding, errors)) {
                            return CodecsModuleBuiltins.CodecsEncodeNode.encode(str, encoding, errors, inliningTarget__);
                        }
                    }
                }
                // Reached when no active specialization takes the arguments, for example a string
                // call on a node that has so far seen only non-string calls.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, str, encoding, errors);
            }

            /**
             * Tries the typed case first so that matching arguments always activate it; anything
             * that fails its checks activates the fallback, which takes every argument, so this
             * method never throws UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object str, Object encoding, Object errors) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (encoding instanceof TruffleString) {
                    TruffleString encodingCast_ = (TruffleString) encoding;
                    if (errors instanceof TruffleString) {
                        TruffleString errorsCast_ = (TruffleString) errors;
                        if (PGuards.isString(str)) {
                            inliningTarget__ = this;
                            language__ = PythonLanguage.get(this);
                            // super.insert adopts the new child into this node; the null check,
                            // fence and store that follow use the same publication order as the
                            // other nodes here.
                            TruffleString.CodePointLengthNode codePointLengthNode__ = super.insert((TruffleString.CodePointLengthNode.create()));
                            Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.encode_codePointLengthNode_ = codePointLengthNode__;
                            CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode encode__ = super.insert((CodecsEncodeToJavaBytesNodeGen.create()));
                            Objects.requireNonNull(encode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.encode_encode_ = encode__;
                            // Set after both children are stored, then written back as a whole so
                            // the cast helper's bits 2 to 9 are preserved.
                            state_0 = state_0 | 0b1 /* add-active encode(Object, TruffleString, TruffleString, Node, PythonLanguage, CastToTruffleStringNode, CodePointLengthNode, CodecsEncodeToJavaBytesNode) */;
                            state_0_ = state_0;
                            return CodecsModuleBuiltins.CodecsEncodeNode.encode(frame, str, encodingCast_, errorsCast_, inliningTarget__, language__, INLINED_ENCODE_CAST_STR_, codePointLengthNode__, encode__);
                        }
                    }
                }
                // Fallback activation: only bit 1 is added and no child is created.
                Node inliningTarget__1 = null;
                inliningTarget__1 = this;
                state_0 = state_0 | 0b10 /* add-active encode(Object, Object, Object, Node) */;
                state_0_ = state_0;
                // The fallback overload takes no frame and no cached helpers, only the inlining
                // target.
                return CodecsModuleBuiltins.CodecsEncodeNode.encode(str, encoding, errors, inliningTarget__1);
            }

        }

    }

    /**
     * Factory for the decode helper that the decode wrappers below insert as a child through
     * create().
     */
    @GeneratedBy(CodecsModuleBuiltins.CodecsDecodeNode.class)
    public static final class CodecsDecodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.CodecsDecodeNode> {

        /**
         * Built once at class initialization, like every factory singleton here.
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
            // Four arguments: the data object, two values that must be TruffleString and one that
            // must be a Boolean.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class< ? >>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CodecsModuleBuiltins.CodecsDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            // Any argument is rejected because CodecsDecodeNodeGen has only a no-argument
            // constructor.
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CodecsModuleBuiltins.CodecsDecodeNode> getInstance() {
            return CODECS_DECODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.CodecsDecodeNode create() {
            // Each call builds an independent node; the decode wrappers call this once each, from
            // their executeAndSpecialize.
            return new CodecsDecodeNodeGen();
        }

        /**
         * Single-specialization node with no fallback: arguments of the wrong type end in
         * UnsupportedSpecializationException. The inlined helpers use nearly all of state_0_: bit
         * 1 for name normalization, bits 2 to 29 for the decoding error handler, bit 30 for the
         * input-replaced profile and bit 31 for raising, and the error handler continues into bits
         * 0 to 12 of state_1_. Bit 0 marks the specialization active.
         */
        @GeneratedBy(CodecsModuleBuiltins.CodecsDecodeNode.class)
        public static final class CodecsDecodeNodeGen extends CodecsModuleBuiltins.CodecsDecodeNode {

            private static final InlineSupport.StateField STATE_0_CodecsDecodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Needed because state_0_ has no free bits once bit 31 goes to the raise helper.
             */
            private static final InlineSupport.StateField STATE_1_CodecsDecodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

            /**
             * Name normalization with bit 1 and four child slots, placed right after the
             * specialization bit.
             */
            private static final CharsetMapping.NormalizeEncodingNameNode INLINED_NORMALIZE_ENCODING_NAME_NODE_ = CharsetMappingFactory.NormalizeEncodingNameNodeGen.inline(InlineSupport.InlineTarget.create(CharsetMapping.NormalizeEncodingNameNode.class, STATE_0_CodecsDecodeNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "normalizeEncodingNameNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "normalizeEncodingNameNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "normalizeEncodingNameNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "normalizeEncodingNameNode__field4_", Node.class)));
            /**
             * The decoding error handler spans two words: subUpdater(2, 28) covers bits 2 to 29 of
             * state_0_ and subUpdater(0, 13) covers bits 0 to 12 of state_1_, 41 bits in total,
             * followed by thirteen child slots numbered from 2.
             */
            private static final ErrorHandlers.CallDecodingErrorHandlerNode INLINED_CALL_DECODING_ERROR_HANDLER_NODE_ = ErrorHandlersFactory.CallDecodingErrorHandlerNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.CallDecodingErrorHandlerNode.class, STATE_0_CodecsDecodeNode_UPDATER.subUpdater(2, 28), STATE_1_CodecsDecodeNode_UPDATER.subUpdater(0, 13), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callDecodingErrorHandlerNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callDecodingErrorHandlerNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callDecodingErrorHandlerNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callDecodingErrorHandlerNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callDecodingErrorHandlerNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callDecodingErrorHandlerNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callDecodingErrorHandlerNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callDecodingErrorHandlerNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callDecodingErrorHandlerNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callDecodingErrorHandlerNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callDecodingErrorHandlerNode__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callDecodingErrorHandlerNode__field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callDecodingErrorHandlerNode__field14_", Node.class)));
            /**
             * Branch profile on bit 30; it records whether the branch it guards has ever been
             * entered so compiled code can leave that branch out until then.
             */
            private static final InlinedBranchProfile INLINED_INPUT_REPLACED_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_CodecsDecodeNode_UPDATER.subUpdater(30, 1)));
            /**
             * Raise helper on the last bit, bit 31.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_CodecsDecodeNode_UPDATER.subUpdater(31, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * Plain data, not a node, so it is stored in a CompilationFinal field rather than a
             * child and is never inserted.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData_;
            @Node.Child private PythonBufferAcquireLibrary acquireLib_;
            @Node.Child private PythonBufferAccessLibrary bufferLib_;
            /**
             * Equality node reused across calls, created in executeAndSpecialize.
             */
            @Node.Child private TruffleString.EqualNode equalNode_;
            /**
             * Child slots owned by name normalization.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node normalizeEncodingNameNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node normalizeEncodingNameNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node normalizeEncodingNameNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node normalizeEncodingNameNode__field4_;
            /**
             * First of the thirteen child slots owned by the decoding error handler.
             */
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
            /**
             * Created last in executeAndSpecialize; the fast path checks it last too.
             */
            @Node.Child private TruffleString.ToJavaStringNode toJavaStringNode_;

            private CodecsDecodeNodeGen() {
            }

            /**
             * Fast path: bit 0 plus instanceof checks on the second, third and fourth arguments,
             * then null checks on the five cached values; the Boolean is unboxed to a primitive
             * for the call. Any miss, including a non-Boolean last argument on an already
             * specialized node, drops to executeAndSpecialize, which throws for such arguments.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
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
                                                Node inliningTarget__ = this;
                                                // Looked up per call; the language is not cached on
                                                // the node.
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
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * Checks the same three argument types as the fast path and, if they hold, creates and
             * publishes all five cached values before setting bit 0. It creates fresh values even
             * if some fields are already set, since it is only reached from the fast path's miss
             * branch.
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
                            // createFor binds the call data to this node; it is not a Node, so
                            // there is no insert step, only the null check and fence.
                            IndirectCallData indirectCallData__ = (IndirectCallData.createFor(this));
                            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.indirectCallData_ = indirectCallData__;
                            // Dispatched with a limit of three, so the library adapts to up to
                            // three kinds of data objects before dispatching generically.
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
                            // Bit 0 is set after all cached values are stored and written back
                            // with the helper bits intact.
                            state_0 = state_0 | 0b1 /* add-active CodecsDecodeNode.decode(VirtualFrame, Object, TruffleString, TruffleString, boolean, Node, PythonLanguage, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, EqualNode, NormalizeEncodingNameNode, CallDecodingErrorHandlerNode, ToJavaStringNode, InlinedBranchProfile, PRaiseNode) */;
                            this.state_0_ = state_0;
                            return CodecsModuleBuiltins.CodecsDecodeNode.decode(frameValue, arg0Value, arg1Value_, arg2Value_, arg3Value_, inliningTarget__, language__, indirectCallData__, acquireLib__, bufferLib__, equalNode__, INLINED_NORMALIZE_ENCODING_NAME_NODE_, INLINED_CALL_DECODING_ERROR_HANDLER_NODE_, toJavaStringNode__, INLINED_INPUT_REPLACED_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // No fallback exists, so arguments of other types are reported with all four
                // values.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
            }
        }

    }

    /**
     * Factory for the escape-decode builtin, whose node can also be called directly with a byte
     * array through its typed execute method.
     */
    @GeneratedBy(CodecsModuleBuiltins.CodecsEscapeDecodeNode.class)
    public static final class CodecsEscapeDecodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.CodecsEscapeDecodeNode> {

        private static final CodecsEscapeDecodeNodeFactory CODECS_ESCAPE_DECODE_NODE_FACTORY_INSTANCE = new CodecsEscapeDecodeNodeFactory();

        private CodecsEscapeDecodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.CodecsEscapeDecodeNode> getNodeClass() {
            return CodecsModuleBuiltins.CodecsEscapeDecodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two arguments: the data and a TruffleString.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CodecsModuleBuiltins.CodecsEscapeDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CodecsModuleBuiltins.CodecsEscapeDecodeNode> getInstance() {
            return CODECS_ESCAPE_DECODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.CodecsEscapeDecodeNode create() {
            return new CodecsEscapeDecodeNodeGen();
        }

        /**
         * Node with three specializations keyed by state_0_: bit 0 takes a raw byte[] through
         * decodeByteArray with no cached state, bit 1 takes other data through a list of up to
         * three Decode0Data entries each holding a library bound to one receiver kind, and bit 2
         * takes everything else through an uncached library behind a TruffleBoundary. Bit 2
         * replaces bit 1: once set, the entry list is discarded and never rebuilt. The second
         * argument must be a TruffleString in every case.
         */
        @GeneratedBy(CodecsModuleBuiltins.CodecsEscapeDecodeNode.class)
        public static final class CodecsEscapeDecodeNodeGen extends CodecsModuleBuiltins.CodecsEscapeDecodeNode {

            /**
             * Field handle for the head of the entry list, used for the volatile read and
             * compareAndSet in executeAndSpecialize so concurrent specializations cannot lose an
             * entry.
             */
            static final InlineSupport.ReferenceField<Decode0Data> DECODE0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decode0_cache", Decode0Data.class);

            /**
             * No inlined helper shares this word, so it is a plain field without
             * UnsafeAccessedField.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Head of a singly linked list, newest entry first, null until the first library-based
             * call; being a child, its entries and their libraries are adopted into this tree.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Decode0Data decode0_cache;
            /**
             * Set only when the uncached specialization is activated; the fast path checks it for
             * null before using bit 2.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData decode1_indirectCallData_;

            private CodecsEscapeDecodeNodeGen() {
            }

            /**
             * ExplodeLoop lets the compiler unroll the entry loop, which is bounded because the
             * list never holds more than three entries.
             */
            @ExplodeLoop
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // state_0 != 0 skips every check on a node that has never run; the TruffleString
                // pattern also binds the cast value for all three branches.
                if (state_0 != 0 && arg1Value instanceof TruffleString arg1Value_) {
                    // A byte array goes to decodeByteArray, which takes no libraries or call data.
                    if ((state_0 & 0b1) != 0 && arg0Value instanceof byte[] arg0Value_) {
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return decodeByteArray(arg0Value_, arg1Value_, language__);
                    }
                    if ((state_0 & 0b110) != 0) {
                        if ((state_0 & 0b10) != 0) {
                            // The first entry whose library accepts the data wins; entries are
                            // newest first, so the kind added most recently is tested first.
                            for (Decode0Data s1_ = decode0_cache; s1_ != null; s1_ = s1_.next_) {
                                if (s1_.bufferLib_.accepts(arg0Value)) {
                                    // The entry node is used as the lookup location since it is
                                    // adopted into this tree.
                                    PythonLanguage language__1 = PythonLanguage.get(s1_);
                                    return decode(frameValue, arg0Value, arg1Value_, language__1, s1_.indirectCallData_, s1_.bufferLib_);
                                }
                            }
                        }
                        // Reached when no entry accepted the data, or when bit 2 has replaced the
                        // list.
                        if ((state_0 & 0b100) != 0) {
                            IndirectCallData indirectCallData__ = this.decode1_indirectCallData_;
                            if (indirectCallData__ != null) {
                                // The frame is materialized because a TruffleBoundary method
                                // cannot receive a VirtualFrame.
                                return decode1Boundary(state_0, frameValue.materialize(), arg0Value, arg1Value_, indirectCallData__);
                            }
                        }
                    }
                }
                // Reached on the first call, for a non-TruffleString second argument, or for a new
                // receiver kind while only bit 1 is active.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Runs outside compiled code, so the uncached library's generic dispatch is not
             * compiled in. While it runs, the encapsulating node is set to this node so uncached
             * operations report this call site as their location; the finally block restores the
             * previous value even when decode throws.
             */
            @CompilerDirectives.TruffleBoundary
            private Object decode1Boundary(int state_0, MaterializedFrame frameValue, Object arg0Value, TruffleString arg1Value_, IndirectCallData indirectCallData__) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    PythonLanguage language__1 = PythonLanguage.get(this);
                    // Fetched per call; the uncached library is a shared singleton, so nothing is
                    // stored on this node.
                    PythonBufferAccessLibrary bufferLib__ = CodecsModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                    return decode(frameValue, arg0Value, arg1Value_, language__1, indirectCallData__, bufferLib__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Typed entry point for callers that already hold a byte array. With bit 0 active the
             * array goes straight to decodeByteArray. If bit 0 is not yet set but bit 1 or 2 is,
             * the array can be decoded through an entry library or the uncached library; if
             * neither takes it, executeAndSpecialize sets bit 0 and uses decodeByteArray.
             */
            @ExplodeLoop
            @Override
            public Object execute(VirtualFrame frameValue, byte[] arg0Value, TruffleString arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0) {
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return decodeByteArray(arg0Value, arg1Value, language__);
                    }
                    if ((state_0 & 0b110) != 0) {
                        if ((state_0 & 0b10) != 0) {
                            for (Decode0Data s1_ = decode0_cache; s1_ != null; s1_ = s1_.next_) {
                                if (s1_.bufferLib_.accepts(arg0Value)) {
                                    PythonLanguage language__1 = PythonLanguage.get(s1_);
                                    return decode(frameValue, arg0Value, arg1Value, language__1, s1_.indirectCallData_, s1_.bufferLib_);
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0) {
                            IndirectCallData indirectCallData__ = this.decode1_indirectCallData_;
                            if (indirectCallData__ != null) {
                                // Same boundary handling as for the Object entry point, in a
                                // separate method because the data parameter here is typed as
                                // byte[].
                                return decode1Boundary0(state_0, frameValue.materialize(), arg0Value, arg1Value, indirectCallData__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Matches decode1Boundary apart from the byte[] parameter type.
             */
            @CompilerDirectives.TruffleBoundary
            private Object decode1Boundary0(int state_0, MaterializedFrame frameValue, byte[] arg0Value, TruffleString arg1Value, IndirectCallData indirectCallData__) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    PythonLanguage language__1 = PythonLanguage.get(this);
                    PythonBufferAccessLibrary bufferLib__ = CodecsModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                    return decode(frameValue, arg0Value, arg1Value, language__1, indirectCallData__, bufferLib__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Interpreter-only specialization. The second argument must be a TruffleString or the
             * call fails with UnsupportedSpecializationException. A byte array always activates
             * bit 0. Other data first tries the entry list unless bit 2 is set; when that list
             * already holds three entries and none accepts, the method falls through to the
             * uncached case, which sets bit 2, clears bit 1 and drops the list.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg1Value instanceof TruffleString arg1Value_) {
                    PythonLanguage language__ = null;
                    if (arg0Value instanceof byte[] arg0Value_) {
                        language__ = PythonLanguage.get(this);
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return decodeByteArray(arg0Value_, arg1Value_, language__);
                    }
                    PythonLanguage language__1 = null;
                    // Once the uncached case is active, new entries are never added, so every
                    // further data kind goes straight to the uncached path.
                    if ((state_0 & 0b100) == 0) {
                        // Cached library specialization, limited to three entries
                        while (true) {
                            // Counts entries passed over; it decides whether another entry fits
                            // under the limit of three.
                            int count1_ = 0;
                            // Volatile read of the head, paired with the compareAndSet below, so
                            // entries published by other threads are seen.
                            Decode0Data s1_ = DECODE0_CACHE_UPDATER.getVolatile(this);
                            // Kept unchanged as the expected value for compareAndSet and as the
                            // next pointer of a new entry.
                            Decode0Data s1_original = s1_;
                            for (; s1_ != null; s1_ = s1_.next_) {
                                if (s1_.bufferLib_.accepts(arg0Value)) {
                                    language__1 = PythonLanguage.get(s1_);
                                    break;
                                }
                                count1_++;
                            }
                            // A new entry is added only if no entry accepted the data and fewer
                            // than three exist. Example: with entries for kinds A and B, a call
                            // with kind C sees count1_ 2 and adds a third entry; a later call with
                            // kind D sees count1_ 3 and leaves the loop with s1_ null.
                            if (s1_ == null && count1_ < 3) {
                                // The new entry points at the old head, so it becomes the first
                                // element; insert adopts it under this node before its own
                                // children are set.
                                s1_ = insert(new Decode0Data(s1_original));
                                language__1 = PythonLanguage.get(s1_);
                                // Call data tied to the entry, not to this node, so each receiver
                                // kind has its own.
                                IndirectCallData indirectCallData__ = IndirectCallData.createFor(s1_);
                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.indirectCallData_ = indirectCallData__;
                                // create(arg0Value) binds the library to the kind of this data
                                // object; later calls reach this entry only if its accepts check
                                // passes for their data.
                                PythonBufferAccessLibrary bufferLib__ = s1_.insert(CodecsModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg0Value));
                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.bufferLib_ = bufferLib__;
                                // Publishes the entry only if the head is still the value read at
                                // the start; compareAndSet has volatile semantics, so it also
                                // makes the entry's field writes visible and no separate fence is
                                // needed. On failure another thread changed the list and the scan
                                // restarts with the new head.
                                if (!DECODE0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                    continue;
                                }
                                // Bit 1 is set only after a successful publication.
                                state_0 = state_0 | 0b10;
                                state_0_ = state_0;
                            }
                            // Either an existing entry accepted the data or a new one was just
                            // added.
                            if (s1_ != null) {
                                return decode(frameValue, arg0Value, arg1Value_, language__1, s1_.indirectCallData_, s1_.bufferLib_);
                            }
                            // Reached only when the list is full and no entry accepts the data.
                            break;
                        }
                    }
                    // Uncached specialization replaces the cached one
                    PythonBufferAccessLibrary bufferLib__ = null;
                    PythonLanguage language__11 = null;
                    // This node becomes the encapsulating node while the uncached library is
                    // fetched and used, and the previous one is restored in finally.
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        language__11 = PythonLanguage.get(this);
                        // Call data now belongs to this node itself, since there are no entries in
                        // the uncached case.
                        IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                        Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        decode1_indirectCallData_ = indirectCallData__;
                        bufferLib__ = CodecsModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                        // Dropping the list releases the per-kind libraries; from now on the fast
                        // path sees bit 1 clear and never walks entries again.
                        decode0_cache = null;
                        // Bit 1 is cleared and bit 2 set before one write, e.g. 0b011 becomes
                        // 0b101, keeping bit 0 if the byte-array case was already active.
                        state_0 = state_0 & ~0b10;
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        return decode(frameValue, arg0Value, arg1Value_, language__11, indirectCallData__, bufferLib__);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                // Only a second argument that is not a TruffleString gets here.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * One cache entry: a node, so that its library child is adopted and it can serve as
             * the location for PythonLanguage.get. DenyReplace keeps the entry from being replaced
             * in the tree.
             */
            @GeneratedBy(CodecsModuleBuiltins.CodecsEscapeDecodeNode.class)
            @DenyReplace
            private static final class Decode0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Next older entry, or null at the end of the list; set only in the constructor.
                 */
                @Node.Child Decode0Data next_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                /**
                 * Library bound to one receiver kind; its accepts test selects this entry.
                 */
                @Node.Child PythonBufferAccessLibrary bufferLib_;

                Decode0Data(Decode0Data next_) {
                    this.next_ = next_;
                }

            }

        }
    }

    /**
     * Factory for the escape-encode builtin node, which takes two arguments.
     */
    @GeneratedBy(CodecsModuleBuiltins.CodecsEscapeEncodeNode.class)
    public static final class CodecsEscapeEncodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.CodecsEscapeEncodeNode> {

        private static final CodecsEscapeEncodeNodeFactory CODECS_ESCAPE_ENCODE_NODE_FACTORY_INSTANCE = new CodecsEscapeEncodeNodeFactory();

        private CodecsEscapeEncodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.CodecsEscapeEncodeNode> getNodeClass() {
            return CodecsModuleBuiltins.CodecsEscapeEncodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CodecsModuleBuiltins.CodecsEscapeEncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CodecsModuleBuiltins.CodecsEscapeEncodeNode> getInstance() {
            return CODECS_ESCAPE_ENCODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.CodecsEscapeEncodeNode create() {
            return new CodecsEscapeEncodeNodeGen();
        }

        /**
         * Two specializations: bit 0 for a PBytes first argument with a TruffleString second
         * argument, which reads the bytes through the inlined GetInternalByteArrayNode, and bit 1
         * for anything else. The byte-array helper owns bits 2 to 26 of state_0_, since
         * subUpdater(2, 25) covers 25 bits.
         */
        @GeneratedBy(CodecsModuleBuiltins.CodecsEscapeEncodeNode.class)
        public static final class CodecsEscapeEncodeNodeGen extends CodecsModuleBuiltins.CodecsEscapeEncodeNode {

            private static final InlineSupport.StateField STATE_0_CodecsEscapeEncodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined helper with 25 state bits and three child slots; all nodes of this class
             * share this one static helper, which finds its data through the node passed as
             * inlining target.
             */
            private static final SequenceStorageNodes.GetInternalByteArrayNode INLINED_ENCODE_GET_INTERNAL_BYTE_ARRAY_NODE_ = SequenceStorageNodesFactory.GetInternalByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalByteArrayNode.class, CodecsEscapeEncodeNodeGen.STATE_0_CodecsEscapeEncodeNode_UPDATER.subUpdater(2, 25),
            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encode_getInternalByteArrayNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encode_getInternalByteArrayNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
            "encode_getInternalByteArrayNode__field3_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getInternalByteArrayNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getInternalByteArrayNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node encode_getInternalByteArrayNode__field3_;

            private CodecsEscapeEncodeNodeGen() {
            }

            /**
             * Keeps a (PBytes, TruffleString) call away from the fallback until bit 0 has been
             * activated; it returns false only in that case. Example: on a node with state 0b10,
             * such a call fails the guard and is specialized, giving 0b11.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if ((state_0 & 0b1) == 0 && arg0Value instanceof PBytes && arg1Value instanceof TruffleString) {
                    return false;
                }
                return true;
            }

            /**
             * Fast path: no bit set means a first call and goes straight to specialization;
             * otherwise the typed case is tried before the fallback.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0) {
                    // Both casts are bound by the instanceof patterns; this case has no cached
                    // children to null-check.
                    if ((state_0 & 0b1) != 0 && arg0Value instanceof PBytes arg0Value_ && arg1Value instanceof TruffleString arg1Value_) {
                        Node inliningTarget__ = this;
                        // The language is looked up per call.
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return encode(arg0Value_, arg1Value_, inliningTarget__, language__, INLINED_ENCODE_GET_INTERNAL_BYTE_ARRAY_NODE_);
                    }
                    if ((state_0 & 0b10) != 0) {
                        Node inliningTarget__1 = this;
                        if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return CodecsModuleBuiltins.CodecsEscapeEncodeNode.encode(arg0Value, arg1Value, inliningTarget__1);
                        }
                    }
                }
                // Reached on a first call or when no active specialization matches the arguments.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Takes no frame because neither specialization uses one. Typed arguments activate bit
             * 0 and everything else activates bit 1, so this method always returns a result rather
             * than throwing.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBytes arg0Value_ && arg1Value instanceof TruffleString arg1Value_) {
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return encode(arg0Value_, arg1Value_, inliningTarget__, language__, INLINED_ENCODE_GET_INTERNAL_BYTE_ARRAY_NODE_);
                }
                Node inliningTarget__1 = null;
                inliningTarget__1 = this;
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                return CodecsModuleBuiltins.CodecsEscapeEncodeNode.encode(arg0Value, arg1Value, inliningTarget__1);
            }

        }
    }


    /**
     * Factory for a one-argument lookup node; both the factory class and getInstance are
     * package-private and are reached through getFactories.
     */
    @GeneratedBy(CodecsModuleBuiltins.CodecsLookupNode.class)
    static final class CodecsLookupNodeFactory implements NodeFactory<CodecsModuleBuiltins.CodecsLookupNode> {

        private static final CodecsLookupNodeFactory CODECS_LOOKUP_NODE_FACTORY_INSTANCE = new CodecsLookupNodeFactory();

        /**
         * Single specialization for a TruffleString argument. Bit 0 is the active flag and bit 1
         * belongs to the inlined name normalization helper; any other argument type is rejected.
         */
        @GeneratedBy(CodecsModuleBuiltins.CodecsLookupNode.class)
        static final class CodecsLookupNodeGen extends CodecsModuleBuiltins.CodecsLookupNode {

            private static final InlineSupport.StateField STATE_0_CodecsLookupNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 1 of state_0_ plus four child slots; passed to lookup, which is static and so
             * needs the inlining target given explicitly.
             */
            private static final CharsetMapping.NormalizeEncodingNameNode INLINED_NORMALIZE_ENCODING_NAME_NODE_ = CharsetMappingFactory.NormalizeEncodingNameNodeGen.inline(InlineSupport.InlineTarget.create(CharsetMapping.NormalizeEncodingNameNode.class, STATE_0_CodecsLookupNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "normalizeEncodingNameNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "normalizeEncodingNameNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "normalizeEncodingNameNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "normalizeEncodingNameNode__field4_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node normalizeEncodingNameNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node normalizeEncodingNameNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node normalizeEncodingNameNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node normalizeEncodingNameNode__field4_;

            private CodecsLookupNodeGen() {
            }

            /**
             * No cached children, so the fast path is just the bit and the instanceof test.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active lookup(TruffleString, Node, NormalizeEncodingNameNode) */ && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    Node inliningTarget__ = this;
                    return CodecsModuleBuiltins.CodecsLookupNode.lookup(arg0Value_, inliningTarget__, INLINED_NORMALIZE_ENCODING_NAME_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Sets bit 0 for a TruffleString; there is no fallback, so other values throw.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active lookup(TruffleString, Node, NormalizeEncodingNameNode) */;
                    state_0_ = state_0;
                    return CodecsModuleBuiltins.CodecsLookupNode.lookup(arg0Value_, inliningTarget__, INLINED_NORMALIZE_ENCODING_NAME_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

        private CodecsLookupNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.CodecsLookupNode> getNodeClass() {
            return CodecsModuleBuiltins.CodecsLookupNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single argument.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Package-private factories still expose createNode publicly through the NodeFactory
         * interface, and the rule is the same as elsewhere: no arguments allowed.
         */
        @Override
        public CodecsModuleBuiltins.CodecsLookupNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CodecsModuleBuiltins.CodecsLookupNode> getInstance() {
            return CODECS_LOOKUP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.CodecsLookupNode create() {
            return new CodecsLookupNodeGen();
        }

    }

    /**
     * Factory for the lookup builtin, whose result type in executeAndSpecialize is PTuple.
     */
    @GeneratedBy(CodecsModuleBuiltins.LookupNode.class)
    static final class LookupNodeFactory implements NodeFactory<CodecsModuleBuiltins.LookupNode> {

        private static final LookupNodeFactory LOOKUP_NODE_FACTORY_INSTANCE = new LookupNodeFactory();

        /**
         * The own specialization flag lives alone in state_0_, because the inlined
         * PyCodecLookupNode requires a full 32-bit state word, supplied as state_1_, and ten child
         * slots lookup__field1_ to lookup__field10_.
         */
        @GeneratedBy(CodecsModuleBuiltins.LookupNode.class)
        static final class LookupNodeGen extends CodecsModuleBuiltins.LookupNode {

            private static final InlineSupport.StateField STATE_1_LookupNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * subUpdater(0, 32) hands over every bit of state_1_. The ten reference fields must
             * appear in the order PyCodecLookupNodeGen.Inlined reads them: the first is the call
             * node, the next four the type check, the sixth the size node and the last four name
             * normalization.
             */
            private static final CodecsModuleBuiltins.PyCodecLookupNode INLINED_LOOKUP_ = PyCodecLookupNodeGen.inline(InlineSupport.InlineTarget.create(CodecsModuleBuiltins.PyCodecLookupNode.class, STATE_1_LookupNode_UPDATER.subUpdater(0, 32), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field10_", Node.class)));

            /**
             * Not marked UnsafeAccessedField since no inlined helper reaches it through a handle.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field10_;

            private LookupNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Any non-zero value means the single specialization is active, as bit 0 is the
                // only bit ever set here.
                if (state_0 != 0 /* is-active lookup(VirtualFrame, TruffleString, Node, PyCodecLookupNode) */ && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    Node inliningTarget__ = this;
                    return CodecsModuleBuiltins.LookupNode.lookup(frameValue, arg0Value_, inliningTarget__, INLINED_LOOKUP_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Declared to return PTuple, the result type of the static lookup it calls.
             */
            private PTuple executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active lookup(VirtualFrame, TruffleString, Node, PyCodecLookupNode) */;
                    state_0_ = state_0;
                    return CodecsModuleBuiltins.LookupNode.lookup(frameValue, arg0Value_, inliningTarget__, INLINED_LOOKUP_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

        /**
         * Private so LOOKUP_NODE_FACTORY_INSTANCE stays the only instance.
         */
        private LookupNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.LookupNode> getNodeClass() {
            return CodecsModuleBuiltins.LookupNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * One empty signature list, so callers can only request the no-argument form.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CodecsModuleBuiltins.LookupNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CodecsModuleBuiltins.LookupNode> getInstance() {
            return LOOKUP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.LookupNode create() {
            return new LookupNodeGen();
        }

    }

    /**
     * Holds no node of its own: it supplies the inlined form through inline() and a shared
     * uncached form. Each host node class calls inline() once with handles to its own fields, and
     * the resulting instance serves every node of that class.
     */
    @GeneratedBy(CodecsModuleBuiltins.PyCodecLookupNode.class)
    public static final class PyCodecLookupNodeGen {

        /**
         * Inlined variant. Its fields are handles, not data: every read and write goes through the
         * host node passed as arg0Value, so one instance can serve many hosts. It is unadoptable
         * and cannot be replaced, because it never sits in a tree itself.
         */
        @GeneratedBy(CodecsModuleBuiltins.PyCodecLookupNode.class)
        @DenyReplace
        private static final class Inlined extends CodecsModuleBuiltins.PyCodecLookupNode implements UnadoptableNode {

            /**
             * 32-bit slice of the host's state word: bit 0 marks the specialization active, bits 1
             * to 23 the type check, bits 24 to 29 three two-bit condition profiles, bit 30 name
             * normalization and bit 31 raising.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Handle to the host's first reference slot, where the CallUnaryMethodNode child is
             * stored once created.
             */
            private final InlineSupport.ReferenceField<CallUnaryMethodNode> callNode_;
            private final InlineSupport.ReferenceField<Node> typeCheck__field1_;
            private final InlineSupport.ReferenceField<Node> typeCheck__field2_;
            private final InlineSupport.ReferenceField<Node> typeCheck__field3_;
            private final InlineSupport.ReferenceField<Node> typeCheck__field4_;
            /**
             * Handle to the host's sixth reference slot, holding the PyObjectSizeNode child.
             */
            private final InlineSupport.ReferenceField<PyObjectSizeNode> sizeNode_;
            private final InlineSupport.ReferenceField<Node> normalizeEncodingNameNode__field1_;
            private final InlineSupport.ReferenceField<Node> normalizeEncodingNameNode__field2_;
            private final InlineSupport.ReferenceField<Node> normalizeEncodingNameNode__field3_;
            private final InlineSupport.ReferenceField<Node> normalizeEncodingNameNode__field4_;
            /**
             * Nested inlined helpers built in the constructor from slices of the same state and
             * from the host's reference slots, so they too keep their data in the host.
             */
            private final PyObjectTypeCheck typeCheck_;
            private final InlinedConditionProfile hasSearchPathProfile_;
            private final InlinedConditionProfile hasTruffleEncodingProfile_;
            private final InlinedConditionProfile isTupleProfile_;
            private final CharsetMapping.NormalizeEncodingNameNode normalizeEncodingNameNode_;
            private final PRaiseNode raiseNode_;

            /**
             * Slot numbers follow the order of the InlineTarget the host built: slot 0 is the
             * state and slots 1 to 10 are the ten references. A host that listed its fields in
             * another order would make these handles point at the wrong children.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                // Checks only in assertion-enabled runs that the target was declared for this node
                // type.
                assert target.getTargetClass().isAssignableFrom(CodecsModuleBuiltins.PyCodecLookupNode.class);
                this.state_0_ = target.getState(0, 32);
                this.callNode_ = target.getReference(1, CallUnaryMethodNode.class);
                this.typeCheck__field1_ = target.getReference(2, Node.class);
                this.typeCheck__field2_ = target.getReference(3, Node.class);
                this.typeCheck__field3_ = target.getReference(4, Node.class);
                this.typeCheck__field4_ = target.getReference(5, Node.class);
                this.sizeNode_ = target.getReference(6, PyObjectSizeNode.class);
                this.normalizeEncodingNameNode__field1_ = target.getReference(7, Node.class);
                this.normalizeEncodingNameNode__field2_ = target.getReference(8, Node.class);
                this.normalizeEncodingNameNode__field3_ = target.getReference(9, Node.class);
                this.normalizeEncodingNameNode__field4_ = target.getReference(10, Node.class);
                // subUpdater(1, 23) is bits 1 to 23 of the host's slice, the largest single range
                // here.
                this.typeCheck_ = PyObjectTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectTypeCheck.class, state_0_.subUpdater(1, 23), typeCheck__field1_, typeCheck__field2_, typeCheck__field3_, typeCheck__field4_));
                // Two bits per condition profile: bits 24 and 25 here, 26 and 27 for the next, 28
                // and 29 for the third.
                this.hasSearchPathProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(24, 2)));
                this.hasTruffleEncodingProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(26, 2)));
                this.isTupleProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(28, 2)));
                // Bit 30, with the host's reference slots 7 to 10 as its children.
                this.normalizeEncodingNameNode_ = CharsetMappingFactory.NormalizeEncodingNameNodeGen.inline(InlineSupport.InlineTarget.create(CharsetMapping.NormalizeEncodingNameNode.class, state_0_.subUpdater(30, 1), normalizeEncodingNameNode__field1_, normalizeEncodingNameNode__field2_, normalizeEncodingNameNode__field3_, normalizeEncodingNameNode__field4_));
                // Bit 31, the last bit of the 32-bit slice.
                this.raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(31, 1)));
            }

            /**
             * arg0Value is the host node, so the state, children and profiles used are those of
             * the calling node.
             */
            @Override
            public PTuple execute(Frame frameValue, Node arg0Value, TruffleString arg1Value) {
                // Read from the host through the slice handle.
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 0b1) != 0 /* is-active lookup(VirtualFrame, Node, TruffleString, CallUnaryMethodNode, PyObjectTypeCheck, PyObjectSizeNode, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, NormalizeEncodingNameNode, PRaiseNode) */) {
                    // Both cached children are read from the host and null-checked before the fast
                    // call.
                    CallUnaryMethodNode callNode__ = callNode_.get(arg0Value);
                    if (callNode__ != null) {
                        PyObjectSizeNode sizeNode__ = sizeNode_.get(arg0Value);
                        if (sizeNode__ != null) {
                            // Assertion-only check that the host's fields match the handles this
                            // instance was built with; it has no effect when assertions are off.
                            assert InlineSupport.validate(arg0Value, state_0_, typeCheck__field1_, typeCheck__field2_, typeCheck__field3_, typeCheck__field4_, state_0_, state_0_, state_0_, state_0_, normalizeEncodingNameNode__field1_, normalizeEncodingNameNode__field2_, normalizeEncodingNameNode__field3_, normalizeEncodingNameNode__field4_, state_0_);
                            return CodecsModuleBuiltins.PyCodecLookupNode.lookup((VirtualFrame) frameValue, arg0Value, arg1Value, callNode__, typeCheck_, sizeNode__, hasSearchPathProfile_, hasTruffleEncodingProfile_, isTupleProfile_, normalizeEncodingNameNode_, raiseNode_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Creates both cached children, inserts them into the host so the host adopts them,
             * and stores them through the reference handles before setting bit 0 in the host's
             * state. The type check, profiles, normalization and raise helpers are inlined and
             * need no creation step.
             */
            private PTuple executeAndSpecialize(Frame frameValue, Node arg0Value, TruffleString arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                CallUnaryMethodNode callNode__ = arg0Value.insert((CallUnaryMethodNode.create()));
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                // The set goes through the handle into the host's own field.
                callNode_.set(arg0Value, callNode__);
                PyObjectSizeNode sizeNode__ = arg0Value.insert((PyObjectSizeNode.create()));
                Objects.requireNonNull(sizeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                sizeNode_.set(arg0Value, sizeNode__);
                state_0 = state_0 | 0b1 /* add-active lookup(VirtualFrame, Node, TruffleString, CallUnaryMethodNode, PyObjectTypeCheck, PyObjectSizeNode, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, NormalizeEncodingNameNode, PRaiseNode) */;
                // Only bit 0 is added; bits 1 to 31, owned by the nested helpers, are written back
                // unchanged.
                state_0_.set(arg0Value, state_0);
                assert InlineSupport.validate(arg0Value, state_0_, typeCheck__field1_, typeCheck__field2_, typeCheck__field3_, typeCheck__field4_, state_0_, state_0_, state_0_, state_0_, normalizeEncodingNameNode__field1_, normalizeEncodingNameNode__field2_, normalizeEncodingNameNode__field3_, normalizeEncodingNameNode__field4_, state_0_);
                return CodecsModuleBuiltins.PyCodecLookupNode.lookup((VirtualFrame) frameValue, arg0Value, arg1Value, callNode__, typeCheck_, sizeNode__, hasSearchPathProfile_, hasTruffleEncodingProfile_, isTupleProfile_, normalizeEncodingNameNode_, raiseNode_);
            }

        }

        /**
         * DenyReplace and UnadoptableNode let one shared instance be used from any caller; the
         * node passed as arg0Value is only forwarded to lookup.
         */
        @GeneratedBy(CodecsModuleBuiltins.PyCodecLookupNode.class)
        @DenyReplace
        private static final class Uncached extends CodecsModuleBuiltins.PyCodecLookupNode implements UnadoptableNode {

            @Override
            public PTuple execute(Frame frameValue, Node arg0Value, TruffleString arg1Value) {
                // The uncached variant creates no state. Every helper is passed in its uncached
                // form instead.
                return CodecsModuleBuiltins.PyCodecLookupNode.lookup((VirtualFrame) frameValue, arg0Value, arg1Value, CallUnaryMethodNode.getUncached(), PyObjectTypeCheckNodeGen.getUncached(), PyObjectSizeNode.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), CharsetMappingFactory.NormalizeEncodingNameNodeGen.getUncached(), PRaiseNode.getUncached());
            }

        }

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CodecsModuleBuiltins.PyCodecLookupNode getUncached() {
            return UNCACHED;
        }

        /**
         * The RequiredField annotations state what a host must supply, in order: one 32-bit state
         * slice followed by ten Node reference fields. EncodeNodeGen, DecodeNodeGen and
         * LookupNodeGen each pass exactly that list.
         */
        @NeverDefault
        public static CodecsModuleBuiltins.PyCodecLookupNode inline(@InlineSupport.RequiredField(bits = 32, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

    }


    /**
     * Factory for the register builtin; one argument.
     */
    @GeneratedBy(RegisterNode.class)
    static final class RegisterNodeFactory implements NodeFactory<RegisterNode> {

        private static final RegisterNodeFactory REGISTER_NODE_FACTORY_INSTANCE = new RegisterNodeFactory();

        private RegisterNodeFactory() {
        }

        @Override
        public Class<RegisterNode> getNodeClass() {
            return RegisterNode.class;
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
        public RegisterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Package-private; getFactories, in the same outer class, is the public route to it.
         */
        static NodeFactory<RegisterNode> getInstance() {
            return REGISTER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RegisterNode create() {
            return new RegisterNodeFactory.RegisterNodeGen();
        }

        /**
         * Has no specialization check: every call goes directly to lookup with the two inlined
         * helpers. Bits 0 to 7 of state_0_ belong to the callable check and bit 8 to the raise
         * helper; no bit records activation, since nothing is created lazily.
         */
        @GeneratedBy(RegisterNode.class)
        static final class RegisterNodeGen extends RegisterNode {

            private static final StateField STATE_0_RegisterNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyCallableCheckNode INLINED_CALLABLE_CHECK_NODE_ = PyCallableCheckNodeGen.inline(InlineTarget.create(PyCallableCheckNode.class, STATE_0_RegisterNode_UPDATER.subUpdater(0, 8), ReferenceField.create(MethodHandles.lookup(), "callableCheckNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_RegisterNode_UPDATER.subUpdater(8, 1)));

            @Child
            @UnsafeAccessedField
            private Node callableCheckNode__field1_;
            @CompilationFinal
            @UnsafeAccessedField
            private int state_0_;

            private RegisterNodeGen() {
                super();
            }

            /**
             * The frame is not needed by lookup, so it is not passed on.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return lookup(arg0Value, inliningTarget__, INLINED_CALLABLE_CHECK_NODE_, INLINED_RAISE_NODE_);
            }
        }
    }

    /**
     * Factory for the unregister builtin; one argument.
     */
    @GeneratedBy(UnregisterNode.class)
    static final class UnregisterNodeFactory implements NodeFactory<UnregisterNode> {

        private static final UnregisterNodeFactory UNREGISTER_NODE_FACTORY_INSTANCE = new UnregisterNodeFactory();

        private UnregisterNodeFactory() {
        }

        @Override
        public Class<UnregisterNode> getNodeClass() {
            return UnregisterNode.class;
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
        public UnregisterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<UnregisterNode> getInstance() {
            return UNREGISTER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnregisterNode create() {
            return new UnregisterNodeFactory.UnregisterNodeGen();
        }

        /**
         * Holds no state or children; execute forwards its argument to unregister.
         */
        @GeneratedBy(UnregisterNode.class)
        static final class UnregisterNodeGen extends UnregisterNode {

            private UnregisterNodeGen() {
                super();
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                return unregister(arg0Value);
            }
        }
    }

    /**
     * Factory for the forget-codec builtin; one argument.
     */
    @GeneratedBy(ForgetCodecNode.class)
    static final class ForgetCodecNodeFactory implements NodeFactory<ForgetCodecNode> {

        private static final ForgetCodecNodeFactory FORGET_CODEC_NODE_FACTORY_INSTANCE = new ForgetCodecNodeFactory();

        private ForgetCodecNodeFactory() {
        }

        @Override
        public Class<ForgetCodecNode> getNodeClass() {
            return ForgetCodecNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Rejects any argument, as the node has only a no-argument constructor.
         */
        @Override
        public ForgetCodecNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ForgetCodecNode> getInstance() {
            return FORGET_CODEC_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForgetCodecNode create() {
            return new ForgetCodecNodeFactory.ForgetCodecNodeGen();
        }

        /**
         * Two specializations on the argument type: bit 0 for PBytesLike, which needs an
         * AsciiDecodeNode child created from AsciiDecodeNodeFactory, and bit 1 for TruffleString,
         * which needs nothing cached. PBytesLike is tested first; a value of neither type throws
         * UnsupportedSpecializationException.
         */
        @GeneratedBy(ForgetCodecNode.class)
        static final class ForgetCodecNodeGen extends ForgetCodecNode {

            /**
             * The same node class the ascii-decode builtin uses, inserted here as a private child.
             */
            @Child
            private AsciiDecodeNode forget0_asciiDecodeNode_;
            @CompilationFinal
            private int state_0_;

            private ForgetCodecNodeGen() {
                super();
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A zero state means no call has specialized yet, so both type tests are skipped.
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0/* is-active forget(VirtualFrame, PBytesLike, AsciiDecodeNode) */ && arg0Value instanceof PBytesLike) {
                        PBytesLike arg0Value_ = (PBytesLike) arg0Value;
                        AsciiDecodeNode asciiDecodeNode__ = forget0_asciiDecodeNode_;
                        if (asciiDecodeNode__ != null) {
                            return forget(frameValue, arg0Value_, asciiDecodeNode__);
                        }
                    }
                    if ((state_0 & 0b10) != 0/* is-active forget(TruffleString) */ && arg0Value instanceof TruffleString) {
                        TruffleString arg0Value_ = (TruffleString) arg0Value;
                        return forget(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Type order decides the specialization: a PBytesLike argument always takes bit 0 and
             * a TruffleString bit 1. Example: a PBytesLike call then a string call leaves state
             * 0b11.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PBytesLike) {
                    PBytesLike arg0Value_ = (PBytesLike) arg0Value;
                    // insert adopts the new child before it is published through the fence and
                    // field store.
                    AsciiDecodeNode asciiDecodeNode__ = insert((AsciiDecodeNodeFactory.create()));
                    Objects.requireNonNull(asciiDecodeNode__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    forget0_asciiDecodeNode_ = asciiDecodeNode__;
                    state_0 = state_0 | 0b1 /* add-active forget(VirtualFrame, PBytesLike, AsciiDecodeNode) */;
                    state_0_ = state_0;
                    return forget(frameValue, arg0Value_, asciiDecodeNode__);
                }
                if (arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    state_0 = state_0 | 0b10 /* add-active forget(TruffleString) */;
                    state_0_ = state_0;
                    return forget(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for the register-error builtin; two arguments.
     */
    @GeneratedBy(RegisterErrorNode.class)
    static final class RegisterErrorNodeFactory implements NodeFactory<RegisterErrorNode> {

        private static final RegisterErrorNodeFactory REGISTER_ERROR_NODE_FACTORY_INSTANCE = new RegisterErrorNodeFactory();

        private RegisterErrorNodeFactory() {
        }

        @Override
        public Class<RegisterErrorNode> getNodeClass() {
            return RegisterErrorNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        /**
         * One empty signature: no constructor arguments.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public RegisterErrorNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<RegisterErrorNode> getInstance() {
            return REGISTER_ERROR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RegisterErrorNode create() {
            return new RegisterErrorNodeFactory.RegisterErrorNodeGen();
        }

        /**
         * Single specialization requiring a TruffleString name; the second argument is passed
         * through untyped. The inlined register helper takes bits 1 to 2 and 3 to 10 of state_0_
         * plus one child slot, leaving bit 0 as the activation flag.
         */
        @GeneratedBy(RegisterErrorNode.class)
        static final class RegisterErrorNodeGen extends RegisterErrorNode {

            private static final StateField STATE_0_RegisterErrorNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Two separate slices of the same word, passed in order; the child slot is named
             * field2_ because slots 0 and 1 are those slices.
             */
            private static final PyCodecRegisterErrorNode INLINED_REGISTER_ERROR_NODE_ = PyCodecRegisterErrorNodeGen.inline(InlineTarget.create(PyCodecRegisterErrorNode.class, STATE_0_RegisterErrorNode_UPDATER.subUpdater(1, 2), STATE_0_RegisterErrorNode_UPDATER.subUpdater(3, 8), ReferenceField.create(MethodHandles.lookup(), "registerErrorNode__field2_", Node.class)));

            @Child
            @UnsafeAccessedField
            private Node registerErrorNode__field2_;
            @CompilationFinal
            @UnsafeAccessedField
            private int state_0_;

            private RegisterErrorNodeGen() {
                super();
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Only the first argument's type is checked; the second is taken as any object.
                if ((state_0 & 0b1) != 0/* is-active register(TruffleString, Object, Node, PyCodecRegisterErrorNode) */ && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    Node inliningTarget__ = this;
                    return register(arg0Value_, arg1Value, inliningTarget__, INLINED_REGISTER_ERROR_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active register(TruffleString, Object, Node, PyCodecRegisterErrorNode) */;
                    state_0_ = state_0;
                    return register(arg0Value_, arg1Value, inliningTarget__, INLINED_REGISTER_ERROR_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for the lookup-error builtin; one argument.
     */
    @GeneratedBy(LookupErrorNode.class)
    static final class LookupErrorNodeFactory implements NodeFactory<LookupErrorNode> {

        private static final LookupErrorNodeFactory LOOKUP_ERROR_NODE_FACTORY_INSTANCE = new LookupErrorNodeFactory();

        private LookupErrorNodeFactory() {
        }

        @Override
        public Class<LookupErrorNode> getNodeClass() {
            return LookupErrorNode.class;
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
        public LookupErrorNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<LookupErrorNode> getInstance() {
            return LOOKUP_ERROR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LookupErrorNode create() {
            return new LookupErrorNodeFactory.LookupErrorNodeGen();
        }

        /**
         * Single specialization for a TruffleString name. The inlined lookup-error helper needs
         * bits 1 to 3 and no child slots.
         */
        @GeneratedBy(LookupErrorNode.class)
        static final class LookupErrorNodeGen extends LookupErrorNode {

            private static final StateField STATE_0_LookupErrorNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyCodecLookupErrorNode INLINED_ERROR_NODE_ = PyCodecLookupErrorNodeGen.inline(InlineTarget.create(PyCodecLookupErrorNode.class, STATE_0_LookupErrorNode_UPDATER.subUpdater(1, 3)));

            @CompilationFinal
            @UnsafeAccessedField
            private int state_0_;

            private LookupErrorNodeGen() {
                super();
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0/* is-active lookup(TruffleString, Node, PyCodecLookupErrorNode) */ && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    Node inliningTarget__ = this;
                    return lookup(arg0Value_, inliningTarget__, INLINED_ERROR_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active lookup(TruffleString, Node, PyCodecLookupErrorNode) */;
                    state_0_ = state_0;
                    return lookup(arg0Value_, inliningTarget__, INLINED_ERROR_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }


    /**
     * Factory for the encode builtin; public, like its create method, so other classes can build
     * the node directly.
     */
    @GeneratedBy(CodecsModuleBuiltins.EncodeNode.class)
    public static final class EncodeNodeFactory implements NodeFactory<EncodeNode> {

        private static final EncodeNodeFactory ENCODE_NODE_FACTORY_INSTANCE = new EncodeNodeFactory();

        private EncodeNodeFactory() {
        }

        @Override
        public Class<EncodeNode> getNodeClass() {
            return EncodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three arguments: the object and two values that must be TruffleString.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * No arguments allowed; the node class has one private no-argument constructor.
         */
        @Override
        public EncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<EncodeNode> getInstance() {
            return ENCODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static EncodeNode create() {
            return new EncodeNodeGen();
        }

        /**
         * One specialization: the second and third arguments must be TruffleString, the first may
         * be anything. State is spread over three words: state_0_ holds bit 0 as activation flag,
         * bits 1 to 23 for the type check, bits 24 and 25 for the tuple profile and bit 26 for
         * raising; state_1_ goes entirely to the inlined PyCodecLookupNode; bits 0 to 12 of
         * state_2_ belong to the size node.
         */
        @GeneratedBy(CodecsModuleBuiltins.EncodeNode.class)
        public static final class EncodeNodeGen extends EncodeNode {

            private static final InlineSupport.StateField STATE_1_EncodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Inlined codec lookup with all 32 bits of state_1_ and ten child slots, in the order
             * PyCodecLookupNodeGen.Inlined expects.
             */
            private static final PyCodecLookupNode INLINED_LOOKUP_NODE_ = PyCodecLookupNodeGen.inline(InlineSupport.InlineTarget.create(PyCodecLookupNode.class, STATE_1_EncodeNode_UPDATER.subUpdater(0, 32), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field10_", Node.class)));
            private static final InlineSupport.StateField STATE_2_EncodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * Size helper with bits 0 to 12 of state_2_ and five child slots.
             */
            private static final PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, STATE_2_EncodeNode_UPDATER.subUpdater(0, 13), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field5_", Node.class)));
            private static final InlineSupport.StateField STATE_0_EncodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Type check with 23 bits, starting right after the activation flag.
             */
            private static final PyObjectTypeCheck INLINED_TYPE_CHECK_ = PyObjectTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectTypeCheck.class, STATE_0_EncodeNode_UPDATER.subUpdater(1, 23), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheck__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheck__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheck__field4_", Node.class)));
            private static final InlinedConditionProfile INLINED_IS_TUPLE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_EncodeNode_UPDATER.subUpdater(24, 2)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_EncodeNode_UPDATER.subUpdater(26, 1)));

            @CompilationFinal
            @UnsafeAccessedField
            private int state_0_;
            @CompilationFinal
            @UnsafeAccessedField
            private int state_1_;
            @CompilationFinal
            @UnsafeAccessedField
            private int state_2_;

            /**
             * Two distinct GetItemNode children are created, one passed as getItemNode and one as
             * getResultItemNode, so each use keeps its own cached state.
             */
            @Child
            private GetItemNode getItemNode_;
            @Child
            private GetItemNode getResultItemNode_;
            @Child
            @UnsafeAccessedField
            private Node lookupNode__field1_;
            @Child
            @UnsafeAccessedField
            private Node lookupNode__field2_;
            @Child
            @UnsafeAccessedField
            private Node lookupNode__field3_;
            @Child
            @UnsafeAccessedField
            private Node lookupNode__field4_;
            @Child
            @UnsafeAccessedField
            private Node lookupNode__field5_;
            @Child
            @UnsafeAccessedField
            private Node lookupNode__field6_;
            @Child
            @UnsafeAccessedField
            private Node lookupNode__field7_;
            @Child
            @UnsafeAccessedField
            private Node lookupNode__field8_;
            @Child
            @UnsafeAccessedField
            private Node lookupNode__field9_;
            @Child
            @UnsafeAccessedField
            private Node lookupNode__field10_;
            /**
             * Binary method call node, created together with the item nodes in
             * executeAndSpecialize.
             */
            @Child
            private CallBinaryMethodNode callEncoderNode_;
            @Child
            @UnsafeAccessedField
            private Node sizeNode__field1_;
            @Child
            @UnsafeAccessedField
            private Node sizeNode__field2_;
            @Child
            @UnsafeAccessedField
            private Node sizeNode__field3_;
            @Child
            @UnsafeAccessedField
            private Node sizeNode__field4_;
            @Child
            @UnsafeAccessedField
            private Node sizeNode__field5_;
            @Child
            @UnsafeAccessedField
            private Node typeCheck__field1_;
            @Child
            @UnsafeAccessedField
            private Node typeCheck__field2_;
            @Child
            @UnsafeAccessedField
            private Node typeCheck__field3_;
            @Child
            @UnsafeAccessedField
            private Node typeCheck__field4_;

            private EncodeNodeGen() {
            }

            /**
             * Fast path: bit 0, both TruffleString checks and the three cached children must all
             * hold; the inlined helpers need no checks.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value,
                    Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x0000001) != 0 /* is-active encode(VirtualFrame, Object, TruffleString, TruffleString, Node, SequenceStorageNodes.GetItemNode, SequenceStorageNodes.GetItemNode, PyCodecLookupNode, CallBinaryMethodNode, PyObjectSizeNode, PyObjectTypeCheck, InlinedConditionProfile, PRaiseNode) */
                        && arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    if (arg2Value instanceof TruffleString) {
                        TruffleString arg2Value_ = (TruffleString) arg2Value;
                        SequenceStorageNodes.GetItemNode getItemNode__ = this.getItemNode_;
                        if (getItemNode__ != null) {
                            SequenceStorageNodes.GetItemNode getResultItemNode__ = this.getResultItemNode_;
                            if (getResultItemNode__ != null) {
                                CallBinaryMethodNode callEncoderNode__ = this.callEncoderNode_;
                                if (callEncoderNode__ != null) {
                                    Node inliningTarget__ = this;
                                    return encode(frameValue, arg0Value, arg1Value_, arg2Value_, inliningTarget__, getItemNode__, getResultItemNode__, INLINED_LOOKUP_NODE_, callEncoderNode__, INLINED_SIZE_NODE_, INLINED_TYPE_CHECK_, INLINED_IS_TUPLE_PROFILE_, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Creates the two item nodes and the call node, publishing each with a fence, then
             * sets bit 0. A non-TruffleString second or third argument has no specialization and
             * throws.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value,
                    Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    if (arg2Value instanceof TruffleString) {
                        TruffleString arg2Value_ = (TruffleString) arg2Value;
                        inliningTarget__ = this;
                        GetItemNode getItemNode__ = insert(GetItemNode.create());
                        Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.getItemNode_ = getItemNode__;
                        GetItemNode getResultItemNode__ = insert(GetItemNode.create());
                        Objects.requireNonNull(getResultItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.getResultItemNode_ = getResultItemNode__;
                        CallBinaryMethodNode callEncoderNode__ = insert(CallBinaryMethodNode.create());
                        Objects.requireNonNull(callEncoderNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.callEncoderNode_ = callEncoderNode__;
                        state_0 = state_0 | 0x00000001;
                        state_0_ = state_0;
                        return encode(frameValue, arg0Value, arg1Value_, arg2Value_, inliningTarget__, getItemNode__, getResultItemNode__, INLINED_LOOKUP_NODE_, callEncoderNode__, INLINED_SIZE_NODE_, INLINED_TYPE_CHECK_, INLINED_IS_TUPLE_PROFILE_, INLINED_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
    }


    /**
     * Factory for the decode builtin, built like the encode factory above with three arguments.
     */
    @GeneratedBy(CodecsModuleBuiltins.DecodeNode.class)
    public static final class DecodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.DecodeNode> {

        private static final DecodeNodeFactory DECODE_NODE_FACTORY_INSTANCE = new DecodeNodeFactory();

        private DecodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.DecodeNode> getNodeClass() {
            return CodecsModuleBuiltins.DecodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CodecsModuleBuiltins.DecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Public accessor for the singleton.
         */
        public static NodeFactory<CodecsModuleBuiltins.DecodeNode> getInstance() {
            return DECODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.DecodeNode create() {
            return new DecodeNodeGen();
        }

        /**
         * Mirrors EncodeNodeGen: the same argument checks, the same three cached children and the
         * same state layout, with the static helper fields declared at the end of the class. It
         * calls DecodeNode.decode; the call node is named callEncoderNode here too.
         */
        @GeneratedBy(CodecsModuleBuiltins.DecodeNode.class)
        public static final class DecodeNodeGen extends CodecsModuleBuiltins.DecodeNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private SequenceStorageNodes.GetItemNode getItemNode_;
            @Node.Child private SequenceStorageNodes.GetItemNode getResultItemNode_;
            /**
             * All 32 bits go to the inlined codec lookup.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field10_;
            @Node.Child private CallBinaryMethodNode callEncoderNode_;
            /**
             * Bits 0 to 12 belong to the size helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node typeCheck__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node typeCheck__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node typeCheck__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node typeCheck__field4_;

            private DecodeNodeGen() {
            }

            /**
             * The extra block only scopes the local state read; the checks match the EncodeNodeGen
             * fast path.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                {
                    int state_0 = state_0_;
                    if ((state_0 & 0x00000001) != 0 && arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        if (arg2Value instanceof TruffleString) {
                            TruffleString arg2Value_ = (TruffleString) arg2Value;
                            SequenceStorageNodes.GetItemNode getItemNode__ = this.getItemNode_;
                            if (getItemNode__ != null) {
                                SequenceStorageNodes.GetItemNode getResultItemNode__ = this.getResultItemNode_;
                                if (getResultItemNode__ != null) {
                                    CallBinaryMethodNode callEncoderNode__ = this.callEncoderNode_;
                                    if (callEncoderNode__ != null) {
                                        Node inliningTarget = this;
                                        return CodecsModuleBuiltins.DecodeNode.decode(frameValue, arg0Value, arg1Value_, arg2Value_, inliningTarget, getItemNode__, getResultItemNode__, INLINED_LOOKUP_NODE_, callEncoderNode__, INLINED_SIZE_NODE_, INLINED_TYPE_CHECK_, INLINED_IS_TUPLE_PROFILE_, INLINED_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Same creation order as in EncodeNodeGen: item node, result item node, call node,
             * then bit 0.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    if (arg2Value instanceof TruffleString) {
                        TruffleString arg2Value_ = (TruffleString) arg2Value;
                        inliningTarget = this;
                        SequenceStorageNodes.GetItemNode getItemNode__ = this.insert((SequenceStorageNodes.GetItemNode.create()));
                        Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.getItemNode_ = getItemNode__;
                        SequenceStorageNodes.GetItemNode getResultItemNode__ = this.insert((SequenceStorageNodes.GetItemNode.create()));
                        Objects.requireNonNull(getResultItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.getResultItemNode_ = getResultItemNode__;
                        CallBinaryMethodNode callEncoderNode__ = this.insert((CallBinaryMethodNode.create()));
                        Objects.requireNonNull(callEncoderNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.callEncoderNode_ = callEncoderNode__;
                        state_0 = state_0 | 0x00000001;
                        state_0_ = state_0;
                        return CodecsModuleBuiltins.DecodeNode.decode(frameValue, arg0Value, arg1Value_, arg2Value_, inliningTarget, getItemNode__, getResultItemNode__, INLINED_LOOKUP_NODE_, callEncoderNode__, INLINED_SIZE_NODE_, INLINED_TYPE_CHECK_, INLINED_IS_TUPLE_PROFILE_, INLINED_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Static fields may follow the methods that use them; class initialization sets them
             * before any node of this class runs.
             */
            private static final InlineSupport.StateField STATE_1_DecodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Same ten-slot layout as in EncodeNodeGen, here over this class's lookupNode fields.
             */
            private static final CodecsModuleBuiltins.PyCodecLookupNode INLINED_LOOKUP_NODE_ = PyCodecLookupNodeGen.inline(InlineSupport.InlineTarget.create(CodecsModuleBuiltins.PyCodecLookupNode.class, STATE_1_DecodeNode_UPDATER.subUpdater(0, 32), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field10_", Node.class)));
            private static final InlineSupport.StateField STATE_2_DecodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            private static final PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, STATE_2_DecodeNode_UPDATER.subUpdater(0, 13), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field5_", Node.class)));
            private static final InlineSupport.StateField STATE_0_DecodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyObjectTypeCheck INLINED_TYPE_CHECK_ = PyObjectTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectTypeCheck.class, STATE_0_DecodeNode_UPDATER.subUpdater(1, 23), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheck__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheck__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheck__field4_", Node.class)));
            private static final InlinedConditionProfile INLINED_IS_TUPLE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_DecodeNode_UPDATER.subUpdater(24, 2)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_DecodeNode_UPDATER.subUpdater(26, 1)));
        }
    }

    /**
     * Factory for UTF8EncodeNode; two arguments.
     */
    @GeneratedBy(CodecsModuleBuiltins.UTF8EncodeNode.class)
    static final class UTF8EncodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.UTF8EncodeNode> {

        private static final UTF8EncodeNodeFactory UT_F8ENCODE_NODE_FACTORY_INSTANCE = new UTF8EncodeNodeFactory();

        private UTF8EncodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.UTF8EncodeNode> getNodeClass() {
            return CodecsModuleBuiltins.UTF8EncodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CodecsModuleBuiltins.UTF8EncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Package-private accessor used by getFactories.
         */
        static NodeFactory<CodecsModuleBuiltins.UTF8EncodeNode> getInstance() {
            return UT_F8ENCODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.UTF8EncodeNode create() {
            return new UTF8EncodeNodeGen();
        }

        /**
         * Delegating node: its only cached value is a CodecsEncodeNode child, created on the first
         * call and passed to the inherited encode. Bit 0 of state_0_ records that the child was
         * created.
         */
        @GeneratedBy(CodecsModuleBuiltins.UTF8EncodeNode.class)
        static final class UTF8EncodeNodeGen extends CodecsModuleBuiltins.UTF8EncodeNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Null until first execution; each node has its own encoder child, so the child's
             * specialization state is not shared with other builtins.
             */
            @Node.Child private CodecsModuleBuiltins.CodecsEncodeNode encode_;

            private UTF8EncodeNodeGen() {
            }

            /**
             * Fast path when the state is non-zero and the child is visible; the arguments are not
             * type-checked here but passed through with the child.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                {
                    int state_0 = state_0_;
                    if (state_0 != 0) {
                        CodecsModuleBuiltins.CodecsEncodeNode encoder__ = this.encode_;
                        if (encoder__ != null) {
                            return encode(frameValue, arg0Value, arg1Value, encoder__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Always succeeds: it creates the encoder through CodecsEncodeNodeFactory.create,
             * publishes it and sets bit 0, with no type check and no exception path of its own.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                CodecsModuleBuiltins.CodecsEncodeNode encoder__ = this.insert((CodecsEncodeNodeFactory.create()));
                Objects.requireNonNull(encoder__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.encode_ = encoder__;
                state_0 = state_0 | 0x00000001;
                state_0_ = state_0;
                return encode(frameValue, arg0Value, arg1Value, encoder__);
            }
        }
    }

    /**
     * Factory for UTF8DecodeNode; three arguments.
     */
    @GeneratedBy(CodecsModuleBuiltins.UTF8DecodeNode.class)
    static final class UTF8DecodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.UTF8DecodeNode> {

        private static final UTF8DecodeNodeFactory UT_F8DECODE_NODE_FACTORY_INSTANCE = new UTF8DecodeNodeFactory();

        private UTF8DecodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.UTF8DecodeNode> getNodeClass() {
            return CodecsModuleBuiltins.UTF8DecodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * No arguments allowed.
         */
        @Override
        public CodecsModuleBuiltins.UTF8DecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<CodecsModuleBuiltins.UTF8DecodeNode> getInstance() {
            return UT_F8DECODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.UTF8DecodeNode create() {
            return new UTF8DecodeNodeGen();
        }

        /**
         * Delegates to a CodecsDecodeNode child through the inherited method named encode; bit 0
         * of state_0_ records that the child exists.
         */
        @GeneratedBy(CodecsModuleBuiltins.UTF8DecodeNode.class)
        static final class UTF8DecodeNodeGen extends CodecsModuleBuiltins.UTF8DecodeNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private CodecsModuleBuiltins.CodecsDecodeNode decode_;

            private UTF8DecodeNodeGen() {
            }

            /**
             * Same two checks as the encode wrapper: non-zero state and a non-null child.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                {
                    int state_0 = state_0_;
                    if (state_0 != 0) {
                        CodecsModuleBuiltins.CodecsDecodeNode decoder__ = this.decode_;
                        if (decoder__ != null) {
                            return encode(frameValue, arg0Value, arg1Value, arg2Value, decoder__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Creates a fresh CodecsDecodeNodeGen, inserts and publishes it, then sets bit 0; it
             * cannot fail on argument types.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                CodecsModuleBuiltins.CodecsDecodeNode decoder__ = this.insert((CodecsDecodeNodeFactory.create()));
                Objects.requireNonNull(decoder__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.decode_ = decoder__;
                state_0 = state_0 | 0x00000001;
                state_0_ = state_0;
                return encode(frameValue, arg0Value, arg1Value, arg2Value, decoder__);
            }
        }
    }


    /**
     * Factory for UTF7EncodeNode. Its singleton field is declared after getInstance, which is fine
     * because class initialization sets it before getInstance can be called.
     */
    @GeneratedBy(CodecsModuleBuiltins.UTF7EncodeNode.class)
    static final class UTF7EncodeNodeFactory implements NodeFactory<UTF7EncodeNode> {

        private UTF7EncodeNodeFactory() {
        }

        @Override
        public Class<UTF7EncodeNode> getNodeClass() {
            return UTF7EncodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two arguments, passed on together with the encoder child.
            return List.of(Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public UTF7EncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<UTF7EncodeNode> getInstance() {
            return UT_F7ENCODE_NODE_FACTORY_INSTANCE;
        }

        private static final UTF7EncodeNodeFactory UT_F7ENCODE_NODE_FACTORY_INSTANCE = new UTF7EncodeNodeFactory();

        /**
         * Same delegation pattern with the state field named state; it holds only bit 0.
         */
        @GeneratedBy(CodecsModuleBuiltins.UTF7EncodeNode.class)
        static final class UTF7EncodeNodeGen extends UTF7EncodeNode {

            @CompilerDirectives.CompilationFinal private int state;
            @Node.Child private CodecsModuleBuiltins.CodecsEncodeNode encode_;

            private UTF7EncodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object textValue) {
                int state_ = state;
                if (state_ != 0 /* is-active encode(Object, Object, CodecsEncodeNode) */) {
                    CodecsModuleBuiltins.CodecsEncodeNode encode__ = this.encode_;
                    if (encode__ != null) {
                        return encode(frameValue, selfValue, textValue, encode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, textValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue,
                            Object textValue) {
                int state_ = state;
                // CodecsEncodeNodeFactory.create builds the same CodecsEncodeNodeGen used by the
                // other encode wrappers.
                CodecsModuleBuiltins.CodecsEncodeNode encode__ = this.insert(CodecsEncodeNodeFactory.create());
                Objects.requireNonNull(encode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.encode_ = encode__;
                state = state_ = state_ | 0b1 /* add-active encode(Object, Object, CodecsEncodeNode) */;
                return encode(frameValue, selfValue, textValue, encode__);
            }
        }

        @NeverDefault
        public static UTF7EncodeNode create() {
            return new UTF7EncodeNodeGen();
        }
    }

    /**
     * Factory for UTF7DecodeNode; three arguments.
     */
    @GeneratedBy(CodecsModuleBuiltins.UTF7DecodeNode.class)
    static final class UTF7DecodeNodeFactory implements NodeFactory<UTF7DecodeNode> {

        private UTF7DecodeNodeFactory() {
        }

        @Override
        public Class<UTF7DecodeNode> getNodeClass() {
            return UTF7DecodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public UTF7DecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<UTF7DecodeNode> getInstance() {
            return UT_F7DECODE_NODE_FACTORY_INSTANCE;
        }

        private static final UTF7DecodeNodeFactory UT_F7DECODE_NODE_FACTORY_INSTANCE = new UTF7DecodeNodeFactory();

        /**
         * Wraps a CodecsDecodeNode child created on the first call; the inherited method it calls
         * is named encode.
         */
        @GeneratedBy(CodecsModuleBuiltins.UTF7DecodeNode.class)
        static final class UTF7DecodeNodeGen extends UTF7DecodeNode {

            @CompilerDirectives.CompilationFinal private int state;
            @Node.Child private CodecsModuleBuiltins.CodecsDecodeNode decode_;

            private UTF7DecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object dataValue,
                            Object errorsValue) {
                int state_ = state;
                if (state_ != 0 /* is-active encode(Object, Object, Object, CodecsDecodeNode) */) {
                    CodecsModuleBuiltins.CodecsDecodeNode decode__ = this.decode_;
                    if (decode__ != null) {
                        return encode(frameValue, selfValue, dataValue, errorsValue, decode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, dataValue, errorsValue);
            }

            /**
             * Creates and publishes the decoder child before setting the bit, the order used
             * throughout this class.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue,
                            Object dataValue, Object errorsValue) {
                int state_ = state;
                CodecsModuleBuiltins.CodecsDecodeNode decode__ = this.insert(CodecsDecodeNodeFactory.create());
                Objects.requireNonNull(decode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.decode_ = decode__;
                state = state_ = state_ | 0b1 /* add-active encode(Object, Object, Object, CodecsDecodeNode) */;
                return encode(frameValue, selfValue, dataValue, errorsValue, decode__);
            }
        }

        /**
         * Returns a fresh, unadopted wrapper.
         */
        @NeverDefault
        public static UTF7DecodeNode create() {
            return new UTF7DecodeNodeGen();
        }
    }

    /**
     * Factory for UTF16EncodeNode; three arguments, one more than UTF16LEEncodeNode and
     * UTF16BEEncodeNode.
     */
    @GeneratedBy(CodecsModuleBuiltins.UTF16EncodeNode.class)
    static final class UTF16EncodeNodeFactory implements NodeFactory<UTF16EncodeNode> {

        private UTF16EncodeNodeFactory() {
        }

        @Override
        public Class<UTF16EncodeNode> getNodeClass() {
            return UTF16EncodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public UTF16EncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<UTF16EncodeNode> getInstance() {
            return UT_F16ENCODE_NODE_FACTORY_INSTANCE;
        }

        private static final UTF16EncodeNodeFactory UT_F16ENCODE_NODE_FACTORY_INSTANCE = new UTF16EncodeNodeFactory();

        /**
         * Encoder wrapper receiving three values, all forwarded with the child to encode.
         */
        @GeneratedBy(CodecsModuleBuiltins.UTF16EncodeNode.class)
        static final class UTF16EncodeNodeGen extends UTF16EncodeNode {

            @CompilerDirectives.CompilationFinal private int state;
            @Node.Child private CodecsModuleBuiltins.CodecsEncodeNode encode_;

            private UTF16EncodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object textValue,
                            Object errorsValue) {
                int state_ = state;
                if (state_ != 0 /* is-active encode(Object, Object, Object, CodecsEncodeNode) */) {
                    CodecsModuleBuiltins.CodecsEncodeNode encode__ = this.encode_;
                    if (encode__ != null) {
                        return encode(frameValue, selfValue, textValue, errorsValue, encode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, textValue, errorsValue);
            }

            /**
             * First call: create the encoder, publish it, set bit 0, then encode.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue,
                            Object textValue, Object errorsValue) {
                int state_ = state;
                CodecsModuleBuiltins.CodecsEncodeNode encode__ = this.insert(CodecsEncodeNodeFactory.create());
                Objects.requireNonNull(encode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.encode_ = encode__;
                state = state_ = state_ | 0b1 /* add-active encode(Object, Object, Object, CodecsEncodeNode) */;
                return encode(frameValue, selfValue, textValue, errorsValue, encode__);
            }
        }

        @NeverDefault
        public static UTF16EncodeNode create() {
            return new UTF16EncodeNodeGen();
        }
    }

    /**
     * Factory for UTF16DecodeNode; three arguments.
     */
    @GeneratedBy(CodecsModuleBuiltins.UTF16DecodeNode.class)
    static final class UTF16DecodeNodeFactory implements NodeFactory<UTF16DecodeNode> {

        private UTF16DecodeNodeFactory() {
        }

        @Override
        public Class<UTF16DecodeNode> getNodeClass() {
            return UTF16DecodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public UTF16DecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<UTF16DecodeNode> getInstance() {
            return UT_F16DECODE_NODE_FACTORY_INSTANCE;
        }

        private static final UTF16DecodeNodeFactory UT_F16DECODE_NODE_FACTORY_INSTANCE = new UTF16DecodeNodeFactory();

        /**
         * Decoder wrapper of the same shape as UTF7DecodeNodeGen.
         */
        @GeneratedBy(CodecsModuleBuiltins.UTF16DecodeNode.class)
        static final class UTF16DecodeNodeGen extends UTF16DecodeNode {

            @CompilerDirectives.CompilationFinal private int state;
            @Node.Child private CodecsModuleBuiltins.CodecsDecodeNode decode_;

            private UTF16DecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object dataValue,
                            Object errorsValue) {
                int state_ = state;
                if (state_ != 0 /* is-active encode(Object, Object, Object, CodecsDecodeNode) */) {
                    CodecsModuleBuiltins.CodecsDecodeNode decode__ = this.decode_;
                    if (decode__ != null) {
                        return encode(frameValue, selfValue, dataValue, errorsValue, decode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, dataValue, errorsValue);
            }

            /**
             * Same creation steps as the other decoder wrappers.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue,
                            Object dataValue, Object errorsValue) {
                int state_ = state;
                CodecsModuleBuiltins.CodecsDecodeNode decode__ = this.insert(CodecsDecodeNodeFactory.create());
                Objects.requireNonNull(decode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.decode_ = decode__;
                state = state_ = state_ | 0b1 /* add-active encode(Object, Object, Object, CodecsDecodeNode) */;
                return encode(frameValue, selfValue, dataValue, errorsValue, decode__);
            }
        }

        @NeverDefault
        public static UTF16DecodeNode create() {
            return new UTF16DecodeNodeGen();
        }
    }

    /**
     * Factory for UTF16LEEncodeNode; two arguments.
     */
    @GeneratedBy(CodecsModuleBuiltins.UTF16LEEncodeNode.class)
    static final class UTF16LEEncodeNodeFactory implements NodeFactory<UTF16LEEncodeNode> {

        private UTF16LEEncodeNodeFactory() {
        }

        @Override
        public Class<UTF16LEEncodeNode> getNodeClass() {
            return UTF16LEEncodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public UTF16LEEncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<UTF16LEEncodeNode> getInstance() {
            return UT_F16LE_ENCODE_NODE_FACTORY_INSTANCE;
        }

        private static final UTF16LEEncodeNodeFactory UT_F16LE_ENCODE_NODE_FACTORY_INSTANCE = new UTF16LEEncodeNodeFactory();

        /**
         * Two-argument encoder wrapper; the node keeps only the child and bit 0.
         */
        @GeneratedBy(CodecsModuleBuiltins.UTF16LEEncodeNode.class)
        static final class UTF16LEEncodeNodeGen extends UTF16LEEncodeNode {

            @CompilerDirectives.CompilationFinal private int state;
            @Node.Child private CodecsModuleBuiltins.CodecsEncodeNode encode_;

            private UTF16LEEncodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object textValue) {
                int state_ = state;
                if (state_ != 0 /* is-active encode(Object, Object, CodecsEncodeNode) */) {
                    CodecsModuleBuiltins.CodecsEncodeNode encode__ = this.encode_;
                    if (encode__ != null) {
                        return encode(frameValue, selfValue, textValue, encode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, textValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue,
                            Object textValue) {
                int state_ = state;
                CodecsModuleBuiltins.CodecsEncodeNode encode__ = this.insert(CodecsEncodeNodeFactory.create());
                Objects.requireNonNull(encode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.encode_ = encode__;
                state = state_ = state_ | 0b1 /* add-active encode(Object, Object, CodecsEncodeNode) */;
                return encode(frameValue, selfValue, textValue, encode__);
            }
        }

        @NeverDefault
        public static UTF16LEEncodeNode create() {
            return new UTF16LEEncodeNodeGen();
        }
    }

    /**
     * Factory for UTF16LEDecodeNode; three arguments.
     */
    @GeneratedBy(CodecsModuleBuiltins.UTF16LEDecodeNode.class)
    static final class UTF16LEDecodeNodeFactory implements NodeFactory<UTF16LEDecodeNode> {

        private UTF16LEDecodeNodeFactory() {
        }

        @Override
        public Class<UTF16LEDecodeNode> getNodeClass() {
            return UTF16LEDecodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public UTF16LEDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<UTF16LEDecodeNode> getInstance() {
            return UT_F16LE_DECODE_NODE_FACTORY_INSTANCE;
        }

        private static final UTF16LEDecodeNodeFactory UT_F16LE_DECODE_NODE_FACTORY_INSTANCE = new UTF16LEDecodeNodeFactory();

        /**
         * Three-argument decoder wrapper around a CodecsDecodeNode child.
         */
        @GeneratedBy(CodecsModuleBuiltins.UTF16LEDecodeNode.class)
        static final class UTF16LEDecodeNodeGen extends UTF16LEDecodeNode {

            @CompilerDirectives.CompilationFinal private int state;
            @Node.Child private CodecsModuleBuiltins.CodecsDecodeNode decode_;

            private UTF16LEDecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object dataValue,
                            Object errorsValue) {
                int state_ = state;
                if (state_ != 0 /* is-active encode(Object, Object, Object, CodecsDecodeNode) */) {
                    CodecsModuleBuiltins.CodecsDecodeNode decode__ = this.decode_;
                    if (decode__ != null) {
                        return encode(frameValue, selfValue, dataValue, errorsValue, decode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, dataValue, errorsValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue,
                            Object dataValue, Object errorsValue) {
                int state_ = state;
                CodecsModuleBuiltins.CodecsDecodeNode decode__ = this.insert(CodecsDecodeNodeFactory.create());
                Objects.requireNonNull(decode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.decode_ = decode__;
                state = state_ = state_ | 0b1 /* add-active encode(Object, Object, Object, CodecsDecodeNode) */;
                return encode(frameValue, selfValue, dataValue, errorsValue, decode__);
            }
        }

        @NeverDefault
        public static UTF16LEDecodeNode create() {
            return new UTF16LEDecodeNodeGen();
        }
    }


    /**
     * Factory for UTF16BEEncodeNode; two arguments.
     */
    @GeneratedBy(CodecsModuleBuiltins.UTF16BEEncodeNode.class)
    static final class UTF16BEEncodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.UTF16BEEncodeNode> {

        private static final UTF16BEEncodeNodeFactory UT_F16BE_ENCODE_NODE_FACTORY_INSTANCE = new UTF16BEEncodeNodeFactory();

        private UTF16BEEncodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.UTF16BEEncodeNode> getNodeClass() {
            return CodecsModuleBuiltins.UTF16BEEncodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * No arguments allowed.
         */
        @Override
        public CodecsModuleBuiltins.UTF16BEEncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CodecsModuleBuiltins.UTF16BEEncodeNode> getInstance() {
            return UT_F16BE_ENCODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.UTF16BEEncodeNode create() {
            return new UTF16BEEncodeNodeGen();
        }

        /**
         * Encoder wrapper that tests bit 0 explicitly rather than the whole state word; with only
         * one bit ever set the result is the same.
         */
        @GeneratedBy(CodecsModuleBuiltins.UTF16BEEncodeNode.class)
        static final class UTF16BEEncodeNodeGen extends CodecsModuleBuiltins.UTF16BEEncodeNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private CodecsModuleBuiltins.CodecsEncodeNode encode_;

            private UTF16BEEncodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    CodecsModuleBuiltins.CodecsEncodeNode encodeNode__ = this.encode_;
                    if (encodeNode__ != null) {
                        return encode(frameValue, arg0Value, arg1Value, encodeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                CodecsModuleBuiltins.CodecsEncodeNode encodeNode__ = super.insert((CodecsEncodeNodeFactory.create()));
                Objects.requireNonNull(encodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.encode_ = encodeNode__;
                state_0 |= 0b1;
                state_0_ = state_0;
                return encode(frameValue, arg0Value, arg1Value, encodeNode__);
            }

        }
    }

    /**
     * Factory for UTF16BEDecodeNode; three arguments.
     */
    @GeneratedBy(CodecsModuleBuiltins.UTF16BEDecodeNode.class)
    static final class UTF16BEDecodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.UTF16BEDecodeNode> {

        private static final UTF16BEDecodeNodeFactory UT_F16BE_DECODE_NODE_FACTORY_INSTANCE = new UTF16BEDecodeNodeFactory();

        private UTF16BEDecodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.UTF16BEDecodeNode> getNodeClass() {
            return CodecsModuleBuiltins.UTF16BEDecodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CodecsModuleBuiltins.UTF16BEDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CodecsModuleBuiltins.UTF16BEDecodeNode> getInstance() {
            return UT_F16BE_DECODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.UTF16BEDecodeNode create() {
            return new UTF16BEDecodeNodeGen();
        }

        /**
         * Decoder wrapper; super.insert adopts the child just as insert would, since the method is
         * inherited from Node.
         */
        @GeneratedBy(CodecsModuleBuiltins.UTF16BEDecodeNode.class)
        static final class UTF16BEDecodeNodeGen extends CodecsModuleBuiltins.UTF16BEDecodeNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private CodecsModuleBuiltins.CodecsDecodeNode decode_;

            private UTF16BEDecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    CodecsModuleBuiltins.CodecsDecodeNode decodeNode__ = this.decode_;
                    if (decodeNode__ != null) {
                        return encode(frameValue, arg0Value, arg1Value, arg2Value, decodeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                CodecsModuleBuiltins.CodecsDecodeNode decodeNode__ = super.insert((CodecsDecodeNodeFactory.create()));
                Objects.requireNonNull(decodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.decode_ = decodeNode__;
                state_0 |= 0b1;
                state_0_ = state_0;
                return encode(frameValue, arg0Value, arg1Value, arg2Value, decodeNode__);
            }

        }
    }

    /**
     * Factory for UTF16EXDecodeNode; four arguments.
     */
    @GeneratedBy(CodecsModuleBuiltins.UTF16EXDecodeNode.class)
    static final class UTF16EXDecodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.UTF16EXDecodeNode> {

        private static final UTF16EXDecodeNodeFactory UT_F16EX_DECODE_NODE_FACTORY_INSTANCE = new UTF16EXDecodeNodeFactory();

        private UTF16EXDecodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.UTF16EXDecodeNode> getNodeClass() {
            return CodecsModuleBuiltins.UTF16EXDecodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CodecsModuleBuiltins.UTF16EXDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CodecsModuleBuiltins.UTF16EXDecodeNode> getInstance() {
            return UT_F16EX_DECODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.UTF16EXDecodeNode create() {
            return new UTF16EXDecodeNodeGen();
        }

        /**
         * No state and no cached children: each call goes to the static encode with this node as
         * the inlining target.
         */
        @GeneratedBy(CodecsModuleBuiltins.UTF16EXDecodeNode.class)
        static final class UTF16EXDecodeNodeGen extends CodecsModuleBuiltins.UTF16EXDecodeNode {

            private UTF16EXDecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                Node inliningTarget__ = this;
                return CodecsModuleBuiltins.UTF16EXDecodeNode.encode(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__);
            }

        }
    }

    /**
     * Factory for UTF32EncodeNode; three arguments.
     */
    @GeneratedBy(CodecsModuleBuiltins.UTF32EncodeNode.class)
    static final class UTF32EncodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.UTF32EncodeNode> {

        private static final UTF32EncodeNodeFactory UT_F32ENCODE_NODE_FACTORY_INSTANCE = new UTF32EncodeNodeFactory();

        private UTF32EncodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.UTF32EncodeNode> getNodeClass() {
            return CodecsModuleBuiltins.UTF32EncodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CodecsModuleBuiltins.UTF32EncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CodecsModuleBuiltins.UTF32EncodeNode> getInstance() {
            return UT_F32ENCODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.UTF32EncodeNode create() {
            return new UTF32EncodeNodeGen();
        }

        /**
         * Three-argument encoder wrapper with a lazily created CodecsEncodeNode child.
         */
        @GeneratedBy(CodecsModuleBuiltins.UTF32EncodeNode.class)
        static final class UTF32EncodeNodeGen extends CodecsModuleBuiltins.UTF32EncodeNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private CodecsModuleBuiltins.CodecsEncodeNode encode_;

            private UTF32EncodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    CodecsModuleBuiltins.CodecsEncodeNode encodeNode__ = this.encode_;
                    if (encodeNode__ != null) {
                        return encode(frameValue, arg0Value, arg1Value, arg2Value, encodeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                CodecsModuleBuiltins.CodecsEncodeNode encodeNode__ = super.insert((CodecsEncodeNodeFactory.create()));
                Objects.requireNonNull(encodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.encode_ = encodeNode__;
                state_0 |= 0b1;
                state_0_ = state_0;
                return encode(frameValue, arg0Value, arg1Value, arg2Value, encodeNode__);
            }

        }
    }

    /**
     * Factory for UTF32DecodeNode; three arguments.
     */
    @GeneratedBy(CodecsModuleBuiltins.UTF32DecodeNode.class)
    static final class UTF32DecodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.UTF32DecodeNode> {

        private static final UTF32DecodeNodeFactory UT_F32DECODE_NODE_FACTORY_INSTANCE = new UTF32DecodeNodeFactory();

        private UTF32DecodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.UTF32DecodeNode> getNodeClass() {
            return CodecsModuleBuiltins.UTF32DecodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CodecsModuleBuiltins.UTF32DecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CodecsModuleBuiltins.UTF32DecodeNode> getInstance() {
            return UT_F32DECODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.UTF32DecodeNode create() {
            return new UTF32DecodeNodeGen();
        }

        /**
         * Three-argument decoder wrapper with a lazily created CodecsDecodeNode child.
         */
        @GeneratedBy(CodecsModuleBuiltins.UTF32DecodeNode.class)
        static final class UTF32DecodeNodeGen extends CodecsModuleBuiltins.UTF32DecodeNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private CodecsModuleBuiltins.CodecsDecodeNode decode_;

            private UTF32DecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    CodecsModuleBuiltins.CodecsDecodeNode decodeNode__ = this.decode_;
                    if (decodeNode__ != null) {
                        return encode(frameValue, arg0Value, arg1Value, arg2Value, decodeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                CodecsModuleBuiltins.CodecsDecodeNode decodeNode__ = super.insert((CodecsDecodeNodeFactory.create()));
                Objects.requireNonNull(decodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.decode_ = decodeNode__;
                state_0 |= 0b1;
                state_0_ = state_0;
                return encode(frameValue, arg0Value, arg1Value, arg2Value, decodeNode__);
            }

        }
    }

    /**
     * Factory for UTF32LEEncodeNode; two arguments.
     */
    @GeneratedBy(CodecsModuleBuiltins.UTF32LEEncodeNode.class)
    static final class UTF32LEEncodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.UTF32LEEncodeNode> {

        private static final UTF32LEEncodeNodeFactory UT_F32LE_ENCODE_NODE_FACTORY_INSTANCE = new UTF32LEEncodeNodeFactory();

        private UTF32LEEncodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.UTF32LEEncodeNode> getNodeClass() {
            return CodecsModuleBuiltins.UTF32LEEncodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CodecsModuleBuiltins.UTF32LEEncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CodecsModuleBuiltins.UTF32LEEncodeNode> getInstance() {
            return UT_F32LE_ENCODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.UTF32LEEncodeNode create() {
            return new UTF32LEEncodeNodeGen();
        }

        /**
         * Two-argument encoder wrapper; bit 0 tracks the child.
         */
        @GeneratedBy(CodecsModuleBuiltins.UTF32LEEncodeNode.class)
        static final class UTF32LEEncodeNodeGen extends CodecsModuleBuiltins.UTF32LEEncodeNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private CodecsModuleBuiltins.CodecsEncodeNode encode_;

            private UTF32LEEncodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    CodecsModuleBuiltins.CodecsEncodeNode encodeNode__ = this.encode_;
                    if (encodeNode__ != null) {
                        return encode(frameValue, arg0Value, arg1Value, encodeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                CodecsModuleBuiltins.CodecsEncodeNode encodeNode__ = super.insert((CodecsEncodeNodeFactory.create()));
                Objects.requireNonNull(encodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.encode_ = encodeNode__;
                state_0 |= 0b1;
                state_0_ = state_0;
                return encode(frameValue, arg0Value, arg1Value, encodeNode__);
            }

        }
    }

    /**
     * Factory for UTF32LEDecodeNode; three arguments.
     */
    @GeneratedBy(CodecsModuleBuiltins.UTF32LEDecodeNode.class)
    static final class UTF32LEDecodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.UTF32LEDecodeNode> {

        private static final UTF32LEDecodeNodeFactory UT_F32LE_DECODE_NODE_FACTORY_INSTANCE = new UTF32LEDecodeNodeFactory();

        private UTF32LEDecodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.UTF32LEDecodeNode> getNodeClass() {
            return CodecsModuleBuiltins.UTF32LEDecodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CodecsModuleBuiltins.UTF32LEDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CodecsModuleBuiltins.UTF32LEDecodeNode> getInstance() {
            return UT_F32LE_DECODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.UTF32LEDecodeNode create() {
            return new UTF32LEDecodeNodeGen();
        }

        /**
         * Three-argument decoder wrapper; bit 0 tracks the child.
         */
        @GeneratedBy(CodecsModuleBuiltins.UTF32LEDecodeNode.class)
        static final class UTF32LEDecodeNodeGen extends CodecsModuleBuiltins.UTF32LEDecodeNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private CodecsModuleBuiltins.CodecsDecodeNode decode_;

            private UTF32LEDecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    CodecsModuleBuiltins.CodecsDecodeNode decodeNode__ = this.decode_;
                    if (decodeNode__ != null) {
                        return encode(frameValue, arg0Value, arg1Value, arg2Value, decodeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                CodecsModuleBuiltins.CodecsDecodeNode decodeNode__ = super.insert((CodecsDecodeNodeFactory.create()));
                Objects.requireNonNull(decodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.decode_ = decodeNode__;
                state_0 |= 0b1;
                state_0_ = state_0;
                return encode(frameValue, arg0Value, arg1Value, arg2Value, decodeNode__);
            }

        }
    }


    /**
     * Factory for UTF32BEEncodeNode; its singleton is named INSTANCE and the node class sits
     * before the factory methods.
     */
    @GeneratedBy(CodecsModuleBuiltins.UTF32BEEncodeNode.class)
    @SuppressWarnings("unused")
    static final class UTF32BEEncodeNodeFactory implements NodeFactory<UTF32BEEncodeNode> {

        private static final UTF32BEEncodeNodeFactory INSTANCE = new UTF32BEEncodeNodeFactory();

        private UTF32BEEncodeNodeFactory() {
        }

        /**
         * Encoder wrapper; state holds only bit 0 and encodeNode the child.
         */
        @GeneratedBy(CodecsModuleBuiltins.UTF32BEEncodeNode.class)
        static final class UTF32BEEncodeNodeGen extends UTF32BEEncodeNode {

            @CompilationFinal private int state;
            @Child private CodecsEncodeNode encodeNode;

            private UTF32BEEncodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object strObj, Object errorsObj) {
                int stateValue = state;
                if (stateValue != 0 /* is-active encode(VirtualFrame, Object, Object, CodecsEncodeNode) */) {
                    CodecsEncodeNode encodeNodeValue = this.encodeNode;
                    if (encodeNodeValue != null) {
                        return encode(frameValue, strObj, errorsObj, encodeNodeValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, strObj, errorsObj);
            }

            /**
             * oldState starts as the current value and receives bit 0 after the child is stored;
             * the field is then written once.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object strObj, Object errorsObj) {
                int stateValue = state;
                int oldState = stateValue;
                CodecsEncodeNode encodeNodeValue = this.insert(CodecsEncodeNodeFactory.create());
                Objects.requireNonNull(encodeNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.encodeNode = encodeNodeValue;
                oldState = oldState | 0b1 /* add-active encode(VirtualFrame, Object, Object, CodecsEncodeNode) */;
                state = oldState;
                return encode(frameValue, strObj, errorsObj, encodeNodeValue);
            }

        }
        static NodeFactory<UTF32BEEncodeNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static UTF32BEEncodeNode create() {
            return new UTF32BEEncodeNodeGen();
        }

        @Override
        public Class<UTF32BEEncodeNode> getNodeClass() {
            return UTF32BEEncodeNode.class;
        }

        @Override
        public UTF32BEEncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class,
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

    }
    /**
     * Factory for UTF32BEDecodeNode; three arguments.
     */
    @GeneratedBy(CodecsModuleBuiltins.UTF32BEDecodeNode.class)
    @SuppressWarnings("unused")
    static final class UTF32BEDecodeNodeFactory implements NodeFactory<UTF32BEDecodeNode> {

        private static final UTF32BEDecodeNodeFactory INSTANCE = new UTF32BEDecodeNodeFactory();

        private UTF32BEDecodeNodeFactory() {
        }

        /**
         * Decoder wrapper passing three values plus its child to encode.
         */
        @GeneratedBy(CodecsModuleBuiltins.UTF32BEDecodeNode.class)
        static final class UTF32BEDecodeNodeGen extends UTF32BEDecodeNode {

            @CompilationFinal private int state;
            @Child private CodecsDecodeNode decodeNode;

            private UTF32BEDecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object bytesObj, Object errorsObj, Object finalObj) {
                int stateValue = state;
                if (stateValue != 0 /* is-active encode(VirtualFrame, Object, Object, Object, CodecsDecodeNode) */) {
                    CodecsDecodeNode decodeNodeValue = this.decodeNode;
                    if (decodeNodeValue != null) {
                        return encode(frameValue, bytesObj, errorsObj, finalObj, decodeNodeValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, bytesObj, errorsObj, finalObj);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object bytesObj, Object errorsObj, Object finalObj) {
                int stateValue = state;
                int oldState = stateValue;
                CodecsDecodeNode decodeNodeValue = this.insert(CodecsDecodeNodeFactory.create());
                Objects.requireNonNull(decodeNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.decodeNode = decodeNodeValue;
                oldState = oldState | 0b1 /* add-active encode(VirtualFrame, Object, Object, Object, CodecsDecodeNode) */;
                state = oldState;
                return encode(frameValue, bytesObj, errorsObj, finalObj, decodeNodeValue);
            }

        }
        static NodeFactory<UTF32BEDecodeNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static UTF32BEDecodeNode create() {
            return new UTF32BEDecodeNodeGen();
        }

        @Override
        public Class<UTF32BEDecodeNode> getNodeClass() {
            return UTF32BEDecodeNode.class;
        }

        @Override
        public UTF32BEDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class,
                        Node.class,
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

    }
    /**
     * Factory for UTF32EXDecodeNode; four arguments.
     */
    @GeneratedBy(CodecsModuleBuiltins.UTF32EXDecodeNode.class)
    @SuppressWarnings("unused")
    static final class UTF32EXDecodeNodeFactory implements NodeFactory<UTF32EXDecodeNode> {

        private static final UTF32EXDecodeNodeFactory INSTANCE = new UTF32EXDecodeNodeFactory();

        private UTF32EXDecodeNodeFactory() {
        }

        /**
         * Holds no fields; the frame is not forwarded to encode, which takes only the four
         * argument values.
         */
        @GeneratedBy(CodecsModuleBuiltins.UTF32EXDecodeNode.class)
        static final class UTF32EXDecodeNodeGen extends UTF32EXDecodeNode {

            private UTF32EXDecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object bytesObj, Object errorsObj, Object finalObj, Object byteorderObj) {
                // state is unused, therefore the specialization is also inlined, i.e. does not
                // have a node
                return encode(bytesObj, errorsObj, finalObj, byteorderObj);
            }

        }
        static NodeFactory<UTF32EXDecodeNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static UTF32EXDecodeNode create() {
            return new UTF32EXDecodeNodeGen();
        }

        @Override
        public Class<UTF32EXDecodeNode> getNodeClass() {
            return UTF32EXDecodeNode.class;
        }

        @Override
        public UTF32EXDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class,
                        Node.class,
                        Node.class,
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

    }
    /**
     * Factory for UnicodeInternalEncodeNode; two arguments.
     */
    @GeneratedBy(CodecsModuleBuiltins.UnicodeInternalEncodeNode.class)
    @SuppressWarnings("unused")
    static final class UnicodeInternalEncodeNodeFactory implements NodeFactory<UnicodeInternalEncodeNode> {

        private static final UnicodeInternalEncodeNodeFactory INSTANCE = new UnicodeInternalEncodeNodeFactory();

        private UnicodeInternalEncodeNodeFactory() {
        }

        /**
         * Holds no fields; calls encode with the two argument values only.
         */
        @GeneratedBy(CodecsModuleBuiltins.UnicodeInternalEncodeNode.class)
        static final class UnicodeInternalEncodeNodeGen extends UnicodeInternalEncodeNode {

            private UnicodeInternalEncodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object input, Object error) {
                // state is unused, therefore the specialization is also inlined, i.e. does not
                // have a node
                return encode(input, error);
            }

        }
        static NodeFactory<UnicodeInternalEncodeNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static UnicodeInternalEncodeNode create() {
            return new UnicodeInternalEncodeNodeGen();
        }

        @Override
        public Class<UnicodeInternalEncodeNode> getNodeClass() {
            return UnicodeInternalEncodeNode.class;
        }

        @Override
        public UnicodeInternalEncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class,
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

    }
    /**
     * Factory for UnicodeInternalDecodeNode; two arguments.
     */
    @GeneratedBy(CodecsModuleBuiltins.UnicodeInternalDecodeNode.class)
    @SuppressWarnings("unused")
    static final class UnicodeInternalDecodeNodeFactory implements NodeFactory<UnicodeInternalDecodeNode> {

        private static final UnicodeInternalDecodeNodeFactory INSTANCE = new UnicodeInternalDecodeNodeFactory();

        private UnicodeInternalDecodeNodeFactory() {
        }

        /**
         * Also holds no fields; its execute calls an inherited method named encode.
         */
        @GeneratedBy(CodecsModuleBuiltins.UnicodeInternalDecodeNode.class)
        static final class UnicodeInternalDecodeNodeGen extends UnicodeInternalDecodeNode {

            private UnicodeInternalDecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object input, Object error) {
                // state is unused, therefore the specialization is also inlined, i.e. does not
                // have a node
                return encode(input, error);
            }

        }
        static NodeFactory<UnicodeInternalDecodeNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static UnicodeInternalDecodeNode create() {
            return new UnicodeInternalDecodeNodeGen();
        }

        @Override
        public Class<UnicodeInternalDecodeNode> getNodeClass() {
            return UnicodeInternalDecodeNode.class;
        }

        @Override
        public UnicodeInternalDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class,
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

    }
    /**
     * Factory for RawUnicodeEscapeEncodeNode; two arguments.
     */
    @GeneratedBy(CodecsModuleBuiltins.RawUnicodeEscapeEncodeNode.class)
    @SuppressWarnings("unused")
    static final class RawUnicodeEscapeEncodeNodeFactory implements NodeFactory<RawUnicodeEscapeEncodeNode> {

        private static final RawUnicodeEscapeEncodeNodeFactory INSTANCE = new RawUnicodeEscapeEncodeNodeFactory();

        private RawUnicodeEscapeEncodeNodeFactory() {
        }

        /**
         * Encoder wrapper with one CodecsEncodeNode child, created on first execution.
         */
        @GeneratedBy(CodecsModuleBuiltins.RawUnicodeEscapeEncodeNode.class)
        static final class RawUnicodeEscapeEncodeNodeGen extends RawUnicodeEscapeEncodeNode {

            @CompilationFinal private int state;
            @Child private CodecsEncodeNode encodeNode;

            private RawUnicodeEscapeEncodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object strObj, Object errorsObj) {
                int stateValue = state;
                if (stateValue != 0 /* is-active encode(VirtualFrame, Object, Object, CodecsEncodeNode) */) {
                    CodecsEncodeNode encodeNodeValue = this.encodeNode;
                    if (encodeNodeValue != null) {
                        return encode(frameValue, strObj, errorsObj, encodeNodeValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, strObj, errorsObj);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object strObj, Object errorsObj) {
                int stateValue = state;
                int oldState = stateValue;
                CodecsEncodeNode encodeNodeValue = this.insert(CodecsEncodeNodeFactory.create());
                Objects.requireNonNull(encodeNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.encodeNode = encodeNodeValue;
                oldState = oldState | 0b1 /* add-active encode(VirtualFrame, Object, Object, CodecsEncodeNode) */;
                state = oldState;
                return encode(frameValue, strObj, errorsObj, encodeNodeValue);
            }

        }
        static NodeFactory<RawUnicodeEscapeEncodeNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static RawUnicodeEscapeEncodeNode create() {
            return new RawUnicodeEscapeEncodeNodeGen();
        }

        @Override
        public Class<RawUnicodeEscapeEncodeNode> getNodeClass() {
            return RawUnicodeEscapeEncodeNode.class;
        }

        @Override
        public RawUnicodeEscapeEncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class,
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

    }
    /**
     * Factory for RawUnicodeEscapeDecodeNode; two arguments.
     */
    @GeneratedBy(CodecsModuleBuiltins.RawUnicodeEscapeDecodeNode.class)
    @SuppressWarnings("unused")
    static final class RawUnicodeEscapeDecodeNodeFactory implements NodeFactory<RawUnicodeEscapeDecodeNode> {

        private static final RawUnicodeEscapeDecodeNodeFactory INSTANCE = new RawUnicodeEscapeDecodeNodeFactory();

        private RawUnicodeEscapeDecodeNodeFactory() {
        }

        /**
         * Decoder wrapper with one CodecsDecodeNode child, passed to the inherited encode.
         */
        @GeneratedBy(CodecsModuleBuiltins.RawUnicodeEscapeDecodeNode.class)
        static final class RawUnicodeEscapeDecodeNodeGen extends RawUnicodeEscapeDecodeNode {

            @CompilationFinal private int state;
            @Child private CodecsDecodeNode decodeNode;

            private RawUnicodeEscapeDecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object bytesObj, Object errorsObj) {
                int stateValue = state;
                if (stateValue != 0 /* is-active encode(VirtualFrame, Object, Object, CodecsDecodeNode) */) {
                    CodecsDecodeNode decodeNodeValue = this.decodeNode;
                    if (decodeNodeValue != null) {
                        return encode(frameValue, bytesObj, errorsObj, decodeNodeValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, bytesObj, errorsObj);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object bytesObj, Object errorsObj) {
                int stateValue = state;
                int oldState = stateValue;
                CodecsDecodeNode decodeNodeValue = this.insert(CodecsDecodeNodeFactory.create());
                Objects.requireNonNull(decodeNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.decodeNode = decodeNodeValue;
                oldState = oldState | 0b1 /* add-active encode(VirtualFrame, Object, Object, CodecsDecodeNode) */;
                state = oldState;
                return encode(frameValue, bytesObj, errorsObj, decodeNodeValue);
            }

        }
        static NodeFactory<RawUnicodeEscapeDecodeNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static RawUnicodeEscapeDecodeNode create() {
            return new RawUnicodeEscapeDecodeNodeGen();
        }

        @Override
        public Class<RawUnicodeEscapeDecodeNode> getNodeClass() {
            return RawUnicodeEscapeDecodeNode.class;
        }

        @Override
        public RawUnicodeEscapeDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class,
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

    }


    /**
     * Factory for UnicodeEscapeEncodeNode; public, unlike most factories here.
     */
    @GeneratedBy(CodecsModuleBuiltins.UnicodeEscapeEncodeNode.class)
    public static final class UnicodeEscapeEncodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.UnicodeEscapeEncodeNode> {

        private UnicodeEscapeEncodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.UnicodeEscapeEncodeNode> getNodeClass() {
            return CodecsModuleBuiltins.UnicodeEscapeEncodeNode.class;
        }

        @Override
        public CodecsModuleBuiltins.UnicodeEscapeEncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
            Node.class,
            Node.class);
        }

        public static NodeFactory<CodecsModuleBuiltins.UnicodeEscapeEncodeNode> getInstance() {
            return UNICODE_ESCAPE_ENCODE_NODE_FACTORY_INSTANCE;
        }

        private static final UnicodeEscapeEncodeNodeFactory UNICODE_ESCAPE_ENCODE_NODE_FACTORY_INSTANCE = new UnicodeEscapeEncodeNodeFactory();

        @NeverDefault
        public static CodecsModuleBuiltins.UnicodeEscapeEncodeNode create() {
            return new UnicodeEscapeEncodeNodeGen();
        }

        /**
         * Encoder wrapper with one CodecsEncodeNode child and bit 0 as its only state.
         */
        @GeneratedBy(CodecsModuleBuiltins.UnicodeEscapeEncodeNode.class)
        public static final class UnicodeEscapeEncodeNodeGen extends CodecsModuleBuiltins.UnicodeEscapeEncodeNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private CodecsModuleBuiltins.CodecsEncodeNode encode_;

            private UnicodeEscapeEncodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg1, Object arg2) {
                int state_0 = this.state_0_;
                if (state_0 != 0) {
                    CodecsModuleBuiltins.CodecsEncodeNode encodeNode__ = this.encode_;
                    if (encodeNode__ != null) {
                        return encode(frameValue, arg1, arg2, encodeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg1, arg2);
            }

            /**
             * Creates the child with CodecsEncodeNodeFactory.create, inserts it, fences, stores
             * it, then sets bit 0 and encodes.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg1, Object arg2) {
                int state_0 = this.state_0_;
                CodecsModuleBuiltins.CodecsEncodeNode encodeNodeThreadLocal1 = this.insert(CodecsEncodeNodeFactory.create());
                Objects.requireNonNull(encodeNodeThreadLocal1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.encode_ = encodeNodeThreadLocal1;
                state_0 |= 1;
                this.state_0_ = state_0;
                return encode(frameValue, arg1, arg2, encodeNodeThreadLocal1);
            }

        }

    }

    /**
     * Factory for UnicodeEscapeDecodeNode; two arguments.
     */
    @GeneratedBy(CodecsModuleBuiltins.UnicodeEscapeDecodeNode.class)
    static final class UnicodeEscapeDecodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.UnicodeEscapeDecodeNode> {

        private UnicodeEscapeDecodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.UnicodeEscapeDecodeNode> getNodeClass() {
            return CodecsModuleBuiltins.UnicodeEscapeDecodeNode.class;
        }

        @Override
        public CodecsModuleBuiltins.UnicodeEscapeDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
            Node.class,
            Node.class);
        }

        static NodeFactory<CodecsModuleBuiltins.UnicodeEscapeDecodeNode> getInstance() {
            return UNICODE_ESCAPE_DECODE_NODE_FACTORY_INSTANCE;
        }

        private static final UnicodeEscapeDecodeNodeFactory UNICODE_ESCAPE_DECODE_NODE_FACTORY_INSTANCE = new UnicodeEscapeDecodeNodeFactory();

        @NeverDefault
        public static CodecsModuleBuiltins.UnicodeEscapeDecodeNode create() {
            return new UnicodeEscapeDecodeNodeGen();
        }

        /**
         * Decoder wrapper with one CodecsDecodeNode child.
         */
        @GeneratedBy(CodecsModuleBuiltins.UnicodeEscapeDecodeNode.class)
        static final class UnicodeEscapeDecodeNodeGen extends CodecsModuleBuiltins.UnicodeEscapeDecodeNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private CodecsModuleBuiltins.CodecsDecodeNode decode_;

            private UnicodeEscapeDecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg1, Object arg2) {
                int state_0 = this.state_0_;
                if (state_0 != 0) {
                    CodecsModuleBuiltins.CodecsDecodeNode decodeNode__ = this.decode_;
                    if (decodeNode__ != null) {
                        return encode(frameValue, arg1, arg2, decodeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg1, arg2);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg1, Object arg2) {
                int state_0 = this.state_0_;
                CodecsModuleBuiltins.CodecsDecodeNode decodeNodeThreadLocal1 = this.insert(CodecsDecodeNodeFactory.create());
                Objects.requireNonNull(decodeNodeThreadLocal1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.decode_ = decodeNodeThreadLocal1;
                state_0 |= 1;
                this.state_0_ = state_0;
                return encode(frameValue, arg1, arg2, decodeNodeThreadLocal1);
            }

        }

    }

    /**
     * Factory for Latin1EscapeEncodeNode; two arguments.
     */
    @GeneratedBy(CodecsModuleBuiltins.Latin1EscapeEncodeNode.class)
    static final class Latin1EscapeEncodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.Latin1EscapeEncodeNode> {

        private Latin1EscapeEncodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.Latin1EscapeEncodeNode> getNodeClass() {
            return CodecsModuleBuiltins.Latin1EscapeEncodeNode.class;
        }

        @Override
        public CodecsModuleBuiltins.Latin1EscapeEncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
            Node.class,
            Node.class);
        }

        static NodeFactory<CodecsModuleBuiltins.Latin1EscapeEncodeNode> getInstance() {
            return LATIN1ESCAPE_ENCODE_NODE_FACTORY_INSTANCE;
        }

        private static final Latin1EscapeEncodeNodeFactory LATIN1ESCAPE_ENCODE_NODE_FACTORY_INSTANCE = new Latin1EscapeEncodeNodeFactory();

        @NeverDefault
        public static CodecsModuleBuiltins.Latin1EscapeEncodeNode create() {
            return new Latin1EscapeEncodeNodeGen();
        }

        /**
         * Same shape as UnicodeEscapeEncodeNodeGen: one encoder child, bit 0 as its state.
         */
        @GeneratedBy(CodecsModuleBuiltins.Latin1EscapeEncodeNode.class)
        static final class Latin1EscapeEncodeNodeGen extends CodecsModuleBuiltins.Latin1EscapeEncodeNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private CodecsModuleBuiltins.CodecsEncodeNode encode_;

            private Latin1EscapeEncodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg1, Object arg2) {
                int state_0 = this.state_0_;
                if (state_0 != 0) {
                    CodecsModuleBuiltins.CodecsEncodeNode encodeNode__ = this.encode_;
                    if (encodeNode__ != null) {
                        return encode(frameValue, arg1, arg2, encodeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg1, arg2);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg1, Object arg2) {
                int state_0 = this.state_0_;
                CodecsModuleBuiltins.CodecsEncodeNode encodeNodeThreadLocal1 = this.insert(CodecsEncodeNodeFactory.create());
                Objects.requireNonNull(encodeNodeThreadLocal1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.encode_ = encodeNodeThreadLocal1;
                state_0 |= 1;
                this.state_0_ = state_0;
                return encode(frameValue, arg1, arg2, encodeNodeThreadLocal1);
            }

        }

    }

    /**
     * Factory for Latin1EscapeDecodeNode; two arguments.
     */
    @GeneratedBy(CodecsModuleBuiltins.Latin1EscapeDecodeNode.class)
    static final class Latin1EscapeDecodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.Latin1EscapeDecodeNode> {

        private Latin1EscapeDecodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.Latin1EscapeDecodeNode> getNodeClass() {
            return CodecsModuleBuiltins.Latin1EscapeDecodeNode.class;
        }

        @Override
        public CodecsModuleBuiltins.Latin1EscapeDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
            Node.class,
            Node.class);
        }

        static NodeFactory<CodecsModuleBuiltins.Latin1EscapeDecodeNode> getInstance() {
            return LATIN1ESCAPE_DECODE_NODE_FACTORY_INSTANCE;
        }

        private static final Latin1EscapeDecodeNodeFactory LATIN1ESCAPE_DECODE_NODE_FACTORY_INSTANCE = new Latin1EscapeDecodeNodeFactory();

        @NeverDefault
        public static CodecsModuleBuiltins.Latin1EscapeDecodeNode create() {
            return new Latin1EscapeDecodeNodeGen();
        }

        /**
         * Decoder wrapper with one CodecsDecodeNode child created on first execution.
         */
        @GeneratedBy(CodecsModuleBuiltins.Latin1EscapeDecodeNode.class)
        static final class Latin1EscapeDecodeNodeGen extends CodecsModuleBuiltins.Latin1EscapeDecodeNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private CodecsModuleBuiltins.CodecsDecodeNode decode_;

            private Latin1EscapeDecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg1, Object arg2) {
                int state_0 = this.state_0_;
                if (state_0 != 0) {
                    CodecsModuleBuiltins.CodecsDecodeNode decodeNode__ = this.decode_;
                    if (decodeNode__ != null) {
                        return encode(frameValue, arg1, arg2, decodeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg1, arg2);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg1, Object arg2) {
                int state_0 = this.state_0_;
                CodecsModuleBuiltins.CodecsDecodeNode decodeNodeThreadLocal1 = this.insert(CodecsDecodeNodeFactory.create());
                Objects.requireNonNull(decodeNodeThreadLocal1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.decode_ = decodeNodeThreadLocal1;
                state_0 |= 1;
                this.state_0_ = state_0;
                return encode(frameValue, arg1, arg2, decodeNodeThreadLocal1);
            }

        }

    }

    /**
     * Factory for AsciiEscapeEncodeNode; two arguments.
     */
    @GeneratedBy(CodecsModuleBuiltins.AsciiEscapeEncodeNode.class)
    static final class AsciiEscapeEncodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.AsciiEscapeEncodeNode> {

        private AsciiEscapeEncodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.AsciiEscapeEncodeNode> getNodeClass() {
            return CodecsModuleBuiltins.AsciiEscapeEncodeNode.class;
        }

        @Override
        public CodecsModuleBuiltins.AsciiEscapeEncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
            Node.class,
            Node.class);
        }

        static NodeFactory<CodecsModuleBuiltins.AsciiEscapeEncodeNode> getInstance() {
            return ASCII_ESCAPE_ENCODE_NODE_FACTORY_INSTANCE;
        }

        private static final AsciiEscapeEncodeNodeFactory ASCII_ESCAPE_ENCODE_NODE_FACTORY_INSTANCE = new AsciiEscapeEncodeNodeFactory();

        @NeverDefault
        public static CodecsModuleBuiltins.AsciiEscapeEncodeNode create() {
            return new AsciiEscapeEncodeNodeGen();
        }

        /**
         * Encoder wrapper with one CodecsEncodeNode child.
         */
        @GeneratedBy(CodecsModuleBuiltins.AsciiEscapeEncodeNode.class)
        static final class AsciiEscapeEncodeNodeGen extends CodecsModuleBuiltins.AsciiEscapeEncodeNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private CodecsModuleBuiltins.CodecsEncodeNode encode_;

            private AsciiEscapeEncodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg1, Object arg2) {
                int state_0 = this.state_0_;
                if (state_0 != 0) {
                    CodecsModuleBuiltins.CodecsEncodeNode encodeNode__ = this.encode_;
                    if (encodeNode__ != null) {
                        return encode(frameValue, arg1, arg2, encodeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg1, arg2);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg1, Object arg2) {
                int state_0 = this.state_0_;
                CodecsModuleBuiltins.CodecsEncodeNode encodeNodeThreadLocal1 = this.insert(CodecsEncodeNodeFactory.create());
                Objects.requireNonNull(encodeNodeThreadLocal1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.encode_ = encodeNodeThreadLocal1;
                state_0 |= 1;
                this.state_0_ = state_0;
                return encode(frameValue, arg1, arg2, encodeNodeThreadLocal1);
            }

        }

    }

    /**
     * Factory for AsciiDecodeNode; ForgetCodecNodeGen also calls its create to build a child.
     */
    @GeneratedBy(CodecsModuleBuiltins.AsciiDecodeNode.class)
    static final class AsciiDecodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.AsciiDecodeNode> {

        private AsciiDecodeNodeFactory() {
        }

        @Override
        public Class<CodecsModuleBuiltins.AsciiDecodeNode> getNodeClass() {
            return CodecsModuleBuiltins.AsciiDecodeNode.class;
        }

        @Override
        public CodecsModuleBuiltins.AsciiDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
            Node.class,
            Node.class);
        }

        static NodeFactory<CodecsModuleBuiltins.AsciiDecodeNode> getInstance() {
            return ASCII_DECODE_NODE_FACTORY_INSTANCE;
        }

        private static final AsciiDecodeNodeFactory ASCII_DECODE_NODE_FACTORY_INSTANCE = new AsciiDecodeNodeFactory();

        @NeverDefault
        public static CodecsModuleBuiltins.AsciiDecodeNode create() {
            return new AsciiDecodeNodeGen();
        }

        /**
         * Decoder wrapper; unlike the other decode wrappers it calls an inherited method named
         * decode.
         */
        @GeneratedBy(CodecsModuleBuiltins.AsciiDecodeNode.class)
        static final class AsciiDecodeNodeGen extends CodecsModuleBuiltins.AsciiDecodeNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private CodecsModuleBuiltins.CodecsDecodeNode decode_;

            private AsciiDecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg1, Object arg2) {
                int state_0 = this.state_0_;
                if (state_0 != 0) {
                    CodecsModuleBuiltins.CodecsDecodeNode decodeNode__ = this.decode_;
                    if (decodeNode__ != null) {
                        return decode(frameValue, arg1, arg2, decodeNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg1, arg2);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg1, Object arg2) {
                int state_0 = this.state_0_;
                CodecsModuleBuiltins.CodecsDecodeNode decodeNodeThreadLocal1 = this.insert(CodecsDecodeNodeFactory.create());
                Objects.requireNonNull(decodeNodeThreadLocal1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.decode_ = decodeNodeThreadLocal1;
                state_0 |= 1;
                this.state_0_ = state_0;
                return decode(frameValue, arg1, arg2, decodeNodeThreadLocal1);
            }

        }

    }


    /**
     * Factory for CharmapDecodeNode; three arguments.
     */
    @GeneratedBy(CodecsModuleBuiltins.CharmapDecodeNode.class)
    static final class CharmapDecodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.CharmapDecodeNode> {

        /**
         * Two specializations, both requiring a TruffleString mapping. Bit 0, it0, keeps up to
         * three It0Data entries, each with an acquire library bound to one data kind plus its own
         * access library, decode node and call data. Bit 1, the boundary case, replaces it0 once a
         * fourth kind appears: it drops the entries and uses an uncached acquire library with a
         * cached access library and decode node behind a TruffleBoundary.
         */
        @GeneratedBy(CodecsModuleBuiltins.CharmapDecodeNode.class)
        static final class CharmapDecodeNodeGen extends CodecsModuleBuiltins.CharmapDecodeNode {

            /**
             * Handle on the entry list head for the volatile read and compareAndSet in
             * executeAndSpecialize.
             */
            static final InlineSupport.ReferenceField<It0Data> IT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it0_cache", It0Data.class);

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private It0Data it0_cache;
            /**
             * Set when the boundary case is activated; the fast path requires this and the two
             * fields below to be non-null.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData it1_indirectCallData_;
            /**
             * Dispatched access library for the boundary case; unlike the acquire library there,
             * it stays cached.
             */
            @Child private PythonBufferAccessLibrary it1_bufferLib_;
            @Child private CharmapNodes.PyUnicodeDecodeCharmapNode it1_pyUnicodeDecodeCharmapNode_;

            private CharmapDecodeNodeGen() {
            }

            /**
             * Fast path. A node without any active bit, or a mapping that is not a TruffleString,
             * goes to specialization at once, which for a wrong mapping type ends in
             * UnsupportedSpecializationException. Otherwise entries are tried first, then the
             * boundary case.
             */
            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object dataValue0, Object mappingValue1, Object errorsValue2) {
                int state_0 = state_0_;
                if (state_0 == 0 || !(mappingValue1 instanceof TruffleString)) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, dataValue0, mappingValue1, errorsValue2);
                }
                TruffleString mapping1 = (TruffleString) mappingValue1;
                if ((state_0 & 0b1) != 0 /* is-active it0 */) {
                    for (CharmapDecodeNodeGen.It0Data s0_ = this.it0_cache; s0_ != null; s0_ = s0_.next_) {
                        // An entry matches when its acquire library accepts the data; that entry's
                        // access library and decode node are then used as well.
                        if (s0_.bufferAcquireLib_.accepts(dataValue0)) {
                            {
                                Node inliningTarget__ = s0_;
                                // Context is looked up from the entry node, which is adopted into
                                // this tree.
                                PythonContext context = PythonContext.get(s0_);
                                return doIt(frameValue, dataValue0, mapping1, errorsValue2, inliningTarget__, context, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_,
                                                s0_.pyUnicodeDecodeCharmapNode_);
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active boundary */) {
                    IndirectCallData indirectCallDataMaterializedLimit = this.it1_indirectCallData_;
                    if (indirectCallDataMaterializedLimit != null) {
                        PythonBufferAccessLibrary bufferLibBoundary = this.it1_bufferLib_;
                        if (bufferLibBoundary != null) {
                            CharmapNodes.PyUnicodeDecodeCharmapNode decodeNodeBoundary = this.it1_pyUnicodeDecodeCharmapNode_;
                            if (decodeNodeBoundary != null) {
                                // Materialized because the boundary method cannot take a
                                // VirtualFrame.
                                return it1Boundary(state_0, frameValue.materialize(), dataValue0, mapping1, errorsValue2, indirectCallDataMaterializedLimit, bufferLibBoundary, decodeNodeBoundary);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, dataValue0, mappingValue1, errorsValue2);
            }

            /**
             * Runs outside compiled code so the uncached acquire library's dispatch is not
             * compiled in. This node is the encapsulating node for the duration and the inlining
             * target, and the previous encapsulating node is restored in finally.
             */
            @CompilerDirectives.TruffleBoundary
            private Object it1Boundary(int state_0, MaterializedFrame frameValue, Object dataValue0, TruffleString mapping1, Object errorsValue2, IndirectCallData indirectCallDataMaterializedLimit,
                            PythonBufferAccessLibrary bufferLibBoundary, CharmapNodes.PyUnicodeDecodeCharmapNode decodeNodeBoundary) {
                EncapsulatingNodeReference encapsulating = EncapsulatingNodeReference.getCurrent();
                Node prev = encapsulating.set(this);
                try {
                    Node inliningTarget_ = this;
                    PythonContext context = PythonContext.get(this);
                    // Fetched per call; only the acquire library is uncached in this case.
                    PythonBufferAcquireLibrary bufferAcquireLibBoundary = CodecsModuleBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                    return doIt(frameValue, dataValue0, mapping1, errorsValue2, inliningTarget_, context, indirectCallDataMaterializedLimit, bufferAcquireLibBoundary, bufferLibBoundary,
                                    decodeNodeBoundary);
                } finally {
                    encapsulating.set(prev);
                }
            }

            /**
             * Interpreter-only. Rejects a non-TruffleString mapping at once. Unless the boundary
             * case is active, it scans the entry list and adds an entry for a new data kind while
             * fewer than three exist; otherwise it activates the boundary case.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object dataValue0, Object mappingValue1, Object errorsValue2) {
                int state_0 = state_0_;
                if (!(mappingValue1 instanceof TruffleString)) {
                    throw new UnsupportedSpecializationException(this, null, dataValue0, mappingValue1, errorsValue2);
                }
                TruffleString mapping1 = (TruffleString) mappingValue1;
                Node inliningTarget = null;
                PythonContext context = null;
                if ((state_0 & 0b10) == 0 /* is-not-active boundary(..) */) {
                    while (true) {
                        // Entries passed over; compared with the limit of three.
                        int cacheSize0_ = 0;
                        CharmapDecodeNodeGen.It0Data it0_cache = CharmapDecodeNodeGen.IT0_CACHE_UPDATER.getVolatile(this);
                        // Expected value for compareAndSet and next pointer of a new entry.
                        CharmapDecodeNodeGen.It0Data originalCache = it0_cache;
                        while (it0_cache != null) {
                            if (it0_cache.bufferAcquireLib_.accepts(dataValue0)) {
                                inliningTarget = it0_cache;
                                context = PythonContext.get(it0_cache);
                                break;
                            }
                            cacheSize0_++;
                            it0_cache = it0_cache.next_;
                        }
                        // Example: with entries for two data kinds, a third kind finds cacheSize0_
                        // 2 and gets an entry; a fourth finds 3 and falls through to the boundary
                        // case.
                        if (it0_cache == null && cacheSize0_ < 3) {
                            // New entry linked in front of the old head and adopted by this node.
                            it0_cache = insert(new CharmapDecodeNodeGen.It0Data((originalCache)));
                            inliningTarget = it0_cache;
                            context = PythonContext.get(it0_cache);
                            // Call data bound to the entry node, so each data kind has its own.
                            it0_cache.indirectCallData_ = IndirectCallData.createFor(it0_cache);
                            Objects.requireNonNull(it0_cache.indirectCallData_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // create(dataValue0) binds the acquire library to this data's kind;
                            // its accepts check selects the entry on later calls.
                            it0_cache.bufferAcquireLib_ = it0_cache.insert((PYTHON_BUFFER_ACQUIRE_LIBRARY_.create((dataValue0))));
                            Objects.requireNonNull(it0_cache.bufferAcquireLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Each entry has its own dispatched access library and decode node, so
                            // their cached state is kept per data kind.
                            it0_cache.bufferLib_ = it0_cache.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                            Objects.requireNonNull(it0_cache.bufferLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            it0_cache.pyUnicodeDecodeCharmapNode_ = it0_cache.insert((CharmapNodesFactory.PyUnicodeDecodeCharmapNodeGen.create()));
                            Objects.requireNonNull(it0_cache.pyUnicodeDecodeCharmapNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // No fence precedes this publication: compareAndSet has volatile
                            // semantics, so the entry's field writes are visible to any thread
                            // that reads the new head.
                            if (!CharmapDecodeNodeGen.IT0_CACHE_UPDATER.compareAndSet(this, originalCache, it0_cache)) {
                                // another thread changed the cache list; retry
                                continue;
                            }
                            // Bit 0 is added only after the entry is published.
                            state_0 = state_0 | 0b1 /* add-active it0 */;
                            state_0_ = state_0;
                        }
                        if (it0_cache != null) {
                            return doIt(frameValue, dataValue0, mapping1, errorsValue2, inliningTarget, context, it0_cache.indirectCallData_, it0_cache.bufferAcquireLib_, it0_cache.bufferLib_, it0_cache.pyUnicodeDecodeCharmapNode_);
                        }
                        // Reached only with three entries and no match.
                        break;
                    }
                }
                EncapsulatingNodeReference encapsulating = EncapsulatingNodeReference.getCurrent();
                Node prev = encapsulating.set(this);
                try {
                    inliningTarget = this;
                    context = PythonContext.get(this);
                    // Call data bound to this node for the boundary case.
                    IndirectCallData indirectCallDataMaterializedLimit = IndirectCallData.createFor(this);
                    Objects.requireNonNull(indirectCallDataMaterializedLimit, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.it1_indirectCallData_ = indirectCallDataMaterializedLimit;
                    // The acquire library is uncached and not stored; the access library and
                    // decode node are stored so the fast path can find them.
                    PythonBufferAcquireLibrary bufferAcquireLibBoundary = CodecsModuleBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                    PythonBufferAccessLibrary bufferLibBoundary = insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                    Objects.requireNonNull(bufferLibBoundary, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.it1_bufferLib_ = bufferLibBoundary;
                    CharmapNodes.PyUnicodeDecodeCharmapNode decodeNodeBoundary = insert((CharmapNodesFactory.PyUnicodeDecodeCharmapNodeGen.create()));
                    Objects.requireNonNull(decodeNodeBoundary, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.it1_pyUnicodeDecodeCharmapNode_ = decodeNodeBoundary;
                    // Drops every entry; from here on the fast path never enters the it0 branch,
                    // because bit 0 is cleared below.
                    this.it0_cache = null;
                    // 0xfffffffe clears bit 0 and keeps the rest; bit 1 is then added, so 0b01
                    // becomes 0b10.
                    state_0 = state_0 & 0xfffffffe /* remove-inactive it0 */;
                    state_0 = state_0 | 0b10 /* add-active boundary(..) */;
                    state_0_ = state_0;
                    return doIt(frameValue, dataValue0, mapping1, errorsValue2, inliningTarget, context, indirectCallDataMaterializedLimit, bufferAcquireLibBoundary,
                                    bufferLibBoundary, decodeNodeBoundary);
                } finally {
                    encapsulating.set(prev);
                }
            }

            /**
             * One entry of the it0 list; a node so that its library and decode children are
             * adopted and it can serve as inlining target and context location.
             */
            @DenyReplace
            @GeneratedBy(CodecsModuleBuiltins.CharmapDecodeNode.class)
            private static final class It0Data extends Node implements DSLSupport.SpecializationDataNode {

                @Child It0Data next_;

                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Child PythonBufferAcquireLibrary bufferAcquireLib_;
                @Child PythonBufferAccessLibrary bufferLib_;
                @Child CharmapNodes.PyUnicodeDecodeCharmapNode pyUnicodeDecodeCharmapNode_;

                It0Data(CharmapDecodeNodeGen.It0Data next_) {
                    this.next_ = next_;
                }

            }

        }

        private CharmapDecodeNodeFactory() {
        }

        static NodeFactory<CodecsModuleBuiltins.CharmapDecodeNode> getInstance() {
            return CHARMAP_DECODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.CharmapDecodeNode create() {
            return new CharmapDecodeNodeFactory.CharmapDecodeNodeGen();
        }

        @Override
        public Class<CodecsModuleBuiltins.CharmapDecodeNode> getNodeClass() {
            return CodecsModuleBuiltins.CharmapDecodeNode.class;
        }

        @Override
        public CodecsModuleBuiltins.CharmapDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three arguments: data, mapping and errors.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        private static final CharmapDecodeNodeFactory CHARMAP_DECODE_NODE_FACTORY_INSTANCE = new CharmapDecodeNodeFactory();
    }

    /**
     * Factory for CharmapEncodeNode; three arguments.
     */
    @GeneratedBy(CodecsModuleBuiltins.CharmapEncodeNode.class)
    static final class CharmapEncodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.CharmapEncodeNode> {

        /**
         * Single specialization requiring a TruffleString string and a TruffleString mapping; the
         * errors argument is passed through untyped. It caches a code point length node, and the
         * inlined charmap encoder uses bits 1 and 2 of state_0_ plus one child slot.
         */
        @GeneratedBy(CodecsModuleBuiltins.CharmapEncodeNode.class)
        static final class CharmapEncodeNodeGen extends CodecsModuleBuiltins.CharmapEncodeNode {

            private static final InlineSupport.StateField STATE_0_CharmapEncodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final CharmapNodes.PyUnicodeEncodeCharmapNode INLINED_ENCODE_CHARMAP_NODE_ = CharmapNodesFactory.PyUnicodeEncodeCharmapNodeGen
                            .inline(InlineSupport.InlineTarget.create(CharmapNodes.PyUnicodeEncodeCharmapNode.class, CharmapEncodeNodeGen.STATE_0_CharmapEncodeNode_UPDATER.subUpdater(1, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encodeCharmapNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private TruffleString.CodePointLengthNode codePointLengthNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node encodeCharmapNode__field1_;

            private CharmapEncodeNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object strValue0, Object mappingValue1, Object errorsValue2) {
                int state_0 = state_0_;
                // The negated test sends a node without bit 0, or arguments of the wrong types,
                // straight to specialization.
                if (!((state_0 & 0b1) != 0 /* is-active doIt(..) */ && (strValue0 instanceof TruffleString) && (mappingValue1 instanceof TruffleString))) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, strValue0, mappingValue1, errorsValue2);
                } else {
                    TruffleString str0 = (TruffleString) strValue0;
                    TruffleString mapping1 = (TruffleString) mappingValue1;
                    // Still null-checked with bit 0 set, so a miss falls back to specialization
                    // instead of calling with a null child.
                    TruffleString.CodePointLengthNode codePointLengthNode = this.codePointLengthNode_;
                    if (codePointLengthNode != null) {
                        Node inliningTarget = this;
                        PythonLanguage language = PythonLanguage.get(this);
                        return doIt(frameValue, str0, mapping1, errorsValue2, inliningTarget, language, codePointLengthNode, INLINED_ENCODE_CHARMAP_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, strValue0, mappingValue1, errorsValue2);
            }

            /**
             * Interpreter-only. Throws for a non-TruffleString string or mapping; otherwise
             * creates and publishes the length node and sets bit 0.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object strValue0, Object mappingValue1, Object errorsValue2) {
                int state_0 = state_0_;
                if (!((strValue0 instanceof TruffleString) && (mappingValue1 instanceof TruffleString))) {
                    throw new UnsupportedSpecializationException(this, null, strValue0, mappingValue1, errorsValue2);
                }
                TruffleString str0 = (TruffleString) strValue0;
                TruffleString mapping1 = (TruffleString) mappingValue1;
                Node inliningTarget;
                PythonLanguage language;
                TruffleString.CodePointLengthNode codePointLengthNode;
                inliningTarget = this;
                language = PythonLanguage.get(this);
                codePointLengthNode = insert((TruffleString.CodePointLengthNode.create()));
                Objects.requireNonNull(codePointLengthNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.codePointLengthNode_ = codePointLengthNode;
                state_0 = state_0 | 0b1 /* add-active doIt(..) */;
                state_0_ = state_0;
                return doIt(frameValue, str0, mapping1, errorsValue2, inliningTarget, language, codePointLengthNode, INLINED_ENCODE_CHARMAP_NODE_);
            }

        }

        private CharmapEncodeNodeFactory() {
        }

        static NodeFactory<CodecsModuleBuiltins.CharmapEncodeNode> getInstance() {
            return CHARMAP_ENCODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.CharmapEncodeNode create() {
            return new CharmapEncodeNodeFactory.CharmapEncodeNodeGen();
        }

        @Override
        public Class<CodecsModuleBuiltins.CharmapEncodeNode> getNodeClass() {
            return CodecsModuleBuiltins.CharmapEncodeNode.class;
        }

        @Override
        public CodecsModuleBuiltins.CharmapEncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three arguments: string, mapping and errors.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        private static final CharmapEncodeNodeFactory CHARMAP_ENCODE_NODE_FACTORY_INSTANCE = new CharmapEncodeNodeFactory();
    }

    /**
     * Factory for ReadbufferEncodeNode; two arguments.
     */
    @GeneratedBy(CodecsModuleBuiltins.ReadbufferEncodeNode.class)
    static final class ReadbufferEncodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.ReadbufferEncodeNode> {

        /**
         * Holds no fields; every call goes to encode with the two argument values, and the frame
         * is not forwarded.
         */
        @GeneratedBy(CodecsModuleBuiltins.ReadbufferEncodeNode.class)
        static final class ReadbufferEncodeNodeGen extends CodecsModuleBuiltins.ReadbufferEncodeNode {

            private ReadbufferEncodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object inputValue0, Object errorsValue1) {
                return encode(inputValue0, errorsValue1);
            }

        }

        private ReadbufferEncodeNodeFactory() {
        }

        static NodeFactory<CodecsModuleBuiltins.ReadbufferEncodeNode> getInstance() {
            return READBUFFER_ENCODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.ReadbufferEncodeNode create() {
            return new CodecsModuleBuiltinsFactory.ReadbufferEncodeNodeFactory.ReadbufferEncodeNodeGen();
        }

        @Override
        public Class<CodecsModuleBuiltins.ReadbufferEncodeNode> getNodeClass() {
            return CodecsModuleBuiltins.ReadbufferEncodeNode.class;
        }

        @Override
        public CodecsModuleBuiltins.ReadbufferEncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        private static final ReadbufferEncodeNodeFactory READBUFFER_ENCODE_NODE_FACTORY_INSTANCE = new ReadbufferEncodeNodeFactory();
    }


    /**
     * Factory to create MBCSEncodeNode.
     *
     * @see MBCSEncodeNode
     */
    static final class MBCSEncodeNodeFactory implements NodeFactory<MBCSEncodeNode> {

        /**
         * Private constructor; the singleton is MB_CS_ENCODE_NODE_FACTORY_INSTANCE.
         */
        private MBCSEncodeNodeFactory() {
        }

        @Override
        public Class<MBCSEncodeNode> getNodeClass() {
            return MBCSEncodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two arguments.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public MBCSEncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MBCSEncodeNode> getInstance() {
            return MB_CS_ENCODE_NODE_FACTORY_INSTANCE;
        }

        private static final MBCSEncodeNodeFactory MB_CS_ENCODE_NODE_FACTORY_INSTANCE = new MBCSEncodeNodeFactory();

        /**
         * Creates the uninitialized node.
         *
         * @see NodeFactory#createNode(Object...)
         */
        @NeverDefault
        public static MBCSEncodeNode create() {
            return new MBCSEncodeNodeGen();
        }

        /**
         * Keeps two children, a CodecsEncodeNode and a WarnNode, both created on the first call;
         * bit 0 marks them created.
         */
        @GeneratedBy(MBCSEncodeNode.class)
        static final class MBCSEncodeNodeGen extends MBCSEncodeNode {

            @Child private CodecsEncodeNode encode_;

            @Child private WarnNode warnNode_;

            @CompilationFinal private int state_0_;

            private MBCSEncodeNodeGen() {
            }

            /**
             * Fast path requires the bit and both children; the fields are read again for the call
             * after the null checks.
             */
            @Override
            public Object execute(VirtualFrame frame, Object strObj, Object errorsObj) {
                int state_0 = state_0_;
                if (state_0 != 0
                                && this.encode_ != null
                                && this.warnNode_ != null) {
                    return encode(frame, strObj, errorsObj, this.encode_, this.warnNode_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, strObj, errorsObj);
            }

            /**
             * Always succeeds: creates both children, publishing each with a fence, then sets bit
             * 0 in a chained assignment to field and local.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object strObj, Object errorsObj) {
                int state_0 = state_0_;
                {
                    CodecsEncodeNode encodeNodeThreshold = insert(CodecsEncodeNodeFactory.create());
                    encodeNodeThreshold = Objects.requireNonNull(encodeNodeThreshold, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.encode_ = encodeNodeThreshold;
                    WarnNode warnNodeThreshold = insert(WarnNode.create());
                    warnNodeThreshold = Objects.requireNonNull(warnNodeThreshold, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.warnNode_ = warnNodeThreshold;
                    state_0 = state_0_ = state_0 | 0b1;
                    return encode(frame, strObj, errorsObj, encodeNodeThreshold, warnNodeThreshold);
                }
            }

        }

    }

    /**
     * Factory to create MBCSDecodeNode.
     *
     * @see MBCSDecodeNode
     */
    static final class MBCSDecodeNodeFactory implements NodeFactory<MBCSDecodeNode> {

        /**
         * Private constructor; the singleton is MB_CS_DECODE_NODE_FACTORY_INSTANCE.
         */
        private MBCSDecodeNodeFactory() {
        }

        @Override
        public Class<MBCSDecodeNode> getNodeClass() {
            return MBCSDecodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three arguments; the third is named kwArg in execute.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public MBCSDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MBCSDecodeNode> getInstance() {
            return MB_CS_DECODE_NODE_FACTORY_INSTANCE;
        }

        private static final MBCSDecodeNodeFactory MB_CS_DECODE_NODE_FACTORY_INSTANCE = new MBCSDecodeNodeFactory();

        /**
         * Creates the uninitialized node.
         *
         * @see NodeFactory#createNode(Object...)
         */
        @NeverDefault
        public static MBCSDecodeNode create() {
            return new MBCSDecodeNodeGen();
        }

        /**
         * Decoder counterpart with a CodecsDecodeNode child and a WarnNode child, created on the
         * first call.
         */
        @GeneratedBy(MBCSDecodeNode.class)
        static final class MBCSDecodeNodeGen extends MBCSDecodeNode {

            @Child private CodecsDecodeNode decode_;

            @Child private WarnNode warnNode_;

            @CompilationFinal private int state_0_;

            private MBCSDecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object bytesObj, Object errorsObj, Object kwArg) {
                int state_0 = state_0_;
                if (state_0 != 0
                                && this.decode_ != null
                                && this.warnNode_ != null) {
                    return decode(frame, bytesObj, errorsObj, kwArg, this.decode_, this.warnNode_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, bytesObj, errorsObj, kwArg);
            }

            /**
             * Same steps as the MBCS encoder: decoder child, warn child, then bit 0.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object bytesObj, Object errorsObj, Object kwArg) {
                int state_0 = state_0_;
                {
                    CodecsDecodeNode decodeNodeThreshold = insert(CodecsDecodeNodeFactory.create());
                    decodeNodeThreshold = Objects.requireNonNull(decodeNodeThreshold, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.decode_ = decodeNodeThreshold;
                    WarnNode warnNodeThreshold = insert(WarnNode.create());
                    warnNodeThreshold = Objects.requireNonNull(warnNodeThreshold, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.warnNode_ = warnNodeThreshold;
                    state_0 = state_0_ = state_0 | 0b1;
                    return decode(frame, bytesObj, errorsObj, kwArg, decodeNodeThreshold, warnNodeThreshold);
                }
            }

        }

    }

    /**
     * Factory to create OEMEncodeNode.
     *
     * @see OEMEncodeNode
     */
    static final class OEMEncodeNodeFactory implements NodeFactory<OEMEncodeNode> {

        private OEMEncodeNodeFactory() {
        }

        @Override
        public Class<OEMEncodeNode> getNodeClass() {
            return OEMEncodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two arguments.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public OEMEncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OEMEncodeNode> getInstance() {
            return OE_MENCODE_NODE_FACTORY_INSTANCE;
        }

        private static final OEMEncodeNodeFactory OE_MENCODE_NODE_FACTORY_INSTANCE = new OEMEncodeNodeFactory();

        /**
         * Creates the uninitialized node.
         *
         * @see NodeFactory#createNode(Object...)
         */
        @NeverDefault
        public static OEMEncodeNode create() {
            return new OEMEncodeNodeGen();
        }

        /**
         * Holds no fields; execute passes both arguments to encode and does not forward the frame.
         */
        @GeneratedBy(OEMEncodeNode.class)
        static final class OEMEncodeNodeGen extends OEMEncodeNode {

            private OEMEncodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object strObj, Object errorsObj) {
                return encode(strObj, errorsObj);
            }

        }

    }

    /**
     * Factory to create OEMDecodeNode.
     *
     * @see OEMDecodeNode
     */
    static final class OEMDecodeNodeFactory implements NodeFactory<OEMDecodeNode> {

        private OEMDecodeNodeFactory() {
        }

        @Override
        public Class<OEMDecodeNode> getNodeClass() {
            return OEMDecodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three arguments.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public OEMDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OEMDecodeNode> getInstance() {
            return OE_MDECODE_NODE_FACTORY_INSTANCE;
        }

        private static final OEMDecodeNodeFactory OE_MDECODE_NODE_FACTORY_INSTANCE = new OEMDecodeNodeFactory();

        /**
         * Creates the uninitialized node.
         *
         * @see NodeFactory#createNode(Object...)
         */
        @NeverDefault
        public static OEMDecodeNode create() {
            return new OEMDecodeNodeGen();
        }

        /**
         * Holds no fields; calls the static decode with this node as inlining target.
         */
        @GeneratedBy(OEMDecodeNode.class)
        static final class OEMDecodeNodeGen extends OEMDecodeNode {

            private OEMDecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object bytesObj, Object errorsObj, Object kwArg) {
                Node inliningTarget = this;
                return OEMDecodeNode.decode(bytesObj, errorsObj, kwArg, inliningTarget);
            }

        }

    }

    /**
     * Factory to create CodePageEncodeNode.
     *
     * @see CodePageEncodeNode
     */
    static final class CodePageEncodeNodeFactory implements NodeFactory<CodePageEncodeNode> {

        private CodePageEncodeNodeFactory() {
        }

        @Override
        public Class<CodePageEncodeNode> getNodeClass() {
            return CodePageEncodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three arguments, named encoding, str and errors in execute.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public CodePageEncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CodePageEncodeNode> getInstance() {
            return CODE_PAGE_ENCODE_NODE_FACTORY_INSTANCE;
        }

        private static final CodePageEncodeNodeFactory CODE_PAGE_ENCODE_NODE_FACTORY_INSTANCE = new CodePageEncodeNodeFactory();

        /**
         * Creates the uninitialized node.
         *
         * @see NodeFactory#createNode(Object...)
         */
        @NeverDefault
        public static CodePageEncodeNode create() {
            return new CodePageEncodeNodeGen();
        }

        /**
         * No fields; calls the static encode with this node as inlining target.
         */
        @GeneratedBy(CodePageEncodeNode.class)
        static final class CodePageEncodeNodeGen extends CodePageEncodeNode {

            private CodePageEncodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object encoding, Object str, Object errors) {
                Node inliningTarget = this;
                return CodePageEncodeNode.encode(encoding, str, errors, inliningTarget);
            }

        }

    }

    /**
     * Factory to create CodePageDecodeNode.
     *
     * @see CodePageDecodeNode
     */
    static final class CodePageDecodeNodeFactory implements NodeFactory<CodePageDecodeNode> {

        private CodePageDecodeNodeFactory() {
        }

        @Override
        public Class<CodePageDecodeNode> getNodeClass() {
            return CodePageDecodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four arguments, named encoding, data, errors and finaldata in execute.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public CodePageDecodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CodePageDecodeNode> getInstance() {
            return CODE_PAGE_DECODE_NODE_FACTORY_INSTANCE;
        }

        private static final CodePageDecodeNodeFactory CODE_PAGE_DECODE_NODE_FACTORY_INSTANCE = new CodePageDecodeNodeFactory();

        /**
         * Creates the uninitialized node.
         *
         * @see NodeFactory#createNode(Object...)
         */
        @NeverDefault
        public static CodePageDecodeNode create() {
            return new CodePageDecodeNodeGen();
        }

        /**
         * No fields; calls the static decode with this node as inlining target.
         */
        @GeneratedBy(CodePageDecodeNode.class)
        static final class CodePageDecodeNodeGen extends CodePageDecodeNode {

            private CodePageDecodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object encoding, Object data, Object errors, Object finaldata) {
                Node inliningTarget = this;
                return CodePageDecodeNode.decode(encoding, data, errors, finaldata, inliningTarget);
            }

        }

    }

    /**
     * Factory to create CharmapBuildNode.
     *
     * @see CharmapBuildNode
     */
    static final class CharmapBuildNodeFactory implements NodeFactory<CharmapBuildNode> {

        private CharmapBuildNodeFactory() {
        }

        @Override
        public Class<CharmapBuildNode> getNodeClass() {
            return CharmapBuildNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One argument.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public CharmapBuildNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CharmapBuildNode> getInstance() {
            return CHARMAP_BUILD_NODE_FACTORY_INSTANCE;
        }

        private static final CharmapBuildNodeFactory CHARMAP_BUILD_NODE_FACTORY_INSTANCE = new CharmapBuildNodeFactory();

        /**
         * Creates the uninitialized node.
         *
         * @see NodeFactory#createNode(Object...)
         */
        @NeverDefault
        public static CharmapBuildNode create() {
            return new CharmapBuildNodeGen();
        }

        /**
         * Single specialization for a TruffleString map. Bit 0 is the activation flag and bits 1
         * and 2 belong to the inlined encoding-map builder, which also owns three child slots.
         */
        @GeneratedBy(CharmapBuildNode.class)
        static final class CharmapBuildNodeGen extends CharmapBuildNode {

            private static final InlineSupport.StateField STATE_0_CharmapBuildNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 2) covers bits 1 and 2; the builder is shared by all nodes of this
             * class and reads its data through the inlining target.
             */
            private static final CharmapNodes.PyUnicodeBuildEncodingMapNode INLINED_BUILD_ENCODING_MAP_NODE_ = CharmapNodesFactory.PyUnicodeBuildEncodingMapNodeGen.inline(InlineSupport.InlineTarget.create(CharmapNodes.PyUnicodeBuildEncodingMapNode.class, STATE_0_CharmapBuildNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "buildEncodingMapNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "buildEncodingMapNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "buildEncodingMapNode__field3_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node buildEncodingMapNode__field1_;
            @Child @UnsafeAccessedField private Node buildEncodingMapNode__field2_;
            @Child @UnsafeAccessedField private Node buildEncodingMapNode__field3_;

            private CharmapBuildNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frame, Object mapObj) {
                int state_0 = state_0_;
                // No cached children, so the bit and the type test are enough.
                if ((state_0 & 0b1) != 0 && mapObj instanceof TruffleString) {
                    TruffleString mapObjCast_ = (TruffleString) mapObj;
                    Node inliningTarget = this;
                    return doIt(frame, mapObjCast_, inliningTarget, INLINED_BUILD_ENCODING_MAP_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, mapObj);
            }

            /**
             * Sets bit 0 for a TruffleString; any other argument throws, as there is no fallback.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object mapObj) {
                int state_0 = state_0_;
                Node inliningTarget = this;
                if (mapObj instanceof TruffleString) {
                    TruffleString mapObjCast_ = (TruffleString) mapObj;
                    // The chained assignment updates both the field and the local; the helper bits
                    // read at the start are kept.
                    state_0 = state_0_ = state_0 | 0b1;
                    return doIt(frame, mapObjCast_, inliningTarget, INLINED_BUILD_ENCODING_MAP_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, mapObj);
            }

        }

    }
}
