/*
 * Supplies the node factories for the SSL module's builtins. getFactories returns one singleton
 * factory per builtin, and each factory's createNode checks the argument shape before building a
 * concrete node subclass. Most of these nodes keep no state and pass their execute arguments, plus
 * the node itself, straight to the builtin's method. The Txt2Obj, EnumCertificates and DecodeCert
 * nodes instead keep a state_0_ bit word and cached child nodes. The first call goes through
 * executeAndSpecialize, which creates the caches, sets bit 0 and delegates; later calls take the
 * fast path while that bit is set and the argument types still match.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.SSLModuleBuiltins.DecodeCertNode;
import com.oracle.graal.python.builtins.modules.SSLModuleBuiltins.EnumCertificatesNode;
import com.oracle.graal.python.builtins.modules.SSLModuleBuiltins.GetDefaultVerifyPathsNode;
import com.oracle.graal.python.builtins.modules.SSLModuleBuiltins.Nid2ObjNode;
import com.oracle.graal.python.builtins.modules.SSLModuleBuiltins.RandAddNode;
import com.oracle.graal.python.builtins.modules.SSLModuleBuiltins.RandBytesNode;
import com.oracle.graal.python.builtins.modules.SSLModuleBuiltins.RandPseudoBytesNode;
import com.oracle.graal.python.builtins.modules.SSLModuleBuiltins.RandStatusNode;
import com.oracle.graal.python.builtins.modules.SSLModuleBuiltins.Txt2ObjNode;
import com.oracle.graal.python.lib.PyUnicodeFSDecoderNode;
import com.oracle.graal.python.lib.PyUnicodeFSDecoderNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(SSLModuleBuiltins.class)
public final class SSLModuleBuiltinsFactory {

    /**
     * Every call returns the same nine singleton factories in this fixed order, inside an
     * unmodifiable List.of list, so callers cannot add or remove builtins through it.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(Txt2ObjNodeFactory.getInstance(), Nid2ObjNodeFactory.getInstance(),
                RandStatusNodeFactory.getInstance(), RandAddNodeFactory.getInstance(),
                RandBytesNodeFactory.getInstance(), RandPseudoBytesNodeFactory.getInstance(),
                GetDefaultVerifyPathsNodeFactory.getInstance(), EnumCertificatesNodeFactory.getInstance(),
                DecodeCertNodeFactory.getInstance());
    }

    /**
     * Builds Txt2ObjNode instances that take no construction arguments and are executed with two
     * argument values.
     */
    @GeneratedBy(SSLModuleBuiltins.Txt2ObjNode.class)
    @SuppressWarnings("unused")
    static final class Txt2ObjNodeFactory implements NodeFactory<Txt2ObjNode> {

        /**
         * The only instance, created when the class is initialized; the private constructor below
         * prevents any others.
         */
        private static final Txt2ObjNodeFactory TXT2OBJ_NODE_FACTORY_INSTANCE = new Txt2ObjNodeFactory();

        private Txt2ObjNodeFactory() {
        }

        @Override
        public Class<Txt2ObjNode> getNodeClass() {
            return Txt2ObjNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node.class entries mean the node is executed with two argument values, which
            // match arg0Value and arg1Value in executeWithoutClinic.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single, empty node signature, so createNode accepts only an empty argument array.
            return List.of(
                    List.of());
        }

        @Override
        public Txt2ObjNode createNode(Object... arguments) {
            // Any argument count other than zero is rejected; for example createNode(someNode)
            // throws IllegalArgumentException instead of ignoring the extra value.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<Txt2ObjNode> getInstance() {
            return TXT2OBJ_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a new non-null node, so a caller that caches the result never has to
         * handle null.
         */
        @NeverDefault
        public static Txt2ObjNode create() {
            return new Txt2ObjNodeGen();
        }

        @GeneratedBy(SSLModuleBuiltins.Txt2ObjNode.class)
        static final class Txt2ObjNodeGen extends Txt2ObjNode {

            /**
             * Binds to the state_0_ field by its name through MethodHandles.lookup, so renaming
             * that field would make class initialization fail.
             */
            private static final InlineSupport.StateField STATE_0_Txt2ObjNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined raise node keeps its own state in state_0_, in the bits chosen by
             * subUpdater(1, 1) above bit 0, which stays reserved for the txt2obj flag; it is
             * passed to txt2obj on every call.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_Txt2ObjNode_UPDATER.subUpdater(1, 1)));

            /**
             * Bit 0 is set once txt2obj has been specialized. Because the field is
             * CompilationFinal, compiled code treats it as a constant, so it may change only after
             * a transfer to the interpreter.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Cached equality node; it stays null until the first successful specialization
             * inserts it.
             */
            @Child private TruffleString.EqualNode equalNode_;

            private Txt2ObjNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frame, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The fast path needs bit 0 set and a TruffleString first argument with a Boolean
                // second; for example, a string with true goes straight to txt2obj once the node
                // is specialized.
                if ((state_0 & 0b1) != 0 /* is-active txt2obj(TruffleString, boolean, Node, TruffleString$EqualNode, PythonLanguage, PRaiseNode) */ && arg0Value instanceof TruffleString && arg1Value instanceof Boolean) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    boolean arg1Value_ = (boolean) arg1Value;
                    TruffleString.EqualNode equalNode__ = (equalNode_);
                    // If the cache reads as null, the call falls through to the slow path instead
                    // of handing null to txt2obj.
                    if (equalNode__ != null) {
                        return txt2obj(arg0Value_, arg1Value_, this, equalNode__, PythonLanguage.get(this), INLINED_RAISE_NODE_);
                    }
                }
                // Leaves compiled code and invalidates it before executeAndSpecialize writes the
                // CompilationFinal state, because compiled code assumed the old value.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Handles the first call and any call whose types missed the fast path, checking the
             * same two type guards again.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    if (arg1Value instanceof Boolean) {
                        boolean arg1Value_ = (boolean) arg1Value;
                        Node thisNode_ = this;
                        // insert adopts the new node as a child of this node, so it becomes part
                        // of the tree before it is cached.
                        TruffleString.EqualNode equalNode__ = (TruffleString.EqualNode) insert((TruffleString.EqualNode.create()));
                        Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Orders the writes that build the equality node before the store that
                        // publishes it, so a thread that reads equalNode_ as non-null sees a fully
                        // initialized node.
                        VarHandle.storeStoreFence();
                        equalNode_ = equalNode__;
                        // The bit is set only after equalNode_ is assigned, so the fast path never
                        // sees the flag without its cache.
                        state_0 = state_0_ = state_0 | 0b1 /* add-active txt2obj(TruffleString, boolean, Node, TruffleString$EqualNode, PythonLanguage, PRaiseNode) */;
                        return txt2obj(arg0Value_, arg1Value_, thisNode_, equalNode__, PythonLanguage.get(thisNode_), INLINED_RAISE_NODE_);
                    }
                }
                // Any other combination, such as a non-string first argument or a non-Boolean
                // second one, fails here with both values attached and leaves state_0_ unchanged.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Builds Nid2ObjNode instances; these take no construction arguments, are executed with one
     * value, and keep no state.
     */
    @GeneratedBy(SSLModuleBuiltins.Nid2ObjNode.class)
    @SuppressWarnings("unused")
    static final class Nid2ObjNodeFactory implements NodeFactory<Nid2ObjNode> {

        private static final Nid2ObjNodeFactory NID2OBJ_NODE_FACTORY_INSTANCE = new Nid2ObjNodeFactory();

        private Nid2ObjNodeFactory() {
        }

        @Override
        public Class<Nid2ObjNode> getNodeClass() {
            return Nid2ObjNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node.class entry, matching the single nidValue argument of execute.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public Nid2ObjNode createNode(Object... arguments) {
            // Only the empty argument array is accepted; anything else throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<Nid2ObjNode> getInstance() {
            return NID2OBJ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static Nid2ObjNode create() {
            return new Nid2ObjNodeGen();
        }

        @GeneratedBy(SSLModuleBuiltins.Nid2ObjNode.class)
        static final class Nid2ObjNodeGen extends Nid2ObjNode {

            private Nid2ObjNodeGen() {
            }

            /**
             * No type check or caching happens here; the value goes to nid2obj as a plain Object,
             * together with this node.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object nidValue) {
                Node thisNode_ = this;
                return nid2obj(nidValue, thisNode_);
            }
        }
    }

    /**
     * Builds RandStatusNode instances, which are executed with no argument values but are
     * constructed from a ReadArgumentNode array.
     */
    @GeneratedBy(SSLModuleBuiltins.RandStatusNode.class)
    @SuppressWarnings("unused")
    static final class RandStatusNodeFactory implements NodeFactory<RandStatusNode> {

        private static final RandStatusNodeFactory RAND_STATUS_NODE_FACTORY_INSTANCE = new RandStatusNodeFactory();

        private RandStatusNodeFactory() {
        }

        @Override
        public Class<RandStatusNode> getNodeClass() {
            return RandStatusNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The empty execution signature matches execute, which takes only the frame.
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The one node signature lists a ReadArgumentNode array, which is why createNode
            // expects exactly one element here.
            return List.of(
                    List.of(
                            ReadArgumentNode[].class));
        }

        @Override
        public RandStatusNode createNode(Object... arguments) {
            // Accepts exactly one element that is either a ReadArgumentNode array or null; casting
            // null is legal in Java, so an array holding a single null still builds a node.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[]) ) {
                return create(((ReadArgumentNode[]) arguments[0]));
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<RandStatusNode> getInstance() {
            return RAND_STATUS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RandStatusNode create(ReadArgumentNode[] arguments) {
            return new RandStatusNodeGen(arguments);
        }

        @GeneratedBy(SSLModuleBuiltins.RandStatusNode.class)
        static final class RandStatusNodeGen extends RandStatusNode {

            /**
             * The given array is not stored; the node keeps no fields.
             */
            private RandStatusNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                Node thisNode_ = this;
                // randStatus receives only this node, since no argument values are read.
                return randStatus(thisNode_);
            }
        }
    }

    /**
     * Builds RandAddNode instances with no construction arguments; they are executed with a buffer
     * value and an entropy value.
     */
    @GeneratedBy(SSLModuleBuiltins.RandAddNode.class)
    @SuppressWarnings("unused")
    static final class RandAddNodeFactory implements NodeFactory<RandAddNode> {

        private static final RandAddNodeFactory RAND_ADD_NODE_FACTORY_INSTANCE = new RandAddNodeFactory();

        private RandAddNodeFactory() {
        }

        @Override
        public Class<RandAddNode> getNodeClass() {
            return RandAddNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node.class entries match the two value parameters of execute.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public RandAddNode createNode(Object... arguments) {
            // Only an empty argument array is accepted; any other length throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<RandAddNode> getInstance() {
            return RAND_ADD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RandAddNode create() {
            return new RandAddNodeGen();
        }

        @GeneratedBy(SSLModuleBuiltins.RandAddNode.class)
        static final class RandAddNodeGen extends RandAddNode {

            private RandAddNodeGen() {
            }

            /**
             * Both values are passed to randAdd as Object in the order received, with no type
             * check or caching here.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object randBufferValue, Object randEntropValue) {
                Node thisNode_ = this;
                return randAdd(randBufferValue, randEntropValue, thisNode_);
            }
        }
    }

    /**
     * Builds RandBytesNode instances; they take no construction arguments and are executed with
     * one size value.
     */
    @GeneratedBy(SSLModuleBuiltins.RandBytesNode.class)
    @SuppressWarnings("unused")
    static final class RandBytesNodeFactory implements NodeFactory<RandBytesNode> {

        private static final RandBytesNodeFactory RAND_BYTES_NODE_FACTORY_INSTANCE = new RandBytesNodeFactory();

        private RandBytesNodeFactory() {
        }

        @Override
        public Class<RandBytesNode> getNodeClass() {
            return RandBytesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public RandBytesNode createNode(Object... arguments) {
            // Only an empty argument array is accepted, as the node signature above states.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<RandBytesNode> getInstance() {
            return RAND_BYTES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RandBytesNode create() {
            return new RandBytesNodeGen();
        }

        @GeneratedBy(SSLModuleBuiltins.RandBytesNode.class)
        static final class RandBytesNodeGen extends RandBytesNode {

            private RandBytesNodeGen() {
            }

            /**
             * The size value is passed to randBytes untouched, so any conversion or range check
             * must happen in randBytes.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object sizeValue) {
                Node thisNode_ = this;
                return randBytes(sizeValue, thisNode_);
            }
        }
    }

    /**
     * Builds RandPseudoBytesNode instances; they take no construction arguments and are executed
     * with one size value.
     */
    @GeneratedBy(SSLModuleBuiltins.RandPseudoBytesNode.class)
    @SuppressWarnings("unused")
    static final class RandPseudoBytesNodeFactory implements NodeFactory<RandPseudoBytesNode> {

        private static final RandPseudoBytesNodeFactory RAND_PSEUDO_BYTES_NODE_FACTORY_INSTANCE = new RandPseudoBytesNodeFactory();

        private RandPseudoBytesNodeFactory() {
        }

        @Override
        public Class<RandPseudoBytesNode> getNodeClass() {
            return RandPseudoBytesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public RandPseudoBytesNode createNode(Object... arguments) {
            // Only an empty argument array is accepted, as the node signature above states.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<RandPseudoBytesNode> getInstance() {
            return RAND_PSEUDO_BYTES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RandPseudoBytesNode create() {
            return new RandPseudoBytesNodeGen();
        }

        @GeneratedBy(SSLModuleBuiltins.RandPseudoBytesNode.class)
        static final class RandPseudoBytesNodeGen extends RandPseudoBytesNode {

            private RandPseudoBytesNodeGen() {
            }

            /**
             * The size value is passed to randPseudoBytes untouched, along with this node.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object sizeValue) {
                Node thisNode_ = this;
                return randPseudoBytes(sizeValue, thisNode_);
            }
        }
    }

    /**
     * Builds GetDefaultVerifyPathsNode instances, with the same ReadArgumentNode array
     * construction shape and empty execution signature as the RandStatus factory.
     */
    @GeneratedBy(SSLModuleBuiltins.GetDefaultVerifyPathsNode.class)
    @SuppressWarnings("unused")
    static final class GetDefaultVerifyPathsNodeFactory implements NodeFactory<GetDefaultVerifyPathsNode> {

        private static final GetDefaultVerifyPathsNodeFactory GET_DEFAULT_VERIFY_PATHS_NODE_FACTORY_INSTANCE = new GetDefaultVerifyPathsNodeFactory();

        private GetDefaultVerifyPathsNodeFactory() {
        }

        @Override
        public Class<GetDefaultVerifyPathsNode> getNodeClass() {
            return GetDefaultVerifyPathsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(
                            ReadArgumentNode[].class));
        }

        @Override
        public GetDefaultVerifyPathsNode createNode(Object... arguments) {
            // Accepts exactly one element that is a ReadArgumentNode array or null; any other
            // input throws IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[]) ) {
                return create(((ReadArgumentNode[]) arguments[0]));
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<GetDefaultVerifyPathsNode> getInstance() {
            return GET_DEFAULT_VERIFY_PATHS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetDefaultVerifyPathsNode create(ReadArgumentNode[] arguments) {
            return new GetDefaultVerifyPathsNodeGen(arguments);
        }

        @GeneratedBy(SSLModuleBuiltins.GetDefaultVerifyPathsNode.class)
        static final class GetDefaultVerifyPathsNodeGen extends GetDefaultVerifyPathsNode {

            /**
             * The array is not stored, so the node has no fields.
             */
            private GetDefaultVerifyPathsNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Looks up the language for this node on every call and passes it to
                // getDefaultPaths; the result is not cached here.
                PythonLanguage language = PythonLanguage.get(this);
                return getDefaultPaths(language);
            }
        }
    }

    /**
     * Builds EnumCertificatesNode instances; they take no construction arguments and are executed
     * with one value.
     */
    @GeneratedBy(SSLModuleBuiltins.EnumCertificatesNode.class)
    @SuppressWarnings("unused")
    static final class EnumCertificatesNodeFactory implements NodeFactory<EnumCertificatesNode> {

        private static final EnumCertificatesNodeFactory ENUM_CERTIFICATES_NODE_FACTORY_INSTANCE = new EnumCertificatesNodeFactory();

        private EnumCertificatesNodeFactory() {
        }

        @Override
        public Class<EnumCertificatesNode> getNodeClass() {
            return EnumCertificatesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public EnumCertificatesNode createNode(Object... arguments) {
            // Only an empty argument array is accepted; any other length throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<EnumCertificatesNode> getInstance() {
            return ENUM_CERTIFICATES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static EnumCertificatesNode create() {
            return new EnumCertificatesNodeGen();
        }

        @GeneratedBy(SSLModuleBuiltins.EnumCertificatesNode.class)
        static final class EnumCertificatesNodeGen extends EnumCertificatesNode {

            /**
             * No inlined node shares this word, and only bit 0 is ever set, so any non-zero value
             * means the fail specialization is active.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private EnumCertificatesNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frame, Object arg0Value) {
                int state_0 = state_0_;
                // The plain non-zero test works in place of a mask because bit 0 is the only bit
                // in use; a TruffleString argument then goes straight to fail.
                if (state_0 != 0 /* is-active fail(TruffleString, Node) */ && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    Node thisNode_ = this;
                    return fail(arg0Value_, thisNode_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Called on the first execution, or when the argument was not a TruffleString, after
             * the compiled code has been invalidated.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    Node thisNode_ = this;
                    // The bit is set before fail runs, so the specialization stays active even if
                    // fail throws, and the next string argument takes the fast path.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active fail(TruffleString, Node) */;
                    return fail(arg0Value_, thisNode_);
                }
                // A non-string argument, on the fast path or the slow one, ends in this exception,
                // and the state is left as it was.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Builds DecodeCertNode instances; they take no construction arguments and are executed with
     * one certificate value.
     */
    @GeneratedBy(SSLModuleBuiltins.DecodeCertNode.class)
    @SuppressWarnings("unused")
    static final class DecodeCertNodeFactory implements NodeFactory<DecodeCertNode> {

        private static final DecodeCertNodeFactory DECODE_CERT_NODE_FACTORY_INSTANCE = new DecodeCertNodeFactory();

        private DecodeCertNodeFactory() {
        }

        @Override
        public Class<DecodeCertNode> getNodeClass() {
            return DecodeCertNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public DecodeCertNode createNode(Object... arguments) {
            // Only an empty argument array is accepted; any other length throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DecodeCertNode> getInstance() {
            return DECODE_CERT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DecodeCertNode create() {
            return new DecodeCertNodeGen();
        }

        @GeneratedBy(SSLModuleBuiltins.DecodeCertNode.class)
        static final class DecodeCertNodeGen extends DecodeCertNode {

            /**
             * Binds to state_0_ by name so the inlined lazy node below can share that word.
             */
            private static final InlineSupport.StateField STATE_0_DecodeCertNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined lazy construct-and-raise node uses bits of state_0_ chosen by
             * subUpdater(1, 1) above bit 0, plus the constructAndRaiseNode__field1_ reference
             * field; both are found by name, so renaming either field breaks class initialization.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_DecodeCertNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            /**
             * Bit 0 means decode is specialized; the higher bits belong to the inlined lazy node,
             * so this word must not be reset or overwritten as a whole.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * The three cached children are created together on the first call, and each is null
             * until then.
             */
            @Child private PyUnicodeFSDecoderNode asPath_;
            @Child private TruffleString.ToJavaStringNode toJavaStringNode_;
            @Child private TruffleString.EqualNode eqNode_;
            /**
             * Storage for the lazy node, reached only through the ReferenceField above rather than
             * read directly in this class.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private DecodeCertNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object certValue) {
                int state_0 = state_0_;
                // The fast path has no type guard on certValue because decode accepts any Object;
                // it needs only bit 0 and all three caches to be non-null.
                if ((state_0 & 0b1) != 0 /* is-active decode(VirtualFrame, Object, Node, PyUnicodeFSDecoderNode, TruffleString$ToJavaStringNode, TruffleString$EqualNode, Lazy) */) {
                    PyUnicodeFSDecoderNode asPath__ = (asPath_);
                    if (asPath__ != null) {
                        TruffleString.ToJavaStringNode toJavaStringNode__ = (toJavaStringNode_);
                        if (toJavaStringNode__ != null) {
                            TruffleString.EqualNode eqNode__ = (eqNode_);
                            if (eqNode__ != null) {
                                // The frame is passed through because decode takes a VirtualFrame,
                                // unlike the other builtins in this document.
                                return decode(frameValue, certValue, this, asPath__, toJavaStringNode__, eqNode__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Falls back here when the node is unspecialized or a cache reads as null, and
                // invalidates compiled code before the state is rewritten.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, certValue);
            }

            /**
             * No type guard is checked, so this path never throws
             * UnsupportedSpecializationException; it creates the three children in order, then
             * sets the bit and calls decode.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object certValue) {
                int state_0 = state_0_;
                Node thisNode_ = this;
                PyUnicodeFSDecoderNode asPath__ = (PyUnicodeFSDecoderNode) insert((PyUnicodeFSDecoderNodeGen.create()));
                Objects.requireNonNull(asPath__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Each fence orders a child's construction before its field store, so a thread
                // that sees the field as non-null sees a finished node.
                VarHandle.storeStoreFence();
                asPath_ = asPath__;
                TruffleString.ToJavaStringNode toJavaStringNode__ = (TruffleString.ToJavaStringNode) insert((TruffleString.ToJavaStringNode.create()));
                Objects.requireNonNull(toJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                toJavaStringNode_ = toJavaStringNode__;
                TruffleString.EqualNode eqNode__ = (TruffleString.EqualNode) insert((TruffleString.EqualNode.create()));
                Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                eqNode_ = eqNode__;
                // The bit is set only after all three fields are assigned, so when the fast path
                // sees bit 0 the caches are already in place.
                state_0 = state_0_ = state_0 | 0b1 /* add-active decode(VirtualFrame, Object, Node, PyUnicodeFSDecoderNode, TruffleString$ToJavaStringNode, TruffleString$EqualNode, Lazy) */;
                return decode(frameValue, certValue, thisNode_, asPath__, toJavaStringNode__, eqNode__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
            }
        }
    }
}
