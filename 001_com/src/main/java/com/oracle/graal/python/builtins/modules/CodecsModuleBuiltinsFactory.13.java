package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.codecs.CharmapNodes;
import com.oracle.graal.python.builtins.modules.codecs.CharmapNodesFactory;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.PythonContext;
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
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(CodecsModuleBuiltins.class)
public final class CodecsModuleBuiltinsFactory {

    @GeneratedBy(CodecsModuleBuiltins.CharmapDecodeNode.class)
    static final class CharmapDecodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.CharmapDecodeNode> {

        @GeneratedBy(CodecsModuleBuiltins.CharmapDecodeNode.class)
        static final class CharmapDecodeNodeGen extends CodecsModuleBuiltins.CharmapDecodeNode {

            /**
             * Updater used for the volatile read and compare-and-set on it0_cache, so the list can
             * grow safely when several threads specialize at once.
             */
            static final InlineSupport.ReferenceField<It0Data> IT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it0_cache", It0Data.class);

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private It0Data it0_cache;
            @CompilerDirectives.CompilationFinal private IndirectCallData it1_indirectCallData_;
            @Child private PythonBufferAccessLibrary it1_bufferLib_;
            @Child private CharmapNodes.PyUnicodeDecodeCharmapNode it1_pyUnicodeDecodeCharmapNode_;

