/*
 * Factories and specializing nodes behind the Python slice builtins: construction, repr, rich
 * comparison, the start/stop/step getters, indices, hash and reduce. getFactories hands out one
 * singleton factory per builtin, and each factory's create builds a fresh node. Every node keeps
 * an int bit set, state_0_, recording which specializations it has seen. execute takes the fast
 * path whenever a recorded specialization's guards match. Otherwise it drops to the interpreter
 * and calls executeAndSpecialize, which picks a specialization, sets its bit and runs it. Some
 * nodes also pack the state of inlined helper nodes into higher bits of the same int, or into a
 * separate data child node.
 */
package com.oracle.graal.python.builtins.objects.slice;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompare;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareNodeGen;
import com.oracle.graal.python.lib.PySliceNew;
import com.oracle.graal.python.lib.PySliceNewNodeGen;
import com.oracle.graal.python.lib.RichCmpOp;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.exception.PException;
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
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one nested factory per slice builtin and has no instances of its own; each factory both
 * describes its node class and creates node instances.
 */
@GeneratedBy(SliceBuiltins.class)
public final class SliceBuiltinsFactory {

    /**
     * The order here is the order in which callers receive the factories. Adding a builtin means
     * adding its factory to this list, or it is never registered.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                SliceNodeFactory.getInstance(),
                ReprNodeFactory.getInstance(),
                EqNodeFactory.getInstance(),
                StartNodeFactory.getInstance(),
                StopNodeFactory.getInstance(),
                StepNodeFactory.getInstance(),
                IndicesNodeFactory.getInstance(),
                HashNodeFactory.getInstance(),
                ReduceNodeFactory.getInstance());
    }

    /**
     * Factory for slice construction. It is public, while most of the other factories here are
     * package-private.
     */
    @GeneratedBy(SliceBuiltins.SliceNode.class)
    public static final class SliceNodeFactory implements NodeFactory<com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.SliceNode> {

        /**
         * The only instance. getInstance returns it, and the private constructor prevents others.
         */
        private static final SliceNodeFactory SLICE_NODE_FACTORY_INSTANCE = new SliceNodeFactory();

