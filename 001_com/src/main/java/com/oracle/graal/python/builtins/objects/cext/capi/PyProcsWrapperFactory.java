/*
 * Supplies the inlined and uncached forms of PyProcsWrapper.SsizeAsIntNode, which turns an Object
 * argument into an int by choosing doI for an Integer, doL for a Long and doOthers for anything
 * else. The inlined form keeps four state bits in a StateField held by the node passed as the
 * first argument. Bits 0 to 2 mark which of the three cases have been seen, and bit 3 backs the
 * branch profile handed to doL. execute takes a fast path when the matching bit is set and
 * otherwise calls executeAndSpecialize, which sets the bit and runs the case. The uncached form
 * chooses by type on every call and keeps no state.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

@GeneratedBy(PyProcsWrapper.class)
public final class PyProcsWrapperFactory {

    @GeneratedBy(PyProcsWrapper.SsizeAsIntNode.class)
    static final class SsizeAsIntNodeGen {

        /**
         * One stateless instance serves every caller that asks for the uncached node.
         */
        private static final SsizeAsIntNodeGen.Uncached UNCACHED = new SsizeAsIntNodeGen.Uncached();

        @NeverDefault
        public static PyProcsWrapper.SsizeAsIntNode getUncached() {
            return SsizeAsIntNodeGen.UNCACHED;
        }

        @NeverDefault
        public static PyProcsWrapper.SsizeAsIntNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 4) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(PyProcsWrapper.SsizeAsIntNode.class)
        @DenyReplace
        private static final class Inlined extends PyProcsWrapper.SsizeAsIntNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlinedBranchProfile l_errorBranch_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PyProcsWrapper.SsizeAsIntNode.class);
                // State lives in the host node passed as arg0Value, not in this object, so one
                // Inlined instance can serve every host node of its class.
                this.state_0_ = target.getState(0, 4);
                // The profile is given bit 3 alone, keeping it clear of the case bits 0 to 2.
                this.l_errorBranch_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, state_0_.subUpdater(3, 1)));
            }

            /**
             * doOthers may take a value only if no still-inactive case would claim it. Example:
             * with state 0b100 and an Integer, bit 0 is clear, so this returns false; execute then
             * specializes and turns on doI instead of sending the Integer to doOthers.
             */
            private boolean fallbackGuard_(int state_0, Node arg0Value, Object arg1Value) {
                if ((state_0 & 0b1) == 0 /* is-not doI(int) */  && arg1Value instanceof Integer) {
                    return false;
                }
                if ((state_0 & 0b10) == 0 /* is-not doL(long, InlinedBranchProfile) */  && arg1Value instanceof Long) {
                    return false;
                }
                return true;
            }

            @Override
            public int execute(Node arg0Value, Object arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                // A state with none of the three case bits set means nothing has been seen yet, so
                // control goes straight to specialization.
                if ((state_0 & 0b111) != 0 /* is-active doI(int) || doL(long, InlinedBranchProfile) || doOthers(Object) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doI(int) */  && arg1Value instanceof Integer) {
                        int arg1Value_ = (int) ((int) arg1Value);
                        return PyProcsWrapper.SsizeAsIntNode.doI(arg1Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doL(long, InlinedBranchProfile) */  && arg1Value instanceof Long) {
                        long arg1Value_ = (long) ((long) arg1Value);
                        // Checks that arg0Value really is the node that owns this state field,
                        // since doL reads its profile bit from it.
                        assert InlineSupport.validate(arg0Value, state_0_);
                        return PyProcsWrapper.SsizeAsIntNode.doL(arg0Value, arg1Value_, l_errorBranch_);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doOthers(Object) */  && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                        return PyProcsWrapper.SsizeAsIntNode.doOthers(arg1Value);
                    }

                }
                // Specializing changes state that compiled code treats as fixed, so that code is
                // discarded before the state is updated.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private int executeAndSpecialize(Node arg0Value, Object arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                // Order matters: Integer is tested before Long, and both before the catch-all, so
                // each new type is bound to its most specific case. Bits are only ever added,
                // never cleared.
                if (arg1Value instanceof Integer) {
                    int arg1Value_ = (int) ((int) arg1Value);
                    state_0 = state_0 | 0b1 /* add-active doI(int) */;
                    state_0_.set(arg0Value, state_0);
                    return PyProcsWrapper.SsizeAsIntNode.doI(arg1Value_);
                }
                if (arg1Value instanceof Long) {
                    long arg1Value_ = (long) ((long) arg1Value);
                    state_0 = state_0 | 0b10 /* add-active doL(long, InlinedBranchProfile) */;
                    state_0_.set(arg0Value, state_0);
                    assert InlineSupport.validate(arg0Value, state_0_);
                    return PyProcsWrapper.SsizeAsIntNode.doL(arg0Value, arg1Value_, l_errorBranch_);
                }
                // Anything else, including null (which fails both instanceof tests), is handed to
                // doOthers.
                state_0 = state_0 | 0b100 /* add-active doOthers(Object) */;
                state_0_.set(arg0Value, state_0);
                return PyProcsWrapper.SsizeAsIntNode.doOthers(arg1Value);
            }
        }

        @GeneratedBy(PyProcsWrapper.SsizeAsIntNode.class)
        @DenyReplace
        private static final class Uncached extends PyProcsWrapper.SsizeAsIntNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public int execute(Node arg0Value, Object arg1Value) {
                // Same choice and order as executeAndSpecialize, but with no state; doL gets the
                // shared uncached branch profile.
                if (arg1Value instanceof Integer) {
                    int arg1Value_ = (int) ((int) arg1Value);
                    return PyProcsWrapper.SsizeAsIntNode.doI(arg1Value_);
                }
                if (arg1Value instanceof Long) {
                    long arg1Value_ = (long) ((long) arg1Value);
                    return PyProcsWrapper.SsizeAsIntNode.doL(arg0Value, arg1Value_, InlinedBranchProfile.getUncached());
                }
                return PyProcsWrapper.SsizeAsIntNode.doOthers(arg1Value);
            }
        }
    }
}