            private CharmapDecodeNodeGen() {
            }

            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object dataValue0, Object mappingValue1, Object errorsValue2) {
                int state_0 = state_0_;
                // A zero state means nothing has run yet. A mapping that is not a TruffleString
                // always takes the slow path, which then throws because no specialization accepts
                // it.
                if (state_0 == 0 || !(mappingValue1 instanceof TruffleString)) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, dataValue0, mappingValue1, errorsValue2);
                }
                TruffleString mapping1 = (TruffleString) mappingValue1;
                if ((state_0 & 0b1) != 0 /* is-active it0 */) {
                    // Walk the chain from the newest entry. The first entry whose acquire library
                    // accepts the data is used.
                    for (CharmapDecodeNodeGen.It0Data s0_ = this.it0_cache; s0_ != null; s0_ = s0_.next_) {
                        if (s0_.bufferAcquireLib_.accepts(dataValue0)) {
                            {
                                // The entry itself serves as the inlining target for this call.
                                Node inliningTarget__ = s0_;
                                PythonContext context = PythonContext.get(s0_);
                                return doIt(frameValue, dataValue0, mapping1, errorsValue2, inliningTarget__, context, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_,
                                                s0_.pyUnicodeDecodeCharmapNode_);
                            }
                        }
                    }
                }
                // All three fields must be non-null. A partly published set falls through to the
                // slow path, which rebuilds it.
                if ((state_0 & 0b10) != 0 /* is-active boundary */) {
                    IndirectCallData indirectCallDataMaterializedLimit = this.it1_indirectCallData_;
                    if (indirectCallDataMaterializedLimit != null) {
                        PythonBufferAccessLibrary bufferLibBoundary = this.it1_bufferLib_;
                        if (bufferLibBoundary != null) {
                            CharmapNodes.PyUnicodeDecodeCharmapNode decodeNodeBoundary = this.it1_pyUnicodeDecodeCharmapNode_;
                            if (decodeNodeBoundary != null) {
                                return it1Boundary(state_0, frameValue.materialize(), dataValue0, mapping1, errorsValue2, indirectCallDataMaterializedLimit, bufferLibBoundary, decodeNodeBoundary);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, dataValue0, mappingValue1, errorsValue2);
            }

            /**
             * Kept out of compiled code. The frame arrives materialized because a virtual frame
             * cannot cross this boundary. The encapsulating node is set to this node so that
             * uncached library calls report it as their location, and the finally block restores
             * the previous one even when doIt throws.
             */
            @CompilerDirectives.TruffleBoundary
            private Object it1Boundary(int state_0, MaterializedFrame frameValue, Object dataValue0, TruffleString mapping1, Object errorsValue2, IndirectCallData indirectCallDataMaterializedLimit,
                            PythonBufferAccessLibrary bufferLibBoundary, CharmapNodes.PyUnicodeDecodeCharmapNode decodeNodeBoundary) {
                EncapsulatingNodeReference encapsulating = EncapsulatingNodeReference.getCurrent();
                Node prev = encapsulating.set(this);
                try {
                    Node inliningTarget_ = this;
                    PythonContext context = PythonContext.get(this);
                    // The uncached acquire library accepts any data object, at the cost of dynamic
                    // dispatch on every call.
                    PythonBufferAcquireLibrary bufferAcquireLibBoundary = CodecsModuleBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                    return doIt(frameValue, dataValue0, mapping1, errorsValue2, inliningTarget_, context, indirectCallDataMaterializedLimit, bufferAcquireLibBoundary, bufferLibBoundary,
                                    decodeNodeBoundary);
                } finally {
                    encapsulating.set(prev);
                }
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object dataValue0, Object mappingValue1, Object errorsValue2) {
                int state_0 = state_0_;
                if (!(mappingValue1 instanceof TruffleString)) {
                    // No specialization covers a mapping that is not a TruffleString.
                    throw new UnsupportedSpecializationException(this, null, dataValue0, mappingValue1, errorsValue2);
                }
                TruffleString mapping1 = (TruffleString) mappingValue1;
                Node inliningTarget = null;
                PythonContext context = null;
                // Once the boundary specialization is active, the cached path is never tried
                // again, even for data that an old entry would have accepted.
                if ((state_0 & 0b10) == 0 /* is-not-active boundary(..) */) {
                    while (true) {
                        int cacheSize0_ = 0;
                        CharmapDecodeNodeGen.It0Data it0_cache = CharmapDecodeNodeGen.IT0_CACHE_UPDATER.getVolatile(this);
                        CharmapDecodeNodeGen.It0Data originalCache = it0_cache;
                        while (it0_cache != null) {
                            if (it0_cache.bufferAcquireLib_.accepts(dataValue0)) {
                                inliningTarget = it0_cache;
                                context = PythonContext.get(it0_cache);
                                break;
                            }
                            cacheSize0_++;
                            it0_cache = it0_cache.next_;
                        }
                        // At most three cached entries are kept, one per kind of data object the
                        // acquire library accepts. For example, once three distinct kinds are
                        // cached, a fourth kind finds no match with cacheSize0_ == 3 and falls
                        // through to the boundary specialization.
                        if (it0_cache == null && cacheSize0_ < 3) {
                            // New entries are prepended, so the previous head becomes next_.
                            it0_cache = insert(new CharmapDecodeNodeGen.It0Data((originalCache)));
                            inliningTarget = it0_cache;
                            context = PythonContext.get(it0_cache);
                            it0_cache.indirectCallData_ = IndirectCallData.createFor(it0_cache);
                            // Null marks an unset cache value, so an initializer must never return
                            // it.
                            Objects.requireNonNull(it0_cache.indirectCallData_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            it0_cache.bufferAcquireLib_ = it0_cache.insert((PYTHON_BUFFER_ACQUIRE_LIBRARY_.create((dataValue0))));
                            Objects.requireNonNull(it0_cache.bufferAcquireLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The access library is dispatched with a limit of three receiver
                            // kinds.
                            it0_cache.bufferLib_ = it0_cache.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                            Objects.requireNonNull(it0_cache.bufferLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            it0_cache.pyUnicodeDecodeCharmapNode_ = it0_cache.insert((CharmapNodesFactory.PyUnicodeDecodeCharmapNodeGen.create()));
                            Objects.requireNonNull(it0_cache.pyUnicodeDecodeCharmapNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Publish the new head atomically. If another thread changed the list,
                            // this entry is dropped and the scan repeats, since that thread may
                            // already have added an entry that accepts this data.
                            if (!CharmapDecodeNodeGen.IT0_CACHE_UPDATER.compareAndSet(this, originalCache, it0_cache)) {
                                // another thread changed the cache list; retry
                                continue;
                            }
                            state_0 = state_0 | 0b1 /* add-active it0 */;
                            state_0_ = state_0;
                        }
                        // Non-null here means either a matching entry was found or a new one was
                        // just published.
                        if (it0_cache != null) {
                            return doIt(frameValue, dataValue0, mapping1, errorsValue2, inliningTarget, context, it0_cache.indirectCallData_, it0_cache.bufferAcquireLib_, it0_cache.bufferLib_, it0_cache.pyUnicodeDecodeCharmapNode_);
                        }
                        // Reached only when the list is full and no entry accepts the data.
                        break;
                    }
                }
                EncapsulatingNodeReference encapsulating = EncapsulatingNodeReference.getCurrent();
                Node prev = encapsulating.set(this);
                try {
                    inliningTarget = this;
                    context = PythonContext.get(this);
                    IndirectCallData indirectCallDataMaterializedLimit = IndirectCallData.createFor(this);
                    Objects.requireNonNull(indirectCallDataMaterializedLimit, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Each field is fenced before it is published, so a thread that reads it as
                    // non-null also sees the fully built object. The fast path checks all three
                    // fields for null for the same reason.
                    VarHandle.storeStoreFence();
                    this.it1_indirectCallData_ = indirectCallDataMaterializedLimit;
                    PythonBufferAcquireLibrary bufferAcquireLibBoundary = CodecsModuleBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                    PythonBufferAccessLibrary bufferLibBoundary = insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                    Objects.requireNonNull(bufferLibBoundary, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.it1_bufferLib_ = bufferLibBoundary;
                    CharmapNodes.PyUnicodeDecodeCharmapNode decodeNodeBoundary = insert((CharmapNodesFactory.PyUnicodeDecodeCharmapNodeGen.create()));
                    Objects.requireNonNull(decodeNodeBoundary, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.it1_pyUnicodeDecodeCharmapNode_ = decodeNodeBoundary;
                    // The boundary specialization replaces the per-kind cache. Dropping the list
                    // and clearing bit 0 means the fast path never walks it again, and the state
                    // is written only after every field it relies on.
                    this.it0_cache = null;
                    // Clears only bit 0, the per-kind cache bit, and keeps every other bit.
                    state_0 = state_0 & 0xfffffffe /* remove-inactive it0 */;
                    state_0 = state_0 | 0b10 /* add-active boundary(..) */;
                    state_0_ = state_0;
                    return doIt(frameValue, dataValue0, mapping1, errorsValue2, inliningTarget, context, indirectCallDataMaterializedLimit, bufferAcquireLibBoundary,
                                    bufferLibBoundary, decodeNodeBoundary);
                } finally {
                    encapsulating.set(prev);
                }
            }

            /**
             * One cache entry, bound to one kind of data object through bufferAcquireLib_. Being a
             * node, it adopts its library and decode children, and node replacement may not swap
             * it out.
             */
            @DenyReplace
            @GeneratedBy(CodecsModuleBuiltins.CharmapDecodeNode.class)
            private static final class It0Data extends Node implements DSLSupport.SpecializationDataNode {

                @Child It0Data next_;

                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Child PythonBufferAcquireLibrary bufferAcquireLib_;
                @Child PythonBufferAccessLibrary bufferLib_;
                @Child CharmapNodes.PyUnicodeDecodeCharmapNode pyUnicodeDecodeCharmapNode_;

                It0Data(CharmapDecodeNodeGen.It0Data next_) {
                    this.next_ = next_;
                }

            }

        }

        private CharmapDecodeNodeFactory() {
        }

        static NodeFactory<CodecsModuleBuiltins.CharmapDecodeNode> getInstance() {
            return CHARMAP_DECODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.CharmapDecodeNode create() {
            return new CharmapDecodeNodeFactory.CharmapDecodeNodeGen();
        }

        @Override
        public Class<CodecsModuleBuiltins.CharmapDecodeNode> getNodeClass() {
            return CodecsModuleBuiltins.CharmapDecodeNode.class;
        }

        @Override
        public CodecsModuleBuiltins.CharmapDecodeNode createNode(Object... arguments) {
            // Only the no-argument signature is supported. Any arguments are rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One child per argument: data or str, mapping, and errors.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single constructor signature that takes no arguments.
            return List.of(List.of());
        }

        private static final CharmapDecodeNodeFactory CHARMAP_DECODE_NODE_FACTORY_INSTANCE = new CharmapDecodeNodeFactory();
    }

    @GeneratedBy(CodecsModuleBuiltins.CharmapEncodeNode.class)
    static final class CharmapEncodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.CharmapEncodeNode> {

        @GeneratedBy(CodecsModuleBuiltins.CharmapEncodeNode.class)
        static final class CharmapEncodeNodeGen extends CodecsModuleBuiltins.CharmapEncodeNode {

            private static final InlineSupport.StateField STATE_0_CharmapEncodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined encode node keeps its state in bits 1 and 2 of state_0_ and its node in
             * encodeCharmapNode__field1_. Bit 0 is reserved for doIt, so these bit ranges must not
             * overlap.
             */
            private static final CharmapNodes.PyUnicodeEncodeCharmapNode INLINED_ENCODE_CHARMAP_NODE_ = CharmapNodesFactory.PyUnicodeEncodeCharmapNodeGen
                            .inline(InlineSupport.InlineTarget.create(CharmapNodes.PyUnicodeEncodeCharmapNode.class, CharmapEncodeNodeGen.STATE_0_CharmapEncodeNode_UPDATER.subUpdater(1, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encodeCharmapNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private TruffleString.CodePointLengthNode codePointLengthNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node encodeCharmapNode__field1_;

            private CharmapEncodeNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object strValue0, Object mappingValue1, Object errorsValue2) {
                int state_0 = state_0_;
                // The fast path needs the doIt bit and both arguments to be TruffleStrings.
                // Anything else re-specializes or throws.
                if (!((state_0 & 0b1) != 0 /* is-active doIt(..) */ && (strValue0 instanceof TruffleString) && (mappingValue1 instanceof TruffleString))) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, strValue0, mappingValue1, errorsValue2);
                } else {
                    TruffleString str0 = (TruffleString) strValue0;
                    TruffleString mapping1 = (TruffleString) mappingValue1;
                    TruffleString.CodePointLengthNode codePointLengthNode = this.codePointLengthNode_;
                    // The field is read once and null-checked, because the state bit alone does
                    // not prove it was stored.
                    if (codePointLengthNode != null) {
                        Node inliningTarget = this;
                        PythonLanguage language = PythonLanguage.get(this);
                        return doIt(frameValue, str0, mapping1, errorsValue2, inliningTarget, language, codePointLengthNode, INLINED_ENCODE_CHARMAP_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, strValue0, mappingValue1, errorsValue2);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object strValue0, Object mappingValue1, Object errorsValue2) {
                int state_0 = state_0_;
                // Both str and mapping must be TruffleStrings. No other types are handled.
                if (!((strValue0 instanceof TruffleString) && (mappingValue1 instanceof TruffleString))) {
                    throw new UnsupportedSpecializationException(this, null, strValue0, mappingValue1, errorsValue2);
                }
                TruffleString str0 = (TruffleString) strValue0;
                TruffleString mapping1 = (TruffleString) mappingValue1;
                Node inliningTarget;
                PythonLanguage language;
                TruffleString.CodePointLengthNode codePointLengthNode;
                inliningTarget = this;
                language = PythonLanguage.get(this);
                codePointLengthNode = insert((TruffleString.CodePointLengthNode.create()));
                Objects.requireNonNull(codePointLengthNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence ensures that the node is visible before the field that publishes it.
                VarHandle.storeStoreFence();
                this.codePointLengthNode_ = codePointLengthNode;
                // The state bit is set only after codePointLengthNode_ is stored.
                state_0 = state_0 | 0b1 /* add-active doIt(..) */;
                state_0_ = state_0;
                return doIt(frameValue, str0, mapping1, errorsValue2, inliningTarget, language, codePointLengthNode, INLINED_ENCODE_CHARMAP_NODE_);
            }

        }

        private CharmapEncodeNodeFactory() {
        }

        static NodeFactory<CodecsModuleBuiltins.CharmapEncodeNode> getInstance() {
            return CHARMAP_ENCODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.CharmapEncodeNode create() {
            return new CharmapEncodeNodeFactory.CharmapEncodeNodeGen();
        }

        @Override
        public Class<CodecsModuleBuiltins.CharmapEncodeNode> getNodeClass() {
            return CodecsModuleBuiltins.CharmapEncodeNode.class;
        }

        @Override
        public CodecsModuleBuiltins.CharmapEncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        private static final CharmapEncodeNodeFactory CHARMAP_ENCODE_NODE_FACTORY_INSTANCE = new CharmapEncodeNodeFactory();
    }

    @GeneratedBy(CodecsModuleBuiltins.ReadbufferEncodeNode.class)
    static final class ReadbufferEncodeNodeFactory implements NodeFactory<CodecsModuleBuiltins.ReadbufferEncodeNode> {

        @GeneratedBy(CodecsModuleBuiltins.ReadbufferEncodeNode.class)
        static final class ReadbufferEncodeNodeGen extends CodecsModuleBuiltins.ReadbufferEncodeNode {

            private ReadbufferEncodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object inputValue0, Object errorsValue1) {
                // There is no specialization state, so every call goes straight to encode.
                return encode(inputValue0, errorsValue1);
            }

        }

        private ReadbufferEncodeNodeFactory() {
        }

        static NodeFactory<CodecsModuleBuiltins.ReadbufferEncodeNode> getInstance() {
            return READBUFFER_ENCODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CodecsModuleBuiltins.ReadbufferEncodeNode create() {
            return new CodecsModuleBuiltinsFactory.ReadbufferEncodeNodeFactory.ReadbufferEncodeNodeGen();
        }

        @Override
        public Class<CodecsModuleBuiltins.ReadbufferEncodeNode> getNodeClass() {
            return CodecsModuleBuiltins.ReadbufferEncodeNode.class;
        }

        @Override
        public CodecsModuleBuiltins.ReadbufferEncodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two children: input and errors.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        private static final ReadbufferEncodeNodeFactory READBUFFER_ENCODE_NODE_FACTORY_INSTANCE = new ReadbufferEncodeNodeFactory();
    }

    /**
     * Library factories are resolved once and shared by every node created here.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
}
