/*
 * Supplies the node factories and specialized node classes for four builtins of the struct unpack
 * iterator: construction, iteration, length hint and next. Each node keeps a stateBits word
 * recording which specializations have been activated. execute checks those bits on the fast path;
 * otherwise it transfers to the interpreter and calls executeAndSpecialize, which tests the
 * argument types, sets a bit and runs the matching static method on StructUnpackIteratorBuiltins.
 * The length-hint and next nodes cache up to three buffer libraries in a linked list of data
 * nodes. When a buffer arrives that none of them accept and the list is full, they drop the list
 * and switch for good to an uncached path.
 */
package com.oracle.graal.python.builtins.objects.struct;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.iterator.PStructUnpackIterator;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.MaterializedFrame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(StructUnpackIteratorBuiltins.class)
public final class StructUnpackIteratorBuiltinsFactory {

    /**
     * Resolved once and shared by the length-hint and next nodes. create(buffer) yields a library
     * specialized to that buffer's kind, kept in cache entries; getUncached yields a slow-path
     * library used behind a TruffleBoundary.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns the four factories in a fixed order (New, Iter, LengthHint, Next) as an immutable
     * list.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(NewNodeFactory.getInstance(), IterNodeFactory.getInstance(), LengthHintNodeFactory.getInstance(),
                NextNodeFactory.getInstance());
    }

    /**
     * Unlike the other three nodes, the constructor node does not receive its values as execute
     * parameters; it pulls them from three ReadArgumentNode children.
     */
    @GeneratedBy(StructUnpackIteratorBuiltins.NewNode.class)
    protected static final class NewNodeFactory implements NodeFactory<StructUnpackIteratorBuiltins.NewNode> {

        private NewNodeFactory() {
        }

        @Override
        public Class<StructUnpackIteratorBuiltins.NewNode> getNodeClass() {
            return StructUnpackIteratorBuiltins.NewNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One reader per value passed to createNew: the first argument, the positional
            // Object[] and the PKeyword[] keywords, in that order.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public StructUnpackIteratorBuiltins.NewNode createNode(Object... arguments) {
            // Accepts exactly one argument, which must be null or a ReadArgumentNode[]. A null
            // array is allowed and leaves all three argument children null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        protected static NodeFactory<StructUnpackIteratorBuiltins.NewNode> getInstance() {
            return NEW_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StructUnpackIteratorBuiltins.NewNode create(ReadArgumentNode[] arguments) {
            // NeverDefault declares that this factory method never returns null, so callers may
            // cache its result without a null check.
            return new NewNodeGen(arguments);
        }

        private static final NewNodeFactory NEW_NODE_FACTORY_INSTANCE = new NewNodeFactory();

        @GeneratedBy(StructUnpackIteratorBuiltins.NewNode.class)
        protected static final class NewNodeGen extends StructUnpackIteratorBuiltins.NewNode {

            @Child private ReadArgumentNode argumentNode0_;
            @Child private ReadArgumentNode argumentNode1_;
            @Child private ReadArgumentNode argumentNode2_;

            /**
             * Bit 0b1 is set once a call has seen an Object[] second value and a PKeyword[] third
             * value. While it is zero, every call goes through executeAndSpecialize.
             */
            @CompilationFinal private int stateBits;

            private NewNodeGen(ReadArgumentNode[] arguments) {
                // Arrays shorter than three leave the remaining children null. For example, a
                // two-element array sets argumentNode0_ and argumentNode1_ and leaves
                // argumentNode2_ null.
                this.argumentNode0_ = (arguments != null && 0 < arguments.length ? arguments[0] : null);
                this.argumentNode1_ = (arguments != null && 1 < arguments.length ? arguments[1] : null);
                this.argumentNode2_ = (arguments != null && 2 < arguments.length ? arguments[2] : null);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state = stateBits;
                // All three children are evaluated in order before any type check, so reading the
                // arguments happens even when specialization then fails.
                Object argument0Value_ = argumentNode0_.execute(frameValue);
                Object argument1Value_ = argumentNode1_.execute(frameValue);
                Object argument2Value_ = argumentNode2_.execute(frameValue);
                if ((state != 0 /* is-active builtinName(NewNode) */)
                                && argument1Value_ instanceof Object[] argument1Value__
                                && argument2Value_ instanceof PKeyword[] argument2Value__) {
                    Node inliningTarget = this;
                    return StructUnpackIteratorBuiltins.NewNode.createNew(argument0Value_, argument1Value__, argument2Value__, inliningTarget);
                } else {
                    // Invalidating compiled code here ensures the state bit set by
                    // executeAndSpecialize is seen when the node is compiled again.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(argument0Value_, argument1Value_, argument2Value_);
                }
            }

            private Object executeAndSpecialize(Object argument0Value, Object argument1Value, Object argument2Value) {
                int state = stateBits;
                Node inliningTarget = null;
                if (argument1Value instanceof Object[] argument1Value_ && argument2Value instanceof PKeyword[] argument2Value_) {
                    inliningTarget = this;
                    state = state | 0b1 /* add-active builtinName(NewNode) */;
                    stateBits = state;
                    return StructUnpackIteratorBuiltins.NewNode.createNew(argument0Value, argument1Value_, argument2Value_, inliningTarget);
                }
                // Reached when the second value is not an Object[] or the third is not a
                // PKeyword[]. The exception carries the three reader children and the values that
                // failed to match.
                throw new UnsupportedSpecializationException(this, new Node[] {argumentNode0_, argumentNode1_, argumentNode2_}, argument0Value, argument1Value, argument2Value);
            }

        }
    }

