/*
 * Node factories that run the zlib decompressor builtins. Each factory holds one singleton and
 * builds a node subclass whose execute method checks the argument types and flags on the
 * decompressor object (isNative, isInitialized, isEof), picks a native or Java branch, and then
 * calls the matching static method of ZlibDecompressorBuiltins. Each node keeps the branches it
 * has already taken as bits in an int state_0_. Its fast path runs only those branches and sends
 * everything else to executeAndSpecialize, which sets new bits and builds cached child nodes.
 * Helper nodes embedded in a node use sub-ranges of that same int, plus named reference fields on
 * the node that holds them. getFactories hands out the five factories together.
 */
package com.oracle.graal.python.builtins.modules.zlib;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.zlib.ZlibDecompressorBuiltins.DecompressNode;
import com.oracle.graal.python.builtins.modules.zlib.ZlibDecompressorBuiltins.DecompressNode.DecompressBufInnerNode;
import com.oracle.graal.python.builtins.modules.zlib.ZlibDecompressorBuiltins.EOFNode;
import com.oracle.graal.python.builtins.modules.zlib.ZlibDecompressorBuiltins.NeedsInputNode;
import com.oracle.graal.python.builtins.modules.zlib.ZlibDecompressorBuiltins.UnusedDataNode;
import com.oracle.graal.python.builtins.modules.zlib.ZlibDecompressorBuiltins.ZlibDecompressorNewNode;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.ToBytesNode;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.NativeLibrary.InvokeNativeFunction;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder of the five nested factory classes. It is never instantiated; callers reach the factories
 * only through getFactories or the nested getInstance methods.
 */
@GeneratedBy(ZlibDecompressorBuiltins.class)
public final class ZlibDecompressorBuiltinsFactory {

    /**
     * Factory to create instances of the builtin node.
     * 
     * @see ZlibDecompressorBuiltins.ZlibDecompressorNewNode
     */
    @GeneratedBy(ZlibDecompressorBuiltins.ZlibDecompressorNewNode.class)
    static final class ZlibDecompressorNewNodeFactory implements NodeFactory<ZlibDecompressorNewNode> {

        /**
         * Single shared factory returned by getInstance. The factory keeps no per-node state, so
         * one instance serves every call site.
         */
        private static final ZlibDecompressorNewNodeFactory ZLIB_DECOMPRESSOR_NEW_NODE_FACTORY_INSTANCE = new ZlibDecompressorNewNodeFactory();

        /**
         * Node for constructing a decompressor object. It takes three argument readers and chooses
         * between a native branch and a Java branch; the outcome of useNative() at the time
         * decides which branch runs.
         */
        @GeneratedBy(ZlibDecompressorBuiltins.ZlibDecompressorNewNode.class)
        static final class ZlibDecompressorNewNodeGen extends ZlibDecompressorNewNode {

