/*
 * Builds the dispatch nodes that turn dict-style constructor arguments (one positional value plus
 * an array of keywords) into a HashingStorage, and that turn a mapping or an iterable of pairs
 * into an ArrayBuilder of key/value entries. Each node keeps an int bitmask, state_0_, recording
 * which cases it has already seen. execute tests only those active cases against their guards;
 * when none accepts the arguments it drops to the interpreter and calls executeAndSpecialize,
 * which picks the first matching case in the same order, sets that case's bit and runs it.
 * InitNodeGen's last case, updateArg, hands work to an ObjectToArrayPairNode kept in its
 * FallbackData. Helper nodes store their state inside bit ranges of their owner's int fields and
 * inside its reference fields, which they reach through the static updaters.
 */
package com.oracle.graal.python.builtins.objects.common;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.builtins.ListNodesFactory;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.util.ArrayBuilder;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds the two dispatch node classes and their lazily created per-case data nodes; the class
 * itself has no state and no instances.
 */
@GeneratedBy(HashingStorage.class)
public final class HashingStorageFactory {

    /**
     * Chooses among five cases by state_0_ bits: doEmpty (bit 0), doKeywords (bit 1), doPDict (bit
     * 2), doPDictKwargs (bit 4) and updateArg (bit 6). Bits 3 and 5 do not select a case; they
     * record that the dict guard's class and slot nodes are in use for the two PDict cases.
     */
    @GeneratedBy(HashingStorage.InitNode.class)
    public static final class InitNodeGen extends HashingStorage.InitNode {

