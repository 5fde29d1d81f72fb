package com.oracle.graal.python.builtins.objects.set;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodes;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodesFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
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

    @GeneratedBy(SetBuiltins.IntersectNode.class)
    public static final class IntersectNodeFactory implements NodeFactory<SetBuiltins.IntersectNode> {

        private IntersectNodeFactory() {
        }

        @Override
        public Class<SetBuiltins.IntersectNode> getNodeClass() {
            return SetBuiltins.IntersectNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node is executed with two argument readers: the set and the second operand.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The node has a single constructor signature, taking the argument readers as one
            // array.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SetBuiltins.IntersectNode createNode(Object... arguments) {
            // A null first argument is accepted and passed on to create as a null array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SetBuiltins.IntersectNode> getInstance() {
            return INTERSECT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetBuiltins.IntersectNode create(ReadArgumentNode[] arguments) {
            return new IntersectNodeGen(arguments);
        }

        /**
         * One shared factory instance is returned by getInstance.
         */
        private static final IntersectNodeFactory INTERSECT_NODE_FACTORY_INSTANCE = new IntersectNodeFactory();

        @GeneratedBy(SetBuiltins.IntersectNode.class)
        public static final class IntersectNodeGen extends SetBuiltins.IntersectNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined copy node keeps its state in bits 4 to 12 of state_0, and the storage
             * getter at 81 uses bits 13 to 15. These ranges must not overlap the four
             * specialization flags or each other. Adding a specialization bit here means moving
             * them.
             */
            private static final HashingStorageNodes.HashingStorageCopy INLINED_COPY_NODE = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class,
                                            STATE_0_UPDATER.subUpdater(4, 9),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode_field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode_field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode_field3_", Node.class)));
            private static final HashingCollectionNodes.GetSetStorageNode INLINED_GET_SET_STORAGE_NODE = HashingCollectionNodesFactory.GetSetStorageNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingCollectionNodes.GetSetStorageNode.class,
                                            STATE_0_UPDATER.subUpdater(13, 3),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSetStorageNode_field1_", Node.class)));
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * The inlined intersect node needs more state bits than state_0 has left, so it uses
             * bits 0 to 18 of state_1 and bits 0 to 27 of state_2, plus the fields listed below.
             */
            private static final HashingStorageNodes.HashingStorageIntersect INLINED_INTERSECT_NODE = HashingStorageNodesFactory.HashingStorageIntersectNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIntersect.class,
                                            STATE_1_UPDATER.subUpdater(0, 19),
                                            STATE_2_UPDATER.subUpdater(0, 28),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field5_", Node.class),
                                            InlineSupport.LongField.create(MethodHandles.lookup(), "intersectNode_field6_"),
                                            InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field7_"),
                                            InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field8_"),
                                            InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field9_"),
                                            InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field10_"),
                                            InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field11_"),
                                            InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field12_"),
                                            InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field13_"),
                                            InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field14_"),
                                            InlineSupport.IntField.create(MethodHandles.lookup(), "intersectNode_field15_"),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field16_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field17_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field18_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field19_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field20_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field21_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field22_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field23_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intersectNode_field24_", Node.class)));
            /**
             * This accessor gives volatile reads and compare-and-set on cached_cache for the
             * specialization path.
             */
            static final InlineSupport.ReferenceField<CachedData> CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_cache", CachedData.class);

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            @Child @InlineSupport.UnsafeAccessedField private Node copyNode_field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node copyNode_field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node copyNode_field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node getSetStorageNode_field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field5_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long intersectNode_field6_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int intersectNode_field7_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int intersectNode_field8_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int intersectNode_field9_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int intersectNode_field10_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int intersectNode_field11_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int intersectNode_field12_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int intersectNode_field13_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int intersectNode_field14_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int intersectNode_field15_;
            @Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field16_;
            @Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field17_;
            @Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field18_;
            @Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field19_;
            @Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field20_;
            @Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field21_;
            @Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field22_;
            @Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field23_;
            @Child @InlineSupport.UnsafeAccessedField private Node intersectNode_field24_;
            @Child @InlineSupport.UnsafeAccessedField private CachedData cached_cache;

            private IntersectNodeGen(ReadArgumentNode[] arguments) {
                // Missing or short argument arrays leave the corresponding child null rather than
                // failing here.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // The low four bits of state_0 are the specialization flags: bit 0 doSet for a
                // missing second argument, bit 1 doCached, bit 2 doGeneric, bit 3 doSet for any
                // other value. If none is set, nothing has been specialized yet and execution goes
                // straight to executeAndSpecialize.
                if ((state_0 & 0b1111) != 0 /* is-active doSet || doCached || doGeneric || doSet */) {
                    if (arguments0Value_ instanceof PSet) {
                        PSet arguments0Value = (PSet) arguments0Value_;
                        if ((state_0 & 0b1) != 0 /* is-active doSet */) {
                            if (arguments1Value_ instanceof PNone) {
                                PNone arguments1Value = (PNone) arguments1Value_;
                                if ((PGuards.isNoValue(arguments1Value))) {
                                    // The inlined nodes read and write their state through this
                                    // node's fields, so this node itself is passed as the inlining
                                    // target.
                                    Node inliningTarget = this;
                                    return doSet(frameValue, arguments0Value, arguments1Value, inliningTarget, INLINED_COPY_NODE);
                                }
                            }
                        }
                        if ((state_0 & 0b110) != 0 /* is-active doCached || doGeneric */) {
                            if (arguments1Value_ instanceof Object[]) {
                                Object[] arguments1Value = (Object[]) arguments1Value_;
                                if ((state_0 & 0b10) != 0 /* is-active doCached */) {
                                    CachedData s1_ = this.cached_cache;
                                    while (s1_ != null) {
                                        // Entries are matched by exact array length, so each
                                        // cached entry serves one arity. The length-below-32 check
                                        // repeats the guard that was used when the entry was
                                        // created.
                                        if ((arguments1Value.length == s1_.len_ && s1_.len_ < 32)) {
                                            Node inliningTarget1 = this;
                                            return doCached(frameValue, arguments0Value, arguments1Value, inliningTarget1, s1_.len_, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_INTERSECT_NODE);
                                        }
                                        s1_ = s1_.next_;
                                    }
                                }
                                if ((state_0 & 0b100) != 0 /* is-active doGeneric */) {
                                    Node inliningTarget2 = this;
                                    return doGeneric(frameValue, arguments0Value, arguments1Value, inliningTarget2, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_INTERSECT_NODE);
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active doSet */) {
                            if (SetBuiltins.IntersectNode.isOther(arguments1Value_)) {
                                Node inliningTarget3 = this;
                                // The language is looked up on every call of this path; it is not
                                // cached in a field.
                                PythonLanguage language = PythonLanguage.get(this);
                                return doSet(frameValue, arguments0Value, arguments1Value_, inliningTarget3, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_INTERSECT_NODE, language);
                            }
                        }
                    }
                }
                // The state fields are compilation-final, so compiled code must be invalidated
                // before executeAndSpecialize changes them. Otherwise compiled code would keep
                // running with the old set of active specializations.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                // Candidates are tried in the same order as in execute: a missing second argument,
                // then an Object[] of extra arguments, then any value accepted by isOther. A first
                // argument that is not a PSet matches none of them.
                if (arguments0Value instanceof PSet) {
                    PSet arguments0Value_ = (PSet) arguments0Value;
                    {
                        Node inliningTarget = null;
                        if (arguments1Value instanceof PNone) {
                            PNone arguments1Value_ = (PNone) arguments1Value;
                            if ((PGuards.isNoValue(arguments1Value_))) {
                                inliningTarget = this;
                                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doSet */;
                                return doSet(frameValue, arguments0Value_, arguments1Value_, inliningTarget, INLINED_COPY_NODE);
                            }
                        }
                    }
                    {
                        Node inliningTarget1 = null;
                        if (arguments1Value instanceof Object[]) {
                            Object[] arguments1Value1_ = (Object[]) arguments1Value;
                            // Once doGeneric is active, doCached is never added again, so a node
                            // that has gone generic stays generic for arrays.
                            if ((state_0 & 0b100) == 0 /* is-not-active doGeneric */) {
                                while (true) {
                                    int cacheCount1 = 0;
                                    // This is a volatile read because other threads may be
                                    // publishing entries through the compare-and-set below.
                                    CachedData s1_ = CACHED_CACHE_UPDATER.getVolatile(this);
                                    CachedData s1_original_ = s1_;
                                    while (s1_ != null) {
                                        if ((arguments1Value1_.length == s1_.len_ && s1_.len_ < 32)) {
                                            inliningTarget1 = this;
                                            break;
                                        }
                                        cacheCount1++;
                                        s1_ = s1_.next_;
                                    }
                                    // The per-length cache holds at most three entries, and only
                                    // for arrays shorter than 32. Calls with arrays of length 1, 2
                                    // and 3 fill it; a later array of length 5 walks all three,
                                    // leaves cacheCount1 at 3 and skips this branch, so control
                                    // falls through to doGeneric below.
                                    if (s1_ == null && (arguments1Value1_.length < 32 && cacheCount1 < 3)) {
                                        // insert adopts the new entry as a child of this node. The
                                        // entry is prepended, so the list runs newest first, with
                                        // the previous head as its next_.
                                        s1_ = this.insert(new CachedData(s1_original_));
                                        inliningTarget1 = this;
                                        s1_.len_ = arguments1Value1_.length;
                                        // Another thread may have changed the list head since the
                                        // volatile read. A failed compare-and-set throws away the
                                        // new entry and restarts the loop from the current head,
                                        // so no length is lost or cached twice.
                                        if (!CACHED_CACHE_UPDATER.compareAndSet(this, s1_original_, s1_)) {
                                            continue;
                                        }
                                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active doCached */;
                                    }
                                    // A null s1_ here means no entry matched and none could be
                                    // added, either because the array is too long or because the
                                    // cache is full. The loop breaks and the array is handled
                                    // generically.
                                    if (s1_ != null) {
                                        return doCached(frameValue, arguments0Value_, arguments1Value1_, inliningTarget1, s1_.len_, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_INTERSECT_NODE);
                                    }
                                    break;
                                }
                            }
                            Node inliningTarget2 = null;
                            inliningTarget2 = this;
                            // Going generic drops every cached length and clears the doCached bit
                            // in the same state write, so the fast path in execute never tries a
                            // stale cache entry first.
                            this.cached_cache = null;
                            state_0 = state_0 & 0xfffffffd /* remove-active doCached */;
                            this.state_0_ = state_0 = state_0 | 0b100 /* add-active doGeneric */;
                            return doGeneric(frameValue, arguments0Value_, arguments1Value1_, inliningTarget2, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_INTERSECT_NODE);
                        }
                    }
                    {
                        Node inliningTarget3 = null;
                        PythonLanguage language = null;
                        if (SetBuiltins.IntersectNode.isOther(arguments1Value)) {
                            inliningTarget3 = this;
                            language = PythonLanguage.get(this);
                            this.state_0_ = state_0 = state_0 | 0b1000 /* add-active doSet */;
                            return doSet(frameValue, arguments0Value_, arguments1Value, inliningTarget3, INLINED_GET_SET_STORAGE_NODE, INLINED_COPY_NODE, INLINED_INTERSECT_NODE, language);
                        }
                    }
                }
                // This is reached when the first argument is not a PSet, or the second is neither
                // a no-value PNone, nor an Object[], nor accepted by isOther.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

            @GeneratedBy(SetBuiltins.IntersectNode.class)
            @DenyReplace
            private static final class CachedData extends Node implements DSLSupport.SpecializationDataNode {

                @Child CachedData next_;
                /**
                 * len_ is written once, before the entry is published by compare-and-set. After
                 * that it is read as a compilation constant.
                 */
                @CompilerDirectives.CompilationFinal int len_;

                CachedData(CachedData next_) {
                    this.next_ = next_;
                }

            }
        }

    }

}
