package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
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

    @GeneratedBy(CFieldBuiltins.GetFuncNode.class)
    protected static final class GetFuncNodeGen extends CFieldBuiltins.GetFuncNode {

        /**
         * The raise node keeps its state in a single bit at offset 8 of the O_get state word. That
         * bit must not overlap the bits used by the other nodes inlined into O_getData.
         */
        private static final PRaiseNode INLINED_O_GET_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                GetFuncNodeGen.O_GET_GET_FUNC_NODE_O_GET_STATE_0_UPDATER.subUpdater(8, 1)));

        /**
         * Bits 0 to 27 each enable one specialization, in the order checked by execute. The field
         * is compilation-final, so compiled code treats it as a constant, and any change must
         * first invalidate that code.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        /**
         * These fields hold the state of inlined child nodes. They are reached through field
         * updaters rather than by name in this class, so their names and types must not change.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readBytesNode_field2_;
        /**
         * Shared by u_get, U_get and Z_get. It stays null until specialization installs it, which
         * is why each of those paths checks it before use.
         */
        @Node.Child private TruffleString.FromByteArrayNode fromByteArrayNode;
        @Node.Child private TruffleString.SwitchEncodingNode switchEncodingNode;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node wCsLenNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node wCsLenNode_field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node strLenNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node strLenNode_field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readPointerNode_field1_;
        /**
         * O_get and P_get keep their inlined nodes in their own data nodes. Their calls therefore
         * pass the data node as the inlining target, not this.
         */
        @Node.Child private O_getData o_get_cache;
        @Node.Child private P_getData p_get_cache;

        private GetFuncNodeGen() {
        }

        @Override
        Object execute(FFIType.FieldGet type, Pointer ptr, int size) {
            // The state is read once, so every check in this call sees the same snapshot.
            int state_0 = state_0_;
            // The mask covers all 28 specialization bits. If none is set, the call goes straight
            // to specialization.
            if ((state_0 & 0xfffffff) != 0 /* is-active call(FieldGet, Pointer, int) */) {
                // A call only takes a path when both its state bit is set and the type is exactly
                // that constant. A set bit with a different type falls through to the next check.
                if ((state_0 & 0x00000001) != 0 /* is-state_0 vBOOL_get(FieldGet, Pointer, int, Node, PointerNodes.ReadShortNode) */) {
                    // The short reader is used here, so this field is read as two bytes.
                    if (type == FFIType.FieldGet.vBOOL_get) {
                        Node inliningTarget__ = (this);
                        return vBOOL_get(type, ptr, size, inliningTarget__, INLINED_READ_SHORT_NODE);
                    }
                }
                if ((state_0 & 0x00000002) != 0 /* is-state_0 bool_get(FieldGet, Pointer, int, Node, PointerNodes.ReadByteNode) */) {
                    if (type == FFIType.FieldGet.bool_get) {
                        Node inliningTarget__1 = (this);
                        return bool_get(type, ptr, size, inliningTarget__1, INLINED_READ_BYTE_NODE);
                    }
                }
                if ((state_0 & 0x00000004) != 0 /* is-state_0 b_get(FieldGet, Pointer, int, Node, PointerNodes.ReadByteNode) */) {
                    if (type == FFIType.FieldGet.b_get) {
                        Node inliningTarget__2 = (this);
                        return b_get(type, ptr, size, inliningTarget__2, INLINED_READ_BYTE_NODE);
                    }
                }
                if ((state_0 & 0x00000008) != 0 /* is-state_0 B_get(FieldGet, Pointer, int, Node, PointerNodes.ReadByteNode) */) {
                    if (type == FFIType.FieldGet.B_get) {
                        Node inliningTarget__3 = (this);
                        return B_get(type, ptr, size, inliningTarget__3, INLINED_READ_BYTE_NODE);
                    }
                }
                if ((state_0 & 0x00000010) != 0 /* is-state_0 h_get(FieldGet, Pointer, int, Node, PointerNodes.ReadShortNode) */) {
                    if (type == FFIType.FieldGet.h_get) {
                        Node inliningTarget__4 = (this);
                        return h_get(type, ptr, size, inliningTarget__4, INLINED_READ_SHORT_NODE);
                    }
                }
                if ((state_0 & 0x00000020) != 0 /* is-state_0 h_get_sw(FieldGet, Pointer, int, Node, PointerNodes.ReadShortNode) */) {
                    if (type == FFIType.FieldGet.h_get_sw) {
                        Node inliningTarget__5 = (this);
                        return h_get_sw(type, ptr, size, inliningTarget__5, INLINED_READ_SHORT_NODE);
                    }
                }
                if ((state_0 & 0x00000040) != 0 /* is-state_0 H_get(FieldGet, Pointer, int, Node, PointerNodes.ReadShortNode) */) {
                    if (type == FFIType.FieldGet.H_get) {
                        Node inliningTarget__6 = (this);
                        return H_get(type, ptr, size, inliningTarget__6, INLINED_READ_SHORT_NODE);
                    }
                }
                if ((state_0 & 0x00000080) != 0 /* is-state_0 H_get_sw(FieldGet, Pointer, int, Node, PointerNodes.ReadShortNode) */) {
                    if (type == FFIType.FieldGet.H_get_sw) {
                        Node inliningTarget__7 = (this);
                        return H_get_sw(type, ptr, size, inliningTarget__7, INLINED_READ_SHORT_NODE);
                    }
                }
                if ((state_0 & 0x00000100) != 0 /* is-state_0 i_get(FieldGet, Pointer, int, Node, PointerNodes.ReadIntNode) */) {
                    if (type == FFIType.FieldGet.i_get) {
                        Node inliningTarget__8 = (this);
                        return i_get(type, ptr, size, inliningTarget__8, INLINED_READ_INT_NODE);
                    }
                }
                if ((state_0 & 0x00000200) != 0 /* is-state_0 i_get_sw(FieldGet, Pointer, int, Node, PointerNodes.ReadIntNode) */) {
                    if (type == FFIType.FieldGet.i_get_sw) {
                        Node inliningTarget__9 = (this);
                        return i_get_sw(type, ptr, size, inliningTarget__9, INLINED_READ_INT_NODE);
                    }
                }
                if ((state_0 & 0x00000400) != 0 /* is-state_0 I_get(FieldGet, Pointer, int, Node, PointerNodes.ReadIntNode) */) {
                    if (type == FFIType.FieldGet.I_get) {
                        Node inliningTarget__10 = (this);
                        return I_get(type, ptr, size, inliningTarget__10, INLINED_READ_INT_NODE);
                    }
                }
                if ((state_0 & 0x00000800) != 0 /* is-state_0 I_get_sw(FieldGet, Pointer, int, Node, PointerNodes.ReadIntNode) */) {
                    if (type == FFIType.FieldGet.I_get_sw) {
                        Node inliningTarget__11 = (this);
                        return I_get_sw(type, ptr, size, inliningTarget__11, INLINED_READ_INT_NODE);
                    }
                }
                if ((state_0 & 0x00001000) != 0 /* is-state_0 l_get(FieldGet, Pointer, int, Node, PointerNodes.ReadLongNode) */) {
                    if (type == FFIType.FieldGet.l_get) {
                        Node inliningTarget__12 = (this);
                        return l_get(type, ptr, size, inliningTarget__12, INLINED_READ_LONG_NODE);
                    }
                }
                if ((state_0 & 0x00002000) != 0 /* is-state_0 l_get_sw(FieldGet, Pointer, int, Node, PointerNodes.ReadLongNode) */) {
                    if (type == FFIType.FieldGet.l_get_sw) {
                        Node inliningTarget__13 = (this);
                        return l_get_sw(type, ptr, size, inliningTarget__13, INLINED_READ_LONG_NODE);
                    }
                }
                // L_get and L_get_sw, c_get, s_get and z_get also need the language. It is looked
                // up on each call rather than cached in a field.
                if ((state_0 & 0x00004000) != 0 /* is-state_0 L_get(FieldGet, Pointer, int, Node, PythonLanguage, PointerNodes.ReadLongNode) */) {
                    if (type == FFIType.FieldGet.L_get) {
                        Node inliningTarget__14 = (this);
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return L_get(type, ptr, size, inliningTarget__14, language__, INLINED_READ_LONG_NODE);
                    }
                }
                if ((state_0 & 0x00008000) != 0 /* is-state_0 L_get_sw(FieldGet, Pointer, int, Node, PythonLanguage, PointerNodes.ReadLongNode) */) {
                    if (type == FFIType.FieldGet.L_get_sw) {
                        Node inliningTarget__15 = (this);
                        PythonLanguage language__1 = PythonLanguage.get(this);
                        return L_get_sw(type, ptr, size, inliningTarget__15, language__1, INLINED_READ_LONG_NODE);
                    }
                }
                // The native-order double read goes through the long reader. The byte-swapped form
                // below uses the bytes reader instead, and the same split holds for f_get and
                // f_get_sw.
                if ((state_0 & 0x00010000) != 0 /* is-state_0 d_get(FieldGet, Pointer, int, Node, PointerNodes.ReadLongNode) */) {
                    if (type == FFIType.FieldGet.d_get) {
                        Node inliningTarget__16 = (this);
                        return d_get(type, ptr, size, inliningTarget__16, INLINED_READ_LONG_NODE);
                    }
                }
                if ((state_0 & 0x00020000) != 0 /* is-state_0 d_get_sw(FieldGet, Pointer, int, Node, PointerNodes.ReadBytesNode) */) {
                    if (type == FFIType.FieldGet.d_get_sw) {
                        Node inliningTarget__17 = (this);
                        return d_get_sw(type, ptr, size, inliningTarget__17, INLINED_READ_BYTES_NODE);
                    }
                }
                if ((state_0 & 0x00040000) != 0 /* is-state_0 f_get(FieldGet, Pointer, int, Node, PointerNodes.ReadIntNode) */) {
                    if (type == FFIType.FieldGet.f_get) {
                        Node inliningTarget__18 = (this);
                        return f_get(type, ptr, size, inliningTarget__18, INLINED_READ_INT_NODE);
                    }
                }
                if ((state_0 & 0x00080000) != 0 /* is-state_0 f_get_sw(FieldGet, Pointer, int, Node, PointerNodes.ReadBytesNode) */) {
                    if (type == FFIType.FieldGet.f_get_sw) {
                        Node inliningTarget__19 = (this);
                        return f_get_sw(type, ptr, size, inliningTarget__19, INLINED_READ_BYTES_NODE);
                    }
                }
                // The cache is checked for null even when the bit is set. If it is not present
                // yet, the call falls through to specialization instead of failing.
                if ((state_0 & 0x00100000) != 0 /* is-state_0 O_get(FieldGet, Pointer, int, Node, PointerNodes.ReadPointerNode, PointerNodes.ReadPythonObject, PRaiseNode) */) {
                    O_getData s20_ = this.o_get_cache;
                    if (s20_ != null) {
                        if (type == FFIType.FieldGet.O_get) {
                            // The O_get nodes are inlined into s20_, so their state fields live
                            // there.
                            Node inliningTarget__20 = (s20_);
                            return O_get(type, ptr, size, inliningTarget__20, INLINED_O_GET_READ_POINTER_NODE_, INLINED_O_GET_READ_PYTHON_OBJECT_, INLINED_O_GET_RAISE_NODE_);
                        }
                    }
                }
                if ((state_0 & 0x00200000) != 0 /* is-state_0 c_get(FieldGet, Pointer, int, Node, PythonLanguage, PointerNodes.ReadByteNode) */) {
                    if (type == FFIType.FieldGet.c_get) {
                        Node inliningTarget__21 = (this);
                        PythonLanguage language__2 = PythonLanguage.get(this);
                        return c_get(type, ptr, size, inliningTarget__21, language__2, INLINED_READ_BYTE_NODE);
                    }
                }
                // Both string nodes must be present before this path runs. If either is null, the
                // call falls through and specialization creates them.
                if ((state_0 & 0x00400000) != 0 /* is-state_0 u_get(FieldGet, Pointer, int, Node, PointerNodes.ReadBytesNode, TruffleString.FromByteArrayNode, TruffleString.SwitchEncodingNode) */) {
                    TruffleString.FromByteArrayNode fromByteArrayNode_ = this.fromByteArrayNode;
                    if (fromByteArrayNode_ != null) {
                        TruffleString.SwitchEncodingNode switchEncodingNode__ = this.switchEncodingNode;
                        if (switchEncodingNode__ != null) {
                            if (type == FFIType.FieldGet.u_get) {
                                Node inliningTarget__22 = (this);
                                return u_get(type, ptr, size, inliningTarget__22, INLINED_READ_BYTES_NODE, fromByteArrayNode_, switchEncodingNode__);
                            }
                        }
                    }
                }
                // U_get also needs the wide-string length node, which keeps its state in
                // wCsLenNode_field1_ and wCsLenNode_field2_.
                if ((state_0 & 0x00800000) != 0 /* is-state_0 U_get(FieldGet, Pointer, int, Node, PointerNodes.WCsLenNode, PointerNodes.ReadBytesNode, TruffleString.FromByteArrayNode, TruffleString.SwitchEncodingNode) */) {
                    TruffleString.FromByteArrayNode fromByteArrayNode_1 = this.fromByteArrayNode;
                    if (fromByteArrayNode_1 != null) {
                        TruffleString.SwitchEncodingNode switchEncodingNode__1 = this.switchEncodingNode;
                        if (switchEncodingNode__1 != null) {
                            if (type == FFIType.FieldGet.U_get) {
                                Node inliningTarget__23 = (this);
                                return U_get(type, ptr, size, inliningTarget__23, INLINED_W_CS_LEN_NODE, INLINED_READ_BYTES_NODE, fromByteArrayNode_1, switchEncodingNode__1);
                            }
                        }
                    }
                }
                if ((state_0 & 0x01000000) != 0 /* is-state_0 s_get(FieldGet, Pointer, int, Node, PythonLanguage, PointerNodes.StrLenNode, PointerNodes.ReadBytesNode) */) {
                    if (type == FFIType.FieldGet.s_get) {
                        Node inliningTarget__24 = (this);
                        PythonLanguage language__3 = PythonLanguage.get(this);
                        return s_get(type, ptr, size, inliningTarget__24, language__3, INLINED_STR_LEN_NODE, INLINED_READ_BYTES_NODE);
                    }
                }
                if ((state_0 & 0x02000000) != 0 /* is-state_0 z_get(FieldGet, Pointer, int, Node, PythonLanguage, PointerNodes.ReadPointerNode, PointerNodes.StrLenNode, PointerNodes.ReadBytesNode) */) {
                    if (type == FFIType.FieldGet.z_get) {
                        Node inliningTarget__25 = (this);
                        PythonLanguage language__4 = PythonLanguage.get(this);
                        return z_get(type, ptr, size, inliningTarget__25, language__4, INLINED_READ_POINTER_NODE, INLINED_STR_LEN_NODE, INLINED_READ_BYTES_NODE);
                    }
                }
                // Z_get combines the pointer read with the wide-string nodes, so it depends on the
                // same shared string nodes as u_get and U_get.
                if ((state_0 & 0x04000000) != 0 /* is-state_0 Z_get(FieldGet, Pointer, int, Node, PointerNodes.ReadPointerNode, PointerNodes.WCsLenNode, PointerNodes.ReadBytesNode, TruffleString.FromByteArrayNode, TruffleString.SwitchEncodingNode) */) {
                    TruffleString.FromByteArrayNode fromByteArrayNode_2 = this.fromByteArrayNode;
                    if (fromByteArrayNode_2 != null) {
                        TruffleString.SwitchEncodingNode switchEncodingNode__2 = this.switchEncodingNode;
                        if (switchEncodingNode__2 != null) {
                            if (type == FFIType.FieldGet.Z_get) {
                                Node inliningTarget__26 = (this);
                                return Z_get(type, ptr, size, inliningTarget__26, INLINED_READ_POINTER_NODE, INLINED_W_CS_LEN_NODE, INLINED_READ_BYTES_NODE, fromByteArrayNode_2, switchEncodingNode__2);
                            }
                        }
                    }
                }
                if ((state_0 & 0x08000000) != 0 /* is-state_0 P_get(FieldGet, Pointer, int, Node, PythonLanguage, PointerNodes.ReadPointerNode, PointerNodes.GetPointerValueAsObjectNode) */) {
                    P_getData s27_ = this.p_get_cache;
                    if (s27_ != null) {
                        if (type == FFIType.FieldGet.P_get) {
                            Node inliningTarget__27 = (s27_);
                            // The language is taken from the data node, which sits in the same
                            // tree as this.
                            PythonLanguage language__5 = PythonLanguage.get(s27_);
                            return P_get(type, ptr, size, inliningTarget__27, language__5, INLINED_P_GET_READ_POINTER_NODE_, INLINED_P_GET_GET_POINTER_VALUE_AS_OBJECT_NODE_);
                        }
                    }
                }
            }
            // This must come before executeAndSpecialize. Specialization rewrites the
            // compilation-final state, and compiled code that still held the old value would keep
            // taking stale paths. Unmatched types and first calls both end here.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(type, ptr, size);
        }

        /**
         * Holds the state word and inlined child state for O_get only. DenyReplace keeps it from
         * being swapped out by a node replace, which the field updaters addressing it depend on.
         */
        @GeneratedBy(CFieldBuiltins.GetFuncNode.class)
        @DenyReplace
        private static final class O_getData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * This word also carries the raise node's bit at offset 8, so any new bit for the read
             * nodes has to avoid that position.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int o_get_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node o_get_readPointerNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node o_get_readPythonObject__field1_;

            O_getData() {
            }

            /**
             * Gives the field updaters access to this class's private fields. Without it they
             * could not read or write the inlined node state.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Holds the state and inlined child nodes for P_get only. The pointer-value node keeps its
         * state across three fields here.
         */
        @GeneratedBy(CFieldBuiltins.GetFuncNode.class)
        @DenyReplace
        private static final class P_getData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int p_get_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node p_get_readPointerNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node p_get_getPointerValueAsObjectNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node p_get_getPointerValueAsObjectNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node p_get_getPointerValueAsObjectNode__field3_;

            P_getData() {
            }

            /**
             * Serves the same purpose as in O_getData, for the P_get fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }
}
