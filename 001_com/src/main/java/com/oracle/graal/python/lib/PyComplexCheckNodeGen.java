/*
 * Routes a value to one of three handlers: doPComplex for PComplex values, doNative for native
 * objects together with a builtin-object profile, and other for everything else. The Inlined
 * variant records active handlers as bits 0, 1 and 2 of its host's state and stores the profile,
 * created on first use, in a host reference field; execute takes the fast path only for recorded
 * cases and sends the rest to executeAndSpecialize. The Uncached singleton tests the types in the
 * same order on each call and uses the profile's uncached instance.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.complex.PComplex;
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

@GeneratedBy(PyComplexCheckNode.class)
public final class PyComplexCheckNodeGen {

    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyComplexCheckNode getUncached() {
        return UNCACHED;
    }

    @NeverDefault
    public static PyComplexCheckNode inline(@RequiredField(bits = 3, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyComplexCheckNode.class)
    @DenyReplace
    private static final class Inlined extends PyComplexCheckNode implements UnadoptableNode {

        private final StateField stateField;
        /**
         * Profile used by doNative; null in the host until the first native value arrives.
         */
        private final ReferenceField<IsBuiltinObjectProfile> nativeCheck;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyComplexCheckNode.class);
            this.stateField = target.getState(0, 3);
            this.nativeCheck = target.getReference(1, IsBuiltinObjectProfile.class);
        }

        /**
         * Keeps other from answering for a PComplex or native value whose own path is still
         * inactive, so such values reach executeAndSpecialize instead.
         */
        private boolean fallbackGuard(int state, Node inliningTarget, Object value) {
            if ((state & 0b1) == 0 /* is-not PComplex */ && value instanceof PComplex) {
                return false;
            }
            if ((state & 0b10) == 0 /* is-not PythonAbstractNativeObject */ && value instanceof PythonAbstractNativeObject) {
                return false;
            }
            return true;
        }

        @Override
        public boolean execute(Node inliningTarget, Object value) {
            int state = stateField.get(inliningTarget);
            if (state != 0 /* is-not uninitialized */) {
                if ((state & 0b1) != 0 /* is PComplex */ && value instanceof PComplex) {
                    PComplex value_ = (PComplex) value;
                    return doPComplex(value_);
                }
                if ((state & 0b10) != 0 /* is PythonAbstractNativeObject */ && value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject value_1 = (PythonAbstractNativeObject) value;
                    IsBuiltinObjectProfile check = nativeCheck.get(inliningTarget);
                    // The native path is taken only when the profile is present; otherwise the
                    // tests below decide.
                    if (check != null) {
                        return doNative(value_1, check);
                    }
                }
                // Example: with state 0b101 and a native value, bit 1 is clear, so fallbackGuard
                // returns false, other is skipped, and executeAndSpecialize adds bit 1.
                if ((state & 0b100) != 0 /* is-active PyComplexCheckNode.other(Object) */ && fallbackGuard(state, inliningTarget, value)) {
                    return other(value);
                }
            }
            // Compiled code assumed the old state, so it is dropped before the state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, value);
        }

        private boolean executeAndSpecialize(Node inliningTarget, Object value) {
            int state = stateField.get(inliningTarget);
            if (value instanceof PComplex) {
                PComplex value_ = (PComplex) value;
                state = state | 0b1 /* add PComplex */;
                stateField.set(inliningTarget, state);
                return doPComplex(value_);
            }
            if (value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject value_1 = (PythonAbstractNativeObject) value;
                // The new profile is adopted as a child of the host.
                IsBuiltinObjectProfile check = inliningTarget.insert(IsBuiltinObjectProfile.create());
                // A null profile could not be told apart from a cache that was never filled, so it
                // is rejected.
                Objects.requireNonNull(check, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The profile's fields are made visible before its reference is stored, and the
                // state bit is set only after that store.
                VarHandle.storeStoreFence();
                nativeCheck.set(inliningTarget, check);
                state = state | 0b10 /* add PythonAbstractNativeObject */;
                stateField.set(inliningTarget, state);
                return doNative(value_1, check);
            }
            // Any value that is neither type turns on the other path.
            state = state | 0b100 /* add-active PyComplexCheckNode.other(Object) */;
            stateField.set(inliningTarget, state);
            return other(value);
        }

    }

    @GeneratedBy(PyComplexCheckNode.class)
    @DenyReplace
    private static final class Uncached extends PyComplexCheckNode implements UnadoptableNode {

        /**
         * Runs outside compiled code, with no state to record.
         */
        @TruffleBoundary
        @Override
        public boolean execute(Node inliningTarget, Object value) {
            if (value instanceof PComplex) {
                PComplex value_ = (PComplex) value;
                return doPComplex(value_);
            }
            if (value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject value_1 = (PythonAbstractNativeObject) value;
                return doNative(value_1, IsBuiltinObjectProfile.getUncached());
            }
            return other(value);
        }

    }

}
