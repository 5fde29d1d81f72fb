/*
 * Supplies one singleton factory and one specialized node subclass for each of ten OSError
 * built-in operations, handed out together by getFactories. Each factory checks the creation
 * arguments and builds a node; most nodes read their Python-level arguments through child
 * ReadArgumentNodes, while the Str and Reduce nodes and one Init overload take them as execute
 * parameters. Every node keeps an int state word: when its activation bit is clear or a type or
 * guard check fails, execute leaves compiled code and executeAndSpecialize creates and publishes
 * cached children, sets the bit and runs the specialization method inherited from the superclass.
 * Inlined helper nodes keep their own state in fixed bit ranges of the same state words, so those
 * ranges must stay disjoint.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyArgCheckPositionalNode;
import com.oracle.graal.python.lib.PyArgCheckPositionalNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyNumberCheckNode;
import com.oracle.graal.python.lib.PyNumberCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNodeGen;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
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
 * Holder for the per-operation factories; it has no state of its own, and the only link between
 * the nested factories is the list built by getFactories.
 */
@GeneratedBy(OsErrorBuiltins.class)
public final class OsErrorBuiltinsFactory {

    /**
     * Builds an immutable list with the ten factory singletons, so repeated calls return equal
     * lists that all share the same factory instances.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // The order here is New, Init, Errno, Strerror, Filename, Filename2, Winerror,
        // CharsWritten, Str, Reduce; a caller that walks this list sees the operations in exactly
        // that order.
        return List.of(OSErrorNewNodeFactory.getInstance(), OSErrorInitNodeFactory.getInstance(), OSErrorErrnoNodeFactory.getInstance(), OSErrorStrerrorNodeFactory.getInstance(), OSErrorFilenameNodeFactory.getInstance(), OSErrorFilename2NodeFactory.getInstance(), OSErrorWinerrorNodeFactory.getInstance(), OSErrorCharsWrittenNodeFactory.getInstance(), OSErrorStrNodeFactory.getInstance(), OSErrorReduceNodeFactory.getInstance());
    }

    /**
     * Factory for the node whose specialization is newCData; unlike the other nine factories it is
     * protected, and so is its getInstance.
     */
    @GeneratedBy(OsErrorBuiltins.OSErrorNewNode.class)
    protected static final class OSErrorNewNodeFactory implements NodeFactory<OsErrorBuiltins.OSErrorNewNode> {

        /**
         * Eager singleton, created when the class initializes; the private constructor below keeps
         * it the only instance.
         */
        private static final OSErrorNewNodeFactory OS_ERROR_NEW_NODE_FACTORY_INSTANCE = new OSErrorNewNodeFactory();

        private OSErrorNewNodeFactory() {
        }

        @Override
        public Class<OsErrorBuiltins.OSErrorNewNode> getNodeClass() {
            return OsErrorBuiltins.OSErrorNewNode.class;
        }

