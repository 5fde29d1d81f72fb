/*
 * Supplies the Truffle node factories and specialized node classes behind the Python bound-method
 * builtins. These cover building a method from a callable and a receiver, and reading a method's
 * function, code, dict, defaults and keyword defaults. They also cover attribute lookup, repr and
 * the descriptor get operation. Each factory is a stateless singleton that builds its node and
 * describes its construction and execution signatures. Each node keeps a compilation-final int
 * whose low bits record which specializations have been activated. execute takes a fast path when
 * a recorded bit and the argument type match; otherwise it leaves compiled code and calls
 * executeAndSpecialize, which sets the bit and dispatches to the matching static or instance
 * method of MethodBuiltins. Inlined helper nodes keep their own state in higher bit ranges of the
 * same int and their children in reference fields of the owning node.
 */
package com.oracle.graal.python.builtins.objects.method;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.function.PFunction;
import com.oracle.graal.python.builtins.objects.method.MethodBuiltins.CodeNode;
import com.oracle.graal.python.builtins.objects.method.MethodBuiltins.DictNode;
import com.oracle.graal.python.builtins.objects.method.MethodBuiltins.FuncNode;
import com.oracle.graal.python.builtins.objects.method.MethodBuiltins.GetMethodDefaultsNode;
import com.oracle.graal.python.builtins.objects.method.MethodBuiltins.GetMethodKwdefaultsNode;
import com.oracle.graal.python.builtins.objects.method.MethodBuiltins.GetNode;
import com.oracle.graal.python.builtins.objects.method.MethodBuiltins.GetattributeNode;
import com.oracle.graal.python.builtins.objects.method.MethodBuiltins.MethodTypeNode;
import com.oracle.graal.python.builtins.objects.method.MethodBuiltins.ReprNode;
import com.oracle.graal.python.builtins.objects.object.ObjectBuiltins;
import com.oracle.graal.python.builtins.objects.str.StringUtils.SimpleTruffleStringFormatNode;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory.SimpleTruffleStringFormatNodeGen;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.builtins.FunctionNodes.GetDefaultsNode;
import com.oracle.graal.python.nodes.builtins.FunctionNodes.GetKeywordDefaultsNode;
import com.oracle.graal.python.nodes.builtins.FunctionNodesFactory.GetDefaultsNodeGen;
import com.oracle.graal.python.nodes.builtins.FunctionNodesFactory.GetKeywordDefaultsNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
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
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Container only; all behaviour lives in the nested factories and node classes, and getFactories
 * at the end exposes one instance of each for registration.
 */
@GeneratedBy(MethodBuiltins.class)
public final class MethodBuiltinsFactory {

    /**
     * Factory for the node that takes three operands directly as execute parameters, with no child
     * nodes at construction, so only the empty argument form is accepted.
     */
    @GeneratedBy(MethodBuiltins.MethodTypeNode.class)
    public static final class MethodTypeNodeFactory implements NodeFactory<MethodTypeNode> {

        /**
         * Private so the static instance below is the only one; callers obtain it through
         * getInstance.
         */
        private MethodTypeNodeFactory() {
        }

        @Override
        public MethodTypeNode createNode(Object... arguments) {
            // The node has no construction-time children, so only an empty argument array is
            // valid; any other length, including one explicit null, reaches the
            // IllegalArgumentException below.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<MethodTypeNode> getNodeClass() {
            return MethodTypeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries, one per Object operand of execute, because the operands are passed in
            // by the caller rather than read by child nodes.
            return List.of(Node.class,Node.class,Node.class
                    );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single construction signature with no parameters, matching the no-argument create
            // below.
            return List.of(
                    List.of());
        }

        /**
         * Eagerly created singleton; the factory holds no state, so sharing one instance among
         * getInstance and getFactories is sufficient.
         */
        private static final MethodTypeNodeFactory METHOD_TYPE_NODE_FACTORY_INSTANCE = new MethodTypeNodeFactory();

        public static NodeFactory<MethodTypeNode> getInstance() {
            return METHOD_TYPE_NODE_FACTORY_INSTANCE;
        }

        /**
         * The returned node is always a fresh instance and never null, which lets callers cache it
         * without a null check.
         */
        @NeverDefault
        public static MethodTypeNode create() {
            return new MethodTypeNodeGen();
        }

