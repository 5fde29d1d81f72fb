/*
 * Supplies the inlined and uncached implementations of the range nodes declared in RangeNodes.
 * They compute range lengths from int or BigInteger bounds, build a PBigRange from arbitrary
 * start, stop and step objects, widen any PRange to a PBigRange, and read a PRange's start, stop
 * or step. Every inlined variant keeps its bits in a state field that lives on the host node
 * passed as `node`. Most of them test which specialization bits are set and whose guards hold; on
 * a miss they drop to the interpreter, and executeAndSpecialize sets the matching bit and runs
 * that case. The uncached variants check the same guards, in the same order, on every call and
 * keep no state. The two composite nodes split their state field into bit slices for inlined child
 * nodes, so offsets and widths must stay consistent across the nested factories.
 */
package com.oracle.graal.python.builtins.objects.range;

import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaBigIntegerNode;
import com.oracle.graal.python.nodes.util.CastToJavaBigIntegerNodeGen;
import com.oracle.graal.python.util.OverflowException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.math.BigInteger;

/**
 * Holder for the six per-node factories below; it has no state or behaviour of its own.
 */
@GeneratedBy(RangeNodes.class)
public final class RangeNodesFactory {

    /**
     * Factory for range length over three ints or three BigIntegers. The int path picks among six
     * guarded cases and the BigInteger path has one unguarded case, which gives seven state bits
     * in all.
     */
    @GeneratedBy(RangeNodes.LenOfRangeNode.class)
    @SuppressWarnings("unused")
    public static final class LenOfRangeNodeGen {

