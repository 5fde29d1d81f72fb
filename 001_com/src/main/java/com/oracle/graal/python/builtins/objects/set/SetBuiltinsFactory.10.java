package com.oracle.graal.python.builtins.objects.set;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodes.GetSetStorageNode;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodesFactory.GetSetStorageNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageXor;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageXorNodeGen;
import com.oracle.graal.python.builtins.objects.set.SetBuiltins.SymmetricDifferenceUpdateNode;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.LongField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;

@GeneratedBy(SetBuiltins.class)
public final class SetBuiltinsFactory {

    @GeneratedBy(SetBuiltins.SymmetricDifferenceUpdateNode.class)
    public static final class SymmetricDifferenceUpdateNodeFactory implements NodeFactory<SymmetricDifferenceUpdateNode> {

        /**
         * Node for set symmetric difference update. The receiver must be a PSet. The second
         * argument is the no-value marker, an argument array, or a value accepted by isOther.
         */
        @GeneratedBy(SymmetricDifferenceUpdateNode.class)
        public static final class SymmetricDifferenceUpdateNodeGen extends SymmetricDifferenceUpdateNode {

            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined storage node keeps its state in bits 4 to 6 of state_0_ and its one
             * child in getHashingStorage_field1_.
             */
            private static final GetSetStorageNode INLINED_GET_HASHING_STORAGE = GetSetStorageNodeGen.inline(InlineTarget.create(GetSetStorageNode.class, STATE_0_UPDATER.subUpdater(4, 3),
                            ReferenceField.create(MethodHandles.lookup(), "getHashingStorage_field1_", Node.class)));
            private static final StateField STATE_1_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            private static final StateField STATE_2_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");
            private static final StateField STATE_3_UPDATER = StateField.create(MethodHandles.lookup(), "state_3_");
            /**
             * The xor node keeps its state in all 28 low bits of state_1_ to state_3_ and in bits
             * 7 to 26 of state_0_, and the rest of its data in the xorNode_field fields listed
             * here. Field names must match the declarations below, because they are looked up by
             * name.
             */
            private static final HashingStorageXor INLINED_XOR_NODE = HashingStorageXorNodeGen.inline(InlineTarget.create(HashingStorageXor.class, STATE_1_UPDATER.subUpdater(0, 28), STATE_2_UPDATER.subUpdater(0, 28),
                            STATE_0_UPDATER.subUpdater(7, 20), STATE_3_UPDATER.subUpdater(0, 28), ReferenceField.create(MethodHandles.lookup(), "xorNode_field4_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "xorNode_field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field6_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "xorNode_field7_", Node.class), LongField.create(MethodHandles.lookup(), "xorNode_field8_"),
                            IntField.create(MethodHandles.lookup(), "xorNode_field9_"), ReferenceField.create(MethodHandles.lookup(), "xorNode_field10_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "xorNode_field11_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field12_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "xorNode_field13_", Node.class), LongField.create(MethodHandles.lookup(), "xorNode_field14_"),
                            IntField.create(MethodHandles.lookup(), "xorNode_field15_"), IntField.create(MethodHandles.lookup(), "xorNode_field16_"), IntField.create(MethodHandles.lookup(), "xorNode_field17_"),
                            IntField.create(MethodHandles.lookup(), "xorNode_field18_"), IntField.create(MethodHandles.lookup(), "xorNode_field19_"), IntField.create(MethodHandles.lookup(), "xorNode_field20_"),
                            IntField.create(MethodHandles.lookup(), "xorNode_field21_"), IntField.create(MethodHandles.lookup(), "xorNode_field22_"), IntField.create(MethodHandles.lookup(), "xorNode_field23_"),
                            ReferenceField.create(MethodHandles.lookup(), "xorNode_field24_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field25_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "xorNode_field26_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field27_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "xorNode_field28_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field29_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "xorNode_field30_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field31_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "xorNode_field32_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field33_", Node.class),
                            IntField.create(MethodHandles.lookup(), "xorNode_field34_"), IntField.create(MethodHandles.lookup(), "xorNode_field35_"), IntField.create(MethodHandles.lookup(), "xorNode_field36_"),
                            IntField.create(MethodHandles.lookup(), "xorNode_field37_"), IntField.create(MethodHandles.lookup(), "xorNode_field38_"), IntField.create(MethodHandles.lookup(), "xorNode_field39_"),
                            IntField.create(MethodHandles.lookup(), "xorNode_field40_"), IntField.create(MethodHandles.lookup(), "xorNode_field41_"), ReferenceField.create(MethodHandles.lookup(), "xorNode_field42_",
                                            Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "xorNode_field43_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field44_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "xorNode_field45_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field46_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "xorNode_field47_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field48_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "xorNode_field49_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field50_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "xorNode_field51_", Node.class)));

