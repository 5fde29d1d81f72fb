/*
 * Builds the nodes behind four marshal builtins, dump, dumps, load and loads, with one factory per
 * node class and getFactories returning all four. Each node class has a single specialization. The
 * first execution goes through executeAndSpecialize. It creates the cached helpers
 * (IndirectCallData, a buffer library, a call node), publishes them behind a store-store fence,
 * sets bit 0 of state_0_, and then calls the base class's static doit. Later executions check that
 * bit and the cached fields and call doit directly. A failed check drops to the interpreter and
 * specializes again. Inlined helper nodes keep their own state in higher bits of the same state_0_
 * int.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.modules.MarshalModuleBuiltins.DumpNode;
import com.oracle.graal.python.builtins.modules.MarshalModuleBuiltins.DumpsNode;
import com.oracle.graal.python.builtins.modules.MarshalModuleBuiltins.LoadNode;
import com.oracle.graal.python.builtins.modules.MarshalModuleBuiltins.LoadsNode;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.special.LookupAndCallBinaryNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds only static members: one shared instance of each nested factory and two resolved library
 * factories used by the load nodes.
 */
@GeneratedBy(MarshalModuleBuiltins.class)
public final class MarshalModuleBuiltinsFactory {

    /**
     * Factory for the dump node. It takes no construction arguments and yields a node whose
     * executeWithoutClinic receives three values.
     */
    @GeneratedBy(MarshalModuleBuiltins.DumpNode.class)
    static final class DumpNodeFactory implements NodeFactory<DumpNode> {

        private DumpNodeFactory() {
        }

        @Override
        public Class<DumpNode> getNodeClass() {
            return DumpNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The three Node entries correspond to the three argument values executeWithoutClinic
            // takes, so this count must stay in step with that method.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature, so createNode accepts only an empty argument array.
            return List.of(List.of());
        }

