/*
 * Builds the executable nodes for the simple namespace builtins: creation, attribute setup, dict
 * access, equality, reduce and repr. Each node is reached through a singleton NodeFactory listed
 * by getFactories. A node's execute reads an int state word; when the specialization bit is set
 * and its cached children exist, it calls the parent class's operation directly. Otherwise it
 * leaves compiled code and runs executeAndSpecialize, which creates and publishes the children,
 * sets the bit, then makes the call. Inlined helpers keep their state as bit ranges of the
 * parent's state word, so those ranges must not overlap.
 */
package com.oracle.graal.python.builtins.objects.namespace;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetItem;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIteratorKey;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageGetItemNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltins;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.namespace.SimpleNamespaceBuiltins.SimpleNamespaceDictNode;
import com.oracle.graal.python.builtins.objects.namespace.SimpleNamespaceBuiltins.SimpleNamespaceEqNode;
import com.oracle.graal.python.builtins.objects.namespace.SimpleNamespaceBuiltins.SimpleNamespaceInitNode;
import com.oracle.graal.python.builtins.objects.namespace.SimpleNamespaceBuiltins.SimpleNamespaceNode;
import com.oracle.graal.python.builtins.objects.namespace.SimpleNamespaceBuiltins.SimpleNamespaceReduceNode;
import com.oracle.graal.python.builtins.objects.namespace.SimpleNamespaceBuiltins.SimpleNamespaceReprNode;
import com.oracle.graal.python.builtins.objects.namespace.SimpleNamespaceBuiltins.SimpleNamespaceReprNode.ForEachNSRepr;
import com.oracle.graal.python.builtins.objects.namespace.SimpleNamespaceBuiltins.SimpleNamespaceReprNode.NSReprState;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.RichCmpOp;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToPythonObjectNode;
import com.oracle.graal.python.nodes.call.special.LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode;
import com.oracle.graal.python.nodes.call.special.LookupAndCallUnaryNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.LongField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.strings.TruffleStringBuilder;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one NodeFactory per namespace builtin; the outer class has no state of its own and only
 * gathers the factories.
 */
@GeneratedBy(SimpleNamespaceBuiltins.class)
public final class SimpleNamespaceBuiltinsFactory {

    /**
     * Returns the six factories in a fixed, immutable list. List.of rejects null elements, so
     * every getInstance here must return its singleton. A new builtin node needs its factory added
     * to this list as well.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(SimpleNamespaceNodeFactory.getInstance(), SimpleNamespaceInitNodeFactory.getInstance(),
                        SimpleNamespaceDictNodeFactory.getInstance(), SimpleNamespaceEqNodeFactory.getInstance(),
                        SimpleNamespaceReduceNodeFactory.getInstance(), SimpleNamespaceReprNodeFactory.getInstance());
    }

    /**
     * @see SimpleNamespaceBuiltins.SimpleNamespaceNode
     */
    @GeneratedBy(SimpleNamespaceBuiltins.SimpleNamespaceNode.class)
    public static final class SimpleNamespaceNodeFactory implements NodeFactory<SimpleNamespaceNode> {

        /**
         * Specialized form of SimpleNamespaceNode with a single specialization and no type guard:
         * any self, varargs and keywords reach doit. For that reason executeAndSpecialize has no
         * UnsupportedSpecializationException branch.
         */
        @GeneratedBy(SimpleNamespaceNode.class)
        public static final class SimpleNamespaceNodeGen extends SimpleNamespaceNode {

            /**
             * Bit 0 is set once the instance-shape child has been installed; a value of zero means
             * no call has specialized this node yet.
             */
            @CompilationFinal private int state_0_;
            /**
             * Cached child created on the first call; it stays null until executeAndSpecialize
             * publishes it.
             */
            @Child private TypeNodes.GetInstanceShape getInstanceShape_;

            private SimpleNamespaceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfIn, Object[] varargsIn, PKeyword[] kwargsIn) {
                // The state is read once into a local, so the bit test and the branches after it
                // all work on the same snapshot.
                int state_0 = state_0_;
                if (state_0 != 0) {
                    TypeNodes.GetInstanceShape getInstanceShapeNode__ = this.getInstanceShape_;
                    // Both a non-zero state and a non-null child are needed before the fast call;
                    // if either is missing, control drops to the slow path, which creates the
                    // child.
                    if (getInstanceShapeNode__ != null) {
                        // The language is looked up on every call rather than kept in a field, and
                        // is handed to doit together with the cached shape child.
                        PythonLanguage language = PythonLanguage.get(this);
                        return doit(selfIn, varargsIn, kwargsIn, language, getInstanceShapeNode__);
                    }
                }
                // Leaving compiled code and invalidating it here means a later compilation
                // includes the newly activated specialization instead of repeatedly falling back
                // to this path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfIn, varargsIn, kwargsIn);
            }

