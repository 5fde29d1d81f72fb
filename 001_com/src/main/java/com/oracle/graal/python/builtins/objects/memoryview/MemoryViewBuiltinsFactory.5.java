package com.oracle.graal.python.builtins.objects.memoryview;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.ByteToHexNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodesFactory.ByteToHexNodeGen;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.HexNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.ToBytesNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.ToListNode;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(MemoryViewBuiltins.class)
public final class MemoryViewBuiltinsFactory {

    @GeneratedBy(MemoryViewBuiltins.ToListNode.class)
    public static final class ToListNodeFactory implements NodeFactory<ToListNode> {

        private ToListNodeFactory() {
        }

        @Override
        public Class<ToListNode> getNodeClass() {
            return ToListNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ToListNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ToListNode> getInstance() {
            return TO_LIST_NODE_FACTORY_INSTANCE;
        }

        private static final ToListNodeFactory TO_LIST_NODE_FACTORY_INSTANCE = new ToListNodeFactory();

        @NeverDefault
        public static ToListNode create() {
            return new ToListNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.ToListNode.class)
        public static final class ToListNodeGen extends ToListNode {

            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            STATE_0_UPDATER.subUpdater(2, 1)));
            static final InlineSupport.ReferenceField<TolistCachedData> TOLIST_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "tolistCached_cache", TolistCachedData.class);

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Node.Child private MemoryViewNodes.ReadItemAtNode readItemAtNode;
            @Node.Child @UnsafeAccessedField private ToListNodeGen.TolistCachedData tolistCached_cache;