        @Override
        public DumpNode createNode(Object... arguments) {
            // Any non-empty argument array falls through to IllegalArgumentException; for example,
            // createNode(x) fails.
            if (arguments.length == 0) {
                return DumpNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the instance created once in the static fields at the end of the outer class, so
         * callers always share one factory object.
         */
        static NodeFactory<DumpNode> getInstance() {
            return DUMP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DumpNode create() {
            return new DumpNodeFactory.DumpNodeGen();
        }

        /**
         * Concrete dump node whose only specialization requires the third argument to be an
         * Integer.
         */
        @GeneratedBy(MarshalModuleBuiltins.DumpNode.class)
        static final class DumpNodeGen extends DumpNode {

            /**
             * Updater over state_0_. Bit 0 records that the doit specialization is active, and the
             * remaining bits are handed to the inlined helpers below.
             */
            private static final InlineSupport.StateField STATE_DumpNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined call-method helper gets 10 state bits starting at bit 1 (bits 1 to 10)
             * plus the eleven reference fields declared below. The field name strings are resolved
             * through the lookup, so they must match the declared field names exactly.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_DumpNode_UPDATER.subUpdater(1, 10),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));
            /**
             * The raise helper takes one bit at position 11, just after the call-method range
             * ending at bit 10. The ranges must not overlap, or the helpers would corrupt each
             * other's state.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_DumpNode_UPDATER.subUpdater(11, 1)));

            /**
             * A bit set shared by this node and its inlined helpers, so updates must OR in new
             * bits rather than overwrite it.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Stays null until the first specialization; the fast path treats null as not
             * specialized yet.
             */
            @CompilationFinal private IndirectCallData indirectCallData_;
            /**
             * These eleven child slots belong to INLINED_CALL_METHOD_, which reads and writes them
             * through its reference fields; this class never touches them by name.
             */
            @Child @UnsafeAccessedField private Node callMethod__field1_;
            @Child @UnsafeAccessedField private Node callMethod__field2_;
            @Child @UnsafeAccessedField private Node callMethod__field3_;
            @Child @UnsafeAccessedField private Node callMethod__field4_;
            @Child @UnsafeAccessedField private Node callMethod__field5_;
            @Child @UnsafeAccessedField private Node callMethod__field6_;
            @Child @UnsafeAccessedField private Node callMethod__field7_;
            @Child @UnsafeAccessedField private Node callMethod__field8_;
            @Child @UnsafeAccessedField private Node callMethod__field9_;
            @Child @UnsafeAccessedField private Node callMethod__field10_;
            @Child @UnsafeAccessedField private Node callMethod__field11_;

            private DumpNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                // Read the state once so that both guard checks see the same value.
                int state = state_0_;
                // Example: with state 0b1 and a third argument of Integer 4, doit runs with 4.
                // With a Long, or with bit 0 clear, control falls through to respecialization.
                if ((state & 0b1) != 0 /* is-active doit(VirtualFrame, Object, Object, int, Node, PythonContext, IndirectCallData, PyObjectCallMethodObjArgs, PRaiseNode) */ && arg2Value instanceof Integer) {
                    int arg2Value_ = (int) arg2Value;
                    IndirectCallData indirectCallData__ = this.indirectCallData_;
                    // Even with the bit set, the cached value is checked before use; a null sends
                    // the call down the slow path instead of passing null into doit.
                    if (indirectCallData__ != null) {
                        // The node itself is the inlining target, because the inlined helpers keep
                        // their state in this node's fields.
                        Node inliningTarget__ = this;
                        PythonContext context__ = PythonContext.get(this);
                        return DumpNode.doit(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, context__, indirectCallData__, INLINED_CALL_METHOD_, INLINED_RAISE_NODE_);
                    }
                }
                // Invalidates any compiled code built on the current state before specializing, so
                // compiled code never keeps running on outdated guards.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Slow path. It creates and caches the helpers, marks the specialization active and
             * performs the call, all in one pass.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state = state_0_;
                PythonContext context__ = null;
                Node inliningTarget__ = null;
                int arg2Value_;
                // Only an Integer third argument can specialize; any other type reaches the
                // exception at the end.
                if (arg2Value instanceof Integer) {
                    arg2Value_ = (int) arg2Value;
                    inliningTarget__ = this;
                    context__ = PythonContext.get(this);
                    // A new IndirectCallData is created for this node and then kept for every
                    // later call.
                    IndirectCallData indirectCallData__ = (IndirectCallData.createFor(this));
                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the stores of the fully built object before the field store
                    // and the state bit that follow, so a reader that sees bit 0 also sees an
                    // initialized cache.
                    VarHandle.storeStoreFence();
                    this.indirectCallData_ = indirectCallData__;
                    // Bit 0 is ORed in so that bits 1 to 11, owned by the inlined helpers, are
                    // kept.
                    state = state | 0b1 /* add-active doit(VirtualFrame, Object, Object, int, Node, PythonContext, IndirectCallData, PyObjectCallMethodObjArgs, PRaiseNode) */;
                    state_0_ = state;
                    return DumpNode.doit(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, context__, indirectCallData__, INLINED_CALL_METHOD_, INLINED_RAISE_NODE_);
                }
                // The null passed before the argument values means no child nodes are reported;
                // the arguments are included for the error message.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
    }

    /**
     * Factory for the dumps node. It takes no construction arguments, and its execute method
     * receives two values.
     */
    @GeneratedBy(MarshalModuleBuiltins.DumpsNode.class)
    static final class DumpsNodeFactory implements NodeFactory<DumpsNode> {

        private DumpsNodeFactory() {
        }

        @Override
        public Class<DumpsNode> getNodeClass() {
            return DumpsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, matching the two argument values of executeWithoutClinic.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DumpsNode createNode(Object... arguments) {
            // Only an empty argument array is accepted; anything else raises
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return DumpsNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DumpsNode> getInstance() {
            return DUMPS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DumpsNode create() {
            return new DumpsNodeFactory.DumpsNodeGen();
        }

        /**
         * Dumps node whose single specialization requires the second argument to be an Integer.
         */
        @GeneratedBy(MarshalModuleBuiltins.DumpsNode.class)
        static final class DumpsNodeGen extends DumpsNode {

            private static final InlineSupport.StateField STATE_DumpsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Only a raise helper is inlined here. It uses the single bit at position 1, with bit
             * 0 left for the specialization flag.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_DumpsNode_UPDATER.subUpdater(1, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Cache that stays null until the first successful specialization.
             */
            @CompilationFinal private IndirectCallData indirectCallData_;

            private DumpsNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state = state_0_;
                // Same guard shape as the dump node, but the Integer check applies to the second
                // argument. For example, an Integer 2 passes, while a Long does not.
                if ((state & 0b1) != 0 /* is-active doit(VirtualFrame, Object, int, Node, PythonContext, IndirectCallData, PRaiseNode) */ && arg1Value instanceof Integer) {
                    int arg1Value_ = (int) arg1Value;
                    IndirectCallData indirectCallData__ = this.indirectCallData_;
                    if (indirectCallData__ != null) {
                        Node inliningTarget__ = this;
                        PythonContext context__ = PythonContext.get(this);
                        return DumpsNode.doit(frameValue, arg0Value, arg1Value_, inliningTarget__, context__, indirectCallData__, INLINED_RAISE_NODE_);
                    }
                }
                // A guard miss invalidates compiled code and respecializes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state = state_0_;
                PythonContext context__ = null;
                Node inliningTarget__ = null;
                int arg1Value_;
                // A non-Integer second argument cannot specialize and reaches the exception below.
                if (arg1Value instanceof Integer) {
                    arg1Value_ = (int) arg1Value;
                    inliningTarget__ = this;
                    context__ = PythonContext.get(this);
                    IndirectCallData indirectCallData__ = (IndirectCallData.createFor(this));
                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publishes the new IndirectCallData before the state bit becomes visible.
                    VarHandle.storeStoreFence();
                    this.indirectCallData_ = indirectCallData__;
                    // Keeps the raise helper's bit 1 intact while setting bit 0.
                    state = state | 0b1 /* add-active doit(VirtualFrame, Object, int, Node, PythonContext, IndirectCallData, PRaiseNode) */;
                    state_0_ = state;
                    return DumpsNode.doit(frameValue, arg0Value, arg1Value_, inliningTarget__, context__, indirectCallData__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for the load node. Unlike the others, it is built around a ReadArgumentNode that
     * fetches its single argument from the frame.
     */
    @GeneratedBy(MarshalModuleBuiltins.LoadNode.class)
    static final class LoadNodeFactory implements NodeFactory<LoadNode> {

        private LoadNodeFactory() {
        }

        @Override
        public Class<LoadNode> getNodeClass() {
            return LoadNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One ReadArgumentNode child, which supplies the only value doit receives from the
            // caller.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The node is created from one ReadArgumentNode array.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public LoadNode createNode(Object... arguments) {
            // Accepts exactly one argument, which must be either null or a ReadArgumentNode array;
            // anything else is rejected.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return LoadNodeFactory.create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<LoadNode> getInstance() {
            return LOAD_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a new node wrapping the given argument readers.
         */
        @NeverDefault
        public static LoadNode create(ReadArgumentNode[] arguments) {
            return new LoadNodeFactory.LoadNodeGen(arguments);
        }

        @GeneratedBy(MarshalModuleBuiltins.LoadNode.class)
        static final class LoadNodeGen extends LoadNode {

            /**
             * Bit 0 marks the specialization as active, and bit 1 is handed to the inlined raise
             * helper.
             */
            private static final InlineSupport.StateField STATE_LoadNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_LoadNode_UPDATER.subUpdater(1, 1)));

            /**
             * Reader child that produces the argument value on each execute.
             */
            @Child private ReadArgumentNode arguments0_;
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Call node and acquire library, both null until the first specialization fills them.
             */
            @Child private LookupAndCallBinaryNode callNode_;
            @Child private PythonBufferAcquireLibrary bufferLib_;

            private LoadNodeGen(ReadArgumentNode[] arguments) {
                // Only the first element of the array is kept and any extra readers are ignored. A
                // null or empty array leaves the child null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state = state_0_;
                // The argument is evaluated before the state check, so it is read exactly once
                // whichever path runs, and the same value goes to executeAndSpecialize.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // There is no type guard here. Any argument qualifies once bit 0 is set and both
                // cached nodes are present.
                if ((state & 0b1) != 0 /* is-active doit(VirtualFrame, Object, Node, PythonContext, LookupAndCallBinaryNode, PythonBufferAcquireLibrary, PRaiseNode) */) {
                    LookupAndCallBinaryNode callNode__ = this.callNode_;
                    if (callNode__ != null) {
                        PythonBufferAcquireLibrary bufferLib__ = this.bufferLib_;
                        if (bufferLib__ != null) {
                            Node inliningTarget__ = this;
                            PythonContext context__ = PythonContext.get(this);
                            return LoadNode.doit(frameValue, arguments0Value_, inliningTarget__, context__, callNode__, bufferLib__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_);
            }

            /**
             * Slow path that accepts any argument, so unlike the dump nodes it never throws
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value) {
                int state = state_0_;
                PythonContext context__ = null;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                context__ = PythonContext.get(this);
                // insert adopts the call node into this node's tree as a child before it is stored
                // in the field.
                LookupAndCallBinaryNode callNode__ = this.insert(LoadNode.createCallReadNode());
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_ = callNode__;
                // A dispatched buffer-acquire library with a limit of 3 specialized receiver
                // kinds. It is inserted as a child like the call node.
                PythonBufferAcquireLibrary bufferLib__ = this.insert(MarshalModuleBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3));
                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Each cached value is fenced before its field store, so a reader that sees a
                // non-null field sees a fully built node.
                VarHandle.storeStoreFence();
                this.bufferLib_ = bufferLib__;
                // The state bit is set only after both caches are stored, which is the order the
                // fast path's null checks depend on.
                state = state | 0b1 /* add-active doit(VirtualFrame, Object, Node, PythonContext, LookupAndCallBinaryNode, PythonBufferAcquireLibrary, PRaiseNode) */;
                state_0_ = state;
                return LoadNode.doit(frameValue, arguments0Value, inliningTarget__, context__, callNode__, bufferLib__, INLINED_RAISE_NODE_);
            }

        }
    }

    /**
     * Factory for the loads node. It takes no construction arguments, and its execute method
     * receives one value.
     */
    @GeneratedBy(MarshalModuleBuiltins.LoadsNode.class)
    static final class LoadsNodeFactory implements NodeFactory<LoadsNode> {

        private LoadsNodeFactory() {
        }

        @Override
        public Class<LoadsNode> getNodeClass() {
            return LoadsNode.class;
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
        public LoadsNode createNode(Object... arguments) {
            // Only an empty argument array is accepted; anything else raises
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return LoadsNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<LoadsNode> getInstance() {
            return LOADS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LoadsNode create() {
            return new LoadsNodeFactory.LoadsNodeGen();
        }

        /**
         * Loads node with one untyped specialization that caches IndirectCallData and a
         * buffer-access library.
         */
        @GeneratedBy(MarshalModuleBuiltins.LoadsNode.class)
        static final class LoadsNodeGen extends LoadsNode {

            private static final InlineSupport.StateField STATE_LoadsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_LoadsNode_UPDATER.subUpdater(1, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Both caches stay null until executeAndSpecialize runs, and the fast path requires
             * both to be non-null.
             */
            @CompilationFinal private IndirectCallData indirectCallData_;
            @Child private PythonBufferAccessLibrary bufferLib_;

            private LoadsNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value) {
                int state = state_0_;
                // Bit 0 is the only guard; the argument's type is not checked at this level.
                if ((state & 0b1) != 0 /* is-active doit(VirtualFrame, Object, Node, PythonContext, IndirectCallData, PythonBufferAccessLibrary, PRaiseNode) */) {
                    IndirectCallData indirectCallData__ = this.indirectCallData_;
                    if (indirectCallData__ != null) {
                        PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                        if (bufferLib__ != null) {
                            Node inliningTarget__ = this;
                            PythonContext context__ = PythonContext.get(this);
                            return LoadsNode.doit(frameValue, arg0Value, inliningTarget__, context__, indirectCallData__, bufferLib__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // A miss invalidates compiled code and returns to the interpreter before
                // specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Slow path that always succeeds, whatever the argument is.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state = state_0_;
                PythonContext context__ = null;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                context__ = PythonContext.get(this);
                IndirectCallData indirectCallData__ = (IndirectCallData.createFor(this));
                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.indirectCallData_ = indirectCallData__;
                // A dispatched buffer-access library with a limit of 3, inserted as a child so
                // that it is adopted by this node.
                PythonBufferAccessLibrary bufferLib__ = this.insert(MarshalModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.bufferLib_ = bufferLib__;
                // The bit is set last, after both caches have been published behind fences.
                state = state | 0b1 /* add-active doit(VirtualFrame, Object, Node, PythonContext, IndirectCallData, PythonBufferAccessLibrary, PRaiseNode) */;
                state_0_ = state;
                return LoadsNode.doit(frameValue, arg0Value, inliningTarget__, context__, indirectCallData__, bufferLib__, INLINED_RAISE_NODE_);
            }

        }
    }

    /**
     * Resolved once and shared. LoadNodeGen uses the acquire factory and LoadsNodeGen uses the
     * access factory, each to create its dispatched library.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
    /**
     * Singleton factories that the getInstance methods return.
     */
    private static final DumpNodeFactory DUMP_NODE_FACTORY_INSTANCE = new DumpNodeFactory();
    private static final DumpsNodeFactory DUMPS_NODE_FACTORY_INSTANCE = new DumpsNodeFactory();
    private static final LoadNodeFactory LOAD_NODE_FACTORY_INSTANCE = new LoadNodeFactory();
    private static final LoadsNodeFactory LOADS_NODE_FACTORY_INSTANCE = new LoadsNodeFactory();

    /**
     * Returns an immutable list of the four factories in the order dump, dumps, load, loads.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(DumpNodeFactory.getInstance(), DumpsNodeFactory.getInstance(), LoadNodeFactory.getInstance(), LoadsNodeFactory.getInstance());
    }
}
