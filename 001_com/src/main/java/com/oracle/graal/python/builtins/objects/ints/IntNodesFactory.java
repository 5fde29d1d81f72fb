/*
 * Implements four integer operations on dynamically typed arguments: sign, bit count, conversion
 * to a byte array, and construction from a byte array. Each cached node records, in a bit set,
 * which Java argument types (Integer, Long, PInt) it has seen. On later calls it checks only those
 * types before calling the matching inherited specialization method. When no active branch
 * matches, execute discards compiled code and calls executeAndSpecialize, which sets the missing
 * bit and then runs the same method. Uncached variants re-test types on every call and keep no
 * state. Inlined variants keep their state in fields of a host node, which is passed in as the
 * node argument.
 */
package com.oracle.graal.python.builtins.objects.ints;

import com.oracle.graal.python.builtins.objects.ints.IntNodes.PyLongAsByteArray;
import com.oracle.graal.python.builtins.objects.ints.IntNodes.PyLongFromByteArray;
import com.oracle.graal.python.builtins.objects.ints.IntNodes.PyLongNumBits;
import com.oracle.graal.python.builtins.objects.ints.IntNodes.PyLongSign;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;

/**
 * Groups one implementation class per operation nested in IntNodes; each exposes create() and,
 * where offered, getUncached() or inline(...).
 */
@GeneratedBy(IntNodes.class)
public final class IntNodesFactory {

    /**
     * Bit layout of state_0_ is 0b1 for Integer, 0b10 for Long and 0b100 for PInt.
     */
    @GeneratedBy(IntNodes.PyLongSign.class)
    public static final class PyLongSignNodeGen extends PyLongSign {

        /**
         * Single instance shared by all callers; because it holds no state, sharing it needs no
         * synchronization of specialization bits.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bits are only ever added, never cleared; CompilationFinal lets compiled code treat the
         * value as a constant, which is why every change is preceded by an invalidation.
         */
        @CompilationFinal private int state_0_;

        private PyLongSignNodeGen() {
        }

