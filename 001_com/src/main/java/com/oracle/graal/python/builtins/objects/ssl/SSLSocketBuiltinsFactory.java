/*
 * Supplies a NodeFactory, and the node class it builds, for each socket builtin in
 * SSLSocketBuiltins, and getFactories lists all eighteen factories. Each node keeps an int of
 * state bits that records which specializations have been entered. The execute method tests those
 * bits and the argument types, then calls the matching specialization method directly. When no
 * active case matches, it drops to the interpreter and calls executeAndSpecialize, which finds the
 * right case, sets its bit and runs it, or throws UnsupportedSpecializationException. The read and
 * write nodes also keep up to three per-buffer cache entries, and fall back to uncached buffer
 * libraries when those run out.
 */
package com.oracle.graal.python.builtins.objects.ssl;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.ssl.SSLSocketBuiltins.CipherNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLSocketBuiltins.CompressionNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLSocketBuiltins.ContextNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLSocketBuiltins.DoHandshakeNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLSocketBuiltins.GetChannelBinding;
import com.oracle.graal.python.builtins.objects.ssl.SSLSocketBuiltins.GetPeerCertNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLSocketBuiltins.OwnerNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLSocketBuiltins.PendingNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLSocketBuiltins.ReadNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLSocketBuiltins.SelectedAlpnProtocol;
import com.oracle.graal.python.builtins.objects.ssl.SSLSocketBuiltins.ServerHostnameNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLSocketBuiltins.ServerSideNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLSocketBuiltins.SessionNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLSocketBuiltins.SessionReusedNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLSocketBuiltins.SharedCiphers;
import com.oracle.graal.python.builtins.objects.ssl.SSLSocketBuiltins.ShutdownNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLSocketBuiltins.VersionNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLSocketBuiltins.WriteNode;
import com.oracle.graal.python.nodes.PGuards;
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
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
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
import com.oracle.truffle.api.strings.TruffleString.FromJavaStringNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Outer holder class that is never instantiated. The two LibraryFactory constants declared between
 * the nested factories are shared by the read and write nodes.
 */
@GeneratedBy(SSLSocketBuiltins.class)
public final class SSLSocketBuiltinsFactory {

    /**
     * Factory for the read builtin. Callers obtain the shared instance through getInstance, and
     * each createNode call returns a new ReadNodeGen.
     */
    @GeneratedBy(SSLSocketBuiltins.ReadNode.class)
    static final class ReadNodeFactory implements NodeFactory<ReadNode> {

        private ReadNodeFactory() {
        }