            /**
             * Head of the doCached entry list. It is updated through compareAndSet so that
             * concurrent specialization cannot lose an entry.
             */
            static final ReferenceField<CachedData> CACHED_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "cached_cache", CachedData.class);

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            @CompilationFinal @UnsafeAccessedField private int state_3_;
            @Child @UnsafeAccessedField private Node getHashingStorage_field1_;
            @Child @UnsafeAccessedField private Node xorNode_field4_;
            @Child @UnsafeAccessedField private Node xorNode_field5_;
            @Child @UnsafeAccessedField private Node xorNode_field6_;
            @Child @UnsafeAccessedField private Node xorNode_field7_;
            @CompilationFinal @UnsafeAccessedField private long xorNode_field8_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field9_;
            @Child @UnsafeAccessedField private Node xorNode_field10_;
            @Child @UnsafeAccessedField private Node xorNode_field11_;
            @Child @UnsafeAccessedField private Node xorNode_field12_;
            @Child @UnsafeAccessedField private Node xorNode_field13_;
            @CompilationFinal @UnsafeAccessedField private long xorNode_field14_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field15_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field16_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field17_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field18_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field19_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field20_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field21_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field22_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field23_;
            @Child @UnsafeAccessedField private Node xorNode_field24_;
            @Child @UnsafeAccessedField private Node xorNode_field25_;
            @Child @UnsafeAccessedField private Node xorNode_field26_;
            @Child @UnsafeAccessedField private Node xorNode_field27_;
            @Child @UnsafeAccessedField private Node xorNode_field28_;
            @Child @UnsafeAccessedField private Node xorNode_field29_;
            @Child @UnsafeAccessedField private Node xorNode_field30_;
            @Child @UnsafeAccessedField private Node xorNode_field31_;
            @Child @UnsafeAccessedField private Node xorNode_field32_;
            @Child @UnsafeAccessedField private Node xorNode_field33_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field34_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field35_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field36_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field37_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field38_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field39_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field40_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field41_;
            @Child @UnsafeAccessedField private Node xorNode_field42_;
            @Child @UnsafeAccessedField private Node xorNode_field43_;
            @Child @UnsafeAccessedField private Node xorNode_field44_;
            @Child @UnsafeAccessedField private Node xorNode_field45_;
            @Child @UnsafeAccessedField private Node xorNode_field46_;
            @Child @UnsafeAccessedField private Node xorNode_field47_;
            @Child @UnsafeAccessedField private Node xorNode_field48_;
            @Child @UnsafeAccessedField private Node xorNode_field49_;
            @Child @UnsafeAccessedField private Node xorNode_field50_;
            @Child @UnsafeAccessedField private Node xorNode_field51_;
            @Child @UnsafeAccessedField private CachedData cached_cache;

