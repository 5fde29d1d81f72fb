package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.ExcInfoNode;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.ExceptionNode;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.GetFrameNode;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory;
import com.oracle.graal.python.builtins.objects.exception.GetEscapedExceptionNode;
import com.oracle.graal.python.builtins.objects.exception.GetEscapedExceptionNodeGen;
import com.oracle.graal.python.builtins.objects.frame.PFrame;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.frame.ReadCallerFrameNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.ExceptionStateNodes;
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
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Node factories for the builtins of the sys module.
 */
@GeneratedBy(SysModuleBuiltins.class)
public final class SysModuleBuiltinsFactory {

    @GeneratedBy(SysModuleBuiltins.ExcInfoNode.class)
    public static final class ExcInfoNodeFactory implements NodeFactory<ExcInfoNode> {

        /**
         * This is a stateless singleton, so every lookup through getInstance returns the same
         * factory.
         */
        private static final ExcInfoNodeFactory EXC_INFO_NODE_FACTORY_INSTANCE = new ExcInfoNodeFactory();

        private ExcInfoNodeFactory() {
        }

        @Override
        public Class<ExcInfoNode> getNodeClass() {
            return ExcInfoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // There is one creation signature: a single ReadArgumentNode[] argument. This matches
            // the check in createNode.
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public ExcInfoNode createNode(Object... arguments) {
            // The explicit null test is needed because `null instanceof ReadArgumentNode[]` is
            // false. Without it, create(null) would be rejected even though the constructors
            // accept a null array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ExcInfoNode> getInstance() {
            return EXC_INFO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ExcInfoNode create(ReadArgumentNode[] arguments) {
            return new ExcInfoNodeGen(arguments);
        }

        @GeneratedBy(SysModuleBuiltins.ExcInfoNode.class)
        public static final class ExcInfoNodeGen extends ExcInfoNode {

            /**
             * state_0_ is shared by every inlined node in this class. Bit 0 marks the single
             * specialization as active, and the ranges passed to subUpdater below are reserved for
             * each inlined node. The ranges must never overlap bit 0 or each other.
             */
            private static final InlineSupport.StateField STATE_0_ExcInfoNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * GetClassNode owns bits 1..16 of state_0_, and its two extra child fields are named
             * below. Those names must match the declared fields, because InlineSupport looks them
             * up reflectively through this class's lookup.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_ExcInfoNode_UPDATER.subUpdater(1, 16),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            /**
             * GetEscapedExceptionNode owns bits 17..18, so it starts right after GetClassNode's
             * range (1 + 16 = 17).
             */
            private static final GetEscapedExceptionNode INLINED_GET_ESCAPED_EXCEPTION_NODE_ = GetEscapedExceptionNodeGen.inline(InlineSupport.InlineTarget.create(GetEscapedExceptionNode.class,
                            STATE_0_ExcInfoNode_UPDATER.subUpdater(17, 2)));
            /**
             * GetTracebackNode owns bits 19..23 (17 + 2 = 19, five bits). Its extra state lives in
             * the long, int and Node fields named here.
             */
            private static final ExceptionNodes.GetTracebackNode INLINED_GET_TRACEBACK_NODE_ = ExceptionNodesFactory.GetTracebackNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.GetTracebackNode.class,
                            STATE_0_ExcInfoNode_UPDATER.subUpdater(19, 5),
                            InlineSupport.LongField.create(MethodHandles.lookup(), "getTracebackNode__field1_"),
                            InlineSupport.IntField.create(MethodHandles.lookup(), "getTracebackNode__field2_"),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTracebackNode__field3_", Node.class)));

            /**
             * These fields are reached through InlineSupport field handles rather than direct
             * reads, so renaming one without updating its name string breaks inlining.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getClassNode__field1_;
            @Child @UnsafeAccessedField private Node getClassNode__field2_;
            @Child private ExceptionStateNodes.GetCaughtExceptionNode getCaughtExceptionNode_;
            @CompilationFinal @UnsafeAccessedField private long getTracebackNode__field1_;
            @CompilationFinal @UnsafeAccessedField private int getTracebackNode__field2_;
            @Child @UnsafeAccessedField private Node getTracebackNode__field3_;

            /**
             * The argument array is not stored, because this builtin's execution signature is
             * empty and it reads nothing from it.
             */
            private ExcInfoNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public PTuple execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    ExceptionStateNodes.GetCaughtExceptionNode getCaughtExceptionNode__ = this.getCaughtExceptionNode_;
                    // The null check is kept even when bit 0 is set, because another thread may
                    // have set the bit before this thread sees the child field. If the field is
                    // still null, control falls through to specialization instead of calling run
                    // with null.
                    if (getCaughtExceptionNode__ != null) {
                        Node inliningTarget__ = this;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return ExcInfoNode.run(frameValue, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_ESCAPED_EXCEPTION_NODE_, getCaughtExceptionNode__, INLINED_GET_TRACEBACK_NODE_, language__);
                    }
                }
                // state_0_ is @CompilationFinal, so compiled code treats it as a constant.
                // Compiled code must be invalidated before the state changes, or it would keep
                // using the old value.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue);
            }

            private PTuple executeAndSpecialize(VirtualFrame frameValue) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                ExceptionStateNodes.GetCaughtExceptionNode getCaughtExceptionNode__ = insert(ExceptionStateNodes.GetCaughtExceptionNode.create());
                // The cache is declared @NeverDefault, so null is reserved to mean "not yet
                // initialized". A factory that returned null would make the fast path fall through
                // on every call.
                Objects.requireNonNull(getCaughtExceptionNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer " + "never returns the default value.");
                // The fence orders the writes so that the fully built child node is stored before
                // the field and state bit that publish it. A thread that sees bit 0 set therefore
                // never reaches a half-initialized node. Keep the order: insert the child, fence,
                // store the field, then set the state bit.
                VarHandle.storeStoreFence();
                this.getCaughtExceptionNode_ = getCaughtExceptionNode__;
                language__ = PythonLanguage.get(this);
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return ExcInfoNode.run(frameValue, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_ESCAPED_EXCEPTION_NODE_, getCaughtExceptionNode__, INLINED_GET_TRACEBACK_NODE_, language__);
            }

        }
    }

