/*
 * Computes a Python index value for an argument by choosing among four static handlers of
 * PyNumberIndexNode. Integer, Long and built-in PInt values go straight to doInt, doLong and
 * doPInt. Every other value goes to doCallIndex, together with helper nodes for class lookup, slot
 * lookup, calling a unary slot, subtype tests, raising, exact-long checks, result checking and
 * copying. The Inlined variant records which handlers are active as a bit set in a state field
 * owned by the host node, adding a bit the first time each case is used, while the Uncached
 * variant tests the cases afresh on each call. CheckIndexResultNotIntNodeGen supplies the
 * result-checking node that doCallIndex receives.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.modules.WarningsModuleBuiltins;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFuncFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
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

/**
 * Holder for the node variants; it has no instances and only exposes the factory methods
 * getUncached and inline plus the result-check node class.
 */
@GeneratedBy(PyNumberIndexNode.class)
public final class PyNumberIndexNodeGen {

    /**
     * The bits of fallback_state_0_ are split among the inlined helpers below: 0-15 for class
     * lookup, 16-23 for slot lookup, 24-27 for the slot call and 28 for raising, so these ranges
     * must stay disjoint if a helper's bit width changes.
     */
    private static final InlineSupport.StateField FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallback_state_0_");
    /**
     * The class lookup is inlined into FallbackData; the field name strings here must match the
     * declarations in FallbackData, because the lookup resolves them by name.
     */
    private static final GetClassNode FALLBACK_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, FALLBACK_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_getClassNode__field2_", Node.class)));
    private static final TpSlots.GetCachedTpSlotsNode FALLBACK_GET_SLOTS = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, FALLBACK_STATE_0_UPDATER.subUpdater(16, 8), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_getSlots__field1_", Object.class)));
    private static final TpSlotUnaryFunc.CallSlotUnaryNode FALLBACK_CALL_INDEX = TpSlotUnaryFuncFactory.CallSlotUnaryNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotUnaryFunc.CallSlotUnaryNode.class, FALLBACK_STATE_0_UPDATER.subUpdater(24, 4), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callIndex__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callIndex__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callIndex__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callIndex__field4_", Node.class)));
    private static final PRaiseNode FALLBACK_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, FALLBACK_STATE_0_UPDATER.subUpdater(28, 1)));
    /**
     * A second state word holds the exact-long check in bits 0-4 and the copy helper in bits 5-14,
     * because the first word has only bits 29-31 left free.
     */
    private static final InlineSupport.StateField FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallback_state_1_");
    private static final PyLongCheckExactNode FALLBACK_CHECK_NODE = PyLongCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckExactNode.class, FALLBACK_STATE_1_UPDATER.subUpdater(0, 5)));
    private static final PyLongCopy FALLBACK_COPY_NODE = PyLongCopyNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCopy.class, FALLBACK_STATE_1_UPDATER.subUpdater(5, 10)));

    /**
     * One shared stateless instance, returned on each getUncached call.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyNumberIndexNode getUncached() {
        return UNCACHED;
    }

    /**
     * Wraps the host's reserved fields; the returned node keeps no state of its own, so each call
     * must pass the same inliningTarget whose fields were reserved.
     */
    @NeverDefault
    public static PyNumberIndexNode inline(@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyNumberIndexNode.class)
    @DenyReplace
    private static final class Inlined extends PyNumberIndexNode implements UnadoptableNode {

        /**
         * Bit 0b1 marks doInt as active, 0b10 doLong, 0b100 doPInt and 0b1000 doCallIndex; zero
         * means no handler has run yet.
         */
        private final InlineSupport.StateField stateField;
        /**
         * Holds the FallbackData child that carries the doCallIndex helper state; it is null until
         * doCallIndex is first activated.
         */
        private final InlineSupport.ReferenceField<FallbackData> fallbackCache;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyNumberIndexNode.class);
            // Binds the first required field as 4 state bits and the second as the FallbackData
            // reference, matching the two RequiredField annotations on inline.
            this.stateField = target.getState(0, 4);
            this.fallbackCache = target.getReference(1, FallbackData.class);
        }

        /**
         * Decides whether doCallIndex may take a value on the fast path. It refuses an Integer or
         * Long whose own handler is not yet active, so that value goes back to
         * executeAndSpecialize to activate doInt or doLong. It always refuses a built-in PInt,
         * which belongs to doPInt. For example, with state 0b1000 and an Integer, it returns
         * false, and the state later becomes 0b1001.
         */
        private boolean fallbackGuard_(int state, Node thisNode, Object value) {
            if ((state & 0b1) == 0 /* is-not doInt(int) */ && value instanceof Integer) {
                return false;
            }
            if ((state & 0b10) == 0 /* is-not doLong(long) */ && value instanceof Long) {
                return false;
            }
            if (value instanceof PInt) {
                PInt pIntValue = (PInt) value;
                if (PGuards.isBuiltinPInt(pIntValue)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public Object execute(Frame frameValue, Node inliningTarget, Object valueValue) {
            // Each handler is tried only if its bit is set and its type test passes, in the same
            // order that executeAndSpecialize uses to choose, so a value never reaches a later
            // handler that an earlier one should own.
            int state_0 = stateField.get(inliningTarget);
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-active doInt(int) */ && valueValue instanceof Integer) {
                    int intValue = (int) valueValue;
                    return PyNumberIndexNode.doInt(intValue);
                }
                if ((state_0 & 0b10) != 0 /* is-active doLong(long) */ && valueValue instanceof Long) {
                    long longValue = (long) valueValue;
                    return PyNumberIndexNode.doLong(longValue);
                }
                if ((state_0 & 0b100) != 0 /* is-active doPInt(PInt) */ && valueValue instanceof PInt) {
                    PInt pIntValue = (PInt) valueValue;
                    if (PGuards.isBuiltinPInt(pIntValue)) {
                        return PyNumberIndexNode.doPInt(pIntValue);
                    }
                }
                // doCallIndex runs here only when its cache has been stored and fallbackGuard_
                // accepts the value; a null cache sends the call to specialization instead of
                // passing null helpers on.
                if ((state_0 & 0b1000) != 0 /* is-active doCallIndex(Object) */) {
                    FallbackData s2_ = fallbackCache.get(inliningTarget);
                    if (s2_ != null) {
                        if ((fallbackGuard_(state_0, inliningTarget, valueValue))) {
                            return PyNumberIndexNode.doCallIndex((VirtualFrame) frameValue, s2_, valueValue, FALLBACK_GET_CLASS_NODE, FALLBACK_GET_SLOTS, FALLBACK_CALL_INDEX, s2_.isSubtype_, FALLBACK_RAISE_NODE, FALLBACK_CHECK_NODE, s2_.checkResult_, FALLBACK_COPY_NODE);
                        }
                    }
                }
            }
            // Reaching here means no active handler fits; compiled code is invalidated so that it
            // can be rebuilt with the state bit that executeAndSpecialize is about to add.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, valueValue);
        }

        /**
         * Picks the first handler whose type test passes, sets its bit and calls it. For example,
         * a fresh node given Integer 7 sets the state to 0b1 and returns doInt(7); a later Long
         * call finds no active match, reaches here and raises the state to 0b11.
         */
        private Object executeAndSpecialize(Frame frameValue, Node inliningTarget, Object valueValue) {
            int state_0 = stateField.get(inliningTarget);
            if (valueValue instanceof Integer) {
                int intValue = (int) valueValue;
                state_0 = state_0 | 0b1 /* add-active doInt(int) */;
                stateField.set(inliningTarget, state_0);
                return PyNumberIndexNode.doInt(intValue);
            }
            if (valueValue instanceof Long) {
                long longValue = (long) valueValue;
                state_0 = state_0 | 0b10 /* add-active doLong(long) */;
                stateField.set(inliningTarget, state_0);
                return PyNumberIndexNode.doLong(longValue);
            }
            if (valueValue instanceof PInt) {
                PInt pIntValue = (PInt) valueValue;
                if (PGuards.isBuiltinPInt(pIntValue)) {
                    state_0 = state_0 | 0b100 /* add-active doPInt(PInt) */;
                    stateField.set(inliningTarget, state_0);
                    return PyNumberIndexNode.doPInt(pIntValue);
                }
            }
            {
                // Any value not matched above falls to doCallIndex; a new FallbackData child is
                // inserted under the host node and filled with its two non-inlined helper nodes
                // before it is stored.
                FallbackData s2_ = inliningTarget.insert(new FallbackData());
                IsSubtypeNode isSubtype__ = (s2_.insert((IsSubtypeNode.create())));
                // The cache initializer must not yield null; a null here is reported as an error
                // rather than stored.
                Objects.requireNonNull(isSubtype__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.isSubtype_ = isSubtype__;
                PyNumberIndexNode.CheckIndexResultNotInt checkResult__ = (s2_.insert((CheckIndexResultNotIntNodeGen.create())));
                Objects.requireNonNull(checkResult__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.checkResult_ = checkResult__;
                // The fence orders the stores into FallbackData before the reference is published,
                // so a thread that reads a non-null cache in execute also sees its filled child
                // fields.
                VarHandle.storeStoreFence();
                fallbackCache.set(inliningTarget, s2_);
                // The bit is set only after the cache is stored, matching the order in which
                // execute reads the state and then the cache.
                state_0 = state_0 | 0b1000 /* add-active doCallIndex(Object) */;
                stateField.set(inliningTarget, state_0);
                return PyNumberIndexNode.doCallIndex((VirtualFrame) frameValue, s2_, valueValue, FALLBACK_GET_CLASS_NODE, FALLBACK_GET_SLOTS, FALLBACK_CALL_INDEX, isSubtype__, FALLBACK_RAISE_NODE, FALLBACK_CHECK_NODE, checkResult__, FALLBACK_COPY_NODE);
            }
        }
    }

    /**
     * Per-host node that carries the storage for the doCallIndex helpers; the inlined helpers
     * declared at the top address its fields by name through lookup, so renaming a field breaks
     * those static initializers.
     */
    @GeneratedBy(PyNumberIndexNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Packed state bits of the inlined helpers, split as described at the updaters; both words
         * start at zero.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getClassNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getClassNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_getSlots__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callIndex__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callIndex__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callIndex__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callIndex__field4_;
        /**
         * Non-inlined children, created once in executeAndSpecialize and reused on each later
         * doCallIndex call.
         */
        @Node.Child IsSubtypeNode isSubtype_;
        @Node.Child PyNumberIndexNode.CheckIndexResultNotInt checkResult_;

        FallbackData() {
        }

        /**
         * Gives the static field creators private access to this class's fields.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Stateless variant that tests Integer, Long and built-in PInt in the same order on each call,
     * and hands doCallIndex the uncached versions of all helpers.
     */
    @GeneratedBy(PyNumberIndexNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberIndexNode implements UnadoptableNode {

        @Override
        public Object execute(Frame frameValue, Node inliningTarget, Object valueValue) {
            if (valueValue instanceof Integer) {
                int intValue = (int) valueValue;
                return PyNumberIndexNode.doInt(intValue);
            }
            if (valueValue instanceof Long) {
                long longValue = (long) valueValue;
                return PyNumberIndexNode.doLong(longValue);
            }
            if (valueValue instanceof PInt) {
                PInt pIntValue = (PInt) valueValue;
                if (PGuards.isBuiltinPInt(pIntValue)) {
                    return PyNumberIndexNode.doPInt(pIntValue);
                }
            }
            {
                // Every value outside the three earlier cases goes here; with no FallbackData,
                // inliningTarget itself is passed where the inlined variant passes its cache node.
                return PyNumberIndexNode.doCallIndex((VirtualFrame) frameValue, inliningTarget, valueValue, GetClassNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), TpSlotUnaryFuncFactory.CallSlotUnaryNodeGen.getUncached(), IsSubtypeNode.getUncached(), PRaiseNode.getUncached(), PyLongCheckExactNode.getUncached(), CheckIndexResultNotIntNodeGen.getUncached(), PyLongCopyNodeGen.getUncached());
            }
        }
    }

    /**
     * Result-check node with one specialization, doGeneric; the first execute creates the subtype
     * and warning children, and later calls run doGeneric directly.
     */
    @GeneratedBy(PyNumberIndexNode.CheckIndexResultNotInt.class)
    static final class CheckIndexResultNotIntNodeGen extends PyNumberIndexNode.CheckIndexResultNotInt {

        /**
         * Bit 0 of state_0_ marks doGeneric as active; bits 1-16 belong to the class lookup, 17 to
         * raising and 18-27 to copying, so the inlined helpers must start at bit 1.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final GetClassNode GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
        private static final PRaiseNode RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(17, 1)));
        private static final PyLongCopy COPY_NODE = PyLongCopyNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCopy.class, STATE_0_UPDATER.subUpdater(18, 10)));

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Written only in executeAndSpecialize, after both children are in place.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;
        /**
         * Both children stay null until doGeneric is first activated; execute checks each one
         * before use.
         */
        @Node.Child private IsSubtypeNode isSubtype_;
        @Node.Child private WarningsModuleBuiltins.WarnNode warnNode_;

        private CheckIndexResultNotIntNodeGen() {
        }

        @Override
        Object execute(VirtualFrame frameValue, Object objValue, Object resultValue) {
            // The fast path needs the active bit and both children present; otherwise the call
            // drops to specialization.
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active doGeneric */) {
                IsSubtypeNode isSubtype__ = isSubtype_;
                if (isSubtype__ != null) {
                    WarningsModuleBuiltins.WarnNode warnNode__ = warnNode_;
                    if (warnNode__ != null) {
                        Node inliningTarget__ = this;
                        return PyNumberIndexNode.CheckIndexResultNotInt.doGeneric(frameValue, objValue, resultValue, inliningTarget__, GET_CLASS_NODE, isSubtype__, RAISE_NODE, warnNode__, COPY_NODE);
                    }
                }
            }
            // Invalidates compiled code before the children are created, since that code assumed
            // the old state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, objValue, resultValue);
        }

        private Object executeAndSpecialize(VirtualFrame frameValue, Object objValue, Object resultValue) {
            int state_0 = state_0_;
            Node inliningTarget__ = this;
            IsSubtypeNode isSubtype__ = insert(IsSubtypeNode.create());
            Objects.requireNonNull(isSubtype__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the new node's own fields visible before its reference is stored in
            // a field that other threads may read.
            VarHandle.storeStoreFence();
            isSubtype_ = isSubtype__;
            WarningsModuleBuiltins.WarnNode warnNode__ = insert(WarningsModuleBuiltins.WarnNode.create());
            Objects.requireNonNull(warnNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            warnNode_ = warnNode__;
            // The active bit is set last, after both children are stored.
            state_0 = state_0 | 0b1 /* add-active doGeneric */;
            state_0_ = state_0;
            return PyNumberIndexNode.CheckIndexResultNotInt.doGeneric(frameValue, objValue, resultValue, inliningTarget__, GET_CLASS_NODE, isSubtype__, RAISE_NODE, warnNode__, COPY_NODE);
        }

        /**
         * Each call returns a new node with zero state and no children.
         */
        @NeverDefault
        public static PyNumberIndexNode.CheckIndexResultNotInt create() {
            return new CheckIndexResultNotIntNodeGen();
        }

        @NeverDefault
        public static PyNumberIndexNode.CheckIndexResultNotInt getUncached() {
            return UNCACHED;
        }

        /**
         * Shared stateless variant; it passes itself as the inlining target and uses the uncached
         * helpers on each call.
         */
        @GeneratedBy(PyNumberIndexNode.CheckIndexResultNotInt.class)
        @DenyReplace
        private static final class Uncached extends PyNumberIndexNode.CheckIndexResultNotInt implements UnadoptableNode {

            @Override
            Object execute(VirtualFrame frameValue, Object objValue, Object resultValue) {
                return PyNumberIndexNode.CheckIndexResultNotInt.doGeneric(frameValue, objValue, resultValue, this, GetClassNode.getUncached(), IsSubtypeNode.getUncached(), PRaiseNode.getUncached(), WarningsModuleBuiltins.WarnNode.getUncached(), PyLongCopyNodeGen.getUncached());
            }
        }
    }
}
