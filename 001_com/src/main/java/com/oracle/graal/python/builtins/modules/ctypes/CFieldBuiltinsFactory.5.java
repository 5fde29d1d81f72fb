package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds the node classes for the field setters on ctypes fields. Each node picks one setter per
 * field kind the first time that kind is seen, and records the choice in its state bits.
 */
@GeneratedBy(CFieldBuiltins.class)
public final class CFieldBuiltinsFactory {
    /**
     * This is resolved once per class load. The z_set path draws dispatched buffer-access
     * libraries from it.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
    protected static final class SetFuncNodeGen extends CFieldBuiltins.SetFuncNode {
        /**
         * Each inlined raise node keeps its own state in one bit of its setter's per-kind state
         * field, at the given offset (bit 29 for c_set here). Other inlined nodes sharing that
         * field must use other bits, so these offsets and widths must not overlap them.
         */
        private static final PRaiseNode INLINED_C_SET_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, SetFuncNodeGen.C_SET_SET_FUNC_NODE_C_SET_STATE_0_UPDATER.subUpdater(29, 1)));
        private static final PRaiseNode INLINED_U_SET0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, SetFuncNodeGen.U_SET0_SET_FUNC_NODE_U_SET0_STATE_0_UPDATER.subUpdater(14, 1)));
        private static final PRaiseNode INLINED_U_SET1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, SetFuncNodeGen.U_SET1_SET_FUNC_NODE_U_SET1_STATE_0_UPDATER.subUpdater(14, 1)));
        private static final PRaiseNode INLINED_S_SET_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, SetFuncNodeGen.S_SET_SET_FUNC_NODE_S_SET_STATE_0_UPDATER.subUpdater(9, 1)));
        private static final PRaiseNode INLINED_Z_SET0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, SetFuncNodeGen.Z_SET0_SET_FUNC_NODE_Z_SET0_STATE_0_UPDATER.subUpdater(13, 1)));
        private static final PRaiseNode INLINED_Z_SET1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, SetFuncNodeGen.Z_SET1_SET_FUNC_NODE_Z_SET1_STATE_0_UPDATER.subUpdater(21, 1)));

        /**
         * This is a bit set of the setter kinds seen so far, one bit per kind, from 0x1
         * (b_set/B_set) to 0x200000 (the error fallback). Bits are only ever ORed in here, so a
         * node that has seen two kinds keeps both bits.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        /**
         * This one child is used by both vBOOL_set and bool_set. Null means it has not been
         * created yet.
         */
        @Node.Child
        private PyObjectIsTrueNode isTrueNode;
        /**
         * This child is used by u_set, U_set and Z_set. Whichever of them specializes first
         * creates it, and the others reuse it.
         */
        @Node.Child
        private TruffleString.SwitchEncodingNode switchEncodingNode;
        @Node.Child
        private TruffleString.GetInternalByteArrayNode getInternalByteArrayNode;
        /**
         * Setter kinds that need inlined helper nodes get their own data node, created on first
         * use. Null means that kind has not been specialized yet.
         */
        @Node.Child
        private D_setData d_set_cache;
        @Node.Child
        private D_set_swData d_set_sw_cache;
        @Node.Child
        private F_setData f_set_cache;
        @Node.Child
        private F_set_swData f_set_sw_cache;
        @Node.Child
        private O_setData o_set_cache;
        @Node.Child
        private C_setData c_set_cache;
        @Node.Child
        private U_set0Data u_set0_cache;
        @Node.Child
        private U_set1Data u_set1_cache;
        @Node.Child
        private S_setData s_set_cache;
        @Node.Child
        private Z_set0Data z_set0_cache;
        @Node.Child
        private Z_set1Data z_set1_cache;
        @Node.Child
        private P_setData p_set_cache;

        @DenyReplace
        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        private static final class D_setData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * These are state bits for the inlined double-conversion and long-write helpers of
             * this setter.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int d_set_state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node d_set_asDoubleNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node d_set_asDoubleNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node d_set_writeLongNode__field1_;

            D_setData() {
            }

            /**
             * Gives the field updaters access to the private fields of this class.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        @DenyReplace
        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        private static final class F_setData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * These are state bits for the inlined double-conversion and int-write helpers of this
             * setter.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int f_set_state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node f_set_asDoubleNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node f_set_asDoubleNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node f_set_writeIntNode__field1_;

            F_setData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        // Picks the setter for the given field kind and records the choice in the state bits.
        private Object executeAndSpecialize(VirtualFrame frameValue, FFIType.FieldSet arg0Value,
                        Pointer arg1Value, Object arg2Value, int arg3Value) {
            // The work is done on a local copy so each branch can OR in its bit and write the
            // field once. Bits set by earlier calls are kept.
            int state_0 = this.state_0_;
            Node inliningTarget__ = null;
            // Checks run in this order, and the first matching kind wins. Each kind matches
            // exactly one branch. Paired kinds (for example b_set and B_set) share one branch and
            // one state bit.
            if (arg0Value == FFIType.FieldSet.b_set || arg0Value == FFIType.FieldSet.B_set) {
                // Kinds without a data node use this node itself as the target that the inlined
                // helpers hang their state on.
                inliningTarget__ = this;
                state_0 = state_0 |= 0x00000001;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.b_set(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, INLINED_AS_LONG_NODE, INLINED_WRITE_BYTE_NODE);
            }
            Node inliningTarget__1 = null;
            if (arg0Value == FFIType.FieldSet.h_set || arg0Value == FFIType.FieldSet.H_set) {
                inliningTarget__1 = this;
                state_0 = state_0 |= 0x00000002;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.h_set(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__1, INLINED_AS_LONG_NODE, INLINED_WRITE_SHORT_NODE);
            }
            Node inliningTarget__2 = null;
            if (arg0Value == FFIType.FieldSet.h_set_sw || arg0Value == FFIType.FieldSet.H_set_sw) {
                inliningTarget__2 = this;
                state_0 = state_0 |= 0x00000004;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.h_set_sw(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__2, INLINED_AS_LONG_NODE, INLINED_WRITE_SHORT_NODE);
            }
            Node inliningTarget__3 = null;
            if (arg0Value == FFIType.FieldSet.i_set || arg0Value == FFIType.FieldSet.I_set) {
                inliningTarget__3 = this;
                state_0 = state_0 |= 0x00000008;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.i_set(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__3, INLINED_AS_LONG_NODE, INLINED_WRITE_INT_NODE);
            }
            Node inliningTarget__4 = null;
            if (arg0Value == FFIType.FieldSet.i_set_sw || arg0Value == FFIType.FieldSet.I_set_sw) {
                inliningTarget__4 = this;
                state_0 = state_0 |= 0x00000010;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.i_set_sw(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__4, INLINED_AS_LONG_NODE, INLINED_WRITE_INT_NODE);
            }
            Node inliningTarget__5 = null;
            if (arg0Value == FFIType.FieldSet.vBOOL_set) {
                inliningTarget__5 = this;
                PyObjectIsTrueNode isTrueNode__shared = this.isTrueNode;
                PyObjectIsTrueNode isTrueNode_;
                // A shared child created earlier by the other boolean setter is reused rather than
                // replaced.
                if (isTrueNode__shared != null) {
                    isTrueNode_ = isTrueNode__shared;
                } else {
                    isTrueNode_ = this.insert(PyObjectIsTrueNode.create());
                    // A null result cannot be stored, because null in the shared field means "not
                    // yet created".
                    if (isTrueNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The field is written only if it is still unset, so an existing shared child is
                // never overwritten. The fence makes the inserted node visible to other threads
                // before its reference is.
                if (this.isTrueNode == null) {
                    VarHandle.storeStoreFence();
                    this.isTrueNode = isTrueNode_;
                }
                // The bit is recorded only after the shared child is in place, so a caller that
                // sees the bit also finds the child.
                state_0 = state_0 |= 0x00000020;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.vBOOL_set(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__5, isTrueNode_, INLINED_WRITE_SHORT_NODE);
            }
            Node inliningTarget__6 = null;
            if (arg0Value == FFIType.FieldSet.bool_set) {
                inliningTarget__6 = this;
                PyObjectIsTrueNode isTrueNode_1_shared = this.isTrueNode;
                PyObjectIsTrueNode isTrueNode_1;
                if (isTrueNode_1_shared != null) {
                    isTrueNode_1 = isTrueNode_1_shared;
                } else {
                    isTrueNode_1 = this.insert(PyObjectIsTrueNode.create());
                    if (isTrueNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.isTrueNode == null) {
                    VarHandle.storeStoreFence();
                    this.isTrueNode = isTrueNode_1;
                }
                state_0 = state_0 |= 0x00000040;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.bool_set(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__6, isTrueNode_1, INLINED_WRITE_BYTE_NODE);
            }
            Node inliningTarget__7 = null;
            if (arg0Value == FFIType.FieldSet.l_set || arg0Value == FFIType.FieldSet.L_set) {
                inliningTarget__7 = this;
                state_0 = state_0 |= 0x00000080;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.l_set(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__7, INLINED_AS_LONG_NODE, INLINED_WRITE_LONG_NODE);
            }
            Node inliningTarget__8 = null;
            if (arg0Value == FFIType.FieldSet.l_set_sw || arg0Value == FFIType.FieldSet.L_set_sw) {
                inliningTarget__8 = this;
                state_0 = state_0 |= 0x00000100;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.l_set_sw(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__8, INLINED_AS_LONG_NODE, INLINED_WRITE_LONG_NODE);
            }
            Node inliningTarget__9 = null;
            // d_set and g_set share one data node and one state bit.
            if (arg0Value == FFIType.FieldSet.d_set || arg0Value == FFIType.FieldSet.g_set) {
                // This data node is the inlining target, because the inlined helpers of this
                // setter keep their state in its fields.
                D_setData s9_ = this.insert(new D_setData());
                inliningTarget__9 = s9_;
                // The fence orders the data node's construction before its publication in the
                // cache field, and the cache field before the state bit. A reader that sees the
                // bit therefore finds a fully built data node.
                VarHandle.storeStoreFence();
                this.d_set_cache = s9_;
                state_0 = state_0 |= 0x00000200;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.d_set(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__9, INLINED_D_SET_AS_DOUBLE_NODE_, INLINED_D_SET_WRITE_LONG_NODE_);
            }
            Node inliningTarget__10 = null;
            // The byte-swapped kinds (_sw) get their own branches and bits, separate from the
            // native-order ones.
            if (arg0Value == FFIType.FieldSet.d_set_sw) {
                D_set_swData s10_ = this.insert(new D_set_swData());
                inliningTarget__10 = s10_;
                VarHandle.storeStoreFence();
                this.d_set_sw_cache = s10_;
                state_0 = state_0 |= 0x00000400;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.d_set_sw(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__10, INLINED_D_SET_SW_AS_DOUBLE_NODE_, INLINED_D_SET_SW_WRITE_LONG_NODE_);
            }
            Node inliningTarget__11 = null;
            if (arg0Value == FFIType.FieldSet.f_set) {
                F_setData s11_ = this.insert(new F_setData());
                inliningTarget__11 = s11_;
                VarHandle.storeStoreFence();
                this.f_set_cache = s11_;
                state_0 = state_0 |= 0x00000800;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.f_set(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__11, INLINED_F_SET_AS_DOUBLE_NODE_, INLINED_F_SET_WRITE_INT_NODE_);
            }
            Node inliningTarget__12 = null;
            if (arg0Value == FFIType.FieldSet.f_set_sw) {
                F_set_swData s12_ = this.insert(new F_set_swData());
                inliningTarget__12 = s12_;
                VarHandle.storeStoreFence();
                this.f_set_sw_cache = s12_;
                state_0 = state_0 |= 0x00001000;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.f_set_sw(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__12, INLINED_F_SET_SW_AS_DOUBLE_NODE_, INLINED_F_SET_SW_WRITE_INT_NODE_);
            }
            Node inliningTarget__13 = null;
            if (arg0Value == FFIType.FieldSet.O_set) {
                O_setData s13_ = this.insert(new O_setData());
                inliningTarget__13 = s13_;
                VarHandle.storeStoreFence();
                this.o_set_cache = s13_;
                state_0 = state_0 |= 0x00002000;
                this.state_0_ = state_0;
                // O_set and the string/pointer setters below take no frame argument.
                return CFieldBuiltins.SetFuncNode.O_set(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__13, INLINED_O_SET_WRITE_POINTER_NODE_);
            }
            Node inliningTarget__14 = null;
            if (arg0Value == FFIType.FieldSet.c_set) {
                C_setData s14_ = this.insert(new C_setData());
                inliningTarget__14 = s14_;
                VarHandle.storeStoreFence();
                this.c_set_cache = s14_;
                state_0 = state_0 |= 0x00004000;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.c_set(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__14, INLINED_C_SET_GET_BYTES_, INLINED_C_SET_WRITE_BYTE_NODE_, INLINED_C_SET_RAISE_NODE_);
            }
            Node inliningTarget__15 = null;
            if (arg0Value == FFIType.FieldSet.u_set) {
                U_set0Data s15_ = this.insert(new U_set0Data());
                inliningTarget__15 = s15_;
                // The shared encoding-switch child is looked up before creating a new one, because
                // U_set or Z_set may already have created it.
                TruffleString.SwitchEncodingNode switchEncodingNode__shared = this.switchEncodingNode;
                TruffleString.SwitchEncodingNode switchEncodingNode_;
                if (switchEncodingNode__shared != null) {
                    switchEncodingNode_ = switchEncodingNode__shared;
                } else {
                    // A new shared child is inserted under the data node, but its reference is
                    // kept on this node so that the other kinds can find it.
                    switchEncodingNode_ = s15_.insert(TruffleString.SwitchEncodingNode.create());
                    if (switchEncodingNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.switchEncodingNode == null) {
                    this.switchEncodingNode = switchEncodingNode_;
                }
                // This is the same create-once, reuse-later rule, applied to the shared byte-array
                // accessor.
                TruffleString.GetInternalByteArrayNode getInternalByteArrayNode__shared = this.getInternalByteArrayNode;
                TruffleString.GetInternalByteArrayNode getInternalByteArrayNode_;
                if (getInternalByteArrayNode__shared != null) {
                    getInternalByteArrayNode_ = getInternalByteArrayNode__shared;
                } else {
                    getInternalByteArrayNode_ = s15_.insert(TruffleString.GetInternalByteArrayNode.create());
                    if (getInternalByteArrayNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getInternalByteArrayNode == null) {
                    this.getInternalByteArrayNode = getInternalByteArrayNode_;
                }
                // This single fence covers the data node and any shared children created above. It
                // comes before the cache field and the state bit are published.
                VarHandle.storeStoreFence();
                this.u_set0_cache = s15_;
                state_0 = state_0 |= 0x00008000;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.u_set(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__15, INLINED_U_SET0_TO_STRING_, switchEncodingNode_, getInternalByteArrayNode_, INLINED_U_SET0_WRITE_BYTES_NODE_, INLINED_U_SET0_RAISE_NODE_);
            }
            Node inliningTarget__16 = null;
            // U_set follows the same steps as u_set, with its own data node, bit and inlined
            // helpers, but shares the same two children.
            if (arg0Value == FFIType.FieldSet.U_set) {
                U_set1Data s16_ = this.insert(new U_set1Data());
                inliningTarget__16 = s16_;
                TruffleString.SwitchEncodingNode switchEncodingNode_1_shared = this.switchEncodingNode;
                TruffleString.SwitchEncodingNode switchEncodingNode_1;
                if (switchEncodingNode_1_shared != null) {
                    switchEncodingNode_1 = switchEncodingNode_1_shared;
                } else {
                    switchEncodingNode_1 = s16_.insert(TruffleString.SwitchEncodingNode.create());
                    if (switchEncodingNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.switchEncodingNode == null) {
                    this.switchEncodingNode = switchEncodingNode_1;
                }
                TruffleString.GetInternalByteArrayNode getInternalByteArrayNode_1_shared = this.getInternalByteArrayNode;
                TruffleString.GetInternalByteArrayNode getInternalByteArrayNode_1;
                if (getInternalByteArrayNode_1_shared != null) {
                    getInternalByteArrayNode_1 = getInternalByteArrayNode_1_shared;
                } else {
                    getInternalByteArrayNode_1 = s16_.insert(TruffleString.GetInternalByteArrayNode.create());
                    if (getInternalByteArrayNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getInternalByteArrayNode == null) {
                    this.getInternalByteArrayNode = getInternalByteArrayNode_1;
                }
                VarHandle.storeStoreFence();
                this.u_set1_cache = s16_;
                state_0 = state_0 |= 0x00010000;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.U_set(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__16, INLINED_U_SET1_TO_STRING_, switchEncodingNode_1, getInternalByteArrayNode_1, INLINED_U_SET1_WRITE_BYTES_NODE_, INLINED_U_SET1_RAISE_NODE_);
            }
            Node inliningTarget__17 = null;
            if (arg0Value == FFIType.FieldSet.s_set) {
                S_setData s17_ = this.insert(new S_setData());
                inliningTarget__17 = s17_;
                VarHandle.storeStoreFence();
                this.s_set_cache = s17_;
                state_0 = state_0 |= 0x00020000;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.s_set(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__17, INLINED_S_SET_GET_BYTES_, INLINED_S_SET_WRITE_BYTES_NODE_, INLINED_S_SET_RAISE_NODE_);
            }
            Node inliningTarget__18 = null;
            if (arg0Value == FFIType.FieldSet.z_set) {
                Z_set0Data s18_ = this.insert(new Z_set0Data());
                inliningTarget__18 = s18_;
                // The buffer library is dispatched with a limit of 1, so only one receiver type
                // gets a dedicated library before it falls back.
                PythonBufferAccessLibrary bufferLib__ = s18_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                // The library is stored in the data node only when it is non-null. A null result
                // fails here instead of being taken later as "not yet cached".
                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The library is stored before the fence, so it is visible by the time the cache
                // field is.
                s18_.bufferLib_ = bufferLib__;
                VarHandle.storeStoreFence();
                this.z_set0_cache = s18_;
                state_0 = state_0 |= 0x00040000;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.z_set(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__18, INLINED_Z_SET0_LONG_CHECK_NODE_, INLINED_Z_SET0_POINTER_FROM_LONG_NODE_, bufferLib__, INLINED_Z_SET0_WRITE_POINTER_NODE_, INLINED_Z_SET0_RAISE_NODE_);
            }
            // The context is fetched only on the Z_set path. It is read through the data node when
            // the data node is created.
            PythonContext context__ = null;
            Node inliningTarget__19 = null;
            if (arg0Value == FFIType.FieldSet.Z_set) {
                Z_set1Data s19_ = this.insert(new Z_set1Data());
                inliningTarget__19 = s19_;
                context__ = PythonContext.get(s19_);
                TruffleString.SwitchEncodingNode switchEncodingNode_2_shared = this.switchEncodingNode;
                TruffleString.SwitchEncodingNode switchEncodingNode_2;
                if (switchEncodingNode_2_shared != null) {
                    switchEncodingNode_2 = switchEncodingNode_2_shared;
                } else {
                    switchEncodingNode_2 = s19_.insert(TruffleString.SwitchEncodingNode.create());
                    if (switchEncodingNode_2 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.switchEncodingNode == null) {
                    this.switchEncodingNode = switchEncodingNode_2;
                }
                // This copy node is private to Z_set and is not shared. It is stored in the data
                // node before publication.
                TruffleString.CopyToByteArrayNode copyToByteArrayNode__ = s19_.insert(TruffleString.CopyToByteArrayNode.create());
                Objects.requireNonNull(copyToByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s19_.copyToByteArrayNode_ = copyToByteArrayNode__;
                VarHandle.storeStoreFence();
                this.z_set1_cache = s19_;
                state_0 = state_0 |= 0x00080000;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.Z_set(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__19, context__, INLINED_Z_SET1_TO_STRING_, INLINED_Z_SET1_LONG_CHECK_NODE_, INLINED_Z_SET1_POINTER_FROM_LONG_NODE_, switchEncodingNode_2, copyToByteArrayNode__, INLINED_Z_SET1_WRITE_POINTER_NODE_, INLINED_Z_SET1_RAISE_NODE_);
            }
            Node inliningTarget__20 = null;
            // P_set is the last known kind checked. Any field kind that matches none of the
            // branches falls through to the error setter.
            if (arg0Value == FFIType.FieldSet.P_set) {
                P_setData s20_ = this.insert(new P_setData());
                inliningTarget__20 = s20_;
                VarHandle.storeStoreFence();
                this.p_set_cache = s20_;
                state_0 = state_0 |= 0x00100000;
                this.state_0_ = state_0;
                return CFieldBuiltins.SetFuncNode.P_set(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__20, INLINED_P_SET_POINTER_FROM_LONG_NODE_, INLINED_P_SET_WRITE_POINTER_NODE_);
            }
            // This is the fallback for unmatched kinds. It sets its own bit, so the unmatched case
            // is also remembered in the state.
            Node inliningTarget__21 = null;
            inliningTarget__21 = this;
            state_0 = state_0 |= 0x00200000;
            this.state_0_ = state_0;
            // The error setter is called with the same arguments as the others, so its outcome for
            // an unknown kind is decided there.
            return CFieldBuiltins.SetFuncNode.error(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__21);
        }

    }
}
