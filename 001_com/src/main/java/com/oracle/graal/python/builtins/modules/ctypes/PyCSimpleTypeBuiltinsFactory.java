/*
 * Supplies Truffle node factories for the PyCSimpleTypeNewNode and FromParamNode builtins. Neither
 * node does any work of its own: each forwards its arguments, together with a set of helper nodes,
 * to a static method on its parent node class (PyCSimpleType_new or PyCSimpleType_from_param).
 * Each node keeps int state words. Bit 0 of the first word says whether the single specialization
 * is active, and the other bits, plus extra child fields, hold the state of helper nodes that are
 * inlined into this node instead of being separate children. The first call leaves compiled code,
 * creates and stores the helpers, sets bit 0 and calls the static method; later calls go straight
 * to it. getFactories exposes both factories for registration.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.BuiltinFunctions.IsInstanceNode;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory.IsInstanceNodeFactory;
import com.oracle.graal.python.builtins.modules.ctypes.CFieldBuiltins.SetFuncNode;
import com.oracle.graal.python.builtins.modules.ctypes.PyCSimpleTypeBuiltins.FromParamNode;
import com.oracle.graal.python.builtins.modules.ctypes.PyCSimpleTypeBuiltins.PyCSimpleTypeNewNode;
import com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltins.PyTypeStgDictNode;
import com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltinsFactory.PyTypeStgDictNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageAddAllToOther;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.str.StringNodes.InternStringNode;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory.InternStringNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeBuiltins.TypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetBaseClassNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.GetBaseClassNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.graal.python.nodes.object.SetDictNode;
import com.oracle.graal.python.nodes.object.SetDictNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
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
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.CodePointAtIndexNode;
import com.oracle.truffle.api.strings.TruffleString.CodePointLengthNode;
import com.oracle.truffle.api.strings.TruffleString.FromCharArrayUTF16Node;
import com.oracle.truffle.api.strings.TruffleString.IndexOfStringNode;
import com.oracle.truffle.api.strings.TruffleString.SwitchEncodingNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the two factory classes and their singleton instances; it has no state of its own
 * beyond the two static final factory fields at the end.
 */
@GeneratedBy(PyCSimpleTypeBuiltins.class)
public final class PyCSimpleTypeBuiltinsFactory {

