/*
 * Answers whether an object counts as a dict. A PDict always goes to managed, while other objects
 * go to other with an IsBuiltinObjectProfile. Inlined keeps a 2-bit state and a lazily created
 * profile in the inlining target, and it enables each case on first use. Uncached applies the same
 * two-way split on every call without state, using the shared uncached profile, and getUncached
 * hands out one instance of it.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyDictCheckNode.class)
public final class PyDictCheckNodeGen {

    @NeverDefault
    public static PyDictCheckNode inline(
                    @InlineSupport.RequiredField(value = StateField.class, bits = 2) @InlineSupport.RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyDictCheckNode.class)
    @DenyReplace
    private static final class Inlined extends PyDictCheckNode implements UnadoptableNode {

        private final StateField state_0_;
        /**
         * Stays null until the first non-dict call creates the profile, and the fast path checks
         * for that.
         */
        private final ReferenceField<IsBuiltinObjectProfile> fallback_isDictNode_;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyDictCheckNode.class);
            this.state_0_ = target.getState(0, 2);
            this.fallback_isDictNode_ = target.getReference(1, IsBuiltinObjectProfile.class);
        }

        @Override
        public boolean execute(Node inliningTarget, Object object) {
            int state_0 = state_0_.get(inliningTarget);
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-active managed(PDict) */) {
                    if (object instanceof PDict) {
                        PDict d = (PDict) object;
                        return PyDictCheckNode.managed(d);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active other(Object, IsBuiltinObjectProfile) */) {
                    IsBuiltinObjectProfile isDictNode__ = (this.fallback_isDictNode_.get(inliningTarget));
                    // A null reference means the profile has not been published yet, so the call
                    // drops to specialization instead of using it.
                    if (isDictNode__ != null) {
                        if (fallbackGuard_(state_0, inliningTarget, object)) {
                            return PyDictCheckNode.other(object, isDictNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, object);
        }

        /**
         * Returns false only when managed is inactive and the object is a PDict. Such a call then
         * reaches executeAndSpecialize, which enables managed, so a PDict is never routed through
         * other. When managed is active, a PDict has already returned in the branch above.
         */
        private boolean fallbackGuard_(int state_0, Node inliningTarget, Object object) {
            if ((state_0 & 0b1) == 0 /* is-not managed(PDict) */ && object instanceof PDict) {
                return false;
            }
            return true;
        }

        private boolean executeAndSpecialize(Node inliningTarget, Object object) {
            int state_0 = state_0_.get(inliningTarget);
            if (object instanceof PDict) {
                PDict d = (PDict) object;
                state_0_.set(inliningTarget, state_0 = state_0 | 0b1 /* add-active managed(PDict) */);
                return PyDictCheckNode.managed(d);
            }
            {
                // insert adopts the new profile under the inlining target, so the profile becomes
                // part of that target's node tree.
                IsBuiltinObjectProfile isDictNode__ = inliningTarget.insert((IsBuiltinObjectProfile.create()));
                Objects.requireNonNull(isDictNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the writes that built the profile before the reference store
                // and the state update. A reader that sees the reference therefore sees an
                // initialized profile.
                VarHandle.storeStoreFence();
                this.fallback_isDictNode_.set(inliningTarget, isDictNode__);
                state_0_.set(inliningTarget, state_0 = state_0 | 0b10 /* add-active other(Object, IsBuiltinObjectProfile) */);
                return PyDictCheckNode.other(object, isDictNode__);
            }
        }
    }

    @GeneratedBy(PyDictCheckNode.class)
    @DenyReplace
    private static final class Uncached extends PyDictCheckNode implements UnadoptableNode {

        private Uncached() {
        }

        /**
         * Keeps this path out of partial evaluation. The order matches the specialized node: PDict
         * first, and everything else through the uncached profile.
         */
        @Override
        @CompilerDirectives.TruffleBoundary
        public boolean execute(Node inliningTarget, Object object) {
            {
                if (object instanceof PDict) {
                    PDict d = (PDict) object;
                    return PyDictCheckNode.managed(d);
                }
                {
                    return PyDictCheckNode.other(object, IsBuiltinObjectProfile.getUncached());
                }
            }
        }
    }

    /**
     * Uncached holds no state, so one instance serves every caller.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyDictCheckNode getUncached() {
        return UNCACHED;
    }
}
