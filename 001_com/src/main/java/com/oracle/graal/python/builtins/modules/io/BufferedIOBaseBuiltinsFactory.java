/*
 * Builds the executable nodes behind six BufferedIOBase builtins (detach, read, read1, readinto,
 * readinto1, write), plus a readinto node that is created directly rather than through a factory.
 * The detach, read, read1 and write nodes evaluate their ReadArgumentNode children in order and
 * hand the values, with the node itself as inlining target, to a static method on the matching
 * builtin class. The three readinto nodes take already-evaluated arguments. On their first run
 * they create call data and a dispatched buffer library, record that in bit 0 of a state int, and
 * then call readinto with inlined helpers whose own state shares the rest of that int.
 * getFactories returns the six factory singletons in a fixed order.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.modules.io.BufferedIOBaseBuiltins.DetachNode;
import com.oracle.graal.python.builtins.modules.io.BufferedIOBaseBuiltins.Read1Node;
import com.oracle.graal.python.builtins.modules.io.BufferedIOBaseBuiltins.ReadInto1Node;
import com.oracle.graal.python.builtins.modules.io.BufferedIOBaseBuiltins.ReadIntoGenericNode;
import com.oracle.graal.python.builtins.modules.io.BufferedIOBaseBuiltins.ReadIntoNode;
import com.oracle.graal.python.builtins.modules.io.BufferedIOBaseBuiltins.ReadNode;
import com.oracle.graal.python.builtins.modules.io.BufferedIOBaseBuiltins.WriteNode;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * Outer holder with no state of its own. It has one nested factory per builtin, the standalone
 * ReadIntoGenericNodeGen, and the library factory shared by every readinto variant.
 */
@GeneratedBy(BufferedIOBaseBuiltins.class)
@SuppressWarnings("unused")
public final class BufferedIOBaseBuiltinsFactory {

    /**
     * Stateless singleton that turns an array of argument readers into a detach node. It also
     * describes the expected child and constructor shapes.
     */
    @GeneratedBy(BufferedIOBaseBuiltins.DetachNode.class)
    @SuppressWarnings("unused")
    static final class DetachNodeFactory implements NodeFactory<DetachNode> {

        /**
         * Concrete detach node that only reads one argument. It keeps no cache or state, so every
         * execution takes the same path.
         */
        @GeneratedBy(BufferedIOBaseBuiltins.DetachNode.class)
        static final class DetachNodeGen extends DetachNode {

            /**
             * Reader for the first argument, the receiver. It stays null when the constructor gets
             * a null or empty array, and execute assumes it is set.
             */
            @Node.Child private ReadArgumentNode arguments0_;

            /**
             * Only slot 0 of the array is used and any further entries are ignored. A null array
             * is allowed and simply leaves the child unset.
             */
            private DetachNodeGen(ReadArgumentNode[] arguments) {
                arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            /**
             * Evaluates the argument child in the current frame, then delegates. Passing this node
             * as inlining target lets the static detach method run inlined helpers against this
             * node's storage.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Node inliningTarget__ = this;
                return DetachNode.detach(arguments0Value_, inliningTarget__);
            }
        }

        /**
         * Single shared factory instance. The private constructor makes getInstance the only way
         * to reach it.
         */
        private static final DetachNodeFactory DETACH_NODE_FACTORY_INSTANCE = new DetachNodeFactory();

        private DetachNodeFactory() {
        }

        static NodeFactory<DetachNode> getInstance() {
            return DETACH_NODE_FACTORY_INSTANCE;
        }

        @Override
        public Class<DetachNode> getNodeClass() {
            return DetachNode.class;
        }

        /**
         * One ReadArgumentNode child per evaluated argument; detach has only the receiver.
         */
        @ Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        /**
         * The single constructor shape createNode accepts: one ReadArgumentNode array.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Checks the varargs against that signature. createNode(new ReadArgumentNode[1]) and
         * createNode((Object) null) both reach create. createNode() or createNode(a, b) throws
         * IllegalArgumentException, as does one argument of another type.
         */
        @Override
        public DetachNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static DetachNode create(ReadArgumentNode[] arguments) {
            return new DetachNodeGen(arguments);
        }

    }

