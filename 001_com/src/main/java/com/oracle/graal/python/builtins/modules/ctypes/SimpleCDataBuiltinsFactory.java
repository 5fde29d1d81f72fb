/*
 * Builds the Truffle nodes behind six ctypes simple-data builtins (creation, initialisation, the
 * value accessor, the from-outparam conversion, truth testing and repr) and lists their factories
 * for registration. Each factory is a singleton that checks the creation arguments and returns a
 * node subclass. That node's execute method first tests a bit in a state int. While the bit is
 * clear, or the argument types don't match, control drops to the interpreter and
 * executeAndSpecialize sets the bit, creates any cached child nodes and calls the static operation
 * on the parent class. Inlined helper nodes have no objects of their own: each gets a slice of a
 * state int plus some reference fields of its host node, and those slices must not overlap.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.modules.ctypes.CDataTypeBuiltins.KeepRefNode;
import com.oracle.graal.python.builtins.modules.ctypes.CDataTypeBuiltinsFactory.KeepRefNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.CFieldBuiltins.GetFuncNode;
import com.oracle.graal.python.builtins.modules.ctypes.CFieldBuiltins.SetFuncNode;
import com.oracle.graal.python.builtins.modules.ctypes.CFieldBuiltinsFactory.GetFuncNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.CFieldBuiltinsFactory.SetFuncNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesNodes.GenericPyCDataNewNode;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesNodes.PyTypeCheck;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesNodesFactory.GenericPyCDataNewNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesNodesFactory.PyTypeCheckNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.SimpleCDataBuiltins.CtypesFromOutparamNode;
import com.oracle.graal.python.builtins.modules.ctypes.SimpleCDataBuiltins.InitNode;
import com.oracle.graal.python.builtins.modules.ctypes.SimpleCDataBuiltins.NewNode;
import com.oracle.graal.python.builtins.modules.ctypes.SimpleCDataBuiltins.ReprNode;
import com.oracle.graal.python.builtins.modules.ctypes.SimpleCDataBuiltins.SimpleBoolNode;
import com.oracle.graal.python.builtins.modules.ctypes.SimpleCDataBuiltins.SimpleValueNode;
import com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltins.PyObjectStgDictNode;
import com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltins.PyTypeStgDictNode;
import com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltinsFactory.PyObjectStgDictNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltinsFactory.PyTypeStgDictNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.ReadBytesNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.ReadBytesNodeGen;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.str.StringUtils.SimpleTruffleStringFormatNode;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory.SimpleTruffleStringFormatNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetBaseClassNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetNameNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsSameTypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.GetBaseClassNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.GetNameNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.IsSameTypeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode.GetPythonObjectClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen.GetPythonObjectClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(SimpleCDataBuiltins.class)
public final class SimpleCDataBuiltinsFactory {
    /**
     * Returns the six factories in a fixed order: new, init, value, from-outparam, bool and repr.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(NewNodeFactory.getInstance(), InitNodeFactory.getInstance(), SimpleValueNodeFactory.getInstance(), CtypesFromOutparamNodeFactory.getInstance(), SimpleBoolNodeFactory.getInstance(), ReprNodeFactory.getInstance()
        );
    }

    /**
     * Factory for the object-creation node. Unlike the other factories here, its node reads its
     * own three arguments through ReadArgumentNode children, so creating it takes one
     * ReadArgumentNode array.
     */
    @GeneratedBy(SimpleCDataBuiltins.NewNode.class)
    protected static final class NewNodeFactory implements NodeFactory<NewNode> {
        /**
         * Single shared instance; the private constructor keeps it the only one, and getInstance
         * hands it out.
         */
        private static final NewNodeFactory NEW_NODE_FACTORY_INSTANCE = new NewNodeFactory();

        private NewNodeFactory() {
        }

        @Override
        public Class<NewNode> getNodeClass() {
            return NewNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three ReadArgumentNode children are executed, matching the three values passed to
            // newCData: the first value, the positional Object array and the PKeyword array.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // There is one constructor shape, whose only parameter is a ReadArgumentNode array.
            return List.of(List.of(
                    ReadArgumentNode[].class));
        }

        @Override
        public NewNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either null or a ReadArgumentNode array. A null
            // array is let through and yields a node whose argument children are all null. Any
            // other count or type, such as two arrays, raises IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<NewNode> getInstance() {
            return NEW_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NewNode create(ReadArgumentNode[] arguments) {
            return new NewNodeGen(arguments);
        }

        /**
         * Node with one specialization: bit 0 of state_0_ marks newCData active, and bits 1 to 8
         * belong to the three inlined helpers.
         */
        @GeneratedBy(SimpleCDataBuiltins.NewNode.class)
        protected static final class NewNodeGen extends NewNode {
            /**
             * Handle onto state_0_ that the inlined helpers below use through subUpdater(offset,
             * length) to read and write only their own bit ranges.
             */
            private static final StateField STATE_0_NewNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Argument readers copied from the creation array; each one is executed exactly once
             * per call.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;

            /**
             * Bit 0 marks newCData active, bits 1-6 belong to PyTypeStgDictNode via subUpdater(1,
             * 6), bit 7 to GenericPyCDataNewNode and bit 8 to PRaiseNode. Because the field is
             * compilation-final, compiled code treats it as a constant, so it is only changed
             * after an invalidation.
             */
            @CompilationFinal @UnsafeAccessedField
            private int state_0_;

            /**
             * Reference slots owned by the inlined PyTypeStgDictNode. They are reached only
             * through ReferenceField handles looked up by name, so the string passed to
             * ReferenceField.create must match the field name exactly.
             */
            @Child @UnsafeAccessedField
            private Node pyTypeStgDictNode__field1_;
            @Child @UnsafeAccessedField
            private Node pyTypeStgDictNode__field2_;

            /**
             * Inlined stgdict lookup that keeps its data in this node's state bits 1-6 and two
             * reference fields, instead of being a separate child node.
             */
            private static final PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = PyTypeStgDictNodeGen.inline(InlineTarget.create(PyTypeStgDictNode.class, STATE_0_NewNode_UPDATER.subUpdater(1, 6), ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));

            @Child @UnsafeAccessedField
            private Node pyCDataNewNode__field1_;
            @Child @UnsafeAccessedField
            private Node pyCDataNewNode__field2_;

            /**
             * Inlined object allocator that uses the single bit 7 of state_0_ and its own two
             * reference slots.
             */
            private static final GenericPyCDataNewNode INLINED_PY_CDATA_NEW_NODE_ = GenericPyCDataNewNodeGen.inline(InlineTarget.create(GenericPyCDataNewNode.class, STATE_0_NewNode_UPDATER.subUpdater(7, 1), ReferenceField.create(MethodHandles.lookup(), "pyCDataNewNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "pyCDataNewNode__field2_", Node.class)));

            /**
             * Inlined raise helper; it needs only bit 8 and no reference fields.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_NewNode_UPDATER.subUpdater(8, 1)));

            /**
             * Copies up to three readers out of the array; a null array or a shorter one leaves
             * the missing slots null.
             */
            private NewNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Reads the state once into a local, so every check below sees the same value.
                int state_0 = state_0_;
                // All three arguments are evaluated before any check, so executeAndSpecialize
                // receives the values already computed and no reader runs twice.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // Fast path, taken only when the specialization is already active and the second
                // and third values are an Object array and a PKeyword array; any other combination
                // falls through to specialization.
                if ((state_0 & 0b1) != 0 /* is-active newCData(Object, Object[], PKeyword[], Node, PyTypeStgDictNode, GenericPyCDataNewNode, PRaiseNode) */) {
                    if ((arguments1Value_ instanceof Object[])) {
                        Object[] arguments1Value__ = (Object[]) arguments1Value_;
                        if ((arguments2Value_ instanceof PKeyword[])) {
                            PKeyword[] arguments2Value__ = (PKeyword[]) arguments2Value_;
                            {
                                // The node itself is the inlining target, because the inlined
                                // helpers keep their data in its fields.
                                Node inliningTarget__ = this;
                                return NewNode.newCData(arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget__, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_PY_CDATA_NEW_NODE_, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Discards compiled code before the state changes. state_0_ is compilation-final,
                // so compiled code would otherwise keep acting on the old value.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_, arguments2Value_
                );
            }

            /**
             * Slow path: rechecks the same two type guards, records the specialization in bit 0
             * and performs the call. The state is written before the call, so later executions
             * take the fast path even if newCData throws.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if ((arguments1Value instanceof Object[])) {
                    Object[] arguments1Value_ = (Object[]) arguments1Value;
                    if ((arguments2Value instanceof PKeyword[])) {
                        PKeyword[] arguments2Value_ = (PKeyword[]) arguments2Value;
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1 /* add-active newCData(Object, Object[], PKeyword[], Node, PyTypeStgDictNode, GenericPyCDataNewNode, PRaiseNode) */;
                        this.state_0_ = state_0;
                        return NewNode.newCData(arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_PY_CDATA_NEW_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                // Reached when the positional or keyword value has another type. The exception
                // carries the three reader nodes and the offending values, so the failure can be
                // traced to its argument.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }
    }

    /**
     * Factory for the initialisation node. It takes no creation arguments; callers pass the three
     * values to execute directly.
     */
    @GeneratedBy(SimpleCDataBuiltins.InitNode.class)
    protected static final class InitNodeFactory implements NodeFactory<InitNode> {
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public Class<InitNode> getNodeClass() {
            return InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three untyped slots, matching execute's object, positional array and keyword array.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // An empty inner list, because the only constructor takes no parameters.
            return List.of(List.of(
            ));
        }

        @Override
        public InitNode createNode(Object... arguments) {
            // Only a zero-length argument array is valid; anything else is rejected with
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static InitNode create() {
            return new InitNodeGen();
        }

        /**
         * Single specialization for a CDataObject receiver, with one lazily created SetFuncNode
         * child and three inlined helpers.
         */
        @GeneratedBy(SimpleCDataBuiltins.InitNode.class)
        protected static final class InitNodeGen extends InitNode {
            private static final StateField STATE_0_InitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bit 0 marks Simple_init active, bits 1-2 belong to KeepRefNode, bits 3-19 (17 bits)
             * to PyObjectStgDictNode and bit 20 to PRaiseNode, so 21 of the 32 bits are in use.
             */
            @CompilationFinal @UnsafeAccessedField
            private int state_0_;

            @Child @UnsafeAccessedField
            private Node keepRefNode__field1_;

            /**
             * Inlined keep-reference helper that stores into a single reference slot and owns bits
             * 1-2.
             */
            private static final KeepRefNode INLINED_KEEP_REF_NODE_ = KeepRefNodeGen.inline(InlineTarget.create(KeepRefNode.class, STATE_0_InitNode_UPDATER.subUpdater(1, 2), ReferenceField.create(MethodHandles.lookup(), "keepRefNode__field1_", Node.class)));

            @Child @UnsafeAccessedField
            private Node pyObjectStgDictNode__field1_;
            @Child @UnsafeAccessedField
            private Node pyObjectStgDictNode__field2_;
            @Child @UnsafeAccessedField
            private Node pyObjectStgDictNode__field3_;

            /**
             * Inlined object stgdict lookup; its 17-bit slice, starting at bit 3, is the widest in
             * this node.
             */
            private static final PyObjectStgDictNode INLINED_PY_OBJECT_STG_DICT_NODE_ = PyObjectStgDictNodeGen.inline(InlineTarget.create(PyObjectStgDictNode.class, STATE_0_InitNode_UPDATER.subUpdater(3, 17), ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field3_", Node.class)));

            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_InitNode_UPDATER.subUpdater(20, 1)));

            /**
             * Stays null until the first specialization creates it, which is why the fast path
             * tests it before use.
             */
            @Child private SetFuncNode setFuncNode_;

            private InitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active Simple_init(VirtualFrame, CDataObject, Object[], PKeyword[], Node, SetFuncNode, KeepRefNode, PyObjectStgDictNode, PRaiseNode) */) {
                    if ((arg0Value instanceof CDataObject)) {
                        CDataObject arg0Value_ = (CDataObject) arg0Value;
                        SetFuncNode setFuncNode__ = this.setFuncNode_;
                        // A null child means the setter has not been created yet, so the call goes
                        // the slow way instead.
                        if (setFuncNode__ != null) {
                            {
                                Node inliningTarget__ = this;
                                return InitNode.Simple_init(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, setFuncNode__, INLINED_KEEP_REF_NODE_, INLINED_PY_OBJECT_STG_DICT_NODE_, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value
                );
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if ((arg0Value instanceof CDataObject)) {
                    CDataObject arg0Value_ = (CDataObject) arg0Value;
                    inliningTarget__ = this;
                    // Creates the setter child and adopts it through insert, so this node becomes
                    // its parent.
                    SetFuncNode setFuncNode__ = this.insert(SetFuncNodeGen.create());
                    // Rejects a null cache value, since a null here could not be told apart from
                    // the not-yet-created state that the fast path tests for.
                    Objects.requireNonNull(setFuncNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child's construction before its publication in the
                    // field, so a thread that sees the field set also sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.setFuncNode_ = setFuncNode__;
                    // The state bit is written after the child field, so a thread that sees bit 0
                    // set also finds the child non-null.
                    state_0 = state_0 | 0b1 /* add-active Simple_init(VirtualFrame, CDataObject, Object[], PKeyword[], Node, SetFuncNode, KeepRefNode, PyObjectStgDictNode, PRaiseNode) */;
                    this.state_0_ = state_0;
                    return InitNode.Simple_init(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, setFuncNode__, INLINED_KEEP_REF_NODE_, INLINED_PY_OBJECT_STG_DICT_NODE_, INLINED_RAISE_NODE_);
                }
                // A receiver that is not a CDataObject has no specialization; the exception lists
                // the values received.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
    }

    /**
     * Factory for the accessor node, which reads when the second value is the no-value marker and
     * writes otherwise.
     */
    @GeneratedBy(SimpleCDataBuiltins.SimpleValueNode.class)
    protected static final class SimpleValueNodeFactory implements NodeFactory<SimpleValueNode> {
        private static final SimpleValueNodeFactory SIMPLE_VALUE_NODE_FACTORY_INSTANCE = new SimpleValueNodeFactory();

        private SimpleValueNodeFactory() {
        }

        @Override
        public Class<SimpleValueNode> getNodeClass() {
            return SimpleValueNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two slots: the object and the value, where the no-value marker selects the read.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(
            ));
        }

        @Override
        public SimpleValueNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<SimpleValueNode> getInstance() {
            return SIMPLE_VALUE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SimpleValueNode create() {
            return new SimpleValueNodeGen();
        }

        /**
         * Two specializations share state_0_: bit 0 is Simple_get_value, bit 1 is set_value, and
         * bits 2-18 hold the getter's inlined stgdict state. The setter's inlined helpers keep
         * their state in a separate Set_valueData child, so their bits never compete with the
         * getter's.
         */
        @GeneratedBy(SimpleCDataBuiltins.SimpleValueNode.class)
        protected static final class SimpleValueNodeGen extends SimpleValueNode {
            private static final StateField STATE_0_SimpleValueNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            @CompilationFinal @UnsafeAccessedField
            private int state_0_;

            @Child @UnsafeAccessedField
            private Node simple_get_value_pyObjectStgDictNode__field1_;
            @Child @UnsafeAccessedField
            private Node simple_get_value_pyObjectStgDictNode__field2_;
            @Child @UnsafeAccessedField
            private Node simple_get_value_pyObjectStgDictNode__field3_;

            /**
             * The getter's inlined stgdict lookup, which occupies bits 2-18 of state_0_ and three
             * reference slots on this node.
             */
            private static final PyObjectStgDictNode INLINED_SIMPLE_GET_VALUE_PY_OBJECT_STG_DICT_NODE_ = PyObjectStgDictNodeGen.inline(InlineTarget.create(PyObjectStgDictNode.class, STATE_0_SimpleValueNode_UPDATER.subUpdater(2, 17), ReferenceField.create(MethodHandles.lookup(), "simple_get_value_pyObjectStgDictNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "simple_get_value_pyObjectStgDictNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "simple_get_value_pyObjectStgDictNode__field3_", Node.class)));

            // The set_value inlined nodes keep their state in the Set_valueData cache node.
            private static final StateField SET_VALUE_SIMPLE_VALUE_NODE_SET_VALUE_STATE_0_UPDATER = StateField.create(Set_valueData.lookup_(), "set_value_state_0_");
            /**
             * The setter's keep-reference helper uses bits 0-1 of Set_valueData's state, and its
             * reference slot also lives in that object.
             */
            private static final KeepRefNode INLINED_SET_VALUE_KEEP_REF_NODE_ = KeepRefNodeGen.inline(InlineTarget.create(KeepRefNode.class, SET_VALUE_SIMPLE_VALUE_NODE_SET_VALUE_STATE_0_UPDATER.subUpdater(0, 2), ReferenceField.create(Set_valueData.lookup_(), "set_value_keepRefNode__field1_", Node.class)));
            /**
             * The setter's stgdict lookup takes bits 2-18 and three reference slots in
             * Set_valueData. It is separate from the getter's copy, so each direction keeps its
             * own cached lookup state.
             */
            private static final PyObjectStgDictNode INLINED_SET_VALUE_PY_OBJECT_STG_DICT_NODE_ = PyObjectStgDictNodeGen.inline(InlineTarget.create(PyObjectStgDictNode.class, SET_VALUE_SIMPLE_VALUE_NODE_SET_VALUE_STATE_0_UPDATER.subUpdater(2, 17), ReferenceField.create(Set_valueData.lookup_(), "set_value_pyObjectStgDictNode__field1_", Node.class), ReferenceField.create(Set_valueData.lookup_(), "set_value_pyObjectStgDictNode__field2_", Node.class), ReferenceField.create(Set_valueData.lookup_(), "set_value_pyObjectStgDictNode__field3_", Node.class)));
            /**
             * The setter's raise helper uses bit 19 of Set_valueData's state and no reference
             * fields.
             */
            private static final PRaiseNode INLINED_SET_VALUE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, SET_VALUE_SIMPLE_VALUE_NODE_SET_VALUE_STATE_0_UPDATER.subUpdater(19, 1)));

            /**
             * The getter's cached field reader, created on the first read.
             */
            @Child private GetFuncNode simple_get_value_getFuncNode_;

            /**
             * Holds the setter's cached SetFuncNode and its inlined helpers' state; it stays null
             * until the first write specializes.
             */
            @Child private Set_valueData set_value_cache;

            private SimpleValueNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Mask 0b11 is 3, so this test is nonzero when either bit 0 or bit 1 is set. The
                // receiver type is examined only if at least one direction is already active.
                if ((state_0 & 0b11) != 0 /* is-active Simple_get_value(CDataObject, PNone, Node, PyObjectStgDictNode, GetFuncNode), set_value(VirtualFrame, CDataObject, Object, Node, SetFuncNode, KeepRefNode, PyObjectStgDictNode, PRaiseNode) */) {
                    if ((arg0Value instanceof CDataObject)) {
                        CDataObject arg0Value_ = (CDataObject) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-active Simple_get_value(CDataObject, PNone, Node, PyObjectStgDictNode, GetFuncNode) */) {
                            // Read path: the second value must be a PNone for which isNoValue
                            // holds.
                            if ((arg1Value instanceof PNone)) {
                                PNone arg1Value_ = (PNone) arg1Value;
                                GetFuncNode getFuncNode__ = this.simple_get_value_getFuncNode_;
                                // A null getter means the read direction has not cached its reader
                                // yet.
                                if (getFuncNode__ != null) {
                                    if ((PGuards.isNoValue(arg1Value_))) {
                                        Node inliningTarget__ = this;
                                        return SimpleValueNode.Simple_get_value(arg0Value_, arg1Value_, inliningTarget__, INLINED_SIMPLE_GET_VALUE_PY_OBJECT_STG_DICT_NODE_, getFuncNode__);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active set_value(VirtualFrame, CDataObject, Object, Node, SetFuncNode, KeepRefNode, PyObjectStgDictNode, PRaiseNode) */) {
                            Set_valueData s1_ = this.set_value_cache;
                            // Write path: any second value for which isNoValue is false goes to
                            // set_value, provided the data node exists.
                            if (s1_ != null && !PGuards.isNoValue(arg1Value)) {
                                {
                                    // The data node, not this node, is the inlining target,
                                    // because the setter's inlined helpers read their state and
                                    // reference slots from Set_valueData's fields.
                                    Node inliningTarget__1 = s1_;
                                    return SimpleValueNode.set_value(frameValue, arg0Value_, arg1Value, inliningTarget__1, s1_.setFuncNode_, INLINED_SET_VALUE_KEEP_REF_NODE_, INLINED_SET_VALUE_PY_OBJECT_STG_DICT_NODE_, INLINED_SET_VALUE_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value
                );
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // Tries the read specialization first and falls back to the write specialization
                // for every other CDataObject call. For example, a value of 5 fails the PNone test
                // and reaches set_value, while the no-value marker returns from the read branch
                // first.
                int state_0 = state_0_;
                if ((arg0Value instanceof CDataObject)) {
                    CDataObject arg0Value_ = (CDataObject) arg0Value;

                    Node inliningTarget__ = null;
                    if ((arg1Value instanceof PNone)) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if ((PGuards.isNoValue(arg1Value_))) {
                            inliningTarget__ = this;
                            GetFuncNode getFuncNode__ = this.insert(GetFuncNodeGen.create());
                            Objects.requireNonNull(getFuncNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.simple_get_value_getFuncNode_ = getFuncNode__;
                            state_0 = state_0 | 0b1 /* add-active Simple_get_value(CDataObject, PNone, Node, PyObjectStgDictNode, GetFuncNode) */;
                            this.state_0_ = state_0;
                            return SimpleValueNode.Simple_get_value(arg0Value_, arg1Value_, inliningTarget__, INLINED_SIMPLE_GET_VALUE_PY_OBJECT_STG_DICT_NODE_, getFuncNode__);
                        }
                    }
                    {
                        Node inliningTarget__1_ = null;
                        // A new data node is inserted as a child of this node, then the setter is
                        // inserted as a child of the data node, so both sit in the node tree.
                        Set_valueData s1_ = this.insert(new Set_valueData());
                        {
                            inliningTarget__1_ = s1_;
                            SetFuncNode setFuncNode__ = s1_.insert(SetFuncNodeGen.create());
                            Objects.requireNonNull(setFuncNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The setter is stored in the data node before the fence and before
                            // the data node is published, so a reader that sees set_value_cache
                            // also sees its setter.
                            s1_.setFuncNode_ = setFuncNode__;
                            VarHandle.storeStoreFence();
                            this.set_value_cache = s1_;
                            // OR-ing in bit 1 keeps bit 0 if the read was already active, so both
                            // directions can be active at once.
                            state_0 = state_0 | 0b10 /* add-active set_value(VirtualFrame, CDataObject, Object, Node, SetFuncNode, KeepRefNode, PyObjectStgDictNode, PRaiseNode) */;
                            this.state_0_ = state_0;
                            return SimpleValueNode.set_value(frameValue, arg0Value_, arg1Value, inliningTarget__1_, setFuncNode__, INLINED_SET_VALUE_KEEP_REF_NODE_, INLINED_SET_VALUE_PY_OBJECT_STG_DICT_NODE_, INLINED_SET_VALUE_RAISE_NODE_);
                        }
                    }
                }
                // Non-CDataObject receivers fail here for both directions.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Holder node for the setter's cache. DenyReplace forbids node replacement on it, so
             * the helper state stays in the fields the static handles were bound to.
             */
            @GeneratedBy(SimpleCDataBuiltins.SimpleValueNode.class)
            @DenyReplace
            private static final class Set_valueData extends Node implements SpecializationDataNode {
                /**
                 * State for the setter's inlined helpers: bits 0-1 keep-reference, bits 2-18
                 * stgdict, bit 19 raise.
                 */
                @CompilationFinal @UnsafeAccessedField private int set_value_state_0_;
                @Child SetFuncNode setFuncNode_;
                @Child @UnsafeAccessedField private Node set_value_keepRefNode__field1_;
                @Child @UnsafeAccessedField private Node set_value_pyObjectStgDictNode__field1_;
                @Child @UnsafeAccessedField private Node set_value_pyObjectStgDictNode__field2_;
                @Child @UnsafeAccessedField private Node set_value_pyObjectStgDictNode__field3_;

                Set_valueData() {
                }

                /**
                 * Returns a lookup created inside this class, so the StateField and ReferenceField
                 * handles in the outer node can reach its private fields.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }

            }

        }
    }

    /**
     * Factory for the one-argument from-outparam node; it takes no creation arguments.
     */
    @GeneratedBy(SimpleCDataBuiltins.CtypesFromOutparamNode.class)
    protected static final class CtypesFromOutparamNodeFactory implements NodeFactory<CtypesFromOutparamNode> {
        private static final CtypesFromOutparamNodeFactory CTYPES_FROM_OUTPARAM_NODE_FACTORY_INSTANCE = new CtypesFromOutparamNodeFactory();

        private CtypesFromOutparamNodeFactory() {
        }

        @Override
        public Class<CtypesFromOutparamNode> getNodeClass() {
            return CtypesFromOutparamNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(
            ));
        }

        @Override
        public CtypesFromOutparamNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<CtypesFromOutparamNode> getInstance() {
            return CTYPES_FROM_OUTPARAM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CtypesFromOutparamNode create() {
            return new CtypesFromOutparamNodeGen();
        }

        /**
         * Uses three state ints because its inlined helpers need more than 32 bits. state_0_ holds
         * bit 0 plus 5, 6 and 5 bits for the class, same-type and base-class lookups (bits 0-16).
         * Adding the two 17-bit slices for PyTypeCheck and PyObjectStgDictNode would bring the
         * total to 51 bits, so each of those gets an int of its own.
         */
        @GeneratedBy(SimpleCDataBuiltins.CtypesFromOutparamNode.class)
        protected static final class CtypesFromOutparamNodeGen extends CtypesFromOutparamNode {
            private static final StateField STATE_0_CtypesFromOutparamNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            @CompilationFinal @UnsafeAccessedField
            private int state_0_;

            /**
             * Object-typed slot of the inlined class lookup. It is compilation-final rather than a
             * child because its declared type is Object, not Node.
             */
            @CompilationFinal @UnsafeAccessedField
            private Object getClassNode__field1_;
            @Child @UnsafeAccessedField
            private Node getClassNode__field2_;
            @Child @UnsafeAccessedField
            private Node getClassNode__field3_;

            /**
             * Inlined class lookup on bits 1-5 of state_0_, using the Object slot and two node
             * slots above.
             */
            private static final GetPythonObjectClassNode INLINED_GET_CLASS_NODE_ = GetPythonObjectClassNodeGen.inline(InlineTarget.create(GetPythonObjectClassNode.class, STATE_0_CtypesFromOutparamNode_UPDATER.subUpdater(1, 5), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Object.class), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field3_", Node.class)));

            @Child @UnsafeAccessedField
            private Node isSameTypeNode__field1_;

            /**
             * Inlined same-type check on bits 6-11 of state_0_.
             */
            private static final IsSameTypeNode INLINED_IS_SAME_TYPE_NODE_ = IsSameTypeNodeGen.inline(InlineTarget.create(IsSameTypeNode.class, STATE_0_CtypesFromOutparamNode_UPDATER.subUpdater(6, 6), ReferenceField.create(MethodHandles.lookup(), "isSameTypeNode__field1_", Node.class)));

            @Child @UnsafeAccessedField
            private Node getBaseClassNode__field1_;
            /**
             * Object-typed slot of the base-class lookup, compilation-final for the same reason as
             * the class lookup's.
             */
            @CompilationFinal @UnsafeAccessedField
            private Object getBaseClassNode__field2_;

            /**
             * Inlined base-class lookup on bits 12-16, the last bits used in state_0_.
             */
            private static final GetBaseClassNode INLINED_GET_BASE_CLASS_NODE_ = GetBaseClassNodeGen.inline(InlineTarget.create(GetBaseClassNode.class, STATE_0_CtypesFromOutparamNode_UPDATER.subUpdater(12, 5), ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field2_", Object.class)));

            /**
             * Second state word, given entirely to the type check's bits 0-16.
             */
            private static final StateField STATE_1_CtypesFromOutparamNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");

            @CompilationFinal @UnsafeAccessedField
            private int state_1_;

            @Child @UnsafeAccessedField
            private Node pyTypeCheck__field1_;
            @Child @UnsafeAccessedField
            private Node pyTypeCheck__field2_;
            @Child @UnsafeAccessedField
            private Node pyTypeCheck__field3_;

            /**
             * Inlined type check that owns the low 17 bits of state_1_.
             */
            private static final PyTypeCheck INLINED_PY_TYPE_CHECK_ = PyTypeCheckNodeGen.inline(InlineTarget.create(PyTypeCheck.class, STATE_1_CtypesFromOutparamNode_UPDATER.subUpdater(0, 17), ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field3_", Node.class)));

            /**
             * Third state word, holding the stgdict lookup's bits 0-16.
             */
            private static final StateField STATE_2_CtypesFromOutparamNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");

            @CompilationFinal @UnsafeAccessedField
            private int state_2_;

            @Child @UnsafeAccessedField
            private Node pyObjectStgDictNode__field1_;
            @Child @UnsafeAccessedField
            private Node pyObjectStgDictNode__field2_;
            @Child @UnsafeAccessedField
            private Node pyObjectStgDictNode__field3_;

            private static final PyObjectStgDictNode INLINED_PY_OBJECT_STG_DICT_NODE_ = PyObjectStgDictNodeGen.inline(InlineTarget.create(PyObjectStgDictNode.class, STATE_2_CtypesFromOutparamNode_UPDATER.subUpdater(0, 17), ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field3_", Node.class)));

            /**
             * Cached field reader, created on the first specialization.
             */
            @Child private GetFuncNode getFuncNode_;

            private CtypesFromOutparamNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Only bit 0 of state_0_ is tested here; state_1_ and state_2_ are read only by
                // the inlined helpers themselves.
                if ((state_0 & 0b1) != 0 /* is-active Simple_from_outparm(CDataObject, Node, GetPythonObjectClassNode, IsSameTypeNode, GetBaseClassNode, PyTypeCheck, PyObjectStgDictNode, GetFuncNode) */) {
                    if ((arg0Value instanceof CDataObject)) {
                        CDataObject arg0Value_ = (CDataObject) arg0Value;
                        GetFuncNode getFuncNode__ = this.getFuncNode_;
                        if (getFuncNode__ != null) {
                            {
                                Node inliningTarget__ = this;
                                return CtypesFromOutparamNode.Simple_from_outparm(arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_IS_SAME_TYPE_NODE_, INLINED_GET_BASE_CLASS_NODE_, INLINED_PY_TYPE_CHECK_, INLINED_PY_OBJECT_STG_DICT_NODE_, getFuncNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Creates and publishes the reader before setting bit 0, then calls
             * Simple_from_outparm with all six helpers.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;

                Node inliningTarget__ = null;
                if ((arg0Value instanceof CDataObject)) {
                    CDataObject arg0Value_ = (CDataObject) arg0Value;
                    inliningTarget__ = this;
                    GetFuncNode getFuncNode__ = this.insert(GetFuncNodeGen.create());
                    Objects.requireNonNull(getFuncNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getFuncNode_ = getFuncNode__;
                    state_0 = state_0 | 0b1 /* add-active Simple_from_outparm(CDataObject, Node, GetPythonObjectClassNode, IsSameTypeNode, GetBaseClassNode, PyTypeCheck, PyObjectStgDictNode, GetFuncNode) */;
                    this.state_0_ = state_0;
                    return CtypesFromOutparamNode.Simple_from_outparm(arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_IS_SAME_TYPE_NODE_, INLINED_GET_BASE_CLASS_NODE_, INLINED_PY_TYPE_CHECK_, INLINED_PY_OBJECT_STG_DICT_NODE_, getFuncNode__);
                }
                // A non-CDataObject argument matches no specialization.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the truth-test node; it is the only factory here that also offers an uncached
     * instance.
     */
    @GeneratedBy(SimpleCDataBuiltins.SimpleBoolNode.class)
    protected static final class SimpleBoolNodeFactory implements NodeFactory<SimpleBoolNode> {
        private static final SimpleBoolNodeFactory SIMPLE_BOOL_NODE_FACTORY_INSTANCE = new SimpleBoolNodeFactory();

        private SimpleBoolNodeFactory() {
        }

        @Override
        public Class<SimpleBoolNode> getNodeClass() {
            return SimpleBoolNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(
            ));
        }

        @Override
        public SimpleBoolNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the shared stateless variant for callers that run without a cached node tree.
         */
        @Override
        public SimpleBoolNode  getUncachedInstance() {
            return SimpleBoolNodeGen.UNCACHED;
        }

        protected static NodeFactory<SimpleBoolNode> getInstance() {
            return SIMPLE_BOOL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SimpleBoolNode create() {
            return new SimpleBoolNodeGen();
        }

        @NeverDefault
        public static  SimpleBoolNode getUncached() {
            return SimpleBoolNodeGen.UNCACHED;
        }

        /**
         * Returns a Java boolean through executeBool. Its one specialization needs no cached
         * child, only the inlined ReadBytesNode on bits 1-7.
         */
        @GeneratedBy(SimpleCDataBuiltins.SimpleBoolNode.class)
        protected static final class SimpleBoolNodeGen extends SimpleBoolNode {
            private static final StateField STATE_0_SimpleBoolNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Byte reader inlined into bits 1-7 of this node's state and its two reference slots.
             */
            private static final ReadBytesNode INLINED_READ_ = ReadBytesNodeGen.inline(InlineTarget.create(ReadBytesNode.class, STATE_0_SimpleBoolNode_UPDATER.subUpdater(1, 7), ReferenceField.create(MethodHandles.lookup(), "read__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "read__field2_", Node.class)));

            /**
             * Single instance of the uncached variant, shared by every caller.
             */
            private static final Uncached UNCACHED = new Uncached();

            @CompilationFinal @UnsafeAccessedField
            private int state_0_;

            @Child @UnsafeAccessedField
            private Node read__field1_;
            @Child @UnsafeAccessedField
            private Node read__field2_;

            private SimpleBoolNodeGen() {
            }

            @Override
            public boolean executeBool(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // When bit 0 is set and the argument is a CDataObject, the call goes straight to
                // Simple_bool; there is no cached child to test for null.
                if ((state_0 & 0b1) != 0 /* is-active Simple_bool(CDataObject, Node, ReadBytesNode) */) {
                    if ((arg0Value instanceof CDataObject)) {
                        CDataObject arg0Value_ = (CDataObject) arg0Value;
                        {
                            Node inliningTarget__ = this;
                            return SimpleBoolNode.Simple_bool(arg0Value_, inliningTarget__, INLINED_READ_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Sets bit 0 and calls Simple_bool; no child is created, so no fence is needed.
             */
            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;

                Node inliningTarget__ = null;
                if ((arg0Value instanceof CDataObject)) {
                    CDataObject arg0Value_ = (CDataObject) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active Simple_bool(CDataObject, Node, ReadBytesNode) */;
                    this.state_0_ = state_0;
                    return SimpleBoolNode.Simple_bool(arg0Value_, inliningTarget__, INLINED_READ_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Builds the exception behind a boundary, keeping its construction out of partially
             * evaluated code for the uncached path.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode_, Object arg0Value) {
                return new UnsupportedSpecializationException(thisNode_, null, arg0Value);
            }

            /**
             * Variant without state: each call performs the type check itself and uses the
             * uncached byte reader, so it can be shared and is never adopted into a tree.
             */
            @GeneratedBy(SimpleCDataBuiltins.SimpleBoolNode.class)
            @DenyReplace
            private static final class Uncached extends SimpleBoolNode  implements UnadoptableNode {

                @Override
                public boolean executeBool(VirtualFrame frameValue, Object arg0Value) {
                    if ((arg0Value instanceof CDataObject)) {
                        CDataObject arg0Value_ = (CDataObject) arg0Value;
                        return SimpleBoolNode.Simple_bool(arg0Value_, this, ReadBytesNodeGen.getUncached());
                    }
                    throw newUnsupportedSpecializationException1(this, arg0Value);
                }

            }

        }
    }

    /**
     * Factory for the repr node; unlike the other factories it is package-private.
     */
    @GeneratedBy(SimpleCDataBuiltins.ReprNode.class)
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
            return List.of(List.of(
            ));
        }

        @Override
        public ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReprNode create() {
            return new ReprNodeGen();
        }

        /**
         * Packs all inlined state into one int: bit 0, class lookup 1-5, same-type 6-11, name
         * 12-14 and stgdict 15-31. That is 1 + 5 + 6 + 3 + 17 = 32 bits, exactly the width of
         * state_0_.
         */
        @GeneratedBy(SimpleCDataBuiltins.ReprNode.class)
        static final class ReprNodeGen extends ReprNode {
            private static final StateField STATE_0_ReprNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            @CompilationFinal @UnsafeAccessedField
            private int state_0_;

            @CompilationFinal @UnsafeAccessedField
            private Object getClassNode__field1_;
            @Child @UnsafeAccessedField
            private Node getClassNode__field2_;
            @Child @UnsafeAccessedField
            private Node getClassNode__field3_;

            private static final GetPythonObjectClassNode INLINED_GET_CLASS_NODE_ = GetPythonObjectClassNodeGen.inline(InlineTarget.create(GetPythonObjectClassNode.class, STATE_0_ReprNode_UPDATER.subUpdater(1, 5), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Object.class), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field3_", Node.class)));

            @Child @UnsafeAccessedField
            private Node isSameTypeNode__field1_;

            private static final IsSameTypeNode INLINED_IS_SAME_TYPE_NODE_ = IsSameTypeNodeGen.inline(InlineTarget.create(IsSameTypeNode.class, STATE_0_ReprNode_UPDATER.subUpdater(6, 6), ReferenceField.create(MethodHandles.lookup(), "isSameTypeNode__field1_", Node.class)));

            @Child @UnsafeAccessedField
            private Node getNameNode__field1_;

            /**
             * Inlined type-name lookup on bits 12-14 of state_0_.
             */
            private static final GetNameNode INLINED_GET_NAME_NODE_ = GetNameNodeGen.inline(InlineTarget.create(GetNameNode.class, STATE_0_ReprNode_UPDATER.subUpdater(12, 3), ReferenceField.create(MethodHandles.lookup(), "getNameNode__field1_", Node.class)));

            @Child @UnsafeAccessedField
            private Node pyObjectStgDictNode__field1_;
            @Child @UnsafeAccessedField
            private Node pyObjectStgDictNode__field2_;
            @Child @UnsafeAccessedField
            private Node pyObjectStgDictNode__field3_;

            private static final PyObjectStgDictNode INLINED_PY_OBJECT_STG_DICT_NODE_ = PyObjectStgDictNodeGen.inline(InlineTarget.create(PyObjectStgDictNode.class, STATE_0_ReprNode_UPDATER.subUpdater(15, 17), ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field3_", Node.class)));

            /**
             * First of three cached children, all created together on the first specialization;
             * the fast path needs all three non-null.
             */
            @Child private GetFuncNode getFuncNode_;

            @Child private SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            @Child private FromJavaStringNode fromJavaStringNode_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Checks the three cached children in turn; if any is still null, the call takes
                // the slow path, which creates all of them.
                if ((state_0 & 0b1) != 0 /* is-active Simple_repr(CDataObject, Node, GetPythonObjectClassNode, IsSameTypeNode, GetNameNode, PyObjectStgDictNode, GetFuncNode, SimpleTruffleStringFormatNode, FromJavaStringNode) */) {
                    if ((arg0Value instanceof CDataObject)) {
                        CDataObject arg0Value_ = (CDataObject) arg0Value;
                        GetFuncNode getFuncNode__ = this.getFuncNode_;
                        if (getFuncNode__ != null) {
                            SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                            if (simpleTruffleStringFormatNode__ != null) {
                                FromJavaStringNode fromJavaStringNode__ = this.fromJavaStringNode_;
                                if (fromJavaStringNode__ != null) {
                                    {
                                        Node inliningTarget__ = this;
                                        return ReprNode.Simple_repr(arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_IS_SAME_TYPE_NODE_, INLINED_GET_NAME_NODE_, INLINED_PY_OBJECT_STG_DICT_NODE_, getFuncNode__, simpleTruffleStringFormatNode__, fromJavaStringNode__);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Returns a TruffleString. It creates the field reader, the string formatter and the
             * Java-string converter one after another, with a fence before each store, and sets
             * bit 0 only after all three are stored.
             */
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;

                Node inliningTarget__ = null;
                if ((arg0Value instanceof CDataObject)) {
                    CDataObject arg0Value_ = (CDataObject) arg0Value;

                    inliningTarget__ = this;
                    {
                        GetFuncNode getFuncNode__ = this.insert(GetFuncNodeGen.create());
                        Objects.requireNonNull(getFuncNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.getFuncNode_ = getFuncNode__;
                        SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__2 = this.insert(SimpleTruffleStringFormatNodeGen.create());
                        Objects.requireNonNull(simpleTruffleStringFormatNode__2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__2;
                        FromJavaStringNode fromJavaStringNode__2 = this.insert(FromJavaStringNode.create());
                        Objects.requireNonNull(fromJavaStringNode__2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.fromJavaStringNode_ = fromJavaStringNode__2;
                        state_0 = state_0 | 0b1 /* add-active Simple_repr(CDataObject, Node, GetPythonObjectClassNode, IsSameTypeNode, GetNameNode, PyObjectStgDictNode, GetFuncNode, SimpleTruffleStringFormatNode, FromJavaStringNode) */;
                        this.state_0_ = state_0;
                        return ReprNode.Simple_repr(arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_IS_SAME_TYPE_NODE_, INLINED_GET_NAME_NODE_, INLINED_PY_OBJECT_STG_DICT_NODE_, getFuncNode__, simpleTruffleStringFormatNode__2, fromJavaStringNode__2);
                    }
                }
                // A non-CDataObject argument matches no specialization.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

}
