/*
 * Builds the node implementations that prepare an outgoing call's argument array: a cached node
 * whose two helpers are inlined into its own fields, and one shared uncached variant.
 * executePrepareCall hands the frame, arguments and two flags to CallContext.prepareCall, together
 * with one helper that decides whether and how a caller frame is passed and one that decides how
 * the current exception state is passed. Each cached helper keeps a small bit set of the cases it
 * has met in the parent's state_0_ int and checks those bits on the fast path. On a miss it leaves
 * compiled code, records the new case and runs it. Uncached helpers test the cases again on each
 * call and keep no state.
 */
package com.oracle.graal.python.runtime;

import com.oracle.graal.python.builtins.objects.function.PArguments;
import com.oracle.graal.python.nodes.frame.MaterializeFrameNode;
import com.oracle.graal.python.runtime.ExecutionContext.CallContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.exception.AbstractTruffleException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedCountingConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(ExecutionContext.class)
public final class ExecutionContextFactory {

    @GeneratedBy(ExecutionContext.CallContext.class)
    public static final class CallContextNodeGen extends CallContext {

        /**
         * Splits state_0_ between the two inlined helpers: subUpdater(0, 3) gives bits 0 to 2 to
         * the caller-frame helper, and subUpdater(3, 7) gives bits 3 to 9 to the exception-state
         * helper, matching the bit counts each inline method requires.
         */
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Static and shared by every instance; it keeps no per-site data itself but reads and
         * writes the fields of whichever node is passed as the inlining target, so each call site
         * still specializes on its own.
         */
        private static final CallContext.PassCallerFrameNode INLINED_PASS_CALLER_FRAME = PassCallerFrameNodeGen.inline(InlineSupport.InlineTarget.create(CallContext.PassCallerFrameNode.class, STATE_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "passCallerFrame__field1_", Node.class)));
        private static final CallContext.PassExceptionStateNode INLINED_PASS_EXCEPTION_STATE = PassExceptionStateNodeGen.inline(InlineSupport.InlineTarget.create(CallContext.PassExceptionStateNode.class, STATE_UPDATER.subUpdater(3, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "passExceptionState__field1_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Holds the case bits of both inlined helpers. It is compilation-final, so compiled code
         * folds it as a constant, which is why every change to it happens after
         * transferToInterpreterAndInvalidate.
         */
        @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        @Child @InlineSupport.UnsafeAccessedField private Node passCallerFrame__field1_;

        /**
         * Filled with the per-site data node of the exception-state helper's frame-or-stack case,
         * which also carries that case's profile counters.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node passExceptionState__field1_;

        private CallContextNodeGen() {
        }

        @Override
        protected void executePrepareCall(VirtualFrame frame, Object[] callArguments, Node callNode, boolean needsCallerFrame, boolean needsExceptionState) {
            // Passing this as the inlining target makes both static helpers use this node's
            // state_0_ and child fields.
            Node inliningTarget = this;
            CallContext.prepareCall(frame, callArguments, callNode, needsCallerFrame, needsExceptionState, inliningTarget, INLINED_PASS_CALLER_FRAME, INLINED_PASS_EXCEPTION_STATE);
        }

        /**
         * Each call yields a fresh node with state_0_ zero and both child fields null, so no case
         * is active until the first execution.
         */
        @NeverDefault
        public static CallContext create() {
            return new CallContextNodeGen();
        }

        @NeverDefault
        public static CallContext getUncached() {
            return UNCACHED;
        }

        /**
         * Single shared instance that cannot be adopted or replaced; it passes itself as the
         * target, but the uncached helpers it uses read no fields from it.
         */
        @GeneratedBy(CallContext.class)
        @DenyReplace
        private static final class Uncached extends CallContext implements UnadoptableNode {

            @Override
            protected void executePrepareCall(VirtualFrame frame, Object[] callArguments, Node callNode, boolean needsCallerFrame, boolean needsExceptionState) {
                CallContext.prepareCall(frame, callArguments, callNode, needsCallerFrame, needsExceptionState, this, PassCallerFrameNodeGen.UNCACHED, PassExceptionStateNodeGen.UNCACHED);
            }

        }

        @GeneratedBy(CallContext.PassCallerFrameNode.class)
        protected static final class PassCallerFrameNodeGen {

            private static final Uncached UNCACHED = new Uncached();

            /**
             * The target must provide three state bits and one Node reference field; the returned
             * object only holds accessors into those fields.
             */
            @NeverDefault
            public static CallContext.PassCallerFrameNode inline(@RequiredField(bits = 3, value = InlineSupport.StateField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineTarget target) {
                return new Inlined(target);
            }

            /**
             * Kept behind a boundary so building the exception, with all the offending values,
             * stays out of compiled code.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException4LLLZ(Node thisNode, Object node, Object arguments, Object callNode, boolean needsCallerFrame) {
                return new UnsupportedSpecializationException(thisNode, null, node, arguments, callNode, needsCallerFrame);
            }

            @NeverDefault
            public static CallContext.PassCallerFrameNode getUncached() {
                return UNCACHED;
            }

            @GeneratedBy(CallContext.PassCallerFrameNode.class)
            @DenyReplace
            private static final class Inlined extends CallContext.PassCallerFrameNode implements UnadoptableNode {

                /**
                 * Bit 0b1 marks the no-caller-frame case, 0b10 the materialized-frame case and
                 * 0b100 the empty-caller-frame case.
                 */
                private final StateField stateField;
                private final ReferenceField<MaterializeFrameNode> materializeFrame;

                private Inlined(InlineTarget target) {
                    assert target.getTargetClass().isAssignableFrom(CallContext.PassCallerFrameNode.class);
                    this.stateField = target.getState(0, 3);
                    // Index 1 is the second required field, the Node reference; index 0 is the
                    // state field read just above.
                    this.materializeFrame = target.getReference(1, MaterializeFrameNode.class);
                }

                @Override
                protected void execute(VirtualFrame frame, Node node, Object[] arguments, Node callNode, boolean needsCallerFrame) {
                    // A state of 0 means no case has been seen yet, so the first call always goes
                    // through executeAndSpecialize.
                    int state = stateField.get(node);
                    if (state != 0 /* is-active */) {
                        if ((state & 0b1) != 0 && (!needsCallerFrame)) {
                            CallContext.PassCallerFrameNode.dontPassCallerFrame(arguments, callNode, needsCallerFrame);
                            return;
                        } else if ((state & 0b10) != 0 && (materializeFrame.get(node) != null) && (needsCallerFrame) && (PArguments.isPythonFrame(frame))) {
                            CallContext.PassCallerFrameNode.passCallerFrame(frame, arguments, callNode, needsCallerFrame, materializeFrame.get(node));
                            return;
                        } else if ((state & 0b100) != 0 && (needsCallerFrame) && (!PArguments.isPythonFrame(frame))) {
                            CallContext.PassCallerFrameNode.passEmptyCallerFrame(frame, arguments, callNode, needsCallerFrame);
                            return;
                        }
                    }
                    // Compiled code assumed the old bits, so it is discarded before they are
                    // changed.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    executeAndSpecialize(frame, node, arguments, callNode, needsCallerFrame);
                }

                /**
                 * Bits are only ever added here, never cleared, so the cases seen by one call site
                 * accumulate and the fast path tests them in a fixed order.
                 */
                private void executeAndSpecialize(VirtualFrame frame, Node node, Object[] arguments, Node callNode, boolean needsCallerFrame) {
                    int state = stateField.get(node);
                    if ((!needsCallerFrame)) {
                        state = state | 0b1;
                        stateField.set(node, state);
                        CallContext.PassCallerFrameNode.dontPassCallerFrame(arguments, callNode, needsCallerFrame);
                        return;
                    } else if ((needsCallerFrame) && (PArguments.isPythonFrame(frame))) {
                        // insert adopts the new MaterializeFrameNode under the parent node passed
                        // in, not under this shared helper object.
                        MaterializeFrameNode materializeFrame = node.insert(MaterializeFrameNode.create());
                        Objects.requireNonNull(materializeFrame, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the writes: the child is fully built before its
                        // reference is stored, and the reference is stored before the 0b10 bit, so
                        // a reader that sees the bit also sees the node.
                        VarHandle.storeStoreFence();
                        this.materializeFrame.set(node, materializeFrame);
                        state = state | 0b10;
                        stateField.set(node, state);
                        CallContext.PassCallerFrameNode.passCallerFrame(frame, arguments, callNode, needsCallerFrame, materializeFrame);
                        return;
                    } else if ((needsCallerFrame) && (!PArguments.isPythonFrame(frame))) {
                        state = state | 0b100;
                        stateField.set(node, state);
                        CallContext.PassCallerFrameNode.passEmptyCallerFrame(frame, arguments, callNode, needsCallerFrame);
                        return;
                    }
                    throw newUnsupportedSpecializationException4LLLZ(this, node, arguments, callNode, needsCallerFrame);
                }

            }
            /**
             * Checks the three cases on every call and uses the shared uncached
             * MaterializeFrameNode in place of a cached child.
             */
            @GeneratedBy(CallContext.PassCallerFrameNode.class)
            @DenyReplace
            private static final class Uncached extends CallContext.PassCallerFrameNode implements UnadoptableNode {

                @Override
                protected void execute(VirtualFrame frame, Node node, Object[] arguments, Node callNode, boolean needsCallerFrame) {
                    if ((!needsCallerFrame)) {
                        CallContext.PassCallerFrameNode.dontPassCallerFrame(arguments, callNode, needsCallerFrame);
                        return;
                    } else if ((needsCallerFrame) && (PArguments.isPythonFrame(frame))) {
                        CallContext.PassCallerFrameNode.passCallerFrame(frame, arguments, callNode, needsCallerFrame, MaterializeFrameNode.getUncached());
                        return;
                    } else if ((needsCallerFrame) && (!PArguments.isPythonFrame(frame))) {
                        CallContext.PassCallerFrameNode.passEmptyCallerFrame(frame, arguments, callNode, needsCallerFrame);
                        return;
                    }
                    throw newUnsupportedSpecializationException4LLLZ(this, node, arguments, callNode, needsCallerFrame);
                }

            }
        }
        @GeneratedBy(CallContext.PassExceptionStateNode.class)
        protected static final class PassExceptionStateNodeGen {

            /**
             * Its two int counters live in PassExceptionStateFromFrameOrStackData, so each call
             * site's data node carries its own counts; the static profile is always used with
             * cache.get(node) or the freshly allocated data node as the holder.
             */
            private static final InlinedCountingConditionProfile NEEDS_STACK_WALK_PROFILE = InlinedCountingConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedCountingConditionProfile.class, InlineSupport.IntField.create(PassExceptionStateFromFrameOrStackData.lookup_(), "passExceptionStateFromFrameOrStack_needsStackWalk__field0_"), InlineSupport.IntField.create(PassExceptionStateFromFrameOrStackData.lookup_(), "passExceptionStateFromFrameOrStack_needsStackWalk__field1_")));
            private static final Uncached UNCACHED = new Uncached();

            /**
             * The seven bits hold five case bits plus two bits for noExceptionProfile.
             */
            @NeverDefault
            public static CallContext.PassExceptionStateNode inline(@RequiredField(bits = 7, value = InlineSupport.StateField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineTarget target) {
                return new Inlined(target);
            }

            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException3LLZ(Node thisNode, Object node, Object arguments, boolean needsState) {
                return new UnsupportedSpecializationException(thisNode, null, node, arguments, needsState);
            }

            @NeverDefault
            public static CallContext.PassExceptionStateNode getUncached() {
                return UNCACHED;
            }

            @GeneratedBy(CallContext.PassExceptionStateNode.class)
            @DenyReplace
            private static final class Inlined extends CallContext.PassExceptionStateNode implements UnadoptableNode {

                private final StateField stateField;
                private final ReferenceField<PassExceptionStateFromFrameOrStackData> cache;
                /**
                 * Counts how often the no-state path finds no exception, stored in the same state
                 * field as the case bits.
                 */
                private final InlinedConditionProfile noExceptionProfile;

                private Inlined(InlineTarget target) {
                    assert target.getTargetClass().isAssignableFrom(CallContext.PassExceptionStateNode.class);
                    this.stateField = target.getState(0, 7);
                    this.cache = target.getReference(1, PassExceptionStateFromFrameOrStackData.class);
                    // Offset 5 puts the profile at bits 5 and 6 of this helper's field, which are
                    // bits 8 and 9 of the parent's state_0_ because the helper's field starts at
                    // bit 3.
                    this.noExceptionProfile = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, stateField.subUpdater(5, 2)));
                }

                @Override
                protected void execute(VirtualFrame frame, Node node, Object[] arguments, boolean needsState) {
                    int state = stateField.get(node);
                    // Only the five case bits count as active; a state of 0b1100000 holds just
                    // profile bits and still goes to executeAndSpecialize.
                    if ((state & (0b11111)) != 0) {
                        if ((state & 0b1) != 0 && (!needsState)) {
                            assert InlineSupport.validate(node, stateField);
                            CallContext.PassExceptionStateNode.dontPassExceptionState(frame, node, arguments, needsState, noExceptionProfile);
                            return;
                        } else if ((state & 0b10) != 0 && (needsState) && (PArguments.isPythonFrame(frame)) && (PArguments.getException(frame) == null)) {
                            CallContext.PassExceptionStateNode.passExceptionStateFromStackWalk(frame, node, arguments, needsState);
                            return;
                        } else if ((state & 0b100) != 0 && (needsState) && (PArguments.isPythonFrame(frame))) {
                            AbstractTruffleException curExc = PArguments.getException(frame);
                            // If this frame has no exception the chain ends without returning, and
                            // control falls to executeAndSpecialize below.
                            if (curExc != null) {
                                CallContext.PassExceptionStateNode.passGivenExceptionState(frame, node, arguments, needsState, curExc);
                                return;
                            }
                        } else if ((state & 0b1000) != 0 && (cache.get(node) != null) && (needsState) && (PArguments.isPythonFrame(frame))) {
                            CallContext.PassExceptionStateNode.passExceptionStateFromFrameOrStack(frame, cache.get(node), arguments, needsState, NEEDS_STACK_WALK_PROFILE);
                            return;
                        } else if ((state & 0b10000) != 0 && (needsState) && (!PArguments.isPythonFrame(frame))) {
                            CallContext.PassExceptionStateNode.passNoExceptionState(frame, node, arguments, needsState);
                            return;
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    executeAndSpecialize(frame, node, arguments, needsState);
                }

                private void executeAndSpecialize(VirtualFrame frame, Node node, Object[] arguments, boolean needsState) {
                    int state = stateField.get(node);
                    // Keeps the case bits active before this call so the finally block can tell
                    // whether the frame-or-stack case is new.
                    int postEnter = (state & 0b11111);
                    try {
                        if ((!needsState)) {
                            state = state | 0b1;
                            stateField.set(node, state);
                            assert InlineSupport.validate(node, stateField);
                            CallContext.PassExceptionStateNode.dontPassExceptionState(frame, node, arguments, needsState, noExceptionProfile);
                            return;
                        } else if ((state & 0b1100) == 0 && (needsState) && (PArguments.isPythonFrame(frame)) && (PArguments.getException(frame) == null)) {
                            state = state | 0b10;
                            stateField.set(node, state);
                            CallContext.PassExceptionStateNode.passExceptionStateFromStackWalk(frame, node, arguments, needsState);
                            return;
                        } else {
                            AbstractTruffleException curExc = null;
                            // Skipped once the frame-or-stack case is active, since that case
                            // already handles frames with an exception.
                            if ((state & 0b1000) == 0 && (needsState) && (PArguments.isPythonFrame(frame))) {
                                curExc = PArguments.getException(frame);
                                if (curExc != null) {
                                    // Adding the given-exception case drops the stack-walk case.
                                    // Example: state 0b10 and a frame with an exception gives
                                    // 0b100; a later frame with no exception then skips the
                                    // stack-walk branch because of the 0b1100 test and ends in the
                                    // frame-or-stack case, giving 0b1000.
                                    state = (~(0b10) & state);
                                    state = state | 0b100;
                                    stateField.set(node, state);
                                    CallContext.PassExceptionStateNode.passGivenExceptionState(frame, node, arguments, needsState, curExc);
                                    return;
                                }
                            }
                            if ((needsState) && (PArguments.isPythonFrame(frame))) {
                                // The data node is adopted under the parent before it is
                                // published, and the fence below keeps its fields visible before
                                // the reference is stored.
                                PassExceptionStateFromFrameOrStackData allocatedData = node.insert(new PassExceptionStateFromFrameOrStackData());
                                VarHandle.storeStoreFence();
                                cache.set(node, allocatedData);
                                // Clears both narrower exception cases, leaving one case that
                                // reads the frame or walks the stack as needed.
                                state = (~(0b110) & state);
                                state = state | 0b1000;
                                stateField.set(node, state);
                                CallContext.PassExceptionStateNode.passExceptionStateFromFrameOrStack(frame, allocatedData, arguments, needsState, NEEDS_STACK_WALK_PROFILE);
                                return;
                            } else if ((needsState) && (!PArguments.isPythonFrame(frame))) {
                                state = state | 0b10000;
                                stateField.set(node, state);
                                CallContext.PassExceptionStateNode.passNoExceptionState(frame, node, arguments, needsState);
                                return;
                            }
                        }
                        throw newUnsupportedSpecializationException3LLZ(this, node, arguments, needsState);
                    } finally {
                        // The finally block runs on every return as well as on the throw, but only
                        // for a node that already had a case active before this call.
                        if (postEnter != 0) {
                            checkForPolymorphicSpecialize(node, postEnter);
                        }
                    }
                }

                private void checkForPolymorphicSpecialize(Node node, int postEnter) {
                    // Reports only the move into the frame-or-stack case from an earlier state,
                    // not repeated specializations once that bit is set.
                    if ((postEnter & 0b1000) == 0 && (stateField.get(node) & 0b1000) != 0) {
                        node.reportPolymorphicSpecialize();
                    }
                }

            }
            /**
             * Per-site storage for the frame-or-stack case; as an inserted Node it is adopted
             * under the parent, and its two fields back the counting profile.
             */
            @GeneratedBy(CallContext.PassExceptionStateNode.class)
            @DenyReplace
            private static final class PassExceptionStateFromFrameOrStackData extends Node implements SpecializationDataNode {

                @CompilationFinal @InlineSupport.UnsafeAccessedField private int passExceptionStateFromFrameOrStack_needsStackWalk__field0_;
                @CompilationFinal @InlineSupport.UnsafeAccessedField private int passExceptionStateFromFrameOrStack_needsStackWalk__field1_;

                PassExceptionStateFromFrameOrStackData() {
                }

                /**
                 * Gives IntField.create access to this class's private counter fields for
                 * NEEDS_STACK_WALK_PROFILE.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
            /**
             * Tests the cases in the same order as the cached variant on every call, passing
             * uncached profiles and this node in place of per-site data.
             */
            @GeneratedBy(CallContext.PassExceptionStateNode.class)
            @DenyReplace
            private static final class Uncached extends CallContext.PassExceptionStateNode implements UnadoptableNode {

                @Override
                protected void execute(VirtualFrame frame, Node node, Object[] arguments, boolean needsState) {
                    if ((!needsState)) {
                        // The uncached profile keeps no counts, so no per-site profile state is
                        // needed here.
                        CallContext.PassExceptionStateNode.dontPassExceptionState(frame, node, arguments, needsState, InlinedConditionProfile.getUncached());
                        return;
                    } else if ((needsState) && (PArguments.isPythonFrame(frame)) && (PArguments.getException(frame) == null)) {
                        CallContext.PassExceptionStateNode.passExceptionStateFromStackWalk(frame, node, arguments, needsState);
                        return;
                    } else if ((needsState) && (PArguments.isPythonFrame(frame)) && (PArguments.getException(frame) != null)) {
                        CallContext.PassExceptionStateNode.passGivenExceptionState(frame, node, arguments, needsState, PArguments.getException(frame));
                        return;
                    } else if ((needsState) && (PArguments.isPythonFrame(frame))) {
                        CallContext.PassExceptionStateNode.passExceptionStateFromFrameOrStack(frame, node, arguments, needsState, InlinedCountingConditionProfile.getUncached());
                        return;
                    } else if ((needsState) && (!PArguments.isPythonFrame(frame))) {
                        CallContext.PassExceptionStateNode.passNoExceptionState(frame, node, arguments, needsState);
                        return;
                    }
                    throw newUnsupportedSpecializationException3LLZ(this, node, arguments, needsState);

                }

            }
        }
    }
}