            private PSimpleNamespace executeAndSpecialize(Object selfIn, Object[] varargsIn, PKeyword[] kwargsIn) {
                int state_0 = state_0_;
                PythonLanguage language = null;
                language = PythonLanguage.get(this);
                // insert adopts the new child into this node's tree before the child is stored in
                // the field the fast path reads.
                TypeNodes.GetInstanceShape getInstanceShapeNode__ = super.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                // A null child would fail the non-null test on the fast path and send every call
                // back through this method, so a null value is rejected at once.
                Objects.requireNonNull(getInstanceShapeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child's construction before the field write, so a thread
                // that reads getInstanceShape_ sees a fully built node.
                VarHandle.storeStoreFence();
                this.getInstanceShape_ = getInstanceShapeNode__;
                // The bit is set only after the field is written; starting from state 0b0 on the
                // first call, this yields 0b1.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return doit(selfIn, varargsIn, kwargsIn, language, getInstanceShapeNode__);
            }

        }
        /**
         * Single shared factory instance; getInstance always returns this object.
         */
        private static final SimpleNamespaceNodeFactory SIMPLE_NAMESPACE_NODE_FACTORY_INSTANCE = new SimpleNamespaceNodeFactory();

        private SimpleNamespaceNodeFactory() {
        }

        @Override
        public Class<SimpleNamespaceNode> getNodeClass() {
            return SimpleNamespaceNode.class;
        }

        /**
         * Three Node entries, one for each execute argument after the frame: self, the positional
         * varargs and the keywords.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature: create takes no arguments.
            return List.of(List.of());
        }

        @Override
        public SimpleNamespaceNode createNode(Object... arguments) {
            // Only the zero-argument form is accepted; a call such as createNode(x) raises
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SimpleNamespaceNode> getInstance() {
            return SIMPLE_NAMESPACE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a new node with state 0 and no cached child, so its first execute
         * always takes the slow path.
         */
        @NeverDefault
        public static SimpleNamespaceNode create() {
            return new SimpleNamespaceNodeGen();
        }

    }

    /**
     * @see SimpleNamespaceBuiltins.SimpleNamespaceInitNode
     */
    @GeneratedBy(SimpleNamespaceBuiltins.SimpleNamespaceInitNode.class)
    protected static final class SimpleNamespaceInitNodeFactory implements NodeFactory<SimpleNamespaceInitNode> {

        /**
         * Specialized form of SimpleNamespaceInitNode. self must be a PSimpleNamespace; any other
         * receiver fails in executeAndSpecialize.
         */
        @GeneratedBy(SimpleNamespaceInitNode.class)
        protected static final class SimpleNamespaceInitNodeGen extends SimpleNamespaceInitNode {

            /**
             * Handle onto state_0_, through which the inlined helper reads and writes its own bits
             * of this node's state.
             */
            private static final StateField STATE_0_SimpleNamespaceInitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined raise node owns one bit of state_0_: subUpdater(1, 1) gives offset 1 and
             * length 1, i.e. bit 1, right next to this node's own bit 0.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, SimpleNamespaceInitNodeGen.STATE_0_SimpleNamespaceInitNode_UPDATER.subUpdater(1, 1)));

            /**
             * Bit 0 marks the init specialization as active and bit 1 belongs to the inlined raise
             * node, so this node only ever ORs in 0b1 and keeps the other bit as it is.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Attribute writer cached on the first call and passed to init for the attribute
             * writes.
             */
            @Child private WriteAttributeToPythonObjectNode writeAttrNode_;