        /**
         * Chooses among three paths by the runtime type of the second operand: a PFunction goes to
         * method, a PBuiltinFunction goes to methodBuiltin, and anything else goes to
         * methodGeneric, which also receives the inlined callable check and raise node.
         */
        @GeneratedBy(MethodBuiltins.MethodTypeNode.class)
        public static final class MethodTypeNodeGen extends
                MethodBuiltins.MethodTypeNode {

            /**
             * Accessor for state_0_ that lets the inlined helpers below read and write their own
             * bit ranges of this node's state int.
             */
            private static final InlineSupport.StateField STATE_0_MethodTypeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The callable check's state occupies 8 bits starting at bit 3, so bits 3 through 10,
             * above the three specialization bits; its single child node is stored in
             * methodGeneric_callableCheck__field1_.
             */
            private static final PyCallableCheckNode INLINED_METHOD_GENERIC_CALLABLE_CHECK_ = PyCallableCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyCallableCheckNode.class, STATE_0_MethodTypeNode_UPDATER.subUpdater(3, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "methodGeneric_callableCheck__field1_", Node.class)));
            /**
             * The raise node needs only one state bit, bit 11, directly after the callable check's
             * range; it has no child slots.
             */
            private static final PRaiseNode INLINED_METHOD_GENERIC_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_MethodTypeNode_UPDATER.subUpdater(11, 1)));

            // bits 0-2 mark the active specializations: method, methodBuiltin, methodGeneric
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child slot owned by the inlined callable check; it is written only through the
             * ReferenceField created above, never directly by this class.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node methodGeneric_callableCheck__field1_;

            private MethodTypeNodeGen() {
            }

            /**
             * Checks run in a fixed order: PFunction, then PBuiltinFunction, then generic. The
             * generic bit has no type guard, so once it is set it catches any second operand not
             * matched by an earlier active bit. For example, with state 0b101 a PBuiltinFunction
             * skips the unset bit 1 and is handled by methodGeneric without specializing further.
             */
            @Override
            public Object execute(VirtualFrame frame, Object arg0Value, Object arg1Value,
                    Object arg2Value) {
                // Read once into a local so every check in this call sees the same state value.
                int state_0 = state_0_;
                // A fresh node has state 0, so its first call always falls through to
                // executeAndSpecialize.
                if ((state_0 & 0b111) != 0) {
                    if ((state_0 & 0b1) != 0 && arg1Value instanceof PFunction) {
                        PFunction arg1Value_ = (PFunction) arg1Value;
                        {
                            // The language object is looked up on every call through the node, not
                            // stored in a field.
                            PythonLanguage language = PythonLanguage.get(this);
                            return method(arg0Value, arg1Value_, arg2Value, language);
                        }
                    }
                    if ((state_0 & 0b10) != 0 && arg1Value instanceof PBuiltinFunction) {
                        PBuiltinFunction arg1Value_ = (PBuiltinFunction) arg1Value;
                        {
                            PythonLanguage language = PythonLanguage.get(this);
                            return methodBuiltin(arg0Value, arg1Value_, arg2Value, language);
                        }
                    }
                    // This path checks no argument type, so it also applies to PFunction or
                    // PBuiltinFunction values whose own bit has not been set.
                    if ((state_0 & 0b100) != 0) {
                        {
                            // The inlined helpers take this node as the holder of their state bits
                            // and child fields.
                            Node inliningTarget = this;
                            PythonLanguage language = PythonLanguage.get(this);
                            return methodGeneric(arg0Value, arg1Value, arg2Value, inliningTarget, language, INLINED_METHOD_GENERIC_CALLABLE_CHECK_, INLINED_METHOD_GENERIC_RAISE_NODE_);
                        }
                    }
                }
                // Leaves compiled code and invalidates it, because executeAndSpecialize is about
                // to change the compilation-final state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * Tries the specializations in the same order as execute and ORs in the bit of the
             * first one that matches. Bits accumulate and are never cleared, so the state only
             * grows; for example, a PFunction call followed by a non-function call leaves state
             * 0b101.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (arg1Value instanceof PFunction) {
                    PFunction arg1Value_ = (PFunction) arg1Value;
                    PythonLanguage language = PythonLanguage.get(this);
                    // The bit is stored before the call, so a method that throws still leaves the
                    // specialization active.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return method(arg0Value, arg1Value_, arg2Value, language);
                }
                // Reached only when the operand is not a PFunction, because the branch above
                // returns.
                if (arg1Value instanceof PBuiltinFunction) {
                    PBuiltinFunction arg1Value_ = (PBuiltinFunction) arg1Value;
                    PythonLanguage language = PythonLanguage.get(this);
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    return methodBuiltin(arg0Value, arg1Value_, arg2Value, language);
                }
                {
                    // The final branch has no guard, so this method always returns or propagates
                    // an exception from methodGeneric and never throws
                    // UnsupportedSpecializationException.
                    Node inliningTarget = null;
                    inliningTarget = this;
                    PythonLanguage language = PythonLanguage.get(this);
                    state_0 = state_0 | 0b100;
                    state_0_ = state_0;
                    // Passes the same static inlined helpers as execute; their state lives in this
                    // node's state_0_, so the helpers work per node even though the helper objects
                    // themselves are shared.
                    return methodGeneric(arg0Value, arg1Value, arg2Value, inliningTarget, language, INLINED_METHOD_GENERIC_CALLABLE_CHECK_, INLINED_METHOD_GENERIC_RAISE_NODE_);
                }
            }
        }
    }

    /**
     * Factory for a node whose single operand is produced by a ReadArgumentNode child supplied at
     * construction, so createNode expects one ReadArgumentNode array.
     */
    @GeneratedBy(MethodBuiltins.FuncNode.class)
    public static final class FuncNodeFactory implements NodeFactory<FuncNode> {

        private FuncNodeFactory() {
        }

        @Override
        public FuncNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either null or a ReadArgumentNode array; the
            // null case is passed through to the constructor.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<FuncNode> getNodeClass() {
            return FuncNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One child class in the execution signature, meaning the operand is read by a child
            // node rather than passed to execute.
            return List.of(ReadArgumentNode.class
                    );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One construction signature taking a ReadArgumentNode array, matching
            // create(ReadArgumentNode[]).
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        private static final FuncNodeFactory FUNC_NODE_FACTORY_INSTANCE = new FuncNodeFactory();

        public static NodeFactory<FuncNode> getInstance() {
            return FUNC_NODE_FACTORY_INSTANCE;
        }

        /**
         * Node with a single specialization for PMethod operands; any other operand type is
         * rejected with UnsupportedSpecializationException.
         */
        @GeneratedBy(MethodBuiltins.FuncNode.class)
        public static final class FuncNodeGen extends MethodBuiltins.FuncNode {

            /**
             * Evaluated on every execute to produce the operand; it is a child, so it is adopted
             * into this node's tree.
             */
            @Node.Child private ReadArgumentNode arguments0_;

            /**
             * Only bit 0 is ever set, meaning doIt has been activated.
             */
            @CompilationFinal private int state_0_;

            private FuncNodeGen(ReadArgumentNode[] arguments) {
                // Only the first array element is kept; a null or empty array leaves the child
                // null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frame) {
                int state_0 = state_0_;
                // The child is evaluated before the state check, so the slow path receives the
                // already computed value instead of reading the argument a second time.
                Object arguments0Value_ = this.arguments0_.execute(frame);
                // Any nonzero state means doIt is active, since it is the only specialization.
                if (state_0 != 0 && arguments0Value_ instanceof PMethod) {
                    PMethod arguments0Value__ = (PMethod) arguments0Value_;
                    return doIt(arguments0Value__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The frame is not passed on because doIt does not need it.
                return executeAndSpecialize(arguments0Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                // The only accepted operand type; setting the bit here enables the fast path on
                // later calls.
                if (arguments0Value instanceof PMethod) {
                    PMethod arguments0Value_ = (PMethod) arguments0Value;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return doIt(arguments0Value_);
                }
                // For any non-PMethod value, the exception names the child node and the offending
                // value; the state is left unchanged, so the next call also takes the slow path.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

        }

        /**
         * Always a new node; the factory's createNode delegates here after checking its arguments.
         */
        @NeverDefault
        public static FuncNode create(ReadArgumentNode[] arguments) {
            return new FuncNodeGen(arguments);
        }

    }

    /**
     * Factory with the same construction shape as FuncNodeFactory; its node also carries an
     * inlined attribute getter.
     */
    @GeneratedBy(MethodBuiltins.CodeNode.class)
    public static final class CodeNodeFactory implements NodeFactory<CodeNode> {

        private CodeNodeFactory() {
        }

        @Override
        public CodeNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<CodeNode> getNodeClass() {
            return CodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class
                    );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        private static final CodeNodeFactory CODE_NODE_FACTORY_INSTANCE = new CodeNodeFactory();

        public static NodeFactory<CodeNode> getInstance() {
            return CODE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Single PMethod specialization; the operand comes from its ReadArgumentNode child and
         * doIt gets the frame and an inlined PyObjectGetAttr.
         */
        @GeneratedBy(MethodBuiltins.CodeNode.class)
        public static final class CodeNodeGen extends MethodBuiltins.CodeNode {

            /**
             * Accessor for state_0_ so the inlined getter can keep its bits in this node's state
             * int.
             */
            private static final InlineSupport.StateField STATE_0_CodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The getter uses 2 state bits starting at bit 1 (bits 1 and 2), leaving bit 0 for the
             * doIt specialization; its two children live in getCode__field1_ and getCode__field2_.
             */
            private static final PyObjectGetAttr INLINED_GET_CODE_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_CodeNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getCode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getCode__field2_", Node.class)));

            @Node.Child private ReadArgumentNode arguments0_;

            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child slots reserved for the inlined getter and accessed only through its
             * ReferenceFields.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getCode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getCode__field2_;

            private CodeNodeGen(ReadArgumentNode[] arguments) {
                // As in FuncNodeGen, only the first element is used and a null or empty array
                // leaves the child null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frame) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frame);
                // Tests only bit 0, because the getter's bits in the same int do not indicate an
                // active specialization.
                if ((state_0 & 0b1) != 0 && arguments0Value_ instanceof PMethod) {
                    PMethod arguments0Value__ = (PMethod) arguments0Value_;
                    {
                        Node inliningTarget = this;
                        // Unlike FuncNodeGen, doIt receives the frame and the inlined getter with
                        // this node as the holder of its state.
                        return doIt(frame, arguments0Value__, inliningTarget, INLINED_GET_CODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arguments0Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frame, Object arguments0Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PMethod) {
                    PMethod arguments0Value_ = (PMethod) arguments0Value;
                    Node inliningTarget = null;
                    inliningTarget = this;
                    // ORs bit 0 into the current value so any bits already written by the inlined
                    // getter are kept.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return doIt(frame, arguments0Value_, inliningTarget, INLINED_GET_CODE_);
                }
                // Non-PMethod operands are rejected in the same way as in FuncNodeGen, naming the
                // child node and the value.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

        }

        @NeverDefault
        public static CodeNode create(ReadArgumentNode[] arguments) {
            return new CodeNodeGen(arguments);
        }

    }

    /**
     * Factory for the node that reads a PMethod through a ReadArgumentNode child and gets or
     * creates its dict through an inlined node.
     */
    @GeneratedBy(MethodBuiltins.DictNode.class)
    public static final class DictNodeFactory implements NodeFactory<DictNode> {

        private DictNodeFactory() {
        }

        @Override
        public DictNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<DictNode> getNodeClass() {
            return DictNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class
                    );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        private static final DictNodeFactory DICT_NODE_FACTORY_INSTANCE = new DictNodeFactory();

        public static NodeFactory<DictNode> getInstance() {
            return DICT_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(MethodBuiltins.DictNode.class)
        public static final class DictNodeGen extends MethodBuiltins.DictNode {

            private static final InlineSupport.StateField STATE_0_DictNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The dict helper takes 10 state bits starting at bit 1 (bits 1 through 10) and three
             * child slots; bit 0 stays reserved for doIt.
             */
            private static final GetOrCreateDictNode INLINED_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineSupport.InlineTarget.create(GetOrCreateDictNode.class, STATE_0_DictNode_UPDATER.subUpdater(1, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict__field3_", Node.class)));

            @Node.Child private ReadArgumentNode arguments0_;

            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child slots owned by the inlined dict helper and accessed only through its
             * ReferenceFields.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getDict__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getDict__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getDict__field3_;

            private DictNodeGen(ReadArgumentNode[] arguments) {
                // Only the first element of the construction array is used as the operand reader.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frame) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frame);
                // Only bit 0 marks the specialization; the higher bits belong to the inlined dict
                // helper.
                if ((state_0 & 0b1) != 0 && arguments0Value_ instanceof PMethod) {
                    PMethod arguments0Value__ = (PMethod) arguments0Value_;
                    {
                        Node inliningTarget = this;
                        // The frame is not needed here; doIt receives the method, this node as
                        // inlining target and the inlined helper.
                        return doIt(arguments0Value__, inliningTarget, INLINED_GET_DICT_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PMethod) {
                    PMethod arguments0Value_ = (PMethod) arguments0Value;
                    Node inliningTarget = null;
                    inliningTarget = this;
                    // Preserves the helper's bits by ORing bit 0 into the current state rather
                    // than overwriting it.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return doIt(arguments0Value_, inliningTarget, INLINED_GET_DICT_);
                }
                // Any operand that is not a PMethod is rejected, with the child node recorded in
                // the exception.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

        }

        @NeverDefault
        public static DictNode create(ReadArgumentNode[] arguments) {
            return new DictNodeGen(arguments);
        }

    }

    /**
     * Factory for the two-operand attribute lookup node, which takes the object and the attribute
     * key directly and has no construction-time children.
     */
    @GeneratedBy(MethodBuiltins.GetattributeNode.class)
    public static final class GetattributeNodeFactory implements NodeFactory<GetattributeNode> {

        private GetattributeNodeFactory() {
        }

        @Override
        public GetattributeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<GetattributeNode> getNodeClass() {
            return GetattributeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, one for the object operand and one for the key operand of execute.
            return List.of(Node.class,Node.class
                    );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        private static final GetattributeNodeFactory GETATTRIBUTE_NODE_FACTORY_INSTANCE = new GetattributeNodeFactory();

        public static NodeFactory<GetattributeNode> getInstance() {
            return GETATTRIBUTE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetattributeNode create() {
            return new GetattributeNodeGen();
        }

        /**
         * Two mutually exclusive specializations on the receiver. doIt handles PMethod receivers
         * with a cached object attribute node and inlined error profile, key cast and raise node;
         * getattribute handles every other receiver.
         */
        @GeneratedBy(MethodBuiltins.GetattributeNode.class)
        public static final class GetattributeNodeGen extends
                MethodBuiltins.GetattributeNode {

            /**
             * Accessor for state_0_ so the three inlined helpers below can pack their state into
             * this node's single int.
             */
            private static final InlineSupport.StateField STATE_0_GetattributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The state int is fully used: bits 0 and 1 are the two specializations, the error
             * profile takes 21 bits from bit 2 (2 to 22), the key cast takes 8 from bit 23 (23 to
             * 30), and the raise node takes bit 31; 2 + 21 + 8 + 1 = 32.
             */
            private static final IsBuiltinObjectProfile INLINED_IT_ERROR_PROFILE_ = IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(IsBuiltinObjectProfile.class, STATE_0_GetattributeNode_UPDATER.subUpdater(2, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_errorProfile__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_errorProfile__field3_", Node.class)));
            /**
             * Key cast helper with three child slots; it occupies bits 23 through 30 of state_0_.
             */
            private static final CastToTruffleStringNode INLINED_IT_CAST_KEY_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_GetattributeNode_UPDATER.subUpdater(23, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_castKeyToStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_castKeyToStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_castKeyToStringNode__field3_", Node.class)));
            /**
             * The raise node's single bit is bit 31, the sign bit of the int; it is used only as a
             * flag, so the sign has no effect.
             */
            private static final PRaiseNode INLINED_IT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_GetattributeNode_UPDATER.subUpdater(31, 1)));

            // bit 0: doIt for methods, bit 1: getattribute for anything else
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Ordinary cached child, not inlined; it stays null until the first PMethod receiver
             * creates it in executeAndSpecialize.
             */
            @Node.Child private ObjectBuiltins.GetAttributeNode it_objectGetattrNode_;
            /**
             * Child slots for the inlined error profile, written only through its ReferenceFields.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_errorProfile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_errorProfile__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_errorProfile__field3_;
            /**
             * Child slots for the inlined key cast helper.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_castKeyToStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_castKeyToStringNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_castKeyToStringNode__field3_;

            private GetattributeNodeGen() {
            }

            /**
             * The PMethod path additionally requires the cached child to be non-null. If the bit
             * is set but the child is not yet visible, the call falls through to the slow path
             * instead of using a null child.
             */
            @Override
            public Object execute(VirtualFrame frame, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0 && arg0Value instanceof PMethod) {
                        PMethod arg0Value_ = (PMethod) arg0Value;
                        ObjectBuiltins.GetAttributeNode objectGetattrNode__ = this.it_objectGetattrNode_;
                        if (objectGetattrNode__ != null) {
                            Node inliningTarget = this;
                            return MethodBuiltins.GetattributeNode.doIt(frame, arg0Value_, arg1Value, inliningTarget, objectGetattrNode__, INLINED_IT_ERROR_PROFILE_, INLINED_IT_CAST_KEY_TO_STRING_NODE_, INLINED_IT_RAISE_NODE_);
                        }
                    }
                    // The negated PMethod guard makes this branch disjoint from the one above, so
                    // each receiver matches at most one specialization.
                    if ((state_0 & 0b10) != 0 && !PGuards.isPMethod(arg0Value)) {
                        Node inliningTarget = this;
                        // getattribute is called with no frame and no cached child, only this node
                        // as inlining target.
                        return MethodBuiltins.GetattributeNode.getattribute(arg0Value, arg1Value, inliningTarget);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0Value, arg1Value);
            }

            /**
             * Same dispatch as execute, with the key already typed as TruffleString. Both entry
             * points share one state int and one fallback, so a specialization activated through
             * either is used by both.
             */
            @Override
            public Object executeGetAttr(VirtualFrame frame, Object arg0Value, TruffleString arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0 && arg0Value instanceof PMethod) {
                        PMethod arg0Value_ = (PMethod) arg0Value;
                        ObjectBuiltins.GetAttributeNode objectGetattrNode__ = this.it_objectGetattrNode_;
                        if (objectGetattrNode__ != null) {
                            Node inliningTarget = this;
                            return MethodBuiltins.GetattributeNode.doIt(frame, arg0Value_, arg1Value, inliningTarget, objectGetattrNode__, INLINED_IT_ERROR_PROFILE_, INLINED_IT_CAST_KEY_TO_STRING_NODE_, INLINED_IT_RAISE_NODE_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 && !PGuards.isPMethod(arg0Value)) {
                        Node inliningTarget = this;
                        // The TruffleString key is passed as is; getattribute accepts an Object
                        // key.
                        return MethodBuiltins.GetattributeNode.getattribute(arg0Value, arg1Value, inliningTarget);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0Value, arg1Value);
            }

            /**
             * Serves both execute and executeGetAttr, which is why the key parameter is Object
             * here.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PMethod) {
                    PMethod arg0Value_ = (PMethod) arg0Value;
                    Node inliningTarget = null;
                    inliningTarget = this;
                    // insert adopts the new child into this node's tree before it is stored in the
                    // field.
                    ObjectBuiltins.GetAttributeNode objectGetattrNode__ = this.insert((ObjectBuiltins.GetAttributeNode.create()));
                    // Enforces that the cache initializer returned a real node; a null would throw
                    // NullPointerException here, before any state is changed.
                    objectGetattrNode__ = Objects.requireNonNull(objectGetattrNode__,"A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes the writes that initialized the child visible before the field that
                    // publishes it, so a thread that sees the field also sees a fully initialized
                    // child.
                    VarHandle.storeStoreFence();
                    this.it_objectGetattrNode_ = objectGetattrNode__;
                    // The bit is set only after the child field is stored, so a state showing doIt
                    // as active is paired with a stored child.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return MethodBuiltins.GetattributeNode.doIt(frame, arg0Value_, arg1Value, inliningTarget, objectGetattrNode__, INLINED_IT_ERROR_PROFILE_, INLINED_IT_CAST_KEY_TO_STRING_NODE_, INLINED_IT_RAISE_NODE_);
                }
                {
                    Node inliningTarget = null;
                    // Every non-PMethod receiver takes this branch; it needs no cached child, so
                    // only the state bit is recorded.
                    if (!PGuards.isPMethod(arg0Value)) {
                        inliningTarget = this;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return MethodBuiltins.GetattributeNode.getattribute(arg0Value, arg1Value, inliningTarget);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Package-private factory for the single-operand repr node; it is still listed by
     * getFactories.
     */
    @GeneratedBy(MethodBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<ReprNode> {

        private ReprNodeFactory() {
        }

        @Override
        public ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ReprNode> getNodeClass() {
            return ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class
                    );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        /**
         * Stateless singleton shared by getInstance and getFactories.
         */
        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        static NodeFactory<ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReprNode create() {
            return new ReprNodeGen();
        }

        /**
         * One specialization, reprMethod, for PMethod operands. It uses three inlined helpers:
         * repr, string cast and attribute lookup. It also uses one ordinary cached formatting
         * child that is created on the first call.
         */
        @GeneratedBy(MethodBuiltins.ReprNode.class)
        static final class ReprNodeGen extends MethodBuiltins.ReprNode {

            /**
             * A second state int exists because the inlined repr helper needs more bits than
             * remain in state_0_.
             */
            private static final InlineSupport.StateField STATE_1_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The repr helper takes all 32 bits of state_1_ plus 9 bits of state_0_ starting at
             * bit 1 (bits 1 to 9). It has twelve reference slots; repr__field4_ is typed Object
             * and marked compilation-final rather than child, so it holds a cached value and not a
             * node.
             */
            private static final PyObjectReprAsTruffleStringNode INLINED_REPR_ = PyObjectReprAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsTruffleStringNode.class, STATE_1_ReprNode_UPDATER.subUpdater(0, 32), STATE_0_ReprNode_UPDATER.subUpdater(1, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field13_", Node.class)));
            /**
             * The string cast uses 8 bits from bit 10 (bits 10 to 17) and three child slots; bit 0
             * of state_0_ remains the reprMethod flag.
             */
            private static final CastToTruffleStringNode INLINED_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_ReprNode_UPDATER.subUpdater(10, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode__field3_", Node.class)));
            /**
             * The attribute lookup uses 5 bits from bit 18 (bits 18 to 22) and eight child slots,
             * leaving bits 23 to 31 of state_0_ unused.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_ReprNode_UPDATER.subUpdater(18, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class)));

            /**
             * Bit 0 marks reprMethod as active; bits 1 to 22 belong to the inlined helpers as laid
             * out above.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Owned entirely by the inlined repr helper; this class never tests it.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field3_;
            /**
             * Not a child node, so it is not adopted into the tree; only the repr helper reads and
             * writes it through its ReferenceField.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private Object repr__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr__field13_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node toStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node toStringNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node toStringNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field8_;
            /**
             * Ordinary cached child; it stays null until the first PMethod operand creates it in
             * executeAndSpecialize.
             */
            @Node.Child private SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0Value) {
                int state_0 = state_0_;
                // Both the bit and a non-null formatter are required; otherwise the call takes the
                // slow path.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PMethod) {
                    PMethod arg0Value_ = (PMethod) arg0Value;
                    SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                    if (simpleTruffleStringFormatNode__ != null) {
                        Node inliningTarget = this;
                        // All four helpers are passed so that reprMethod can combine the repr, the
                        // cast to string, the attribute lookup and the formatting step.
                        return MethodBuiltins.ReprNode.reprMethod(frame, arg0Value_, inliningTarget, INLINED_REPR_, INLINED_TO_STRING_NODE_, INLINED_LOOKUP_, simpleTruffleStringFormatNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0Value);
            }

            /**
             * Returns TruffleString, the result type of reprMethod.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frame, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PMethod) {
                    PMethod arg0Value_ = (PMethod) arg0Value;
                    Node inliningTarget = null;
                    inliningTarget = this;
                    // The formatting node is adopted by insert, checked non-null, fenced and then
                    // published, in the same order as the cached child in GetattributeNodeGen.
                    SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.insert((SimpleTruffleStringFormatNodeGen.create()));
                    simpleTruffleStringFormatNode__ = Objects.requireNonNull(simpleTruffleStringFormatNode__,"A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    // ORs bit 0 into the existing value so the helpers' bits in state_0_ are kept.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return MethodBuiltins.ReprNode.reprMethod(frame, arg0Value_, inliningTarget, INLINED_REPR_, INLINED_TO_STRING_NODE_, INLINED_LOOKUP_, simpleTruffleStringFormatNode__);
                }
                // Any operand other than a PMethod is rejected; no node is passed as a child
                // because the operand comes directly from execute.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for the single-operand node that returns a method's positional defaults through an
     * inlined defaults reader.
     */
    @GeneratedBy(MethodBuiltins.GetMethodDefaultsNode.class)
    public static final class GetMethodDefaultsNodeFactory implements NodeFactory<GetMethodDefaultsNode> {

        private GetMethodDefaultsNodeFactory() {
        }

        @Override
        public GetMethodDefaultsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<GetMethodDefaultsNode> getNodeClass() {
            return GetMethodDefaultsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class
                    );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        private static final GetMethodDefaultsNodeFactory GET_METHOD_DEFAULTS_NODE_FACTORY_INSTANCE = new GetMethodDefaultsNodeFactory();

        public static NodeFactory<GetMethodDefaultsNode> getInstance() {
            return GET_METHOD_DEFAULTS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetMethodDefaultsNode create() {
            return new GetMethodDefaultsNodeGen();
        }

        /**
         * One PMethod specialization that delegates to the static defaults method with an inlined
         * GetDefaultsNode.
         */
        @GeneratedBy(MethodBuiltins.GetMethodDefaultsNode.class)
        public static final class GetMethodDefaultsNodeGen extends
                MethodBuiltins.GetMethodDefaultsNode {

            private static final InlineSupport.StateField STATE_0_GetMethodDefaultsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The defaults reader uses 5 state bits starting at bit 1 (bits 1 to 5) and has no
             * child slots, so all of its state lives in state_0_.
             */
            private static final GetDefaultsNode INLINED_GET_DEFAULTS_NODE_ = GetDefaultsNodeGen.inline(InlineSupport.InlineTarget.create(GetDefaultsNode.class, STATE_0_GetMethodDefaultsNode_UPDATER.subUpdater(1, 5)));

            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private GetMethodDefaultsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0Value) {
                int state_0 = state_0_;
                // Only bit 0 is tested; the reader's bits do not count as an active
                // specialization.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PMethod) {
                    PMethod arg0Value_ = (PMethod) arg0Value;
                    Node inliningTarget = this;
                    // No frame is passed; the static method gets the method, this node as inlining
                    // target and the inlined reader.
                    return MethodBuiltins.GetMethodDefaultsNode.defaults(arg0Value_, inliningTarget, INLINED_GET_DEFAULTS_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PMethod) {
                    PMethod arg0Value_ = (PMethod) arg0Value;
                    Node inliningTarget = null;
                    inliningTarget = this;
                    // ORs in bit 0 so the reader's state bits are preserved.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return MethodBuiltins.GetMethodDefaultsNode.defaults(arg0Value_, inliningTarget, INLINED_GET_DEFAULTS_NODE_);
                }
                // Any non-PMethod operand is rejected with both the node and the value recorded.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for the single-operand node that returns a method's keyword-only defaults through an
     * inlined keyword defaults reader.
     */
    @GeneratedBy(MethodBuiltins.GetMethodKwdefaultsNode.class)
    public static final class GetMethodKwdefaultsNodeFactory implements NodeFactory<GetMethodKwdefaultsNode> {

        private GetMethodKwdefaultsNodeFactory() {
        }

        @Override
        public GetMethodKwdefaultsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<GetMethodKwdefaultsNode> getNodeClass() {
            return GetMethodKwdefaultsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class
                    );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        private static final GetMethodKwdefaultsNodeFactory GET_METHOD_KWDEFAULTS_NODE_FACTORY_INSTANCE = new GetMethodKwdefaultsNodeFactory();

        public static NodeFactory<GetMethodKwdefaultsNode> getInstance() {
            return GET_METHOD_KWDEFAULTS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetMethodKwdefaultsNode create() {
            return new GetMethodKwdefaultsNodeGen();
        }

        /**
         * Same shape as GetMethodDefaultsNodeGen, delegating to kwDefaults with an inlined
         * GetKeywordDefaultsNode.
         */
        @GeneratedBy(MethodBuiltins.GetMethodKwdefaultsNode.class)
        public static final class GetMethodKwdefaultsNodeGen extends
                MethodBuiltins.GetMethodKwdefaultsNode {

            private static final InlineSupport.StateField STATE_0_GetMethodKwdefaultsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The keyword defaults reader uses bits 1 to 5 of state_0_ and has no child slots.
             */
            private static final GetKeywordDefaultsNode INLINED_GET_KEYWORD_DEFAULTS_NODE_ = GetKeywordDefaultsNodeGen.inline(InlineSupport.InlineTarget.create(GetKeywordDefaultsNode.class, STATE_0_GetMethodKwdefaultsNode_UPDATER.subUpdater(1, 5)));

            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private GetMethodKwdefaultsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0Value) {
                int state_0 = state_0_;
                // Only bit 0 marks the specialization as active.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PMethod) {
                    PMethod arg0Value_ = (PMethod) arg0Value;
                    Node inliningTarget = this;
                    // The static kwDefaults receives this node as inlining target so the reader
                    // can reach its bits in state_0_.
                    return MethodBuiltins.GetMethodKwdefaultsNode.kwDefaults(arg0Value_, inliningTarget, INLINED_GET_KEYWORD_DEFAULTS_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PMethod) {
                    PMethod arg0Value_ = (PMethod) arg0Value;
                    Node inliningTarget = null;
                    inliningTarget = this;
                    // ORs in bit 0 so the reader's bits stay intact.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return MethodBuiltins.GetMethodKwdefaultsNode.kwDefaults(arg0Value_, inliningTarget, INLINED_GET_KEYWORD_DEFAULTS_NODE_);
                }
                // Non-PMethod operands are rejected in the same way as in the defaults node.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for the three-operand get node. It is the only factory here with an uncached
     * variant, which lets callers use the node without adopting it into a tree.
     */
    @GeneratedBy(MethodBuiltins.GetNode.class)
    public static final class GetNodeFactory implements NodeFactory<GetNode> {

        private GetNodeFactory() {
        }

        @Override
        public GetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the shared Uncached singleton, the same instance that getUncached returns.
         */
        @Override
        public GetNode getUncachedInstance() {
            return GetNodeGen.UNCACHED;
        }

        @Override
        public Class<GetNode> getNodeClass() {
            return GetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries, one per Object operand of execute.
            return List.of(Node.class,Node.class,Node.class
                    );
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        private static final GetNodeFactory GET_NODE_FACTORY_INSTANCE = new GetNodeFactory();

        public static NodeFactory<GetNode> getInstance() {
            return GET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetNode create() {
            return new GetNodeGen();
        }

        /**
         * Always returns the same shared instance, never null.
         */
        @NeverDefault
        public static GetNode getUncached() {
            return GetNodeGen.UNCACHED;
        }

        /**
         * One specialization, doGeneric, for a PMethod first operand; the other two operands are
         * passed through unchecked.
         */
        @GeneratedBy(MethodBuiltins.GetNode.class)
        public static final class GetNodeGen extends MethodBuiltins.GetNode {

            /**
             * Created once when the class is initialized and shared by every caller of the
             * uncached form.
             */
            private static final GetNodeGen.Uncached UNCACHED = new GetNodeGen.Uncached();

            /**
             * Only bit 0 is used; doGeneric needs no cached children or inlined helpers.
             */
            @CompilationFinal private int state_0_;

            private GetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0Value, Object arg1Value,
                    Object arg2Value) {
                int state_0 = state_0_;
                // Any nonzero state means doGeneric is active; the frame is not used by this node.
                if (state_0 != 0 && arg0Value instanceof PMethod) {
                    PMethod arg0Value_ = (PMethod) arg0Value;
                    return doGeneric(arg0Value_, arg1Value, arg2Value);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * Returns PMethod, the result type of doGeneric.
             */
            private PMethod executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PMethod) {
                    PMethod arg0Value_ = (PMethod) arg0Value;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return doGeneric(arg0Value_, arg1Value, arg2Value);
                }
                // Non-PMethod first operands are rejected with all three operands recorded in the
                // exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Stateless form that re-checks the operand type on every call and never specializes.
             * DenyReplace forbids replacing it in a tree, and UnadoptableNode keeps it from being
             * adopted, so one instance can serve many callers.
             */
            @GeneratedBy(MethodBuiltins.GetNode.class)
            @DenyReplace
            private static final class Uncached extends MethodBuiltins.GetNode implements UnadoptableNode {

                @Override
                public Object execute(VirtualFrame frame, Object arg0Value, Object arg1Value,
                        Object arg2Value) {
                    // The same type test as the cached node, without a state bit to consult or
                    // set.
                    if (arg0Value instanceof PMethod) {
                        PMethod arg0Value_ = (PMethod) arg0Value;
                        return doGeneric(arg0Value_, arg1Value, arg2Value);
                    }
                    // The exception is built in a separate boundary method so that this path keeps
                    // its allocation out of compiled code.
                    throw newUnsupportedSpecializationException3(this, arg0Value, arg1Value, arg2Value);
                }
            }
        }
        /**
         * TruffleBoundary keeps this method out of partial evaluation; it only builds the
         * exception, which the caller then throws.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value);
        }
    }

    /**
     * Returns an immutable list of all nine factories in a fixed order, one per builtin node; each
     * entry is the factory's singleton instance.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                MethodTypeNodeFactory.getInstance(),
                FuncNodeFactory.getInstance(),
                CodeNodeFactory.getInstance(),
                DictNodeFactory.getInstance(),
                GetattributeNodeFactory.getInstance(),
                ReprNodeFactory.getInstance(),
                GetMethodDefaultsNodeFactory.getInstance(),
                GetMethodKwdefaultsNodeFactory.getInstance(),
                GetNodeFactory.getInstance()
                );
    }
}
