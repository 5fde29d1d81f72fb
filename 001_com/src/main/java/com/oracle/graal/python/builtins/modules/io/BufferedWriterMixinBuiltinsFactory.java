/*
 * Builds the Truffle nodes behind three Python buffered-writer builtins (writable, write and
 * flush) and hands out one shared NodeFactory for each through getFactories. Every node accepts
 * only a PBuffered argument and chooses between two cases by its isOK() result: a buffer that is
 * not OK goes to an initError helper, while an OK buffer gets a lazily built cache child and is
 * passed to the matching static method of BufferedWriterMixinBuiltins. The bits in state_0_ record
 * which cases a node has already seen, so execute tests only those cases. A case that has not been
 * seen yet leaves compiled code and goes through executeAndSpecialize, which sets the bit, builds
 * the cache and runs the case. Any argument that is not a PBuffered ends in
 * UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(BufferedWriterMixinBuiltins.class)
public final class BufferedWriterMixinBuiltinsFactory {

    /**
     * Resolved once for the whole class and used only by the write node, which creates a
     * dispatched library instance from it for each new WriteData cache.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * The list order is writable, write, flush. Each entry is the single shared instance kept by
     * its factory, so repeated calls never create new factories.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                BufferedWriterMixinBuiltinsFactory.WritableNodeFactory.getInstance(),
                BufferedWriterMixinBuiltinsFactory.WriteNodeFactory.getInstance(),
                BufferedWriterMixinBuiltinsFactory.FlushNodeFactory.getInstance());
    }

    /**
     * Factory for the writable builtin. Nodes are built with no constructor arguments, and
     * createNode enforces this.
     */
    @GeneratedBy(BufferedWriterMixinBuiltins.WritableNode.class)
    static final class WritableNodeFactory implements NodeFactory<BufferedWriterMixinBuiltins.WritableNode> {

        private static final WritableNodeFactory WRITABLE_NODE_FACTORY_INSTANCE = new WritableNodeFactory();

        private WritableNodeFactory() {
        }

        @Override
        public Class<BufferedWriterMixinBuiltins.WritableNode> getNodeClass() {
            return BufferedWriterMixinBuiltins.WritableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry, matching the single object argument that the node's execute takes besides
            // the frame.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature means the only accepted constructor takes nothing, which is
            // the same rule createNode checks.
            return List.of(List.of());
        }

        @Override
        public BufferedWriterMixinBuiltins.WritableNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected rather than ignored, so a caller passing
            // arguments gets an immediate IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BufferedWriterMixinBuiltins.WritableNode> getInstance() {
            return WRITABLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedWriterMixinBuiltins.WritableNode create() {
            return new BufferedWriterMixinBuiltinsFactory.WritableNodeFactory.WritableNodeGen();
        }

        @GeneratedBy(BufferedWriterMixinBuiltins.WritableNode.class)
        static final class WritableNodeGen extends BufferedWriterMixinBuiltins.WritableNode {

            /**
             * The call-method helper is inlined into ItData rather than being a separate node. Its
             * state takes bits 0 to 9 of ItData.it_state_0_ (subUpdater(0, 10)), and its children
             * go into the eleven reference fields listed below. The static instance is shared by
             * every WritableNodeGen; the ItData passed as the inlining target at call time decides
             * which storage is used.
             */
            private static final InlineSupport.StateField IT_WRITABLE_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            private static final PyObjectCallMethodObjArgs INLINED_IT_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                    IT_WRITABLE_NODE_IT_STATE_0_UPDATER.subUpdater(0, 10),
                    InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field1_", Node.class),
                    InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field2_", Node.class),
                    InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field3_", Node.class),
                    InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field4_", Node.class),
                    InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field5_", Node.class),
                    InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field6_", Node.class),
                    InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field7_", Node.class),
                    InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field8_", Node.class),
                    InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field9_", Node.class),
                    InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field10_", Node.class),
                    InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field11_", Node.class)));

            // bit 0: buffer not initialized, bit 1: buffer initialized
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Stays null until the first call with an OK buffer. Once it is set, state_0_ bit 1 is
             * also set.
             */
            @Child private BufferedWriterMixinBuiltinsFactory.WritableNodeFactory.WritableNodeGen.ItData itCache;

            private WritableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object bufferValue) {
                int state_0 = this.state_0_;
                // A state of 0 means no case has run yet, so the checks are skipped and the call
                // goes straight to specialization.
                if (state_0 != 0 && bufferValue instanceof PBuffered) {
                    PBuffered bufferValue_ = (PBuffered) bufferValue;
                    // Bit 0 is tested first, so an uninitialized buffer still reaches initError
                    // even after the OK case has also been cached on this node.
                    if ((state_0 & 0b1) != 0 && !bufferValue_.isOK()) {
                        return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(bufferValue_, this);
                    }
                    if ((state_0 & 0b10) != 0) {
                        {
                            ItData s1_ = this.itCache;
                            // isOK() is checked again because one node can see both kinds of
                            // buffer. The null check guards against reading the cache before it is
                            // published.
                            if (s1_ != null && bufferValue_.isOK()) {
                                return BufferedWriterMixinBuiltins.WritableNode.doit(frameValue, bufferValue_, s1_, INLINED_IT_CALL_METHOD_);
                            }
                        }
                    }
                }
                // state_0_ is compilation-final, so compiled code treats it as a constant.
                // Reaching this point with a new case must throw that code away before the state
                // changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, bufferValue);
            }

            /**
             * Example: on a first call with an OK buffer the state goes from 0b00 to 0b10. If a
             * later call passes a buffer that is not OK, the fast path misses, and this method
             * sets bit 0 so the state becomes 0b11.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object bufferValue) {
                int state_0 = this.state_0_;
                if (bufferValue instanceof PBuffered) {
                    PBuffered bufferValue_ = (PBuffered) bufferValue;
                    Node inliningTarget = null;
                    if (!bufferValue_.isOK()) {
                        {
                            inliningTarget = this;
                            // The bit is set before initError runs, so the case stays recorded
                            // even if initError throws.
                            this.state_0_ = state_0 = state_0 | 0b1;
                            return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(bufferValue_, inliningTarget);
                        }
                    }
                    if (bufferValue_.isOK()) {
                        {
                            // insert adopts the new ItData as a child of this node, so the inlined
                            // helper's child fields become part of the node tree.
                            ItData s1_ = this.insert(new BufferedWriterMixinBuiltinsFactory.WritableNodeFactory.WritableNodeGen.ItData());
                            // The fence makes all writes into the new ItData visible before it is
                            // published in itCache and the state bit is set. A reader that sees
                            // bit 1 therefore finds a fully built cache.
                            VarHandle.storeStoreFence();
                            this.itCache = s1_;
                            this.state_0_ = state_0 = state_0 | 0b10;
                            return BufferedWriterMixinBuiltins.WritableNode.doit(frameValue, bufferValue_, s1_, INLINED_IT_CALL_METHOD_);
                        }
                    }
                }
                // Reached only when the argument is not a PBuffered, because both isOK branches
                // above return.
                throw new UnsupportedSpecializationException(this, null, bufferValue);
            }

            @GeneratedBy(BufferedWriterMixinBuiltins.WritableNode.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Owned by the inlined call-method helper, which uses bits 0 to 9. It is separate
                 * from WritableNodeGen.state_0_.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field11_;

                ItData() {
                }

                /**
                 * Gives the StateField and ReferenceField factories access to this class's private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for the write builtin. It follows the same shape as the writable factory, but its
     * execution signature has two entries, one for the buffer and one for the data.
     */
    @GeneratedBy(BufferedWriterMixinBuiltins.WriteNode.class)
    static final class WriteNodeFactory implements NodeFactory<BufferedWriterMixinBuiltins.WriteNode> {

        private static final WriteNodeFactory WRITE_NODE_FACTORY_INSTANCE = new WriteNodeFactory();

        private WriteNodeFactory() {
        }

        @Override
        public Class<BufferedWriterMixinBuiltins.WriteNode> getNodeClass() {
            return BufferedWriterMixinBuiltins.WriteNode.class;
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
        public BufferedWriterMixinBuiltins.WriteNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BufferedWriterMixinBuiltins.WriteNode> getInstance() {
            return WRITE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedWriterMixinBuiltins.WriteNode create() {
            return new BufferedWriterMixinBuiltinsFactory.WriteNodeFactory.WriteNodeGen();
        }

        @GeneratedBy(BufferedWriterMixinBuiltins.WriteNode.class)
        static final class WriteNodeGen extends BufferedWriterMixinBuiltins.WriteNode {

            private static final InlineSupport.StateField WRITE_WRITE_NODE_WRITE_STATE_0_UPDATER = InlineSupport.StateField.create(WriteData.lookup_(), "write_state_0_");
            /**
             * The enter-buffered (lock) helper is inlined into WriteData. Its state uses bits 0 to
             * 5 of write_state_0_, and its only child goes into write_lock__field1_.
             */
            private static final BufferedIONodes.EnterBufferedNode INLINED_WRITE_LOCK_ = BufferedIONodesFactory.EnterBufferedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.EnterBufferedNode.class,
                    WRITE_WRITE_NODE_WRITE_STATE_0_UPDATER.subUpdater(0, 6),
                    InlineSupport.ReferenceField.create(WriteData.lookup_(), "write_lock__field1_", Node.class)));

            // bit 0: buffer not initialized, bit 1: buffer initialized
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Null until the first OK write. After that it carries every cached helper that write
             * needs.
             */
            @Child private BufferedWriterMixinBuiltinsFactory.WriteNodeFactory.WriteNodeGen.WriteData writeCache;

            private WriteNodeGen() {
            }

            /**
             * Same fast-path shape as the writable node. The data argument is passed on unchanged
             * to both initError and write.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object bufferValue, Object dataValue) {
                int state_0 = this.state_0_;
                if (state_0 != 0 && bufferValue instanceof PBuffered) {
                    PBuffered bufferValue_ = (PBuffered) bufferValue;
                    if ((state_0 & 0b1) != 0 && !bufferValue_.isOK()) {
                        // This initError variant also receives the data argument, unlike the
                        // one-argument variant used by writable and flush.
                        return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.initError(bufferValue_, dataValue, this);
                    }
                    if ((state_0 & 0b10) != 0) {
                        {
                            WriteData s11_ = this.writeCache;
                            if (s11_ != null && bufferValue_.isOK()) {
                                // Cached helpers are read from the WriteData fields here. The lock
                                // helper comes from the static inlined instance, with s11_ as its
                                // storage.
                                return BufferedWriterMixinBuiltins.WriteNode.write(frameValue, bufferValue_, dataValue, s11_, s11_.indirectCallData_, s11_.bufferLib_, INLINED_WRITE_LOCK_, s11_.checkIsClosedNode_, s11_.writeNode_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, bufferValue, dataValue);
            }

            /**
             * Builds the write cache only on the first OK buffer. Later OK buffers reuse it
             * through the fast path.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object bufferValue, Object dataValue) {
                int state_0 = this.state_0_;
                if (bufferValue instanceof PBuffered) {
                    PBuffered bufferValue_ = (PBuffered) bufferValue;
                    Node inliningTarget = null;
                    if (!bufferValue_.isOK()) {
                        {
                            inliningTarget = this;
                            this.state_0_ = state_0 = state_0 | 0b1;
                            return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.initError(bufferValue_, dataValue, inliningTarget);
                        }
                    }
                    if (bufferValue_.isOK()) {
                        {
                            // Each helper is built and stored in the new WriteData before the
                            // WriteData itself is published through writeCache.
                            WriteData s11_shared = this.insert(new BufferedWriterMixinBuiltinsFactory.WriteNodeFactory.WriteNodeGen.WriteData());
                            // The indirect-call data is created for the WriteData node, not for
                            // this node, so it belongs to the cache object passed to write.
                            IndirectCallData indirectCallData__ = IndirectCallData.createFor(s11_shared);
                            // A null from the initializer fails here with a NullPointerException
                            // instead of being stored, because a null field would look the same as
                            // an unset cache.
                            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s11_shared.indirectCallData_ = indirectCallData__;
                            // The dispatched library can handle up to 3 different receiver kinds
                            // before it falls back to a generic form. It is adopted as a child of
                            // WriteData.
                            PythonBufferAccessLibrary bufferLib__ = s11_shared.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s11_shared.bufferLib_ = bufferLib__;
                            // The closed-check node is created with IONodes.T_WRITE, while the
                            // flush node creates its own with IONodes.T_FLUSH.
                            BufferedIONodes.CheckIsClosedNode checkIsClosedNode__ = s11_shared.insert(BufferedIONodesFactory.CheckIsClosedNodeGen.create(IONodes.T_WRITE));
                            Objects.requireNonNull(checkIsClosedNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s11_shared.checkIsClosedNode_ = checkIsClosedNode__;
                            BufferedWriterNodes.WriteNode writeNode__ = s11_shared.insert(BufferedWriterNodesFactory.WriteNodeGen.create());
                            Objects.requireNonNull(writeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s11_shared.writeNode_ = writeNode__;
                            // Publishes only after all four helper fields are set, so the fast
                            // path never sees a partly filled WriteData.
                            VarHandle.storeStoreFence();
                            this.writeCache = s11_shared;
                            this.state_0_ = state_0 = state_0 | 0b10;
                            // Passes the local copies just built, so this first call does not read
                            // the fields back.
                            return BufferedWriterMixinBuiltins.WriteNode.write(frameValue, bufferValue_, dataValue, s11_shared, indirectCallData__, bufferLib__, INLINED_WRITE_LOCK_, checkIsClosedNode__, writeNode__);
                        }
                    }
                }
                // Reached only when the buffer argument is not a PBuffered. The data argument is
                // reported as well.
                throw new UnsupportedSpecializationException(this, null, bufferValue, dataValue);
            }

            /**
             * Holds the write cache. indirectCallData_ is compilation-final data rather than a
             * child node, and the other three helpers are ordinary children.
             */
            @GeneratedBy(BufferedWriterMixinBuiltins.WriteNode.class)
            @DenyReplace
            private static final class WriteData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int write_state_0_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Child PythonBufferAccessLibrary bufferLib_;
                /**
                 * Storage for the single child of the inlined lock helper.
                 */
                @Child @InlineSupport.UnsafeAccessedField private Node write_lock__field1_;
                @Child BufferedIONodes.CheckIsClosedNode checkIsClosedNode_;
                @Child BufferedWriterNodes.WriteNode writeNode_;

                WriteData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for the flush builtin. It is built like the writable factory and also takes a single
     * buffer argument.
     */
    @GeneratedBy(BufferedWriterMixinBuiltins.FlushNode.class)
    static final class FlushNodeFactory implements NodeFactory<BufferedWriterMixinBuiltins.FlushNode> {

        private static final FlushNodeFactory FLUSH_NODE_FACTORY_INSTANCE = new FlushNodeFactory();

        private FlushNodeFactory() {
        }

        @Override
        public Class<BufferedWriterMixinBuiltins.FlushNode> getNodeClass() {
            return BufferedWriterMixinBuiltins.FlushNode.class;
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
        public BufferedWriterMixinBuiltins.FlushNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BufferedWriterMixinBuiltins.FlushNode> getInstance() {
            return FLUSH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedWriterMixinBuiltins.FlushNode create() {
            return new BufferedWriterMixinBuiltinsFactory.FlushNodeFactory.FlushNodeGen();
        }

        @GeneratedBy(BufferedWriterMixinBuiltins.FlushNode.class)
        static final class FlushNodeGen extends BufferedWriterMixinBuiltins.FlushNode {

            private static final InlineSupport.StateField IT_FLUSH_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            /**
             * Two inlined helpers share ItData.it_state_0_ without overlapping. The lock uses bits
             * 0 to 5 (subUpdater(0, 6)), and flush-and-rewind uses bits 6 to 8 (subUpdater(6, 3)),
             * so 9 bits are in use.
             */
            private static final BufferedIONodes.EnterBufferedNode INLINED_IT_LOCK_ = BufferedIONodesFactory.EnterBufferedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.EnterBufferedNode.class,
                    IT_FLUSH_NODE_IT_STATE_0_UPDATER.subUpdater(0, 6),
                    InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lock__field1_", Node.class)));
            private static final BufferedIONodes.FlushAndRewindUnlockedNode INLINED_IT_FLUSH_AND_REWIND_UNLOCKED_NODE_ = BufferedIONodesFactory.FlushAndRewindUnlockedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.FlushAndRewindUnlockedNode.class,
                    IT_FLUSH_NODE_IT_STATE_0_UPDATER.subUpdater(6, 3),
                    InlineSupport.ReferenceField.create(ItData.lookup_(), "it_flushAndRewindUnlockedNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(ItData.lookup_(), "it_flushAndRewindUnlockedNode__field2_", Node.class)));

            // bit 0: buffer not initialized, bit 1: buffer initialized
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Null until the first flush of an OK buffer. It then holds the closed-check node and
             * the storage for both inlined helpers.
             */
            @Child private BufferedWriterMixinBuiltinsFactory.FlushNodeFactory.FlushNodeGen.ItData itCache;

            private FlushNodeGen() {
            }

            /**
             * Same two-case fast path as the other nodes, with the cache passed as the inlining
             * target for the lock and flush-and-rewind helpers.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object bufferValue) {
                int state_0 = this.state_0_;
                if (state_0 != 0 && bufferValue instanceof PBuffered) {
                    PBuffered bufferValue_ = (PBuffered) bufferValue;
                    if ((state_0 & 0b1) != 0 && !bufferValue_.isOK()) {
                        return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(bufferValue_, this);
                    }
                    if ((state_0 & 0b10) != 0) {
                        {
                            ItData s6_ = this.itCache;
                            // isOK() is checked again on every call because a buffer seen earlier
                            // on this node may not be initialized this time.
                            if (s6_ != null && bufferValue_.isOK()) {
                                return BufferedWriterMixinBuiltins.FlushNode.doit(frameValue, bufferValue_, s6_, INLINED_IT_LOCK_, s6_.checkIsClosedNode_, INLINED_IT_FLUSH_AND_REWIND_UNLOCKED_NODE_);
                            }
                        }
                    }
                }
                // A miss invalidates compiled code before the state can change, as in the other
                // nodes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, bufferValue);
            }

            /**
             * Mirrors the writable specialization, but the cache also needs a closed-check node
             * before it is published.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object bufferValue) {
                int state_0 = this.state_0_;
                if (bufferValue instanceof PBuffered) {
                    PBuffered bufferValue_ = (PBuffered) bufferValue;
                    Node inliningTarget = null;
                    if (!bufferValue_.isOK()) {
                        {
                            inliningTarget = this;
                            this.state_0_ = state_0 = state_0 | 0b1;
                            return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(bufferValue_, inliningTarget);
                        }
                    }
                    if (bufferValue_.isOK()) {
                        {
                            // Only the closed-check node is a regular child that is built here.
                            // The lock and flush-and-rewind helpers need no construction, because
                            // their storage lives in the fields of the new ItData.
                            ItData s6_shared = this.insert(new BufferedWriterMixinBuiltinsFactory.FlushNodeFactory.FlushNodeGen.ItData());
                            BufferedIONodes.CheckIsClosedNode checkIsClosedNode__ = s6_shared.insert(BufferedIONodesFactory.CheckIsClosedNodeGen.create(IONodes.T_FLUSH));
                            Objects.requireNonNull(checkIsClosedNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s6_shared.checkIsClosedNode_ = checkIsClosedNode__;
                            // Ensures checkIsClosedNode_ is visible before itCache and bit 1 are,
                            // so a fast-path reader never finds it null.
                            VarHandle.storeStoreFence();
                            this.itCache = s6_shared;
                            this.state_0_ = state_0 = state_0 | 0b10;
                            return BufferedWriterMixinBuiltins.FlushNode.doit(frameValue, bufferValue_, s6_shared, INLINED_IT_LOCK_, checkIsClosedNode__, INLINED_IT_FLUSH_AND_REWIND_UNLOCKED_NODE_);
                        }
                    }
                }
                // Reached only for an argument that is not a PBuffered.
                throw new UnsupportedSpecializationException(this, null, bufferValue);
            }

            /**
             * Holds the flush cache. Its private fields are reached through lookup_() by the two
             * inlined helpers, and checkIsClosedNode_ is a plain child.
             */
            @GeneratedBy(BufferedWriterMixinBuiltins.FlushNode.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Shared state word for the lock helper (bits 0 to 5) and the flush-and-rewind
                 * helper (bits 6 to 8).
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_lock__field1_;
                @Child BufferedIONodes.CheckIsClosedNode checkIsClosedNode_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_flushAndRewindUnlockedNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_flushAndRewindUnlockedNode__field2_;

                ItData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }
}
