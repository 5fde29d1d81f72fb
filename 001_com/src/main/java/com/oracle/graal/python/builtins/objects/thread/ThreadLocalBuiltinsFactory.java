/*
 * Builds the executable nodes behind four thread-local builtins: a constructor that yields a
 * PThreadLocal, a node that returns a PDict for a PThreadLocal, an attribute reader and an
 * attribute writer. Each NodeFactory is a singleton that hands out new node instances, and
 * getFactories collects them for the caller. Every node starts with no specialization active. On
 * the first execution, executeAndSpecialize checks the argument types, creates and inserts the
 * cached child nodes, publishes them behind a memory fence and sets a bit in state_0_. Later
 * executions take the fast path while that bit and the cached children are present. Inputs that
 * match no specialization deoptimize and are rejected with UnsupportedSpecializationException.
 * Helper nodes are inlined: their state sits in bit ranges of the owner's int fields and their
 * references in named fields.
 */
package com.oracle.graal.python.builtins.objects.thread;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.object.ObjectNodes;
import com.oracle.graal.python.builtins.objects.object.ObjectNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.attributes.LookupAttributeInMRONode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds the four factories and no state of its own. Callers reach them through getFactories, or
 * directly through the factory classes, one of which is package-private.
 */
@GeneratedBy(ThreadLocalBuiltins.class)
public final class ThreadLocalBuiltinsFactory {

    /**
     * Returns an immutable List.of in the order constructor, dict, attribute read, attribute
     * write. Each element is the shared singleton of its factory, so repeated calls return lists
     * of the same factory objects.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(ThreadLocalNodeFactory.getInstance(), DictNodeFactory.getInstance(), GetAttributeNodeFactory.getInstance(), SetattrNodeFactory.getInstance());
    }

    /**
     * Factory for the constructor node, whose execution reads three positional argument nodes. The
     * first argument is passed on as an Object. The other two must evaluate to an Object[] and a
     * PKeyword[] for the only specialization to apply.
     */
    @GeneratedBy(ThreadLocalBuiltins.ThreadLocalNode.class)
    public static final class ThreadLocalNodeFactory implements NodeFactory<ThreadLocalBuiltins.ThreadLocalNode> {

        /**
         * The single shared instance. The private constructor keeps it the only one, and
         * getInstance returns it.
         */
        private static final ThreadLocalNodeFactory THREAD_LOCAL_NODE_FACTORY_INSTANCE = new ThreadLocalNodeFactory();

        private ThreadLocalNodeFactory() {
        }

        @Override
        public Class<ThreadLocalBuiltins.ThreadLocalNode> getNodeClass() {
            return ThreadLocalBuiltins.ThreadLocalNode.class;
        }

