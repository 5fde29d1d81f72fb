/*
 * Two node classes take an index of one of several runtime types (int, boolean, long or PInt), a
 * second int or long argument and a TruffleString, and pass them to the matching handler methods
 * of their IndexNodes base class. Each cached node keeps one int of state whose low bits record
 * which handlers have run, so compiled code tests only the types seen so far. A call that matches
 * no set bit drops to the interpreter and goes through executeAndSpecialize, which sets the bit
 * and then calls the handler. The long and PInt handlers that can throw OverflowException are
 * replaced for good by their overflow-aware counterparts on the first overflow. Each class also
 * has one shared stateless Uncached instance that checks every type on each call and uses uncached
 * profile and raise nodes.
 */
package com.oracle.graal.python.builtins.objects.common;

import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.util.OverflowException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;

/**
 * Holds only the two nested node implementations and has no members of its own.
 */
@GeneratedBy(IndexNodes.class)
public final class IndexNodesFactory {
    @GeneratedBy(IndexNodes.NormalizeIndexWithBoundsCheckNode.class)
    static final class NormalizeIndexWithBoundsCheckNodeGen extends IndexNodes.NormalizeIndexWithBoundsCheckNode {

        /**
         * Gives field access to state_0_ so the inlined profile and raise node can keep their
         * state in slices of the same int; bits 0 to 8 stay reserved for this node's handler
         * flags.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The condition profile occupies bits 9 and 10 of state_0_, above the handler flags, and
         * is passed to every handler that takes a profile, so what it records is shared across all
         * index types.
         */
        private static final InlinedConditionProfile INLINED_NEGATIVE_INDEX_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(9, 2)));
        /**
         * The raise node occupies bit 11, so state_0_ holds more than handler flags; the mask
         * tests in the execute methods pick out only the flag bits they care about.
         */
        private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(11, 1)));
        /**
         * One shared instance serves every getUncached caller; it has no fields, so nothing in it
         * changes between calls.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Handler flags: 0x1 int, 0x2 boolean, 0x4 long, 0x8 long overflowed (doLong excluded),
         * 0x10 long overflow variant, 0x20 PInt, 0x40 PInt overflowed, 0x80 PInt overflow variant,
         * 0x100 long/long. CompilationFinal lets compiled code treat the value as a constant,
         * which is why every write happens after a transfer to the interpreter that invalidates
         * that code.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        /**
         * Private, so instances come only from create(), which means every node starts with all
         * state bits clear.
         */
        private NormalizeIndexWithBoundsCheckNodeGen() {
        }

        @Override
        public int execute(Object arg0Value, int arg1Value, TruffleString arg2Value) {
            int state_0 = state_0_;
            // 0xb7 is the sum of the six flags this entry can use (0x1, 0x2, 0x4, 0x10, 0x20,
            // 0x80). It leaves out the exclusion bits 0x8 and 0x40 and the long/long flag 0x100,
            // so a node with only those bits set goes straight to specialization.
            if ((state_0 & 0xb7) != 0) {
                // Each branch pairs a flag test with a type test; the flag alone is not enough,
                // because a node may have seen several index types and must still route this value
                // to its own handler.
                if ((state_0 & 0x1) != 0 && arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    int arg1Value_ = (int) arg1Value;
                    Node inliningTarget__ = this;
                    return doInt(arg0Value_, arg1Value_, arg2Value, inliningTarget__, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
                }
                if ((state_0 & 0x2) != 0 && arg0Value instanceof Boolean) {
                    boolean arg0Value_ = (boolean) arg0Value;
                    int arg1Value_ = (int) arg1Value;
                    Node inliningTarget__1 = this;
                    return doBool(arg0Value_, arg1Value_, arg2Value, inliningTarget__1, INLINED_RAISE_NODE);
                }
                // 0x14 means either long flag: plain doLong (0x4) or its overflow variant (0x10).
                // At most one of them is ever set, because installing the overflow variant clears
                // 0x4.
                if ((state_0 & 0x14) != 0 && arg0Value instanceof Long) {
                    long arg0Value_ = (long) arg0Value;
                    int arg1Value_ = (int) arg1Value;
                    if ((state_0 & 0x4) != 0) {
                        Node inliningTarget__2 = this;
                        try {
                            return doLong(arg0Value_, arg1Value_, arg2Value, inliningTarget__2, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
                        } catch (OverflowException ex) {
                            // The overflow drops compiled code, because the state change below
                            // must become visible to later compilations.
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            // Worked example: state 0x5 (int and long) becomes (0x5 & ~0x4) | 0x8
                            // = 0x9. executeAndSpecialize then sees 0x8, skips doLong, sets 0x10
                            // to give 0x19 and calls doLongOvf, so this node never tries doLong
                            // again. Bits 9 to 11 pass through unchanged.
                            this.state_0_ = state_0 = (state_0_ & ~(0x4)) | 0x8;
                            // The same long value is retried in full, so the caller gets the
                            // overflow variant's result and never sees the OverflowException.
                            return (int) executeAndSpecialize(arg0Value_, arg1Value_, arg2Value);
                        }
                    }
                    if ((state_0 & 0x10) != 0) {
                        Node inliningTarget__3 = this;
                        return doLongOvf(arg0Value_, arg1Value_, arg2Value, inliningTarget__3, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
                    }
                }
                // 0xa0 is the pair of PInt flags (0x20 plain, 0x80 overflow variant); as with
                // long, at most one of them is set.
                if ((state_0 & 0xa0) != 0 && arg0Value instanceof PInt) {
                    PInt arg0Value_ = (PInt) arg0Value;
                    int arg1Value_ = (int) arg1Value;
                    if ((state_0 & 0x20) != 0) {
                        Node inliningTarget__4 = this;
                        try {
                            return doPInt(arg0Value_, arg1Value_, arg2Value, inliningTarget__4, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
                        } catch (OverflowException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            // Same switch as for long: flag 0x20 gives way to the exclusion bit
                            // 0x40, so the retry installs doPIntOvf under 0x80.
                            this.state_0_ = state_0 = (state_0_ & ~(0x20)) | 0x40;
                            return (int) executeAndSpecialize(arg0Value_, arg1Value_, arg2Value);
                        }
                    }
                    if ((state_0 & 0x80) != 0) {
                        Node inliningTarget__5 = this;
                        return doPIntOvf(arg0Value_, arg1Value_, arg2Value, inliningTarget__5, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
                    }
                }
            }
            // Reached for the first call on a fresh node, for a type whose flag is not yet set,
            // and for any unsupported type; the specializer either adds a flag or throws.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return (int) executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * Entry for a primitive boolean index that needs only flag 0x2. If the flag is unset, the
         * value is boxed and goes through the common specializer, which sets it.
         */
        @Override
        public int execute(boolean arg0Value, int arg1Value, TruffleString arg2Value) {
            int state_0 = state_0_;
            if ((state_0 & 0x2) != 0) {
                boolean arg0Value_ = arg0Value;
                int arg1Value_ = arg1Value;
                Node inliningTarget__1 = this;
                return doBool(arg0Value_, arg1Value_, arg2Value, inliningTarget__1, INLINED_RAISE_NODE);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return (int) executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * Entry for a primitive int index, guarded by flag 0x1 alone; it avoids the boxing and
         * instanceof tests of the Object entry.
         */
        @Override
        public int execute(int arg0Value, int arg1Value, TruffleString arg2Value) {
            int state_0 = state_0_;
            if ((state_0 & 0x1) != 0) {
                int arg0Value_ = arg0Value;
                int arg1Value_ = arg1Value;
                Node inliningTarget__ = this;
                return doInt(arg0Value_, arg1Value_, arg2Value, inliningTarget__, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return (int) executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * Mirrors the Long branch of the Object entry, including the overflow switch from doLong
         * to doLongOvf, but takes the long without boxing on the fast path.
         */
        @Override
        public int execute(long arg0Value, int arg1Value, TruffleString arg2Value) {
            int state_0 = state_0_;
            if ((state_0 & 0x14) != 0) {
                long arg0Value_ = arg0Value;
                int arg1Value_ = arg1Value;
                if ((state_0 & 0x4) != 0) {
                    Node inliningTarget__2 = this;
                    try {
                        return doLong(arg0Value_, arg1Value_, arg2Value, inliningTarget__2, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
                    } catch (OverflowException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        this.state_0_ = state_0 = (state_0_ & ~(0x4)) | 0x8;
                        return (int) executeAndSpecialize(arg0Value_, arg1Value_, arg2Value);
                    }
                }
                if ((state_0 & 0x10) != 0) {
                    Node inliningTarget__3 = this;
                    return doLongOvf(arg0Value_, arg1Value_, arg2Value, inliningTarget__3, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return (int) executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * Entry for a long second argument that uses only flag 0x100 and doLongLong. The (long)
         * cast on the slow path holds because a Long/Long pair can reach only doLongLong in
         * executeAndSpecialize.
         */
        @Override
        public long executeLong(long arg0Value, long arg1Value, TruffleString arg2Value) {
            int state_0 = state_0_;
            if ((state_0 & 0x100) != 0) {
                long arg0Value_ = arg0Value;
                long arg1Value_ = arg1Value;
                Node inliningTarget__6 = this;
                return doLongLong(arg0Value_, arg1Value_, arg2Value, inliningTarget__6, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return (long) executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * Runs only in the interpreter. It tests arg1 first, because every handler except
         * doLongLong takes an int second argument, then tests arg0 in the order Integer, Boolean,
         * Long, PInt. It returns the result boxed so the int and long entries can share it. Any
         * other mix, such as an Integer index with a Long second argument, ends in
         * UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, TruffleString arg2Value) {
            int state_0 = state_0_;
            if (arg1Value instanceof Integer) {
                int arg1Value_ = (int) arg1Value;
                Node inliningTarget__;
                inliningTarget__ = null;
                if (arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    inliningTarget__ = this;
                    // The flag is written before the handler runs, so even if the handler throws,
                    // the next call with an int index takes the fast path.
                    this.state_0_ = state_0 = state_0 | 0x1;
                    return doInt(arg0Value_, arg1Value_, arg2Value, inliningTarget__, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
                }
                Node inliningTarget__1;
                inliningTarget__1 = null;
                if (arg0Value instanceof Boolean) {
                    boolean arg0Value_ = (boolean) arg0Value;
                    inliningTarget__1 = this;
                    this.state_0_ = state_0 = state_0 | 0x2;
                    return doBool(arg0Value_, arg1Value_, arg2Value, inliningTarget__1, INLINED_RAISE_NODE);
                }
                if (arg0Value instanceof Long) {
                    long arg0Value_ = (long) arg0Value;
                    Node inliningTarget__2;
                    inliningTarget__2 = null;
                    // doLong is tried only while neither the overflow variant 0x10 nor the
                    // exclusion bit 0x8 is set; once either is set, every Long index goes directly
                    // to doLongOvf.
                    if ((state_0 & 0x10) == 0 && (state_0 & 0x8) == 0) {
                        inliningTarget__2 = this;
                        this.state_0_ = state_0 = state_0 | 0x4;
                        try {
                            return doLong(arg0Value_, arg1Value_, arg2Value, inliningTarget__2, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
                        } catch (OverflowException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            // state_0_ is re-read rather than using the local copy, so bits the
                            // handler's inlined helpers may have changed during the call are kept.
                            this.state_0_ = state_0 = (state_0_ & ~(0x4)) | 0x8;
                            // The recursive call sees 0x8 set and so cannot loop back into doLong;
                            // it reaches the doLongOvf lines just below.
                            return executeAndSpecialize(arg0Value_, arg1Value_, arg2Value);
                        }
                    }
                    Node inliningTarget__3;
                    inliningTarget__3 = null;
                    inliningTarget__3 = this;
                    // Clearing 0x4 here keeps the fast path from trying doLong ahead of doLongOvf.
                    this.state_0_ = state_0 = (state_0 & ~(0x4)) | 0x10;
                    return doLongOvf(arg0Value_, arg1Value_, arg2Value, inliningTarget__3, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
                }
                if (arg0Value instanceof PInt) {
                    PInt arg0Value_ = (PInt) arg0Value;
                    Node inliningTarget__4;
                    inliningTarget__4 = null;
                    // Same rule as for long: doPInt is installed only if neither 0x80 nor the
                    // exclusion bit 0x40 is present.
                    if ((state_0 & 0x80) == 0 && (state_0 & 0x40) == 0) {
                        inliningTarget__4 = this;
                        this.state_0_ = state_0 = state_0 | 0x20;
                        try {
                            return doPInt(arg0Value_, arg1Value_, arg2Value, inliningTarget__4, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
                        } catch (OverflowException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            this.state_0_ = state_0 = (state_0_ & ~(0x20)) | 0x40;
                            return executeAndSpecialize(arg0Value_, arg1Value_, arg2Value);
                        }
                    }
                    Node inliningTarget__5;
                    inliningTarget__5 = null;
                    inliningTarget__5 = this;
                    // Setting 0x80 while clearing 0x20 keeps the two PInt flags exclusive, just as
                    // for long.
                    this.state_0_ = state_0 = (state_0 & ~(0x20)) | 0x80;
                    return doPIntOvf(arg0Value_, arg1Value_, arg2Value, inliningTarget__5, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
                }
            }
            Node inliningTarget__6;
            inliningTarget__6 = null;
            // Reached when arg1 is not an Integer, or when arg0 matched none of the four types.
            // Only a Long/Long pair is accepted here, since a Long index with an Integer second
            // argument was handled above.
            if (arg0Value instanceof Long) {
                long arg0Value_ = (long) arg0Value;
                if (arg1Value instanceof Long) {
                    long arg1Value_ = (long) arg1Value;
                    inliningTarget__6 = this;
                    this.state_0_ = state_0 = state_0 | 0x100;
                    return doLongLong(arg0Value_, arg1Value_, arg2Value, inliningTarget__6, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
                }
            }
            // This path already runs after a transfer to the interpreter, so it throws directly;
            // the Uncached class goes through the boundary helper below instead.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Kept behind a TruffleBoundary so compiled callers do not inline the exception
         * construction; only the Uncached execute(Object, ...) calls it.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3LIL(Node thisNode_, Object arg0Value, int arg1Value, Object arg2Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Each call returns a new node with all state bits clear, so its first execute on any
         * entry always goes through executeAndSpecialize.
         */
        @NeverDefault
        public static IndexNodes.NormalizeIndexWithBoundsCheckNode create() {
            return new NormalizeIndexWithBoundsCheckNodeGen();
        }

        /**
         * Returns the same shared instance every time; unlike create(), it never specializes.
         */
        @NeverDefault
        public static IndexNodes.NormalizeIndexWithBoundsCheckNode getUncached() {
            return UNCACHED;
        }

        /**
         * Stateless variant: every execute is a TruffleBoundary, tests types from scratch in the
         * same order as executeAndSpecialize, and passes itself as the inlining target together
         * with uncached profile and raise nodes. DenyReplace and UnadoptableNode keep this shared
         * instance from being replaced or adopted into one particular tree.
         */
        @GeneratedBy(IndexNodes.NormalizeIndexWithBoundsCheckNode.class)
        @DenyReplace
        private static final class Uncached extends IndexNodes.NormalizeIndexWithBoundsCheckNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public int execute(Object arg0Value, int arg1Value, TruffleString arg2Value) {
                if (arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    int arg1Value_ = (int) arg1Value;
                    return doInt(arg0Value_, arg1Value_, arg2Value, this, InlinedConditionProfile.getUncached(), PRaiseNode.getUncached());
                }
                if (arg0Value instanceof Boolean) {
                    boolean arg0Value_ = (boolean) arg0Value;
                    int arg1Value_ = (int) arg1Value;
                    return doBool(arg0Value_, arg1Value_, arg2Value, this, PRaiseNode.getUncached());
                }
                // With no state to remember an overflow, a Long that overflows in doLong costs a
                // second attempt through doLongOvf on every call.
                if (arg0Value instanceof Long) {
                    long arg0Value_ = (long) arg0Value;
                    int arg1Value_ = (int) arg1Value;
                    try {
                        return doLong(arg0Value_, arg1Value_, arg2Value, this, InlinedConditionProfile.getUncached(), PRaiseNode.getUncached());
                    } catch (OverflowException e) {
                        // fall through to the overflow-aware variant
                    }
                    // The overflow variant runs only after doLong has thrown; its result is
                    // returned as is.
                    return doLongOvf(arg0Value_, arg1Value_, arg2Value, this, InlinedConditionProfile.getUncached(), PRaiseNode.getUncached());
                }
                // PInt follows the same try-then-fallback pattern, again repeated on every
                // overflowing call.
                if (arg0Value instanceof PInt) {
                    PInt arg0Value_ = (PInt) arg0Value;
                    int arg1Value_ = (int) arg1Value;
                    try {
                        return doPInt(arg0Value_, arg1Value_, arg2Value, this, InlinedConditionProfile.getUncached(), PRaiseNode.getUncached());
                    } catch (OverflowException e) {
                        // fall through to the overflow-aware variant
                    }
                    return doPIntOvf(arg0Value_, arg1Value_, arg2Value, this, InlinedConditionProfile.getUncached(), PRaiseNode.getUncached());
                }
                // Only an index that is none of Integer, Boolean, Long or PInt gets here.
                throw newUnsupportedSpecializationException3LIL(this, arg0Value, arg1Value, arg2Value);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int execute(boolean arg0Value, int arg1Value, TruffleString arg2Value) {
                boolean arg0Value_ = arg0Value;
                int arg1Value_ = arg1Value;
                return doBool(arg0Value_, arg1Value_, arg2Value, this, PRaiseNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int execute(int arg0Value, int arg1Value, TruffleString arg2Value) {
                int arg0Value_ = arg0Value;
                int arg1Value_ = arg1Value;
                return doInt(arg0Value_, arg1Value_, arg2Value, this, InlinedConditionProfile.getUncached(), PRaiseNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int execute(long arg0Value, int arg1Value, TruffleString arg2Value) {
                long arg0Value_ = arg0Value;
                int arg1Value_ = arg1Value;
                try {
                    return doLong(arg0Value_, arg1Value_, arg2Value, this, InlinedConditionProfile.getUncached(), PRaiseNode.getUncached());
                } catch (OverflowException e) {
                    // fall through to the overflow-aware variant
                }
                return doLongOvf(arg0Value_, arg1Value_, arg2Value, this, InlinedConditionProfile.getUncached(), PRaiseNode.getUncached());
            }

            /**
             * doLongLong is called without an overflow catch in both the cached and uncached
             * paths; there is no fallback variant for the long/long pair.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long executeLong(long arg0Value, long arg1Value, TruffleString arg2Value) {
                long arg0Value_ = arg0Value;
                long arg1Value_ = arg1Value;
                return doLongLong(arg0Value_, arg1Value_, arg2Value, this, InlinedConditionProfile.getUncached(), PRaiseNode.getUncached());
            }
        }
    }

    /**
     * Same dispatch, state layout and overflow switching as NormalizeIndexWithBoundsCheckNodeGen;
     * only the helper arguments differ. doBool receives none, doInt, doLong, doPInt and doLongLong
     * receive only the profile, and only the two overflow variants also receive the raise node.
     */
    @GeneratedBy(IndexNodes.NormalizeIndexWithoutBoundsCheckNode.class)
    static final class NormalizeIndexWithoutBoundsCheckNodeGen extends IndexNodes.NormalizeIndexWithoutBoundsCheckNode {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlinedConditionProfile INLINED_NEGATIVE_INDEX_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(9, 2)));
        /**
         * Bit 11 still holds the raise node, although only doLongOvf and doPIntOvf are given it.
         */
        private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(11, 1)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Same bit layout as the other class: handler flags in bits 0 to 8, profile in 9 and 10,
         * raise node in 11.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        private NormalizeIndexWithoutBoundsCheckNodeGen() {
        }

        @Override
        public int execute(Object arg0Value, int arg1Value, TruffleString arg2Value) {
            int state_0 = state_0_;
            // 0xb7 again selects the six flags usable with an int second argument and excludes
            // 0x8, 0x40 and 0x100.
            if ((state_0 & 0xb7) != 0) {
                if ((state_0 & 0x1) != 0 && arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    int arg1Value_ = (int) arg1Value;
                    Node inliningTarget__ = this;
                    return doInt(arg0Value_, arg1Value_, arg2Value, inliningTarget__, INLINED_NEGATIVE_INDEX_PROFILE);
                }
                // doBool gets no inlining target or helper here, so it cannot change the profile
                // or raise-node bits of state_0_.
                if ((state_0 & 0x2) != 0 && arg0Value instanceof Boolean) {
                    boolean arg0Value_ = (boolean) arg0Value;
                    int arg1Value_ = (int) arg1Value;
                    return doBool(arg0Value_, arg1Value_, arg2Value);
                }
                if ((state_0 & 0x14) != 0 && arg0Value instanceof Long) {
                    long arg0Value_ = (long) arg0Value;
                    int arg1Value_ = (int) arg1Value;
                    if ((state_0 & 0x4) != 0) {
                        Node inliningTarget__1 = this;
                        try {
                            return doLong(arg0Value_, arg1Value_, arg2Value, inliningTarget__1, INLINED_NEGATIVE_INDEX_PROFILE);
                        } catch (OverflowException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            this.state_0_ = state_0 = (state_0_ & ~(0x4)) | 0x8;
                            return (int) executeAndSpecialize(arg0Value_, arg1Value_, arg2Value);
                        }
                    }
                    // The overflow variant is the only long handler in this class that is given
                    // the raise node.
                    if ((state_0 & 0x10) != 0) {
                        Node inliningTarget__2 = this;
                        return doLongOvf(arg0Value_, arg1Value_, arg2Value, inliningTarget__2, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
                    }
                }
                if ((state_0 & 0xa0) != 0 && arg0Value instanceof PInt) {
                    PInt arg0Value_ = (PInt) arg0Value;
                    int arg1Value_ = (int) arg1Value;
                    if ((state_0 & 0x20) != 0) {
                        Node inliningTarget__3 = this;
                        try {
                            return doPInt(arg0Value_, arg1Value_, arg2Value, inliningTarget__3, INLINED_NEGATIVE_INDEX_PROFILE);
                        } catch (OverflowException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            this.state_0_ = state_0 = (state_0_ & ~(0x20)) | 0x40;
                            return (int) executeAndSpecialize(arg0Value_, arg1Value_, arg2Value);
                        }
                    }
                    if ((state_0 & 0x80) != 0) {
                        Node inliningTarget__4 = this;
                        return doPIntOvf(arg0Value_, arg1Value_, arg2Value, inliningTarget__4, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return (int) executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * Boolean entry guarded by flag 0x2 alone; an unset flag sends the boxed value through the
         * specializer.
         */
        @Override
        public int execute(boolean arg0Value, int arg1Value, TruffleString arg2Value) {
            int state_0 = state_0_;
            if ((state_0 & 0x2) != 0) {
                boolean arg0Value_ = arg0Value;
                int arg1Value_ = arg1Value;
                return doBool(arg0Value_, arg1Value_, arg2Value);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return (int) executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        @Override
        public int execute(int arg0Value, int arg1Value, TruffleString arg2Value) {
            int state_0 = state_0_;
            if ((state_0 & 0x1) != 0) {
                int arg0Value_ = arg0Value;
                int arg1Value_ = arg1Value;
                Node inliningTarget__ = this;
                return doInt(arg0Value_, arg1Value_, arg2Value, inliningTarget__, INLINED_NEGATIVE_INDEX_PROFILE);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return (int) executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * Same long fast path and overflow switch as the Object entry, without boxing.
         */
        @Override
        public int execute(long arg0Value, int arg1Value, TruffleString arg2Value) {
            int state_0 = state_0_;
            if ((state_0 & 0x14) != 0) {
                long arg0Value_ = arg0Value;
                int arg1Value_ = arg1Value;
                if ((state_0 & 0x4) != 0) {
                    Node inliningTarget__1 = this;
                    try {
                        return doLong(arg0Value_, arg1Value_, arg2Value, inliningTarget__1, INLINED_NEGATIVE_INDEX_PROFILE);
                    } catch (OverflowException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        this.state_0_ = state_0 = (state_0_ & ~(0x4)) | 0x8;
                        return (int) executeAndSpecialize(arg0Value_, arg1Value_, arg2Value);
                    }
                }
                if ((state_0 & 0x10) != 0) {
                    Node inliningTarget__2 = this;
                    return doLongOvf(arg0Value_, arg1Value_, arg2Value, inliningTarget__2, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return (int) executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * As in the other class, the (long) cast on the slow path relies on a Long/Long pair
         * reaching only doLongLong.
         */
        @Override
        public long executeLong(long arg0Value, long arg1Value, TruffleString arg2Value) {
            int state_0 = state_0_;
            if ((state_0 & 0x100) != 0) {
                long arg0Value_ = arg0Value;
                long arg1Value_ = arg1Value;
                Node inliningTarget__5 = this;
                return doLongLong(arg0Value_, arg1Value_, arg2Value, inliningTarget__5, INLINED_NEGATIVE_INDEX_PROFILE);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return (long) executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * Same test order and flag updates as the other class's specializer. Worked example: a
         * PInt index that overflows in doPInt moves the PInt bits from 0x20 to 0x40, and the retry
         * then sets them to (0x40 & ~0x20) | 0x80 = 0xc0 and calls doPIntOvf.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, TruffleString arg2Value) {
            int state_0 = state_0_;
            if (arg1Value instanceof Integer) {
                int arg1Value_ = (int) arg1Value;
                Node inliningTarget__;
                inliningTarget__ = null;
                if (arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    inliningTarget__ = this;
                    this.state_0_ = state_0 = state_0 | 0x1;
                    return doInt(arg0Value_, arg1Value_, arg2Value, inliningTarget__, INLINED_NEGATIVE_INDEX_PROFILE);
                }
                // No inlining target is set up for doBool, because in this class it takes none.
                if (arg0Value instanceof Boolean) {
                    boolean arg0Value_ = (boolean) arg0Value;
                    this.state_0_ = state_0 = state_0 | 0x2;
                    return doBool(arg0Value_, arg1Value_, arg2Value);
                }
                if (arg0Value instanceof Long) {
                    long arg0Value_ = (long) arg0Value;
                    Node inliningTarget__1;
                    inliningTarget__1 = null;
                    // doLong is attempted only while neither 0x10 nor 0x8 is set, so after one
                    // overflow every later Long skips it.
                    if ((state_0 & 0x10) == 0 && (state_0 & 0x8) == 0) {
                        inliningTarget__1 = this;
                        this.state_0_ = state_0 = state_0 | 0x4;
                        try {
                            return doLong(arg0Value_, arg1Value_, arg2Value, inliningTarget__1, INLINED_NEGATIVE_INDEX_PROFILE);
                        } catch (OverflowException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            this.state_0_ = state_0 = (state_0_ & ~(0x4)) | 0x8;
                            return executeAndSpecialize(arg0Value_, arg1Value_, arg2Value);
                        }
                    }
                    Node inliningTarget__2;
                    inliningTarget__2 = null;
                    inliningTarget__2 = this;
                    // Clearing 0x4 as 0x10 is set keeps the long flags exclusive, which the 0x14
                    // fast-path test relies on.
                    this.state_0_ = state_0 = (state_0 & ~(0x4)) | 0x10;
                    return doLongOvf(arg0Value_, arg1Value_, arg2Value, inliningTarget__2, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
                }
                if (arg0Value instanceof PInt) {
                    PInt arg0Value_ = (PInt) arg0Value;
                    Node inliningTarget__3;
                    inliningTarget__3 = null;
                    if ((state_0 & 0x80) == 0 && (state_0 & 0x40) == 0) {
                        inliningTarget__3 = this;
                        this.state_0_ = state_0 = state_0 | 0x20;
                        try {
                            return doPInt(arg0Value_, arg1Value_, arg2Value, inliningTarget__3, INLINED_NEGATIVE_INDEX_PROFILE);
                        } catch (OverflowException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            this.state_0_ = state_0 = (state_0_ & ~(0x20)) | 0x40;
                            return executeAndSpecialize(arg0Value_, arg1Value_, arg2Value);
                        }
                    }
                    Node inliningTarget__4;
                    inliningTarget__4 = null;
                    inliningTarget__4 = this;
                    // The PInt flags likewise stay exclusive: 0x80 replaces 0x20.
                    this.state_0_ = state_0 = (state_0 & ~(0x20)) | 0x80;
                    return doPIntOvf(arg0Value_, arg1Value_, arg2Value, inliningTarget__4, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
                }
            }
            Node inliningTarget__5;
            inliningTarget__5 = null;
            // Only a Long index with a Long second argument is accepted when the int-argument
            // branch did not return.
            if (arg0Value instanceof Long) {
                long arg0Value_ = (long) arg0Value;
                if (arg1Value instanceof Long) {
                    long arg1Value_ = (long) arg1Value;
                    inliningTarget__5 = this;
                    this.state_0_ = state_0 = state_0 | 0x100;
                    return doLongLong(arg0Value_, arg1Value_, arg2Value, inliningTarget__5, INLINED_NEGATIVE_INDEX_PROFILE);
                }
            }
            // Unsupported combinations reach this throw on the interpreter path.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Used only by the Uncached execute(Object, ...), whose type checks run behind a boundary.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3LIL(Node thisNode_, Object arg0Value, int arg1Value, Object arg2Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static IndexNodes.NormalizeIndexWithoutBoundsCheckNode create() {
            return new NormalizeIndexWithoutBoundsCheckNodeGen();
        }

        /**
         * Shared singleton; every call returns the same instance, which never records state.
         */
        @NeverDefault
        public static IndexNodes.NormalizeIndexWithoutBoundsCheckNode getUncached() {
            return UNCACHED;
        }

        /**
         * Stateless counterpart of this class, with the same type order and the same
         * try-then-fallback handling of overflow on every call.
         */
        @GeneratedBy(IndexNodes.NormalizeIndexWithoutBoundsCheckNode.class)
        @DenyReplace
        private static final class Uncached extends IndexNodes.NormalizeIndexWithoutBoundsCheckNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public int execute(Object arg0Value, int arg1Value, TruffleString arg2Value) {
                if (arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    int arg1Value_ = (int) arg1Value;
                    return doInt(arg0Value_, arg1Value_, arg2Value, this, InlinedConditionProfile.getUncached());
                }
                if (arg0Value instanceof Boolean) {
                    boolean arg0Value_ = (boolean) arg0Value;
                    int arg1Value_ = (int) arg1Value;
                    // doBool is called with its three arguments only, matching the cached path.
                    return doBool(arg0Value_, arg1Value_, arg2Value);
                }
                if (arg0Value instanceof Long) {
                    long arg0Value_ = (long) arg0Value;
                    int arg1Value_ = (int) arg1Value;
                    try {
                        return doLong(arg0Value_, arg1Value_, arg2Value, this, InlinedConditionProfile.getUncached());
                    } catch (OverflowException e) {
                        // fall through to the overflow-aware variant
                    }
                    // doLongOvf runs only after doLong has thrown, and unlike doLong it is given
                    // an uncached raise node.
                    return doLongOvf(arg0Value_, arg1Value_, arg2Value, this, InlinedConditionProfile.getUncached(), PRaiseNode.getUncached());
                }
                if (arg0Value instanceof PInt) {
                    PInt arg0Value_ = (PInt) arg0Value;
                    int arg1Value_ = (int) arg1Value;
                    try {
                        return doPInt(arg0Value_, arg1Value_, arg2Value, this, InlinedConditionProfile.getUncached());
                    } catch (OverflowException e) {
                        // fall through to the overflow-aware variant
                    }
                    return doPIntOvf(arg0Value_, arg1Value_, arg2Value, this, InlinedConditionProfile.getUncached(), PRaiseNode.getUncached());
                }
                throw newUnsupportedSpecializationException3LIL(this, arg0Value, arg1Value, arg2Value);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int execute(boolean arg0Value, int arg1Value, TruffleString arg2Value) {
                boolean arg0Value_ = arg0Value;
                int arg1Value_ = arg1Value;
                return doBool(arg0Value_, arg1Value_, arg2Value);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int execute(int arg0Value, int arg1Value, TruffleString arg2Value) {
                int arg0Value_ = arg0Value;
                int arg1Value_ = arg1Value;
                return doInt(arg0Value_, arg1Value_, arg2Value, this, InlinedConditionProfile.getUncached());
            }

            /**
             * Primitive long entry: tries doLong and falls back to doLongOvf only when
             * OverflowException is thrown.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int execute(long arg0Value, int arg1Value, TruffleString arg2Value) {
                long arg0Value_ = arg0Value;
                int arg1Value_ = arg1Value;
                try {
                    return doLong(arg0Value_, arg1Value_, arg2Value, this, InlinedConditionProfile.getUncached());
                } catch (OverflowException e) {
                    // fall through to the overflow-aware variant
                }
                return doLongOvf(arg0Value_, arg1Value_, arg2Value, this, InlinedConditionProfile.getUncached(), PRaiseNode.getUncached());
            }

            /**
             * Passes the long pair directly to doLongLong with an uncached profile and no raise
             * node.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long executeLong(long arg0Value, long arg1Value, TruffleString arg2Value) {
                long arg0Value_ = arg0Value;
                long arg1Value_ = arg1Value;
                return doLongLong(arg0Value_, arg1Value_, arg2Value, this, InlinedConditionProfile.getUncached());
            }
        }
    }
}