        /**
         * Gives the inlined class and slot lookup nodes atomic access to state_1_, so their bits
         * never collide with the case bits kept in state_0_.
         */
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The class lookup node owns bits 0–4 of state_1_ (offset 0, length 5) and the three
         * getClassNode_field fields. It is shared by the guards of doPDict, doPDictKwargs and
         * fallbackGuard.
         */
        private static final GetClassNode.GetPythonObjectClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.GetPythonObjectClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.GetPythonObjectClassNode.class, STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field3_", Node.class)));
        /**
         * The slot lookup node owns the next eight bits of state_1_, bits 5–12, plus
         * getSlots_field1_. Together with the class node it lets hasBuiltinDictIter decide whether
         * a dict iterates in the builtin way.
         */
        private static final TpSlots.GetCachedTpSlotsNode INLINED_GET_SLOTS = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, STATE_1_UPDATER.subUpdater(5, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlots_field1_", Object.class)));
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The copy node takes bits 7–15 of state_0_ (offset 7, length 9), directly above the seven
         * bits 0–6 used for cases and guard markers. Changing the number of cases would shift
         * these offsets.
         */
        private static final HashingStorageNodes.HashingStorageCopy INLINED_COPY_NODE = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class, STATE_0_UPDATER.subUpdater(7, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode_field3_", Node.class)));
        /**
         * A second handle on the same state_0_ field, used by the node that adds keyword entries
         * in doPDictKwargs.
         */
        private static final InlineSupport.StateField STATE_0_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * That node takes bits 16–17 of state_0_, just after the copy node's range ending at bit
         * 15, plus one child field.
         */
        private static final HashingStorageNodes.HashingStorageAddAllToOther INLINED_P_DICT_KWARGS_ADD_ALL_TO_OTHER = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageAddAllToOther.class, STATE_0_InitNode_UPDATER.subUpdater(16, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pDictKwargs_addAllToOther__field1_", Node.class)));
        /**
         * The fallback case's helpers keep their state in FallbackData, not in this node. The
         * handle therefore needs FallbackData.lookup() to reach that class's private fields.
         */
        private static final InlineSupport.StateField FALLBACK_INIT_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallback_state_0_");
        /**
         * The attribute lookup node uses bits 0–4 of fallback_state_0_ and the eight
         * fallback_lookupKeysAttributeNode fields.
         */
        private static final PyObjectLookupAttr INLINED_FALLBACK_LOOKUP_KEYS_ATTRIBUTE_NODE = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, FALLBACK_INIT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_lookupKeysAttributeNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_lookupKeysAttributeNode__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_lookupKeysAttributeNode__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_lookupKeysAttributeNode__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_lookupKeysAttributeNode__field5_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_lookupKeysAttributeNode__field6_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_lookupKeysAttributeNode__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_lookupKeysAttributeNode__field8_", Node.class)));
        /**
         * The item setter uses bits 5–11 of fallback_state_0_ (offset 5, length 7) and six child
         * fields.
         */
        private static final HashingStorageNodes.HashingStorageSetItem INLINED_FALLBACK_SET_ITEM = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, FALLBACK_INIT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(5, 7), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_setItem__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_setItem__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_setItem__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_setItem__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_setItem__field5_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_setItem__field6_", Node.class)));
        /**
         * A separate add-all node for the fallback case, at bits 12–13 of fallback_state_0_. It is
         * independent of the PDict-with-keywords one kept in state_0_.
         */
        private static final HashingStorageNodes.HashingStorageAddAllToOther INLINED_FALLBACK_ADD_ALL_TO_OTHER = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageAddAllToOther.class, FALLBACK_INIT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(12, 2), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_addAllToOther__field1_", Node.class)));
        /**
         * Condition profile for whether keywords were given, at bits 14–15, which closes out the
         * fallback state layout at 16 bits.
         */
        private static final InlinedConditionProfile INLINED_FALLBACK_HAS_KWDS = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, FALLBACK_INIT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(14, 2)));

        /**
         * Bit layout: 0 doEmpty, 1 doKeywords, 2 doPDict, 3 doPDict guard nodes in use, 4
         * doPDictKwargs, 5 doPDictKwargs guard nodes in use, 6 updateArg, 7–15 copy node, 16–17
         * add-all node. Because the field is CompilationFinal, compiled code reads it as a
         * constant, so every change must first invalidate that code.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Holds only the inlined class lookup node (bits 0–4) and slot lookup node (bits 5–12); no
         * case bits live here.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        /**
         * Reference storage belonging to the inlined class, slot, copy and add-all nodes; only
         * those nodes read or write these fields, through the static updaters.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getClassNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field3_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getSlots_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node copyNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node copyNode_field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node copyNode_field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pDictKwargs_addAllToOther__field1_;
        /**
         * Null until updateArg is first selected; execute checks for null before using it because
         * the state bit alone does not prove the cache was published.
         */
        @Node.Child private FallbackData fallback_cache;

        private InitNodeGen() {
        }

        /**
         * Returns true only when none of the four earlier cases would take the arguments, so
         * updateArg never steals their inputs. Any PNone that is NO_VALUE is excluded whatever the
         * keywords. A PDict is excluded when its guard nodes are not yet marked in use, or when
         * its iteration is builtin. Example: a dict subclass that overrides iteration, with bit 3
         * already set, makes hasBuiltinDictIter false, so the result is true and updateArg runs.
         */
        private boolean fallbackGuard(int state, Object arg0Value, PKeyword[] arg1Value) {
            if (arg0Value instanceof PNone) {
                PNone arg0None_ = (PNone) arg0Value;
                // The two NO_VALUE checks together cover both empty and non-empty keywords, so a
                // NO_VALUE positional argument is always owned by doEmpty or doKeywords. A PNone
                // other than NO_VALUE passes on to the fallback.
                if (PGuards.isNoValue(arg0None_) && isEmpty(arg1Value)) {
                    return false;
                }
                if (PGuards.isNoValue(arg0None_) && !isEmpty(arg1Value)) {
                    return false;
                }
            }
            if (arg0Value instanceof PDict) {
                if (isEmpty(arg1Value)) {
                    PDict arg0Dict = (PDict) arg0Value;
                    {
                        Node inliningTarget = this;
                        GetClassNode.GetPythonObjectClassNode getClassNode = INLINED_GET_CLASS_NODE;
                        TpSlots.GetCachedTpSlotsNode getSlots = INLINED_GET_SLOTS;
                        if ((state & 0b1000) == 0 || inliningTarget == null || getClassNode == null || getSlots == null || PGuards.hasBuiltinDictIter(inliningTarget, arg0Dict, getClassNode, getSlots)) {
                            return false;
                        }
                    }
                }
                // Same reasoning for the keyword-carrying PDict case, keyed on bit 5 rather than
                // bit 3.
                if (!isEmpty(arg1Value)) {
                    PDict arg0Dict1 = (PDict) arg0Value;
                    {
                        Node inliningTarget1 = this;
                        GetClassNode.GetPythonObjectClassNode getClassNode1 = INLINED_GET_CLASS_NODE;
                        TpSlots.GetCachedTpSlotsNode getSlots1 = INLINED_GET_SLOTS;
                        if ((state & 0b100000) == 0 || inliningTarget1 == null || getClassNode1 == null || getSlots1 == null || PGuards.hasBuiltinDictIter(inliningTarget1, arg0Dict1, getClassNode1, getSlots1)) {
                            return false;
                        }
                    }
                }
            }
            // Reached for anything that is neither a PNone nor a PDict, for a PNone that is not
            // NO_VALUE, and for a PDict whose iteration is not builtin once its guard nodes are in
            // use.
            return true;
        }

        /**
         * Fast path: checks only the cases whose bits are set, in the order doEmpty, doKeywords,
         * doPDict, doPDictKwargs, updateArg, and runs the first one whose guard holds.
         */
        @Override
        public HashingStorage execute(VirtualFrame frameValue, Object arg0Value, PKeyword[] arg1Value) {
            int state = state_0_;
            // 0b1010111 selects bits 0, 1, 2, 4 and 6, the five case bits, leaving out the guard
            // markers in bits 3 and 5. If no case has been seen yet, the whole block is skipped.
            if ((state & 0b1010111) != 0 /* is-active doEmpty(PNone, PKeyword[]) || doKeywords(PNone, PKeyword[]) || doPDict(PDict, PKeyword[], Node, GetClassNode.GetPythonObjectClassNode, TpSlots.GetCachedTpSlotsNode, HashingStorageCopy) || doPDictKwargs(VirtualFrame, PDict, PKeyword[], Node, GetClassNode.GetPythonObjectClassNode, TpSlots.GetCachedTpSlotsNode, HashingStorageCopy, HashingStorageAddAllToOther) || updateArg(VirtualFrame, Object, PKeyword[], Node, PyObjectLookupAttr, ObjectToArrayPairNode, HashingStorageSetItem, HashingStorageAddAllToOther, InlinedConditionProfile) */) {
                // 0b11 covers doEmpty and doKeywords; both require the positional argument to be
                // NO_VALUE and differ only in whether the keyword array is empty.
                if ((state & 0b11) != 0 /* is-active doEmpty(PNone, PKeyword[]) || doKeywords(PNone, PKeyword[]) */ && arg0Value instanceof PNone) {
                    PNone arg0None_ = (PNone) arg0Value;
                    if ((state & 0b1) != 0 /* is-active doEmpty(PNone, PKeyword[]) */ && PGuards.isNoValue(arg0None_) && isEmpty(arg1Value)) {
                        return HashingStorage.InitNode.doEmpty(arg0None_, arg1Value);
                    }
                    if ((state & 0b10) != 0 /* is-active doKeywords(PNone, PKeyword[]) */ && PGuards.isNoValue(arg0None_) && !isEmpty(arg1Value)) {
                        return HashingStorage.InitNode.doKeywords(arg0None_, arg1Value);
                    }
                }
                // 0b10100 is bits 2 and 4, the two PDict cases. They split on empty versus
                // non-empty keywords, and each also needs builtin dict iteration.
                if ((state & 0b10100) != 0 /* is-active doPDict(PDict, PKeyword[], Node, GetClassNode.GetPythonObjectClassNode, TpSlots.GetCachedTpSlotsNode, HashingStorageCopy) || doPDictKwargs(VirtualFrame, PDict, PKeyword[], Node, GetClassNode.GetPythonObjectClassNode, TpSlots.GetCachedTpSlotsNode, HashingStorageCopy, HashingStorageAddAllToOther) */ && arg0Value instanceof PDict) {
                    PDict arg0Dict = (PDict) arg0Value;
                    if ((state & 0b100) != 0 /* is-active doPDict(PDict, PKeyword[], Node, GetClassNode.GetPythonObjectClassNode, TpSlots.GetCachedTpSlotsNode, HashingStorageCopy) */ && isEmpty(arg1Value)) {
                        Node inliningTarget = this;
                        // If the dict's class does not iterate in the builtin way, this case is
                        // skipped so that a custom iteration reaches updateArg instead of a plain
                        // storage copy.
                        if (PGuards.hasBuiltinDictIter(inliningTarget, arg0Dict, INLINED_GET_CLASS_NODE, INLINED_GET_SLOTS)) {
                            return HashingStorage.InitNode.doPDict(arg0Dict, arg1Value, inliningTarget, INLINED_GET_CLASS_NODE, INLINED_GET_SLOTS, INLINED_COPY_NODE);
                        }
                    }
                    if ((state & 0b10000) != 0 /* is-active doPDictKwargs(VirtualFrame, PDict, PKeyword[], Node, GetClassNode.GetPythonObjectClassNode, TpSlots.GetCachedTpSlotsNode, HashingStorageCopy, HashingStorageAddAllToOther) */ && !isEmpty(arg1Value)) {
                        Node inliningTarget1 = this;
                        if (PGuards.hasBuiltinDictIter(inliningTarget1, arg0Dict, INLINED_GET_CLASS_NODE, INLINED_GET_SLOTS)) {
                            return HashingStorage.InitNode.doPDictKwargs(frameValue, arg0Dict, arg1Value, inliningTarget1, INLINED_GET_CLASS_NODE, INLINED_GET_SLOTS, INLINED_COPY_NODE, INLINED_P_DICT_KWARGS_ADD_ALL_TO_OTHER);
                        }
                    }
                }
                // The fallback re-runs fallbackGuard on every call. Its case is defined as
                // whatever the other guards reject, and it may have been activated for a different
                // kind of argument.
                if ((state & 0b1000000) != 0 /* is-active updateArg(VirtualFrame, Object, PKeyword[], Node, PyObjectLookupAttr, ObjectToArrayPairNode, HashingStorageSetItem, HashingStorageAddAllToOther, InlinedConditionProfile) */) {
                    FallbackData fallback_cache = this.fallback_cache;
                    if (fallback_cache != null) {
                        Node node = fallback_cache;
                        // fallback_cache doubles as the inlining target here, so the fallback's
                        // helper nodes find their state fields on FallbackData.
                        if (fallbackGuard(state, arg0Value, arg1Value)) {
                            return HashingStorage.InitNode.updateArg(frameValue, arg0Value, arg1Value, node, INLINED_FALLBACK_LOOKUP_KEYS_ATTRIBUTE_NODE, fallback_cache.toArrayPair_, INLINED_FALLBACK_SET_ITEM, INLINED_FALLBACK_ADD_ALL_TO_OTHER, INLINED_FALLBACK_HAS_KWDS);
                        }
                    }
                }
            }
            // No active case matched, so the compiled code built on the current state is discarded
            // before state_0_ is changed.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        /**
         * Slow path: tries the cases in the same order as execute, records the winner's bit in
         * state_0_ before running it, and falls through to updateArg for any arguments the first
         * four reject.
         */
        private HashingStorage executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, PKeyword[] arg1Value) {
            int state = state_0_;
            if (arg0Value instanceof PNone) {
                PNone arg0None_ = (PNone) arg0Value;
                if (PGuards.isNoValue(arg0None_) && isEmpty(arg1Value)) {
                    // state_0_ is written before the case runs, so the next call takes the fast
                    // path even if this one throws.
                    state = state | 0b1 /* add doEmpty(PNone, PKeyword[]) */;
                    state_0_ = state;
                    return HashingStorage.InitNode.doEmpty(arg0None_, arg1Value);
                }
                if (PGuards.isNoValue(arg0None_) && !isEmpty(arg1Value)) {
                    state = state | 0b10 /* add doKeywords(PNone, PKeyword[]) */;
                    state_0_ = state;
                    return HashingStorage.InitNode.doKeywords(arg0None_, arg1Value);
                }
            }
            if (arg0Value instanceof PDict) {
                PDict arg0Dict = (PDict) arg0Value;
                Node inliningTarget = null;
                Node inliningTarget1 = null;
                // Empty keywords with a PDict: bit 3 is set before the guard is evaluated and kept
                // even if the guard fails. That marker is what lets fallbackGuard later trust
                // hasBuiltinDictIter.
                if (isEmpty(arg1Value)) {
                    inliningTarget = this;
                    if ((state & 0b1000) == 0) {
                        state |= 0b1000;
                    }
                    // Only when the guard holds is the doPDict bit itself added; otherwise the
                    // local state, with bit 3, is carried into the fallback block and stored
                    // there.
                    if (PGuards.hasBuiltinDictIter(inliningTarget, arg0Dict, INLINED_GET_CLASS_NODE, INLINED_GET_SLOTS)) {
                        state = state | 0b100 /* add doPDict(PDict, PKeyword[], Node, GetClassNode.GetPythonObjectClassNode, TpSlots.GetCachedTpSlotsNode, HashingStorageCopy) */;
                        state_0_ = state;
                        return HashingStorage.InitNode.doPDict(arg0Dict, arg1Value, inliningTarget, INLINED_GET_CLASS_NODE, INLINED_GET_SLOTS, INLINED_COPY_NODE);
                    }
                }
                // Non-empty keywords with a PDict: same pattern, with bit 5 as the guard marker
                // and bit 4 as the case bit.
                if (!isEmpty(arg1Value)) {
                    inliningTarget1 = this;
                    if ((state & 0b100000) == 0) {
                        state |= 0b100000;
                    }
                    if (PGuards.hasBuiltinDictIter(inliningTarget1, arg0Dict, INLINED_GET_CLASS_NODE, INLINED_GET_SLOTS)) {
                        state = state | 0b10000 /* add doPDictKwargs(VirtualFrame, PDict, PKeyword[], Node, GetClassNode.GetPythonObjectClassNode, TpSlots.GetCachedTpSlotsNode, HashingStorageCopy, HashingStorageAddAllToOther) */;
                        state_0_ = state;
                        return HashingStorage.InitNode.doPDictKwargs(frameValue, arg0Dict, arg1Value, inliningTarget1, INLINED_GET_CLASS_NODE, INLINED_GET_SLOTS, INLINED_COPY_NODE, INLINED_P_DICT_KWARGS_ADD_ALL_TO_OTHER);
                    }
                }
            }
            {
                Node inliningTarget2 = null;
                // Creates and adopts a new FallbackData as this node's child. It serves as the
                // inlining target for the fallback helpers, which keep their state in it.
                FallbackData fallback_cache = insert(new FallbackData());
                inliningTarget2 = fallback_cache;
                // The pair-extraction node is made a child of FallbackData, not of this node, so
                // it shares that data node's lifetime.
                HashingStorage.ObjectToArrayPairNode toArrayPair = fallback_cache.insert(ObjectToArrayPairNodeGen.create());
                Objects.requireNonNull(toArrayPair, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                fallback_cache.toArrayPair_ = toArrayPair;
                // The fence orders the write of toArrayPair_ before fallback_cache is published,
                // so a thread in execute that sees a non-null cache also sees its child.
                VarHandle.storeStoreFence();
                this.fallback_cache = fallback_cache;
                // Bit 6 is stored together with any guard marker bits (3 or 5) gathered earlier on
                // this call.
                state |= 0b1000000 /* add updateArg(VirtualFrame, Object, PKeyword[], Node, PyObjectLookupAttr, ObjectToArrayPairNode, HashingStorageSetItem, HashingStorageAddAllToOther, InlinedConditionProfile) */;
                state_0_ = state;
                return HashingStorage.InitNode.updateArg(frameValue, arg0Value, arg1Value, inliningTarget2, INLINED_FALLBACK_LOOKUP_KEYS_ATTRIBUTE_NODE, toArrayPair, INLINED_FALLBACK_SET_ITEM, INLINED_FALLBACK_ADD_ALL_TO_OTHER, INLINED_FALLBACK_HAS_KWDS);
            }
        }

        /**
         * Each call returns a new node with all state zero, so its first execute goes straight to
         * executeAndSpecialize.
         */
        @NeverDefault
        public static HashingStorage.InitNode create() {
            return new InitNodeGen();
        }

        /**
         * Per-node data for updateArg, created only once that case is needed. It keeps nodes that
         * only the fallback uses out of InitNodeGen until then, and is the inlining target the
         * fallback helpers receive.
         */
        @GeneratedBy(HashingStorage.InitNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0–4 attribute lookup, 5–11 item setter, 12–13 add-all, 14–15 keyword profile,
             * matching the ranges given to the static fallback helpers.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupKeysAttributeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupKeysAttributeNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupKeysAttributeNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupKeysAttributeNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupKeysAttributeNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupKeysAttributeNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupKeysAttributeNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupKeysAttributeNode__field8_;
            /**
             * Set once, before the enclosing FallbackData is published; the updateArg call in
             * execute reads it through fallback_cache.
             */
            @Node.Child HashingStorage.ObjectToArrayPairNode toArrayPair_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_setItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_setItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_setItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_setItem__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_setItem__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_setItem__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_addAllToOther__field1_;

            FallbackData() {
            }

            /**
             * Gives the static field handles in the enclosing class access to the private fields
             * declared here.
             */
            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }

        }

    }

