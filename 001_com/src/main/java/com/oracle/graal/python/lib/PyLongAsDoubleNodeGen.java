/*
 * Converts an int-like Python value to a double: a Java Boolean, Integer or Long, a PInt, or a
 * native object that passes a long check, with anything else going to fallback. The inlined form
 * keeps its own bits in a 7-bit state field. It hands a separate 5-bit field and a reference slot
 * to a nested inlined PyLongCheckNode, which is consulted for native objects. execute tries each
 * enabled specialization in a fixed order, and on a miss executeAndSpecialize enables the matching
 * one and computes the result. The uncached form runs the same dispatch on every call and keeps no
 * state.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.ints.PInt;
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

@GeneratedBy(PyLongAsDoubleNode.class)
public final class PyLongAsDoubleNodeGen {

    /**
     * One shared instance, which works because Uncached has no fields.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyLongAsDoubleNode getUncached() {
        return UNCACHED;
    }

    /**
     * The annotation order matches the constructor's slots: slot 0 is the 7-bit state, slot 1 is
     * the nested check's 5-bit state, and slot 2 is its node reference.
     */
    @NeverDefault
    public static PyLongAsDoubleNode inline(@RequiredField(value = StateField.class, bits = 7) @RequiredField(value = StateField.class, bits = 5) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyLongAsDoubleNode.class)
    @DenyReplace
    private static final class Inlined extends PyLongAsDoubleNode implements UnadoptableNode {

        private final StateField state0Field;
        private final StateField state1Field;
        private final ReferenceField<Node> nativeCheckField;
        private final PyLongCheckNode nativeCheck;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyLongAsDoubleNode.class);
            this.state0Field = target.getState(0, 7);
            this.state1Field = target.getState(1, 5);
            this.nativeCheckField = target.getReference(2, Node.class);
            // The nested check gets all 5 bits of state1Field, so its specialization state never
            // overlaps the bits this node keeps in state0.
            this.nativeCheck = PyLongCheckNodeGen.inline(InlineTarget.create(PyLongCheckNode.class, state1Field.subUpdater(0, 5), nativeCheckField));
        }

        /**
         * fallback must not take a value that a not-yet-enabled typed specialization would handle,
         * or that specialization would never be turned on. For native objects it also refuses
         * unless bit 5 shows the nested check has been used and that check says the object is not
         * a long. For example, a native float is routed to fallback only after some earlier native
         * value went through executeAndSpecialize.
         */
        private boolean fallbackGuard_(int state0, Node node, Object value) {
            if ((state0 & 0b1) == 0 /* is-not doBoolean(boolean) */ && value instanceof Boolean) {
                return false;
            }
            if ((state0 & 0b10) == 0 /* is-not doInt(int) */ && value instanceof Integer) {
                return false;
            }
            if ((state0 & 0b100) == 0 /* is-not doLong(long) */ && value instanceof Long) {
                return false;
            }
            if ((state0 & 0b1000) == 0 /* is-not doPInt(PInt) */ && value instanceof PInt) {
                return false;
            }
            if (value instanceof PythonAbstractNativeObject) {
                PyLongCheckNode nativeCheck__ = this.nativeCheck;
                if ((state0 & 0b10_0000) == 0 /* native check not yet initialized */ || nativeCheck__ == null || nativeCheck__.execute(node, (PythonAbstractNativeObject) value)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public double execute(Node node, Object value) {
            int state0 = state0Field.get(node);
            // The mask 0b101_1111 covers the six specialization bits but leaves out bit 5. That
            // bit only marks the nested check as used and does not by itself make any path active.
            if ((state0 & 0b101_1111) != 0 /* is-active doBoolean || doInt || doLong || doPInt || doNative || fallback */) {
                if ((state0 & 0b1) != 0 /* is-active doBoolean(boolean) */ && value instanceof Boolean) {
                    boolean booleanValue = (boolean) ((Boolean) value);
                    return PyLongAsDoubleNode.doBoolean(booleanValue);
                }
                if ((state0 & 0b10) != 0 /* is-active doInt(int) */ && value instanceof Integer) {
                    int intValue = (int) ((Integer) value);
                    return PyLongAsDoubleNode.doInt(intValue);
                }
                if ((state0 & 0b100) != 0 /* is-active doLong(long) */ && value instanceof Long) {
                    long longValue = (long) ((Long) value);
                    return PyLongAsDoubleNode.doLong(longValue);
                }
                if ((state0 & 0b1000) != 0 /* is-active doPInt(PInt) */ && value instanceof PInt) {
                    PInt pIntValue = (PInt) value;
                    return PyLongAsDoubleNode.doPInt(node, pIntValue);
                }
                if ((state0 & 0b1_0000) != 0 /* is-active doNative(PythonAbstractNativeObject) */ && value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeValue = (PythonAbstractNativeObject) value;
                    // The class test alone is not enough for doNative; a native object that fails
                    // the nested check continues to the fallback test below.
                    if (this.nativeCheck.execute(node, nativeValue)) {
                        assert InlineSupport.validate(node, this.state1Field, this.nativeCheckField);
                        return PyLongAsDoubleNode.doNative(node, nativeValue, this.nativeCheck);
                    }
                }
                // Even with fallback enabled, fallbackGuard_ sends a value of a not-yet-enabled
                // typed case to executeAndSpecialize instead.
                if ((state0 & 0b100_0000) != 0 /* is-active fallback(Object) */) {
                    if (fallbackGuard_(state0, node, value)) {
                        return PyLongAsDoubleNode.fallback(node, value);
                    }
                }
            }
            // Reached when no active path accepted the value, including the very first call with
            // state0 still 0.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, value);
        }

        private double executeAndSpecialize(Node node, Object value) {
            int state0 = state0Field.get(node);
            if (value instanceof Boolean) {
                boolean booleanValue = (boolean) ((Boolean) value);
                state0 = state0 | 0b1 /* add doBoolean(boolean) */;
                state0Field.set(node, state0);
                return PyLongAsDoubleNode.doBoolean(booleanValue);
            }
            if (value instanceof Integer) {
                int intValue = (int) ((Integer) value);
                state0 = state0 | 0b10 /* add doInt(int) */;
                state0Field.set(node, state0);
                return PyLongAsDoubleNode.doInt(intValue);
            }
            if (value instanceof Long) {
                long longValue = (long) ((Long) value);
                state0 = state0 | 0b100 /* add doLong(long) */;
                state0Field.set(node, state0);
                return PyLongAsDoubleNode.doLong(longValue);
            }
            if (value instanceof PInt) {
                PInt pIntValue = (PInt) value;
                state0 = state0 | 0b1000 /* add doPInt(PInt) */;
                state0Field.set(node, state0);
                return PyLongAsDoubleNode.doPInt(node, pIntValue);
            }
            if (value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject nativeValue = (PythonAbstractNativeObject) value;
                // allow_duplicates becomes true when doNative can take this value, either because
                // it was already enabled and the check passes or because the check passes now and
                // the bit is added.
                var allow_duplicates = false;
                if ((state0 & 0b1_0000) != 0 /* is-active doNative(PythonAbstractNativeObject) */ && this.nativeCheck.execute(node, nativeValue)) {
                    allow_duplicates = true;
                }
                if (!allow_duplicates) {
                    // Bit 5 is added even when the check then fails. In that case it is stored
                    // only by the fallback write at the end, so a native non-long leaves state0
                    // with bits 5 and 6 set, 0b110_0000. Later native non-longs then satisfy
                    // fallbackGuard_ on the fast path.
                    if ((state0 & 0b10_0000) == 0 /* native check not yet initialized */) {
                        state0 = state0 | 0b10_0000 /* mark native check initialized */;
                    }
                    if (this.nativeCheck.execute(node, nativeValue)) {
                        if ((state0 & 0b1_0000) == 0 /* is-not doNative(PythonAbstractNativeObject) */) {
                            state0 = state0 | 0b1_0000 /* add doNative(PythonAbstractNativeObject) */;
                        }
                        state0Field.set(node, state0);
                        allow_duplicates = true;
                    }
                }
                if (allow_duplicates) {
                    assert InlineSupport.validate(node, this.state1Field, this.nativeCheckField);
                    return PyLongAsDoubleNode.doNative(node, nativeValue, this.nativeCheck);
                }
            }
            // Reached for any value that no typed specialization took, including a native object
            // that fails the long check.
            state0 = state0 | 0b100_0000 /* add fallback(Object) */;
            state0Field.set(node, state0);
            return PyLongAsDoubleNode.fallback(node, value);
        }
    }

    @GeneratedBy(PyLongAsDoubleNode.class)
    @DenyReplace
    private static final class Uncached extends PyLongAsDoubleNode implements UnadoptableNode {

        /**
         * TruffleBoundary keeps this dispatch out of compiled code. Each call tests the types in
         * the same order as the inlined form and uses the uncached long check for native objects.
         */
        @TruffleBoundary
        @Override
        public double execute(Node node, Object value) {
            if (value instanceof Boolean) {
                boolean booleanValue = (boolean) ((Boolean) value);
                return PyLongAsDoubleNode.doBoolean(booleanValue);
            }
            if (value instanceof Integer) {
                int intValue = (int) ((Integer) value);
                return PyLongAsDoubleNode.doInt(intValue);
            }
            if (value instanceof Long) {
                long longValue = (long) ((Long) value);
                return PyLongAsDoubleNode.doLong(longValue);
            }
            if (value instanceof PInt) {
                PInt pIntValue = (PInt) value;
                return PyLongAsDoubleNode.doPInt(node, pIntValue);
            }
            if (value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject nativeValue = (PythonAbstractNativeObject) value;
                if (PyLongCheckNode.getUncached().execute(node, nativeValue)) {
                    return PyLongAsDoubleNode.doNative(node, nativeValue, PyLongCheckNode.getUncached());
                }
            }
            return PyLongAsDoubleNode.fallback(node, value);
        }
    }
}
