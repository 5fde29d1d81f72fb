/*
 * Turns the value given for a double-star keyword argument into a PKeyword array by choosing
 * between two paths. A no-value input goes to the one-argument convert. Anything else goes to the
 * convert that takes a frame, a per-node data holder, and inlined mapping-to-keywords and raise
 * helpers. The cached node keeps a bit set of the paths it has already seen: execute retries
 * those, and otherwise leaves compiled code and calls executeAndSpecialize, which adds the bit and
 * runs the path. Inlined keeps the same bits and holder in fields of a host node, while Uncached
 * tests the guards on every call.
 */
package com.oracle.graal.python.nodes.argument.keywords;

import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.nodes.PGuards;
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
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(ExpandKeywordStarargsNode.class)
@SuppressWarnings("unused")
public final class ExpandKeywordStarargsNodeGen extends ExpandKeywordStarargsNode {

    /**
     * Covers convert1_state_0_ in each Convert1Data; its sub-ranges hold the state of both inlined
     * helpers below, so they share one int per holder.
     */
    private static final InlineSupport.StateField CONVERT1_EXPAND_KEYWORD_STARARGS_NODE_CONVERT1_STATE_0_UPDATER = InlineSupport.StateField.create(Convert1Data.lookup_(), "convert1_state_0_");
    /**
     * Mapping helper whose state lives in bits 0–8 and 9–21 of convert1_state_0_ and whose
     * references live in the seven convertNode fields of Convert1Data; it is bound to a holder by
     * passing that holder as the inlining target.
     */
    private static final MappingToKeywordsNode INLINED_CONVERT1_CONVERT_NODE_ = MappingToKeywordsNodeGen.inline(InlineSupport.InlineTarget.create(MappingToKeywordsNode.class, CONVERT1_EXPAND_KEYWORD_STARARGS_NODE_CONVERT1_STATE_0_UPDATER.subUpdater(0, 9), CONVERT1_EXPAND_KEYWORD_STARARGS_NODE_CONVERT1_STATE_0_UPDATER.subUpdater(9, 13), InlineSupport.ReferenceField.create(Convert1Data.lookup_(), "convert1_convertNode__field2_", Object.class), InlineSupport.ReferenceField.create(Convert1Data.lookup_(), "convert1_convertNode__field3_", Node.class), InlineSupport.ReferenceField.create(Convert1Data.lookup_(), "convert1_convertNode__field4_", Node.class), InlineSupport.ReferenceField.create(Convert1Data.lookup_(), "convert1_convertNode__field5_", Object.class), InlineSupport.ReferenceField.create(Convert1Data.lookup_(), "convert1_convertNode__field6_", Node.class), InlineSupport.ReferenceField.create(Convert1Data.lookup_(), "convert1_convertNode__field7_", Node.class), InlineSupport.ReferenceField.create(Convert1Data.lookup_(), "convert1_convertNode__field8_", Node.class)));
    /**
     * Raise helper using only bit 22 of the same state int, so it does not overlap the mapping
     * helper's bits.
     */
    private static final PRaiseNode INLINED_CONVERT1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, CONVERT1_EXPAND_KEYWORD_STARARGS_NODE_CONVERT1_STATE_0_UPDATER.subUpdater(22, 1)));
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit 0b1 marks the no-value path as active and 0b10 the mapping path; zero means nothing has
     * specialized yet. Compiled code treats this as a constant, so it changes only after
     * invalidation.
     */
    @CompilationFinal private int state_0_;
    /**
     * Holds the inlined helpers' fields for the mapping path; stored before bit 0b10 is added.
     */
    @Child private Convert1Data convert1_cache;

    private ExpandKeywordStarargsNodeGen() {
    }

    @Override
    public PKeyword[] execute(VirtualFrame frameValue, Node inliningTargetValue, Object kwargsValue) {
        // Each active path is retried with its guard. For example, after a first call with a dict
        // the state is 0b10, so a later no-value input falls through to specialization, which
        // raises the state to 0b11.
        int state = state_0_;
        if (state != 0 /* is-active */) {
            if ((state & 0b1) != 0 /* is-active convert(Object) */ && PGuards.isNoValue(kwargsValue)) {
                return ExpandKeywordStarargsNode.convert(kwargsValue);
            }
            if ((state & 0b10) != 0 /* is-active convert(VirtualFrame, Node, Object, MappingToKeywordsNode, PRaiseNode) */) {
                Convert1Data s1_ = convert1_cache;
                if (s1_ != null) {
                    if ((!(PGuards.isNoValue(kwargsValue)))) {
                        // The holder, not this node, is passed as the inlining target, so the
                        // static inlined helpers read and write the holder's fields.
                        return ExpandKeywordStarargsNode.convert(frameValue, s1_, kwargsValue, INLINED_CONVERT1_CONVERT_NODE_, INLINED_CONVERT1_RAISE_NODE_);
                    }
                }
            }
        }
        // No active path matched; compiled code must be invalidated first because the state it
        // treated as constant is about to change.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, inliningTargetValue, kwargsValue);
    }

    private PKeyword[] executeAndSpecialize(VirtualFrame frameValue, Node inliningTargetValue, Object kwargsValue) {
        int state = state_0_;
        if (PGuards.isNoValue(kwargsValue)) {
            // Records the no-value path so later such calls take the fast path in execute.
            state_0_ = state = state | 0b1 /* add-active convert(Object) */;
            return ExpandKeywordStarargsNode.convert(kwargsValue);
        }
        if ((!(PGuards.isNoValue(kwargsValue)))) {
            // insert adopts the holder as this node's child, giving the helpers' child nodes a
            // parent chain.
            Convert1Data s1_ = insert(new Convert1Data());
            // Orders the holder's creation and adoption before it is published in convert1_cache
            // and before the state bit, so a reader that sees bit 0b10 finds a ready holder.
            VarHandle.storeStoreFence();
            convert1_cache = s1_;
            state_0_ = state = state | 0b10 /* add-active convert(VirtualFrame, Node, Object, MappingToKeywordsNode, PRaiseNode) */;
            return ExpandKeywordStarargsNode.convert(frameValue, s1_, kwargsValue, INLINED_CONVERT1_CONVERT_NODE_, INLINED_CONVERT1_RAISE_NODE_);
        }
        throw new UnsupportedSpecializationException(this, null, inliningTargetValue, kwargsValue);
    }

    /**
     * Kept behind a boundary so building the exception stays out of compiled code.
     */
    @TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node _this, Object arg0, Object arg1) {
        return new UnsupportedSpecializationException(_this, null, arg0, arg1);
    }

    @NeverDefault
    public static ExpandKeywordStarargsNode create() {
        return new ExpandKeywordStarargsNodeGen();
    }

    /**
     * Returns the one shared Uncached instance, which keeps no state and can therefore serve every
     * caller.
     */
    @NeverDefault
    public static ExpandKeywordStarargsNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply two state bits, one per path, and one reference slot for the
     * Convert1Data holder.
     */
    @NeverDefault
    public static ExpandKeywordStarargsNode inline(@SuppressWarnings("unused") @RequiredField(bits = 2, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineSupport.InlineTarget inlineTarget) {
        return new Inlined(inlineTarget);
    }

    /**
     * Same dispatch as the outer class, but with no fields of its own: state and holder are read
     * from and written to the host node passed as inliningTargetValue.
     */
    @GeneratedBy(ExpandKeywordStarargsNode.class)
    @DenyReplace
    private static final class Inlined extends ExpandKeywordStarargsNode implements UnadoptableNode  {

        private final StateField state_0_;
        private final ReferenceField<Convert1Data> convert1_cache;

        private Inlined(InlineTarget inlineTarget) {
            assert inlineTarget.getTargetClass().isAssignableFrom(ExpandKeywordStarargsNode.class);
            // Takes the two state bits from the first required field and the holder reference from
            // the second, matching the order declared on inline.
            this.state_0_ = inlineTarget.getState(0, 2);
            this.convert1_cache = inlineTarget.getReference(1, Convert1Data.class);
        }

        @Override
        public PKeyword[] execute(VirtualFrame frameValue, Node inliningTargetValue, Object kwargsValue) {
            // State is read from inliningTargetValue, so one Inlined instance can serve many host
            // nodes.
            int state = state_0_.get(inliningTargetValue);
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active convert(Object) */ && PGuards.isNoValue(kwargsValue)) {
                    return ExpandKeywordStarargsNode.convert(kwargsValue);
                }
                if ((state & 0b10) != 0 /* is-active convert(VirtualFrame, Node, Object, MappingToKeywordsNode, PRaiseNode) */) {
                    Convert1Data s1_ = convert1_cache.get(inliningTargetValue);
                    if (s1_ != null) {
                        if ((!(PGuards.isNoValue(kwargsValue)))) {
                            return ExpandKeywordStarargsNode.convert(frameValue, s1_, kwargsValue, INLINED_CONVERT1_CONVERT_NODE_, INLINED_CONVERT1_RAISE_NODE_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTargetValue, kwargsValue);
        }

        private PKeyword[] executeAndSpecialize(VirtualFrame frameValue, Node inliningTargetValue, Object kwargsValue) {
            int state = state_0_.get(inliningTargetValue);
            if (PGuards.isNoValue(kwargsValue)) {
                state = state | 0b1 /* add-active convert(Object) */;
                state_0_.set(inliningTargetValue, state);
                return ExpandKeywordStarargsNode.convert(kwargsValue);
            }
            if ((!(PGuards.isNoValue(kwargsValue)))) {
                // The host node adopts the holder, since this instance is unadoptable and cannot
                // be a parent.
                Convert1Data s1_ = inliningTargetValue.insert(new Convert1Data());
                VarHandle.storeStoreFence();
                convert1_cache.set(inliningTargetValue, s1_);
                state = state | 0b10 /* add-active convert(VirtualFrame, Node, Object, MappingToKeywordsNode, PRaiseNode) */;
                state_0_.set(inliningTargetValue, state);
                return ExpandKeywordStarargsNode.convert(frameValue, s1_, kwargsValue, INLINED_CONVERT1_CONVERT_NODE_, INLINED_CONVERT1_RAISE_NODE_);
            }
            throw ExpandKeywordStarargsNodeGen.newUnsupportedSpecializationException2(this, inliningTargetValue, kwargsValue);
        }

    }

    /**
     * Keeps no state or holder: each call tests the guards afresh and uses uncached helpers, at
     * the cost of no specialization.
     */
    @GeneratedBy(ExpandKeywordStarargsNode.class)
    @DenyReplace
    private static final class Uncached extends ExpandKeywordStarargsNode implements UnadoptableNode  {

        @Override
        public PKeyword[] execute(VirtualFrame frameValue, Node inliningTargetValue, Object kwargsValue) {
            if (PGuards.isNoValue(kwargsValue)) {
                return ExpandKeywordStarargsNode.convert(kwargsValue);
            }
            if ((!(PGuards.isNoValue(kwargsValue)))) {
                // There is no holder here, so the caller's inliningTargetValue is passed through
                // together with the uncached helpers.
                return ExpandKeywordStarargsNode.convert(frameValue, inliningTargetValue, kwargsValue, MappingToKeywordsNodeGen.getUncached(), PRaiseNode.getUncached());
            }
            throw ExpandKeywordStarargsNodeGen.newUnsupportedSpecializationException2(this, inliningTargetValue, kwargsValue);
        }

    }

    /**
     * Per-node storage for the mapping path's inlined helpers; the field names must match the
     * strings given to the field factories at the top of the outer class.
     */
    @GeneratedBy(ExpandKeywordStarargsNode.class)
    @SuppressWarnings("javadoc")
    @DenyReplace
    private static final class Convert1Data extends Node implements SpecializationDataNode {

        /**
         * Gives those field factories access to this class's private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

        /**
         * Packs the helpers' state bits: 0–21 for the mapping helper and 22 for the raise helper.
         */
        @CompilationFinal @UnsafeAccessedField private int convert1_state_0_;
        @CompilationFinal @UnsafeAccessedField private Object convert1_convertNode__field2_;
        /**
         * Child node slots are kept apart from the plain Object slots so adopted helper nodes get
         * this holder as their parent.
         */
        @Child @UnsafeAccessedField private Node convert1_convertNode__field3_;
        @Child @UnsafeAccessedField private Node convert1_convertNode__field4_;
        @CompilationFinal @UnsafeAccessedField private Object convert1_convertNode__field5_;
        @Child @UnsafeAccessedField private Node convert1_convertNode__field6_;
        @Child @UnsafeAccessedField private Node convert1_convertNode__field7_;
        @Child @UnsafeAccessedField private Node convert1_convertNode__field8_;

        Convert1Data() {
        }
    }

}
