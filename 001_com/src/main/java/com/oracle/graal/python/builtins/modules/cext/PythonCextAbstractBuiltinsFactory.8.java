package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodes;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodesFactory;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.lib.PySequenceIterSearchNode;
import com.oracle.graal.python.lib.PySequenceIterSearchNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;

/**
 * Each nested class backs one builtin of PythonCextAbstractBuiltins. It binds that builtin's
 * inlined helper node to fields of the nested class itself.
 */
@GeneratedBy(PythonCextAbstractBuiltins.class)
public final class PythonCextAbstractBuiltinsFactory {

    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_Count.class)
    static final class PySequence_CountNodeGen extends PythonCextAbstractBuiltins.PySequence_Count {

        /**
         * The handles find their fields by name through MethodHandles.lookup(). Renaming state_0_
         * to state_3_ or any searchNode__ field without updating these strings breaks the lookup
         * when the class initializes.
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
         * The inlined search node keeps all its state in this instance's fields. It uses bits 0 to
         * 25 of state_0_, 0 to 27 of state_1_, 0 to 20 of state_2_ and 0 to 14 of state_3_, plus
         * the named fields below. The widths, the order of the handles and the field types must
         * match what PySequenceIterSearchNodeGen.inline expects.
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
         * Four int words are needed because the inlined search node uses 26 + 28 + 21 + 15 = 90
         * state bits, which is more than one int can hold. This node sets no bits of its own.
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
         * These long and int fields are owned by the inlined search node. Compiled code treats
         * them as constants, so they are changed only through that node's own logic.
         */
        @CompilationFinal @UnsafeAccessedField private long searchNode__field18_;
        @CompilationFinal @UnsafeAccessedField private int searchNode__field19_;
        @Child @UnsafeAccessedField private Node searchNode__field20_;
        @Child @UnsafeAccessedField private Node searchNode__field21_;
        @CompilationFinal @UnsafeAccessedField private int searchNode__field22_;

        /**
         * The constructor is private, so create() is the only way to get an instance.
         */
        private PySequence_CountNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // Passing this as the inlining target makes the static INLINED_SEARCH_NODE_ read and
            // write this instance's fields. The static object is shared by all instances and holds
            // no per-call-site state, so the target must always be the node that owns the fields.
            Node inliningTarget__ = this;
            // The result comes straight from PySequence_Count.contains. This node adds no type
            // checks, so every argument combination reaches that method.
            return PythonCextAbstractBuiltins.PySequence_Count.contains(arg0Value, arg1Value, inliningTarget__, INLINED_SEARCH_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_Count create() {
            return new PySequence_CountNodeGen();
        }
    }

    /**
     * The field layout mirrors PySequence_CountNodeGen, but each class has its own static updaters
     * and fields, so the two never share state. This class calls PySequence_Index.contains, not
     * the Count variant.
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
        @CompilationFinal @UnsafeAccessedField private long searchNode__field18_;
        @CompilationFinal @UnsafeAccessedField private int searchNode__field19_;
        @Child @UnsafeAccessedField private Node searchNode__field20_;
        @Child @UnsafeAccessedField private Node searchNode__field21_;
        @CompilationFinal @UnsafeAccessedField private int searchNode__field22_;

        private PySequence_IndexNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            Node inliningTarget__ = this;
            return PythonCextAbstractBuiltins.PySequence_Index.contains(arg0Value, arg1Value, inliningTarget__, INLINED_SEARCH_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_Index create() {
            return new PySequence_IndexNodeGen();
        }
    }

    @GeneratedBy(PythonCextAbstractBuiltins.PyObject_GetItem.class)
    static final class PyObject_GetItemNodeGen extends PythonCextAbstractBuiltins.PyObject_GetItem {

        private final static com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_PyObject_GetItem_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(),
                "state_0_");
        /**
         * The inlined getItem uses bits 0 to 3 of state_0_ and the four getItem fields. This node
         * keeps no state bits of its own, so execute calls doManaged with no dispatch.
         */
        private final static PyObjectGetItem INLINED_GET_ITEM_ = PyObjectGetItemNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyObjectGetItem.class,
                                STATE_0_PyObject_GetItem_UPDATER.subUpdater(0, 4),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field4_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getItem__field1_;
        @Child @UnsafeAccessedField private Node getItem__field2_;
        @Child @UnsafeAccessedField private Node getItem__field3_;
        @Child @UnsafeAccessedField private Node getItem__field4_;

        private PyObject_GetItemNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            Node inliningTarget__ = this;
            return doManaged(arg0Value, arg1Value, inliningTarget__, INLINED_GET_ITEM_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyObject_GetItem create() {
            return new PyObject_GetItemNodeGen();
        }
    }

    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_Object_Size.class)
    static final class GraalPyPrivate_Object_SizeNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_Object_Size {

        private final static com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_GraalPyPrivate_Object_Size_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(
                MethodHandles.lookup(), "state_0_");
        /**
         * The inlined size node takes bits 0 to 12 of state_0_, a width of 13, and the five
         * sizeNode fields. No other code here writes state_0_.
         */
        private final static PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PyObjectSizeNode.class,
                                STATE_0_GraalPyPrivate_Object_Size_UPDATER.subUpdater(0, 13),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field5_", Node.class)));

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
            Node inliningTarget__ = this;
            return doGenericUnboxed(arg0Value, inliningTarget__, INLINED_SIZE_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_Object_Size create() {
            return new GraalPyPrivate_Object_SizeNodeGen();
        }
    }

    @GeneratedBy(PythonCextAbstractBuiltins.PyObject_LengthHint.class)
    static final class PyObject_LengthHintNodeGen extends PythonCextAbstractBuiltins.PyObject_LengthHint {

        private final static com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_PyObject_LengthHint_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(
                MethodHandles.lookup(), "state_0_");
        /**
         * The inlined GetLength gets bits 1 to 14 of state_0_, not 0 to 13, because bit 0 is this
         * node's own doGenericUnboxed flag. Any further specialization flag here must use a bit
         * outside 0 to 14, for example bit 15, or it would overwrite the inlined node's state.
         */
        private final static IteratorNodes.GetLength INLINED_GET_LENGTH_ = IteratorNodesFactory.GetLengthNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(IteratorNodes.GetLength.class,
                                STATE_0_PyObject_LengthHint_UPDATER.subUpdater(1, 14),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getLength__field1_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getLength__field2_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getLength__field3_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getLength__field4_", Node.class),
                                com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getLength__field5_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getLength__field1_;
        @Child @UnsafeAccessedField private Node getLength__field2_;
        @Child @UnsafeAccessedField private Node getLength__field3_;
        @Child @UnsafeAccessedField private Node getLength__field4_;
        @Child @UnsafeAccessedField private Node getLength__field5_;

        private PyObject_LengthHintNodeGen() {
        }

        /**
         * Returns a boxed long from doGenericUnboxed. The only accepted signature is a Long second
         * argument.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // The state is read once into a local so the check uses one consistent value. The fast
            // path runs only when bit 0 is set and arg1 is a boxed Long. An Integer, for example,
            // does not pass the instanceof Long test.
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-state_0 doGenericUnboxed(Object, long, Node, GetLength) */ && arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                Node inliningTarget__ = this;
                return doGenericUnboxed(arg0Value, arg1Value_, inliningTarget__, INLINED_GET_LENGTH_);
            }
            // Every other case leaves compiled code and invalidates it before the state changes,
            // so no compiled code keeps assuming the old state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * This path accepts only a Long second argument and sets bit 0 before running. Nothing
         * clears the bit, so after the first Long call the fast path in execute stays enabled. Any
         * other type for arg1, including Integer or null, raises
         * UnsupportedSpecializationException carrying both arguments.
         */
        private long executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                inliningTarget__ = this;
                // The flag is written before doGenericUnboxed runs, so it stays set even if that
                // call throws.
                state_0 = state_0_ = state_0 | 0b1 /* add-state_0 doGenericUnboxed(Object, long, Node, GetLength) */;
                return doGenericUnboxed(arg0Value, arg1Value_, inliningTarget__, INLINED_GET_LENGTH_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyObject_LengthHint create() {
            return new PyObject_LengthHintNodeGen();
        }
    }
}