        private SliceNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.SliceNode> getNodeClass() {
            return SliceBuiltins.SliceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four entries, one per Object argument that SliceNodeGen.execute takes after the
            // frame. This count must stay in step with that method's parameter list.
            return List.of(Node.class,Node.class,Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature, so the only supported construction takes no arguments,
            // matching createNode.
            return List.of(
                    List.of());
        }

        @Override
        public com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.SliceNode createNode(Object... arguments) {
            // Only an empty argument array is accepted; any argument at all, even a null, raises
            // IllegalArgumentException instead of being ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.SliceNode> getInstance() {
            return SLICE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.SliceNode create() {
            return new SliceNodeGen();
        }

        /**
         * Chooses between the singleArg, twoArgs and threeArgs paths by which trailing arguments
         * are the no-value marker. All three paths share one inlined PySliceNew helper.
         */
        @GeneratedBy(SliceBuiltins.SliceNode.class)
        public static final class SliceNodeGen extends SliceBuiltins.SliceNode {

            /**
             * Gives the inlined helper below bit-level access to this node's state_0_ field; the
             * field name string must match the field declared further down.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The PySliceNew helper keeps its own state in bits 3 to 7 of state_0_ (offset 3,
             * width 5). Bits 0 to 2 stay free for this node's three specialization flags, so these
             * ranges must not overlap.
             */
            private static final PySliceNew INLINED_SLICE_NODE = PySliceNewNodeGen.inline(InlineSupport.InlineTarget.create(PySliceNew.class, STATE_0_UPDATER.subUpdater(3, 5)));

            private SliceNodeGen() {
            }

            /**
             * Bit 0 marks singleArg, bit 1 twoArgs and bit 2 threeArgs as active, and bits 3 to 7
             * belong to the inlined PySliceNew. Compiled code treats the field as a constant, so
             * it only changes after a transfer to the interpreter.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Keeps threeArgs, the catch-all case, from taking inputs that belong to a path not
             * yet activated. For example, with state 0b100 and arg2 missing, singleArg's bit is
             * clear, so this returns false and execute re-specializes instead of running
             * threeArgs.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                if ((state_0 & 0b1) == 0 /* is-not singleArg */ && PGuards.isNoValue(arg2Value)) {
                    return false;
                }
                if ((state_0 & 0b10) == 0 /* is-not twoArgs */ && !PGuards.isNoValue(arg2Value) && PGuards.isNoValue(arg3Value)) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                // Masks only the three specialization bits, so the PySliceNew bits alone never
                // count as an active specialization.
                if ((state_0 & 0b111) != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active singleArg */ && (PGuards.isNoValue(arg2Value))) {
                        return singleArg(arg0Value, arg1Value, arg2Value, arg3Value, this, INLINED_SLICE_NODE);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active twoArgs */ && (!PGuards.isNoValue(arg2Value)) && (PGuards.isNoValue(arg3Value))) {
                        return twoArgs(arg0Value, arg1Value, arg2Value, arg3Value, this, INLINED_SLICE_NODE);
                    }
                    // threeArgs has no guard of its own, so it runs only after fallbackGuard_
                    // confirms no inactive earlier path should handle these arguments.
                    if ((state_0 & 0b100) != 0 /* is-active threeArgs */) {
                        if (fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value, arg3Value)) {
                            return threeArgs(arg0Value, arg1Value, arg2Value, arg3Value, this, INLINED_SLICE_NODE);
                        }
                    }
                }
                // Reached on the first call or on an unmatched argument shape. Invalidation
                // discards compiled code that assumed the old state before the state is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * Tries the cases in a fixed order: arg2 missing gives singleArg, arg2 present with
             * arg3 missing gives twoArgs, and anything else gives threeArgs. Each branch ORs in
             * its bit before calling, so bits only accumulate and no path is ever removed.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if ((PGuards.isNoValue(arg2Value))) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return singleArg(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, com.oracle.graal.python.builtins.objects.slice.SliceBuiltinsFactory.SliceNodeFactory.SliceNodeGen.INLINED_SLICE_NODE);
                }
                inliningTarget__ = null;
                if ((!PGuards.isNoValue(arg2Value)) && (PGuards.isNoValue(arg3Value))) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    return twoArgs(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, com.oracle.graal.python.builtins.objects.slice.SliceBuiltinsFactory.SliceNodeFactory.SliceNodeGen.INLINED_SLICE_NODE);
                }
                inliningTarget__ = null;
                // The unconditional last case. With all four arguments present, for example,
                // neither earlier guard holds and bit 0b100 is set.
                inliningTarget__ = this;
                state_0 = state_0 | 0b100;
                state_0_ = state_0;
                return threeArgs(arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, com.oracle.graal.python.builtins.objects.slice.SliceBuiltinsFactory.SliceNodeFactory.SliceNodeGen.INLINED_SLICE_NODE);
            }

        }
    }

    /**
     * Factory for repr, whose node accepts only PSlice receivers.
     */
    @GeneratedBy(SliceBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.ReprNode> {

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.ReprNode> getNodeClass() {
            return SliceBuiltins.ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SliceBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SliceBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        @GeneratedBy(SliceBuiltins.ReprNode.class)
        static final class ReprNodeGen extends SliceBuiltins.ReprNode {

            private ReprNodeGen() {
            }

            /**
             * Only bit 0 is used, meaning repr on a PSlice has been seen; there are no inlined
             * helpers here.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Any nonzero state means the single specialization is active, so a PSlice
                // argument goes straight to repr.
                if ((state_0 != 0) /* is-active */ && (arg0Value instanceof PSlice)) {
                    PSlice arg0Value_ = (PSlice) arg0Value;
                    return repr(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Returns TruffleString, the declared result type of repr, while execute widens it to
             * Object.
             */
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSlice) {
                    PSlice arg0Value_ = (PSlice) arg0Value;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return repr(arg0Value_);
                }
                // Any non-PSlice receiver reaches here and fails with the node and the offending
                // argument rather than with a Python-level error.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for slice rich comparison. The node takes two operands and a RichCmpOp.
     */
    @GeneratedBy(SliceBuiltins.EqNode.class)
    static final class EqNodeFactory implements NodeFactory<com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.EqNode> {

        private static final EqNodeFactory EQ_NODE_FACTORY_INSTANCE = new EqNodeFactory();

        private EqNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.EqNode> getNodeClass() {
            return SliceBuiltins.EqNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries for the two operands and the RichCmpOp passed to execute.
            return List.of(Node.class,Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SliceBuiltins.EqNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.EqNode> getInstance() {
            return EQ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SliceBuiltins.EqNode create() {
            return new EqNodeGen();
        }

        /**
         * Compares slices through four paths: both PIntSlice; the same PSlice object when
         * noIntSlices holds; different PSlice objects when noIntSlices holds; and doOthers for the
         * rest. The third path keeps its helpers' state in a separate data child.
         */
        @GeneratedBy(SliceBuiltins.EqNode.class)
        static final class EqNodeGen extends SliceBuiltins.EqNode {

            private static final InlineSupport.StateField STATE_0_EqNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Three two-bit condition profiles for the PIntSlice path, at state_0_ bits 4-5, 6-7
             * and 8-9, passed to doIntSliceEq in start, stop, step order.
             */
            private static final InlinedConditionProfile INLINED_INT_SLICE_EQ_START_CMP_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_EqNode_UPDATER.subUpdater(4, 2)));
            private static final InlinedConditionProfile INLINED_INT_SLICE_EQ_STOP_CMP_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_EqNode_UPDATER.subUpdater(6, 2)));
            private static final InlinedConditionProfile INLINED_INT_SLICE_EQ_STEP_CMP_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_EqNode_UPDATER.subUpdater(8, 2)));
            /**
             * One-bit raise helper at bit 10, used only by doIntSliceEq. Bits 0 to 3 stay reserved
             * for the four specialization flags.
             */
            private static final PRaiseNode INLINED_INT_SLICE_EQ_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_EqNode_UPDATER.subUpdater(10, 1)));

            /**
             * State updater over the data node's own sliceCmpWithLib_state_0_ field, so the
             * helpers below keep their bits there and not in state_0_.
             */
            private static final InlineSupport.StateField SLICE_CMP_WITH_LIB_EQ_NODE_SLICE_CMP_WITH_LIB_STATE_0_UPDATER = InlineSupport.StateField.create(SliceCmpWithLibData.lookup_(), "sliceCmpWithLib_state_0_");
            private static final InlinedConditionProfile INLINED_SLICE_CMP_WITH_LIB_START_CMP_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SLICE_CMP_WITH_LIB_EQ_NODE_SLICE_CMP_WITH_LIB_STATE_0_UPDATER.subUpdater(0, 2)));
            private static final InlinedConditionProfile INLINED_SLICE_CMP_WITH_LIB_STOP_CMP_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SLICE_CMP_WITH_LIB_EQ_NODE_SLICE_CMP_WITH_LIB_STATE_0_UPDATER.subUpdater(2, 2)));
            private static final InlinedConditionProfile INLINED_SLICE_CMP_WITH_LIB_STEP_CMP_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SLICE_CMP_WITH_LIB_EQ_NODE_SLICE_CMP_WITH_LIB_STATE_0_UPDATER.subUpdater(4, 2)));
            /**
             * The bool-returning comparison helper uses bits 6 to 20 of the data node's first
             * state int, after the three profiles in bits 0 to 5. It also stores two child
             * references in the data node's fields.
             */
            private static final PyObjectRichCompareBool INLINED_SLICE_CMP_WITH_LIB_EQ_NODE_ = PyObjectRichCompareBoolNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.class, SLICE_CMP_WITH_LIB_EQ_NODE_SLICE_CMP_WITH_LIB_STATE_0_UPDATER.subUpdater(6, 15), InlineSupport.ReferenceField.create(SliceCmpWithLibData.lookup_(), "sliceCmpWithLib_eqNode__field1_", Node.class), InlineSupport.ReferenceField.create(SliceCmpWithLibData.lookup_(), "sliceCmpWithLib_eqNode__field2_", Node.class)));
            private static final InlineSupport.StateField SLICE_CMP_WITH_LIB_EQ_NODE_SLICE_CMP_WITH_LIB_STATE_1_UPDATER = InlineSupport.StateField.create(SliceCmpWithLibData.lookup_(), "sliceCmpWithLib_state_1_");
            /**
             * The object-returning comparison helper takes bits 0 to 18 of the data node's second
             * state int, since the first has too few free bits left.
             */
            private static final PyObjectRichCompare INLINED_SLICE_CMP_WITH_LIB_CMP_NODE_ = PyObjectRichCompareNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompare.class, SLICE_CMP_WITH_LIB_EQ_NODE_SLICE_CMP_WITH_LIB_STATE_1_UPDATER.subUpdater(0, 19), InlineSupport.ReferenceField.create(SliceCmpWithLibData.lookup_(), "sliceCmpWithLib_cmpNode__field1_", Node.class), InlineSupport.ReferenceField.create(SliceCmpWithLibData.lookup_(), "sliceCmpWithLib_cmpNode__field2_", Node.class)));

            private EqNodeGen() {
            }

            /**
             * Bits 0 to 3 mark doIntSliceEq, sliceCmpIdentical, sliceCmpWithLib and doOthers as
             * active; bits 4 to 10 hold the inlined profiles and raise helper of the PIntSlice
             * path.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Created only when sliceCmpWithLib is first specialized and null before that, which
             * is why the fast path checks it.
             */
            @Child private SliceCmpWithLibData sliceCmpWithLib_cache;

            /**
             * Returns false whenever a more specific path should take the operands, so doOthers
             * never handles them. Two PIntSlices are excluded only while their path is inactive.
             * PSlice pairs passing noIntSlices are always excluded, whether or not their paths are
             * active, because the identical and non-identical tests together cover every such
             * pair.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value, RichCmpOp arg2Value) {
                if ((state_0 & 0b1) == 0 /* is-not doIntSliceEq(PIntSlice, PIntSlice, RichCmpOp, Node, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, PRaiseNode) */ && (arg0Value instanceof PIntSlice && arg1Value instanceof PIntSlice)) {
                    return false;
                }
                if (arg0Value instanceof PSlice && arg1Value instanceof PSlice) {
                    PSlice arg0Value_ = (PSlice) arg0Value;
                    PSlice arg1Value_ = (PSlice) arg1Value;
                    // Excludes the same-object case that sliceCmpIdentical covers.
                    if ((noIntSlices(arg0Value_, arg1Value_)) && (arg0Value_ == arg1Value_)) {
                        return false;
                    }
                    PSlice arg0Value_1 = (PSlice) arg0Value;
                    PSlice arg1Value_1 = (PSlice) arg1Value;
                    // Excludes the distinct-object case that sliceCmpWithLib covers; together with
                    // the previous check, every PSlice pair passing noIntSlices is kept out of
                    // doOthers.
                    if ((noIntSlices(arg0Value_1, arg1Value_1)) && (arg0Value_1 != arg1Value_1)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, RichCmpOp arg2Value) {
                int state_0 = state_0_;
                // Only bits 0 to 3 are tested; profile and raise-helper bits alone do not make a
                // specialization active.
                if ((state_0 & 0b1111) != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active doIntSliceEq(PIntSlice, PIntSlice, RichCmpOp, Node, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, PRaiseNode) */ && (arg0Value instanceof PIntSlice)) {
                        PIntSlice arg0Value_ = (PIntSlice) arg0Value;
                        if (arg1Value instanceof PIntSlice) {
                            PIntSlice arg1Value_ = (PIntSlice) arg1Value;
                            return doIntSliceEq(arg0Value_, arg1Value_, arg2Value, this, INLINED_INT_SLICE_EQ_START_CMP_PROFILE_, INLINED_INT_SLICE_EQ_STOP_CMP_PROFILE_, INLINED_INT_SLICE_EQ_STEP_CMP_PROFILE_, INLINED_INT_SLICE_EQ_RAISE_NODE_);
                        }
                    }
                    // Bits 1 and 2 share the PSlice type checks, so both operands are cast once
                    // before either path's own guard is tried.
                    if ((state_0 & 0b110) != 0 /* is-active sliceCmpIdentical(VirtualFrame, PSlice, PSlice, RichCmpOp), sliceCmpWithLib(VirtualFrame, PSlice, PSlice, RichCmpOp, Node, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, PyObjectRichCompareBool, PyObjectRichCompare) */ && (arg0Value instanceof PSlice)) {
                        PSlice arg0Value_1 = (PSlice) arg0Value;
                        if (arg1Value instanceof PSlice) {
                            PSlice arg1Value_1 = (PSlice) arg1Value;
                            // Reference equality selects this path. Comparing a slice with itself
                            // therefore never reaches the helper nodes in the data child.
                            if ((state_0 & 0b10) != 0 /* is-active sliceCmpIdentical(VirtualFrame, PSlice, PSlice, RichCmpOp) */) {
                                if (noIntSlices(arg0Value_1, arg1Value_1) && (arg0Value_1 == arg1Value_1)) {
                                    return sliceCmpIdentical(frameValue, arg0Value_1, arg1Value_1, arg2Value);
                                }
                            }
                            if ((state_0 & 0b100) != 0 /* is-active sliceCmpWithLib(VirtualFrame, PSlice, PSlice, RichCmpOp, Node, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, PyObjectRichCompareBool, PyObjectRichCompare) */) {
                                SliceCmpWithLibData s2_ = sliceCmpWithLib_cache;
                                // The bit can be set before the data node is visible, so a null
                                // cache falls through to re-specialization rather than passing a
                                // null inlining target.
                                if (s2_ != null) {
                                    if (noIntSlices(arg0Value_1, arg1Value_1) && (arg0Value_1 != arg1Value_1)) {
                                        return sliceCmpWithLib(frameValue, arg0Value_1, arg1Value_1, arg2Value, s2_, INLINED_SLICE_CMP_WITH_LIB_START_CMP_PROFILE_, INLINED_SLICE_CMP_WITH_LIB_STOP_CMP_PROFILE_, INLINED_SLICE_CMP_WITH_LIB_STEP_CMP_PROFILE_, INLINED_SLICE_CMP_WITH_LIB_EQ_NODE_, INLINED_SLICE_CMP_WITH_LIB_CMP_NODE_);
                                    }
                                }
                            }
                        }
                    }
                    // doOthers is tried last and only when fallbackGuard_ confirms no more
                    // specific path applies.
                    if ((state_0 & 0b1000) != 0 /* is-active doOthers(VirtualFrame, Object, Object, RichCmpOp) */) {
                        if (fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value)) {
                            return doOthers(frameValue, arg0Value, arg1Value, arg2Value);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Tries the paths in the same order as execute: PIntSlice pair, identical PSlice,
             * distinct PSlice, then doOthers. For example, a first call comparing a slice with
             * itself sets bit 0b10, and a later call with two different slices that pass
             * noIntSlices adds 0b100.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, RichCmpOp arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // The PIntSlice path uses this node as its inlining target, since its helper bits
                // live in this node's state_0_.
                if (arg0Value instanceof PIntSlice) {
                    PIntSlice arg0Value_ = (PIntSlice) arg0Value;
                    if (arg1Value instanceof PIntSlice) {
                        PIntSlice arg1Value_ = (PIntSlice) arg1Value;
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return doIntSliceEq(arg0Value_, arg1Value_, arg2Value, inliningTarget__, com.oracle.graal.python.builtins.objects.slice.SliceBuiltinsFactory.EqNodeFactory.EqNodeGen.INLINED_INT_SLICE_EQ_START_CMP_PROFILE_, com.oracle.graal.python.builtins.objects.slice.SliceBuiltinsFactory.EqNodeFactory.EqNodeGen.INLINED_INT_SLICE_EQ_STOP_CMP_PROFILE_, com.oracle.graal.python.builtins.objects.slice.SliceBuiltinsFactory.EqNodeFactory.EqNodeGen.INLINED_INT_SLICE_EQ_STEP_CMP_PROFILE_, com.oracle.graal.python.builtins.objects.slice.SliceBuiltinsFactory.EqNodeFactory.EqNodeGen.INLINED_INT_SLICE_EQ_RAISE_NODE_);
                    }
                }
                if (arg0Value instanceof PSlice) {
                    PSlice arg0Value_1 = (PSlice) arg0Value;
                    if (arg1Value instanceof PSlice) {
                        PSlice arg1Value_1 = (PSlice) arg1Value;
                        // No helper node is needed for identical operands, so only the flag bit is
                        // set.
                        if ((noIntSlices(arg0Value_1, arg1Value_1)) && (arg0Value_1 == arg1Value_1)) {
                            state_0 = state_0 | 0b10;
                            state_0_ = state_0;
                            return sliceCmpIdentical(frameValue, arg0Value_1, arg1Value_1, arg2Value);
                        }
                        inliningTarget__ = null;
                        if ((noIntSlices(arg0Value_1, arg1Value_1)) && (arg0Value_1 != arg1Value_1)) {
                            // A new data node is adopted as a child for every specialization of
                            // this path. Its fields carry the state of the comparison helpers and
                            // their child references.
                            SliceCmpWithLibData s2_ = insert(new SliceCmpWithLibData());
                            inliningTarget__ = s2_;
                            // Makes the data node's initialized fields visible before the cache
                            // reference is published, so a thread that sees the reference also
                            // sees a complete node.
                            VarHandle.storeStoreFence();
                            sliceCmpWithLib_cache = s2_;
                            state_0 = state_0 | 0b100;
                            state_0_ = state_0;
                            return sliceCmpWithLib(frameValue, arg0Value_1, arg1Value_1, arg2Value, inliningTarget__, com.oracle.graal.python.builtins.objects.slice.SliceBuiltinsFactory.EqNodeFactory.EqNodeGen.INLINED_SLICE_CMP_WITH_LIB_START_CMP_PROFILE_, com.oracle.graal.python.builtins.objects.slice.SliceBuiltinsFactory.EqNodeFactory.EqNodeGen.INLINED_SLICE_CMP_WITH_LIB_STOP_CMP_PROFILE_, com.oracle.graal.python.builtins.objects.slice.SliceBuiltinsFactory.EqNodeFactory.EqNodeGen.INLINED_SLICE_CMP_WITH_LIB_STEP_CMP_PROFILE_, com.oracle.graal.python.builtins.objects.slice.SliceBuiltinsFactory.EqNodeFactory.EqNodeGen.INLINED_SLICE_CMP_WITH_LIB_EQ_NODE_, com.oracle.graal.python.builtins.objects.slice.SliceBuiltinsFactory.EqNodeFactory.EqNodeGen.INLINED_SLICE_CMP_WITH_LIB_CMP_NODE_);
                        }
                    }
                }
                // Reached for any operands not matched above, including non-slices, so doOthers
                // accepts every input and this method never throws on type.
                state_0 = state_0 | 0b1000;
                state_0_ = state_0;
                return doOthers(frameValue, arg0Value, arg1Value, arg2Value);
            }

            @GeneratedBy(SliceBuiltins.EqNode.class)
            @DenyReplace
            private static final class SliceCmpWithLibData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int sliceCmpWithLib_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int sliceCmpWithLib_state_1_;
                @Child @InlineSupport.UnsafeAccessedField private Node sliceCmpWithLib_eqNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node sliceCmpWithLib_eqNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node sliceCmpWithLib_cmpNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node sliceCmpWithLib_cmpNode__field2_;

                SliceCmpWithLibData() {
                }

                /**
                 * Gives the static updaters access to this class's private fields; the updaters
                 * above depend on it.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }

    /**
     * Factory for the start getter. Stop and step below follow the same two-case scheme.
     */
    @GeneratedBy(SliceBuiltins.StartNode.class)
    static final class StartNodeFactory implements NodeFactory<com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.StartNode> {

        private static final StartNodeFactory START_NODE_FACTORY_INSTANCE = new StartNodeFactory();

        private StartNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.StartNode> getNodeClass() {
            return SliceBuiltins.StartNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SliceBuiltins.StartNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.StartNode> getInstance() {
            return START_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SliceBuiltins.StartNode create() {
            return new StartNodeGen();
        }

        @GeneratedBy(SliceBuiltins.StartNode.class)
        static final class StartNodeGen extends SliceBuiltins.StartNode {

            private StartNodeGen() {
            }

            /**
             * Bit 0 means a PIntSlice has been seen and bit 1 a PObjectSlice; the two can both be
             * active.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // PIntSlice is tested first. Each type calls its own get overload, so the
                // receiver's static type decides which one runs.
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active get(PIntSlice) */ && (arg0Value instanceof PIntSlice)) {
                        PIntSlice arg0Value_ = (PIntSlice) arg0Value;
                        return get(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active get(PObjectSlice) */ && (arg0Value instanceof PObjectSlice)) {
                        PObjectSlice arg0Value_1 = (PObjectSlice) arg0Value;
                        return get(arg0Value_1);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Uses the same type order as execute; a receiver of neither type fails below with
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PIntSlice) {
                    PIntSlice arg0Value_ = (PIntSlice) arg0Value;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return get(arg0Value_);
                }
                if (arg0Value instanceof PObjectSlice) {
                    PObjectSlice arg0Value_1 = (PObjectSlice) arg0Value;
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    return get(arg0Value_1);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the stop getter, with the same PIntSlice and PObjectSlice split and failure case
     * as the start getter.
     */
    @GeneratedBy(SliceBuiltins.StopNode.class)
    static final class StopNodeFactory implements NodeFactory<com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.StopNode> {

        private static final StopNodeFactory STOP_NODE_FACTORY_INSTANCE = new StopNodeFactory();

        private StopNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.StopNode> getNodeClass() {
            return SliceBuiltins.StopNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SliceBuiltins.StopNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.StopNode> getInstance() {
            return STOP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SliceBuiltins.StopNode create() {
            return new StopNodeGen();
        }

        @GeneratedBy(SliceBuiltins.StopNode.class)
        static final class StopNodeGen extends SliceBuiltins.StopNode {

            private StopNodeGen() {
            }

            /**
             * Bit 0 for PIntSlice and bit 1 for PObjectSlice, set on first use and never cleared.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active get(PIntSlice) */ && (arg0Value instanceof PIntSlice)) {
                        PIntSlice arg0Value_ = (PIntSlice) arg0Value;
                        return get(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active get(PObjectSlice) */ && (arg0Value instanceof PObjectSlice)) {
                        PObjectSlice arg0Value_1 = (PObjectSlice) arg0Value;
                        return get(arg0Value_1);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PIntSlice) {
                    PIntSlice arg0Value_ = (PIntSlice) arg0Value;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return get(arg0Value_);
                }
                if (arg0Value instanceof PObjectSlice) {
                    PObjectSlice arg0Value_1 = (PObjectSlice) arg0Value;
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    return get(arg0Value_1);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the step getter, again split on PIntSlice or PObjectSlice receivers.
     */
    @GeneratedBy(SliceBuiltins.StepNode.class)
    static final class StepNodeFactory implements NodeFactory<com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.StepNode> {

        private static final StepNodeFactory STEP_NODE_FACTORY_INSTANCE = new StepNodeFactory();

        private StepNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.StepNode> getNodeClass() {
            return SliceBuiltins.StepNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SliceBuiltins.StepNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.StepNode> getInstance() {
            return STEP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SliceBuiltins.StepNode create() {
            return new StepNodeGen();
        }

        @GeneratedBy(SliceBuiltins.StepNode.class)
        static final class StepNodeGen extends SliceBuiltins.StepNode {

            private StepNodeGen() {
            }

            /**
             * Same two-bit layout as the other getters; execute matches PIntSlice before
             * PObjectSlice.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active get(PIntSlice) */ && (arg0Value instanceof PIntSlice)) {
                        PIntSlice arg0Value_ = (PIntSlice) arg0Value;
                        return get(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active get(PObjectSlice) */ && (arg0Value instanceof PObjectSlice)) {
                        PObjectSlice arg0Value_1 = (PObjectSlice) arg0Value;
                        return get(arg0Value_1);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PIntSlice) {
                    PIntSlice arg0Value_ = (PIntSlice) arg0Value;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return get(arg0Value_);
                }
                if (arg0Value instanceof PObjectSlice) {
                    PObjectSlice arg0Value_1 = (PObjectSlice) arg0Value;
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    return get(arg0Value_1);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for indices, which takes a slice and a length argument.
     */
    @GeneratedBy(SliceBuiltins.IndicesNode.class)
    static final class IndicesNodeFactory implements NodeFactory<com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.IndicesNode> {

        private static final IndicesNodeFactory INDICES_NODE_FACTORY_INSTANCE = new IndicesNodeFactory();

        private IndicesNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.IndicesNode> getNodeClass() {
            return SliceBuiltins.IndicesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the slice receiver and the length argument.
            return List.of(Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SliceBuiltins.IndicesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.IndicesNode> getInstance() {
            return INDICES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SliceBuiltins.IndicesNode create() {
            return new IndicesNodeGen();
        }

        /**
         * Turns a slice and a length into a PTuple through one of four paths: safeInt for
         * PIntSlice with a boxed int length; doSliceObject for any other non-None length;
         * doSliceObjectWithSlowPath once doSliceObject has raised; and lengthNone for a None
         * length. One ComputeIndices child is shared by the first three paths.
         */
        @GeneratedBy(SliceBuiltins.IndicesNode.class)
        static final class IndicesNodeGen extends SliceBuiltins.IndicesNode {

            private static final InlineSupport.StateField STATE_0_IndicesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The int-cast helper for doSliceObject keeps its state in bits 5 to 19 of state_0_
             * and its two child references in fields of this node.
             */
            private static final SliceNodes.SliceExactCastToInt INLINED_SLICE_OBJECT_TO_INT_ = SliceNodesFactory.SliceExactCastToIntNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.SliceExactCastToInt.class, STATE_0_IndicesNode_UPDATER.subUpdater(5, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sliceObject_toInt__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sliceObject_toInt__field2_", Node.class)));

            /**
             * Updater over the slow-path data node's first state int; the slow path's cast helpers
             * keep their bits there.
             */
            private static final InlineSupport.StateField SLICE_OBJECT_WITH_SLOW_PATH_INDICES_NODE_SLICE_OBJECT_WITH_SLOW_PATH_STATE_0_UPDATER = InlineSupport.StateField.create(com.oracle.graal.python.builtins.objects.slice.SliceBuiltinsFactory.IndicesNodeFactory.IndicesNodeGen.SliceObjectWithSlowPathData.lookup_(), "sliceObjectWithSlowPath_state_0_");
            private static final SliceNodes.SliceExactCastToInt INLINED_SLICE_OBJECT_WITH_SLOW_PATH_TO_INT_ = SliceNodesFactory.SliceExactCastToIntNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.SliceExactCastToInt.class, SLICE_OBJECT_WITH_SLOW_PATH_INDICES_NODE_SLICE_OBJECT_WITH_SLOW_PATH_STATE_0_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(com.oracle.graal.python.builtins.objects.slice.SliceBuiltinsFactory.IndicesNodeFactory.IndicesNodeGen.SliceObjectWithSlowPathData.lookup_(), "sliceObjectWithSlowPath_toInt__field1_", Node.class), InlineSupport.ReferenceField.create(com.oracle.graal.python.builtins.objects.slice.SliceBuiltinsFactory.IndicesNodeFactory.IndicesNodeGen.SliceObjectWithSlowPathData.lookup_(), "sliceObjectWithSlowPath_toInt__field2_", Node.class)));
            private static final InlineSupport.StateField SLICE_OBJECT_WITH_SLOW_PATH_INDICES_NODE_SLICE_OBJECT_WITH_SLOW_PATH_STATE_1_UPDATER = InlineSupport.StateField.create(com.oracle.graal.python.builtins.objects.slice.SliceBuiltinsFactory.IndicesNodeFactory.IndicesNodeGen.SliceObjectWithSlowPathData.lookup_(), "sliceObjectWithSlowPath_state_1_");
            /**
             * The error-class profile takes bits 0 to 20 of the data node's second state int and
             * three child references.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_SLICE_OBJECT_WITH_SLOW_PATH_PROFILE_ERROR_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, SLICE_OBJECT_WITH_SLOW_PATH_INDICES_NODE_SLICE_OBJECT_WITH_SLOW_PATH_STATE_1_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(com.oracle.graal.python.builtins.objects.slice.SliceBuiltinsFactory.IndicesNodeFactory.IndicesNodeGen.SliceObjectWithSlowPathData.lookup_(), "sliceObjectWithSlowPath_profileError__field1_", Node.class), InlineSupport.ReferenceField.create(com.oracle.graal.python.builtins.objects.slice.SliceBuiltinsFactory.IndicesNodeFactory.IndicesNodeGen.SliceObjectWithSlowPathData.lookup_(), "sliceObjectWithSlowPath_profileError__field2_", Node.class), InlineSupport.ReferenceField.create(com.oracle.graal.python.builtins.objects.slice.SliceBuiltinsFactory.IndicesNodeFactory.IndicesNodeGen.SliceObjectWithSlowPathData.lookup_(), "sliceObjectWithSlowPath_profileError__field3_", Node.class)));
            /**
             * The big-integer length cast takes bits 15 to 23 of the data node's first state int,
             * directly after the 15 bits of the int-cast helper.
             */
            private static final SliceNodes.SliceCastToToBigInt INLINED_SLICE_OBJECT_WITH_SLOW_PATH_CAST_LENGTH_NODE_ = SliceNodesFactory.SliceCastToToBigIntNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.SliceCastToToBigInt.class, SLICE_OBJECT_WITH_SLOW_PATH_INDICES_NODE_SLICE_OBJECT_WITH_SLOW_PATH_STATE_0_UPDATER.subUpdater(15, 9), InlineSupport.ReferenceField.create(com.oracle.graal.python.builtins.objects.slice.SliceBuiltinsFactory.IndicesNodeFactory.IndicesNodeGen.SliceObjectWithSlowPathData.lookup_(), "sliceObjectWithSlowPath_castLengthNode__field1_", Node.class)));

            private IndicesNodeGen() {
            }

            /**
             * Bit 0 is safeInt, bit 1 doSliceObject, bit 2 marks doSliceObject as excluded, bit 3
             * is the slow path and bit 4 lengthNone. Bits 5 to 19 belong to the inlined int cast.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Created once by whichever path specializes first and then reused by the others, so
             * specializing a second path never builds another ComputeIndices.
             */
            @Child private SliceNodes.ComputeIndices compute;
            @Child @InlineSupport.UnsafeAccessedField private Node sliceObject_toInt__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node sliceObject_toInt__field2_;
            /**
             * Null until the slow path is first specialized.
             */
            @Child private SliceObjectWithSlowPathData sliceObjectWithSlowPath_cache;

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The mask 0b11011 leaves out bit 2 because that bit only excludes doSliceObject
                // and activates nothing. A state of 0b100 alone therefore goes straight to
                // re-specialization.
                if ((state_0 & 0b11011) != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active safeInt(VirtualFrame, PIntSlice, int, PythonLanguage, SliceNodes.ComputeIndices) */ && (arg0Value instanceof PIntSlice)) {
                        PIntSlice arg0Value_ = (PIntSlice) arg0Value;
                        // Only a boxed Integer length qualifies. A PIntSlice with any other length
                        // goes on to the PSlice paths, if it passes that type check, or
                        // re-specializes.
                        if (arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            SliceNodes.ComputeIndices compute_ = compute;
                            if (compute_ != null) {
                                PythonLanguage language__ = PythonLanguage.get(this);
                                return safeInt(frameValue, arg0Value_, arg1Value_, language__, compute_);
                            }
                        }
                    }
                    // Bits 1, 3 and 4 are the paths that share the PSlice cast; bit 2 is again
                    // left out.
                    if ((state_0 & 0b11010) != 0 /* is-active doSliceObject(VirtualFrame, PSlice, Object, Node, PythonLanguage, SliceExactCastToInt, SliceNodes.ComputeIndices), doSliceObjectWithSlowPath(VirtualFrame, PSlice, Object, Node, PythonLanguage, SliceExactCastToInt, SliceNodes.ComputeIndices, IsBuiltinObjectProfile, SliceCastToToBigInt, SliceNodes.CoerceToObjectSlice), lengthNone(PSlice, Object, Node) */ && (arg0Value instanceof PSlice)) {
                        PSlice arg0Value_1 = (PSlice) arg0Value;
                        if ((state_0 & 0b10) != 0 /* is-active doSliceObject(VirtualFrame, PSlice, Object, Node, PythonLanguage, SliceExactCastToInt, SliceNodes.ComputeIndices) */) {
                            SliceNodes.ComputeIndices compute_1 = compute;
                            if (compute_1 != null) {
                                // A None length is left for lengthNone, so both object paths
                                // require a non-None argument.
                                if (!(PGuards.isPNone(arg1Value))) {
                                    Node inliningTarget__ = this;
                                    PythonLanguage language__1 = PythonLanguage.get(this);
                                    try {
                                        return doSliceObject(frameValue, arg0Value_1, arg1Value, inliningTarget__, language__1, INLINED_SLICE_OBJECT_TO_INT_, compute_1);
                                    } catch (PException ex) {
                                        // doSliceObject raised a Python exception, so bit 1 is
                                        // cleared with 0xfffffffd and exclusion bit 2 is set. The
                                        // call is then redone from the start, where the slow path
                                        // takes over. For example, state 0b10 becomes 0b100 and,
                                        // after re-specializing, 0b1100. Any work doSliceObject
                                        // did before raising is repeated.
                                        CompilerDirectives.transferToInterpreterAndInvalidate();
                                        state_0 = state_0_;
                                        state_0 = state_0 & 0xfffffffd;
                                        state_0 = state_0 | 0b100;
                                        state_0_ = state_0;
                                        return executeAndSpecialize(frameValue, arg0Value_1, arg1Value);
                                    }
                                }
                            }
                        }
                        // Once active, the slow path handles every non-None length, including
                        // those doSliceObject could have handled, since bit 1 is cleared when it
                        // is installed.
                        if ((state_0 & 0b1000) != 0 /* is-active doSliceObjectWithSlowPath(VirtualFrame, PSlice, Object, Node, PythonLanguage, SliceExactCastToInt, SliceNodes.ComputeIndices, IsBuiltinObjectProfile, SliceCastToToBigInt, SliceNodes.CoerceToObjectSlice) */) {
                            SliceObjectWithSlowPathData s2_ = sliceObjectWithSlowPath_cache;
                            if (s2_ != null) {
                                SliceNodes.ComputeIndices compute_2 = compute;
                                if (compute_2 != null) {
                                    if (!(PGuards.isPNone(arg1Value))) {
                                        Node inliningTarget__1 = s2_;
                                        PythonLanguage language__2 = PythonLanguage.get(s2_);
                                        return doSliceObjectWithSlowPath(frameValue, arg0Value_1, arg1Value, inliningTarget__1, language__2, INLINED_SLICE_OBJECT_WITH_SLOW_PATH_TO_INT_, compute_2, INLINED_SLICE_OBJECT_WITH_SLOW_PATH_PROFILE_ERROR_, INLINED_SLICE_OBJECT_WITH_SLOW_PATH_CAST_LENGTH_NODE_, s2_.castNode_);
                                    }
                                }
                            }
                        }
                        // Checked last in the fast path; it needs no shared child, only this node
                        // as inlining target.
                        if ((state_0 & 0b10000) != 0 /* is-active lengthNone(PSlice, Object, Node) */) {
                            if ((PGuards.isPNone(arg1Value))) {
                                Node inliningTarget__2 = this;
                                return lengthNone(arg0Value_1, arg1Value, inliningTarget__2);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Selection order: safeInt for PIntSlice with an Integer length, then doSliceObject
             * unless bit 2 or bit 3 is set, then the slow path for any non-None length, then
             * lengthNone. Any other receiver fails with both arguments reported.
             */
            private PTuple executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                if (arg0Value instanceof PIntSlice) {
                    PIntSlice arg0Value_ = (PIntSlice) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        language__ = PythonLanguage.get(this);
                        SliceNodes.ComputeIndices compute__shared = compute;
                        SliceNodes.ComputeIndices compute_;
                        // Reuses the shared ComputeIndices if another path already created it, and
                        // otherwise adopts a new one as this node's child.
                        if ((compute__shared) != null) {
                            compute_ = compute__shared;
                        } else {
                            compute_ = insert(SliceNodesFactory.ComputeIndicesNodeGen.create());
                            if (compute_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Only the first path to specialize publishes the shared child. The fence
                        // makes its construction visible before the reference is.
                        if (compute == null) {
                            VarHandle.storeStoreFence();
                            compute = compute_;
                        }
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return safeInt(frameValue, arg0Value_, arg1Value_, language__, compute_);
                    }
                }
                if (arg0Value instanceof PSlice) {
                    PSlice arg0Value_1 = (PSlice) arg0Value;
                    PythonLanguage language__1 = null;
                    Node inliningTarget__ = null;
                    // doSliceObject is offered only while neither the slow path nor the exclusion
                    // bit is set, so once it has failed it is never chosen again.
                    if (((state_0 & 0b1000) == 0) && (((state_0 & 0b100) == 0))) {
                        if (!(PGuards.isPNone(arg1Value))) {
                            inliningTarget__ = this;
                            language__1 = PythonLanguage.get(this);
                            SliceNodes.ComputeIndices compute_1_shared = compute;
                            SliceNodes.ComputeIndices compute_1;
                            if ((compute_1_shared) != null) {
                                compute_1 = compute_1_shared;
                            } else {
                                compute_1 = insert(SliceNodesFactory.ComputeIndicesNodeGen.create());
                                if (compute_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (compute == null) {
                                VarHandle.storeStoreFence();
                                compute = compute_1;
                            }
                            state_0 = state_0 | 0b10;
                            state_0_ = state_0;
                            try {
                                return doSliceObject(frameValue, arg0Value_1, arg1Value, inliningTarget__, language__1, com.oracle.graal.python.builtins.objects.slice.SliceBuiltinsFactory.IndicesNodeFactory.IndicesNodeGen.INLINED_SLICE_OBJECT_TO_INT_, compute_1);
                            } catch (PException ex) {
                                // Same recovery as in execute: the failure makes the method call
                                // itself again, and this time the guard above skips doSliceObject.
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                state_0 = state_0_;
                                state_0 = state_0 & 0xfffffffd;
                                state_0 = state_0 | 0b100;
                                state_0_ = state_0;
                                return executeAndSpecialize(frameValue, arg0Value_1, arg1Value);
                            }
                        }
                    }
                    PythonLanguage language__2 = null;
                    Node inliningTarget__1 = null;
                    // Reached when doSliceObject is excluded or already replaced, or when the slow
                    // path is being installed directly after an exclusion.
                    if (!(PGuards.isPNone(arg1Value))) {
                        // A new data node is adopted for the slow path; its helpers' state and
                        // child references live in its fields.
                        SliceObjectWithSlowPathData s2_ = insert(new SliceObjectWithSlowPathData());
                        inliningTarget__1 = s2_;
                        language__2 = PythonLanguage.get(s2_);
                        SliceNodes.ComputeIndices compute_2_shared = compute;
                        SliceNodes.ComputeIndices compute_2;
                        if ((compute_2_shared) != null) {
                            compute_2 = compute_2_shared;
                        } else {
                            compute_2 = s2_.insert(SliceNodesFactory.ComputeIndicesNodeGen.create());
                            if (compute_2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // If no earlier path created the shared child, the one adopted under the
                        // data node is also recorded here for the other paths.
                        if (compute == null) {
                            compute = compute_2;
                        }
                        // The coercion node is stored in the data node and handed to the slow path
                        // on every later call; requireNonNull enforces that the cache never holds
                        // null.
                        SliceNodes.CoerceToObjectSlice castNode__ = s2_.insert(SliceNodesFactory.CoerceToObjectSliceNodeGen.create());
                        Objects.requireNonNull(castNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s2_.castNode_ = castNode__;
                        // Publishes the fully built data node only after its fields are written,
                        // so a concurrent reader of sliceObjectWithSlowPath_cache never sees a
                        // half-built node.
                        VarHandle.storeStoreFence();
                        sliceObjectWithSlowPath_cache = s2_;
                        // Clears doSliceObject's bit while setting the slow path's, so the two
                        // object paths are never active together.
                        state_0 = state_0 & 0xfffffffd;
                        state_0 = state_0 | 0b1000;
                        state_0_ = state_0;
                        return doSliceObjectWithSlowPath(frameValue, arg0Value_1, arg1Value, inliningTarget__1, language__2, com.oracle.graal.python.builtins.objects.slice.SliceBuiltinsFactory.IndicesNodeFactory.IndicesNodeGen.INLINED_SLICE_OBJECT_WITH_SLOW_PATH_TO_INT_, compute_2, com.oracle.graal.python.builtins.objects.slice.SliceBuiltinsFactory.IndicesNodeFactory.IndicesNodeGen.INLINED_SLICE_OBJECT_WITH_SLOW_PATH_PROFILE_ERROR_, com.oracle.graal.python.builtins.objects.slice.SliceBuiltinsFactory.IndicesNodeFactory.IndicesNodeGen.INLINED_SLICE_OBJECT_WITH_SLOW_PATH_CAST_LENGTH_NODE_, castNode__);
                    }
                    inliningTarget__ = null;
                    // The remaining PSlice case: a None length goes to lengthNone, which needs no
                    // shared child.
                    if (PGuards.isPNone(arg1Value)) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b10000;
                        state_0_ = state_0;
                        return lengthNone(arg0Value_1, arg1Value, inliningTarget__);
                    }
                }
                // Reached for receivers that are neither PIntSlice nor PSlice; both the slice and
                // the length are reported.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            @GeneratedBy(SliceBuiltins.IndicesNode.class)
            @DenyReplace
            private static final class SliceObjectWithSlowPathData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int sliceObjectWithSlowPath_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int sliceObjectWithSlowPath_state_1_;
                @Child @InlineSupport.UnsafeAccessedField private Node sliceObjectWithSlowPath_toInt__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node sliceObjectWithSlowPath_toInt__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node sliceObjectWithSlowPath_profileError__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node sliceObjectWithSlowPath_profileError__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node sliceObjectWithSlowPath_profileError__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node sliceObjectWithSlowPath_castLengthNode__field1_;
                /**
                 * Set once during specialization and never null afterwards, as enforced when the
                 * node is built.
                 */
                @Child SliceNodes.CoerceToObjectSlice castNode_;

                SliceObjectWithSlowPathData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }

    /**
     * Factory for hash. The node returns a primitive long.
     */
    @GeneratedBy(SliceBuiltins.HashNode.class)
    public static final class HashNodeFactory implements NodeFactory<com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.HashNode> {

        private static final HashNodeFactory HASH_NODE_FACTORY_INSTANCE = new HashNodeFactory();

        private HashNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.HashNode> getNodeClass() {
            return SliceBuiltins.HashNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SliceBuiltins.HashNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.HashNode> getInstance() {
            return HASH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SliceBuiltins.HashNode create() {
            return new HashNodeGen();
        }

        @GeneratedBy(SliceBuiltins.HashNode.class)
        public static final class HashNodeGen extends SliceBuiltins.HashNode {

            private static final InlineSupport.StateField STATE_0_HashNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The object-hash helper uses bits 1 to 7 of state_0_ and three child reference
             * fields; bit 0 is the computeHash flag.
             */
            private static final PyObjectHashNode INLINED_HASH_NODE_ = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class, STATE_0_HashNode_UPDATER.subUpdater(1, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field3_", Node.class)));

            private HashNodeGen() {
            }

            /**
             * Bit 0 marks computeHash as active; bits 1 to 7 belong to the inlined hash helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node hashNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node hashNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node hashNode__field3_;

            /**
             * Returns long directly, avoiding boxing of the hash value on the fast path.
             */
            @Override
            public long executeLong(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active computeHash(VirtualFrame, PSlice, Node, PyObjectHashNode) */ && (arg0Value instanceof PSlice)) {
                    PSlice arg0Value_ = (PSlice) arg0Value;
                    Node inliningTarget__ = this;
                    return computeHash(frameValue, arg0Value_, inliningTarget__, INLINED_HASH_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Only PSlice receivers are hashed; anything else raises
             * UnsupportedSpecializationException.
             */
            private long executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSlice) {
                    PSlice arg0Value_ = (PSlice) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return computeHash(frameValue, arg0Value_, inliningTarget__, com.oracle.graal.python.builtins.objects.slice.SliceBuiltinsFactory.HashNodeFactory.HashNodeGen.INLINED_HASH_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for reduce, used when slices are pickled.
     */
    @GeneratedBy(SliceBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.ReduceNode> {

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.ReduceNode> getNodeClass() {
            return SliceBuiltins.ReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SliceBuiltins.ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<com.oracle.graal.python.builtins.objects.slice.SliceBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SliceBuiltins.ReduceNode create() {
            return new ReduceNodeGen();
        }

        @GeneratedBy(SliceBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends SliceBuiltins.ReduceNode {

            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The class lookup helper uses bits 1 to 16 of state_0_ and two child references; bit
             * 0 is the reduce flag.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));

            private ReduceNodeGen() {
            }

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active reduce(PSlice, Node, PythonLanguage, GetClassNode) */ && (arg0Value instanceof PSlice)) {
                    PSlice arg0Value_ = (PSlice) arg0Value;
                    Node inliningTarget__ = this;
                    // The language is looked up on every call instead of being cached in a field,
                    // and is passed to reduce along with this node as inlining target.
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return reduce(arg0Value_, inliningTarget__, language__, INLINED_GET_CLASS_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSlice) {
                    PSlice arg0Value_ = (PSlice) arg0Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return reduce(arg0Value_, inliningTarget__, language__, com.oracle.graal.python.builtins.objects.slice.SliceBuiltinsFactory.ReduceNodeFactory.ReduceNodeGen.INLINED_GET_CLASS_NODE_);
                }
                // Any non-PSlice receiver fails here, as in the other single-argument nodes.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }
}
