/*
 * Provides the node classes behind four operations of IteratorNodes: computing a length, fetching
 * the SequenceStorage behind a built-in iterator, giving a built-in iterator's length hint, and
 * turning an iterable into an Object array. Each specialized form keeps a bitmask of cases already
 * taken. Its execute method tries the active cases in a fixed order. When none fits, it leaves
 * compiled code and calls executeAndSpecialize, which picks the first matching case, builds and
 * publishes any cached helpers, then sets that case's flag. Inlined forms keep their flags and
 * child references in fields of the node argument passed to execute, and helpers held in static
 * fields keep their packed state in per-case data nodes.
 */
package com.oracle.graal.python.builtins.objects.iterator;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.bytes.PBytesLike;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.set.PSet;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLenFactory;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastBuiltinStringToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastBuiltinStringToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.sequence.PSequence;
import com.oracle.graal.python.runtime.sequence.storage.SequenceStorage;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringIterator;

import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Groups the per-operation node classes; it has no fields of its own, and each nested class owns
 * its flags and caches.
 */
@GeneratedBy(IteratorNodes.class)
public final class IteratorNodesFactory {

    /**
     * Length node entry point; it only offers an inline factory, so a caller must reserve the
     * state bits and reference slots through an InlineTarget.
     */
    @GeneratedBy(IteratorNodes.GetLength.class)
    public static final class GetLengthNodeGen {

        /**
         * Updaters reaching the three int words inside FallbackData; the static helpers at the end
         * of this class take their bit ranges from these, so the field names in the strings must
         * match the fields exactly.
         */
        private final static InlineSupport.StateField FALLBACK_GET_LENGTH_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        private final static InlineSupport.StateField FALLBACK_GET_LENGTH_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");
        private final static InlineSupport.StateField FALLBACK_GET_LENGTH_FALLBACK_STATE_2_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_2_");

        /**
         * Holds everything the fallback case needs: int words with the packed state of inlined
         * helpers, their child slots and one call node. It is created on the first fallback call
         * and passed as the node argument, so the helpers find their state in it.
         */
        @GeneratedBy(IteratorNodes.GetLength.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            FallbackData() {
            }

            /**
             * Gives the name-based field lookups used by the updaters private access to this
             * class's fields.
             */
            private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                return java.lang.invoke.MethodHandles.lookup();
            }

            /**
             * Word 0 packs class lookup in bits 0-15, slot lookup in 16-23, index check in 24-30
             * and the raise helper in bit 31, using all 32 bits.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            /**
             * Word 1 packs size conversion in bits 0-4, length-hint lookup in 5-10, slot length
             * call in 11-15 and two condition profiles in 16-17 and 18-19.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
            /**
             * Word 2 holds only the error profile's 21 bits.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_2_;
            /**
             * Child slots for inlined helpers; each is bound by name in one of the static fields
             * at the end of GetLengthNodeGen.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getClassNode__field2_;
            /**
             * Unlike its neighbours, this slot holds an Object and is compilation-final rather
             * than an adopted child.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_getSlotsNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_indexCheckNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_asSizeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lenHintNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_lenHintNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callSlotLenNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callSlotLenNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callSlotLenNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callSlotLenNode__field4_;
            /**
             * The only ordinary child here: a call node created together with this data node and
             * passed straight into the fallback length method.
             */
            @Node.Child CallUnaryMethodNode dispatchLenOrLenHint_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_errorProfile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_errorProfile__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_errorProfile__field3_;
        }