        /**
         * Three argument slots, each filled by a ReadArgumentNode; the count must match the three
         * child fields read in OSErrorNewNodeGen.execute.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        /**
         * A single constructor shape that takes one ReadArgumentNode array, which createNode
         * checks for before it delegates.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Reflective entry point: exactly one argument that is either null or a ReadArgumentNode
         * array is accepted, and anything else, including zero or two arguments, fails with
         * IllegalArgumentException.
         */
        @Override
        public OsErrorBuiltins.OSErrorNewNode createNode(Object... arguments) {
            // A null element passes this check, so create(null) is reachable and produces a node
            // whose three argument children are all null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the same singleton that getFactories places first in its list.
         */
        protected static NodeFactory<OsErrorBuiltins.OSErrorNewNode> getInstance() {
            return OS_ERROR_NEW_NODE_FACTORY_INSTANCE;
        }

        /**
         * Marked NeverDefault because it always returns a freshly constructed node, never null.
         */
        @NeverDefault
        public static OsErrorBuiltins.OSErrorNewNode create(ReadArgumentNode[] arguments) {
            return new OSErrorNewNodeGen(arguments);
        }

        /**
         * Specialized node with a single specialization, newCData. Its fast path needs only the
         * activation bit, two argument type checks and two non-null cached children; everything
         * else is created on the slow path.
         */
        @GeneratedBy(OsErrorBuiltins.OSErrorNewNode.class)
        protected static final class OSErrorNewNodeGen extends OsErrorBuiltins.OSErrorNewNode {

            /**
             * Child readers for the three argument slots; execute evaluates all three on every
             * call, before any state check.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            /**
             * Bit 0 marks newCData as active; bits 1 to 28 hold the state of the six inlined
             * helpers declared at the end of the class, so 29 of the 32 bits are taken.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Storage slots owned by the inlined GetCachedTpSlotsNode, PyNumberCheckNode and
             * PyNumberAsSizeNode, which reach them through the ReferenceField handles created with
             * MethodHandles.lookup(); renaming one of these fields breaks that lookup.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getSlots__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyNumberCheckNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyNumberAsSizeNode__field1_;
            /**
             * Cached non-inlined children; each is inserted and published once on the slow path
             * and stays null until then.
             */
            @Child private BaseExceptionBuiltins.BaseExceptionInitNode baseInitNode_;
            @Child private TypeNodes.GetInstanceShape getInstanceShape_;

            /**
             * Copies up to three readers out of the array; a null array or a short array leaves
             * the missing children null rather than failing here.
             */
            private OSErrorNewNodeGen(ReadArgumentNode[] arguments) {
                // For example an array of length 2 sets arguments0_ and arguments1_ and leaves
                // arguments2_ null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            /**
             * Fast path: read the state once into a local so every check below sees the same
             * snapshot, even if another thread specializes in the meantime.
             */
            @Override
            public Object execute(VirtualFrame frame) {
                int state_0 = this.state_0_;
                // All three arguments are evaluated before the guard, so their side effects happen
                // exactly once whether the fast or the slow path runs; the values are then passed
                // on instead of being read again.
                Object arguments0Value_ = this.arguments0_.execute(frame);
                Object arguments1Value_ = this.arguments1_.execute(frame);
                Object arguments2Value_ = this.arguments2_.execute(frame);
                // Only the second and third arguments are type-checked (Object[] and PKeyword[]);
                // the first is forwarded as a plain Object. If either check fails, control falls
                // through to the slow path, which throws for the same types.
                if ((state_0 & 0x00000001) != 0 /* is-active newCData(VirtualFrame, Object, Object, Object, Node, GetCachedTpSlotsNode, PyNumberCheckNode, PyNumberAsSizeNode, IsBuiltinClassExactProfile, PyArgCheckPositionalNode, BaseExceptionInitNode, PythonLanguage, GetInstanceShape, PRaiseNode) */ && arguments1Value_ instanceof Object[] arguments1Value__ && arguments2Value_ instanceof PKeyword[] arguments2Value__) {
                    BaseExceptionBuiltins.BaseExceptionInitNode baseInitNode__ = this.baseInitNode_;
                    // The bit can be visible before the cached child is, so a null child is
                    // treated as a miss and leads to re-specialization rather than a
                    // NullPointerException.
                    if (baseInitNode__ != null) {
                        TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                        if (getInstanceShape__ != null) {
                            Node inliningTarget__ = this;
                            // The language instance is fetched on each call instead of being
                            // cached in a field, and it is passed to newCData together with the
                            // inlined helpers and this node as their inlining target.
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return newCData(frame, arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget__, INLINED_GET_SLOTS_, INLINED_PY_NUMBER_CHECK_NODE_, INLINED_PY_NUMBER_AS_SIZE_NODE_, INLINED_IS_OS_ERROR_EXACT_, INLINED_CHECK_POSITIONAL_NODE_, baseInitNode__, language__, getInstanceShape__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Invalidates any compiled code that relied on the current state before changing
                // it, so the next compilation sees the new activation bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Slow path: it repeats the type checks on the raw values, creates the cached
             * children, marks the specialization active and calls it; it receives the already
             * evaluated argument values, so the readers are not run twice.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = this.state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                // The same two type checks as the fast path; a first argument of any type is
                // accepted.
                if (arguments1Value instanceof Object[] arguments1Value_ && arguments2Value instanceof PKeyword[] arguments2Value_) {
                    inliningTarget__ = this;
                    // insert adopts the new child into this node's tree before it is stored, so
                    // the child gets this node as its parent.
                    BaseExceptionBuiltins.BaseExceptionInitNode baseInitNode__ = (insert(BaseExceptionBuiltinsFactory.BaseExceptionInitNodeFactory.create()));
                    // The factory result must never be null, because a null cached field is how
                    // the fast path tells "not yet initialized"; this check enforces that rule.
                    Objects.requireNonNull(baseInitNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child's construction writes before the store of its
                    // reference, so a thread that reads a non-null baseInitNode_ sees a fully
                    // built node.
                    VarHandle.storeStoreFence();
                    this.baseInitNode_ = baseInitNode__;
                    language__ = PythonLanguage.get(this);
                    TypeNodes.GetInstanceShape getInstanceShape__ = (insert(TypeNodesFactory.GetInstanceShapeNodeGen.create()));
                    Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getInstanceShape_ = getInstanceShape__;
                    // The activation bit is set only after both children are stored, so a thread
                    // that sees the bit will at worst find a null child and fall back, and never
                    // uses a half-set cache.
                    state_0 = state_0 | 0x00000001 /* add-active newCData(VirtualFrame, Object, Object, Object, Node, GetCachedTpSlotsNode, PyNumberCheckNode, PyNumberAsSizeNode, IsBuiltinClassExactProfile, PyArgCheckPositionalNode, BaseExceptionInitNode, PythonLanguage, GetInstanceShape, PRaiseNode) */;
                    this.state_0_ = state_0;
                    return newCData(frame, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_GET_SLOTS_, INLINED_PY_NUMBER_CHECK_NODE_, INLINED_PY_NUMBER_AS_SIZE_NODE_, INLINED_IS_OS_ERROR_EXACT_, INLINED_CHECK_POSITIONAL_NODE_, baseInitNode__, language__, getInstanceShape__, INLINED_RAISE_NODE_);
                }
                // Reached when the second or third value has the wrong Java type; the exception
                // carries the three reader children and the offending values for diagnostics.
                throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

            /**
             * Handle on state_0_ from which each inlined helper receives a sub-range of bits.
             */
            private static final InlineSupport.StateField STATE_0_OSErrorNewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 8) gives GetCachedTpSlotsNode bits 1 to 8. The next ranges follow
             * directly: PyNumberCheckNode 9 to 16, PyNumberAsSizeNode 17 to 21, the exact-class
             * profile 22 to 26, PyArgCheckPositionalNode 27 and PRaiseNode 28.
             */
            private static final TpSlots.GetCachedTpSlotsNode INLINED_GET_SLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, STATE_0_OSErrorNewNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlots__field1_", Object.class)));
            private static final PyNumberCheckNode INLINED_PY_NUMBER_CHECK_NODE_ = PyNumberCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberCheckNode.class, STATE_0_OSErrorNewNode_UPDATER.subUpdater(9, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyNumberCheckNode__field1_", Node.class)));
            private static final PyNumberAsSizeNode INLINED_PY_NUMBER_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_OSErrorNewNode_UPDATER.subUpdater(17, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyNumberAsSizeNode__field1_", Node.class)));
            /**
             * The class profile needs only state bits and no reference field, so it takes five
             * bits and nothing else.
             */
            private static final BuiltinClassProfiles.IsBuiltinClassExactProfile INLINED_IS_OS_ERROR_EXACT_ = BuiltinClassProfilesFactory.IsBuiltinClassExactProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinClassExactProfile.class, STATE_0_OSErrorNewNode_UPDATER.subUpdater(22, 5)));
            /**
             * The positional-argument check and the raise helper each take a single bit, which
             * ends the used range at bit 28 and leaves bits 29 to 31 free.
             */
            private static final PyArgCheckPositionalNode INLINED_CHECK_POSITIONAL_NODE_ = PyArgCheckPositionalNodeGen.inline(InlineSupport.InlineTarget.create(PyArgCheckPositionalNode.class, STATE_0_OSErrorNewNode_UPDATER.subUpdater(27, 1)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_OSErrorNewNode_UPDATER.subUpdater(28, 1)));
        }
    }

    /**
     * Factory for the node whose specialization is initNoArgs; it mirrors the New factory but is
     * public, and so is its instance accessor.
     */
    @GeneratedBy(OsErrorBuiltins.OSErrorInitNode.class)
    public static final class OSErrorInitNodeFactory implements NodeFactory<OsErrorBuiltins.OSErrorInitNode> {

        private static final OSErrorInitNodeFactory OS_ERROR_INIT_NODE_FACTORY_INSTANCE = new OSErrorInitNodeFactory();

        private OSErrorInitNodeFactory() {
        }

        @Override
        public Class<OsErrorBuiltins.OSErrorInitNode> getNodeClass() {
            return OsErrorBuiltins.OSErrorInitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three argument slots read by ReadArgumentNodes, matching the three child fields and
            // the three-value execute overload of OSErrorInitNodeGen.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public OsErrorBuiltins.OSErrorInitNode createNode(Object... arguments) {
            // Same acceptance rule as the other array-taking factories: exactly one element, null
            // or a ReadArgumentNode array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<OsErrorBuiltins.OSErrorInitNode> getInstance() {
            return OS_ERROR_INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OsErrorBuiltins.OSErrorInitNode create(ReadArgumentNode[] arguments) {
            return new OSErrorInitNodeGen(arguments);
        }

        /**
         * Node with one specialization, initNoArgs, reachable either through typed execute
         * parameters or through its own argument readers. The inlined helpers need more than 32
         * bits, so a second state word is used.
         */
        @GeneratedBy(OsErrorBuiltins.OSErrorInitNode.class)
        public static final class OSErrorInitNodeGen extends OsErrorBuiltins.OSErrorInitNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            /**
             * Bit 0 of state_0_ activates initNoArgs, and bits 1 to 31 are fully used by five
             * inlined helpers; state_1_ holds only PyNumberCheckNode's eight bits (0 to 7).
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * Reference slots of the inlined GetClassNode (two), GetCachedTpSlotsNode,
             * PyNumberCheckNode and PyNumberAsSizeNode, each bound by name through ReferenceField.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getSlots__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyNumberCheckNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyNumberAsSizeNode__field1_;
            /**
             * The only cached non-inlined child; its non-null value together with bit 0 decides
             * whether the fast path runs.
             */
            @Child private BaseExceptionBuiltins.BaseExceptionInitNode baseInitNode_;

            private OSErrorInitNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            /**
             * Overload for callers that already hold typed values: no argument readers run and no
             * type checks are needed, only the activation bit and the cached child.
             */
            @Override
            public Object execute(VirtualFrame frame, PBaseException arguments0Value, Object[] arguments1Value, PKeyword[] arguments2Value) {
                int state_0 = this.state_0_;
                // Only state_0_ is consulted; state_1_ belongs entirely to the inlined
                // PyNumberCheckNode and does not affect whether initNoArgs is active.
                if ((state_0 & 0x00000001) != 0 /* is-active initNoArgs(VirtualFrame, PBaseException, Object[], PKeyword[], Node, GetClassNode, GetCachedTpSlotsNode, PyNumberCheckNode, PyNumberAsSizeNode, PyArgCheckPositionalNode, BaseExceptionInitNode, PRaiseNode) */) {
                    BaseExceptionBuiltins.BaseExceptionInitNode baseInitNode__ = this.baseInitNode_;
                    if (baseInitNode__ != null) {
                        Node inliningTarget__ = this;
                        return initNoArgs(frame, arguments0Value, arguments1Value, arguments2Value, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_SLOTS_, INLINED_PY_NUMBER_CHECK_NODE_, INLINED_PY_NUMBER_AS_SIZE_NODE_, INLINED_CHECK_POSITIONAL_NODE_, baseInitNode__, INLINED_RAISE_NODE_);
                    }
                }
                // On a miss, the typed values are widened to Object and go through the same slow
                // path as the reader-based overload.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arguments0Value, arguments1Value, arguments2Value);
            }

            /**
             * Overload that evaluates its own three argument readers and must check their types
             * before it can call initNoArgs.
             */
            @Override
            public Object execute(VirtualFrame frame) {
                int state_0 = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frame);
                Object arguments1Value_ = this.arguments1_.execute(frame);
                Object arguments2Value_ = this.arguments2_.execute(frame);
                // Unlike the New node, all three values are type-checked here, including the
                // first, which must be a PBaseException.
                if ((state_0 & 0x00000001) != 0 /* is-active initNoArgs(VirtualFrame, PBaseException, Object[], PKeyword[], Node, GetClassNode, GetCachedTpSlotsNode, PyNumberCheckNode, PyNumberAsSizeNode, PyArgCheckPositionalNode, BaseExceptionInitNode, PRaiseNode) */ && arguments0Value_ instanceof PBaseException arguments0Value__ && arguments1Value_ instanceof Object[] arguments1Value__ && arguments2Value_ instanceof PKeyword[] arguments2Value__) {
                    BaseExceptionBuiltins.BaseExceptionInitNode baseInitNode__ = this.baseInitNode_;
                    if (baseInitNode__ != null) {
                        Node inliningTarget__ = this;
                        return initNoArgs(frame, arguments0Value__, arguments1Value__, arguments2Value__, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_SLOTS_, INLINED_PY_NUMBER_CHECK_NODE_, INLINED_PY_NUMBER_AS_SIZE_NODE_, INLINED_CHECK_POSITIONAL_NODE_, baseInitNode__, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Slow path shared by both execute overloads; values that fail any of the three type
             * checks end in UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PBaseException arguments0Value_ && arguments1Value instanceof Object[] arguments1Value_ && arguments2Value instanceof PKeyword[] arguments2Value_) {
                    inliningTarget__ = this;
                    // The child is adopted with insert and checked for null before it is
                    // published, the same order the New node uses.
                    BaseExceptionBuiltins.BaseExceptionInitNode baseInitNode__ = (insert(BaseExceptionBuiltinsFactory.BaseExceptionInitNodeFactory.create()));
                    Objects.requireNonNull(baseInitNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence keeps the child's construction visible before its reference;
                    // without it, a reader could see a non-null field that points to a partly
                    // initialized node.
                    VarHandle.storeStoreFence();
                    this.baseInitNode_ = baseInitNode__;
                    // The bit is written after the cached child, so a thread that observes the bit
                    // and a null child simply re-enters this method.
                    state_0 = state_0 | 0x00000001 /* add-active initNoArgs(VirtualFrame, PBaseException, Object[], PKeyword[], Node, GetClassNode, GetCachedTpSlotsNode, PyNumberCheckNode, PyNumberAsSizeNode, PyArgCheckPositionalNode, BaseExceptionInitNode, PRaiseNode) */;
                    this.state_0_ = state_0;
                    return initNoArgs(frame, arguments0Value_, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_SLOTS_, INLINED_PY_NUMBER_CHECK_NODE_, INLINED_PY_NUMBER_AS_SIZE_NODE_, INLINED_CHECK_POSITIONAL_NODE_, baseInitNode__, INLINED_RAISE_NODE_);
                }
                // Reports the reader children even when the typed overload was the caller, because
                // the same slow path serves both.
                throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

            private static final InlineSupport.StateField STATE_0_OSErrorInitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * GetClassNode takes bits 1 to 16 and two reference fields; GetCachedTpSlotsNode
             * follows at 17 to 24.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_OSErrorInitNode_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            private static final TpSlots.GetCachedTpSlotsNode INLINED_GET_SLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, STATE_0_OSErrorInitNode_UPDATER.subUpdater(17, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlots__field1_", Object.class)));
            /**
             * A second StateField, needed because bits 25 to 31 of state_0_ are assigned below and
             * PyNumberCheckNode's eight bits would not fit.
             */
            private static final InlineSupport.StateField STATE_1_OSErrorInitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * subUpdater(0, 8) on state_1_ gives PyNumberCheckNode the low eight bits of the
             * second word.
             */
            private static final PyNumberCheckNode INLINED_PY_NUMBER_CHECK_NODE_ = PyNumberCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberCheckNode.class, STATE_1_OSErrorInitNode_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyNumberCheckNode__field1_", Node.class)));
            /**
             * PyNumberAsSizeNode uses bits 25 to 29, PyArgCheckPositionalNode bit 30 and
             * PRaiseNode bit 31, which fills state_0_ exactly: 1 + 16 + 8 + 5 + 1 + 1 = 32.
             */
            private static final PyNumberAsSizeNode INLINED_PY_NUMBER_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_OSErrorInitNode_UPDATER.subUpdater(25, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyNumberAsSizeNode__field1_", Node.class)));
            private static final PyArgCheckPositionalNode INLINED_CHECK_POSITIONAL_NODE_ = PyArgCheckPositionalNodeGen.inline(InlineSupport.InlineTarget.create(PyArgCheckPositionalNode.class, STATE_0_OSErrorInitNode_UPDATER.subUpdater(30, 1)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_OSErrorInitNode_UPDATER.subUpdater(31, 1)));
        }
    }

    /**
     * Factory for the Errno attribute node; like the other attribute factories it takes two
     * argument readers.
     */
    @GeneratedBy(OsErrorBuiltins.OSErrorErrnoNode.class)
    public static final class OSErrorErrnoNodeFactory implements NodeFactory<OsErrorBuiltins.OSErrorErrnoNode> {

        private static final OSErrorErrnoNodeFactory OS_ERROR_ERRNO_NODE_FACTORY_INSTANCE = new OSErrorErrnoNodeFactory();

        private OSErrorErrnoNodeFactory() {
        }

        @Override
        public Class<OsErrorBuiltins.OSErrorErrnoNode> getNodeClass() {
            return OsErrorBuiltins.OSErrorErrnoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two slots: the exception object and the second value that the specialization,
            // generic, receives unchecked.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public OsErrorBuiltins.OSErrorErrnoNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<OsErrorBuiltins.OSErrorErrnoNode> getInstance() {
            return OS_ERROR_ERRNO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OsErrorBuiltins.OSErrorErrnoNode create(ReadArgumentNode[] arguments) {
            return new OSErrorErrnoNodeGen(arguments);
        }

        /**
         * Attribute node with one specialization, generic(PBaseException, Object,
         * BaseExceptionAttrNode). The only thing cached is a BaseExceptionAttrNode, which is
         * created on the first call.
         */
        @GeneratedBy(OsErrorBuiltins.OSErrorErrnoNode.class)
        public static final class OSErrorErrnoNodeGen extends OsErrorBuiltins.OSErrorErrnoNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * A single bit is used, so the fast path tests the whole word against zero instead of
             * masking.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Cached attribute accessor, null until the first successful specialization.
             */
            @Child private BaseExceptionAttrNode attrNode_;

            private OSErrorErrnoNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Evaluates both readers and then runs generic directly when the bit is set, the first
             * value is a PBaseException and the accessor is already published.
             */
            @Override
            public Object execute(VirtualFrame frame) {
                int state_0 = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frame);
                Object arguments1Value_ = this.arguments1_.execute(frame);
                // The second value passes through as a plain Object with no type check; only the
                // exception's type can send control to the slow path.
                if (state_0 != 0 /* is-active generic(PBaseException, Object, BaseExceptionAttrNode) */ && arguments0Value_ instanceof PBaseException arguments0Value__) {
                    BaseExceptionAttrNode attrNode__ = this.attrNode_;
                    if (attrNode__ != null) {
                        return generic(arguments0Value__, arguments1Value_, attrNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Creates the accessor, publishes it behind a fence, sets bit 0 and then calls generic
             * with the same values.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PBaseException arguments0Value_) {
                    // insert parents the new accessor under this node before the field store makes
                    // it visible.
                    BaseExceptionAttrNode attrNode__ = (insert(BaseExceptionAttrNodeGen.create()));
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.attrNode_ = attrNode__;
                    // Bit 0 is set only after the accessor field is written, so the fast path's
                    // null check is the fallback for a reader that sees the bit first.
                    state_0 = state_0 | 0x00000001 /* add-active generic(PBaseException, Object, BaseExceptionAttrNode) */;
                    this.state_0_ = state_0;
                    return generic(arguments0Value_, arguments1Value, attrNode__);
                }
                // Thrown only when the first value is not a PBaseException, since the second value
                // is never checked.
                throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }
        }
    }

    /**
     * Factory for the Strerror attribute node, with the same two-reader shape as the Errno
     * factory.
     */
    @GeneratedBy(OsErrorBuiltins.OSErrorStrerrorNode.class)
    public static final class OSErrorStrerrorNodeFactory implements NodeFactory<OsErrorBuiltins.OSErrorStrerrorNode> {

        private static final OSErrorStrerrorNodeFactory OS_ERROR_STRERROR_NODE_FACTORY_INSTANCE = new OSErrorStrerrorNodeFactory();

        private OSErrorStrerrorNodeFactory() {
        }

        @Override
        public Class<OsErrorBuiltins.OSErrorStrerrorNode> getNodeClass() {
            return OsErrorBuiltins.OSErrorStrerrorNode.class;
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
        public OsErrorBuiltins.OSErrorStrerrorNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<OsErrorBuiltins.OSErrorStrerrorNode> getInstance() {
            return OS_ERROR_STRERROR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OsErrorBuiltins.OSErrorStrerrorNode create(ReadArgumentNode[] arguments) {
            return new OSErrorStrerrorNodeGen(arguments);
        }

        /**
         * Same shape as the Errno node: one generic specialization backed by one cached
         * BaseExceptionAttrNode, and a nonzero state word as the activation test.
         */
        @GeneratedBy(OsErrorBuiltins.OSErrorStrerrorNode.class)
        public static final class OSErrorStrerrorNodeGen extends OsErrorBuiltins.OSErrorStrerrorNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private BaseExceptionAttrNode attrNode_;

            private OSErrorStrerrorNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frame) {
                int state_0 = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frame);
                Object arguments1Value_ = this.arguments1_.execute(frame);
                // Fast path: a nonzero state, a PBaseException first value and a published
                // accessor are all required; any miss falls through to invalidation.
                if (state_0 != 0 /* is-active generic(PBaseException, Object, BaseExceptionAttrNode) */ && arguments0Value_ instanceof PBaseException arguments0Value__) {
                    BaseExceptionAttrNode attrNode__ = this.attrNode_;
                    if (attrNode__ != null) {
                        return generic(arguments0Value__, arguments1Value_, attrNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = this.state_0_;
                // The slow path accepts any PBaseException, so after the first call the only later
                // misses come from a non-exception first value or the short window before the
                // accessor is published.
                if (arguments0Value instanceof PBaseException arguments0Value_) {
                    BaseExceptionAttrNode attrNode__ = (insert(BaseExceptionAttrNodeGen.create()));
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders construction of the accessor before the store of its
                    // reference.
                    VarHandle.storeStoreFence();
                    this.attrNode_ = attrNode__;
                    state_0 = state_0 | 0x00000001 /* add-active generic(PBaseException, Object, BaseExceptionAttrNode) */;
                    this.state_0_ = state_0;
                    return generic(arguments0Value_, arguments1Value, attrNode__);
                }
                // The exception names both reader children and both raw values.
                throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }
        }
    }

    /**
     * Factory for the Filename attribute node; the signature and the creation rules match the
     * other attribute factories.
     */
    @GeneratedBy(OsErrorBuiltins.OSErrorFilenameNode.class)
    public static final class OSErrorFilenameNodeFactory implements NodeFactory<OsErrorBuiltins.OSErrorFilenameNode> {

        private static final OSErrorFilenameNodeFactory OS_ERROR_FILENAME_NODE_FACTORY_INSTANCE = new OSErrorFilenameNodeFactory();

        private OSErrorFilenameNodeFactory() {
        }

        @Override
        public Class<OsErrorBuiltins.OSErrorFilenameNode> getNodeClass() {
            return OsErrorBuiltins.OSErrorFilenameNode.class;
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
        public OsErrorBuiltins.OSErrorFilenameNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<OsErrorBuiltins.OSErrorFilenameNode> getInstance() {
            return OS_ERROR_FILENAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OsErrorBuiltins.OSErrorFilenameNode create(ReadArgumentNode[] arguments) {
            return new OSErrorFilenameNodeGen(arguments);
        }

        /**
         * Same structure as the Errno and Strerror nodes: a single generic specialization with one
         * cached BaseExceptionAttrNode.
         */
        @GeneratedBy(OsErrorBuiltins.OSErrorFilenameNode.class)
        public static final class OSErrorFilenameNodeGen extends OsErrorBuiltins.OSErrorFilenameNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private BaseExceptionAttrNode attrNode_;

            private OSErrorFilenameNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frame) {
                int state_0 = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frame);
                Object arguments1Value_ = this.arguments1_.execute(frame);
                // The state word and the first value's type are both checked before the cached
                // accessor is read.
                if (state_0 != 0 /* is-active generic(PBaseException, Object, BaseExceptionAttrNode) */ && arguments0Value_ instanceof PBaseException arguments0Value__) {
                    BaseExceptionAttrNode attrNode__ = this.attrNode_;
                    if (attrNode__ != null) {
                        return generic(arguments0Value__, arguments1Value_, attrNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = this.state_0_;
                // On the first call, or after a miss, the accessor is created and bit 0 is set for
                // the first value that is a PBaseException.
                if (arguments0Value instanceof PBaseException arguments0Value_) {
                    BaseExceptionAttrNode attrNode__ = (insert(BaseExceptionAttrNodeGen.create()));
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Without this fence, another thread could observe attrNode_ before the
                    // accessor's own fields are written.
                    VarHandle.storeStoreFence();
                    this.attrNode_ = attrNode__;
                    state_0 = state_0 | 0x00000001 /* add-active generic(PBaseException, Object, BaseExceptionAttrNode) */;
                    this.state_0_ = state_0;
                    return generic(arguments0Value_, arguments1Value, attrNode__);
                }
                throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }
        }
    }

    /**
     * Factory for the Filename2 attribute node; same two-reader signature and the same
     * single-array creation rule.
     */
    @GeneratedBy(OsErrorBuiltins.OSErrorFilename2Node.class)
    public static final class OSErrorFilename2NodeFactory implements NodeFactory<OsErrorBuiltins.OSErrorFilename2Node> {

        private static final OSErrorFilename2NodeFactory OS_ERROR_FILENAME2NODE_FACTORY_INSTANCE = new OSErrorFilename2NodeFactory();

        private OSErrorFilename2NodeFactory() {
        }

        @Override
        public Class<OsErrorBuiltins.OSErrorFilename2Node> getNodeClass() {
            return OsErrorBuiltins.OSErrorFilename2Node.class;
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
        public OsErrorBuiltins.OSErrorFilename2Node createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<OsErrorBuiltins.OSErrorFilename2Node> getInstance() {
            return OS_ERROR_FILENAME2NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OsErrorBuiltins.OSErrorFilename2Node create(ReadArgumentNode[] arguments) {
            return new OSErrorFilename2NodeGen(arguments);
        }

        /**
         * Single-specialization attribute node built the same way as the Filename node, with its
         * own independent state and cached accessor.
         */
        @GeneratedBy(OsErrorBuiltins.OSErrorFilename2Node.class)
        public static final class OSErrorFilename2NodeGen extends OsErrorBuiltins.OSErrorFilename2Node {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private BaseExceptionAttrNode attrNode_;

            private OSErrorFilename2NodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frame) {
                int state_0 = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frame);
                Object arguments1Value_ = this.arguments1_.execute(frame);
                // The nonzero state together with the PBaseException check selects generic; the
                // second value is forwarded as it is.
                if (state_0 != 0 /* is-active generic(PBaseException, Object, BaseExceptionAttrNode) */ && arguments0Value_ instanceof PBaseException arguments0Value__) {
                    BaseExceptionAttrNode attrNode__ = this.attrNode_;
                    if (attrNode__ != null) {
                        return generic(arguments0Value__, arguments1Value_, attrNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = this.state_0_;
                // The type check is repeated here because execute may have failed on it; a
                // non-exception value reaches the throw below.
                if (arguments0Value instanceof PBaseException arguments0Value_) {
                    BaseExceptionAttrNode attrNode__ = (insert(BaseExceptionAttrNodeGen.create()));
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.attrNode_ = attrNode__;
                    // Bit 0 set after the cached accessor is stored, keeping the publish order
                    // used throughout this file.
                    state_0 = state_0 | 0x00000001 /* add-active generic(PBaseException, Object, BaseExceptionAttrNode) */;
                    this.state_0_ = state_0;
                    return generic(arguments0Value_, arguments1Value, attrNode__);
                }
                throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }
        }
    }

    /**
     * Factory for the Winerror attribute node; its creation rules are identical to the other
     * attribute factories.
     */
    @GeneratedBy(OsErrorBuiltins.OSErrorWinerrorNode.class)
    public static final class OSErrorWinerrorNodeFactory implements NodeFactory<OsErrorBuiltins.OSErrorWinerrorNode> {

        private static final OSErrorWinerrorNodeFactory OS_ERROR_WINERROR_NODE_FACTORY_INSTANCE = new OSErrorWinerrorNodeFactory();

        private OSErrorWinerrorNodeFactory() {
        }

        @Override
        public Class<OsErrorBuiltins.OSErrorWinerrorNode> getNodeClass() {
            return OsErrorBuiltins.OSErrorWinerrorNode.class;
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
        public OsErrorBuiltins.OSErrorWinerrorNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<OsErrorBuiltins.OSErrorWinerrorNode> getInstance() {
            return OS_ERROR_WINERROR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OsErrorBuiltins.OSErrorWinerrorNode create(ReadArgumentNode[] arguments) {
            return new OSErrorWinerrorNodeGen(arguments);
        }

        /**
         * Single generic specialization with one cached BaseExceptionAttrNode, like the other
         * attribute nodes.
         */
        @GeneratedBy(OsErrorBuiltins.OSErrorWinerrorNode.class)
        public static final class OSErrorWinerrorNodeGen extends OsErrorBuiltins.OSErrorWinerrorNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private BaseExceptionAttrNode attrNode_;

            private OSErrorWinerrorNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frame) {
                int state_0 = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frame);
                Object arguments1Value_ = this.arguments1_.execute(frame);
                // When the state word is nonzero, the value is a PBaseException and the accessor
                // is not null, generic runs without leaving compiled code.
                if (state_0 != 0 /* is-active generic(PBaseException, Object, BaseExceptionAttrNode) */ && arguments0Value_ instanceof PBaseException arguments0Value__) {
                    BaseExceptionAttrNode attrNode__ = this.attrNode_;
                    if (attrNode__ != null) {
                        return generic(arguments0Value__, arguments1Value_, attrNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = this.state_0_;
                // Creates the cached accessor on the first exception value seen; later calls reuse
                // it through the fast path.
                if (arguments0Value instanceof PBaseException arguments0Value_) {
                    BaseExceptionAttrNode attrNode__ = (insert(BaseExceptionAttrNodeGen.create()));
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.attrNode_ = attrNode__;
                    state_0 = state_0 | 0x00000001 /* add-active generic(PBaseException, Object, BaseExceptionAttrNode) */;
                    this.state_0_ = state_0;
                    // generic receives the raw second value, with no type narrowing.
                    return generic(arguments0Value_, arguments1Value, attrNode__);
                }
                throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }
        }
    }

    /**
     * Factory for the CharsWritten attribute node, the only attribute node with two
     * specializations.
     */
    @GeneratedBy(OsErrorBuiltins.OSErrorCharsWrittenNode.class)
    public static final class OSErrorCharsWrittenNodeFactory implements NodeFactory<OsErrorBuiltins.OSErrorCharsWrittenNode> {

        private static final OSErrorCharsWrittenNodeFactory OS_ERROR_CHARS_WRITTEN_NODE_FACTORY_INSTANCE = new OSErrorCharsWrittenNodeFactory();

        private OSErrorCharsWrittenNodeFactory() {
        }

        @Override
        public Class<OsErrorBuiltins.OSErrorCharsWrittenNode> getNodeClass() {
            return OsErrorBuiltins.OSErrorCharsWrittenNode.class;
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
        public OsErrorBuiltins.OSErrorCharsWrittenNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<OsErrorBuiltins.OSErrorCharsWrittenNode> getInstance() {
            return OS_ERROR_CHARS_WRITTEN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OsErrorBuiltins.OSErrorCharsWrittenNode create(ReadArgumentNode[] arguments) {
            return new OSErrorCharsWrittenNodeGen(arguments);
        }

        /**
         * Node with two mutually exclusive specializations chosen by the isInvalid guard on the
         * exception: bit 0 runs generic with this node as inlining target and no cache, and bit 1
         * runs generic with a cached BaseExceptionAttrNode.
         */
        @GeneratedBy(OsErrorBuiltins.OSErrorCharsWrittenNode.class)
        public static final class OSErrorCharsWrittenNodeGen extends OsErrorBuiltins.OSErrorCharsWrittenNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * The accessor used only by the bit-1 specialization; it stays null while only invalid
             * exceptions have been seen.
             */
            @Child private BaseExceptionAttrNode generic1_attrNode_;

            private OSErrorCharsWrittenNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frame) {
                int state_0 = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frame);
                Object arguments1Value_ = this.arguments1_.execute(frame);
                // The outer test accepts either bit, and both may be set after the node has seen
                // both kinds of exception.
                if (state_0 != 0 /* is-active generic(PBaseException, Object) || generic(PBaseException, Object, BaseExceptionAttrNode) */ && arguments0Value_ instanceof PBaseException arguments0Value__) {
                    // The bit-0 case runs only when isInvalid holds for this exception, so a node
                    // activated only for invalid exceptions falls back on the first exception for
                    // which it is false.
                    if ((state_0 & 0x00000001) != 0 /* is-active generic(PBaseException, Object) */ && (isInvalid(arguments0Value__))) {
                        Node inliningTarget__ = this;
                        return generic(arguments0Value__, arguments1Value_, inliningTarget__);
                    }
                    // Checked after bit 0, so an exception that satisfies isInvalid is handled by
                    // the first branch even when both bits are set.
                    if ((state_0 & 0x00000002) != 0 /* is-active generic(PBaseException, Object, BaseExceptionAttrNode) */) {
                        BaseExceptionAttrNode attrNode__ = this.generic1_attrNode_;
                        if (attrNode__ != null) {
                            // The guard is evaluated again here because the bit-0 branch may have
                            // been skipped only because its bit was clear, not because the guard
                            // was false.
                            if ((!isInvalid(arguments0Value__))) {
                                return generic(arguments0Value__, arguments1Value_, attrNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Evaluates isInvalid on the slow path to choose which specialization to add, adding
             * only that one bit and keeping any bit already set.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PBaseException arguments0Value_) {
                    Node inliningTarget__ = null;
                    // Invalid exceptions need no cached child, so only the state bit is written
                    // before generic runs with this node as inlining target.
                    if ((isInvalid(arguments0Value_))) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0x00000001 /* add-active generic(PBaseException, Object) */;
                        this.state_0_ = state_0;
                        return generic(arguments0Value_, arguments1Value, inliningTarget__);
                    }
                    // Reached only when isInvalid was false above; this branch creates the
                    // accessor and activates bit 1.
                    if ((!isInvalid(arguments0Value_))) {
                        BaseExceptionAttrNode attrNode__ = (insert(BaseExceptionAttrNodeGen.create()));
                        Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.generic1_attrNode_ = attrNode__;
                        // After both kinds of exception have been seen, state_0_ is 0x3 and the
                        // fast path can serve either kind without re-specializing.
                        state_0 = state_0 | 0x00000002 /* add-active generic(PBaseException, Object, BaseExceptionAttrNode) */;
                        this.state_0_ = state_0;
                        return generic(arguments0Value_, arguments1Value, attrNode__);
                    }
                }
                // Reached only when the first value is not a PBaseException, because the two
                // guards cover both outcomes of isInvalid.
                throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }
        }
    }

    /**
     * Factory for the Str node, which has no argument readers; its single value is passed straight
     * to execute.
     */
    @GeneratedBy(OsErrorBuiltins.OSErrorStrNode.class)
    public static final class OSErrorStrNodeFactory implements NodeFactory<OsErrorBuiltins.OSErrorStrNode> {

        private static final OSErrorStrNodeFactory OS_ERROR_STR_NODE_FACTORY_INSTANCE = new OSErrorStrNodeFactory();

        private OSErrorStrNodeFactory() {
        }

        @Override
        public Class<OsErrorBuiltins.OSErrorStrNode> getNodeClass() {
            return OsErrorBuiltins.OSErrorStrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The execution signature lists one generic Node slot rather than argument readers.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only constructor shape takes no arguments, so createNode accepts only an empty
            // argument array.
            return List.of(List.of());
        }

        @Override
        public OsErrorBuiltins.OSErrorStrNode createNode(Object... arguments) {
            // Any argument at all, including a single null, is rejected with
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<OsErrorBuiltins.OSErrorStrNode> getInstance() {
            return OS_ERROR_STR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OsErrorBuiltins.OSErrorStrNode create() {
            return new OSErrorStrNodeGen();
        }

        /**
         * Node with one specialization, str, that uses three cached children (attribute accessor,
         * base StrNode and string format node) and two inlined conversion helpers for str and
         * repr.
         */
        @GeneratedBy(OsErrorBuiltins.OSErrorStrNode.class)
        public static final class OSErrorStrNodeGen extends OsErrorBuiltins.OSErrorStrNode {

            /**
             * Bit 0 of state_0_ activates str, bits 1 and 2 belong to the inlined str helper and
             * bits 3 to 11 to the inlined repr helper, which also owns all 32 bits of state_1_.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Child private BaseExceptionAttrNode attrNode_;
            @Child private BaseExceptionBuiltins.StrNode baseStrNode_;
            /**
             * The single reference slot of the inlined str helper.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node strNode__field1_;
            /**
             * Reference slots of the inlined repr helper, fields 2 to 13; field 4 is typed Object
             * rather than Node and is marked CompilationFinal instead of Child.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object reprNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field11_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field12_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field13_;
            /**
             * Third cached child; the fast path requires all three cached children to be non-null.
             */
            @Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private OSErrorStrNodeGen() {
            }

            /**
             * Fast path: one value in, and str runs only if the bit is set, the value is a
             * PBaseException and all three cached children are published.
             */
            @Override
            public Object execute(VirtualFrame frame, Object arg0Value) {
                int state_0 = this.state_0_;
                // The three nested null checks guard against a reader that sees the bit before
                // every child store is visible; any null child triggers invalidation and
                // re-specialization.
                if ((state_0 & 0x00000001) != 0 /* is-active str(VirtualFrame, PBaseException, Node, BaseExceptionAttrNode, StrNode, PyObjectStrAsTruffleStringNode, PyObjectReprAsTruffleStringNode, SimpleTruffleStringFormatNode) */ && arg0Value instanceof PBaseException arg0Value_) {
                    BaseExceptionAttrNode attrNode__ = this.attrNode_;
                    if (attrNode__ != null) {
                        BaseExceptionBuiltins.StrNode baseStrNode__ = this.baseStrNode_;
                        if (baseStrNode__ != null) {
                            StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                            if (simpleTruffleStringFormatNode__ != null) {
                                Node inliningTarget__ = this;
                                return str(frame, arg0Value_, inliningTarget__, attrNode__, baseStrNode__, INLINED_STR_NODE_, INLINED_REPR_NODE_, simpleTruffleStringFormatNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0Value);
            }

            /**
             * Creates the three cached children in a fixed order, publishing each behind its own
             * fence, and only then sets the activation bit and calls str.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBaseException arg0Value_) {
                    inliningTarget__ = this;
                    BaseExceptionAttrNode attrNode__ = (insert(BaseExceptionAttrNodeGen.create()));
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.attrNode_ = attrNode__;
                    // The base StrNode is created through its factory and adopted by insert, like
                    // the other cached children.
                    BaseExceptionBuiltins.StrNode baseStrNode__ = (insert(BaseExceptionBuiltinsFactory.StrNodeFactory.create()));
                    Objects.requireNonNull(baseStrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.baseStrNode_ = baseStrNode__;
                    // The format node is the last child created; state_0_ is updated only after
                    // this store.
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = (insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create()));
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    state_0 = state_0 | 0x00000001 /* add-active str(VirtualFrame, PBaseException, Node, BaseExceptionAttrNode, StrNode, PyObjectStrAsTruffleStringNode, PyObjectReprAsTruffleStringNode, SimpleTruffleStringFormatNode) */;
                    this.state_0_ = state_0;
                    return str(frame, arg0Value_, inliningTarget__, attrNode__, baseStrNode__, INLINED_STR_NODE_, INLINED_REPR_NODE_, simpleTruffleStringFormatNode__);
                }
                // There are no child argument nodes to report, so null is passed in their place
                // along with the offending value.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Single handle on state_0_ shared by both inlined helpers, each with its own bit
             * range.
             */
            private static final InlineSupport.StateField STATE_0_OSErrorStrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 2) gives the str helper bits 1 and 2, just after the activation bit.
             */
            private static final PyObjectStrAsTruffleStringNode INLINED_STR_NODE_ = PyObjectStrAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectStrAsTruffleStringNode.class, STATE_0_OSErrorStrNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strNode__field1_", Node.class)));
            /**
             * Second state word, needed because the repr helper needs 32 + 9 = 41 state bits in
             * total.
             */
            private static final InlineSupport.StateField STATE_1_OSErrorStrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The repr helper receives two state ranges (all of state_1_ and bits 3 to 11 of
             * state_0_) and twelve reference fields; the field names must match the declarations
             * above exactly.
             */
            private static final PyObjectReprAsTruffleStringNode INLINED_REPR_NODE_ = PyObjectReprAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsTruffleStringNode.class, STATE_1_OSErrorStrNode_UPDATER.subUpdater(0, 32), STATE_0_OSErrorStrNode_UPDATER.subUpdater(3, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field13_", Node.class)));
        }
    }

    /**
     * Factory for the Reduce node; like the Str factory it takes no creation arguments and exposes
     * one generic Node slot.
     */
    @GeneratedBy(OsErrorBuiltins.OSErrorReduceNode.class)
    public static final class OSErrorReduceNodeFactory implements NodeFactory<OsErrorBuiltins.OSErrorReduceNode> {

        private static final OSErrorReduceNodeFactory OS_ERROR_REDUCE_NODE_FACTORY_INSTANCE = new OSErrorReduceNodeFactory();

        private OSErrorReduceNodeFactory() {
        }

        @Override
        public Class<OsErrorBuiltins.OSErrorReduceNode> getNodeClass() {
            return OsErrorBuiltins.OSErrorReduceNode.class;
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
        public OsErrorBuiltins.OSErrorReduceNode createNode(Object... arguments) {
            // Only an empty argument array is accepted, so create() is the only construction
            // route.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<OsErrorBuiltins.OSErrorReduceNode> getInstance() {
            return OS_ERROR_REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OsErrorBuiltins.OSErrorReduceNode create() {
            return new OSErrorReduceNodeGen();
        }

        /**
         * Node with one specialization, reduce, that uses two cached children and three inlined
         * helpers (args getter, class getter and scalar item getter). PythonLanguage is looked up
         * again on every call.
         */
        @GeneratedBy(OsErrorBuiltins.OSErrorReduceNode.class)
        public static final class OSErrorReduceNodeGen extends OsErrorBuiltins.OSErrorReduceNode {

            /**
             * Bit 0 of state_0_ activates reduce; bits 1 to 7 belong to the args getter and 8 to
             * 23 to the class getter, and state_1_ bits 0 to 9 to the item getter.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * Four reference slots of the inlined args getter, bound by name in
             * INLINED_GET_ARGS_NODE_.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getArgsNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getArgsNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getArgsNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node getArgsNode__field4_;
            /**
             * Cached attribute accessor; it and getDictNode_ are the only non-inlined children.
             */
            @Child private BaseExceptionAttrNode attrNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;
            @Child private GetDictIfExistsNode getDictNode_;
            /**
             * Two reference slots of the inlined scalar item getter, which keeps its state bits in
             * state_1_.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field2_;

            private OSErrorReduceNodeGen() {
            }

            /**
             * Fast path: bit 0, a PBaseException value and both cached children must be present;
             * the language is then fetched and passed to reduce along with the helpers.
             */
            @Override
            public Object execute(VirtualFrame frame, Object arg0Value) {
                int state_0 = this.state_0_;
                // Only state_0_ bit 0 decides activation; the helper bits in both words do not
                // affect this test.
                if ((state_0 & 0x00000001) != 0 /* is-active reduce(PBaseException, Node, GetArgsNode, BaseExceptionAttrNode, GetClassNode, GetDictIfExistsNode, GetItemScalarNode, PythonLanguage) */ && arg0Value instanceof PBaseException arg0Value_) {
                    BaseExceptionAttrNode attrNode__ = this.attrNode_;
                    if (attrNode__ != null) {
                        GetDictIfExistsNode getDictNode__ = this.getDictNode_;
                        if (getDictNode__ != null) {
                            Node inliningTarget__ = this;
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return reduce(arg0Value_, inliningTarget__, INLINED_GET_ARGS_NODE_, attrNode__, INLINED_GET_CLASS_NODE_, getDictNode__, INLINED_GET_ITEM_NODE_, language__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Slow path: adopts and publishes the accessor and dict node, looks up the language,
             * then sets the bit and runs reduce with the same value.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                PythonLanguage language__ = null;
                if (arg0Value instanceof PBaseException arg0Value_) {
                    inliningTarget__ = this;
                    BaseExceptionAttrNode attrNode__ = (insert(BaseExceptionAttrNodeGen.create()));
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.attrNode_ = attrNode__;
                    GetDictIfExistsNode getDictNode__ = (insert(GetDictIfExistsNodeGen.create()));
                    Objects.requireNonNull(getDictNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    // getDictNode_ is stored before the state bit, so a fast-path reader that sees
                    // the bit but not this field falls back here.
                    this.getDictNode_ = getDictNode__;
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0x00000001 /* add-active reduce(PBaseException, Node, GetArgsNode, BaseExceptionAttrNode, GetClassNode, GetDictIfExistsNode, GetItemScalarNode, PythonLanguage) */;
                    this.state_0_ = state_0;
                    return reduce(arg0Value_, inliningTarget__, INLINED_GET_ARGS_NODE_, attrNode__, INLINED_GET_CLASS_NODE_, getDictNode__, INLINED_GET_ITEM_NODE_, language__);
                }
                // Reached only for a value that is not a PBaseException; null stands in for the
                // argument-node array because this node has no argument readers.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * State handle for state_0_, from which the args getter and the class getter take
             * consecutive ranges.
             */
            private static final InlineSupport.StateField STATE_0_OSErrorReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 7) gives the args getter bits 1 to 7, together with its four reference
             * fields.
             */
            private static final ExceptionNodes.GetArgsNode INLINED_GET_ARGS_NODE_ = ExceptionNodesFactory.GetArgsNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.GetArgsNode.class, STATE_0_OSErrorReduceNode_UPDATER.subUpdater(1, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field4_", Node.class)));
            /**
             * The class getter takes bits 8 to 23, which leaves eight free bits in state_0_, too
             * few for the item getter's ten.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_OSErrorReduceNode_UPDATER.subUpdater(8, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            /**
             * Second state word, needed because the item getter's ten bits do not fit after bit 23
             * of the first.
             */
            private static final InlineSupport.StateField STATE_1_OSErrorReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * subUpdater(0, 10) gives the scalar item getter bits 0 to 9 of state_1_, plus its two
             * reference fields.
             */
            private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, STATE_1_OSErrorReduceNode_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field2_", Node.class)));
        }
    }
}
