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

/**
 * Factory holding one specializing node per C API abstract-number entry point. Each node keeps a
 * state word whose low bits record which specializations are active; the bits only ever get set,
 * never cleared.
 */
@GeneratedBy(PythonCextAbstractBuiltins.class)
public final class PythonCextAbstractBuiltinsFactory {

    @GeneratedBy(PythonCextAbstractBuiltins.PyNumber_Index.class)
    static final class PyNumber_IndexNodeGen extends PythonCextAbstractBuiltins.PyNumber_Index {

        /**
         * The inlined nodes below keep their own state in sub-ranges of state_0_, so these ranges
         * must not overlap the bits this class sets itself.
         */
        private static final InlineSupport.StateField STATE_0_PyNumber_Index_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined index node owns bits 0-3 of state_0_ and the raise node owns bit 4, so the
         * word holds 5 bits in all.
         */
        private static final PyNumberIndexNode INLINED_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, STATE_0_PyNumber_Index_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field1_", Node.class)));
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PyNumber_Index_UPDATER.subUpdater(4, 1)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field1_;

        private PyNumber_IndexNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            // Inlined nodes read and write their fields through this node, so the inlining target
            // must be this instance.
            Node inliningTarget__ = this;
            return PythonCextAbstractBuiltins.PyNumber_Index.index(arg0Value, inliningTarget__, INLINED_INDEX_NODE_, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyNumber_Index create() {
            return new PyNumber_IndexNodeGen();
        }

    }

    @GeneratedBy(PythonCextAbstractBuiltins.PyNumber_Long.class)
    static final class PyNumber_LongNodeGen extends PythonCextAbstractBuiltins.PyNumber_Long {

        private static final InlineSupport.StateField STATE_0_PyNumber_Long_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined long node owns bits 0-10 of state_0_, an 11-bit range, and keeps two child
         * references of its own.
         */
        private static final PyNumberLongNode INLINED_PY_NUMBER_LONG_NODE_ = PyNumberLongNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberLongNode.class, STATE_0_PyNumber_Long_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyNumberLongNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyNumberLongNode__field2_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyNumberLongNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyNumberLongNode__field2_;

        private PyNumber_LongNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget__ = this;
            return PythonCextAbstractBuiltins.PyNumber_Long.nlong(arg0Value, inliningTarget__, INLINED_PY_NUMBER_LONG_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyNumber_Long create() {
            return new PyNumber_LongNodeGen();
        }

    }

