package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;

@GeneratedBy(CFieldBuiltins.class)
public final class CFieldBuiltinsFactory {

    /**
     * Holds one data node per SetFuncNode specialization. Each specialization's cached children
     * sit apart from the others, so activating one specialization allocates only its own children.
     */
    @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
    protected static final class SetFuncNodeGen extends CFieldBuiltins.SetFuncNode {

        /**
         * One instance shared by every uncached caller. It holds no per-call state, so sharing it
         * is sound.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CFieldBuiltins.SetFuncNode create() {
            return new SetFuncNodeGen();
        }

        /**
         * Always returns the same UNCACHED object, never a new node.
         */
        @NeverDefault
        public static CFieldBuiltins.SetFuncNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class Z_set0Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int z_set0_state_0_;
            /**
             * Each fieldN slot is storage owned by the inlined node named before "__".
             * InlineSupport accessors reach it by field, not through ordinary Java access, so
             * renaming, reordering or removing a slot breaks that binding.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node z_set0_longCheckNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node z_set0_pointerFromLongNode__field1_;
            /**
             * This child is not inlined, so it is an ordinary cached child read by name and needs
             * no accessor.
             */
            @Node.Child PythonBufferAccessLibrary bufferLib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node z_set0_writePointerNode__field1_;

            Z_set0Data() {
            }

            /**
             * Gives InlineSupport private access to this class's fields. Without it the
             * UnsafeAccessedField slots could not be bound.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class Z_set1Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int z_set1_state_0_;
            /**
             * toString takes three slots and longCheckNode takes one. The number of slots follows
             * the state each inlined node needs, not the specialization.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node z_set1_toString__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node z_set1_toString__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node z_set1_toString__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node z_set1_longCheckNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node z_set1_pointerFromLongNode__field1_;
            /**
             * This child is not inlined and holds a single node instance, like bufferLib_ in
             * Z_set0Data.
             */
            @Node.Child TruffleString.CopyToByteArrayNode copyToByteArrayNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node z_set1_writePointerNode__field1_;

            Z_set1Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Same layout rule as Z_set0Data. Here asDoubleNode owns two slots and writeIntNode owns
         * one.
         */
        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class F_setData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int f_set_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node f_set_asDoubleNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node f_set_asDoubleNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node f_set_writeIntNode__field1_;

            F_setData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * f_set_sw keeps its own slots instead of sharing F_setData's, so the two specializations
         * can be active at once without touching each other's state.
         */
        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class F_set_swData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int f_set_sw_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node f_set_sw_asDoubleNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node f_set_sw_asDoubleNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node f_set_sw_writeIntNode__field1_;

            F_set_swData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Matches F_setData, except the write goes through writeLongNode.
         */
        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class D_setData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int d_set_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node d_set_asDoubleNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node d_set_asDoubleNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node d_set_writeLongNode__field1_;

            D_setData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Smallest layout. Only the inlined writePointerNode needs storage.
         */
        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class O_setData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int o_set_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node o_set_writePointerNode__field1_;

            O_setData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * u_set0 and u_set1 declare identical slots in separate classes, so each specialization's
         * inlined state stays independent.
         */
        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class U_set0Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int u_set0_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node u_set0_toString__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node u_set0_toString__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node u_set0_toString__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node u_set0_writeBytesNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node u_set0_writeBytesNode__field2_;

            U_set0Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class U_set1Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int u_set1_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node u_set1_toString__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node u_set1_toString__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node u_set1_toString__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node u_set1_writeBytesNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node u_set1_writeBytesNode__field2_;

            U_set1Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Mirrors D_setData with its own state word and slots.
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

        /**
         * getBytes owns three slots here but only two in S_setData. The slot count must match what
         * each specialization's inlined node declares.
         */
        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class C_setData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int c_set_state_0_;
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

        /**
         * The pointerFromLongNode and writePointerNode slots must stay in the order the inlined
         * accessors expect.
         */
        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class P_setData extends Node implements DSLSupport.SpecializationDataNode {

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
