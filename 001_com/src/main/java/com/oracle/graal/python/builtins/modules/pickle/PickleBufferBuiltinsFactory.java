/*
 * Supplies the node factories for three pickle-buffer builtins: constructing a buffer object,
 * getting its raw view, and releasing it. Each factory hands out fresh nodes whose execute method
 * checks a state bitmask and cached children, and sends execution to executeAndSpecialize in the
 * interpreter when the check fails. executeAndSpecialize installs the needed children, sets state
 * bits and then calls the inherited operation (construct, raw or release). The construct node
 * keeps a chain of at most three per-receiver buffer-acquire libraries, then switches permanently
 * to one uncached library.
 */
package com.oracle.graal.python.builtins.modules.pickle;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.pickle.PickleBufferBuiltins.ConstructPickleBufferNode;
import com.oracle.graal.python.builtins.modules.pickle.PickleBufferBuiltins.PickleBufferRawNode;
import com.oracle.graal.python.builtins.modules.pickle.PickleBufferBuiltins.PickleBufferReleaseNode;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewNodes;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewNodesFactory;
import com.oracle.graal.python.lib.PyMemoryViewFromObject;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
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

@GeneratedBy(PickleBufferBuiltins.class)
public final class PickleBufferBuiltinsFactory {

    /**
     * The list is immutable and ordered construct, raw, release.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(ConstructPickleBufferNodeFactory.getInstance(), PickleBufferRawNodeFactory.getInstance(), PickleBufferReleaseNodeFactory.getInstance());
    }

    /**
     * Factory for the construct node, which is created without arguments.
     */
    @GeneratedBy(PickleBufferBuiltins.ConstructPickleBufferNode.class)
    static final class ConstructPickleBufferNodeFactory implements NodeFactory<ConstructPickleBufferNode> {

        private ConstructPickleBufferNodeFactory() {
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no parameters, matching the only form createNode accepts.
            return List.of(List.of());
        }

        @Override
        public Class<ConstructPickleBufferNode> getNodeClass() {
            return ConstructPickleBufferNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, one for each non-frame value that execute receives (class and buffer).
            return List.of(Node.class, Node.class);
        }

        @Override
        public ConstructPickleBufferNode createNode(Object... arguments) {
            // createNode() yields a new node, while createNode(x) with any argument throws.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static ConstructPickleBufferNode create() {
            // Each call builds a separate node, because every node holds its own per-site caches
            // and state.
            return new ConstructPickleBufferNodeGen();
        }

        private static final ConstructPickleBufferNodeFactory CONSTRUCT_PICKLE_BUFFER_NODE_FACTORY_INSTANCE = new ConstructPickleBufferNodeFactory();

        static NodeFactory<ConstructPickleBufferNode> getInstance() {
            return CONSTRUCT_PICKLE_BUFFER_NODE_FACTORY_INSTANCE;
        }

        /**
         * State bit 0b1 means the cached-library chain is in use, and bit 0b10 means the uncached
         * library is in use; switching to 0b10 clears 0b1, so after that switch only the uncached
         * path runs.
         */
        @GeneratedBy(PickleBufferBuiltins.ConstructPickleBufferNode.class)
        static final class ConstructPickleBufferNodeGen extends ConstructPickleBufferNode {

            /**
             * Head of a linked chain of entries, each holding a library that accepts one kind of
             * buffer receiver; it is read and swapped atomically through CONSTRUCT0_CACHE_UPDATER.
             */
            @Child @InlineSupport.UnsafeAccessedField private Construct0Data construct0Cache;
            /**
             * Set only when the uncached path is installed; a null here sends execution back to
             * executeAndSpecialize even if bit 0b10 is set.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData construct1IndirectCallData;
            @CompilerDirectives.CompilationFinal private int state;

            /**
             * Gives volatile reads and compareAndSet on construct0Cache, so threads specializing
             * at the same time do not lose each other's entries.
             */
            static final InlineSupport.ReferenceField<Construct0Data> CONSTRUCT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "construct0Cache", Construct0Data.class);

            private ConstructPickleBufferNodeGen() {
            }