    /**
     * Chooses a conversion by the numeric base. Bases 2, 8, 10 and 16 each get their own cached
     * child node. Any other int base for which checkBase returns false goes to toBase.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyNumber_ToBase.class)
    protected static final class PyNumber_ToBaseNodeGen extends PythonCextAbstractBuiltins.PyNumber_ToBase {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bits 0-4 of state_0_ mark the five specializations, so the inlined index node starts at
         * bit 5 and takes bits 5-8. Adding a specialization means moving this offset.
         */
        private static final PyNumberIndexNode INLINED_INDEX_NODE = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, STATE_0_UPDATER.subUpdater(5, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode_field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode_field1_;
        /**
         * Each child is written once, before its state bit is set, and is never replaced
         * afterwards.
         */
        @Node.Child private BuiltinFunctions.BinNode toBase2_binNode_;
        @Node.Child private BuiltinFunctions.OctNode toBase8_octNode_;
        @Node.Child private StringBuiltins.StrNewNode toBase10_strNode_;
        @Node.Child private BuiltinFunctions.HexNode toBase16_hexNode_;

        private PyNumber_ToBaseNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // The 0x1f mask covers only the five specialization bits. The inlined node's bits 5-8
            // must not make the node look specialized.
            if ((state_0 & 0x1f) != 0  /* is-active */ && arg1Value instanceof Integer) {
                int arg1Value_ = (int) arg1Value;
                if ((state_0 & 0x1) != 0  /* is-active toBase2(Object, int, Node, PyNumberIndexNode, BinNode) */ ) {
                    BuiltinFunctions.BinNode binNode__ = this.toBase2_binNode_;
                    // The null check guards against seeing the state bit before the child store.
                    // The slow path orders the two writes, but a reader may still find the bit set
                    // and the field not yet visible.
                    if (binNode__ != null) {
                        if (arg1Value_ == 2) {
                            Node inliningTarget__ = this;
                            return toBase2(arg0Value, arg1Value_, inliningTarget__, INLINED_INDEX_NODE, binNode__);
                        }
                    }
                }
                if ((state_0 & 0x2) != 0  /* is-active toBase8(Object, int, OctNode) */ ) {
                    BuiltinFunctions.OctNode octNode__ = this.toBase8_octNode_;
                    if (octNode__ != null) {
                        if (arg1Value_ == 8) {
                            return toBase8(arg0Value, arg1Value_, octNode__);
                        }
                    }
                }
                if ((state_0 & 0x4) != 0  /* is-active toBase10(Object, int, Node, PyNumberIndexNode, StrNewNode) */ ) {
                    StringBuiltins.StrNewNode strNode__ = this.toBase10_strNode_;
                    if (strNode__ != null) {
                        if (arg1Value_ == 10) {
                            Node inliningTarget__1 = this;
                            return toBase10(arg0Value, arg1Value_, inliningTarget__1, INLINED_INDEX_NODE, strNode__);
                        }
                    }
                }
                if ((state_0 & 0x8) != 0  /* is-active toBase16(Object, int, Node, PyNumberIndexNode, HexNode) */ ) {
                    BuiltinFunctions.HexNode hexNode__ = this.toBase16_hexNode_;
                    if (hexNode__ != null) {
                        if (arg1Value_ == 16) {
                            Node inliningTarget__2 = this;
                            return toBase16(arg0Value, arg1Value_, inliningTarget__2, INLINED_INDEX_NODE, hexNode__);
                        }
                    }
                }
                // This catch-all is tried last, so an already active base-specific path always
                // wins for 2, 8, 10 and 16.
                if ((state_0 & 0x10) != 0  /* is-active toBase(Object, int, Node) */ ) {
                    if (!checkBase(arg1Value_)) {
                        Node inliningTarget__3 = this;
                        return toBase(arg0Value, arg1Value_, inliningTarget__3);
                    }
                }
            }
            // state_0_ is compilation-final, so compiled code must be invalidated before the slow
            // path changes it.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Specializations are tried in the same order as on the fast path. The first one that
         * matches sets its bit and runs immediately.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // A base that is not a boxed Integer never matches and reaches the exception at the
            // end.
            if (arg1Value instanceof Integer) {
                int arg1Value_ = (int) arg1Value;
                Node inliningTarget__ = null;
                if (arg1Value_ == 2) {
                    inliningTarget__ = this;
                    BuiltinFunctions.BinNode binNode__ = insert(BuiltinFunctionsFactory.BinNodeFactory.create());
                    // A null child would be indistinguishable from the uninitialized field that
                    // the fast path tests for.
                    Objects.requireNonNull(binNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the child's construction visible before the field that
                    // publishes it. The state bit is written only after that field.
                    VarHandle.storeStoreFence();
                    this.toBase2_binNode_ = binNode__;
                    state_0 |= 0x1  /* add-active toBase2(Object, int, Node, PyNumberIndexNode, BinNode) */;
                    state_0_ = state_0;
                    return toBase2(arg0Value, arg1Value_, inliningTarget__, INLINED_INDEX_NODE, binNode__);
                }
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
                // An int base that is none of 2, 8, 10 or 16 and for which checkBase returns true
                // matches nothing here and throws.
                if (!checkBase(arg1Value_)) {
                    inliningTarget__3 = this;
                    state_0 |= 0x10  /* add-active toBase(Object, int, Node) */;
                    state_0_ = state_0;
                    return toBase(arg0Value, arg1Value_, inliningTarget__3);
                }
            }
            // Nothing is cached at this point, so throwing leaves state_0_ as it was.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyNumber_ToBase create() {
            return new PyNumber_ToBaseNodeGen();
        }

    }

    @GeneratedBy(PythonCextAbstractBuiltins.PyNumber_Float.class)
    static final class PyNumber_FloatNodeGen extends PythonCextAbstractBuiltins.PyNumber_Float {

        private static final InlineSupport.StateField STATE_0_PyNumber_Float_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bits 0-2 of state_0_ are the three specialization bits, so the inlined float node takes
         * bits 3-7, five bits.
         */
        private static final PyNumberFloatNode INLINED_GENERIC_PY_NUMBER_FLOAT_ = PyNumberFloatNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberFloatNode.class, STATE_0_PyNumber_Float_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_pyNumberFloat__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_pyNumberFloat__field1_;