    /**
     * Singleton factory for read nodes, which evaluate two arguments: the receiver and the size
     * argument.
     */
    @GeneratedBy(BufferedIOBaseBuiltins.ReadNode.class)
    @SuppressWarnings("unused")
    static final class ReadNodeFactory implements NodeFactory<ReadNode> {

        /**
         * Cacheless read node; all work happens in the static ReadNode.read.
         */
        @GeneratedBy(BufferedIOBaseBuiltins.ReadNode.class)
        static final class ReadNodeGen extends ReadNode {

            /**
             * Receiver reader, filled from slot 0 of the constructor array.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            /**
             * Second-argument reader from slot 1. With an array of length 1 it stays null while
             * arguments0_ is set.
             */
            @Node.Child private ReadArgumentNode arguments1_;

            /**
             * Each slot is copied only if the array is long enough. For example, a two-element
             * array fills both children, and a null array fills neither.
             */
            private ReadNodeGen(ReadArgumentNode[] arguments) {
                arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Evaluates slot 0 before slot 1, so any side effects of argument reading happen in
             * that order, then passes both values and this node to ReadNode.read.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                Node inliningTarget__ = this;
                return ReadNode.read(arguments0Value_, arguments1Value_, inliningTarget__);
            }
        }

        /**
         * Shared instance returned by getInstance.
         */
        private static final ReadNodeFactory READ_NODE_FACTORY_INSTANCE = new ReadNodeFactory();

        private ReadNodeFactory() {
        }

        static NodeFactory<ReadNode> getInstance() {
            return READ_NODE_FACTORY_INSTANCE;
        }

        @Override
        public Class<ReadNode> getNodeClass() {
            return ReadNode.class;
        }

        /**
         * Two ReadArgumentNode children, matching the two values execute reads.
         */
        @ Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        /**
         * Like detach, this accepts only a single argument-reader array.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Accepts exactly one argument that is null or a ReadArgumentNode array, and throws
         * IllegalArgumentException for anything else.
         */
        @Override
        public ReadNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Each call returns a new node, never null.
         */
        @NeverDefault
        public static ReadNode create(ReadArgumentNode[] arguments) {
            return new ReadNodeGen(arguments);
        }

    }

    /**
     * Singleton factory for read1 nodes. It has the same two-argument layout as read but delegates
     * to Read1Node.read1.
     */
    @GeneratedBy(BufferedIOBaseBuiltins.Read1Node.class)
    @SuppressWarnings("unused")
    static final class Read1NodeFactory implements NodeFactory<Read1Node> {

        /**
         * Cacheless read1 node holding only its two argument readers.
         */
        @GeneratedBy(BufferedIOBaseBuiltins.Read1Node.class)
        static final class Read1NodeGen extends Read1Node {

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;

            /**
             * Copies slots 0 and 1 when present; shorter or null arrays leave the matching child
             * null.
             */
            private Read1NodeGen(ReadArgumentNode[] arguments) {
                arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Reads the receiver and then the second argument, and forwards both with this node as
             * inlining target.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                Node inliningTarget__ = this;
                return Read1Node.read1(arguments0Value_, arguments1Value_, inliningTarget__);
            }
        }

        /**
         * Shared instance returned by getInstance.
         */
        private static final Read1NodeFactory READ1NODE_FACTORY_INSTANCE = new Read1NodeFactory();

        private Read1NodeFactory() {
        }

        static NodeFactory<Read1Node> getInstance() {
            return READ1NODE_FACTORY_INSTANCE;
        }

        @Override
        public Class<Read1Node> getNodeClass() {
            return Read1Node.class;
        }

        /**
         * Two argument-reader children: receiver and second argument.
         */
        @ Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Same validation as the other argument-reader factories: one argument, null or a
         * ReadArgumentNode array, otherwise IllegalArgumentException.
         */
        @Override
        public Read1Node createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static Read1Node create(ReadArgumentNode[] arguments) {
            return new Read1NodeGen(arguments);
        }

    }

