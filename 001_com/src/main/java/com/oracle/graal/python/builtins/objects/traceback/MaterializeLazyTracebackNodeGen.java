/*
 * Turns a LazyTraceback into a PTraceback by one of two routes: getMaterialized when the traceback
 * already reports isMaterialized(), and getTraceback with a loop-condition profile otherwise. A
 * two-bit state records which routes have been enabled. execute takes a route only if its bit is
 * set and its guard holds; otherwise it drops to the interpreter, and executeAndSpecialize sets
 * the matching bit before answering. Three variants share this logic: a cached node that keeps the
 * state and profile in its own fields, an inlined node that reads them from a host node's fields,
 * and a stateless uncached singleton that tests the condition on every call.
 */
package com.oracle.graal.python.builtins.objects.traceback;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;

@GeneratedBy(MaterializeLazyTracebackNode.class)
public final class MaterializeLazyTracebackNodeGen extends MaterializeLazyTracebackNode {

    /**
     * The profile object is static, but it is bound to this node's two profile fields below, so
     * each cached instance keeps its own loop statistics.
     */
    private static final InlinedLoopConditionProfile INLINED_FALLBACK_LOOP_CONDITION_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "fallback_loopConditionProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "fallback_loopConditionProfile__field1_")));
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit 0 means the materialized route is enabled and bit 1 the getTraceback route; zero means
     * no call has specialized yet.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long fallback_loopConditionProfile__field0_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_loopConditionProfile__field1_;

    private MaterializeLazyTracebackNodeGen() {
    }

    /**
     * Rejects the fallback only for a materialized traceback whose own route is not enabled yet,
     * so such input reaches executeAndSpecialize and gets bit 0 instead of silently using
     * getTraceback. Once bit 0 is set, this guard always passes.
     */
    private boolean fallbackGuard_(int state_0, Node inliningTarget, LazyTraceback lazyTraceback) {
        if ((state_0 & 0b1) == 0 /* is-not getMaterialized(LazyTraceback) */ && lazyTraceback.isMaterialized()) {
            return false;
        }
        return true;
    }

    @Override
    public PTraceback execute(Node inliningTarget, LazyTraceback lazyTraceback) {
        int state_0 = state_0_;
        if (state_0 != 0 /* is-active */) {
            if ((state_0 & 0b1) != 0 /* is-state_0 getMaterialized(LazyTraceback) */ && lazyTraceback.isMaterialized()) {
                return getMaterialized(lazyTraceback);
            }
            // Example: after a first call with an unmaterialized traceback the state is 0b10; a
            // later materialized one fails fallbackGuard_ here, respecializes, and leaves the
            // state at 0b11.
            if ((state_0 & 0b10) != 0 /* is-state_0 getTraceback(Node, LazyTraceback, InlinedLoopConditionProfile) */ && fallbackGuard_(state_0, inliningTarget, lazyTraceback)) {
                return getTraceback(this, lazyTraceback, INLINED_FALLBACK_LOOP_CONDITION_PROFILE_);
            }
        }
        // The state field is compilation-final, so compiled code must be invalidated before
        // executeAndSpecialize changes it.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(inliningTarget, lazyTraceback);
    }

    private PTraceback executeAndSpecialize(Node inliningTarget, LazyTraceback lazyTraceback) {
        int state_0 = state_0_;
        // Checked first so a materialized traceback never takes the getTraceback route when first
        // seen; bits are only ever added, never cleared.
        if (lazyTraceback.isMaterialized()) {
            state_0 = state_0 | 0b1 /* add-active getMaterialized(LazyTraceback) */;
            this.state_0_ = state_0;
            return getMaterialized(lazyTraceback);
        }
        {
            state_0 = state_0 | 0b10 /* add-active getTraceback(Node, LazyTraceback, InlinedLoopConditionProfile) */;
            this.state_0_ = state_0;
            return getTraceback(this, lazyTraceback, INLINED_FALLBACK_LOOP_CONDITION_PROFILE_);
        }
    }

    @NeverDefault
    public static MaterializeLazyTracebackNode create() {
        return new MaterializeLazyTracebackNodeGen();
    }

    @NeverDefault
    public static MaterializeLazyTracebackNode getUncached() {
        return UNCACHED;
    }

