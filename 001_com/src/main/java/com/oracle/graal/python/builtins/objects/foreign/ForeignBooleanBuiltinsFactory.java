/*
 * Builds the nodes behind three unary operations on foreign boolean values: the bool, index and
 * str specializations from ForeignBooleanBuiltins. Each node class has one singleton NodeFactory.
 * BoolNodeGen and IndexNodeGen follow the same pattern. They keep a bounded linked list of
 * entries, each holding an InteropLibrary specialized to one receiver. Once that list is full,
 * they switch to a single path that uses an uncached library. Bit 0b1 of state_0_ marks the list
 * as active and bit 0b10 marks the uncached path. The execute methods read that state and
 * dispatch; any miss deoptimizes and calls executeAndSpecialize, which grows or replaces the
 * caches and then runs the specialization. StrNodeGen instead creates one dispatched library and
 * passes a shared inlined string-conversion node whose state lives in spare bits of its own
 * state_0_.
 */
package com.oracle.graal.python.builtins.objects.foreign;

import com.oracle.graal.python.builtins.objects.foreign.ForeignBooleanBuiltins.BoolNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignBooleanBuiltins.IndexNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignBooleanBuiltins.StrNode;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNodeGen;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.PythonOptions;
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
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(ForeignBooleanBuiltins.class)
public final class ForeignBooleanBuiltinsFactory {

    /**
     * Shared by all three node classes: create gives a library specialized to one receiver,
     * getUncached one that works for any value, and createDispatched one that dispatches over up
     * to the given number of receiver kinds.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * The factories are singletons, so every call returns the same three instances in the order
     * BoolNode, IndexNode, StrNode.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(BoolNodeFactory.getInstance(), IndexNodeFactory.getInstance(), StrNodeFactory.getInstance());
    }

    /**
     * Factory to generate ForeignBooleanBuiltins.BoolNode.
     */
    @GeneratedBy(ForeignBooleanBuiltins.BoolNode.class)
    static final class BoolNodeFactory implements NodeFactory<BoolNode> {

