/*
 * Narrows a BigInteger by sign: zero goes to narrowBigInteger0, and any other value goes to
 * narrowBigInteger with two condition profiles. The inlined form packs all its state into six bits
 * of the host node. Bits 0 and 1 mark which of the two cases has been seen. Bits 2–3 and 4–5
 * belong to the int-fit and long-fit profiles. A value of a sign not yet seen drops to the
 * interpreter, which adds that case's bit. The uncached form tests the sign on every call and
 * passes profiles that record nothing.
 */
package com.oracle.graal.python.nodes.util;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.math.BigInteger;

@GeneratedBy(NarrowBigIntegerNode.class)
public final class NarrowBigIntegerNodeGen {

    /**
     * Shared stateless instance returned by getUncached.
     */
    private static final NarrowBigIntegerNodeGen.Uncached UNCACHED = new NarrowBigIntegerNodeGen.Uncached();

    @GeneratedBy(NarrowBigIntegerNode.class)
    @DenyReplace
    private static final class Inlined extends NarrowBigIntegerNode implements UnadoptableNode {

        private final InlineSupport.StateField stateField_;
        private final InlinedConditionProfile fitsIntProfile;
        private final InlinedConditionProfile fitsLongProfile;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(NarrowBigIntegerNode.class);
            // Claims six bits. Bits 0–1 mark the active cases, and the profiles below take the
            // upper four.
            this.stateField_ = target.getState(0, 6);
            // subUpdater(2, 2) gives this profile bits 2 and 3 of the same state int, so case bits
            // and profile data share one field.
            this.fitsIntProfile = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, stateField_.subUpdater(2, 2)));
            this.fitsLongProfile = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, stateField_.subUpdater(4, 2)));
        }

        @Override
        public Object execute(Node node, BigInteger x) {
            int stateField_ = this.stateField_.get(node);
            // A single test skips both case checks while no case has been activated yet.
            if ((stateField_ & 0b11) != 0 /* is-active narrowBigInteger0(BigInteger) || narrowBigInteger(BigInteger) */) {
                // Example: with only bit 0 set, x = 0 returns here, while x = 5 falls through to
                // specialization, which adds bit 1.
                if ((stateField_ & 0b1) != 0 /* is-active narrowBigInteger0(BigInteger) */ && x.signum() == 0) {
                    return narrowBigInteger0(x);
                }
                if ((stateField_ & 0b10) != 0 /* is-active narrowBigInteger(BigInteger) */ && x.signum() != 0) {
                    // Assertion that the node passed in really owns this inlined state field.
                    assert InlineSupport.validate(node, this.stateField_, this.stateField_);
                    return narrowBigInteger(node, x, this.fitsIntProfile, this.fitsLongProfile);
                }
            }
            // Reached on the first call and whenever the argument's sign belongs to a case not yet
            // activated.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, x);
        }

        private Object executeAndSpecialize(Node node, BigInteger x) {
            int stateField_ = this.stateField_.get(node);
            // signum is -1, 0 or 1, so one of the two checks below matches for any BigInteger.
            if (x.signum() == 0) {
                // Bits are only ever added here, so after both signs are seen both cases stay
                // active.
                stateField_ = stateField_ | 0b1 /* add-active narrowBigInteger0(BigInteger) */;
                this.stateField_.set(node, stateField_);
                return narrowBigInteger0(x);
            }
            if (x.signum() != 0) {
                // Sets bit 1 while leaving the profile bits 2–5 as they were read.
                stateField_ = stateField_ | 0b10 /* add-active narrowBigInteger(BigInteger) */;
                this.stateField_.set(node, stateField_);
                assert InlineSupport.validate(node, this.stateField_, this.stateField_);
                return narrowBigInteger(node, x, this.fitsIntProfile, this.fitsLongProfile);
            }
            throw newUnsupportedSpecializationException2(this, node, x);
        }

    }
    @GeneratedBy(NarrowBigIntegerNode.class)
    @DenyReplace
    private static final class Uncached extends NarrowBigIntegerNode implements UnadoptableNode {

        @Override
        @CompilerDirectives.TruffleBoundary
        public Object execute(Node node, BigInteger x) {
            if (x.signum() == 0) {
                return narrowBigInteger0(x);
            }
            if (x.signum() != 0) {
                // Uncached profiles keep no counts, so each call just evaluates the condition.
                return narrowBigInteger(node, x, InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached());
            }
            throw newUnsupportedSpecializationException2(this, node, x);
        }


    }
    /**
     * Kept behind a boundary so building the exception stays out of compiled code. Null means
     * there are no child nodes, and node and x are the supplied values.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object node, Object x) {
        return new UnsupportedSpecializationException(thisNode, null, node, x);
    }
    /**
     * The host must reserve six state bits: two for cases and four for the two profiles.
     */
    @NeverDefault
    public static NarrowBigIntegerNode inline(@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class) InlineSupport.InlineTarget target) {
        return new NarrowBigIntegerNodeGen.Inlined(target);
    }

    @NeverDefault
    public static NarrowBigIntegerNode getUncached() {
        return UNCACHED;
    }

}
