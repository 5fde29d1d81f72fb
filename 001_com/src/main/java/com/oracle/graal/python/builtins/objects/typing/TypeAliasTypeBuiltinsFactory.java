/*
 * Supplies node factories for ten Python builtins on type-alias objects: the constructor, getters
 * for name, type params, value, module and parameters, repr, reduce, the `|` operator and
 * subscription. Each node keeps an int `state_0_` whose bits record which specializations have
 * been taken. `execute` tries the active ones in a fixed order, each guarded by a type or
 * null-field check on the argument. On a miss, `executeAndSpecialize` leaves compiled code, sets
 * the matching bit, creates and publishes any cached child node, then calls the static method on
 * the builtin class. Some helper nodes are inlined: one static instance keeps its state in a bit
 * slice of its host's state field and in reserved child fields of the host.
 */
package com.oracle.graal.python.builtins.objects.typing;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.TypingModuleBuiltins.CallerNode;
import com.oracle.graal.python.builtins.modules.TypingModuleBuiltins.UnpackTypeVarTuplesNode;
import com.oracle.graal.python.builtins.modules.TypingModuleBuiltinsFactory.CallerNodeGen;
import com.oracle.graal.python.builtins.modules.TypingModuleBuiltinsFactory.UnpackTypeVarTuplesNodeGen;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetInstanceShape;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.builtins.objects.types.GenericTypeNodes;
import com.oracle.graal.python.builtins.objects.types.GenericTypeNodesFactory;
import com.oracle.graal.python.builtins.objects.typing.TypeAliasTypeBuiltins.GetItemNode;
import com.oracle.graal.python.builtins.objects.typing.TypeAliasTypeBuiltins.GetModuleNode;
import com.oracle.graal.python.builtins.objects.typing.TypeAliasTypeBuiltins.GetNameNode;
import com.oracle.graal.python.builtins.objects.typing.TypeAliasTypeBuiltins.GetParametersNode;
import com.oracle.graal.python.builtins.objects.typing.TypeAliasTypeBuiltins.GetTypeParamsNode;
import com.oracle.graal.python.builtins.objects.typing.TypeAliasTypeBuiltins.GetValueNode;
import com.oracle.graal.python.builtins.objects.typing.TypeAliasTypeBuiltins.OrNode;
import com.oracle.graal.python.builtins.objects.typing.TypeAliasTypeBuiltins.ReduceNode;
import com.oracle.graal.python.builtins.objects.typing.TypeAliasTypeBuiltins.ReprNode;
import com.oracle.graal.python.builtins.objects.typing.TypeAliasTypeBuiltins.TypeAliasTypeNode;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TypeAliasTypeBuiltins.class)
public final class TypeAliasTypeBuiltinsFactory {

    /**
     * Returns the ten singleton factories as an immutable list in declaration order. Three of them
     * are package-private (type-alias constructor, repr, or), yet all reach callers through this
     * list.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                TypeAliasTypeNodeFactory.getInstance(),
                GetNameNodeFactory.getInstance(),
                GetTypeParamsNodeFactory.getInstance(),
                GetValueNodeFactory.getInstance(),
                GetModuleNodeFactory.getInstance(),
                GetParametersNodeFactory.getInstance(),
                ReprNodeFactory.getInstance(),
                ReduceNodeFactory.getInstance(),
                OrNodeFactory.getInstance(),
                GetItemNodeFactory.getInstance());
    }

    /**
     * Builds the node for constructing a type alias; unlike the other factories it is given an
     * array of argument readers instead of reading a receiver from the call.
     */
    @GeneratedBy(TypeAliasTypeBuiltins.TypeAliasTypeNode.class)
    @SuppressWarnings("javadoc")
    static final class TypeAliasTypeNodeFactory implements NodeFactory<TypeAliasTypeNode> {

        /**
         * Sole instance, since the constructor is private; `getInstance` always returns this same
         * object.
         */
        private static final TypeAliasTypeNodeFactory TYPE_ALIAS_TYPE_NODE_FACTORY_INSTANCE = new TypeAliasTypeNodeFactory();

        private TypeAliasTypeNodeFactory() {
        }

