/*
 * Provides two PRaiseNode variants that differ only in where the branch profile passed to
 * PRaiseNode.doProfile comes from. Inlined keeps the profile's bit in the host's one-bit state
 * field; Uncached, a single shared instance, uses the uncached profile.
 */
package com.oracle.graal.python.nodes;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

@GeneratedBy(PRaiseNode.class)
public final class PRaiseNodeGen {

    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PRaiseNode getUncached() {
        return UNCACHED;
    }

    @NeverDefault
    public static PRaiseNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 1) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PRaiseNode.class)
    @DenyReplace
    private static final class Inlined extends PRaiseNode implements UnadoptableNode {

        private final InlineSupport.StateField stateField;
        private final InlinedBranchProfile profile;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PRaiseNode.class);
            this.stateField = target.getState(0, 1);
            // subUpdater(0, 1) hands the profile bit 0 of the same field, so that bit is this
            // node's entire state.
            this.profile = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, this.stateField.subUpdater(0, 1)));
        }

        @Override
        protected void executeEnterProfile(Node thisNode) {
            // The assert checks that thisNode is the host whose state field this instance was
            // built for.
            assert InlineSupport.validate(thisNode, stateField);
            {
                PRaiseNode.doProfile(thisNode, profile);
            }
        }
    }

    @GeneratedBy(PRaiseNode.class)
    @DenyReplace
    private static final class Uncached extends PRaiseNode implements UnadoptableNode {

        @CompilerDirectives.TruffleBoundary
        @Override
        protected void executeEnterProfile(Node thisNode) {
            // TruffleBoundary keeps this call out of compiled code.
            PRaiseNode.doProfile(thisNode, InlinedBranchProfile.getUncached());
        }
    }
}
