/*
 * Decides whether two TpSlot values denote the same slot, in two interchangeable IsSameSlotNode
 * forms: an inlined node that specializes on use and a shared uncached singleton. Both forms pick
 * the first matching case in a fixed order. Two TpSlotPython values go to pythonWrappers, two
 * TpSlotNative values go to nativeSlots with an InteropLibrary, and any other pair goes to others.
 * The inlined form records each case it has met as a bit in a three-bit state kept in the host
 * node. It tries the recorded cases first and only drops to executeAndSpecialize, which adds a
 * bit, when none of them fits.
 */
package com.oracle.graal.python.builtins.objects.type.slots;

import com.oracle.graal.python.builtins.objects.type.slots.TpSlot.IsSameSlotNode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlot.TpSlotNative;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlot.TpSlotPython;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(TpSlot.class)
public final class TpSlotFactory {
    @GeneratedBy(TpSlot.IsSameSlotNode.class)
    public static final class IsSameSlotNodeGen {
        @GeneratedBy(TpSlot.IsSameSlotNode.class)
        @DenyReplace
        private static final class Inlined extends IsSameSlotNode implements UnadoptableNode {
            /**
             * Bit 0b1 marks pythonWrappers, 0b10 marks nativeSlots and 0b100 marks others; bits
             * are only ever added, never cleared.
             */
            private final StateField stateField;
            /**
             * Holds the InteropLibrary created on the first native pair; it reads as null until
             * then.
             */
            private final ReferenceField<InteropLibrary> nativeSlotsInterop;
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(IsSameSlotNode.class);
                // Claims three state bits and then the reference slot at index 1 of the target,
                // matching the fields that inline declares as required.
                this.stateField = target.getState(0, 3);
                this.nativeSlotsInterop = target.getReference(1, InteropLibrary.class);
            }
            /**
             * Lets others run only when no recorded specific case would have taken the pair; e.g.
             * with state 0b100 and two TpSlotPython values, bit 0b1 is clear, so this returns
             * false and execute respecializes to state 0b101.
             */
            private boolean fallbackGuard(int state0_, Node node, TpSlot left, TpSlot right) {
                if (((state0_ & 0b1)) == 0 /* is-not pythonWrappers(TpSlotPython, TpSlotPython) */  && ((left instanceof TpSlotPython) && (right instanceof TpSlotPython))) {
                    return false;
                }
                if (((state0_ & 0b10)) == 0 /* is-not nativeSlots(TpSlotNative, TpSlotNative, Object) */  && ((left instanceof TpSlotNative) && (right instanceof TpSlotNative))) {
                    return false;
                }
                return true;
            }

            @Override
            public boolean execute(Node node, TpSlot left, TpSlot right) {
                // The state and library live in the fields of the passed node, not in this object,
                // so callers must pass the same host node each time.
                int state0_ = stateField.get(node);
                // Zero means no case has been recorded yet, so every check is skipped and the call
                // goes straight to specialization.
                if (state0_ != 0 /* is-active pythonWrappers(TpSlotPython, TpSlotPython) || nativeSlots(TpSlotNative, TpSlotNative, Object) || others(TpSlot, TpSlot) */) {
                    if ((state0_ & 0b1) != 0 /* is pythonWrappers(TpSlotPython, TpSlotPython) */ && (left instanceof TpSlotPython)) {
                        TpSlotPython leftCasted_ = (TpSlotPython) left;
                        if ((right instanceof TpSlotPython)) {
                            TpSlotPython rightCasted_ = (TpSlotPython) right;
                            return IsSameSlotNode.pythonWrappers(leftCasted_, rightCasted_);
                        }
                    }
                    if ((state0_ & 0b10) != 0 /* is nativeSlots(TpSlotNative, TpSlotNative, Object) */ && (left instanceof TpSlotNative)) {
                        TpSlotNative leftCasted_ = (TpSlotNative) left;
                        if ((right instanceof TpSlotNative)) {
                            TpSlotNative rightCasted_1 = (TpSlotNative) right;
                            InteropLibrary nativeSlotsInterop__ = this.nativeSlotsInterop.get(node);
                            // A library that still reads as null is not used; the call falls
                            // through to executeAndSpecialize instead.
                            if (nativeSlotsInterop__ != null) {
                                return IsSameSlotNode.nativeSlots(leftCasted_, rightCasted_1, nativeSlotsInterop__);
                            }
                        }
                    }
                    if ((state0_ & 0b100) != 0 /* is others(TpSlot, TpSlot) */ && (fallbackGuard(state0_, node, left, right))) {
                        return IsSameSlotNode.others(left, right);
                    }
                }
                // A new combination was met, so any compiled code built on the old state is
                // discarded before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, left, right);
            }

