/*
 * Builds the Truffle nodes that carry out the ctypes function-pointer type's builtins:
 * construction, truth testing, the errcheck, restype and argtypes attributes, repr and calling,
 * plus the helper node that looks a symbol up in a library. Each factory hands out a node whose
 * execute method tests state bits recorded earlier, runs the matching specialization directly when
 * its guards still hold, and otherwise falls back to executeAndSpecialize. That fallback picks the
 * first specialization whose guards accept the arguments, records its bit, and runs it. Helper
 * nodes that are inlined keep their own state in assigned bit ranges of the owner's int fields, so
 * two ranges that share an int must never overlap. Cached child nodes are created and fully set up
 * before the field that publishes them is written.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.lib.PyLongCheckNode;
import com.oracle.graal.python.lib.PyLongCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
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
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the factories of every builtin node of the function-pointer type, together with the
 * node classes that implement them.
 */
@GeneratedBy(PyCFuncPtrBuiltins.class)
public final class PyCFuncPtrBuiltinsFactory {

    /**
     * Returns the factories in a fixed order: constructor, bool, errcheck, restype, argtypes,
     * repr, call. The builtin registration reads this list, so a node left out of it never becomes
     * a builtin.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(PyCFuncPtrNewNodeFactory.getInstance(), BoolNodeFactory.getInstance(),
                        PointerErrCheckNodeFactory.getInstance(), PointerResTypeNodeFactory.getInstance(),
                        PointerArgTypesNodeFactory.getInstance(), ReprNodeFactory.getInstance(),
                        PyCFuncPtrCallNodeFactory.getInstance());
    }

    /**
     * Factory for the constructor node, whose three children read the type, the positional
     * arguments and the keyword arguments.
     */
    @GeneratedBy(PyCFuncPtrBuiltins.PyCFuncPtrNewNode.class)
    protected static final class PyCFuncPtrNewNodeFactory implements NodeFactory<PyCFuncPtrBuiltins.PyCFuncPtrNewNode> {

        private PyCFuncPtrNewNodeFactory() {
        }

        @Override
        public Class<PyCFuncPtrBuiltins.PyCFuncPtrNewNode> getNodeClass() {
            return PyCFuncPtrBuiltins.PyCFuncPtrNewNode.class;
        }

