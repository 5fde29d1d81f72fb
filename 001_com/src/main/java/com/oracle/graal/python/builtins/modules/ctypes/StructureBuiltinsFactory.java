/*
 * Builds the Truffle nodes that run the ctypes Structure type's new and init steps, and hands
 * their factories out through getFactories. NewNodeFactory and InitNodeFactory are lazily created
 * singletons, and their createNode checks the argument shape before delegating to create. Each
 * node's execute takes a fast path when its state bit is set and the argument types match.
 * Otherwise it leaves compiled code and runs executeAndSpecialize, which fills the caches, sets
 * the bit and calls the StructureBuiltins method. Inlined helper nodes keep their state in bit
 * ranges of the node's int state fields and their children in reserved fields looked up by name.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.modules.ctypes.CtypesNodes.GenericPyCDataNewNode;
import com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltins.PyTypeStgDictNode;
import com.oracle.graal.python.builtins.modules.ctypes.StructureBuiltins.InitNode;
import com.oracle.graal.python.builtins.modules.ctypes.StructureBuiltins.NewNode;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetItem;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetBaseClassNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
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
 * Holds one factory per StructureBuiltins node and never creates instances of its own.
 */
@GeneratedBy(StructureBuiltins.class)
public final class StructureBuiltinsFactory {

    /**
     * Returns an immutable list in a fixed order, the new factory first and the init factory
     * second.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(NewNodeFactory.getInstance(), InitNodeFactory.getInstance());
    }

    @GeneratedBy(StructureBuiltins.NewNode.class)
    @SuppressWarnings("javadoc")
    protected static final class NewNodeFactory implements NodeFactory<StructureBuiltins.NewNode> {

        /**
         * The holder class is initialised only on the first getInstance call, and JVM class
         * initialisation guarantees a single instance without explicit locking.
         */
        private static class NewNodeFactoryHolder {
            private static final NewNodeFactory NEW_NODE_FACTORY_INSTANCE = new NewNodeFactory();
        }

        private NewNodeFactory() {
        }

        @Override
        public Class<StructureBuiltins.NewNode> getNodeClass() {
            return StructureBuiltins.NewNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class,
                        ReadArgumentNode.class,
                        ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Only one construction shape is accepted: a single ReadArgumentNode array.
            return List.of(
                        List.of(ReadArgumentNode[].class));
        }

        @Override
        public StructureBuiltins.NewNode createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a ReadArgumentNode array, and a null
            // array makes NewNodeGen set all three children to null. Any other count or type
            // throws IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        protected static NodeFactory<StructureBuiltins.NewNode> getInstance() {
            return NewNodeFactoryHolder.NEW_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StructureBuiltins.NewNode create(ReadArgumentNode[] arguments) {
            return new NewNodeGen(arguments);
        }

        @GeneratedBy(StructureBuiltins.NewNode.class)
        @SuppressWarnings("unused")
        protected static final class NewNodeGen extends StructureBuiltins.NewNode {

