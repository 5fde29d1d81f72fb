/*
 * Backs each builtin of PythonCextAbstractBuiltins used by the C API layer with a node that
 * supplies the helper nodes its static method needs and picks which of that builtin's methods
 * runs. The builtins cover number operators, sequence, mapping, iterator and doc access. Classes
 * that have cached children or several methods test bits of state_0_ in execute; when no enabled
 * path fits, they leave compiled code and call executeAndSpecialize, which creates and adopts the
 * children, ORs in a bit and runs the method. Helpers held in static INLINED_ fields are shared by
 * all instances of a class, while their state lives in the int and reference fields of whichever
 * node is passed as inliningTarget, found by field name and bit range. Instances come only from
 * each class's create().
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins;
import com.oracle.graal.python.lib.PyNumberAddNode;
import com.oracle.graal.python.lib.PyNumberFloatNode;
import com.oracle.graal.python.lib.PyNumberFloatNodeGen;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.lib.PyNumberLongNode;
import com.oracle.graal.python.lib.PyNumberLongNodeGen;
import com.oracle.graal.python.lib.PyNumberMultiplyNode;
import com.oracle.graal.python.lib.PyNumberSubtractNode;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;
import com.oracle.graal.python.lib.PyNumberAndNode;
import com.oracle.graal.python.lib.PyNumberDivmodNode;
import com.oracle.graal.python.lib.PyNumberDivmodNodeGen;
import com.oracle.graal.python.lib.PyNumberFloorDivideNode;
import com.oracle.graal.python.lib.PyNumberLshiftNode;
import com.oracle.graal.python.lib.PyNumberOrNode;
import com.oracle.graal.python.lib.PyNumberRemainderNode;
import com.oracle.graal.python.lib.PyNumberTrueDivideNode;
import com.oracle.graal.python.lib.PyNumberXorNode;
import com.oracle.graal.python.lib.PyNumberInPlaceAddNode;
import com.oracle.graal.python.lib.PyNumberInPlaceAndNode;
import com.oracle.graal.python.lib.PyNumberInPlaceFloorDivideNode;
import com.oracle.graal.python.lib.PyNumberInPlaceMultiplyNode;
import com.oracle.graal.python.lib.PyNumberInPlaceRemainderNode;
import com.oracle.graal.python.lib.PyNumberInPlaceSubtractNode;
import com.oracle.graal.python.lib.PyNumberInPlaceTrueDivideNode;
import com.oracle.graal.python.lib.PyNumberMatrixMultiplyNode;
import com.oracle.graal.python.lib.PyNumberRshiftNode;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltinsFactory;
import com.oracle.graal.python.lib.PyNumberInPlaceLshiftNode;
import com.oracle.graal.python.lib.PyNumberInPlaceMatrixMultiplyNode;
import com.oracle.graal.python.lib.PyNumberInPlaceOrNode;
import com.oracle.graal.python.lib.PyNumberInPlacePowerNode;
import com.oracle.graal.python.lib.PyNumberInPlaceRshiftNode;
import com.oracle.graal.python.lib.PyNumberInPlaceXorNode;
import com.oracle.graal.python.lib.PyNumberPowerNode;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PySequenceCheckNode;
import com.oracle.graal.python.lib.PySequenceCheckNodeGen;
import com.oracle.graal.python.lib.PySequenceContainsNode;
import com.oracle.graal.python.lib.PySequenceContainsNodeGen;
import com.oracle.graal.python.lib.PySequenceSetItemNode;
import com.oracle.graal.python.lib.PySequenceSetItemNodeGen;
import com.oracle.graal.python.lib.PySliceNew;
import com.oracle.graal.python.lib.PySliceNewNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.graal.python.lib.PySequenceConcatNode;
import com.oracle.graal.python.lib.PySequenceConcatNodeGen;
import com.oracle.graal.python.lib.PySequenceInPlaceConcatNode;
import com.oracle.graal.python.lib.PySequenceInPlaceConcatNodeGen;
import com.oracle.graal.python.lib.PySequenceInPlaceRepeatNode;
import com.oracle.graal.python.lib.PySequenceInPlaceRepeatNodeGen;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotMpAssSubscript;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotMpAssSubscriptFactory;
import com.oracle.graal.python.lib.PySequenceDelItemNode;
import com.oracle.graal.python.lib.PySequenceDelItemNodeGen;
import com.oracle.graal.python.lib.PySequenceGetItemNode;
import com.oracle.graal.python.lib.PySequenceGetItemNodeGen;
import com.oracle.graal.python.lib.PySequenceSizeNode;
import com.oracle.graal.python.lib.PySequenceSizeNodeGen;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodes;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodesFactory;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.lib.PySequenceIterSearchNode;
import com.oracle.graal.python.lib.PySequenceIterSearchNodeGen;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltins;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyIterCheckNode;
import com.oracle.graal.python.lib.PyIterCheckNodeGen;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.GetSetDescriptor;
import com.oracle.graal.python.builtins.objects.method.PBuiltinMethod;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToPythonObjectNode;
import com.oracle.truffle.api.strings.TruffleString;

/**
 * Each nested class below binds one builtin to its helper nodes. Inlined helpers are static
 * singletons whose state lives in the fields of the node instance passed as inliningTarget, so one
 * helper object can serve every instance.
 *
 * Each nested class backs one builtin of PythonCextAbstractBuiltins. It binds that builtin's
 * inlined helper node to fields of the nested class itself.
 *
 * Factory holding the node classes for three C API abstract-object builtins. Each class packs the
 * specialization state of its inlined helper nodes into a few int fields.
 */
// Generated node implementations for the C-extension abstract builtins,
// including their inline caches and specialization state.
// Generated factory for the C-API abstract builtins: node wrappers that cache a specialized node
// and dispatch to the builtin's generic path.
/*
 * Generated node wrappers for the binary and in-place number operators, each one caching its
 * operator node and dispatching to the matching doGeneric method.
 */
/**
 * Factory holding one specializing node per C API abstract-number entry point. Each node keeps a
 * state word whose low bits record which specializations are active; the bits only ever get set,
 * never cleared.
 *
 * Holds one node class per builtin of PythonCextAbstractBuiltins. Every class except Divmod uses
 * the same lazy single-child pattern.
 */
@GeneratedBy(PythonCextAbstractBuiltins.class)
public final class PythonCextAbstractBuiltinsFactory {

    /**
     * Calls PyNumber_Index.index on every execute with no state test of its own. The index node
     * and the raise node are inlined, so the only per-instance data is their packed state and the
     * one child slot below.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyNumber_Index.class)
    static final class PyNumber_IndexNodeGen extends PythonCextAbstractBuiltins.PyNumber_Index {

        /**
         * Locates state_0_ through this class's lookup by its name string. The string must match
         * the field declared below, and both inlined helpers take their bit ranges from this
         * handle.
         */
        private static final InlineSupport.StateField STATE_0_PyNumber_Index_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The index node gets bits 0 to 3 of state_0_ (subUpdater(0, 4)) and keeps its single
         * child in indexNode__field1_, so one static helper object can serve every instance of
         * this class.
         */
        private static final PyNumberIndexNode INLINED_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, STATE_0_PyNumber_Index_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field1_", Node.class)));
        /**
         * The raise node needs one state bit, bit 4, placed right after the index node's range so
         * the two ranges do not overlap, and it needs no reference field.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PyNumber_Index_UPDATER.subUpdater(4, 1)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field1_;

        /**
         * Private, so instances are made only through create().
         */
        private PyNumber_IndexNodeGen() {
        }

        /**
         * Hands this node in as inliningTarget, which is how the shared static helpers find the
         * state_0_ and indexNode__field1_ of this particular instance; passing any other node
         * would make them use that node's fields instead.
         */
        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget__ = this;
            return PythonCextAbstractBuiltins.PyNumber_Index.index(arg0Value, inliningTarget__, INLINED_INDEX_NODE_, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyNumber_Index create() {
            return new PyNumber_IndexNodeGen();
        }

    }

    /**
     * Calls PyNumber_Long.nlong on every execute with one inlined PyNumberLongNode, the only
     * helper here, so there is no specialization bit of its own to test.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyNumber_Long.class)
    static final class PyNumber_LongNodeGen extends PythonCextAbstractBuiltins.PyNumber_Long {

        /**
         * Field handle for state_0_, used only to build the inlined long-conversion node below.
         */
        private static final InlineSupport.StateField STATE_0_PyNumber_Long_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The long-conversion node takes eleven bits, 0 to 10, of state_0_ and two child slots;
         * the field name strings must match the declarations below.
         */
        private static final PyNumberLongNode INLINED_PY_NUMBER_LONG_NODE_ = PyNumberLongNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberLongNode.class, STATE_0_PyNumber_Long_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyNumberLongNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyNumberLongNode__field2_", Node.class)));

