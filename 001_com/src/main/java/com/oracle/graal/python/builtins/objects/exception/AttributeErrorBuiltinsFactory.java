/*
 * Wires the attribute-error builtins (init, name, obj, get-state and reduce) into the Truffle node
 * framework, and supplies inlined and uncached forms of the helper that sets attribute-error
 * context. Each builtin has a singleton NodeFactory that builds a node only when given no
 * arguments. Each builtin node's execute method runs a fast path when its single specialization is
 * already active. Otherwise it drops to the interpreter, creates its cached children, marks the
 * specialization active and calls the matching static method of AttributeErrorBuiltins. The five
 * builtin nodes accept only a PBaseException receiver, and the reduce node owns a full get-state
 * node, so reducing reuses the get-state logic.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.exception.AttributeErrorBuiltins.GetStateNode;
import com.oracle.graal.python.builtins.objects.exception.AttributeErrorBuiltins.InitNode;
import com.oracle.graal.python.builtins.objects.exception.AttributeErrorBuiltins.NameNode;
import com.oracle.graal.python.builtins.objects.exception.AttributeErrorBuiltins.ObjNode;
import com.oracle.graal.python.builtins.objects.exception.AttributeErrorBuiltins.ReduceNode;
import com.oracle.graal.python.builtins.objects.exception.AttributeErrorBuiltins.SetAttributeErrorContext;
import com.oracle.graal.python.builtins.objects.exception.BaseExceptionBuiltins.BaseExceptionInitNode;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.graal.python.runtime.exception.PException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds no state of its own; it only groups the factories and the context helper so callers reach
 * them through static members.
 */
@GeneratedBy(AttributeErrorBuiltins.class)
public final class AttributeErrorBuiltinsFactory {

    /**
     * Returns the five builtin factories in a fixed, immutable list. The context helper is left
     * out because it has no NodeFactory, only inline and uncached entry points. The same singleton
     * factories come back on every call, and each createNode still builds a fresh node with empty
     * caches.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(InitNodeFactory.getInstance(), NameNodeFactory.getInstance(), ObjNodeFactory.getInstance(),
                        GetStateNodeFactory.getInstance(), ReduceNodeFactory.getInstance());
    }

    /**
     * Builds nodes for the init builtin. Unlike the other factories this class is package-private,
     * so outside code reaches it through getFactories.
     */
    @GeneratedBy(AttributeErrorBuiltins.InitNode.class)
    static final class InitNodeFactory implements NodeFactory<InitNode> {

        /**
         * Single shared instance handed out by getInstance; the private constructor keeps it the
         * only one.
         */
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public Class<InitNode> getNodeClass() {
            return InitNode.class;
        }

        /**
         * One Node slot per execute argument after the frame: self, the positional arguments array
         * and the keyword array, three in all.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        /**
         * One signature with no parameters, matching createNode, which accepts only an empty
         * argument array.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        /**
         * Any non-empty argument array is rejected; for example, createNode(x) throws, because the
         * node takes no construction parameters.
         */
        @Override
        public InitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Node for init. Its caches are a base-exception init child and two string-equality
         * children, plus two inlined helpers, a loop profile and a raise node, whose bits and
         * fields live in this object.
         */
        @GeneratedBy(AttributeErrorBuiltins.InitNode.class)
        static final class InitNodeGen extends InitNode {

            /**
             * Handle onto state_0_ used to carve bit ranges for inlined helpers; bit 0 stays
             * reserved as the flag that the init specialization is active.
             */
            private static final InlineSupport.StateField STATE_0_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Raise helper stored in one bit of state_0_ starting at bit 1, next to the activation
             * bit at 0, so both share the same int without overlapping.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, InitNodeGen.STATE_0_InitNode_UPDATER.subUpdater(1, 1)));
            /**
             * The loop profile keeps its data in the long and int fields declared below rather
             * than in bits of state_0_.
             */
            private static final InlinedLoopConditionProfile INLINED_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(),
                            "loopProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "loopProfile__field1_")));

            /** <b>Source</b>: {@link #init} */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Backing storage for the inlined loop profile, written only through the field handles
             * built above.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private long loopProfile__field0_;
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int loopProfile__field1_;

