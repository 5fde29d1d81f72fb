/*
 * Builds the call nodes for three built-ins of the ctypes pointer metatype: creating a new pointer
 * type, from_param, and setting the pointed-to type. Each nested factory checks its create
 * arguments and returns a node subclass. That node reads or receives its arguments, tests a state
 * word that records which cases it has already seen, and calls the matching static method on
 * PyCPointerTypeBuiltins. On a first call, or when a value fits no active case, the node drops to
 * the interpreter, creates its cached helper nodes, sets a state bit and runs the call through
 * executeAndSpecialize. Inlined helper nodes keep their own state in reserved bit ranges of an
 * owner's int fields, so those ranges must not overlap.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeBuiltins;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.graal.python.nodes.object.SetDictNode;
import com.oracle.graal.python.nodes.object.SetDictNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNode;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNodeGen;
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
import com.oracle.truffle.api.strings.TruffleStringBuilder;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one singleton factory per built-in node. Callers reach them through getFactories or
 * through each factory's getInstance.
 */
@GeneratedBy(PyCPointerTypeBuiltins.class)
public final class PyCPointerTypeBuiltinsFactory {

    /**
     * Returns the three factories in a fixed order: type creation, from_param, then set_type.
     * List.of gives an unmodifiable list, so callers cannot add to it or reorder it.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(PyCPointerTypeNewNodeFactory.getInstance(), FromParamNodeFactory.getInstance(), SetTypeNodeFactory.getInstance());
    }

    /**
     * Factory for the node that creates a pointer type from three call arguments. The second
     * argument must be read as an Object[] of positionals and the third as a PKeyword[] of
     * keywords.
     */
    @GeneratedBy(PyCPointerTypeBuiltins.PyCPointerTypeNewNode.class)
    protected static final class PyCPointerTypeNewNodeFactory implements NodeFactory<PyCPointerTypeBuiltins.PyCPointerTypeNewNode> {

        @Override
        public PyCPointerTypeBuiltins.PyCPointerTypeNewNode createNode(Object... arguments) {
            // Accepts exactly one create argument, which must be null or a ReadArgumentNode[]. For
            // example, createNode(readers) with a three-element array succeeds, while createNode()
            // or createNode(a, b) throws. A null element is cast and passed on, so the node is
            // built with no argument readers.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private PyCPointerTypeNewNodeFactory() {
        }

        @Override
        public Class<PyCPointerTypeBuiltins.PyCPointerTypeNewNode> getNodeClass() {
            return PyCPointerTypeBuiltins.PyCPointerTypeNewNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Declares three reader children, one per execute argument, in the same order the
            // constructor copies them from the array.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Declares a single constructor form, which takes the whole reader array as one
            // parameter.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        protected static NodeFactory<PyCPointerTypeBuiltins.PyCPointerTypeNewNode> getInstance() {
            return PY_CPOINTER_TYPE_NEW_NODE_FACTORY_INSTANCE;
        }

        /**
         * Eagerly built singleton. getInstance and getFactories hand out this same object every
         * time.
         */
        private static final PyCPointerTypeNewNodeFactory PY_CPOINTER_TYPE_NEW_NODE_FACTORY_INSTANCE = new PyCPointerTypeNewNodeFactory();

        @NeverDefault
        public static PyCPointerTypeBuiltins.PyCPointerTypeNewNode create(ReadArgumentNode[] arguments) {
            return new PyCPointerTypeNewNodeGen(arguments);
        }

        @GeneratedBy(PyCPointerTypeBuiltins.PyCPointerTypeNewNode.class)
        protected static final class PyCPointerTypeNewNodeGen extends PyCPointerTypeBuiltins.PyCPointerTypeNewNode {