            private ToListNodeGen() {
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active tolistCached(VirtualFrame, PMemoryView, Node, PythonLanguage, int, ReadItemAtNode, PRaiseNode) || tolist(VirtualFrame, PMemoryView, Node, PythonLanguage, ReadItemAtNode, PRaiseNode) */) {
                    if (arg0Value instanceof PMemoryView) {
                        PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                        if (((state_0 & 0b1)) != 0 /* is-active tolistCached(VirtualFrame, PMemoryView, Node, PythonLanguage, int, ReadItemAtNode, PRaiseNode) */) {
                            // Each cache entry matches one dimension count; at most three entries
                            // are kept, and only counts below 8 are cached, so the loop is bounded
                            // and unrolled.
                            for (ToListNodeGen.TolistCachedData s0_ = tolistCached_cache; s0_ != null; s0_ = s0_.next_) {
                                MemoryViewNodes.ReadItemAtNode readItemAtNode_ = readItemAtNode;
                                // A null shared reader means the shared child has not been
                                // published yet, so the entry cannot be used and the call falls
                                // through to specialization.
                                if (readItemAtNode_ != null) {
                                    if ((arg0Value_.getDimensions() == s0_.cachedDimensions_)) {
                                        {
                                            Node inliningTarget__ = this;
                                            PythonLanguage language__ = PythonLanguage.get(this);
                                            // The dimension limit was checked when the entry was
                                            // created; this assertion only confirms the guard
                                            // still holds for the cached value.
                                            assert DSLSupport.assertIdempotence(s0_.cachedDimensions_ < 8);
                                            return tolistCached(frameValue, arg0Value_, inliningTarget__, language__, s0_.cachedDimensions_, readItemAtNode_, INLINED_RAISE_NODE);
                                        }
                                    }
                                }
                            }
                        }
                        // Once the generic tolist path is active, the cached entries are dropped
                        // and this branch serves every memoryview regardless of its dimensions.
                        if ((state_0 & 0b10) != 0 /* is-active tolist(VirtualFrame, PMemoryView, Node, PythonLanguage, ReadItemAtNode, PRaiseNode) */) {
                            MemoryViewNodes.ReadItemAtNode readItemAtNode_1 = readItemAtNode;
                            if (readItemAtNode_1 != null) {
                                {
                                    Node inliningTarget__ = this;
                                    PythonLanguage language__ = PythonLanguage.get(this);
                                    return tolist(frameValue, arg0Value_, inliningTarget__, language__, readItemAtNode_1, INLINED_RAISE_NODE);
                                }
                            }
                        }
                    }
                }
                // No active specialization accepted the argument, so compiled code is invalidated
                // before the node state is changed in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Chooses and records a specialization for the argument. A new cached entry is added
             * per distinct dimension count until three exist or the count is 8 or more; after that
             * the node switches to the generic tolist path for good.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    PythonLanguage language__ = null;
                    Node inliningTarget__ = null;
                    // The cached path is tried only while the generic path is inactive; once
                    // generic, new dimension counts never add cache entries again.
                    if ((state_0 & 0b10) == 0 /* only-active tolistCached(VirtualFrame, PMemoryView, Node, PythonLanguage, int, ReadItemAtNode, PRaiseNode) */) {
                        // retried when another thread changed the cache list concurrently
                        while (true) {
                            // Counts the existing entries so the limit of three can be enforced.
                            // For example, with entries for 1, 2 and 3 dimensions, a 4-dimensional
                            // view finds index 3 and goes generic.
                            int tolistCached_cacheIndex = 0;
                            ToListNodeGen.TolistCachedData s0_ = ToListNodeGen.TOLIST_CACHED_CACHE_UPDATER.getVolatile(this);
                            ToListNodeGen.TolistCachedData tolistCached_cache = s0_;
                            while (s0_ != null) {
                                if (readItemAtNode != null) {
                                    if ((arg0Value_.getDimensions() == s0_.cachedDimensions_)) {
                                        assert DSLSupport.assertIdempotence(s0_.cachedDimensions_ < 8);
                                        inliningTarget__ = this;
                                        language__ = PythonLanguage.get(this);
                                        break;
                                    }
                                }
                                tolistCached_cacheIndex++;
                                s0_ = s0_.next_;
                            }
                            if (s0_ == null) {
                                int cachedDimensions__ = arg0Value_.getDimensions();
                                // The first comparison is always true here; the real guards are
                                // the dimension limit below 8 and the cache size limit of three.
                                if ((arg0Value_.getDimensions() == cachedDimensions__) && cachedDimensions__ < 8 && tolistCached_cacheIndex < (3)) {
                                    // The new entry is linked in front of the current head
                                    // snapshot, so the compare-and-set below succeeds only if no
                                    // other thread replaced the head meanwhile.
                                    s0_ = insert(new ToListNodeGen.TolistCachedData(tolistCached_cache));
                                    inliningTarget__ = this;
                                    language__ = PythonLanguage.get(this);
                                    s0_.cachedDimensions_ = cachedDimensions__;
                                    // One ReadItemAtNode is shared by all entries and by the
                                    // generic path. It is created only once, and every later entry
                                    // reuses it.
                                    MemoryViewNodes.ReadItemAtNode readItemAtNode_shared = this.readItemAtNode;
                                    MemoryViewNodes.ReadItemAtNode readItemAtNode_;
                                    if (readItemAtNode_shared != null) {
                                        readItemAtNode_ = readItemAtNode_shared;
                                    } else {
                                        readItemAtNode_ = s0_.insert(MemoryViewNodesFactory.ReadItemAtNodeGen.create());
                                        // Null marks the shared field as uninitialized, so a null
                                        // result from the factory cannot be stored and is
                                        // rejected.
                                        if (readItemAtNode_ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (this.readItemAtNode == null) {
                                        this.readItemAtNode = readItemAtNode_;
                                    }
                                    // If another thread changed the list, this entry is discarded
                                    // and the whole lookup is repeated against the new head.
                                    if (!ToListNodeGen.TOLIST_CACHED_CACHE_UPDATER.compareAndSet(this, tolistCached_cache, s0_)) {
                                        continue;
                                    }
                                    state_0 |= 0b1 /* add-active tolistCached(VirtualFrame, PMemoryView, Node, PythonLanguage, int, ReadItemAtNode, PRaiseNode) */;
                                    state_0_ = state_0;
                                }
                            }
                            if (s0_ != null) {
                                // The shared field is read again rather than a local, because it
                                // is guaranteed non-null once a matching entry exists.
                                return tolistCached(frameValue, arg0Value_, inliningTarget__, language__, s0_.cachedDimensions_, this.readItemAtNode, INLINED_RAISE_NODE);
                            }
                            break;
                        }
                    }
                    // Reached when the cache is full, the view has 8 or more dimensions, or the
                    // generic path was already active.
                    PythonLanguage language__1 = null;
                    Node inliningTarget__1 = null;
                    inliningTarget__1 = this;
                    language__1 = PythonLanguage.get(this);
                    MemoryViewNodes.ReadItemAtNode readItemAtNode_shared1 = this.readItemAtNode;
                    MemoryViewNodes.ReadItemAtNode readItemAtNode_1;
                    if (readItemAtNode_shared1 != null) {
                        readItemAtNode_1 = readItemAtNode_shared1;
                    } else {
                        readItemAtNode_1 = insert(MemoryViewNodesFactory.ReadItemAtNodeGen.create());
                        if (readItemAtNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.readItemAtNode == null) {
                        // The fence makes the fully built child visible before the field that
                        // publishes it is written, so readers on the fast path never see a
                        // half-built node.
                        VarHandle.storeStoreFence();
                        this.readItemAtNode = readItemAtNode_1;
                    }
                    // The cached entries are cleared and their state bit is removed, so the fast
                    // path checks only the generic specialization from now on.
                    this.tolistCached_cache = null;
                    state_0 = state_0 & 0xfffffffe /* remove-active tolistCached(VirtualFrame, PMemoryView, Node, PythonLanguage, int, ReadItemAtNode, PRaiseNode) */;
                    state_0 = state_0 | 0b10 /* add-active tolist(VirtualFrame, PMemoryView, Node, PythonLanguage, ReadItemAtNode, PRaiseNode) */;
                    state_0_ = state_0;
                    return tolist(frameValue, arg0Value_, inliningTarget__1, language__1, readItemAtNode_1, INLINED_RAISE_NODE);
                }
                // Only PMemoryView arguments are supported; any other value reaches this
                // exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            @GeneratedBy(MemoryViewBuiltins.ToListNode.class)
            @DenyReplace
            private static final class TolistCachedData extends Node implements SpecializationDataNode {

                @Node.Child TolistCachedData next_;
                /**
                 * The value is compilation-final. It is written once, before the entry is
                 * published by compare-and-set, and is never changed after that.
                 */
                @CompilationFinal int cachedDimensions_;

                TolistCachedData(TolistCachedData next_) {
                    this.next_ = next_;
                }

            }
        }

    }

