/*
 * Answers PyIterCheckNode's execute(inliningTarget, object) by choosing between two static cases:
 * PyIterCheckNode.doIterator for PBuiltinIterator arguments, and PyIterCheckNode.doGeneric, which
 * gets an inlined GetObjectSlotsNode, for everything else. The outer class keeps its state in its
 * own fields. Inlined keeps the same layout in fields of a host node reached through an
 * InlineTarget. Uncached decides afresh on each call and keeps no state. In both stateful forms,
 * bits 0 and 1 of the state int record which case has been seen, and bits 2 to 25 belong to the
 * inlined slot lookup; a call whose case is not yet recorded goes to executeAndSpecialize, which
 * sets the bit and then computes the result.
 */
package com.oracle.graal.python.lib;

import static com.oracle.truffle.api.dsl.InlineSupport.validate;
import static java.lang.invoke.MethodHandles.lookup;

import com.oracle.graal.python.builtins.objects.iterator.PBuiltinIterator;
import com.oracle.graal.python.builtins.objects.type.TpSlots.GetObjectSlotsNode;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory.GetObjectSlotsNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(PyIterCheckNode.class)
public final class PyIterCheckNodeGen extends PyIterCheckNode {

    /**
     * Updater over state_0_. Its sub-range starting at bit 2 and 24 bits wide goes to the inlined
     * slot lookup, so that lookup's bits never overlap the two case bits 0b1 and 0b10.
     */
    private static final StateField STATE_0_UPDATER = StateField.create(lookup(), "state_0_");
    /**
     * One shared slot-lookup instance whose state lives in state_0_ and the three
     * fallback_getSlots fields of whichever PyIterCheckNodeGen is passed to it, which is why
     * execute passes this as the inlining target.
     */
    private static final GetObjectSlotsNode INLINED_FALLBACK_GET_SLOTS = GetObjectSlotsNodeGen.inline(InlineTarget.create(GetObjectSlotsNode.class, STATE_0_UPDATER.subUpdater(2, 24),
                    ReferenceField.create(lookup(), "fallback_getSlots__field1_", Node.class),
                    ReferenceField.create(lookup(), "fallback_getSlots__field2_", Node.class),
                    ReferenceField.create(lookup(), "fallback_getSlots__field3_", Object.class)));
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit 0 is set once doIterator has run, bit 1 once doGeneric has run, and bits 2 to 25 belong
     * to the slot lookup. Compiled code treats this value as a constant, so any change must come
     * after invalidation.
     */
    @CompilationFinal @UnsafeAccessedField private int state_0_;
    /**
     * Storage for the inlined slot lookup, reached only through INLINED_FALLBACK_GET_SLOTS and
     * never read directly in this class.
     */
    @Child @UnsafeAccessedField private Node fallback_getSlots__field1_;
    @Child @UnsafeAccessedField private Node fallback_getSlots__field2_;
    @CompilationFinal @UnsafeAccessedField private Object fallback_getSlots__field3_;

    private PyIterCheckNodeGen() {
    }

    /**
     * Gate for the generic case: it refuses only a PBuiltinIterator while the doIterator bit is
     * still clear, so such an argument falls through to executeAndSpecialize and gets its own case
     * instead of being handled generically. Example: state 0b10 with a PBuiltinIterator gives
     * false; after specialization the state is 0b11 and the iterator takes the first branch in
     * execute. inliningTarget is not read.
     */
    private boolean fallbackGuard(int state, Node inliningTarget, Object object) {
        if ((state & 0b1) == 0 /* is-inactive PyIterCheckNode.doIterator(PBuiltinIterator) */ && object instanceof PBuiltinIterator) {
            return false;
        }
        return true;
    }

    @Override
    public boolean execute(Node inliningTarget, Object object) {
        int state = state_0_;
        // Zero in both low bits means nothing has been specialized yet, so the fast path is
        // skipped; the slot-lookup bits above are not tested here.
        if ((state & 0b11) != 0 /* is-active */) {
            if ((state & 0b1) != 0 /* is-active PyIterCheckNode.doIterator(PBuiltinIterator) */ && (object instanceof PBuiltinIterator)) {
                PBuiltinIterator fallbackArg0_ = (PBuiltinIterator) object;
                return PyIterCheckNode.doIterator(fallbackArg0_);
            }
            if ((state & 0b10) != 0 /* is-active PyIterCheckNode.doGeneric(Node, Object, GetObjectSlotsNode) */) {
                if (fallbackGuard(state, inliningTarget, object)) {
                    return PyIterCheckNode.doGeneric(this, object, INLINED_FALLBACK_GET_SLOTS);
                }
            }
        }
        // Reaching here means the state seen by compiled code does not cover this argument.
        // Invalidating before executeAndSpecialize writes the state keeps compiled code from
        // running on stale constants.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(inliningTarget, object);
    }

    /**
     * Bits are only added, never cleared, so once both kinds of argument have been seen the state
     * holds 0b11 and execute tries doIterator first, then doGeneric. The state is written before
     * the case runs, so later calls take the fast path even if this one throws.
     */
    private boolean executeAndSpecialize(Node inliningTarget, Object object) {
        int state = state_0_;
        if (object instanceof PBuiltinIterator) {
            PBuiltinIterator fallbackArg0_ = (PBuiltinIterator) object;
            state = state | 0b1 /* add-active PyIterCheckNode.doIterator(PBuiltinIterator) */;
            state_0_ = state;
            return PyIterCheckNode.doIterator(fallbackArg0_);
        }
        state = state | 0b10 /* add-active PyIterCheckNode.doGeneric(Node, Object, GetObjectSlotsNode) */;
        state_0_ = state;
        return PyIterCheckNode.doGeneric(this, object, INLINED_FALLBACK_GET_SLOTS);
    }

