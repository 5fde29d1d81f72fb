/*
 * Builds the Python-level bz2 compressor builtins: the constructor, initialization with a
 * compression level, compressing data, and flushing. getFactories hands out one singleton factory
 * per builtin. Each factory checks the arguments given to createNode and builds a node subclass
 * that dispatches to the specialization methods declared in BZ2CompressorBuiltins. Every node
 * keeps a small bit set recording which specializations are active. The fast execute path tests
 * those bits and their guards; on a miss it drops to the interpreter and runs
 * executeAndSpecialize, which creates cached child nodes, sets the bit and calls the method.
 * Compress and flush also test the compressor's flushed flag, and once it is set they only take
 * their error branch.
 */
package com.oracle.graal.python.builtins.modules.bz2;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.bz2.BZ2CompressorBuiltins.BZ2CompressorNode;
import com.oracle.graal.python.builtins.modules.bz2.BZ2CompressorBuiltins.CompressNode;
import com.oracle.graal.python.builtins.modules.bz2.BZ2CompressorBuiltins.FlushNode;
import com.oracle.graal.python.builtins.modules.bz2.BZ2CompressorBuiltins.InitNode;
import com.oracle.graal.python.builtins.modules.bz2.BZ2Object.BZ2Compressor;
import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.PBytesLike;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.NativeLibrary;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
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
 * Holder for the four builtin factories; it keeps no state of its own and is only reached through
 * its static members.
 */
@GeneratedBy(BZ2CompressorBuiltins.class)
public final class BZ2CompressorBuiltinsFactory {

    /**
     * Returns the four singleton factories in a fixed order: constructor, init, compress, flush.
     * List.of makes the returned list immutable.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(BZ2CompressorNodeFactory.getInstance(), InitNodeFactory.getInstance(),
                CompressNodeFactory.getInstance(), FlushNodeFactory.getInstance());
    }

    /**
     * Factory for the constructor node, the only builtin here whose arguments come from
     * ReadArgumentNode children rather than being passed to execute by the caller.
     */
    @GeneratedBy(BZ2CompressorBuiltins.BZ2CompressorNode.class)
    public static final class BZ2CompressorNodeFactory implements NodeFactory<BZ2CompressorNode> {

        /**
         * The factory holds no per-use state, so one shared instance is handed out by getInstance.
         */
        private static final BZ2CompressorNodeFactory BZ2_COMPRESSOR_NODE_FACTORY_INSTANCE = new BZ2CompressorNodeFactory();

        private BZ2CompressorNodeFactory() {
        }