        @Override
        public Class<TypeAliasTypeNode> getNodeClass() {
            return TypeAliasTypeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Declares four argument-reading children, matching the four reader fields of the node
            // and the four values passed to `newTypeAliasType`.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One accepted creation signature: a single `ReadArgumentNode[]` array, which
            // `createNode` checks for.
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public TypeAliasTypeNode createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a reader array; two arguments or a
            // list, for example, throw `IllegalArgumentException`. A null array is passed on to
            // the constructor, which then leaves all four reader fields null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Package-private, so only code in this package can fetch this factory directly; everyone
         * else goes through `getFactories`.
         */
        static NodeFactory<TypeAliasTypeNode> getInstance() {
            return TYPE_ALIAS_TYPE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeAliasTypeNode create(ReadArgumentNode[] arguments) {
            return new TypeAliasTypeNodeGen(arguments);
        }

        @GeneratedBy(TypeAliasTypeBuiltins.TypeAliasTypeNode.class)
        static final class TypeAliasTypeNodeGen extends TypeAliasTypeNode {

            /**
             * Readers for the four constructor arguments in order; the one at index 1 must yield a
             * `TruffleString`, since that is the only type the single specialization accepts for
             * it.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;

            /**
             * Bit 0 marks `newTypeAliasType` active. Bits 1 to 3 are lent to the inlined
             * type-params checker and bit 4 to the inlined caller node, so these bits are written
             * by those nodes through the updater below, not by this class directly.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Wraps `state_0_` in a `StateField` built from this class's lookup, letting inlined
             * nodes read and write slices of this private field.
             */
            private static final StateField STATE_0_TypeAliasTypeNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One static checker instance serves every node of this class; `subUpdater(1, 3)`
             * gives it three bits starting at bit 1, so its local bit 0b1 is bit 0b10 of the host
             * field.
             */
            private static final CheckTypeParamsNode INLINED_CHECK_NODE_ = CheckTypeParamsNodeGen.inline(InlineTarget.create(CheckTypeParamsNode.class, STATE_0_TypeAliasTypeNode_UPDATER.subUpdater(1, 3)));

            /**
             * The inlined caller node gets one state bit at position 4 and three reference slots,
             * named by string; renaming the child fields below without updating these strings
             * breaks the lookup.
             */
            private static final CallerNode INLINED_CALLER_NODE_ = CallerNodeGen.inline(InlineTarget.create(CallerNode.class, STATE_0_TypeAliasTypeNode_UPDATER.subUpdater(4, 1), ReferenceField.create(
                    MethodHandles.lookup(), "callerNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callerNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(),
                    "callerNode__field3_", Node.class)));

            /**
             * Child slots owned by the inlined caller node; they are read and written through
             * method handles, so they stay null until that node stores something in them.
             */
            @Child @UnsafeAccessedField private Node callerNode__field1_;
            @Child @UnsafeAccessedField private Node callerNode__field2_;
            @Child @UnsafeAccessedField private Node callerNode__field3_;
            /**
             * Cached shape lookup, null until the first successful specialization; the fast path
             * uses its non-null value as a second activation check besides bit 0.
             */
            @Child private GetInstanceShape getInstanceShape_;

            private TypeAliasTypeNodeGen(ReadArgumentNode[] arguments) {
                // The array first goes through `createCasts`, then is split into fixed fields; a
                // shorter array leaves the missing readers null (length 3 gives `arguments3_ ==
                // null`) and entries past index 3 are ignored.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && arguments_.length > 0 ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && arguments_.length > 1 ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && arguments_.length > 2 ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && arguments_.length > 3 ? arguments_[3] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Reads the state once into a local so all checks in this call see one snapshot,
                // even if another thread specializes concurrently.
                int state_0 = state_0_;
                // All four arguments are evaluated before any type check, in index order, so their
                // reads happen even when the call later ends in an exception.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                // Fast path needs bit 0 set and a string name; a name of another type, such as an
                // int, always falls through to `executeAndSpecialize`, which then throws.
                if ((state_0 & 0b1) != 0 /* is-active newTypeAliasType(VirtualFrame, Object, TruffleString, Object, Object, Node, PythonLanguage, CheckTypeParamsNode, CallerNode, GetInstanceShape) */ && arguments1Value_ instanceof TruffleString) {
                    TruffleString arguments1Value__ = (TruffleString) arguments1Value_;
                    GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                    // The null check pairs with the store-store fence in `executeAndSpecialize`: a
                    // non-null reference seen here points to a fully built child.
                    if (getInstanceShape__ != null) {
                        Node inliningTarget__ = this;
                        // The language is looked up on each call rather than kept in a field; the
                        // host node itself serves as inlining target for the two static inlined
                        // helpers.
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return TypeAliasTypeNode.newTypeAliasType(frameValue, arguments0Value_, arguments1Value__, arguments2Value_, arguments3Value_, inliningTarget__, language__, INLINED_CHECK_NODE_,
                                INLINED_CALLER_NODE_, getInstanceShape__);
                    }
                }
                // Invalidates compiled code before changing state, so machine code that assumed
                // the old state cannot keep running after the new specialization is installed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_);
            }

            /**
             * With a single specialization, this runs on the first call and again on any call
             * whose name is not a string; a string name always succeeds and sets bit 0.
             */
            private PTypeAliasType executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arguments1Value instanceof TruffleString) {
                    TruffleString arguments1Value_ = (TruffleString) arguments1Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    // `insert` adopts the new child into this node's tree before it is stored, so
                    // it has a parent when executed.
                    GetInstanceShape getInstanceShape__ = insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                    Objects.requireNonNull(getInstanceShape__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the child's initialization before the field write, so a thread that
                    // reads `getInstanceShape_` sees a completed node.
                    VarHandle.storeStoreFence();
                    this.getInstanceShape_ = getInstanceShape__;
                    // Bit 0 is set only after the cache is published; the fast path still checks
                    // the field for null, covering readers that see the bit before the reference.
                    state_0 = state_0 | 0b1 /* add-active newTypeAliasType(VirtualFrame, Object, TruffleString, Object, Object, Node, PythonLanguage, CheckTypeParamsNode, CallerNode, GetInstanceShape) */;
                    state_0_ = state_0;
                    return TypeAliasTypeNode.newTypeAliasType(frameValue, arguments0Value, arguments1Value_, arguments2Value, arguments3Value, inliningTarget__, language__, INLINED_CHECK_NODE_, INLINED_CALLER_NODE_,
                            getInstanceShape__);
                }
                // Reports the four reader nodes and evaluated values, so the error can point at
                // the argument that had the wrong type.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_}, arguments0Value, arguments1Value, arguments2Value,
                        arguments3Value);
            }

        }

