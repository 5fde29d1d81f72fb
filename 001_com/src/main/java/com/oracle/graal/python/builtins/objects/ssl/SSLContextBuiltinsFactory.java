/*
 * Provides one node factory and one specialized node class for each SSLContext builtin. Each node
 * checks its argument types, calls the matching static or inherited method of SSLContextBuiltins,
 * and records which cases it has seen as bits in an int field named state_0_. On the first call,
 * or when no active case matches, execute calls transferToInterpreterAndInvalidate and then
 * executeAndSpecialize. That method tests the same conditions in the same order, creates and
 * caches any child nodes, sets the case bit and runs the case. Inlined helper nodes store their
 * own state in higher bit ranges of that same field. Buffer handling keeps short linked caches of
 * library instances and switches to an uncached library once a limit is reached.
 */
package com.oracle.graal.python.builtins.objects.ssl;

import static com.oracle.graal.python.nodes.PGuards.isNoValue;
import static com.oracle.graal.python.nodes.PGuards.isString;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.PBytesLike;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.socket.PSocket;
import com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.GetPasswordNode;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyUnicodeFSDecoderNode;
import com.oracle.graal.python.lib.PyUnicodeFSDecoderNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaStringNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.MaterializedFrame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.EqualNode;
import com.oracle.truffle.api.strings.TruffleString.ToJavaStringNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one nested NodeFactory per builtin. Each factory is a stateless singleton reached through
 * getInstance, and each owns the concrete node subclass it creates, so these classes have no
 * shared mutable state beyond what each node instance keeps.
 */
@GeneratedBy(SSLContextBuiltins.class)
public final class SSLContextBuiltinsFactory {

    /**
     * Library factory used for buffer access in the generated nodes.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns 22 factories in an immutable list built by List.of. GetPasswordNode is not in the
     * list because it has no factory: LoadCertChainNodeGen and the callable case of
     * GetPasswordNodeGen create it directly. The array is a raw NodeFactory array, so the element
     * type is unchecked, and a factory added here must build a PythonBuiltinBaseNode subclass to
     * match the declared return type.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(new NodeFactory[]{SSLContextNodeFactory.getInstance(), WrapSocketNodeFactory.getInstance(),
                        WrapBIONodeFactory.getInstance(), CheckHostnameNodeFactory.getInstance(),
                        VerifyFlagsNodeFactory.getInstance(), ProtocolNodeFactory.getInstance(),
                        OptionsNodeFactory.getInstance(), VerifyModeNodeFactory.getInstance(),
                        MinimumVersionNodeFactory.getInstance(), MaximumVersionNodeFactory.getInstance(),
                        GetCiphersNodeFactory.getInstance(), SetCiphersNodeFactory.getInstance(),
                        NumTicketsNodeFactory.getInstance(), SNICallbackNodeFactory.getInstance(),
                        PostHandshakeAuthNodeFactory.getInstance(), SetDefaultVerifyPathsNodeFactory.getInstance(),
                        CertStoreStatsNodeFactory.getInstance(), LoadVerifyLocationsNodeFactory.getInstance(),
                        LoadCertChainNodeFactory.getInstance(), LoadDhParamsNodeFactory.getInstance(),
                        SetAlpnProtocolsFactory.getInstance(), GetCACertsFactory.getInstance()});
    }

    /**
     * Builds the node for the SSLContext builtin. That node accepts two values and creates a
     * PSSLContext only when the second value is a Java Integer.
     */
    @GeneratedBy(SSLContextBuiltins.SSLContextNode.class)
    static final class SSLContextNodeFactory implements NodeFactory<SSLContextBuiltins.SSLContextNode> {

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Declares one constructor signature with no parameters, because this node reads no
            // arguments itself and receives its values through executeWithoutClinic.
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, one for each value that executeWithoutClinic receives after its frame.
            return List.of(Node.class, Node.class);
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.SSLContextNode> getNodeClass() {
            return SSLContextBuiltins.SSLContextNode.class;
        }