    /**
     * The iterator receiver arrives as an execute parameter, so this node has no argument children
     * and createNode accepts only an empty argument list.
     */
    @GeneratedBy(StructUnpackIteratorBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<StructUnpackIteratorBuiltins.IterNode> {

        private IterNodeFactory() {
        }

        @Override
        public Class<StructUnpackIteratorBuiltins.IterNode> getNodeClass() {
            return StructUnpackIteratorBuiltins.IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public StructUnpackIteratorBuiltins.IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<StructUnpackIteratorBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StructUnpackIteratorBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        @GeneratedBy(StructUnpackIteratorBuiltins.IterNode.class)
        public static final class IterNodeGen extends StructUnpackIteratorBuiltins.IterNode {

            /**
             * Only bit 0b1 is used; it is set the first time a PStructUnpackIterator is seen.
             */
            @CompilationFinal private int stateBits;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object iteratorValue) {
                int state = stateBits;
                if ((state != 0 /* is-active builtinName(IterNode) */)
                                && iteratorValue instanceof PStructUnpackIterator iteratorValue_) {
                    // No caches are involved; iter is a static call on the already-typed receiver.
                    return StructUnpackIteratorBuiltins.IterNode.iter(iteratorValue_);
                } else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(iteratorValue);
                }
            }

            private Object executeAndSpecialize(Object iteratorValue) {
                int state = stateBits;
                if (iteratorValue instanceof PStructUnpackIterator iteratorValue_) {
                    state = state | 0b1 /* add-active builtinName(IterNode) */;
                    stateBits = state;
                    return StructUnpackIteratorBuiltins.IterNode.iter(iteratorValue_);
                }
                // The children array is null because the value came in as a parameter rather than
                // from a child node.
                throw new UnsupportedSpecializationException(this, null, iteratorValue);
            }

        }
    }

    /**
     * The receiver arrives as an execute parameter; createNode accepts only an empty argument
     * list.
     */
    @GeneratedBy(StructUnpackIteratorBuiltins.LengthHintNode.class)
    public static final class LengthHintNodeFactory implements NodeFactory<StructUnpackIteratorBuiltins.LengthHintNode> {

        private LengthHintNodeFactory() {
        }