        @Override
        public int execute(Object arg0) {
            // Reading the field once into a local keeps all three tests on the same snapshot.
            int state_0 = this.state_0_;
            // Zero means no call has completed yet, so the fast tests are skipped and the call
            // goes straight to specialization.
            if (state_0 != 0 /* is-active doInt(int) || doLong(long) || doPInt(PInt) */) {
                // A branch needs both its bit and a matching runtime type. A node that has only
                // seen Integers has state 0b1, so a Long argument falls through to the
                // respecialization below.
                if ((state_0 & 0b1) != 0 /* is-active doInt(int) */ && arg0 instanceof Integer) {
                    int arg0_int_ = (int) arg0;
                    return doInt(arg0_int_);
                }
                if ((state_0 & 0b10) != 0 /* is-active doLong(long) */ && arg0 instanceof Long) {
                    long arg0_long_ = (long) arg0;
                    return doLong(arg0_long_);
                }
                if ((state_0 & 0b100) != 0 /* is-active doPInt(PInt) */ && arg0 instanceof PInt) {
                    PInt arg0_pInt_ = (PInt) arg0;
                    return doPInt(arg0_pInt_);
                }
            }
            // Compiled code must be dropped before state_0_ changes; otherwise it would keep
            // running with the old constant and never reach the newly enabled branch.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Bits accumulate across calls. For example, an Integer call followed by a Long call
         * leaves state 0b11, and both types are then handled on the fast path.
         */
        private int executeAndSpecialize(Object arg0) {
            int state_0 = this.state_0_;
            if (arg0 instanceof Integer) {
                int arg0_int_ = (int) arg0;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doInt(int) */;
                return doInt(arg0_int_);
            }
            if (arg0 instanceof Long) {
                long arg0_long_ = (long) arg0;
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active doLong(long) */;
                return doLong(arg0_long_);
            }
            if (arg0 instanceof PInt) {
                PInt arg0_pInt_ = (PInt) arg0;
                this.state_0_ = state_0 = state_0 | 0b100 /* add-active doPInt(PInt) */;
                return doPInt(arg0_pInt_);
            }
            // Any other argument, including null (instanceof is false), ends here with no bit set,
            // so every such call repeats the slow path and throws.
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        /**
         * Used only by the uncached path; it builds the exception outside partially evaluated
         * code.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node thisNode, Object arg0) {
            return new UnsupportedSpecializationException(thisNode, null, arg0);
        }

        /**
         * Returns a new instance of this node.
         */
        @NeverDefault
        public static PyLongSign create() {
            return new PyLongSignNodeGen();
        }

        /**
         * Returns the shared uncached instance of this node.
         */
        @NeverDefault
        public static PyLongSign getUncached() {
            return UNCACHED;
        }

        /**
         * DenyReplace and UnadoptableNode keep the shared instance from being inserted into or
         * rewritten within a node tree; the whole execute runs behind a TruffleBoundary.
         */
        @GeneratedBy(IntNodes.PyLongSign.class)
        @DenyReplace
        private static final class Uncached extends PyLongSign implements UnadoptableNode {

            /**
             * Tests types in the same Integer, Long, PInt order as the cached node, but decides
             * afresh on every call.
             */
            @Override
            @TruffleBoundary
            public int execute(Object arg0) {
                if (arg0 instanceof Integer) {
                    int arg0_int_ = (int) arg0;
                    return doInt(arg0_int_);
                }
                if (arg0 instanceof Long) {
                    long arg0_long_ = (long) arg0;
                    return doLong(arg0_long_);
                }
                if (arg0 instanceof PInt) {
                    PInt arg0_pInt_ = (PInt) arg0;
                    return doPInt(arg0_pInt_);
                }
                throw newUnsupportedSpecializationException(this, arg0);
            }
        }
    }

    /**
     * Uses the same dispatch and bit layout as the sign node, but offers no uncached instance, so
     * callers must use create().
     */
    @GeneratedBy(IntNodes.PyLongNumBits.class)
    public static final class PyLongNumBitsNodeGen extends PyLongNumBits {

        /**
         * Bits 0b1, 0b10 and 0b100 mark the Integer, Long and PInt branches; they are only ever
         * set.
         */
        @CompilationFinal private int state_0_;

        private PyLongNumBitsNodeGen() {
        }

        @Override
        public int execute(Object arg0) {
            int state_0 = this.state_0_;
            if (state_0 != 0 /* is-active doInt(int) || doLong(long) || doPInt(PInt) */) {
                if ((state_0 & 0b1) != 0 /* is-active doInt(int) */ && arg0 instanceof Integer) {
                    int arg0_int_ = (int) arg0;
                    return doInt(arg0_int_);
                }
                if ((state_0 & 0b10) != 0 /* is-active doLong(long) */ && arg0 instanceof Long) {
                    long arg0_long_ = (long) arg0;
                    return doLong(arg0_long_);
                }
                if ((state_0 & 0b100) != 0 /* is-active doPInt(PInt) */ && arg0 instanceof PInt) {
                    PInt arg0_pInt_ = (PInt) arg0;
                    return doPInt(arg0_pInt_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Same monotonic bit setting as the fast path expects; an unsupported type throws without
         * changing state.
         */
        private int executeAndSpecialize(Object arg0) {
            int state_0 = this.state_0_;
            if (arg0 instanceof Integer) {
                int arg0_int_ = (int) arg0;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doInt(int) */;
                return doInt(arg0_int_);
            }
            if (arg0 instanceof Long) {
                long arg0_long_ = (long) arg0;
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active doLong(long) */;
                return doLong(arg0_long_);
            }
            if (arg0 instanceof PInt) {
                PInt arg0_pInt_ = (PInt) arg0;
                this.state_0_ = state_0 = state_0 | 0b100 /* add-active doPInt(PInt) */;
                return doPInt(arg0_pInt_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        /**
         * Returns a new instance of this node.
         */
        @NeverDefault
        public static PyLongNumBits create() {
            return new PyLongNumBitsNodeGen();
        }
    }

    /**
     * For Long values with a cached dataLen, doPrimitive is chosen, and the matching length is
     * passed in as a cached constant. Other Long values go to doArbitraryBytesLong, and PInt
     * values go to doPInt. Bit 3 of stateBits is lent to the raise node.
     */
    @GeneratedBy(IntNodes.PyLongAsByteArray.class)
    public static final class PyLongAsByteArrayNodeGen extends PyLongAsByteArray {

        /**
         * Gives bitwise access to stateBits through a method-handle lookup, so the raise node can
         * own a slice of the same int.
         */
        private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "stateBits");
        /**
         * One static raise node serves every instance. Its single state bit is bit 3 of whichever
         * node is passed in, so its state stays per instance while the object is shared.
         */
        private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_UPDATER.subUpdater(3, 1)));
        /**
         * Allows volatile reads and compareAndSet on primitiveCache, so concurrent specializing
         * threads cannot lose each other's list entries.
         */
        static final InlineSupport.ReferenceField<PrimitiveData> PRIMITIVE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "primitiveCache",
                        PrimitiveData.class);

        /**
         * Bits 0 to 2 mark doPrimitive, doArbitraryBytesLong and doPInt; bit 3 belongs to the
         * inlined raise node.
         */
        @CompilationFinal @UnsafeAccessedField private int stateBits;
        /**
         * Head of a singly linked list of cached data lengths, newest first, capped at four
         * entries by executeAndSpecialize.
         */
        @CompilationFinal @UnsafeAccessedField private PrimitiveData primitiveCache;

        private PyLongAsByteArrayNodeGen() {
        }

        @Override
        @ExplodeLoop
        public byte[] execute(Node node, Object val, int dataLen, boolean flag) {
            int state = this.stateBits;
            if ((state & 0b111) != 0 /* is-active doPrimitive(long, int, boolean, int) || doArbitraryBytesLong(long, int, boolean, PRaiseNode) || doPInt(PInt, int, boolean, PRaiseNode) */) {
                // The combined mask 0b11 admits a Long if either Long branch is active, before
                // deciding which one applies.
                if ((state & 0b11) != 0 /* is-active doPrimitive(long, int, boolean, int) || doArbitraryBytesLong(long, int, boolean, PRaiseNode) */ && val instanceof Long) {
                    long valLong = (long) val;
                    if ((state & 0b1) != 0 /* is-active doPrimitive(long, int, boolean, int) */) {
                        PrimitiveData s0_ = this.primitiveCache;
                        // The list is compilation-final and ExplodeLoop unrolls this walk, so
                        // compiled code compares dataLen against at most four constants.
                        while (s0_ != null) {
                            if ((dataLen == s0_.cachedDataLen)) {
                                return doPrimitive(valLong, dataLen, flag, s0_.cachedDataLen);
                            }
                            s0_ = s0_.next;
                        }
                    }
                    // Reached when no cached length matches. If the arbitrary path is active, it
                    // handles the call without respecializing; otherwise the call falls to the
                    // slow path.
                    if ((state & 0b10) != 0 /* is-active doArbitraryBytesLong(long, int, boolean, PRaiseNode) */) {
                        return doArbitraryBytesLong(this, valLong, dataLen, flag, INLINED_RAISE_NODE);
                    }
                }
                // PInt arguments are tested only after the Long tests fail, matching the order in
                // executeAndSpecialize.
                if ((state & 0b100) != 0 /* is-active doPInt(PInt, int, boolean, PRaiseNode) */ && val instanceof PInt) {
                    PInt valPInt = (PInt) val;
                    return doPInt(this, valPInt, dataLen, flag, INLINED_RAISE_NODE);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, val, dataLen, flag);
        }

        /**
         * Installs a cache entry with a compare-and-set loop, because another thread may prepend
         * an entry between the volatile read and the update.
         */
        private byte[] executeAndSpecialize(Node node, Object val, int dataLen, boolean flag) {
            int state = stateBits;
            if (val instanceof Long) {
                long valLong = (long) val;
                while (true) {
                    int count = 0;
                    PrimitiveData s1_ = PRIMITIVE_CACHE_UPDATER.getVolatile(this);
                    PrimitiveData s1_original = s1_;
                    // If no entry matches, count ends equal to the list length and is used below
                    // to enforce the four-entry cap.
                    while (s1_ != null) {
                        if ((dataLen == s1_.cachedDataLen)) {
                            break;
                        }
                        s1_ = s1_.next;
                        count++;
                    }
                    if (s1_ == null) {
                        int cachedDataLen__ = asWellSizedData(dataLen);
                        // A new entry is added only when asWellSizedData returns dataLen unchanged
                        // and fewer than four entries exist. For example, with four lengths
                        // already cached, a fifth length leaves count at 4, no entry is added, and
                        // the call takes the arbitrary path.
                        if (((dataLen == cachedDataLen__)) && (count < (4))) {
                            // The new entry points at the head read earlier and so becomes the new
                            // head; the old entries are left untouched.
                            s1_ = new PrimitiveData(s1_original);
                            s1_.cachedDataLen = cachedDataLen__;
                            // Fails if the head changed since the volatile read; the loop then
                            // rescans from the current head, which may already contain this
                            // length.
                            if (PRIMITIVE_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                state = state | 0b1 /* add-active doPrimitive(long, int, boolean, int) */;
                                stateBits = state;
                            } else {
                                // Restarting rather than proceeding keeps a second thread from
                                // overwriting an entry the first thread just published.
                                continue;
                            }
                        }
                    }
                    // Non-null here means either an existing match or the entry just installed;
                    // both pass its stored length as the constant argument.
                    if (s1_ != null) {
                        return doPrimitive(valLong, dataLen, flag, s1_.cachedDataLen);
                    }
                    break;
                }
                // From now on, uncached lengths on the fast path go directly to
                // doArbitraryBytesLong without revisiting the cache.
                stateBits = state = state | 0b10 /* add-active doArbitraryBytesLong(long, int, boolean, PRaiseNode) */;
                return doArbitraryBytesLong(this, valLong, dataLen, flag, INLINED_RAISE_NODE);
            }
            if (val instanceof PInt) {
                PInt valPInt = (PInt) val;
                stateBits = state = state | 0b100 /* add-active doPInt(PInt, int, boolean, PRaiseNode) */;
                return doPInt(this, valPInt, dataLen, flag, INLINED_RAISE_NODE);
            }
            // Other types, including null, reach here with no state change.
            throw new UnsupportedSpecializationException(this, null, node, val, dataLen, flag);
        }

        /**
         * Returns a new instance of this node.
         */
        @NeverDefault
        public static PyLongAsByteArray create() {
            return new PyLongAsByteArrayNodeGen();
        }

        /**
         * Returns an inlined version of this node that keeps its state in the fields given by
         * {@code inlineTarget}.
         */
        @NeverDefault
        public static PyLongAsByteArray inline(@RequiredFields({@RequiredField(bits = 4, value = StateField.class), @RequiredField(type = Object.class, value = ReferenceField.class)}) InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        @GeneratedBy(IntNodes.PyLongAsByteArray.class)
        @DenyReplace
        private static final class Inlined extends PyLongAsByteArray implements UnadoptableNode {

            private final StateField stateField;
            private final ReferenceField<PrimitiveData> primitiveCacheReference;
            private final PRaiseNode raiseNode0;

            private Inlined(InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(PyLongAsByteArray.class);
                // Takes the same four-bit layout as stateBits: bits 0 to 2 for specializations and
                // bit 3 for the raise node.
                this.stateField = inlineTarget.getState(0, 4);
                this.primitiveCacheReference = inlineTarget.getReference(1, PrimitiveData.class);
                // Carves the raise node's bit out of the host's state field, mirroring the static
                // INLINED_RAISE_NODE layout.
                this.raiseNode0 = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, stateField.subUpdater(3, 1)));
            }

            @Override
            @ExplodeLoop
            public byte[] execute(Node node, Object val, int dataLen, boolean flag) {
                // State comes from the host node passed in, not from this object, unlike the
                // non-inlined class.
                int state = stateField.get(node);
                if ((state & 0b111) != 0 /* is-active doPrimitive(long, int, boolean, int) || doArbitraryBytesLong(long, int, boolean, PRaiseNode) || doPInt(PInt, int, boolean, PRaiseNode) */) {
                    if ((state & 0b11) != 0 /* is-active doPrimitive(long, int, boolean, int) || doArbitraryBytesLong(long, int, boolean, PRaiseNode) */ && val instanceof Long) {
                        long valLong = (long) val;
                        if ((state & 0b1) != 0 /* is-active doPrimitive(long, int, boolean, int) */) {
                            PrimitiveData s0_ = primitiveCacheReference.get(node);
                            while (s0_ != null) {
                                if ((dataLen == s0_.cachedDataLen)) {
                                    return doPrimitive(valLong, dataLen, flag, s0_.cachedDataLen);
                                }
                                s0_ = s0_.next;
                            }
                        }
                        if ((state & 0b10) != 0 /* is-active doArbitraryBytesLong(long, int, boolean, PRaiseNode) */) {
                            return doArbitraryBytesLong(node, valLong, dataLen, flag, raiseNode0);
                        }
                    }
                    if ((state & 0b100) != 0 /* is-active doPInt(PInt, int, boolean, PRaiseNode) */ && val instanceof PInt) {
                        PInt valPInt = (PInt) val;
                        return doPInt(node, valPInt, dataLen, flag, raiseNode0);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, val, dataLen, flag);
            }

            /**
             * Same compare-and-set cache installation as the non-inlined executeAndSpecialize,
             * with every field access made through the host node.
             */
            private byte[] executeAndSpecialize(Node node, Object val, int dataLen, boolean flag) {
                int state = stateField.get(node);
                if (val instanceof Long) {
                    long valLong = (long) val;
                    while (true) {
                        int count = 0;
                        PrimitiveData s1_ = primitiveCacheReference.getVolatile(node);
                        PrimitiveData s1_original = s1_;
                        while (s1_ != null) {
                            if ((dataLen == s1_.cachedDataLen)) {
                                break;
                            }
                            s1_ = s1_.next;
                            count++;
                        }
                        if (s1_ == null) {
                            int cachedDataLen__ = IntNodes.PyLongAsByteArray.asWellSizedData(dataLen);
                            if (((dataLen == cachedDataLen__)) && (count < (4))) {
                                s1_ = new PrimitiveData(s1_original);
                                s1_.cachedDataLen = cachedDataLen__;
                                if (primitiveCacheReference.compareAndSet(node, s1_original, s1_)) {
                                    state = state | 0b1 /* add-active doPrimitive(long, int, boolean, int) */;
                                    stateField.set(node, state);
                                } else {
                                    continue;
                                }
                            }
                        }
                        if (s1_ != null) {
                            return doPrimitive(valLong, dataLen, flag, s1_.cachedDataLen);
                        }
                        break;
                    }
                    stateField.set(node, state = state | 0b10 /* add-active doArbitraryBytesLong(long, int, boolean, PRaiseNode) */);
                    return doArbitraryBytesLong(node, valLong, dataLen, flag, raiseNode0);
                }
                if (val instanceof PInt) {
                    PInt valPInt = (PInt) val;
                    stateField.set(node, state = state | 0b100 /* add-active doPInt(PInt, int, boolean, PRaiseNode) */);
                    return doPInt(node, valPInt, dataLen, flag, raiseNode0);
                }
                throw new UnsupportedSpecializationException(this, null, node, val, dataLen, flag);
            }
        }

        @GeneratedBy(IntNodes.PyLongAsByteArray.class)
        @DenyReplace
        private static final class PrimitiveData implements SpecializationDataNode {

            @CompilationFinal final PrimitiveData next;
            /**
             * Assigned after construction but before the compareAndSet that publishes the entry,
             * and never changed afterward.
             */
            @CompilationFinal int cachedDataLen;

            /**
             * Takes the current list head, so the new entry is prepended in front of the existing
             * entries.
             */
            PrimitiveData(PrimitiveData next) {
                this.next = next;
            }
        }
    }

    @GeneratedBy(IntNodes.PyLongFromByteArray.class)
    public static final class PyLongFromByteArrayNodeGen extends PyLongFromByteArray {

        private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "stateBits");
        /**
         * Each profile owns one bit of stateBits at its own index, so the profiles share one int
         * without overlapping.
         */
        private static final InlinedBranchProfile INLINED_FAST_PATH1 = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_UPDATER.subUpdater(0, 1)));
        private static final InlinedBranchProfile INLINED_FAST_PATH2 = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_UPDATER.subUpdater(1, 1)));
        private static final InlinedBranchProfile INLINED_FAST_PATH4 = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_UPDATER.subUpdater(2, 1)));
        private static final InlinedBranchProfile INLINED_FAST_PATH8 = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_UPDATER.subUpdater(3, 1)));
        private static final InlinedBranchProfile INLINED_GENERIC = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_UPDATER.subUpdater(4, 1)));
        /**
         * Takes bit 5, the last of the six bits the inline() contract requires.
         */
        private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_UPDATER.subUpdater(5, 1)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Written only by the profiles and the raise node through STATE_UPDATER sub-updaters; no
         * specialization bits are stored here.
         */
        @CompilationFinal @UnsafeAccessedField private int stateBits;

        private PyLongFromByteArrayNodeGen() {
        }

        @Override
        public Object execute(Node node, byte[] value, boolean littleEndian, boolean signed) {
            // Passes this rather than the node argument, so the static profiles update this
            // instance's stateBits.
            return doOther(this, value, littleEndian, signed, INLINED_FAST_PATH1, INLINED_FAST_PATH2, INLINED_FAST_PATH4, INLINED_FAST_PATH8, INLINED_GENERIC, INLINED_RAISE_NODE);
        }

        /**
         * Returns a new instance of this node.
         */
        @NeverDefault
        public static PyLongFromByteArray create() {
            return new PyLongFromByteArrayNodeGen();
        }

        /**
         * Returns an inlined version of this node that keeps its state in the fields given by
         * {@code inlineTarget}.
         */
        @NeverDefault
        public static PyLongFromByteArray inline(@RequiredField(value = StateField.class, bits = 6) InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        /**
         * Returns the shared uncached instance of this node.
         */
        @NeverDefault
        public static PyLongFromByteArray getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(IntNodes.PyLongFromByteArray.class)
        @DenyReplace
        private static final class Inlined extends PyLongFromByteArray implements UnadoptableNode {

            private final StateField stateField;
            private final InlinedBranchProfile fastPath1;
            private final InlinedBranchProfile fastPath2;
            private final InlinedBranchProfile fastPath4;
            private final InlinedBranchProfile fastPath8;
            private final InlinedBranchProfile generic;
            private final PRaiseNode raiseNode0;

            private Inlined(InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(PyLongFromByteArray.class);
                // Uses bit positions 0 to 5 in the host field, in the same order as the
                // non-inlined layout.
                this.stateField = inlineTarget.getState(0, 6);
                this.fastPath1 = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, stateField.subUpdater(0, 1)));
                this.fastPath2 = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, stateField.subUpdater(1, 1)));
                this.fastPath4 = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, stateField.subUpdater(2, 1)));
                this.fastPath8 = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, stateField.subUpdater(3, 1)));
                this.generic = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, stateField.subUpdater(4, 1)));
                this.raiseNode0 = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, stateField.subUpdater(5, 1)));
            }

            @Override
            public Object execute(Node node, byte[] value, boolean littleEndian, boolean signed) {
                // Runs only with assertions enabled and checks that the host node really carries
                // the state field before it is used.
                assert InlineSupport.validate(node, stateField, stateField, stateField, stateField, stateField, stateField);
                // Unlike the non-inlined class, passes the caller's node, because the profiles'
                // bits live in that host.
                return doOther(node, value, littleEndian, signed, fastPath1, fastPath2, fastPath4, fastPath8, generic, raiseNode0);
            }
        }

        @GeneratedBy(IntNodes.PyLongFromByteArray.class)
        @DenyReplace
        private static final class Uncached extends PyLongFromByteArray implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Node node, byte[] value, boolean littleEndian, boolean signed) {
                return doOther(node, value, littleEndian, signed, InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached(),
                                InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached(), PRaiseNode.getUncached());
            }
        }
    }
}
