/*
 * Supplies the Truffle node factories for the three builtin nodes of the classmethod type
 * (construction, `__init__` and `__repr__`), together with the node subclasses that pick and cache
 * their specialization. Each factory is a singleton whose `createNode` accepts only an empty
 * argument array and returns a fresh node. Each node keeps an int state whose bit 0 marks its
 * single specialization as active. `execute` takes the fast path only when that bit is set and its
 * guards and cached children hold; otherwise it leaves compiled code and calls
 * `executeAndSpecialize`, which creates the caches, sets the bit and runs the specialization.
 */
package com.oracle.graal.python.builtins.objects.method;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.method.ClassmethodBuiltins.ClassmethodNode;
import com.oracle.graal.python.builtins.objects.method.ClassmethodBuiltins.InitNode;
import com.oracle.graal.python.builtins.objects.method.ClassmethodBuiltins.ReprNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleStringBuilder;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(ClassmethodBuiltins.class)
public final class ClassmethodBuiltinsFactory {

    /**
     * Returns the three factory singletons in a fixed order: construction, init, repr. `List.of`
     * gives an unmodifiable list, so callers cannot add or remove factories.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(ClassmethodNodeFactory.getInstance(), InitNodeFactory.getInstance(), ReprNodeFactory.getInstance());
    }

    /**
     * Factory for the node that builds classmethod objects. It is public, while the init and repr
     * factories are package-private.
     */
    @GeneratedBy(ClassmethodNode.class)
    public static final class ClassmethodNodeFactory implements NodeFactory<ClassmethodNode> {

        private ClassmethodNodeFactory() {
        }

        @Override
        public Class<ClassmethodNode> getNodeClass() {
            return ClassmethodNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two `Node` entries, one for each value argument of `execute` (`cls` and `args`).
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature: the node is built without constructor arguments.
            return List.of(List.of());
        }

        @Override
        public ClassmethodNode createNode(Object... arguments) {
            // Only a call with no arguments matches; passing any argument throws
            // `IllegalArgumentException` instead of building a node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * `NeverDefault` states that this method never returns null, so a cache filled from it
         * needs no default-value check.
         */
        @NeverDefault
        public static ClassmethodNode create() {
            // Each call yields a new node with `state_0_` at 0, so it specializes on its first
            // execution.
            return new ClassmethodNodeGen();
        }

        public static NodeFactory<ClassmethodNode> getInstance() {
            return CLASSMETHOD_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(ClassmethodNode.class)
        public static final class ClassmethodNodeGen extends ClassmethodNode {

            /**
             * Bit 0 set means `doObjectIndirect` is active and `getInstanceShape_` has been
             * inserted. `CompilationFinal` lets compiled code treat the value as a constant until
             * it is invalidated.
             */
            private @CompilationFinal int state_0_;
            /**
             * Cached child that stays null until the first `executeAndSpecialize` inserts it.
             */
            @Child private TypeNodes.GetInstanceShape getInstanceShape_;

            private ClassmethodNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object clsValue, Object argsValue) {
                // Copying the field into a local means the bit test in this call uses one
                // consistent value.
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doObjectIndirect(Object, Object, PythonLanguage, GetInstanceShape) */) {
                    TypeNodes.GetInstanceShape getInstanceShapeValue_ = this.getInstanceShape_;
                    // Even with the bit set, a null child sends the call down the slow path
                    // instead of passing null on.
                    if (getInstanceShapeValue_ != null) {
                        // The language is looked up from this node on every call rather than being
                        // cached in a field.
                        PythonLanguage languageValue = PythonLanguage.get(this);
                        return doObjectIndirect(clsValue, argsValue, languageValue, getInstanceShapeValue_);
                    }
                }
                // Reaching here means the specialization is not yet active. Invalidating throws
                // away compiled code that assumed the old state, so the next compilation sees the
                // updated one.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(clsValue, argsValue);
            }

            @SuppressWarnings("unused")
            private Object executeAndSpecialize(Object clsValue, Object argsValue) {
                int state_0 = state_0_;
                PythonLanguage language = null;
                language = PythonLanguage.get(this);
                TypeNodes.GetInstanceShape getInstanceShape_;
                // `insert` adopts the new child into this node's tree, so it gets this node as
                // parent before it is used.
                getInstanceShape_ = this.insert((TypeNodesFactory.GetInstanceShapeNodeGen.create()));
                // Enforces the never-default contract: a null from the cache initializer throws
                // `NullPointerException` with this message rather than being cached.
                Objects.requireNonNull(getInstanceShape_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child's construction before the store of its reference, so
                // another thread reading `getInstanceShape_` never sees a partly built node.
                VarHandle.storeStoreFence();
                this.getInstanceShape_ = getInstanceShape_;
                // The bit is set only after the child is stored, so the fast path's bit-then-null
                // check finds the child once the bit is visible.
                state_0 = state_0 | 0b1 /* add-active doObjectIndirect(Object, Object, PythonLanguage, GetInstanceShape) */;
                state_0_ = state_0;
                // Runs the specialization with the local copies, so this first call does not
                // re-read the fields it just wrote.
                return ClassmethodNode.doObjectIndirect(clsValue, argsValue, language, getInstanceShape_);
            }

        }

        private static final ClassmethodNodeFactory CLASSMETHOD_NODE_FACTORY_INSTANCE = new ClassmethodNodeFactory();

    }

