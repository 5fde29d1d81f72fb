package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.GetAsyncgenHooks;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.GetCoroOriginTrackingDepth;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.GetProfile;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.GetTrace;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.IsFinalizingNode;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.SetAsyncgenHooks;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.SetCoroOriginTrackingDepth;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.SetProfile;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.SetTrace;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import java.util.List;

/**
 * Generated node factories for the sys module builtins.
 */
@GeneratedBy(SysModuleBuiltins.class)
public final class SysModuleBuiltinsFactory {

    /**
     * Factory for IsFinalizingNode. It is the only factory here that is public, along with its
     * getInstance.
     */
    @GeneratedBy(SysModuleBuiltins.IsFinalizingNode.class)
    public static final class IsFinalizingNodeFactory implements NodeFactory<IsFinalizingNode> {

        private IsFinalizingNodeFactory() {
        }

        @Override
        public Class<IsFinalizingNode> getNodeClass() {
            return IsFinalizingNode.class;
        }

        /**
         * Every factory with a reader-array constructor reports that one signature. createNode
         * enforces it.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public IsFinalizingNode createNode(Object... arguments) {
            // The explicit null test is needed because instanceof is false for null. A null array
            // is accepted and passed through to create unchanged. Any other count or type of
            // arguments is rejected.
            if (arguments.length == 1 && (arguments[0] == null || (arguments[0] instanceof ReadArgumentNode[]))) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * It returns one shared instance, created when the class is initialized.
         */
        public static NodeFactory<IsFinalizingNode> getInstance() {
            return IS_FINALIZING_NODE_FACTORY_INSTANCE;
        }

        /**
         * create always allocates a new node and never returns null.
         */
        @NeverDefault
        public static IsFinalizingNode create(ReadArgumentNode[] arguments) {
            return new IsFinalizingNodeGen(arguments);
        }

        @GeneratedBy(SysModuleBuiltins.IsFinalizingNode.class)
        public static final class IsFinalizingNodeGen extends IsFinalizingNode {
            /**
             * The argument readers are dropped here. This node reads no arguments, which matches
             * the empty execution signature.
             */
            private IsFinalizingNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // It delegates straight to doGeneric and passes no arguments.
                return doGeneric();
            }
        }

