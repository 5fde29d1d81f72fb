/*
 * Dispatches the ctypes array getter and setter nodes for CharArrayRawNode, CharArrayValueNode and
 * WCharArrayValueNode. Each node takes a CDataObject and a second argument. When that argument is
 * the no-value PNone, the node calls the parent's doGet; when it matches the setter's accepted
 * type, it calls doSet; anything else goes to an error path or an exception. Each node keeps its
 * seen specializations as bits in state_0_. execute tests those bits on the fast path, and on a
 * miss it deoptimizes into executeAndSpecialize, which sets a bit, builds any cached helpers and
 * calls the same static method. Helper nodes are inlined: one static instance per class keeps its
 * state in spare bits of a state int and in named reference fields of whatever node is passed as
 * the inlining target.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.ctypes.LazyPyCArrayTypeBuiltins.CharArrayRawNode;
import com.oracle.graal.python.builtins.modules.ctypes.LazyPyCArrayTypeBuiltins.CharArrayValueNode;
import com.oracle.graal.python.builtins.modules.ctypes.LazyPyCArrayTypeBuiltins.WCharArrayValueNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.ReadBytesNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.StrLenNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.WCsLenNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.WriteBytesNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.ReadBytesNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.StrLenNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.WCsLenNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.WriteBytesNodeGen;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.builtins.PythonBinaryBuiltinNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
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
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.FromByteArrayNode;
import com.oracle.truffle.api.strings.TruffleString.SwitchEncodingNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Groups the three node factories and the two library factories they share; getFactories is the
 * single entry point that hands all three out together.
 */
@GeneratedBy(LazyPyCArrayTypeBuiltins.class)
public final class LazyPyCArrayTypeBuiltinsFactory {

    /**
     * Stateless singleton factory for CharArrayRawNode; each create() call builds a fresh
     * CharArrayRawNodeGen with its own empty specialization state.
     */
    @GeneratedBy(LazyPyCArrayTypeBuiltins.CharArrayRawNode.class)
    static final class CharArrayRawNodeFactory implements NodeFactory<CharArrayRawNode> {

        /**
         * Bits 0..2 of state_0_ mark the getter, the cached setter chain (Set0Data) and the
         * uncached setter (Set1Data). The inlined ReadBytesNode owns bits 3..9. Set1 replaces Set0
         * for good once the chain overflows.
         */
        @GeneratedBy(LazyPyCArrayTypeBuiltins.CharArrayRawNode.class)
        static final class CharArrayRawNodeGen extends CharArrayRawNode {

            /**
             * Gives the inlined helpers access to state_0_ by name so they can claim sub-ranges of
             * its bits without fields of their own.
             */
            private static final StateField STATE_0_CharArrayRawNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One instance serves every node of this class because its state lives in the caller's
             * state_0_ bits 3..9 and in get_read__field1_/field2_. It must therefore always be
             * called with this node as inlining target, as doGet receives it.
             */
            private static final ReadBytesNode INLINED_GET_READ_ = ReadBytesNodeGen.inline(InlineTarget.create(ReadBytesNode.class, STATE_0_CharArrayRawNode_UPDATER.subUpdater(3, 7), ReferenceField.create(MethodHandles.lookup(), "get_read__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "get_read__field2_", Node.class)));
            /**
             * Generated using DSL.
             */
            private static final StateField SET0_CHAR_ARRAY_RAW_NODE_SET0_STATE_0_UPDATER = StateField.create(Set0Data.lookup_(), "set0_state_0_");
            /**
             * Generated using DSL.
             */
            private static final WriteBytesNode INLINED_SET0_WRITE_BYTES_NODE_ = WriteBytesNodeGen.inline(InlineTarget.create(WriteBytesNode.class, SET0_CHAR_ARRAY_RAW_NODE_SET0_STATE_0_UPDATER.subUpdater(0, 6), ReferenceField.create(Set0Data.lookup_(), "set0_writeBytesNode__field1_", Node.class), ReferenceField.create(Set0Data.lookup_(), "set0_writeBytesNode__field2_", Node.class)));
            /**
             * Generated using DSL.
             */
            private static final PRaiseNode INLINED_SET0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, SET0_CHAR_ARRAY_RAW_NODE_SET0_STATE_0_UPDATER.subUpdater(6, 1)));
            /**
             * Generated using DSL.
             */
            private static final StateField SET1_CHAR_ARRAY_RAW_NODE_SET1_STATE_0_UPDATER = StateField.create(Set1Data.lookup_(), "set1_state_0_");
            /**
             * Generated using DSL.
             */
            private static final WriteBytesNode INLINED_SET1_WRITE_BYTES_NODE_ = WriteBytesNodeGen.inline(InlineTarget.create(WriteBytesNode.class, SET1_CHAR_ARRAY_RAW_NODE_SET1_STATE_0_UPDATER.subUpdater(0, 6), ReferenceField.create(Set1Data.lookup_(), "set1_writeBytesNode__field1_", Node.class), ReferenceField.create(Set1Data.lookup_(), "set1_writeBytesNode__field2_", Node.class)));
            /**
             * Generated using DSL.
             */
            private static final PRaiseNode INLINED_SET1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, SET1_CHAR_ARRAY_RAW_NODE_SET1_STATE_0_UPDATER.subUpdater(6, 1)));