        @Override
        public Class<BoolNode> getNodeClass() {
            return BoolNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * The nodes take no construction arguments, so any non-empty argument array is rejected.
         */
        @Override
        public BoolNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the shared Uncached node, which is not adopted into a tree and does no
         * specialization.
         */
        @Override
        public BoolNode getUncachedInstance() {
            return BoolNodeGen.UNCACHED;
        }

        static NodeFactory<BoolNode> getInstance() {
            return BOOL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BoolNode create() {
            return new BoolNodeGen();
        }

        @NeverDefault
        public static BoolNode getUncached() {
            return BoolNodeGen.UNCACHED;
        }

        private static final BoolNodeFactory BOOL_NODE_FACTORY_INSTANCE = new BoolNodeFactory();

        private BoolNodeFactory() {
        }

        @GeneratedBy(ForeignBooleanBuiltins.BoolNode.class)
        static final class BoolNodeGen extends BoolNode {

            private static final Uncached UNCACHED = new Uncached();

            /**
             * Head of the list of receiver-specific entries, newest first; it is only replaced
             * through BOOL0_CACHE_UPDATER.compareAndSet, so entries added by concurrent
             * specializations are not lost.
             */
            @Child @InlineSupport.UnsafeAccessedField private Bool0Data bool0_cache;
            /**
             * GIL node for the uncached-library path; it stays null until executeAndSpecialize
             * enables that path.
             */
            @Child private GilNode.Interop bool1_gil_;
            /**
             * Bit 0b1 means the cached list is active, bit 0b10 means the uncached path is active,
             * and 0 means the node has never run. CompilationFinal lets compiled code fold the
             * value, and any change goes through a deoptimization.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private BoolNodeGen() {
            }

            @Override
            @ExplodeLoop
            public boolean executeBool(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0) {
                        // ExplodeLoop unrolls this walk in compiled code. Unrolling is finite
                        // because the list never exceeds the inline cache depth. The first entry
                        // whose library accepts the value is used.
                        for (Bool0Data s0_ = bool0_cache; s0_ != null; s0_ = s0_.next_) {
                            if (s0_.lib_.accepts(arg0Value)) {
                                Node inliningTarget__ = s0_;
                                return bool(arg0Value, inliningTarget__, s0_.lib_, s0_.gil_);
                            }
                        }
                    }
                    // Reached when no cached entry accepts the value, or after the list has been
                    // dropped for the uncached path.
                    if ((state_0 & 0b10) != 0) {
                        GilNode.Interop gil__ = bool1_gil_;
                        if (gil__ != null) {
                            return bool1Boundary(state_0, arg0Value, gil__);
                        }
                    }
                }
                // Any miss (state 0, no accepting entry, or an unset GIL field) invalidates
                // compiled code before the node's state is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * TruffleBoundary keeps the uncached library lookup out of compiled code. This node is
             * set as the encapsulating node so that uncached library calls see a location, and the
             * previous value is restored in finally even if bool throws.
             */
            @CompilerDirectives.TruffleBoundary
            private boolean bool1Boundary(int state_0, Object arg0Value, GilNode.Interop gil__) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    Node inliningTarget__ = this;
                    InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached(arg0Value);
                    return bool(arg0Value, inliningTarget__, lib__, gil__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Runs in the interpreter. If the uncached path is not yet on, it reuses an accepting
             * entry or prepends a new one while the list is below the limit. Example: with a limit
             * of 3 and three entries that all reject the value, count0_ ends at 3, so no entry is
             * added and control falls through to the uncached path.
             */
            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                InteropLibrary lib__;
                GilNode.Interop gil__;
                if ((state_0 & 0b10) == 0) {
                    while (true) {
                        int count0_ = 0;
                        // The head is read with volatile semantics and kept in s0_original, so the
                        // later compareAndSet only succeeds if no other thread has replaced it
                        // meanwhile.
                        Bool0Data s0_ = BOOL0_CACHE_UPDATER.getVolatile(this);
                        Bool0Data s0_original = s0_;
                        while (s0_ != null) {
                            if (s0_.lib_.accepts(arg0Value)) {
                                inliningTarget__ = s0_;
                                break;
                            }
                            count0_++;
                            s0_ = s0_.next_;
                        }
                        // The limit comes from the PythonOptions call-site inline cache depth,
                        // whereas IndexNodeGen uses a fixed 3.
                        if (s0_ == null && count0_ < PythonOptions.getCallSiteInlineCacheMaxDepth()) {
                            // The new entry links to the old head and is adopted before its
                            // children are created, so they are inserted under it.
                            s0_ = new Bool0Data(s0_original);
                            s0_ = insert(s0_);
                            inliningTarget__ = s0_;
                            lib__ = s0_.insert(INTEROP_LIBRARY_.create(arg0Value));
                            Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.lib_ = lib__;
                            gil__ = s0_.insert(GilNode.Interop.create());
                            Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.gil_ = gil__;
                            // If another thread published a new head first, the prepared entry is
                            // thrown away and the scan restarts, possibly finding an accepting
                            // entry that thread added.
                            if (!BOOL0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                continue;
                            }
                            // The state bit is set only after the entry has been published.
                            state_0 |= 0b1;
                            state_0_ = state_0;
                        }
                        // Non-null here means either an existing entry accepted the value or a new
                        // entry was just published.
                        if (s0_ != null) {
                            return bool(arg0Value, inliningTarget__, s0_.lib_, s0_.gil_);
                        }
                        break;
                    }
                }
                // Uncached path: taken when the list is at its limit with no accepting entry, or
                // when bit 0b10 was already set.
                lib__ = null;
                gil__ = null;
                inliningTarget__ = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    inliningTarget__ = this;
                    lib__ = INTEROP_LIBRARY_.getUncached(arg0Value);
                    gil__ = this.insert(GilNode.Interop.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes the fully built GIL node visible before the field that publishes it
                    // and before the state bit that leads readers to it.
                    VarHandle.storeStoreFence();
                    bool1_gil_ = gil__;
                    // Dropping the list and swapping bit 0b1 for 0b10 makes this path replace the
                    // cached one; for example, state 0b01 becomes 0b10. The list is never rebuilt
                    // afterwards, because the scan is skipped once 0b10 is set.
                    bool0_cache = null;
                    state_0 = state_0 & 0xfffffffe | 0b10;
                    state_0_ = state_0;
                    return bool(arg0Value, inliningTarget__, lib__, gil__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Field handle giving volatile reads and compare-and-set on bool0_cache.
             */
            static final InlineSupport.ReferenceField<Bool0Data> BOOL0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bool0_cache", Bool0Data.class);

            @GeneratedBy(ForeignBooleanBuiltins.BoolNode.class)
            @DenyReplace
            private static final class Bool0Data extends Node implements DSLSupport.SpecializationDataNode {

                @Child Bool0Data next_;
                @Child InteropLibrary lib_;
                @Child GilNode.Interop gil_;

                Bool0Data(Bool0Data next_) {
                    this.next_ = next_;
                }

            }
            @GeneratedBy(ForeignBooleanBuiltins.BoolNode.class)
            @DenyReplace
            private static final class Uncached extends BoolNode implements UnadoptableNode {

                @Override
                public boolean executeBool(VirtualFrame frameValue, Object arg0Value) {
                    return bool(arg0Value, this, INTEROP_LIBRARY_.getUncached(arg0Value), GilNode.Interop.getUncached());
                }

            }

        }
    }

    /**
     * Factory to generate ForeignBooleanBuiltins.IndexNode.
     */
    @GeneratedBy(ForeignBooleanBuiltins.IndexNode.class)
    static final class IndexNodeFactory implements NodeFactory<IndexNode> {

        @Override
        public Class<IndexNode> getNodeClass() {
            return IndexNode.class;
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
        public IndexNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<IndexNode> getInstance() {
            return INDEX_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IndexNode create() {
            return new IndexNodeGen();
        }

        private static final IndexNodeFactory INDEX_NODE_FACTORY_INSTANCE = new IndexNodeFactory();

        private IndexNodeFactory() {
        }

        @GeneratedBy(ForeignBooleanBuiltins.IndexNode.class)
        static final class IndexNodeGen extends IndexNode {

            /**
             * Same cached-list scheme as bool0_cache in BoolNodeGen, published through
             * IT0_CACHE_UPDATER.
             */
            @Child @InlineSupport.UnsafeAccessedField private It0Data it0_cache;
            @Child private GilNode.Interop it1_gil_;
            /**
             * Same bit layout as in BoolNodeGen: 0b1 for the cached list, 0b10 for the uncached
             * path.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IndexNodeGen() {
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0) {
                        for (It0Data s0_ = it0_cache; s0_ != null; s0_ = s0_.next_) {
                            if (s0_.lib_.accepts(arg0Value)) {
                                Node inliningTarget__ = s0_;
                                return doIt(arg0Value, inliningTarget__, s0_.lib_, s0_.gil_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        GilNode.Interop gil__ = it1_gil_;
                        if (gil__ != null) {
                            return it1Boundary(state_0, arg0Value, gil__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Runs the uncached path outside compiled code, with this node as the encapsulating
             * node for the duration of the call.
             */
            @CompilerDirectives.TruffleBoundary
            private Object it1Boundary(int state_0, Object arg0Value, GilNode.Interop gil__) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    Node inliningTarget__ = this;
                    InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached(arg0Value);
                    return doIt(arg0Value, inliningTarget__, lib__, gil__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Declared to return int, so the doIt result produced during specialization is boxed
             * when execute returns it.
             */
            private int executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                InteropLibrary lib__;
                GilNode.Interop gil__;
                if ((state_0 & 0b10) == 0) {
                    while (true) {
                        int count0_ = 0;
                        It0Data s0_ = IT0_CACHE_UPDATER.getVolatile(this);
                        It0Data s0_original = s0_;
                        while (s0_ != null) {
                            if (s0_.lib_.accepts(arg0Value)) {
                                inliningTarget__ = s0_;
                                break;
                            }
                            count0_++;
                            s0_ = s0_.next_;
                        }
                        // Fixed limit of 3: after three receivers whose libraries do not accept
                        // one another's values, a fourth switches the node to the uncached path.
                        if (s0_ == null && count0_ < 3) {
                            s0_ = new It0Data(s0_original);
                            s0_ = insert(s0_);
                            inliningTarget__ = s0_;
                            lib__ = s0_.insert(INTEROP_LIBRARY_.create(arg0Value));
                            Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.lib_ = lib__;
                            gil__ = s0_.insert(GilNode.Interop.create());
                            Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.gil_ = gil__;
                            // On a lost race, the entry is discarded and the list is scanned
                            // again, as in BoolNodeGen.
                            if (!IT0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                continue;
                            }
                            state_0 |= 0b1;
                            state_0_ = state_0;
                        }
                        if (s0_ != null) {
                            return doIt(arg0Value, inliningTarget__, s0_.lib_, s0_.gil_);
                        }
                        break;
                    }
                }
                lib__ = null;
                gil__ = null;
                inliningTarget__ = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    inliningTarget__ = this;
                    lib__ = INTEROP_LIBRARY_.getUncached(arg0Value);
                    gil__ = this.insert(GilNode.Interop.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publishes the GIL node only after it is fully built, before the state switch
                    // that makes readers use it.
                    VarHandle.storeStoreFence();
                    it1_gil_ = gil__;
                    it0_cache = null;
                    // Clears the cached-list bit and sets the uncached bit, so after this the list
                    // is neither used nor rebuilt.
                    state_0 = state_0 & 0xfffffffe | 0b10;
                    state_0_ = state_0;
                    return doIt(arg0Value, inliningTarget__, lib__, gil__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Field handle giving volatile reads and compare-and-set on it0_cache.
             */
            static final InlineSupport.ReferenceField<It0Data> IT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it0_cache", It0Data.class);

            @GeneratedBy(ForeignBooleanBuiltins.IndexNode.class)
            @DenyReplace
            private static final class It0Data extends Node implements DSLSupport.SpecializationDataNode {

                @Child It0Data next_;
                @Child InteropLibrary lib_;
                @Child GilNode.Interop gil_;

                It0Data(It0Data next_) {
                    this.next_ = next_;
                }

            }

        }
    }

    /**
     * Factory to generate ForeignBooleanBuiltins.StrNode.
     */
    @GeneratedBy(ForeignBooleanBuiltins.StrNode.class)
    static final class StrNodeFactory implements NodeFactory<StrNode> {

        @Override
        public Class<StrNode> getNodeClass() {
            return StrNode.class;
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
        public StrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<StrNode> getInstance() {
            return STR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StrNode create() {
            return new StrNodeGen();
        }

        private static final StrNodeFactory STR_NODE_FACTORY_INSTANCE = new StrNodeFactory();

        private StrNodeFactory() {
        }

        @GeneratedBy(ForeignBooleanBuiltins.StrNode.class)
        static final class StrNodeGen extends StrNode {

            /**
             * Dispatched library with a limit of 3, created once, so this node needs no
             * per-receiver list.
             */
            @Child private InteropLibrary lib_;
            @Child private GilNode.Interop gil_;
            /**
             * Child storage owned by the inlined string node, reached through INLINED_STR_NODE_.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node strNode__field1_;
            /**
             * Bit 0 marks this node as specialized, and bits 1 and 2 belong to the inlined string
             * node through subUpdater(1, 2). The inlined node writes those bits through
             * STATE_0_StrNode_UPDATER, which is why the field is marked UnsafeAccessedField.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private StrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The null checks on lib_ and gil_ back up the state bit. Both fields are fenced
                // and written before bit 0 is set.
                if ((state_0 & 0b1) != 0) {
                    InteropLibrary lib__ = lib_;
                    if (lib__ != null) {
                        GilNode.Interop gil__ = gil_;
                        if (gil__ != null) {
                            Node inliningTarget__ = this;
                            return str(frameValue, arg0Value, inliningTarget__, lib__, gil__, INLINED_STR_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Has only one case to enter: it creates the library and the GIL node, publishes each
             * behind a store fence, sets bit 0, and calls str.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                InteropLibrary lib__;
                GilNode.Interop gil__;
                inliningTarget__ = this;
                lib__ = insert(INTEROP_LIBRARY_.createDispatched(3));
                Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                lib_ = lib__;
                gil__ = this.insert(GilNode.Interop.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                gil_ = gil__;
                // The OR keeps bits 1 and 2 unchanged, so any state already recorded by the
                // inlined string node survives.
                state_0 |= 0b1;
                state_0_ = state_0;
                return str(frameValue, arg0Value, inliningTarget__, lib__, gil__, INLINED_STR_NODE_);
            }

            private static final InlineSupport.StateField STATE_0_StrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Static and shared by every StrNodeGen instance. It holds no state of its own; it
             * reads and writes bits 1 and 2 of state_0_ and strNode__field1_ on the node passed as
             * the inlining target, which is why str receives this.
             */
            private static final PyObjectStrAsTruffleStringNode INLINED_STR_NODE_ = PyObjectStrAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectStrAsTruffleStringNode.class, STATE_0_StrNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strNode__field1_", Node.class)));

        }
    }
}
