/*
 * Builds the Truffle nodes for two built-ins: a constructor node that passes its three arguments
 * to StructUnionTypeNew, and an attribute-setting node that passes its target, key and value to
 * doStringKey or doGenericKey. getFactories hands out one singleton factory per built-in, and each
 * factory's create method returns a fresh node. Each node keeps integer state words whose low bits
 * record which specialization is active, while further bit ranges hold the state of helper nodes
 * that live inline in the outer node's own fields. On first use, or when a guard fails, a node
 * drops to the interpreter, builds its cached helpers, publishes them, sets its bit and runs the
 * body. Later calls take the fast path for as long as the bit and the cached fields are set.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.object.ObjectNodes;
import com.oracle.graal.python.builtins.objects.object.ObjectNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeBuiltins;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToObjectNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.graal.python.nodes.object.SetDictNode;
import com.oracle.graal.python.nodes.object.SetDictNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds only the two nested factory classes and the method that lists them, and keeps no state of
 * its own.
 */
@GeneratedBy(UnionTypeBuiltins.class)
public final class UnionTypeBuiltinsFactory {

    /**
     * Returns the factories in a fixed order, constructor first and attribute setter second;
     * List.of gives an unmodifiable list, so callers cannot add or drop entries.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(NewNodeFactory.getInstance(), SetattrNodeFactory.getInstance());
    }

    /**
     * Singleton factory that describes the constructor node's shape and builds it from an array of
     * argument readers.
     */
    @GeneratedBy(UnionTypeBuiltins.NewNode.class)
    protected static final class NewNodeFactory implements NodeFactory<UnionTypeBuiltins.NewNode> {

        /**
         * The one shared instance; the private constructor below means no other instance can be
         * made.
         */
        private static final NewNodeFactory NEW_NODE_FACTORY_INSTANCE = new NewNodeFactory();

        private NewNodeFactory() {
        }

        @Override
        public Class<UnionTypeBuiltins.NewNode> getNodeClass() {
            return UnionTypeBuiltins.NewNode.class;
        }

