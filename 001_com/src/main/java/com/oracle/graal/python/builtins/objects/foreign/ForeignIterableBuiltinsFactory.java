/*
 * Builds the node that runs ForeignIterableBuiltins.IterNode and sends each call to
 * IterNode.doGeneric. A single shared factory hands out IterNodeGen nodes, which take no
 * construction arguments. A new node has no state, so its first execute call goes through
 * executeAndSpecialize. That method keeps up to three cached entries, each holding an
 * InteropLibrary that accepts a given receiver plus its own conversion and GIL nodes, and records
 * this in a state bit. When a receiver matches none of three full entries, the node drops the list
 * and switches for good to one path that looks up an uncached InteropLibrary on every call.
 */
package com.oracle.graal.python.builtins.objects.foreign;

import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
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

//CHECKSTYLE:OFF
// Checkstyle: stop
// @formatter:off
@GeneratedBy(ForeignIterableBuiltins.class)
public final class ForeignIterableBuiltinsFactory {

    /**
     * Returns a one-element immutable list, because this holder exposes just the IterNode factory.
     */
    public static List<NodeFactory<ForeignIterableBuiltins.IterNode>> getFactories() {
        return List.of(IterNodeFactory.getInstance());
    }

    @GeneratedBy(ForeignIterableBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<ForeignIterableBuiltins.IterNode> {

        private IterNodeFactory() {
        }

        @Override
        public Class<ForeignIterableBuiltins.IterNode> getNodeClass() {
            return ForeignIterableBuiltins.IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Declares a single constructor signature with no parameters, which matches the
            // zero-argument check in createNode.
            return List.of(
                List.of());
        }

        @Override
        public ForeignIterableBuiltins.IterNode createNode(Object... args) {
            // Only an empty argument array is valid; passing any argument raises
            // IllegalArgumentException instead of being ignored.
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Created eagerly at class initialization, so getInstance always returns this same object.
         */
        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        public static NodeFactory<ForeignIterableBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignIterableBuiltins.IterNode create() {
            // Every call yields a fresh node whose state is 0, so its first execute call always
            // falls through to executeAndSpecialize.
            return new IterNodeGen();
        }

        @GeneratedBy(ForeignIterableBuiltins.IterNode.class)
        public static final class IterNodeGen extends ForeignIterableBuiltins.IterNode {

            /**
             * Bit 0b1 means the cached entries in generic0_cache are active, and bit 0b10 means
             * the uncached-library path using the generic1 fields is active. The field is
             * compilation-final, so compiled code treats it as a constant and must be invalidated
             * before it changes.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Child nodes for the uncached path; executeAndSpecialize sets them once, just before
             * it sets state bit 0b10.
             */
            @Child private PForeignToPTypeNode generic1_convertNode_;
            @Child private GilNode.Interop generic1_gil_;
            /**
             * Head of a linked list of cached entries, newest first. Writers swap it atomically
             * through GENERIC0_CACHE_UPDATER.
             */
            @Child @InlineSupport.UnsafeAccessedField private Generic0Data generic0_cache;

            private IterNodeGen() {
            }

            @ExplodeLoop
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // The state is read once into a local, so both checks below see the same value.
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Node, InteropLibrary, PForeignToPTypeNode, Interop) */) {
                        // Walks the entries, at most three, which is why the loop can be unrolled.
                        // The first entry whose library accepts the receiver handles the call, and
                        // that entry also acts as the inlining target.
                        for (Generic0Data s0_ = this.generic0_cache; s0_ != null; s0_ = s0_.next_) {
                            if ((s0_.lib_.accepts(arg0Value))) {
                                                            Node inliningTarget__ = s0_;
                                return ForeignIterableBuiltins.IterNode.doGeneric(arg0Value, inliningTarget__, s0_.lib_, s0_.convertNode_, s0_.gil_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric(Object, Node, InteropLibrary, PForeignToPTypeNode, Interop) */) {
                        PForeignToPTypeNode convertNode__ = this.generic1_convertNode_;
                        // The null checks mean a call that sees bit 0b10 before both child fields
                        // are visible falls through to specialization instead of using a missing
                        // node.
                        if (convertNode__ != null) {
                            GilNode.Interop gil__ = this.generic1_gil_;
                            if (gil__ != null) {
                                return generic1Boundary(state_0, arg0Value, convertNode__, gil__);
                            }
                        }
                    }
                }
                // Nothing matched: leave compiled code, invalidate it and rebuild the state in the
                // interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            @CompilerDirectives.TruffleBoundary
            private Object generic1Boundary(int state_0, Object arg0Value, PForeignToPTypeNode convertNode__, GilNode.Interop gil__) {
                // Makes this node the current encapsulating node while the uncached library runs,
                // and restores the previous one in finally, even when doGeneric throws.
                com.oracle.truffle.api.nodes.EncapsulatingNodeReference encapsulating_ = com.oracle.truffle.api.nodes.EncapsulatingNodeReference.getCurrent();
                com.oracle.truffle.api.nodes.Node prev_ = encapsulating_.set(this);
                try {
                Node inliningTarget__ = this;
                // Looks up the library for this receiver on every call instead of caching one.
                InteropLibrary lib__ = ForeignIterableBuiltinsFactory.INTEROP_LIBRARY_.getUncached(arg0Value);
                    return ForeignIterableBuiltins.IterNode.doGeneric(arg0Value, inliningTarget__, lib__, convertNode__, gil__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                // The cached list may grow only while the uncached path is inactive; once bit 0b10
                // is set, every receiver goes to the uncached block below.
                if ((state_0 & 0b10) == 0 /* is-not doGeneric(Object, Node, InteropLibrary, PForeignToPTypeNode, Interop) */) {
                    while (true) {
                        int count0_ = 0;
                        // Reads the head with a volatile read and keeps the original so the
                        // compareAndSet below can detect a concurrent change.
                        Generic0Data s0_ = GENERIC0_CACHE_UPDATER.getVolatile(this);
                        Generic0Data s0_original = s0_;
                        while (s0_ != null) {
                            if ((s0_.lib_.accepts(arg0Value))) {
                                inliningTarget__ = s0_;
                                break;
                            }
                            count0_++;
                            s0_ = s0_.next_;
                        }
                        // No entry accepted the receiver. A new entry is prepended only while
                        // fewer than three exist: with three entries and no match, count0_ is 3
                        // and control reaches the uncached block.
                        if (s0_ == null && count0_ < 3) {
                            s0_ = this.insert(new Generic0Data(s0_original));
                            inliningTarget__ = s0_;
                            // The library is specialized to this receiver and inserted under the
                            // entry, so the entry adopts it as a child.
                            InteropLibrary lib__ = s0_.insert(ForeignIterableBuiltinsFactory.INTEROP_LIBRARY_.create(arg0Value));
                            Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.lib_ = lib__;
                            PForeignToPTypeNode convertNode__ = s0_.insert((PForeignToPTypeNode.create()));
                            Objects.requireNonNull(convertNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.convertNode_ = convertNode__;
                            GilNode.Interop gil__ = s0_.insert((GilNode.Interop.create()));
                            Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.gil_ = gil__;
                            // If another thread replaced the head after it was read, the new entry
                            // is discarded and the scan restarts from the fresh head.
                            if (!GENERIC0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                continue;
                            }
                            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Node, InteropLibrary, PForeignToPTypeNode, Interop) */;
                            this.state_0_ = state_0;
                        }
                        // s0_ is non-null here either because an existing entry matched or because
                        // a new one was just published.
                        if (s0_ != null) {
                            return ForeignIterableBuiltins.IterNode.doGeneric(arg0Value, inliningTarget__, s0_.lib_, s0_.convertNode_, s0_.gil_);
                        }
                        // Reached only when the list is full and nothing matched, so control moves
                        // on to the uncached path.
                        break;
                    }
                }
                {
                    InteropLibrary lib__ = null;
                    Node inliningTarget__1 = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        inliningTarget__1 = this;
                        lib__ = ForeignIterableBuiltinsFactory.INTEROP_LIBRARY_.getUncached(arg0Value);
                        PForeignToPTypeNode convertNode__ = insert((PForeignToPTypeNode.create()));
                        Objects.requireNonNull(convertNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The store fence makes the child node's construction visible before the
                        // field that execute reads without locking.
                        VarHandle.storeStoreFence();
                        generic1_convertNode_ = convertNode__;
                        GilNode.Interop gil__ = insert((GilNode.Interop.create()));
                        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        generic1_gil_ = gil__;
                        // Drops the cached list and clears bit 0b1 before setting 0b10, so from
                        // now on only the uncached path runs for this node.
                        this.generic0_cache = null;
                        state_0 = state_0 & 0xfffffffe /* remove-active doGeneric(Object, Node, InteropLibrary, PForeignToPTypeNode, Interop) */;
                        state_0 = state_0 | 0b10 /* add-active doGeneric(Object, Node, InteropLibrary, PForeignToPTypeNode, Interop) */;
                        this.state_0_ = state_0;
                        return ForeignIterableBuiltins.IterNode.doGeneric(arg0Value, inliningTarget__1, lib__, convertNode__, gil__);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
            }

            /**
             * Field handle that gives volatile reads and compareAndSet on generic0_cache.
             */
            static final InlineSupport.ReferenceField<Generic0Data> GENERIC0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic0_cache", Generic0Data.class);

            /**
             * One cache entry. Because it is a Node, it adopts its library and helper nodes and
             * can serve as the inlining target passed to doGeneric.
             */
            @GeneratedBy(ForeignIterableBuiltins.IterNode.class)
            @DenyReplace
            @SuppressWarnings("unused")
            private static final class Generic0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The next older entry, or null at the end of the list.
                 */
                @Child Generic0Data next_;
                @Child InteropLibrary lib_;
                @Child PForeignToPTypeNode convertNode_;
                @Child GilNode.Interop gil_;

                Generic0Data(Generic0Data next_) {
                    this.next_ = next_;
                }

            }

        }

    }

    /**
     * Resolved once and shared by every node. It serves both create(receiver) for cached entries
     * and getUncached(receiver) for the uncached path.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

}
// @formatter:on
// Checkstyle: resume
