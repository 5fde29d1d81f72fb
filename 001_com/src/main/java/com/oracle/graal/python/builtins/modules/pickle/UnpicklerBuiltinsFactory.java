/*
 * Provides the node factories for six unpickler builtins: construction, initialisation, load,
 * find_class, persistent_load and memo. Each factory is a singleton that builds one concrete node
 * subclass. Each node's execute method checks an int state bitmask of the specializations already
 * in use and, when that fast check fails, leaves compiled code, sets the matching bit, creates any
 * child nodes it needs, and calls the specialization method of the superclass. Inlined helper
 * nodes are static descriptors that keep their own state in bit ranges of an int state field and
 * their children in reference fields of the owning node. Nodes with type guards throw
 * UnsupportedSpecializationException when no guard matches.
 */
package com.oracle.graal.python.builtins.modules.pickle;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.pickle.UnpicklerBuiltins.ConstructUnpicklerNode;
import com.oracle.graal.python.builtins.modules.pickle.UnpicklerBuiltins.UnpicklerFindClassNode;
import com.oracle.graal.python.builtins.modules.pickle.UnpicklerBuiltins.UnpicklerInitNode;
import com.oracle.graal.python.builtins.modules.pickle.UnpicklerBuiltins.UnpicklerLoadNode;
import com.oracle.graal.python.builtins.modules.pickle.UnpicklerBuiltins.UnpicklerMemoNode;
import com.oracle.graal.python.builtins.modules.pickle.UnpicklerBuiltins.UnpicklerPersistentLoadNode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetIterator;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIteratorKey;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIteratorNext;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIteratorValue;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetInstanceShape;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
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
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds only static nested factories and one static accessor, so it has no instance state of its
 * own.
 */
@GeneratedBy(UnpicklerBuiltins.class)
public final class UnpicklerBuiltinsFactory {

    /**
     * Returns the six factories in a fixed order: construct, init, load, find_class,
     * persistent_load, memo. List.of makes the list immutable, so callers cannot add or drop a
     * builtin through it.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(ConstructUnpicklerNodeFactory.getInstance(), UnpicklerInitNodeFactory.getInstance(),
                        UnpicklerLoadNodeFactory.getInstance(), UnpicklerFindClassNodeFactory.getInstance(),
                        UnpicklerPersistentLoadNodeFactory.getInstance(), UnpicklerMemoNodeFactory.getInstance());
    }

    /**
     * Unlike the other five factories, this one and its getInstance are package-private, so it can
     * only be reached from this package or through getFactories.
     */
    @GeneratedBy(UnpicklerBuiltins.ConstructUnpicklerNode.class)
    @SuppressWarnings("unused")
    static final class ConstructUnpicklerNodeFactory implements NodeFactory<ConstructUnpicklerNode> {

        /**
         * Has a single specialization with no type guards, so its slow path always succeeds and
         * never throws UnsupportedSpecializationException.
         */
        @GeneratedBy(UnpicklerBuiltins.ConstructUnpicklerNode.class)
        static final class ConstructUnpicklerNodeGen extends ConstructUnpicklerNode {

            /**
             * Cached child node that construct needs. It stays null until the first call goes
             * through executeAndSpecialize.
             */
            @Child private GetInstanceShape getInstanceShape_;
            /**
             * Bit 0 is set once the construct specialization is active. No other bit is used, so
             * any nonzero value means "specialized".
             */
            @CompilationFinal private int state_0_;

            private ConstructUnpicklerNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object klsValue, Object[] arguments2Value, PKeyword[] keywordsValue) {
                // Reads the state into a local once, so every check in this call sees the same
                // snapshot even if another thread changes the field.
                int state_0 = state_0_;
                if (state_0 != 0) {
                    GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                    // The fast path needs the child as well as the state bit. Together with the
                    // fence in executeAndSpecialize, this keeps a half-published node from being
                    // used.
                    if (getInstanceShape__ != null) {
                        PythonLanguage language;
                        // The language is fetched on every call instead of being stored in a
                        // field.
                        language = PythonLanguage.get(this);
                        return construct(klsValue, arguments2Value, keywordsValue, language, getInstanceShape__);
                    }
                }
                // Leaving for the interpreter throws away the compiled code, which assumed the old
                // state. executeAndSpecialize then changes fields that compiled code treats as
                // constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(klsValue, arguments2Value, keywordsValue);
            }

            /**
             * Runs on the first call, or whenever the fast path finds no child. It creates and
             * installs the shape node, sets bit 0, and then makes the same construct call the fast
             * path would make.
             */
            private PUnpickler executeAndSpecialize(Object klsValue, Object[] arguments2Value, PKeyword[] keywordsValue) {
                int state_0 = state_0_;
                PythonLanguage language = PythonLanguage.get(this);
                // insert adopts the new node as a child of this one, so it takes part in the node
                // tree and in its invalidation.
                GetInstanceShape getInstanceShape__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                // The cache must never hold a null value, because null in getInstanceShape_ means
                // "not yet initialised" and would send every call back to this slow path.
                Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The store-store fence makes the new child's own field writes visible before the
                // reference to it is published. A thread that sees a non-null getInstanceShape_
                // therefore sees a fully built node.
                VarHandle.storeStoreFence();
                // The child is stored before the state bit. This order, together with the null
                // check on the fast path, means a concurrent reader never takes the fast path with
                // a missing child.
                this.getInstanceShape_ = getInstanceShape__;
                state_0 = state_0 | 0b1 /* add SPECIALIZED construct(Object, Object[], PKeyword[], PythonLanguage, GetInstanceShape) */;
                state_0_ = state_0;
                return construct(klsValue, arguments2Value, keywordsValue, language, getInstanceShape__);
            }

        }
        /**
         * The only instance. getInstance hands it out, and the private constructor stops others
         * from being made.
         */
        private static final ConstructUnpicklerNodeFactory CONSTRUCT_UNPICKLER_NODE_FACTORY_INSTANCE = new ConstructUnpicklerNodeFactory();