        /**
         * The node evaluates three values, each through its own argument reader, in the same order
         * the node's constructor stores them.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        /**
         * The only accepted creation shape is a single ReadArgumentNode array, which matches the
         * checks in createNode and the parameter of create.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Accepts exactly one argument, which must be null or a ReadArgumentNode array; any other
         * count or type throws IllegalArgumentException. A null array is passed on and yields a
         * node whose three readers are all null.
         */
        @Override
        public UnionTypeBuiltins.NewNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Used by getFactories; it returns the same instance on every call.
         */
        protected static NodeFactory<UnionTypeBuiltins.NewNode> getInstance() {
            return NEW_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new node on every call and never null, as the NeverDefault marker tells
         * callers that cache the result.
         */
        @NeverDefault
        public static UnionTypeBuiltins.NewNode create(ReadArgumentNode[] arguments) {
            return new NewNodeGen(arguments);
        }

        /**
         * Constructor node with a single specialization, guarded on the types of the second and
         * third arguments. Its state lives in three int words and in the reference fields declared
         * below.
         */
        @GeneratedBy(UnionTypeBuiltins.NewNode.class)
        protected static final class NewNodeGen extends UnionTypeBuiltins.NewNode {

            /**
             * Updater over state_0_: bit 0 marks the one specialization as set up, and the higher
             * bits are split among the inlined helpers declared next.
             */
            private static final InlineSupport.StateField STATE_0_NewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Each inlined helper gets a range of state bits, given as offset and length, plus the
             * reference fields it may fill; the add-all helper owns bits 1 and 2 of state_0_ and
             * one node field.
             */
            private static final HashingStorageNodes.HashingStorageAddAllToOther INLINED_ADD_ALL_TO_OTHER_NODE_ = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageAddAllToOther.class, NewNodeGen.STATE_0_NewNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "addAllToOtherNode__field1_", Node.class)));
            /**
             * This lookup helper owns bits 3 to 6 and four node fields of its own.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_RES_DICT_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, NewNodeGen.STATE_0_NewNode_UPDATER.subUpdater(3, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemResDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemResDict__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemResDict__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemResDict__field4_", Node.class)));
            /**
             * A second helper of the same kind uses bits 7 to 10 and a separate set of four
             * fields, so the two lookups never share a cache.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_STG_DICT_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, NewNodeGen.STATE_0_NewNode_UPDATER.subUpdater(7, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemStgDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemStgDict__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemStgDict__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemStgDict__field4_", Node.class)));
            /**
             * Owns bits 11 to 16 and two node fields.
             */
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, NewNodeGen.STATE_0_NewNode_UPDATER.subUpdater(11, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
            /**
             * Owns bits 17 to 23 and two node fields.
             */
            private static final SetDictNode INLINED_SET_DICT_ = SetDictNodeGen.inline(InlineSupport.InlineTarget.create(SetDictNode.class, NewNodeGen.STATE_0_NewNode_UPDATER.subUpdater(17, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict__field2_", Node.class)));
            /**
             * Owns bits 24 to 28, one node field and one Object field; together with bit 0 this
             * uses 29 of the 32 bits in state_0_ and leaves bits 29 to 31 unused.
             */
            private static final TypeNodes.GetBaseClassNode INLINED_GET_BASE_CLASS_NODE_ = TypeNodesFactory.GetBaseClassNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassNode.class, NewNodeGen.STATE_0_NewNode_UPDATER.subUpdater(24, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field2_", Object.class)));
            /**
             * Two more state words are declared because the attribute-setting helper below needs
             * more bits than remain in state_0_.
             */
            private static final InlineSupport.StateField STATE_1_NewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_NewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * Uses bits 0 to 26 of state_1_ and bits 0 to 13 of state_2_, 41 bits in all, plus
             * eleven reference fields.
             */
            private static final PyObjectSetAttr INLINED_SET_FIELDS_ATTRIBUTE_NODE_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class, NewNodeGen.STATE_1_NewNode_UPDATER.subUpdater(0, 27), NewNodeGen.STATE_2_NewNode_UPDATER.subUpdater(0, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field12_", Node.class)));

            /**
             * Readers for the three call arguments; each call evaluates all three before any guard
             * is checked.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            /**
             * CompilationFinal lets compiled code treat these words as constants, so they are only
             * changed after the transfer to the interpreter that precedes executeAndSpecialize.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            /**
             * Backing fields for the inlined helpers, reached through the updaters and reference
             * fields declared above.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node addAllToOtherNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItemResDict__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItemResDict__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItemResDict__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItemResDict__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItemStgDict__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItemStgDict__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItemStgDict__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItemStgDict__field4_;
            /**
             * A plain cached child, not inlined; null means the specialization has not been set up
             * yet, and the fast path checks for that.
             */
            @Child private TypeBuiltins.TypeNode typeNew_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
            /**
             * The second plain cached child, which also must be non-null before the fast path may
             * use it.
             */
            @Child private GetDictIfExistsNode getDict_;
            @Child @InlineSupport.UnsafeAccessedField private Node setDict__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node setDict__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getBaseClassNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getBaseClassNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node setFieldsAttributeNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node setFieldsAttributeNode__field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setFieldsAttributeNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node setFieldsAttributeNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node setFieldsAttributeNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node setFieldsAttributeNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node setFieldsAttributeNode__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node setFieldsAttributeNode__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node setFieldsAttributeNode__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node setFieldsAttributeNode__field11_;
            @Child @InlineSupport.UnsafeAccessedField private Node setFieldsAttributeNode__field12_;

            /**
             * Takes readers by position, and a missing index or a null array leaves the matching
             * field null; for example, a two-element array sets arguments0_ and arguments1_ and
             * leaves arguments2_ null.
             */
            private NewNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            /**
             * Runs the fast path only when bit 0 is set, the second value is an Object array, the
             * third is a PKeyword array and both cached children are non-null. Any miss falls
             * through to the slow path with the values already read, so no reader runs twice for
             * one call.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // fast path once the specialization and its cached nodes are set up
                if ((state_0 & 1) != 0 && arguments1Value_ instanceof Object[] arguments1Value__
                                && arguments2Value_ instanceof PKeyword[] arguments2Value__) {
                    // Each cached child is read once into a local, so the null check and the later
                    // use see the same node.
                    TypeBuiltins.TypeNode typeNew__ = typeNew_;
                    if (typeNew__ != null) {
                        GetDictIfExistsNode getDict__ = getDict_;
                        if (getDict__ != null) {
                            // The node itself is the target handed to the inlined helpers, which
                            // locate their state through the updaters relative to it.
                            Node inliningTarget__ = this;
                            // The language instance is looked up on each call and is not kept in a
                            // field.
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return StructUnionTypeNew(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget__, language__, INLINED_ADD_ALL_TO_OTHER_NODE_, INLINED_GET_ITEM_RES_DICT_, INLINED_GET_ITEM_STG_DICT_, typeNew__, INLINED_PY_TYPE_STG_DICT_NODE_, getDict__, INLINED_SET_DICT_, INLINED_GET_BASE_CLASS_NODE_, INLINED_SET_FIELDS_ATTRIBUTE_NODE_);
                        }
                    }
                }
                // Invalidates any compiled code built on the current state, so the state and child
                // writes made by the slow path take effect in later compilations.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Sets up the specialization in the interpreter by creating and adopting both child
             * helpers, publishing them, setting bit 0 and running the body. If the second value is
             * not an Object array or the third is not a PKeyword array, nothing is cached and
             * UnsupportedSpecializationException is thrown with the three readers and their
             * values.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arguments1Value instanceof Object[] arguments1Value_
                                && arguments2Value instanceof PKeyword[] arguments2Value_) {
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    // insert adopts the new node as a child of this node, so it is part of the
                    // tree before it is used.
                    TypeBuiltins.TypeNode typeNew__ = insert(TypeBuiltins.TypeNode.create());
                    Objects.requireNonNull(typeNew__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the writes that build the helper before the write that publishes it,
                    // so a thread that reads typeNew_ as non-null sees a complete node.
                    VarHandle.storeStoreFence();
                    typeNew_ = typeNew__;
                    GetDictIfExistsNode getDict__ = insert(GetDictIfExistsNodeGen.create());
                    Objects.requireNonNull(getDict__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    getDict_ = getDict__;
                    // Bit 0 is written only after both children are stored, in the same order that
                    // the fast path checks the bit and then the fields.
                    state_0 |= 1;
                    state_0_ = state_0;
                    return StructUnionTypeNew(frameValue, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, language__, INLINED_ADD_ALL_TO_OTHER_NODE_, INLINED_GET_ITEM_RES_DICT_, INLINED_GET_ITEM_STG_DICT_, typeNew__, INLINED_PY_TYPE_STG_DICT_NODE_, getDict__, INLINED_SET_DICT_, INLINED_GET_BASE_CLASS_NODE_, INLINED_SET_FIELDS_ATTRIBUTE_NODE_);
                }
                // Reached for any call whose argument types fail the guard, whether or not the
                // node was set up before.
                throw new UnsupportedSpecializationException(this, new Node[]{arguments0_, arguments1_, arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }
    }

    /**
     * Singleton factory for the attribute-setting node, which is built without any construction
     * arguments.
     */
    @GeneratedBy(UnionTypeBuiltins.SetattrNode.class)
    protected static final class SetattrNodeFactory implements NodeFactory<UnionTypeBuiltins.SetattrNode> {

        private static final SetattrNodeFactory SETATTR_NODE_FACTORY_INSTANCE = new SetattrNodeFactory();

        private SetattrNodeFactory() {
        }

        @Override
        public Class<UnionTypeBuiltins.SetattrNode> getNodeClass() {
            return UnionTypeBuiltins.SetattrNode.class;
        }

        /**
         * Three plain node slots: the target, the key and the value are passed to the execute
         * methods by the caller, not read by child readers held in the node.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        /**
         * A single creation shape with no parameters.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Accepts only an empty argument list; any other count throws IllegalArgumentException.
         */
        @Override
        public UnionTypeBuiltins.SetattrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Used by getFactories; it returns the same instance on every call.
         */
        protected static NodeFactory<UnionTypeBuiltins.SetattrNode> getInstance() {
            return SETATTR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new node on every call and never null.
         */
        @NeverDefault
        public static UnionTypeBuiltins.SetattrNode create() {
            return new SetattrNodeGen();
        }

        /**
         * Has two specializations: value 1 in state_0_ for a TruffleString key and value 2 for any
         * key. Both can be active at once, and the string one is tried first. Three helpers are
         * shared between the two paths, while each path's inlined helpers keep their state in its
         * own data node.
         */
        @GeneratedBy(UnionTypeBuiltins.SetattrNode.class)
        protected static final class SetattrNodeGen extends UnionTypeBuiltins.SetattrNode {

            /**
             * The string-key path keeps its state words in StringKeyData, so these updaters are
             * built with that class's lookup and name its fields.
             */
            private static final InlineSupport.StateField STRING_KEY_SETATTR_NODE_STRING_KEY_STATE_0_UPDATER = InlineSupport.StateField.create(StringKeyData.lookup_(), "stringKey_state_0_");
            private static final InlineSupport.StateField STRING_KEY_SETATTR_NODE_STRING_KEY_STATE_1_UPDATER = InlineSupport.StateField.create(StringKeyData.lookup_(), "stringKey_state_1_");
            /**
             * The inlined set-attribute helper uses bits 0 to 29 of the first string-key word and
             * bits 0 to 28 of the second, plus fifteen reference fields in StringKeyData.
             */
            private static final ObjectNodes.GenericSetAttrNode INLINED_STRING_KEY_GENERIC_SET_ATTR_NODE_ = ObjectNodesFactory.GenericSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(ObjectNodes.GenericSetAttrNode.class, SetattrNodeGen.STRING_KEY_SETATTR_NODE_STRING_KEY_STATE_0_UPDATER.subUpdater(0, 30), SetattrNodeGen.STRING_KEY_SETATTR_NODE_STRING_KEY_STATE_1_UPDATER.subUpdater(0, 29), InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_genericSetAttrNode__field2_", Node.class), InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_genericSetAttrNode__field3_", Node.class), InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_genericSetAttrNode__field4_", Node.class), InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_genericSetAttrNode__field5_", Node.class), InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_genericSetAttrNode__field6_", Node.class), InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_genericSetAttrNode__field7_", Node.class), InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_genericSetAttrNode__field8_", Node.class), InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_genericSetAttrNode__field9_", Object.class), InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_genericSetAttrNode__field10_", Node.class), InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_genericSetAttrNode__field11_", Node.class), InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_genericSetAttrNode__field12_", Node.class), InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_genericSetAttrNode__field13_", Node.class), InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_genericSetAttrNode__field14_", Node.class), InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_genericSetAttrNode__field15_", Node.class), InlineSupport.ReferenceField.create(StringKeyData.lookup_(), "stringKey_genericSetAttrNode__field16_", Node.class)));
            private static final InlineSupport.StateField GENERIC_KEY_SETATTR_NODE_GENERIC_KEY_STATE_0_UPDATER = InlineSupport.StateField.create(GenericKeyData.lookup_(), "genericKey_state_0_");
            /**
             * On the generic-key path, a key-casting helper takes bits 0 to 7 of
             * genericKey_state_0_ and three node fields.
             */
            private static final CastToTruffleStringNode INLINED_GENERIC_KEY_CAST_KEY_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, SetattrNodeGen.GENERIC_KEY_SETATTR_NODE_GENERIC_KEY_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(GenericKeyData.lookup_(), "genericKey_castKeyNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericKeyData.lookup_(), "genericKey_castKeyNode__field2_", Node.class), InlineSupport.ReferenceField.create(GenericKeyData.lookup_(), "genericKey_castKeyNode__field3_", Node.class)));
            /**
             * The raise helper uses a single bit, bit 8 of the same word, and no reference fields.
             */
            private static final PRaiseNode INLINED_GENERIC_KEY_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, SetattrNodeGen.GENERIC_KEY_SETATTR_NODE_GENERIC_KEY_STATE_0_UPDATER.subUpdater(8, 1)));
            /**
             * The generic path's set-attribute helper needs two more words, because its 59 bits
             * cannot fit in the 23 bits left after the cast and raise helpers.
             */
            private static final InlineSupport.StateField GENERIC_KEY_SETATTR_NODE_GENERIC_KEY_STATE_1_UPDATER = InlineSupport.StateField.create(GenericKeyData.lookup_(), "genericKey_state_1_");
            private static final InlineSupport.StateField GENERIC_KEY_SETATTR_NODE_GENERIC_KEY_STATE_2_UPDATER = InlineSupport.StateField.create(GenericKeyData.lookup_(), "genericKey_state_2_");
            /**
             * Same layout as the string-key helper, but bound to GenericKeyData fields, so the two
             * paths keep separate caches.
             */
            private static final ObjectNodes.GenericSetAttrNode INLINED_GENERIC_KEY_GENERIC_SET_ATTR_NODE_ = ObjectNodesFactory.GenericSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(ObjectNodes.GenericSetAttrNode.class, SetattrNodeGen.GENERIC_KEY_SETATTR_NODE_GENERIC_KEY_STATE_1_UPDATER.subUpdater(0, 30), SetattrNodeGen.GENERIC_KEY_SETATTR_NODE_GENERIC_KEY_STATE_2_UPDATER.subUpdater(0, 29), InlineSupport.ReferenceField.create(GenericKeyData.lookup_(), "genericKey_genericSetAttrNode__field2_", Node.class), InlineSupport.ReferenceField.create(GenericKeyData.lookup_(), "genericKey_genericSetAttrNode__field3_", Node.class), InlineSupport.ReferenceField.create(GenericKeyData.lookup_(), "genericKey_genericSetAttrNode__field4_", Node.class), InlineSupport.ReferenceField.create(GenericKeyData.lookup_(), "genericKey_genericSetAttrNode__field5_", Node.class), InlineSupport.ReferenceField.create(GenericKeyData.lookup_(), "genericKey_genericSetAttrNode__field6_", Node.class), InlineSupport.ReferenceField.create(GenericKeyData.lookup_(), "genericKey_genericSetAttrNode__field7_", Node.class), InlineSupport.ReferenceField.create(GenericKeyData.lookup_(), "genericKey_genericSetAttrNode__field8_", Node.class), InlineSupport.ReferenceField.create(GenericKeyData.lookup_(), "genericKey_genericSetAttrNode__field9_", Object.class), InlineSupport.ReferenceField.create(GenericKeyData.lookup_(), "genericKey_genericSetAttrNode__field10_", Node.class), InlineSupport.ReferenceField.create(GenericKeyData.lookup_(), "genericKey_genericSetAttrNode__field11_", Node.class), InlineSupport.ReferenceField.create(GenericKeyData.lookup_(), "genericKey_genericSetAttrNode__field12_", Node.class), InlineSupport.ReferenceField.create(GenericKeyData.lookup_(), "genericKey_genericSetAttrNode__field13_", Node.class), InlineSupport.ReferenceField.create(GenericKeyData.lookup_(), "genericKey_genericSetAttrNode__field14_", Node.class), InlineSupport.ReferenceField.create(GenericKeyData.lookup_(), "genericKey_genericSetAttrNode__field15_", Node.class), InlineSupport.ReferenceField.create(GenericKeyData.lookup_(), "genericKey_genericSetAttrNode__field16_", Node.class)));

            /**
             * Value 1 marks the string-key specialization and value 2 the generic-key one; zero
             * means neither has been set up.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * These three helpers are shared by both specializations; each is created once by
             * whichever path is set up first and then reused by the other.
             */
            @Child private WriteAttributeToObjectNode write;
            @Child private TruffleString.EqualNode equalNode;
            @Child private StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDict;
            /**
             * Per-specialization data nodes; each is non-null once its path has been set up and
             * serves as the inlining target for that path's helpers.
             */
            @Child private StringKeyData stringKey_cache;
            @Child private GenericKeyData genericKey_cache;

            private SetattrNodeGen() {
            }

            /**
             * Dispatches on the state: with value 1 set and a TruffleString key it runs
             * doStringKey, otherwise with value 2 set it runs doGenericKey for any key, and
             * otherwise it sets up a path. For example, if the first call had a non-string key,
             * only value 2 is set, and a later TruffleString key also goes to doGenericKey.
             */
            @Override
            protected void executeVoid(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // A zero state skips both checks and goes straight to setup.
                if (state_0 != 0) {
                    if ((state_0 & 1) != 0 && arg1Value instanceof TruffleString arg1Value_) {
                        StringKeyData s0_ = stringKey_cache;
                        // Each cached field is re-read and checked for null, so a field that is
                        // not yet visible sends the call to setup instead of passing a null helper
                        // on.
                        if (s0_ != null) {
                            WriteAttributeToObjectNode write_ = write;
                            if (write_ != null) {
                                TruffleString.EqualNode equalNode_ = equalNode;
                                if (equalNode_ != null) {
                                    StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDict_ = updateStgDict;
                                    if (updateStgDict_ != null) {
                                        // The data node, not this node, is the inlining target,
                                        // because the inlined helper's fields are declared in
                                        // StringKeyData.
                                        Node inliningTarget__ = s0_;
                                        UnionTypeBuiltins.SetattrNode.doStringKey(frameValue, arg0Value, arg1Value_, arg2Value, inliningTarget__, INLINED_STRING_KEY_GENERIC_SET_ATTR_NODE_, write_, equalNode_, updateStgDict_);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    // This check has no type guard, so it also serves TruffleString keys whenever
                    // the string path has not been set up.
                    if ((state_0 & 2) != 0) {
                        GenericKeyData s1_ = genericKey_cache;
                        if (s1_ != null) {
                            WriteAttributeToObjectNode write_1 = write;
                            if (write_1 != null) {
                                TruffleString.EqualNode equalNode_1 = equalNode;
                                if (equalNode_1 != null) {
                                    StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDict_1 = updateStgDict;
                                    if (updateStgDict_1 != null) {
                                        // GenericKeyData holds the fields of the cast, raise and
                                        // set-attribute helpers, so it is the target for all
                                        // three.
                                        Node inliningTarget__1 = s1_;
                                        UnionTypeBuiltins.SetattrNode.doGenericKey(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, INLINED_GENERIC_KEY_CAST_KEY_NODE_, INLINED_GENERIC_KEY_RAISE_NODE_, INLINED_GENERIC_KEY_GENERIC_SET_ATTR_NODE_, write_1, equalNode_1, updateStgDict_1);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached with a zero state, an unmatched guard or a cached field still null;
                // compiled code is invalidated before the state is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Same dispatch as executeVoid, but the key is already typed as TruffleString, so the
             * string path needs no instanceof check.
             */
            @Override
            public void executeSetAttr(VirtualFrame frameValue, Object arg0Value, TruffleString arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if ((state_0 & 1) != 0) {
                        StringKeyData s0_ = stringKey_cache;
                        if (s0_ != null) {
                            WriteAttributeToObjectNode write_ = write;
                            if (write_ != null) {
                                TruffleString.EqualNode equalNode_ = equalNode;
                                if (equalNode_ != null) {
                                    StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDict_ = updateStgDict;
                                    if (updateStgDict_ != null) {
                                        Node inliningTarget__ = s0_;
                                        UnionTypeBuiltins.SetattrNode.doStringKey(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_STRING_KEY_GENERIC_SET_ATTR_NODE_, write_, equalNode_, updateStgDict_);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 2) != 0) {
                        GenericKeyData s1_ = genericKey_cache;
                        if (s1_ != null) {
                            WriteAttributeToObjectNode write_1 = write;
                            if (write_1 != null) {
                                TruffleString.EqualNode equalNode_1 = equalNode;
                                if (equalNode_1 != null) {
                                    StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDict_1 = updateStgDict;
                                    if (updateStgDict_1 != null) {
                                        Node inliningTarget__1 = s1_;
                                        UnionTypeBuiltins.SetattrNode.doGenericKey(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, INLINED_GENERIC_KEY_CAST_KEY_NODE_, INLINED_GENERIC_KEY_RAISE_NODE_, INLINED_GENERIC_KEY_GENERIC_SET_ATTR_NODE_, write_1, equalNode_1, updateStgDict_1);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Here the slow path still receives a TruffleString key, so it will choose the
                // string-key path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Chooses the string-key path for a TruffleString key and the generic path otherwise.
             * It builds a fresh data node, attaches the shared helpers, publishes the data node,
             * sets the matching state value and runs that path's body.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg1Value instanceof TruffleString arg1Value_) {
                    // insert adopts the data node as a child of this node before the data node
                    // becomes the parent of any new helper.
                    StringKeyData s0_ = insert(new StringKeyData());
                    inliningTarget__ = s0_;
                    // write, equalNode and updateStgDict are shared between both specializations
                    WriteAttributeToObjectNode write__shared = write;
                    WriteAttributeToObjectNode write_;
                    // Reuses the shared helper if the other path already made one; otherwise the
                    // new helper is created as a child of the new data node.
                    if (write__shared != null) {
                        write_ = write__shared;
                    } else {
                        write_ = s0_.insert(WriteAttributeToObjectNode.create());
                        // A null result is refused, because null in a shared field means the
                        // helper has not been created yet.
                        if (write_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The helper is stored only if the field is still empty, so an existing shared
                    // helper is never overwritten.
                    if (write == null) {
                        write = write_;
                    }
                    TruffleString.EqualNode equalNode__shared = equalNode;
                    TruffleString.EqualNode equalNode_;
                    if (equalNode__shared != null) {
                        equalNode_ = equalNode__shared;
                    } else {
                        equalNode_ = s0_.insert(TruffleString.EqualNode.create());
                        if (equalNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (equalNode == null) {
                        equalNode = equalNode_;
                    }
                    StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDict__shared = updateStgDict;
                    StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDict_;
                    if (updateStgDict__shared != null) {
                        updateStgDict_ = updateStgDict__shared;
                    } else {
                        updateStgDict_ = s0_.insert(StructUnionTypeBuiltinsFactory.PyCStructUnionTypeUpdateStgDictNodeGen.create());
                        if (updateStgDict_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (updateStgDict == null) {
                        updateStgDict = updateStgDict_;
                    }
                    // Orders all helper writes before the cache write, so a reader that sees
                    // stringKey_cache as non-null also sees the helpers.
                    VarHandle.storeStoreFence();
                    stringKey_cache = s0_;
                    // Value 1 is set after the cache field is written, in the same order that the
                    // fast path checks the bit and then the field.
                    state_0 |= 1;
                    state_0_ = state_0;
                    UnionTypeBuiltins.SetattrNode.doStringKey(frameValue, arg0Value, arg1Value_, arg2Value, inliningTarget__, INLINED_STRING_KEY_GENERIC_SET_ATTR_NODE_, write_, equalNode_, updateStgDict_);
                    return;
                }
                // Any key that is not a TruffleString, including null, takes this path, because
                // instanceof is false for null.
                Node inliningTarget__1 = null;
                // GenericKeyData holds the state of the cast, raise and set-attribute helpers for
                // this path.
                GenericKeyData s1_ = insert(new GenericKeyData());
                inliningTarget__1 = s1_;
                WriteAttributeToObjectNode write_1_shared = write;
                WriteAttributeToObjectNode write_1;
                if (write_1_shared != null) {
                    write_1 = write_1_shared;
                } else {
                    // As on the string path, a helper the other path has not yet made is created
                    // here as a child of the new data node.
                    write_1 = s1_.insert(WriteAttributeToObjectNode.create());
                    if (write_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Only an empty shared field is filled, so a helper made earlier by the string
                // path stays in place.
                if (write == null) {
                    write = write_1;
                }
                TruffleString.EqualNode equalNode_1_shared = equalNode;
                TruffleString.EqualNode equalNode_1;
                if (equalNode_1_shared != null) {
                    equalNode_1 = equalNode_1_shared;
                } else {
                    equalNode_1 = s1_.insert(TruffleString.EqualNode.create());
                    if (equalNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (equalNode == null) {
                    equalNode = equalNode_1;
                }
                StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDict_1_shared = updateStgDict;
                StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDict_1;
                if (updateStgDict_1_shared != null) {
                    updateStgDict_1 = updateStgDict_1_shared;
                } else {
                    updateStgDict_1 = s1_.insert(StructUnionTypeBuiltinsFactory.PyCStructUnionTypeUpdateStgDictNodeGen.create());
                    if (updateStgDict_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (updateStgDict == null) {
                    updateStgDict = updateStgDict_1;
                }
                // Orders the helper writes before genericKey_cache is published, matching the
                // fence on the string path.
                VarHandle.storeStoreFence();
                genericKey_cache = s1_;
                // Value 2 is added to the state with a bitwise or, so value 1 stays set if the
                // string path was set up earlier.
                state_0 |= 2;
                state_0_ = state_0;
                // The key is passed on unconverted, together with the cast and raise helpers that
                // doGenericKey receives.
                UnionTypeBuiltins.SetattrNode.doGenericKey(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, INLINED_GENERIC_KEY_CAST_KEY_NODE_, INLINED_GENERIC_KEY_RAISE_NODE_, INLINED_GENERIC_KEY_GENERIC_SET_ATTR_NODE_, write_1, equalNode_1, updateStgDict_1);
            }

            /**
             * Child node that owns the state words and reference fields of the string path's
             * inlined set-attribute helper; DenyReplace forbids replacing it with another node.
             */
            @GeneratedBy(UnionTypeBuiltins.SetattrNode.class)
            @DenyReplace
            private static final class StringKeyData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Two words, using bits 0 to 29 and bits 0 to 28, laid out by the updaters in
                 * SetattrNodeGen.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int stringKey_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int stringKey_state_1_;
                @Child @InlineSupport.UnsafeAccessedField private Node stringKey_genericSetAttrNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node stringKey_genericSetAttrNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node stringKey_genericSetAttrNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node stringKey_genericSetAttrNode__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node stringKey_genericSetAttrNode__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node stringKey_genericSetAttrNode__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node stringKey_genericSetAttrNode__field8_;
                /**
                 * The one Object-typed slot among this helper's fields; it is CompilationFinal
                 * rather than a child, since it holds no node.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object stringKey_genericSetAttrNode__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node stringKey_genericSetAttrNode__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node stringKey_genericSetAttrNode__field11_;
                @Child @InlineSupport.UnsafeAccessedField private Node stringKey_genericSetAttrNode__field12_;
                @Child @InlineSupport.UnsafeAccessedField private Node stringKey_genericSetAttrNode__field13_;
                @Child @InlineSupport.UnsafeAccessedField private Node stringKey_genericSetAttrNode__field14_;
                @Child @InlineSupport.UnsafeAccessedField private Node stringKey_genericSetAttrNode__field15_;
                @Child @InlineSupport.UnsafeAccessedField private Node stringKey_genericSetAttrNode__field16_;

                StringKeyData() {
                }

                /**
                 * Returns a lookup created inside this class, which the static updaters in
                 * SetattrNodeGen use to name these private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Child node that owns the state and reference fields of the generic path's cast,
             * raise and set-attribute helpers; DenyReplace forbids replacing it with another node.
             */
            @GeneratedBy(UnionTypeBuiltins.SetattrNode.class)
            @DenyReplace
            private static final class GenericKeyData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Word 0 holds the cast helper in bits 0 to 7 and the raise helper in bit 8; words
                 * 1 and 2 hold the set-attribute helper.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int genericKey_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int genericKey_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int genericKey_state_2_;
                /**
                 * Reference fields of the key-casting helper.
                 */
                @Child @InlineSupport.UnsafeAccessedField private Node genericKey_castKeyNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node genericKey_castKeyNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node genericKey_castKeyNode__field3_;
                /**
                 * Fields of the generic path's set-attribute helper, with the same shape as those
                 * in StringKeyData but separate from them.
                 */
                @Child @InlineSupport.UnsafeAccessedField private Node genericKey_genericSetAttrNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node genericKey_genericSetAttrNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node genericKey_genericSetAttrNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node genericKey_genericSetAttrNode__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node genericKey_genericSetAttrNode__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node genericKey_genericSetAttrNode__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node genericKey_genericSetAttrNode__field8_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object genericKey_genericSetAttrNode__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node genericKey_genericSetAttrNode__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node genericKey_genericSetAttrNode__field11_;
                @Child @InlineSupport.UnsafeAccessedField private Node genericKey_genericSetAttrNode__field12_;
                @Child @InlineSupport.UnsafeAccessedField private Node genericKey_genericSetAttrNode__field13_;
                @Child @InlineSupport.UnsafeAccessedField private Node genericKey_genericSetAttrNode__field14_;
                @Child @InlineSupport.UnsafeAccessedField private Node genericKey_genericSetAttrNode__field15_;
                @Child @InlineSupport.UnsafeAccessedField private Node genericKey_genericSetAttrNode__field16_;

                GenericKeyData() {
                }

                /**
                 * Returns a lookup created inside this class, which the generic-key updaters use
                 * to name these private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }
}
