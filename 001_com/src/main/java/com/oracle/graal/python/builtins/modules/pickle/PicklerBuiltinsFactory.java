/*
 * Builds the Truffle nodes behind the pickler object's builtins: its construction, initialisation,
 * dump, clear_memo and sizeof methods, and its dispatch_table, bin, fast, memo and persistent_id
 * attributes. Each nested factory is a singleton that makes one specializing node subclass. On its
 * first run, or after its guards fail, that node takes the slow path. There it checks the argument
 * types, creates and inserts any cached child nodes, and sets a bit in its state_0_ field. Later
 * calls whose state bits and guards match go straight to the specialization method. getFactories
 * hands every factory to the code that registers the builtins.
 */
package com.oracle.graal.python.builtins.modules.pickle;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.pickle.PPickler.DumpNode;
import com.oracle.graal.python.builtins.modules.pickle.PPickler.FlushToFileNode;
import com.oracle.graal.python.builtins.modules.pickle.PicklerBuiltins.ConstructPicklerNode;
import com.oracle.graal.python.builtins.modules.pickle.PicklerBuiltins.PicklerBinNode;
import com.oracle.graal.python.builtins.modules.pickle.PicklerBuiltins.PicklerClearMemoNode;
import com.oracle.graal.python.builtins.modules.pickle.PicklerBuiltins.PicklerDispatchTableNode;
import com.oracle.graal.python.builtins.modules.pickle.PicklerBuiltins.PicklerDumpNode;
import com.oracle.graal.python.builtins.modules.pickle.PicklerBuiltins.PicklerFastNode;
import com.oracle.graal.python.builtins.modules.pickle.PicklerBuiltins.PicklerInitNode;
import com.oracle.graal.python.builtins.modules.pickle.PicklerBuiltins.PicklerMemoNode;
import com.oracle.graal.python.builtins.modules.pickle.PicklerBuiltins.PicklerPersistentIdNode;
import com.oracle.graal.python.builtins.modules.pickle.PicklerBuiltins.PicklerSizeofNode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.lib.PyLongAsLongNode;
import com.oracle.graal.python.lib.PyLongAsLongNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one nested NodeFactory per pickler node class, ten in all. Each pairs a singleton factory
 * with a node subclass that keeps its specialization state in int fields, marked CompilationFinal
 * so compiled code treats them as constants.
 */
@GeneratedBy(PicklerBuiltins.class)
public final class PicklerBuiltinsFactory {

    /**
     * Builds the node that constructs a pickler object from a receiver, a positional argument
     * array and a keyword array. All three arrive as parameters of execute, not from child
     * argument readers.
     */
    @GeneratedBy(PicklerBuiltins.ConstructPicklerNode.class)
    static final class ConstructPicklerNodeFactory implements NodeFactory<ConstructPicklerNode> {

        /**
         * The only instance, since the constructor below is private; getInstance returns it.
         */
        private static final ConstructPicklerNodeFactory CONSTRUCT_PICKLER_NODE_FACTORY_INSTANCE = new ConstructPicklerNodeFactory();

        private ConstructPicklerNodeFactory() {
        }

        @Override
        public Class<ConstructPicklerNode> getNodeClass() {
            return ConstructPicklerNode.class;
        }

        /**
         * Three plain Node entries, one for each value execute receives. The node reads no
         * arguments through ReadArgumentNode children.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One create signature with no parameters, matching create() below.
            return List.of(List.of());
        }

        @Override
        public ConstructPicklerNode createNode(Object... arguments) {
            // Only an empty argument list is accepted. Passing anything, even a single null,
            // throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-private, unlike the other factories' getInstance methods. Callers outside this
         * package reach it only through getFactories.
         */
        static NodeFactory<ConstructPicklerNode> getInstance() {
            return CONSTRUCT_PICKLER_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault promises the result is never null, so callers may cache it without a null
         * check.
         */
        @NeverDefault
        public static ConstructPicklerNode create() {
            return new ConstructPicklerNodeGen();
        }

        /**
         * Has a single specialization with no type guard, so the slow path always succeeds and
         * never throws UnsupportedSpecializationException.
         */
        @GeneratedBy(ConstructPicklerNode.class)
        static final class ConstructPicklerNodeGen extends ConstructPicklerNode {

            /**
             * Bit 0 is set once construct is active. Any nonzero value counts as active, because
             * no other bit is used.
             */
            @CompilationFinal private int state_0_;
            /**
             * Created lazily on the first call and kept for every later call; the fast path treats
             * null as not yet specialized.
             */
            @Child private TypeNodes.GetInstanceShape getInstanceShape_;

            private ConstructPicklerNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value,
                    PKeyword[] arg2Value) {
                // The state is read into a local once, so the checks below see one consistent
                // value even if another thread specializes at the same moment.
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active construct(Object, Object[], PKeyword[], PythonLanguage, GetInstanceShape) */) {
                    TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                    // The null check guards against a thread that sees the state bit before the
                    // published child field. In that case it falls to the slow path instead of
                    // passing null to construct.
                    if (getInstanceShape__ != null) {
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return construct(arg0Value, arg1Value, arg2Value, language__, getInstanceShape__);
                    }
                }
                // Discards compiled code before the state changes, so compiled code never runs
                // with a stale view of state_0_.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * Creates the GetInstanceShape child and adopts it with insert, so it becomes part of
             * this node's tree. It then publishes the child and the state bit and makes the first
             * construct call.
             */
            private PPickler executeAndSpecialize(Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                language__ = PythonLanguage.get(this);
                TypeNodes.GetInstanceShape getInstanceShape__ = super.insert((TypeNodesFactory.GetInstanceShapeNodeGen.create()));
                // Enforces the NeverDefault contract: a null child here would break the fast
                // path's use of null as "not initialised".
                Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The store fence orders the child's construction and insertion before the field
                // write. A thread that reads the field as non-null then sees a fully built node.
                VarHandle.storeStoreFence();
                this.getInstanceShape_ = getInstanceShape__;
                // The bit is set only after the child is stored, so an active state always comes
                // with a usable cached child.
                state_0 = state_0 | 0b1 /* add-active construct(Object, Object[], PKeyword[], PythonLanguage, GetInstanceShape) */;
                this.state_0_ = state_0;
                return construct(arg0Value, arg1Value, arg2Value, language__, getInstanceShape__);
            }

        }
    }

