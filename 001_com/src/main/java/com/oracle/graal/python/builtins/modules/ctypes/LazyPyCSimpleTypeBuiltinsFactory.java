/*
 * Supplies Truffle node factories and self-specializing nodes for three ctypes from_param
 * builtins, for wide-char pointers, void pointers and char pointers, each taking an object and a
 * value. Each node's execute reads a bitmask of activated cases and hands the value to the first
 * active case whose guard accepts it, calling the case method of the parent builtin class. When no
 * active case fits, control deoptimizes into executeAndSpecialize, which picks the first matching
 * case in a fixed order, creates that case's helper nodes, sets its bit and runs it. Helpers for
 * the general cases live in a per-case data node, whose int and Node fields also hold the state of
 * shared, statically inlined helper nodes.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.BuiltinFunctions.IsInstanceNode;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.modules.ctypes.CFieldBuiltins.SetFuncNode;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesNodes.PyTypeCheck;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesNodesFactory.PyTypeCheckNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.LazyPyCSimpleTypeBuiltins.CCharPFromParamNode;
import com.oracle.graal.python.builtins.modules.ctypes.LazyPyCSimpleTypeBuiltins.CVoidPFromParamNode;
import com.oracle.graal.python.builtins.modules.ctypes.LazyPyCSimpleTypeBuiltins.CWCharPFromParamNode;
import com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltins.PyObjectStgDictNode;
import com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltins.PyTypeStgDictNode;
import com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltinsFactory.PyObjectStgDictNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltinsFactory.PyTypeStgDictNodeGen;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.lib.PyLongCheckNode;
import com.oracle.graal.python.lib.PyLongCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.builtins.PythonBinaryBuiltinNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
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
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.CodePointAtIndexNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the three factories; it has no instance state and is reached only through its static
 * members.
 */
@GeneratedBy(LazyPyCSimpleTypeBuiltins.class)
public final class LazyPyCSimpleTypeBuiltinsFactory {


    /**
     * Returns the factories that register these builtins. List.of yields an immutable list, so
     * callers cannot add or remove entries.
     */
    public static List<NodeFactory<? extends PythonBinaryBuiltinNode>> getFactories() {
        // The order here is wide-char, void, then char pointer; any code that indexes into this
        // list depends on it.
        return List.of(
                CWCharPFromParamNodeFactory.getInstance(),
                CVoidPFromParamNodeFactory.getInstance(),
                CCharPFromParamNodeFactory.getInstance());
    }

    /**
     * Stateless factory for the wide-char pointer node; a single shared instance is handed out
     * through getInstance.
     */
    @GeneratedBy(LazyPyCSimpleTypeBuiltins.CWCharPFromParamNode.class)
    protected static final class CWCharPFromParamNodeFactory implements NodeFactory<CWCharPFromParamNode> {

        /**
         * Eagerly built singleton; the private constructor below keeps it the only instance.
         */
        private static final CWCharPFromParamNodeFactory CW_CHAR_PFROM_PARAM_NODE_FACTORY_INSTANCE = new CWCharPFromParamNodeFactory();

        /**
         * Private so that instances come only from the singleton field.
         */
        private CWCharPFromParamNodeFactory() {
        }

        @Override
        public Class<CWCharPFromParamNode> getNodeClass() {
            return CWCharPFromParamNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child slots of type Node, matching the two Object arguments that execute
            // receives after the frame.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature: the node can only be built with no constructor arguments.
            return List.of(List.of());
        }

        @SuppressWarnings("unchecked")
        @Override
        public CWCharPFromParamNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected, since the node has no constructor that
            // takes arguments; for example, createNode(x) throws IllegalArgumentException.
            if (arguments.length == 0) {
                return new CWCharPFromParamNodeGen();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Gives the shared factory; getFactories uses it to build its list.
         */
        protected static NodeFactory<CWCharPFromParamNode> getInstance() {
            return CW_CHAR_PFROM_PARAM_NODE_FACTORY_INSTANCE;
        }

        /**
         * Never returns null, which the cache code relies on: a null cache field means "not yet
         * set up", so a cache initializer must not produce one.
         */
        @NeverDefault
        public static CWCharPFromParamNode create() {
            return new CWCharPFromParamNodeGen();
        }

        /**
         * Specializing node with two cases: a PNone value, and every value the isNone guard
         * rejects, which goes through the general conversion with its helper nodes.
         */
        @GeneratedBy(LazyPyCSimpleTypeBuiltins.CWCharPFromParamNode.class)
        protected static final class CWCharPFromParamNodeGen extends CWCharPFromParamNode {

            /**
             * Gives the inlined helpers bit-level access to the data node's first int state field;
             * lookup_ provides private access to that field by name, so renaming the field breaks
             * class initialization.
             */
            @SuppressWarnings("unused")
            private static final StateField C_WCHAR_P_FROM_PARAM_CW_CHAR_PFROM_PARAM_NODE_C_WCHAR_P_FROM_PARAM_STATE_0_UPDATER = StateField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_state_0_");
            /**
             * The same access for the second int state field, which holds the helper that does not
             * fit into the first one.
             */
            @SuppressWarnings("unused")
            private static final StateField C_WCHAR_P_FROM_PARAM_CW_CHAR_PFROM_PARAM_NODE_C_WCHAR_P_FROM_PARAM_STATE_1_UPDATER = StateField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_state_1_");

            /**
             * Bitmask of activated cases: 0b1 for the PNone case, 0b10 for the general case. It is
             * compilation-final, so compiled code treats it as a constant, and it is only changed
             * after deoptimizing.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            /**
             * Data node for the general case; null until executeAndSpecialize first selects that
             * case.
             */
            @SuppressWarnings("unused")
            @Child private C_wchar_p_from_paramData c_wchar_p_from_param_cache;

            private CWCharPFromParamNodeGen() {
            }

            /**
             * Fast path: tries only the cases already activated and falls back to specialization
             * for anything else. For example, with state 0b01 a non-None value skips both branches
             * and specializes, after which the state is 0b11.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object obj, Object value) {
                // Reads the field once so that every check in this call sees the same mask.
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    // The instanceof test is still needed with the bit set, because the bit only
                    // says the case was seen before, not that this value qualifies.
                    if ((state_0 & 0b1) != 0 /* is-active specialization 0 none(Object, PNone) */ && value instanceof PNone) {
                        PNone valueCast0 = (PNone) value;
                        return none(obj, valueCast0);
                    }
                    // The general case is entered only if its data node is present and the value
                    // passes the same not-None guard that was used when the case was chosen.
                    if ((state_0 & 0b10) != 0 /* is-active specialization 1 c_wchar_p_from_param(VirtualFrame, Object, Object, Node, SetFuncNode, IsInstanceNode, PyTypeCheck, PyTypeStgDictNode, PyObjectStgDictNode, CWCharPFromParamNode, PyObjectLookupAttr, PRaiseNode) */) {
                        C_wchar_p_from_paramData s1_ = c_wchar_p_from_param_cache;
                        // A null cache with the bit set can only happen while another thread is
                        // still publishing; such a call falls through to the slow path.
                        if (s1_ != null && !PGuards.isNone(value)) {
                            // The data node doubles as the inlining target, so the inlined helpers
                            // read and write their state in its fields rather than in this node.
                            Node inliningTarget__ = s1_;
                            return c_wchar_p_from_param(frameValue, obj, value, inliningTarget__, s1_.setFuncNode_, s1_.isInstanceNode_, INLINED_C_WCHAR_P_FROM_PARAM_PY_TYPE_CHECK_, INLINED_C_WCHAR_P_FROM_PARAM_PY_TYPE_STG_DICT_NODE_, INLINED_C_WCHAR_P_FROM_PARAM_PY_OBJECT_STG_DICT_NODE_, s1_.cwCharPFromParamNode_, INLINED_C_WCHAR_P_FROM_PARAM_LOOKUP_ATTR_, INLINED_C_WCHAR_P_FROM_PARAM_RAISE_NODE_);
                        }
                    }
                }
                // The state field is compilation-final, so compiled code that assumed the old mask
                // must be discarded before the mask changes; otherwise it would keep running with
                // the stale constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, obj, value);
            }