            /**
             * Bit-level view of state_0_, found by field name through a private lookup. Bits 0 and
             * 1 record the native and Java branches, and subUpdater(2, 1) gives bit 2 to the
             * embedded error-handling node.
             */
            private static final InlineSupport.StateField STATE_0_ZlibDecompressorNewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Error-handling helper with no node instance of its own. Its state lives in bit 2 of
             * state_0_ and its children live in the two fields named in the strings, so renaming
             * those fields breaks the reflective lookup when the class is initialised.
             */
            private static final ZlibNodes.ZlibNativeErrorHandling INLINED_NATIVE_ERROR_HANDLING_ = ZlibNodesFactory.ZlibNativeErrorHandlingNodeGen.inline(InlineSupport.InlineTarget.create(ZlibNodes.ZlibNativeErrorHandling.class, ZlibDecompressorNewNodeGen.STATE_0_ZlibDecompressorNewNode_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "native_errorHandling__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "native_errorHandling__field2_", Node.class)));

            /**
             * Readers for the three call arguments, filled in by the constructor. The second is
             * expected to yield an Integer and the third a byte[]; other types end in
             * UnsupportedSpecializationException.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;

            /**
             * Native call nodes, created and adopted only the first time the native branch is
             * chosen. The fast path checks both for null, so a native bit set before they are
             * published is never followed.
             */
            @Child private InvokeNativeFunction native_createCompObject_;
            @Child private InvokeNativeFunction native_decompressObjInit_;

            /**
             * Child slots owned by the inlined error-handling node. They are written only through
             * the reference fields created in the static initialiser above.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node native_errorHandling__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node native_errorHandling__field2_;

            /**
             * Bit 0 means doNative is active, bit 1 doJava, and bit 2 belongs to the inlined error
             * handler. Because it is compilation-final, compiled code treats it as a constant, and
             * every change must be preceded by transferToInterpreterAndInvalidate.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_ = 0;

            /**
             * Passes the readers through createCasts before storing them. A null array leaves all
             * three children null, and an array shorter than three leaves the missing positions
             * null.
             */
            private ZlibDecompressorNewNodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = (arguments_ != null && 0 < arguments_.length) ? arguments_[0] : null;
                this.arguments1_ = (arguments_ != null && 1 < arguments_.length) ? arguments_[1] : null;
                this.arguments2_ = (arguments_ != null && 2 < arguments_.length) ? arguments_[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Reads the state once, so every branch test in this call sees the same bits even
                // if another call specializes meanwhile.
                int state_0 = state_0_;
                // All three arguments are evaluated in order before any type check, so side
                // effects of the readers happen exactly once per call, even when the call then
                // falls back to executeAndSpecialize.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // The fast path needs at least one of bits 0 and 1 and an Integer second argument.
                // For example, with state 0b10 and arguments (cls, Integer, byte[]), the code
                // skips the native block and reaches the Java test.
                if ((state_0 & 0b11) != 0 /* is-active doNative(Object, int, byte[], Node, PythonContext, InvokeNativeFunction, InvokeNativeFunction, ZlibNativeErrorHandling) || doJava(Object, int, byte[], PythonLanguage) */ && arguments1Value_ instanceof Integer) {
                    int arguments1Value__ = (int) arguments1Value_;
                    if (arguments2Value_ instanceof byte[]) {
                        byte[] arguments2Value__ = (byte[]) arguments2Value_;
                        if ((state_0 & 0b1) != 0 /* is-active doNative(Object, int, byte[], Node, PythonContext, InvokeNativeFunction, InvokeNativeFunction, ZlibNativeErrorHandling) */) {
                            InvokeNativeFunction createCompObject__ = this.native_createCompObject_;
                            if (createCompObject__ != null) {
                                InvokeNativeFunction decompressObjInit__ = this.native_decompressObjInit_;
                                if (decompressObjInit__ != null) {
                                    // useNative() is checked again on every call, not just when
                                    // the bit was set. If it returns false, control drops to the
                                    // Java test below or, failing that, to respecialization.
                                    if ((useNative())) {
                                        Node inliningTarget__ = this;
                                        PythonContext context__ = PythonContext.get(this);
                                        return ZlibDecompressorNewNode.doNative(arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget__, context__, createCompObject__, decompressObjInit__, INLINED_NATIVE_ERROR_HANDLING_);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doJava(Object, int, byte[], PythonLanguage) */) {
                            // The Java branch also needs isValidWBitRange to accept the integer.
                            // An integer it rejects, when native is off, matches no branch in
                            // executeAndSpecialize either and ends in
                            // UnsupportedSpecializationException.
                            if (!useNative() && ZlibDecompressorNewNode.isValidWBitRange(arguments1Value__)) {
                                PythonLanguage language__ = PythonLanguage.get(this);
                                return ZlibDecompressorNewNode.doJava(arguments0Value_, arguments1Value__, arguments2Value__, language__);
                            }
                        }
                    }
                }
                // Leaving compiled code is required before executeAndSpecialize writes state_0_
                // and the cached children, because compiled code has folded their current values
                // in.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Tries the native branch first and the Java branch second, and enables the first one
             * whose guard holds. Both bits can end up set over time if useNative() gives different
             * answers on different calls.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                if (arguments1Value instanceof Integer) {
                    int arguments1Value_ = (int) arguments1Value;
                    if (arguments2Value instanceof byte[]) {
                        byte[] arguments2Value_ = (byte[]) arguments2Value;
                        PythonContext context__ = null;
                        Node inliningTarget__ = null;
                        if ((useNative())) {
                            inliningTarget__ = this;
                            context__ = PythonContext.get(this);
                            // insert adopts the new node as a child of this node. The null check
                            // enforces the never-default rule the fast path relies on when it
                            // treats null as "not yet created".
                            InvokeNativeFunction createCompObject__ = insert(InvokeNativeFunction.create());
                            Objects.requireNonNull(createCompObject__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The store-store fence ensures the fully built child becomes visible
                            // before the field that publishes it, so a concurrent fast path never
                            // sees a partly built node.
                            VarHandle.storeStoreFence();
                            this.native_createCompObject_ = createCompObject__;
                            InvokeNativeFunction decompressObjInit__ = insert(InvokeNativeFunction.create());
                            Objects.requireNonNull(decompressObjInit__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.native_decompressObjInit_ = decompressObjInit__;
                            // The state bit is written only after both caches are stored, matching
                            // the fast path's order of checks: bit first, then non-null caches.
                            state_0 = state_0 | 0b1 /* add-active doNative(Object, int, byte[], Node, PythonContext, InvokeNativeFunction, InvokeNativeFunction, ZlibNativeErrorHandling) */;
                            state_0_ = state_0;
                            return ZlibDecompressorNewNode.doNative(arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, context__, createCompObject__, decompressObjInit__, INLINED_NATIVE_ERROR_HANDLING_);
                        }
                        PythonLanguage language__ = null;
                        if (!useNative() && ZlibDecompressorNewNode.isValidWBitRange(arguments1Value_)) {
                            language__ = PythonLanguage.get(this);
                            state_0 = state_0 | 0b10 /* add-active doJava(Object, int, byte[], PythonLanguage) */;
                            state_0_ = state_0;
                            return ZlibDecompressorNewNode.doJava(arguments0Value, arguments1Value_, arguments2Value_, language__);
                        }
                    }
                }
                // Reached when the second argument is not an Integer, the third is not a byte[],
                // or neither branch's guard holds. The exception carries the three reader nodes
                // together with the values they produced.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }

        /**
         * Private so that the static instance above stays the only one.
         */
        private ZlibDecompressorNewNodeFactory() {
        }

        @Override
        public Class<ZlibDecompressorNewNode> getNodeClass() {
            return ZlibDecompressorNewNode.class;
        }

        /**
         * Declares three ReadArgumentNode children, one per argument the node evaluates itself in
         * execute.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only accepted creation shape is a single ReadArgumentNode[] argument, matching
            // create below.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public ZlibDecompressorNewNode createNode(Object... arguments) {
            // Accepts a null array as well as a real one. A null array reaches the constructor,
            // which then leaves all three readers null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the shared factory registered by getFactories.
         */
        static NodeFactory<ZlibDecompressorNewNode> getInstance() {
            return ZLIB_DECOMPRESSOR_NEW_NODE_FACTORY_INSTANCE;
        }

        /**
         * Never returns null; the result is a fresh node with empty state, so each call site
         * specializes on its own.
         */
        @NeverDefault
        public static ZlibDecompressorNewNode create(ReadArgumentNode[] arguments) {
            return new ZlibDecompressorNewNodeGen(arguments);
        }

    }

    /**
     * Factory to create instances of the builtin node.
     * 
     * @see ZlibDecompressorBuiltins.DecompressNode
     */
    @GeneratedBy(ZlibDecompressorBuiltins.DecompressNode.class)
    static final class DecompressNodeFactory implements NodeFactory<DecompressNode> {

        /**
         * Shared factory instance used by getInstance and getFactories.
         */
        private static final DecompressNodeFactory DECOMPRESS_NODE_FACTORY_INSTANCE = new DecompressNodeFactory();
        /**
         * Resolved once per class load. createDispatched(3) later produces a library that caches
         * up to three receiver kinds before going generic.
         */
        private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

        /**
         * Node that decompresses data through a decompressor object. The first argument must be a
         * decompressor object and the third an Integer; the second is passed on untyped, and
         * buffer access is left to the called method.
         */
        @GeneratedBy(ZlibDecompressorBuiltins.DecompressNode.class)
        static final class DecompressNodeGen extends DecompressNode {

            /**
             * One state word shared by three users. Bit 0 is this node's single specialization,
             * bits 1 to 5 (subUpdater(1, 5)) belong to the inlined DecompressBufInnerNode, and bit
             * 6 (subUpdater(6, 1)) belongs to the inlined raise node.
             */
            private static final InlineSupport.StateField STATE_0_DecompressNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inner node gets its 5 state bits and six child slots, innerNode__field1_ through
             * innerNode__field6_. Their order must match the reference indices 1 to 6 used in
             * Inlined's constructor.
             */
            private static final DecompressBufInnerNode INLINED_INNER_NODE_ = DecompressBufInnerNodeGen.inline(InlineSupport.InlineTarget.create(DecompressBufInnerNode.class, DecompressNodeGen.STATE_0_DecompressNode_UPDATER.subUpdater(1, 5),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field6_", Node.class)));
            /**
             * The raise node needs only one state bit and no child slots of its own.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, DecompressNodeGen.STATE_0_DecompressNode_UPDATER.subUpdater(6, 1)));

            /**
             * Buffer library created in executeAndSpecialize. It stays null until the first call
             * takes the only specialization.
             */
            @Child private PythonBufferAccessLibrary bufferLib_;

            /**
             * Child slots lent to the inlined inner node: the first five go to its native
             * decompressor and the sixth holds its ToBytesNode.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node innerNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node innerNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node innerNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node innerNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node innerNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node innerNode__field6_;

            /**
             * Call data for calls made with the current frame. It is set once during
             * specialization and checked for null on the fast path.
             */
            @CompilationFinal private IndirectCallData indirectCallData_;

            /**
             * Bit 0 marks decompress as active. The remaining bits are owned by the inlined nodes
             * and changed only through their sub-updaters.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_ = 0;

            private DecompressNodeGen() {
            }

            /**
             * Fast path for the single decompress specialization. It requires bit 0, a
             * decompressor object first and an Integer third, and both cached values present;
             * anything else falls back to executeAndSpecialize.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active decompress(VirtualFrame, ZlibDecompressorObject, Object, int, Node, PythonLanguage, PythonBufferAccessLibrary, IndirectCallData, DecompressBufInnerNode, PRaiseNode) */ && arg0Value instanceof ZlibDecompressorObject) {
                    ZlibDecompressorObject arg0Value_ = (ZlibDecompressorObject) arg0Value;
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                        if (bufferLib__ != null) {
                            IndirectCallData indirectCallData__ = this.indirectCallData_;
                            if (indirectCallData__ != null) {
                                Node inliningTarget__ = this;
                                PythonLanguage language__ = PythonLanguage.get(this);
                                return ZlibDecompressorBuiltins.DecompressNode.decompress(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, language__, bufferLib__, indirectCallData__, INLINED_INNER_NODE_, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Builds the buffer library and the call data, publishes each behind a fence, sets bit
             * 0, and then performs the call. A first argument that is not a decompressor object,
             * or a non-Integer third argument, raises UnsupportedSpecializationException with no
             * child nodes named.
             */
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                PythonBufferAccessLibrary bufferLib__ = null;
                IndirectCallData indirectCallData__ = null;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof ZlibDecompressorObject) {
                    ZlibDecompressorObject arg0Value_ = (ZlibDecompressorObject) arg0Value;
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        inliningTarget__ = this;
                        language__ = PythonLanguage.get(this);
                        // insert adopts the library under this node so that it takes part in the
                        // node tree.
                        bufferLib__ = insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.bufferLib_ = bufferLib__;
                        // createFor ties the call data to this node. The null check keeps the fast
                        // path's null test meaning "not yet specialized".
                        indirectCallData__ = IndirectCallData.createFor(this);
                        Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.indirectCallData_ = indirectCallData__;
                        state_0 = state_0 | 0b1 /* add-active decompress(VirtualFrame, ZlibDecompressorObject, Object, int, Node, PythonLanguage, PythonBufferAccessLibrary, IndirectCallData, DecompressBufInnerNode, PRaiseNode) */;
                        state_0_ = state_0;
                        return ZlibDecompressorBuiltins.DecompressNode.decompress(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, language__, bufferLib__, indirectCallData__, INLINED_INNER_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }

        /**
         * Holder of the factory method that builds an inlined DecompressBufInnerNode inside
         * another node's fields.
         */
        @GeneratedBy(ZlibDecompressorBuiltins.DecompressNode.DecompressBufInnerNode.class)
        static final class DecompressBufInnerNodeGen {

            /**
             * The annotation lists what the host must supply: a 5-bit state window and six Node
             * reference fields, in the order the Inlined constructor reads them.
             */
            @NeverDefault
            public static DecompressBufInnerNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class),
                            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
                return new Inlined(target);
            }

            @GeneratedBy(ZlibDecompressorBuiltins.DecompressNode.DecompressBufInnerNode.class)
            @DenyReplace
            private static final class Inlined extends DecompressBufInnerNode implements UnadoptableNode {

                /**
                 * The host's 5-bit window. Bit 0 means doNative is active, bit 1 means doJava is
                 * active, and bits 2 to 4 are lent to the native decompressor.
                 */
                private final InlineSupport.StateField state_0_;
                /**
                 * Host field holding the ToBytesNode used only by the Java branch. It stays null
                 * until that branch is first taken.
                 */
                private final InlineSupport.ReferenceField<ToBytesNode> java_toBytes_;
                /**
                 * Host fields that serve as the child slots of the inlined native decompressor.
                 */
                private final InlineSupport.ReferenceField<Node> native_decompress__field1_;
                private final InlineSupport.ReferenceField<Node> native_decompress__field2_;
                private final InlineSupport.ReferenceField<Node> native_decompress__field3_;
                private final InlineSupport.ReferenceField<Node> native_decompress__field4_;
                private final InlineSupport.ReferenceField<Node> native_decompress__field5_;

                /**
                 * Native decompressor built inside this node's window. Because that window is
                 * itself inside the host's state, the decompressor ends up with host bits 3 to 5.
                 */
                private final ZlibNodes.ZlibNativeDecompressor native_decompress_;

                /**
                 * Reads state index 0 and reference indices 1 to 6 from the target. The indices
                 * must line up with the field list that DecompressNodeGen passes in.
                 */
                private Inlined(InlineSupport.InlineTarget target) {
                    assert target.getTargetClass().isAssignableFrom(DecompressBufInnerNode.class);
                    // Width 5 must equal the bits the host set aside; DecompressNodeGen gives
                    // exactly 5 with subUpdater(1, 5).
                    this.state_0_ = target.getState(0, 5);
                    this.native_decompress__field1_ = target.getReference(1, Node.class);
                    this.native_decompress__field2_ = target.getReference(2, Node.class);
                    this.native_decompress__field3_ = target.getReference(3, Node.class);
                    this.native_decompress__field4_ = target.getReference(4, Node.class);
                    this.native_decompress__field5_ = target.getReference(5, Node.class);
                    this.java_toBytes_ = target.getReference(6, ToBytesNode.class);
                    // subUpdater(2, 3) takes bits 2 to 4 of this window. Example: the window
                    // starts at host bit 1, so the native decompressor uses host bits 1 + 2 = 3
                    // through 1 + 4 = 5, just below the raise node's bit 6.
                    this.native_decompress_ = ZlibNodesFactory.ZlibNativeDecompressorNodeGen.inline(InlineSupport.InlineTarget.create(ZlibNodes.ZlibNativeDecompressor.class, this.state_0_.subUpdater(2, 3), this.native_decompress__field1_, this.native_decompress__field2_, this.native_decompress__field3_, this.native_decompress__field4_, this.native_decompress__field5_));
                }

                @Override
                byte[] execute(VirtualFrame frameValue, Node zlibNode, Object dataObj, byte[] input, int offset, int length) {
                    int state_0 = state_0_.get(zlibNode);
                    // Fast path taken when bit 0 or bit 1 is set and dataObj is a decompressor
                    // object. The isNative() flag of the object then selects the branch.
                    if ((state_0 & 0b11) != 0 /* is-active doNative(Node, ZlibDecompressorObject, byte[], int, int, ZlibNativeDecompressor) || doJava(VirtualFrame, Node, ZlibDecompressorObject, byte[], int, int, ToBytesNode) */ && dataObj instanceof ZlibDecompressorObject) {
                        ZlibDecompressorObject dataObj_ = (ZlibDecompressorObject) dataObj;
                        if ((state_0 & 0b1) != 0 /* is-active doNative(Node, ZlibDecompressorObject, byte[], int, int, ZlibNativeDecompressor) */) {
                            // The native branch is used only while the object reports isNative().
                            // A non-native object skips ahead to the Java check even if bit 0 is
                            // set.
                            if ((dataObj_.isNative())) {
                                // Assertion-only check that the host really carries the state and
                                // reference fields the native decompressor expects.
                                assert InlineSupport.validate(zlibNode, state_0_, native_decompress__field1_, native_decompress__field2_, native_decompress__field3_, native_decompress__field4_, native_decompress__field5_);
                                return DecompressBufInnerNode.doNative(zlibNode, dataObj_, input, offset, length, native_decompress_);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doJava(VirtualFrame, Node, ZlibDecompressorObject, byte[], int, int, ToBytesNode) */) {
                            // The cached ToBytesNode is read from the host. A null value means the
                            // Java branch has never been specialized, so control falls back to
                            // executeAndSpecialize.
                            ToBytesNode toBytes__ = java_toBytes_.get(zlibNode);
                            if (toBytes__ != null) {
                                if (!(dataObj_.isNative())) {
                                    return DecompressBufInnerNode.doJava(frameValue, zlibNode, dataObj_, input, offset, length, toBytes__);
                                }
                            }
                        }
                    }
                    // Leaves compiled code before the host's compilation-final state and fields
                    // are changed.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, zlibNode, dataObj, input, offset, length);
                }

                /**
                 * A native object enables bit 0 and uses the native decompressor, whose children
                 * it creates lazily in the host's fields. Any other decompressor object creates a
                 * ToBytesNode, enables bit 1 and takes the Java branch.
                 */
                private byte[] executeAndSpecialize(VirtualFrame frameValue, Node zlibNode, Object dataObj, byte[] input, int offset, int length) {
                    int state_0 = state_0_.get(zlibNode);
                    if (dataObj instanceof ZlibDecompressorObject) {
                        ZlibDecompressorObject dataObj_ = (ZlibDecompressorObject) dataObj;
                        if ((dataObj_.isNative())) {
                            state_0 = state_0 | 0b1 /* add-active doNative(Node, ZlibDecompressorObject, byte[], int, int, ZlibNativeDecompressor) */;
                            state_0_.set(zlibNode, state_0);
                            assert InlineSupport.validate(zlibNode, state_0_, native_decompress__field1_, native_decompress__field2_, native_decompress__field3_, native_decompress__field4_, native_decompress__field5_);
                            return DecompressBufInnerNode.doNative(zlibNode, dataObj_, input, offset, length, native_decompress_);
                        }
                        if (!(dataObj_.isNative())) {
                            // The new node is inserted under zlibNode, because the Inlined object
                            // is unadoptable and cannot be a parent. The fence then orders its
                            // construction before it is published in the host field.
                            ToBytesNode toBytes__ = zlibNode.insert(ToBytesNode.create());
                            Objects.requireNonNull(toBytes__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            java_toBytes_.set(zlibNode, toBytes__);
                            state_0 = state_0 | 0b10 /* add-active doJava(VirtualFrame, Node, ZlibDecompressorObject, byte[], int, int, ToBytesNode) */;
                            state_0_.set(zlibNode, state_0);
                            return DecompressBufInnerNode.doJava(frameValue, zlibNode, dataObj_, input, offset, length, toBytes__);
                        }
                    }
                    // Reached only when dataObj is not a decompressor object, since the two
                    // branches above cover both values of isNative().
                    throw new UnsupportedSpecializationException(this, null, zlibNode, dataObj, input, offset, length);
                }

            }
        }

        /**
         * Private so that the shared static instance stays the only factory of this type.
         */
        private DecompressNodeFactory() {
        }

        @Override
        public Class<DecompressNode> getNodeClass() {
            return DecompressNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three generic Node children are declared. createNode below, however, takes no
            // arguments, so the arguments reach the node through executeWithoutClinic.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single creation shape with no parameters.
            return List.of(List.of());
        }

        @Override
        public DecompressNode createNode(Object... arguments) {
            // Only an empty argument list is accepted; any other shape is rejected with
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DecompressNode> getInstance() {
            return DECOMPRESS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new node with state 0 and no cached children.
         */
        @NeverDefault
        public static DecompressNode create() {
            return new DecompressNodeGen();
        }

    }

    /**
     * Factory to create instances of the builtin node.
     * 
     * @see ZlibDecompressorBuiltins.UnusedDataNode
     */
    @GeneratedBy(ZlibDecompressorBuiltins.UnusedDataNode.class)
    static final class UnusedDataNodeFactory implements NodeFactory<UnusedDataNode> {

        /**
         * Shared factory instance used by getInstance and getFactories.
         */
        private static final UnusedDataNodeFactory UNUSED_DATA_NODE_FACTORY_INSTANCE = new UnusedDataNodeFactory();

        /**
         * Node that yields a PBytes from a decompressor object. It has three branches, chosen by
         * the object's isInitialized() and isNative() flags.
         */
        @GeneratedBy(ZlibDecompressorBuiltins.UnusedDataNode.class)
        static final class UnusedDataNodeGen extends UnusedDataNode {

            /**
             * Bits 0 to 2 record the three branches in the order tested below. Bit 3
             * (subUpdater(3, 1)) belongs to the inlined GetNativeBufferNode.
             */
            private static final InlineSupport.StateField STATE_0_UnusedDataNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Buffer helper with no node instance of its own. Its state is bit 3 and its children
             * are the two fields named in the strings.
             */
            private static final ZlibNodes.GetNativeBufferNode INLINED_IT0_GET_BUFFER_ = ZlibNodesFactory.GetNativeBufferNodeGen.inline(InlineSupport.InlineTarget.create(ZlibNodes.GetNativeBufferNode.class, UnusedDataNodeGen.STATE_0_UnusedDataNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it0_getBuffer__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it0_getBuffer__field2_", Node.class)));

            /**
             * Child slots written only by the inlined GetNativeBufferNode.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node it0_getBuffer__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node it0_getBuffer__field2_;

            /**
             * Bit 0 is doit with native buffer access, bit 1 is doeof, bit 2 is the Java doit, and
             * bit 3 is owned by the buffer helper.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_ = 0;

            private UnusedDataNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The mask 0b111 leaves out bit 3, so bits owned only by the helper cannot open
                // the fast path by themselves.
                if ((state_0 & 0b111) != 0 /* is-active doit(ZlibDecompressorObject, Node, PythonContext, GetNativeBufferNode) || doeof(ZlibDecompressorObject) || doit(ZlibDecompressorObject) */ && arg0Value instanceof ZlibDecompressorObject) {
                    ZlibDecompressorObject arg0Value_ = (ZlibDecompressorObject) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active doit(ZlibDecompressorObject, Node, PythonContext, GetNativeBufferNode) */) {
                        // An initialized native object reads its data through the native buffer
                        // helper, using the current context.
                        if ((arg0Value_.isInitialized()) && (arg0Value_.isNative())) {
                            Node inliningTarget__ = this;
                            PythonContext context__ = PythonContext.get(this);
                            return ZlibDecompressorBuiltins.UnusedDataNode.doit(arg0Value_, inliningTarget__, context__, INLINED_IT0_GET_BUFFER_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doeof(ZlibDecompressorObject) */) {
                        // A native object that is not initialized takes doeof, which needs neither
                        // context nor helper.
                        if (!(arg0Value_.isInitialized()) && (arg0Value_.isNative())) {
                            return ZlibDecompressorBuiltins.UnusedDataNode.doeof(arg0Value_);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doit(ZlibDecompressorObject) */) {
                        // Non-native objects take the single-argument doit whatever their
                        // isInitialized() state.
                        if (!(arg0Value_.isNative())) {
                            return ZlibDecompressorBuiltins.UnusedDataNode.doit(arg0Value_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Tests the branches in the same order as the fast path. For a decompressor object the
             * three guards are disjoint and cover every combination of the two flags (native and
             * initialized, native and not initialized, not native), so only a different argument
             * type reaches the exception.
             */
            private PBytes executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof ZlibDecompressorObject) {
                    ZlibDecompressorObject arg0Value_ = (ZlibDecompressorObject) arg0Value;
                    PythonContext context__ = null;
                    Node inliningTarget__ = null;
                    if ((arg0Value_.isInitialized()) && (arg0Value_.isNative())) {
                        inliningTarget__ = this;
                        context__ = PythonContext.get(this);
                        // This branch caches no children of its own; the helper creates any
                        // children it needs in its own fields when it first runs.
                        state_0 = state_0 | 0b1 /* add-active doit(ZlibDecompressorObject, Node, PythonContext, GetNativeBufferNode) */;
                        state_0_ = state_0;
                        return ZlibDecompressorBuiltins.UnusedDataNode.doit(arg0Value_, inliningTarget__, context__, INLINED_IT0_GET_BUFFER_);
                    }
                    if (!(arg0Value_.isInitialized()) && (arg0Value_.isNative())) {
                        state_0 = state_0 | 0b10 /* add-active doeof(ZlibDecompressorObject) */;
                        state_0_ = state_0;
                        return ZlibDecompressorBuiltins.UnusedDataNode.doeof(arg0Value_);
                    }
                    if (!(arg0Value_.isNative())) {
                        state_0 = state_0 | 0b100 /* add-active doit(ZlibDecompressorObject) */;
                        state_0_ = state_0;
                        return ZlibDecompressorBuiltins.UnusedDataNode.doit(arg0Value_);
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
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<UnusedDataNode> getInstance() {
            return UNUSED_DATA_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnusedDataNode create() {
            return new UnusedDataNodeGen();
        }

    }

    /**
     * Factory to create instances of the builtin node.
     * 
     * @see ZlibDecompressorBuiltins.EOFNode
     */
    @GeneratedBy(ZlibDecompressorBuiltins.EOFNode.class)
    static final class EOFNodeFactory implements NodeFactory<EOFNode> {

        /**
         * Shared factory instance used by getInstance and getFactories.
         */
        private static final EOFNodeFactory EO_FNODE_FACTORY_INSTANCE = new EOFNodeFactory();

        /**
         * Node that returns a boolean end-of-stream answer for a decompressor object. It asks the
         * native side only when the object's own flags cannot settle the answer.
         */
        @GeneratedBy(ZlibDecompressorBuiltins.EOFNode.class)
        static final class EOFNodeGen extends EOFNode {

            /**
             * Native call node used only by the doNative branch. It is null until that branch is
             * first specialized.
             */
            @Child private InvokeNativeFunction native_getEOF_;

            /**
             * Bit 0 is doit, bit 1 is doNative and bit 2 is doJava. No bits are lent to inlined
             * nodes here, so any non-zero value means a branch is active.
             */
            @CompilationFinal private int state_0_ = 0;

            private EOFNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Compares the whole state with zero, since every bit in this node belongs to one
                // of its own three branches.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof ZlibDecompressorObject) {
                    ZlibDecompressorObject arg0Value_ = (ZlibDecompressorObject) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active doit(ZlibDecompressorObject) */) {
                        // A native object already marked at end of stream, or not initialized, is
                        // answered by doit without any native call.
                        if (((arg0Value_.isEof()) || !(arg0Value_.isInitialized())) && (arg0Value_.isNative())) {
                            return EOFNode.doit(arg0Value_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doNative(ZlibDecompressorObject, InvokeNativeFunction) */) {
                        InvokeNativeFunction getEOF__ = this.native_getEOF_;
                        if (getEOF__ != null) {
                            // A native, initialized object not yet at end of stream is asked
                            // through getEOF__. doNative is an instance method of this node rather
                            // than a static one.
                            if (!(arg0Value_.isEof()) && (arg0Value_.isInitialized()) && (arg0Value_.isNative())) {
                                return doNative(arg0Value_, getEOF__);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doJava(ZlibDecompressorObject) */) {
                        // Non-native objects are answered by doJava regardless of their
                        // end-of-stream or initialization flags.
                        if (!(arg0Value_.isNative())) {
                            return EOFNode.doJava(arg0Value_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * The three guards are disjoint and together cover every decompressor object. For
             * example, native, initialized and not at end of stream fails the first guard on both
             * clauses and matches the second, so only a non-decompressor argument reaches the
             * exception.
             */
            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof ZlibDecompressorObject) {
                    ZlibDecompressorObject arg0Value_ = (ZlibDecompressorObject) arg0Value;
                    if (((arg0Value_.isEof()) || !(arg0Value_.isInitialized())) && (arg0Value_.isNative())) {
                        state_0 = state_0 | 0b1 /* add-active doit(ZlibDecompressorObject) */;
                        state_0_ = state_0;
                        return EOFNode.doit(arg0Value_);
                    }
                    if (!(arg0Value_.isEof()) && (arg0Value_.isInitialized()) && (arg0Value_.isNative())) {
                        // The native call node is created and adopted only here. The fence then
                        // orders its construction before the field store that the fast path reads.
                        InvokeNativeFunction getEOF__ = insert(InvokeNativeFunction.create());
                        Objects.requireNonNull(getEOF__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.native_getEOF_ = getEOF__;
                        state_0 = state_0 | 0b10 /* add-active doNative(ZlibDecompressorObject, InvokeNativeFunction) */;
                        state_0_ = state_0;
                        return doNative(arg0Value_, getEOF__);
                    }
                    if (!(arg0Value_.isNative())) {
                        state_0 = state_0 | 0b100 /* add-active doJava(ZlibDecompressorObject) */;
                        state_0_ = state_0;
                        return EOFNode.doJava(arg0Value_);
                    }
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
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<EOFNode> getInstance() {
            return EO_FNODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static EOFNode create() {
            return new EOFNodeGen();
        }

    }

    /**
     * Factory to create instances of the builtin node.
     * 
     * @see ZlibDecompressorBuiltins.NeedsInputNode
     */
    @GeneratedBy(ZlibDecompressorBuiltins.NeedsInputNode.class)
    static final class NeedsInputNodeFactory implements NodeFactory<NeedsInputNode> {

        /**
         * Shared factory instance used by getInstance and getFactories.
         */
        private static final NeedsInputNodeFactory NEEDS_INPUT_NODE_FACTORY_INSTANCE = new NeedsInputNodeFactory();

        /**
         * Node with a single branch that accepts any decompressor object and returns the boolean
         * from NeedsInputNode.doit.
         */
        @GeneratedBy(ZlibDecompressorBuiltins.NeedsInputNode.class)
        static final class NeedsInputNodeGen extends NeedsInputNode {

            /**
             * Only bit 0 is used. Once it is set, the fast path just checks the argument type.
             */
            @CompilationFinal private int state_0_ = 0;

            private NeedsInputNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // No flag checks are made here; every decompressor object takes the same branch.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof ZlibDecompressorObject) {
                    ZlibDecompressorObject arg0Value_ = (ZlibDecompressorObject) arg0Value;
                    return NeedsInputNode.doit(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Sets the only bit and calls doit. Any argument that is not a decompressor object
             * raises UnsupportedSpecializationException.
             */
            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof ZlibDecompressorObject) {
                    ZlibDecompressorObject arg0Value_ = (ZlibDecompressorObject) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active doit(ZlibDecompressorObject) */;
                    state_0_ = state_0;
                    return NeedsInputNode.doit(arg0Value_);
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
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<NeedsInputNode> getInstance() {
            return NEEDS_INPUT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NeedsInputNode create() {
            return new NeedsInputNodeGen();
        }

    }

    /**
     * Returns the five singletons in a fixed, immutable list: constructor, decompress, unused
     * data, end of stream, needs input. Each element is the same instance on every call.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(ZlibDecompressorNewNodeFactory.getInstance(),
                        DecompressNodeFactory.getInstance(),
                        UnusedDataNodeFactory.getInstance(),
                        EOFNodeFactory.getInstance(),
                        NeedsInputNodeFactory.getInstance());
    }

}