            private SimpleNamespaceInitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfIn, Object[] argsIn, PKeyword[] kwargsIn) {
                int state_0 = this.state_0_;
                // A set bit alone is not enough. self is tested again on every call because the
                // specialization was only established for PSimpleNamespace receivers.
                if ((state_0 & 0b1) != 0 && selfIn instanceof PSimpleNamespace) {
                    PSimpleNamespace selfIn_ = (PSimpleNamespace) selfIn;
                    WriteAttributeToPythonObjectNode writeAttrNode__ = this.writeAttrNode_;
                    if (writeAttrNode__ != null) {
                        // This node is the inlining target, since the inlined raise node keeps its
                        // state in this node's state_0_.
                        Node inliningTarget = this;
                        return init(selfIn_, argsIn, kwargsIn, inliningTarget, writeAttrNode__, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfIn, argsIn, kwargsIn);
            }

            private Object executeAndSpecialize(Object selfIn, Object[] argsIn, PKeyword[] kwargsIn) {
                int state_0 = this.state_0_;
                Node inliningTarget = null;
                // Only PSimpleNamespace receivers can specialize; any other value skips the state
                // update and reaches the exception below.
                if (selfIn instanceof PSimpleNamespace) {
                    PSimpleNamespace selfIn_ = (PSimpleNamespace) selfIn;
                    inliningTarget = this;
                    WriteAttributeToPythonObjectNode writeAttrNode__ = super.insert(WriteAttributeToPythonObjectNode.create());
                    Objects.requireNonNull(writeAttrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the writer's construction before it becomes visible through
                    // writeAttrNode_.
                    VarHandle.storeStoreFence();
                    this.writeAttrNode_ = writeAttrNode__;
                    // ORing keeps bit 1, which the inlined raise node may already have set.
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return init(selfIn_, argsIn, kwargsIn, inliningTarget, writeAttrNode__, INLINED_RAISE_NODE_);
                }
                // Reports self, args and kwargs as the unsupported values; there is no fallback
                // specialization.
                throw new UnsupportedSpecializationException(this, null, selfIn, argsIn, kwargsIn);
            }

        }
        private static final SimpleNamespaceInitNodeFactory SIMPLE_NAMESPACE_INIT_NODE_FACTORY_INSTANCE = new SimpleNamespaceInitNodeFactory();

        private SimpleNamespaceInitNodeFactory() {
        }

        @Override
        public Class<SimpleNamespaceInitNode> getNodeClass() {
            return SimpleNamespaceInitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three children: self, the positional args and the keywords.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SimpleNamespaceInitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-level accessor, used by getFactories to obtain the singleton.
         */
        protected static NodeFactory<SimpleNamespaceInitNode> getInstance() {
            return SIMPLE_NAMESPACE_INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SimpleNamespaceInitNode create() {
            return new SimpleNamespaceInitNodeGen();
        }

    }

    /**
     * Factory for the dict accessor node; it accepts only the zero-argument create form.
     */
    @GeneratedBy(SimpleNamespaceBuiltins.SimpleNamespaceDictNode.class)
    static final class SimpleNamespaceDictNodeFactory implements NodeFactory<SimpleNamespaceDictNode> {

        /**
         * Specialized form of SimpleNamespaceDictNode. It caches no child of its own and relies on
         * an inlined dict lookup that keeps its state inside this node.
         */
        @GeneratedBy(SimpleNamespaceDictNode.class)
        static final class SimpleNamespaceDictNodeGen extends SimpleNamespaceDictNode {

            private static final StateField STATE_0_SimpleNamespaceDictNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined dict node uses ten bits of state_0_ from bit 1, i.e. bits 1 through 10,
             * and three reserved Node fields for its children. The field names given as strings
             * must match the declarations below, or the lookups fail when the class initializes.
             */
            private static final GetOrCreateDictNode INLINED_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineTarget.create(GetOrCreateDictNode.class, SimpleNamespaceDictNodeGen.STATE_0_SimpleNamespaceDictNode_UPDATER.subUpdater(1, 10), ReferenceField.create(MethodHandles.lookup(), "getDict__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "getDict__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getDict__field3_", Node.class)));

            /**
             * Bit 0 marks the single specialization; bits 1 to 10 belong to the inlined dict node.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Storage for the inlined dict node's children. They are written through the
             * ReferenceField handles above, not by code in this class.
             */
            @Child @UnsafeAccessedField private Node getDict__field1_;
            @Child @UnsafeAccessedField private Node getDict__field2_;
            @Child @UnsafeAccessedField private Node getDict__field3_;

            private SimpleNamespaceDictNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfObj) {
                int state_0 = this.state_0_;
                // The fast path needs only the bit and the type test, because there is no cached
                // child to check for null.
                if ((state_0 & 0b1) != 0 && selfObj instanceof PSimpleNamespace) {
                    PSimpleNamespace selfObj_ = (PSimpleNamespace) selfObj;
                    Node inliningTarget = this;
                    return getDict(selfObj_, inliningTarget, INLINED_GET_DICT_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfObj);
            }

            private Object executeAndSpecialize(Object selfObj) {
                int state_0 = this.state_0_;
                Node inliningTarget = null;
                if (selfObj instanceof PSimpleNamespace) {
                    PSimpleNamespace selfObj_ = (PSimpleNamespace) selfObj;
                    inliningTarget = this;
                    // No child needs creating here, so activating the specialization only sets bit
                    // 0 and leaves the helper's bits unchanged.
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return getDict(selfObj_, inliningTarget, INLINED_GET_DICT_);
                }
                // Non-namespace receivers are rejected; no fallback specialization exists.
                throw new UnsupportedSpecializationException(this, null, selfObj);
            }

        }
        /**
         * Shared factory instance returned by getInstance.
         */
        private static final SimpleNamespaceDictNodeFactory SIMPLE_NAMESPACE_DICT_NODE_FACTORY_INSTANCE = new SimpleNamespaceDictNodeFactory();

        private SimpleNamespaceDictNodeFactory() {
        }

        @Override
        public Class<SimpleNamespaceDictNode> getNodeClass() {
            return SimpleNamespaceDictNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One child: self.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SimpleNamespaceDictNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-level accessor, used by getFactories.
         */
        static NodeFactory<SimpleNamespaceDictNode> getInstance() {
            return SIMPLE_NAMESPACE_DICT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SimpleNamespaceDictNode create() {
            return new SimpleNamespaceDictNodeGen();
        }

    }

    /**
     * @see SimpleNamespaceBuiltins.SimpleNamespaceEqNode
     */
    @GeneratedBy(SimpleNamespaceBuiltins.SimpleNamespaceEqNode.class)
    public static final class SimpleNamespaceEqNodeFactory implements NodeFactory<SimpleNamespaceEqNode> {

        /**
         * Specialized form of SimpleNamespaceEqNode with two specializations: eq when both
         * operands are PSimpleNamespace, and doGeneric for every other combination.
         */
        @GeneratedBy(SimpleNamespaceEqNode.class)
        public static final class SimpleNamespaceEqNodeGen extends SimpleNamespaceEqNode {

            private static final StateField STATE_0_SimpleNamespaceEqNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined dict node takes ten bits, bits 2 through 11 of state_0_, placed after
             * the two specialization bits so it cannot clobber them.
             */
            private static final GetOrCreateDictNode INLINED_EQ_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineTarget.create(GetOrCreateDictNode.class, SimpleNamespaceEqNodeGen.STATE_0_SimpleNamespaceEqNode_UPDATER.subUpdater(2, 10), ReferenceField.create(MethodHandles.lookup(), "eq_getDict__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "eq_getDict__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "eq_getDict__field3_", Node.class)));

            /**
             * Bit 0 activates eq and bit 1 activates doGeneric. Both can be set together, for
             * example 0b11 after one namespace pair and one mixed pair have been seen.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node eq_getDict__field1_;
            @Child @UnsafeAccessedField private Node eq_getDict__field2_;
            @Child @UnsafeAccessedField private Node eq_getDict__field3_;
            /**
             * Dictionary equality child, cached when eq is first activated and passed to eq along
             * with the inlined dict node.
             */
            @Child private DictBuiltins.EqNode eq_eqNode_;

            private SimpleNamespaceEqNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfIn, Object otherIn, RichCmpOp opIn) {
                int state_0 = this.state_0_;
                // When neither specialization bit is set, both checks are skipped and control goes
                // straight to specialization.
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0 && selfIn instanceof PSimpleNamespace) {
                        PSimpleNamespace selfIn_ = (PSimpleNamespace) selfIn;
                        // other must be a namespace too; a namespace compared with, say, an int
                        // drops to the fallback test below.
                        if (otherIn instanceof PSimpleNamespace) {
                            PSimpleNamespace otherIn_ = (PSimpleNamespace) otherIn;
                            DictBuiltins.EqNode eqNode__ = this.eq_eqNode_;
                            if (eqNode__ != null) {
                                Node inliningTarget = this;
                                // The frame is forwarded to eq, the only specialization here that
                                // receives it; doGeneric takes just the operands and the operator.
                                return eq(frameValue, selfIn_, otherIn_, opIn, inliningTarget, INLINED_EQ_GET_DICT_, eqNode__);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        // doGeneric runs only when its guard confirms the pair is not one the eq
                        // specialization should take.
                        if (fallbackGuard_(state_0, selfIn, otherIn, opIn)) {
                            return doGeneric(selfIn, otherIn, opIn);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfIn, otherIn, opIn);
            }

            /**
             * Returns false only when eq is not yet active and both operands are namespaces, so
             * such a pair goes to executeAndSpecialize and activates eq instead of being handled
             * generically. Trace: after ns == 5 the state is 0b10; then ns == ns2 finds bit 0
             * clear and both operands namespaces. The guard returns false, and specialization sets
             * the state to 0b11.
             */
            private boolean fallbackGuard_(int state_0, Object selfIn, Object otherIn, RichCmpOp opIn) {
                if (((state_0 & 0b1) == 0) && selfIn instanceof PSimpleNamespace) {
                    if (otherIn instanceof PSimpleNamespace) {
                        return false;
                    }
                }
                return true;
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfIn,
                            Object otherIn, RichCmpOp opIn) {
                int state_0 = this.state_0_;
                Node inliningTarget = null;
                // Namespace pairs always take eq. Everything else, including a namespace on only
                // one side, ends in doGeneric, so this method never throws.
                if (selfIn instanceof PSimpleNamespace) {
                    PSimpleNamespace selfIn_ = (PSimpleNamespace) selfIn;
                    if (otherIn instanceof PSimpleNamespace) {
                        PSimpleNamespace otherIn_ = (PSimpleNamespace) otherIn;
                        inliningTarget = this;
                        // Created and adopted only on the first namespace pair; later pairs reuse
                        // it through eq_eqNode_.
                        DictBuiltins.EqNode eqNode__ = super.insert(DictBuiltinsFactory.EqNodeFactory.create());
                        Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.eq_eqNode_ = eqNode__;
                        // ORing preserves bit 1 and the inlined dict node's bits 2 to 11.
                        state_0 = state_0 | 0b1;
                        this.state_0_ = state_0;
                        return eq(frameValue, selfIn_, otherIn_, opIn, inliningTarget, INLINED_EQ_GET_DICT_, eqNode__);
                    }
                }
                // Fallback for every other pair. Starting from 0, a call with an int operand
                // leaves the state at 0b10.
                state_0 = state_0 | 0b10;
                this.state_0_ = state_0;
                return doGeneric(selfIn, otherIn, opIn);
            }

        }
        /**
         * Shared factory instance returned by getInstance.
         */
        private static final SimpleNamespaceEqNodeFactory SIMPLE_NAMESPACE_EQ_NODE_FACTORY_INSTANCE = new SimpleNamespaceEqNodeFactory();

        private SimpleNamespaceEqNodeFactory() {
        }

        @Override
        public Class<SimpleNamespaceEqNode> getNodeClass() {
            return SimpleNamespaceEqNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three children: self, other and the comparison operator.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SimpleNamespaceEqNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SimpleNamespaceEqNode> getInstance() {
            return SIMPLE_NAMESPACE_EQ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SimpleNamespaceEqNode create() {
            return new SimpleNamespaceEqNodeGen();
        }

    }

    /**
     * @see SimpleNamespaceBuiltins.SimpleNamespaceReduceNode
     */
    @GeneratedBy(SimpleNamespaceBuiltins.SimpleNamespaceReduceNode.class)
    public static final class SimpleNamespaceReduceNodeFactory implements NodeFactory<SimpleNamespaceReduceNode> {

        /**
         * Specialized form of SimpleNamespaceReduceNode for PSimpleNamespace receivers. It uses an
         * inlined class lookup and an inlined dict lookup, both stored in this node.
         */
        @GeneratedBy(SimpleNamespaceReduceNode.class)
        public static final class SimpleNamespaceReduceNodeGen extends SimpleNamespaceReduceNode {

            private static final StateField STATE_0_SimpleNamespaceReduceNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The class lookup uses 16 bits from bit 1, i.e. bits 1 through 16, and two reserved
             * Node fields.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, SimpleNamespaceReduceNodeGen.STATE_0_SimpleNamespaceReduceNode_UPDATER.subUpdater(1, 16), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            /**
             * The dict lookup follows at bit 17 for 10 bits, i.e. bits 17 through 26. Widening or
             * moving either range would make it overlap the other.
             */
            private static final GetOrCreateDictNode INLINED_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineTarget.create(GetOrCreateDictNode.class, SimpleNamespaceReduceNodeGen.STATE_0_SimpleNamespaceReduceNode_UPDATER.subUpdater(17, 10), ReferenceField.create(MethodHandles.lookup(), "getDict__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "getDict__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getDict__field3_", Node.class)));

            /**
             * Bit 0 is this node's specialization; bits 1 to 26 are split between the two inlined
             * helpers.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getClassNode__field1_;
            @Child @UnsafeAccessedField private Node getClassNode__field2_;
            @Child @UnsafeAccessedField private Node getDict__field1_;
            @Child @UnsafeAccessedField private Node getDict__field2_;
            @Child @UnsafeAccessedField private Node getDict__field3_;

            private SimpleNamespaceReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfObj) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 && selfObj instanceof PSimpleNamespace) {
                    PSimpleNamespace selfObj_ = (PSimpleNamespace) selfObj;
                    Node inliningTarget = this;
                    // The language is fetched on every call and given to reduce together with both
                    // inlined helpers.
                    PythonLanguage language = PythonLanguage.get(this);
                    return reduce(selfObj_, inliningTarget, INLINED_GET_CLASS_NODE_, INLINED_GET_DICT_, language);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfObj);
            }

            private Object executeAndSpecialize(Object selfObj) {
                int state_0 = this.state_0_;
                PythonLanguage language = null;
                Node inliningTarget = null;
                if (selfObj instanceof PSimpleNamespace) {
                    PSimpleNamespace selfObj_ = (PSimpleNamespace) selfObj;
                    inliningTarget = this;
                    language = PythonLanguage.get(this);
                    // No child is cached for this specialization, so setting bit 0 is all that
                    // activation does.
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return reduce(selfObj_, inliningTarget, INLINED_GET_CLASS_NODE_, INLINED_GET_DICT_, language);
                }
                // Non-namespace receivers are rejected; there is no fallback.
                throw new UnsupportedSpecializationException(this, null, selfObj);
            }

        }
        /**
         * Shared factory instance returned by getInstance.
         */
        private static final SimpleNamespaceReduceNodeFactory SIMPLE_NAMESPACE_REDUCE_NODE_FACTORY_INSTANCE = new SimpleNamespaceReduceNodeFactory();

        private SimpleNamespaceReduceNodeFactory() {
        }

        @Override
        public Class<SimpleNamespaceReduceNode> getNodeClass() {
            return SimpleNamespaceReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One child: self.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SimpleNamespaceReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SimpleNamespaceReduceNode> getInstance() {
            return SIMPLE_NAMESPACE_REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SimpleNamespaceReduceNode create() {
            return new SimpleNamespaceReduceNodeGen();
        }

    }

    /**
     * Factory for the repr node; it also contains the per-entry node that the repr node creates.
     */
    @GeneratedBy(SimpleNamespaceBuiltins.SimpleNamespaceReprNode.class)
    static final class SimpleNamespaceReprNodeFactory implements NodeFactory<SimpleNamespaceReprNode> {

        /**
         * Specialized form of SimpleNamespaceReprNode. It combines five inlined helpers spread
         * over two state words with four ordinary cached children.
         */
        @GeneratedBy(SimpleNamespaceReprNode.class)
        static final class SimpleNamespaceReprNodeGen extends SimpleNamespaceReprNode {

            private static final StateField STATE_0_SimpleNamespaceReprNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Class lookup: bits 1 to 16 of state_0_, with two Node fields.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, SimpleNamespaceReprNodeGen.STATE_0_SimpleNamespaceReprNode_UPDATER.subUpdater(1, 16), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            /**
             * Exact builtin-class profile: bits 17 to 21 of state_0_; it needs no reserved Node
             * fields.
             */
            private static final BuiltinClassProfiles.IsBuiltinClassExactProfile INLINED_CLS_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinClassExactProfileNodeGen.inline(InlineTarget.create(BuiltinClassProfiles.IsBuiltinClassExactProfile.class,
                            SimpleNamespaceReprNodeGen.STATE_0_SimpleNamespaceReprNode_UPDATER.subUpdater(17, 5)));
            /**
             * Type-name lookup: bits 22 to 24 of state_0_, with one Node field.
             */
            private static final TypeNodes.GetNameNode INLINED_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(InlineTarget.create(TypeNodes.GetNameNode.class, SimpleNamespaceReprNodeGen.STATE_0_SimpleNamespaceReprNode_UPDATER.subUpdater(22, 3),
                            ReferenceField.create(MethodHandles.lookup(), "getNameNode__field1_", Node.class)));
            /**
             * Second state word. state_0_ already uses bits 0 to 24, and the dict and iteration
             * helpers need 10 + 14 = 24 more bits, which do not fit in the 7 bits left of a 32-bit
             * int.
             */
            private static final StateField STATE_1_SimpleNamespaceReprNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Dict lookup: bits 0 to 9 of state_1_.
             */
            private static final GetOrCreateDictNode INLINED_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineTarget.create(GetOrCreateDictNode.class, SimpleNamespaceReprNodeGen.STATE_1_SimpleNamespaceReprNode_UPDATER.subUpdater(0, 10), ReferenceField.create(MethodHandles.lookup(), "getDict__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "getDict__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getDict__field3_", Node.class)));
            /**
             * Storage iteration: bits 10 to 23 of state_1_, plus four Node fields, one long field
             * and one int field for its cached values.
             */
            private static final HashingStorageNodes.HashingStorageForEach INLINED_FOR_EACH_NODE_ = HashingStorageNodesFactory.HashingStorageForEachNodeGen.inline(
                            InlineTarget.create(HashingStorageNodes.HashingStorageForEach.class, SimpleNamespaceReprNodeGen.STATE_1_SimpleNamespaceReprNode_UPDATER.subUpdater(10, 14), ReferenceField.create(MethodHandles.lookup(), "forEachNode__field1_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "forEachNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "forEachNode__field3_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "forEachNode__field4_", Node.class), LongField.create(MethodHandles.lookup(), "forEachNode__field5_"),
                                            IntField.create(MethodHandles.lookup(), "forEachNode__field6_")));

            /**
             * Bit 0 activates repr; the other bits in use belong to the class, profile and name
             * helpers.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Used only by the dict and iteration helpers; this node never sets a bit in it
             * directly.
             */
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Child @UnsafeAccessedField private Node getClassNode__field1_;
            @Child @UnsafeAccessedField private Node getClassNode__field2_;
            @Child @UnsafeAccessedField private Node getNameNode__field1_;
            @Child @UnsafeAccessedField private Node getDict__field1_;
            @Child @UnsafeAccessedField private Node getDict__field2_;
            @Child @UnsafeAccessedField private Node getDict__field3_;
            /**
             * Per-entry worker handed to the storage iteration; it is created once, with 3 as its
             * constructor argument.
             */
            @Child private ForEachNSRepr consumerNode_;
            @Child @UnsafeAccessedField private Node forEachNode__field1_;
            @Child @UnsafeAccessedField private Node forEachNode__field2_;
            @Child @UnsafeAccessedField private Node forEachNode__field3_;
            @Child @UnsafeAccessedField private Node forEachNode__field4_;
            @CompilationFinal @UnsafeAccessedField private long forEachNode__field5_;
            @CompilationFinal @UnsafeAccessedField private int forEachNode__field6_;
            /**
             * Builder nodes that append text and produce the final string, cached on the first
             * call.
             */
            @Child private TruffleStringBuilder.AppendStringNode appendStringNode_;
            @Child private TruffleStringBuilder.ToStringNode toStringNode_;

            private SimpleNamespaceReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfNS) {
                int state_0 = this.state_0_;
                // Besides the bit and the type test, all three cached children must be non-null
                // before repr is called directly.
                if ((state_0 & 0b1) != 0 && selfNS instanceof PSimpleNamespace) {
                    PSimpleNamespace selfNS_ = (PSimpleNamespace) selfNS;
                    ForEachNSRepr consumerNode__ = this.consumerNode_;
                    if (consumerNode__ != null) {
                        TruffleStringBuilder.AppendStringNode appendStringNode__ = this.appendStringNode_;
                        if (appendStringNode__ != null) {
                            TruffleStringBuilder.ToStringNode toStringNode__ = this.toStringNode_;
                            if (toStringNode__ != null) {
                                Node inliningTarget = this;
                                // Every helper is passed along, and repr drives the storage
                                // iteration with consumerNode as the step applied to each entry.
                                return repr(selfNS_, inliningTarget, INLINED_GET_CLASS_NODE_, INLINED_CLS_PROFILE_, INLINED_GET_NAME_NODE_, INLINED_GET_DICT_, consumerNode__, INLINED_FOR_EACH_NODE_, appendStringNode__, toStringNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfNS);
            }

            private Object executeAndSpecialize(Object selfNS) {
                int state_0 = this.state_0_;
                Node inliningTarget = null;
                if (selfNS instanceof PSimpleNamespace) {
                    PSimpleNamespace selfNS_ = (PSimpleNamespace) selfNS;
                    inliningTarget = this;
                    // The consumer is constructed with 3, which its parent class receives as
                    // limit.
                    ForEachNSRepr consumerNode__ = super.insert(ForEachNSReprNodeGen.create(3));
                    Objects.requireNonNull(consumerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Each fence orders a child's construction before its field write, so readers
                    // see only fully built children.
                    VarHandle.storeStoreFence();
                    this.consumerNode_ = consumerNode__;
                    TruffleStringBuilder.AppendStringNode appendStringNode__ = super.insert(TruffleStringBuilder.AppendStringNode.create());
                    Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.appendStringNode_ = appendStringNode__;
                    TruffleStringBuilder.ToStringNode toStringNode__ = super.insert(TruffleStringBuilder.ToStringNode.create());
                    Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toStringNode_ = toStringNode__;
                    // The bit is set only after all three children are published. The fast path
                    // still checks each one for null before using it.
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return repr(selfNS_, inliningTarget, INLINED_GET_CLASS_NODE_, INLINED_CLS_PROFILE_, INLINED_GET_NAME_NODE_, INLINED_GET_DICT_, consumerNode__, INLINED_FOR_EACH_NODE_, appendStringNode__, toStringNode__);
                }
                // Non-namespace receivers are rejected; there is no fallback.
                throw new UnsupportedSpecializationException(this, null, selfNS);
            }

        }

        /**
         * Specialized per-entry step of the repr iteration. It takes the storage, the iterator and
         * the running NSReprState, and returns the state used for the next entry.
         */
        @GeneratedBy(ForEachNSRepr.class)
        static final class ForEachNSReprNodeGen extends ForEachNSRepr {

            private static final StateField STATE_0_ForEachNSRepr_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * String cast for the entry key: bits 1 to 8 of state_0_, with three Node fields.
             */
            private static final CastToTruffleStringNode INLINED_CAST_STR_KEY_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, ForEachNSReprNodeGen.STATE_0_ForEachNSRepr_UPDATER.subUpdater(1, 8), ReferenceField.create(MethodHandles.lookup(), "castStrKey__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "castStrKey__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "castStrKey__field3_", Node.class)));
            /**
             * A second, separate string cast: bits 9 to 16. Keeping it apart from the key cast
             * lets each cast cache its own cases.
             */
            private static final CastToTruffleStringNode INLINED_CAST_STR_VALUE_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, ForEachNSReprNodeGen.STATE_0_ForEachNSRepr_UPDATER.subUpdater(9, 8), ReferenceField.create(MethodHandles.lookup(), "castStrValue__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "castStrValue__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "castStrValue__field3_", Node.class)));
            /**
             * Raise node: the single bit 17.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, ForEachNSReprNodeGen.STATE_0_ForEachNSRepr_UPDATER.subUpdater(17, 1)));
            /**
             * Iterator key lookup: bits 18 to 22, with one Node field.
             */
            private static final HashingStorageIteratorKey INLINED_IT_KEY_ = HashingStorageIteratorKeyNodeGen.inline(InlineTarget.create(HashingStorageIteratorKey.class, ForEachNSReprNodeGen.STATE_0_ForEachNSRepr_UPDATER.subUpdater(18, 5), ReferenceField.create(MethodHandles.lookup(), "itKey__field1_", Node.class)));
            /**
             * Item lookup in the storage: bits 23 to 26, with four Node fields.
             */
            private static final HashingStorageGetItem INLINED_GET_ITEM_ = HashingStorageGetItemNodeGen.inline(InlineTarget.create(HashingStorageGetItem.class, ForEachNSReprNodeGen.STATE_0_ForEachNSRepr_UPDATER.subUpdater(23, 4), ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem__field4_", Node.class)));

            /**
             * Bit 0 activates doPStringKey; bits 1 to 26 belong to the five inlined helpers.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Dynamic unary lookup-and-call child, cached on first use and passed to doPStringKey.
             */
            @Child private LookupAndCallUnaryDynamicNode valueReprNode_;
            @Child @UnsafeAccessedField private Node castStrKey__field1_;
            @Child @UnsafeAccessedField private Node castStrKey__field2_;
            @Child @UnsafeAccessedField private Node castStrKey__field3_;
            @Child @UnsafeAccessedField private Node castStrValue__field1_;
            @Child @UnsafeAccessedField private Node castStrValue__field2_;
            @Child @UnsafeAccessedField private Node castStrValue__field3_;
            @Child @UnsafeAccessedField private Node itKey__field1_;
            @Child @UnsafeAccessedField private Node getItem__field1_;
            @Child @UnsafeAccessedField private Node getItem__field2_;
            @Child @UnsafeAccessedField private Node getItem__field3_;
            @Child @UnsafeAccessedField private Node getItem__field4_;

            /**
             * limit is passed straight to the parent class constructor.
             */
            private ForEachNSReprNodeGen(int limit) {
                super(limit);
            }

            @Override
            public SimpleNamespaceBuiltins.SimpleNamespaceReprNode.NSReprState execute(Frame frameValue, Node inliningTarget, HashingStorage storageDict, HashingStorageNodes.HashingStorageIterator it, NSReprState nsReprState) {
                int state_0 = this.state_0_;
                // Only bit 0 and the cached child are checked; there is no type guard, because the
                // parameters are already typed.
                if ((state_0 & 0b1) != 0) {
                    LookupAndCallUnaryDynamicNode valueReprNode__ = this.valueReprNode_;
                    if (valueReprNode__ != null) {
                        Node inliningTarget1 = this;
                        return doPStringKey(inliningTarget, storageDict, it, nsReprState, inliningTarget1, valueReprNode__, INLINED_CAST_STR_KEY_, INLINED_CAST_STR_VALUE_, INLINED_RAISE_NODE_, INLINED_IT_KEY_, INLINED_GET_ITEM_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, storageDict, it, nsReprState);
            }

            private NSReprState executeAndSpecialize(Node inliningTarget, HashingStorage storageDict,
                            HashingStorageNodes.HashingStorageIterator it, NSReprState nsReprState) {
                int state_0 = this.state_0_;
                Node inliningTarget1 = null;
                inliningTarget1 = this;
                // The call child is created and adopted before publication, exactly once per node
                // unless the node is reset.
                LookupAndCallUnaryDynamicNode valueReprNode__ = super.insert(LookupAndCallUnaryNodeGen.LookupAndCallUnaryDynamicNodeGen.create());
                Objects.requireNonNull(valueReprNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.valueReprNode_ = valueReprNode__;
                // ORing keeps the bits of the inlined helpers in positions 1 to 26.
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return doPStringKey(inliningTarget, storageDict, it, nsReprState, inliningTarget1, valueReprNode__, INLINED_CAST_STR_KEY_, INLINED_CAST_STR_VALUE_, INLINED_RAISE_NODE_, INLINED_IT_KEY_,
                                INLINED_GET_ITEM_);
            }

            /**
             * Each call builds a fresh node with the given limit and no cached child.
             */
            @NeverDefault
            public static SimpleNamespaceBuiltins.SimpleNamespaceReprNode.ForEachNSRepr create(int limit) {
                return new ForEachNSReprNodeGen(limit);
            }

        }
        /**
         * Shared factory instance returned by getInstance.
         */
        private static final SimpleNamespaceReprNodeFactory SIMPLE_NAMESPACE_REPR_NODE_FACTORY_INSTANCE = new SimpleNamespaceReprNodeFactory();

        private SimpleNamespaceReprNodeFactory() {
        }

        @Override
        public Class<SimpleNamespaceReprNode> getNodeClass() {
            return SimpleNamespaceReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One child: self.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SimpleNamespaceReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-level accessor, used by getFactories.
         */
        static NodeFactory<SimpleNamespaceReprNode> getInstance() {
            return SIMPLE_NAMESPACE_REPR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a new repr node with both state words at 0, so its first execute
         * creates all cached children.
         */
        @NeverDefault
        public static SimpleNamespaceReprNode create() {
            return new SimpleNamespaceReprNodeGen();
        }

    }

}