            /**
             * Re-reads the state and ORs in the bit of the first matching case before computing
             * the result, so the next call with a similar pair takes the fast path.
             */
            private boolean executeAndSpecialize(Node node, TpSlot left, TpSlot right) {
                int state0_ = stateField.get(node);
                if (left instanceof TpSlotPython) {
                    TpSlotPython leftCasted_ = (TpSlotPython) left;
                    if (right instanceof TpSlotPython) {
                        TpSlotPython rightCasted_ = (TpSlotPython) right;
                        stateField.set(node, state0_ = state0_ | 0b1 /* add-active pythonWrappers(TpSlotPython, TpSlotPython) */);
                        return IsSameSlotNode.pythonWrappers(leftCasted_, rightCasted_);
                    }
                }
                if (left instanceof TpSlotNative) {
                    TpSlotNative leftCasted_ = (TpSlotNative) left;
                    if (right instanceof TpSlotNative) {
                        TpSlotNative rightCasted_1 = (TpSlotNative) right;
                        // Inserts a dispatched library with a limit of one, adopted by the host
                        // node so it becomes part of that node's tree.
                        InteropLibrary nativeSlotsInterop__ = node.insert(INTEROP_LIBRARY_.createDispatched(1));
                        Objects.requireNonNull(nativeSlotsInterop__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Orders the library store before the state-bit store, so a thread that
                        // sees bit 0b10 also sees a non-null library.
                        VarHandle.storeStoreFence();
                        this.nativeSlotsInterop.set(node, nativeSlotsInterop__);
                        stateField.set(node, state0_ = state0_ | 0b10 /* add-active nativeSlots(TpSlotNative, TpSlotNative, Object) */);
                        return IsSameSlotNode.nativeSlots(leftCasted_, rightCasted_1, nativeSlotsInterop__);
                    }
                }
                // Reached for any mixed pair, e.g. one TpSlotPython with one TpSlotNative, or for
                // slot kinds that are neither.
                stateField.set(node, state0_ = state0_ | 0b100 /* add-active others(TpSlot, TpSlot) */);
                return IsSameSlotNode.others(left, right);
            }
        }

        @GeneratedBy(TpSlot.IsSameSlotNode.class)
        @DenyReplace
        private static final class Uncached extends IsSameSlotNode implements UnadoptableNode {
            /**
             * Keeps no state and checks the cases in the same order on every call, using the
             * uncached interop library; the boundary keeps this path out of compiled code.
             */
            @Override
            @TruffleBoundary
            public boolean execute(Node node, TpSlot left, TpSlot right) {
                if ((left instanceof TpSlotPython)) {
                    TpSlotPython leftCasted_ = (TpSlotPython) left;
                    if ((right instanceof TpSlotPython)) {
                        TpSlotPython rightCasted_ = (TpSlotPython) right;
                        return IsSameSlotNode.pythonWrappers(leftCasted_, rightCasted_);
                    }
                }
                if ((left instanceof TpSlotNative)) {
                    TpSlotNative leftCasted_ = (TpSlotNative) left;
                    if ((right instanceof TpSlotNative)) {
                        TpSlotNative rightCasted_1 = (TpSlotNative) right;
                        return IsSameSlotNode.nativeSlots(leftCasted_, rightCasted_1, INTEROP_LIBRARY_.getUncached());
                    }
                }
                return IsSameSlotNode.others(left, right);
            }
        }
        /**
         * Gets the uncached singleton instance of this node.
         * 
         * @return the uncached singleton instance of this node
         * @see #inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget)
         */
        @NeverDefault
        public static IsSameSlotNode getUncached() {
            return UNCACHED;
        }
        /**
         * Resolved once when the class loads and shared by both forms, dispatched for the inlined
         * one and uncached for the singleton.
         */
        private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);
        private static final Uncached UNCACHED = new Uncached();
        /**
         * Creates an inlined variant of this node by providing an {@link InlineTarget inlining
         * target} that may be used to create caches of the node.
         * 
         * @see #getUncached()
         */
        @NeverDefault
        public static IsSameSlotNode inline(@RequiredField(value = StateField.class, bits = 3) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }
    }
}
