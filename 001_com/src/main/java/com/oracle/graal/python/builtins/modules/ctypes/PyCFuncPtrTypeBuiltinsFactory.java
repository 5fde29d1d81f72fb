/*
 * Supplies the factory for the construction node of PyCFuncPtrTypeBuiltins and the
 * self-specializing node it creates. A caller gets the singleton factory through getFactories or
 * getInstance and builds a node from up to three argument readers. Each execute reads the first
 * argument, a positional Object[] and a PKeyword[], and passes them with cached and inlined helper
 * nodes to PyCFuncPtrTypeBuiltins.PyCFuncPtrTypeNewNode.PyCFuncPtrType_new. The first execution
 * installs a cached TypeNode and GetDictIfExistsNode and sets a state bit; later calls take a fast
 * path while that bit is set and the argument types still match. The inlined helpers keep their
 * state in bit ranges of two int fields and their children in the numbered Node fields.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.type.TypeBuiltins;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.graal.python.nodes.object.SetDictNode;
import com.oracle.graal.python.nodes.object.SetDictNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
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

@GeneratedBy(PyCFuncPtrTypeBuiltins.class)
public final class PyCFuncPtrTypeBuiltinsFactory {

    @GeneratedBy(PyCFuncPtrTypeBuiltins.PyCFuncPtrTypeNewNode.class)
    protected static final class PyCFuncPtrTypeNewNodeFactory implements NodeFactory<PyCFuncPtrTypeBuiltins.PyCFuncPtrTypeNewNode> {

        /**
         * The factory keeps no state, so this single instance is what getInstance and getFactories
         * both return.
         */
        private static final PyCFuncPtrTypeNewNodeFactory PY_CFUNC_PTR_TYPE_NEW_NODE_FACTORY_INSTANCE = new PyCFuncPtrTypeNewNodeFactory();

        private PyCFuncPtrTypeNewNodeFactory() {
        }

        @Override
        public Class<PyCFuncPtrTypeBuiltins.PyCFuncPtrTypeNewNode> getNodeClass() {
            return PyCFuncPtrTypeBuiltins.PyCFuncPtrTypeNewNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three readers in order: the first argument, the positional arguments and the
            // keywords; execute requires the second to yield an Object[] and the third a
            // PKeyword[].
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public PyCFuncPtrTypeBuiltins.PyCFuncPtrTypeNewNode createNode(Object... arguments) {
            // Accepts exactly one argument that is a ReadArgumentNode[] or null; a null array
            // still reaches the constructor, which then leaves all three children null. Any other
            // shape, e.g. two arguments, throws IllegalArgumentException.
            if ((arguments.length == 1) && (arguments[0] == null || (arguments[0] instanceof ReadArgumentNode[]))) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<PyCFuncPtrTypeBuiltins.PyCFuncPtrTypeNewNode> getInstance() {
            return PY_CFUNC_PTR_TYPE_NEW_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PyCFuncPtrTypeBuiltins.PyCFuncPtrTypeNewNode create(ReadArgumentNode[] arguments) {
            return new PyCFuncPtrTypeNewNodeGen(arguments);
        }

        /**
         * @see PyCFuncPtrTypeBuiltins.PyCFuncPtrTypeNewNode
         */
        @GeneratedBy(PyCFuncPtrTypeBuiltins.PyCFuncPtrTypeNewNode.class)
        protected static final class PyCFuncPtrTypeNewNodeGen extends PyCFuncPtrTypeBuiltins.PyCFuncPtrTypeNewNode {

            /**
             * Updaters over state_0_ and state_1_ that the inlined helpers below split into bit
             * ranges with subUpdater(offset, width); they reach the fields through
             * MethodHandles.lookup(), which is why the two ints carry UnsafeAccessedField.
             */
            private static final InlineSupport.StateField STATE_0_PyCFuncPtrTypeNewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_PyCFuncPtrTypeNewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            /**
             * Bit 0 of state_0_ marks the single specialization as active; bits 1 to 30 belong to
             * inlined helpers, e.g. subUpdater(7, 14) gives the int cast bits 7 through 20.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * state_1_ belongs to inlined helpers only: array access bits 0 to 14, dict setter 15
             * to 21, callable check 22 to 29, add-all 30 to 31.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilationFinal private int state_2_;
            /**
             * Cached child installed on first specialization; the fast path treats null here as
             * not yet specialized.
             */
            @Child private TypeBuiltins.TypeNode typeNew_;
            /**
             * Child slots owned by inlined helpers and found by name through the ReferenceFields
             * built below, so renaming one of these fields breaks that string lookup when the
             * class initializes.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node getArray__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getArray__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getArray__field3_;
            @Child private GetDictIfExistsNode getDict_;
            @Child @InlineSupport.UnsafeAccessedField private Node setDict__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node setDict__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node callableCheck__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node addAllToOtherNode__field1_;

            private PyCFuncPtrTypeNewNodeGen(ReadArgumentNode[] arguments) {
                // A missing entry, from a null array or one shorter than three, leaves the
                // matching child null.
                this.arguments0_ = arguments == null || 0 >= arguments.length ? null : arguments[0];
                this.arguments1_ = arguments == null || 1 >= arguments.length ? null : arguments[1];
                this.arguments2_ = arguments == null || 2 >= arguments.length ? null : arguments[2];
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // All three arguments are evaluated before any check, so each reader runs once per
                // call whichever path follows; the values are handed on to executeAndSpecialize
                // rather than read again.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // Fast path: needs the specialization bit, the expected array types and both
                // cached nodes; e.g. a keyword value that is not a PKeyword[] falls through to
                // respecialization.
                if ((state_0 & 0b1) != 0 /* is-active specialization 0 execute(Object, Object[], PKeyword[]) */ && arguments1Value_ instanceof Object[] arguments1Value__ && arguments2Value_ instanceof PKeyword[] arguments2Value__) {
                    TypeBuiltins.TypeNode typeNew__ = this.typeNew_;
                    if (typeNew__ != null) {
                        GetDictIfExistsNode getDict__ = this.getDict_;
                        if (getDict__ != null) {
                            // The node itself serves as the inlining target, through which the
                            // inlined helpers reach their bits and child fields.
                            Node inliningTarget__ = this;
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return PyCFuncPtrTypeBuiltins.PyCFuncPtrTypeNewNode.PyCFuncPtrType_new(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget__, typeNew__, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_AS_NUMBER_, INLINED_LOOKUP_ATTR_, INLINED_GET_ARRAY_, getDict__, INLINED_SET_DICT_, INLINED_CALLABLE_CHECK_, INLINED_GET_ITEM_, INLINED_ADD_ALL_TO_OTHER_NODE_, language__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Compiled code is dropped here so that it gets rebuilt against the state that
                // executeAndSpecialize is about to write.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                // The only specialization; any other argument types end in the
                // UnsupportedSpecializationException below.
                if (arguments1Value instanceof Object[] arguments1Value_ && arguments2Value instanceof PKeyword[] arguments2Value_) {
                    inliningTarget__ = this;
                    // insert adopts the new node as a child of this node before it is stored in
                    // the field.
                    TypeBuiltins.TypeNode typeNew__ = this.insert((TypeBuiltins.TypeNode.create()));
                    Objects.requireNonNull(typeNew__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the node's construction before its publication, so a thread
                    // reading typeNew_ on the fast path does not see a partly built node.
                    VarHandle.storeStoreFence();
                    this.typeNew_ = typeNew__;
                    GetDictIfExistsNode getDict__ = this.insert((GetDictIfExistsNodeGen.create()));
                    Objects.requireNonNull(getDict__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getDict_ = getDict__;
                    language__ = PythonLanguage.get(this);
                    // The state bit is written only after both caches are stored, so a set bit on
                    // the fast path comes with installed nodes; the null checks there still cover
                    // a reader that sees the fields in another order.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return PyCFuncPtrTypeBuiltins.PyCFuncPtrTypeNewNode.PyCFuncPtrType_new(frameValue, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, typeNew__, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_AS_NUMBER_, INLINED_LOOKUP_ATTR_, INLINED_GET_ARRAY_, getDict__, INLINED_SET_DICT_, INLINED_CALLABLE_CHECK_, INLINED_GET_ITEM_, INLINED_ADD_ALL_TO_OTHER_NODE_, language__, INLINED_RAISE_NODE_);
                }
                // Reports the three children and their values, describing which argument types
                // matched no specialization.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

            /**
             * Inlined helpers share this node's state and child fields instead of being separate
             * children; each needs its own bit range, so ranges must not overlap: the stg dict's
             * bits 1 to 6 end where the int cast's 7 to 20 begin.
             */
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, STATE_0_PyCFuncPtrTypeNewNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
            private static final CastToJavaIntExactNode INLINED_AS_NUMBER_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, STATE_0_PyCFuncPtrTypeNewNode_UPDATER.subUpdater(7, 14)));
            private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_PyCFuncPtrTypeNewNode_UPDATER.subUpdater(21, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field8_", Node.class)));
            /**
             * The array helper starts state_1_ at bit 0, since state_0_ has too few free bits left
             * for its 15.
             */
            private static final SequenceStorageNodes.GetInternalObjectArrayNode INLINED_GET_ARRAY_ = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalObjectArrayNode.class, STATE_1_PyCFuncPtrTypeNewNode_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field3_", Node.class)));
            private static final SetDictNode INLINED_SET_DICT_ = SetDictNodeGen.inline(InlineSupport.InlineTarget.create(SetDictNode.class, STATE_1_PyCFuncPtrTypeNewNode_UPDATER.subUpdater(15, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict__field2_", Node.class)));
            private static final PyCallableCheckNode INLINED_CALLABLE_CHECK_ = PyCallableCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyCallableCheckNode.class, STATE_1_PyCFuncPtrTypeNewNode_UPDATER.subUpdater(22, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callableCheck__field1_", Node.class)));
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_PyCFuncPtrTypeNewNode_UPDATER.subUpdater(26, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field4_", Node.class)));
            private static final HashingStorageNodes.HashingStorageAddAllToOther INLINED_ADD_ALL_TO_OTHER_NODE_ = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageAddAllToOther.class, STATE_1_PyCFuncPtrTypeNewNode_UPDATER.subUpdater(30, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "addAllToOtherNode__field1_", Node.class)));
            /**
             * The raise helper takes the single bit 30 of state_0_, right after the dictionary
             * lookup's bits 26 to 29.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PyCFuncPtrTypeNewNode_UPDATER.subUpdater(30, 1)));
        }
    }

    /**
     * One factory per node class of PyCFuncPtrTypeBuiltins; only the construction node has one
     * here.
     */
    public static List<NodeFactory<PyCFuncPtrTypeBuiltins.PyCFuncPtrTypeNewNode>> getFactories() {
        return List.of(PyCFuncPtrTypeNewNodeFactory.getInstance());
    }

}
