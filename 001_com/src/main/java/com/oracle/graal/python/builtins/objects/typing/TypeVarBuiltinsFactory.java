/*
 * Supplies the node factories behind the Python TypeVar builtins. getFactories hands out one
 * singleton NodeFactory per builtin, and each factory builds a node subclass that routes a call to
 * the matching method of the node class it extends. Each node keeps an int state field whose bits
 * record which case has been seen. execute tests those bits plus the type guards and calls
 * straight through. A miss drops to the interpreter, where executeAndSpecialize checks the same
 * guards, inserts any cached child, sets the bit and makes the same call, or throws
 * UnsupportedSpecializationException when no case fits. Three nodes also lend ranges of their
 * state ints and named child fields to inlined helper nodes, so those ranges must never overlap.
 */
package com.oracle.graal.python.builtins.objects.typing;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.TypingModuleBuiltins;
import com.oracle.graal.python.builtins.modules.TypingModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.builtins.objects.typing.TypeVarBuiltins.GetBoundNode;
import com.oracle.graal.python.builtins.objects.typing.TypeVarBuiltins.GetConstraintsNode;
import com.oracle.graal.python.builtins.objects.typing.TypeVarBuiltins.GetContravariantNode;
import com.oracle.graal.python.builtins.objects.typing.TypeVarBuiltins.GetCovariantNode;
import com.oracle.graal.python.builtins.objects.typing.TypeVarBuiltins.GetInferVarianceNode;
import com.oracle.graal.python.builtins.objects.typing.TypeVarBuiltins.GetNameNode;
import com.oracle.graal.python.builtins.objects.typing.TypeVarBuiltins.MroEntriesNode;
import com.oracle.graal.python.builtins.objects.typing.TypeVarBuiltins.OrNode;
import com.oracle.graal.python.builtins.objects.typing.TypeVarBuiltins.ReduceNode;
import com.oracle.graal.python.builtins.objects.typing.TypeVarBuiltins.ReprNode;
import com.oracle.graal.python.builtins.objects.typing.TypeVarBuiltins.TypeVarNode;
import com.oracle.graal.python.builtins.objects.typing.TypeVarBuiltins.TypingSubstNode;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.CallNode;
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
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one nested factory per TypeVar builtin, twelve in all, plus the list accessor below that
 * exposes them together.
 */
@GeneratedBy(TypeVarBuiltins.class)
public final class TypeVarBuiltinsFactory {

    /**
     * Returns the list of node factories needed to create the builtins of this module.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // The list is built with List.of, so it is immutable and fixed at twelve entries in this
        // order. Each getInstance returns a static singleton, so repeated calls yield lists
        // holding the same factory objects. A new builtin node needs its factory added here as
        // well, or it is not exposed through this list.
        return List.of(
                        com.oracle.graal.python.builtins.objects.typing.TypeVarBuiltinsFactory.TypeVarNodeFactory.getInstance(),
                        com.oracle.graal.python.builtins.objects.typing.TypeVarBuiltinsFactory.GetNameNodeFactory.getInstance(),
                        com.oracle.graal.python.builtins.objects.typing.TypeVarBuiltinsFactory.GetCovariantNodeFactory.getInstance(),
                        com.oracle.graal.python.builtins.objects.typing.TypeVarBuiltinsFactory.GetContravariantNodeFactory.getInstance(),
                        com.oracle.graal.python.builtins.objects.typing.TypeVarBuiltinsFactory.GetInferVarianceNodeFactory.getInstance(),
                        com.oracle.graal.python.builtins.objects.typing.TypeVarBuiltinsFactory.GetBoundNodeFactory.getInstance(),
                        com.oracle.graal.python.builtins.objects.typing.TypeVarBuiltinsFactory.GetConstraintsNodeFactory.getInstance(),
                        com.oracle.graal.python.builtins.objects.typing.TypeVarBuiltinsFactory.ReprNodeFactory.getInstance(),
                        com.oracle.graal.python.builtins.objects.typing.TypeVarBuiltinsFactory.TypingSubstNodeFactory.getInstance(),
                        com.oracle.graal.python.builtins.objects.typing.TypeVarBuiltinsFactory.MroEntriesNodeFactory.getInstance(),
                        com.oracle.graal.python.builtins.objects.typing.TypeVarBuiltinsFactory.ReduceNodeFactory.getInstance(),
                        com.oracle.graal.python.builtins.objects.typing.TypeVarBuiltinsFactory.OrNodeFactory.getInstance());
    }

    /**
     * Package-private factory for the node that builds a new TypeVar from seven positional
     * arguments read out of the frame by child reader nodes. The other factories build nodes that
     * receive their arguments through execute instead.
     */
    @GeneratedBy(TypeVarBuiltins.TypeVarNode.class)
    static final class TypeVarNodeFactory implements NodeFactory<TypeVarNode> {

        private TypeVarNodeFactory() {
        }

