/*
 * Supplies the node factories and executable nodes for ten builtins that operate on
 * LruCacheObject: creating the wrapper, cache info, clearing, dict access, reduce, the call
 * itself, get, copy and deepcopy. getFactories hands out one singleton factory per builtin; each
 * factory checks its creation arguments and builds a node subclass that routes execute calls to
 * the inherited specialization methods. Each node keeps an int state field whose low bits record
 * which specializations have run. Inlined helper nodes keep their own state in sub-ranges of those
 * bits and in dedicated child fields. A call that no active specialization accepts drops to the
 * interpreter, which either activates a specialization or throws
 * UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.modules.functools;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.ObjectHashMap;
import com.oracle.graal.python.builtins.objects.common.ObjectHashMapFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyLongCheckExactNode;
import com.oracle.graal.python.lib.PyLongCheckExactNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNode;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNodeGen;
import com.oracle.graal.python.nodes.object.SetDictNode;
import com.oracle.graal.python.nodes.object.SetDictNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(LruCacheWrapperBuiltins.class)
public final class LruCacheWrapperBuiltinsFactory {

    /**
     * Builds a new immutable list on every call, but its ten elements are the same eagerly created
     * singleton factories each time, one per builtin node class, in the order listed.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(LruCacheNewNodeFactory.getInstance(), CacheInfoNodeFactory.getInstance(),
                        CacheClearNodeFactory.getInstance(), LruDictNodeFactory.getInstance(),
                        PartialReduceNodeFactory.getInstance(), PartialCallNodeFactory.getInstance(),
                        ClearNodeFactory.getInstance(), GetNodeFactory.getInstance(), CopyNodeFactory.getInstance(),
                        DeepCopyNodeFactory.getInstance());
    }

    /**
     * Factory to create LruCacheNewNode node.
     */
    @GeneratedBy(LruCacheWrapperBuiltins.LruCacheNewNode.class)
    protected static final class LruCacheNewNodeFactory implements NodeFactory<LruCacheWrapperBuiltins.LruCacheNewNode> {

        /**
         * Private so that LRU_CACHE_NEW_NODE_FACTORY_INSTANCE stays the only instance, reachable
         * through getInstance.
         */
        private LruCacheNewNodeFactory() {
        }

        @Override
        public Class<LruCacheWrapperBuiltins.LruCacheNewNode> getNodeClass() {
            return LruCacheWrapperBuiltins.LruCacheNewNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Five ReadArgumentNode entries, one for each argument this node reads itself through
            // its children arguments0_ to arguments4_. The other factories list plain Node entries
            // because their nodes receive arguments as execute parameters.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single constructor shape: one ReadArgumentNode array. createNode below checks
            // incoming arguments against exactly this shape.
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public LruCacheWrapperBuiltins.LruCacheNewNode createNode(Object... arguments) {
            // Accepts exactly one element that is null or a ReadArgumentNode array. createNode(new
            // ReadArgumentNode[5]) builds a node, while createNode() or two arrays throw
            // IllegalArgumentException. A null element reaches the constructor and leaves every
            // argument child null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        protected static NodeFactory<LruCacheWrapperBuiltins.LruCacheNewNode> getInstance() {
            return LRU_CACHE_NEW_NODE_FACTORY_INSTANCE;
        }

        /**
         * Created once when the class initializes; every getInstance call returns this object.
         */
        private static final LruCacheNewNodeFactory LRU_CACHE_NEW_NODE_FACTORY_INSTANCE = new LruCacheNewNodeFactory();

        @NeverDefault
        public static LruCacheWrapperBuiltins.LruCacheNewNode create(ReadArgumentNode[] arguments) {
            return new LruCacheNewNodeGen(arguments);
        }

        @GeneratedBy(LruCacheWrapperBuiltins.LruCacheNewNode.class)
        protected static final class LruCacheNewNodeGen extends LruCacheWrapperBuiltins.LruCacheNewNode {

            /**
             * Cached helper used by lruCacheNew. It stays null until the slow path inserts it, and
             * the fast path checks it for null as well as checking state bit 0.
             */
            @Node.Child private TypeNodes.GetInstanceShape getInstanceShape_;
            /**
             * Lets the inlined helper nodes below read and write their own slices of state_0_
             * through subUpdater(offset, length).
             */
            private static final InlineSupport.StateField STATE_0_LruCacheNewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit layout: bit 0 marks lruCacheNew active; bits 1 to 8 belong to the callable
             * check, 9 to 15 to the index check, 16 to 20 to number-as-size, and bit 21 to the
             * raise node. For example, subUpdater(9, 7) covers bits 9 through 15. The ranges do
             * not overlap. Compiled code treats the field as a constant, so every change to it
             * goes through the interpreter path.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * The five argument readers, filled from the constructor array by position.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @Node.Child private ReadArgumentNode arguments3_;
            @Node.Child private ReadArgumentNode arguments4_;

            /**
             * Holds the child node that the inlined callable check needs. The inlined check has no
             * instance of its own, so its storage lives in this node.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callableCheck__field1_;
            /**
             * Shared by all instances of this class. It finds its per-node data through the
             * inliningTarget passed on each call, which here is this node, and through the
             * reference field named here.
             */
            private static final PyCallableCheckNode INLINED_CALLABLE_CHECK_ = PyCallableCheckNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyCallableCheckNode.class,
                                    STATE_0_LruCacheNewNode_UPDATER.subUpdater(1, 8),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "callableCheck__field1_", Node.class)));

            @Node.Child @InlineSupport.UnsafeAccessedField private Node indexCheck__field1_;
            /**
             * The inlined index check uses seven state bits starting at bit 9 and one child field.
             */
            private static final PyIndexCheckNode INLINED_INDEX_CHECK_ = PyIndexCheckNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyIndexCheckNode.class,
                                    STATE_0_LruCacheNewNode_UPDATER.subUpdater(9, 7),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "indexCheck__field1_", Node.class)));

            @Node.Child @InlineSupport.UnsafeAccessedField private Node numberAsSize__field1_;
            /**
             * The inlined number-as-size conversion uses five state bits starting at bit 16 and
             * one child field.
             */
            private static final PyNumberAsSizeNode INLINED_NUMBER_AS_SIZE_ = PyNumberAsSizeNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                                    STATE_0_LruCacheNewNode_UPDATER.subUpdater(16, 5),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "numberAsSize__field1_", Node.class)));

            /**
             * The raise node needs a single state bit, bit 21, and no child field.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class,
                                    STATE_0_LruCacheNewNode_UPDATER.subUpdater(21, 1)));

            private LruCacheNewNodeGen(ReadArgumentNode[] arguments) {
                {
                    // createCasts is applied to the whole array before any child is chosen. A null
                    // array skips it and yields null for all five slots.
                    ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                    // Each index is checked against the array length, so an array shorter than
                    // five leaves the trailing children null.
                    this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                    this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                    this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                    this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
                    this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
                }
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Reads state once so that every guard in this call sees the same value.
                int state_0 = state_0_;
                // All five arguments are evaluated before any guard. Each reader therefore runs
                // exactly once per call, and on the slow path the values already read are passed
                // along rather than read again.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                // The fast path needs bit 0 and a fourth argument that is a boxed Integer. Any
                // other type for that argument, such as a Long, always goes to
                // executeAndSpecialize, which handles only Integer.
                if ((state_0 & 0b1) != 0 /* is-active lruCacheNew */ && arguments3Value_ instanceof Integer) {
                    int arguments3Value__ = (int) arguments3Value_;
                    TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                    if (getInstanceShape__ != null) {
                        Node inliningTarget__ = this;
                        // Passes this node as the inliningTarget, so every inlined helper resolves
                        // its state bits and child fields on this instance.
                        return lruCacheNew(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value__, arguments4Value_, inliningTarget__, INLINED_CALLABLE_CHECK_, INLINED_INDEX_CHECK_, INLINED_NUMBER_AS_SIZE_, getInstanceShape__, INLINED_RAISE_NODE_);
                    }
                }
                // Invalidates compiled code and continues in the interpreter, so the state change
                // made next is seen as a new constant when the code is compiled again.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                // The only accepted case; any other fourth-argument type reaches the exception
                // below.
                if (arguments3Value instanceof Integer) {
                    int arguments3Value_ = (int) arguments3Value;
                    {
                        inliningTarget__ = this;
                        // insert adopts the new helper as a child of this node before it is
                        // stored.
                        TypeNodes.GetInstanceShape getInstanceShape__ = this.insert((TypeNodesFactory.GetInstanceShapeNodeGen.create()));
                        // A null helper would look like the uninitialized field that the fast path
                        // rejects, so null is refused here.
                        Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the " +
                                        "cache initializer never returns the default value.");
                        // Keeps the writes that build the helper ahead of the field write. Another
                        // thread that sees a non-null getInstanceShape_ therefore sees a fully
                        // built node.
                        VarHandle.storeStoreFence();
                        this.getInstanceShape_ = getInstanceShape__;
                        // The active bit is set only after the helper is stored, and the fast path
                        // checks both, so it never runs with a missing helper.
                        state_0 = state_0 | 0b1 /* add-active lruCacheNew */;
                        state_0_ = state_0;
                        return lruCacheNew(frameValue, arguments0Value, arguments1Value, arguments2Value, arguments3Value_, arguments4Value, inliningTarget__, INLINED_CALLABLE_CHECK_, INLINED_INDEX_CHECK_, INLINED_NUMBER_AS_SIZE_, getInstanceShape__, INLINED_RAISE_NODE_);
                    }
                }
                // Reports all five argument children together with their values, so the error can
                // show which inputs matched no specialization.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value);
            }

        }

    }

    /**
     * Factory to create CacheInfoNode node.
     */
    @GeneratedBy(LruCacheWrapperBuiltins.CacheInfoNode.class)
    public static final class CacheInfoNodeFactory implements NodeFactory<LruCacheWrapperBuiltins.CacheInfoNode> {

        private CacheInfoNodeFactory() {
        }

        @Override
        public Class<LruCacheWrapperBuiltins.CacheInfoNode> getNodeClass() {
            return LruCacheWrapperBuiltins.CacheInfoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry for the single argument, which arrives as an execute parameter rather
            // than through a reader child.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One empty signature, so createNode accepts only a call with no arguments.
            return List.of(
                            List.of());
        }

        @Override
        public LruCacheWrapperBuiltins.CacheInfoNode createNode(Object... arguments) {
            // Any argument at all is rejected, because this node takes no construction parameters.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<LruCacheWrapperBuiltins.CacheInfoNode> getInstance() {
            // Returns the singleton created at class initialization.
            return CACHE_INFO_NODE_FACTORY_INSTANCE;
        }

        private static final CacheInfoNodeFactory CACHE_INFO_NODE_FACTORY_INSTANCE = new CacheInfoNodeFactory();

        @NeverDefault
        public static LruCacheWrapperBuiltins.CacheInfoNode create() {
            return new CacheInfoNodeGen();
        }

        @GeneratedBy(LruCacheWrapperBuiltins.CacheInfoNode.class)
        public static final class CacheInfoNodeGen extends LruCacheWrapperBuiltins.CacheInfoNode {

            /**
             * Call node handed to info. It is inserted on the first specialization and reused
             * after that.
             */
            @Node.Child private CallNode callNode_;
            /**
             * Any nonzero value means info has been activated. Only bit 0 is ever set.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private CacheInfoNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // The fast path needs the active state, a LruCacheObject argument and a call node
                // that has already been inserted.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject) arg0Value;
                    CallNode callNode__ = this.callNode_;
                    if (callNode__ != null) {
                        return info(frameValue, arg0Value_, callNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Reached on the first call or with a non-LruCacheObject argument. The slow path
                // activates info or throws.
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject) arg0Value;
                    {
                        // Each run of this branch inserts a fresh CallNode and replaces the field.
                        CallNode callNode__ = this.insert((CallNode.create()));
                        Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the " +
                                        "cache initializer never returns the default value.");
                        // Publishes the call node only after it is fully built, and before the
                        // state bit that lets the fast path use it.
                        VarHandle.storeStoreFence();
                        this.callNode_ = callNode__;
                        state_0 = state_0 | 0b1 /* add-active info(VirtualFrame, LruCacheObject, CallNode) */;
                        this.state_0_ = state_0;
                        return info(frameValue, arg0Value_, callNode__);
                    }
                }
                // The child list is null because the argument comes in as an execute parameter,
                // not from a child node of this node.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Factory to create CacheClearNode node.
     */
    @GeneratedBy(LruCacheWrapperBuiltins.CacheClearNode.class)
    public static final class CacheClearNodeFactory implements NodeFactory<LruCacheWrapperBuiltins.CacheClearNode> {

        private CacheClearNodeFactory() {
        }

        @Override
        public Class<LruCacheWrapperBuiltins.CacheClearNode> getNodeClass() {
            return LruCacheWrapperBuiltins.CacheClearNode.class;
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
        public LruCacheWrapperBuiltins.CacheClearNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<LruCacheWrapperBuiltins.CacheClearNode> getInstance() {
            return CACHE_CLEAR_NODE_FACTORY_INSTANCE;
        }

        private static final CacheClearNodeFactory CACHE_CLEAR_NODE_FACTORY_INSTANCE = new CacheClearNodeFactory();

        @NeverDefault
        public static LruCacheWrapperBuiltins.CacheClearNode create() {
            return new CacheClearNodeGen();
        }

        @GeneratedBy(LruCacheWrapperBuiltins.CacheClearNode.class)
        public static final class CacheClearNodeGen extends LruCacheWrapperBuiltins.CacheClearNode {

            /**
             * Only bit 0, which records that clear has been seen. clear needs no cached values, so
             * there is nothing else to store.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private CacheClearNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // After the first LruCacheObject call the fast path is only a type check followed
                // by clear.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject) arg0Value;
                    return clear(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject) arg0Value;
                    {
                        // Sets the bit and updates the local copy in one expression, then goes
                        // straight to clear.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active clear(LruCacheObject) */;
                        return clear(arg0Value_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Factory to create LruDictNode node.
     */
    @GeneratedBy(LruCacheWrapperBuiltins.LruDictNode.class)
    public static final class LruDictNodeFactory implements NodeFactory<LruCacheWrapperBuiltins.LruDictNode> {

        private LruDictNodeFactory() {
        }

        @Override
        public Class<LruCacheWrapperBuiltins.LruDictNode> getNodeClass() {
            return LruCacheWrapperBuiltins.LruDictNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two execution arguments: the cache object and an optional value. The value decides
            // whether the dict is read or replaced.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public LruCacheWrapperBuiltins.LruDictNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<LruCacheWrapperBuiltins.LruDictNode> getInstance() {
            return LRU_DICT_NODE_FACTORY_INSTANCE;
        }

        private static final LruDictNodeFactory LRU_DICT_NODE_FACTORY_INSTANCE = new LruDictNodeFactory();

        @NeverDefault
        public static LruCacheWrapperBuiltins.LruDictNode create() {
            return new LruDictNodeGen();
        }

        @GeneratedBy(LruCacheWrapperBuiltins.LruDictNode.class)
        public static final class LruDictNodeGen extends LruCacheWrapperBuiltins.LruDictNode {

            private static final InlineSupport.StateField STATE_0_LruDictNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bits 0 to 2 mark getDict, setDict with a PDict, and setDict with any other value.
             * Bits 3 to 12 belong to GetOrCreateDictNode and bits 13 to 19 to SetDictNode.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Three child fields that the inlined get-or-create-dict node uses as its storage on
             * this instance.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getDict_getDict__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getDict_getDict__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getDict_getDict__field3_;
            /**
             * Uses ten state bits from bit 3 and the three fields above.
             */
            private static final GetOrCreateDictNode INLINED_GET_DICT_GET_DICT_ = GetOrCreateDictNodeGen.inline(
                            InlineSupport.InlineTarget.create(GetOrCreateDictNode.class,
                                    STATE_0_LruDictNode_UPDATER.subUpdater(3, 10),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "getDict_getDict__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "getDict_getDict__field2_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "getDict_getDict__field3_", Node.class)));

            /**
             * Two child fields for the inlined dict setter, which uses seven state bits from bit
             * 13.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict0_setDict__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict0_setDict__field2_;
            private static final SetDictNode INLINED_SET_DICT0_SET_DICT_ = SetDictNodeGen.inline(
                            InlineSupport.InlineTarget.create(SetDictNode.class,
                                    STATE_0_LruDictNode_UPDATER.subUpdater(13, 7),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "setDict0_setDict__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "setDict0_setDict__field2_", Node.class)));

            private LruDictNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // The outer guard passes if any of the three specializations is active and the
                // receiver is a LruCacheObject. The inner checks then go in a fixed order: read,
                // dict assignment, other assignment.
                if ((state_0 & 0b111) != 0 /* is-active getDict(LruCacheObject, PNone, Node, GetOrCreateDictNode) || setDict(LruCacheObject, PDict, Node, SetDictNode) || setDict(LruCacheObject, Object, Node) */ && arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject) arg0Value;
                    // The read case: the second argument is a PNone that PGuards.isNoValue
                    // accepts, meaning no value was passed. A PNone that fails isNoValue falls
                    // through to the later checks.
                    if ((state_0 & 0b1) != 0 /* is-active getDict(LruCacheObject, PNone, Node, GetOrCreateDictNode) */ && arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            Node inliningTarget__ = this;
                            return getDict(arg0Value_, arg1Value_, inliningTarget__, INLINED_GET_DICT_GET_DICT_);
                        }
                    }
                    // Assigning a PDict goes through the inlined SetDictNode.
                    if ((state_0 & 0b10) != 0 /* is-active setDict(LruCacheObject, PDict, Node, SetDictNode) */ && arg1Value instanceof PDict) {
                        PDict arg1Value_1 = (PDict) arg1Value;
                        Node inliningTarget__1 = this;
                        return setDict(arg0Value_, arg1Value_1, inliningTarget__1, INLINED_SET_DICT0_SET_DICT_);
                    }
                    // The remaining case excludes both a missing value and anything PGuards.isDict
                    // accepts, so it never overlaps the two cases above.
                    if ((state_0 & 0b100) != 0 /* is-active setDict(LruCacheObject, Object, Node) */ && !PGuards.isNoValue(arg1Value) && !PGuards.isDict(arg1Value)) {
                        Node inliningTarget__2 = this;
                        return setDict(arg0Value_, arg1Value, inliningTarget__2);
                    }
                }
                // Also reached when the matching case has not been activated yet, even though
                // another case already has.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // Checks the cases in the same order as execute. Bits are only ever added, so
                // after a read and a dict assignment the state holds 0b11 and both cases take the
                // fast path.
                if (arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject) arg0Value;
                    Node inliningTarget__ = null;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        // This case needs no new cached child; it only records the bit and uses
                        // the shared inlined node.
                        if (PGuards.isNoValue(arg1Value_)) {
                            inliningTarget__ = this;
                            state_0 = state_0 | 0b1 /* add-active getDict(LruCacheObject, PNone, Node, GetOrCreateDictNode) */;
                            this.state_0_ = state_0;
                            return getDict(arg0Value_, arg1Value_, inliningTarget__, INLINED_GET_DICT_GET_DICT_);
                        }
                    }
                    Node inliningTarget__1 = null;
                    if (arg1Value instanceof PDict) {
                        PDict arg1Value_1 = (PDict) arg1Value;
                        {
                            inliningTarget__1 = this;
                            state_0 = state_0 | 0b10 /* add-active setDict(LruCacheObject, PDict, Node, SetDictNode) */;
                            this.state_0_ = state_0;
                            return setDict(arg0Value_, arg1Value_1, inliningTarget__1, INLINED_SET_DICT0_SET_DICT_);
                        }
                    }
                    Node inliningTarget__2 = null;
                    // A value that reaches this point and passes the guard is neither a missing
                    // value nor a dict. A missing value that is not a PNone instance would fail
                    // here and reach the exception.
                    if (!PGuards.isNoValue(arg1Value) && !PGuards.isDict(arg1Value)) {
                        {
                            inliningTarget__2 = this;
                            state_0 = state_0 | 0b100 /* add-active setDict(LruCacheObject, Object, Node) */;
                            this.state_0_ = state_0;
                            return setDict(arg0Value_, arg1Value, inliningTarget__2);
                        }
                    }
                }
                // Thrown when the receiver is not a LruCacheObject, or when no case accepts the
                // second argument.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

    }

    /**
     * Factory to create PartialReduceNode node.
     */
    @GeneratedBy(LruCacheWrapperBuiltins.PartialReduceNode.class)
    public static final class PartialReduceNodeFactory implements NodeFactory<LruCacheWrapperBuiltins.PartialReduceNode> {

        private PartialReduceNodeFactory() {
        }

        @Override
        public Class<LruCacheWrapperBuiltins.PartialReduceNode> getNodeClass() {
            return LruCacheWrapperBuiltins.PartialReduceNode.class;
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
        public LruCacheWrapperBuiltins.PartialReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<LruCacheWrapperBuiltins.PartialReduceNode> getInstance() {
            return PARTIAL_REDUCE_NODE_FACTORY_INSTANCE;
        }

        private static final PartialReduceNodeFactory PARTIAL_REDUCE_NODE_FACTORY_INSTANCE = new PartialReduceNodeFactory();

        @NeverDefault
        public static LruCacheWrapperBuiltins.PartialReduceNode create() {
            return new PartialReduceNodeGen();
        }

        @GeneratedBy(LruCacheWrapperBuiltins.PartialReduceNode.class)
        public static final class PartialReduceNodeGen extends LruCacheWrapperBuiltins.PartialReduceNode {

            private static final InlineSupport.StateField STATE_0_PartialReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 marks reduce active. Bits 1 and 2 hold the state of the inlined attribute
             * lookup.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Child fields that the inlined attribute lookup uses as its storage on this node.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getQualname__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getQualname__field2_;
            private static final PyObjectGetAttr INLINED_GET_QUALNAME_ = PyObjectGetAttrNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                                    STATE_0_PartialReduceNode_UPDATER.subUpdater(1, 2),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "getQualname__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "getQualname__field2_", Node.class)));

            private PartialReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // A single specialization, so the fast path is the bit plus the receiver type
                // check.
                if ((state_0 & 0b1) != 0 /* is-active reduce(VirtualFrame, LruCacheObject, Node, PyObjectGetAttr) */ && arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject) arg0Value;
                    Node inliningTarget__ = this;
                    return reduce(frameValue, arg0Value_, inliningTarget__, INLINED_GET_QUALNAME_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject) arg0Value;
                    {
                        inliningTarget__ = this;
                        // The inlined lookup needs no allocation, so activating reduce is just
                        // setting the bit.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active reduce(VirtualFrame, LruCacheObject, Node, PyObjectGetAttr) */;
                        return reduce(frameValue, arg0Value_, inliningTarget__, INLINED_GET_QUALNAME_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Factory to create PartialCallNode node.
     */
    @GeneratedBy(LruCacheWrapperBuiltins.PartialCallNode.class)
    protected static final class PartialCallNodeFactory implements NodeFactory<LruCacheWrapperBuiltins.PartialCallNode> {

        private PartialCallNodeFactory() {
        }

        @Override
        public Class<LruCacheWrapperBuiltins.PartialCallNode> getNodeClass() {
            return LruCacheWrapperBuiltins.PartialCallNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three execution arguments: the cache object, the positional argument array and the
            // keyword array.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public LruCacheWrapperBuiltins.PartialCallNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        protected static NodeFactory<LruCacheWrapperBuiltins.PartialCallNode> getInstance() {
            return PARTIAL_CALL_NODE_FACTORY_INSTANCE;
        }

        private static final PartialCallNodeFactory PARTIAL_CALL_NODE_FACTORY_INSTANCE = new PartialCallNodeFactory();

        @NeverDefault
        public static LruCacheWrapperBuiltins.PartialCallNode create() {
            return new PartialCallNodeGen();
        }

        @GeneratedBy(LruCacheWrapperBuiltins.PartialCallNode.class)
        protected static final class PartialCallNodeGen extends LruCacheWrapperBuiltins.PartialCallNode {

            /**
             * Shared by both call specializations. Whichever activates first creates it, and the
             * other reuses it, so each node holds at most one call node.
             */
            @Node.Child private CallNode callNode;
            /**
             * Bit 0 marks the uncached wrapper and bit 1 the cached one. Both can be set when the
             * node has seen both kinds of cache objects.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Holds the state and child fields of every helper that the cached path inlines. It
             * stays null until that path is first activated.
             */
            @Node.Child private CachedLruCacheWrapperData cachedLruCacheWrapper_cache;

            private PartialCallNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = this.state_0_;
                // Any nonzero state lets the receiver type check run. The choice between the two
                // paths is then made per call by isUncached.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject) arg0Value;
                    // The uncached path needs only the shared call node, which must already be
                    // inserted.
                    if ((state_0 & 0b1) != 0 /* is-active uncachedLruCacheWrapper(VirtualFrame, LruCacheObject, Object[], PKeyword[], CallNode) */ && callNode != null && arg0Value_.isUncached()) {
                        return uncachedLruCacheWrapper(frameValue, arg0Value_, arg1Value, arg2Value, callNode);
                    }
                    // The cached path requires the data node and the call node. Its inliningTarget
                    // is that data node, not this node, because the inlined helpers' fields are
                    // declared there.
                    if ((state_0 & 0b10) != 0 /* is-active cachedLruCacheWrapper */ && cachedLruCacheWrapper_cache != null && callNode != null && !arg0Value_.isUncached()) {
                        CachedLruCacheWrapperData s1_ = this.cachedLruCacheWrapper_cache;
                        Node inliningTarget__ = s1_;
                        return cachedLruCacheWrapper(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, callNode, INLINED_CACHED_LRU_CACHE_WRAPPER_HASH_NODE_, INLINED_CACHED_LRU_CACHE_WRAPPER_GET_ITEM_, INLINED_CACHED_LRU_CACHE_WRAPPER_SET_ITEM_, INLINED_CACHED_LRU_CACHE_WRAPPER_GET_CLASS_NODE_, INLINED_CACHED_LRU_CACHE_WRAPPER_UNICODE_CHECK_EXACT_, INLINED_CACHED_LRU_CACHE_WRAPPER_LONG_CHECK_EXACT_, INLINED_CACHED_LRU_CACHE_WRAPPER_POP_ITEM_, INLINED_CACHED_LRU_CACHE_WRAPPER_PROFILE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject) arg0Value;
                    // isUncached picks the path, so the slow path activates only the
                    // specialization that fits this receiver.
                    if (arg0Value_.isUncached()) {
                        CallNode callNode_shared = this.callNode;
                        CallNode callNode;
                        // Reuses the call node if the cached path already created it.
                        if (callNode_shared != null) {
                            callNode = callNode_shared;
                        } else {
                            callNode = this.insert((CallNode.create()));
                            // A null call node would look like the uninitialized shared field, so
                            // it is rejected.
                            if (callNode == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Stores the shared call node only if it is still unset, after the fence,
                        // so the other path sees a fully built node.
                        if (this.callNode == null) {
                            VarHandle.storeStoreFence();
                            this.callNode = callNode;
                        }
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active uncachedLruCacheWrapper(VirtualFrame, LruCacheObject, Object[], PKeyword[], CallNode) */;
                        return uncachedLruCacheWrapper(frameValue, arg0Value_, arg1Value, arg2Value, callNode);
                    }
                    Node inliningTarget__ = null;
                    // A new data node is inserted on every run of this branch and replaces any
                    // earlier one.
                    if (!arg0Value_.isUncached()) {
                        CachedLruCacheWrapperData s1_ = this.insert(new CachedLruCacheWrapperData());
                        inliningTarget__ = s1_;
                        CallNode callNode_1_shared = this.callNode;
                        CallNode callNode_1_;
                        if (callNode_1_shared != null) {
                            callNode_1_ = callNode_1_shared;
                        } else {
                            // When it is created here, the call node's parent is the data node,
                            // yet it is also stored in the shared field below.
                            callNode_1_ = s1_.insert((CallNode.create()));
                            if (callNode_1_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Fills the shared field only when it is empty, so a call node created by
                        // the uncached path stays in place.
                        if (this.callNode == null) {
                            this.callNode = callNode_1_;
                        }
                        CallNode callNode = callNode_1_;
                        // Makes every write to the data node and call node visible before the
                        // cache field that the fast path reads.
                        VarHandle.storeStoreFence();
                        this.cachedLruCacheWrapper_cache = s1_;
                        // Bit 1 is set last, after the data node is in place, so the fast path's
                        // null checks and the bit agree.
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active cachedLruCacheWrapper */;
                        return cachedLruCacheWrapper(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, callNode, INLINED_CACHED_LRU_CACHE_WRAPPER_HASH_NODE_, INLINED_CACHED_LRU_CACHE_WRAPPER_GET_ITEM_, INLINED_CACHED_LRU_CACHE_WRAPPER_SET_ITEM_, INLINED_CACHED_LRU_CACHE_WRAPPER_GET_CLASS_NODE_, INLINED_CACHED_LRU_CACHE_WRAPPER_UNICODE_CHECK_EXACT_, INLINED_CACHED_LRU_CACHE_WRAPPER_LONG_CHECK_EXACT_, INLINED_CACHED_LRU_CACHE_WRAPPER_POP_ITEM_, INLINED_CACHED_LRU_CACHE_WRAPPER_PROFILE_);
                    }
                }
                // Thrown only when the receiver is not a LruCacheObject, because isUncached and
                // its negation together cover every LruCacheObject.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Child node that holds the cached path's helper storage. It cannot be replaced, which
             * keeps the static field descriptors below pointing at a live instance.
             */
            @DenyReplace
            @GeneratedBy(LruCacheWrapperBuiltins.PartialCallNode.class)
            private static final class CachedLruCacheWrapperData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Four state words. Word 0 holds the hash (bits 0 to 6), getItem (7 to 22), the
                 * unicode check (23 to 25) and the long check (26 to 30). Word 1 holds setItem (0
                 * to 17) and the profile (18 and 19). Word 2 holds getClass (0 to 15) and word 3
                 * holds popItem (0 to 16).
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_state_2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_state_3_;

                /**
                 * Child fields for the inlined hash node.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedLruCacheWrapper_hashNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedLruCacheWrapper_hashNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedLruCacheWrapper_hashNode__field3_;

                /**
                 * Ten int fields plus two child fields that make up the inlined hash-map lookup's
                 * storage.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_getItem__field1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_getItem__field2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_getItem__field3_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_getItem__field4_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_getItem__field5_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_getItem__field6_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_getItem__field7_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_getItem__field8_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_getItem__field9_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_getItem__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedLruCacheWrapper_getItem__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedLruCacheWrapper_getItem__field12_;

                /**
                 * Eight int fields plus two child fields for the inlined hash-map put.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_setItem__field1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_setItem__field2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_setItem__field3_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_setItem__field4_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_setItem__field5_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_setItem__field6_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_setItem__field7_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_setItem__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedLruCacheWrapper_setItem__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedLruCacheWrapper_setItem__field10_;

                /**
                 * Child fields for the inlined class lookup.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedLruCacheWrapper_getClassNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedLruCacheWrapper_getClassNode__field2_;

                /**
                 * Eight int fields plus two child fields for the inlined hash-map removal.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_popItem__field1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_popItem__field2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_popItem__field3_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_popItem__field4_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_popItem__field5_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_popItem__field6_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_popItem__field7_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedLruCacheWrapper_popItem__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedLruCacheWrapper_popItem__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedLruCacheWrapper_popItem__field10_;

                CachedLruCacheWrapperData() {
                }

                /**
                 * Returns a lookup created inside this class, which can reach its private fields.
                 * The static descriptors declared in the enclosing node need that access to bind
                 * to these fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Descriptor for state word 0, which the hash, getItem, unicode and long helpers all
             * share.
             */
            private static final InlineSupport.StateField CACHED_LRU_CACHE_WRAPPER_PARTIAL_CALL_NODE_CACHED_LRU_CACHE_WRAPPER_STATE_0_UPDATER = InlineSupport.StateField.create(
                            CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_state_0_");
            /**
             * Seven bits from bit 0 of word 0, plus the three hash child fields.
             */
            private static final PyObjectHashNode INLINED_CACHED_LRU_CACHE_WRAPPER_HASH_NODE_ = PyObjectHashNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectHashNode.class,
                                    CACHED_LRU_CACHE_WRAPPER_PARTIAL_CALL_NODE_CACHED_LRU_CACHE_WRAPPER_STATE_0_UPDATER.subUpdater(0, 7),
                                    InlineSupport.ReferenceField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_hashNode__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_hashNode__field2_", Node.class),
                                    InlineSupport.ReferenceField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_hashNode__field3_", Node.class)));

            /**
             * Sixteen bits from bit 7 of word 0, so the lookup's bits end at bit 22, just before
             * the unicode check begins.
             */
            private static final ObjectHashMap.GetNode INLINED_CACHED_LRU_CACHE_WRAPPER_GET_ITEM_ = ObjectHashMapFactory.GetNodeGen.inline(
                            InlineSupport.InlineTarget.create(ObjectHashMap.GetNode.class,
                                    CACHED_LRU_CACHE_WRAPPER_PARTIAL_CALL_NODE_CACHED_LRU_CACHE_WRAPPER_STATE_0_UPDATER.subUpdater(7, 16),
                                    InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_getItem__field1_"),
                                    InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_getItem__field2_"),
                                    InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_getItem__field3_"),
                                    InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_getItem__field4_"),
                                    InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_getItem__field5_"),
                                    InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_getItem__field6_"),
                                    InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_getItem__field7_"),
                                    InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_getItem__field8_"),
                                    InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_getItem__field9_"),
                                    InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_getItem__field10_"),
                                    InlineSupport.ReferenceField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_getItem__field11_", Node.class),
                                    InlineSupport.ReferenceField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_getItem__field12_", Node.class)));

            /**
             * Word 1 is shared by the put helper and the condition profile.
             */
            private static final InlineSupport.StateField CACHED_LRU_CACHE_WRAPPER_PARTIAL_CALL_NODE_CACHED_LRU_CACHE_WRAPPER_STATE_1_UPDATER = InlineSupport.StateField.create(
                            CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_state_1_");
            /**
             * Eighteen bits from bit 0 of word 1; the profile starts right after, at bit 18.
             */
            private static final ObjectHashMap.PutNode INLINED_CACHED_LRU_CACHE_WRAPPER_SET_ITEM_ = ObjectHashMapFactory.PutNodeGen.inline(
                            InlineSupport.InlineTarget.create(ObjectHashMap.PutNode.class,
                                    CACHED_LRU_CACHE_WRAPPER_PARTIAL_CALL_NODE_CACHED_LRU_CACHE_WRAPPER_STATE_1_UPDATER.subUpdater(0, 18),
                                    InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_setItem__field1_"),
                                    InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_setItem__field2_"),
                                    InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_setItem__field3_"),
                                    InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_setItem__field4_"),
                                    InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_setItem__field5_"),
                                    InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_setItem__field6_"),
                                    InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_setItem__field7_"),
                                    InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_setItem__field8_"),
                                    InlineSupport.ReferenceField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_setItem__field9_", Node.class),
                                    InlineSupport.ReferenceField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_setItem__field10_", Node.class)));

            /**
             * Word 2 belongs to the class lookup alone.
             */
            private static final InlineSupport.StateField CACHED_LRU_CACHE_WRAPPER_PARTIAL_CALL_NODE_CACHED_LRU_CACHE_WRAPPER_STATE_2_UPDATER = InlineSupport.StateField.create(
                            CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_state_2_");
            /**
             * Sixteen bits of word 2 plus two child fields.
             */
            private static final GetClassNode INLINED_CACHED_LRU_CACHE_WRAPPER_GET_CLASS_NODE_ = GetClassNodeGen.inline(
                            InlineSupport.InlineTarget.create(GetClassNode.class,
                                    CACHED_LRU_CACHE_WRAPPER_PARTIAL_CALL_NODE_CACHED_LRU_CACHE_WRAPPER_STATE_2_UPDATER.subUpdater(0, 16),
                                    InlineSupport.ReferenceField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_getClassNode__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_getClassNode__field2_", Node.class)));

            /**
             * Three bits at 23 to 25 of word 0. This check has no child fields.
             */
            private static final PyUnicodeCheckExactNode INLINED_CACHED_LRU_CACHE_WRAPPER_UNICODE_CHECK_EXACT_ = PyUnicodeCheckExactNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyUnicodeCheckExactNode.class,
                                    CACHED_LRU_CACHE_WRAPPER_PARTIAL_CALL_NODE_CACHED_LRU_CACHE_WRAPPER_STATE_0_UPDATER.subUpdater(23, 3)));

            /**
             * Five bits at 26 to 30 of word 0, the last range used in that word.
             */
            private static final PyLongCheckExactNode INLINED_CACHED_LRU_CACHE_WRAPPER_LONG_CHECK_EXACT_ = PyLongCheckExactNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyLongCheckExactNode.class,
                                    CACHED_LRU_CACHE_WRAPPER_PARTIAL_CALL_NODE_CACHED_LRU_CACHE_WRAPPER_STATE_0_UPDATER.subUpdater(26, 5)));

            /**
             * Word 3 belongs to the removal helper alone.
             */
            private static final InlineSupport.StateField CACHED_LRU_CACHE_WRAPPER_PARTIAL_CALL_NODE_CACHED_LRU_CACHE_WRAPPER_STATE_3_UPDATER = InlineSupport.StateField.create(
                            CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_state_3_");
            /**
             * Seventeen bits of word 3 plus ten storage fields.
             */
            private static final ObjectHashMap.RemoveNode INLINED_CACHED_LRU_CACHE_WRAPPER_POP_ITEM_ = ObjectHashMapFactory.RemoveNodeGen.inline(
                            InlineSupport.InlineTarget.create(ObjectHashMap.RemoveNode.class,
                                    CACHED_LRU_CACHE_WRAPPER_PARTIAL_CALL_NODE_CACHED_LRU_CACHE_WRAPPER_STATE_3_UPDATER.subUpdater(0, 17),
                                    InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_popItem__field1_"),
                                    InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_popItem__field2_"),
                                    InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_popItem__field3_"),
                                    InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_popItem__field4_"),
                                    InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_popItem__field5_"),
                                    InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_popItem__field6_"),
                                    InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_popItem__field7_"),
                                    InlineSupport.IntField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_popItem__field8_"),
                                    InlineSupport.ReferenceField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_popItem__field9_", Node.class),
                                    InlineSupport.ReferenceField.create(CachedLruCacheWrapperData.lookup_(), "cachedLruCacheWrapper_popItem__field10_", Node.class)));

            /**
             * Two bits at 18 and 19 of word 1, counting how often the profiled condition was true
             * and false.
             */
            private static final InlinedConditionProfile INLINED_CACHED_LRU_CACHE_WRAPPER_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                    CACHED_LRU_CACHE_WRAPPER_PARTIAL_CALL_NODE_CACHED_LRU_CACHE_WRAPPER_STATE_1_UPDATER.subUpdater(18, 2)));

        }

    }

    /**
     * Factory to create ClearNode node.
     */
    @GeneratedBy(LruCacheWrapperBuiltins.ClearNode.class)
    public static final class ClearNodeFactory implements NodeFactory<LruCacheWrapperBuiltins.ClearNode> {

        private ClearNodeFactory() {
        }

        @Override
        public Class<LruCacheWrapperBuiltins.ClearNode> getNodeClass() {
            return LruCacheWrapperBuiltins.ClearNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One execution argument, the cache object passed to clear.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public LruCacheWrapperBuiltins.ClearNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<LruCacheWrapperBuiltins.ClearNode> getInstance() {
            return CLEAR_NODE_FACTORY_INSTANCE;
        }

        private static final ClearNodeFactory CLEAR_NODE_FACTORY_INSTANCE = new ClearNodeFactory();

        @NeverDefault
        public static LruCacheWrapperBuiltins.ClearNode create() {
            return new ClearNodeGen();
        }

        @GeneratedBy(LruCacheWrapperBuiltins.ClearNode.class)
        public static final class ClearNodeGen extends LruCacheWrapperBuiltins.ClearNode {

            /**
             * Bit 0 only, recording that clear has been seen for a LruCacheObject.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private ClearNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active */ && arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject) arg0Value;
                    // Once the bit is set, the fast path is only the type check before clear.
                    return clear(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject) arg0Value;
                    {
                        // Activation needs no cached value, so only the bit is recorded.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active clear(LruCacheObject) */;
                        return clear(arg0Value_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Factory to create GetNode node.
     */
    @GeneratedBy(LruCacheWrapperBuiltins.GetNode.class)
    static final class GetNodeFactory implements NodeFactory<LruCacheWrapperBuiltins.GetNode> {

        private GetNodeFactory() {
        }

        @Override
        public Class<LruCacheWrapperBuiltins.GetNode> getNodeClass() {
            return LruCacheWrapperBuiltins.GetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three execution arguments: the cache object and the two further values passed to
            // getmethod.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public LruCacheWrapperBuiltins.GetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Lets callers use the node without a tree, through the shared UNCACHED instance.
         */
        @Override
        public LruCacheWrapperBuiltins.GetNode getUncachedInstance() {
            return GetNodeGen.UNCACHED;
        }

        static NodeFactory<LruCacheWrapperBuiltins.GetNode> getInstance() {
            return GET_NODE_FACTORY_INSTANCE;
        }

        private static final GetNodeFactory GET_NODE_FACTORY_INSTANCE = new GetNodeFactory();

        @NeverDefault
        public static LruCacheWrapperBuiltins.GetNode create() {
            return new GetNodeGen();
        }

        @NeverDefault
        public static LruCacheWrapperBuiltins.GetNode getUncached() {
            // Same shared instance as getUncachedInstance, reachable without the factory.
            return GetNodeGen.UNCACHED;
        }

        @GeneratedBy(LruCacheWrapperBuiltins.GetNode.class)
        static final class GetNodeGen extends LruCacheWrapperBuiltins.GetNode {

            private static final InlineSupport.StateField STATE_0_GetNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The profile used by getmethod keeps its two state bits at 1 and 2 of state_0_.
             */
            private static final InlinedConditionProfile INLINED_OBJ_IS_NONE_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                    STATE_0_GetNode_UPDATER.subUpdater(1, 2)));

            /**
             * One uncached instance for the whole class, shared by every caller.
             */
            private static final Uncached UNCACHED = new Uncached();

            /**
             * Bit 0 marks getmethod active. Bits 1 and 2 belong to the inlined profile.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private GetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                // The only guard is the receiver type; the other two arguments are passed through
                // unchecked.
                if ((state_0 & 0b1) != 0 /* is-active getmethod(LruCacheObject, Object, Object, Node, InlinedConditionProfile) */ && arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject) arg0Value;
                    Node inliningTarget__ = this;
                    return getmethod(arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_OBJ_IS_NONE_PROFILE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject) arg0Value;
                    {
                        inliningTarget__ = this;
                        // Sets the bit and runs getmethod. There is no cached child to insert.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active getmethod(LruCacheObject, Object, Object, Node, InlinedConditionProfile) */;
                        return getmethod(arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_OBJ_IS_NONE_PROFILE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Kept out of compiled code, so the uncached path can throw without exception
             * construction being compiled into its caller.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value) {
                return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value);
            }

            @GeneratedBy(LruCacheWrapperBuiltins.GetNode.class)
            @DenyReplace
            private static final class Uncached extends LruCacheWrapperBuiltins.GetNode implements UnadoptableNode {

                @Override
                public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                    // The type check below is evaluated on every call.
                    {
                        LruCacheObject arg0Value_;
                        if (arg0Value instanceof LruCacheObject) {
                            arg0Value_ = (LruCacheObject) arg0Value;
                            // Passes the uncached profile in place of the inlined one, because
                            // this instance has no state bits to record into.
                            return getmethod(arg0Value_, arg1Value, arg2Value, this, InlinedConditionProfile.getUncached());
                        }
                    }
                    // Any receiver other than a LruCacheObject ends here, through the boundary
                    // helper.
                    throw GetNodeGen.newUnsupportedSpecializationException3(this, arg0Value, arg1Value, arg2Value);
                }

            }

        }

    }

    /**
     * Factory to create CopyNode node.
     */
    @GeneratedBy(LruCacheWrapperBuiltins.CopyNode.class)
    public static final class CopyNodeFactory implements NodeFactory<LruCacheWrapperBuiltins.CopyNode> {

        private CopyNodeFactory() {
        }

        @Override
        public Class<LruCacheWrapperBuiltins.CopyNode> getNodeClass() {
            return LruCacheWrapperBuiltins.CopyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One execution argument, the cache object.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public LruCacheWrapperBuiltins.CopyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<LruCacheWrapperBuiltins.CopyNode> getInstance() {
            return COPY_NODE_FACTORY_INSTANCE;
        }

        private static final CopyNodeFactory COPY_NODE_FACTORY_INSTANCE = new CopyNodeFactory();

        @NeverDefault
        public static LruCacheWrapperBuiltins.CopyNode create() {
            return new CopyNodeGen();
        }

        @GeneratedBy(LruCacheWrapperBuiltins.CopyNode.class)
        public static final class CopyNodeGen extends LruCacheWrapperBuiltins.CopyNode {

            /**
             * Bit 0 only, recording that copy has been seen.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private CopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active */ && arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject) arg0Value;
                    // Once the bit is set, the fast path is only the type check before copy.
                    return copy(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject) arg0Value;
                    {
                        // Activation records the bit and calls copy; copy needs nothing cached.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active copy(LruCacheObject) */;
                        return copy(arg0Value_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Factory to create DeepCopyNode node.
     */
    @GeneratedBy(LruCacheWrapperBuiltins.DeepCopyNode.class)
    static final class DeepCopyNodeFactory implements NodeFactory<LruCacheWrapperBuiltins.DeepCopyNode> {

        private DeepCopyNodeFactory() {
        }

        @Override
        public Class<LruCacheWrapperBuiltins.DeepCopyNode> getNodeClass() {
            return LruCacheWrapperBuiltins.DeepCopyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two execution arguments: the cache object and a second value that is passed to
            // deepcopy unchecked.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public LruCacheWrapperBuiltins.DeepCopyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<LruCacheWrapperBuiltins.DeepCopyNode> getInstance() {
            return DEEP_COPY_NODE_FACTORY_INSTANCE;
        }

        private static final DeepCopyNodeFactory DEEP_COPY_NODE_FACTORY_INSTANCE = new DeepCopyNodeFactory();

        @NeverDefault
        public static LruCacheWrapperBuiltins.DeepCopyNode create() {
            return new DeepCopyNodeGen();
        }

        @GeneratedBy(LruCacheWrapperBuiltins.DeepCopyNode.class)
        static final class DeepCopyNodeGen extends LruCacheWrapperBuiltins.DeepCopyNode {

            /**
             * Bit 0 only, recording that deepcopy has been seen.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private DeepCopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active */ && arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject) arg0Value;
                    // Only the receiver is type-checked; the second argument goes to deepcopy
                    // whatever its type.
                    return deepcopy(arg0Value_, arg1Value);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof LruCacheObject) {
                    LruCacheObject arg0Value_ = (LruCacheObject) arg0Value;
                    {
                        // Activation needs no cached values, so setting bit 0 is the only change
                        // before deepcopy runs.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active deepcopy(LruCacheObject, Object) */;
                        return deepcopy(arg0Value_, arg1Value);
                    }
                }
                // Thrown only for a receiver that is not a LruCacheObject; both argument values
                // are reported.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

    }

}
