/*
 * Provides the node factories for the memory BIO builtins, along with the specialized node classes
 * those factories create. Each factory accepts only an empty argument list, reports its node class
 * and signatures, and builds a fresh node. On each call, that node's execute method checks its
 * state bits and argument types and runs a fast path when they match. Otherwise it invalidates
 * compiled code and specializes, which sets bits and caches helper nodes, so the first call
 * decides what later calls can take without respecializing. The write node keeps up to three
 * buffer library cache entries, one per kind of data, before it switches permanently to one
 * uncached path. getFactories returns all six factories in a fixed order, and they share one
 * buffer library factory.
 */
package com.oracle.graal.python.builtins.objects.ssl;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.EOFNode;
import com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.MemoryBIONode;
import com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.PendingNode;
import com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.ReadNode;
import com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.WriteEOFNode;
import com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.WriteNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetInstanceShape;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.GetInstanceShapeNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds one nested factory per builtin node; outside code reaches them through getFactories and
 * the package-private getInstance methods.
 */
@GeneratedBy(MemoryBIOBuiltins.class)
public final class MemoryBIOBuiltinsFactory {

    @GeneratedBy(MemoryBIOBuiltins.MemoryBIONode.class)
    static final class MemoryBIONodeFactory implements NodeFactory<MemoryBIONode> {

        /**
         * Only an empty argument array is valid because the node has no construction parameters;
         * any other count throws IllegalArgumentException rather than being ignored.
         */
        @Override
        public MemoryBIONode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<MemoryBIONode> getNodeClass() {
            return MemoryBIONode.class;
        }

        /**
         * A single signature with no parameter types, matching the no-argument create method.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return Collections.unmodifiableList(Arrays.asList(Collections.unmodifiableList(Arrays.asList())));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry per evaluated execute argument, so it lists one here for the single
            // context argument; the read and write factories list two.
            return Collections.unmodifiableList(Arrays.asList(Node.class));
        }

        @GeneratedBy(MemoryBIOBuiltins.MemoryBIONode.class)
        @SuppressWarnings("unused")
        static final class MemoryBIONodeGen extends MemoryBIONode {
            /**
             * Stays null until the first specialization inserts it, and the fast path checks for
             * null before use.
             */
            @Child
            private GetInstanceShape instanceShape;
            /**
             * Bit 0b1 is set once the node has specialized; it never goes back to zero.
             */
            @CompilationFinal
            private int state;

            private MemoryBIONodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object contextValue) {
                int stateValue = state;
                // The fast path needs both the state bit and the child, since a thread may see one
                // store before the other; anything else goes to the slow path.
                if (stateValue != 0 && instanceShape != null) {
                    PythonLanguage language = PythonLanguage.get(this);
                    return MemoryBIONode.create(contextValue, language, instanceShape);
                }
                // Compiled code that reached here assumed the node was already specialized, so it
                // is invalidated before the tree changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(contextValue);
            }

            private PMemoryBIO executeAndSpecialize(Object contextValue) {
                int stateValue = state;
                PythonLanguage language = null;
                language = PythonLanguage.get(this);
                // insert adopts the new child into this node's tree so it has a parent before it
                // is used.
                GetInstanceShape instanceShapeNode = insert(GetInstanceShapeNodeGen.create());
                java.util.Objects.requireNonNull(instanceShapeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the adopted child's initializing stores visible before the field
                // store that publishes it to other threads reading instanceShape.
                VarHandle.storeStoreFence();
                instanceShape = instanceShapeNode;
                // Set only after the child is published, so a reader that sees the bit has a child
                // to use.
                state = stateValue = stateValue | 0b1;
                return MemoryBIONode.create(contextValue, language, instanceShapeNode);
            }
        }

        @NeverDefault
        public static MemoryBIONode create() {
            return new MemoryBIONodeGen();
        }

        private static final MemoryBIONodeFactory MEMORY_BIO_NODE_FACTORY_INSTANCE = new MemoryBIONodeFactory();

