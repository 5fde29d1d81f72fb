/*
 * Converts an arbitrary value to its string form as an object by dispatching on the argument's
 * runtime type to one of four str overloads of the parent class: TruffleString, Boolean, Long, or
 * any other value that is not a TruffleString. The cached node records which overloads have been
 * seen in a bit mask and rewrites itself on the first call of each kind. The Inlined variant keeps
 * the same mask and caches in fields of a host node, and the Uncached variant checks the type on
 * every call with shared helper instances. The generic case keeps its five helper nodes inline
 * inside one Str3Data child, whose three int fields are split into bit ranges.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.FromLongNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyObjectStrAsObjectNode.class)
public final class PyObjectStrAsObjectNodeGen extends PyObjectStrAsObjectNode {

    /**
     * Packed state of the generic case inside Str3Data: bits 0–23 belong to the slot lookup
     * helper, 24–27 to the slot call helper, bit 28 to the repr helper and bits 29–31 to the
     * unicode check helper, so the ranges must not overlap.
     */
    private static final InlineSupport.StateField STR3_PY_OBJECT_STR_AS_OBJECT_NODE_STR3_STATE_0_UPDATER = InlineSupport.StateField.create(Str3Data.lookup_(), "str3_state_0_");
    private static final TpSlots.GetObjectSlotsNode INLINED_STR3_GET_SLOTS_ = com.oracle.graal.python.builtins.objects.type.TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, STR3_PY_OBJECT_STR_AS_OBJECT_NODE_STR3_STATE_0_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(Str3Data.lookup_(), "str3_getSlots__field1_", Node.class), InlineSupport.ReferenceField.create(Str3Data.lookup_(), "str3_getSlots__field2_", Node.class), InlineSupport.ReferenceField.create(Str3Data.lookup_(), "str3_getSlots__field3_", Object.class)));
    private static final TpSlotUnaryFunc.CallSlotUnaryNode INLINED_STR3_CALL_SLOT_ = com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFuncFactory.CallSlotUnaryNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotUnaryFunc.CallSlotUnaryNode.class, STR3_PY_OBJECT_STR_AS_OBJECT_NODE_STR3_STATE_0_UPDATER.subUpdater(24, 4), InlineSupport.ReferenceField.create(Str3Data.lookup_(), "str3_callSlot__field1_", Node.class), InlineSupport.ReferenceField.create(Str3Data.lookup_(), "str3_callSlot__field2_", Node.class), InlineSupport.ReferenceField.create(Str3Data.lookup_(), "str3_callSlot__field3_", Node.class), InlineSupport.ReferenceField.create(Str3Data.lookup_(), "str3_callSlot__field4_", Node.class)));
    /**
     * The repr helper needs more state than fits in the remaining bits of str3_state_0_, so it
     * gets all 32 bits of this field plus bit 28 of the first one.
     */
    private static final InlineSupport.StateField STR3_PY_OBJECT_STR_AS_OBJECT_NODE_STR3_STATE_1_UPDATER = InlineSupport.StateField.create(Str3Data.lookup_(), "str3_state_1_");
    private static final PyObjectReprAsObjectNode INLINED_STR3_REPR_ = com.oracle.graal.python.lib.PyObjectReprAsObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsObjectNode.class, STR3_PY_OBJECT_STR_AS_OBJECT_NODE_STR3_STATE_1_UPDATER.subUpdater(0, 32), STR3_PY_OBJECT_STR_AS_OBJECT_NODE_STR3_STATE_0_UPDATER.subUpdater(28, 1), InlineSupport.ReferenceField.create(Str3Data.lookup_(), "str3_repr__field2_", Node.class), InlineSupport.ReferenceField.create(Str3Data.lookup_(), "str3_repr__field3_", Node.class), InlineSupport.ReferenceField.create(Str3Data.lookup_(), "str3_repr__field4_", Object.class), InlineSupport.ReferenceField.create(Str3Data.lookup_(), "str3_repr__field5_", Node.class), InlineSupport.ReferenceField.create(Str3Data.lookup_(), "str3_repr__field6_", Node.class), InlineSupport.ReferenceField.create(Str3Data.lookup_(), "str3_repr__field7_", Node.class), InlineSupport.ReferenceField.create(Str3Data.lookup_(), "str3_repr__field8_", Node.class), InlineSupport.ReferenceField.create(Str3Data.lookup_(), "str3_repr__field9_", Node.class), InlineSupport.ReferenceField.create(Str3Data.lookup_(), "str3_repr__field10_", Node.class)));
    private static final PyUnicodeCheckNode INLINED_STR3_CHECK_NODE_ = com.oracle.graal.python.lib.PyUnicodeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class, STR3_PY_OBJECT_STR_AS_OBJECT_NODE_STR3_STATE_0_UPDATER.subUpdater(29, 3), InlineSupport.ReferenceField.create(Str3Data.lookup_(), "str3_checkNode__field1_", Node.class)));
    /**
     * Only bit 0 of this third int is used, by the raise helper.
     */
    private static final InlineSupport.StateField STR3_PY_OBJECT_STR_AS_OBJECT_NODE_STR3_STATE_2_UPDATER = InlineSupport.StateField.create(Str3Data.lookup_(), "str3_state_2_");
    private static final PRaiseNode INLINED_STR3_RAISE_NODE_ = com.oracle.graal.python.nodes.PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STR3_PY_OBJECT_STR_AS_OBJECT_NODE_STR3_STATE_2_UPDATER.subUpdater(0, 1)));
    /**
     * One shared instance serves every caller that asks for the uncached form.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit mask of activated cases: 0b1 TruffleString, 0b10 boolean, 0b100 long, 0b1000 generic
     * object; for example, a long followed by a boolean leaves 0b110.
     */
    @CompilationFinal private int state_0_;
    /**
     * Null until the first Long argument arrives; set once and then reused for every later Long.
     */
    @Child private FromLongNode str2_fromLongNode_;
    /**
     * Holder node for the generic case's inline helpers; null until a value outside the first
     * three cases has been seen.
     */
    @Child private Str3Data str3_cache;

    /**
     * Instances come from create(); the mask starts at zero, so the first call always goes through
     * executeAndSpecialize.
     */
    private PyObjectStrAsObjectNodeGen() {
    }

    @Override
    public Object execute(Frame frameValue, Node inliningTarget, Object objArg) {
        Object obj = objArg;
        int state_0 = state_0_;
        // A zero mask means nothing has been activated yet, so all type checks are skipped and
        // control goes straight to specialization.
        if (state_0 != 0) {
            if ((state_0 & 0b1) != 0 /* is-active str0(TruffleString) */ && obj instanceof TruffleString) {
                TruffleString objCast0_ = (TruffleString) obj;
                return str(objCast0_);
            }
            if ((state_0 & 0b10) != 0 /* is-active str1(boolean) */ && obj instanceof Boolean) {
                boolean objCast1_ = (boolean) obj;
                return str(objCast1_);
            }
            if ((state_0 & 0b100) != 0 /* is-active str2(long) */ && obj instanceof Long) {
                long objCast2_ = (long) obj;
                FromLongNode fromLongNode__ = this.str2_fromLongNode_;
                // The field is written before the bit is set, but the null check still guards
                // against reading a cache that is not visible yet and falls back to
                // specialization.
                if (fromLongNode__ != null) {
                    return str(objCast2_, fromLongNode__);
                }
            }
            if ((state_0 & 0b1000) != 0 /* is-active str3(Object) */) {
                Str3Data str3_cache__ = this.str3_cache;
                if (str3_cache__ != null) {
                    // The generic case excludes TruffleString values; a TruffleString arriving
                    // when only bit 0b1000 is set falls through and activates the TruffleString
                    // case.
                    if (!PGuards.isTruffleString(obj)) {
                        return str((VirtualFrame) frameValue, str3_cache__, obj, INLINED_STR3_GET_SLOTS_, INLINED_STR3_CALL_SLOT_, INLINED_STR3_REPR_, INLINED_STR3_CHECK_NODE_, INLINED_STR3_RAISE_NODE_);
                    }
                }
            }
        }
        // Reaching here means the mask has no case for this argument, so compiled code that
        // assumed the old mask is dropped before the mask grows.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, inliningTarget, objArg);
    }

    /**
     * Checks the argument types in the same order as the fast path, adds the matching bit to the
     * mask, creates any cache the case needs and runs it; bits are only ever added, never cleared.
     */
    private Object executeAndSpecialize(Frame frameValue, Node inliningTarget, Object objArg) {
        Object obj = objArg;
        int state_0 = state_0_;
        // TruffleString is tested first, so later branches never see a TruffleString instance.
        if (obj instanceof TruffleString) {
            TruffleString objCast0_ = (TruffleString) obj;
            state_0 |= 0b1 /* add-active str0(TruffleString) */;
            state_0_ = state_0;
            return str(objCast0_);
        }
        if (obj instanceof Boolean) {
            boolean objCast1_ = (boolean) obj;
            state_0 |= 0b10 /* add-active str1(boolean) */;
            state_0_ = state_0;
            return str(objCast1_);
        }
        if (obj instanceof Long) {
            long objCast2_ = (long) obj;
            // The new FromLongNode is inserted as a child so it gets adopted into this tree before
            // use.
            FromLongNode fromLongNode__ = insert((FromLongNode.create()));
            Objects.requireNonNull(fromLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the child's construction before the field write, so another thread
            // that sees the field also sees a fully built node.
            VarHandle.storeStoreFence();
            this.str2_fromLongNode_ = fromLongNode__;
            // The bit is set only after the cache field is stored, matching the fast path, which
            // checks the bit first and then the field.
            state_0 |= 0b100 /* add-active str2(long) */;
            state_0_ = state_0;
            return str(objCast2_, fromLongNode__);
        }
        // If this guard rejects obj, no case applies and the call ends with
        // UnsupportedSpecializationException.
        if (!PGuards.isTruffleString(obj)) {
            // Str3Data becomes a child of this node and is passed to str as the inlining target,
            // so the inlined helper nodes read and write their state in its fields.
            Str3Data str3_cache__ = this.insert(new Str3Data());
            VarHandle.storeStoreFence();
            this.str3_cache = str3_cache__;
            state_0 |= 0b1000 /* add-active str3(Object) */;
            state_0_ = state_0;
            return str((VirtualFrame) frameValue, str3_cache__, obj, INLINED_STR3_GET_SLOTS_, INLINED_STR3_CALL_SLOT_, INLINED_STR3_REPR_, INLINED_STR3_CHECK_NODE_, INLINED_STR3_RAISE_NODE_);
        }
        throw new UnsupportedSpecializationException(this, null, inliningTarget, obj);
    }

    /**
     * Kept behind a boundary so building the exception and its message stays out of compiled code.
     */
    @TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node thisNode, Object arg0, Object arg1) {
        return new UnsupportedSpecializationException(thisNode, null, arg0, arg1);
    }

    /**
     * Returns a fresh cached node with an empty mask.
     */
    @NeverDefault
    public static PyObjectStrAsObjectNode create() {
        return new PyObjectStrAsObjectNodeGen();
    }

    /**
     * Returns the single UNCACHED instance rather than a new object.
     */
    @NeverDefault
    public static PyObjectStrAsObjectNode getUncached() {
        return UNCACHED;
    }

    /**
     * The target must provide a 4-bit state field and two node references, matching the Inlined
     * constructor: state slot 0 with 4 bits, reference 1 for the long cache and reference 2 for
     * the generic holder.
     */
    @NeverDefault
    public static PyObjectStrAsObjectNode inline(@RequiredField(bits = 4, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyObjectStrAsObjectNode.class)
    @DenyReplace
    private static final class Inlined extends PyObjectStrAsObjectNode implements UnadoptableNode {

        private final StateField state_0_;
        private final ReferenceField<FromLongNode> str2_fromLongNode_;
        private final ReferenceField<Str3Data> str3_cache;

        private Inlined(InlineTarget inlineTarget) {
            // The target class must be one this node can serve, or the field layout would not
            // match.
            assert inlineTarget.getTargetClass().isAssignableFrom(PyObjectStrAsObjectNode.class);
            this.state_0_ = inlineTarget.getState(0, 4);
            this.str2_fromLongNode_ = inlineTarget.getReference(1, FromLongNode.class);
            this.str3_cache = inlineTarget.getReference(2, Str3Data.class);
        }

        @Override
        public Object execute(Frame frameValue, Node inliningTarget, Object objArg) {
            Object obj = objArg;
            // The mask is read from the host node, so each host keeps its own specialization
            // state.
            int state_0 = state_0_.get(inliningTarget);
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 /* is-active str0(TruffleString) */ && obj instanceof TruffleString) {
                    TruffleString objCast0_ = (TruffleString) obj;
                    return str(objCast0_);
                }
                if ((state_0 & 0b10) != 0 /* is-active str1(boolean) */ && obj instanceof Boolean) {
                    boolean objCast1_ = (boolean) obj;
                    return str(objCast1_);
                }
                if ((state_0 & 0b100) != 0 /* is-active str2(long) */ && obj instanceof Long) {
                    long objCast2_ = (long) obj;
                    FromLongNode fromLongNode__ = this.str2_fromLongNode_.get(inliningTarget);
                    if (fromLongNode__ != null) {
                        return str(objCast2_, fromLongNode__);
                    }
                }
                if ((state_0 & 0b1000) != 0 /* is-active str3(Object) */) {
                    Str3Data str3_cache__ = this.str3_cache.get(inliningTarget);
                    if (str3_cache__ != null) {
                        if (!PGuards.isTruffleString(obj)) {
                            return str((VirtualFrame) frameValue, str3_cache__, obj, INLINED_STR3_GET_SLOTS_, INLINED_STR3_CALL_SLOT_, INLINED_STR3_REPR_, INLINED_STR3_CHECK_NODE_, INLINED_STR3_RAISE_NODE_);
                        }
                    }
                }
            }
            // As in the cached node, compiled code is invalidated before the host's mask changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, objArg);
        }

        private Object executeAndSpecialize(Frame frameValue, Node inliningTarget, Object objArg) {
            Object obj = objArg;
            int state_0 = state_0_.get(inliningTarget);
            if (obj instanceof TruffleString) {
                TruffleString objCast0_ = (TruffleString) obj;
                state_0 |= 0b1 /* add-active str0(TruffleString) */;
                state_0_.set(inliningTarget, state_0);
                return str(objCast0_);
            }
            if (obj instanceof Boolean) {
                boolean objCast1_ = (boolean) obj;
                state_0 |= 0b10 /* add-active str1(boolean) */;
                state_0_.set(inliningTarget, state_0);
                return str(objCast1_);
            }
            if (obj instanceof Long) {
                long objCast2_ = (long) obj;
                // The cache is inserted under inliningTarget because this accessor object cannot
                // be adopted into a tree.
                FromLongNode fromLongNode__ = (inliningTarget.insert((FromLongNode.create())));
                Objects.requireNonNull(fromLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.str2_fromLongNode_.set(inliningTarget, fromLongNode__);
                state_0 |= 0b100 /* add-active str2(long) */;
                state_0_.set(inliningTarget, state_0);
                return str(objCast2_, fromLongNode__);
            }
            if (!PGuards.isTruffleString(obj)) {
                // The holder is adopted by the host node and stored through the reference
                // accessor, not in a field of this object.
                Str3Data str3_cache__ = inliningTarget.insert(new Str3Data());
                VarHandle.storeStoreFence();
                this.str3_cache.set(inliningTarget, str3_cache__);
                state_0 |= 0b1000 /* add-active str3(Object) */;
                state_0_.set(inliningTarget, state_0);
                return str((VirtualFrame) frameValue, str3_cache__, obj, INLINED_STR3_GET_SLOTS_, INLINED_STR3_CALL_SLOT_, INLINED_STR3_REPR_, INLINED_STR3_CHECK_NODE_, INLINED_STR3_RAISE_NODE_);
            }
            // Goes through the boundary helper, so the exception is built outside compiled code.
            throw newUnsupportedSpecializationException(this, inliningTarget, obj);
        }

    }

    @GeneratedBy(PyObjectStrAsObjectNode.class)
    @DenyReplace
    private static final class Str3Data extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Gives the accessor factories a lookup with access to these private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

        /**
         * The first int is shared by four helpers through the bit ranges set up at the top of the
         * class.
         */
        @CompilationFinal @UnsafeAccessedField private int str3_state_0_;
        @CompilationFinal @UnsafeAccessedField private int str3_state_1_;
        @CompilationFinal @UnsafeAccessedField private int str3_state_2_;
        /**
         * Reference slots for the inline helpers; each helper owns the fields named after it, in
         * the order its inline target lists them.
         */
        @Child @UnsafeAccessedField private Node str3_getSlots__field1_;
        @Child @UnsafeAccessedField private Node str3_getSlots__field2_;
        @CompilationFinal @UnsafeAccessedField private Object str3_getSlots__field3_;
        @Child @UnsafeAccessedField private Node str3_callSlot__field1_;
        @Child @UnsafeAccessedField private Node str3_callSlot__field2_;
        @Child @UnsafeAccessedField private Node str3_callSlot__field3_;
        @Child @UnsafeAccessedField private Node str3_callSlot__field4_;
        @Child @UnsafeAccessedField private Node str3_repr__field2_;
        @Child @UnsafeAccessedField private Node str3_repr__field3_;
        @CompilationFinal @UnsafeAccessedField private Object str3_repr__field4_;
        @Child @UnsafeAccessedField private Node str3_repr__field5_;
        @Child @UnsafeAccessedField private Node str3_repr__field6_;
        @Child @UnsafeAccessedField private Node str3_repr__field7_;
        @Child @UnsafeAccessedField private Node str3_repr__field8_;
        @Child @UnsafeAccessedField private Node str3_repr__field9_;
        @Child @UnsafeAccessedField private Node str3_repr__field10_;
        @Child @UnsafeAccessedField private Node str3_checkNode__field1_;

        /**
         * Created empty during specialization; the helpers fill these fields lazily on their own
         * first use.
         */
        Str3Data() {
        }
    }

    @GeneratedBy(PyObjectStrAsObjectNode.class)
    @DenyReplace
    private static final class Uncached extends PyObjectStrAsObjectNode implements UnadoptableNode {

        @Override
        public Object execute(Frame frameValue, Node inliningTarget, Object objArg) {
            Object obj = objArg;
            if (obj instanceof TruffleString) {
                TruffleString objCast0_ = (TruffleString) obj;
                return str(objCast0_);
            }
            if (obj instanceof Boolean) {
                boolean objCast1_ = (boolean) obj;
                return str(objCast1_);
            }
            if (obj instanceof Long) {
                long objCast2_ = (long) obj;
                // Uses the shared uncached FromLongNode instead of a per-node cache.
                return str(objCast2_, TruffleString.FromLongNode.getUncached());
            }
            if (!PGuards.isTruffleString(obj)) {
                // Passes inliningTarget directly where the cached forms pass a Str3Data holder,
                // along with the uncached instance of each helper.
                return str((VirtualFrame) frameValue, inliningTarget, obj, com.oracle.graal.python.builtins.objects.type.TpSlotsFactory.GetObjectSlotsNodeGen.getUncached(), com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFuncFactory.CallSlotUnaryNodeGen.getUncached(), PyObjectReprAsObjectNode.getUncached(), com.oracle.graal.python.lib.PyUnicodeCheckNodeGen.getUncached(), PRaiseNode.getUncached());
            }
            throw newUnsupportedSpecializationException(this, inliningTarget, obj);
        }

    }
}
