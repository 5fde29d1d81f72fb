/*
 * Provides inlinable nodes for looking up and registering codec error handlers, and an uncached
 * form of the lookup node only. The lookup nodes forward to PyCodecLookupErrorNode.lookup. They
 * pass either a condition profile and raise node carved out of the host's three state bits, or the
 * uncached versions of both. The register node keeps two active-case bits in one host field and
 * lends a second, 8-bit field and a node reference to an inlined callable check. Its execute calls
 * register when that check passes and registerNoCallable when it fails, recording each case on
 * first use.
 */
package com.oracle.graal.python.builtins.modules.codecs;

import com.oracle.graal.python.builtins.modules.codecs.CodecsRegistry.PyCodecLookupErrorNode;
import com.oracle.graal.python.builtins.modules.codecs.CodecsRegistry.PyCodecRegisterErrorNode;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

@GeneratedBy(CodecsRegistry.class)
public final class CodecsRegistryFactory {

    @GeneratedBy(CodecsRegistry.PyCodecLookupErrorNode.class)
    public static final class PyCodecLookupErrorNodeGen {

        /**
         * Created eagerly and stateless, so a single instance serves every caller of getUncached.
         */
        private static final PyCodecLookupErrorNodeGen.Uncached UNCACHED = new PyCodecLookupErrorNodeGen.Uncached();

        @NeverDefault
        public static PyCodecLookupErrorNode getUncached() {
            return UNCACHED;
        }

        /**
         * The caller's target must provide a 3-bit state field: bits 0 and 1 feed the condition
         * profile, and bit 2 feeds the raise node.
         */
        @NeverDefault
        public static PyCodecLookupErrorNode inline(
                        @RequiredField(value = StateField.class, bits = 3) InlineTarget target) {
            return new PyCodecLookupErrorNodeGen.Inlined(target);
        }

        @GeneratedBy(PyCodecLookupErrorNode.class)
        @DenyReplace
        private static final class Inlined extends PyCodecLookupErrorNode implements UnadoptableNode {

            private final StateField state_0_;
            private final InlinedConditionProfile resultProfile_;
            private final PRaiseNode raiseNode_;

            private Inlined(InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(PyCodecLookupErrorNode.class);
                this.state_0_ = target.getState(0, 3);
                this.resultProfile_ = InlinedConditionProfile.inline(
                                InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(0, 2)));
                this.raiseNode_ = PRaiseNodeGen.inline(
                                InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(2, 1)));
            }

            @Override
            public Object execute(Node inliningTarget, TruffleString name) {
                // Under assertions, confirms that inliningTarget owns this state field, since the
                // bits live in that host node rather than in this object.
                assert InlineSupport.validate(inliningTarget, this.state_0_, this.state_0_);
                return PyCodecLookupErrorNode.lookup(inliningTarget, name, resultProfile_, raiseNode_);
            }
        }

        @GeneratedBy(PyCodecLookupErrorNode.class)
        @DenyReplace
        private static final class Uncached extends PyCodecLookupErrorNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Node inliningTarget, TruffleString name) {
                // Runs behind a TruffleBoundary with uncached profile and raise nodes, so no
                // specialisation state is kept or updated.
                return PyCodecLookupErrorNode.lookup(inliningTarget, name, InlinedConditionProfile.getUncached(),
                                PRaiseNode.getUncached());
            }
        }
    }

    @GeneratedBy(CodecsRegistry.PyCodecRegisterErrorNode.class)
    public static final class PyCodecRegisterErrorNodeGen {

        /**
         * The target must provide three fields in order: 2 state bits for the active-case flags, 8
         * state bits for the callable check, and a node reference also used by that check.
         */
        @NeverDefault
        public static PyCodecRegisterErrorNode inline(
                        @RequiredField(value = StateField.class, bits = 2) @RequiredField(value = StateField.class, bits = 8) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
            return new PyCodecRegisterErrorNodeGen.Inlined(target);
        }

        @GeneratedBy(PyCodecRegisterErrorNode.class)
        @DenyReplace
        private static final class Inlined extends PyCodecRegisterErrorNode implements UnadoptableNode {

            private final StateField state_0_;
            private final StateField state_1_;
            private final ReferenceField<Node> callableCheckRef;
            private final PyCallableCheckNode callableCheck;

            private Inlined(InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(PyCodecRegisterErrorNode.class);
                this.state_0_ = target.getState(0, 2);
                this.state_1_ = target.getState(1, 8);
                this.callableCheckRef = target.getReference(2, Node.class);
                this.callableCheck = PyCallableCheckNodeGen.inline(
                                InlineTarget.create(PyCallableCheckNode.class, state_1_.subUpdater(0, 8), callableCheckRef));
            }

            @Override
            public void execute(Node inliningTarget, TruffleString name, Object callable) {
                int state_0 = state_0_.get(inliningTarget);
                // A zero state means no case has been recorded yet, so the call goes straight to
                // specialisation.
                if (state_0 != 0 /* any specialization active */) {
                    // For example, if only bit 0 is active and the callable is not callable, this
                    // guard fails, bit 1 is clear, and the call falls through to
                    // executeAndSpecialize, which sets bit 1.
                    if ((state_0 & 0b1) != 0 /* is-active register */ && callableCheck.execute(inliningTarget, callable)) {
                        PyCodecRegisterErrorNode.register(inliningTarget, name, callable, callableCheck);
                        return;
                    }
                    if ((state_0 & 0b10) != 0 /* is-active registerNoCallable */ && !callableCheck.execute(inliningTarget, callable)) {
                        PyCodecRegisterErrorNode.registerNoCallable(inliningTarget, name, callable, callableCheck);
                        return;
                    }
                }
                // Invalidate compiled code before the state bits change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, name, callable);
            }

            private void executeAndSpecialize(Node inliningTarget, TruffleString name, Object callable) {
                int state_0 = state_0_.get(inliningTarget);
                // The two guards are complements: a callable sets bit 0 (state 0b01) and anything
                // else sets bit 1. The state is written before the call, so later calls use the
                // fast path even if the call raises.
                if (callableCheck.execute(inliningTarget, callable)) {
                    state_0 |= 0b1 /* add-active register */;
                    state_0_.set(inliningTarget, state_0);
                    PyCodecRegisterErrorNode.register(inliningTarget, name, callable, callableCheck);
                    return;
                }
                if (!callableCheck.execute(inliningTarget, callable)) {
                    state_0 |= 0b10 /* add-active registerNoCallable */;
                    state_0_.set(inliningTarget, state_0);
                    PyCodecRegisterErrorNode.registerNoCallable(inliningTarget, name, callable, callableCheck);
                    return;
                }
                throw new UnsupportedSpecializationException(this, null, inliningTarget, name, callable);
            }
        }
    }
}