            /**
             * Picks a case in declaration order, records its bit in state_0_ and runs it. A PNone
             * is always handled before the general case is considered, so the general case's
             * helpers are never created for a PNone value.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object obj, Object value) {
                int state_0 = state_0_;
                // The PNone case needs no helper nodes, so setting the bit is all the setup it
                // takes.
                if (value instanceof PNone) {
                    PNone valueCast0 = (PNone) value;
                    state_0 = state_0 | 0b1 /* add-active specialization 0 none(Object, PNone) */;
                    state_0_ = state_0;
                    return none(obj, valueCast0);
                }
                Node inliningTarget__ = null;
                // The same guard as on the fast path, so a value accepted here is also accepted
                // there on the next call.
                if (!PGuards.isNone(value)) {
                    // insert adopts the new node into this node's tree so that it gets a parent
                    // before any helper is placed under it.
                    C_wchar_p_from_paramData s1_ = this.insert(new C_wchar_p_from_paramData());
                    inliningTarget__ = s1_;
                    SetFuncNode setFuncNode__ = s1_.insert(CFieldBuiltinsFactory.SetFuncNodeGen.create());
                    // The fast path treats a null helper as uninitialized, so a factory that
                    // returned null would leave the case looking unset; the check makes such a
                    // value fail at once.
                    Objects.requireNonNull(setFuncNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.setFuncNode_ = setFuncNode__;
                    IsInstanceNode isInstanceNode__ = s1_.insert(BuiltinFunctionsFactory.IsInstanceNodeFactory.create());
                    Objects.requireNonNull(isInstanceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.isInstanceNode_ = isInstanceNode__;
                    // A separate instance of this same node type for the case method to use. It
                    // starts with an empty mask, and its own helpers are made only when it runs,
                    // so building it does not recurse.
                    CWCharPFromParamNode cwCharPFromParamNode__ = s1_.insert(CWCharPFromParamNodeFactory.create());
                    Objects.requireNonNull(cwCharPFromParamNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.cwCharPFromParamNode_ = cwCharPFromParamNode__;
                    // Makes every write to the data node and its children visible before the cache
                    // reference is, so a thread that sees a non-null cache on the fast path never
                    // sees missing children.
                    VarHandle.storeStoreFence();
                    this.c_wchar_p_from_param_cache = s1_;
                    // Set only after the cache is published, so a set bit implies a cache that is
                    // present or about to appear.
                    state_0 = state_0 | 0b10 /* add-active specialization 1 c_wchar_p_from_param(VirtualFrame, Object, Object, Node, SetFuncNode, IsInstanceNode, PyTypeCheck, PyTypeStgDictNode, PyObjectStgDictNode, CWCharPFromParamNode, PyObjectLookupAttr, PRaiseNode) */;
                    state_0_ = state_0;
                    // The first call uses the just-created local references rather than rereading
                    // the fields.
                    return c_wchar_p_from_param(frameValue, obj, value, inliningTarget__, setFuncNode__, isInstanceNode__, INLINED_C_WCHAR_P_FROM_PARAM_PY_TYPE_CHECK_, INLINED_C_WCHAR_P_FROM_PARAM_PY_TYPE_STG_DICT_NODE_, INLINED_C_WCHAR_P_FROM_PARAM_PY_OBJECT_STG_DICT_NODE_, cwCharPFromParamNode__, INLINED_C_WCHAR_P_FROM_PARAM_LOOKUP_ATTR_, INLINED_C_WCHAR_P_FROM_PARAM_RAISE_NODE_);
                }
                // Reached only when neither guard accepts the value; the exception carries both
                // arguments for the error report.
                throw new UnsupportedSpecializationException(this, null, obj, value);
            }

            /**
             * Per-case holder for the general case's cached helpers and for the fields that back
             * its inlined helpers. DenyReplace keeps it from being swapped out by node rewriting.
             */
            @GeneratedBy(LazyPyCSimpleTypeBuiltins.CWCharPFromParamNode.class)
            @DenyReplace
            private static final class C_wchar_p_from_paramData extends Node implements SpecializationDataNode {

                /**
                 * Bits 0 to 28 hold the state of the inlined type check, storage-dict lookup on
                 * the type, attribute lookup and raise helper, as laid out in the static fields
                 * below.
                 */
                @SuppressWarnings("unused")
                @CompilerDirectives.CompilationFinal
                @UnsafeAccessedField
                private int c_wchar_p_from_param_state_0_;
                /**
                 * Bits 0 to 16 hold the state of the inlined object storage-dict helper, which no
                 * longer fits in the first field.
                 */
                @SuppressWarnings("unused")
                @CompilerDirectives.CompilationFinal
                @UnsafeAccessedField
                private int c_wchar_p_from_param_state_1_;
                @SuppressWarnings("unused")
                @Child SetFuncNode setFuncNode_;
                @SuppressWarnings("unused")
                @Child IsInstanceNode isInstanceNode_;
                /**
                 * These three Node slots back the inlined type-check helper; they are accessed by
                 * name through ReferenceField, so names and types must match exactly.
                 */
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child private Node c_wchar_p_from_param_pyTypeCheck__field1_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child private Node c_wchar_p_from_param_pyTypeCheck__field2_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child private Node c_wchar_p_from_param_pyTypeCheck__field3_;
                /**
                 * Two slots backing the inlined storage-dict lookup on a type.
                 */
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child private Node c_wchar_p_from_param_pyTypeStgDictNode__field1_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child private Node c_wchar_p_from_param_pyTypeStgDictNode__field2_;
                /**
                 * Three slots backing the inlined storage-dict lookup on an object.
                 */
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child private Node c_wchar_p_from_param_pyObjectStgDictNode__field1_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child private Node c_wchar_p_from_param_pyObjectStgDictNode__field2_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child private Node c_wchar_p_from_param_pyObjectStgDictNode__field3_;
                /**
                 * Holds the nested instance created in executeAndSpecialize; the fast path passes
                 * it on to the case method.
                 */
                @SuppressWarnings("unused")
                @Child CWCharPFromParamNode cwCharPFromParamNode_;
                /**
                 * Eight slots backing the inlined attribute lookup, the largest helper in this
                 * data node.
                 */
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child private Node c_wchar_p_from_param_lookupAttr__field1_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child private Node c_wchar_p_from_param_lookupAttr__field2_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child private Node c_wchar_p_from_param_lookupAttr__field3_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child private Node c_wchar_p_from_param_lookupAttr__field4_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child private Node c_wchar_p_from_param_lookupAttr__field5_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child private Node c_wchar_p_from_param_lookupAttr__field6_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child private Node c_wchar_p_from_param_lookupAttr__field7_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child private Node c_wchar_p_from_param_lookupAttr__field8_;

                /**
                 * Returns a lookup made inside this class, which gives StateField and
                 * ReferenceField access to its private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Inlined type check using 17 bits starting at bit 0 of the first state field, plus
             * three Node slots. A single static instance serves every node, because its state
             * lives in whichever data node is passed as the inlining target.
             */
            @SuppressWarnings("unused")
            private static final PyTypeCheck INLINED_C_WCHAR_P_FROM_PARAM_PY_TYPE_CHECK_ = PyTypeCheckNodeGen.inline(InlineTarget.create(PyTypeCheck.class, C_WCHAR_P_FROM_PARAM_CW_CHAR_PFROM_PARAM_NODE_C_WCHAR_P_FROM_PARAM_STATE_0_UPDATER.subUpdater(0, 17), ReferenceField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_pyTypeCheck__field1_", Node.class), ReferenceField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_pyTypeCheck__field2_", Node.class), ReferenceField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_pyTypeCheck__field3_", Node.class)));
            /**
             * Occupies 6 bits starting at 17, that is bits 17 to 22, so it ends exactly where the
             * type check's range stops and starts no overlap.
             */
            @SuppressWarnings("unused")
            private static final PyTypeStgDictNode INLINED_C_WCHAR_P_FROM_PARAM_PY_TYPE_STG_DICT_NODE_ = PyTypeStgDictNodeGen.inline(InlineTarget.create(PyTypeStgDictNode.class, C_WCHAR_P_FROM_PARAM_CW_CHAR_PFROM_PARAM_NODE_C_WCHAR_P_FROM_PARAM_STATE_0_UPDATER.subUpdater(17, 6), ReferenceField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_pyTypeStgDictNode__field1_", Node.class), ReferenceField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_pyTypeStgDictNode__field2_", Node.class)));
            /**
             * Uses bits 0 to 16 of the second state field; the first field has only bits 29 to 31
             * left, too few for a 17-bit range.
             */
            @SuppressWarnings("unused")
            private static final PyObjectStgDictNode INLINED_C_WCHAR_P_FROM_PARAM_PY_OBJECT_STG_DICT_NODE_ = PyObjectStgDictNodeGen.inline(InlineTarget.create(PyObjectStgDictNode.class, C_WCHAR_P_FROM_PARAM_CW_CHAR_PFROM_PARAM_NODE_C_WCHAR_P_FROM_PARAM_STATE_1_UPDATER.subUpdater(0, 17), ReferenceField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_pyObjectStgDictNode__field1_", Node.class), ReferenceField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_pyObjectStgDictNode__field2_", Node.class), ReferenceField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_pyObjectStgDictNode__field3_", Node.class)));
            /**
             * Bits 23 to 27 of the first state field, following the storage-dict range, with eight
             * Node slots.
             */
            @SuppressWarnings("unused")
            private static final PyObjectLookupAttr INLINED_C_WCHAR_P_FROM_PARAM_LOOKUP_ATTR_ = PyObjectLookupAttrNodeGen.inline(InlineTarget.create(PyObjectLookupAttr.class, C_WCHAR_P_FROM_PARAM_CW_CHAR_PFROM_PARAM_NODE_C_WCHAR_P_FROM_PARAM_STATE_0_UPDATER.subUpdater(23, 5), ReferenceField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_lookupAttr__field1_", Node.class), ReferenceField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_lookupAttr__field2_", Node.class), ReferenceField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_lookupAttr__field3_", Node.class), ReferenceField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_lookupAttr__field4_", Node.class), ReferenceField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_lookupAttr__field5_", Node.class), ReferenceField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_lookupAttr__field6_", Node.class), ReferenceField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_lookupAttr__field7_", Node.class), ReferenceField.create(C_wchar_p_from_paramData.lookup_(), "c_wchar_p_from_param_lookupAttr__field8_", Node.class)));
            /**
             * A single bit, 28, and no Node slots; together the ranges fill bits 0 to 28 of the
             * first state field without overlap.
             */
            @SuppressWarnings("unused")
            private static final PRaiseNode INLINED_C_WCHAR_P_FROM_PARAM_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, C_WCHAR_P_FROM_PARAM_CW_CHAR_PFROM_PARAM_NODE_C_WCHAR_P_FROM_PARAM_STATE_0_UPDATER.subUpdater(28, 1)));
        }
    }

    /**
     * Stateless factory for the void pointer node; same shape as the wide-char factory, with one
     * shared instance.
     */
    @GeneratedBy(LazyPyCSimpleTypeBuiltins.CVoidPFromParamNode.class)
    protected static final class CVoidPFromParamNodeFactory implements NodeFactory<CVoidPFromParamNode> {

        private static final CVoidPFromParamNodeFactory CVOID_PFROM_PARAM_NODE_FACTORY_INSTANCE = new CVoidPFromParamNodeFactory();

        private CVoidPFromParamNodeFactory() {
        }

        @Override
        public Class<CVoidPFromParamNode> getNodeClass() {
            return CVoidPFromParamNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @SuppressWarnings("unchecked")
        @Override
        public CVoidPFromParamNode createNode(Object... arguments) {
            // As with the other factories, only a zero-argument call builds a node; any other
            // arity throws.
            if (arguments.length == 0) {
                return new CVoidPFromParamNodeGen();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<CVoidPFromParamNode> getInstance() {
            return CVOID_PFROM_PARAM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CVoidPFromParamNode create() {
            return new CVoidPFromParamNodeGen();
        }

        /**
         * Specializing node with five cases tried in this order: PNone, Python int values, bytes,
         * strings, and a general case for every value rejected by all the others.
         */
        @GeneratedBy(LazyPyCSimpleTypeBuiltins.CVoidPFromParamNode.class)
        protected static final class CVoidPFromParamNodeGen extends CVoidPFromParamNode {

            /**
             * Field access to the int-value case's own state field, which backs its inlined int
             * check.
             */
            @SuppressWarnings("unused")
            private static final StateField VOID_PTR_CVOID_PFROM_PARAM_NODE_VOID_PTR_STATE_0_UPDATER = StateField.create(VoidPtrData.lookup_(), "voidPtr_state_0_");
            /**
             * Field access for the general case's first state field.
             */
            @SuppressWarnings("unused")
            private static final StateField C_VOID_P_FROM_PARAM_CVOID_PFROM_PARAM_NODE_C_VOID_P_FROM_PARAM_STATE_0_UPDATER = StateField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_state_0_");
            /**
             * Field access for the general case's second state field.
             */
            @SuppressWarnings("unused")
            private static final StateField C_VOID_P_FROM_PARAM_CVOID_PFROM_PARAM_NODE_C_VOID_P_FROM_PARAM_STATE_1_UPDATER = StateField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_state_1_");

            /**
             * Activation mask: 0b1 PNone, 0b10 int, 0b100 bytes, 0b1000 string, 0b10000 general.
             * For example, an int followed by a bytes value leaves 0b110.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;

            /**
             * Allows volatile reads and compare-and-set on the int-case cache, so that concurrent
             * specialization installs at most one data node.
             */
            @SuppressWarnings("unused")
            private static final InlineSupport.ReferenceField<VoidPtrData> VOID_PTR_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "voidPtr_cache", VoidPtrData.class);
            @UnsafeAccessedField
            @Child private VoidPtrData voidPtr_cache;
            /**
             * Helper for the bytes case, stored directly on this node because that case has no
             * guard needing a data node; null means the case is not set up yet.
             */
            @SuppressWarnings("unused")
            @Child private SetFuncNode bytes_setFuncNode_;
            /**
             * Helper for the string case, kept apart from the bytes helper so each case has its
             * own node.
             */
            @SuppressWarnings("unused")
            @Child private SetFuncNode string_setFuncNode_;
            /**
             * Allows volatile reads and compare-and-set on the general-case cache, in the same way
             * as for the int case.
             */
            @SuppressWarnings("unused")
            private static final InlineSupport.ReferenceField<C_void_p_from_paramData> C_VOID_P_FROM_PARAM_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "c_void_p_from_param_cache", C_void_p_from_paramData.class);
            @UnsafeAccessedField
            @Child private C_void_p_from_paramData c_void_p_from_param_cache;

            private CVoidPFromParamNodeGen() {
            }

            /**
             * Fast path over the five cases in the same order that executeAndSpecialize uses, so a
             * value reaches the same case on both paths.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object _this, Object value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active specialization 0 none(Object, PNone) */ && value instanceof PNone) {
                        PNone valueCast = (PNone) value;
                        return none(_this, valueCast);
                    }
                    // The int check has to run on every call because the cached data node hosts
                    // the inlined check's state; a missing data node falls to the slow path.
                    if ((state_0 & 0b10) != 0 /* is-active specialization 1 voidPtr(Object, Object, Node, PyLongCheckNode, SetFuncNode, PythonLanguage) */) {
                        VoidPtrData s1_ = voidPtr_cache;
                        if (s1_ != null && isLong(s1_, value, INLINED_VOID_PTR_LONG_CHECK_NODE_)) {
                            Node inliningTarget__ = s1_;
                            // The language is looked up for each call from the data node rather
                            // than kept in a field.
                            PythonLanguage language__ = PythonLanguage.get(s1_);
                            return voidPtr(_this, value, inliningTarget__, INLINED_VOID_PTR_LONG_CHECK_NODE_, s1_.setFuncNode_, language__);
                        }
                    }
                    // Needs both the bit and a non-null helper; a null helper means another thread
                    // has set the bit but not yet published the node.
                    if ((state_0 & 0b100) != 0 /* is-active specialization 2 bytes(Object, PBytes, SetFuncNode, PythonLanguage) */ && value instanceof PBytes) {
                        PBytes valueCast2 = (PBytes) value;
                        SetFuncNode setFuncNode__ = bytes_setFuncNode_;
                        if (setFuncNode__ != null) {
                            PythonLanguage language__1 = PythonLanguage.get(this);
                            return bytes(_this, valueCast2, setFuncNode__, language__1);
                        }
                    }
                    // Same pattern as bytes, keyed on TruffleString values.
                    if ((state_0 & 0b1000) != 0 /* is-active specialization 3 string(Object, TruffleString, SetFuncNode, PythonLanguage) */ && value instanceof TruffleString) {
                        TruffleString valueCast3 = (TruffleString) value;
                        SetFuncNode setFuncNode__1 = string_setFuncNode_;
                        if (setFuncNode__1 != null) {
                            PythonLanguage language__2 = PythonLanguage.get(this);
                            return string(_this, valueCast3, setFuncNode__1, language__2);
                        }
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active specialization 4 c_void_p_from_param(VirtualFrame, Object, Object, Node, PyLongCheckNode, PyTypeCheck, IsInstanceNode, PyObjectStgDictNode, CVoidPFromParamNode, CodePointAtIndexNode, PyObjectLookupAttr, PythonLanguage, PRaiseNode) */) {
                        C_void_p_from_paramData s4_ = c_void_p_from_param_cache;
                        // The general case repeats the rejections of every earlier case, so it
                        // never takes a PNone, bytes, string or int value, even when its bit is
                        // set and those cases are not.
                        if (s4_ != null && !PGuards.isNone(value) && !PGuards.isPBytes(value) && !PGuards.isString(value) && !isLong(s4_, value, INLINED_C_VOID_P_FROM_PARAM_LONG_CHECK_NODE_)) {
                            Node inliningTarget__1 = s4_;
                            PythonLanguage language__3 = PythonLanguage.get(s4_);
                            return c_void_p_from_param(frameValue, _this, value, inliningTarget__1, INLINED_C_VOID_P_FROM_PARAM_LONG_CHECK_NODE_, INLINED_C_VOID_P_FROM_PARAM_PY_TYPE_CHECK_, s4_.isInstanceNode_, INLINED_C_VOID_P_FROM_PARAM_PY_OBJECT_STG_DICT_NODE_, s4_.cVoidPFromParamNode_, s4_.codePointAtIndexNode_, INLINED_C_VOID_P_FROM_PARAM_LOOKUP_ATTR_, language__3, INLINED_C_VOID_P_FROM_PARAM_RAISE_NODE_);
                        }
                    }
                }
                // Deoptimizes before any change to the compilation-final mask, as in the other
                // nodes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, _this, value);
            }

            /**
             * Tries the cases in order and stops at the first that applies; int and general cases
             * use compare-and-set loops so that racing threads agree on one data node each.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object _this, Object value) {
                int state_0 = state_0_;
                // PNone is settled first and needs no helpers.
                if (value instanceof PNone) {
                    PNone valueCast = (PNone) value;
                    state_0 = state_0 | 0b1 /* add-active specialization 0 none(Object, PNone) */;
                    state_0_ = state_0;
                    return none(_this, valueCast);
                }
                {
                    PythonLanguage language__ = null;
                    Node inliningTarget__ = null;
                    VoidPtrData s1_;
                    // Retry loop for the int case. Each pass either reuses the installed data
                    // node, gives up on the case, or installs a new node; a failed compare-and-set
                    // sends it round again to read the winner's node.
                    while (true) {
                        int count1_ = 0;
                        // A volatile read so that a node installed by another thread is seen
                        // together with its children.
                        s1_ = VOID_PTR_CACHE_UPDATER.getVolatile(this);
                        VoidPtrData s1_original = s1_;
                        if (s1_ != null) {
                            // With a data node in place, the only question is whether this value
                            // passes the int check held in that node.
                            if (isLong(s1_, value, INLINED_VOID_PTR_LONG_CHECK_NODE_)) {
                                inliningTarget__ = s1_;
                                language__ = PythonLanguage.get(s1_);
                            } else {
                                // The case keeps at most one data node: if the installed one
                                // rejects the value, no second node is made and the count makes
                                // the loop exit with no match.
                                count1_++;
                                s1_ = null;
                            }
                        }
                        // Leaves the loop either with a usable node or after rejecting the
                        // existing one; both skip creating a new node.
                        if (s1_ != null || count1_ >= 1) {
                            break;
                        }
                        // The int check keeps its state in a data node, so one is inserted before
                        // the guard can run.
                        s1_ = this.insert(new VoidPtrData());
                        // If the value is not an int, the new node is dropped, nothing is
                        // published and control moves on to the bytes case.
                        if (!isLong(s1_, value, INLINED_VOID_PTR_LONG_CHECK_NODE_)) {
                            s1_ = null;
                            break;
                        }
                        inliningTarget__ = s1_;
                        // Helpers are attached before publication, so the node is complete when
                        // other threads first see it.
                        SetFuncNode setFuncNode__2 = s1_.insert(CFieldBuiltinsFactory.SetFuncNodeGen.create());
                        Objects.requireNonNull(setFuncNode__2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.setFuncNode_ = setFuncNode__2;
                        language__ = PythonLanguage.get(s1_);
                        // Publishes only if the cache still holds what was read at the top of the
                        // pass; if another thread installed a node meanwhile, the loop repeats and
                        // checks the value against that node.
                        if (VOID_PTR_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                            state_0 = state_0 | 0b10 /* add-active specialization 1 voidPtr(Object, Object, Node, PyLongCheckNode, SetFuncNode, PythonLanguage) */;
                            state_0_ = state_0;
                            break;
                        }
                    }
                    // A null here means the int case did not apply and the next case is tried.
                    if (s1_ != null) {
                        return voidPtr(_this, value, inliningTarget__, INLINED_VOID_PTR_LONG_CHECK_NODE_, s1_.setFuncNode_, language__);
                    }
                }
                PythonLanguage language__1 = null;
                // Bytes values go to a case that needs only one helper, kept directly on this
                // node.
                if (value instanceof PBytes) {
                    PBytes valueCast2 = (PBytes) value;
                    SetFuncNode setFuncNode__ = this.insert(CFieldBuiltinsFactory.SetFuncNodeGen.create());
                    Objects.requireNonNull(setFuncNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the helper's construction before its publication, so a fast-path
                    // reader that sees the field non-null sees a complete node.
                    VarHandle.storeStoreFence();
                    this.bytes_setFuncNode_ = setFuncNode__;
                    language__1 = PythonLanguage.get(this);
                    state_0 = state_0 | 0b100 /* add-active specialization 2 bytes(Object, PBytes, SetFuncNode, PythonLanguage) */;
                    state_0_ = state_0;
                    return bytes(_this, valueCast2, setFuncNode__, language__1);
                }
                PythonLanguage language__2 = null;
                // Strings get their own helper, set up the same way as for bytes.
                if (value instanceof TruffleString) {
                    TruffleString valueCast3 = (TruffleString) value;
                    SetFuncNode setFuncNode__1 = this.insert(CFieldBuiltinsFactory.SetFuncNodeGen.create());
                    Objects.requireNonNull(setFuncNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.string_setFuncNode_ = setFuncNode__1;
                    language__2 = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1000 /* add-active specialization 3 string(Object, TruffleString, SetFuncNode, PythonLanguage) */;
                    state_0_ = state_0;
                    return string(_this, valueCast3, setFuncNode__1, language__2);
                }
                {
                    PythonLanguage language__3 = null;
                    Node inliningTarget__1 = null;
                    C_void_p_from_paramData s4_;
                    // Retry loop for the general case, built like the int loop but with its own
                    // rejection of PNone, bytes, strings and ints.
                    while (true) {
                        int count4_ = 0;
                        s4_ = C_VOID_P_FROM_PARAM_CACHE_UPDATER.getVolatile(this);
                        C_void_p_from_paramData s4_original = s4_;
                        if (s4_ != null) {
                            // The installed node is reused only when the value passes all four
                            // rejections; otherwise the count ends the loop with no match.
                            if (!PGuards.isNone(value) && !PGuards.isPBytes(value) && !PGuards.isString(value) && !isLong(s4_, value, INLINED_C_VOID_P_FROM_PARAM_LONG_CHECK_NODE_)) {
                                inliningTarget__1 = s4_;
                                language__3 = PythonLanguage.get(s4_);
                            } else {
                                count4_++;
                                s4_ = null;
                            }
                        }
                        if (s4_ != null || count4_ >= 1) {
                            break;
                        }
                        // These three guards need no data node, so they run before a node is
                        // allocated; a matching value means no case applies.
                        if (PGuards.isNone(value) || PGuards.isPBytes(value) || PGuards.isString(value)) {
                            s4_ = null;
                            break;
                        }
                        // The int check, in contrast, needs a data node to hold its state, so the
                        // node is created first.
                        s4_ = this.insert(new C_void_p_from_paramData());
                        // An int value, which could only reach here if the int case had declined
                        // it, is refused and the new node is discarded.
                        if (isLong(s4_, value, INLINED_C_VOID_P_FROM_PARAM_LONG_CHECK_NODE_)) {
                            s4_ = null;
                            break;
                        }
                        inliningTarget__1 = s4_;
                        IsInstanceNode isInstanceNode__ = s4_.insert(BuiltinFunctionsFactory.IsInstanceNodeFactory.create());
                        Objects.requireNonNull(isInstanceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s4_.isInstanceNode_ = isInstanceNode__;
                        // A nested void-pointer node for the case method, holding its own empty
                        // mask; its helpers are made only when it runs, so creating it does not
                        // recurse.
                        CVoidPFromParamNode cVoidPFromParamNode__ = s4_.insert(CVoidPFromParamNodeFactory.create());
                        Objects.requireNonNull(cVoidPFromParamNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s4_.cVoidPFromParamNode_ = cVoidPFromParamNode__;
                        // Cached code-point reader handed to the general case method.
                        TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = s4_.insert(CodePointAtIndexNode.create());
                        Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s4_.codePointAtIndexNode_ = codePointAtIndexNode__;
                        language__3 = PythonLanguage.get(s4_);
                        // Publishes the filled node only if no other thread installed one first;
                        // on failure the loop runs again against the installed node.
                        if (C_VOID_P_FROM_PARAM_CACHE_UPDATER.compareAndSet(this, s4_original, s4_)) {
                            state_0 = state_0 | 0b10000 /* add-active specialization 4 c_void_p_from_param(VirtualFrame, Object, Object, Node, PyLongCheckNode, PyTypeCheck, IsInstanceNode, PyObjectStgDictNode, CVoidPFromParamNode, CodePointAtIndexNode, PyObjectLookupAttr, PythonLanguage, PRaiseNode) */;
                            state_0_ = state_0;
                            break;
                        }
                    }
                    if (s4_ != null) {
                        return c_void_p_from_param(frameValue, _this, value, inliningTarget__1, INLINED_C_VOID_P_FROM_PARAM_LONG_CHECK_NODE_, INLINED_C_VOID_P_FROM_PARAM_PY_TYPE_CHECK_, s4_.isInstanceNode_, INLINED_C_VOID_P_FROM_PARAM_PY_OBJECT_STG_DICT_NODE_, s4_.cVoidPFromParamNode_, s4_.codePointAtIndexNode_, INLINED_C_VOID_P_FROM_PARAM_LOOKUP_ATTR_, language__3, INLINED_C_VOID_P_FROM_PARAM_RAISE_NODE_);
                    }
                }
                // Reached only when every case declines, for instance when the general case's
                // installed node rejects a value that no earlier case took.
                throw new UnsupportedSpecializationException(this, null, _this, value);
            }

            /**
             * Data node for the int case: its int state field and one Node slot back the inlined
             * int check, and it also holds the case's conversion helper.
             */
            @GeneratedBy(LazyPyCSimpleTypeBuiltins.CVoidPFromParamNode.class)
            @DenyReplace
            private static final class VoidPtrData extends Node implements SpecializationDataNode {

                /**
                 * Bits 0 to 4 belong to the inlined int check.
                 */
                @SuppressWarnings("unused")
                @CompilerDirectives.CompilationFinal
                @UnsafeAccessedField
                private int voidPtr_state_0_;
                /**
                 * The single reference slot used by the inlined int check.
                 */
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child
                private Node voidPtr_longCheckNode__field1_;
                @SuppressWarnings("unused")
                @Child SetFuncNode setFuncNode_;

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Inlined int check using 5 bits from bit 0 of the int case's state field; it is
             * static and works on whichever data node is passed as target.
             */
            @SuppressWarnings("unused")
            private static final PyLongCheckNode INLINED_VOID_PTR_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineTarget.create(PyLongCheckNode.class, VOID_PTR_CVOID_PFROM_PARAM_NODE_VOID_PTR_STATE_0_UPDATER.subUpdater(0, 5), ReferenceField.create(VoidPtrData.lookup_(), "voidPtr_longCheckNode__field1_", Node.class)));

            /**
             * Data node for the general case, holding the cached helpers plus the int and Node
             * fields that back six inlined helpers.
             */
            @GeneratedBy(LazyPyCSimpleTypeBuiltins.CVoidPFromParamNode.class)
            @DenyReplace
            private static final class C_void_p_from_paramData extends Node implements SpecializationDataNode {

                @SuppressWarnings("unused")
                @CompilerDirectives.CompilationFinal
                @UnsafeAccessedField
                private int c_void_p_from_param_state_0_;
                @SuppressWarnings("unused")
                @CompilerDirectives.CompilationFinal
                @UnsafeAccessedField
                private int c_void_p_from_param_state_1_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child
                private Node c_void_p_from_param_longCheckNode__field1_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child
                private Node c_void_p_from_param_pyTypeCheck__field1_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child
                private Node c_void_p_from_param_pyTypeCheck__field2_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child
                private Node c_void_p_from_param_pyTypeCheck__field3_;
                @SuppressWarnings("unused")
                @Child
                IsInstanceNode isInstanceNode_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child
                private Node c_void_p_from_param_pyObjectStgDictNode__field1_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child
                private Node c_void_p_from_param_pyObjectStgDictNode__field2_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child
                private Node c_void_p_from_param_pyObjectStgDictNode__field3_;
                @SuppressWarnings("unused")
                @Child
                CVoidPFromParamNode cVoidPFromParamNode_;
                @SuppressWarnings("unused")
                @Child
                CodePointAtIndexNode codePointAtIndexNode_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child
                private Node c_void_p_from_param_lookupAttr__field1_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child
                private Node c_void_p_from_param_lookupAttr__field2_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child
                private Node c_void_p_from_param_lookupAttr__field3_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child
                private Node c_void_p_from_param_lookupAttr__field4_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child
                private Node c_void_p_from_param_lookupAttr__field5_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child
                private Node c_void_p_from_param_lookupAttr__field6_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child
                private Node c_void_p_from_param_lookupAttr__field7_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child
                private Node c_void_p_from_param_lookupAttr__field8_;

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * The general case's own int check uses bits 0 to 4 of its first state field, separate
             * from the int case's check, so the two never share state.
             */
            @SuppressWarnings("unused")
            private static final PyLongCheckNode INLINED_C_VOID_P_FROM_PARAM_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineTarget.create(PyLongCheckNode.class, C_VOID_P_FROM_PARAM_CVOID_PFROM_PARAM_NODE_C_VOID_P_FROM_PARAM_STATE_0_UPDATER.subUpdater(0, 5), ReferenceField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_longCheckNode__field1_", Node.class)));
            /**
             * Type check in bits 5 to 21, directly after the int check's range.
             */
            @SuppressWarnings("unused")
            private static final PyTypeCheck INLINED_C_VOID_P_FROM_PARAM_PY_TYPE_CHECK_ = PyTypeCheckNodeGen.inline(InlineTarget.create(PyTypeCheck.class, C_VOID_P_FROM_PARAM_CVOID_PFROM_PARAM_NODE_C_VOID_P_FROM_PARAM_STATE_0_UPDATER.subUpdater(5, 17), ReferenceField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_pyTypeCheck__field1_", Node.class), ReferenceField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_pyTypeCheck__field2_", Node.class), ReferenceField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_pyTypeCheck__field3_", Node.class)));
            /**
             * The object storage-dict helper needs 17 bits, more than the 4 left in the first
             * field, so it takes bits 0 to 16 of the second field.
             */
            @SuppressWarnings("unused")
            private static final PyObjectStgDictNode INLINED_C_VOID_P_FROM_PARAM_PY_OBJECT_STG_DICT_NODE_ = PyObjectStgDictNodeGen.inline(InlineTarget.create(PyObjectStgDictNode.class, C_VOID_P_FROM_PARAM_CVOID_PFROM_PARAM_NODE_C_VOID_P_FROM_PARAM_STATE_1_UPDATER.subUpdater(0, 17), ReferenceField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_pyObjectStgDictNode__field1_", Node.class), ReferenceField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_pyObjectStgDictNode__field2_", Node.class), ReferenceField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_pyObjectStgDictNode__field3_", Node.class)));
            /**
             * Attribute lookup in bits 22 to 26 with eight Node slots.
             */
            @SuppressWarnings("unused")
            private static final PyObjectLookupAttr INLINED_C_VOID_P_FROM_PARAM_LOOKUP_ATTR_ = PyObjectLookupAttrNodeGen.inline(InlineTarget.create(PyObjectLookupAttr.class, C_VOID_P_FROM_PARAM_CVOID_PFROM_PARAM_NODE_C_VOID_P_FROM_PARAM_STATE_0_UPDATER.subUpdater(22, 5), ReferenceField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_lookupAttr__field1_", Node.class), ReferenceField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_lookupAttr__field2_", Node.class), ReferenceField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_lookupAttr__field3_", Node.class), ReferenceField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_lookupAttr__field4_", Node.class), ReferenceField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_lookupAttr__field5_", Node.class), ReferenceField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_lookupAttr__field6_", Node.class), ReferenceField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_lookupAttr__field7_", Node.class), ReferenceField.create(C_void_p_from_paramData.lookup_(), "c_void_p_from_param_lookupAttr__field8_", Node.class)));
            /**
             * Raise helper in bit 27, the last used bit; ranges 0–4, 5–21, 22–26 and 27 do not
             * overlap.
             */
            @SuppressWarnings("unused")
            private static final PRaiseNode INLINED_C_VOID_P_FROM_PARAM_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, C_VOID_P_FROM_PARAM_CVOID_PFROM_PARAM_NODE_C_VOID_P_FROM_PARAM_STATE_0_UPDATER.subUpdater(27, 1)));
        }
    }

    /**
     * Stateless factory for the char pointer node, with one shared instance like the other two.
     */
    @GeneratedBy(LazyPyCSimpleTypeBuiltins.CCharPFromParamNode.class)
    protected static final class CCharPFromParamNodeFactory implements NodeFactory<CCharPFromParamNode> {

        private static final CCharPFromParamNodeFactory CCHAR_PFROM_PARAM_NODE_FACTORY_INSTANCE = new CCharPFromParamNodeFactory();

        private CCharPFromParamNodeFactory() {
        }

        @Override
        public Class<CCharPFromParamNode> getNodeClass() {
            return CCharPFromParamNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @SuppressWarnings("unchecked")
        @Override
        public CCharPFromParamNode createNode(Object... arguments) {
            // Only a zero-argument call builds a node; any other arity throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return new CCharPFromParamNodeGen();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<CCharPFromParamNode> getInstance() {
            return CCHAR_PFROM_PARAM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CCharPFromParamNode create() {
            return new CCharPFromParamNodeGen();
        }

        /**
         * Specializing node with three cases in order: PNone, bytes, and a general case for values
         * rejected by both.
         */
        @GeneratedBy(LazyPyCSimpleTypeBuiltins.CCharPFromParamNode.class)
        protected static final class CCharPFromParamNodeGen extends CCharPFromParamNode {

            @SuppressWarnings("unused")
            private static final StateField C_CHAR_P_FROM_PARAM_CCHAR_PFROM_PARAM_NODE_C_CHAR_P_FROM_PARAM_STATE_0_UPDATER = StateField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_state_0_");
            @SuppressWarnings("unused")
            private static final StateField C_CHAR_P_FROM_PARAM_CCHAR_PFROM_PARAM_NODE_C_CHAR_P_FROM_PARAM_STATE_1_UPDATER = StateField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_state_1_");

            /**
             * Activation mask: 0b1 PNone, 0b10 bytes, 0b100 general.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            /**
             * Helper for the bytes case, held directly on this node; null until that case is
             * chosen.
             */
            @SuppressWarnings("unused")
            @Child private SetFuncNode bytes_setFuncNode_;
            /**
             * Data node for the general case, published with a plain write after a store-store
             * fence.
             */
            @SuppressWarnings("unused")
            @Child private C_char_p_from_paramData c_char_p_from_param_cache;

            private CCharPFromParamNodeGen() {
            }

            /**
             * Fast path over the three cases; anything that no active case accepts goes to
             * executeAndSpecialize.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object obj, Object value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active specialization 0 none(Object, PNone) */ && value instanceof PNone) {
                        PNone valueCast0 = (PNone) value;
                        return none(obj, valueCast0);
                    }
                    // The bytes case runs only once its helper is visible; a set bit with a null
                    // helper falls to the slow path.
                    if ((state_0 & 0b10) != 0 /* is-active specialization 1 bytes(Object, PBytes, SetFuncNode, PythonLanguage) */ && value instanceof PBytes) {
                        PBytes valueCast1 = (PBytes) value;
                        SetFuncNode setFuncNode__ = bytes_setFuncNode_;
                        if (setFuncNode__ != null) {
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return bytes(obj, valueCast1, setFuncNode__, language__);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active specialization 2 c_char_p_from_param(VirtualFrame, Object, Object, Node, IsInstanceNode, PyTypeCheck, PyTypeStgDictNode, PyObjectStgDictNode, CCharPFromParamNode, PyObjectLookupAttr, PRaiseNode) */) {
                        C_char_p_from_paramData s2_ = c_char_p_from_param_cache;
                        // The general guard uses the isBytes test, whereas the bytes case above
                        // matches by PBytes instanceof; the guard here must be kept the same in
                        // both methods, since a value taken on one path must be taken on the
                        // other.
                        if (s2_ != null && !PGuards.isNone(value) && !PGuards.isBytes(value)) {
                            Node inliningTarget__ = s2_;
                            return c_char_p_from_param(frameValue, obj, value, inliningTarget__, s2_.isInstanceNode_, INLINED_C_CHAR_P_FROM_PARAM_PY_TYPE_CHECK_, INLINED_C_CHAR_P_FROM_PARAM_PY_TYPE_STG_DICT_NODE_, INLINED_C_CHAR_P_FROM_PARAM_PY_OBJECT_STG_DICT_NODE_, s2_.cCharPFromParamNode_, INLINED_C_CHAR_P_FROM_PARAM_LOOKUP_ATTR_, INLINED_C_CHAR_P_FROM_PARAM_RAISE_NODE_);
                        }
                    }
                }
                // Deoptimizes before the compilation-final mask can be changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, obj, value);
            }

            /**
             * Chooses the first fitting case in order, sets up its helpers, records the bit and
             * runs it.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object obj, Object value) {
                int state_0 = state_0_;
                if (value instanceof PNone) {
                    PNone valueCast0 = (PNone) value;
                    state_0 = state_0 | 0b1 /* add-active specialization 0 none(Object, PNone) */;
                    state_0_ = state_0;
                    return none(obj, valueCast0);
                }
                // Bytes are settled before the general case, so they never make the general case's
                // helpers.
                if (value instanceof PBytes) {
                    PBytes valueCast1 = (PBytes) value;
                    SetFuncNode setFuncNode__ = this.insert(CFieldBuiltinsFactory.SetFuncNodeGen.create());
                    Objects.requireNonNull(setFuncNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.bytes_setFuncNode_ = setFuncNode__;
                    PythonLanguage language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b10 /* add-active specialization 1 bytes(Object, PBytes, SetFuncNode, PythonLanguage) */;
                    state_0_ = state_0;
                    return bytes(obj, valueCast1, setFuncNode__, language__);
                }
                Node inliningTarget__ = null;
                // The same guard as the fast path's general case, so both paths agree on which
                // values it takes.
                if (!PGuards.isNone(value) && !PGuards.isBytes(value)) {
                    C_char_p_from_paramData s2_ = this.insert(new C_char_p_from_paramData());
                    inliningTarget__ = s2_;
                    IsInstanceNode isInstanceNode__ = s2_.insert(BuiltinFunctionsFactory.IsInstanceNodeFactory.create());
                    Objects.requireNonNull(isInstanceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.isInstanceNode_ = isInstanceNode__;
                    // Nested char-pointer node for the case method; it starts empty and builds its
                    // own helpers on first use, so creating it does not recurse.
                    CCharPFromParamNode cCharPFromParamNode__ = s2_.insert(CCharPFromParamNodeFactory.create());
                    Objects.requireNonNull(cCharPFromParamNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.cCharPFromParamNode_ = cCharPFromParamNode__;
                    // Makes the filled data node visible before its reference, so concurrent
                    // fast-path readers never see a half-built cache.
                    VarHandle.storeStoreFence();
                    this.c_char_p_from_param_cache = s2_;
                    state_0 = state_0 | 0b100 /* add-active specialization 2 c_char_p_from_param(VirtualFrame, Object, Object, Node, IsInstanceNode, PyTypeCheck, PyTypeStgDictNode, PyObjectStgDictNode, CCharPFromParamNode, PyObjectLookupAttr, PRaiseNode) */;
                    state_0_ = state_0;
                    return c_char_p_from_param(frameValue, obj, value, inliningTarget__, isInstanceNode__, INLINED_C_CHAR_P_FROM_PARAM_PY_TYPE_CHECK_, INLINED_C_CHAR_P_FROM_PARAM_PY_TYPE_STG_DICT_NODE_, INLINED_C_CHAR_P_FROM_PARAM_PY_OBJECT_STG_DICT_NODE_, cCharPFromParamNode__, INLINED_C_CHAR_P_FROM_PARAM_LOOKUP_ATTR_, INLINED_C_CHAR_P_FROM_PARAM_RAISE_NODE_);
                }
                // Reached only when neither the PNone, bytes nor general guard accepts the value.
                throw new UnsupportedSpecializationException(this, null, obj, value);
            }

            /**
             * Data node for the general char-pointer case: the two cached helpers plus the fields
             * that back the inlined helpers, with layout matching the wide-char case.
             */
            @GeneratedBy(LazyPyCSimpleTypeBuiltins.CCharPFromParamNode.class)
            @DenyReplace
            private static final class C_char_p_from_paramData extends Node implements SpecializationDataNode {

                @SuppressWarnings("unused")
                @CompilerDirectives.CompilationFinal
                @UnsafeAccessedField
                private int c_char_p_from_param_state_0_;
                @SuppressWarnings("unused")
                @CompilerDirectives.CompilationFinal
                @UnsafeAccessedField
                private int c_char_p_from_param_state_1_;
                @SuppressWarnings("unused")
                @Child IsInstanceNode isInstanceNode_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child private Node c_char_p_from_param_pyTypeCheck__field1_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child private Node c_char_p_from_param_pyTypeCheck__field2_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child private Node c_char_p_from_param_pyTypeCheck__field3_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child private Node c_char_p_from_param_pyTypeStgDictNode__field1_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child private Node c_char_p_from_param_pyTypeStgDictNode__field2_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child private Node c_char_p_from_param_pyObjectStgDictNode__field1_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child private Node c_char_p_from_param_pyObjectStgDictNode__field2_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child private Node c_char_p_from_param_pyObjectStgDictNode__field3_;
                @SuppressWarnings("unused")
                @Child CCharPFromParamNode cCharPFromParamNode_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child private Node c_char_p_from_param_lookupAttr__field1_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child private Node c_char_p_from_param_lookupAttr__field2_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child private Node c_char_p_from_param_lookupAttr__field3_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child private Node c_char_p_from_param_lookupAttr__field4_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child private Node c_char_p_from_param_lookupAttr__field5_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child private Node c_char_p_from_param_lookupAttr__field6_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child private Node c_char_p_from_param_lookupAttr__field7_;
                @SuppressWarnings("unused")
                @UnsafeAccessedField
                @Child private Node c_char_p_from_param_lookupAttr__field8_;

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Type check in bits 0 to 16 of the first state field, with three Node slots.
             */
            @SuppressWarnings("unused")
            private static final PyTypeCheck INLINED_C_CHAR_P_FROM_PARAM_PY_TYPE_CHECK_ = PyTypeCheckNodeGen.inline(InlineTarget.create(PyTypeCheck.class, C_CHAR_P_FROM_PARAM_CCHAR_PFROM_PARAM_NODE_C_CHAR_P_FROM_PARAM_STATE_0_UPDATER.subUpdater(0, 17), ReferenceField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_pyTypeCheck__field1_", Node.class), ReferenceField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_pyTypeCheck__field2_", Node.class), ReferenceField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_pyTypeCheck__field3_", Node.class)));
            /**
             * Type storage-dict helper in bits 17 to 22.
             */
            @SuppressWarnings("unused")
            private static final PyTypeStgDictNode INLINED_C_CHAR_P_FROM_PARAM_PY_TYPE_STG_DICT_NODE_ = PyTypeStgDictNodeGen.inline(InlineTarget.create(PyTypeStgDictNode.class, C_CHAR_P_FROM_PARAM_CCHAR_PFROM_PARAM_NODE_C_CHAR_P_FROM_PARAM_STATE_0_UPDATER.subUpdater(17, 6), ReferenceField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_pyTypeStgDictNode__field1_", Node.class), ReferenceField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_pyTypeStgDictNode__field2_", Node.class)));
            /**
             * Object storage-dict helper in bits 0 to 16 of the second state field, since only
             * bits 29 to 31 of the first field remain free.
             */
            @SuppressWarnings("unused")
            private static final PyObjectStgDictNode INLINED_C_CHAR_P_FROM_PARAM_PY_OBJECT_STG_DICT_NODE_ = PyObjectStgDictNodeGen.inline(InlineTarget.create(PyObjectStgDictNode.class, C_CHAR_P_FROM_PARAM_CCHAR_PFROM_PARAM_NODE_C_CHAR_P_FROM_PARAM_STATE_1_UPDATER.subUpdater(0, 17), ReferenceField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_pyObjectStgDictNode__field1_", Node.class), ReferenceField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_pyObjectStgDictNode__field2_", Node.class), ReferenceField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_pyObjectStgDictNode__field3_", Node.class)));
            /**
             * Attribute lookup in bits 23 to 27, with eight Node slots.
             */
            @SuppressWarnings("unused")
            private static final PyObjectLookupAttr INLINED_C_CHAR_P_FROM_PARAM_LOOKUP_ATTR_ = PyObjectLookupAttrNodeGen.inline(InlineTarget.create(PyObjectLookupAttr.class, C_CHAR_P_FROM_PARAM_CCHAR_PFROM_PARAM_NODE_C_CHAR_P_FROM_PARAM_STATE_0_UPDATER.subUpdater(23, 5), ReferenceField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_lookupAttr__field1_", Node.class), ReferenceField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_lookupAttr__field2_", Node.class), ReferenceField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_lookupAttr__field3_", Node.class), ReferenceField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_lookupAttr__field4_", Node.class), ReferenceField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_lookupAttr__field5_", Node.class), ReferenceField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_lookupAttr__field6_", Node.class), ReferenceField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_lookupAttr__field7_", Node.class), ReferenceField.create(C_char_p_from_paramData.lookup_(), "c_char_p_from_param_lookupAttr__field8_", Node.class)));
            /**
             * Raise helper in bit 28; the first state field's ranges 0–16, 17–22, 23–27 and 28
             * leave no overlap.
             */
            @SuppressWarnings("unused")
            private static final PRaiseNode INLINED_C_CHAR_P_FROM_PARAM_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, C_CHAR_P_FROM_PARAM_CCHAR_PFROM_PARAM_NODE_C_CHAR_P_FROM_PARAM_STATE_0_UPDATER.subUpdater(28, 1)));
        }
    }
}
