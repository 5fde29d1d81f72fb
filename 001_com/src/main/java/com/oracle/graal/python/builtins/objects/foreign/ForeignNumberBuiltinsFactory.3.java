package com.oracle.graal.python.builtins.objects.foreign;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.AbsNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.BoolNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.CeilNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.InvertNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.NegNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.PosNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.UnboxNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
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

@GeneratedBy(ForeignNumberBuiltins.class)
public final class ForeignNumberBuiltinsFactory {

    /**
     * One library factory serves both the cached libraries created per value and the uncached
     * lookups.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(ForeignNumberBuiltins.BoolNode.class)
    static final class BoolNodeFactory implements NodeFactory<BoolNode> {

        private static final BoolNodeFactory BOOL_NODE_FACTORY_INSTANCE = new BoolNodeFactory();

        private BoolNodeFactory() {
        }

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

        @Override
        public BoolNode createNode(Object... arguments) {
            // Only the empty argument list is accepted, matching the single empty signature from
            // getNodeSignatures.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public BoolNode getUncachedInstance() {
            return BoolNodeGen.UNCACHED;
        }

        @NeverDefault
        public static BoolNode create() {
            return new BoolNodeGen();
        }

        @NeverDefault
        public static BoolNode getUncached() {
            return BoolNodeGen.UNCACHED;
        }

        static NodeFactory<BoolNode> getInstance() {
            return BOOL_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(ForeignNumberBuiltins.BoolNode.class)
        static final class BoolNodeGen extends BoolNode {

            private static final Uncached UNCACHED = new Uncached();

            /**
             * The string must match the field name bool0_cache exactly, or the lookup fails when
             * the class is initialized.
             */
            static final InlineSupport.ReferenceField<Bool0Data> BOOL0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bool0_cache", Bool0Data.class);

            @Child @InlineSupport.UnsafeAccessedField private Bool0Data bool0_cache;
            @Child private GilNode.Interop bool1_gil_;

            /**
             * Changed only on the interpreter path, after invalidation.
             */
            @CompilationFinal private int state_0_;

            private BoolNodeGen() {
            }

