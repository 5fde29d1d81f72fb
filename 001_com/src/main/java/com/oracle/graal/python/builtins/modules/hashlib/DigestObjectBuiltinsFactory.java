/*
 * Supplies the node factories and self-specializing nodes behind the Python methods and properties
 * of a hashlib digest object: copy, digest, hexdigest, update, block size, digest size and name.
 * Each factory is a singleton that builds its node from an empty argument list and reports the
 * node class and signatures, and getFactories hands all seven out together. Each node keeps a
 * compilation-final state int. Its execute method takes the fast path when the state bit is set
 * and self is a DigestObject; otherwise it drops to the interpreter, where executeAndSpecialize
 * sets the bit and calls the static implementation in DigestObjectBuiltins. The update node also
 * caches up to three buffer-library entries, one per kind of data argument, before it switches to
 * an uncached library path.
 */
package com.oracle.graal.python.builtins.modules.hashlib;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.hashlib.DigestObjectBuiltins.BlockSizeNode;
import com.oracle.graal.python.builtins.modules.hashlib.DigestObjectBuiltins.CopyNode;
import com.oracle.graal.python.builtins.modules.hashlib.DigestObjectBuiltins.DigestNode;
import com.oracle.graal.python.builtins.modules.hashlib.DigestObjectBuiltins.DigestSizeNode;
import com.oracle.graal.python.builtins.modules.hashlib.DigestObjectBuiltins.HexdigestNode;
import com.oracle.graal.python.builtins.modules.hashlib.DigestObjectBuiltins.NameNode;
import com.oracle.graal.python.builtins.modules.hashlib.DigestObjectBuiltins.UpdateNode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodesFactory;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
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
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Outer holder for the seven nested factory classes and the shared buffer library factory. Callers
 * reach the factories only through getFactories or the static create methods.
 */
@GeneratedBy(DigestObjectBuiltins.class)
public final class DigestObjectBuiltinsFactory {

    /**
     * Singleton factory for the copy node. It accepts no creation arguments and always builds a
     * fresh CopyNodeGen.
     */
    @GeneratedBy(DigestObjectBuiltins.CopyNode.class)
    static final class CopyNodeFactory implements NodeFactory<CopyNode> {

        private CopyNodeFactory() {
        }

        @Override
        public Class<CopyNode> getNodeClass() {
            return DigestObjectBuiltins.CopyNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // Has one entry because execute receives one value, the self object.
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            // A single empty signature, so createNode only succeeds when it is given zero
            // arguments.
            return java.util.List.of(java.util.List.of());
        }

        /**
        * Creates a new node; only the empty argument list is accepted.
        *
        * @param arguments node creation arguments
        */
        @Override
        public CopyNode createNode(Object... arguments) {
            // Any nonzero argument count throws. For example, createNode(x) raises
            // IllegalArgumentException instead of ignoring x.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CopyNode> getInstance() {
            return COPY_NODE_FACTORY_INSTANCE;
        }

        /**
         * The Truffle NeverDefault marker records that create never yields null. Callers that
         * cache the result can rely on this.
         */
        @NeverDefault
        public static CopyNode create() {
            return new CopyNodeFactory.CopyNodeGen();
        }

        /**
         * Created once at class initialisation and shared; getInstance always returns this same
         * object.
         */
        private static final CopyNodeFactory COPY_NODE_FACTORY_INSTANCE = new CopyNodeFactory();

        @GeneratedBy(DigestObjectBuiltins.CopyNode.class)
        @SuppressWarnings({"javadoc", "incomplete-switch"})
        static final class CopyNodeGen extends CopyNode {

            // Gives inlined nodes access to bit ranges of state_0_ through a method-handle lookup.
            // subUpdater(1, 1) hands the raise node one bit at offset 1, which leaves bit 0 free
            // for this node's copy flag.
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, CopyNodeGen.STATE_0_UPDATER.subUpdater(1, 1)));

