/*
 * Provides the executable node classes for the slice operations declared in SliceNodes. Each class
 * tests the runtime types of its arguments and hands the call to one of SliceNodes' static do*
 * methods, remembering in a bit set which branches it has taken. Cached and inlined variants keep
 * those bits in an int (their own field, or bits of a host node's field reached through
 * InlineSupport) and re-check only the remembered branches on the fast path. On a miss they
 * invalidate compiled code and go through executeAndSpecialize, which sets the matching bit before
 * running the method. Nested cast nodes are packed into higher sub-ranges of the same state ints,
 * so bit widths here must match the sizes each inline method declares.
 */
package com.oracle.graal.python.builtins.objects.slice;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.ints.IntNodes;
import com.oracle.graal.python.builtins.objects.ints.IntNodesFactory;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyLongAsLongAndOverflowNode;
import com.oracle.graal.python.lib.PyLongAsLongAndOverflowNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaBigIntegerNode;
import com.oracle.graal.python.nodes.util.CastToJavaBigIntegerNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Only groups one holder per SliceNodes operation; it has no fields or instance members of its
 * own.
 */
@GeneratedBy(SliceNodes.class)
public final class SliceNodesFactory {

    /**
     * Cached CreateSliceNode with four branches keyed on (start, stop, step): bit 0b1 is all
     * Integer, 0b10 is PNone/Integer/PNone, 0b100 is PNone/Integer/Integer, and 0b1000 is the
     * doGeneric catch-all. The first three all need stop to be an Integer; the branches are added,
     * never replaced, so several can be active at once.
     */
    @GeneratedBy(SliceNodes.CreateSliceNode.class)
    public static final class CreateSliceNodeGen extends SliceNodes.CreateSliceNode {

        /**
         * One shared stateless instance handed out by getUncached for callers that cannot hold a
         * cached node.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit set of active branches. Because it is CompilationFinal, compiled code folds it as a
         * constant, so every write happens only after transferToInterpreterAndInvalidate has
         * thrown that code away.
         */
        @CompilerDirectives.CompilationFinal private int state;

        private CreateSliceNodeGen() {
        }

        // The generic case only applies when no not-yet-activated int/PNone specialization would match.
        private boolean fallbackGuard(int state, Object start, Object stop, Object step) {
            // Example: if only 0b1000 is set and the call is (1, 2, 3), bit 0b1 is clear and all
            // three are Integer, so this returns false and execute falls through to
            // specialization, which then turns on the int branch instead of letting doGeneric
            // absorb the call.
            if (stop instanceof Integer) {
                if ((state & 0b1) == 0 && start instanceof Integer && step instanceof Integer) {
                    return false;
                }
                // A PNone start matters only together with an Integer stop; with any other stop no
                // int branch could apply, so the method returns true.
                if (start instanceof PNone) {
                    if ((state & 0b10) == 0 && step instanceof PNone) {
                        return false;
                    }
                    if ((state & 0b100) == 0 && step instanceof Integer) {
                        return false;
                    }
                }
            }
            // True means no still-inactive int branch would accept these arguments, so doGeneric
            // may take them.
            return true;
        }

        @Override
        public PSlice execute(Object start, Object stop, Object step) {
            // Reads the field once so all checks in this call work on one consistent value even if
            // another thread adds bits meanwhile.
            int state = this.state;
            if (state != 0) {
                // The mask 0b111 covers the three branches that need an Integer stop; when none is
                // active, the stop is not tested or unboxed at all.
                if ((state & 0b111) != 0 && stop instanceof Integer) {
                    int stopInt = (int) stop;
                    // An Integer start is only half the guard; if step is not an Integer this
                    // falls on to the PNone-start tests and then to the generic branch.
                    if (((state & 0b1)) != 0 && (start instanceof Integer)) {
                        int startInt = (int) start;
                        if ((step instanceof Integer)) {
                            int stepInt = (int) step;
                            PythonLanguage language = PythonLanguage.get(this);
                            return SliceNodes.CreateSliceNode.doInt(startInt, stopInt, stepInt, language);
                        }
                    }
                    // 0b110 joins both PNone-start branches so the start test is done once; the
                    // step type then picks between doInt with a PNone step and doInt with an int
                    // step.
                    if ((state & 0b110) != 0 && (start instanceof PNone)) {
                        PNone startNone = (PNone) start;
                        if (((state & 0b10)) != 0 && (step instanceof PNone)) {
                            PNone stepNone = (PNone) step;
                            PythonLanguage language1 = PythonLanguage.get(this);
                            return SliceNodes.CreateSliceNode.doInt(startNone, stopInt, stepNone, language1);
                        }
                        if (((state & 0b100)) != 0 && (step instanceof Integer)) {
                            int stepInt = (int) step;
                            PythonLanguage language2 = PythonLanguage.get(this);
                            return SliceNodes.CreateSliceNode.doInt(startNone, stopInt, stepInt, language2);
                        }
                    }
                }
                // The language is fetched before the guard, so it is looked up even when
                // fallbackGuard then rejects the arguments and control goes to specialization.
                if (((state & 0b1000)) != 0) {
                    PythonLanguage language3 = PythonLanguage.get(this);
                    if ((fallbackGuard(state, start, stop, step))) {
                        return SliceNodes.CreateSliceNode.doGeneric(start, stop, step, language3);
                    }
                }
            }
            // Reached when no active branch matched, including the very first call when state is
            // 0.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(start, stop, step);
        }

        /**
         * Tries the branches in the same order as execute, sets the bit of the first match, writes
         * it back and runs that method. Example: (PNone, 5, PNone) sets 0b10 and calls
         * doInt(startNone, 5, stepNone). Any shape the three int branches reject, such as a PNone
         * stop, sets 0b1000 and goes to doGeneric, so this method never throws on its own.
         */
        private PSlice executeAndSpecialize(Object start, Object stop, Object step) {
            int state = this.state;
            if ((stop instanceof Integer)) {
                int stopInt = (int) stop;
                PythonLanguage language = null;
                if ((start instanceof Integer)) {
                    int startInt = (int) start;
                    if ((step instanceof Integer)) {
                        int stepInt = (int) step;
                        {
                            // The state is stored before doInt runs, so the bit stays set even if
                            // doInt throws.
                            language = PythonLanguage.get(this);
                            state |= 0b1;
                            this.state = state;
                            return SliceNodes.CreateSliceNode.doInt(startInt, stopInt, stepInt, language);
                        }
                    }
                }
                if ((start instanceof PNone)) {
                    PNone startNone = (PNone) start;
                    PythonLanguage language1 = null;
                    if ((step instanceof PNone)) {
                        PNone stepNone = (PNone) step;
                        {
                            language1 = PythonLanguage.get(this);
                            state |= 0b10;
                            this.state = state;
                            return SliceNodes.CreateSliceNode.doInt(startNone, stopInt, stepNone, language1);
                        }
                    }
                    PythonLanguage language2 = null;
                    if ((step instanceof Integer)) {
                        int stepInt = (int) step;
                        {
                            language2 = PythonLanguage.get(this);
                            state |= 0b100;
                            this.state = state;
                            return SliceNodes.CreateSliceNode.doInt(startNone, stopInt, stepInt, language2);
                        }
                    }
                }
            }
            // Taken for every argument combination the three int shapes reject; unlike the other
            // specializing methods in this file there is no path to
            // UnsupportedSpecializationException.
            PythonLanguage language3 = null;
            {
                language3 = PythonLanguage.get(this);
                state |= 0b1000;
                this.state = state;
                return SliceNodes.CreateSliceNode.doGeneric(start, stop, step, language3);
            }
        }

        /**
         * Each call yields a fresh node with state 0, so its first execute always goes through
         * executeAndSpecialize.
         */
        @NeverDefault
        public static SliceNodes.CreateSliceNode create() {
            return new CreateSliceNodeGen();
        }

        @NeverDefault
        public static SliceNodes.CreateSliceNode getUncached() {
            return UNCACHED;
        }