        /**
         * The annotation asks the caller for a 14-bit state field and five Node reference slots;
         * the constructor reads them by index 0 through 5 in the same order.
         */
        @NeverDefault
        public static IteratorNodes.GetLength inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 14), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Inlined form of GetLength; it holds only field accessors, while the values live in the
         * node passed to execute, which is why every read and write goes through get(node) or
         * set(node, ...).
         */
        @GeneratedBy(IteratorNodes.GetLength.class)
        @DenyReplace
        private static final class Inlined extends IteratorNodes.GetLength implements UnadoptableNode {

            /**
             * Dict and set length helper shared by the dict and set cases; its state occupies bits
             * 9-13 of this node's 14-bit word.
             */
            private final HashingStorageNodes.HashingStorageLen hashingStorageLen;

            /**
             * Accessors into the caller's fields; they are views, and the data itself lives in the
             * caller's node.
             */
            @SuppressWarnings("unused")
            private final InlineSupport.StateField state_0_;
            @SuppressWarnings("unused")
            private final InlineSupport.ReferenceField<Node> hashingStorageLen_field1_;
            @SuppressWarnings("unused")
            private final InlineSupport.ReferenceField<Node> hashingStorageLen_field2_;
            @SuppressWarnings("unused")
            private final InlineSupport.ReferenceField<TruffleString.CodePointLengthNode> truffleString_codePointLengthNode_;
            @SuppressWarnings("unused")
            private final InlineSupport.ReferenceField<StringNodes.StringLenNode> pString_lenNode_;
            /**
             * Slot for the fallback data node, null until the fallback case is first taken.
             */
            @SuppressWarnings("unused")
            private final InlineSupport.ReferenceField<FallbackData> fallback_cache;

            /**
             * Binds the accessors to the slots the caller reserved; the index order must match the
             * order declared in the inline factory.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(IteratorNodes.GetLength.class);
                // Bits 0-8 flag the nine cases, and bits 9-13 go to the hashing length helper.
                this.state_0_ = target.getState(0, 14);
                this.hashingStorageLen_field1_ = target.getReference(1, Node.class);
                this.hashingStorageLen_field2_ = target.getReference(2, Node.class);
                this.truffleString_codePointLengthNode_ = target.getReference(3, TruffleString.CodePointLengthNode.class);
                this.pString_lenNode_ = target.getReference(4, StringNodes.StringLenNode.class);
                this.fallback_cache = target.getReference(5, FallbackData.class);
                // The 5-bit sub-range starts at bit 9, so it never overlaps the case flags; for
                // example the dict flag is bit 3 and the helper's first bit is bit 9 of the same
                // word.
                this.hashingStorageLen = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, this.state_0_.subUpdater(9, 5), hashingStorageLen_field1_, hashingStorageLen_field2_));
            }

            /**
             * Tries the active cases in the order TruffleString, list, tuple, dict, set, PString,
             * bytes-like, no-value, fallback, and returns the first whose type and guard fit;
             * anything else goes to executeAndSpecialize.
             */
            @Override
            public int execute(VirtualFrame frameValue, Node node, Object value) {
                // Read once per call; every check uses this copy, so a flag added during the call
                // only takes effect on the next call.
                int state_0 = this.state_0_.get(node);
                // Only bits 0-8 are tested because higher bits belong to the hashing helper;
                // helper state alone must not count as an active case.
                if ((state_0 & 0b111111111) != 0) {
                    // TruffleString has no builtin guard, so the class alone selects this case,
                    // but the cached length node must exist.
                    if ((state_0 & 0b1) != 0 /* is-active doTruffleString(TruffleString, CodePointLengthNode) */ && value instanceof TruffleString) {
                        TruffleString value_ = (TruffleString) value;
                        TruffleString.CodePointLengthNode codePointLengthNode = this.truffleString_codePointLengthNode_.get(node);
                        // The cached node can still read as null if the flag was seen before the
                        // cache store; execution then falls through to later cases or to
                        // specialization.
                        if (codePointLengthNode != null) {
                            return IteratorNodes.GetLength.doTruffleString(value_, codePointLengthNode);
                        }
                    }
                    // The type test and builtin guard are repeated here because an active flag
                    // only records that the case was taken once, not that this value fits it.
                    if ((state_0 & 0b10) != 0 /* is-active doList(PList) */ && (value instanceof PList)) {
                        PList value_1 = (PList) value;
                        if (PGuards.isBuiltinList(value_1)) {
                            return IteratorNodes.GetLength.doList(value_1);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doTuple(PTuple) */ && (value instanceof PTuple)) {
                        PTuple value_2 = (PTuple) value;
                        if (PGuards.isBuiltinTuple(value_2)) {
                            return IteratorNodes.GetLength.doTuple(value_2);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active doDict(PDict, HashingStorageLen) */ && (value instanceof PDict)) {
                        PDict value_3 = (PDict) value;
                        if (PGuards.isBuiltinDict(value_3)) {
                            // Dict and set pass node rather than this, so the shared hashing
                            // helper reads its bits from the caller's node.
                            return IteratorNodes.GetLength.doDict(node, value_3, this.hashingStorageLen);
                        }
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active doSet(PSet, HashingStorageLen) */ && (value instanceof PSet)) {
                        PSet value_4 = (PSet) value;
                        if (PGuards.isBuiltinSet(value_4)) {
                            return IteratorNodes.GetLength.doSet(node, value_4, this.hashingStorageLen);
                        }
                    }
                    // PString needs both its cached length node and the builtin guard before its
                    // case runs.
                    if ((state_0 & 0b100000) != 0 /* is-active doPString(PString, StringLenNode) */ && (value instanceof PString)) {
                        PString value_5 = (PString) value;
                        StringNodes.StringLenNode lenNode = this.pString_lenNode_.get(node);
                        if (lenNode != null && PGuards.isBuiltinPString(value_5)) {
                            return IteratorNodes.GetLength.doPString(value_5, lenNode);
                        }
                    }
                    if ((state_0 & 0b1000000) != 0 /* is-active doPBytes(PBytesLike) */ && (value instanceof PBytesLike)) {
                        PBytesLike value_6 = (PBytesLike) value;
                        if (PGuards.isBuiltinBytesLike(value_6)) {
                            return IteratorNodes.GetLength.doPBytes(value_6);
                        }
                    }
                    // Only the no-value marker fits; any other PNone fails the guard and is left
                    // for the fallback.
                    if ((state_0 & 0b10000000) != 0 /* is-active length(PNone) */ && (value instanceof PNone)) {
                        PNone value_7 = (PNone) value;
                        if (PGuards.isNoValue(value_7)) {
                            return IteratorNodes.GetLength.length(value_7);
                        }
                    }
                    // The fallback case is guarded twice: its data node must exist, and
                    // fallbackGuard_ must rule out every specific case.
                    if ((state_0 & 0b100000000) != 0 /* is-active fallback */) {
                        FallbackData fallbackData = this.fallback_cache.get(node);
                        if (fallbackData != null && fallbackGuard_(state_0, node, value)) {
                            // Passes fallbackData as the node for all inlined helpers, so their
                            // packed state comes from the three int words in FallbackData.
                            return IteratorNodes.GetLength.length(frameValue, fallbackData, value, GetLengthNodeGen.INLINED_FALLBACK_GET_CLASS_NODE_, GetLengthNodeGen.INLINED_FALLBACK_GET_SLOTS_NODE_, GetLengthNodeGen.INLINED_FALLBACK_INDEX_CHECK_NODE_, GetLengthNodeGen.INLINED_FALLBACK_AS_SIZE_NODE_, GetLengthNodeGen.INLINED_FALLBACK_LEN_HINT_NODE_, GetLengthNodeGen.INLINED_FALLBACK_CALL_SLOT_LEN_NODE_, fallbackData.dispatchLenOrLenHint_, GetLengthNodeGen.INLINED_FALLBACK_ERROR_PROFILE_, GetLengthNodeGen.INLINED_FALLBACK_HAS_LEN_PROFILE_, GetLengthNodeGen.INLINED_FALLBACK_HAS_LENGTH_HINT_PROFILE_, GetLengthNodeGen.INLINED_FALLBACK_RAISE_NODE_);
                        }
                    }
                }
                // Leaves compiled code and invalidates it so the next compilation sees the new
                // flag; specialization itself runs in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, node, value);
            }

            /**
             * Returns true only for values that no specific case accepts. A TruffleString is
             * refused only while its case is inactive, and every other type is refused whenever
             * its builtin guard holds. Example: a PList that passes isBuiltinList always gives
             * false, while a PList that fails it gives true.
             */
            private boolean fallbackGuard_(int state_0, Node node, Object value) {
                if ((state_0 & 0b1) == 0 /* is-not doTruffleString(TruffleString, CodePointLengthNode) */  && value instanceof TruffleString) {
                    return false;
                }
                if (value instanceof PList) {
                    PList value_1 = (PList) value;
                    if (PGuards.isBuiltinList(value_1)) {
                        return false;
                    }
                }
                if (value instanceof PTuple) {
                    PTuple value_2 = (PTuple) value;
                    if (PGuards.isBuiltinTuple(value_2)) {
                        return false;
                    }
                }
                if (value instanceof PDict) {
                    PDict value_3 = (PDict) value;
                    if (PGuards.isBuiltinDict(value_3)) {
                        return false;
                    }
                }
                if (value instanceof PSet) {
                    PSet value_4 = (PSet) value;
                    if (PGuards.isBuiltinSet(value_4)) {
                        return false;
                    }
                }
                if (value instanceof PString) {
                    PString value_5 = (PString) value;
                    if (PGuards.isBuiltinPString(value_5)) {
                        return false;
                    }
                }
                if (value instanceof PBytesLike) {
                    PBytesLike value_6 = (PBytesLike) value;
                    if (PGuards.isBuiltinBytesLike(value_6)) {
                        return false;
                    }
                }
                if (value instanceof PNone) {
                    PNone value_7 = (PNone) value;
                    if (PGuards.isNoValue(value_7)) {
                        return false;
                    }
                }
                // Reached by any value that none of the eight checks above refuses, including
                // null.
                return true;
            }

            /**
             * Chooses the first fitting case in the same order as execute, creates its cached node
             * if it has one, records its flag and calls it. Flags are only ORed in here and never
             * cleared, so the active set only grows.
             */
            private int executeAndSpecialize(VirtualFrame frameValue, Node node, Object value) {
                int state_0 = this.state_0_.get(node);
                if (value instanceof TruffleString) {
                    TruffleString value_ = (TruffleString) value;
                    // Inserted under the caller's node, which owns the slot the reference goes
                    // into.
                    TruffleString.CodePointLengthNode codePointLengthNode = node.insert(TruffleString.CodePointLengthNode.create());
                    // Enforces that a cached value is never the field default, because execute
                    // reads null as not yet cached.
                    Objects.requireNonNull(codePointLengthNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders building the child before publishing it, so another thread that sees
                    // the reference also sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.truffleString_codePointLengthNode_.set(node, codePointLengthNode);
                    // The flag is written only after the cache store; execute still null-checks
                    // the cache before using it.
                    state_0 = state_0 | 0b1 /* add-active doTruffleString(TruffleString, CodePointLengthNode) */;
                    this.state_0_.set(node, state_0);
                    return IteratorNodes.GetLength.doTruffleString(value_, codePointLengthNode);
                }
                // List, tuple, dict, set and bytes-like cases have no cached node of their own, so
                // only their flag is stored.
                if (value instanceof PList) {
                    PList value_2 = (PList) value;
                    if (PGuards.isBuiltinList(value_2)) {
                        state_0 = state_0 | 0b10 /* add-active doList(PList) */;
                        this.state_0_.set(node, state_0);
                        return IteratorNodes.GetLength.doList(value_2);
                    }
                }
                if (value instanceof PTuple) {
                    PTuple value_3 = (PTuple) value;
                    if (PGuards.isBuiltinTuple(value_3)) {
                        state_0 = state_0 | 0b100 /* add-active doTuple(PTuple) */;
                        this.state_0_.set(node, state_0);
                        return IteratorNodes.GetLength.doTuple(value_3);
                    }
                }
                if (value instanceof PDict) {
                    PDict value_4 = (PDict) value;
                    if (PGuards.isBuiltinDict(value_4)) {
                        state_0 = state_0 | 0b1000 /* add-active doDict(PDict, HashingStorageLen) */;
                        this.state_0_.set(node, state_0);
                        return IteratorNodes.GetLength.doDict(node, value_4, this.hashingStorageLen);
                    }
                }
                if (value instanceof PSet) {
                    PSet value_5 = (PSet) value;
                    if (PGuards.isBuiltinSet(value_5)) {
                        state_0 = state_0 | 0b10000 /* add-active doSet(PSet, HashingStorageLen) */;
                        this.state_0_.set(node, state_0);
                        return IteratorNodes.GetLength.doSet(node, value_5, this.hashingStorageLen);
                    }
                }
                // PString gets its own length node only when the builtin guard passes; a failing
                // PString goes on to the fallback.
                if (value instanceof PString) {
                    PString value_6 = (PString) value;
                    if (PGuards.isBuiltinPString(value_6)) {
                        StringNodes.StringLenNode lenNode = node.insert(StringNodesFactory.StringLenNodeGen.create());
                        Objects.requireNonNull(lenNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.pString_lenNode_.set(node, lenNode);
                        state_0 = state_0 | 0b100000 /* add-active doPString(PString, StringLenNode) */;
                        this.state_0_.set(node, state_0);
                        return IteratorNodes.GetLength.doPString(value_6, lenNode);
                    }
                }
                if (value instanceof PBytesLike) {
                    PBytesLike value_7 = (PBytesLike) value;
                    if (PGuards.isBuiltinBytesLike(value_7)) {
                        state_0 = state_0 | 0b1000000 /* add-active doPBytes(PBytesLike) */;
                        this.state_0_.set(node, state_0);
                        return IteratorNodes.GetLength.doPBytes(value_7);
                    }
                }
                if (value instanceof PNone) {
                    PNone value_8 = (PNone) value;
                    if (PGuards.isNoValue(value_8)) {
                        state_0 = state_0 | 0b10000000 /* add-active length(PNone) */;
                        this.state_0_.set(node, state_0);
                        return IteratorNodes.GetLength.length(value_8);
                    }
                }
                // No specific case fits, so the fallback data node is built, adopted under the
                // caller's node, and filled before it is published.
                FallbackData fallbackData = node.insert(new FallbackData());
                // The call node is adopted by fallbackData rather than by node, so it lives in the
                // data node's subtree.
                CallUnaryMethodNode dispatchLenOrLenHint = fallbackData.insert(CallUnaryMethodNode.create());
                Objects.requireNonNull(dispatchLenOrLenHint, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                fallbackData.dispatchLenOrLenHint_ = dispatchLenOrLenHint;
                // Separates filling the data node from storing its reference in the caller's slot.
                VarHandle.storeStoreFence();
                this.fallback_cache.set(node, fallbackData);
                // Bit 8 marks the fallback; later calls still pass through fallbackGuard_, so
                // specific types keep using their own cases.
                state_0 = state_0 | 0b100000000 /* add-active fallback */;
                this.state_0_.set(node, state_0);
                // Uses the local call node just created rather than reading it back from the data
                // node.
                return IteratorNodes.GetLength.length(frameValue, fallbackData, value, GetLengthNodeGen.INLINED_FALLBACK_GET_CLASS_NODE_, GetLengthNodeGen.INLINED_FALLBACK_GET_SLOTS_NODE_, GetLengthNodeGen.INLINED_FALLBACK_INDEX_CHECK_NODE_, GetLengthNodeGen.INLINED_FALLBACK_AS_SIZE_NODE_, GetLengthNodeGen.INLINED_FALLBACK_LEN_HINT_NODE_, GetLengthNodeGen.INLINED_FALLBACK_CALL_SLOT_LEN_NODE_, dispatchLenOrLenHint, GetLengthNodeGen.INLINED_FALLBACK_ERROR_PROFILE_, GetLengthNodeGen.INLINED_FALLBACK_HAS_LEN_PROFILE_, GetLengthNodeGen.INLINED_FALLBACK_HAS_LENGTH_HINT_PROFILE_, GetLengthNodeGen.INLINED_FALLBACK_RAISE_NODE_);
            }

        }
        /**
         * Each helper below is static and shared, and the range given to subUpdater must not
         * overlap another helper's range on the same word; class lookup uses bits 0-15 of word 0
         * and two child slots.
         */
        private final static GetClassNode INLINED_FALLBACK_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, FALLBACK_GET_LENGTH_FALLBACK_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getClassNode__field2_", Node.class)));
        /**
         * Slot lookup uses bits 16-23 of word 0 and the Object slot.
         */
        private final static TpSlots.GetCachedTpSlotsNode INLINED_FALLBACK_GET_SLOTS_NODE_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, FALLBACK_GET_LENGTH_FALLBACK_STATE_0_UPDATER.subUpdater(16, 8), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getSlotsNode__field1_", Object.class)));
        /**
         * Index check uses bits 24-30 of word 0 and one child slot.
         */
        private final static PyIndexCheckNode INLINED_FALLBACK_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, FALLBACK_GET_LENGTH_FALLBACK_STATE_0_UPDATER.subUpdater(24, 7), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_indexCheckNode__field1_", Node.class)));
        /**
         * Size conversion uses bits 0-4 of word 1.
         */
        private final static PyNumberAsSizeNode INLINED_FALLBACK_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, FALLBACK_GET_LENGTH_FALLBACK_STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_asSizeNode__field1_", Node.class)));
        /**
         * Special method lookup uses bits 5-10 of word 1 and two child slots.
         */
        private final static LookupSpecialMethodNode.Dynamic INLINED_FALLBACK_LEN_HINT_NODE_ = LookupSpecialMethodNodeGen.DynamicNodeGen.inline(InlineSupport.InlineTarget.create(LookupSpecialMethodNode.Dynamic.class, FALLBACK_GET_LENGTH_FALLBACK_STATE_1_UPDATER.subUpdater(5, 6), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lenHintNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lenHintNode__field2_", Node.class)));
        /**
         * Slot length call uses bits 11-15 of word 1 and four child slots.
         */
        private final static TpSlotLen.CallSlotLenNode INLINED_FALLBACK_CALL_SLOT_LEN_NODE_ = TpSlotLenFactory.CallSlotLenNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotLen.CallSlotLenNode.class, FALLBACK_GET_LENGTH_FALLBACK_STATE_1_UPDATER.subUpdater(11, 5), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callSlotLenNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callSlotLenNode__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callSlotLenNode__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callSlotLenNode__field4_", Node.class)));
        /**
         * Error profile uses bits 0-20 of word 2, the only user of that word.
         */
        private final static BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_FALLBACK_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, FALLBACK_GET_LENGTH_FALLBACK_STATE_2_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_errorProfile__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_errorProfile__field3_", Node.class)));
        /**
         * This profile and the next take two bits each, at 16-17 and 18-19 of word 1, leaving bits
         * 20-31 of that word unused.
         */
        private final static InlinedConditionProfile INLINED_FALLBACK_HAS_LEN_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, FALLBACK_GET_LENGTH_FALLBACK_STATE_1_UPDATER.subUpdater(16, 2)));
        private final static InlinedConditionProfile INLINED_FALLBACK_HAS_LENGTH_HINT_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, FALLBACK_GET_LENGTH_FALLBACK_STATE_1_UPDATER.subUpdater(18, 2)));
        /**
         * The raise helper takes the single last bit, 31, of word 0.
         */
        private final static PRaiseNode INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, FALLBACK_GET_LENGTH_FALLBACK_STATE_0_UPDATER.subUpdater(31, 1)));

    }

    /**
     * Returns the SequenceStorage behind a built-in iterator, chosen by iterator class and, for
     * plain sequence iterators, by whether the iterated sequence is a list or a tuple; offers an
     * uncached singleton and an inline factory.
     */
    @GeneratedBy(IteratorNodes.GetInternalIteratorSequenceStorage.class)
    public static final class GetInternalIteratorSequenceStorageNodeGen {

        /**
         * One stateless instance shared by every uncached caller.
         */
        private static final GetInternalIteratorSequenceStorageNodeGen.Uncached UNCACHED = new GetInternalIteratorSequenceStorageNodeGen.Uncached();

        @NeverDefault
        public static IteratorNodes.GetInternalIteratorSequenceStorage getUncached() {
            return UNCACHED;
        }

        /**
         * Needs only a 7-bit state field, one bit per case, and no reference slots because none of
         * its cases caches a node.
         */
        @NeverDefault
        public static IteratorNodes.GetInternalIteratorSequenceStorage inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 7) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Inlined form; its flags live in the caller's node and are reached through state_0_.
         */
        @GeneratedBy(IteratorNodes.GetInternalIteratorSequenceStorage.class)
        @DenyReplace
        private static final class Inlined extends IteratorNodes.GetInternalIteratorSequenceStorage implements UnadoptableNode {

            @SuppressWarnings("unused")
            private final InlineSupport.StateField state_0_;

            private Inlined(InlineSupport.InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(IteratorNodes.GetInternalIteratorSequenceStorage.class);
                // Reads 7 bits at offset 0 of the caller's state field.
                this.state_0_ = target.getState(0, 7);
            }

            /**
             * Tries active cases in the order list-backed sequence iterator, long, double, object,
             * int sequence, tuple-backed sequence iterator, others; the first match returns.
             */
            @Override
            protected SequenceStorage executeInternal(Node node, PBuiltinIterator iterator) {
                int state_0 = this.state_0_.get(node);
                // Any nonzero word means some case was taken; no helper borrows bits here, so all
                // 7 belong to the cases.
                if (state_0 != 0 /* is-active SELF */) {
                    if ((state_0 & 0b1) != 0 /* is-active doSequenceList(PSequenceIterator) */ && (iterator instanceof PSequenceIterator)) {
                        PSequenceIterator iterator_ = (PSequenceIterator) iterator;
                        // The guard reads the iterator's sequence field on every call, so the same
                        // iterator class can land in either the list or the tuple case.
                        if (PGuards.isList(iterator_.sequence)) {
                            return IteratorNodes.GetInternalIteratorSequenceStorage.doSequenceList(iterator_);
                        }
                    }
                    // The typed iterator classes have no extra guard, so the class alone decides.
                    if ((state_0 & 0b10) != 0 /* is-active doSequenceLong(PLongSequenceIterator) */ && iterator instanceof PLongSequenceIterator) {
                        PLongSequenceIterator iterator_1 = (PLongSequenceIterator) iterator;
                        return IteratorNodes.GetInternalIteratorSequenceStorage.doSequenceLong(iterator_1);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doSequenceDouble(PDoubleSequenceIterator) */ && iterator instanceof PDoubleSequenceIterator) {
                        PDoubleSequenceIterator iterator_2 = (PDoubleSequenceIterator) iterator;
                        return IteratorNodes.GetInternalIteratorSequenceStorage.doSequenceDouble(iterator_2);
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active doSequenceObj(PObjectSequenceIterator) */ && iterator instanceof PObjectSequenceIterator) {
                        PObjectSequenceIterator iterator_3 = (PObjectSequenceIterator) iterator;
                        return IteratorNodes.GetInternalIteratorSequenceStorage.doSequenceObj(iterator_3);
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active doSequenceIntSeq(PIntegerSequenceIterator) */ && iterator instanceof PIntegerSequenceIterator) {
                        PIntegerSequenceIterator iterator_4 = (PIntegerSequenceIterator) iterator;
                        return IteratorNodes.GetInternalIteratorSequenceStorage.doSequenceIntSeq(iterator_4);
                    }
                    // The tuple test comes after the typed iterator tests, matching the order in
                    // executeAndSpecialize.
                    if ((state_0 & 0b100000) != 0 /* is-active doSequenceTuple(PSequenceIterator) */ && (iterator instanceof PSequenceIterator)) {
                        PSequenceIterator iterator_5 = (PSequenceIterator) iterator;
                        if (PGuards.isPTuple(iterator_5.sequence)) {
                            return IteratorNodes.GetInternalIteratorSequenceStorage.doSequenceTuple(iterator_5);
                        }
                    }
                    // doOthers runs only for iterators that fallbackGuard_ places outside the six
                    // specific cases.
                    if ((state_0 & 0b1000000) != 0 /* is-active doOthers(PBuiltinIterator) */ && fallbackGuard_(state_0, node, iterator)) {
                        return IteratorNodes.GetInternalIteratorSequenceStorage.doOthers(iterator);
                    }
                }
                // No active case fit, so the interpreter path adds a flag for this input.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, iterator);
            }

            /**
             * Returns false for list- or tuple-backed sequence iterators always, and for the four
             * typed iterator classes only while their case is inactive. Example: with state
             * 0b1000010 a PLongSequenceIterator passes this guard, but execute has already
             * returned it from the bit-1 branch.
             */
            private boolean fallbackGuard_(int state_0, Node node, PBuiltinIterator iterator) {
                if (iterator instanceof PSequenceIterator) {
                    PSequenceIterator iterator_ = (PSequenceIterator) iterator;
                    if (PGuards.isList(iterator_.sequence)) {
                        return false;
                    }
                }
                if ((state_0 & 0b10) == 0 /* is-not doSequenceLong(PLongSequenceIterator) */  && iterator instanceof PLongSequenceIterator) {
                    return false;
                }
                if ((state_0 & 0b100) == 0 /* is-not doSequenceDouble(PDoubleSequenceIterator) */  && iterator instanceof PDoubleSequenceIterator) {
                    return false;
                }
                if ((state_0 & 0b1000) == 0 /* is-not doSequenceObj(PObjectSequenceIterator) */  && iterator instanceof PObjectSequenceIterator) {
                    return false;
                }
                if ((state_0 & 0b10000) == 0 /* is-not doSequenceIntSeq(PIntegerSequenceIterator) */  && iterator instanceof PIntegerSequenceIterator) {
                    return false;
                }
                if (iterator instanceof PSequenceIterator) {
                    PSequenceIterator iterator_1 = (PSequenceIterator) iterator;
                    if (PGuards.isPTuple(iterator_1.sequence)) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Chooses in the same order as execute and never fails, since doOthers takes whatever
             * remains; there is nothing to cache, so only the flag is stored.
             */
            private SequenceStorage executeAndSpecialize(Node node, PBuiltinIterator iterator) {
                int state_0 = this.state_0_.get(node);
                // A sequence iterator over a tuple fails this list test and is picked up only by
                // the tuple test after the typed iterator tests.
                if (iterator instanceof PSequenceIterator) {
                    PSequenceIterator iterator_ = (PSequenceIterator) iterator;
                    if (PGuards.isList(iterator_.sequence)) {
                        state_0 = state_0 | 0b1 /* add-active doSequenceList(PSequenceIterator) */;
                        this.state_0_.set(node, state_0);
                        return IteratorNodes.GetInternalIteratorSequenceStorage.doSequenceList(iterator_);
                    }
                }
                if (iterator instanceof PLongSequenceIterator) {
                    PLongSequenceIterator iterator_1 = (PLongSequenceIterator) iterator;
                    state_0 = state_0 | 0b10 /* add-active doSequenceLong(PLongSequenceIterator) */;
                    this.state_0_.set(node, state_0);
                    return IteratorNodes.GetInternalIteratorSequenceStorage.doSequenceLong(iterator_1);
                }
                if (iterator instanceof PDoubleSequenceIterator) {
                    PDoubleSequenceIterator iterator_2 = (PDoubleSequenceIterator) iterator;
                    state_0 = state_0 | 0b100 /* add-active doSequenceDouble(PDoubleSequenceIterator) */;
                    this.state_0_.set(node, state_0);
                    return IteratorNodes.GetInternalIteratorSequenceStorage.doSequenceDouble(iterator_2);
                }
                if (iterator instanceof PObjectSequenceIterator) {
                    PObjectSequenceIterator iterator_3 = (PObjectSequenceIterator) iterator;
                    state_0 = state_0 | 0b1000 /* add-active doSequenceObj(PObjectSequenceIterator) */;
                    this.state_0_.set(node, state_0);
                    return IteratorNodes.GetInternalIteratorSequenceStorage.doSequenceObj(iterator_3);
                }
                if (iterator instanceof PIntegerSequenceIterator) {
                    PIntegerSequenceIterator iterator_4 = (PIntegerSequenceIterator) iterator;
                    state_0 = state_0 | 0b10000 /* add-active doSequenceIntSeq(PIntegerSequenceIterator) */;
                    this.state_0_.set(node, state_0);
                    return IteratorNodes.GetInternalIteratorSequenceStorage.doSequenceIntSeq(iterator_4);
                }
                if (iterator instanceof PSequenceIterator) {
                    PSequenceIterator iterator_5 = (PSequenceIterator) iterator;
                    if (PGuards.isPTuple(iterator_5.sequence)) {
                        state_0 = state_0 | 0b100000 /* add-active doSequenceTuple(PSequenceIterator) */;
                        this.state_0_.set(node, state_0);
                        return IteratorNodes.GetInternalIteratorSequenceStorage.doSequenceTuple(iterator_5);
                    }
                }
                // Any built-in iterator not caught above, including a sequence iterator whose
                // sequence is neither a list nor a tuple, ends in doOthers.
                state_0 = state_0 | 0b1000000 /* add-active doOthers(PBuiltinIterator) */;
                this.state_0_.set(node, state_0);
                return IteratorNodes.GetInternalIteratorSequenceStorage.doOthers(iterator);
            }
        }

        /**
         * Uncached form with the same decision order and no flags; it runs behind a Truffle
         * boundary, so compiled callers do not inline it.
         */
        @GeneratedBy(IteratorNodes.GetInternalIteratorSequenceStorage.class)
        @DenyReplace
        private static final class Uncached extends IteratorNodes.GetInternalIteratorSequenceStorage implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected SequenceStorage executeInternal(Node node, PBuiltinIterator iterator) {
                // No state is consulted, so every call retests all conditions in order.
                if (iterator instanceof PSequenceIterator) {
                    PSequenceIterator iterator_ = (PSequenceIterator) iterator;
                    if (PGuards.isList(iterator_.sequence)) {
                        return IteratorNodes.GetInternalIteratorSequenceStorage.doSequenceList(iterator_);
                    }
                }
                if (iterator instanceof PLongSequenceIterator) {
                    PLongSequenceIterator iterator_1 = (PLongSequenceIterator) iterator;
                    return IteratorNodes.GetInternalIteratorSequenceStorage.doSequenceLong(iterator_1);
                }
                if (iterator instanceof PDoubleSequenceIterator) {
                    PDoubleSequenceIterator iterator_2 = (PDoubleSequenceIterator) iterator;
                    return IteratorNodes.GetInternalIteratorSequenceStorage.doSequenceDouble(iterator_2);
                }
                if (iterator instanceof PObjectSequenceIterator) {
                    PObjectSequenceIterator iterator_3 = (PObjectSequenceIterator) iterator;
                    return IteratorNodes.GetInternalIteratorSequenceStorage.doSequenceObj(iterator_3);
                }
                if (iterator instanceof PIntegerSequenceIterator) {
                    PIntegerSequenceIterator iterator_4 = (PIntegerSequenceIterator) iterator;
                    return IteratorNodes.GetInternalIteratorSequenceStorage.doSequenceIntSeq(iterator_4);
                }
                if (iterator instanceof PSequenceIterator) {
                    PSequenceIterator iterator_5 = (PSequenceIterator) iterator;
                    if (PGuards.isPTuple(iterator_5.sequence)) {
                        return IteratorNodes.GetInternalIteratorSequenceStorage.doSequenceTuple(iterator_5);
                    }
                }
                // Unconditional tail: doOthers receives every iterator the earlier tests did not.
                return IteratorNodes.GetInternalIteratorSequenceStorage.doOthers(iterator);
            }
        }

    }

    /**
     * Computes a length hint for a built-in iterator. Iterators with backing SequenceStorage go
     * through a cache of at most three entries, each holding the state of its own storage lookup.
     * String, array and int-range iterators have direct cases, and anything else switches the node
     * to a generic case that replaces all the others.
     */
    @GeneratedBy(IteratorNodes.BuiltinIteratorLengthHint.class)
    public static final class BuiltinIteratorLengthHintNodeGen {

        /**
         * Updater for the int inside each SeqStorageData; every cache entry keeps its own 7 bits
         * for the shared storage lookup helper.
         */
        private final static InlineSupport.StateField SEQ_STORAGE_BUILTIN_ITERATOR_LENGTH_HINT_SEQ_STORAGE_STATE_0_UPDATER = InlineSupport.StateField.create(SeqStorageData.lookup_(), "seqStorage_state_0_");

        /**
         * One entry of a singly linked cache list; new entries are placed in front and link to the
         * previous head.
         */
        @GeneratedBy(IteratorNodes.BuiltinIteratorLengthHint.class)
        @DenyReplace
        private static final class SeqStorageData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Takes the current head so the new entry can sit in front of it.
             */
            SeqStorageData(SeqStorageData next_) {
                this.next_ = next_;
            }

            private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                return java.lang.invoke.MethodHandles.lookup();
            }

            /**
             * The next older entry, or null at the tail; adopted as a child so the whole chain
             * stays in the node tree.
             */
            @Node.Child SeqStorageData next_;
            /**
             * Holds the storage lookup helper's 7 state bits when this entry is passed as its
             * node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int seqStorage_state_0_;
        }

        /**
         * Needs a 5-bit state and two reference slots, one for the cache list head and one for the
         * string length node.
         */
        @NeverDefault
        public static IteratorNodes.BuiltinIteratorLengthHint inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 5), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Inlined length-hint node; its flags, list head and length node all live in the caller's
         * node.
         */
        @GeneratedBy(IteratorNodes.BuiltinIteratorLengthHint.class)
        @DenyReplace
        private static final class Inlined extends IteratorNodes.BuiltinIteratorLengthHint implements UnadoptableNode {

            @SuppressWarnings("unused")
            private final InlineSupport.StateField state_0_;
            @SuppressWarnings("unused")
            private final InlineSupport.ReferenceField<SeqStorageData> seqStorage_cache;
            @SuppressWarnings("unused")
            private final InlineSupport.ReferenceField<TruffleString.CodePointLengthNode> string_codePointLengthNode_;

            /**
             * Index 0 is the state, 1 the list head and 2 the length node, matching the order in
             * the inline factory.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(IteratorNodes.BuiltinIteratorLengthHint.class);
                this.state_0_ = target.getState(0, 5);
                this.seqStorage_cache = target.getReference(1, SeqStorageData.class);
                this.string_codePointLengthNode_ = target.getReference(2, TruffleString.CodePointLengthNode.class);
            }

            /**
             * ExplodeLoop unrolls the walk over the cache list when compiled; executeAndSpecialize
             * caps the list at three entries, so the unrolled code stays small.
             */
            @ExplodeLoop
            @Override
            protected int executeInternal(Node node, PBuiltinIterator iterator) {
                // Bit 0 is the storage cache, bit 1 generic, bit 2 string, bit 3 array, bit 4 int
                // range.
                int state_0 = this.state_0_.get(node);
                if (state_0 != 0 /* is-active SELF */) {
                    if ((state_0 & 0b1) != 0 /* is-active doSeqStorage */) {
                        // Each entry calls the storage lookup with itself as node, so each sees
                        // its own specialization state; the first entry returning non-null storage
                        // handles the call.
                        for (SeqStorageData s0_ = this.seqStorage_cache.get(node); s0_ != null; s0_ = s0_.next_) {
                            SequenceStorage storage = IteratorNodes.BuiltinIteratorLengthHint.getStorage(s0_, INLINED_SEQ_STORAGE_GET_SEQ_STORAGE_, iterator);
                            if (storage != null) {
                                return IteratorNodes.BuiltinIteratorLengthHint.doSeqStorage(s0_, iterator, INLINED_SEQ_STORAGE_GET_SEQ_STORAGE_, storage);
                            }
                        }
                    }
                    // Once set, generic is the only flag left and answers every iterator.
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric(PBuiltinIterator) */) {
                        return IteratorNodes.BuiltinIteratorLengthHint.doGeneric(iterator);
                    }
                    // The cached length node may still read as null; execution then continues with
                    // the later checks.
                    if ((state_0 & 0b100) != 0 /* is-active doString(PStringIterator, TruffleString.CodePointLengthNode) */ && (iterator instanceof PStringIterator)) {
                        PStringIterator iterator_ = (PStringIterator) iterator;
                        TruffleString.CodePointLengthNode codePointLengthNode = this.string_codePointLengthNode_.get(node);
                        if (codePointLengthNode != null) {
                            return IteratorNodes.BuiltinIteratorLengthHint.doString(iterator_, codePointLengthNode);
                        }
                    }
                    // Array and int-range cases cache nothing; the class alone selects them.
                    if ((state_0 & 0b1000) != 0 /* is-active doSequenceArr(PArrayIterator) */ && (iterator instanceof PArrayIterator)) {
                        PArrayIterator iterator_1 = (PArrayIterator) iterator;
                        return IteratorNodes.BuiltinIteratorLengthHint.doSequenceArr(iterator_1);
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active doSequenceIntRange(PIntRangeIterator) */ && iterator instanceof PIntRangeIterator) {
                        PIntRangeIterator iterator_2 = (PIntRangeIterator) iterator;
                        return IteratorNodes.BuiltinIteratorLengthHint.doSequenceIntRange(iterator_2);
                    }
                }
                // Reached when no active case fits, including an iterator whose storage no cached
                // entry accepts.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, iterator);
            }

            /**
             * Tries the storage cache, then string, array and int range, each only while generic
             * is inactive; if all fail, it switches to generic.
             */
            private int executeAndSpecialize(Node node, PBuiltinIterator iterator) {
                int state_0 = this.state_0_.get(node);
                // Filled by the cache walk and handed to doSeqStorage, so the storage is not
                // looked up a second time.
                SequenceStorage storage = null;
                if ((state_0 & 0b10) == 0 /* is-not doGeneric(PBuiltinIterator) */ ) {
                    // Retry loop for the lock-free update of the list head; it repeats only when
                    // another thread changed the head in between.
                    while (true) {
                        int count0_ = 0;
                        // Volatile read, so the walk sees entries published by other threads.
                        SeqStorageData s0_ = this.seqStorage_cache.getVolatile(node);
                        SeqStorageData s0_original_ = s0_;
                        // Walks existing entries; count0_ ends as the number of entries checked
                        // without a match.
                        while (s0_ != null) {
                            storage = IteratorNodes.BuiltinIteratorLengthHint.getStorage(s0_, INLINED_SEQ_STORAGE_GET_SEQ_STORAGE_, iterator);
                            if (storage != null) {
                                break;
                            }
                            s0_ = s0_.next_;
                            count0_++;
                        }
                        // No entry fit, so a new one is built in front of the current head and
                        // tried once on this iterator.
                        if (s0_ == null) {
                            s0_ = node.insert(new SeqStorageData(s0_original_));
                            storage = IteratorNodes.BuiltinIteratorLengthHint.getStorage(s0_, INLINED_SEQ_STORAGE_GET_SEQ_STORAGE_, iterator);
                            // The new entry is kept only if this iterator yields storage and fewer
                            // than three entries exist. Example: with entries A, B and C and no
                            // match, count0_ is 3, so the new entry is dropped and the iterator
                            // falls to the later cases or to generic.
                            if (storage != null && count0_ < (3)) {
                                // Publishes the new head only if the head is still the one read at
                                // the start; otherwise the loop rereads the list.
                                if (!this.seqStorage_cache.compareAndSet(node, s0_original_, s0_)) {
                                    continue;
                                }
                                // Flag bit 0 is set only after the new head has been published.
                                state_0 = state_0 | 0b1 /* add-active doSeqStorage */;
                                this.state_0_.set(node, state_0);
                            } else {
                                // The entry is dropped; a null s0_ tells the next check not to use
                                // the storage case.
                                s0_ = null;
                            }
                        }
                        // A non-null s0_ is either a matching old entry or a freshly published
                        // one, and storage already holds its result.
                        if (s0_ != null) {
                            return IteratorNodes.BuiltinIteratorLengthHint.doSeqStorage(s0_, iterator, INLINED_SEQ_STORAGE_GET_SEQ_STORAGE_, storage);
                        }
                        // Leaves the retry loop toward the direct cases when no cache entry
                        // applies.
                        break;
                    }
                }
                // The string case is the only direct case with a cached node; array and int range
                // set just their flag.
                if ((state_0 & 0b10) == 0 /* is-not doGeneric(PBuiltinIterator) */  && iterator instanceof PStringIterator) {
                    PStringIterator iterator_1 = (PStringIterator) iterator;
                    TruffleString.CodePointLengthNode codePointLengthNode = node.insert(TruffleString.CodePointLengthNode.create());
                    Objects.requireNonNull(codePointLengthNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.string_codePointLengthNode_.set(node, codePointLengthNode);
                    state_0 = state_0 | 0b100 /* add-active doString(PStringIterator, TruffleString.CodePointLengthNode) */;
                    this.state_0_.set(node, state_0);
                    return IteratorNodes.BuiltinIteratorLengthHint.doString(iterator_1, codePointLengthNode);
                }
                if ((state_0 & 0b10) == 0 /* is-not doGeneric(PBuiltinIterator) */  && iterator instanceof PArrayIterator) {
                    PArrayIterator iterator_2 = (PArrayIterator) iterator;
                    state_0 = state_0 | 0b1000 /* add-active doSequenceArr(PArrayIterator) */;
                    this.state_0_.set(node, state_0);
                    return IteratorNodes.BuiltinIteratorLengthHint.doSequenceArr(iterator_2);
                }
                if ((state_0 & 0b10) == 0 /* is-not doGeneric(PBuiltinIterator) */  && (iterator instanceof PIntRangeIterator)) {
                    PIntRangeIterator iterator_3 = (PIntRangeIterator) iterator;
                    state_0 = state_0 | 0b10000 /* add-active doSequenceIntRange(PIntRangeIterator) */;
                    this.state_0_.set(node, state_0);
                    return IteratorNodes.BuiltinIteratorLengthHint.doSequenceIntRange(iterator_3);
                }
                // Switching to generic releases the cached list and the length node, and the mask
                // below clears flags 0, 2, 3 and 4.
                this.seqStorage_cache.set(node, null);
                this.string_codePointLengthNode_.set(node, null);
                // 0xffffffe2 keeps bit 1 and bits 5 and up. Example: state 0b01101 masks to
                // 0b00000, and ORing 0b10 gives 0b00010.
                state_0 = (state_0 & 0xffffffe2) | 0b10 /* set-active doGeneric(PBuiltinIterator) */;
                this.state_0_.set(node, state_0);
                return IteratorNodes.BuiltinIteratorLengthHint.doGeneric(iterator);
            }
        }
        /**
         * One shared storage lookup helper for every entry; it uses bits 0-6 of whichever
         * SeqStorageData is passed as its node.
         */
        private final static IteratorNodes.GetInternalIteratorSequenceStorage INLINED_SEQ_STORAGE_GET_SEQ_STORAGE_ = GetInternalIteratorSequenceStorageNodeGen.inline(InlineSupport.InlineTarget.create(IteratorNodes.GetInternalIteratorSequenceStorage.class, SEQ_STORAGE_BUILTIN_ITERATOR_LENGTH_HINT_SEQ_STORAGE_STATE_0_UPDATER.subUpdater(0, 7)));

    }

    /**
     * Converts an iterable to an Object array. Unlike the other classes it is a regular node with
     * its own fields. Strings go to a case with code point length, iterator and from-code-point
     * nodes, PSequence values are read through their storage, and any other object is iterated
     * with get-iterator and next helpers. Each case has a data node holding the state of the
     * helpers it uses.
     */
    @GeneratedBy(IteratorNodes.ToArrayNode.class)
    public static final class ToArrayNodeGen extends IteratorNodes.ToArrayNode {

        /**
         * Updaters for the int state words in the three data nodes; the static helpers at the end
         * bind their bit ranges to these.
         */
        private static final InlineSupport.StateField IT0_TO_ARRAY_NODE_IT0_STATE_0_UPDATER = InlineSupport.StateField.create(It0Data.lookup_(), "it0_state_0_");
        private static final InlineSupport.StateField IT1_TO_ARRAY_NODE_IT1_STATE_0_UPDATER = InlineSupport.StateField.create(It1Data.lookup_(), "it1_state_0_");
        private static final InlineSupport.StateField FALLBACK_TO_ARRAY_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        private static final InlineSupport.StateField FALLBACK_TO_ARRAY_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");

        /**
         * Bit 0 is the string case, bit 1 the PSequence case and bit 2 generic iteration.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Each cache is set once, when its case is first taken, and stays non-null after that.
         */
        @Node.Child private It0Data it0_cache;
        @Node.Child private It1Data it1_cache;
        @Node.Child private FallbackData fallback_cache;

        /**
         * Data for the string case: four cached string nodes plus storage for the inlined cast
         * node and loop profile.
         */
        @GeneratedBy(IteratorNodes.ToArrayNode.class)
        @DenyReplace
        private static final class It0Data extends Node implements DSLSupport.SpecializationDataNode {

            private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                return java.lang.invoke.MethodHandles.lookup();
            }

            /**
             * Bits 0-5 hold the cast node's state.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it0_state_0_;
            /**
             * The loop profile keeps a long and an int here rather than bits of the state word.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long it0_loopProfile__field0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it0_loopProfile__field1_;
            @Node.Child TruffleString.CodePointLengthNode codePointLengthNode_;
            @Node.Child TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode_;
            @Node.Child TruffleStringIterator.NextNode nextNode_;
            @Node.Child TruffleString.FromCodePointNode fromCodePointNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it0_castToStringNode__field1_;
        }

        /**
         * Data for the PSequence case: no ordinary children, only the state and slots of two
         * inlined helpers.
         */
        @GeneratedBy(IteratorNodes.ToArrayNode.class)
        @DenyReplace
        private static final class It1Data extends Node implements DSLSupport.SpecializationDataNode {

            private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                return java.lang.invoke.MethodHandles.lookup();
            }

            /**
             * Bits 0-6 go to the storage lookup and bits 7-25 to the array copy, 26 bits in all.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it1_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it1_getStorageNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it1_toArrayNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it1_toArrayNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it1_toArrayNode__field3_;
        }

        /**
         * Data for generic iteration, holding the state and slots of the get-iterator and next
         * helpers.
         */
        @GeneratedBy(IteratorNodes.ToArrayNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                return java.lang.invoke.MethodHandles.lookup();
            }

            /**
             * Word 0 gives bits 0-1 to the get-iterator helper and bits 2-29 to the next helper,
             * which also uses bits 0-20 of word 1.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getIter__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_nextNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_nextNode__field3_;
            /**
             * The next helper's single Object slot, kept compilation-final rather than as a child.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_nextNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_nextNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_nextNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_nextNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_nextNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_nextNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_nextNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_nextNode__field11_;
        }
        /**
         * Private; instances come only from create().
         */
        private ToArrayNodeGen() {
        }

        /**
         * Tries the string case, then PSequence, then generic iteration, each only if its flag is
         * set and its cache exists; otherwise it specializes.
         */
        @Override
        public Object[] execute(VirtualFrame frameValue, Object iterable) {
            int state_0 = this.state_0_;
            if (state_0 != 0 /* is-active SELF */) {
                if ((state_0 & 0b1) != 0 /* is-active doIt(Object, Node, CastBuiltinStringToTruffleStringNode, InlinedLoopConditionProfile, TruffleString.CodePointLengthNode, TruffleString.CreateCodePointIteratorNode, TruffleStringIterator.NextNode, TruffleString.FromCodePointNode) */) {
                    Node inliningTarget;
                    InlinedLoopConditionProfile loopProfile;
                    // The string test is PGuards.isString rather than a class test, so any value
                    // it accepts uses this case.
                    if (PGuards.isString(iterable)) {
                        It0Data it0_cache = this.it0_cache;
                        if (it0_cache != null) {
                            // The data node acts as the node for inlined helpers, so the cast node
                            // and loop profile read their state from it.
                            inliningTarget = it0_cache;
                            loopProfile = INLINED_IT0_LOOP_PROFILE_;
                            return IteratorNodes.ToArrayNode.doIt(iterable, inliningTarget, INLINED_IT0_CAST_TO_STRING_NODE_, loopProfile, it0_cache.codePointLengthNode_, it0_cache.createCodePointIteratorNode_, it0_cache.nextNode_, it0_cache.fromCodePointNode_);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active doIt(PSequence, SequenceNodes.GetSequenceStorageNode, SequenceStorageNodes.ToArrayNode) */) {
                    Node inliningTarget_;
                    SequenceNodes.GetSequenceStorageNode getStorageNode_;
                    if (iterable instanceof PSequence) {
                        PSequence iterable_1 = (PSequence) iterable;
                        It1Data it1_cache = this.it1_cache;
                        if (it1_cache != null) {
                            inliningTarget_ = it1_cache;
                            getStorageNode_ = INLINED_IT1_GET_STORAGE_NODE_;
                            return IteratorNodes.ToArrayNode.doIt(iterable_1, inliningTarget_, getStorageNode_, INLINED_IT1_TO_ARRAY_NODE_);
                        }
                    }
                }
                Node inliningTarget_1;
                if ((state_0 & 0b100) != 0 /* is-active doIt(VirtualFrame, Object, Node, PyObjectGetIter, PyIterNextNode) */) {
                    FallbackData s2_ = this.fallback_cache;
                    if (s2_ != null) {
                        inliningTarget_1 = s2_;
                        // Generic iteration is used only when fallbackGuard_ confirms that the
                        // other cases do not claim the value.
                        if (fallbackGuard_(state_0, iterable)) {
                            return IteratorNodes.ToArrayNode.doIt(frameValue, iterable, inliningTarget_1, INLINED_FALLBACK_GET_ITER_, INLINED_FALLBACK_NEXT_NODE_);
                        }
                    }
                }
            }
            // No active case fit; specialization runs in the interpreter after the compiled code
            // is invalidated.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, iterable);
        }

        /**
         * Refuses strings and PSequences only while their cases are inactive; once active, execute
         * has already sent them there before reaching this guard.
         */
        private boolean fallbackGuard_(int state_0, Object iterable) {
            if ((state_0 & 0b1) == 0 /* is-not doIt(Object, Node, CastBuiltinStringToTruffleStringNode, InlinedLoopConditionProfile, TruffleString.CodePointLengthNode, TruffleString.CreateCodePointIteratorNode, TruffleStringIterator.NextNode, TruffleString.FromCodePointNode) */  && PGuards.isString(iterable)) {
                return false;
            }
            if ((state_0 & 0b10) == 0 /* is-not doIt(PSequence, SequenceNodes.GetSequenceStorageNode, SequenceStorageNodes.ToArrayNode) */  && (iterable instanceof PSequence)) {
                return false;
            }
            return true;
        }

        /**
         * Order is string, PSequence, generic; the first fit inserts its data node, fills it,
         * publishes it and sets its flag. Flags only accumulate.
         */
        private Object[] executeAndSpecialize(VirtualFrame frameValue, Object iterable) {
            int state_0 = this.state_0_;
            Node inliningTarget = null;
            // Tested before PSequence, so a value passing isString never reaches the sequence case
            // here.
            if (PGuards.isString(iterable)) {
                // Inserted under this node so the data node, and the children it adopts, join the
                // tree.
                It0Data it0_cache = this.insert(new It0Data());
                inliningTarget = it0_cache;
                TruffleString.CodePointLengthNode codePointLengthNode = it0_cache.insert(TruffleString.CodePointLengthNode.create());
                Objects.requireNonNull(codePointLengthNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                it0_cache.codePointLengthNode_ = codePointLengthNode;
                TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode = it0_cache.insert(TruffleString.CreateCodePointIteratorNode.create());
                Objects.requireNonNull(createCodePointIteratorNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                it0_cache.createCodePointIteratorNode_ = createCodePointIteratorNode;
                TruffleStringIterator.NextNode nextNode = it0_cache.insert(TruffleStringIterator.NextNode.create());
                Objects.requireNonNull(nextNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                it0_cache.nextNode_ = nextNode;
                TruffleString.FromCodePointNode fromCodePointNode = it0_cache.insert(TruffleString.FromCodePointNode.create());
                Objects.requireNonNull(fromCodePointNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                it0_cache.fromCodePointNode_ = fromCodePointNode;
                // All four children are stored before the fence, so a thread that sees it0_cache
                // also sees them set.
                VarHandle.storeStoreFence();
                this.it0_cache = it0_cache;
                state_0 = state_0 | 0b1 /* add-active doIt(Object, Node, CastBuiltinStringToTruffleStringNode, InlinedLoopConditionProfile, TruffleString.CodePointLengthNode, TruffleString.CreateCodePointIteratorNode, TruffleStringIterator.NextNode, TruffleString.FromCodePointNode) */;
                this.state_0_ = state_0;
                return IteratorNodes.ToArrayNode.doIt(iterable, inliningTarget, INLINED_IT0_CAST_TO_STRING_NODE_, INLINED_IT0_LOOP_PROFILE_, codePointLengthNode, createCodePointIteratorNode, nextNode, fromCodePointNode);
            }
            PSequence iterable_1;
            if (iterable instanceof PSequence) {
                iterable_1 = (PSequence) iterable;
                // No children to create: the helpers are static and keep their state in this data
                // node's fields.
                It1Data it1_cache = this.insert(new It1Data());
                inliningTarget = it1_cache;
                VarHandle.storeStoreFence();
                this.it1_cache = it1_cache;
                state_0 = state_0 | 0b10 /* add-active doIt(PSequence, SequenceNodes.GetSequenceStorageNode, SequenceStorageNodes.ToArrayNode) */;
                this.state_0_ = state_0;
                return IteratorNodes.ToArrayNode.doIt(iterable_1, inliningTarget, INLINED_IT1_GET_STORAGE_NODE_, INLINED_IT1_TO_ARRAY_NODE_);
            }
            // Everything else, including values that are neither strings nor sequences, uses
            // generic iteration.
            FallbackData s2_ = this.insert(new FallbackData());
            inliningTarget = s2_;
            VarHandle.storeStoreFence();
            this.fallback_cache = s2_;
            state_0 = state_0 | 0b100 /* add-active doIt(VirtualFrame, Object, Node, PyObjectGetIter, PyIterNextNode) */;
            this.state_0_ = state_0;
            return IteratorNodes.ToArrayNode.doIt(frameValue, iterable, inliningTarget, INLINED_FALLBACK_GET_ITER_, INLINED_FALLBACK_NEXT_NODE_);
        }

        /**
         * Each call builds a separate node with its own empty flags and caches.
         */
        @NeverDefault
        public static IteratorNodes.ToArrayNode create() {
            return new ToArrayNodeGen();
        }

        /**
         * Cast helper on bits 0-5 of the It0Data word plus one child slot.
         */
        private static final CastBuiltinStringToTruffleStringNode INLINED_IT0_CAST_TO_STRING_NODE_ = CastBuiltinStringToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastBuiltinStringToTruffleStringNode.class, IT0_TO_ARRAY_NODE_IT0_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(It0Data.lookup_(), "it0_castToStringNode__field1_", Node.class)));
        /**
         * Storage lookup on bits 0-6 of the It1Data word.
         */
        private static final SequenceNodes.GetSequenceStorageNode INLINED_IT1_GET_STORAGE_NODE_ = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetSequenceStorageNode.class, IT1_TO_ARRAY_NODE_IT1_STATE_0_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(It1Data.lookup_(), "it1_getStorageNode__field1_", Node.class)));
        /**
         * Get-iterator helper on bits 0-1 of FallbackData word 0.
         */
        private static final PyObjectGetIter INLINED_FALLBACK_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, FALLBACK_TO_ARRAY_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getIter__field1_", Node.class)));
        /**
         * Loop profile bound to the long and int fields of It0Data.
         */
        private static final InlinedLoopConditionProfile INLINED_IT0_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(It0Data.lookup_(), "it0_loopProfile__field0_"), InlineSupport.IntField.create(It0Data.lookup_(), "it0_loopProfile__field1_")));
        /**
         * Array copy on bits 7-25 of the It1Data word with three child slots.
         */
        private static final SequenceStorageNodes.ToArrayNode INLINED_IT1_TO_ARRAY_NODE_ = SequenceStorageNodesFactory.ToArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.ToArrayNode.class, IT1_TO_ARRAY_NODE_IT1_STATE_0_UPDATER.subUpdater(7, 19), InlineSupport.ReferenceField.create(It1Data.lookup_(), "it1_toArrayNode__field1_", Node.class), InlineSupport.ReferenceField.create(It1Data.lookup_(), "it1_toArrayNode__field2_", Node.class), InlineSupport.ReferenceField.create(It1Data.lookup_(), "it1_toArrayNode__field3_", Node.class)));
        /**
         * The next helper spans two words, bits 2-29 of word 0 and bits 0-20 of word 1, plus ten
         * slots in FallbackData.
         */
        private static final PyIterNextNode INLINED_FALLBACK_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class, FALLBACK_TO_ARRAY_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(2, 28), FALLBACK_TO_ARRAY_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field4_", Object.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field5_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field6_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field8_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field9_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field10_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_nextNode__field11_", Node.class)));

    }
}
