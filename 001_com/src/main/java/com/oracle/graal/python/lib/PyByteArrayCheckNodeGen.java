/*
 * Implements PyByteArrayCheckNode by dispatching on the Java type of the value: a PByteArray goes
 * to check(PByteArray), a PythonAbstractNativeObject goes to doNative with an
 * IsBuiltinObjectProfile, and anything else goes to check(Object). The inlined form stores three
 * case bits in the host node's state field and keeps the profile in a host reference field,
 * creating and adopting the profile only on the first native value. A call whose type has no
 * active case leaves compiled code and goes through executeAndSpecialize, which sets that case's
 * bit. The uncached form tests types on every call and uses the uncached profile.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.bytes.PByteArray;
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

@GeneratedBy(PyByteArrayCheckNode.class)
public final class PyByteArrayCheckNodeGen {

    private static final UncachedImpl UNCACHED = new UncachedImpl();

    @NeverDefault
    public static PyByteArrayCheckNode getUncached() {
        return UNCACHED;
    }

    /**
     * Declares the host fields this node needs: a 3-bit state at index 0 and one reference at
     * index 1 that holds the native-object profile.
     */
    @NeverDefault
    public static PyByteArrayCheckNode inline(@RequiredField(value = StateField.class, bits = 3)
    @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyByteArrayCheckNode.class)
    @DenyReplace
    private static final class Inlined extends PyByteArrayCheckNode implements UnadoptableNode {

        private final StateField stateField;
        /**
         * Null until the first native value is specialized. It is read and written through the
         * host node given as inliningTarget, not stored in this object.
         */
        private final ReferenceField<IsBuiltinObjectProfile> nativeCheckField;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyByteArrayCheckNode.class);
            this.stateField = target.getState(0, 3);
            this.nativeCheckField = target.getReference(1, IsBuiltinObjectProfile.class);
        }

        /**
         * Keeps the fallback from taking a PByteArray or native object whose own case is still
         * inactive, so the value is sent to executeAndSpecialize instead. With state 0b100 and a
         * PByteArray, bit 0 is clear, so this returns false and the state becomes 0b101.
         */
        private boolean fallbackGuard_(int state, Node node, Object value) {
            if ((state & 0b1) == 0 /* is-active check(PByteArray) */ && value instanceof PByteArray) {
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
            // The state field holds only these three bits, so any nonzero value means at least one
            // case is active.
            if (state_ != 0 /* is-active check(PByteArray) || doNative(PythonAbstractNativeObject) || fallback */) {
                if ((state_ & 0b1) != 0 /* is-active check(PByteArray) */ && value instanceof PByteArray) {
                    PByteArray value0 = (PByteArray) value;
                    return PyByteArrayCheckNode.check(value0);
                }
                if ((state_ & 0b10) != 0 /* is-active doNative(PythonAbstractNativeObject) */ && value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject value1 = (PythonAbstractNativeObject) value;
                    IsBuiltinObjectProfile nativeCheck1 = nativeCheckField.get(inliningTarget);
                    // If the profile is read as null, the call does not pass null to doNative. It
                    // falls through to the fallback test or to respecialization.
                    if (nativeCheck1 != null) {
                        return PyByteArrayCheckNode.doNative(value1, nativeCheck1);
                    }
                }
                if ((state_ & 0b100) != 0 /* is-active fallback */ && fallbackGuard_(state_, inliningTarget, value)) {
                    return PyByteArrayCheckNode.check(value);
                }
            }
            // Reached only when no active case fits the value. The state is about to change, so
            // compiled code built on the old bits is invalidated.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, value);
        }

        private boolean executeAndSpecialize(Node inliningTarget, Object value) {
            int state = stateField.get(inliningTarget);
            if (value instanceof PByteArray) {
                PByteArray value0 = (PByteArray) value;
                state |= 0b1 /* add-active check(PByteArray) */;
                stateField.set(inliningTarget, state);
                return PyByteArrayCheckNode.check(value0);
            } else if (value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject value1 = (PythonAbstractNativeObject) value;
                // Builds the profile and adopts it as a child of the host node, so nothing is
                // allocated until a native value arrives.
                IsBuiltinObjectProfile nativeCheck = inliningTarget.insert(IsBuiltinObjectProfile.create());
                Objects.requireNonNull(nativeCheck, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the profile write before the state write below, so a thread that sees bit
                // 1 set should also see a non-null profile.
                VarHandle.storeStoreFence();
                nativeCheckField.set(inliningTarget, nativeCheck);
                state |= 0b10 /* add-active doNative(PythonAbstractNativeObject) */;
                stateField.set(inliningTarget, state);
                return PyByteArrayCheckNode.doNative(value1, nativeCheck);
            } else {
                // Every other type, null included, marks the fallback active and is answered by
                // check(Object).
                state |= 0b100 /* add-active fallback */;
                stateField.set(inliningTarget, state);
                return PyByteArrayCheckNode.check(value);
            }
        }

    }

    @GeneratedBy(PyByteArrayCheckNode.class)
    @DenyReplace
    private static final class UncachedImpl extends PyByteArrayCheckNode implements UnadoptableNode {

        /**
         * Stateless path: the boundary keeps the type tests and calls out of partial evaluation,
         * and doNative gets the shared uncached profile.
         */
        @TruffleBoundary
        @Override
        public boolean execute(Node inliningTarget, Object value) {
            if (value instanceof PByteArray) {
                PByteArray value0 = (PByteArray) value;
                return PyByteArrayCheckNode.check(value0);
            } else if (value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject value1 = (PythonAbstractNativeObject) value;
                return PyByteArrayCheckNode.doNative(value1, IsBuiltinObjectProfile.getUncached());
            } else {
                return PyByteArrayCheckNode.check(value);
            }
        }

    }
}
