/*
 * Builds the node factories behind the Python ParamSpec builtins: a six-argument constructor;
 * getters for the name, the variance flags, the bound, args and kwargs; and repr, substitution,
 * MRO-entries, reduce and union operations. getFactories hands out one shared factory per
 * operation, and each factory's createNode checks its arguments and builds a fresh node that
 * passes the real work to a static method of ParamSpecBuiltins. Each node except the union node
 * keeps an int of state bits. On the first call it checks the argument types in the interpreter,
 * sets a bit and delegates; later calls take the fast path while the bit is set and the types
 * still match. Otherwise they fall back to the specializing path, which throws
 * UnsupportedSpecializationException when no case fits. Inlined helper nodes keep their state in
 * bit ranges of the owner's int fields and in its child fields.
 */
package com.oracle.graal.python.builtins.objects.typing;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.TypingModuleBuiltins;
import com.oracle.graal.python.builtins.modules.TypingModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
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

/**
 * Carries no state itself; all behaviour lives in the nested factory classes and their node
 * classes. The annotation on each nested class names the ParamSpecBuiltins member that class
 * implements.
 */
@GeneratedBy(ParamSpecBuiltins.class)
public final class ParamSpecBuiltinsFactory {

    /**
     * Returns an immutable List.of with fourteen entries, each the singleton of its factory, in a
     * fixed order from the constructor node first to the union node last. Repeated calls give
     * equal lists holding the same factory instances. Each instance is created eagerly by its
     * class's static initialiser, so none of them is null, which List.of would reject.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(ParamSpecNodeFactory.getInstance(), GetNameNodeFactory.getInstance(), GetCovariantNodeFactory.getInstance(), GetContravariantNodeFactory.getInstance(), GetInferVarianceNodeFactory.getInstance(), GetBoundNodeFactory.getInstance(), GetArgsNodeFactory.getInstance(), GetKwargsNodeFactory.getInstance(), ReprNodeFactory.getInstance(), TypingSubstNodeFactory.getInstance(), TypingPrepareSubstNodeFactory.getInstance(), MroEntriesNodeFactory.getInstance(), ReduceNodeFactory.getInstance(), OrNodeFactory.getInstance());
    }

    @GeneratedBy(ParamSpecBuiltins.ParamSpecNode.class)
    static final class ParamSpecNodeFactory implements NodeFactory<ParamSpecBuiltins.ParamSpecNode> {

        /**
         * Created once when the class is initialised; the private constructor below keeps it the
         * only instance, and getInstance always returns it.
         */
        private static final ParamSpecNodeFactory PARAM_SPEC_NODE_FACTORY_INSTANCE = new ParamSpecNodeFactory();

        private ParamSpecNodeFactory() {
        }