            /**
             * The first chain entry whose library accepts the buffer runs construct; if none
             * matches and the uncached path is active, the call goes through the boundary method
             * instead.
             */
            @ExplodeLoop
            @Override
            public Object execute(VirtualFrame frameValue, Object clsValue, Object bufferValue) {
                int stateValue = state;
                if (stateValue != 0) {
                    if ((stateValue & 0b1) != 0 /* is-active cached-library construct */) {
                        Construct0Data current = construct0Cache;
                        while (current != null) {
                            if ((current.acquireLib.accepts(bufferValue))) {
                                PythonLanguage languageValue = PythonLanguage.get(current);
                                return construct(frameValue, clsValue, bufferValue, languageValue, current.indirectCallData, current.acquireLib);
                            }
                            current = current.next;
                        }
                    }
                    if ((stateValue & 0b10) != 0 /* is-active uncached-library construct */) {
                        {
                            IndirectCallData indirectCallData1 = this.construct1IndirectCallData;
                            if ((indirectCallData1) != null) {
                                // The frame is materialized because a virtual frame must not be
                                // passed into a TruffleBoundary method.
                                return construct1Boundary(stateValue, frameValue.materialize(), clsValue, bufferValue, indirectCallData1);
                            }
                        }
                    }
                }
                // Invalidates any compiled code for this node so the new specialization is taken
                // in the interpreter and compiled again later.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, clsValue, bufferValue);
            }

            /**
             * Runs outside compiled code and marks this node as the encapsulating node for the
             * uncached library call; the previous node is restored in finally, even when construct
             * throws.
             */
            @CompilerDirectives.TruffleBoundary
            private Object construct1Boundary(int stateRef, MaterializedFrame frameValue, Object clsValue, Object bufferValue, IndirectCallData indirectCallData1Shared) {
                EncapsulatingNodeReference encapsulatingNode = EncapsulatingNodeReference.getCurrent();
                Node prev = encapsulatingNode.set(this);
                try {
                    PythonLanguage languageValue = PythonLanguage.get(this);
                    // The uncached library is not bound to one receiver, so it serves any buffer
                    // object.
                    PythonBufferAcquireLibrary acquireLibValue = PYTHON_BUFFER_ACQUIRE_LIBRARY_FACTORY.getUncached();
                    return construct(frameValue, clsValue, bufferValue, languageValue, indirectCallData1Shared, acquireLibValue);
                } finally {
                    encapsulatingNode.set(prev);
                }
            }

            /**
             * Searches the chain unless the uncached path is already active, and prepends a new
             * entry when nothing matches and fewer than three entries exist. For example, with
             * three entries none of which accepts the buffer, count0_ ends at 3, no entry is
             * added, and control falls through to the uncached path.
             */
            private PPickleBuffer executeAndSpecialize(VirtualFrame frameValue, Object clsValue, Object bufferValue) {
                int stateValue = state;
                PythonLanguage languageValue_ = null;
                PythonBufferAcquireLibrary acquireLibValue_ = null;
                if ((stateValue & 0b10) == 0  /* is-not-active uncached-library construct */) {
                    while (true) {
                        int count0_ = 0;
                        // The volatile read sees an entry that another thread has just published.
                        Construct0Data current = CONSTRUCT0_CACHE_UPDATER.getVolatile(this);
                        Construct0Data oldCurrent = current;
                        while (current != null) {
                            if ((current.acquireLib.accepts(bufferValue))) {
                                languageValue_ = PythonLanguage.get(current);
                                acquireLibValue_ = current.acquireLib;
                                break;
                            }
                            current = current.next;
                            count0_++;
                        }
                        // at most three cached library entries before switching to the uncached library
                        if (current == null && count0_ < 3) {
                            // The new entry points at the old head, so entries are prepended;
                            // insert adopts it as a child of this node.
                            current = insert(new Construct0Data(oldCurrent));
                            languageValue_ = PythonLanguage.get(current);
                            IndirectCallData indirectCallDataInitValue = IndirectCallData.createFor(current);
                            java.util.Objects.requireNonNull(indirectCallDataInitValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            current.indirectCallData = indirectCallDataInitValue;
                            // The library is created for this very buffer, so it accepts the value
                            // that caused the miss.
                            PythonBufferAcquireLibrary acquireLibInitValue = current.insert((PYTHON_BUFFER_ACQUIRE_LIBRARY_FACTORY.create(bufferValue)));
                            java.util.Objects.requireNonNull(acquireLibInitValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            current.acquireLib = acquireLibInitValue;
                            acquireLibValue_ = current.acquireLib;
                            // If another thread changed the head in the meantime, this entry is
                            // discarded and the loop retries from a fresh read.
                            if (!CONSTRUCT0_CACHE_UPDATER.compareAndSet(this, oldCurrent, current)) {
                                continue;
                            }
                            // The state bit is set only after the new head is published, so the
                            // fast path never walks a chain that is not yet visible.
                            stateValue = state = stateValue | 0b1 /* add-active cached-library construct */;
                        }
                        if (current != null) {
                            return construct(frameValue, clsValue, bufferValue, languageValue_, current.indirectCallData, acquireLibValue_);
                        }
                        // The chain is full and has no match, so the uncached path below takes
                        // over.
                        break;
                    }
                }
                {
                    // Installs the uncached path, which handles every later call at this node.
                    IndirectCallData indirectCallDataInitValue1 = null;
                    PythonLanguage languageValue2 = null;
                    PythonBufferAcquireLibrary acquireLibValue2 = null;
                    EncapsulatingNodeReference encapsulatingNode1 = EncapsulatingNodeReference.getCurrent();
                    Node prev1 = encapsulatingNode1.set(this);
                    try {
                        languageValue2 = PythonLanguage.get(this);
                        indirectCallDataInitValue1 = IndirectCallData.createFor(this);
                        java.util.Objects.requireNonNull(indirectCallDataInitValue1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the earlier writes before the field store, so a thread
                        // that reads a non-null value also sees the object fully initialized.
                        VarHandle.storeStoreFence();
                        this.construct1IndirectCallData = indirectCallDataInitValue1;
                        acquireLibValue2 = PYTHON_BUFFER_ACQUIRE_LIBRARY_FACTORY.getUncached();
                        // The chain is dropped and the state bits are swapped, so neither execute
                        // nor the check above ever walks the chain again.
                        this.construct0Cache = null;
                        stateValue = stateValue & 0xfffffffe /* remove-active cached-library construct */;
                        stateValue = stateValue | 0b10 /* add-active uncached-library construct */;
                        state = stateValue;
                        return construct(frameValue, clsValue, bufferValue, languageValue2, indirectCallDataInitValue1, acquireLibValue2);
                    } finally {
                        encapsulatingNode1.set(prev1);
                    }
                }
            }

            /**
             * One chain entry; DenyReplace keeps it from being swapped out by node replacement, so
             * the chain links stay valid.
             */
            @GeneratedBy(PickleBufferBuiltins.ConstructPickleBufferNode.class)
            @DenyReplace
            private static final class Construct0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The entry that was head before this one was prepended; null at the tail.
                 */
                @Child Construct0Data next;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData;
                @Child PythonBufferAcquireLibrary acquireLib;

                Construct0Data(Construct0Data next) {
                    this.next = next;
                }
            }
        }
    }

