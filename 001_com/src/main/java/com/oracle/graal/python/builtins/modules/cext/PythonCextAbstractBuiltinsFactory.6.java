package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.lib.PySequenceConcatNode;
import com.oracle.graal.python.lib.PySequenceConcatNodeGen;
import com.oracle.graal.python.lib.PySequenceInPlaceConcatNode;
import com.oracle.graal.python.lib.PySequenceInPlaceConcatNodeGen;
import com.oracle.graal.python.lib.PySequenceInPlaceRepeatNode;
import com.oracle.graal.python.lib.PySequenceInPlaceRepeatNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;

@GeneratedBy(PythonCextAbstractBuiltins.class)
public final class PythonCextAbstractBuiltinsFactory {

    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_InPlaceRepeat.class)
    static final class PySequence_InPlaceRepeatNodeGen extends PythonCextAbstractBuiltins.PySequence_InPlaceRepeat {

        private static final InlineSupport.StateField STATE_0_PySequence_InPlaceRepeat_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The raise node keeps its one state bit at bit 1 of state_0_ (offset 1, length 1). Bit 0
         * is this class's own specialization bit, so the two ranges must not overlap.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PySequence_InPlaceRepeat_UPDATER.subUpdater(1, 1)));
        private static final InlineSupport.StateField STATE_1_PySequence_InPlaceRepeat_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final InlineSupport.StateField STATE_2_PySequence_InPlaceRepeat_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        /**
         * The inlined repeat node owns all 32 bits of state_1_, the low 24 bits of state_2_, and
         * bits 2 to 28 of state_0_ (offset 2, length 27). That leaves bits 0 and 1 of state_0_ for
         * this class and the raise node. The reference fields are passed in the order the inlined
         * node expects, and each name string must match a declared field exactly.
         */
        private static final PySequenceInPlaceRepeatNode INLINED_REPEAT_ = PySequenceInPlaceRepeatNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceInPlaceRepeatNode.class, STATE_1_PySequence_InPlaceRepeat_UPDATER.subUpdater(0, 32), STATE_2_PySequence_InPlaceRepeat_UPDATER.subUpdater(0, 24), STATE_0_PySequence_InPlaceRepeat_UPDATER.subUpdater(2, 27), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field5_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field14_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field15_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field16_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field17_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field18_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field19_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field20_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field21_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field22_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field23_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field24_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field25_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field26_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field27_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field28_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repeat__field29_", Node.class)));

        /**
         * These ints are read and written by the inlined nodes through the updaters above, not
         * only by this class. Being compilation-final, compiled code treats their values as
         * constants.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
        @Child @InlineSupport.UnsafeAccessedField private Node repeat__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node repeat__field4_;
        /**
         * This slot holds a plain Object rather than a child node, so it is compilation-final and
         * is not adopted into the node tree.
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
            // Fast path: bit 0 of state_0_ is set only after a Long count has been seen once. A
            // count of any other type, or the first call, falls through to specialization.
            if ((state_0 & 0b1) != 0 && count instanceof Long) {
                long countLong__ = (long) count;
                // The inlined nodes keep their state in this node's fields, so this node itself
                // must be passed as the inlining target. Passing any other node would make them
                // read and write the wrong fields.
                Node inliningTarget__ = this;
                return repeat(sequence, countLong__, inliningTarget__, INLINED_RAISE_NODE_, INLINED_REPEAT_);
            }
            // executeAndSpecialize writes state_0_, which compiled code treats as a constant.
            // Invalidating first keeps compiled code from running on the old value.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(sequence, count);
        }

        private Object executeAndSpecialize(Object sequence, Object count) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (count instanceof Long) {
                long countLong__ = (long) count;
                inliningTarget__ = this;
                // The bit is set before repeat runs, so later calls take the fast path even if
                // this first call raises.
                this.state_0_ = state_0 = state_0 | 0b1;
                return repeat(sequence, countLong__, inliningTarget__, INLINED_RAISE_NODE_, INLINED_REPEAT_);
            }
            // Any count that is not a boxed Long, including null or an Integer, ends here. No
            // specialization accepts it.
            throw new UnsupportedSpecializationException(this, null, sequence, count);
        }

        /**
         * The constructor is private, so create is the only way to build this node. It never
         * returns null.
         */
        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_InPlaceRepeat create() {
            return new PySequence_InPlaceRepeatNodeGen();
        }
    }

    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_Concat.class)
    static final class PySequence_ConcatNodeGen extends PythonCextAbstractBuiltins.PySequence_Concat {

        private static final InlineSupport.StateField STATE_0_PySequence_Concat_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_PySequence_Concat_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The inlined concat node gets bits 0 to 3 of state_0_ and bits 0 to 30 of state_1_. This
         * class keeps no state bits of its own, so execute has nothing to check.
         */
        private static final PySequenceConcatNode INLINED_PY_SEQ_CONCAT_ = PySequenceConcatNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceConcatNode.class, STATE_0_PySequence_Concat_UPDATER.subUpdater(0, 4), STATE_1_PySequence_Concat_UPDATER.subUpdater(0, 31), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pySeqConcat__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pySeqConcat__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pySeqConcat__field4_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Child @InlineSupport.UnsafeAccessedField private Node pySeqConcat__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node pySeqConcat__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node pySeqConcat__field4_;

        private PySequence_ConcatNodeGen() {
        }

        @Override
        public Object execute(Object left, Object right) {
            // This node is the inlining target because the inlined concat node stores its state in
            // this node's fields.
            Node inliningTarget = this;
            // There is no guard here: every pair of operands goes straight to doIt, and any type
            // checks are left to the inlined node.
            return doIt(left, right, inliningTarget, INLINED_PY_SEQ_CONCAT_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_Concat create() {
            return new PySequence_ConcatNodeGen();
        }
    }

    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_InPlaceConcat.class)
    static final class PySequence_InPlaceConcatNodeGen extends PythonCextAbstractBuiltins.PySequence_InPlaceConcat {

        private static final InlineSupport.StateField STATE_0_PySequence_InPlaceConcat_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_PySequence_InPlaceConcat_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final InlineSupport.StateField STATE_2_PySequence_InPlaceConcat_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        private static final InlineSupport.StateField STATE_3_PySequence_InPlaceConcat_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
        /**
         * All four state ints go to the inlined node, each from offset 0: 32, 29, 23 and 27 bits.
         * No bits are left for this class. The reference fields must keep this order and match the
         * declared names exactly.
         */
        private static final PySequenceInPlaceConcatNode INLINED_CONCAT_ = PySequenceInPlaceConcatNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceInPlaceConcatNode.class, STATE_0_PySequence_InPlaceConcat_UPDATER.subUpdater(0, 32), STATE_1_PySequence_InPlaceConcat_UPDATER.subUpdater(0, 29), STATE_2_PySequence_InPlaceConcat_UPDATER.subUpdater(0, 23), STATE_3_PySequence_InPlaceConcat_UPDATER.subUpdater(0, 27), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field6_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field7_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field14_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field15_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field16_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field17_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field18_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field19_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field20_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field21_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field22_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field23_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field24_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field25_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field26_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field27_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field28_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field29_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field30_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field31_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field32_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field33_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concat__field34_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_3_;
        @Child @InlineSupport.UnsafeAccessedField private Node concat__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node concat__field5_;
        /**
         * This and the next field hold plain Objects, not nodes, so they are compilation-final
         * rather than adopted children.
         */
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
            // The inlined node keeps its state in this node's fields, so this node must be the
            // target passed to concat.
            Node inliningTarget = this;
            return concat(left, right, inliningTarget, INLINED_CONCAT_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_InPlaceConcat create() {
            return new PySequence_InPlaceConcatNodeGen();
        }
    }
}
