/*
 * Supplies the Truffle node factories for the asyncio builtins declared in AsyncioModuleBuiltins.
 * getFactories lists thirteen singleton factories; each one checks the arguments given to
 * createNode, reports its node class and signatures, and builds a final subclass of its builtin.
 * Those subclasses route execute to the builtin's own method, such as getCurrentLoop, enterTask or
 * registerTask, passing cached child nodes and often the current PythonContext. Ten of them use
 * bit 0 of an int state_0_ to record that their children exist, and several pack the state of
 * inlined helper nodes into the higher bits. The first call, and any call whose first argument is
 * not a PythonModule, goes through executeAndSpecialize, which creates and publishes the children
 * before the fast path can run.
 */
package com.oracle.graal.python.builtins.modules;

import static com.oracle.graal.python.builtins.modules.AsyncioModuleBuiltins.T_GET_EVENT_LOOP;
import static com.oracle.graal.python.builtins.modules.AsyncioModuleBuiltins.T_GET_EVENT_LOOP_POLICY;

import com.oracle.graal.python.builtins.modules.AsyncioModuleBuiltins.CurrentTaskNode;
import com.oracle.graal.python.builtins.modules.AsyncioModuleBuiltins.DeprGetEventLoop;
import com.oracle.graal.python.builtins.modules.AsyncioModuleBuiltins.EnterTask;
import com.oracle.graal.python.builtins.modules.AsyncioModuleBuiltins.GetEventLoop;
import com.oracle.graal.python.builtins.modules.AsyncioModuleBuiltins.GetRunningLoop;
import com.oracle.graal.python.builtins.modules.AsyncioModuleBuiltins.InternalGetRunningLoop;
import com.oracle.graal.python.builtins.modules.AsyncioModuleBuiltins.InternalSetRunningLoop;
import com.oracle.graal.python.builtins.modules.AsyncioModuleBuiltins.LeaveTask;
import com.oracle.graal.python.builtins.modules.AsyncioModuleBuiltins.RegisterEagerTask;
import com.oracle.graal.python.builtins.modules.AsyncioModuleBuiltins.RegisterTask;
import com.oracle.graal.python.builtins.modules.AsyncioModuleBuiltins.SwapCurrentTaskNode;
import com.oracle.graal.python.builtins.modules.AsyncioModuleBuiltins.UnregisterEagerTask;
import com.oracle.graal.python.builtins.modules.AsyncioModuleBuiltins.UnregisterTask;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetItemWithHash;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageSetItemWithHash;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageGetItemWithHashNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageSetItemWithHashNodeGen;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.builtins.objects.object.ObjectBuiltins.GetAttributeNode;
import com.oracle.graal.python.builtins.objects.set.SetNodes.AddNode;
import com.oracle.graal.python.builtins.objects.set.SetNodes.DiscardNode;
import com.oracle.graal.python.builtins.objects.set.SetNodesFactory.DiscardNodeGen;
import com.oracle.graal.python.lib.PyDictDelItem;
import com.oracle.graal.python.lib.PyDictDelItemNodeGen;
import com.oracle.graal.python.lib.PyDictGetItem;
import com.oracle.graal.python.lib.PyDictGetItemNodeGen;
import com.oracle.graal.python.lib.PyDictSetItem;
import com.oracle.graal.python.lib.PyDictSetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.attributes.GetAttributeNode.GetFixedAttributeNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.statement.AbstractImportNode.ImportName;
import com.oracle.graal.python.nodes.statement.AbstractImportNodeFactory.ImportNameNodeGen;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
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

/**
 * Holds nothing but nested static factory classes and getFactories; it has no instances and no
 * state of its own.
 */
@GeneratedBy(AsyncioModuleBuiltins.class)
public final class AsyncioModuleBuiltinsFactory {

    /**
     * Returns an immutable List.of the thirteen shared factories in a fixed order. List.of rejects
     * nulls, and each getInstance call initializes its nested class first, so the static instance
     * declared at the end of that class is already set when it is returned. A new builtin needs
     * its factory added here as well as its own nested factory class.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                        GetRunningLoopFactory.getInstance(),
                        InternalGetRunningLoopFactory.getInstance(),
                        InternalSetRunningLoopFactory.getInstance(),
                        GetEventLoopFactory.getInstance(),
                        DeprGetEventLoopFactory.getInstance(),
                        EnterTaskFactory.getInstance(),
                        LeaveTaskFactory.getInstance(),
                        RegisterTaskFactory.getInstance(),
                        UnregisterTaskFactory.getInstance(),
                        RegisterEagerTaskFactory.getInstance(),
                        UnregisterEagerTaskFactory.getInstance(),
                        CurrentTaskNodeFactory.getInstance(),
                        SwapCurrentTaskNodeFactory.getInstance());
    }

    /**
     * Factory for GetRunningLoop, one of two here (with InternalGetRunningLoopFactory) whose nodes
     * are built from a ReadArgumentNode[] and whose execute takes only the frame.
     */
    @GeneratedBy(AsyncioModuleBuiltins.GetRunningLoop.class)
    public static final class GetRunningLoopFactory implements NodeFactory<GetRunningLoop> {

        /**
         * Private so that GET_RUNNING_LOOP_FACTORY_INSTANCE stays the only instance; callers reach
         * it through getInstance.
         */
        private GetRunningLoopFactory() {
        }