            /**
             * Argument readers, evaluated in index order on every execute call.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            /**
             * Holds the specialization state. Bit 0 marks the only case as active. Bits 1 to 25
             * are lent to the inlined helper nodes through the updaters below. Because the field
             * is compilation-final, compiled code treats it as constant, so every change must
             * follow transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * These reference fields and the similar ones below belong to inlined helpers. Each
             * helper reads and writes them through the ReferenceField handles given in its
             * InlineTarget, not through this class.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node addAllToOtherNode__field1_;
            /**
             * Cached helper nodes that are not inlined. They stay null until executeAndSpecialize
             * fills them, and the fast path in execute only runs when every one of them is
             * non-null.
             */
            @Child private GetDictIfExistsNode getDict_;
            @Child @InlineSupport.UnsafeAccessedField private Node setDict__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node setDict__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node isTypeNode__field1_;
            @Child private TypeBuiltins.TypeNode newType_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
            @Child private TruffleStringBuilder.AppendStringNode appendStringNode_;
            @Child private TruffleStringBuilder.ToStringNode toStringNode_;
            @Child private StringUtils.SimpleTruffleStringFormatNode formatNode_;

            /**
             * Updater over state_0_, created with this class's lookup so it can reach the private
             * field. Every subUpdater below is cut from it.
             */
            private static final InlineSupport.StateField STATE_0_PyCPointerTypeNewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(offset, length) reserves a bit range. Here getItem takes bits 1 to 4.
             * Then addAll takes bits 5 to 6, setDict 7 to 13, isType 14 to 18, the stg-dict lookup
             * 19 to 24 and raise bit 25, so bit 0 stays free for this node's own case bit.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_PyCPointerTypeNewNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field4_", Node.class)));
            /**
             * Takes two bits starting at 5, directly after getItem's four bits.
             */
            private static final HashingStorageNodes.HashingStorageAddAllToOther INLINED_ADD_ALL_TO_OTHER_NODE_ = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageAddAllToOther.class, STATE_0_PyCPointerTypeNewNode_UPDATER.subUpdater(5, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "addAllToOtherNode__field1_", Node.class)));
            /**
             * Takes seven bits, 7 to 13, and two reference fields.
             */
            private static final SetDictNode INLINED_SET_DICT_ = SetDictNodeGen.inline(InlineSupport.InlineTarget.create(SetDictNode.class, STATE_0_PyCPointerTypeNewNode_UPDATER.subUpdater(7, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict__field2_", Node.class)));
            /**
             * Takes five bits, 14 to 18, and one reference field.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_PyCPointerTypeNewNode_UPDATER.subUpdater(14, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            /**
             * Takes six bits, 19 to 24, and two reference fields.
             */
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, STATE_0_PyCPointerTypeNewNode_UPDATER.subUpdater(19, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
            /**
             * Takes one bit, 25, and no reference fields. This is the highest bit used, so
             * state_0_ fits within an int.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PyCPointerTypeNewNode_UPDATER.subUpdater(25, 1)));

            private PyCPointerTypeNewNodeGen(ReadArgumentNode[] arguments) {
                // Copies readers by position. A null array, or an array shorter than three, leaves
                // the unmatched fields null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Reads the state once into a local, so every guard in this call tests the same
                // snapshot.
                int state_0 = state_0_;
                // All three readers run before any guard is checked. Their values are then passed
                // on to executeAndSpecialize, so a fallback never evaluates an argument twice.
                Object arg0Value = this.arguments0_.execute(frameValue);
                Object arg1Value = this.arguments1_.execute(frameValue);
                Object arg2Value = this.arguments2_.execute(frameValue);
                // The fast path needs bit 0 set and the runtime types the static method expects.
                // Any other shape, such as a positional value that is not an Object[], falls
                // through to specialization.
                if ((state_0 & 0b1) != 0 && arg1Value instanceof Object[] arg1Value_ && arg2Value instanceof PKeyword[] arg2Value_) {
                    {
                        GetDictIfExistsNode getDict__ = this.getDict_;
                        if (getDict__ != null) {
                            TypeBuiltins.TypeNode newType__ = this.newType_;
                            if (newType__ != null) {
                                TruffleStringBuilder.AppendStringNode appendStringNode__ = this.appendStringNode_;
                                if (appendStringNode__ != null) {
                                    TruffleStringBuilder.ToStringNode toStringNode__ = this.toStringNode_;
                                    if (toStringNode__ != null) {
                                        StringUtils.SimpleTruffleStringFormatNode formatNode__ = this.formatNode_;
                                        if (formatNode__ != null) {
                                            // The inlined helpers keep their state and references
                                            // in this node's fields, so this node is passed to
                                            // them as the inlining target.
                                            Node inliningTarget = this;
                                            // The language is looked up from this node on each
                                            // call rather than being stored in a field.
                                            PythonLanguage language = PythonLanguage.get(this);
                                            return PyCPointerTypeBuiltins.PyCPointerTypeNewNode.PyCPointerType_new(frameValue, arg0Value, arg1Value_, arg2Value_, inliningTarget, INLINED_GET_ITEM_, INLINED_ADD_ALL_TO_OTHER_NODE_, getDict__, INLINED_SET_DICT_, INLINED_IS_TYPE_NODE_, newType__, INLINED_PY_TYPE_STG_DICT_NODE_, appendStringNode__, toStringNode__, formatNode__, language, INLINED_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Invalidates compiled code that assumed the current state_0_, before
                // executeAndSpecialize changes that field.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Passes the values already read, so the readers are not executed again.
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value,
                            Object arg2Value) {
                // Starts from the current state so bits set earlier, including those of inlined
                // helpers, are kept when bit 0 is OR-ed in.
                int state_0 = state_0_;
                Node inliningTarget = null;
                PythonLanguage language = null;
                if (arg1Value instanceof Object[] arg1Value_ && arg2Value instanceof PKeyword[] arg2Value_) {
                    {
                        inliningTarget = this;
                        // insert adopts the new node as a child of this node. requireNonNull
                        // enforces the NeverDefault contract, because a null here would be
                        // indistinguishable from the not-yet-created state that execute checks
                        // for.
                        GetDictIfExistsNode getDict__ = insert(GetDictIfExistsNodeGen.create());
                        Objects.requireNonNull(getDict__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Orders the stores that build the child before the store that publishes
                        // it. This ensures another thread that sees the field non-null also sees a
                        // fully built node. The same pattern repeats for each cached node below.
                        VarHandle.storeStoreFence();
                        this.getDict_ = getDict__;
                        TypeBuiltins.TypeNode newType__ = insert(TypeBuiltins.TypeNode.create());
                        Objects.requireNonNull(newType__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.newType_ = newType__;
                        TruffleStringBuilder.AppendStringNode appendStringNode__ = insert(TruffleStringBuilder.AppendStringNode.create());
                        Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.appendStringNode_ = appendStringNode__;
                        TruffleStringBuilder.ToStringNode toStringNode__ = insert(TruffleStringBuilder.ToStringNode.create());
                        Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.toStringNode_ = toStringNode__;
                        StringUtils.SimpleTruffleStringFormatNode formatNode__ = insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                        Objects.requireNonNull(formatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.formatNode_ = formatNode__;
                        // Fetched here only to pass to the call below. It is not stored.
                        language = PythonLanguage.get(this);
                        // The bit is set only after all five fields are published, so a fast path
                        // that sees bit 0 finds every cache present. The null checks in execute
                        // still guard the path in case of a partial view.
                        state_0 = state_0_ = state_0 | 0b1;
                        // The first call also returns the real result, computed with the nodes
                        // just created.
                        return PyCPointerTypeBuiltins.PyCPointerTypeNewNode.PyCPointerType_new(frameValue, arg0Value, arg1Value_, arg2Value_, inliningTarget, INLINED_GET_ITEM_, INLINED_ADD_ALL_TO_OTHER_NODE_, getDict__, INLINED_SET_DICT_, INLINED_IS_TYPE_NODE_, newType__, INLINED_PY_TYPE_STG_DICT_NODE_, appendStringNode__, toStringNode__, formatNode__, language, INLINED_RAISE_NODE_);
                    }
                }
                // Reached when the positional or keyword value has the wrong array type. The
                // exception carries the three readers and the three values for error reporting.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arg0Value, arg1Value, arg2Value);
            }

        }
    }
    /**
     * Factory for the from_param node. Its caller supplies the source value and the type value
     * directly, so it has no argument readers.
     */
    @GeneratedBy(PyCPointerTypeBuiltins.FromParamNode.class)
    protected static final class FromParamNodeFactory implements NodeFactory<PyCPointerTypeBuiltins.FromParamNode> {

        @Override
        public PyCPointerTypeBuiltins.FromParamNode createNode(Object... arguments) {
            // Only the no-argument create form exists. Any create argument at all makes createNode
            // throw.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private FromParamNodeFactory() {
        }

        @Override
        public Class<PyCPointerTypeBuiltins.FromParamNode> getNodeClass() {
            return PyCPointerTypeBuiltins.FromParamNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Declares two plain execute parameters, the source value and the type value, rather
            // than reader children.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Declares one constructor form with an empty parameter list.
            return List.of(List.of());
        }

        protected static NodeFactory<PyCPointerTypeBuiltins.FromParamNode> getInstance() {
            return FROM_PARAM_NODE_FACTORY_INSTANCE;
        }

        private static final FromParamNodeFactory FROM_PARAM_NODE_FACTORY_INSTANCE = new FromParamNodeFactory();

        @NeverDefault
        public static PyCPointerTypeBuiltins.FromParamNode create() {
            // Each call returns a new node with empty state and no cache.
            return new FromParamNodeGen();
        }

        @GeneratedBy(PyCPointerTypeBuiltins.FromParamNode.class)
        protected static final class FromParamNodeGen extends PyCPointerTypeBuiltins.FromParamNode {

            /**
             * Bit 0 marks the case where the type value is a PNone. Bit 1 marks the general case.
             * The inlined helpers keep no bits here: their state lives in the data node.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Data node for the general case. It is null until that case first runs, then
             * published once and read on every later call.
             */
            @Child private PyCPointerType_from_paramData pyCPointerType_from_param_cache;

            /**
             * These updaters are built from the data class's lookup, because the state and
             * reference fields they touch are private to that class.
             */
            private static final InlineSupport.StateField PY_CPOINTER_TYPE_FROM_PARAM_FROM_PARAM_NODE_PY_CPOINTER_TYPE_FROM_PARAM_STATE_0_UPDATER = InlineSupport.StateField.create(PyCPointerType_from_paramData.lookup_(), "pyCPointerType_from_param_state_0_");
            /**
             * In the data node, state_0 gives bits 0 to 16 to the type check, 17 to 22 to the type
             * stg-dict lookup and bit 23 to raise. state_1 gives bits 0 to 21 to the boolean cast,
             * and state_2 gives bits 0 to 16 to the object stg-dict lookup. That is 63 bits in
             * total, more than one int holds, so three ints are used.
             */
            private static final CtypesNodes.PyTypeCheck INLINED_PY_CPOINTER_TYPE_FROM_PARAM_PY_TYPE_CHECK_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class, PY_CPOINTER_TYPE_FROM_PARAM_FROM_PARAM_NODE_PY_CPOINTER_TYPE_FROM_PARAM_STATE_0_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(PyCPointerType_from_paramData.lookup_(), "pyCPointerType_from_param_pyTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(PyCPointerType_from_paramData.lookup_(), "pyCPointerType_from_param_pyTypeCheck__field2_", Node.class), InlineSupport.ReferenceField.create(PyCPointerType_from_paramData.lookup_(), "pyCPointerType_from_param_pyTypeCheck__field3_", Node.class)));
            private static final InlineSupport.StateField PY_CPOINTER_TYPE_FROM_PARAM_FROM_PARAM_NODE_PY_CPOINTER_TYPE_FROM_PARAM_STATE_1_UPDATER = InlineSupport.StateField.create(PyCPointerType_from_paramData.lookup_(), "pyCPointerType_from_param_state_1_");
            /**
             * Uses 22 bits from the second state int, with three reference fields.
             */
            private static final CastToJavaBooleanNode INLINED_PY_CPOINTER_TYPE_FROM_PARAM_TO_JAVA_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, PY_CPOINTER_TYPE_FROM_PARAM_FROM_PARAM_NODE_PY_CPOINTER_TYPE_FROM_PARAM_STATE_1_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(PyCPointerType_from_paramData.lookup_(), "pyCPointerType_from_param_toJavaBooleanNode__field1_", Node.class), InlineSupport.ReferenceField.create(PyCPointerType_from_paramData.lookup_(), "pyCPointerType_from_param_toJavaBooleanNode__field2_", Node.class), InlineSupport.ReferenceField.create(PyCPointerType_from_paramData.lookup_(), "pyCPointerType_from_param_toJavaBooleanNode__field3_", Node.class)));
            private static final InlineSupport.StateField PY_CPOINTER_TYPE_FROM_PARAM_FROM_PARAM_NODE_PY_CPOINTER_TYPE_FROM_PARAM_STATE_2_UPDATER = InlineSupport.StateField.create(PyCPointerType_from_paramData.lookup_(), "pyCPointerType_from_param_state_2_");
            /**
             * Uses 17 bits from the third state int, with three reference fields.
             */
            private static final StgDictBuiltins.PyObjectStgDictNode INLINED_PY_CPOINTER_TYPE_FROM_PARAM_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class, PY_CPOINTER_TYPE_FROM_PARAM_FROM_PARAM_NODE_PY_CPOINTER_TYPE_FROM_PARAM_STATE_2_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(PyCPointerType_from_paramData.lookup_(), "pyCPointerType_from_param_pyObjectStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(PyCPointerType_from_paramData.lookup_(), "pyCPointerType_from_param_pyObjectStgDictNode__field2_", Node.class), InlineSupport.ReferenceField.create(PyCPointerType_from_paramData.lookup_(), "pyCPointerType_from_param_pyObjectStgDictNode__field3_", Node.class)));
            /**
             * Shares the first state int with the type check, starting at bit 17 where the type
             * check's 17 bits end.
             */
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_CPOINTER_TYPE_FROM_PARAM_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, PY_CPOINTER_TYPE_FROM_PARAM_FROM_PARAM_NODE_PY_CPOINTER_TYPE_FROM_PARAM_STATE_0_UPDATER.subUpdater(17, 6), InlineSupport.ReferenceField.create(PyCPointerType_from_paramData.lookup_(), "pyCPointerType_from_param_pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(PyCPointerType_from_paramData.lookup_(), "pyCPointerType_from_param_pyTypeStgDictNode__field2_", Node.class)));
            /**
             * Uses bit 23 of the first state int, the last bit any helper claims in it.
             */
            private static final PRaiseNode INLINED_PY_CPOINTER_TYPE_FROM_PARAM_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, PY_CPOINTER_TYPE_FROM_PARAM_FROM_PARAM_NODE_PY_CPOINTER_TYPE_FROM_PARAM_STATE_0_UPDATER.subUpdater(23, 1)));

            private FromParamNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object srcValue, Object typeValue) {
                int state_0 = state_0_;
                // A zero state means no case has run yet, so both checks are skipped and the call
                // goes straight to specialization.
                if (state_0 != 0 /* is-not Uninitialized */) {
                    // The PNone case is tried first. It needs no cache and returns whatever the
                    // static none method yields.
                    if ((state_0 & 0b1) != 0 && typeValue instanceof PNone typeValue_) {
                        return PyCPointerTypeBuiltins.FromParamNode.none(srcValue, typeValue_);
                    }
                    if ((state_0 & 0b10) != 0) {
                        // Loads the cache into a local, so the null check and the later field
                        // reads all use the same object.
                        PyCPointerType_from_paramData s1_ = this.pyCPointerType_from_param_cache;
                        if (s1_ != null) {
                            // Repeats the general case's guard, so a PNone type value reaching
                            // this point takes bit 0's branch or specialization instead.
                            if (!PGuards.isPNone(typeValue)) {
                                // The data node, not this node, owns the inlined helpers' fields,
                                // so it is the inlining target.
                                Node inliningTarget = s1_;
                                return PyCPointerTypeBuiltins.FromParamNode.PyCPointerType_from_param(frameValue, srcValue, typeValue, inliningTarget, INLINED_PY_CPOINTER_TYPE_FROM_PARAM_PY_TYPE_CHECK_, INLINED_PY_CPOINTER_TYPE_FROM_PARAM_TO_JAVA_BOOLEAN_NODE_, s1_.isInstanceNode_, s1_.isSubClassNode_, INLINED_PY_CPOINTER_TYPE_FROM_PARAM_PY_OBJECT_STG_DICT_NODE_, INLINED_PY_CPOINTER_TYPE_FROM_PARAM_PY_TYPE_STG_DICT_NODE_, s1_.fromParamNode_, INLINED_PY_CPOINTER_TYPE_FROM_PARAM_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Invalidates compiled code before executeAndSpecialize changes state_0_ or
                // publishes the cache.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, srcValue, typeValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object srcValue, Object typeValue) {
                int state_0 = state_0_;
                // Checked before the general case, so a PNone type value never allocates the data
                // node.
                if (typeValue instanceof PNone typeValue_) {
                    state_0 = state_0_ = state_0 | 0b1;
                    return PyCPointerTypeBuiltins.FromParamNode.none(srcValue, typeValue_);
                }
                {
                    Node inliningTarget = null;
                    if (!PGuards.isPNone(typeValue)) {
                        // The data node is adopted by this node. The three cached children are
                        // then inserted through the data node, so they become its children and not
                        // this node's.
                        PyCPointerType_from_paramData s1_ = insert(new PyCPointerType_from_paramData());
                        inliningTarget = s1_;
                        BuiltinFunctions.IsInstanceNode isInstanceNode__ = s1_.insert(BuiltinFunctionsFactory.IsInstanceNodeFactory.create());
                        Objects.requireNonNull(isInstanceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.isInstanceNode_ = isInstanceNode__;
                        BuiltinFunctions.IsSubClassNode isSubClassNode__ = s1_.insert(BuiltinFunctions.IsSubClassNode.create());
                        Objects.requireNonNull(isSubClassNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.isSubClassNode_ = isSubClassNode__;
                        CDataTypeBuiltins.CDataTypeFromParamNode fromParamNode__ = s1_.insert(CDataTypeBuiltinsFactory.CDataTypeFromParamNodeGen.create());
                        Objects.requireNonNull(fromParamNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.fromParamNode_ = fromParamNode__;
                        // One fence covers all three child stores, so a thread that reads the
                        // published cache sees its fields already set. Bit 1 is set only after the
                        // publish.
                        VarHandle.storeStoreFence();
                        this.pyCPointerType_from_param_cache = s1_;
                        state_0 = state_0_ = state_0 | 0b10;
                        return PyCPointerTypeBuiltins.FromParamNode.PyCPointerType_from_param(frameValue, srcValue, typeValue, inliningTarget, INLINED_PY_CPOINTER_TYPE_FROM_PARAM_PY_TYPE_CHECK_, INLINED_PY_CPOINTER_TYPE_FROM_PARAM_TO_JAVA_BOOLEAN_NODE_, isInstanceNode__, isSubClassNode__, INLINED_PY_CPOINTER_TYPE_FROM_PARAM_PY_OBJECT_STG_DICT_NODE_, INLINED_PY_CPOINTER_TYPE_FROM_PARAM_PY_TYPE_STG_DICT_NODE_, fromParamNode__, INLINED_PY_CPOINTER_TYPE_FROM_PARAM_RAISE_NODE_);
                    }
                }
                // Passes null for the node array because this node has no argument children to
                // report.
                throw new UnsupportedSpecializationException(this, null, srcValue, typeValue);
            }

            /**
             * Groups all state and children of the general from_param case into one node,
             * allocated only when that case first runs. DenyReplace keeps the node from being
             * replaced once it is adopted.
             */
            @GeneratedBy(PyCPointerTypeBuiltins.FromParamNode.class)
            @DenyReplace
            private static final class PyCPointerType_from_paramData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Three state ints, split among the inlined helpers as laid out by the updaters in
                 * the enclosing class.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pyCPointerType_from_param_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pyCPointerType_from_param_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pyCPointerType_from_param_state_2_;
                @Child @InlineSupport.UnsafeAccessedField private Node pyCPointerType_from_param_pyTypeCheck__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node pyCPointerType_from_param_pyTypeCheck__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node pyCPointerType_from_param_pyTypeCheck__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node pyCPointerType_from_param_toJavaBooleanNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node pyCPointerType_from_param_toJavaBooleanNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node pyCPointerType_from_param_toJavaBooleanNode__field3_;
                /**
                 * Plain children without inlining. They are package-private so the enclosing node
                 * can read them directly on the fast path.
                 */
                @Child BuiltinFunctions.IsInstanceNode isInstanceNode_;
                @Child BuiltinFunctions.IsSubClassNode isSubClassNode_;
                @Child @InlineSupport.UnsafeAccessedField private Node pyCPointerType_from_param_pyObjectStgDictNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node pyCPointerType_from_param_pyObjectStgDictNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node pyCPointerType_from_param_pyObjectStgDictNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node pyCPointerType_from_param_pyTypeStgDictNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node pyCPointerType_from_param_pyTypeStgDictNode__field2_;
                @Child CDataTypeBuiltins.CDataTypeFromParamNode fromParamNode_;

                PyCPointerType_from_paramData() {
                }

                /**
                 * Returns a lookup made inside this class. That lookup can reach its private
                 * fields, which the static StateField and ReferenceField handles in the enclosing
                 * class need.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }
    /**
     * Factory for the set_type node, which reads two arguments: the pointer type and the new
     * target type value.
     */
    @GeneratedBy(PyCPointerTypeBuiltins.SetTypeNode.class)
    protected static final class SetTypeNodeFactory implements NodeFactory<PyCPointerTypeBuiltins.SetTypeNode> {

        @Override
        public PyCPointerTypeBuiltins.SetTypeNode createNode(Object... arguments) {
            // Same rule as the other reader-based factory: exactly one element, null or a
            // ReadArgumentNode[].
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private SetTypeNodeFactory() {
        }

        @Override
        public Class<PyCPointerTypeBuiltins.SetTypeNode> getNodeClass() {
            return PyCPointerTypeBuiltins.SetTypeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Declares two reader children, matching the two fields the constructor fills.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        protected static NodeFactory<PyCPointerTypeBuiltins.SetTypeNode> getInstance() {
            return SET_TYPE_NODE_FACTORY_INSTANCE;
        }

        private static final SetTypeNodeFactory SET_TYPE_NODE_FACTORY_INSTANCE = new SetTypeNodeFactory();

        @NeverDefault
        public static PyCPointerTypeBuiltins.SetTypeNode create(ReadArgumentNode[] arguments) {
            // Each call builds a new node around the given readers.
            return new SetTypeNodeGen(arguments);
        }

        @GeneratedBy(PyCPointerTypeBuiltins.SetTypeNode.class)
        protected static final class SetTypeNodeGen extends PyCPointerTypeBuiltins.SetTypeNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Bit 0 marks the TruffleString case and bit 1 the non-string error case. Both can be
             * set at once. Inlined helpers take setItem bits 2 to 8, isType 9 to 13, the stg-dict
             * lookup 14 to 19, and raise bit 20.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Six reference fields lent to the inlined setItem helper, listed in the order its
             * InlineTarget names them.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node pyCPointerType_set_type_setItem__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyCPointerType_set_type_setItem__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyCPointerType_set_type_setItem__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyCPointerType_set_type_setItem__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyCPointerType_set_type_setItem__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyCPointerType_set_type_setItem__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyCPointerType_set_type_isTypeNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyCPointerType_set_type_pyTypeStgDictNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyCPointerType_set_type_pyTypeStgDictNode__field2_;

            /**
             * Updater over this node's state_0_. The four inlined helpers below receive sub-ranges
             * that start at bit 2, leaving bits 0 and 1 for the case flags.
             */
            private static final InlineSupport.StateField STATE_0_SetTypeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final HashingStorageNodes.HashingStorageSetItem INLINED_PY_CPOINTER_TYPE_SET_TYPE_SET_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, STATE_0_SetTypeNode_UPDATER.subUpdater(2, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCPointerType_set_type_setItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCPointerType_set_type_setItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCPointerType_set_type_setItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCPointerType_set_type_setItem__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCPointerType_set_type_setItem__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCPointerType_set_type_setItem__field6_", Node.class)));
            private static final TypeNodes.IsTypeNode INLINED_PY_CPOINTER_TYPE_SET_TYPE_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_SetTypeNode_UPDATER.subUpdater(9, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCPointerType_set_type_isTypeNode__field1_", Node.class)));
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_CPOINTER_TYPE_SET_TYPE_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, STATE_0_SetTypeNode_UPDATER.subUpdater(14, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCPointerType_set_type_pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCPointerType_set_type_pyTypeStgDictNode__field2_", Node.class)));
            private static final PRaiseNode INLINED_PY_CPOINTER_TYPE_SET_TYPE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_SetTypeNode_UPDATER.subUpdater(20, 1)));

            private SetTypeNodeGen(ReadArgumentNode[] arguments) {
                // Copies readers by position. A null or too-short array leaves the missing fields
                // null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both readers run before any guard, and their values are reused if the call falls
                // back to specialization.
                Object arg0Value = this.arguments0_.execute(frameValue);
                Object arg1Value = this.arguments1_.execute(frameValue);
                // Skips both case checks when neither case bit is set, which goes straight to
                // specialization on a first call.
                if ((state_0 & 0b11) != 0) /* is-active */ {
                    // The TruffleString case is tested first. If both bits are active, a
                    // TruffleString value always takes this path.
                    if ((state_0 & 0b1) != 0 /* is-active PyCPointerType_set_type(Object, TruffleString, Node, HashingStorageSetItem, IsTypeNode, PyTypeStgDictNode, PRaiseNode) */ && arg1Value instanceof TruffleString arg1Value_) {
                        Node inliningTarget = this;
                        return PyCPointerTypeBuiltins.SetTypeNode.PyCPointerType_set_type(arg0Value, arg1Value_, inliningTarget, INLINED_PY_CPOINTER_TYPE_SET_TYPE_SET_ITEM_, INLINED_PY_CPOINTER_TYPE_SET_TYPE_IS_TYPE_NODE_, INLINED_PY_CPOINTER_TYPE_SET_TYPE_PY_TYPE_STG_DICT_NODE_, INLINED_PY_CPOINTER_TYPE_SET_TYPE_RAISE_NODE_);
                    }
                    // Handles values that PGuards.isString rejects by delegating to the static
                    // error method, which receives the inlining target.
                    if ((state_0 & 0b10) != 0 /* is-active error(Object, Object, Node) */ && !PGuards.isString(arg1Value)) {
                        Node inliningTarget1 = this;
                        return PyCPointerTypeBuiltins.SetTypeNode.error(arg0Value, arg1Value, inliningTarget1);
                    }
                }
                // Invalidates compiled code before executeAndSpecialize sets a new case bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The order matches execute: the TruffleString case is tried before the error
                // case, and bit 0 is OR-ed into the existing state.
                if (arg1Value instanceof TruffleString arg1Value_) {
                    Node inliningTarget = this;
                    state_0 = state_0_ = state_0 | 0b1;
                    return PyCPointerTypeBuiltins.SetTypeNode.PyCPointerType_set_type(arg0Value, arg1Value_, inliningTarget, INLINED_PY_CPOINTER_TYPE_SET_TYPE_SET_ITEM_, INLINED_PY_CPOINTER_TYPE_SET_TYPE_IS_TYPE_NODE_, INLINED_PY_CPOINTER_TYPE_SET_TYPE_PY_TYPE_STG_DICT_NODE_, INLINED_PY_CPOINTER_TYPE_SET_TYPE_RAISE_NODE_);
                }
                // Sets bit 1 and routes the value to the error method. Once both bits are set,
                // later calls of either kind stay on the fast path.
                if (!PGuards.isString(arg1Value)) {
                    Node inliningTarget1 = this;
                    state_0 = state_0_ = state_0 | 0b10;
                    return PyCPointerTypeBuiltins.SetTypeNode.error(arg0Value, arg1Value, inliningTarget1);
                }
                // Reached by a value that PGuards.isString accepts but that is not a
                // TruffleString, since that value matches neither case. The exception carries both
                // readers and both values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arg0Value, arg1Value);
            }

        }
    }
}