    /**
     * Factory for the node behind the classmethod type's `__init__` slot.
     */
    @GeneratedBy(InitNode.class)
    static final class InitNodeFactory implements NodeFactory<InitNode> {

        private InitNodeFactory() {
        }

        @Override
        public Class<InitNode> getNodeClass() {
            return InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two `Node` entries, matching the `self` and `args` values passed to `execute`.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public InitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static InitNode create() {
            return new InitNodeGen();
        }

        static NodeFactory<InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(InitNode.class)
        static final class InitNodeGen extends InitNode {

            /**
             * These handles let the inlined helpers read and write bit ranges of `state_0_` and
             * `state_1_` in this node. The fields are found by their string names, so renaming
             * either field breaks initialization.
             */
            private static final StateField STATE_0_InitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final StateField STATE_1_InitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * One shared static helper whose per-node state lives in this node: five bits of
             * `state_0_` starting at bit 1 (bits 1 to 5) and the eight `lookup__field` slots. Bit
             * 0 stays free for this node's own specialization flag.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineTarget.create(PyObjectLookupAttr.class,
                    STATE_0_InitNode_UPDATER.subUpdater(1, 5),
                    ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "lookup__field2_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "lookup__field7_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class)));
            /**
             * The set-attribute helper keeps 27 bits of `state_1_` (bits 0 to 26) and 14 bits of
             * `state_0_` starting at bit 6 (bits 6 to 19), just past the lookup's bits 1 to 5, so
             * no two users share a bit. It also keeps eleven reference slots.
             */
            private static final PyObjectSetAttr INLINED_SET_ATTR_ = PyObjectSetAttrNodeGen.inline(InlineTarget.create(PyObjectSetAttr.class,
                    STATE_1_InitNode_UPDATER.subUpdater(0, 27),
                    STATE_0_InitNode_UPDATER.subUpdater(6, 14),
                    ReferenceField.create(MethodHandles.lookup(), "setAttr__field2_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "setAttr__field3_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "setAttr__field4_", Object.class),
                    ReferenceField.create(MethodHandles.lookup(), "setAttr__field5_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "setAttr__field6_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "setAttr__field7_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "setAttr__field8_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "setAttr__field9_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "setAttr__field10_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "setAttr__field11_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "setAttr__field12_", Node.class)));

            /**
             * `state_0_` layout: bit 0 means `init` is active, bits 1 to 5 belong to the lookup
             * helper and bits 6 to 19 to the set-attribute helper. `state_1_` bits 0 to 26 belong
             * to the set-attribute helper.
             */
            private @CompilationFinal @UnsafeAccessedField int state_0_;
            private @CompilationFinal @UnsafeAccessedField int state_1_;
            /**
             * The `lookup__field` slots are owned by `INLINED_LOOKUP_` and reached through
             * `ReferenceField` by name. Their names and types must match the strings and classes
             * given above.
             */
            @Child @UnsafeAccessedField private Node lookup__field1_;
            @Child @UnsafeAccessedField private Node lookup__field2_;
            @Child @UnsafeAccessedField private Node lookup__field3_;
            @Child @UnsafeAccessedField private Node lookup__field4_;
            @Child @UnsafeAccessedField private Node lookup__field5_;
            @Child @UnsafeAccessedField private Node lookup__field6_;
            @Child @UnsafeAccessedField private Node lookup__field7_;
            @Child @UnsafeAccessedField private Node lookup__field8_;
            @Child @UnsafeAccessedField private Node setAttr__field2_;
            @Child @UnsafeAccessedField private Node setAttr__field3_;
            @CompilationFinal @UnsafeAccessedField private Object setAttr__field4_;
            @Child @UnsafeAccessedField private Node setAttr__field5_;
            @Child @UnsafeAccessedField private Node setAttr__field6_;
            @Child @UnsafeAccessedField private Node setAttr__field7_;
            @Child @UnsafeAccessedField private Node setAttr__field8_;
            @Child @UnsafeAccessedField private Node setAttr__field9_;
            @Child @UnsafeAccessedField private Node setAttr__field10_;
            @Child @UnsafeAccessedField private Node setAttr__field11_;
            @Child @UnsafeAccessedField private Node setAttr__field12_;

            private InitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object argsValue) {
                int state_0 = state_0_;
                // Even with the bit set, the fast path also requires `self` to be a
                // `PDecoratedMethod`; any other value goes to the slow path.
                if ((state_0 & 0b1) != 0 /* is-active init(VirtualFrame, PDecoratedMethod, Object, Node, PyObjectLookupAttr, PyObjectSetAttr) */) {
                    if (selfValue instanceof PDecoratedMethod) {
                        PDecoratedMethod selfValue_ = (PDecoratedMethod) selfValue;
                        // The inlining target is this node itself, because the inlined helpers
                        // keep their state in this node's fields.
                        Node inliningTarget = this;
                        return init(frameValue, selfValue_, argsValue, inliningTarget, INLINED_LOOKUP_, INLINED_SET_ATTR_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, argsValue);
            }

            /**
             * Slow path: only a `PDecoratedMethod` receiver is accepted. Any other `self` throws
             * `UnsupportedSpecializationException` carrying both argument values.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object argsValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (selfValue instanceof PDecoratedMethod) {
                    PDecoratedMethod selfValue_ = (PDecoratedMethod) selfValue;
                    inliningTarget = this;
                    // This node has no cached children of its own to publish, so setting bit 0 is
                    // the only state change before running `init`.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active init(VirtualFrame, PDecoratedMethod, Object, Node, PyObjectLookupAttr, PyObjectSetAttr) */;
                    return init(frameValue, selfValue_, argsValue, inliningTarget, INLINED_LOOKUP_, INLINED_SET_ATTR_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, argsValue);
            }
        }

        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

    }

    /**
     * Factory for the node behind the classmethod type's `__repr__` slot.
     */
    @GeneratedBy(ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<ReprNode> {

        private ReprNodeFactory() {
        }

        @Override
        public Class<ReprNode> getNodeClass() {
            return ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One `Node` entry, for the single `self` value.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static ReprNode create() {
            return new ReprNodeGen();
        }

        static NodeFactory<ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(ReprNode.class)
        static final class ReprNodeGen extends ReprNode {

            private static final StateField STATE_0_ReprNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final StateField STATE_1_ReprNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The repr helper uses all 32 bits of `state_1_` and nine bits of `state_0_` from bit
             * 1 (bits 1 to 9), along with twelve reference slots. Together with bit 0 for this
             * node's flag, `state_0_` uses bits 0 to 9.
             */
            private static final PyObjectReprAsTruffleStringNode INLINED_REPR_ = PyObjectReprAsTruffleStringNodeGen.inline(InlineTarget.create(PyObjectReprAsTruffleStringNode.class,
                    STATE_1_ReprNode_UPDATER.subUpdater(0, 32),
                    STATE_0_ReprNode_UPDATER.subUpdater(1, 9),
                    ReferenceField.create(MethodHandles.lookup(), "repr__field2_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "repr__field3_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "repr__field4_", Object.class),
                    ReferenceField.create(MethodHandles.lookup(), "repr__field5_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "repr__field6_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "repr__field7_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "repr__field8_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "repr__field9_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "repr__field10_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "repr__field11_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "repr__field12_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "repr__field13_", Node.class)));

            private @CompilationFinal @UnsafeAccessedField int state_0_;
            private @CompilationFinal @UnsafeAccessedField int state_1_;
            @Child @UnsafeAccessedField private Node repr__field2_;
            @Child @UnsafeAccessedField private Node repr__field3_;
            /**
             * Declared `Object` and `CompilationFinal`, matching the `Object.class` type given for
             * `repr__field4_` in `INLINED_REPR_`.
             */
            @CompilationFinal @UnsafeAccessedField private Object repr__field4_;
            @Child @UnsafeAccessedField private Node repr__field5_;
            @Child @UnsafeAccessedField private Node repr__field6_;
            @Child @UnsafeAccessedField private Node repr__field7_;
            @Child @UnsafeAccessedField private Node repr__field8_;
            @Child @UnsafeAccessedField private Node repr__field9_;
            @Child @UnsafeAccessedField private Node repr__field10_;
            @Child @UnsafeAccessedField private Node repr__field11_;
            @Child @UnsafeAccessedField private Node repr__field12_;
            @Child @UnsafeAccessedField private Node repr__field13_;
            /**
             * Cached children for building the result string. They are null until the slow path
             * inserts them, and the fast path checks both.
             */
            @Child private TruffleStringBuilder.AppendStringNode append_;
            @Child private TruffleStringBuilder.ToStringNode toString_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // The fast path needs three things: the active bit, a `PDecoratedMethod` receiver,
                // and both builder children non-null. If any of these fails, the call falls
                // through to the slow path.
                if ((state_0 & 0b1) != 0 /* is-active repr(VirtualFrame, PDecoratedMethod, Node, PyObjectReprAsTruffleStringNode, AppendStringNode, ToStringNode) */) {
                    if (selfValue instanceof PDecoratedMethod) {
                        PDecoratedMethod selfValue_ = (PDecoratedMethod) selfValue;
                        TruffleStringBuilder.AppendStringNode appendValue_ = this.append_;
                        if (appendValue_ != null) {
                            TruffleStringBuilder.ToStringNode toStringValue_ = this.toString_;
                            if (toStringValue_ != null) {
                                Node inliningTarget = this;
                                return repr(frameValue, selfValue_, inliningTarget, INLINED_REPR_, appendValue_, toStringValue_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            /**
             * Slow path: for a `PDecoratedMethod` it inserts both builder children, each checked
             * and fenced before being stored, and sets bit 0 only after both are stored.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (selfValue instanceof PDecoratedMethod) {
                    PDecoratedMethod selfValue_ = (PDecoratedMethod) selfValue;
                    inliningTarget = this;
                    TruffleStringBuilder.AppendStringNode append__;
                    append__ = this.insert((TruffleStringBuilder.AppendStringNode.create()));
                    Objects.requireNonNull(append__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publishes the fully built append node before its reference becomes visible
                    // to a thread on the fast path.
                    VarHandle.storeStoreFence();
                    this.append_ = append__;
                    TruffleStringBuilder.ToStringNode toString__;
                    toString__ = this.insert((TruffleStringBuilder.ToStringNode.create()));
                    Objects.requireNonNull(toString__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toString_ = toString__;
                    // Setting the bit last means the fast path's null checks are what protect a
                    // reader that sees the bit early.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active repr(VirtualFrame, PDecoratedMethod, Node, PyObjectReprAsTruffleStringNode, AppendStringNode, ToStringNode) */;
                    return repr(frameValue, selfValue_, inliningTarget, INLINED_REPR_, append__, toString__);
                }
                // Any receiver that is not a `PDecoratedMethod` throws
                // `UnsupportedSpecializationException` carrying that value.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

    }

}
