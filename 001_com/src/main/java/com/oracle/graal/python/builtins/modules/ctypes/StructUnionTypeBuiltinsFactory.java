/*
 * Builds the node objects that run two ctypes operations whose logic sits in
 * StructUnionTypeBuiltins. One node reads a type argument, an Object[] of positional arguments and
 * a PKeyword[] of keywords and hands them to StructUnionTypeNew; the other forwards a frame, two
 * objects and a boolean to the static PyCStructUnionType_update_stgdict. Both node classes start
 * unspecialized, so the first call goes through executeAndSpecialize, which inserts the cached
 * child nodes, publishes each behind a store fence and then sets bit 0 of state_0_. Later calls
 * take the fast path in execute while that bit is set and every cached child is non-null. Inlined
 * helper nodes are shared static instances that keep their per-node data in this node's int state
 * words and reference fields, each owning the bit range given by subUpdater(offset, length).
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeBuiltins;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttrO;
import com.oracle.graal.python.lib.PyObjectSetAttrONodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.graal.python.nodes.object.SetDictNode;
import com.oracle.graal.python.nodes.object.SetDictNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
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

/**
 * Holder for the node factories; it has only static members and nested classes, so it is used
 * through getFactories, the nested factory and the nested create method.
 */
@GeneratedBy(StructUnionTypeBuiltins.class)
public final class StructUnionTypeBuiltinsFactory {

    /**
     * Returns an immutable one-element list holding the factory for the type-creation node; the
     * update-stgdict node class is not in it and is obtained through its own create method
     * instead.
     */
    public static List<NodeFactory<StructUnionTypeBuiltins.StructUnionTypeNewNode>> getFactories() {
        return List.of(StructUnionTypeNewNodeFactory.getInstance());
    }

    /**
     * Factory that builds StructUnionTypeNewNodeGen instances from an array of argument readers;
     * the private constructor keeps the shared instance returned by getInstance as the only one.
     */
    @GeneratedBy(StructUnionTypeBuiltins.StructUnionTypeNewNode.class)
    public static final class StructUnionTypeNewNodeFactory implements NodeFactory<StructUnionTypeBuiltins.StructUnionTypeNewNode> {

        /**
         * Private so that STRUCT_UNION_TYPE_NEW_NODE_FACTORY_INSTANCE is the only instance of this
         * factory.
         */
        private StructUnionTypeNewNodeFactory() {
        }