    /**
     * readinto node reached only through its static create; getFactories does not list it. Its
     * caller supplies both arguments already evaluated through executeWithoutClinic instead of
     * through reader children.
     */
    @GeneratedBy(BufferedIOBaseBuiltins.ReadIntoGenericNode.class)
    @SuppressWarnings("unused")
    static final class ReadIntoGenericNodeGen extends ReadIntoGenericNode {

        /**
         * Updater over state_0_. The int is split by subUpdater(offset, length): bit 0 marks the
         * specialization active, bits 1-10 belong to the call-method helper, bits 11-12 and 13-14
         * to the two condition profiles, and bit 15 to the raise node.
         */
        private static final InlineSupport.StateField STATE_0_ReadIntoGenericNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Call-method helper stored as a static. Its per-node data lives in this node's fields: 10
         * state bits plus the eleven callMethod__field slots, all reached through the field
         * handles. Each instance therefore keeps separate caches while sharing one helper object.
         */
        private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_ReadIntoGenericNode_UPDATER.subUpdater(1, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));
        /**
         * Two-bit profile, bits 11-12, for the isBytes branch inside readinto. A profile records
         * which outcomes have been seen so compiled code can drop branches never taken.
         */
        private static final InlinedConditionProfile INLINED_IS_BYTES_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReadIntoGenericNode_UPDATER.subUpdater(11, 2)));
        /**
         * Two-bit profile, bits 13-14, for the oversize branch inside readinto.
         */
        private static final InlinedConditionProfile INLINED_OVERSIZE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReadIntoGenericNode_UPDATER.subUpdater(13, 2)));
        /**
         * Raise helper whose single state bit is bit 15.
         */
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_ReadIntoGenericNode_UPDATER.subUpdater(15, 1)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Call data passed to readinto. It stays null until the first execution creates it.
         */
        @CompilationFinal private IndirectCallData indirectCallData_;
        /**
         * Buffer-access library adopted as a child on first execution. It is null before that.
         */
        @Node.Child private PythonBufferAccessLibrary bufferLib_;
        /**
         * Storage slots owned by the inlined call-method helper and accessed only through the
         * reference-field handles declared above; nothing else here reads or writes them.
         */
        @Node.Child @UnsafeAccessedField private Node callMethod__field1_;
        @Node.Child @UnsafeAccessedField private Node callMethod__field2_;
        @Node.Child @UnsafeAccessedField private Node callMethod__field3_;
        @Node.Child @UnsafeAccessedField private Node callMethod__field4_;
        @Node.Child @UnsafeAccessedField private Node callMethod__field5_;
        @Node.Child @UnsafeAccessedField private Node callMethod__field6_;
        @Node.Child @UnsafeAccessedField private Node callMethod__field7_;
        @Node.Child @UnsafeAccessedField private Node callMethod__field8_;
        @Node.Child @UnsafeAccessedField private Node callMethod__field9_;
        @Node.Child @UnsafeAccessedField private Node callMethod__field10_;
        @Node.Child @UnsafeAccessedField private Node callMethod__field11_;

        private ReadIntoGenericNodeGen() {
        }

        /**
         * Fast path, taken only when bit 0 is set and both cached values are non-null. In any
         * other case it falls through to specialization.
         */
        @Override
        protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // The null checks on the fields guard against seeing the state bit before the cached
            // fields are visible.
            if ((state_0 & 0b1) != 0 /* is-active readinto(VirtualFrame, Object, Object, Node, IndirectCallData, PythonBufferAccessLibrary, PyObjectCallMethodObjArgs, InlinedConditionProfile, InlinedConditionProfile, PRaiseNode) */) {
                IndirectCallData indirectCallData__ = this.indirectCallData_;
                if (indirectCallData__ != null) {
                    PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                    if (bufferLib__ != null) {
                        Node inliningTarget__ = this;
                        return readinto(frameValue, arg0Value, arg1Value, inliningTarget__, indirectCallData__, bufferLib__, INLINED_CALL_METHOD_, INLINED_IS_BYTES_, INLINED_OVERSIZE_, INLINED_RAISE_NODE_);
                    }
                }
            }
            // State is about to change. Leaving compiled code and invalidating it stops stale
            // machine code from keeping the old assumptions.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        /**
         * Slow path. It creates the call data and the buffer library, stores both, sets bit 0 and
         * then runs readinto. Every call that reaches here builds new caches and overwrites the
         * fields.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // The inlining target is this node, so the inlined helpers resolve their state and
            // child slots in this node's fields.
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
            // Rejects a null cache value, since a null field would look like the uninitialized
            // state the fast path tests for.
            java.util.Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Store-store fence: writes made while building the call data are ordered before the
            // field write that publishes it. Another thread that sees the field non-null therefore
            // also sees an initialized object.
            VarHandle.storeStoreFence();
            this.indirectCallData_ = indirectCallData__;
            // A dispatched library with limit 3 can specialize on up to three receiver kinds
            // before going generic. insert adopts it as a child of this node.
            PythonBufferAccessLibrary bufferLib__ = this.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
            java.util.Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Same ordering rule as above, applied before the library is published in bufferLib_.
            VarHandle.storeStoreFence();
            this.bufferLib_ = bufferLib__;
            // Bit 0 is set only after both caches are stored, so the fast-path check never finds
            // the bit without its caches.
            state_0 = state_0 | 0b1 /* add-active readinto(VirtualFrame, Object, Object, Node, IndirectCallData, PythonBufferAccessLibrary, PyObjectCallMethodObjArgs, InlinedConditionProfile, InlinedConditionProfile, PRaiseNode) */;
            state_0_ = state_0;
            // The first call runs readinto directly with the new caches instead of going back
            // through the fast path.
            return readinto(frameValue, arg0Value, arg1Value, inliningTarget__, indirectCallData__, bufferLib__, INLINED_CALL_METHOD_, INLINED_IS_BYTES_, INLINED_OVERSIZE_, INLINED_RAISE_NODE_);
        }

        /**
         * Returns a new node each call, never null.
         */
        @NeverDefault
        public static ReadIntoGenericNode create() {
            return new ReadIntoGenericNodeGen();
        }

    }

    /**
     * Singleton factory for the readinto builtin. Its node behaves like ReadIntoGenericNodeGen but
     * is registered through getFactories.
     */
    @GeneratedBy(BufferedIOBaseBuiltins.ReadIntoNode.class)
    @SuppressWarnings("unused")
    static final class ReadIntoNodeFactory implements NodeFactory<ReadIntoNode> {

        /**
         * Same lazy single-specialization design as the generic node: a bit-0 fast path, a slow
         * path that builds caches, and helpers packed into state_0_ by the same bit offsets.
         */
        @GeneratedBy(BufferedIOBaseBuiltins.ReadIntoNode.class)
        static final class ReadIntoNodeGen extends ReadIntoNode {

            /**
             * Field updater over this class's own state_0_, so its inlined helpers never touch the
             * state of other node classes.
             */
            private static final InlineSupport.StateField STATE_0_ReadIntoNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Call-method helper using state bits 1-10 and the eleven callMethod__field slots of
             * this class.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_ReadIntoNode_UPDATER.subUpdater(1, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));
            /**
             * Bits 11-12 profile the isBytes branch and bits 13-14 (next line) the oversize
             * branch.
             */
            private static final InlinedConditionProfile INLINED_IS_BYTES_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReadIntoNode_UPDATER.subUpdater(11, 2)));
            private static final InlinedConditionProfile INLINED_OVERSIZE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReadIntoNode_UPDATER.subUpdater(13, 2)));
            /**
             * Raise helper occupying bit 15, the last bit assigned in state_0_.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_ReadIntoNode_UPDATER.subUpdater(15, 1)));

            /**
             * Packed specialization and helper state. Any change to it invalidates compiled code
             * first.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Null until the first execution creates the call data.
             */
            @CompilationFinal private IndirectCallData indirectCallData_;
            /**
             * Adopted on first execution; the fast path requires it non-null.
             */
            @Node.Child private PythonBufferAccessLibrary bufferLib_;
            /**
             * Storage slots used only by the inlined call-method helper, reached through its
             * reference fields.
             */
            @Node.Child @UnsafeAccessedField private Node callMethod__field1_;
            @Node.Child @UnsafeAccessedField private Node callMethod__field2_;
            @Node.Child @UnsafeAccessedField private Node callMethod__field3_;
            @Node.Child @UnsafeAccessedField private Node callMethod__field4_;
            @Node.Child @UnsafeAccessedField private Node callMethod__field5_;
            @Node.Child @UnsafeAccessedField private Node callMethod__field6_;
            @Node.Child @UnsafeAccessedField private Node callMethod__field7_;
            @Node.Child @UnsafeAccessedField private Node callMethod__field8_;
            @Node.Child @UnsafeAccessedField private Node callMethod__field9_;
            @Node.Child @UnsafeAccessedField private Node callMethod__field10_;
            @Node.Child @UnsafeAccessedField private Node callMethod__field11_;

            private ReadIntoNodeGen() {
            }

            /**
             * Runs readinto straight away when bit 0 and both caches are present. Otherwise it
             * invalidates compiled code and specializes.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active readinto(VirtualFrame, Object, Object, Node, IndirectCallData, PythonBufferAccessLibrary, PyObjectCallMethodObjArgs, InlinedConditionProfile, InlinedConditionProfile, PRaiseNode) */) {
                    IndirectCallData indirectCallData__ = this.indirectCallData_;
                    if (indirectCallData__ != null) {
                        PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                        if (bufferLib__ != null) {
                            Node inliningTarget__ = this;
                            return readinto(frameValue, arg0Value, arg1Value, inliningTarget__, indirectCallData__, bufferLib__, INLINED_CALL_METHOD_, INLINED_IS_BYTES_, INLINED_OVERSIZE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Builds and publishes the call data and dispatched library, each guarded by a null
             * check and a store-store fence, then sets bit 0. The order matters: bit 0 must never
             * become visible ahead of the caches it promises.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                java.util.Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.indirectCallData_ = indirectCallData__;
                // Dispatched library with a limit of three receiver kinds, adopted as a child by
                // insert.
                PythonBufferAccessLibrary bufferLib__ = this.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                java.util.Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.bufferLib_ = bufferLib__;
                // Marks the specialization active after both caches are stored.
                state_0 = state_0 | 0b1 /* add-active readinto(VirtualFrame, Object, Object, Node, IndirectCallData, PythonBufferAccessLibrary, PyObjectCallMethodObjArgs, InlinedConditionProfile, InlinedConditionProfile, PRaiseNode) */;
                state_0_ = state_0;
                return readinto(frameValue, arg0Value, arg1Value, inliningTarget__, indirectCallData__, bufferLib__, INLINED_CALL_METHOD_, INLINED_IS_BYTES_, INLINED_OVERSIZE_, INLINED_RAISE_NODE_);
            }

        }

        /**
         * Shared instance returned by getInstance.
         */
        private static final ReadIntoNodeFactory READ_INTO_NODE_FACTORY_INSTANCE = new ReadIntoNodeFactory();

        private ReadIntoNodeFactory() {
        }

        static NodeFactory<ReadIntoNode> getInstance() {
            return READ_INTO_NODE_FACTORY_INSTANCE;
        }

        @Override
        public Class<ReadIntoNode> getNodeClass() {
            return ReadIntoNode.class;
        }

        /**
         * Two generic Node entries, one per argument. This node has no reader children, because
         * the two values arrive already evaluated in executeWithoutClinic.
         */
        @ Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        /**
         * A single empty signature: nodes are built with no constructor arguments.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(
            ));
        }

        /**
         * Accepts only an empty argument list. createNode(x) with any argument throws
         * IllegalArgumentException.
         */
        @Override
        public ReadIntoNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * New node per call, never null.
         */
        @NeverDefault
        public static ReadIntoNode create() {
            return new ReadIntoNodeGen();
        }

    }

    /**
     * Singleton factory for the readinto1 builtin. Its node shares the readinto node's state
     * layout and cache setup exactly.
     */
    @GeneratedBy(BufferedIOBaseBuiltins.ReadInto1Node.class)
    @SuppressWarnings("unused")
    static final class ReadInto1NodeFactory implements NodeFactory<ReadInto1Node> {

        /**
         * The node calls readinto as resolved on ReadInto1Node, so any difference from the
         * readinto builtin lies in that class, not in this node's wiring.
         */
        @GeneratedBy(BufferedIOBaseBuiltins.ReadInto1Node.class)
        static final class ReadInto1NodeGen extends ReadInto1Node {

            /**
             * Updater over this class's state_0_, with the same offsets as the other readinto
             * nodes: bit 0 active, 1-10 call method, 11-14 profiles, 15 raise.
             */
            private static final InlineSupport.StateField STATE_0_ReadInto1Node_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Call-method helper whose node slots are this class's callMethod__field1_ through
             * callMethod__field11_.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_ReadInto1Node_UPDATER.subUpdater(1, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));
            /**
             * Profiles for the isBytes branch (bits 11-12) and the oversize branch (bits 13-14).
             */
            private static final InlinedConditionProfile INLINED_IS_BYTES_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReadInto1Node_UPDATER.subUpdater(11, 2)));
            private static final InlinedConditionProfile INLINED_OVERSIZE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReadInto1Node_UPDATER.subUpdater(13, 2)));
            /**
             * Raise helper with its single state bit at 15.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_ReadInto1Node_UPDATER.subUpdater(15, 1)));

            /**
             * Packed state, read once per execution into a local so the checks below test one
             * consistent value.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Lazily created call data; null means not yet specialized.
             */
            @CompilationFinal private IndirectCallData indirectCallData_;
            /**
             * Lazily adopted buffer library; null means not yet specialized.
             */
            @Node.Child private PythonBufferAccessLibrary bufferLib_;
            /**
             * Slots reserved for the inlined call-method helper.
             */
            @Node.Child @UnsafeAccessedField private Node callMethod__field1_;
            @Node.Child @UnsafeAccessedField private Node callMethod__field2_;
            @Node.Child @UnsafeAccessedField private Node callMethod__field3_;
            @Node.Child @UnsafeAccessedField private Node callMethod__field4_;
            @Node.Child @UnsafeAccessedField private Node callMethod__field5_;
            @Node.Child @UnsafeAccessedField private Node callMethod__field6_;
            @Node.Child @UnsafeAccessedField private Node callMethod__field7_;
            @Node.Child @UnsafeAccessedField private Node callMethod__field8_;
            @Node.Child @UnsafeAccessedField private Node callMethod__field9_;
            @Node.Child @UnsafeAccessedField private Node callMethod__field10_;
            @Node.Child @UnsafeAccessedField private Node callMethod__field11_;

            private ReadInto1NodeGen() {
            }

            /**
             * Uses the cached values when bit 0 is set and both are non-null. Otherwise it
             * transfers to the interpreter and specializes.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active readinto(VirtualFrame, Object, Object, Node, IndirectCallData, PythonBufferAccessLibrary, PyObjectCallMethodObjArgs, InlinedConditionProfile, InlinedConditionProfile, PRaiseNode) */) {
                    IndirectCallData indirectCallData__ = this.indirectCallData_;
                    if (indirectCallData__ != null) {
                        PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                        if (bufferLib__ != null) {
                            Node inliningTarget__ = this;
                            return readinto(frameValue, arg0Value, arg1Value, inliningTarget__, indirectCallData__, bufferLib__, INLINED_CALL_METHOD_, INLINED_IS_BYTES_, INLINED_OVERSIZE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Creates the caches, publishes each behind a store-store fence, sets bit 0 last and
             * then delegates to readinto.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                java.util.Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.indirectCallData_ = indirectCallData__;
                // A dispatched buffer library handles up to three receiver kinds and is adopted as
                // a child before being stored.
                PythonBufferAccessLibrary bufferLib__ = this.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                java.util.Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.bufferLib_ = bufferLib__;
                // Activation bit set after the caches, matching what the fast path checks.
                state_0 = state_0 | 0b1 /* add-active readinto(VirtualFrame, Object, Object, Node, IndirectCallData, PythonBufferAccessLibrary, PyObjectCallMethodObjArgs, InlinedConditionProfile, InlinedConditionProfile, PRaiseNode) */;
                state_0_ = state_0;
                return readinto(frameValue, arg0Value, arg1Value, inliningTarget__, indirectCallData__, bufferLib__, INLINED_CALL_METHOD_, INLINED_IS_BYTES_, INLINED_OVERSIZE_, INLINED_RAISE_NODE_);
            }

        }

        /**
         * Shared instance returned by getInstance.
         */
        private static final ReadInto1NodeFactory READ_INTO1NODE_FACTORY_INSTANCE = new ReadInto1NodeFactory();

        private ReadInto1NodeFactory() {
        }

        static NodeFactory<ReadInto1Node> getInstance() {
            return READ_INTO1NODE_FACTORY_INSTANCE;
        }

        @Override
        public Class<ReadInto1Node> getNodeClass() {
            return ReadInto1Node.class;
        }

        /**
         * Two placeholder Node entries for the two pre-evaluated arguments; there are no reader
         * children.
         */
        @ Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        /**
         * Empty constructor signature: no creation arguments.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(
            ));
        }

        /**
         * Rejects any non-empty argument list with IllegalArgumentException.
         */
        @Override
        public ReadInto1Node createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * New node per call, never null.
         */
        @NeverDefault
        public static ReadInto1Node create() {
            return new ReadInto1NodeGen();
        }

    }

    /**
     * Singleton factory for write nodes, which read a receiver and one further argument and
     * delegate to WriteNode.write.
     */
    @GeneratedBy(BufferedIOBaseBuiltins.WriteNode.class)
    @SuppressWarnings("unused")
    static final class WriteNodeFactory implements NodeFactory<WriteNode> {

        /**
         * Cacheless write node with two argument readers.
         */
        @GeneratedBy(BufferedIOBaseBuiltins.WriteNode.class)
        static final class WriteNodeGen extends WriteNode {

            /**
             * Receiver reader from slot 0, and second-argument reader from slot 1 (next field).
             * Either stays null if the array is too short.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;

            /**
             * Copies slots 0 and 1 when present. For example, a three-element array fills both
             * children and ignores slot 2.
             */
            private WriteNodeGen(ReadArgumentNode[] arguments) {
                arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Evaluates slot 0 and then slot 1, and passes both values and this node as inlining
             * target to the static write method.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                Node inliningTarget__ = this;
                return WriteNode.write(arguments0Value_, arguments1Value_, inliningTarget__);
            }
        }

        /**
         * Shared instance returned by getInstance.
         */
        private static final WriteNodeFactory WRITE_NODE_FACTORY_INSTANCE = new WriteNodeFactory();

        private WriteNodeFactory() {
        }

        static NodeFactory<WriteNode> getInstance() {
            return WRITE_NODE_FACTORY_INSTANCE;
        }

        @Override
        public Class<WriteNode> getNodeClass() {
            return WriteNode.class;
        }

        /**
         * Two ReadArgumentNode children, matching the two reads in execute.
         */
        @ Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * One argument, null or a ReadArgumentNode array, is accepted; anything else throws
         * IllegalArgumentException.
         */
        @Override
        public WriteNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Builds a new node per call, never null.
         */
        @NeverDefault
        public static WriteNode create(ReadArgumentNode[] arguments) {
            return new WriteNodeGen(arguments);
        }

    }

    /**
     * Resolved once for the whole class and shared by all three readinto node classes, which
     * create their dispatched libraries from it on first execution.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Lists the six factories in a fixed order: detach, read, read1, readinto, readinto1, write.
     * ReadIntoGenericNodeGen has no factory and is absent. The list comes from List.of, so it
     * cannot be modified.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(DetachNodeFactory.getInstance(),
                        ReadNodeFactory.getInstance(),
                        Read1NodeFactory.getInstance(),
                        ReadIntoNodeFactory.getInstance(),
                        ReadInto1NodeFactory.getInstance(),
                        WriteNodeFactory.getInstance());
    }

}