    /**
     * Each call returns a new node with state 0, so its first execute always specializes.
     */
    @NeverDefault
    public static PyIterCheckNode create() {
        return new PyIterCheckNodeGen();
    }

    @NeverDefault
    public static PyIterCheckNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply 26 state bits, two case bits plus the 24 of the slot lookup, and three
     * references in the order Node, Node, Object, matching indices 0 to 3 read by Inlined.
     */
    @NeverDefault
    public static PyIterCheckNode inline(@RequiredField(bits = 26, value = StateField.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Object.class) InlineTarget inlineTarget) {
        return new Inlined(inlineTarget);
    }

    @GeneratedBy(PyIterCheckNode.class)
    @DenyReplace
    private static final class Inlined extends PyIterCheckNode implements UnadoptableNode {

        /**
         * Handles into the host node's fields; state and references are read and written on the
         * inliningTarget given to each call, not on this object.
         */
        private final StateField state0;
        private final ReferenceField<Node> fallbackGetSlotsField1;
        private final ReferenceField<Node> fallbackGetSlotsField2;
        private final ReferenceField<Object> fallbackGetSlotsField3;
        private final GetObjectSlotsNode fallbackGetSlots;

        private Inlined(InlineTarget inlineTarget) {
            assert inlineTarget.getTargetClass().isAssignableFrom(PyIterCheckNode.class);
            this.state0 = inlineTarget.getState(0, 26);
            this.fallbackGetSlotsField1 = inlineTarget.getReference(1, Node.class);
            this.fallbackGetSlotsField2 = inlineTarget.getReference(2, Node.class);
            this.fallbackGetSlotsField3 = inlineTarget.getReference(3, Object.class);
            // The slot lookup is rebuilt over the host's fields and takes bits 2 to 25 of the same
            // 26-bit state, so the layout matches the outer class.
            this.fallbackGetSlots = GetObjectSlotsNodeGen.inline(InlineTarget.create(GetObjectSlotsNode.class, state0.subUpdater(2, 24), fallbackGetSlotsField1, fallbackGetSlotsField2, fallbackGetSlotsField3));
        }

        /**
         * Same rule as the outer fallbackGuard, applied to the state read from the host.
         */
        private boolean fallbackGuard(int state, Node inliningTarget, Object object) {
            if ((state & 0b1) == 0 /* is-inactive PyIterCheckNode.doIterator(PBuiltinIterator) */ && object instanceof PBuiltinIterator) {
                return false;
            }
            return true;
        }

        @Override
        public boolean execute(Node inliningTarget, Object object) {
            int state = state0.get(inliningTarget);
            if ((state & 0b11) != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active PyIterCheckNode.doIterator(PBuiltinIterator) */ && (object instanceof PBuiltinIterator)) {
                    PBuiltinIterator fallbackArg0_ = (PBuiltinIterator) object;
                    return PyIterCheckNode.doIterator(fallbackArg0_);
                }
                if ((state & 0b10) != 0 /* is-active PyIterCheckNode.doGeneric(Node, Object, GetObjectSlotsNode) */) {
                    if (fallbackGuard(state, inliningTarget, object)) {
                        // Under assertions only, checks that inliningTarget really owns the fields
                        // this Inlined was created with; a mismatched host would otherwise have
                        // another node's state read.
                        assert validate(inliningTarget, state0, fallbackGetSlotsField1, fallbackGetSlotsField2, fallbackGetSlotsField3);
                        // Unlike the outer class, the caller's inliningTarget is passed on,
                        // because the slot lookup's fields live in the host.
                        return PyIterCheckNode.doGeneric(inliningTarget, object, fallbackGetSlots);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, object);
        }

        private boolean executeAndSpecialize(Node inliningTarget, Object object) {
            int state = state0.get(inliningTarget);
            if (object instanceof PBuiltinIterator) {
                PBuiltinIterator fallbackArg0_ = (PBuiltinIterator) object;
                state = state | 0b1 /* add-active PyIterCheckNode.doIterator(PBuiltinIterator) */;
                state0.set(inliningTarget, state);
                return PyIterCheckNode.doIterator(fallbackArg0_);
            }
            state = state | 0b10 /* add-active PyIterCheckNode.doGeneric(Node, Object, GetObjectSlotsNode) */;
            state0.set(inliningTarget, state);
            assert validate(inliningTarget, state0, fallbackGetSlotsField1, fallbackGetSlotsField2, fallbackGetSlotsField3);
            return PyIterCheckNode.doGeneric(inliningTarget, object, fallbackGetSlots);
        }
    }

    @GeneratedBy(PyIterCheckNode.class)
    @DenyReplace
    private static final class Uncached extends PyIterCheckNode implements UnadoptableNode {

        /**
         * Without state, every call tests the argument type again. The boundary keeps this path
         * out of partial evaluation, and the slot lookup used is the uncached one.
         */
        @TruffleBoundary
        @Override
        public boolean execute(Node inliningTarget, Object object) {
            if (object instanceof PBuiltinIterator) {
                PBuiltinIterator fallbackArg0_ = (PBuiltinIterator) object;
                return PyIterCheckNode.doIterator(fallbackArg0_);
            }
            return PyIterCheckNode.doGeneric(inliningTarget, object, GetObjectSlotsNodeGen.getUncached());
        }

    }

}