        private static final IsFinalizingNodeFactory IS_FINALIZING_NODE_FACTORY_INSTANCE = new IsFinalizingNodeFactory();
    }

    /**
     * Factory for SetTrace. The node reads one argument, the value passed to settrace.
     */
    @GeneratedBy(SetTrace.class)
    static final class SetTraceFactory implements NodeFactory<SetTrace> {

        private SetTraceFactory() {
        }

        @Override
        public Class<SetTrace> getNodeClass() {
            return SetTrace.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One child reader is declared. SetTraceNodeGen keeps only the first element of the
            // constructor array.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public SetTrace createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SetTrace> getInstance() {
            return SET_TRACE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetTrace create(ReadArgumentNode[] arguments) {
            return new SetTraceNodeGen(arguments);
        }

        @GeneratedBy(SetTrace.class)
        static final class SetTraceNodeGen extends SetTrace {
            @Child private ReadArgumentNode argument0;

            private SetTraceNodeGen(ReadArgumentNode[] arguments) {
                // A null array, or one with no elements, leaves this child null. execute calls it
                // without a check, so the caller must supply at least one reader.
                this.argument0 = arguments != null && arguments.length > 0 ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The argument is read before the context is looked up. No context lookup happens
                // unless the read returns normally.
                Object arg0Value = argument0.execute(frameValue);
                // The node itself serves as the inlining target passed to settrace.
                Node inliningTarget = this;
                // The context is looked up from this node on every execution rather than cached in
                // a field.
                PythonContext contextValue = PythonContext.get(this);
                return SetTrace.settrace(arg0Value, inliningTarget, contextValue);
            }
        }

        /**
         * The factory is stateless, so one instance is shared by all callers of getInstance.
         */
        private static final SetTraceFactory SET_TRACE_FACTORY_INSTANCE = new SetTraceFactory();
    }

    /**
     * Factory for SetProfile. It has the same shape as SetTraceFactory: one constructor signature
     * and one child reader.
     */
    @GeneratedBy(SetProfile.class)
    static final class SetProfileFactory implements NodeFactory<SetProfile> {

        private SetProfileFactory() {
        }

        @Override
        public Class<SetProfile> getNodeClass() {
            return SetProfile.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public SetProfile createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SetProfile> getInstance() {
            return SET_PROFILE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetProfile create(ReadArgumentNode[] arguments) {
            return new SetProfileNodeGen(arguments);
        }

        @GeneratedBy(SetProfile.class)
        static final class SetProfileNodeGen extends SetProfile {
            @Child private ReadArgumentNode argument0;

            private SetProfileNodeGen(ReadArgumentNode[] arguments) {
                // As with SetTrace, a missing first element leaves argument0 null.
                this.argument0 = arguments != null && arguments.length > 0 ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                Object arg0Value = argument0.execute(frameValue);
                Node inliningTarget = this;
                PythonContext contextValue = PythonContext.get(this);
                return SetProfile.settrace(arg0Value, inliningTarget, contextValue);
            }
        }

        private static final SetProfileFactory SET_PROFILE_FACTORY_INSTANCE = new SetProfileFactory();
    }

    /**
     * Factory for GetTrace. Its nodes read no arguments and only consult the context.
     */
    @GeneratedBy(GetTrace.class)
    static final class GetTraceFactory implements NodeFactory<GetTrace> {

        private GetTraceFactory() {
        }

        @Override
        public Class<GetTrace> getNodeClass() {
            return GetTrace.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public GetTrace createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<GetTrace> getInstance() {
            return GET_TRACE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetTrace create(ReadArgumentNode[] arguments) {
            return new GetTraceNodeGen(arguments);
        }

        @GeneratedBy(GetTrace.class)
        static final class GetTraceNodeGen extends GetTrace {
            /**
             * The reader array is ignored because gettrace takes no Python arguments.
             */
            private GetTraceNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                Node inliningTarget = this;
                PythonContext contextValue = PythonContext.get(this);
                return GetTrace.gettrace(inliningTarget, contextValue);
            }
        }

        private static final GetTraceFactory GET_TRACE_FACTORY_INSTANCE = new GetTraceFactory();
    }

    /**
     * Factory for GetProfile. It has the same shape as GetTraceFactory.
     */
    @GeneratedBy(GetProfile.class)
    static final class GetProfileFactory implements NodeFactory<GetProfile> {

        private GetProfileFactory() {
        }

        @Override
        public Class<GetProfile> getNodeClass() {
            return GetProfile.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public GetProfile createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<GetProfile> getInstance() {
            return GET_PROFILE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetProfile create(ReadArgumentNode[] arguments) {
            return new GetProfileNodeGen(arguments);
        }

        @GeneratedBy(GetProfile.class)
        static final class GetProfileNodeGen extends GetProfile {
            private GetProfileNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                Node inliningTarget = this;
                PythonContext contextValue = PythonContext.get(this);
                return GetProfile.getProfile(inliningTarget, contextValue);
            }
        }

        private static final GetProfileFactory GET_PROFILE_FACTORY_INSTANCE = new GetProfileFactory();
    }

    /**
     * Factory for SetAsyncgenHooks. Its nodes read two positional arguments.
     */
    @GeneratedBy(SetAsyncgenHooks.class)
    static final class SetAsyncgenHooksFactory implements NodeFactory<SetAsyncgenHooks> {

        private SetAsyncgenHooksFactory() {
        }

        @Override
        public Class<SetAsyncgenHooks> getNodeClass() {
            return SetAsyncgenHooks.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child readers are declared. They correspond to the first two elements of the
            // constructor array.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public SetAsyncgenHooks createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SetAsyncgenHooks> getInstance() {
            return SET_ASYNCGEN_HOOKS_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetAsyncgenHooks create(ReadArgumentNode[] arguments) {
            return new SetAsyncgenHooksNodeGen(arguments);
        }

        @GeneratedBy(SetAsyncgenHooks.class)
        static final class SetAsyncgenHooksNodeGen extends SetAsyncgenHooks {
            @Child private ReadArgumentNode argument0;
            @Child private ReadArgumentNode argument1;

            private SetAsyncgenHooksNodeGen(ReadArgumentNode[] arguments) {
                // Each child takes the element at its own index. An array with fewer than two
                // elements leaves the later children null, and execute calls them without a check.
                this.argument0 = arguments != null && arguments.length > 0 ? arguments[0] : null;
                this.argument1 = arguments != null && arguments.length > 1 ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The readers run in positional order, first then second. Swapping them would
                // change the order in which any side effects of reading happen.
                Object arg0Value = argument0.execute(frameValue);
                Object arg1Value = argument1.execute(frameValue);
                Node inliningTarget = this;
                PythonContext contextValue = PythonContext.get(this);
                return SetAsyncgenHooks.setAsyncgenHooks(arg0Value, arg1Value, inliningTarget, contextValue);
            }
        }

        private static final SetAsyncgenHooksFactory SET_ASYNCGEN_HOOKS_FACTORY_INSTANCE = new SetAsyncgenHooksFactory();
    }

    /**
     * Factory for GetAsyncgenHooks. Its nodes take no arguments, but they need both the context
     * and the language.
     */
    @GeneratedBy(GetAsyncgenHooks.class)
    static final class GetAsyncgenHooksFactory implements NodeFactory<GetAsyncgenHooks> {

        private GetAsyncgenHooksFactory() {
        }

        @Override
        public Class<GetAsyncgenHooks> getNodeClass() {
            return GetAsyncgenHooks.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public GetAsyncgenHooks createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<GetAsyncgenHooks> getInstance() {
            return GET_ASYNCGEN_HOOKS_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetAsyncgenHooks create(ReadArgumentNode[] arguments) {
            return new GetAsyncgenHooksNodeGen(arguments);
        }

        @GeneratedBy(GetAsyncgenHooks.class)
        static final class GetAsyncgenHooksNodeGen extends GetAsyncgenHooks {
            /**
             * Any reader array passed in is ignored.
             */
            private GetAsyncgenHooksNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                Node inliningTarget = this;
                PythonContext contextValue = PythonContext.get(this);
                // Unlike the other getters, this one also needs the language instance, and it is
                // fetched from this node just like the context.
                PythonLanguage languageValue = PythonLanguage.get(this);
                return GetAsyncgenHooks.setAsyncgenHooks(inliningTarget, contextValue, languageValue);
            }
        }

        private static final GetAsyncgenHooksFactory GET_ASYNCGEN_HOOKS_FACTORY_INSTANCE = new GetAsyncgenHooksFactory();
    }

    /**
     * Factory for GetCoroOriginTrackingDepth. Its nodes need neither arguments nor context.
     */
    @GeneratedBy(GetCoroOriginTrackingDepth.class)
    static final class GetCoroOriginTrackingDepthFactory implements NodeFactory<GetCoroOriginTrackingDepth> {

        private GetCoroOriginTrackingDepthFactory() {
        }

        @Override
        public Class<GetCoroOriginTrackingDepth> getNodeClass() {
            return GetCoroOriginTrackingDepth.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public GetCoroOriginTrackingDepth createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<GetCoroOriginTrackingDepth> getInstance() {
            return GET_CORO_ORIGIN_TRACKING_DEPTH_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetCoroOriginTrackingDepth create(ReadArgumentNode[] arguments) {
            return new GetCoroOriginTrackingDepthNodeGen(arguments);
        }

        @GeneratedBy(GetCoroOriginTrackingDepth.class)
        static final class GetCoroOriginTrackingDepthNodeGen extends GetCoroOriginTrackingDepth {
            private GetCoroOriginTrackingDepthNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The result depends on neither the frame nor the context.
                return GetCoroOriginTrackingDepth.getCoroDepth();
            }
        }

        private static final GetCoroOriginTrackingDepthFactory GET_CORO_ORIGIN_TRACKING_DEPTH_FACTORY_INSTANCE = new GetCoroOriginTrackingDepthFactory();
    }

    /**
     * Factory for SetCoroOriginTrackingDepth. Unlike the others, its nodes are built without
     * readers and receive their value through execute.
     */
    @GeneratedBy(SetCoroOriginTrackingDepth.class)
    static final class SetCoroOriginTrackingDepthFactory implements NodeFactory<SetCoroOriginTrackingDepth> {

        private SetCoroOriginTrackingDepthFactory() {
        }

        @Override
        public Class<SetCoroOriginTrackingDepth> getNodeClass() {
            return SetCoroOriginTrackingDepth.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // This factory declares a single constructor signature with no parameters. That is why
            // createNode accepts only an empty argument list.
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One execution argument is declared. It arrives as the second parameter of execute
            // rather than being read by a child node.
            return List.of(Node.class);
        }

        @Override
        public SetCoroOriginTrackingDepth createNode(Object... arguments) {
            // Zero arguments is the only valid form. Passing a reader array, even null, throws.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SetCoroOriginTrackingDepth> getInstance() {
            return SET_CORO_ORIGIN_TRACKING_DEPTH_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetCoroOriginTrackingDepth create() {
            return new SetCoroOriginTrackingDepthNodeGen();
        }

        @GeneratedBy(SetCoroOriginTrackingDepth.class)
        static final class SetCoroOriginTrackingDepthNodeGen extends SetCoroOriginTrackingDepth {
            private SetCoroOriginTrackingDepthNodeGen() {
            }

            /**
             * The value is supplied by the caller of execute, so this node has no children and no
             * constructor state.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object argValue) {
                return SetCoroOriginTrackingDepth.setCoroDepth(argValue);
            }
        }

        private static final SetCoroOriginTrackingDepthFactory SET_CORO_ORIGIN_TRACKING_DEPTH_FACTORY_INSTANCE = new SetCoroOriginTrackingDepthFactory();
    }

}