        /**
         * Holds only the `inline` factory for the type-params checker; there is no non-inlined
         * form here.
         */
        @GeneratedBy(TypeAliasTypeBuiltins.TypeAliasTypeNode.CheckTypeParamsNode.class)
        static final class CheckTypeParamsNodeGen {

            @NeverDefault
            public static TypeAliasTypeNode.CheckTypeParamsNode inline(@RequiredField(bits = 3, value = StateField.class) InlineTarget target) {
                return new Inlined(target);
            }

            @GeneratedBy(TypeAliasTypeBuiltins.TypeAliasTypeNode.CheckTypeParamsNode.class)
            @DenyReplace
            private static final class Inlined extends TypeAliasTypeNode.CheckTypeParamsNode implements UnadoptableNode {

                private final StateField state_0_;

                private Inlined(InlineTarget target) {
                    assert target.getTargetClass().isAssignableFrom(TypeAliasTypeNode.CheckTypeParamsNode.class);
                    // Takes bits 0 to 2 of the slice the host lent, i.e. host bits 1 to 3 in the
                    // type-alias constructor node.
                    this.state_0_ = target.getState(0, 3);
                }

                @Override
                PTuple execute(Node arg0Value, Object arg1Value) {
                    // State is fetched from the host on every call because this instance is
                    // shared; two hosts can have different active bits for the same checker.
                    int state_0 = state_0_.get(arg0Value);
                    if (state_0 != 0) /* is-active */ {
                        // Local bit 0b1 is the absent-argument case, tested with
                        // `PGuards.isNoValue`; it is checked first, matching the order in
                        // `executeAndSpecialize`.
                        if ((state_0 & 0b1) != 0 /* is-active doDefault(Object) */ && PGuards.isNoValue(arg1Value)) {
                            return TypeAliasTypeNode.CheckTypeParamsNode.doDefault(arg1Value);
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doTuple(PTuple) */ && arg1Value instanceof PTuple) {
                            PTuple arg1Value_ = (PTuple) arg1Value;
                            return TypeAliasTypeNode.CheckTypeParamsNode.doTuple(arg1Value_);
                        }
                        // `doError` is the fallback case, so being active is not enough:
                        // `fallbackGuard_` must also rule out the other two cases.
                        if ((state_0 & 0b100) != 0 /* is-active doError(Object, Node) */) {
                            Node inliningTarget__ = arg0Value;
                            // Stops a value that fits an inactive case from going to `doError`; it
                            // is sent to `executeAndSpecialize` instead, which activates the
                            // proper case.
                            if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                                return TypeAliasTypeNode.CheckTypeParamsNode.doError(arg1Value, inliningTarget__);
                            }
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0Value, arg1Value);
                }

                /**
                 * Returns false when the value would match `doDefault` or `doTuple` but that
                 * case's bit is clear. Example: state 0b100 and a tuple argument gives bit 0b10
                 * clear and a tuple, so false; respecializing yields 0b110 and the call goes to
                 * `doTuple`.
                 */
                private boolean fallbackGuard_(int state_0, Node arg0Value, Object arg1Value) {
                    if (((state_0 & 0b1) == 0 /* is-not doDefault(Object) */ && PGuards.isNoValue(arg1Value))) {
                        return false;
                    } else if (((state_0 & 0b10) == 0 /* is-not doTuple(PTuple) */ && arg1Value instanceof PTuple)) {
                        return false;
                    }
                    return true;
                }

                /**
                 * Tests the cases in the same priority as `execute`, sets the bit in the host via
                 * the `StateField`, then calls the case. The final `else` accepts every value, so
                 * this never throws for an unsupported type.
                 */
                private PTuple executeAndSpecialize(Node arg0Value, Object arg1Value) {
                    int state_0 = state_0_.get(arg0Value);
                    if (PGuards.isNoValue(arg1Value)) {
                        this.state_0_.set(arg0Value, state_0 = state_0 | 0b1 /* add-active doDefault(Object) */);
                        return TypeAliasTypeNode.CheckTypeParamsNode.doDefault(arg1Value);
                    } else if (arg1Value instanceof PTuple) {
                        PTuple arg1Value_ = (PTuple) arg1Value;
                        this.state_0_.set(arg0Value, state_0 = state_0 | 0b10 /* add-active doTuple(PTuple) */);
                        return TypeAliasTypeNode.CheckTypeParamsNode.doTuple(arg1Value_);
                    } else {
                        // The fallback case needs the host as its inlining target, taken from
                        // `arg0Value` rather than from this shared instance.
                        Node inliningTarget__ = null;
                        inliningTarget__ = arg0Value;
                        this.state_0_.set(arg0Value, state_0 = state_0 | 0b100 /* add-active doError(Object, Node) */);
                        return TypeAliasTypeNode.CheckTypeParamsNode.doError(arg1Value, inliningTarget__);
                    }
                }

            }
        }
    }

    /**
     * Builds the node for reading an alias's name; it receives one evaluated argument and takes no
     * creation arguments.
     */
    @GeneratedBy(TypeAliasTypeBuiltins.GetNameNode.class)
    @SuppressWarnings("javadoc")
    public static final class GetNameNodeFactory implements NodeFactory<GetNameNode> {

        private static final GetNameNodeFactory GET_NAME_NODE_FACTORY_INSTANCE = new GetNameNodeFactory();

        private GetNameNodeFactory() {
        }

        @Override
        public Class<GetNameNode> getNodeClass() {
            return GetNameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One execution child: the receiver object the getter is applied to.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature, so `create()` with no arguments is the only way to build
            // this node.
            return List.of(
                    List.of());
        }