            /**
             * Only the first two readers are kept. Any further elements of the array are ignored.
             */
            private SymmetricDifferenceUpdateNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue) {
                // state_0_ is read once, so every check in this call sees the same set of active
                // specializations.
                int state_0 = state_0_;
                // Both arguments are evaluated before any check, and each is evaluated exactly
                // once per call, whichever branch is taken.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // The low four bits of state_0_ mark which specializations are active: bit 0
                // doSet, bit 1 doCached, bit 2 doSetArgs, bit 3 doSetOther. Bits 4 to 6 belong to
                // the inlined storage node and bits 7 to 26 to the inlined xor node, so these
                // masks must never reach above bit 3.
                if ((state_0 & 0b1111) != 0 /* is-active doSet || doCached || doSetArgs || doSetOther */ && arguments0Value_ instanceof PSet) {
                    PSet arguments0Value__ = (PSet) arguments0Value_;
                    // doSet handles only the no-value marker as the second argument. Any other
                    // PNone goes on to the later checks.
                    if ((state_0 & 0b1) != 0 /* is-active doSet */ && arguments1Value_ instanceof PNone) {
                        PNone arguments1Value__ = (PNone) arguments1Value_;
                        if (PGuards.isNoValue(arguments1Value__)) {
                            return doSet(frameValue, arguments0Value__, arguments1Value__);
                        }
                    }
                    if ((state_0 & 0b110) != 0 /* is-active doCached || doSetArgs */ && arguments1Value_ instanceof Object[]) {
                        Object[] arguments1Value__1 = (Object[]) arguments1Value_;
                        if ((state_0 & 0b10) != 0 /* is-active doCached */) {
                            // The list holds at most 3 entries, so the walk is short and can be
                            // unrolled.
                            for (CachedData s1_ = cached_cache; s1_ != null; s1_ = s1_.next_) {
                                // The length check repeats the limit of 32 used when entries are
                                // added. Each entry's length is fixed, so the matching entry hands
                                // doCached a constant length.
                                if (arguments1Value__1.length == s1_.len_ && arguments1Value__1.length < 32) {
                                    Node inliningTarget__ = this;
                                    return doCached(frameValue, arguments0Value__, arguments1Value__1, inliningTarget__, s1_.len_, INLINED_GET_HASHING_STORAGE, INLINED_XOR_NODE);
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active doSetArgs */) {
                            Node inliningTarget__1 = this;
                            return doSetArgs(frameValue, arguments0Value__, arguments1Value__1, inliningTarget__1, INLINED_GET_HASHING_STORAGE, INLINED_XOR_NODE);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active doSetOther */ && isOther(arguments1Value_)) {
                        Node inliningTarget__2 = this;
                        return doSetOther(frameValue, arguments0Value__, arguments1Value_, inliningTarget__2, INLINED_GET_HASHING_STORAGE, INLINED_XOR_NODE);
                    }
                }
                // Reaching this point means no active specialization accepted the arguments.
                // Compiled code is invalidated before the state changes, so it never runs with
                // stale specialization bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * This runs in the interpreter. It enables the first specialization that accepts the
             * arguments, records it in state_0_ and runs it. Checks go in the same order as in
             * execute: doSet, then the array cases, then doSetOther.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PSet) {
                    PSet arguments0Value_ = (PSet) arguments0Value;
                    if (arguments1Value instanceof PNone) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        if (PGuards.isNoValue(arguments1Value_)) {
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doSet */;
                            return doSet(frameValue, arguments0Value_, arguments1Value_);
                        }
                    }
                    if (arguments1Value instanceof Object[]) {
                        Object[] arguments1Value_1 = (Object[]) arguments1Value;
                        Node inliningTarget__ = null;
                        // Once doSetArgs is active, the cache is never consulted or extended
                        // again, and every argument array goes to doSetArgs.
                        if ((state_0 & 0b100) == 0 /* doesn't-have-active doSetArgs */) {
                            while (true) {
                                int count1_ = 0;
                                // The list head is read with volatile semantics, so entries added
                                // by other threads are seen before deciding to add one.
                                CachedData s1_ = CACHED_CACHE_UPDATER.getVolatile(this);
                                CachedData s1_original = s1_;
                                for (; s1_ != null; s1_ = s1_.next_) {
                                    if (arguments1Value_1.length == s1_.len_ && arguments1Value_1.length < 32) {
                                        inliningTarget__ = this;
                                        break;
                                    }
                                    count1_++;
                                }
                                // A new entry is added only when no entry has this length, the
                                // length is below 32 and fewer than 3 entries exist. For example,
                                // with entries for lengths 1, 2 and 3, a call with 4 arguments
                                // adds nothing and falls through to doSetArgs, which then drops
                                // the whole cache.
                                if (s1_ == null && arguments1Value_1.length < 32 && count1_ < (3)) {
                                    // The new entry is adopted as a child and placed at the head,
                                    // in front of the previous head, so existing entries stay
                                    // reachable.
                                    s1_ = this.insert(new CachedData(s1_original));
                                    inliningTarget__ = this;
                                    // len_ is set before the entry is published by compareAndSet,
                                    // so no reader sees an entry without its length.
                                    s1_.len_ = arguments1Value_1.length;
                                    // Another thread may have changed the list head since it was
                                    // read. On failure the new node is discarded and the search
                                    // restarts from the current head, so no entry is lost and no
                                    // length is stored twice.
                                    if (!CACHED_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                        continue;
                                    }
                                    this.state_0_ = state_0 = state_0 | 0b10 /* add-active doCached */;
                                }
                                // A non-null entry here is either a match found in the list or the
                                // one just published.
                                if (s1_ != null) {
                                    return doCached(frameValue, arguments0Value_, arguments1Value_1, inliningTarget__, s1_.len_, INLINED_GET_HASHING_STORAGE, INLINED_XOR_NODE);
                                }
                                // No match and no room to add one: fall through to doSetArgs.
                                break;
                            }
                        }
                        Node inliningTarget__1 = null;
                        inliningTarget__1 = this;
                        // Enabling doSetArgs replaces doCached: the cache list is dropped and bit
                        // 1 is cleared (0xfffffffd keeps every other bit, including the bits of
                        // the inlined nodes), so the fast path no longer walks the list.
                        this.cached_cache = null;
                        state_0 = state_0 & 0xfffffffd /* remove-inactive doCached */;
                        state_0 = state_0 | 0b100 /* add-active doSetArgs */;
                        this.state_0_ = state_0 = state_0;
                        return doSetArgs(frameValue, arguments0Value_, arguments1Value_1, inliningTarget__1, INLINED_GET_HASHING_STORAGE, INLINED_XOR_NODE);
                    }
                    Node inliningTarget__2 = null;
                    if (isOther(arguments1Value)) {
                        inliningTarget__2 = this;
                        this.state_0_ = state_0 = state_0 | 0b1000 /* add-active doSetOther */;
                        return doSetOther(frameValue, arguments0Value_, arguments1Value, inliningTarget__2, INLINED_GET_HASHING_STORAGE, INLINED_XOR_NODE);
                    }
                }
                // Raised when the first argument is not a PSet, or when no case accepts the second
                // argument.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

            @GeneratedBy(SymmetricDifferenceUpdateNode.class)
            @DenyReplace
            private static final class CachedData extends Node implements DSLSupport.SpecializationDataNode {

                @Child CachedData next_;
                /**
                 * Written once before the entry is published and never changed afterwards.
                 */
                @CompilationFinal int len_;

                CachedData(CachedData next_) {
                    this.next_ = next_;
                }

            }

        }

    }

}
