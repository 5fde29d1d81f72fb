/*
 * Negates a value, with direct paths for int, long and double operands and a generic path that
 * looks up the unary slot on the operand's class. The cached node records each path it has taken
 * as a bit in state0, and execute only tries the paths whose bits are set. Any other input leaves
 * compiled code and goes to executeAndSpecialize, which sets the matching bit and then computes
 * the result. The generic path's inlined helpers keep their state in a FallbackData child that is
 * created when that path is first used. The uncached variant tests the same cases in the same
 * order without keeping any state.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFuncFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(PyNumberNegativeNode.class)
public final class PyNumberNegativeNodeGen extends PyNumberNegativeNode {

    /**
     * This updater targets fallbackState0 inside FallbackData rather than this node, and uses
     * FallbackData's own lookup so that the private field is accessible.
     */
    private static final InlineSupport.StateField FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallbackState0");
    /**
     * The class lookup gets bits 0 to 15 of fallbackState0 and two child reference fields.
     */
    private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, FALLBACK_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallbackGetClassNodeField1", Node.class)
                    , InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallbackGetClassNodeField2", Node.class)));
    /**
     * The slot lookup gets bits 16 to 23 and a single cached Object field.
     */
    private static final TpSlots.GetCachedTpSlotsNode INLINED_GET_SLOTS = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, FALLBACK_STATE_0_UPDATER.subUpdater(16, 8), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallbackGetSlotsField1"
                    , Object.class)));
    /**
     * The slot call gets bits 24 to 27 and four child reference fields.
     */
    private static final TpSlotUnaryFunc.CallSlotUnaryNode INLINED_CALL_SLOT = TpSlotUnaryFuncFactory.CallSlotUnaryNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotUnaryFunc.CallSlotUnaryNode.class, 
                    FALLBACK_STATE_0_UPDATER.subUpdater(24, 4), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallbackCallSlotField1", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallbackCallSlotField2", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallbackCallSlotField3", Node.class), 
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallbackCallSlotField4", Node.class)));
    /**
     * The raise node gets only bit 28, so the four bit ranges do not overlap and together use 29
     * of the 32 bits.
     */
    private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, FALLBACK_STATE_0_UPDATER.subUpdater(28, 1)));

    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit 0b1 is int other than MIN_VALUE, 0b10 is int MIN_VALUE, 0b100 is long other than
     * MIN_VALUE, 0b1000 is double, and 0b10000 is the generic path; bits are only ever added.
     */
    @CompilerDirectives.CompilationFinal private int state0;
    /**
     * Stays null until the generic path is first specialized; the generic-path bit is set only
     * after this field is stored.
     */
    @Node.Child private FallbackData fallbackCache;

    private PyNumberNegativeNodeGen() {
    }

    /**
     * Returns true only when no typed path can take the argument. The first two checks together
     * reject every Integer. For example, Long.MIN_VALUE passes every check and so goes to
     * doObject. A Double is rejected only while the double bit is clear, so a new double input
     * triggers specialization instead of taking the generic path.
     */
    private boolean fallbackGuard_(int state0Value, Object objectArg) {
        if (objectArg instanceof Integer) {
            int intValue = (int) objectArg;
            if (intValue != Integer.MIN_VALUE) {
                return false;
            }
        }
        if (objectArg instanceof Integer) {
            int intValue = (int) objectArg;
            if (intValue == Integer.MIN_VALUE) {
                return false;
            }
        }
        if (objectArg instanceof Long) {
            long longValue = (long) objectArg;
            if (longValue != Long.MIN_VALUE) {
                return false;
            }
        }
        if ((state0Value & 0b1000) == 0 && objectArg instanceof Double) {
            return false;
        }
        return true;
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object objectArg) {
        int state0Value = this.state0;
        // A zero state means nothing is specialized yet, so execution goes straight to
        // specialization.
        if (state0Value != 0) {
            // The combined mask 0b11 performs the Integer test once for both int paths.
            if ((state0Value & 0b11) != 0 && objectArg instanceof Integer) {
                int intValue = (int) objectArg;
                if ((state0Value & 0b1) != 0 && intValue != Integer.MIN_VALUE) {
                    return PyNumberNegativeNode.doInt(intValue);
                }
                if ((state0Value & 0b10) != 0 && intValue == Integer.MIN_VALUE) {
                    return PyNumberNegativeNode.doIntMin(intValue);
                }
            }
            if ((state0Value & 0b100) != 0 && objectArg instanceof Long) {
                long longValue = (long) objectArg;
                // Long.MIN_VALUE has no typed path of its own, so it falls through to the generic
                // path.
                if (longValue != Long.MIN_VALUE) {
                    return PyNumberNegativeNode.doLong(longValue);
                }
            }
            if ((state0Value & 0b1000) != 0 && objectArg instanceof Double) {
                double doubleValue = (double) objectArg;
                return PyNumberNegativeNode.doDouble(doubleValue);
            }
            if ((state0Value & 0b10000) != 0 /* is-active fallback */) {
                FallbackData fallbackCache = this.fallbackCache;
                // The loop body runs at most once; it only serves as a null check on the cache
                // read above.
                while (fallbackCache != null) {
                    // The FallbackData node is the inlining target because the inlined helpers'
                    // state fields are declared on it.
                    Node inliningTarget =
                                    fallbackCache;
                    if (fallbackGuard_(state0Value, objectArg)) {
                        return PyNumberNegativeNode.doObject(frameValue, objectArg, inliningTarget, INLINED_GET_CLASS_NODE, INLINED_GET_SLOTS, INLINED_CALL_SLOT, INLINED_RAISE_NODE);
                    }
                    // A failed guard means this argument needs a path that has not been activated
                    // yet, so control falls through to specialization.
                    fallbackCache = null;
                    break;
                }
            }
        }
        // Invalidates compiled code, since the specialization step that follows changes
        // CompilationFinal state.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, objectArg);
    }

    private Object executeAndSpecialize(VirtualFrame frameValue, Object objectArg) {
        int state0Value = this.state0;
        // The cases are tested in the same order as in execute and in the uncached variant, and
        // each one sets its bit before computing its result.
        if (objectArg instanceof Integer) {
            int intValue = (int) objectArg;
            if (intValue != Integer.MIN_VALUE) {
                this.state0 = state0Value = state0Value | 0b1;
                return PyNumberNegativeNode.doInt(intValue);
            }
        }
        if (objectArg instanceof Integer) {
            int intValue = (int) objectArg;
            if (intValue == Integer.MIN_VALUE) {
                this.state0 = state0Value = state0Value | 0b10;
                return PyNumberNegativeNode.doIntMin(intValue);
            }
        }
        if (objectArg instanceof Long) {
            long longValue = (long) objectArg;
            if (longValue != Long.MIN_VALUE) {
                this.state0 = state0Value = state0Value | 0b100;
                return PyNumberNegativeNode.doLong(longValue);
            }
        }
        if (objectArg instanceof Double) {
            double doubleValue = (double) objectArg;
            this.state0 = state0Value = state0Value | 0b1000;
            return PyNumberNegativeNode.doDouble(doubleValue);
        }
        {
            Node inliningTarget = null;
            // A new FallbackData with zeroed helper state is inserted, which adopts it as a child
            // of this node.
            FallbackData fallbackCache_ = this.insert((new FallbackData()));
            inliningTarget = fallbackCache_;
            // The fence makes the new node's initialization visible before other threads can read
            // it through fallbackCache.
            VarHandle.storeStoreFence();
            this.fallbackCache = fallbackCache_;
            // The bit is set after the cache is stored, so execute never sees the generic-path bit
            // while the cache is still null.
            this.state0 = state0Value = state0Value | 0b10000;
            return PyNumberNegativeNode.doObject(frameValue, objectArg, inliningTarget, INLINED_GET_CLASS_NODE, INLINED_GET_SLOTS, INLINED_CALL_SLOT, INLINED_RAISE_NODE);
        }
    }

    @NeverDefault
    public static PyNumberNegativeNode create() {
        return new PyNumberNegativeNodeGen();
    }

    @NeverDefault
    public static PyNumberNegativeNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(PyNumberNegativeNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallbackState0;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallbackGetClassNodeField1;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallbackGetClassNodeField2;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallbackGetSlotsField1;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallbackCallSlotField1;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallbackCallSlotField2;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallbackCallSlotField3;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallbackCallSlotField4;

        FallbackData() {
        }

        /**
         * Returns a lookup with private access to this class's fields; the field handles at the
         * top of the outer class depend on it.
         */
        private static java.lang.invoke.MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    @GeneratedBy(PyNumberNegativeNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberNegativeNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Object objectArg) {
            if (objectArg instanceof Integer) {
                int intValue = (int) objectArg;
                if (intValue != Integer.MIN_VALUE) {
                    return PyNumberNegativeNode.doInt(intValue);
                }
            }
            if (objectArg instanceof Integer) {
                int intValue = (int) objectArg;
                if (intValue == Integer.MIN_VALUE) {
                    return PyNumberNegativeNode.doIntMin(intValue);
                }
            }
            if (objectArg instanceof Long) {
                long longValue = (long) objectArg;
                if (longValue != Long.MIN_VALUE) {
                    return PyNumberNegativeNode.doLong(longValue);
                }
            }
            if (objectArg instanceof Double) {
                double doubleValue = (double) objectArg;
                return PyNumberNegativeNode.doDouble(doubleValue);
            }
            {
                // Uncached helpers keep no state, so this node serves only as the call location.
                Node inliningTarget = this;
                return PyNumberNegativeNode.doObject(frameValue, objectArg, inliningTarget, GetClassNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), TpSlotUnaryFuncFactory.CallSlotUnaryNodeGen.getUncached(),
                                PRaiseNode.getUncached());
            }
        }
    }
}