        @Override
        public Class<ParamSpecBuiltins.ParamSpecNode> getNodeClass() {
            return ParamSpecBuiltins.ParamSpecNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Six argument positions, each read by a ReadArgumentNode; they line up one to one
            // with the children arguments0_ to arguments5_ of the node class below.
            return List.of(ReadArgumentNode.class,ReadArgumentNode.class,ReadArgumentNode.class,ReadArgumentNode.class,ReadArgumentNode.class,ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One construction signature: a single ReadArgumentNode array. createNode below
            // accepts exactly that shape.
            return List.of(
            List.of(ReadArgumentNode[].class));
        }

        @Override
        public ParamSpecBuiltins.ParamSpecNode createNode(Object... arguments) {
            // Accepts exactly one argument that is a ReadArgumentNode array or null. Because a
            // ReadArgumentNode array is itself an Object array, Java varargs spread a bare array
            // into its elements. A caller must therefore wrap it, as in createNode((Object)
            // readers). Passing six readers unwrapped gives arguments.length == 6 and ends in the
            // IllegalArgumentException below.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static ParamSpecBuiltins.ParamSpecNode create(ReadArgumentNode[] arguments) {
            return new ParamSpecNodeGen(arguments);
        }

        /**
         * Package-private, unlike the getInstance of the public factories further down; only code
         * in this package can reach this singleton.
         */
        static NodeFactory<ParamSpecBuiltins.ParamSpecNode> getInstance() {
            return PARAM_SPEC_NODE_FACTORY_INSTANCE;
        }

        /**
         * Node for the ParamSpec constructor. It evaluates six argument readers and then calls
         * newParamSpec with four inlined helpers and one cached GetInstanceShape child.
         */
        @GeneratedBy(ParamSpecBuiltins.ParamSpecNode.class)
        static final class ParamSpecNodeGen extends ParamSpecBuiltins.ParamSpecNode {
            /**
             * The six argument readers, filled by the constructor from the array and evaluated in
             * index order by execute.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @Node.Child private ReadArgumentNode arguments3_;
            @Node.Child private ReadArgumentNode arguments4_;
            @Node.Child private ReadArgumentNode arguments5_;
            /**
             * Bit layout of this int: bit 0 marks the newParamSpec case as active; bits 1 to 7
             * belong to the inlined CheckBoundNode, bit 8 to the caller node, bit 9 to the raise
             * node and bits 10 to 23 to the set-attribute node. That uses 24 of the 32 bits.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Looks the field up by its name string through MethodHandles.lookup. Renaming
             * state_0_ without changing this string would fail when the class is initialised.
             */
            private static final InlineSupport.StateField STATE_0_ParamSpecNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Reference slots the inlined CheckBoundNode uses as its own children. They are
             * reached only through the ReferenceField handles built in INLINED_CHECK_BOUND_NODE_.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node checkBoundNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node checkBoundNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node checkBoundNode__field3_;
            /**
             * Child slots owned by the inlined CallerNode and wired to it by name in
             * INLINED_CALLER_NODE_.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callerNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callerNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callerNode__field3_;
            /**
             * Cached GetInstanceShape child; it stays null until the specializing path creates and
             * publishes it. The fast path tests it for null as well as testing bit 0.
             */
            @Node.Child private TypeNodes.GetInstanceShape getInstanceShape_;
            /**
             * Second state word, used only by the inlined set-attribute node, which needs more
             * bits than state_0_ has left.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            private static final InlineSupport.StateField STATE_1_ParamSpecNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Eleven slots, field2 to field12, that belong to the inlined set-attribute node.
             * field4 is typed Object and marked CompilationFinal rather than Child, so it holds a
             * cached value rather than a node.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setAttrNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field12_;
            /**
             * Helper stored once per class, not per node. Its state is bits 1 to 7 of state_0_
             * (offset 1, length 7) plus the three checkBoundNode fields. Each call passes this
             * node as the target, so every node instance keeps its own helper state.
             */
            private static final TypingModuleBuiltins.CheckBoundNode INLINED_CHECK_BOUND_NODE_ = TypingModuleBuiltinsFactory.CheckBoundNodeGen.inline(InlineSupport.InlineTarget.create(TypingModuleBuiltins.CheckBoundNode.class, STATE_0_ParamSpecNode_UPDATER.subUpdater(1, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkBoundNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkBoundNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkBoundNode__field3_", Node.class)));
            /**
             * Gets a single bit of state_0_: offset 8, length 1, which is bit 8.
             */
            private static final TypingModuleBuiltins.CallerNode INLINED_CALLER_NODE_ = TypingModuleBuiltinsFactory.CallerNodeGen.inline(InlineSupport.InlineTarget.create(TypingModuleBuiltins.CallerNode.class, STATE_0_ParamSpecNode_UPDATER.subUpdater(8, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callerNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callerNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callerNode__field3_", Node.class)));
            /**
             * The raise helper needs only bit 9 of state_0_ and no reference fields.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_ParamSpecNode_UPDATER.subUpdater(9, 1)));
            /**
             * Set-attribute helper state spans two words: bits 0 to 26 of state_1_ (27 bits) and
             * bits 10 to 23 of state_0_ (14 bits), 41 bits in all, plus the eleven setAttrNode
             * fields.
             */
            private static final PyObjectSetAttr INLINED_SET_ATTR_NODE_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class, STATE_1_ParamSpecNode_UPDATER.subUpdater(0, 27), STATE_0_ParamSpecNode_UPDATER.subUpdater(10, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field12_", Node.class)));

            /**
             * A null array stays null. A non-null one first goes through the inherited
             * createCasts, and its result feeds the six children.
             */
            private ParamSpecNodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] arguments_ = arguments !=  null ? createCasts(arguments) : null;
                // Each child takes the entry at its index only when the array is long enough. A
                // four-element array fills arguments0_ to arguments3_ and leaves arguments4_ and
                // arguments5_ null; entries past index 5 are ignored.
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
                this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
                this.arguments5_ = arguments_ != null && 5 < arguments_.length ? arguments_[5] : null;
            }

            /**
             * Reads all six arguments, then takes the fast path or falls back to
             * executeAndSpecialize. The fallback receives the values already read, so no reader
             * runs twice.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                PythonLanguage language__ = null;
                // Every argument is evaluated, in order, before any type test. Each reader
                // therefore runs exactly once per call, even when the call goes on to specialize
                // or throw.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                Object arguments5Value_ = this.arguments5_.execute(frameValue);
                // Fast-path guard: bit 0 must be set and the second argument must be a
                // TruffleString. The nested checks below require the fourth, fifth and sixth to be
                // Boolean. The first and third arguments pass through untyped. A call with a
                // string name and three boolean flags takes this path once the node has
                // specialized.
                if ((state_0 & 0b1) != 0 /* is-active newParamSpec */ && arguments1Value_ instanceof TruffleString) {
                    TruffleString arguments1Value__ = (TruffleString) arguments1Value_;
                    if (arguments3Value_ instanceof Boolean) {
                        // Unboxes the Boolean so newParamSpec receives a primitive flag.
                        boolean arguments3Value__ = (boolean) arguments3Value_;
                        if (arguments4Value_ instanceof Boolean) {
                            boolean arguments4Value__ = (boolean) arguments4Value_;
                            if (arguments5Value_ instanceof Boolean) {
                                boolean arguments5Value__ = (boolean) arguments5Value_;
                                {
                                    TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                                    // A null here means the cache has not been published yet, so
                                    // the call falls through to specialize even if bit 0 were
                                    // already set.
                                    if (getInstanceShape__ != null) {
                                        inliningTarget__ = this;
                                        // The language is fetched on every call rather than cached
                                        // in a field.
                                        language__ = PythonLanguage.get(this);
                                        // The inlined helpers are passed with this node as
                                        // inliningTarget. That is how each static helper finds its
                                        // bits in state_0_ and state_1_ and its children in the
                                        // fields above.
                                        return ParamSpecBuiltins.ParamSpecNode.newParamSpec(frameValue, arguments0Value_, arguments1Value__, arguments2Value_, arguments3Value__, arguments4Value__, arguments5Value__, inliningTarget__, language__, INLINED_CHECK_BOUND_NODE_, INLINED_CALLER_NODE_, INLINED_RAISE_NODE_, getInstanceShape__, INLINED_SET_ATTR_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Any path that missed the fast case leaves compiled code and invalidates it, so a
                // later compilation sees the state the specializing path is about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_);
            }

            /**
             * Repeats the type checks of the fast path. On a match it creates the cache, records
             * the case and delegates; on a miss it throws. Its declared result is the PParamSpec
             * that newParamSpec builds.
             */
            private PParamSpec executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value) {
                // A local copy of the state word, taken on entry; only bit 0 is changed before it
                // is written back.
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                PythonLanguage language__ = null;
                TypeNodes.GetInstanceShape getInstanceShape__ = null;
                if (arguments1Value instanceof TruffleString) {
                    TruffleString arguments1Value_ = (TruffleString) arguments1Value;
                    if (arguments3Value instanceof Boolean) {
                        boolean arguments3Value_ = (boolean) arguments3Value;
                        if (arguments4Value instanceof Boolean) {
                            boolean arguments4Value_ = (boolean) arguments4Value;
                            if (arguments5Value instanceof Boolean) {
                                boolean arguments5Value_ = (boolean) arguments5Value;
                                {
                                    inliningTarget__ = this;
                                    language__ = PythonLanguage.get(this);
                                    // insert adopts the new GetInstanceShape node as a child of
                                    // this node before it is stored or used.
                                    getInstanceShape__ = this.insert((TypeNodesFactory.GetInstanceShapeNodeGen.create()));
                                    // Fails fast if the cache initializer ever produced null,
                                    // because the fast path reads null as not yet published.
                                    Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    // The fence orders the child's construction before the field
                                    // write that publishes it. A thread that sees a non-null
                                    // getInstanceShape_ therefore also sees a fully built node.
                                    VarHandle.storeStoreFence();
                                    this.getInstanceShape_ = getInstanceShape__;
                                    // The state word is written back before newParamSpec runs. Bit
                                    // changes the inlined helpers make during that call are
                                    // therefore not overwritten by this older local copy.
                                    state_0 |= 0b1 /* add-active newParamSpec */;
                                    state_0_ = state_0;
                                    return ParamSpecBuiltins.ParamSpecNode.newParamSpec(frameValue, arguments0Value, arguments1Value_, arguments2Value, arguments3Value_, arguments4Value_, arguments5Value_, inliningTarget__, language__, INLINED_CHECK_BOUND_NODE_, INLINED_CALLER_NODE_, INLINED_RAISE_NODE_, getInstanceShape__, INLINED_SET_ATTR_NODE_);
                                }
                            }
                        }
                    }
                }
                // No case fits, for example when the name argument is not a TruffleString or a
                // flag is not a Boolean. The exception carries all six children and their values
                // so the error can point at the offending argument.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value);
            }

        }
    }

    /**
     * Public factory, so code outside this package can create the name getter directly through
     * create or getInstance.
     */
    @GeneratedBy(ParamSpecBuiltins.GetNameNode.class)
    public static final class GetNameNodeFactory implements NodeFactory<ParamSpecBuiltins.GetNameNode> {

        private static final GetNameNodeFactory GET_NAME_NODE_FACTORY_INSTANCE = new GetNameNodeFactory();

        private GetNameNodeFactory() {
        }

        @Override
        public Class<ParamSpecBuiltins.GetNameNode> getNodeClass() {
            return ParamSpecBuiltins.GetNameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One argument, the receiver; no child node classes are fixed for it.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature: the node is built with no constructor arguments.
            return List.of(
            List.of());
        }

        @Override
        public ParamSpecBuiltins.GetNameNode createNode(Object... arguments) {
            // Any argument at all is rejected; only createNode() with nothing passed succeeds.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static ParamSpecBuiltins.GetNameNode create() {
            return new GetNameNodeGen();
        }

        public static NodeFactory<ParamSpecBuiltins.GetNameNode> getInstance() {
            return GET_NAME_NODE_FACTORY_INSTANCE;
        }

        /**
         * Name getter. It accepts only a PParamSpec receiver and returns what doName reads from
         * it.
         */
        @GeneratedBy(ParamSpecBuiltins.GetNameNode.class)
        public static final class GetNameNodeGen extends ParamSpecBuiltins.GetNameNode {
            /**
             * Only bit 0 is used; it is set the first time a PParamSpec reaches this node and is
             * never cleared.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private GetNameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // With the bit set, a PParamSpec goes straight to doName. Any other receiver drops
                // to the specializing path, which then throws.
                if ((state_0 & 0b1) != 0 /* is-active doName(PParamSpec) */) {
                    if (arg0Value instanceof PParamSpec) {
                        PParamSpec arg0Value_ = (PParamSpec) arg0Value;
                        {
                            return ParamSpecBuiltins.GetNameNode.doName(arg0Value_);
                        }
                    }
                }
                // Reached on the first call, or when a non-PParamSpec arrives after
                // specialization.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Declared to return TruffleString, the result type of doName; execute widens it to
             * Object.
             */
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PParamSpec) {
                    PParamSpec arg0Value_ = (PParamSpec) arg0Value;
                    // The bit is set before delegating, so the next PParamSpec call takes the fast
                    // path even if doName throws on this one.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doName(PParamSpec) */;
                    return ParamSpecBuiltins.GetNameNode.doName(arg0Value_);
                }
                // The children array is null because this node evaluates no argument children;
                // only the offending value is reported.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the covariance getter; same construction rules as the name getter's factory.
     */
    @GeneratedBy(ParamSpecBuiltins.GetCovariantNode.class)
    public static final class GetCovariantNodeFactory implements NodeFactory<ParamSpecBuiltins.GetCovariantNode> {

        private static final GetCovariantNodeFactory GET_COVARIANT_NODE_FACTORY_INSTANCE = new GetCovariantNodeFactory();

        private GetCovariantNodeFactory() {
        }

        @Override
        public Class<ParamSpecBuiltins.GetCovariantNode> getNodeClass() {
            return ParamSpecBuiltins.GetCovariantNode.class;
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
        public ParamSpecBuiltins.GetCovariantNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static ParamSpecBuiltins.GetCovariantNode create() {
            return new GetCovariantNodeGen();
        }

        public static NodeFactory<ParamSpecBuiltins.GetCovariantNode> getInstance() {
            return GET_COVARIANT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Covariance getter: the boolean result of doCovariant is boxed when execute returns it as
         * Object.
         */
        @GeneratedBy(ParamSpecBuiltins.GetCovariantNode.class)
        public static final class GetCovariantNodeGen extends ParamSpecBuiltins.GetCovariantNode {
            @CompilerDirectives.CompilationFinal private int state_0_;

            private GetCovariantNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Only a PParamSpec receiver passes; there is no separate case for subclasses or
                // other typing objects.
                if ((state_0 & 0b1) != 0 /* is-active doCovariant(PParamSpec) */) {
                    if (arg0Value instanceof PParamSpec) {
                        PParamSpec arg0Value_ = (PParamSpec) arg0Value;
                        {
                            return ParamSpecBuiltins.GetCovariantNode.doCovariant(arg0Value_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Declared boolean; execute widens it to Object.
             */
            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PParamSpec) {
                    PParamSpec arg0Value_ = (PParamSpec) arg0Value;
                    // Recording the case before the call means a second PParamSpec call compiles
                    // down to a type check and a direct call.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doCovariant(PParamSpec) */;
                    return ParamSpecBuiltins.GetCovariantNode.doCovariant(arg0Value_);
                }
                // A receiver that is not a PParamSpec always ends here, whether or not the node
                // has specialized before.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the contravariance getter; createNode accepts no arguments.
     */
    @GeneratedBy(ParamSpecBuiltins.GetContravariantNode.class)
    public static final class GetContravariantNodeFactory implements NodeFactory<ParamSpecBuiltins.GetContravariantNode> {

        private static final GetContravariantNodeFactory GET_CONTRAVARIANT_NODE_FACTORY_INSTANCE = new GetContravariantNodeFactory();

        private GetContravariantNodeFactory() {
        }

        @Override
        public Class<ParamSpecBuiltins.GetContravariantNode> getNodeClass() {
            return ParamSpecBuiltins.GetContravariantNode.class;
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
        public ParamSpecBuiltins.GetContravariantNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static ParamSpecBuiltins.GetContravariantNode create() {
            return new GetContravariantNodeGen();
        }

        public static NodeFactory<ParamSpecBuiltins.GetContravariantNode> getInstance() {
            return GET_CONTRAVARIANT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Contravariance getter, with the same single-bit scheme as the covariance node.
         */
        @GeneratedBy(ParamSpecBuiltins.GetContravariantNode.class)
        public static final class GetContravariantNodeGen extends ParamSpecBuiltins.GetContravariantNode {
            @CompilerDirectives.CompilationFinal private int state_0_;

            private GetContravariantNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // The bit and the type test together decide the fast path; if either fails,
                // control goes to executeAndSpecialize.
                if ((state_0 & 0b1) != 0 /* is-active doContravariant(PParamSpec) */) {
                    if (arg0Value instanceof PParamSpec) {
                        PParamSpec arg0Value_ = (PParamSpec) arg0Value;
                        {
                            return ParamSpecBuiltins.GetContravariantNode.doContravariant(arg0Value_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Specializes on PParamSpec and returns the boolean from doContravariant.
             */
            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PParamSpec) {
                    PParamSpec arg0Value_ = (PParamSpec) arg0Value;
                    // The bit is set once and stays set for the life of the node.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doContravariant(PParamSpec) */;
                    return ParamSpecBuiltins.GetContravariantNode.doContravariant(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the getter of the infer-variance flag.
     */
    @GeneratedBy(ParamSpecBuiltins.GetInferVarianceNode.class)
    public static final class GetInferVarianceNodeFactory implements NodeFactory<ParamSpecBuiltins.GetInferVarianceNode> {

        private static final GetInferVarianceNodeFactory GET_INFER_VARIANCE_NODE_FACTORY_INSTANCE = new GetInferVarianceNodeFactory();

        private GetInferVarianceNodeFactory() {
        }

        @Override
        public Class<ParamSpecBuiltins.GetInferVarianceNode> getNodeClass() {
            return ParamSpecBuiltins.GetInferVarianceNode.class;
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
        public ParamSpecBuiltins.GetInferVarianceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static ParamSpecBuiltins.GetInferVarianceNode create() {
            return new GetInferVarianceNodeGen();
        }

        public static NodeFactory<ParamSpecBuiltins.GetInferVarianceNode> getInstance() {
            return GET_INFER_VARIANCE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Infer-variance getter: returns doInferVariance's boolean for a PParamSpec receiver.
         */
        @GeneratedBy(ParamSpecBuiltins.GetInferVarianceNode.class)
        public static final class GetInferVarianceNodeGen extends ParamSpecBuiltins.GetInferVarianceNode {
            @CompilerDirectives.CompilationFinal private int state_0_;

            private GetInferVarianceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Same guard shape as the other variance getters: bit 0 plus an instanceof test on
                // the receiver.
                if ((state_0 & 0b1) != 0 /* is-active doInferVariance(PParamSpec) */) {
                    if (arg0Value instanceof PParamSpec) {
                        PParamSpec arg0Value_ = (PParamSpec) arg0Value;
                        {
                            return ParamSpecBuiltins.GetInferVarianceNode.doInferVariance(arg0Value_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * First-call path: records the case and delegates; a non-PParamSpec receiver causes a
             * throw.
             */
            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PParamSpec) {
                    PParamSpec arg0Value_ = (PParamSpec) arg0Value;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doInferVariance(PParamSpec) */;
                    return ParamSpecBuiltins.GetInferVarianceNode.doInferVariance(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the bound getter.
     */
    @GeneratedBy(ParamSpecBuiltins.GetBoundNode.class)
    public static final class GetBoundNodeFactory implements NodeFactory<ParamSpecBuiltins.GetBoundNode> {

        private static final GetBoundNodeFactory GET_BOUND_NODE_FACTORY_INSTANCE = new GetBoundNodeFactory();

        private GetBoundNodeFactory() {
        }

        @Override
        public Class<ParamSpecBuiltins.GetBoundNode> getNodeClass() {
            return ParamSpecBuiltins.GetBoundNode.class;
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
        public ParamSpecBuiltins.GetBoundNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static ParamSpecBuiltins.GetBoundNode create() {
            return new GetBoundNodeGen();
        }

        public static NodeFactory<ParamSpecBuiltins.GetBoundNode> getInstance() {
            return GET_BOUND_NODE_FACTORY_INSTANCE;
        }

        /**
         * Bound getter. The result type is Object, so whatever doBound returns for the receiver is
         * passed through unchanged.
         */
        @GeneratedBy(ParamSpecBuiltins.GetBoundNode.class)
        public static final class GetBoundNodeGen extends ParamSpecBuiltins.GetBoundNode {
            @CompilerDirectives.CompilationFinal private int state_0_;

            private GetBoundNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Fast path for a PParamSpec receiver once bit 0 has been recorded.
                if ((state_0 & 0b1) != 0 /* is-active doBound(PParamSpec) */) {
                    if (arg0Value instanceof PParamSpec) {
                        PParamSpec arg0Value_ = (PParamSpec) arg0Value;
                        {
                            return ParamSpecBuiltins.GetBoundNode.doBound(arg0Value_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Declared Object because doBound's result is untyped here.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PParamSpec) {
                    PParamSpec arg0Value_ = (PParamSpec) arg0Value;
                    // Sets the only state bit this node has before returning the bound.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doBound(PParamSpec) */;
                    return ParamSpecBuiltins.GetBoundNode.doBound(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the args getter, public like the kwargs and reduce factories.
     */
    @GeneratedBy(ParamSpecBuiltins.GetArgsNode.class)
    public static final class GetArgsNodeFactory implements NodeFactory<ParamSpecBuiltins.GetArgsNode> {

        private static final GetArgsNodeFactory GET_ARGS_NODE_FACTORY_INSTANCE = new GetArgsNodeFactory();

        private GetArgsNodeFactory() {
        }

        @Override
        public Class<ParamSpecBuiltins.GetArgsNode> getNodeClass() {
            return ParamSpecBuiltins.GetArgsNode.class;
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
        public ParamSpecBuiltins.GetArgsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static ParamSpecBuiltins.GetArgsNode create() {
            return new GetArgsNodeGen();
        }

        public static NodeFactory<ParamSpecBuiltins.GetArgsNode> getInstance() {
            return GET_ARGS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Args getter: builds its result through doArgs, which also receives the current
         * PythonLanguage.
         */
        @GeneratedBy(ParamSpecBuiltins.GetArgsNode.class)
        public static final class GetArgsNodeGen extends ParamSpecBuiltins.GetArgsNode {
            @CompilerDirectives.CompilationFinal private int state_0_;

            private GetArgsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                PythonLanguage language__ = null;
                // The language is looked up inside the fast branch, only after the bit and type
                // checks succeed.
                if ((state_0 & 0b1) != 0 /* is-active doArgs(PParamSpec, PythonLanguage) */) {
                    if (arg0Value instanceof PParamSpec) {
                        PParamSpec arg0Value_ = (PParamSpec) arg0Value;
                        {
                            // PythonLanguage.get is called on each call, not cached in a field, so
                            // the node carries no per-language state of its own.
                            language__ = PythonLanguage.get(this);
                            return ParamSpecBuiltins.GetArgsNode.doArgs(arg0Value_, language__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Declared to return PParamSpecArgs, the type doArgs produces.
             */
            private PParamSpecArgs executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                PythonLanguage language__ = null;
                if (arg0Value instanceof PParamSpec) {
                    PParamSpec arg0Value_ = (PParamSpec) arg0Value;
                    // The language is obtained before the state bit is set, matching the fast
                    // path's order of lookup and then delegation.
                    language__ = PythonLanguage.get(this);
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doArgs(PParamSpec, PythonLanguage) */;
                    return ParamSpecBuiltins.GetArgsNode.doArgs(arg0Value_, language__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the kwargs getter, the twin of the args getter.
     */
    @GeneratedBy(ParamSpecBuiltins.GetKwargsNode.class)
    public static final class GetKwargsNodeFactory implements NodeFactory<ParamSpecBuiltins.GetKwargsNode> {

        private static final GetKwargsNodeFactory GET_KWARGS_NODE_FACTORY_INSTANCE = new GetKwargsNodeFactory();

        private GetKwargsNodeFactory() {
        }

        @Override
        public Class<ParamSpecBuiltins.GetKwargsNode> getNodeClass() {
            return ParamSpecBuiltins.GetKwargsNode.class;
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
        public ParamSpecBuiltins.GetKwargsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static ParamSpecBuiltins.GetKwargsNode create() {
            return new GetKwargsNodeGen();
        }

        public static NodeFactory<ParamSpecBuiltins.GetKwargsNode> getInstance() {
            return GET_KWARGS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Kwargs getter: like the args getter, but it delegates to doKwargs and returns a
         * PParamSpecKwargs.
         */
        @GeneratedBy(ParamSpecBuiltins.GetKwargsNode.class)
        public static final class GetKwargsNodeGen extends ParamSpecBuiltins.GetKwargsNode {
            @CompilerDirectives.CompilationFinal private int state_0_;

            private GetKwargsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                PythonLanguage language__ = null;
                // Bit 0 and a PParamSpec receiver are both required before the language lookup and
                // the call.
                if ((state_0 & 0b1) != 0 /* is-active doKwargs(PParamSpec, PythonLanguage) */) {
                    if (arg0Value instanceof PParamSpec) {
                        PParamSpec arg0Value_ = (PParamSpec) arg0Value;
                        {
                            language__ = PythonLanguage.get(this);
                            return ParamSpecBuiltins.GetKwargsNode.doKwargs(arg0Value_, language__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Specializing path: a PParamSpec receiver records the case and delegates; anything
             * else throws.
             */
            private PParamSpecKwargs executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                PythonLanguage language__ = null;
                if (arg0Value instanceof PParamSpec) {
                    PParamSpec arg0Value_ = (PParamSpec) arg0Value;
                    language__ = PythonLanguage.get(this);
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doKwargs(PParamSpec, PythonLanguage) */;
                    return ParamSpecBuiltins.GetKwargsNode.doKwargs(arg0Value_, language__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the repr node; package-private like the constructor factory.
     */
    @GeneratedBy(ParamSpecBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<ParamSpecBuiltins.ReprNode> {

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<ParamSpecBuiltins.ReprNode> getNodeClass() {
            return ParamSpecBuiltins.ReprNode.class;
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
        public ParamSpecBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static ParamSpecBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        static NodeFactory<ParamSpecBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Repr node with two cases chosen by the receiver's inferVariance field: reprInferVariance
         * when it is true, and otherwise repr with a cached string-format child.
         */
        @GeneratedBy(ParamSpecBuiltins.ReprNode.class)
        static final class ReprNodeGen extends ParamSpecBuiltins.ReprNode {
            /**
             * Bit 0 marks the infer-variance case as active and bit 1 the formatted case. Both may
             * be set when a node has seen both kinds of receiver.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Format child used only by the formatted case; it is null until that case first runs.
             */
            @Node.Child private StringUtils.SimpleTruffleStringFormatNode repr_simpleTruffleStringFormatNode_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // A zero state means nothing has specialized yet, so every type and field test is
                // skipped and control goes straight to the specializing path.
                if ((state_0 != 0)) {
                    if (arg0Value instanceof PParamSpec) {
                        PParamSpec arg0Value_ = (PParamSpec) arg0Value;
                        // The inferVariance field is read again on each call, so one node serves
                        // receivers whose flag differs, provided each matching case has been
                        // recorded.
                        if ((state_0 & 0b1) != 0 /* is-active reprInferVariance(PParamSpec) */ && arg0Value_.inferVariance) {
                            return ParamSpecBuiltins.ReprNode.reprInferVariance(arg0Value_);
                        }
                        // The formatted case needs both its bit and a false flag. Its cached child
                        // is also checked for null before use.
                        if ((state_0 & 0b10) != 0 /* is-active repr(PParamSpec, SimpleTruffleStringFormatNode) */
                                    && !(arg0Value_.inferVariance)) {
                            StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.repr_simpleTruffleStringFormatNode_;
                            if (simpleTruffleStringFormatNode__ != null) {
                                return ParamSpecBuiltins.ReprNode.repr(arg0Value_, simpleTruffleStringFormatNode__);
                            }
                        }
                    }
                }
                // Example: a node that has seen only receivers with inferVariance false has state
                // 0b10. A receiver with the flag true fails both checks and lands here;
                // specializing then sets bit 0, giving state 0b11.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Tests the flag in the same order as the fast path, so a true flag always picks
             * reprInferVariance first.
             */
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PParamSpec) {
                    PParamSpec arg0Value_ = (PParamSpec) arg0Value;
                    // This case needs no cached node, so only the state bit is recorded.
                    if (arg0Value_.inferVariance) {
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active reprInferVariance(PParamSpec) */;
                        return ParamSpecBuiltins.ReprNode.reprInferVariance(arg0Value_);
                    }
                    // The negated test is always true at this point, since the true case has
                    // already returned. It mirrors the guard the fast path checks.
                    if (!(arg0Value_.inferVariance)) {
                        // A new format child is created and adopted through insert each time this
                        // branch runs. That happens only while bit 1 is clear or the child is
                        // still null.
                        StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.insert((StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create()));
                        Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes sure the child is fully built before another thread can
                        // see it through the field written next.
                        VarHandle.storeStoreFence();
                        this.repr_simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                        // The bit is set after the child is published, so the fast path never sees
                        // bit 1 with a null child, apart from the null check it makes anyway.
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active repr(PParamSpec, SimpleTruffleStringFormatNode) */;
                        return ParamSpecBuiltins.ReprNode.repr(arg0Value_, simpleTruffleStringFormatNode__);
                    }
                }
                // Reached only for a receiver that is not a PParamSpec; either flag value on a
                // PParamSpec always picks one of the two cases.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the substitution node, which takes two arguments.
     */
    @GeneratedBy(ParamSpecBuiltins.TypingSubstNode.class)
    static final class TypingSubstNodeFactory implements NodeFactory<ParamSpecBuiltins.TypingSubstNode> {

        private static final TypingSubstNodeFactory TYPING_SUBST_NODE_FACTORY_INSTANCE = new TypingSubstNodeFactory();

        private TypingSubstNodeFactory() {
        }

        @Override
        public Class<ParamSpecBuiltins.TypingSubstNode> getNodeClass() {
            return ParamSpecBuiltins.TypingSubstNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two positions: the receiver and the substitution argument.
            return List.of(Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        @Override
        public ParamSpecBuiltins.TypingSubstNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static ParamSpecBuiltins.TypingSubstNode create() {
            return new TypingSubstNodeGen();
        }

        static NodeFactory<ParamSpecBuiltins.TypingSubstNode> getInstance() {
            return TYPING_SUBST_NODE_FACTORY_INSTANCE;
        }

        /**
         * Substitution node: passes the receiver and argument to doTypingSubst together with an
         * inlined helper that calls a typing-module function object.
         */
        @GeneratedBy(ParamSpecBuiltins.TypingSubstNode.class)
        static final class TypingSubstNodeGen extends ParamSpecBuiltins.TypingSubstNode {
            /**
             * Bit 0 marks the substitution case; bits 1 to 3 (offset 1, length 3) belong to the
             * inlined CallTypingFuncObjectNode.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            private static final InlineSupport.StateField STATE_0_TypingSubstNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Three child slots owned by the inlined helper and bound to it by name in the static
             * field below.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callTypingFuncObjectNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callTypingFuncObjectNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callTypingFuncObjectNode__field3_;
            /**
             * A single helper instance serves every node of this class; each node's own state and
             * children are reached through the inliningTarget passed on each call.
             */
            private static final TypingModuleBuiltins.CallTypingFuncObjectNode INLINED_CALL_TYPING_FUNC_OBJECT_NODE_ = TypingModuleBuiltinsFactory.CallTypingFuncObjectNodeGen.inline(InlineSupport.InlineTarget.create(TypingModuleBuiltins.CallTypingFuncObjectNode.class, STATE_0_TypingSubstNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTypingFuncObjectNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTypingFuncObjectNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTypingFuncObjectNode__field3_", Node.class)));

            private TypingSubstNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                // Only the receiver is type-checked; the second argument goes to doTypingSubst as
                // a plain Object.
                if ((state_0 & 0b1) != 0 /* is-active doTypingSubst(VirtualFrame, PParamSpec, Object, Node, CallTypingFuncObjectNode) */) {
                    if (arg0Value instanceof PParamSpec) {
                        PParamSpec arg0Value_ = (PParamSpec) arg0Value;
                        {
                            // This node is the inlining target, so the helper reads bits 1 to 3 of
                            // this node's state_0_.
                            inliningTarget__ = this;
                            return ParamSpecBuiltins.TypingSubstNode.doTypingSubst(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_CALL_TYPING_FUNC_OBJECT_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * The frame is passed through because the delegate, unlike the getters above, needs it
             * for the call it makes.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value,
                            Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PParamSpec) {
                    PParamSpec arg0Value_ = (PParamSpec) arg0Value;
                    inliningTarget__ = this;
                    // The bit is written before the call, so any helper state bits changed during
                    // doTypingSubst are not lost to this local copy.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doTypingSubst(VirtualFrame, PParamSpec, Object, Node, CallTypingFuncObjectNode) */;
                    return ParamSpecBuiltins.TypingSubstNode.doTypingSubst(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_CALL_TYPING_FUNC_OBJECT_NODE_);
                }
                // Both values are reported; only the first can cause this exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for the prepare-substitution node, which takes three arguments.
     */
    @GeneratedBy(ParamSpecBuiltins.TypingPrepareSubstNode.class)
    static final class TypingPrepareSubstNodeFactory implements NodeFactory<ParamSpecBuiltins.TypingPrepareSubstNode> {

        private static final TypingPrepareSubstNodeFactory TYPING_PREPARE_SUBST_NODE_FACTORY_INSTANCE = new TypingPrepareSubstNodeFactory();

        private TypingPrepareSubstNodeFactory() {
        }

        @Override
        public Class<ParamSpecBuiltins.TypingPrepareSubstNode> getNodeClass() {
            return ParamSpecBuiltins.TypingPrepareSubstNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three positions: the receiver and two untyped arguments passed straight to the
            // delegate.
            return List.of(Node.class,Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        @Override
        public ParamSpecBuiltins.TypingPrepareSubstNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static ParamSpecBuiltins.TypingPrepareSubstNode create() {
            return new TypingPrepareSubstNodeGen();
        }

        static NodeFactory<ParamSpecBuiltins.TypingPrepareSubstNode> getInstance() {
            return TYPING_PREPARE_SUBST_NODE_FACTORY_INSTANCE;
        }

        /**
         * Prepare-substitution node, laid out like the substitution node but with one more untyped
         * argument for doTypingPrepareSubst.
         */
        @GeneratedBy(ParamSpecBuiltins.TypingPrepareSubstNode.class)
        static final class TypingPrepareSubstNodeGen extends ParamSpecBuiltins.TypingPrepareSubstNode {
            /**
             * Bit 0 is the case bit; bits 1 to 3 again belong to the inlined helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            private static final InlineSupport.StateField STATE_0_TypingPrepareSubstNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callTypingFuncObjectNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callTypingFuncObjectNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callTypingFuncObjectNode__field3_;
            private static final TypingModuleBuiltins.CallTypingFuncObjectNode INLINED_CALL_TYPING_FUNC_OBJECT_NODE_ = TypingModuleBuiltinsFactory.CallTypingFuncObjectNodeGen.inline(InlineSupport.InlineTarget.create(TypingModuleBuiltins.CallTypingFuncObjectNode.class, STATE_0_TypingPrepareSubstNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTypingFuncObjectNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTypingFuncObjectNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTypingFuncObjectNode__field3_", Node.class)));

            private TypingPrepareSubstNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value,
                            Object arg2Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                // A PParamSpec receiver with bit 0 set is the only requirement; the second and
                // third arguments are never inspected here.
                if ((state_0 & 0b1) != 0 /* is-active doTypingPrepareSubst(VirtualFrame, PParamSpec, Object, Object, Node, CallTypingFuncObjectNode) */) {
                    if (arg0Value instanceof PParamSpec) {
                        PParamSpec arg0Value_ = (PParamSpec) arg0Value;
                        {
                            inliningTarget__ = this;
                            return ParamSpecBuiltins.TypingPrepareSubstNode.doTypingPrepareSubst(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_CALL_TYPING_FUNC_OBJECT_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Specializing path: records the case on a PParamSpec receiver; any other receiver
             * ends in the exception below.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value,
                            Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PParamSpec) {
                    PParamSpec arg0Value_ = (PParamSpec) arg0Value;
                    inliningTarget__ = this;
                    // The state is written before the delegate runs, keeping any later helper
                    // updates to bits 1 to 3.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doTypingPrepareSubst(VirtualFrame, PParamSpec, Object, Object, Node, CallTypingFuncObjectNode) */;
                    return ParamSpecBuiltins.TypingPrepareSubstNode.doTypingPrepareSubst(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_CALL_TYPING_FUNC_OBJECT_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
    }

    /**
     * Factory for the MRO-entries node.
     */
    @GeneratedBy(ParamSpecBuiltins.MroEntriesNode.class)
    static final class MroEntriesNodeFactory implements NodeFactory<ParamSpecBuiltins.MroEntriesNode> {

        private static final MroEntriesNodeFactory MRO_ENTRIES_NODE_FACTORY_INSTANCE = new MroEntriesNodeFactory();

        private MroEntriesNodeFactory() {
        }

        @Override
        public Class<ParamSpecBuiltins.MroEntriesNode> getNodeClass() {
            return ParamSpecBuiltins.MroEntriesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        @Override
        public ParamSpecBuiltins.MroEntriesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static ParamSpecBuiltins.MroEntriesNode create() {
            return new MroEntriesNodeGen();
        }

        static NodeFactory<ParamSpecBuiltins.MroEntriesNode> getInstance() {
            return MRO_ENTRIES_NODE_FACTORY_INSTANCE;
        }

        /**
         * MRO-entries node. It passes itself as the inlining target to mro even though it has no
         * inlined helper fields, so mro receives a node to work against.
         */
        @GeneratedBy(ParamSpecBuiltins.MroEntriesNode.class)
        static final class MroEntriesNodeGen extends ParamSpecBuiltins.MroEntriesNode {
            /**
             * Only bit 0 is used; no bits are set aside for helpers.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private MroEntriesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                // The second argument, the bases, is not type-checked; only the receiver must be a
                // PParamSpec.
                if ((state_0 & 0b1) != 0 /* is-active mro(PParamSpec, Object, Node) */) {
                    if (arg0Value instanceof PParamSpec) {
                        PParamSpec arg0Value_ = (PParamSpec) arg0Value;
                        {
                            inliningTarget__ = this;
                            return ParamSpecBuiltins.MroEntriesNode.mro(arg0Value_, arg1Value, inliningTarget__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Records the case and delegates to mro, or throws for a receiver that is not a
             * PParamSpec.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PParamSpec) {
                    PParamSpec arg0Value_ = (PParamSpec) arg0Value;
                    inliningTarget__ = this;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active mro(PParamSpec, Object, Node) */;
                    return ParamSpecBuiltins.MroEntriesNode.mro(arg0Value_, arg1Value, inliningTarget__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Public factory for the reduce node.
     */
    @GeneratedBy(ParamSpecBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<ParamSpecBuiltins.ReduceNode> {

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<ParamSpecBuiltins.ReduceNode> getNodeClass() {
            return ParamSpecBuiltins.ReduceNode.class;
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
        public ParamSpecBuiltins.ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static ParamSpecBuiltins.ReduceNode create() {
            return new ReduceNodeGen();
        }

        public static NodeFactory<ParamSpecBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Reduce node: returns whatever reduce builds from a PParamSpec, typed as Object.
         */
        @GeneratedBy(ParamSpecBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends ParamSpecBuiltins.ReduceNode {
            @CompilerDirectives.CompilationFinal private int state_0_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // The bit alone does not suffice; the receiver's type is tested on every call.
                if ((state_0 & 0b1) != 0 /* is-active reduce(PParamSpec) */) {
                    if (arg0Value instanceof PParamSpec) {
                        PParamSpec arg0Value_ = (PParamSpec) arg0Value;
                        {
                            return ParamSpecBuiltins.ReduceNode.reduce(arg0Value_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * First call, or a receiver of a new type: a PParamSpec records the case, anything
             * else throws.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PParamSpec) {
                    PParamSpec arg0Value_ = (PParamSpec) arg0Value;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active reduce(PParamSpec) */;
                    return ParamSpecBuiltins.ReduceNode.reduce(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the union node; it takes two arguments, the two operands.
     */
    @GeneratedBy(ParamSpecBuiltins.OrNode.class)
    static final class OrNodeFactory implements NodeFactory<ParamSpecBuiltins.OrNode> {

        private static final OrNodeFactory OR_NODE_FACTORY_INSTANCE = new OrNodeFactory();

        private OrNodeFactory() {
        }

        @Override
        public Class<ParamSpecBuiltins.OrNode> getNodeClass() {
            return ParamSpecBuiltins.OrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        @Override
        public ParamSpecBuiltins.OrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static ParamSpecBuiltins.OrNode create() {
            return new OrNodeGen();
        }

        static NodeFactory<ParamSpecBuiltins.OrNode> getInstance() {
            return OR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Union node. It has no type checks and no case bits: every call goes straight to union
         * with both operands.
         */
        @GeneratedBy(ParamSpecBuiltins.OrNode.class)
        static final class OrNodeGen extends ParamSpecBuiltins.OrNode {
            /**
             * The whole word belongs to the inlined helper, which uses bits 0 to 2 (offset 0,
             * length 3). No bit is set aside for a case, because this node has only one path.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            private static final InlineSupport.StateField STATE_0_OrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callTypingFuncObjectNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callTypingFuncObjectNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callTypingFuncObjectNode__field3_;
            /**
             * The helper's slice starts at bit 0 here, unlike the substitution nodes, where bit 0
             * is their own case bit.
             */
            private static final TypingModuleBuiltins.CallTypingFuncObjectNode INLINED_CALL_TYPING_FUNC_OBJECT_NODE_ = TypingModuleBuiltinsFactory.CallTypingFuncObjectNodeGen.inline(InlineSupport.InlineTarget.create(TypingModuleBuiltins.CallTypingFuncObjectNode.class, STATE_0_OrNode_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTypingFuncObjectNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTypingFuncObjectNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTypingFuncObjectNode__field3_", Node.class)));

            private OrNodeGen() {
            }

            /**
             * Both operands are passed as Object, so this node never throws
             * UnsupportedSpecializationException and never leaves compiled code on its own; any
             * type handling is left to union.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                return ParamSpecBuiltins.OrNode.union(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_CALL_TYPING_FUNC_OBJECT_NODE_);
            }

        }
    }
}