    /**
     * Chooses between two cases. partialMerge (bit 0) is used when the second argument is not
     * NO_VALUE and receives a CallNode plus iterator, next and item lookup nodes.
     * partialMergeFromSeq2 (bit 1) is used when the second argument is a PNone and also gets list
     * construction, length, raise and profile nodes. Both return an ArrayBuilder of KeyValue
     * entries.
     */
    @GeneratedBy(HashingStorage.ObjectToArrayPairNode.class)
    public static final class ObjectToArrayPairNodeGen extends HashingStorage.ObjectToArrayPairNode {

        /**
         * state_0_ bits 0–1 are the two case bits; the inlined nodes below start at bit 2.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Iterator lookup takes bits 2–3 of state_0_ and the getIter_field1_ child.
         */
        private static final PyObjectGetIter INLINED_GET_ITER = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter_field1_", Node.class)));
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The next-item node needs more bits than remain in one int. It takes bits 4–31 of
         * state_0_ and bits 0–20 of state_1_, plus the nextNode fields numbered 2 to 11.
         */
        private static final PyIterNextNode INLINED_NEXT_NODE = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class, STATE_0_UPDATER.subUpdater(4, 28), STATE_1_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode_field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode_field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode_field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode_field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode_field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode_field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode_field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode_field11_", Node.class)));
        /**
         * Item lookup takes bits 21–24 of state_1_, after the next-item node's range ending at bit
         * 20.
         */
        private static final PyObjectGetItem INLINED_GET_ITEM_NODE = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, STATE_1_UPDATER.subUpdater(21, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode_field4_", Node.class)));
        private static final InlineSupport.StateField STATE_0_ObjectToArrayPairNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The partialMergeFromSeq2 iterator, next and item nodes are given the same field names
         * and bit ranges as the partialMerge ones, so both cases address the same storage on this
         * node.
         */
        private static final PyObjectGetIter INLINED_PARTIAL_MERGE_FROM_SEQ2_GET_ITER = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_ObjectToArrayPairNode_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter_field1_", Node.class)));
        private static final InlineSupport.StateField STATE_1_ObjectToArrayPairNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final PyIterNextNode INLINED_PARTIAL_MERGE_FROM_SEQ2_NEXT_NODE = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class, STATE_0_ObjectToArrayPairNode_UPDATER.subUpdater(4, 28), STATE_1_ObjectToArrayPairNode_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode_field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode_field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode_field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode_field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode_field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode_field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode_field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode_field11_", Node.class)));
        private static final PyObjectGetItem INLINED_PARTIAL_MERGE_FROM_SEQ2_GET_ITEM_NODE = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, STATE_1_ObjectToArrayPairNode_UPDATER.subUpdater(21, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode_field4_", Node.class)));
        /**
         * The remaining partialMergeFromSeq2 helpers keep their state in PartialMergeFromSeq2Data,
         * reached through its own lookup.
         */
        private static final InlineSupport.StateField PARTIAL_MERGE_FROM_SEQ2_OBJECT_TO_ARRAY_PAIR_NODE_PARTIAL_MERGE_FROM_SEQ2_STATE_0_UPDATER = InlineSupport.StateField.create(PartialMergeFromSeq2Data.lookup(), "partialMergeFromSeq2_state_0_");
        /**
         * List construction at bits 0–1 of partialMergeFromSeq2_state_0_.
         */
        private static final ListNodes.FastConstructListNode INLINED_PARTIAL_MERGE_FROM_SEQ2_CREATE_LIST_NODE = ListNodesFactory.FastConstructListNodeGen.inline(InlineSupport.InlineTarget.create(ListNodes.FastConstructListNode.class, PARTIAL_MERGE_FROM_SEQ2_OBJECT_TO_ARRAY_PAIR_NODE_PARTIAL_MERGE_FROM_SEQ2_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(PartialMergeFromSeq2Data.lookup(), "partialMergeFromSeq2_createListNode__field1_", Node.class)));
        /**
         * Sequence length at bits 2–10 with two child fields.
         */
        private static final SequenceNodes.LenNode INLINED_PARTIAL_MERGE_FROM_SEQ2_SEQ_LEN_NODE = SequenceNodesFactory.LenNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.LenNode.class, PARTIAL_MERGE_FROM_SEQ2_OBJECT_TO_ARRAY_PAIR_NODE_PARTIAL_MERGE_FROM_SEQ2_STATE_0_UPDATER.subUpdater(2, 9), InlineSupport.ReferenceField.create(PartialMergeFromSeq2Data.lookup(), "partialMergeFromSeq2_seqLenNode__field1_", Node.class), InlineSupport.ReferenceField.create(PartialMergeFromSeq2Data.lookup(), "partialMergeFromSeq2_seqLenNode__field2_", Node.class)));
        /**
         * The raise node needs a single bit, bit 11.
         */
        private static final PRaiseNode INLINED_PARTIAL_MERGE_FROM_SEQ2_RAISE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, PARTIAL_MERGE_FROM_SEQ2_OBJECT_TO_ARRAY_PAIR_NODE_PARTIAL_MERGE_FROM_SEQ2_STATE_0_UPDATER.subUpdater(11, 1)));
        /**
         * The length-two condition profile takes bits 12–13, ending the layout of
         * partialMergeFromSeq2_state_0_.
         */
        private static final InlinedConditionProfile INLINED_PARTIAL_MERGE_FROM_SEQ2_LENGTH_TWO_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, PARTIAL_MERGE_FROM_SEQ2_OBJECT_TO_ARRAY_PAIR_NODE_PARTIAL_MERGE_FROM_SEQ2_STATE_0_UPDATER.subUpdater(12, 2)));
        private static final InlineSupport.StateField PARTIAL_MERGE_FROM_SEQ2_OBJECT_TO_ARRAY_PAIR_NODE_PARTIAL_MERGE_FROM_SEQ2_STATE_1_UPDATER = InlineSupport.StateField.create(PartialMergeFromSeq2Data.lookup(), "partialMergeFromSeq2_state_1_");
        /**
         * The TypeError check fills bits 0–20 of the separate partialMergeFromSeq2_state_1_ and
         * uses three child fields.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_PARTIAL_MERGE_FROM_SEQ2_IS_TYPE_ERROR_PROFILE = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, PARTIAL_MERGE_FROM_SEQ2_OBJECT_TO_ARRAY_PAIR_NODE_PARTIAL_MERGE_FROM_SEQ2_STATE_1_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(PartialMergeFromSeq2Data.lookup(), "partialMergeFromSeq2_isTypeErrorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(PartialMergeFromSeq2Data.lookup(), "partialMergeFromSeq2_isTypeErrorProfile__field2_", Node.class), InlineSupport.ReferenceField.create(PartialMergeFromSeq2Data.lookup(), "partialMergeFromSeq2_isTypeErrorProfile__field3_", Node.class)));

        /**
         * Bit 0 partialMerge, bit 1 partialMergeFromSeq2, bits 2–3 iterator lookup, bits 4–31 the
         * low part of the next-item node's state.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode_field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode_field3_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object nextNode_field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode_field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode_field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode_field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode_field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode_field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode_field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode_field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode_field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode_field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode_field4_;
        /**
         * Null until partialMerge is first selected; execute requires it non-null before taking
         * that case.
         */
        @Node.Child private CallNode partialMerge_callKeysMethod_;
        /**
         * Null until partialMergeFromSeq2 is first selected; its presence, not just bit 1, gates
         * the fast path.
         */
        @Node.Child private PartialMergeFromSeq2Data partialMergeFromSeq2_cache;

        private ObjectToArrayPairNodeGen() {
        }

        @Override
        public ArrayBuilder<HashingStorage.KeyValue> execute(VirtualFrame frameValue, Object keysAttributeValue, Object otherValue) {
            int state = state_0_;
            if ((state & 0b11) != 0 /* is-active partialMerge(VirtualFrame, Object, Object, Node, PyObjectGetIter, PyIterNextNode, PyObjectGetItem, CallNode) || partialMergeFromSeq2(VirtualFrame, Object, PNone, Node, PyObjectGetIter, PyIterNextNode, PyObjectGetItem, FastConstructListNode, LenNode, PRaiseNode, InlinedConditionProfile, IsBuiltinObjectProfile) */) {
                if ((state & 0b1) != 0 /* is-active partialMerge(VirtualFrame, Object, Object, Node, PyObjectGetIter, PyIterNextNode, PyObjectGetItem, CallNode) */) {
                    CallNode callKeysMethod = this.partialMerge_callKeysMethod_;
                    // The null check covers a thread that sees bit 0 before the CallNode is
                    // published. The NO_VALUE check sends a missing second argument to the other
                    // case.
                    if (callKeysMethod != null && !PGuards.isNoValue(otherValue)) {
                        Node inliningTarget = this;
                        return HashingStorage.ObjectToArrayPairNode.partialMerge(frameValue, keysAttributeValue, otherValue, inliningTarget, INLINED_GET_ITER, INLINED_NEXT_NODE, INLINED_GET_ITEM_NODE, callKeysMethod);
                    }
                }
                // Only a PNone is accepted here. Since partialMerge is checked first, a
                // non-NO_VALUE PNone reaches this case only when partialMerge has not been
                // activated.
                if ((state & 0b10) != 0 /* is-active partialMergeFromSeq2(VirtualFrame, Object, PNone, Node, PyObjectGetIter, PyIterNextNode, PyObjectGetItem, FastConstructListNode, LenNode, PRaiseNode, InlinedConditionProfile, IsBuiltinObjectProfile) */ && otherValue instanceof PNone) {
                    PNone none = (PNone) otherValue;
                    PartialMergeFromSeq2Data partialMergeFromSeq2_cache = this.partialMergeFromSeq2_cache;
                    if (partialMergeFromSeq2_cache != null) {
                        // The data node is passed as the inlining target, so the helpers whose
                        // state is in PartialMergeFromSeq2Data find their fields.
                        Node inliningTarget1 = partialMergeFromSeq2_cache;
                        return HashingStorage.ObjectToArrayPairNode.partialMergeFromSeq2(frameValue, keysAttributeValue, none, inliningTarget1, INLINED_PARTIAL_MERGE_FROM_SEQ2_GET_ITER, INLINED_PARTIAL_MERGE_FROM_SEQ2_NEXT_NODE, INLINED_PARTIAL_MERGE_FROM_SEQ2_GET_ITEM_NODE, INLINED_PARTIAL_MERGE_FROM_SEQ2_CREATE_LIST_NODE, INLINED_PARTIAL_MERGE_FROM_SEQ2_SEQ_LEN_NODE, INLINED_PARTIAL_MERGE_FROM_SEQ2_RAISE, INLINED_PARTIAL_MERGE_FROM_SEQ2_LENGTH_TWO_PROFILE, INLINED_PARTIAL_MERGE_FROM_SEQ2_IS_TYPE_ERROR_PROFILE);
                    }
                }
            }
            // Neither active case applied, so compiled code relying on the current state is
            // invalidated before a new bit is set.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, keysAttributeValue, otherValue);
        }

        /**
         * Slow path with the same order as execute: any second argument other than NO_VALUE picks
         * partialMerge, and only a PNone reaching the second check picks partialMergeFromSeq2.
         */
        private ArrayBuilder<HashingStorage.KeyValue> executeAndSpecialize(VirtualFrame frameValue, Object keysAttributeValue, Object otherValue) {
            int state = state_0_;
            Node inliningTarget = null;
            if (!PGuards.isNoValue(otherValue)) {
                inliningTarget = this;
                // A new CallNode is adopted as a child each time this branch runs, then stored in
                // partialMerge_callKeysMethod_.
                CallNode callKeysMethod = this.insert(CallNode.create());
                Objects.requireNonNull(callKeysMethod, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the inserted CallNode visible before its field is published, so
                // the non-null check in execute implies a usable node.
                VarHandle.storeStoreFence();
                this.partialMerge_callKeysMethod_ = callKeysMethod;
                state |= 0b1 /* add partialMerge(VirtualFrame, Object, Object, Node, PyObjectGetIter, PyIterNextNode, PyObjectGetItem, CallNode) */;
                state_0_ = state;
                return HashingStorage.ObjectToArrayPairNode.partialMerge(frameValue, keysAttributeValue, otherValue, inliningTarget, INLINED_GET_ITER, INLINED_NEXT_NODE, INLINED_GET_ITEM_NODE, callKeysMethod);
            }
            Node inliningTarget1 = null;
            if (otherValue instanceof PNone) {
                PNone none = (PNone) otherValue;
                // Created on first use so the list, length, raise and profile state exists only
                // for nodes that meet this case.
                PartialMergeFromSeq2Data partialMergeFromSeq2_cache = this.insert(new PartialMergeFromSeq2Data());
                inliningTarget1 = partialMergeFromSeq2_cache;
                VarHandle.storeStoreFence();
                this.partialMergeFromSeq2_cache = partialMergeFromSeq2_cache;
                // Bit 1 is added to whatever state was read at the top; bit 0 is untouched, so
                // both cases can be active at once.
                state |= 0b10 /* add partialMergeFromSeq2(VirtualFrame, Object, PNone, Node, PyObjectGetIter, PyIterNextNode, PyObjectGetItem, FastConstructListNode, LenNode, PRaiseNode, InlinedConditionProfile, IsBuiltinObjectProfile) */;
                state_0_ = state;
                return HashingStorage.ObjectToArrayPairNode.partialMergeFromSeq2(frameValue, keysAttributeValue, none, inliningTarget1, INLINED_PARTIAL_MERGE_FROM_SEQ2_GET_ITER, INLINED_PARTIAL_MERGE_FROM_SEQ2_NEXT_NODE, INLINED_PARTIAL_MERGE_FROM_SEQ2_GET_ITEM_NODE, INLINED_PARTIAL_MERGE_FROM_SEQ2_CREATE_LIST_NODE, INLINED_PARTIAL_MERGE_FROM_SEQ2_SEQ_LEN_NODE, INLINED_PARTIAL_MERGE_FROM_SEQ2_RAISE, INLINED_PARTIAL_MERGE_FROM_SEQ2_LENGTH_TWO_PROFILE, INLINED_PARTIAL_MERGE_FROM_SEQ2_IS_TYPE_ERROR_PROFILE);
            }
            // Thrown when neither guard accepts the pair; it carries this node and both argument
            // values.
            throw new UnsupportedSpecializationException(this, null, keysAttributeValue, otherValue);
        }

        /**
         * Each call returns a new node with all state zero; InitNodeGen's fallback path calls this
         * once per FallbackData it builds.
         */
        @NeverDefault
        public static HashingStorage.ObjectToArrayPairNode create() {
            return new ObjectToArrayPairNodeGen();
        }

        /**
         * Per-node data for partialMergeFromSeq2, holding the state of the helpers only that case
         * uses and serving as their inlining target.
         */
        @GeneratedBy(HashingStorage.ObjectToArrayPairNode.class)
        @DenyReplace
        private static final class PartialMergeFromSeq2Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0–1 list construction, 2–10 length, 11 raise, 12–13 length-two profile.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int partialMergeFromSeq2_state_0_;
            /**
             * Bits 0–20 hold the TypeError profile's state; no other helper uses this int.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int partialMergeFromSeq2_state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node partialMergeFromSeq2_createListNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node partialMergeFromSeq2_seqLenNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node partialMergeFromSeq2_seqLenNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node partialMergeFromSeq2_isTypeErrorProfile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node partialMergeFromSeq2_isTypeErrorProfile__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node partialMergeFromSeq2_isTypeErrorProfile__field3_;

            PartialMergeFromSeq2Data() {
            }

            /**
             * Lets the static handles in ObjectToArrayPairNodeGen read and write the private
             * fields of this class.
             */
            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }

        }

    }

}
