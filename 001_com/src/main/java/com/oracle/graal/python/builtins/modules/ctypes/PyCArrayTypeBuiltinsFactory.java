/*
 * Supplies the node factory and the specializing node behind
 * PyCArrayTypeBuiltins.PyCArrayTypeNewNode. The factory builds a node that owns three
 * argument-reading children; each call evaluates them and, once specialized, passes the values
 * with its helper nodes to PyCArrayTypeNewNode.PyCArrayType_new. A call that misses the fast path
 * goes to executeAndSpecialize, which creates the two cached child nodes, sets bit 0 of state_0_
 * and then makes the same call. The inlined helpers keep their state in fixed bit ranges of the
 * two ints state_0_ and state_1_, and their child nodes in the matching __field fields.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.type.TypeBuiltins;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.graal.python.nodes.object.SetDictNode;
import com.oracle.graal.python.nodes.object.SetDictNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds a single node factory, which getFactories at the end exposes as a one-element list.
 */
@GeneratedBy(PyCArrayTypeBuiltins.class)
public final class PyCArrayTypeBuiltinsFactory {

    /**
     * Stateless singleton: the shared instance only creates nodes, and every created node carries
     * its own specialization state.
     */
    @GeneratedBy(PyCArrayTypeBuiltins.PyCArrayTypeNewNode.class)
    protected static final class PyCArrayTypeNewNodeFactory implements NodeFactory<PyCArrayTypeBuiltins.PyCArrayTypeNewNode> {

        private static final PyCArrayTypeNewNodeFactory PY_CARRAY_TYPE_NEW_NODE_FACTORY_INSTANCE = new PyCArrayTypeNewNodeFactory();

        private PyCArrayTypeNewNodeFactory() {
        }

        @Override
        public PyCArrayTypeBuiltins.PyCArrayTypeNewNode createNode(Object... arguments) {
            // Accepts exactly one argument, which must be a ReadArgumentNode[] or null. Any other
            // count or type, for example two arrays, raises IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<PyCArrayTypeBuiltins.PyCArrayTypeNewNode> getNodeClass() {
            return PyCArrayTypeBuiltins.PyCArrayTypeNewNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor shape is offered: a single ReadArgumentNode array.
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three children are read per call, matching arguments0_ to arguments2_ in the node
            // below.
            return List.of(
                    ReadArgumentNode.class,
                    ReadArgumentNode.class,
                    ReadArgumentNode.class);
        }