        @Override
        public Class<ReadNode> getNodeClass() {
            return ReadNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry per execute argument (socket, length, buffer). That is three, matching the
            // three Object parameters of executeWithoutClinic.
            return List.of(Node.class,Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Holds exactly one signature, and that signature is empty, so the node is always
            // built without constructor arguments.
            return List.of(
                List.of());
        }

        @Override
        public ReadNode createNode(Object... bindings) {
            // Only an empty bindings array is accepted. Any argument at all is treated as a
            // different create signature and rejected.
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the singleton that getFactories places in its list. Repeated calls give the same
         * object.
         */
        static NodeFactory<ReadNode> getInstance() {
            return READ_NODE_FACTORY_INSTANCE;
        }

        /**
         * Marked NeverDefault because new never yields null. Cache code that stores the result may
         * therefore skip a null check.
         */
        @NeverDefault
        public static ReadNode create() {
            return new ReadNodeGen();
        }

        /**
         * Eagerly created singleton. The constructor is private, so this is the only instance.
         */
        private static final ReadNodeFactory READ_NODE_FACTORY_INSTANCE = new ReadNodeFactory();

        /**
         * Node for the read builtin. Bit 0 selects read, used when the buffer argument is the
         * no-value marker. Bit 1 selects readInto with cached buffer libraries, and bit 2 selects
         * readInto through a shared uncached path. Bits 3 to 6 belong to the inlined SSL operation
         * node and bit 7 to the inlined raise node.
         */
        @GeneratedBy(SSLSocketBuiltins.ReadNode.class)
        static final class ReadNodeGen extends ReadNode {

            /**
             * Grants atomic access to stateBits. Inlined child nodes receive slices of it through
             * subUpdater, so their state shares this single int.
             */
            private static final InlineSupport.StateField STATE_UPDATER_ = InlineSupport.StateField.create(MethodHandles.lookup(), "stateBits");
            /**
             * The SSL operation node is inlined. Its state lives in four bits starting at bit 3
             * (bits 3–6) of stateBits, and its children live in the four sslOperationNode fields
             * below. The same static instance serves every ReadNodeGen, because the actual state
             * is read from whichever node is passed as inliningTarget.
             */
            private static final SSLOperationNode INLINED_SSL_OPERATION_NODE = SSLOperationNodeGen.inline(InlineTarget.create(SSLOperationNode.class, STATE_UPDATER_.subUpdater(3, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sslOperationNode1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sslOperationNode2", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sslOperationNode3", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sslOperationNode4", Node.class)));
            /**
             * Inlined raise node. It needs one state bit, at offset 7, directly after the SSL
             * operation's four bits.
             */
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_UPDATER_.subUpdater(7, 1)));

            /**
             * CompilationFinal lets compiled code treat the bits as constants. For that reason any
             * change must first invalidate the compiled code, as the
             * transferToInterpreterAndInvalidate call in the fast path does.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int stateBits;

            /**
             * Storage slots for the inlined SSL operation node's children. These four fields are
             * only reached through the reference fields given to INLINED_SSL_OPERATION_NODE.
             */
            @InlineSupport.UnsafeAccessedField @Child private Node sslOperationNode1;
            @InlineSupport.UnsafeAccessedField @Child private Node sslOperationNode2;
            @InlineSupport.UnsafeAccessedField @Child private Node sslOperationNode3;
            @InlineSupport.UnsafeAccessedField @Child private Node sslOperationNode4;
            /**
             * Head of a singly linked list of cached readInto entries, newest first. It is written
             * with compareAndSet and reset to null once the uncached path takes over.
             */
            @InlineSupport.UnsafeAccessedField @Child private ReadIntoCachedData readIntoCache;
            /**
             * Used only by the uncached readInto path (bit 2). The fast path insists on this field
             * being non-null before it takes that path.
             */
            @CompilationFinal private IndirectCallData readIntoIndirectCallData;
            /**
             * Dispatched buffer access library shared by the uncached readInto path. It is
             * inserted as a child so that it adopts this node.
             */
            @Child private PythonBufferAccessLibrary readIntoBufferLib;

            /**
             * Used for the volatile read and the compareAndSet on readIntoCache. This is how two
             * threads that specialize at once avoid losing each other's entries.
             */
            static final InlineSupport.ReferenceField<ReadIntoCachedData> READ_INTO_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readIntoCache", ReadIntoCachedData.class);

            private ReadNodeGen() {
            }

            /**
             * ExplodeLoop unrolls the walk over readIntoCache in compiled code. This is possible
             * because the list never holds more than three entries.
             */
            @ExplodeLoop
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object psslSocket, Object lenObj, Object readObj) {
                int state_ = stateBits;
                // The low three bits are the specialization bits. If none is set, this is the
                // first call, and everything goes straight to executeAndSpecialize.
                if (((state_ & 0b111)) != 0) {
                    if (psslSocket instanceof PSSLSocket) {
                        PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                        if (lenObj instanceof Integer) {
                            int len = (int) lenObj;
                            // read applies only when readObj is a PNone that isNoValue accepts.
                            // Any other buffer value moves on to the readInto checks.
                            if ((state_ & 0b1) != 0) {
                                if (readObj instanceof PNone) {
                                    PNone read = (PNone) readObj;
                                    if (PGuards.isNoValue(read)) {
                                        {
                                            Node inliningTarget = this;
                                            // The language is looked up on each call instead of
                                            // being cached on the node. The lookup uses this node
                                            // as the anchor.
                                            PythonLanguage language = PythonLanguage.get(inliningTarget);
                                            return read(frameValue, psslSocket_, len, read, inliningTarget, language, INLINED_SSL_OPERATION_NODE, INLINED_RAISE_NODE);
                                        }
                                    }
                                }
                            }
                            // Both readInto cases accept any buffer object that is not the
                            // no-value marker. They differ in where the buffer libraries come
                            // from.
                            if ((state_ & 0b110) != 0) {
                                {
                                    Object buffer = readObj;
                                    if ((state_ & 0b10) != 0) {
                                        {
                                            ReadIntoCachedData s2_ = readIntoCache;
                                            // Picks the first entry whose acquire library accepts
                                            // readObj. If no entry does, the uncached check below
                                            // runs next.
                                            while (s2_ != null) {
                                                // The no-value test repeats the guard of the
                                                // readInto case. It keeps a cached library from
                                                // handling the marker even if it accepts it.
                                                if ((s2_.bufferAcquireLib.accepts(readObj)) && (!PGuards.isNoValue(readObj))) {
                                                    {
                                                        Node inliningTarget = this;
                                                        return readInto(frameValue, psslSocket_, len, buffer, inliningTarget, s2_.indirectCallData, s2_.bufferAcquireLib, s2_.bufferLib, INLINED_SSL_OPERATION_NODE, INLINED_RAISE_NODE);
                                                    }
                                                }
                                                s2_ = s2_.next;
                                            }
                                        }
                                    }
                                    // Both the shared call data and the shared library are tested
                                    // for null. They are published one after the other in
                                    // executeAndSpecialize, so a thread that sees bit 2 might not
                                    // yet see both fields.
                                    if ((state_ & 0b100) != 0) {
                                        IndirectCallData indirectCallData__ = this.readIntoIndirectCallData;
                                        if (indirectCallData__ != null) {
                                            PythonBufferAccessLibrary bufferLib__ = this.readIntoBufferLib;
                                            if (bufferLib__ != null) {
                                                if (!PGuards.isNoValue(readObj)) {
                                                    // The frame is materialized because readIntoBoundary
                                                    // is a TruffleBoundary, which cannot take a
                                                    // VirtualFrame. It keeps uncached library calls out
                                                    // of compiled code.
                                                    return this.readIntoBoundary(state_, frameValue.materialize(), psslSocket_, len, buffer, indirectCallData__, bufferLib__);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached for a new argument shape, or one that no active case accepts. The
                // compiled code is discarded so that it can be rebuilt from the state bits set
                // next.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, psslSocket, lenObj, readObj);
            }

            /**
             * Runs readInto with an uncached acquire library, paired with the shared call data and
             * access library kept on the node.
             */
            @TruffleBoundary
            private Object readIntoBoundary(int state_, MaterializedFrame frameValue, PSSLSocket psslSocket_, int len, Object buffer, IndirectCallData indirectCallData__, PythonBufferAccessLibrary bufferLib__) {
                final EncapsulatingNodeReference encapsulatingNode_ = EncapsulatingNodeReference.getCurrent();
                // Makes this node the current encapsulating node while uncached libraries run.
                // Those libraries have no node of their own to report as their location.
                Node prev_ = encapsulatingNode_.set(this);

                try {
                    Node inliningTarget = this;
                    // Uncached instance, so no cache or child node is needed. It can handle any
                    // buffer object, at the cost of dispatching on every call.
                    PythonBufferAcquireLibrary bufferAcquireLib = PYTHON_BUFFER_ACQUIRE_LIBRARY.getUncached();
                    return readInto(frameValue, psslSocket_, len, buffer, inliningTarget, indirectCallData__, bufferAcquireLib, bufferLib__, INLINED_SSL_OPERATION_NODE, INLINED_RAISE_NODE);
                } finally {
                    // Restores the previous encapsulating node even if readInto throws. Without
                    // this, later uncached calls elsewhere would report this node.
                    encapsulatingNode_.set(prev_);
                }
            }

            /**
             * Runs in the interpreter. It picks the first case that matches in the order read,
             * cached readInto, uncached readInto, records it in stateBits, and performs the call.
             * A non-PSSLSocket socket or a non-Integer length matches nothing and leads to the
             * exception at the end.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object psslSocket, Object lenObj, Object readObj) {
                int state_ = stateBits;
                if (psslSocket instanceof PSSLSocket) {
                    PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                    if (lenObj instanceof Integer) {
                        int len = (int) lenObj;
                        PythonLanguage language = null;
                        Node inliningTarget = null;
                        // read is tried first. Its guard (a no-value PNone) and readInto's guard
                        // (not no-value) cannot both hold, so at most one of the two applies.
                        if (readObj instanceof PNone) {
                            PNone read = (PNone) readObj;
                            if (PGuards.isNoValue(read)) {
                                inliningTarget = this;
                                language = PythonLanguage.get(inliningTarget);
                                this.stateBits = state_ = state_ | 0b1;
                                return read(frameValue, psslSocket_, len, read, inliningTarget, language, INLINED_SSL_OPERATION_NODE, INLINED_RAISE_NODE);
                            }
                        }
                        // New cached entries are only made while the uncached case is inactive.
                        // Once bit 2 is set, every non-marker buffer uses the uncached path.
                        if ((state_ & 0b100) == 0) {
                            while (true) {
                                int readIntoCached_bufferAcquireLib__entryCount_ = 0;
                                // Volatile read, so that this thread sees entries that another
                                // thread added with compareAndSet.
                                ReadIntoCachedData s3_ = READ_INTO_CACHE_UPDATER.getVolatile(this);
                                ReadIntoCachedData s3_original_ = s3_;
                                Node readIntoCached_inliningTarget__ = null;
                                // Counts the entries that do not accept readObj, stopping at the
                                // first that does. The count limits how far the list may grow.
                                while (s3_ != null) {
                                    if ((s3_.bufferAcquireLib.accepts(readObj)) && (!PGuards.isNoValue(readObj))) {
                                        readIntoCached_inliningTarget__ = this;
                                        break;
                                    }
                                    readIntoCached_bufferAcquireLib__entryCount_++;
                                    s3_ = s3_.next;
                                }
                                if (s3_ == null) {
                                    // The list is capped at three entries. For example, with three
                                    // entries and a fourth buffer type that none of them accepts,
                                    // the count reaches 3, nothing is inserted, and control
                                    // reaches the uncached case below.
                                    if (!PGuards.isNoValue(readObj) && readIntoCached_bufferAcquireLib__entryCount_ < 3) {
                                        // The new entry links to the list head that was read above
                                        // and becomes the new head. Inserting adopts it as a child
                                        // of this node.
                                        s3_ = this.insert(new ReadIntoCachedData(s3_original_));
                                        readIntoCached_inliningTarget__ = this;
                                        // Every entry gets its own call data, created for this
                                        // node.
                                        IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                                        Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s3_.indirectCallData = indirectCallData__;
                                        // The acquire library is specialized for this readObj.
                                        // Later calls reuse the entry only for buffers that this
                                        // library accepts.
                                        PythonBufferAcquireLibrary bufferAcquireLib = s3_.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY.create(readObj));
                                        Objects.requireNonNull(bufferAcquireLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s3_.bufferAcquireLib = bufferAcquireLib;
                                        // A dispatched access library with limit 1 is created per
                                        // entry, rather than being specialized like the acquire
                                        // library.
                                        PythonBufferAccessLibrary bufferLib = s3_.insert(PYTHON_BUFFER_ACCESS_LIBRARY.createDispatched(1));
                                        Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s3_.bufferLib = bufferLib;
                                        // Publishes the entry only if the head is still the one
                                        // read above. If another thread changed it, the loop
                                        // starts over from the new head, so neither entry is lost.
                                        if (!READ_INTO_CACHE_UPDATER.compareAndSet(this, s3_original_, s3_)) {
                                             // Retry
                                             continue;
                                        }
                                        // Bit 1 is set only after the compareAndSet succeeds. The
                                        // fast path therefore never follows bit 1 to a list
                                        // without the entry.
                                        this.stateBits = state_ = state_ | 0b10;
                                    }
                                }
                                // s3_ is null here only when readObj is the no-value marker, or
                                // when the list was full. Either way control leaves the loop.
                                if (s3_ != null) {
                                    return readInto(frameValue, psslSocket_, len, readObj, readIntoCached_inliningTarget__, s3_.indirectCallData, s3_.bufferAcquireLib, s3_.bufferLib, INLINED_SSL_OPERATION_NODE, INLINED_RAISE_NODE);
                                }
                                // Leaves the retry loop once a lookup has finished without needing
                                // another attempt.
                                break;
                            }
                        }
                        PythonBufferAcquireLibrary readIntoUncached_bufferAcquireLib__ = null;
                        PythonBufferAccessLibrary readIntoUncached_bufferLib__ = null;
                        Node readIntoUncached_inliningTarget__ = null;
                        // Set before the uncached acquire library is used in readInto, and
                        // restored in the finally block.
                        final EncapsulatingNodeReference encapsulatingNode_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulatingNode_.set(this);
                        try {
                            // Without this guard a no-value buffer would fall through to the
                            // exception. In practice, however, that value already matched read
                            // above.
                            if (!PGuards.isNoValue(readObj)) {
                                readIntoUncached_inliningTarget__ = this;
                                IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // The store-store fence makes sure the call data is fully built
                                // before its reference becomes visible to threads that run the
                                // fast path without locks.
                                VarHandle.storeStoreFence();
                                this.readIntoIndirectCallData = indirectCallData__;
                                readIntoUncached_bufferAcquireLib__ = PYTHON_BUFFER_ACQUIRE_LIBRARY.getUncached();
                                // One dispatched access library, kept in readIntoBufferLib and
                                // shared by every call that takes the uncached path.
                                PythonBufferAccessLibrary readIntoUncached_bufferLib__shared = insert(PYTHON_BUFFER_ACCESS_LIBRARY.createDispatched(1));
                                Objects.requireNonNull(readIntoUncached_bufferLib__shared, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.readIntoBufferLib = readIntoUncached_bufferLib__shared;
                                readIntoUncached_bufferLib__ = readIntoUncached_bufferLib__shared;
                                // The cached list is dropped because the uncached case replaces
                                // it.
                                this.readIntoCache = null;
                                // Clears bit 1 and sets bit 2, leaving every other bit as it was.
                                // For example, 0b00000011 (read and cached) becomes 0b00000101, so
                                // the inlined nodes' bits from 3 upward are kept.
                                this.stateBits = state_ = state_ & 0xfffffffd | 0b100;
                                return readInto(frameValue, psslSocket_, len, readObj, readIntoUncached_inliningTarget__, indirectCallData__, readIntoUncached_bufferAcquireLib__, readIntoUncached_bufferLib__, INLINED_SSL_OPERATION_NODE, INLINED_RAISE_NODE);
                            }
                        } finally {
                            encapsulatingNode_.set(prev_);
                        }
                    }
                }
                // Reached only when the socket is not a PSSLSocket or the length is not an
                // Integer.
                throw new UnsupportedSpecializationException(this, null, psslSocket, lenObj, readObj);
            }

            /**
             * One cached readInto entry: a link to the next entry plus the buffer libraries for
             * one kind of buffer. DenyReplace keeps the entry from being swapped out through node
             * replacement.
             */
            @GeneratedBy(SSLSocketBuiltins.ReadNode.class)
            @DenyReplace
            private static final class ReadIntoCachedData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Marked Child, so the whole chain of entries is adopted into the node tree.
                 */
                @Child ReadIntoCachedData next;
                @CompilationFinal IndirectCallData indirectCallData;
                @Child PythonBufferAcquireLibrary bufferAcquireLib;
                @Child PythonBufferAccessLibrary bufferLib;

                ReadIntoCachedData(ReadIntoCachedData next) {
                    this.next = next;
                }
            }

        }
    }

    /**
     * Resolved once and shared. It supplies both the per-buffer cached acquire libraries and the
     * uncached instance used by the read node.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    /**
     * Factory for the write builtin, which has two execute arguments: the socket and the data.
     */
    @GeneratedBy(SSLSocketBuiltins.WriteNode.class)
    static final class WriteNodeFactory implements NodeFactory<WriteNode> {

        private WriteNodeFactory() {
        }

        @Override
        public Class<WriteNode> getNodeClass() {
            return WriteNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public WriteNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<WriteNode> getInstance() {
            return WRITE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static WriteNode create() {
            return new WriteNodeGen();
        }

        private static final WriteNodeFactory WRITE_NODE_FACTORY_INSTANCE = new WriteNodeFactory();

        /**
         * Node for the write builtin. Bit 0 selects write with cached libraries, held in up to
         * three WriteCachedData entries. Bit 1 selects write through a single WriteUncachedData.
         * Unlike the read node, each entry carries its own inlined SSL operation state.
         */
        @GeneratedBy(SSLSocketBuiltins.WriteNode.class)
        static final class WriteNodeGen extends WriteNode {

            /**
             * Updater for the state int inside each WriteCachedData. Its lookup must come from
             * that class because the field is private there.
             */
            private static final InlineSupport.StateField WRITE_CACHED_STATE_UPDATER_ = InlineSupport.StateField.create(WriteCachedData.lookup_(), "state");
            /**
             * SSL operation node inlined into each cached entry, using bits 0 to 3 of the entry's
             * own state and its four node fields. Each entry therefore specializes independently.
             */
            private static final SSLOperationNode INLINED_WRITE_CACHED_SSL_OPERATION_NODE = SSLOperationNodeGen.inline(InlineTarget.create(SSLOperationNode.class, WRITE_CACHED_STATE_UPDATER_.subUpdater(0, 4), InlineSupport.ReferenceField.create(WriteCachedData.lookup_(), "sslOperationNode1", Node.class), InlineSupport.ReferenceField.create(WriteCachedData.lookup_(), "sslOperationNode2", Node.class), InlineSupport.ReferenceField.create(WriteCachedData.lookup_(), "sslOperationNode3", Node.class), InlineSupport.ReferenceField.create(WriteCachedData.lookup_(), "sslOperationNode4", Node.class)));
            private static final InlineSupport.StateField WRITE_UNCACHED_STATE_UPDATER_ = InlineSupport.StateField.create(WriteUncachedData.lookup_(), "state");
            /**
             * The same layout, placed inside WriteUncachedData for the uncached case.
             */
            private static final SSLOperationNode INLINED_WRITE_UNCACHED_SSL_OPERATION_NODE = SSLOperationNodeGen.inline(InlineTarget.create(SSLOperationNode.class, WRITE_UNCACHED_STATE_UPDATER_.subUpdater(0, 4), InlineSupport.ReferenceField.create(WriteUncachedData.lookup_(), "sslOperationNode1", Node.class), InlineSupport.ReferenceField.create(WriteUncachedData.lookup_(), "sslOperationNode2", Node.class), InlineSupport.ReferenceField.create(WriteUncachedData.lookup_(), "sslOperationNode3", Node.class), InlineSupport.ReferenceField.create(WriteUncachedData.lookup_(), "sslOperationNode4", Node.class)));

            /**
             * Holds only the two specialization bits. The inlined nodes keep their state in the
             * cache objects.
             */
            @CompilationFinal private int stateBits;

            /**
             * Head of the cached write list, newest first, updated with compareAndSet.
             */
            @InlineSupport.UnsafeAccessedField @Child private WriteCachedData writeCache;
            /**
             * Set once when the uncached case is entered. The fast path only uses it when it is
             * non-null.
             */
            @Child private WriteUncachedData writeUncachedData;

            static final InlineSupport.ReferenceField<WriteCachedData> WRITE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writeCache", WriteCachedData.class);

            private WriteNodeGen() {
            }

            /**
             * Walks the cache, then tries the uncached entry. Anything that matches neither falls
             * back to executeAndSpecialize.
             */
            @ExplodeLoop
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object psslSocket, Object data) {
                int state_ = stateBits;
                if (((state_ & 0b11)) != 0) {
                    if (psslSocket instanceof PSSLSocket) {
                        PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                        if ((state_ & 0b1) != 0) {
                            {
                                WriteCachedData s1_ = writeCache;
                                while (s1_ != null) {
                                    // An entry is chosen only by whether its access library
                                    // accepts the data object. There is no further guard.
                                    if ((s1_.bufferLib.accepts(data))) {
                                        {
                                            // The entry itself is the inlining target, because the
                                            // inlined SSL operation's state and children live in
                                            // its fields, not in this node.
                                            Node inliningTarget = s1_;
                                            return write(frameValue, psslSocket_, data, inliningTarget, s1_.indirectCallData, s1_.bufferLib, INLINED_WRITE_CACHED_SSL_OPERATION_NODE);
                                        }
                                    }
                                    s1_ = s1_.next;
                                }
                            }
                        }
                        // Uncached write. Call data and inlined state come from WriteUncachedData,
                        // and the library is the uncached one, used behind a boundary.
                        if ((state_ & 0b10) != 0) {
                            WriteUncachedData s2_ = this.writeUncachedData;
                            if (s2_ != null) {
                                return this.writeUncachedBoundary(state_, frameValue.materialize(), s2_, psslSocket_, data);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, psslSocket, data);
            }

            /**
             * Runs write with an uncached buffer access library. It stays out of compiled code,
             * and this node is the encapsulating node for the duration.
             */
            @TruffleBoundary
            private Object writeUncachedBoundary(int state_, MaterializedFrame frameValue, WriteUncachedData s2_, PSSLSocket psslSocket_, Object data) {
                final EncapsulatingNodeReference encapsulatingNode_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulatingNode_.set(this);

                try {
                    // The uncached entry holds the inlined SSL operation state, so it is passed as
                    // the inlining target.
                    Node inliningTarget = s2_;
                    PythonBufferAccessLibrary bufferLib = PYTHON_BUFFER_ACCESS_LIBRARY.getUncached();
                    return write(frameValue, psslSocket_, data, inliningTarget, s2_.indirectCallData, bufferLib, INLINED_WRITE_UNCACHED_SSL_OPERATION_NODE);
                } finally {
                    encapsulatingNode_.set(prev_);
                }
            }

            /**
             * Tries the cached case, and otherwise switches to the uncached case. Only a
             * non-PSSLSocket socket makes it throw, because the uncached case accepts any data.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object psslSocket, Object data) {
                int state_ = stateBits;
                if (psslSocket instanceof PSSLSocket) {
                    PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                    // Cached entries are only looked up or made while the uncached case is
                    // inactive.
                    if ((state_ & 0b10) == 0) {
                        while (true) {
                            int write_bufferLib_cacheCount = 0;
                            // Volatile read, so that entries added by other threads are visible
                            // before a new one is made.
                            WriteCachedData s0_ = WRITE_CACHE_UPDATER.getVolatile(this);
                            WriteCachedData s0_original_ = s0_;
                            Node write_inliningTarget_ = null;
                            while (s0_ != null) {
                                if ((s0_.bufferLib.accepts(data))) {
                                    write_inliningTarget_ = s0_;
                                    break;
                                }
                                write_bufferLib_cacheCount++;
                                s0_ = s0_.next;
                            }
                            if (s0_ == null) {
                                // Up to three entries. A data object accepted by none of the three
                                // falls through to the uncached case.
                                if (write_bufferLib_cacheCount < 3) {
                                    s0_ = this.insert(new WriteCachedData(s0_original_));
                                    write_inliningTarget_ = s0_;
                                    // The call data is created for the entry, not for this node,
                                    // because the entry is the inlining target passed to write.
                                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
                                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.indirectCallData = indirectCallData__;
                                    // The access library is specialized for this data object, so
                                    // the entry serves only data that this library accepts.
                                    PythonBufferAccessLibrary bufferLib = s0_.insert(PYTHON_BUFFER_ACCESS_LIBRARY.create(data));
                                    Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib = bufferLib;
                                    // On a lost race the loop repeats with the new head, so
                                    // concurrent entries are kept.
                                    if (!WRITE_CACHE_UPDATER.compareAndSet(this, s0_original_, s0_)) {
                                         // Retry
                                         continue;
                                    }
                                    this.stateBits = state_ = state_ | 0b1;
                                }
                            }
                            // Null here only when the list was full. In that case control breaks
                            // out to the uncached case.
                            if (s0_ != null) {
                                return write(frameValue, psslSocket_, data, write_inliningTarget_, s0_.indirectCallData, s0_.bufferLib, INLINED_WRITE_CACHED_SSL_OPERATION_NODE);
                            }
                            break;
                        }
                    }
                    PythonBufferAccessLibrary writeUncached_bufferLib_ = null;
                    Node writeUncached_inliningTarget_ = null;
                    final EncapsulatingNodeReference encapsulatingNode_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulatingNode_.set(this);
                    try {
                        // The uncached entry is adopted as a child before its call data is
                        // attached.
                        WriteUncachedData s2_ = insert(new WriteUncachedData());
                        writeUncached_inliningTarget_ = s2_;
                        IndirectCallData indirectCallData__ = IndirectCallData.createFor(s2_);
                        Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s2_.indirectCallData = indirectCallData__;
                        writeUncached_bufferLib_ = PYTHON_BUFFER_ACCESS_LIBRARY.getUncached();
                        // The fence ensures that a thread reading writeUncachedData sees its call
                        // data already set.
                        VarHandle.storeStoreFence();
                        this.writeUncachedData = s2_;
                        // Drops the cached entries. Clearing bit 0 and setting bit 1 keeps the
                        // fast path from walking them again, for example 0b01 becomes 0b10.
                        this.writeCache = null;
                        this.stateBits = state_ = state_ & 0xfffffffe | 0b10;
                        return write(frameValue, psslSocket_, data, writeUncached_inliningTarget_, indirectCallData__, writeUncached_bufferLib_, INLINED_WRITE_UNCACHED_SSL_OPERATION_NODE);
                    } finally {
                        encapsulatingNode_.set(prev_);
                    }
                }
                // Only a socket that is not a PSSLSocket gets here.
                throw new UnsupportedSpecializationException(this, null, psslSocket, data);
            }

            /**
             * Cached write entry. It holds the per-data library, call data, and the private state
             * and children of the SSL operation node inlined into it.
             */
            @GeneratedBy(SSLSocketBuiltins.WriteNode.class)
            @DenyReplace
            private static final class WriteCachedData extends Node implements DSLSupport.SpecializationDataNode {

                @Child WriteCachedData next;
                /**
                 * Bits 0 to 3 belong to the inlined SSL operation node of this entry only.
                 */
                @CompilationFinal @InlineSupport.UnsafeAccessedField private int state;
                @CompilationFinal IndirectCallData indirectCallData;
                @Child PythonBufferAccessLibrary bufferLib;
                @Child @InlineSupport.UnsafeAccessedField private Node sslOperationNode1;
                @Child @InlineSupport.UnsafeAccessedField private Node sslOperationNode2;
                @Child @InlineSupport.UnsafeAccessedField private Node sslOperationNode3;
                @Child @InlineSupport.UnsafeAccessedField private Node sslOperationNode4;

                WriteCachedData(WriteCachedData next) {
                    this.next = next;
                }
                /**
                 * Gives the static updaters in WriteNodeGen access to this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * The single entry for the uncached write path. It has no library field, because the
             * uncached library is fetched on every call.
             */
            @GeneratedBy(SSLSocketBuiltins.WriteNode.class)
            @DenyReplace
            private static final class WriteUncachedData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal @InlineSupport.UnsafeAccessedField private int state;
                @CompilationFinal IndirectCallData indirectCallData;
                @Child @InlineSupport.UnsafeAccessedField private Node sslOperationNode1;
                @Child @InlineSupport.UnsafeAccessedField private Node sslOperationNode2;
                @Child @InlineSupport.UnsafeAccessedField private Node sslOperationNode3;
                @Child @InlineSupport.UnsafeAccessedField private Node sslOperationNode4;

                /**
                 * No fields are set here. The updaters and executeAndSpecialize fill them in.
                 */
                WriteUncachedData() {
                }
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }

    /**
     * Resolved once. It supplies per-data cached libraries, dispatched libraries and the uncached
     * instance.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Factory for the handshake builtin, which takes only the socket.
     */
    @GeneratedBy(SSLSocketBuiltins.DoHandshakeNode.class)
    static final class DoHandshakeNodeFactory implements NodeFactory<DoHandshakeNode> {

        private DoHandshakeNodeFactory() {
        }

        @Override
        public Class<DoHandshakeNode> getNodeClass() {
            return DoHandshakeNode.class;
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
        public DoHandshakeNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DoHandshakeNode> getInstance() {
            return DO_HANDSHAKE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DoHandshakeNode create() {
            return new DoHandshakeNodeGen();
        }

        private static final DoHandshakeNodeFactory DO_HANDSHAKE_NODE_FACTORY_INSTANCE = new DoHandshakeNodeFactory();

        /**
         * Node for the handshake builtin. Bit 0 marks its one specialization, and the inlined SSL
         * operation uses bits 1 to 4.
         */
        @GeneratedBy(SSLSocketBuiltins.DoHandshakeNode.class)
        static final class DoHandshakeNodeGen extends DoHandshakeNode {

            private static final InlineSupport.StateField STATE_UPDATER_ = InlineSupport.StateField.create(MethodHandles.lookup(), "stateBits");
            /**
             * The inlined node's state starts at bit 1, just above the one specialization bit. Its
             * four children are the fields below.
             */
            private static final SSLOperationNode INLINED_SSL_OPERATION_NODE = SSLOperationNodeGen.inline(InlineTarget.create(SSLOperationNode.class, STATE_UPDATER_.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sslOperationNode1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sslOperationNode2", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sslOperationNode3", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sslOperationNode4", Node.class)));

            @CompilationFinal @InlineSupport.UnsafeAccessedField private int stateBits;

            @Child @InlineSupport.UnsafeAccessedField private Node sslOperationNode1;
            @Child @InlineSupport.UnsafeAccessedField private Node sslOperationNode2;
            @Child @InlineSupport.UnsafeAccessedField private Node sslOperationNode3;
            @Child @InlineSupport.UnsafeAccessedField private Node sslOperationNode4;

            private DoHandshakeNodeGen() {
            }

            /**
             * The fast path applies once bit 0 is set and the argument is a PSSLSocket. Any other
             * argument leads to the interpreter.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object psslSocket) {
                int state_ = stateBits;
                if ((state_ & 0b1) != 0) {
                    if (psslSocket instanceof PSSLSocket) {
                        PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                        {
                            Node inliningTarget = this;
                            return doHandshake(frameValue, psslSocket_, inliningTarget, INLINED_SSL_OPERATION_NODE);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, psslSocket);
            }

            /**
             * Sets bit 0 and calls doHandshake. Any other argument type throws. Setting the bit
             * again is harmless.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object psslSocket) {
                int state_ = stateBits;
                Node inliningTarget = null;
                if (psslSocket instanceof PSSLSocket) {
                    PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                    inliningTarget = this;
                    this.stateBits = state_ = state_ | 0b1;
                    return doHandshake(frameValue, psslSocket_, inliningTarget, INLINED_SSL_OPERATION_NODE);
                }
                throw new UnsupportedSpecializationException(this, null, psslSocket);
            }

        }
    }

    /**
     * Factory for the shutdown builtin, with a single socket argument.
     */
    @GeneratedBy(SSLSocketBuiltins.ShutdownNode.class)
    static final class ShutdownNodeFactory implements NodeFactory<ShutdownNode> {

        private ShutdownNodeFactory() {
        }

        @Override
        public Class<ShutdownNode> getNodeClass() {
            return ShutdownNode.class;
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
        public ShutdownNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ShutdownNode> getInstance() {
            return SHUTDOWN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ShutdownNode create() {
            return new ShutdownNodeGen();
        }

        private static final ShutdownNodeFactory SHUTDOWN_NODE_FACTORY_INSTANCE = new ShutdownNodeFactory();

        /**
         * Node for the shutdown builtin. Its layout matches the handshake node: bit 0 for shutdown
         * and bits 1 to 4 for the inlined SSL operation.
         */
        @GeneratedBy(SSLSocketBuiltins.ShutdownNode.class)
        static final class ShutdownNodeGen extends ShutdownNode {

            private static final InlineSupport.StateField STATE_UPDATER_ = InlineSupport.StateField.create(MethodHandles.lookup(), "stateBits");
            private static final SSLOperationNode INLINED_SSL_OPERATION_NODE = SSLOperationNodeGen.inline(InlineTarget.create(SSLOperationNode.class, STATE_UPDATER_.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sslOperationNode1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sslOperationNode2", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sslOperationNode3", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sslOperationNode4", Node.class)));

            @CompilationFinal @InlineSupport.UnsafeAccessedField private int stateBits;

            @Child @InlineSupport.UnsafeAccessedField private Node sslOperationNode1;
            @Child @InlineSupport.UnsafeAccessedField private Node sslOperationNode2;
            @Child @InlineSupport.UnsafeAccessedField private Node sslOperationNode3;
            @Child @InlineSupport.UnsafeAccessedField private Node sslOperationNode4;

            private ShutdownNodeGen() {
            }

            /**
             * Checks only bit 0 and the socket type before calling shutdown with this node as the
             * inlining target.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object psslSocket) {
                int state_ = stateBits;
                if ((state_ & 0b1) != 0) {
                    if (psslSocket instanceof PSSLSocket) {
                        PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                        {
                            Node inliningTarget = this;
                            return shutdown(frameValue, psslSocket_, inliningTarget, INLINED_SSL_OPERATION_NODE);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, psslSocket);
            }

            /**
             * Records the single case and performs the call. Anything that is not a PSSLSocket
             * ends in UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object psslSocket) {
                int state_ = stateBits;
                Node inliningTarget = null;
                if (psslSocket instanceof PSSLSocket) {
                    PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                    inliningTarget = this;
                    this.stateBits = state_ = state_ | 0b1;
                    return shutdown(frameValue, psslSocket_, inliningTarget, INLINED_SSL_OPERATION_NODE);
                }
                throw new UnsupportedSpecializationException(this, null, psslSocket);
            }

        }
    }

    /**
     * Factory for the context builtin, which takes one argument.
     */
    @GeneratedBy(SSLSocketBuiltins.ContextNode.class)
    static final class ContextNodeFactory implements NodeFactory<ContextNode> {

        private ContextNodeFactory() {
        }

        @Override
        public Class<ContextNode> getNodeClass() {
            return ContextNode.class;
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
        public ContextNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ContextNode> getInstance() {
            return CONTEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ContextNode create() {
            return new ContextNodeGen();
        }

        private static final ContextNodeFactory CONTEXT_NODE_FACTORY_INSTANCE = new ContextNodeFactory();

        /**
         * Node with one specialization that calls getContext. It has no cached state beyond bit 0.
         */
        @GeneratedBy(SSLSocketBuiltins.ContextNode.class)
        static final class ContextNodeGen extends ContextNode {

            @CompilationFinal private int stateBits;

            private ContextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object psslSocket) {
                int state_ = stateBits;
                if ((state_ & 0b1) != 0) {
                    if (psslSocket instanceof PSSLSocket) {
                        PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                        return getContext(psslSocket_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(psslSocket);
            }

            /**
             * Returns PSSLContext, the declared result type of getContext.
             */
            private PSSLContext executeAndSpecialize(Object psslSocket) {
                int state_ = stateBits;
                if (psslSocket instanceof PSSLSocket) {
                    PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                    this.stateBits = state_ = state_ | 0b1;
                    return getContext(psslSocket_);
                }
                throw new UnsupportedSpecializationException(this, null, psslSocket);
            }

        }
    }

    /**
     * Factory for the server-side builtin, which takes one argument.
     */
    @GeneratedBy(SSLSocketBuiltins.ServerSideNode.class)
    static final class ServerSideNodeFactory implements NodeFactory<ServerSideNode> {

        private ServerSideNodeFactory() {
        }

        @Override
        public Class<ServerSideNode> getNodeClass() {
            return ServerSideNode.class;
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
        public ServerSideNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ServerSideNode> getInstance() {
            return SERVER_SIDE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ServerSideNode create() {
            return new ServerSideNodeGen();
        }

        private static final ServerSideNodeFactory SERVER_SIDE_NODE_FACTORY_INSTANCE = new ServerSideNodeFactory();

        /**
         * A single bit enables the one case.
         */
        @GeneratedBy(SSLSocketBuiltins.ServerSideNode.class)
        static final class ServerSideNodeGen extends ServerSideNode {

            @CompilationFinal private int stateBits;

            private ServerSideNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object psslSocket) {
                int state_ = stateBits;
                if ((state_ & 0b1) != 0) {
                    if (psslSocket instanceof PSSLSocket) {
                        PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                        return get(psslSocket_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(psslSocket);
            }

            /**
             * The boolean from get is boxed when it is returned as the Object result of execute.
             */
            private boolean executeAndSpecialize(Object psslSocket) {
                int state_ = stateBits;
                if (psslSocket instanceof PSSLSocket) {
                    PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                    this.stateBits = state_ = state_ | 0b1;
                    return get(psslSocket_);
                }
                throw new UnsupportedSpecializationException(this, null, psslSocket);
            }

        }
    }

    /**
     * Factory for the server-hostname builtin, which takes one argument.
     */
    @GeneratedBy(SSLSocketBuiltins.ServerHostnameNode.class)
    static final class ServerHostnameNodeFactory implements NodeFactory<ServerHostnameNode> {

        private ServerHostnameNodeFactory() {
        }

        @Override
        public Class<ServerHostnameNode> getNodeClass() {
            return ServerHostnameNode.class;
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
        public ServerHostnameNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ServerHostnameNode> getInstance() {
            return SERVER_HOSTNAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ServerHostnameNode create() {
            return new ServerHostnameNodeGen();
        }

        private static final ServerHostnameNodeFactory SERVER_HOSTNAME_NODE_FACTORY_INSTANCE = new ServerHostnameNodeFactory();

        /**
         * One specialization, used for any PSSLSocket.
         */
        @GeneratedBy(SSLSocketBuiltins.ServerHostnameNode.class)
        static final class ServerHostnameNodeGen extends ServerHostnameNode {

            @CompilationFinal private int stateBits;

            private ServerHostnameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object psslSocket) {
                int state_ = stateBits;
                if ((state_ & 0b1) != 0) {
                    if (psslSocket instanceof PSSLSocket) {
                        PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                        return get(psslSocket_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(psslSocket);
            }

            private Object executeAndSpecialize(Object psslSocket) {
                int state_ = stateBits;
                if (psslSocket instanceof PSSLSocket) {
                    PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                    this.stateBits = state_ = state_ | 0b1;
                    return get(psslSocket_);
                }
                throw new UnsupportedSpecializationException(this, null, psslSocket);
            }

        }
    }

    /**
     * Factory for the version builtin, which takes one argument.
     */
    @GeneratedBy(SSLSocketBuiltins.VersionNode.class)
    static final class VersionNodeFactory implements NodeFactory<VersionNode> {

        private VersionNodeFactory() {
        }

        @Override
        public Class<VersionNode> getNodeClass() {
            return VersionNode.class;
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
        public VersionNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<VersionNode> getInstance() {
            return VERSION_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static VersionNode create() {
            return new VersionNodeGen();
        }

        private static final VersionNodeFactory VERSION_NODE_FACTORY_INSTANCE = new VersionNodeFactory();

        /**
         * The node caches one FromJavaStringNode for getVersion.
         */
        @GeneratedBy(SSLSocketBuiltins.VersionNode.class)
        static final class VersionNodeGen extends VersionNode {

            @CompilationFinal private int stateBits;

            /**
             * Null until the first specialization. The fast path checks for null before using it.
             */
            @Child private TruffleString.FromJavaStringNode fromJavaStringNode;

            private VersionNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object psslSocket) {
                int state_ = stateBits;
                if ((state_ & 0b1) != 0) {
                    if (psslSocket instanceof PSSLSocket) {
                        PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                        {
                            FromJavaStringNode fromJavaStringNode_ = this.fromJavaStringNode;
                            // Seeing bit 0 set does not prove that this field is visible yet, so
                            // null is tested as well.
                            if (fromJavaStringNode_ != null) {
                                return getVersion(psslSocket_, fromJavaStringNode_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(psslSocket);
            }

            private Object executeAndSpecialize(Object psslSocket) {
                int state_ = stateBits;
                if (psslSocket instanceof PSSLSocket) {
                    PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                    {
                        // The string node is created and adopted once. A repeated call through
                        // executeAndSpecialize replaces it with a fresh one.
                        FromJavaStringNode fromJavaStringNode_ = this.insert(FromJavaStringNode.create());
                        Objects.requireNonNull(fromJavaStringNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence ensures the inserted node is visible before its reference is
                        // published to the fast path.
                        VarHandle.storeStoreFence();
                        this.fromJavaStringNode = fromJavaStringNode_;
                        this.stateBits = state_ = state_ | 0b1;
                        return getVersion(psslSocket_, fromJavaStringNode_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, psslSocket);
            }

        }
    }

    /**
     * Factory for the pending builtin, which takes one argument.
     */
    @GeneratedBy(SSLSocketBuiltins.PendingNode.class)
    static final class PendingNodeFactory implements NodeFactory<PendingNode> {

        private PendingNodeFactory() {
        }

        @Override
        public Class<PendingNode> getNodeClass() {
            return PendingNode.class;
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
        public PendingNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<PendingNode> getInstance() {
            return PENDING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PendingNode create() {
            return new PendingNodeGen();
        }

        private static final PendingNodeFactory PENDING_NODE_FACTORY_INSTANCE = new PendingNodeFactory();

        /**
         * Node whose one case calls getPending for a PSSLSocket.
         */
        @GeneratedBy(SSLSocketBuiltins.PendingNode.class)
        static final class PendingNodeGen extends PendingNode {

            @CompilationFinal private int stateBits;

            private PendingNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object psslSocket) {
                int state_ = stateBits;
                if ((state_ & 0b1) != 0) {
                    if (psslSocket instanceof PSSLSocket) {
                        PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                        return getPending(psslSocket_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(psslSocket);
            }

            /**
             * The int result is boxed when returned from execute.
             */
            private int executeAndSpecialize(Object psslSocket) {
                int state_ = stateBits;
                if (psslSocket instanceof PSSLSocket) {
                    PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                    this.stateBits = state_ = state_ | 0b1;
                    return getPending(psslSocket_);
                }
                throw new UnsupportedSpecializationException(this, null, psslSocket);
            }

        }
    }

    /**
     * Factory for the owner builtin, which has two arguments: the socket and an optional value.
     */
    @GeneratedBy(SSLSocketBuiltins.OwnerNode.class)
    static final class OwnerNodeFactory implements NodeFactory<OwnerNode> {

        private OwnerNodeFactory() {
        }

        @Override
        public Class<OwnerNode> getNodeClass() {
            return OwnerNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public OwnerNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OwnerNode> getInstance() {
            return OWNER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OwnerNode create() {
            return new OwnerNodeGen();
        }

        private static final OwnerNodeFactory OWNER_NODE_FACTORY_INSTANCE = new OwnerNodeFactory();

        /**
         * Bit 0 runs get when value is the no-value marker. Bit 1 runs set for any other value.
         */
        @GeneratedBy(SSLSocketBuiltins.OwnerNode.class)
        static final class OwnerNodeGen extends OwnerNode {

            @CompilationFinal private int stateBits;

            private OwnerNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object psslSocket, Object value) {
                int state_ = stateBits;
                if ((state_ & 0b11) != 0) {
                    if (psslSocket instanceof PSSLSocket) {
                        PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                        // The two guards are complements of each other, so each call matches
                        // exactly one case once both bits are active.
                        if ((state_ & 0b1) != 0) {
                            if (PGuards.isNoValue(value)) {
                                return get(psslSocket_, value);
                            }
                        }
                        if ((state_ & 0b10) != 0) {
                            if (!PGuards.isNoValue(value)) {
                                return set(psslSocket_, value);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(psslSocket, value);
            }

            private Object executeAndSpecialize(Object psslSocket, Object value) {
                int state_ = stateBits;
                if (psslSocket instanceof PSSLSocket) {
                    PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                    // The get case is checked first. A value that fails isNoValue always satisfies
                    // the set guard that follows.
                    if (PGuards.isNoValue(value)) {
                        this.stateBits = state_ = state_ | 0b1;
                        return get(psslSocket_, value);
                    }
                    if (!PGuards.isNoValue(value)) {
                        this.stateBits = state_ = state_ | 0b10;
                        return set(psslSocket_, value);
                    }
                }
                // Reached only when the socket is not a PSSLSocket.
                throw new UnsupportedSpecializationException(this, null, psslSocket, value);
            }

        }
    }

    /**
     * Factory for the session builtin, which has two arguments.
     */
    @GeneratedBy(SSLSocketBuiltins.SessionNode.class)
    static final class SessionNodeFactory implements NodeFactory<SessionNode> {

        private SessionNodeFactory() {
        }

        @Override
        public Class<SessionNode> getNodeClass() {
            return SessionNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public SessionNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SessionNode> getInstance() {
            return SESSION_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SessionNode create() {
            return new SessionNodeGen();
        }

        private static final SessionNodeFactory SESSION_NODE_FACTORY_INSTANCE = new SessionNodeFactory();

        /**
         * Same split as the owner node: get for a no-value argument, set otherwise. Here set also
         * receives this node as its inlining target.
         */
        @GeneratedBy(SSLSocketBuiltins.SessionNode.class)
        static final class SessionNodeGen extends SessionNode {

            @CompilationFinal private int stateBits;

            private SessionNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object psslSocket, Object value) {
                int state_ = stateBits;
                if ((state_ & 0b11) != 0) {
                    if (psslSocket instanceof PSSLSocket) {
                        PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                        if ((state_ & 0b1) != 0) {
                            if (PGuards.isNoValue(value)) {
                                return get(psslSocket_, value);
                            }
                        }
                        if ((state_ & 0b10) != 0) {
                            if (!PGuards.isNoValue(value)) {
                                {
                                    // Only set needs a node anchor. get is called with just the
                                    // socket and the value.
                                    Node inliningTarget = this;
                                    return set(psslSocket_, value, inliningTarget);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(psslSocket, value);
            }

            private Object executeAndSpecialize(Object psslSocket, Object value) {
                int state_ = stateBits;
                if (psslSocket instanceof PSSLSocket) {
                    PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                    if (PGuards.isNoValue(value)) {
                        this.stateBits = state_ = state_ | 0b1;
                        return get(psslSocket_, value);
                    }
                    // The anchor is assigned only when set is chosen, because get does not use it.
                    Node inliningTarget = null;
                    if (!PGuards.isNoValue(value)) {
                        inliningTarget = this;
                        this.stateBits = state_ = state_ | 0b10;
                        return set(psslSocket_, value, inliningTarget);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, psslSocket, value);
            }

        }
    }

    /**
     * Factory for the session-reused builtin, which takes one argument.
     */
    @GeneratedBy(SSLSocketBuiltins.SessionReusedNode.class)
    static final class SessionReusedNodeFactory implements NodeFactory<SessionReusedNode> {

        private SessionReusedNodeFactory() {
        }

        @Override
        public Class<SessionReusedNode> getNodeClass() {
            return SessionReusedNode.class;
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
        public SessionReusedNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SessionReusedNode> getInstance() {
            return SESSION_REUSED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SessionReusedNode create() {
            return new SessionReusedNodeGen();
        }

        private static final SessionReusedNodeFactory SESSION_REUSED_NODE_FACTORY_INSTANCE = new SessionReusedNodeFactory();

        /**
         * One case, for any PSSLSocket argument.
         */
        @GeneratedBy(SSLSocketBuiltins.SessionReusedNode.class)
        static final class SessionReusedNodeGen extends SessionReusedNode {

            @CompilationFinal private int stateBits;

            private SessionReusedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object psslSocket) {
                int state_ = stateBits;
                if ((state_ & 0b1) != 0) {
                    if (psslSocket instanceof PSSLSocket) {
                        PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                        return get(psslSocket_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(psslSocket);
            }

            private Object executeAndSpecialize(Object psslSocket) {
                int state_ = stateBits;
                if (psslSocket instanceof PSSLSocket) {
                    PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                    this.stateBits = state_ = state_ | 0b1;
                    return get(psslSocket_);
                }
                throw new UnsupportedSpecializationException(this, null, psslSocket);
            }

        }
    }

    /**
     * Factory for the peer certificate builtin, with a socket and a flag argument.
     */
    @GeneratedBy(SSLSocketBuiltins.GetPeerCertNode.class)
    static final class GetPeerCertNodeFactory implements NodeFactory<GetPeerCertNode> {

        private GetPeerCertNodeFactory() {
        }

        @Override
        public Class<GetPeerCertNode> getNodeClass() {
            return GetPeerCertNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public GetPeerCertNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<GetPeerCertNode> getInstance() {
            return GET_PEER_CERT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetPeerCertNode create() {
            return new GetPeerCertNodeGen();
        }

        private static final GetPeerCertNodeFactory GET_PEER_CERT_NODE_FACTORY_INSTANCE = new GetPeerCertNodeFactory();

        /**
         * Bit 0 runs getPeerCertDER when the flag is true, and bit 1 runs getPeerCertDict when it
         * is false. Bit 2 holds the inlined raise node.
         */
        @GeneratedBy(SSLSocketBuiltins.GetPeerCertNode.class)
        static final class GetPeerCertNodeGen extends GetPeerCertNode {

            private static final InlineSupport.StateField STATE_UPDATER_ = InlineSupport.StateField.create(MethodHandles.lookup(), "stateBits");
            /**
             * The raise node takes one bit, at offset 2, above the two specialization bits.
             */
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_UPDATER_.subUpdater(2, 1)));

            @CompilationFinal @InlineSupport.UnsafeAccessedField private int stateBits;

            private GetPeerCertNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object psslSocket, Object binaryObj) {
                int state_ = stateBits;
                if (((state_ & 0b11)) != 0) {
                    if (psslSocket instanceof PSSLSocket) {
                        PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                        // The flag must arrive as a Boolean. Any other type passes through
                        // executeAndSpecialize and ends in UnsupportedSpecializationException.
                        if (binaryObj instanceof Boolean) {
                            boolean binary = (boolean) binaryObj;
                            if ((state_ & 0b1) != 0) {
                                // true and false each pick one case. With both bits set, every
                                // Boolean flag is covered.
                                if ((binary)) {
                                    {
                                        Node inliningTarget = this;
                                        PythonLanguage language = PythonLanguage.get(inliningTarget);
                                        return getPeerCertDER(psslSocket_, binary, inliningTarget, language, INLINED_RAISE_NODE);
                                    }
                                }
                            }
                            if ((state_ & 0b10) != 0) {
                                if (!(binary)) {
                                    {
                                        Node inliningTarget = this;
                                        PythonLanguage language = PythonLanguage.get(inliningTarget);
                                        return getPeerCertDict(psslSocket_, binary, inliningTarget, language, INLINED_RAISE_NODE);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(psslSocket, binaryObj);
            }

            private Object executeAndSpecialize(Object psslSocket, Object binaryObj) {
                int state_ = stateBits;
                if (psslSocket instanceof PSSLSocket) {
                    PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                    if (binaryObj instanceof Boolean) {
                        boolean binary = (boolean) binaryObj;
                        PythonLanguage language = null;
                        Node inliningTarget = null;
                        // For example, a first call with true sets only bit 0. A later call with
                        // false misses the fast path, comes back here, and adds bit 1.
                        if ((binary)) {
                            inliningTarget = this;
                            language = PythonLanguage.get(inliningTarget);
                            this.stateBits = state_ = state_ | 0b1;
                            return getPeerCertDER(psslSocket_, binary, inliningTarget, language, INLINED_RAISE_NODE);
                        }
                        PythonLanguage language1 = null;
                        Node inliningTarget1 = null;
                        if (!(binary)) {
                            inliningTarget1 = this;
                            language1 = PythonLanguage.get(inliningTarget1);
                            this.stateBits = state_ = state_ | 0b10;
                            return getPeerCertDict(psslSocket_, binary, inliningTarget1, language1, INLINED_RAISE_NODE);
                        }
                    }
                }
                // Reached for a non-PSSLSocket socket or a non-Boolean flag.
                throw new UnsupportedSpecializationException(this, null, psslSocket, binaryObj);
            }

        }
    }

    /**
     * Factory for the channel binding builtin, with two arguments.
     */
    @GeneratedBy(SSLSocketBuiltins.GetChannelBinding.class)
    static final class GetChannelBindingFactory implements NodeFactory<GetChannelBinding> {

        private GetChannelBindingFactory() {
        }

        @Override
        public Class<GetChannelBinding> getNodeClass() {
            return GetChannelBinding.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public GetChannelBinding createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<GetChannelBinding> getInstance() {
            return GET_CHANNEL_BINDING_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetChannelBinding create() {
            return new GetChannelBindingNodeGen();
        }

        private static final GetChannelBindingFactory GET_CHANNEL_BINDING_FACTORY_INSTANCE = new GetChannelBindingFactory();

        /**
         * One case, which requires a PSSLSocket and a TruffleString binding name.
         */
        @GeneratedBy(SSLSocketBuiltins.GetChannelBinding.class)
        static final class GetChannelBindingNodeGen extends GetChannelBinding {

            @CompilationFinal private int stateBits;

            private GetChannelBindingNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object psslSocket, Object bindingNameObj) {
                int state_ = stateBits;
                if (((state_ & 0b1)) != 0) {
                    if (psslSocket instanceof PSSLSocket) {
                        PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                        // A name that is not a TruffleString is not converted here. It leads to
                        // the exception in executeAndSpecialize.
                        if (bindingNameObj instanceof TruffleString) {
                            TruffleString bindingName = (TruffleString) bindingNameObj;
                            {
                                Node inliningTarget = this;
                                return getChannelBinding(psslSocket_, bindingName, inliningTarget);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(psslSocket, bindingNameObj);
            }

            private Object executeAndSpecialize(Object psslSocket, Object bindingNameObj) {
                int state_ = stateBits;
                Node inliningTarget = null;
                if (psslSocket instanceof PSSLSocket) {
                    PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                    if (bindingNameObj instanceof TruffleString) {
                        TruffleString bindingName = (TruffleString) bindingNameObj;
                        inliningTarget = this;
                        this.stateBits = state_ = state_ | 0b1;
                        return getChannelBinding(psslSocket_, bindingName, inliningTarget);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, psslSocket, bindingNameObj);
            }

        }
    }

    /**
     * Factory for the cipher builtin, which takes one argument.
     */
    @GeneratedBy(SSLSocketBuiltins.CipherNode.class)
    static final class CipherNodeFactory implements NodeFactory<CipherNode> {

        private CipherNodeFactory() {
        }

        @Override
        public Class<CipherNode> getNodeClass() {
            return CipherNode.class;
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
        public CipherNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CipherNode> getInstance() {
            return CIPHER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CipherNode create() {
            return new CipherNodeGen();
        }

        private static final CipherNodeFactory CIPHER_NODE_FACTORY_INSTANCE = new CipherNodeFactory();

        /**
         * One case, which passes the current PythonLanguage along to getCipher.
         */
        @GeneratedBy(SSLSocketBuiltins.CipherNode.class)
        static final class CipherNodeGen extends CipherNode {

            @CompilationFinal private int stateBits;

            private CipherNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object psslSocket) {
                int state_ = stateBits;
                if ((state_ & 0b1) != 0) {
                    if (psslSocket instanceof PSSLSocket) {
                        PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                        {
                            // The language is fetched on each call, using this node for the
                            // lookup.
                            PythonLanguage language = PythonLanguage.get(this);
                            return getCipher(psslSocket_, language);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(psslSocket);
            }

            private Object executeAndSpecialize(Object psslSocket) {
                int state_ = stateBits;
                PythonLanguage language = null;
                if (psslSocket instanceof PSSLSocket) {
                    PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                    language = PythonLanguage.get(this);
                    this.stateBits = state_ = state_ | 0b1;
                    return getCipher(psslSocket_, language);
                }
                throw new UnsupportedSpecializationException(this, null, psslSocket);
            }

        }
    }

    /**
     * Factory for the shared-ciphers builtin, which takes one argument.
     */
    @GeneratedBy(SSLSocketBuiltins.SharedCiphers.class)
    static final class SharedCiphersFactory implements NodeFactory<SharedCiphers> {

        private SharedCiphersFactory() {
        }

        @Override
        public Class<SharedCiphers> getNodeClass() {
            return SharedCiphers.class;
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
        public SharedCiphers createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SharedCiphers> getInstance() {
            return SHARED_CIPHERS_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SharedCiphers create() {
            return new SharedCiphersNodeGen();
        }

        private static final SharedCiphersFactory SHARED_CIPHERS_FACTORY_INSTANCE = new SharedCiphersFactory();

        /**
         * One case, which calls get for a PSSLSocket.
         */
        @GeneratedBy(SSLSocketBuiltins.SharedCiphers.class)
        static final class SharedCiphersNodeGen extends SharedCiphers {

            @CompilationFinal private int stateBits;

            private SharedCiphersNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object psslSocket) {
                int state_ = stateBits;
                if ((state_ & 0b1) != 0) {
                    if (psslSocket instanceof PSSLSocket) {
                        PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                        return get(psslSocket_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(psslSocket);
            }

            private Object executeAndSpecialize(Object psslSocket) {
                int state_ = stateBits;
                if (psslSocket instanceof PSSLSocket) {
                    PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                    this.stateBits = state_ = state_ | 0b1;
                    return get(psslSocket_);
                }
                throw new UnsupportedSpecializationException(this, null, psslSocket);
            }

        }
    }

    /**
     * Factory for the selected ALPN protocol builtin, which takes one argument.
     */
    @GeneratedBy(SSLSocketBuiltins.SelectedAlpnProtocol.class)
    static final class SelectedAlpnProtocolFactory implements NodeFactory<SelectedAlpnProtocol> {

        private SelectedAlpnProtocolFactory() {
        }

        @Override
        public Class<SelectedAlpnProtocol> getNodeClass() {
            return SelectedAlpnProtocol.class;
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
        public SelectedAlpnProtocol createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SelectedAlpnProtocol> getInstance() {
            return SELECTED_ALPN_PROTOCOL_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SelectedAlpnProtocol create() {
            return new SelectedAlpnProtocolNodeGen();
        }

        private static final SelectedAlpnProtocolFactory SELECTED_ALPN_PROTOCOL_FACTORY_INSTANCE = new SelectedAlpnProtocolFactory();

        /**
         * One case, which calls get for any PSSLSocket.
         */
        @GeneratedBy(SSLSocketBuiltins.SelectedAlpnProtocol.class)
        static final class SelectedAlpnProtocolNodeGen extends SelectedAlpnProtocol {

            @CompilationFinal private int stateBits;

            private SelectedAlpnProtocolNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object psslSocket) {
                int state_ = stateBits;
                if ((state_ & 0b1) != 0) {
                    if (psslSocket instanceof PSSLSocket) {
                        PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                        return get(psslSocket_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(psslSocket);
            }

            private Object executeAndSpecialize(Object psslSocket) {
                int state_ = stateBits;
                if (psslSocket instanceof PSSLSocket) {
                    PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                    this.stateBits = state_ = state_ | 0b1;
                    return get(psslSocket_);
                }
                throw new UnsupportedSpecializationException(this, null, psslSocket);
            }

        }
    }

    /**
     * Factory for the compression builtin, which takes one argument.
     */
    @GeneratedBy(SSLSocketBuiltins.CompressionNode.class)
    static final class CompressionNodeFactory implements NodeFactory<CompressionNode> {

        private CompressionNodeFactory() {
        }

        @Override
        public Class<CompressionNode> getNodeClass() {
            return CompressionNode.class;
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
        public CompressionNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CompressionNode> getInstance() {
            return COMPRESSION_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CompressionNode create() {
            return new CompressionNodeGen();
        }

        private static final CompressionNodeFactory COMPRESSION_NODE_FACTORY_INSTANCE = new CompressionNodeFactory();

        /**
         * One case, with the same shape as the other single-argument getters.
         */
        @GeneratedBy(SSLSocketBuiltins.CompressionNode.class)
        static final class CompressionNodeGen extends CompressionNode {

            @CompilationFinal private int stateBits;

            private CompressionNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object psslSocket) {
                int state_ = stateBits;
                if ((state_ & 0b1) != 0) {
                    if (psslSocket instanceof PSSLSocket) {
                        PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                        return get(psslSocket_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(psslSocket);
            }

            private Object executeAndSpecialize(Object psslSocket) {
                int state_ = stateBits;
                if (psslSocket instanceof PSSLSocket) {
                    PSSLSocket psslSocket_ = (PSSLSocket) psslSocket;
                    this.stateBits = state_ = state_ | 0b1;
                    return get(psslSocket_);
                }
                throw new UnsupportedSpecializationException(this, null, psslSocket);
            }

        }
    }

    /**
     * Returns an immutable list holding each factory's singleton, eighteen in all. The list is
     * built anew on every call.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                ReadNodeFactory.getInstance(),
                WriteNodeFactory.getInstance(),
                DoHandshakeNodeFactory.getInstance(),
                ShutdownNodeFactory.getInstance(),
                ContextNodeFactory.getInstance(),
                ServerSideNodeFactory.getInstance(),
                ServerHostnameNodeFactory.getInstance(),
                VersionNodeFactory.getInstance(),
                PendingNodeFactory.getInstance(),
                OwnerNodeFactory.getInstance(),
                SessionNodeFactory.getInstance(),
                SessionReusedNodeFactory.getInstance(),
                GetPeerCertNodeFactory.getInstance(),
                GetChannelBindingFactory.getInstance(),
                CipherNodeFactory.getInstance(),
                SharedCiphersFactory.getInstance(),
                SelectedAlpnProtocolFactory.getInstance(),
                CompressionNodeFactory.getInstance());
    }
}
