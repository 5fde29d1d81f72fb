/*
 * Implements PyBoolCheckNode in two forms that route a value to one of its static cases by Java
 * type: Boolean goes to doBool, PInt goes to doPInt with an exact-builtin profile, and anything
 * else goes to other. The inlined form keeps its state in bits of a field owned by the host node
 * passed as inliningTarget. It records which cases it has seen, and on a type it has not seen it
 * leaves compiled code and widens that record in executeAndSpecialize. The uncached form keeps no
 * state and tests the types on every call.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectExactProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(PyBoolCheckNode.class)
public final class PyBoolCheckNodeGen {

    private static final UncachedImpl UNCACHED = new UncachedImpl();

    @NeverDefault
    public static PyBoolCheckNode getUncached() {
        return UNCACHED;
    }

    /**
     * The required fields are, in order, a 24-bit state and two Node references. The Inlined
     * constructor reads them by index 0, 1 and 2, so this declaration order must match.
     */
    @NeverDefault
    public static PyBoolCheckNode inline(@RequiredField(value = StateField.class, bits = 24)
    @RequiredField(value = ReferenceField.class, type = Node.class)
    @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyBoolCheckNode.class)
    @DenyReplace
    private static final class Inlined extends PyBoolCheckNode implements UnadoptableNode {

        private final StateField stateField;
        private final ReferenceField<Node> pIntIsBuiltinProfileField1;
        private final ReferenceField<Node> pIntIsBuiltinProfileField2;
        /**
         * Nested profile inlined into the same host fields. It owns state bits 3 to 23 (21 bits)
         * and both reference fields, which leaves bits 0 to 2 to this node's three cases.
         */
        private final IsBuiltinObjectExactProfile pIntIsBuiltinProfile;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyBoolCheckNode.class);
            this.stateField = target.getState(0, 24);
            this.pIntIsBuiltinProfileField1 = target.getReference(1, Node.class);
            this.pIntIsBuiltinProfileField2 = target.getReference(2, Node.class);
            this.pIntIsBuiltinProfile = BuiltinClassProfilesFactory.IsBuiltinObjectExactProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectExactProfile.class, stateField.subUpdater(3, 21), pIntIsBuiltinProfileField1, pIntIsBuiltinProfileField2));
        }

        /**
         * Refuses the fallback for a Boolean or PInt whose own case is not yet active, so that
         * value reaches executeAndSpecialize and gets its own bit instead of being answered by
         * other. For example, with state 0b100 and a Boolean, bit 0 is clear, so this returns
         * false and the call respecializes to 0b101.
         */
        private boolean fallbackGuard_(int state, Node node, Object value) {
            if ((state & 0b1) == 0 /* is-active doBool(boolean) */ && value instanceof Boolean) {
                return false;
            }
            if ((state & 0b10) == 0 /* is-active doPInt(PInt) */ && value instanceof PInt) {
                return false;
            }
            return true;
        }

        @Override
        public boolean execute(Node inliningTarget, Object value) {
            int state_ = stateField.get(inliningTarget);
            // Masks with 0b111 rather than testing for nonzero, because bits 3 and up belong to
            // the nested profile and may be set even when no case here is active.
            if ((state_ & 0b111) != 0 /* is-active doBool(boolean) || doPInt(PInt) || fallback */) {
                if ((state_ & 0b1) != 0 /* is-active doBool(boolean) */ && value instanceof Boolean) {
                    boolean value0 = (boolean) value;
                    return PyBoolCheckNode.doBool(value0);
                }
                if ((state_ & 0b10) != 0 /* is-active doPInt(PInt) */ && value instanceof PInt) {
                    PInt value1 = (PInt) value;
                    assert InlineSupport.validate(inliningTarget, stateField, pIntIsBuiltinProfileField1, pIntIsBuiltinProfileField2);
                    return PyBoolCheckNode.doPInt(inliningTarget, value1, this.pIntIsBuiltinProfile);
                }
                if ((state_ & 0b100) != 0 /* is-active fallback */ && fallbackGuard_(state_, inliningTarget, value)) {
                    return PyBoolCheckNode.other(value);
                }
            }
            // No active case matched, and the state is about to change, so compiled code built on
            // the old bits must be dropped.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, value);
        }

        /**
         * Tests the types in the same order as execute, ORs the chosen bit into the state and
         * stores it before delegating. Bits are only added, never cleared. A null value fails both
         * instanceof tests and takes the fallback.
         */
        private boolean executeAndSpecialize(Node inliningTarget, Object value) {
            int state = stateField.get(inliningTarget);
            if (value instanceof Boolean) {
                boolean value0 = (boolean) value;
                state |= 0b1 /* add-active doBool(boolean) */;
                stateField.set(inliningTarget, state);
                return PyBoolCheckNode.doBool(value0);
            } else if (value instanceof PInt) {
                PInt value1 = (PInt) value;
                state |= 0b10 /* add-active doPInt(PInt) */;
                stateField.set(inliningTarget, state);
                assert InlineSupport.validate(inliningTarget, stateField, pIntIsBuiltinProfileField1, pIntIsBuiltinProfileField2);
                return PyBoolCheckNode.doPInt(inliningTarget, value1, this.pIntIsBuiltinProfile);
            } else {
                state |= 0b100 /* add-active fallback */;
                stateField.set(inliningTarget, state);
                return PyBoolCheckNode.other(value);
            }
        }

    }

    @GeneratedBy(PyBoolCheckNode.class)
    @DenyReplace
    private static final class UncachedImpl extends PyBoolCheckNode implements UnadoptableNode {

        /**
         * The boundary keeps these checks out of partial evaluation. doPInt receives the shared
         * uncached profile because there is no host field to hold a cached one.
         */
        @TruffleBoundary
        @Override
        public boolean execute(Node inliningTarget, Object value) {
            if (value instanceof Boolean) {
                boolean value0 = (boolean) value;
                return PyBoolCheckNode.doBool(value0);
            } else if (value instanceof PInt) {
                PInt value1 = (PInt) value;
                return PyBoolCheckNode.doPInt(inliningTarget, value1, IsBuiltinObjectExactProfile.getUncached());
            } else {
                return PyBoolCheckNode.other(value);
            }
        }

    }
}
