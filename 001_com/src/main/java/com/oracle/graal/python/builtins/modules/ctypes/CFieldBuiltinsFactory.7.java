package com.oracle.graal.python.builtins.modules.ctypes;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.lib.PyFloatAsDoubleNodeGen;
import com.oracle.graal.python.lib.PyLongAsLongNodeGen;
import com.oracle.graal.python.lib.PyLongCheckNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;

@GeneratedBy(CFieldBuiltins.class)
public final class CFieldBuiltinsFactory {
    /**
     * Resolved once for the class. z_set takes its uncached instance so buffer objects can be read
     * without a cached library node.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Carries only the uncached variant of the field setter in this class.
     */
    @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
    protected static final class SetFuncNodeGen extends CFieldBuiltins.SetFuncNode {

        /**
         * Marked unadoptable and non-replaceable so one instance can serve every call without
         * joining or rewriting a node tree.
         */
        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class Uncached extends CFieldBuiltins.SetFuncNode implements UnadoptableNode {

            // Dispatches on the setter kind; paired kinds share one specialization.
            @Override
            Object execute(VirtualFrame frameValue, FFIType.FieldSet typeValue, Pointer pointerValue, Object objValue, int sizeValue) {
                {
                    // The uncached path always runs in the interpreter. If a compiled caller
                    // reaches it, this deoptimises that caller instead of compiling the whole
                    // chain of checks below.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    if (typeValue == FFIType.FieldSet.b_set || typeValue == FFIType.FieldSet.B_set) {
                        return b_set(frameValue, typeValue, pointerValue, objValue, sizeValue, this, PyLongAsLongNodeGen.getUncached(), PointerNodesFactory.WriteByteNodeGen.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.h_set || typeValue == FFIType.FieldSet.H_set) {
                        return h_set(frameValue, typeValue, pointerValue, objValue, sizeValue, this, PyLongAsLongNodeGen.getUncached(), PointerNodesFactory.WriteShortNodeGen.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.h_set_sw || typeValue == FFIType.FieldSet.H_set_sw) {
                        return h_set_sw(frameValue, typeValue, pointerValue, objValue, sizeValue, this, PyLongAsLongNodeGen.getUncached(), PointerNodesFactory.WriteShortNodeGen.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.i_set || typeValue == FFIType.FieldSet.I_set) {
                        return i_set(frameValue, typeValue, pointerValue, objValue, sizeValue, this, PyLongAsLongNodeGen.getUncached(), PointerNodesFactory.WriteIntNodeGen.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.i_set_sw || typeValue == FFIType.FieldSet.I_set_sw) {
                        return i_set_sw(frameValue, typeValue, pointerValue, objValue, sizeValue, this, PyLongAsLongNodeGen.getUncached(), PointerNodesFactory.WriteIntNodeGen.getUncached());
                    }
                    // vBOOL_set writes through a short-width node while bool_set writes a single
                    // byte. The two must not be merged.
                    if (typeValue == FFIType.FieldSet.vBOOL_set) {
                        return vBOOL_set(frameValue, typeValue, pointerValue, objValue, sizeValue, this, PyObjectIsTrueNode.getUncached(), PointerNodesFactory.WriteShortNodeGen.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.bool_set) {
                        return bool_set(frameValue, typeValue, pointerValue, objValue, sizeValue, this, PyObjectIsTrueNode.getUncached(), PointerNodesFactory.WriteByteNodeGen.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.l_set || typeValue == FFIType.FieldSet.L_set) {
                        return l_set(frameValue, typeValue, pointerValue, objValue, sizeValue, this, PyLongAsLongNodeGen.getUncached(), PointerNodesFactory.WriteLongNodeGen.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.l_set_sw || typeValue == FFIType.FieldSet.L_set_sw) {
                        return l_set_sw(frameValue, typeValue, pointerValue, objValue, sizeValue, this, PyLongAsLongNodeGen.getUncached(), PointerNodesFactory.WriteLongNodeGen.getUncached());
                    }
                    // g_set shares the double path with d_set, so both go through a long-width
                    // write, not a wider one.
                    if (typeValue == FFIType.FieldSet.d_set || typeValue == FFIType.FieldSet.g_set) {
                        return d_set(frameValue, typeValue, pointerValue, objValue, sizeValue, this, PyFloatAsDoubleNodeGen.getUncached(), PointerNodesFactory.WriteLongNodeGen.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.d_set_sw) {
                        return d_set_sw(frameValue, typeValue, pointerValue, objValue, sizeValue, this, PyFloatAsDoubleNodeGen.getUncached(), PointerNodesFactory.WriteLongNodeGen.getUncached());
                    }
                    // Single-precision floats use an int-width write, matching their 4-byte size.
                    if (typeValue == FFIType.FieldSet.f_set) {
                        return f_set(frameValue, typeValue, pointerValue, objValue, sizeValue, this, PyFloatAsDoubleNodeGen.getUncached(), PointerNodesFactory.WriteIntNodeGen.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.f_set_sw) {
                        return f_set_sw(frameValue, typeValue, pointerValue, objValue, sizeValue, this, PyFloatAsDoubleNodeGen.getUncached(), PointerNodesFactory.WriteIntNodeGen.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.O_set) {
                        return O_set(typeValue, pointerValue, objValue, sizeValue, this, PointerNodesFactory.WritePointerNodeGen.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.c_set) {
                        return c_set(typeValue, pointerValue, objValue, sizeValue, this, SequenceStorageNodesFactory.GetInternalByteArrayNodeGen.getUncached(), PointerNodesFactory.WriteByteNodeGen.getUncached(), PRaiseNode.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.u_set) {
                        return u_set(typeValue, pointerValue, objValue, sizeValue, this, CastToTruffleStringNode.getUncached(), TruffleString.SwitchEncodingNode.getUncached(), TruffleString.GetInternalByteArrayNode.getUncached(), PointerNodesFactory.WriteBytesNodeGen.getUncached(), PRaiseNode.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.U_set) {
                        return U_set(typeValue, pointerValue, objValue, sizeValue, this, CastToTruffleStringNode.getUncached(), TruffleString.SwitchEncodingNode.getUncached(), TruffleString.GetInternalByteArrayNode.getUncached(), PointerNodesFactory.WriteBytesNodeGen.getUncached(), PRaiseNode.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.s_set) {
                        return s_set(typeValue, pointerValue, objValue, sizeValue, this, BytesNodesFactory.ToBytesWithoutFrameNodeGen.getUncached(), PointerNodesFactory.WriteBytesNodeGen.getUncached(), PRaiseNode.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.z_set) {
                        return z_set(typeValue, pointerValue, objValue, sizeValue, this, PyLongCheckNode.getUncached(), PointerNodesFactory.PointerFromLongNodeGen.getUncached(), PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(), PointerNodesFactory.WritePointerNodeGen.getUncached(), PRaiseNode.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.Z_set) {
                        // Only Z_set needs the context, and it is looked up on every uncached
                        // call.
                        return Z_set(typeValue, pointerValue, objValue, sizeValue, this, PythonContext.get(this), CastToTruffleStringNode.getUncached(), PyLongCheckNode.getUncached(), PointerNodesFactory.PointerFromLongNodeGen.getUncached(), TruffleString.SwitchEncodingNode.getUncached(), TruffleString.CopyToByteArrayNode.getUncached(), PointerNodesFactory.WritePointerNodeGen.getUncached(), PRaiseNode.getUncached());
                    }
                    if (typeValue == FFIType.FieldSet.P_set) {
                        return P_set(typeValue, pointerValue, objValue, sizeValue, this, PointerNodesFactory.PointerFromLongNodeGen.getUncached(), PointerNodesFactory.WritePointerNodeGen.getUncached());
                    }
                    // Only a setter kind matched by none of the checks above reaches here, so a
                    // new FieldSet constant needs its own branch or it falls through to error.
                    return error(frameValue, typeValue, pointerValue, objValue, sizeValue, this);
                }
            }
        }
    }

    /**
     * Inlined readers share three int state fields rather than holding their own nodes, keeping
     * the getter node small.
     */
    @GeneratedBy(CFieldBuiltins.GetFuncNode.class)
    protected static final class GetFuncNodeGen extends CFieldBuiltins.GetFuncNode {

        /**
         * Holds the o_get specialization's inlined state and children in their own node, so the
         * main node carries no fields for it until that path is taken.
         */
        @GeneratedBy(CFieldBuiltins.GetFuncNode.class)
        @DenyReplace
        private static final class O_getData extends Node implements DSLSupport.SpecializationDataNode {
            /**
             * Compiled code treats this as a constant. Every write must invalidate that code,
             * which the inlined nodes handle when they change their bits.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int o_get_state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node o_get_readPointerNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node o_get_readPythonObject__field1_;

            O_getData() {}

            /**
             * Gives a lookup with access to this class's private fields. The StateField and
             * ReferenceField factories above need it to reach them by name.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Same layout purpose as O_getData, for the p_get specialization.
         */
        @GeneratedBy(CFieldBuiltins.GetFuncNode.class)
        @DenyReplace
        private static final class P_getData extends Node implements DSLSupport.SpecializationDataNode {
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int p_get_state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node p_get_readPointerNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node p_get_getPointerValueAsObjectNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node p_get_getPointerValueAsObjectNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node p_get_getPointerValueAsObjectNode__field3_;

            P_getData() {}

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        // Inlined nodes keep their state in bit ranges of the state fields below.
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bits 28–31 of state_0_ belong to the inlined short reader. Any other use of state_0_
         * must stay below bit 28, because a subUpdater range that overlaps another silently
         * corrupts both nodes' state.
         */
        private static final PointerNodes.ReadShortNode INLINED_READ_SHORT_NODE = PointerNodesFactory.ReadShortNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadShortNode.class, GetFuncNodeGen.STATE_0_UPDATER.subUpdater(28, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readShortNode_field1_", Node.class)));
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * state_1_ is packed back to back: byte reader 0–5, int reader 6–9, long reader 10–13,
         * bytes reader 14–20, wide-string length 21–26. That uses 27 of the 32 bits, so growing
         * any range past 5 spare bits needs a new state field.
         */
        private static final PointerNodes.ReadByteNode INLINED_READ_BYTE_NODE = PointerNodesFactory.ReadByteNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadByteNode.class, GetFuncNodeGen.STATE_1_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readByteNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readByteNode_field2_", Node.class)));
        private static final PointerNodes.ReadIntNode INLINED_READ_INT_NODE = PointerNodesFactory.ReadIntNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadIntNode.class, GetFuncNodeGen.STATE_1_UPDATER.subUpdater(6, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readIntNode_field1_", Node.class)));
        private static final PointerNodes.ReadLongNode INLINED_READ_LONG_NODE = PointerNodesFactory.ReadLongNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadLongNode.class, GetFuncNodeGen.STATE_1_UPDATER.subUpdater(10, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readLongNode_field1_", Node.class)));
        private static final PointerNodes.ReadBytesNode INLINED_READ_BYTES_NODE = PointerNodesFactory.ReadBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadBytesNode.class, GetFuncNodeGen.STATE_1_UPDATER.subUpdater(14, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readBytesNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readBytesNode_field2_", Node.class)));
        private static final PointerNodes.WCsLenNode INLINED_W_CS_LEN_NODE = PointerNodesFactory.WCsLenNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WCsLenNode.class, GetFuncNodeGen.STATE_1_UPDATER.subUpdater(21, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "wCsLenNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "wCsLenNode_field2_", Node.class)));
        private static final InlineSupport.StateField STATE_2_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        /**
         * state_2_ holds the string-length node in bits 0–5 and the pointer reader in bits 6–11.
         * The shared pointer reader for o_get and p_get lives in separate data nodes, not here.
         */
        private static final PointerNodes.StrLenNode INLINED_STR_LEN_NODE = PointerNodesFactory.StrLenNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.StrLenNode.class, GetFuncNodeGen.STATE_2_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strLenNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strLenNode_field2_", Node.class)));
        private static final PointerNodes.ReadPointerNode INLINED_READ_POINTER_NODE = PointerNodesFactory.ReadPointerNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadPointerNode.class, GetFuncNodeGen.STATE_2_UPDATER.subUpdater(6, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readPointerNode_field1_", Node.class)));
        /**
         * These updaters must be built from O_getData.lookup_(), not the outer lookup. The fields
         * are private to O_getData, and reflective access by name fails during class
         * initialisation otherwise.
         */
        private static final InlineSupport.StateField O_GET_GET_FUNC_NODE_O_GET_STATE_0_UPDATER = InlineSupport.StateField.create(O_getData.lookup_(), "o_get_state_0_");
        /**
         * o_get state packs the pointer reader in 0–5, the object reader in 6–7 and the raise node
         * in bit 8. A new inlined node here has to start at bit 9.
         */
        private static final PointerNodes.ReadPointerNode INLINED_O_GET_READ_POINTER_NODE_ = PointerNodesFactory.ReadPointerNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadPointerNode.class, GetFuncNodeGen.O_GET_GET_FUNC_NODE_O_GET_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(O_getData.lookup_(), "o_get_readPointerNode__field1_", Node.class)));
        private static final PointerNodes.ReadPythonObject INLINED_O_GET_READ_PYTHON_OBJECT_ = PointerNodesFactory.ReadPythonObjectNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadPythonObject.class, GetFuncNodeGen.O_GET_GET_FUNC_NODE_O_GET_STATE_0_UPDATER.subUpdater(6, 2), InlineSupport.ReferenceField.create(O_getData.lookup_(), "o_get_readPythonObject__field1_", Node.class)));
        private static final PRaiseNode INLINED_O_GET_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, GetFuncNodeGen.O_GET_GET_FUNC_NODE_O_GET_STATE_0_UPDATER.subUpdater(8, 1)));
        private static final InlineSupport.StateField P_GET_GET_FUNC_NODE_P_GET_STATE_0_UPDATER = InlineSupport.StateField.create(P_getData.lookup_(), "p_get_state_0_");
        private static final PointerNodes.ReadPointerNode INLINED_P_GET_READ_POINTER_NODE_ = PointerNodesFactory.ReadPointerNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadPointerNode.class, GetFuncNodeGen.P_GET_GET_FUNC_NODE_P_GET_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(P_getData.lookup_(), "p_get_readPointerNode__field1_", Node.class)));
        /**
         * p_get state gives the pointer reader bits 0–5 and the pointer-to-object node bits 6–13.
         * That node needs three child fields, which must exist in P_getData under exactly these
         * names.
         */
        private static final PointerNodes.GetPointerValueAsObjectNode INLINED_P_GET_GET_POINTER_VALUE_AS_OBJECT_NODE_ = PointerNodesFactory.GetPointerValueAsObjectNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.GetPointerValueAsObjectNode.class, GetFuncNodeGen.P_GET_GET_FUNC_NODE_P_GET_STATE_0_UPDATER.subUpdater(6, 8), InlineSupport.ReferenceField.create(P_getData.lookup_(), "p_get_getPointerValueAsObjectNode__field1_", Node.class), InlineSupport.ReferenceField.create(P_getData.lookup_(), "p_get_getPointerValueAsObjectNode__field2_", Node.class), InlineSupport.ReferenceField.create(P_getData.lookup_(), "p_get_getPointerValueAsObjectNode__field3_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();
        /**
         * Annotated CompilationFinal, so a state change is only picked up after deoptimisation,
         * never read freshly by compiled code.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_1_;
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_2_;
        /**
         * Child fields are found by the name strings passed to ReferenceField.create above.
         * Renaming one without the string breaks class initialisation.
         */
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node readShortNode_field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node readByteNode_field1_;
        /**
         * The byte reader needs two child slots, matching the two ReferenceFields given for it.
         */
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node readByteNode_field2_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node readIntNode_field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node readLongNode_field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node readBytesNode_field1_;
    }
}