        /**
         * Returns the single shared factory instance rather than a new one per call.
         */
        static NodeFactory<MemoryBIONode> getInstance() {
            return MEMORY_BIO_NODE_FACTORY_INSTANCE;
        }

    }

    @GeneratedBy(MemoryBIOBuiltins.PendingNode.class)
    static final class PendingNodeFactory implements NodeFactory<PendingNode> {

        @Override
        public PendingNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<PendingNode> getNodeClass() {
            return PendingNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return Collections.unmodifiableList(Arrays.asList(Collections.unmodifiableList(Arrays.asList())));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return Collections.unmodifiableList(Arrays.asList(Node.class));
        }

        @GeneratedBy(MemoryBIOBuiltins.PendingNode.class)
        @SuppressWarnings("unused")
        static final class PendingNodeGen extends PendingNode {
            @CompilationFinal
            private int state;

            private PendingNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object bioValue) {
                int stateValue = state;
                // The state bit alone does not prove the argument type, so instanceof is checked
                // on every call; a non-PMemoryBIO argument takes the slow path.
                if (stateValue != 0 && bioValue instanceof PMemoryBIO) {
                    PMemoryBIO bio = (PMemoryBIO) bioValue;
                    return getPending(bio);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(bioValue);
            }

            private int executeAndSpecialize(Object bioValue) {
                int stateValue = state;
                if (bioValue instanceof PMemoryBIO) {
                    PMemoryBIO bio = (PMemoryBIO) bioValue;
                    // Marks the node specialized so the next call with a PMemoryBIO stays on the
                    // fast path.
                    state = stateValue = stateValue | 0b1;
                    return getPending(bio);
                }
                // Reached for any argument that is not a PMemoryBIO, for example a plain Python
                // object; there is no fallback specialization.
                throw new UnsupportedSpecializationException(this, null, bioValue);
            }
        }

        @NeverDefault
        public static PendingNode create() {
            return new PendingNodeGen();
        }

        private static final PendingNodeFactory PENDING_NODE_FACTORY_INSTANCE = new PendingNodeFactory();

        static NodeFactory<PendingNode> getInstance() {
            return PENDING_NODE_FACTORY_INSTANCE;
        }

    }

    @GeneratedBy(MemoryBIOBuiltins.EOFNode.class)
    static final class EOFNodeFactory implements NodeFactory<EOFNode> {

        @Override
        public EOFNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<EOFNode> getNodeClass() {
            return EOFNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return Collections.unmodifiableList(Arrays.asList(Collections.unmodifiableList(Arrays.asList())));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return Collections.unmodifiableList(Arrays.asList(Node.class));
        }

        @GeneratedBy(MemoryBIOBuiltins.EOFNode.class)
        @SuppressWarnings("unused")
        static final class EOFNodeGen extends EOFNode {
            @CompilationFinal
            private int state;

            private EOFNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object bioValue) {
                int stateValue = state;
                // Same guard as the other single-argument nodes: the state bit plus a PMemoryBIO
                // check on each call.
                if (stateValue != 0 && bioValue instanceof PMemoryBIO) {
                    PMemoryBIO bio = (PMemoryBIO) bioValue;
                    return eof(bio);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(bioValue);
            }

            private boolean executeAndSpecialize(Object bioValue) {
                int stateValue = state;
                if (bioValue instanceof PMemoryBIO) {
                    PMemoryBIO bio = (PMemoryBIO) bioValue;
                    // After this store, compiled code takes the fast path whenever the argument is
                    // a PMemoryBIO.
                    state = stateValue = stateValue | 0b1;
                    return eof(bio);
                }
                // Any argument that is not a PMemoryBIO is rejected here.
                throw new UnsupportedSpecializationException(this, null, bioValue);
            }
        }

        @NeverDefault
        public static EOFNode create() {
            return new EOFNodeGen();
        }

        private static final EOFNodeFactory EOF_NODE_FACTORY_INSTANCE = new EOFNodeFactory();

        static NodeFactory<EOFNode> getInstance() {
            return EOF_NODE_FACTORY_INSTANCE;
        }

    }

    @GeneratedBy(MemoryBIOBuiltins.ReadNode.class)
    static final class ReadNodeFactory implements NodeFactory<ReadNode> {

        @Override
        public ReadNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<ReadNode> getNodeClass() {
            return ReadNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return Collections.unmodifiableList(Arrays.asList(Collections.unmodifiableList(Arrays.asList())));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, one for the bio argument and one for the length argument.
            return Collections.unmodifiableList(Arrays.asList(Node.class, Node.class));
        }

        @GeneratedBy(MemoryBIOBuiltins.ReadNode.class)
        @SuppressWarnings("unused")
        static final class ReadNodeGen extends ReadNode {
            @CompilationFinal
            private int state;

            private ReadNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object bioValue, Object lenValue) {
                int stateValue = state;
                if (stateValue != 0 && bioValue instanceof PMemoryBIO && lenValue instanceof Integer) {
                    PMemoryBIO bio = (PMemoryBIO) bioValue;
                    int len = (Integer) lenValue;
                    // The language is looked up on each call rather than kept in a field, so the
                    // node holds no state besides its bit.
                    PythonLanguage language = PythonLanguage.get(this);
                    return read(bio, len, language);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(bioValue, lenValue);
            }

            private PBytes executeAndSpecialize(Object bioValue, Object lenValue) {
                int stateValue = state;
                PythonLanguage language = null;
                // Both type checks must hold together; a matching bio with a non-Integer length
                // still throws.
                if (bioValue instanceof PMemoryBIO && lenValue instanceof Integer) {
                    PMemoryBIO bio = (PMemoryBIO) bioValue;
                    int len = (Integer) lenValue;
                    language = PythonLanguage.get(this);
                    state = stateValue = stateValue | 0b1;
                    return read(bio, len, language);
                }
                throw new UnsupportedSpecializationException(this, null, bioValue, lenValue);
            }
        }

        @NeverDefault
        public static ReadNode create() {
            return new ReadNodeGen();
        }

        private static final ReadNodeFactory READ_NODE_FACTORY_INSTANCE = new ReadNodeFactory();

        static NodeFactory<ReadNode> getInstance() {
            return READ_NODE_FACTORY_INSTANCE;
        }

    }

    @GeneratedBy(MemoryBIOBuiltins.WriteNode.class)
    static final class WriteNodeFactory implements NodeFactory<WriteNode> {

        @Override
        public WriteNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<WriteNode> getNodeClass() {
            return WriteNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return Collections.unmodifiableList(Arrays.asList(Collections.unmodifiableList(Arrays.asList())));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return Collections.unmodifiableList(Arrays.asList(Node.class, Node.class));
        }

        @GeneratedBy(MemoryBIOBuiltins.WriteNode.class)
        @SuppressWarnings("unused")
        static final class WriteNodeGen extends WriteNode {

            /**
             * The inlined helper nodes for cached entries keep their state in the entry's
             * write0State, using bit 0 for the lazy construct-and-raise node and bit 1 for the
             * raise node, so each entry carries its own copy.
             */
            private static final StateField WRITE0_STATE_UPDATER = StateField.create(Write0Data.lookup(), "write0State");
            /**
             * The lazy node also stores its created child in the entry's
             * write0ConstructAndRaiseNode field, reached through the entry's private lookup.
             */
            private static final Lazy INLINED_WRITE0_CONSTRUCT_AND_RAISE_NODE = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(Lazy.class, WRITE0_STATE_UPDATER.subUpdater(0, 1), ReferenceField.create(Write0Data.lookup(), "write0ConstructAndRaiseNode", Node.class)));
            private static final PRaiseNode INLINED_WRITE0_RAISE_NODE = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, WRITE0_STATE_UPDATER.subUpdater(1, 1)));
            /**
             * Bits 0 and 1 of this node's state are the two specialization flags, so the inlined
             * helpers for the uncached path sit in bits 2 and 3.
             */
            private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state");
            private static final Lazy INLINED_WRITE1_CONSTRUCT_AND_RAISE_NODE = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(Lazy.class, STATE_UPDATER.subUpdater(2, 1), ReferenceField.create(MethodHandles.lookup(), "write1ConstructAndRaiseNode", Node.class)));
            private static final PRaiseNode INLINED_WRITE1_RAISE_NODE = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_UPDATER.subUpdater(3, 1)));
            /**
             * Used for volatile reads and compare-and-set on the head of the cache list, so
             * concurrent specializations cannot lose an entry.
             */
            static final ReferenceField<Write0Data> CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "write0Cache", Write0Data.class);

            /**
             * Head of the cache list with the newest entry first; it is set back to null once the
             * uncached path takes over.
             */
            @Child
            @UnsafeAccessedField
            private Write0Data write0Cache;
            /**
             * Child slot owned by the uncached path's lazy construct-and-raise node, which fills
             * it on first use.
             */
            @UnsafeAccessedField
            @Node.Child private Node write1ConstructAndRaiseNode;
            /**
             * Stays null until the uncached path is specialized, and the fast path treats a
             * non-null value as proof that the path is ready.
             */
            @CompilationFinal
            private IndirectCallData write1IndirectCallData;
            /**
             * Bit 0b1 means cached entries exist and 0b10 means the uncached path is active; the
             * two are exclusive once 0b10 is set, and bits 2 and 3 belong to inlined helpers.
             */
            @CompilationFinal
            @UnsafeAccessedField
            private int state;

            private WriteNodeGen() {
            }

            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object bioValue, Object dataValue) {
                int stateValue = state;
                // Enters the fast path if either specialization is active and the bio is a
                // PMemoryBIO; a data object that no entry accepts still falls through to
                // respecialize.
                if ((stateValue & (0b1 | 0b10)) != 0 && bioValue instanceof PMemoryBIO) {
                    PMemoryBIO bio = (PMemoryBIO) bioValue;
                    if ((stateValue & 0b1) != 0) {
                        // The first entry whose library accepts the data wins; the list has at
                        // most three entries, so exploding the loop unrolls a short, fixed chain.
                        for (Write0Data s = write0Cache; s != null; s = s.next) {
                            if (s.bufferLib.accepts(dataValue)) {
                                // The matching entry itself is the inlining target, so the inlined
                                // helpers read and write that entry's state and child fields.
                                Node node = s;
                                return write(frameValue, bio, dataValue, node, s.indirectCallData, INLINED_WRITE0_CONSTRUCT_AND_RAISE_NODE, s.bufferLib, INLINED_WRITE0_RAISE_NODE);
                            }
                        }
                    }
                    if ((stateValue & 0b10) != 0) {
                        IndirectCallData indirectCallDataValue = write1IndirectCallData;
                        if (indirectCallDataValue != null) {
                            // The boundary method cannot take a virtual frame, so the frame is
                            // materialized before the call.
                            return write1Boundary(stateValue, frameValue.materialize(), bio, dataValue, indirectCallDataValue);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, bioValue, dataValue);
            }

            /**
             * Kept out of compiled code because it calls the uncached library, which can handle
             * any data object.
             */
            @CompilerDirectives.TruffleBoundary
            private Object write1Boundary(int stateValue, MaterializedFrame frameValue, PMemoryBIO bioValue, Object dataValue, IndirectCallData indirectCallDataValue) {
                EncapsulatingNodeReference encapsulatingNode_ = EncapsulatingNodeReference.getCurrent();
                // Records this node as the current encapsulating node so uncached calls can find a
                // location, and the finally block restores the previous one even when write
                // throws.
                Node encapsulatingNode = encapsulatingNode_.set(this);
                try {
                    Node node = this;
                    // The uncached library takes any data object, which is why this path has no
                    // per-kind cache.
                    PythonBufferAccessLibrary lib_ = PYTHON_BUFFER_ACCESS_LIBRARY.getUncached();
                    return write(frameValue, bioValue, dataValue, node, indirectCallDataValue, INLINED_WRITE1_CONSTRUCT_AND_RAISE_NODE, lib_, INLINED_WRITE1_RAISE_NODE);
                } finally {
                    encapsulatingNode_.set(encapsulatingNode);
                }
            }

            private int executeAndSpecialize(VirtualFrame frameValue, Object bioValue, Object dataValue) {
                int stateValue = state;
                if (bioValue instanceof PMemoryBIO) {
                    PMemoryBIO bio = (PMemoryBIO) bioValue;
                    Node write0InliningTarget = null;
                    // Cached entries are only considered while the uncached path is inactive; once
                    // 0b10 is set, every new kind of data goes to the uncached path.
                    if ((stateValue & 0b10) == 0) {
                        // Retry loop: it snapshots the head, scans for an accepting entry, and if
                        // none exists and fewer than three are present, it prepends one and
                        // compare-and-sets the head. For example, data of kinds A, B and C adds
                        // three entries at counts 0, 1 and 2, and a fourth kind D finds a count of
                        // 3 and breaks out to the uncached path.
                        outer: for (;;) {
                            int count0_ = 0;
                            // Volatile read so this thread sees entries other threads have already
                            // published.
                            Write0Data s_ = CACHE_UPDATER.getVolatile(this);
                            Write0Data sCopy = s_;
                            while (s_ != null) {
                                if (s_.bufferLib.accepts(dataValue)) {
                                    write0InliningTarget = s_;
                                    break;
                                }
                                count0_++;
                                s_ = s_.next;
                            }
                            if (s_ == null) {
                                if (count0_ < (3)) {
                                    // The new entry's next is the snapshot head, so it is
                                    // prepended in front of the existing entries.
                                    s_ = insert(new Write0Data(sCopy));
                                    Node node = s_;
                                    write0InliningTarget = s_;
                                    IndirectCallData indirectCallData = IndirectCallData.createFor(node);
                                    java.util.Objects.requireNonNull(indirectCallData, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s_.indirectCallData = indirectCallData;
                                    // The library is created for this particular data object and
                                    // adopted by the entry; its accepts check then selects the
                                    // entry on later calls with matching data.
                                    PythonBufferAccessLibrary bufferLib = s_.insert((PYTHON_BUFFER_ACCESS_LIBRARY.create(dataValue)));
                                    java.util.Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s_.bufferLib = bufferLib;
                                    // Fails if another thread changed the head since the snapshot;
                                    // the loop then rescans instead of overwriting that thread's
                                    // entry.
                                    if (!WriteNodeGen.CACHE_UPDATER.compareAndSet(this, sCopy, s_)) {
                                        continue outer;
                                    }
                                    // The cached bit is set only after the entry is published, so
                                    // the fast path never sees the bit with an empty list.
                                    state = stateValue = stateValue | 0b1;
                                }
                            }
                            // Non-null here means an existing entry matched or a new one was just
                            // added; either way, the entry's own library and call data are used.
                            if (s_ != null) {
                                return write(frameValue, bio, dataValue, write0InliningTarget, s_.indirectCallData, INLINED_WRITE0_CONSTRUCT_AND_RAISE_NODE, s_.bufferLib, INLINED_WRITE0_RAISE_NODE);
                            }
                            // Reached only when three entries exist and none accepts the data, or
                            // when none could be added, so control goes on to the uncached
                            // specialization.
                            break outer;
                        }
                    }
                    PythonBufferAccessLibrary lib_ = null;
                    Node write1InliningTarget = null;
                    EncapsulatingNodeReference encapsulatingNode_ = EncapsulatingNodeReference.getCurrent();
                    Node encapsulatingNode = encapsulatingNode_.set(this);
                    try {
                        write1InliningTarget = this;
                        IndirectCallData indirectCallData = IndirectCallData.createFor(write1InliningTarget);
                        java.util.Objects.requireNonNull(indirectCallData, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence publishes the created call data before the fast path can
                        // observe the field as non-null.
                        VarHandle.storeStoreFence();
                        write1IndirectCallData = indirectCallData;
                        lib_ = PYTHON_BUFFER_ACCESS_LIBRARY.getUncached();
                        // Dropping the list means later calls cannot pick a cached entry once the
                        // uncached path is active.
                        write0Cache = null;
                        // Clears bit 0, sets bit 1 and keeps the helper bits; for example, 0b0101
                        // becomes 0b0110.
                        state = stateValue = (stateValue & 0xfffffffe) | 0b10;
                        return write(frameValue, bio, dataValue, write1InliningTarget, indirectCallData, INLINED_WRITE1_CONSTRUCT_AND_RAISE_NODE, lib_, INLINED_WRITE1_RAISE_NODE);
                    } finally {
                        encapsulatingNode_.set(encapsulatingNode);
                    }
                }
                // A bio that is not a PMemoryBIO has no specialization, whatever the data is.
                throw new UnsupportedSpecializationException(this, null, bioValue, dataValue);
            }

            /**
             * One cache entry per accepted kind of data, linked into a list of at most three;
             * DenyReplace keeps the entry from being replaced in the tree, so the references held
             * in the list stay valid.
             */
            @GeneratedBy(MemoryBIOBuiltins.WriteNode.class)
            @DenyReplace
            private static final class Write0Data extends Node implements SpecializationDataNode {

                /**
                 * The older entry that was the head when this one was prepended.
                 */
                @Child Write0Data next;
                @UnsafeAccessedField
                @Child Node write0ConstructAndRaiseNode;
                @UnsafeAccessedField
                @CompilationFinal private int write0State;
                /**
                 * Per-entry call data, created with the entry as its node.
                 */
                @CompilationFinal IndirectCallData indirectCallData;
                /**
                 * Library bound to the kind of data this entry was created for, and used both to
                 * choose the entry and to access the buffer.
                 */
                @Child PythonBufferAccessLibrary bufferLib;

                Write0Data(Write0Data next) {
                    this.next = next;
                }

                /**
                 * Gives the field updaters in the enclosing node access to this class's private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup() {
                    return MethodHandles.lookup();
                }

            }
        }

        @NeverDefault
        public static WriteNode create() {
            return new WriteNodeGen();
        }

        private static final WriteNodeFactory WRITE_NODE_FACTORY_INSTANCE = new WriteNodeFactory();

        static NodeFactory<WriteNode> getInstance() {
            return WRITE_NODE_FACTORY_INSTANCE;
        }

    }

    @GeneratedBy(MemoryBIOBuiltins.WriteEOFNode.class)
    static final class WriteEOFNodeFactory implements NodeFactory<WriteEOFNode> {

        @Override
        public WriteEOFNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<WriteEOFNode> getNodeClass() {
            return WriteEOFNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return Collections.unmodifiableList(Arrays.asList(Collections.unmodifiableList(Arrays.asList())));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return Collections.unmodifiableList(Arrays.asList(Node.class));
        }

        @GeneratedBy(MemoryBIOBuiltins.WriteEOFNode.class)
        @SuppressWarnings("unused")
        static final class WriteEOFNodeGen extends WriteEOFNode {
            @CompilationFinal
            private int state;

            private WriteEOFNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object bioValue) {
                int stateValue = state;
                // Same guard as the other single-argument nodes: the state bit plus a PMemoryBIO
                // check on each call.
                if (stateValue != 0 && bioValue instanceof PMemoryBIO) {
                    PMemoryBIO bio = (PMemoryBIO) bioValue;
                    return writeEOF(bio);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(bioValue);
            }

            private PNone executeAndSpecialize(Object bioValue) {
                int stateValue = state;
                if (bioValue instanceof PMemoryBIO) {
                    PMemoryBIO bio = (PMemoryBIO) bioValue;
                    // Once set, later calls with a PMemoryBIO skip specialization.
                    state = stateValue = stateValue | 0b1;
                    return writeEOF(bio);
                }
                // Any argument that is not a PMemoryBIO is rejected here.
                throw new UnsupportedSpecializationException(this, null, bioValue);
            }
        }

        @NeverDefault
        public static WriteEOFNode create() {
            return new WriteEOFNodeGen();
        }

        private static final WriteEOFNodeFactory WRITE_EOF_NODE_FACTORY_INSTANCE = new WriteEOFNodeFactory();

        static NodeFactory<WriteEOFNode> getInstance() {
            return WRITE_EOF_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Resolved once and shared by the write node's cached entries, which create libraries from it,
     * and by its uncached path, which uses getUncached.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns an unmodifiable list of the six shared factory instances in a fixed order; callers
     * cannot add or remove factories.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return Collections.unmodifiableList(Arrays.asList(MemoryBIONodeFactory.getInstance(), PendingNodeFactory.getInstance(), EOFNodeFactory.getInstance(), ReadNodeFactory.getInstance(), WriteNodeFactory.getInstance(),
                        WriteEOFNodeFactory.getInstance()));
    }
}
