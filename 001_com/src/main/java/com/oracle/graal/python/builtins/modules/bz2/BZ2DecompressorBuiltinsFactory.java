/*
 * Registers the Python-level operations of a bz2 decompressor object as Truffle nodes: the
 * constructor, init, decompress, unused-data, needs-input and EOF operations each get a singleton
 * factory and a specializing node class. Each node keeps an int state bitmask of active
 * specializations. Its execute method takes a fast path only when the matching bit is set and the
 * argument types fit; otherwise it invalidates compiled code and calls executeAndSpecialize. That
 * slow path picks a case, creates and publishes any cached child nodes, sets the bit and delegates
 * to the static or inherited method on the BZ2DecompressorBuiltins node class.
 */
package com.oracle.graal.python.builtins.modules.bz2;

import com.oracle.graal.python.builtins.modules.bz2.BZ2DecompressorBuiltins.BZ2DecompressorNode;
import com.oracle.graal.python.builtins.modules.bz2.BZ2DecompressorBuiltins.DecompressNode;
import com.oracle.graal.python.builtins.modules.bz2.BZ2DecompressorBuiltins.EOFNode;
import com.oracle.graal.python.builtins.modules.bz2.BZ2DecompressorBuiltins.InitNode;
import com.oracle.graal.python.builtins.modules.bz2.BZ2DecompressorBuiltins.NeedsInputNode;
import com.oracle.graal.python.builtins.modules.bz2.BZ2DecompressorBuiltins.UnusedDataNode;
import com.oracle.graal.python.builtins.modules.bz2.Bz2Nodes.Bz2NativeDecompress;
import com.oracle.graal.python.builtins.modules.bz2.Bz2NodesFactory.Bz2NativeDecompressNodeGen;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.ToBytesNode;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.bytes.PBytesLike;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetInternalByteArrayNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.GetInternalByteArrayNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.NativeLibrary.InvokeNativeFunction;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one nested factory per builtin. Each factory builds its node through a static create
 * method and hands out a single shared instance through a holder class.
 */
@GeneratedBy(BZ2DecompressorBuiltins.class)
public final class BZ2DecompressorBuiltinsFactory {

    /**
     * The list order is constructor, init, decompress, unused data, needs input, EOF. Every
     * element is the same singleton that the factory's getInstance returns, so repeated calls
     * never build new factories.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(BZ2DecompressorNodeFactory.getInstance(), InitNodeFactory.getInstance(), DecompressNodeFactory.getInstance(), UnusedDataNodeFactory.getInstance(), NeedsInputNodeFactory.getInstance(), EOFNodeFactory.getInstance());
    }

    @GeneratedBy(BZ2DecompressorBuiltins.BZ2DecompressorNode.class)
    public static final class BZ2DecompressorNodeFactory implements NodeFactory<BZ2DecompressorNode> {

        /**
         * The instance is built when getInstance first touches this holder class, because Java
         * initializes a class lazily. That gives thread-safe one-time creation without any
         * locking.
         */
        private static final class BZ2DecompressorNodeFactoryHolder {

            private static final BZ2DecompressorBuiltinsFactory.BZ2DecompressorNodeFactory BZ2DECOMPRESSOR_NODE_FACTORY_INSTANCE = new BZ2DecompressorBuiltinsFactory.BZ2DecompressorNodeFactory();
        }

        /**
         * Evaluates two argument-reading children and passes both values, together with the
         * current PythonLanguage, to doNew.
         */
        @GeneratedBy(BZ2DecompressorBuiltins.BZ2DecompressorNode.class)
        public static final class BZ2DecompressorNodeGen extends BZ2DecompressorNode {

            /**
             * Reads the first argument; the second child reads the next one.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            /**
             * Both a null array and a too-short array leave the matching child null. A one-element
             * array, for example, sets arguments0_ and leaves arguments1_ null.
             */
            private BZ2DecompressorNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null ? arguments.length > 0 ? arguments[0] : null : null;
                this.arguments1_ = arguments != null ? arguments.length > 1 ? arguments[1] : null : null;
            }

