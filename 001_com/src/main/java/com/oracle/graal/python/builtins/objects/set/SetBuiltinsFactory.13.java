package com.oracle.graal.python.builtins.objects.set;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodes;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodesFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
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
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Node factories for set builtins. Each factory is a stateless singleton that builds specializing
 * nodes.
 */
@GeneratedBy(SetBuiltins.class)
public final class SetBuiltinsFactory {

    @GeneratedBy(SetBuiltins.DifferenceUpdateNode.class)

    public static final class DifferenceUpdateNodeFactory implements NodeFactory<SetBuiltins.DifferenceUpdateNode> {
        private final static DifferenceUpdateNodeFactory DIFFERENCE_UPDATE_NODE_FACTORY_INSTANCE = new DifferenceUpdateNodeFactory();


        private DifferenceUpdateNodeFactory() {
        }

        @Override
        public Class<SetBuiltins.DifferenceUpdateNode> getNodeClass() {
            return SetBuiltins.DifferenceUpdateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SetBuiltins.DifferenceUpdateNode createNode(Object... arguments) {
            // A null single argument is accepted and passed on as a null array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SetBuiltins.DifferenceUpdateNode> getInstance() {
            return DIFFERENCE_UPDATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetBuiltins.DifferenceUpdateNode create(ReadArgumentNode[] arguments) {
            return new DifferenceUpdateNodeGen(arguments);
        }

        /**
         * Specializing node for difference_update. The first argument must be a PSet, and the
         * second selects doNone, a per-length cached path, or a generic path.
         */
        @GeneratedBy(SetBuiltins.DifferenceUpdateNode.class)
        public static final class DifferenceUpdateNodeGen extends SetBuiltins.DifferenceUpdateNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bits 0..3 of state_0_ hold the four specialization flags. The inlined storage node
             * owns the 3 bits starting at bit 4 (bits 4..6). Adding a specialization bit here
             * means moving this range and the one below.
             */
            private static final HashingCollectionNodes.GetSetStorageNode INLINED_GET_HASHING_STORAGE = HashingCollectionNodesFactory.GetSetStorageNodeGen.inline(InlineSupport.InlineTarget.create(HashingCollectionNodes.GetSetStorageNode.class,
                                                STATE_0_UPDATER.subUpdater(4, 3),
                                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorage_field1_", Node.class)));
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The inlined diff node owns bits 7..30 of state_0_ and bits 0..27 of state_1_, plus
             * the diffNode_field* fields. Each field is looked up by name, so renaming or removing
             * one fails when the class is initialized.
             */
            private static final HashingStorageNodes.HashingStorageDiff INLINED_DIFF_NODE = HashingStorageNodesFactory.HashingStorageDiffNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageDiff.class,
                                                STATE_0_UPDATER.subUpdater(7, 24),
                                                STATE_1_UPDATER.subUpdater(0, 28),
                                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field2_", Node.class),
                                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field3_", Node.class),
                                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field4_", Node.class),
                                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field5_", Node.class),
                                                InlineSupport.LongField.create(MethodHandles.lookup(), "diffNode_field6_"),
                                                InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field7_"),
                                                InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field8_"),
                                                InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field9_"),
                                                InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field10_"),
                                                InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field11_"),
                                                InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field12_"),
                                                InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field13_"),
                                                InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field14_"),
                                                InlineSupport.IntField.create(MethodHandles.lookup(), "diffNode_field15_"),
                                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field16_", Node.class),
                                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field17_", Node.class),
                                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field18_", Node.class),
                                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field19_", Node.class),
                                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field20_", Node.class),
                                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field21_", Node.class),
                                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field22_", Node.class),
                                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field23_", Node.class),
                                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field24_", Node.class),
                                                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diffNode_field25_", Node.class)));
            /**
             * Gives volatile reads and compare-and-set on cached_cache. Entries are added by
             * specializing threads while other threads may be reading the list.
             */
            static final InlineSupport.ReferenceField<CachedData> CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(
                            MethodHandles.lookup(), "cached_cache", CachedData.class);
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getHashingStorage_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field5_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long diffNode_field6_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diffNode_field7_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diffNode_field8_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diffNode_field9_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diffNode_field10_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diffNode_field11_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diffNode_field12_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diffNode_field13_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diffNode_field14_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diffNode_field15_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field16_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field17_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field18_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field19_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field20_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field21_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field22_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field23_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field24_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diffNode_field25_;
            @Node.Child @InlineSupport.UnsafeAccessedField private CachedData cached_cache;

            private DifferenceUpdateNodeGen(ReadArgumentNode[] arguments) {
                // Only the first two readers are used. A null or shorter array leaves the matching
                // child null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Fast path: nothing runs here unless at least one specialization has been
                // activated for this node. A first argument that is not a PSet always goes to
                // executeAndSpecialize.
                if ((state_0 & 0b1111) != 0 /* is-active doNone || doCached || doSet(Object[]) || doSet(Object) */
                        && arguments0Value_ instanceof PSet) {
                    PSet arguments0Value__ = (PSet) arguments0Value_;
                    // Only the no-value marker selects doNone. Any other PNone falls through to
                    // the later checks.
                    if ((state_0 & 0b1) != 0 /* is-active doNone */ && arguments1Value_ instanceof PNone) {
                        PNone arguments1Value__ = (PNone) arguments1Value_;
                        if (PGuards.isNoValue(arguments1Value__)) {
                            return SetBuiltins.DifferenceUpdateNode.doNone(frameValue, arguments0Value__, arguments1Value__);
                        }
                    }
                    if ((state_0 & 0b110) != 0 /* is-active doCached || doSet(Object[]) */
                                    && arguments1Value_ instanceof Object[]) {
                        Object[] arguments1Value__1 = (Object[]) arguments1Value_;
                        if ((state_0 & 0b10) != 0 /* is-active doCached */) {
                            for (CachedData s1_ = this.cached_cache; s1_ != null; s1_ = s1_.next_) {
                                // A cached entry matches only an array of exactly its recorded
                                // length. The length must also be below 32, the same bound used
                                // when entries are added.
                                if (arguments1Value__1.length == s1_.len_ && (arguments1Value__1.length < 32)) {
                                    Node inliningTarget__ = this;
                                    return SetBuiltins.DifferenceUpdateNode.doCached(frameValue, arguments0Value__, arguments1Value__1, inliningTarget__, s1_.len_, INLINED_GET_HASHING_STORAGE, INLINED_DIFF_NODE);
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active doSet(Object[]) */) {
                            Node inliningTarget__1 = this;
                            return SetBuiltins.DifferenceUpdateNode.doSet(frameValue, arguments0Value__, arguments1Value__1, inliningTarget__1, INLINED_GET_HASHING_STORAGE, INLINED_DIFF_NODE);
                        }
                    }
                    // When doSet(Object) is active, any second argument not handled above comes
                    // here. This includes an Object[] whose length has no cache entry while
                    // doSet(Object[]) is inactive.
                    if ((state_0 & 0b1000) != 0 /* is-active doSet(Object) */) {
                        Node inliningTarget__2 = this;
                        return SetBuiltins.DifferenceUpdateNode.doSet(frameValue, arguments0Value__, arguments1Value_, inliningTarget__2, INLINED_GET_HASHING_STORAGE, INLINED_DIFF_NODE);
                    }
                }
                // Compiled code that reaches here is invalidated before the state changes, so it
                // recompiles with the new specializations.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PSet) {
                    PSet arguments0Value_ = (PSet) arguments0Value;
                    if (arguments1Value instanceof PNone) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        if (PGuards.isNoValue(arguments1Value_)) {
                            // doNone is added without clearing other flags. Later calls check it
                            // first.
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doNone */;
                            return SetBuiltins.DifferenceUpdateNode.doNone(frameValue, arguments0Value_, arguments1Value_);
                        }
                    }
                    if (arguments1Value instanceof Object[]) {
                        Object[] arguments1Value_1 = (Object[]) arguments1Value;
                        {
                            Node inliningTarget__ = null;
                            // Once doSet(Object[]) is active, arrays never go back to the
                            // per-length cache. This keeps doCached and doSet(Object[]) from both
                            // growing.
                            if ((state_0 & 0b100) == 0 /* is-not-active doSet(Object[]) */) {
                                // Retry loop for adding a cache entry. It reads the list head with
                                // a volatile get and only publishes a new head with
                                // compare-and-set, so two threads specializing at once never lose
                                // each other's entries.
                                while (true) {
                                    // Checks for duplicate specialization instances and limits the instantiations of the specialization to its maximum.
                                    int count1_ = 0;
                                    CachedData s1_ = CACHED_CACHE_UPDATER.getVolatile(this);
                                    CachedData s1_original = s1_;
                                    for (; s1_ != null; s1_ = s1_.next_) {
                                        if (arguments1Value_1.length == s1_.len_ && (arguments1Value_1.length < 32)) {
                                            inliningTarget__ = this;
                                            break;
                                        }
                                        // When the walk ends without a match, count1_ equals the
                                        // number of cached entries.
                                        count1_++;
                                    }
                                    if (s1_ == null) {
                                        {
                                            // At most three lengths are cached, and only lengths
                                            // below 32. For example, after lengths 1, 2 and 3 are
                                            // cached, a call with length 4 finds no match and
                                            // count1_ == 3, so it falls through to the generic
                                            // doSet(Object[]).
                                            if (arguments1Value_1.length < 32 && count1_ < (3)) {
                                                s1_ = insert(new CachedData(s1_original));
                                                inliningTarget__ = this;
                                                s1_.len_ = arguments1Value_1.length;
                                                // If another thread replaced the head since the read
                                                // at 205, the new entry is dropped and the loop
                                                // starts again from a fresh head. The state bit is
                                                // set only after a successful publish.
                                                if (!CACHED_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                                    continue;
                                                }
                                                this.state_0_ = state_0 = state_0 | 0b10 /* add-active doCached */;
                                            }
                                        }
                                    }
                                    if (s1_ != null) {
                                        return SetBuiltins.DifferenceUpdateNode.doCached(frameValue, arguments0Value_, arguments1Value_1, inliningTarget__, s1_.len_, INLINED_GET_HASHING_STORAGE, INLINED_DIFF_NODE);
                                    }
                                    break;
                                }
                            }
                            Node inliningTarget__1 = null;
                            inliningTarget__1 = this;
                            // Switching to doSet(Object[]) drops the whole cache list. The mask
                            // 0xfffffffd clears only the doCached bit, so a state of 0b0011
                            // becomes 0b0101 below.
                            this.cached_cache = null;
                            state_0 = state_0 & 0xfffffffd /* remove-active doCached */;
                            state_0 = state_0 | 0b100 /* add-active doSet(Object[]) */;
                            this.state_0_ = state_0;
                            return SetBuiltins.DifferenceUpdateNode.doSet(frameValue, arguments0Value_, arguments1Value_1, inliningTarget__1, INLINED_GET_HASHING_STORAGE, INLINED_DIFF_NODE);
                        }
                    }
                    {
                        Node inliningTarget__2 = null;
                        inliningTarget__2 = this;
                        // doSet(Object) is added alongside any active specializations and never
                        // removes them.
                        state_0 = state_0 | 0b1000 /* add-active doSet(Object) */;
                        this.state_0_ = state_0;
                        return SetBuiltins.DifferenceUpdateNode.doSet(frameValue, arguments0Value_, arguments1Value, inliningTarget__2, INLINED_GET_HASHING_STORAGE, INLINED_DIFF_NODE);
                    }
                }
                // Reached only when the first argument is not a PSet.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

            /**
             * One cached array length. Entries form a singly linked list with the newest entry at
             * the head. Each entry links to the head it replaced.
             */
            @GeneratedBy(SetBuiltins.DifferenceUpdateNode.class)

            @DenyReplace
            private static final class CachedData extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child CachedData next_;
                /**
                 * Fixed once the entry is published, so compiled code treats the length as a
                 * constant.
                 */
                @CompilerDirectives.CompilationFinal int len_;

                CachedData(CachedData next_) {
                    this.next_ = next_;
                }


            }
        }
    }

    @GeneratedBy(SetBuiltins.RemoveNode.class)

    static final class RemoveNodeFactory implements NodeFactory<SetBuiltins.RemoveNode> {
        private final static RemoveNodeFactory REMOVE_NODE_FACTORY_INSTANCE = new RemoveNodeFactory();


        private RemoveNodeFactory() {
        }

        @Override
        public Class<SetBuiltins.RemoveNode> getNodeClass() {
            return SetBuiltins.RemoveNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Arguments are supplied by the caller of execute rather than read by child nodes, so
            // no node signature parameters are needed.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SetBuiltins.RemoveNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SetBuiltins.RemoveNode> getInstance() {
            return REMOVE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetBuiltins.RemoveNode create() {
            return new RemoveNodeGen();
        }

        /**
         * Specializing node for remove. It has one specialization, taken when the first argument
         * is a PSet, and it creates its DiscardNode lazily on the first call.
         */
        @GeneratedBy(SetBuiltins.RemoveNode.class)
        static final class RemoveNodeGen extends SetBuiltins.RemoveNode {

            private static final InlineSupport.StateField STATE_0_RemoveNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class,
                                                STATE_0_RemoveNode_UPDATER.subUpdater(1, 1)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private SetNodes.DiscardNode discardNode_;

            private RemoveNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active remove */
                                && arg0Value instanceof PSet) {
                    PSet arg0Value_ = (PSet) arg0Value;
                    SetNodes.DiscardNode discardNode__ = this.discardNode_;
                    // The fast path needs both the state bit and a non-null cached node. Otherwise
                    // it specializes again.
                    if (discardNode__ != null) {
                        Node inliningTarget__ = this;
                        return SetBuiltins.RemoveNode.remove(frameValue, arg0Value_, arg1Value, inliningTarget__, discardNode__, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSet) {
                    PSet arg0Value_ = (PSet) arg0Value;
                    inliningTarget__ = this;
                    SetNodes.DiscardNode discardNode__ = this.insert((SetNodesFactory.DiscardNodeGen.create()));
                    Objects.requireNonNull(discardNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the new node's initializing writes before it is published
                    // in discardNode_. A thread that sees the field non-null then sees a fully
                    // built node.
                    VarHandle.storeStoreFence();
                    this.discardNode_ = discardNode__;
                    state_0 = state_0 | 0b1 /* add-active remove */;
                    this.state_0_ = state_0;
                    return SetBuiltins.RemoveNode.remove(frameValue, arg0Value_, arg1Value, inliningTarget__, discardNode__, INLINED_RAISE_NODE_);
                }
                // No child nodes are passed, because the arguments arrive directly through execute
                // rather than from child nodes.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }
}