        @Override
        public Class<BZ2CompressorNode> getNodeClass() {
            return BZ2CompressorNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two ReadArgumentNode entries, matching the two child fields arg0Node_ and arg1Node_
            // that execute evaluates.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single create signature whose only parameter is a ReadArgumentNode array.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public BZ2CompressorNode createNode(Object... args) {
            // Accepts exactly one argument that is null or a ReadArgumentNode[]. For example,
            // createNode(new ReadArgumentNode[2]) builds a node, while createNode() or
            // createNode(a, b) throws IllegalArgumentException. A null array is forwarded, and the
            // constructor then leaves both children null.
            if (args.length == 1 && (args[0] == null || args[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) args[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<BZ2CompressorNode> getInstance() {
            return BZ2_COMPRESSOR_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault declares that create never yields null, so callers caching its result need
         * no null sentinel handling.
         */
        @NeverDefault
        public static BZ2CompressorNode create(ReadArgumentNode[] arguments) {
            return new BZ2CompressorNodeGen(arguments);
        }

        @GeneratedBy(BZ2CompressorBuiltins.BZ2CompressorNode.class)
        public static final class BZ2CompressorNodeGen extends BZ2CompressorNode {

            /**
             * Child that yields the first argument passed to doNew.
             */
            @Node.Child private ReadArgumentNode arg0Node_;
            /**
             * Child that yields the second argument passed to doNew.
             */
            @Node.Child private ReadArgumentNode arg1Node_;

            private BZ2CompressorNodeGen(ReadArgumentNode[] arguments) {
                // Entries beyond the array's length leave the child null. An array of length 1
                // sets arg0Node_ only, and arg1Node_ stays null.
                this.arg0Node_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arg1Node_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frame) {
                // Both argument children run in order, first then second, before doNew sees either
                // value.
                Object arg0Value_ = this.arg0Node_.execute(frame);
                Object arg1Value_ = this.arg1Node_.execute(frame);
                // The language is looked up from this node and handed to doNew alongside the two
                // evaluated arguments.
                PythonLanguage language = PythonLanguage.get(this);
                return BZ2CompressorNode.doNew(arg0Value_, arg1Value_, language);
            }

        }
    }

    /**
     * Factory for the init node. It has no argument children; self and level are supplied directly
     * to executeWithoutClinic.
     */
    @GeneratedBy(BZ2CompressorBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<InitNode> {

        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public Class<InitNode> getNodeClass() {
            return InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two plain Node entries stand for self and level, which the caller evaluates and
            // passes in.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Only a zero-argument create exists, so createNode rejects any argument.
            return List.of(List.of());
        }

        @Override
        public InitNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static InitNode create() {
            return new InitNodeGen();
        }

        @GeneratedBy(BZ2CompressorBuiltins.InitNode.class)
        public static final class InitNodeGen extends InitNode {

            /**
             * Bit 0 marks init active and bit 1 marks err active. Bit 2 belongs to the inlined
             * raise node, per subUpdater(2, 1). CompilationFinal lets compiled code treat the bits
             * as constants, and changing them requires the invalidation done before specializing.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Updater over state_0_ that gives the inlined raise node its slice of the bits.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Cached children used only by the init specialization. They are set once in
             * executeAndSpecialize and read on the fast path.
             */
            @Node.Child private NativeLibrary.InvokeNativeFunction createStream_;
            @Node.Child private NativeLibrary.InvokeNativeFunction compressInit_;
            @Node.Child private GilNode gilNode_;

            private InitNodeGen() {
            }

            // True for every argument combination the init specialization does not accept.
            private boolean fallbackGuard(Object self, Object level) {
                // Mirrors init's guards exactly. (compressor, 5) returns false, so err is not
                // picked. (compressor, 0), (compressor, 10), a Long level such as 5L, or a self
                // that is not a BZ2Compressor all return true.
                if (self instanceof BZ2Compressor && level instanceof Integer) {
                    int levelCast = (int) level;
                    if ((levelCast >= 1 && levelCast <= 9)) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * A single static raise node shared by all instances. Its per-node state lives in bit
             * 2 of each instance's state_0_, and it is passed to init for raising errors.
             */
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(2, 1)));

            @Override
            protected Object executeWithoutClinic(VirtualFrame frame, Object self, Object level) {
                // The state is read once into a local, so every bit test below sees the same
                // value.
                int state_0 = state_0_;
                // If neither init nor err is active yet, the node goes straight to specialization.
                if ((state_0 & 0b11) != 0 /* is-active */) {
                    if (((state_0 & 0b1)) != 0 /* is-active */ && self instanceof BZ2Compressor) {
                        BZ2Compressor self__ = (BZ2Compressor) self;
                        if (level instanceof Integer) {
                            int levelCast = (int) level;
                            NativeLibrary.InvokeNativeFunction createStream__ = this.createStream_;
                            NativeLibrary.InvokeNativeFunction compressInit__ = this.compressInit_;
                            GilNode gil__ = this.gilNode_;
                            // Null children mean executeAndSpecialize has not yet published them,
                            // so init cannot run here yet.
                            if (createStream__ != null && compressInit__ != null && gil__ != null) {
                                // Only levels 1 through 9 reach init. Level 9 runs it; level 0
                                // falls through to the err check.
                                if (((levelCast >= 1 && levelCast <= 9))) {
                                    return init(self__, levelCast, this, createStream__, compressInit__, gil__, INLINED_RAISE_NODE);
                                }
                            }
                        }
                    }
                    // err runs only when fallbackGuard rules out init, so valid arguments never
                    // hit err even when both bits are set. For example, (compressor, 3) with only
                    // the err bit set fails both branches and specializes, which activates init.
                    if (((state_0 & 0b10)) != 0 /* is-active */ && fallbackGuard(self, level)) {
                        return err(self, level, this);
                    }
                }
                {
                    // The specialization state is about to change, so compiled code that assumed
                    // the old bits is discarded before continuing.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(self, level);
                }
            }

            /**
             * Picks the specialization for these arguments, records it in state_0_, and runs it.
             * Any argument pair reaches either init or err, so this method never throws an
             * unsupported-specialization error.
             */
            private Object executeAndSpecialize(Object self, Object level) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (self instanceof BZ2Compressor) {
                    BZ2Compressor self__ = (BZ2Compressor) self;
                    if (level instanceof Integer) {
                        int levelCast = (int) level;
                        if ((levelCast >= 1 && levelCast <= 9)) {
                            inliningTarget = this;
                            // Each child is inserted into the tree and null-checked. A store fence
                            // then orders its construction before the field write, so the fast
                            // path never reads a partly built child.
                            NativeLibrary.InvokeNativeFunction createStream__ = this.insert((NativeLibrary.InvokeNativeFunction.create()));
                            Objects.requireNonNull(createStream__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.createStream_ = createStream__;
                            NativeLibrary.InvokeNativeFunction compressInit__ = this.insert((NativeLibrary.InvokeNativeFunction.create()));
                            Objects.requireNonNull(compressInit__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.compressInit_ = compressInit__;
                            GilNode gil__ = this.insert((GilNode.create()));
                            Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.gilNode_ = gil__;
                            // The init bit is set only after all three children are stored, so the
                            // fast path's bit test and its non-null test agree.
                            state_0 = state_0 | 0b1 /* add-active init */;
                            state_0_ = state_0;
                            return init(self__, levelCast, inliningTarget, createStream__, compressInit__, gil__, INLINED_RAISE_NODE);
                        }
                    }
                }
                {
                    inliningTarget = null;
                    inliningTarget = this;
                    // Every combination init rejects lands here, including a self that is not a
                    // BZ2Compressor.
                    state_0 = state_0 | 0b10 /* add-active err */;
                    state_0_ = state_0;
                    return err(self, level, inliningTarget);
                }
            }
        }
    }

    /**
     * Factory for the compress node; it and its getInstance are package-private.
     */
    @GeneratedBy(BZ2CompressorBuiltins.CompressNode.class)
    static final class CompressNodeFactory implements NodeFactory<CompressNode> {

        private static final CompressNodeFactory COMPRESS_NODE_FACTORY_INSTANCE = new CompressNodeFactory();

        private CompressNodeFactory() {
        }

        @Override
        public Class<CompressNode> getNodeClass() {
            return CompressNode.class;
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
        public CompressNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<CompressNode> getInstance() {
            return COMPRESS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CompressNode create() {
            return new CompressNodeGen();
        }

        @GeneratedBy(BZ2CompressorBuiltins.CompressNode.class)
        static final class CompressNodeGen extends CompressNode {

            /**
             * Compressor child shared by doNativeBytes and doNativeObject. Whichever specializes
             * first creates it, and the other reuses it.
             */
            @Node.Child private Bz2Nodes.Bz2NativeCompress compressNode_;
            /**
             * These three reference slots, with state bits 3 to 27, hold the data of the inlined
             * byte-array node used by doNativeBytes.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nativeBytes_toBytes__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nativeBytes_toBytes__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nativeBytes_toBytes__field3_;
            /**
             * Converter used only by doNativeObject to turn an arbitrary data object into bytes.
             */
            @Node.Child private BytesNodes.ToBytesNode nativeObjectToBytes_;
            /**
             * Bit 0 marks doNativeBytes, bit 1 doNativeObject and bit 2 error. Bits 3 through 27
             * belong to the inlined byte-array node, per subUpdater(3, 25).
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private CompressNodeGen() {
            }

            /**
             * One static inlined node serves every instance. It reads and writes its state through
             * the updater and the reference fields named here.
             */
            private static final SequenceStorageNodes.GetInternalByteArrayNode INLINED_NATIVE_BYTES_TO_BYTES = SequenceStorageNodesFactory.GetInternalByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalByteArrayNode.class, STATE_0_UPDATER.subUpdater(3, 25), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nativeBytes_toBytes__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nativeBytes_toBytes__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nativeBytes_toBytes__field3_", Node.class)));

            @Override
            public Object execute(VirtualFrame frame, Object selfShared, Object dataShared) {
                int state_0 = state_0_;
                // If none of the three specializations is active, or self is not a compressor,
                // execution falls through to specialization.
                if ((state_0 & 0b111) != 0 /* is-active */ && selfShared instanceof BZ2Compressor) {
                    BZ2Compressor selfCast = (BZ2Compressor) selfShared;
                    // The bytes-like fast case, used only while the compressor is not yet flushed.
                    if (((state_0 & 0b1)) != 0 /* is-active */ && dataShared instanceof PBytesLike) {
                        PBytesLike nativeBytesCast = (PBytesLike) dataShared;
                        Bz2Nodes.Bz2NativeCompress compressNode__ = this.compressNode_;
                        if (compressNode__ != null) {
                            if (!(selfCast.isFlushed())) {
                                return doNativeBytes(selfCast, nativeBytesCast, this, PythonContext.get(this), INLINED_NATIVE_BYTES_TO_BYTES, compressNode__);
                            }
                        }
                    }
                    if (((state_0 & 0b110)) != 0 /* is-active */) {
                        BytesNodes.ToBytesNode nativeObjectToBytes__ = this.nativeObjectToBytes_;
                        // doNativeObject places no type guard on data. Once its bit is set it also
                        // takes bytes-like data whenever doNativeBytes is not active.
                        if (((state_0 & 0b10)) != 0 /* is-active */ && nativeObjectToBytes__ != null) {
                            Bz2Nodes.Bz2NativeCompress compressNode__1 = this.compressNode_;
                            if (compressNode__1 != null) {
                                if (!(selfCast.isFlushed())) {
                                    return doNativeObject(frame, selfCast, dataShared, this, PythonContext.get(this), nativeObjectToBytes__, compressNode__1);
                                }
                            }
                        }
                        if (((state_0 & 0b100)) != 0 /* is-active */) {
                            // error is chosen only for a flushed compressor, whatever the data is.
                            if (selfCast.isFlushed()) {
                                return error(selfCast, dataShared, this);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, selfShared, dataShared);
            }

            /**
             * Tries the options in order: bytes-like data on an unflushed compressor goes to
             * doNativeBytes; any other data on an unflushed compressor goes to doNativeObject; a
             * flushed compressor goes to error. A self that is not a compressor throws.
             */
            private PythonAbstractObject executeAndSpecialize(VirtualFrame frame, Object selfShared, Object dataShared) {
                int state_0 = state_0_;
                if (selfShared instanceof BZ2Compressor) {
                    BZ2Compressor selfCast = (BZ2Compressor) selfShared;
                    PythonContext ctx = null;
                    Node inliningTarget = null;
                    if (dataShared instanceof PBytesLike && !(selfCast.isFlushed())) {
                        PBytesLike nativeBytesCast = (PBytesLike) dataShared;
                        inliningTarget = this;
                        ctx = (PythonContext.get(this));
                        Bz2Nodes.Bz2NativeCompress compressNode__ = this.compressNode_;
                        // The shared child is created only if absent, since the other
                        // specialization may already have made it. Null marks the uninitialized
                        // slot, so a null result from create is rejected with
                        // IllegalStateException.
                        if (compressNode__ == null) {
                            compressNode__ = this.insert((Bz2NodesFactory.Bz2NativeCompressNodeGen.create()));
                            if (compressNode__ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            this.compressNode_ = compressNode__;
                        }
                        state_0 = state_0 | 0b1 /* add-active doNativeBytes */;
                        state_0_ = state_0;
                        return doNativeBytes(selfCast, nativeBytesCast, inliningTarget, ctx, INLINED_NATIVE_BYTES_TO_BYTES, compressNode__);
                    }
                    ctx = null;
                    inliningTarget = null;
                    if (!(selfCast.isFlushed())) {
                        inliningTarget = this;
                        ctx = (PythonContext.get(this));
                        BytesNodes.ToBytesNode nativeObjectToBytes__;
                        // The converter is inserted fresh here, because only doNativeObject uses
                        // it.
                        nativeObjectToBytes__ = this.insert((BytesNodes.ToBytesNode.create()));
                        Objects.requireNonNull(nativeObjectToBytes__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.nativeObjectToBytes_ = nativeObjectToBytes__;
                        Bz2Nodes.Bz2NativeCompress compressNode__ = this.compressNode_;
                        if (compressNode__ == null) {
                            compressNode__ = this.insert((Bz2NodesFactory.Bz2NativeCompressNodeGen.create()));
                            if (compressNode__ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            this.compressNode_ = compressNode__;
                        }
                        // The bit is set after both children are published, keeping the fast
                        // path's null checks and bit checks consistent.
                        state_0 = state_0 | 0b10 /* add-active doNativeObject */;
                        state_0_ = state_0;
                        return doNativeObject(frame, selfCast, dataShared, inliningTarget, ctx, nativeObjectToBytes__, compressNode__);
                    }
                    inliningTarget = null;
                    if (selfCast.isFlushed()) {
                        inliningTarget = this;
                        state_0 = state_0 | 0b100 /* add-active error */;
                        state_0_ = state_0;
                        return error(selfCast, dataShared, inliningTarget);
                    }
                }
                // Reached only when self is not a BZ2Compressor, since the flushed and unflushed
                // checks cover every compressor. For example, a string passed as self ends here.
                throw new UnsupportedSpecializationException(this, null, selfShared, dataShared);
            }

        }
    }

    /**
     * Factory for the flush node, which takes only self from its caller.
     */
    @GeneratedBy(BZ2CompressorBuiltins.FlushNode.class)
    static final class FlushNodeFactory implements NodeFactory<FlushNode> {

        private static final FlushNodeFactory FLUSH_NODE_FACTORY_INSTANCE = new FlushNodeFactory();

        private FlushNodeFactory() {
        }

        @Override
        public Class<FlushNode> getNodeClass() {
            return FlushNode.class;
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
        public FlushNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<FlushNode> getInstance() {
            return FLUSH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FlushNode create() {
            return new FlushNodeGen();
        }

        @GeneratedBy(BZ2CompressorBuiltins.FlushNode.class)
        static final class FlushNodeGen extends FlushNode {

            /**
             * Bit 0 marks doit active and bit 1 marks error active.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Compressor child used only by doit. It is set once when doit specializes.
             */
            @Node.Child private Bz2Nodes.Bz2NativeCompress compressNode;

            private FlushNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object selfShared) {
                int state_0 = state_0_;
                // If no specialization is active, or self is not a compressor, execution falls
                // through to specialization.
                if (state_0 != 0 /* is-active */ && selfShared instanceof BZ2Compressor) {
                    BZ2Compressor selfCast = (BZ2Compressor) selfShared;
                    if (((state_0 & 0b1)) != 0 /* is-active */) {
                        Bz2Nodes.Bz2NativeCompress compressNode__ = this.compressNode;
                        // The flushed test is repeated on every call, so one node can send an
                        // unflushed compressor to doit and a flushed one to error.
                        if (compressNode__ != null && !(selfCast.isFlushed())) {
                            return doit(selfCast, this, PythonContext.get(this), compressNode__);
                        }
                    }
                    if (((state_0 & 0b10)) != 0 /* is-active */) {
                        if (selfCast.isFlushed()) {
                            return error(selfCast, this);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfShared);
            }

            /**
             * An unflushed compressor gets doit, with a new compressor child inserted and
             * published before its bit is set. A flushed one gets error.
             */
            private PythonAbstractObject executeAndSpecialize(Object selfShared) {
                int state_0 = state_0_;
                if (selfShared instanceof BZ2Compressor) {
                    BZ2Compressor selfCast = (BZ2Compressor) selfShared;
                    PythonContext ctx = null;
                    Node inliningTarget = null;
                    if (!(selfCast.isFlushed())) {
                        inliningTarget = this;
                        ctx = (PythonContext.get(this));
                        Bz2Nodes.Bz2NativeCompress compressNode_ = this.insert((Bz2NodesFactory.Bz2NativeCompressNodeGen.create()));
                        Objects.requireNonNull(compressNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        compressNode = compressNode_;
                        state_0 = state_0 | 0b1 /* add-active doit */;
                        state_0_ = state_0;
                        return doit(selfCast, inliningTarget, ctx, compressNode_);
                    }
                    inliningTarget = null;
                    if (selfCast.isFlushed()) {
                        inliningTarget = this;
                        state_0 = state_0 | 0b10 /* add-active error */;
                        state_0_ = state_0;
                        return error(selfCast, inliningTarget);
                    }
                }
                // Reached only when self is not a BZ2Compressor, because the two flushed checks
                // cover every compressor.
                throw new UnsupportedSpecializationException(this, null, selfShared);
            }

        }
    }

}