        /**
         * Stateless variant that re-tests all guards on each call in the same precedence as
         * executeAndSpecialize; TruffleBoundary keeps partial evaluation from inlining it into
         * compiled callers.
         */
        @GeneratedBy(SliceNodes.CreateSliceNode.class)
        @DenyReplace
        private static final class Uncached extends SliceNodes.CreateSliceNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public PSlice execute(Object start, Object stop, Object step) {
                // Without state there is no fallbackGuard here: the int shapes are tested first,
                // so doGeneric sees only argument combinations none of them accept.
                if (stop instanceof Integer) {
                    int stopInt = (int) stop;
                    if ((start instanceof Integer)) {
                        int startInt = (int) start;
                        if ((step instanceof Integer)) {
                            int stepInt = (int) step;
                            return SliceNodes.CreateSliceNode.doInt(startInt, stopInt, stepInt, PythonLanguage.get(this));
                        }
                    }
                    if ((start instanceof PNone)) {
                        PNone startNone = (PNone) start;
                        if ((step instanceof PNone)) {
                            PNone stepNone = (PNone) step;
                            return SliceNodes.CreateSliceNode.doInt(startNone, stopInt, stepNone, PythonLanguage.get(this));
                        }
                        if ((step instanceof Integer)) {
                            int stepInt = (int) step;
                            return SliceNodes.CreateSliceNode.doInt(startNone, stopInt, stepInt, PythonLanguage.get(this));
                        }
                    }
                }
                return SliceNodes.CreateSliceNode.doGeneric(start, stop, step, PythonLanguage.get(this));
            }
        }
    }

    /**
     * AdjustIndices has only an inlined and an uncached form, and no create; both call
     * AdjustIndices.calc and differ only in which raise node they pass.
     */
    @GeneratedBy(SliceNodes.AdjustIndices.class)
    public static final class AdjustIndicesNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static SliceNodes.AdjustIndices getUncached() {
            return UNCACHED;
        }

        /**
         * The host must reserve one state bit, and that single bit is given entirely to the
         * inlined PRaiseNode.
         */
        @NeverDefault
        public static SliceNodes.AdjustIndices inline(@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(SliceNodes.AdjustIndices.class)
        @DenyReplace
        private static final class Inlined extends SliceNodes.AdjustIndices implements UnadoptableNode {

            /**
             * Handle on the host node's reserved bit; it is read through the node passed to
             * execute, not through this object.
             */
            private final InlineSupport.StateField stateField;
            /**
             * Inlined raise node whose one bit of state sits in stateField; calc uses it when it
             * must raise.
             */
            private final PRaiseNode raiseNode;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SliceNodes.AdjustIndices.class);
                // getState(0, 1) binds the first required field and claims one bit of it.
                this.stateField = target.getState(0, 1);
                // subUpdater(0, 1) passes that same bit on to the raise node, so AdjustIndices
                // keeps no specialization bits of its own.
                this.raiseNode = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, stateField.subUpdater(0, 1)));
            }

            @Override
            public PSlice.SliceInfo execute(Node inliningTarget, int length, PSlice.SliceInfo sinfo) {
                // With assertions enabled this checks that inliningTarget really is the host that
                // owns stateField; a wrong node would corrupt another node's bits.
                assert InlineSupport.validate(inliningTarget, stateField);
                return SliceNodes.AdjustIndices.calc(inliningTarget, length, sinfo, raiseNode);
            }
        }

        @GeneratedBy(SliceNodes.AdjustIndices.class)
        @DenyReplace
        private static final class Uncached extends SliceNodes.AdjustIndices implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public PSlice.SliceInfo execute(Node inliningTarget, int length, PSlice.SliceInfo sinfo) {
                // The uncached form passes the shared uncached PRaiseNode in place of an inlined
                // one.
                return SliceNodes.AdjustIndices.calc(inliningTarget, length, sinfo, PRaiseNode.getUncached());
            }
        }
    }

    /**
     * Cached ComputeIndices with three branches: 0b1 for a PIntSlice with length >= 0, 0b10 for a
     * PObjectSlice with length >= 0, and 0b100 for any slice with a negative length. A slice of
     * neither subclass with length >= 0 has no branch and ends in
     * UnsupportedSpecializationException.
     */
    @GeneratedBy(SliceNodes.ComputeIndices.class)
    public static final class ComputeIndicesNodeGen extends SliceNodes.ComputeIndices {

        /**
         * The three SliceExactCastToInt nodes need 15 bits each, 45 in all, which exceeds one int,
         * so start and stop share sliceObject_state_0_ (bits 0-14 and 15-29) and step gets bits
         * 0-14 of sliceObject_state_1_.
         */
        private static final InlineSupport.StateField SLICE_OBJECT_COMPUTE_INDICES_SLICE_OBJECT_STATE_0_UPDATER = InlineSupport.StateField.create(SliceObjectData.lookup(), "sliceObject_state_0_");
        /**
         * These cast nodes are static singletons: they keep no state themselves and read and write
         * it through the SliceObjectData node passed as inlining target, so one instance serves
         * every ComputeIndicesNodeGen.
         */
        private static final SliceNodes.SliceExactCastToInt INLINED_SLICE_OBJECT_CAST_START_NODE = SliceExactCastToIntNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.SliceExactCastToInt.class, SLICE_OBJECT_COMPUTE_INDICES_SLICE_OBJECT_STATE_0_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(SliceObjectData.lookup(), "sliceObject_castStartNode__field1_", Node.class), InlineSupport.ReferenceField.create(SliceObjectData.lookup(), "sliceObject_castStartNode__field2_", Node.class)));
        /**
         * Stop cast: bits 15-29 of sliceObject_state_0_ plus its own pair of reference fields.
         */
        private static final SliceNodes.SliceExactCastToInt INLINED_SLICE_OBJECT_CAST_STOP_NODE = SliceExactCastToIntNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.SliceExactCastToInt.class, SLICE_OBJECT_COMPUTE_INDICES_SLICE_OBJECT_STATE_0_UPDATER.subUpdater(15, 15), InlineSupport.ReferenceField.create(SliceObjectData.lookup(), "sliceObject_castStopNode__field1_", Node.class), InlineSupport.ReferenceField.create(SliceObjectData.lookup(), "sliceObject_castStopNode__field2_", Node.class)));
        private static final InlineSupport.StateField SLICE_OBJECT_COMPUTE_INDICES_SLICE_OBJECT_STATE_1_UPDATER = InlineSupport.StateField.create(SliceObjectData.lookup(), "sliceObject_state_1_");
        /**
         * Step cast: bits 0-14 of the second state int and its own two reference fields.
         */
        private static final SliceNodes.SliceExactCastToInt INLINED_SLICE_OBJECT_CAST_STEP_NODE = SliceExactCastToIntNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.SliceExactCastToInt.class, SLICE_OBJECT_COMPUTE_INDICES_SLICE_OBJECT_STATE_1_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(SliceObjectData.lookup(), "sliceObject_castStepNode__field1_", Node.class), InlineSupport.ReferenceField.create(SliceObjectData.lookup(), "sliceObject_castStepNode__field2_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit set of active branches; written only after invalidation, like every CompilationFinal
         * state in this file.
         */
        @CompilerDirectives.CompilationFinal private int state;

        /**
         * Created on the first PObjectSlice call and then kept; it is the inlining target of the
         * three casts, so their state lives there rather than in this node.
         */
        @Child private SliceObjectData sliceObject_cache;

        private ComputeIndicesNodeGen() {
        }

        @Override
        public PSlice.SliceInfo execute(Frame frame, PSlice slice, int length) {
            int state = this.state;
            if (state != 0) {
                // The length >= 0 test is repeated inside the branch because a PIntSlice with a
                // negative length must go to the 0b100 branch instead.
                if ((state & 0b1) != 0 && (slice instanceof PIntSlice)) {
                    PIntSlice intSlice = (PIntSlice) slice;
                    if (length >= 0) {
                        return doSliceInt(intSlice, length);
                    }
                }
                if ((state & 0b10) != 0 && (slice instanceof PObjectSlice)) {
                    PObjectSlice objectSlice = (PObjectSlice) slice;
                    // Read once into a local; a null value means the data node is not yet visible,
                    // and the call then goes to specialization.
                    SliceObjectData sliceObjectData = sliceObject_cache;
                    if (sliceObjectData != null) {
                        if (length >= 0) {
                            // The data node, not this node, is passed as inlining target because
                            // the cast singletons address their state fields through it.
                            Node inliningTarget = sliceObjectData;
                            return SliceNodes.ComputeIndices.doSliceObject((VirtualFrame) frame, objectSlice, length, inliningTarget, INLINED_SLICE_OBJECT_CAST_START_NODE, INLINED_SLICE_OBJECT_CAST_STOP_NODE, INLINED_SLICE_OBJECT_CAST_STEP_NODE);
                        }
                    }
                }
                // The negative-length branch accepts any PSlice and passes this node as the
                // inlining target.
                if ((state & 0b100) != 0) {
                    if (length < 0) {
                        Node inliningTarget1 = this;
                        return doSliceInt(slice, length, inliningTarget1);
                    }
                }
            }
            // Reached for an unseen combination, or when the cache for an active PObjectSlice
            // branch is still null.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, slice, length);
        }

        /**
         * Same precedence as execute: PIntSlice, then PObjectSlice, then negative length. Example:
         * a PObjectSlice with length -1 skips the first two branches and sets 0b100.
         */
        private PSlice.SliceInfo executeAndSpecialize(Frame frame, PSlice slice, int length) {
            int state = this.state;
            if ((slice instanceof PIntSlice)) {
                PIntSlice intSlice = (PIntSlice) slice;
                if (length >= 0) {
                    {
                        state |= 0b1;
                        this.state = state;
                        return doSliceInt(intSlice, length);
                    }
                }
            }
            if ((slice instanceof PObjectSlice)) {
                PObjectSlice objectSlice = (PObjectSlice) slice;
                Node inliningTarget = null;
                if (length >= 0) {
                    {
                        // insert adopts the new data node as a child of this node; the store fence
                        // then orders its construction before it is published in
                        // sliceObject_cache, so a thread that reads the field sees a fully built
                        // node.
                        SliceObjectData sliceObjectData = this.insert(new SliceObjectData());
                        inliningTarget = sliceObjectData;
                        VarHandle.storeStoreFence();
                        this.sliceObject_cache = sliceObjectData;
                        // The bit is set only after the cache is published, so a fast path that
                        // sees 0b10 finds a non-null cache in the normal case.
                        state |= 0b10;
                        this.state = state;
                        return SliceNodes.ComputeIndices.doSliceObject((VirtualFrame) frame, objectSlice, length, inliningTarget, INLINED_SLICE_OBJECT_CAST_START_NODE, INLINED_SLICE_OBJECT_CAST_STOP_NODE, INLINED_SLICE_OBJECT_CAST_STEP_NODE);
                    }
                }
            }
            Node inliningTarget1 = null;
            if (length < 0) {
                {
                    inliningTarget1 = this;
                    state |= 0b100;
                    this.state = state;
                    return doSliceInt(slice, length, inliningTarget1);
                }
            }
            // Reached only when length >= 0 and the slice is neither a PIntSlice nor a
            // PObjectSlice, for example null.
            throw new UnsupportedSpecializationException(this, null, slice, length);
        }

        /**
         * Builds the exception behind a TruffleBoundary; only the uncached execute uses it.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2LI(Node thisNode, Object slice, int length) {
            return new UnsupportedSpecializationException(thisNode, null, slice, length);
        }

        /**
         * Each call returns a fresh node with no branches active and no data node.
         */
        @NeverDefault
        public static SliceNodes.ComputeIndices create() {
            return new ComputeIndicesNodeGen();
        }

        @NeverDefault
        public static SliceNodes.ComputeIndices getUncached() {
            return UNCACHED;
        }

        // Holds the inlined state and child fields of the cast nodes used by doSliceObject.
        @GeneratedBy(SliceNodes.ComputeIndices.class)
        @DenyReplace
        private static final class SliceObjectData extends Node implements DSLSupport.SpecializationDataNode {

            @Child @InlineSupport.UnsafeAccessedField private Node sliceObject_castStartNode__field1_;
            /**
             * Second reference slot of the start cast.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node sliceObject_castStartNode__field2_;
            /**
             * The two reference slots of the stop cast.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node sliceObject_castStopNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node sliceObject_castStopNode__field2_;
            /**
             * The two reference slots of the step cast.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node sliceObject_castStepNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node sliceObject_castStepNode__field2_;
            /**
             * Start cast in bits 0-14 and stop cast in bits 15-29.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int sliceObject_state_0_;
            /**
             * Step cast in bits 0-14; the upper bits are unused.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int sliceObject_state_1_;

            SliceObjectData() {
            }

            /**
             * Gives InlineSupport a lookup with private access to this class, which it needs to
             * reach the private fields above.
             */
            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Stateless variant: it passes itself as the inlining target and shared uncached casts for
         * start, stop and step, and tests the same guards in the same order as
         * executeAndSpecialize.
         */
        @GeneratedBy(SliceNodes.ComputeIndices.class)
        @DenyReplace
        private static final class Uncached extends SliceNodes.ComputeIndices implements UnadoptableNode {

            @Override
            public PSlice.SliceInfo execute(Frame frame, PSlice slice, int length) {
                if ((slice instanceof PIntSlice)) {
                    PIntSlice intSlice = (PIntSlice) slice;
                    if (length >= 0) {
                        {
                            return doSliceInt(intSlice, length);
                        }
                    }
                }
                if ((slice instanceof PObjectSlice)) {
                    PObjectSlice objectSlice = (PObjectSlice) slice;
                    if (length >= 0) {
                        {
                            // The frame is cast to VirtualFrame as in the cached path;
                            // doSliceObject takes that type.
                            return SliceNodes.ComputeIndices.doSliceObject((VirtualFrame) frame, objectSlice, length, this, SliceExactCastToIntNodeGen.getUncached(), SliceExactCastToIntNodeGen.getUncached(), SliceExactCastToIntNodeGen.getUncached());
                        }
                    }
                }
                if (length < 0) {
                    {
                        return doSliceInt(slice, length, this);
                    }
                }
                // Same case as in the cached form: length >= 0 with a slice of neither subclass.
                throw newUnsupportedSpecializationException2LI(this, slice, length);
            }
        }
    }

    /**
     * Cached CoerceToObjectSlice with three own bits: 0b1 for a PIntSlice, 0b10 for a PObjectSlice
     * passing isBigInt, and 0b100 for any other PObjectSlice. Its state int also holds three
     * SliceCastToToBigInt nodes of 9 bits each, at bits 3-11, 12-20 and 21-29.
     */
    @GeneratedBy(SliceNodes.CoerceToObjectSlice.class)
    public static final class CoerceToObjectSliceNodeGen extends SliceNodes.CoerceToObjectSlice {

        /**
         * Handle on this class's own state field, so the inlined casts write their bits directly
         * into this node.
         */
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
        /**
         * Start cast in bits 3-11 with one reference field; the stop and step casts below follow
         * at 12-20 and 21-29.
         */
        private static final SliceNodes.SliceCastToToBigInt INLINED_START = SliceCastToToBigIntNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.SliceCastToToBigInt.class, STATE_UPDATER.subUpdater(3, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "start_field1_", Node.class)));
        private static final SliceNodes.SliceCastToToBigInt INLINED_STOP = SliceCastToToBigIntNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.SliceCastToToBigInt.class, STATE_UPDATER.subUpdater(12, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "stop_field1_", Node.class)));
        private static final SliceNodes.SliceCastToToBigInt INLINED_STEP = SliceCastToToBigIntNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.SliceCastToToBigInt.class, STATE_UPDATER.subUpdater(21, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "step_field1_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Shared by this node (bits 0-2) and the three casts (bits 3-29); UnsafeAccessedField
         * because the casts reach it through STATE_UPDATER.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state;

        /**
         * Single reference slot each for the start, stop and step casts.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node start_field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node stop_field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node step_field1_;

        private CoerceToObjectSliceNodeGen() {
        }

        @Override
        public PObjectSlice execute(PSlice slice) {
            int state = this.state;
            // Tests only bits 0-2, because the higher bits belong to the casts and say nothing
            // about which branch of this node is active.
            if ((state & 0b111) != 0) {
                if (((state & 0b1)) != 0 && (slice instanceof PIntSlice)) {
                    PIntSlice intSlice = (PIntSlice) slice;
                    Node inliningTarget = this;
                    PythonLanguage language = PythonLanguage.get(this);
                    // This node is the inlining target, since the static cast instances keep their
                    // state in this node's fields.
                    return doSliceInt(intSlice, inliningTarget, INLINED_START, INLINED_STOP, INLINED_STEP, language);
                }
                if ((state & 0b110) != 0 && (slice instanceof PObjectSlice)) {
                    PObjectSlice objectSlice = (PObjectSlice) slice;
                    // isBigInt is checked on every call, so a PObjectSlice that stops passing it
                    // falls through to the 0b100 branch when that one is active.
                    if (((state & 0b10)) != 0 && SliceNodes.CoerceToObjectSlice.isBigInt(objectSlice)) {
                        // The one-argument doSliceObject needs no casts or language.
                        return doSliceObject(objectSlice);
                    }
                    // This branch has no isBigInt test of its own, so once active it also takes
                    // slices that pass isBigInt while 0b10 is still clear.
                    if (((state & 0b100)) != 0) {
                        Node inliningTarget1 = this;
                        PythonLanguage language1 = PythonLanguage.get(this);
                        return doSliceObject(objectSlice, inliningTarget1, INLINED_START, INLINED_STOP, INLINED_STEP, language1);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(slice);
        }

        /**
         * Example: a PObjectSlice for which isBigInt is true sets 0b10 and needs no casts; one for
         * which it is false sets 0b100 and goes through the three casts.
         */
        private PObjectSlice executeAndSpecialize(PSlice slice) {
            int state = this.state;
            PythonLanguage language = null;
            Node inliningTarget = null;
            if ((slice instanceof PIntSlice)) {
                PIntSlice intSlice = (PIntSlice) slice;
                {
                    inliningTarget = this;
                    language = PythonLanguage.get(this);
                    state |= 0b1;
                    this.state = state;
                    return doSliceInt(intSlice, inliningTarget, INLINED_START, INLINED_STOP, INLINED_STEP, language);
                }
            }
            if ((slice instanceof PObjectSlice)) {
                PObjectSlice objectSlice = (PObjectSlice) slice;
                if (SliceNodes.CoerceToObjectSlice.isBigInt(objectSlice)) {
                    state |= 0b10;
                    this.state = state;
                    return doSliceObject(objectSlice);
                }
                PythonLanguage language1 = null;
                Node inliningTarget1 = null;
                {
                    inliningTarget1 = this;
                    language1 = PythonLanguage.get(this);
                    state |= 0b100;
                    this.state = state;
                    return doSliceObject(objectSlice, inliningTarget1, INLINED_START, INLINED_STOP, INLINED_STEP, language1);
                }
            }
            // Reached only for a slice that is neither a PIntSlice nor a PObjectSlice.
            throw new UnsupportedSpecializationException(this, null, slice);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode, Object slice) {
            return new UnsupportedSpecializationException(thisNode, null, slice);
        }

        @NeverDefault
        public static SliceNodes.CoerceToObjectSlice create() {
            return new CoerceToObjectSliceNodeGen();
        }

        @NeverDefault
        public static SliceNodes.CoerceToObjectSlice getUncached() {
            return UNCACHED;
        }

        /**
         * Stateless variant with the same precedence; it passes uncached SliceCastToToBigInt nodes
         * for all three positions.
         */
        @GeneratedBy(SliceNodes.CoerceToObjectSlice.class)
        @DenyReplace
        private static final class Uncached extends SliceNodes.CoerceToObjectSlice implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public PObjectSlice execute(PSlice slice) {
                if ((slice instanceof PIntSlice)) {
                    PIntSlice intSlice = (PIntSlice) slice;
                    {
                        return doSliceInt(intSlice, this, SliceCastToToBigIntNodeGen.getUncached(), SliceCastToToBigIntNodeGen.getUncached(), SliceCastToToBigIntNodeGen.getUncached(), PythonLanguage.get(this));
                    }
                }
                if ((slice instanceof PObjectSlice)) {
                    PObjectSlice objectSlice = (PObjectSlice) slice;
                    if (SliceNodes.CoerceToObjectSlice.isBigInt(objectSlice)) {
                        return doSliceObject(objectSlice);
                    }
                    {
                        return doSliceObject(objectSlice, this, SliceCastToToBigIntNodeGen.getUncached(), SliceCastToToBigIntNodeGen.getUncached(), SliceCastToToBigIntNodeGen.getUncached(), PythonLanguage.get(this));
                    }
                }
                throw newUnsupportedSpecializationException1(this, slice);
            }
        }
    }

    /**
     * CoerceToIntSlice exists only in inlined and uncached form. The inlined form uses two bits of
     * a host field (0b1 for a PIntSlice, 0b10 for a PObjectSlice) plus one host reference slot
     * that holds a SliceObjectData for the three lossy casts; any other slice kind throws.
     */
    @GeneratedBy(SliceNodes.CoerceToIntSlice.class)
    public static final class CoerceToIntSliceNodeGen {

        /**
         * Each SliceLossyCastToInt needs 16 bits, so start and stop fill all 32 bits of
         * sliceObject_state_0_ (0-15 and 16-31) and step takes bits 0-15 of sliceObject_state_1_.
         */
        private static final InlineSupport.StateField SLICE_OBJECT_COERCE_TO_INT_SLICE_SLICE_OBJECT_STATE_0_UPDATER = InlineSupport.StateField.create(SliceObjectData.lookup(), "sliceObject_state_0_");
        /**
         * Static singleton whose state and two reference fields live in whichever SliceObjectData
         * is passed to it as the node.
         */
        private static final SliceNodes.SliceLossyCastToInt INLINED_SLICE_OBJECT_START = SliceLossyCastToIntNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.SliceLossyCastToInt.class, SLICE_OBJECT_COERCE_TO_INT_SLICE_SLICE_OBJECT_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(SliceObjectData.lookup(), "sliceObject_start__field1_", Node.class), InlineSupport.ReferenceField.create(SliceObjectData.lookup(), "sliceObject_start__field2_", Node.class)));
        private static final SliceNodes.SliceLossyCastToInt INLINED_SLICE_OBJECT_STOP = SliceLossyCastToIntNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.SliceLossyCastToInt.class, SLICE_OBJECT_COERCE_TO_INT_SLICE_SLICE_OBJECT_STATE_0_UPDATER.subUpdater(16, 16), InlineSupport.ReferenceField.create(SliceObjectData.lookup(), "sliceObject_stop__field1_", Node.class), InlineSupport.ReferenceField.create(SliceObjectData.lookup(), "sliceObject_stop__field2_", Node.class)));
        private static final InlineSupport.StateField SLICE_OBJECT_COERCE_TO_INT_SLICE_SLICE_OBJECT_STATE_1_UPDATER = InlineSupport.StateField.create(SliceObjectData.lookup(), "sliceObject_state_1_");
        private static final SliceNodes.SliceLossyCastToInt INLINED_SLICE_OBJECT_STEP = SliceLossyCastToIntNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.SliceLossyCastToInt.class, SLICE_OBJECT_COERCE_TO_INT_SLICE_SLICE_OBJECT_STATE_1_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(SliceObjectData.lookup(), "sliceObject_step__field1_", Node.class), InlineSupport.ReferenceField.create(SliceObjectData.lookup(), "sliceObject_step__field2_", Node.class)));

        /**
         * Shared stateless instance, returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object node, Object slice) {
            return new UnsupportedSpecializationException(thisNode, null, node, slice);
        }

        @NeverDefault
        public static SliceNodes.CoerceToIntSlice getUncached() {
            return UNCACHED;
        }

        /**
         * The host must supply two state bits and one Node-typed reference field, in that order.
         */
        @NeverDefault
        public static SliceNodes.CoerceToIntSlice inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(SliceNodes.CoerceToIntSlice.class)
        @DenyReplace
        private static final class Inlined extends SliceNodes.CoerceToIntSlice implements UnadoptableNode {

            /**
             * The host's two reserved bits, read and written through the node passed to execute.
             */
            private final InlineSupport.StateField stateField;
            /**
             * Host slot that holds the SliceObjectData once a PObjectSlice has been seen.
             */
            private final InlineSupport.ReferenceField<SliceObjectData> sliceObjectCache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SliceNodes.CoerceToIntSlice.class);
                // Index 0 is the state field and index 1 the reference field, matching the order
                // declared on inline.
                this.stateField = target.getState(0, 2);
                this.sliceObjectCache = target.getReference(1, SliceObjectData.class);
            }

            @Override
            public PSlice execute(Node node, PSlice slice) {
                // State is read through the host node because this object is shared and holds none
                // itself.
                int state = stateField.get(node);
                if (state != 0) {
                    if ((state & 0b1) != 0 && (slice instanceof PIntSlice)) {
                        PIntSlice intSlice = (PIntSlice) slice;
                        // A PIntSlice needs neither casts nor language and is handed straight to
                        // doSliceInt.
                        return SliceNodes.CoerceToIntSlice.doSliceInt(intSlice);
                    }
                    if ((state & 0b10) != 0 && (slice instanceof PObjectSlice)) {
                        PObjectSlice objectSlice = (PObjectSlice) slice;
                        // A null cache here falls through to specialization, which creates it.
                        SliceObjectData sliceObjectData = sliceObjectCache.get(node);
                        if (sliceObjectData != null) {
                            // The data node serves as location for the language lookup and as the
                            // node argument of doSliceObject, through which the lossy casts find
                            // their state.
                            PythonLanguage language = PythonLanguage.get(sliceObjectData);
                            return SliceNodes.CoerceToIntSlice.doSliceObject(sliceObjectData, objectSlice, INLINED_SLICE_OBJECT_START, INLINED_SLICE_OBJECT_STOP, INLINED_SLICE_OBJECT_STEP, language);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, slice);
            }

            private PSlice executeAndSpecialize(Node node, PSlice slice) {
                int state = stateField.get(node);
                if ((slice instanceof PIntSlice)) {
                    PIntSlice intSlice = (PIntSlice) slice;
                    {
                        state |= 0b1;
                        stateField.set(node, state);
                        return SliceNodes.CoerceToIntSlice.doSliceInt(intSlice);
                    }
                }
                PythonLanguage language = null;
                if ((slice instanceof PObjectSlice)) {
                    PObjectSlice objectSlice = (PObjectSlice) slice;
                    {
                        // The data node is adopted under the host node, not under this shared
                        // object, and is published only after the store fence, then marked active
                        // in the state bits.
                        SliceObjectData sliceObjectData = node.insert(new SliceObjectData());
                        language = PythonLanguage.get(sliceObjectData);
                        VarHandle.storeStoreFence();
                        sliceObjectCache.set(node, sliceObjectData);
                        state |= 0b10;
                        stateField.set(node, state);
                        return SliceNodes.CoerceToIntSlice.doSliceObject(sliceObjectData, objectSlice, INLINED_SLICE_OBJECT_START, INLINED_SLICE_OBJECT_STOP, INLINED_SLICE_OBJECT_STEP, language);
                    }
                }
                // Reached only for a slice of neither subclass; both this object and the host node
                // are recorded in the exception.
                throw newUnsupportedSpecializationException2(this, node, slice);
            }
        }

        // Holds the inlined state and child fields of the lossy cast nodes used by doSliceObject.
        @GeneratedBy(SliceNodes.CoerceToIntSlice.class)
        @DenyReplace
        private static final class SliceObjectData extends Node implements DSLSupport.SpecializationDataNode {

            @Child @InlineSupport.UnsafeAccessedField private Node sliceObject_start__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node sliceObject_start__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node sliceObject_stop__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node sliceObject_stop__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node sliceObject_step__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node sliceObject_step__field2_;
            /**
             * Start cast in bits 0-15 and stop cast in bits 16-31.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int sliceObject_state_0_;
            /**
             * Step cast in bits 0-15.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int sliceObject_state_1_;

            SliceObjectData() {
            }

            /**
             * Gives InlineSupport private access to the fields of this class.
             */
            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Stateless variant: it passes the caller's node as the node argument and uses uncached
         * lossy casts for all three positions.
         */
        @GeneratedBy(SliceNodes.CoerceToIntSlice.class)
        @DenyReplace
        private static final class Uncached extends SliceNodes.CoerceToIntSlice implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public PSlice execute(Node node, PSlice slice) {
                if ((slice instanceof PIntSlice)) {
                    PIntSlice intSlice = (PIntSlice) slice;
                    {
                        return SliceNodes.CoerceToIntSlice.doSliceInt(intSlice);
                    }
                }
                if ((slice instanceof PObjectSlice)) {
                    PObjectSlice objectSlice = (PObjectSlice) slice;
                    {
                        return SliceNodes.CoerceToIntSlice.doSliceObject(node, objectSlice, SliceLossyCastToIntNodeGen.getUncached(), SliceLossyCastToIntNodeGen.getUncached(), SliceLossyCastToIntNodeGen.getUncached(), PythonLanguage.get(this));
                    }
                }
                throw newUnsupportedSpecializationException2(this, node, slice);
            }
        }
    }

    /**
     * SliceUnpack exists only in inlined and uncached form. Its 19 host bits are split as bits 0-1
     * for its own branches (0b1 PIntSlice, 0b10 PObjectSlice), 2-17 for one SliceLossyCastToInt,
     * and bit 18 for a raise node; the cast also takes the two host reference fields.
     */
    @GeneratedBy(SliceNodes.SliceUnpack.class)
    public static final class SliceUnpackNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object node, Object slice) {
            return new UnsupportedSpecializationException(thisNode, null, node, slice);
        }

        @NeverDefault
        public static SliceNodes.SliceUnpack getUncached() {
            return UNCACHED;
        }

        /**
         * One 19-bit state field and two Node reference fields, all owned by the host node.
         */
        @NeverDefault
        public static SliceNodes.SliceUnpack inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 19, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(SliceNodes.SliceUnpack.class)
        @DenyReplace
        private static final class Inlined extends SliceNodes.SliceUnpack implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<Node> sliceObjectToIntField1;
            private final InlineSupport.ReferenceField<Node> sliceObjectToIntField2;
            /**
             * A single cast instance is passed to doSliceObject, which uses it for all three slice
             * components rather than one cast per component.
             */
            private final SliceNodes.SliceLossyCastToInt sliceObjectToInt;
            private final PRaiseNode sliceObjectRaiseNode;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SliceNodes.SliceUnpack.class);
                // Claims all 19 bits; the sub-updaters below split them up.
                this.stateField = target.getState(0, 19);
                this.sliceObjectToIntField1 = target.getReference(1, Node.class);
                this.sliceObjectToIntField2 = target.getReference(2, Node.class);
                // Cast at bits 2-17 with the two host reference slots.
                this.sliceObjectToInt = SliceLossyCastToIntNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.SliceLossyCastToInt.class, stateField.subUpdater(2, 16), sliceObjectToIntField1, sliceObjectToIntField2));
                // Raise node on the last bit, 18.
                this.sliceObjectRaiseNode = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, stateField.subUpdater(18, 1)));
            }

            @Override
            public PSlice.SliceInfo execute(Node inliningTarget, PSlice slice) {
                int state = stateField.get(inliningTarget);
                // Only bits 0-1 decide the branch; any set cast or raise bits are ignored here.
                if ((state & 0b11) != 0) {
                    if ((state & 0b1) != 0 && (slice instanceof PIntSlice)) {
                        PIntSlice intSlice = (PIntSlice) slice;
                        // The PIntSlice path uses no nodes, so it needs no validation of the host
                        // fields.
                        return SliceNodes.SliceUnpack.doSliceInt(intSlice);
                    }
                    if ((state & 0b10) != 0 && (slice instanceof PObjectSlice)) {
                        PObjectSlice objectSlice = (PObjectSlice) slice;
                        // Checks that the host owns every field the cast and the raise node will
                        // touch; stateField is listed once for each of them.
                        assert InlineSupport.validate(inliningTarget, stateField, sliceObjectToIntField1, sliceObjectToIntField2, stateField);
                        return SliceNodes.SliceUnpack.doSliceObject(inliningTarget, objectSlice, sliceObjectToInt, sliceObjectRaiseNode);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, slice);
            }

            /**
             * Sets the bit of the matching subclass and runs it; any other slice kind throws.
             */
            private PSlice.SliceInfo executeAndSpecialize(Node inliningTarget, PSlice slice) {
                int state = stateField.get(inliningTarget);
                if ((slice instanceof PIntSlice)) {
                    PIntSlice intSlice = (PIntSlice) slice;
                    {
                        state |= 0b1;
                        stateField.set(inliningTarget, state);
                        return SliceNodes.SliceUnpack.doSliceInt(intSlice);
                    }
                }
                if ((slice instanceof PObjectSlice)) {
                    PObjectSlice objectSlice = (PObjectSlice) slice;
                    {
                        state |= 0b10;
                        stateField.set(inliningTarget, state);
                        assert InlineSupport.validate(inliningTarget, stateField, sliceObjectToIntField1, sliceObjectToIntField2, stateField);
                        return SliceNodes.SliceUnpack.doSliceObject(inliningTarget, objectSlice, sliceObjectToInt, sliceObjectRaiseNode);
                    }
                }
                // Reached only for a slice of neither subclass.
                throw newUnsupportedSpecializationException2(this, inliningTarget, slice);
            }
        }

        @GeneratedBy(SliceNodes.SliceUnpack.class)
        @DenyReplace
        private static final class Uncached extends SliceNodes.SliceUnpack implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public PSlice.SliceInfo execute(Node inliningTarget, PSlice slice) {
                if ((slice instanceof PIntSlice)) {
                    PIntSlice intSlice = (PIntSlice) slice;
                    {
                        return SliceNodes.SliceUnpack.doSliceInt(intSlice);
                    }
                }
                if ((slice instanceof PObjectSlice)) {
                    PObjectSlice objectSlice = (PObjectSlice) slice;
                    {
                        return SliceNodes.SliceUnpack.doSliceObject(inliningTarget, objectSlice, SliceLossyCastToIntNodeGen.getUncached(), PRaiseNode.getUncached());
                    }
                }
                throw newUnsupportedSpecializationException2(this, inliningTarget, slice);
            }
        }
    }

    /**
     * SliceUnpackLong exists only in inlined and uncached form. Its 19 host bits are bits 0-1 for
     * its branches, bit 2 for a raise node used on the PIntSlice path, 3-17 for one
     * SliceLossyCastToLong, and bit 18 for a raise node used on the PObjectSlice path; three host
     * reference fields serve the cast.
     */
    @GeneratedBy(SliceNodes.SliceUnpackLong.class)
    public static final class SliceUnpackLongNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object node, Object slice) {
            return new UnsupportedSpecializationException(thisNode, null, node, slice);
        }

        @NeverDefault
        public static SliceNodes.SliceUnpackLong getUncached() {
            return UNCACHED;
        }

        /**
         * One 19-bit state field and three Node reference fields supplied by the host.
         */
        @NeverDefault
        public static SliceNodes.SliceUnpackLong inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 19, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(SliceNodes.SliceUnpackLong.class)
        @DenyReplace
        private static final class Inlined extends SliceNodes.SliceUnpackLong implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<Node> sliceObjectToIntField1;
            private final InlineSupport.ReferenceField<Node> sliceObjectToIntField2;
            private final InlineSupport.ReferenceField<Node> sliceObjectToIntField3;
            /**
             * Unlike in SliceUnpack, the PIntSlice path here needs a raise node of its own, so it
             * gets a separate bit.
             */
            private final PRaiseNode sliceIntRaiseNode;
            /**
             * Holds a SliceLossyCastToLong even though the field name ends in ToInt.
             */
            private final SliceNodes.SliceLossyCastToLong sliceObjectToInt;
            private final PRaiseNode sliceObjectRaiseNode;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SliceNodes.SliceUnpackLong.class);
                // Claims bits 0-18 of the host field.
                this.stateField = target.getState(0, 19);
                this.sliceObjectToIntField1 = target.getReference(1, Node.class);
                this.sliceObjectToIntField2 = target.getReference(2, Node.class);
                this.sliceObjectToIntField3 = target.getReference(3, Node.class);
                this.sliceIntRaiseNode = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, stateField.subUpdater(2, 1)));
                // Cast at bits 3-17, taking all three host references, one of which it uses for
                // its PyLongSign child.
                this.sliceObjectToInt = SliceLossyCastToLongNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.SliceLossyCastToLong.class, stateField.subUpdater(3, 15), sliceObjectToIntField1, sliceObjectToIntField2, sliceObjectToIntField3));
                // Raise node for the PObjectSlice path on bit 18.
                this.sliceObjectRaiseNode = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, stateField.subUpdater(18, 1)));
            }

            @Override
            public PSlice.SliceInfoLong execute(Node inliningTarget, PSlice slice) {
                int state = stateField.get(inliningTarget);
                if ((state & 0b11) != 0) {
                    // The int path validates only stateField, because its raise node needs no
                    // reference fields.
                    if ((state & 0b1) != 0 && (slice instanceof PIntSlice)) {
                        PIntSlice intSlice = (PIntSlice) slice;
                        assert InlineSupport.validate(inliningTarget, stateField);
                        return SliceNodes.SliceUnpackLong.doSliceInt(inliningTarget, intSlice, sliceIntRaiseNode);
                    }
                    if ((state & 0b10) != 0 && (slice instanceof PObjectSlice)) {
                        PObjectSlice objectSlice = (PObjectSlice) slice;
                        // The validate list covers the cast's three references and the state bits
                        // shared with both raise nodes.
                        assert InlineSupport.validate(inliningTarget, stateField, sliceObjectToIntField1, sliceObjectToIntField2, sliceObjectToIntField3, stateField);
                        return SliceNodes.SliceUnpackLong.doSliceObject(inliningTarget, objectSlice, sliceObjectToInt, sliceObjectRaiseNode);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, slice);
            }

            /**
             * Sets the bit of the matching subclass before running it, so the branch stays active
             * even if the call raises.
             */
            private PSlice.SliceInfoLong executeAndSpecialize(Node inliningTarget, PSlice slice) {
                int state = stateField.get(inliningTarget);
                if ((slice instanceof PIntSlice)) {
                    PIntSlice intSlice = (PIntSlice) slice;
                    {
                        state |= 0b1;
                        stateField.set(inliningTarget, state);
                        assert InlineSupport.validate(inliningTarget, stateField);
                        return SliceNodes.SliceUnpackLong.doSliceInt(inliningTarget, intSlice, sliceIntRaiseNode);
                    }
                }
                if ((slice instanceof PObjectSlice)) {
                    PObjectSlice objectSlice = (PObjectSlice) slice;
                    {
                        state |= 0b10;
                        stateField.set(inliningTarget, state);
                        assert InlineSupport.validate(inliningTarget, stateField, sliceObjectToIntField1, sliceObjectToIntField2, sliceObjectToIntField3, stateField);
                        return SliceNodes.SliceUnpackLong.doSliceObject(inliningTarget, objectSlice, sliceObjectToInt, sliceObjectRaiseNode);
                    }
                }
                // Reached only for a slice of neither subclass.
                throw newUnsupportedSpecializationException2(this, inliningTarget, slice);
            }
        }

        @GeneratedBy(SliceNodes.SliceUnpackLong.class)
        @DenyReplace
        private static final class Uncached extends SliceNodes.SliceUnpackLong implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public PSlice.SliceInfoLong execute(Node inliningTarget, PSlice slice) {
                if ((slice instanceof PIntSlice)) {
                    PIntSlice intSlice = (PIntSlice) slice;
                    {
                        return SliceNodes.SliceUnpackLong.doSliceInt(inliningTarget, intSlice, PRaiseNode.getUncached());
                    }
                }
                if ((slice instanceof PObjectSlice)) {
                    PObjectSlice objectSlice = (PObjectSlice) slice;
                    {
                        return SliceNodes.SliceUnpackLong.doSliceObject(inliningTarget, objectSlice, SliceLossyCastToLongNodeGen.getUncached(), PRaiseNode.getUncached());
                    }
                }
                throw newUnsupportedSpecializationException2(this, inliningTarget, slice);
            }
        }
    }

    /**
     * SliceCastToToBigInt exists only in inlined and uncached form. Its 9 host bits are 0b1 for a
     * PNone value (doNone), 0b10 for a value that PGuards.isPNone rejects (doGeneric), bit 2 for a
     * branch profile, bit 3 for a raise node, and bits 4-8 for a CastToJavaBigIntegerNode that
     * also takes one host reference.
     */
    @GeneratedBy(SliceNodes.SliceCastToToBigInt.class)
    public static final class SliceCastToToBigIntNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object node, Object value) {
            return new UnsupportedSpecializationException(thisNode, null, node, value);
        }

        @NeverDefault
        public static SliceNodes.SliceCastToToBigInt getUncached() {
            return UNCACHED;
        }

        /**
         * Matches the 9-bit sub-ranges CoerceToObjectSliceNodeGen reserves for each of its three
         * casts.
         */
        @NeverDefault
        public static SliceNodes.SliceCastToToBigInt inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 9, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(SliceNodes.SliceCastToToBigInt.class)
        @DenyReplace
        private static final class Inlined extends SliceNodes.SliceCastToToBigInt implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<Node> genericCastField1;
            private final InlinedBranchProfile genericExceptionProfile;
            private final PRaiseNode genericRaise;
            private final CastToJavaBigIntegerNode genericCast;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SliceNodes.SliceCastToToBigInt.class);
                // Claims bits 0-8; the sub-updaters below hand bits 2-8 to the generic branch's
                // helpers.
                this.stateField = target.getState(0, 9);
                this.genericCastField1 = target.getReference(1, Node.class);
                // Profile on bit 2, raise node on bit 3, big-integer cast on bits 4-8 with the
                // single reference field.
                this.genericExceptionProfile = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, stateField.subUpdater(2, 1)));
                this.genericRaise = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, stateField.subUpdater(3, 1)));
                this.genericCast = CastToJavaBigIntegerNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBigIntegerNode.class, stateField.subUpdater(4, 5), genericCastField1));
            }

            @Override
            public Object execute(Node inliningTarget, Object value) {
                int state = stateField.get(inliningTarget);
                if ((state & 0b11) != 0) {
                    // The PNone test comes first, so a PNone value never reaches the generic
                    // helpers.
                    if ((state & 0b1) != 0 && (value instanceof PNone)) {
                        PNone noneValue = (PNone) value;
                        return SliceNodes.SliceCastToToBigInt.doNone(noneValue);
                    }
                    if ((state & 0b10) != 0 && !PGuards.isPNone(value)) {
                        // Checks the host owns the profile, raise and cast state bits and the
                        // cast's reference field before they are touched.
                        assert InlineSupport.validate(inliningTarget, stateField, stateField, stateField, genericCastField1);
                        return SliceNodes.SliceCastToToBigInt.doGeneric(inliningTarget, value, genericExceptionProfile, genericRaise, genericCast);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, value);
            }

            /**
             * PNone values set 0b1; values that PGuards.isPNone rejects set 0b10 and go through
             * profile, raise and cast.
             */
            private Object executeAndSpecialize(Node inliningTarget, Object value) {
                int state = stateField.get(inliningTarget);
                if ((value instanceof PNone)) {
                    PNone noneValue = (PNone) value;
                    {
                        state |= 0b1;
                        stateField.set(inliningTarget, state);
                        return SliceNodes.SliceCastToToBigInt.doNone(noneValue);
                    }
                }
                if (!PGuards.isPNone(value)) {
                    {
                        state |= 0b10;
                        stateField.set(inliningTarget, state);
                        assert InlineSupport.validate(inliningTarget, stateField, stateField, stateField, genericCastField1);
                        return SliceNodes.SliceCastToToBigInt.doGeneric(inliningTarget, value, genericExceptionProfile, genericRaise, genericCast);
                    }
                }
                // Thrown only when neither guard holds for the value.
                throw newUnsupportedSpecializationException2(this, inliningTarget, value);
            }
        }

        @GeneratedBy(SliceNodes.SliceCastToToBigInt.class)
        @DenyReplace
        private static final class Uncached extends SliceNodes.SliceCastToToBigInt implements UnadoptableNode {

            /**
             * Stateless variant: the same two tests with the uncached profile, raise and cast.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Node inliningTarget, Object value) {
                if ((value instanceof PNone)) {
                    PNone noneValue = (PNone) value;
                    {
                        return SliceNodes.SliceCastToToBigInt.doNone(noneValue);
                    }
                }
                if (!PGuards.isPNone(value)) {
                    {
                        return SliceNodes.SliceCastToToBigInt.doGeneric(inliningTarget, value, InlinedBranchProfile.getUncached(), PRaiseNode.getUncached(), CastToJavaBigIntegerNodeGen.getUncached());
                    }
                }
                throw newUnsupportedSpecializationException2(this, inliningTarget, value);
            }
        }
    }

    /**
     * SliceExactCastToInt exists only in inlined and uncached form. Its 15 host bits are 0b1 for a
     * PNone value (doNone), 0b10 for a value PGuards.isPNone rejects (doGeneric), bit 2 for a
     * raise node, bits 3-9 for a PyIndexCheckNode and bits 10-14 for a PyNumberAsSizeNode, the
     * last two with one host reference each.
     */
    @GeneratedBy(SliceNodes.SliceExactCastToInt.class)
    public static final class SliceExactCastToIntNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object node, Object value) {
            return new UnsupportedSpecializationException(thisNode, null, node, value);
        }

        @NeverDefault
        public static SliceNodes.SliceExactCastToInt getUncached() {
            return UNCACHED;
        }

        /**
         * Matches the 15-bit ranges ComputeIndicesNodeGen reserves in its SliceObjectData for
         * start, stop and step.
         */
        @NeverDefault
        public static SliceNodes.SliceExactCastToInt inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 15, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(SliceNodes.SliceExactCastToInt.class)
        @DenyReplace
        private static final class Inlined extends SliceNodes.SliceExactCastToInt implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<Node> genericIndexCheckNodeField1;
            private final InlineSupport.ReferenceField<Node> genericAsSizeNodeField1;
            private final PRaiseNode genericRaise;
            private final PyIndexCheckNode genericIndexCheckNode;
            private final PyNumberAsSizeNode genericAsSizeNode;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SliceNodes.SliceExactCastToInt.class);
                // Claims bits 0-14; the helpers below get bit 2, bits 3-9 and bits 10-14.
                this.stateField = target.getState(0, 15);
                this.genericIndexCheckNodeField1 = target.getReference(1, Node.class);
                this.genericAsSizeNodeField1 = target.getReference(2, Node.class);
                this.genericRaise = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, stateField.subUpdater(2, 1)));
                // The index check takes seven bits and the first reference field; the size
                // conversion takes five bits and the second.
                this.genericIndexCheckNode = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, stateField.subUpdater(3, 7), genericIndexCheckNodeField1));
                this.genericAsSizeNode = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, stateField.subUpdater(10, 5), genericAsSizeNodeField1));
            }

            @Override
            public Object execute(Frame frame, Node node, Object value) {
                int state = stateField.get(node);
                if ((state & 0b11) != 0) {
                    if ((state & 0b1) != 0 && (value instanceof PNone)) {
                        PNone noneValue = (PNone) value;
                        return SliceNodes.SliceExactCastToInt.doNone(noneValue);
                    }
                    if ((state & 0b10) != 0 && !PGuards.isPNone(value)) {
                        // stateField appears once for each helper that keeps bits in it, along
                        // with the two reference fields of the helpers that have them.
                        assert InlineSupport.validate(node, stateField, stateField, genericIndexCheckNodeField1, stateField, genericAsSizeNodeField1);
                        return SliceNodes.SliceExactCastToInt.doGeneric(node, value, genericRaise, genericIndexCheckNode, genericAsSizeNode);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, value);
            }

            /**
             * PNone values set 0b1 and need no helpers; other values set 0b10 and go through
             * raise, index check and size conversion.
             */
            private Object executeAndSpecialize(Node node, Object value) {
                int state = stateField.get(node);
                if ((value instanceof PNone)) {
                    PNone noneValue = (PNone) value;
                    {
                        state |= 0b1;
                        stateField.set(node, state);
                        return SliceNodes.SliceExactCastToInt.doNone(noneValue);
                    }
                }
                if (!PGuards.isPNone(value)) {
                    {
                        state |= 0b10;
                        stateField.set(node, state);
                        assert InlineSupport.validate(node, stateField, stateField, genericIndexCheckNodeField1, stateField, genericAsSizeNodeField1);
                        return SliceNodes.SliceExactCastToInt.doGeneric(node, value, genericRaise, genericIndexCheckNode, genericAsSizeNode);
                    }
                }
                // Thrown only when neither guard holds for the value.
                throw newUnsupportedSpecializationException2(this, node, value);
            }
        }

        @GeneratedBy(SliceNodes.SliceExactCastToInt.class)
        @DenyReplace
        private static final class Uncached extends SliceNodes.SliceExactCastToInt implements UnadoptableNode {

            /**
             * Stateless variant that passes uncached raise, index-check and size nodes; unlike the
             * other Uncached classes here its execute carries no TruffleBoundary.
             */
            @Override
            public Object execute(Frame frame, Node node, Object value) {
                if ((value instanceof PNone)) {
                    PNone noneValue = (PNone) value;
                    {
                        return SliceNodes.SliceExactCastToInt.doNone(noneValue);
                    }
                }
                if (!PGuards.isPNone(value)) {
                    {
                        return SliceNodes.SliceExactCastToInt.doGeneric(node, value, PRaiseNode.getUncached(), PyIndexCheckNode.getUncached(), PyNumberAsSizeNode.getUncached());
                    }
                }
                throw newUnsupportedSpecializationException2(this, node, value);
            }
        }
    }

    /**
     * SliceLossyCastToInt exists only in inlined and uncached form. Its 16 host bits are 0b1 for
     * PNone (doNone), 0b10 for values PGuards.isPNone rejects (doGeneric), bit 2 for a branch
     * profile, bit 3 for a raise node, bits 4-10 for a PyIndexCheckNode and bits 11-15 for a
     * PyNumberAsSizeNode.
     */
    @GeneratedBy(SliceNodes.SliceLossyCastToInt.class)
    public static final class SliceLossyCastToIntNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object node, Object value) {
            return new UnsupportedSpecializationException(thisNode, null, node, value);
        }

        @NeverDefault
        public static SliceNodes.SliceLossyCastToInt getUncached() {
            return UNCACHED;
        }

        /**
         * Sixteen bits and two references, matching the ranges CoerceToIntSlice and SliceUnpack
         * reserve for it.
         */
        @NeverDefault
        public static SliceNodes.SliceLossyCastToInt inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 16, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(SliceNodes.SliceLossyCastToInt.class)
        @DenyReplace
        private static final class Inlined extends SliceNodes.SliceLossyCastToInt implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<Node> genericIndexCheckNodeField1;
            private final InlineSupport.ReferenceField<Node> genericAsSizeNodeField1;
            private final InlinedBranchProfile genericExceptionProfile;
            private final PRaiseNode genericRaise;
            private final PyIndexCheckNode genericIndexCheckNode;
            private final PyNumberAsSizeNode genericAsSizeNode;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SliceNodes.SliceLossyCastToInt.class);
                // Claims bits 0-15; compared with SliceExactCastToInt it has one extra bit for the
                // profile, so every helper sits one bit higher.
                this.stateField = target.getState(0, 16);
                this.genericIndexCheckNodeField1 = target.getReference(1, Node.class);
                this.genericAsSizeNodeField1 = target.getReference(2, Node.class);
                // Profile on bit 2, raise on bit 3, index check on bits 4-10 with the first
                // reference, size conversion on bits 11-15 with the second.
                this.genericExceptionProfile = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, stateField.subUpdater(2, 1)));
                this.genericRaise = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, stateField.subUpdater(3, 1)));
                this.genericIndexCheckNode = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, stateField.subUpdater(4, 7), genericIndexCheckNodeField1));
                this.genericAsSizeNode = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, stateField.subUpdater(11, 5), genericAsSizeNodeField1));
            }

            @Override
            public Object execute(Node node, Object value) {
                int state = stateField.get(node);
                if ((state & 0b11) != 0) {
                    if ((state & 0b1) != 0 && (value instanceof PNone)) {
                        PNone noneValue = (PNone) value;
                        return SliceNodes.SliceLossyCastToInt.doNone(noneValue);
                    }
                    if ((state & 0b10) != 0 && !PGuards.isPNone(value)) {
                        // Checks that the host owns all four helpers' state bits and both
                        // reference fields.
                        assert InlineSupport.validate(node, stateField, stateField, stateField, genericIndexCheckNodeField1, stateField, genericAsSizeNodeField1);
                        return SliceNodes.SliceLossyCastToInt.doGeneric(node, value, genericExceptionProfile, genericRaise, genericIndexCheckNode, genericAsSizeNode);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, value);
            }

            /**
             * PNone sets 0b1; other values set 0b10 and run through profile, raise, index check
             * and size conversion.
             */
            private Object executeAndSpecialize(Node node, Object value) {
                int state = stateField.get(node);
                if ((value instanceof PNone)) {
                    PNone noneValue = (PNone) value;
                    {
                        state |= 0b1;
                        stateField.set(node, state);
                        return SliceNodes.SliceLossyCastToInt.doNone(noneValue);
                    }
                }
                if (!PGuards.isPNone(value)) {
                    {
                        state |= 0b10;
                        stateField.set(node, state);
                        assert InlineSupport.validate(node, stateField, stateField, stateField, genericIndexCheckNodeField1, stateField, genericAsSizeNodeField1);
                        return SliceNodes.SliceLossyCastToInt.doGeneric(node, value, genericExceptionProfile, genericRaise, genericIndexCheckNode, genericAsSizeNode);
                    }
                }
                // Thrown only when neither guard holds for the value.
                throw newUnsupportedSpecializationException2(this, node, value);
            }
        }

        @GeneratedBy(SliceNodes.SliceLossyCastToInt.class)
        @DenyReplace
        private static final class Uncached extends SliceNodes.SliceLossyCastToInt implements UnadoptableNode {

            /**
             * Stateless variant that passes uncached profile, raise, index-check and size nodes.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Node node, Object value) {
                if ((value instanceof PNone)) {
                    PNone noneValue = (PNone) value;
                    {
                        return SliceNodes.SliceLossyCastToInt.doNone(noneValue);
                    }
                }
                if (!PGuards.isPNone(value)) {
                    {
                        return SliceNodes.SliceLossyCastToInt.doGeneric(node, value, InlinedBranchProfile.getUncached(), PRaiseNode.getUncached(), PyIndexCheckNode.getUncached(), PyNumberAsSizeNode.getUncached());
                    }
                }
                throw newUnsupportedSpecializationException2(this, node, value);
            }
        }
    }

    /**
     * SliceLossyCastToLong exists only in inlined and uncached form and has a single branch, for
     * values PGuards.isPNone rejects, so a value it accepts throws
     * UnsupportedSpecializationException in both forms. Its 15 host bits are bit 0 for that
     * branch, bit 1 for a raise node, bits 2-8 for a PyIndexCheckNode and bits 9-14 for a
     * PyLongAsLongAndOverflowNode.
     */
    @GeneratedBy(SliceNodes.SliceLossyCastToLong.class)
    public static final class SliceLossyCastToLongNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object node, Object value) {
            return new UnsupportedSpecializationException(thisNode, null, node, value);
        }

        @NeverDefault
        public static SliceNodes.SliceLossyCastToLong getUncached() {
            return UNCACHED;
        }

        /**
         * Fifteen bits and three references: one for the index check, one holding the PyLongSign
         * node and one for the overflow-checking conversion.
         */
        @NeverDefault
        public static SliceNodes.SliceLossyCastToLong inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 15, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(SliceNodes.SliceLossyCastToLong.class)
        @DenyReplace
        private static final class Inlined extends SliceNodes.SliceLossyCastToLong implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<Node> indexCheckNodeField1;
            /**
             * Holds a PyLongSign node created on first use, since it is a regular cached child and
             * not an inlined one.
             */
            private final InlineSupport.ReferenceField<IntNodes.PyLongSign> signNodeField;
            private final InlineSupport.ReferenceField<Node> asSizeNodeField1;

            private final PRaiseNode raise;

            private final PyIndexCheckNode indexCheckNode;

            /**
             * Despite its name this holds a PyLongAsLongAndOverflowNode, not a PyNumberAsSizeNode.
             */
            private final PyLongAsLongAndOverflowNode asSizeNode;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SliceNodes.SliceLossyCastToLong.class);
                // Claims bits 0-14; the raise node takes bit 1, the index check bits 2-8 and the
                // conversion bits 9-14.
                this.stateField = target.getState(0, 15);
                this.indexCheckNodeField1 = target.getReference(1, Node.class);
                this.signNodeField = target.getReference(2, IntNodes.PyLongSign.class);
                this.asSizeNodeField1 = target.getReference(3, Node.class);
                this.raise = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, stateField.subUpdater(1, 1)));
                this.indexCheckNode = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, stateField.subUpdater(2, 7), indexCheckNodeField1));
                this.asSizeNode = PyLongAsLongAndOverflowNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongAndOverflowNode.class, stateField.subUpdater(9, 6), asSizeNodeField1));
            }

            @Override
            public long execute(Node node, Object value) {
                int state = stateField.get(node);
                // Bit 0 is the only branch; the sign node is read from the host and must be
                // non-null before the fast path runs.
                if ((state & 0b1) != 0) {
                    // A null here means the sign node has not yet been created for this host, and
                    // the call goes to specialization.
                    IntNodes.PyLongSign signNodeValue = signNodeField.get(node);
                    if (signNodeValue != null && !PGuards.isPNone(value)) {
                        assert InlineSupport.validate(node, stateField, stateField, indexCheckNodeField1, stateField, asSizeNodeField1);
                        return SliceNodes.SliceLossyCastToLong.doGeneric(node, value, raise, indexCheckNode, signNodeValue, asSizeNode);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, value);
            }

            /**
             * Creates the sign node the first time a value passes the guard and then runs
             * doGeneric with it.
             */
            private long executeAndSpecialize(Node node, Object value) {
                int state = stateField.get(node);
                if (!PGuards.isPNone(value)) {
                    // The new sign node is adopted under the host node, so its parent is the node
                    // that owns the reference slot.
                    IntNodes.PyLongSign signNodeValue = node.insert(IntNodesFactory.PyLongSignNodeGen.create());
                    // Enforces that the cache never holds its default null value, which the fast
                    // path relies on to tell creation apart.
                    Objects.requireNonNull(signNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the sign node's construction before it becomes visible in the host
                    // slot; the state bit is set after that.
                    VarHandle.storeStoreFence();
                    signNodeField.set(node, signNodeValue);
                    state |= 0b1;
                    stateField.set(node, state);
                    assert InlineSupport.validate(node, stateField, stateField, indexCheckNodeField1, stateField, asSizeNodeField1);
                    return SliceNodes.SliceLossyCastToLong.doGeneric(node, value, raise, indexCheckNode, signNodeValue, asSizeNode);
                }
                // Thrown for any value PGuards.isPNone accepts, since no branch handles it.
                throw newUnsupportedSpecializationException2(this, node, value);
            }
        }

        @GeneratedBy(SliceNodes.SliceLossyCastToLong.class)
        @DenyReplace
        private static final class Uncached extends SliceNodes.SliceLossyCastToLong implements UnadoptableNode {

            /**
             * Stateless variant that passes uncached raise, index-check, sign and conversion
             * nodes; values PGuards.isPNone accepts throw here as in the inlined form.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public long execute(Node node, Object value) {
                if (!PGuards.isPNone(value)) {
                    {
                        return SliceNodes.SliceLossyCastToLong.doGeneric(node, value, PRaiseNode.getUncached(), PyIndexCheckNode.getUncached(), IntNodesFactory.PyLongSignNodeGen.getUncached(), PyLongAsLongAndOverflowNodeGen.getUncached());
                    }
                }
                throw newUnsupportedSpecializationException2(this, node, value);
            }
        }
    }
}