            /**
             * Cached children stay null until the first specialization; the fast path checks each
             * one for null before use.
             */
            @Child private BaseExceptionInitNode baseExceptionInitNode_;
            @Child private TruffleString.EqualNode equalNameNode_;
            @Child private TruffleString.EqualNode equalObjNode_;

            private InitNodeGen() {
            }

            /**
             * Fast path: when bit 0 is set, self is a PBaseException and all three children exist,
             * it calls InitNode.init with this node as the inlining target and the shared inlined
             * helpers.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object[] argsValue, PKeyword[] kwargsValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active init(PBaseException, Object[], PKeyword[], Node, BaseExceptionInitNode, EqualNode, EqualNode, InlinedLoopConditionProfile, PRaiseNode) */ && selfValue instanceof PBaseException) {
                    PBaseException selfValue_ = (PBaseException) selfValue;
                    BaseExceptionInitNode baseExceptionInitNodeValue = this.baseExceptionInitNode_;
                    // The nested null checks make a node whose children are not all stored fall
                    // through to the slow path instead of passing null to init.
                    if (baseExceptionInitNodeValue != null) {
                        TruffleString.EqualNode equalNameNodeValue = this.equalNameNode_;
                        if (equalNameNodeValue != null) {
                            TruffleString.EqualNode equalObjNodeValue = this.equalObjNode_;
                            if (equalObjNodeValue != null) {
                                return InitNode.init(selfValue_, argsValue, kwargsValue, this, baseExceptionInitNodeValue, equalNameNodeValue, equalObjNodeValue, InitNodeGen.INLINED_LOOP_PROFILE_, InitNodeGen.INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Any miss, such as a first call or a non-exception self, invalidates compiled
                // code and continues in the interpreter, where the slow path may rewrite the
                // node's fields.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, argsValue, kwargsValue);
            }

            /**
             * Slow path: adopts fresh children, sets bit 0 and runs init once with them.
             */
            private Object executeAndSpecialize(Object selfValue, Object[] argsValue, PKeyword[] kwargsValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                // Only PBaseException receivers are supported; for example, an int passed as self
                // skips this block and ends in UnsupportedSpecializationException.
                if (selfValue instanceof PBaseException) {
                    PBaseException selfValue_ = (PBaseException) selfValue;
                    inliningTarget = this;
                    // insert adopts the new child under this node so it joins the tree before
                    // being stored in the field.
                    BaseExceptionInitNode baseExceptionInitNodeValue = (BaseExceptionInitNode) super.insert((BaseExceptionBuiltinsFactory.BaseExceptionInitNodeFactory.create()));
                    // Node creation must not yield null here, because the fast path treats a null
                    // child as not yet initialized.
                    Objects.requireNonNull(baseExceptionInitNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child's construction before the field write, so a
                    // thread that sees the field also sees a built node.
                    VarHandle.storeStoreFence();
                    this.baseExceptionInitNode_ = baseExceptionInitNodeValue;
                    TruffleString.EqualNode equalNameNodeValue = (TruffleString.EqualNode) super.insert((TruffleString.EqualNode.create()));
                    Objects.requireNonNull(equalNameNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.equalNameNode_ = equalNameNodeValue;
                    TruffleString.EqualNode equalObjNodeValue = (TruffleString.EqualNode) super.insert((TruffleString.EqualNode.create()));
                    Objects.requireNonNull(equalObjNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.equalObjNode_ = equalObjNodeValue;
                    // The state bit is set only after every child is stored, so bit 0 is never
                    // raised ahead of its children in this thread's order of writes.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active init(PBaseException, Object[], PKeyword[], Node, BaseExceptionInitNode, EqualNode, EqualNode, InlinedLoopConditionProfile, PRaiseNode) */;
                    // Passes this node as inliningTarget because the inlined loop and raise
                    // helpers read their state from this object's fields.
                    return InitNode.init(selfValue_, argsValue, kwargsValue, inliningTarget, baseExceptionInitNodeValue, equalNameNodeValue, equalObjNodeValue, INLINED_LOOP_PROFILE_, INLINED_RAISE_NODE_);
                }
                // Reached for any self that is not a PBaseException; the exception carries all
                // three arguments for reporting.
                throw new UnsupportedSpecializationException(this, null, selfValue, argsValue, kwargsValue);
            }

        }

        /**
         * Each call returns a distinct node with empty caches and bit 0 clear, so its first
         * execute takes the slow path.
         */
        @NeverDefault
        public static InitNode create() {
            return new InitNodeGen();
        }
    }

    /**
     * Factory for the name builtin. It is public like the remaining factories, and follows the
     * same singleton and zero-argument rules as the init factory.
     */
    @GeneratedBy(AttributeErrorBuiltins.NameNode.class)
    public static final class NameNodeFactory implements NodeFactory<NameNode> {

        private static final NameNodeFactory NAME_NODE_FACTORY_INSTANCE = new NameNodeFactory();

        private NameNodeFactory() {
        }

        @Override
        public Class<NameNode> getNodeClass() {
            return NameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two slots: self and the value argument.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public NameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<NameNode> getInstance() {
            return NAME_NODE_FACTORY_INSTANCE;
        }

        /**
         * Node for the name builtin, with one cached attribute-access child; generic receives the
         * value argument unchanged.
         */
        @GeneratedBy(AttributeErrorBuiltins.NameNode.class)
        public static final class NameNodeGen extends NameNode {

            /** <b>Source</b>: {@link #generic} */
            @CompilationFinal private int state_0_;
            /**
             * Null until first specialized; the fast path checks it before calling generic.
             */
            @Child private BaseExceptionAttrNode attrNode_;

            private NameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object valueValue) {
                int state_0 = state_0_;
                // With only one specialization, the whole state int is the activation flag, so any
                // non-zero value means generic is active.
                if (state_0 != 0 /* is-active generic(PBaseException, Object, BaseExceptionAttrNode) */ && selfValue instanceof PBaseException) {
                    PBaseException selfValue_ = (PBaseException) selfValue;
                    BaseExceptionAttrNode attrNodeValue = this.attrNode_;
                    if (attrNodeValue != null) {
                        return NameNode.generic(selfValue_, valueValue, attrNodeValue);
                    }
                }
                // Misses, including self values that are not PBaseException, go to the interpreter
                // and the slow path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, valueValue);
            }

            /**
             * Adopts a new attribute child, publishes it behind a fence and sets bit 0 before
             * calling generic, in the same order as the init node.
             */
            private Object executeAndSpecialize(Object selfValue, Object valueValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PBaseException) {
                    PBaseException selfValue_ = (PBaseException) selfValue;
                    BaseExceptionAttrNode attrNodeValue = (BaseExceptionAttrNode) super.insert((BaseExceptionAttrNodeGen.create()));
                    Objects.requireNonNull(attrNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.attrNode_ = attrNodeValue;
                    // Setting the bit after the child field means a non-zero state_0_ follows the
                    // write of attrNode_.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active generic(PBaseException, Object, BaseExceptionAttrNode) */;
                    return NameNode.generic(selfValue_, valueValue, attrNodeValue);
                }
                // Non-exception receivers fail here with both arguments attached.
                throw new UnsupportedSpecializationException(this, null, selfValue, valueValue);
            }

        }

        @NeverDefault
        public static NameNode create() {
            return new NameNodeGen();
        }
    }

    /**
     * Factory for the obj builtin, shaped exactly like the name factory: a singleton that builds
     * only with no arguments.
     */
    @GeneratedBy(AttributeErrorBuiltins.ObjNode.class)
    public static final class ObjNodeFactory implements NodeFactory<ObjNode> {

        private static final ObjNodeFactory OBJ_NODE_FACTORY_INSTANCE = new ObjNodeFactory();

        private ObjNodeFactory() {
        }

        @Override
        public Class<ObjNode> getNodeClass() {
            return ObjNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ObjNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ObjNode> getInstance() {
            return OBJ_NODE_FACTORY_INSTANCE;
        }

        /**
         * Node for the obj builtin; it has the same structure as the name node and differs only in
         * calling ObjNode.generic.
         */
        @GeneratedBy(AttributeErrorBuiltins.ObjNode.class)
        public static final class ObjNodeGen extends ObjNode {

            /** <b>Source</b>: {@link #generic} */
            @CompilationFinal private int state_0_;
            @Child private BaseExceptionAttrNode attrNode_;

            private ObjNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object valueValue) {
                int state_0 = state_0_;
                // Same single-flag check as the name node: a non-zero state, a PBaseException self
                // and a present child.
                if (state_0 != 0 /* is-active generic(PBaseException, Object, BaseExceptionAttrNode) */ && selfValue instanceof PBaseException) {
                    PBaseException selfValue_ = (PBaseException) selfValue;
                    BaseExceptionAttrNode attrNodeValue = this.attrNode_;
                    if (attrNodeValue != null) {
                        return ObjNode.generic(selfValue_, valueValue, attrNodeValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, valueValue);
            }

            /**
             * Slow path that adopts the child, fences, stores and flags it, then delegates to
             * ObjNode.generic.
             */
            private Object executeAndSpecialize(Object selfValue, Object valueValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PBaseException) {
                    PBaseException selfValue_ = (PBaseException) selfValue;
                    BaseExceptionAttrNode attrNodeValue = (BaseExceptionAttrNode) super.insert((BaseExceptionAttrNodeGen.create()));
                    Objects.requireNonNull(attrNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.attrNode_ = attrNodeValue;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active generic(PBaseException, Object, BaseExceptionAttrNode) */;
                    return ObjNode.generic(selfValue_, valueValue, attrNodeValue);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, valueValue);
            }

        }

        @NeverDefault
        public static ObjNode create() {
            return new ObjNodeGen();
        }
    }

    /**
     * Factory for the get-state builtin, which takes only self; the reduce node also uses it to
     * build its own child.
     */
    @GeneratedBy(AttributeErrorBuiltins.GetStateNode.class)
    public static final class GetStateNodeFactory implements NodeFactory<GetStateNode> {

        private static final GetStateNodeFactory GET_STATE_NODE_FACTORY_INSTANCE = new GetStateNodeFactory();

        private GetStateNodeFactory() {
        }

        @Override
        public Class<GetStateNode> getNodeClass() {
            return GetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Single slot for self, since get-state has no other arguments.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public GetStateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GetStateNode> getInstance() {
            return GET_STATE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Node for get-state. It passes an attribute child, a dict lookup child, two inlined
         * hashing-storage helpers and the current PythonLanguage to GetStateNode.get.
         */
        @GeneratedBy(AttributeErrorBuiltins.GetStateNode.class)
        public static final class GetStateNodeGen extends GetStateNode {

            /**
             * Handle used to split state_0_ among the inlined helpers; bit 0 remains the
             * activation flag.
             */
            private static final InlineSupport.StateField STATE_0_GetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The set-item helper uses bits 1 to 7 of state_0_ (offset 1, length 7) and the six
             * reference fields declared below for its own nodes.
             */
            private static final HashingStorageNodes.HashingStorageSetItem INLINED_SET_HASHING_STORAGE_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, GetStateNodeGen.STATE_0_GetStateNode_UPDATER.subUpdater(1, 7),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field6_", Node.class)));
            /**
             * The copy helper takes bits 8 to 16 (offset 8, length 9), directly after the set-item
             * range, plus three reference fields, so the two helpers never share bits.
             */
            private static final HashingStorageNodes.HashingStorageCopy INLINED_COPY_STORAGE_NODE_ = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class, GetStateNodeGen.STATE_0_GetStateNode_UPDATER.subUpdater(8, 9),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyStorageNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyStorageNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyStorageNode__field3_", Node.class)));

            /** <b>Source</b>: {@link #get} */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Ordinary cached children; both are null until the first slow-path call.
             */
            @Child private BaseExceptionAttrNode attrNode_;
            @Child private GetDictIfExistsNode getDictIfExistsNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field6_;
            /**
             * Slots for the inlined copy helper, accessed the same way.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node copyStorageNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node copyStorageNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node copyStorageNode__field3_;

            private GetStateNodeGen() {
            }

            /**
             * Fast path: needs bit 0, a PBaseException self and both children, and looks up the
             * language on every call rather than caching it.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active get(PBaseException, Node, BaseExceptionAttrNode, GetDictIfExistsNode, HashingStorageSetItem, HashingStorageCopy, PythonLanguage) */ && selfValue instanceof PBaseException) {
                    PBaseException selfValue_ = (PBaseException) selfValue;
                    BaseExceptionAttrNode attrNodeValue = this.attrNode_;
                    if (attrNodeValue != null) {
                        GetDictIfExistsNode getDictIfExistsNodeValue = this.getDictIfExistsNode_;
                        if (getDictIfExistsNodeValue != null) {
                            // this serves as inliningTarget so the inlined helpers find their bits
                            // and fields in this node.
                            return GetStateNode.get(selfValue_, this, attrNodeValue, getDictIfExistsNodeValue, GetStateNodeGen.INLINED_SET_HASHING_STORAGE_ITEM_, GetStateNodeGen.INLINED_COPY_STORAGE_NODE_, PythonLanguage.get(this));
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Slow path: adopts both children with fences, reads the language once, sets bit 0 and
             * calls get.
             */
            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                PythonLanguage language = null;
                if (selfValue instanceof PBaseException) {
                    PBaseException selfValue_ = (PBaseException) selfValue;
                    inliningTarget = this;
                    BaseExceptionAttrNode attrNodeValue = (BaseExceptionAttrNode) super.insert((BaseExceptionAttrNodeGen.create()));
                    Objects.requireNonNull(attrNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.attrNode_ = attrNodeValue;
                    GetDictIfExistsNode getDictIfExistsNodeValue = (GetDictIfExistsNode) super.insert((GetDictIfExistsNodeGen.create()));
                    Objects.requireNonNull(getDictIfExistsNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getDictIfExistsNode_ = getDictIfExistsNodeValue;
                    // Looked up here instead of kept in a field; the fast path repeats the lookup
                    // each time.
                    language = PythonLanguage.get(this);
                    // Only bit 0 is set here; bits 1 to 16 are left to the inlined helpers that
                    // own them.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active get(PBaseException, Node, BaseExceptionAttrNode, GetDictIfExistsNode, HashingStorageSetItem, HashingStorageCopy, PythonLanguage) */;
                    return GetStateNode.get(selfValue_, inliningTarget, attrNodeValue, getDictIfExistsNodeValue, GetStateNodeGen.INLINED_SET_HASHING_STORAGE_ITEM_, GetStateNodeGen.INLINED_COPY_STORAGE_NODE_, language);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

        @NeverDefault
        public static GetStateNode create() {
            return new GetStateNodeGen();
        }
    }

    /**
     * Factory for the reduce builtin, which takes only self.
     */
    @GeneratedBy(AttributeErrorBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<ReduceNode> getNodeClass() {
            return ReduceNode.class;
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
        public ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Node for reduce. It combines an inlined class lookup, an inlined args lookup and a full
         * GetStateNode child, and passes the frame through.
         */
        @GeneratedBy(AttributeErrorBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends ReduceNode {

            /**
             * Handle over state_0_; bit 0 flags the reduce specialization.
             */
            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Class lookup stored in bits 1 to 16 (offset 1, length 16) plus two reference fields.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(
                            InlineSupport.InlineTarget.create(GetClassNode.class, ReduceNodeGen.STATE_0_ReduceNode_UPDATER.subUpdater(1, 16),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            /**
             * Args lookup stored in bits 17 to 23 (offset 17, length 7) plus four reference
             * fields, so 1 + 16 + 7 = 24 bits of the int are in use.
             */
            private static final ExceptionNodes.GetArgsNode INLINED_GET_ARGS_NODE_ = ExceptionNodesFactory.GetArgsNodeGen.inline(
                            InlineSupport.InlineTarget.create(ExceptionNodes.GetArgsNode.class, ReduceNodeGen.STATE_0_ReduceNode_UPDATER.subUpdater(17, 7),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field4_", Node.class)));

            /** <b>Source</b>: {@link #reduce} */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getArgsNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getArgsNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getArgsNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node getArgsNode__field4_;
            /**
             * A full get-state node rather than an inlined helper, created through
             * GetStateNodeFactory so that reduce computes state the same way as the get-state
             * builtin.
             */
            @Child private GetStateNode getStateNode_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // Fast path requires bit 0, a PBaseException self and the get-state child.
                if ((state_0 & 0b1) != 0 /* is-active reduce(VirtualFrame, PBaseException, Node, GetClassNode, GetArgsNode, GetStateNode, PythonLanguage) */ && selfValue instanceof PBaseException) {
                    PBaseException selfValue_ = (PBaseException) selfValue;
                    GetStateNode getStateNodeValue = this.getStateNode_;
                    if (getStateNodeValue != null) {
                        // Unlike the other builtins here, the frame is forwarded, because
                        // ReduceNode.reduce takes a VirtualFrame.
                        return ReduceNode.reduce(frameValue, selfValue_, this, ReduceNodeGen.INLINED_GET_CLASS_NODE_, ReduceNodeGen.INLINED_GET_ARGS_NODE_, getStateNodeValue, PythonLanguage.get(this));
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            /**
             * The slow path keeps the frame so the first call gets the same arguments as later
             * fast-path calls.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                PythonLanguage language = null;
                if (selfValue instanceof PBaseException) {
                    PBaseException selfValue_ = (PBaseException) selfValue;
                    inliningTarget = this;
                    // Builds a fresh GetStateNode, which starts with bit 0 clear and specializes
                    // itself on its own first execute.
                    GetStateNode getStateNodeValue = (GetStateNode) super.insert((GetStateNodeFactory.create()));
                    Objects.requireNonNull(getStateNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getStateNode_ = getStateNodeValue;
                    // Read once for this call; later fast-path calls read it again.
                    language = PythonLanguage.get(this);
                    state_0 = state_0_ = state_0 | 0b1 /* add-active reduce(VirtualFrame, PBaseException, Node, GetClassNode, GetArgsNode, GetStateNode, PythonLanguage) */;
                    return ReduceNode.reduce(frameValue, selfValue_, inliningTarget, ReduceNodeGen.INLINED_GET_CLASS_NODE_, ReduceNodeGen.INLINED_GET_ARGS_NODE_, getStateNodeValue, language);
                }
                // Non-exception receivers end here with self attached.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

        @NeverDefault
        public static ReduceNode create() {
            return new ReduceNodeGen();
        }
    }

    /**
     * Holder for the context helper. It has no factory, only an inline method for cached use
     * inside a host node and an uncached singleton.
     */
    @GeneratedBy(AttributeErrorBuiltins.SetAttributeErrorContext.class)
    public static final class SetAttributeErrorContextNodeGen {

        /**
         * One shared uncached instance; the class declares no fields, so a single object serves
         * all callers.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * The host must supply 24 state bits and four Node reference fields. The Inlined
         * constructor maps bit 0 to the activation flag, bits 1 to 21 and references 1 to 3 to the
         * error profile, bits 22 and 23 to the condition profile, and reference 4 to the attribute
         * child.
         */
        @NeverDefault
        public static SetAttributeErrorContext inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 24, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            // Each call wraps the host's fields in a new Inlined view that holds only field
            // handles, so the cached data lives in the host node.
            return new Inlined(inlineTarget);
        }

        /**
         * Returns the shared uncached form for callers that have no host node to inline into.
         */
        @NeverDefault
        public static SetAttributeErrorContext getUncached() {
            return UNCACHED;
        }

        /**
         * Inlined view that keeps no cached data itself: every read and write goes through the
         * field handles against the inliningTarget passed to execute. It cannot be adopted or
         * replaced.
         */
        @GeneratedBy(AttributeErrorBuiltins.SetAttributeErrorContext.class)
        @DenyReplace
        private static final class Inlined extends SetAttributeErrorContext implements UnadoptableNode {

            /**
             * Handle over the host's 24-bit state; bit 0 marks the set specialization as active.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> errorProfile__field1_;
            private final InlineSupport.ReferenceField<Node> errorProfile__field2_;
            private final InlineSupport.ReferenceField<Node> errorProfile__field3_;
            /**
             * Handle to the host field holding the attribute child; null there means not yet
             * specialized.
             */
            private final InlineSupport.ReferenceField<BaseExceptionAttrNode> attrNode_;
            private final BuiltinClassProfiles.IsBuiltinObjectProfile errorProfile_;
            private final InlinedConditionProfile writeAttrsProfile_;

            /**
             * Derives the sub-helpers from the host fields once, at creation, so execute only has
             * to pass the inliningTarget.
             */
            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                super();
                // Checks that the target was built for this helper type before its fields are
                // divided up.
                assert inlineTarget.getTargetClass().isAssignableFrom(SetAttributeErrorContext.class);
                // Takes state slot 0 with length 24, matching the bits declared on inline.
                state_0_ = inlineTarget.getState(0, 24);
                errorProfile__field1_ = inlineTarget.getReference(1, Node.class);
                errorProfile__field2_ = inlineTarget.getReference(2, Node.class);
                errorProfile__field3_ = inlineTarget.getReference(3, Node.class);
                // Reference 4 holds the attribute child, after the three error-profile references.
                attrNode_ = inlineTarget.getReference(4, BaseExceptionAttrNode.class);
                // The error profile gets bits 1 to 21 (offset 1, length 21) and references 1 to 3.
                errorProfile_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                                state_0_.subUpdater(1, 21),
                                errorProfile__field1_,
                                errorProfile__field2_,
                                errorProfile__field3_));
                // The condition profile gets bits 22 and 23 (offset 22, length 2), so together
                // with bit 0 all 24 declared bits are used exactly once.
                writeAttrsProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                state_0_.subUpdater(22, 2)));
            }

            /**
             * Fast path: if bit 0 is set in the host and the attribute child exists, it calls
             * SetAttributeErrorContext.set with the inlined profiles. No receiver type check is
             * made, since the error already arrives as a PException.
             */
            @Override
            public PException execute(Node inliningTarget, PException errorValue, Object valueValue, Object attrNameValue) {
                // State is read from the inliningTarget on each call, because this view has no
                // field of its own to hold it.
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /* is-active set(Node, PException, Object, Object, IsBuiltinObjectProfile, BaseExceptionAttrNode, InlinedConditionProfile) */) {
                    BaseExceptionAttrNode attrNodeValue = this.attrNode_.get(inliningTarget);
                    if (attrNodeValue != null) {
                        // Assertion only: confirms that the field handles match the host node they
                        // are used with.
                        assert InlineSupport.validate(inliningTarget, state_0_, errorProfile__field1_, errorProfile__field2_, errorProfile__field3_, state_0_);
                        return SetAttributeErrorContext.set(inliningTarget, errorValue, valueValue, attrNameValue, this.errorProfile_, attrNodeValue, this.writeAttrsProfile_);
                    }
                }
                // A first use, or a missing child, goes to the interpreter and the slow path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, errorValue, valueValue, attrNameValue);
            }

            /**
             * Slow path: adopts a new attribute child under the host, stores it through its handle
             * behind a fence and sets bit 0 before calling set.
             */
            private PException executeAndSpecialize(Node inliningTarget, PException errorValue, Object valueValue, Object attrNameValue) {
                int state_0 = state_0_.get(inliningTarget);
                // Inserted into inliningTarget rather than this view, because the view is
                // unadoptable and the host owns the child.
                BaseExceptionAttrNode attrNodeValue = inliningTarget.insert((BaseExceptionAttrNodeGen.create()));
                Objects.requireNonNull(attrNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the child's construction before its publication in the host field.
                VarHandle.storeStoreFence();
                this.attrNode_.set(inliningTarget, attrNodeValue);
                // The flag is computed locally and written after the child is stored, the same
                // order the builtin nodes use.
                state_0 = state_0 | 0b1 /* add-active set(Node, PException, Object, Object, IsBuiltinObjectProfile, BaseExceptionAttrNode, InlinedConditionProfile) */;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, errorProfile__field1_, errorProfile__field2_, errorProfile__field3_, state_0_);
                // Same call as the fast path, using the child just created.
                return SetAttributeErrorContext.set(inliningTarget, errorValue, valueValue, attrNameValue, this.errorProfile_, attrNodeValue, this.writeAttrsProfile_);
            }

        }

        /**
         * Form for callers without a host node; each call uses uncached helpers and keeps nothing
         * between calls.
         */
        @GeneratedBy(AttributeErrorBuiltins.SetAttributeErrorContext.class)
        @DenyReplace
        private static final class Uncached extends SetAttributeErrorContext implements UnadoptableNode {

            /**
             * Marked as a boundary, so compiled code calls this method instead of compiling
             * through it.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public PException execute(Node inliningTarget, PException errorValue, Object valueValue, Object attrNameValue) {
                // Fetches the uncached profile, attribute and condition helpers on each call and
                // passes the given inliningTarget through unchanged.
                return SetAttributeErrorContext.set(inliningTarget, errorValue, valueValue, attrNameValue, BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached(), BaseExceptionAttrNodeGen.getUncached(), InlinedConditionProfile.getUncached());
            }

        }

    }

}