    /**
     * Shared by the cached entries, which create libraries per buffer, and by the uncached path.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_FACTORY = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    /**
     * Factory for the raw node, which takes one argument besides the frame.
     */
    @GeneratedBy(PickleBufferBuiltins.PickleBufferRawNode.class)
    public static final class PickleBufferRawNodeFactory implements NodeFactory<PickleBufferRawNode> {

        private PickleBufferRawNodeFactory() {
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public Class<PickleBufferRawNode> getNodeClass() {
            return PickleBufferRawNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public PickleBufferRawNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static PickleBufferRawNode create() {
            return new PickleBufferRawNodeGen();
        }

        private static final PickleBufferRawNodeFactory PICKLE_BUFFER_RAW_NODE_FACTORY_INSTANCE = new PickleBufferRawNodeFactory();

        public static NodeFactory<PickleBufferRawNode> getInstance() {
            return PICKLE_BUFFER_RAW_NODE_FACTORY_INSTANCE;
        }

        /**
         * Bit 0 of state means the raw specialization is active, and the inlined raise node keeps
         * its own state in the one-bit slice that starts at bit 1.
         */
        @GeneratedBy(PickleBufferBuiltins.PickleBufferRawNode.class)
        public static final class PickleBufferRawNodeGen extends PickleBufferRawNode {

            @Child private PyMemoryViewFromObject memoryViewFromObject;
            @Child private MemoryViewNodes.ReleaseNode releaseNode;
            /**
             * The inlined raise node reads and writes this field through STATE_UPDATER, which is
             * why unsafe access is allowed on it.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state;

            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
            /**
             * A single static instance serves every node, because its data lives in the state
             * field of the node passed as inliningTarget.
             */
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_UPDATER.subUpdater(1, 1)));

            private PickleBufferRawNodeGen() {
            }

            /**
             * The fast path needs bit 0, a PPickleBuffer argument and both children present;
             * anything else goes to executeAndSpecialize.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int stateValue = state;
                if ((stateValue & 0b1) != 0 /* is-active raw */ && arg0Value instanceof PPickleBuffer) {
                    PPickleBuffer pickleBufferCast0 = (PPickleBuffer) arg0Value;
                    PyMemoryViewFromObject memoryViewFromObjectCached = this.memoryViewFromObject;
                    if (memoryViewFromObjectCached != null) {
                        MemoryViewNodes.ReleaseNode releaseNodeCached = this.releaseNode;
                        if (releaseNodeCached != null) {
                            Node inliningTarget = this;
                            PythonLanguage language = PythonLanguage.get(this);
                            return raw(frameValue, pickleBufferCast0, inliningTarget, memoryViewFromObjectCached, releaseNodeCached, language, INLINED_RAISE_NODE);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Creates the memory-view and release children, publishes each behind a store-store
             * fence, sets bit 0 and then calls raw.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int stateValue = state;
                PyMemoryViewFromObject memoryViewFromObjectCached;
                MemoryViewNodes.ReleaseNode releaseNodeCached;
                PythonLanguage language = null;
                Node inliningTarget;
                if (arg0Value instanceof PPickleBuffer) {
                    PPickleBuffer pickleBufferCast0 = (PPickleBuffer) arg0Value;
                    inliningTarget = this;
                    memoryViewFromObjectCached = insert(PyMemoryViewFromObject.create());
                    java.util.Objects.requireNonNull(memoryViewFromObjectCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.memoryViewFromObject = memoryViewFromObjectCached;
                    releaseNodeCached = insert(MemoryViewNodesFactory.ReleaseNodeGen.create());
                    java.util.Objects.requireNonNull(releaseNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.releaseNode = releaseNodeCached;
                    language = PythonLanguage.get(this);
                    stateValue = state = stateValue | 0b1 /* add-active raw */;
                    return raw(frameValue, pickleBufferCast0, inliningTarget, memoryViewFromObjectCached, releaseNodeCached, language, INLINED_RAISE_NODE);
                }
                // Any other argument type is rejected without changing the state or the children.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Used only by the release node to build its dispatched buffer-access library.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_FACTORY = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Factory for the release node, which takes one argument besides the frame.
     */
    @GeneratedBy(PickleBufferBuiltins.PickleBufferReleaseNode.class)
    public static final class PickleBufferReleaseNodeFactory implements NodeFactory<PickleBufferReleaseNode> {

        private PickleBufferReleaseNodeFactory() {
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public Class<PickleBufferReleaseNode> getNodeClass() {
            return PickleBufferReleaseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public PickleBufferReleaseNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static PickleBufferReleaseNode create() {
            return new PickleBufferReleaseNodeGen();
        }

        private static final PickleBufferReleaseNodeFactory PICKLE_BUFFER_RELEASE_NODE_FACTORY_INSTANCE = new PickleBufferReleaseNodeFactory();

        public static NodeFactory<PickleBufferReleaseNode> getInstance() {
            return PICKLE_BUFFER_RELEASE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Any non-zero state means bufferLib has been installed.
         */
        @GeneratedBy(PickleBufferBuiltins.PickleBufferReleaseNode.class)
        public static final class PickleBufferReleaseNodeGen extends PickleBufferReleaseNode {

            @Child private PythonBufferAccessLibrary bufferLib;
            @CompilerDirectives.CompilationFinal private int state;

            private PickleBufferReleaseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int stateValue = state;
                // A non-PPickleBuffer argument falls through to executeAndSpecialize, which
                // throws.
                if (stateValue != 0 /* is-active */ && arg0Value instanceof PPickleBuffer) {
                    PPickleBuffer pickleBufferCast0 = (PPickleBuffer) arg0Value;
                    PythonBufferAccessLibrary bufferLibCached = this.bufferLib;
                    if (bufferLibCached != null) {
                        return release(pickleBufferCast0, bufferLibCached);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int stateValue = state;
                PythonBufferAccessLibrary bufferLibCached;
                if (arg0Value instanceof PPickleBuffer) {
                    PPickleBuffer pickleBufferCast0 = (PPickleBuffer) arg0Value;
                    // A dispatched library with limit 3 caches up to three receiver
                    // specializations before it turns generic.
                    bufferLibCached = insert(PYTHON_BUFFER_ACCESS_LIBRARY_FACTORY.createDispatched(3));
                    java.util.Objects.requireNonNull(bufferLibCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.bufferLib = bufferLibCached;
                    stateValue = state = stateValue | 0b1 /* add-active */;
                    return release(pickleBufferCast0, bufferLibCached);
                }
                // Any argument that is not a PPickleBuffer ends here, and the state stays
                // unchanged.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }
}
