/*
 * Returns a boolean for any value by sending it to the static handler in CanBeDoubleNode that
 * matches its runtime type. Double, Integer, Long, Boolean, TruffleString and
 * PythonBuiltinClassType each have their own handler, and every other value goes to doGeneric
 * together with an object-slots lookup. The inlined variant keeps a 7-bit mask in its host node
 * and adds a bit the first time each case is seen. The uncached singleton tests the same types in
 * the same order on every call. The slot lookup's own state and child nodes live in a FallbackData
 * node, which is created once the generic case is first needed.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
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

@GeneratedBy(CanBeDoubleNode.class)
public final class CanBeDoubleNodeGen {

    /**
     * The slot-lookup node gets the low 24 bits of FallbackData's fallback_state_0_, so its state
     * sits in the fallback node rather than in the host's 7 bits.
     */
    private static final InlineSupport.StateField FALLBACK_CAN_BE_DOUBLE_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    /**
     * One static slot-lookup node whose fields are all FallbackData fields; it serves every host
     * because doGeneric passes that host's FallbackData as the inlining target, and the fields are
     * read from it.
     */
    private static final TpSlots.GetObjectSlotsNode INLINED_FALLBACK_GET_SLOTS_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, FALLBACK_CAN_BE_DOUBLE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getSlots__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getSlots__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getSlots__field3_", Object.class)));
    /**
     * Has no state, so one shared instance serves every uncached call.
     */
    private static final CanBeDoubleNodeGen.Uncached UNCACHED = new CanBeDoubleNodeGen.Uncached();

    @NeverDefault
    public static CanBeDoubleNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must provide 7 state bits, one per case, and one Node reference slot that will hold
     * the FallbackData.
     */
    @NeverDefault
    public static CanBeDoubleNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 7, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new CanBeDoubleNodeGen.Inlined(target);
    }

    @GeneratedBy(CanBeDoubleNode.class)
    @DenyReplace
    private static final class Inlined extends CanBeDoubleNode implements UnadoptableNode {

        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<CanBeDoubleNodeGen.FallbackData> fallback_cache;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(CanBeDoubleNode.class);
            // Bits 0 to 5 mark the six type-specific cases and bit 6 marks doGeneric, in the same
            // order that executeAndSpecialize tests them.
            this.state_0_ = target.getState(0, 7);
            this.fallback_cache = target.getReference(1, CanBeDoubleNodeGen.FallbackData.class);
        }

        /**
         * Returns false when obj has one of the six specific types but that type's bit is not yet
         * set, so the generic case never takes over a type that should get its own case. For
         * example, with state 0b1000000 an Integer fails the guard and reaches
         * executeAndSpecialize, which adds 0b10.
         */
        private boolean fallbackGuard_(int state_0, Node inliningTarget, Object obj) {
            if ((state_0 & 0b1) == 0 /* is-not doDouble */ && (obj instanceof Double)) {
                return false;
            }
            if ((state_0 & 0b10) == 0 /* is-not doInt */ && (obj instanceof Integer)) {
                return false;
            }
            if ((state_0 & 0b100) == 0 /* is-not doLong */ && (obj instanceof Long)) {
                return false;
            }
            if ((state_0 & 0b1000) == 0 /* is-not doBoolean */ && (obj instanceof Boolean)) {
                return false;
            }
            if ((state_0 & 0b10000) == 0 /* is-not doString */ && (obj instanceof TruffleString)) {
                return false;
            }
            if ((state_0 & 0b100000) == 0 /* is-not doPBCT */ && (obj instanceof PythonBuiltinClassType)) {
                return false;
            }
            return true;
        }

        @Override
        public boolean execute(Node inliningTarget, Object value) {
            {
                int state_0 = state_0_.get(inliningTarget);
                // A zero mask means no case has run yet, so control goes straight to the slow
                // path.
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is doDouble */ && (value instanceof Double) ) {
                        Double value_double1 = (Double) value;
                        return CanBeDoubleNode.doDouble(value_double1);
                    }
                    if ((state_0 & 0b10) != 0 /* is doInt */ && (value instanceof Integer) ) {
                        Integer value_int2 = (Integer) value;
                        return CanBeDoubleNode.doInt(value_int2);
                    }
                    if ((state_0 & 0b100) != 0 /* is doLong */ && (value instanceof Long) ) {
                        Long value_long3 = (Long) value;
                        return CanBeDoubleNode.doLong(value_long3);
                    }
                    if ((state_0 & 0b1000) != 0 /* is doBoolean */ && (value instanceof Boolean) ) {
                        Boolean value_boolean4 = (Boolean) value;
                        return CanBeDoubleNode.doBoolean(value_boolean4);
                    }
                    if ((state_0 & 0b10000) != 0 /* is doString */ && (value instanceof TruffleString) ) {
                        TruffleString value_string5 = (TruffleString) value;
                        return CanBeDoubleNode.doString(value_string5);
                    }
                    if ((state_0 & 0b100000) != 0 /* is doPBCT */ && (value instanceof PythonBuiltinClassType)) {
                        PythonBuiltinClassType value_pbct6 = (PythonBuiltinClassType) value;
                        return CanBeDoubleNode.doPBCT(value_pbct6);
                    }
                    // The generic case needs both bit 6 and a non-null cache; if either is
                    // missing, the value falls through to specialization.
                    if ((state_0 & 0b1000000) != 0 /* is-active doGeneric */) {
                        CanBeDoubleNodeGen.FallbackData s6_ = fallback_cache.get(inliningTarget);
                        {
                            if (s6_ != null) {
                                if (fallbackGuard_(state_0, inliningTarget, value)) {
                                    return CanBeDoubleNode.doGeneric(s6_, value, INLINED_FALLBACK_GET_SLOTS_);
                                }
                            }
                        }
                    }
                }
            }
            // A value that no active case accepts invalidates compiled code before the mask is
            // widened; bits are only ever added, never cleared.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, value);
        }

        /**
         * Tests the types in a fixed order, ORs in the bit of the first match and calls that
         * handler. For example, a Long on mask 0 gives 0b100 (4), and a later Integer gives 0b110
         * (6).
         */
        private boolean executeAndSpecialize(Node inliningTarget, Object value) {
            int state_0 = state_0_.get(inliningTarget);
            if (value instanceof Double) {
                Double value_double = (Double) value;
                state_0_.set(inliningTarget, state_0 |= 0b1 /* add-active doDouble(Double) */);
                return CanBeDoubleNode.doDouble(value_double);
            }
            if (value instanceof Integer) {
                Integer value_int = (Integer) value;
                state_0_.set(inliningTarget, state_0 |= 0b10 /* add-active doInt(Integer) */);
                return CanBeDoubleNode.doInt(value_int);
            }
            if (value instanceof Long) {
                Long value_long = (Long) value;
                state_0_.set(inliningTarget, state_0 |= 0b100 /* add-active doLong(Long) */);
                return CanBeDoubleNode.doLong(value_long);
            }
            if (value instanceof Boolean) {
                Boolean value_boolean = (Boolean) value;
                state_0_.set(inliningTarget, state_0 |= 0b1000 /* add-active doBoolean(Boolean) */);
                return CanBeDoubleNode.doBoolean(value_boolean);
            }
            if (value instanceof TruffleString) {
                TruffleString value_string = (TruffleString) value;
                state_0_.set(inliningTarget, state_0 |= 0b10000 /* add-active doString(TruffleString) */);
                return CanBeDoubleNode.doString(value_string);
            }
            if (value instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType value_pbct = (PythonBuiltinClassType) value;
                state_0_.set(inliningTarget, state_0 |= 0b100000 /* add-active doPBCT(PythonBuiltinClassType) */);
                return CanBeDoubleNode.doPBCT(value_pbct);
            }
            {
                // Reached only by values of none of the six types, including null, since
                // instanceof is false for null. The new FallbackData is adopted under the host so
                // that its child fields belong to the tree.
                CanBeDoubleNodeGen.FallbackData s6_ = inliningTarget.insert(new CanBeDoubleNodeGen.FallbackData());
                // Orders the writes that build the FallbackData before its reference is published,
                // so a reader that sees the cache sees an initialized node.
                VarHandle.storeStoreFence();
                fallback_cache.set(inliningTarget, s6_);
                // The bit is set after the cache is stored; execute still null-checks the cache
                // before using it.
                state_0_.set(inliningTarget, state_0 |= 0b1000000 /* add-active doGeneric(Object) */);
                return CanBeDoubleNode.doGeneric(s6_, value, INLINED_FALLBACK_GET_SLOTS_);
            }
        }

    }
    @GeneratedBy(CanBeDoubleNode.class)
    @DenyReplace
    private static final class Uncached extends CanBeDoubleNode implements UnadoptableNode {

        /**
         * Kept out of compilation by the boundary; it uses the same type order as the inlined
         * variant but keeps no state.
         */
        @CompilerDirectives.TruffleBoundary
        @Override
        public boolean execute(Node inliningTarget, Object value) {
            if (value instanceof Double) {
                Double value_double = (Double) value;
                return CanBeDoubleNode.doDouble(value_double);
            }
            if (value instanceof Integer) {
                Integer value_int = (Integer) value;
                return CanBeDoubleNode.doInt(value_int);
            }
            if (value instanceof Long) {
                Long value_long = (Long) value;
                return CanBeDoubleNode.doLong(value_long);
            }
            if (value instanceof Boolean) {
                Boolean value_boolean = (Boolean) value;
                return CanBeDoubleNode.doBoolean(value_boolean);
            }
            if (value instanceof TruffleString) {
                TruffleString value_string = (TruffleString) value;
                return CanBeDoubleNode.doString(value_string);
            }
            if (value instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType value_pbct = (PythonBuiltinClassType) value;
                return CanBeDoubleNode.doPBCT(value_pbct);
            }
            // There is no FallbackData here, so the caller's inliningTarget and the uncached slot
            // lookup are passed instead.
            return CanBeDoubleNode.doGeneric(inliningTarget, value, TpSlotsFactory.GetObjectSlotsNodeGen.getUncached());
        }

    }
    @GeneratedBy(CanBeDoubleNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_getSlots__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_getSlots__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_getSlots__field3_;

        FallbackData() {
        }
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }
}
