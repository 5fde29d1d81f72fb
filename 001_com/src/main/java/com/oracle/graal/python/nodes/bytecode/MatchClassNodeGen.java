/*
 * Matches a subject against a class pattern by handing the work to MatchClassNode.match, together
 * with eleven helper nodes for type checks, attribute lookup, type flags, string comparison, tuple
 * access and raising. The node has one specialization, flagged by bit 0 of state_0_. The first
 * execute finds that bit clear and runs executeAndSpecialize, which caches the keyword-name array,
 * creates four adopted helper children and then sets the bit. Later calls take the fast path in
 * execute only while the bit is set and every cached value is non-null. The seven other helpers
 * are inlined: they are shared static objects whose state is packed into bit ranges of state_0_,
 * state_1_ and state_2_, and whose child nodes live in this instance's fields.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins;
import com.oracle.graal.python.builtins.objects.str.StringBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectGetAttrO;
import com.oracle.graal.python.lib.PyObjectGetAttrONodeGen;
import com.oracle.graal.python.lib.PyTupleCheckExactNode;
import com.oracle.graal.python.lib.PyTupleCheckExactNodeGen;
import com.oracle.graal.python.lib.PyTupleSizeNode;
import com.oracle.graal.python.lib.PyTupleSizeNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(MatchClassNode.class)
public final class MatchClassNodeGen extends MatchClassNode {

    /**
     * Keyword-name array captured from the kwNames of the call that specialized. dimensions = 1
     * makes its elements compilation-final as well, so compiled code may fold them. match receives
     * both this cached array and the current call's kwNames.
     */
    @CompilerDirectives.CompilationFinal(dimensions = 1) private TruffleString[] kwArgs_;
    /**
     * Child slot used by the inlined type check.
     */
    @Child @InlineSupport.UnsafeAccessedField private Node                                       isTypeNode__field1_;
    /**
     * Adopted, non-inlined child created in executeAndSpecialize; the fast path treats null here
     * as not yet specialized.
     */
    @Child private BuiltinFunctions.IsInstanceNode                                               isInstanceNode_;
    /**
     * Attribute-helper fields 2 to 13 are all Node slots except field 4. The helper reaches each
     * one by name through the handles in INLINED_GET_ATTR_.
     */
    @Child @InlineSupport.UnsafeAccessedField private Node                                       getAttr__field2_;
    @Child @InlineSupport.UnsafeAccessedField private Node                                       getAttr__field3_;
    /**
     * The one non-node slot of the attribute helper; CompilationFinal lets compiled code treat its
     * contents as constant.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object       getAttr__field4_;
    @Child @InlineSupport.UnsafeAccessedField private Node                                       getAttr__field5_;
    @Child @InlineSupport.UnsafeAccessedField private Node                                       getAttr__field6_;
    @Child @InlineSupport.UnsafeAccessedField private Node                                       getAttr__field7_;
    @Child @InlineSupport.UnsafeAccessedField private Node                                       getAttr__field8_;
    @Child @InlineSupport.UnsafeAccessedField private Node                                       getAttr__field9_;
    @Child @InlineSupport.UnsafeAccessedField private Node                                       getAttr__field10_;
    @Child @InlineSupport.UnsafeAccessedField private Node                                       getAttr__field11_;
    @Child @InlineSupport.UnsafeAccessedField private Node                                       getAttr__field12_;
    @Child @InlineSupport.UnsafeAccessedField private Node                                       getAttr__field13_;
    /**
     * Adopted child for reading type flags, created alongside isInstanceNode_.
     */
    @Child private TypeNodes.GetTypeFlagsNode                                                    getTypeFlagsNode_;
    /**
     * Three child slots for the inlined builtin-class profile.
     */
    @Child @InlineSupport.UnsafeAccessedField private Node                                       isClassProfile__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node                                       isClassProfile__field2_;
    @Child @InlineSupport.UnsafeAccessedField private Node                                       isClassProfile__field3_;
    /**
     * Adopted string comparison child.
     */
    @Child private StringBuiltins.StringRichCmpNode                                              eqStrNode_;
    /**
     * Child slot for the inlined tuple-size helper.
     */
    @Child @InlineSupport.UnsafeAccessedField private Node                                       tupleSizeNode__field1_;
    /**
     * Adopted child for tuple item access.
     */
    @Child private TupleBuiltins.GetItemNode                                                     getItemNode_;
    /**
     * Child slot for the inlined str check.
     */
    @Child @InlineSupport.UnsafeAccessedField private Node                                       unicodeCheckNode__field1_;

    /**
     * Bit 0 marks the specialization as active. Bits 1 to 5 belong to the type check, 6 to 30 to
     * the attribute helper and bit 31 to the raise helper, so all 32 bits are in use.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * Bits 0 to 12 continue the attribute helper's state, giving it 25 + 13 = 38 bits in all. Bits
     * 13 to 14 go to the exact-tuple check, 15 to 17 to tuple size and 18 to 20 to the str check;
     * bits 21 to 31 are unused.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
    /**
     * Bits 0 to 20 hold the builtin-class profile; the remaining bits are unused.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;

    /**
     * Handles on the three state ints, looked up by field name, from which each inlined helper
     * receives its bit ranges below.
     */
    private static final InlineSupport.StateField STATE_0_MatchClassNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    private static final InlineSupport.StateField STATE_1_MatchClassNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    private static final InlineSupport.StateField STATE_2_MatchClassNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");

    /**
     * Starts at bit 1 so that bit 0 stays free for the specialization flag tested in execute.
     */
    private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(
                    InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class,
                                    MatchClassNodeGen.STATE_0_MatchClassNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_",
                                                                                                                                           Node.class)));

    /**
     * The attribute helper needs more bits than remain after bit 6 of state_0_, so it gets two
     * ranges: 25 bits of state_0_ and 13 bits of state_1_. The field handles follow the two
     * ranges, field2 through field13.
     */
    private static final PyObjectGetAttrO INLINED_GET_ATTR_ = PyObjectGetAttrONodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttrO.class,
                    MatchClassNodeGen.STATE_0_MatchClassNode_UPDATER.subUpdater(6, 25), MatchClassNodeGen.STATE_1_MatchClassNode_UPDATER.subUpdater(0, 13), InlineSupport.ReferenceField.create(
                                    MethodHandles.lookup(), "getAttr__field2_",
                                    Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field3_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field5_",
                                                                                                                                                        Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field7_",
                                                                                                                                                        Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field9_",
                                                                                                                                                        Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field11_",
                                                                                                                                                         Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field13_",
                                                                                                                                                         Node.class)));

    /**
     * Placed in its own int, state_2_, because its 21 bits fit in neither other word: state_0_ has
     * no free bits and state_1_ has only 11.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_CLASS_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
                    InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                                    MatchClassNodeGen.STATE_2_MatchClassNode_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isClassProfile__field1_",
                                                                                                                                            Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isClassProfile__field2_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isClassProfile__field3_", Node.class)));

    /**
     * Needs just two state bits and no child slots.
     */
    private static final PyTupleCheckExactNode INLINED_TUPLE_CHECK_EXACT_NODE_ = PyTupleCheckExactNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyTupleCheckExactNode.class,
                                    MatchClassNodeGen.STATE_1_MatchClassNode_UPDATER.subUpdater(13, 2)));

    /**
     * Three state bits plus one child slot.
     */
    private static final PyTupleSizeNode INLINED_TUPLE_SIZE_NODE_ = PyTupleSizeNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyTupleSizeNode.class,
                                    MatchClassNodeGen.STATE_1_MatchClassNode_UPDATER.subUpdater(15, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "tupleSizeNode__field1_",
                                                                                                                                            Node.class)));

    /**
     * Three state bits in state_1_ plus one child slot.
     */
    private static final PyUnicodeCheckNode INLINED_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class,
                                    MatchClassNodeGen.STATE_1_MatchClassNode_UPDATER.subUpdater(18, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeCheckNode__field1_",
                                                                                                                                            Node.class)));

    /**
     * The raise helper takes the last bit of state_0_, bit 31, and no child slots.
     */
    private static final PRaiseNode INLINED_RAISE_ = PRaiseNodeGen.inline(
                    InlineSupport.InlineTarget.create(PRaiseNode.class,
                                    MatchClassNodeGen.STATE_0_MatchClassNode_UPDATER.subUpdater(31, 1)));

    /**
     * Private, so instances come only from create().
     */
    private MatchClassNodeGen() {
    }

    @Override
    public Object execute(Frame frame, Object subject, Object type, int positionalCount, TruffleString[] kwNames) {
        // Read once into a local so the bit test works from one snapshot of the flag.
        int state_0 = state_0_;
        // Fast path, taken only when the specialization bit is set and each cached value checked
        // below is non-null.
        if ((state_0 & 0b1) != 0) {
            TruffleString[] kwArgs__ = this.kwArgs_;
            // A null in any of these fields means the cache is not in place, so control falls
            // through to the slow path below.
            if (kwArgs__ != null) {
                BuiltinFunctions.IsInstanceNode isInstanceNode__ = this.isInstanceNode_;
                if (isInstanceNode__ != null) {
                    TypeNodes.GetTypeFlagsNode getTypeFlagsNode__ = this.getTypeFlagsNode_;
                    if (getTypeFlagsNode__ != null) {
                        StringBuiltins.StringRichCmpNode eqStrNode__ = this.eqStrNode_;
                        if (eqStrNode__ != null) {
                            TupleBuiltins.GetItemNode getItemNode__ = this.getItemNode_;
                            if (getItemNode__ != null) {
                                // This node is the inlining target, which lets the static inlined
                                // helpers find its fields and state bits.
                                Node inliningTarget__ = this;
                                // The language is looked up on every call rather than stored in a
                                // field.
                                PythonLanguage language__ = PythonLanguage.get(this);
                                // The Frame is cast to VirtualFrame, so callers must pass one; any
                                // other Frame type fails here with ClassCastException.
                                return match((VirtualFrame) frame, subject, type, positionalCount, kwNames, inliningTarget__, kwArgs__, INLINED_IS_TYPE_NODE_, isInstanceNode__,
                                                INLINED_GET_ATTR_, getTypeFlagsNode__, INLINED_IS_CLASS_PROFILE_, eqStrNode__, INLINED_TUPLE_CHECK_EXACT_NODE_, language__,
                                                INLINED_TUPLE_SIZE_NODE_, getItemNode__, INLINED_UNICODE_CHECK_NODE_, INLINED_RAISE_);
                            }
                        }
                    }
                }
            }
        }
        // Reached when the bit is clear or a cached value is missing. It invalidates any compiled
        // code for this node before the interpreter specializes.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, subject, type, positionalCount, kwNames);
    }

    /**
     * Slow path: creates and stores every cached value, marks the specialization active and runs
     * the match with the new values. Each run builds new children, replacing any stored earlier.
     */
    private Object executeAndSpecialize(Frame frame, Object subject, Object type, int positionalCount, TruffleString[] kwNames) {
        int state_0 = state_0_;
        PythonLanguage language__ = null;
        Node inliningTarget__ = null;
        inliningTarget__ = this;
        // The cached keyword array is this call's kwNames. A null array fails requireNonNull with
        // a NullPointerException before any field has been written.
        TruffleString[] kwArgs__ = kwNames;
        Objects.requireNonNull(kwArgs__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // The store-store fence orders the writes so that a reader seeing the field non-null also
        // sees what was written before it. The same pattern repeats for each child below.
        VarHandle.storeStoreFence();
        this.kwArgs_ = kwArgs__;
        // insert adopts the new node as a child of this one before it is stored.
        BuiltinFunctions.IsInstanceNode isInstanceNode__ = insert(BuiltinFunctionsFactory.IsInstanceNodeFactory.create());
        Objects.requireNonNull(isInstanceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.isInstanceNode_ = isInstanceNode__;
        TypeNodes.GetTypeFlagsNode getTypeFlagsNode__ = insert(TypeNodesFactory.GetTypeFlagsNodeGen.create());
        Objects.requireNonNull(getTypeFlagsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.getTypeFlagsNode_ = getTypeFlagsNode__;
        StringBuiltins.StringRichCmpNode eqStrNode__ = insert(StringBuiltinsFactory.StringRichCmpNodeFactory.create());
        Objects.requireNonNull(eqStrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.eqStrNode_ = eqStrNode__;
        // Not cached; looked up fresh just as the fast path does.
        language__ = PythonLanguage.get(this);
        TupleBuiltins.GetItemNode getItemNode__ = insert(TupleBuiltinsFactory.GetItemNodeFactory.create());
        Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.getItemNode_ = getItemNode__;
        // The flag is set last, after all cached fields have been stored.
        state_0 = state_0 | 0b1;
        state_0_ = state_0;
        // Uses the locals just created, so this first call does not read the fields back.
        return match((VirtualFrame) frame, subject, type, positionalCount, kwNames, inliningTarget__, kwArgs__, INLINED_IS_TYPE_NODE_, isInstanceNode__,
                        INLINED_GET_ATTR_, getTypeFlagsNode__, INLINED_IS_CLASS_PROFILE_, eqStrNode__, INLINED_TUPLE_CHECK_EXACT_NODE_, language__, INLINED_TUPLE_SIZE_NODE_, getItemNode__,
                        INLINED_UNICODE_CHECK_NODE_, INLINED_RAISE_);
    }

    @NeverDefault
    public static MatchClassNode create() {
        return new MatchClassNodeGen();
    }

}
