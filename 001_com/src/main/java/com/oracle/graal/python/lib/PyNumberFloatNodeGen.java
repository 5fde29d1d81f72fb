/*
 * Converts a Python object to a Java double for the float protocol. Boxed Double, Integer, Long
 * and Boolean values each get their own direct conversion. Any other object goes to doObject,
 * along with helper nodes for class lookup, cached type slots, unary slot calls, index conversion,
 * long-to-double, float-result handling and float-from-string. The inlined variant keeps five
 * specialization bits in its host node and activates branches lazily: execute tries only the
 * active branches, and on a miss it drops to the interpreter and calls executeAndSpecialize, which
 * sets the matching bit. The uncached variant keeps no state and re-checks the type on every call.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFuncFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyNumberFloatNode.class)
public final class PyNumberFloatNodeGen {

    /**
     * Accessor for FallbackData.fallback_state_0_, whose 32 bits are split among four inlined
     * helpers: bits 0-15 for class lookup, 16-23 for slot lookup, 24-27 for the slot call and
     * 28-31 for index conversion (16+8+4+4 = 32).
     */
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_FLOAT_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    /**
     * One static helper instance is shared by every inlined node; its mutable state lives in
     * whichever FallbackData instance is passed as its inlining target. This helper uses 16 state
     * bits and two Node reference fields.
     */
    private static final GetClassNode INLINED_FALLBACK_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, FALLBACK_PY_NUMBER_FLOAT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getClassNode__field2_", Node.class)));
    /**
     * Uses the 8 bits starting at bit 16 and one Object field, which FallbackData declares as
     * compilation-final rather than as a child.
     */
    private static final TpSlots.GetCachedTpSlotsNode INLINED_FALLBACK_GET_SLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, FALLBACK_PY_NUMBER_FLOAT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(16, 8), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getSlots__field1_", Object.class)));
    /**
     * Uses bits 24-27 of the first state word and four Node reference fields.
     */
    private static final TpSlotUnaryFunc.CallSlotUnaryNode INLINED_FALLBACK_CALL_FLOAT_ = TpSlotUnaryFuncFactory.CallSlotUnaryNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotUnaryFunc.CallSlotUnaryNode.class, FALLBACK_PY_NUMBER_FLOAT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(24, 4), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callFloat__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callFloat__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callFloat__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callFloat__field4_", Node.class)));
    /**
     * Takes the last four bits (28-31) of the first state word, which fills that word completely.
     */
    private static final PyNumberIndexNode INLINED_FALLBACK_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, FALLBACK_PY_NUMBER_FLOAT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(28, 4), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_indexNode__field1_", Node.class)));
    /**
     * Second state word, needed because the first word has no free bits left.
     */
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_FLOAT_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");
    private static final PyLongAsDoubleNode INLINED_FALLBACK_AS_DOUBLE_NODE_ = PyLongAsDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsDoubleNode.class, FALLBACK_PY_NUMBER_FLOAT_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 7), FALLBACK_PY_NUMBER_FLOAT_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(7, 5), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_asDoubleNode__field2_", Node.class)));
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_FLOAT_NODE_FALLBACK_STATE_2_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_2_");
    /**
     * Needs more state than fits in the remainder of the second word, so it takes bits 12-23 of
     * fallback_state_1_ plus all 32 bits of fallback_state_2_, and fourteen reference fields
     * (field2 through field15).
     */
    private static final PyFloatFromString INLINED_FALLBACK_FROM_STRING_ = PyFloatFromStringNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatFromString.class, FALLBACK_PY_NUMBER_FLOAT_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(12, 12), FALLBACK_PY_NUMBER_FLOAT_NODE_FALLBACK_STATE_2_UPDATER.subUpdater(0, 32), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field4_", Object.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field5_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field6_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field8_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field9_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field10_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field11_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field12_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field13_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field14_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_fromString__field15_", Node.class)));

    /**
     * Single stateless instance, shared by every caller of getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyNumberFloatNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must reserve 5 state bits, one per specialization (double, int, long, boolean,
     * fallback), and one Node reference field that holds the FallbackData.
     */
    @NeverDefault
    public static PyNumberFloatNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 5) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget inliningTarget) {
        return new PyNumberFloatNodeGen.Inlined(inliningTarget);
    }

    @GeneratedBy(PyNumberFloatNode.class)
    @DenyReplace
    private static final class Inlined extends PyNumberFloatNode implements UnadoptableNode {

        /**
         * Bit layout: 0b1 double, 0b10 int, 0b100 long, 0b1000 boolean, 0b10000 general object
         * path. Bits are only ever added, never cleared.
         */
        private final InlineSupport.StateField state_0_;
        /**
         * Stays null until the general object path is first specialized; it is published before
         * bit 0b10000 is set.
         */
        private final InlineSupport.ReferenceField<PyNumberFloatNodeGen.FallbackData> fallback_cache;

        private Inlined(InlineSupport.InlineTarget inliningTarget) {
            assert inliningTarget.getTargetClass().isAssignableFrom(PyNumberFloatNode.class);
            // Slot 0 of the target is the 5-bit state field, matching the RequiredField
            // declaration on inline.
            this.state_0_ = inliningTarget.getState(0, 5);
            this.fallback_cache = inliningTarget.getReference(1, PyNumberFloatNodeGen.FallbackData.class);
        }

        /**
         * Returns false for a boxed primitive whose own branch is not yet active, so that object
         * is sent to executeAndSpecialize and gains its direct branch instead of running the
         * general path. Example: state 0b10000 with an Integer gives false, then respecialization
         * sets 0b10.
         */
        private boolean fallbackGuard_(int state_0, Node inliningTarget, Object object) {
            if ((state_0 & 0b1) == 0 /* is-not doDouble(double) */ && object instanceof Double) {
                return false;
            } else if ((state_0 & 0b10) == 0 /* is-not doInt(int) */ && object instanceof Integer) {
                return false;
            } else if ((state_0 & 0b100) == 0 /* is-not doLong(long) */ && object instanceof Long) {
                return false;
            } else if ((state_0 & 0b1000) == 0 /* is-not doBoolean(boolean) */ && object instanceof Boolean) {
                return false;
            }
            return true;
        }

        @Override
        public double execute(Frame frameValue, Node inliningTarget, Object object) {
            int state_0 = state_0_.get(inliningTarget);
            // A zero state means nothing is specialized yet, so every check is skipped and the
            // call goes straight to specialization.
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-state_0 doDouble(double) */ && object instanceof Double) {
                    double objectCast = (double) object;
                    return PyNumberFloatNode.doDouble(objectCast);
                }
                if ((state_0 & 0b10) != 0 /* is-state_0 doInt(int) */ && object instanceof Integer) {
                    int objectCast1 = (int) object;
                    return PyNumberFloatNode.doInt(objectCast1);
                }
                if ((state_0 & 0b100) != 0 /* is-state_0 doLong(long) */ && object instanceof Long) {
                    long objectCast2 = (long) object;
                    return PyNumberFloatNode.doLong(objectCast2);
                }
                if ((state_0 & 0b1000) != 0 /* is-state_0 doBoolean(boolean) */ && object instanceof Boolean) {
                    boolean objectCast3 = (boolean) object;
                    return PyNumberFloatNode.doBoolean(objectCast3);
                }
                // The general path is tried last, after all four boxed-primitive checks.
                if ((state_0 & 0b10000) != 0 /* is-state_0 doObject(VirtualFrame, Object, GetClassNode, GetCachedTpSlotsNode, CallSlotUnaryNode, PyNumberIndexNode, PyLongAsDoubleNode, HandleFloatResultNode, PyFloatFromString) */) {
                    PyNumberFloatNodeGen.FallbackData s8_ = fallback_cache.get(inliningTarget);
                    // The null check guards against reading the cache before it is set. The guard
                    // keeps boxed primitives whose branch is inactive off this path.
                    if (s8_ != null && fallbackGuard_(state_0, inliningTarget, object)) {
                        // Passing s8_ as the node argument makes the shared static helpers read
                        // and write their state in this FallbackData instance.
                        return PyNumberFloatNode.doObject((VirtualFrame) frameValue, s8_, object, PyNumberFloatNodeGen.INLINED_FALLBACK_GET_CLASS_NODE_, PyNumberFloatNodeGen.INLINED_FALLBACK_GET_SLOTS_, PyNumberFloatNodeGen.INLINED_FALLBACK_CALL_FLOAT_, PyNumberFloatNodeGen.INLINED_FALLBACK_INDEX_NODE_, PyNumberFloatNodeGen.INLINED_FALLBACK_AS_DOUBLE_NODE_, s8_.handleFloatResultNode_, PyNumberFloatNodeGen.INLINED_FALLBACK_FROM_STRING_);
                    }
                }
            }
            // Reaching here means the active specializations do not cover this object. Compiled
            // code is invalidated because the state is about to change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, object);
        }

        /**
         * Re-reads the state and checks types in the same order as execute, so a given input
         * always selects the same branch. Each successful check ORs in its bit before converting.
         */
        private double executeAndSpecialize(Frame frameValue, Node inliningTarget, Object object) {
            int state_0 = state_0_.get(inliningTarget);
            if (object instanceof Double) {
                double objectCast = (double) object;
                this.state_0_.set(inliningTarget, state_0 = state_0 | 0b1 /* add-state_0 doDouble(double) */);
                return PyNumberFloatNode.doDouble(objectCast);
            }
            if (object instanceof Integer) {
                int objectCast1 = (int) object;
                this.state_0_.set(inliningTarget, state_0 = state_0 | 0b10 /* add-state_0 doInt(int) */);
                return PyNumberFloatNode.doInt(objectCast1);
            }
            if (object instanceof Long) {
                long objectCast2 = (long) object;
                this.state_0_.set(inliningTarget, state_0 = state_0 | 0b100 /* add-state_0 doLong(long) */);
                return PyNumberFloatNode.doLong(objectCast2);
            }
            if (object instanceof Boolean) {
                boolean objectCast3 = (boolean) object;
                this.state_0_.set(inliningTarget, state_0 = state_0 | 0b1000 /* add-state_0 doBoolean(boolean) */);
                return PyNumberFloatNode.doBoolean(objectCast3);
            }
            {
                // Inserting the cache under the inlining target adopts it into the AST, so its
                // child fields, and the helpers that store nodes in them, have a proper parent.
                PyNumberFloatNodeGen.FallbackData s8_ = inliningTarget.insert(new PyNumberFloatNodeGen.FallbackData());
                // The float-result handler is an ordinary child node, not inlined, so it is
                // created separately and adopted by s8_.
                PyFloatAsDoubleNode.HandleFloatResultNode handleFloatResultNodeInlineSupport = s8_.insert((PyFloatAsDoubleNodeGen.HandleFloatResultNodeGen.create()));
                // The cache is declared never-default, so a null from create() fails here instead
                // of being stored.
                Objects.requireNonNull(handleFloatResultNodeInlineSupport, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s8_.handleFloatResultNode_ = handleFloatResultNodeInlineSupport;
                // Makes the writes into s8_ visible before s8_ is published through
                // fallback_cache. Another thread that sees the reference also sees
                // handleFloatResultNode_ set.
                VarHandle.storeStoreFence();
                fallback_cache.set(inliningTarget, s8_);
                // The state bit is set only after the cache is stored, so execute does not take
                // this branch while the cache is null.
                this.state_0_.set(inliningTarget, state_0 = state_0 | 0b10000 /* add-state_0 doObject(VirtualFrame, Object, GetClassNode, GetCachedTpSlotsNode, CallSlotUnaryNode, PyNumberIndexNode, PyLongAsDoubleNode, HandleFloatResultNode, PyFloatFromString) */);
                // Uses the local handler reference instead of reading the field again.
                return PyNumberFloatNode.doObject((VirtualFrame) frameValue, s8_, object, PyNumberFloatNodeGen.INLINED_FALLBACK_GET_CLASS_NODE_, PyNumberFloatNodeGen.INLINED_FALLBACK_GET_SLOTS_, PyNumberFloatNodeGen.INLINED_FALLBACK_CALL_FLOAT_, PyNumberFloatNodeGen.INLINED_FALLBACK_INDEX_NODE_, PyNumberFloatNodeGen.INLINED_FALLBACK_AS_DOUBLE_NODE_, handleFloatResultNodeInlineSupport, PyNumberFloatNodeGen.INLINED_FALLBACK_FROM_STRING_);
            }
        }
    }

    /**
     * Per-node storage for the general object path. It holds the packed state words and the
     * reference fields that the statically shared helper nodes use as their inlined state.
     */
    @GeneratedBy(PyNumberFloatNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * These three int fields are read and written only through the StateField accessors, as
         * split bit ranges.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getClassNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getClassNode__field2_;
        /**
         * Held as a compilation-final Object rather than a child node, matching the Object.class
         * reference declared for the slot lookup.
         */
        @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private Object fallback_getSlots__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callFloat__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callFloat__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callFloat__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callFloat__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_indexNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_asDoubleNode__field2_;
        /**
         * The only field accessed directly by name; it is a normal adopted child and not part of
         * any inlined layout.
         */
        @Node.Child PyFloatAsDoubleNode.HandleFloatResultNode handleFloatResultNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_fromString__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_fromString__field3_;
        @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private Object fallback_fromString__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_fromString__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_fromString__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_fromString__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_fromString__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_fromString__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_fromString__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_fromString__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_fromString__field12_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_fromString__field13_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_fromString__field14_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_fromString__field15_;

        FallbackData() {
        }

        /**
         * Gives the static field accessors a lookup with private access to this class's fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Used where no specialization state can be kept. Each call checks the type directly and
     * passes uncached helpers to doObject.
     */
    @GeneratedBy(PyNumberFloatNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberFloatNode implements UnadoptableNode {

        @Override
        public double execute(Frame frameValue, Node inliningTarget, Object object) {
            if (object instanceof Double) {
                double objectCast = (double) object;
                return PyNumberFloatNode.doDouble(objectCast);
            }
            if (object instanceof Integer) {
                int objectCast1 = (int) object;
                return PyNumberFloatNode.doInt(objectCast1);
            }
            if (object instanceof Long) {
                long objectCast2 = (long) object;
                return PyNumberFloatNode.doLong(objectCast2);
            }
            if (object instanceof Boolean) {
                boolean objectCast3 = (boolean) object;
                return PyNumberFloatNode.doBoolean(objectCast3);
            }
            {
                // Unlike the inlined variant, this passes the caller's inliningTarget itself as
                // the node argument, since uncached helpers keep no per-node state.
                return PyNumberFloatNode.doObject((VirtualFrame) frameValue, inliningTarget, object, GetClassNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), TpSlotUnaryFuncFactory.CallSlotUnaryNodeGen.getUncached(), PyNumberIndexNodeGen.getUncached(), PyLongAsDoubleNodeGen.getUncached(), PyFloatAsDoubleNodeGen.HandleFloatResultNodeGen.getUncached(), PyFloatFromStringNodeGen.getUncached());
            }
        }
    }
}