    /**
     * The caller supplies a two-bit state field, then one long field and one int field, in that
     * order, matching the indices read by Inlined's constructor.
     */
    @NeverDefault
    public static MaterializeLazyTracebackNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 2) @InlineSupport.RequiredField(InlineSupport.LongField.class) @InlineSupport.RequiredField(InlineSupport.IntField.class) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(MaterializeLazyTracebackNode.class)
    @DenyReplace
    private static final class Inlined extends MaterializeLazyTracebackNode implements UnadoptableNode {

        private final InlineSupport.StateField state_0_;
        private final InlineSupport.LongField fallback_loopConditionProfile__field0_;
        private final InlineSupport.IntField fallback_loopConditionProfile__field1_;
        private final InlinedLoopConditionProfile fallback_loopConditionProfile_;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(MaterializeLazyTracebackNode.class);
            // Index 0 is the two-bit state; indices 1 and 2 are the long and int fields that hold
            // the loop profile's data.
            this.state_0_ = target.getState(0, 2);
            this.fallback_loopConditionProfile__field0_ = target.getPrimitive(1, InlineSupport.LongField.class);
            this.fallback_loopConditionProfile__field1_ = target.getPrimitive(2, InlineSupport.IntField.class);
            this.fallback_loopConditionProfile_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, fallback_loopConditionProfile__field0_, fallback_loopConditionProfile__field1_));
        }

        private boolean fallbackGuard_(int state_0, Node inliningTarget, LazyTraceback lazyTraceback) {
            if ((state_0 & 0b1) == 0 /* is-not getMaterialized(LazyTraceback) */ && lazyTraceback.isMaterialized()) {
                return false;
            }
            return true;
        }

        @Override
        public PTraceback execute(Node inliningTarget, LazyTraceback lazyTraceback) {
            int state_0 = state_0_.get(inliningTarget);
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-state_0 getMaterialized(LazyTraceback) */ && lazyTraceback.isMaterialized()) {
                    return getMaterialized(lazyTraceback);
                }
                if ((state_0 & 0b10) != 0 /* is-state_0 getTraceback(Node, LazyTraceback, InlinedLoopConditionProfile) */ && fallbackGuard_(state_0, inliningTarget, lazyTraceback)) {
                    // Checks, under assertions, that the profile fields belong to the given
                    // inliningTarget before getTraceback uses them.
                    assert InlineSupport.validate(inliningTarget, fallback_loopConditionProfile__field0_, fallback_loopConditionProfile__field1_);
                    // Unlike the cached node, which passes itself, this passes the host node, so
                    // profiling writes land in the host's fields.
                    return getTraceback(inliningTarget, lazyTraceback, fallback_loopConditionProfile_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, lazyTraceback);
        }

        private PTraceback executeAndSpecialize(Node inliningTarget, LazyTraceback lazyTraceback) {
            int state_0 = state_0_.get(inliningTarget);
            if (lazyTraceback.isMaterialized()) {
                state_0 = state_0 | 0b1 /* add-active getMaterialized(LazyTraceback) */;
                this.state_0_.set(inliningTarget, state_0);
                return getMaterialized(lazyTraceback);
            }
            {
                state_0 = state_0 | 0b10 /* add-active getTraceback(Node, LazyTraceback, InlinedLoopConditionProfile) */;
                this.state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, fallback_loopConditionProfile__field0_, fallback_loopConditionProfile__field1_);
                return getTraceback(inliningTarget, lazyTraceback, fallback_loopConditionProfile_);
            }
        }
    }

    @GeneratedBy(MaterializeLazyTracebackNode.class)
    @DenyReplace
    private static final class Uncached extends MaterializeLazyTracebackNode implements UnadoptableNode {

        /**
         * Keeps no state: the isMaterialized check is repeated on every call, and getTraceback
         * receives the uncached profile. The boundary keeps this call out of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        @Override
        public PTraceback execute(Node inliningTarget, LazyTraceback lazyTraceback) {
            if (lazyTraceback.isMaterialized()) {
                return getMaterialized(lazyTraceback);
            } else {
                return getTraceback(inliningTarget, lazyTraceback, InlinedLoopConditionProfile.getUncached());
            }
        }
    }
}
