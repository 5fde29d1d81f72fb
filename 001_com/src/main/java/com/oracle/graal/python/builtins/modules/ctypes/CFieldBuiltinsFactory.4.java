package com.oracle.graal.python.builtins.modules.ctypes;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;

@GeneratedBy(CFieldBuiltins.class)
public final class CFieldBuiltinsFactory {

    @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
    protected static final class SetFuncNodeGen extends CFieldBuiltins.SetFuncNode {

        /**
         * Each inlined raise node takes a single bit of the owning specialization's state word, at
         * the given offset and width 1. The offsets must not collide with bits used by other
         * inlined nodes that share the same word.
         */
        private static final PRaiseNode INLINED_C_SET_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, C_SET_SET_FUNC_NODE_C_SET_STATE_0_UPDATER.subUpdater(29, 1)));
        private static final PRaiseNode INLINED_U_SET0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, U_SET0_SET_FUNC_NODE_U_SET0_STATE_0_UPDATER.subUpdater(14, 1)));
        private static final PRaiseNode INLINED_U_SET1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, U_SET1_SET_FUNC_NODE_U_SET1_STATE_0_UPDATER.subUpdater(14, 1)));
        private static final PRaiseNode INLINED_S_SET_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, S_SET_SET_FUNC_NODE_S_SET_STATE_0_UPDATER.subUpdater(9, 1)));
        private static final PRaiseNode INLINED_Z_SET0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, Z_SET0_SET_FUNC_NODE_Z_SET0_STATE_0_UPDATER.subUpdater(13, 1)));
        private static final PRaiseNode INLINED_Z_SET1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, Z_SET1_SET_FUNC_NODE_Z_SET1_STATE_0_UPDATER.subUpdater(21, 1)));

        /**
         * Bit layout of this word: bits 0x1 through 0x100000 each mark one specialization (or one
         * set of two setters) as active, in the order they are tested in execute, and 0x200000
         * marks the error fallback. So 0x3fffff covers all 22 bits. Compiled code treats the word
         * as a constant, so any change to it must come after transferToInterpreterAndInvalidate.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Shared by vBOOL_set and bool_set. Either one may be the first to set it, so both read it
         * and check it for null.
         */
        @Node.Child private PyObjectIsTrueNode isTrueNode;
        /**
         * Shared by u_set, U_set and Z_set. Each of them checks it for null before use.
         */
        @Node.Child private TruffleString.SwitchEncodingNode switchEncodingNode;
        @Node.Child private TruffleString.GetInternalByteArrayNode getInternalByteArrayNode;
        /**
         * Each cache field stays null until its specialization is first activated. A null cache
         * with the bit set makes execute fall through to respecialization.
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
         * Holds the inlined child fields and the state word used only by d_set. It extends Node so
         * it can serve as the inlining target for those nodes. DenyReplace keeps the AST from
         * swapping it out.
         */
        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class D_setData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * A separate state word for the nodes inlined under d_set. It is kept apart from this
             * node's state_0_, so their bits do not compete with the specialization bits.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int d_set_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node d_set_asDoubleNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node d_set_asDoubleNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node d_set_writeLongNode__field1_;

            D_setData() {
            }

            /**
             * Gives the field updaters access to the private fields marked UnsafeAccessedField.
             * Without it the inlined nodes could not reach their state or children.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Same role as D_setData, but for d_set_sw alone.
         */
        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class D_set_swData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int d_set_sw_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node d_set_sw_asDoubleNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node d_set_sw_asDoubleNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node d_set_sw_writeLongNode__field1_;

            D_set_swData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        // True when no active specialization covers the given field setter.
        private boolean fallbackGuard_(final int state_0, final FFIType.FieldSet fieldSet, final Pointer pointer, final Object value, final int offset) {
            // Each test below pairs a clear bit with the fieldSet values that bit would cover. A
            // match means a specialization that could still be activated exists for this fieldSet.
            if ((state_0 & 0x1) == 0 /* is-not Set(b_set, B_set) */ && ((fieldSet == FFIType.FieldSet.b_set) || (fieldSet == FFIType.FieldSet.B_set))) {
                return false;
            }
            if ((state_0 & 0x2) == 0 /* is-not Set(h_set, H_set) */ && ((fieldSet == FFIType.FieldSet.h_set) || (fieldSet == FFIType.FieldSet.H_set))) {
                return false;
            }
            if ((state_0 & 0x4) == 0 /* is-not Set(h_set_sw, H_set_sw) */ && ((fieldSet == FFIType.FieldSet.h_set_sw) || (fieldSet == FFIType.FieldSet.H_set_sw))) {
                return false;
            }
            if ((state_0 & 0x8) == 0 /* is-not Set(i_set, I_set) */ && ((fieldSet == FFIType.FieldSet.i_set) || (fieldSet == FFIType.FieldSet.I_set))) {
                return false;
            }
            if ((state_0 & 0x10) == 0 /* is-not Set(i_set_sw, I_set_sw) */ && ((fieldSet == FFIType.FieldSet.i_set_sw) || (fieldSet == FFIType.FieldSet.I_set_sw))) {
                return false;
            }
            if ((state_0 & 0x20) == 0 /* is-not Specialization(vBOOL_set) */ && (fieldSet == FFIType.FieldSet.vBOOL_set)) {
                return false;
            }
            if ((state_0 & 0x40) == 0 /* is-not Specialization(bool_set) */ && (fieldSet == FFIType.FieldSet.bool_set)) {
                return false;
            }
            if ((state_0 & 0x80) == 0 /* is-not Set(l_set, L_set) */ && ((fieldSet == FFIType.FieldSet.l_set) || (fieldSet == FFIType.FieldSet.L_set))) {
                return false;
            }
            if ((state_0 & 0x100) == 0 /* is-not Set(l_set_sw, L_set_sw) */ && ((fieldSet == FFIType.FieldSet.l_set_sw) || (fieldSet == FFIType.FieldSet.L_set_sw))) {
                return false;
            }
            if ((state_0 & 0x200) == 0 /* is-not Set(d_set, g_set) */ && ((fieldSet == FFIType.FieldSet.d_set) || (fieldSet == FFIType.FieldSet.g_set))) {
                return false;
            }
            if ((state_0 & 0x400) == 0 /* is-not Specialization(d_set_sw) */ && (fieldSet == FFIType.FieldSet.d_set_sw)) {
                return false;
            }
            if ((state_0 & 0x800) == 0 /* is-not Specialization(f_set) */ && (fieldSet == FFIType.FieldSet.f_set)) {
                return false;
            }
            if ((state_0 & 0x1000) == 0 /* is-not Specialization(f_set_sw) */ && (fieldSet == FFIType.FieldSet.f_set_sw)) {
                return false;
            }
            if ((state_0 & 0x2000) == 0 /* is-not Specialization(O_set) */ && (fieldSet == FFIType.FieldSet.O_set)) {
                return false;
            }
            if ((state_0 & 0x4000) == 0 /* is-not Specialization(c_set) */ && (fieldSet == FFIType.FieldSet.c_set)) {
                return false;
            }
            if ((state_0 & 0x8000) == 0 /* is-not Specialization(u_set) */ && (fieldSet == FFIType.FieldSet.u_set)) {
                return false;
            }
            if ((state_0 & 0x10000) == 0 /* is-not Specialization(U_set) */ && (fieldSet == FFIType.FieldSet.U_set)) {
                return false;
            }
            if ((state_0 & 0x20000) == 0 /* is-not Specialization(s_set) */ && (fieldSet == FFIType.FieldSet.s_set)) {
                return false;
            }
            if ((state_0 & 0x40000) == 0 /* is-not Specialization(z_set) */ && (fieldSet == FFIType.FieldSet.z_set)) {
                return false;
            }
            if ((state_0 & 0x80000) == 0 /* is-not Specialization(Z_set) */ && (fieldSet == FFIType.FieldSet.Z_set)) {
                return false;
            }
            if ((state_0 & 0x100000) == 0 /* is-not Specialization(P_set) */ && (fieldSet == FFIType.FieldSet.P_set)) {
                return false;
            }
            // This is only reached when every specialization able to take fieldSet is already
            // active, which makes the error handler the only remaining target.
            return true;
        }

        @Override
        Object execute(VirtualFrame frame, FFIType.FieldSet fieldSet, Pointer pointer, Object value, int offset) {
            int state_0 = state_0_;
            // A zero state means nothing has been specialized yet, so the whole dispatch is
            // skipped and the first call goes straight to specialization.
            if ((state_0 & 0x3fffff) != 0 /* is-active any specialization or the error fallback */) {
                // Each branch tests its state bit and then the fieldSet values it handles. No
                // fieldSet is listed in two branches, so at most one branch can match and the
                // order only affects speed.
                if ((state_0 & 0x1) != 0 /* is-active Set(b_set, B_set) */ && ((fieldSet == FFIType.FieldSet.b_set) || (fieldSet == FFIType.FieldSet.B_set))) {
                    // Specializations without their own data node keep their inlined nodes in
                    // fields of this node, so this node serves as the inlining target.
                    Node inliningTarget__ = this;
                    return b_set(frame, fieldSet, pointer, value, offset, inliningTarget__, INLINED_AS_LONG_NODE, INLINED_WRITE_BYTE_NODE);
                }
                if ((state_0 & 0x2) != 0 /* is-active Set(h_set, H_set) */ && ((fieldSet == FFIType.FieldSet.h_set) || (fieldSet == FFIType.FieldSet.H_set))) {
                    Node inliningTarget__1 = this;
                    return h_set(frame, fieldSet, pointer, value, offset, inliningTarget__1, INLINED_AS_LONG_NODE, INLINED_WRITE_SHORT_NODE);
                }
                if ((state_0 & 0x4) != 0 /* is-active Set(h_set_sw, H_set_sw) */ && ((fieldSet == FFIType.FieldSet.h_set_sw) || (fieldSet == FFIType.FieldSet.H_set_sw))) {
                    Node inliningTarget__2 = this;
                    return h_set_sw(frame, fieldSet, pointer, value, offset, inliningTarget__2, INLINED_AS_LONG_NODE, INLINED_WRITE_SHORT_NODE);
                }
                if ((state_0 & 0x8) != 0 /* is-active Set(i_set, I_set) */ && ((fieldSet == FFIType.FieldSet.i_set) || (fieldSet == FFIType.FieldSet.I_set))) {
                    Node inliningTarget__3 = this;
                    return i_set(frame, fieldSet, pointer, value, offset, inliningTarget__3, INLINED_AS_LONG_NODE, INLINED_WRITE_INT_NODE);
                }
                if ((state_0 & 0x10) != 0 /* is-active Set(i_set_sw, I_set_sw) */ && ((fieldSet == FFIType.FieldSet.i_set_sw) || (fieldSet == FFIType.FieldSet.I_set_sw))) {
                    Node inliningTarget__4 = this;
                    return i_set_sw(frame, fieldSet, pointer, value, offset, inliningTarget__4, INLINED_AS_LONG_NODE, INLINED_WRITE_INT_NODE);
                }
                if ((state_0 & 0x20) != 0 /* is-active Specialization(vBOOL_set) */ && (fieldSet == FFIType.FieldSet.vBOOL_set)) {
                    PyObjectIsTrueNode isTrueNode_ = this.isTrueNode;
                    // The shared child may still be null even though the bit is set. In that case
                    // the call falls through to respecialization instead of passing null on.
                    if (isTrueNode_ != null) {
                        Node inliningTarget__5 = this;
                        return vBOOL_set(frame, fieldSet, pointer, value, offset, inliningTarget__5, isTrueNode_, INLINED_WRITE_SHORT_NODE);
                    }
                }
                if ((state_0 & 0x40) != 0 /* is-active Specialization(bool_set) */ && (fieldSet == FFIType.FieldSet.bool_set)) {
                    PyObjectIsTrueNode isTrueNode_1 = this.isTrueNode;
                    if (isTrueNode_1 != null) {
                        Node inliningTarget__6 = this;
                        return bool_set(frame, fieldSet, pointer, value, offset, inliningTarget__6, isTrueNode_1, INLINED_WRITE_BYTE_NODE);
                    }
                }
                if ((state_0 & 0x80) != 0 /* is-active Set(l_set, L_set) */ && ((fieldSet == FFIType.FieldSet.l_set) || (fieldSet == FFIType.FieldSet.L_set))) {
                    Node inliningTarget__7 = this;
                    return l_set(frame, fieldSet, pointer, value, offset, inliningTarget__7, INLINED_AS_LONG_NODE, INLINED_WRITE_LONG_NODE);
                }
                if ((state_0 & 0x100) != 0 /* is-active Set(l_set_sw, L_set_sw) */ && ((fieldSet == FFIType.FieldSet.l_set_sw) || (fieldSet == FFIType.FieldSet.L_set_sw))) {
                    Node inliningTarget__8 = this;
                    return l_set_sw(frame, fieldSet, pointer, value, offset, inliningTarget__8, INLINED_AS_LONG_NODE, INLINED_WRITE_LONG_NODE);
                }
                if ((state_0 & 0x200) != 0 /* is-active Set(d_set, g_set) */ && ((fieldSet == FFIType.FieldSet.d_set) || (fieldSet == FFIType.FieldSet.g_set))) {
                    D_setData s9_ = this.d_set_cache;
                    if (s9_ != null) {
                        // Here the data node owns the inlined nodes' fields, so it rather than
                        // this node must be the inlining target. Passing this would make the
                        // inlined nodes read the wrong fields.
                        Node inliningTarget__9 = s9_;
                        return d_set(frame, fieldSet, pointer, value, offset, inliningTarget__9, INLINED_D_SET_AS_DOUBLE_NODE_, INLINED_D_SET_WRITE_LONG_NODE_);
                    }
                }
                if ((state_0 & 0x400) != 0 /* is-active Specialization(d_set_sw) */ && (fieldSet == FFIType.FieldSet.d_set_sw)) {
                    D_set_swData s10_ = this.d_set_sw_cache;
                    if (s10_ != null) {
                        Node inliningTarget__10 = s10_;
                        return d_set_sw(frame, fieldSet, pointer, value, offset, inliningTarget__10, INLINED_D_SET_SW_AS_DOUBLE_NODE_, INLINED_D_SET_SW_WRITE_LONG_NODE_);
                    }
                }
                if ((state_0 & 0x800) != 0 /* is-active Specialization(f_set) */ && (fieldSet == FFIType.FieldSet.f_set)) {
                    F_setData s11_ = this.f_set_cache;
                    if (s11_ != null) {
                        Node inliningTarget__11 = s11_;
                        return f_set(frame, fieldSet, pointer, value, offset, inliningTarget__11, INLINED_F_SET_AS_DOUBLE_NODE_, INLINED_F_SET_WRITE_INT_NODE_);
                    }
                }
                if ((state_0 & 0x1000) != 0 /* is-active Specialization(f_set_sw) */ && (fieldSet == FFIType.FieldSet.f_set_sw)) {
                    F_set_swData s12_ = this.f_set_sw_cache;
                    if (s12_ != null) {
                        Node inliningTarget__12 = s12_;
                        return f_set_sw(frame, fieldSet, pointer, value, offset, inliningTarget__12, INLINED_F_SET_SW_AS_DOUBLE_NODE_, INLINED_F_SET_SW_WRITE_INT_NODE_);
                    }
                }
                if ((state_0 & 0x2000) != 0 /* is-active Specialization(O_set) */ && (fieldSet == FFIType.FieldSet.O_set)) {
                    O_setData s13_ = this.o_set_cache;
                    if (s13_ != null) {
                        Node inliningTarget__13 = s13_;
                        return O_set(fieldSet, pointer, value, offset, inliningTarget__13, INLINED_O_SET_WRITE_POINTER_NODE_);
                    }
                }
                if ((state_0 & 0x4000) != 0 /* is-active Specialization(c_set) */ && (fieldSet == FFIType.FieldSet.c_set)) {
                    C_setData s14_ = this.c_set_cache;
                    if (s14_ != null) {
                        Node inliningTarget__14 = s14_;
                        return c_set(fieldSet, pointer, value, offset, inliningTarget__14, INLINED_C_SET_GET_BYTES_, INLINED_C_SET_WRITE_BYTE_NODE_, INLINED_C_SET_RAISE_NODE_);
                    }
                }
                if ((state_0 & 0x8000) != 0 /* is-active Specialization(u_set) */ && (fieldSet == FFIType.FieldSet.u_set)) {
                    U_set0Data s15_ = this.u_set0_cache;
                    if (s15_ != null) {
                        TruffleString.SwitchEncodingNode switchEncodingNode_ = this.switchEncodingNode;
                        if (switchEncodingNode_ != null) {
                            TruffleString.GetInternalByteArrayNode getInternalByteArrayNode_ = this.getInternalByteArrayNode;
                            if (getInternalByteArrayNode_ != null) {
                                Node inliningTarget__15 = s15_;
                                // This call needs the data node plus both shared string nodes. If
                                // any of the three is null, the call skips the branch and
                                // respecializes.
                                return u_set(fieldSet, pointer, value, offset, inliningTarget__15, INLINED_U_SET0_TO_STRING_, switchEncodingNode_, getInternalByteArrayNode_, INLINED_U_SET0_WRITE_BYTES_NODE_, INLINED_U_SET0_RAISE_NODE_);
                            }
                        }
                    }
                }
                if ((state_0 & 0x10000) != 0 /* is-active Specialization(U_set) */ && (fieldSet == FFIType.FieldSet.U_set)) {
                    U_set1Data s16_ = this.u_set1_cache;
                    if (s16_ != null) {
                        TruffleString.SwitchEncodingNode switchEncodingNode_1 = this.switchEncodingNode;
                        if (switchEncodingNode_1 != null) {
                            TruffleString.GetInternalByteArrayNode getInternalByteArrayNode_1 = this.getInternalByteArrayNode;
                            if (getInternalByteArrayNode_1 != null) {
                                Node inliningTarget__16 = s16_;
                                return U_set(fieldSet, pointer, value, offset, inliningTarget__16, INLINED_U_SET1_TO_STRING_, switchEncodingNode_1, getInternalByteArrayNode_1, INLINED_U_SET1_WRITE_BYTES_NODE_, INLINED_U_SET1_RAISE_NODE_);
                            }
                        }
                    }
                }
                if ((state_0 & 0x20000) != 0 /* is-active Specialization(s_set) */ && (fieldSet == FFIType.FieldSet.s_set)) {
                    S_setData s17_ = this.s_set_cache;
                    if (s17_ != null) {
                        Node inliningTarget__17 = s17_;
                        return s_set(fieldSet, pointer, value, offset, inliningTarget__17, INLINED_S_SET_GET_BYTES_, INLINED_S_SET_WRITE_BYTES_NODE_, INLINED_S_SET_RAISE_NODE_);
                    }
                }
                if ((state_0 & 0x40000) != 0 /* is-active Specialization(z_set) */ && (fieldSet == FFIType.FieldSet.z_set)) {
                    Z_set0Data s18_ = this.z_set0_cache;
                    if (s18_ != null) {
                        Node inliningTarget__18 = s18_;
                        return z_set(fieldSet, pointer, value, offset, inliningTarget__18, INLINED_Z_SET0_LONG_CHECK_NODE_, INLINED_Z_SET0_POINTER_FROM_LONG_NODE_, s18_.bufferLib_, INLINED_Z_SET0_WRITE_POINTER_NODE_, INLINED_Z_SET0_RAISE_NODE_);
                    }
                }
                if ((state_0 & 0x80000) != 0 /* is-active Specialization(Z_set) */ && (fieldSet == FFIType.FieldSet.Z_set)) {
                    Z_set1Data s19_ = this.z_set1_cache;
                    if (s19_ != null) {
                        TruffleString.SwitchEncodingNode switchEncodingNode_2 = this.switchEncodingNode;
                        if (switchEncodingNode_2 != null) {
                            Node inliningTarget__19 = s19_;
                            // The context is resolved through the data node rather than this node.
                            // Z_set is the only setter here that receives it.
                            PythonContext context__ = PythonContext.get(s19_);
                            return Z_set(fieldSet, pointer, value, offset, inliningTarget__19, context__, INLINED_Z_SET1_TO_STRING_, INLINED_Z_SET1_LONG_CHECK_NODE_, INLINED_Z_SET1_POINTER_FROM_LONG_NODE_, switchEncodingNode_2, s19_.copyToByteArrayNode_, INLINED_Z_SET1_WRITE_POINTER_NODE_, INLINED_Z_SET1_RAISE_NODE_);
                        }
                    }
                }
                if ((state_0 & 0x100000) != 0 /* is-active Specialization(P_set) */ && (fieldSet == FFIType.FieldSet.P_set)) {
                    P_setData s20_ = this.p_set_cache;
                    if (s20_ != null) {
                        Node inliningTarget__20 = s20_;
                        return P_set(fieldSet, pointer, value, offset, inliningTarget__20, INLINED_P_SET_POINTER_FROM_LONG_NODE_, INLINED_P_SET_WRITE_POINTER_NODE_);
                    }
                }
                // The error fallback may be active alongside other bits. It only takes the call
                // when the guard confirms that no inactive specialization could still claim this
                // fieldSet. Otherwise control drops to respecialization.
                if ((state_0 & 0x200000) != 0 /* is-active error fallback */) {
                    Node inliningTarget__21 = this;
                    if (fallbackGuard_(state_0, fieldSet, pointer, value, offset)) {
                        return error(frame, fieldSet, pointer, value, offset, inliningTarget__21);
                    }
                }
            }
            // Every path that matched no active branch lands here. That covers a first call with
            // state 0, a fieldSet whose bit is clear, a cached node still null, and a guard that
            // refused the fallback. State is about to change, so compiled code that assumed the
            // old state_0_ must be discarded first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, fieldSet, pointer, value, offset);
        }

    }
}