        private PyNumber_FloatNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = this.state_0_;
            // The 0x7 mask covers only the specialization bits and ignores the inlined node's bits
            // 3-7.
            if ((state_0 & 0x7) != 0 /* is-active */) {
                // The checks are ordered: Double, then Long, then generic. Once only the generic
                // bit is set, say a state of 0x4, a later Double fails the 0x1 test and goes to
                // doGeneric without adding a new bit.
                if ((state_0 & 0x1) != 0 /* is-active doDoubleNativeWrapper(double) */ && arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    return doDoubleNativeWrapper(arg0Value_);
                }
                if ((state_0 & 0x2) != 0 /* is-active doLongNativeWrapper(long) */ && arg0Value instanceof Long) {
                    long arg0Value_ = (long) arg0Value;
                    return doLongNativeWrapper(arg0Value_);
                }
                if ((state_0 & 0x4) != 0 /* is-active doGeneric(Object, Node, PyNumberFloatNode) */) {
                    Node inliningTarget__ = this;
                    return doGeneric(arg0Value, inliningTarget__, INLINED_GENERIC_PY_NUMBER_FLOAT_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = this.state_0_;
            if (arg0Value instanceof Double) {
                double arg0Value_ = (double) arg0Value;
                // No child is cached here, so the state write needs no fence. The inlined node
                // keeps its cached data in its own bits and field.
                this.state_0_ = state_0 = state_0 | 0x1 /* add-active doDoubleNativeWrapper(double) */;
                return doDoubleNativeWrapper(arg0Value_);
            }
            if (arg0Value instanceof Long) {
                long arg0Value_ = (long) arg0Value;
                this.state_0_ = state_0 = state_0 | 0x2 /* add-active doLongNativeWrapper(long) */;
                return doLongNativeWrapper(arg0Value_);
            }
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // doGeneric accepts any argument, so this path never throws. After it, the fast path
            // no longer falls into the slow path.
            this.state_0_ = state_0 = state_0 | 0x4 /* add-active doGeneric(Object, Node, PyNumberFloatNode) */;
            return doGeneric(arg0Value, inliningTarget__, INLINED_GENERIC_PY_NUMBER_FLOAT_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyNumber_Float create() {
            return new PyNumber_FloatNodeGen();
        }

    }

    /**
     * A single specialization with one cached add node. The state is either 0 or 1.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Add.class)
    static final class GraalPyPrivate_PyNumber_AddNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Add {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PyNumberAddNode addNode_;

        private GraalPyPrivate_PyNumber_AddNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            if (state_0 != 0 /* is-active */) {
                PyNumberAddNode addNode__ = this.addNode_;
                // As in the other nodes, the cached child is checked for null as well as the
                // state, because the child field is published before the state bit.
                if (addNode__ != null) {
                    return doGeneric(arg0Value, arg1Value, addNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            // insert adopts the new child into this node's tree before it is stored and used.
            PyNumberAddNode addNode__ = insert((PyNumberAddNode.create()));
            Objects.requireNonNull(addNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The child must be fully visible before the field that publishes it is written.
            VarHandle.storeStoreFence();
            this.addNode_ = addNode__;
            this.state_0_ = state_0 = state_0 | 0x1 /* add-active */;
            return doGeneric(arg0Value, arg1Value, addNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Add create() {
            return new GraalPyPrivate_PyNumber_AddNodeGen();
        }

    }

    /**
     * Same layout as the add node. The state is 0 or 1, and the cached subtract node is written
     * once and never replaced.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Subtract.class)
    static final class GraalPyPrivate_PyNumber_SubtractNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Subtract {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PyNumberSubtractNode subtractNode_;

        private GraalPyPrivate_PyNumber_SubtractNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            if (state_0 != 0 /* is-active */) {
                PyNumberSubtractNode subtractNode__ = this.subtractNode_;
                if (subtractNode__ != null) {
                    return doGeneric(arg0Value, arg1Value, subtractNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            PyNumberSubtractNode subtractNode__ = insert((PyNumberSubtractNode.create()));
            Objects.requireNonNull(subtractNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the child's construction before its publication, as in the add
            // node.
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
     * Same layout as the add node. The state is 0 or 1, and the cached multiply node is written
     * once and never replaced.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Multiply.class)
    static final class GraalPyPrivate_PyNumber_MultiplyNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Multiply {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PyNumberMultiplyNode multiplyNode_;

        private GraalPyPrivate_PyNumber_MultiplyNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            if (state_0 != 0 /* is-active */) {
                PyNumberMultiplyNode multiplyNode__ = this.multiplyNode_;
                if (multiplyNode__ != null) {
                    return doGeneric(arg0Value, arg1Value, multiplyNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            PyNumberMultiplyNode multiplyNode__ = insert((PyNumberMultiplyNode.create()));
            Objects.requireNonNull(multiplyNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the child's construction before its publication, as in the add
            // node.
            VarHandle.storeStoreFence();
            this.multiplyNode_ = multiplyNode__;
            this.state_0_ = state_0 = state_0 | 0x1 /* add-active */;
            return doGeneric(arg0Value, arg1Value, multiplyNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_PyNumber_Multiply create() {
            return new GraalPyPrivate_PyNumber_MultiplyNodeGen();
        }

    }

}
