/*
 * Supplies the node factories behind the ctypes array builtins: creating and initialising
 * instances, storing an item by int index or by subscript, reading an item by int index or by
 * subscript, taking the length, and class-level subscription. getFactories hands out one shared
 * factory per builtin. Each factory builds a node subclass whose execute method reads a cached int
 * of specialization bits and, on a hit, calls the matching static method of the builtin class; on
 * a miss it drops to the interpreter and runs executeAndSpecialize, which sets a bit and makes the
 * same call. Helper nodes are inlined: each keeps its state in a fixed bit range of its host's int
 * field plus some reference fields, so the ranges declared in the static initialisers must never
 * overlap. The two subscript nodes keep per-path helpers in separate data nodes, and the read
 * subscript node retires its int and cached-slice paths in favour of the generic and uncached
 * ones.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.ctypes.CDataTypeBuiltins.PyCDataGetNode;
import com.oracle.graal.python.builtins.modules.ctypes.CDataTypeBuiltins.PyCDataSetNode;
import com.oracle.graal.python.builtins.modules.ctypes.CDataTypeBuiltinsFactory.PyCDataGetNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.CDataTypeBuiltinsFactory.PyCDataSetNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesNodes.GenericPyCDataNewNode;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesNodesFactory.GenericPyCDataNewNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.PyCArrayBuiltins.ClassGetItemNode;
import com.oracle.graal.python.builtins.modules.ctypes.PyCArrayBuiltins.InitNode;
import com.oracle.graal.python.builtins.modules.ctypes.PyCArrayBuiltins.LenNode;
import com.oracle.graal.python.builtins.modules.ctypes.PyCArrayBuiltins.NewNode;
import com.oracle.graal.python.builtins.modules.ctypes.PyCArrayBuiltins.PyCArrayGetItemNode;
import com.oracle.graal.python.builtins.modules.ctypes.PyCArrayBuiltins.PyCArraySetItemNode;
import com.oracle.graal.python.builtins.modules.ctypes.PyCArrayBuiltins.PyCArraySetSubscriptNode;
import com.oracle.graal.python.builtins.modules.ctypes.PyCArrayBuiltins.PyCArraySubscriptNode;
import com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltins.PyObjectStgDictNode;
import com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltins.PyTypeStgDictNode;
import com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltinsFactory.PyObjectStgDictNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltinsFactory.PyTypeStgDictNodeGen;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.slice.PSlice;
import com.oracle.graal.python.builtins.objects.slice.SliceNodes;
import com.oracle.graal.python.builtins.objects.slice.SliceNodes.AdjustIndices;
import com.oracle.graal.python.builtins.objects.slice.SliceNodes.SliceUnpack;
import com.oracle.graal.python.builtins.objects.slice.SliceNodesFactory.AdjustIndicesNodeGen;
import com.oracle.graal.python.builtins.objects.slice.SliceNodesFactory.SliceUnpackNodeGen;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectSetItem;
import com.oracle.graal.python.lib.PyObjectSetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Groups one nested factory per array builtin together with the buffer library factory that the
 * read subscript node needs; all of its members are static, so it carries no per-instance state.
 */
@GeneratedBy(PyCArrayBuiltins.class)
public final class PyCArrayBuiltinsFactory {

    /**
     * Resolved once when the class is initialised. The read subscript node asks it for a library
     * bound to one receiver on its cached slice path, and for the uncached library on its fallback
     * slice path.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns an immutable list of eight factories, each the singleton of its nested class, so
     * repeated calls yield lists holding the same instances in the same order.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(NewNodeFactory.getInstance(), InitNodeFactory.getInstance(),
                        PyCArraySetItemNodeFactory.getInstance(), PyCArraySetSubscriptNodeFactory.getInstance(),
                        PyCArrayGetItemNodeFactory.getInstance(), PyCArraySubscriptNodeFactory.getInstance(),
                        LenNodeFactory.getInstance(), ClassGetItemNodeFactory.getInstance());
    }

    /**
     * Factory for the constructor builtin. Unlike the other factories here, its nodes obtain their
     * three inputs by running ReadArgumentNode children rather than receiving them as execute
     * parameters.
     */
    @GeneratedBy(PyCArrayBuiltins.NewNode.class)
    protected static final class NewNodeFactory implements NodeFactory<NewNode> {

        /**
         * Single shared instance handed out by getInstance; the private constructor keeps other
         * code from making more.
         */
        private static final NewNodeFactory NEW_NODE_FACTORY_INSTANCE = new NewNodeFactory();

        private NewNodeFactory() {
        }

