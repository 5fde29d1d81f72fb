package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyFloatAsDoubleNode;
import com.oracle.graal.python.lib.PyFloatAsDoubleNodeGen;
import com.oracle.graal.python.lib.PyLongAsLongNode;
import com.oracle.graal.python.lib.PyLongAsLongNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(CFieldBuiltins.class)
public final class CFieldBuiltinsFactory {

    @GeneratedBy(CFieldBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<CFieldBuiltins.ReprNode> {
        private ReprNodeFactory() {
        }

        @Override
        public Class<CFieldBuiltins.ReprNode> getNodeClass() {
            return CFieldBuiltins.ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CFieldBuiltins.ReprNode createNode(Object... arguments) {
            // Only the no-argument signature is accepted, matching the empty node signature
            // reported above.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<CFieldBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        /**
         * A single stateless factory instance serves all callers.
         */
        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        @NeverDefault
        public static CFieldBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        @GeneratedBy(CFieldBuiltins.ReprNode.class)
        static final class ReprNodeGen extends CFieldBuiltins.ReprNode {
            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getNameNode__field1_;
            /**
             * GetNameNode keeps its state in bits 1 to 3 of state_0_, the three bits above the
             * specialization bit. Its single child lives in getNameNode__field1_. Widening either
             * range means moving the other.
             */
            private static final TypeNodes.GetNameNode INLINED_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class, ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNameNode__field1_", Node.class)));
            @Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // This is the fast path, taken only when bit 0 of state_0_ is set and the argument
                // is a CFieldObject. Anything else specializes again.
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof CFieldObject) {
                    CFieldObject arg0Value_ = (CFieldObject) arg0Value;
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                    if (simpleTruffleStringFormatNode__ != null) {
                        Node inliningTarget__ = this;
                        return PyCField_repr(arg0Value_, inliningTarget__, INLINED_GET_NAME_NODE_, simpleTruffleStringFormatNode__);
                    }
                }
                // Leaving compiled code before changing state_0_ or inserting a child forces
                // recompilation. Compiled code would otherwise keep relying on the old state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof CFieldObject) {
                    CFieldObject arg0Value_ = (CFieldObject) arg0Value;
                    inliningTarget__ = this;
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.insert((StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create()));
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence keeps the new child's construction from being reordered after its
                    // publication. Another thread that reads a non-null cache field then sees a
                    // fully built node.
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    // The state bit is set only after the cached node is stored. The fast path
                    // also checks the field for null, so a thread that sees the bit early still
                    // falls back to specialization.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return PyCField_repr(arg0Value_, inliningTarget__, INLINED_GET_NAME_NODE_, simpleTruffleStringFormatNode__);
                }
                // Only CFieldObject arguments are handled; any other receiver fails here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(CFieldBuiltins.PyCFieldFromDesc.class)
    static final class PyCFieldFromDescNodeGen {
        /**
         * The required fields must be supplied in this order: the 24-bit state, three node
         * references for the type check, then two for the stgdict lookup. The constructor reads
         * them back by index 0 to 5.
         */
        @NeverDefault
        public static CFieldBuiltins.PyCFieldFromDesc inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 24, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(
                        type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CFieldBuiltins.PyCFieldFromDesc.class)
        @DenyReplace
        private static final class Inlined extends CFieldBuiltins.PyCFieldFromDesc implements UnadoptableNode {
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> pyTypeCheck__field1_;
            private final InlineSupport.ReferenceField<Node> pyTypeCheck__field2_;
            private final InlineSupport.ReferenceField<Node> pyTypeCheck__field3_;
            private final InlineSupport.ReferenceField<Node> pyTypeStgDictNode__field1_;
            private final InlineSupport.ReferenceField<Node> pyTypeStgDictNode__field2_;
            private final CtypesNodes.PyTypeCheck pyTypeCheck_;
            private final StgDictBuiltins.PyTypeStgDictNode pyTypeStgDictNode_;
            private final PRaiseNode raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CFieldBuiltins.PyCFieldFromDesc.class);
                // This host node gives 24 state bits, the bit count declared for the state field
                // on inline(). Those bits are split below as 17 + 6 + 1 = 24.
                this.state_0_ = target.getState(0, 24);
                this.pyTypeCheck__field1_ = target.getReference(1, Node.class);
                this.pyTypeCheck__field2_ = target.getReference(2, Node.class);
                this.pyTypeCheck__field3_ = target.getReference(3, Node.class);
                this.pyTypeStgDictNode__field1_ = target.getReference(4, Node.class);
                this.pyTypeStgDictNode__field2_ = target.getReference(5, Node.class);
                // PyTypeCheck gets bits 0 to 16 and the first three reference slots (indexes 1 to
                // 3).
                this.pyTypeCheck_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class, state_0_.subUpdater(0, 17), pyTypeCheck__field1_, pyTypeCheck__field2_, pyTypeCheck__field3_));
                // PyTypeStgDictNode gets bits 17 to 22 and reference slots 4 and 5.
                this.pyTypeStgDictNode_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, state_0_.subUpdater(17, 6), pyTypeStgDictNode__field1_, pyTypeStgDictNode__field2_));
                // PRaiseNode takes only bit 23, the last of the 24 and the last free bit, and no
                // reference slot.
                this.raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(23, 1)));
            }

            @Override
            CFieldObject execute(Node arg0Value, Object arg1Value, int arg2Value, int arg3Value, int arg4Value, boolean arg5Value, int[] arg6Value) {
                // arg0Value is the host node whose fields hold the inlined state. The language is
                // looked up through it as well.
                PythonLanguage language__ = PythonLanguage.get(arg0Value);
                // In assertion mode, this checks that arg0Value really owns the fields this
                // instance was built with. A mismatched host would otherwise read foreign state.
                assert InlineSupport.validate(arg0Value, this.state_0_, this.pyTypeCheck__field1_, this.pyTypeCheck__field2_, this.pyTypeCheck__field3_, state_0_, this.pyTypeStgDictNode__field1_,
                                this.pyTypeStgDictNode__field2_, state_0_);
                return CFieldBuiltins.PyCFieldFromDesc.PyCField_FromDesc(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, language__, pyTypeCheck_, pyTypeStgDictNode_, raiseNode_);
            }
        }
    }

    @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
    protected static final class SetFuncNodeGen extends CFieldBuiltins.SetFuncNode {
        /**
         * Each specialization data class has its own state int. Bits in one such class never
         * collide with those of another specialization.
         */
        private static final InlineSupport.StateField D_SET_SET_FUNC_NODE_D_SET_STATE_0_UPDATER = InlineSupport.StateField.create(SetFuncNodeGen.D_setData.lookup_(), "d_set_state_0_");
        /**
         * In every data class, the float-to-double conversion uses bits 0 to 6 and two child
         * slots. The writer node sits in the bits right above it.
         */
        private static final PyFloatAsDoubleNode INLINED_D_SET_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatAsDoubleNode.class,
                        D_SET_SET_FUNC_NODE_D_SET_STATE_0_UPDATER.subUpdater(0, 7),
                        InlineSupport.ReferenceField.create(SetFuncNodeGen.D_setData.lookup_(), "d_set_asDoubleNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(SetFuncNodeGen.D_setData.lookup_(), "d_set_asDoubleNode__field2_", Node.class)));
        /**
         * WriteLongNode takes 5 bits, 7 to 11. This is one more than the 4 bits WriteIntNode takes
         * in the float variants.
         */
        private static final PointerNodes.WriteLongNode INLINED_D_SET_WRITE_LONG_NODE_ = PointerNodesFactory.WriteLongNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteLongNode.class,
                        D_SET_SET_FUNC_NODE_D_SET_STATE_0_UPDATER.subUpdater(7, 5),
                        InlineSupport.ReferenceField.create(SetFuncNodeGen.D_setData.lookup_(), "d_set_writeLongNode__field1_", Node.class)));

        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class D_setData extends Node implements DSLSupport.SpecializationDataNode {
            @Node.Child @InlineSupport.UnsafeAccessedField private Node d_set_asDoubleNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node d_set_asDoubleNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int d_set_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node d_set_writeLongNode__field1_;

            D_setData() {
            }

            /**
             * A lookup from inside the class is needed so the state and reference fields can reach
             * these private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        private static final InlineSupport.StateField D_SET_SW_SET_FUNC_NODE_D_SET_SW_STATE_0_UPDATER = InlineSupport.StateField.create(SetFuncNodeGen.D_set_swData.lookup_(), "d_set_sw_state_0_");
        private static final PyFloatAsDoubleNode INLINED_D_SET_SW_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatAsDoubleNode.class,
                        D_SET_SW_SET_FUNC_NODE_D_SET_SW_STATE_0_UPDATER.subUpdater(0, 7),
                        InlineSupport.ReferenceField.create(SetFuncNodeGen.D_set_swData.lookup_(), "d_set_sw_asDoubleNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(SetFuncNodeGen.D_set_swData.lookup_(), "d_set_sw_asDoubleNode__field2_", Node.class)));
        private static final PointerNodes.WriteLongNode INLINED_D_SET_SW_WRITE_LONG_NODE_ = PointerNodesFactory.WriteLongNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteLongNode.class,
                        D_SET_SW_SET_FUNC_NODE_D_SET_SW_STATE_0_UPDATER.subUpdater(7, 5),
                        InlineSupport.ReferenceField.create(SetFuncNodeGen.D_set_swData.lookup_(), "d_set_sw_writeLongNode__field1_", Node.class)));

        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class D_set_swData extends Node implements DSLSupport.SpecializationDataNode {
            @Node.Child @InlineSupport.UnsafeAccessedField private Node d_set_sw_asDoubleNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node d_set_sw_asDoubleNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int d_set_sw_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node d_set_sw_writeLongNode__field1_;

            D_set_swData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        private static final InlineSupport.StateField F_SET_SET_FUNC_NODE_F_SET_STATE_0_UPDATER = InlineSupport.StateField.create(SetFuncNodeGen.F_setData.lookup_(), "f_set_state_0_");
        private static final PyFloatAsDoubleNode INLINED_F_SET_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatAsDoubleNode.class,
                        F_SET_SET_FUNC_NODE_F_SET_STATE_0_UPDATER.subUpdater(0, 7),
                        InlineSupport.ReferenceField.create(SetFuncNodeGen.F_setData.lookup_(), "f_set_asDoubleNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(SetFuncNodeGen.F_setData.lookup_(), "f_set_asDoubleNode__field2_", Node.class)));
        /**
         * WriteIntNode uses bits 7 to 10, directly above the 7 conversion bits.
         */
        private static final PointerNodes.WriteIntNode INLINED_F_SET_WRITE_INT_NODE_ = PointerNodesFactory.WriteIntNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteIntNode.class,
                        F_SET_SET_FUNC_NODE_F_SET_STATE_0_UPDATER.subUpdater(7, 4),
                        InlineSupport.ReferenceField.create(SetFuncNodeGen.F_setData.lookup_(), "f_set_writeIntNode__field1_", Node.class)));

        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class F_setData extends Node implements DSLSupport.SpecializationDataNode {
            @Node.Child @InlineSupport.UnsafeAccessedField private Node f_set_asDoubleNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node f_set_asDoubleNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int f_set_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node f_set_writeIntNode__field1_;

            F_setData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        private static final InlineSupport.StateField F_SET_SW_SET_FUNC_NODE_F_SET_SW_STATE_0_UPDATER = InlineSupport.StateField.create(SetFuncNodeGen.F_set_swData.lookup_(), "f_set_sw_state_0_");
        private static final PyFloatAsDoubleNode INLINED_F_SET_SW_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatAsDoubleNode.class,
                        F_SET_SW_SET_FUNC_NODE_F_SET_SW_STATE_0_UPDATER.subUpdater(0, 7),
                        InlineSupport.ReferenceField.create(SetFuncNodeGen.F_set_swData.lookup_(), "f_set_sw_asDoubleNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(SetFuncNodeGen.F_set_swData.lookup_(), "f_set_sw_asDoubleNode__field2_", Node.class)));
        private static final PointerNodes.WriteIntNode INLINED_F_SET_SW_WRITE_INT_NODE_ = PointerNodesFactory.WriteIntNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteIntNode.class,
                        F_SET_SW_SET_FUNC_NODE_F_SET_SW_STATE_0_UPDATER.subUpdater(7, 4),
                        InlineSupport.ReferenceField.create(SetFuncNodeGen.F_set_swData.lookup_(), "f_set_sw_writeIntNode__field1_", Node.class)));

        @GeneratedBy(CFieldBuiltins.SetFuncNode.class)
        @DenyReplace
        private static final class F_set_swData extends Node implements DSLSupport.SpecializationDataNode {
            @Node.Child @InlineSupport.UnsafeAccessedField private Node f_set_sw_asDoubleNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node f_set_sw_asDoubleNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int f_set_sw_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node f_set_sw_writeIntNode__field1_;

            F_set_swData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        private static final InlineSupport.StateField O_SET_SET_FUNC_NODE_O_SET_STATE_0_UPDATER = InlineSupport.StateField.create(SetFuncNodeGen.O_setData.lookup_(), "o_set_state_0_");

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

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The integer conversion occupies bits 22 to 28 of state_0_. Any new use of state_0_ must
         * stay below bit 22 or above bit 28.
         */
        private static final PyLongAsLongNode INLINED_AS_LONG_NODE = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongNode.class,
                        SetFuncNodeGen.STATE_0_UPDATER.subUpdater(22, 7),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asLongNode_field1_", Node.class)));
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The four memory writers share state_1_ in adjacent ranges: byte 0-3, short 4-7, int
         * 8-11, long 12-16. Together they take 17 bits.
         */
        private static final PointerNodes.WriteByteNode INLINED_WRITE_BYTE_NODE = PointerNodesFactory.WriteByteNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteByteNode.class,
                        STATE_1_UPDATER.subUpdater(0, 4),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writeByteNode_field1_", Node.class)));
        private static final PointerNodes.WriteShortNode INLINED_WRITE_SHORT_NODE = PointerNodesFactory.WriteShortNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteShortNode.class,
                        STATE_1_UPDATER.subUpdater(4, 4),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writeShortNode_field1_", Node.class)));
        private static final PointerNodes.WriteIntNode INLINED_WRITE_INT_NODE = PointerNodesFactory.WriteIntNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteIntNode.class,
                        STATE_1_UPDATER.subUpdater(8, 4),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writeIntNode_field1_", Node.class)));
        /**
         * WriteLongNode again needs 5 bits here, 12 to 16, so the next free bit in state_1_ is 17.
         */
        private static final PointerNodes.WriteLongNode INLINED_WRITE_LONG_NODE = PointerNodesFactory.WriteLongNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteLongNode.class,
                        STATE_1_UPDATER.subUpdater(12, 5),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writeLongNode_field1_", Node.class)));
    }
}