            @ExplodeLoop
            @Override
            public boolean executeBool(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // state_0_ bit 0b1 means the cached per-library chain in bool0_cache is in use,
                // and 0b10 means the fallback that looks up an uncached library on each call. Zero
                // means no specialization has run yet, so control goes straight to
                // executeAndSpecialize.
                if (state_0 != 0 /* is-active bool(Object, Node, InteropLibrary, GilNode.Interop) */) {
                    if ((state_0 & 0b1) != 0 /* is-active bool(Object, Node, InteropLibrary, GilNode.Interop) */) {
                        // Linear walk of the chain; the first library whose accepts check passes
                        // handles the value.
                        for (Bool0Data s0_ = bool0_cache; s0_ != null; s0_ = s0_.next_) {
                            if (s0_.lib_.accepts(arg0Value)) {
                                // The matched entry itself serves as the inlining target for bool.
                                Node inliningTarget__ = s0_;
                                return bool(arg0Value, inliningTarget__, s0_.lib_, s0_.gil_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active bool(Object, Node, InteropLibrary, GilNode.Interop) */) {
                        GilNode.Interop gil__ = this.bool1_gil_;
                        // A null GIL field means the fallback has not been fully published, so the
                        // call goes on to respecialize instead of using a missing child.
                        if (gil__ != null) {
                            return bool1Boundary(state_0, arg0Value, gil__);
                        }
                    }
                }
                // state_0_ is compilation-final, so compiled code must be invalidated before the
                // state is changed. Otherwise it would keep running with the old specialization
                // choice.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Uncached library lookup depends on the runtime value, so it runs behind a boundary.
             * This node is set as the encapsulating node for the duration of the call. The
             * previous value is restored in the finally block even when bool throws.
             */
            @TruffleBoundary
            private boolean bool1Boundary(int state_0, Object arg0Value, GilNode.Interop gilValue) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    Node inliningTarget__ = this;
                    InteropLibrary lib__ = ForeignNumberBuiltinsFactory.INTEROP_LIBRARY_.getUncached(arg0Value);
                    return bool(arg0Value, inliningTarget__, lib__, gilValue);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                {
                    Node inliningTarget__ = null;
                    // The cached chain is tried only while the fallback bit is clear. Once 0b10 is
                    // set, the chain is never rebuilt.
                    if ((state_0 & 0b10) == 0 /* is-not-active bool(Object, Node, InteropLibrary, GilNode.Interop) */) {
                        // Retry loop around the compare-and-set on the chain head. If another
                        // thread has changed the head, the chain is scanned again from the new
                        // head, so an entry for the same library is not added twice.
                        while (true) {
                            int count0_ = 0;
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
                            // A new entry is added only while the chain holds fewer entries than
                            // the call-site inline cache depth. For example, with a depth of 3 and
                            // three entries that all reject the value, s0_ stays null and
                            // execution falls through to the uncached fallback.
                            if (s0_ == null && count0_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                // The new entry goes in front and links to the head seen at the
                                // start of the scan. Its lib_ and gil_ are set before the
                                // compare-and-set publishes it, so readers never see a half-filled
                                // entry.
                                s0_ = this.insert((new Bool0Data(s0_original)));
                                inliningTarget__ = s0_;
                                {
                                    InteropLibrary lib__ = s0_.insert(ForeignNumberBuiltinsFactory.INTEROP_LIBRARY_.create(arg0Value));
                                    // Cache initializers must not yield null, because a null child
                                    // would read the same as an entry that was never filled.
                                    Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.lib_ = lib__;
                                    GilNode.Interop gil__ = s0_.insert(GilNode.Interop.create());
                                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.gil_ = gil__;
                                }
                                // Another thread replaced the head after it was read. This entry
                                // is discarded and the whole scan starts over.
                                if (!BOOL0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1 /* add-active bool(Object, Node, InteropLibrary, GilNode.Interop) */;
                                state_0_ = state_0;
                            }
                            // s0_ is non-null here only when an existing entry accepted the value
                            // or a new one was just published.
                            if (s0_ != null) {
                                return bool(arg0Value, inliningTarget__, s0_.lib_, s0_.gil_);
                            }
                            // The chain is full and no entry accepts the value, so the uncached
                            // fallback below takes over.
                            break;
                        }
                    }
                    // In the fallback the interop library is fetched per call, but the GIL node is
                    // created once and kept as a child of this node.
                    InteropLibrary lib__ = null;
                    GilNode.Interop gil__ = null;
                    Node inliningTarget__1 = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        inliningTarget__1 = this;
                        lib__ = ForeignNumberBuiltinsFactory.INTEROP_LIBRARY_.getUncached(arg0Value);
                        gil__ = this.insert(GilNode.Interop.create());
                        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the fully built GIL child visible before the field that
                        // publishes it. Without it, another thread could read bool1_gil_ before
                        // the child is fully built.
                        VarHandle.storeStoreFence();
                        this.bool1_gil_ = gil__;
                        // Switching to the fallback drops the cached chain for good. The mask
                        // 0xfffffffe clears bit 0b1 and keeps every other bit, and 0b10 is then
                        // set. The fast path never walks the chain again.
                        this.bool0_cache = null;
                        this.state_0_ = state_0 = (state_0 & 0xfffffffe /* remove-active bool(Object, Node, InteropLibrary, GilNode.Interop) */) | 0b10 /* add-active bool(Object, Node, InteropLibrary, GilNode.Interop) */;
                        return bool(arg0Value, inliningTarget__1, lib__, gil__);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
            }

            /**
             * A chain entry is the cache slot and also the parent node of its library and GIL
             * children, and it must not be replaced in the tree.
             */
            @GeneratedBy(ForeignNumberBuiltins.BoolNode.class)
            @DenyReplace
            private static final class Bool0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * next_ links to the entry that was the head when this one was inserted. The chain
                 * is only ever grown at the front.
                 */
                @Child Bool0Data next_;
                @Child InteropLibrary lib_;
                @Child GilNode.Interop gil_;

                Bool0Data(Bool0Data next_) {
                    this.next_ = next_;
                }
            }

            /**
             * One shared instance that cannot be adopted into a tree. Each call looks up the
             * library and GIL for the given value, and compiled callers are sent back to the
             * interpreter.
             */
            @GeneratedBy(ForeignNumberBuiltins.BoolNode.class)
            @DenyReplace
            private static final class Uncached extends BoolNode implements UnadoptableNode {

                @Override
                public boolean executeBool(VirtualFrame frameValue, Object arg0Value) {
                    {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        return bool(arg0Value, this, ForeignNumberBuiltinsFactory.INTEROP_LIBRARY_.getUncached(arg0Value), GilNode.Interop.getUncached());
                    }
                }
            }
        }
    }

    @GeneratedBy(ForeignNumberBuiltins.PosNode.class)
    static final class PosNodeFactory implements NodeFactory<PosNode> {

        private static final PosNodeFactory POS_NODE_FACTORY_INSTANCE = new PosNodeFactory();

        private PosNodeFactory() {
        }

        @Override
        public Class<PosNode> getNodeClass() {
            return PosNode.class;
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
        public PosNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static PosNode create() {
            return new PosNodeGen();
        }

        static NodeFactory<PosNode> getInstance() {
            return POS_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(ForeignNumberBuiltins.PosNode.class)
        static final class PosNodeGen extends PosNode {

            private static final StateField STATE_0_PosNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * UnboxNode is inlined into this node. Its state uses bits 0 to 5 of state_0_ (offset
             * 0, width 6), and its one child is stored in unboxNode__field1_. Any other state bits
             * in this class must stay outside that range.
             */
            private static final UnboxNode INLINED_UNBOX_NODE_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(UnboxNode.class, STATE_0_PosNode_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField
                            .create(MethodHandles.lookup(), "unboxNode__field1_", Node.class)));

            /**
             * The inlined UnboxNode reaches this field by its name string, so renaming it breaks
             * the static initializer above.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node unboxNode__field1_;

            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private PosNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // The static inlined UnboxNode is shared by all instances and keeps its per-node
                // data in the fields of the node passed here. That node must therefore be this
                // node.
                Node inliningTarget__ = this;
                return doGeneric(frameValue, arg0Value, inliningTarget__, INLINED_UNBOX_NODE_);
            }
        }
    }

    @GeneratedBy(ForeignNumberBuiltins.NegNode.class)
    static final class NegNodeFactory implements NodeFactory<NegNode> {

        private static final NegNodeFactory NEG_NODE_FACTORY_INSTANCE = new NegNodeFactory();

        private NegNodeFactory() {
        }

        @Override
        public Class<NegNode> getNodeClass() {
            return NegNode.class;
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
        public NegNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static NegNode create() {
            return new NegNodeGen();
        }

        static NodeFactory<NegNode> getInstance() {
            return NEG_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(ForeignNumberBuiltins.NegNode.class)
        static final class NegNodeGen extends NegNode {

            private static final StateField STATE_0_NegNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            private static final UnboxNode INLINED_UNBOX_NODE_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(UnboxNode.class, STATE_0_NegNode_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField
                            .create(MethodHandles.lookup(), "unboxNode__field1_", Node.class)));

            @Child @InlineSupport.UnsafeAccessedField private Node unboxNode__field1_;

            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private NegNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return doGeneric(frameValue, arg0Value, inliningTarget__, INLINED_UNBOX_NODE_);
            }
        }
    }

    @GeneratedBy(ForeignNumberBuiltins.InvertNode.class)
    static final class InvertNodeFactory implements NodeFactory<InvertNode> {

        private static final InvertNodeFactory INVERT_NODE_FACTORY_INSTANCE = new InvertNodeFactory();

        private InvertNodeFactory() {
        }

        @Override
        public Class<InvertNode> getNodeClass() {
            return InvertNode.class;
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
        public InvertNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static InvertNode create() {
            return new InvertNodeGen();
        }

        static NodeFactory<InvertNode> getInstance() {
            return INVERT_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(ForeignNumberBuiltins.InvertNode.class)
        static final class InvertNodeGen extends InvertNode {

            private static final StateField STATE_0_InvertNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            private static final UnboxNode INLINED_UNBOX_NODE_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(UnboxNode.class, STATE_0_InvertNode_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField
                            .create(MethodHandles.lookup(), "unboxNode__field1_", Node.class)));

            @Child @InlineSupport.UnsafeAccessedField private Node unboxNode__field1_;

            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private InvertNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return doGeneric(frameValue, arg0Value, inliningTarget__, INLINED_UNBOX_NODE_);
            }
        }
    }

    @GeneratedBy(ForeignNumberBuiltins.AbsNode.class)
    static final class AbsNodeFactory implements NodeFactory<AbsNode> {

        private static final AbsNodeFactory ABS_NODE_FACTORY_INSTANCE = new AbsNodeFactory();

        private AbsNodeFactory() {
        }

        @Override
        public Class<AbsNode> getNodeClass() {
            return AbsNode.class;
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
        public AbsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static AbsNode create() {
            return new AbsNodeGen();
        }

        static NodeFactory<AbsNode> getInstance() {
            return ABS_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(ForeignNumberBuiltins.AbsNode.class)
        static final class AbsNodeGen extends AbsNode {

            private static final StateField STATE_0_AbsNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            private static final UnboxNode INLINED_UNBOX_NODE_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(UnboxNode.class, STATE_0_AbsNode_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField
                            .create(MethodHandles.lookup(), "unboxNode__field1_", Node.class)));

            @Child @InlineSupport.UnsafeAccessedField private Node unboxNode__field1_;

            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private AbsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return doGeneric(frameValue, arg0Value, inliningTarget__, INLINED_UNBOX_NODE_);
            }
        }
    }

    @GeneratedBy(ForeignNumberBuiltins.CeilNode.class)
    static final class CeilNodeFactory implements NodeFactory<CeilNode> {

        private static final CeilNodeFactory CEIL_NODE_FACTORY_INSTANCE = new CeilNodeFactory();

        private CeilNodeFactory() {
        }

        @Override
        public Class<CeilNode> getNodeClass() {
            return CeilNode.class;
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
        public CeilNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static CeilNode create() {
            return new CeilNodeGen();
        }

        static NodeFactory<CeilNode> getInstance() {
            return CEIL_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(ForeignNumberBuiltins.CeilNode.class)
        static final class CeilNodeGen extends CeilNode {

            private static final StateField STATE_0_CeilNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            private static final UnboxNode INLINED_UNBOX_NODE_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(UnboxNode.class, STATE_0_CeilNode_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField
                            .create(MethodHandles.lookup(), "unboxNode__field1_", Node.class)));

            @Child @InlineSupport.UnsafeAccessedField private Node unboxNode__field1_;

            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private CeilNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return doGeneric(frameValue, arg0Value, inliningTarget__, INLINED_UNBOX_NODE_);
            }
        }
    }

}
