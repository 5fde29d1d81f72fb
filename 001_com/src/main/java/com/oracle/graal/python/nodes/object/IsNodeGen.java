/*
 * Specializing Truffle node that chooses among IsNode's static do* methods by the runtime Java
 * types of its two operands and records each choice as a bit in state_0_. executeInternal tests
 * only cases whose bits are already set. On a miss it leaves compiled code and calls
 * executeAndSpecialize, which tries the type pairs in a fixed order, sets the matching bit,
 * creates any cached helper that case needs, and runs it. Bits are only ever added, so the node
 * widens over time, and doOther runs only when fallbackGuard_ finds no not-yet-active case that
 * fits. Uncached makes the same choice without keeping any state.
 */
package com.oracle.graal.python.nodes.object;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.code.CodeNodes;
import com.oracle.graal.python.builtins.objects.code.CodeNodesFactory;
import com.oracle.graal.python.builtins.objects.code.PCode;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.builtins.objects.type.PythonBuiltinClass;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Cached variant. The low 19 bits of state_0_ mark active cases, from bit 0 (doBB) to bit 18
 * (doOther), in the order the code tests them; the inlined IsForeignObjectNode state sits above
 * those bits. state_1_ holds only the inlined builtin profile. Helper nodes are created on first
 * use and are published only after they are fully set up.
 */
@GeneratedBy(IsNode.class)
public final class IsNodeGen extends IsNode {

