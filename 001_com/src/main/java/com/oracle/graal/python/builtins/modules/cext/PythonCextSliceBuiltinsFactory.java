/*
 * Provides the node classes behind the slice-related C API builtins: an ellipsis getter,
 * start/stop/step getters and a slice constructor, each obtained through its static create method
 * because the constructors are private. The three getter nodes share one scheme: a bitmask in
 * state_0_ records which cases have been seen (PIntSlice 0b1, PObjectSlice 0b10, anything else
 * 0b100), and execute tries only those cases. A value matching no active case sends control to the
 * interpreter and then to executeAndSpecialize, which sets that case's bit and computes the
 * result. The slice constructor keeps no logic of its own and hands its arguments to an inlined
 * PySliceNew whose state lives in low bits of the node's own field.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.objects.slice.PIntSlice;
import com.oracle.graal.python.builtins.objects.slice.PObjectSlice;
import com.oracle.graal.python.lib.PySliceNew;
import com.oracle.graal.python.lib.PySliceNewNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;

@GeneratedBy(PythonCextSliceBuiltins.class)
public final class PythonCextSliceBuiltinsFactory {

    /**
     * Stateless node: execute always forwards to run, so there is nothing to specialize and no
     * state field.
     */
    @GeneratedBy(PythonCextSliceBuiltins.GraalPyPrivate_Ellipsis.class)
    static final class GraalPyPrivate_EllipsisNodeGen extends PythonCextSliceBuiltins.GraalPyPrivate_Ellipsis {

        private GraalPyPrivate_EllipsisNodeGen() {
        }

        @Override
        public Object execute() {
            return PythonCextSliceBuiltins.GraalPyPrivate_Ellipsis.run();
        }

        @NeverDefault
        public static PythonCextSliceBuiltins.GraalPyPrivate_Ellipsis create() {
            return new GraalPyPrivate_EllipsisNodeGen();
        }

    }

    @GeneratedBy(PythonCextSliceBuiltins.GraalPySlice_Start.class)
    static final class GraalPySlice_StartNodeGen extends PythonCextSliceBuiltins.GraalPySlice_Start {

        /**
         * Bitmask of cases activated so far; bits are only ever ORed in here, never cleared, and
         * since compiled code treats the field as constant, every write happens after
         * transferToInterpreterAndInvalidate.
         */
        @CompilationFinal private int state_0_;

        private GraalPySlice_StartNodeGen() {
        }

        @SuppressWarnings("static-method")
        private boolean fallbackGuard_(int state_0, Object value) {
            // Example: state 0b100 and a PIntSlice value, so bit 0b1 is clear and instanceof
            // holds, giving false; execute falls through, and executeAndSpecialize moves the state
            // to 0b101.
            if ((state_0 & 0b1) == 0 /* is-not get(PIntSlice) */ && (value instanceof PIntSlice)) {
                return false;
            }
            if ((state_0 & 0b10) == 0 /* is-not get(PObjectSlice) */ && (value instanceof PObjectSlice)) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object value) {
            int state_0 = state_0_;
            // Zero means no case has been seen yet, so the first call always goes to
            // executeAndSpecialize.
            if (state_0 != 0 /* is-active */ ) {
                if ((state_0 & 0b1) != 0 /* is-active get(PIntSlice) */ && (value instanceof PIntSlice)) {
                    PIntSlice value_ = (PIntSlice) value;
                    return PythonCextSliceBuiltins.GraalPySlice_Start.get(value_);
                }
                if ((state_0 & 0b10) != 0 /* is-active get(PObjectSlice) */ && (value instanceof PObjectSlice)) {
                    PObjectSlice value_ = (PObjectSlice) value;
                    return PythonCextSliceBuiltins.GraalPySlice_Start.get(value_);
                }
                // The error case is tried last and guarded, so a slice value never reaches it
                // while its own case could still be activated.
                if ((state_0 & 0b100) != 0 /* is-active error(Object, Node) */) {
                    Node inliningTarget = this;
                    if (fallbackGuard_(state_0, value)) {
                        return PythonCextSliceBuiltins.GraalPySlice_Start.error(value, inliningTarget);
                    }
                }
            }
            // Drops compiled code that assumed the current mask, since executeAndSpecialize is
            // about to widen it.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Tests the cases in the same order as execute, sets the matching bit, stores the mask
         * before calling the case, and returns that case's result; a value that is neither slice
         * type, null included, activates and runs error.
         */
        private Object executeAndSpecialize(Object value) { // generic
            int state_0 = state_0_;
            {
                if (value instanceof PIntSlice) {
                    PIntSlice value_ = (PIntSlice) value;
                    state_0 |= 0b1; /* add-active get(PIntSlice) */
                    state_0_ = state_0;
                    return PythonCextSliceBuiltins.GraalPySlice_Start.get(value_);
                }
                if (value instanceof PObjectSlice) {
                    PObjectSlice value_ = (PObjectSlice) value;
                    state_0 |= 0b10; /* add-active get(PObjectSlice) */
                    state_0_ = state_0;
                    return PythonCextSliceBuiltins.GraalPySlice_Start.get(value_);
                }
                // The error case receives this node as its inlining target, the same value execute
                // passes on the fast path.
                Node inliningTarget = null;
                inliningTarget = this;
                state_0 |= 0b100; /* add-active error(Object, Node) */
                state_0_ = state_0;
                return PythonCextSliceBuiltins.GraalPySlice_Start.error(value, inliningTarget);
            }
        }

        @NeverDefault
        public static PythonCextSliceBuiltins.GraalPySlice_Start create() {
            return new GraalPySlice_StartNodeGen();
        }

    }

    /**
     * Same dispatch as the start node, with both the get cases and the error case calling into
     * GraalPySlice_Stop.
     */
    @GeneratedBy(PythonCextSliceBuiltins.GraalPySlice_Stop.class)
    static final class GraalPySlice_StopNodeGen extends PythonCextSliceBuiltins.GraalPySlice_Stop {

        /**
         * Same bit layout as the start node's mask: 0b1 PIntSlice, 0b10 PObjectSlice, 0b100 error.
         */
        @CompilationFinal private int state_0_;

        private GraalPySlice_StopNodeGen() {
        }

        @SuppressWarnings("static-method")
        private boolean fallbackGuard_(int state_0, Object value) {
            if ((state_0 & 0b1) == 0 /* is-not get(PIntSlice) */ && (value instanceof PIntSlice)) {
                return false;
            }
            if ((state_0 & 0b10) == 0 /* is-not get(PObjectSlice) */ && (value instanceof PObjectSlice)) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active */ ) {
                if ((state_0 & 0b1) != 0 /* is-active get(PIntSlice) */ && (value instanceof PIntSlice)) {
                    PIntSlice value_ = (PIntSlice) value;
                    return PythonCextSliceBuiltins.GraalPySlice_Stop.get(value_);
                }
                if ((state_0 & 0b10) != 0 /* is-active get(PObjectSlice) */ && (value instanceof PObjectSlice)) {
                    PObjectSlice value_ = (PObjectSlice) value;
                    return PythonCextSliceBuiltins.GraalPySlice_Stop.get(value_);
                }
                if ((state_0 & 0b100) != 0 /* is-active error(Object, Node) */) {
                    Node inliningTarget = this;
                    if (fallbackGuard_(state_0, value)) {
                        return PythonCextSliceBuiltins.GraalPySlice_Stop.error(value, inliningTarget);
                    }
                }
            }
            // The state is about to change, so compiled code relying on it is invalidated first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Activates the first matching case in order PIntSlice, PObjectSlice, error, and runs it.
         */
        private Object executeAndSpecialize(Object value) { // generic
            int state_0 = state_0_;
            {
                if (value instanceof PIntSlice) {
                    PIntSlice value_ = (PIntSlice) value;
                    state_0 |= 0b1; /* add-active get(PIntSlice) */
                    state_0_ = state_0;
                    return PythonCextSliceBuiltins.GraalPySlice_Stop.get(value_);
                }
                if (value instanceof PObjectSlice) {
                    PObjectSlice value_ = (PObjectSlice) value;
                    state_0 |= 0b10; /* add-active get(PObjectSlice) */
                    state_0_ = state_0;
                    return PythonCextSliceBuiltins.GraalPySlice_Stop.get(value_);
                }
                Node inliningTarget = null;
                inliningTarget = this;
                state_0 |= 0b100; /* add-active error(Object, Node) */
                state_0_ = state_0;
                return PythonCextSliceBuiltins.GraalPySlice_Stop.error(value, inliningTarget);
            }
        }

        @NeverDefault
        public static PythonCextSliceBuiltins.GraalPySlice_Stop create() {
            return new GraalPySlice_StopNodeGen();
        }

    }

    /**
     * Same dispatch as the start node, with both the get cases and the error case calling into
     * GraalPySlice_Step.
     */
    @GeneratedBy(PythonCextSliceBuiltins.GraalPySlice_Step.class)
    static final class GraalPySlice_StepNodeGen extends PythonCextSliceBuiltins.GraalPySlice_Step {

        /**
         * Same bit layout as the other getters, and likewise only ever grows.
         */
        @CompilationFinal private int state_0_;

        private GraalPySlice_StepNodeGen() {
        }

        @SuppressWarnings("static-method")
        private boolean fallbackGuard_(int state_0, Object value) {
            if ((state_0 & 0b1) == 0 /* is-not get(PIntSlice) */ && (value instanceof PIntSlice)) {
                return false;
            }
            if ((state_0 & 0b10) == 0 /* is-not get(PObjectSlice) */ && (value instanceof PObjectSlice)) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active */ ) {
                if ((state_0 & 0b1) != 0 /* is-active get(PIntSlice) */ && (value instanceof PIntSlice)) {
                    PIntSlice value_ = (PIntSlice) value;
                    return PythonCextSliceBuiltins.GraalPySlice_Step.get(value_);
                }
                if ((state_0 & 0b10) != 0 /* is-active get(PObjectSlice) */ && (value instanceof PObjectSlice)) {
                    PObjectSlice value_ = (PObjectSlice) value;
                    return PythonCextSliceBuiltins.GraalPySlice_Step.get(value_);
                }
                if ((state_0 & 0b100) != 0 /* is-active error(Object, Node) */) {
                    Node inliningTarget = this;
                    if (fallbackGuard_(state_0, value)) {
                        return PythonCextSliceBuiltins.GraalPySlice_Step.error(value, inliningTarget);
                    }
                }
            }
            // Invalidation must come before executeAndSpecialize writes the new mask.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Picks the first matching case, records its bit and computes the result through it.
         */
        private Object executeAndSpecialize(Object value) { // generic
            int state_0 = state_0_;
            {
                if (value instanceof PIntSlice) {
                    PIntSlice value_ = (PIntSlice) value;
                    state_0 |= 0b1; /* add-active get(PIntSlice) */
                    state_0_ = state_0;
                    return PythonCextSliceBuiltins.GraalPySlice_Step.get(value_);
                }
                if (value instanceof PObjectSlice) {
                    PObjectSlice value_ = (PObjectSlice) value;
                    state_0 |= 0b10; /* add-active get(PObjectSlice) */
                    state_0_ = state_0;
                    return PythonCextSliceBuiltins.GraalPySlice_Step.get(value_);
                }
                Node inliningTarget = null;
                inliningTarget = this;
                state_0 |= 0b100; /* add-active error(Object, Node) */
                state_0_ = state_0;
                return PythonCextSliceBuiltins.GraalPySlice_Step.error(value, inliningTarget);
            }
        }

        @NeverDefault
        public static PythonCextSliceBuiltins.GraalPySlice_Step create() {
            return new GraalPySlice_StepNodeGen();
        }

    }

    /**
     * Keeps no fallback or branching of its own; slice construction and any state it needs belong
     * to the inlined PySliceNew.
     */
    @GeneratedBy(PythonCextSliceBuiltins.PySlice_New.class)
    static final class PySlice_NewNodeGen extends PythonCextSliceBuiltins.PySlice_New {

        /**
         * Exposes state_0_ through a method-handle lookup so that the inlined node can read and
         * write it.
         */
        private static final StateField STATE_0_PySlice_New_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * subUpdater(0, 5) gives the inlined PySliceNew a five-bit slice of state_0_ starting at
         * bit 0; one static instance is shared by every PySlice_NewNodeGen, and each call finds
         * its per-node state through the inlining target.
         */
        private static final PySliceNew INLINED_SLICE_NODE_ = PySliceNewNodeGen.inline(InlineTarget.create(PySliceNew.class, STATE_0_PySlice_New_UPDATER.subUpdater(0, 5)));

        /**
         * Marked as accessed through the updater rather than by ordinary field reads here; the
         * inlined slice node stores its state bits in this field.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;

        private PySlice_NewNodeGen() {
        }

        @Override
        public Object execute(Object start, Object stop, Object step) {
            // Passing this as the inlining target is what ties the shared static
            // INLINED_SLICE_NODE_ to this node's state_0_.
            Node inliningTarget = this;
            return PythonCextSliceBuiltins.PySlice_New.slice(start, stop, step, inliningTarget, INLINED_SLICE_NODE_);
        }

        @NeverDefault
        public static PythonCextSliceBuiltins.PySlice_New create() {
            return new PySlice_NewNodeGen();
        }

    }
}