        @Override
        public GetRunningLoop createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a ReadArgumentNode[]; null fails
            // instanceof but is let through explicitly, and the cast leaves it null. Because the
            // parameter is varargs, a caller holding a ReadArgumentNode[] must pass it as
            // createNode((Object) reads); passed bare, Java treats the array itself as the
            // Object[] and this length check sees its elements instead.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            // Any other shape, such as no arguments, two arguments or a single argument of another
            // type, ends here instead of reaching a constructor with the wrong parameters.
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<GetRunningLoop> getNodeClass() {
            return GetRunningLoop.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Empty because execute(VirtualFrame) receives no evaluated argument values;
            // EnterTaskFactory, by contrast, lists three.
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single constructor shape, taking one ReadArgumentNode[], which is the form
            // createNode checks for.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Returns the shared factory; repeated calls return the same object.
         */
        public static NodeFactory<GetRunningLoop> getInstance() {
            return GET_RUNNING_LOOP_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetRunningLoop create(ReadArgumentNode[] arguments) {
            return new GetRunningLoopNodeGen(arguments);
        }

        /**
         * Concrete node for GetRunningLoop, with a single execution path and no specialization
         * step.
         */
        @GeneratedBy(AsyncioModuleBuiltins.GetRunningLoop.class)
        public static final class GetRunningLoopNodeGen extends GetRunningLoop {

            /**
             * Field handle for state_0_, built from this class's own lookup. The string must match
             * the declared field name exactly, because the field is read and written through this
             * handle rather than by ordinary Java access.
             */
            private static final StateField STATE_0_GetRunningLoop_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Inlined PRaiseNode that keeps its state in bit 0 of state_0_ (subUpdater(0, 1):
             * offset 0, length 1) instead of in a separate child node. The static instance is
             * shared by every GetRunningLoopNodeGen; each node still gets its own state because
             * execute passes that node as the inlining target.
             */
            private static final PRaiseNode INLINED_RAISE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, GetRunningLoopNodeGen.STATE_0_GetRunningLoop_UPDATER.subUpdater(0, 1)));

            /**
             * Holds only the raise node's bit. Unlike most nodes in this file there is no
             * specialization flag, because execute has one path and nothing to create lazily.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private GetRunningLoopNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The inlined raise node reads and writes its bit through whichever node it is
                // given, so that node must be this one, whose class declares state_0_.
                Node inliningTarget__ = this;
                // Looked up on every call rather than kept in a field.
                PythonContext context__ = PythonContext.get(this);
                return getCurrentLoop(inliningTarget__, context__, INLINED_RAISE_);
            }

        }

        /**
         * Created when GetRunningLoopFactory is first initialized, which the first getInstance
         * call triggers.
         */
        private static final GetRunningLoopFactory GET_RUNNING_LOOP_FACTORY_INSTANCE = new GetRunningLoopFactory();

    }

    /**
     * Same creation contract as GetRunningLoopFactory, but its node keeps no state_0_ and no
     * inlined raise node.
     */
    @GeneratedBy(AsyncioModuleBuiltins.InternalGetRunningLoop.class)
    public static final class InternalGetRunningLoopFactory implements NodeFactory<InternalGetRunningLoop> {

        private InternalGetRunningLoopFactory() {
        }

        @Override
        public InternalGetRunningLoop createNode(Object... arguments) {
            // Same one-argument check as GetRunningLoopFactory.createNode: null or a
            // ReadArgumentNode[], wrapped as a single Object by the caller.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<InternalGetRunningLoop> getNodeClass() {
            return InternalGetRunningLoop.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        public static NodeFactory<InternalGetRunningLoop> getInstance() {
            return INTERNAL_GET_RUNNING_LOOP_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static InternalGetRunningLoop create(ReadArgumentNode[] arguments) {
            return new InternalGetRunningLoopNodeGen(arguments);
        }

        /**
         * Concrete node for InternalGetRunningLoop; with no cached children and no state it has no
         * specialize step and never deoptimizes.
         */
        @GeneratedBy(AsyncioModuleBuiltins.InternalGetRunningLoop.class)
        public static final class InternalGetRunningLoopNodeGen extends InternalGetRunningLoop {

            private InternalGetRunningLoopNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                Node inliningTarget__ = this;
                PythonContext context__ = PythonContext.get(this);
                // This class's getCurrentLoop takes only the target and the context, with no raise
                // node, unlike the one GetRunningLoop calls.
                return getCurrentLoop(inliningTarget__, context__);
            }

        }

        /**
         * Single shared instance, returned by getInstance.
         */
        private static final InternalGetRunningLoopFactory INTERNAL_GET_RUNNING_LOOP_FACTORY_INSTANCE = new InternalGetRunningLoopFactory();

    }

    /**
     * Factory for a node that takes one evaluated argument and is created with no constructor
     * arguments.
     */
    @GeneratedBy(AsyncioModuleBuiltins.InternalSetRunningLoop.class)
    public static final class InternalSetRunningLoopFactory implements NodeFactory<InternalSetRunningLoop> {

        private InternalSetRunningLoopFactory() {
        }

        @Override
        public InternalSetRunningLoop createNode(Object... arguments) {
            // Only the empty argument list is accepted, so the ReadArgumentNode[] form used by the
            // two factories above throws here.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<InternalSetRunningLoop> getNodeClass() {
            return InternalSetRunningLoop.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node.class entry per evaluated argument: execute receives arg0Value after the
            // frame.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor shape with no parameters, matching create().
            return List.of(List.of());
        }

        public static NodeFactory<InternalSetRunningLoop> getInstance() {
            return INTERNAL_SET_RUNNING_LOOP_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static InternalSetRunningLoop create() {
            return new InternalSetRunningLoopNodeGen();
        }

        /**
         * Concrete node for InternalSetRunningLoop; like InternalGetRunningLoopNodeGen it has no
         * state and no specialize step.
         */
        @GeneratedBy(AsyncioModuleBuiltins.InternalSetRunningLoop.class)
        public static final class InternalSetRunningLoopNodeGen extends InternalSetRunningLoop {

            private InternalSetRunningLoopNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                PythonContext context__ = PythonContext.get(this);
                // The argument comes first, ahead of the target and the context, and whatever
                // setCurrentLoop returns is returned unchanged.
                return setCurrentLoop(arg0Value, inliningTarget__, context__);
            }

        }

        private static final InternalSetRunningLoopFactory INTERNAL_SET_RUNNING_LOOP_FACTORY_INSTANCE = new InternalSetRunningLoopFactory();

    }

    /**
     * Factory for GetEventLoop. Besides its place in getFactories, its create() supplies the
     * cached child of DeprGetEventLoop.
     */
    @GeneratedBy(AsyncioModuleBuiltins.GetEventLoop.class)
    public static final class GetEventLoopFactory implements NodeFactory<GetEventLoop> {

        private GetEventLoopFactory() {
        }

