/*
 * Supplies node factories for the gc module builtins. Each factory builds one node subclass that
 * adapts Truffle execution to the builtin's own methods. getFactories exposes ten factory
 * singletons; each factory checks the array passed to createNode against its declared signature
 * and then constructs the node. Nodes that read their argument through a ReadArgumentNode child
 * evaluate it in execute, while the collect and set-debug nodes receive values through
 * executeWithoutClinic. Specializing nodes keep activation bits in an int state field: an unseen
 * case goes to executeAndSpecialize, which caches helpers and sets the bit, and later calls take
 * the fast path guarded by that bit and the argument type.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.GcModuleBuiltins.DisableNode;
import com.oracle.graal.python.builtins.modules.GcModuleBuiltins.EnableNode;
import com.oracle.graal.python.builtins.modules.GcModuleBuiltins.GcCollectNode;
import com.oracle.graal.python.builtins.modules.GcModuleBuiltins.GcCountNode;
import com.oracle.graal.python.builtins.modules.GcModuleBuiltins.GcGetReferentsNode;
import com.oracle.graal.python.builtins.modules.GcModuleBuiltins.GcGetReferrersNode;
import com.oracle.graal.python.builtins.modules.GcModuleBuiltins.GcIsEnabledNode;
import com.oracle.graal.python.builtins.modules.GcModuleBuiltins.GcIsTrackedNode;
import com.oracle.graal.python.builtins.modules.GcModuleBuiltins.GetDebugNode;
import com.oracle.graal.python.builtins.modules.GcModuleBuiltins.SetDebugNode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonNativeObject;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes.CheckPrimitiveFunctionResultNode;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes.ExternalFunctionInvokeNode;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory.CheckPrimitiveFunctionResultNodeGen;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.special.CallBinaryMethodNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.PythonContextFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(GcModuleBuiltins.class)
public final class GcModuleBuiltinsFactory {

    /**
     * Returns an immutable list of the ten factory singletons in a fixed order. List.of rejects
     * null elements, so every getInstance call here must return its already initialized static
     * field.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                GcCollectNodeFactory.getInstance(),
                GcIsEnabledNodeFactory.getInstance(),
                DisableNodeFactory.getInstance(),
                EnableNodeFactory.getInstance(),
                GetDebugNodeFactory.getInstance(),
                SetDebugNodeFactory.getInstance(),
                GcCountNodeFactory.getInstance(),
                GcIsTrackedNodeFactory.getInstance(),
                GcGetReferentsNodeFactory.getInstance(),
                GcGetReferrersNodeFactory.getInstance());
    }

    /**
     * Factory for the collect builtin node. It takes no creation arguments, because that node
     * receives its two values through executeWithoutClinic rather than through argument-reader
     * children.
     */
    @GeneratedBy(GcModuleBuiltins.GcCollectNode.class)
    static final class GcCollectNodeFactory implements NodeFactory<GcCollectNode> {

        private GcCollectNodeFactory() {
        }

        @Override
        public Class<GcCollectNode> getNodeClass() {
            return GcCollectNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The two Node entries line up with the arg0Value and arg1Value parameters of
            // executeWithoutClinic.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One creation signature with no parameters, which is why createNode accepts only an
            // empty argument array.
            return List.of(List.of());
        }

        @Override
        public GcCollectNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected with IllegalArgumentException instead of
            // being ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * The factory holds no state, so this single shared instance serves every caller.
         */
        static NodeFactory<GcCollectNode> getInstance() {
            return GC_COLLECT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GcCollectNode create() {
            return new GcCollectNodeGen();
        }

        private static final GcCollectNodeFactory GC_COLLECT_NODE_FACTORY_INSTANCE = new GcCollectNodeFactory();

        /**
         * Collect node with one specialization that requires a PythonModule as the first argument.
         * Its inlined helper nodes keep their state in this node's own fields instead of being
         * separate child objects.
         */
        @GeneratedBy(GcModuleBuiltins.GcCollectNode.class)
        static final class GcCollectNodeGen extends GcCollectNode {

            /**
             * Bit layout of state_0_: bit 0 marks the collect specialization active, bits 1-2
             * belong to getAttr, bits 3-4 to getIter, bits 5-25 to next, bit 26 to invokeNode and
             * bits 27-30 to the thread-state node. The ranges must not overlap, or one helper's
             * updates would corrupt another's.
             */
            private static final InlineSupport.StateField STATE_0_GcCollectNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined helpers are static, so all instances share them. Each one reads and
             * writes state only through the updater and reference fields of the node passed as
             * inliningTarget. The field-name strings must match the declared fields exactly, or
             * the lookup fails when the class is initialized.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_GcCollectNode_UPDATER.subUpdater(1, 2),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_GcCollectNode_UPDATER.subUpdater(3, 2),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class)));
            /**
             * state_1_ exists because next needs more state bits than state_0_ has left: 28 here
             * plus 21 in state_0_.
             */
            private static final InlineSupport.StateField STATE_1_GcCollectNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The iterator-step helper takes bits 0-27 of state_1_, bits 5-25 of state_0_ and ten
             * reference fields, next__field2_ through next__field11_. One of them is an Object
             * rather than a Node.
             */
            private static final PyIterNextNode INLINED_NEXT_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class, STATE_1_GcCollectNode_UPDATER.subUpdater(0, 28), STATE_0_GcCollectNode_UPDATER.subUpdater(5, 21),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "next__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "next__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "next__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "next__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "next__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "next__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "next__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "next__field9_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "next__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "next__field11_", Node.class)));
            /**
             * The thread-state helper needs only four state bits and no reference fields.
             */
            private static final PythonContext.GetThreadStateNode INLINED_GET_THREAD_STATE_NODE_ = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(
                            PythonContext.GetThreadStateNode.class, STATE_0_GcCollectNode_UPDATER.subUpdater(27, 4)));
            /**
             * The external-invoke helper uses a single state bit plus one Object field and one
             * Node child.
             */
            private static final ExternalFunctionInvokeNode INLINED_INVOKE_NODE_ = ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.inline(InlineSupport.InlineTarget.create(ExternalFunctionInvokeNode.class,
                            STATE_0_GcCollectNode_UPDATER.subUpdater(26, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "invokeNode__field1_", Object.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "invokeNode__field2_", Node.class)));

            /**
             * Both state ints are compilation-final, so compiled code treats them as constants.
             * Any write must therefore follow a transferToInterpreterAndInvalidate, as
             * executeWithoutClinic does before specializing.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Child @UnsafeAccessedField private Node getAttr__field1_;
            @Child @UnsafeAccessedField private Node getAttr__field2_;
            @Child @UnsafeAccessedField private Node getIter__field1_;
            @Child @UnsafeAccessedField private Node next__field2_;
            @Child @UnsafeAccessedField private Node next__field3_;
            @CompilationFinal @UnsafeAccessedField private Object next__field4_;
            @Child @UnsafeAccessedField private Node next__field5_;
            @Child @UnsafeAccessedField private Node next__field6_;
            @Child @UnsafeAccessedField private Node next__field7_;
            @Child @UnsafeAccessedField private Node next__field8_;
            @Child @UnsafeAccessedField private Node next__field9_;
            @Child @UnsafeAccessedField private Node next__field10_;
            @Child @UnsafeAccessedField private Node next__field11_;
            /**
             * call_, gil_ and checkPrimitiveFunctionResultNode_ are ordinary cached children. They
             * stay null until the first call with a PythonModule installs them.
             */
            @Child private CallBinaryMethodNode call_;
            @Child private GilNode gil_;
            @CompilationFinal @UnsafeAccessedField private Object invokeNode__field1_;
            @Child @UnsafeAccessedField private Node invokeNode__field2_;
            @Child private CheckPrimitiveFunctionResultNode checkPrimitiveFunctionResultNode_;

            private GcCollectNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The fast path needs both the active bit and a PythonModule first argument. Any
                // other first argument falls through to executeAndSpecialize, which throws.
                if ((state_0 & 0b1) != 0 /* is-active collect(PythonModule, Object) */ && arg0Value instanceof PythonModule arg0Value_) {
                    CallBinaryMethodNode call__ = this.call_;
                    // Each cached child is read once into a local and null-checked. If any is
                    // still null, the call takes the slow path rather than passing a null helper
                    // to collect.
                    if (call__ != null) {
                        GilNode gil__ = this.gil_;
                        if (gil__ != null) {
                            CheckPrimitiveFunctionResultNode checkPrimitiveFunctionResultNode__ = this.checkPrimitiveFunctionResultNode_;
                            if (checkPrimitiveFunctionResultNode__ != null) {
                                // The node itself is the inlining target because the static
                                // inlined helpers find their state in this node's fields.
                                Node inliningTarget__ = this;
                                PythonLanguage language__ = PythonLanguage.get(this);
                                // Every helper, inlined or cached, is handed to the static collect
                                // method, which does the work. This node only selects and supplies
                                // the helpers.
                                return GcCollectNode.collect(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_GET_ATTR_, INLINED_GET_ITER_, INLINED_NEXT_, language__, call__, gil__, INLINED_GET_THREAD_STATE_NODE_, INLINED_INVOKE_NODE_, checkPrimitiveFunctionResultNode__);
                            }
                        }
                    }
                }
                // Discards compiled code before the state changes, so compiled callers do not keep
                // assuming the old compilation-final state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Slow path. It installs the cached children, marks the specialization active and
             * calls collect directly, so the first call needs no second dispatch. It returns
             * collect's result as a long, which the Object-returning caller boxes.
             */
            private long executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                PythonLanguage language__ = null;
                if (arg0Value instanceof PythonModule arg0Value_) {
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    // insert adopts each new child into this node's tree before it is published in
                    // a field.
                    CallBinaryMethodNode call__ = this.insert(CallBinaryMethodNode.create());
                    // A null from a cache initializer is treated as a programming error, as the
                    // message says, since a null field would look uninitialized on the fast path.
                    Objects.requireNonNull(call__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The store-store fence makes the child's construction visible before its
                    // field write. A thread that reads the field then sees a complete node.
                    VarHandle.storeStoreFence();
                    this.call_ = call__;
                    GilNode gil__ = this.insert(GilNode.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.gil_ = gil__;
                    CheckPrimitiveFunctionResultNode checkPrimitiveFunctionResultNode__ = this.insert(CheckPrimitiveFunctionResultNodeGen.create());
                    Objects.requireNonNull(checkPrimitiveFunctionResultNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.checkPrimitiveFunctionResultNode_ = checkPrimitiveFunctionResultNode__;
                    // The active bit is set only after all three children are stored. A reader
                    // that sees the bit also finds the children.
                    state_0 = state_0 | 0b1 /* add-active collect(PythonModule, Object) */;
                    state_0_ = state_0;
                    return GcCollectNode.collect(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_GET_ATTR_, INLINED_GET_ITER_, INLINED_NEXT_, language__, call__, gil__, INLINED_GET_THREAD_STATE_NODE_, INLINED_INVOKE_NODE_, checkPrimitiveFunctionResultNode__);
                }
                // A first argument that is not a PythonModule throws
                // UnsupportedSpecializationException without changing state, so each later call
                // with such a value retries and throws again.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

    }

    /**
     * Factory for a builtin that takes no Python arguments. It accepts a ReadArgumentNode array to
     * match the shared creation signature, but the node ignores it.
     */
    @GeneratedBy(GcModuleBuiltins.GcIsEnabledNode.class)
    static final class GcIsEnabledNodeFactory implements NodeFactory<GcIsEnabledNode> {

        private GcIsEnabledNodeFactory() {
        }

        @Override
        public Class<GcIsEnabledNode> getNodeClass() {
            return GcIsEnabledNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The empty execution signature means the node evaluates no argument children.
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public GcIsEnabledNode createNode(Object... arguments) {
            // Exactly one element is required, either null or a ReadArgumentNode array. A null
            // element passes the check and is cast to a null array, which the constructor ignores.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<GcIsEnabledNode> getInstance() {
            return GC_IS_ENABLED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GcIsEnabledNode create(ReadArgumentNode[] arguments) {
            return new GcIsEnabledNodeGen(arguments);
        }

        private static final GcIsEnabledNodeFactory GC_IS_ENABLED_NODE_FACTORY_INSTANCE = new GcIsEnabledNodeFactory();

        @GeneratedBy(GcModuleBuiltins.GcIsEnabledNode.class)
        static final class GcIsEnabledNodeGen extends GcIsEnabledNode {

            /**
             * The readers array is discarded because doGeneric takes no arguments.
             */
            private GcIsEnabledNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // No state and no type checks: every call goes straight to doGeneric.
                return doGeneric();
            }

        }

    }

    /**
     * Factory for the disable builtin. It follows the same creation rules as the other no-argument
     * factories here: one element, null or a ReadArgumentNode array.
     */
    @GeneratedBy(GcModuleBuiltins.DisableNode.class)
    static final class DisableNodeFactory implements NodeFactory<DisableNode> {

        private DisableNodeFactory() {
        }

        @Override
        public Class<DisableNode> getNodeClass() {
            return DisableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public DisableNode createNode(Object... arguments) {
            // An array of any other length, or an element of another type, raises
            // IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DisableNode> getInstance() {
            return DISABLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DisableNode create(ReadArgumentNode[] arguments) {
            return new DisableNodeGen(arguments);
        }

        private static final DisableNodeFactory DISABLE_NODE_FACTORY_INSTANCE = new DisableNodeFactory();

        @GeneratedBy(GcModuleBuiltins.DisableNode.class)
        static final class DisableNodeGen extends DisableNode {

            /**
             * Argument readers are dropped because disable reads nothing from the frame.
             */
            private DisableNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Each call delegates directly to disable with no specialization state.
                return disable();
            }

        }

    }

    /**
     * Factory for the enable builtin, built the same way as the disable factory.
     */
    @GeneratedBy(GcModuleBuiltins.EnableNode.class)
    static final class EnableNodeFactory implements NodeFactory<EnableNode> {

        private EnableNodeFactory() {
        }

        @Override
        public Class<EnableNode> getNodeClass() {
            return EnableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public EnableNode createNode(Object... arguments) {
            // Same one-element check as the other argument-reader factories. A null element is
            // allowed.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<EnableNode> getInstance() {
            return ENABLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static EnableNode create(ReadArgumentNode[] arguments) {
            return new EnableNodeGen(arguments);
        }

        private static final EnableNodeFactory ENABLE_NODE_FACTORY_INSTANCE = new EnableNodeFactory();

        @GeneratedBy(GcModuleBuiltins.EnableNode.class)
        static final class EnableNodeGen extends EnableNode {

            private EnableNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Each call delegates directly to enable.
                return enable();
            }

        }

    }

    /**
     * Factory for the get-debug builtin, which takes no Python arguments.
     */
    @GeneratedBy(GcModuleBuiltins.GetDebugNode.class)
    static final class GetDebugNodeFactory implements NodeFactory<GetDebugNode> {

        private GetDebugNodeFactory() {
        }

        @Override
        public Class<GetDebugNode> getNodeClass() {
            return GetDebugNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public GetDebugNode createNode(Object... arguments) {
            // The creation array must hold exactly one null or ReadArgumentNode array element.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<GetDebugNode> getInstance() {
            return GET_DEBUG_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetDebugNode create(ReadArgumentNode[] arguments) {
            return new GetDebugNodeGen(arguments);
        }

        private static final GetDebugNodeFactory GET_DEBUG_NODE_FACTORY_INSTANCE = new GetDebugNodeFactory();

        @GeneratedBy(GcModuleBuiltins.GetDebugNode.class)
        static final class GetDebugNodeGen extends GetDebugNode {

            private GetDebugNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Each call delegates directly to getDebug, with no state kept in the node.
                return getDebug();
            }

        }

    }

    /**
     * Factory for the set-debug node. It takes no creation arguments, and its single value arrives
     * through executeWithoutClinic, as the one Node entry in the execution signature shows.
     */
    @GeneratedBy(GcModuleBuiltins.SetDebugNode.class)
    static final class SetDebugNodeFactory implements NodeFactory<SetDebugNode> {

        private SetDebugNodeFactory() {
        }

        @Override
        public Class<SetDebugNode> getNodeClass() {
            return SetDebugNode.class;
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
        public SetDebugNode createNode(Object... arguments) {
            // Only an empty argument array is accepted, matching the single empty creation
            // signature.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SetDebugNode> getInstance() {
            return SET_DEBUG_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetDebugNode create() {
            return new SetDebugNodeGen();
        }

        private static final SetDebugNodeFactory SET_DEBUG_NODE_FACTORY_INSTANCE = new SetDebugNodeFactory();

        @GeneratedBy(GcModuleBuiltins.SetDebugNode.class)
        static final class SetDebugNodeGen extends SetDebugNode {

            /**
             * A single bit: nonzero means the int specialization of doGeneric has been activated.
             */
            @CompilationFinal private int state_0_;

            private SetDebugNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The fast path handles only boxed Integer values. For example, an Integer 3
                // unboxes to 3 and goes to doGeneric(3), and any other type goes to the slow path.
                if (state_0 != 0 /* is-active doGeneric(int) */ && arg0Value instanceof Integer arg0Value_) {
                    int arg0Value__ = (int) arg0Value_;
                    return doGeneric(arg0Value__);
                }
                // Invalidates compiled code before the slow path may set the state bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Activates the int case on the first Integer and returns doGeneric's PNone result
             * directly.
             */
            private PNone executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof Integer arg0Value_) {
                    int arg0Value__ = (int) arg0Value_;
                    state_0 = state_0 | 0b1 /* add-active doGeneric(int) */;
                    state_0_ = state_0;
                    return doGeneric(arg0Value__);
                }
                // A value that is not an Integer, such as a Long or a String, throws
                // UnsupportedSpecializationException and leaves the state unset.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Factory for the count builtin, which takes no Python arguments and ignores the readers array
     * it is given.
     */
    @GeneratedBy(GcModuleBuiltins.GcCountNode.class)
    static final class GcCountNodeFactory implements NodeFactory<GcCountNode> {

        private GcCountNodeFactory() {
        }

        @Override
        public Class<GcCountNode> getNodeClass() {
            return GcCountNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public GcCountNode createNode(Object... arguments) {
            // Same one-element creation check as the other argument-reader factories.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<GcCountNode> getInstance() {
            return GC_COUNT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GcCountNode create(ReadArgumentNode[] arguments) {
            return new GcCountNodeGen(arguments);
        }

        private static final GcCountNodeFactory GC_COUNT_NODE_FACTORY_INSTANCE = new GcCountNodeFactory();

        @GeneratedBy(GcModuleBuiltins.GcCountNode.class)
        static final class GcCountNodeGen extends GcCountNode {

            private GcCountNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Each call delegates directly to count.
                return count();
            }

        }

    }

    /**
     * Factory for the is-tracked builtin. Its node reads one argument through the first
     * ReadArgumentNode and dispatches on whether that value is a native object.
     */
    @GeneratedBy(GcModuleBuiltins.GcIsTrackedNode.class)
    static final class GcIsTrackedNodeFactory implements NodeFactory<GcIsTrackedNode> {

        private GcIsTrackedNodeFactory() {
        }

        @Override
        public Class<GcIsTrackedNode> getNodeClass() {
            return GcIsTrackedNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The single ReadArgumentNode entry is the child evaluated at the start of each
            // execute.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public GcIsTrackedNode createNode(Object... arguments) {
            // Exactly one element, null or a ReadArgumentNode array, is accepted.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<GcIsTrackedNode> getInstance() {
            return GC_IS_TRACKED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GcIsTrackedNode create(ReadArgumentNode[] arguments) {
            return new GcIsTrackedNodeGen(arguments);
        }

        private static final GcIsTrackedNodeFactory GC_IS_TRACKED_NODE_FACTORY_INSTANCE = new GcIsTrackedNodeFactory();

        @GeneratedBy(GcModuleBuiltins.GcIsTrackedNode.class)
        static final class GcIsTrackedNodeGen extends GcIsTrackedNode {

            @Child private ReadArgumentNode arguments0_;
            /**
             * Bit 0 marks doNative active and bit 1 marks the doManaged fallback active. Both can
             * be set together.
             */
            @CompilationFinal private int state_0_;

            private GcIsTrackedNodeGen(ReadArgumentNode[] arguments) {
                // Only the first reader is kept, and any further elements are ignored.
                this.arguments0_ = ((arguments != null && 0 < arguments.length) ? arguments[0] : null);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // The argument is read before the state checks and the same value is passed to the
                // slow path. The reader therefore runs once per call even when specializing.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // Zero state means nothing is active yet, so both checks are skipped.
                if (state_0 != 0 /* is-active */) {
                    // Native objects go to doNative once that case is active.
                    if ((state_0 & 0b1) != 0 /* is-active doNative(PythonNativeObject) */ && arguments0Value_ instanceof PythonNativeObject arguments0Value__) {
                        return doNative(arguments0Value__);
                    }
                    // doManaged takes any value that fallbackGuard_ accepts for the current state.
                    if ((state_0 & 0b10) != 0 /* is-active doManaged(Object) */ && fallbackGuard_(state_0, arguments0Value_)) {
                        return doManaged(arguments0Value_);
                    }
                }
                // Invalidates compiled code before executeAndSpecialize may add a state bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            /**
             * Picks the case for the value and activates it. A PythonNativeObject sets bit 0, and
             * any other value, null included, sets bit 1 and goes to doManaged. The boolean result
             * is returned as is.
             */
            private boolean executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PythonNativeObject arguments0Value_) {
                    state_0 = state_0 | 0b1 /* add-active doNative(PythonNativeObject) */;
                    state_0_ = state_0;
                    return doNative(arguments0Value_);
                }
                state_0 = state_0 | 0b10 /* add-fallback-active doManaged(Object) */;
                state_0_ = state_0;
                return doManaged(arguments0Value);
            }

            /**
             * Keeps native objects away from doManaged while doNative is inactive, so they reach
             * the slow path and activate doNative. Example: an int first sets state 0b10; a native
             * object then fails this guard and executeAndSpecialize raises the state to 0b11. Once
             * bit 0 is set, natives are caught earlier, so this guard returns true.
             */
            private boolean fallbackGuard_(int state_0, Object arguments0Value) {
                if (((state_0 & 0b1)) == 0 /* is-not-active doNative(PythonNativeObject) */) {
                    if (arguments0Value instanceof PythonNativeObject) {
                        return false;
                    }
                }
                return true;
            }

        }

    }

    /**
     * Factory for the get-referents node, which reads one argument and has no specialization
     * state.
     */
    @GeneratedBy(GcModuleBuiltins.GcGetReferentsNode.class)
    static final class GcGetReferentsNodeFactory implements NodeFactory<GcGetReferentsNode> {

        private GcGetReferentsNodeFactory() {
        }

        @Override
        public Class<GcGetReferentsNode> getNodeClass() {
            return GcGetReferentsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public GcGetReferentsNode createNode(Object... arguments) {
            // One element, either null or a ReadArgumentNode array, is required.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<GcGetReferentsNode> getInstance() {
            return GC_GET_REFERENTS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GcGetReferentsNode create(ReadArgumentNode[] arguments) {
            return new GcGetReferentsNodeGen(arguments);
        }

        private static final GcGetReferentsNodeFactory GC_GET_REFERENTS_NODE_FACTORY_INSTANCE = new GcGetReferentsNodeFactory();

        @GeneratedBy(GcModuleBuiltins.GcGetReferentsNode.class)
        static final class GcGetReferentsNodeGen extends GcGetReferentsNode {

            @Child private ReadArgumentNode arguments0_;

            private GcGetReferentsNodeGen(ReadArgumentNode[] arguments) {
                // Keeps only the first reader and ignores any further elements.
                this.arguments0_ = ((arguments != null && 0 < arguments.length) ? arguments[0] : null);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Reads the argument and passes it straight to getReferents, with no type dispatch
                // in this node.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                return getReferents(arguments0Value_);
            }

        }

    }

    /**
     * Factory for the get-referrers node. Like the get-referents factory, it reads one argument
     * and keeps no state.
     */
    @GeneratedBy(GcModuleBuiltins.GcGetReferrersNode.class)
    static final class GcGetReferrersNodeFactory implements NodeFactory<GcGetReferrersNode> {

        private GcGetReferrersNodeFactory() {
        }

        @Override
        public Class<GcGetReferrersNode> getNodeClass() {
            return GcGetReferrersNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public GcGetReferrersNode createNode(Object... arguments) {
            // The same single-element creation check applies here.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<GcGetReferrersNode> getInstance() {
            return GC_GET_REFERRERS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GcGetReferrersNode create(ReadArgumentNode[] arguments) {
            return new GcGetReferrersNodeGen(arguments);
        }

        private static final GcGetReferrersNodeFactory GC_GET_REFERRERS_NODE_FACTORY_INSTANCE = new GcGetReferrersNodeFactory();

        @GeneratedBy(GcModuleBuiltins.GcGetReferrersNode.class)
        static final class GcGetReferrersNodeGen extends GcGetReferrersNode {

            @Child private ReadArgumentNode arguments0_;

            private GcGetReferrersNodeGen(ReadArgumentNode[] arguments) {
                // Stores the first reader as the child and ignores any further elements.
                this.arguments0_ = ((arguments != null && 0 < arguments.length) ? arguments[0] : null);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Reads the argument and calls doGeneric with it on every call, whatever its type.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                return doGeneric(arguments0Value_);
            }

        }

    }

}