        @Override
        public Class<TypeVarNode> getNodeClass() {
            return TypeVarNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Seven ReadArgumentNode entries, one for each child field arguments0_ to arguments6_,
            // in the same order in which execute evaluates them.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class,
                            ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only creation shape accepted is a single ReadArgumentNode[] parameter, which
            // createNode below checks for.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public TypeVarNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either a ReadArgumentNode[] or null. A null
            // array is passed on to the constructor, which then leaves all seven child fields
            // null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            // Any other call, for example createNode() with no arguments or with two arrays, fails
            // here instead of building a partly wired node.
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Created eagerly when the class initialises; the constructor is private, so this is the
         * only instance of the factory.
         */
        private static final TypeVarNodeFactory TYPE_VAR_NODE_FACTORY_INSTANCE = new TypeVarNodeFactory();

        static NodeFactory<TypeVarNode> getInstance() {
            // Every caller gets the same factory object.
            return TYPE_VAR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeVarNode create(ReadArgumentNode[] arguments) {
            return new TypeVarNodeGen(arguments);
        }

        /**
         * Node that evaluates its seven argument children and forwards them to newTypeVar once the
         * second is a TruffleString, the third an Object[] and the last three Boolean values. The
         * first and fourth arguments pass through as plain Objects without checks.
         */
        @GeneratedBy(TypeVarBuiltins.TypeVarNode.class)
        static final class TypeVarNodeGen extends TypeVarNode {
            /**
             * Handles over the two state ints, looked up by field name. The static inline helpers
             * below take sub-ranges of them, so renaming state_0_ or state_1_ breaks this lookup
             * when the class initialises.
             */
            private static final StateField STATE_0_TypeVarNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final StateField STATE_1_TypeVarNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");

            /**
             * Argument readers in positional order. execute treats index 1 as the name, index 2 as
             * an Object[] and indices 4 to 6 as booleans.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @Node.Child private ReadArgumentNode arguments3_;
            @Node.Child private ReadArgumentNode arguments4_;
            @Node.Child private ReadArgumentNode arguments5_;
            @Node.Child private ReadArgumentNode arguments6_;

            /**
             * Bit 0 marks newTypeVar as active. Bits 1 to 7 belong to the inlined bound checker,
             * bit 8 to the caller helper, bit 9 to the raise helper and bits 10 to 23 to the
             * set-attribute helper, as given by the subUpdater offsets and lengths below.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Bits 0 to 26 of this int are handed to the set-attribute helper; the node's own code
             * never reads them.
             */
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            /**
             * Storage for the inlined bound checker's children, reached through ReferenceField by
             * name, so these three names must match the strings passed in
             * INLINED_CHECK_BOUND_NODE_.
             */
            @Node.Child @UnsafeAccessedField private Node checkBoundNode__field1_;
            @Node.Child @UnsafeAccessedField private Node checkBoundNode__field2_;
            @Node.Child @UnsafeAccessedField private Node checkBoundNode__field3_;
            /**
             * Storage for the inlined caller helper, matched by name in INLINED_CALLER_NODE_.
             */
            @Node.Child @UnsafeAccessedField private Node callerNode__field1_;
            @Node.Child @UnsafeAccessedField private Node callerNode__field2_;
            @Node.Child @UnsafeAccessedField private Node callerNode__field3_;
            /**
             * Cached shape lookup child. It stays null until executeAndSpecialize inserts it, and
             * the fast path tests it for null before use.
             */
            @Node.Child private TypeNodes.GetInstanceShape getInstanceShape_;
            /**
             * Storage for the inlined set-attribute helper. setAttrNode__field4_ holds a plain
             * Object rather than a child Node, and all eleven names must match the strings given
             * in INLINED_SET_ATTR_NODE_.
             */
            @Node.Child @UnsafeAccessedField private Node setAttrNode__field2_;
            @Node.Child @UnsafeAccessedField private Node setAttrNode__field3_;
            @CompilationFinal @UnsafeAccessedField private Object setAttrNode__field4_;
            @Node.Child @UnsafeAccessedField private Node setAttrNode__field5_;
            @Node.Child @UnsafeAccessedField private Node setAttrNode__field6_;
            @Node.Child @UnsafeAccessedField private Node setAttrNode__field7_;
            @Node.Child @UnsafeAccessedField private Node setAttrNode__field8_;
            @Node.Child @UnsafeAccessedField private Node setAttrNode__field9_;
            @Node.Child @UnsafeAccessedField private Node setAttrNode__field10_;
            @Node.Child @UnsafeAccessedField private Node setAttrNode__field11_;
            @Node.Child @UnsafeAccessedField private Node setAttrNode__field12_;

            /**
             * Passes a non-null array through createCasts, then copies element i into
             * arguments{i}_ for i from 0 to 6. An array of length 5 leaves arguments5_ and
             * arguments6_ null; a null array leaves all seven null.
             */
            private TypeVarNodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = ((arguments_ != null) && (0 < arguments_.length) ? arguments_[0] : null);
                this.arguments1_ = ((arguments_ != null) && (1 < arguments_.length) ? arguments_[1] : null);
                this.arguments2_ = ((arguments_ != null) && (2 < arguments_.length) ? arguments_[2] : null);
                this.arguments3_ = ((arguments_ != null) && (3 < arguments_.length) ? arguments_[3] : null);
                this.arguments4_ = ((arguments_ != null) && (4 < arguments_.length) ? arguments_[4] : null);
                this.arguments5_ = ((arguments_ != null) && (5 < arguments_.length) ? arguments_[5] : null);
                this.arguments6_ = ((arguments_ != null) && (6 < arguments_.length) ? arguments_[6] : null);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Reads the state once, so all guard tests below use one snapshot even if the node
                // is specialised again while this call runs.
                int state_0 = state_0_;
                // All seven readers run before any guard, so each argument is evaluated once per
                // call whichever path follows, and on a miss the values already read are handed on
                // to executeAndSpecialize rather than read again.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                Object arguments5Value_ = this.arguments5_.execute(frameValue);
                Object arguments6Value_ = this.arguments6_.execute(frameValue);
                // The fast path needs bit 0 to be set; the instanceof chain then re-checks every
                // typed argument on each call, because a later call may pass, say, an int where a
                // name string came before.
                if ((state_0 & 0b1) != 0 /* is-active newTypeVar */ && arguments1Value_ instanceof TruffleString) {
                    TruffleString arguments1Value__ = (TruffleString) arguments1Value_;
                    if (arguments2Value_ instanceof Object[]) {
                        Object[] arguments2Value__ = (Object[]) arguments2Value_;
                        if (arguments4Value_ instanceof Boolean) {
                            // Unboxes the Boolean so newTypeVar receives a primitive boolean; the
                            // same happens for the next two arguments.
                            boolean arguments4Value__ = (boolean) arguments4Value_;
                            if (arguments5Value_ instanceof Boolean) {
                                boolean arguments5Value__ = (boolean) arguments5Value_;
                                if (arguments6Value_ instanceof Boolean) {
                                    boolean arguments6Value__ = (boolean) arguments6Value_;
                                    TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                                    // A null here means the shape child has not been published
                                    // yet, which sends the call down the slow path.
                                    if (getInstanceShape__ != null) {
                                        Node inliningTarget__ = this;
                                        PythonLanguage language__ = PythonLanguage.get(this);
                                        // The node itself is the inlining target, so the four
                                        // static helpers read and write their state in this node's
                                        // own fields. The cached shape node and the language are
                                        // passed alongside them.
                                        return TypeVarNode.newTypeVar(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value_, arguments4Value__, arguments5Value__, arguments6Value__, inliningTarget__, language__, INLINED_CHECK_BOUND_NODE_, INLINED_CALLER_NODE_, getInstanceShape__, INLINED_RAISE_NODE_, INLINED_SET_ATTR_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Invalidates compiled code before the state changes, so no compiled version keeps
                // running on the old, narrower set of active cases.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_);
            }

            /**
             * Slow path: repeats the type checks without looking at the state, installs the shape
             * child, sets bit 0 and calls newTypeVar. When a check fails, the state is left
             * untouched and the call ends in an exception.
             */
            private PTypeVar executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value,
                            Object arguments5Value, Object arguments6Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arguments1Value instanceof TruffleString) {
                    TruffleString arguments1Value_ = (TruffleString) arguments1Value;
                    if (arguments2Value instanceof Object[]) {
                        Object[] arguments2Value_ = (Object[]) arguments2Value;
                        if (arguments4Value instanceof Boolean) {
                            boolean arguments4Value_ = (boolean) arguments4Value;
                            if (arguments5Value instanceof Boolean) {
                                boolean arguments5Value_ = (boolean) arguments5Value;
                                if (arguments6Value instanceof Boolean) {
                                    boolean arguments6Value_ = (boolean) arguments6Value;
                                    {
                                        inliningTarget__ = this;
                                        language__ = PythonLanguage.get(this);
                                        // insert adopts the new shape node as a child of this node
                                        // before it is stored or used.
                                        TypeNodes.GetInstanceShape getInstanceShape__ = insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                                        // A null here would look like a missing cache to the fast
                                        // path's null test and send every call back to the slow
                                        // path, so a null result is rejected at once.
                                        Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        // The fence orders the writes so that a thread seeing the
                                        // field also sees a fully built child. The field is stored
                                        // before the state bit, so the bit never announces a child
                                        // that is not there.
                                        VarHandle.storeStoreFence();
                                        this.getInstanceShape_ = getInstanceShape__;
                                        // ORs in bit 0 while keeping the helpers' bits in the same
                                        // int; for example a state of 0b110 becomes 0b111.
                                        state_0 = state_0 | 0b1 /* add-active newTypeVar */;
                                        state_0_ = state_0;
                                        return TypeVarNode.newTypeVar(frameValue, arguments0Value, arguments1Value_, arguments2Value_, arguments3Value, arguments4Value_, arguments5Value_, arguments6Value_, inliningTarget__, language__, INLINED_CHECK_BOUND_NODE_, INLINED_CALLER_NODE_, getInstanceShape__, INLINED_RAISE_NODE_, INLINED_SET_ATTR_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any typed argument has the wrong class, such as a sixth argument
                // that is not a Boolean. The exception carries all seven child nodes and the
                // values they produced.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_, this.arguments6_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, arguments6Value);
            }

            /**
             * Bound checker inlined into this node with offset 1 and length 7 of state_0_, that is
             * bits 1 to 7, plus the three checkBoundNode__ fields.
             */
            private static final TypingModuleBuiltins.CheckBoundNode INLINED_CHECK_BOUND_NODE_ = TypingModuleBuiltinsFactory.CheckBoundNodeGen.inline(
                            InlineTarget.create(TypingModuleBuiltins.CheckBoundNode.class, STATE_0_TypeVarNode_UPDATER.subUpdater(1, 7), ReferenceField.create(MethodHandles.lookup(), "checkBoundNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "checkBoundNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "checkBoundNode__field3_", Node.class)));
            /**
             * Caller helper with a single state bit, bit 8, plus its three callerNode__ fields.
             */
            private static final TypingModuleBuiltins.CallerNode INLINED_CALLER_NODE_ = TypingModuleBuiltinsFactory.CallerNodeGen.inline(
                            InlineTarget.create(TypingModuleBuiltins.CallerNode.class, STATE_0_TypeVarNode_UPDATER.subUpdater(8, 1), ReferenceField.create(MethodHandles.lookup(), "callerNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callerNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callerNode__field3_", Node.class)));
            /**
             * Raise helper needs just one state bit, bit 9, and no child fields.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineTarget.create(PRaiseNode.class, STATE_0_TypeVarNode_UPDATER.subUpdater(9, 1)));
            /**
             * Set-attribute helper takes 27 bits of state_1_ and bits 10 to 23 of state_0_, 41
             * bits in all, plus the eleven setAttrNode__ fields. Bits 24 to 31 of state_0_ are not
             * assigned by any target here.
             */
            private static final PyObjectSetAttr INLINED_SET_ATTR_NODE_ = PyObjectSetAttrNodeGen.inline(
                            InlineTarget.create(PyObjectSetAttr.class, STATE_1_TypeVarNode_UPDATER.subUpdater(0, 27), STATE_0_TypeVarNode_UPDATER.subUpdater(10, 14), ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field4_", Object.class), ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field11_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field12_", Node.class)));

        }
    }

    /**
     * Public factory for the one-argument getter node that returns a TypeVar's name.
     */
    @GeneratedBy(TypeVarBuiltins.GetNameNode.class)
    public static final class GetNameNodeFactory implements NodeFactory<GetNameNode> {

        private GetNameNodeFactory() {
        }

        @Override
        public Class<GetNameNode> getNodeClass() {
            return GetNameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single Node entry stands for the one value passed to execute, rather than a child
            // read from the frame.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One empty signature: create takes no parameters.
            return List.of(List.of());
        }

        @Override
        public GetNameNode createNode(Object... arguments) {
            // Only the zero-argument form builds a node; any other call is rejected below.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Sole instance of this factory.
         */
        private static final GetNameNodeFactory GET_NAME_NODE_FACTORY_INSTANCE = new GetNameNodeFactory();

        public static NodeFactory<GetNameNode> getInstance() {
            return GET_NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetNameNode create() {
            return new GetNameNodeGen();
        }

        /**
         * Node routing a PTypeVar argument to doName.
         */
        @GeneratedBy(TypeVarBuiltins.GetNameNode.class)
        public static final class GetNameNodeGen extends GetNameNode {

            /**
             * Only bit 0 is ever set, so any non-zero value means doName is active.
             */
            @CompilationFinal private int state_0_;

            private GetNameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // With one case, testing state_0 != 0 is enough before the PTypeVar check.
                if (state_0 != 0 /* is-active doName(PTypeVar) */ && arg0Value instanceof PTypeVar) {
                    PTypeVar arg0Value_ = (PTypeVar) arg0Value;
                    return doName(arg0Value_);
                }
                // Taken on the first call and on any argument that is not a PTypeVar.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Marks doName active and returns its result. Any other argument leaves the state as
             * it was and ends in the exception, whose child array is null because this node has no
             * argument children.
             */
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTypeVar) {
                    PTypeVar arg0Value_ = (PTypeVar) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active doName(PTypeVar) */;
                    state_0_ = state_0;
                    return doName(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Public factory for the covariance getter node; it builds nodes the same way as the name
     * getter's factory.
     */
    @GeneratedBy(TypeVarBuiltins.GetCovariantNode.class)
    public static final class GetCovariantNodeFactory implements NodeFactory<GetCovariantNode> {

        private GetCovariantNodeFactory() {
        }

        @Override
        public Class<GetCovariantNode> getNodeClass() {
            return GetCovariantNode.class;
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
        public GetCovariantNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final GetCovariantNodeFactory GET_COVARIANT_NODE_FACTORY_INSTANCE = new GetCovariantNodeFactory();

        public static NodeFactory<GetCovariantNode> getInstance() {
            return GET_COVARIANT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetCovariantNode create() {
            return new GetCovariantNodeGen();
        }

        @GeneratedBy(TypeVarBuiltins.GetCovariantNode.class)
        public static final class GetCovariantNodeGen extends GetCovariantNode {

            /**
             * Bit 0 alone records that doCovariant has been seen.
             */
            @CompilationFinal private int state_0_;

            private GetCovariantNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Fast path once bit 0 is set and the argument is a PTypeVar; execute returns
                // Object, so the boolean result is boxed on the way out.
                if (state_0 != 0 /* is-active doCovariant(PTypeVar) */ && arg0Value instanceof PTypeVar) {
                    PTypeVar arg0Value_ = (PTypeVar) arg0Value;
                    return doCovariant(arg0Value_);
                }
                // First call, or an argument of another class.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Sets bit 0 and returns doCovariant's boolean. A non-PTypeVar argument leaves the
             * state unchanged and raises the exception, so each later bad call also comes back
             * here.
             */
            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTypeVar) {
                    PTypeVar arg0Value_ = (PTypeVar) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active doCovariant(PTypeVar) */;
                    state_0_ = state_0;
                    return doCovariant(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Public factory for the contravariance getter, built and used like the covariance one.
     */
    @GeneratedBy(TypeVarBuiltins.GetContravariantNode.class)
    public static final class GetContravariantNodeFactory implements NodeFactory<GetContravariantNode> {

        private GetContravariantNodeFactory() {
        }

        @Override
        public Class<GetContravariantNode> getNodeClass() {
            return GetContravariantNode.class;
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
        public GetContravariantNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final GetContravariantNodeFactory GET_CONTRAVARIANT_NODE_FACTORY_INSTANCE = new GetContravariantNodeFactory();

        public static NodeFactory<GetContravariantNode> getInstance() {
            return GET_CONTRAVARIANT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetContravariantNode create() {
            return new GetContravariantNodeGen();
        }

        @GeneratedBy(TypeVarBuiltins.GetContravariantNode.class)
        public static final class GetContravariantNodeGen extends GetContravariantNode {

            /**
             * Single bit recording that doContravariant is active.
             */
            @CompilationFinal private int state_0_;

            private GetContravariantNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // One case only, so a non-zero state plus a PTypeVar argument selects
                // doContravariant.
                if (state_0 != 0 /* is-active doContravariant(PTypeVar) */ && arg0Value instanceof PTypeVar) {
                    PTypeVar arg0Value_ = (PTypeVar) arg0Value;
                    return doContravariant(arg0Value_);
                }
                // First call, or a non-PTypeVar argument.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Records bit 0 and returns doContravariant's result; other argument types reach the
             * exception with no state change.
             */
            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTypeVar) {
                    PTypeVar arg0Value_ = (PTypeVar) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active doContravariant(PTypeVar) */;
                    state_0_ = state_0;
                    return doContravariant(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Public factory for the node reporting whether a TypeVar's variance is inferred.
     */
    @GeneratedBy(TypeVarBuiltins.GetInferVarianceNode.class)
    public static final class GetInferVarianceNodeFactory implements NodeFactory<GetInferVarianceNode> {

        private GetInferVarianceNodeFactory() {
        }

        @Override
        public Class<GetInferVarianceNode> getNodeClass() {
            return GetInferVarianceNode.class;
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
        public GetInferVarianceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final GetInferVarianceNodeFactory GET_INFER_VARIANCE_NODE_FACTORY_INSTANCE = new GetInferVarianceNodeFactory();

        public static NodeFactory<GetInferVarianceNode> getInstance() {
            return GET_INFER_VARIANCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetInferVarianceNode create() {
            return new GetInferVarianceNodeGen();
        }

        @GeneratedBy(TypeVarBuiltins.GetInferVarianceNode.class)
        public static final class GetInferVarianceNodeGen extends GetInferVarianceNode {

            /**
             * Bit 0 records that doInferVariance is active.
             */
            @CompilationFinal private int state_0_;

            private GetInferVarianceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Fast path for a PTypeVar once the bit is set.
                if (state_0 != 0 /* is-active doInferVariance(PTypeVar) */ && arg0Value instanceof PTypeVar) {
                    PTypeVar arg0Value_ = (PTypeVar) arg0Value;
                    return doInferVariance(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Sets bit 0 on the first PTypeVar; anything else ends in the exception.
             */
            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTypeVar) {
                    PTypeVar arg0Value_ = (PTypeVar) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active doInferVariance(PTypeVar) */;
                    state_0_ = state_0;
                    return doInferVariance(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Public factory for the bound getter, whose node chooses between two cases by whether the
     * TypeVar's bound field is already set.
     */
    @GeneratedBy(TypeVarBuiltins.GetBoundNode.class)
    public static final class GetBoundNodeFactory implements NodeFactory<GetBoundNode> {

        private GetBoundNodeFactory() {
        }

        @Override
        public Class<GetBoundNode> getNodeClass() {
            return GetBoundNode.class;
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
        public GetBoundNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final GetBoundNodeFactory GET_BOUND_NODE_FACTORY_INSTANCE = new GetBoundNodeFactory();

        public static NodeFactory<GetBoundNode> getInstance() {
            return GET_BOUND_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetBoundNode create() {
            return new GetBoundNodeGen();
        }

        @GeneratedBy(TypeVarBuiltins.GetBoundNode.class)
        public static final class GetBoundNodeGen extends GetBoundNode {

            /**
             * Bit 0 (0b1) marks doEvaluated for a non-null bound; bit 1 (0b10) marks doEvaluate
             * for a null bound, which also needs evaluate_callNode_. Both bits can be set at once.
             */
            @CompilationFinal private int state_0_;
            /**
             * Call node used only by doEvaluate; it stays null until the slow path first sees a
             * PTypeVar whose bound is null.
             */
            @Node.Child private CallNode evaluate_callNode_;

            private GetBoundNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A non-zero state means at least one case is active. The bound field is read on
                // every call, because it can differ from one TypeVar to the next.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PTypeVar) {
                    PTypeVar arg0Value_ = (PTypeVar) arg0Value;
                    // Taken only when bit 0 is set and this TypeVar has a bound.
                    if ((state_0 & 0b1) != 0 /* is-active doEvaluated(PTypeVar) */ && arg0Value_.bound != null) {
                        return doEvaluated(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doEvaluate(VirtualFrame, PTypeVar, CallNode) */) {
                        CallNode callNode__ = this.evaluate_callNode_;
                        // Checks both that the call node has been published and that the bound is
                        // null.
                        if (callNode__ != null && arg0Value_.bound == null) {
                            return doEvaluate(frameValue, arg0Value_, callNode__);
                        }
                    }
                }
                // Worked case: after a first call with a null bound the state is 0b10; a later
                // TypeVar with a bound fails both tests above, comes here, gets bit 0 added and
                // leaves the state at 0b11.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Tests the non-null case first and the null case second; between them every PTypeVar
             * matches, so only a non-PTypeVar argument reaches the exception.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTypeVar) {
                    PTypeVar arg0Value_ = (PTypeVar) arg0Value;
                    if (arg0Value_.bound != null) {
                        state_0 = state_0 | 0b1 /* add-active doEvaluated(PTypeVar) */;
                        state_0_ = state_0;
                        return doEvaluated(arg0Value_);
                    }
                    if (arg0Value_.bound == null) {
                        // Creates and adopts the call node before storing it; the check below
                        // rejects a null result from CallNode.create.
                        CallNode callNode__ = insert(CallNode.create());
                        Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Fence plus the field-before-bit order keep the fast path from seeing bit
                        // 1 without a ready call node.
                        VarHandle.storeStoreFence();
                        this.evaluate_callNode_ = callNode__;
                        state_0 = state_0 | 0b10 /* add-active doEvaluate(VirtualFrame, PTypeVar, CallNode) */;
                        state_0_ = state_0;
                        return doEvaluate(frameValue, arg0Value_, callNode__);
                    }
                }
                // The child array is null because the argument comes through execute, not from a
                // child node.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Public factory for the constraints getter; same two-case layout as the bound getter, keyed
     * on the constraints field.
     */
    @GeneratedBy(TypeVarBuiltins.GetConstraintsNode.class)
    public static final class GetConstraintsNodeFactory implements NodeFactory<GetConstraintsNode> {

        private GetConstraintsNodeFactory() {
        }

        @Override
        public Class<GetConstraintsNode> getNodeClass() {
            return GetConstraintsNode.class;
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
        public GetConstraintsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final GetConstraintsNodeFactory GET_CONSTRAINTS_NODE_FACTORY_INSTANCE = new GetConstraintsNodeFactory();

        public static NodeFactory<GetConstraintsNode> getInstance() {
            return GET_CONSTRAINTS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetConstraintsNode create() {
            return new GetConstraintsNodeGen();
        }

        @GeneratedBy(TypeVarBuiltins.GetConstraintsNode.class)
        public static final class GetConstraintsNodeGen extends GetConstraintsNode {

            /**
             * 0b1 selects doEvaluated when constraints is set, 0b10 selects doEvaluate when
             * constraints is null.
             */
            @CompilationFinal private int state_0_;
            /**
             * Call node for doEvaluate, inserted on the first call that sees null constraints.
             */
            @Node.Child private CallNode evaluate_callNode_;

            private GetConstraintsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PTypeVar) {
                    PTypeVar arg0Value_ = (PTypeVar) arg0Value;
                    // Taken only when bit 0 is set and this TypeVar's constraints are present.
                    if ((state_0 & 0b1) != 0 /* is-active doEvaluated(PTypeVar) */ && arg0Value_.constraints != null) {
                        return doEvaluated(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doEvaluate(VirtualFrame, PTypeVar, CallNode) */) {
                        CallNode callNode__ = this.evaluate_callNode_;
                        // Requires both a published call node and null constraints.
                        if (callNode__ != null && arg0Value_.constraints == null) {
                            return doEvaluate(frameValue, arg0Value_, callNode__);
                        }
                    }
                }
                // Covers the first call, a non-PTypeVar argument and a TypeVar whose case has not
                // been enabled yet.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Checks non-null constraints first, then null; every PTypeVar matches one branch. For
             * example a first call with constraints present sets state 0b01 and installs no call
             * node.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTypeVar) {
                    PTypeVar arg0Value_ = (PTypeVar) arg0Value;
                    if (arg0Value_.constraints != null) {
                        state_0 = state_0 | 0b1 /* add-active doEvaluated(PTypeVar) */;
                        state_0_ = state_0;
                        return doEvaluated(arg0Value_);
                    }
                    if (arg0Value_.constraints == null) {
                        // The call node is created and adopted only on this branch, so nodes that
                        // only ever see set constraints carry none.
                        CallNode callNode__ = insert(CallNode.create());
                        Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Publishes the call node before the state bit, in that order.
                        VarHandle.storeStoreFence();
                        this.evaluate_callNode_ = callNode__;
                        state_0 = state_0 | 0b10 /* add-active doEvaluate(VirtualFrame, PTypeVar, CallNode) */;
                        state_0_ = state_0;
                        return doEvaluate(frameValue, arg0Value_, callNode__);
                    }
                }
                // Only a non-PTypeVar argument gets here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Package-private factory for the repr node, which picks one of two methods by the TypeVar's
     * inferVariance flag.
     */
    @GeneratedBy(TypeVarBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<ReprNode> {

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
            return List.of(List.of());
        }

        @Override
        public ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        static NodeFactory<ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReprNode create() {
            return new ReprNodeGen();
        }

        @GeneratedBy(TypeVarBuiltins.ReprNode.class)
        static final class ReprNodeGen extends ReprNode {

            /**
             * 0b1 selects reprInferVariance when inferVariance is true; 0b10 selects repr with the
             * format node when it is false.
             */
            @CompilationFinal private int state_0_;
            /**
             * Format node used only by repr; inserted the first time a TypeVar with inferVariance
             * false arrives.
             */
            @Node.Child private StringUtils.SimpleTruffleStringFormatNode repr_simpleTruffleStringFormatNode_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PTypeVar) {
                    PTypeVar arg0Value_ = (PTypeVar) arg0Value;
                    // inferVariance is read on every call, so once both bits are set one node
                    // serves both kinds of TypeVar without going back to the slow path.
                    if ((state_0 & 0b1) != 0 /* is-active reprInferVariance(PTypeVar) */ && arg0Value_.inferVariance) {
                        return reprInferVariance(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active repr(PTypeVar, SimpleTruffleStringFormatNode) */) {
                        StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.repr_simpleTruffleStringFormatNode_;
                        // Needs both the published format node and a false flag.
                        if (simpleTruffleStringFormatNode__ != null && !arg0Value_.inferVariance) {
                            return repr(arg0Value_, simpleTruffleStringFormatNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * The true-flag case needs no cached child and sets bit 0 only; the false-flag case
             * installs the format node first. A first call with a false flag leaves state 0b10; a
             * later call with a true flag adds bit 0, giving 0b11.
             */
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTypeVar) {
                    PTypeVar arg0Value_ = (PTypeVar) arg0Value;
                    if (arg0Value_.inferVariance) {
                        state_0 = state_0 | 0b1 /* add-active reprInferVariance(PTypeVar) */;
                        state_0_ = state_0;
                        return reprInferVariance(arg0Value_);
                    }
                    if (!arg0Value_.inferVariance) {
                        StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                        Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Fence before publishing, then field before bit, so the fast path never
                        // sees bit 1 with a null format node.
                        VarHandle.storeStoreFence();
                        this.repr_simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                        state_0 = state_0 | 0b10 /* add-active repr(PTypeVar, SimpleTruffleStringFormatNode) */;
                        state_0_ = state_0;
                        return repr(arg0Value_, simpleTruffleStringFormatNode__);
                    }
                }
                // Reached only by a non-PTypeVar argument.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Package-private factory for the substitution node, which takes a PTypeVar and one more
     * argument of any type.
     */
    @GeneratedBy(TypeVarBuiltins.TypingSubstNode.class)
    static final class TypingSubstNodeFactory implements NodeFactory<TypingSubstNode> {

        private TypingSubstNodeFactory() {
        }

        @Override
        public Class<TypingSubstNode> getNodeClass() {
            return TypingSubstNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node entries, one per execute argument.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypingSubstNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final TypingSubstNodeFactory TYPING_SUBST_NODE_FACTORY_INSTANCE = new TypingSubstNodeFactory();

        static NodeFactory<TypingSubstNode> getInstance() {
            return TYPING_SUBST_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypingSubstNode create() {
            return new TypingSubstNodeGen();
        }

        /**
         * Node forwarding a PTypeVar and a second value to doTypingSubst together with an inlined
         * call helper.
         */
        @GeneratedBy(TypeVarBuiltins.TypingSubstNode.class)
        static final class TypingSubstNodeGen extends TypingSubstNode {
            /**
             * Handle on state_0_ by name, shared with the inlined helper below.
             */
            private static final StateField STATE_0_TypingSubstNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bit 0 marks doTypingSubst as active; bits 1 to 3 belong to the inlined helper.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Helper storage, matched by name in INLINED_CALL_TYPING_FUNC_OBJECT_NODE_.
             */
            @Node.Child @UnsafeAccessedField private Node callTypingFuncObjectNode__field1_;
            @Node.Child @UnsafeAccessedField private Node callTypingFuncObjectNode__field2_;
            @Node.Child @UnsafeAccessedField private Node callTypingFuncObjectNode__field3_;

            private TypingSubstNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Only the first argument is type-checked; the second is handed on as whatever
                // Object it is. The test masks bit 0 because the helper's bits share this int.
                if ((state_0 & 0b1) != 0 /* is-active doTypingSubst(VirtualFrame, PTypeVar, Object, Node, CallTypingFuncObjectNode) */ && arg0Value instanceof PTypeVar) {
                    PTypeVar arg0Value_ = (PTypeVar) arg0Value;
                    Node inliningTarget__ = this;
                    // The node is the inlining target, so the helper keeps its state in this
                    // node's fields.
                    return doTypingSubst(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_CALL_TYPING_FUNC_OBJECT_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Sets bit 0 while keeping the helper's bits 1 to 3 intact; for example 0b0110 becomes
             * 0b0111.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PTypeVar) {
                    PTypeVar arg0Value_ = (PTypeVar) arg0Value;
                    {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1 /* add-active doTypingSubst(VirtualFrame, PTypeVar, Object, Node, CallTypingFuncObjectNode) */;
                        state_0_ = state_0;
                        return doTypingSubst(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_CALL_TYPING_FUNC_OBJECT_NODE_);
                    }
                }
                // Only a non-PTypeVar first argument reaches this; the second is never checked.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Offset 1 and length 3 give the helper bits 1, 2 and 3 (mask 0b1110), leaving bit 0
             * to this node.
             */
            private static final TypingModuleBuiltins.CallTypingFuncObjectNode INLINED_CALL_TYPING_FUNC_OBJECT_NODE_ = com.oracle.graal.python.builtins.modules.TypingModuleBuiltinsFactory.CallTypingFuncObjectNodeGen.inline(
                            InlineTarget.create(TypingModuleBuiltins.CallTypingFuncObjectNode.class, STATE_0_TypingSubstNode_UPDATER.subUpdater(1, 3), ReferenceField.create(MethodHandles.lookup(), "callTypingFuncObjectNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callTypingFuncObjectNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callTypingFuncObjectNode__field3_", Node.class)));
        }
    }

    /**
     * Package-private factory for the node that calls mro with a PTypeVar, a second argument of
     * any type and the node itself.
     */
    @GeneratedBy(TypeVarBuiltins.MroEntriesNode.class)
    static final class MroEntriesNodeFactory implements NodeFactory<MroEntriesNode> {

        private MroEntriesNodeFactory() {
        }

        @Override
        public Class<MroEntriesNode> getNodeClass() {
            return MroEntriesNode.class;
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
        public MroEntriesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final MroEntriesNodeFactory MRO_ENTRIES_NODE_FACTORY_INSTANCE = new MroEntriesNodeFactory();

        static NodeFactory<MroEntriesNode> getInstance() {
            return MRO_ENTRIES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MroEntriesNode create() {
            return new MroEntriesNodeGen();
        }

        @GeneratedBy(TypeVarBuiltins.MroEntriesNode.class)
        static final class MroEntriesNodeGen extends MroEntriesNode {

            /**
             * Bit 0 alone records that mro is active.
             */
            @CompilationFinal private int state_0_;

            private MroEntriesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Fast path once bit 0 is set and the first argument is a PTypeVar; the second
                // passes through unchecked, and the node is handed on as inlining target.
                if (state_0 != 0 /* is-active mro(PTypeVar, Object, Node) */ && arg0Value instanceof PTypeVar) {
                    PTypeVar arg0Value_ = (PTypeVar) arg0Value;
                    Node inliningTarget__ = this;
                    return mro(arg0Value_, arg1Value, inliningTarget__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Sets bit 0 on the first PTypeVar and calls mro; the second argument plays no part in
             * the choice.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PTypeVar) {
                    PTypeVar arg0Value_ = (PTypeVar) arg0Value;
                    {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1 /* add-active mro(PTypeVar, Object, Node) */;
                        state_0_ = state_0;
                        return mro(arg0Value_, arg1Value, inliningTarget__);
                    }
                }
                // Thrown only for a first argument of another class.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Public factory for the reduce node.
     */
    @GeneratedBy(TypeVarBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {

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
            return List.of(List.of());
        }

        @Override
        public ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        public static NodeFactory<ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReduceNode create() {
            return new ReduceNodeGen();
        }

        @GeneratedBy(TypeVarBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends ReduceNode {

            /**
             * Bit 0 records that reduce is active.
             */
            @CompilationFinal private int state_0_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Fast path for a PTypeVar once the bit is set.
                if (state_0 != 0 /* is-active reduce(PTypeVar) */ && arg0Value instanceof PTypeVar) {
                    PTypeVar arg0Value_ = (PTypeVar) arg0Value;
                    return reduce(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Sets bit 0 on the first PTypeVar and returns reduce's result; other arguments end in
             * the exception.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTypeVar) {
                    PTypeVar arg0Value_ = (PTypeVar) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active reduce(PTypeVar) */;
                    state_0_ = state_0;
                    return reduce(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Package-private factory for the binary-or node; unlike the others, its node has no type
     * guards.
     */
    @GeneratedBy(TypeVarBuiltins.OrNode.class)
    static final class OrNodeFactory implements NodeFactory<OrNode> {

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
            return List.of(List.of());
        }

        @Override
        public OrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final OrNodeFactory OR_NODE_FACTORY_INSTANCE = new OrNodeFactory();

        static NodeFactory<OrNode> getInstance() {
            return OR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrNode create() {
            return new OrNodeGen();
        }

        @GeneratedBy(TypeVarBuiltins.OrNode.class)
        static final class OrNodeGen extends OrNode {
            /**
             * Handle on state_0_ by name, used only by the inlined helper.
             */
            private static final StateField STATE_0_OrNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Every tracked bit of state_0_ belongs to the inlined helper: offset 0, length 3,
             * bits 0 to 2. This node keeps no case bit of its own.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Node.Child @UnsafeAccessedField private Node callTypingFuncObjectNode__field1_;
            @Node.Child @UnsafeAccessedField private Node callTypingFuncObjectNode__field2_;
            @Node.Child @UnsafeAccessedField private Node callTypingFuncObjectNode__field3_;

            private OrNodeGen() {
            }

            /**
             * Every call goes straight to union with both arguments unchecked, so this node never
             * drops to the interpreter or raises UnsupportedSpecializationException itself.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                return union(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_CALL_TYPING_FUNC_OBJECT_NODE_);
            }

            /**
             * The helper owns bits 0 to 2 of state_0_ and the three callTypingFuncObjectNode__
             * fields, matched by name.
             */
            private static final TypingModuleBuiltins.CallTypingFuncObjectNode INLINED_CALL_TYPING_FUNC_OBJECT_NODE_ = com.oracle.graal.python.builtins.modules.TypingModuleBuiltinsFactory.CallTypingFuncObjectNodeGen.inline(
                            InlineTarget.create(TypingModuleBuiltins.CallTypingFuncObjectNode.class, STATE_0_OrNode_UPDATER.subUpdater(0, 3), ReferenceField.create(MethodHandles.lookup(), "callTypingFuncObjectNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callTypingFuncObjectNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callTypingFuncObjectNode__field3_", Node.class)));
        }
    }
}