        @Override
        public Class<StructUnpackIteratorBuiltins.LengthHintNode> getNodeClass() {
            return StructUnpackIteratorBuiltins.LengthHintNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public StructUnpackIteratorBuiltins.LengthHintNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<StructUnpackIteratorBuiltins.LengthHintNode> getInstance() {
            return LENGTH_HINT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StructUnpackIteratorBuiltins.LengthHintNode create() {
            return new LengthHintNodeGen();
        }

        private static final LengthHintNodeFactory LENGTH_HINT_NODE_FACTORY_INSTANCE = new LengthHintNodeFactory();

        @GeneratedBy(StructUnpackIteratorBuiltins.LengthHintNode.class)
        public static final class LengthHintNodeGen extends StructUnpackIteratorBuiltins.LengthHintNode {

            /**
             * Gives volatile reads and compare-and-set on lenHint0_cache. Threads specializing the
             * same node at once therefore cannot overwrite each other's list heads unnoticed.
             */
            static final InlineSupport.ReferenceField<LenHint0Data> LEN_HINT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                    "lenHint0_cache", LenHint0Data.class);

            /**
             * Bit 0x1 means the cached-library specialization lenHint0 is active; bit 0x2 means
             * the uncached lenHint1 is active. Activating 0x2 clears 0x1, so at most one of the
             * two is set afterwards.
             */
            @CompilationFinal private int stateBits;

            /**
             * Head of a singly linked list of at most LenHint0Data.LIMIT entries. Each entry holds
             * a library that accepted some earlier buffer, with the newest entry at the head.
             */
            @Child @InlineSupport.UnsafeAccessedField private LenHint0Data lenHint0_cache;

            private LengthHintNodeGen() {
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue, Object iteratorValue) {
                int state = stateBits;
                if ((state != 0 /* is-active builtinName(LengthHintNode) */)
                                && iteratorValue instanceof PStructUnpackIterator iteratorValue_) {
                    if ((state & 0x1) != 0 /* is-active lenHint(PStructUnpackIterator, PythonBufferAccessLibrary) == lenHint0 */) {
                        LenHint0Data s0_ = lenHint0_cache;
                        // Returns through the first entry whose library accepts this iterator's
                        // buffer. If none does, control falls through to the uncached check.
                        while (s0_ != null) {
                            if (s0_.bufferLib.accepts(iteratorValue_.getBuffer())) {
                                return StructUnpackIteratorBuiltins.LengthHintNode.lenHint(iteratorValue_, s0_.bufferLib);
                            }
                            s0_ = s0_.next;
                        }
                    }
                    if ((state & 0x2) != 0 /* is-active lenHint(PStructUnpackIterator, PythonBufferAccessLibrary) == lenHint1 */) {
                        // Once lenHint1 is active, every PStructUnpackIterator is handled here,
                        // whatever its buffer.
                        return lenHint1Boundary(state, iteratorValue_);
                    }
                }
                // Reached for a value that is not a PStructUnpackIterator, for a zero state, or
                // for a buffer no cached library accepts while lenHint1 is inactive.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(iteratorValue);
            }

            /**
             * The boundary keeps uncached library dispatch out of compiled code. The encapsulating
             * node is set to this node so that calls made through the uncached library have a node
             * to report as their location.
             */
            @TruffleBoundary
            private Object lenHint1Boundary(int state, PStructUnpackIterator iteratorValue_) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulatingNode_ = encapsulating_.set(this);
                try {
                    PythonBufferAccessLibrary bufferLibrary__ = StructUnpackIteratorBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(iteratorValue_.getBuffer());
                    return StructUnpackIteratorBuiltins.LengthHintNode.lenHint(iteratorValue_, bufferLibrary__);
                } finally {
                    // Restores the previous encapsulating node even when lenHint throws.
                    encapsulating_.set(encapsulatingNode_);
                }
            }

            private int executeAndSpecialize(Object iteratorValue) {
                int state = stateBits;
                if (iteratorValue instanceof PStructUnpackIterator iteratorValue_) {
                    // The cache is only consulted or extended while lenHint1 is inactive; after
                    // the switch to uncached, the list stays null.
                    if ((state & 0x2) == 0 /* is-not-active lenHint(PStructUnpackIterator, PythonBufferAccessLibrary) == lenHint1 */) {
                        while (true) {
                            int count0_ = 0;
                            // Volatile read so that entries published by another thread's
                            // compareAndSet are visible before walking.
                            LenHint0Data s0_ = LEN_HINT0_CACHE_UPDATER.getVolatile(this);
                            LenHint0Data s0_original = s0_;
                            while (s0_ != null) {
                                if (s0_.bufferLib.accepts(iteratorValue_.getBuffer())) {
                                    break;
                                }
                                s0_ = s0_.next;
                                count0_++;
                            }
                            // count0_ counts entries that were rejected. With zero to two
                            // non-matching entries, a new entry is prepended whose next is the old
                            // head. With three, count0_ is 3, which is not below LIMIT, so nothing
                            // is added and the uncached path below takes over.
                            if (s0_ == null && count0_ < LenHint0Data.LIMIT) {
                                // insert adopts the new entry as a child of this node so it
                                // belongs to the tree; the library is then adopted as a child of
                                // the entry.
                                s0_ = insert(new LenHint0Data(s0_original));
                                PythonBufferAccessLibrary bufferLibrary__ = s0_.insert(StructUnpackIteratorBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.create(iteratorValue_.getBuffer()));
                                Objects.requireNonNull(bufferLibrary__,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.bufferLib = bufferLibrary__;
                                // another thread changed the cache in the meantime, so start over
                                if (!LEN_HINT0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                // The state bit is set only after the new head is published, and
                                // it is never set by an attempt that lost the race.
                                state = state | 0x1 /* add-active lenHint(PStructUnpackIterator, PythonBufferAccessLibrary) == lenHint0 */;
                                stateBits = state;
                            }
                            // Here s0_ is either the matching entry found by the walk or the entry
                            // just inserted.
                            if (s0_ != null) {
                                return StructUnpackIteratorBuiltins.LengthHintNode.lenHint(iteratorValue_, s0_.bufferLib);
                            }
                            // Reached only when the list is full and nothing matched.
                            break;
                        }
                    }
                    PythonBufferAccessLibrary bufferLibrary__ = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node encapsulatingNode_ = encapsulating_.set(this);
                    try {
                        bufferLibrary__ = StructUnpackIteratorBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(iteratorValue_.getBuffer());
                        // Dropping the list together with bit 0x1 means later fast-path calls go
                        // straight to lenHint1Boundary. For example, state 0b01 becomes 0b10.
                        this.lenHint0_cache = null;
                        state = (state & 0xfffffffe /* remove-active lenHint(PStructUnpackIterator, PythonBufferAccessLibrary) == lenHint0 */) | 0x2 /* add-active lenHint(PStructUnpackIterator, PythonBufferAccessLibrary) == lenHint1 */;
                        stateBits = state;
                        return StructUnpackIteratorBuiltins.LengthHintNode.lenHint(iteratorValue_, bufferLibrary__);
                    } finally {
                        encapsulating_.set(encapsulatingNode_);
                    }
                }
                // Only a PStructUnpackIterator receiver is supported; any other value ends here.
                throw new UnsupportedSpecializationException(this, null, iteratorValue);
            }

            /**
             * One cache entry in the lenHint0 list. DenyReplace forbids node replacement on it, so
             * entries change only through the compareAndSet on the list head.
             */
            @GeneratedBy(StructUnpackIteratorBuiltins.LengthHintNode.class)
            @DenyReplace
            private static final class LenHint0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Upper bound on list length and therefore on the number of distinct buffer
                 * libraries this node specializes on.
                 */
                private static final int LIMIT = 3;

                /**
                 * Older entry or null. Being a Child keeps the whole chain adopted under this
                 * node.
                 */
                @Child LenHint0Data next;
                @Child PythonBufferAccessLibrary bufferLib;

                LenHint0Data(LenHint0Data next) {
                    this.next = next;
                }

            }
        }
    }