        /**
         * Reflective creation entry point: the varargs must hold exactly one element that is
         * either null or a ReadArgumentNode[], matching the single signature reported by
         * getNodeSignatures.
         */
        @Override
        public StructUnionTypeBuiltins.StructUnionTypeNewNode createNode(Object... arguments) {
            // A null element passes this check and reaches create(null), where the constructor
            // leaves all three argument children null. Any other shape, for example two elements
            // or a single String, falls through to the exception.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            // Rejects calls whose argument count or element type does not match the one supported
            // signature.
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Reports the abstract node class this factory produces, not the concrete
         * StructUnionTypeNewNodeGen subclass it actually instantiates.
         */
        @Override
        public Class<StructUnionTypeBuiltins.StructUnionTypeNewNode> getNodeClass() {
            return StructUnionTypeBuiltins.StructUnionTypeNewNode.class;
        }

        /**
         * Lists one ReadArgumentNode per evaluated child, in the order arguments0_, arguments1_
         * and arguments2_ are executed.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries because execute reads exactly three values: the type argument, the
            // positional Object[] and the keyword PKeyword[].
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        /**
         * The one constructor signature accepted by createNode: a single ReadArgumentNode[].
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));
        }

        /**
         * Builds a new node whose state words start at zero and whose cached children are null, so
         * specialization happens separately for each node created here.
         */
        @NeverDefault
        public static StructUnionTypeBuiltins.StructUnionTypeNewNode create(ReadArgumentNode[] argumentNodes) {
            return new StructUnionTypeBuiltinsFactory.StructUnionTypeNewNodeFactory.StructUnionTypeNewNodeGen(argumentNodes);
        }

        /**
         * Created at class initialization and returned by getInstance; the factory keeps no
         * per-node data of its own, so one instance serves every caller.
         */
        private static final StructUnionTypeNewNodeFactory STRUCT_UNION_TYPE_NEW_NODE_FACTORY_INSTANCE = new StructUnionTypeNewNodeFactory();

        /**
         * Returns the shared factory; getFactories wraps this same object in its list.
         */
        public static NodeFactory<StructUnionTypeBuiltins.StructUnionTypeNewNode> getInstance() {
            return STRUCT_UNION_TYPE_NEW_NODE_FACTORY_INSTANCE;
        }

        /**
         * The executable node: it evaluates three argument children, checks their runtime types
         * and the cached children, and calls StructUnionTypeNew with those values plus the inlined
         * helper nodes declared below.
         */
        @GeneratedBy(StructUnionTypeBuiltins.StructUnionTypeNewNode.class)
        public static final class StructUnionTypeNewNodeGen extends StructUnionTypeBuiltins.StructUnionTypeNewNode {

            /**
             * Accessor for state_0_. Bit 0 marks the StructUnionTypeNew specialization as active;
             * bits 1 to 28 are handed out to the inlined helpers through subUpdater.
             */
            private static final InlineSupport.StateField STATE_0_StructUnionTypeNewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 2) gives this helper bits 1 and 2 of state_0_, directly after the
             * active flag; its one child reference lives in addAllToOtherNode__field1_.
             */
            private static final HashingStorageNodes.HashingStorageAddAllToOther INLINED_ADD_ALL_TO_OTHER_NODE_ = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageAddAllToOther.class, STATE_0_StructUnionTypeNewNode_UPDATER.subUpdater(1, 2),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "addAllToOtherNode__field1_", Node.class)));
            /**
             * subUpdater(3, 4) claims bits 3 to 6 of state_0_, and four reference fields hold its
             * children. A second instance of the same helper type uses separate bits and fields,
             * so the two lookups specialize independently.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_RES_DICT_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_StructUnionTypeNewNode_UPDATER.subUpdater(3, 4),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemResDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "getItemResDict__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemResDict__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemResDict__field4_", Node.class)));
            /**
             * subUpdater(7, 4) follows on at bits 7 to 10, keeping this helper's state apart from
             * the one at bits 3 to 6 even though both are the same helper type.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_STG_DICT_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_StructUnionTypeNewNode_UPDATER.subUpdater(7, 4),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemStgDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "getItemStgDict__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemStgDict__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemStgDict__field4_", Node.class)));
            /**
             * Bits 11 to 16 of state_0_ (offset 11, length 6) plus two child fields.
             */
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(
                            InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, STATE_0_StructUnionTypeNewNode_UPDATER.subUpdater(11, 6),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "pyTypeStgDictNode__field2_", Node.class)));
            /**
             * Bits 17 to 23 of state_0_ (offset 17, length 7) plus two child fields.
             */
            private static final SetDictNode INLINED_SET_DICT_ = SetDictNodeGen.inline(
                            InlineSupport.InlineTarget.create(SetDictNode.class, STATE_0_StructUnionTypeNewNode_UPDATER.subUpdater(17, 7),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict__field2_",
                            Node.class)));
            private static final TypeNodes.GetBaseClassNode INLINED_GET_BASE_CLASS_NODE_ = TypeNodesFactory.GetBaseClassNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassNode.class, STATE_0_StructUnionTypeNewNode_UPDATER.subUpdater(24, 5),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "getBaseClassNode__field2_", Object.class)));
            /**
             * state_1_ and state_2_ exist for the set-attribute helper below, which needs 27 + 14
             * = 41 bits, more than one int can hold.
             */
            private static final InlineSupport.StateField STATE_1_StructUnionTypeNewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_StructUnionTypeNewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * Split across two words: bits 0 to 26 of state_1_ (length 27) and bits 0 to 13 of
             * state_2_ (length 14), plus eleven reference fields, setFieldsAttributeNode__field4_
             * being an Object.
             */
            private static final PyObjectSetAttr INLINED_SET_FIELDS_ATTRIBUTE_NODE_ = PyObjectSetAttrNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectSetAttr.class, STATE_1_StructUnionTypeNewNode_UPDATER.subUpdater(0, 27), STATE_2_StructUnionTypeNewNode_UPDATER.subUpdater(0, 14),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "setFieldsAttributeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field4_", Object.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "setFieldsAttributeNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "setFieldsAttributeNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field10_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "setFieldsAttributeNode__field12_", Node.class)));

            /**
             * Children evaluated in execute to produce the type argument, the positional array and
             * the keyword array; each is null if the constructor's array was too short.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            /**
             * Read as constants by compiled code, so the path that changes them first leaves
             * compiled code through transferToInterpreterAndInvalidate, as execute does before
             * calling executeAndSpecialize.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            /**
             * Storage for the inlined helpers' children, reached through the ReferenceField
             * handles declared above by name; the string passed to MethodHandles.lookup must match
             * the field name, so renaming one here breaks that lookup.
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
             * Cached child created in executeAndSpecialize and passed to StructUnionTypeNew; the
             * fast path treats null as not yet initialized.
             */
            @Child private TypeBuiltins.TypeNode typeNew_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
            /**
             * Second cached child with the same life cycle as typeNew_; both must be non-null for
             * the fast path to run.
             */
            @Child private GetDictIfExistsNode getDict_;
            @Child @InlineSupport.UnsafeAccessedField private Node setDict__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node setDict__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getBaseClassNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getBaseClassNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node setFieldsAttributeNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node setFieldsAttributeNode__field3_;
            /**
             * Likewise the Object-typed slot of the set-attribute helper, held compilation-final.
             */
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
             * Copies the first three readers; extra elements are ignored and missing ones leave
             * the child null. For example an array of length 2 fills arguments0_ and arguments1_
             * and leaves arguments2_ null.
             */
            private StructUnionTypeNewNodeGen(ReadArgumentNode[] argumentNodes) {
                this.arguments0_ = argumentNodes != null && 0 < argumentNodes.length ? argumentNodes[0] : null;
                this.arguments1_ = argumentNodes != null && 1 < argumentNodes.length ? argumentNodes[1] : null;
                this.arguments2_ = argumentNodes != null && 2 < argumentNodes.length ? argumentNodes[2] : null;
            }

            /**
             * Fast path: all three children are evaluated first, so each runs once per call; the
             * values are then checked and, on any mismatch, passed unchanged to
             * executeAndSpecialize rather than evaluated again.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                // A single read of the state word gives a consistent snapshot for the checks
                // below.
                int state_0 = state_0_;
                // Evaluated in order 0, 1, 2 before any type check, so side effects of the readers
                // happen even when the call later fails to specialize.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // Requires the active flag and an Object[] for the positional arguments;
                // arguments0Value_ is passed on with no type check at all.
                if ((state_0 & 0b1) != 0 /* is-active StructUnionTypeNew */ && (arguments1Value_ instanceof Object[])) {
                    Object[] arguments1Value__ = (Object[]) arguments1Value_;
                    // The keyword value must be a PKeyword[]; an Object[] here, for instance,
                    // sends the call to executeAndSpecialize, which then throws.
                    if ((arguments2Value_ instanceof PKeyword[])) {
                        PKeyword[] arguments2Value__ = (PKeyword[]) arguments2Value_;
                        TypeBuiltins.TypeNode typeNew__ = this.typeNew_;
                        // Cached children are read into locals and tested for null so that a node
                        // whose fields are not yet published is treated as uninitialized.
                        if (typeNew__ != null) {
                            GetDictIfExistsNode getDict__ = this.getDict_;
                            if (getDict__ != null) {
                                // Inlined helpers use this node as their target, reading and
                                // writing their state through its fields.
                                Node inliningTarget__ = this;
                                // The language is looked up on each call rather than cached in a
                                // field.
                                PythonLanguage language__ = PythonLanguage.get(this);
                                // Passes the shared static helper instances together with the
                                // cached children; the callee's result is returned unchanged.
                                return this.StructUnionTypeNew(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget__, language__, INLINED_ADD_ALL_TO_OTHER_NODE_, INLINED_GET_ITEM_RES_DICT_, INLINED_GET_ITEM_STG_DICT_, typeNew__, INLINED_PY_TYPE_STG_DICT_NODE_, getDict__, INLINED_SET_DICT_, INLINED_GET_BASE_CLASS_NODE_, INLINED_SET_FIELDS_ATTRIBUTE_NODE_);
                            }
                        }
                    }
                }
                // Reaching here means the node must change state, so compiled code for it is
                // invalidated and execution continues in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Reuses the already evaluated values so no argument child runs twice in one call.
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Specializes on a matching call: checks the argument types, creates and inserts both
             * cached children, sets the active bit and then runs StructUnionTypeNew. Values of
             * other types end in UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                // Same type conditions as the fast path; only arguments1Value and arguments2Value
                // are tested.
                if ((arguments1Value instanceof Object[])) {
                    Object[] arguments1Value_ = (Object[]) arguments1Value;
                    if ((arguments2Value instanceof PKeyword[])) {
                        PKeyword[] arguments2Value_ = (PKeyword[]) arguments2Value;
                        // Set only on the matching path, where StructUnionTypeNew needs both
                        // values.
                        inliningTarget__ = this;
                        language__ = PythonLanguage.get(this);
                        // insert adopts the new node as a child of this node before it is stored
                        // in the field.
                        TypeBuiltins.TypeNode typeNew__ = (TypeBuiltins.TypeNode) super.insert((TypeBuiltins.TypeNode.create()));
                        // Guards against a null from the creation call; this cache must hold a
                        // real node because null in typeNew_ means not initialized.
                        Objects.requireNonNull(typeNew__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Orders the writes that build the child before the write that publishes
                        // it, so a thread that sees a non-null typeNew_ also sees a fully built
                        // node.
                        VarHandle.storeStoreFence();
                        this.typeNew_ = typeNew__;
                        GetDictIfExistsNode getDict__ = (GetDictIfExistsNode) super.insert((GetDictIfExistsNodeGen.create()));
                        Objects.requireNonNull(getDict__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.getDict_ = getDict__;
                        // The active bit is set only after both children are stored, so the fast
                        // path cannot see the bit while a cache is still missing; it still
                        // re-checks both fields for null.
                        state_0 = state_0 | 0b1 /* add-active StructUnionTypeNew */;
                        // Written back as one store of the updated local copy.
                        state_0_ = state_0;
                        // Runs the operation for this first call with the freshly created
                        // children.
                        return this.StructUnionTypeNew(frameValue, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, language__, INLINED_ADD_ALL_TO_OTHER_NODE_, INLINED_GET_ITEM_RES_DICT_, INLINED_GET_ITEM_STG_DICT_, typeNew__, INLINED_PY_TYPE_STG_DICT_NODE_, getDict__, INLINED_SET_DICT_, INLINED_GET_BASE_CLASS_NODE_, INLINED_SET_FIELDS_ATTRIBUTE_NODE_);
                    }
                }
                // Reached when the positional value is not an Object[] or the keyword value is not
                // a PKeyword[]; a null keyword value also ends here, since null fails instanceof.
                // The exception carries the three children and the three values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }
    }

    /**
     * Node that forwards to the static PyCStructUnionType_update_stgdict; it has no argument
     * children and is called directly through execute with a frame, two objects and a boolean. Its
     * only specialization accepts any values, so executeAndSpecialize has no type conditions that
     * could reject a call.
     */
    @GeneratedBy(StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict.class)
    protected static final class PyCStructUnionTypeUpdateStgDictNodeGen extends StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict {

        /**
         * Bit 0 of state_0_ is the active flag; the rest goes to the type-check helper (bits 1 to
         * 17), two attribute lookups (18 to 22 and 23 to 27) and the raise helper (bit 28).
         */
        private static final InlineSupport.StateField STATE_0_PyCStructUnionTypeUpdateStgDict_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * subUpdater(1, 17) gives this helper bits 1 to 17 of state_0_ and three child fields.
         */
        private static final CtypesNodes.PyTypeCheck INLINED_PY_TYPE_CHECK_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(
                        InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class, STATE_0_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(1, 17),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "pyTypeCheck__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field3_", Node.class)));
        /**
         * state_1_ is divided among four helpers: bits 0 to 14, 15 to 19, 20 to 27 and 28 to 31.
         */
        private static final InlineSupport.StateField STATE_1_PyCStructUnionTypeUpdateStgDict_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * Bits 0 to 14 of state_1_ (offset 0, length 15) plus three child fields.
         */
        private static final SequenceStorageNodes.GetInternalObjectArrayNode INLINED_GET_ARRAY_ = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(
                        InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalObjectArrayNode.class, STATE_1_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(0, 15),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field2_",
                        Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field3_", Node.class)));
        private static final InlineSupport.StateField STATE_2_PyCStructUnionTypeUpdateStgDict_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        /**
         * Bits 0 to 23 of state_2_ (length 24) and five child fields.
         */
        private static final CFieldBuiltins.PyCFieldFromDesc INLINED_C_FIELD_FROM_DESC_ = CFieldBuiltinsFactory.PyCFieldFromDescNodeGen.inline(
                        InlineSupport.InlineTarget.create(CFieldBuiltins.PyCFieldFromDesc.class, STATE_2_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(0, 24),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cFieldFromDesc__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "cFieldFromDesc__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cFieldFromDesc__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cFieldFromDesc__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "cFieldFromDesc__field5_", Node.class)));
        /**
         * Bits 24 to 28 of state_2_ (offset 24, length 5), right after the 24 bits taken by the
         * field-descriptor helper.
         */
        private static final SequenceNodes.CheckIsSequenceNode INLINED_IS_SEQUENCE_NODE_ = SequenceNodesFactory.CheckIsSequenceNodeGen.inline(
                        InlineSupport.InlineTarget.create(SequenceNodes.CheckIsSequenceNode.class, STATE_2_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(24, 5),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isSequenceNode__field1_", Node.class)));
        /**
         * Offset 28 with length 4 uses bits 28 to 31, the last four bits of state_1_, so that word
         * has no room left.
         */
        private static final PyObjectGetItem INLINED_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyObjectGetItem.class, STATE_1_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(28, 4),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field2_",
                        Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "getItemNode__field4_", Node.class)));
        /**
         * state_3_ holds three helpers: bits 0 to 12, 13 to 18 and 19 to 23.
         */
        private static final InlineSupport.StateField STATE_3_PyCStructUnionTypeUpdateStgDict_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
        /**
         * Bits 0 to 12 of state_3_ (length 13) and five child fields.
         */
        private static final PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyObjectSizeNode.class, STATE_3_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(0, 13),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_",
                        Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "sizeNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field5_", Node.class)));
        /**
         * Bits 13 to 18 of state_3_ (offset 13, length 6) and two child fields.
         */
        private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(
                        InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, STATE_3_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(13, 6),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "pyTypeStgDictNode__field2_", Node.class)));
        /**
         * Bits 19 to 23 of state_3_ (offset 19, length 5); its Object slot is compilation-final
         * rather than a child.
         */
        private static final TypeNodes.GetBaseClassNode INLINED_GET_BASE_CLASS_NODE_ = TypeNodesFactory.GetBaseClassNodeGen.inline(
                        InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassNode.class, STATE_3_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(19, 5),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "getBaseClassNode__field2_", Object.class)));
        /**
         * Bits 15 to 19 of state_1_ (offset 15, length 5), between the array helper and the
         * string-cast helper.
         */
        private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_1_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(15, 5),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class)));
        /**
         * state_5_ and state_6_ together serve one helper that needs 30 + 22 = 52 bits.
         */
        private static final InlineSupport.StateField STATE_5_PyCStructUnionTypeUpdateStgDict_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_5_");
        private static final InlineSupport.StateField STATE_6_PyCStructUnionTypeUpdateStgDict_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_6_");
        /**
         * Bits 0 to 29 of state_5_ and 0 to 21 of state_6_, plus fifteen reference fields,
         * setAttr__field2_ to setAttr__field16_, of which setAttr__field4_ is an Object.
         */
        private static final PyObjectSetAttrO INLINED_SET_ATTR_ = PyObjectSetAttrONodeGen.inline(
                        InlineSupport.InlineTarget.create(PyObjectSetAttrO.class, STATE_5_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(0, 30), STATE_6_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(0, 22),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field5_",
                        Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "setAttr__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "setAttr__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "setAttr__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "setAttr__field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field14_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "setAttr__field15_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field16_", Node.class)));
        /**
         * state_7_ is used by one helper only, bits 0 to 20.
         */
        private static final InlineSupport.StateField STATE_7_PyCStructUnionTypeUpdateStgDict_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_7_");
        /**
         * subUpdater(0, 21): bits 0 to 20 of state_7_ and three child fields.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_BUILTIN_CLASS_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
                        InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_7_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(0, 21),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isBuiltinClassProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "isBuiltinClassProfile__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isBuiltinClassProfile__field3_", Node.class)));
        /**
         * state_4_ holds only the five bits of the next lookup helper.
         */
        private static final InlineSupport.StateField STATE_4_PyCStructUnionTypeUpdateStgDict_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_4_");
        /**
         * First of three separate lookup helpers of the same type; this one uses bits 0 to 4 of
         * state_4_ and eight child fields, so its caches do not mix with those of the other two.
         */
        private static final PyObjectLookupAttr INLINED_LOOKUP_SWAPPEDBYTES_ = PyObjectLookupAttrNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_4_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(0, 5),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupSwappedbytes__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "lookupSwappedbytes__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupSwappedbytes__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupSwappedbytes__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "lookupSwappedbytes__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupSwappedbytes__field6_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupSwappedbytes__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "lookupSwappedbytes__field8_", Node.class)));
        /**
         * Bits 18 to 22 of state_0_ and its own eight child fields.
         */
        private static final PyObjectLookupAttr INLINED_LOOKUP_PACK_ = PyObjectLookupAttrNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(18, 5),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupPack__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "lookupPack__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupPack__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupPack__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "lookupPack__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupPack__field6_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupPack__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "lookupPack__field8_", Node.class)));
        /**
         * Bits 23 to 27 of state_0_, directly after the previous lookup, again with its own eight
         * child fields.
         */
        private static final PyObjectLookupAttr INLINED_LOOKUP_BROKEN_CTYPES_ = PyObjectLookupAttrNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(23, 5),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupBrokenCtypes__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "lookupBrokenCtypes__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupBrokenCtypes__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupBrokenCtypes__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "lookupBrokenCtypes__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupBrokenCtypes__field6_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupBrokenCtypes__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "lookupBrokenCtypes__field8_", Node.class)));
        /**
         * Bits 20 to 27 of state_1_ (offset 20, length 8) and three child fields.
         */
        private static final CastToTruffleStringNode INLINED_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(
                        InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_1_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(20, 8),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "castToTruffleStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field3_", Node.class)));
        /**
         * Takes just bit 28 of state_0_ and no reference fields.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                        InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(28, 1)));

        /**
         * Eight state words shared out by subUpdater; state_0_ also holds the active flag. Being
         * compilation-final, they are constants in compiled code.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_3_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_4_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_5_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_6_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_7_;
        /**
         * Children of inlined helpers, reached through the name-based ReferenceField handles
         * above; each field's name must match the string passed for it.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node getArray__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getArray__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getArray__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node cFieldFromDesc__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node cFieldFromDesc__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node cFieldFromDesc__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node cFieldFromDesc__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node cFieldFromDesc__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node isSequenceNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getBaseClassNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getBaseClassNode__field2_;
        /**
         * Cached child that is not inlined; created in executeAndSpecialize and checked for null
         * in execute, as are formatNode_, appendStringNode_ and toStringNode_.
         */
        @Child private StgDictBuiltins.MakeAnonFieldsNode makeAnonFieldsNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node asSizeNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttr__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttr__field3_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setAttr__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttr__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttr__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttr__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttr__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttr__field9_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttr__field10_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttr__field11_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttr__field12_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttr__field13_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttr__field14_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttr__field15_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttr__field16_;
        @Child @InlineSupport.UnsafeAccessedField private Node isBuiltinClassProfile__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node isBuiltinClassProfile__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node isBuiltinClassProfile__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupSwappedbytes__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupSwappedbytes__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupSwappedbytes__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupSwappedbytes__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupSwappedbytes__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupSwappedbytes__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupSwappedbytes__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupSwappedbytes__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupPack__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupPack__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupPack__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupPack__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupPack__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupPack__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupPack__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupPack__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupBrokenCtypes__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupBrokenCtypes__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupBrokenCtypes__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupBrokenCtypes__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupBrokenCtypes__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupBrokenCtypes__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupBrokenCtypes__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupBrokenCtypes__field8_;
        /**
         * Cached formatting node, created on the first call like makeAnonFieldsNode_.
         */
        @Child private StringUtils.SimpleTruffleStringFormatNode formatNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field3_;
        /**
         * The two string-builder nodes, cached and published the same way.
         */
        @Child private TruffleStringBuilder.AppendStringNode appendStringNode_;
        @Child private TruffleStringBuilder.ToStringNode toStringNode_;

        /**
         * No arguments: this node has no children that read its inputs, so callers pass them to
         * execute.
         */
        private PyCStructUnionTypeUpdateStgDictNodeGen() {
        }

        /**
         * Fast path: runs the operation when the active bit is set and all four cached children
         * are non-null; the arguments themselves are not type-checked.
         */
        @Override
        void execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, boolean arg2Value) {
            int state_0 = state_0_;
            // Single read of state_0_; only bit 0 is tested here, the other bits belong to the
            // inlined helpers.
            if ((state_0 & 0b1) != 0 /* is-active PyCStructUnionType_update_stgdict(VirtualFrame, Object, Object, boolean, Node, PyTypeCheck, GetInternalObjectArrayNode, PyCFieldFromDesc, CheckIsSequenceNode, PyObjectGetItem, PyObjectSizeNode, PyTypeStgDictNode, GetBaseClassNode, MakeAnonFieldsNode, PyNumberAsSizeNode, PyObjectSetAttrO, IsBuiltinObjectProfile, PyObjectLookupAttr, PyObjectLookupAttr, PyObjectLookupAttr, SimpleTruffleStringFormatNode, CastToTruffleStringNode, AppendStringNode, ToStringNode, PRaiseNode) */) {
                StgDictBuiltins.MakeAnonFieldsNode makeAnonFieldsNode__ = this.makeAnonFieldsNode_;
                // The four nested null checks treat an unpublished cache as uninitialized and send
                // the call to executeAndSpecialize.
                if (makeAnonFieldsNode__ != null) {
                    StringUtils.SimpleTruffleStringFormatNode formatNode__ = this.formatNode_;
                    if (formatNode__ != null) {
                        TruffleStringBuilder.AppendStringNode appendStringNode__ = this.appendStringNode_;
                        if (appendStringNode__ != null) {
                            TruffleStringBuilder.ToStringNode toStringNode__ = this.toStringNode_;
                            if (toStringNode__ != null) {
                                // The inlined helpers keep their state in this node's fields.
                                Node inliningTarget__ = this;
                                // Returns right after the call, so the specialization path below
                                // does not run as well.
                                StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict.PyCStructUnionType_update_stgdict(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_PY_TYPE_CHECK_, INLINED_GET_ARRAY_, INLINED_C_FIELD_FROM_DESC_, INLINED_IS_SEQUENCE_NODE_, INLINED_GET_ITEM_NODE_, INLINED_SIZE_NODE_, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_GET_BASE_CLASS_NODE_, makeAnonFieldsNode__, INLINED_AS_SIZE_NODE_, INLINED_SET_ATTR_, INLINED_IS_BUILTIN_CLASS_PROFILE_, INLINED_LOOKUP_SWAPPEDBYTES_, INLINED_LOOKUP_PACK_, INLINED_LOOKUP_BROKEN_CTYPES_, formatNode__, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, appendStringNode__, toStringNode__, INLINED_RAISE_NODE_);
                                return;
                            }
                        }
                    }
                }
            }
            // Leaves compiled code before the node changes its fields.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Creates and inserts the four cached children, publishes each behind a store fence, sets
         * the active bit and runs the operation. Unlike the type-creation node it has no type
         * conditions and so no unsupported-specialization path.
         */
        private void executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, boolean arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // insert makes the new node a child of this one before it is stored.
            StgDictBuiltins.MakeAnonFieldsNode makeAnonFieldsNode__ = (StgDictBuiltins.MakeAnonFieldsNode) super.insert((StgDictBuiltinsFactory.MakeAnonFieldsNodeGen.create()));
            Objects.requireNonNull(makeAnonFieldsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Fence so that a thread seeing the non-null field also sees the built node; the same
            // step follows each of the four children.
            VarHandle.storeStoreFence();
            this.makeAnonFieldsNode_ = makeAnonFieldsNode__;
            StringUtils.SimpleTruffleStringFormatNode formatNode__ = (StringUtils.SimpleTruffleStringFormatNode) super.insert((StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create()));
            Objects.requireNonNull(formatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.formatNode_ = formatNode__;
            TruffleStringBuilder.AppendStringNode appendStringNode__ = (TruffleStringBuilder.AppendStringNode) super.insert((TruffleStringBuilder.AppendStringNode.create()));
            Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.appendStringNode_ = appendStringNode__;
            TruffleStringBuilder.ToStringNode toStringNode__ = (TruffleStringBuilder.ToStringNode) super.insert((TruffleStringBuilder.ToStringNode.create()));
            Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.toStringNode_ = toStringNode__;
            // Set after all four children are stored, matching the null checks in execute.
            state_0 = state_0 | 0b1 /* add-active PyCStructUnionType_update_stgdict(VirtualFrame, Object, Object, boolean, Node, PyTypeCheck, GetInternalObjectArrayNode, PyCFieldFromDesc, CheckIsSequenceNode, PyObjectGetItem, PyObjectSizeNode, PyTypeStgDictNode, GetBaseClassNode, MakeAnonFieldsNode, PyNumberAsSizeNode, PyObjectSetAttrO, IsBuiltinObjectProfile, PyObjectLookupAttr, PyObjectLookupAttr, PyObjectLookupAttr, SimpleTruffleStringFormatNode, CastToTruffleStringNode, AppendStringNode, ToStringNode, PRaiseNode) */;
            // Written back as one store of the updated local copy.
            state_0_ = state_0;
            // Runs the operation for this first call with the new children.
            StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict.PyCStructUnionType_update_stgdict(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_PY_TYPE_CHECK_, INLINED_GET_ARRAY_, INLINED_C_FIELD_FROM_DESC_, INLINED_IS_SEQUENCE_NODE_, INLINED_GET_ITEM_NODE_, INLINED_SIZE_NODE_, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_GET_BASE_CLASS_NODE_, makeAnonFieldsNode__, INLINED_AS_SIZE_NODE_, INLINED_SET_ATTR_, INLINED_IS_BUILTIN_CLASS_PROFILE_, INLINED_LOOKUP_SWAPPEDBYTES_, INLINED_LOOKUP_PACK_, INLINED_LOOKUP_BROKEN_CTYPES_, formatNode__, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, appendStringNode__, toStringNode__, INLINED_RAISE_NODE_);
        }

        /**
         * Returns a new unspecialized node with all state words zero and every cached child null.
         */
        @NeverDefault
        public static StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict create() {
            return new PyCStructUnionTypeUpdateStgDictNodeGen();
        }

    }

}