        /**
         * Reports the abstract builtin class that created nodes extend, not the concrete subclass
         * that create returns.
         */
        @Override
        public Class<NewNode> getNodeClass() {
            return NewNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three argument-reading children, matching the three values that execute evaluates
            // and passes on to newCData.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Exactly one creation signature: a single array of argument nodes, the shape that
            // createNode checks before delegating to create.
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public NewNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either an argument-node array or null; a null
            // array reaches the constructor, which then leaves all three children unset.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            // Any other count or type, for example two arguments or a single String, is rejected
            // here rather than failing later in the cast.
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<NewNode> getInstance() {
            return NEW_NODE_FACTORY_INSTANCE;
        }

        /**
         * The annotation tells callers that cache the node that create never returns null, and the
         * body always returns a new instance.
         */
        @NeverDefault
        public static NewNode create(ReadArgumentNode[] arguments) {
            return new NewNodeGen(arguments);
        }

        @GeneratedBy(PyCArrayBuiltins.NewNode.class)
        protected static final class NewNodeGen extends NewNode {

            /**
             * Updater over state_0_. Bit 0 marks the newCData path active; the sub-updaters below
             * carve out bits 1 to 6 for the type storage-dict helper, bit 7 for the data-creation
             * helper and bit 8 for the raise helper, so the layout uses nine bits in all.
             */
            private static final InlineSupport.StateField STATE_0_NewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Static handle onto the inlined helper, shared by every node instance; the per-node
             * state it works on lives in bits 1 to 6 of state_0_ and in the two pyTypeStgDictNode
             * fields of whichever node is passed as inlining target.
             */
            private static final PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = PyTypeStgDictNodeGen.inline(
                            InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class,
                                            STATE_0_NewNode_UPDATER.subUpdater(1, 6),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
            /**
             * Takes bit 7 of state_0_ and the two newNode fields, which no other helper touches.
             */
            private static final GenericPyCDataNewNode INLINED_NEW_NODE_ = GenericPyCDataNewNodeGen.inline(
                            InlineSupport.InlineTarget.create(CtypesNodes.GenericPyCDataNewNode.class,
                                            STATE_0_NewNode_UPDATER.subUpdater(7, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "newNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "newNode__field2_", Node.class)));
            /**
             * Needs only bit 8 of state_0_ and no reference fields.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class,
                                            STATE_0_NewNode_UPDATER.subUpdater(8, 1)));

            /**
             * Children producing the three inputs; execute runs them in the order 0, 1, 2 on every
             * call before any check.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;

            /**
             * Specialization bit plus inlined helper state. It is compilation-final, so compiled
             * code folds its value in as a constant, and every write is preceded by an
             * invalidation of that code.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Reference slots belonging to the inlined helpers; they are reached through the field
             * handles declared above rather than by name in this class.
             */
            @Child @UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
            @Child @UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
            @Child @UnsafeAccessedField private Node newNode__field1_;
            @Child @UnsafeAccessedField private Node newNode__field2_;

            /**
             * Copies at most the first three entries; a shorter or null array leaves the remaining
             * children null, and any extra entries are ignored.
             */
            private NewNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Reads the state once, so every check in this call sees the same snapshot even if
                // another call updates the field meanwhile.
                int state_0 = state_0_;
                // All three values are computed before any type check, so their side effects
                // happen even when the call ends in specialization or an exception.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // Fast path, taken only once bit 0 is set and the second and third values are an
                // Object array and a PKeyword array; any other combination falls through to the
                // slow path.
                if ((state_0 & 0b1) != 0 /* is-active newCData(Object, Object[], PKeyword[], Node, PyTypeStgDictNode, GenericPyCDataNewNode, PRaiseNode) */) {
                    if (arguments1Value_ instanceof Object[] arguments1Value__) {
                        if (arguments2Value_ instanceof PKeyword[] arguments2Value__) {
                            // This node is the inlining target, because the helpers' state fields
                            // are declared on it.
                            Node inliningTarget__ = this;
                            return NewNode.newCData(arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget__, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_NEW_NODE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Leaves compiled code and discards it before executeAndSpecialize writes
                // state_0_, since that code treated the old value as constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Slow path. It takes the already computed values, so the argument children are not
             * run a second time.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments1Value instanceof Object[]) {
                    Object[] arguments1Value_ = (Object[]) arguments1Value;
                    if (arguments2Value instanceof PKeyword[]) {
                        PKeyword[] arguments2Value_ = (PKeyword[]) arguments2Value;
                        inliningTarget__ = this;
                        // The bit is stored before newCData runs, so it stays set even if newCData
                        // throws, and the next call with the same argument shapes takes the fast
                        // path.
                        state_0 = state_0 | 0b1 /* add-active newCData(Object, Object[], PKeyword[], Node, PyTypeStgDictNode, GenericPyCDataNewNode, PRaiseNode) */;
                        state_0_ = state_0;
                        return NewNode.newCData(arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_NEW_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                // Reports the three children alongside the values, for example when the second
                // value is not an Object array.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }
        }
    }

    /**
     * Factory for the init builtin. Its nodes get every input as an execute parameter and own no
     * argument children.
     */
    @GeneratedBy(PyCArrayBuiltins.InitNode.class)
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
            // Three plain Node entries describe parameter slots only; no children are built for
            // them.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only creation form takes no arguments.
            return List.of(
                            List.of());
        }

        @Override
        public InitNode createNode(Object... arguments) {
            // Rejects any argument at all, since these nodes are built without children.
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

        @GeneratedBy(PyCArrayBuiltins.InitNode.class)
        protected static final class InitNodeGen extends InitNode {

            /**
             * Bit 0 of state_0_ flags Array_init active; bits 1 and 2 belong to the inlined
             * item-setting helper, which also owns the two pySequenceSetItem fields.
             */
            private static final InlineSupport.StateField STATE_0_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyObjectSetItem INLINED_PY_SEQUENCE_SET_ITEM_ = PyObjectSetItemNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectSetItem.class,
                                            STATE_0_InitNode_UPDATER.subUpdater(1, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pySequenceSetItem__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pySequenceSetItem__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node pySequenceSetItem__field1_;
            @Child @UnsafeAccessedField private Node pySequenceSetItem__field2_;

            private InitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                // Fast path requires the bit and a CDataObject receiver; this node is the inlining
                // target because the helper's fields are declared on it.
                if ((state_0 & 0b1) != 0 /* is-active Array_init(VirtualFrame, CDataObject, Object[], PKeyword[], Node, PyObjectSetItem) */) {
                    if (arg0Value instanceof CDataObject) {
                        CDataObject arg0Value_ = (CDataObject) arg0Value;
                        Node inliningTarget__ = this;
                        return InitNode.Array_init(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_PY_SEQUENCE_SET_ITEM_);
                    }
                }
                // Any miss, such as a receiver that is not a CDataObject after specialization,
                // invalidates compiled code and retries on the slow path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // The sole specialization: after one CDataObject receiver, bit 0 stays set for the
                // life of the node.
                if (arg0Value instanceof CDataObject) {
                    CDataObject arg0Value_ = (CDataObject) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active Array_init(VirtualFrame, CDataObject, Object[], PKeyword[], Node, PyObjectSetItem) */;
                    state_0_ = state_0;
                    return InitNode.Array_init(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_PY_SEQUENCE_SET_ITEM_);
                }
                // There are no children to report, hence null; reached for any receiver that is
                // not a CDataObject.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }
    }

    /**
     * Factory for storing one element at an int index; the subscript store node below also creates
     * one of these nodes as its per-element writer.
     */
    @GeneratedBy(PyCArrayBuiltins.PyCArraySetItemNode.class)
    static final class PyCArraySetItemNodeFactory implements NodeFactory<PyCArraySetItemNode> {

        private static final PyCArraySetItemNodeFactory PY_CARRAY_SET_ITEM_NODE_FACTORY_INSTANCE = new PyCArraySetItemNodeFactory();

        private PyCArraySetItemNodeFactory() {
        }

        @Override
        public Class<PyCArraySetItemNode> getNodeClass() {
            return PyCArraySetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public PyCArraySetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<PyCArraySetItemNode> getInstance() {
            return PY_CARRAY_SET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PyCArraySetItemNode create() {
            return new PyCArraySetItemNodeGen();
        }

        @GeneratedBy(PyCArrayBuiltins.PyCArraySetItemNode.class)
        static final class PyCArraySetItemNodeGen extends PyCArraySetItemNode {

            /**
             * Bit 0 of state_0_ flags Array_ass_item and bit 1 flags error; the storage-dict
             * helper takes bits 2 to 18 and the raise helper bit 19.
             */
            private static final InlineSupport.StateField STATE_0_PyCArraySetItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * A 17-bit state range starting at bit 2, plus three reference fields, for the object
             * storage-dict lookup used by Array_ass_item.
             */
            private static final PyObjectStgDictNode INLINED_ARRAY_ASS_ITEM_PY_OBJECT_STG_DICT_NODE_ = PyObjectStgDictNodeGen.inline(
                            InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class,
                                            STATE_0_PyCArraySetItemNode_UPDATER.subUpdater(2, 17),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "array_ass_item_pyObjectStgDictNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "array_ass_item_pyObjectStgDictNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "array_ass_item_pyObjectStgDictNode__field3_", Node.class)));
            private static final PRaiseNode INLINED_ARRAY_ASS_ITEM_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class,
                                            STATE_0_PyCArraySetItemNode_UPDATER.subUpdater(19, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node array_ass_item_pyObjectStgDictNode__field1_;
            @Child @UnsafeAccessedField private Node array_ass_item_pyObjectStgDictNode__field2_;
            @Child @UnsafeAccessedField private Node array_ass_item_pyObjectStgDictNode__field3_;
            /**
             * Not inlined. It is created on first specialization and published after a fence, so
             * null here means the Array_ass_item path is not yet usable.
             */
            @Child private PyCDataSetNode array_ass_item_pyCDataSetNode_;

            private PyCArraySetItemNodeGen() {
            }

            @Override
            public void executeIntKey(VirtualFrame frameValue, Object arg0Value, int arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // Either bit set means some path may match; the receiver type check is shared by
                // both.
                if ((state_0 & 0b11) != 0 /* is-active Array_ass_item(VirtualFrame, CDataObject, int, Object, Node, PyObjectStgDictNode, PyCDataSetNode, PRaiseNode) || error(CDataObject, int, PNone, Node) */) {
                    if (arg0Value instanceof CDataObject) {
                        CDataObject arg0Value_ = (CDataObject) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-active Array_ass_item(VirtualFrame, CDataObject, int, Object, Node, PyObjectStgDictNode, PyCDataSetNode, PRaiseNode) */) {
                            // Checked together with the bit because the child field and the bit
                            // are written separately.
                            if (array_ass_item_pyCDataSetNode_ != null) {
                                // Array_ass_item accepts any value except the no-value marker,
                                // other PNone values included.
                                if (!PGuards.isNoValue(arg2Value)) {
                                    Node inliningTarget__ = this;
                                    PyCArraySetItemNode.Array_ass_item(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_ARRAY_ASS_ITEM_PY_OBJECT_STG_DICT_NODE_, array_ass_item_pyCDataSetNode_, INLINED_ARRAY_ASS_ITEM_RAISE_NODE_);
                                    return;
                                }
                            }
                        }
                        // Error path: only a PNone that is the no-value marker matches; other
                        // PNone values took the path above.
                        if ((state_0 & 0b10) != 0 /* is-active error(CDataObject, int, PNone, Node) */) {
                            if (arg2Value instanceof PNone) {
                                PNone arg2Value_ = (PNone) arg2Value;
                                if (PGuards.isNoValue(arg2Value_)) {
                                    Node inliningTarget__1 = this;
                                    PyCArraySetItemNode.error(arg0Value_, arg1Value, arg2Value_, inliningTarget__1);
                                    return;
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private void executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, int arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__;
                if (arg0Value instanceof CDataObject) {
                    CDataObject arg0Value_ = (CDataObject) arg0Value;
                    // First choice for a CDataObject receiver: any value that is not the no-value
                    // marker specializes Array_ass_item.
                    if (!PGuards.isNoValue(arg2Value)) {
                        inliningTarget__ = this;
                        // insert adopts the new node as a child of this node before it is stored
                        // or used.
                        PyCDataSetNode pyCDataSetNode__ = this.insert(PyCDataSetNodeGen.create());
                        // Fails at once if the factory returned null, since a null child is what
                        // marks this path as not yet set up.
                        Objects.requireNonNull(pyCDataSetNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Orders the child's construction before its publication, so another
                        // thread that reads the field sees a fully built node.
                        VarHandle.storeStoreFence();
                        this.array_ass_item_pyCDataSetNode_ = pyCDataSetNode__;
                        // Bits only accumulate; a node that has seen both kinds of value keeps
                        // both paths.
                        state_0 = state_0 | 0b1 /* add-active Array_ass_item(VirtualFrame, CDataObject, int, Object, Node, PyObjectStgDictNode, PyCDataSetNode, PRaiseNode) */;
                        state_0_ = state_0;
                        PyCArraySetItemNode.Array_ass_item(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_ARRAY_ASS_ITEM_PY_OBJECT_STG_DICT_NODE_, pyCDataSetNode__, INLINED_ARRAY_ASS_ITEM_RAISE_NODE_);
                        return;
                    }
                    // Reached only for the no-value marker; the value is cast to PNone to match
                    // the error signature.
                    if (arg2Value instanceof PNone) {
                        PNone arg2Value_ = (PNone) arg2Value;
                        if (PGuards.isNoValue(arg2Value_)) {
                            inliningTarget__ = this;
                            state_0 = state_0 | 0b10 /* add-active error(CDataObject, int, PNone, Node) */;
                            state_0_ = state_0;
                            PyCArraySetItemNode.error(arg0Value_, arg1Value, arg2Value_, inliningTarget__);
                            return;
                        }
                    }
                }
                // Reached for a receiver that is not a CDataObject, or for a value that passes
                // neither guard.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }
    }

    /**
     * Factory for general subscript stores: an index-like key takes the index path, a PSlice the
     * slice path, and both write single elements through one shared item-store child.
     */
    @GeneratedBy(PyCArrayBuiltins.PyCArraySetSubscriptNode.class)
    static final class PyCArraySetSubscriptNodeFactory implements NodeFactory<PyCArraySetSubscriptNode> {

        private static final PyCArraySetSubscriptNodeFactory PY_CARRAY_SET_SUBSCRIPT_NODE_FACTORY_INSTANCE = new PyCArraySetSubscriptNodeFactory();

        private PyCArraySetSubscriptNodeFactory() {
        }

        @Override
        public Class<PyCArraySetSubscriptNode> getNodeClass() {
            return PyCArraySetSubscriptNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public PyCArraySetSubscriptNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<PyCArraySetSubscriptNode> getInstance() {
            return PY_CARRAY_SET_SUBSCRIPT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PyCArraySetSubscriptNode create() {
            return new PyCArraySetSubscriptNodeGen();
        }

        @GeneratedBy(PyCArrayBuiltins.PyCArraySetSubscriptNode.class)
        static final class PyCArraySetSubscriptNodeGen extends PyCArraySetSubscriptNode {

            /**
             * Bits 0, 1 and 2 of state_0_ flag the index, slice and error paths; bits 3 to 9 hold
             * the index check, 10 to 14 the size conversion and 15 the index path's raise helper.
             */
            private static final InlineSupport.StateField STATE_0_PyCArraySetSubscriptNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Together with the size conversion below, lets Array_ass_subscript test whether the
             * key can act as an index and turn it into an int before writing.
             */
            private static final PyIndexCheckNode INLINED_ARRAY_ASS_SUBSCRIPT0_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyIndexCheckNode.class,
                                            STATE_0_PyCArraySetSubscriptNode_UPDATER.subUpdater(3, 7),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "array_ass_subscript0_indexCheckNode__field1_", Node.class)));
            private static final PyNumberAsSizeNode INLINED_ARRAY_ASS_SUBSCRIPT0_AS_SINT_ = PyNumberAsSizeNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                                            STATE_0_PyCArraySetSubscriptNode_UPDATER.subUpdater(10, 5),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "array_ass_subscript0_asSint__field1_", Node.class)));
            private static final PRaiseNode INLINED_ARRAY_ASS_SUBSCRIPT0_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class,
                                            STATE_0_PyCArraySetSubscriptNode_UPDATER.subUpdater(15, 1)));
            /**
             * The slice path keeps its helper state on the Array_ass_subscript1Data node: its
             * first int holds the sequence-size helper in bits 0 to 12, item lookup in 13 to 16,
             * index adjustment at 17 and raising at 18.
             */
            private static final StateField ARRAY_ASS_SUBSCRIPT1_PY_CARRAY_SET_SUBSCRIPT_NODE_ARRAY_ASS_SUBSCRIPT1_STATE_0_UPDATER = StateField.create(
                            Array_ass_subscript1Data.lookup_(), "array_ass_subscript1_state_0_");
            private static final PyObjectSizeNode INLINED_ARRAY_ASS_SUBSCRIPT1_PY_SEQUENCE_LENGTH_ = PyObjectSizeNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectSizeNode.class,
                                            ARRAY_ASS_SUBSCRIPT1_PY_CARRAY_SET_SUBSCRIPT_NODE_ARRAY_ASS_SUBSCRIPT1_STATE_0_UPDATER.subUpdater(0, 13),
                                            InlineSupport.ReferenceField.create(Array_ass_subscript1Data.lookup_(), "array_ass_subscript1_pySequenceLength__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(Array_ass_subscript1Data.lookup_(), "array_ass_subscript1_pySequenceLength__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(Array_ass_subscript1Data.lookup_(), "array_ass_subscript1_pySequenceLength__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(Array_ass_subscript1Data.lookup_(), "array_ass_subscript1_pySequenceLength__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(Array_ass_subscript1Data.lookup_(), "array_ass_subscript1_pySequenceLength__field5_", Node.class)));
            private static final PyObjectGetItem INLINED_ARRAY_ASS_SUBSCRIPT1_PY_SEQUENCE_GET_ITEM_ = PyObjectGetItemNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectGetItem.class,
                                            ARRAY_ASS_SUBSCRIPT1_PY_CARRAY_SET_SUBSCRIPT_NODE_ARRAY_ASS_SUBSCRIPT1_STATE_0_UPDATER.subUpdater(13, 4),
                                            InlineSupport.ReferenceField.create(Array_ass_subscript1Data.lookup_(), "array_ass_subscript1_pySequenceGetItem__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(Array_ass_subscript1Data.lookup_(), "array_ass_subscript1_pySequenceGetItem__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(Array_ass_subscript1Data.lookup_(), "array_ass_subscript1_pySequenceGetItem__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(Array_ass_subscript1Data.lookup_(), "array_ass_subscript1_pySequenceGetItem__field4_", Node.class)));
            /**
             * A second int on the same data node, used wholly by slice unpacking in bits 0 to 18;
             * the first int already spends 19 bits, and 19 more would exceed 32.
             */
            private static final StateField ARRAY_ASS_SUBSCRIPT1_PY_CARRAY_SET_SUBSCRIPT_NODE_ARRAY_ASS_SUBSCRIPT1_STATE_1_UPDATER = StateField.create(
                            Array_ass_subscript1Data.lookup_(), "array_ass_subscript1_state_1_");
            private static final SliceUnpack INLINED_ARRAY_ASS_SUBSCRIPT1_SLICE_UNPACK_ = SliceUnpackNodeGen.inline(
                            InlineSupport.InlineTarget.create(SliceNodes.SliceUnpack.class,
                                            ARRAY_ASS_SUBSCRIPT1_PY_CARRAY_SET_SUBSCRIPT_NODE_ARRAY_ASS_SUBSCRIPT1_STATE_1_UPDATER.subUpdater(0, 19),
                                            InlineSupport.ReferenceField.create(Array_ass_subscript1Data.lookup_(), "array_ass_subscript1_sliceUnpack__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(Array_ass_subscript1Data.lookup_(), "array_ass_subscript1_sliceUnpack__field2_", Node.class)));
            private static final AdjustIndices INLINED_ARRAY_ASS_SUBSCRIPT1_ADJUST_INDICES_ = AdjustIndicesNodeGen.inline(
                            InlineSupport.InlineTarget.create(SliceNodes.AdjustIndices.class,
                                            ARRAY_ASS_SUBSCRIPT1_PY_CARRAY_SET_SUBSCRIPT_NODE_ARRAY_ASS_SUBSCRIPT1_STATE_0_UPDATER.subUpdater(17, 1)));
            private static final PRaiseNode INLINED_ARRAY_ASS_SUBSCRIPT1_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class,
                                            ARRAY_ASS_SUBSCRIPT1_PY_CARRAY_SET_SUBSCRIPT_NODE_ARRAY_ASS_SUBSCRIPT1_STATE_0_UPDATER.subUpdater(18, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Element writer shared by the index and slice paths; whichever path specializes first
             * creates it and the other reuses it.
             */
            @Child private PyCArraySetItemNode setItemNode;
            @Child @UnsafeAccessedField private Node array_ass_subscript0_indexCheckNode__field1_;
            @Child @UnsafeAccessedField private Node array_ass_subscript0_asSint__field1_;
            /**
             * Holds the slice path's inlined helper state; null until that path has specialized.
             */
            @Child private Array_ass_subscript1Data array_ass_subscript1_cache;

            private PyCArraySetSubscriptNodeGen() {
            }

            /**
             * Stores value arg2 at key arg1; the fast paths are tried in the order index, slice,
             * error.
             */
            @Override
            public void executeVoid(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // Any of the three bits set means a fast path may apply.
                if ((state_0 & 0b111) != 0 /* is-active Array_ass_subscript(VirtualFrame, CDataObject, Object, Object, Node, PyIndexCheckNode, PyNumberAsSizeNode, PyCArraySetItemNode, PRaiseNode) || Array_ass_subscript(VirtualFrame, CDataObject, PSlice, Object, Node, PyObjectSizeNode, PyObjectGetItem, SliceUnpack, AdjustIndices, PyCArraySetItemNode, PRaiseNode) || error(CDataObject, Object, PNone, Node) */) {
                    if (arg0Value instanceof CDataObject) {
                        CDataObject arg0Value_ = (CDataObject) arg0Value;
                        if ((state_0 & 0b11) != 0 /* is-active Array_ass_subscript(VirtualFrame, CDataObject, Object, Object, Node, PyIndexCheckNode, PyNumberAsSizeNode, PyCArraySetItemNode, PRaiseNode) || Array_ass_subscript(VirtualFrame, CDataObject, PSlice, Object, Node, PyObjectSizeNode, PyObjectGetItem, SliceUnpack, AdjustIndices, PyCArraySetItemNode, PRaiseNode) */) {
                            if ((state_0 & 0b1) != 0 /* is-active Array_ass_subscript(VirtualFrame, CDataObject, Object, Object, Node, PyIndexCheckNode, PyNumberAsSizeNode, PyCArraySetItemNode, PRaiseNode) */) {
                                // The shared writer must be published before the index path can
                                // run.
                                if (setItemNode != null) {
                                    if (!PGuards.isNoValue(arg2Value)) {
                                        // PSlice keys are excluded so that they always reach the
                                        // slice path, even though the index path is tried first.
                                        if (!PGuards.isPSlice(arg1Value)) {
                                            Node inliningTarget__ = this;
                                            PyCArraySetSubscriptNode.Array_ass_subscript(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_ARRAY_ASS_SUBSCRIPT0_INDEX_CHECK_NODE_, INLINED_ARRAY_ASS_SUBSCRIPT0_AS_SINT_, setItemNode, INLINED_ARRAY_ASS_SUBSCRIPT0_RAISE_NODE_);
                                            return;
                                        }
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active Array_ass_subscript(VirtualFrame, CDataObject, PSlice, Object, Node, PyObjectSizeNode, PyObjectGetItem, SliceUnpack, AdjustIndices, PyCArraySetItemNode, PRaiseNode) */) {
                                if (arg1Value instanceof PSlice) {
                                    PSlice arg1Value_ = (PSlice) arg1Value;
                                    // Read into a local so the null check and the call use the
                                    // same data node.
                                    Array_ass_subscript1Data s1_ = this.array_ass_subscript1_cache;
                                    if (s1_ != null) {
                                        if (setItemNode != null) {
                                            if (!PGuards.isNoValue(arg2Value)) {
                                                // The data node, not this node, is the inlining
                                                // target here, because the slice helpers' state
                                                // fields live on it.
                                                Node inliningTarget__1 = s1_;
                                                PyCArraySetSubscriptNode.Array_ass_subscript(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__1, INLINED_ARRAY_ASS_SUBSCRIPT1_PY_SEQUENCE_LENGTH_, INLINED_ARRAY_ASS_SUBSCRIPT1_PY_SEQUENCE_GET_ITEM_, INLINED_ARRAY_ASS_SUBSCRIPT1_SLICE_UNPACK_, INLINED_ARRAY_ASS_SUBSCRIPT1_ADJUST_INDICES_, setItemNode, INLINED_ARRAY_ASS_SUBSCRIPT1_RAISE_NODE_);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The no-value marker only ends up here, since both paths above require a
                        // real value.
                        if ((state_0 & 0b100) != 0 /* is-active error(CDataObject, Object, PNone, Node) */) {
                            if (arg2Value instanceof PNone) {
                                PNone arg2Value_ = (PNone) arg2Value;
                                if (PGuards.isNoValue(arg2Value_)) {
                                    Node inliningTarget__2 = this;
                                    PyCArraySetSubscriptNode.error(arg0Value_, arg1Value, arg2Value_, inliningTarget__2);
                                    return;
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Picks a path for the values seen; bits only accumulate, so one node can hold the
             * index, slice and error paths at the same time.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__;
                if (arg0Value instanceof CDataObject) {
                    CDataObject arg0Value_ = (CDataObject) arg0Value;
                    if (!PGuards.isNoValue(arg2Value)) {
                        if (!PGuards.isPSlice(arg1Value)) {
                            inliningTarget__ = this;
                            PyCArraySetItemNode setItemNode_;
                            // Reuses the writer if the slice path already created it; otherwise
                            // creates one that this node adopts.
                            PyCArraySetItemNode setItemNode__shared = this.setItemNode;
                            if (setItemNode__shared != null) {
                                setItemNode_ = setItemNode__shared;
                            } else {
                                setItemNode_ = this.insert(PyCArraySetItemNodeFactory.create());
                                // A null writer could not be told apart from the unset field, so
                                // such a result is treated as an error.
                                if (setItemNode_ == null) {
                                    throw new IllegalStateException(
                                                    "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Publishes only if the field is still empty, after the fence, so the
                            // writer is fully built before other threads can read it.
                            if (this.setItemNode == null) {
                                VarHandle.storeStoreFence();
                                this.setItemNode = setItemNode_;
                            }
                            state_0 = state_0 | 0b1 /* add-active Array_ass_subscript(VirtualFrame, CDataObject, Object, Object, Node, PyIndexCheckNode, PyNumberAsSizeNode, PyCArraySetItemNode, PRaiseNode) */;
                            state_0_ = state_0;
                            PyCArraySetSubscriptNode.Array_ass_subscript(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_ARRAY_ASS_SUBSCRIPT0_INDEX_CHECK_NODE_, INLINED_ARRAY_ASS_SUBSCRIPT0_AS_SINT_, setItemNode_, INLINED_ARRAY_ASS_SUBSCRIPT0_RAISE_NODE_);
                            return;
                        }
                    }
                    // Slice keys with a real value: builds a fresh data node, adopted by this
                    // node, to host the slice helpers.
                    if (arg1Value instanceof PSlice) {
                        PSlice arg1Value_ = (PSlice) arg1Value;
                        if (!PGuards.isNoValue(arg2Value)) {
                            Array_ass_subscript1Data s1_ = this.insert(new Array_ass_subscript1Data());
                            inliningTarget__ = s1_;
                            // When the writer is created on this branch the data node adopts it,
                            // but it is still stored in the shared field so the index path can
                            // reuse it.
                            PyCArraySetItemNode setItemNode_1_shared = this.setItemNode;
                            PyCArraySetItemNode setItemNode_1;
                            if (setItemNode_1_shared != null) {
                                setItemNode_1 = setItemNode_1_shared;
                            } else {
                                setItemNode_1 = s1_.insert(PyCArraySetItemNodeFactory.create());
                                if (setItemNode_1 == null) {
                                    throw new IllegalStateException(
                                                    "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.setItemNode == null) {
                                this.setItemNode = setItemNode_1;
                            }
                            // One fence before publishing the data node also orders the writer
                            // store just above it.
                            VarHandle.storeStoreFence();
                            this.array_ass_subscript1_cache = s1_;
                            state_0 = state_0 | 0b10 /* add-active Array_ass_subscript(VirtualFrame, CDataObject, PSlice, Object, Node, PyObjectSizeNode, PyObjectGetItem, SliceUnpack, AdjustIndices, PyCArraySetItemNode, PRaiseNode) */;
                            state_0_ = state_0;
                            PyCArraySetSubscriptNode.Array_ass_subscript(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__, INLINED_ARRAY_ASS_SUBSCRIPT1_PY_SEQUENCE_LENGTH_,
                                            INLINED_ARRAY_ASS_SUBSCRIPT1_PY_SEQUENCE_GET_ITEM_, INLINED_ARRAY_ASS_SUBSCRIPT1_SLICE_UNPACK_, INLINED_ARRAY_ASS_SUBSCRIPT1_ADJUST_INDICES_, setItemNode_1,
                                            INLINED_ARRAY_ASS_SUBSCRIPT1_RAISE_NODE_);
                            return;
                        }
                    }
                    // Error path for the no-value marker; the key is passed through without any
                    // check.
                    if (arg2Value instanceof PNone) {
                        PNone arg2Value_ = (PNone) arg2Value;
                        if (PGuards.isNoValue(arg2Value_)) {
                            inliningTarget__ = this;
                            state_0 = state_0 | 0b100 /* add-active error(CDataObject, Object, PNone, Node) */;
                            state_0_ = state_0;
                            PyCArraySetSubscriptNode.error(arg0Value_, arg1Value, arg2Value_, inliningTarget__);
                            return;
                        }
                    }
                }
                // Reached for a receiver that is not a CDataObject, or for a value that passes
                // none of the guards.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Carries the slice path's helper state. Replacement is denied because the host stores
             * it in a field and the static field handles point into it.
             */
            @GeneratedBy(PyCArraySetSubscriptNode.class)
            @DenyReplace
            private static final class Array_ass_subscript1Data extends Node implements SpecializationDataNode {

                /**
                 * Gives the static field handles of the host access to this class's private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                /**
                 * Two ints, because the slice helpers need more state bits than one int holds.
                 */
                @CompilationFinal @UnsafeAccessedField private int array_ass_subscript1_state_0_;
                @CompilationFinal @UnsafeAccessedField private int array_ass_subscript1_state_1_;
                @Child @UnsafeAccessedField private Node array_ass_subscript1_pySequenceLength__field1_;
                @Child @UnsafeAccessedField private Node array_ass_subscript1_pySequenceLength__field2_;
                @Child @UnsafeAccessedField private Node array_ass_subscript1_pySequenceLength__field3_;
                @Child @UnsafeAccessedField private Node array_ass_subscript1_pySequenceLength__field4_;
                @Child @UnsafeAccessedField private Node array_ass_subscript1_pySequenceLength__field5_;
                @Child @UnsafeAccessedField private Node array_ass_subscript1_pySequenceGetItem__field1_;
                @Child @UnsafeAccessedField private Node array_ass_subscript1_pySequenceGetItem__field2_;
                @Child @UnsafeAccessedField private Node array_ass_subscript1_pySequenceGetItem__field3_;
                @Child @UnsafeAccessedField private Node array_ass_subscript1_pySequenceGetItem__field4_;
                @Child @UnsafeAccessedField private Node array_ass_subscript1_sliceUnpack__field1_;
                @Child @UnsafeAccessedField private Node array_ass_subscript1_sliceUnpack__field2_;

                Array_ass_subscript1Data() {
                }
            }
        }
    }

    /**
     * Factory for reading one element at an int index, with no slice handling or key conversion.
     */
    @GeneratedBy(PyCArrayBuiltins.PyCArrayGetItemNode.class)
    static final class PyCArrayGetItemNodeFactory implements NodeFactory<PyCArrayGetItemNode> {

        private static final PyCArrayGetItemNodeFactory PY_CARRAY_GET_ITEM_NODE_FACTORY_INSTANCE = new PyCArrayGetItemNodeFactory();

        private PyCArrayGetItemNodeFactory() {
        }

        @Override
        public Class<PyCArrayGetItemNode> getNodeClass() {
            return PyCArrayGetItemNode.class;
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
        public PyCArrayGetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<PyCArrayGetItemNode> getInstance() {
            return PY_CARRAY_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PyCArrayGetItemNode create() {
            return new PyCArrayGetItemNodeGen();
        }

        @GeneratedBy(PyCArrayBuiltins.PyCArrayGetItemNode.class)
        static final class PyCArrayGetItemNodeGen extends PyCArrayGetItemNode {

            /**
             * Bit 0 flags doIt; bit 1 belongs to the raise helper, bits 2 and 3 to the element
             * getter, and bits 4 to 20 to the object storage-dict lookup.
             */
            private static final InlineSupport.StateField STATE_0_PyCArrayGetItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class,
                                            STATE_0_PyCArrayGetItemNode_UPDATER.subUpdater(1, 1)));
            private static final PyCDataGetNode INLINED_PY_CDATA_GET_NODE_ = PyCDataGetNodeGen.inline(
                            InlineSupport.InlineTarget.create(CDataTypeBuiltins.PyCDataGetNode.class,
                                            STATE_0_PyCArrayGetItemNode_UPDATER.subUpdater(2, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCDataGetNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCDataGetNode__field2_", Node.class)));
            private static final PyObjectStgDictNode INLINED_PY_OBJECT_STG_DICT_NODE_ = PyObjectStgDictNodeGen.inline(
                            InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class,
                                            STATE_0_PyCArrayGetItemNode_UPDATER.subUpdater(4, 17),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field3_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node pyCDataGetNode__field1_;
            @Child @UnsafeAccessedField private Node pyCDataGetNode__field2_;
            @Child @UnsafeAccessedField private Node pyObjectStgDictNode__field1_;
            @Child @UnsafeAccessedField private Node pyObjectStgDictNode__field2_;
            @Child @UnsafeAccessedField private Node pyObjectStgDictNode__field3_;

            private PyCArrayGetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, int arg1Value) {
                int state_0 = state_0_;
                // Fast path needs only the bit and a CDataObject receiver; the int key is passed
                // on unchecked.
                if ((state_0 & 0b1) != 0 /* is-active doIt(CDataObject, int, Node, PRaiseNode, PyCDataGetNode, PyObjectStgDictNode) */) {
                    if (arg0Value instanceof CDataObject) {
                        CDataObject arg0Value_ = (CDataObject) arg0Value;
                        Node inliningTarget__ = this;
                        return PyCArrayGetItemNode.doIt(arg0Value_, arg1Value, inliningTarget__, INLINED_RAISE_NODE_, INLINED_PY_CDATA_GET_NODE_, INLINED_PY_OBJECT_STG_DICT_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, int arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof CDataObject) {
                    CDataObject arg0Value_ = (CDataObject) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active doIt(CDataObject, int, Node, PRaiseNode, PyCDataGetNode, PyObjectStgDictNode) */;
                    state_0_ = state_0;
                    return PyCArrayGetItemNode.doIt(arg0Value_, arg1Value, inliningTarget__, INLINED_RAISE_NODE_, INLINED_PY_CDATA_GET_NODE_, INLINED_PY_OBJECT_STG_DICT_NODE_);
                }
                // Reached only for a receiver that is not a CDataObject.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for subscript reads, which tells apart boxed int keys, slices and any other
     * index-like key.
     */
    @GeneratedBy(PyCArrayBuiltins.PyCArraySubscriptNode.class)
    static final class PyCArraySubscriptNodeFactory implements NodeFactory<PyCArraySubscriptNode> {

        private static final PyCArraySubscriptNodeFactory PY_CARRAY_SUBSCRIPT_NODE_FACTORY_INSTANCE = new PyCArraySubscriptNodeFactory();

        private PyCArraySubscriptNodeFactory() {
        }

        @Override
        public Class<PyCArraySubscriptNode> getNodeClass() {
            return PyCArraySubscriptNode.class;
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
        public PyCArraySubscriptNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<PyCArraySubscriptNode> getInstance() {
            return PY_CARRAY_SUBSCRIPT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PyCArraySubscriptNode create() {
            return new PyCArraySubscriptNodeGen();
        }

        @GeneratedBy(PyCArrayBuiltins.PyCArraySubscriptNode.class)
        static final class PyCArraySubscriptNodeGen extends PyCArraySubscriptNode {

            /**
             * The int path's two helpers live in IntData: the element getter in bits 0 and 1 and
             * the storage-dict lookup in bits 2 to 18 of its state.
             */
            private static final StateField INT_PY_CARRAY_SUBSCRIPT_NODE_INT_STATE_0_UPDATER = StateField.create(
                            IntData.lookup_(), "int_state_0_");
            private static final PyCDataGetNode INLINED_INT_PY_CDATA_GET_NODE_ = PyCDataGetNodeGen.inline(
                            InlineSupport.InlineTarget.create(CDataTypeBuiltins.PyCDataGetNode.class,
                                            INT_PY_CARRAY_SUBSCRIPT_NODE_INT_STATE_0_UPDATER.subUpdater(0, 2),
                                            InlineSupport.ReferenceField.create(IntData.lookup_(), "int_pyCDataGetNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(IntData.lookup_(), "int_pyCDataGetNode__field2_", Node.class)));
            private static final PyObjectStgDictNode INLINED_INT_PY_OBJECT_STG_DICT_NODE_ = PyObjectStgDictNodeGen.inline(
                            InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class,
                                            INT_PY_CARRAY_SUBSCRIPT_NODE_INT_STATE_0_UPDATER.subUpdater(2, 17),
                                            InlineSupport.ReferenceField.create(IntData.lookup_(), "int_pyObjectStgDictNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(IntData.lookup_(), "int_pyObjectStgDictNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(IntData.lookup_(), "int_pyObjectStgDictNode__field3_", Node.class)));
            /**
             * Slice0Data, for the cached-library slice path, splits its first int into the getter
             * (bits 0-1), type storage dict (2-7), object storage dict (8-24) and index adjustment
             * (25); slice unpacking takes bits 0 to 18 of its second int.
             */
            private static final StateField SLICE0_PY_CARRAY_SUBSCRIPT_NODE_SLICE0_STATE_0_UPDATER = StateField.create(
                            Slice0Data.lookup_(), "slice0_state_0_");
            private static final PyCDataGetNode INLINED_SLICE0_PY_CDATA_GET_NODE_ = PyCDataGetNodeGen.inline(
                            InlineSupport.InlineTarget.create(CDataTypeBuiltins.PyCDataGetNode.class,
                                            SLICE0_PY_CARRAY_SUBSCRIPT_NODE_SLICE0_STATE_0_UPDATER.subUpdater(0, 2),
                                            InlineSupport.ReferenceField.create(Slice0Data.lookup_(), "slice0_pyCDataGetNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(Slice0Data.lookup_(), "slice0_pyCDataGetNode__field2_", Node.class)));
            private static final PyTypeStgDictNode INLINED_SLICE0_PY_TYPE_STG_DICT_NODE_ = PyTypeStgDictNodeGen.inline(
                            InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class,
                                            SLICE0_PY_CARRAY_SUBSCRIPT_NODE_SLICE0_STATE_0_UPDATER.subUpdater(2, 6),
                                            InlineSupport.ReferenceField.create(Slice0Data.lookup_(), "slice0_pyTypeStgDictNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(Slice0Data.lookup_(), "slice0_pyTypeStgDictNode__field2_", Node.class)));
            private static final PyObjectStgDictNode INLINED_SLICE0_PY_OBJECT_STG_DICT_NODE_ = PyObjectStgDictNodeGen.inline(
                            InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class,
                                            SLICE0_PY_CARRAY_SUBSCRIPT_NODE_SLICE0_STATE_0_UPDATER.subUpdater(8, 17),
                                            InlineSupport.ReferenceField.create(Slice0Data.lookup_(), "slice0_pyObjectStgDictNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(Slice0Data.lookup_(), "slice0_pyObjectStgDictNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(Slice0Data.lookup_(), "slice0_pyObjectStgDictNode__field3_", Node.class)));
            private static final StateField SLICE0_PY_CARRAY_SUBSCRIPT_NODE_SLICE0_STATE_1_UPDATER = StateField.create(
                            Slice0Data.lookup_(), "slice0_state_1_");
            private static final SliceUnpack INLINED_SLICE0_SLICE_UNPACK_ = SliceUnpackNodeGen.inline(
                            InlineSupport.InlineTarget.create(SliceNodes.SliceUnpack.class,
                                            SLICE0_PY_CARRAY_SUBSCRIPT_NODE_SLICE0_STATE_1_UPDATER.subUpdater(0, 19),
                                            InlineSupport.ReferenceField.create(Slice0Data.lookup_(), "slice0_sliceUnpack__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(Slice0Data.lookup_(), "slice0_sliceUnpack__field2_", Node.class)));
            private static final AdjustIndices INLINED_SLICE0_ADJUST_INDICES_ = AdjustIndicesNodeGen.inline(
                            InlineSupport.InlineTarget.create(SliceNodes.AdjustIndices.class,
                                            SLICE0_PY_CARRAY_SUBSCRIPT_NODE_SLICE0_STATE_0_UPDATER.subUpdater(25, 1)));
            /**
             * Slice1Data, for the uncached-library slice path, uses the same bit layout as
             * Slice0Data in its own two ints.
             */
            private static final StateField SLICE1_PY_CARRAY_SUBSCRIPT_NODE_SLICE1_STATE_0_UPDATER = StateField.create(
                            Slice1Data.lookup_(), "slice1_state_0_");
            private static final PyCDataGetNode INLINED_SLICE1_PY_CDATA_GET_NODE_ = PyCDataGetNodeGen.inline(
                            InlineSupport.InlineTarget.create(CDataTypeBuiltins.PyCDataGetNode.class,
                                            SLICE1_PY_CARRAY_SUBSCRIPT_NODE_SLICE1_STATE_0_UPDATER.subUpdater(0, 2),
                                            InlineSupport.ReferenceField.create(Slice1Data.lookup_(), "slice1_pyCDataGetNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(Slice1Data.lookup_(), "slice1_pyCDataGetNode__field2_", Node.class)));
            private static final PyTypeStgDictNode INLINED_SLICE1_PY_TYPE_STG_DICT_NODE_ = PyTypeStgDictNodeGen.inline(
                            InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class,
                                            SLICE1_PY_CARRAY_SUBSCRIPT_NODE_SLICE1_STATE_0_UPDATER.subUpdater(2, 6),
                                            InlineSupport.ReferenceField.create(Slice1Data.lookup_(), "slice1_pyTypeStgDictNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(Slice1Data.lookup_(), "slice1_pyTypeStgDictNode__field2_", Node.class)));
            private static final PyObjectStgDictNode INLINED_SLICE1_PY_OBJECT_STG_DICT_NODE_ = PyObjectStgDictNodeGen.inline(
                            InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class,
                                            SLICE1_PY_CARRAY_SUBSCRIPT_NODE_SLICE1_STATE_0_UPDATER.subUpdater(8, 17),
                                            InlineSupport.ReferenceField.create(Slice1Data.lookup_(), "slice1_pyObjectStgDictNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(Slice1Data.lookup_(), "slice1_pyObjectStgDictNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(Slice1Data.lookup_(), "slice1_pyObjectStgDictNode__field3_", Node.class)));
            private static final StateField SLICE1_PY_CARRAY_SUBSCRIPT_NODE_SLICE1_STATE_1_UPDATER = StateField.create(
                            Slice1Data.lookup_(), "slice1_state_1_");
            private static final SliceUnpack INLINED_SLICE1_SLICE_UNPACK_ = SliceUnpackNodeGen.inline(
                            InlineSupport.InlineTarget.create(SliceNodes.SliceUnpack.class,
                                            SLICE1_PY_CARRAY_SUBSCRIPT_NODE_SLICE1_STATE_1_UPDATER.subUpdater(0, 19),
                                            InlineSupport.ReferenceField.create(Slice1Data.lookup_(), "slice1_sliceUnpack__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(Slice1Data.lookup_(), "slice1_sliceUnpack__field2_", Node.class)));
            private static final AdjustIndices INLINED_SLICE1_ADJUST_INDICES_ = AdjustIndicesNodeGen.inline(
                            InlineSupport.InlineTarget.create(SliceNodes.AdjustIndices.class,
                                            SLICE1_PY_CARRAY_SUBSCRIPT_NODE_SLICE1_STATE_0_UPDATER.subUpdater(25, 1)));
            /**
             * GenericData's first int holds index conversion (bits 0-3), index check (4-10), size
             * conversion (11-15), the negative-index profile (16-17), element getter (18-19) and
             * raise helper (20); its second int holds the 17-bit storage-dict lookup.
             */
            private static final StateField GENERIC_PY_CARRAY_SUBSCRIPT_NODE_GENERIC_STATE_0_UPDATER = StateField.create(
                            GenericData.lookup_(), "generic_state_0_");
            private static final PyNumberIndexNode INLINED_GENERIC_INDEX_NODE_ = PyNumberIndexNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyNumberIndexNode.class,
                                            GENERIC_PY_CARRAY_SUBSCRIPT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 4),
                                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_indexNode__field1_", Node.class)));
            private static final PyIndexCheckNode INLINED_GENERIC_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyIndexCheckNode.class,
                                            GENERIC_PY_CARRAY_SUBSCRIPT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(4, 7),
                                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_indexCheckNode__field1_", Node.class)));
            private static final PyNumberAsSizeNode INLINED_GENERIC_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                                            GENERIC_PY_CARRAY_SUBSCRIPT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(11, 5),
                                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_asSizeNode__field1_", Node.class)));
            /**
             * Profiles whether the converted index was negative, so compiled code can favour the
             * branch actually seen.
             */
            private static final InlinedConditionProfile INLINED_GENERIC_NEGATIVE_INDEX_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                            GENERIC_PY_CARRAY_SUBSCRIPT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(16, 2)));
            private static final PyCDataGetNode INLINED_GENERIC_PY_CDATA_GET_NODE_ = PyCDataGetNodeGen.inline(
                            InlineSupport.InlineTarget.create(CDataTypeBuiltins.PyCDataGetNode.class,
                                            GENERIC_PY_CARRAY_SUBSCRIPT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(18, 2),
                                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_pyCDataGetNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_pyCDataGetNode__field2_", Node.class)));
            private static final StateField GENERIC_PY_CARRAY_SUBSCRIPT_NODE_GENERIC_STATE_1_UPDATER = StateField.create(
                            GenericData.lookup_(), "generic_state_1_");
            private static final PyObjectStgDictNode INLINED_GENERIC_PY_OBJECT_STG_DICT_NODE_ = PyObjectStgDictNodeGen.inline(
                            InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class,
                                            GENERIC_PY_CARRAY_SUBSCRIPT_NODE_GENERIC_STATE_1_UPDATER.subUpdater(0, 17),
                                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_pyObjectStgDictNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_pyObjectStgDictNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_pyObjectStgDictNode__field3_", Node.class)));
            private static final PRaiseNode INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class,
                                            GENERIC_PY_CARRAY_SUBSCRIPT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(20, 1)));
            /**
             * Field handle giving volatile reads and compare-and-set on slice0_cache, so threads
             * specializing the cached slice path at once do not lose each other's entry.
             */
            static final InlineSupport.ReferenceField<Slice0Data> SLICE0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "slice0_cache", Slice0Data.class);

            /**
             * Bit 0 doInt, bit 1 doGeneric, bit 2 cached-library slice, bit 3 uncached-library
             * slice. Setting bit 1 clears bit 0 and setting bit 3 clears bit 2.
             */
            @CompilationFinal private int state_0_;
            @Child private IntData int_cache;
            /**
             * Also reached through SLICE0_CACHE_UPDATER, hence the unsafe-access marker.
             */
            @Child @UnsafeAccessedField private Slice0Data slice0_cache;
            @Child private Slice1Data slice1_cache;
            @Child private GenericData generic_cache;

            private PyCArraySubscriptNodeGen() {
            }

            /**
             * Paths are tried in the order int, cached slice, uncached slice, generic; the first
             * whose guards hold produces the result.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (arg0Value instanceof CDataObject) {
                        CDataObject arg0Value_ = (CDataObject) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-active doInt(CDataObject, int, Node, PyCDataGetNode, PyObjectStgDictNode) */) {
                            // Only boxed Integer keys qualify; a long or any other index-like
                            // object needs the generic path.
                            if (arg1Value instanceof Integer) {
                                int arg1Value_ = (int) arg1Value;
                                IntData s0_ = int_cache;
                                if (s0_ != null) {
                                    // Keys that isInvalid rejects for this receiver fall to
                                    // executeAndSpecialize, which then switches the node to the
                                    // generic path.
                                    if (!PyCArraySubscriptNode.isInvalid(arg0Value_, arg1Value_)) {
                                        Node inliningTarget__ = s0_;
                                        return PyCArraySubscriptNode.doInt(arg0Value_, arg1Value_, inliningTarget__, INLINED_INT_PY_CDATA_GET_NODE_, INLINED_INT_PY_OBJECT_STG_DICT_NODE_);
                                    }
                                }
                            }
                        }
                        // Either slice bit set means a slice path may apply.
                        if ((state_0 & 0b1100) != 0 /* is-active doSlice(CDataObject, PSlice, PythonBufferAccessLibrary, Node, PythonLanguage, PyCDataGetNode, PyTypeStgDictNode, PyObjectStgDictNode, SliceUnpack, AdjustIndices, FromByteArrayNode, SwitchEncodingNode) with cached or uncached buffer library */) {
                            if (arg1Value instanceof PSlice) {
                                PSlice arg1Value_ = (PSlice) arg1Value;
                                if ((state_0 & 0b100) != 0 /* is-active doSlice with cached buffer library */) {
                                    Slice0Data s1_ = this.slice0_cache;
                                    if (s1_ != null) {
                                        // The cached library was created for one receiver; a
                                        // receiver it does not accept skips this path.
                                        if (s1_.bufferLib_.accepts(arg0Value_)) {
                                            Node inliningTarget__1 = s1_;
                                            // The language is looked up through the data node,
                                            // which is in this node's tree.
                                            PythonLanguage language__ = PythonLanguage.get(s1_);
                                            return PyCArraySubscriptNode.doSlice(arg0Value_, arg1Value_, s1_.bufferLib_, inliningTarget__1, language__, INLINED_SLICE0_PY_CDATA_GET_NODE_,
                                                            INLINED_SLICE0_PY_TYPE_STG_DICT_NODE_, INLINED_SLICE0_PY_OBJECT_STG_DICT_NODE_, INLINED_SLICE0_SLICE_UNPACK_, INLINED_SLICE0_ADJUST_INDICES_,
                                                            s1_.fromByteArrayNode_, s1_.switchEncodingNode_);
                                        }
                                    }
                                }
                                if ((state_0 & 0b1000) != 0 /* is-active doSlice with uncached buffer library */) {
                                    Slice1Data s2_ = this.slice1_cache;
                                    if (s2_ != null) {
                                        // The uncached path goes through a boundary method,
                                        // keeping the uncached library calls out of compiled code.
                                        return slice1Boundary(state_0, s2_, arg0Value_, arg1Value_);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doGeneric(VirtualFrame, CDataObject, Object, Node, PyNumberIndexNode, PyIndexCheckNode, PyNumberAsSizeNode, InlinedConditionProfile, PyCDataGetNode, PyObjectStgDictNode, PRaiseNode) */) {
                            GenericData s3_ = this.generic_cache;
                            if (s3_ != null) {
                                // The generic path handles every non-slice key, including ints
                                // that failed the int path's guard.
                                if (!(PGuards.isPSlice(arg1Value))) {
                                    Node inliningTarget__2 = s3_;
                                    return PyCArraySubscriptNode.doGeneric(frameValue, arg0Value_, arg1Value, inliningTarget__2, INLINED_GENERIC_INDEX_NODE_, INLINED_GENERIC_INDEX_CHECK_NODE_,
                                                    INLINED_GENERIC_AS_SIZE_NODE_, INLINED_GENERIC_NEGATIVE_INDEX_PROFILE_, INLINED_GENERIC_PY_CDATA_GET_NODE_, INLINED_GENERIC_PY_OBJECT_STG_DICT_NODE_,
                                                    INLINED_GENERIC_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Calls doSlice with the uncached buffer library outside compiled code; this node is
             * set as the encapsulating node for the duration, so uncached helpers that need a
             * location find one.
             */
            @TruffleBoundary
            private Object slice1Boundary(int state_0, Slice1Data s2_, CDataObject arg0Value_, PSlice arg1Value_) {
                Node prev_ = null;
                EncapsulatingNodeReference encapsulating_ = null;
                encapsulating_ = EncapsulatingNodeReference.getCurrent();
                prev_ = encapsulating_.set(this);
                try {
                    return PyCArraySubscriptNode.doSlice(arg0Value_, arg1Value_, PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg0Value_),
                                    s2_, PythonLanguage.get(s2_), INLINED_SLICE1_PY_CDATA_GET_NODE_, INLINED_SLICE1_PY_TYPE_STG_DICT_NODE_, INLINED_SLICE1_PY_OBJECT_STG_DICT_NODE_, INLINED_SLICE1_SLICE_UNPACK_,
                                    INLINED_SLICE1_ADJUST_INDICES_, s2_.fromByteArrayNode_, s2_.switchEncodingNode_);
                } finally {
                    // Restores the previous encapsulating node even when doSlice throws.
                    encapsulating_.set(prev_);
                }
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__;
                if (arg0Value instanceof CDataObject) {
                    CDataObject arg0Value_ = (CDataObject) arg0Value;
                    // The int path is not reinstated once the generic path is active, since
                    // generic covers int keys too.
                    if ((state_0 & 0b10) == 0) {
                        if (arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            // Example: an Integer key rejected by isInvalid skips this block, is
                            // not a PSlice, and so lands in the generic branch, which switches off
                            // the int path for good.
                            if (!PyCArraySubscriptNode.isInvalid(arg0Value_, arg1Value_)) {
                                IntData s0_ = this.insert(new IntData());
                                inliningTarget__ = s0_;
                                // Makes the data node's construction visible before it is
                                // published in int_cache.
                                VarHandle.storeStoreFence();
                                this.int_cache = s0_;
                                state_0 = state_0 | 0b1 /* add-active doInt(CDataObject, int, Node, PyCDataGetNode, PyObjectStgDictNode) */;
                                state_0_ = state_0;
                                return PyCArraySubscriptNode.doInt(arg0Value_, arg1Value_, inliningTarget__, INLINED_INT_PY_CDATA_GET_NODE_, INLINED_INT_PY_OBJECT_STG_DICT_NODE_);
                            }
                        }
                    }
                    // Slice keys never fall through to the generic branch: every route inside this
                    // block returns.
                    if (arg1Value instanceof PSlice) {
                        PSlice arg1Value_ = (PSlice) arg1Value;
                        // Skipped once the uncached slice path is active; the cached path is never
                        // reinstated after that.
                        if ((state_0 & 0b1000) == 0) {
                            PythonLanguage language__ = null;
                            inliningTarget__ = null;
                            // Retry loop; it repeats only when the compare-and-set below loses to
                            // a concurrent change of slice0_cache.
                            while (true) {
                                int count1_ = 0;
                                Slice0Data s1_;
                                // Volatile read, so a data node published by another thread is
                                // seen whole.
                                s1_ = SLICE0_CACHE_UPDATER.getVolatile(this);
                                Slice0Data s1_original = s1_;
                                bufferLib_: if (s1_ != null) {
                                    // An existing data node whose library accepts this receiver is
                                    // reused without changing the state.
                                    if (s1_.bufferLib_.accepts(arg0Value_)) {
                                        inliningTarget__ = s1_;
                                        language__ = PythonLanguage.get(s1_);
                                        break bufferLib_;
                                    }
                                    // Counts one rejecting cached entry; with a limit of one, any
                                    // rejection means no new cached entry is built.
                                    count1_++;
                                    s1_ = null;
                                }
                                if (s1_ == null) {
                                    // A cached entry is built only when none existed, for example
                                    // on the first slice read through this node.
                                    if (count1_ < (1)) {
                                        s1_ = this.insert(new Slice0Data());
                                        // The library is created for this receiver, so later
                                        // receivers must pass its accepts check to use this entry.
                                        PythonBufferAccessLibrary bufferLib__ = s1_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg0Value_));
                                        Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s1_.bufferLib_ = bufferLib__;
                                        inliningTarget__ = s1_;
                                        language__ = PythonLanguage.get(s1_);
                                        TruffleString.FromByteArrayNode fromByteArrayNode__ = s1_.insert(TruffleString.FromByteArrayNode.create());
                                        Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s1_.fromByteArrayNode_ = fromByteArrayNode__;
                                        TruffleString.SwitchEncodingNode switchEncodingNode__ = s1_.insert(TruffleString.SwitchEncodingNode.create());
                                        Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s1_.switchEncodingNode_ = switchEncodingNode__;
                                        // Publishes the new data node only if slice0_cache still
                                        // holds what was read at the top; otherwise another thread
                                        // changed it and the loop starts over.
                                        if (!SLICE0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                            continue;
                                        }
                                        state_0 = state_0 | 0b100 /* add-active doSlice with cached buffer library */;
                                        state_0_ = state_0;
                                    }
                                }
                                // Either the reused or the freshly published entry serves this
                                // call.
                                if (s1_ != null) {
                                    return PyCArraySubscriptNode.doSlice(arg0Value_, arg1Value_, s1_.bufferLib_, inliningTarget__, language__, INLINED_SLICE0_PY_CDATA_GET_NODE_, INLINED_SLICE0_PY_TYPE_STG_DICT_NODE_,
                                                    INLINED_SLICE0_PY_OBJECT_STG_DICT_NODE_, INLINED_SLICE0_SLICE_UNPACK_, INLINED_SLICE0_ADJUST_INDICES_, s1_.fromByteArrayNode_, s1_.switchEncodingNode_);
                                }
                                // Leaving the loop with no entry sends the call on to the uncached
                                // path.
                                break;
                            }
                        }
                        // Example: the first slice read on receiver A installs Slice0Data; a later
                        // slice on a receiver that A's library rejects arrives here, installs
                        // Slice1Data, drops slice0_cache and swaps bit 2 for bit 3.
                        PythonLanguage language__1 = null;
                        inliningTarget__ = null;
                        PythonBufferAccessLibrary bufferLib__ = null;
                        Node prev_ = null;
                        EncapsulatingNodeReference encapsulating_ = null;
                        encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        // This node serves as the encapsulating node while the uncached library is
                        // fetched and used.
                        prev_ = encapsulating_.set(this);
                        try {
                            Slice1Data s2_ = this.insert(new Slice1Data());
                            bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg0Value_);
                            inliningTarget__ = s2_;
                            language__1 = PythonLanguage.get(s2_);
                            TruffleString.FromByteArrayNode fromByteArrayNode__ = s2_.insert(TruffleString.FromByteArrayNode.create());
                            Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.fromByteArrayNode_ = fromByteArrayNode__;
                            TruffleString.SwitchEncodingNode switchEncodingNode__ = s2_.insert(TruffleString.SwitchEncodingNode.create());
                            Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.switchEncodingNode_ = switchEncodingNode__;
                            // Orders the data node's setup before its publication in slice1_cache.
                            VarHandle.storeStoreFence();
                            this.slice1_cache = s2_;
                            // The cached slice data is released along with its bit, leaving the
                            // uncached slice path as the only one.
                            this.slice0_cache = null;
                            state_0 = state_0 & (~(0b100)) | 0b1000 /* add-active doSlice with uncached buffer library */;
                            state_0_ = state_0;
                            return PyCArraySubscriptNode.doSlice(arg0Value_, arg1Value_, bufferLib__, inliningTarget__, language__1, INLINED_SLICE1_PY_CDATA_GET_NODE_, INLINED_SLICE1_PY_TYPE_STG_DICT_NODE_,
                                            INLINED_SLICE1_PY_OBJECT_STG_DICT_NODE_, INLINED_SLICE1_SLICE_UNPACK_, INLINED_SLICE1_ADJUST_INDICES_, fromByteArrayNode__, switchEncodingNode__);
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                    // Any non-slice key, including an Integer the int path rejected, specializes
                    // the generic path.
                    if (!(PGuards.isPSlice(arg1Value))) {
                        GenericData s3_ = this.insert(new GenericData());
                        inliningTarget__ = s3_;
                        VarHandle.storeStoreFence();
                        this.generic_cache = s3_;
                        // Drops the int data node and its bit, since the generic path handles int
                        // keys too.
                        this.int_cache = null;
                        state_0 = state_0 & (~(0b1)) | 0b10 /* add-active doGeneric(VirtualFrame, CDataObject, Object, Node, PyNumberIndexNode, PyIndexCheckNode, PyNumberAsSizeNode, InlinedConditionProfile, PyCDataGetNode, PyObjectStgDictNode, PRaiseNode) */;
                        state_0_ = state_0;
                        return PyCArraySubscriptNode.doGeneric(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_GENERIC_INDEX_NODE_, INLINED_GENERIC_INDEX_CHECK_NODE_, INLINED_GENERIC_AS_SIZE_NODE_,
                                        INLINED_GENERIC_NEGATIVE_INDEX_PROFILE_, INLINED_GENERIC_PY_CDATA_GET_NODE_, INLINED_GENERIC_PY_OBJECT_STG_DICT_NODE_, INLINED_GENERIC_RAISE_NODE_);
                    }
                }
                // Reached when the receiver is not a CDataObject; for a CDataObject receiver each
                // key is handled by a branch above.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Holds the state and reference slots for the int path's inlined getter and
             * storage-dict lookup; the host drops it when the generic path takes over.
             */
            @GeneratedBy(PyCArraySubscriptNode.class)
            @DenyReplace
            private static final class IntData extends Node implements SpecializationDataNode {

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                @CompilationFinal @UnsafeAccessedField private int int_state_0_;
                @Child @UnsafeAccessedField private Node int_pyCDataGetNode__field1_;
                @Child @UnsafeAccessedField private Node int_pyCDataGetNode__field2_;
                @Child @UnsafeAccessedField private Node int_pyObjectStgDictNode__field1_;
                @Child @UnsafeAccessedField private Node int_pyObjectStgDictNode__field2_;
                @Child @UnsafeAccessedField private Node int_pyObjectStgDictNode__field3_;

                IntData() {
                }
            }

            /**
             * Cache entry for the cached slice path: the buffer library bound to the receiver it
             * was built for, two string nodes, and the inlined helper state.
             */
            @GeneratedBy(PyCArraySubscriptNode.class)
            @DenyReplace
            private static final class Slice0Data extends Node implements SpecializationDataNode {

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                @CompilationFinal @UnsafeAccessedField private int slice0_state_0_;
                @CompilationFinal @UnsafeAccessedField private int slice0_state_1_;
                /**
                 * Bound to the receiver seen when the entry was built; accepts is checked before
                 * each use.
                 */
                @Child PythonBufferAccessLibrary bufferLib_;
                @Child @UnsafeAccessedField private Node slice0_pyCDataGetNode__field1_;
                @Child @UnsafeAccessedField private Node slice0_pyCDataGetNode__field2_;
                @Child @UnsafeAccessedField private Node slice0_pyTypeStgDictNode__field1_;
                @Child @UnsafeAccessedField private Node slice0_pyTypeStgDictNode__field2_;
                @Child @UnsafeAccessedField private Node slice0_pyObjectStgDictNode__field1_;
                @Child @UnsafeAccessedField private Node slice0_pyObjectStgDictNode__field2_;
                @Child @UnsafeAccessedField private Node slice0_pyObjectStgDictNode__field3_;
                @Child @UnsafeAccessedField private Node slice0_sliceUnpack__field1_;
                @Child @UnsafeAccessedField private Node slice0_sliceUnpack__field2_;
                /**
                 * String conversion nodes passed to doSlice; this data node adopts them, so they
                 * leave the tree with it.
                 */
                @Child TruffleString.FromByteArrayNode fromByteArrayNode_;
                @Child TruffleString.SwitchEncodingNode switchEncodingNode_;

                Slice0Data() {
                }
            }

            /**
             * Same helper layout as Slice0Data but without a buffer library, which the uncached
             * path fetches on each call.
             */
            @GeneratedBy(PyCArraySubscriptNode.class)
            @DenyReplace
            private static final class Slice1Data extends Node implements SpecializationDataNode {

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                @CompilationFinal @UnsafeAccessedField private int slice1_state_0_;
                @CompilationFinal @UnsafeAccessedField private int slice1_state_1_;
                @Child @UnsafeAccessedField private Node slice1_pyCDataGetNode__field1_;
                @Child @UnsafeAccessedField private Node slice1_pyCDataGetNode__field2_;
                @Child @UnsafeAccessedField private Node slice1_pyTypeStgDictNode__field1_;
                @Child @UnsafeAccessedField private Node slice1_pyTypeStgDictNode__field2_;
                @Child @UnsafeAccessedField private Node slice1_pyObjectStgDictNode__field1_;
                @Child @UnsafeAccessedField private Node slice1_pyObjectStgDictNode__field2_;
                @Child @UnsafeAccessedField private Node slice1_pyObjectStgDictNode__field3_;
                @Child @UnsafeAccessedField private Node slice1_sliceUnpack__field1_;
                @Child @UnsafeAccessedField private Node slice1_sliceUnpack__field2_;
                @Child TruffleString.FromByteArrayNode fromByteArrayNode_;
                @Child TruffleString.SwitchEncodingNode switchEncodingNode_;

                Slice1Data() {
                }
            }

            /**
             * Holds the generic path's state ints and the reference slots of its index conversion,
             * check, size conversion, getter and storage-dict helpers.
             */
            @GeneratedBy(PyCArraySubscriptNode.class)
            @DenyReplace
            private static final class GenericData extends Node implements SpecializationDataNode {

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                @CompilationFinal @UnsafeAccessedField private int generic_state_0_;
                @CompilationFinal @UnsafeAccessedField private int generic_state_1_;
                @Child @UnsafeAccessedField private Node generic_indexNode__field1_;
                @Child @UnsafeAccessedField private Node generic_indexCheckNode__field1_;
                @Child @UnsafeAccessedField private Node generic_asSizeNode__field1_;
                @Child @UnsafeAccessedField private Node generic_pyCDataGetNode__field1_;
                @Child @UnsafeAccessedField private Node generic_pyCDataGetNode__field2_;
                @Child @UnsafeAccessedField private Node generic_pyObjectStgDictNode__field1_;
                @Child @UnsafeAccessedField private Node generic_pyObjectStgDictNode__field2_;
                @Child @UnsafeAccessedField private Node generic_pyObjectStgDictNode__field3_;

                GenericData() {
                }
            }
        }
    }

    /**
     * Factory for the length builtin; unlike the other factories here it also offers a shared
     * uncached node.
     */
    @GeneratedBy(PyCArrayBuiltins.LenNode.class)
    static final class LenNodeFactory implements NodeFactory<LenNode> {

        private static final LenNodeFactory LEN_NODE_FACTORY_INSTANCE = new LenNodeFactory();

        private LenNodeFactory() {
        }

        @Override
        public Class<LenNode> getNodeClass() {
            return LenNode.class;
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
        public LenNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the single stateless instance, usable without adopting it into a tree.
         */
        @Override
        public LenNode getUncachedInstance() {
            return LenNodeGen.UNCACHED;
        }

        static NodeFactory<LenNode> getInstance() {
            return LEN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LenNode create() {
            return new LenNodeGen();
        }

        @NeverDefault
        public static LenNode getUncached() {
            return LenNodeGen.UNCACHED;
        }

        @GeneratedBy(PyCArrayBuiltins.LenNode.class)
        static final class LenNodeGen extends LenNode {

            /**
             * One instance serves all callers; it holds no state, so sharing it leaks no
             * specialization between call sites.
             */
            private static final Uncached UNCACHED = new Uncached();

            /**
             * Only bit 0 is used; nonzero means a CDataObject receiver has been seen.
             */
            @CompilationFinal private int state_0_;

            private LenNodeGen() {
            }

            @Override
            public int executeInt(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Any nonzero state can only be bit 0, so the receiver check alone decides the
                // fast path.
                if (state_0 != 0 /* is-active */) {
                    if (arg0Value instanceof CDataObject) {
                        CDataObject arg0Value_ = (CDataObject) arg0Value;
                        return LenNode.Array_length(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private int executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof CDataObject) {
                    CDataObject arg0Value_ = (CDataObject) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active Array_length(CDataObject) */;
                    state_0_ = state_0;
                    return LenNode.Array_length(arg0Value_);
                }
                // Reached only for a receiver that is not a CDataObject.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Builds the exception outside compiled code; the uncached node uses it because it has
             * no slow path to fall back on.
             */
            @TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode_, Object arg0Value) {
                return new UnsupportedSpecializationException(thisNode_, null, arg0Value);
            }

            /**
             * Checks the receiver type on every call instead of keeping state, and cannot be
             * adopted as a child of another node.
             */
            @GeneratedBy(PyCArrayBuiltins.LenNode.class)
            @DenyReplace
            private static final class Uncached extends LenNode implements UnadoptableNode {

                @Override
                public int executeInt(VirtualFrame frameValue, Object arg0Value) {
                    if (arg0Value instanceof CDataObject) {
                        CDataObject arg0Value_ = (CDataObject) arg0Value;
                        return LenNode.Array_length(arg0Value_);
                    }
                    throw newUnsupportedSpecializationException1(this, arg0Value);
                }
            }
        }
    }

    /**
     * Factory for class subscription; its nodes have no specializations and no state.
     */
    @GeneratedBy(PyCArrayBuiltins.ClassGetItemNode.class)
    public static final class ClassGetItemNodeFactory implements NodeFactory<ClassGetItemNode> {

        private static final ClassGetItemNodeFactory CLASS_GET_ITEM_NODE_FACTORY_INSTANCE = new ClassGetItemNodeFactory();

        private ClassGetItemNodeFactory() {
        }

        @Override
        public Class<ClassGetItemNode> getNodeClass() {
            return ClassGetItemNode.class;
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
        public ClassGetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Public, unlike most getInstance methods here, so it can be reached from outside the
         * package.
         */
        public static NodeFactory<ClassGetItemNode> getInstance() {
            return CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ClassGetItemNode create() {
            return new ClassGetItemNodeGen();
        }

        @GeneratedBy(PyCArrayBuiltins.ClassGetItemNode.class)
        public static final class ClassGetItemNodeGen extends ClassGetItemNode {

            private ClassGetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // Looks up the language on each call and passes both operands through to
                // classGetItem without any check.
                PythonLanguage language__ = PythonLanguage.get(this);
                return ClassGetItemNode.classGetItem(arg0Value, arg1Value, language__);
            }
        }
    }
}