    /**
     * The receiver arrives as an execute parameter; createNode accepts only an empty argument
     * list.
     */
    @GeneratedBy(StructUnpackIteratorBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<StructUnpackIteratorBuiltins.NextNode> {

        private NextNodeFactory() {
        }

        @Override
        public Class<StructUnpackIteratorBuiltins.NextNode> getNodeClass() {
            return StructUnpackIteratorBuiltins.NextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public StructUnpackIteratorBuiltins.NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<StructUnpackIteratorBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StructUnpackIteratorBuiltins.NextNode create() {
            return new NextNodeGen();
        }

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        @GeneratedBy(StructUnpackIteratorBuiltins.NextNode.class)
        public static final class NextNodeGen extends StructUnpackIteratorBuiltins.NextNode {

            /**
             * Volatile access and compare-and-set on next0_cache, used the same way as in the
             * length-hint node to publish new cache heads safely across threads.
             */
            static final InlineSupport.ReferenceField<Next0Data> NEXT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                    "next0_cache", Next0Data.class);

            /**
             * Bit 0x1 means nextExhausted is active, 0x2 means cached next is active, and 0x4
             * means uncached next is active. Bit 0x1 is independent of the others; activating 0x4
             * clears 0x2.
             */
            @CompilationFinal private int stateBits;

            /**
             * List of at most Next0Data.LIMIT entries, each bundling its own IndirectCallData,
             * UnpackValueNode and buffer library for one kind of buffer.
             */
            @Child @InlineSupport.UnsafeAccessedField private Next0Data next0_cache;
            /**
             * Together with nodeUnpackValueNode, used only by the uncached path. Both are written
             * once when bit 0x4 is activated and reused by every later call.
             */
            @CompilationFinal private IndirectCallData nodeIndirectCallData;
            @Child private StructNodes.UnpackValueNode nodeUnpackValueNode;

            private NextNodeGen() {
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue, Object iteratorValue) {
                int state = stateBits;
                if ((state != 0 /* is-active builtinName(NextNode) */)
                                && iteratorValue instanceof PStructUnpackIterator iteratorValue_) {
                    // The exhausted check comes first, so an exhausted iterator takes
                    // nextExhausted even when a cached entry would accept its buffer.
                    if ((state & 0x1) != 0 /* is-active nextExhausted */ && (iteratorValue_.isExhausted())) {
                        return StructUnpackIteratorBuiltins.NextNode.nextExhausted(iteratorValue_);
                    }
                    if ((state & 0x2) != 0 /* is-active next, cached */) {
                        Next0Data s1_ = next0_cache;
                        while (s1_ != null) {
                            // Each cached guard also requires a non-exhausted iterator. If the
                            // iterator is exhausted but bit 0x1 is not yet active, the walk fails
                            // and respecialization activates 0x1.
                            if (s1_.bufferLib.accepts(iteratorValue_.getBuffer()) && !(iteratorValue_.isExhausted())) {
                                // The language is looked up from the entry node rather than this
                                // node, matching how the entry's values were created.
                                PythonLanguage language__ = PythonLanguage.get(s1_);
                                return StructUnpackIteratorBuiltins.NextNode.next(frameValue, iteratorValue_, s1_.indirectCallData, s1_.unpackValueNode, s1_.bufferLib, language__);
                            }
                            s1_ = s1_.next;
                        }
                    }
                    if ((state & 0x4) != 0 /* is-active next, uncached */) {
                        IndirectCallData indirectCallDataValue = this.nodeIndirectCallData;
                        // Both fields must be non-null for the uncached path. Otherwise control
                        // goes to executeAndSpecialize, which creates them.
                        if (indirectCallDataValue != null) {
                            StructNodes.UnpackValueNode unpackValueNodeValue = this.nodeUnpackValueNode;
                            if (unpackValueNodeValue != null && !(iteratorValue_.isExhausted())) {
                                // The frame is materialized because a VirtualFrame cannot be
                                // passed across a TruffleBoundary.
                                return next1Boundary(state, frameValue.materialize(), iteratorValue_, indirectCallDataValue, unpackValueNodeValue);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, iteratorValue);
            }

            @TruffleBoundary
            private Object next1Boundary(int state, MaterializedFrame frameValue, PStructUnpackIterator iteratorValue_, IndirectCallData indirectCallDataValue, StructNodes.UnpackValueNode unpackValueNodeValue) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulatingNode_ = encapsulating_.set(this);
                try {
                    // getUncached() with no receiver gives a dispatching library that serves any
                    // buffer, so one instance covers every iterator reaching this path.
                    PythonBufferAccessLibrary bufferLibrary__ = StructUnpackIteratorBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return StructUnpackIteratorBuiltins.NextNode.next(frameValue, iteratorValue_, indirectCallDataValue, unpackValueNodeValue, bufferLibrary__, language__);
                } finally {
                    encapsulating_.set(encapsulatingNode_);
                }
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object iteratorValue) {
                int state = stateBits;
                if (iteratorValue instanceof PStructUnpackIterator iteratorValue_) {
                    // Exhausted iterators are handled before any cache work and only turn on bit
                    // 0x1, leaving the cached and uncached state untouched.
                    if ((iteratorValue_.isExhausted())) {
                        state = state | 0x1 /* add-active nextExhausted */;
                        stateBits = state;
                        return StructUnpackIteratorBuiltins.NextNode.nextExhausted(iteratorValue_);
                    }
                    PythonLanguage language__ = null;
                    PythonBufferAccessLibrary bufferLibrary__ = null;
                    // New cache entries are built only while the uncached specialization is
                    // inactive.
                    if ((state & 0x4) == 0 /* is-not-active next, uncached */) {
                        while (true) {
                            int count1_ = 0;
                            Next0Data s1_ = NEXT0_CACHE_UPDATER.getVolatile(this);
                            Next0Data s1_original = s1_;
                            while (s1_ != null) {
                                if (s1_.bufferLib.accepts(iteratorValue_.getBuffer()) && !(iteratorValue_.isExhausted())) {
                                    language__ = PythonLanguage.get(s1_);
                                    break;
                                }
                                s1_ = s1_.next;
                                count1_++;
                            }
                            // With two non-matching entries, count1_ is 2 and a third entry is
                            // added. With three, count1_ is 3, which is not below LIMIT, so
                            // control falls to the uncached path.
                            if (s1_ == null && !(iteratorValue_.isExhausted()) && count1_ < Next0Data.LIMIT) {
                                s1_ = insert(new Next0Data(s1_original));
                                // Each entry gets IndirectCallData created for the entry node
                                // itself, so every cached variant has its own call data.
                                IndirectCallData indirectCallDataValue = IndirectCallData.createFor(s1_);
                                Objects.requireNonNull(indirectCallDataValue,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.indirectCallData = indirectCallDataValue;
                                StructNodes.UnpackValueNode unpackValueNodeValue = s1_.insert(StructNodesFactory.UnpackValueNodeGen.create());
                                Objects.requireNonNull(unpackValueNodeValue,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.unpackValueNode = unpackValueNodeValue;
                                PythonBufferAccessLibrary cachedBufferLibrary = s1_.insert(StructUnpackIteratorBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.create(iteratorValue_.getBuffer()));
                                Objects.requireNonNull(cachedBufferLibrary,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.bufferLib = cachedBufferLibrary;
                                language__ = PythonLanguage.get(s1_);
                                // another thread changed the cache in the meantime, so start over
                                if (!NEXT0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                    continue;
                                }
                                // The bit is set only after the new head has been published
                                // successfully.
                                state = state | 0x2 /* add-active next, cached */;
                                stateBits = state;
                            }
                            // Either a matching existing entry or the one just inserted; the
                            // language was captured from that entry in both cases.
                            if (s1_ != null) {
                                return StructUnpackIteratorBuiltins.NextNode.next(frameValue, iteratorValue_, s1_.indirectCallData, s1_.unpackValueNode, s1_.bufferLib, language__);
                            }
                            break;
                        }
                    }
                    // The encapsulating node is set to this node while the uncached objects are
                    // built and next runs, and restored in the finally block.
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node encapsulatingNode_ = encapsulating_.set(this);
                    try {
                        if (!(iteratorValue_.isExhausted())) {
                            IndirectCallData indirectCallDataValue = IndirectCallData.createFor(this);
                            Objects.requireNonNull(indirectCallDataValue,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence orders all writes that built the IndirectCallData before
                            // the write publishing the reference, so a thread that reads a
                            // non-null field also sees the data it points to.
                            VarHandle.storeStoreFence();
                            this.nodeIndirectCallData = indirectCallDataValue;
                            StructNodes.UnpackValueNode unpackValueNodeValue = insert(StructNodesFactory.UnpackValueNodeGen.create());
                            Objects.requireNonNull(unpackValueNodeValue,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Same ordering for the adopted UnpackValueNode before it becomes
                            // visible through nodeUnpackValueNode.
                            VarHandle.storeStoreFence();
                            this.nodeUnpackValueNode = unpackValueNodeValue;
                            bufferLibrary__ = StructUnpackIteratorBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                            language__ = PythonLanguage.get(this);
                            // Dropping the list and swapping bit 0x2 for 0x4 keeps nextExhausted.
                            // For example, state 0b011 becomes 0b101.
                            next0_cache = null;
                            state = (state & 0xfffffffd /* remove-active next, cached */) | 0x4 /* add-active next, uncached */;
                            stateBits = state;
                            // The freshly created objects are passed directly rather than read
                            // back from the fields.
                            return StructUnpackIteratorBuiltins.NextNode.next(frameValue, iteratorValue_, indirectCallDataValue, unpackValueNodeValue, bufferLibrary__, language__);
                        }
                    } finally {
                        encapsulating_.set(encapsulatingNode_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, iteratorValue);
            }

            /**
             * One cache entry of the cached next list. DenyReplace means the entry changes only
             * through compareAndSet on the head.
             */
            @GeneratedBy(StructUnpackIteratorBuiltins.NextNode.class)
            @DenyReplace
            private static final class Next0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Upper bound on the number of cached buffer variants before switching to the
                 * uncached path.
                 */
                private static final int LIMIT = 3;

                @Child Next0Data next;
                /**
                 * Not a Node, so it cannot be a Child. CompilationFinal lets compiled code treat
                 * it as a constant after it is set at entry creation.
                 */
                @CompilationFinal IndirectCallData indirectCallData;
                @Child StructNodes.UnpackValueNode unpackValueNode;
                @Child PythonBufferAccessLibrary bufferLib;

                Next0Data(Next0Data next) {
                    this.next = next;
                }

            }
        }
    }
}
