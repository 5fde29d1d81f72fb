package com.oracle.graal.python.builtins.modules;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.ExitNode;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.GetIntMaxStrDigits;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.GetSwitchIntervalNode;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.SetSwitchIntervalNode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltinsFactory;
import com.oracle.graal.python.lib.PyFloatAsDoubleNode;
import com.oracle.graal.python.lib.PyFloatAsDoubleNodeGen;
import com.oracle.graal.python.lib.PyTupleCheckNode;
import com.oracle.graal.python.lib.PyTupleCheckNodeGen;
import com.oracle.graal.python.lib.PyTupleGetItem;
import com.oracle.graal.python.lib.PyTupleGetItemNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Factories for the sys module builtins. Each factory builds a node that picks a specialization
 * from the runtime types of its arguments and records that choice in state bits.
 */
@GeneratedBy(SysModuleBuiltins.class)
public final class SysModuleBuiltinsFactory {

    @GeneratedBy(value = SysModuleBuiltins.GetIntMaxStrDigits.class)
    static final class GetIntMaxStrDigitsFactory implements NodeFactory<GetIntMaxStrDigits> {

        @GeneratedBy(value = SysModuleBuiltins.GetIntMaxStrDigits.class)
        static final class GetIntMaxStrDigitsNodeGen extends GetIntMaxStrDigits {

            /**
             * execute reads no argument values, so the readers are not kept.
             */
            private GetIntMaxStrDigitsNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                return get();
            }

        }

        /**
         * The factory has no state, so a single instance serves every caller through getInstance.
         */
        private static final GetIntMaxStrDigitsFactory GET_INT_MAX_STR_DIGITS_FACTORY_INSTANCE = new GetIntMaxStrDigitsFactory();

        private GetIntMaxStrDigitsFactory() {
        }

        @Override
        public Class<GetIntMaxStrDigits> getNodeClass() {
            return GetIntMaxStrDigits.class;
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
        public GetIntMaxStrDigits createNode(Object... arguments) {
            // A null array is accepted as the single argument, as well as a ReadArgumentNode[].
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<GetIntMaxStrDigits> getInstance() {
            return GET_INT_MAX_STR_DIGITS_FACTORY_INSTANCE;
        }

        /**
         * Never returns null, so callers may use the result as a cached value without a default
         * check.
         */
        @NeverDefault
        public static GetIntMaxStrDigits create(ReadArgumentNode[] arguments) {
            return new GetIntMaxStrDigitsNodeGen(arguments);
        }

    }

    @GeneratedBy(value = SysModuleBuiltins.ExitNode.class)
    static final class ExitNodeFactory implements NodeFactory<ExitNode> {

        @GeneratedBy(value = SysModuleBuiltins.ExitNode.class)
        static final class ExitNodeGen extends ExitNode {

            /**
             * Bits 0-2 of ExitData.exit_state_0_ belong to the inlined tuple check and bits 3-15
             * to the inlined get-item node. The two ranges must not overlap, or one node's
             * specialization state would corrupt the other's.
             */
            private static final StateField EXIT_EXIT_NODE_EXIT_STATE_0_UPDATER = StateField.create(ExitData.lookup_(), "exit_state_0_");
            /**
             * These inlined nodes are shared static instances that keep no state of their own.
             * Every call must pass the ExitData that owns the referenced fields as the inlining
             * target.
             */
            private static final PyTupleCheckNode INLINED_EXIT_TUPLE_CHECK_NODE_ = PyTupleCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleCheckNode.class, EXIT_EXIT_NODE_EXIT_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(ExitData.lookup_(), "exit_tupleCheckNode__field1_", Node.class)));
            private static final PyTupleGetItem INLINED_EXIT_GET_ITEM_NODE_ = PyTupleGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleGetItem.class, EXIT_EXIT_NODE_EXIT_STATE_0_UPDATER.subUpdater(3, 13), InlineSupport.ReferenceField.create(ExitData.lookup_(), "exit_getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(ExitData.lookup_(), "exit_getItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(ExitData.lookup_(), "exit_getItemNode__field3_",
                            Node.class)));

            /**
             * Bit 0b1 marks exitNoCode as active and bit 0b10 marks exit as active. Both can be
             * set at once, because the bits are only ever ORed in.
             */
            @CompilationFinal private int state_0_;
            @Child private ExitData exit_cache;

            /**
             * Holds the cached children of the exit specialization. It is created once, on the
             * first call whose second argument is not PNone.
             */
            @GeneratedBy(value = SysModuleBuiltins.ExitNode.class)
            @DenyReplace
            private static final class ExitData extends Node implements SpecializationDataNode {

