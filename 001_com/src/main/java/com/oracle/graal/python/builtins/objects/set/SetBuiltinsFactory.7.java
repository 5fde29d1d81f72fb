package com.oracle.graal.python.builtins.objects.set;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodes.GetSetStorageNode;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodesFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageCopy;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIntersect;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.set.SetBuiltins.IntersectNode;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.util.List;

@GeneratedBy(SetBuiltins.class)
public final class SetBuiltinsFactory {

    @GeneratedBy(SetBuiltins.IntersectUpdateNode.class)
    public static final class IntersectUpdateNodeFactory implements NodeFactory<SetBuiltins.IntersectUpdateNode> {
        /**
         * A single shared instance, since the factory itself holds no state.
         */
        private static final IntersectUpdateNodeFactory INTERSECT_UPDATE_NODE_FACTORY_INSTANCE = new IntersectUpdateNodeFactory();

        private IntersectUpdateNodeFactory() {
        }

        @Override
        public Class<SetBuiltins.IntersectUpdateNode> getNodeClass() {
            return SetBuiltins.IntersectUpdateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Describes two child nodes, which read the set and the second argument in that order.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SetBuiltins.IntersectUpdateNode createNode(Object... arguments) {
            // Takes exactly one argument, either a ReadArgumentNode array or null. Any other shape
            // is rejected.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SetBuiltins.IntersectUpdateNode> getInstance() {
            return INTERSECT_UPDATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetBuiltins.IntersectUpdateNode create(ReadArgumentNode[] arguments) {
            return new IntersectUpdateNodeGen(arguments);
        }

        @GeneratedBy(SetBuiltins.IntersectUpdateNode.class)
        public static final class IntersectUpdateNodeGen extends SetBuiltins.IntersectUpdateNode {

            /**
             * Holds the activation bits of the four specializations in bits 0 to 3 of state_0_:
             * bit 0 is doSet with no value, bit 1 doCached, bit 2 doGeneric, bit 3 doSet with
             * another iterable. The inlined nodes keep their own state in the higher bits.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined copy node owns 9 bits of state_0_ starting at bit 4, so bits 4 to 12.
             * These must not overlap the activation bits or the storage node's range.
             */
            private static final HashingStorageCopy INLINED_COPY_NODE = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageCopy.class, STATE_0_UPDATER.subUpdater(4, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode_field3_", Node.class)));
            /**
             * The inlined storage node owns bits 13 to 15 of state_0_. Together with the copy node
             * this fills state_0_ up to bit 15.
             */
            private static final GetSetStorageNode INLINED_GET_SET_STORAGE_NODE = HashingCollectionNodesFactory.GetSetStorageNodeGen.inline(InlineSupport.InlineTarget.create(GetSetStorageNode.class, STATE_0_UPDATER.subUpdater(13, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSetStorageNode_field1_", Node.class)));
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * The inlined intersect node needs more state than state_0_ has left, so it takes bits
             * 0 to 18 of state_1_ and bits 0 to 27 of state_2_, plus the fields named
             * intersectNode_field2_ to intersectNode_field24_.
             */
            private static final HashingStorageIntersect INLINED_INTERSECT_NODE = HashingStorageNodesFactory.HashingStorageIntersectNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageIntersect.class, STATE_1_UPDATER.subUpdater(0, 19), STATE_2_UPDATER.subUpdater(0, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field5_", Node.class), InlineSupport.LongField.create(MethodHandles.lookup(), "intersectNode_field6_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field7_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field8_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field9_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field10_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field11_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field12_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field13_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field14_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field15_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field16_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field17_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field18_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field19_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field20_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field21_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field22_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field23_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field24_", Node.class)));

            /**
             * Gives atomic access to the head of the doCached list, so that concurrent
             * specialization can publish a new entry with compareAndSet.
             */
            static final InlineSupport.ReferenceField<CachedData> CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_cache", CachedData.class);

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;

            @Child @UnsafeAccessedField private Node copyNode_field1_;

            @Child @UnsafeAccessedField private Node copyNode_field2_;

            @Child @UnsafeAccessedField private Node copyNode_field3_;

            @Child @UnsafeAccessedField private Node getSetStorageNode_field1_;

            @Child @UnsafeAccessedField private Node intersectNode_field2_;

            @Child @UnsafeAccessedField private Node intersectNode_field3_;

            @Child @UnsafeAccessedField private Node intersectNode_field4_;

            @Child @UnsafeAccessedField private Node intersectNode_field5_;

            @CompilationFinal @UnsafeAccessedField private long intersectNode_field6_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode_field7_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode_field8_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode_field9_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode_field10_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode_field11_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode_field12_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode_field13_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode_field14_;
            @CompilationFinal @UnsafeAccessedField private int intersectNode_field15_;

            @Child @UnsafeAccessedField private Node intersectNode_field16_;

            @Child @UnsafeAccessedField private Node intersectNode_field17_;

            @Child @UnsafeAccessedField private Node intersectNode_field18_;

            @Child @UnsafeAccessedField private Node intersectNode_field19_;

            @Child @UnsafeAccessedField private Node intersectNode_field20_;

            @Child @UnsafeAccessedField private Node intersectNode_field21_;

            @Child @UnsafeAccessedField private Node intersectNode_field22_;

            @Child @UnsafeAccessedField private Node intersectNode_field23_;

            @Child @UnsafeAccessedField private Node intersectNode_field24_;

            @Child @UnsafeAccessedField private CachedData cached_cache;

            private IntersectUpdateNodeGen(ReadArgumentNode[] arguments) {
                // A missing or short argument array leaves the matching child null. Any such null
                // child must be filled in before execute runs, because execute calls both children
                // unconditionally.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // This is the fast path. It only takes specializations whose bits are already set,
                // and anything else drops to executeAndSpecialize. Every specialization needs a
                // PSet as the first argument.
                if ((state_0 & 0b1111) != 0 /* is-active doSet(PSet, PNone, Node, HashingStorageCopy) || doCached(PSet, Object[], Node, int, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect) || doGeneric(PSet, Object[], Node, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect) || doSet(PSet, Object, Node, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect, PythonLanguage) */) {
                    if (arguments0Value_ instanceof PSet) {
                        PSet arguments0Value__ = (PSet) arguments0Value_;
                        // The no-value case is tested before the array and other-iterable cases,
                        // so a call with no second argument always reaches this doSet.
                        if ((state_0 & 0b1) != 0 /* is-active doSet(PSet, PNone, Node, HashingStorageCopy) */) {
                            if (arguments1Value_ instanceof PNone) {
                                PNone arguments1Value__ = (PNone) arguments1Value_;
                                if (PGuards.isNoValue(arguments1Value__)) {
                                    Node inliningTarget__ = this;
                                    return doSet(frameValue, arguments0Value__, arguments1Value__, inliningTarget__, INLINED_COPY_NODE);
                                }
                            }
                        }
                        if ((state_0 & 0b110) != 0 /* is-active doCached(PSet, Object[], Node, int, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect) || doGeneric(PSet, Object[], Node, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect) */) {
                            if (arguments1Value_ instanceof Object[]) {
                                Object[] arguments1Value__1 = (Object[]) arguments1Value_;
                                // The list has at most 3 entries and each len_ is
                                // compilation-final, so @ExplodeLoop can unroll the loop and each
                                // doCached call receives a constant length.
                                if ((state_0 & 0b10) != 0 /* is-active doCached(PSet, Object[], Node, int, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect) */) {
                                    {
                                        CachedData s1_ = this.cached_cache;
                                        while (s1_ != null) {
                                            // Entries are only created for lengths below 32. The
                                            // second test keeps lengths of 32 or more out of
                                            // doCached.
                                            if ((arguments1Value__1.length == s1_.len_) && (arguments1Value__1.length < 32)) {
                                                Node inliningTarget__1 = this;
                                                return doCached(frameValue, arguments0Value__, arguments1Value__1, inliningTarget__1, s1_.len_, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_INTERSECT_NODE);
                                            }
                                            s1_ = s1_.next_;
                                        }
                                    }
                                }
                                // Once this bit is set, doCached is cleared and its list dropped,
                                // so every Object[] argument goes here whatever its length.
                                if ((state_0 & 0b100) != 0 /* is-active doGeneric(PSet, Object[], Node, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect) */) {
                                    Node inliningTarget__2 = this;
                                    return doGeneric(frameValue, arguments0Value__, arguments1Value__1, inliningTarget__2, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_INTERSECT_NODE);
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active doSet(PSet, Object, Node, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect, PythonLanguage) */) {
                            if (IntersectNode.isOther(arguments1Value_)) {
                                Node inliningTarget__3 = this;
                                PythonLanguage language__ = PythonLanguage.get(this);
                                return doSet(frameValue, arguments0Value__, arguments1Value_, inliningTarget__3, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_INTERSECT_NODE, language__);
                            }
                        }
                    }
                }
                // Reaching this point means the current bits do not cover these values. Compiled
                // code is invalidated before the state is changed, so it is not left relying on
                // the old bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Runs in the interpreter. It picks the first specialization whose guards accept the
             * values, records its bit and runs it. Neither the execute path nor this method ever
             * clears a bit except doCached's.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PSet) {
                    PSet arguments0Value_ = (PSet) arguments0Value;
                    Node inliningTarget__ = null;
                    if (arguments1Value instanceof PNone) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        if (PGuards.isNoValue(arguments1Value_)) {
                            inliningTarget__ = this;
                            state_0 = state_0 | 0b1 /* add-active doSet(PSet, PNone, Node, HashingStorageCopy) */;
                            this.state_0_ = state_0;
                            return doSet(frameValue, arguments0Value_, arguments1Value_, inliningTarget__, INLINED_COPY_NODE);
                        }
                    }
                    if (arguments1Value instanceof Object[]) {
                        Object[] arguments1Value_1 = (Object[]) arguments1Value;
                        Node inliningTarget__1 = null;
                        // New cache entries may only be added while doGeneric is inactive. After
                        // that, the list stays empty.
                        if ((state_0 & 0b100) == 0 /* is-not doGeneric(PSet, Object[], Node, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect) */) {
                            while (true) {
                                int count1_ = 0;
                                // The loop restarts whenever another thread replaced the list head
                                // between the read here and the compareAndSet below. The scan then
                                // runs again on the new list, which avoids a duplicate entry for
                                // the same length.
                                CachedData s1_ = CACHED_CACHE_UPDATER.getVolatile(this);
                                CachedData s1_original = s1_;
                                while (s1_ != null) {
                                    if ((arguments1Value_1.length == s1_.len_) && (arguments1Value_1.length < 32)) {
                                        inliningTarget__1 = this;
                                        break;
                                    }
                                    s1_ = s1_.next_;
                                    count1_++;
                                }
                                if (s1_ == null) {
                                    // At most 3 distinct lengths are cached. For example, with 2,
                                    // 5 and 7 cached, a call with length 9 finds count1_ equal to
                                    // 3, so no entry is added and the call falls through to
                                    // doGeneric. A length of 32 or more also falls through, even
                                    // when the list is empty.
                                    if (arguments1Value_1.length < 32 && count1_ < (3)) {
                                        // The new entry becomes the head and links to the old
                                        // list, so the newest length is checked first. The insert
                                        // call adopts it as a child of this node.
                                        s1_ = insert(new CachedData(s1_original));
                                        inliningTarget__1 = this;
                                        s1_.len_ = arguments1Value_1.length;
                                        // This fails only if the head changed since it was read.
                                        // In that case the unused entry is dropped and the scan
                                        // retries.
                                        if (!CACHED_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                            continue;
                                        }
                                        // The doCached bit is set only after the entry has been
                                        // published, so the fast path never sees the bit with an
                                        // empty list.
                                        state_0 = state_0 | 0b10 /* add-active doCached(PSet, Object[], Node, int, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect) */;
                                        this.state_0_ = state_0;
                                    }
                                }
                                if (s1_ != null) {
                                    return doCached(frameValue, arguments0Value_, arguments1Value_1, inliningTarget__1, s1_.len_, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_INTERSECT_NODE);
                                }
                                break;
                            }
                        }
                        Node inliningTarget__2 = null;
                        inliningTarget__2 = this;
                        // Dropping the list and clearing bit 1, the 0xfffffffd mask, in one update
                        // makes doGeneric replace doCached for good. Later array calls of any
                        // length take doGeneric, including lengths that were cached.
                        this.cached_cache = null;
                        state_0 = (state_0 & 0xfffffffd /* remove-active doCached(PSet, Object[], Node, int, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect) */) | 0b100 /* add-active doGeneric(PSet, Object[], Node, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect) */;
                        this.state_0_ = state_0;
                        return doGeneric(frameValue, arguments0Value_, arguments1Value_1, inliningTarget__2, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_INTERSECT_NODE);
                    }
                    PythonLanguage language__ = null;
                    Node inliningTarget__3 = null;
                    // Reached only when the second argument is neither the no-value marker nor an
                    // Object[]. The language is looked up again on every call to this
                    // specialization.
                    if (IntersectNode.isOther(arguments1Value)) {
                        inliningTarget__3 = this;
                        language__ = PythonLanguage.get(this);
                        state_0 = state_0 | 0b1000 /* add-active doSet(PSet, Object, Node, GetSetStorageNode, HashingStorageCopy, HashingStorageIntersect, PythonLanguage) */;
                        this.state_0_ = state_0;
                        return doSet(frameValue, arguments0Value_, arguments1Value, inliningTarget__3, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_INTERSECT_NODE, language__);
                    }
                }
                // Thrown when the first argument is not a PSet, or when the second matches no
                // guard above.
                throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

            /**
             * One node per cached array length, kept as a singly linked list headed by
             * cached_cache. DenyReplace stops node replacement from swapping out an entry while it
             * is in the list.
             */
            @GeneratedBy(SetBuiltins.IntersectUpdateNode.class)
            @DenyReplace
            private static final class CachedData extends Node implements SpecializationDataNode {

                @Child CachedData next_;
                /**
                 * Written once, before the entry is published, and never changed afterwards. This
                 * is what lets it be treated as a constant.
                 */
                @CompilationFinal int len_;

                CachedData(CachedData next_) {
                    this.next_ = next_;
                }
            }
        }

    }
}
