/*
 * Computes an int size for a value by picking a case from its runtime type: any TruffleString,
 * then built-in list, tuple, set, string and bytes-like objects, and finally a catch-all case that
 * gets a slot-lookup node, a len-slot call node and a raise node. Inlined keeps its state in
 * fields owned by a host node, reached through an InlineTarget, and uses a 7-bit word that records
 * which cases have been seen. Its execute method tries only the recorded cases and sends anything
 * else to executeAndSpecialize, which records the matching case and then runs it. Uncached has no
 * state and checks every case in the same order on each call, using uncached helper nodes. Both
 * classes call the same static case methods on PySequenceSizeNode, so a value gets the same case
 * from either one.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.bytes.PBytesLike;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.set.PBaseSet;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.builtins.objects.str.StringNodes.StringLenNode;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory.StringLenNodeGen;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory.GetObjectSlotsNodeGen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLenFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLenFactory.CallSlotLenNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.CodePointLengthNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PySequenceSizeNode.class)
public final class PySequenceSizeNodeGen {

    /**
     * Updates the int state word inside a SetData; the inlined set-length node below gets bits 0
     * to 4 of it.
     */
    private static final InlineSupport.StateField SET_PY_SEQUENCE_SIZE_NODE_SET_STATE_0_UPDATER = InlineSupport.StateField.create(SetData.lookup_(), "set_state_0_");
    /**
     * One shared HashingStorageLen instance serves every Inlined node, because all of its mutable
     * data lives in whichever SetData is passed to it as the inlining target: five state bits plus
     * two child-node slots.
     */
    private static final HashingStorageNodes.HashingStorageLen INLINED_SET_LEN_NODE_ = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, SET_PY_SEQUENCE_SIZE_NODE_SET_STATE_0_UPDATER.subUpdater(0, 5), ReferenceField.create(SetData.lookup_(), "set_lenNode__field1_", Node.class), ReferenceField.create(SetData.lookup_(), "set_lenNode__field2_", Node.class)));
    /**
     * Updates the state word inside a FallbackData, which the three fallback helpers below split
     * without overlap: bits 0 to 23, then 24 to 28, then bit 29, so 30 bits in all.
     */
    private static final InlineSupport.StateField FALLBACK_PY_SEQUENCE_SIZE_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    /**
     * The slot lookup gets the lowest 24 state bits and three FallbackData slots; the third slot
     * is typed Object rather than Node.
     */
    private static final TpSlots.GetObjectSlotsNode INLINED_FALLBACK_GET_TP_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineTarget.create(TpSlots.GetObjectSlotsNode.class, FALLBACK_PY_SEQUENCE_SIZE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 24), ReferenceField.create(FallbackData.lookup_(), "fallback_getTpSlotsNode__field1_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_getTpSlotsNode__field2_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_getTpSlotsNode__field3_", Object.class)));
    /**
     * The len-slot call gets the 5 bits starting at bit 24 and four Node slots in FallbackData.
     */
    private static final TpSlotLen.CallSlotLenNode INLINED_FALLBACK_CALL_SLOT_LEN_NODE_ = TpSlotLenFactory.CallSlotLenNodeGen.inline(InlineTarget.create(TpSlotLen.CallSlotLenNode.class, FALLBACK_PY_SEQUENCE_SIZE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(24, 5), ReferenceField.create(FallbackData.lookup_(), "fallback_callSlotLenNode__field1_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_callSlotLenNode__field2_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_callSlotLenNode__field3_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_callSlotLenNode__field4_", Node.class)));
    /**
     * The raise node needs one state bit, bit 29, and no reference slots.
     */
    private static final PRaiseNode INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, FALLBACK_PY_SEQUENCE_SIZE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(29, 1)));
    /**
     * A single stateless instance, shared by every caller of getUncached.
     */
    private static final PySequenceSizeNodeGen.Uncached UNCACHED = new PySequenceSizeNodeGen.Uncached();

    @NeverDefault
    public static PySequenceSizeNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply, in this order, a 7-bit state field and four Node references; the
     * constructor reads them as state 0 and references 1 to 4, so changing the order here or there
     * breaks the mapping.
     */
    @NeverDefault
    public static PySequenceSizeNode inline(@RequiredField(bits = 7, value = InlineSupport.StateField.class)@RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class)@RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class)@RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class)@RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineTarget target) {
        return new PySequenceSizeNodeGen.Inlined(target);
    }

    @GeneratedBy(PySequenceSizeNode.class)
    @DenyReplace
    private static final class Inlined extends PySequenceSizeNode implements UnadoptableNode {

        /**
         * Bit meaning: 0 TruffleString, 1 list, 2 tuple, 3 set, 4 PString, 5 bytes-like, 6
         * fallback.
         */
        private final StateField state_0_;
        private final ReferenceField<CodePointLengthNode> truffleString_codePointLengthNode_;
        /**
         * Points to a SetData child, created the first time the set case runs, which holds the
         * state of the inlined set-length node.
         */
        private final ReferenceField<SetData> set_cache;
        private final ReferenceField<StringLenNode> pString_lenNode_;
        /**
         * Points to a FallbackData child, created the first time the fallback case runs, which
         * holds the state of the three inlined fallback helpers.
         */
        private final ReferenceField<FallbackData> fallback_cache;

        private Inlined(InlineTarget target) {
            super();
            assert target.getTargetClass().isAssignableFrom(PySequenceSizeNode.class);
            state_0_ = target.getState(0, 7);
            truffleString_codePointLengthNode_ = target.getReference(1, CodePointLengthNode.class);
            set_cache = target.getReference(2, SetData.class);
            pString_lenNode_ = target.getReference(3, StringLenNode.class);
            fallback_cache = target.getReference(4, FallbackData.class);
        }

        @Override
        public int execute(Frame frameValue, Node inliningTarget, Object value) {
            int state_0 = state_0_.get(inliningTarget);
            // A zero word means no case has run at this site yet, so every check is skipped and
            // the call goes straight to the slow path.
            if ((state_0 != 0)) {
                if ((state_0 & 0b1) != 0 /* is-active doTruffleString(TruffleString, CodePointLengthNode) */ && value instanceof TruffleString) {
                    TruffleString valueTruffleString__ = (TruffleString) value;
                    CodePointLengthNode truffleStringCodePointLengthNodeValue = truffleString_codePointLengthNode_.get(inliningTarget);
                    // If the case bit is set but the cached node reads as null, the value is not
                    // handled here and falls through to the later checks and then the slow path.
                    if (truffleStringCodePointLengthNodeValue != null) {
                        return PySequenceSizeNode.doTruffleString(valueTruffleString__, truffleStringCodePointLengthNodeValue);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active doList(PList) */ && value instanceof PList) {
                    PList valueList__ = (PList) value;
                    // A list whose class is not the built-in list fails this guard and goes on to
                    // the later checks; if nothing else takes it, it ends in the fallback case.
                    if ((PGuards.isBuiltinList(valueList__))) {
                        return PySequenceSizeNode.doList(valueList__);
                    }
                }
                if ((state_0 & 0b100) != 0 /* is-active doTuple(PTuple) */ && value instanceof PTuple) {
                    PTuple valueTuple__ = (PTuple) value;
                    if ((PGuards.isBuiltinTuple(valueTuple__))) {
                        return PySequenceSizeNode.doTuple(valueTuple__);
                    }
                }
                if ((state_0 & 0b1000) != 0 /* is-active doSet(Node, PBaseSet, HashingStorageLen) */ && value instanceof PBaseSet) {
                    PBaseSet valueSet__ = (PBaseSet) value;
                    // The SetData is passed to doSet as its inlining node, so the shared
                    // INLINED_SET_LEN_NODE_ reads and writes its state inside this per-site
                    // object.
                    SetData setCacheValue = set_cache.get(inliningTarget);
                    if (setCacheValue != null) {
                        if ((PGuards.isBuiltinAnySet(valueSet__))) {
                            return PySequenceSizeNode.doSet(setCacheValue, valueSet__, INLINED_SET_LEN_NODE_);
                        }
                    }
                }
                if ((state_0 & 0b10000) != 0 /* is-active doPString(PString, StringLenNode) */ && value instanceof PString) {
                    PString valuePString__ = (PString) value;
                    StringLenNode pStringLenNodeValue = pString_lenNode_.get(inliningTarget);
                    if (pStringLenNodeValue != null) {
                        if ((PGuards.isBuiltinPString(valuePString__))) {
                            return PySequenceSizeNode.doPString(valuePString__, pStringLenNodeValue);
                        }
                    }
                }
                if ((state_0 & 0b100000) != 0 /* is-active doPBytes(PBytesLike) */ && value instanceof PBytesLike) {
                    PBytesLike valuePBytes_ = (PBytesLike) value;
                    if ((PGuards.isBuiltinBytesLike(valuePBytes_))) {
                        return PySequenceSizeNode.doPBytes(valuePBytes_);
                    }
                }
                // The fallback case has no type test of its own; fallbackGuard_ supplies the
                // exclusion instead.
                if ((state_0 & 0b1000000) != 0 /* is-active doOthers(Frame, Node, Object, GetObjectSlotsNode, CallSlotLenNode, PRaiseNode) */) {
                    FallbackData fallbackCacheValue = fallback_cache.get(inliningTarget);
                    if (fallbackCacheValue != null) {
                        // For example, an instance of a tuple subclass fails isBuiltinTuple, so
                        // fallbackGuard_ returns true and doOthers gets it, provided bit 6 is
                        // already set.
                        if ((fallbackGuard_(state_0, inliningTarget, value))) {
                            return PySequenceSizeNode.doOthers(frameValue, fallbackCacheValue, value, INLINED_FALLBACK_GET_TP_SLOTS_NODE_, INLINED_FALLBACK_CALL_SLOT_LEN_NODE_, INLINED_FALLBACK_RAISE_NODE_);
                        }
                    }
                }
            }
            // A value reaching here needs a case that is not recorded yet, so compiled code that
            // assumed the old state word is invalidated before the word changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, value);
        }

        /**
         * Tests the cases in the same order as execute; the first match creates any cache it
         * needs, ORs its bit into the state word and returns that case's result. Bits are only
         * ever added, so a site that has seen a list and a TruffleString keeps both cases active.
         */
        private int executeAndSpecialize(Frame frameValue, Node inliningTarget, Object value) {
            int state_0 = state_0_.get(inliningTarget);
            // A TruffleString has no built-in guard, so every TruffleString takes this case.
            if (value instanceof TruffleString) {
                TruffleString valueTruffleString__ = (TruffleString) value;
                // insert adopts the new node as a child of inliningTarget before it is stored.
                CodePointLengthNode truffleStringCodePointLengthNodeValue = inliningTarget.insert((CodePointLengthNode.create()));
                // A null here would be mistaken for "not yet created" by the null check in
                // execute, so a null result is rejected right away.
                Objects.requireNonNull(truffleStringCodePointLengthNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Keeps the stores made while creating and inserting the node ahead of the
                // reference and state stores that publish it to other threads.
                VarHandle.storeStoreFence();
                truffleString_codePointLengthNode_.set(inliningTarget, truffleStringCodePointLengthNodeValue);
                state_0 = state_0 | 0b1 /* add-active doTruffleString(TruffleString, CodePointLengthNode) */;
                state_0_.set(inliningTarget, state_0);
                return PySequenceSizeNode.doTruffleString(valueTruffleString__, truffleStringCodePointLengthNodeValue);
            }
            if (value instanceof PList) {
                PList valueList__ = (PList) value;
                if ((PGuards.isBuiltinList(valueList__))) {
                    state_0 = state_0 | 0b10 /* add-active doList(PList) */;
                    state_0_.set(inliningTarget, state_0);
                    return PySequenceSizeNode.doList(valueList__);
                }
            }
            if (value instanceof PTuple) {
                PTuple valueTuple__ = (PTuple) value;
                if ((PGuards.isBuiltinTuple(valueTuple__))) {
                    state_0 = state_0 | 0b100 /* add-active doTuple(PTuple) */;
                    state_0_.set(inliningTarget, state_0);
                    return PySequenceSizeNode.doTuple(valueTuple__);
                }
            }
            if (value instanceof PBaseSet) {
                PBaseSet valueSet__ = (PBaseSet) value;
                if ((PGuards.isBuiltinAnySet(valueSet__))) {
                    // Each site gets its own SetData, inserted under the host so that the children
                    // it holds are adopted.
                    SetData setCacheValue = inliningTarget.insert((new SetData()));
                    VarHandle.storeStoreFence();
                    set_cache.set(inliningTarget, setCacheValue);
                    state_0 = state_0 | 0b1000 /* add-active doSet(Node, PBaseSet, HashingStorageLen) */;
                    state_0_.set(inliningTarget, state_0);
                    return PySequenceSizeNode.doSet(setCacheValue, valueSet__, INLINED_SET_LEN_NODE_);
                }
            }
            if (value instanceof PString) {
                PString valuePString__ = (PString) value;
                if ((PGuards.isBuiltinPString(valuePString__))) {
                    StringLenNode pStringLenNodeValue = inliningTarget.insert((StringNodesFactory.StringLenNodeGen.create()));
                    Objects.requireNonNull(pStringLenNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    pString_lenNode_.set(inliningTarget, pStringLenNodeValue);
                    state_0 = state_0 | 0b10000 /* add-active doPString(PString, StringLenNode) */;
                    state_0_.set(inliningTarget, state_0);
                    return PySequenceSizeNode.doPString(valuePString__, pStringLenNodeValue);
                }
            }
            if (value instanceof PBytesLike) {
                PBytesLike valuePBytes_ = (PBytesLike) value;
                if ((PGuards.isBuiltinBytesLike(valuePBytes_))) {
                    state_0 = state_0 | 0b100000 /* add-active doPBytes(PBytesLike) */;
                    state_0_.set(inliningTarget, state_0);
                    return PySequenceSizeNode.doPBytes(valuePBytes_);
                }
            }
            // Reached only when no earlier case matched, for example a PString of a subclass or a
            // value of an unrelated type; the fallback state is created on the first such value.
            FallbackData fallbackCacheValue = inliningTarget.insert((new FallbackData()));
            VarHandle.storeStoreFence();
            fallback_cache.set(inliningTarget, fallbackCacheValue);
            state_0 = state_0 | 0b1000000 /* add-active doOthers(Frame, Node, Object, GetObjectSlotsNode, CallSlotLenNode, PRaiseNode) */;
            state_0_.set(inliningTarget, state_0);
            return PySequenceSizeNode.doOthers(frameValue, fallbackCacheValue, value, INLINED_FALLBACK_GET_TP_SLOTS_NODE_, INLINED_FALLBACK_CALL_SLOT_LEN_NODE_, INLINED_FALLBACK_RAISE_NODE_);
        }

        /**
         * Returns false for any value that an earlier case in execute would take, so the fallback
         * never takes a built-in list, tuple, set, PString or bytes-like object. A TruffleString
         * makes it false only while bit 0 is clear; once bit 0 is set, the TruffleString check in
         * execute runs first and returns for that value, provided its cached node is set.
         */
        private boolean fallbackGuard_(int state_0, Node inliningTarget, Object value) {
            if ((state_0 & 0b1) == 0 /* is-not doTruffleString(TruffleString, CodePointLengthNode) */ && value instanceof TruffleString) {
                return false;
            }
            if (value instanceof PList) {
                PList valueList__ = (PList) value;
                if (PGuards.isBuiltinList(valueList__)) {
                    return false;
                }
            }
            if (value instanceof PTuple) {
                PTuple valueTuple__ = (PTuple) value;
                if (PGuards.isBuiltinTuple(valueTuple__)) {
                    return false;
                }
            }
            if (value instanceof PBaseSet) {
                PBaseSet valueSet__ = (PBaseSet) value;
                if (PGuards.isBuiltinAnySet(valueSet__)) {
                    return false;
                }
            }
            if (value instanceof PString) {
                PString valuePString__ = (PString) value;
                if (PGuards.isBuiltinPString(valuePString__)) {
                    return false;
                }
            }
            if (value instanceof PBytesLike) {
                PBytesLike valuePBytes_ = (PBytesLike) value;
                if (PGuards.isBuiltinBytesLike(valuePBytes_)) {
                    return false;
                }
            }
            return true;
        }

    }

    /**
     * Groups the fields of the inlined set-length node into one child node, created only when a
     * set is first seen, so sites that never see a set do not carry them.
     */
    @GeneratedBy(PySequenceSizeNode.class)
    @DenyReplace
    private static final class SetData extends Node implements SpecializationDataNode {

        /**
         * CompilationFinal lets compiled code treat the state as a constant; changing it must go
         * through invalidation.
         */
        @CompilationFinal @UnsafeAccessedField private int set_state_0_;
        @Child @UnsafeAccessedField private Node set_lenNode__field1_;
        @Child @UnsafeAccessedField private Node set_lenNode__field2_;

        /**
         * Gives InlineSupport access to the private fields of this class through the field names
         * used in the static initializers above.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Holds the fields used by the three inlined fallback helpers; it is allocated only once some
     * value reaches the fallback case.
     */
    @GeneratedBy(PySequenceSizeNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements SpecializationDataNode {

        @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
        @Child @UnsafeAccessedField private Node fallback_getTpSlotsNode__field1_;
        @Child @UnsafeAccessedField private Node fallback_getTpSlotsNode__field2_;
        /**
         * Holds a cached value rather than a child node, so it is marked CompilationFinal and not
         * Child.
         */
        @CompilationFinal @UnsafeAccessedField private Object fallback_getTpSlotsNode__field3_;
        @Child @UnsafeAccessedField private Node fallback_callSlotLenNode__field1_;
        @Child @UnsafeAccessedField private Node fallback_callSlotLenNode__field2_;
        @Child @UnsafeAccessedField private Node fallback_callSlotLenNode__field3_;
        @Child @UnsafeAccessedField private Node fallback_callSlotLenNode__field4_;

        /**
         * Used by the StateField and ReferenceField factories at class initialization to reach
         * these private fields by name.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    @GeneratedBy(PySequenceSizeNode.class)
    @DenyReplace
    private static final class Uncached extends PySequenceSizeNode implements UnadoptableNode {

        @Override
        public int execute(Frame frameValue, Node inliningTarget, Object value) {
            if (value instanceof TruffleString) {
                TruffleString valueTruffleString__ = (TruffleString) value;
                // Takes every TruffleString, as the inlined version does, using the shared
                // uncached code-point length node.
                return PySequenceSizeNode.doTruffleString(valueTruffleString__, CodePointLengthNode.getUncached());
            }
            if (value instanceof PList) {
                PList valueList__ = (PList) value;
                if ((PGuards.isBuiltinList(valueList__))) {
                    return PySequenceSizeNode.doList(valueList__);
                }
            }
            if (value instanceof PTuple) {
                PTuple valueTuple__ = (PTuple) value;
                if ((PGuards.isBuiltinTuple(valueTuple__))) {
                    return PySequenceSizeNode.doTuple(valueTuple__);
                }
            }
            if (value instanceof PBaseSet) {
                PBaseSet valueSet__ = (PBaseSet) value;
                if ((PGuards.isBuiltinAnySet(valueSet__))) {
                    // The uncached set-length node holds no per-site data, so the caller's
                    // inliningTarget is passed through unchanged instead of a SetData.
                    return PySequenceSizeNode.doSet(inliningTarget, valueSet__, HashingStorageNodesFactory.HashingStorageLenNodeGen.getUncached());
                }
            }
            if (value instanceof PString) {
                PString valuePString__ = (PString) value;
                if ((PGuards.isBuiltinPString(valuePString__))) {
                    return PySequenceSizeNode.doPString(valuePString__, StringLenNodeGen.getUncached());
                }
            }
            if (value instanceof PBytesLike) {
                PBytesLike valuePBytes_ = (PBytesLike) value;
                if ((PGuards.isBuiltinBytesLike(valuePBytes_))) {
                    return PySequenceSizeNode.doPBytes(valuePBytes_);
                }
            }
            // Any value that passed every check above without matching ends here, including
            // subclass instances of the built-in types checked earlier.
            return PySequenceSizeNode.doOthers(frameValue, inliningTarget, value, GetObjectSlotsNodeGen.getUncached(), CallSlotLenNodeGen.getUncached(), PRaiseNode.getUncached());
        }
    }
}