            // Bit 0 marks the copy specialization as active, and bit 1 belongs to the inlined
            // raise node. Changes to either owner must keep these ranges disjoint.
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private CopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                // The state is read once into a local so that every check in this call sees the
                // same value.
                int state_0 = state_0_;
                // Fast path, taken once specialization has happened and self is a DigestObject.
                // The node itself is passed as the inlining target so that the raise node can
                // reach its bit in state_0_.
                if ((state_0 & 0b1) != 0 /* is-active copy(DigestObject, Node, PRaiseNode) */ && selfValue instanceof DigestObject) {
                    DigestObject selfValue_ = (DigestObject) selfValue;
                    return DigestObjectBuiltins.CopyNode.copy(selfValue_, this, INLINED_RAISE_NODE);
                }
                // Compiled code is invalidated before the state changes, so no compiled version
                // keeps assuming the old state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            // Runs on the first call, or after an invalidation. It records the copy bit, then
            // computes the result directly instead of going back through execute.
            private DigestObject executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof DigestObject) {
                    DigestObject selfValue_ = (DigestObject) selfValue;
                    state_0 = state_0 | 0b1 /* add-active copy(DigestObject, Node, PRaiseNode) */;
                    state_0_ = state_0;
                    return DigestObjectBuiltins.CopyNode.copy(selfValue_, this, INLINED_RAISE_NODE);
                }
                // A self that is not a DigestObject has no matching specialization. The exception
                // carries this node, no child array, and the offending value.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
    }

    /**
     * Singleton factory for the digest node. Like the others, it takes no creation arguments.
     */
    @GeneratedBy(DigestObjectBuiltins.DigestNode.class)
    static final class DigestNodeFactory implements NodeFactory<DigestNode> {

        private DigestNodeFactory() {
        }

        @Override
        public Class<DigestNode> getNodeClass() {
            return DigestObjectBuiltins.DigestNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        /**
        * Creates a new node; only the empty argument list is accepted.
        *
        * @param arguments node creation arguments
        */
        @Override
        public DigestNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DigestNode> getInstance() {
            return DIGEST_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DigestNode create() {
            return new DigestNodeFactory.DigestNodeGen();
        }

        private static final DigestNodeFactory DIGEST_NODE_FACTORY_INSTANCE = new DigestNodeFactory();

        @GeneratedBy(DigestObjectBuiltins.DigestNode.class)
        @SuppressWarnings({"javadoc", "incomplete-switch"})
        static final class DigestNodeGen extends DigestNode {

            // Only bit 0 is ever set here and no inlined node shares the field, so execute can
            // test state != 0 instead of masking.
            @CompilationFinal private int state_0_;

            private DigestNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active digest(DigestObject, PythonLanguage) */ && selfValue instanceof DigestObject) {
                    DigestObject selfValue_ = (DigestObject) selfValue;
                    // The language instance is looked up from this node on every fast-path call,
                    // not cached in a field.
                    PythonLanguage pythonLanguageValue_ = PythonLanguage.get(this);
                    return DigestObjectBuiltins.DigestNode.digest(selfValue_, pythonLanguageValue_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            // Sets the single state bit and calls digest with the DigestObject and the current
            // language. Any other self ends in UnsupportedSpecializationException.
            private PBytes executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                PythonLanguage pythonLanguageValue_ = null;
                if (selfValue instanceof DigestObject) {
                    DigestObject selfValue_ = (DigestObject) selfValue;
                    pythonLanguageValue_ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1 /* add-active digest(DigestObject, PythonLanguage) */;
                    state_0_ = state_0;
                    return DigestObjectBuiltins.DigestNode.digest(selfValue_, pythonLanguageValue_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
    }

    /**
     * Singleton factory for the hexdigest node, which produces a TruffleString from the digest
     * bytes.
     */
    @GeneratedBy(DigestObjectBuiltins.HexdigestNode.class)
    static final class HexdigestNodeFactory implements NodeFactory<HexdigestNode> {

        private HexdigestNodeFactory() {
        }

        @Override
        public Class<HexdigestNode> getNodeClass() {
            return DigestObjectBuiltins.HexdigestNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        /**
        * Creates a new node; only the empty argument list is accepted.
        *
        * @param arguments node creation arguments
        */
        @Override
        public HexdigestNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<HexdigestNode> getInstance() {
            return HEXDIGEST_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static HexdigestNode create() {
            return new HexdigestNodeFactory.HexdigestNodeGen();
        }

        private static final HexdigestNodeFactory HEXDIGEST_NODE_FACTORY_INSTANCE = new HexdigestNodeFactory();

        @GeneratedBy(DigestObjectBuiltins.HexdigestNode.class)
        @SuppressWarnings({"javadoc", "incomplete-switch"})
        static final class HexdigestNodeGen extends HexdigestNode {

            // The updater covers all of state_0_, and portions of it are handed to the inlined
            // hex-conversion node.
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            // The inlined ByteToHexNode gets six state bits starting at bit 1, plus two reference
            // fields named by string. Renaming toHexNode__field1_ or toHexNode__field2_ would
            // break this lookup when the class is initialised.
            private static final BytesNodes.ByteToHexNode INLINED_TO_HEX_NODE = BytesNodesFactory.ByteToHexNodeGen.inline(InlineSupport.InlineTarget.create(BytesNodes.ByteToHexNode.class,
                    HexdigestNodeGen.STATE_0_UPDATER.subUpdater(1, 6),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toHexNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toHexNode__field2_", Node.class)));

            // Bit 0 is the hexdigest flag and bits 1 to 6 belong to the inlined ByteToHexNode.
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            // These child slots are owned by the inlined to-hex node through its reference fields;
            // nothing in this class reads them directly. Being marked Child lets Truffle adopt
            // whatever nodes the inlined node stores there.
            @Child @InlineSupport.UnsafeAccessedField private Node toHexNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node toHexNode__field2_;

            private HexdigestNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // Fast path. This node is passed as the inline target so that INLINED_TO_HEX_NODE
                // reads its state and children from this instance.
                if ((state_0 & 0b1) != 0 /* is-active hexdigest(DigestObject, Node, ByteToHexNode) */ && selfValue instanceof DigestObject) {
                    DigestObject selfValue_ = (DigestObject) selfValue;
                    return DigestObjectBuiltins.HexdigestNode.hexdigest(selfValue_, this, INLINED_TO_HEX_NODE);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            // Marks hexdigest active and delegates. A non-DigestObject self throws
            // UnsupportedSpecializationException.
            private TruffleString executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof DigestObject) {
                    DigestObject selfValue_ = (DigestObject) selfValue;
                    state_0 = state_0 | 0b1 /* add-active hexdigest(DigestObject, Node, ByteToHexNode) */;
                    state_0_ = state_0;
                    return DigestObjectBuiltins.HexdigestNode.hexdigest(selfValue_, this, INLINED_TO_HEX_NODE);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
    }

    /**
     * Singleton factory for the update node. Its execution signature has two entries, for self and
     * for the data argument.
     */
    @GeneratedBy(DigestObjectBuiltins.UpdateNode.class)
    static final class UpdateNodeFactory implements NodeFactory<UpdateNode> {

        private UpdateNodeFactory() {
        }

        @Override
        public Class<UpdateNode> getNodeClass() {
            return DigestObjectBuiltins.UpdateNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class, Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        /**
        * Creates a new node; only the empty argument list is accepted.
        *
        * @param arguments node creation arguments
        */
        @Override
        public UpdateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<UpdateNode> getInstance() {
            return UPDATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UpdateNode create() {
            // Builds the node directly. UpdateNodeGen is reachable by its simple name because it
            // is nested in this factory.
            return new UpdateNodeGen();
        }

        private static final UpdateNodeFactory UPDATE_NODE_FACTORY_INSTANCE = new UpdateNodeFactory();

        @GeneratedBy(DigestObjectBuiltins.UpdateNode.class)
        @SuppressWarnings({"javadoc", "incomplete-switch"})
        static final class UpdateNodeGen extends UpdateNode {

            // The state updater targets the field inside each Update0Data entry, not this node.
            // Because of this, every cache entry gives its own raise node a separate state bit.
            private static final InlineSupport.StateField UPDATE0_STATE_UPDATER = InlineSupport.StateField.create(UpdateNodeGen.Update0Data.lookup_(), "update0_state_0_");
            // The raise node used on the cached path takes bit 0 of the chosen entry's
            // update0_state_0_. The entry is passed as the inline target at the call site.
            private static final PRaiseNode INLINED_UPDATE0_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, UpdateNodeGen.UPDATE0_STATE_UPDATER.subUpdater(0, 1)));
            // The state updater for this node's own state_0_ field. In it, bit 0 marks the cached
            // update path, bit 1 the uncached path, and bit 2 belongs to
            // INLINED_UPDATE1_RAISE_NODE.
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            // The raise node for the uncached path uses bit 2 of state_0_, so it stays separate
            // from the two specialization flags.
            private static final PRaiseNode INLINED_UPDATE1_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, UpdateNodeGen.STATE_0_UPDATER.subUpdater(2, 1)));
            // Used for the volatile read and the compare-and-set of the cache list head, so that
            // concurrent specializations do not lose entries.
            static final InlineSupport.ReferenceField<Update0Data> UPDATE0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "update0_cache", Update0Data.class);

            // The head of a singly linked list of cache entries, newest first. The list holds at
            // most three entries and is cleared when the uncached path takes over.
            @Child @InlineSupport.UnsafeAccessedField private Update0Data update0_cache;

            // Set once when the node switches to the uncached path. The null check in
            // executeWithoutClinic guards against seeing the state bit before this field is
            // published.
            @CompilationFinal private IndirectCallData update1IndirectCallData;

            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private UpdateNodeGen() {
            }

            // ExplodeLoop lets compiled code unroll the walk over the cache list. The walk stays
            // short because the list never exceeds three entries.
            @ExplodeLoop
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object dataValue) {
                int state_0 = state_0_;
                // The 0b11 mask tests whether either update specialization is active before any
                // per-path checks run.
                if ((state_0 & 0b11) != 0 /* is-active update(VirtualFrame, DigestObject, Object, Node, IndirectCallData, PythonBufferAccessLibrary, PRaiseNode) || update(VirtualFrame, DigestObject, Object, Node, IndirectCallData, PythonBufferAccessLibrary, PRaiseNode) */ && (selfValue instanceof DigestObject)) {
                    DigestObject selfValue_ = (DigestObject) selfValue;
                    if ((state_0 & 0b1) != 0 /* is-active update(VirtualFrame, DigestObject, Object, Node, IndirectCallData, PythonBufferAccessLibrary, PRaiseNode) */) {
                        Update0Data s1_ = update0_cache;
                        while (s1_ != null) {
                            // The first entry whose library accepts the data is used. That entry
                            // is passed as the Node argument so that its own indirect-call data,
                            // library and raise-node state are used together.
                            if (s1_.bufferLib_.accepts(dataValue)) {
                                return DigestObjectBuiltins.UpdateNode.update(frameValue, selfValue_, dataValue, s1_, s1_.indirectCallData_, s1_.bufferLib_, INLINED_UPDATE0_RAISE_NODE);
                            }
                            s1_ = s1_.next_;
                        }
                    }
                    // Reached when no cached library accepted the data, or when only the uncached
                    // path is active.
                    if ((state_0 & 0b10) != 0 /* is-active update(VirtualFrame, DigestObject, Object, Node, IndirectCallData, PythonBufferAccessLibrary, PRaiseNode) */) {
                        IndirectCallData indirectCallData__ = (this.update1IndirectCallData);
                        // A null here means the uncached path is not yet fully published, so
                        // control falls through to respecialization.
                        if (indirectCallData__ != null) {
                            // The frame is materialized because the boundary method cannot receive
                            // a virtual frame.
                            return update1Boundary(state_0, frameValue.materialize(), selfValue_, dataValue, indirectCallData__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, dataValue);
            }

            // The TruffleBoundary annotation keeps uncached library calls out of compiled code.
            // The encapsulating node is set to this node during the call and restored in finally,
            // even if update throws.
            @TruffleBoundary
            private Object update1Boundary(int state_0, MaterializedFrame frameValue, DigestObject selfValue, Object dataValue, IndirectCallData indirectCallData__) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    Node node__ = this;
                    // The uncached library serves any data kind, so no accepts check is needed
                    // here.
                    PythonBufferAccessLibrary bufferLibValue_ = (PYTHON_BUFFER_ACCESS_LIBRARY.getUncached());
                    return DigestObjectBuiltins.UpdateNode.update(frameValue, selfValue, dataValue, node__, indirectCallData__, bufferLibValue_, INLINED_UPDATE1_RAISE_NODE);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            // Walks the cache looking for a library that accepts the data. With fewer than three
            // entries it prepends a new one. Otherwise it abandons caching and switches
            // permanently to the uncached path.
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object dataValue) {
                int state_0 = state_0_;
                if (selfValue instanceof DigestObject) {
                    DigestObject selfValue_ = (DigestObject) selfValue;
                    // Once bit 1 is set the cached path is never rebuilt, so later calls skip
                    // straight to the uncached branch.
                    if ((state_0 & 0b10) == 0 /* is-not-active update(VirtualFrame, DigestObject, Object, Node, IndirectCallData, PythonBufferAccessLibrary, PRaiseNode) */) {
                        // This loop repeats only when the compare-and-set fails. Each retry
                        // rescans a freshly read head.
                        while (true) {
                            int updateLimit = 0;
                            Update0Data s1_ = UPDATE0_CACHE_UPDATER.getVolatile(this);
                            Update0Data s1_original_ = s1_;
                            while (s1_ != null) {
                                if (s1_.bufferLib_.accepts(dataValue)) {
                                    break;
                                }
                                s1_ = s1_.next_;
                                // Counts the entries examined. For example, with three entries
                                // none of which accepts the data, updateLimit reaches 3, nothing
                                // is inserted, and the code later takes the uncached path.
                                updateLimit++;
                            }
                            if (s1_ == null) {
                                if (updateLimit < 3) {
                                    // The new entry points at the head as it was first read, and
                                    // inserting it adopts it as a child of this node.
                                    s1_ = insert(new Update0Data(s1_original_));
                                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(s1_);
                                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.indirectCallData_ = indirectCallData__;
                                    // A library specialized for this dataValue's kind is created
                                    // and adopted as a child of the entry. This is the library
                                    // that accepts checks later.
                                    PythonBufferAccessLibrary bufferLib__ = s1_.insert((PYTHON_BUFFER_ACCESS_LIBRARY.create(dataValue)));
                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.bufferLib_ = bufferLib__;
                                    // another thread changed the cache in the meantime: retry
                                    if (!UPDATE0_CACHE_UPDATER.compareAndSet(this, s1_original_, s1_)) {
                                        continue;
                                    }
                                    // The cached-path bit is set only after the entry has been
                                    // published through the compare-and-set.
                                    state_0 = state_0 | 0b1 /* add-active update(VirtualFrame, DigestObject, Object, Node, IndirectCallData, PythonBufferAccessLibrary, PRaiseNode) */;
                                    state_0_ = state_0;
                                }
                            }
                            // s1_ is non-null either because an existing entry matched or because
                            // a new one was inserted.
                            if (s1_ != null) {
                                return DigestObjectBuiltins.UpdateNode.update(frameValue, selfValue_, dataValue, s1_, s1_.indirectCallData_, s1_.bufferLib_, INLINED_UPDATE0_RAISE_NODE);
                            }
                            // Reached only when the limit of three entries was hit, and it falls
                            // through to the uncached setup below.
                            break;
                        }
                    }
                    Node node__ = this;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        IndirectCallData indirectCallData_;
                        PythonBufferAccessLibrary bufferLibValue_;
                        {
                            // A single IndirectCallData is created for the whole node, instead of
                            // one per cache entry.
                            IndirectCallData indirectCallData__ = (IndirectCallData.createFor(this));
                            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // This fence keeps the object's construction ordered before the field
                            // write, so that a thread reading update1IndirectCallData without a
                            // lock never sees a partly built object.
                            VarHandle.storeStoreFence();
                            indirectCallData_ = (IndirectCallData) (indirectCallData__);
                            update1IndirectCallData = indirectCallData_;
                            bufferLibValue_ = (PYTHON_BUFFER_ACCESS_LIBRARY.getUncached());
                            // Dropping the list and clearing bit 0 sends later calls only through
                            // the uncached path. For example, a state of 0b001 becomes 0b000 and
                            // then 0b010, while bit 2 is preserved by the 0xfffffffe mask.
                            update0_cache = null;
                            state_0 = state_0 & 0xfffffffe;
                            state_0 = state_0 | 0b10 /* add-active update(VirtualFrame, DigestObject, Object, Node, IndirectCallData, PythonBufferAccessLibrary, PRaiseNode) */;
                            state_0_ = state_0;
                        }
                        // Called directly instead of through update1Boundary, since this code
                        // already runs in the interpreter after the transfer.
                        return DigestObjectBuiltins.UpdateNode.update(frameValue, selfValue_, dataValue, node__, indirectCallData_, bufferLibValue_, INLINED_UPDATE1_RAISE_NODE);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                // Both values are reported, although only the self type can fail the check.
                throw new UnsupportedSpecializationException(this, null, selfValue, dataValue);
            }

            // One cache entry for the update specialization. It holds a library for one kind of
            // data plus that entry's own call data and raise-node state, and DenyReplace prevents
            // the node from being replaced.
            @DenyReplace
            @GeneratedBy(DigestObjectBuiltins.UpdateNode.class)
            @SuppressWarnings({"javadoc", "incomplete-switch"})
            private static final class Update0Data extends Node implements DSLSupport.SpecializationDataNode {

                // Holds the single state bit that INLINED_UPDATE0_RAISE_NODE uses when this entry
                // is the one chosen.
                @CompilationFinal @InlineSupport.UnsafeAccessedField private int update0_state_0_;
                // Links to the next older entry, or is null at the end of the list.
                @Child UpdateNodeGen.Update0Data next_;
                @CompilationFinal IndirectCallData indirectCallData_;
                @Child PythonBufferAccessLibrary bufferLib_;

                Update0Data(UpdateNodeGen.Update0Data next_) {
                    this.next_ = next_;
                }

                // Lets UPDATE0_STATE_UPDATER reach the private update0_state_0_ field from the
                // enclosing class.
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    /**
     * Singleton factory for the block-size node. Its getter takes only the DigestObject.
     */
    @GeneratedBy(DigestObjectBuiltins.BlockSizeNode.class)
    static final class BlockSizeNodeFactory implements NodeFactory<BlockSizeNode> {

        private BlockSizeNodeFactory() {
        }

        @Override
        public Class<BlockSizeNode> getNodeClass() {
            return DigestObjectBuiltins.BlockSizeNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        /**
        * Creates a new node; only the empty argument list is accepted.
        *
        * @param arguments node creation arguments
        */
        @Override
        public BlockSizeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BlockSizeNode> getInstance() {
            return BLOCK_SIZE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BlockSizeNode create() {
            return new BlockSizeNodeFactory.BlockSizeNodeGen();
        }

        private static final BlockSizeNodeFactory BLOCK_SIZE_NODE_FACTORY_INSTANCE = new BlockSizeNodeFactory();

        @GeneratedBy(DigestObjectBuiltins.BlockSizeNode.class)
        @SuppressWarnings({"javadoc", "incomplete-switch"})
        static final class BlockSizeNodeGen extends BlockSizeNode {

            // Only bit 0 is used here, so execute tests state != 0.
            @CompilationFinal private int state_0_;

            private BlockSizeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active get(DigestObject) */ && selfValue instanceof DigestObject) {
                    DigestObject selfValue_ = (DigestObject) selfValue;
                    // The int result is boxed to Object because execute declares an Object return.
                    return DigestObjectBuiltins.BlockSizeNode.get(selfValue_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            // Sets the single bit and returns the block size. A non-DigestObject self throws
            // UnsupportedSpecializationException.
            private int executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof DigestObject) {
                    DigestObject selfValue_ = (DigestObject) selfValue;
                    state_0 = state_0 | 0b1 /* add-active get(DigestObject) */;
                    state_0_ = state_0;
                    return DigestObjectBuiltins.BlockSizeNode.get(selfValue_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
    }

    /**
     * Singleton factory for the digest-size node. It has the same shape as the block-size factory.
     */
    @GeneratedBy(DigestObjectBuiltins.DigestSizeNode.class)
    static final class DigestSizeNodeFactory implements NodeFactory<DigestSizeNode> {

        private DigestSizeNodeFactory() {
        }

        @Override
        public Class<DigestSizeNode> getNodeClass() {
            return DigestObjectBuiltins.DigestSizeNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        /**
        * Creates a new node; only the empty argument list is accepted.
        *
        * @param arguments node creation arguments
        */
        @Override
        public DigestSizeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DigestSizeNode> getInstance() {
            return DIGEST_SIZE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DigestSizeNode create() {
            return new DigestSizeNodeFactory.DigestSizeNodeGen();
        }

        private static final DigestSizeNodeFactory DIGEST_SIZE_NODE_FACTORY_INSTANCE = new DigestSizeNodeFactory();

        @GeneratedBy(DigestObjectBuiltins.DigestSizeNode.class)
        @SuppressWarnings({"javadoc", "incomplete-switch"})
        static final class DigestSizeNodeGen extends DigestSizeNode {

            // Only bit 0 is used, so any nonzero state means the getter is active.
            @CompilationFinal private int state_0_;

            private DigestSizeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active get(DigestObject) */ && selfValue instanceof DigestObject) {
                    DigestObject selfValue_ = (DigestObject) selfValue;
                    return DigestObjectBuiltins.DigestSizeNode.get(selfValue_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            // Records the bit and returns the digest size. Other self types fail with
            // UnsupportedSpecializationException.
            private int executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof DigestObject) {
                    DigestObject selfValue_ = (DigestObject) selfValue;
                    state_0 = state_0 | 0b1 /* add-active get(DigestObject) */;
                    state_0_ = state_0;
                    return DigestObjectBuiltins.DigestSizeNode.get(selfValue_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
    }

    /**
     * Singleton factory for the name node. The name node returns a TruffleString.
     */
    @GeneratedBy(DigestObjectBuiltins.NameNode.class)
    static final class NameNodeFactory implements NodeFactory<NameNode> {

        private NameNodeFactory() {
        }

        @Override
        public Class<NameNode> getNodeClass() {
            return DigestObjectBuiltins.NameNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        /**
        * Creates a new node; only the empty argument list is accepted.
        *
        * @param arguments node creation arguments
        */
        @Override
        public NameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<NameNode> getInstance() {
            return NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NameNode create() {
            return new NameNodeFactory.NameNodeGen();
        }

        private static final NameNodeFactory NAME_NODE_FACTORY_INSTANCE = new NameNodeFactory();

        @GeneratedBy(DigestObjectBuiltins.NameNode.class)
        @SuppressWarnings({"javadoc", "incomplete-switch"})
        static final class NameNodeGen extends NameNode {

            // Only bit 0 is used, as in the other single-specialization getters.
            @CompilationFinal private int state_0_;

            private NameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active get(DigestObject) */ && selfValue instanceof DigestObject) {
                    DigestObject selfValue_ = (DigestObject) selfValue;
                    // Unlike the other nodes, this one calls an unqualified get resolved through
                    // NameNode, not a static method on DigestObjectBuiltins.
                    return get(selfValue_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            // Marks the getter active and returns the name for a DigestObject self. Any other
            // value throws UnsupportedSpecializationException.
            private TruffleString executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof DigestObject) {
                    DigestObject selfValue_ = (DigestObject) selfValue;
                    state_0 = state_0 | 0b1 /* add-active get(DigestObject) */;
                    state_0_ = state_0;
                    return get(selfValue_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
    }

    /**
     * Resolved once and shared. The cached update path calls create(dataValue) for a library
     * specialized to each data kind, while the uncached path uses getUncached().
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns an immutable list in a fixed order: copy, digest, hexdigest, update, block size,
     * digest size, name. Each element is the singleton from its factory's getInstance.
     */
    public static java.util.List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return java.util.List.of(CopyNodeFactory.getInstance(), DigestNodeFactory.getInstance(), HexdigestNodeFactory.getInstance(), UpdateNodeFactory.getInstance(), BlockSizeNodeFactory.getInstance(), DigestSizeNodeFactory.getInstance(), NameNodeFactory.getInstance());
    }

}