        @Override
        public GetEventLoop createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<GetEventLoop> getNodeClass() {
            return GetEventLoop.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One evaluated argument, passed to execute as arg0Value.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<GetEventLoop> getInstance() {
            return GET_EVENT_LOOP_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetEventLoop create() {
            return new GetEventLoopNodeGen();
        }

        /**
         * Concrete node for GetEventLoop that lazily creates five cached children and passes them,
         * together with the context, to getCurrentLoop.
         */
        @GeneratedBy(AsyncioModuleBuiltins.GetEventLoop.class)
        public static final class GetEventLoopNodeGen extends GetEventLoop {

            /**
             * Bit 0 is set once executeAndSpecialize has stored all five children below; no other
             * bit is used, so the fast path compares the whole int against zero.
             */
            @CompilationFinal private int state_0_;
            /**
             * Two distinct CallNode instances are created, one held in callGetPolicy_ and one in
             * callGetLoop_, and getCurrentLoop receives them as separate parameters.
             */
            @Child private CallNode callGetPolicy_;
            @Child private CallNode callGetLoop_;
            @Child private ImportName importName_;
            /**
             * Each GetFixedAttributeNode is bound at creation to one name, T_GET_EVENT_LOOP or
             * T_GET_EVENT_LOOP_POLICY, so two are needed rather than one reused for both.
             */
            @Child private GetFixedAttributeNode getGetLoop_;
            @Child private GetFixedAttributeNode getGetLoopPolicy_;

            private GetEventLoopNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Besides the flag, each child is read once into a local and null-checked; if any
                // is missing, the call falls through to specialization instead of passing null to
                // getCurrentLoop.
                if (state_0 != 0) {
                    CallNode callGetPolicy__ = this.callGetPolicy_;
                    if (callGetPolicy__ != null) {
                        CallNode callGetLoop__ = this.callGetLoop_;
                        if (callGetLoop__ != null) {
                            ImportName importName__ = this.importName_;
                            if (importName__ != null) {
                                GetFixedAttributeNode getGetLoop__ = this.getGetLoop_;
                                if (getGetLoop__ != null) {
                                    GetFixedAttributeNode getGetLoopPolicy__ = this.getGetLoopPolicy_;
                                    if (getGetLoopPolicy__ != null) {
                                        Node inliningTarget__ = this;
                                        PythonContext context__ = PythonContext.get(this);
                                        // The locals read above are what get passed, so the
                                        // children stay the same for the whole call even if a
                                        // field changes meanwhile.
                                        return getCurrentLoop(frameValue, arg0Value, inliningTarget__, context__, callGetPolicy__, callGetLoop__, importName__, getGetLoop__, getGetLoopPolicy__);
                                    }
                                }
                            }
                        }
                    }
                }
                // Deoptimizes any compiled code and continues in the interpreter, because the next
                // step inserts new children into the node tree, which compiled code must not do.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Runs on the first call in normal use: it creates each child with insert, so this
             * node adopts it as its parent, then stores it and finally sets the flag.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__;
                PythonContext context__;
                inliningTarget__ = this;
                context__ = PythonContext.get(this);
                CallNode callGetPolicy__ = this.insert(CallNode.create());
                // requireNonNull enforces the @NeverDefault contract: a null child would look the
                // same as "not yet created" and would send every later call back into this method.
                callGetPolicy__ = Objects.requireNonNull(callGetPolicy__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the writes that built the child before the write of the field,
                // so another thread that reads the field sees a fully constructed node.
                VarHandle.storeStoreFence();
                this.callGetPolicy_ = callGetPolicy__;
                CallNode callGetLoop__ = this.insert(CallNode.create());
                callGetLoop__ = Objects.requireNonNull(callGetLoop__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callGetLoop_ = callGetLoop__;
                ImportName importName__ = this.insert(ImportNameNodeGen.create());
                importName__ = Objects.requireNonNull(importName__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.importName_ = importName__;
                // The attribute name is fixed here at creation; changing T_GET_EVENT_LOOP changes
                // which attribute this child reads for every later call.
                GetFixedAttributeNode getGetLoop__ = this.insert(GetFixedAttributeNode.create(T_GET_EVENT_LOOP));
                getGetLoop__ = Objects.requireNonNull(getGetLoop__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getGetLoop_ = getGetLoop__;
                GetFixedAttributeNode getGetLoopPolicy__ = this.insert(GetFixedAttributeNode.create(T_GET_EVENT_LOOP_POLICY));
                getGetLoopPolicy__ = Objects.requireNonNull(getGetLoopPolicy__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getGetLoopPolicy_ = getGetLoopPolicy__;
                // The flag is written only after all five fields, so the fast path never finds bit
                // 0 set on a node whose children were never created.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                // The first call gets its result here directly, using the freshly created locals
                // rather than re-reading the fields.
                return getCurrentLoop(frameValue, arg0Value, inliningTarget__, context__, callGetPolicy__, callGetLoop__, importName__, getGetLoop__, getGetLoopPolicy__);
            }

        }

        private static final GetEventLoopFactory GET_EVENT_LOOP_FACTORY_INSTANCE = new GetEventLoopFactory();

    }

    /**
     * Factory for DeprGetEventLoop, whose node delegates to a cached GetEventLoop node instead of
     * holding the call, import and attribute nodes itself.
     */
    @GeneratedBy(AsyncioModuleBuiltins.DeprGetEventLoop.class)
    public static final class DeprGetEventLoopFactory implements NodeFactory<DeprGetEventLoop> {

        private DeprGetEventLoopFactory() {
        }

        @Override
        public DeprGetEventLoop createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<DeprGetEventLoop> getNodeClass() {
            return DeprGetEventLoop.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<DeprGetEventLoop> getInstance() {
            return DEPR_GET_EVENT_LOOP_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DeprGetEventLoop create() {
            return new DeprGetEventLoopNodeGen();
        }

        @GeneratedBy(AsyncioModuleBuiltins.DeprGetEventLoop.class)
        public static final class DeprGetEventLoopNodeGen extends DeprGetEventLoop {

            /**
             * Bit 0 marks that getLoop_ has been created; no other bit is used.
             */
            @CompilationFinal private int state_0_;
            /**
             * A complete GetEventLoop node from GetEventLoopFactory.create(); it specializes on
             * its own first execute, independently of this node's state.
             */
            @Child private GetEventLoop getLoop_;

            private DeprGetEventLoopNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    GetEventLoop getLoop__ = this.getLoop_;
                    if (getLoop__ != null) {
                        // The frame and the argument are passed on unchanged together with the
                        // child; how they are used is up to DeprGetEventLoop's getCurrentLoop.
                        return getCurrentLoop(frameValue, arg0Value, getLoop__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Inserted so this node becomes the child's parent; the child's own five children
                // are created later, when it first runs.
                GetEventLoop getLoop__ = this.insert(GetEventLoopFactory.create());
                getLoop__ = Objects.requireNonNull(getLoop__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getLoop_ = getLoop__;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return getCurrentLoop(frameValue, arg0Value, getLoop__);
            }

        }

        private static final DeprGetEventLoopFactory DEPR_GET_EVENT_LOOP_FACTORY_INSTANCE = new DeprGetEventLoopFactory();

    }

    /**
     * Factory for a three-argument builtin whose first argument must be a PythonModule; any other
     * first argument ends in UnsupportedSpecializationException.
     */
    @GeneratedBy(AsyncioModuleBuiltins.EnterTask.class)
    public static final class EnterTaskFactory implements NodeFactory<EnterTask> {

        private EnterTaskFactory() {
        }

        @Override
        public EnterTask createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<EnterTask> getNodeClass() {
            return EnterTask.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node.class entries for the three evaluated arguments, arg0Value to arg2Value.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<EnterTask> getInstance() {
            return ENTER_TASK_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static EnterTask create() {
            return new EnterTaskNodeGen();
        }

        /**
         * Concrete node for EnterTask that shares one int among its own flag and three inlined
         * helper nodes.
         */
        @GeneratedBy(AsyncioModuleBuiltins.EnterTask.class)
        public static final class EnterTaskNodeGen extends EnterTask {

            /**
             * The single handle from which all three inlined nodes below take their bit ranges.
             */
            private static final StateField STATE_0_EnterTask_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Inlined PyDictSetItem using bits 1 to 3 of state_0_ (offset 1, length 3) plus three
             * fields: one Node reference and two ints. Bit 0 is left for this node's own flag, and
             * each string must name a declared field exactly.
             */
            private static final PyDictSetItem INLINED_SET_ = PyDictSetItemNodeGen.inline(InlineTarget.create(PyDictSetItem.class, EnterTaskNodeGen.STATE_0_EnterTask_UPDATER.subUpdater(1, 3),
                            ReferenceField.create(MethodHandles.lookup(), "set__field1_", Node.class),
                            IntField.create(MethodHandles.lookup(), "set__field2_"),
                            IntField.create(MethodHandles.lookup(), "set__field3_")));

            /**
             * Inlined PyDictGetItem taking the next range, bits 4 to 10 (offset 4, length 7, so
             * the last bit is 4 + 7 - 1 = 10), and four Node fields.
             */
            private static final PyDictGetItem INLINED_GET_ = PyDictGetItemNodeGen.inline(InlineTarget.create(PyDictGetItem.class, EnterTaskNodeGen.STATE_0_EnterTask_UPDATER.subUpdater(4, 7),
                            ReferenceField.create(MethodHandles.lookup(), "get__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "get__field2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "get__field3_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "get__field4_", Node.class)));

            /**
             * Takes bit 11, the first after the get range ends at bit 10, so the flag and the
             * three inlined nodes never overlap; another inlined node here would have to start at
             * bit 12.
             */
            private static final PRaiseNode INLINED_RAISE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, EnterTaskNodeGen.STATE_0_EnterTask_UPDATER.subUpdater(11, 1)));

            /**
             * Ordinary cached child, not inlined; it is created in executeAndSpecialize together
             * with setting bit 0.
             */
            @Child private GetAttributeNode getattr_;
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * The set__ fields are storage for INLINED_SET_ and the get__ fields for INLINED_GET_;
             * only those inlined nodes touch them, through the handles above.
             */
            @Child @UnsafeAccessedField private Node set__field1_;
            @CompilationFinal @UnsafeAccessedField private int set__field2_;
            @CompilationFinal @UnsafeAccessedField private int set__field3_;
            @Child @UnsafeAccessedField private Node get__field1_;
            @Child @UnsafeAccessedField private Node get__field2_;
            @Child @UnsafeAccessedField private Node get__field3_;
            @Child @UnsafeAccessedField private Node get__field4_;

            private EnterTaskNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                // Both the flag and the argument type are checked on every call, because the flag
                // says only that the children exist, not that this call's first argument is a
                // module.
                if ((state_0 & 0b1) != 0
                                && arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    GetAttributeNode getattr__ = this.getattr_;
                    if (getattr__ != null) {
                        Node inliningTarget__ = this;
                        // The static inlined nodes are shared by every EnterTaskNodeGen;
                        // inliningTarget__ tells them which node's fields hold their state.
                        return enterTask(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, getattr__, INLINED_SET_, INLINED_GET_, INLINED_RAISE_);
                    }
                }
                // Also reached by each call whose first argument is not a PythonModule; that call
                // then throws in executeAndSpecialize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                // Stays null unless the first argument is a module; the exception path does not
                // use it.
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    inliningTarget__ = this;
                    GetAttributeNode getattr__ = this.insert(GetAttributeNode.create());
                    getattr__ = Objects.requireNonNull(getattr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getattr_ = getattr__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    // Passes the same three shared inlined nodes as the fast path, so state
                    // written during this first call is read again by later calls.
                    return enterTask(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, getattr__, INLINED_SET_, INLINED_GET_, INLINED_RAISE_);
                }
                // Carries this node and all three argument values; the second argument is null
                // because this node has no child nodes that produced those values.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }

        private static final EnterTaskFactory ENTER_TASK_FACTORY_INSTANCE = new EnterTaskFactory();

    }

    /**
     * Counterpart of EnterTaskFactory whose node passes an inlined dict delete, rather than a dict
     * set, to leaveTask.
     */
    @GeneratedBy(AsyncioModuleBuiltins.LeaveTask.class)
    public static final class LeaveTaskFactory implements NodeFactory<LeaveTask> {

        private LeaveTaskFactory() {
        }

        @Override
        public LeaveTask createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<LeaveTask> getNodeClass() {
            return LeaveTask.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three evaluated arguments, the same count as EnterTask.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<LeaveTask> getInstance() {
            return LEAVE_TASK_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LeaveTask create() {
            return new LeaveTaskNodeGen();
        }

        /**
         * Concrete node for LeaveTask, with the same shape as EnterTaskNodeGen but a different bit
         * layout.
         */
        @GeneratedBy(AsyncioModuleBuiltins.LeaveTask.class)
        public static final class LeaveTaskNodeGen extends LeaveTask {

            private static final StateField STATE_0_LeaveTask_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * PyDictDelItem needs more state than the set node in EnterTask: bits 1 to 6 (offset
             * 1, length 6) and five Node fields.
             */
            private static final PyDictDelItem INLINED_DEL_ = PyDictDelItemNodeGen.inline(InlineTarget.create(PyDictDelItem.class, LeaveTaskNodeGen.STATE_0_LeaveTask_UPDATER.subUpdater(1, 6),
                            ReferenceField.create(MethodHandles.lookup(), "del__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "del__field2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "del__field3_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "del__field4_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "del__field5_", Node.class)));

            /**
             * Bits 7 to 13 (offset 7, length 7), directly after the delete range ends at bit 6.
             */
            private static final PyDictGetItem INLINED_GET_ = PyDictGetItemNodeGen.inline(InlineTarget.create(PyDictGetItem.class, LeaveTaskNodeGen.STATE_0_LeaveTask_UPDATER.subUpdater(7, 7),
                            ReferenceField.create(MethodHandles.lookup(), "get__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "get__field2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "get__field3_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "get__field4_", Node.class)));

            /**
             * Bit 14 follows the lookup's last bit, 13; in total this node uses bits 0 to 14 of
             * state_0_.
             */
            private static final PRaiseNode INLINED_RAISE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, LeaveTaskNodeGen.STATE_0_LeaveTask_UPDATER.subUpdater(14, 1)));

            @Child private GetAttributeNode getattr_;
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * The del__ fields back INLINED_DEL_ and the get__ fields back INLINED_GET_; their
             * names must stay in step with the strings in the ReferenceField.create calls.
             */
            @Child @UnsafeAccessedField private Node del__field1_;
            @Child @UnsafeAccessedField private Node del__field2_;
            @Child @UnsafeAccessedField private Node del__field3_;
            @Child @UnsafeAccessedField private Node del__field4_;
            @Child @UnsafeAccessedField private Node del__field5_;
            @Child @UnsafeAccessedField private Node get__field1_;
            @Child @UnsafeAccessedField private Node get__field2_;
            @Child @UnsafeAccessedField private Node get__field3_;
            @Child @UnsafeAccessedField private Node get__field4_;

            private LeaveTaskNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0
                                && arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    GetAttributeNode getattr__ = this.getattr_;
                    if (getattr__ != null) {
                        Node inliningTarget__ = this;
                        // leaveTask gets the same target and getattr child that enterTask gets in
                        // EnterTask, with the delete node in place of the set node.
                        return leaveTask(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, getattr__, INLINED_DEL_, INLINED_GET_, INLINED_RAISE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    inliningTarget__ = this;
                    GetAttributeNode getattr__ = this.insert(GetAttributeNode.create());
                    getattr__ = Objects.requireNonNull(getattr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getattr_ = getattr__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return leaveTask(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, getattr__, INLINED_DEL_, INLINED_GET_, INLINED_RAISE_);
                }
                // Reached only when the first argument is not a PythonModule; state_0_ is left
                // unchanged on this path.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }

        private static final LeaveTaskFactory LEAVE_TASK_FACTORY_INSTANCE = new LeaveTaskFactory();

    }

    /**
     * Factory for a two-argument builtin that passes the module, the second argument and an
     * inlined method-call node to registerTask.
     */
    @GeneratedBy(AsyncioModuleBuiltins.RegisterTask.class)
    public static final class RegisterTaskFactory implements NodeFactory<RegisterTask> {

        private RegisterTaskFactory() {
        }

        @Override
        public RegisterTask createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<RegisterTask> getNodeClass() {
            return RegisterTask.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two evaluated arguments: the module and the value passed on to registerTask.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<RegisterTask> getInstance() {
            return REGISTER_TASK_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RegisterTask create() {
            return new RegisterTaskNodeGen();
        }

        /**
         * Concrete node for RegisterTask: one ordinary child plus a single large inlined node.
         */
        @GeneratedBy(AsyncioModuleBuiltins.RegisterTask.class)
        public static final class RegisterTaskNodeGen extends RegisterTask {

            private static final StateField STATE_0_RegisterTask_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Inlined PyObjectCallMethodObjArgs with the largest footprint in this file: ten state
             * bits (offset 1, length 10, bits 1 to 10) and eleven Node fields, callmethod__field1_
             * to callmethod__field11_.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALLMETHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, RegisterTaskNodeGen.STATE_0_RegisterTask_UPDATER.subUpdater(1, 10),
                            ReferenceField.create(MethodHandles.lookup(), "callmethod__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callmethod__field2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callmethod__field3_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callmethod__field4_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callmethod__field5_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callmethod__field6_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callmethod__field7_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callmethod__field8_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callmethod__field9_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callmethod__field10_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callmethod__field11_", Node.class)));

            /**
             * This class has no inlined raise node, so bit 0 and the call-method bits are the only
             * bits of state_0_ in use.
             */
            @Child private GetAttributeNode getattr_;
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node callmethod__field1_;
            @Child @UnsafeAccessedField private Node callmethod__field2_;
            @Child @UnsafeAccessedField private Node callmethod__field3_;
            @Child @UnsafeAccessedField private Node callmethod__field4_;
            @Child @UnsafeAccessedField private Node callmethod__field5_;
            @Child @UnsafeAccessedField private Node callmethod__field6_;
            @Child @UnsafeAccessedField private Node callmethod__field7_;
            @Child @UnsafeAccessedField private Node callmethod__field8_;
            @Child @UnsafeAccessedField private Node callmethod__field9_;
            @Child @UnsafeAccessedField private Node callmethod__field10_;
            @Child @UnsafeAccessedField private Node callmethod__field11_;

            private RegisterTaskNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0
                                && arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    GetAttributeNode getattr__ = this.getattr_;
                    if (getattr__ != null) {
                        Node inliningTarget__ = this;
                        // registerTask receives no PythonContext, unlike currentTask further down;
                        // it gets only the frame, the module, the second argument and the nodes.
                        return registerTask(frameValue, arg0Value_, arg1Value, inliningTarget__, getattr__, INLINED_CALLMETHOD_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    inliningTarget__ = this;
                    GetAttributeNode getattr__ = this.insert(GetAttributeNode.create());
                    getattr__ = Objects.requireNonNull(getattr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getattr_ = getattr__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return registerTask(frameValue, arg0Value_, arg1Value, inliningTarget__, getattr__, INLINED_CALLMETHOD_);
                }
                // Thrown with both argument values when the first argument is not a PythonModule.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

        private static final RegisterTaskFactory REGISTER_TASK_FACTORY_INSTANCE = new RegisterTaskFactory();

    }

    /**
     * Same layout as RegisterTaskFactory; only the field-name prefix and the method the node calls
     * differ.
     */
    @GeneratedBy(AsyncioModuleBuiltins.UnregisterTask.class)
    public static final class UnregisterTaskFactory implements NodeFactory<UnregisterTask> {

        private UnregisterTaskFactory() {
        }

        @Override
        public UnregisterTask createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<UnregisterTask> getNodeClass() {
            return UnregisterTask.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<UnregisterTask> getInstance() {
            return UNREGISTER_TASK_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnregisterTask create() {
            return new UnregisterTaskNodeGen();
        }

        @GeneratedBy(AsyncioModuleBuiltins.UnregisterTask.class)
        public static final class UnregisterTaskNodeGen extends UnregisterTask {

            private static final StateField STATE_0_UnregisterTask_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The strings name callMethod__fieldN_ with a capital M, matching the declarations
             * below; copying RegisterTask's lowercase names here would fail to find these fields.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, UnregisterTaskNodeGen.STATE_0_UnregisterTask_UPDATER.subUpdater(1, 10),
                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));

            /**
             * As in RegisterTaskNodeGen, getattr_ is an ordinary child; together with bit 0 it
             * decides whether the fast path runs.
             */
            @Child private GetAttributeNode getattr_;
            @CompilationFinal @UnsafeAccessedField private int state_0_;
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

            private UnregisterTaskNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0
                                && arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    GetAttributeNode getattr__ = this.getattr_;
                    if (getattr__ != null) {
                        Node inliningTarget__ = this;
                        // unregisterTask gets the same kinds of arguments as registerTask, so the
                        // two builtins stay symmetric at the node level.
                        return unregisterTask(frameValue, arg0Value_, arg1Value, inliningTarget__, getattr__, INLINED_CALL_METHOD_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    inliningTarget__ = this;
                    GetAttributeNode getattr__ = this.insert(GetAttributeNode.create());
                    getattr__ = Objects.requireNonNull(getattr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getattr_ = getattr__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return unregisterTask(frameValue, arg0Value_, arg1Value, inliningTarget__, getattr__, INLINED_CALL_METHOD_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

        private static final UnregisterTaskFactory UNREGISTER_TASK_FACTORY_INSTANCE = new UnregisterTaskFactory();

    }

    /**
     * Factory for a two-argument builtin whose node caches a GetAttributeNode and a set AddNode as
     * ordinary children, with no inlined nodes.
     */
    @GeneratedBy(AsyncioModuleBuiltins.RegisterEagerTask.class)
    public static final class RegisterEagerTaskFactory implements NodeFactory<RegisterEagerTask> {

        private RegisterEagerTaskFactory() {
        }

        @Override
        public RegisterEagerTask createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<RegisterEagerTask> getNodeClass() {
            return RegisterEagerTask.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<RegisterEagerTask> getInstance() {
            return REGISTER_EAGER_TASK_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RegisterEagerTask create() {
            return new RegisterEagerTaskNodeGen();
        }

        /**
         * Concrete node for RegisterEagerTask; with nothing inlined it needs neither field handles
         * nor an inlining target.
         */
        @GeneratedBy(AsyncioModuleBuiltins.RegisterEagerTask.class)
        public static final class RegisterEagerTaskNodeGen extends RegisterEagerTask {

            @CompilationFinal private int state_0_;
            @Child private GetAttributeNode getattr_;
            @Child private AddNode addNode_;

            private RegisterEagerTaskNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Because only bit 0 is ever set, testing state_0 != 0 is the same as testing that
                // flag.
                if (state_0 != 0
                                && arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    GetAttributeNode getattr__ = this.getattr_;
                    if (getattr__ != null) {
                        AddNode addNode__ = this.addNode_;
                        if (addNode__ != null) {
                            // No inlining target is passed: neither child is inlined, so
                            // registerEagerTask receives the child nodes themselves.
                            return registerEagerTask(frameValue, arg0Value_, arg1Value, getattr__, addNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    GetAttributeNode getattr__ = this.insert(GetAttributeNode.create());
                    getattr__ = Objects.requireNonNull(getattr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getattr_ = getattr__;
                    // AddNode comes from AddNode.create(), whereas the discard node in
                    // UnregisterEagerTask comes from DiscardNodeGen.create().
                    AddNode addNode__ = this.insert(AddNode.create());
                    addNode__ = Objects.requireNonNull(addNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.addNode_ = addNode__;
                    // Set only after both children are stored, so the fast path finds either both
                    // or falls back here.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return registerEagerTask(frameValue, arg0Value_, arg1Value, getattr__, addNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

        private static final RegisterEagerTaskFactory REGISTER_EAGER_TASK_FACTORY_INSTANCE = new RegisterEagerTaskFactory();

    }

    /**
     * Counterpart of RegisterEagerTaskFactory with a set DiscardNode in place of AddNode.
     */
    @GeneratedBy(AsyncioModuleBuiltins.UnregisterEagerTask.class)
    public static final class UnregisterEagerTaskFactory implements NodeFactory<UnregisterEagerTask> {

        private UnregisterEagerTaskFactory() {
        }

        @Override
        public UnregisterEagerTask createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<UnregisterEagerTask> getNodeClass() {
            return UnregisterEagerTask.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<UnregisterEagerTask> getInstance() {
            return UNREGISTER_EAGER_TASK_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnregisterEagerTask create() {
            return new UnregisterEagerTaskNodeGen();
        }

        @GeneratedBy(AsyncioModuleBuiltins.UnregisterEagerTask.class)
        public static final class UnregisterEagerTaskNodeGen extends UnregisterEagerTask {

            /**
             * Same single-flag scheme as RegisterEagerTaskNodeGen: bit 0 set once both children
             * exist.
             */
            @CompilationFinal private int state_0_;
            @Child private GetAttributeNode getattr_;
            @Child private DiscardNode discardNode_;

            private UnregisterEagerTaskNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0
                                && arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    GetAttributeNode getattr__ = this.getattr_;
                    if (getattr__ != null) {
                        DiscardNode discardNode__ = this.discardNode_;
                        if (discardNode__ != null) {
                            // unregisterEagerTask receives the child nodes directly, with no
                            // target and no context.
                            return unregisterEagerTask(frameValue, arg0Value_, arg1Value, getattr__, discardNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    GetAttributeNode getattr__ = this.insert(GetAttributeNode.create());
                    getattr__ = Objects.requireNonNull(getattr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getattr_ = getattr__;
                    // Created through DiscardNodeGen.create(), unlike AddNode, which
                    // RegisterEagerTask creates through a create method on AddNode itself.
                    DiscardNode discardNode__ = this.insert(DiscardNodeGen.create());
                    discardNode__ = Objects.requireNonNull(discardNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.discardNode_ = discardNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return unregisterEagerTask(frameValue, arg0Value_, arg1Value, getattr__, discardNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

        private static final UnregisterEagerTaskFactory UNREGISTER_EAGER_TASK_FACTORY_INSTANCE = new UnregisterEagerTaskFactory();

    }

    /**
     * Factory for a two-argument builtin whose node also reads the PythonContext and raises
     * through an inlined node.
     */
    @GeneratedBy(AsyncioModuleBuiltins.CurrentTaskNode.class)
    public static final class CurrentTaskNodeFactory implements NodeFactory<CurrentTaskNode> {

        private CurrentTaskNodeFactory() {
        }

        @Override
        public CurrentTaskNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<CurrentTaskNode> getNodeClass() {
            return CurrentTaskNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<CurrentTaskNode> getInstance() {
            return CURRENT_TASK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CurrentTaskNode create() {
            return new CurrentTaskNodeGen();
        }

        /**
         * Concrete node for CurrentTaskNode: an ordinary getattr child, an inlined dict lookup and
         * an inlined raise node.
         */
        @GeneratedBy(AsyncioModuleBuiltins.CurrentTaskNode.class)
        public static final class CurrentTaskNodeGen extends CurrentTaskNode {

            private static final StateField STATE_0_CurrentTaskNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bits 1 to 7 (offset 1, length 7) and four Node fields for the dict lookup.
             */
            private static final PyDictGetItem INLINED_GET_ = PyDictGetItemNodeGen.inline(InlineTarget.create(PyDictGetItem.class, CurrentTaskNodeGen.STATE_0_CurrentTaskNode_UPDATER.subUpdater(1, 7),
                            ReferenceField.create(MethodHandles.lookup(), "get__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "get__field2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "get__field3_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "get__field4_", Node.class)));

            /**
             * Bit 8, right after the lookup's last bit 7; this node uses bits 0 to 8.
             */
            private static final PRaiseNode INLINED_RAISE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, CurrentTaskNodeGen.STATE_0_CurrentTaskNode_UPDATER.subUpdater(8, 1)));

            @Child private GetAttributeNode getattr_;
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node get__field1_;
            @Child @UnsafeAccessedField private Node get__field2_;
            @Child @UnsafeAccessedField private Node get__field3_;
            @Child @UnsafeAccessedField private Node get__field4_;

            private CurrentTaskNodeGen() {
            }

            /**
             * Overrides executeWithoutClinic rather than execute, the only node in this file to do
             * so; its protected access and name come from the CurrentTaskNode side of the
             * hierarchy.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0
                                && arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    GetAttributeNode getattr__ = this.getattr_;
                    if (getattr__ != null) {
                        Node inliningTarget__ = this;
                        // The context is fetched on every fast-path call and passed to currentTask
                        // together with the inlined lookup and raise nodes.
                        PythonContext context__ = PythonContext.get(this);
                        return currentTask(frameValue, arg0Value_, arg1Value, inliningTarget__, context__, getattr__, INLINED_GET_, INLINED_RAISE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                // Both locals start null and are filled only when the first argument is a module.
                PythonContext context__ = null;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    inliningTarget__ = this;
                    context__ = PythonContext.get(this);
                    GetAttributeNode getattr__ = this.insert(GetAttributeNode.create());
                    getattr__ = Objects.requireNonNull(getattr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getattr_ = getattr__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return currentTask(frameValue, arg0Value_, arg1Value, inliningTarget__, context__, getattr__, INLINED_GET_, INLINED_RAISE_);
                }
                // Thrown with both argument values when the first argument is not a PythonModule.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

        private static final CurrentTaskNodeFactory CURRENT_TASK_NODE_FACTORY_INSTANCE = new CurrentTaskNodeFactory();

    }

    /**
     * Factory for a three-argument builtin whose node works with hashes and hash-based storage
     * nodes instead of the PyDict helpers used by EnterTask.
     */
    @GeneratedBy(AsyncioModuleBuiltins.SwapCurrentTaskNode.class)
    public static final class SwapCurrentTaskNodeFactory implements NodeFactory<SwapCurrentTaskNode> {

        private SwapCurrentTaskNodeFactory() {
        }

        @Override
        public SwapCurrentTaskNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<SwapCurrentTaskNode> getNodeClass() {
            return SwapCurrentTaskNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<SwapCurrentTaskNode> getInstance() {
            return SWAP_CURRENT_TASK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SwapCurrentTaskNode create() {
            return new SwapCurrentTaskNodeGen();
        }

        /**
         * Concrete node for SwapCurrentTaskNode, packing four inlined nodes into one int alongside
         * its flag.
         */
        @GeneratedBy(AsyncioModuleBuiltins.SwapCurrentTaskNode.class)
        public static final class SwapCurrentTaskNodeGen extends SwapCurrentTaskNode {

            private static final StateField STATE_0_SwapCurrentTaskNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bits 1 to 7 (offset 1, length 7) and three Node fields for PyObjectHashNode.
             */
            private static final PyObjectHashNode INLINED_HASH_NODE_ = PyObjectHashNodeGen.inline(InlineTarget.create(PyObjectHashNode.class, SwapCurrentTaskNodeGen.STATE_0_SwapCurrentTaskNode_UPDATER.subUpdater(1, 7),
                            ReferenceField.create(MethodHandles.lookup(), "hashNode__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "hashNode__field2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "hashNode__field3_", Node.class)));

            /**
             * Bits 8 to 12 (offset 8, length 5) for the storage lookup that takes a precomputed
             * hash, plus four Node fields.
             */
            private static final HashingStorageGetItemWithHash INLINED_GET_ITEM_ = HashingStorageGetItemWithHashNodeGen.inline(
                            InlineTarget.create(HashingStorageGetItemWithHash.class, SwapCurrentTaskNodeGen.STATE_0_SwapCurrentTaskNode_UPDATER.subUpdater(8, 5),
                                            ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "getItem__field4_", Node.class)));

            /**
             * Bits 13 to 19 (offset 13, length 7) and six Node fields for the storage write with a
             * precomputed hash.
             */
            private static final HashingStorageSetItemWithHash INLINED_SET_ITEM_ = HashingStorageSetItemWithHashNodeGen.inline(
                            InlineTarget.create(HashingStorageSetItemWithHash.class, SwapCurrentTaskNodeGen.STATE_0_SwapCurrentTaskNode_UPDATER.subUpdater(13, 7),
                                            ReferenceField.create(MethodHandles.lookup(), "setItem__field1_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "setItem__field2_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "setItem__field3_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "setItem__field4_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "setItem__field5_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "setItem__field6_", Node.class)));

            /**
             * Bits 20 to 25 (offset 20, length 6); with bit 0 this node uses 26 of the int's 32
             * bits, leaving bits 26 to 31 for any further inlined node.
             */
            private static final PyDictDelItem INLINED_DEL_ITEM_ = PyDictDelItemNodeGen.inline(InlineTarget.create(PyDictDelItem.class, SwapCurrentTaskNodeGen.STATE_0_SwapCurrentTaskNode_UPDATER.subUpdater(20, 6),
                            ReferenceField.create(MethodHandles.lookup(), "delItem__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "delItem__field2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "delItem__field3_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "delItem__field4_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "delItem__field5_", Node.class)));

            /**
             * Declared before getattr_ here, unlike the other classes; the order does not matter,
             * because the handles find fields by name.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private GetAttributeNode getattr_;
            /**
             * The hashNode__, getItem__, setItem__ and delItem__ fields each belong to the inlined
             * node with the matching prefix; counts must stay equal to the ReferenceField.create
             * calls above (3, 4, 6 and 5).
             */
            @Child @UnsafeAccessedField private Node hashNode__field1_;
            @Child @UnsafeAccessedField private Node hashNode__field2_;
            @Child @UnsafeAccessedField private Node hashNode__field3_;
            @Child @UnsafeAccessedField private Node getItem__field1_;
            @Child @UnsafeAccessedField private Node getItem__field2_;
            @Child @UnsafeAccessedField private Node getItem__field3_;
            @Child @UnsafeAccessedField private Node getItem__field4_;
            @Child @UnsafeAccessedField private Node setItem__field1_;
            @Child @UnsafeAccessedField private Node setItem__field2_;
            @Child @UnsafeAccessedField private Node setItem__field3_;
            @Child @UnsafeAccessedField private Node setItem__field4_;
            @Child @UnsafeAccessedField private Node setItem__field5_;
            @Child @UnsafeAccessedField private Node setItem__field6_;
            @Child @UnsafeAccessedField private Node delItem__field1_;
            @Child @UnsafeAccessedField private Node delItem__field2_;
            @Child @UnsafeAccessedField private Node delItem__field3_;
            @Child @UnsafeAccessedField private Node delItem__field4_;
            @Child @UnsafeAccessedField private Node delItem__field5_;

            private SwapCurrentTaskNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0
                                && arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    GetAttributeNode getattr__ = this.getattr_;
                    if (getattr__ != null) {
                        Node inliningTarget__ = this;
                        // Calls SwapCurrentTaskNode's own enterTask, whose parameters differ from
                        // EnterTask's: it gets a hash node, hash-based get and set storage nodes
                        // and a dict delete node rather than PyDictSetItem and PyDictGetItem.
                        return enterTask(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, getattr__, INLINED_HASH_NODE_, INLINED_GET_ITEM_, INLINED_SET_ITEM_, INLINED_DEL_ITEM_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    // Only getattr_ has to be created; the four inlined nodes need no allocation,
                    // as their state already lives in this node's fields.
                    inliningTarget__ = this;
                    GetAttributeNode getattr__ = this.insert(GetAttributeNode.create());
                    getattr__ = Objects.requireNonNull(getattr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getattr_ = getattr__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return enterTask(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, getattr__, INLINED_HASH_NODE_, INLINED_GET_ITEM_, INLINED_SET_ITEM_, INLINED_DEL_ITEM_);
                }
                // Thrown with all three argument values when the first argument is not a
                // PythonModule.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }

        /**
         * Single shared instance; getFactories reaches it through getInstance as the last entry of
         * its list.
         */
        private static final SwapCurrentTaskNodeFactory SWAP_CURRENT_TASK_NODE_FACTORY_INSTANCE = new SwapCurrentTaskNodeFactory();

    }

}
