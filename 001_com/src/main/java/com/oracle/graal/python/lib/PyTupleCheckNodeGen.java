/*
 * Decides whether an object counts as a tuple, using three handlers of PyTupleCheckNode: doManaged
 * for PTuple, doNative for PythonAbstractNativeObject with an IsBuiltinObjectProfile, and other
 * for anything else. There are two forms. Uncached tests the types directly on every call. Inlined
 * keeps 3 state bits and one reference slot in the host node, which must be passed as
 * inliningTarget. Inlined's execute tries the active handlers in order and falls back to
 * executeAndSpecialize, which sets a handler's bit before calling it.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyTupleCheckNode.class)
public final class PyTupleCheckNodeGen {

    /**
     * A single stateless instance shared by every caller that does not use a cached node.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyTupleCheckNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply 3 state bits, one flag per handler, and one reference slot for the
     * native-object profile.
     */
    @NeverDefault
    public static PyTupleCheckNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyTupleCheckNode.class)
    @DenyReplace
    private static final class Inlined extends PyTupleCheckNode implements UnadoptableNode {

        private final InlineSupport.StateField state_0_;
        /**
         * The profile is created only when the first native object is seen.
         */
        private final InlineSupport.ReferenceField<BuiltinClassProfiles.IsBuiltinObjectProfile> native_check_;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyTupleCheckNode.class);
            this.state_0_ = target.getState(0, 3);
            this.native_check_ = target.getReference(1, BuiltinClassProfiles.IsBuiltinObjectProfile.class);
        }

        /**
         * Returns false when obj belongs to a handler that is not yet active, so such objects go
         * to specialization instead of to other. For example, with state 0b100 and a PTuple
         * argument it returns false, bit 0 gets set, and doManaged answers.
         */
        private boolean fallbackGuard_(int state_0, Node inliningTarget, Object obj) {
            if (((state_0 & 0b1) == 0 /* is-not-active PyTupleCheckNode.doManaged(PTuple) */) && (obj instanceof PTuple)) {
                return false;
            }
            if (((state_0 & 0b10) == 0 /* is-not-active PyTupleCheckNode.doNative(PythonAbstractNativeObject, IsBuiltinObjectProfile) */) && (obj instanceof PythonAbstractNativeObject)) {
                return false;
            }
            return true;
        }

        @Override
        public boolean execute(Node inliningTarget, Object obj) {
            int state_0_ = this.state_0_.get(inliningTarget);
            // All three bits are handler flags, so any nonzero state means at least one handler is
            // active.
            if ((state_0_ != 0 /* is-active PyTupleCheckNode.doManaged(PTuple) || PyTupleCheckNode.doNative(PythonAbstractNativeObject, IsBuiltinObjectProfile) || PyTupleCheckNode.other(Object) */)) {
                if ((state_0_ & 0b1) != 0 /* is-active PyTupleCheckNode.doManaged(PTuple) */ && obj instanceof PTuple) {
                    PTuple obj0 = (PTuple) obj;
                    return PyTupleCheckNode.doManaged(obj0);
                }
                if ((state_0_ & 0b10) != 0 /* is-active PyTupleCheckNode.doNative(PythonAbstractNativeObject, IsBuiltinObjectProfile) */ && obj instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject obj1 = (PythonAbstractNativeObject) obj;
                    BuiltinClassProfiles.IsBuiltinObjectProfile native_check__ = this.native_check_.get(inliningTarget);
                    // If the profile is not yet visible, this branch is skipped.
                    if (native_check__ != null) {
                        return PyTupleCheckNode.doNative(obj1, native_check__);
                    }
                }
                // other runs only when the fallback guard passes, which keeps a newly seen tuple
                // or native object from being classified by the generic handler.
                if ((state_0_ & 0b100) != 0 /* is-active PyTupleCheckNode.other(Object) */ && fallbackGuard_(state_0_, inliningTarget, obj)) {
                    return PyTupleCheckNode.other(obj);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, obj);
        }

        /**
         * Checks PTuple first, then native objects, then other. other has no guard, so every
         * object specializes some handler and no unsupported-argument path exists.
         */
        private boolean executeAndSpecialize(Node inliningTarget, Object obj) {
            int state_0_ = this.state_0_.get(inliningTarget);
            if (obj instanceof PTuple) {
                PTuple obj0 = (PTuple) obj;
                state_0_ = state_0_ | 0b1 /* add-active PyTupleCheckNode.doManaged(PTuple) */;
                this.state_0_.set(inliningTarget, state_0_);
                return PyTupleCheckNode.doManaged(obj0);
            }
            if (obj instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject obj1 = (PythonAbstractNativeObject) obj;
                // The profile is adopted as a child of the host node, not of this shared Inlined
                // instance.
                BuiltinClassProfiles.IsBuiltinObjectProfile native_check__ = inliningTarget.insert(BuiltinClassProfiles.IsBuiltinObjectProfile.create());
                Objects.requireNonNull(native_check__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the " +
                                "cache initializer never returns the default value.");
                // The fence publishes the fully built profile before its reference, and the
                // reference is published before the state bit.
                VarHandle.storeStoreFence();
                this.native_check_.set(inliningTarget, native_check__);
                state_0_ = state_0_ | 0b10 /* add-active PyTupleCheckNode.doNative(PythonAbstractNativeObject, IsBuiltinObjectProfile) */;
                this.state_0_.set(inliningTarget, state_0_);
                return PyTupleCheckNode.doNative(obj1, native_check__);
            }
            state_0_ = state_0_ | 0b100 /* add-active PyTupleCheckNode.other(Object) */;
            this.state_0_.set(inliningTarget, state_0_);
            return PyTupleCheckNode.other(obj);
        }
    }

    @GeneratedBy(PyTupleCheckNode.class)
    @DenyReplace
    private static final class Uncached extends PyTupleCheckNode implements UnadoptableNode {

        /**
         * TruffleBoundary keeps this method out of compiled code; it re-checks the argument's type
         * on every call.
         */
        @CompilerDirectives.TruffleBoundary
        @Override
        public boolean execute(Node inliningTarget, Object obj) {
            if (obj instanceof PTuple) {
                PTuple obj0 = (PTuple) obj;
                return PyTupleCheckNode.doManaged(obj0);
            }
            if (obj instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject obj1 = (PythonAbstractNativeObject) obj;
                // Uses the shared uncached profile, so no per-caller state is kept.
                return PyTupleCheckNode.doNative(obj1, BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached());
            }
            return PyTupleCheckNode.other(obj);
        }
    }
}
