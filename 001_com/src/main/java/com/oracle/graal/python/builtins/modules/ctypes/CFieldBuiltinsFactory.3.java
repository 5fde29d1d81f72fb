package com.oracle.graal.python.builtins.modules.ctypes;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.lib.PyLongCheckNode;
import com.oracle.graal.python.lib.PyLongCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;

@GeneratedBy(CFieldBuiltins.class)
public final class CFieldBuiltinsFactory {

    @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
    protected static final class SetFuncNodeGen extends CFieldBuiltins.SetFuncNode {
        /**
         * This field must be initialized before the inlined nodes that call its subUpdater. Static
         * finals run in textual order, so moving this line lower would pass null to those nodes.
         */
        private static final InlineSupport.StateField O_SET_SET_FUNC_NODE_O_SET_STATE_0_UPDATER = InlineSupport.StateField.create(O_setData.lookup_(), "o_set_state_0_");
        /**
         * The string names must match a declared field in O_setData exactly. A renamed field makes
         * class initialization fail, not the first call.
         */
        private static final PointerNodes.WritePointerNode INLINED_O_SET_WRITE_POINTER_NODE_ = PointerNodesFactory.WritePointerNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WritePointerNode.class, O_SET_SET_FUNC_NODE_O_SET_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(O_setData.lookup_(), "o_set_writePointerNode__field1_", Node.class)));
        private static final InlineSupport.StateField C_SET_SET_FUNC_NODE_C_SET_STATE_0_UPDATER = InlineSupport.StateField.create(C_setData.lookup_(), "c_set_state_0_");
        /**
         * The inlined byte-array getter owns bits 0-24 of c_set_state_0_, so the writer below must
         * start at bit 25. Ranges in one state int must never overlap: 25 + 4 + 1 = 30 bits, which
         * still fits in the 32-bit field.
         */
        private static final SequenceStorageNodes.GetInternalByteArrayNode INLINED_C_SET_GET_BYTES_ = SequenceStorageNodesFactory.GetInternalByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalByteArrayNode.class, C_SET_SET_FUNC_NODE_C_SET_STATE_0_UPDATER.subUpdater(0, 25), InlineSupport.ReferenceField.create(C_setData.lookup_(), "c_set_getBytes__field1_", Node.class), InlineSupport.ReferenceField.create(C_setData.lookup_(), "c_set_getBytes__field2_", Node.class), InlineSupport.ReferenceField.create(C_setData.lookup_(), "c_set_getBytes__field3_", Node.class)));
        /**
         * Bits 25-28 belong to the byte writer. Changing the width of the getter above shifts this
         * offset and the raise node's offset.
         */
        private static final PointerNodes.WriteByteNode INLINED_C_SET_WRITE_BYTE_NODE_ = PointerNodesFactory.WriteByteNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteByteNode.class, C_SET_SET_FUNC_NODE_C_SET_STATE_0_UPDATER.subUpdater(25, 4), InlineSupport.ReferenceField.create(C_setData.lookup_(), "c_set_writeByteNode__field1_", Node.class)));
        /**
         * Bit 29 is the last bit used in c_set_state_0_. Any further inlined node for this case
         * could only use bits 30-31.
         */
        private static final PRaiseNode INLINED_C_SET_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, C_SET_SET_FUNC_NODE_C_SET_STATE_0_UPDATER.subUpdater(29, 1)));
        private static final InlineSupport.StateField U_SET0_SET_FUNC_NODE_U_SET0_STATE_0_UPDATER = InlineSupport.StateField.create(U_set0Data.lookup_(), "u_set0_state_0_");
        /**
         * Three reference fields are passed because this inlined node declares three. Bits 0-7 are
         * its share of u_set0_state_0_.
         */
        private static final CastToTruffleStringNode INLINED_U_SET0_TO_STRING_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, U_SET0_SET_FUNC_NODE_U_SET0_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(U_set0Data.lookup_(), "u_set0_toString__field1_", Node.class), InlineSupport.ReferenceField.create(U_set0Data.lookup_(), "u_set0_toString__field2_", Node.class), InlineSupport.ReferenceField.create(U_set0Data.lookup_(), "u_set0_toString__field3_", Node.class)));
        /**
         * Bits 8-13 of u_set0_state_0_, directly after the string cast's 8 bits.
         */
        private static final PointerNodes.WriteBytesNode INLINED_U_SET0_WRITE_BYTES_NODE_ = PointerNodesFactory.WriteBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteBytesNode.class, U_SET0_SET_FUNC_NODE_U_SET0_STATE_0_UPDATER.subUpdater(8, 6), InlineSupport.ReferenceField.create(U_set0Data.lookup_(), "u_set0_writeBytesNode__field1_", Node.class), InlineSupport.ReferenceField.create(U_set0Data.lookup_(), "u_set0_writeBytesNode__field2_", Node.class)));
        private static final PRaiseNode INLINED_U_SET0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, U_SET0_SET_FUNC_NODE_U_SET0_STATE_0_UPDATER.subUpdater(14, 1)));
        private static final InlineSupport.StateField U_SET1_SET_FUNC_NODE_U_SET1_STATE_0_UPDATER = InlineSupport.StateField.create(U_set1Data.lookup_(), "u_set1_state_0_");
        /**
         * This uses the same bit layout as the u_set0 case, but on its own state int in
         * U_set1Data, so the two never share bits.
         */
        private static final CastToTruffleStringNode INLINED_U_SET1_TO_STRING_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, U_SET1_SET_FUNC_NODE_U_SET1_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(U_set1Data.lookup_(), "u_set1_toString__field1_", Node.class), InlineSupport.ReferenceField.create(U_set1Data.lookup_(), "u_set1_toString__field2_", Node.class), InlineSupport.ReferenceField.create(U_set1Data.lookup_(), "u_set1_toString__field3_", Node.class)));
        private static final PointerNodes.WriteBytesNode INLINED_U_SET1_WRITE_BYTES_NODE_ = PointerNodesFactory.WriteBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteBytesNode.class, U_SET1_SET_FUNC_NODE_U_SET1_STATE_0_UPDATER.subUpdater(8, 6), InlineSupport.ReferenceField.create(U_set1Data.lookup_(), "u_set1_writeBytesNode__field1_", Node.class), InlineSupport.ReferenceField.create(U_set1Data.lookup_(), "u_set1_writeBytesNode__field2_", Node.class)));
        private static final PRaiseNode INLINED_U_SET1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, U_SET1_SET_FUNC_NODE_U_SET1_STATE_0_UPDATER.subUpdater(14, 1)));
        private static final InlineSupport.StateField S_SET_SET_FUNC_NODE_S_SET_STATE_0_UPDATER = InlineSupport.StateField.create(S_setData.lookup_(), "s_set_state_0_");
        /**
         * In S_setData the byte conversion takes only bits 0-2, so the writer starts at bit 3 and
         * the raise node uses bit 9.
         */
        private static final BytesNodes.ToBytesWithoutFrameNode INLINED_S_SET_GET_BYTES_ = BytesNodesFactory.ToBytesWithoutFrameNodeGen.inline(InlineSupport.InlineTarget.create(BytesNodes.ToBytesWithoutFrameNode.class, S_SET_SET_FUNC_NODE_S_SET_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(S_setData.lookup_(), "s_set_getBytes__field1_", Node.class), InlineSupport.ReferenceField.create(S_setData.lookup_(), "s_set_getBytes__field2_", Node.class)));
        private static final PointerNodes.WriteBytesNode INLINED_S_SET_WRITE_BYTES_NODE_ = PointerNodesFactory.WriteBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteBytesNode.class, S_SET_SET_FUNC_NODE_S_SET_STATE_0_UPDATER.subUpdater(3, 6), InlineSupport.ReferenceField.create(S_setData.lookup_(), "s_set_writeBytesNode__field1_", Node.class), InlineSupport.ReferenceField.create(S_setData.lookup_(), "s_set_writeBytesNode__field2_", Node.class)));
        private static final PRaiseNode INLINED_S_SET_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, S_SET_SET_FUNC_NODE_S_SET_STATE_0_UPDATER.subUpdater(9, 1)));
        private static final InlineSupport.StateField Z_SET0_SET_FUNC_NODE_Z_SET0_STATE_0_UPDATER = InlineSupport.StateField.create(Z_set0Data.lookup_(), "z_set0_state_0_");
        /**
         * Layout of z_set0_state_0_: long check 0-4, pointer conversion 5-9, pointer write 10-12,
         * raise 13.
         */
        private static final PyLongCheckNode INLINED_Z_SET0_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class, Z_SET0_SET_FUNC_NODE_Z_SET0_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(Z_set0Data.lookup_(), "z_set0_longCheckNode__field1_", Node.class)));
        private static final PointerNodes.PointerFromLongNode INLINED_Z_SET0_POINTER_FROM_LONG_NODE_ = PointerNodesFactory.PointerFromLongNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.PointerFromLongNode.class, Z_SET0_SET_FUNC_NODE_Z_SET0_STATE_0_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(Z_set0Data.lookup_(), "z_set0_pointerFromLongNode__field1_", Node.class)));
        private static final PointerNodes.WritePointerNode INLINED_Z_SET0_WRITE_POINTER_NODE_ = PointerNodesFactory.WritePointerNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WritePointerNode.class, Z_SET0_SET_FUNC_NODE_Z_SET0_STATE_0_UPDATER.subUpdater(10, 3), InlineSupport.ReferenceField.create(Z_set0Data.lookup_(), "z_set0_writePointerNode__field1_", Node.class)));
        private static final PRaiseNode INLINED_Z_SET0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, Z_SET0_SET_FUNC_NODE_Z_SET0_STATE_0_UPDATER.subUpdater(13, 1)));
        private static final InlineSupport.StateField Z_SET1_SET_FUNC_NODE_Z_SET1_STATE_0_UPDATER = InlineSupport.StateField.create(Z_set1Data.lookup_(), "z_set1_state_0_");
        /**
         * Layout of z_set1_state_0_: string cast 0-7, long check 8-12, pointer conversion 13-17,
         * pointer write 18-20, raise 21.
         */
        private static final CastToTruffleStringNode INLINED_Z_SET1_TO_STRING_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, Z_SET1_SET_FUNC_NODE_Z_SET1_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(Z_set1Data.lookup_(), "z_set1_toString__field1_", Node.class), InlineSupport.ReferenceField.create(Z_set1Data.lookup_(), "z_set1_toString__field2_", Node.class), InlineSupport.ReferenceField.create(Z_set1Data.lookup_(), "z_set1_toString__field3_", Node.class)));
        private static final PyLongCheckNode INLINED_Z_SET1_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class, Z_SET1_SET_FUNC_NODE_Z_SET1_STATE_0_UPDATER.subUpdater(8, 5), InlineSupport.ReferenceField.create(Z_set1Data.lookup_(), "z_set1_longCheckNode__field1_", Node.class)));
        private static final PointerNodes.PointerFromLongNode INLINED_Z_SET1_POINTER_FROM_LONG_NODE_ = PointerNodesFactory.PointerFromLongNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.PointerFromLongNode.class, Z_SET1_SET_FUNC_NODE_Z_SET1_STATE_0_UPDATER.subUpdater(13, 5), InlineSupport.ReferenceField.create(Z_set1Data.lookup_(), "z_set1_pointerFromLongNode__field1_", Node.class)));
        private static final PointerNodes.WritePointerNode INLINED_Z_SET1_WRITE_POINTER_NODE_ = PointerNodesFactory.WritePointerNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WritePointerNode.class, Z_SET1_SET_FUNC_NODE_Z_SET1_STATE_0_UPDATER.subUpdater(18, 3), InlineSupport.ReferenceField.create(Z_set1Data.lookup_(), "z_set1_writePointerNode__field1_", Node.class)));
        private static final PRaiseNode INLINED_Z_SET1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, Z_SET1_SET_FUNC_NODE_Z_SET1_STATE_0_UPDATER.subUpdater(21, 1)));
        /**
         * Layout of p_set_state_0_: pointer conversion bits 0-4, pointer write bits 5-7.
         */
        private static final InlineSupport.StateField P_SET_SET_FUNC_NODE_P_SET_STATE_0_UPDATER = InlineSupport.StateField.create(P_setData.lookup_(), "p_set_state_0_");
        private static final PointerNodes.PointerFromLongNode INLINED_P_SET_POINTER_FROM_LONG_NODE_ = PointerNodesFactory.PointerFromLongNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.PointerFromLongNode.class, P_SET_SET_FUNC_NODE_P_SET_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(P_setData.lookup_(), "p_set_pointerFromLongNode__field1_", Node.class)));
        private static final PointerNodes.WritePointerNode INLINED_P_SET_WRITE_POINTER_NODE_ = PointerNodesFactory.WritePointerNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WritePointerNode.class, P_SET_SET_FUNC_NODE_P_SET_STATE_0_UPDATER.subUpdater(5, 3), InlineSupport.ReferenceField.create(P_setData.lookup_(), "p_set_writePointerNode__field1_", Node.class)));
        /**
         * One shared instance serves every uncached use. It holds no per-call state, so sharing it
         * across threads is expected.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Compiled code treats this value as a constant. Any write to it has to invalidate
         * compiled code first, or that code keeps running on stale specialization bits.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * This is a second state word for cases whose bits did not fit in state_0_.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        /**
         * The inlined nodes read and write these fields by name through unsafe access, so the
         * names and types must stay as declared.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node asLongNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node writeByteNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node writeShortNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node writeIntNode_field1_;
        /**
         * This child is a plain node, not inlined, so it keeps its own state and is not packed
         * into state_0_ or state_1_.
         */
        @Node.Child private PyObjectIsTrueNode isTrueNode;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node writeLongNode_field1_;
        @Node.Child private TruffleString.SwitchEncodingNode switchEncodingNode;
        @Node.Child private TruffleString.GetInternalByteArrayNode getInternalByteArrayNode;
        /**
         * Each cache holds the children of one specialization. It stays null until that case is
         * first taken, so cases that are never used allocate nothing.
         */
        @Node.Child private D_setData d_set_cache;
        @Node.Child private D_set_swData d_set_sw_cache;
        @Node.Child private F_setData f_set_cache;
        @Node.Child private F_set_swData f_set_sw_cache;
        @Node.Child private O_setData o_set_cache;
        @Node.Child private C_setData c_set_cache;
        @Node.Child private U_set0Data u_set0_cache;
        @Node.Child private U_set1Data u_set1_cache;
        @Node.Child private S_setData s_set_cache;
        @Node.Child private Z_set0Data z_set0_cache;
        @Node.Child private Z_set1Data z_set1_cache;
        @Node.Child private P_setData p_set_cache;

        /**
         * Instances are created only within this class. A constructor that stores nothing lets
         * every field start in its default, unspecialized state.
         */
        private SetFuncNodeGen() {
        }

        /**
         * Marked DenyReplace so this data node can never be swapped out. The inlined nodes keep
         * offsets into its fields, and a replacement would leave them pointing at a dead object.
         */
        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class O_setData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * All inlined nodes of this case share this one int through bit ranges. The layout is
             * fixed by the subUpdater calls in SetFuncNodeGen.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int o_set_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node o_set_writePointerNode__field1_;

            O_setData() {
            }

            /**
             * Returns a lookup with private access to this class. StateField and ReferenceField
             * need that access to reach the private fields by name.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class C_setData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int c_set_state_0_;
            /**
             * The byte-array getter declares three reference fields. They are filled in order
             * field1, field2, field3 when its InlineTarget is built.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node c_set_getBytes__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node c_set_getBytes__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node c_set_getBytes__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node c_set_writeByteNode__field1_;

            C_setData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class S_setData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int s_set_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node s_set_getBytes__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node s_set_getBytes__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node s_set_writeBytesNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node s_set_writeBytesNode__field2_;

            S_setData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class Z_set0Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int z_set0_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node z_set0_longCheckNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node z_set0_pointerFromLongNode__field1_;
            /**
             * This library child is not inlined, so it has no bits in z_set0_state_0_. It is
             * package-private and is not accessed by name through the lookup.
             */
            @Node.Child PythonBufferAccessLibrary bufferLib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node z_set0_writePointerNode__field1_;

            Z_set0Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class P_setData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * This case needs only 8 bits of this int: 5 for the pointer conversion and 3 for the
             * pointer write.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int p_set_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node p_set_pointerFromLongNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node p_set_writePointerNode__field1_;

            P_setData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }
}
