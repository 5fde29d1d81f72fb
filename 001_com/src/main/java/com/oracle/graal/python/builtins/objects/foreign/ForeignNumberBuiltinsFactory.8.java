package com.oracle.graal.python.builtins.objects.foreign;
import com.oracle.graal.python.lib.PyObjectRichCompare;
import com.oracle.graal.python.lib.PyObjectRichCompareNodeGen;
import com.oracle.graal.python.lib.RichCmpOp;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.SpecialMethodNames;
import com.oracle.graal.python.nodes.call.special.LookupAndCallBinaryNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(ForeignNumberBuiltins.class)
public final class ForeignNumberBuiltinsFactory {
    /**
     * Resolved once and shared by every node here for both cached and uncached library instances.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(ForeignNumberBuiltins.IndexNode.class)
    static final class IndexNodeFactory implements NodeFactory<ForeignNumberBuiltins.IndexNode> {
        private static final IndexNodeFactory INDEX_NODE_FACTORY_INSTANCE = new IndexNodeFactory();

        private IndexNodeFactory() {
        }

        @Override
        public Class<ForeignNumberBuiltins.IndexNode> getNodeClass() {
            return ForeignNumberBuiltins.IndexNode.class;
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
        public ForeignNumberBuiltins.IndexNode createNode(Object... arguments) {
            // Only the empty argument list is accepted, matching the single empty node signature.
            // Any argument raises IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ForeignNumberBuiltins.IndexNode> getInstance() {
            return INDEX_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.IndexNode create() {
            return new IndexNodeGen();
        }

        @GeneratedBy(ForeignNumberBuiltins.IndexNode.class)
        static final class IndexNodeGen extends ForeignNumberBuiltins.IndexNode {
            private static final InlineSupport.StateField IT0_INDEX_NODE_IT0_STATE_0_UPDATER = InlineSupport.StateField.create(It0Data.lookup_(),
                            "it0_state_0_");
            /**
             * The raise node for the cached path uses one bit, bit 0, of each entry's it0_state_0_
             * field rather than this node's state.
             */
            private static final PRaiseNode INLINED_IT0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            IT0_INDEX_NODE_IT0_STATE_0_UPDATER.subUpdater(0, 1)));
            private static final InlineSupport.StateField STATE_0_IndexNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_0_");
            /**
             * The raise node for the uncached path uses bit 2 of state_0_, the first bit after the
             * two path flags.
             */
            private static final PRaiseNode INLINED_IT1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            STATE_0_IndexNode_UPDATER.subUpdater(2, 1)));
            /**
             * Gives volatile and compare-and-set access to it0_cache for the lock-free insertion
             * in executeAndSpecialize.
             */
            static final InlineSupport.ReferenceField<ForeignNumberBuiltinsFactory.IndexNodeFactory.IndexNodeGen.It0Data> IT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "it0_cache", It0Data.class);

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private It0Data it0_cache;
            @Child private GilNode.Interop it1_gil_;

            private IndexNodeGen() {
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue, Object xValue) {
                int state_0 = state_0_;
                // Bit 0 of state_0_ marks the per-receiver cached-library path and bit 1 marks the
                // uncached-library path. When neither bit is set, the call falls through to
                // executeAndSpecialize, which chooses a path and sets a bit.
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0) {
                        IndexNodeFactory.IndexNodeGen.It0Data s0_ = this.it0_cache;
                        // Walks at most three entries and uses the first whose library accepts
                        // xValue. That entry's own library and GIL node go to doIt.
                        while (s0_ != null) {
                            if (s0_.lib_.accepts(xValue)) {
                                {
                                    // The entry itself is the inlining target, so the inlined
                                    // raise node keeps its state in that entry's it0_state_0_.
                                    Node inliningTarget__ = s0_;
                                    return ForeignNumberBuiltins.IndexNode.doIt(xValue, inliningTarget__, INLINED_IT0_RAISE_NODE_, s0_.lib_, s0_.gil_);
                                }
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        GilNode.Interop gil__ = this.it1_gil_;
                        // State is read before the field, so a null here means the node was not
                        // yet published. The call then specializes again instead of passing null
                        // on.
                        if (gil__ != null) {
                            return it1Boundary(state_0, xValue, gil__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(xValue);
            }

            /**
             * The uncached library is looked up per call and is kept out of compiled code by the
             * boundary. Making this node the encapsulating node ties errors and uncached calls to
             * this location. The finally block restores the previous node even when doIt throws.
             */
            @CompilerDirectives.TruffleBoundary
            private Object it1Boundary(int state_0, Object xValue, GilNode.Interop gil__) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    Node inliningTarget__ = this;
                    InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached(xValue);
                    return ForeignNumberBuiltins.IndexNode.doIt(xValue, inliningTarget__, INLINED_IT1_RAISE_NODE_, lib__, gil__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            private Object executeAndSpecialize(Object xValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                InteropLibrary lib__ = null;
                GilNode.Interop gil__ = null;
                if ((state_0 & 0b10) == 0) {
                    while (true) {
                        int count1_ = 0;
                        // The chain head is read with a volatile get and is later replaced only by
                        // compareAndSet against this snapshot. That way two threads specializing
                        // at once cannot lose each other's entries.
                        IndexNodeFactory.IndexNodeGen.It0Data s0_ = IT0_CACHE_UPDATER.getVolatile(this);
                        IndexNodeFactory.IndexNodeGen.It0Data s0_original = s0_;
                        while (s0_ != null) {
                            if (s0_.lib_.accepts(xValue)) {
                                {
                                    {
                                        inliningTarget__ = s0_;
                                        break;
                                    }
                                }
                            }
                            s0_ = s0_.next_;
                            count1_++;
                        }
                        // s0_ is null only when no cached library accepted xValue. When count1_
                        // has reached 3, nothing is added, s0_ stays null, the loop breaks, and
                        // control falls to the uncached path.
                        if (s0_ == null) {
                            // at most three cached library instances
                            if (count1_ < 3) {
                                // The new entry becomes the head of the chain and links to the
                                // previous head. insert adopts it as a child of this node so it is
                                // part of the tree.
                                s0_ = insert(new ForeignNumberBuiltinsFactory.IndexNodeFactory.IndexNodeGen.It0Data(s0_original));
                                {
                                    inliningTarget__ = s0_;
                                    lib__ = (s0_.insert((INTEROP_LIBRARY_.create(xValue))));
                                    // A null library would count as a default value, which this
                                    // cache does not allow. The check fails fast with a
                                    // NullPointerException instead of caching null.
                                    Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values " + "for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.lib_ = lib__;
                                    gil__ = (s0_.insert((GilNode.Interop.create())));
                                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values " + "for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.gil_ = gil__;
                                    // If another thread changed the head since the read at 145,
                                    // this entry is discarded and the whole scan repeats. The
                                    // repeat may now find a matching entry or see that the limit
                                    // has been reached.
                                    if (!IT0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b1;
                                    state_0_ = state_0;
                                }
                            }
                        }
                        if (s0_ != null) {
                            return ForeignNumberBuiltins.IndexNode.doIt(xValue, inliningTarget__, INLINED_IT0_RAISE_NODE_, s0_.lib_, s0_.gil_);
                        }
                        break;
                    }
                }
                {
                    Node inliningTarget1_ = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        {
                            inliningTarget1_ = this;
                            lib__ = (INTEROP_LIBRARY_.getUncached(xValue));
                            gil__ = (insert(GilNode.Interop.create()));
                            Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values " + "for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence makes the newly inserted GIL node fully visible before it
                            // is published in it1_gil_ and before the state bit announces it.
                            // Without it, another thread could see bit 1 set and read a half-built
                            // node.
                            VarHandle.storeStoreFence();
                            this.it1_gil_ = gil__;
                            // Switching to the uncached path drops the whole cached chain and
                            // clears bit 0 while setting bit 1. For example, state 0b01 becomes
                            // (0b01 & ~1) | 0b10 = 0b10. The line at 142 then skips the cached
                            // scan, so the node never goes back to per-receiver entries.
                            this.it0_cache = null;
                            state_0 = (state_0 & 0xfffffffe) | 0b10;
                            state_0_ = state_0;
                            return ForeignNumberBuiltins.IndexNode.doIt(xValue, inliningTarget1_, INLINED_IT1_RAISE_NODE_, lib__, gil__);
                        }
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
            }

            /**
             * One cache entry per receiver kind accepted by its InteropLibrary, linked through
             * next_ with the newest entry first. It also carries the state bit of the inlined
             * raise node used with it.
             */
            @GeneratedBy(ForeignNumberBuiltins.IndexNode.class)
            @DenyReplace
            private static final class It0Data extends Node implements DSLSupport.SpecializationDataNode {
                @Child ForeignNumberBuiltinsFactory.IndexNodeFactory.IndexNodeGen.It0Data next_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it0_state_0_;
                @Child InteropLibrary lib_;
                @Child GilNode.Interop gil_;

                It0Data(ForeignNumberBuiltinsFactory.IndexNodeFactory.IndexNodeGen.It0Data next_) {
                    this.next_ = next_;
                }

                /**
                 * Lets the StateField at 78 reach the private it0_state_0_ field of this class.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    @GeneratedBy(ForeignNumberBuiltins.RoundNode.class)
    static final class RoundNodeFactory implements NodeFactory<ForeignNumberBuiltins.RoundNode> {
        private static final RoundNodeFactory ROUND_NODE_FACTORY_INSTANCE = new RoundNodeFactory();

        private RoundNodeFactory() {
        }

        @Override
        public Class<ForeignNumberBuiltins.RoundNode> getNodeClass() {
            return ForeignNumberBuiltins.RoundNode.class;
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
        public ForeignNumberBuiltins.RoundNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ForeignNumberBuiltins.RoundNode> getInstance() {
            return ROUND_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.RoundNode create() {
            return new RoundNodeGen();
        }

        @GeneratedBy(ForeignNumberBuiltins.RoundNode.class)
        static final class RoundNodeGen extends ForeignNumberBuiltins.RoundNode {
            private static final InlineSupport.StateField STATE_0_RoundNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_0_");
            /**
             * The inlined unbox node keeps its state in bits 1 to 6 of state_0_, six bits from
             * offset 1. Bit 0 is the flag that callRound_ is set.
             */
            private static final ForeignNumberBuiltins.UnboxNode INLINED_UNBOX_NODE_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.UnboxNode.class,
                            STATE_0_RoundNode_UPDATER.subUpdater(1, 6),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unboxNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node unboxNode__field1_;
            @Child private LookupAndCallBinaryNode callRound_;

            private RoundNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object foreignNumberValue, Object ndigitsValue) {
                int state_0 = state_0_;
                // Bit 0 is set only after callRound_ has been published. The null check still
                // sends a call that finds no node to specialization.
                if ((state_0 & 0b1) != 0) {
                    LookupAndCallBinaryNode callRound__ = this.callRound_;
                    if (callRound__ != null) {
                        {
                            Node inliningTarget__ = this;
                            return doGeneric(frameValue, foreignNumberValue, ndigitsValue, inliningTarget__, INLINED_UNBOX_NODE_, callRound__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, foreignNumberValue, ndigitsValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object foreignNumberValue, Object ndigitsValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                LookupAndCallBinaryNode callRound__;
                // The __round__ lookup node is created once per RoundNodeGen. It is then reused
                // for every later call, whatever the argument types.
                callRound__ = insert(LookupAndCallBinaryNode.create(SpecialMethodNames.T___ROUND__));
                Objects.requireNonNull(callRound__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values " + "for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the lookup node visible before the field and the state bit that publish
                // it.
                VarHandle.storeStoreFence();
                this.callRound_ = callRound__;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return doGeneric(frameValue, foreignNumberValue, ndigitsValue, inliningTarget__, INLINED_UNBOX_NODE_, callRound__);
            }
        }
    }

    @GeneratedBy(ForeignNumberBuiltins.ForeignBinaryComparisonNode.class)
    public static final class ForeignBinaryComparisonNodeFactory implements NodeFactory<ForeignNumberBuiltins.ForeignBinaryComparisonNode> {
        private static final ForeignBinaryComparisonNodeFactory FOREIGN_BINARY_COMPARISON_NODE_FACTORY_INSTANCE = new ForeignBinaryComparisonNodeFactory();

        private ForeignBinaryComparisonNodeFactory() {
        }

        @Override
        public Class<ForeignNumberBuiltins.ForeignBinaryComparisonNode> getNodeClass() {
            return ForeignNumberBuiltins.ForeignBinaryComparisonNode.class;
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
        public ForeignNumberBuiltins.ForeignBinaryComparisonNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ForeignNumberBuiltins.ForeignBinaryComparisonNode> getInstance() {
            return FOREIGN_BINARY_COMPARISON_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.ForeignBinaryComparisonNode create() {
            return new ForeignBinaryComparisonNodeGen();
        }

        @GeneratedBy(ForeignNumberBuiltins.ForeignBinaryComparisonNode.class)
        public static final class ForeignBinaryComparisonNodeGen extends ForeignNumberBuiltins.ForeignBinaryComparisonNode {
            private static final InlineSupport.StateField STATE_0_ForeignBinaryComparisonNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_0_");
            /**
             * The inlined nodes share state words with no overlap. Unbox uses bits 0 to 5 and the
             * exception profile bits 6 to 26 of state_0_, while rich compare uses bits 0 to 18 of
             * state_1_.
             */
            private static final ForeignNumberBuiltins.UnboxNode INLINED_UNBOX_NODE_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.UnboxNode.class,
                            STATE_0_ForeignBinaryComparisonNode_UPDATER.subUpdater(0, 6),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unboxNode__field1_", Node.class)));
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_EX_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                            STATE_0_ForeignBinaryComparisonNode_UPDATER.subUpdater(6, 21),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exProfile__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exProfile__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "exProfile__field3_", Node.class)));
            private static final InlineSupport.StateField STATE_1_ForeignBinaryComparisonNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_1_");
            private static final PyObjectRichCompare INLINED_RICH_COMPARE_NODE_ = PyObjectRichCompareNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompare.class,
                            STATE_1_ForeignBinaryComparisonNode_UPDATER.subUpdater(0, 19),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "richCompareNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "richCompareNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Child @InlineSupport.UnsafeAccessedField private Node unboxNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node exProfile__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node exProfile__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node exProfile__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node richCompareNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node richCompareNode__field2_;

            private ForeignBinaryComparisonNodeGen() {
            }

            /**
             * There is a single path with no guard, so no state is checked and no specialization
             * happens here. Each inlined node keeps and updates its own bits.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object foreignValue, Object otherValue, RichCmpOp opValue) {
                {
                    Node inliningTarget__ = this;
                    return doComparison(frameValue, foreignValue, otherValue, opValue, inliningTarget__, INLINED_UNBOX_NODE_, INLINED_EX_PROFILE_, INLINED_RICH_COMPARE_NODE_);
                }
            }
        }
    }
}