        /**
         * One shared instance backs every getUncached call; it holds no fields, so sharing it
         * across callers carries no per-call state.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Runs behind a TruffleBoundary so that building the exception stays out of compiled code.
         * It reports the host node followed by the three bounds as the values that matched no
         * specialization.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode, Object node, Object startObj, Object stopObj, Object stepObj) {
            return new UnsupportedSpecializationException(thisNode, null, node, startObj, stopObj, stepObj);
        }

        /**
         * Same report for the int entry point, which takes the raw ints; they are boxed only here,
         * on the failing path.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4LIII(Node thisNode, Object node, int start, int stop, int step) {
            return new UnsupportedSpecializationException(thisNode, null, node, start, stop, step);
        }

        @NeverDefault
        public static RangeNodes.LenOfRangeNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host must reserve seven state bits, one for each of simple, zero1, simpleNegative,
         * zero2, mightBeBig1, mightBeBig2 and doBigInt, in the bit order tested below.
         */
        @NeverDefault
        public static RangeNodes.LenOfRangeNode inline(@InlineSupport.RequiredField(bits = 7, value = InlineSupport.StateField.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(RangeNodes.LenOfRangeNode.class)
        @DenyReplace
        private static final class Inlined extends RangeNodes.LenOfRangeNode implements UnadoptableNode {

            /**
             * Bit layout: 0b1 simple, 0b10 zero1, 0b100 simpleNegative, 0b1000 zero2, 0b10000
             * mightBeBig1, 0b100000 mightBeBig2, 0b1000000 doBigInt. Bits are only ever ORed in,
             * never cleared.
             */
            private final InlineSupport.StateField state_0_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(RangeNodes.LenOfRangeNode.class);
                // Claims bits 0 to 6 of whatever state the target names; a composite parent passes
                // a sub-slice here, as CreateBigRangeNodeGen does.
                state_0_ = target.getState(0, 7);
            }

            @Override
            public BigInteger execute(Node node, BigInteger start, BigInteger stop, BigInteger step) {
                // State is read from the host `node` argument rather than `this`, because one
                // Inlined instance is shared and the bits belong to each host.
                int state_0 = state_0_.get(node);
                // Once doBigInt is active, any three BigIntegers go straight to it, because that
                // case has no guard.
                if ((state_0 & 0b1000000) != 0 /* is-state_0 doBigInt(BigInteger, BigInteger, BigInteger) */) {
                    return (BigInteger) doBigInt(start, stop, step);
                }
                // On first use there is no compiled path for this input, so the current compiled
                // code is invalidated before specializing; the next compilation then includes the
                // new bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return (BigInteger) executeAndSpecialize(node, start, stop, step);
            }

            @Override
            public int executeInt(Node node, int start, int stop, int step) {
                int state_0 = state_0_.get(node);
                // Fast reject: when none of the six int bits is set, the chain below is skipped
                // and execution goes straight to specialization.
                if ((state_0 & 0b111111) != 0 /* is-state_0 simple(int, int, int) || zero1(int, int, int) || simpleNegative(int, int, int) || zero2(int, int, int) || mightBeBig1(int, int, int) || mightBeBig2(int, int, int) */) {
                    // Guards are tried in a fixed order that matches executeAndSpecialize, so the
                    // fast path and the specializing path choose the same case. Example: (1, 10,
                    // 3) has step > 0, start > 0 and start < stop, so it is simple. In this case
                    // stop - start stays below Integer.MAX_VALUE because start is at least 1.
                    if ((state_0 & 0b1) != 0 /* is-state_0 simple(int, int, int) */ && step > 0 && start > 0 && start < stop) {
                        return simple(start, stop, step);
                    }
                    // A positive step with start >= stop, such as (5, 5, 1) or (10, 2, 1), selects
                    // zero1.
                    if ((state_0 & 0b10) != 0 /* is-state_0 zero1(int, int, int) */ && step > 0 && start >= stop) {
                        return zero1(start, stop, step);
                    }
                    // Mirror of simple for a negative step: start is negative and above stop.
                    // Example: (-1, -10, -3). With start < 0, start - stop cannot exceed
                    // Integer.MAX_VALUE.
                    if ((state_0 & 0b100) != 0 /* is-state_0 simpleNegative(int, int, int) */ && step < 0 && start < 0 && start > stop) {
                        return simpleNegative(start, stop, step);
                    }
                    // A negative step with start <= stop, such as (3, 7, -1), selects zero2.
                    if ((state_0 & 0b1000) != 0 /* is-state_0 zero2(int, int, int) */ && step < 0 && start <= stop) {
                        return zero2(start, stop, step);
                    }
                    // This catches the positive-step cases left after simple and zero1, that is,
                    // where start <= 0. Example: (-5, 10, 2) fails simple because start is not
                    // positive, fails zero1 because start < stop, and lands here. Here stop -
                    // start can exceed the int range; for instance, -2000000000 to 2000000000
                    // spans 4000000000.
                    if ((state_0 & 0b10000) != 0 /* is-state_0 mightBeBig1(int, int, int) */ && step > 0 && start < stop) {
                        return mightBeBig1(start, stop, step);
                    }
                    // This catches the negative-step cases left after simpleNegative and zero2,
                    // that is, where start >= 0 and start > stop. Example: (10, -5, -3).
                    if ((state_0 & 0b100000) != 0 /* is-state_0 mightBeBig2(int, int, int) */ && step < 0 && start > stop) {
                        return mightBeBig2(start, stop, step);
                    }
                }
                // Reached when no enabled case accepts these ints. A step of 0 satisfies none of
                // the six guards, because each needs step > 0 or step < 0.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // executeAndSpecialize returns Object, so the int result of a specialization comes
                // back boxed and is unboxed here.
                return (int) executeAndSpecialize(node, start, stop, step);
            }

            /**
             * Takes Objects so that one routine serves both entry points: ints arrive boxed as
             * Integer and BigIntegers arrive as themselves. Each branch writes its bit to the host
             * state before it calls the specialization, so the bit stays set even if that call
             * throws.
             */
            private Object executeAndSpecialize(Node node, Object startObj, Object stopObj, Object stepObj) {
                int state_0 = state_0_.get(node);
                if (startObj instanceof Integer) {
                    int start = (int) startObj;
                    if (stopObj instanceof Integer) {
                        int stop = (int) stopObj;
                        if (stepObj instanceof Integer) {
                            int step = (int) stepObj;
                            // Same guards and order as the fast path in executeInt. Changing one
                            // place without the other would let the fast path and this path
                            // disagree.
                            if (step > 0 && start > 0 && start < stop) {
                                this.state_0_.set(node, state_0 = state_0 | 0b1 /* add-state_0 simple(int, int, int) */);
                                return simple(start, stop, step);
                            }
                            if (step > 0 && start >= stop) {
                                this.state_0_.set(node, state_0 = state_0 | 0b10 /* add-state_0 zero1(int, int, int) */);
                                return zero1(start, stop, step);
                            }
                            if (step < 0 && start < 0 && start > stop) {
                                this.state_0_.set(node, state_0 = state_0 | 0b100 /* add-state_0 simpleNegative(int, int, int) */);
                                return simpleNegative(start, stop, step);
                            }
                            if (step < 0 && start <= stop) {
                                this.state_0_.set(node, state_0 = state_0 | 0b1000 /* add-state_0 zero2(int, int, int) */);
                                return zero2(start, stop, step);
                            }
                            if (step > 0 && start < stop) {
                                this.state_0_.set(node, state_0 = state_0 | 0b10000 /* add-state_0 mightBeBig1(int, int, int) */);
                                return mightBeBig1(start, stop, step);
                            }
                            if (step < 0 && start > stop) {
                                this.state_0_.set(node, state_0 = state_0 | 0b100000 /* add-state_0 mightBeBig2(int, int, int) */);
                                return mightBeBig2(start, stop, step);
                            }
                        }
                    }
                }
                if (startObj instanceof BigInteger) {
                    BigInteger start = (BigInteger) startObj;
                    if (stopObj instanceof BigInteger) {
                        BigInteger stop = (BigInteger) stopObj;
                        if (stepObj instanceof BigInteger) {
                            BigInteger step = (BigInteger) stepObj;
                            // There is no guard, so any BigInteger triple enables doBigInt
                            // permanently for this host.
                            this.state_0_.set(node, state_0 = state_0 | 0b1000000 /* add-state_0 doBigInt(BigInteger, BigInteger, BigInteger) */);
                            return doBigInt(start, stop, step);
                        }
                    }
                }
                // For int input this is reached only when step is 0. For BigInteger input it is
                // reached only when an argument is not a BigInteger, which the typed execute
                // signature does not allow.
                throw newUnsupportedSpecializationException4(this, node, startObj, stopObj, stepObj);
            }
        }

        /**
         * Stateless variant: it records nothing, so each call repeats the full guard chain in the
         * same order as the inlined version.
         */
        @GeneratedBy(RangeNodes.LenOfRangeNode.class)
        @DenyReplace
        private static final class Uncached extends RangeNodes.LenOfRangeNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public BigInteger execute(Node node, BigInteger start, BigInteger stop, BigInteger step) {
                // No guard applies to the BigInteger case, so it calls doBigInt unconditionally.
                return (BigInteger) doBigInt(start, stop, step);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int executeInt(Node node, int start, int stop, int step) {
                // Same order of checks as the inlined code, so a given triple gets the same case
                // here as in compiled code.
                if (step > 0 && start > 0 && start < stop) {
                    return simple(start, stop, step);
                }
                if (step > 0 && start >= stop) {
                    return zero1(start, stop, step);
                }
                if (step < 0 && start < 0 && start > stop) {
                    return simpleNegative(start, stop, step);
                }
                if (step < 0 && start <= stop) {
                    return zero2(start, stop, step);
                }
                if (step > 0 && start < stop) {
                    return mightBeBig1(start, stop, step);
                }
                if (step < 0 && start > stop) {
                    return mightBeBig2(start, stop, step);
                }
                // Only step == 0 reaches here; every nonzero step satisfies at least one earlier
                // guard.
                throw newUnsupportedSpecializationException4LIII(this, node, start, stop, step);
            }
        }
    }