        private ConstructUnpicklerNodeFactory() {
        }

        @Override
        public Class<ConstructUnpicklerNode> getNodeClass() {
            return ConstructUnpicklerNode.class;
        }

        /**
         * Three Node entries, one for each value that execute receives: the class, the positional
         * arguments and the keywords.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,
                            Node.class,
                            Node.class);
        }

        /**
         * Exactly one creation signature with no parameters, which matches createNode accepting
         * only an empty argument list.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        static NodeFactory<ConstructUnpicklerNode> getInstance() {
            return CONSTRUCT_UNPICKLER_NODE_FACTORY_INSTANCE;
        }

        /**
         * Reflective creation path: an empty argument array gives a fresh node, and any other
         * length is rejected.
         */
        @Override
        public ConstructUnpicklerNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static ConstructUnpicklerNode create() {
            return new ConstructUnpicklerNodeGen();
        }

    }

    /**
     * Factory for the initialiser builtin, which takes six arguments that are read from the frame
     * by ReadArgumentNode children.
     */
    @GeneratedBy(UnpicklerBuiltins.UnpicklerInitNode.class)
    @SuppressWarnings("unused")
    public static final class UnpicklerInitNodeFactory implements NodeFactory<UnpicklerInitNode> {

        /**
         * Has one specialization, load, guarded by the types of four of its six arguments. The
         * other two arguments are passed on untyped.
         */
        @GeneratedBy(UnpicklerBuiltins.UnpicklerInitNode.class)
        public static final class UnpicklerInitNodeGen extends UnpicklerInitNode {

            /**
             * Describes state_0_ so that inlined nodes can own bit ranges inside it. Bit 0 is the
             * load specialization; the subUpdater calls below take bits 1–5, 6–7 and 8.
             */
            private static final InlineSupport.StateField STATE_0_UnpicklerInitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 5) gives this lookup node bits 1 to 5 of state_0_, five bits in all,
             * so it never overlaps bit 0. Its eight child references live in lookup__field1_ to
             * lookup__field8_.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineTarget.create(PyObjectLookupAttr.class, STATE_0_UnpicklerInitNode_UPDATER.subUpdater(1, 5),
                            ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "lookup__field2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "lookup__field7_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class)));
            /**
             * subUpdater(6, 2) starts right after the lookup range, which ends at bit 5, and uses
             * bits 6 and 7. It has one child reference field.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineTarget.create(PyObjectGetIter.class, STATE_0_UnpicklerInitNode_UPDATER.subUpdater(6, 2),
                            ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class)));
            /**
             * Takes only bit 8 of state_0_ and has no child reference fields.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_UnpicklerInitNode_UPDATER.subUpdater(8, 1)));

            /**
             * Backing storage for the inlined lookup node's children. It is reached through the
             * ReferenceField handles, not by direct access, so renaming or removing a field breaks
             * the descriptor lookup.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookup__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
            /**
             * Shared by this node (bit 0) and the three inlined helpers (bits 1–8). Any change to
             * the bit layout must keep the ranges disjoint.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * One reader per parameter position, 0 to 5. Each is executed once per call.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;
            @Child private ReadArgumentNode arguments5_;

            /**
             * Passes the given readers through createCasts and then spreads the result over the
             * six fields. Index i is used only when the array is long enough, and a null array
             * leaves all six fields null.
             */
            private UnpicklerInitNodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
                this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
                this.arguments5_ = arguments_ != null && 5 < arguments_.length ? arguments_[5] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // All six arguments are evaluated before any guard is tested, so each reader runs
                // exactly once per call, whichever path is taken afterwards.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                Object arguments5Value_ = this.arguments5_.execute(frameValue);
                // The fast path needs bit 0 plus these types: argument 0 a PUnpickler, argument 2
                // a Boolean, and arguments 3 and 4 TruffleStrings. Arguments 1 and 5 may be any
                // object.
                if ((state_0 & 0b1) != 0 /* is-active load(VirtualFrame, PUnpickler, Object, boolean, TruffleString, TruffleString, Object, Node, PyObjectLookupAttr, PyObjectGetIter, PRaiseNode) */
                        && arguments0Value_ instanceof PUnpickler) {
                    PUnpickler arguments0Value__ = (PUnpickler) arguments0Value_;
                    if (arguments2Value_ instanceof Boolean) {
                        // Unboxes the Boolean into a primitive because load takes a boolean
                        // parameter.
                        boolean arguments2Value__ = (boolean) arguments2Value_;
                        if (arguments3Value_ instanceof TruffleString) {
                            TruffleString arguments3Value__ = (TruffleString) arguments3Value_;
                            if (arguments4Value_ instanceof TruffleString) {
                                TruffleString arguments4Value__ = (TruffleString) arguments4Value_;
                                // Inlined helpers use this node as the target for finding their
                                // fields and state bits, because their storage lives in this
                                // instance.
                                Node inliningTarget__ = this;
                                return load(frameValue, arguments0Value__, arguments1Value_, arguments2Value__, arguments3Value__, arguments4Value__, arguments5Value_, inliningTarget__, INLINED_LOOKUP_, INLINED_GET_ITER_, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Reached when bit 0 is not yet set or an argument has the wrong type. Compiled
                // code is discarded before the state is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_);
            }

            /**
             * Repeats the type checks without the state bit. On a match it sets bit 0 and calls
             * load; otherwise it throws.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PUnpickler) {
                    PUnpickler arguments0Value_ = (PUnpickler) arguments0Value;
                    if (arguments2Value instanceof Boolean) {
                        boolean arguments2Value_ = (boolean) arguments2Value;
                        if (arguments3Value instanceof TruffleString) {
                            TruffleString arguments3Value_ = (TruffleString) arguments3Value;
                            if (arguments4Value instanceof TruffleString) {
                                TruffleString arguments4Value_ = (TruffleString) arguments4Value;
                                inliningTarget__ = this;
                                // No cached child has to be created for load, so setting bit 0
                                // alone is enough to turn on the fast path.
                                state_0 = state_0 | 0b1 /* add SPECIALIZED load(VirtualFrame, PUnpickler, Object, boolean, TruffleString, TruffleString, Object, Node, PyObjectLookupAttr, PyObjectGetIter, PRaiseNode) */;
                                state_0_ = state_0;
                                return load(frameValue, arguments0Value_, arguments1Value, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value, inliningTarget__, INLINED_LOOKUP_, INLINED_GET_ITER_, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Reports all six reader nodes together with the values they produced, so the
                // exception can show which argument failed the type guards.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value);
            }

        }
        /**
         * The only factory instance, returned by getInstance.
         */
        private static final UnpicklerInitNodeFactory UNPICKLER_INIT_NODE_FACTORY_INSTANCE = new UnpicklerInitNodeFactory();

        private UnpicklerInitNodeFactory() {
        }

        @Override
        public Class<UnpicklerInitNode> getNodeClass() {
            return UnpicklerInitNode.class;
        }

        /**
         * Six ReadArgumentNode entries, one for each argument position that the node reads itself.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        /**
         * One creation signature that takes a ReadArgumentNode array, matching
         * create(ReadArgumentNode[]).
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        public static NodeFactory<UnpicklerInitNode> getInstance() {
            return UNPICKLER_INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Accepts exactly one argument, which must be null or a ReadArgumentNode array. A null
         * array gives a node whose six readers are all null.
         */
        @Override
        public UnpicklerInitNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static UnpicklerInitNode create(ReadArgumentNode[] arguments) {
            return new UnpicklerInitNodeGen(arguments);
        }

    }

    /**
     * Factory for the load builtin, which takes only the unpickler itself.
     */
    @GeneratedBy(UnpicklerBuiltins.UnpicklerLoadNode.class)
    @SuppressWarnings("unused")
    public static final class UnpicklerLoadNodeFactory implements NodeFactory<UnpicklerLoadNode> {

        /**
         * Has one specialization that needs a PUnpickler and a cached PUnpickler.LoadNode child.
         */
        @GeneratedBy(UnpicklerBuiltins.UnpicklerLoadNode.class)
        public static final class UnpicklerLoadNodeGen extends UnpicklerLoadNode {

            /**
             * Bit 0 of state_0_ is the load specialization; subUpdater(1, 1) gives the inlined
             * raise node bit 1.
             */
            private static final InlineSupport.StateField STATE_0_UnpicklerLoadNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_UnpicklerLoadNode_UPDATER.subUpdater(1, 1)));

            /**
             * Does the actual unpickling work. It is created once on the first specialized call
             * and reused for later calls.
             */
            @Child private PUnpickler.LoadNode loadNode_;
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private UnpicklerLoadNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // The fast path needs bit 0, a PUnpickler receiver and an installed LoadNode,
                // which is the same condition the slow path sets up.
                if ((state_0 & 0b1) != 0 /* is-active load(VirtualFrame, PUnpickler, Node, LoadNode, PRaiseNode) */
                        && selfValue instanceof PUnpickler) {
                    PUnpickler selfValue_ = (PUnpickler) selfValue;
                    PUnpickler.LoadNode loadNodeValue = this.loadNode_;
                    if (loadNodeValue != null) {
                        Node inliningTarget__ = this;
                        return load(frameValue, selfValue_, inliningTarget__, loadNodeValue, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            /**
             * Installs the LoadNode, sets bit 0, and calls load. Any receiver that is not a
             * PUnpickler ends at the exception.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue instanceof PUnpickler) {
                    PUnpickler selfValue_ = (PUnpickler) selfValue;
                    inliningTarget__ = this;
                    // insert adopts the new LoadNode into this node's tree before it is stored in
                    // the field.
                    PUnpickler.LoadNode loadNodeValue__ = this.insert(PUnpicklerFactory.LoadNodeGen.create());
                    Objects.requireNonNull(loadNodeValue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence and then the field write publish a fully built LoadNode before bit
                    // 0 is set, in the same order as in the construct node.
                    VarHandle.storeStoreFence();
                    this.loadNode_ = loadNodeValue__;
                    state_0 = state_0 | 0b1 /* add SPECIALIZED load(VirtualFrame, PUnpickler, Node, LoadNode, PRaiseNode) */;
                    state_0_ = state_0;
                    return load(frameValue, selfValue_, inliningTarget__, loadNodeValue__, INLINED_RAISE_NODE_);
                }
                // The node array is null because the value comes in as an execute parameter, not
                // from a child reader.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
        private static final UnpicklerLoadNodeFactory UNPICKLER_LOAD_NODE_FACTORY_INSTANCE = new UnpicklerLoadNodeFactory();

        private UnpicklerLoadNodeFactory() {
        }

        @Override
        public Class<UnpicklerLoadNode> getNodeClass() {
            return UnpicklerLoadNode.class;
        }

        /**
         * One Node entry for the single receiver value.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<UnpicklerLoadNode> getInstance() {
            return UNPICKLER_LOAD_NODE_FACTORY_INSTANCE;
        }

        @Override
        public UnpicklerLoadNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static UnpicklerLoadNode create() {
            return new UnpicklerLoadNodeGen();
        }

    }

    /**
     * Factory for the find_class builtin, which takes a receiver, a module name and a global name.
     */
    @GeneratedBy(UnpicklerBuiltins.UnpicklerFindClassNode.class)
    @SuppressWarnings("unused")
    public static final class UnpicklerFindClassNodeFactory implements NodeFactory<UnpicklerFindClassNode> {

        /**
         * Has one specialization that needs a PUnpickler and two TruffleStrings, and uses a cached
         * PUnpickler.FindClassNode to do the lookup.
         */
        @GeneratedBy(UnpicklerBuiltins.UnpicklerFindClassNode.class)
        public static final class UnpicklerFindClassNodeGen extends UnpicklerFindClassNode {

            /**
             * Stays null until the first call that passes the type guards.
             */
            @Child private PUnpickler.FindClassNode findClassNode_;
            /**
             * Only bit 0 is used, so the fast path can test it with a plain nonzero check.
             */
            @CompilationFinal private int state_0_;

            private UnpicklerFindClassNodeGen() {
            }

            /**
             * Receives the three values directly from the caller rather than through reader
             * children, which is why the execution signature lists plain Node entries.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object moduleNameValue, Object globalNameValue) {
                int state_0 = state_0_;
                // A nonzero state means findClass is active; all three types are then checked, and
                // the cached node must also be present.
                if (state_0 != 0
                        && selfValue instanceof PUnpickler) {
                    PUnpickler selfValue_ = (PUnpickler) selfValue;
                    if (moduleNameValue instanceof TruffleString) {
                        TruffleString moduleNameValue_ = (TruffleString) moduleNameValue;
                        if (globalNameValue instanceof TruffleString) {
                            TruffleString globalNameValue_ = (TruffleString) globalNameValue;
                            PUnpickler.FindClassNode findClassNodeValue = this.findClassNode_;
                            if (findClassNodeValue != null) {
                                return findClass(frameValue, selfValue_, moduleNameValue_, globalNameValue_, findClassNodeValue);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, moduleNameValue, globalNameValue);
            }

            /**
             * Performs the same three type checks; on a match it creates and installs the
             * FindClassNode, sets bit 0 and calls findClass.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object moduleNameValue, Object globalNameValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PUnpickler) {
                    PUnpickler selfValue_ = (PUnpickler) selfValue;
                    if (moduleNameValue instanceof TruffleString) {
                        TruffleString moduleNameValue_ = (TruffleString) moduleNameValue;
                        if (globalNameValue instanceof TruffleString) {
                            TruffleString globalNameValue_ = (TruffleString) globalNameValue;
                            // A fresh FindClassNode is adopted as a child, so later calls reuse it
                            // through findClassNode_.
                            PUnpickler.FindClassNode findClassNodeValue__ = this.insert(PUnpicklerFactory.FindClassNodeGen.create());
                            Objects.requireNonNull(findClassNodeValue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Publishes the fully built node before the reference and then the
                            // state bit become visible, so the fast path never sees a node that is
                            // only partly built.
                            VarHandle.storeStoreFence();
                            this.findClassNode_ = findClassNodeValue__;
                            state_0 = state_0 | 0b1 /* add SPECIALIZED findClass(VirtualFrame, PUnpickler, TruffleString, TruffleString, FindClassNode) */;
                            state_0_ = state_0;
                            return findClass(frameValue, selfValue_, moduleNameValue_, globalNameValue_, findClassNodeValue__);
                        }
                    }
                }
                // For example, a module name that is not a TruffleString arrives here with all
                // three values, and none of the guards are met.
                throw new UnsupportedSpecializationException(this, null, selfValue, moduleNameValue, globalNameValue);
            }

        }
        private static final UnpicklerFindClassNodeFactory UNPICKLER_FIND_CLASS_NODE_FACTORY_INSTANCE = new UnpicklerFindClassNodeFactory();

        private UnpicklerFindClassNodeFactory() {
        }

        @Override
        public Class<UnpicklerFindClassNode> getNodeClass() {
            return UnpicklerFindClassNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node entries, for the receiver, the module name and the global name.
            return List.of(Node.class,
                            Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<UnpicklerFindClassNode> getInstance() {
            return UNPICKLER_FIND_CLASS_NODE_FACTORY_INSTANCE;
        }

        @Override
        public UnpicklerFindClassNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static UnpicklerFindClassNode create() {
            return new UnpicklerFindClassNodeGen();
        }

    }

    /**
     * Factory for persistent_load, one builtin that both reads and assigns the persistent loader,
     * chosen by whether a value is passed.
     */
    @GeneratedBy(UnpicklerBuiltins.UnpicklerPersistentLoadNode.class)
    @SuppressWarnings("unused")
    public static final class UnpicklerPersistentLoadNodeFactory implements NodeFactory<UnpicklerPersistentLoadNode> {

        /**
         * Has two specializations that can both be active at once: get when the second argument is
         * the no-value marker, and set for any other value.
         */
        @GeneratedBy(UnpicklerBuiltins.UnpicklerPersistentLoadNode.class)
        public static final class UnpicklerPersistentLoadNodeGen extends UnpicklerPersistentLoadNode {

            /**
             * State layout: bit 0 is get, bit 1 is set, bit 2 is get's raise node, bits 3–10
             * belong to the callable check, and bit 11 is set's raise node.
             */
            private static final InlineSupport.StateField STATE_0_UnpicklerPersistentLoadNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(2, 1) places this raise node just above the two specialization bits, at
             * bit 2.
             */
            private static final PRaiseNode INLINED_GET_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_UnpicklerPersistentLoadNode_UPDATER.subUpdater(2, 1)));
            /**
             * subUpdater(3, 8) gives the callable check bits 3 to 10, eight bits, and one child
             * reference field.
             */
            private static final PyCallableCheckNode INLINED_SET_CALLABLE_CHECK_ = PyCallableCheckNodeGen.inline(InlineTarget.create(PyCallableCheckNode.class, STATE_0_UnpicklerPersistentLoadNode_UPDATER.subUpdater(3, 8), ReferenceField.create(MethodHandles.lookup(), "set_callableCheck__field1_", Node.class)));
            /**
             * subUpdater(11, 1) starts right after the callable check's last bit, 3 + 8 − 1 = 10,
             * and uses bit 11.
             */
            private static final PRaiseNode INLINED_SET_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_UnpicklerPersistentLoadNode_UPDATER.subUpdater(11, 1)));
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child storage for the inlined callable check, reached only through the
             * ReferenceField handle.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node set_callableCheck__field1_;

            /**
             * Unlike the init node, the readers are stored as given, without a createCasts step.
             * Missing positions stay null.
             */
            private UnpicklerPersistentLoadNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both arguments are read before any guard, so each reader runs once per call.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // The mask 0b11 passes if either specialization is active. Argument 0 must be a
                // PUnpickler for both.
                if ((state_0 & 0b11) != 0 /* is-active get(PUnpickler, PNone, Node, PythonLanguage, PRaiseNode) || set(PUnpickler, Object, Node, PyCallableCheckNode, PRaiseNode) */
                        && arguments0Value_ instanceof PUnpickler) {
                    PUnpickler arguments0Value__ = (PUnpickler) arguments0Value_;
                    // get is tried first and needs bit 0, a PNone value and isNoValue true, which
                    // is the case where no value was supplied.
                    if ((state_0 & 0b1) != 0 /* is-active get(PUnpickler, PNone, Node, PythonLanguage, PRaiseNode) */
                            && arguments1Value_ instanceof PNone) {
                        PNone arguments1Value__ = (PNone) arguments1Value_;
                        if (PGuards.isNoValue(arguments1Value__)) {
                            Node inliningTarget__ = this;
                            PythonLanguage language = PythonLanguage.get(this);
                            PRaiseNode raiseNodeValue = INLINED_GET_RAISE_NODE_;
                            return get(arguments0Value__, arguments1Value__, inliningTarget__, language, raiseNodeValue);
                        }
                    }
                    // set needs bit 1 and any second argument for which isNoValue is false. The
                    // two guards cannot both hold for one value, so checking get first settles
                    // nothing by order alone.
                    if ((state_0 & 0b10) != 0 /* is-active set(PUnpickler, Object, Node, PyCallableCheckNode, PRaiseNode) */
                            && !(PGuards.isNoValue(arguments1Value_))) {
                        Node inliningTarget__1 = this;
                        PyCallableCheckNode callableCheckValue = INLINED_SET_CALLABLE_CHECK_;
                        PRaiseNode raiseNodeValue = INLINED_SET_RAISE_NODE_;
                        return set(arguments0Value__, arguments1Value_, inliningTarget__1, callableCheckValue, raiseNodeValue);
                    }
                }
                // Reached when the needed bit is clear or argument 0 is not a PUnpickler. Compiled
                // code is discarded before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Tries get and then set, and ORs in the matching bit without clearing the other.
             * After one get call and one set call, state_0_ holds 0b11 and both fast paths are
             * active.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PUnpickler) {
                    PUnpickler arguments0Value_ = (PUnpickler) arguments0Value;
                    // The locals are declared up front so both branches can assign them.
                    // raiseNodeValue is shared, but each branch loads its own raise descriptor.
                    PythonLanguage language = null;
                    Node inliningTarget__ = null;
                    PRaiseNode raiseNodeValue;
                    if (arguments1Value instanceof PNone) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        if (PGuards.isNoValue(arguments1Value_)) {
                            inliningTarget__ = this;
                            language = PythonLanguage.get(this);
                            raiseNodeValue = INLINED_GET_RAISE_NODE_;
                            state_0 = state_0 | 0b1 /* add SPECIALIZED get(PUnpickler, PNone, Node, PythonLanguage, PRaiseNode) */;
                            state_0_ = state_0;
                            return get(arguments0Value_, arguments1Value_, inliningTarget__, language, raiseNodeValue);
                        }
                    }
                    Node inliningTarget__1 = null;
                    PyCallableCheckNode callableCheckValue;
                    // Any value that fails the get guard but still has isNoValue false reaches
                    // set.
                    if (!(PGuards.isNoValue(arguments1Value))) {
                        inliningTarget__1 = this;
                        callableCheckValue = INLINED_SET_CALLABLE_CHECK_;
                        raiseNodeValue = INLINED_SET_RAISE_NODE_;
                        state_0 = state_0 | 0b10 /* add SPECIALIZED set(PUnpickler, Object, Node, PyCallableCheckNode, PRaiseNode) */;
                        state_0_ = state_0;
                        return set(arguments0Value_, arguments1Value, inliningTarget__1, callableCheckValue, raiseNodeValue);
                    }
                }
                // Reports both reader nodes and both values when no specialization applies, for
                // example when argument 0 is not a PUnpickler.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }
        /**
         * The only factory instance, handed out by getInstance.
         */
        private static final UnpicklerPersistentLoadNodeFactory UNPICKLER_PERSISTENT_LOAD_NODE_FACTORY_INSTANCE = new UnpicklerPersistentLoadNodeFactory();

        private UnpicklerPersistentLoadNodeFactory() {
        }

        @Override
        public Class<UnpicklerPersistentLoadNode> getNodeClass() {
            return UnpicklerPersistentLoadNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two ReadArgumentNode entries: the receiver and the optional value.
            return List.of(ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        public static NodeFactory<UnpicklerPersistentLoadNode> getInstance() {
            return UNPICKLER_PERSISTENT_LOAD_NODE_FACTORY_INSTANCE;
        }

        @Override
        public UnpicklerPersistentLoadNode createNode(Object... arguments) {
            // Accepts exactly one argument, which is null or a ReadArgumentNode array, the same as
            // the other reader-based factories.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static UnpicklerPersistentLoadNode create(ReadArgumentNode[] arguments) {
            return new UnpicklerPersistentLoadNodeGen(arguments);
        }

    }

    /**
     * Factory for the memo builtin, which reads or replaces the unpickler's memo depending on
     * whether a value is passed.
     */
    @GeneratedBy(UnpicklerBuiltins.UnpicklerMemoNode.class)
    @SuppressWarnings("unused")
    public static final class UnpicklerMemoNodeFactory implements NodeFactory<UnpicklerMemoNode> {

        /**
         * Has two specializations: get, which needs no helpers, and set, whose seven inlined
         * helpers keep their state and children in a separate SetData node instead of in this one.
         */
        @GeneratedBy(UnpicklerBuiltins.UnpicklerMemoNode.class)
        public static final class UnpicklerMemoNodeGen extends UnpicklerMemoNode {

            /**
             * Points at set_state_0_ inside SetData, not at this node. The ranges are: size
             * conversion bits 0–4, object size bits 5–17, storage iterator bits 18–22, and
             * iterator next bits 23–31.
             */
            private static final InlineSupport.StateField SET_UNPICKLER_MEMO_NODE_SET_STATE_0_UPDATER = InlineSupport.StateField.create(SetData.lookup_(), "set_state_0_");
            /**
             * subUpdater(0, 5) gives the number-to-size conversion the lowest five bits of
             * SetData's first state int.
             */
            private static final PyNumberAsSizeNode INLINED_SET_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineTarget.create(PyNumberAsSizeNode.class, SET_UNPICKLER_MEMO_NODE_SET_STATE_0_UPDATER.subUpdater(0, 5), ReferenceField.create(SetData.lookup_(), "set_asSizeNode__field1_", Node.class)));
            /**
             * subUpdater(5, 13) uses bits 5 to 17, thirteen bits, with five child reference fields
             * in SetData.
             */
            private static final PyObjectSizeNode INLINED_SET_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineTarget.create(PyObjectSizeNode.class, SET_UNPICKLER_MEMO_NODE_SET_STATE_0_UPDATER.subUpdater(5, 13), ReferenceField.create(SetData.lookup_(), "set_sizeNode__field1_", Node.class), ReferenceField.create(SetData.lookup_(), "set_sizeNode__field2_", Node.class), ReferenceField.create(SetData.lookup_(), "set_sizeNode__field3_", Node.class), ReferenceField.create(SetData.lookup_(), "set_sizeNode__field4_", Node.class), ReferenceField.create(SetData.lookup_(), "set_sizeNode__field5_", Node.class)));
            private static final HashingStorageGetIterator INLINED_SET_GET_STORAGE_ITER_ = HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.inline(InlineTarget.create(HashingStorageGetIterator.class, SET_UNPICKLER_MEMO_NODE_SET_STATE_0_UPDATER.subUpdater(18, 5), ReferenceField.create(SetData.lookup_(), "set_getStorageIter__field1_", Node.class), ReferenceField.create(SetData.lookup_(), "set_getStorageIter__field2_", Node.class)));
            /**
             * subUpdater(23, 9) uses bits 23 to 31; 23 + 9 = 32 fills the first int, so the
             * remaining helpers need a second state field.
             */
            private static final HashingStorageIteratorNext INLINED_SET_STORAGE_ITER_NEXT_ = HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.inline(InlineTarget.create(HashingStorageIteratorNext.class, SET_UNPICKLER_MEMO_NODE_SET_STATE_0_UPDATER.subUpdater(23, 9), ReferenceField.create(SetData.lookup_(), "set_storageIterNext__field1_", Node.class), ReferenceField.create(SetData.lookup_(), "set_storageIterNext__field2_", Node.class)));
            /**
             * A second int in SetData: key access uses bits 0–4, value access bits 5–9, and the
             * raise node bit 10.
             */
            private static final InlineSupport.StateField SET_UNPICKLER_MEMO_NODE_SET_STATE_1_UPDATER = InlineSupport.StateField.create(SetData.lookup_(), "set_state_1_");
            private static final HashingStorageIteratorKey INLINED_SET_STORAGE_ITER_KEY_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineTarget.create(HashingStorageIteratorKey.class, SET_UNPICKLER_MEMO_NODE_SET_STATE_1_UPDATER.subUpdater(0, 5), ReferenceField.create(SetData.lookup_(), "set_storageIterKey__field1_", Node.class)));
            private static final HashingStorageIteratorValue INLINED_SET_STORAGE_ITER_VALUE_ = HashingStorageNodesFactory.HashingStorageIteratorValueNodeGen.inline(InlineTarget.create(HashingStorageIteratorValue.class, SET_UNPICKLER_MEMO_NODE_SET_STATE_1_UPDATER.subUpdater(5, 5), ReferenceField.create(SetData.lookup_(), "set_storageIterValue__field1_", Node.class)));
            /**
             * subUpdater(10, 1) takes bit 10 of set_state_1_, right after the value helper's
             * range, which ends at bit 9.
             */
            private static final PRaiseNode INLINED_SET_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, SET_UNPICKLER_MEMO_NODE_SET_STATE_1_UPDATER.subUpdater(10, 1)));
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Bit 0 is get and bit 1 is set. The helpers' bits are not kept here but in SetData's
             * two fields.
             */
            @CompilationFinal private int state_0_;
            /**
             * Holds the storage for the set specialization's helpers. It stays null until set is
             * first chosen, and the fast path needs it to be non-null.
             */
            @Child private SetData set_cache;

            /**
             * Stores the readers as given. Positions that the array does not cover stay null.
             */
            private UnpicklerMemoNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // A nonzero state means at least one of get and set is active. Argument 0 must be
                // a PUnpickler for either.
                if (state_0 != 0
                        && arguments0Value_ instanceof PUnpickler) {
                    PUnpickler arguments0Value__ = (PUnpickler) arguments0Value_;
                    // get needs bit 0 and the no-value marker as the second argument, meaning that
                    // no value was passed.
                    if ((state_0 & 0b1) != 0 /* is-active get(PUnpickler, PNone, PythonLanguage) */
                            && arguments1Value_ instanceof PNone) {
                        PNone arguments1Value__ = (PNone) arguments1Value_;
                        if (PGuards.isNoValue(arguments1Value__)) {
                            PythonLanguage language = PythonLanguage.get(this);
                            return get(arguments0Value__, arguments1Value__, language);
                        }
                    }
                    // set also needs the SetData node, because all of its helper storage lives
                    // there.
                    if ((state_0 & 0b10) != 0 /* is-active set(VirtualFrame, PUnpickler, Object, Node, PyNumberAsSizeNode, PyObjectSizeNode, HashingStorageGetIterator, HashingStorageIteratorNext, HashingStorageIteratorKey, HashingStorageIteratorValue, PRaiseNode) */) {
                        SetData s1_ = this.set_cache;
                        if (s1_ != null) {
                            // The value must be neither the no-value marker nor the delete marker.
                            // A delete-marker value fails this guard and goes to the slow path.
                            if (!(PGuards.isNoValue(arguments1Value_)) && !(PGuards.isDeleteMarker(arguments1Value_))) {
                                // The inlining target is the SetData node, not this node, because
                                // the helper descriptors find their fields through SetData's
                                // lookup.
                                Node inliningTarget__ = s1_;
                                PyNumberAsSizeNode asSizeNodeValue = INLINED_SET_AS_SIZE_NODE_;
                                PyObjectSizeNode sizeNodeValue = INLINED_SET_SIZE_NODE_;
                                HashingStorageGetIterator getStorageIterValue = INLINED_SET_GET_STORAGE_ITER_;
                                HashingStorageIteratorNext storageIterNextValue = INLINED_SET_STORAGE_ITER_NEXT_;
                                HashingStorageIteratorKey storageIterKeyValue = INLINED_SET_STORAGE_ITER_KEY_;
                                HashingStorageIteratorValue storageIterValueValue = INLINED_SET_STORAGE_ITER_VALUE_;
                                PRaiseNode raiseNodeValue = INLINED_SET_RAISE_NODE_;
                                return set(frameValue, arguments0Value__, arguments1Value_, inliningTarget__, asSizeNodeValue, sizeNodeValue, getStorageIterValue, storageIterNextValue, storageIterKeyValue, storageIterValueValue, raiseNodeValue);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Tries get, then set. A value that is the delete marker passes neither set guard and,
             * if get did not match, ends at the exception.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PUnpickler) {
                    PUnpickler arguments0Value_ = (PUnpickler) arguments0Value;
                    PythonLanguage language = null;
                    if (arguments1Value instanceof PNone) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        if (PGuards.isNoValue(arguments1Value_)) {
                            language = PythonLanguage.get(this);
                            state_0 = state_0 | 0b1 /* add SPECIALIZED get(PUnpickler, PNone, PythonLanguage) */;
                            state_0_ = state_0;
                            return get(arguments0Value_, arguments1Value_, language);
                        }
                    }
                    // Declared outside the set branch, but it is only assigned and used inside it.
                    Node inliningTarget__ = null;
                    PyNumberAsSizeNode asSizeNodeValue;
                    if (!(PGuards.isNoValue(arguments1Value))) {
                        if (!(PGuards.isDeleteMarker(arguments1Value))) {
                            // The slow path reaches this branch only while bit 1 is clear, because
                            // with the bit set and SetData present the same guards would already
                            // have passed on the fast path. In practice SetData is therefore
                            // created once.
                            SetData s1_ = this.insert(new SetData());
                            // The new SetData is fully built and adopted before the fence, so a
                            // reader that sees a non-null set_cache never sees a node that is only
                            // partly built.
                            VarHandle.storeStoreFence();
                            this.set_cache = s1_;
                            // From here on, the helpers use the new SetData as their target, so
                            // their state starts from the zeroed ints of the fresh node.
                            inliningTarget__ = s1_;
                            asSizeNodeValue = INLINED_SET_AS_SIZE_NODE_;
                            PyObjectSizeNode sizeNodeValue = INLINED_SET_SIZE_NODE_;
                            HashingStorageGetIterator getStorageIterValue = INLINED_SET_GET_STORAGE_ITER_;
                            HashingStorageIteratorNext storageIterNextValue = INLINED_SET_STORAGE_ITER_NEXT_;
                            HashingStorageIteratorKey storageIterKeyValue = INLINED_SET_STORAGE_ITER_KEY_;
                            HashingStorageIteratorValue storageIterValueValue = INLINED_SET_STORAGE_ITER_VALUE_;
                            PRaiseNode raiseNodeValue = INLINED_SET_RAISE_NODE_;
                            // Bit 1 is added to any bits already present. If get was used before,
                            // state_0_ becomes 0b11.
                            state_0 = state_0 | 0b10 /* add SPECIALIZED set(VirtualFrame, PUnpickler, Object, Node, PyNumberAsSizeNode, PyObjectSizeNode, HashingStorageGetIterator, HashingStorageIteratorNext, HashingStorageIteratorKey, HashingStorageIteratorValue, PRaiseNode) */;
                            state_0_ = state_0;
                            return set(frameValue, arguments0Value_, arguments1Value, inliningTarget__, asSizeNodeValue, sizeNodeValue, getStorageIterValue, storageIterNextValue, storageIterKeyValue, storageIterValueValue, raiseNodeValue);
                        }
                    }
                }
                // Reports both readers and both values, for example when argument 0 is not a
                // PUnpickler.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

            // Holds the state and child fields of the nodes inlined into the set specialization.
            @GeneratedBy(UnpicklerBuiltins.UnpicklerMemoNode.class)
            @DenyReplace
            private static final class SetData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * First state int of the set helpers. Its 32 bits are fully split among four
                 * helpers by the descriptors above.
                 */
                @CompilationFinal @InlineSupport.UnsafeAccessedField private int set_state_0_;
                /**
                 * Second state int. Only bits 0 to 10 are assigned: key and value access and the
                 * raise node.
                 */
                @CompilationFinal @InlineSupport.UnsafeAccessedField private int set_state_1_;
                /**
                 * Child storage for the inlined helpers, reached only through ReferenceField
                 * handles made with lookup_(). The names must match the strings given to those
                 * handles.
                 */
                @Child @InlineSupport.UnsafeAccessedField private Node set_asSizeNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_sizeNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_sizeNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_sizeNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_sizeNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_sizeNode__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_getStorageIter__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_getStorageIter__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_storageIterNext__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_storageIterNext__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_storageIterKey__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_storageIterValue__field1_;

                SetData() {
                }

                /**
                 * Returns a lookup created inside SetData, so the static descriptors in the outer
                 * class can reach SetData's private fields by name.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }
        /**
         * The only factory instance, handed out by getInstance.
         */
        private static final UnpicklerMemoNodeFactory UNPICKLER_MEMO_NODE_FACTORY_INSTANCE = new UnpicklerMemoNodeFactory();

        private UnpicklerMemoNodeFactory() {
        }

        @Override
        public Class<UnpicklerMemoNode> getNodeClass() {
            return UnpicklerMemoNode.class;
        }

        /**
         * Two ReadArgumentNode entries: the receiver and the optional new memo value.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        public static NodeFactory<UnpicklerMemoNode> getInstance() {
            return UNPICKLER_MEMO_NODE_FACTORY_INSTANCE;
        }

        /**
         * Accepts exactly one argument, which is null or a ReadArgumentNode array. A null array
         * gives a node with both readers null.
         */
        @Override
        public UnpicklerMemoNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Each call creates a new node whose state is zero, so its first execution always takes
         * the slow path.
         */
        @NeverDefault
        public static UnpicklerMemoNode create(ReadArgumentNode[] arguments) {
            return new UnpicklerMemoNodeGen(arguments);
        }

    }

}
