package com.oracle.graal.python.builtins.objects.floats;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.lib.PyFloatCheckNode;
import com.oracle.graal.python.lib.PyFloatCheckNodeGen;
import com.oracle.graal.python.lib.RichCmpOp;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(FloatBuiltins.class)
public final class FloatBuiltinsFactory {

    @GeneratedBy(FloatBuiltins.ComparisonHelperNode.class)
    public static final class ComparisonHelperNodeGen {

        /**
         * OOData state: bit 0 marks the instance as installed, bit 1 activates doOO, bits 2-5 hold
         * the float check and bits 6-21 the cast.
         */
        private final static InlineSupport.StateField OO_COMPARISON_HELPER_NODE_O_O_STATE_0_UPDATER = InlineSupport.StateField.create(OOData.lookup_(), "oO_state_0_");

        private final static PyFloatCheckNode INLINED_O_O_CHECK_ = PyFloatCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatCheckNode.class, ComparisonHelperNodeGen.OO_COMPARISON_HELPER_NODE_O_O_STATE_0_UPDATER.subUpdater(2, 4), InlineSupport.ReferenceField.create(OOData.lookup_(),
                        "oO_check__field1_", Node.class)));

        private final static CastToJavaDoubleNode INLINED_O_O_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, ComparisonHelperNodeGen.OO_COMPARISON_HELPER_NODE_O_O_STATE_0_UPDATER.subUpdater(6, 16), InlineSupport.ReferenceField.create(OOData.lookup_(),
                        "oO_cast__field1_", Node.class), InlineSupport.ReferenceField.create(OOData.lookup_(), "oO_cast__field2_", Node.class)));

        private final static InlineSupport.StateField OL_COMPARISON_HELPER_NODE_O_L_STATE_0_UPDATER = InlineSupport.StateField.create(OLData.lookup_(), "oL_state_0_");

        /**
         * OLData state: bits 0-15 hold the cast, bits 16-17 the long-fits-to-double profile.
         */
        private final static CastToJavaDoubleNode INLINED_O_L_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, ComparisonHelperNodeGen.OL_COMPARISON_HELPER_NODE_O_L_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(OLData.lookup_(),
                        "oL_cast__field1_", Node.class), InlineSupport.ReferenceField.create(OLData.lookup_(), "oL_cast__field2_", Node.class)));

        private final static InlinedConditionProfile INLINED_O_L_LONG_FITS_TO_DOUBLE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                        ComparisonHelperNodeGen.OL_COMPARISON_HELPER_NODE_O_L_STATE_0_UPDATER.subUpdater(16, 2)));

        /**
         * Shared stateless instance; it records no specialization state.
         */
        private final static Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static FloatBuiltins.ComparisonHelperNode getUncached() {
            return UNCACHED;
        }

        /**
         * Required fields, in order: the 28-bit state, two Node references for the cast, then the
         * OOData and OLData cache references read at indices 3 and 4.
         */
        @NeverDefault
        public static FloatBuiltins.ComparisonHelperNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 28, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(FloatBuiltins.ComparisonHelperNode.class)
        @DenyReplace
        private static final class Inlined extends FloatBuiltins.ComparisonHelperNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> cast_field1_;
            private final InlineSupport.ReferenceField<Node> cast_field2_;
            // Lazily created specialization data
            private final InlineSupport.ReferenceField<FloatBuiltinsFactory.ComparisonHelperNodeGen.OOData> oO_cache;
            private final InlineSupport.ReferenceField<FloatBuiltinsFactory.ComparisonHelperNodeGen.OLData> oL_cache;

            private final CastToJavaDoubleNode cast;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(FloatBuiltins.ComparisonHelperNode.class);
                // Host state layout: bits 0-7 are the specializations (doDD, doOO, doDI, doOI,
                // doOL, doOPInt, doOB, fallback). Bits 8-9 hold the left implicit double code,
                // bits 10-11 the right one, and bits 12-27 the inlined cast. For example, doDD
                // with left code 1 and right code 2 gives 0b1 | 1<<8 | 2<<10 = 0x901.
                this.state_0_ = target.getState(0, 28);
                this.cast_field1_ = target.getReference(1, Node.class);
                this.cast_field2_ = target.getReference(2, Node.class);
                this.oO_cache = target.getReference(3, FloatBuiltinsFactory.ComparisonHelperNodeGen.OOData.class);
                this.oL_cache = target.getReference(4, FloatBuiltinsFactory.ComparisonHelperNodeGen.OLData.class);
                // The cast uses bits 12-27 of the host state plus reference fields 1 and 2,
                // matching the first three required fields of inline().
                this.cast = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, state_0_.subUpdater(12, 16), cast_field1_, cast_field2_));
            }

            // The fallback applies only if no other specialization could handle the arguments
            private boolean fallbackGuard_(int state, Node node, Object left, Object right, RichCmpOp op) {
                // Returns true only when the cached float check rejects right and right is not of
                // a type whose specialization is still inactive. Such a value should specialize
                // rather than fall back. With no cache, or a cache lacking bit 0, the answer is
                // false and execution goes to executeAndSpecialize.
                FloatBuiltinsFactory.ComparisonHelperNodeGen.OOData oo__ = this.oO_cache.get(node);
                if (oo__ != null) {
                    if ((oo__.oO_state_0_ & 0b1) != 0) {
                        if (!FloatBuiltinsFactory.ComparisonHelperNodeGen.INLINED_O_O_CHECK_.execute(oo__, right)) {
                            if ((state & 0b1000) == 0 && right instanceof Integer) {
                                return false;
                            }
                            if ((state & 0b10000) == 0 && right instanceof Long) {
                                return false;
                            }
                            if ((state & 0b100000) == 0 && right instanceof PInt) {
                                return false;
                            }
                            if ((state & 0b1000000) == 0 && right instanceof Boolean) {
                                return false;
                            }
                            return true;
                        }
                    }
                }
                return false;
            }

            @Override
            Object execute(Node node, Object left, Object right, RichCmpOp op) {
                int state = this.state_0_.get(node);
                // No specialization bit set means the node has never run, so go straight to
                // specialization.
                if ((state & 0b11111111) != 0) {
                    // Left operand is an implicit double
                    if ((state & 0b101) != 0) {
                        // The 2-bit code recorded at specialization picks the conversion. A left
                        // value needing a different one fails here and falls through to the
                        // generic paths.
                        if (PFloatUnboxingGen.isImplicitDouble(((state & 0b1100000000) >>> 8), left)) {
                            {
                                double leftDouble__ = PFloatUnboxingGen.asImplicitDouble(((state & 0b1100000000) >>> 8), left);
                                if ((state & 0b1) != 0 && PFloatUnboxingGen.isImplicitDouble(((state & 0b110000000000) >>> 10), right)) {
                                    double rightDouble__ = PFloatUnboxingGen.asImplicitDouble(((state & 0b110000000000) >>> 10), right);
                                    return doDD(leftDouble__, rightDouble__, op);
                                }
                                if ((state & 0b100) != 0 && (right instanceof Integer)) {
                                    int rightInt__ = (int) (Integer) right;
                                    return doDI(leftDouble__, rightInt__, op);
                                }
                            }
                        }
                    }
                    // Left operand is a generic object
                    if ((state & 0b11111010) != 0) {
                        if ((state & 0b10) != 0) {
                            FloatBuiltinsFactory.ComparisonHelperNodeGen.OOData oo__ = this.oO_cache.get(node);
                            if (oo__ != null) {
                                if ((oo__.oO_state_0_ & 0b10) != 0) {
                                    if (FloatBuiltinsFactory.ComparisonHelperNodeGen.INLINED_O_O_CHECK_.execute(oo__, right)) {
                                        return doOO(oo__, left, right, op, FloatBuiltinsFactory.ComparisonHelperNodeGen.INLINED_O_O_CHECK_, FloatBuiltinsFactory.ComparisonHelperNodeGen.INLINED_O_O_CAST_);
                                    }
                                }
                            }
                        }
                        if ((state & 0b1000) != 0 && (right instanceof Integer)) {
                            int rightInt__ = (int) (Integer) right;
                            return doOI(node, left, (int) rightInt__, op, this.cast);
                        }
                        if ((state & 0b10000) != 0 && (right instanceof Long)) {
                            long rightLong__ = (long) (Long) right;
                            // A null cache skips doOL and falls through to the later checks.
                            FloatBuiltinsFactory.ComparisonHelperNodeGen.OLData ol__ = this.oL_cache.get(node);
                            if (ol__ != null) {
                                return doOL(ol__, left, (long) rightLong__, op, FloatBuiltinsFactory.ComparisonHelperNodeGen.INLINED_O_L_CAST_, FloatBuiltinsFactory.ComparisonHelperNodeGen.INLINED_O_L_LONG_FITS_TO_DOUBLE_PROFILE_);
                            }
                        }
                        if ((state & 0b100000) != 0 && (right instanceof PInt)) {
                            PInt rightPInt__ = (PInt) right;
                            return doOPInt(node, left, rightPInt__, op, this.cast);
                        }
                        if ((state & 0b1000000) != 0 && (right instanceof Boolean)) {
                            boolean rightBoolean__ = (boolean) (Boolean) right;
                            return doOB(node, left, (boolean) rightBoolean__, op, this.cast);
                        }
                        // The guard is re-evaluated on every call, so fallback never runs for a
                        // value another specialization could take.
                        if ((state & 0b10000000) != 0 && fallbackGuard_(state, node, left, right, op)) {
                            return fallback(left, right, op);
                        }
                    }
                }
                // Any miss changes state, so compiled code relying on the old state is invalidated
                // first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(node, left, right, op);
            }

            private Object executeAndSpecialize(Node node, Object left, Object right, RichCmpOp op) {
                int state = this.state_0_.get(node);
                int doubleLeftCast0__;
                // A zero code means left has no implicit double conversion, so only the
                // generic-object specializations are tried.
                if ((doubleLeftCast0__ = PFloatUnboxingGen.specializeImplicitDouble(left)) != 0) {
                    double leftDouble__ = PFloatUnboxingGen.asImplicitDouble(doubleLeftCast0__, left);
                    int doubleRightCast1__;
                    // doDD is not re-enabled once doOO has replaced it.
                    if ((state & 0b10) == 0 && (doubleRightCast1__ = PFloatUnboxingGen.specializeImplicitDouble(right)) != 0) {
                        double rightDouble__ = PFloatUnboxingGen.asImplicitDouble(doubleRightCast1__, right);
                        state = state | (doubleLeftCast0__ << 8);
                        state = state | (doubleRightCast1__ << 10);
                        state = state | 0b1;
                        this.state_0_.set(node, state);
                        return doDD(leftDouble__, rightDouble__, op);
                    }
                    // doDI is not re-enabled once doOI has replaced it.
                    if ((state & 0b1000) == 0 && right instanceof Integer) {
                        int rightInt__ = (int) (Integer) right;
                        state = state | (doubleLeftCast0__ << 8);
                        state = state | 0b100;
                        this.state_0_.set(node, state);
                        return doDI(leftDouble__, rightInt__, op);
                    }
                }
                // Install the OOData cache, retrying if another thread changed it concurrently
                FloatBuiltinsFactory.ComparisonHelperNodeGen.OOData oo__;
                // The loop publishes OOData in two steps. It first installs an instance marked
                // only with bit 0, then a copy that also carries doOO (bit 1). Each compareAndSet
                // is against the instance read at the top, so a concurrent change makes this
                // thread re-read and retry.
                while (true) {
                    int pyfloatCheckCount__ = 0;
                    oo__ = this.oO_cache.getVolatile(node);
                    FloatBuiltinsFactory.ComparisonHelperNodeGen.OOData currentCached = oo__;
                    // A cache that already has doOO but rejects right is counted rather than used.
                    // With a count of one the loop stops, so at most one doOO instance ever
                    // exists.
                    if (oo__ != null && ((oo__.oO_state_0_ & 0b10) == 0 || !FloatBuiltinsFactory.ComparisonHelperNodeGen.INLINED_O_O_CHECK_.execute(oo__, right))) {
                        if ((oo__.oO_state_0_ & 0b10) != 0) {
                            pyfloatCheckCount__++;
                        }
                        oo__ = null;
                    }
                    // Exit with either an existing cache that accepts right, or null when the
                    // single doOO instance rejects it.
                    if (oo__ != null || pyfloatCheckCount__ >= 1) {
                        break;
                    }
                    oo__ = node.insert(new FloatBuiltinsFactory.ComparisonHelperNodeGen.OOData());
                    if ((oo__.oO_state_0_ & 0b1) == 0) {
                        oo__.oO_state_0_ = oo__.oO_state_0_ | 0b1;
                        // Another thread changed the cache, so re-read it and start over.
                        if (!this.oO_cache.compareAndSet(node, currentCached, oo__)) {
                            continue;
                        }
                        currentCached = oo__;
                        // The marker instance stays published with bit 0 only, which the fallback
                        // guard needs. Check state and bit 1 are recorded on this copy, which is
                        // then swapped in by the second compareAndSet.
                        oo__ = node.insert(new FloatBuiltinsFactory.ComparisonHelperNodeGen.OOData(oo__));
                    }
                    // If right is not a float, leave the marker cache installed and try the
                    // remaining specializations.
                    if (!FloatBuiltinsFactory.ComparisonHelperNodeGen.INLINED_O_O_CHECK_.execute(oo__, right)) {
                        oo__ = null;
                        break;
                    }
                    oo__.oO_state_0_ = oo__.oO_state_0_ | 0b10;
                    if (this.oO_cache.compareAndSet(node, currentCached, oo__)) {
                        // Activating doOO removes doDD: its bit is cleared here, and the doDD path
                        // above is skipped once bit 1 is set.
                        state = state & ~0b1;
                        state = state | 0b10;
                        this.state_0_.set(node, state);
                        break;
                    }
                }
                if (oo__ != null) {
                    return doOO(oo__, left, right, op, FloatBuiltinsFactory.ComparisonHelperNodeGen.INLINED_O_O_CHECK_, FloatBuiltinsFactory.ComparisonHelperNodeGen.INLINED_O_O_CAST_);
                }

                if (right instanceof Integer) {
                    int rightInt__ = (int) (Integer) right;
                    // Likewise doOI supersedes doDI, which is refused once bit 3 is set.
                    state = state & ~0b100;
                    state = state | 0b1000;
                    this.state_0_.set(node, state);
                    return doOI(node, left, (int) rightInt__, op, this.cast);
                }

                if (right instanceof Long) {
                    long rightLong__ = (long) (Long) right;
                    // A new OLData is inserted each time this path runs, and its own profile and
                    // cast state start empty.
                    FloatBuiltinsFactory.ComparisonHelperNodeGen.OLData ol__ = node.insert(new FloatBuiltinsFactory.ComparisonHelperNodeGen.OLData());
                    // The fence orders the writes made while building OLData before the reference
                    // is published, since readers use a plain get.
                    VarHandle.storeStoreFence();
                    this.oL_cache.set(node, ol__);
                    state = state | 0b10000;
                    this.state_0_.set(node, state);
                    return doOL(ol__, left, (long) rightLong__, op, FloatBuiltinsFactory.ComparisonHelperNodeGen.INLINED_O_L_CAST_, FloatBuiltinsFactory.ComparisonHelperNodeGen.INLINED_O_L_LONG_FITS_TO_DOUBLE_PROFILE_);
                }

                if (right instanceof PInt) {
                    PInt rightPInt__ = (PInt) right;
                    state = state | 0b100000;
                    this.state_0_.set(node, state);
                    return doOPInt(node, left, rightPInt__, op, this.cast);
                }

                if (right instanceof Boolean) {
                    boolean rightBoolean__ = (boolean) (Boolean) right;
                    state = state | 0b1000000;
                    this.state_0_.set(node, state);
                    return doOB(node, left, (boolean) rightBoolean__, op, this.cast);
                }

                // Reached only when right matched none of the typed specializations above.
                state = state | 0b10000000;
                this.state_0_.set(node, state);
                return fallback(left, right, op);
            }

        } // Inlined

        @GeneratedBy(FloatBuiltins.ComparisonHelperNode.class)
        @DenyReplace
        private static final class OOData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int oO_state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node oO_check__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node oO_cast__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node oO_cast__field2_;

            OOData() {
            }

            /**
             * The copy starts from the published instance's state and child nodes, so nodes
             * already created by it are kept.
             */
            OOData(OOData delegate) {
                this.oO_state_0_ = delegate.oO_state_0_;
                this.oO_check__field1_ = delegate.oO_check__field1_;
                this.oO_cast__field1_ = delegate.oO_cast__field1_;
                this.oO_cast__field2_ = delegate.oO_cast__field2_;
            }

            /**
             * Gives InlineSupport access to the private fields named in the static field
             * descriptors.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        } // OOData

        @GeneratedBy(FloatBuiltins.ComparisonHelperNode.class)
        @DenyReplace
        private static final class OLData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int oL_state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node oL_cast__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node oL_cast__field2_;

            OLData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        } // OLData

        @GeneratedBy(FloatBuiltins.ComparisonHelperNode.class)
        @DenyReplace
        private static final class Uncached extends FloatBuiltins.ComparisonHelperNode implements UnadoptableNode {

            /**
             * Same order as the cached node: implicit doubles first, then a float right operand,
             * int, long, PInt, boolean, and finally the fallback. Nothing is cached, and the float
             * check is not limited to one instance.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            Object execute(Node node, Object left, Object right, RichCmpOp op) {
                // doDD and doDI take precedence here just as in the cached node before doOO or
                // doOI replace them.
                if (PFloatUnboxingGen.isImplicitDouble(left)) {
                    double leftDouble__ = PFloatUnboxingGen.asImplicitDouble(left);
                    if (PFloatUnboxingGen.isImplicitDouble(right)) {
                        double rightDouble__ = PFloatUnboxingGen.asImplicitDouble(right);
                        return doDD(leftDouble__, rightDouble__, op);
                    }
                    if (right instanceof Integer) {
                        int rightInt__ = (int) (Integer) right;
                        return doDI(leftDouble__, rightInt__, op);
                    }
                }
                // The uncached check is consulted on every call instead of a cached result.
                if (PyFloatCheckNodeGen.getUncached().execute(node, right)) {
                    return doOO(node, left, right, op, PyFloatCheckNodeGen.getUncached(), CastToJavaDoubleNodeGen.getUncached());
                }
                if (right instanceof Integer) {
                    int rightInt__ = (int) (Integer) right;
                    return doOI(node, left, rightInt__, op, CastToJavaDoubleNodeGen.getUncached());
                }
                if (right instanceof Long) {
                    long rightLong__ = (long) (Long) right;
                    return doOL(node, left, rightLong__, op, CastToJavaDoubleNodeGen.getUncached(), InlinedConditionProfile.getUncached());
                }
                if (right instanceof PInt) {
                    PInt rightPInt__ = (PInt) right;
                    return doOPInt(node, left, rightPInt__, op, CastToJavaDoubleNodeGen.getUncached());
                }
                if (right instanceof Boolean) {
                    boolean rightBoolean__ = (boolean) (Boolean) right;
                    return doOB(node, left, rightBoolean__, op, CastToJavaDoubleNodeGen.getUncached());
                }
                return fallback(left, right, op);
            }

        } // Uncached
    } // ComparisonHelperNodeGen

}
