/*
 * Supplies the Truffle nodes behind the Python BytesIO builtins. One singleton NodeFactory per
 * builtin reports its argument shape and creates a node whose execute reads a state bit set and
 * runs cases already seen on a fast path. Otherwise it leaves compiled code so
 * executeAndSpecialize can pick a case, record its bit and caches, and call the static code in
 * BytesIOBuiltins. Most nodes first test PBytesIO.hasBuf and send a closed object to a shared
 * closedError. Caches are published by a store-store fence or compare-and-set before their bit is
 * set, and several nodes keep inlined helpers' state in spare bits of their own state ints.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyMemoryViewFromObject;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNodeGen;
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
import java.util.Objects;

/**
 * Groups one factory class and one node class per BytesIO builtin, plus concrete forms of the
 * three closed-check base nodes. The two library factories are shared by all nodes here, and
 * WriteNodeFactory.create and GetValueNodeFactory.create are also called from inside other nodes.
 * Each node class keeps its own state int, so two nodes never share specialization bits even when
 * they call the same static implementation.
 */
@GeneratedBy(BytesIOBuiltins.class)
public final class BytesIOBuiltinsFactory {

    /**
     * Resolved once per class load. Each node asks it for its own library through
     * createDispatched(limit), with a limit of 1 for most readers, 2 for write and 3 for readinto,
     * which is how many receiver types that child caches before it goes generic.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
    /**
     * Used only by the write node. create(arg) builds a library bound to one kind of argument for
     * a cache entry, and getUncached serves the generic path once the entry list is full.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    /**
     * Returns the 24 builtin factories as an immutable list in a fixed order. The three
     * ClosedCheck base nodes have no factory, so they never appear here. The raw NodeFactory array
     * is accepted by List.of and typed through the declared return type. Each getInstance returns
     * a static final singleton, so repeated calls yield the same factory objects.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(new NodeFactory[]{BytesIONodeFactory.getInstance(), InitNodeFactory.getInstance(),
                ReadNodeFactory.getInstance(), Read1NodeFactory.getInstance(), ReadlineNodeFactory.getInstance(),
                ReadlinesNodeFactory.getInstance(), ReadIntoNodeFactory.getInstance(),
                TruncateNodeFactory.getInstance(), WriteNodeFactory.getInstance(), WriteLinesNodeFactory.getInstance(),
                IsAttyNodeFactory.getInstance(), TellNodeFactory.getInstance(), SeekNodeFactory.getInstance(),
                GetBufferNodeFactory.getInstance(), GetValueNodeFactory.getInstance(),
                GetStateNodeFactory.getInstance(), SetStateNodeFactory.getInstance(), FlushNodeFactory.getInstance(),
                SeekableNodeFactory.getInstance(), ReadableNodeFactory.getInstance(), WritableNodeFactory.getInstance(),
                ClosedNodeFactory.getInstance(), CloseNodeFactory.getInstance(), IternextNodeFactory.getInstance()});
    }

    /**
     * Concrete form of the one-argument closed check. Its only case is a PBytesIO without a
     * buffer, which goes to closedError. Any other argument, an open PBytesIO included, reaches
     * UnsupportedSpecializationException. The unary nodes further down repeat this same test as
     * their first case and call the same closedError.
     */
    @GeneratedBy(BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.class)
    static final class ClosedCheckPythonUnaryBuiltinNodeGen extends BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode {

        /**
         * Bit 0 records that the closed case has been seen. While the value is 0 the node has
         * never specialized, so every call takes the slow path.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        private ClosedCheckPythonUnaryBuiltinNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            if (state_0 != 0 && arg0Value instanceof PBytesIO arg0Value_) {
                if (!arg0Value_.hasBuf()) {
                    Node inliningTarget__ = this;
                    return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(arg0Value_, inliningTarget__);
                }
            }
            // Compiled code treats the CompilationFinal state as a constant. It must be
            // invalidated before executeAndSpecialize writes a new bit, or the compiled fast path
            // would keep ignoring the new case.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Sets bit 0 on the first closed PBytesIO and returns its error. There is no case for an
         * open object, so such a call, and any non-PBytesIO, ends in the exception below.
         */
        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof PBytesIO arg0Value_) {
                if (!arg0Value_.hasBuf()) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    // The local copy is updated first and then written back whole, so the field
                    // only ever holds a complete bit set.
                    state_0_ = state_0;
                    return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(arg0Value_, inliningTarget__);
                }
            }
            // The null node argument names no particular child as the cause. The exception carries
            // the argument values that matched no case.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode create() {
            return new ClosedCheckPythonUnaryBuiltinNodeGen();
        }

    }
    /**
     * Two-argument variant of the closed check. The second argument is not inspected, only
     * forwarded to closedError, so any value there is accepted when the first argument is a closed
     * PBytesIO.
     */
    @GeneratedBy(BytesIOBuiltins.ClosedCheckPythonBinaryBuiltinNode.class)
    static final class ClosedCheckPythonBinaryBuiltinNodeGen extends BytesIOBuiltins.ClosedCheckPythonBinaryBuiltinNode {

        /**
         * Bit 0 marks the closed case; 0 means unspecialized.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        private ClosedCheckPythonBinaryBuiltinNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0 && arg0Value instanceof PBytesIO arg0Value_) {
                if (!arg0Value_.hasBuf()) {
                    Node inliningTarget__ = this;
                    return BytesIOBuiltins.ClosedCheckPythonBinaryBuiltinNode.closedError(arg0Value_, arg1Value, inliningTarget__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Same single case as the unary form, with the extra argument passed through untouched.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof PBytesIO arg0Value_) {
                if (!arg0Value_.hasBuf()) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return BytesIOBuiltins.ClosedCheckPythonBinaryBuiltinNode.closedError(arg0Value_, arg1Value, inliningTarget__);
                }
            }
            // Both argument values go into the exception, so an error report shows the pair that
            // failed.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static BytesIOBuiltins.ClosedCheckPythonBinaryBuiltinNode create() {
            return new ClosedCheckPythonBinaryBuiltinNodeGen();
        }

    }
    /**
     * Two-argument closed check entered through executeWithoutClinic rather than execute. The
     * read-style nodes further down repeat its test and call its closedError.
     */
    @GeneratedBy(BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.class)
    static final class ClosedCheckPythonBinaryClinicBuiltinNodeGen extends BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode {

        /**
         * Bit 0 marks the closed case; 0 means unspecialized.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        private ClosedCheckPythonBinaryClinicBuiltinNodeGen() {
        }

        @Override
        protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0 && arg0Value instanceof PBytesIO arg0Value_) {
                if (!arg0Value_.hasBuf()) {
                    Node inliningTarget__ = this;
                    return BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.closedError(arg0Value_, arg1Value, inliningTarget__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Records bit 0 and returns the closed error. An open PBytesIO or any other type has no
         * case and throws.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof PBytesIO arg0Value_) {
                if (!arg0Value_.hasBuf()) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.closedError(arg0Value_, arg1Value, inliningTarget__);
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode create() {
            return new ClosedCheckPythonBinaryClinicBuiltinNodeGen();
        }

    }
    /**
     * Factory for the node that builds new BytesIO objects. Unlike the others it is public, and it
     * builds its node from an array of ReadArgumentNode that fetch the node's own two arguments.
     */
    @GeneratedBy(BytesIOBuiltins.BytesIONode.class)
    public static final class BytesIONodeFactory implements NodeFactory<BytesIOBuiltins.BytesIONode> {

        /**
         * Single shared instance returned by getInstance and listed first by getFactories.
         */
        private static final BytesIONodeFactory BYTES_IO_NODE_FACTORY_INSTANCE = new BytesIONodeFactory();

        private BytesIONodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.BytesIONode> getNodeClass() {
            // Reports the abstract node class, while createNode returns the concrete subclass.
            return BytesIOBuiltins.BytesIONode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two ReadArgumentNode children, one per argument the node evaluates itself, in order.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Exactly one creation signature, a single ReadArgumentNode array, which createNode
            // checks against.
            return List.of(
                        List.of(
                                    ReadArgumentNode[].class));
        }

        @Override
        public BytesIOBuiltins.BytesIONode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<BytesIOBuiltins.BytesIONode> getInstance() {
            return BYTES_IO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.BytesIONode create(ReadArgumentNode[] arguments) {
            return new BytesIONodeGen(arguments);
        }

        @GeneratedBy(BytesIOBuiltins.BytesIONode.class)
        public static final class BytesIONodeGen extends BytesIOBuiltins.BytesIONode {
            /**
             * Evaluated on every execute, index 0 before index 1, to produce the two argument
             * values from the frame.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            /**
             * Bit 0 means the shape node has been created and published.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Shape lookup passed to doNew. It stays null until the first call specializes.
             */
            @Node.Child private TypeNodes.GetInstanceShape getInstanceShape_;

            private BytesIONodeGen(ReadArgumentNode[] arguments) {
                // Takes elements 0 and 1 of the array. A null or shorter array leaves the matching
                // child null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Both the bit and a non-null cache are checked. The bit alone does not show that
                // this thread sees the cached node.
                if (state_0 != 0) {
                    TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                    if (getInstanceShape__ != null) {
                        // The language is looked up on each call rather than stored in a field.
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return BytesIOBuiltins.BytesIONode.doNew(arguments0Value_, arguments1Value_, language__, getInstanceShape__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * The only case: creates and inserts the shape node, publishes it, sets bit 0, then
             * builds the object with doNew.
             */
            private PBytesIO executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                language__ = PythonLanguage.get(this);
                // insert adopts the new node as a child of this one, so it has a parent in the
                // tree before it is used.
                TypeNodes.GetInstanceShape getInstanceShape__ = this.insert((TypeNodesFactory.GetInstanceShapeNodeGen.create()));
                // A null here would later read as uninitialized on the fast path, so a null result
                // is rejected at once instead of being cached.
                Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child's initializing writes before the field store. Another
                // thread that sees the non-null field also sees a fully built node.
                VarHandle.storeStoreFence();
                this.getInstanceShape_ = getInstanceShape__;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return BytesIOBuiltins.BytesIONode.doNew(arguments0Value, arguments1Value, language__, getInstanceShape__);
            }
        }

    }
    @GeneratedBy(BytesIOBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<BytesIOBuiltins.InitNode> {

        /**
         * Singleton returned by getInstance.
         */
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.InitNode> getNodeClass() {
            // Reports the abstract InitNode class.
            return BytesIOBuiltins.InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two untyped child slots: the PBytesIO and its initial value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no creation arguments.
            return List.of(
                        List.of());
        }

        @Override
        public BytesIOBuiltins.InitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<BytesIOBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.InitNode create() {
            return new InitNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.InitNode.class)
        public static final class InitNodeGen extends BytesIOBuiltins.InitNode {

            /**
             * Field handle on state_0_ that lets the inlined raise node read and write its own
             * bits of this node's state.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(2, 1) gives the raise node one bit at offset 2, just above specialization
             * bits 0 and 1, so the two never overlap.
             */
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, InitNodeGen.STATE_0_UPDATER.subUpdater(2, 1)));

            /**
             * Bit 0 means PNone value, bit 1 means other value, and bit 2 belongs to the inlined
             * raise node. The field is also written through STATE_0_UPDATER.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * WriteNode handed to init for a non-None value. It is created only when bit 1 is
             * first set.
             */
            @Node.Child private BytesIOBuiltins.WriteNode init1_writeNode_;

            private InitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 && arg0Value instanceof PBytesIO arg0Value_) {
                    if ((state_0 & 0b1) != 0 && arg1Value instanceof PNone arg1Value_) {
                        Node inliningTarget__ = this;
                        return BytesIOBuiltins.InitNode.init(arg0Value_, arg1Value_, inliningTarget__, INLINED_RAISE_NODE);
                    }
                    if ((state_0 & 0b10) != 0) {
                        BytesIOBuiltins.WriteNode writeNode__ = this.init1_writeNode_;
                        // The cached WriteNode must be non-null. The bit alone does not prove this
                        // thread sees the published child.
                        if (writeNode__ != null && !PGuards.isPNone(arg1Value)) {
                            Node inliningTarget__ = this;
                            return BytesIOBuiltins.InitNode.init(frameValue, arg0Value_, arg1Value, inliningTarget__, writeNode__, INLINED_RAISE_NODE);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // PNone is tried first, then any value PGuards.isPNone rejects. Example: the first
                // call with a PNone value moves the state from 0b00 to 0b01. A later call with any
                // other value adds the WriteNode and gives 0b11, after which execute serves both.
                int state_0 = state_0_;
                if (arg0Value instanceof PBytesIO arg0Value_) {
                    Node inliningTarget__ = null;
                    if (arg1Value instanceof PNone arg1Value_) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return BytesIOBuiltins.InitNode.init(arg0Value_, arg1Value_, inliningTarget__, INLINED_RAISE_NODE);
                    }
                    Node inliningTarget__1 = null;
                    if (!PGuards.isPNone(arg1Value)) {
                        inliningTarget__1 = this;
                        // The same WriteNode class that serves the write builtin is inserted as a
                        // child and passed to init.
                        BytesIOBuiltins.WriteNode writeNode__ = this.insert((WriteNodeFactory.create()));
                        Objects.requireNonNull(writeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Orders the WriteNode's setup before the field store, so a concurrent
                        // fast path never reads a half-built child.
                        VarHandle.storeStoreFence();
                        this.init1_writeNode_ = writeNode__;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return BytesIOBuiltins.InitNode.init(frameValue, arg0Value_, arg1Value, inliningTarget__1, writeNode__, INLINED_RAISE_NODE);
                    }
                }
                // Reached only when the first argument is not a PBytesIO, because the two value
                // cases cover every second argument between them.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

    }
    @GeneratedBy(BytesIOBuiltins.ReadNode.class)
    static final class ReadNodeFactory implements NodeFactory<BytesIOBuiltins.ReadNode> {

        private static final ReadNodeFactory READ_NODE_FACTORY_INSTANCE = new ReadNodeFactory();

        private ReadNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.ReadNode> getNodeClass() {
            return BytesIOBuiltins.ReadNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two slots: the PBytesIO and the size.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public BytesIOBuiltins.ReadNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BytesIOBuiltins.ReadNode> getInstance() {
            // Package-private access to the singleton, listed third by getFactories.
            return READ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.ReadNode create() {
            return new ReadNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.ReadNode.class)
        static final class ReadNodeGen extends BytesIOBuiltins.ReadNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Buffer library dispatched on one receiver type. It is created the first time an open
             * object is read.
             */
            @Node.Child private PythonBufferAccessLibrary read_bufferLib_;

            private ReadNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof PBytesIO arg0Value_) {
                    if ((state_0 & 0b1) != 0 && !arg0Value_.hasBuf()) {
                        Node inliningTarget__ = this;
                        return BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.closedError(arg0Value_, arg1Value, inliningTarget__);
                    }
                    if ((state_0 & 0b10) != 0 && arg1Value instanceof Integer) {
                        // The boxed Integer is unboxed, so read receives a plain int.
                        int arg1Value_ = (int) arg1Value;
                        PythonBufferAccessLibrary bufferLib__ = this.read_bufferLib_;
                        // hasBuf is tested again here. If the object was open when the node
                        // specialized but is now closed and bit 0 is unset, both checks fail, the
                        // call re-specializes, and executeAndSpecialize adds bit 0.
                        if (bufferLib__ != null && arg0Value_.hasBuf()) {
                            // The language is passed to read along with the cached buffer library.
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return BytesIOBuiltins.ReadNode.read(arg0Value_, arg1Value_, language__, bufferLib__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                // Trace: the first read on an open object with size 3 skips the closed case, finds
                // an Integer, creates the library and sets bit 1, giving 0b10. A later read after
                // closing adds bit 0, giving 0b11.
                int state_0 = state_0_;
                if (arg0Value instanceof PBytesIO arg0Value_) {
                    Node inliningTarget__ = null;
                    if (!arg0Value_.hasBuf()) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.closedError(arg0Value_, arg1Value, inliningTarget__);
                    }
                    PythonLanguage language__ = null;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        if (arg0Value_.hasBuf()) {
                            language__ = PythonLanguage.get(this);
                            // createDispatched(1) caches one buffer type. A second type makes the
                            // library handle it through its own dispatch rather than
                            // re-specializing this node.
                            PythonBufferAccessLibrary bufferLib__ = this.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Publishes the library before the bit, so a fast path that sees bit 1
                            // also sees a non-null, fully built child.
                            VarHandle.storeStoreFence();
                            this.read_bufferLib_ = bufferLib__;
                            state_0 = state_0 | 0b10;
                            state_0_ = state_0;
                            return BytesIOBuiltins.ReadNode.read(arg0Value_, arg1Value_, language__, bufferLib__);
                        }
                    }
                }
                // Reached for a non-PBytesIO first argument, or an open object with a size that is
                // not an Integer.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

    }
    @GeneratedBy(BytesIOBuiltins.Read1Node.class)
    static final class Read1NodeFactory implements NodeFactory<BytesIOBuiltins.Read1Node> {

        private static final Read1NodeFactory READ1NODE_FACTORY_INSTANCE = new Read1NodeFactory();

        private Read1NodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.Read1Node> getNodeClass() {
            return BytesIOBuiltins.Read1Node.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two slots: the PBytesIO and the size.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public BytesIOBuiltins.Read1Node createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BytesIOBuiltins.Read1Node> getInstance() {
            // Singleton, listed fourth by getFactories.
            return READ1NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.Read1Node create() {
            return new Read1NodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.Read1Node.class)
        static final class Read1NodeGen extends BytesIOBuiltins.Read1Node {

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Its own buffer library, not shared with any read node.
             */
            @Node.Child private PythonBufferAccessLibrary read_bufferLib_;

            private Read1NodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof PBytesIO arg0Value_) {
                    if ((state_0 & 0b1) != 0 && !arg0Value_.hasBuf()) {
                        Node inliningTarget__ = this;
                        return BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.closedError(arg0Value_, arg1Value, inliningTarget__);
                    }
                    if ((state_0 & 0b10) != 0 && arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        PythonBufferAccessLibrary bufferLib__ = this.read_bufferLib_;
                        if (bufferLib__ != null && arg0Value_.hasBuf()) {
                            PythonLanguage language__ = PythonLanguage.get(this);
                            // Delegates to ReadNode.read with the cached library and the current
                            // language.
                            return BytesIOBuiltins.ReadNode.read(arg0Value_, arg1Value_, language__, bufferLib__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                // The first closed call sets bit 0; the first open call with an Integer size sets
                // bit 1 and builds the library.
                int state_0 = state_0_;
                if (arg0Value instanceof PBytesIO arg0Value_) {
                    Node inliningTarget__ = null;
                    if (!arg0Value_.hasBuf()) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.closedError(arg0Value_, arg1Value, inliningTarget__);
                    }
                    PythonLanguage language__ = null;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        if (arg0Value_.hasBuf()) {
                            language__ = PythonLanguage.get(this);
                            // One receiver type is cached before the library dispatches
                            // generically.
                            PythonBufferAccessLibrary bufferLib__ = this.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.read_bufferLib_ = bufferLib__;
                            state_0 = state_0 | 0b10;
                            state_0_ = state_0;
                            return BytesIOBuiltins.ReadNode.read(arg0Value_, arg1Value_, language__, bufferLib__);
                        }
                    }
                }
                // Non-PBytesIO or non-Integer size has no case.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

    }
    @GeneratedBy(BytesIOBuiltins.ReadlineNode.class)
    static final class ReadlineNodeFactory implements NodeFactory<BytesIOBuiltins.ReadlineNode> {

        private static final ReadlineNodeFactory READLINE_NODE_FACTORY_INSTANCE = new ReadlineNodeFactory();

        private ReadlineNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.ReadlineNode> getNodeClass() {
            return BytesIOBuiltins.ReadlineNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two slots: the PBytesIO and the size limit.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public BytesIOBuiltins.ReadlineNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BytesIOBuiltins.ReadlineNode> getInstance() {
            // Singleton, listed fifth by getFactories.
            return READLINE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.ReadlineNode create() {
            return new ReadlineNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.ReadlineNode.class)
        static final class ReadlineNodeGen extends BytesIOBuiltins.ReadlineNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Buffer library for readline, created on the first open call.
             */
            @Node.Child private PythonBufferAccessLibrary readline_bufferLib_;

            private ReadlineNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof PBytesIO arg0Value_) {
                    if ((state_0 & 0b1) != 0 && !arg0Value_.hasBuf()) {
                        Node inliningTarget__ = this;
                        return BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.closedError(arg0Value_, arg1Value, inliningTarget__);
                    }
                    if ((state_0 & 0b10) != 0 && arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        PythonBufferAccessLibrary bufferLib__ = this.readline_bufferLib_;
                        if (bufferLib__ != null && arg0Value_.hasBuf()) {
                            PythonLanguage language__ = PythonLanguage.get(this);
                            // Instance call on this node with the unboxed size, the language and
                            // the cached library.
                            return readline(arg0Value_, arg1Value_, language__, bufferLib__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                // The same two-step choice as read: closed first, then an Integer size on an open
                // object.
                int state_0 = state_0_;
                if (arg0Value instanceof PBytesIO arg0Value_) {
                    Node inliningTarget__ = null;
                    if (!arg0Value_.hasBuf()) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.closedError(arg0Value_, arg1Value, inliningTarget__);
                    }
                    PythonLanguage language__ = null;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        if (arg0Value_.hasBuf()) {
                            language__ = PythonLanguage.get(this);
                            // Dispatched library with a limit of one receiver type.
                            PythonBufferAccessLibrary bufferLib__ = this.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.readline_bufferLib_ = bufferLib__;
                            state_0 = state_0 | 0b10;
                            state_0_ = state_0;
                            return readline(arg0Value_, arg1Value_, language__, bufferLib__);
                        }
                    }
                }
                // A size that is not a boxed Integer is not handled here and throws.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

    }
    @GeneratedBy(BytesIOBuiltins.ReadlinesNode.class)
    static final class ReadlinesNodeFactory implements NodeFactory<BytesIOBuiltins.ReadlinesNode> {

        private static final ReadlinesNodeFactory READLINES_NODE_FACTORY_INSTANCE = new ReadlinesNodeFactory();

        private ReadlinesNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.ReadlinesNode> getNodeClass() {
            return BytesIOBuiltins.ReadlinesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two slots: the PBytesIO and the size hint.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public BytesIOBuiltins.ReadlinesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BytesIOBuiltins.ReadlinesNode> getInstance() {
            // Singleton, listed sixth by getFactories.
            return READLINES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.ReadlinesNode create() {
            return new ReadlinesNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.ReadlinesNode.class)
        static final class ReadlinesNodeGen extends BytesIOBuiltins.ReadlinesNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Buffer library used by readlines, created once on the first open call.
             */
            @Node.Child private PythonBufferAccessLibrary readlines_bufferLib_;

            private ReadlinesNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof PBytesIO arg0Value_) {
                    if ((state_0 & 0b1) != 0 && !arg0Value_.hasBuf()) {
                        Node inliningTarget__ = this;
                        return BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.closedError(arg0Value_, arg1Value, inliningTarget__);
                    }
                    if ((state_0 & 0b10) != 0 && arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        PythonBufferAccessLibrary bufferLib__ = this.readlines_bufferLib_;
                        if (bufferLib__ != null && arg0Value_.hasBuf()) {
                            PythonLanguage language__ = PythonLanguage.get(this);
                            // Static call with the unboxed hint, the language and the library.
                            return BytesIOBuiltins.ReadlinesNode.readlines(arg0Value_, arg1Value_, language__, bufferLib__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                // Chooses closed, or open with an Integer hint. Any other combination throws.
                int state_0 = state_0_;
                if (arg0Value instanceof PBytesIO arg0Value_) {
                    Node inliningTarget__ = null;
                    if (!arg0Value_.hasBuf()) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.closedError(arg0Value_, arg1Value, inliningTarget__);
                    }
                    PythonLanguage language__ = null;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        if (arg0Value_.hasBuf()) {
                            language__ = PythonLanguage.get(this);
                            // createDispatched(1) caches one receiver type.
                            PythonBufferAccessLibrary bufferLib__ = this.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.readlines_bufferLib_ = bufferLib__;
                            state_0 = state_0 | 0b10;
                            state_0_ = state_0;
                            return BytesIOBuiltins.ReadlinesNode.readlines(arg0Value_, arg1Value_, language__, bufferLib__);
                        }
                    }
                }
                // Reached for a non-PBytesIO or a non-Integer hint.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

    }
    @GeneratedBy(BytesIOBuiltins.ReadIntoNode.class)
    static final class ReadIntoNodeFactory implements NodeFactory<BytesIOBuiltins.ReadIntoNode> {

        private static final ReadIntoNodeFactory READ_INTO_NODE_FACTORY_INSTANCE = new ReadIntoNodeFactory();

        private ReadIntoNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.ReadIntoNode> getNodeClass() {
            return BytesIOBuiltins.ReadIntoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two slots: the PBytesIO and the target object.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public BytesIOBuiltins.ReadIntoNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BytesIOBuiltins.ReadIntoNode> getInstance() {
            // Singleton, listed seventh by getFactories.
            return READ_INTO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.ReadIntoNode create() {
            return new ReadIntoNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.ReadIntoNode.class)
        static final class ReadIntoNodeGen extends BytesIOBuiltins.ReadIntoNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Not a child node: a CompilationFinal field bound to this node through createFor and
             * handed to readinto on each call.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData readinto_indirectCallData_;
            /**
             * Buffer library with a limit of three receiver types.
             */
            @Node.Child private PythonBufferAccessLibrary readinto_bufferLib_;

            private ReadIntoNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof PBytesIO arg0Value_) {
                    if ((state_0 & 0b1) != 0 && !arg0Value_.hasBuf()) {
                        Node inliningTarget__ = this;
                        return BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.closedError(arg0Value_, arg1Value, inliningTarget__);
                    }
                    if ((state_0 & 0b10) != 0) {
                        IndirectCallData indirectCallData__ = this.readinto_indirectCallData_;
                        if (indirectCallData__ != null) {
                            PythonBufferAccessLibrary bufferLib__ = this.readinto_bufferLib_;
                            if (bufferLib__ != null && arg0Value_.hasBuf()) {
                                // The frame is passed through because readinto takes it along with
                                // the IndirectCallData.
                                return BytesIOBuiltins.ReadIntoNode.readinto(frameValue, arg0Value_, arg1Value, indirectCallData__, bufferLib__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // The closed case sets bit 0. Otherwise the IndirectCallData and the library are
                // created, each published behind its own fence, and only then is bit 1 set.
                int state_0 = state_0_;
                if (arg0Value instanceof PBytesIO arg0Value_) {
                    Node inliningTarget__ = null;
                    if (!arg0Value_.hasBuf()) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.closedError(arg0Value_, arg1Value, inliningTarget__);
                    }
                    // This repeats the buffer test already failed by the closed branch, so after
                    // that branch returns it always holds.
                    if (arg0Value_.hasBuf()) {
                        IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                        Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.readinto_indirectCallData_ = indirectCallData__;
                        // createDispatched(3) allows three cached receiver types before generic
                        // dispatch.
                        PythonBufferAccessLibrary bufferLib__ = this.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                        Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.readinto_bufferLib_ = bufferLib__;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return BytesIOBuiltins.ReadIntoNode.readinto(frameValue, arg0Value_, arg1Value, indirectCallData__, bufferLib__);
                    }
                }
                // Only a non-PBytesIO first argument reaches here.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

    }
    @GeneratedBy(BytesIOBuiltins.TruncateNode.class)
    static final class TruncateNodeFactory implements NodeFactory<BytesIOBuiltins.TruncateNode> {

        private static final TruncateNodeFactory TRUNCATE_NODE_FACTORY_INSTANCE = new TruncateNodeFactory();

        private TruncateNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.TruncateNode> getNodeClass() {
            return BytesIOBuiltins.TruncateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two slots: the PBytesIO and the optional size.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public BytesIOBuiltins.TruncateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BytesIOBuiltins.TruncateNode> getInstance() {
            // Singleton, listed eighth by getFactories.
            return TRUNCATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.TruncateNode create() {
            return new TruncateNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.TruncateNode.class)
        static final class TruncateNodeGen extends BytesIOBuiltins.TruncateNode {

            /**
             * Handle on state_0_ used by the first inlined raise node.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(4, 1) gives that raise node bit 4, just above the four case bits 0 to 3.
             */
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, TruncateNodeGen.STATE_0_UPDATER.subUpdater(4, 1)));
            /**
             * A second handle on the same state_0_ field, used by the two inlined helpers of the
             * generic case.
             */
            private static final InlineSupport.StateField STATE_0_TruncateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The size converter takes 5 bits at offset 5 (bits 5 to 9) and one node reference
             * field for its own child.
             */
            private static final PyNumberAsSizeNode INLINED_TRUNCATE2_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, TruncateNodeGen.STATE_0_TruncateNode_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "truncate2_asSizeNode__field1_", Node.class)));
            /**
             * The generic case's raise node takes bit 10. Bits 0 to 10 are then in use, and no two
             * helpers share a bit.
             */
            private static final PRaiseNode INLINED_TRUNCATE2_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, TruncateNodeGen.STATE_0_TruncateNode_UPDATER.subUpdater(10, 1)));

            /**
             * Holds both the case bits and the inlined helpers' bits. It is written through the
             * updaters as well as directly.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Shared by bits 1, 2 and 3. Whichever open case runs first creates it, and the others
             * reuse that instance.
             */
            @Node.Child private PythonBufferAccessLibrary lib;
            /**
             * Reference slot owned by the inlined size converter, reached through the
             * ReferenceField passed to it.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate2_asSizeNode__field1_;

            private TruncateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The mask 0b1111 tests only the case bits, so bits set by inlined helpers alone
                // never send control into this block.
                if ((state_0 & 0b1111) != 0 && arg0Value instanceof PBytesIO arg0Value_) {
                    if ((state_0 & 0b1) != 0 && !arg0Value_.hasBuf()) {
                        Node inliningTarget__ = this;
                        return BytesIOBuiltins.ClosedCheckPythonBinaryBuiltinNode.closedError(arg0Value_, arg1Value, inliningTarget__);
                    }
                    // An Integer is unboxed and passed as an int, skipping the size conversion.
                    if ((state_0 & 0b10) != 0 && arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        PythonBufferAccessLibrary lib_ = this.lib;
                        if (lib_ != null && arg0Value_.hasBuf()) {
                            Node inliningTarget__1 = this;
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return BytesIOBuiltins.TruncateNode.truncate(arg0Value_, arg1Value_, inliningTarget__1, language__, lib_, INLINED_RAISE_NODE);
                        }
                    }
                    // A PNone size is passed as-is to the PNone overload of truncate.
                    if ((state_0 & 0b100) != 0 && arg1Value instanceof PNone arg1Value_) {
                        PythonBufferAccessLibrary lib_1 = this.lib;
                        if (lib_1 != null && arg0Value_.hasBuf()) {
                            Node inliningTarget__2 = this;
                            PythonLanguage language__1 = PythonLanguage.get(this);
                            return BytesIOBuiltins.TruncateNode.truncate(arg0Value_, arg1Value_, inliningTarget__2, language__1, lib_1, INLINED_RAISE_NODE);
                        }
                    }
                    if ((state_0 & 0b1000) != 0) {
                        PythonBufferAccessLibrary lib_2 = this.lib;
                        // The guard !isPNone keeps None out of the conversion path, so it only
                        // ever reaches the PNone case.
                        if (lib_2 != null && arg0Value_.hasBuf() && !PGuards.isPNone(arg1Value)) {
                            Node inliningTarget__3 = this;
                            PythonLanguage language__2 = PythonLanguage.get(this);
                            // The generic overload receives the frame, the inlined converter and
                            // its own raise node.
                            return BytesIOBuiltins.TruncateNode.truncate(frameValue, arg0Value_, arg1Value, inliningTarget__3, language__2, INLINED_TRUNCATE2_AS_SIZE_NODE_, lib_2, INLINED_TRUNCATE2_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // The order matters: Integer, then PNone, then the generic case. An Integer
                // therefore always sets bit 1, never bit 3, even though it also passes the generic
                // guard.
                int state_0 = state_0_;
                if (arg0Value instanceof PBytesIO arg0Value_) {
                    Node inliningTarget__ = null;
                    if (!arg0Value_.hasBuf()) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return BytesIOBuiltins.ClosedCheckPythonBinaryBuiltinNode.closedError(arg0Value_, arg1Value, inliningTarget__);
                    }
                    PythonLanguage language__ = null;
                    Node inliningTarget__1 = null;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        if (arg0Value_.hasBuf()) {
                            inliningTarget__1 = this;
                            language__ = PythonLanguage.get(this);
                            // the buffer library is shared by all three truncate specializations
                            PythonBufferAccessLibrary lib__shared = this.lib;
                            PythonBufferAccessLibrary lib_;
                            // Reuses the library another open case already created, so all three
                            // cases call the same child.
                            if (lib__shared != null){
                                lib_ = lib__shared;
                            } else {
                                lib_ = this.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                                // A null library could not be told apart from the empty shared
                                // field, so it fails with IllegalStateException instead of being
                                // stored.
                                if (lib_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // The store happens only while the field is empty, so an existing
                            // shared library is never replaced. The fence orders the library's
                            // setup before the field write.
                            if (this.lib == null) {
                                VarHandle.storeStoreFence();
                                this.lib = lib_;
                            }
                            // Bit 1 is set only after the library is in place.
                            state_0 = state_0 | 0b10;
                            state_0_ = state_0;
                            return BytesIOBuiltins.TruncateNode.truncate(arg0Value_, arg1Value_, inliningTarget__1, language__, lib_, INLINED_RAISE_NODE);
                        }
                    }
                    PythonLanguage language__1 = null;
                    Node inliningTarget__2 = null;
                    if (arg1Value instanceof PNone arg1Value_) {
                        if (arg0Value_.hasBuf()) {
                            inliningTarget__2 = this;
                            language__1 = PythonLanguage.get(this);
                            // Same sharing rule for the PNone case: reuse the field if present,
                            // otherwise create and store it.
                            PythonBufferAccessLibrary lib_1_shared = this.lib;
                            PythonBufferAccessLibrary lib_1;
                            if (lib_1_shared != null){
                                lib_1 = lib_1_shared;
                            } else {
                                lib_1 = this.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                                if (lib_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.lib == null) {
                                VarHandle.storeStoreFence();
                                this.lib = lib_1;
                            }
                            // Bit 2 marks the PNone case.
                            state_0 = state_0 | 0b100;
                            state_0_ = state_0;
                            return BytesIOBuiltins.TruncateNode.truncate(arg0Value_, arg1Value_, inliningTarget__2, language__1, lib_1, INLINED_RAISE_NODE);
                        }
                    }
                    PythonLanguage language__2 = null;
                    Node inliningTarget__3 = null;
                    // The generic case needs an open object and a size that is not None; no type
                    // test is applied to the size.
                    if (arg0Value_.hasBuf() && !PGuards.isPNone(arg1Value)) {
                        inliningTarget__3 = this;
                        language__2 = PythonLanguage.get(this);
                        // Same shared-library rule again, so the field holds one instance for all
                        // three cases.
                        PythonBufferAccessLibrary lib_2_shared = this.lib;
                        PythonBufferAccessLibrary lib_2;
                        if (lib_2_shared != null){
                            lib_2 = lib_2_shared;
                        } else {
                            lib_2 = this.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                            if (lib_2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.lib == null) {
                            VarHandle.storeStoreFence();
                            this.lib = lib_2;
                        }
                        // Bit 3 marks the generic case.
                        state_0 = state_0 | 0b1000;
                        state_0_ = state_0;
                        return BytesIOBuiltins.TruncateNode.truncate(frameValue, arg0Value_, arg1Value, inliningTarget__3, language__2, INLINED_TRUNCATE2_AS_SIZE_NODE_, lib_2, INLINED_TRUNCATE2_RAISE_NODE_);
                    }
                }
                // Reached only for a non-PBytesIO first argument, because on an open object the
                // three size cases cover every value.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

    }
    @GeneratedBy(BytesIOBuiltins.WriteNode.class)
    static final class WriteNodeFactory implements NodeFactory<BytesIOBuiltins.WriteNode> {

        private static final WriteNodeFactory WRITE_NODE_FACTORY_INSTANCE = new WriteNodeFactory();

        private WriteNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.WriteNode> getNodeClass() {
            return BytesIOBuiltins.WriteNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two slots: the PBytesIO and the data object.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public BytesIOBuiltins.WriteNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BytesIOBuiltins.WriteNode> getInstance() {
            // Singleton, listed ninth by getFactories.
            return WRITE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.WriteNode create() {
            return new WriteNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.WriteNode.class)
        static final class WriteNodeGen extends BytesIOBuiltins.WriteNode {

            /**
             * Every Write0Data has its own write0_state_0_. This handle reaches that field in
             * whichever entry is passed as the inlining target.
             */
            private static final InlineSupport.StateField WRITE0_WRITE_NODE_WRITE0_STATE_0_UPDATER = InlineSupport.StateField.create(Write0Data.lookup_(), "write0_state_0_");
            /**
             * subUpdater(0, 1) gives the cached path's raise node bit 0 of each entry's state, not
             * of this node's state.
             */
            private static final PRaiseNode INLINED_WRITE0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, WriteNodeGen.WRITE0_WRITE_NODE_WRITE0_STATE_0_UPDATER.subUpdater(0, 1)));
            /**
             * Handle on this node's own state_0_ for the generic path's raise node.
             */
            private static final InlineSupport.StateField STATE_0_WriteNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The generic raise node takes bit 3, just above the three case bits 0 to 2.
             */
            private static final PRaiseNode INLINED_WRITE1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, WriteNodeGen.STATE_0_WriteNode_UPDATER.subUpdater(3, 1)));
            /**
             * Field handle on write0_cache, used for the volatile read and compare-and-set when an
             * entry is added.
             */
            static final InlineSupport.ReferenceField<Write0Data> WRITE0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "write0_cache", Write0Data.class);

            /**
             * Bits 0 to 2 are cases; bit 3 belongs to the generic raise node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Head of a singly linked list, newest entry first, at most three long.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private WriteNodeGen.Write0Data write0_cache;
            /**
             * IndirectCallData for the generic path. It stays null until bit 2 is set.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData write1_indirectCallData_;
            /**
             * Buffer library for the generic path with a limit of two receiver types.
             */
            @Node.Child private PythonBufferAccessLibrary write1_bufferLib_;

            private WriteNodeGen() {
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The mask 0b111 tests only the case bits and ignores the raise node's bit 3.
                if ((state_0 & 0b111) != 0 && arg0Value instanceof PBytesIO arg0Value_) {
                    if ((state_0 & 0b1) != 0 && !arg0Value_.hasBuf()) {
                        Node inliningTarget__ = this;
                        return BytesIOBuiltins.ClosedCheckPythonBinaryBuiltinNode.closedError(arg0Value_, arg1Value, inliningTarget__);
                    }
                    if ((state_0 & 0b10) != 0) {
                        // The first entry whose acquire library accepts the data wins. Entries are
                        // checked newest first.
                        for (WriteNodeGen.Write0Data s1_ = this.write0_cache; s1_ != null; s1_ = s1_.next_) {
                            if (s1_.acquireLib_.accepts(arg1Value) && arg0Value_.hasBuf()) {
                                // The entry itself is the inlining target, so the inlined raise
                                // node works on that entry's state field.
                                Node inliningTarget__1 = s1_;
                                PythonLanguage language__ = PythonLanguage.get(s1_);
                                return BytesIOBuiltins.WriteNode.doWrite(frameValue, arg0Value_, arg1Value, inliningTarget__1, language__, s1_.indirectCallData_, s1_.acquireLib_, s1_.bufferLib_, INLINED_WRITE0_RAISE_NODE_);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        IndirectCallData indirectCallData__ = this.write1_indirectCallData_;
                        if (indirectCallData__ != null) {
                            PythonBufferAccessLibrary bufferLib__ = this.write1_bufferLib_;
                            if (bufferLib__ != null && arg0Value_.hasBuf()) {
                                // The frame is materialized because a boundary method cannot take
                                // a VirtualFrame.
                                return write1Boundary(state_0, frameValue.materialize(), arg0Value_, arg1Value, indirectCallData__, bufferLib__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            @CompilerDirectives.TruffleBoundary
            private Object write1Boundary(int state_0, MaterializedFrame frameValue, PBytesIO arg0Value_, Object arg1Value, IndirectCallData indirectCallData__, PythonBufferAccessLibrary bufferLib__) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    Node inliningTarget__1 = this;
                    PythonLanguage language__ = PythonLanguage.get(this);
                    // The uncached library handles any argument, so no per-argument cache is
                    // needed here.
                    PythonBufferAcquireLibrary acquireLib__ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                    return BytesIOBuiltins.WriteNode.doWrite(frameValue, arg0Value_, arg1Value, inliningTarget__1, language__, indirectCallData__, acquireLib__, bufferLib__, INLINED_WRITE1_RAISE_NODE_);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // Closed first. Then, unless the generic path is active, search the list, and if
                // nothing accepts and fewer than three entries exist, add one. If the list is
                // full, switch to the generic path. Trace: three different argument kinds fill
                // three entries; a fourth finds no match, count1_ is 3, nothing is added, and bit
                // 2 is set.
                int state_0 = state_0_;
                if (arg0Value instanceof PBytesIO arg0Value_) {
                    Node inliningTarget__ = null;
                    if (!arg0Value_.hasBuf()) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return BytesIOBuiltins.ClosedCheckPythonBinaryBuiltinNode.closedError(arg0Value_, arg1Value, inliningTarget__);
                    }
                    PythonLanguage language__ = null;
                    Node inliningTarget__1 = null;
                    // Once bit 2 is set, new argument kinds never add entries; everything goes to
                    // the generic path.
                    if ((state_0 & 0b100) == 0) {
                        search:
                        while (true) {
                            int count1_ = 0;
                            // A volatile read, so an entry another thread just installed is seen
                            // here.
                            Write0Data s1_ = WRITE0_CACHE_UPDATER.getVolatile(this);
                            // The head as read, kept for the compare-and-set: the new entry may
                            // only replace exactly this value.
                            Write0Data s1_original = s1_;
                            while (s1_ != null) {
                                if (s1_.acquireLib_.accepts(arg1Value) && arg0Value_.hasBuf()) {
                                    inliningTarget__1 = s1_;
                                    language__ = PythonLanguage.get(s1_);
                                    break;
                                }
                                // Counts entries that did not match. The count is compared with
                                // the limit of three before adding.
                                count1_++;
                                s1_ = s1_.next_;
                            }
                            // at most three cached acquire libraries before falling back to the uncached one
                            if (s1_ == null && arg0Value_.hasBuf() && count1_ < (3)) {
                                // The new entry links to the old head, so existing entries stay
                                // reachable behind it.
                                s1_ = this.insert(new Write0Data(s1_original));
                                inliningTarget__1 = s1_;
                                language__ = PythonLanguage.get(s1_);
                                // Each entry gets its own IndirectCallData bound to that entry.
                                IndirectCallData indirectCallData__ = IndirectCallData.createFor(s1_);
                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.indirectCallData_ = indirectCallData__;
                                // create(arg1Value) builds a library bound to this argument's
                                // kind, so accepts later matches only similar data.
                                PythonBufferAcquireLibrary acquireLib__ = s1_.insert((PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(arg1Value)));
                                Objects.requireNonNull(acquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.acquireLib_ = acquireLib__;
                                // The entry's buffer library allows two receiver types.
                                PythonBufferAccessLibrary bufferLib__ = s1_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(2)));
                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.bufferLib_ = bufferLib__;
                                // If another thread changed the head since it was read, this entry
                                // is dropped and the search restarts on the current list, which
                                // may now hold a matching entry.
                                if (!WRITE0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                    continue search;
                                }
                                // Bit 1 is set only after the entry is reachable from
                                // write0_cache.
                                state_0 = state_0 | 0b10;
                                state_0_ = state_0;
                            }
                            // Non-null only when an existing entry matched or a new one was
                            // installed.
                            if (s1_ != null) {
                                return BytesIOBuiltins.WriteNode.doWrite(frameValue, arg0Value_, arg1Value, inliningTarget__1, language__, s1_.indirectCallData_, s1_.acquireLib_, s1_.bufferLib_, INLINED_WRITE0_RAISE_NODE_);
                            }
                            // Reached when the list already holds three entries, or when the
                            // object has no buffer. Control falls through to the generic path.
                            break search;
                        }
                    }
                    PythonBufferAcquireLibrary acquireLib__ = null;
                    PythonLanguage language__1 = null;
                    Node inliningTarget__11 = null;
                    // The encapsulating node is set around the generic write on the slow path too,
                    // and restored in finally.
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        // If the object turned out to be closed here, nothing is cached and the
                        // method throws after restoring the encapsulating node.
                        if (arg0Value_.hasBuf()) {
                            inliningTarget__11 = this;
                            language__1 = PythonLanguage.get(this);
                            IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.write1_indirectCallData_ = indirectCallData__;
                            // The uncached library is taken from the static factory, not stored in
                            // a field.
                            acquireLib__ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                            PythonBufferAccessLibrary bufferLib__ = this.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(2)));
                            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.write1_bufferLib_ = bufferLib__;
                            // Drops every cached entry; the generic path now serves all arguments.
                            this.write0_cache = null;
                            // 0xfffffffd clears only bit 1. Example: state 0b011 becomes 0b001,
                            // and the next line makes it 0b101.
                            state_0 = state_0 & 0xfffffffd;
                            state_0 = state_0 | 0b100;
                            state_0_ = state_0;
                            return BytesIOBuiltins.WriteNode.doWrite(frameValue, arg0Value_, arg1Value, inliningTarget__11, language__1, indirectCallData__, acquireLib__, bufferLib__, INLINED_WRITE1_RAISE_NODE_);
                        }
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                // Reached for a non-PBytesIO, or a PBytesIO that is closed at the generic step.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            @GeneratedBy(BytesIOBuiltins.WriteNode.class)
            @DenyReplace
            private static final class Write0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Link to the next older entry, or null at the end of the list.
                 */
                @Node.Child Write0Data next_;
                /**
                 * Per-entry state. Bit 0 belongs to the inlined raise node of the cached path.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int write0_state_0_;
                /**
                 * Assigned before the entry is published by the compare-and-set, so readers that
                 * find the entry see it set.
                 */
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                /**
                 * Acquire library bound to the kind of data that created this entry. Its accepts
                 * decides whether the entry is used.
                 */
                @Node.Child PythonBufferAcquireLibrary acquireLib_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;

                Write0Data(WriteNodeGen.Write0Data next_) {
                    this.next_ = next_;
                }

                /**
                 * Gives the enclosing class a Lookup that can reach this class's private
                 * write0_state_0_ field for the StateField.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

    }
    @GeneratedBy(BytesIOBuiltins.WriteLinesNode.class)
    static final class WriteLinesNodeFactory implements NodeFactory<BytesIOBuiltins.WriteLinesNode> {

        private static final WriteLinesNodeFactory WRITE_LINES_NODE_FACTORY_INSTANCE = new WriteLinesNodeFactory();

        private WriteLinesNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.WriteLinesNode> getNodeClass() {
            return BytesIOBuiltins.WriteLinesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two slots: the PBytesIO and the iterable of lines.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public BytesIOBuiltins.WriteLinesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BytesIOBuiltins.WriteLinesNode> getInstance() {
            // Singleton, listed tenth by getFactories.
            return WRITE_LINES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.WriteLinesNode create() {
            return new WriteLinesNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.WriteLinesNode.class)
        static final class WriteLinesNodeGen extends BytesIOBuiltins.WriteLinesNode {

            /**
             * Handle on WriteLinesData.writeLines_state_0_. The inlined helpers' bits live in the
             * data node, not here.
             */
            private static final InlineSupport.StateField WRITE_LINES_WRITE_LINES_NODE_WRITE_LINES_STATE_0_UPDATER = InlineSupport.StateField.create(WriteLinesData.lookup_(), "writeLines_state_0_");
            /**
             * The iterator helper takes bits 0 and 1 of that field and one reference slot.
             */
            private static final PyObjectGetIter INLINED_WRITE_LINES_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, WriteLinesNodeGen.WRITE_LINES_WRITE_LINES_NODE_WRITE_LINES_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(WriteLinesData.lookup_(), "writeLines_getIter__field1_", Node.class)));
            /**
             * A second state int in the data node, needed because the next-item helper does not
             * fit into the first.
             */
            private static final InlineSupport.StateField WRITE_LINES_WRITE_LINES_NODE_WRITE_LINES_STATE_1_UPDATER = InlineSupport.StateField.create(WriteLinesData.lookup_(), "writeLines_state_1_");
            /**
             * The next-item helper takes 28 bits at offset 2 of the first int (bits 2 to 29), 21
             * bits at offset 0 of the second, and ten reference slots.
             */
            private static final PyIterNextNode INLINED_WRITE_LINES_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class,
                    WriteLinesNodeGen.WRITE_LINES_WRITE_LINES_NODE_WRITE_LINES_STATE_0_UPDATER.subUpdater(2, 28),
                    WriteLinesNodeGen.WRITE_LINES_WRITE_LINES_NODE_WRITE_LINES_STATE_1_UPDATER.subUpdater(0, 21),
                    InlineSupport.ReferenceField.create(WriteLinesData.lookup_(), "writeLines_nextNode__field2_", Node.class),
                    InlineSupport.ReferenceField.create(WriteLinesData.lookup_(), "writeLines_nextNode__field3_", Node.class),
                    InlineSupport.ReferenceField.create(WriteLinesData.lookup_(), "writeLines_nextNode__field4_", Object.class),
                    InlineSupport.ReferenceField.create(WriteLinesData.lookup_(), "writeLines_nextNode__field5_", Node.class),
                    InlineSupport.ReferenceField.create(WriteLinesData.lookup_(), "writeLines_nextNode__field6_", Node.class),
                    InlineSupport.ReferenceField.create(WriteLinesData.lookup_(), "writeLines_nextNode__field7_", Node.class),
                    InlineSupport.ReferenceField.create(WriteLinesData.lookup_(), "writeLines_nextNode__field8_", Node.class),
                    InlineSupport.ReferenceField.create(WriteLinesData.lookup_(), "writeLines_nextNode__field9_", Node.class),
                    InlineSupport.ReferenceField.create(WriteLinesData.lookup_(), "writeLines_nextNode__field10_", Node.class),
                    InlineSupport.ReferenceField.create(WriteLinesData.lookup_(), "writeLines_nextNode__field11_", Node.class)));
            /**
             * The raise node takes bit 30 of the first int, just above the next-item helper's
             * bits.
             */
            private static final PRaiseNode INLINED_WRITE_LINES_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, WriteLinesNodeGen.WRITE_LINES_WRITE_LINES_NODE_WRITE_LINES_STATE_0_UPDATER.subUpdater(30, 1)));

            /**
             * Only the two case bits live here, since every helper keeps its state in the data
             * node.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Null until the open case runs for the first time.
             */
            @Node.Child private WriteLinesNodeGen.WriteLinesData writeLines_cache;

            private WriteLinesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof PBytesIO arg0Value_) {
                    if ((state_0 & 0b1) != 0 && !arg0Value_.hasBuf()) {
                        Node inliningTarget__ = this;
                        return BytesIOBuiltins.ClosedCheckPythonBinaryBuiltinNode.closedError(arg0Value_, arg1Value, inliningTarget__);
                    }
                    if ((state_0 & 0b10) != 0) {
                        WriteLinesNodeGen.WriteLinesData s1_ = this.writeLines_cache;
                        if (s1_ != null && arg0Value_.hasBuf()) {
                            // The data node is the inlining target, because the inlined helpers'
                            // fields are declared there.
                            Node inliningTarget__1 = s1_;
                            return BytesIOBuiltins.WriteLinesNode.writeLines(frameValue, arg0Value_, arg1Value, inliningTarget__1, s1_.writeNode_, INLINED_WRITE_LINES_GET_ITER_, INLINED_WRITE_LINES_NEXT_NODE_, INLINED_WRITE_LINES_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // The first closed call sets bit 0. The first open call builds the data node and
                // its WriteNode, publishes it, and sets bit 1.
                int state_0 = state_0_;
                if (arg0Value instanceof PBytesIO arg0Value_) {
                    Node inliningTarget__ = null;
                    if (!arg0Value_.hasBuf()) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return BytesIOBuiltins.ClosedCheckPythonBinaryBuiltinNode.closedError(arg0Value_, arg1Value, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    if (arg0Value_.hasBuf()) {
                        // The data node is inserted first so the WriteNode can be inserted under
                        // it as a child.
                        WriteLinesNodeGen.WriteLinesData s1_ = (this.insert(new WriteLinesNodeGen.WriteLinesData()));
                        inliningTarget__1 = s1_;
                        BytesIOBuiltins.WriteNode writeNode__ = s1_.insert((WriteNodeFactory.create()));
                        Objects.requireNonNull(writeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.writeNode_ = writeNode__;
                        // The WriteNode field is assigned before this fence, so a reader that sees
                        // writeLines_cache also sees its writer.
                        VarHandle.storeStoreFence();
                        this.writeLines_cache = s1_;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return BytesIOBuiltins.WriteLinesNode.writeLines(frameValue, arg0Value_, arg1Value, inliningTarget__1, writeNode__, INLINED_WRITE_LINES_GET_ITER_, INLINED_WRITE_LINES_NEXT_NODE_, INLINED_WRITE_LINES_RAISE_NODE_);
                    }
                }
                // Only a non-PBytesIO first argument reaches here.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            @GeneratedBy(BytesIOBuiltins.WriteLinesNode.class)
            @DenyReplace
            private static final class WriteLinesData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * First state int shared by the iterator, next-item and raise helpers.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int writeLines_state_0_;
                /**
                 * Overflow bits for the next-item helper.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int writeLines_state_1_;
                /**
                 * WriteNode called for each line.
                 */
                @Node.Child BytesIOBuiltins.WriteNode writeNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeLines_getIter__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeLines_nextNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeLines_nextNode__field3_;
                /**
                 * The single Object slot among the helper's fields. It is CompilationFinal rather
                 * than a child because it holds a value, not a node.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object writeLines_nextNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeLines_nextNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeLines_nextNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeLines_nextNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeLines_nextNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeLines_nextNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeLines_nextNode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeLines_nextNode__field11_;

                WriteLinesData() {
                }

                /**
                 * Gives the enclosing class access to this class's private fields for its
                 * StateField and ReferenceField handles.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

    }
    @GeneratedBy(BytesIOBuiltins.IsAttyNode.class)
    static final class IsAttyNodeFactory implements NodeFactory<BytesIOBuiltins.IsAttyNode> {

        private static final IsAttyNodeFactory IS_ATTY_NODE_FACTORY_INSTANCE = new IsAttyNodeFactory();

        private IsAttyNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.IsAttyNode> getNodeClass() {
            return BytesIOBuiltins.IsAttyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One slot: the PBytesIO.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public BytesIOBuiltins.IsAttyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BytesIOBuiltins.IsAttyNode> getInstance() {
            // Singleton, listed eleventh by getFactories.
            return IS_ATTY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.IsAttyNode create() {
            return new IsAttyNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.IsAttyNode.class)
        static final class IsAttyNodeGen extends BytesIOBuiltins.IsAttyNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private IsAttyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof PBytesIO arg0Value_) {
                    if ((state_0 & 0b1) != 0 && !arg0Value_.hasBuf()) {
                        Node inliningTarget__ = this;
                        return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(arg0Value_, inliningTarget__);
                    }
                    if ((state_0 & 0b10) != 0 && arg0Value_.hasBuf()) {
                        return BytesIOBuiltins.IsAttyNode.atty(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                // Picks closed or open and sets that bit. A non-PBytesIO throws.
                int state_0 = state_0_;
                if (arg0Value instanceof PBytesIO arg0Value_) {
                    Node inliningTarget__ = null;
                    if (!arg0Value_.hasBuf()) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(arg0Value_, inliningTarget__);
                    }
                    if (arg0Value_.hasBuf()) {
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return BytesIOBuiltins.IsAttyNode.atty(arg0Value_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
    @GeneratedBy(BytesIOBuiltins.TellNode.class)
    static final class TellNodeFactory implements NodeFactory<BytesIOBuiltins.TellNode> {

        private static final TellNodeFactory TELL_NODE_FACTORY_INSTANCE = new TellNodeFactory();

        private TellNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.TellNode> getNodeClass() {
            return BytesIOBuiltins.TellNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One slot: the PBytesIO.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public BytesIOBuiltins.TellNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BytesIOBuiltins.TellNode> getInstance() {
            // Singleton, listed twelfth by getFactories.
            return TELL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.TellNode create() {
            return new TellNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.TellNode.class)
        static final class TellNodeGen extends BytesIOBuiltins.TellNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private TellNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof PBytesIO arg0Value_) {
                    if ((state_0 & 0b1) != 0 && !arg0Value_.hasBuf()) {
                        Node inliningTarget__ = this;
                        return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(arg0Value_, inliningTarget__);
                    }
                    if ((state_0 & 0b10) != 0 && arg0Value_.hasBuf()) {
                        return BytesIOBuiltins.TellNode.tell(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                // Sets the bit of the matching case. A non-PBytesIO throws.
                int state_0 = state_0_;
                if (arg0Value instanceof PBytesIO arg0Value_) {
                    Node inliningTarget__ = null;
                    if (!arg0Value_.hasBuf()) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(arg0Value_, inliningTarget__);
                    }
                    if (arg0Value_.hasBuf()) {
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return BytesIOBuiltins.TellNode.tell(arg0Value_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
    @GeneratedBy(BytesIOBuiltins.SeekNode.class)
    static final class SeekNodeFactory implements NodeFactory<BytesIOBuiltins.SeekNode> {

        private static final SeekNodeFactory SEEK_NODE_FACTORY_INSTANCE = new SeekNodeFactory();

        private SeekNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.SeekNode> getNodeClass() {
            return BytesIOBuiltins.SeekNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three slots: the PBytesIO, the position and the whence value.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public BytesIOBuiltins.SeekNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BytesIOBuiltins.SeekNode> getInstance() {
            // Singleton, listed thirteenth by getFactories.
            return SEEK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.SeekNode create() {
            return new SeekNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.SeekNode.class)
        static final class SeekNodeGen extends BytesIOBuiltins.SeekNode {

            /**
             * Bits 0 to 5 mark the six cases; no helper bits or cached nodes.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private SeekNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof PBytesIO arg0Value_ && arg1Value instanceof Integer) {
                    int arg1Value_ = (int) arg1Value;
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        // isSupportedWhence and validPos must both pass before seek runs.
                        if ((state_0 & 0b1) != 0 && arg0Value_.hasBuf() && BytesIOBuiltins.SeekNode.isSupportedWhence(arg2Value_) && BytesIOBuiltins.SeekNode.validPos(arg0Value_, arg1Value_, arg2Value_)) {
                            return BytesIOBuiltins.SeekNode.seek(arg0Value_, arg1Value_, arg2Value_);
                        }
                        // Any whence rejected by isSupportedWhence goes to whenceError on an open
                        // object.
                        if ((state_0 & 0b10) != 0 && arg0Value_.hasBuf() && !BytesIOBuiltins.SeekNode.isSupportedWhence(arg2Value_)) {
                            Node inliningTarget__ = this;
                            return BytesIOBuiltins.SeekNode.whenceError(arg0Value_, arg1Value_, arg2Value_, inliningTarget__);
                        }
                        // For whence 1 the large-position test uses the current position from
                        // getPos.
                        if ((state_0 & 0b100) != 0 && arg0Value_.hasBuf() && BytesIOBuiltins.SeekNode.isLargePos(arg1Value_, arg0Value_.getPos()) && (arg2Value_) == 1) {
                            Node inliningTarget__1 = this;
                            return BytesIOBuiltins.SeekNode.largePos1(arg0Value_, arg1Value_, arg2Value_, inliningTarget__1);
                        }
                        // For whence 2 the same test uses getStringSize instead.
                        if ((state_0 & 0b1000) != 0 && arg0Value_.hasBuf() && BytesIOBuiltins.SeekNode.isLargePos(arg1Value_, arg0Value_.getStringSize()) && (arg2Value_) == 2) {
                            Node inliningTarget__2 = this;
                            return BytesIOBuiltins.SeekNode.largePos2(arg0Value_, arg1Value_, arg2Value_, inliningTarget__2);
                        }
                        // Only whence 0 with a negative position reaches negPos.
                        if ((state_0 & 0b10000) != 0 && arg0Value_.hasBuf() && arg1Value_ < 0 && (arg2Value_) == 0) {
                            Node inliningTarget__3 = this;
                            return BytesIOBuiltins.SeekNode.negPos(arg0Value_, arg1Value_, arg2Value_, inliningTarget__3);
                        }
                        // Unlike the other nodes here, seek tests the closed case last. Every
                        // earlier case requires hasBuf, so a closed object still reaches only this
                        // one.
                        if ((state_0 & 0b100000) != 0 && !arg0Value_.hasBuf()) {
                            Node inliningTarget__4 = this;
                            return BytesIOBuiltins.SeekNode.closedError(arg0Value_, arg1Value_, arg2Value_, inliningTarget__4);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
                // Tries the cases in the same order as execute and sets the first bit that
                // matches. Trace: a closed object with position 0 and whence 0 fails every case
                // requiring hasBuf and sets bit 5 (0b100000). An open object whose values pass
                // none of the five open guards matches nothing and throws.
                int state_0 = state_0_;
                if (arg0Value instanceof PBytesIO arg0Value_) {
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        if (arg2Value instanceof Integer) {
                            int arg2Value_ = (int) arg2Value;
                            // The first open case: a supported whence and a position validPos
                            // accepts.
                            if (arg0Value_.hasBuf() && BytesIOBuiltins.SeekNode.isSupportedWhence(arg2Value_) && BytesIOBuiltins.SeekNode.validPos(arg0Value_, arg1Value_, arg2Value_)) {
                                state_0 = state_0 | 0b1;
                                state_0_ = state_0;
                                return BytesIOBuiltins.SeekNode.seek(arg0Value_, arg1Value_, arg2Value_);
                            }
                            Node inliningTarget__ = null;
                            if (arg0Value_.hasBuf() && !BytesIOBuiltins.SeekNode.isSupportedWhence(arg2Value_)) {
                                inliningTarget__ = this;
                                state_0 = state_0 | 0b10;
                                state_0_ = state_0;
                                return BytesIOBuiltins.SeekNode.whenceError(arg0Value_, arg1Value_, arg2Value_, inliningTarget__);
                            }
                            Node inliningTarget__1 = null;
                            // Checked only after the supported-and-valid case has failed.
                            if (arg0Value_.hasBuf() && BytesIOBuiltins.SeekNode.isLargePos(arg1Value_, arg0Value_.getPos()) && (arg2Value_) == 1) {
                                inliningTarget__1 = this;
                                state_0 = state_0 | 0b100;
                                state_0_ = state_0;
                                return BytesIOBuiltins.SeekNode.largePos1(arg0Value_, arg1Value_, arg2Value_, inliningTarget__1);
                            }
                            Node inliningTarget__2 = null;
                            if (arg0Value_.hasBuf() && BytesIOBuiltins.SeekNode.isLargePos(arg1Value_, arg0Value_.getStringSize()) && (arg2Value_) == 2) {
                                inliningTarget__2 = this;
                                state_0 = state_0 | 0b1000;
                                state_0_ = state_0;
                                return BytesIOBuiltins.SeekNode.largePos2(arg0Value_, arg1Value_, arg2Value_, inliningTarget__2);
                            }
                            Node inliningTarget__3 = null;
                            // Reached only after the valid, unsupported-whence and large-position
                            // cases have all failed.
                            if (arg0Value_.hasBuf() && arg1Value_ < 0 && (arg2Value_) == 0) {
                                inliningTarget__3 = this;
                                state_0 = state_0 | 0b10000;
                                state_0_ = state_0;
                                return BytesIOBuiltins.SeekNode.negPos(arg0Value_, arg1Value_, arg2Value_, inliningTarget__3);
                            }
                            Node inliningTarget__4 = null;
                            if (!arg0Value_.hasBuf()) {
                                inliningTarget__4 = this;
                                state_0 = state_0 | 0b100000;
                                state_0_ = state_0;
                                return BytesIOBuiltins.SeekNode.closedError(arg0Value_, arg1Value_, arg2Value_, inliningTarget__4);
                            }
                        }
                    }
                }
                // Reached for a non-PBytesIO, a non-Integer position or whence, or values no guard
                // accepts.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }

    }
    @GeneratedBy(BytesIOBuiltins.GetBufferNode.class)
    static final class GetBufferNodeFactory implements NodeFactory<BytesIOBuiltins.GetBufferNode> {

        private static final GetBufferNodeFactory GET_BUFFER_NODE_FACTORY_INSTANCE = new GetBufferNodeFactory();

        private GetBufferNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.GetBufferNode> getNodeClass() {
            return BytesIOBuiltins.GetBufferNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One slot: the PBytesIO.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public BytesIOBuiltins.GetBufferNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BytesIOBuiltins.GetBufferNode> getInstance() {
            // Singleton, listed fourteenth by getFactories.
            return GET_BUFFER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.GetBufferNode create() {
            return new GetBufferNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.GetBufferNode.class)
        static final class GetBufferNodeGen extends BytesIOBuiltins.GetBufferNode {

            /**
             * Handle on ItData.it_state_0_, where the inlined length setter keeps its bits.
             */
            private static final InlineSupport.StateField IT_GET_BUFFER_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            /**
             * The length setter takes bits 0 to 4 of that field and two reference slots.
             */
            private static final SequenceStorageNodes.SetLenNode INLINED_IT_SET_LEN_NODE_ = SequenceStorageNodesFactory.SetLenNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.SetLenNode.class, GetBufferNodeGen.IT_GET_BUFFER_NODE_IT_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_setLenNode__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_setLenNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Null until the open case is first used.
             */
            @Node.Child private GetBufferNodeGen.ItData it_cache;

            private GetBufferNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof PBytesIO arg0Value_) {
                    if ((state_0 & 0b1) != 0 && !arg0Value_.hasBuf()) {
                        Node inliningTarget__ = this;
                        return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(arg0Value_, inliningTarget__);
                    }
                    // Like the other readers, this branch is guarded on an open buffer, so a closed
                    // object falls through to specialization.
                    if ((state_0 & 0b10) != 0) {
                        GetBufferNodeGen.ItData s1_ = this.it_cache;
                        if (s1_ != null && arg0Value_.hasBuf()) {
                            Node inliningTarget__1 = s1_;
                            // The language is taken relative to the data node, which is also the
                            // inlining target.
                            PythonLanguage language__ = PythonLanguage.get(s1_);
                            return BytesIOBuiltins.GetBufferNode.doit(frameValue, arg0Value_, s1_.bufferLib_, inliningTarget__1, language__, s1_.memoryViewNode_, INLINED_IT_SET_LEN_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                // After the closed branch returns, the object is known to have a buffer, so the
                // data node is built here without testing hasBuf again.
                int state_0 = state_0_;
                if (arg0Value instanceof PBytesIO arg0Value_) {
                    Node inliningTarget__ = null;
                    if (!arg0Value_.hasBuf()) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(arg0Value_, inliningTarget__);
                    }
                    PythonLanguage language__ = null;
                    Node inliningTarget__1 = null;
                    // Children are inserted under the data node before it is published, so they
                    // already have a parent when readers see them.
                    GetBufferNodeGen.ItData s1_ = (this.insert(new GetBufferNodeGen.ItData()));
                    PythonBufferAccessLibrary bufferLib__ = s1_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.bufferLib_ = bufferLib__;
                    inliningTarget__1 = s1_;
                    language__ = PythonLanguage.get(s1_);
                    PyMemoryViewFromObject memoryViewNode__ = s1_.insert((PyMemoryViewFromObject.create()));
                    Objects.requireNonNull(memoryViewNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.memoryViewNode_ = memoryViewNode__;
                    // Orders the data node's filled fields before the store to it_cache.
                    VarHandle.storeStoreFence();
                    this.it_cache = s1_;
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    return BytesIOBuiltins.GetBufferNode.doit(frameValue, arg0Value_, bufferLib__, inliningTarget__1, language__, memoryViewNode__, INLINED_IT_SET_LEN_NODE_);
                }
                // Only a non-PBytesIO argument reaches here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            @GeneratedBy(BytesIOBuiltins.GetBufferNode.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0 to 4 belong to the inlined length setter.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_0_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child PyMemoryViewFromObject memoryViewNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_setLenNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_setLenNode__field2_;

                ItData() {
                }

                /**
                 * Gives the enclosing class access to this class's private fields for its handles.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

    }
    @GeneratedBy(BytesIOBuiltins.GetValueNode.class)
    static final class GetValueNodeFactory implements NodeFactory<BytesIOBuiltins.GetValueNode> {

        private static final GetValueNodeFactory GET_VALUE_NODE_FACTORY_INSTANCE = new GetValueNodeFactory();

        private GetValueNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.GetValueNode> getNodeClass() {
            return BytesIOBuiltins.GetValueNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One slot: the PBytesIO.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public BytesIOBuiltins.GetValueNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BytesIOBuiltins.GetValueNode> getInstance() {
            // Singleton, listed fifteenth by getFactories.
            return GET_VALUE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.GetValueNode create() {
            return new GetValueNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.GetValueNode.class)
        static final class GetValueNodeGen extends BytesIOBuiltins.GetValueNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Buffer library for doCopy, created on the first open call.
             */
            @Node.Child private PythonBufferAccessLibrary copy_bufferLib_;

            private GetValueNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof PBytesIO arg0Value_) {
                    if ((state_0 & 0b1) != 0 && !arg0Value_.hasBuf()) {
                        Node inliningTarget__ = this;
                        return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(arg0Value_, inliningTarget__);
                    }
                    if ((state_0 & 0b10) != 0) {
                        PythonBufferAccessLibrary bufferLib__ = this.copy_bufferLib_;
                        if (bufferLib__ != null && arg0Value_.hasBuf()) {
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return BytesIOBuiltins.GetValueNode.doCopy(arg0Value_, language__, bufferLib__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                // The first closed call sets bit 0. The first open call creates the library,
                // publishes it and sets bit 1.
                int state_0 = state_0_;
                if (arg0Value instanceof PBytesIO arg0Value_) {
                    Node inliningTarget__ = null;
                    if (!arg0Value_.hasBuf()) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(arg0Value_, inliningTarget__);
                    }
                    PythonLanguage language__ = null;
                    if (arg0Value_.hasBuf()) {
                        language__ = PythonLanguage.get(this);
                        // createDispatched(1) caches a single receiver type.
                        PythonBufferAccessLibrary bufferLib__ = this.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                        Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.copy_bufferLib_ = bufferLib__;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return BytesIOBuiltins.GetValueNode.doCopy(arg0Value_, language__, bufferLib__);
                    }
                }
                // Only a non-PBytesIO argument reaches here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
    @GeneratedBy(BytesIOBuiltins.GetStateNode.class)
    static final class GetStateNodeFactory implements NodeFactory<BytesIOBuiltins.GetStateNode> {

        private static final GetStateNodeFactory GET_STATE_NODE_FACTORY_INSTANCE = new GetStateNodeFactory();

        private GetStateNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.GetStateNode> getNodeClass() {
            return BytesIOBuiltins.GetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One slot: the PBytesIO.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public BytesIOBuiltins.GetStateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BytesIOBuiltins.GetStateNode> getInstance() {
            // Singleton, listed sixteenth by getFactories.
            return GET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.GetStateNode create() {
            return new GetStateNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.GetStateNode.class)
        static final class GetStateNodeGen extends BytesIOBuiltins.GetStateNode {

            /**
             * Handle on ItData.it_state_0_, used by the inlined dict node.
             */
            private static final InlineSupport.StateField IT_GET_STATE_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            /**
             * The dict node takes bits 0 to 9 of that field and three reference slots.
             */
            private static final GetOrCreateDictNode INLINED_IT_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineSupport.InlineTarget.create(GetOrCreateDictNode.class, GetStateNodeGen.IT_GET_STATE_NODE_IT_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getDict__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getDict__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getDict__field3_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Null until the open case is first used.
             */
            @Node.Child private GetStateNodeGen.ItData it_cache;

            private GetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof PBytesIO arg0Value_) {
                    if ((state_0 & 0b1) != 0 && !arg0Value_.hasBuf()) {
                        Node inliningTarget__ = this;
                        return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(arg0Value_, inliningTarget__);
                    }
                    if ((state_0 & 0b10) != 0) {
                        GetStateNodeGen.ItData s1_ = this.it_cache;
                        if (s1_ != null && arg0Value_.hasBuf()) {
                            Node inliningTarget__1 = s1_;
                            PythonLanguage language__ = PythonLanguage.get(s1_);
                            return BytesIOBuiltins.GetStateNode.doit(frameValue, arg0Value_, inliningTarget__1, language__, s1_.getValueNode_, INLINED_IT_GET_DICT_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                // The first closed call sets bit 0. The first open call builds the data node with
                // its GetValueNode, publishes it, and sets bit 1.
                int state_0 = state_0_;
                if (arg0Value instanceof PBytesIO arg0Value_) {
                    Node inliningTarget__ = null;
                    if (!arg0Value_.hasBuf()) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(arg0Value_, inliningTarget__);
                    }
                    PythonLanguage language__ = null;
                    Node inliningTarget__1 = null;
                    if (arg0Value_.hasBuf()) {
                        GetStateNodeGen.ItData s1_ = (this.insert(new GetStateNodeGen.ItData()));
                        inliningTarget__1 = s1_;
                        language__ = PythonLanguage.get(s1_);
                        // Reuses the getvalue builtin's node, placed under the data node as a
                        // child.
                        BytesIOBuiltins.GetValueNode getValueNode__ = s1_.insert((GetValueNodeFactory.create()));
                        Objects.requireNonNull(getValueNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.getValueNode_ = getValueNode__;
                        // Orders the data node's setup before the store to it_cache.
                        VarHandle.storeStoreFence();
                        this.it_cache = s1_;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return BytesIOBuiltins.GetStateNode.doit(frameValue, arg0Value_, inliningTarget__1, language__, getValueNode__, INLINED_IT_GET_DICT_);
                    }
                }
                // Only a non-PBytesIO argument reaches here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            @GeneratedBy(BytesIOBuiltins.GetStateNode.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0 to 9 belong to the inlined dict node.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_0_;
                @Node.Child BytesIOBuiltins.GetValueNode getValueNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_getDict__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_getDict__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_getDict__field3_;

                ItData() {
                }

                /**
                 * Gives the enclosing class access to this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

    }
    @GeneratedBy(BytesIOBuiltins.SetStateNode.class)
    static final class SetStateNodeFactory implements NodeFactory<BytesIOBuiltins.SetStateNode> {

        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        private SetStateNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.SetStateNode> getNodeClass() {
            return BytesIOBuiltins.SetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two slots: the PBytesIO and the state object.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public BytesIOBuiltins.SetStateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BytesIOBuiltins.SetStateNode> getInstance() {
            // Singleton, listed seventeenth by getFactories.
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.SetStateNode create() {
            return new SetStateNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.SetStateNode.class)
        static final class SetStateNodeGen extends BytesIOBuiltins.SetStateNode {

            /**
             * Handle on this node's state_0_, used by four of the inlined helpers.
             */
            private static final InlineSupport.StateField STATE_0_SetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The internal-array getter takes 15 bits at offset 2 (bits 2 to 16), just above the
             * two case bits.
             */
            private static final SequenceStorageNodes.GetInternalObjectArrayNode INLINED_IT_GET_ARRAY_ = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalObjectArrayNode.class, SetStateNodeGen.STATE_0_SetStateNode_UPDATER.subUpdater(2, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_getArray__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_getArray__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_getArray__field3_", Node.class)));
            /**
             * The index check takes 7 bits at offset 17 (bits 17 to 23).
             */
            private static final PyIndexCheckNode INLINED_IT_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, SetStateNodeGen.STATE_0_SetStateNode_UPDATER.subUpdater(17, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_indexCheckNode__field1_", Node.class)));
            /**
             * The size converter takes 5 bits at offset 24 (bits 24 to 28).
             */
            private static final PyNumberAsSizeNode INLINED_IT_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, SetStateNodeGen.STATE_0_SetStateNode_UPDATER.subUpdater(24, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_asSizeNode__field1_", Node.class)));
            /**
             * A second state int, needed because state_0_ has no room left for the dict node.
             */
            private static final InlineSupport.StateField STATE_1_SetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The dict node takes bits 0 to 9 of state_1_ and three reference slots.
             */
            private static final GetOrCreateDictNode INLINED_IT_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineSupport.InlineTarget.create(GetOrCreateDictNode.class, SetStateNodeGen.STATE_1_SetStateNode_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_getDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_getDict__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_getDict__field3_", Node.class)));
            /**
             * The add-all helper takes bits 29 and 30 of state_0_.
             */
            private static final HashingStorageNodes.HashingStorageAddAllToOther INLINED_IT_ADD_ALL_TO_OTHER_NODE_ = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageAddAllToOther.class, SetStateNodeGen.STATE_0_SetStateNode_UPDATER.subUpdater(29, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_addAllToOtherNode__field1_", Node.class)));
            /**
             * The raise node takes bit 31, the last free bit, so state_0_ is now fully used.
             */
            private static final PRaiseNode INLINED_IT_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, SetStateNodeGen.STATE_0_SetStateNode_UPDATER.subUpdater(31, 1)));

            /**
             * Bits 0 and 1 are cases; bits 2 to 31 belong to inlined helpers.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Bits 0 to 9 belong to the inlined dict node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_getArray__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_getArray__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_getArray__field3_;
            /**
             * WriteNode used by doit. It is created only when the tuple case first runs.
             */
            @Node.Child private BytesIOBuiltins.WriteNode it_writeNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_indexCheckNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_asSizeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_getDict__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_getDict__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_getDict__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_addAllToOtherNode__field1_;

            private SetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 && arg0Value instanceof PBytesIO arg0Value_) {
                    // The tuple case also needs the published WriteNode.
                    if ((state_0 & 0b1) != 0 && arg1Value instanceof PTuple arg1Value_) {
                        BytesIOBuiltins.WriteNode writeNode__ = this.it_writeNode_;
                        if (writeNode__ != null) {
                            Node inliningTarget__ = this;
                            return BytesIOBuiltins.SetStateNode.doit(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_IT_GET_ARRAY_, writeNode__, INLINED_IT_INDEX_CHECK_NODE_, INLINED_IT_AS_SIZE_NODE_, INLINED_IT_GET_DICT_, INLINED_IT_ADD_ALL_TO_OTHER_NODE_, INLINED_IT_RAISE_NODE_);
                        }
                    }
                    // The non-tuple test uses PGuards.isPTuple, so any value that helper rejects
                    // goes to notTuple.
                    if ((state_0 & 0b10) != 0 && !PGuards.isPTuple(arg1Value)) {
                        Node inliningTarget__1 = this;
                        return BytesIOBuiltins.SetStateNode.notTuple(arg0Value_, arg1Value, inliningTarget__1);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // A PTuple sets bit 0 and creates the WriteNode. Otherwise a value isPTuple
                // rejects sets bit 1. The state goes from 0b00 to 0b01 or 0b10, and to 0b11 after
                // both.
                int state_0 = state_0_;
                if (arg0Value instanceof PBytesIO arg0Value_) {
                    Node inliningTarget__ = null;
                    if (arg1Value instanceof PTuple arg1Value_) {
                        inliningTarget__ = this;
                        // The same WriteNode class as the write builtin, inserted as a direct
                        // child here.
                        BytesIOBuiltins.WriteNode writeNode__ = this.insert((WriteNodeFactory.create()));
                        Objects.requireNonNull(writeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Orders the WriteNode's setup before the field store that the fast path
                        // checks.
                        VarHandle.storeStoreFence();
                        this.it_writeNode_ = writeNode__;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return BytesIOBuiltins.SetStateNode.doit(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_IT_GET_ARRAY_, writeNode__, INLINED_IT_INDEX_CHECK_NODE_, INLINED_IT_AS_SIZE_NODE_, INLINED_IT_GET_DICT_, INLINED_IT_ADD_ALL_TO_OTHER_NODE_, INLINED_IT_RAISE_NODE_);
                    }
                    Node inliningTarget__1 = null;
                    if (!PGuards.isPTuple(arg1Value)) {
                        inliningTarget__1 = this;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return BytesIOBuiltins.SetStateNode.notTuple(arg0Value_, arg1Value, inliningTarget__1);
                    }
                }
                // Reached for a non-PBytesIO first argument, or for a value that is neither a
                // PTuple instance nor rejected by isPTuple.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

    }
    @GeneratedBy(BytesIOBuiltins.FlushNode.class)
    static final class FlushNodeFactory implements NodeFactory<BytesIOBuiltins.FlushNode> {

        private static final FlushNodeFactory FLUSH_NODE_FACTORY_INSTANCE = new FlushNodeFactory();

        private FlushNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.FlushNode> getNodeClass() {
            return BytesIOBuiltins.FlushNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One slot: the PBytesIO.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public BytesIOBuiltins.FlushNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BytesIOBuiltins.FlushNode> getInstance() {
            // Singleton, listed eighteenth by getFactories.
            return FLUSH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.FlushNode create() {
            return new FlushNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.FlushNode.class)
        static final class FlushNodeGen extends BytesIOBuiltins.FlushNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private FlushNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof PBytesIO arg0Value_) {
                    if ((state_0 & 0b1) != 0 && !arg0Value_.hasBuf()) {
                        Node inliningTarget__ = this;
                        return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(arg0Value_, inliningTarget__);
                    }
                    if ((state_0 & 0b10) != 0 && arg0Value_.hasBuf()) {
                        return BytesIOBuiltins.FlushNode.doit(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                // Sets the bit of the matching case. A non-PBytesIO throws.
                int state_0 = state_0_;
                if (arg0Value instanceof PBytesIO arg0Value_) {
                    Node inliningTarget__ = null;
                    if (!arg0Value_.hasBuf()) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(arg0Value_, inliningTarget__);
                    }
                    if (arg0Value_.hasBuf()) {
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return BytesIOBuiltins.FlushNode.doit(arg0Value_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
    @GeneratedBy(BytesIOBuiltins.SeekableNode.class)
    static final class SeekableNodeFactory implements NodeFactory<BytesIOBuiltins.SeekableNode> {

        private static final SeekableNodeFactory SEEKABLE_NODE_FACTORY_INSTANCE = new SeekableNodeFactory();

        private SeekableNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.SeekableNode> getNodeClass() {
            return BytesIOBuiltins.SeekableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One slot: the PBytesIO.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public BytesIOBuiltins.SeekableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BytesIOBuiltins.SeekableNode> getInstance() {
            // Singleton, listed nineteenth by getFactories.
            return SEEKABLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.SeekableNode create() {
            return new SeekableNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.SeekableNode.class)
        static final class SeekableNodeGen extends BytesIOBuiltins.SeekableNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private SeekableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof PBytesIO arg0Value_) {
                    if ((state_0 & 0b1) != 0 && !arg0Value_.hasBuf()) {
                        Node inliningTarget__ = this;
                        return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(arg0Value_, inliningTarget__);
                    }
                    if ((state_0 & 0b10) != 0 && arg0Value_.hasBuf()) {
                        return BytesIOBuiltins.SeekableNode.seekable(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                // Picks closed or open and records its bit.
                int state_0 = state_0_;
                if (arg0Value instanceof PBytesIO arg0Value_) {
                    Node inliningTarget__ = null;
                    if (!arg0Value_.hasBuf()) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(arg0Value_, inliningTarget__);
                    }
                    if (arg0Value_.hasBuf()) {
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return BytesIOBuiltins.SeekableNode.seekable(arg0Value_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
    @GeneratedBy(BytesIOBuiltins.ReadableNode.class)
    static final class ReadableNodeFactory implements NodeFactory<BytesIOBuiltins.ReadableNode> {

        private static final ReadableNodeFactory READABLE_NODE_FACTORY_INSTANCE = new ReadableNodeFactory();

        private ReadableNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.ReadableNode> getNodeClass() {
            return BytesIOBuiltins.ReadableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One slot: the PBytesIO.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public BytesIOBuiltins.ReadableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BytesIOBuiltins.ReadableNode> getInstance() {
            // Singleton, listed twentieth by getFactories.
            return READABLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.ReadableNode create() {
            return new ReadableNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.ReadableNode.class)
        static final class ReadableNodeGen extends BytesIOBuiltins.ReadableNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private ReadableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof PBytesIO arg0Value_) {
                    if ((state_0 & 0b1) != 0 && !arg0Value_.hasBuf()) {
                        Node inliningTarget__ = this;
                        return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(arg0Value_, inliningTarget__);
                    }
                    if ((state_0 & 0b10) != 0 && arg0Value_.hasBuf()) {
                        return BytesIOBuiltins.ReadableNode.readable(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                // Picks closed or open and records its bit.
                int state_0 = state_0_;
                if (arg0Value instanceof PBytesIO arg0Value_) {
                    Node inliningTarget__ = null;
                    if (!arg0Value_.hasBuf()) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(arg0Value_, inliningTarget__);
                    }
                    if (arg0Value_.hasBuf()) {
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return BytesIOBuiltins.ReadableNode.readable(arg0Value_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
    @GeneratedBy(BytesIOBuiltins.WritableNode.class)
    static final class WritableNodeFactory implements NodeFactory<BytesIOBuiltins.WritableNode> {

        private static final WritableNodeFactory WRITABLE_NODE_FACTORY_INSTANCE = new WritableNodeFactory();

        private WritableNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.WritableNode> getNodeClass() {
            return BytesIOBuiltins.WritableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One slot: the PBytesIO.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public BytesIOBuiltins.WritableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BytesIOBuiltins.WritableNode> getInstance() {
            // Singleton, listed twenty-first by getFactories.
            return WRITABLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.WritableNode create() {
            return new WritableNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.WritableNode.class)
        static final class WritableNodeGen extends BytesIOBuiltins.WritableNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private WritableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof PBytesIO arg0Value_) {
                    if ((state_0 & 0b1) != 0 && !arg0Value_.hasBuf()) {
                        Node inliningTarget__ = this;
                        return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(arg0Value_, inliningTarget__);
                    }
                    if ((state_0 & 0b10) != 0 && arg0Value_.hasBuf()) {
                        return BytesIOBuiltins.WritableNode.writable(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                // Picks closed or open and records its bit.
                int state_0 = state_0_;
                if (arg0Value instanceof PBytesIO arg0Value_) {
                    Node inliningTarget__ = null;
                    if (!arg0Value_.hasBuf()) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(arg0Value_, inliningTarget__);
                    }
                    if (arg0Value_.hasBuf()) {
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return BytesIOBuiltins.WritableNode.writable(arg0Value_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
    @GeneratedBy(BytesIOBuiltins.ClosedNode.class)
    static final class ClosedNodeFactory implements NodeFactory<BytesIOBuiltins.ClosedNode> {

        private static final ClosedNodeFactory CLOSED_NODE_FACTORY_INSTANCE = new ClosedNodeFactory();

        private ClosedNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.ClosedNode> getNodeClass() {
            return BytesIOBuiltins.ClosedNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One slot: the PBytesIO.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public BytesIOBuiltins.ClosedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BytesIOBuiltins.ClosedNode> getInstance() {
            // Singleton, listed twenty-second by getFactories.
            return CLOSED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.ClosedNode create() {
            return new ClosedNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.ClosedNode.class)
        static final class ClosedNodeGen extends BytesIOBuiltins.ClosedNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private ClosedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof PBytesIO arg0Value_) {
                    return BytesIOBuiltins.ClosedNode.closed(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Returns a boolean here, which execute boxes as its Object result.
             */
            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PBytesIO arg0Value_) {
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return BytesIOBuiltins.ClosedNode.closed(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
    @GeneratedBy(BytesIOBuiltins.CloseNode.class)
    static final class CloseNodeFactory implements NodeFactory<BytesIOBuiltins.CloseNode> {

        private static final CloseNodeFactory CLOSE_NODE_FACTORY_INSTANCE = new CloseNodeFactory();

        private CloseNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.CloseNode> getNodeClass() {
            return BytesIOBuiltins.CloseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One slot: the PBytesIO.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public BytesIOBuiltins.CloseNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BytesIOBuiltins.CloseNode> getInstance() {
            // Singleton, listed twenty-third by getFactories.
            return CLOSE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.CloseNode create() {
            return new CloseNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.CloseNode.class)
        static final class CloseNodeGen extends BytesIOBuiltins.CloseNode {

            /**
             * Handle on state_0_ for the inlined raise node.
             */
            private static final InlineSupport.StateField STATE_0_CloseNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 1) gives the raise node bit 1, just above case bit 0.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, CloseNodeGen.STATE_0_CloseNode_UPDATER.subUpdater(1, 1)));

            /**
             * Bit 0 is the case; bit 1 belongs to the raise node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private CloseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PBytesIO arg0Value_) {
                    Node inliningTarget__ = this;
                    return BytesIOBuiltins.CloseNode.close(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                // Any PBytesIO sets bit 0. Any other type throws.
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBytesIO arg0Value_) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return BytesIOBuiltins.CloseNode.close(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
    @GeneratedBy(BytesIOBuiltins.IternextNode.class)
    static final class IternextNodeFactory implements NodeFactory<BytesIOBuiltins.IternextNode> {

        private static final IternextNodeFactory ITERNEXT_NODE_FACTORY_INSTANCE = new IternextNodeFactory();

        private IternextNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.IternextNode> getNodeClass() {
            return BytesIOBuiltins.IternextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One slot: the PBytesIO.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public BytesIOBuiltins.IternextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BytesIOBuiltins.IternextNode> getInstance() {
            // Singleton, listed last by getFactories.
            return ITERNEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.IternextNode create() {
            return new IternextNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.IternextNode.class)
        static final class IternextNodeGen extends BytesIOBuiltins.IternextNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Buffer library for doit, created on the first open call.
             */
            @Node.Child private PythonBufferAccessLibrary it_bufferLib_;

            private IternextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof PBytesIO arg0Value_) {
                    if ((state_0 & 0b1) != 0 && !arg0Value_.hasBuf()) {
                        Node inliningTarget__ = this;
                        return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(arg0Value_, inliningTarget__);
                    }
                    if ((state_0 & 0b10) != 0) {
                        PythonBufferAccessLibrary bufferLib__ = this.it_bufferLib_;
                        if (bufferLib__ != null && arg0Value_.hasBuf()) {
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return BytesIOBuiltins.IternextNode.doit(arg0Value_, language__, bufferLib__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                // The first closed call sets bit 0. The first open call creates the library,
                // publishes it behind a fence and sets bit 1.
                int state_0 = state_0_;
                if (arg0Value instanceof PBytesIO arg0Value_) {
                    Node inliningTarget__ = null;
                    if (!arg0Value_.hasBuf()) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(arg0Value_, inliningTarget__);
                    }
                    PythonLanguage language__ = null;
                    if (arg0Value_.hasBuf()) {
                        language__ = PythonLanguage.get(this);
                        // createDispatched(1) caches a single receiver type.
                        PythonBufferAccessLibrary bufferLib__ = this.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                        Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.it_bufferLib_ = bufferLib__;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return BytesIOBuiltins.IternextNode.doit(arg0Value_, language__, bufferLib__);
                    }
                }
                // Only a non-PBytesIO argument reaches here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
}