    /**
     * NodeFactory for PyCSimpleTypeNewNode, whose node takes three ReadArgumentNode children
     * instead of receiving its values as execute parameters.
     */
    @GeneratedBy(PyCSimpleTypeBuiltins.PyCSimpleTypeNewNode.class)
    @SuppressWarnings("unused")
    protected static final class PyCSimpleTypeNewNodeFactory
                    implements
                        NodeFactory<PyCSimpleTypeNewNode> {

        /**
         * Node that reads an object, an Object[] and a PKeyword[] from the frame and passes them
         * to PyCSimpleTypeNewNode.PyCSimpleType_new along with twenty helper nodes and the current
         * PythonLanguage. Some helpers are cached children created on first use, and the rest are
         * shared static inlined nodes whose per-instance state lives in this node's fields.
         */
        @GeneratedBy(PyCSimpleTypeBuiltins.PyCSimpleTypeNewNode.class)
        protected static final class PyCSimpleTypeNewNodeGen extends PyCSimpleTypeNewNode {

            /**
             * Three state words are needed because the inlined helpers' bits do not fit in one
             * int. The field names are looked up by string, so the fields must keep exactly these
             * names.
             */
            private static final StateField STATE_0_PyCSimpleTypeNewNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final StateField STATE_1_PyCSimpleTypeNewNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            private static final StateField STATE_2_PyCSimpleTypeNewNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");

            /**
             * Inlined helpers are static and shared by every node instance; each one reads and
             * writes its state through the InlineTarget, which points into the node passed as
             * inliningTarget. subUpdater(1, 6) gives this helper bits 1 to 6 of state_0, leaving
             * bit 0 for the specialization flag.
             */
            private static final InternStringNode INLINED_INTERN_STRING_NODE_ = InternStringNodeGen.inline(InlineTarget.create(InternStringNode.class, STATE_0_PyCSimpleTypeNewNode_UPDATER.subUpdater(1, 6), ReferenceField.create(MethodHandles.lookup(), "internStringNode__field1_", Node.class)));
            /**
             * subUpdater(7, 7) takes the next seven bits, 7 to 13, directly after the
             * intern-string helper's range (1 + 6 = 7), plus two child slots.
             */
            private static final SetDictNode INLINED_SET_DICT_ = SetDictNodeGen.inline(InlineTarget.create(SetDictNode.class, STATE_0_PyCSimpleTypeNewNode_UPDATER.subUpdater(7, 7), ReferenceField.create(MethodHandles.lookup(), "setDict__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setDict__field2_", Node.class)));
            /**
             * Bits 14 to 15 of state_0 (offset 14, width 2), following on from 7 + 7 = 14.
             */
            private static final HashingStorageAddAllToOther INLINED_ADD_ALL_TO_OTHER_NODE_ = HashingStorageAddAllToOtherNodeGen.inline(InlineTarget.create(HashingStorageAddAllToOther.class, STATE_0_PyCSimpleTypeNewNode_UPDATER.subUpdater(14, 2), ReferenceField.create(MethodHandles.lookup(), "addAllToOtherNode__field1_", Node.class)));
            /**
             * Bits 16 to 20 of state_0. This helper also needs eight Node slots, so all eight
             * lookupAttrType__field fields below belong to it.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_TYPE_ = PyObjectLookupAttrNodeGen.inline(InlineTarget.create(PyObjectLookupAttr.class, STATE_0_PyCSimpleTypeNewNode_UPDATER.subUpdater(16, 5), ReferenceField.create(MethodHandles.lookup(), "lookupAttrType__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "lookupAttrType__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "lookupAttrType__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "lookupAttrType__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "lookupAttrType__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "lookupAttrType__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "lookupAttrType__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "lookupAttrType__field8_", Node.class)));
            /**
             * Bits 21 to 25 of state_0. Its second slot is typed Object rather than Node, so it
             * holds a cached value and not a child node.
             */
            private static final GetBaseClassNode INLINED_GET_BASE_CLASS_NODE_ = GetBaseClassNodeGen.inline(InlineTarget.create(GetBaseClassNode.class, STATE_0_PyCSimpleTypeNewNode_UPDATER.subUpdater(21, 5), ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field2_", Object.class)));
            /**
             * First helper placed in state_1, using bits 0 to 7.
             */
            private static final CastToTruffleStringNode INLINED_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, STATE_1_PyCSimpleTypeNewNode_UPDATER.subUpdater(0, 8), ReferenceField.create(MethodHandles.lookup(), "toTruffleStringNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "toTruffleStringNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "toTruffleStringNode__field3_", Node.class)));
            /**
             * This helper needs two state ranges: all of bits 0 to 26 in state_2 and bits 8 to 21
             * in state_1. Its reference slots start at field2, and one of them (field4) is an
             * Object value slot.
             */
            private static final PyObjectSetAttr INLINED_SET_ATTR_STRING_ = PyObjectSetAttrNodeGen.inline(InlineTarget.create(PyObjectSetAttr.class, STATE_2_PyCSimpleTypeNewNode_UPDATER.subUpdater(0, 27), STATE_1_PyCSimpleTypeNewNode_UPDATER.subUpdater(8, 14), ReferenceField.create(MethodHandles.lookup(), "setAttrString__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttrString__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttrString__field4_", Object.class), ReferenceField.create(MethodHandles.lookup(), "setAttrString__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttrString__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttrString__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttrString__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttrString__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttrString__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttrString__field11_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setAttrString__field12_", Node.class)));
            /**
             * Bits 26 to 31 of state_0 (26 + 6 = 32). This exactly fills the word, so a new
             * inlined helper in state_0 would have to move to another word.
             */
            private static final PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = PyTypeStgDictNodeGen.inline(InlineTarget.create(PyTypeStgDictNode.class, STATE_0_PyCSimpleTypeNewNode_UPDATER.subUpdater(26, 6), ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
            /**
             * The raise helper needs a single bit, bit 22 of state_1, and no reference slots.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_1_PyCSimpleTypeNewNode_UPDATER.subUpdater(22, 1)));

            /**
             * Readers for the three builtin arguments, taken from the constructor array by
             * position 0, 1 and 2.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            /**
             * Bit 0 is the active flag for PyCSimpleType_new. The other bits belong to the inlined
             * helpers declared above. The fields are CompilationFinal, so compiled code treats
             * them as constants and must be invalidated before they change.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            /**
             * Cached, non-inlined helper. It stays null until executeAndSpecialize first runs and
             * is then reused for every later call.
             */
            @Child private TypeNode typeNew_;
            /**
             * Storage slot for the inlined InternStringNode. It is written only through the
             * ReferenceField created by name above, never directly in this class.
             */
            @Child @UnsafeAccessedField private Node internStringNode__field1_;
            /**
             * Cached non-inlined helper, set in executeAndSpecialize alongside typeNew_.
             */
            @Child private GetDictIfExistsNode getDict_;
            @Child @UnsafeAccessedField private Node setDict__field1_;
            @Child @UnsafeAccessedField private Node setDict__field2_;
            @Child @UnsafeAccessedField private Node addAllToOtherNode__field1_;
            @Child @UnsafeAccessedField private Node lookupAttrType__field1_;
            @Child @UnsafeAccessedField private Node lookupAttrType__field2_;
            @Child @UnsafeAccessedField private Node lookupAttrType__field3_;
            @Child @UnsafeAccessedField private Node lookupAttrType__field4_;
            @Child @UnsafeAccessedField private Node lookupAttrType__field5_;
            @Child @UnsafeAccessedField private Node lookupAttrType__field6_;
            @Child @UnsafeAccessedField private Node lookupAttrType__field7_;
            @Child @UnsafeAccessedField private Node lookupAttrType__field8_;
            @Child @UnsafeAccessedField private Node getBaseClassNode__field1_;
            /**
             * A CompilationFinal value slot rather than a child, so whatever the inlined helper
             * caches here is folded as a constant in compiled code.
             */
            @CompilationFinal @UnsafeAccessedField private Object getBaseClassNode__field2_;
            @Child @UnsafeAccessedField private Node toTruffleStringNode__field1_;
            @Child @UnsafeAccessedField private Node toTruffleStringNode__field2_;
            @Child @UnsafeAccessedField private Node toTruffleStringNode__field3_;
            @Child @UnsafeAccessedField private Node setAttrString__field2_;
            @Child @UnsafeAccessedField private Node setAttrString__field3_;
            /**
             * Value slot of the inlined set-attribute helper; like getBaseClassNode__field2_, it
             * is an Object and not an adopted child.
             */
            @CompilationFinal @UnsafeAccessedField private Object setAttrString__field4_;
            @Child @UnsafeAccessedField private Node setAttrString__field5_;
            @Child @UnsafeAccessedField private Node setAttrString__field6_;
            @Child @UnsafeAccessedField private Node setAttrString__field7_;
            @Child @UnsafeAccessedField private Node setAttrString__field8_;
            @Child @UnsafeAccessedField private Node setAttrString__field9_;
            @Child @UnsafeAccessedField private Node setAttrString__field10_;
            @Child @UnsafeAccessedField private Node setAttrString__field11_;
            @Child @UnsafeAccessedField private Node setAttrString__field12_;
            @Child @UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
            @Child @UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
            /**
             * These six TruffleString operation nodes are cached children passed straight to
             * PyCSimpleType_new; the fast path needs every one of them to be non-null.
             */
            @Child private IndexOfStringNode indexOfStringNode_;
            @Child private CodePointAtIndexNode codePointAtIndexNode_;
            @Child private CodePointLengthNode codePointLengthNode_;
            @Child private SwitchEncodingNode switchEncodingNode_;
            @Child private TruffleString.EqualNode eqNode_;
            @Child private FromCharArrayUTF16Node fromCharArrayNode_;

            /**
             * A null array, or one with fewer than three entries, leaves the missing readers null.
             * execute calls all three readers unconditionally, so a working node needs at least
             * three.
             */
            private PyCSimpleTypeNewNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            /**
             * Fast path. It evaluates the three readers, then calls PyCSimpleType_new directly if
             * the specialization is active, the arguments have the expected array types, and every
             * cached child is present.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read once into a local so the whole check uses one consistent
                // value.
                int state_0 = state_0_;
                // All three arguments are read before any check. The same values then flow to
                // either the fast call or executeAndSpecialize, so each reader runs exactly once
                // per call.
                Object arguments0Value = this.arguments0_.execute(frameValue);
                Object arguments1Value = this.arguments1_.execute(frameValue);
                Object arguments2Value = this.arguments2_.execute(frameValue);
                // Besides the active bit, the second and third arguments must be Object[] and
                // PKeyword[]. The pattern variables give the typed arrays passed on, while the
                // first argument stays an untyped Object.
                if ((state_0 & 0b1) != 0 /* is-active PyCSimpleType_new(VirtualFrame, Object, Object[], PKeyword[], Node, TypeNode, InternStringNode, GetDictIfExistsNode, SetDictNode, HashingStorageAddAllToOther, PyObjectLookupAttr, GetBaseClassNode, CastToTruffleStringNode, PyObjectSetAttr, PyTypeStgDictNode, IndexOfStringNode, CodePointAtIndexNode, CodePointLengthNode, SwitchEncodingNode, TruffleString.EqualNode, FromCharArrayUTF16Node, PythonLanguage, PRaiseNode) */ && arguments1Value instanceof Object[] arguments1Value_ && arguments2Value instanceof PKeyword[] arguments2Value_) {
                    // Each cached child is loaded into a local and checked for null. If any one is
                    // missing, control falls through to the slow path instead of passing null into
                    // PyCSimpleType_new.
                    TypeNode typeNew__ = typeNew_;
                    if (typeNew__ != null) {
                        GetDictIfExistsNode getDict__ = getDict_;
                        if (getDict__ != null) {
                            IndexOfStringNode indexOfStringNode__ = indexOfStringNode_;
                            if (indexOfStringNode__ != null) {
                                CodePointAtIndexNode codePointAtIndexNode__ = codePointAtIndexNode_;
                                if (codePointAtIndexNode__ != null) {
                                    CodePointLengthNode codePointLengthNode__ = codePointLengthNode_;
                                    if (codePointLengthNode__ != null) {
                                        SwitchEncodingNode switchEncodingNode__ = switchEncodingNode_;
                                        if (switchEncodingNode__ != null) {
                                            TruffleString.EqualNode eqNode__ = eqNode_;
                                            if (eqNode__ != null) {
                                                FromCharArrayUTF16Node fromCharArrayNode__ = fromCharArrayNode_;
                                                if (fromCharArrayNode__ != null) {
                                                    // Inlined helpers keep their state in this node's
                                                    // fields, so this node is handed to
                                                    // PyCSimpleType_new as the inlining target for all
                                                    // of them.
                                                    Node inliningTarget__ = this;
                                                    // The language is fetched on every call, not stored
                                                    // in a field.
                                                    PythonLanguage language__ = PythonLanguage.get(this);
                                                    return PyCSimpleTypeNewNode.PyCSimpleType_new(frameValue, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, typeNew__, INLINED_INTERN_STRING_NODE_, getDict__, INLINED_SET_DICT_, INLINED_ADD_ALL_TO_OTHER_NODE_, INLINED_LOOKUP_ATTR_TYPE_, INLINED_GET_BASE_CLASS_NODE_, INLINED_TO_TRUFFLE_STRING_NODE_, INLINED_SET_ATTR_STRING_, INLINED_PY_TYPE_STG_DICT_NODE_, indexOfStringNode__, codePointAtIndexNode__, codePointLengthNode__, switchEncodingNode__, eqNode__, fromCharArrayNode__, language__, INLINED_RAISE_NODE_);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reaching here means the node is about to change its cached children or state.
                // Compiled code that assumed the old CompilationFinal values is invalidated first,
                // and execution continues in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The already-read argument values are passed on so the readers are not run a
                // second time.
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value, arguments2Value);
            }

            /**
             * Slow path. It installs fresh cached children, marks the specialization active and
             * performs the call, or throws if the argument types can never match.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value,
                            Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                PythonLanguage language__ = null;
                // This is the only type check. For example, a second argument that is a Python
                // tuple object rather than a Java Object[] skips the whole block and reaches the
                // throw below.
                if (arguments1Value instanceof Object[] arguments1Value_ && arguments2Value instanceof PKeyword[] arguments2Value_) {
                    inliningTarget__ = this;
                    {
                        // insert adopts the new node as a child of this node before it is stored.
                        // requireNonNull rejects a null result, because the fast path treats null
                        // as not yet created.
                        TypeNode typeNew__ = (insert(TypeNode.create()));
                        Objects.requireNonNull(typeNew__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the stores so that the child's construction becomes
                        // visible before the field that refers to it. A reader that sees a
                        // non-null field therefore does not see a half-initialized node.
                        VarHandle.storeStoreFence();
                        this.typeNew_ = typeNew__;
                        GetDictIfExistsNode getDict__ = (insert(GetDictIfExistsNodeGen.create()));
                        Objects.requireNonNull(getDict__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.getDict_ = getDict__;
                        IndexOfStringNode indexOfStringNode__ = (insert(IndexOfStringNode.create()));
                        Objects.requireNonNull(indexOfStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.indexOfStringNode_ = indexOfStringNode__;
                        CodePointAtIndexNode codePointAtIndexNode__ = (insert(CodePointAtIndexNode.create()));
                        Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.codePointAtIndexNode_ = codePointAtIndexNode__;
                        CodePointLengthNode codePointLengthNode__ = (insert(CodePointLengthNode.create()));
                        Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.codePointLengthNode_ = codePointLengthNode__;
                        SwitchEncodingNode switchEncodingNode__ = (insert(SwitchEncodingNode.create()));
                        Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.switchEncodingNode_ = switchEncodingNode__;
                        TruffleString.EqualNode eqNode__ = (insert(TruffleString.EqualNode.create()));
                        Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.eqNode_ = eqNode__;
                        FromCharArrayUTF16Node fromCharArrayNode__ = (insert(FromCharArrayUTF16Node.create()));
                        Objects.requireNonNull(fromCharArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.fromCharArrayNode_ = fromCharArrayNode__;
                        // Fetched here only for this call; nothing stores it.
                        language__ = PythonLanguage.get(this);
                        // The active bit is set only after all eight cached children are stored. A
                        // fast-path check that sees bit 0 still null-checks each child, so it
                        // never uses a missing one.
                        state_0 = state_0 | 0b1 /* add-active PyCSimpleType_new(VirtualFrame, Object, Object[], PKeyword[], Node, TypeNode, InternStringNode, GetDictIfExistsNode, SetDictNode, HashingStorageAddAllToOther, PyObjectLookupAttr, GetBaseClassNode, CastToTruffleStringNode, PyObjectSetAttr, PyTypeStgDictNode, IndexOfStringNode, CodePointAtIndexNode, CodePointLengthNode, SwitchEncodingNode, TruffleString.EqualNode, FromCharArrayUTF16Node, PythonLanguage, PRaiseNode) */;
                        // Written back as a whole word, which keeps the bits owned by the inlined
                        // helpers that were read into state_0 above.
                        this.state_0_ = state_0;
                        return PyCSimpleTypeNewNode.PyCSimpleType_new(frameValue, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, typeNew__, INLINED_INTERN_STRING_NODE_, getDict__, INLINED_SET_DICT_, INLINED_ADD_ALL_TO_OTHER_NODE_, INLINED_LOOKUP_ATTR_TYPE_, INLINED_GET_BASE_CLASS_NODE_, INLINED_TO_TRUFFLE_STRING_NODE_, INLINED_SET_ATTR_STRING_, INLINED_PY_TYPE_STG_DICT_NODE_, indexOfStringNode__, codePointAtIndexNode__, codePointLengthNode__, switchEncodingNode__, eqNode__, fromCharArrayNode__, language__, INLINED_RAISE_NODE_);
                    }
                }
                // Thrown when the second argument is not an Object[] or the third is not a
                // PKeyword[]. The exception carries the three reader nodes and the values they
                // produced.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }

        /**
         * Private constructor: the only instance is the static singleton held by the outer class.
         */
        private PyCSimpleTypeNewNodeFactory() {
        }

        /**
         * Reports the abstract node type that createNode returns.
         */
        @Override
        public Class<PyCSimpleTypeNewNode> getNodeClass() {
            return PyCSimpleTypeNewNode.class;
        }

        /**
         * Three ReadArgumentNode children, matching arguments0_, arguments1_ and arguments2_ in
         * order.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        /**
         * Exactly one creation signature, taking a single ReadArgumentNode[]; createNode checks
         * its arguments against it.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Accepts exactly one argument that is either null or a ReadArgumentNode[]. A null array
         * is passed through, which leaves all three readers null; any other shape throws
         * IllegalArgumentException.
         */
        @Override
        public PyCSimpleTypeNewNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the shared singleton; no new factory is created per call.
         */
        protected static NodeFactory<PyCSimpleTypeNewNode> getInstance() {
            return PY_CSIMPLE_TYPE_NEW_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call builds a new, unspecialized node, so the first execute on it always takes the
         * slow path.
         */
        @NeverDefault
        public static PyCSimpleTypeNewNode create(ReadArgumentNode[] arguments) {
            return new PyCSimpleTypeNewNodeGen(arguments);
        }

    }
    /**
     * NodeFactory for FromParamNode, whose node receives its two values as execute parameters and
     * has no argument-reader children.
     */
    @GeneratedBy(PyCSimpleTypeBuiltins.FromParamNode.class)
    @SuppressWarnings("unused")
    protected static final class FromParamNodeFactory implements NodeFactory<FromParamNode> {

        /**
         * Node that forwards two arguments to FromParamNode.PyCSimpleType_from_param with three
         * cached helpers and three inlined ones. It has no type guard, so the single
         * specialization applies to every pair of inputs.
         */
        @GeneratedBy(PyCSimpleTypeBuiltins.FromParamNode.class)
        protected static final class FromParamNodeGen extends FromParamNode {

            /**
             * One state word is enough here: bit 0 for the specialization, then bits 1 to 12 for
             * the three inlined helpers.
             */
            private static final StateField STATE_0_FromParamNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bits 1 to 6 of state_0 and two child slots.
             */
            private static final PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = PyTypeStgDictNodeGen.inline(InlineTarget.create(PyTypeStgDictNode.class, STATE_0_FromParamNode_UPDATER.subUpdater(1, 6), ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
            /**
             * Bits 7 to 11 of state_0 (7 + 5 = 12) and eight child slots, the lookupAsParam__field
             * fields below.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_AS_PARAM_ = PyObjectLookupAttrNodeGen.inline(InlineTarget.create(PyObjectLookupAttr.class, STATE_0_FromParamNode_UPDATER.subUpdater(7, 5), ReferenceField.create(MethodHandles.lookup(), "lookupAsParam__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "lookupAsParam__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "lookupAsParam__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "lookupAsParam__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "lookupAsParam__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "lookupAsParam__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "lookupAsParam__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "lookupAsParam__field8_", Node.class)));
            /**
             * Bit 12 of state_0, the last bit used; bits 13 to 31 are unassigned.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_FromParamNode_UPDATER.subUpdater(12, 1)));

            /**
             * Cached helpers that are null until executeAndSpecialize runs; the fast path checks
             * each of them.
             */
            @Child private SetFuncNode setFuncNode_;
            @Child private IsInstanceNode isInstanceNode_;
            @Child @UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
            @Child @UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
            @Child @UnsafeAccessedField private Node lookupAsParam__field1_;
            @Child @UnsafeAccessedField private Node lookupAsParam__field2_;
            @Child @UnsafeAccessedField private Node lookupAsParam__field3_;
            @Child @UnsafeAccessedField private Node lookupAsParam__field4_;
            @Child @UnsafeAccessedField private Node lookupAsParam__field5_;
            @Child @UnsafeAccessedField private Node lookupAsParam__field6_;
            @Child @UnsafeAccessedField private Node lookupAsParam__field7_;
            @Child @UnsafeAccessedField private Node lookupAsParam__field8_;
            @Child private CodePointAtIndexNode codePointAtIndexNode_;
            /**
             * Bit 0 is the active flag; bits 1 to 12 belong to the inlined helpers.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * No children are wired at construction; the two inputs come in as execute parameters.
             */
            private FromParamNodeGen() {
            }

            /**
             * The fast path only needs the active bit and three non-null cached children. Unlike
             * the other node, it places no type condition on either argument.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // No instanceof checks follow the bit test, because PyCSimpleType_from_param takes
                // both values as plain Objects.
                if ((state_0 & 0b1) != 0 /* is-active PyCSimpleType_from_param(VirtualFrame, Object, Object, Node, SetFuncNode, IsInstanceNode, PyTypeStgDictNode, PyObjectLookupAttr, CodePointAtIndexNode, PRaiseNode) */) {
                    SetFuncNode setFuncNode__ = setFuncNode_;
                    if (setFuncNode__ != null) {
                        IsInstanceNode isInstanceNode__ = isInstanceNode_;
                        if (isInstanceNode__ != null) {
                            CodePointAtIndexNode codePointAtIndexNode__ = codePointAtIndexNode_;
                            if (codePointAtIndexNode__ != null) {
                                // This node is the inlining target for the stgdict, lookup and
                                // raise helpers, whose state lives in this node's fields.
                                Node inliningTarget__ = this;
                                return FromParamNode.PyCSimpleType_from_param(frameValue, arg0Value, arg1Value, inliningTarget__, setFuncNode__, isInstanceNode__, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_LOOKUP_AS_PARAM_, codePointAtIndexNode__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Invalidates compiled code before the slow path changes CompilationFinal state or
                // children.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Slow path. With no type condition it cannot fail to match: it always creates the
             * children, sets the active bit and performs the call, and it never throws
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // The SetFuncNode comes from CFieldBuiltinsFactory rather than from this file. It
                // is adopted with insert and published after a store-store fence, like the others.
                SetFuncNode setFuncNode__ = (insert(CFieldBuiltinsFactory.SetFuncNodeGen.create()));
                Objects.requireNonNull(setFuncNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.setFuncNode_ = setFuncNode__;
                // Same create, check, fence and store sequence as above, for the isinstance
                // helper.
                IsInstanceNode isInstanceNode__ = (insert(IsInstanceNodeFactory.create()));
                Objects.requireNonNull(isInstanceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.isInstanceNode_ = isInstanceNode__;
                CodePointAtIndexNode codePointAtIndexNode__ = (insert(CodePointAtIndexNode.create()));
                Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.codePointAtIndexNode_ = codePointAtIndexNode__;
                // Set after all three children are stored, so a fast path that sees the bit finds
                // the children assigned.
                state_0 = state_0 | 0b1 /* add-active PyCSimpleType_from_param(VirtualFrame, Object, Object, Node, SetFuncNode, IsInstanceNode, PyTypeStgDictNode, PyObjectLookupAttr, CodePointAtIndexNode, PRaiseNode) */;
                // The whole word is written back, so the inlined helpers' bits read at the start
                // of this method are kept.
                state_0_ = state_0;
                return FromParamNode.PyCSimpleType_from_param(frameValue, arg0Value, arg1Value, inliningTarget__, setFuncNode__, isInstanceNode__, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_LOOKUP_AS_PARAM_, codePointAtIndexNode__, INLINED_RAISE_NODE_);
            }

        }

        /**
         * Private constructor; the factory is used only through its singleton.
         */
        private FromParamNodeFactory() {
        }

        /**
         * Reports the abstract FromParamNode type produced by createNode.
         */
        @Override
        public Class<FromParamNode> getNodeClass() {
            return FromParamNode.class;
        }

        /**
         * Two child positions, matching arg0Value and arg1Value of execute.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        /**
         * A single, empty creation signature: the node is built with no arguments.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only an empty argument list is accepted; anything else throws IllegalArgumentException.
         */
        @Override
        public FromParamNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the shared singleton.
         */
        protected static NodeFactory<FromParamNode> getInstance() {
            return FROM_PARAM_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a new node with state 0, so its first execute specializes.
         */
        @NeverDefault
        public static FromParamNode create() {
            return new FromParamNodeGen();
        }

    }

    /**
     * Lists both factories, PyCSimpleTypeNewNode first and FromParamNode second. The singletons
     * below are set during class initialization, before any call to this method from outside the
     * class can run.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                PyCSimpleTypeNewNodeFactory.getInstance(),
                FromParamNodeFactory.getInstance());
    }

    /**
     * Single shared factory instance, returned by PyCSimpleTypeNewNodeFactory.getInstance.
     */
    private static final PyCSimpleTypeNewNodeFactory PY_CSIMPLE_TYPE_NEW_NODE_FACTORY_INSTANCE = new PyCSimpleTypeNewNodeFactory();
    /**
     * Single shared factory instance, returned by FromParamNodeFactory.getInstance.
     */
    private static final FromParamNodeFactory FROM_PARAM_NODE_FACTORY_INSTANCE = new FromParamNodeFactory();

}
