/*
 * Gets the dict behind a globals object: a PDict goes through dict(PDict), and a PythonModule goes
 * through dict together with a GetOrCreateDictNode helper. Bits 0 and 1 of the state record which
 * of the two cases has been seen; bits 2 to 11 and three child fields belong to the helper. Three
 * forms share this logic: a standalone node that keeps the state in its own fields, Inlined that
 * keeps it in a host node's fields reached through field handles, and Uncached with no state. Any
 * other argument, null included, ends in UnsupportedSpecializationException.
 */
package com.oracle.graal.python.nodes.object;

import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;

@GeneratedBy(GetDictFromGlobalsNode.class)
public final class GetDictFromGlobalsNodeGen extends GetDictFromGlobalsNode {

    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
    /**
     * The helper's state starts at bit 2 because bits 0 and 1 are this node's own case flags; it
     * spans 10 bits, up to bit 11.
     */
    private static final GetOrCreateDictNode INLINED_GET_DICT = GetOrCreateDictNodeGen.inline(InlineSupport.InlineTarget.create(GetOrCreateDictNode.class, STATE_UPDATER.subUpdater(2, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDictNode1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDictNode2", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDictNode3", Node.class)));
    private static final Uncached UNCACHED = new Uncached();

    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getDictNode1;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getDictNode2;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getDictNode3;

    private GetDictFromGlobalsNodeGen() {
    }

    @Override
    public PDict execute(final Node inliningTarget, final Object globals) {
        int state_0 = state;
        // Skips both checks while no case is enabled, as on the first call.
        if ((state_0 & 0b11) != 0 /* is-active dict(PDict) || dict(Node, PythonModule, GetOrCreateDictNode) */) {
            if ((state_0 & 0b1) != 0 /* is-active dict(PDict) */ && globals instanceof PDict) {
                PDict globalsCast0 = (PDict) globals;
                return dict(globalsCast0);
            }
            if ((state_0 & 0b10) != 0 /* is-active dict(Node, PythonModule, GetOrCreateDictNode) */ && globals instanceof PythonModule) {
                PythonModule globalsCast1 = (PythonModule) globals;
                return dict(this, globalsCast1, INLINED_GET_DICT);
            }
        }
        // State is constant in compiled code, so changing it requires dropping back to the
        // interpreter first.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(inliningTarget, globals);
    }

    private PDict executeAndSpecialize(final Node inliningTarget, final Object globals) {
        int state_0 = state;
        // The case bit is set before the call, so later calls with this type stay on the fast
        // path.
        if (globals instanceof PDict) {
            PDict globalsCast0 = (PDict) globals;
            state_0 = state_0 | 0b1 /* add-active dict(PDict) */;
            state = state_0;
            return dict(globalsCast0);
        } else if (globals instanceof PythonModule) {
            PythonModule globalsCast1 = (PythonModule) globals;
            state_0 = state_0 | 0b10 /* add-active dict(Node, PythonModule, GetOrCreateDictNode) */;
            state = state_0;
            return dict(this, globalsCast1, INLINED_GET_DICT);
        }
        // Reached when neither case matches, including null, which fails both instanceof tests.
        throw new UnsupportedSpecializationException(this, null, inliningTarget, globals);
    }

    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException(final Node node, final Node inliningTarget, final Object globals) {
        return new UnsupportedSpecializationException(node, null, inliningTarget, globals);
    }

    @NeverDefault
    public static GetDictFromGlobalsNode create() {
        return new GetDictFromGlobalsNodeGen();
    }

    @NeverDefault
    public static GetDictFromGlobalsNode getUncached() {
        return UNCACHED;
    }