        /**
         * Declares three ReadArgumentNode children, matching arguments0_ to arguments2_ in
         * ThreadLocalNodeGen.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        /**
         * Only one creation shape exists, a single ReadArgumentNode array, and createNode checks
         * for exactly that.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        /**
         * Accepts exactly one argument, which must be null or a ReadArgumentNode array. Any other
         * input raises IllegalArgumentException before a node is built, including zero arguments,
         * two arguments or an array of another type. Example: createNode(new ReadArgumentNode[3])
         * returns a node, while createNode() throws.
         */
        @Override
        public ThreadLocalBuiltins.ThreadLocalNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ThreadLocalBuiltins.ThreadLocalNode> getInstance() {
            return THREAD_LOCAL_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always builds a new node, so each call site gets its own specialization state. The
         * NeverDefault annotation records that the result is never null.
         */
        @NeverDefault
        public static ThreadLocalBuiltins.ThreadLocalNode create(ReadArgumentNode[] arguments) {
            return new ThreadLocalNodeGen(arguments);
        }

        /**
         * Constructor node with one specialization, construct, enabled by bit 0 of state_0_. It
         * also hosts two inlined helpers whose state occupies higher bits of that same int, so the
         * ranges must not overlap.
         */
        @GeneratedBy(ThreadLocalBuiltins.ThreadLocalNode.class)
        public static final class ThreadLocalNodeGen extends ThreadLocalBuiltins.ThreadLocalNode {

            /**
             * Updater over state_0_. Its subUpdater calls carve bit ranges out of the field for
             * the inlined helpers and leave bit 0 for the construct flag.
             */
            private static final InlineSupport.StateField STATE_0_ThreadLocalNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined slot lookup, stored in bits 1 to 8 of state_0_ plus the reference field
             * getSlots__field1_. subUpdater(1, 8) means start bit 1 and width 8, which gives mask
             * 0x1FE. The static instance is shared by all nodes and works on whichever node is
             * passed to it as inlining target.
             */
            private static final TpSlots.GetCachedTpSlotsNode INLINED_GET_SLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(
                            InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, STATE_0_ThreadLocalNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlots__field1_", Object.class)));
            /**
             * Inlined raise helper on the single bit 9 of state_0_, directly above the slot
             * lookup's range, with no reference fields.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_ThreadLocalNode_UPDATER.subUpdater(9, 1)));

            /**
             * Children that read the three call arguments. All three are evaluated on every
             * execution before any specialization check.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            /**
             * Bit 0 marks construct as active, and bits 1 to 9 belong to the inlined helpers.
             * Compiled code treats the value as constant, so every change goes through the
             * interpreter path, which invalidates compiled code first.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Reference slot of the inlined slot lookup. It is reached through the ReferenceField
             * built in INLINED_GET_SLOTS_, which finds it by this exact name.
             */
            @CompilationFinal @UnsafeAccessedField private Object getSlots__field1_;
            /**
             * Cached shape helper, null until the first successful specialization inserts it. The
             * fast path treats null as not yet ready.
             */
            @Node.Child private TypeNodes.GetInstanceShape getInstanceShape_;

            /**
             * Copies up to three entries from the array. A null array, or one shorter than three,
             * leaves the missing children null, and entries past index 2 are ignored. Example: an
             * array of length 2 sets arguments0_ and arguments1_ and leaves arguments2_ null.
             */
            private ThreadLocalNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            /**
             * Fast path: calls construct directly when three conditions hold. The specialization
             * bit must be set, the second and third arguments must have the expected array types,
             * and the shape helper must be cached. Otherwise execution falls through to
             * specialization.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // The arguments are read before the guard so the slow path below can reuse these
                // values instead of evaluating the children a second time.
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                Object arguments2Value_ = arguments2_.execute(frameValue);
                // The bit test comes first, so a node with no active specialization skips the type
                // checks. The pattern variables bind the cast arrays for the call.
                if ((state_0 & 0b1) != 0 /* is-active construct(Object, Object[], PKeyword[]) */ && arguments1Value_ instanceof Object[] arguments1Value__ && arguments2Value_ instanceof PKeyword[] arguments2Value__) {
                    TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                    if (getInstanceShape__ != null) {
                        // The node itself serves as inlining target, which is how the static
                        // inlined helpers find their state in this node's fields.
                        Node inliningTarget__ = this;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return ThreadLocalBuiltins.ThreadLocalNode.construct(arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget__, language__, INLINED_GET_SLOTS_, INLINED_RAISE_NODE_, getInstanceShape__);
                    }
                }
                // In compiled code, reaching this line discards that code and continues in the
                // interpreter. This is needed because executeAndSpecialize changes fields that
                // compiled code treats as constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Checks the argument types once, then installs the shape helper, sets the active bit
             * and performs the call. The return type is PThreadLocal because that is what
             * construct produces.
             */
            private PThreadLocal executeAndSpecialize(Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                PythonLanguage language__ = null;
                if (arguments1Value instanceof Object[] arguments1Value_ && arguments2Value instanceof PKeyword[] arguments2Value_) {
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    // insert adopts the new node as a child of this one, so it has a parent before
                    // it is executed.
                    TypeNodes.GetInstanceShape getInstanceShape__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                    // Enforces the never-default contract: a null here could not be told apart
                    // from the empty field that the fast path tests.
                    Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the writes made while building the helper before the store that
                    // publishes it. A thread that reads a non-null getInstanceShape_ therefore
                    // sees a fully built node.
                    VarHandle.storeStoreFence();
                    getInstanceShape_ = getInstanceShape__;
                    // The bit is set only after the field is stored. A thread that sees the bit
                    // but still reads a null field falls back here through the null check in
                    // execute.
                    state_0 = state_0 | 0b1 /* add-active construct(Object, Object[], PKeyword[]) */;
                    state_0_ = state_0;
                    return ThreadLocalBuiltins.ThreadLocalNode.construct(arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, language__, INLINED_GET_SLOTS_, INLINED_RAISE_NODE_, getInstanceShape__);
                }
                // Reached when the second argument is not an Object[] or the third is not a
                // PKeyword[]. The exception carries the three argument nodes and the values they
                // produced. Example: a null keyword array ends here, since null fails instanceof.
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_, arguments1_, arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }

    }

    /**
     * Factory for the dict node. Unlike the other three, this class and its getInstance are
     * package-private, so only code in this package can reach it directly.
     */
    @GeneratedBy(ThreadLocalBuiltins.DictNode.class)
    static final class DictNodeFactory implements NodeFactory<ThreadLocalBuiltins.DictNode> {

        private static final DictNodeFactory DICT_NODE_FACTORY_INSTANCE = new DictNodeFactory();

        private DictNodeFactory() {
        }

        @Override
        public Class<ThreadLocalBuiltins.DictNode> getNodeClass() {
            return ThreadLocalBuiltins.DictNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node placeholder stands for the single receiver argument passed to execute.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        /**
         * Only the empty argument list is valid, since the node takes no children at creation. Any
         * argument triggers IllegalArgumentException.
         */
        @Override
        public ThreadLocalBuiltins.DictNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Package-private like the class; getFactories reaches it from within this file.
         */
        static NodeFactory<ThreadLocalBuiltins.DictNode> getInstance() {
            return DICT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ThreadLocalBuiltins.DictNode create() {
            return new DictNodeGen();
        }

        /**
         * Node with one specialization, repr, which takes a PThreadLocal and produces a PDict
         * through a cached GetThreadLocalDict child.
         */
        @GeneratedBy(ThreadLocalBuiltins.DictNode.class)
        static final class DictNodeGen extends ThreadLocalBuiltins.DictNode {

            /**
             * Only bit 0 is used, marking repr as active. There are no inlined helpers, so no
             * updater is built over this field.
             */
            @CompilationFinal private int state_0_;
            @Node.Child private ThreadLocalNodes.GetThreadLocalDict getThreadLocalDict_;

            private DictNodeGen() {
            }

            /**
             * Runs repr directly when bit 0 is set, the receiver is a PThreadLocal and the child
             * is cached. Any other receiver deoptimizes into executeAndSpecialize, which throws
             * for values that are not a PThreadLocal.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active repr(PThreadLocal) */ && arg0Value instanceof PThreadLocal arg0Value_) {
                    ThreadLocalNodes.GetThreadLocalDict getThreadLocalDict__ = this.getThreadLocalDict_;
                    if (getThreadLocalDict__ != null) {
                        return repr(frameValue, arg0Value_, getThreadLocalDict__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Installs a GetThreadLocalDict child, publishes it behind a fence, sets bit 0 and
             * then runs repr with the frame. The first call therefore already produces a result.
             */
            private PDict executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PThreadLocal arg0Value_) {
                    ThreadLocalNodes.GetThreadLocalDict getThreadLocalDict__ = this.insert(ThreadLocalNodesFactory.GetThreadLocalDictNodeGen.create());
                    Objects.requireNonNull(getThreadLocalDict__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Same publication order as in the constructor node: build the child, fence,
                    // store the field, then set the state bit.
                    VarHandle.storeStoreFence();
                    getThreadLocalDict_ = getThreadLocalDict__;
                    state_0 = state_0 | 0b1 /* add-active repr(PThreadLocal) */;
                    state_0_ = state_0;
                    return repr(frameValue, arg0Value_, getThreadLocalDict__);
                }
                // Any receiver that is not a PThreadLocal, including null, ends here. No node
                // array is passed because the argument has no child node.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Factory for the attribute-read node, which takes a receiver and a key.
     */
    @GeneratedBy(ThreadLocalBuiltins.GetAttributeNode.class)
    public static final class GetAttributeNodeFactory implements NodeFactory<ThreadLocalBuiltins.GetAttributeNode> {

        private static final GetAttributeNodeFactory GET_ATTRIBUTE_NODE_FACTORY_INSTANCE = new GetAttributeNodeFactory();

        private GetAttributeNodeFactory() {
        }

        @Override
        public Class<ThreadLocalBuiltins.GetAttributeNode> getNodeClass() {
            return ThreadLocalBuiltins.GetAttributeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node placeholders, for receiver and key. The key reaches the node either as an
            // Object through execute or as a TruffleString through executeGetAttr.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ThreadLocalBuiltins.GetAttributeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ThreadLocalBuiltins.GetAttributeNode> getInstance() {
            return GET_ATTRIBUTE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new node with no constructor arguments, because receiver and key arrive
         * through the execute methods.
         */
        @NeverDefault
        public static ThreadLocalBuiltins.GetAttributeNode create() {
            return new GetAttributeNodeGen();
        }

        /**
         * Node with one specialization, doIt, for a PThreadLocal receiver and a key of any type.
         * It caches two child nodes and spreads the state of seven inlined helpers over two ints.
         * The bit ranges below are laid out so they never overlap.
         */
        @GeneratedBy(ThreadLocalBuiltins.GetAttributeNode.class)
        public static final class GetAttributeNodeGen extends ThreadLocalBuiltins.GetAttributeNode {

            /**
             * Updater over state_0_. Besides the doIt flag at bit 0, this field holds the class
             * lookup, the dict-storage read, three condition profiles and the raise helper.
             */
            private static final InlineSupport.StateField STATE_0_GetAttributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined class lookup on bits 1 to 16 of state_0_ (mask 0x1FFFE) plus two node
             * references.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(
                            InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_GetAttributeNode_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            /**
             * Updater over state_1_. The other helpers already use bits 0 to 27 of state_0_, so
             * the 24-bit slot helper and the 8-bit cast helper are placed here, filling all 32
             * bits.
             */
            private static final InlineSupport.StateField STATE_1_GetAttributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Inlined object-slot lookup on bits 0 to 23 of state_1_, with three reference fields:
             * two nodes and one Object.
             */
            private static final TpSlots.GetObjectSlotsNode INLINED_GET_DESCR_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(
                            InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, STATE_1_GetAttributeNode_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDescrSlotsNode__field1_",
                                            Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDescrSlotsNode__field2_",
                                            Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDescrSlotsNode__field3_", Object.class)));
            /**
             * Inlined key-to-string cast on bits 24 to 31 of state_1_, the top byte, with three
             * node references.
             */
            private static final CastToTruffleStringNode INLINED_CAST_KEY_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(
                            InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_1_GetAttributeNode_UPDATER.subUpdater(24, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castKeyToStringNode__field1_",
                                            Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castKeyToStringNode__field2_",
                                            Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castKeyToStringNode__field3_", Node.class)));
            /**
             * Inlined dict-storage read on bits 17 to 20 of state_0_ (mask 0x1E0000), with four
             * node references.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_DICT_STORAGE_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_GetAttributeNode_UPDATER.subUpdater(17, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "getDictStorageItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDictStorageItem__field2_", Node.class), InlineSupport.ReferenceField.create(
                                            MethodHandles.lookup(), "getDictStorageItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDictStorageItem__field4_", Node.class)));
            /**
             * Each inlined condition profile takes two bits: 21-22 here, then 23-24 and 25-26 for
             * the next two. The bits record which branch outcomes have been seen.
             */
            private static final InlinedConditionProfile INLINED_HAS_DESCR_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetAttributeNode_UPDATER.subUpdater(21, 2)));
            private static final InlinedConditionProfile INLINED_HAS_DESCR_GET_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetAttributeNode_UPDATER.subUpdater(23, 2)));
            private static final InlinedConditionProfile INLINED_HAS_VALUE_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetAttributeNode_UPDATER.subUpdater(25, 2)));
            /**
             * Inlined raise helper on bit 27, the highest bit used in state_0_, which leaves bits
             * 28 to 31 free.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_GetAttributeNode_UPDATER.subUpdater(27, 1)));

            /**
             * Shared by the doIt flag and the inlined helpers. executeAndSpecialize ORs bit 0 into
             * the value it read, so the helper bits are kept; any other direct write must do the
             * same.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            /**
             * Cached children, both null until executeAndSpecialize inserts them. Both entry
             * points check each one for null.
             */
            @Node.Child private ThreadLocalNodes.GetThreadLocalDict getThreadLocalDict_;
            @Node.Child private LookupAttributeInMRONode.Dynamic lookup_;
            /**
             * Reference slots of the inlined helpers, reached only through the ReferenceField
             * objects in the static initializers above. These are looked up by name, so the names
             * must match those strings exactly.
             */
            @Node.Child @UnsafeAccessedField private Node getClassNode__field1_;
            @Node.Child @UnsafeAccessedField private Node getClassNode__field2_;
            @Node.Child @UnsafeAccessedField private Node getDescrSlotsNode__field1_;
            @Node.Child @UnsafeAccessedField private Node getDescrSlotsNode__field2_;
            @CompilationFinal @UnsafeAccessedField private Object getDescrSlotsNode__field3_;
            @Node.Child @UnsafeAccessedField private Node castKeyToStringNode__field1_;
            @Node.Child @UnsafeAccessedField private Node castKeyToStringNode__field2_;
            @Node.Child @UnsafeAccessedField private Node castKeyToStringNode__field3_;
            @Node.Child @UnsafeAccessedField private Node getDictStorageItem__field1_;
            @Node.Child @UnsafeAccessedField private Node getDictStorageItem__field2_;
            @Node.Child @UnsafeAccessedField private Node getDictStorageItem__field3_;
            @Node.Child @UnsafeAccessedField private Node getDictStorageItem__field4_;

            private GetAttributeNodeGen() {
            }

            /**
             * Object-key entry. It takes the fast path when doIt is active, the receiver is a
             * PThreadLocal and both cached children exist. It then hands doIt this node as
             * inlining target, together with every inlined helper.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doIt(PThreadLocal, Object) */ && arg0Value instanceof PThreadLocal arg0Value_) {
                    ThreadLocalNodes.GetThreadLocalDict getThreadLocalDict__ = this.getThreadLocalDict_;
                    if (getThreadLocalDict__ != null) {
                        LookupAttributeInMRONode.Dynamic lookup__ = this.lookup_;
                        if (lookup__ != null) {
                            Node inliningTarget__ = this;
                            return doIt(frameValue, arg0Value_, arg1Value, inliningTarget__, getThreadLocalDict__, lookup__, INLINED_GET_CLASS_NODE_, INLINED_GET_DESCR_SLOTS_NODE_,
                                            INLINED_CAST_KEY_TO_STRING_NODE_, INLINED_GET_DICT_STORAGE_ITEM_, INLINED_HAS_DESCR_PROFILE_, INLINED_HAS_DESCR_GET_PROFILE_, INLINED_HAS_VALUE_PROFILE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * TruffleString-key entry with the same guard and call as execute; the key is passed
             * on as an Object. A miss uses the same specialization method, so both entries share
             * one state.
             */
            @Override
            public Object executeGetAttr(VirtualFrame frameValue, Object arg0Value, TruffleString arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doIt(PThreadLocal, Object) */ && arg0Value instanceof PThreadLocal arg0Value_) {
                    ThreadLocalNodes.GetThreadLocalDict getThreadLocalDict__ = this.getThreadLocalDict_;
                    if (getThreadLocalDict__ != null) {
                        LookupAttributeInMRONode.Dynamic lookup__ = this.lookup_;
                        if (lookup__ != null) {
                            Node inliningTarget__ = this;
                            return doIt(frameValue, arg0Value_, arg1Value, inliningTarget__, getThreadLocalDict__, lookup__, INLINED_GET_CLASS_NODE_, INLINED_GET_DESCR_SLOTS_NODE_,
                                            INLINED_CAST_KEY_TO_STRING_NODE_, INLINED_GET_DICT_STORAGE_ITEM_, INLINED_HAS_DESCR_PROFILE_, INLINED_HAS_DESCR_GET_PROFILE_, INLINED_HAS_VALUE_PROFILE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Installs both children in turn, each fenced before it is published, then sets bit 0
             * and calls doIt.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PThreadLocal arg0Value_) {
                    inliningTarget__ = this;
                    // The dict child is stored before the lookup child is created. The fast path
                    // needs both, so a thread that sees only one of them still takes the slow
                    // path.
                    ThreadLocalNodes.GetThreadLocalDict getThreadLocalDict__ = this.insert(ThreadLocalNodesFactory.GetThreadLocalDictNodeGen.create());
                    Objects.requireNonNull(getThreadLocalDict__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    getThreadLocalDict_ = getThreadLocalDict__;
                    LookupAttributeInMRONode.Dynamic lookup__ = this.insert(LookupAttributeInMRONode.Dynamic.create());
                    Objects.requireNonNull(lookup__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    lookup_ = lookup__;
                    // Setting the bit last means either entry can rely on the children once the
                    // bit test and both null checks pass.
                    state_0 = state_0 | 0b1 /* add-active doIt(PThreadLocal, Object) */;
                    state_0_ = state_0;
                    return doIt(frameValue, arg0Value_, arg1Value, inliningTarget__, getThreadLocalDict__, lookup__, INLINED_GET_CLASS_NODE_, INLINED_GET_DESCR_SLOTS_NODE_,
                                    INLINED_CAST_KEY_TO_STRING_NODE_, INLINED_GET_DICT_STORAGE_ITEM_, INLINED_HAS_DESCR_PROFILE_, INLINED_HAS_DESCR_GET_PROFILE_, INLINED_HAS_VALUE_PROFILE_, INLINED_RAISE_NODE_);
                }
                // Any receiver other than a PThreadLocal, including null, is rejected whatever the
                // key is.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

    }

    /**
     * Factory for the attribute-write node, which takes a receiver, a key and a value and returns
     * nothing.
     */
    @GeneratedBy(ThreadLocalBuiltins.SetattrNode.class)
    public static final class SetattrNodeFactory implements NodeFactory<ThreadLocalBuiltins.SetattrNode> {

        private static final SetattrNodeFactory SETATTR_NODE_FACTORY_INSTANCE = new SetattrNodeFactory();

        private SetattrNodeFactory() {
        }

        @Override
        public Class<ThreadLocalBuiltins.SetattrNode> getNodeClass() {
            return ThreadLocalBuiltins.SetattrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node placeholders, for receiver, key and value.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ThreadLocalBuiltins.SetattrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ThreadLocalBuiltins.SetattrNode> getInstance() {
            return SETATTR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new node whose two data nodes are both null, so both specializations start
         * inactive.
         */
        @NeverDefault
        public static ThreadLocalBuiltins.SetattrNode create() {
            return new SetattrNodeGen();
        }

        /**
         * Node with two specializations for a PThreadLocal receiver: doStringKey for TruffleString
         * keys (bit 0) and doGeneric for any other key (bit 1). Each keeps its cached child and
         * inlined helper state in its own data node, StringKeyData or GenericData. That data node
         * also serves as inlining target, so the two sets of state never share fields.
         */
        @GeneratedBy(ThreadLocalBuiltins.SetattrNode.class)
        public static final class SetattrNodeGen extends ThreadLocalBuiltins.SetattrNode {

            /**
             * Updaters over the two state ints of the string-key data node. They are built with
             * that class's lookup so they can reach its private fields.
             */
            private static final InlineSupport.StateField STRING_KEY_SETATTR_NODE_STRING_KEY_STATE_0_UPDATER = InlineSupport.StateField.create(StringKeyData.lookup_(), "stringKey_state_0_");
            private static final InlineSupport.StateField STRING_KEY_SETATTR_NODE_STRING_KEY_STATE_1_UPDATER = InlineSupport.StateField.create(StringKeyData.lookup_(), "stringKey_state_1_");
            /**
             * Inlined generic attribute setter for the string-key case. It uses all 32 bits of
             * stringKey_state_0_ and bits 0 to 30 of stringKey_state_1_, 63 bits in total, plus 23
             * reference fields in StringKeyData.
             */
            private static final ObjectNodes.GenericSetAttrWithDictNode INLINED_STRING_KEY_SET_ATTR_WITH_DICT_NODE_ = ObjectNodesFactory.GenericSetAttrWithDictNodeGen.inline(
                            InlineSupport.InlineTarget.create(ObjectNodes.GenericSetAttrWithDictNode.class, STRING_KEY_SETATTR_NODE_STRING_KEY_STATE_0_UPDATER.subUpdater(0, 32), STRING_KEY_SETATTR_NODE_STRING_KEY_STATE_1_UPDATER.subUpdater(0, 31), InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_setAttrWithDictNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_setAttrWithDictNode__field3_", Node.class), InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_setAttrWithDictNode__field4_", Node.class), InlineSupport.ReferenceField.create(
                                            StringKeyData.lookup_(), "stringKey_setAttrWithDictNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_setAttrWithDictNode__field6_", Object.class), InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_setAttrWithDictNode__field7_",
                                            Node.class), InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_setAttrWithDictNode__field8_", Node.class), InlineSupport.ReferenceField.create(
                                            StringKeyData.lookup_(), "stringKey_setAttrWithDictNode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_setAttrWithDictNode__field10_", Node.class), InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_setAttrWithDictNode__field11_",
                                            Node.class), InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_setAttrWithDictNode__field12_", Node.class), InlineSupport.ReferenceField.create(
                                            StringKeyData.lookup_(), "stringKey_setAttrWithDictNode__field13_", Node.class),
                            InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_setAttrWithDictNode__field14_", Node.class), InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_setAttrWithDictNode__field15_",
                                            Node.class), InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_setAttrWithDictNode__field16_", Node.class), InlineSupport.ReferenceField.create(
                                            StringKeyData.lookup_(), "stringKey_setAttrWithDictNode__field17_", Node.class),
                            InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_setAttrWithDictNode__field18_", Node.class), InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_setAttrWithDictNode__field19_",
                                            Node.class), InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_setAttrWithDictNode__field20_", Node.class), InlineSupport.ReferenceField.create(
                                            StringKeyData.lookup_(), "stringKey_setAttrWithDictNode__field21_", Node.class),
                            InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_setAttrWithDictNode__field22_", Node.class), InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_setAttrWithDictNode__field23_",
                                            Node.class), InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_setAttrWithDictNode__field24_", Node.class)));
            /**
             * Updater over the generic data node's first state int, which the cast and raise
             * helpers below share.
             */
            private static final InlineSupport.StateField GENERIC_SETATTR_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
            /**
             * Inlined key-to-string cast for the generic case, on bits 0 to 7 of generic_state_0_
             * with three node references.
             */
            private static final CastToTruffleStringNode INLINED_GENERIC_CAST_KEY_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(
                            InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, GENERIC_SETATTR_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_castKeyToStringNode__field1_",
                                            Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_castKeyToStringNode__field2_",
                                            Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_castKeyToStringNode__field3_", Node.class)));
            /**
             * Raise helper on bit 8 of generic_state_0_, directly above the cast's range.
             */
            private static final PRaiseNode INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class, GENERIC_SETATTR_NODE_GENERIC_STATE_0_UPDATER.subUpdater(8, 1)));
            /**
             * Two more state ints give the generic case's setter its own 63 bits, matching the
             * string-key case, since generic_state_0_ already holds the cast and raise bits.
             */
            private static final InlineSupport.StateField GENERIC_SETATTR_NODE_GENERIC_STATE_1_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_1_");
            private static final InlineSupport.StateField GENERIC_SETATTR_NODE_GENERIC_STATE_2_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_2_");
            /**
             * Same setter type as the string-key one, but a separate instance bound to GenericData
             * fields, so each specialization keeps its own setter state.
             */
            private static final ObjectNodes.GenericSetAttrWithDictNode INLINED_GENERIC_SET_ATTR_WITH_DICT_NODE_ = ObjectNodesFactory.GenericSetAttrWithDictNodeGen.inline(
                            InlineSupport.InlineTarget.create(ObjectNodes.GenericSetAttrWithDictNode.class, GENERIC_SETATTR_NODE_GENERIC_STATE_1_UPDATER.subUpdater(0, 32), GENERIC_SETATTR_NODE_GENERIC_STATE_2_UPDATER.subUpdater(0, 31),
                                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setAttrWithDictNode__field2_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setAttrWithDictNode__field3_",
                                                            Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setAttrWithDictNode__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setAttrWithDictNode__field5_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setAttrWithDictNode__field6_",
                                                            Object.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setAttrWithDictNode__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setAttrWithDictNode__field8_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setAttrWithDictNode__field9_",
                                                            Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setAttrWithDictNode__field10_", Node.class),
                                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setAttrWithDictNode__field11_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setAttrWithDictNode__field12_",
                                                            Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setAttrWithDictNode__field13_", Node.class),
                                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setAttrWithDictNode__field14_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setAttrWithDictNode__field15_",
                                                            Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setAttrWithDictNode__field16_", Node.class),
                                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setAttrWithDictNode__field17_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setAttrWithDictNode__field18_",
                                                            Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setAttrWithDictNode__field19_", Node.class),
                                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setAttrWithDictNode__field20_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setAttrWithDictNode__field21_",
                                                            Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setAttrWithDictNode__field22_", Node.class),
                                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setAttrWithDictNode__field23_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setAttrWithDictNode__field24_",
                                                            Node.class)));

            /**
             * Bit 0 activates doStringKey and bit 1 doGeneric. Both can be set at once, and zero
             * means nothing has been specialized yet.
             */
            @CompilationFinal private int state_0_;
            /**
             * Data nodes, each null until its specialization is first used. They are adopted as
             * children so they can act as inlining targets.
             */
            @Node.Child private StringKeyData stringKey_cache;
            @Node.Child private GenericData generic_cache;

            private SetattrNodeGen() {
            }

            /**
             * Entry with an untyped key. With both bits set, a TruffleString key goes to
             * doStringKey and any other key to doGeneric. With only bit 1 set, every key, a
             * TruffleString included, goes to doGeneric. Example: after a first call with an
             * integer key only bit 1 is set, so a later string key uses doGeneric without
             * specializing again.
             */
            @Override
            protected void executeVoid(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // A zero state skips every check and goes straight to specialization.
                if (state_0 != 0 /* is-active */) {
                    if (arg0Value instanceof PThreadLocal arg0Value_) {
                        // The string-key branch needs both its bit and a TruffleString key; a
                        // non-string key skips to the generic check below.
                        if ((state_0 & 0b1) != 0 /* is-active SetattrNode.doStringKey(PThreadLocal, TruffleString, Object) */ && arg1Value instanceof TruffleString arg1Value_) {
                            StringKeyData s0_ = this.stringKey_cache;
                            if (s0_ != null) {
                                // The data node, not this node, is the inlining target, so the
                                // static helpers find their state in StringKeyData's fields.
                                Node inliningTarget__ = s0_;
                                ThreadLocalBuiltins.SetattrNode.doStringKey(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__, s0_.getThreadLocalDict_, INLINED_STRING_KEY_SET_ATTR_WITH_DICT_NODE_);
                                return;
                            }
                        }
                        // Reached for non-string keys, or when doStringKey is inactive. doGeneric
                        // takes any key and receives the cast and raise helpers along with the
                        // setter.
                        if ((state_0 & 0b10) != 0 /* is-active SetattrNode.doGeneric(PThreadLocal, Object, Object) */) {
                            GenericData s1_ = this.generic_cache;
                            if (s1_ != null) {
                                Node inliningTarget__1 = s1_;
                                ThreadLocalBuiltins.SetattrNode.doGeneric(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__1, s1_.getThreadLocalDict_, INLINED_GENERIC_CAST_KEY_TO_STRING_NODE_,
                                                INLINED_GENERIC_RAISE_NODE_, INLINED_GENERIC_SET_ATTR_WITH_DICT_NODE_);
                                return;
                            }
                        }
                    }
                }
                // Reached when the receiver is not a PThreadLocal or no active specialization
                // matched. Execution deoptimizes and specializes, and a receiver that is not a
                // PThreadLocal is rejected there.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Entry whose key is already typed TruffleString, so the string-key branch needs no
             * instanceof check. If only doGeneric is active, the string key goes there instead.
             */
            @Override
            public void executeSetAttr(VirtualFrame frameValue, Object arg0Value, TruffleString arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (arg0Value instanceof PThreadLocal arg0Value_) {
                        if ((state_0 & 0b1) != 0 /* is-active SetattrNode.doStringKey(PThreadLocal, TruffleString, Object) */) {
                            StringKeyData s0_ = this.stringKey_cache;
                            if (s0_ != null) {
                                Node inliningTarget__ = s0_;
                                ThreadLocalBuiltins.SetattrNode.doStringKey(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, s0_.getThreadLocalDict_, INLINED_STRING_KEY_SET_ATTR_WITH_DICT_NODE_);
                                return;
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active SetattrNode.doGeneric(PThreadLocal, Object, Object) */) {
                            GenericData s1_ = this.generic_cache;
                            if (s1_ != null) {
                                Node inliningTarget__1 = s1_;
                                ThreadLocalBuiltins.SetattrNode.doGeneric(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__1, s1_.getThreadLocalDict_, INLINED_GENERIC_CAST_KEY_TO_STRING_NODE_,
                                                INLINED_GENERIC_RAISE_NODE_, INLINED_GENERIC_SET_ATTR_WITH_DICT_NODE_);
                                return;
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Chooses by key type: a TruffleString key adds doStringKey, any other key adds
             * doGeneric, and the new specialization serves this call. Each pass builds a new data
             * node, stores it in the cache field and ORs in its bit.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PThreadLocal arg0Value_) {
                    Node inliningTarget__ = null;
                    if (arg1Value instanceof TruffleString arg1Value_) {
                        // The data node is inserted into this node first, so it has a parent
                        // before the dict child is inserted under it.
                        StringKeyData s0_ = this.insert(new StringKeyData());
                        inliningTarget__ = s0_;
                        // The dict child belongs to the data node, not to this node, and the fast
                        // path reads it back as s0_.getThreadLocalDict_.
                        ThreadLocalNodes.GetThreadLocalDict getThreadLocalDict__ = s0_.insert(ThreadLocalNodesFactory.GetThreadLocalDictNodeGen.create());
                        Objects.requireNonNull(getThreadLocalDict__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.getThreadLocalDict_ = getThreadLocalDict__;
                        // The child is stored into the data node before the fence, and the data
                        // node is published after it. A thread that reads stringKey_cache
                        // therefore sees the child already set.
                        VarHandle.storeStoreFence();
                        stringKey_cache = s0_;
                        // Bit 0 is ORed into the value read at entry, so bit 1 is kept if
                        // doGeneric was already active.
                        state_0 = state_0 | 0b1 /* add-active SetattrNode.doStringKey(PThreadLocal, TruffleString, Object) */;
                        state_0_ = state_0;
                        ThreadLocalBuiltins.SetattrNode.doStringKey(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__, getThreadLocalDict__, INLINED_STRING_KEY_SET_ATTR_WITH_DICT_NODE_);
                        return;
                    }
                    // Reached for any key that is not a TruffleString, including null; doGeneric
                    // receives it like any other key.
                    Node inliningTarget__1 = null;
                    GenericData s1_ = this.insert(new GenericData());
                    inliningTarget__1 = s1_;
                    ThreadLocalNodes.GetThreadLocalDict getThreadLocalDict__1 = s1_.insert(ThreadLocalNodesFactory.GetThreadLocalDictNodeGen.create());
                    Objects.requireNonNull(getThreadLocalDict__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.getThreadLocalDict_ = getThreadLocalDict__1;
                    VarHandle.storeStoreFence();
                    generic_cache = s1_;
                    // Bit 1 is ORed in, so bit 0 is kept if doStringKey was already active.
                    state_0 = state_0 | 0b10 /* add-active SetattrNode.doGeneric(PThreadLocal, Object, Object) */;
                    state_0_ = state_0;
                    ThreadLocalBuiltins.SetattrNode.doGeneric(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__1, getThreadLocalDict__1, INLINED_GENERIC_CAST_KEY_TO_STRING_NODE_, INLINED_GENERIC_RAISE_NODE_,
                                    INLINED_GENERIC_SET_ATTR_WITH_DICT_NODE_);
                    return;
                }
                // Only a receiver that is not a PThreadLocal, including null, is rejected; key and
                // value are not checked on this path.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Holder node for the string-key specialization's state: its GetThreadLocalDict child
             * and the fields of the inlined setter. DenyReplace forbids swapping it out through
             * node replacement.
             */
            @GeneratedBy(ThreadLocalBuiltins.SetattrNode.class)
            @DenyReplace
            private static final class StringKeyData extends Node implements SpecializationDataNode {

                /**
                 * Two state ints covering the 63 bits the inlined setter claims.
                 */
                @CompilationFinal @UnsafeAccessedField private int stringKey_state_0_;
                @CompilationFinal @UnsafeAccessedField private int stringKey_state_1_;
                /**
                 * Package-private child, read directly by SetattrNodeGen on the fast path.
                 */
                @Node.Child ThreadLocalNodes.GetThreadLocalDict getThreadLocalDict_;
                @Node.Child @UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field2_;
                @Node.Child @UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field3_;
                @Node.Child @UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field4_;
                @Node.Child @UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field5_;
                @CompilationFinal @UnsafeAccessedField private Object stringKey_setAttrWithDictNode__field6_;
                @Node.Child @UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field7_;
                @Node.Child @UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field8_;
                @Node.Child @UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field9_;
                @Node.Child @UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field10_;
                @Node.Child @UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field11_;
                @Node.Child @UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field12_;
                @Node.Child @UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field13_;
                @Node.Child @UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field14_;
                @Node.Child @UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field15_;
                @Node.Child @UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field16_;
                @Node.Child @UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field17_;
                @Node.Child @UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field18_;
                @Node.Child @UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field19_;
                @Node.Child @UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field20_;
                @Node.Child @UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field21_;
                @Node.Child @UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field22_;
                @Node.Child @UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field23_;
                @Node.Child @UnsafeAccessedField private Node stringKey_setAttrWithDictNode__field24_;

                StringKeyData() {
                }

                /**
                 * Lookup with access to this class's private fields. The outer static initializers
                 * use it to build the updaters and reference fields over them.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Holder node for the generic specialization. It works like StringKeyData but has a
             * third state int and three extra references for the cast helper.
             */
            @GeneratedBy(ThreadLocalBuiltins.SetattrNode.class)
            @DenyReplace
            private static final class GenericData extends Node implements SpecializationDataNode {

                /**
                 * generic_state_0_ holds the cast and raise bits; the next two ints hold the
                 * setter's 63 bits.
                 */
                @CompilationFinal @UnsafeAccessedField private int generic_state_0_;
                @CompilationFinal @UnsafeAccessedField private int generic_state_1_;
                @CompilationFinal @UnsafeAccessedField private int generic_state_2_;
                @Node.Child ThreadLocalNodes.GetThreadLocalDict getThreadLocalDict_;
                @Node.Child @UnsafeAccessedField private Node generic_castKeyToStringNode__field1_;
                @Node.Child @UnsafeAccessedField private Node generic_castKeyToStringNode__field2_;
                @Node.Child @UnsafeAccessedField private Node generic_castKeyToStringNode__field3_;
                @Node.Child @UnsafeAccessedField private Node generic_setAttrWithDictNode__field2_;
                @Node.Child @UnsafeAccessedField private Node generic_setAttrWithDictNode__field3_;
                @Node.Child @UnsafeAccessedField private Node generic_setAttrWithDictNode__field4_;
                @Node.Child @UnsafeAccessedField private Node generic_setAttrWithDictNode__field5_;
                @CompilationFinal @UnsafeAccessedField private Object generic_setAttrWithDictNode__field6_;
                @Node.Child @UnsafeAccessedField private Node generic_setAttrWithDictNode__field7_;
                @Node.Child @UnsafeAccessedField private Node generic_setAttrWithDictNode__field8_;
                @Node.Child @UnsafeAccessedField private Node generic_setAttrWithDictNode__field9_;
                @Node.Child @UnsafeAccessedField private Node generic_setAttrWithDictNode__field10_;
                @Node.Child @UnsafeAccessedField private Node generic_setAttrWithDictNode__field11_;
                @Node.Child @UnsafeAccessedField private Node generic_setAttrWithDictNode__field12_;
                @Node.Child @UnsafeAccessedField private Node generic_setAttrWithDictNode__field13_;
                @Node.Child @UnsafeAccessedField private Node generic_setAttrWithDictNode__field14_;
                @Node.Child @UnsafeAccessedField private Node generic_setAttrWithDictNode__field15_;
                @Node.Child @UnsafeAccessedField private Node generic_setAttrWithDictNode__field16_;
                @Node.Child @UnsafeAccessedField private Node generic_setAttrWithDictNode__field17_;
                @Node.Child @UnsafeAccessedField private Node generic_setAttrWithDictNode__field18_;
                @Node.Child @UnsafeAccessedField private Node generic_setAttrWithDictNode__field19_;
                @Node.Child @UnsafeAccessedField private Node generic_setAttrWithDictNode__field20_;
                @Node.Child @UnsafeAccessedField private Node generic_setAttrWithDictNode__field21_;
                @Node.Child @UnsafeAccessedField private Node generic_setAttrWithDictNode__field22_;
                @Node.Child @UnsafeAccessedField private Node generic_setAttrWithDictNode__field23_;
                @Node.Child @UnsafeAccessedField private Node generic_setAttrWithDictNode__field24_;

                GenericData() {
                }

                /**
                 * Same role as StringKeyData.lookup_: grants the static initializers access to
                 * GenericData's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

    }

}