            /**
             * Bit 0 means doGet has been seen, bit 1 means set0_cache holds at least one entry,
             * and bit 2 means set1_cache is in use. The field is compilation-final, so compiled
             * code folds these tests and a change requires deoptimization.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node get_read__field1_;
            @Child @UnsafeAccessedField private Node get_read__field2_;
            /**
             * Head of a singly linked list of at most three Set0Data entries, newest first. Writes
             * go through SET0_CACHE_UPDATER so concurrent specializations can compare-and-set the
             * head.
             */
            @Child @UnsafeAccessedField private Set0Data set0_cache;
            /**
             * Holds the single Set1Data entry after the Set0 chain overflows; once this is set,
             * set0_cache is cleared and stays null.
             */
            @Child private Set1Data set1_cache;

            private CharArrayRawNodeGen() {
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // With all three bits clear nothing has been specialized yet, so the whole
                // dispatch is skipped and the code goes straight to specialization.
                if ((state_0 & 0b111) != 0) {
                    if (arg0Value instanceof CDataObject) {
                        CDataObject arg0Value_ = (CDataObject) arg0Value;
                        if ((state_0 & 0b1) != 0) {
                            // Only the special no-value PNone selects the getter. Any other PNone,
                            // such as Python None, is handed to the setter paths as a value to
                            // store.
                            if (arg1Value instanceof PNone && PGuards.isNoValue(((PNone) arg1Value))) {
                                PNone arg1Value_ = (PNone) arg1Value;
                                PythonLanguage language__ = PythonLanguage.get(this);
                                Node inliningTarget__ = this;
                                return CharArrayRawNode.doGet(arg0Value_, arg1Value_, language__, inliningTarget__, INLINED_GET_READ_);
                            }
                        }
                        if ((state_0 & 0b110) != 0) {
                            if ((state_0 & 0b10) != 0) {
                                // The loop is unrolled by @ExplodeLoop, which is sound only
                                // because the chain never grows past three entries. The first
                                // entry whose acquire library accepts the receiver wins, and all
                                // later entries are ignored for that value.
                                for (Set0Data s1_ = set0_cache; s1_ != null; s1_ = s1_.next_) {
                                    if ((s1_.acquireLib_.accepts(arg1Value))) {
                                        // The entry itself is the inlining target because the
                                        // inlined WriteBytesNode and PRaiseNode keep their state
                                        // in that entry's set0_state_0_ and fields, not in this
                                        // node.
                                        Node inliningTarget__1 = (s1_);
                                        return CharArrayRawNode.doSet(frameValue, arg0Value_, arg1Value, inliningTarget__1, (s1_.indirectCallData_), (s1_.acquireLib_), (s1_.bufferLib_), INLINED_SET0_WRITE_BYTES_NODE_, INLINED_SET0_RAISE_NODE_);
                                    }
                                }
                            }
                            if ((state_0 & 0b100) != 0) {
                                // Checked for null even with bit 2 set, since the bit and the
                                // field are written separately; a null here falls through to
                                // respecialization instead of a NullPointerException.
                                Set1Data s2_ = set1_cache;
                                if (s2_ != null) {
                                    // The frame is materialized because a VirtualFrame cannot be
                                    // passed across the @TruffleBoundary that set1Boundary
                                    // declares.
                                    return set1Boundary(state_0, frameValue.materialize(), s2_, arg0Value_, arg1Value);
                                }
                            }
                        }
                    }
                }
                // Reaching this point means the input matched no active specialization, so
                // compiled code is discarded before the state is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            @TruffleBoundary
            private Object set1Boundary(int state_0, MaterializedFrame frameValue, Set1Data s2_, CDataObject arg0Value_, Object arg1Value) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                // Uncached library calls have no adopted parent node, so this node is pushed as
                // the encapsulating node to give them a location for raised exceptions and stack
                // traces.
                Node prev_ = encapsulating_.set(this);
                try {
                    {
                        Node inliningTarget__1 = (s2_);
                        PythonBufferAcquireLibrary acquireLib__ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                        return CharArrayRawNode.doSet(frameValue, arg0Value_, arg1Value, inliningTarget__1, (s2_.indirectCallData_), acquireLib__, (s2_.bufferLib_), INLINED_SET1_WRITE_BYTES_NODE_, INLINED_SET1_RAISE_NODE_);
                    }
                } finally {
                    // Restores the previous encapsulating node even when doSet throws, so callers
                    // further out see their own node again.
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Slow path, entered after deoptimization. For a CDataObject it tries getter, cached
             * setter chain and uncached setter in that order, records the chosen bit and runs it
             * once. A receiver of any other type has no specialization and raises
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof CDataObject) {
                    CDataObject arg0Value_ = (CDataObject) arg0Value;
                    Node inliningTarget__ = null;
                    PythonLanguage language__ = null;
                    if (arg1Value instanceof PNone && PGuards.isNoValue(((PNone) arg1Value))) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        {
                            language__ = PythonLanguage.get(this);
                            inliningTarget__ = this;
                            // The bit is stored before doGet runs, so a Python exception raised by
                            // doGet still leaves the getter specialized for the next call.
                            state_0 |= 0b1;
                            state_0_ = state_0;
                            return CharArrayRawNode.doGet(arg0Value_, arg1Value_, language__, inliningTarget__, INLINED_GET_READ_);
                        }
                    }
                    {
                        Node inliningTarget__1 = null;
                        // Once bit 2 is set the chain is retired. New receiver types then skip
                        // this block and always reach the Set1 code below.
                        if ((state_0 & 0b100) == 0) {
                            while (true) {
                                int count0_ = 0;
                                // A volatile read is used because other threads may be prepending
                                // entries concurrently; s0_original is kept as the expected value
                                // for the compare-and-set.
                                Set0Data s0_ = SET0_CACHE_UPDATER.getVolatile(this);
                                Set0Data s0_original = s0_;
                                // count0_ ends as the number of non-matching entries walked. With
                                // no match it equals the chain length, which decides whether a new
                                // entry may still be added.
                                for (; s0_ != null; s0_ = s0_.next_) {
                                    if ((s0_.acquireLib_.accepts(arg1Value))) {
                                        inliningTarget__1 = (s0_);
                                        break;
                                    }
                                    count0_++;
                                }
                                // New entries are allowed only while the chain has fewer than
                                // three entries. Example: three distinct buffer kinds already
                                // cached give count0_ = 3, no entry is added, s0_ stays null and
                                // control reaches the Set1 fallback.
                                if (s0_ == null && count0_ < 3) {
                                    // The new entry links to the old head, so it is prepended.
                                    // Insert adopts it as a child so that the nodes inside it have
                                    // this node as parent.
                                    s0_ = (this.insert(new Set0Data(s0_original)));
                                    inliningTarget__1 = (s0_);
                                    // Each entry gets its own IndirectCallData so that calls made
                                    // from doSet through this entry are tracked separately from
                                    // the other entries.
                                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
                                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.indirectCallData_ = (indirectCallData__);
                                    // The acquire library is specialized to this receiver. Its
                                    // accepts check is what the fast-path loop uses to pick this
                                    // entry for later values of the same kind.
                                    PythonBufferAcquireLibrary acquireLib__ = s0_.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(arg1Value));
                                    Objects.requireNonNull(acquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.acquireLib_ = (acquireLib__);
                                    // The access library dispatches with a limit of one receiver
                                    // kind, so it stays specialized to the buffer obtained through
                                    // this entry.
                                    PythonBufferAccessLibrary bufferLib__ = s0_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib_ = (bufferLib__);
                                    // If another thread changed the head meanwhile, the CAS fails
                                    // and the loop restarts from a fresh read. The restarted loop
                                    // may then find the other thread's entry instead of adding a
                                    // duplicate.
                                    if (!SET0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    // Bit 1 is set only after a successful CAS, so the fast path
                                    // never sees the bit without a published entry.
                                    state_0 |= 0b10;
                                    state_0_ = state_0;
                                }
                                if (s0_ != null) {
                                    return CharArrayRawNode.doSet(frameValue, arg0Value_, arg1Value, inliningTarget__1, (s0_.indirectCallData_), (s0_.acquireLib_), (s0_.bufferLib_), INLINED_SET0_WRITE_BYTES_NODE_, INLINED_SET0_RAISE_NODE_);
                                }
                                // Leaving the loop with s0_ null means the chain is full and has
                                // no match, so execution continues into the uncached Set1
                                // specialization.
                                break;
                            }
                        }
                    }
                    {
                        // Reached either when the Set0 chain is full or when Set1 is already
                        // active. A fresh Set1Data is built and installed on each pass through
                        // here.
                        PythonBufferAcquireLibrary acquireLib__ = null;
                        Node inliningTarget__11 = null;
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        // This node is pushed as the encapsulating node for the uncached acquire
                        // library used below, as in set1Boundary.
                        Node prev_ = encapsulating_.set(this);
                        try {
                            Set1Data s2_ = this.insert(new Set1Data());
                            inliningTarget__11 = (s2_);
                            IndirectCallData indirectCallData__ = IndirectCallData.createFor(s2_);
                            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.indirectCallData_ = (indirectCallData__);
                            // The uncached library is not stored in Set1Data; the fast path
                            // fetches it again on each call through getUncached.
                            acquireLib__ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                            PythonBufferAccessLibrary bufferLib__ = s2_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.bufferLib_ = (bufferLib__);
                            // The fence makes all writes to the new entry visible before
                            // set1_cache publishes it, so a racing fast-path reader never sees a
                            // half-built entry.
                            VarHandle.storeStoreFence();
                            this.set1_cache = (s2_);
                            // Dropping the Set0 chain frees its entries. Clearing bit 1 with the
                            // mask 0xfffffffd stops the fast path from walking a chain that is now
                            // null.
                            this.set0_cache = (null);
                            state_0 = state_0 & 0xfffffffd;
                            state_0 |= 0b100;
                            state_0_ = state_0;
                            // This first call goes straight to doSet rather than through
                            // set1Boundary, because execution is already in the interpreter after
                            // the deoptimization above.
                            return CharArrayRawNode.doSet(frameValue, arg0Value_, arg1Value, inliningTarget__11, (indirectCallData__), (acquireLib__), (bufferLib__), INLINED_SET1_WRITE_BYTES_NODE_, INLINED_SET1_RAISE_NODE_);
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                }
                // Only reachable when the first argument is not a CDataObject, since every
                // CDataObject branch above returns.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Compare-and-set handle on set0_cache, used while specializing to prepend chain
             * entries safely across threads.
             */
            static final ReferenceField<Set0Data> SET0_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "set0_cache", Set0Data.class);

            @GeneratedBy(LazyPyCArrayTypeBuiltins.CharArrayRawNode.class)
            @DenyReplace
            private static final class Set0Data extends Node implements SpecializationDataNode {

                /**
                 * Next older entry in the chain, or null at the tail; a child field so that all
                 * entries stay adopted in the node tree.
                 */
                @Child Set0Data next_;
                /**
                 * Bits 0..5 belong to the inlined WriteBytesNode and bit 6 to the inlined
                 * PRaiseNode, as set up by subUpdater(0, 6) and subUpdater(6, 1).
                 */
                @CompilationFinal @UnsafeAccessedField private int set0_state_0_;
                @CompilationFinal IndirectCallData indirectCallData_;
                @Child PythonBufferAcquireLibrary acquireLib_;
                @Child PythonBufferAccessLibrary bufferLib_;
                @Child @UnsafeAccessedField private Node set0_writeBytesNode__field1_;
                @Child @UnsafeAccessedField private Node set0_writeBytesNode__field2_;

                /**
                 * The caller passes the current head, so the new entry becomes the front of the
                 * chain.
                 */
                Set0Data(Set0Data next_) {
                    this.next_ = next_;
                }

                /**
                 * Gives the static StateField and ReferenceField factories a lookup with access to
                 * this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            @GeneratedBy(LazyPyCArrayTypeBuiltins.CharArrayRawNode.class)
            @DenyReplace
            private static final class Set1Data extends Node implements SpecializationDataNode {

                /**
                 * Holds the state of the inlined WriteBytesNode in bits 0..5 and of the inlined
                 * PRaiseNode in bit 6 for the Set1 path.
                 */
                @CompilationFinal @UnsafeAccessedField private int set1_state_0_;
                @CompilationFinal IndirectCallData indirectCallData_;
                @Child PythonBufferAccessLibrary bufferLib_;
                @Child @UnsafeAccessedField private Node set1_writeBytesNode__field1_;
                @Child @UnsafeAccessedField private Node set1_writeBytesNode__field2_;

                Set1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

        /**
         * Shared singleton; the factory has no per-instance state, so one object serves all
         * callers.
         */
        private static final CharArrayRawNodeFactory CHAR_ARRAY_RAW_NODE_FACTORY_INSTANCE = new CharArrayRawNodeFactory();

        private CharArrayRawNodeFactory() {
        }

        static NodeFactory<CharArrayRawNode> getInstance() {
            return CHAR_ARRAY_RAW_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each returned node starts with all state bits clear and specializes on its first
         * execution.
         */
        @NeverDefault
        public static CharArrayRawNode create() {
            return new CharArrayRawNodeGen();
        }

        @Override
        public Class<CharArrayRawNode> getNodeClass() {
            return CharArrayRawNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Declares two child argument slots of type Node, matching the two operands of
            // execute.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Only one creation signature exists and it takes no arguments, which createNode
            // enforces.
            return List.of(List.of());
        }

        @Override
        public CharArrayRawNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected because the node has no constructor
            // parameters.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

    }

    @GeneratedBy(LazyPyCArrayTypeBuiltins.CharArrayValueNode.class)
    static final class CharArrayValueNodeFactory implements NodeFactory<CharArrayValueNode> {

        /**
         * Bits 0..2 of state_0_ mark doGet, doSet for PBytes, and the error fallback. The inlined
         * StrLenNode owns bits 3..8 and the inlined ReadBytesNode bits 9..15.
         */
        @GeneratedBy(LazyPyCArrayTypeBuiltins.CharArrayValueNode.class)
        static final class CharArrayValueNodeGen extends CharArrayValueNode {

            /**
             * Generated using DSL.
             */
            private static final StateField STATE_0_CharArrayValueNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Generated using DSL.
             */
            private static final StrLenNode INLINED_GET_STR_LEN_NODE_ = StrLenNodeGen.inline(InlineTarget.create(StrLenNode.class, STATE_0_CharArrayValueNode_UPDATER.subUpdater(3, 6), ReferenceField.create(MethodHandles.lookup(), "get_strLenNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "get_strLenNode__field2_", Node.class)));
            /**
             * Starts at bit 9 because bits 3..8 (six bits) already belong to
             * INLINED_GET_STR_LEN_NODE_. Changing either width requires moving the other range.
             */
            private static final ReadBytesNode INLINED_GET_READ_ = ReadBytesNodeGen.inline(InlineTarget.create(ReadBytesNode.class, STATE_0_CharArrayValueNode_UPDATER.subUpdater(9, 7), ReferenceField.create(MethodHandles.lookup(), "get_read__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "get_read__field2_", Node.class)));
            private static final StateField SET_CHAR_ARRAY_VALUE_NODE_SET_STATE_0_UPDATER = StateField.create(SetData.lookup_(), "set_state_0_");
            /**
             * The setter helpers fill set_state_0_ completely: 25 bits for
             * GetInternalByteArrayNode, 6 for WriteBytesNode from bit 25, and 1 for PRaiseNode at
             * bit 31, for 32 bits in all.
             */
            private static final SequenceStorageNodes.GetInternalByteArrayNode INLINED_SET_GET_BYTES_ = SequenceStorageNodesFactory.GetInternalByteArrayNodeGen.inline(InlineTarget.create(SequenceStorageNodes.GetInternalByteArrayNode.class, SET_CHAR_ARRAY_VALUE_NODE_SET_STATE_0_UPDATER.subUpdater(0, 25), ReferenceField.create(SetData.lookup_(), "set_getBytes__field1_", Node.class), ReferenceField.create(SetData.lookup_(), "set_getBytes__field2_", Node.class), ReferenceField.create(SetData.lookup_(), "set_getBytes__field3_", Node.class)));
            private static final WriteBytesNode INLINED_SET_WRITE_BYTES_NODE_ = WriteBytesNodeGen.inline(InlineTarget.create(WriteBytesNode.class, SET_CHAR_ARRAY_VALUE_NODE_SET_STATE_0_UPDATER.subUpdater(25, 6), ReferenceField.create(SetData.lookup_(), "set_writeBytesNode__field1_", Node.class), ReferenceField.create(SetData.lookup_(), "set_writeBytesNode__field2_", Node.class)));
            private static final PRaiseNode INLINED_SET_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, SET_CHAR_ARRAY_VALUE_NODE_SET_STATE_0_UPDATER.subUpdater(31, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node get_strLenNode__field1_;
            @Child @UnsafeAccessedField private Node get_strLenNode__field2_;
            @Child @UnsafeAccessedField private Node get_read__field1_;
            @Child @UnsafeAccessedField private Node get_read__field2_;
            /**
             * Published once with a store fence when the PBytes setter is first specialized; the
             * fast path treats null as not yet ready.
             */
            @Child private SetData set_cache;

            private CharArrayValueNodeGen() {
            }

            /**
             * Decides whether an input belongs to the error path. It is false for a CDataObject
             * with the no-value marker, and for a CDataObject with PBytes while the setter is not
             * yet specialized, so those inputs reach specialization instead of being reported as
             * errors.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if (arg0Value instanceof CDataObject) {
                    if (arg1Value instanceof PNone && PGuards.isNoValue(((PNone) arg1Value))) {
                        return false;
                    }
                    // When bit 1 is set a PBytes argument would already have been handled by the
                    // setter branch, so it only needs excluding here while that branch is
                    // inactive.
                    if ((state_0 & 0b10) == 0) {
                        if (arg1Value instanceof PBytes) {
                            return false;
                        }
                    }
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b111) != 0) {
                    if ((state_0 & 0b11) != 0) {
                        if (arg0Value instanceof CDataObject) {
                            CDataObject arg0Value_ = (CDataObject) arg0Value;
                            if ((state_0 & 0b1) != 0 && (arg1Value instanceof PNone && PGuards.isNoValue(((PNone) arg1Value)))) {
                                PNone arg1Value_ = (PNone) arg1Value;
                                Node inliningTarget__ = this;
                                PythonLanguage language__ = PythonLanguage.get(this);
                                return CharArrayValueNode.doGet(arg0Value_, arg1Value_, inliningTarget__, language__, INLINED_GET_STR_LEN_NODE_, INLINED_GET_READ_);
                            }
                            // Only PBytes is accepted by the setter here. Other bytes-like objects
                            // are not matched and end up in the error fallback.
                            if ((state_0 & 0b10) != 0 && (arg1Value instanceof PBytes)) {
                                PBytes arg1Value_ = (PBytes) arg1Value;
                                SetData s1_ = this.set_cache;
                                if ((s1_ != null)) {
                                    Node inliningTarget__1 = (s1_);
                                    // SetData is the inlining target because the three setter
                                    // helpers keep their state in its set_state_0_ and fields.
                                    return CharArrayValueNode.doSet(arg0Value_, arg1Value_, inliningTarget__1, INLINED_SET_GET_BYTES_, INLINED_SET_WRITE_BYTES_NODE_, INLINED_SET_RAISE_NODE_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        {
                            Node inliningTarget__2 = this;
                            // The guard is re-checked on each call because the error bit alone
                            // does not prove this particular input is invalid. An input that now
                            // matches an unspecialized getter or setter must not be reported as an
                            // error.
                            if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                                return CharArrayValueNode.error(arg0Value, arg1Value, inliningTarget__2);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Unlike the raw node, this slow path never throws for unmatched input. Anything that
             * is not a CDataObject with no-value or PBytes enables the error specialization and
             * returns its result.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof CDataObject) {
                    CDataObject arg0Value_ = (CDataObject) arg0Value;
                    PythonLanguage language__ = null;
                    Node inliningTarget__ = null;
                    {
                        if (arg1Value instanceof PNone && PGuards.isNoValue(((PNone) arg1Value))) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            {
                                inliningTarget__ = (this);
                                language__ = PythonLanguage.get(this);
                                // The bit is recorded before doGet runs, so the getter stays
                                // specialized even if reading raises.
                                state_0 |= 0b1;
                                state_0_ = state_0;
                                return CharArrayValueNode.doGet(arg0Value_, arg1Value_, inliningTarget__, language__, INLINED_GET_STR_LEN_NODE_, INLINED_GET_READ_);
                            }
                        }
                    }
                    {
                        Node inliningTarget__1 = null;
                        if (arg1Value instanceof PBytes) {
                            PBytes arg1Value_ = (PBytes) arg1Value;
                            {
                                // The entry is adopted first and fenced before publishing, so a
                                // concurrent fast path reading set_cache sees fully initialized
                                // helper fields.
                                SetData s1_ = this.insert(new SetData());
                                inliningTarget__1 = (s1_);
                                VarHandle.storeStoreFence();
                                this.set_cache = (s1_);
                                state_0 |= 0b10;
                                state_0_ = state_0;
                                return CharArrayValueNode.doSet(arg0Value_, arg1Value_, inliningTarget__1, INLINED_SET_GET_BYTES_, INLINED_SET_WRITE_BYTES_NODE_, INLINED_SET_RAISE_NODE_);
                            }
                        }
                    }
                }
                {
                    Node inliningTarget__2 = null;
                    inliningTarget__2 = (this);
                    // Example: a CDataObject with an int argument, or any non-CDataObject first
                    // argument, sets bit 2. The earlier bits are kept, so later valid calls still
                    // take their fast paths.
                    state_0 |= 0b100;
                    state_0_ = state_0;
                    return CharArrayValueNode.error(arg0Value, arg1Value, inliningTarget__2);
                }
            }

            @GeneratedBy(LazyPyCArrayTypeBuiltins.CharArrayValueNode.class)
            @DenyReplace
            private static final class SetData extends Node implements SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int set_state_0_;
                @Child @UnsafeAccessedField private Node set_getBytes__field1_;
                @Child @UnsafeAccessedField private Node set_getBytes__field2_;
                @Child @UnsafeAccessedField private Node set_getBytes__field3_;
                @Child @UnsafeAccessedField private Node set_writeBytesNode__field1_;
                @Child @UnsafeAccessedField private Node set_writeBytesNode__field2_;

                SetData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

        /**
         * Singleton factory for CharArrayValueNode; create() still makes a new node on every call.
         */
        private static final CharArrayValueNodeFactory CHAR_ARRAY_VALUE_NODE_FACTORY_INSTANCE = new CharArrayValueNodeFactory();

        private CharArrayValueNodeFactory() {
        }

        static NodeFactory<CharArrayValueNode> getInstance() {
            return CHAR_ARRAY_VALUE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CharArrayValueNode create() {
            return new CharArrayValueNodeGen();
        }

        @Override
        public Class<CharArrayValueNode> getNodeClass() {
            return CharArrayValueNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node-typed argument slots, one for each operand passed to execute.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CharArrayValueNode createNode(Object... arguments) {
            // Only the empty argument list is accepted, matching the single no-argument signature.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

    }

    @GeneratedBy(LazyPyCArrayTypeBuiltins.WCharArrayValueNode.class)
    static final class WCharArrayValueNodeFactory implements NodeFactory<WCharArrayValueNode> {

        /**
         * Bits 0..2 of state_0_ mark doGet, doSet for strings, and the error fallback. The inlined
         * WCsLenNode owns bits 3..8 and ReadBytesNode bits 9..15. A SwitchEncodingNode is shared
         * by getter and setter.
         */
        @GeneratedBy(LazyPyCArrayTypeBuiltins.WCharArrayValueNode.class)
        static final class WCharArrayValueNodeGen extends WCharArrayValueNode {

            /**
             * Generated using DSL.
             */
            private static final StateField STATE_0_WCharArrayValueNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Generated using DSL.
             */
            private static final WCsLenNode INLINED_GET_W_CS_LEN_NODE_ = WCsLenNodeGen.inline(InlineTarget.create(WCsLenNode.class, STATE_0_WCharArrayValueNode_UPDATER.subUpdater(3, 6), ReferenceField.create(MethodHandles.lookup(), "get_wCsLenNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "get_wCsLenNode__field2_", Node.class)));
            /**
             * Placed at bit 9 directly after the six WCsLenNode bits starting at 3, so the two
             * inlined helpers do not overlap.
             */
            private static final ReadBytesNode INLINED_GET_READ_ = ReadBytesNodeGen.inline(InlineTarget.create(ReadBytesNode.class, STATE_0_WCharArrayValueNode_UPDATER.subUpdater(9, 7), ReferenceField.create(MethodHandles.lookup(), "get_read__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "get_read__field2_", Node.class)));
            /**
             * Generated using DSL.
             */
            private static final StateField SET_WCHAR_ARRAY_VALUE_NODE_SET_STATE_0_UPDATER = StateField.create(SetData.lookup_(), "set_state_0_");
            /**
             * Generated using DSL.
             */
            private static final CastToTruffleStringNode INLINED_SET_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, SET_WCHAR_ARRAY_VALUE_NODE_SET_STATE_0_UPDATER.subUpdater(0, 8), ReferenceField.create(SetData.lookup_(), "set_toTruffleStringNode__field1_", Node.class), ReferenceField.create(SetData.lookup_(), "set_toTruffleStringNode__field2_", Node.class), ReferenceField.create(SetData.lookup_(), "set_toTruffleStringNode__field3_", Node.class)));
            /**
             * Generated using DSL.
             */
            private static final WriteBytesNode INLINED_SET_WRITE_BYTES_NODE_ = WriteBytesNodeGen.inline(InlineTarget.create(WriteBytesNode.class, SET_WCHAR_ARRAY_VALUE_NODE_SET_STATE_0_UPDATER.subUpdater(8, 6), ReferenceField.create(SetData.lookup_(), "set_writeBytesNode__field1_", Node.class), ReferenceField.create(SetData.lookup_(), "set_writeBytesNode__field2_", Node.class)));
            /**
             * Generated using DSL.
             */
            private static final PRaiseNode INLINED_SET_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, SET_WCHAR_ARRAY_VALUE_NODE_SET_STATE_0_UPDATER.subUpdater(14, 1)));

            /**
             * Bit 0 means the getter is ready, bit 1 the string setter, bit 2 the error fallback.
             * Bits above 2 belong to the inlined getter helpers.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Shared between doGet and doSet: whichever specializes first creates it, and the
             * other reuses the same node instead of creating its own.
             */
            @Child private SwitchEncodingNode switchEncodingNode;
            @Child @UnsafeAccessedField private Node get_wCsLenNode__field1_;
            @Child @UnsafeAccessedField private Node get_wCsLenNode__field2_;
            @Child @UnsafeAccessedField private Node get_read__field1_;
            @Child @UnsafeAccessedField private Node get_read__field2_;
            /**
             * Cached by the getter only; the fast path also requires it to be non-null before
             * calling doGet.
             */
            @Child private FromByteArrayNode get_fromByteArrayNode_;
            @Child private SetData set_cache;

            private WCharArrayValueNodeGen() {
            }

            /**
             * Returns false for inputs that the getter or a not-yet-active string setter would
             * accept, so those reach specialization instead of the error result.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if (arg0Value instanceof CDataObject) {
                    if (arg1Value instanceof PNone && PGuards.isNoValue(((PNone) arg1Value))) {
                        return false;
                    }
                    if ((state_0 & 0b10) == 0) {
                        // PGuards.isString decides what counts as a string here. The same
                        // predicate is used in execute and executeAndSpecialize, so all three
                        // agree on which inputs the setter takes.
                        if (PGuards.isString(arg1Value)) {
                            return false;
                        }
                    }
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b111) != 0) {
                    if ((state_0 & 0b11) != 0) {
                        if (arg0Value instanceof CDataObject) {
                            CDataObject arg0Value_ = (CDataObject) arg0Value;
                            FromByteArrayNode fromByteArrayNode__;
                            SwitchEncodingNode switchEncodingNode_;
                            TruffleString.GetInternalByteArrayNode getInternalByteArrayNode__;
                            if ((state_0 & 0b1) != 0 && (arg1Value instanceof PNone)) {
                                PNone arg1Value_ = (PNone) arg1Value;
                                // Both cached nodes are checked for null because they are
                                // published by separate writes during specialization. A null means
                                // the getter is not fully installed, and the call falls through to
                                // the slow path.
                                fromByteArrayNode__ = this.get_fromByteArrayNode_;
                                if (fromByteArrayNode__ != null) {
                                    switchEncodingNode_ = this.switchEncodingNode;
                                    if (switchEncodingNode_ != null) {
                                        if (PGuards.isNoValue(arg1Value_)) {
                                            Node inliningTarget__ = this;
                                            return WCharArrayValueNode.doGet(arg0Value_, arg1Value_, inliningTarget__, INLINED_GET_W_CS_LEN_NODE_, INLINED_GET_READ_, fromByteArrayNode__, switchEncodingNode_);
                                        }
                                    }
                                }
                            }
                            // Any value PGuards.isString accepts is passed on as a plain Object;
                            // the inlined CastToTruffleStringNode inside doSet converts it.
                            if ((state_0 & 0b10) != 0 && PGuards.isString(arg1Value)) {
                                Object arg1Value_ = (Object) arg1Value;
                                SetData s1_ = this.set_cache;
                                if ((s1_ != null)) {
                                    switchEncodingNode_ = this.switchEncodingNode;
                                    if (switchEncodingNode_ != null) {
                                        // The byte-array reader comes from SetData, while the
                                        // encoding switcher comes from the shared field on this
                                        // node.
                                        getInternalByteArrayNode__ = s1_.getInternalByteArrayNode_;
                                        Node inliningTarget__1 = (s1_);
                                        return WCharArrayValueNode.doSet(arg0Value_, arg1Value_, inliningTarget__1, INLINED_SET_TO_TRUFFLE_STRING_NODE_, switchEncodingNode_, getInternalByteArrayNode__, INLINED_SET_WRITE_BYTES_NODE_, INLINED_SET_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                    // Reached by inputs that matched neither active branch; the guard filters out
                    // those that could still specialize as getter or setter.
                    if ((state_0 & 0b100) != 0) {
                        {
                            Node inliningTarget__2 = this;
                            if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                                return WCharArrayValueNode.error(arg0Value, arg1Value, inliningTarget__2);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Builds the getter's or setter's cached nodes on first use, sharing one
             * SwitchEncodingNode between them. Any input that fits neither sets the error bit.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof CDataObject) {
                    CDataObject arg0Value_ = (CDataObject) arg0Value;
                    Node inliningTarget__ = null;
                    {
                        if (arg1Value instanceof PNone) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            if (PGuards.isNoValue(arg1Value_)) {
                                {
                                    inliningTarget__ = (this);
                                    // The node is adopted, then fenced before publishing, so the
                                    // fast path never observes a FromByteArrayNode without its
                                    // parent set.
                                    FromByteArrayNode fromByteArrayNode__ = this.insert(TruffleString.FromByteArrayNode.create());
                                    Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    VarHandle.storeStoreFence();
                                    this.get_fromByteArrayNode_ = (fromByteArrayNode__);
                                    SwitchEncodingNode switchEncodingNode__shared = this.switchEncodingNode;
                                    SwitchEncodingNode switchEncodingNode_;
                                    // Reuses the switcher if the setter already created it.
                                    // Otherwise this node creates it, so later setter
                                    // specialization shares this instance.
                                    if (switchEncodingNode__shared != null) {
                                        switchEncodingNode_ = switchEncodingNode__shared;
                                    } else {
                                        switchEncodingNode_ = this.insert(TruffleString.SwitchEncodingNode.create());
                                        if (switchEncodingNode_ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    // Written only if still empty, so an existing shared instance
                                    // is never overwritten; a null from create() was already
                                    // rejected above.
                                    if (this.switchEncodingNode == null) {
                                        VarHandle.storeStoreFence();
                                        this.switchEncodingNode = (switchEncodingNode_);
                                    }
                                    state_0 |= 0b1;
                                    state_0_ = state_0;
                                    return WCharArrayValueNode.doGet(arg0Value_, arg1Value_, inliningTarget__, INLINED_GET_W_CS_LEN_NODE_, INLINED_GET_READ_, fromByteArrayNode__, switchEncodingNode_);
                                }
                            }
                        }
                    }
                    {
                        Node inliningTarget__1 = null;
                        if (PGuards.isString(arg1Value)) {
                            Object arg1Value_ = (Object) arg1Value;
                            {
                                // A fresh SetData is built each time the setter specializes and
                                // becomes the parent of the nodes created for it.
                                SetData s1_ = this.insert(new SetData());
                                inliningTarget__1 = (s1_);
                                SwitchEncodingNode switchEncodingNode_1_shared = this.switchEncodingNode;
                                SwitchEncodingNode switchEncodingNode_1;
                                if (switchEncodingNode_1_shared != null) {
                                    switchEncodingNode_1 = switchEncodingNode_1_shared;
                                } else {
                                    // When the getter has not run yet, the shared switcher is
                                    // created as a child of SetData rather than of this node; it
                                    // is then also stored in this node's shared field below.
                                    switchEncodingNode_1 = s1_.insert(TruffleString.SwitchEncodingNode.create());
                                    if (switchEncodingNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.switchEncodingNode == null) {
                                    this.switchEncodingNode = (switchEncodingNode_1);
                                }
                                // The byte-array reader is private to the setter and kept only in
                                // SetData, unlike the shared encoding switcher.
                                TruffleString.GetInternalByteArrayNode getInternalByteArrayNode__ = s1_.insert(TruffleString.GetInternalByteArrayNode.create());
                                Objects.requireNonNull(getInternalByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.getInternalByteArrayNode_ = (getInternalByteArrayNode__);
                                // This fence orders all prior initializing writes, including the
                                // shared switcher field, before set_cache becomes visible to the
                                // fast path.
                                VarHandle.storeStoreFence();
                                this.set_cache = (s1_);
                                state_0 |= 0b10;
                                state_0_ = state_0;
                                return WCharArrayValueNode.doSet(arg0Value_, arg1Value_, inliningTarget__1, INLINED_SET_TO_TRUFFLE_STRING_NODE_, switchEncodingNode_1, getInternalByteArrayNode__, INLINED_SET_WRITE_BYTES_NODE_, INLINED_SET_RAISE_NODE_);
                            }
                        }
                    }
                }
                {
                    Node inliningTarget__2 = null;
                    inliningTarget__2 = (this);
                    // Fallback for everything else, for example an int second argument or a first
                    // argument that is not a CDataObject; the other bits are left as they are.
                    state_0 |= 0b100;
                    state_0_ = state_0;
                    return WCharArrayValueNode.error(arg0Value, arg1Value, inliningTarget__2);
                }
            }

            @GeneratedBy(LazyPyCArrayTypeBuiltins.WCharArrayValueNode.class)
            @DenyReplace
            private static final class SetData extends Node implements SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int set_state_0_;
                @Child @UnsafeAccessedField private Node set_toTruffleStringNode__field1_;
                @Child @UnsafeAccessedField private Node set_toTruffleStringNode__field2_;
                @Child @UnsafeAccessedField private Node set_toTruffleStringNode__field3_;
                /**
                 * Plain child field, filled during specialization; the fast path reads it without
                 * a null check because set_cache is only published after this field is set.
                 */
                @Child TruffleString.GetInternalByteArrayNode getInternalByteArrayNode_;
                @Child @UnsafeAccessedField private Node set_writeBytesNode__field1_;
                @Child @UnsafeAccessedField private Node set_writeBytesNode__field2_;

                SetData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

        /**
         * Singleton factory for WCharArrayValueNode, returned by getInstance and listed by
         * getFactories.
         */
        private static final WCharArrayValueNodeFactory WCHAR_ARRAY_VALUE_NODE_FACTORY_INSTANCE = new WCharArrayValueNodeFactory();

        private WCharArrayValueNodeFactory() {
        }

        static NodeFactory<WCharArrayValueNode> getInstance() {
            return WCHAR_ARRAY_VALUE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static WCharArrayValueNode create() {
            return new WCharArrayValueNodeGen();
        }

        @Override
        public Class<WCharArrayValueNode> getNodeClass() {
            return WCharArrayValueNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node-typed argument slots, matching execute's two operands.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public WCharArrayValueNode createNode(Object... arguments) {
            // Zero arguments is the only creation signature; anything else is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

    }

    /**
     * Resolved once when the class loads and shared by all nodes. CharArrayRawNode uses it to
     * create receiver-specialized acquire libraries and to fetch the uncached one.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    /**
     * Shared factory for the buffer access libraries, created dispatched with a limit of one in
     * both setter entries of CharArrayRawNode.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns the three singleton factories in a fixed order: raw char array, char array value,
     * wide-char array value.
     */
    public static List<NodeFactory<? extends PythonBinaryBuiltinNode>> getFactories() {
        return List.of(LazyPyCArrayTypeBuiltinsFactory.CharArrayRawNodeFactory.getInstance(), LazyPyCArrayTypeBuiltinsFactory.CharArrayValueNodeFactory.getInstance(), LazyPyCArrayTypeBuiltinsFactory.WCharArrayValueNodeFactory.getInstance());
    }
}