            /**
             * All of the node's state lives in one int. Bit 0 marks GenericPyCDataNew as active,
             * subUpdater(1, 6) gives bits 1 to 6 to the stg-dict helper, bit 7 goes to the
             * data-new helper and bit 8 to the raise helper.
             */
            private static final  StateField STATE_0_NewNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * These inlined helpers are static, shared descriptors whose per-node data lives in
             * state_0_ and in the named reference fields below. The strings must therefore match
             * those field declarations exactly, or the lookup fails during class initialisation.
             */
            private static final  PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineTarget.create(PyTypeStgDictNode.class, STATE_0_NewNode_UPDATER.subUpdater(1, 6), ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
            private static final  GenericPyCDataNewNode INLINED_PY_CDATA_NEW_NODE_ = CtypesNodesFactory.GenericPyCDataNewNodeGen.inline(InlineTarget.create(GenericPyCDataNewNode.class, STATE_0_NewNode_UPDATER.subUpdater(7, 1), ReferenceField.create(MethodHandles.lookup(), "pyCDataNewNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "pyCDataNewNode__field2_", Node.class)));
            private static final  PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_NewNode_UPDATER.subUpdater(8, 1)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;

            /**
             * Compiled code treats this value as a constant, so execute invalidates compiled code
             * before executeAndSpecialize changes it.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            @Child @UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
            @Child @UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
            @Child @UnsafeAccessedField private Node pyCDataNewNode__field1_;
            @Child @UnsafeAccessedField private Node pyCDataNewNode__field2_;

            private NewNodeGen(ReadArgumentNode[] arguments) {
                // A short array leaves the later children null: for example, a two-element array
                // sets arguments2_ to null.
                this.arguments0_ = arguments != null && 0 < arguments.length? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read once into a local so that the check and the dispatch use the
                // same snapshot.
                int state_0 = state_0_;
                // All three arguments are evaluated before any type check, so each child runs
                // exactly once per call, and the values already read are passed on to
                // executeAndSpecialize instead of being read again.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // The fast path needs the active bit, positional arguments as Object[] and
                // keywords as PKeyword[]. The first argument is passed on without a type check.
                if ((state_0 & 0b1) != 0 /* is-active GenericPyCDataNew(Object, Object[], PKeyword[], Node, PyTypeStgDictNode, GenericPyCDataNewNode, PRaiseNode) */
                            && arguments1Value_ instanceof Object[]) {
                    Object[] arguments1Value__ = (Object[]) arguments1Value_;
                    if (arguments2Value_ instanceof PKeyword[]) {
                        PKeyword[] arguments2Value__ = (PKeyword[]) arguments2Value_;
                        {
                            // Passing this node as the inlining target lets the static helpers
                            // find their state and children in this instance's fields.
                            Node inliningTarget__ = this;
                            return NewNode.GenericPyCDataNew(arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget__, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_PY_CDATA_NEW_NODE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Any mismatch drops compiled code for this node before the state may change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_, arguments2Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // Repeats the fast-path type checks. On success it stores bit 0 before calling, so
                // later calls with the same types take the fast path.
                if (arguments1Value instanceof Object[]) {
                    Object[] arguments1Value_ = (Object[]) arguments1Value;
                    if (arguments2Value instanceof PKeyword[]) {
                        PKeyword[] arguments2Value_ = (PKeyword[]) arguments2Value;
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1; /* add-active GenericPyCDataNew(Object, Object[], PKeyword[], Node, PyTypeStgDictNode, GenericPyCDataNewNode, PRaiseNode) */
                        state_0_ = state_0;
                        return NewNode.GenericPyCDataNew(arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_PY_CDATA_NEW_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                // No other specialization exists, so other argument types fail, and the exception
                // carries the three children and the values read.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }
        }
    }
    /**
     * Uses the same singleton pattern, but InitNode receives its values directly as execute
     * parameters, so its factory takes no constructor arguments.
     */
    @GeneratedBy(StructureBuiltins.InitNode.class)
    @SuppressWarnings("javadoc")
    protected static final class InitNodeFactory implements NodeFactory<StructureBuiltins.InitNode> {

        private static class InitNodeFactoryHolder {
            private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();
        }

        private InitNodeFactory() {
        }

        @Override
        public Class<StructureBuiltins.InitNode> getNodeClass() {
            return StructureBuiltins.InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Lists three plain Node entries matching the three values execute receives after the
            // frame, because InitNodeGen has no argument-reading children.
            return List.of(Node.class,
                        Node.class,
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public StructureBuiltins.InitNode createNode(Object... arguments) {
            // Only a call with no arguments is valid, and any argument throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        protected static NodeFactory<StructureBuiltins.InitNode> getInstance() {
            return InitNodeFactoryHolder.INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StructureBuiltins.InitNode create() {
            return new InitNodeGen();
        }

        /**
         * Struct_init is this node's only specialization, and its cached values are shared across
         * calls once they are set.
         */
        @GeneratedBy(StructureBuiltins.InitNode.class)
        @SuppressWarnings("unused")
        protected static final class InitNodeGen extends StructureBuiltins.InitNode {

            /**
             * In state_0_, bit 0 marks Struct_init as active, bits 1 to 27 belong to set-attr and
             * bits 28 to 31 to the object get-item helper. In state_1_, bits 0 to 13 continue
             * set-attr, bits 14 to 29 hold get-class and bit 30 holds raise.
             */
            private static final  StateField STATE_0_InitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final  StateField STATE_1_InitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Set-attr needs more state than one int can give it, so it takes two sub-updaters, 27
             * bits plus 14 bits, and eleven reference fields, setAttr__field2_ through
             * setAttr__field12_, of which field4 holds an Object.
             */
            private static final  PyObjectSetAttr INLINED_SET_ATTR_ = PyObjectSetAttrNodeGen.inline(InlineTarget.create(PyObjectSetAttr.class, STATE_0_InitNode_UPDATER.subUpdater(1, 27), STATE_1_InitNode_UPDATER.subUpdater(0, 14), ReferenceField.create(MethodHandles.lookup(), "setAttr__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttr__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttr__field4_", Object.class), ReferenceField.create(MethodHandles.lookup(), "setAttr__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttr__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttr__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttr__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttr__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttr__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttr__field11_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttr__field12_", Node.class)));
            private static final  GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_1_InitNode_UPDATER.subUpdater(14, 16), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            private static final  PyObjectGetItem INLINED_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(InlineTarget.create(PyObjectGetItem.class, STATE_0_InitNode_UPDATER.subUpdater(28, 4), ReferenceField.create(MethodHandles.lookup(), "getItemNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItemNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItemNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItemNode__field4_", Node.class)));
            /**
             * Must be declared before its first use in the static initialisers below. In state_2_,
             * bits 0 to 7 are for to-string, 8 to 11 for the hashing get-item helper, 12 to 17 for
             * the stg-dict helper and 18 to 22 for the base-class helper.
             */
            private static final  StateField STATE_2_InitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");
            private static final  CastToTruffleStringNode INLINED_TO_STRING_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, STATE_2_InitNode_UPDATER.subUpdater(0, 8), ReferenceField.create(MethodHandles.lookup(), "toString__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "toString__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "toString__field3_", Node.class)));
            private static final  HashingStorageGetItem INLINED_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineTarget.create(HashingStorageGetItem.class, STATE_2_InitNode_UPDATER.subUpdater(8, 4), ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem__field4_", Node.class)));
            private static final  PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineTarget.create(PyTypeStgDictNode.class, STATE_2_InitNode_UPDATER.subUpdater(12, 6), ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
            private static final  GetBaseClassNode INLINED_GET_BASE_CLASS_NODE_ = TypeNodesFactory.GetBaseClassNodeGen.inline(InlineTarget.create(GetBaseClassNode.class, STATE_2_InitNode_UPDATER.subUpdater(18, 5), ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field2_", Object.class)));
            private static final  PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_1_InitNode_UPDATER.subUpdater(30, 1)));

            /**
             * These three ints are written only on the slow path after invalidation, and compiled
             * code treats them as constants.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;

            /**
             * Written once by executeAndSpecialize. Null means the specialization is not yet set
             * up, and execute then takes the slow path.
             */
            @CompilationFinal private IndirectCallData indirectCallData_;

            /**
             * These are reserved slots that the inlined helpers reach through the ReferenceField
             * names above. Renaming or removing a slot breaks that lookup.
             */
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
            @Child @UnsafeAccessedField private Node getClassNode__field1_;
            @Child @UnsafeAccessedField private Node getClassNode__field2_;
            @Child @UnsafeAccessedField private Node getItemNode__field1_;
            @Child @UnsafeAccessedField private Node getItemNode__field2_;
            @Child @UnsafeAccessedField private Node getItemNode__field3_;
            @Child @UnsafeAccessedField private Node getItemNode__field4_;
            @Child @UnsafeAccessedField private Node toString__field1_;
            @Child @UnsafeAccessedField private Node toString__field2_;
            @Child @UnsafeAccessedField private Node toString__field3_;
            @Child @UnsafeAccessedField private Node getItem__field1_;
            @Child @UnsafeAccessedField private Node getItem__field2_;
            @Child @UnsafeAccessedField private Node getItem__field3_;
            @Child @UnsafeAccessedField private Node getItem__field4_;
            @Child @UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
            @Child @UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
            @Child @UnsafeAccessedField private Node getBaseClassNode__field1_;
            @CompilationFinal @UnsafeAccessedField private Object getBaseClassNode__field2_;
            /**
             * Unlike the other helpers, this is an ordinary child node that insert adopts into the
             * tree.
             */
            @Child private TruffleString.EqualNode equalNode_;

            private InitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                // The fast path needs bit 0, a CDataObject receiver and both caches non-null. If
                // any of these fails, the call falls through to specialization.
                if ((state_0 & 0b1) != 0 /* is-active Struct_init(VirtualFrame, CDataObject, Object[], PKeyword[], Node, IndirectCallData, PyObjectSetAttr, GetClassNode, PyObjectGetItem, CastToTruffleStringNode, HashingStorageGetItem, PyTypeStgDictNode, GetBaseClassNode, EqualNode, PRaiseNode) */
                            && arg0Value instanceof CDataObject) {
                    CDataObject arg0Value_ = (CDataObject) arg0Value;
                    IndirectCallData indirectCallData_shared = this.indirectCallData_;
                    if (indirectCallData_shared != null) {
                        TruffleString.EqualNode equalNode__ = this.equalNode_;
                        if (equalNode__ != null) {
                            {
                                Node inliningTarget__ = this;
                                return InitNode.Struct_init(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, indirectCallData_shared, INLINED_SET_ATTR_, INLINED_GET_CLASS_NODE_, INLINED_GET_ITEM_NODE_, INLINED_TO_STRING_, INLINED_GET_ITEM_, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_GET_BASE_CLASS_NODE_, equalNode__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * The slow path: it fills the caches on first use, sets the active bit and then runs
             * Struct_init with the same helpers as the fast path.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof CDataObject) {
                    CDataObject arg0Value_ = (CDataObject) arg0Value;
                    inliningTarget__ = this;
                    // requireNonNull enforces the never-default rule, because a null cache could
                    // not be told apart from a missing one in execute's null checks.
                    IndirectCallData indirectCallData_shared = IndirectCallData.createFor(this);
                    Objects.requireNonNull(indirectCallData_shared, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the earlier writes before the field store, so a thread that
                    // reads a non-null indirectCallData_ does not see a partly built object.
                    VarHandle.storeStoreFence();
                    this.indirectCallData_ = indirectCallData_shared;
                    // insert adopts the new EqualNode as this node's child before it is published,
                    // again behind a store-store fence.
                    TruffleString.EqualNode equalNode__ = this.insert(TruffleString.EqualNode.create());
                    Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.equalNode_ = equalNode__;
                    // The active bit is set only after both caches are stored, matching the order
                    // that execute checks.
                    state_0 = state_0 | 0b1; /* add-active Struct_init(VirtualFrame, CDataObject, Object[], PKeyword[], Node, IndirectCallData, PyObjectSetAttr, GetClassNode, PyObjectGetItem, CastToTruffleStringNode, HashingStorageGetItem, PyTypeStgDictNode, GetBaseClassNode, EqualNode, PRaiseNode) */
                    state_0_ = state_0;
                    return InitNode.Struct_init(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, indirectCallData_shared, INLINED_SET_ATTR_, INLINED_GET_CLASS_NODE_, INLINED_GET_ITEM_NODE_, INLINED_TO_STRING_, INLINED_GET_ITEM_, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_GET_BASE_CLASS_NODE_, equalNode__, INLINED_RAISE_NODE_);
                }
                // A first argument that is not a CDataObject has no matching specialization. Null
                // is passed for the child list because the node reads no arguments through
                // children.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }
    }
}