        protected static NodeFactory<PyCArrayTypeBuiltins.PyCArrayTypeNewNode> getInstance() {
            return PY_CARRAY_TYPE_NEW_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PyCArrayTypeBuiltins.PyCArrayTypeNewNode create(ReadArgumentNode[] arguments) {
            // Each call returns a fresh node with both state ints at zero, so it starts
            // unspecialized.
            return new PyCArrayTypeNewNodeGen(arguments);
        }

        @GeneratedBy(PyCArrayTypeBuiltins.PyCArrayTypeNewNode.class)
        protected static final class PyCArrayTypeNewNodeGen extends PyCArrayTypeBuiltins.PyCArrayTypeNewNode {

            /**
             * Bit-field descriptors for state_0_ and state_1_. The inlined helpers below each
             * claim a sub-range through subUpdater(offset, length).
             */
            private static final InlineSupport.StateField STATE_0_PyCArrayTypeNewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_PyCArrayTypeNewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Uses bits 1 to 5 of state_0_. Bit 0 is left free because it is the node's own
             * specialization flag.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_TYPE_ = PyObjectLookupAttrNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                            STATE_0_PyCArrayTypeNewNode_UPDATER.subUpdater(1, 5),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrType__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrType__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrType__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrType__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrType__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrType__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrType__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrType__field8_", Node.class)));
            /**
             * Uses bits 6 to 10 of state_0_, directly after the type lookup's five bits.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_LENGTH_ = PyObjectLookupAttrNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                            STATE_0_PyCArrayTypeNewNode_UPDATER.subUpdater(6, 5),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrLength__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrLength__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrLength__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrLength__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrLength__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrLength__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrLength__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrLength__field8_", Node.class)));
            /**
             * Takes 21 bits starting at bit 11, i.e. bits 11 to 31, which fills state_0_. Any
             * later helper therefore has to use state_1_.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
                    InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                            STATE_0_PyCArrayTypeNewNode_UPDATER.subUpdater(11, 21),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "profile__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "profile__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "profile__field3_", Node.class)));
            /**
             * state_1_ bits 0 to 4.
             */
            private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                            STATE_1_PyCArrayTypeNewNode_UPDATER.subUpdater(0, 5),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class)));
            /**
             * state_1_ bits 5 to 11 (offset 5, length 7).
             */
            private static final SetDictNode INLINED_SET_DICT_ = SetDictNodeGen.inline(
                    InlineSupport.InlineTarget.create(SetDictNode.class,
                            STATE_1_PyCArrayTypeNewNode_UPDATER.subUpdater(5, 7),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict__field2_", Node.class)));
            /**
             * state_1_ bits 12 and 13.
             */
            private static final HashingStorageNodes.HashingStorageAddAllToOther INLINED_ADD_ALL_TO_OTHER_NODE_ = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(
                    InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageAddAllToOther.class,
                            STATE_1_PyCArrayTypeNewNode_UPDATER.subUpdater(12, 2),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "addAllToOtherNode__field1_", Node.class)));
            /**
             * state_1_ bits 14 to 19.
             */
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(
                    InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class,
                            STATE_1_PyCArrayTypeNewNode_UPDATER.subUpdater(14, 6),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
            /**
             * Needs only state_1_ bit 20 and no reference fields, so the bits in use across
             * state_1_ total 21.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                    InlineSupport.InlineTarget.create(PRaiseNode.class,
                            STATE_1_PyCArrayTypeNewNode_UPDATER.subUpdater(20, 1)));

            /**
             * Supply the three values passed to PyCArrayType_new: the first as is, the second as
             * Object[] and the third as PKeyword[].
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;

            /**
             * Marked compilation-final, so compiled code treats these as constants. Any change
             * must go through transferToInterpreterAndInvalidate, as execute does before
             * specializing.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

            /**
             * Storage the inlined helpers read and write through the reference-field descriptors
             * above. These names must stay in step with the strings passed to
             * ReferenceField.create.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrType__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrType__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrType__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrType__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrType__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrType__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrType__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrType__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrLength__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrLength__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrLength__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrLength__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrLength__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrLength__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrLength__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrLength__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node profile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node profile__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node profile__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asSizeNode__field1_;
            /**
             * Ordinary cached children rather than inlined ones. They remain null until
             * executeAndSpecialize inserts them.
             */
            @Node.Child private TypeBuiltins.TypeNode typeNew_;
            @Node.Child private GetDictIfExistsNode getDict_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node addAllToOtherNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field2_;

            private PyCArrayTypeNewNodeGen(ReadArgumentNode[] arguments) {
                // A null array or one with fewer than three entries leaves the missing children
                // null instead of failing here.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // State is read once into a local so the fast-path test uses a single snapshot.
                int state_0 = state_0_;
                // All three children are evaluated in order before any type test, so their side
                // effects happen even when the call then specializes or fails.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // Fast path only when bit 0 is set and the second and third values are an Object[]
                // and a PKeyword[]. For example, a PKeyword[] in the third value but a non-array
                // second value falls through to executeAndSpecialize.
                if ((state_0 & 1) != 0 && arguments1Value_ instanceof Object[] arguments1Value__ && arguments2Value_ instanceof PKeyword[] arguments2Value__) {
                    TypeBuiltins.TypeNode typeNew__ = this.typeNew_;
                    // Null in either cached child means it was not yet created, so the code drops
                    // to the slow path instead of passing null on.
                    if (typeNew__ != null) {
                        GetDictIfExistsNode getDict__ = this.getDict_;
                        if (getDict__ != null) {
                            // The inlined helpers receive this node as their target and locate
                            // their state and children inside it through the static descriptors.
                            Node inliningTarget__ = this;
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return PyCArrayTypeBuiltins.PyCArrayTypeNewNode.PyCArrayType_new(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget__,
                                    INLINED_LOOKUP_ATTR_TYPE_, INLINED_LOOKUP_ATTR_LENGTH_, INLINED_PROFILE_, INLINED_AS_SIZE_NODE_, typeNew__, getDict__, INLINED_SET_DICT_,
                                    INLINED_ADD_ALL_TO_OTHER_NODE_, INLINED_PY_TYPE_STG_DICT_NODE_, language__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Discards compiled code that assumed the current state, because specializing
                // rewrites state_0_ and the child fields.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            @SuppressWarnings("unused")
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                // Same type requirement as the fast path. On a match the cache is built and the
                // call is made right away.
                if (arguments1Value instanceof Object[] arguments1Value_ && arguments2Value instanceof PKeyword[] arguments2Value_) {
                    inliningTarget__ = this;
                    TypeBuiltins.TypeNode typeNew__ = insert(TypeBuiltins.TypeNode.create());
                    // Null must never be cached, because the fast path reads null as the cache
                    // still missing.
                    Objects.requireNonNull(typeNew__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the stores so the inserted node is fully set up before the field that
                    // publishes it becomes visible.
                    VarHandle.storeStoreFence();
                    this.typeNew_ = typeNew__;
                    GetDictIfExistsNode getDict__ = insert(GetDictIfExistsNodeGen.create());
                    Objects.requireNonNull(getDict__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getDict_ = getDict__;
                    language__ = PythonLanguage.get(this);
                    // The flag is set only after both cached children are stored, so a call that
                    // sees bit 0 also finds them.
                    state_0 |= 1;
                    this.state_0_ = state_0;
                    return PyCArrayTypeBuiltins.PyCArrayTypeNewNode.PyCArrayType_new(frameValue, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__,
                            INLINED_LOOKUP_ATTR_TYPE_, INLINED_LOOKUP_ATTR_LENGTH_, INLINED_PROFILE_, INLINED_AS_SIZE_NODE_, typeNew__, getDict__, INLINED_SET_DICT_,
                            INLINED_ADD_ALL_TO_OTHER_NODE_, INLINED_PY_TYPE_STG_DICT_NODE_, language__, INLINED_RAISE_NODE_);
                }
                // Reached when the second or third value has the wrong array type; the exception
                // carries all three children and their values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }
    }

    public static List<NodeFactory<PyCArrayTypeBuiltins.PyCArrayTypeNewNode>> getFactories() {
        // Exposes the single singleton factory, the same instance on every call.
        return List.of(PyCArrayTypeNewNodeFactory.getInstance());
    }

}