        @Override
        public PyCFuncPtrBuiltins.PyCFuncPtrNewNode createNode(Object... arguments) {
            // Accepts only a single argument that is null or an array of ReadArgumentNode. A null
            // array gives a node whose three children are all null, so that node must not be
            // executed.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Declares three child slots, matching the three ReadArgumentNode fields that the
         * constructor fills from the array.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        /**
         * The only supported creation signature takes one ReadArgumentNode array, which createNode
         * also checks.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Always returns a new node and never null, so callers may cache the result as a value
         * that cannot be the default.
         */
        @NeverDefault
        public static PyCFuncPtrBuiltins.PyCFuncPtrNewNode create(ReadArgumentNode[] arguments) {
            return new PyCFuncPtrNewNodeGen(arguments);
        }

        /**
         * Returns the single shared factory held in a static field near the end of this class.
         */
        protected static NodeFactory<PyCFuncPtrBuiltins.PyCFuncPtrNewNode> getInstance() {
            return PY_CFUNC_PTR_NEW_NODE_FACTORY_INSTANCE;
        }

        /**
         * Constructor node that picks among five specializations. State_0_ bits in order: 0b1 no
         * positional arguments, 0b10 a single tuple-like argument that is resolved through a
         * native library, 0b100 a single integer address, 0b1000 a callable turned into a
         * callback, 0b10000 an error case. Each of the first four paths, except the library path,
         * owns a data node that holds the child fields of its inlined helpers.
         */
        @GeneratedBy(PyCFuncPtrBuiltins.PyCFuncPtrNewNode.class)
        protected static final class PyCFuncPtrNewNodeGen extends PyCFuncPtrBuiltins.PyCFuncPtrNewNode {

            /**
             * Updater for the state int stored inside SimpleData. The sub-ranges below give the
             * type stg-dict lookup bits 0 to 5, the generic data allocation bit 6 and the raise
             * node bit 7.
             */
            private static final InlineSupport.StateField SIMPLE_PY_CFUNC_PTR_NEW_NODE_SIMPLE_STATE_0_UPDATER = InlineSupport.StateField.create(SimpleData.lookup_(),
                            "simple_state_0_");
            /**
             * Inlined stg-dict lookup for the no-argument path. Its two child slots live in
             * SimpleData, so these static objects are shared by all node instances, and each call
             * supplies the data node as its inlining target.
             */
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_SIMPLE_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class,
                            PyCFuncPtrNewNodeGen.SIMPLE_PY_CFUNC_PTR_NEW_NODE_SIMPLE_STATE_0_UPDATER.subUpdater(0, 6),
                            InlineSupport.ReferenceField.create(SimpleData.lookup_(), "simple_pyTypeStgDictNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(SimpleData.lookup_(), "simple_pyTypeStgDictNode__field2_", Node.class)));
            private static final CtypesNodes.GenericPyCDataNewNode INLINED_SIMPLE_PY_CDATA_NEW_NODE_ = CtypesNodesFactory.GenericPyCDataNewNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.GenericPyCDataNewNode.class,
                            PyCFuncPtrNewNodeGen.SIMPLE_PY_CFUNC_PTR_NEW_NODE_SIMPLE_STATE_0_UPDATER.subUpdater(6, 1),
                            InlineSupport.ReferenceField.create(SimpleData.lookup_(), "simple_pyCDataNewNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(SimpleData.lookup_(), "simple_pyCDataNewNode__field2_", Node.class)));
            private static final PRaiseNode INLINED_SIMPLE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            PyCFuncPtrNewNodeGen.SIMPLE_PY_CFUNC_PTR_NEW_NODE_SIMPLE_STATE_0_UPDATER.subUpdater(7, 1)));
            /**
             * State updater for UsingNativePointerData. Its bit ranges are long check 0 to 4,
             * pointer-from-long 5 to 9, pointer write 10 to 12, stg-dict 13 to 18, data allocation
             * 19 and raise 20, which fit in one int with no overlap.
             */
            private static final InlineSupport.StateField USING_NATIVE_POINTER_PY_CFUNC_PTR_NEW_NODE_USING_NATIVE_POINTER_STATE_0_UPDATER = InlineSupport.StateField.create(UsingNativePointerData.lookup_(),
                            "usingNativePointer_state_0_");
            private static final PyLongCheckNode INLINED_USING_NATIVE_POINTER_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class,
                            PyCFuncPtrNewNodeGen.USING_NATIVE_POINTER_PY_CFUNC_PTR_NEW_NODE_USING_NATIVE_POINTER_STATE_0_UPDATER.subUpdater(0, 5),
                            InlineSupport.ReferenceField.create(UsingNativePointerData.lookup_(), "usingNativePointer_longCheckNode__field1_", Node.class)));
            private static final PointerNodes.PointerFromLongNode INLINED_USING_NATIVE_POINTER_POINTER_FROM_LONG_NODE_ = PointerNodesFactory.PointerFromLongNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.PointerFromLongNode.class,
                            PyCFuncPtrNewNodeGen.USING_NATIVE_POINTER_PY_CFUNC_PTR_NEW_NODE_USING_NATIVE_POINTER_STATE_0_UPDATER.subUpdater(5, 5),
                            InlineSupport.ReferenceField.create(UsingNativePointerData.lookup_(), "usingNativePointer_pointerFromLongNode__field1_", Node.class)));
            private static final PointerNodes.WritePointerNode INLINED_USING_NATIVE_POINTER_WRITE_POINTER_NODE_ = PointerNodesFactory.WritePointerNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WritePointerNode.class,
                            PyCFuncPtrNewNodeGen.USING_NATIVE_POINTER_PY_CFUNC_PTR_NEW_NODE_USING_NATIVE_POINTER_STATE_0_UPDATER.subUpdater(10, 3),
                            InlineSupport.ReferenceField.create(UsingNativePointerData.lookup_(), "usingNativePointer_writePointerNode__field1_", Node.class)));
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_USING_NATIVE_POINTER_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class,
                            PyCFuncPtrNewNodeGen.USING_NATIVE_POINTER_PY_CFUNC_PTR_NEW_NODE_USING_NATIVE_POINTER_STATE_0_UPDATER.subUpdater(13, 6),
                            InlineSupport.ReferenceField.create(UsingNativePointerData.lookup_(), "usingNativePointer_pyTypeStgDictNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(UsingNativePointerData.lookup_(), "usingNativePointer_pyTypeStgDictNode__field2_", Node.class)));
            private static final CtypesNodes.GenericPyCDataNewNode INLINED_USING_NATIVE_POINTER_PY_CDATA_NEW_NODE_ = CtypesNodesFactory.GenericPyCDataNewNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.GenericPyCDataNewNode.class,
                            PyCFuncPtrNewNodeGen.USING_NATIVE_POINTER_PY_CFUNC_PTR_NEW_NODE_USING_NATIVE_POINTER_STATE_0_UPDATER.subUpdater(19, 1),
                            InlineSupport.ReferenceField.create(UsingNativePointerData.lookup_(), "usingNativePointer_pyCDataNewNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(UsingNativePointerData.lookup_(), "usingNativePointer_pyCDataNewNode__field2_", Node.class)));
            private static final PRaiseNode INLINED_USING_NATIVE_POINTER_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            PyCFuncPtrNewNodeGen.USING_NATIVE_POINTER_PY_CFUNC_PTR_NEW_NODE_USING_NATIVE_POINTER_STATE_0_UPDATER.subUpdater(20, 1)));
            /**
             * State updater for CallbackData. Its bit ranges are long check 0 to 4, pointer write
             * 5 to 7, keep-ref 8 to 9, callable check 10 to 17, stg-dict 18 to 23, data allocation
             * 24 and raise 25.
             */
            private static final InlineSupport.StateField CALLBACK_PY_CFUNC_PTR_NEW_NODE_CALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(CallbackData.lookup_(),
                            "callback_state_0_");
            private static final PyLongCheckNode INLINED_CALLBACK_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class,
                            PyCFuncPtrNewNodeGen.CALLBACK_PY_CFUNC_PTR_NEW_NODE_CALLBACK_STATE_0_UPDATER.subUpdater(0, 5),
                            InlineSupport.ReferenceField.create(CallbackData.lookup_(), "callback_longCheckNode__field1_", Node.class)));
            private static final PointerNodes.WritePointerNode INLINED_CALLBACK_WRITE_POINTER_NODE_ = PointerNodesFactory.WritePointerNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WritePointerNode.class,
                            PyCFuncPtrNewNodeGen.CALLBACK_PY_CFUNC_PTR_NEW_NODE_CALLBACK_STATE_0_UPDATER.subUpdater(5, 3),
                            InlineSupport.ReferenceField.create(CallbackData.lookup_(), "callback_writePointerNode__field1_", Node.class)));
            /**
             * Keep-ref helper for the callback path. It uses two state bits and one child slot
             * inside CallbackData.
             */
            private static final CDataTypeBuiltins.KeepRefNode INLINED_CALLBACK_KEEP_REF_NODE_ = CDataTypeBuiltinsFactory.KeepRefNodeGen.inline(InlineSupport.InlineTarget.create(CDataTypeBuiltins.KeepRefNode.class,
                            PyCFuncPtrNewNodeGen.CALLBACK_PY_CFUNC_PTR_NEW_NODE_CALLBACK_STATE_0_UPDATER.subUpdater(8, 2),
                            InlineSupport.ReferenceField.create(CallbackData.lookup_(), "callback_keepRefNode__field1_", Node.class)));
            private static final PyCallableCheckNode INLINED_CALLBACK_CALLABLE_CHECK_ = PyCallableCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyCallableCheckNode.class,
                            PyCFuncPtrNewNodeGen.CALLBACK_PY_CFUNC_PTR_NEW_NODE_CALLBACK_STATE_0_UPDATER.subUpdater(10, 8),
                            InlineSupport.ReferenceField.create(CallbackData.lookup_(), "callback_callableCheck__field1_", Node.class)));
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_CALLBACK_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class,
                            PyCFuncPtrNewNodeGen.CALLBACK_PY_CFUNC_PTR_NEW_NODE_CALLBACK_STATE_0_UPDATER.subUpdater(18, 6),
                            InlineSupport.ReferenceField.create(CallbackData.lookup_(), "callback_pyTypeStgDictNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(CallbackData.lookup_(), "callback_pyTypeStgDictNode__field2_", Node.class)));
            private static final CtypesNodes.GenericPyCDataNewNode INLINED_CALLBACK_PY_CDATA_NEW_NODE_ = CtypesNodesFactory.GenericPyCDataNewNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.GenericPyCDataNewNode.class,
                            PyCFuncPtrNewNodeGen.CALLBACK_PY_CFUNC_PTR_NEW_NODE_CALLBACK_STATE_0_UPDATER.subUpdater(24, 1),
                            InlineSupport.ReferenceField.create(CallbackData.lookup_(), "callback_pyCDataNewNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(CallbackData.lookup_(), "callback_pyCDataNewNode__field2_", Node.class)));
            private static final PRaiseNode INLINED_CALLBACK_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            PyCFuncPtrNewNodeGen.CALLBACK_PY_CFUNC_PTR_NEW_NODE_CALLBACK_STATE_0_UPDATER.subUpdater(25, 1)));
            /**
             * Updater for state_1_ on this node itself. Only the error path's long check uses it,
             * in bits 0 to 4, because that path has no data node of its own.
             */
            private static final InlineSupport.StateField STATE_1_PyCFuncPtrNewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_1_");
            private static final PyLongCheckNode INLINED_ERROR_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class,
                            PyCFuncPtrNewNodeGen.STATE_1_PyCFuncPtrNewNode_UPDATER.subUpdater(0, 5),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "error_longCheckNode__field1_", Node.class)));
            /**
             * Field handles used for atomic reads and compare-and-set on the two data-node caches.
             * They let concurrent specialization publish a cache at most once, with no lock.
             */
            static final InlineSupport.ReferenceField<UsingNativePointerData> USING_NATIVE_POINTER_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "usingNativePointer_cache", UsingNativePointerData.class);
            static final InlineSupport.ReferenceField<CallbackData> CALLBACK_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "callback_cache", CallbackData.class);

            /**
             * Child nodes that supply the type object, the positional argument array and the
             * keyword array, evaluated in that order on every execution.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;

            /**
             * Bit set of the specializations chosen so far. A bit is only ever added, never
             * cleared, and compiled code treats the field as constant.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Holds only the error path's inlined long-check state. It is accessed through
             * STATE_1_PyCFuncPtrNewNode_UPDATER, not through state_0_.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

            /**
             * Data node for the no-argument path. It is non-null once bit 0b1 is set and is
             * written before that bit.
             */
            @Node.Child private SimpleData simple_cache;

            /**
             * Library-lookup node used when the only argument is tuple-like. It is created on
             * first use and published before bit 0b10 is set.
             */
            @Node.Child private PyCFuncPtrBuiltins.PyCFuncPtrFromDllNode fromNativeLibrary_pyCFuncPtrFromDllNode_;

            /**
             * Data node for the integer-address path. It is written only by compare-and-set
             * through USING_NATIVE_POINTER_CACHE_UPDATER.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private UsingNativePointerData usingNativePointer_cache;

            /**
             * Data node for the callback path, written by compare-and-set through
             * CALLBACK_CACHE_UPDATER in the same way as the integer-address cache.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private CallbackData callback_cache;

            /**
             * Child slot of the error path's long-check node. It sits directly on this node
             * because the error specialization uses the node itself as its inlining target.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node error_longCheckNode__field1_;

            /**
             * Copies up to three entries from the array into the children. Missing entries, and
             * every entry when the array is null, become null children.
             */
            private PyCFuncPtrNewNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = (arguments != null && 0 < arguments.length) ? arguments[0] : null;
                this.arguments1_ = (arguments != null && 1 < arguments.length) ? arguments[1] : null;
                this.arguments2_ = (arguments != null && 2 < arguments.length) ? arguments[2] : null;
            }

            /**
             * Fast path. All three children run first, and then the cached specializations are
             * tried in the same order executeAndSpecialize uses. That shared order keeps the
             * choice the same no matter how many bits are already set.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // The non-zero state test also skips every check on first execution. The type
                // tests require the arguments to be an Object array and the keywords to be a
                // PKeyword array; other types fall through to specialization, which then throws.
                if (state_0 != 0 && arguments1Value_ instanceof Object[] arguments1Value__ && arguments2Value_ instanceof PKeyword[] arguments2Value__) {
                    if ((state_0 & 0b1) != 0) {
                        SimpleData s0_ = this.simple_cache;
                        // The null test on the cache guards against a racing reader. The length
                        // test is the specialization's guard, so a later call with arguments skips
                        // this path even though its bit is set.
                        if (s0_ != null && arguments1Value__.length == 0) {
                            Node inliningTarget__ = s0_;
                            return PyCFuncPtrBuiltins.PyCFuncPtrNewNode.simple(arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget__, INLINED_SIMPLE_PY_TYPE_STG_DICT_NODE_,
                                            INLINED_SIMPLE_PY_CDATA_NEW_NODE_, INLINED_SIMPLE_RAISE_NODE_);
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        PyCFuncPtrBuiltins.PyCFuncPtrFromDllNode pyCFuncPtrFromDllNode__ = this.fromNativeLibrary_pyCFuncPtrFromDllNode_;
                        // A single argument accepted by isTuple goes to the library lookup. This
                        // check comes before the integer check, so it wins for any value that
                        // would pass both.
                        if (pyCFuncPtrFromDllNode__ != null && arguments1Value__.length == 1 && PyCFuncPtrBuiltins.PyCFuncPtrNewNode.isTuple(arguments1Value__)) {
                            return PyCFuncPtrBuiltins.PyCFuncPtrNewNode.fromNativeLibrary(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, pyCFuncPtrFromDllNode__);
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        UsingNativePointerData s2_ = this.usingNativePointer_cache;
                        // The long check runs with the data node as its inlining target, so its
                        // state bits live in UsingNativePointerData, not on this node.
                        if (s2_ != null && arguments1Value__.length == 1 && PyCFuncPtrBuiltins.PyCFuncPtrNewNode.isLong(s2_, arguments1Value__, INLINED_USING_NATIVE_POINTER_LONG_CHECK_NODE_)) {
                            Node inliningTarget__ = s2_;
                            return PyCFuncPtrBuiltins.PyCFuncPtrNewNode.usingNativePointer(arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget__,
                                            INLINED_USING_NATIVE_POINTER_LONG_CHECK_NODE_, INLINED_USING_NATIVE_POINTER_POINTER_FROM_LONG_NODE_,
                                            INLINED_USING_NATIVE_POINTER_WRITE_POINTER_NODE_,
                                            INLINED_USING_NATIVE_POINTER_PY_TYPE_STG_DICT_NODE_, INLINED_USING_NATIVE_POINTER_PY_CDATA_NEW_NODE_,
                                            INLINED_USING_NATIVE_POINTER_RAISE_NODE_);
                        }
                    }
                    if ((state_0 & 0b1000) != 0) {
                        CallbackData s3_ = this.callback_cache;
                        // The callback guard is the inverse of the integer case for a non-empty
                        // array that PGuards.isPTuple rejects. Example: one non-integer argument
                        // that is not tuple-like reaches here, while one integer goes to
                        // usingNativePointer.
                        if (s3_ != null && arguments1Value__.length > 0 && !PGuards.isPTuple(arguments1Value__) &&
                                        !PyCFuncPtrBuiltins.PyCFuncPtrNewNode.isLong(s3_, arguments1Value__, INLINED_CALLBACK_LONG_CHECK_NODE_)) {
                            Node inliningTarget__ = s3_;
                            return PyCFuncPtrBuiltins.PyCFuncPtrNewNode.callback(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget__, INLINED_CALLBACK_LONG_CHECK_NODE_,
                                            INLINED_CALLBACK_WRITE_POINTER_NODE_, INLINED_CALLBACK_KEEP_REF_NODE_, INLINED_CALLBACK_CALLABLE_CHECK_,
                                            INLINED_CALLBACK_PY_TYPE_STG_DICT_NODE_, INLINED_CALLBACK_PY_CDATA_NEW_NODE_,
                                            INLINED_CALLBACK_RAISE_NODE_);
                        }
                    }
                    // The error path takes two or more arguments that pass the isLong guard. No
                    // other path accepts that combination: the integer path needs exactly one
                    // argument, and the callback path rejects values that pass isLong.
                    if ((state_0 & 0b10000) != 0 && arguments1Value__.length > 1 && !PGuards.isPTuple(arguments1Value__) &&
                                    PyCFuncPtrBuiltins.PyCFuncPtrNewNode.isLong(this, arguments1Value__, INLINED_ERROR_LONG_CHECK_NODE_)) {
                        Node inliningTarget__ = this;
                        return PyCFuncPtrBuiltins.PyCFuncPtrNewNode.error(arguments0Value_, arguments1Value__, arguments2Value__, INLINED_ERROR_LONG_CHECK_NODE_, inliningTarget__);
                    }
                }
                // Discards any compiled code built on the current state before the state is
                // changed, so that code is recompiled with the new bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Tries the specializations in order and records the first one whose guards pass. It
             * throws UnsupportedSpecializationException when the arguments are not an Object array
             * and a PKeyword array, or when no guard matches.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                if (arguments1Value instanceof Object[] arguments1Value_ && arguments2Value instanceof PKeyword[] arguments2Value_) {
                    Node inliningTarget__ = null;
                    // With an empty argument array, the no-argument path always applies and never
                    // needs to compare against an existing cache.
                    if (arguments1Value_.length == 0) {
                        // Insert adopts the new data node as a child of this node, so the inlined
                        // helpers that keep their children in it get a parent chain back to this
                        // node.
                        SimpleData s0_ = insert(new SimpleData());
                        inliningTarget__ = s0_;
                        // The fence orders the data node's setup before the store that publishes
                        // it. A thread that reads the field then sees a complete node.
                        VarHandle.storeStoreFence();
                        this.simple_cache = s0_;
                        // The bit is set after the cache field is written, so the fast path never
                        // sees the bit without its cache.
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return PyCFuncPtrBuiltins.PyCFuncPtrNewNode.simple(arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_SIMPLE_PY_TYPE_STG_DICT_NODE_,
                                        INLINED_SIMPLE_PY_CDATA_NEW_NODE_, INLINED_SIMPLE_RAISE_NODE_);
                    }
                    // Creates the library-lookup child when the single argument is tuple-like. The
                    // null check enforces that the cache is never left at its default value.
                    if (arguments1Value_.length == 1 && PyCFuncPtrBuiltins.PyCFuncPtrNewNode.isTuple(arguments1Value_)) {
                        PyCFuncPtrBuiltins.PyCFuncPtrFromDllNode pyCFuncPtrFromDllNode__ = this.insert(PyCFuncPtrFromDllNodeGen.create());
                        Objects.requireNonNull(pyCFuncPtrFromDllNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                        + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.fromNativeLibrary_pyCFuncPtrFromDllNode_ = pyCFuncPtrFromDllNode__;
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return PyCFuncPtrBuiltins.PyCFuncPtrNewNode.fromNativeLibrary(frameValue, arguments0Value, arguments1Value_, arguments2Value_, pyCFuncPtrFromDllNode__);
                    }
                    // Loop that reuses an existing integer-address cache or installs a new one. A
                    // failed compare-and-set means another thread changed the field, so the loop
                    // reads it again and retries.
                    Node inliningTarget__1 = null;
                    UsingNativePointerData s2_;
                    while (true) {
                        int count2_ = 0;
                        // A volatile read gives the latest published cache. The value is kept as
                        // s2_original so that the compare-and-set below can tell whether a racing
                        // thread got there first.
                        s2_ = USING_NATIVE_POINTER_CACHE_UPDATER.getVolatile(this);
                        UsingNativePointerData s2_original = s2_;
                        if (s2_ != null) {
                            // An existing cache is reused only if this call's arguments pass the
                            // guard. Otherwise count2_ becomes 1, and the loop stops without
                            // creating a second instance, because this specialization allows only
                            // one.
                            if (arguments1Value_.length == 1 && PyCFuncPtrBuiltins.PyCFuncPtrNewNode.isLong(s2_, arguments1Value_, INLINED_USING_NATIVE_POINTER_LONG_CHECK_NODE_)) {
                                inliningTarget__1 = s2_;
                            } else {
                                count2_++;
                                s2_ = null;
                            }
                        }
                        if (s2_ != null || count2_ >= 1) {
                            break;
                        }
                        // Quick exit before allocating a data node when the length guard already
                        // fails. Example: two positional arguments skip straight to the callback
                        // check.
                        if (arguments1Value_.length != 1) {
                            s2_ = null;
                            break;
                        }
                        // A fresh data node is inserted before the guard runs, because the inlined
                        // long check stores its state and child inside that node.
                        s2_ = this.insert(new UsingNativePointerData());
                        // If the single argument does not pass isLong, the new data node is
                        // dropped without being published, and the next specialization is tried.
                        if (!PyCFuncPtrBuiltins.PyCFuncPtrNewNode.isLong(s2_, arguments1Value_, INLINED_USING_NATIVE_POINTER_LONG_CHECK_NODE_)) {
                            s2_ = null;
                            break;
                        }
                        inliningTarget__1 = s2_;
                        // Publishes the data node only if the field still holds the value read
                        // above, and sets bit 0b100 only after that succeeds.
                        if (USING_NATIVE_POINTER_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                            this.state_0_ = state_0 = state_0 | 0b100;
                            break;
                        }
                    }
                    // A non-null s2_ means either an existing cache matched or a new one was
                    // published. In both cases the integer-address specialization runs with it as
                    // the inlining target.
                    if (s2_ != null) {
                        return PyCFuncPtrBuiltins.PyCFuncPtrNewNode.usingNativePointer(arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__1, INLINED_USING_NATIVE_POINTER_LONG_CHECK_NODE_,
                                        INLINED_USING_NATIVE_POINTER_POINTER_FROM_LONG_NODE_, INLINED_USING_NATIVE_POINTER_WRITE_POINTER_NODE_,
                                        INLINED_USING_NATIVE_POINTER_PY_TYPE_STG_DICT_NODE_, INLINED_USING_NATIVE_POINTER_PY_CDATA_NEW_NODE_,
                                        INLINED_USING_NATIVE_POINTER_RAISE_NODE_);
                    }
                    // Callback path with the same compare-and-set pattern. A cache is reused only
                    // when its guard passes, and a new one is created only when the length and
                    // tuple tests pass and the isLong guard fails.
                    Node inliningTarget__2 = null;
                    CallbackData s3_;
                    while (true) {
                        int count3_ = 0;
                        s3_ = CALLBACK_CACHE_UPDATER.getVolatile(this);
                        CallbackData s3_original = s3_;
                        if (s3_ != null) {
                            if (arguments1Value_.length > 0 && !PGuards.isPTuple(arguments1Value_) && !PyCFuncPtrBuiltins.PyCFuncPtrNewNode.isLong(s3_, arguments1Value_, INLINED_CALLBACK_LONG_CHECK_NODE_)) {
                                inliningTarget__2 = s3_;
                            } else {
                                count3_++;
                                s3_ = null;
                            }
                        }
                        if (s3_ != null || count3_ >= 1) {
                            break;
                        }
                        // Arrays that are empty or accepted by PGuards.isPTuple can never match
                        // the callback guard, so no data node is allocated for them.
                        if (arguments1Value_.length <= 0 || PGuards.isPTuple(arguments1Value_)) {
                            s3_ = null;
                            break;
                        }
                        s3_ = this.insert(new CallbackData());
                        // A value that passes isLong rules out the callback path. The new data
                        // node is then dropped, and control moves on to the error check.
                        if (PyCFuncPtrBuiltins.PyCFuncPtrNewNode.isLong(s3_, arguments1Value_, INLINED_CALLBACK_LONG_CHECK_NODE_)) {
                            s3_ = null;
                            break;
                        }
                        inliningTarget__2 = s3_;
                        // If the compare-and-set fails, the loop runs again. It then either
                        // matches the cache the other thread published or counts the mismatch and
                        // leaves.
                        if (CALLBACK_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                            this.state_0_ = state_0 = state_0 | 0b1000;
                            break;
                        }
                    }
                    if (s3_ != null) {
                        return PyCFuncPtrBuiltins.PyCFuncPtrNewNode.callback(frameValue, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__2, INLINED_CALLBACK_LONG_CHECK_NODE_,
                                        INLINED_CALLBACK_WRITE_POINTER_NODE_, INLINED_CALLBACK_KEEP_REF_NODE_, INLINED_CALLBACK_CALLABLE_CHECK_,
                                        INLINED_CALLBACK_PY_TYPE_STG_DICT_NODE_, INLINED_CALLBACK_PY_CDATA_NEW_NODE_,
                                        INLINED_CALLBACK_RAISE_NODE_);
                    }
                    // The error path keeps no data node, so the duplicate check only asks whether
                    // bit 0b10000 is already set and its guard passes.
                    Node inliningTarget__3 = null;
                    boolean Error_duplicateFound_ = false;
                    if ((state_0 & 0b10000) != 0 && arguments1Value_.length > 1 && !PGuards.isPTuple(arguments1Value_) &&
                                    PyCFuncPtrBuiltins.PyCFuncPtrNewNode.isLong(this, arguments1Value_, INLINED_ERROR_LONG_CHECK_NODE_)) {
                        Error_duplicateFound_ = true;
                        inliningTarget__3 = this;
                    }
                    // The first time the error guard passes, this node becomes the inlining target
                    // and bit 0b10000 is set. Later calls then find it through the duplicate check
                    // above.
                    if (!Error_duplicateFound_ && arguments1Value_.length > 1 && !PGuards.isPTuple(arguments1Value_) &&
                                    PyCFuncPtrBuiltins.PyCFuncPtrNewNode.isLong(this, arguments1Value_, INLINED_ERROR_LONG_CHECK_NODE_) && (state_0 & 0b10000) == 0) {
                        inliningTarget__3 = this;
                        this.state_0_ = state_0 = state_0 | 0b10000;
                        Error_duplicateFound_ = true;
                    }
                    // Runs the error specialization either for a reused bit or for one just added.
                    if (Error_duplicateFound_) {
                        return PyCFuncPtrBuiltins.PyCFuncPtrNewNode.error(arguments0Value, arguments1Value_, arguments2Value_, INLINED_ERROR_LONG_CHECK_NODE_, inliningTarget__3);
                    }
                }
                // Reached when the argument types are wrong or no guard accepted the arguments.
                // The exception reports all three children and their values.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

            /**
             * Per-specialization container that holds the state int and child slots of the inlined
             * helpers used by the no-argument path. Marked DenyReplace so that node rewriting
             * cannot swap it out.
             */
            @GeneratedBy(PyCFuncPtrBuiltins.PyCFuncPtrNewNode.class)
            @DenyReplace
            private static final class SimpleData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * State bits of the inlined stg-dict lookup, data allocation and raise nodes for
                 * the no-argument path, in the ranges given by the updater above.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int simple_state_0_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node simple_pyTypeStgDictNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node simple_pyTypeStgDictNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node simple_pyCDataNewNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node simple_pyCDataNewNode__field2_;

                SimpleData() {
                }

                /**
                 * Supplies a lookup with access to this class's private fields. InlineSupport
                 * needs it to build the field handles in the static initializers above.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Holds the state int and child slots of the five helpers used by the integer-address
             * path. It is published once through compare-and-set.
             */
            @GeneratedBy(PyCFuncPtrBuiltins.PyCFuncPtrNewNode.class)
            @DenyReplace
            private static final class UsingNativePointerData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int usingNativePointer_state_0_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node usingNativePointer_longCheckNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node usingNativePointer_pointerFromLongNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node usingNativePointer_writePointerNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node usingNativePointer_pyTypeStgDictNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node usingNativePointer_pyTypeStgDictNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node usingNativePointer_pyCDataNewNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node usingNativePointer_pyCDataNewNode__field2_;

                UsingNativePointerData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Holds the state int and child slots of the helpers used by the callback path: long
             * check, pointer write, keep-ref, callable check, stg-dict lookup and data allocation.
             */
            @GeneratedBy(PyCFuncPtrBuiltins.PyCFuncPtrNewNode.class)
            @DenyReplace
            private static final class CallbackData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callback_state_0_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node callback_longCheckNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callback_writePointerNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callback_keepRefNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callback_callableCheck__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callback_pyTypeStgDictNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callback_pyTypeStgDictNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callback_pyCDataNewNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callback_pyCDataNewNode__field2_;

                CallbackData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

        /**
         * Single shared factory instance that getInstance returns.
         */
        private static final PyCFuncPtrNewNodeFactory PY_CFUNC_PTR_NEW_NODE_FACTORY_INSTANCE = new PyCFuncPtrNewNodeFactory();

    }

    /**
     * Factory for the truth-test node, which has one child slot for the object and supports an
     * uncached variant.
     */
    @GeneratedBy(PyCFuncPtrBuiltins.BoolNode.class)
    static final class BoolNodeFactory implements NodeFactory<PyCFuncPtrBuiltins.BoolNode> {

        private BoolNodeFactory() {
        }

        @Override
        public Class<PyCFuncPtrBuiltins.BoolNode> getNodeClass() {
            return PyCFuncPtrBuiltins.BoolNode.class;
        }

        @Override
        public PyCFuncPtrBuiltins.BoolNode createNode(Object... arguments) {
            // This node takes no creation arguments; any other count is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Returns the shared uncached node, for callers that run without a node tree.
         */
        @Override
        public PyCFuncPtrBuiltins.BoolNode getUncachedInstance() {
            return BoolNodeGen.UNCACHED;
        }

        @NeverDefault
        public static PyCFuncPtrBuiltins.BoolNode create() {
            return new BoolNodeGen();
        }

        @NeverDefault
        public static PyCFuncPtrBuiltins.BoolNode getUncached() {
            return BoolNodeGen.UNCACHED;
        }

        static NodeFactory<PyCFuncPtrBuiltins.BoolNode> getInstance() {
            return BOOL_NODE_FACTORY_INSTANCE;
        }

        /**
         * Truth-test node with one specialization for function-pointer objects. Bit 0 records that
         * specialization, and the inlined pointer-read helper uses bits 1 to 6 of the same
         * state_0_ int.
         */
        @GeneratedBy(PyCFuncPtrBuiltins.BoolNode.class)
        static final class BoolNodeGen extends PyCFuncPtrBuiltins.BoolNode {

            private static final InlineSupport.StateField STATE_0_BoolNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Pointer-read helper inlined into this node. Its single child slot is
             * readPointerNode__field1_, and this node is the inlining target.
             */
            private static final PointerNodes.ReadPointerNode INLINED_READ_POINTER_NODE_ = PointerNodesFactory.ReadPointerNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadPointerNode.class,
                            BoolNodeGen.STATE_0_BoolNode_UPDATER.subUpdater(1, 6),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readPointerNode__field1_", Node.class)));
            /**
             * Stateless uncached instance that every caller shares through getUncached and
             * getUncachedInstance.
             */
            private static final Uncached UNCACHED = new Uncached();

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node readPointerNode__field1_;

            private BoolNodeGen() {
            }

            /**
             * Calls bool directly once bit 0 is set and the object is a function-pointer object;
             * any other object goes to specialization.
             */
            @Override
            public boolean executeBool(VirtualFrame frameValue, Object xObj) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && xObj instanceof PyCFuncPtrObject xObj_) {
                    Node inliningTarget__ = this;
                    return PyCFuncPtrBuiltins.BoolNode.bool(xObj_, inliningTarget__, INLINED_READ_POINTER_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(xObj);
            }

            /**
             * The only accepted type is PyCFuncPtrObject. Any other object throws
             * UnsupportedSpecializationException, and no bit is recorded for it.
             */
            private boolean executeAndSpecialize(Object xObj) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (xObj instanceof PyCFuncPtrObject xObj_) {
                    inliningTarget__ = this;
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return PyCFuncPtrBuiltins.BoolNode.bool(xObj_, inliningTarget__, INLINED_READ_POINTER_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, xObj);
            }

            /**
             * Builds the exception behind a TruffleBoundary, so exception construction stays out
             * of partially evaluated code on the uncached path.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode_, Object xObj) {
                return new UnsupportedSpecializationException(thisNode_, null, xObj);
            }

            /**
             * Uncached form that tests the type on every call and uses the uncached pointer
             * reader. Because it implements UnadoptableNode, it is never adopted into a tree.
             */
            @GeneratedBy(PyCFuncPtrBuiltins.BoolNode.class)
            @DenyReplace
            private static final class Uncached extends PyCFuncPtrBuiltins.BoolNode implements UnadoptableNode {

                @Override
                public boolean executeBool(VirtualFrame frameValue, Object xObj) {
                    if (xObj instanceof PyCFuncPtrObject xObj_) {
                        return PyCFuncPtrBuiltins.BoolNode.bool(xObj_, this, PointerNodesFactory.ReadPointerNodeGen.getUncached());
                    }
                    throw BoolNodeGen.newUnsupportedSpecializationException1(this, xObj);
                }

            }

        }

        private static final BoolNodeFactory BOOL_NODE_FACTORY_INSTANCE = new BoolNodeFactory();

    }

    /**
     * Factory for the errcheck attribute node, which takes the object and the value to set, or a
     * no-value marker when the attribute is read.
     */
    @GeneratedBy(PyCFuncPtrBuiltins.PointerErrCheckNode.class)
    protected static final class PointerErrCheckNodeFactory implements NodeFactory<PyCFuncPtrBuiltins.PointerErrCheckNode> {

        private PointerErrCheckNodeFactory() {
        }

        @Override
        public Class<PyCFuncPtrBuiltins.PointerErrCheckNode> getNodeClass() {
            return PyCFuncPtrBuiltins.PointerErrCheckNode.class;
        }

        @Override
        public PyCFuncPtrBuiltins.PointerErrCheckNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @NeverDefault
        public static PyCFuncPtrBuiltins.PointerErrCheckNode create() {
            return new PointerErrCheckNodeGen();
        }

        protected static NodeFactory<PyCFuncPtrBuiltins.PointerErrCheckNode> getInstance() {
            return POINTER_ERR_CHECK_NODE_FACTORY_INSTANCE;
        }

        /**
         * Errcheck node. Bit 0 is the getter, chosen when the value is the no-value marker, and
         * bit 1 is the setter. The inlined callable check uses bits 2 to 9 and the raise node bit
         * 10.
         */
        @GeneratedBy(PyCFuncPtrBuiltins.PointerErrCheckNode.class)
        protected static final class PointerErrCheckNodeGen extends PyCFuncPtrBuiltins.PointerErrCheckNode {

            private static final InlineSupport.StateField STATE_0_PointerErrCheckNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Callable check used when a new errcheck value is set. It keeps its state in bits 2
             * to 9 of state_0_.
             */
            private static final PyCallableCheckNode INLINED_PY_CFUNC_PTR_SET_ERRCHECK_CALLABLE_CHECK_ = PyCallableCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyCallableCheckNode.class,
                            PointerErrCheckNodeGen.STATE_0_PointerErrCheckNode_UPDATER.subUpdater(2, 8),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCFuncPtr_set_errcheck_callableCheck__field1_", Node.class)));
            private static final PRaiseNode INLINED_PY_CFUNC_PTR_SET_ERRCHECK_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            PointerErrCheckNodeGen.STATE_0_PointerErrCheckNode_UPDATER.subUpdater(10, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_set_errcheck_callableCheck__field1_;

            private PointerErrCheckNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfObj, Object value) {
                int state_0 = state_0_;
                // Either bit allows the fast path, but only for function-pointer objects; anything
                // else takes the slow path, which then throws.
                if ((state_0 & 0b11) != 0 && selfObj instanceof PyCFuncPtrObject selfObj_) {
                    // A PNone that is the no-value marker means the attribute is being read, so
                    // the getter runs without any inlined helpers.
                    if ((state_0 & 0b1) != 0 && value instanceof PNone value_ && PGuards.isNoValue(value_)) {
                        return PyCFuncPtr_get_errcheck(selfObj_, value_);
                    }
                    // Any value other than the no-value marker, including other PNone values, is
                    // treated as an assignment and goes to the setter.
                    if ((state_0 & 0b10) != 0 && !PGuards.isNoValue(value)) {
                        Node inliningTarget__ = this;
                        return PyCFuncPtrBuiltins.PointerErrCheckNode.PyCFuncPtr_set_errcheck(selfObj_, value, inliningTarget__, INLINED_PY_CFUNC_PTR_SET_ERRCHECK_CALLABLE_CHECK_,
                                        INLINED_PY_CFUNC_PTR_SET_ERRCHECK_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfObj, value);
            }

            /**
             * Getter first, then setter. The two guards split on PGuards.isNoValue, so every call
             * on a function-pointer object picks one of them.
             */
            private Object executeAndSpecialize(Object selfObj, Object value) {
                int state_0 = state_0_;
                if (selfObj instanceof PyCFuncPtrObject selfObj_) {
                    if (value instanceof PNone value_ && PGuards.isNoValue(value_)) {
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return PyCFuncPtr_get_errcheck(selfObj_, value_);
                    }
                    Node inliningTarget__ = null;
                    if (!PGuards.isNoValue(value)) {
                        inliningTarget__ = this;
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return PyCFuncPtrBuiltins.PointerErrCheckNode.PyCFuncPtr_set_errcheck(selfObj_, value, inliningTarget__, INLINED_PY_CFUNC_PTR_SET_ERRCHECK_CALLABLE_CHECK_,
                                        INLINED_PY_CFUNC_PTR_SET_ERRCHECK_RAISE_NODE_);
                    }
                }
                // Only reached when the object is not a function-pointer object.
                throw new UnsupportedSpecializationException(this, null, selfObj, value);
            }

        }

        private static final PointerErrCheckNodeFactory POINTER_ERR_CHECK_NODE_FACTORY_INSTANCE = new PointerErrCheckNodeFactory();

    }

    /**
     * Factory for the restype attribute node, which takes the object and an optional new value.
     */
    @GeneratedBy(PyCFuncPtrBuiltins.PointerResTypeNode.class)
    protected static final class PointerResTypeNodeFactory implements NodeFactory<PyCFuncPtrBuiltins.PointerResTypeNode> {

        private PointerResTypeNodeFactory() {
        }

        @Override
        public Class<PyCFuncPtrBuiltins.PointerResTypeNode> getNodeClass() {
            return PyCFuncPtrBuiltins.PointerResTypeNode.class;
        }

        @Override
        public PyCFuncPtrBuiltins.PointerResTypeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @NeverDefault
        public static PyCFuncPtrBuiltins.PointerResTypeNode create() {
            return new PointerResTypeNodeGen();
        }

        protected static NodeFactory<PyCFuncPtrBuiltins.PointerResTypeNode> getInstance() {
            return POINTER_RES_TYPE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Restype node. Bit 0 is the getter, which uses the inlined object stg-dict lookup in bits
         * 2 to 18. Bit 1 is the setter, whose four helpers keep their state inside
         * PyCFuncPtr_set_restypeData.
         */
        @GeneratedBy(PyCFuncPtrBuiltins.PointerResTypeNode.class)
        protected static final class PointerResTypeNodeGen extends PyCFuncPtrBuiltins.PointerResTypeNode {

            private static final InlineSupport.StateField STATE_0_PointerResTypeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Object stg-dict lookup for the getter. It takes 17 state bits and three child slots
             * directly on this node.
             */
            private static final StgDictBuiltins.PyObjectStgDictNode INLINED_PY_CFUNC_PTR_GET_RESTYPE_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class,
                            PointerResTypeNodeGen.STATE_0_PointerResTypeNode_UPDATER.subUpdater(2, 17),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCFuncPtr_get_restype_pyObjectStgDictNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCFuncPtr_get_restype_pyObjectStgDictNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCFuncPtr_get_restype_pyObjectStgDictNode__field3_", Node.class)));
            /**
             * State updater for the setter's data node. Its ranges are attribute lookup 0 to 4,
             * type stg-dict 5 to 10, callable check 11 to 18 and raise 19.
             */
            private static final InlineSupport.StateField PY_CFUNC_PTR_SET_RESTYPE_POINTER_RES_TYPE_NODE_PY_CFUNC_PTR_SET_RESTYPE_STATE_0_UPDATER = InlineSupport.StateField.create(PyCFuncPtr_set_restypeData.lookup_(),
                            "pyCFuncPtr_set_restype_state_0_");
            private static final PyObjectLookupAttr INLINED_PY_CFUNC_PTR_SET_RESTYPE_LOOKUP_ATTR_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                            PointerResTypeNodeGen.PY_CFUNC_PTR_SET_RESTYPE_POINTER_RES_TYPE_NODE_PY_CFUNC_PTR_SET_RESTYPE_STATE_0_UPDATER.subUpdater(0, 5),
                            InlineSupport.ReferenceField.create(PyCFuncPtr_set_restypeData.lookup_(), "pyCFuncPtr_set_restype_lookupAttr__field1_", Node.class),
                            InlineSupport.ReferenceField.create(PyCFuncPtr_set_restypeData.lookup_(), "pyCFuncPtr_set_restype_lookupAttr__field2_", Node.class),
                            InlineSupport.ReferenceField.create(PyCFuncPtr_set_restypeData.lookup_(), "pyCFuncPtr_set_restype_lookupAttr__field3_", Node.class),
                            InlineSupport.ReferenceField.create(PyCFuncPtr_set_restypeData.lookup_(), "pyCFuncPtr_set_restype_lookupAttr__field4_", Node.class),
                            InlineSupport.ReferenceField.create(PyCFuncPtr_set_restypeData.lookup_(), "pyCFuncPtr_set_restype_lookupAttr__field5_", Node.class),
                            InlineSupport.ReferenceField.create(PyCFuncPtr_set_restypeData.lookup_(), "pyCFuncPtr_set_restype_lookupAttr__field6_", Node.class),
                            InlineSupport.ReferenceField.create(PyCFuncPtr_set_restypeData.lookup_(), "pyCFuncPtr_set_restype_lookupAttr__field7_", Node.class),
                            InlineSupport.ReferenceField.create(PyCFuncPtr_set_restypeData.lookup_(), "pyCFuncPtr_set_restype_lookupAttr__field8_", Node.class)));
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_CFUNC_PTR_SET_RESTYPE_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class,
                            PointerResTypeNodeGen.PY_CFUNC_PTR_SET_RESTYPE_POINTER_RES_TYPE_NODE_PY_CFUNC_PTR_SET_RESTYPE_STATE_0_UPDATER.subUpdater(5, 6),
                            InlineSupport.ReferenceField.create(PyCFuncPtr_set_restypeData.lookup_(), "pyCFuncPtr_set_restype_pyTypeStgDictNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(PyCFuncPtr_set_restypeData.lookup_(), "pyCFuncPtr_set_restype_pyTypeStgDictNode__field2_", Node.class)));
            private static final PyCallableCheckNode INLINED_PY_CFUNC_PTR_SET_RESTYPE_CALLABLE_CHECK_ = PyCallableCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyCallableCheckNode.class,
                            PointerResTypeNodeGen.PY_CFUNC_PTR_SET_RESTYPE_POINTER_RES_TYPE_NODE_PY_CFUNC_PTR_SET_RESTYPE_STATE_0_UPDATER.subUpdater(11, 8),
                            InlineSupport.ReferenceField.create(PyCFuncPtr_set_restypeData.lookup_(), "pyCFuncPtr_set_restype_callableCheck__field1_", Node.class)));
            private static final PRaiseNode INLINED_PY_CFUNC_PTR_SET_RESTYPE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            PointerResTypeNodeGen.PY_CFUNC_PTR_SET_RESTYPE_POINTER_RES_TYPE_NODE_PY_CFUNC_PTR_SET_RESTYPE_STATE_0_UPDATER.subUpdater(19, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_get_restype_pyObjectStgDictNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_get_restype_pyObjectStgDictNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_get_restype_pyObjectStgDictNode__field3_;

            /**
             * Data node for the setter. It is published before bit 1 is set, and the fast path
             * still checks it for null.
             */
            @Node.Child private PyCFuncPtr_set_restypeData pyCFuncPtr_set_restype_cache;

            private PointerResTypeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfObj, Object value) {
                int state_0 = state_0_;
                // Only function-pointer objects reach either specialization; every other object
                // goes to specialization, which throws.
                if ((state_0 & 0b11) != 0 && selfObj instanceof PyCFuncPtrObject selfObj_) {
                    if ((state_0 & 0b1) != 0 && value instanceof PNone value_ && PGuards.isNoValue(value_)) {
                        Node inliningTarget__ = this;
                        return PyCFuncPtr_get_restype(selfObj_, value_, inliningTarget__, INLINED_PY_CFUNC_PTR_GET_RESTYPE_PY_OBJECT_STG_DICT_NODE_);
                    }
                    if ((state_0 & 0b10) != 0) {
                        PyCFuncPtr_set_restypeData s1_ = this.pyCFuncPtr_set_restype_cache;
                        // The setter guard matches any value except the no-value marker. Its
                        // inlined helpers use the data node as their inlining target.
                        if (s1_ != null && !PGuards.isNoValue(value)) {
                            Node inliningTarget__ = s1_;
                            return PyCFuncPtrBuiltins.PointerResTypeNode.PyCFuncPtr_set_restype(frameValue, selfObj_, value, inliningTarget__,
                                            INLINED_PY_CFUNC_PTR_SET_RESTYPE_LOOKUP_ATTR_,
                                            INLINED_PY_CFUNC_PTR_SET_RESTYPE_PY_TYPE_STG_DICT_NODE_,
                                            INLINED_PY_CFUNC_PTR_SET_RESTYPE_CALLABLE_CHECK_,
                                            INLINED_PY_CFUNC_PTR_SET_RESTYPE_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfObj, value);
            }

            /**
             * Chooses the getter for the no-value marker and otherwise creates the setter data
             * node, fences it and publishes it before setting bit 1.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfObj, Object value) {
                int state_0 = state_0_;
                if (selfObj instanceof PyCFuncPtrObject selfObj_) {
                    Node inliningTarget__ = null;
                    if (value instanceof PNone value_ && PGuards.isNoValue(value_)) {
                        inliningTarget__ = this;
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return PyCFuncPtr_get_restype(selfObj_, value_, inliningTarget__, INLINED_PY_CFUNC_PTR_GET_RESTYPE_PY_OBJECT_STG_DICT_NODE_);
                    }
                    Node inliningTarget__1 = null;
                    // Covers every value that is not the no-value marker, so for a
                    // function-pointer object one of the two branches always returns.
                    if (!PGuards.isNoValue(value)) {
                        PyCFuncPtr_set_restypeData s1_ = this.insert(new PyCFuncPtr_set_restypeData());
                        inliningTarget__1 = s1_;
                        VarHandle.storeStoreFence();
                        this.pyCFuncPtr_set_restype_cache = s1_;
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return PyCFuncPtrBuiltins.PointerResTypeNode.PyCFuncPtr_set_restype(frameValue, selfObj_, value, inliningTarget__1, INLINED_PY_CFUNC_PTR_SET_RESTYPE_LOOKUP_ATTR_,
                                        INLINED_PY_CFUNC_PTR_SET_RESTYPE_PY_TYPE_STG_DICT_NODE_, INLINED_PY_CFUNC_PTR_SET_RESTYPE_CALLABLE_CHECK_,
                                        INLINED_PY_CFUNC_PTR_SET_RESTYPE_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, selfObj, value);
            }

            /**
             * Holds the eleven child slots and the state int used by the setter's attribute
             * lookup, type stg-dict lookup and callable check.
             */
            @GeneratedBy(PyCFuncPtrBuiltins.PointerResTypeNode.class)
            @DenyReplace
            private static final class PyCFuncPtr_set_restypeData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pyCFuncPtr_set_restype_state_0_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_set_restype_lookupAttr__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_set_restype_lookupAttr__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_set_restype_lookupAttr__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_set_restype_lookupAttr__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_set_restype_lookupAttr__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_set_restype_lookupAttr__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_set_restype_lookupAttr__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_set_restype_lookupAttr__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_set_restype_pyTypeStgDictNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_set_restype_pyTypeStgDictNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_set_restype_callableCheck__field1_;

                PyCFuncPtr_set_restypeData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

        private static final PointerResTypeNodeFactory POINTER_RES_TYPE_NODE_FACTORY_INSTANCE = new PointerResTypeNodeFactory();

    }

    /**
     * Factory for the argtypes attribute node, which has child slots for the object and the value.
     */
    @GeneratedBy(PyCFuncPtrBuiltins.PointerArgTypesNode.class)
    protected static final class PointerArgTypesNodeFactory implements NodeFactory<PyCFuncPtrBuiltins.PointerArgTypesNode> {

        private PointerArgTypesNodeFactory() {
        }

        @Override
        public Class<PyCFuncPtrBuiltins.PointerArgTypesNode> getNodeClass() {
            return PyCFuncPtrBuiltins.PointerArgTypesNode.class;
        }

        @Override
        public PyCFuncPtrBuiltins.PointerArgTypesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @NeverDefault
        public static PyCFuncPtrBuiltins.PointerArgTypesNode create() {
            return new PointerArgTypesNodeGen();
        }

        protected static NodeFactory<PyCFuncPtrBuiltins.PointerArgTypesNode> getInstance() {
            return POINTER_ARG_TYPES_NODE_FACTORY_INSTANCE;
        }

        /**
         * Argtypes node with six specialization bits. 0b1 reads stored argtypes, 0b10 reads them
         * when none are stored, 0b100 assigns another PNone, 0b1000 assigns a tuple, 0b10000
         * assigns a list, and 0b100000 is the error fallback. The tuple and list setters share one
         * set of inlined helpers.
         */
        @GeneratedBy(PyCFuncPtrBuiltins.PointerArgTypesNode.class)
        protected static final class PointerArgTypesNodeGen extends PyCFuncPtrBuiltins.PointerArgTypesNode {

            /**
             * Updater for state_0_. Bits 0 to 5 are the specialization flags, so the shared
             * inlined helpers start at bit 6.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Attribute lookup shared by the tuple and list setters. It occupies bits 6 to 10 and
             * eight child slots on this node.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                            PointerArgTypesNodeGen.STATE_0_UPDATER.subUpdater(6, 5),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr_field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr_field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr_field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr_field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr_field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr_field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr_field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr_field8_", Node.class)));
            /**
             * Helper that reads the internal object array of the assigned sequence, shared by both
             * setters. It occupies bits 11 to 25.
             */
            private static final SequenceStorageNodes.GetInternalObjectArrayNode INLINED_GET_ARRAY = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalObjectArrayNode.class,
                            PointerArgTypesNodeGen.STATE_0_UPDATER.subUpdater(11, 15),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray_field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray_field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray_field3_", Node.class)));
            /**
             * Raise node shared by the setters, in bit 26, which leaves bits 27 to 31 unused.
             */
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            PointerArgTypesNodeGen.STATE_0_UPDATER.subUpdater(26, 1)));
            private static final InlineSupport.StateField PY_CFUNC_PTR_GET_ARGTYPES1_POINTER_ARG_TYPES_NODE_PY_CFUNC_PTR_GET_ARGTYPES1_STATE_0_UPDATER = InlineSupport.StateField.create(PyCFuncPtr_get_argtypes1Data.lookup_(),
                            "pyCFuncPtr_get_argtypes1_state_0_");
            /**
             * Stg-dict lookup for the getter used when argtypes is null. Its 17 bits and three
             * child slots live in the getter's own data node.
             */
            private static final StgDictBuiltins.PyObjectStgDictNode INLINED_PY_CFUNC_PTR_GET_ARGTYPES1_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class,
                            PointerArgTypesNodeGen.PY_CFUNC_PTR_GET_ARGTYPES1_POINTER_ARG_TYPES_NODE_PY_CFUNC_PTR_GET_ARGTYPES1_STATE_0_UPDATER.subUpdater(0, 17),
                            InlineSupport.ReferenceField.create(PyCFuncPtr_get_argtypes1Data.lookup_(), "pyCFuncPtr_get_argtypes1_pyObjectStgDictNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(PyCFuncPtr_get_argtypes1Data.lookup_(), "pyCFuncPtr_get_argtypes1_pyObjectStgDictNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(PyCFuncPtr_get_argtypes1Data.lookup_(), "pyCFuncPtr_get_argtypes1_pyObjectStgDictNode__field3_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr_field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr_field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr_field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr_field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr_field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr_field8_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray_field3_;

            /**
             * Data node for the getter used when argtypes is null, published before bit 0b10.
             */
            @Node.Child private PyCFuncPtr_get_argtypes1Data pyCFuncPtr_get_argtypes1_cache;

            private PointerArgTypesNodeGen() {
            }

            /**
             * Returns true only when no regular specialization could accept the pair, so the
             * fallback never hides a real specialization. Example: a function-pointer object with
             * any PNone, tuple or list returns false, while a function-pointer object with an
             * integer, or any non-function-pointer object, returns true.
             */
            private boolean fallbackGuard_(Object selfObj, Object value) {
                if (selfObj instanceof PyCFuncPtrObject) {
                    if (value instanceof PNone value_) {
                        if (PGuards.isNoValue(value_)) {
                            PyCFuncPtrObject selfObj_ = (PyCFuncPtrObject) selfObj;
                            // A no-value read with argtypes stored belongs to the first getter.
                            if (selfObj_.argtypes != null) {
                                return false;
                            }
                        }
                        PNone value_1 = (PNone) value;
                        if (PGuards.isNoValue(value_1)) {
                            PyCFuncPtrObject selfObj_ = (PyCFuncPtrObject) selfObj;
                            // A no-value read with no argtypes stored belongs to the second
                            // getter.
                            if (selfObj_.argtypes == null) {
                                return false;
                            }
                        }
                        PNone value_2 = (PNone) value;
                        // A PNone that is not the no-value marker belongs to the PNone setter.
                        // Together with the two checks above, every PNone value is excluded from
                        // the fallback.
                        if (!PGuards.isNoValue(value_2)) {
                            return false;
                        }
                    }
                    // Tuples and lists that are not the no-value marker belong to the sequence
                    // setters.
                    if (value instanceof PTuple value_1 && !PGuards.isNoValue(value_1)) {
                        return false;
                    }
                    if (value instanceof PList value_2 && !PGuards.isNoValue(value_2)) {
                        return false;
                    }
                }
                // Any other pair, including objects that are not function pointers, is handled by
                // the error fallback.
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfObj, Object value) {
                int state_0 = state_0_;
                // Fast path. The outer mask skips every check until at least one bit is set. The
                // next masks skip the type tests when none of the specializations that need them
                // is active.
                if ((state_0 & 0b111111) != 0) {
                    if ((state_0 & 0b11111) != 0 && selfObj instanceof PyCFuncPtrObject selfObj_) {
                        if ((state_0 & 0b111) != 0 && value instanceof PNone value_) {
                            // The first getter uses only the stored field. The language instance
                            // is looked up on each call from this node.
                            if ((state_0 & 0b1) != 0 && PGuards.isNoValue(value_) && selfObj_.argtypes != null) {
                                PythonLanguage language__ = PythonLanguage.get(this);
                                return PyCFuncPtrBuiltins.PointerArgTypesNode.PyCFuncPtr_get_argtypes(selfObj_, value_, language__);
                            }
                            // The second getter runs only when its data node exists and the field
                            // is still null. The language is looked up through the data node,
                            // matching how the slow path looked it up.
                            if ((state_0 & 0b10) != 0) {
                                PyCFuncPtr_get_argtypes1Data s1_ = this.pyCFuncPtr_get_argtypes1_cache;
                                if (s1_ != null && PGuards.isNoValue(value_) && selfObj_.argtypes == null) {
                                    Node inliningTarget__ = s1_;
                                    PythonLanguage language__1 = PythonLanguage.get(s1_);
                                    return PyCFuncPtrBuiltins.PointerArgTypesNode.PyCFuncPtr_get_argtypes(selfObj_, value_, inliningTarget__,
                                                    INLINED_PY_CFUNC_PTR_GET_ARGTYPES1_PY_OBJECT_STG_DICT_NODE_, language__1);
                                }
                            }
                            // A PNone other than the no-value marker goes to the one-argument
                            // setter, which takes no helpers.
                            if ((state_0 & 0b100) != 0 && !PGuards.isNoValue(value_)) {
                                return PyCFuncPtrBuiltins.PointerArgTypesNode.PyCFuncPtr_set_argtypes(selfObj_, value_);
                            }
                        }
                        // Tuple and list values are matched separately, each with its own bit,
                        // although both call into PyCFuncPtr_set_argtypes with the same inlined
                        // helpers.
                        if ((state_0 & 0b1000) != 0 && value instanceof PTuple value_1 && !PGuards.isNoValue(value_1)) {
                            Node inliningTarget__ = this;
                            return PyCFuncPtrBuiltins.PointerArgTypesNode.PyCFuncPtr_set_argtypes(frameValue, selfObj_, value_1, inliningTarget__,
                                            INLINED_LOOKUP_ATTR, INLINED_GET_ARRAY, INLINED_RAISE_NODE);
                        }
                        if ((state_0 & 0b10000) != 0 && value instanceof PList value_2 && !PGuards.isNoValue(value_2)) {
                            Node inliningTarget__ = this;
                            return PyCFuncPtrBuiltins.PointerArgTypesNode.PyCFuncPtr_set_argtypes(frameValue, selfObj_, value_2, inliningTarget__,
                                            INLINED_LOOKUP_ATTR, INLINED_GET_ARRAY, INLINED_RAISE_NODE);
                        }
                    }
                    // The fallback bit is checked last. Its guard runs again on every call, so
                    // values that a later specialization might accept are never caught here.
                    if ((state_0 & 0b100000) != 0) {
                        Node inliningTarget__ = this;
                        if (fallbackGuard_(selfObj, value)) {
                            return PyCFuncPtrBuiltins.PointerArgTypesNode.error(selfObj, value, inliningTarget__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfObj, value);
            }

            /**
             * Tries the specializations in order: both getters, the PNone setter, the tuple
             * setter, the list setter. If none applies, it records the fallback bit and calls
             * error, so this method always returns or lets error throw.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfObj, Object value) {
                int state_0 = state_0_;
                if (selfObj instanceof PyCFuncPtrObject selfObj_) {
                    if (value instanceof PNone value_) {
                        PythonLanguage language__ = null;
                        // The getter is split on whether argtypes is already set. Only the branch
                        // without stored argtypes needs the stg-dict lookup and its data node.
                        if (PGuards.isNoValue(value_) && selfObj_.argtypes != null) {
                            language__ = PythonLanguage.get(this);
                            this.state_0_ = state_0 = state_0 | 0b1;
                            return PyCFuncPtrBuiltins.PointerArgTypesNode.PyCFuncPtr_get_argtypes(selfObj_, value_, language__);
                        }
                        PythonLanguage language__1 = null;
                        Node inliningTarget__ = null;
                        // Creates and fences the data node and publishes it before setting bit
                        // 0b10, the same ordering the other caches use.
                        if (PGuards.isNoValue(value_) && selfObj_.argtypes == null) {
                            PyCFuncPtr_get_argtypes1Data s1_ = this.insert(new PyCFuncPtr_get_argtypes1Data());
                            inliningTarget__ = s1_;
                            language__1 = PythonLanguage.get(s1_);
                            VarHandle.storeStoreFence();
                            this.pyCFuncPtr_get_argtypes1_cache = s1_;
                            this.state_0_ = state_0 = state_0 | 0b10;
                            return PyCFuncPtrBuiltins.PointerArgTypesNode.PyCFuncPtr_get_argtypes(selfObj_, value_, inliningTarget__,
                                            INLINED_PY_CFUNC_PTR_GET_ARGTYPES1_PY_OBJECT_STG_DICT_NODE_, language__1);
                        }
                        // Reached for a PNone that is not the no-value marker, so the PNone branch
                        // always returns for a function-pointer object.
                        if (!PGuards.isNoValue(value_)) {
                            this.state_0_ = state_0 = state_0 | 0b100;
                            return PyCFuncPtrBuiltins.PointerArgTypesNode.PyCFuncPtr_set_argtypes(selfObj_, value_);
                        }
                    }
                    Node inliningTarget__1 = null;
                    // A tuple becomes the tuple setter, with this node as the inlining target for
                    // the shared helpers.
                    if (value instanceof PTuple value_1 && !PGuards.isNoValue(value_1)) {
                        inliningTarget__1 = this;
                        this.state_0_ = state_0 = state_0 | 0b1000;
                        return PyCFuncPtrBuiltins.PointerArgTypesNode.PyCFuncPtr_set_argtypes(frameValue, selfObj_, value_1, inliningTarget__1,
                                        INLINED_LOOKUP_ATTR, INLINED_GET_ARRAY, INLINED_RAISE_NODE);
                    }
                    Node inliningTarget__2 = null;
                    if (value instanceof PList value_2 && !PGuards.isNoValue(value_2)) {
                        inliningTarget__2 = this;
                        this.state_0_ = state_0 = state_0 | 0b10000;
                        return PyCFuncPtrBuiltins.PointerArgTypesNode.PyCFuncPtr_set_argtypes(frameValue, selfObj_, value_2, inliningTarget__2,
                                        INLINED_LOOKUP_ATTR, INLINED_GET_ARRAY, INLINED_RAISE_NODE);
                    }
                }
                // Any object that is not a function pointer, or a value of an unsupported type,
                // lands here; the bit is set unconditionally before error is called.
                Node inliningTarget__3 = null;
                inliningTarget__3 = this;
                this.state_0_ = state_0 = state_0 | 0b100000;
                return PyCFuncPtrBuiltins.PointerArgTypesNode.error(selfObj, value, inliningTarget__3);
            }

            /**
             * Holds the state int and three child slots of the stg-dict lookup for the getter used
             * when argtypes is null.
             */
            @GeneratedBy(PyCFuncPtrBuiltins.PointerArgTypesNode.class)
            @DenyReplace
            private static final class PyCFuncPtr_get_argtypes1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pyCFuncPtr_get_argtypes1_state_0_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_get_argtypes1_pyObjectStgDictNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_get_argtypes1_pyObjectStgDictNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_get_argtypes1_pyObjectStgDictNode__field3_;

                PyCFuncPtr_get_argtypes1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

        private static final PointerArgTypesNodeFactory POINTER_ARG_TYPES_NODE_FACTORY_INSTANCE = new PointerArgTypesNodeFactory();

    }

    /**
     * Factory for the repr node, which takes a single child value.
     */
    @GeneratedBy(PyCFuncPtrBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<PyCFuncPtrBuiltins.ReprNode> {

        private ReprNodeFactory() {
        }

        @Override
        public Class<PyCFuncPtrBuiltins.ReprNode> getNodeClass() {
            return PyCFuncPtrBuiltins.ReprNode.class;
        }

        @Override
        public PyCFuncPtrBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @NeverDefault
        public static PyCFuncPtrBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        static NodeFactory<PyCFuncPtrBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Repr node with one specialization for any CDataObject. It combines the inlined class
         * lookup in bits 1 to 16, the type-name lookup in bits 17 to 19 and a cached string-format
         * child.
         */
        @GeneratedBy(PyCFuncPtrBuiltins.ReprNode.class)
        static final class ReprNodeGen extends PyCFuncPtrBuiltins.ReprNode {

            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Class lookup inlined into this node, with two child slots. It sits next to bit 0,
             * the specialization flag.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                            ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(1, 16),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            private static final TypeNodes.GetNameNode INLINED_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class,
                            ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(17, 3),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNameNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node getNameNode__field1_;

            /**
             * String-format child created on the first call. The fast path tests it for null
             * before use.
             */
            @Node.Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object xObj) {
                int state_0 = state_0_;
                // The guard accepts any CDataObject, not only function-pointer objects.
                if ((state_0 & 0b1) != 0 && xObj instanceof CDataObject xObj_) {
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                    if (simpleTruffleStringFormatNode__ != null) {
                        Node inliningTarget__ = this;
                        return PyCFuncPtr_repr(xObj_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_NAME_NODE_,
                                        simpleTruffleStringFormatNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(xObj);
            }

            /**
             * Creates the format node, requires it to be non-null, fences and publishes it, and
             * only then sets bit 0. Any object that is not a CDataObject throws.
             */
            private TruffleString executeAndSpecialize(Object xObj) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (xObj instanceof CDataObject xObj_) {
                    inliningTarget__ = this;
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return PyCFuncPtr_repr(xObj_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_NAME_NODE_, simpleTruffleStringFormatNode__);
                }
                throw new UnsupportedSpecializationException(this, null, xObj);
            }

        }

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

    }

    /**
     * Factory for the call node, which takes the function-pointer object, the positional arguments
     * and the keyword arguments.
     */
    @GeneratedBy(PyCFuncPtrBuiltins.PyCFuncPtrCallNode.class)
    protected static final class PyCFuncPtrCallNodeFactory implements NodeFactory<PyCFuncPtrBuiltins.PyCFuncPtrCallNode> {

        private PyCFuncPtrCallNodeFactory() {
        }

        @Override
        public Class<PyCFuncPtrBuiltins.PyCFuncPtrCallNode> getNodeClass() {
            return PyCFuncPtrBuiltins.PyCFuncPtrCallNode.class;
        }

        @Override
        public PyCFuncPtrBuiltins.PyCFuncPtrCallNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @NeverDefault
        public static PyCFuncPtrBuiltins.PyCFuncPtrCallNode create() {
            return new PyCFuncPtrCallNodeGen();
        }

        protected static NodeFactory<PyCFuncPtrBuiltins.PyCFuncPtrCallNode> getInstance() {
            return PY_CFUNC_PTR_CALL_NODE_FACTORY_INSTANCE;
        }

        /**
         * Call node with one specialization for function-pointer objects. It uses three cached
         * children and about ten inlined helpers whose state spans four int fields.
         */
        @GeneratedBy(PyCFuncPtrBuiltins.PyCFuncPtrCallNode.class)
        protected static final class PyCFuncPtrCallNodeGen extends PyCFuncPtrBuiltins.PyCFuncPtrCallNode {

            private static final InlineSupport.StateField STATE_0_PyCFuncPtrCallNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * State_0_ layout: bit 0 is the specialization flag, the type check uses bits 1 to 17,
             * method calling bits 18 to 27 and raise bit 28.
             */
            private static final CtypesNodes.PyTypeCheck INLINED_PY_TYPE_CHECK_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class,
                            PyCFuncPtrCallNodeGen.STATE_0_PyCFuncPtrCallNode_UPDATER.subUpdater(1, 17),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field3_", Node.class)));
            /**
             * State_1_ splits into the object stg-dict lookup in bits 0 to 16 and the array access
             * in bits 17 to 31, filling all 32 bits.
             */
            private static final InlineSupport.StateField STATE_1_PyCFuncPtrCallNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final StgDictBuiltins.PyObjectStgDictNode INLINED_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class,
                            PyCFuncPtrCallNodeGen.STATE_1_PyCFuncPtrCallNode_UPDATER.subUpdater(0, 17),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field3_", Node.class)));
            private static final SequenceStorageNodes.GetInternalObjectArrayNode INLINED_GET_ARRAY_ = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalObjectArrayNode.class,
                            PyCFuncPtrCallNodeGen.STATE_1_PyCFuncPtrCallNode_UPDATER.subUpdater(17, 15),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field3_", Node.class)));
            /**
             * State_2_ holds the exact int cast in bits 0 to 13, the string cast in 14 to 21 and
             * the type stg-dict lookup in 22 to 27.
             */
            private static final InlineSupport.StateField STATE_2_PyCFuncPtrCallNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            private static final CastToJavaIntExactNode INLINED_CAST_TO_JAVA_INT_EXACT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class,
                            PyCFuncPtrCallNodeGen.STATE_2_PyCFuncPtrCallNode_UPDATER.subUpdater(0, 14)));
            private static final CastToTruffleStringNode INLINED_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                            PyCFuncPtrCallNodeGen.STATE_2_PyCFuncPtrCallNode_UPDATER.subUpdater(14, 8),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field3_", Node.class)));
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class,
                            PyCFuncPtrCallNodeGen.STATE_2_PyCFuncPtrCallNode_UPDATER.subUpdater(22, 6),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_OBJ_ARGS_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            PyCFuncPtrCallNodeGen.STATE_0_PyCFuncPtrCallNode_UPDATER.subUpdater(18, 10),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field8_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field9_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field10_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field11_", Node.class)));
            /**
             * State_3_ holds the pointer reader in bits 0 to 5 and the handle-from-pointer helper
             * in bits 6 to 13.
             */
            private static final InlineSupport.StateField STATE_3_PyCFuncPtrCallNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
            private static final PointerNodes.ReadPointerNode INLINED_READ_POINTER_NODE_ = PointerNodesFactory.ReadPointerNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadPointerNode.class,
                            PyCFuncPtrCallNodeGen.STATE_3_PyCFuncPtrCallNode_UPDATER.subUpdater(0, 6),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readPointerNode__field1_", Node.class)));
            private static final CtypesNodes.HandleFromPointerNode INLINED_HANDLE_FROM_POINTER_NODE_ = CtypesNodesFactory.HandleFromPointerNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.HandleFromPointerNode.class,
                            PyCFuncPtrCallNodeGen.STATE_3_PyCFuncPtrCallNode_UPDATER.subUpdater(6, 8),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "handleFromPointerNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "handleFromPointerNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "handleFromPointerNode__field3_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            PyCFuncPtrCallNodeGen.STATE_0_PyCFuncPtrCallNode_UPDATER.subUpdater(28, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_3_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field3_;

            /**
             * Generic call node cached on the first call and passed through to PyCFuncPtr_call.
             */
            @Node.Child private CallNode callNode_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyObjectStgDictNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyObjectStgDictNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyObjectStgDictNode__field3_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field3_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field3_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field2_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field11_;

            /**
             * Node that performs the native procedure call. It is created together with the call
             * node and the string equality node.
             */
            @Node.Child private CtypesModuleBuiltins.CallProcNode callProcNode_;

            @Node.Child private TruffleString.EqualNode equalNode_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node readPointerNode__field1_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node handleFromPointerNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node handleFromPointerNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node handleFromPointerNode__field3_;

            private PyCFuncPtrCallNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfObj, Object[] args, PKeyword[] kwds) {
                int state_0 = state_0_;
                // All three cached children must be non-null even after bit 0 is set. They are
                // stored before the bit, so a missing one only sends the call to specialization
                // again.
                if ((state_0 & 0b1) != 0 && selfObj instanceof PyCFuncPtrObject selfObj_) {
                    CallNode callNode__ = this.callNode_;
                    if (callNode__ != null) {
                        CtypesModuleBuiltins.CallProcNode callProcNode__ = this.callProcNode_;
                        if (callProcNode__ != null) {
                            TruffleString.EqualNode equalNode__ = this.equalNode_;
                            if (equalNode__ != null) {
                                Node inliningTarget__ = this;
                                return PyCFuncPtr_call(frameValue, selfObj_, args, kwds, inliningTarget__, INLINED_PY_TYPE_CHECK_,
                                                callNode__, INLINED_PY_OBJECT_STG_DICT_NODE_,
                                                INLINED_GET_ARRAY_, INLINED_CAST_TO_JAVA_INT_EXACT_NODE_,
                                                INLINED_CAST_TO_TRUFFLE_STRING_NODE_, INLINED_PY_TYPE_STG_DICT_NODE_,
                                                INLINED_CALL_METHOD_OBJ_ARGS_, callProcNode__, equalNode__,
                                                INLINED_READ_POINTER_NODE_, INLINED_HANDLE_FROM_POINTER_NODE_,
                                                INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfObj, args, kwds);
            }

            /**
             * Creates the three cached children one after another, fencing before each store, and
             * sets bit 0 after the last one. It throws for anything that is not a function-pointer
             * object.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfObj, Object[] args, PKeyword[] kwds) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfObj instanceof PyCFuncPtrObject selfObj_) {
                    inliningTarget__ = this;
                    // Insert adopts the call node into this node's tree before it is published.
                    // The null check enforces that a never-default cache is never empty.
                    CallNode callNode__ = this.insert(CallNode.create());
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    CtypesModuleBuiltins.CallProcNode callProcNode__ = this.insert(CtypesModuleBuiltinsFactory.CallProcNodeGen.create());
                    Objects.requireNonNull(callProcNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callProcNode_ = callProcNode__;
                    TruffleString.EqualNode equalNode__ = this.insert(TruffleString.EqualNode.create());
                    Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.equalNode_ = equalNode__;
                    // Setting the bit last means that once a thread sees bit 0, all three child
                    // fields are already set.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return PyCFuncPtr_call(frameValue, selfObj_, args, kwds, inliningTarget__, INLINED_PY_TYPE_CHECK_, callNode__,
                                    INLINED_PY_OBJECT_STG_DICT_NODE_, INLINED_GET_ARRAY_, INLINED_CAST_TO_JAVA_INT_EXACT_NODE_,
                                    INLINED_CAST_TO_TRUFFLE_STRING_NODE_, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_CALL_METHOD_OBJ_ARGS_,
                                    callProcNode__, equalNode__, INLINED_READ_POINTER_NODE_, INLINED_HANDLE_FROM_POINTER_NODE_,
                                    INLINED_RAISE_NODE_);
                }
                // Reached only when the object is not a function-pointer object. The exception
                // carries the object and both argument arrays.
                throw new UnsupportedSpecializationException(this, null, selfObj, args, kwds);
            }

        }

        private static final PyCFuncPtrCallNodeFactory PY_CFUNC_PTR_CALL_NODE_FACTORY_INSTANCE = new PyCFuncPtrCallNodeFactory();

    }

    /**
     * Library-lookup node that the constructor's tuple path creates through create(). It has a
     * single specialization with no guards, so its first call always succeeds and later calls go
     * straight to the fast path.
     */
    @GeneratedBy(PyCFuncPtrBuiltins.PyCFuncPtrFromDllNode.class)
    protected static final class PyCFuncPtrFromDllNodeGen extends PyCFuncPtrBuiltins.PyCFuncPtrFromDllNode {

        /**
         * State_0_ layout: bit 0 is the flag, the type check uses bits 1 to 17, pointer-from-long
         * 18 to 22, pointer write 23 to 25, the long check 26 to 30 and data allocation bit 31.
         */
        private static final InlineSupport.StateField STATE_0_PyCFuncPtrFromDllNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final CtypesNodes.PyTypeCheck INLINED_PY_TYPE_CHECK_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class,
                        PyCFuncPtrFromDllNodeGen.STATE_0_PyCFuncPtrFromDllNode_UPDATER.subUpdater(1, 17),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field3_", Node.class)));
        private static final PointerNodes.PointerFromLongNode INLINED_POINTER_FROM_LONG_NODE_ = PointerNodesFactory.PointerFromLongNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.PointerFromLongNode.class,
                        PyCFuncPtrFromDllNodeGen.STATE_0_PyCFuncPtrFromDllNode_UPDATER.subUpdater(18, 5),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pointerFromLongNode__field1_", Node.class)));
        private static final PointerNodes.WritePointerNode INLINED_WRITE_POINTER_NODE_ = PointerNodesFactory.WritePointerNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WritePointerNode.class,
                        PyCFuncPtrFromDllNodeGen.STATE_0_PyCFuncPtrFromDllNode_UPDATER.subUpdater(23, 3),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writePointerNode__field1_", Node.class)));
        private static final PyLongCheckNode INLINED_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class,
                        PyCFuncPtrFromDllNodeGen.STATE_0_PyCFuncPtrFromDllNode_UPDATER.subUpdater(26, 5),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "longCheckNode__field1_", Node.class)));
        /**
         * State_1_ holds the array access in bits 0 to 14, string cast 15 to 22, keep-ref 23 to
         * 24, attribute read 25 to 26, audit 27 to 28 and raise bit 29.
         */
        private static final InlineSupport.StateField STATE_1_PyCFuncPtrFromDllNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final SequenceStorageNodes.GetInternalObjectArrayNode INLINED_GET_ARRAY_ = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalObjectArrayNode.class,
                        PyCFuncPtrFromDllNodeGen.STATE_1_PyCFuncPtrFromDllNode_UPDATER.subUpdater(0, 15),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field3_", Node.class)));
        private static final CastToTruffleStringNode INLINED_TO_STRING_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                        PyCFuncPtrFromDllNodeGen.STATE_1_PyCFuncPtrFromDllNode_UPDATER.subUpdater(15, 8),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toString__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toString__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toString__field3_", Node.class)));
        private static final CDataTypeBuiltins.KeepRefNode INLINED_KEEP_REF_NODE_ = CDataTypeBuiltinsFactory.KeepRefNodeGen.inline(InlineSupport.InlineTarget.create(CDataTypeBuiltins.KeepRefNode.class,
                        PyCFuncPtrFromDllNodeGen.STATE_1_PyCFuncPtrFromDllNode_UPDATER.subUpdater(23, 2),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "keepRefNode__field1_", Node.class)));
        private static final PyObjectGetAttr INLINED_GET_ATTRIBUTE_NODE_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                        PyCFuncPtrFromDllNodeGen.STATE_1_PyCFuncPtrFromDllNode_UPDATER.subUpdater(25, 2),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field2_", Node.class)));
        /**
         * State_2_ holds only the type stg-dict lookup in bits 0 to 5, because state_0_ and
         * state_1_ have no room left.
         */
        private static final InlineSupport.StateField STATE_2_PyCFuncPtrFromDllNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class,
                        PyCFuncPtrFromDllNodeGen.STATE_2_PyCFuncPtrFromDllNode_UPDATER.subUpdater(0, 6),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
        /**
         * Data allocation takes the last free bit of state_0_, bit 31, so no helper can be added
         * to that int without moving one.
         */
        private static final CtypesNodes.GenericPyCDataNewNode INLINED_PY_CDATA_NEW_NODE_ = CtypesNodesFactory.GenericPyCDataNewNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.GenericPyCDataNewNode.class,
                        PyCFuncPtrFromDllNodeGen.STATE_0_PyCFuncPtrFromDllNode_UPDATER.subUpdater(31, 1),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCDataNewNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCDataNewNode__field2_", Node.class)));
        /**
         * Audit helper in bits 27 to 28 of state_1_. It has no child slots.
         */
        private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class,
                        PyCFuncPtrFromDllNodeGen.STATE_1_PyCFuncPtrFromDllNode_UPDATER.subUpdater(27, 2)));
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                        PyCFuncPtrFromDllNodeGen.STATE_1_PyCFuncPtrFromDllNode_UPDATER.subUpdater(29, 1)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field3_;

        /**
         * Symbol lookup node cached on the first call and passed to PyCFuncPtr_FromDll.
         */
        @Node.Child private CtypesModuleBuiltins.CtypesDlSymNode dlSymNode_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node pointerFromLongNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node writePointerNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node longCheckNode__field1_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field3_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node toString__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node toString__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node toString__field3_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node keepRefNode__field1_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field2_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field2_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCDataNewNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCDataNewNode__field2_;

        /**
         * Code-point reader cached together with the symbol lookup node. Both must be present
         * before the fast path is taken.
         */
        @Node.Child private TruffleString.CodePointAtIndexNode codePointAtIndexNode_;

        private PyCFuncPtrFromDllNodeGen() {
        }

        /**
         * Runs PyCFuncPtr_FromDll once bit 0 is set and both cached children exist. The type and
         * the arguments are passed through unchecked.
         */
        @Override
        Object execute(VirtualFrame frameValue, Object type, Object[] args) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0) {
                CtypesModuleBuiltins.CtypesDlSymNode dlSymNode__ = this.dlSymNode_;
                if (dlSymNode__ != null) {
                    TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = this.codePointAtIndexNode_;
                    if (codePointAtIndexNode__ != null) {
                        Node inliningTarget__ = this;
                        return PyCFuncPtrBuiltins.PyCFuncPtrFromDllNode.PyCFuncPtr_FromDll(frameValue, type, args, inliningTarget__, INLINED_PY_TYPE_CHECK_,
                                        dlSymNode__,
                                        INLINED_POINTER_FROM_LONG_NODE_,
                                        INLINED_WRITE_POINTER_NODE_,
                                        INLINED_LONG_CHECK_NODE_,
                                        INLINED_GET_ARRAY_,
                                        INLINED_TO_STRING_,
                                        INLINED_KEEP_REF_NODE_,
                                        INLINED_GET_ATTRIBUTE_NODE_,
                                        INLINED_PY_TYPE_STG_DICT_NODE_,
                                        INLINED_PY_CDATA_NEW_NODE_,
                                        INLINED_AUDIT_NODE_,
                                        codePointAtIndexNode__,
                                        INLINED_RAISE_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, type, args);
        }

        /**
         * Without guards, this always creates and publishes both cached children, sets bit 0 and
         * runs the specialization, so it never throws an unsupported-specialization error.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object type, Object[] args) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            CtypesModuleBuiltins.CtypesDlSymNode dlSymNode__ = this.insert(CtypesModuleBuiltinsFactory.CtypesDlSymNodeGen.create());
            Objects.requireNonNull(dlSymNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.dlSymNode_ = dlSymNode__;
            TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = this.insert(TruffleString.CodePointAtIndexNode.create());
            Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.codePointAtIndexNode_ = codePointAtIndexNode__;
            // The bit is set after both fenced stores, so a reader that sees it finds both
            // children already set.
            this.state_0_ = state_0 = state_0 | 0b1;
            return PyCFuncPtrBuiltins.PyCFuncPtrFromDllNode.PyCFuncPtr_FromDll(frameValue, type, args, inliningTarget__, INLINED_PY_TYPE_CHECK_, dlSymNode__,
                            INLINED_POINTER_FROM_LONG_NODE_, INLINED_WRITE_POINTER_NODE_, INLINED_LONG_CHECK_NODE_, INLINED_GET_ARRAY_, INLINED_TO_STRING_,
                            INLINED_KEEP_REF_NODE_, INLINED_GET_ATTRIBUTE_NODE_, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_PY_CDATA_NEW_NODE_, INLINED_AUDIT_NODE_,
                            codePointAtIndexNode__, INLINED_RAISE_NODE_);
        }

        /**
         * Always returns a new node and never null, for use as a cached child of the constructor
         * node.
         */
        @NeverDefault
        public static PyCFuncPtrBuiltins.PyCFuncPtrFromDllNode create() {
            return new PyCFuncPtrFromDllNodeGen();
        }

    }
}