            /**
             * Both children run before the language lookup, first then second, so side effects of
             * reading arguments happen in that order before doNew sees either value.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                com.oracle.graal.python.PythonLanguage language__ = (com.oracle.graal.python.PythonLanguage.get(this));
                return BZ2DecompressorNode.doNew(arguments0Value_, arguments1Value_, language__);
            }

        }

        private BZ2DecompressorNodeFactory() {
        }

        @Override
        public Class<BZ2DecompressorNode> getNodeClass() {
            return BZ2DecompressorNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Accepts exactly one argument, which must be null or a ReadArgumentNode array. This
         * matches the single signature reported by getNodeSignatures; any other shape throws
         * IllegalArgumentException.
         */
        @Override
        public BZ2DecompressorNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Public here, as is the init factory's, while the other four factories expose
         * package-private getInstance methods.
         */
        public static NodeFactory<BZ2DecompressorNode> getInstance() {
            return BZ2DecompressorNodeFactoryHolder.BZ2DECOMPRESSOR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Never returns null, so callers may cache the result where a null means "not yet
         * created".
         */
        @NeverDefault
        public static BZ2DecompressorNode create(ReadArgumentNode[] arguments) {
            return new BZ2DecompressorNodeGen(arguments);
        }

    }

    @GeneratedBy(BZ2DecompressorBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<InitNode> {

        private static final class InitNodeFactoryHolder {

            private static final BZ2DecompressorBuiltinsFactory.InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new BZ2DecompressorBuiltinsFactory.InitNodeFactory();
        }

        /**
         * Specializes the init operation for BZ2Decompressor receivers. Two native-call children
         * are cached, and raising is delegated to an inlined PRaiseNode that keeps its state
         * inside this node's state word.
         */
        @GeneratedBy(BZ2DecompressorBuiltins.InitNode.class)
        public static final class InitNodeGen extends InitNode {

            /**
             * Gives inlined nodes atomic access to state_0_ by name, so the string must match the
             * field declared below.
             */
            private static final StateField STATE_0_InitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise node gets one bit at offset 1 of state_0_ (subUpdater(1, 1)), leaving bit
             * 0 for the init specialization. Widening either would make them overlap.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_InitNode_UPDATER.subUpdater(1, 1)));

            /**
             * Bit 0 marks init as active; bit 1 belongs to the inlined raise node. As a
             * compilation-final field it is folded into compiled code, which is why every change
             * is preceded by invalidation.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Together with compressInit_, this child is null until the first specialization. The
             * fast path relies on that null to detect the uninitialized case.
             */
            @Child private InvokeNativeFunction createStream_;
            @Child private InvokeNativeFunction compressInit_;

            private InitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // A set bit alone is not enough; both cached children must also be non-null before
                // init can be called without going through specialization.
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active init(BZ2Decompressor, InvokeNativeFunction, InvokeNativeFunction) */ && arg0Value instanceof BZ2Object.BZ2Decompressor) {
                    BZ2Object.BZ2Decompressor arg0Value_ = (BZ2Object.BZ2Decompressor) arg0Value;
                    InvokeNativeFunction createStream__ = this.createStream_;
                    if (createStream__ != null) {
                        InvokeNativeFunction compressInit__ = this.compressInit_;
                        if (compressInit__ != null) {
                             {
                                 Node inliningTarget__ = this;
                                return InitNode.init(arg0Value_, inliningTarget__, createStream__, compressInit__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                // The state is about to change, so compiled code that assumed the old state is
                // discarded and execution continues in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * A BZ2Decompressor argument is the only accepted case. Anything else, null included,
             * fails the instanceof check and ends in UnsupportedSpecializationException.
             */
            private PNone executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof BZ2Object.BZ2Decompressor) {
                    BZ2Object.BZ2Decompressor arg0Value_ = (BZ2Object.BZ2Decompressor) arg0Value;
                     {
                         inliningTarget__ = this;
                        // insert adopts the new node as a child of this node before it is stored,
                        // so it is part of the tree when the fast path later reads it.
                        InvokeNativeFunction createStream__ = (insert(InvokeNativeFunction.create()));
                        // A null cache value would be indistinguishable from "not yet created" in
                        // the fast path, so one is rejected here.
                        createStream__ = Objects.requireNonNull(createStream__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the stores that built the child before the store that
                        // publishes it. A thread that sees the non-null field therefore also sees
                        // a fully built node.
                        VarHandle.storeStoreFence();
                        this.createStream_ = createStream__;
                        InvokeNativeFunction compressInit__ = (insert(InvokeNativeFunction.create()));
                        compressInit__ = Objects.requireNonNull(compressInit__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.compressInit_ = compressInit__;
                        // The bit is set only after both children are stored. Any thread that sees
                        // the bit then finds both children as well.
                        state_0 = state_0 | 0b1 /* add-active init(BZ2Decompressor, InvokeNativeFunction, InvokeNativeFunction) */;
                        state_0_ = state_0;
                        return InitNode.init(arg0Value_, inliningTarget__, createStream__, compressInit__, INLINED_RAISE_NODE_);
                    }
                }
                // The null passed for the node list means no child nodes produced the argument
                // value being reported.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private InitNodeFactory() {
        }

        @Override
        public Class<InitNode> getNodeClass() {
            return InitNode.class;
        }

        /**
         * One Node entry per executed argument: init takes a single receiver value.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * One empty signature, so createNode and create take no arguments.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public InitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<InitNode> getInstance() {
            return InitNodeFactoryHolder.INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static InitNode create() {
            return new InitNodeGen();
        }

    }

    @GeneratedBy(BZ2DecompressorBuiltins.DecompressNode.class)
    static final class DecompressNodeFactory implements NodeFactory<DecompressNode> {

        private static final class DecompressNodeFactoryHolder {

            private static final BZ2DecompressorBuiltinsFactory.DecompressNodeFactory DECOMPRESS_NODE_FACTORY_INSTANCE = new BZ2DecompressorBuiltinsFactory.DecompressNodeFactory();
        }

        /**
         * Dispatches decompress over three arguments: the decompressor, the data and an int. It
         * chooses among native decompression of bytes-like data, native decompression after
         * converting any other object to bytes, and an error path once the stream has reached EOF.
         */
        @GeneratedBy(BZ2DecompressorBuiltins.DecompressNode.class)
        static final class DecompressNodeGen extends DecompressNode {

            /**
             * The updater is tied to state_0_ by name and serves both the specialization bits and
             * the inlined byte-array node.
             */
            private static final StateField STATE_0_DecompressNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined byte-array getter uses 25 bits of state_0_ starting at bit 3 (bits 3 to
             * 27) and three reference fields declared below. Bits 0 to 2 stay reserved for the
             * three specializations.
             */
            private static final GetInternalByteArrayNode INLINED_NATIVE_BYTES_TO_BYTES_ = GetInternalByteArrayNodeGen.inline(InlineTarget.create(GetInternalByteArrayNode.class, STATE_0_DecompressNode_UPDATER.subUpdater(3, 25), ReferenceField.create(MethodHandles.lookup(), "nativeBytes_toBytes__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "nativeBytes_toBytes__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "nativeBytes_toBytes__field3_", Node.class)));
            /**
             * state_1_ holds only state for the two inlined decompress nodes, since state_0_ has
             * no room left for them.
             */
            private static final StateField STATE_1_DecompressNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Bits 0 to 5 of state_1_ serve this bytes-path decompressor, and bits 6 to 11 serve
             * the object-path one on the next line. Each also has its own child field, so the two
             * inlined instances never share state.
             */
            private static final Bz2NativeDecompress INLINED_NATIVE_BYTES_DECOMPRESS_ = Bz2NativeDecompressNodeGen.inline(InlineTarget.create(Bz2NativeDecompress.class, STATE_1_DecompressNode_UPDATER.subUpdater(0, 6), ReferenceField.create(MethodHandles.lookup(), "nativeBytes_decompress__field1_", Node.class)));
            private static final Bz2NativeDecompress INLINED_NATIVE_OBJECT_DECOMPRESS_ = Bz2NativeDecompressNodeGen.inline(InlineTarget.create(Bz2NativeDecompress.class, STATE_1_DecompressNode_UPDATER.subUpdater(6, 6), ReferenceField.create(MethodHandles.lookup(), "nativeObject_decompress__field1_", Node.class)));

            /**
             * Bit 0 is doNativeBytes, bit 1 doNativeObject, bit 2 err. Bits are only ever ORed in,
             * so several cases can be active together.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            /**
             * Together with the next two fields, this backs the inlined byte-array node's child
             * references. The names must match the strings passed to ReferenceField.create above.
             */
            @Child @UnsafeAccessedField private Node nativeBytes_toBytes__field1_;
            @Child @UnsafeAccessedField private Node nativeBytes_toBytes__field2_;
            @Child @UnsafeAccessedField private Node nativeBytes_toBytes__field3_;
            @Child @UnsafeAccessedField private Node nativeBytes_decompress__field1_;
            /**
             * Only the object path keeps a regular cached child. It stays null until
             * doNativeObject is first specialized.
             */
            @Child private ToBytesNode nativeObject_toBytes_;
            @Child @UnsafeAccessedField private Node nativeObject_decompress__field1_;

            private DecompressNodeGen() {
            }

            /**
             * Active cases are tried in a fixed order: bytes, then object, then err. With bits 0
             * and 1 both set, a bytes-like argument on a stream not at EOF takes doNativeBytes. A
             * non-bytes-like argument goes to doNativeObject.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // The 0b111 test rejects an unspecialized node in one step before any per-case
                // checks.
                if ((state_0 & 0b111) != 0 /* is-active doNativeBytes(BZ2Decompressor, Object, int, Node, PythonLanguage, GetInternalByteArrayNode, Bz2NativeDecompress) || doNativeObject(VirtualFrame, BZ2Decompressor, Object, int, Node, PythonLanguage, ToBytesNode, Bz2NativeDecompress) || err(BZ2Decompressor, Object, int, Node) */ && arg0Value instanceof BZ2Object.BZ2Decompressor) {
                    BZ2Object.BZ2Decompressor arg0Value_ = (BZ2Object.BZ2Decompressor) arg0Value;
                    // A non-Integer third argument skips every fast case and leads to
                    // specialization, which also rejects it.
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        // The EOF flag is read on each call, not cached. A decompressor that
                        // reaches EOF afterwards stops matching here and can fall through to err.
                        if ((state_0 & 0b1) != 0 /* is-active doNativeBytes(BZ2Decompressor, Object, int, Node, PythonLanguage, GetInternalByteArrayNode, Bz2NativeDecompress) */ && arg1Value instanceof PBytesLike && !(arg0Value_.isEOF())) {
                            PBytesLike arg1Value_ = (PBytesLike) arg1Value;
                             {
                                 Node inliningTarget__ = this;
                                com.oracle.graal.python.PythonLanguage language__ = (com.oracle.graal.python.PythonLanguage.get(this));
                                return DecompressNode.doNativeBytes(arg0Value_, arg1Value_, arg2Value_, inliningTarget__, language__, INLINED_NATIVE_BYTES_TO_BYTES_, INLINED_NATIVE_BYTES_DECOMPRESS_);
                            }
                        }
                        // doNativeObject accepts any data object, including bytes-like ones, when
                        // bit 0 is not set. It still needs the cached converter to be present.
                        if ((state_0 & 0b10) != 0 /* is-active doNativeObject(VirtualFrame, BZ2Decompressor, Object, int, Node, PythonLanguage, ToBytesNode, Bz2NativeDecompress) */) {
                            ToBytesNode toBytes__ = this.nativeObject_toBytes_;
                            if (toBytes__ != null && !(arg0Value_.isEOF())) {
                                 {
                                     Node inliningTarget__1 = this;
                                    com.oracle.graal.python.PythonLanguage language__1 = (com.oracle.graal.python.PythonLanguage.get(this));
                                    return DecompressNode.doNativeObject(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__1, language__1, toBytes__, INLINED_NATIVE_OBJECT_DECOMPRESS_);
                                }
                            }
                        }
                        // Reached only once EOF is set. Without the PBytesLike check, a
                        // non-bytes-like argument at EOF matches no active case and goes to
                        // specialization.
                        if ((state_0 & 0b100) != 0 /* is-active err(BZ2Decompressor, Object, int, Node) */ && arg1Value instanceof PBytesLike && arg0Value_.isEOF()) {
                            PBytesLike arg1Value_1 = (PBytesLike) arg1Value;
                             {
                                 Node inliningTarget__2 = this;
                                return DecompressNode.err(arg0Value_, arg1Value_1, arg2Value_, inliningTarget__2);
                            }
                        }
                    }
                }
                // Same reason as in the other nodes: the specialization bits are
                // compilation-final, so compiled code is invalidated before they change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Picks the first case that matches, checking in the same order as the fast path, and
             * adds its bit without clearing others. For example, a bytes-like argument on a live
             * stream sets bit 0 and calls doNativeBytes.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof BZ2Object.BZ2Decompressor) {
                    BZ2Object.BZ2Decompressor arg0Value_ = (BZ2Object.BZ2Decompressor) arg0Value;
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        com.oracle.graal.python.PythonLanguage language__ = null;
                        Node inliningTarget__ = null;
                        // Bytes-like input on a stream not yet at EOF always lands here first,
                        // even when bit 1 is already set.
                        if (arg1Value instanceof PBytesLike && !(arg0Value_.isEOF())) {
                            PBytesLike arg1Value_ = (PBytesLike) arg1Value;
                             {
                                 inliningTarget__ = this;
                                language__ = (com.oracle.graal.python.PythonLanguage.get(this));
                                state_0 = state_0 | 0b1 /* add-active doNativeBytes(BZ2Decompressor, Object, int, Node, PythonLanguage, GetInternalByteArrayNode, Bz2NativeDecompress) */;
                                state_0_ = state_0;
                                return DecompressNode.doNativeBytes(arg0Value_, arg1Value_, arg2Value_, inliningTarget__, language__, INLINED_NATIVE_BYTES_TO_BYTES_, INLINED_NATIVE_BYTES_DECOMPRESS_);
                            }
                        }
                        com.oracle.graal.python.PythonLanguage language__1 = null;
                        Node inliningTarget__1 = null;
                        // Catches every non-bytes-like argument while the stream is still live.
                        if (!(arg0Value_.isEOF())) {
                             {
                                 inliningTarget__1 = this;
                                language__1 = (com.oracle.graal.python.PythonLanguage.get(this));
                                // Created and adopted only on this path, so nodes that only ever
                                // see bytes-like data never allocate the converter.
                                ToBytesNode toBytes__ = (insert(ToBytesNode.create()));
                                toBytes__ = Objects.requireNonNull(toBytes__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // Orders the converter's construction before its publication in
                                // nativeObject_toBytes_, which the fast path checks for non-null.
                                VarHandle.storeStoreFence();
                                this.nativeObject_toBytes_ = toBytes__;
                                state_0 = state_0 | 0b10 /* add-active doNativeObject(VirtualFrame, BZ2Decompressor, Object, int, Node, PythonLanguage, ToBytesNode, Bz2NativeDecompress) */;
                                state_0_ = state_0;
                                return DecompressNode.doNativeObject(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__1, language__1, toBytes__, INLINED_NATIVE_OBJECT_DECOMPRESS_);
                            }
                        }
                        Node inliningTarget__2 = null;
                        // At EOF only bytes-like data reaches err. Any other object, or a
                        // non-Integer third argument or non-decompressor receiver, falls through
                        // to the exception below.
                        if (arg1Value instanceof PBytesLike && arg0Value_.isEOF()) {
                            PBytesLike arg1Value_1 = (PBytesLike) arg1Value;
                             {
                                 inliningTarget__2 = this;
                                state_0 = state_0 | 0b100 /* add-active err(BZ2Decompressor, Object, int, Node) */;
                                state_0_ = state_0;
                                return DecompressNode.err(arg0Value_, arg1Value_1, arg2Value_, inliningTarget__2);
                            }
                        }
                    }
                }
                // All three raw arguments are reported so the failing combination can be seen.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }

        private DecompressNodeFactory() {
        }

        @Override
        public Class<DecompressNode> getNodeClass() {
            return DecompressNode.class;
        }

        /**
         * Three Node entries: decompressor, data and the int argument are executed separately.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DecompressNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Package-private, like create's callers in this package, unlike the constructor and init
         * factories.
         */
        static NodeFactory<DecompressNode> getInstance() {
            return DecompressNodeFactoryHolder.DECOMPRESS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DecompressNode create() {
            return new DecompressNodeGen();
        }

    }

    @GeneratedBy(BZ2DecompressorBuiltins.UnusedDataNode.class)
    static final class UnusedDataNodeFactory implements NodeFactory<UnusedDataNode> {

        private static final class UnusedDataNodeFactoryHolder {

            private static final BZ2DecompressorBuiltinsFactory.UnusedDataNodeFactory UNUSED_DATA_NODE_FACTORY_INSTANCE = new BZ2DecompressorBuiltinsFactory.UnusedDataNodeFactory();
        }

        /**
         * Returns the decompressor's unused data as a PBytes through doit, which also needs the
         * current PythonLanguage.
         */
        @GeneratedBy(BZ2DecompressorBuiltins.UnusedDataNode.class)
        static final class UnusedDataNodeGen extends UnusedDataNode {

            /**
             * Only bit 0 is used; any non-zero value means doit is active.
             */
            @CompilationFinal private int state_0_;

            private UnusedDataNodeGen() {
            }

            /**
             * The language is looked up on every call, not cached in a field.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doit(BZ2Decompressor) */ && arg0Value instanceof BZ2Object.BZ2Decompressor) {
                    BZ2Object.BZ2Decompressor arg0Value_ = (BZ2Object.BZ2Decompressor) arg0Value;
                     {
                        com.oracle.graal.python.PythonLanguage language__ = (com.oracle.graal.python.PythonLanguage.get(this));
                        return UnusedDataNode.doit(arg0Value_, language__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * The declared return type is PBytes, matching doit, while execute widens it to
             * Object.
             */
            private PBytes executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                com.oracle.graal.python.PythonLanguage language__ = null;
                if (arg0Value instanceof BZ2Object.BZ2Decompressor) {
                    BZ2Object.BZ2Decompressor arg0Value_ = (BZ2Object.BZ2Decompressor) arg0Value;
                     {
                        language__ = (com.oracle.graal.python.PythonLanguage.get(this));
                        // Setting the bit before calling doit means the next call takes the fast
                        // path, even if doit itself throws.
                        state_0 = state_0 | 0b1 /* add-active doit(BZ2Decompressor) */;
                        state_0_ = state_0;
                        return UnusedDataNode.doit(arg0Value_, language__);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private UnusedDataNodeFactory() {
        }

        @Override
        public Class<UnusedDataNode> getNodeClass() {
            return UnusedDataNode.class;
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
        public UnusedDataNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<UnusedDataNode> getInstance() {
            return UnusedDataNodeFactoryHolder.UNUSED_DATA_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnusedDataNode create() {
            return new UnusedDataNodeGen();
        }

    }

    @GeneratedBy(BZ2DecompressorBuiltins.NeedsInputNode.class)
    static final class NeedsInputNodeFactory implements NodeFactory<NeedsInputNode> {

        private static final class NeedsInputNodeFactoryHolder {

            private static final BZ2DecompressorBuiltinsFactory.NeedsInputNodeFactory NEEDS_INPUT_NODE_FACTORY_INSTANCE = new BZ2DecompressorBuiltinsFactory.NeedsInputNodeFactory();
        }

        /**
         * Calls the inherited doit, which yields a boolean for the needs-input query.
         */
        @GeneratedBy(BZ2DecompressorBuiltins.NeedsInputNode.class)
        static final class NeedsInputNodeGen extends NeedsInputNode {

            @CompilationFinal private int state_0_;

            private NeedsInputNodeGen() {
            }

            /**
             * The boolean from doit is boxed because execute returns Object.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doit(BZ2Decompressor) */ && arg0Value instanceof BZ2Object.BZ2Decompressor) {
                    BZ2Object.BZ2Decompressor arg0Value_ = (BZ2Object.BZ2Decompressor) arg0Value;
                    return doit(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * A non-decompressor receiver is rejected with UnsupportedSpecializationException and
             * leaves the state unchanged.
             */
            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof BZ2Object.BZ2Decompressor) {
                    BZ2Object.BZ2Decompressor arg0Value_ = (BZ2Object.BZ2Decompressor) arg0Value;
                    // One bit suffices because there is a single specialization.
                    state_0 = state_0 | 0b1 /* add-active doit(BZ2Decompressor) */;
                    state_0_ = state_0;
                    return doit(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private NeedsInputNodeFactory() {
        }

        @Override
        public Class<NeedsInputNode> getNodeClass() {
            return NeedsInputNode.class;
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
        public NeedsInputNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<NeedsInputNode> getInstance() {
            return NeedsInputNodeFactoryHolder.NEEDS_INPUT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NeedsInputNode create() {
            return new NeedsInputNodeGen();
        }

    }

    @GeneratedBy(BZ2DecompressorBuiltins.EOFNode.class)
    static final class EOFNodeFactory implements NodeFactory<EOFNode> {

        private static final class EOFNodeFactoryHolder {

            private static final BZ2DecompressorBuiltinsFactory.EOFNodeFactory EO_FNODE_FACTORY_INSTANCE = new BZ2DecompressorBuiltinsFactory.EOFNodeFactory();
        }

        /**
         * Calls the inherited doit, which yields a boolean for the EOF query; it works the same
         * way as the needs-input node.
         */
        @GeneratedBy(BZ2DecompressorBuiltins.EOFNode.class)
        static final class EOFNodeGen extends EOFNode {

            @CompilationFinal private int state_0_;

            private EOFNodeGen() {
            }

            /**
             * The fast path needs only the state bit and the receiver type; no cached children
             * exist.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doit(BZ2Decompressor) */ && arg0Value instanceof BZ2Object.BZ2Decompressor) {
                    BZ2Object.BZ2Decompressor arg0Value_ = (BZ2Object.BZ2Decompressor) arg0Value;
                    return doit(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Same single-case specialization as the needs-input node: set bit 0 and delegate, or
             * throw for any other receiver type.
             */
            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof BZ2Object.BZ2Decompressor) {
                    BZ2Object.BZ2Decompressor arg0Value_ = (BZ2Object.BZ2Decompressor) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active doit(BZ2Decompressor) */;
                    state_0_ = state_0;
                    return doit(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private EOFNodeFactory() {
        }

        @Override
        public Class<EOFNode> getNodeClass() {
            return EOFNode.class;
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
        public EOFNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the holder's single instance, built on first access.
         */
        static NodeFactory<EOFNode> getInstance() {
            return EOFNodeFactoryHolder.EO_FNODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static EOFNode create() {
            return new EOFNodeGen();
        }

    }

}