                /**
                 * This holds the state bits of the two inlined nodes and is reached through
                 * EXIT_EXIT_NODE_EXIT_STATE_0_UPDATER.
                 */
                @CompilationFinal @UnsafeAccessedField private int exit_state_0_;
                @Child @UnsafeAccessedField private Node exit_tupleCheckNode__field1_;
                @Child TupleBuiltins.LenNode tupleLenNode_;
                @Child @UnsafeAccessedField private Node exit_getItemNode__field1_;
                @Child @UnsafeAccessedField private Node exit_getItemNode__field2_;
                @Child @UnsafeAccessedField private Node exit_getItemNode__field3_;

                ExitData() {
                }

                /**
                 * The state and reference fields are private, so the updaters need a lookup taken
                 * from inside this class to reach them.
                 */
                private static Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            private ExitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // A zero state means nothing is specialized yet, which skips every guard.
                if (state_0 != 0 && arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active exitNoCode(PythonModule, PNone, Node) */ && arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        Node inliningTarget__ = this;
                        return exitNoCode(arg0Value_, arg1Value_, inliningTarget__);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active exit(VirtualFrame, PythonModule, Object, Node, PyTupleCheckNode, LenNode, PyTupleGetItem) */) {
                        ExitData s1_ = this.exit_cache;
                        // The state bit and exit_cache are written separately, so the cache can
                        // still be null while bit 0b10 is set. In that case the call falls through
                        // and respecializes.
                        if (s1_ != null && !PGuards.isPNone(arg1Value)) {
                            // The inlined nodes resolve their fields against this target, so it
                            // has to be the ExitData instance and not this node.
                            Node inliningTarget__1 = s1_;
                            return exit(frameValue, arg0Value_, arg1Value, inliningTarget__1, INLINED_EXIT_TUPLE_CHECK_NODE_, s1_.tupleLenNode_, INLINED_EXIT_GET_ITEM_NODE_);
                        }
                    }
                }
                // A state change invalidates compiled code that was built for the old bits.
                // Deoptimize first, then add the new specialization in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    Node inliningTarget__ = null;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        inliningTarget__ = this;
                        // The bit is set before the call so the next call with a PNone second
                        // argument takes the fast path.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active exitNoCode(PythonModule, PNone, Node) */;
                        return exitNoCode(arg0Value_, arg1Value_, inliningTarget__);
                    }
                    Node inliningTarget__1 = null;
                    // The exit specialization applies only when PGuards.isPNone rejects the second
                    // argument, so the two specializations handle disjoint cases.
                    if (!PGuards.isPNone(arg1Value)) {
                        // insert adopts the new ExitData into this node's tree, so its @Child
                        // fields become part of the AST.
                        ExitData s1_ = this.insert(new ExitData());
                        Node inliningTarget__1_ = s1_;
                        inliningTarget__1 = inliningTarget__1_;
                        TupleBuiltins.LenNode tupleLenNode__ = s1_.insert(TupleBuiltinsFactory.LenNodeFactory.create());
                        // A null cached value would be indistinguishable from "not yet
                        // initialized". The cache initializer is therefore required to return a
                        // node.
                        Objects.requireNonNull(tupleLenNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.tupleLenNode_ = tupleLenNode__;
                        // This fence makes tupleLenNode_ visible before exit_cache is published. A
                        // thread that sees a non-null exit_cache then never reads an uninitialized
                        // child.
                        VarHandle.storeStoreFence();
                        this.exit_cache = s1_;
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active exit(VirtualFrame, PythonModule, Object, Node, PyTupleCheckNode, LenNode, PyTupleGetItem) */;
                        return exit(frameValue, arg0Value_, arg1Value, inliningTarget__1, INLINED_EXIT_TUPLE_CHECK_NODE_, tupleLenNode__, INLINED_EXIT_GET_ITEM_NODE_);
                    }
                }
                // No specialization accepts a first argument that is not a PythonModule.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

        private static final ExitNodeFactory EXIT_NODE_FACTORY_INSTANCE = new ExitNodeFactory();

        private ExitNodeFactory() {
        }

        @Override
        public Class<ExitNode> getNodeClass() {
            return ExitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The two values arrive as execute parameters, which is why the node signature takes
            // no constructor arguments.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ExitNode createNode(Object... arguments) {
            // Only a call with no arguments is accepted, matching the empty node signature.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ExitNode> getInstance() {
            return EXIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ExitNode create() {
            return new ExitNodeGen();
        }

    }

    @GeneratedBy(value = SysModuleBuiltins.SetSwitchIntervalNode.class)
    static final class SetSwitchIntervalNodeFactory implements NodeFactory<SetSwitchIntervalNode> {

        @GeneratedBy(value = SysModuleBuiltins.SetSwitchIntervalNode.class)
        static final class SetSwitchIntervalNodeGen extends SetSwitchIntervalNode {

            private static final StateField STATE_0_SetSwitchIntervalNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 of state_0_ is the setCheckInterval active bit. The inlined float conversion
             * takes bits 1-7 and the raise node takes bit 8 (see INLINED_RAISE_NODE_), so each
             * user of the shared int has its own range.
             */
            private static final PyFloatAsDoubleNode INLINED_FLOAT_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatAsDoubleNode.class, STATE_0_SetSwitchIntervalNode_UPDATER.subUpdater(1, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "floatAsDoubleNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "floatAsDoubleNode__field2_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_SetSwitchIntervalNode_UPDATER.subUpdater(8, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Child @UnsafeAccessedField private Node floatAsDoubleNode__field1_;
            @Child @UnsafeAccessedField private Node floatAsDoubleNode__field2_;

            private SetSwitchIntervalNodeGen(ReadArgumentNode[] arguments) {
                // A null or shorter array leaves the matching child null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both arguments are evaluated once, before any guard, and the same values are
                // handed to executeAndSpecialize. A respecialization therefore never evaluates an
                // argument twice.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Every call with a PythonModule first argument goes to setCheckInterval. The
                // second argument is passed through unchecked.
                if ((state_0 & 0b1) != 0 /* is-active setCheckInterval(VirtualFrame, PythonModule, Object, Node, PyFloatAsDoubleNode, PRaiseNode) */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    Node inliningTarget__ = this;
                    return setCheckInterval(frameValue, arguments0Value__, arguments1Value_, inliningTarget__, INLINED_FLOAT_AS_DOUBLE_NODE_, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    inliningTarget__ = this;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active setCheckInterval(VirtualFrame, PythonModule, Object, Node, PyFloatAsDoubleNode, PRaiseNode) */;
                    return setCheckInterval(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_FLOAT_AS_DOUBLE_NODE_, INLINED_RAISE_NODE_);
                }
                // The argument readers are reported alongside the values so the exception can tell
                // which child produced the value that was rejected.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }

        private static final SetSwitchIntervalNodeFactory SET_SWITCH_INTERVAL_NODE_FACTORY_INSTANCE = new SetSwitchIntervalNodeFactory();

        private SetSwitchIntervalNodeFactory() {
        }

        @Override
        public Class<SetSwitchIntervalNode> getNodeClass() {
            return SetSwitchIntervalNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SetSwitchIntervalNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SetSwitchIntervalNode> getInstance() {
            return SET_SWITCH_INTERVAL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetSwitchIntervalNode create(ReadArgumentNode[] arguments) {
            return new SetSwitchIntervalNodeGen(arguments);
        }

    }

    @GeneratedBy(value = SysModuleBuiltins.GetSwitchIntervalNode.class)
    static final class GetSwitchIntervalNodeFactory implements NodeFactory<GetSwitchIntervalNode> {

        @GeneratedBy(value = SysModuleBuiltins.GetSwitchIntervalNode.class)
        static final class GetSwitchIntervalNodeGen extends GetSwitchIntervalNode {

            @CompilationFinal private int state_0_;
            @Node.Child private ReadArgumentNode arguments0_;

            private GetSwitchIntervalNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // setCheckInterval... getCheckInterval is the only specialization, so any nonzero
                // state means it is active.
                if (state_0 != 0 /* is-active getCheckInterval(PythonModule) */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    return getCheckInterval(arguments0Value__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active getCheckInterval(PythonModule) */;
                    return getCheckInterval(arguments0Value_);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

        }

        private static final GetSwitchIntervalNodeFactory GET_SWITCH_INTERVAL_NODE_FACTORY_INSTANCE = new GetSwitchIntervalNodeFactory();

        private GetSwitchIntervalNodeFactory() {
        }

        @Override
        public Class<GetSwitchIntervalNode> getNodeClass() {
            return GetSwitchIntervalNode.class;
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
        public GetSwitchIntervalNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<GetSwitchIntervalNode> getInstance() {
            return GET_SWITCH_INTERVAL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetSwitchIntervalNode create(ReadArgumentNode[] arguments) {
            return new GetSwitchIntervalNodeGen(arguments);
        }

    }

}