        /**
         * Bits 0 to 10 belong to the inlined node; no sub-updater in this class covers bits 11 to
         * 31.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Child slots reserved for the inlined long-conversion node; nothing in this class reads
         * them directly.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyNumberLongNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyNumberLongNode__field2_;

        private PyNumber_LongNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            // Every call goes straight to nlong with this node as inliningTarget.
            Node inliningTarget__ = this;
            return PythonCextAbstractBuiltins.PyNumber_Long.nlong(arg0Value, inliningTarget__, INLINED_PY_NUMBER_LONG_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyNumber_Long create() {
            return new PyNumber_LongNodeGen();
        }

    }

    /**
     * Picks one of five methods by the integer base. Bases 2, 8, 10 and 16 each get their own
     * cached formatting child (bin, oct, str, hex), and any other int base for which checkBase
     * returns false goes to toBase. Bits 0x1 to 0x10 of state_0_ record which of the five paths
     * are enabled.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyNumber_ToBase.class)
    protected static final class PyNumber_ToBaseNodeGen extends PythonCextAbstractBuiltins.PyNumber_ToBase {

        /**
         * Handle on state_0_, which holds both the five path flags and the index node's bits.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * One index node serves toBase2, toBase10 and toBase16; toBase8 does not take one. Its
         * state sits in bits 5 to 8, right above the five path flags in bits 0 to 4, and its child
         * in indexNode_field1_.
         */
        private static final PyNumberIndexNode INLINED_INDEX_NODE = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, STATE_0_UPDATER.subUpdater(5, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode_field1_", Node.class)));

        /**
         * Layout: 0x1 base 2, 0x2 base 8, 0x4 base 10, 0x8 base 16, 0x10 any other base that
         * checkBase lets through; bits 5 to 8 belong to the index node. Path bits are only ORed in
         * by this class, so an enabled path stays enabled.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode_field1_;
        /**
         * Formatting children, one per dedicated base. Each is null until the first call with its
         * base, so a node that only sees base 16 creates only toBase16_hexNode_.
         */
        @Node.Child private BuiltinFunctions.BinNode toBase2_binNode_;
        @Node.Child private BuiltinFunctions.OctNode toBase8_octNode_;
        @Node.Child private StringBuiltins.StrNewNode toBase10_strNode_;
        @Node.Child private BuiltinFunctions.HexNode toBase16_hexNode_;

        private PyNumber_ToBaseNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // The state is read into a local once, so every test below sees the same bits even if
            // executeAndSpecialize runs elsewhere.
            int state_0 = state_0_;
            // 0x1f covers all five path bits. The base must arrive as a boxed Integer; a Long such
            // as 16L fails here and again in executeAndSpecialize, which then throws
            // UnsupportedSpecializationException.
            if ((state_0 & 0x1f) != 0  /* is-active */ && arg1Value instanceof Integer) {
                int arg1Value_ = (int) arg1Value;
                // Each dedicated path needs its bit, its child present and the exact base.
                // Example: with state 0x1 and base 8, bit 0x2 is clear, so no path matches and the
                // call goes to executeAndSpecialize, which sets 0x2 and leaves the state at 0x3.
                if ((state_0 & 0x1) != 0  /* is-active toBase2(Object, int, Node, PyNumberIndexNode, BinNode) */ ) {
                    BuiltinFunctions.BinNode binNode__ = this.toBase2_binNode_;
                    if (binNode__ != null) {
                        if (arg1Value_ == 2) {
                            // toBase2 takes the shared index node, so it gets this node as
                            // inliningTarget to reach bits 5 to 8 and indexNode_field1_.
                            Node inliningTarget__ = this;
                            return toBase2(arg0Value, arg1Value_, inliningTarget__, INLINED_INDEX_NODE, binNode__);
                        }
                    }
                }
                // The octal path passes no inlining target because toBase8 takes no inlined
                // helper.
                if ((state_0 & 0x2) != 0  /* is-active toBase8(Object, int, OctNode) */ ) {
                    BuiltinFunctions.OctNode octNode__ = this.toBase8_octNode_;
                    if (octNode__ != null) {
                        if (arg1Value_ == 8) {
                            return toBase8(arg0Value, arg1Value_, octNode__);
                        }
                    }
                }
                // Base-10 path, using the string constructor child and the shared index node.
                if ((state_0 & 0x4) != 0  /* is-active toBase10(Object, int, Node, PyNumberIndexNode, StrNewNode) */ ) {
                    StringBuiltins.StrNewNode strNode__ = this.toBase10_strNode_;
                    if (strNode__ != null) {
                        if (arg1Value_ == 10) {
                            Node inliningTarget__1 = this;
                            return toBase10(arg0Value, arg1Value_, inliningTarget__1, INLINED_INDEX_NODE, strNode__);
                        }
                    }
                }
                // Base-16 path, which again shares the index node with bases 2 and 10.
                if ((state_0 & 0x8) != 0  /* is-active toBase16(Object, int, Node, PyNumberIndexNode, HexNode) */ ) {
                    BuiltinFunctions.HexNode hexNode__ = this.toBase16_hexNode_;
                    if (hexNode__ != null) {
                        if (arg1Value_ == 16) {
                            Node inliningTarget__2 = this;
                            return toBase16(arg0Value, arg1Value_, inliningTarget__2, INLINED_INDEX_NODE, hexNode__);
                        }
                    }
                }
                // Catch-all for other int bases: runs toBase only while checkBase returns false
                // for the value. Bases 2, 8, 10 and 16 are tested before it, so an enabled
                // dedicated path wins for those.
                if ((state_0 & 0x10) != 0  /* is-active toBase(Object, int, Node) */ ) {
                    if (!checkBase(arg1Value_)) {
                        Node inliningTarget__3 = this;
                        return toBase(arg0Value, arg1Value_, inliningTarget__3);
                    }
                }
            }
            // A state change is coming, so compiled code that assumed the current state_0_ is
            // invalidated and the rest of the call runs in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Tests the same guards in the same order as execute. The first match creates its child if
         * it has one, stores it, adds its bit and runs its method; the state is read once into a
         * local and written back after the change.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (arg1Value instanceof Integer) {
                int arg1Value_ = (int) arg1Value;
                // Stays null unless the base-2 path is chosen; each path that takes the index node
                // sets its own local target to this node.
                Node inliningTarget__ = null;
                if (arg1Value_ == 2) {
                    inliningTarget__ = this;
                    // insert adopts the new bin node as a child of this node before it is stored
                    // in the field.
                    BuiltinFunctions.BinNode binNode__ = insert(BuiltinFunctionsFactory.BinNodeFactory.create());
                    // The fast path treats a null child as not yet created, so a null here would
                    // leave the path unusable; it is rejected at once with a NullPointerException.
                    Objects.requireNonNull(binNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes the bin node's construction writes visible before the reference store
                    // below, so a thread that reads a non-null toBase2_binNode_ sees a complete
                    // node.
                    VarHandle.storeStoreFence();
                    // The child is stored before the bit is set, and execute still checks the
                    // child for null, so a set bit alone is not enough to run the path.
                    this.toBase2_binNode_ = binNode__;
                    state_0 |= 0x1  /* add-active toBase2(Object, int, Node, PyNumberIndexNode, BinNode) */;
                    state_0_ = state_0;
                    return toBase2(arg0Value, arg1Value_, inliningTarget__, INLINED_INDEX_NODE, binNode__);
                }
                // Base 8 needs no inlining target, so none is set before toBase8 runs.
                if (arg1Value_ == 8) {
                    BuiltinFunctions.OctNode octNode__ = insert(BuiltinFunctionsFactory.OctNodeFactory.create());
                    Objects.requireNonNull(octNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toBase8_octNode_ = octNode__;
                    state_0 |= 0x2  /* add-active toBase8(Object, int, OctNode) */;
                    state_0_ = state_0;
                    return toBase8(arg0Value, arg1Value_, octNode__);
                }
                Node inliningTarget__1 = null;
                // Base 10 repeats the base-2 steps with a StrNewNode child and bit 0x4.
                if (arg1Value_ == 10) {
                    inliningTarget__1 = this;
                    StringBuiltins.StrNewNode strNode__ = insert(StringBuiltins.StrNewNode.create());
                    Objects.requireNonNull(strNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toBase10_strNode_ = strNode__;
                    state_0 |= 0x4  /* add-active toBase10(Object, int, Node, PyNumberIndexNode, StrNewNode) */;
                    state_0_ = state_0;
                    return toBase10(arg0Value, arg1Value_, inliningTarget__1, INLINED_INDEX_NODE, strNode__);
                }
                Node inliningTarget__2 = null;
                // Base 16 repeats them with a HexNode child and bit 0x8.
                if (arg1Value_ == 16) {
                    inliningTarget__2 = this;
                    BuiltinFunctions.HexNode hexNode__ = insert(BuiltinFunctionsFactory.HexNodeFactory.create());
                    Objects.requireNonNull(hexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toBase16_hexNode_ = hexNode__;
                    state_0 |= 0x8  /* add-active toBase16(Object, int, Node, PyNumberIndexNode, HexNode) */;
                    state_0_ = state_0;
                    return toBase16(arg0Value, arg1Value_, inliningTarget__2, INLINED_INDEX_NODE, hexNode__);
                }
                Node inliningTarget__3 = null;
                // Only int bases other than 2, 8, 10 and 16 reach this test. Example: base 3 with
                // checkBase(3) false sets 0x10 and runs toBase; with checkBase(3) true no method
                // fits and the exception below is thrown.
                if (!checkBase(arg1Value_)) {
                    inliningTarget__3 = this;
                    // The generic path caches no child, so setting its bit is its whole setup.
                    state_0 |= 0x10  /* add-active toBase(Object, int, Node) */;
                    state_0_ = state_0;
                    return toBase(arg0Value, arg1Value_, inliningTarget__3);
                }
            }
            // Reached for a base that is not a boxed Integer, or for an int base that has no
            // dedicated path and that checkBase accepts; both arguments are attached to the
            // exception.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyNumber_ToBase create() {
            // Returns a fresh node with state 0, so its first execute always specializes.
            return new PyNumber_ToBaseNodeGen();
        }

    }

    /**
     * Sends boxed Double values to doDoubleNativeWrapper, boxed Long values to doLongNativeWrapper
     * and anything else to doGeneric, which uses an inlined PyNumberFloatNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyNumber_Float.class)
    static final class PyNumber_FloatNodeGen extends PythonCextAbstractBuiltins.PyNumber_Float {

        /**
         * Handle on state_0_, split between the three path flags in bits 0 to 2 and the float
         * node's state.
         */
        private static final InlineSupport.StateField STATE_0_PyNumber_Float_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The float node takes bits 3 to 7 (subUpdater(3, 5)), above the three path flags, and one
         * child slot.
         */
        private static final PyNumberFloatNode INLINED_GENERIC_PY_NUMBER_FLOAT_ = PyNumberFloatNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberFloatNode.class, STATE_0_PyNumber_Float_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_pyNumberFloat__field1_", Node.class)));

        /**
         * 0x1 marks the double path, 0x2 the long path and 0x4 the generic path; bits 3 to 7 are
         * the float node's.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_pyNumberFloat__field1_;

        private PyNumber_FloatNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = this.state_0_;
            // 0x7 tests all three path bits at once; a fresh node has 0 and goes straight to the
            // slow path.
            if ((state_0 & 0x7) != 0 /* is-active */) {
                // The Double and Long paths check both their bit and the boxed type; neither uses
                // the float node.
                if ((state_0 & 0x1) != 0 /* is-active doDoubleNativeWrapper(double) */ && arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    return doDoubleNativeWrapper(arg0Value_);
                }
                if ((state_0 & 0x2) != 0 /* is-active doLongNativeWrapper(long) */ && arg0Value instanceof Long) {
                    long arg0Value_ = (long) arg0Value;
                    return doLongNativeWrapper(arg0Value_);
                }
                // No type test here: once 0x4 is set, any value not taken above runs doGeneric,
                // including a Double whose own bit is clear. Example: the state is 0x4 from an
                // earlier str argument, then 2.5 arrives; bit 0x1 is clear, so 2.5 goes to
                // doGeneric and the state stays 0x4.
                if ((state_0 & 0x4) != 0 /* is-active doGeneric(Object, Node, PyNumberFloatNode) */) {
                    Node inliningTarget__ = this;
                    return doGeneric(arg0Value, inliningTarget__, INLINED_GENERIC_PY_NUMBER_FLOAT_);
                }
            }
            // Leaves compiled code before the state can grow, since that code was built for the
            // current bits.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Tests Double, then Long, then takes anything; this method has no exception path, so
         * every argument ends in one of the three methods.
         */
        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = this.state_0_;
            if (arg0Value instanceof Double) {
                double arg0Value_ = (double) arg0Value;
                // The double path caches nothing, so adding its bit is its whole setup.
                this.state_0_ = state_0 = state_0 | 0x1 /* add-active doDoubleNativeWrapper(double) */;
                return doDoubleNativeWrapper(arg0Value_);
            }
            if (arg0Value instanceof Long) {
                long arg0Value_ = (long) arg0Value;
                this.state_0_ = state_0 = state_0 | 0x2 /* add-active doLongNativeWrapper(long) */;
                return doLongNativeWrapper(arg0Value_);
            }
            // Only the generic path hands this node to its helper, so only here is the inlining
            // target set.
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // Enabling doGeneric also means that, in execute, later Double and Long values whose
            // own bits are clear are served by it.
            this.state_0_ = state_0 = state_0 | 0x4 /* add-active doGeneric(Object, Node, PyNumberFloatNode) */;
            return doGeneric(arg0Value, inliningTarget__, INLINED_GENERIC_PY_NUMBER_FLOAT_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyNumber_Float create() {
            return new PyNumber_FloatNodeGen();
        }

    }

    /**
     * Calls doGeneric with one PyNumberAddNode child made on the first call. There is no inlined
     * helper, so state_0_ carries only bit 0x1, which marks the child as made.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Add.class)
    static final class GraalPyPrivate_PyNumber_AddNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Add {

        /**
         * 0 before the first call and 0x1 after; this class writes no other value.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Ordinary child, null until executeAndSpecialize stores it; every later call reuses it.
         */
        @Node.Child private PyNumberAddNode addNode_;

        private GraalPyPrivate_PyNumber_AddNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // A fresh node has state 0, so its first call goes to the slow path; afterwards both
            // the bit and a non-null child are required.
            int state_0 = this.state_0_;
            if (state_0 != 0 /* is-active */) {
                PyNumberAddNode addNode__ = this.addNode_;
                if (addNode__ != null) {
                    return doGeneric(arg0Value, arg1Value, addNode__);
                }
            }
            // Leaves compiled code before the child is created, since that code was built for the
            // state without it.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Has no guard: any pair of arguments creates the child, stores it, sets bit 0x1 and then
         * runs doGeneric. If two calls race here, each inserts its own child and the later store
         * decides which one stays; each call still finishes with the child it made.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            PyNumberAddNode addNode__ = insert((PyNumberAddNode.create()));
            // A null child would look like not created to execute, so it is refused at once.
            Objects.requireNonNull(addNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publishes the add node's construction before the field store, for threads that read
            // addNode_ without locking.
            VarHandle.storeStoreFence();
            this.addNode_ = addNode__;
            this.state_0_ = state_0 = state_0 | 0x1 /* add-active */;
            return doGeneric(arg0Value, arg1Value, addNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Add create() {
            // The new node starts with state 0 and no child.
            return new GraalPyPrivate_PyNumber_AddNodeGen();
        }

    }

    /**
     * Same one-child pattern as the add wrapper, with a PyNumberSubtractNode that is made on first
     * use and reused afterwards.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Subtract.class)
    static final class GraalPyPrivate_PyNumber_SubtractNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Subtract {

        /**
         * 0 until the subtract child exists, 0x1 after.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PyNumberSubtractNode subtractNode_;

        private GraalPyPrivate_PyNumber_SubtractNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // Bit and child are read into locals, so the test and the call see the same values
            // even if the fields change in between.
            int state_0 = this.state_0_;
            if (state_0 != 0 /* is-active */) {
                PyNumberSubtractNode subtractNode__ = this.subtractNode_;
                if (subtractNode__ != null) {
                    return doGeneric(arg0Value, arg1Value, subtractNode__);
                }
            }
            // First call, or a child not yet visible: continue in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Creates, publishes and marks the subtract child in that order, then runs doGeneric with
         * it.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            PyNumberSubtractNode subtractNode__ = insert((PyNumberSubtractNode.create()));
            // Rejects a null child, which execute could not tell apart from an uncreated one.
            Objects.requireNonNull(subtractNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.subtractNode_ = subtractNode__;
            this.state_0_ = state_0 = state_0 | 0x1 /* add-active */;
            return doGeneric(arg0Value, arg1Value, subtractNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Subtract create() {
            return new GraalPyPrivate_PyNumber_SubtractNodeGen();
        }

    }

    /**
     * One-child wrapper around doGeneric for multiplication; the PyNumberMultiplyNode is created
     * lazily and then reused for every argument pair.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Multiply.class)
    static final class GraalPyPrivate_PyNumber_MultiplyNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Multiply {

        /**
         * Set to 0x1 once the multiply child has been stored.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PyNumberMultiplyNode multiplyNode_;

        private GraalPyPrivate_PyNumber_MultiplyNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            // Any nonzero state means the single bit is set; the child null test is the second
            // condition.
            if (state_0 != 0 /* is-active */) {
                PyNumberMultiplyNode multiplyNode__ = this.multiplyNode_;
                if (multiplyNode__ != null) {
                    return doGeneric(arg0Value, arg1Value, multiplyNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * No argument checks: the first call of any kind triggers creation of the multiply child.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            PyNumberMultiplyNode multiplyNode__ = insert((PyNumberMultiplyNode.create()));
            Objects.requireNonNull(multiplyNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Orders the child's construction before its publication in multiplyNode_.
            VarHandle.storeStoreFence();
            this.multiplyNode_ = multiplyNode__;
            // The state is written only after the child field, so a set bit is never seen with a
            // child that this thread has not stored.
            this.state_0_ = state_0 = state_0 | 0x1 /* add-active */;
            return doGeneric(arg0Value, arg1Value, multiplyNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Multiply create() {
            return new GraalPyPrivate_PyNumber_MultiplyNodeGen();
        }

    }


    /**
     * Calls the static doGeneric of the remainder builtin through its class name, passing a lazily
     * made PyNumberRemainderNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Remainder.class)
    static final class GraalPyPrivate_PyNumber_RemainderNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Remainder {

        /**
         * Bit 0b1 marks that remainderNode_ has been created.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PyNumberRemainderNode remainderNode_;

        private GraalPyPrivate_PyNumber_RemainderNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // State 0 means the remainder child has not been created yet.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberRemainderNode) */) {
                PyNumberRemainderNode remainderNode__ = this.remainderNode_;
                if (remainderNode__ != null) {
                    return PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Remainder.doGeneric(arg0Value, arg1Value, remainderNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Same creation order as the other one-child wrappers: create, check for null, fence,
         * store the child, set the bit, run.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // this.insert adopts the remainder child so it becomes part of this node's tree before
            // doGeneric uses it.
            PyNumberRemainderNode remainderNode__ = this.insert(PyNumberRemainderNode.create());
            Objects.requireNonNull(remainderNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.remainderNode_ = remainderNode__;
            // 0b1 is the same bit 0x1 used by the add wrapper, written in binary.
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberRemainderNode) */;
            this.state_0_ = state_0;
            return PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Remainder.doGeneric(arg0Value, arg1Value, remainderNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Remainder create() {
            return new GraalPyPrivate_PyNumber_RemainderNodeGen();
        }

    }

    /**
     * One-child wrapper for true division; doGeneric is called statically with a
     * PyNumberTrueDivideNode made on the first call.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_TrueDivide.class)
    static final class GraalPyPrivate_PyNumber_TrueDivideNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_TrueDivide {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PyNumberTrueDivideNode trueDivideNode_;

        private GraalPyPrivate_PyNumber_TrueDivideNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Takes the cached child only when the bit is set and the child is visible; otherwise
            // it specializes.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberTrueDivideNode) */) {
                PyNumberTrueDivideNode trueDivideNode__ = this.trueDivideNode_;
                if (trueDivideNode__ != null) {
                    return PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_TrueDivide.doGeneric(arg0Value, arg1Value, trueDivideNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Creates the true-divide child for whatever arguments arrive first; there is no type
         * check in this class.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            PyNumberTrueDivideNode trueDivideNode__ = this.insert(PyNumberTrueDivideNode.create());
            Objects.requireNonNull(trueDivideNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publishes the child's fields before the child reference becomes visible.
            VarHandle.storeStoreFence();
            this.trueDivideNode_ = trueDivideNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberTrueDivideNode) */;
            this.state_0_ = state_0;
            return PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_TrueDivide.doGeneric(arg0Value, arg1Value, trueDivideNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_TrueDivide create() {
            return new GraalPyPrivate_PyNumber_TrueDivideNodeGen();
        }

    }

    /**
     * One-child wrapper for floor division around a PyNumberFloorDivideNode created once.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_FloorDivide.class)
    static final class GraalPyPrivate_PyNumber_FloorDivideNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_FloorDivide {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PyNumberFloorDivideNode floorDivideNode_;

        private GraalPyPrivate_PyNumber_FloorDivideNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Bit and child must both be present before the cached node is used.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberFloorDivideNode) */) {
                PyNumberFloorDivideNode floorDivideNode__ = this.floorDivideNode_;
                if (floorDivideNode__ != null) {
                    return PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_FloorDivide.doGeneric(arg0Value, arg1Value, floorDivideNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * First call: builds and stores the floor-divide child, then marks bit 0b1.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // The child is adopted by this node through insert before doGeneric runs.
            PyNumberFloorDivideNode floorDivideNode__ = this.insert(PyNumberFloorDivideNode.create());
            Objects.requireNonNull(floorDivideNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.floorDivideNode_ = floorDivideNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberFloorDivideNode) */;
            this.state_0_ = state_0;
            return PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_FloorDivide.doGeneric(arg0Value, arg1Value, floorDivideNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_FloorDivide create() {
            return new GraalPyPrivate_PyNumber_FloorDivideNodeGen();
        }

    }

    /**
     * Unlike the other binary number wrappers, passes every call straight to div with an inlined
     * PyNumberDivmodNode, so there is no creation step or state bit of its own.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Divmod.class)
    static final class GraalPyPrivate_PyNumber_DivmodNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Divmod {

        /**
         * Three state words are needed because the inlined node asks for 32 + 17 + 27 = 76 bits,
         * more than one int holds.
         */
        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_PyNumber_Divmod_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_GraalPyPrivate_PyNumber_Divmod_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final InlineSupport.StateField STATE_2_GraalPyPrivate_PyNumber_Divmod_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        // The divmod node is inlined into this node; its state lives in the fields below.
        private static final PyNumberDivmodNode INLINED_DIVMOD_NODE_ = PyNumberDivmodNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberDivmodNode.class,
                GraalPyPrivate_PyNumber_DivmodNodeGen.STATE_0_GraalPyPrivate_PyNumber_Divmod_UPDATER.subUpdater(0, 32),
                GraalPyPrivate_PyNumber_DivmodNodeGen.STATE_1_GraalPyPrivate_PyNumber_Divmod_UPDATER.subUpdater(0, 17),
                GraalPyPrivate_PyNumber_DivmodNodeGen.STATE_2_GraalPyPrivate_PyNumber_Divmod_UPDATER.subUpdater(0, 27),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field3_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field4_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field5_", Object.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field6_", Object.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field7_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field8_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field9_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field10_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field11_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field12_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field13_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field14_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field15_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field16_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field17_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field18_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "divmodNode__field19_", Node.class)));

        /**
         * All 32 bits of this word go to the divmod node; this class keeps no flags of its own.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Only bits 0 to 16 of this word are handed to the divmod node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        /**
         * Bits 0 to 26 of this word belong to the divmod node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
        /**
         * Reference slots for the divmod node's children; their names must match the strings in
         * the InlineTarget above.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node divmodNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node divmodNode__field4_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object divmodNode__field5_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object divmodNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node divmodNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node divmodNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node divmodNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node divmodNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node divmodNode__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node divmodNode__field12_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node divmodNode__field13_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node divmodNode__field14_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node divmodNode__field15_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node divmodNode__field16_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node divmodNode__field17_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node divmodNode__field18_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node divmodNode__field19_;

        private GraalPyPrivate_PyNumber_DivmodNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // The inlined divmod node finds its 76 state bits and seventeen reference slots
            // through this target.
            Node inliningTarget = this;
            return PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Divmod.div(arg0Value, arg1Value, inliningTarget, INLINED_DIVMOD_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Divmod create() {
            // Nothing is created lazily here; the node is ready to execute as soon as it is built.
            return new GraalPyPrivate_PyNumber_DivmodNodeGen();
        }

    }

    /**
     * One-child wrapper for bitwise and; PyNumberAndNode is created on the first call and reused.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_And.class)
    static final class GraalPyPrivate_PyNumber_AndNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_And {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PyNumberAndNode andNode_;

        private GraalPyPrivate_PyNumber_AndNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Bit 0b1 plus a non-null andNode_ selects the cached path.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberAndNode) */) {
                PyNumberAndNode andNode__ = this.andNode_;
                if (andNode__ != null) {
                    return PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_And.doGeneric(arg0Value, arg1Value, andNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Builds the and child, publishes it behind a store-store fence, then records bit 0b1.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            PyNumberAndNode andNode__ = this.insert(PyNumberAndNode.create());
            // Rejects null so the cached path cannot be stuck waiting for a child that will not
            // appear.
            Objects.requireNonNull(andNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.andNode_ = andNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberAndNode) */;
            this.state_0_ = state_0;
            return PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_And.doGeneric(arg0Value, arg1Value, andNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_And create() {
            return new GraalPyPrivate_PyNumber_AndNodeGen();
        }

    }

    /**
     * One-child wrapper for bitwise or around a lazily made PyNumberOrNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Or.class)
    static final class GraalPyPrivate_PyNumber_OrNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Or {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PyNumberOrNode orNode_;

        private GraalPyPrivate_PyNumber_OrNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // The same two-part test as the other wrappers: the bit is set and the child field is
            // non-null.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberOrNode) */) {
                PyNumberOrNode orNode__ = this.orNode_;
                if (orNode__ != null) {
                    return PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Or.doGeneric(arg0Value, arg1Value, orNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * The or child is created on the first call, whatever the argument types.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            PyNumberOrNode orNode__ = this.insert(PyNumberOrNode.create());
            Objects.requireNonNull(orNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Fence between building the child and storing its reference.
            VarHandle.storeStoreFence();
            this.orNode_ = orNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberOrNode) */;
            this.state_0_ = state_0;
            return PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Or.doGeneric(arg0Value, arg1Value, orNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Or create() {
            return new GraalPyPrivate_PyNumber_OrNodeGen();
        }

    }

    /**
     * One-child wrapper for bitwise xor around a lazily made PyNumberXorNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Xor.class)
    static final class GraalPyPrivate_PyNumber_XorNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Xor {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PyNumberXorNode xorNode_;

        private GraalPyPrivate_PyNumber_XorNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Uses the cached xor child once it exists.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberXorNode) */) {
                PyNumberXorNode xorNode__ = this.xorNode_;
                if (xorNode__ != null) {
                    return PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Xor.doGeneric(arg0Value, arg1Value, xorNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Creates, publishes and marks the xor child, then runs doGeneric.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            PyNumberXorNode xorNode__ = this.insert(PyNumberXorNode.create());
            Objects.requireNonNull(xorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.xorNode_ = xorNode__;
            // Adds bit 0b1 to the state that was read at entry.
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberXorNode) */;
            this.state_0_ = state_0;
            return PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Xor.doGeneric(arg0Value, arg1Value, xorNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Xor create() {
            return new GraalPyPrivate_PyNumber_XorNodeGen();
        }

    }

    /**
     * One-child wrapper for left shift around a lazily made PyNumberLshiftNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Lshift.class)
    static final class GraalPyPrivate_PyNumber_LshiftNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Lshift {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PyNumberLshiftNode lshiftNode_;

        private GraalPyPrivate_PyNumber_LshiftNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // The cached path needs the bit and a visible child.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberLshiftNode) */) {
                PyNumberLshiftNode lshiftNode__ = this.lshiftNode_;
                if (lshiftNode__ != null) {
                    return PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Lshift.doGeneric(arg0Value, arg1Value, lshiftNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * First call builds the shift child; later calls skip this method.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            PyNumberLshiftNode lshiftNode__ = this.insert(PyNumberLshiftNode.create());
            Objects.requireNonNull(lshiftNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the child's construction before lshiftNode_ is written.
            VarHandle.storeStoreFence();
            this.lshiftNode_ = lshiftNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberLshiftNode) */;
            this.state_0_ = state_0;
            return PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Lshift.doGeneric(arg0Value, arg1Value, lshiftNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Lshift create() {
            return new GraalPyPrivate_PyNumber_LshiftNodeGen();
        }

    }


    /**
     * One-child wrapper for right shift; PyNumberRshiftNode is created once and reused.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Rshift.class)
    static final class GraalPyPrivate_PyNumber_RshiftNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Rshift {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private PyNumberRshiftNode rshiftNode_;

        private GraalPyPrivate_PyNumber_RshiftNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberRshiftNode) */) {
                // The field is read once into a local so the null test and the call use the same
                // reference.
                PyNumberRshiftNode rshiftNode__ = rshiftNode_;
                if (rshiftNode__ != null) {
                    return doGeneric(arg0Value, arg1Value, rshiftNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // The cast restates the type; insert returns the node it was given after adopting it.
            PyNumberRshiftNode rshiftNode__ = (PyNumberRshiftNode) insert((PyNumberRshiftNode.create()));
            Objects.requireNonNull(rshiftNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            // The child is stored before the state bit below.
            rshiftNode_ = rshiftNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberRshiftNode) */;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, rshiftNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Rshift create() {
            return new GraalPyPrivate_PyNumber_RshiftNodeGen();
        }

    }

    /**
     * One-child wrapper for the matrix multiplication operator around a lazily made
     * PyNumberMatrixMultiplyNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_MatrixMultiply.class)
    static final class GraalPyPrivate_PyNumber_MatrixMultiplyNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_MatrixMultiply {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private PyNumberMatrixMultiplyNode matrixMultiplyNode_;

        private GraalPyPrivate_PyNumber_MatrixMultiplyNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // A set bit together with a non-null child routes straight to doGeneric.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberMatrixMultiplyNode) */) {
                PyNumberMatrixMultiplyNode matrixMultiplyNode__ = matrixMultiplyNode_;
                if (matrixMultiplyNode__ != null) {
                    return doGeneric(arg0Value, arg1Value, matrixMultiplyNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Builds and adopts the matrix-multiply child on the first call.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            PyNumberMatrixMultiplyNode matrixMultiplyNode__ = (PyNumberMatrixMultiplyNode) insert((PyNumberMatrixMultiplyNode.create()));
            Objects.requireNonNull(matrixMultiplyNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publishes the child's construction before its reference.
            VarHandle.storeStoreFence();
            matrixMultiplyNode_ = matrixMultiplyNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberMatrixMultiplyNode) */;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, matrixMultiplyNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_MatrixMultiply create() {
            return new GraalPyPrivate_PyNumber_MatrixMultiplyNodeGen();
        }

    }

    /**
     * One-child wrapper for in-place addition; the PyNumberInPlaceAddNode is created lazily and
     * reused.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceAdd.class)
    static final class GraalPyPrivate_PyNumber_InPlaceAddNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceAdd {

        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * The in-place add child, null until the first call.
         */
        @Child private PyNumberInPlaceAddNode addNode_;

        private GraalPyPrivate_PyNumber_InPlaceAddNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // The cached path is taken once both the bit and the child are present.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberInPlaceAddNode) */) {
                PyNumberInPlaceAddNode addNode__ = addNode_;
                if (addNode__ != null) {
                    return doGeneric(arg0Value, arg1Value, addNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Creates the in-place add child for the first argument pair of any type.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            PyNumberInPlaceAddNode addNode__ = (PyNumberInPlaceAddNode) insert((PyNumberInPlaceAddNode.create()));
            Objects.requireNonNull(addNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            addNode_ = addNode__;
            // Marks the child as created; the bit is only ORed in, never cleared, in this class.
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberInPlaceAddNode) */;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, addNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceAdd create() {
            return new GraalPyPrivate_PyNumber_InPlaceAddNodeGen();
        }

    }

    /**
     * One-child wrapper for in-place subtraction around a PyNumberInPlaceSubtractNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceSubtract.class)
    static final class GraalPyPrivate_PyNumber_InPlaceSubtractNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceSubtract {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private PyNumberInPlaceSubtractNode subtractNode_;

        private GraalPyPrivate_PyNumber_InPlaceSubtractNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Cached path: bit set and child visible.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberInPlaceSubtractNode) */) {
                PyNumberInPlaceSubtractNode subtractNode__ = subtractNode_;
                if (subtractNode__ != null) {
                    return doGeneric(arg0Value, arg1Value, subtractNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * First call: create, check for null, fence, store, mark, run.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            PyNumberInPlaceSubtractNode subtractNode__ = (PyNumberInPlaceSubtractNode) insert((PyNumberInPlaceSubtractNode.create()));
            Objects.requireNonNull(subtractNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            subtractNode_ = subtractNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberInPlaceSubtractNode) */;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, subtractNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceSubtract create() {
            return new GraalPyPrivate_PyNumber_InPlaceSubtractNodeGen();
        }

    }

    /**
     * One-child wrapper for in-place multiplication around a PyNumberInPlaceMultiplyNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceMultiply.class)
    static final class GraalPyPrivate_PyNumber_InPlaceMultiplyNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceMultiply {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private PyNumberInPlaceMultiplyNode multiplyNode_;

        private GraalPyPrivate_PyNumber_InPlaceMultiplyNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Uses the stored child once it exists.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberInPlaceMultiplyNode) */) {
                PyNumberInPlaceMultiplyNode multiplyNode__ = multiplyNode_;
                if (multiplyNode__ != null) {
                    return doGeneric(arg0Value, arg1Value, multiplyNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Builds the in-place multiply child on the first call.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            PyNumberInPlaceMultiplyNode multiplyNode__ = (PyNumberInPlaceMultiplyNode) insert((PyNumberInPlaceMultiplyNode.create()));
            Objects.requireNonNull(multiplyNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            multiplyNode_ = multiplyNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberInPlaceMultiplyNode) */;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, multiplyNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceMultiply create() {
            return new GraalPyPrivate_PyNumber_InPlaceMultiplyNodeGen();
        }

    }

    /**
     * One-child wrapper for in-place remainder around a PyNumberInPlaceRemainderNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceRemainder.class)
    static final class GraalPyPrivate_PyNumber_InPlaceRemainderNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceRemainder {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private PyNumberInPlaceRemainderNode remainderNode_;

        private GraalPyPrivate_PyNumber_InPlaceRemainderNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // The cached path requires bit 0b1 and a non-null child.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberInPlaceRemainderNode) */) {
                PyNumberInPlaceRemainderNode remainderNode__ = remainderNode_;
                if (remainderNode__ != null) {
                    return doGeneric(arg0Value, arg1Value, remainderNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Creates and stores the in-place remainder child, then marks it.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            PyNumberInPlaceRemainderNode remainderNode__ = (PyNumberInPlaceRemainderNode) insert((PyNumberInPlaceRemainderNode.create()));
            Objects.requireNonNull(remainderNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            remainderNode_ = remainderNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberInPlaceRemainderNode) */;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, remainderNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceRemainder create() {
            return new GraalPyPrivate_PyNumber_InPlaceRemainderNodeGen();
        }

    }

    /**
     * One-child wrapper for in-place true division around a PyNumberInPlaceTrueDivideNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceTrueDivide.class)
    static final class GraalPyPrivate_PyNumber_InPlaceTrueDivideNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceTrueDivide {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private PyNumberInPlaceTrueDivideNode trueDivideNode_;

        private GraalPyPrivate_PyNumber_InPlaceTrueDivideNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Runs doGeneric with the cached child once it is set.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberInPlaceTrueDivideNode) */) {
                PyNumberInPlaceTrueDivideNode trueDivideNode__ = trueDivideNode_;
                if (trueDivideNode__ != null) {
                    return doGeneric(arg0Value, arg1Value, trueDivideNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * The in-place true-divide child is built on the first call.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            PyNumberInPlaceTrueDivideNode trueDivideNode__ = (PyNumberInPlaceTrueDivideNode) insert((PyNumberInPlaceTrueDivideNode.create()));
            Objects.requireNonNull(trueDivideNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            trueDivideNode_ = trueDivideNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberInPlaceTrueDivideNode) */;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, trueDivideNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceTrueDivide create() {
            return new GraalPyPrivate_PyNumber_InPlaceTrueDivideNodeGen();
        }

    }

    /**
     * One-child wrapper for in-place floor division around a PyNumberInPlaceFloorDivideNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceFloorDivide.class)
    static final class GraalPyPrivate_PyNumber_InPlaceFloorDivideNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceFloorDivide {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private PyNumberInPlaceFloorDivideNode floorDivideNode_;

        private GraalPyPrivate_PyNumber_InPlaceFloorDivideNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Bit and child both needed for the cached path.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberInPlaceFloorDivideNode) */) {
                PyNumberInPlaceFloorDivideNode floorDivideNode__ = floorDivideNode_;
                if (floorDivideNode__ != null) {
                    return doGeneric(arg0Value, arg1Value, floorDivideNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Builds, publishes and marks the in-place floor-divide child.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            PyNumberInPlaceFloorDivideNode floorDivideNode__ = (PyNumberInPlaceFloorDivideNode) insert((PyNumberInPlaceFloorDivideNode.create()));
            Objects.requireNonNull(floorDivideNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            floorDivideNode_ = floorDivideNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberInPlaceFloorDivideNode) */;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, floorDivideNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceFloorDivide create() {
            return new GraalPyPrivate_PyNumber_InPlaceFloorDivideNodeGen();
        }

    }

    /**
     * One-child wrapper for in-place bitwise and around a PyNumberInPlaceAndNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceAnd.class)
    static final class GraalPyPrivate_PyNumber_InPlaceAndNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceAnd {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private PyNumberInPlaceAndNode andNode_;

        private GraalPyPrivate_PyNumber_InPlaceAndNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Uses the stored in-place and child when present.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberInPlaceAndNode) */) {
                PyNumberInPlaceAndNode andNode__ = andNode_;
                if (andNode__ != null) {
                    return doGeneric(arg0Value, arg1Value, andNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * First call creates the in-place and child.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            PyNumberInPlaceAndNode andNode__ = (PyNumberInPlaceAndNode) insert((PyNumberInPlaceAndNode.create()));
            Objects.requireNonNull(andNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            andNode_ = andNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberInPlaceAndNode) */;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, andNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceAnd create() {
            return new GraalPyPrivate_PyNumber_InPlaceAndNodeGen();
        }

    }

    /**
     * One-child wrapper for in-place bitwise or around a PyNumberInPlaceOrNode; the parameters are
     * named left and right but are passed through unchanged.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceOr.class)
    static final class GraalPyPrivate_PyNumber_InPlaceOrNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceOr {

        /**
         * 0 until the in-place or child is stored, then 0b1.
         */
        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private PyNumberInPlaceOrNode orNode_;

        private GraalPyPrivate_PyNumber_InPlaceOrNodeGen() {
        }

        @Override
        public Object execute(Object left, Object right) {
            int state_0 = state_0_;
            // Cached path: bit set and child present.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberInPlaceOrNode) */) {
                PyNumberInPlaceOrNode orNode__ = this.orNode_;
                if (orNode__ != null) {
                    return doGeneric(left, right, orNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(left, right);
        }

        /**
         * Creates the child with super.insert, which is the inherited Node.insert since this class
         * defines no insert of its own.
         */
        private Object executeAndSpecialize(Object left, Object right) {
            int state_0 = state_0_;
            PyNumberInPlaceOrNode orNode__ = (PyNumberInPlaceOrNode) super.insert((PyNumberInPlaceOrNode.create()));
            // The message is split into two literals joined with +, giving the same text as in the
            // other classes.
            Objects.requireNonNull(orNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.orNode_ = orNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberInPlaceOrNode) */;
            state_0_ = state_0;
            return doGeneric(left, right, orNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceOr create() {
            return new GraalPyPrivate_PyNumber_InPlaceOrNodeGen();
        }

    }
    /**
     * One-child wrapper for in-place bitwise xor around a PyNumberInPlaceXorNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceXor.class)
    static final class GraalPyPrivate_PyNumber_InPlaceXorNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceXor {

        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private PyNumberInPlaceXorNode xorNode_;

        private GraalPyPrivate_PyNumber_InPlaceXorNodeGen() {
        }

        @Override
        public Object execute(Object left, Object right) {
            int state_0 = state_0_;
            // Uses the cached in-place xor child once it exists.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberInPlaceXorNode) */) {
                PyNumberInPlaceXorNode xorNode__ = this.xorNode_;
                if (xorNode__ != null) {
                    return doGeneric(left, right, xorNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(left, right);
        }

        /**
         * Builds, publishes and marks the in-place xor child on the first call.
         */
        private Object executeAndSpecialize(Object left, Object right) {
            int state_0 = state_0_;
            PyNumberInPlaceXorNode xorNode__ = (PyNumberInPlaceXorNode) super.insert((PyNumberInPlaceXorNode.create()));
            Objects.requireNonNull(xorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.xorNode_ = xorNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberInPlaceXorNode) */;
            state_0_ = state_0;
            return doGeneric(left, right, xorNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceXor create() {
            return new GraalPyPrivate_PyNumber_InPlaceXorNodeGen();
        }

    }
    /**
     * One-child wrapper for in-place left shift around a PyNumberInPlaceLshiftNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceLshift.class)
    static final class GraalPyPrivate_PyNumber_InPlaceLshiftNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceLshift {

        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private PyNumberInPlaceLshiftNode lshiftNode_;

        private GraalPyPrivate_PyNumber_InPlaceLshiftNodeGen() {
        }

        @Override
        public Object execute(Object left, Object right) {
            int state_0 = state_0_;
            // The bit and a non-null child select doGeneric directly.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberInPlaceLshiftNode) */) {
                PyNumberInPlaceLshiftNode lshiftNode__ = this.lshiftNode_;
                if (lshiftNode__ != null) {
                    return doGeneric(left, right, lshiftNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(left, right);
        }

        /**
         * Creates the in-place left-shift child on first use.
         */
        private Object executeAndSpecialize(Object left, Object right) {
            int state_0 = state_0_;
            PyNumberInPlaceLshiftNode lshiftNode__ = (PyNumberInPlaceLshiftNode) super.insert((PyNumberInPlaceLshiftNode.create()));
            Objects.requireNonNull(lshiftNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.lshiftNode_ = lshiftNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberInPlaceLshiftNode) */;
            state_0_ = state_0;
            return doGeneric(left, right, lshiftNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceLshift create() {
            return new GraalPyPrivate_PyNumber_InPlaceLshiftNodeGen();
        }

    }
    /**
     * One-child wrapper for in-place right shift around a PyNumberInPlaceRshiftNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceRshift.class)
    static final class GraalPyPrivate_PyNumber_InPlaceRshiftNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceRshift {

        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private PyNumberInPlaceRshiftNode rshiftNode_;

        private GraalPyPrivate_PyNumber_InPlaceRshiftNodeGen() {
        }

        @Override
        public Object execute(Object left, Object right) {
            int state_0 = state_0_;
            // Cached path once the child exists.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberInPlaceRshiftNode) */) {
                PyNumberInPlaceRshiftNode rshiftNode__ = this.rshiftNode_;
                if (rshiftNode__ != null) {
                    return doGeneric(left, right, rshiftNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(left, right);
        }

        /**
         * First call builds and stores the in-place right-shift child.
         */
        private Object executeAndSpecialize(Object left, Object right) {
            int state_0 = state_0_;
            PyNumberInPlaceRshiftNode rshiftNode__ = (PyNumberInPlaceRshiftNode) super.insert((PyNumberInPlaceRshiftNode.create()));
            Objects.requireNonNull(rshiftNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.rshiftNode_ = rshiftNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberInPlaceRshiftNode) */;
            state_0_ = state_0;
            return doGeneric(left, right, rshiftNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceRshift create() {
            return new GraalPyPrivate_PyNumber_InPlaceRshiftNodeGen();
        }

    }
    /**
     * One-child wrapper for in-place matrix multiplication around a
     * PyNumberInPlaceMatrixMultiplyNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceMatrixMultiply.class)
    static final class GraalPyPrivate_PyNumber_InPlaceMatrixMultiplyNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceMatrixMultiply {

        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private PyNumberInPlaceMatrixMultiplyNode matrixMultiplyNode_;

        private GraalPyPrivate_PyNumber_InPlaceMatrixMultiplyNodeGen() {
        }

        @Override
        public Object execute(Object left, Object right) {
            int state_0 = state_0_;
            // Uses the stored child when its bit is set.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, PyNumberInPlaceMatrixMultiplyNode) */) {
                PyNumberInPlaceMatrixMultiplyNode matrixMultiplyNode__ = this.matrixMultiplyNode_;
                if (matrixMultiplyNode__ != null) {
                    return doGeneric(left, right, matrixMultiplyNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(left, right);
        }

        /**
         * Creates the in-place matrix-multiply child on the first call.
         */
        private Object executeAndSpecialize(Object left, Object right) {
            int state_0 = state_0_;
            PyNumberInPlaceMatrixMultiplyNode matrixMultiplyNode__ = (PyNumberInPlaceMatrixMultiplyNode) super.insert((PyNumberInPlaceMatrixMultiplyNode.create()));
            Objects.requireNonNull(matrixMultiplyNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.matrixMultiplyNode_ = matrixMultiplyNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, PyNumberInPlaceMatrixMultiplyNode) */;
            state_0_ = state_0;
            return doGeneric(left, right, matrixMultiplyNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlaceMatrixMultiply create() {
            return new GraalPyPrivate_PyNumber_InPlaceMatrixMultiplyNodeGen();
        }

    }
    /**
     * Three-argument wrapper for in-place power; base, exponent and modulo go unchanged to
     * doGeneric together with a lazily made PyNumberInPlacePowerNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlacePower.class)
    static final class GraalPyPrivate_PyNumber_InPlacePowerNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlacePower {

        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private PyNumberInPlacePowerNode powerNode_;

        private GraalPyPrivate_PyNumber_InPlacePowerNodeGen() {
        }

        @Override
        public Object execute(Object base, Object exponent, Object modulo) {
            int state_0 = state_0_;
            // Same single-bit test as the two-argument wrappers, with three arguments passed
            // through.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, Object, PyNumberInPlacePowerNode) */) {
                PyNumberInPlacePowerNode powerNode__ = this.powerNode_;
                if (powerNode__ != null) {
                    return doGeneric(base, exponent, modulo, powerNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(base, exponent, modulo);
        }

        /**
         * Builds the in-place power child for the first call, whatever the three arguments are.
         */
        private Object executeAndSpecialize(Object base, Object exponent, Object modulo) {
            int state_0 = state_0_;
            PyNumberInPlacePowerNode powerNode__ = (PyNumberInPlacePowerNode) super.insert((PyNumberInPlacePowerNode.create()));
            Objects.requireNonNull(powerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.powerNode_ = powerNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, PyNumberInPlacePowerNode) */;
            state_0_ = state_0;
            return doGeneric(base, exponent, modulo, powerNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_InPlacePower create() {
            return new GraalPyPrivate_PyNumber_InPlacePowerNodeGen();
        }

    }
    /**
     * Three-argument wrapper for power around a lazily made PyNumberPowerNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Power.class)
    static final class GraalPyPrivate_PyNumber_PowerNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Power {

        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private PyNumberPowerNode powerNode_;

        private GraalPyPrivate_PyNumber_PowerNodeGen() {
        }

        @Override
        public Object execute(Object base, Object exponent, Object modulo) {
            int state_0 = state_0_;
            // The cached power child is used once bit 0b1 is set and the field is non-null.
            if (state_0 != 0 /* is-active doGeneric(Object, Object, Object, PyNumberPowerNode) */) {
                PyNumberPowerNode powerNode__ = this.powerNode_;
                if (powerNode__ != null) {
                    return doGeneric(base, exponent, modulo, powerNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(base, exponent, modulo);
        }

        /**
         * Creates, publishes and marks the power child, then runs doGeneric.
         */
        private Object executeAndSpecialize(Object base, Object exponent, Object modulo) {
            int state_0 = state_0_;
            PyNumberPowerNode powerNode__ = (PyNumberPowerNode) super.insert((PyNumberPowerNode.create()));
            Objects.requireNonNull(powerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.powerNode_ = powerNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, PyNumberPowerNode) */;
            state_0_ = state_0;
            return doGeneric(base, exponent, modulo, powerNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Power create() {
            return new GraalPyPrivate_PyNumber_PowerNodeGen();
        }

    }
    /**
     * values gets a cached TupleNode, flagged by bit 0, and an inlined GetClassNode whose state
     * sits in bits 1 to 16 of the same state_0_ word, so the flag and the helper's bits share one
     * int without overlap.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_Tuple.class)
    static final class PySequence_TupleNodeGen extends PythonCextAbstractBuiltins.PySequence_Tuple {

        private static final InlineSupport.StateField STATE_0_PySequence_Tuple_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The class node takes bits 1 to 16 (subUpdater(1, 16)) and two child slots, leaving bit 0
         * as this class's path flag.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, PySequence_TupleNodeGen.STATE_0_PySequence_Tuple_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));

        /**
         * Bit 0: the tuple child has been created; bits 1 to 16: the inlined class node's state.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        /**
         * Ordinary child holding the tuple constructor node, null until the first call.
         */
        @Node.Child
        private TupleBuiltins.TupleNode tupleNode_;
        /**
         * Child slots owned by the inlined class node.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;

        private PySequence_TupleNodeGen() {
        }

        @Override
        public Object execute(Object value) {
            int state_0 = state_0_;
            // Only bit 0 belongs to this class; bits 1 to 16 are the class node's, so the test
            // masks them out with 0b1.
            if ((state_0 & 0b1) != 0 /* is-active values(Object, Node, TupleNode, GetClassNode) */) {
                TupleBuiltins.TupleNode tupleNode__ = this.tupleNode_;
                if (tupleNode__ != null) {
                    // This node is the inlining target, so the class node works on bits 1 to 16 of
                    // this instance.
                    Node inliningTarget__ = (this);
                    return values(value, inliningTarget__, tupleNode__, INLINED_GET_CLASS_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Accepts any value: creates the tuple child, publishes it, sets bit 0 and runs values.
         */
        private Object executeAndSpecialize(Object value) {
            Node inliningTarget__ = null;
            int state_0 = state_0_;
            inliningTarget__ = (this);
            // The tuple constructor node is adopted by this node through insert.
            TupleBuiltins.TupleNode tupleNode__ = (TupleBuiltins.TupleNode) super.insert((TupleBuiltinsFactory.TupleNodeFactory.create()));
            Objects.requireNonNull(tupleNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.tupleNode_ = tupleNode__;
            // Adds bit 0 to the state read at entry; the class node's bits in that local are kept
            // unchanged.
            state_0 = state_0 | 0b1 /* add-active values(Object, Node, TupleNode, GetClassNode) */;
            state_0_ = state_0;
            return values(value, inliningTarget__, tupleNode__, INLINED_GET_CLASS_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_Tuple create() {
            return new PySequence_TupleNodeGen();
        }

    }
    /**
     * Builds a list through a ConstructListNode created on the first call and reused afterwards.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_List.class)
    static final class PySequence_ListNodeGen extends PythonCextAbstractBuiltins.PySequence_List {

        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        private ListNodes.ConstructListNode listNode_;

        private PySequence_ListNodeGen() {
        }

        @Override
        public Object execute(Object value) {
            int state_0 = state_0_;
            // The single bit plus a non-null list child selects the cached path.
            if (state_0 != 0 /* is-active values(Object, ConstructListNode) */) {
                ListNodes.ConstructListNode listNode__ = this.listNode_;
                if (listNode__ != null) {
                    return values(value, listNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Creates the list constructor child for the first value of any type.
         */
        private Object executeAndSpecialize(Object value) {
            int state_0 = state_0_;
            ListNodes.ConstructListNode listNode__ = (ListNodes.ConstructListNode) super.insert((ListNodes.ConstructListNode.create()));
            Objects.requireNonNull(listNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publishes the list node's construction before the reference store.
            VarHandle.storeStoreFence();
            this.listNode_ = listNode__;
            state_0 = state_0 | 0b1 /* add-active values(Object, ConstructListNode) */;
            state_0_ = state_0;
            return values(value, listNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_List create() {
            return new PySequence_ListNodeGen();
        }

    }


    /**
     * Accepts only a boxed Long index. Bit 0 of state_0_ records that the long path was taken, and
     * the inlined PySequenceSetItemNode uses bits 1 and 2; a non-Long index, such as an Integer 3,
     * fails both tests and ends in UnsupportedSpecializationException.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_SetItem.class)
    public static final class GraalPyPrivate_Sequence_SetItemNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_SetItem {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Sequence_SetItem_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The set-item node takes bits 1 and 2 (subUpdater(1, 2)) and two child slots.
         */
        private static final PySequenceSetItemNode INLINED_SET_ITEM_NODE_ = PySequenceSetItemNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceSetItemNode.class, STATE_0_GraalPyPrivate_Sequence_SetItem_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemNode__field2_", Node.class)));

        /**
         * Bit 0: long path enabled; bits 1 to 2: the set-item node's state.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setItemNode__field2_;

        private GraalPyPrivate_Sequence_SetItemNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // Tests bit 0 and the boxed type of the index; the sequence and value are passed
            // through as Object.
            if ((state_0 & 0b1) != 0 /* is-active setItem(Object, long, Object, Node, PySequenceSetItemNode) */ && arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                // The inlined set-item node reads its bits 1 and 2 from this node.
                Node inliningTarget__ = this;
                return PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_SetItem.setItem(arg0Value, (long) arg1Value_, arg2Value, inliningTarget__, INLINED_SET_ITEM_NODE_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * Enables the long path on the first Long index; there is no child to create, so only the
         * bit is written.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                inliningTarget__ = this;
                state_0 = state_0 | 0b1 /* add-active setItem(Object, long, Object, Node, PySequenceSetItemNode) */;
                state_0_ = state_0;
                return PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_SetItem.setItem(arg0Value, (long) arg1Value_, arg2Value, inliningTarget__, INLINED_SET_ITEM_NODE_);
            }
            // Thrown for any index that is not a boxed Long; all three arguments are attached.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_SetItem create() {
            return new GraalPyPrivate_Sequence_SetItemNodeGen();
        }

    }
    /**
     * Chooses between two getSlice methods. The first takes two boxed Long indexes and an object
     * the check node accepts, and keeps its helpers in one GetSlice0Data node. The second takes
     * objects the check node rejects, with any index types, using a separate check node whose
     * state lives in this node's state_1_.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_GetSlice.class)
    static final class PySequence_GetSliceNodeGen extends PythonCextAbstractBuiltins.PySequence_GetSlice {

        /**
         * The state word of the first path is declared inside GetSlice0Data, so its handle is made
         * with that class's lookup.
         */
        private static final InlineSupport.StateField GET_SLICE0_PY_SEQUENCE_GET_SLICE_GET_SLICE0_STATE_0_UPDATER = InlineSupport.StateField.create(GetSlice0Data.lookup_(), "getSlice0_state_0_");
        /**
         * First-path check node: bits 0 to 3 of getSlice0_state_0_ and one child slot, all in the
         * data node.
         */
        private static final PySequenceCheckNode INLINED_GET_SLICE0_CHECK_NODE_ = PySequenceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceCheckNode.class, GET_SLICE0_PY_SEQUENCE_GET_SLICE_GET_SLICE0_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_checkNode__field1_", Node.class)));
        /**
         * First-path attribute lookup node: bits 4 to 8 and eight child slots in the data node.
         */
        private static final PyObjectLookupAttr INLINED_GET_SLICE0_LOOKUP_ATTR_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, GET_SLICE0_PY_SEQUENCE_GET_SLICE_GET_SLICE0_STATE_0_UPDATER.subUpdater(4, 5), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_lookupAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_lookupAttrNode__field2_", Node.class), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_lookupAttrNode__field3_", Node.class), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_lookupAttrNode__field4_", Node.class), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_lookupAttrNode__field5_", Node.class), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_lookupAttrNode__field6_", Node.class), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_lookupAttrNode__field7_", Node.class), InlineSupport.ReferenceField.create(GetSlice0Data.lookup_(), "getSlice0_lookupAttrNode__field8_", Node.class)));
        /**
         * First-path slice constructor: bits 9 to 13 of the data node's state and no reference
         * field.
         */
        private static final PySliceNew INLINED_GET_SLICE0_SLICE_NODE_ = PySliceNewNodeGen.inline(InlineSupport.InlineTarget.create(PySliceNew.class, GET_SLICE0_PY_SEQUENCE_GET_SLICE_GET_SLICE0_STATE_0_UPDATER.subUpdater(9, 5)));
        /**
         * Handle on this node's state_1_, which only the second path's check node uses.
         */
        private static final InlineSupport.StateField STATE_1_PySequence_GetSlice_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * Second-path check node: bits 0 to 3 of state_1_ and one child slot in this node, kept
         * apart from the first path's check state.
         */
        private static final PySequenceCheckNode INLINED_GET_SLICE1_CHECK_NODE_ = PySequenceCheckNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceCheckNode.class, STATE_1_PySequence_GetSlice_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlice1_checkNode__field1_", Node.class)));

        /**
         * Reference handle used for volatile reads and compareAndSet on getSlice0_cache during
         * specialization.
         */
        static final InlineSupport.ReferenceField<GetSlice0Data> GET_SLICE0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlice0_cache", GetSlice0Data.class);

        /**
         * 0b1: first path enabled; 0b10: second path enabled; no other bits are used.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Holds only the second path's check-node state.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        /**
         * The first path's data node, null until a long-indexed call with an accepted object
         * installs one.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private GetSlice0Data getSlice0_cache;
        /**
         * Child slot of the second path's check node.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlice1_checkNode__field1_;

        private PySequence_GetSliceNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // Nonzero means at least one of the two paths is enabled.
            if (state_0 != 0 /* is-active */) {
                // The first path needs its bit, both indexes as boxed Long and an installed data
                // node.
                if ((state_0 & 0b1) != 0 /* is-active getSlice(Object, long, long, Node, PySequenceCheckNode, PyObjectLookupAttr, PySliceNew, CallNode) */ && arg1Value instanceof Long) {
                    long arg1Value_ = (long) arg1Value;
                    if (arg2Value instanceof Long) {
                        long arg2Value_ = (long) arg2Value;
                        GetSlice0Data s0_ = getSlice0_cache;
                        if (s0_ != null) {
                            // The data node itself is the inlining target, so the check, lookup
                            // and slice helpers use its fields rather than this node's.
                            Node inliningTarget__ = (Node) s0_;
                            // The first path runs only for objects its check node accepts.
                            if (INLINED_GET_SLICE0_CHECK_NODE_.execute(inliningTarget__, arg0Value)) {
                                return PythonCextAbstractBuiltins.PySequence_GetSlice.getSlice(arg0Value, (long) arg1Value_, (long) arg2Value_, inliningTarget__, INLINED_GET_SLICE0_CHECK_NODE_, INLINED_GET_SLICE0_LOOKUP_ATTR_NODE_, INLINED_GET_SLICE0_SLICE_NODE_, s0_.callNode_);
                            }
                        }
                    }
                }
                // The second path runs for any index types, but only when its own check node
                // rejects the object.
                if ((state_0 & 0b10) != 0 /* is-active getSlice(Object, Object, Object, PySequenceCheckNode, Node) */) {
                    Node inliningTarget__1 = this;
                    // The check result is negated: this path is for objects the check does not
                    // accept.
                    if (!INLINED_GET_SLICE1_CHECK_NODE_.execute(inliningTarget__1, arg0Value)) {
                        return PythonCextAbstractBuiltins.PySequence_GetSlice.getSlice(arg0Value, arg1Value, arg2Value, INLINED_GET_SLICE1_CHECK_NODE_, inliningTarget__1);
                    }
                }
            }
            // No enabled path fits: continue in the interpreter and specialize.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * Tries the first path when both indexes are Long, then the second path, and throws when
         * neither fits. The first path's data node is installed with compareAndSet so that
         * concurrent specializations settle on one node.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                if (arg2Value instanceof Long) {
                    long arg2Value_ = (long) arg2Value;
                    // The loop body runs again only when the compareAndSet below loses to another
                    // thread.
                    while (true) {
                        // Reset on each pass; it becomes 1 when an existing data node rejects the
                        // object, which blocks creating a second one.
                        int count0_ = 0;
                        // Volatile read, so a data node installed by another thread is seen
                        // together with its contents.
                        GetSlice0Data s0_ = GET_SLICE0_CACHE_UPDATER.getVolatile(this);
                        // Kept as the expected value for the compareAndSet below.
                        GetSlice0Data s0_original = s0_;
                        if (s0_ != null) {
                            inliningTarget__ = (Node) s0_;
                            // An installed data node whose check rejects this object is not
                            // reused, and no second one is made.
                            if (!INLINED_GET_SLICE0_CHECK_NODE_.execute(inliningTarget__, arg0Value)) {
                                count0_++;
                                s0_ = null;
                            }
                        }
                        // A new data node is tried only when none was installed; its check node
                        // starts from fresh state.
                        if (s0_ == null && count0_ < 1) {
                            // The data node is adopted by this node before its helpers run against
                            // it.
                            s0_ = insert(new GetSlice0Data());
                            inliningTarget__ = (Node) (s0_);
                            // Only an accepted object makes the first path worth installing.
                            if (INLINED_GET_SLICE0_CHECK_NODE_.execute(inliningTarget__, arg0Value)) {
                                // The CallNode is inserted into the data node, so it belongs to
                                // that node's subtree.
                                CallNode callNode__ = s0_.insert((CallNode.create()));
                                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.callNode_ = callNode__;
                                // Publishes the new data node only if the field still holds the
                                // value read at the top; otherwise the loop re-reads and retries
                                // against the winner.
                                if (!GET_SLICE0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                // The bit is set only after the data node is installed.
                                state_0 = state_0 | 0b1 /* add-active getSlice(Object, long, long, Node, PySequenceCheckNode, PyObjectLookupAttr, PySliceNew, CallNode) */;
                                state_0_ = state_0;
                            } else {
                                // Check rejected the object: the new data node is dropped without
                                // being stored, and control moves on to the second path.
                                s0_ = null;
                            }
                        }
                        // Either an existing accepting data node or the newly installed one runs
                        // the first path.
                        if (s0_ != null) {
                            return PythonCextAbstractBuiltins.PySequence_GetSlice.getSlice(arg0Value, (long) arg1Value_, (long) arg2Value_, inliningTarget__, INLINED_GET_SLICE0_CHECK_NODE_, INLINED_GET_SLICE0_LOOKUP_ATTR_NODE_, INLINED_GET_SLICE0_SLICE_NODE_, s0_.callNode_);
                        }
                        // Leaves the loop when the first path does not apply.
                        break;
                    }
                }
            }
            // The second path uses this node as its inlining target.
            Node inliningTarget__1 = null;
            // Ends true when the second path should run: either it was already enabled and its
            // check rejects the object, or it is enabled below for that reason.
            boolean GetSlice1_duplicateFound_ = false;
            // An already enabled second path is reused without touching the state.
            if ((state_0 & 0b10) != 0 /* is-active getSlice(Object, Object, Object, PySequenceCheckNode, Node) */) {
                inliningTarget__1 = this;
                if (!INLINED_GET_SLICE1_CHECK_NODE_.execute(inliningTarget__1, arg0Value)) {
                    GetSlice1_duplicateFound_ = true;
                }
            }
            // Not yet found: test the check and enable the path if the object is rejected.
            if (!GetSlice1_duplicateFound_) {
                inliningTarget__1 = this;
                // The bit test keeps the path from being added twice; the check runs here because
                // the earlier call only happens when the bit was already set.
                if (!INLINED_GET_SLICE1_CHECK_NODE_.execute(inliningTarget__1, arg0Value) && (state_0 & 0b10) == 0 /* is-not-active getSlice(Object, Object, Object, PySequenceCheckNode, Node) */) {
                    state_0 = state_0 | 0b10 /* add-active getSlice(Object, Object, Object, PySequenceCheckNode, Node) */;
                    state_0_ = state_0;
                    GetSlice1_duplicateFound_ = true;
                }
            }
            // Runs the second path with whatever index objects were passed.
            if (GetSlice1_duplicateFound_) {
                return PythonCextAbstractBuiltins.PySequence_GetSlice.getSlice(arg0Value, arg1Value, arg2Value, INLINED_GET_SLICE1_CHECK_NODE_, inliningTarget__1);
            }
            // Reached when the check node accepts the object but the indexes are not both boxed
            // Long. Example: the start index arrives as an Integer 1; the first path is skipped,
            // the second refuses an accepted object, and this exception is thrown.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_GetSlice create() {
            // The data node is not made here; it appears on the first long-indexed call with an
            // accepted object.
            return new PySequence_GetSliceNodeGen();
        }

        @GeneratedBy(PythonCextAbstractBuiltins.PySequence_GetSlice.class)
        @DenyReplace
        private static final class GetSlice0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0 to 3: check node; bits 4 to 8: attribute lookup node; bits 9 to 13: slice
             * constructor.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getSlice0_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlice0_checkNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlice0_lookupAttrNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlice0_lookupAttrNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlice0_lookupAttrNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlice0_lookupAttrNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlice0_lookupAttrNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlice0_lookupAttrNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlice0_lookupAttrNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlice0_lookupAttrNode__field8_;
            /**
             * Package-private so the outer node reads it directly when calling getSlice.
             */
            @Node.Child CallNode callNode_;

            GetSlice0Data() {
            }

            /**
             * Gives the outer class a Lookup with access to this class's private fields, which the
             * StateField and ReferenceField factories need to find them by name.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }
    /**
     * Calls PySequence_Contains.contains on every execute with one inlined PySequenceContainsNode
     * and no state bit of its own.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_Contains.class)
    static final class PySequence_ContainsNodeGen extends PythonCextAbstractBuiltins.PySequence_Contains {

        private static final InlineSupport.StateField STATE_0_PySequence_Contains_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * The contains node takes bits 0 to 30 of state_0_ and eight reference slots, one of them
         * Object-typed.
         */
        private static final PySequenceContainsNode INLINED_CONTAINS_NODE_ = PySequenceContainsNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceContainsNode.class, STATE_0_PySequence_Contains_UPDATER.subUpdater(0, 31), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field8_", Node.class)));

        /**
         * Bits 0 to 30 belong to the contains node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object containsNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node containsNode__field8_;

        private PySequence_ContainsNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // The contains node finds its state and children in this instance.
            Node inliningTarget__ = this;
            return PythonCextAbstractBuiltins.PySequence_Contains.contains(arg0Value, arg1Value, inliningTarget__, INLINED_CONTAINS_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_Contains create() {
            return new PySequence_ContainsNodeGen();
        }

    }


    /**
     * Repeats a sequence in place; count must be a boxed Long. Bit 0 records the long path, the
     * raise node uses bit 1, and the inlined repeat node spreads across bits 2 to 28 of state_0_,
     * all of state_1_ and 24 bits of state_2_.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_InPlaceRepeat.class)
    static final class PySequence_InPlaceRepeatNodeGen extends PythonCextAbstractBuiltins.PySequence_InPlaceRepeat {

        private static final InlineSupport.StateField STATE_0_PySequence_InPlaceRepeat_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The raise node takes bit 1 of state_0_, between this class's flag and the repeat node's
         * share.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PySequence_InPlaceRepeat_UPDATER.subUpdater(1, 1)));
        private static final InlineSupport.StateField STATE_1_PySequence_InPlaceRepeat_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final InlineSupport.StateField STATE_2_PySequence_InPlaceRepeat_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        /**
         * The repeat node receives state_1_ first, then state_2_, then bits 2 to 28 of state_0_,
         * and 27 reference slots; bits 0 and 1 of state_0_ are left out because they are already
         * taken.
         */
        private static final PySequenceInPlaceRepeatNode INLINED_REPEAT_ = PySequenceInPlaceRepeatNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceInPlaceRepeatNode.class, STATE_1_PySequence_InPlaceRepeat_UPDATER.subUpdater(0, 32), STATE_2_PySequence_InPlaceRepeat_UPDATER.subUpdater(0, 24), STATE_0_PySequence_InPlaceRepeat_UPDATER.subUpdater(2, 27), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field5_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field14_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field15_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field16_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field17_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field18_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field19_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field20_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field21_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field22_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field23_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field24_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field25_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field26_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field27_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field28_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field29_", Node.class)));

        /**
         * Bit 0: long path; bit 1: raise node; bits 2 to 28: part of the repeat node's state.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * All 32 bits go to the repeat node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        /**
         * Bits 0 to 23 go to the repeat node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
        /**
         * Reference slots for the repeat node's children, named field3_ to field29_ to match the
         * InlineTarget above.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node repeat__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node repeat__field4_;
        /**
         * The repeat node's one Object-typed slot, a cached value rather than a child.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object repeat__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node repeat__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node repeat__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node repeat__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node repeat__field9_;
        @Child @InlineSupport.UnsafeAccessedField private Node repeat__field10_;
        @Child @InlineSupport.UnsafeAccessedField private Node repeat__field11_;
        @Child @InlineSupport.UnsafeAccessedField private Node repeat__field12_;
        @Child @InlineSupport.UnsafeAccessedField private Node repeat__field13_;
        @Child @InlineSupport.UnsafeAccessedField private Node repeat__field14_;
        @Child @InlineSupport.UnsafeAccessedField private Node repeat__field15_;
        @Child @InlineSupport.UnsafeAccessedField private Node repeat__field16_;
        @Child @InlineSupport.UnsafeAccessedField private Node repeat__field17_;
        @Child @InlineSupport.UnsafeAccessedField private Node repeat__field18_;
        @Child @InlineSupport.UnsafeAccessedField private Node repeat__field19_;
        @Child @InlineSupport.UnsafeAccessedField private Node repeat__field20_;
        @Child @InlineSupport.UnsafeAccessedField private Node repeat__field21_;
        @Child @InlineSupport.UnsafeAccessedField private Node repeat__field22_;
        @Child @InlineSupport.UnsafeAccessedField private Node repeat__field23_;
        @Child @InlineSupport.UnsafeAccessedField private Node repeat__field24_;
        @Child @InlineSupport.UnsafeAccessedField private Node repeat__field25_;
        @Child @InlineSupport.UnsafeAccessedField private Node repeat__field26_;
        @Child @InlineSupport.UnsafeAccessedField private Node repeat__field27_;
        @Child @InlineSupport.UnsafeAccessedField private Node repeat__field28_;
        @Child @InlineSupport.UnsafeAccessedField private Node repeat__field29_;

        private PySequence_InPlaceRepeatNodeGen() {
        }

        @Override
        public Object execute(Object sequence, Object count) {
            int state_0 = state_0_;
            // Requires bit 0 and a boxed Long count; an Integer count always goes to the slow path
            // and then to the exception.
            if ((state_0 & 0b1) != 0 && count instanceof Long) {
                long countLong__ = (long) count;
                // Both inlined helpers use this node's state words and reference slots.
                Node inliningTarget__ = this;
                return repeat(sequence, countLong__, inliningTarget__, INLINED_RAISE_NODE_, INLINED_REPEAT_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(sequence, count);
        }

        /**
         * Enables the long path on the first Long count; no child is created, only bit 0 is set.
         */
        private Object executeAndSpecialize(Object sequence, Object count) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (count instanceof Long) {
                long countLong__ = (long) count;
                inliningTarget__ = this;
                // Writes the field and the local in one expression.
                this.state_0_ = state_0 = state_0 | 0b1;
                return repeat(sequence, countLong__, inliningTarget__, INLINED_RAISE_NODE_, INLINED_REPEAT_);
            }
            // Thrown for a count that is not a boxed Long.
            throw new UnsupportedSpecializationException(this, null, sequence, count);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_InPlaceRepeat create() {
            return new PySequence_InPlaceRepeatNodeGen();
        }
    }

    /**
     * Concatenates two sequences through doIt with one inlined PySequenceConcatNode; there is no
     * path switch here.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_Concat.class)
    static final class PySequence_ConcatNodeGen extends PythonCextAbstractBuiltins.PySequence_Concat {

        private static final InlineSupport.StateField STATE_0_PySequence_Concat_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_PySequence_Concat_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The concat node uses bits 0 to 3 of state_0_, bits 0 to 30 of state_1_ and three child
         * slots.
         */
        private static final PySequenceConcatNode INLINED_PY_SEQ_CONCAT_ = PySequenceConcatNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceConcatNode.class, STATE_0_PySequence_Concat_UPDATER.subUpdater(0, 4), STATE_1_PySequence_Concat_UPDATER.subUpdater(0, 31), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pySeqConcat__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pySeqConcat__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pySeqConcat__field4_", Node.class)));

        /**
         * Bits 0 to 3 belong to the concat node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Child @InlineSupport.UnsafeAccessedField private Node pySeqConcat__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node pySeqConcat__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node pySeqConcat__field4_;

        private PySequence_ConcatNodeGen() {
        }

        @Override
        public Object execute(Object left, Object right) {
            Node inliningTarget = this;
            // Every call goes to doIt with this node as the concat node's inlining target.
            return doIt(left, right, inliningTarget, INLINED_PY_SEQ_CONCAT_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_Concat create() {
            return new PySequence_ConcatNodeGen();
        }
    }

    /**
     * In-place concatenation through concat with one inlined PySequenceInPlaceConcatNode, whose
     * state spans four int words.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_InPlaceConcat.class)
    static final class PySequence_InPlaceConcatNodeGen extends PythonCextAbstractBuiltins.PySequence_InPlaceConcat {

        private static final InlineSupport.StateField STATE_0_PySequence_InPlaceConcat_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_PySequence_InPlaceConcat_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final InlineSupport.StateField STATE_2_PySequence_InPlaceConcat_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        private static final InlineSupport.StateField STATE_3_PySequence_InPlaceConcat_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
        /**
         * The node asks for 32 + 29 + 23 + 27 = 111 state bits across state_0_ to state_3_, plus
         * 31 reference slots, two of them Object-typed.
         */
        private static final PySequenceInPlaceConcatNode INLINED_CONCAT_ = PySequenceInPlaceConcatNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceInPlaceConcatNode.class, STATE_0_PySequence_InPlaceConcat_UPDATER.subUpdater(0, 32), STATE_1_PySequence_InPlaceConcat_UPDATER.subUpdater(0, 29), STATE_2_PySequence_InPlaceConcat_UPDATER.subUpdater(0, 23), STATE_3_PySequence_InPlaceConcat_UPDATER.subUpdater(0, 27), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field6_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field7_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field14_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field15_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field16_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field17_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field18_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field19_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field20_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field21_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field22_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field23_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field24_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field25_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field26_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field27_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field28_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field29_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field30_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field31_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field32_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field33_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field34_", Node.class)));

        /**
         * All 32 bits go to the in-place concat node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_3_;
        @Child @InlineSupport.UnsafeAccessedField private Node concat__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node concat__field5_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object concat__field6_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object concat__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node concat__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node concat__field9_;
        @Child @InlineSupport.UnsafeAccessedField private Node concat__field10_;
        @Child @InlineSupport.UnsafeAccessedField private Node concat__field11_;
        @Child @InlineSupport.UnsafeAccessedField private Node concat__field12_;
        @Child @InlineSupport.UnsafeAccessedField private Node concat__field13_;
        @Child @InlineSupport.UnsafeAccessedField private Node concat__field14_;
        @Child @InlineSupport.UnsafeAccessedField private Node concat__field15_;
        @Child @InlineSupport.UnsafeAccessedField private Node concat__field16_;
        @Child @InlineSupport.UnsafeAccessedField private Node concat__field17_;
        @Child @InlineSupport.UnsafeAccessedField private Node concat__field18_;
        @Child @InlineSupport.UnsafeAccessedField private Node concat__field19_;
        @Child @InlineSupport.UnsafeAccessedField private Node concat__field20_;
        @Child @InlineSupport.UnsafeAccessedField private Node concat__field21_;
        @Child @InlineSupport.UnsafeAccessedField private Node concat__field22_;
        @Child @InlineSupport.UnsafeAccessedField private Node concat__field23_;
        @Child @InlineSupport.UnsafeAccessedField private Node concat__field24_;
        @Child @InlineSupport.UnsafeAccessedField private Node concat__field25_;
        @Child @InlineSupport.UnsafeAccessedField private Node concat__field26_;
        @Child @InlineSupport.UnsafeAccessedField private Node concat__field27_;
        @Child @InlineSupport.UnsafeAccessedField private Node concat__field28_;
        @Child @InlineSupport.UnsafeAccessedField private Node concat__field29_;
        @Child @InlineSupport.UnsafeAccessedField private Node concat__field30_;
        @Child @InlineSupport.UnsafeAccessedField private Node concat__field31_;
        @Child @InlineSupport.UnsafeAccessedField private Node concat__field32_;
        @Child @InlineSupport.UnsafeAccessedField private Node concat__field33_;
        @Child @InlineSupport.UnsafeAccessedField private Node concat__field34_;

        private PySequence_InPlaceConcatNodeGen() {
        }

        @Override
        public Object execute(Object left, Object right) {
            Node inliningTarget = this;
            // Each call goes straight to concat with this node as inlining target.
            return concat(left, right, inliningTarget, INLINED_CONCAT_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_InPlaceConcat create() {
            return new PySequence_InPlaceConcatNodeGen();
        }
    }


    /**
     * Deletes a sequence item by a boxed Long index: bit 0 enables the long path and the inlined
     * PySequenceDelItemNode uses bits 1 and 2.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_DelItem.class)
    static final class GraalPyPrivate_Sequence_DelItemNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_DelItem {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Sequence_DelItem_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The delete-item node takes bits 1 and 2 and two child slots.
         */
        private static final PySequenceDelItemNode INLINED_DEL_ITEM_NODE_ = PySequenceDelItemNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceDelItemNode.class, STATE_0_GraalPyPrivate_Sequence_DelItem_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemNode__field2_", Node.class)));

        /**
         * Bit 0: long path; bits 1 to 2: the delete-item node's state.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node delItemNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node delItemNode__field2_;

        private GraalPyPrivate_Sequence_DelItemNodeGen() {
        }

        @Override
        public Object execute(Object sequence, Object index) {
            int state_0 = state_0_;
            // Requires bit 0 and a boxed Long index; other index types go to the slow path.
            if ((state_0 & 0b1) != 0 /* is-active run(Object, long, Node, PySequenceDelItemNode) */ && (index instanceof Long)) {
                // Casts to Long first, then unboxes to long.
                long indexValue = (long) (Long) index;
                Node inliningTarget__ = this;
                return PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_DelItem.run(sequence, indexValue, inliningTarget__, INLINED_DEL_ITEM_NODE_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(sequence, index);
        }

        /**
         * Enables the long path on the first Long index; only the bit changes.
         */
        private Object executeAndSpecialize(Object sequence, Object index) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (index instanceof Long) {
                long indexValue = (long) (Long) index;
                inliningTarget__ = this;
                state_0 = state_0_ = state_0 | 0b1 /* add-active run(Object, long, Node, PySequenceDelItemNode) */;
                return PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_DelItem.run(sequence, indexValue, inliningTarget__, INLINED_DEL_ITEM_NODE_);
            }
            // Thrown for an index that is not a boxed Long.
            throw new UnsupportedSpecializationException(this, null, sequence, index);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_DelItem create() {
            return new GraalPyPrivate_Sequence_DelItemNodeGen();
        }

    }

    /**
     * Reads a sequence item by a boxed Long index through doManaged, with a PySequenceGetItemNode
     * child made on the first Long call; this child is an ordinary child, not inlined.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_GetItem.class)
    static final class GraalPyPrivate_Sequence_GetItemNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_GetItem {

        /**
         * 0b1 once the get-item child exists and the long path is enabled.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PySequenceGetItemNode getItemNode_;

        private GraalPyPrivate_Sequence_GetItemNodeGen() {
        }

        @Override
        public Object execute(Object sequence, Object index) {
            int state_0 = state_0_;
            // Needs the bit and a boxed Long index; the child is then checked for null.
            if (state_0 != 0 /* is-active doManaged(Object, long, Node, PySequenceGetItemNode) */ && (index instanceof Long)) {
                long indexValue = (long) (Long) index;
                PySequenceGetItemNode getItemNode__ = this.getItemNode_;
                if (getItemNode__ != null) {
                    // doManaged still receives this node as inlining target alongside the ordinary
                    // child.
                    Node inliningTarget__ = this;
                    return PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_GetItem.doManaged(sequence, indexValue, inliningTarget__, getItemNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(sequence, index);
        }

        /**
         * Creates the get-item child only for a Long index; other index types throw.
         */
        private Object executeAndSpecialize(Object sequence, Object index) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (index instanceof Long) {
                long indexValue = (long) (Long) index;
                inliningTarget__ = this;
                // The child is created through its node class's create and adopted by this node.
                PySequenceGetItemNode getItemNode__ = this.insert(PySequenceGetItemNodeGen.create());
                Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getItemNode_ = getItemNode__;
                // Sets the bit in both the field and the local after the child has been stored.
                state_0 = state_0_ = state_0 | 0b1 /* add-active doManaged(Object, long, Node, PySequenceGetItemNode) */;
                return PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_GetItem.doManaged(sequence, indexValue, inliningTarget__, getItemNode__);
            }
            // Thrown for an index that is not a boxed Long.
            throw new UnsupportedSpecializationException(this, null, sequence, index);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_GetItem create() {
            return new GraalPyPrivate_Sequence_GetItemNodeGen();
        }

    }

    /**
     * Returns a sequence's size through doSequence with one inlined PySequenceSizeNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_Size.class)
    static final class GraalPyPrivate_Sequence_SizeNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_Size {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Sequence_Size_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The size node takes bits 0 to 6 of state_0_ and four child slots.
         */
        private static final PySequenceSizeNode INLINED_SIZE_NODE_ = PySequenceSizeNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceSizeNode.class, STATE_0_GraalPyPrivate_Sequence_Size_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class)));

        /**
         * Bits 0 to 6 belong to the size node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field4_;

        private GraalPyPrivate_Sequence_SizeNodeGen() {
        }

        @Override
        public Object execute(Object sequence) {
            // No path switch: every argument goes to doSequence.
            Node inliningTarget__ = this;
            return PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_Size.doSequence(sequence, inliningTarget__, INLINED_SIZE_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_Size create() {
            return new GraalPyPrivate_Sequence_SizeNodeGen();
        }

    }

    /**
     * Assigns to a slice through setSlice with four inlined helpers: object slots lookup, slot
     * call, slice constructor and raise node. Nothing is created lazily in this class.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_SetSlice.class)
    static final class PySequence_SetSliceNodeGen extends PythonCextAbstractBuiltins.PySequence_SetSlice {

        private static final InlineSupport.StateField STATE_0_PySequence_SetSlice_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The slots lookup takes bits 0 to 23 of state_0_ and three reference slots, one
         * Object-typed.
         */
        private static final TpSlots.GetObjectSlotsNode INLINED_GET_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, STATE_0_PySequence_SetSlice_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsNode__field3_", Object.class)));
        private static final InlineSupport.StateField STATE_1_PySequence_SetSlice_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The slot-call node takes bits 0 to 13 of state_1_ and seven child slots.
         */
        private static final TpSlotMpAssSubscript.CallSlotMpAssSubscriptNode INLINED_CALL_SET_ITEM_ = TpSlotMpAssSubscriptFactory.CallSlotMpAssSubscriptNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotMpAssSubscript.CallSlotMpAssSubscriptNode.class, STATE_1_PySequence_SetSlice_UPDATER.subUpdater(0, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetItem__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetItem__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetItem__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetItem__field7_", Node.class)));
        /**
         * The slice constructor takes bits 24 to 28 of state_0_, right after the slots lookup.
         */
        private static final PySliceNew INLINED_SLICE_NODE_ = PySliceNewNodeGen.inline(InlineSupport.InlineTarget.create(PySliceNew.class, STATE_0_PySequence_SetSlice_UPDATER.subUpdater(24, 5)));
        /**
         * The raise node takes bit 29, leaving bits 30 and 31 of state_0_ without an owner.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PySequence_SetSlice_UPDATER.subUpdater(29, 1)));

        /**
         * Bits 0 to 23: slots lookup; 24 to 28: slice constructor; 29: raise node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Bits 0 to 13 belong to the slot-call node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlotsNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlotsNode__field2_;
        /**
         * Cached value slot of the slots lookup, not a child node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getSlotsNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetItem__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetItem__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetItem__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetItem__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetItem__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetItem__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetItem__field7_;

        private PySequence_SetSliceNodeGen() {
        }

        @Override
        public Object execute(Object sequence, Object start, Object end, Object value) {
            // All four helpers use this node as their inlining target.
            Node inliningTarget__ = this;
            return PythonCextAbstractBuiltins.PySequence_SetSlice.setSlice(sequence, start, end, value, inliningTarget__, INLINED_GET_SLOTS_NODE_, INLINED_CALL_SET_ITEM_, INLINED_SLICE_NODE_, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_SetSlice create() {
            return new PySequence_SetSliceNodeGen();
        }

    }

    /**
     * Deletes a slice with the same four helpers and the same bit layout as
     * PySequence_SetSliceNodeGen; the call takes no value argument.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_DelSlice.class)
    static final class PySequence_DelSliceNodeGen extends PythonCextAbstractBuiltins.PySequence_DelSlice {

        private static final InlineSupport.StateField STATE_0_PySequence_DelSlice_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Slots lookup: bits 0 to 23 of state_0_ plus three reference slots.
         */
        private static final TpSlots.GetObjectSlotsNode INLINED_GET_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, STATE_0_PySequence_DelSlice_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsNode__field3_", Object.class)));
        private static final InlineSupport.StateField STATE_1_PySequence_DelSlice_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * Slot-call node: bits 0 to 13 of state_1_ plus seven child slots.
         */
        private static final TpSlotMpAssSubscript.CallSlotMpAssSubscriptNode INLINED_CALL_SET_ITEM_ = TpSlotMpAssSubscriptFactory.CallSlotMpAssSubscriptNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotMpAssSubscript.CallSlotMpAssSubscriptNode.class, STATE_1_PySequence_DelSlice_UPDATER.subUpdater(0, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetItem__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetItem__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetItem__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetItem__field7_", Node.class)));
        /**
         * Slice constructor: bits 24 to 28 of state_0_.
         */
        private static final PySliceNew INLINED_SLICE_NODE_ = PySliceNewNodeGen.inline(InlineSupport.InlineTarget.create(PySliceNew.class, STATE_0_PySequence_DelSlice_UPDATER.subUpdater(24, 5)));
        /**
         * Raise node: bit 29 of state_0_.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PySequence_DelSlice_UPDATER.subUpdater(29, 1)));

        /**
         * Same layout as in PySequence_SetSliceNodeGen: 0 to 23, 24 to 28, 29.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlotsNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlotsNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getSlotsNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetItem__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetItem__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetItem__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetItem__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetItem__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetItem__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetItem__field7_;

        private PySequence_DelSliceNodeGen() {
        }

        @Override
        public Object execute(Object sequence, Object start, Object end) {
            // Passes start and end through without conversion; the method handles their types.
            Node inliningTarget__ = this;
            return PythonCextAbstractBuiltins.PySequence_DelSlice.setSlice(sequence, start, end, inliningTarget__, INLINED_GET_SLOTS_NODE_, INLINED_CALL_SET_ITEM_, INLINED_SLICE_NODE_, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_DelSlice create() {
            return new PySequence_DelSliceNodeGen();
        }

    }


    /**
     * Calls PySequence_Count.contains with one inlined PySequenceIterSearchNode; there is no path
     * switch in this class.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_Count.class)
    static final class PySequence_CountNodeGen extends PythonCextAbstractBuiltins.PySequence_Count {

        /**
         * State handles are written out with full package names; they are the same InlineSupport
         * types as elsewhere in this file.
         */
        private final static com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_PySequence_Count_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(),
                "state_0_");
        private final static com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_1_PySequence_Count_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(),
                "state_1_");
        private final static com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_2_PySequence_Count_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(),
                "state_2_");
        private final static com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_3_PySequence_Count_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(),
                "state_3_");
        /**
         * The search node asks for 26 + 28 + 21 + 15 = 90 state bits across four words, thirteen
         * node slots, one Object slot, one long and two ints.
         */
        private final static PySequenceIterSearchNode INLINED_SEARCH_NODE_ = PySequenceIterSearchNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PySequenceIterSearchNode.class,
                                STATE_0_PySequence_Count_UPDATER.subUpdater(0, 26),
                                STATE_1_PySequence_Count_UPDATER.subUpdater(0, 28),
                                STATE_2_PySequence_Count_UPDATER.subUpdater(0, 21),
                                STATE_3_PySequence_Count_UPDATER.subUpdater(0, 15),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field4_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field5_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field6_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field7_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field8_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field9_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field10_", Object.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field11_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field12_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field13_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field14_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field15_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field16_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field17_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.LongField.create(MethodHandles.lookup(), "searchNode__field18_"),
                                com.oracle.truffle.api.dsl.InlineSupport.IntField.create(MethodHandles.lookup(), "searchNode__field19_"),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field20_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field21_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.IntField.create(MethodHandles.lookup(), "searchNode__field22_")));

        /**
         * Bits 0 to 25 of this word belong to the search node.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        @CompilationFinal @UnsafeAccessedField private int state_2_;
        @CompilationFinal @UnsafeAccessedField private int state_3_;
        @Child @UnsafeAccessedField private Node searchNode__field4_;
        @Child @UnsafeAccessedField private Node searchNode__field5_;
        @Child @UnsafeAccessedField private Node searchNode__field6_;
        @Child @UnsafeAccessedField private Node searchNode__field7_;
        @Child @UnsafeAccessedField private Node searchNode__field8_;
        @Child @UnsafeAccessedField private Node searchNode__field9_;
        /**
         * Cached value slot of the search node.
         */
        @CompilationFinal @UnsafeAccessedField private Object searchNode__field10_;
        @Child @UnsafeAccessedField private Node searchNode__field11_;
        @Child @UnsafeAccessedField private Node searchNode__field12_;
        @Child @UnsafeAccessedField private Node searchNode__field13_;
        @Child @UnsafeAccessedField private Node searchNode__field14_;
        @Child @UnsafeAccessedField private Node searchNode__field15_;
        @Child @UnsafeAccessedField private Node searchNode__field16_;
        @Child @UnsafeAccessedField private Node searchNode__field17_;
        @CompilationFinal @UnsafeAccessedField private long searchNode__field18_;
        /**
         * An int value of the search node; like the long above, it is reached through an IntField
         * handle rather than a reference handle.
         */
        @CompilationFinal @UnsafeAccessedField private int searchNode__field19_;
        @Child @UnsafeAccessedField private Node searchNode__field20_;
        @Child @UnsafeAccessedField private Node searchNode__field21_;
        /**
         * Second int value of the search node.
         */
        @CompilationFinal @UnsafeAccessedField private int searchNode__field22_;

        private PySequence_CountNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // Every call goes straight to contains with this node as inlining target.
            Node inliningTarget__ = this;
            return PythonCextAbstractBuiltins.PySequence_Count.contains(arg0Value, arg1Value, inliningTarget__, INLINED_SEARCH_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_Count create() {
            return new PySequence_CountNodeGen();
        }
    }

    /**
     * Calls PySequence_Index.contains with an inlined PySequenceIterSearchNode laid out exactly as
     * in PySequence_CountNodeGen.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_Index.class)
    static final class PySequence_IndexNodeGen extends PythonCextAbstractBuiltins.PySequence_Index {

        private final static com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_PySequence_Index_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(),
                "state_0_");
        private final static com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_1_PySequence_Index_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(),
                "state_1_");
        private final static com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_2_PySequence_Index_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(),
                "state_2_");
        private final static com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_3_PySequence_Index_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(),
                "state_3_");
        /**
         * Same four state words and field list as the count node, here owned by the index node.
         */
        private final static PySequenceIterSearchNode INLINED_SEARCH_NODE_ = PySequenceIterSearchNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PySequenceIterSearchNode.class,
                                STATE_0_PySequence_Index_UPDATER.subUpdater(0, 26),
                                STATE_1_PySequence_Index_UPDATER.subUpdater(0, 28),
                                STATE_2_PySequence_Index_UPDATER.subUpdater(0, 21),
                                STATE_3_PySequence_Index_UPDATER.subUpdater(0, 15),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field4_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field5_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field6_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field7_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field8_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field9_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field10_", Object.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field11_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field12_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field13_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field14_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field15_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field16_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field17_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.LongField.create(MethodHandles.lookup(), "searchNode__field18_"),
                                com.oracle.truffle.api.dsl.InlineSupport.IntField.create(MethodHandles.lookup(), "searchNode__field19_"),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field20_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "searchNode__field21_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.IntField.create(MethodHandles.lookup(), "searchNode__field22_")));

        /**
         * Bits 0 to 25 of this word belong to the search node.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        @CompilationFinal @UnsafeAccessedField private int state_2_;
        @CompilationFinal @UnsafeAccessedField private int state_3_;
        @Child @UnsafeAccessedField private Node searchNode__field4_;
        @Child @UnsafeAccessedField private Node searchNode__field5_;
        @Child @UnsafeAccessedField private Node searchNode__field6_;
        @Child @UnsafeAccessedField private Node searchNode__field7_;
        @Child @UnsafeAccessedField private Node searchNode__field8_;
        @Child @UnsafeAccessedField private Node searchNode__field9_;
        @CompilationFinal @UnsafeAccessedField private Object searchNode__field10_;
        @Child @UnsafeAccessedField private Node searchNode__field11_;
        @Child @UnsafeAccessedField private Node searchNode__field12_;
        @Child @UnsafeAccessedField private Node searchNode__field13_;
        @Child @UnsafeAccessedField private Node searchNode__field14_;
        @Child @UnsafeAccessedField private Node searchNode__field15_;
        @Child @UnsafeAccessedField private Node searchNode__field16_;
        @Child @UnsafeAccessedField private Node searchNode__field17_;
        /**
         * Long value slot of the search node.
         */
        @CompilationFinal @UnsafeAccessedField private long searchNode__field18_;
        @CompilationFinal @UnsafeAccessedField private int searchNode__field19_;
        @Child @UnsafeAccessedField private Node searchNode__field20_;
        @Child @UnsafeAccessedField private Node searchNode__field21_;
        @CompilationFinal @UnsafeAccessedField private int searchNode__field22_;

        private PySequence_IndexNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // No path switch: the search node handles every call.
            Node inliningTarget__ = this;
            return PythonCextAbstractBuiltins.PySequence_Index.contains(arg0Value, arg1Value, inliningTarget__, INLINED_SEARCH_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_Index create() {
            return new PySequence_IndexNodeGen();
        }
    }

    /**
     * Gets an item by an arbitrary key through doManaged with one inlined PyObjectGetItem.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyObject_GetItem.class)
    static final class PyObject_GetItemNodeGen extends PythonCextAbstractBuiltins.PyObject_GetItem {

        private final static com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_PyObject_GetItem_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(),
                "state_0_");
        /**
         * The get-item helper takes bits 0 to 3 of state_0_ and four child slots.
         */
        private final static PyObjectGetItem INLINED_GET_ITEM_ = PyObjectGetItemNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyObjectGetItem.class,
                                STATE_0_PyObject_GetItem_UPDATER.subUpdater(0, 4),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field4_", Node.class)));

        /**
         * Bits 0 to 3 belong to the get-item helper.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getItem__field1_;
        @Child @UnsafeAccessedField private Node getItem__field2_;
        @Child @UnsafeAccessedField private Node getItem__field3_;
        @Child @UnsafeAccessedField private Node getItem__field4_;

        private PyObject_GetItemNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // Both arguments go unchanged to doManaged.
            Node inliningTarget__ = this;
            return doManaged(arg0Value, arg1Value, inliningTarget__, INLINED_GET_ITEM_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyObject_GetItem create() {
            return new PyObject_GetItemNodeGen();
        }
    }

    /**
     * Returns an object's size through doGenericUnboxed with one inlined PyObjectSizeNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_Object_Size.class)
    static final class GraalPyPrivate_Object_SizeNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_Object_Size {

        private final static com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_GraalPyPrivate_Object_Size_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(
                MethodHandles.lookup(), "state_0_");
        /**
         * The size node takes bits 0 to 12 of state_0_ and five child slots.
         */
        private final static PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyObjectSizeNode.class,
                                STATE_0_GraalPyPrivate_Object_Size_UPDATER.subUpdater(0, 13),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field5_", Node.class)));

        /**
         * Bits 0 to 12 belong to the size node.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node sizeNode__field1_;
        @Child @UnsafeAccessedField private Node sizeNode__field2_;
        @Child @UnsafeAccessedField private Node sizeNode__field3_;
        @Child @UnsafeAccessedField private Node sizeNode__field4_;
        @Child @UnsafeAccessedField private Node sizeNode__field5_;

        private GraalPyPrivate_Object_SizeNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            // No path switch; every call ends in doGenericUnboxed.
            Node inliningTarget__ = this;
            return doGenericUnboxed(arg0Value, inliningTarget__, INLINED_SIZE_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_Object_Size create() {
            return new GraalPyPrivate_Object_SizeNodeGen();
        }
    }

    /**
     * Computes a length hint through doGenericUnboxed; the second argument must be a boxed Long.
     * Bit 0 enables that path and the inlined GetLength node uses bits 1 to 14.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyObject_LengthHint.class)
    static final class PyObject_LengthHintNodeGen extends PythonCextAbstractBuiltins.PyObject_LengthHint {

        private final static com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_PyObject_LengthHint_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(
                MethodHandles.lookup(), "state_0_");
        /**
         * GetLength takes bits 1 to 14 (subUpdater(1, 14)) and five child slots.
         */
        private final static IteratorNodes.GetLength INLINED_GET_LENGTH_ = IteratorNodesFactory.GetLengthNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(IteratorNodes.GetLength.class,
                                STATE_0_PyObject_LengthHint_UPDATER.subUpdater(1, 14),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getLength__field1_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getLength__field2_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getLength__field3_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getLength__field4_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getLength__field5_", Node.class)));

        /**
         * Bit 0: long path; bits 1 to 14: the GetLength node's state.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getLength__field1_;
        @Child @UnsafeAccessedField private Node getLength__field2_;
        @Child @UnsafeAccessedField private Node getLength__field3_;
        @Child @UnsafeAccessedField private Node getLength__field4_;
        @Child @UnsafeAccessedField private Node getLength__field5_;

        private PyObject_LengthHintNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Requires bit 0 and a boxed Long second argument.
            if ((state_0 & 0b1) != 0 /* is-state_0 doGenericUnboxed(Object, long, Node, GetLength) */ && arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                Node inliningTarget__ = this;
                return doGenericUnboxed(arg0Value, arg1Value_, inliningTarget__, INLINED_GET_LENGTH_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Returns a primitive long that execute boxes into its Object result.
         */
        private long executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                inliningTarget__ = this;
                // Enables the long path on the first Long argument; nothing else is cached.
                state_0 = state_0_ = state_0 | 0b1 /* add-state_0 doGenericUnboxed(Object, long, Node, GetLength) */;
                return doGenericUnboxed(arg0Value, arg1Value_, inliningTarget__, INLINED_GET_LENGTH_);
            }
            // Thrown when the second argument is not a boxed Long.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyObject_LengthHint create() {
            return new PyObject_LengthHintNodeGen();
        }
    }


    /**
     * Returns a mapping's keys as a list. A builtin dict goes through DictBuiltins.KeysNode; any
     * other object goes through the fallback, which uses an attribute lookup and a call. Both
     * paths share one ConstructListNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyMapping_Keys.class)
    static final class PyMapping_KeysNodeGen extends PythonCextAbstractBuiltins.PyMapping_Keys {
        private static final InlineSupport.StateField STATE_0_PyMapping_Keys_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The fallback's attribute lookup takes bits 2 and 3 of state_0_, above the two path
         * flags, and two child slots.
         */
        private static final PyObjectGetAttr INLINED_FALLBACK_GET_ATTR_NODE_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_PyMapping_Keys_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback_getAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback_getAttrNode__field2_", Node.class) ));

        /**
         * Bit 0: dict path; bit 1: fallback; bits 2 to 3: attribute lookup.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        /**
         * Shared by both paths: whichever runs first creates it and the other reuses it.
         */
        @Node.Child private ListNodes.ConstructListNode listNode;

        /**
         * Keys child of the dict path, null until that path is enabled.
         */
        @Node.Child private DictBuiltins.KeysNode keys_keysNode_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getAttrNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getAttrNode__field2_;
        /**
         * Call child of the fallback, null until the fallback is enabled.
         */
        @Node.Child private CallNode fallback_callNode_;

        private PyMapping_KeysNodeGen() {}

        /**
         * Exact negation of the dict path's guard, so for any value one of the two paths applies
         * and not both.
         */
        private boolean fallbackGuard_(Object value) {
            if ((value instanceof PDict)) {
                PDict dict__ = (PDict) value;
                // A PDict for which isBuiltinDict is false is left to the fallback.
                if (PGuards.isBuiltinDict(dict__)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public Object execute(Object value) {
            int state_0 = this.state_0_;
            // 0b11 tests both path bits at once.
            if ((state_0 & 0b11) != 0 /* is-active keys(PDict, KeysNode, ConstructListNode) || fallback(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode) */) {
                // The dict path needs its bit, a PDict value, both children present and
                // isBuiltinDict true.
                if ((state_0 & 0b1) != 0 /* is-active keys(PDict, KeysNode, ConstructListNode) */ && (value instanceof PDict)) {
                    PDict d = (PDict) value;
                    DictBuiltins.KeysNode keysNode__ = this.keys_keysNode_;
                    if (keysNode__ != null) {
                        ListNodes.ConstructListNode listNode = this.listNode;
                        if (listNode != null) {
                            if (PGuards.isBuiltinDict(d)) {
                                return keys(d, keysNode__, listNode);
                            }
                        }
                    }
                }
                // The fallback needs its bit, both of its children and a value the dict path does
                // not take.
                if ((state_0 & 0b10) != 0 /* is-active fallback(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode) */) {
                    CallNode callNode__ = this.fallback_callNode_;
                    if (callNode__ != null) {
                        ListNodes.ConstructListNode listNode1 = this.listNode;
                        if (listNode1 != null) {
                            // Only the fallback passes this node as inlining target, for its
                            // attribute lookup in bits 2 to 3.
                            Node inliningTarget = this;
                            if (fallbackGuard_(value)) {
                                return keys(value, inliningTarget, INLINED_FALLBACK_GET_ATTR_NODE_, callNode__, listNode1);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Enables the dict path for a builtin dict and the fallback for anything else; there is no
         * exception path.
         */
        private Object executeAndSpecialize(Object value) {
            int state_0 = this.state_0_;
            if ((value instanceof PDict)) {
                PDict d = (PDict) value;
                if (PGuards.isBuiltinDict(d)) {
                    // The keys child is created anew; only the list child is shared.
                    DictBuiltins.KeysNode keysNode__ = super.insert((DictBuiltinsFactory.KeysNodeFactory.create()));
                    Objects.requireNonNull(keysNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.keys_keysNode_ = keysNode__;
                    // Reuses the list child when the other path has already made it, otherwise
                    // creates one.
                    ListNodes.ConstructListNode listNode = null;
                    ListNodes.ConstructListNode listNode__shared = this.listNode;
                    if (listNode__shared != null) {
                        listNode = listNode__shared;
                    } else {
                        listNode = super.insert((ListNodes.ConstructListNode.create()));
                        if (listNode == null) {
                            // A shared child cannot be null, since null is what marks it as not
                            // yet created for both paths.
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Stores the shared child only if no path has stored one yet, so both paths
                    // keep using the first list node.
                    if (this.listNode == null) {
                        VarHandle.storeStoreFence();
                        this.listNode = listNode;
                    }
                    // The bit is added after both children are in place.
                    state_0 = state_0 | 0b1 /* add-active keys(PDict, KeysNode, ConstructListNode) */;
                    this.state_0_ = state_0;
                    return keys(d, keysNode__, listNode);
                }
            }
            // Every value that is not a builtin dict reaches the fallback.
            Node inliningTarget = null;
            inliningTarget = this;
            // The fallback's call child is private to this path.
            CallNode callNode__ = super.insert((CallNode.create()));
            Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fallback_callNode_ = callNode__;
            ListNodes.ConstructListNode listNode1 = null;
            // Takes the list node made by the dict path when one exists.
            ListNodes.ConstructListNode listNode1__shared = this.listNode;
            if (listNode1__shared != null) {
                listNode1 = listNode1__shared;
            } else {
                listNode1 = super.insert((ListNodes.ConstructListNode.create()));
                if (listNode1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // Stores the shared list child only when the field is still empty.
            if (this.listNode == null) {
                VarHandle.storeStoreFence();
                this.listNode = listNode1;
            }
            // Enabling the fallback does not clear the dict path's bit; both can stay enabled.
            state_0 = state_0 | 0b10 /* add-active fallback(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode) */;
            this.state_0_ = state_0;
            return keys(value, inliningTarget, INLINED_FALLBACK_GET_ATTR_NODE_, callNode__, listNode1);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyMapping_Keys create() {
            return new PyMapping_KeysNodeGen();
        }

    }

    /**
     * Returns a mapping's items as a list. A builtin dict goes through DictBuiltins.ItemsNode and
     * anything else through the attribute-and-call fallback, with one shared ConstructListNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyMapping_Items.class)
    static final class PyMapping_ItemsNodeGen extends PythonCextAbstractBuiltins.PyMapping_Items {
        private static final InlineSupport.StateField STATE_0_PyMapping_Items_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Fallback attribute lookup: bits 2 and 3 of state_0_ and two child slots.
         */
        private static final PyObjectGetAttr INLINED_FALLBACK_GET_ATTR_NODE_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_PyMapping_Items_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback_getAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback_getAttrNode__field2_", Node.class) ));

        /**
         * Bit 0: dict path; bit 1: fallback; bits 2 to 3: attribute lookup.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        /**
         * List child shared by both paths.
         */
        @Node.Child private ListNodes.ConstructListNode listNode;

        @Node.Child private DictBuiltins.ItemsNode items_itemsNode_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getAttrNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getAttrNode__field2_;
        @Node.Child private CallNode fallback_callNode_;

        private PyMapping_ItemsNodeGen() {}

        /**
         * Rejects exactly the values the dict path accepts.
         */
        private boolean fallbackGuard_(Object value) {
            if ((value instanceof PDict)) {
                PDict dict__ = (PDict) value;
                if (PGuards.isBuiltinDict(dict__)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public Object execute(Object value) {
            int state_0 = this.state_0_;
            // Both path bits are tested at once before either path is tried.
            if ((state_0 & 0b11) != 0 /* is-active items(PDict, ItemsNode, ConstructListNode) || fallback(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode) */) {
                // The dict path needs its bit, a builtin PDict and both children.
                if ((state_0 & 0b1) != 0 /* is-active items(PDict, ItemsNode, ConstructListNode) */ && (value instanceof PDict)) {
                    PDict dict = (PDict) value;
                    DictBuiltins.ItemsNode itemsNode__ = this.items_itemsNode_;
                    if (itemsNode__ != null) {
                        ListNodes.ConstructListNode listNode = this.listNode;
                        if (listNode != null) {
                            if (PGuards.isBuiltinDict(dict)) {
                                return items(dict, itemsNode__, listNode);
                            }
                        }
                    }
                }
                // The fallback needs its bit, its call child, the shared list child and
                // fallbackGuard_.
                if ((state_0 & 0b10) != 0 /* is-active fallback(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode) */) {
                    CallNode callNode__ = this.fallback_callNode_;
                    if (callNode__ != null) {
                        ListNodes.ConstructListNode listNode1 = this.listNode;
                        if (listNode1 != null) {
                            Node inliningTarget = this;
                            if (fallbackGuard_(value)) {
                                return items(value, inliningTarget, INLINED_FALLBACK_GET_ATTR_NODE_, callNode__, listNode1);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * A builtin dict enables the items path; every other value enables the fallback.
         */
        private Object executeAndSpecialize(Object value) {
            int state_0 = this.state_0_;
            if ((value instanceof PDict)) {
                PDict dict = (PDict) value;
                if (PGuards.isBuiltinDict(dict)) {
                    DictBuiltins.ItemsNode itemsNode__ = super.insert((DictBuiltinsFactory.ItemsNodeFactory.create()));
                    Objects.requireNonNull(itemsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.items_itemsNode_ = itemsNode__;
                    ListNodes.ConstructListNode listNode = null;
                    // Uses the shared list child if the fallback already made it.
                    ListNodes.ConstructListNode listNode__shared = this.listNode;
                    if (listNode__shared != null) {
                        listNode = listNode__shared;
                    } else {
                        listNode = super.insert((ListNodes.ConstructListNode.create()));
                        if (listNode == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Publishes the shared list child only once.
                    if (this.listNode == null) {
                        VarHandle.storeStoreFence();
                        this.listNode = listNode;
                    }
                    state_0 = state_0 | 0b1 /* add-active items(PDict, ItemsNode, ConstructListNode) */;
                    this.state_0_ = state_0;
                    return items(dict, itemsNode__, listNode);
                }
            }
            // Fallback setup: the call child, then the shared list child, then the bit.
            Node inliningTarget = null;
            inliningTarget = this;
            CallNode callNode__ = super.insert((CallNode.create()));
            Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fallback_callNode_ = callNode__;
            ListNodes.ConstructListNode listNode1 = null;
            ListNodes.ConstructListNode listNode1__shared = this.listNode;
            if (listNode1__shared != null) {
                listNode1 = listNode1__shared;
            } else {
                listNode1 = super.insert((ListNodes.ConstructListNode.create()));
                if (listNode1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // Keeps the first list node if the dict path already stored one.
            if (this.listNode == null) {
                VarHandle.storeStoreFence();
                this.listNode = listNode1;
            }
            state_0 = state_0 | 0b10 /* add-active fallback(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode) */;
            this.state_0_ = state_0;
            return items(value, inliningTarget, INLINED_FALLBACK_GET_ATTR_NODE_, callNode__, listNode1);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyMapping_Items create() {
            return new PyMapping_ItemsNodeGen();
        }

    }

    /**
     * Returns a mapping's values as a list. A builtin dict goes through DictBuiltins.ValuesNode
     * and anything else through the fallback, which also takes an inlined raise node; one
     * ConstructListNode is shared.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyMapping_Values.class)
    static final class PyMapping_ValuesNodeGen extends PythonCextAbstractBuiltins.PyMapping_Values {
        private static final InlineSupport.StateField STATE_0_PyMapping_Values_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Fallback attribute lookup: bits 2 and 3 of state_0_.
         */
        private static final PyObjectGetAttr INLINED_FALLBACK_GET_ATTR_NODE_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_PyMapping_Values_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback_getAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback_getAttrNode__field2_", Node.class) ));
        /**
         * The fallback's raise node takes bit 4.
         */
        private static final PRaiseNode INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PyMapping_Values_UPDATER.subUpdater(4, 1) ));

        /**
         * Bit 0: dict path; bit 1: fallback; bits 2 to 3: attribute lookup; bit 4: raise node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        /**
         * List child shared by both paths.
         */
        @Node.Child private ListNodes.ConstructListNode listNode;

        @Node.Child private DictBuiltins.ValuesNode values_valuesNode_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getAttrNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getAttrNode__field2_;
        @Node.Child private CallNode fallback_callNode_;

        private PyMapping_ValuesNodeGen() {}

        /**
         * Same exclusion as in the keys and items nodes: builtin dicts are left to the dict path.
         */
        private boolean fallbackGuard_(Object value) {
            if ((value instanceof PDict)) {
                PDict dict__ = (PDict) value;
                if (PGuards.isBuiltinDict(dict__)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public Object execute(Object value) {
            int state_0 = this.state_0_;
            if ((state_0 & 0b11) != 0 /* is-active values(PDict, ConstructListNode, ValuesNode) || fallback(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode, PRaiseNode) */) {
                // Here the shared list child is read before the values child; both must be
                // present.
                if ((state_0 & 0b1) != 0 /* is-active values(PDict, ConstructListNode, ValuesNode) */ && (value instanceof PDict)) {
                    PDict dict = (PDict) value;
                    ListNodes.ConstructListNode listNode = this.listNode;
                    if (listNode != null) {
                        DictBuiltins.ValuesNode valuesNode__ = this.values_valuesNode_;
                        if (valuesNode__ != null) {
                            if (PGuards.isBuiltinDict(dict)) {
                                return values(dict, listNode, valuesNode__);
                            }
                        }
                    }
                }
                // The fallback also passes the raise node to values.
                if ((state_0 & 0b10) != 0 /* is-active fallback(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode, PRaiseNode) */) {
                    CallNode callNode__ = this.fallback_callNode_;
                    if (callNode__ != null) {
                        ListNodes.ConstructListNode listNode1 = this.listNode;
                        if (listNode1 != null) {
                            Node inliningTarget = this;
                            if (fallbackGuard_(value)) {
                                return values(value, inliningTarget, INLINED_FALLBACK_GET_ATTR_NODE_, callNode__, listNode1, INLINED_FALLBACK_RAISE_NODE_);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * The dict path creates the shared list child before its own values child, unlike the keys
         * and items nodes.
         */
        private Object executeAndSpecialize(Object value) {
            int state_0 = this.state_0_;
            if ((value instanceof PDict)) {
                PDict dict = (PDict) value;
                if (PGuards.isBuiltinDict(dict)) {
                    ListNodes.ConstructListNode listNode = null;
                    ListNodes.ConstructListNode listNode__shared = this.listNode;
                    if (listNode__shared != null) {
                        listNode = listNode__shared;
                    } else {
                        listNode = super.insert((ListNodes.ConstructListNode.create()));
                        if (listNode == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.listNode == null) {
                        VarHandle.storeStoreFence();
                        this.listNode = listNode;
                    }
                    // The values child is private to the dict path.
                    DictBuiltins.ValuesNode valuesNode__ = super.insert((DictBuiltinsFactory.ValuesNodeFactory.create()));
                    Objects.requireNonNull(valuesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.values_valuesNode_ = valuesNode__;
                    state_0 = state_0 | 0b1 /* add-active values(PDict, ConstructListNode, ValuesNode) */;
                    this.state_0_ = state_0;
                    return values(dict, listNode, valuesNode__);
                }
            }
            // Fallback for every value that is not a builtin dict.
            Node inliningTarget = null;
            inliningTarget = this;
            CallNode callNode__ = super.insert((CallNode.create()));
            Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fallback_callNode_ = callNode__;
            ListNodes.ConstructListNode listNode1 = null;
            ListNodes.ConstructListNode listNode1__shared = this.listNode;
            if (listNode1__shared != null) {
                listNode1 = listNode1__shared;
            } else {
                listNode1 = super.insert((ListNodes.ConstructListNode.create()));
                if (listNode1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // The shared list child is stored only if neither path has stored one.
            if (this.listNode == null) {
                VarHandle.storeStoreFence();
                this.listNode = listNode1;
            }
            // Adds the fallback bit; the dict path's bit, if set, stays.
            state_0 = state_0 | 0b10 /* add-active fallback(Object, Node, PyObjectGetAttr, CallNode, ConstructListNode, PRaiseNode) */;
            this.state_0_ = state_0;
            return values(value, inliningTarget, INLINED_FALLBACK_GET_ATTR_NODE_, callNode__, listNode1, INLINED_FALLBACK_RAISE_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyMapping_Values create() {
            return new PyMapping_ValuesNodeGen();
        }

    }


    /**
     * Returns a mapping's size through doMapping with four inlined helpers: size, same-type check,
     * class lookup and raise node.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_Mapping_Size.class)
    static final class GraalPyPrivate_Mapping_SizeNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_Mapping_Size {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Mapping_Size_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                        "state_0_");
        /**
         * The size node takes bits 0 to 12 of state_0_ and five child slots.
         */
        private static final PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class,
                STATE_0_GraalPyPrivate_Mapping_Size_UPDATER.subUpdater(0, 13), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                "sizeNode__field3_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                "sizeNode__field5_", Node.class)));
        /**
         * The same-type check takes bits 13 to 18 of state_0_ and one child slot.
         */
        private static final TypeNodes.IsSameTypeNode INLINED_IS_SAME_TYPE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class,
                STATE_0_GraalPyPrivate_Mapping_Size_UPDATER.subUpdater(13, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isSameType__field1_", Node.class)));
        /**
         * Second state word, used only by the class lookup.
         */
        private static final InlineSupport.StateField STATE_1_GraalPyPrivate_Mapping_Size_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The class lookup takes bits 0 to 15 of state_1_ and two child slots.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(
                        InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_GraalPyPrivate_Mapping_Size_UPDATER.subUpdater(0, 16),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
        /**
         * The raise node takes bit 19 of state_0_, right after the same-type check.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                        STATE_0_GraalPyPrivate_Mapping_Size_UPDATER.subUpdater(19, 1)));

        /**
         * Bits 0 to 12: size; 13 to 18: same-type check; 19: raise node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Bits 0 to 15 belong to the class lookup.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isSameType__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;

        private GraalPyPrivate_Mapping_SizeNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            // All four helpers use this node's fields.
            Node inliningTarget__ = this;
            return doMapping(arg0Value, inliningTarget__, INLINED_SIZE_NODE_, INLINED_IS_SAME_TYPE_, INLINED_GET_CLASS_NODE_, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_Mapping_Size create() {
            return new PythonCextAbstractBuiltinsFactory.GraalPyPrivate_Mapping_SizeNodeGen();
        }

    }

    /**
     * Advances an iterator through check with one inlined PyIterNextNode; there is no path switch
     * here.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyIter_Next.class)
    static final class PyIter_NextNodeGen extends PythonCextAbstractBuiltins.PyIter_Next {

        private static final InlineSupport.StateField STATE_0_PyIter_Next_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_PyIter_Next_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The next node uses bits 0 to 27 of state_0_, bits 0 to 20 of state_1_ and ten reference
         * slots, one Object-typed.
         */
        private static final PyIterNextNode INLINED_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class,
                        STATE_0_PyIter_Next_UPDATER.subUpdater(0, 28),
                        STATE_1_PyIter_Next_UPDATER.subUpdater(0, 21),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field4_", Object.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field5_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field6_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field7_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field8_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field9_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field10_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field11_", Node.class)));

        /**
         * Bits 0 to 27 belong to the next node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field3_;
        /**
         * Cached value slot of the next node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object nextNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field11_;

        private PyIter_NextNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            // Every call goes to check with this node as the next node's inlining target.
            Node inliningTarget__ = this;
            return check(arg0Value, inliningTarget__, INLINED_NEXT_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyIter_Next create() {
            return new PythonCextAbstractBuiltinsFactory.PyIter_NextNodeGen();
        }

    }

    /**
     * Sends a value into an iterator through send, with four inlined helpers: an iterator check, a
     * method call, a next node and a builtin-class profile.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_Iter_Send.class)
    static final class GraalPyPrivate_Iter_SendNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_Iter_Send {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Iter_Send_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Iterator check: bits 0 to 25 of state_0_ and three reference slots.
         */
        private static final PyIterCheckNode INLINED_PYITER_CHECK_ = PyIterCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIterCheckNode.class,
                        STATE_0_GraalPyPrivate_Iter_Send_UPDATER.subUpdater(0, 26),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyiterCheck__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyiterCheck__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyiterCheck__field3_", Object.class)));
        /**
         * state_1_ is shared: the method-call helper takes bits 0 to 9 and the class profile bits
         * 10 to 30.
         */
        private static final InlineSupport.StateField STATE_1_GraalPyPrivate_Iter_Send_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * Method-call helper: bits 0 to 9 of state_1_ and eleven child slots.
         */
        private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_NODE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                        STATE_1_GraalPyPrivate_Iter_Send_UPDATER.subUpdater(0, 10),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field5_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field6_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field7_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field8_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field9_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field10_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodNode__field11_", Node.class)));
        /**
         * state_2_ and state_3_ serve only the next node.
         */
        private static final InlineSupport.StateField STATE_2_GraalPyPrivate_Iter_Send_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        private static final InlineSupport.StateField STATE_3_GraalPyPrivate_Iter_Send_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
        /**
         * Next node: bits 0 to 27 of state_2_, bits 0 to 20 of state_3_ and ten reference slots,
         * the same shape as in PyIter_NextNodeGen.
         */
        private static final PyIterNextNode INLINED_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class,
                        STATE_2_GraalPyPrivate_Iter_Send_UPDATER.subUpdater(0, 28),
                        STATE_3_GraalPyPrivate_Iter_Send_UPDATER.subUpdater(0, 21),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field4_", Object.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field5_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field6_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field7_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field8_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field9_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field10_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field11_", Node.class)));
        /**
         * Class profile: bits 10 to 30 of state_1_, right after the method-call helper, and three
         * child slots.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_CLASS_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                        STATE_1_GraalPyPrivate_Iter_Send_UPDATER.subUpdater(10, 21),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isClassProfile__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isClassProfile__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isClassProfile__field3_", Node.class)));

        /**
         * Bits 0 to 25 belong to the iterator check.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Bits 0 to 9: method-call helper; 10 to 30: class profile.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        /**
         * Bits 0 to 27 belong to the next node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
        /**
         * Bits 0 to 20 belong to the next node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyiterCheck__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyiterCheck__field2_;
        /**
         * Cached value slot of the iterator check.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object pyiterCheck__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodNode__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field3_;
        /**
         * Cached value slot of the next node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object nextNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isClassProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isClassProfile__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isClassProfile__field3_;

        private GraalPyPrivate_Iter_SendNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // All four helpers work on this node's fields through the one inlining target.
            Node inliningTarget__ = this;
            return send(arg0Value, arg1Value, inliningTarget__, INLINED_PYITER_CHECK_, INLINED_CALL_METHOD_NODE_, INLINED_NEXT_NODE_, INLINED_IS_CLASS_PROFILE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_Iter_Send create() {
            return new PythonCextAbstractBuiltinsFactory.GraalPyPrivate_Iter_SendNodeGen();
        }

    }


    /**
     * Reads an object's doc through get, which combines an inlined attribute lookup with an
     * AsCharPointerNode child made on the first call.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyObject_GetDoc.class)
    static final class PyObject_GetDocNodeGen extends PythonCextAbstractBuiltins.PyObject_GetDoc {

        private static final InlineSupport.StateField STATE_0_PyObject_GetDoc_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The attribute lookup takes bits 1 to 5 of state_0_ and eight child slots, leaving bit 0
         * as this class's flag.
         */
        private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, PyObject_GetDocNodeGen.STATE_0_PyObject_GetDoc_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field8_", Node.class)));

        /**
         * Bit 0: the char-pointer child exists; bits 1 to 5: attribute lookup.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field8_;
        /**
         * Ordinary child, null until executeAndSpecialize stores it.
         */
        @Node.Child private CExtNodes.AsCharPointerNode asCharPointerNode_;

        private PyObject_GetDocNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state = state_0_;
            // Masks with 0b1 because bits 1 to 5 belong to the attribute lookup.
            if ((state & 0b1) != 0 /* is-active get(Object, Node, PyObjectLookupAttr, CExtNodes.AsCharPointerNode) */) {
                CExtNodes.AsCharPointerNode asCharPointerNode__ = this.asCharPointerNode_;
                if (asCharPointerNode__ != null) {
                    // The attribute lookup finds its bits in this node.
                    final Node inliningTarget = this;
                    return get(arg0Value, inliningTarget, INLINED_LOOKUP_ATTR_, asCharPointerNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Accepts any value: creates the char-pointer child, publishes it, sets bit 0 and runs
         * get.
         */
        private Object executeAndSpecialize(Object arg0Value) {
            int state = this.state_0_;
            final Node inliningTarget;
            inliningTarget = this;
            // The child is created through its node class's create and adopted by this node.
            CExtNodes.AsCharPointerNode asCharPointerNode__ = insert(CExtNodesFactory.AsCharPointerNodeGen.create());
            Objects.requireNonNull(asCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.asCharPointerNode_ = asCharPointerNode__;
            // Adds bit 0 while keeping whatever attribute-lookup bits the local holds.
            state = state | 0b1 /* add-active get(Object, Node, PyObjectLookupAttr, CExtNodes.AsCharPointerNode) */;
            this.state_0_ = state;
            return get(arg0Value, inliningTarget, INLINED_LOOKUP_ATTR_, asCharPointerNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyObject_GetDoc create() {
            return new PyObject_GetDocNodeGen();
        }
    }

    /**
     * Sets an object's doc through one of five set methods. Builtin functions, builtin methods and
     * get-set descriptors each have a path sharing one write node; native objects that are types
     * use a Set3Data cache; everything else goes to set(Object, Object).
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyObject_SetDoc.class)
    static final class PyObject_SetDocNodeGen extends PythonCextAbstractBuiltins.PyObject_SetDoc {

        /**
         * The native path's state word is declared in Set3Data, so its handle uses that class's
         * lookup.
         */
        private static final InlineSupport.StateField SET3_PY_OBJECT_SET_DOC_SET3_STATE_0_UPDATER = InlineSupport.StateField.create(Set3Data.lookup_(), "set3_state_0_");
        /**
         * The is-type check takes bits 2 to 6 of the Set3Data state and one child slot; bits 0 and
         * 1 of that word are the data node's own flags.
         */
        private static final TypeNodes.IsTypeNode INLINED_SET3_IS_TYPE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, PyObject_SetDocNodeGen.SET3_PY_OBJECT_SET_DOC_SET3_STATE_0_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(Set3Data.lookup_(), "set3_isType__field1_", Node.class)));
        /**
         * Reference handle for volatile reads and compareAndSet on set3_cache.
         */
        static final InlineSupport.ReferenceField<Set3Data> SET3_CACHE_UPDATER =
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "set3_cache", Set3Data.class);

        /**
         * 0b1 builtin function, 0b10 builtin method, 0b100 get-set descriptor, 0b1000 native type,
         * 0b10000 fallback.
         */
        @CompilerDirectives.CompilationFinal
        private int state_0_;

        /**
         * Write node shared by the three builtin-object paths; whichever runs first creates it.
         */
        @Node.Child private WriteAttributeToPythonObjectNode write;
        /**
         * Set3Data of the native path, null until a native object is first seen.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Set3Data set3_cache;

        private PyObject_SetDocNodeGen() {
        }

        /**
         * Decides whether set(Object, Object) may take a value in execute. It refuses a value
         * whose own path exists but is not yet enabled, so the slow path can enable that path
         * instead.
         */
        private boolean fallbackGuard_(int state, Object arg0Value, Object arg1Value) {
            // Example: state 0b10000 and a PBuiltinFunction arrives; bit 0b1 is clear, so this
            // returns false, execute skips the fallback, and executeAndSpecialize enables the
            // function path, giving 0b10001.
            if ((state & 0b1) == 0 /* is-not-active set(PBuiltinFunction, Object, WriteAttributeToPythonObjectNode) */ && arg0Value instanceof PBuiltinFunction) {
                return false;
            }
            if ((state & 0b10) == 0 /* is-not-active set(PBuiltinMethod, Object, WriteAttributeToPythonObjectNode) */ && arg0Value instanceof PBuiltinMethod) {
                return false;
            }
            if ((state & 0b100) == 0 /* is-not-active set(GetSetDescriptor, Object, WriteAttributeToPythonObjectNode) */ && arg0Value instanceof GetSetDescriptor) {
                return false;
            }
            // A native object goes to the fallback only when a Set3Data exists whose bit 0b1 is
            // set and whose is-type check says it is not a type; with no cache yet, or for a type,
            // the call goes to the slow path.
            if (arg0Value instanceof PythonAbstractNativeObject) {
                Set3Data s = this.set3_cache;
                PythonAbstractNativeObject cObject = (PythonAbstractNativeObject) arg0Value;
                if (s == null || (s.set3_state_0_ & 0b1) == 0 || INLINED_SET3_IS_TYPE_.execute(s, cObject)) {
                    return false;
                }
            }
            // Any other value belongs to the fallback.
            return true;
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state = state_0_;
            // Nonzero means at least one of the five paths is enabled.
            if (state != 0 /* is-active */) {
                // Each builtin-object path needs its bit, the exact class and the shared write
                // node.
                if ((state & 0b1) != 0 /* is-active set(PBuiltinFunction, Object, WriteAttributeToPythonObjectNode) */ && arg0Value instanceof PBuiltinFunction) {
                    PBuiltinFunction arg0Value_ = (PBuiltinFunction) arg0Value;
                    WriteAttributeToPythonObjectNode write__ = this.write;
                    if (write__ != null) {
                        return set(arg0Value_, arg1Value, write__);
                    }
                }
                if ((state & 0b10) != 0 /* is-active set(PBuiltinMethod, Object, WriteAttributeToPythonObjectNode) */ && arg0Value instanceof PBuiltinMethod) {
                    PBuiltinMethod arg0Value_ = (PBuiltinMethod) arg0Value;
                    WriteAttributeToPythonObjectNode write__ = this.write;
                    if (write__ != null) {
                        return set(arg0Value_, arg1Value, write__);
                    }
                }
                if ((state & 0b100) != 0 /* is-active set(GetSetDescriptor, Object, WriteAttributeToPythonObjectNode) */ && arg0Value instanceof GetSetDescriptor) {
                    GetSetDescriptor arg0Value_ = (GetSetDescriptor) arg0Value;
                    WriteAttributeToPythonObjectNode write__ = this.write;
                    if (write__ != null) {
                        return set(arg0Value_, arg1Value, write__);
                    }
                }
                // The native path needs its bit, a Set3Data whose bit 0b10 shows its children are
                // set, and the is-type check passing on that data node.
                if ((state & 0b1000) != 0 /* is-active set(PythonAbstractNativeObject, Object, Node, TypeNodes.IsTypeNode, TruffleString.SwitchEncodingNode, CStructAccess.WritePointerNode) */ && arg0Value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject arg0Value_ = (PythonAbstractNativeObject) arg0Value;
                    Set3Data s = this.set3_cache;
                    if (s != null && (s.set3_state_0_ & 0b10) != 0 /* is-active set(PythonAbstractNativeObject, Object, Node, TypeNodes.IsTypeNode, TruffleString.SwitchEncodingNode, CStructAccess.WritePointerNode) */) {
                        // The data node, not this node, holds the is-type check's state.
                        final Node inliningTarget = s;
                        if (INLINED_SET3_IS_TYPE_.execute(inliningTarget, arg0Value_)) {
                            return set(arg0Value_, arg1Value, inliningTarget, INLINED_SET3_IS_TYPE_, s.switchEncoding_, s.writePointerNode_);
                        }
                    }
                }
                // Fallback: its bit plus fallbackGuard_, which keeps away values that another path
                // should take.
                if ((state & 0b10000) != 0 /* is-active set(Object, Object) */ && fallbackGuard_(state, arg0Value, arg1Value)) {
                    return set(arg0Value, arg1Value);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Tries the three builtin-object classes, then native objects, then the fallback; there is
         * no exception path. It returns int, the result of the set methods it calls.
         */
        private int executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state = this.state_0_;
            if (arg0Value instanceof PBuiltinFunction) {
                PBuiltinFunction arg0Value_ = (PBuiltinFunction) arg0Value;
                // Reuses the write node if another builtin-object path already made it.
                WriteAttributeToPythonObjectNode write__shared = this.write;
                final WriteAttributeToPythonObjectNode write__;
                if (write__shared != null) {
                    write__ = write__shared;
                } else {
                    // Creates the shared write node when no path has made it yet.
                    write__ = this.insert(WriteAttributeToPythonObjectNode.create());
                    if (write__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Publishes the write node only once, so all three paths use the same one.
                if (this.write == null) {
                    VarHandle.storeStoreFence();
                    this.write = write__;
                }
                // Enables the function path; earlier bits stay set.
                state = state | 0b1 /* add-active set(PBuiltinFunction, Object, WriteAttributeToPythonObjectNode) */;
                this.state_0_ = state;
                return set(arg0Value_, arg1Value, write__);
            }
            // Builtin-method path: same shared write node, bit 0b10.
            if (arg0Value instanceof PBuiltinMethod) {
                PBuiltinMethod arg0Value_ = (PBuiltinMethod) arg0Value;
                WriteAttributeToPythonObjectNode write__shared = this.write;
                final WriteAttributeToPythonObjectNode write__;
                if (write__shared != null) {
                    write__ = write__shared;
                } else {
                    write__ = this.insert(WriteAttributeToPythonObjectNode.create());
                    if (write__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.write == null) {
                    VarHandle.storeStoreFence();
                    this.write = write__;
                }
                state = state | 0b10 /* add-active set(PBuiltinMethod, Object, WriteAttributeToPythonObjectNode) */;
                this.state_0_ = state;
                return set(arg0Value_, arg1Value, write__);
            }
            // Get-set descriptor path: same shared write node, bit 0b100.
            if (arg0Value instanceof GetSetDescriptor) {
                GetSetDescriptor arg0Value_ = (GetSetDescriptor) arg0Value;
                WriteAttributeToPythonObjectNode write__shared = this.write;
                final WriteAttributeToPythonObjectNode write__;
                if (write__shared != null) {
                    write__ = write__shared;
                } else {
                    write__ = this.insert(WriteAttributeToPythonObjectNode.create());
                    if (write__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.write == null) {
                    VarHandle.storeStoreFence();
                    this.write = write__;
                }
                state = state | 0b100 /* add-active set(GetSetDescriptor, Object, WriteAttributeToPythonObjectNode) */;
                this.state_0_ = state;
                return set(arg0Value_, arg1Value, write__);
            }
            // Native objects try the cached type path; if it does not apply they fall through to
            // the fallback.
            Node inliningTarget = null;
            if (arg0Value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject arg0Value_ = (PythonAbstractNativeObject) arg0Value;
                // Repeats only when a compareAndSet below loses to another thread.
                while (true) {
                    // Becomes 1 when an existing, fully set data node rejects the object, which
                    // blocks creating another one.
                    int cacheLoopCount__ = 0;
                    // Volatile read, so a data node installed by another thread is seen with its
                    // contents.
                    Set3Data s = SET3_CACHE_UPDATER.getVolatile(this);
                    // Expected value for the compareAndSet calls below.
                    Set3Data set3Cache__original = s;
                    // Leaving this block with s non-null means a usable cache was found.
                    searchCaches: {
                        if (s != null) {
                            // A fully set data node is used when its is-type check accepts the
                            // object.
                            if ((s.set3_state_0_ & 0b10) != 0 /* contains-active set(PythonAbstractNativeObject, Object, Node, TypeNodes.IsTypeNode, TruffleString.SwitchEncodingNode, CStructAccess.WritePointerNode) */) {
                                inliningTarget = s;
                                if (INLINED_SET3_IS_TYPE_.execute(inliningTarget, arg0Value_)) {
                                    break searchCaches;
                                }
                            }
                            // A set data node that rejected the object counts against the
                            // one-cache limit.
                            if ((s.set3_state_0_ & 0b10) != 0 /* contains-active set(PythonAbstractNativeObject, Object, Node, TypeNodes.IsTypeNode, TruffleString.SwitchEncodingNode, CStructAccess.WritePointerNode) */) {
                                cacheLoopCount__++;
                            }
                            // Drops a data node that cannot be used for this object; this includes
                            // a bare one with only bit 0b1.
                            s = null;
                        }
                    }
                    // A new data node is made only when no set data node rejected the object.
                    if (s == null && cacheLoopCount__ < 1) {
                        s = this.insert(new Set3Data());
                        inliningTarget = s;
                        // A fresh data node has state 0, so this branch runs for each new one.
                        if ((s.set3_state_0_ & 0b1) == 0) {
                            // Bit 0b1 is what lets fallbackGuard_ run the is-type check on this
                            // node.
                            s.set3_state_0_ |= 0b1;
                            // Installs the bare data node first, expecting the value read at the
                            // top; if another thread changed set3_cache meanwhile, the loop starts
                            // over with that value.
                            if (!SET3_CACHE_UPDATER.compareAndSet(this, set3Cache__original, s)) {
                                continue;
                            }
                            // The installed node becomes the expected value for the next swap, and
                            // a copy is made to receive the children; the is-type call below still
                            // uses the installed node as inlining target.
                            set3Cache__original = s;
                            s = insert(new Set3Data(s));
                        }
                        // Only a native object that the is-type check accepts gets the encoding
                        // and pointer-write children.
                        if (INLINED_SET3_IS_TYPE_.execute(inliningTarget, arg0Value_)) {
                            // Children are inserted into the data node, so they belong to its
                            // subtree.
                            TruffleString.SwitchEncodingNode switchEncoding__ = s.insert(TruffleString.SwitchEncodingNode.create());
                            Objects.requireNonNull(switchEncoding__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s.switchEncoding_ = switchEncoding__;
                            CStructAccess.WritePointerNode writePointerNode__ = s.insert(CStructAccessFactory.WritePointerNodeGen.create());
                            Objects.requireNonNull(writePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s.writePointerNode_ = writePointerNode__;
                            // Bit 0b10 marks that switchEncoding_ and writePointerNode_ are set.
                            s.set3_state_0_ |= 0b10;
                            // Swaps the bare node for the filled copy; on failure the loop
                            // retries.
                            if (!SET3_CACHE_UPDATER.compareAndSet(this, set3Cache__original, s)) {
                                continue;
                            }
                            // The native path is enabled only after the filled data node is
                            // installed.
                            state = state | 0b1000 /* add-active set(PythonAbstractNativeObject, Object, Node, TypeNodes.IsTypeNode, TruffleString.SwitchEncodingNode, CStructAccess.WritePointerNode) */;
                            this.state_0_ = state;
                        } else {
                            // Not a type: no children are made, and the object goes to the
                            // fallback.
                            s = null;
                        }
                    }
                    // Either an existing accepting data node or the newly filled one serves the
                    // call.
                    if (s != null) {
                        return set(arg0Value_, arg1Value, inliningTarget, INLINED_SET3_IS_TYPE_, s.switchEncoding_, s.writePointerNode_);
                    }
                    break;
                }
            }
            // Reached by every value no earlier path took, including native objects that are not
            // types; the bare data node installed above stays in set3_cache.
            state = state | 0b10000 /* add-active set(Object, Object) */;
            this.state_0_ = state;
            return set(arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyObject_SetDoc create() {
            // The new node has state 0 and no caches.
            return new PyObject_SetDocNodeGen();
        }

        @GeneratedBy(PythonCextAbstractBuiltins.PyObject_SetDoc.class)
        @DenyReplace
        private static final class Set3Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bit 0b1: the is-type check is usable; bit 0b10: the children below are set; bits 2
             * to 6: the is-type check's state.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set3_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node set3_isType__field1_;
            /**
             * Package-private so the outer node reads it when calling set.
             */
            @Node.Child TruffleString.SwitchEncodingNode switchEncoding_;
            @Node.Child CStructAccess.WritePointerNode writePointerNode_;

            Set3Data() {
            }

            /**
             * Copies the state bits and the three child references; the copy refers to the same
             * child objects, with no cloning.
             */
            Set3Data(Set3Data copy) {
                this.set3_state_0_ = copy.set3_state_0_;
                this.set3_isType__field1_ = copy.set3_isType__field1_;
                this.switchEncoding_ = copy.switchEncoding_;
                this.writePointerNode_ = copy.writePointerNode_;
            }

            /**
             * Gives the outer class access to this class's private fields for the StateField and
             * ReferenceField factories.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

    }

}