    @GeneratedBy(SysModuleBuiltins.ExceptionNode.class)
    static final class ExceptionNodeFactory implements NodeFactory<ExceptionNode> {

        private static final ExceptionNodeFactory EXCEPTION_NODE_FACTORY_INSTANCE = new ExceptionNodeFactory();

        private ExceptionNodeFactory() {
        }

        @Override
        public Class<ExceptionNode> getNodeClass() {
            return ExceptionNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public ExceptionNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ExceptionNode> getInstance() {
            return EXCEPTION_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ExceptionNode create(ReadArgumentNode[] arguments) {
            return new ExceptionNodeGen(arguments);
        }

        @GeneratedBy(SysModuleBuiltins.ExceptionNode.class)
        static final class ExceptionNodeGen extends ExceptionNode {

            private static final InlineSupport.StateField STATE_0_ExceptionNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * In this class, GetEscapedExceptionNode owns bits 1..2, directly after the
             * specialization bit 0.
             */
            private static final GetEscapedExceptionNode INLINED_GET_ESCAPED_EXCEPTION_NODE_ = GetEscapedExceptionNodeGen.inline(InlineSupport.InlineTarget.create(GetEscapedExceptionNode.class,
                            STATE_0_ExceptionNode_UPDATER.subUpdater(1, 2)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private ExceptionStateNodes.GetCaughtExceptionNode getCaughtExceptionNode_;

            private ExceptionNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    ExceptionStateNodes.GetCaughtExceptionNode getCaughtExceptionNode__ = this.getCaughtExceptionNode_;
                    if (getCaughtExceptionNode__ != null) {
                        Node inliningTarget__ = this;
                        return ExceptionNode.run(frameValue, inliningTarget__, INLINED_GET_ESCAPED_EXCEPTION_NODE_, getCaughtExceptionNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                ExceptionStateNodes.GetCaughtExceptionNode getCaughtExceptionNode__ = insert(ExceptionStateNodes.GetCaughtExceptionNode.create());
                Objects.requireNonNull(getCaughtExceptionNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer " + "never returns the default value.");
                VarHandle.storeStoreFence();
                this.getCaughtExceptionNode_ = getCaughtExceptionNode__;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return ExceptionNode.run(frameValue, inliningTarget__, INLINED_GET_ESCAPED_EXCEPTION_NODE_, getCaughtExceptionNode__);
            }

        }
    }

    @GeneratedBy(SysModuleBuiltins.GetFrameNode.class)
    public static final class GetFrameNodeFactory implements NodeFactory<GetFrameNode> {

        private static final GetFrameNodeFactory GET_FRAME_NODE_FACTORY_INSTANCE = new GetFrameNodeFactory();

        private GetFrameNodeFactory() {
        }

        @Override
        public Class<GetFrameNode> getNodeClass() {
            return GetFrameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single ReadArgumentNode is evaluated before dispatch, and its value is the depth
            // passed to counted.
            return List.of(
                            ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public GetFrameNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<GetFrameNode> getInstance() {
            return GET_FRAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetFrameNode create(ReadArgumentNode[] arguments) {
            return new GetFrameNodeGen(arguments);
        }

        @GeneratedBy(SysModuleBuiltins.GetFrameNode.class)
        public static final class GetFrameNodeGen extends GetFrameNode {

            private static final InlineSupport.StateField STATE_0_GetFrameNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The call-stack-depth profile owns bits 1..2 of state_0_, and the inlined raise node
             * owns bit 3 below.
             */
            private static final InlinedConditionProfile INLINED_CALL_STACK_DEPTH_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                            STATE_0_GetFrameNode_UPDATER.subUpdater(1, 2)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                            STATE_0_GetFrameNode_UPDATER.subUpdater(3, 1)));

            @Child private ReadArgumentNode arguments0_;
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private ReadCallerFrameNode readCallerNode_;

            /**
             * arguments0_ is the first cast argument, or null when the array is null or empty.
             */
            private GetFrameNodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // The argument is evaluated once, before the state check, and that same value is
                // handed to executeAndSpecialize. This keeps it from being read twice when the
                // fast path misses.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                if ((state_0 & 0b1) != 0) {
                    // Only boxed Integer values take the fast path. A Long, or any other type,
                    // falls through to specialization even after bit 0 is set.
                    if (arguments0Value_ instanceof Integer) {
                        int arguments0Value__ = (int) arguments0Value_;
                        ReadCallerFrameNode readCallerNode__ = this.readCallerNode_;
                        if (readCallerNode__ != null) {
                            Node inliningTarget__ = this;
                            return GetFrameNode.counted(frameValue, arguments0Value__, inliningTarget__, readCallerNode__, INLINED_CALL_STACK_DEPTH_PROFILE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_);
            }

            private PFrame executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // Integer is the only accepted type. Specialization installs the
                // ReadCallerFrameNode on first use and keeps it for later calls.
                if (arguments0Value instanceof Integer) {
                    int arguments0Value_ = (int) arguments0Value;
                    inliningTarget__ = this;
                    ReadCallerFrameNode readCallerNode__ = insert(ReadCallerFrameNode.create());
                    Objects.requireNonNull(readCallerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer " + "never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.readCallerNode_ = readCallerNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return GetFrameNode.counted(frameValue, arguments0Value_, inliningTarget__, readCallerNode__, INLINED_CALL_STACK_DEPTH_PROFILE_, INLINED_RAISE_NODE_);
                }
                // Any other argument type, including null, is reported as unsupported for this
                // node together with the offending value.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

        }
    }

    /**
     * The factories are returned in this fixed order as an immutable list. Adding a builtin means
     * adding its factory here.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                        ExcInfoNodeFactory.getInstance(),
                        ExceptionNodeFactory.getInstance(),
                        GetFrameNodeFactory.getInstance(),
                        CurrentFramesFactory.getInstance(),
                        GetFileSystemEncodingNodeFactory.getInstance(),
                        GetFileSystemEncodeErrorsNodeFactory.getInstance(),
                        InternNodeFactory.getInstance(),
                        GetDefaultEncodingNodeFactory.getInstance(),
                        GetrefcountNodeFactory.getInstance(),
                        GetsizeofNodeFactory.getInstance(),
                        SysAuditNodeFactory.getInstance(),
                        SysAuditHookNodeFactory.getInstance(),
                        IsFinalizingNodeFactory.getInstance(),
                        SetTraceFactory.getInstance(),
                        SetProfileFactory.getInstance(),
                        GetTraceFactory.getInstance(),
                        GetProfileFactory.getInstance(),
                        SetAsyncgenHooksFactory.getInstance(),
                        GetAsyncgenHooksFactory.getInstance(),
                        GetCoroOriginTrackingDepthFactory.getInstance(),
                        SetCoroOriginTrackingDepthFactory.getInstance(),
                        UnraisableHookNodeFactory.getInstance(),
                        ExceptHookNodeFactory.getInstance(),
                        DisplayHookNodeFactory.getInstance(),
                        BreakpointHookNodeFactory.getInstance(),
                        GetRecursionLimitNodeFactory.getInstance(),
                        SetRecursionLimitNodeFactory.getInstance(),
                        GetCheckIntervalNodeFactory.getInstance(),
                        SetCheckIntervalNodeFactory.getInstance(),
                        GetSwitchIntervalNodeFactory.getInstance(),
                        SetSwitchIntervalNodeFactory.getInstance(),
                        ExitNodeFactory.getInstance(),
                        GetIntMaxStrDigitsFactory.getInstance(),
                        SetIntMaxStrDigitsFactory.getInstance(),
                        GetDlopenFlagsFactory.getInstance(),
                        SetDlopenFlagsFactory.getInstance(),
                        GetwindowsversionFactory.getInstance());
    }
}
