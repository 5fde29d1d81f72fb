/*
 * Computes the truth value of an object as a Java boolean, with one case per kind of value. The
 * cached node records in the bitmask state0 which cases it has seen. execute tries only those
 * cases, in a fixed order. On a miss it falls to executeAndSpecialize, which turns on the matching
 * case and runs it. The boolean, None, int, long, double and TruffleString cases stay active once
 * enabled. The builtin list, tuple, dict and set cases are dropped and replaced by the general
 * doOthers case, which delegates to PyObjectIsTrueNodeGenericNodeGen, once a value reaches that
 * case. The Uncached variants repeat the same checks without any state.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.set.PBaseSet;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotInquiry;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotInquiryFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLenFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Adoptable, self-specializing form of PyObjectIsTrueNode. Instances come from create(). Each
 * instance owns its state0 bits and child caches, so specialization on one call site does not
 * affect another.
 */
@GeneratedBy(PyObjectIsTrueNode.class)
public final class PyObjectIsTrueNodeGen extends PyObjectIsTrueNode {

    /**
     * Field accessor for DictData.dict_state_0_. The dict case's inlined length node keeps its own
     * state bits there, not in this node, so they exist only once a dict has been seen.
     */
    private static final InlineSupport.StateField DICT_STATE_UPDATER = InlineSupport.StateField.create(DictData.lookup(), "dict_state_0_");
    /**
     * One shared length node for all instances. It holds no state of its own: bits 0..4 of
     * dict_state_0_ (a 5-bit slice) and the two dict_lenNode__ fields of whichever DictData is
     * passed as inlining target hold it. Passing any other node as target would read the wrong
     * fields.
     */
    private static final HashingStorageNodes.HashingStorageLen INLINED_DICT_LEN_NODE = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, DICT_STATE_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(DictData.lookup(), "dict_lenNode__field1_", Node.class), InlineSupport.ReferenceField.create(DictData.lookup(), "dict_lenNode__field2_", Node.class)));
    private static final InlineSupport.StateField SET_STATE_UPDATER = InlineSupport.StateField.create(SetData.lookup(), "set_state_0_");
    /**
     * Same arrangement as the dict length node, but backed by SetData.set_state_0_ bits 0..4 and
     * the set_lenNode__ fields.
     */
    private static final HashingStorageNodes.HashingStorageLen INLINED_SET_LEN_NODE = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, SET_STATE_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(SetData.lookup(), "set_lenNode__field1_", Node.class), InlineSupport.ReferenceField.create(SetData.lookup(), "set_lenNode__field2_", Node.class)));

    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bitmask of active cases: 0x1 boolean, 0x2 None, 0x4 int, 0x8 long, 0x10 double, 0x20 string,
     * 0x40 list, 0x80 doOthers, 0x100 tuple, 0x200 dict, 0x400 set. It is compilation-final, so
     * any change must be preceded by invalidating compiled code.
     */
    @CompilationFinal private int state0;

    /**
     * Holder for the dict length node's state. It is null until the first builtin dict and is
     * reset to null when doOthers takes over.
     */
    @Child private DictData dictCache;
    @Child private SetData setCache;
    /**
     * Delegate for objects no other case covers, including subclassed lists, tuples, dicts and
     * sets. It is created once, on the first value that reaches doOthers.
     */
    @Child private PyObjectIsTrueNodeGeneric othersInternalNode;

    private PyObjectIsTrueNodeGen() {
    }

    /**
     * Fast path. A case runs only if its bit is set and its type and guard match. Anything else
     * drops to the slow path, so a value that matches no active case always triggers
     * specialization.
     */
    @Override
    public boolean execute(Frame frameValue, Object bValue) {
        // Reading the field once into a local keeps all checks in this call consistent with one
        // snapshot of the bits.
        int state = state0;
        if (state != 0) {
            if ((state & 0b1) != 0 /* is-active doBoolean(boolean) */ && bValue instanceof Boolean) {
                boolean bValue_ = (boolean) bValue;
                return PyObjectIsTrueNode.doBoolean(bValue_);
            }
            if ((state & 0b10) != 0 /* is-active doNone(PNone) */ && bValue instanceof PNone) {
                PNone bValue_ = (PNone) bValue;
                return PyObjectIsTrueNode.doNone(bValue_);
            }
            if ((state & 0b100) != 0 /* is-active doInt(int) */ && bValue instanceof Integer) {
                int bValue_ = (int) bValue;
                return PyObjectIsTrueNode.doInt(bValue_);
            }
            if ((state & 0b1000) != 0 /* is-active doLong(long) */ && bValue instanceof Long) {
                long bValue_ = (long) bValue;
                return PyObjectIsTrueNode.doLong(bValue_);
            }
            if ((state & 0b10000) != 0 /* is-active doDouble(double) */ && bValue instanceof Double) {
                double bValue_ = (double) bValue;
                return PyObjectIsTrueNode.doDouble(bValue_);
            }
            if ((state & 0b100000) != 0 /* is-active doString(TruffleString) */ && bValue instanceof TruffleString) {
                TruffleString bValue_ = (TruffleString) bValue;
                return PyObjectIsTrueNode.doString(bValue_);
            }
            // The list case only applies to builtin lists. For a list subclass the guard fails and
            // control moves on, possibly to doOthers.
            if ((state & 0b1000000) != 0 /* is-active doList(PList) */ && bValue instanceof PList) {
                PList bValue_ = (PList) bValue;
                if (PGuards.isBuiltinList(bValue_)) {
                    return PyObjectIsTrueNode.doList(bValue_);
                }
            }
            if ((state & 0b100000000) != 0 /* is-active doTuple(PTuple) */ && bValue instanceof PTuple) {
                PTuple bValue_ = (PTuple) bValue;
                if (PGuards.isBuiltinTuple(bValue_)) {
                    return PyObjectIsTrueNode.doTuple(bValue_);
                }
            }
            // Both the bit and the holder are checked. The holder may be null once doOthers has
            // replaced the dict case, and the inlined length node needs a non-null DictData as its
            // target.
            if ((state & 0b1000000000) != 0 /* is-active doDict(PDict, Node, HashingStorageLen) */ && bValue instanceof PDict) {
                PDict bValue_ = (PDict) bValue;
                DictData s2_ = dictCache;
                if (s2_ != null) {
                    if (PGuards.isBuiltinDict(bValue_)) {
                        // The holder itself is the inlining target, so INLINED_DICT_LEN_NODE reads
                        // and writes this holder's fields.
                        Node inliningTarget = s2_;
                        return PyObjectIsTrueNode.doDict(bValue_, inliningTarget, INLINED_DICT_LEN_NODE);
                    }
                }
            }
            if ((state & 0b10000000000) != 0 /* is-active doSet(PBaseSet, Node, HashingStorageLen) */ && bValue instanceof PBaseSet) {
                PBaseSet bValue_ = (PBaseSet) bValue;
                SetData s3_ = setCache;
                if (s3_ != null) {
                    if (PGuards.isBuiltinAnySet(bValue_)) {
                        Node inliningTarget = s3_;
                        return PyObjectIsTrueNode.doSet(bValue_, inliningTarget, INLINED_SET_LEN_NODE);
                    }
                }
            }
            // doOthers is tested last. Once active it also covers lists, tuples, dicts and sets,
            // because their bits were cleared when it was enabled.
            if ((state & 0b10000000) != 0 /* is-active doOthers(VirtualFrame, Object, PyObjectIsTrueNodeGeneric) */) {
                PyObjectIsTrueNodeGeneric internalNode_ = othersInternalNode;
                if (internalNode_ != null) {
                    // The guard excludes only the six primitive-like kinds. Those always have
                    // their own cases and never reach the delegate.
                    if (!PGuards.isBoolean(bValue) && !PGuards.isPNone(bValue) && !PGuards.isInt(bValue) && !PGuards.isLong(bValue) && !PGuards.isDouble(bValue) && !PGuards.isTruffleString(bValue)) {
                        return PyObjectIsTrueNode.doOthers((VirtualFrame) frameValue, bValue, internalNode_);
                    }
                }
            }
        }
        // Turning on a new bit changes compilation-final state, so compiled code that assumed the
        // old bits is discarded before returning to the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, bValue);
    }

    /**
     * Slow path. It checks cases in the same order as execute, sets the bit for the first one that
     * matches, and computes the result with it. It runs with compiled code already invalidated.
     */
    private boolean executeAndSpecialize(Frame frameValue, Object bValue) {
        int state = state0;
        // The primitive cases are enabled whatever else is active. doOthers never accepts these
        // types, so they cannot conflict with it.
        if (bValue instanceof Boolean) {
            boolean bValue_ = (boolean) bValue;
            this.state0 = state = state | 0b1 /* add-active doBoolean(boolean) */;
            return PyObjectIsTrueNode.doBoolean(bValue_);
        }
        if (bValue instanceof PNone) {
            PNone bValue_ = (PNone) bValue;
            this.state0 = state = state | 0b10 /* add-active doNone(PNone) */;
            return PyObjectIsTrueNode.doNone(bValue_);
        }
        if (bValue instanceof Integer) {
            int bValue_ = (int) bValue;
            this.state0 = state = state | 0b100 /* add-active doInt(int) */;
            return PyObjectIsTrueNode.doInt(bValue_);
        }
        if (bValue instanceof Long) {
            long bValue_ = (long) bValue;
            this.state0 = state = state | 0b1000 /* add-active doLong(long) */;
            return PyObjectIsTrueNode.doLong(bValue_);
        }
        if (bValue instanceof Double) {
            double bValue_ = (double) bValue;
            this.state0 = state = state | 0b10000 /* add-active doDouble(double) */;
            return PyObjectIsTrueNode.doDouble(bValue_);
        }
        if (bValue instanceof TruffleString) {
            TruffleString bValue_ = (TruffleString) bValue;
            this.state0 = state = state | 0b100000 /* add-active doString(TruffleString) */;
            return PyObjectIsTrueNode.doString(bValue_);
        }
        // Once doOthers is active (bit 0x80), the list, tuple, dict and set cases are never
        // re-enabled, and such values fall through to the general case below.
        if ((state & 0b10000000) == 0 /* is-not doOthers(VirtualFrame, Object, PyObjectIsTrueNodeGeneric) */ && bValue instanceof PList) {
            PList bValue_ = (PList) bValue;
            if (PGuards.isBuiltinList(bValue_)) {
                this.state0 = state = state | 0b1000000 /* add-active doList(PList) */;
                return PyObjectIsTrueNode.doList(bValue_);
            }
        }
        if ((state & 0b10000000) == 0 /* is-not doOthers(VirtualFrame, Object, PyObjectIsTrueNodeGeneric) */ && bValue instanceof PTuple) {
            PTuple bValue_ = (PTuple) bValue;
            if (PGuards.isBuiltinTuple(bValue_)) {
                this.state0 = state = state | 0b100000000 /* add-active doTuple(PTuple) */;
                return PyObjectIsTrueNode.doTuple(bValue_);
            }
        }
        Node dictInliningTarget = null;
        if ((state & 0b10000000) == 0 /* is-not doOthers(VirtualFrame, Object, PyObjectIsTrueNodeGeneric) */ && bValue instanceof PDict) {
            PDict bValue_ = (PDict) bValue;
            if (PGuards.isBuiltinDict(bValue_)) {
                // The holder is created per node and adopted as a child through insert, so the
                // inlined length node's fields live inside this node's tree.
                DictData s2_ = insert(new DictData());
                dictInliningTarget = s2_;
                // The fence orders the holder's initialization before its publication in
                // dictCache. Another thread that sees the field set then also sees a fully built
                // node.
                VarHandle.storeStoreFence();
                this.dictCache = s2_;
                this.state0 = state = state | 0b1000000000 /* add-active doDict(PDict, Node, HashingStorageLen) */;
                return PyObjectIsTrueNode.doDict(bValue_, dictInliningTarget, INLINED_DICT_LEN_NODE);
            }
        }
        Node setInliningTarget = null;
        if ((state & 0b10000000) == 0 /* is-not doOthers(VirtualFrame, Object, PyObjectIsTrueNodeGeneric) */ && bValue instanceof PBaseSet) {
            PBaseSet bValue_ = (PBaseSet) bValue;
            if (PGuards.isBuiltinAnySet(bValue_)) {
                // Same holder setup as for dicts, with the set length node's fields.
                SetData s3_ = insert(new SetData());
                setInliningTarget = s3_;
                VarHandle.storeStoreFence();
                this.setCache = s3_;
                this.state0 = state = state | 0b10000000000 /* add-active doSet(PBaseSet, Node, HashingStorageLen) */;
                return PyObjectIsTrueNode.doSet(bValue_, setInliningTarget, INLINED_SET_LEN_NODE);
            }
        }
        // Reached by any value outside the six primitive kinds that no earlier case took. Examples
        // are a list subclass, or any list once doOthers is already active.
        if (!PGuards.isBoolean(bValue) && !PGuards.isPNone(bValue) && !PGuards.isInt(bValue) && !PGuards.isLong(bValue) && !PGuards.isDouble(bValue) && !PGuards.isTruffleString(bValue)) {
            PyObjectIsTrueNodeGeneric internalNode_ = insert(PyObjectIsTrueNodeGenericNodeGen.create());
            // create() of the delegate is marked never-default. A null here would break the
            // invariant that a set bit 0x80 always comes with a usable delegate.
            Objects.requireNonNull(internalNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The delegate must be fully visible before othersInternalNode is published, for the
            // same reason as the dict holder fence.
            VarHandle.storeStoreFence();
            this.othersInternalNode = internalNode_;
            // With doOthers now covering dicts and sets, their holders are dropped, releasing the
            // inlined length-node state they held.
            this.dictCache = null;
            this.setCache = null;
            // The mask 0xfffff8bf clears bits 0x40, 0x100, 0x200 and 0x400 (list, tuple, dict,
            // set) and keeps the primitive bits. For example, state 0x241 (boolean, list, dict)
            // becomes 0x001, then 0x081 after adding doOthers.
            this.state0 = state = state & 0xfffff8bf | 0b10000000 /* set-active doOthers(VirtualFrame, Object, PyObjectIsTrueNodeGeneric) */;
            return PyObjectIsTrueNode.doOthers((VirtualFrame) frameValue, bValue, internalNode_);
        }
        throw new UnsupportedSpecializationException(this, null, bValue);
    }

    /**
     * Builds the exception outside compiled code. Uncached.execute uses it for the no-match case.
     */
    @TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node thisNode, Object bValue) {
        return new UnsupportedSpecializationException(thisNode, null, bValue);
    }

    /**
     * Each call returns a fresh node with no active cases. The first execute call always takes the
     * slow path.
     */
    @NeverDefault
    public static PyObjectIsTrueNode create() {
        return new PyObjectIsTrueNodeGen();
    }

    /**
     * Returns the shared stateless instance, for use where no adopted node tree is available.
     */
    @NeverDefault
    public static PyObjectIsTrueNode getUncached() {
        return UNCACHED;
    }

    /**
     * Child node holding the state of the dict case's inlined length node: a 5-bit state slice and
     * two child node fields, written through the static updaters above.
     */
    @GeneratedBy(PyObjectIsTrueNode.class)
    @DenyReplace
    private static final class DictData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilationFinal @UnsafeAccessedField private int dict_state_0_;
        @Child @UnsafeAccessedField private Node dict_lenNode__field1_;
        @Child @UnsafeAccessedField private Node dict_lenNode__field2_;

        DictData() {
        }

        /**
         * Gives InlineSupport a lookup with private access to this class, which the StateField and
         * ReferenceField accessors need to reach its private fields.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Counterpart of DictData for the set case's inlined length node.
     */
    @GeneratedBy(PyObjectIsTrueNode.class)
    @DenyReplace
    private static final class SetData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilationFinal @UnsafeAccessedField private int set_state_0_;
        @Child @UnsafeAccessedField private Node set_lenNode__field1_;
        @Child @UnsafeAccessedField private Node set_lenNode__field2_;

        SetData() {
        }

        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Shared instance that cannot be adopted into a tree. It keeps no bits, so each call retests
     * every case in order.
     */
    @GeneratedBy(PyObjectIsTrueNode.class)
    @DenyReplace
    private static final class Uncached extends PyObjectIsTrueNode implements UnadoptableNode {

        /**
         * Uses the same order and guards as executeAndSpecialize, but without the doOthers
         * exclusion. A builtin list here always takes doList, even where a cached node would have
         * moved to doOthers.
         */
        @Override
        public boolean execute(Frame frameValue, Object bValue) {
            if (bValue instanceof Boolean) {
                boolean bValue_ = (boolean) bValue;
                return PyObjectIsTrueNode.doBoolean(bValue_);
            }
            if (bValue instanceof PNone) {
                PNone bValue_ = (PNone) bValue;
                return PyObjectIsTrueNode.doNone(bValue_);
            }
            if (bValue instanceof Integer) {
                int bValue_ = (int) bValue;
                return PyObjectIsTrueNode.doInt(bValue_);
            }
            if (bValue instanceof Long) {
                long bValue_ = (long) bValue;
                return PyObjectIsTrueNode.doLong(bValue_);
            }
            if (bValue instanceof Double) {
                double bValue_ = (double) bValue;
                return PyObjectIsTrueNode.doDouble(bValue_);
            }
            if (bValue instanceof TruffleString) {
                TruffleString bValue_ = (TruffleString) bValue;
                return PyObjectIsTrueNode.doString(bValue_);
            }
            if (bValue instanceof PList) {
                PList bValue_ = (PList) bValue;
                if (PGuards.isBuiltinList(bValue_)) {
                    return PyObjectIsTrueNode.doList(bValue_);
                }
            }
            if (bValue instanceof PTuple) {
                PTuple bValue_ = (PTuple) bValue;
                if (PGuards.isBuiltinTuple(bValue_)) {
                    return PyObjectIsTrueNode.doTuple(bValue_);
                }
            }
            if (bValue instanceof PDict) {
                PDict bValue_ = (PDict) bValue;
                if (PGuards.isBuiltinDict(bValue_)) {
                    // With no DictData holder available, this node is passed as the inlining
                    // target together with the uncached length node, which does not use inlined
                    // fields.
                    return PyObjectIsTrueNode.doDict(bValue_, this, HashingStorageNodesFactory.HashingStorageLenNodeGen.getUncached());
                }
            }
            if (bValue instanceof PBaseSet) {
                PBaseSet bValue_ = (PBaseSet) bValue;
                if (PGuards.isBuiltinAnySet(bValue_)) {
                    return PyObjectIsTrueNode.doSet(bValue_, this, HashingStorageNodesFactory.HashingStorageLenNodeGen.getUncached());
                }
            }
            if (!PGuards.isBoolean(bValue) && !PGuards.isPNone(bValue) && !PGuards.isInt(bValue) && !PGuards.isLong(bValue) && !PGuards.isDouble(bValue) && !PGuards.isTruffleString(bValue)) {
                // The delegate is the uncached shared instance, so no child node is created per
                // call.
                return PyObjectIsTrueNode.doOthers((VirtualFrame) frameValue, bValue, PyObjectIsTrueNodeGenericNodeGen.getUncached());
            }
            throw newUnsupportedSpecializationException(this, bValue);
        }
    }

    /**
     * Adoptable form of the general case. The one method it calls, PyObjectIsTrueNodeGeneric.doIt,
     * receives five inlined helpers whose state is packed into this node's fields.
     */
    @GeneratedBy(PyObjectIsTrueNodeGeneric.class)
    public static final class PyObjectIsTrueNodeGenericNodeGen extends PyObjectIsTrueNodeGeneric {

        /**
         * state_0_ packs several helpers' bits: 0..23 slot lookup, 24..27 nb_bool call, 28 branch
         * profile, 29..30 condition profile. That totals 31 of 32 bits.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final TpSlots.GetObjectSlotsNode INLINED_GET_TP_SLOTS_NODE = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, STATE_0_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTpSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTpSlotsNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTpSlotsNode__field3_", Object.class)));
        private static final TpSlotInquiry.CallSlotNbBoolNode INLINED_CALL_BOOL_NODE = TpSlotInquiryFactory.CallSlotNbBoolNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotInquiry.CallSlotNbBoolNode.class, STATE_0_UPDATER.subUpdater(24, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBoolNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBoolNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBoolNode__field3_", Node.class)));
        private static final InlinedBranchProfile INLINED_LEN_LOOKUP_BRANCH = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_UPDATER.subUpdater(28, 1)));
        private static final InlinedConditionProfile INLINED_HAS_LEN_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(29, 2)));
        /**
         * The length-call node needs 5 bits. Adding them to the 31 already used would make 36,
         * more than one int holds, so it gets bits 0..4 of a second state field.
         */
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final TpSlotLen.CallSlotLenNode INLINED_CALL_LEN_NODE = TpSlotLenFactory.CallSlotLenNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotLen.CallSlotLenNode.class, STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callLenNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callLenNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callLenNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callLenNode__field4_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        @Child @UnsafeAccessedField private Node getTpSlotsNode__field1_;
        @Child @UnsafeAccessedField private Node getTpSlotsNode__field2_;
        /**
         * Typed Object rather than Node: it holds a cached value for the slot lookup, not a child
         * node.
         */
        @CompilationFinal @UnsafeAccessedField private Object getTpSlotsNode__field3_;
        @Child @UnsafeAccessedField private Node callBoolNode__field1_;
        @Child @UnsafeAccessedField private Node callBoolNode__field2_;
        @Child @UnsafeAccessedField private Node callBoolNode__field3_;
        @Child @UnsafeAccessedField private Node callLenNode__field1_;
        @Child @UnsafeAccessedField private Node callLenNode__field2_;
        @Child @UnsafeAccessedField private Node callLenNode__field3_;
        @Child @UnsafeAccessedField private Node callLenNode__field4_;

        private PyObjectIsTrueNodeGenericNodeGen() {
        }

        /**
         * Object-returning entry point. It shares its logic with execute through doIt, and its
         * result is the boxed form of the boolean doIt returns.
         */
        @Override
        protected Object executeObject(Frame frameValue, Object valueValue) {
            VirtualFrame frame = (VirtualFrame) frameValue;
            Object value = (Object) valueValue;
            // This node passes itself as inlining target, which is what ties the static inlined
            // helpers to these instance fields.
            Node inliningTarget = this;
            return PyObjectIsTrueNodeGeneric.doIt(frame, value, inliningTarget, INLINED_GET_TP_SLOTS_NODE, INLINED_CALL_BOOL_NODE, INLINED_LEN_LOOKUP_BRANCH, INLINED_HAS_LEN_PROFILE, INLINED_CALL_LEN_NODE);
        }

        @Override
        public boolean execute(Frame frameValue, Object valueValue) {
            VirtualFrame frame = (VirtualFrame) frameValue;
            Object value = valueValue;
            Node inliningTarget = this;
            return PyObjectIsTrueNodeGeneric.doIt(frame, value, inliningTarget, INLINED_GET_TP_SLOTS_NODE, INLINED_CALL_BOOL_NODE, INLINED_LEN_LOOKUP_BRANCH, INLINED_HAS_LEN_PROFILE, INLINED_CALL_LEN_NODE);
        }

        @NeverDefault
        public static PyObjectIsTrueNodeGeneric create() {
            return new PyObjectIsTrueNodeGenericNodeGen();
        }

        @NeverDefault
        public static PyObjectIsTrueNodeGeneric getUncached() {
            return UNCACHED;
        }

        /**
         * Stateless delegate used by the outer Uncached node. Each helper is taken as its own
         * uncached instance instead of an inlined one.
         */
        @GeneratedBy(PyObjectIsTrueNodeGeneric.class)
        @DenyReplace
        private static final class Uncached extends PyObjectIsTrueNodeGeneric implements UnadoptableNode {

            @Override
            protected Object executeObject(Frame frameValue, Object value) {
                VirtualFrame frame = (VirtualFrame) frameValue;
                return PyObjectIsTrueNodeGeneric.doIt(frame, value, this, TpSlotsFactory.GetObjectSlotsNodeGen.getUncached(), TpSlotInquiryFactory.CallSlotNbBoolNodeGen.getUncached(), InlinedBranchProfile.getUncached(), InlinedConditionProfile.getUncached(), TpSlotLenFactory.CallSlotLenNodeGen.getUncached());
            }

            /**
             * Same work as the cached execute, but with uncached helpers and profiles, which keep
             * no profiling state between calls.
             */
            @Override
            public boolean execute(Frame frameValue, Object value) {
                VirtualFrame frame = (VirtualFrame) frameValue;
                return PyObjectIsTrueNodeGeneric.doIt(frame, value, this, TpSlotsFactory.GetObjectSlotsNodeGen.getUncached(), TpSlotInquiryFactory.CallSlotNbBoolNodeGen.getUncached(), InlinedBranchProfile.getUncached(), InlinedConditionProfile.getUncached(), TpSlotLenFactory.CallSlotLenNodeGen.getUncached());
            }
        }
    }
}
