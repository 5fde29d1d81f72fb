/*
 * Answers a yes/no check on a value by sending seven value types (TruffleString, Double, Integer,
 * Long, Boolean, PNone, PComplex) to their own PyNumberCheckNode handler, and anything else to
 * doOthers with slot-lookup and complex-check helpers. There are two forms: an inlined form that
 * records which cases it has seen in an 8-bit state held by its host node, and a stateless
 * uncached form. In the inlined form, execute runs only the cases already recorded. Any value it
 * cannot handle goes to executeAndSpecialize, which sets the bit for the matched case and then
 * answers.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.complex.PComplex;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(PyNumberCheckNode.class)
public final class PyNumberCheckNodeGen {

    /**
     * Updater over FallbackData's own fallback_state_0_ field, not the host's 8-bit state; the two
     * helper nodes below each take a slice of it.
     */
    static final InlineSupport.StateField FALLBACK_STATE_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    /**
     * Slot-lookup helper stored inside FallbackData; it uses bits 0 to 23 of FallbackData's state
     * plus three reference fields that FallbackData declares by name, so those field names must
     * stay in step.
     */
    static final TpSlots.GetObjectSlotsNode INLINED_FALLBACK_GET_SLOTS = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class,
                    PyNumberCheckNodeGen.FALLBACK_STATE_UPDATER.subUpdater(0, 24),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getSlots__field1_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getSlots__field2_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getSlots__field3_", Object.class)));
    /**
     * Complex-check helper using bits 24 to 26 of the same FallbackData state, directly after the
     * slot helper's 24 bits, so the two slices never overlap.
     */
    static final PyComplexCheckNode INLINED_FALLBACK_CHECK_COMPLEX = PyComplexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyComplexCheckNode.class,
                    PyNumberCheckNodeGen.FALLBACK_STATE_UPDATER.subUpdater(24, 3),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_checkComplex__field1_", Node.class)));
    /**
     * One shared stateless instance is enough because Uncached keeps no fields.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyNumberCheckNode getUncached() {
        return PyNumberCheckNodeGen.UNCACHED;
    }

    /**
     * The host must supply 8 state bits (seven type cases plus the fallback) and one Node
     * reference, which holds the FallbackData once the fallback case is used.
     */
    @NeverDefault
    public static PyNumberCheckNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 8, value = InlineSupport.StateField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Keeps no state of its own; every read and write goes through the fields of the node passed
     * to execute, so one instance can serve many hosts.
     */
    @GeneratedBy(PyNumberCheckNode.class)
    @DenyReplace
    private static final class Inlined extends PyNumberCheckNode implements UnadoptableNode {

        private final InlineSupport.StateField stateField;
        private final InlineSupport.ReferenceField<FallbackData> fallbackCache;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyNumberCheckNode.class);
            // Bit order: 0 TruffleString, 1 Double, 2 Integer, 3 Long, 4 Boolean, 5 PNone, 6
            // PComplex, 7 fallback.
            this.stateField = target.getState(0, 8);
            this.fallbackCache = target.getReference(1, FallbackData.class);
        }

        // The fallback only applies to values whose own specialization has not been activated.
        private boolean fallbackGuard_(int fallback_state_0_, Node node, Object value) {
            // The bit is tested first, so a type whose case is already active can reach the
            // fallback check; for example, with state 0b10000000 an Integer gives false, and
            // execute then re-specializes instead of calling doOthers.
            if ((fallback_state_0_ & 0b1) == 0 && (value instanceof TruffleString)) {
                return false;
            }
            if ((fallback_state_0_ & 0b10) == 0 && (value instanceof Double)) {
                return false;
            }
            if ((fallback_state_0_ & 0b100) == 0 && (value instanceof Integer)) {
                return false;
            }
            if ((fallback_state_0_ & 0b1000) == 0 && (value instanceof Long)) {
                return false;
            }
            if ((fallback_state_0_ & 0b10000) == 0 && (value instanceof Boolean)) {
                return false;
            }
            if ((fallback_state_0_ & 0b100000) == 0 && (value instanceof PNone)) {
                return false;
            }
            if ((fallback_state_0_ & 0b1000000) == 0 && (value instanceof PComplex)) {
                return false;
            }
            return true;
        }

        @Override
        public boolean execute(Node node, Object value) {
            // The state is read once per call, so every check below tests the same snapshot.
            int fallback_state_0_ = stateField.get(node);
            // A zero state means nothing has been seen yet, so control goes straight to
            // specialization.
            if (fallback_state_0_ != 0) {
                if ((fallback_state_0_ & 0b1) != 0 && value instanceof TruffleString) {
                    TruffleString value1 = (TruffleString) value;
                    return PyNumberCheckNode.doString(value1);
                }
                if ((fallback_state_0_ & 0b10) != 0 && value instanceof Double) {
                    double value1 = (double) value;
                    return PyNumberCheckNode.doDouble(value1);
                }
                if ((fallback_state_0_ & 0b100) != 0 && value instanceof Integer) {
                    int value1 = (int) value;
                    return PyNumberCheckNode.doInt(value1);
                }
                if ((fallback_state_0_ & 0b1000) != 0 && value instanceof Long) {
                    long value1 = (long) value;
                    return PyNumberCheckNode.doLong(value1);
                }
                if ((fallback_state_0_ & 0b10000) != 0 && value instanceof Boolean) {
                    boolean value1 = (boolean) value;
                    return PyNumberCheckNode.doBoolean(value1);
                }
                if ((fallback_state_0_ & 0b100000) != 0 && value instanceof PNone) {
                    PNone value1 = (PNone) value;
                    return PyNumberCheckNode.doNone(value1);
                }
                if ((fallback_state_0_ & 0b1000000) != 0 && value instanceof PComplex) {
                    PComplex value1 = (PComplex) value;
                    return PyNumberCheckNode.doComplex(value1);
                }
                // The fallback runs only after the seven type checks above fail for this value.
                if ((fallback_state_0_ & 0b10000000) != 0) {
                    FallbackData s1_ = fallbackCache.get(node);
                    // The state bit can be visible before the cache field is set; a null here
                    // drops through to specialization rather than using missing data.
                    if (s1_ != null) {
                        // If the value belongs to one of the seven types whose bit is still clear,
                        // the call is routed to specialization so that type gets its own case.
                        if (fallbackGuard_(fallback_state_0_, node, value)) {
                            return PyNumberCheckNode.doOthers(s1_, value, INLINED_FALLBACK_GET_SLOTS, INLINED_FALLBACK_CHECK_COMPLEX);
                        }
                        // Leaving compiled code and invalidating it ensures the code is recompiled
                        // after the state gains a bit.
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        return executeAndSpecialize(node, value);
                    }
                }
            }
            // Reached when the state is zero or no active case accepts the value; for example,
            // state 0b100 (Integer only) with a Double lands here, and executeAndSpecialize moves
            // the state to 0b110.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, value);
        }

        /**
         * Tests the types in the same order as execute, ORs in the matching bit, stores the state
         * before calling the handler, and never clears a bit, so the state only grows.
         */
        private boolean executeAndSpecialize(Node node, Object value) {
            int fallback_state_0_ = stateField.get(node);
            if (value instanceof TruffleString) {
                TruffleString value1 = (TruffleString) value;
                fallback_state_0_ = fallback_state_0_ | 0b1;
                stateField.set(node, fallback_state_0_);
                return PyNumberCheckNode.doString(value1);
            } else if (value instanceof Double) {
                double value1 = (double) value;
                fallback_state_0_ = fallback_state_0_ | 0b10;
                stateField.set(node, fallback_state_0_);
                return PyNumberCheckNode.doDouble(value1);
            } else if (value instanceof Integer) {
                int value1 = (int) value;
                fallback_state_0_ = fallback_state_0_ | 0b100;
                stateField.set(node, fallback_state_0_);
                return PyNumberCheckNode.doInt(value1);
            } else if (value instanceof Long) {
                long value1 = (long) value;
                fallback_state_0_ = fallback_state_0_ | 0b1000;
                stateField.set(node, fallback_state_0_);
                return PyNumberCheckNode.doLong(value1);
            } else if (value instanceof Boolean) {
                boolean value1 = (boolean) value;
                fallback_state_0_ = fallback_state_0_ | 0b10000;
                stateField.set(node, fallback_state_0_);
                return PyNumberCheckNode.doBoolean(value1);
            } else if (value instanceof PNone) {
                PNone value1 = (PNone) value;
                fallback_state_0_ = fallback_state_0_ | 0b100000;
                stateField.set(node, fallback_state_0_);
                return PyNumberCheckNode.doNone(value1);
            } else if (value instanceof PComplex) {
                PComplex value1 = (PComplex) value;
                fallback_state_0_ = fallback_state_0_ | 0b1000000;
                stateField.set(node, fallback_state_0_);
                return PyNumberCheckNode.doComplex(value1);
            } else {
                // Only values that are none of the seven types reach here; the new FallbackData is
                // adopted into the host through insert so its child helper nodes have a parent.
                FallbackData s1_ = node.insert(new FallbackData());
                // Makes the inserted FallbackData visible before its reference is published, and
                // the reference before the fallback bit, matching the read order in execute.
                VarHandle.storeStoreFence();
                fallbackCache.set(node, s1_);
                fallback_state_0_ = fallback_state_0_ | 0b10000000;
                stateField.set(node, fallback_state_0_);
                // The FallbackData itself is passed as the node that owns the inlined helpers'
                // fields.
                return PyNumberCheckNode.doOthers(s1_, value, INLINED_FALLBACK_GET_SLOTS, INLINED_FALLBACK_CHECK_COMPLEX);
            }
        }

    }

    /**
     * Holds the fallback case's helper state as a child node of the host, created only when a
     * value outside the seven types appears.
     */
    @GeneratedBy(PyNumberCheckNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Bits for the two inlined helpers: 24 for slot lookup and 3 for the complex check.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getSlots__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getSlots__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_getSlots__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_checkComplex__field1_;

        FallbackData() {
        }

        /**
         * Gives the updaters in the outer class access to these private fields by name.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Used where no node state can be kept; it checks the seven types in the same order as the
     * inlined form, on every call.
     */
    @GeneratedBy(PyNumberCheckNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberCheckNode implements UnadoptableNode {

        /**
         * Kept out of compiled code, since this path does no profiling to guide compilation.
         */
        @CompilerDirectives.TruffleBoundary
        @Override
        public boolean execute(Node node, Object value) {
            if (value instanceof TruffleString) {
                TruffleString value1 = (TruffleString) value;
                return PyNumberCheckNode.doString(value1);
            }
            if (value instanceof Double) {
                double value1 = (double) value;
                return PyNumberCheckNode.doDouble(value1);
            }
            if (value instanceof Integer) {
                int value1 = (int) value;
                return PyNumberCheckNode.doInt(value1);
            }
            if (value instanceof Long) {
                long value1 = (long) value;
                return PyNumberCheckNode.doLong(value1);
            }
            if (value instanceof Boolean) {
                boolean value1 = (boolean) value;
                return PyNumberCheckNode.doBoolean(value1);
            }
            if (value instanceof PNone) {
                PNone value1 = (PNone) value;
                return PyNumberCheckNode.doNone(value1);
            }
            if (value instanceof PComplex) {
                PComplex value1 = (PComplex) value;
                return PyNumberCheckNode.doComplex(value1);
            }
            // Without FallbackData, the passed node stands in as the owner, and the uncached forms
            // of both helpers are used.
            return PyNumberCheckNode.doOthers(node, value, TpSlotsFactory.GetObjectSlotsNodeGen.getUncached(), PyComplexCheckNodeGen.getUncached());
        }
    }
}