    /**
     * Builds a node whose state lives in a host. The target must supply 12 state bits (2 flags
     * plus 10 for the helper) and three Node fields for the helper's children.
     */
    @NeverDefault
    public static GetDictFromGlobalsNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 12, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
        return new Inlined(inlineTarget);
    }

    @GeneratedBy(GetDictFromGlobalsNode.class)
    @DenyReplace
    private static final class Inlined extends GetDictFromGlobalsNode implements UnadoptableNode {

        /**
         * A slice of the host's state and handles to the host's fields. The node itself holds no
         * mutable data, so its state always comes from the inliningTarget it is given.
         */
        private final InlineSupport.StateField state_;
        private final InlineSupport.ReferenceField<Node> getDictNode1_;
        private final InlineSupport.ReferenceField<Node> getDictNode2_;
        private final InlineSupport.ReferenceField<Node> getDictNode3_;
        private final GetOrCreateDictNode getDict;

        private Inlined(InlineSupport.InlineTarget inlineTarget) {
            super();
            assert inlineTarget.getTargetClass().isAssignableFrom(GetDictFromGlobalsNode.class);
            this.state_ = inlineTarget.getState(0, 12);
            this.getDictNode1_ = inlineTarget.getReference(1, Node.class);
            this.getDictNode2_ = inlineTarget.getReference(2, Node.class);
            this.getDictNode3_ = inlineTarget.getReference(3, Node.class);
            // The helper is built on this node's slice, so its bits 2 to 11 are offsets inside the
            // host's 12 bits, not absolute positions.
            this.getDict = GetOrCreateDictNodeGen.inline(InlineSupport.InlineTarget.create(GetOrCreateDictNode.class, state_.subUpdater(2, 10), getDictNode1_, getDictNode2_, getDictNode3_));
        }

        @Override
        public PDict execute(final Node inliningTarget, final Object globals) {
            // Every read and write of state goes to the inliningTarget passed in, so callers must
            // pass the host that owns the fields.
            int state_0 = state_.get(inliningTarget);
            if ((state_0 & 0b11) != 0 /* is-active dict(PDict) || dict(Node, PythonModule, GetOrCreateDictNode) */) {
                if ((state_0 & 0b1) != 0 /* is-active dict(PDict) */ && globals instanceof PDict) {
                    PDict globalsCast0 = (PDict) globals;
                    return dict(globalsCast0);
                }
                if ((state_0 & 0b10) != 0 /* is-active dict(Node, PythonModule, GetOrCreateDictNode) */ && globals instanceof PythonModule) {
                    PythonModule globalsCast1 = (PythonModule) globals;
                    // Under assertions only, checks that the field handles fit inliningTarget.
                    assert InlineSupport.validate(inliningTarget, state_, getDictNode1_, getDictNode2_, getDictNode3_);
                    // Unlike the standalone node, this form passes the host, not itself, as the
                    // inlining target to dict.
                    return dict(inliningTarget, globalsCast1, getDict);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, globals);
        }

        private PDict executeAndSpecialize(final Node inliningTarget, final Object globals) {
            int state_0 = state_.get(inliningTarget);
            if (globals instanceof PDict) {
                PDict globalsCast0 = (PDict) globals;
                state_0 = state_0 | 0b1 /* add-active dict(PDict) */;
                // Writes the flag back into the host's state field.
                state_.set(inliningTarget, state_0);
                return dict(globalsCast0);
            } else if (globals instanceof PythonModule) {
                PythonModule globalsCast1 = (PythonModule) globals;
                state_0 = state_0 | 0b10 /* add-active dict(Node, PythonModule, GetOrCreateDictNode) */;
                state_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_, getDictNode1_, getDictNode2_, getDictNode3_);
                return dict(inliningTarget, globalsCast1, getDict);
            }
            throw newUnsupportedSpecializationException(this, inliningTarget, globals);
        }

    }
    @GeneratedBy(GetDictFromGlobalsNode.class)
    @DenyReplace
    private static final class Uncached extends GetDictFromGlobalsNode implements UnadoptableNode {

        /**
         * Kept out of compiled code; it decides on each call with no state and uses the helper's
         * uncached form.
         */
        @CompilerDirectives.TruffleBoundary
        @Override
        public PDict execute(final Node inliningTarget, final Object globals) {
            if (globals instanceof PDict) {
                PDict globalsCast0 = (PDict) globals;
                return dict(globalsCast0);
            } else if (globals instanceof PythonModule) {
                PythonModule globalsCast1 = (PythonModule) globals;
                return dict(inliningTarget, globalsCast1, GetOrCreateDictNodeGen.getUncached());
            }
            throw newUnsupportedSpecializationException(this, inliningTarget, globals);
        }

    }
}