        @Override
        public GetNameNode createNode(Object... arguments) {
            // Any creation argument is rejected; this check is the same in every no-argument
            // factory below.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<GetNameNode> getInstance() {
            return GET_NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetNameNode create() {
            return new GetNameNodeGen();
        }

        @GeneratedBy(TypeAliasTypeBuiltins.GetNameNode.class)
        public static final class GetNameNodeGen extends GetNameNode {

            /**
             * Single bit: 0b1 marks `doName` active. It is never cleared, so once set the fast
             * path is tried on every later call.
             */
            @CompilationFinal private int state_0_;

            private GetNameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0) /* is-active */ {
                    // Only alias objects are accepted; any other receiver misses here and again in
                    // `executeAndSpecialize`, which throws without setting a bit.
                    if ((state_0 & 0b1) != 0 /* is-active doName(PTypeAliasType) */ && arg0Value instanceof PTypeAliasType) {
                        PTypeAliasType arg0Value_ = (PTypeAliasType) arg0Value;
                        return GetNameNode.doName(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * No cached child is needed, so specializing just sets the bit and delegates.
             */
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTypeAliasType) {
                    PTypeAliasType arg0Value_ = (PTypeAliasType) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active doName(PTypeAliasType) */;
                    state_0_ = state_0;
                    return GetNameNode.doName(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Builds the node reading an alias's type params; the result depends on whether the alias's
     * `typeParams` field is null.
     */
    @GeneratedBy(TypeAliasTypeBuiltins.GetTypeParamsNode.class)
    @SuppressWarnings("javadoc")
    public static final class GetTypeParamsNodeFactory implements NodeFactory<GetTypeParamsNode> {

        private static final GetTypeParamsNodeFactory GET_TYPE_PARAMS_NODE_FACTORY_INSTANCE = new GetTypeParamsNodeFactory();

        private GetTypeParamsNodeFactory() {
        }

        @Override
        public Class<GetTypeParamsNode> getNodeClass() {
            return GetTypeParamsNode.class;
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
        public GetTypeParamsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<GetTypeParamsNode> getInstance() {
            return GET_TYPE_PARAMS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetTypeParamsNode create() {
            return new GetTypeParamsNodeGen();
        }

        @GeneratedBy(TypeAliasTypeBuiltins.GetTypeParamsNode.class)
        public static final class GetTypeParamsNodeGen extends GetTypeParamsNode {

            @CompilationFinal private int state_0_;

            private GetTypeParamsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0) /* is-active */ {
                    if ((state_0 & 0b1) != 0 /* is-active doTypeParams(PTypeAliasType) */ && arg0Value instanceof PTypeAliasType) {
                        PTypeAliasType arg0Value_ = (PTypeAliasType) arg0Value;
                        // Non-null `typeParams` selects `doTypeParams`; the field is read on every
                        // call, since the same node can see aliases with and without params.
                        if (arg0Value_.typeParams != null) {
                            return GetTypeParamsNode.doTypeParams(arg0Value_);
                        }
                    }
                    // Bit 0b10 covers a null `typeParams`, answered by `doEmpty` with the
                    // language. Example: an alias without params sets 0b10; a later one with
                    // params misses both active guards, so `executeAndSpecialize` adds 0b1,
                    // leaving 0b11.
                    if ((state_0 & 0b10) != 0 /* is-active doEmpty(PTypeAliasType, PythonLanguage) */ && arg0Value instanceof PTypeAliasType) {
                        PTypeAliasType arg0Value_1 = (PTypeAliasType) arg0Value;
                        if (arg0Value_1.typeParams == null) {
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return GetTypeParamsNode.doEmpty(arg0Value_1, language__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private PTuple executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                // The two null checks cover every alias, so the final throw is reached only by a
                // receiver that is not an alias.
                if (arg0Value instanceof PTypeAliasType) {
                    PTypeAliasType arg0Value_ = (PTypeAliasType) arg0Value;
                    if (arg0Value_.typeParams != null) {
                        state_0 = state_0 | 0b1 /* add-active doTypeParams(PTypeAliasType) */;
                        state_0_ = state_0;
                        return GetTypeParamsNode.doTypeParams(arg0Value_);
                    }
                    PythonLanguage language__ = null;
                    if (arg0Value_.typeParams == null) {
                        language__ = PythonLanguage.get(this);
                        state_0 = state_0 | 0b10 /* add-active doEmpty(PTypeAliasType, PythonLanguage) */;
                        state_0_ = state_0;
                        return GetTypeParamsNode.doEmpty(arg0Value_, language__);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Builds the node reading an alias's value: a non-null `value` field is answered by
     * `doEvaluated`, a null one by `doEvaluate` with a cached call node.
     */
    @GeneratedBy(TypeAliasTypeBuiltins.GetValueNode.class)
    @SuppressWarnings("javadoc")
    public static final class GetValueNodeFactory implements NodeFactory<GetValueNode> {

        private static final GetValueNodeFactory GET_VALUE_NODE_FACTORY_INSTANCE = new GetValueNodeFactory();

        private GetValueNodeFactory() {
        }

        @Override
        public Class<GetValueNode> getNodeClass() {
            return GetValueNode.class;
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
        public GetValueNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<GetValueNode> getInstance() {
            return GET_VALUE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetValueNode create() {
            return new GetValueNodeGen();
        }

        @GeneratedBy(TypeAliasTypeBuiltins.GetValueNode.class)
        public static final class GetValueNodeGen extends GetValueNode {

            /**
             * Call node used only by `doEvaluate`; it stays null until the first call that meets a
             * null `value`, and its non-null state doubles as that case's activation check.
             */
            @Child private CallNode evaluate_callNode_;

            @CompilationFinal private int state_0_;

            private GetValueNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0) /* is-active */ {
                    if ((state_0 & 0b1) != 0 /* is-active doEvaluated(PTypeAliasType) */ && arg0Value instanceof PTypeAliasType) {
                        PTypeAliasType arg0Value_ = (PTypeAliasType) arg0Value;
                        // The guard reads `value` on each call, so an alias whose field has been
                        // set since an earlier call goes to `doEvaluated` even though `doEvaluate`
                        // is also active.
                        if (arg0Value_.value != null) {
                            return GetValueNode.doEvaluated(arg0Value_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doEvaluate(VirtualFrame, PTypeAliasType, CallNode) */ && arg0Value instanceof PTypeAliasType) {
                        PTypeAliasType arg0Value_1 = (PTypeAliasType) arg0Value;
                        CallNode callNode__ = this.evaluate_callNode_;
                        // Both the bit and a non-null call node are required, since the bit may be
                        // seen before the child reference is visible to this thread.
                        if (callNode__ != null /* is-active doEvaluate(VirtualFrame, PTypeAliasType, CallNode) */) {
                            if (arg0Value_1.value == null) {
                                return GetValueNode.doEvaluate(frameValue, arg0Value_1, callNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTypeAliasType) {
                    PTypeAliasType arg0Value_ = (PTypeAliasType) arg0Value;
                    if (arg0Value_.value != null) {
                        state_0 = state_0 | 0b1 /* add-active doEvaluated(PTypeAliasType) */;
                        state_0_ = state_0;
                        return GetValueNode.doEvaluated(arg0Value_);
                    }
                    if (arg0Value_.value == null) {
                        // The call node is built, adopted, fenced and published before the bit is
                        // set, in the same order as the constructor's shape cache.
                        CallNode callNode__ = insert(CallNode.create());
                        Objects.requireNonNull(callNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.evaluate_callNode_ = callNode__;
                        state_0 = state_0 | 0b10 /* add-active doEvaluate(VirtualFrame, PTypeAliasType, CallNode) */;
                        state_0_ = state_0;
                        return GetValueNode.doEvaluate(frameValue, arg0Value_, callNode__);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Builds the node reading an alias's module, with three cases: a set `module` field, a null
     * module with a non-null `computeValue`, and both null.
     */
    @GeneratedBy(TypeAliasTypeBuiltins.GetModuleNode.class)
    @SuppressWarnings("javadoc")
    public static final class GetModuleNodeFactory implements NodeFactory<GetModuleNode> {

        private static final GetModuleNodeFactory GET_MODULE_NODE_FACTORY_INSTANCE = new GetModuleNodeFactory();

        private GetModuleNodeFactory() {
        }

        @Override
        public Class<GetModuleNode> getNodeClass() {
            return GetModuleNode.class;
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
        public GetModuleNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<GetModuleNode> getInstance() {
            return GET_MODULE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetModuleNode create() {
            return new GetModuleNodeGen();
        }

        @GeneratedBy(TypeAliasTypeBuiltins.GetModuleNode.class)
        public static final class GetModuleNodeGen extends GetModuleNode {

            /**
             * Holds the fields of the inlined item-lookup node used by `doComputed`; created only
             * when that case is first taken, so nodes that never need it carry no extra slots.
             */
            @Child private ComputedData computed_cache;

            /**
             * Bits 0b1, 0b10 and 0b100 mark `doModule`, `doComputed` and `doNone`; the item-lookup
             * node's state lives in `ComputedData`, not here.
             */
            @CompilationFinal private int state_0_;

            /**
             * Built with `ComputedData`'s own lookup, since `computed_state_0_` is private to that
             * nested class.
             */
            private static final StateField COMPUTED_GET_MODULE_NODE_COMPUTED_STATE_0_UPDATER = StateField.create(ComputedData.lookup_(), "computed_state_0_");
            /**
             * The item-lookup node takes four state bits and four reference slots, all inside
             * `ComputedData`; each call must therefore pass that object, not this node, as the
             * inlining target.
             */
            private static final PyObjectGetItem INLINED_COMPUTED_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(InlineTarget.create(PyObjectGetItem.class, COMPUTED_GET_MODULE_NODE_COMPUTED_STATE_0_UPDATER
                            .subUpdater(0, 4), ReferenceField.create(ComputedData.lookup_(), "computed_getItemNode__field1_", Node.class), ReferenceField.create(ComputedData.lookup_(),
                            "computed_getItemNode__field2_", Node.class), ReferenceField.create(ComputedData.lookup_(), "computed_getItemNode__field3_", Node.class), ReferenceField.create(
                                    ComputedData.lookup_(), "computed_getItemNode__field4_", Node.class)));

            private GetModuleNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0) /* is-active */ {
                    if ((state_0 & 0b1) != 0 /* is-active doModule(PTypeAliasType) */ && arg0Value instanceof PTypeAliasType) {
                        PTypeAliasType arg0Value_ = (PTypeAliasType) arg0Value;
                        if (arg0Value_.module != null) {
                            return GetModuleNode.doModule(arg0Value_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doComputed(VirtualFrame, PTypeAliasType, Node, PyObjectGetItem) */ && arg0Value instanceof PTypeAliasType) {
                        PTypeAliasType arg0Value_1 = (PTypeAliasType) arg0Value;
                        ComputedData s1_ = this.computed_cache;
                        if (s1_ != null /* is-active doComputed(VirtualFrame, PTypeAliasType, Node, PyObjectGetItem) */) {
                            // Checks that `module` is still null before using the computed path;
                            // an alias with a module set goes to `doModule` even when
                            // `computeValue` is present.
                            if (arg0Value_1.module == null) {
                                if (arg0Value_1.computeValue != null) {
                                    // The cache object is the inlining target, so the inlined
                                    // lookup reads and writes the state and slots stored there.
                                    Node inliningTarget__ = s1_;
                                    return GetModuleNode.doComputed(frameValue, arg0Value_1, inliningTarget__, INLINED_COMPUTED_GET_ITEM_NODE_);
                                }
                            }
                        }
                    }
                    // The case with neither `module` nor `computeValue`; it is tested last and
                    // answered by `doNone` without any child node.
                    if ((state_0 & 0b100) != 0 /* is-active doNone(PTypeAliasType) */ && arg0Value instanceof PTypeAliasType) {
                        PTypeAliasType arg0Value_2 = (PTypeAliasType) arg0Value;
                        if (arg0Value_2.module == null) {
                            if (arg0Value_2.computeValue == null) {
                                return GetModuleNode.doNone(arg0Value_2);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTypeAliasType) {
                    PTypeAliasType arg0Value_ = (PTypeAliasType) arg0Value;
                    if (arg0Value_.module != null) {
                        state_0 = state_0 | 0b1 /* add-active doModule(PTypeAliasType) */;
                        state_0_ = state_0;
                        return GetModuleNode.doModule(arg0Value_);
                    }
                    Node inliningTarget__ = null;
                    if (arg0Value_.module == null) {
                        if (arg0Value_.computeValue != null) {
                            // A new `ComputedData` is created on the first computed call, adopted
                            // by `insert`, then fenced before the field write so its child slots
                            // are initialized when seen.
                            ComputedData s1_ = insert(new ComputedData());
                            inliningTarget__ = s1_;
                            VarHandle.storeStoreFence();
                            this.computed_cache = s1_;
                            state_0 = state_0 | 0b10 /* add-active doComputed(VirtualFrame, PTypeAliasType, Node, PyObjectGetItem) */;
                            state_0_ = state_0;
                            return GetModuleNode.doComputed(frameValue, arg0Value_, inliningTarget__, INLINED_COMPUTED_GET_ITEM_NODE_);
                        }
                    }
                    // Spells out the remaining case; because the two earlier branches cover a
                    // non-null module and a non-null `computeValue`, any alias reaches one of the
                    // three returns.
                    if (arg0Value_.module == null && arg0Value_.computeValue == null) {
                        state_0 = state_0 | 0b100 /* add-active doNone(PTypeAliasType) */;
                        state_0_ = state_0;
                        return GetModuleNode.doNone(arg0Value_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            @GeneratedBy(TypeAliasTypeBuiltins.GetModuleNode.class)
            @DenyReplace
            private static final class ComputedData extends Node implements SpecializationDataNode {

                @Child @UnsafeAccessedField private Node computed_getItemNode__field1_;
                @Child @UnsafeAccessedField private Node computed_getItemNode__field2_;
                @Child @UnsafeAccessedField private Node computed_getItemNode__field3_;
                @Child @UnsafeAccessedField private Node computed_getItemNode__field4_;

                @CompilationFinal @UnsafeAccessedField private int computed_state_0_;

                ComputedData() {
                }

                /**
                 * Gives the static updaters in the enclosing class a lookup with access to this
                 * class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Builds the node reading an alias's parameters: a non-null `typeParams` goes through
     * `doTypeParams` with the inlined TypeVarTuple unpacker, and a null one through `doEmpty`.
     */
    @GeneratedBy(TypeAliasTypeBuiltins.GetParametersNode.class)
    @SuppressWarnings("javadoc")
    public static final class GetParametersNodeFactory implements NodeFactory<GetParametersNode> {

        private static final GetParametersNodeFactory GET_PARAMETERS_NODE_FACTORY_INSTANCE = new GetParametersNodeFactory();

        private GetParametersNodeFactory() {
        }

        @Override
        public Class<GetParametersNode> getNodeClass() {
            return GetParametersNode.class;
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
        public GetParametersNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<GetParametersNode> getInstance() {
            return GET_PARAMETERS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetParametersNode create() {
            return new GetParametersNodeGen();
        }

        @GeneratedBy(TypeAliasTypeBuiltins.GetParametersNode.class)
        public static final class GetParametersNodeGen extends GetParametersNode {

            /**
             * Nine child slots owned by the inlined unpacker, matched by name in the
             * `ReferenceField.create` calls; they stay null until that node fills them.
             */
            @Child @UnsafeAccessedField private Node typeParams_unpackTypeVarTuplesNode__field1_;
            @Child @UnsafeAccessedField private Node typeParams_unpackTypeVarTuplesNode__field2_;
            @Child @UnsafeAccessedField private Node typeParams_unpackTypeVarTuplesNode__field3_;
            @Child @UnsafeAccessedField private Node typeParams_unpackTypeVarTuplesNode__field4_;
            @Child @UnsafeAccessedField private Node typeParams_unpackTypeVarTuplesNode__field5_;
            @Child @UnsafeAccessedField private Node typeParams_unpackTypeVarTuplesNode__field6_;
            @Child @UnsafeAccessedField private Node typeParams_unpackTypeVarTuplesNode__field7_;
            @Child @UnsafeAccessedField private Node typeParams_unpackTypeVarTuplesNode__field8_;
            @Child @UnsafeAccessedField private Node typeParams_unpackTypeVarTuplesNode__field9_;

            /**
             * Bits 0 and 1 mark this node's two cases; bits 2 to 26 (offset 2, 25 bits) belong to
             * the inlined unpacker, leaving bits 27 to 31 unused.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private static final StateField STATE_0_GetParametersNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final UnpackTypeVarTuplesNode INLINED_TYPE_PARAMS_UNPACK_TYPE_VAR_TUPLES_NODE_ = UnpackTypeVarTuplesNodeGen.inline(InlineTarget.create(UnpackTypeVarTuplesNode.class,
                            STATE_0_GetParametersNode_UPDATER.subUpdater(2, 25), ReferenceField.create(MethodHandles.lookup(), "typeParams_unpackTypeVarTuplesNode__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "typeParams_unpackTypeVarTuplesNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(),
                                            "typeParams_unpackTypeVarTuplesNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "typeParams_unpackTypeVarTuplesNode__field4_",
                                                            Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "typeParams_unpackTypeVarTuplesNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(),
                                            "typeParams_unpackTypeVarTuplesNode__field6_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "typeParams_unpackTypeVarTuplesNode__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(),
                                            "typeParams_unpackTypeVarTuplesNode__field8_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "typeParams_unpackTypeVarTuplesNode__field9_", Node.class)));

            private GetParametersNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Masks with 0b11 rather than testing for non-zero, since the upper bits belong to
                // the inlined unpacker and do not mark a case of this node.
                if ((state_0 & 0b11) != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active doTypeParams(VirtualFrame, PTypeAliasType, Node, UnpackTypeVarTuplesNode) */ && arg0Value instanceof PTypeAliasType) {
                        PTypeAliasType arg0Value_ = (PTypeAliasType) arg0Value;
                        if (arg0Value_.typeParams != null) {
                            // This node is the inlining target, because the unpacker's state and
                            // slots are fields of this class.
                            Node inliningTarget__ = this;
                            return GetParametersNode.doTypeParams(frameValue, arg0Value_, inliningTarget__, INLINED_TYPE_PARAMS_UNPACK_TYPE_VAR_TUPLES_NODE_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doEmpty(PTypeAliasType, PythonLanguage) */ && arg0Value instanceof PTypeAliasType) {
                        PTypeAliasType arg0Value_1 = (PTypeAliasType) arg0Value;
                        if (arg0Value_1.typeParams == null) {
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return GetParametersNode.doEmpty(arg0Value_1, language__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private PTuple executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTypeAliasType) {
                    PTypeAliasType arg0Value_ = (PTypeAliasType) arg0Value;
                    Node inliningTarget__ = null;
                    // A non-null `typeParams` is tested first; together with the null check below,
                    // every alias is handled and only non-aliases reach the throw.
                    if (arg0Value_.typeParams != null) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1 /* add-active doTypeParams(VirtualFrame, PTypeAliasType, Node, UnpackTypeVarTuplesNode) */;
                        state_0_ = state_0;
                        return GetParametersNode.doTypeParams(frameValue, arg0Value_, inliningTarget__, INLINED_TYPE_PARAMS_UNPACK_TYPE_VAR_TUPLES_NODE_);
                    }
                    PythonLanguage language__ = null;
                    if (arg0Value_.typeParams == null) {
                        language__ = PythonLanguage.get(this);
                        state_0 = state_0 | 0b10 /* add-active doEmpty(PTypeAliasType, PythonLanguage) */;
                        state_0_ = state_0;
                        return GetParametersNode.doEmpty(arg0Value_, language__);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Builds the node for an alias's repr; a single case, package-private like its instance
     * accessor.
     */
    @GeneratedBy(TypeAliasTypeBuiltins.ReprNode.class)
    @SuppressWarnings("javadoc")
    static final class ReprNodeFactory implements NodeFactory<ReprNode> {

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<ReprNode> getNodeClass() {
            return ReprNode.class;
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
        public ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReprNode create() {
            return new ReprNodeGen();
        }

        @GeneratedBy(TypeAliasTypeBuiltins.ReprNode.class)
        static final class ReprNodeGen extends ReprNode {

            @CompilationFinal private int state_0_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0) /* is-active */ {
                    // Non-alias receivers never match, and `executeAndSpecialize` throws for them
                    // without setting the bit.
                    if ((state_0 & 0b1) != 0 /* is-active repr(PTypeAliasType) */ && arg0Value instanceof PTypeAliasType) {
                        PTypeAliasType arg0Value_ = (PTypeAliasType) arg0Value;
                        return ReprNode.repr(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTypeAliasType) {
                    PTypeAliasType arg0Value_ = (PTypeAliasType) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active repr(PTypeAliasType) */;
                    state_0_ = state_0;
                    return ReprNode.repr(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Builds the node for an alias's reduce method; one case accepting only alias receivers.
     */
    @GeneratedBy(TypeAliasTypeBuiltins.ReduceNode.class)
    @SuppressWarnings("javadoc")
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
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReduceNode create() {
            return new ReduceNodeGen();
        }

        @GeneratedBy(TypeAliasTypeBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends ReduceNode {

            @CompilationFinal private int state_0_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0) /* is-active */ {
                    if ((state_0 & 0b1) != 0 /* is-active reduce(PTypeAliasType) */ && arg0Value instanceof PTypeAliasType) {
                        PTypeAliasType arg0Value_ = (PTypeAliasType) arg0Value;
                        return ReduceNode.reduce(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Sets the single bit and delegates; there is no cache, so this repeats only for
             * non-alias receivers, which end in the throw.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTypeAliasType) {
                    PTypeAliasType arg0Value_ = (PTypeAliasType) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active reduce(PTypeAliasType) */;
                    state_0_ = state_0;
                    return ReduceNode.reduce(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Builds the node for the binary `|` operator; two execution children, for the left and right
     * operands.
     */
    @GeneratedBy(TypeAliasTypeBuiltins.OrNode.class)
    @SuppressWarnings("javadoc")
    static final class OrNodeFactory implements NodeFactory<OrNode> {

        private static final OrNodeFactory OR_NODE_FACTORY_INSTANCE = new OrNodeFactory();

        private OrNodeFactory() {
        }

        @Override
        public Class<OrNode> getNodeClass() {
            return OrNode.class;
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
        public OrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<OrNode> getInstance() {
            return OR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrNode create() {
            return new OrNodeGen();
        }

        @GeneratedBy(TypeAliasTypeBuiltins.OrNode.class)
        static final class OrNodeGen extends OrNode {

            /**
             * Union helper child shared by every call of this node; created once, on the first
             * call.
             */
            @Child private GenericTypeNodes.UnionTypeOrNode unionTypeOrNode_;

            @CompilationFinal private int state_0_;

            private OrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // No argument guard applies, so once the bit and child are set this branch takes
                // every later call and the node never specializes again.
                if (state_0 != 0) /* is-active */ {
                    GenericTypeNodes.UnionTypeOrNode unionTypeOrNode__ = this.unionTypeOrNode_;
                    if (unionTypeOrNode__ != null) {
                        return OrNode.union(arg0Value, arg1Value, unionTypeOrNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Accepts any pair of operands, so there is no unsupported-type exception; each call
             * here builds a new union child.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                GenericTypeNodes.UnionTypeOrNode unionTypeOrNode__ = insert(GenericTypeNodesFactory.UnionTypeOrNodeGen.create());
                Objects.requireNonNull(unionTypeOrNode__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.unionTypeOrNode_ = unionTypeOrNode__;
                state_0 = state_0 | 0b1 /* add-active union(Object, Object, UnionTypeOrNode) */;
                state_0_ = state_0;
                return OrNode.union(arg0Value, arg1Value, unionTypeOrNode__);
            }

        }
    }

    /**
     * Builds the subscription node; an alias with type params goes to `doGenericAlias`, one
     * without to `doError`.
     */
    @GeneratedBy(TypeAliasTypeBuiltins.GetItemNode.class)
    @SuppressWarnings("javadoc")
    public static final class GetItemNodeFactory implements NodeFactory<GetItemNode> {

        private static final GetItemNodeFactory GET_ITEM_NODE_FACTORY_INSTANCE = new GetItemNodeFactory();

        private GetItemNodeFactory() {
        }

        @Override
        public Class<GetItemNode> getNodeClass() {
            return GetItemNode.class;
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
        public GetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<GetItemNode> getInstance() {
            return GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetItemNode create() {
            return new GetItemNodeGen();
        }

        @GeneratedBy(TypeAliasTypeBuiltins.GetItemNode.class)
        public static final class GetItemNodeGen extends GetItemNode {

            @CompilationFinal private int state_0_;

            private GetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0) /* is-active */ {
                    // Only the receiver is type-checked; the subscript `arg1Value` is passed
                    // through unchanged to whichever case applies.
                    if ((state_0 & 0b1) != 0 /* is-active doGenericAlias(PTypeAliasType, Object, PythonLanguage) */ && arg0Value instanceof PTypeAliasType) {
                        PTypeAliasType arg0Value_ = (PTypeAliasType) arg0Value;
                        if (arg0Value_.typeParams != null) {
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return GetItemNode.doGenericAlias(arg0Value_, arg1Value, language__);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doError(PTypeAliasType, Object, Node) */ && arg0Value instanceof PTypeAliasType) {
                        PTypeAliasType arg0Value_1 = (PTypeAliasType) arg0Value;
                        // The null `typeParams` case calls `doError` with this node as inlining
                        // target, for when that method needs to raise from here.
                        if (arg0Value_1.typeParams == null) {
                            Node inliningTarget__ = this;
                            return GetItemNode.doError(arg0Value_1, arg1Value, inliningTarget__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTypeAliasType) {
                    PTypeAliasType arg0Value_ = (PTypeAliasType) arg0Value;
                    PythonLanguage language__ = null;
                    // A non-null `typeParams` is tested first; the null branch below takes every
                    // other alias, so the order fixes which case each alias gets.
                    if (arg0Value_.typeParams != null) {
                        language__ = PythonLanguage.get(this);
                        state_0 = state_0 | 0b1 /* add-active doGenericAlias(PTypeAliasType, Object, PythonLanguage) */;
                        state_0_ = state_0;
                        return GetItemNode.doGenericAlias(arg0Value_, arg1Value, language__);
                    }
                    Node inliningTarget__ = null;
                    if (arg0Value_.typeParams == null) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b10 /* add-active doError(PTypeAliasType, Object, Node) */;
                        state_0_ = state_0;
                        return GetItemNode.doError(arg0Value_, arg1Value, inliningTarget__);
                    }
                }
                // Reached only when the receiver is not an alias; both argument values go into the
                // exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

}