    /**
     * Builds the node for the initialiser. It reads five arguments through ReadArgumentNode
     * children: the pickler, an untyped value, an int, a boolean and another untyped value.
     */
    @GeneratedBy(PicklerBuiltins.PicklerInitNode.class)
    public static final class PicklerInitNodeFactory implements NodeFactory<PicklerInitNode> {

        private static final PicklerInitNodeFactory PICKLER_INIT_NODE_FACTORY_INSTANCE = new PicklerInitNodeFactory();

        private PicklerInitNodeFactory() {
        }

        @Override
        public Class<PicklerInitNode> getNodeClass() {
            return PicklerInitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Five ReadArgumentNode slots, in the same order as the arguments0_ to arguments4_
            // fields.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The single create signature takes one ReadArgumentNode array holding all five
            // readers.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public PicklerInitNode createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a ReadArgumentNode array. A null array
            // is passed through and leaves every argument child null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<PicklerInitNode> getInstance() {
            return PICKLER_INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PicklerInitNode create(ReadArgumentNode[] arguments) {
            return new PicklerInitNodeGen(arguments);
        }

        @GeneratedBy(PicklerInitNode.class)
        public static final class PicklerInitNodeGen extends PicklerInitNode {

            /**
             * state_0_ is shared by three users. Bit 0 marks init active, bits 1 to 5 belong to
             * the inlined attribute lookup (offset 1, length 5), and bit 6 belongs to the inlined
             * raise node. The ranges must not overlap, or one node would corrupt another's state.
             */
            private static final StateField STATE_0_PicklerInitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined lookup is a static, shared helper with no fields of its own. It reads
             * and writes this node's state bits and the eight lookup__field slots through the
             * updaters. Each call therefore passes this node as the inlining target.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineTarget.create(PyObjectLookupAttr.class, STATE_0_PicklerInitNode_UPDATER.subUpdater(1, 5), ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "lookup__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "lookup__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class)));
            /**
             * The raise node needs only one state bit and no reference fields.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_PicklerInitNode_UPDATER.subUpdater(6, 1)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;

            /**
             * UnsafeAccessedField because the inlined nodes update this int through StateField
             * rather than by plain field access.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Eight child slots reserved for the inlined lookup's own cached children; this class
             * never touches them directly.
             */
            @Child @UnsafeAccessedField private Node lookup__field1_;
            @Child @UnsafeAccessedField private Node lookup__field2_;
            @Child @UnsafeAccessedField private Node lookup__field3_;
            @Child @UnsafeAccessedField private Node lookup__field4_;
            @Child @UnsafeAccessedField private Node lookup__field5_;
            @Child @UnsafeAccessedField private Node lookup__field6_;
            @Child @UnsafeAccessedField private Node lookup__field7_;
            @Child @UnsafeAccessedField private Node lookup__field8_;