        @Override
        public SSLContextBuiltins.SSLContextNode createNode(Object... constants) {
            // Accepts only an empty constants array. Any constant is rejected with
            // IllegalArgumentException, because the node has no constructor parameter that could
            // take it.
            if (constants.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Shared instance. The factory has no fields, so one object serves every caller of
         * getInstance.
         */
        private static final SSLContextNodeFactory SS_LCONTEXT_NODE_FACTORY_INSTANCE = new SSLContextNodeFactory();

        static NodeFactory<SSLContextBuiltins.SSLContextNode> getInstance() {
            return SS_LCONTEXT_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault marks that create never returns null, which lets callers cache the result
         * without a null check.
         */
        @NeverDefault
        public static SSLContextBuiltins.SSLContextNode create() {
            return new SSLContextNodeGen();
        }

        @GeneratedBy(SSLContextBuiltins.SSLContextNode.class)
        static final class SSLContextNodeGen extends SSLContextBuiltins.SSLContextNode {

            /**
             * Binds by name to state_0_ so that inlined nodes can read and write their own bit
             * ranges of it. Bit 0 marks createContext as active, bit 1 belongs to the inlined
             * construct-and-raise node, and bit 2 belongs to the inlined raise node.
             */
            private static final InlineSupport.StateField STATE_0_SSLContextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * CompilationFinal lets compiled code treat the bits as constant. Every write to this
             * field therefore happens only after transferToInterpreterAndInvalidate has discarded
             * that compiled code.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Created on the first successful specialization and never cleared. The fast path
             * treats null as "not yet specialized".
             */
            @Child private TypeNodes.GetInstanceShape getInstanceShape_;
            /**
             * Inlined node that takes a one-bit slice starting at bit 1 and keeps its child in
             * constructAndRaiseNode__field1_. The field is located through MethodHandles.lookup by
             * the literal name given here, so renaming the field without changing the string
             * breaks class initialization.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_SSLContextNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            @Child @UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            /**
             * Inlined raise node with a one-bit state slice at bit 2. It has no reference fields,
             * so it needs no child slot of its own.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_SSLContextNode_UPDATER.subUpdater(2, 1)));

            private SSLContextNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The fast path needs bit 0 set and a Java Integer second argument. The unboxed
                // int goes straight to createContext, with the current PythonLanguage looked up on
                // each call.
                if ((state_0 & 0b1) != 0 /* is-active createContext(VirtualFrame, Object, int, Node, PythonLanguage, GetInstanceShape, Lazy, PRaiseNode) */ && arg1Value instanceof Integer) {
                    int arg1Value_ = (int) arg1Value;
                    TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                    // A null cache here means specialization never finished, so the call falls
                    // through to the slow path instead of passing null to createContext.
                    if (getInstanceShape__ != null) {
                        Node inliningTarget__ = this;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return SSLContextBuiltins.SSLContextNode.createContext(frameValue, arg0Value, arg1Value_, inliningTarget__, language__, getInstanceShape__, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                // Leaves compiled code and invalidates it before changing state. Otherwise
                // compiled code that folded state_0_ as constant would keep following the old
                // choice.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Slow path run in the interpreter. It checks the Integer guard again, installs the
             * shape node, marks the case active, and then runs it.
             */
            private PSSLContext executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg1Value instanceof Integer) {
                    int arg1Value_ = (int) arg1Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    // insert adopts the new node as a child of this node, so it has a parent
                    // before it is stored and executed.
                    TypeNodes.GetInstanceShape getInstanceShape__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                    // Guards the neverDefault rule: a null cache would be indistinguishable from
                    // "not yet created" on the fast path.
                    Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the child's initializing writes before the field store, so a thread
                    // that reads getInstanceShape_ on the fast path sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.getInstanceShape_ = getInstanceShape__;
                    // The bit is written before createContext runs. A call that raises still
                    // leaves the case active, and the next call takes the fast path.
                    state_0 = state_0 | 0b1 /* add-active createContext(VirtualFrame, Object, int, Node, PythonLanguage, GetInstanceShape, Lazy, PRaiseNode) */;
                    this.state_0_ = state_0;
                    return SSLContextBuiltins.SSLContextNode.createContext(frameValue, arg0Value, arg1Value_, inliningTarget__, language__, getInstanceShape__, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                }
                // Reached for any second argument that is not a Java Integer. The exception
                // carries both values and no child nodes, because this node has no argument
                // readers.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

    }

    /**
     * Builds the node that wraps a socket. It reads six arguments through its own reader children
     * and has a typed case plus a generic case that accepts anything.
     */
    @GeneratedBy(SSLContextBuiltins.WrapSocketNode.class)
    static final class WrapSocketNodeFactory implements NodeFactory<SSLContextBuiltins.WrapSocketNode> {

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only constructor parameter is the array of argument readers.
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Six readers, evaluated in this order by execute.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.WrapSocketNode> getNodeClass() {
            return SSLContextBuiltins.WrapSocketNode.class;
        }

        @Override
        public SSLContextBuiltins.WrapSocketNode createNode(Object... constants) {
            // Accepts exactly one constant, which must be a ReadArgumentNode array or null. A null
            // passes the cast and reaches the constructor as a null array.
            if (constants.length == 1 && (constants[0] == null || constants[0] instanceof ReadArgumentNode[])) {
                return create(
                                (ReadArgumentNode[]) constants[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final WrapSocketNodeFactory WRAP_SOCKET_NODE_FACTORY_INSTANCE = new WrapSocketNodeFactory();

        static NodeFactory<SSLContextBuiltins.WrapSocketNode> getInstance() {
            return WRAP_SOCKET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SSLContextBuiltins.WrapSocketNode create(
                        ReadArgumentNode[] arguments) {
            return new WrapSocketNodeGen(arguments);
        }

        @GeneratedBy(SSLContextBuiltins.WrapSocketNode.class)
        static final class WrapSocketNodeGen extends SSLContextBuiltins.WrapSocketNode {

            /**
             * Bit 0 marks the typed case, bit 1 marks the generic case, and bits 2 to 12 (eleven
             * bits from offset 2) belong to the inlined string cast node.
             */
            private static final InlineSupport.StateField STATE_0_WrapSocketNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;
            @Child private ReadArgumentNode arguments5_;
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Created together with bit 0 in executeAndSpecialize. Null means the typed case has
             * not been installed yet.
             */
            @Child private TruffleString.ToJavaStringNode wrap_toJavaStringNode_;
            /**
             * Inlined cast node that uses bits 2 to 12 of state_0_ and three child references.
             * Each reference is bound to wrap_cast__field1_ through field3_ by the literal names
             * given here, so those fields must keep these exact names.
             */
            private static final StringNodes.CastToTruffleStringCheckedNode INLINED_WRAP_CAST_ = StringNodesFactory.CastToTruffleStringCheckedNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.CastToTruffleStringCheckedNode.class, STATE_0_WrapSocketNode_UPDATER.subUpdater(2, 11), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "wrap_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "wrap_cast__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "wrap_cast__field3_", Node.class)));
            @Child @UnsafeAccessedField private Node wrap_cast__field1_;
            @Child @UnsafeAccessedField private Node wrap_cast__field2_;
            @Child @UnsafeAccessedField private Node wrap_cast__field3_;

            /**
             * Passes the readers through createCasts and then assigns them by position. With fewer
             * than six readers the missing slots stay null, and with a null array all six stay
             * null.
             */
            private WrapSocketNodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = ((arguments_ != null) && (0 < arguments_.length) ? arguments_[0] : null);
                this.arguments1_ = ((arguments_ != null) && (1 < arguments_.length) ? arguments_[1] : null);
                this.arguments2_ = ((arguments_ != null) && (2 < arguments_.length) ? arguments_[2] : null);
                this.arguments3_ = ((arguments_ != null) && (3 < arguments_.length) ? arguments_[3] : null);
                this.arguments4_ = ((arguments_ != null) && (4 < arguments_.length) ? arguments_[4] : null);
                this.arguments5_ = ((arguments_ != null) && (5 < arguments_.length) ? arguments_[5] : null);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // All six readers run in order before any case is chosen, so each argument
                // expression is evaluated exactly once per call, whichever branch is taken
                // afterwards.
                Object arguments0Value = this.arguments0_.execute(frameValue);
                Object arguments1Value = this.arguments1_.execute(frameValue);
                Object arguments2Value = this.arguments2_.execute(frameValue);
                Object arguments3Value = this.arguments3_.execute(frameValue);
                Object arguments4Value = this.arguments4_.execute(frameValue);
                Object arguments5Value = this.arguments5_.execute(frameValue);
                // Masks both case bits. With neither set, the node has never run, so both branches
                // are skipped.
                if ((state_0 & 0b11) != 0 /* is-active wrap(PSSLContext, PSocket, boolean, Object, Object, PNone, Node, PythonLanguage, CastToTruffleStringCheckedNode, ToJavaStringNode) || wrap(Object, Object, Object, Object, Object, Object, Node) */) {
                    if ((state_0 & 0b1) != 0 /* is-active wrap(PSSLContext, PSocket, boolean, Object, Object, PNone, Node, PythonLanguage, CastToTruffleStringCheckedNode, ToJavaStringNode) */ && arguments0Value instanceof PSSLContext) {
                        PSSLContext arguments0Value_ = (PSSLContext) arguments0Value;
                        if (arguments1Value instanceof PSocket) {
                            PSocket arguments1Value_ = (PSocket) arguments1Value;
                            if (arguments2Value instanceof Boolean) {
                                boolean arguments2Value_ = (boolean) arguments2Value;
                                // The fourth and fifth arguments are not type-checked. Only the
                                // sixth has to be a PNone for the typed case.
                                if (arguments5Value instanceof PNone) {
                                    PNone arguments5Value_ = (PNone) arguments5Value;
                                    ToJavaStringNode toJavaStringNode__ = this.wrap_toJavaStringNode_;
                                    // A missing cached node means the typed case is not fully
                                    // installed, so the call drops to the generic test and then to
                                    // the slow path.
                                    if (toJavaStringNode__ != null) {
                                        Node inliningTarget__ = this;
                                        PythonLanguage language__ = PythonLanguage.get(inliningTarget__);
                                        return SSLContextBuiltins.WrapSocketNode.wrap(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value, arguments4Value, arguments5Value_, inliningTarget__, language__, INLINED_WRAP_CAST_, toJavaStringNode__);
                                    }
                                }
                            }
                        }
                    }
                    // The generic case also needs fallbackGuard_ to agree. This keeps arguments
                    // that fit the typed case from being absorbed by the generic one before the
                    // typed case exists.
                    if ((state_0 & 0b10) != 0 /* is-active wrap(Object, Object, Object, Object, Object, Object, Node) */ && fallbackGuard_(state_0, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value)) {
                        Node inliningTarget__1 = this;
                        return SSLContextBuiltins.WrapSocketNode.wrap(arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, inliningTarget__1);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Respecializes with the values already read, so the argument readers do not run a
                // second time.
                return executeAndSpecialize(arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value);
            }

            /**
             * Tries the typed case first, then the generic case. This order decides which case a
             * first call installs.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value,
                            Object arguments5Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PSSLContext) {
                    PSSLContext arguments0Value_ = (PSSLContext) arguments0Value;
                    if (arguments1Value instanceof PSocket) {
                        PSocket arguments1Value_ = (PSocket) arguments1Value;
                        if (arguments2Value instanceof Boolean) {
                            boolean arguments2Value_ = (boolean) arguments2Value;
                            if (arguments5Value instanceof PNone) {
                                PNone arguments5Value_ = (PNone) arguments5Value;
                                inliningTarget__ = this;
                                language__ = PythonLanguage.get(inliningTarget__);
                                // Created once and stored before bit 0 is set, so the fast path
                                // never sees bit 0 without a cached node.
                                ToJavaStringNode toJavaStringNode__ = this.insert(TruffleString.ToJavaStringNode.create());
                                Objects.requireNonNull(toJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.wrap_toJavaStringNode_ = toJavaStringNode__;
                                state_0 = state_0 | 0b1 /* add-active wrap(PSSLContext, PSocket, boolean, Object, Object, PNone, Node, PythonLanguage, CastToTruffleStringCheckedNode, ToJavaStringNode) */;
                                this.state_0_ = state_0;
                                return SSLContextBuiltins.WrapSocketNode.wrap(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value, arguments4Value, arguments5Value_, inliningTarget__,
                                                language__, INLINED_WRAP_CAST_, toJavaStringNode__);
                            }
                        }
                    }
                }
                // Reached by every combination the typed checks reject. This method has no throw,
                // so this node never raises UnsupportedSpecializationException.
                Node inliningTarget__1 = null;
                inliningTarget__1 = this;
                // Bit 0 is kept when the generic bit is added, so both cases can be active at
                // once. The fast path still tries the typed case first.
                state_0 = state_0 | 0b10 /* add-active wrap(Object, Object, Object, Object, Object, Object, Node) */;
                this.state_0_ = state_0;
                return SSLContextBuiltins.WrapSocketNode.wrap(arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, inliningTarget__1);
            }

            /**
             * Returns false only when the typed case is inactive and the arguments fit it, which
             * sends such a call back to specialization. Example: state is 0b10 and a call passes a
             * context, a socket, true and a PNone. The guard returns false, executeAndSpecialize
             * sets bit 0, and the state becomes 0b11. After that the guard always returns true.
             */
            private boolean fallbackGuard_(int state_0, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value) {
                if (!((state_0 & 0b1) != 0) && arguments0Value instanceof PSSLContext && arguments1Value instanceof PSocket && arguments2Value instanceof Boolean && arguments5Value instanceof PNone) {
                    return false;
                }
                return true;
            }

        }

    }

    /**
     * Builds the node that wraps a pair of memory BIOs. It reads seven arguments and, like
     * WrapSocketNode, has a typed case plus a generic case that accepts anything.
     */
    @GeneratedBy(SSLContextBuiltins.WrapBIONode.class)
    static final class WrapBIONodeFactory implements NodeFactory<SSLContextBuiltins.WrapBIONode> {

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Seven readers, evaluated in this order by execute.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.WrapBIONode> getNodeClass() {
            return SSLContextBuiltins.WrapBIONode.class;
        }

        @Override
        public SSLContextBuiltins.WrapBIONode createNode(Object... constants) {
            // Same constant rule as the other reader-based factories: exactly one element, either
            // null or a reader array.
            if (constants.length == 1 && (constants[0] == null || constants[0] instanceof ReadArgumentNode[])) {
                return create(
                                (ReadArgumentNode[]) constants[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final WrapBIONodeFactory WRAP_BI_ONODE_FACTORY_INSTANCE = new WrapBIONodeFactory();

        static NodeFactory<SSLContextBuiltins.WrapBIONode> getInstance() {
            return WRAP_BI_ONODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SSLContextBuiltins.WrapBIONode create(
                        ReadArgumentNode[] arguments) {
            return new WrapBIONodeGen(arguments);
        }

        @GeneratedBy(SSLContextBuiltins.WrapBIONode.class)
        static final class WrapBIONodeGen extends SSLContextBuiltins.WrapBIONode {

            /**
             * Bit 0 marks the typed case, bit 1 marks the generic case, and bits 2 to 12 belong to
             * the inlined string cast node, the same layout as in WrapSocketNodeGen.
             */
            private static final InlineSupport.StateField STATE_0_WrapBIONode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;
            @Child private ReadArgumentNode arguments5_;
            @Child private ReadArgumentNode arguments6_;
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private TruffleString.ToJavaStringNode wrap_toJavaStringNode_;
            /**
             * The three child references are bound by name to wrap_cast__field1_ through field3_,
             * so renaming those fields breaks class initialization.
             */
            private static final StringNodes.CastToTruffleStringCheckedNode INLINED_WRAP_CAST_ = StringNodesFactory.CastToTruffleStringCheckedNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.CastToTruffleStringCheckedNode.class, STATE_0_WrapBIONode_UPDATER.subUpdater(2, 11), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "wrap_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "wrap_cast__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "wrap_cast__field3_", Node.class)));
            @Child @UnsafeAccessedField private Node wrap_cast__field1_;
            @Child @UnsafeAccessedField private Node wrap_cast__field2_;
            @Child @UnsafeAccessedField private Node wrap_cast__field3_;

            /**
             * Assigns readers by position after createCasts. Any slot beyond the array length
             * stays null.
             */
            private WrapBIONodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = ((arguments_ != null) && (0 < arguments_.length) ? arguments_[0] : null);
                this.arguments1_ = ((arguments_ != null) && (1 < arguments_.length) ? arguments_[1] : null);
                this.arguments2_ = ((arguments_ != null) && (2 < arguments_.length) ? arguments_[2] : null);
                this.arguments3_ = ((arguments_ != null) && (3 < arguments_.length) ? arguments_[3] : null);
                this.arguments4_ = ((arguments_ != null) && (4 < arguments_.length) ? arguments_[4] : null);
                this.arguments5_ = ((arguments_ != null) && (5 < arguments_.length) ? arguments_[5] : null);
                this.arguments6_ = ((arguments_ != null) && (6 < arguments_.length) ? arguments_[6] : null);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // All seven values are read before any case test, so each argument is evaluated
                // once per call no matter which branch runs.
                Object arguments0Value = this.arguments0_.execute(frameValue);
                Object arguments1Value = this.arguments1_.execute(frameValue);
                Object arguments2Value = this.arguments2_.execute(frameValue);
                Object arguments3Value = this.arguments3_.execute(frameValue);
                Object arguments4Value = this.arguments4_.execute(frameValue);
                Object arguments5Value = this.arguments5_.execute(frameValue);
                Object arguments6Value = this.arguments6_.execute(frameValue);
                // Skips both case tests until at least one case bit is set.
                if ((state_0 & 0b11) != 0 /* is-active wrap(PSSLContext, PMemoryBIO, PMemoryBIO, boolean, Object, Object, PNone, Node, PythonLanguage, CastToTruffleStringCheckedNode, ToJavaStringNode) || wrap(Object, Object, Object, Object, Object, Object, Object, Node) */) {
                    if ((state_0 & 0b1) != 0 /* is-active wrap(PSSLContext, PMemoryBIO, PMemoryBIO, boolean, Object, Object, PNone, Node, PythonLanguage, CastToTruffleStringCheckedNode, ToJavaStringNode) */ && arguments0Value instanceof PSSLContext) {
                        PSSLContext arguments0Value_ = (PSSLContext) arguments0Value;
                        if (arguments1Value instanceof PMemoryBIO) {
                            PMemoryBIO arguments1Value_ = (PMemoryBIO) arguments1Value;
                            if (arguments2Value instanceof PMemoryBIO) {
                                PMemoryBIO arguments2Value_ = (PMemoryBIO) arguments2Value;
                                if (arguments3Value instanceof Boolean) {
                                    boolean arguments3Value_ = (boolean) arguments3Value;
                                    // The fifth and sixth arguments pass through unchecked. The
                                    // seventh must be a PNone for the typed case.
                                    if (arguments6Value instanceof PNone) {
                                        PNone arguments6Value_ = (PNone) arguments6Value;
                                        ToJavaStringNode toJavaStringNode__ = this.wrap_toJavaStringNode_;
                                        // A null cache sends the call on to the generic test and
                                        // then to respecialization.
                                        if (toJavaStringNode__ != null) {
                                            Node inliningTarget__ = this;
                                            PythonLanguage language__ = PythonLanguage.get(inliningTarget__);
                                            return SSLContextBuiltins.WrapBIONode.wrap(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value, arguments5Value,
                                                            arguments6Value_, inliningTarget__, language__, INLINED_WRAP_CAST_, toJavaStringNode__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The generic case runs only while fallbackGuard_ agrees, so arguments that
                    // fit the typed case are never absorbed by it.
                    if ((state_0 & 0b10) != 0 /* is-active wrap(Object, Object, Object, Object, Object, Object, Object, Node) */ && fallbackGuard_(state_0, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, arguments6Value)) {
                        Node inliningTarget__1 = this;
                        return SSLContextBuiltins.WrapBIONode.wrap(arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, arguments6Value, inliningTarget__1);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, arguments6Value);
            }

            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value, Object arguments2Value,
                            Object arguments3Value, Object arguments4Value, Object arguments5Value, Object arguments6Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                // Checks the five type guards in argument order. The first mismatch drops straight
                // to the generic case.
                if (arguments0Value instanceof PSSLContext) {
                    PSSLContext arguments0Value_ = (PSSLContext) arguments0Value;
                    if (arguments1Value instanceof PMemoryBIO) {
                        PMemoryBIO arguments1Value_ = (PMemoryBIO) arguments1Value;
                        if (arguments2Value instanceof PMemoryBIO) {
                            PMemoryBIO arguments2Value_ = (PMemoryBIO) arguments2Value;
                            if (arguments3Value instanceof Boolean) {
                                boolean arguments3Value_ = (boolean) arguments3Value;
                                if (arguments6Value instanceof PNone) {
                                    PNone arguments6Value_ = (PNone) arguments6Value;
                                    inliningTarget__ = this;
                                    language__ = PythonLanguage.get(inliningTarget__);
                                    // Cached before bit 0 is set, so the fast path can rely on a
                                    // non-null node whenever that bit is on.
                                    ToJavaStringNode toJavaStringNode__ = this.insert(TruffleString.ToJavaStringNode.create());
                                    Objects.requireNonNull(toJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    VarHandle.storeStoreFence();
                                    this.wrap_toJavaStringNode_ = toJavaStringNode__;
                                    state_0 = state_0 | 0b1 /* add-active wrap(PSSLContext, PMemoryBIO, PMemoryBIO, boolean, Object, Object, PNone, Node, PythonLanguage, CastToTruffleStringCheckedNode, ToJavaStringNode) */;
                                    this.state_0_ = state_0;
                                    return SSLContextBuiltins.WrapBIONode.wrap(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value, arguments5Value, arguments6Value_,
                                                    inliningTarget__, language__, INLINED_WRAP_CAST_, toJavaStringNode__);
                                }
                            }
                        }
                    }
                }
                // Catch-all case. With no throw path, any argument combination produces a result
                // or an error raised by wrap itself.
                Node inliningTarget__1 = null;
                inliningTarget__1 = this;
                // Adds the generic bit and keeps any existing typed bit, so both cases may be
                // active together.
                state_0 = state_0 | 0b10 /* add-active wrap(Object, Object, Object, Object, Object, Object, Object, Node) */;
                this.state_0_ = state_0;
                return SSLContextBuiltins.WrapBIONode.wrap(arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, arguments6Value, inliningTarget__1);
            }

            /**
             * Returns false when the typed case is not yet active and all five of its type checks
             * pass. The call then goes through executeAndSpecialize, which installs the typed
             * case, instead of running the generic one.
             */
            private boolean fallbackGuard_(int state_0, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value,
                            Object arguments6Value) {
                if (!((state_0 & 0b1) != 0) && arguments0Value instanceof PSSLContext && arguments1Value instanceof PMemoryBIO && arguments2Value instanceof PMemoryBIO &&
                                arguments3Value instanceof Boolean && arguments6Value instanceof PNone) {
                    return false;
                }
                return true;
            }

        }

    }

    /**
     * Builds the getter and setter node for the check-hostname property of a PSSLContext.
     */
    @GeneratedBy(SSLContextBuiltins.CheckHostnameNode.class)
    static final class CheckHostnameNodeFactory implements NodeFactory<SSLContextBuiltins.CheckHostnameNode> {

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the context and the value, which decides between getter and setter.
            return List.of(Node.class, Node.class);
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.CheckHostnameNode> getNodeClass() {
            return SSLContextBuiltins.CheckHostnameNode.class;
        }

        @Override
        public SSLContextBuiltins.CheckHostnameNode createNode(Object... constants) {
            if (constants.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final CheckHostnameNodeFactory CHECK_HOSTNAME_NODE_FACTORY_INSTANCE = new CheckHostnameNodeFactory();

        static NodeFactory<SSLContextBuiltins.CheckHostnameNode> getInstance() {
            return CHECK_HOSTNAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SSLContextBuiltins.CheckHostnameNode create() {
            return new CheckHostnameNodeGen();
        }

        @GeneratedBy(SSLContextBuiltins.CheckHostnameNode.class)
        static final class CheckHostnameNodeGen extends SSLContextBuiltins.CheckHostnameNode {

            /**
             * Bit 0 marks the getter case and bit 1 marks the setter case. No inlined nodes share
             * this field, so it needs no state updater.
             */
            @CompilationFinal private int state_0_;
            /**
             * Created together with bit 1. Null on the fast path means the setter case was never
             * installed.
             */
            @Child private PyObjectIsTrueNode setCheckHostname_isTrueNode_;

            private CheckHostnameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // A non-zero state means at least one case is active. The first argument must
                // still be a PSSLContext for either case.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active getCheckHostname(PSSLContext, PNone) */ && arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        // isNoValue is tested again after the cast, because a PNone alone does not
                        // select the getter.
                        if (isNoValue(arg1Value_)) {
                            return SSLContextBuiltins.CheckHostnameNode.getCheckHostname(arg0Value_, arg1Value_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active setCheckHostname(PSSLContext, Object, PyObjectIsTrueNode) */) {
                        PyObjectIsTrueNode isTrueNode__ = this.setCheckHostname_isTrueNode_;
                        // The setter guard is the negation of the getter guard, so with both bits
                        // set every call with a context takes one of the two branches.
                        if (isTrueNode__ != null && !isNoValue(arg1Value)) {
                            return SSLContextBuiltins.CheckHostnameNode.setCheckHostname(frameValue, arg0Value_, arg1Value, isTrueNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    // A PNone that fails isNoValue skips the getter. It then passes the negated
                    // test below, so it reaches the setter.
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (isNoValue(arg1Value_)) {
                            state_0 = state_0 | 0b1 /* add-active getCheckHostname(PSSLContext, PNone) */;
                            this.state_0_ = state_0;
                            return SSLContextBuiltins.CheckHostnameNode.getCheckHostname(arg0Value_, arg1Value_);
                        }
                    }
                    if (!isNoValue(arg1Value)) {
                        // Created and published before bit 1 is set, so a fast-path reader that
                        // sees the bit also sees the node.
                        PyObjectIsTrueNode isTrueNode__ = this.insert(PyObjectIsTrueNode.create());
                        Objects.requireNonNull(isTrueNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.setCheckHostname_isTrueNode_ = isTrueNode__;
                        state_0 = state_0 | 0b10 /* add-active setCheckHostname(PSSLContext, Object, PyObjectIsTrueNode) */;
                        this.state_0_ = state_0;
                        return SSLContextBuiltins.CheckHostnameNode.setCheckHostname(frameValue, arg0Value_, arg1Value, isTrueNode__);
                    }
                }
                // Reached only when the first argument is not a PSSLContext, because the two tests
                // on the second argument are complementary.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

    }

    /**
     * Builds the getter and setter node for the verify flags of a PSSLContext.
     */
    @GeneratedBy(SSLContextBuiltins.VerifyFlagsNode.class)
    static final class VerifyFlagsNodeFactory implements NodeFactory<SSLContextBuiltins.VerifyFlagsNode> {

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.VerifyFlagsNode> getNodeClass() {
            return SSLContextBuiltins.VerifyFlagsNode.class;
        }

        @Override
        public SSLContextBuiltins.VerifyFlagsNode createNode(Object... constants) {
            if (constants.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final VerifyFlagsNodeFactory VERIFY_FLAGS_NODE_FACTORY_INSTANCE = new VerifyFlagsNodeFactory();

        static NodeFactory<SSLContextBuiltins.VerifyFlagsNode> getInstance() {
            return VERIFY_FLAGS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SSLContextBuiltins.VerifyFlagsNode create() {
            return new VerifyFlagsNodeGen();
        }

        @GeneratedBy(SSLContextBuiltins.VerifyFlagsNode.class)
        static final class VerifyFlagsNodeGen extends SSLContextBuiltins.VerifyFlagsNode {

            /**
             * Bit 0 marks the getter and bit 1 the setter. Bits 2 to 6, five bits from offset 2,
             * belong to the inlined size conversion node.
             */
            private static final InlineSupport.StateField STATE_0_VerifyFlagsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Inlined conversion node with its single child in setVerifyFlags_asSizeNode__field1_.
             * The field is found by that literal name.
             */
            private static final PyNumberAsSizeNode INLINED_SET_VERIFY_FLAGS_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_VerifyFlagsNode_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setVerifyFlags_asSizeNode__field1_", Node.class)));
            @Child @UnsafeAccessedField private Node setVerifyFlags_asSizeNode__field1_;

            private VerifyFlagsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Tests both case bits together before the context cast, so an unspecialized node
                // skips the cast.
                if ((state_0 & 0b11) != 0 /* is-active getVerifyFlags(PSSLContext, PNone) || setVerifyFlags(PSSLContext, Object, Node, PyNumberAsSizeNode) */ && arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active getVerifyFlags(PSSLContext, PNone) */ && arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (isNoValue(arg1Value_)) {
                            return SSLContextBuiltins.VerifyFlagsNode.getVerifyFlags(arg0Value_, arg1Value_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active setVerifyFlags(PSSLContext, Object, Node, PyNumberAsSizeNode) */) {
                        // The setter test is the negation of the getter's isNoValue test, so a
                        // PNone that fails isNoValue still lands here.
                        if (!isNoValue(arg1Value)) {
                            Node inliningTarget__ = this;
                            return SSLContextBuiltins.VerifyFlagsNode.setVerifyFlags(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_SET_VERIFY_FLAGS_AS_SIZE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (isNoValue(arg1Value_)) {
                            state_0 = state_0 | 0b1 /* add-active getVerifyFlags(PSSLContext, PNone) */;
                            this.state_0_ = state_0;
                            return SSLContextBuiltins.VerifyFlagsNode.getVerifyFlags(arg0Value_, arg1Value_);
                        }
                    }
                    // inliningTarget stays null unless the setter is chosen, because only the
                    // setter needs a node to host the inlined conversion.
                    Node inliningTarget__ = null;
                    if (!isNoValue(arg1Value)) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b10 /* add-active setVerifyFlags(PSSLContext, Object, Node, PyNumberAsSizeNode) */;
                        this.state_0_ = state_0;
                        return SSLContextBuiltins.VerifyFlagsNode.setVerifyFlags(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_SET_VERIFY_FLAGS_AS_SIZE_NODE_);
                    }
                }
                // Thrown only for a first argument that is not a PSSLContext. The two tests on the
                // second argument cover every value.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

    }

    /**
     * Builds the single-argument node that reads the protocol of a PSSLContext.
     */
    @GeneratedBy(SSLContextBuiltins.ProtocolNode.class)
    static final class ProtocolNodeFactory implements NodeFactory<SSLContextBuiltins.ProtocolNode> {

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry, for the context argument.
            return List.of(Node.class);
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.ProtocolNode> getNodeClass() {
            return SSLContextBuiltins.ProtocolNode.class;
        }

        @Override
        public SSLContextBuiltins.ProtocolNode createNode(Object... constants) {
            if (constants.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final ProtocolNodeFactory PROTOCOL_NODE_FACTORY_INSTANCE = new ProtocolNodeFactory();

        static NodeFactory<SSLContextBuiltins.ProtocolNode> getInstance() {
            return PROTOCOL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SSLContextBuiltins.ProtocolNode create() {
            return new ProtocolNodeGen();
        }

        @GeneratedBy(SSLContextBuiltins.ProtocolNode.class)
        static final class ProtocolNodeGen extends SSLContextBuiltins.ProtocolNode {

            /**
             * Bit 0 alone marks the only case. Any non-zero value means it is active.
             */
            @CompilationFinal private int state_0_;

            private ProtocolNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // After the first successful call, this is the only test on the fast path.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    return SSLContextBuiltins.ProtocolNode.getProtocol(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Returns int because getProtocol does. execute boxes the result into its Object
             * return value.
             */
            private int executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active getProtocol(PSSLContext) */;
                    this.state_0_ = state_0;
                    return SSLContextBuiltins.ProtocolNode.getProtocol(arg0Value_);
                }
                // Any argument that is not a PSSLContext ends here, on every call, because no
                // state bit is set.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Builds the getter and setter node for the options of a PSSLContext.
     */
    @GeneratedBy(SSLContextBuiltins.OptionsNode.class)
    static final class OptionsNodeFactory implements NodeFactory<SSLContextBuiltins.OptionsNode> {

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.OptionsNode> getNodeClass() {
            return SSLContextBuiltins.OptionsNode.class;
        }

        @Override
        public SSLContextBuiltins.OptionsNode createNode(Object... constants) {
            if (constants.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final OptionsNodeFactory OPTIONS_NODE_FACTORY_INSTANCE = new OptionsNodeFactory();

        static NodeFactory<SSLContextBuiltins.OptionsNode> getInstance() {
            return OPTIONS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SSLContextBuiltins.OptionsNode create() {
            return new OptionsNodeGen();
        }

        @GeneratedBy(SSLContextBuiltins.OptionsNode.class)
        static final class OptionsNodeGen extends SSLContextBuiltins.OptionsNode {

            /**
             * Bits 0 and 1 mark the two cases. The inlined index node uses bits 2 to 5, the long
             * cast bits 6 to 15, and the raise node bit 16, so the field uses seventeen bits in
             * total.
             */
            private static final InlineSupport.StateField STATE_0_OptionsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Four-bit slice starting at bit 2, with its child in setOption_indexNode__field1_
             * found by that name.
             */
            private static final PyNumberIndexNode INLINED_SET_OPTION_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, STATE_0_OptionsNode_UPDATER.subUpdater(2, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setOption_indexNode__field1_", Node.class)));
            @Child @UnsafeAccessedField private Node setOption_indexNode__field1_;
            /**
             * Ten-bit slice starting at bit 6, so it ends at bit 15 and leaves bit 16 free for the
             * raise node.
             */
            private static final CastToJavaLongExactNode INLINED_SET_OPTION_CAST_ = CastToJavaLongExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaLongExactNode.class, STATE_0_OptionsNode_UPDATER.subUpdater(6, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setOption_cast__field1_", Node.class)));
            @Child @UnsafeAccessedField private Node setOption_cast__field1_;
            /**
             * Single-bit slice at 16, just past the cast node's range. Overlapping slices would
             * let the nodes corrupt each other's state.
             */
            private static final PRaiseNode INLINED_SET_OPTION_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_OptionsNode_UPDATER.subUpdater(16, 1)));

            private OptionsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Needs at least one of the two case bits and a PSSLContext first argument before
                // either branch is tried.
                if ((state_0 & 0b11) != 0 /* is-active getOptions(PSSLContext, PNone) || setOption(PSSLContext, Object, Node, PyNumberIndexNode, CastToJavaLongExactNode, PRaiseNode) */ && arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active getOptions(PSSLContext, PNone) */ && arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (isNoValue(arg1Value_)) {
                            return SSLContextBuiltins.OptionsNode.getOptions(arg0Value_, arg1Value_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active setOption(PSSLContext, Object, Node, PyNumberIndexNode, CastToJavaLongExactNode, PRaiseNode) */) {
                        // Any value that fails isNoValue reaches setOption, including a PNone that
                        // fails isNoValue.
                        if (!isNoValue(arg1Value)) {
                            Node inliningTarget__ = this;
                            return SSLContextBuiltins.OptionsNode.setOption(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_SET_OPTION_INDEX_NODE_, INLINED_SET_OPTION_CAST_,
                                            INLINED_SET_OPTION_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (isNoValue(arg1Value_)) {
                            state_0 = state_0 | 0b1 /* add-active getOptions(PSSLContext, PNone) */;
                            this.state_0_ = state_0;
                            return SSLContextBuiltins.OptionsNode.getOptions(arg0Value_, arg1Value_);
                        }
                    }
                    // Null until the setter is chosen. The getter case takes no inlining target.
                    Node inliningTarget__ = null;
                    if (!isNoValue(arg1Value)) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b10 /* add-active setOption(PSSLContext, Object, Node, PyNumberIndexNode, CastToJavaLongExactNode, PRaiseNode) */;
                        this.state_0_ = state_0;
                        return SSLContextBuiltins.OptionsNode.setOption(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_SET_OPTION_INDEX_NODE_, INLINED_SET_OPTION_CAST_,
                                        INLINED_SET_OPTION_RAISE_NODE_);
                    }
                }
                // Reached only for a first argument that is not a PSSLContext.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

    }

    /**
     * Builds the getter and setter node for the verify mode of a PSSLContext.
     */
    @GeneratedBy(SSLContextBuiltins.VerifyModeNode.class)
    static final class VerifyModeNodeFactory implements NodeFactory<SSLContextBuiltins.VerifyModeNode> {

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.VerifyModeNode> getNodeClass() {
            return SSLContextBuiltins.VerifyModeNode.class;
        }

        @Override
        public SSLContextBuiltins.VerifyModeNode createNode(Object... constants) {
            if (constants.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final VerifyModeNodeFactory VERIFY_MODE_NODE_FACTORY_INSTANCE = new VerifyModeNodeFactory();

        static NodeFactory<SSLContextBuiltins.VerifyModeNode> getInstance() {
            return VERIFY_MODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SSLContextBuiltins.VerifyModeNode create() {
            return new VerifyModeNodeGen();
        }

        @GeneratedBy(SSLContextBuiltins.VerifyModeNode.class)
        static final class VerifyModeNodeGen extends SSLContextBuiltins.VerifyModeNode {

            /**
             * Bits 0 and 1 mark get and set, bits 2 to 6 belong to the size conversion node, and
             * bit 7 belongs to the raise node.
             */
            private static final InlineSupport.StateField STATE_0_VerifyModeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            private static final PyNumberAsSizeNode INLINED_SET_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_VerifyModeNode_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "set_asSizeNode__field1_", Node.class)));
            @Child @UnsafeAccessedField private Node set_asSizeNode__field1_;
            /**
             * Single bit at 7, right after the five-bit conversion slice that ends at bit 6.
             */
            private static final PRaiseNode INLINED_SET_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_VerifyModeNode_UPDATER.subUpdater(7, 1)));

            private VerifyModeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Requires some active case and a PSSLContext before choosing between get and set.
                if ((state_0 & 0b11) != 0 /* is-active get(PSSLContext, PNone) || set(PSSLContext, Object, Node, PyNumberAsSizeNode, PRaiseNode) */ && arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active get(PSSLContext, PNone) */ && arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (isNoValue(arg1Value_)) {
                            return SSLContextBuiltins.VerifyModeNode.get(arg0Value_, arg1Value_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active set(PSSLContext, Object, Node, PyNumberAsSizeNode, PRaiseNode) */) {
                        // The negated isNoValue test means any value the getter rejects is handed
                        // to set.
                        if (!isNoValue(arg1Value)) {
                            Node inliningTarget__ = this;
                            return SSLContextBuiltins.VerifyModeNode.set(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_SET_AS_SIZE_NODE_, INLINED_SET_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (isNoValue(arg1Value_)) {
                            state_0 = state_0 | 0b1 /* add-active get(PSSLContext, PNone) */;
                            this.state_0_ = state_0;
                            return SSLContextBuiltins.VerifyModeNode.get(arg0Value_, arg1Value_);
                        }
                    }
                    // Assigned only when the setter is chosen, matching the fast path, which
                    // builds the target only for set.
                    Node inliningTarget__ = null;
                    if (!isNoValue(arg1Value)) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b10 /* add-active set(PSSLContext, Object, Node, PyNumberAsSizeNode, PRaiseNode) */;
                        this.state_0_ = state_0;
                        return SSLContextBuiltins.VerifyModeNode.set(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_SET_AS_SIZE_NODE_, INLINED_SET_RAISE_NODE_);
                    }
                }
                // Thrown only for a first argument that is not a PSSLContext.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

    }

    /**
     * Builds the getter and setter node for the minimum protocol version of a PSSLContext.
     */
    @GeneratedBy(SSLContextBuiltins.MinimumVersionNode.class)
    static final class MinimumVersionNodeFactory implements NodeFactory<SSLContextBuiltins.MinimumVersionNode> {

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.MinimumVersionNode> getNodeClass() {
            return SSLContextBuiltins.MinimumVersionNode.class;
        }

        @Override
        public SSLContextBuiltins.MinimumVersionNode createNode(Object... constants) {
            if (constants.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final MinimumVersionNodeFactory MINIMUM_VERSION_NODE_FACTORY_INSTANCE = new MinimumVersionNodeFactory();

        static NodeFactory<SSLContextBuiltins.MinimumVersionNode> getInstance() {
            return MINIMUM_VERSION_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SSLContextBuiltins.MinimumVersionNode create() {
            return new MinimumVersionNodeGen();
        }

        @GeneratedBy(SSLContextBuiltins.MinimumVersionNode.class)
        static final class MinimumVersionNodeGen extends SSLContextBuiltins.MinimumVersionNode {

            /**
             * Bit 0 marks get, bit 1 marks set, bits 2 to 6 belong to the size conversion node and
             * bit 7 to the raise node.
             */
            private static final InlineSupport.StateField STATE_0_MinimumVersionNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            private static final PyNumberAsSizeNode INLINED_SET_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_MinimumVersionNode_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "set_asSizeNode__field1_", Node.class)));
            @Child @UnsafeAccessedField private Node set_asSizeNode__field1_;
            private static final PRaiseNode INLINED_SET_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_MinimumVersionNode_UPDATER.subUpdater(7, 1)));

            private MinimumVersionNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Checks that at least one case bit is set and that the first argument is a
                // PSSLContext before the two complementary tests.
                if ((state_0 & 0b11) != 0 /* is-active get(PSSLContext, Object) || set(PSSLContext, Object, Node, PyNumberAsSizeNode, PRaiseNode) */ && arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active get(PSSLContext, Object) */) {
                        // With no PNone type check, whether get is chosen depends only on
                        // isNoValue.
                        if (isNoValue(arg1Value)) {
                            return SSLContextBuiltins.MinimumVersionNode.get(arg0Value_, arg1Value);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active set(PSSLContext, Object, Node, PyNumberAsSizeNode, PRaiseNode) */) {
                        // The exact negation of the getter test, so with both bits set every call
                        // with a context runs one of them.
                        if (!isNoValue(arg1Value)) {
                            Node inliningTarget__ = this;
                            return SSLContextBuiltins.MinimumVersionNode.set(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_SET_AS_SIZE_NODE_, INLINED_SET_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    // Same test as the fast path, so the case chosen here is the one the fast path
                    // will choose for equal inputs.
                    if (isNoValue(arg1Value)) {
                        state_0 = state_0 | 0b1 /* add-active get(PSSLContext, Object) */;
                        this.state_0_ = state_0;
                        return SSLContextBuiltins.MinimumVersionNode.get(arg0Value_, arg1Value);
                    }
                    Node inliningTarget__ = null;
                    if (!isNoValue(arg1Value)) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b10 /* add-active set(PSSLContext, Object, Node, PyNumberAsSizeNode, PRaiseNode) */;
                        this.state_0_ = state_0;
                        return SSLContextBuiltins.MinimumVersionNode.set(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_SET_AS_SIZE_NODE_, INLINED_SET_RAISE_NODE_);
                    }
                }
                // Because the two tests cover every second argument, this throw is reached only
                // when the first argument is not a PSSLContext.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

    }

    /**
     * Builds the getter and setter node for the maximum protocol version of a PSSLContext.
     */
    @GeneratedBy(SSLContextBuiltins.MaximumVersionNode.class)
    static final class MaximumVersionNodeFactory implements NodeFactory<SSLContextBuiltins.MaximumVersionNode> {

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.MaximumVersionNode> getNodeClass() {
            return SSLContextBuiltins.MaximumVersionNode.class;
        }

        @Override
        public SSLContextBuiltins.MaximumVersionNode createNode(Object... constants) {
            if (constants.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final MaximumVersionNodeFactory MAXIMUM_VERSION_NODE_FACTORY_INSTANCE = new MaximumVersionNodeFactory();

        static NodeFactory<SSLContextBuiltins.MaximumVersionNode> getInstance() {
            return MAXIMUM_VERSION_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SSLContextBuiltins.MaximumVersionNode create() {
            return new MaximumVersionNodeGen();
        }

        @GeneratedBy(SSLContextBuiltins.MaximumVersionNode.class)
        static final class MaximumVersionNodeGen extends SSLContextBuiltins.MaximumVersionNode {

            /**
             * Bit 0 marks get, bit 1 marks set, bits 2 to 6 belong to the inlined size node and
             * bit 7 to the inlined raise node.
             */
            private static final InlineSupport.StateField STATE_0_MaximumVersionNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            private static final PyNumberAsSizeNode INLINED_SET_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_MaximumVersionNode_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "set_asSizeNode__field1_", Node.class)));
            @Child @UnsafeAccessedField private Node set_asSizeNode__field1_;
            private static final PRaiseNode INLINED_SET_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_MaximumVersionNode_UPDATER.subUpdater(7, 1)));

            private MaximumVersionNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The fast path is used once a case bit is set and the first argument is a
                // PSSLContext.
                if ((state_0 & 0b11) != 0 /* is-active get(PSSLContext, Object) || set(PSSLContext, Object, Node, PyNumberAsSizeNode, PRaiseNode) */ && arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active get(PSSLContext, Object) */) {
                        if (isNoValue(arg1Value)) {
                            return SSLContextBuiltins.MaximumVersionNode.get(arg0Value_, arg1Value);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active set(PSSLContext, Object, Node, PyNumberAsSizeNode, PRaiseNode) */) {
                        // Mirrors the getter test, so no second argument can miss both branches.
                        if (!isNoValue(arg1Value)) {
                            Node inliningTarget__ = this;
                            return SSLContextBuiltins.MaximumVersionNode.set(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_SET_AS_SIZE_NODE_, INLINED_SET_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    // Checked before the setter, although the two tests never overlap.
                    if (isNoValue(arg1Value)) {
                        state_0 = state_0 | 0b1 /* add-active get(PSSLContext, Object) */;
                        this.state_0_ = state_0;
                        return SSLContextBuiltins.MaximumVersionNode.get(arg0Value_, arg1Value);
                    }
                    Node inliningTarget__ = null;
                    if (!isNoValue(arg1Value)) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b10 /* add-active set(PSSLContext, Object, Node, PyNumberAsSizeNode, PRaiseNode) */;
                        this.state_0_ = state_0;
                        return SSLContextBuiltins.MaximumVersionNode.set(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_SET_AS_SIZE_NODE_, INLINED_SET_RAISE_NODE_);
                    }
                }
                // Thrown only when the first argument is not a PSSLContext.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

    }

    /**
     * Builds the single-argument node that lists the ciphers of a PSSLContext as a PList.
     */
    @GeneratedBy(SSLContextBuiltins.GetCiphersNode.class)
    static final class GetCiphersNodeFactory implements NodeFactory<SSLContextBuiltins.GetCiphersNode> {

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry, for the context argument.
            return List.of(Node.class);
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.GetCiphersNode> getNodeClass() {
            return SSLContextBuiltins.GetCiphersNode.class;
        }

        @Override
        public SSLContextBuiltins.GetCiphersNode createNode(Object... constants) {
            if (constants.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final GetCiphersNodeFactory GET_CIPHERS_NODE_FACTORY_INSTANCE = new GetCiphersNodeFactory();

        static NodeFactory<SSLContextBuiltins.GetCiphersNode> getInstance() {
            return GET_CIPHERS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SSLContextBuiltins.GetCiphersNode create() {
            return new GetCiphersNodeGen();
        }

        @GeneratedBy(SSLContextBuiltins.GetCiphersNode.class)
        static final class GetCiphersNodeGen extends SSLContextBuiltins.GetCiphersNode {

            @CompilationFinal private int state_0_;

            private GetCiphersNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // PythonLanguage is looked up on every call instead of being cached in a field.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return SSLContextBuiltins.GetCiphersNode.getCiphers(arg0Value_, language__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Returns PList because getCiphers does. execute widens it to Object.
             */
            private PList executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                PythonLanguage language__ = null;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1 /* add-active getCiphers(PSSLContext, PythonLanguage) */;
                    this.state_0_ = state_0;
                    return SSLContextBuiltins.GetCiphersNode.getCiphers(arg0Value_, language__);
                }
                // Any argument that is not a PSSLContext throws here, and no state bit is set.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Builds the node that sets the cipher string. It reads two arguments through its own reader
     * children instead of receiving them from the caller.
     */
    @GeneratedBy(SSLContextBuiltins.SetCiphersNode.class)
    static final class SetCiphersNodeFactory implements NodeFactory<SSLContextBuiltins.SetCiphersNode> {

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two readers: the context and the cipher string.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.SetCiphersNode> getNodeClass() {
            return SSLContextBuiltins.SetCiphersNode.class;
        }

        @Override
        public SSLContextBuiltins.SetCiphersNode createNode(Object... constants) {
            // Takes exactly one constant, either null or a reader array, and forwards it to
            // create.
            if (constants.length == 1 && (constants[0] == null || constants[0] instanceof ReadArgumentNode[])) {
                return create(
                                (ReadArgumentNode[]) constants[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final SetCiphersNodeFactory SET_CIPHERS_NODE_FACTORY_INSTANCE = new SetCiphersNodeFactory();

        static NodeFactory<SSLContextBuiltins.SetCiphersNode> getInstance() {
            return SET_CIPHERS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SSLContextBuiltins.SetCiphersNode create(
                        ReadArgumentNode[] arguments) {
            return new SetCiphersNodeGen(arguments);
        }

        @GeneratedBy(SSLContextBuiltins.SetCiphersNode.class)
        static final class SetCiphersNodeGen extends SSLContextBuiltins.SetCiphersNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Bit 0 marks the only case. It is set after toJavaStringNode_ has been published.
             */
            @CompilationFinal private int state_0_;
            @Child private TruffleString.ToJavaStringNode toJavaStringNode_;

            private SetCiphersNodeGen(ReadArgumentNode[] arguments) {
                // Assigns the first two readers after createCasts. With a null or shorter array,
                // the missing readers stay null.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = ((arguments_ != null) && (0 < arguments_.length) ? arguments_[0] : null);
                this.arguments1_ = ((arguments_ != null) && (1 < arguments_.length) ? arguments_[1] : null);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                // Both readers run before the case test, so each argument is evaluated exactly
                // once per call.
                Object arguments0Value = this.arguments0_.execute(frameValue);
                Object arguments1Value = this.arguments1_.execute(frameValue);
                if (state_0 != 0 /* is-active setCiphers(PSSLContext, TruffleString, ToJavaStringNode) */) {
                    if (arguments0Value instanceof PSSLContext) {
                        PSSLContext arguments0Value_ = (PSSLContext) arguments0Value;
                        // Only a TruffleString passes. Any other second argument goes to the slow
                        // path and then to UnsupportedSpecializationException.
                        if (arguments1Value instanceof TruffleString) {
                            TruffleString arguments1Value_ = (TruffleString) arguments1Value;
                            ToJavaStringNode toJavaStringNode__ = this.toJavaStringNode_;
                            if (toJavaStringNode__ != null) {
                                return setCiphers(arguments0Value_, arguments1Value_, toJavaStringNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value, arguments1Value);
            }

            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PSSLContext) {
                    PSSLContext arguments0Value_ = (PSSLContext) arguments0Value;
                    if (arguments1Value instanceof TruffleString) {
                        TruffleString arguments1Value_ = (TruffleString) arguments1Value;
                        // Created only on the first matching call. Later matching calls reuse it
                        // through the fast path.
                        ToJavaStringNode toJavaStringNode__ = this.insert(TruffleString.ToJavaStringNode.create());
                        Objects.requireNonNull(toJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.toJavaStringNode_ = toJavaStringNode__;
                        state_0 = state_0 | 0b1 /* add-active setCiphers(PSSLContext, TruffleString, ToJavaStringNode) */;
                        this.state_0_ = state_0;
                        return setCiphers(arguments0Value_, arguments1Value_, toJavaStringNode__);
                    }
                }
                // Passes both reader nodes with the values, so the exception can show which child
                // produced each rejected value.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }

    }

    /**
     * Builds the getter and setter node for the number of tickets of a PSSLContext.
     */
    @GeneratedBy(SSLContextBuiltins.NumTicketsNode.class)
    static final class NumTicketsNodeFactory implements NodeFactory<SSLContextBuiltins.NumTicketsNode> {

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.NumTicketsNode> getNodeClass() {
            return SSLContextBuiltins.NumTicketsNode.class;
        }

        @Override
        public SSLContextBuiltins.NumTicketsNode createNode(Object... constants) {
            if (constants.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final NumTicketsNodeFactory NUM_TICKETS_NODE_FACTORY_INSTANCE = new NumTicketsNodeFactory();

        static NodeFactory<SSLContextBuiltins.NumTicketsNode> getInstance() {
            return NUM_TICKETS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SSLContextBuiltins.NumTicketsNode create() {
            return new NumTicketsNodeGen();
        }

        @GeneratedBy(SSLContextBuiltins.NumTicketsNode.class)
        static final class NumTicketsNodeGen extends SSLContextBuiltins.NumTicketsNode {

            /**
             * Bit 0 marks get and bit 1 marks set. With no cached children and no inlined nodes,
             * the bits are the whole state.
             */
            @CompilationFinal private int state_0_;

            private NumTicketsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // The non-zero test stands for "some case is active". Each branch then checks its
                // own bit.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active get(PSSLContext, PNone, Node) */ && arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (isNoValue(arg1Value_)) {
                            Node inliningTarget__ = this;
                            return SSLContextBuiltins.NumTicketsNode.get(arg0Value_, arg1Value_, inliningTarget__);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active set(PSSLContext, Object, Node) */) {
                        // The negated isNoValue test means every value rejected by the getter
                        // reaches set.
                        if (!isNoValue(arg1Value)) {
                            Node inliningTarget__1 = this;
                            return SSLContextBuiltins.NumTicketsNode.set(frameValue, arg0Value_, arg1Value, inliningTarget__1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    // Two separate target variables exist because each case takes its own inlining
                    // target parameter. Both end up pointing at this node.
                    Node inliningTarget__ = null;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (isNoValue(arg1Value_)) {
                            inliningTarget__ = this;
                            state_0 = state_0 | 0b1 /* add-active get(PSSLContext, PNone, Node) */;
                            this.state_0_ = state_0;
                            return SSLContextBuiltins.NumTicketsNode.get(arg0Value_, arg1Value_, inliningTarget__);
                        }
                    }
                    Node inliningTarget__1 = null;
                    if (!isNoValue(arg1Value)) {
                        inliningTarget__1 = this;
                        state_0 = state_0 | 0b10 /* add-active set(PSSLContext, Object, Node) */;
                        this.state_0_ = state_0;
                        return SSLContextBuiltins.NumTicketsNode.set(frameValue, arg0Value_, arg1Value, inliningTarget__1);
                    }
                }
                // Reached only for a first argument that is not a PSSLContext.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

    }

    /**
     * Builds the node for the SNI callback property. Its only case is notImplemented.
     */
    @GeneratedBy(SSLContextBuiltins.SNICallbackNode.class)
    static final class SNICallbackNodeFactory implements NodeFactory<SSLContextBuiltins.SNICallbackNode> {

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.SNICallbackNode> getNodeClass() {
            return SSLContextBuiltins.SNICallbackNode.class;
        }

        @Override
        public SSLContextBuiltins.SNICallbackNode createNode(Object... constants) {
            if (constants.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final SNICallbackNodeFactory SN_ICALLBACK_NODE_FACTORY_INSTANCE = new SNICallbackNodeFactory();

        static NodeFactory<SSLContextBuiltins.SNICallbackNode> getInstance() {
            return SN_ICALLBACK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SSLContextBuiltins.SNICallbackNode create() {
            return new SNICallbackNodeGen();
        }

        @GeneratedBy(SSLContextBuiltins.SNICallbackNode.class)
        static final class SNICallbackNodeGen extends SSLContextBuiltins.SNICallbackNode {

            /**
             * Bit 0 marks the only case.
             */
            @CompilationFinal private int state_0_;

            private SNICallbackNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // Once bit 0 is set, any PSSLContext first argument takes the fast path, whatever
                // the second argument is.
                if ((state_0 != 0 /* is-active notImplemented(PSSLContext, Object, Node) */) && arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    Node inliningTarget__ = this;
                    return SSLContextBuiltins.SNICallbackNode.notImplemented(arg0Value_, arg1Value, inliningTarget__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active notImplemented(PSSLContext, Object, Node) */;
                    this.state_0_ = state_0;
                    return SSLContextBuiltins.SNICallbackNode.notImplemented(arg0Value_, arg1Value, inliningTarget__);
                }
                // Thrown only for a first argument that is not a PSSLContext.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

    }

    /**
     * Builds the single-argument node for the post-handshake authentication property of a
     * PSSLContext.
     */
    @GeneratedBy(SSLContextBuiltins.PostHandshakeAuthNode.class)
    static final class PostHandshakeAuthNodeFactory implements NodeFactory<SSLContextBuiltins.PostHandshakeAuthNode> {

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.PostHandshakeAuthNode> getNodeClass() {
            return SSLContextBuiltins.PostHandshakeAuthNode.class;
        }

        @Override
        public SSLContextBuiltins.PostHandshakeAuthNode createNode(Object... constants) {
            if (constants.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final PostHandshakeAuthNodeFactory POST_HANDSHAKE_AUTH_NODE_FACTORY_INSTANCE = new PostHandshakeAuthNodeFactory();

        static NodeFactory<SSLContextBuiltins.PostHandshakeAuthNode> getInstance() {
            return POST_HANDSHAKE_AUTH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SSLContextBuiltins.PostHandshakeAuthNode create() {
            return new PostHandshakeAuthNodeGen();
        }

        @GeneratedBy(SSLContextBuiltins.PostHandshakeAuthNode.class)
        static final class PostHandshakeAuthNodeGen extends SSLContextBuiltins.PostHandshakeAuthNode {

            /**
             * Bit 0 marks the only case.
             */
            @CompilationFinal private int state_0_;

            private PostHandshakeAuthNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // A non-zero state and a PSSLContext are all the fast path checks.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    return SSLContextBuiltins.PostHandshakeAuthNode.pha(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active pha(PSSLContext) */;
                    this.state_0_ = state_0;
                    return SSLContextBuiltins.PostHandshakeAuthNode.pha(arg0Value_);
                }
                // Any other argument type throws on every call, because the state is never set.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Builds the single-argument node that installs the default verify paths on a PSSLContext.
     */
    @GeneratedBy(SSLContextBuiltins.SetDefaultVerifyPathsNode.class)
    static final class SetDefaultVerifyPathsNodeFactory implements NodeFactory<SSLContextBuiltins.SetDefaultVerifyPathsNode> {

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.SetDefaultVerifyPathsNode> getNodeClass() {
            return SSLContextBuiltins.SetDefaultVerifyPathsNode.class;
        }

        @Override
        public SSLContextBuiltins.SetDefaultVerifyPathsNode createNode(Object... constants) {
            if (constants.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final SetDefaultVerifyPathsNodeFactory SET_DEFAULT_VERIFY_PATHS_NODE_FACTORY_INSTANCE = new SetDefaultVerifyPathsNodeFactory();

        static NodeFactory<SSLContextBuiltins.SetDefaultVerifyPathsNode> getInstance() {
            return SET_DEFAULT_VERIFY_PATHS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SSLContextBuiltins.SetDefaultVerifyPathsNode create() {
            return new SetDefaultVerifyPathsNodeGen();
        }

        @GeneratedBy(SSLContextBuiltins.SetDefaultVerifyPathsNode.class)
        static final class SetDefaultVerifyPathsNodeGen extends SSLContextBuiltins.SetDefaultVerifyPathsNode {

            /**
             * Bit 0 marks the case. It is set only after asPath_ has been published.
             */
            @CompilationFinal private int state_0_;
            /**
             * Decoder created on first use and passed to set unchanged on every later call.
             */
            @Child private PyUnicodeFSDecoderNode asPath_;

            private SetDefaultVerifyPathsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    PyUnicodeFSDecoderNode asPath__ = this.asPath_;
                    // A null decoder means specialization has not finished, so the call takes the
                    // slow path.
                    if (asPath__ != null) {
                        Node inliningTarget__ = this;
                        return set(frameValue, arg0Value_, inliningTarget__, asPath__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    inliningTarget__ = this;
                    // Created, checked and fenced before bit 0 is set, so the fast path never sees
                    // the bit without a decoder.
                    PyUnicodeFSDecoderNode asPath__ = this.insert(PyUnicodeFSDecoderNodeGen.create());
                    Objects.requireNonNull(asPath__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.asPath_ = asPath__;
                    state_0 = state_0 | 0b1 /* add-active set(PSSLContext, Node, PyUnicodeFSDecoderNode) */;
                    this.state_0_ = state_0;
                    return set(frameValue, arg0Value_, inliningTarget__, asPath__);
                }
                // Thrown for any argument that is not a PSSLContext.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Builds the single-argument node that returns certificate store statistics for a PSSLContext.
     */
    @GeneratedBy(SSLContextBuiltins.CertStoreStatsNode.class)
    static final class CertStoreStatsNodeFactory implements NodeFactory<SSLContextBuiltins.CertStoreStatsNode> {

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.CertStoreStatsNode> getNodeClass() {
            return SSLContextBuiltins.CertStoreStatsNode.class;
        }

        @Override
        public SSLContextBuiltins.CertStoreStatsNode createNode(Object... constants) {
            if (constants.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final CertStoreStatsNodeFactory CERT_STORE_STATS_NODE_FACTORY_INSTANCE = new CertStoreStatsNodeFactory();

        static NodeFactory<SSLContextBuiltins.CertStoreStatsNode> getInstance() {
            return CERT_STORE_STATS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SSLContextBuiltins.CertStoreStatsNode create() {
            return new CertStoreStatsNodeGen();
        }

        @GeneratedBy(SSLContextBuiltins.CertStoreStatsNode.class)
        static final class CertStoreStatsNodeGen extends SSLContextBuiltins.CertStoreStatsNode {

            /**
             * Bit 0 marks storeStats and bit 1 belongs to the inlined construct-and-raise node.
             */
            private static final InlineSupport.StateField STATE_0_CertStoreStatsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * One-bit slice at offset 1, with its child in constructAndRaiseNode__field1_ found by
             * that literal name.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_CertStoreStatsNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            @Child @UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private CertStoreStatsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Tests only bit 0, not the whole field. A set bit 1 from the inlined node must
                // not count as an active case.
                if ((state_0 & 0b1) != 0 /* is-active storeStats(VirtualFrame, PSSLContext, Node, PythonLanguage, Lazy) */ && arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    Node inliningTarget__ = this;
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return SSLContextBuiltins.CertStoreStatsNode.storeStats(frameValue, arg0Value_, inliningTarget__, language__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    // Only bit 0 is added here. Bit 1 is left to the inlined node to manage.
                    state_0 = state_0 | 0b1 /* add-active storeStats(VirtualFrame, PSSLContext, Node, PythonLanguage, Lazy) */;
                    this.state_0_ = state_0;
                    return SSLContextBuiltins.CertStoreStatsNode.storeStats(frameValue, arg0Value_, inliningTarget__, language__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                }
                // Reached for any argument that is not a PSSLContext.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Builds the node that loads verification locations into a PSSLContext from up to three
     * further values.
     */
    @GeneratedBy(SSLContextBuiltins.LoadVerifyLocationsNode.class)
    static final class LoadVerifyLocationsNodeFactory implements NodeFactory<SSLContextBuiltins.LoadVerifyLocationsNode> {

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four entries: the context and three location values, all passed through unchecked.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.LoadVerifyLocationsNode> getNodeClass() {
            return SSLContextBuiltins.LoadVerifyLocationsNode.class;
        }

        @Override
        public SSLContextBuiltins.LoadVerifyLocationsNode createNode(Object... constants) {
            if (constants.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final LoadVerifyLocationsNodeFactory LOAD_VERIFY_LOCATIONS_NODE_FACTORY_INSTANCE = new LoadVerifyLocationsNodeFactory();

        static NodeFactory<SSLContextBuiltins.LoadVerifyLocationsNode> getInstance() {
            return LOAD_VERIFY_LOCATIONS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SSLContextBuiltins.LoadVerifyLocationsNode create() {
            return new LoadVerifyLocationsNodeGen();
        }

        @GeneratedBy(SSLContextBuiltins.LoadVerifyLocationsNode.class)
        static final class LoadVerifyLocationsNodeGen extends SSLContextBuiltins.LoadVerifyLocationsNode {

            /**
             * Bit 0 marks load, bits 1 to 4 belong to the inlined byte-array conversion, bit 5 to
             * the construct-and-raise node and bit 6 to the raise node.
             */
            private static final InlineSupport.StateField STATE_0_LoadVerifyLocationsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private PyUnicodeFSDecoderNode asPath_;
            @Child private CastToJavaStringNode castToString_;
            /**
             * Four-bit slice starting at offset 1, with its child in toBytes__field1_ found by
             * that name.
             */
            private static final SequenceStorageNodes.ToByteArrayNode INLINED_TO_BYTES_ = SequenceStorageNodesFactory.ToByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.ToByteArrayNode.class, STATE_0_LoadVerifyLocationsNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toBytes__field1_", Node.class)));
            @Child @UnsafeAccessedField private Node toBytes__field1_;
            /**
             * One-bit slice at offset 5, directly after the byte-array conversion range, which
             * ends at bit 4.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_LoadVerifyLocationsNode_UPDATER.subUpdater(5, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            @Child @UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            @Child private TruffleString.ToJavaStringNode toJavaStringNode_;
            @Child private TruffleString.EqualNode eqNode_;
            /**
             * One-bit slice at offset 6. No reference field is needed.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_LoadVerifyLocationsNode_UPDATER.subUpdater(6, 1)));

            private LoadVerifyLocationsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = this.state_0_;
                // Tests bit 0 rather than the whole field, because the inlined nodes may set
                // higher bits without any case being active.
                if ((state_0 & 0b1) != 0 /* is-active load(VirtualFrame, PSSLContext, Object, Object, Object, Node, PyUnicodeFSDecoderNode, CastToJavaStringNode, ToByteArrayNode, Lazy, ToJavaStringNode, EqualNode, PRaiseNode) */ && arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    PyUnicodeFSDecoderNode asPath__ = this.asPath_;
                    // All four cached nodes are published together before bit 0, so a null at any
                    // level means the case is not fully installed and the call falls back.
                    if (asPath__ != null) {
                        CastToJavaStringNode castToString__ = this.castToString_;
                        if (castToString__ != null) {
                            ToJavaStringNode toJavaStringNode__ = this.toJavaStringNode_;
                            if (toJavaStringNode__ != null) {
                                EqualNode eqNode__ = this.eqNode_;
                                if (eqNode__ != null) {
                                    Node inliningTarget__ = this;
                                    return load(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, inliningTarget__, asPath__, castToString__, INLINED_TO_BYTES_, INLINED_CONSTRUCT_AND_RAISE_NODE_,
                                                    toJavaStringNode__, eqNode__, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    // Creates the four cached nodes one after another, each with its own null
                    // check and fence, and sets the case bit only after the last one is stored.
                    inliningTarget__ = this;
                    PyUnicodeFSDecoderNode asPath__ = this.insert(PyUnicodeFSDecoderNodeGen.create());
                    Objects.requireNonNull(asPath__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.asPath_ = asPath__;
                    CastToJavaStringNode castToString__ = this.insert(CastToJavaStringNodeGen.create());
                    Objects.requireNonNull(castToString__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.castToString_ = castToString__;
                    ToJavaStringNode toJavaStringNode__ = this.insert(TruffleString.ToJavaStringNode.create());
                    Objects.requireNonNull(toJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toJavaStringNode_ = toJavaStringNode__;
                    EqualNode eqNode__ = this.insert(TruffleString.EqualNode.create());
                    Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.eqNode_ = eqNode__;
                    // Setting the bit last keeps the fast path from reading a half-filled set of
                    // caches.
                    state_0 = state_0 | 0b1 /* add-active load(VirtualFrame, PSSLContext, Object, Object, Object, Node, PyUnicodeFSDecoderNode, CastToJavaStringNode, ToByteArrayNode, Lazy, ToJavaStringNode, EqualNode, PRaiseNode) */;
                    this.state_0_ = state_0;
                    return load(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, inliningTarget__, asPath__, castToString__, INLINED_TO_BYTES_, INLINED_CONSTRUCT_AND_RAISE_NODE_, toJavaStringNode__,
                                    eqNode__, INLINED_RAISE_NODE_);
                }
                // Thrown only when the first argument is not a PSSLContext. All other values go to
                // load unchecked.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
            }

        }

    }

    /**
     * Builds the node that loads a certificate chain into a PSSLContext. It takes three values
     * after the context.
     */
    @GeneratedBy(SSLContextBuiltins.LoadCertChainNode.class)
    static final class LoadCertChainNodeFactory implements NodeFactory<SSLContextBuiltins.LoadCertChainNode> {

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four entries: the context and three further values, forwarded to load unchecked.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.LoadCertChainNode> getNodeClass() {
            return SSLContextBuiltins.LoadCertChainNode.class;
        }

        @Override
        public SSLContextBuiltins.LoadCertChainNode createNode(Object... constants) {
            if (constants.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final LoadCertChainNodeFactory LOAD_CERT_CHAIN_NODE_FACTORY_INSTANCE = new LoadCertChainNodeFactory();

        static NodeFactory<SSLContextBuiltins.LoadCertChainNode> getInstance() {
            return LOAD_CERT_CHAIN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SSLContextBuiltins.LoadCertChainNode create() {
            return new LoadCertChainNodeGen();
        }

        @GeneratedBy(SSLContextBuiltins.LoadCertChainNode.class)
        static final class LoadCertChainNodeGen extends SSLContextBuiltins.LoadCertChainNode {

            /**
             * Bit 0 marks load, bit 1 belongs to the construct-and-raise node and bit 2 to the
             * raise node.
             */
            private static final InlineSupport.StateField STATE_0_LoadCertChainNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private PyUnicodeFSDecoderNode asPath_;
            /**
             * One-bit slice at offset 1, with its child in constructAndRaiseNode__field1_ found by
             * that literal name.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_LoadCertChainNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            @Child @UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_LoadCertChainNode_UPDATER.subUpdater(2, 1)));
            /**
             * Built from GetPasswordNodeGen, defined below. Its own specialization state stays
             * separate from this node's.
             */
            @Child private SSLContextBuiltins.GetPasswordNode getPasswordNode_;
            @Child private TruffleString.ToJavaStringNode toJavaStringNode_;
            @Child private TruffleString.EqualNode eqNode_;

            private LoadCertChainNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = this.state_0_;
                // Only bit 0 decides whether the case is active. Bits 1 and 2 belong to the
                // inlined nodes.
                if ((state_0 & 0b1) != 0 /* is-active load(VirtualFrame, PSSLContext, Object, Object, Object, Node, PyUnicodeFSDecoderNode, Lazy, GetPasswordNode, ToJavaStringNode, EqualNode, PRaiseNode) */ && arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    PyUnicodeFSDecoderNode asPath__ = this.asPath_;
                    // Four nested null checks match the four caches that executeAndSpecialize
                    // fills before setting bit 0.
                    if (asPath__ != null) {
                        GetPasswordNode getPasswordNode__ = this.getPasswordNode_;
                        if (getPasswordNode__ != null) {
                            ToJavaStringNode toJavaStringNode__ = this.toJavaStringNode_;
                            if (toJavaStringNode__ != null) {
                                EqualNode eqNode__ = this.eqNode_;
                                if (eqNode__ != null) {
                                    Node inliningTarget__ = this;
                                    return load(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, inliningTarget__, asPath__, INLINED_CONSTRUCT_AND_RAISE_NODE_, getPasswordNode__, toJavaStringNode__,
                                                    eqNode__, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    inliningTarget__ = this;
                    PyUnicodeFSDecoderNode asPath__ = this.insert(PyUnicodeFSDecoderNodeGen.create());
                    Objects.requireNonNull(asPath__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.asPath_ = asPath__;
                    // A fresh GetPasswordNodeGen, adopted as a child, so each certificate-chain
                    // node has its own password dispatch.
                    GetPasswordNode getPasswordNode__ = this.insert(GetPasswordNodeGen.create());
                    Objects.requireNonNull(getPasswordNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getPasswordNode_ = getPasswordNode__;
                    ToJavaStringNode toJavaStringNode__ = this.insert(TruffleString.ToJavaStringNode.create());
                    Objects.requireNonNull(toJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toJavaStringNode_ = toJavaStringNode__;
                    EqualNode eqNode__ = this.insert(TruffleString.EqualNode.create());
                    Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.eqNode_ = eqNode__;
                    // Set only after all four caches are fenced and stored.
                    state_0 = state_0 | 0b1 /* add-active load(VirtualFrame, PSSLContext, Object, Object, Object, Node, PyUnicodeFSDecoderNode, Lazy, GetPasswordNode, ToJavaStringNode, EqualNode, PRaiseNode) */;
                    this.state_0_ = state_0;
                    return load(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, inliningTarget__, asPath__, INLINED_CONSTRUCT_AND_RAISE_NODE_, getPasswordNode__, toJavaStringNode__, eqNode__,
                                    INLINED_RAISE_NODE_);
                }
                // Thrown only for a first argument that is not a PSSLContext.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
            }

        }

    }

    /**
     * Turns a password argument into a char array. It tries four cases in order: a string, a
     * bytes-like value through a cached buffer library, a bytes-like value through an uncached
     * library, and any other value through the callable case. The callable case receives a
     * CallNode and a nested GetPasswordNode, both kept in a FallbackData child.
     */
    @GeneratedBy(SSLContextBuiltins.GetPasswordNode.class)
    static final class GetPasswordNodeGen extends SSLContextBuiltins.GetPasswordNode {

        /**
         * Reference updater for bytes0_cache, used by executeAndSpecialize to read the chain head
         * with getVolatile and swap it with compareAndSet.
         */
        static final InlineSupport.ReferenceField<Bytes0Data> BYTES0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bytes0_cache", Bytes0Data.class);
        /**
         * The callable case's state is kept in FallbackData.fallback_state_0_, a private field of
         * that nested class. The field is reached through the Lookup that FallbackData.lookup_
         * returns.
         */
        private static final InlineSupport.StateField FALLBACK_GET_PASSWORD_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        /**
         * Inlined callable check that uses bits 0 to 7 of fallback_state_0_, with its child in
         * fallback_callableCheckNode__field1_ inside FallbackData.
         */
        private static final PyCallableCheckNode INLINED_FALLBACK_CALLABLE_CHECK_NODE_ = PyCallableCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyCallableCheckNode.class, FALLBACK_GET_PASSWORD_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callableCheckNode__field1_", Node.class)));
        /**
         * Raise node for the callable case, at bit 8 of fallback_state_0_, just after the callable
         * check's eight bits.
         */
        private static final PRaiseNode INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, FALLBACK_GET_PASSWORD_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(8, 1)));
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Cast node for the string case. It is published before bit 0 is set.
         */
        @Child private CastToJavaStringNode string_cast_;
        /**
         * Head of a linked chain of at most two Bytes0Data entries, each holding a buffer library
         * that accepts a particular bytes-like value.
         */
        @Child @UnsafeAccessedField private Bytes0Data bytes0_cache;
        /**
         * Shared by the string case and both bytes cases. It uses bit 4 of state_0_, above the
         * four case bits.
         */
        private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(4, 1)));
        /**
         * Holds the callable case's children. It becomes non-null when bit 3 is set.
         */
        @Child private FallbackData fallback_cache;
        /**
         * Bit 0 marks doString, bit 1 cached doBytes, bit 2 uncached doBytes, and bit 3
         * doCallable. Bit 4 belongs to the inlined raise node.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;

        private GetPasswordNodeGen() {
        }

        /**
         * ExplodeLoop unrolls the walk over bytes0_cache when compiled. The walk is short because
         * the chain never grows past two entries.
         */
        @ExplodeLoop
        @Override
        public char[] execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = this.state_0_;
            // Masks the four case bits, so the inlined raise node's bit alone does not enter the
            // case tests.
            if ((state_0 & 0b1111) != 0) {
                if ((state_0 & 0b1) != 0 /* is-active doString(Object, Node, CastToJavaStringNode, PRaiseNode) */) {
                    CastToJavaStringNode string_cast__ = this.string_cast_;
                    if (string_cast__ != null) {
                        // The string test comes first. A value that passes isString never reaches
                        // the bytes or callable cases while doString is active.
                        if (isString(arg0Value)) {
                            Node inliningTarget__ = this;
                            return SSLContextBuiltins.GetPasswordNode.doString(arg0Value, inliningTarget__, string_cast__, INLINED_RAISE_NODE);
                        }
                    }
                }
                // Both bytes bits are checked together, so the PBytesLike cast happens once for
                // either bytes path.
                if ((state_0 & 0b110) != 0) {
                    if (arg0Value instanceof PBytesLike) {
                        PBytesLike arg0Value_ = (PBytesLike) arg0Value;
                        if ((state_0 & 0b10) != 0 /* is-active doBytes(PBytesLike, Node, PythonBufferAccessLibrary, PRaiseNode) */) {
                            Bytes0Data s1_ = this.bytes0_cache;
                            while (s1_ != null) {
                                // Each entry's library decides whether it can handle this value.
                                // The first entry that accepts it is used.
                                if ((s1_.bufferLib_.accepts(arg0Value_))) {
                                    Node inliningTarget__1 = this;
                                    return SSLContextBuiltins.GetPasswordNode.doBytes(arg0Value_, inliningTarget__1, s1_.bufferLib_, INLINED_RAISE_NODE);
                                }
                                s1_ = s1_.next_;
                            }
                        }
                        // The uncached bytes path runs behind a boundary, so the uncached library
                        // stays out of compiled code.
                        if ((state_0 & 0b100) != 0 /* is-active doBytes(PBytesLike, Node, PythonBufferAccessLibrary, PRaiseNode) */) {
                            return bytes1Boundary(state_0, arg0Value_);
                        }
                    }
                }
                if ((state_0 & 0b1000) != 0 /* is-active doCallable(Object, Node, PyCallableCheckNode, CallNode, GetPasswordNode, PRaiseNode) */) {
                    FallbackData s3_ = this.fallback_cache;
                    if (s3_ != null) {
                        // The FallbackData node is the inlining target, because the callable
                        // case's inlined nodes keep their fields in that object.
                        Node inliningTarget__2 = (s3_);
                        // Lets a string or bytes-like value through only if the case that would
                        // handle it is already active. Otherwise the value goes back to
                        // specialization.
                        if (fallbackGuard_(state_0, arg0Value)) {
                            return SSLContextBuiltins.GetPasswordNode.doCallable(frameValue, arg0Value, inliningTarget__2, INLINED_FALLBACK_CALLABLE_CHECK_NODE_, s3_.callNode_, s3_.recursive_, INLINED_FALLBACK_RAISE_NODE_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // Reached when no active case matched, including a bytes-like value that misses every
            // cached library before the uncached case exists.
            return executeAndSpecialize(frameValue, arg0Value);
        }

        /**
         * Runs doBytes with the uncached library for this value. Setting this node as the
         * encapsulating node makes code run without a node of its own report this node as its
         * location. The previous value is restored in finally, even when doBytes raises.
         */
        @TruffleBoundary
        private char[] bytes1Boundary(int state_0, PBytesLike arg0Value_) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                Node inliningTarget__1 = this;
                PythonBufferAccessLibrary bufferLib__ = SSLContextBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg0Value_);
                return SSLContextBuiltins.GetPasswordNode.doBytes(arg0Value_, inliningTarget__1, bufferLib__, INLINED_RAISE_NODE);
            } finally {
                encapsulating_.set(prev_);
            }
        }

        /**
         * Installs the first case that fits, in the order string, cached bytes, uncached bytes,
         * callable. The last needs no guard, so this method never throws
         * UnsupportedSpecializationException.
         */
        private char[] executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = this.state_0_;
            Node inliningTarget__ = null;
            // Checked first, so string values never reach the bytes or callable branches here
            // either.
            if (isString(arg0Value)) {
                inliningTarget__ = this;
                CastToJavaStringNode string_cast__ = this.insert(CastToJavaStringNodeGen.create());
                Objects.requireNonNull(string_cast__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.string_cast_ = string_cast__;
                state_0 = state_0 | 0b1 /* add-active doString(Object, Node, CastToJavaStringNode, PRaiseNode) */;
                this.state_0_ = state_0;
                return SSLContextBuiltins.GetPasswordNode.doString(arg0Value, inliningTarget__, string_cast__, INLINED_RAISE_NODE);
            }
            if (arg0Value instanceof PBytesLike) {
                PBytesLike arg0Value_ = (PBytesLike) arg0Value;
                Node inliningTarget__1 = null;
                // The cached chain is extended only while uncached doBytes is inactive. Once bit 2
                // is set, every bytes-like value goes straight to the uncached path.
                if ((state_0 & 0b100) == 0) {
                    // Loops only to retry a failed compareAndSet. Every other exit returns or
                    // breaks.
                    while (true) {
                        int count1_ = 0;
                        // Reads the head with volatile semantics, so entries published by another
                        // thread are seen.
                        Bytes0Data s1_ = BYTES0_CACHE_UPDATER.getVolatile(this);
                        Bytes0Data s1_original = s1_;
                        // Looks for an entry that accepts the value and counts the entries passed.
                        // The count decides whether a new entry may be added.
                        while (s1_ != null) {
                            if ((s1_.bufferLib_.accepts(arg0Value_))) {
                                inliningTarget__1 = this;
                                break;
                            }
                            s1_ = s1_.next_;
                            count1_++;
                        }
                        if (s1_ == null) {
                            // The limit is two entries. Example: with no entries count1_ is 0 and
                            // one is added, with one entry count1_ is 1 and a second is added, and
                            // with two non-matching entries count1_ reaches 2, nothing is added,
                            // and the value goes to the uncached case.
                            if (count1_ < (2)) {
                                // The new entry points at the old head, so new entries are added
                                // at the front and older ones stay reachable through next_.
                                s1_ = this.insert(new Bytes0Data(s1_original));
                                inliningTarget__1 = this;
                                // The library is created for this value and adopted under the
                                // entry node, so it is a proper child before the entry is
                                // published.
                                PythonBufferAccessLibrary bufferLib__ = (s1_.insert(SSLContextBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg0Value_)));
                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.bufferLib_ = bufferLib__;
                                // Fails if another thread changed the head after it was read. The
                                // loop then restarts with a fresh head and count.
                                if (!BYTES0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                    continue;
                                }
                                // Bit 1 is set only after the entry is linked in, so the fast path
                                // never walks a chain that does not yet hold the entry.
                                state_0 = state_0 | 0b10 /* add-active doBytes(PBytesLike, Node, PythonBufferAccessLibrary, PRaiseNode) */;
                                this.state_0_ = state_0;
                            }
                        }
                        // s1_ is non-null either after a match in the chain or after a newly
                        // linked entry.
                        if (s1_ != null) {
                            return SSLContextBuiltins.GetPasswordNode.doBytes(arg0Value_, inliningTarget__1, s1_.bufferLib_, INLINED_RAISE_NODE);
                        }
                        // No match and no room left, so the value continues to the uncached case
                        // below.
                        break;
                    }
                }
                PythonBufferAccessLibrary bufferLib__ = null;
                Node inliningTarget__11 = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    inliningTarget__11 = this;
                    // The uncached library comes for this specific value, while the encapsulating
                    // node is set to this node.
                    bufferLib__ = SSLContextBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg0Value_);
                    // Drops the whole cached chain. From now on every bytes-like value uses the
                    // uncached case.
                    this.bytes0_cache = null;
                    // Clears bit 1 and sets bit 2 in one write. Example: state 0b0011, with string
                    // and cached bytes active, becomes 0b0001 after the mask 0xfffffffd and then
                    // 0b0101 after adding 0b100.
                    this.state_0_ = state_0 = (state_0 & 0xfffffffd /* remove-active doBytes(PBytesLike, Node, PythonBufferAccessLibrary, PRaiseNode) */) | 0b100 /* add-active doBytes(PBytesLike, Node, PythonBufferAccessLibrary, PRaiseNode) */;
                    return SSLContextBuiltins.GetPasswordNode.doBytes(arg0Value_, inliningTarget__11, bufferLib__, INLINED_RAISE_NODE);
                } finally {
                    encapsulating_.set(prev_);
                }
            }
            Node inliningTarget__2 = null;
            // A new FallbackData node is adopted as a child first, so the nodes inserted under it
            // below have a parent.
            FallbackData s3_ = this.insert(new FallbackData());
            inliningTarget__2 = (s3_);
            CallNode callNode__ = (s3_.insert(CallNode.create()));
            Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s3_.callNode_ = callNode__;
            // The nested GetPasswordNode has its own state and caches, separate from this node. It
            // is handed to doCallable along with the call node.
            GetPasswordNode recursive__ = (s3_.insert(GetPasswordNodeGen.create()));
            Objects.requireNonNull(recursive__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s3_.recursive_ = recursive__;
            // Orders the writes to the FallbackData children before fallback_cache is published,
            // so a fast-path reader sees both children set.
            VarHandle.storeStoreFence();
            this.fallback_cache = s3_;
            // Bit 3 is set after fallback_cache is published, matching the fast path, which reads
            // the cache only when this bit is on.
            state_0 = state_0 | 0b1000 /* add-active doCallable(Object, Node, PyCallableCheckNode, CallNode, GetPasswordNode, PRaiseNode) */;
            this.state_0_ = state_0;
            return SSLContextBuiltins.GetPasswordNode.doCallable(frameValue, arg0Value, inliningTarget__2, INLINED_FALLBACK_CALLABLE_CHECK_NODE_, callNode__, recursive__, INLINED_FALLBACK_RAISE_NODE_);
        }

        /**
         * Returns false for a string while doString is inactive, and for a bytes-like value while
         * uncached doBytes is inactive. Example: with state 0b1000 and a string argument, the
         * first test gives false, the call respecializes, and doString is added, so the state
         * becomes 0b1001. Only bit 2 is checked for bytes, so a bytes-like value that misses the
         * cached chain also respecializes.
         */
        private boolean fallbackGuard_(int state_0, Object arg0Value) {
            if (!((state_0 & 0b1) != 0 /* is-active doString(Object, Node, CastToJavaStringNode, PRaiseNode) */) && (isString(arg0Value))) {
                return false;
            }
            if (!((state_0 & 0b100) != 0 /* is-active doBytes(PBytesLike, Node, PythonBufferAccessLibrary, PRaiseNode) */) && (arg0Value instanceof PBytesLike)) {
                return false;
            }
            return true;
        }

        @NeverDefault
        public static SSLContextBuiltins.GetPasswordNode create() {
            return new GetPasswordNodeGen();
        }

        /**
         * One cache entry for the bytes case. DenyReplace keeps node replacement from swapping it
         * out, because the chain is managed only through bytes0_cache.
         */
        @GeneratedBy(SSLContextBuiltins.GetPasswordNode.class)
        @DenyReplace
        private static final class Bytes0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * The next older entry, or null at the end of the chain. Both entries are children, so
             * the whole chain stays adopted.
             */
            @Child Bytes0Data next_;
            /**
             * Library bound to the kind of value it was created for. accepts picks the entry on
             * later calls.
             */
            @Child PythonBufferAccessLibrary bufferLib_;

            /**
             * Takes the current head as its successor, which is how a new entry is added at the
             * front of the chain.
             */
            Bytes0Data(Bytes0Data next_) {
                this.next_ = next_;
            }

        }

        /**
         * Holds the callable case's own state field and children. As a Node it can serve as the
         * inlining target for the inlined nodes bound to its fields.
         */
        @GeneratedBy(SSLContextBuiltins.GetPasswordNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Separate state field for the inlined callable check (bits 0 to 7) and raise node
             * (bit 8), independent of the outer state_0_.
             */
            @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
            @Child @UnsafeAccessedField private Node fallback_callableCheckNode__field1_;
            @Child CallNode callNode_;
            /**
             * Nested password node given to doCallable. It is created once, when the callable case
             * is installed.
             */
            @Child SSLContextBuiltins.GetPasswordNode recursive_;

            /**
             * Gives the outer class a Lookup with access to this class's private fields, so the
             * StateField and ReferenceField above can bind to fallback_state_0_ and
             * fallback_callableCheckNode__field1_ by name.
             */
            @SuppressWarnings("static-method")
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

    }

    /**
     * Builds the node that loads Diffie-Hellman parameters into a PSSLContext from a second value.
     */
    @GeneratedBy(SSLContextBuiltins.LoadDhParamsNode.class)
    static final class LoadDhParamsNodeFactory implements NodeFactory<SSLContextBuiltins.LoadDhParamsNode> {

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the context and the parameter source, which is forwarded unchecked.
            return List.of(Node.class, Node.class);
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.LoadDhParamsNode> getNodeClass() {
            return SSLContextBuiltins.LoadDhParamsNode.class;
        }

        @Override
        public SSLContextBuiltins.LoadDhParamsNode createNode(Object... constants) {
            if (constants.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final LoadDhParamsNodeFactory LOAD_DH_PARAMS_NODE_FACTORY_INSTANCE = new LoadDhParamsNodeFactory();

        static NodeFactory<SSLContextBuiltins.LoadDhParamsNode> getInstance() {
            return LOAD_DH_PARAMS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SSLContextBuiltins.LoadDhParamsNode create() {
            return new LoadDhParamsNodeGen();
        }

        @GeneratedBy(SSLContextBuiltins.LoadDhParamsNode.class)
        static final class LoadDhParamsNodeGen extends SSLContextBuiltins.LoadDhParamsNode {

            /**
             * Bit 0 marks the only case. It is set after the decoder is published.
             */
            @CompilationFinal private int state_0_;
            /**
             * Decoder created on first use and reused on every call after that.
             */
            @Child private PyUnicodeFSDecoderNode asPath_;

            private LoadDhParamsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    PyUnicodeFSDecoderNode asPath__ = this.asPath_;
                    // A null decoder means specialization has not finished, so the call drops to
                    // the slow path.
                    if (asPath__ != null) {
                        Node inliningTarget__ = this;
                        return SSLContextBuiltins.LoadDhParamsNode.load(frameValue, arg0Value_, arg1Value, inliningTarget__, asPath__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Returns PNone because load does. execute widens it to Object.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    inliningTarget__ = this;
                    PyUnicodeFSDecoderNode asPath__ = this.insert(PyUnicodeFSDecoderNodeGen.create());
                    Objects.requireNonNull(asPath__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.asPath_ = asPath__;
                    state_0 = state_0 | 0b1 /* add-active load(VirtualFrame, PSSLContext, Object, Node, PyUnicodeFSDecoderNode) */;
                    this.state_0_ = state_0;
                    return SSLContextBuiltins.LoadDhParamsNode.load(frameValue, arg0Value_, arg1Value, inliningTarget__, asPath__);
                }
                // Thrown only when the first argument is not a PSSLContext.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

    }

    /**
     * Builds the node that sets the ALPN protocol list of a PSSLContext from a buffer-like second
     * argument.
     */
    @GeneratedBy(SSLContextBuiltins.SetAlpnProtocols.class)
    static final class SetAlpnProtocolsFactory implements NodeFactory<SSLContextBuiltins.SetAlpnProtocols> {

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, received through executeWithoutClinic.
            return List.of(Node.class, Node.class);
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.SetAlpnProtocols> getNodeClass() {
            return SSLContextBuiltins.SetAlpnProtocols.class;
        }

        @Override
        public SSLContextBuiltins.SetAlpnProtocols createNode(Object... constants) {
            if (constants.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final SetAlpnProtocolsFactory SET_ALPN_PROTOCOLS_FACTORY_INSTANCE = new SetAlpnProtocolsFactory();

        static NodeFactory<SSLContextBuiltins.SetAlpnProtocols> getInstance() {
            return SET_ALPN_PROTOCOLS_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SSLContextBuiltins.SetAlpnProtocols create() {
            return new SetAlpnProtocolsNodeGen();
        }

        @GeneratedBy(SSLContextBuiltins.SetAlpnProtocols.class)
        static final class SetAlpnProtocolsNodeGen extends SSLContextBuiltins.SetAlpnProtocols {

            /**
             * Reference updater for setFromBuffer0_cache. It gives volatile reads and
             * compareAndSet on the chain head when adding entries.
             */
            static final InlineSupport.ReferenceField<SetFromBuffer0Data> SET_FROM_BUFFER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFromBuffer0_cache",
                            SetFromBuffer0Data.class);

            /**
             * Head of a chain of at most three SetFromBuffer0Data entries. It is set to null when
             * the uncached version takes over.
             */
            @Child @UnsafeAccessedField private SetFromBuffer0Data setFromBuffer0_cache;
            /**
             * IndirectCallData for the uncached version. It is stored before bit 1 is set and
             * checked for null on the fast path.
             */
            @CompilationFinal private IndirectCallData setFromBuffer1_indirectCallData_;
            /**
             * Bit 0 marks the cached buffer version and bit 1 the uncached version. The two are
             * never both set after a switch.
             */
            @CompilationFinal private int state_0_;

            private SetAlpnProtocolsNodeGen() {
            }

            /**
             * ExplodeLoop unrolls the walk over the cached chain when compiled. The chain holds at
             * most three entries.
             */
            @ExplodeLoop
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // Both versions need a PSSLContext first argument. The second argument is judged
                // only through the buffer library's accepts.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active setFromBuffer(VirtualFrame, PSSLContext, Object, IndirectCallData, PythonBufferAccessLibrary) */) {
                        SetFromBuffer0Data s0_ = this.setFromBuffer0_cache;
                        while (s0_ != null) {
                            // The first entry whose library accepts the value supplies both the
                            // library and its IndirectCallData.
                            if ((s0_.bufferLib_.accepts(arg1Value))) {
                                return SSLContextBuiltins.SetAlpnProtocols.setFromBuffer(frameValue, arg0Value_, arg1Value, s0_.indirectCallData_, s0_.bufferLib_);
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active setFromBuffer(VirtualFrame, PSSLContext, Object, IndirectCallData, PythonBufferAccessLibrary) */) {
                        IndirectCallData indirectCallData__ = this.setFromBuffer1_indirectCallData_;
                        if (indirectCallData__ != null) {
                            // The frame is materialized because a method behind a TruffleBoundary
                            // cannot receive a virtual frame.
                            return setFromBuffer1Boundary(state_0, frameValue.materialize(), arg0Value_, arg1Value, indirectCallData__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Runs setFromBuffer with the generic uncached buffer library. This node is set as the
             * encapsulating node for the call, and the previous one is restored in finally, also
             * when the call raises.
             */
            @TruffleBoundary
            private Object setFromBuffer1Boundary(int state_0, MaterializedFrame frameValue, PSSLContext arg0Value_, Object arg1Value, IndirectCallData indirectCallData__) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    // Unlike the password node, this asks for an uncached library without a
                    // receiver, so one instance serves any value.
                    PythonBufferAccessLibrary bufferLib__ = SSLContextBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                    return SSLContextBuiltins.SetAlpnProtocols.setFromBuffer(frameValue, arg0Value_, arg1Value, indirectCallData__, bufferLib__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Adds cached entries while the uncached version is inactive. Otherwise it switches to
             * the uncached version. Any first argument that is not a PSSLContext ends in
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    // Once bit 1 is set, no new cached entries are created and every value goes to
                    // the uncached path.
                    if ((state_0 & 0b10) == 0) {
                        while (true) {
                            int count0_ = 0;
                            // Volatile read of the head, so entries linked by another thread are
                            // visible to this search.
                            SetFromBuffer0Data s0_ = SET_FROM_BUFFER0_CACHE_UPDATER.getVolatile(this);
                            SetFromBuffer0Data s0_original = s0_;
                            while (s0_ != null) {
                                if ((s0_.bufferLib_.accepts(arg1Value))) {
                                    break;
                                }
                                s0_ = s0_.next_;
                                count0_++;
                            }
                            if (s0_ == null) {
                                // Limit of three entries. Example: after three distinct buffer
                                // kinds count0_ is 3 for a fourth kind, so nothing is added and
                                // execution continues to the uncached switch.
                                if (count0_ < (3)) {
                                    s0_ = this.insert(new SetFromBuffer0Data(s0_original));
                                    // Each cached entry gets IndirectCallData created for that
                                    // entry node, not for this node, so the call data follow the
                                    // entry.
                                    IndirectCallData indirectCallData__ = (IndirectCallData.createFor(s0_));
                                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.indirectCallData_ = indirectCallData__;
                                    PythonBufferAccessLibrary bufferLib__ = (s0_.insert(SSLContextBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg1Value)));
                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib_ = bufferLib__;
                                    // If another thread replaced the head in the meantime, the new
                                    // entry is discarded and the search restarts.
                                    if (!SET_FROM_BUFFER0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b1 /* add-active setFromBuffer(VirtualFrame, PSSLContext, Object, IndirectCallData, PythonBufferAccessLibrary) */;
                                    this.state_0_ = state_0;
                                }
                            }
                            // Non-null after a match or after a newly linked entry. Either way the
                            // call runs with that entry's library and call data.
                            if (s0_ != null) {
                                return SSLContextBuiltins.SetAlpnProtocols.setFromBuffer(frameValue, arg0Value_, arg1Value, s0_.indirectCallData_, s0_.bufferLib_);
                            }
                            // No entry accepts the value and there is no room left, so control
                            // falls to the uncached switch.
                            break;
                        }
                    }
                    PythonBufferAccessLibrary bufferLib__ = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        // The uncached version's IndirectCallData is created for this node and
                        // shared by all later uncached calls.
                        IndirectCallData indirectCallData__ = (IndirectCallData.createFor(this));
                        Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.setFromBuffer1_indirectCallData_ = indirectCallData__;
                        bufferLib__ = SSLContextBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                        // Drops the cached chain. From now on all values use the uncached version.
                        this.setFromBuffer0_cache = null;
                        // Clears bit 0 and sets bit 1. Example: state 0b01 becomes 0b00 after the
                        // mask 0xfffffffe and then 0b10 after adding bit 1.
                        this.state_0_ = state_0 = (state_0 & 0xfffffffe /* remove-active setFromBuffer(VirtualFrame, PSSLContext, Object, IndirectCallData, PythonBufferAccessLibrary) */) | 0b10 /* add-active setFromBuffer(VirtualFrame, PSSLContext, Object, IndirectCallData, PythonBufferAccessLibrary) */;
                        return SSLContextBuiltins.SetAlpnProtocols.setFromBuffer(frameValue, arg0Value_, arg1Value, indirectCallData__, bufferLib__);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                // Reached only when the first argument is not a PSSLContext.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Cache entry for the buffer version of setFromBuffer. DenyReplace keeps it from being
             * replaced, because the chain is changed only through the updater.
             */
            @GeneratedBy(SSLContextBuiltins.SetAlpnProtocols.class)
            @DenyReplace
            private static final class SetFromBuffer0Data extends Node implements DSLSupport.SpecializationDataNode {

                @Child SetFromBuffer0Data next_;
                /**
                 * CompilationFinal because it is written once, before the entry is published, and
                 * read as a constant afterwards.
                 */
                @CompilationFinal IndirectCallData indirectCallData_;
                /**
                 * Library for the buffer kind this entry was created for. accepts chooses the
                 * entry on later calls.
                 */
                @Child PythonBufferAccessLibrary bufferLib_;

                SetFromBuffer0Data(SetFromBuffer0Data next_) {
                    this.next_ = next_;
                }

            }

        }

    }

    /**
     * Builds the node that returns the CA certificates of a PSSLContext. A boolean second argument
     * selects between two forms of the result.
     */
    @GeneratedBy(SSLContextBuiltins.GetCACerts.class)
    static final class GetCACertsFactory implements NodeFactory<SSLContextBuiltins.GetCACerts> {

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, received through executeWithoutClinic.
            return List.of(Node.class, Node.class);
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.GetCACerts> getNodeClass() {
            return SSLContextBuiltins.GetCACerts.class;
        }

        @Override
        public SSLContextBuiltins.GetCACerts createNode(Object... constants) {
            if (constants.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final GetCACertsFactory GET_CA_CERTS_FACTORY_INSTANCE = new GetCACertsFactory();

        static NodeFactory<SSLContextBuiltins.GetCACerts> getInstance() {
            return GET_CA_CERTS_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SSLContextBuiltins.GetCACerts create() {
            return new GetCACertsNodeGen();
        }

        @GeneratedBy(SSLContextBuiltins.GetCACerts.class)
        static final class GetCACertsNodeGen extends SSLContextBuiltins.GetCACerts {

            /**
             * Bit 0 marks getCerts, bit 1 marks getCertsBinary, and bit 2 belongs to the inlined
             * construct-and-raise node.
             */
            private static final InlineSupport.StateField STATE_0_GetCACerts_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * One-bit slice at offset 2, with its child in getCerts_constructAndRaiseNode__field1_
             * found by that literal name.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_GET_CERTS_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(
                            PConstructAndRaiseNode.Lazy.class, STATE_0_GetCACerts_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "getCerts_constructAndRaiseNode__field1_", Node.class)));
            @Child @UnsafeAccessedField private Node getCerts_constructAndRaiseNode__field1_;

            private GetCACertsNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // Both argument types are checked before the value is looked at, so a non-Boolean
                // second argument always goes to the slow path.
                if ((state_0 & 0b11) != 0 /* is-active getCerts(VirtualFrame, PSSLContext, boolean, Node, PythonLanguage, Lazy) || getCertsBinary(PSSLContext, boolean, PythonLanguage) */ && arg0Value instanceof PSSLContext &&
                                arg1Value instanceof Boolean) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    boolean arg1Value_ = (boolean) arg1Value;
                    if ((state_0 & 0b1) != 0 /* is-active getCerts(VirtualFrame, PSSLContext, boolean, Node, PythonLanguage, Lazy) */) {
                        // false goes to the inherited getCerts method. That is the only case that
                        // needs an inlining target and the inlined raising node.
                        if (arg1Value_ == false) {
                            Node inliningTarget__ = this;
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return getCerts(frameValue, arg0Value_, arg1Value_, inliningTarget__, language__, INLINED_GET_CERTS_CONSTRUCT_AND_RAISE_NODE_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active getCertsBinary(PSSLContext, boolean, PythonLanguage) */) {
                        // true goes to the static getCertsBinary, which takes only the context,
                        // the flag and the language.
                        if (arg1Value_ == true) {
                            PythonLanguage language__1 = PythonLanguage.get(this);
                            return SSLContextBuiltins.GetCACerts.getCertsBinary(arg0Value_, arg1Value_, language__1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    if (arg1Value instanceof Boolean) {
                        boolean arg1Value_ = (boolean) arg1Value;
                        PythonLanguage language__ = null;
                        Node inliningTarget__ = null;
                        // Each flag value installs its own bit, so a node that has seen both
                        // values keeps both cases active.
                        if (arg1Value_ == false) {
                            inliningTarget__ = this;
                            language__ = PythonLanguage.get(this);
                            state_0 = state_0 | 0b1 /* add-active getCerts(VirtualFrame, PSSLContext, boolean, Node, PythonLanguage, Lazy) */;
                            this.state_0_ = state_0;
                            return getCerts(frameValue, arg0Value_, arg1Value_, inliningTarget__, language__, INLINED_GET_CERTS_CONSTRUCT_AND_RAISE_NODE_);
                        }
                        PythonLanguage language__1 = null;
                        if (arg1Value_ == true) {
                            language__1 = PythonLanguage.get(this);
                            state_0 = state_0 | 0b10 /* add-active getCertsBinary(PSSLContext, boolean, PythonLanguage) */;
                            this.state_0_ = state_0;
                            return SSLContextBuiltins.GetCACerts.getCertsBinary(arg0Value_, arg1Value_, language__1);
                        }
                    }
                }
                // Thrown when the first argument is not a PSSLContext or the second is not a Java
                // Boolean. A Boolean always matches one of the two cases.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

    }

}
