/*
 * Implements PyBytesCheckNode by sorting each value by Java type: a PBytes goes to check(PBytes),
 * a PythonAbstractNativeObject goes to doNative with an IsBuiltinObjectProfile, and every other
 * value goes to check(Object). The inlined form records the cases it has seen as three bits in the
 * host node's state field and holds the profile in a host reference field that stays empty until a
 * native value first arrives. A value outside the recorded cases invalidates compiled code and
 * passes through executeAndSpecialize, which adds its bit. The uncached form checks the types on
 * each call with the uncached profile.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyBytesCheckNode.class)
public final class PyBytesCheckNodeGen {

    private static final UncachedImpl UNCACHED = new UncachedImpl();

    @NeverDefault
    public static PyBytesCheckNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply a 3-bit state at index 0 and a Node reference at index 1 for the
     * native-object profile, matching the indices used by the Inlined constructor.
     */
    @NeverDefault
    public static PyBytesCheckNode inline(@RequiredField(value = StateField.class, bits = 3)
    @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyBytesCheckNode.class)
    @DenyReplace
    private static final class Inlined extends PyBytesCheckNode implements UnadoptableNode {

        private final StateField stateField;
        /**
         * Stays null until executeAndSpecialize first sees a native value. Its value lives in the
         * host node, not in this object.
         */
        private final ReferenceField<IsBuiltinObjectProfile> nativeCheckField;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyBytesCheckNode.class);
            this.stateField = target.getState(0, 3);
            this.nativeCheckField = target.getReference(1, IsBuiltinObjectProfile.class);
        }

        /**
         * Returns false when the value's own case exists but is not yet active, so a PBytes or
         * native object is never answered by the fallback before it gets its own case. With state
         * 0b100 and a native object, bit 1 is clear, so the call respecializes and the state
         * becomes 0b110.
         */
        private boolean fallbackGuard_(int state, Node node, Object value) {
            if ((state & 0b1) == 0 /* is-active check(PBytes) */ && value instanceof PBytes) {
                return false;
            }
            if ((state & 0b10) == 0 /* is-active doNative(PythonAbstractNativeObject) */ && value instanceof PythonAbstractNativeObject) {
                return false;
            }
            return true;
        }

        @Override
        public boolean execute(Node inliningTarget, Object value) {
            int state_ = stateField.get(inliningTarget);
            // All three bits belong to this node, so a zero state means nothing has been
            // specialized yet.
            if (state_ != 0 /* is-active check(PBytes) || doNative(PythonAbstractNativeObject) || fallback */) {
                if ((state_ & 0b1) != 0 /* is-active check(PBytes) */ && value instanceof PBytes) {
                    PBytes value0 = (PBytes) value;
                    return PyBytesCheckNode.check(value0);
                }
                if ((state_ & 0b10) != 0 /* is-active doNative(PythonAbstractNativeObject) */ && value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject value1 = (PythonAbstractNativeObject) value;
                    IsBuiltinObjectProfile nativeCheck1 = nativeCheckField.get(inliningTarget);
                    // A null profile skips doNative. The value then goes on to the fallback test
                    // or to executeAndSpecialize.
                    if (nativeCheck1 != null) {
                        return PyBytesCheckNode.doNative(value1, nativeCheck1);
                    }
                }
                if ((state_ & 0b100) != 0 /* is-active fallback */ && fallbackGuard_(state_, inliningTarget, value)) {
                    return PyBytesCheckNode.check(value);
                }
            }
            // No recorded case fits, and the state is about to grow, so compiled code depending on
            // it is invalidated first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, value);
        }

        private boolean executeAndSpecialize(Node inliningTarget, Object value) {
            int state = stateField.get(inliningTarget);
            if (value instanceof PBytes) {
                PBytes value0 = (PBytes) value;
                state |= 0b1 /* add-active check(PBytes) */;
                stateField.set(inliningTarget, state);
                return PyBytesCheckNode.check(value0);
            } else if (value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject value1 = (PythonAbstractNativeObject) value;
                // Creates and adopts the profile under the host node. The null check below throws
                // if creation ever yields null.
                IsBuiltinObjectProfile nativeCheck = inliningTarget.insert(IsBuiltinObjectProfile.create());
                Objects.requireNonNull(nativeCheck, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the profile write visible before the state bit is set, so a reader that
                // sees bit 1 should also find the profile.
                VarHandle.storeStoreFence();
                nativeCheckField.set(inliningTarget, nativeCheck);
                state |= 0b10 /* add-active doNative(PythonAbstractNativeObject) */;
                stateField.set(inliningTarget, state);
                return PyBytesCheckNode.doNative(value1, nativeCheck);
            } else {
                // Any other type, including null, activates the fallback and is answered by
                // check(Object).
                state |= 0b100 /* add-active fallback */;
                stateField.set(inliningTarget, state);
                return PyBytesCheckNode.check(value);
            }
        }

    }

    @GeneratedBy(PyBytesCheckNode.class)
    @DenyReplace
    private static final class UncachedImpl extends PyBytesCheckNode implements UnadoptableNode {

        /**
         * Runs outside partial evaluation and keeps no state. doNative always receives the shared
         * uncached profile here.
         */
        @TruffleBoundary
        @Override
        public boolean execute(Node inliningTarget, Object value) {
            if (value instanceof PBytes) {
                PBytes value0 = (PBytes) value;
                return PyBytesCheckNode.check(value0);
            } else if (value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject value1 = (PythonAbstractNativeObject) value;
                return PyBytesCheckNode.doNative(value1, IsBuiltinObjectProfile.getUncached());
            } else {
                return PyBytesCheckNode.check(value);
            }
        }

    }
}