    /**
     * Updater over state_1_. Bits 0 to 18 go wholly to the inlined builtin profile, so state_1_
     * holds no specialization bits of its own.
     */
    private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    /**
     * One inlined IsAnyBuiltinObjectProfile is shared by doIP, doLP, doPI and doPL. Its state
     * lives in state_1_ bits 0-18 and its two node references in isBuiltin_field1_ and
     * isBuiltin_field2_, so no separate profile node is allocated.
     */
    private static final BuiltinClassProfiles.IsAnyBuiltinObjectProfile INLINED_IS_BUILTIN = BuiltinClassProfilesFactory.IsAnyBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(
                    BuiltinClassProfiles.IsAnyBuiltinObjectProfile.class, STATE_1_UPDATER.subUpdater(0, 19), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isBuiltin_field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isBuiltin_field2_", Node.class)));
    /**
     * Updater over state_0_, which holds the specialization bits (0-18) and, above them, inlined
     * state for another node.
     */
    private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Inlined IsForeignObjectNode used by doPNone and doOther. It owns the 8 bits 19 to 26 of
     * state_0_, which is why the active-case test masks only the low 19 bits.
     */
    private static final IsForeignObjectNode INLINED_IS_FOREIGN_OBJECT_NODE = IsForeignObjectNodeGen.inline(InlineSupport.InlineTarget.create(
                    IsForeignObjectNode.class, STATE_0_UPDATER.subUpdater(19, 8)));
    /**
     * The code path keeps its state in a separate CodeData node, so this updater is built from
     * CodeData's lookup and addresses code_state_0_ there, not a field of this class.
     */
    private static final InlineSupport.StateField CODE_IS_NODE_CODE_STATE_0_UPDATER = InlineSupport.StateField.create(CodeData.lookup_(), "code_state_0_");
    /**
     * Inlined GetCodeCallTargetNode for doCode: 2 bits of CodeData.code_state_0_ plus one Object
     * reference. Calls must pass the CodeData instance as inlining target so these fields resolve
     * to it.
     */
    private static final CodeNodes.GetCodeCallTargetNode INLINED_CODE_GET_CT_ = CodeNodesFactory.GetCodeCallTargetNodeGen.inline(InlineSupport.InlineTarget.create(CodeNodes.GetCodeCallTargetNode.class, CODE_IS_NODE_CODE_STATE_0_UPDATER
                    .subUpdater(0, 2), InlineSupport.ReferenceField.create(CodeData.lookup_(), "code_getCt__field1_", Object.class)));
    /**
     * Updater over PStringData.pString_state_0_, which is split between the two inlined string
     * nodes below.
     */
    private static final InlineSupport.StateField PSTRING_IS_NODE_P_STRING_STATE_0_UPDATER = InlineSupport.StateField.create(PStringData.lookup_(), "pString_state_0_");
    /**
     * Inlined StringMaterializeNode for doPString, using bits 0-2 of pString_state_0_ and one
     * child reference held in PStringData.
     */
    private static final StringNodes.StringMaterializeNode INLINED_P_STRING_MATERIALIZE_NODE_ = StringNodesFactory.StringMaterializeNodeGen.inline(
                    InlineSupport.InlineTarget.create(StringNodes.StringMaterializeNode.class, PSTRING_IS_NODE_P_STRING_STATE_0_UPDATER.subUpdater(0, 3),
                                    InlineSupport.ReferenceField.create(PStringData.lookup_(), "pString_materializeNode__field1_", Node.class)));
    /**
     * Inlined IsInternedStringNode for doPString, using bit 3 of pString_state_0_, just above the
     * materialize node's three bits, so the two never overlap.
     */
    private static final StringNodes.IsInternedStringNode INLINED_P_STRING_IS_INTERNED_STRING_NODE_ = StringNodesFactory.IsInternedStringNodeGen.inline(
                    InlineSupport.InlineTarget.create(StringNodes.IsInternedStringNode.class, PSTRING_IS_NODE_P_STRING_STATE_0_UPDATER.subUpdater(3, 1),
                                    InlineSupport.ReferenceField.create(PStringData.lookup_(), "pString_isInternedStringNode__field1_", Node.class)));

    /**
     * Single stateless instance handed out by getUncached().
     */
    private static final Uncached UNCACHED = new Uncached();
    /**
     * Resolved once. createDispatched builds cached interop nodes for this node, and getUncached
     * serves the Uncached path.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Specialization bitset plus inlined IsForeignObjectNode state. It is compilation-final, so
     * compiled code folds it as a constant and any change must first invalidate that code.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * Holds only the inlined builtin profile's state, in bits 0-18.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
    /**
     * Node references owned by INLINED_IS_BUILTIN and reached only through its field descriptors.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private Node isBuiltin_field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node isBuiltin_field2_;
    /**
     * Interop library shared by doPNone and doOther. Whichever of them specializes first creates
     * it, and it is never replaced afterwards.
     */
    @Node.Child private InteropLibrary lib;
    /**
     * Dispatched interop library for doNative, set when that case first specializes.
     */
    @Node.Child private InteropLibrary native_interop_;
    /**
     * Holder for doCode's inlined state, created lazily; null until two PCode operands are first
     * seen.
     */
    @Node.Child private CodeData code_cache;
    /**
     * Holder for doPString's inlined nodes and its EqualNode, created lazily; null until two
     * PString operands are first seen.
     */
    @Node.Child private PStringData pString_cache;

    /**
     * Private; instances come from create().
     */
    private IsNodeGen() {
    }

    /**
     * Guard for the doOther fallback. It returns false when the operands would fit any case whose
     * bit in state_0 is still clear, so such inputs go back to executeAndSpecialize and get their
     * own case instead of being absorbed by doOther. Example: with doOther active and bit 8 clear,
     * two Doubles make this return false, and doDD is then activated.
     */
    private boolean fallbackGuard_(int state_0, Object left, Object right) {
        // Each group returns false as soon as a pair of types with a clear bit matches. Cases
        // whose bits are set are skipped, because the fast path tries them before reaching
        // doOther.
        if ((left instanceof Boolean) && (
                        ((state_0 & 0b1) == 0 /* is-not-active doBB(boolean, boolean) */ && (right instanceof Boolean))
                                        || ((state_0 & 0b10) == 0 /* is-not-active doBP(boolean, PInt, Node) */ && (right instanceof PInt)))) {
            return false;
        }
        if ((left instanceof Integer) && (
                        ((state_0 & 0b100) == 0 /* is-not-active doII(int, int) */ && (right instanceof Integer))
                                        || ((state_0 & 0b1000) == 0 /* is-not-active doIL(int, long) */ && (right instanceof Long))
                                        || ((state_0 & 0b10000) == 0 /* is-not-active doIP(int, PInt, Node, IsAnyBuiltinObjectProfile) */ && (right instanceof PInt)))) {
            return false;
        }
        if ((left instanceof Long) && (
                        ((state_0 & 0b100000) == 0 /* is-not-active doLI(long, int) */ && (right instanceof Integer))
                                        || ((state_0 & 0b1000000) == 0 /* is-not-active doLL(long, long) */ && (right instanceof Long))
                                        || ((state_0 & 0b10000000) == 0 /* is-not-active doLP(long, PInt, Node, IsAnyBuiltinObjectProfile) */ && (right instanceof PInt)))) {
            return false;
        }
        if (((state_0 & 0b100000000) == 0 /* is-not-active doDD(double, double) */ && (left instanceof Double) && (right instanceof Double))) {
            return false;
        }
        if ((left instanceof PInt) && (
                        ((state_0 & 0b1000000000) == 0 /* is-not-active doPB(PInt, boolean, Node) */ && (right instanceof Boolean))
                                        || ((state_0 & 0b10000000000) == 0 /* is-not-active doPI(PInt, int, Node, IsAnyBuiltinObjectProfile) */ && (right instanceof Integer))
                                        || ((state_0 & 0b100000000000) == 0 /* is-not-active doPL(PInt, long, Node, IsAnyBuiltinObjectProfile) */ && (right instanceof Long)))) {
            return false;
        }
        if ((
                        (state_0 & 0b1000000000000) == 0 /* is-not-active doCT(PythonBuiltinClass, PythonBuiltinClassType) */ && (left instanceof PythonBuiltinClass) && (right instanceof PythonBuiltinClassType))) {
            return false;
        }
        if ((
                        (state_0 & 0b10000000000000) == 0 /* is-not-active doTC(PythonBuiltinClassType, PythonBuiltinClass) */ && (left instanceof PythonBuiltinClassType) && (right instanceof PythonBuiltinClass))) {
            return false;
        }
        if ((
                        (state_0 & 0b100000000000000) == 0 /* is-not-active doNative(PythonAbstractNativeObject, PythonAbstractNativeObject, InteropLibrary) */ && (left instanceof PythonAbstractNativeObject) &&
                                        (right instanceof PythonAbstractNativeObject))) {
            return false;
        }
        if ((
                        (state_0 & 0b1000000000000000) == 0 /* is-not-active doCode(PCode, PCode, Node, GetCodeCallTargetNode) */ && (left instanceof PCode) && (right instanceof PCode))) {
            return false;
        }
        // doPNone has no type test; its guard is someIsNone on the two operands, mirrored here.
        if ((
                        (state_0 & 0b10000000000000000) == 0 /* is-not-active doPNone(Object, Object, Node, IsForeignObjectNode, InteropLibrary) */ &&
                                        (IsNode.someIsNone(left, right)))) {
            return false;
        }
        if ((
                        (state_0 & 0b100000000000000000) == 0 /* is-not-active doPString(PString, PString, Node, StringMaterializeNode, IsInternedStringNode, EqualNode) */ &&
                                        (left instanceof PString) && (right instanceof PString))) {
            return false;
        }
        // No inactive case fits these operands, so doOther may handle them.
        return true;
    }

    /**
     * Fast path for two boxed operands. It checks the active cases in the same order
     * executeAndSpecialize adds them and returns on the first whose type tests pass. Every branch
     * needs both its bit and the matching operand types, so an active case never receives values
     * of other types.
     */
    @Override
    protected boolean executeInternal(Object left, Object right) {
        int state_0 = state_0_;
        // Mask of the 19 specialization bits only; the IsForeignObjectNode bits above them may be
        // set while no case is active. Zero means nothing has been specialized yet, so the call
        // goes straight to specialization.
        if ((state_0 & 0b1111111111111111111) != 0 /* is-active */) {
            // Bits 0 and 1 together cover both cases with a boolean left operand, so the left
            // value is unboxed once for either of them.
            if ((state_0 & 0b11) != 0 /* is-active doBB(boolean, boolean) || doBP(boolean, PInt, Node) */ && left instanceof Boolean) {
                boolean leftValue_ = (boolean) left;
                if ((state_0 & 0b1) != 0 /* is-active doBB(boolean, boolean) */ && right instanceof Boolean) {
                    boolean rightValue = (boolean) right;
                    return IsNode.doBB(leftValue_, rightValue);
                }
                if ((state_0 & 0b10) != 0 /* is-active doBP(boolean, PInt, Node) */ && right instanceof PInt) {
                    PInt rightValue1 = (PInt) right;
                    Node inliningTarget = this;
                    return IsNode.doBP(leftValue_, rightValue1, inliningTarget);
                }
            }
            // Bits 2-4 cover the int-left cases. Example: after an Integer and a Long were seen
            // together once, state_0 is 0b1000; this mask passes and the Long test below selects
            // doIL.
            if ((state_0 & 0b11100) != 0 /* is-active doII(int, int) || doIL(int, long) || doIP(int, PInt, Node, IsAnyBuiltinObjectProfile) */ && left instanceof Integer) {
                int leftValue1 = (int) left;
                if ((state_0 & 0b100) != 0 /* is-active doII(int, int) */ && right instanceof Integer) {
                    int rightValue2 = (int) right;
                    return IsNode.doII(leftValue1, rightValue2);
                }
                if ((state_0 & 0b1000) != 0 /* is-active doIL(int, long) */ && right instanceof Long) {
                    long rightValue3 = (long) right;
                    return IsNode.doIL(leftValue1, rightValue3);
                }
                if ((state_0 & 0b10000) != 0 /* is-active doIP(int, PInt, Node, IsAnyBuiltinObjectProfile) */ && right instanceof PInt) {
                    PInt rightValue4 = (PInt) right;
                    Node inliningTarget1 = this;
                    return IsNode.doIP(leftValue1, rightValue4, inliningTarget1, INLINED_IS_BUILTIN);
                }
            }
            // Bits 5-7 cover the long-left cases, tested with int, then long, then PInt on the
            // right.
            if ((state_0 & 0b11100000) != 0 /* is-active doLI(long, int) || doLL(long, long) || doLP(long, PInt, Node, IsAnyBuiltinObjectProfile) */ && left instanceof Long) {
                long leftValue2 = (long) left;
                if ((state_0 & 0b100000) != 0 /* is-active doLI(long, int) */ && right instanceof Integer) {
                    int rightValue5 = (int) right;
                    return IsNode.doLI(leftValue2, rightValue5);
                }
                if ((state_0 & 0b1000000) != 0 /* is-active doLL(long, long) */ && right instanceof Long) {
                    long rightValue6 = (long) right;
                    return IsNode.doLL(leftValue2, rightValue6);
                }
                if ((state_0 & 0b10000000) != 0 /* is-active doLP(long, PInt, Node, IsAnyBuiltinObjectProfile) */ && right instanceof PInt) {
                    PInt rightValue7 = (PInt) right;
                    Node inliningTarget2 = this;
                    return IsNode.doLP(leftValue2, rightValue7, inliningTarget2, INLINED_IS_BUILTIN);
                }
            }
            // doDD alone owns bit 8, so once the bit is set only the right operand's type still
            // needs checking.
            if ((state_0 & 0b100000000) != 0 /* is-active doDD(double, double) */ && left instanceof Double) {
                double leftValue3 = (double) left;
                if (right instanceof Double) {
                    double rightValue8 = (double) right;
                    return IsNode.doDD(leftValue3, rightValue8);
                }
            }
            // Bits 9-11 cover the PInt-left cases with boolean, int or long on the right. The int
            // and long cases share INLINED_IS_BUILTIN with doIP and doLP.
            if ((state_0 & 0b111000000000) != 0 /* is-active doPB(PInt, boolean, Node) || doPI(PInt, int, Node, IsAnyBuiltinObjectProfile) || doPL(PInt, long, Node, IsAnyBuiltinObjectProfile) */ && left instanceof PInt) {
                PInt leftValue4 = (PInt) left;
                if ((state_0 & 0b1000000000) != 0 /* is-active doPB(PInt, boolean, Node) */ && right instanceof Boolean) {
                    boolean rightValue9 = (boolean) right;
                    Node inliningTarget3 = this;
                    return IsNode.doPB(leftValue4, rightValue9, inliningTarget3);
                }
                if ((state_0 & 0b10000000000) != 0 /* is-active doPI(PInt, int, Node, IsAnyBuiltinObjectProfile) */ && right instanceof Integer) {
                    int rightValue10 = (int) right;
                    Node inliningTarget4 = this;
                    return IsNode.doPI(leftValue4, rightValue10, inliningTarget4, INLINED_IS_BUILTIN);
                }
                if ((state_0 & 0b100000000000) != 0 /* is-active doPL(PInt, long, Node, IsAnyBuiltinObjectProfile) */ && right instanceof Long) {
                    long rightValue11 = (long) right;
                    Node inliningTarget5 = this;
                    return IsNode.doPL(leftValue4, rightValue11, inliningTarget5, INLINED_IS_BUILTIN);
                }
            }
            // doCT (bit 12) and doTC (bit 13) are the two orders of a PythonBuiltinClass paired
            // with a PythonBuiltinClassType, each with its own bit.
            if ((state_0 & 0b1000000000000) != 0 /* is-active doCT(PythonBuiltinClass, PythonBuiltinClassType) */ && left instanceof PythonBuiltinClass) {
                PythonBuiltinClass leftValue5 = (PythonBuiltinClass) left;
                if (right instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType rightValue12 = (PythonBuiltinClassType) right;
                    return IsNode.doCT(leftValue5, rightValue12);
                }
            }
            if ((state_0 & 0b10000000000000) != 0 /* is-active doTC(PythonBuiltinClassType, PythonBuiltinClass) */ && left instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType leftValue6 = (PythonBuiltinClassType) left;
                if (right instanceof PythonBuiltinClass) {
                    PythonBuiltinClass rightValue13 = (PythonBuiltinClass) right;
                    return IsNode.doTC(leftValue6, rightValue13);
                }
            }
            // doNative needs its dispatched library. If native_interop_ is still null, the call
            // falls through to specialization rather than passing null.
            if ((state_0 & 0b100000000000000) != 0 /* is-active doNative(PythonAbstractNativeObject, PythonAbstractNativeObject, InteropLibrary) */ &&
                            left instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject leftValue7 = (PythonAbstractNativeObject) left;
                if (right instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject rightValue14 = (PythonAbstractNativeObject) right;
                    InteropLibrary interop__ = native_interop_;
                    if (interop__ != null) {
                        return IsNode.doNative(leftValue7, rightValue14, interop__);
                    }
                }
            }
            if ((state_0 & 0b1000000000000000) != 0 /* is-active doCode(PCode, PCode, Node, GetCodeCallTargetNode) */ && left instanceof PCode) {
                PCode leftValue8 = (PCode) left;
                if (right instanceof PCode) {
                    PCode rightValue15 = (PCode) right;
                    // The CodeData node, not this, is the inlining target, because the fields of
                    // INLINED_CODE_GET_CT_ live there.
                    CodeData s15_ = this.code_cache;
                    if (s15_ != null) {
                        Node inliningTarget6 = s15_;
                        return IsNode.doCode(leftValue8, rightValue15, inliningTarget6, INLINED_CODE_GET_CT_);
                    }
                }
            }
            // No operand type test here: the someIsNone guard alone selects doPNone, which uses
            // the shared lib.
            if ((state_0 & 0b10000000000000000) != 0 /* is-active doPNone(Object, Object, Node, IsForeignObjectNode, InteropLibrary) */) {
                InteropLibrary lib_ = this.lib;
                if (lib_ != null) {
                    if (IsNode.someIsNone(left, right)) {
                        Node inliningTarget7 = this;
                        return IsNode.doPNone(left, right, inliningTarget7, INLINED_IS_FOREIGN_OBJECT_NODE, lib_);
                    }
                }
            }
            if ((state_0 & 0b100000000000000000) != 0 /* is-active doPString(PString, PString, Node, StringMaterializeNode, IsInternedStringNode, EqualNode) */ &&
                            left instanceof PString) {
                PString leftValue9 = (PString) left;
                if (right instanceof PString) {
                    PString rightValue16 = (PString) right;
                    PStringData s17_ = this.pString_cache;
                    if (s17_ != null) {
                        // As with doCode, the PStringData holder is the inlining target for both
                        // inlined string nodes; its equalNode_ is passed as an ordinary argument.
                        Node inliningTarget8 = s17_;
                        return IsNode.doPString(leftValue9, rightValue16, inliningTarget8, INLINED_P_STRING_MATERIALIZE_NODE_, INLINED_P_STRING_IS_INTERNED_STRING_NODE_, s17_.equalNode_);
                    }
                }
            }
            // doOther needs both its bit and fallbackGuard_, so a pair that fits some
            // still-inactive case is not swallowed here even though doOther is active.
            if ((state_0 & 0b1000000000000000000) != 0 /* is-active doOther(Object, Object, Node, IsForeignObjectNode, InteropLibrary) */) {
                InteropLibrary lib_1 = this.lib;
                if (lib_1 != null) {
                    Node inliningTarget9 = this;
                    if (fallbackGuard_(state_0, left, right)) {
                        return IsNode.doOther(left, right, inliningTarget9, INLINED_IS_FOREIGN_OBJECT_NODE, lib_1);
                    }
                }
            }
        }
        // No active case matched. Compiled code is invalidated first, because executeAndSpecialize
        // will write compilation-final fields; specialization then continues in the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(left, right);
    }

    /**
     * Variant for a primitive boolean left operand. Only doBB, doBP, doPNone and doOther accept a
     * boolean, so the active mask 0b1010000000000000011 selects bits 0, 1, 16 and 18. doPNone and
     * doOther receive the boolean boxed.
     */
    @Override
    protected boolean executeInternal(boolean left, Object right) {
        int state_0 = state_0_;
        if ((state_0 & 0b1010000000000000011) != 0 /* is-active */) {
            if ((state_0 & 0b11) != 0 /* is-active doBB(boolean, boolean) || doBP(boolean, PInt, Node) */) {
                if ((state_0 & 0b1) != 0 /* is-active doBB(boolean, boolean) */ && right instanceof Boolean) {
                    boolean rightValue = (boolean) right;
                    return IsNode.doBB(left, rightValue);
                }
                if ((state_0 & 0b10) != 0 /* is-active doBP(boolean, PInt, Node) */ && right instanceof PInt) {
                    PInt rightValue1 = (PInt) right;
                    Node inliningTarget = this;
                    return IsNode.doBP(left, rightValue1, inliningTarget);
                }
            }
            if ((state_0 & 0b10000000000000000) != 0 /* is-active doPNone(Object, Object, Node, IsForeignObjectNode, InteropLibrary) */) {
                InteropLibrary lib_ = this.lib;
                if (lib_ != null) {
                    if (IsNode.someIsNone(left, right)) {
                        Node inliningTarget7 = this;
                        return IsNode.doPNone(left, right, inliningTarget7, INLINED_IS_FOREIGN_OBJECT_NODE, lib_);
                    }
                }
            }
            if ((state_0 & 0b1000000000000000000) != 0 /* is-active doOther(Object, Object, Node, IsForeignObjectNode, InteropLibrary) */) {
                InteropLibrary lib_1 = this.lib;
                if (lib_1 != null) {
                    Node inliningTarget9 = this;
                    if (fallbackGuard_(state_0, left, right)) {
                        return IsNode.doOther(left, right, inliningTarget9, INLINED_IS_FOREIGN_OBJECT_NODE, lib_1);
                    }
                }
            }
        }
        // On a miss the boolean is boxed into the Object parameter of executeAndSpecialize, which
        // then takes its Boolean branch.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(left, right);
    }

    /**
     * Slow path. It tests operand types in a fixed order, ORs the first matching case's bit into
     * state_0_, creates that case's cached helpers if any, and calls it. Bits are never cleared,
     * so later calls may find several cases active. Order matters: doPNone is tried before
     * doPString, and any pair that reaches the end falls to doOther.
     */
    private boolean executeAndSpecialize(Object left, Object right) {
        int state_0 = state_0_;
        if (left instanceof Boolean) {
            boolean leftValue_ = (boolean) left;
            if (right instanceof Boolean) {
                boolean rightValue = (boolean) right;
                // Example: a first call with two Booleans leaves state_0_ at 0b1, and later
                // boolean pairs are served by the fast path alone.
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doBB(boolean, boolean) */;
                return IsNode.doBB(leftValue_, rightValue);
            }
            Node inliningTarget = null;
            if (right instanceof PInt) {
                PInt rightValue1 = (PInt) right;
                inliningTarget = this;
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active doBP(boolean, PInt, Node) */;
                return IsNode.doBP(leftValue_, rightValue1, inliningTarget);
            }
        }
        if (left instanceof Integer) {
            int leftValue1 = (int) left;
            if (right instanceof Integer) {
                int rightValue2 = (int) right;
                this.state_0_ = state_0 = state_0 | 0b100 /* add-active doII(int, int) */;
                return IsNode.doII(leftValue1, rightValue2);
            }
            if (right instanceof Long) {
                long rightValue3 = (long) right;
                this.state_0_ = state_0 = state_0 | 0b1000 /* add-active doIL(int, long) */;
                return IsNode.doIL(leftValue1, rightValue3);
            }
            Node inliningTarget1 = null;
            if (right instanceof PInt) {
                PInt rightValue4 = (PInt) right;
                inliningTarget1 = this;
                this.state_0_ = state_0 = state_0 | 0b10000 /* add-active doIP(int, PInt, Node, IsAnyBuiltinObjectProfile) */;
                return IsNode.doIP(leftValue1, rightValue4, inliningTarget1, INLINED_IS_BUILTIN);
            }
        }
        if (left instanceof Long) {
            long leftValue2 = (long) left;
            if (right instanceof Integer) {
                int rightValue5 = (int) right;
                this.state_0_ = state_0 = state_0 | 0b100000 /* add-active doLI(long, int) */;
                return IsNode.doLI(leftValue2, rightValue5);
            }
            if (right instanceof Long) {
                long rightValue6 = (long) right;
                this.state_0_ = state_0 = state_0 | 0b1000000 /* add-active doLL(long, long) */;
                return IsNode.doLL(leftValue2, rightValue6);
            }
            Node inliningTarget2 = null;
            if (right instanceof PInt) {
                PInt rightValue7 = (PInt) right;
                inliningTarget2 = this;
                this.state_0_ = state_0 = state_0 | 0b10000000 /* add-active doLP(long, PInt, Node, IsAnyBuiltinObjectProfile) */;
                return IsNode.doLP(leftValue2, rightValue7, inliningTarget2, INLINED_IS_BUILTIN);
            }
        }
        // A Double left with a non-Double right matches no typed branch below, so it reaches the
        // someIsNone check and otherwise doOther.
        if (left instanceof Double) {
            double leftValue3 = (double) left;
            if (right instanceof Double) {
                double rightValue8 = (double) right;
                this.state_0_ = state_0 = state_0 | 0b100000000 /* add-active doDD(double, double) */;
                return IsNode.doDD(leftValue3, rightValue8);
            }
        }
        if (left instanceof PInt) {
            PInt leftValue4 = (PInt) left;
            Node inliningTarget3 = null;
            if (right instanceof Boolean) {
                boolean rightValue9 = (boolean) right;
                inliningTarget3 = this;
                this.state_0_ = state_0 = state_0 | 0b1000000000 /* add-active doPB(PInt, boolean, Node) */;
                return IsNode.doPB(leftValue4, rightValue9, inliningTarget3);
            }
            Node inliningTarget4 = null;
            if (right instanceof Integer) {
                int rightValue10 = (int) right;
                inliningTarget4 = this;
                this.state_0_ = state_0 = state_0 | 0b10000000000 /* add-active doPI(PInt, int, Node, IsAnyBuiltinObjectProfile) */;
                return IsNode.doPI(leftValue4, rightValue10, inliningTarget4, INLINED_IS_BUILTIN);
            }
            Node inliningTarget5 = null;
            if (right instanceof Long) {
                long rightValue11 = (long) right;
                inliningTarget5 = this;
                this.state_0_ = state_0 = state_0 | 0b100000000000 /* add-active doPL(PInt, long, Node, IsAnyBuiltinObjectProfile) */;
                return IsNode.doPL(leftValue4, rightValue11, inliningTarget5, INLINED_IS_BUILTIN);
            }
        }
        if (left instanceof PythonBuiltinClass) {
            PythonBuiltinClass leftValue5 = (PythonBuiltinClass) left;
            if (right instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType rightValue12 = (PythonBuiltinClassType) right;
                this.state_0_ = state_0 = state_0 | 0b1000000000000 /* add-active doCT(PythonBuiltinClass, PythonBuiltinClassType) */;
                return IsNode.doCT(leftValue5, rightValue12);
            }
        }
        if (left instanceof PythonBuiltinClassType) {
            PythonBuiltinClassType leftValue6 = (PythonBuiltinClassType) left;
            if (right instanceof PythonBuiltinClass) {
                PythonBuiltinClass rightValue13 = (PythonBuiltinClass) right;
                this.state_0_ = state_0 = state_0 | 0b10000000000000 /* add-active doTC(PythonBuiltinClassType, PythonBuiltinClass) */;
                return IsNode.doTC(leftValue6, rightValue13);
            }
        }
        if (left instanceof PythonAbstractNativeObject) {
            PythonAbstractNativeObject leftValue7 = (PythonAbstractNativeObject) left;
            if (right instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject rightValue14 = (PythonAbstractNativeObject) right;
                // Creates a dispatched interop library with a cached limit of 1 and adopts it with
                // insert before use.
                InteropLibrary interop__ = insert(INTEROP_LIBRARY_.createDispatched(1));
                // Null means the cache is not yet set, and the fast path treats a null
                // native_interop_ as a miss, so a null library is rejected here.
                Objects.requireNonNull(interop__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the library's setup before the field store, so a thread that
                // sees native_interop_ non-null sees a fully built node. The state bit is written
                // only after that.
                VarHandle.storeStoreFence();
                this.native_interop_ = interop__;
                this.state_0_ = state_0 = state_0 | 0b100000000000000 /* add-active doNative(PythonAbstractNativeObject, PythonAbstractNativeObject, InteropLibrary) */;
                return IsNode.doNative(leftValue7, rightValue14, interop__);
            }
        }
        Node inliningTarget6 = null;
        if (left instanceof PCode) {
            PCode leftValue8 = (PCode) left;
            if (right instanceof PCode) {
                PCode rightValue15 = (PCode) right;
                // A new CodeData holder is adopted as a child; its inlined fields start empty and
                // are filled by the inlined GetCodeCallTargetNode as it runs.
                CodeData s15_ = insert(new CodeData());
                inliningTarget6 = s15_;
                // The holder is published only after it is adopted, and bit 15 is set after that.
                VarHandle.storeStoreFence();
                this.code_cache = s15_;
                this.state_0_ = state_0 = state_0 | 0b1000000000000000 /* add-active doCode(PCode, PCode, Node, GetCodeCallTargetNode) */;
                return IsNode.doCode(leftValue8, rightValue15, inliningTarget6, INLINED_CODE_GET_CT_);
            }
        }
        Node inliningTarget7 = null;
        // The lib cache is shared, so it may already exist if doOther specialized first; in that
        // case it is reused rather than a second library being created.
        if (IsNode.someIsNone(left, right)) {
            inliningTarget7 = this;
            InteropLibrary lib__shared = this.lib;
            InteropLibrary lib_;
            if (lib__shared != null) {
                lib_ = lib__shared;
            } else {
                // New dispatched library with a cached limit of 3, shared by doPNone and doOther.
                lib_ = insert(INTEROP_LIBRARY_.createDispatched(3));
                if (lib_ == null) {
                    throw new IllegalStateException(
                                    "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // Stored only if still unset, so an existing shared library is never replaced.
            if (this.lib == null) {
                VarHandle.storeStoreFence();
                this.lib = lib_;
            }
            this.state_0_ = state_0 = state_0 | 0b10000000000000000 /* add-active doPNone(Object, Object, Node, IsForeignObjectNode, InteropLibrary) */;
            return IsNode.doPNone(left, right, inliningTarget7, INLINED_IS_FOREIGN_OBJECT_NODE, lib_);
        }
        Node inliningTarget8 = null;
        if (left instanceof PString) {
            PString leftValue9 = (PString) left;
            if (right instanceof PString) {
                PString rightValue16 = (PString) right;
                // Holder for doPString. The EqualNode is adopted by the holder and stored in it
                // before the fence, so any reader that sees pString_cache also sees equalNode_.
                PStringData s17_ = insert(new PStringData());
                inliningTarget8 = s17_;
                TruffleString.EqualNode equalNode__ = s17_.insert(TruffleString.EqualNode.create());
                Objects.requireNonNull(equalNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s17_.equalNode_ = equalNode__;
                VarHandle.storeStoreFence();
                this.pString_cache = s17_;
                this.state_0_ = state_0 = state_0 | 0b100000000000000000 /* add-active doPString(PString, PString, Node, StringMaterializeNode, IsInternedStringNode, EqualNode) */;
                return IsNode.doPString(leftValue9, rightValue16, inliningTarget8, INLINED_P_STRING_MATERIALIZE_NODE_, INLINED_P_STRING_IS_INTERNED_STRING_NODE_, equalNode__);
            }
        }
        // Reached when no earlier case matched. Unlike the fast path, no fallbackGuard_ test is
        // needed here, because every other case was already tried above.
        Node inliningTarget9 = null;
        inliningTarget9 = this;
        // Same shared-library logic as for doPNone.
        InteropLibrary lib_1_shared = this.lib;
        InteropLibrary lib_1;
        if (lib_1_shared != null) {
            lib_1 = lib_1_shared;
        } else {
            lib_1 = insert(INTEROP_LIBRARY_.createDispatched(3));
            if (lib_1 == null) {
                throw new IllegalStateException(
                                "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
            }
        }
        if (this.lib == null) {
            VarHandle.storeStoreFence();
            this.lib = lib_1;
        }
        // Sets bit 18. From now on the fast path sends pairs here only when fallbackGuard_ finds
        // no inactive case that fits.
        this.state_0_ = state_0 = state_0 | 0b1000000000000000000 /* add-active doOther(Object, Object, Node, IsForeignObjectNode, InteropLibrary) */;
        return IsNode.doOther(left, right, inliningTarget9, INLINED_IS_FOREIGN_OBJECT_NODE, lib_1);
    }

    /**
     * Returns a fresh node with all state clear, so its first execution always goes through
     * executeAndSpecialize.
     */
    @NeverDefault
    public static IsNode create() {
        return new IsNodeGen();
    }

    /**
     * Returns the shared Uncached instance rather than a new node.
     */
    @NeverDefault
    public static IsNode getUncached() {
        return UNCACHED;
    }

    /**
     * State holder for doCode, kept out of the main node so that nodes which never compare two
     * PCode values do not carry its fields. Replacement is denied so that its inlined state stays
     * in this one instance.
     */
    @GeneratedBy(IsNode.class)
    @DenyReplace
    private static final class CodeData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * The two bits used by the inlined GetCodeCallTargetNode.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int code_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object code_getCt__field1_;

        CodeData() {
        }

        /**
         * Gives the outer class a lookup that can reach these private fields when it builds its
         * static field updaters.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * State holder for doPString, created on the first PString pair. Bits 0-2 of pString_state_0_
     * go to the materialize node and bit 3 to the interned-string node.
     */
    @GeneratedBy(IsNode.class)
    @DenyReplace
    private static final class PStringData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pString_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pString_materializeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pString_isInternedStringNode__field1_;
        /**
         * Created together with the holder in executeAndSpecialize, and set before pString_cache
         * is published.
         */
        @Node.Child TruffleString.EqualNode equalNode_;

        PStringData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Stateless variant that repeats the selection order of executeAndSpecialize on every call. It
     * passes uncached helper nodes and libraries, so it keeps no bits and creates no caches.
     */
    @GeneratedBy(IsNode.class)
    @DenyReplace
    private static final class Uncached extends IsNode implements UnadoptableNode {

        /**
         * Behind a TruffleBoundary, so this chain of type tests is not inlined into compiled
         * callers.
         */
        @Override
        @CompilerDirectives.TruffleBoundary
        protected boolean executeInternal(Object left, Object right) {
            if (left instanceof Boolean) {
                boolean leftValue_ = (boolean) left;
                if (right instanceof Boolean) {
                    boolean rightValue = (boolean) right;
                    return IsNode.doBB(leftValue_, rightValue);
                }
                if (right instanceof PInt) {
                    PInt rightValue1 = (PInt) right;
                    return IsNode.doBP(leftValue_, rightValue1, this);
                }
            }
            if (left instanceof Integer) {
                int leftValue1 = (int) left;
                if (right instanceof Integer) {
                    int rightValue2 = (int) right;
                    return IsNode.doII(leftValue1, rightValue2);
                }
                if (right instanceof Long) {
                    long rightValue3 = (long) right;
                    return IsNode.doIL(leftValue1, rightValue3);
                }
                if (right instanceof PInt) {
                    PInt rightValue4 = (PInt) right;
                    // The uncached builtin profile is passed because this node has no state in
                    // which to hold an inlined one.
                    return IsNode.doIP(leftValue1, rightValue4, this, BuiltinClassProfilesFactory.IsAnyBuiltinObjectProfileNodeGen.getUncached());
                }
            }
            if (left instanceof Long) {
                long leftValue2 = (long) left;
                if (right instanceof Integer) {
                    int rightValue5 = (int) right;
                    return IsNode.doLI(leftValue2, rightValue5);
                }
                if (right instanceof Long) {
                    long rightValue6 = (long) right;
                    return IsNode.doLL(leftValue2, rightValue6);
                }
                if (right instanceof PInt) {
                    PInt rightValue7 = (PInt) right;
                    return IsNode.doLP(leftValue2, rightValue7, this, BuiltinClassProfilesFactory.IsAnyBuiltinObjectProfileNodeGen.getUncached());
                }
            }
            if (left instanceof Double) {
                double leftValue3 = (double) left;
                if (right instanceof Double) {
                    double rightValue8 = (double) right;
                    return IsNode.doDD(leftValue3, rightValue8);
                }
            }
            if (left instanceof PInt) {
                PInt leftValue4 = (PInt) left;
                if (right instanceof Boolean) {
                    boolean rightValue9 = (boolean) right;
                    return IsNode.doPB(leftValue4, rightValue9, this);
                }
                if (right instanceof Integer) {
                    int rightValue10 = (int) right;
                    return IsNode.doPI(leftValue4, rightValue10, this, BuiltinClassProfilesFactory.IsAnyBuiltinObjectProfileNodeGen.getUncached());
                }
                if (right instanceof Long) {
                    long rightValue11 = (long) right;
                    return IsNode.doPL(leftValue4, rightValue11, this, BuiltinClassProfilesFactory.IsAnyBuiltinObjectProfileNodeGen.getUncached());
                }
            }
            if (left instanceof PythonBuiltinClass) {
                PythonBuiltinClass leftValue5 = (PythonBuiltinClass) left;
                if (right instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType rightValue12 = (PythonBuiltinClassType) right;
                    return IsNode.doCT(leftValue5, rightValue12);
                }
            }
            if (left instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType leftValue6 = (PythonBuiltinClassType) left;
                if (right instanceof PythonBuiltinClass) {
                    PythonBuiltinClass rightValue13 = (PythonBuiltinClass) right;
                    return IsNode.doTC(leftValue6, rightValue13);
                }
            }
            if (left instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject leftValue7 = (PythonAbstractNativeObject) left;
                if (right instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject rightValue14 = (PythonAbstractNativeObject) right;
                    return IsNode.doNative(leftValue7, rightValue14, INTEROP_LIBRARY_.getUncached());
                }
            }
            if (left instanceof PCode) {
                PCode leftValue8 = (PCode) left;
                if (right instanceof PCode) {
                    PCode rightValue15 = (PCode) right;
                    return IsNode.doCode(leftValue8, rightValue15, this, CodeNodesFactory.GetCodeCallTargetNodeGen.getUncached());
                }
            }
            // Tested before the PString case, as in executeAndSpecialize, so both paths choose the
            // same method for the same operands.
            if (IsNode.someIsNone(left, right)) {
                return IsNode.doPNone(left, right, this, IsForeignObjectNodeGen.getUncached(), INTEROP_LIBRARY_.getUncached());
            }
            if (left instanceof PString) {
                PString leftValue9 = (PString) left;
                if (right instanceof PString) {
                    PString rightValue16 = (PString) right;
                    return IsNode.doPString(leftValue9, rightValue16, this, StringNodesFactory.StringMaterializeNodeGen.getUncached(), StringNodesFactory.IsInternedStringNodeGen.getUncached(), TruffleString.EqualNode.getUncached());
                }
            }
            // Any pair not matched above reaches doOther directly; no fallback guard is needed
            // because every other case has already been tried.
            return IsNode.doOther(left, right, this, IsForeignObjectNodeGen.getUncached(), INTEROP_LIBRARY_.getUncached());
        }

        /**
         * A boolean left operand can fit only doBB, doBP, doPNone or doOther, so only those are
         * tested, in that order.
         */
        @Override
        @CompilerDirectives.TruffleBoundary
        protected boolean executeInternal(boolean left, Object right) {
            if (right instanceof Boolean) {
                boolean rightValue = (boolean) right;
                return IsNode.doBB(left, rightValue);
            }
            if (right instanceof PInt) {
                PInt rightValue1 = (PInt) right;
                return IsNode.doBP(left, rightValue1, this);
            }
            if (IsNode.someIsNone(left, right)) {
                return IsNode.doPNone(left, right, this, IsForeignObjectNodeGen.getUncached(), INTEROP_LIBRARY_.getUncached());
            }
            return IsNode.doOther(left, right, this, IsForeignObjectNodeGen.getUncached(), INTEROP_LIBRARY_.getUncached());
        }
    }
}