            private PicklerInitNodeGen(ReadArgumentNode[] arguments) {
                // The array is passed through createCasts, inherited from PicklerInitNode, before
                // it is split. A shorter array leaves the missing slots null; for example, a
                // three-element array fills arguments0_ to arguments2_ and leaves arguments3_ and
                // arguments4_ null.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = ((arguments_ != null && 0 < arguments_.length)) ? arguments_[0] : null;
                this.arguments1_ = ((arguments_ != null && 1 < arguments_.length)) ? arguments_[1] : null;
                this.arguments2_ = ((arguments_ != null && 2 < arguments_.length)) ? arguments_[2] : null;
                this.arguments3_ = ((arguments_ != null && 3 < arguments_.length)) ? arguments_[3] : null;
                this.arguments4_ = ((arguments_ != null && 4 < arguments_.length)) ? arguments_[4] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // All five arguments are evaluated before any state check, so each reader runs
                // exactly once per call on both the fast and the slow path.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                // Fast path guards: the first argument must be a PPickler, the third a boxed
                // Integer and the fourth a boxed Boolean. The second and fifth are passed on
                // unchecked.
                if ((state_0 & 0b1) != 0 /* is-active init(VirtualFrame, PPickler, Object, int, boolean, Object, Node, PyObjectLookupAttr, PRaiseNode) */) {
                    if (arguments0Value_ instanceof PPickler) {
                        PPickler arguments0Value__ = (PPickler) arguments0Value_;
                        if (arguments2Value_ instanceof Integer) {
                            int arguments2Value__ = (int) arguments2Value_;
                            if (arguments3Value_ instanceof Boolean) {
                                boolean arguments3Value__ = (boolean) arguments3Value_;
                                // The inlining target is this node, because the inlined lookup and
                                // raise nodes keep their data in this node's fields.
                                Node inliningTarget__ = this;
                                return init(frameValue, arguments0Value__, arguments1Value_, arguments2Value__, arguments3Value__, arguments4Value_, inliningTarget__, INLINED_LOOKUP_, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Reached when the state bit is clear or any type guard fails. The slow path
                // repeats the same checks and either sets the bit or throws.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_);
            }

            /**
             * Applies the fast path's guards once more. A third argument that is not an Integer,
             * such as a Long, or a fourth that is not a Boolean leaves no specialization that
             * fits.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value,
                    Object arguments1Value, Object arguments2Value, Object arguments3Value,
                    Object arguments4Value) {
                int state_0 = state_0_;
                {
                    Node inliningTarget__ = null;
                    if (arguments0Value instanceof PPickler) {
                        PPickler arguments0Value_ = (PPickler) arguments0Value;
                        if (arguments2Value instanceof Integer) {
                            int arguments2Value_ = (int) arguments2Value;
                            if (arguments3Value instanceof Boolean) {
                                boolean arguments3Value_ = (boolean) arguments3Value;
                                inliningTarget__ = this;
                                // Setting bit 0 does not touch bits 1 to 6, which hold the inlined
                                // nodes' state.
                                state_0 = state_0 | 0b1 /* add-active init(VirtualFrame, PPickler, Object, int, boolean, Object, Node, PyObjectLookupAttr, PRaiseNode) */;
                                this.state_0_ = state_0;
                                return init(frameValue, arguments0Value_, arguments1Value, arguments2Value_, arguments3Value_, arguments4Value, inliningTarget__, INLINED_LOOKUP_, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                // The exception carries the five argument children and their values, so the error
                // can name the node and the inputs that matched no specialization.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value);
            }

        }
    }

    /**
     * Builds the node for dump. It receives the pickler and the object to write directly as
     * execute parameters.
     */
    @GeneratedBy(PicklerBuiltins.PicklerDumpNode.class)
    public static final class PicklerDumpNodeFactory implements NodeFactory<PicklerDumpNode> {

        private static final PicklerDumpNodeFactory PICKLER_DUMP_NODE_FACTORY_INSTANCE = new PicklerDumpNodeFactory();

        private PicklerDumpNodeFactory() {
        }

        @Override
        public Class<PicklerDumpNode> getNodeClass() {
            return PicklerDumpNode.class;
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
        public PicklerDumpNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<PicklerDumpNode> getInstance() {
            return PICKLER_DUMP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PicklerDumpNode create() {
            return new PicklerDumpNodeGen();
        }

        @GeneratedBy(PicklerDumpNode.class)
        public static final class PicklerDumpNodeGen extends PicklerDumpNode {

            private static final StateField STATE_0_PicklerDumpNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 marks dump active, and the inlined raise node takes bit 1 of the same field.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_PicklerDumpNode_UPDATER.subUpdater(1, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Both children are created together on the first call. The fast path requires both to
             * be non-null, because a racing reader may see only one of them published.
             */
            @Child private FlushToFileNode flushToFileNode_;
            @Child private DumpNode dumpNode_;

            private PicklerDumpNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The guard requires only a PPickler receiver; the second argument is passed to
                // dump unchecked.
                if ((state_0 & 0b1) != 0 /* is-active dump(VirtualFrame, PPickler, Object, Node, FlushToFileNode, DumpNode, PRaiseNode) */) {
                    if (arg0Value instanceof PPickler) {
                        PPickler arg0Value_ = (PPickler) arg0Value;
                        FlushToFileNode flushToFileNode__ = this.flushToFileNode_;
                        if (flushToFileNode__ != null) {
                            DumpNode dumpNode__ = this.dumpNode_;
                            if (dumpNode__ != null) {
                                Node inliningTarget__ = this;
                                // dump receives both cached children along with the shared raise
                                // node, which keeps its state in this node's field.
                                return dump(frameValue, arg0Value_, arg1Value, inliningTarget__, flushToFileNode__, dumpNode__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Creates and inserts the FlushToFileNode, fences and publishes it, then does the same
             * for the DumpNode. The state bit is set only after both stores, so an active bit
             * always comes with two cached children.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                {
                    Node inliningTarget__ = null;
                    if (arg0Value instanceof PPickler) {
                        PPickler arg0Value_ = (PPickler) arg0Value;
                        inliningTarget__ = this;
                        FlushToFileNode flushToFileNode__ = super.insert((PPicklerFactory.FlushToFileNodeGen.create()));
                        Objects.requireNonNull(flushToFileNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.flushToFileNode_ = flushToFileNode__;
                        DumpNode dumpNode__ = super.insert((PPicklerFactory.DumpNodeGen.create()));
                        Objects.requireNonNull(dumpNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.dumpNode_ = dumpNode__;
                        state_0 = state_0 | 0b1 /* add-active dump(VirtualFrame, PPickler, Object, Node, FlushToFileNode, DumpNode, PRaiseNode) */;
                        this.state_0_ = state_0;
                        return dump(frameValue, arg0Value_, arg1Value, inliningTarget__, flushToFileNode__, dumpNode__, INLINED_RAISE_NODE_);
                    }
                }
                // There are no argument children, so the node array is null and the exception
                // carries only the two values.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Builds the node for clear_memo. It takes the pickler as its only execute parameter and
     * caches nothing.
     */
    @GeneratedBy(PicklerBuiltins.PicklerClearMemoNode.class)
    public static final class PicklerClearMemoNodeFactory implements NodeFactory<PicklerClearMemoNode> {

        private static final PicklerClearMemoNodeFactory PICKLER_CLEAR_MEMO_NODE_FACTORY_INSTANCE = new PicklerClearMemoNodeFactory();

        private PicklerClearMemoNodeFactory() {
        }

        @Override
        public Class<PicklerClearMemoNode> getNodeClass() {
            return PicklerClearMemoNode.class;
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
        public PicklerClearMemoNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<PicklerClearMemoNode> getInstance() {
            return PICKLER_CLEAR_MEMO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PicklerClearMemoNode create() {
            return new PicklerClearMemoNodeGen();
        }

        @GeneratedBy(PicklerClearMemoNode.class)
        public static final class PicklerClearMemoNodeGen extends PicklerClearMemoNode {

            /**
             * Bit 0 is the only bit used, so the fast path tests the whole field for nonzero.
             */
            @CompilationFinal private int state_0_;

            private PicklerClearMemoNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The only guard is that the argument is a PPickler; any other receiver goes to
                // the slow path.
                if (state_0 != 0 /* is-active clearMemo(PPickler) */) {
                    if (arg0Value instanceof PPickler) {
                        PPickler arg0Value_ = (PPickler) arg0Value;
                        return clearMemo(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * No cached children are needed, so specializing only records the bit and calls
             * clearMemo.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PPickler) {
                    PPickler arg0Value_ = (PPickler) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active clearMemo(PPickler) */;
                    this.state_0_ = state_0;
                    return clearMemo(arg0Value_);
                }
                // A receiver that is not a PPickler matches nothing and is reported with its
                // value.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Builds the node for sizeof, which works like the clear-memo node: one PPickler argument and
     * no cached state.
     */
    @GeneratedBy(PicklerBuiltins.PicklerSizeofNode.class)
    public static final class PicklerSizeofNodeFactory implements NodeFactory<PicklerSizeofNode> {

        private static final PicklerSizeofNodeFactory PICKLER_SIZEOF_NODE_FACTORY_INSTANCE = new PicklerSizeofNodeFactory();

        private PicklerSizeofNodeFactory() {
        }

        @Override
        public Class<PicklerSizeofNode> getNodeClass() {
            return PicklerSizeofNode.class;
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
        public PicklerSizeofNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<PicklerSizeofNode> getInstance() {
            return PICKLER_SIZEOF_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PicklerSizeofNode create() {
            return new PicklerSizeofNodeGen();
        }

        @GeneratedBy(PicklerSizeofNode.class)
        public static final class PicklerSizeofNodeGen extends PicklerSizeofNode {

            /**
             * Bit 0 records that sizeof is active; the field uses no other bits.
             */
            @CompilationFinal private int state_0_;

            private PicklerSizeofNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A nonzero state plus a PPickler argument is enough to call sizeof directly.
                if (state_0 != 0 /* is-active sizeof(PPickler) */) {
                    if (arg0Value instanceof PPickler) {
                        PPickler arg0Value_ = (PPickler) arg0Value;
                        return sizeof(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Records the bit on the first PPickler call. A later non-PPickler argument still
             * fails at the throw below.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PPickler) {
                    PPickler arg0Value_ = (PPickler) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active sizeof(PPickler) */;
                    this.state_0_ = state_0;
                    return sizeof(arg0Value_);
                }
                // Reports the single unmatched value; there are no argument children to include.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Builds the node for the dispatch_table attribute. It reads the pickler and a value through
     * two ReadArgumentNode children, and the kind of value chooses between reading, deleting and
     * assigning.
     */
    @GeneratedBy(PicklerBuiltins.PicklerDispatchTableNode.class)
    public static final class PicklerDispatchTableNodeFactory implements NodeFactory<PicklerDispatchTableNode> {

        private static final PicklerDispatchTableNodeFactory PICKLER_DISPATCH_TABLE_NODE_FACTORY_INSTANCE = new PicklerDispatchTableNodeFactory();

        private PicklerDispatchTableNodeFactory() {
        }

        @Override
        public Class<PicklerDispatchTableNode> getNodeClass() {
            return PicklerDispatchTableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public PicklerDispatchTableNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<PicklerDispatchTableNode> getInstance() {
            return PICKLER_DISPATCH_TABLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PicklerDispatchTableNode create(ReadArgumentNode[] arguments) {
            return new PicklerDispatchTableNodeGen(arguments);
        }

        @GeneratedBy(PicklerDispatchTableNode.class)
        public static final class PicklerDispatchTableNodeGen extends PicklerDispatchTableNode {

            /**
             * Bits 0, 1 and 2 mark get, delete and set active, and bit 3 belongs to the inlined
             * raise node. Both get and delete use that raise node, so it sits outside the three
             * specialization bits.
             */
            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One raise node serves get and delete; set does not take it.
             */
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(3, 1)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Unlike the initialiser, this node uses the array as given without createCasts.
             * Missing entries again become null children.
             */
            private PicklerDispatchTableNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = ((arguments != null && 0 < arguments.length)) ? arguments[0] : null;
                this.arguments1_ = ((arguments != null && 1 < arguments.length)) ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // The mask 0b111 lets the fast path be entered if any one of the three
                // specializations has been activated.
                if ((state_0 & 0b111) != 0 /* is-active get(PPickler, PNone, Node, PRaiseNode) || delete(PPickler, Object, Node, PRaiseNode) || set(PPickler, Object) */) {
                    if (arguments0Value_ instanceof PPickler) {
                        PPickler arguments0Value__ = (PPickler) arguments0Value_;
                        // get is chosen only when the second argument is the no-value marker,
                        // meaning the attribute is read with no value supplied.
                        if ((state_0 & 0b1) != 0 /* is-active get(PPickler, PNone, Node, PRaiseNode) */ && arguments1Value_ instanceof PNone) {
                            PNone arguments1Value__ = (PNone) arguments1Value_;
                            if (PGuards.isNoValue(arguments1Value__)) {
                                Node inliningTarget__ = this;
                                return get(arguments0Value__, arguments1Value__, inliningTarget__, INLINED_RAISE_NODE);
                            }
                        }
                        // Skips both of the next checks in one test when neither delete nor set is
                        // active.
                        if ((state_0 & 0b110) != 0) {
                            // delete is chosen for the delete marker. Its bit is tested first, so
                            // a marker never reaches set.
                            if ((state_0 & 0b10) != 0 /* is-active delete(PPickler, Object, Node, PRaiseNode) */ && PGuards.isDeleteMarker(arguments1Value_)) {
                                Node inliningTarget__1 = this;
                                return delete(arguments0Value__, arguments1Value_, inliningTarget__1, INLINED_RAISE_NODE);
                            }
                            // set's guard excludes both markers, so the three cases are disjoint
                            // and at most one applies to any argument.
                            if ((state_0 & 0b100) != 0 /* is-active set(PPickler, Object) */ && !PGuards.isNoValue(arguments1Value_) && !PGuards.isDeleteMarker(arguments1Value_)) {
                                return set(arguments0Value__, arguments1Value_);
                            }
                        }
                    }
                }
                // Reached when a matching case has not been activated yet. For example, the first
                // assignment after several reads arrives with state 0b001 and must specialize set.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Tries get, delete and set in that order and ORs in only the bit of the case taken.
             * Earlier bits are kept, so after one read and one assignment the state is 0b101 and
             * both stay on the fast path.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                {
                    Node inliningTarget__ = null;
                    if (arguments0Value instanceof PPickler) {
                        PPickler arguments0Value_ = (PPickler) arguments0Value;
                        if (arguments1Value instanceof PNone) {
                            PNone arguments1Value_ = (PNone) arguments1Value;
                            if (PGuards.isNoValue(arguments1Value_)) {
                                inliningTarget__ = this;
                                state_0 = state_0 | 0b1 /* add-active get(PPickler, PNone, Node, PRaiseNode) */;
                                this.state_0_ = state_0;
                                return get(arguments0Value_, arguments1Value_, inliningTarget__, INLINED_RAISE_NODE);
                            }
                        }
                        // A PNone that is not the no-value marker does not return above and falls
                        // through to the delete and set checks.
                        Node inliningTarget__1 = null;
                        if (PGuards.isDeleteMarker(arguments1Value)) {
                            inliningTarget__1 = this;
                            state_0 = state_0 | 0b10 /* add-active delete(PPickler, Object, Node, PRaiseNode) */;
                            this.state_0_ = state_0;
                            return delete(arguments0Value_, arguments1Value, inliningTarget__1, INLINED_RAISE_NODE);
                        }
                        if (!PGuards.isNoValue(arguments1Value) && !PGuards.isDeleteMarker(arguments1Value)) {
                            state_0 = state_0 | 0b100 /* add-active set(PPickler, Object) */;
                            this.state_0_ = state_0;
                            return set(arguments0Value_, arguments1Value);
                        }
                    }
                }
                // Reached only when the first argument is not a PPickler, because the three cases
                // on the second argument cover every value.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }
    }

    /**
     * Builds the node for the bin attribute, with a get for reads and a set that converts the new
     * value with PyLongAsLongNode.
     */
    @GeneratedBy(PicklerBuiltins.PicklerBinNode.class)
    public static final class PicklerBinNodeFactory implements NodeFactory<PicklerBinNode> {

        private static final PicklerBinNodeFactory PICKLER_BIN_NODE_FACTORY_INSTANCE = new PicklerBinNodeFactory();

        private PicklerBinNodeFactory() {
        }

        @Override
        public Class<PicklerBinNode> getNodeClass() {
            return PicklerBinNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public PicklerBinNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<PicklerBinNode> getInstance() {
            return PICKLER_BIN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PicklerBinNode create(ReadArgumentNode[] arguments) {
            return new PicklerBinNodeGen(arguments);
        }

        @GeneratedBy(PicklerBinNode.class)
        public static final class PicklerBinNodeGen extends PicklerBinNode {

            private static final StateField STATE_0_PicklerBinNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bits 0 and 1 mark get and set active. The inlined long conversion uses bits 2 to 8
             * (offset 2, length 7) and one reference field, set_asLongNode__field1_.
             */
            private static final PyLongAsLongNode INLINED_SET_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(InlineTarget.create(PyLongAsLongNode.class, STATE_0_PicklerBinNode_UPDATER.subUpdater(2, 7), ReferenceField.create(MethodHandles.lookup(), "set_asLongNode__field1_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * The single cached child slot owned by the inlined long conversion.
             */
            @Child @UnsafeAccessedField private Node set_asLongNode__field1_;

            private PicklerBinNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = ((arguments != null && 0 < arguments.length)) ? arguments[0] : null;
                this.arguments1_ = ((arguments != null && 1 < arguments.length)) ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // The mask 0b11 covers both get and set. No delete case exists here, so only these
                // two bits are tested.
                if ((state_0 & 0b11) != 0 /* is-active get(PPickler, PNone) || set(VirtualFrame, PPickler, Object, Node, PyLongAsLongNode) */) {
                    if (arguments0Value_ instanceof PPickler) {
                        PPickler arguments0Value__ = (PPickler) arguments0Value_;
                        // A read arrives as the no-value marker and goes to get without any
                        // conversion node.
                        if ((state_0 & 0b1) != 0 /* is-active get(PPickler, PNone) */ && arguments1Value_ instanceof PNone) {
                            PNone arguments1Value__ = (PNone) arguments1Value_;
                            if (PGuards.isNoValue(arguments1Value__)) {
                                return get(arguments0Value__, arguments1Value__);
                            }
                        }
                        // set accepts anything except the two markers. The value's type is left
                        // for the inlined conversion inside set to check.
                        if ((state_0 & 0b10) != 0 /* is-active set(VirtualFrame, PPickler, Object, Node, PyLongAsLongNode) */ && !PGuards.isNoValue(arguments1Value_) && !PGuards.isDeleteMarker(arguments1Value_)) {
                            Node inliningTarget__ = this;
                            return set(frameValue, arguments0Value__, arguments1Value_, inliningTarget__, INLINED_SET_AS_LONG_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Tries get first, then set, and keeps earlier bits, so after a read and a write the
             * state is 0b11.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value,
                    Object arguments1Value) {
                int state_0 = state_0_;
                {
                    Node inliningTarget__ = null;
                    if (arguments0Value instanceof PPickler) {
                        PPickler arguments0Value_ = (PPickler) arguments0Value;
                        if (arguments1Value instanceof PNone) {
                            PNone arguments1Value_ = (PNone) arguments1Value;
                            if (PGuards.isNoValue(arguments1Value_)) {
                                state_0 = state_0 | 0b1 /* add-active get(PPickler, PNone) */;
                                this.state_0_ = state_0;
                                return get(arguments0Value_, arguments1Value_);
                            }
                        }
                        // The delete marker fails this guard and matches no case here, so a delete
                        // reaches the exception below.
                        if (!PGuards.isNoValue(arguments1Value) && !PGuards.isDeleteMarker(arguments1Value)) {
                            inliningTarget__ = this;
                            state_0 = state_0 | 0b10 /* add-active set(VirtualFrame, PPickler, Object, Node, PyLongAsLongNode) */;
                            this.state_0_ = state_0;
                            return set(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_SET_AS_LONG_NODE_);
                        }
                    }
                }
                // Also reached when the first argument is not a PPickler.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }
    }

    /**
     * Builds the node for the fast attribute. Its layout and flow are the same as the bin node's:
     * a get for reads and a set that converts through PyLongAsLongNode.
     */
    @GeneratedBy(PicklerBuiltins.PicklerFastNode.class)
    public static final class PicklerFastNodeFactory implements NodeFactory<PicklerFastNode> {

        private static final PicklerFastNodeFactory PICKLER_FAST_NODE_FACTORY_INSTANCE = new PicklerFastNodeFactory();

        private PicklerFastNodeFactory() {
        }

        @Override
        public Class<PicklerFastNode> getNodeClass() {
            return PicklerFastNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public PicklerFastNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<PicklerFastNode> getInstance() {
            return PICKLER_FAST_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PicklerFastNode create(ReadArgumentNode[] arguments) {
            return new PicklerFastNodeGen(arguments);
        }

        @GeneratedBy(PicklerFastNode.class)
        public static final class PicklerFastNodeGen extends PicklerFastNode {

            private static final StateField STATE_0_PicklerFastNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The same state layout as the bin node: bits 0 and 1 for get and set, bits 2 to 8 for
             * the inlined conversion, and one reference field.
             */
            private static final PyLongAsLongNode INLINED_SET_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(InlineTarget.create(PyLongAsLongNode.class, STATE_0_PicklerFastNode_UPDATER.subUpdater(2, 7), ReferenceField.create(MethodHandles.lookup(), "set_asLongNode__field1_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node set_asLongNode__field1_;

            /**
             * Children are taken from the array by position; a one-element array leaves the value
             * reader null.
             */
            private PicklerFastNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = ((arguments != null && 0 < arguments.length)) ? arguments[0] : null;
                this.arguments1_ = ((arguments != null && 1 < arguments.length)) ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // The fast path is entered only if get or set has been activated.
                if ((state_0 & 0b11) != 0 /* is-active get(PPickler, PNone) || set(VirtualFrame, PPickler, Object, Node, PyLongAsLongNode) */) {
                    if (arguments0Value_ instanceof PPickler) {
                        PPickler arguments0Value__ = (PPickler) arguments0Value_;
                        if ((state_0 & 0b1) != 0 /* is-active get(PPickler, PNone) */ && arguments1Value_ instanceof PNone) {
                            PNone arguments1Value__ = (PNone) arguments1Value_;
                            if (PGuards.isNoValue(arguments1Value__)) {
                                return get(arguments0Value__, arguments1Value__);
                            }
                        }
                        // A value that is neither marker goes to set, which receives the frame so
                        // the conversion can run with the current frame.
                        if ((state_0 & 0b10) != 0 /* is-active set(VirtualFrame, PPickler, Object, Node, PyLongAsLongNode) */ && !PGuards.isNoValue(arguments1Value_) && !PGuards.isDeleteMarker(arguments1Value_)) {
                            Node inliningTarget__ = this;
                            return set(frameValue, arguments0Value__, arguments1Value_, inliningTarget__, INLINED_SET_AS_LONG_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Specializes get for the no-value marker and set for any other non-marker value,
             * keeping previously set bits.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value,
                    Object arguments1Value) {
                int state_0 = state_0_;
                {
                    Node inliningTarget__ = null;
                    if (arguments0Value instanceof PPickler) {
                        PPickler arguments0Value_ = (PPickler) arguments0Value;
                        if (arguments1Value instanceof PNone) {
                            PNone arguments1Value_ = (PNone) arguments1Value;
                            if (PGuards.isNoValue(arguments1Value_)) {
                                state_0 = state_0 | 0b1 /* add-active get(PPickler, PNone) */;
                                this.state_0_ = state_0;
                                return get(arguments0Value_, arguments1Value_);
                            }
                        }
                        // The delete marker skips this branch, so deleting the attribute matches
                        // no case.
                        if (!PGuards.isNoValue(arguments1Value) && !PGuards.isDeleteMarker(arguments1Value)) {
                            inliningTarget__ = this;
                            state_0 = state_0 | 0b10 /* add-active set(VirtualFrame, PPickler, Object, Node, PyLongAsLongNode) */;
                            this.state_0_ = state_0;
                            return set(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_SET_AS_LONG_NODE_);
                        }
                    }
                }
                // Also reached when the first argument is not a PPickler.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }
    }

    /**
     * Builds the node for the memo attribute. get needs only the language, while set uses many
     * inlined helpers: sequence storage access, size conversion, object size, and hash-storage
     * iteration.
     */
    @GeneratedBy(PicklerBuiltins.PicklerMemoNode.class)
    public static final class PicklerMemoNodeFactory implements NodeFactory<PicklerMemoNode> {

        private static final PicklerMemoNodeFactory PICKLER_MEMO_NODE_FACTORY_INSTANCE = new PicklerMemoNodeFactory();

        private PicklerMemoNodeFactory() {
        }

        @Override
        public Class<PicklerMemoNode> getNodeClass() {
            return PicklerMemoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public PicklerMemoNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<PicklerMemoNode> getInstance() {
            return PICKLER_MEMO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PicklerMemoNode create(ReadArgumentNode[] arguments) {
            return new PicklerMemoNodeGen(arguments);
        }

        @GeneratedBy(PicklerMemoNode.class)
        public static final class PicklerMemoNodeGen extends PicklerMemoNode {

            /**
             * Keeps every cached field of set in a separate child, so a node that only ever reads
             * memo never allocates them. DenyReplace stops this holder from being replaced in the
             * tree.
             */
            @GeneratedBy(PicklerBuiltins.PicklerMemoNode.class)
            @DenyReplace
            private static final class SetData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Supplies a lookup with access to this class's private fields, which the
                 * StateField and ReferenceField updaters below need.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                /**
                 * set_state_0_ bit layout: 0 to 6 sequence storage, 7 to 11 size conversion, 12 to
                 * 24 object size, 25 to 29 iterator creation, and 30 the raise node. That is 31
                 * bits, so the iterator stepping helpers had to move to set_state_1_.
                 */
                @CompilationFinal @UnsafeAccessedField private int set_state_0_;
                /**
                 * set_state_1_ bit layout: 0 to 8 for stepping the iterator and 9 to 13 for
                 * reading iterator values.
                 */
                @CompilationFinal @UnsafeAccessedField private int set_state_1_;
                @Child @UnsafeAccessedField private Node set_getSequenceStorageNode__field1_;
                /**
                 * A normal cached child, not inlined. It is created on specialization and passed
                 * to set directly.
                 */
                @Child SequenceStorageNodes.GetItemNode getItemNode_;
                @Child @UnsafeAccessedField private Node set_asSizeNode__field1_;
                @Child @UnsafeAccessedField private Node set_sizeNode__field1_;
                @Child @UnsafeAccessedField private Node set_sizeNode__field2_;
                @Child @UnsafeAccessedField private Node set_sizeNode__field3_;
                @Child @UnsafeAccessedField private Node set_sizeNode__field4_;
                @Child @UnsafeAccessedField private Node set_sizeNode__field5_;
                @Child @UnsafeAccessedField private Node set_getIter__field1_;
                @Child @UnsafeAccessedField private Node set_getIter__field2_;
                @Child @UnsafeAccessedField private Node set_iterNext__field1_;
                @Child @UnsafeAccessedField private Node set_iterNext__field2_;
                @Child @UnsafeAccessedField private Node set_iterValue__field1_;

                SetData() {
                }
            }

            /**
             * This updater and the one for set_state_1_ target fields of SetData, not of this
             * node. The inlined helpers defined with them store their state in the set_cache
             * holder.
             */
            private static final StateField SET_PICKLER_MEMO_NODE_SET_STATE_0_UPDATER = StateField.create(SetData.lookup_(), "set_state_0_");
            /**
             * Sequence storage access gets bits 0 to 6 and one reference field.
             */
            private static final SequenceNodes.GetSequenceStorageNode INLINED_SET_GET_SEQUENCE_STORAGE_NODE_ = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(InlineTarget.create(SequenceNodes.GetSequenceStorageNode.class, SET_PICKLER_MEMO_NODE_SET_STATE_0_UPDATER.subUpdater(0, 7), ReferenceField.create(SetData.lookup_(), "set_getSequenceStorageNode__field1_", Node.class)));
            private static final PyNumberAsSizeNode INLINED_SET_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineTarget.create(PyNumberAsSizeNode.class, SET_PICKLER_MEMO_NODE_SET_STATE_0_UPDATER.subUpdater(7, 5), ReferenceField.create(SetData.lookup_(), "set_asSizeNode__field1_", Node.class)));
            /**
             * The object-size helper needs the widest range, 13 bits from offset 12, and five
             * reference fields.
             */
            private static final PyObjectSizeNode INLINED_SET_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineTarget.create(PyObjectSizeNode.class, SET_PICKLER_MEMO_NODE_SET_STATE_0_UPDATER.subUpdater(12, 13), ReferenceField.create(SetData.lookup_(), "set_sizeNode__field1_", Node.class), ReferenceField.create(SetData.lookup_(), "set_sizeNode__field2_", Node.class), ReferenceField.create(SetData.lookup_(), "set_sizeNode__field3_", Node.class), ReferenceField.create(SetData.lookup_(), "set_sizeNode__field4_", Node.class), ReferenceField.create(SetData.lookup_(), "set_sizeNode__field5_", Node.class)));
            private static final HashingStorageNodes.HashingStorageGetIterator INLINED_SET_GET_ITER_ = HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageGetIterator.class, SET_PICKLER_MEMO_NODE_SET_STATE_0_UPDATER.subUpdater(25, 5), ReferenceField.create(SetData.lookup_(), "set_getIter__field1_", Node.class), ReferenceField.create(SetData.lookup_(), "set_getIter__field2_", Node.class)));
            private static final StateField SET_PICKLER_MEMO_NODE_SET_STATE_1_UPDATER = StateField.create(SetData.lookup_(), "set_state_1_");
            /**
             * Iterator stepping starts the second state int at offset 0 and takes 9 bits plus two
             * reference fields.
             */
            private static final HashingStorageNodes.HashingStorageIteratorNext INLINED_SET_ITER_NEXT_ = HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageIteratorNext.class, SET_PICKLER_MEMO_NODE_SET_STATE_1_UPDATER.subUpdater(0, 9), ReferenceField.create(SetData.lookup_(), "set_iterNext__field1_", Node.class), ReferenceField.create(SetData.lookup_(), "set_iterNext__field2_", Node.class)));
            private static final HashingStorageNodes.HashingStorageIteratorValue INLINED_SET_ITER_VALUE_ = HashingStorageNodesFactory.HashingStorageIteratorValueNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageIteratorValue.class, SET_PICKLER_MEMO_NODE_SET_STATE_1_UPDATER.subUpdater(9, 5), ReferenceField.create(SetData.lookup_(), "set_iterValue__field1_", Node.class)));
            /**
             * The raise node takes bit 30, the last bit left before the sign bit of set_state_0_.
             */
            private static final PRaiseNode INLINED_SET_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, SET_PICKLER_MEMO_NODE_SET_STATE_0_UPDATER.subUpdater(30, 1)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            /**
             * Only bits 0 and 1 are used, for get and set. The set helpers' state lives in
             * SetData, so none of it is here.
             */
            @CompilationFinal private int state_0_;
            /**
             * Stays null until set is first specialized; a non-null value means its cached
             * children are ready.
             */
            @Child private SetData set_cache;

            private PicklerMemoNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = ((arguments != null && 0 < arguments.length)) ? arguments[0] : null;
                this.arguments1_ = ((arguments != null && 1 < arguments.length)) ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Any nonzero state means at least one of get and set is active.
                if (state_0 != 0 /* is-active get(PPickler, PNone) || set(VirtualFrame, PPickler, Object) */) {
                    if (arguments0Value_ instanceof PPickler) {
                        PPickler arguments0Value__ = (PPickler) arguments0Value_;
                        if ((state_0 & 0b1) != 0 /* is-active get(PPickler, PNone) */ && arguments1Value_ instanceof PNone) {
                            PNone arguments1Value__ = (PNone) arguments1Value_;
                            if (PGuards.isNoValue(arguments1Value__)) {
                                // get takes the language looked up on each call rather than a
                                // cached child.
                                PythonLanguage language__ = PythonLanguage.get(this);
                                return get(arguments0Value__, arguments1Value__, language__);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active set(VirtualFrame, PPickler, Object) */) {
                            // The holder is read once into a local, so the null check and the
                            // calls that follow use the same instance.
                            SetData s1_ = this.set_cache;
                            if (s1_ != null && !PGuards.isNoValue(arguments1Value_) && !PGuards.isDeleteMarker(arguments1Value_)) {
                                // The inlining target is the holder, because the inlined helpers
                                // keep their fields in SetData.
                                Node inliningTarget__ = s1_;
                                return set(frameValue, arguments0Value__, arguments1Value_, inliningTarget__, INLINED_SET_GET_SEQUENCE_STORAGE_NODE_, s1_.getItemNode_, INLINED_SET_AS_SIZE_NODE_, INLINED_SET_SIZE_NODE_, INLINED_SET_GET_ITER_, INLINED_SET_ITER_NEXT_, INLINED_SET_ITER_VALUE_, INLINED_SET_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Tries get for the no-value marker first. Otherwise it sets up the SetData holder for
             * any value that is neither marker.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value,
                    Object arguments1Value) {
                int state_0 = state_0_;
                {
                    PythonLanguage language__ = null;
                    if (arguments0Value instanceof PPickler) {
                        PPickler arguments0Value_ = (PPickler) arguments0Value;
                        if (arguments1Value instanceof PNone) {
                            PNone arguments1Value_ = (PNone) arguments1Value;
                            if (PGuards.isNoValue(arguments1Value_)) {
                                language__ = PythonLanguage.get(this);
                                state_0 = state_0 | 0b1 /* add-active get(PPickler, PNone) */;
                                this.state_0_ = state_0;
                                return get(arguments0Value_, arguments1Value_, language__);
                            }
                        }
                        Node inliningTarget__ = null;
                        if (!PGuards.isNoValue(arguments1Value) && !PGuards.isDeleteMarker(arguments1Value)) {
                            // The holder is adopted as a child of this node, and getItemNode is
                            // adopted as a child of the holder.
                            SetData s1_ = super.insert(new SetData());
                            inliningTarget__ = s1_;
                            SequenceStorageNodes.GetItemNode getItemNode__ = s1_.insert((SequenceStorageNodes.GetItemNode.create()));
                            Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // getItemNode_ is stored before the fence, and set_cache only after
                            // it. A thread that sees a non-null set_cache therefore also sees its
                            // getItemNode_.
                            s1_.getItemNode_ = getItemNode__;
                            VarHandle.storeStoreFence();
                            this.set_cache = s1_;
                            // The set bit is set after set_cache is published, so when the bit is
                            // on the fast path finds a complete holder, apart from the race its
                            // null check covers.
                            state_0 = state_0 | 0b10 /* add-active set(VirtualFrame, PPickler, Object) */;
                            this.state_0_ = state_0;
                            return set(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_SET_GET_SEQUENCE_STORAGE_NODE_, getItemNode__, INLINED_SET_AS_SIZE_NODE_, INLINED_SET_SIZE_NODE_, INLINED_SET_GET_ITER_, INLINED_SET_ITER_NEXT_, INLINED_SET_ITER_VALUE_, INLINED_SET_RAISE_NODE_);
                        }
                    }
                }
                // Reached for the delete marker, which neither case accepts, or when the first
                // argument is not a PPickler.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }
    }

    /**
     * Builds the node for the persistent_id attribute. get reads the current value and set checks,
     * through PyCallableCheckNode, whether the new value can be called.
     */
    @GeneratedBy(PicklerBuiltins.PicklerPersistentIdNode.class)
    public static final class PicklerPersistentIdNodeFactory implements NodeFactory<PicklerPersistentIdNode> {

        private static final PicklerPersistentIdNodeFactory PICKLER_PERSISTENT_ID_NODE_FACTORY_INSTANCE = new PicklerPersistentIdNodeFactory();

        private PicklerPersistentIdNodeFactory() {
        }

        @Override
        public Class<PicklerPersistentIdNode> getNodeClass() {
            return PicklerPersistentIdNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public PicklerPersistentIdNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<PicklerPersistentIdNode> getInstance() {
            return PICKLER_PERSISTENT_ID_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PicklerPersistentIdNode create(ReadArgumentNode[] arguments) {
            return new PicklerPersistentIdNodeGen(arguments);
        }

        @GeneratedBy(PicklerPersistentIdNode.class)
        public static final class PicklerPersistentIdNodeGen extends PicklerPersistentIdNode {

            private static final StateField STATE_0_PicklerPersistentIdNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bits 0 and 1 mark get and set active, and bit 2 is get's own raise node. The
             * callable check uses bits 3 to 10 and one reference field, and bit 11 is set's
             * separate raise node.
             */
            private static final PRaiseNode INLINED_GET_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_PicklerPersistentIdNode_UPDATER.subUpdater(2, 1)));
            private static final PyCallableCheckNode INLINED_SET_CALLABLE_CHECK_ = PyCallableCheckNodeGen.inline(InlineTarget.create(PyCallableCheckNode.class, STATE_0_PicklerPersistentIdNode_UPDATER.subUpdater(3, 8), ReferenceField.create(MethodHandles.lookup(), "set_callableCheck__field1_", Node.class)));
            private static final PRaiseNode INLINED_SET_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_PicklerPersistentIdNode_UPDATER.subUpdater(11, 1)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * The single cached child slot owned by the inlined callable check.
             */
            @Child @UnsafeAccessedField private Node set_callableCheck__field1_;

            private PicklerPersistentIdNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = ((arguments != null && 0 < arguments.length)) ? arguments[0] : null;
                this.arguments1_ = ((arguments != null && 1 < arguments.length)) ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Either active bit opens the fast path; each case then checks its own bit again.
                if ((state_0 & 0b11) != 0 /* is-active get(PPickler, PNone, Node, PythonLanguage, PRaiseNode) || set(PPickler, Object, Node, PyCallableCheckNode, PRaiseNode) */) {
                    if (arguments0Value_ instanceof PPickler) {
                        PPickler arguments0Value__ = (PPickler) arguments0Value_;
                        if ((state_0 & 0b1) != 0 /* is-active get(PPickler, PNone, Node, PythonLanguage, PRaiseNode) */ && arguments1Value_ instanceof PNone) {
                            PNone arguments1Value__ = (PNone) arguments1Value_;
                            if (PGuards.isNoValue(arguments1Value__)) {
                                Node inliningTarget__ = this;
                                // get takes the language looked up on each call, along with its
                                // own raise node.
                                PythonLanguage language__ = PythonLanguage.get(this);
                                return get(arguments0Value__, arguments1Value__, inliningTarget__, language__, INLINED_GET_RAISE_NODE_);
                            }
                        }
                        // set accepts any non-marker value; whether it can be called is checked
                        // inside set.
                        if ((state_0 & 0b10) != 0 /* is-active set(PPickler, Object, Node, PyCallableCheckNode, PRaiseNode) */ && !PGuards.isNoValue(arguments1Value_) && !PGuards.isDeleteMarker(arguments1Value_)) {
                            Node inliningTarget__1 = this;
                            return set(arguments0Value__, arguments1Value_, inliningTarget__1, INLINED_SET_CALLABLE_CHECK_, INLINED_SET_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Tries get for the no-value marker and then set for any non-marker value, keeping
             * bits set earlier. The delete marker matches neither case.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                {
                    PythonLanguage language__ = null;
                    Node inliningTarget__ = null;
                    if (arguments0Value instanceof PPickler) {
                        PPickler arguments0Value_ = (PPickler) arguments0Value;
                        if (arguments1Value instanceof PNone) {
                            PNone arguments1Value_ = (PNone) arguments1Value;
                            if (PGuards.isNoValue(arguments1Value_)) {
                                inliningTarget__ = this;
                                language__ = PythonLanguage.get(this);
                                state_0 = state_0 | 0b1 /* add-active get(PPickler, PNone, Node, PythonLanguage, PRaiseNode) */;
                                this.state_0_ = state_0;
                                return get(arguments0Value_, arguments1Value_, inliningTarget__, language__, INLINED_GET_RAISE_NODE_);
                            }
                        }
                        Node inliningTarget__1 = null;
                        // The guard excludes both markers, so deleting the attribute reaches the
                        // exception below.
                        if (!PGuards.isNoValue(arguments1Value) && !PGuards.isDeleteMarker(arguments1Value)) {
                            inliningTarget__1 = this;
                            state_0 = state_0 | 0b10 /* add-active set(PPickler, Object, Node, PyCallableCheckNode, PRaiseNode) */;
                            this.state_0_ = state_0;
                            return set(arguments0Value_, arguments1Value, inliningTarget__1, INLINED_SET_CALLABLE_CHECK_, INLINED_SET_RAISE_NODE_);
                        }
                    }
                }
                // Reached for the delete marker or when the first argument is not a PPickler.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }
    }

    /**
     * Returns an unmodifiable list of the ten singletons, in the order they are declared in this
     * class. List.of rejects null elements, so every getInstance must return its instance.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(ConstructPicklerNodeFactory.getInstance(), PicklerInitNodeFactory.getInstance(), PicklerDumpNodeFactory.getInstance(), PicklerClearMemoNodeFactory.getInstance(), PicklerSizeofNodeFactory.getInstance(), PicklerDispatchTableNodeFactory.getInstance(), PicklerBinNodeFactory.getInstance(), PicklerFastNodeFactory.getInstance(), PicklerMemoNodeFactory.getInstance(), PicklerPersistentIdNodeFactory.getInstance());
    }
}