    @GeneratedBy(MemoryViewBuiltins.ToBytesNode.class)
    public static final class ToBytesNodeFactory implements NodeFactory<ToBytesNode> {

        private ToBytesNodeFactory() {
        }

        @Override
        public Class<ToBytesNode> getNodeClass() {
            return ToBytesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ToBytesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ToBytesNode> getInstance() {
            return TO_BYTES_NODE_FACTORY_INSTANCE;
        }

        private static final ToBytesNodeFactory TO_BYTES_NODE_FACTORY_INSTANCE = new ToBytesNodeFactory();

        @NeverDefault
        public static ToBytesNode create() {
            return new ToBytesNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.ToBytesNode.class)
        public static final class ToBytesNodeGen extends ToBytesNode {

            private static final StateField STATE_0_ToBytesNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            STATE_0_ToBytesNode_UPDATER.subUpdater(1, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Node.Child private TruffleString.EqualNode equalNode_;

            private ToBytesNodeGen() {
            }

            /**
             * The fast path needs a PMemoryView with a TruffleString second argument and an
             * initialized equality node; anything else goes to specialization.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        if ((state_0 & 0b1) != 0 /* is-active tobytes(PMemoryView, TruffleString, Node, PythonLanguage, EqualNode, PRaiseNode) */) {
                            TruffleString.EqualNode equalNode__ = equalNode_;
                            if (equalNode__ != null) {
                                {
                                    Node inliningTarget__ = this;
                                    PythonLanguage language__ = PythonLanguage.get(this);
                                    return tobytes(arg0Value_, arg1Value_, inliningTarget__, language__, equalNode__, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * The only specialization. The equality node is created, published behind a store
             * fence, and then the active bit is set so the fast path can use it.
             */
            private PBytes executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        inliningTarget__ = this;
                        language__ = PythonLanguage.get(this);
                        {
                            TruffleString.EqualNode equalNode__ = this.insert(TruffleString.EqualNode.create());
                            // The equality node must be non-null, because a null field means the
                            // specialization has not been initialized.
                            Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.equalNode_ = equalNode__;
                            state_0 = state_0 | 0b1 /* add-active tobytes(PMemoryView, TruffleString, Node, PythonLanguage, EqualNode, PRaiseNode) */;
                            state_0_ = state_0;
                            return tobytes(arg0Value_, arg1Value_, inliningTarget__, language__, equalNode__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Arguments other than a PMemoryView and a TruffleString reach this exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

    }

    @GeneratedBy(MemoryViewBuiltins.HexNode.class)
    static final class HexNodeFactory implements NodeFactory<HexNode> {

        private HexNodeFactory() {
        }

        @Override
        public Class<HexNode> getNodeClass() {
            return HexNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public HexNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<HexNode> getInstance() {
            return HEX_NODE_FACTORY_INSTANCE;
        }

        private static final HexNodeFactory HEX_NODE_FACTORY_INSTANCE = new HexNodeFactory();

        @NeverDefault
        public static HexNode create() {
            return new HexNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.HexNode.class)
        static final class HexNodeGen extends HexNode {

            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined profile, hex converter and raise node each use their own bit range of
             * state_0_, after the two specialization bits. The profile uses bits 2 to 3, the
             * converter bits 4 to 9 plus two child fields, and the raise node bit 10. These ranges
             * must not overlap.
             */
            private static final InlinedConditionProfile INLINED_P = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                            STATE_0_UPDATER.subUpdater(2, 2)));
            private static final ByteToHexNode INLINED_H = ByteToHexNodeGen.inline(InlineSupport.InlineTarget.create(ByteToHexNode.class,
                            STATE_0_UPDATER.subUpdater(4, 6),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "h_field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "h_field2_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            STATE_0_UPDATER.subUpdater(10, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Node.Child private MemoryViewNodes.ToJavaBytesNode b;
            @Node.Child @UnsafeAccessedField private Node h_field1_;
            @Node.Child @UnsafeAccessedField private Node h_field2_;

            private HexNodeGen() {
            }

            /**
             * The third argument must be an Integer. A PNone second argument selects none, and a
             * Byte second argument selects hex. Both specializations can be active at the same
             * time.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        if ((state_0 & 0b11) != 0 /* is-active none(PMemoryView, PNone, int, Node, InlinedConditionProfile, ToJavaBytesNode, ByteToHexNode, PRaiseNode) || hex(PMemoryView, byte, int, Node, InlinedConditionProfile, ToJavaBytesNode, ByteToHexNode, PRaiseNode) */) {
                            if (((state_0 & 0b1)) != 0 /* is-active none(PMemoryView, PNone, int, Node, InlinedConditionProfile, ToJavaBytesNode, ByteToHexNode, PRaiseNode) */) {
                                if (arg1Value instanceof PNone) {
                                    PNone arg1Value_ = (PNone) arg1Value;
                                    MemoryViewNodes.ToJavaBytesNode b_ = b;
                                    if (b_ != null) {
                                        {
                                            Node inliningTarget__ = this;
                                            return none(arg0Value_, arg1Value_, arg2Value_, inliningTarget__, INLINED_P, b_, INLINED_H, INLINED_RAISE_NODE);
                                        }
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active hex(PMemoryView, byte, int, Node, InlinedConditionProfile, ToJavaBytesNode, ByteToHexNode, PRaiseNode) */) {
                                if (arg1Value instanceof Byte) {
                                    byte arg1Value_ = (byte) arg1Value;
                                    MemoryViewNodes.ToJavaBytesNode b_1 = b;
                                    if (b_1 != null) {
                                        {
                                            Node inliningTarget__ = this;
                                            return hex(arg0Value_, arg1Value_, arg2Value_, inliningTarget__, INLINED_P, b_1, INLINED_H, INLINED_RAISE_NODE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * Each specialization has its own state bit, so activating one leaves the other
             * intact. The ToJavaBytesNode child b is shared by both and is created at most once.
             */
            private TruffleString executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        Node inliningTarget__ = null;
                        if (arg1Value instanceof PNone) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            inliningTarget__ = this;
                            MemoryViewNodes.ToJavaBytesNode b_shared = this.b;
                            MemoryViewNodes.ToJavaBytesNode b_;
                            if (b_shared != null) {
                                b_ = b_shared;
                            } else {
                                // A second local copy is kept so that the node published below is
                                // the same one passed to the specialization.
                                b_ = insert(MemoryViewNodes.ToJavaBytesNode.create());
                                b_shared = b_;
                                if (b_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.b == null) {
                                // The fence ensures the inserted child is fully built before the
                                // fast path can observe it through b.
                                VarHandle.storeStoreFence();
                                this.b = b_shared;
                            }
                            state_0 = state_0 | 0b1 /* add-active none(PMemoryView, PNone, int, Node, InlinedConditionProfile, ToJavaBytesNode, ByteToHexNode, PRaiseNode) */;
                            state_0_ = state_0;
                            return none(arg0Value_, arg1Value_, arg2Value_, inliningTarget__, INLINED_P, b_, INLINED_H, INLINED_RAISE_NODE);
                        }
                        Node inliningTarget__1 = null;
                        if (arg1Value instanceof Byte) {
                            byte arg1Value_ = (byte) arg1Value;
                            inliningTarget__1 = this;
                            MemoryViewNodes.ToJavaBytesNode b_shared = this.b;
                            MemoryViewNodes.ToJavaBytesNode b_1;
                            if (b_shared != null) {
                                b_1 = b_shared;
                            } else {
                                b_1 = insert(MemoryViewNodes.ToJavaBytesNode.create());
                                b_shared = b_1;
                                if (b_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.b == null) {
                                VarHandle.storeStoreFence();
                                this.b = b_shared;
                            }
                            state_0 = state_0 | 0b10 /* add-active hex(PMemoryView, byte, int, Node, InlinedConditionProfile, ToJavaBytesNode, ByteToHexNode, PRaiseNode) */;
                            state_0_ = state_0;
                            return hex(arg0Value_, arg1Value_, arg2Value_, inliningTarget__1, INLINED_P, b_1, INLINED_H, INLINED_RAISE_NODE);
                        }
                    }
                }
                // Reached when the first argument is not a PMemoryView, the third is not an
                // Integer, or the second is neither a PNone nor a Byte.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }

    }
}