    /**
     * Factory for the node that builds a PBigRange from three arbitrary objects. It has no
     * specializations of its own and delegates to createBigRange with four inlined children: a
     * length node, three BigInteger casts and a raise node.
     */
    @GeneratedBy(RangeNodes.CreateBigRangeNode.class)
    @SuppressWarnings("unused")
    public static final class CreateBigRangeNodeGen {

        /**
         * Shared stateless instance that getUncached hands out.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static RangeNodes.CreateBigRangeNode getUncached() {
            return UNCACHED;
        }

        /**
         * The 23 state bits break down as 7 for the length node, 5 for each of the three casts
         * (15), and 1 for the raise node: 7 + 15 + 1 = 23. There is one reference field for each
         * cast child.
         */
        @NeverDefault
        public static RangeNodes.CreateBigRangeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 23, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(RangeNodes.CreateBigRangeNode.class)
        @DenyReplace
        private static final class Inlined extends RangeNodes.CreateBigRangeNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            /**
             * Holds the extra child node that the start cast needs on the host; the stop and step
             * casts each have their own field below.
             */
            private final InlineSupport.ReferenceField<Node> startToBI__field1_;
            private final InlineSupport.ReferenceField<Node> stopToBI__field1_;
            private final InlineSupport.ReferenceField<Node> stepToBI__field1_;
            /**
             * Child length node whose bits occupy slice 0 to 6 of this node's state.
             */
            private final RangeNodes.LenOfRangeNode lenOfRangeNode_;
            private final CastToJavaBigIntegerNode startToBI_;
            private final CastToJavaBigIntegerNode stopToBI_;
            private final CastToJavaBigIntegerNode stepToBI_;
            private final PRaiseNode raise_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(RangeNodes.CreateBigRangeNode.class);
                this.state_0_ = target.getState(0, 23);
                this.startToBI__field1_ = target.getReference(1, Node.class);
                this.stopToBI__field1_ = target.getReference(2, Node.class);
                this.stepToBI__field1_ = target.getReference(3, Node.class);
                // Slice (0, 7) covers bits 0 to 6, which matches the seven bits that
                // LenOfRangeNodeGen.inline requires.
                this.lenOfRangeNode_ = LenOfRangeNodeGen.inline(InlineSupport.InlineTarget.create(RangeNodes.LenOfRangeNode.class, state_0_.subUpdater(0, 7)));
                // The start cast takes bits 7 to 11. The slices must not overlap, so the stop and
                // step casts follow directly at 12 and 17.
                this.startToBI_ = CastToJavaBigIntegerNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBigIntegerNode.class, state_0_.subUpdater(7, 5), startToBI__field1_));
                // The stop cast takes bits 12 to 16.
                this.stopToBI_ = CastToJavaBigIntegerNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBigIntegerNode.class, state_0_.subUpdater(12, 5), stopToBI__field1_));
                // The step cast takes bits 17 to 21.
                this.stepToBI_ = CastToJavaBigIntegerNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBigIntegerNode.class, state_0_.subUpdater(17, 5), stepToBI__field1_));
                // The raise node takes the last bit, 22. Growing any child's width would force
                // every later offset and the total of 23 to shift with it.
                this.raise_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(22, 1)));
            }

            @Override
            public PBigRange execute(Node node, Object start, Object stop, Object step) {
                // This check runs only with assertions on; it confirms that the host node carries
                // the state and reference fields this inlined node expects.
                assert InlineSupport.validate(node, state_0_, state_0_, startToBI__field1_, state_0_, stopToBI__field1_, state_0_, stepToBI__field1_, state_0_);
                // All state belongs to the children, so this passes them together with the host
                // `node`, letting each child read its own slice from that host.
                return createBigRange(node, start, stop, step, lenOfRangeNode_, startToBI_, stopToBI_, stepToBI_, raise_);
            }
        }

        @GeneratedBy(RangeNodes.CreateBigRangeNode.class)
        @DenyReplace
        private static final class Uncached extends RangeNodes.CreateBigRangeNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public PBigRange execute(Node node, Object start, Object stop, Object step) {
                // Same delegation, with stateless children obtained from each factory's
                // getUncached.
                return createBigRange(node, start, stop, step, LenOfRangeNodeGen.getUncached(), CastToJavaBigIntegerNodeGen.getUncached(), CastToJavaBigIntegerNodeGen.getUncached(), CastToJavaBigIntegerNodeGen.getUncached(), PRaiseNode.getUncached());
            }
        }
    }

    /**
     * Factory for an int-only length node that can throw OverflowException. It has the same six
     * int cases as LenOfRangeNodeGen but no BigInteger case, and so needs six state bits.
     */
    @GeneratedBy(RangeNodes.LenOfIntRangeNodeExact.class)
    @SuppressWarnings("unused")
    public static final class LenOfIntRangeNodeExactNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Boundary-wrapped builder for the failure report, taking the raw int bounds.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4LIII(Node thisNode, Object node, int start, int stop, int step) {
            return new UnsupportedSpecializationException(thisNode, null, node, start, stop, step);
        }

        @NeverDefault
        public static RangeNodes.LenOfIntRangeNodeExact getUncached() {
            return UNCACHED;
        }

        /**
         * The six bits map to simple, zero1, simpleNegative, zero2, mightBeBig1 and mightBeBig2,
         * from bit 0 upward.
         */
        @NeverDefault
        public static RangeNodes.LenOfIntRangeNodeExact inline(@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(RangeNodes.LenOfIntRangeNodeExact.class)
        @DenyReplace
        private static final class Inlined extends RangeNodes.LenOfIntRangeNodeExact implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(RangeNodes.LenOfIntRangeNodeExact.class);
                // Claims bits 0 to 5 of the target state.
                state_0_ = target.getState(0, 6);
            }

            @Override
            public int executeInt(Node node, int start, int stop, int step) throws OverflowException {
                int state_0 = state_0_.get(node);
                // Fast reject when no case has been enabled yet for this host.
                if ((state_0 & 0b111111) != 0 /* is-state_0 simple(int, int, int) || zero1(int, int, int) || simpleNegative(int, int, int) || zero2(int, int, int) || mightBeBig1(int, int, int) || mightBeBig2(int, int, int) */) {
                    // Same guard order as the other length node. Example: (2, 9, 2) enables
                    // simple.
                    if ((state_0 & 0b1) != 0 /* is-state_0 simple(int, int, int) */ && step > 0 && start > 0 && start < stop) {
                        return simple(start, stop, step);
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 zero1(int, int, int) */ && step > 0 && start >= stop) {
                        return zero1(start, stop, step);
                    }
                    if ((state_0 & 0b100) != 0 /* is-state_0 simpleNegative(int, int, int) */ && step < 0 && start < 0 && start > stop) {
                        return simpleNegative(start, stop, step);
                    }
                    if ((state_0 & 0b1000) != 0 /* is-state_0 zero2(int, int, int) */ && step < 0 && start <= stop) {
                        return zero2(start, stop, step);
                    }
                    // Positive step with start <= 0. For (-3, 4, 1), both simple and zero1 fail
                    // first, so this case handles it.
                    if ((state_0 & 0b10000) != 0 /* is-state_0 mightBeBig1(int, int, int) */ && step > 0 && start < stop) {
                        return mightBeBig1(start, stop, step);
                    }
                    if ((state_0 & 0b100000) != 0 /* is-state_0 mightBeBig2(int, int, int) */ && step < 0 && start > stop) {
                        return mightBeBig2(start, stop, step);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Unlike LenOfRange, the specializing routine takes ints directly, so no boxing or
                // cast is needed on the result.
                return executeAndSpecialize(node, start, stop, step);
            }

            /**
             * Each branch stores its bit in the host state before it calls the specialization; an
             * OverflowException from that call still leaves the bit set.
             */
            private int executeAndSpecialize(Node node, int start, int stop, int step) throws OverflowException {
                int state_0 = state_0_.get(node);
                if (step > 0 && start > 0 && start < stop) {
                    state_0 = state_0 | 0b1 /* add-state_0 simple(int, int, int) */;
                    state_0_.set(node, state_0);
                    return simple(start, stop, step);
                }
                if (step > 0 && start >= stop) {
                    state_0 = state_0 | 0b10 /* add-state_0 zero1(int, int, int) */;
                    state_0_.set(node, state_0);
                    return zero1(start, stop, step);
                }
                if (step < 0 && start < 0 && start > stop) {
                    state_0 = state_0 | 0b100 /* add-state_0 simpleNegative(int, int, int) */;
                    state_0_.set(node, state_0);
                    return simpleNegative(start, stop, step);
                }
                if (step < 0 && start <= stop) {
                    state_0 = state_0 | 0b1000 /* add-state_0 zero2(int, int, int) */;
                    state_0_.set(node, state_0);
                    return zero2(start, stop, step);
                }
                if (step > 0 && start < stop) {
                    state_0 = state_0 | 0b10000 /* add-state_0 mightBeBig1(int, int, int) */;
                    state_0_.set(node, state_0);
                    return mightBeBig1(start, stop, step);
                }
                if (step < 0 && start > stop) {
                    state_0 = state_0 | 0b100000 /* add-state_0 mightBeBig2(int, int, int) */;
                    state_0_.set(node, state_0);
                    return mightBeBig2(start, stop, step);
                }
                // Only step == 0 gets here, since each guard requires a strictly positive or
                // strictly negative step.
                throw newUnsupportedSpecializationException4LIII(this, node, start, stop, step);
            }
        }

        /**
         * Stateless variant that evaluates the full guard chain on every call.
         */
        @GeneratedBy(RangeNodes.LenOfIntRangeNodeExact.class)
        @DenyReplace
        private static final class Uncached extends RangeNodes.LenOfIntRangeNodeExact implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public int executeInt(Node node, int start, int stop, int step) throws OverflowException {
                if (step > 0 && start > 0 && start < stop) {
                    return simple(start, stop, step);
                }
                if (step > 0 && start >= stop) {
                    return zero1(start, stop, step);
                }
                if (step < 0 && start < 0 && start > stop) {
                    return simpleNegative(start, stop, step);
                }
                if (step < 0 && start <= stop) {
                    return zero2(start, stop, step);
                }
                if (step > 0 && start < stop) {
                    return mightBeBig1(start, stop, step);
                }
                if (step < 0 && start > stop) {
                    return mightBeBig2(start, stop, step);
                }
                // As in the inlined form, the only input that reaches this is a zero step.
                throw newUnsupportedSpecializationException4LIII(this, node, start, stop, step);
            }
        }
    }

    /**
     * Factory for the node that widens any PRange to a PBigRange. An int range goes through an
     * inlined CreateBigRange child; a big range goes to doBigRange without any child.
     */
    @GeneratedBy(RangeNodes.CoerceToBigRange.class)
    @SuppressWarnings("unused")
    public static final class CoerceToBigRangeNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Reports the host node and the range that matched neither type.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object node, Object range) {
            return new UnsupportedSpecializationException(thisNode, null, node, range);
        }

        @NeverDefault
        public static RangeNodes.CoerceToBigRange getUncached() {
            return UNCACHED;
        }

        /**
         * The 25 state bits are 2 of this node's own bits plus the 23 its CreateBigRange child
         * needs. The three reference fields are forwarded to that child's three cast nodes.
         */
        @NeverDefault
        public static RangeNodes.CoerceToBigRange inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 25, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(RangeNodes.CoerceToBigRange.class)
        @DenyReplace
        private static final class Inlined extends RangeNodes.CoerceToBigRange implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            /**
             * Reference slots that are passed through to the child's start, stop and step casts,
             * in that order.
             */
            private final InlineSupport.ReferenceField<Node> intRange_cast__field1_;
            private final InlineSupport.ReferenceField<Node> intRange_cast__field2_;
            private final InlineSupport.ReferenceField<Node> intRange_cast__field3_;
            /**
             * Inlined child used only by the int-range case.
             */
            private final RangeNodes.CreateBigRangeNode intRange_cast_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(RangeNodes.CoerceToBigRange.class);
                this.state_0_ = target.getState(0, 25);
                this.intRange_cast__field1_ = target.getReference(1, Node.class);
                this.intRange_cast__field2_ = target.getReference(2, Node.class);
                this.intRange_cast__field3_ = target.getReference(3, Node.class);
                // The child gets bits 2 to 24, so bits 0 and 1 stay free for doIntRange and
                // doBigRange.
                this.intRange_cast_ = CreateBigRangeNodeGen.inline(InlineSupport.InlineTarget.create(RangeNodes.CreateBigRangeNode.class, state_0_.subUpdater(2, 23), intRange_cast__field1_, intRange_cast__field2_, intRange_cast__field3_));
            }

            @Override
            public PBigRange execute(Node node, PRange range) {
                int state_0 = state_0_.get(node);
                // Bit 0 enables doIntRange and bit 1 enables doBigRange. Both may be set when one
                // host sees both kinds of range.
                if ((state_0 & 0b11) != 0 /* is-state_0 doIntRange(Node, PIntRange, CreateBigRangeNode) || doBigRange(PBigRange) */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 doIntRange(Node, PIntRange, CreateBigRangeNode) */ && range instanceof PIntRange) {
                        PIntRange intRange = (PIntRange) range;
                        assert InlineSupport.validate(node, state_0_, intRange_cast__field1_, intRange_cast__field2_, intRange_cast__field3_);
                        // The host `node` is passed along so that the inlined child can find its
                        // state slice and reference fields.
                        return doIntRange(node, intRange, intRange_cast_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 doBigRange(PBigRange) */ && range instanceof PBigRange) {
                        PBigRange bigRange = (PBigRange) range;
                        // doBigRange takes no child, so it needs no validation or node argument.
                        return doBigRange(bigRange);
                    }
                }
                // Reached when the range's type has no enabled case, including on the very first
                // call.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, range);
            }

            /**
             * PIntRange is tested before PBigRange, the same order as the fast path.
             */
            private PBigRange executeAndSpecialize(Node node, PRange range) {
                int state_0 = state_0_.get(node);
                if (range instanceof PIntRange) {
                    PIntRange intRange = (PIntRange) range;
                    this.state_0_.set(node, state_0 = state_0 | 0b1 /* add-state_0 doIntRange(Node, PIntRange, CreateBigRangeNode) */);
                    assert InlineSupport.validate(node, state_0_, intRange_cast__field1_, intRange_cast__field2_, intRange_cast__field3_);
                    return doIntRange(node, intRange, intRange_cast_);
                }
                if (range instanceof PBigRange) {
                    PBigRange bigRange = (PBigRange) range;
                    this.state_0_.set(node, state_0 = state_0 | 0b10 /* add-state_0 doBigRange(PBigRange) */);
                    return doBigRange(bigRange);
                }
                // Reached for a PRange of any other subtype, or for null, since instanceof is
                // false for null.
                throw newUnsupportedSpecializationException2(this, node, range);
            }
        }

        /**
         * Stateless variant; an int range is converted through the uncached CreateBigRange node.
         */
        @GeneratedBy(RangeNodes.CoerceToBigRange.class)
        @DenyReplace
        private static final class Uncached extends RangeNodes.CoerceToBigRange implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public PBigRange execute(Node node, PRange range) {
                if (range instanceof PIntRange) {
                    PIntRange intRange = (PIntRange) range;
                    // The uncached CreateBigRange is fetched on each call; it holds no state, so
                    // no child node is kept.
                    return doIntRange(node, intRange, CreateBigRangeNodeGen.getUncached());
                }
                if (range instanceof PBigRange) {
                    PBigRange bigRange = (PBigRange) range;
                    return doBigRange(bigRange);
                }
                // Same failure as the inlined form: neither PIntRange nor PBigRange, or null.
                throw newUnsupportedSpecializationException2(this, node, range);
            }
        }
    }

    /**
     * Factory for reading a range's start. The two cases split on PIntRange versus PBigRange, and
     * the result is returned as Object because the two cases can yield different types.
     */
    @GeneratedBy(RangeNodes.PRangeStartNode.class)
    @SuppressWarnings("unused")
    public static final class PRangeStartNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object node, Object range) {
            return new UnsupportedSpecializationException(thisNode, null, node, range);
        }

        @NeverDefault
        public static RangeNodes.PRangeStartNode getUncached() {
            return UNCACHED;
        }

        /**
         * Two bits: bit 0 for the int-range case and bit 1 for the big-range case.
         */
        @NeverDefault
        public static RangeNodes.PRangeStartNode inline(@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(RangeNodes.PRangeStartNode.class)
        @DenyReplace
        private static final class Inlined extends RangeNodes.PRangeStartNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(RangeNodes.PRangeStartNode.class);
                state_0_ = target.getState(0, 2);
            }

            @Override
            public Object execute(Node node, PRange range) {
                // Bits come from the host node, as in every inlined node here.
                int state_0 = state_0_.get(node);
                // Skips the type checks entirely until at least one case is enabled.
                if ((state_0 & 0b11) != 0 /* is-state_0 doIntRange(PIntRange) || doBigRange(PBigRange) */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 doIntRange(PIntRange) */ && range instanceof PIntRange) {
                        PIntRange intRange = (PIntRange) range;
                        return doIntRange(intRange);
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 doBigRange(PBigRange) */ && range instanceof PBigRange) {
                        PBigRange bigRange = (PBigRange) range;
                        return doBigRange(bigRange);
                    }
                }
                // A range type seen for the first time on this host lands here, which invalidates
                // compiled code before the new bit is recorded.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, range);
            }

            private Object executeAndSpecialize(Node node, PRange range) {
                int state_0 = state_0_.get(node);
                if (range instanceof PIntRange) {
                    PIntRange intRange = (PIntRange) range;
                    // The bit is recorded before the accessor runs.
                    this.state_0_.set(node, state_0 = state_0 | 0b1 /* add-state_0 doIntRange(PIntRange) */);
                    return doIntRange(intRange);
                }
                if (range instanceof PBigRange) {
                    PBigRange bigRange = (PBigRange) range;
                    this.state_0_.set(node, state_0 = state_0 | 0b10 /* add-state_0 doBigRange(PBigRange) */);
                    return doBigRange(bigRange);
                }
                // Any other PRange subtype, or null, fails here.
                throw newUnsupportedSpecializationException2(this, node, range);
            }
        }

        /**
         * Stateless variant that checks PIntRange first, then PBigRange, on every call.
         */
        @GeneratedBy(RangeNodes.PRangeStartNode.class)
        @DenyReplace
        private static final class Uncached extends RangeNodes.PRangeStartNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Node node, PRange range) {
                if (range instanceof PIntRange) {
                    PIntRange intRange = (PIntRange) range;
                    return doIntRange(intRange);
                }
                if (range instanceof PBigRange) {
                    PBigRange bigRange = (PBigRange) range;
                    return doBigRange(bigRange);
                }
                throw newUnsupportedSpecializationException2(this, node, range);
            }
        }
    }

    /**
     * Factory for reading a range's stop. It has the same two-case layout as the start accessor:
     * bit 0 for PIntRange and bit 1 for PBigRange.
     */
    @GeneratedBy(RangeNodes.PRangeStopNode.class)
    @SuppressWarnings("unused")
    public static final class PRangeStopNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object node, Object range) {
            return new UnsupportedSpecializationException(thisNode, null, node, range);
        }

        @NeverDefault
        public static RangeNodes.PRangeStopNode getUncached() {
            return UNCACHED;
        }

        /**
         * Needs two state bits on the host.
         */
        @NeverDefault
        public static RangeNodes.PRangeStopNode inline(@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(RangeNodes.PRangeStopNode.class)
        @DenyReplace
        private static final class Inlined extends RangeNodes.PRangeStopNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(RangeNodes.PRangeStopNode.class);
                state_0_ = target.getState(0, 2);
            }

            @Override
            public Object execute(Node node, PRange range) {
                int state_0 = state_0_.get(node);
                // When neither bit is set, the type checks are skipped and execution goes straight
                // to specialization.
                if ((state_0 & 0b11) != 0 /* is-state_0 doIntRange(PIntRange) || doBigRange(PBigRange) */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 doIntRange(PIntRange) */ && range instanceof PIntRange) {
                        PIntRange intRange = (PIntRange) range;
                        return doIntRange(intRange);
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 doBigRange(PBigRange) */ && range instanceof PBigRange) {
                        PBigRange bigRange = (PBigRange) range;
                        return doBigRange(bigRange);
                    }
                }
                // An unseen range type drops to the interpreter here so that the new case can be
                // recorded.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, range);
            }

            private Object executeAndSpecialize(Node node, PRange range) {
                int state_0 = state_0_.get(node);
                if (range instanceof PIntRange) {
                    PIntRange intRange = (PIntRange) range;
                    // The int-range bit is stored before the call, so a later call with the same
                    // type takes the fast path.
                    this.state_0_.set(node, state_0 = state_0 | 0b1 /* add-state_0 doIntRange(PIntRange) */);
                    return doIntRange(intRange);
                }
                if (range instanceof PBigRange) {
                    PBigRange bigRange = (PBigRange) range;
                    this.state_0_.set(node, state_0 = state_0 | 0b10 /* add-state_0 doBigRange(PBigRange) */);
                    return doBigRange(bigRange);
                }
                // Reached only for a range that is neither PIntRange nor PBigRange, or for null.
                throw newUnsupportedSpecializationException2(this, node, range);
            }
        }

        /**
         * Uncached form used without any host state.
         */
        @GeneratedBy(RangeNodes.PRangeStopNode.class)
        @DenyReplace
        private static final class Uncached extends RangeNodes.PRangeStopNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Node node, PRange range) {
                if (range instanceof PIntRange) {
                    PIntRange intRange = (PIntRange) range;
                    return doIntRange(intRange);
                }
                if (range instanceof PBigRange) {
                    PBigRange bigRange = (PBigRange) range;
                    return doBigRange(bigRange);
                }
                throw newUnsupportedSpecializationException2(this, node, range);
            }
        }
    }

    /**
     * Factory for reading a range's step. It follows the same two-bit, two-type pattern as the
     * start and stop accessors.
     */
    @GeneratedBy(RangeNodes.PRangeStepNode.class)
    @SuppressWarnings("unused")
    public static final class PRangeStepNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object node, Object range) {
            return new UnsupportedSpecializationException(thisNode, null, node, range);
        }

        @NeverDefault
        public static RangeNodes.PRangeStepNode getUncached() {
            return UNCACHED;
        }

        /**
         * Requests two state bits, matching the two cases.
         */
        @NeverDefault
        public static RangeNodes.PRangeStepNode inline(@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(RangeNodes.PRangeStepNode.class)
        @DenyReplace
        private static final class Inlined extends RangeNodes.PRangeStepNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(RangeNodes.PRangeStepNode.class);
                state_0_ = target.getState(0, 2);
            }

            @Override
            public Object execute(Node node, PRange range) {
                int state_0 = state_0_.get(node);
                // Mask 0b11 tests both cases at once before the per-type checks.
                if ((state_0 & 0b11) != 0 /* is-state_0 doIntRange(PIntRange) || doBigRange(PBigRange) */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 doIntRange(PIntRange) */ && range instanceof PIntRange) {
                        PIntRange intRange = (PIntRange) range;
                        return doIntRange(intRange);
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 doBigRange(PBigRange) */ && range instanceof PBigRange) {
                        PBigRange bigRange = (PBigRange) range;
                        return doBigRange(bigRange);
                    }
                }
                // The first call for a given range type on this host ends up here.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, range);
            }

            private Object executeAndSpecialize(Node node, PRange range) {
                int state_0 = state_0_.get(node);
                if (range instanceof PIntRange) {
                    PIntRange intRange = (PIntRange) range;
                    this.state_0_.set(node, state_0 = state_0 | 0b1 /* add-state_0 doIntRange(PIntRange) */);
                    return doIntRange(intRange);
                }
                if (range instanceof PBigRange) {
                    PBigRange bigRange = (PBigRange) range;
                    // The big-range bit is added alongside any int-range bit already set, so both
                    // kinds can stay enabled together.
                    this.state_0_.set(node, state_0 = state_0 | 0b10 /* add-state_0 doBigRange(PBigRange) */);
                    return doBigRange(bigRange);
                }
                // Same failure path as the start and stop accessors.
                throw newUnsupportedSpecializationException2(this, node, range);
            }
        }

        /**
         * Stateless form that checks the same two types in the same order on every call.
         */
        @GeneratedBy(RangeNodes.PRangeStepNode.class)
        @DenyReplace
        private static final class Uncached extends RangeNodes.PRangeStepNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Node node, PRange range) {
                if (range instanceof PIntRange) {
                    PIntRange intRange = (PIntRange) range;
                    return doIntRange(intRange);
                }
                if (range instanceof PBigRange) {
                    PBigRange bigRange = (PBigRange) range;
                    return doBigRange(bigRange);
                }
                throw newUnsupportedSpecializationException2(this, node, range);
            }
        }
    }
}
