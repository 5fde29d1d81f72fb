package com.oracle.graal.python.builtins.modules;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.GetCheckIntervalNode;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.SetCheckIntervalNode;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.SetRecursionLimitNode;
import com.oracle.graal.python.builtins.modules.WarningsModuleBuiltins.WarnNode;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.lib.PyFloatCheckExactNode;
import com.oracle.graal.python.lib.PyFloatCheckExactNodeGen;
import com.oracle.graal.python.lib.PyLongAsIntNode;
import com.oracle.graal.python.lib.PyLongAsIntNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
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

@GeneratedBy(SysModuleBuiltins.class)
public final class SysModuleBuiltinsFactory {

    @GeneratedBy(SysModuleBuiltins.SetCheckIntervalNode.class)
    static final class SetCheckIntervalNodeFactory implements NodeFactory<SetCheckIntervalNode> {

        /**
         * The factory holds no state, so a single shared instance serves every caller.
         */
        private static final SetCheckIntervalNodeFactory SET_CHECK_INTERVAL_NODE_FACTORY_INSTANCE = new SetCheckIntervalNodeFactory();

        private SetCheckIntervalNodeFactory() {
        }

        @Override
        public Class<SetCheckIntervalNode> getNodeClass() {
            return SetCheckIntervalNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are two argument reads: the module, then the value being set.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public SetCheckIntervalNode createNode(Object... arguments) {
            // A null array is accepted and leaves both argument children null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SetCheckIntervalNode> getInstance() {
            return SET_CHECK_INTERVAL_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates a node using this factory.
         */
        @NeverDefault
        public static SetCheckIntervalNode create(ReadArgumentNode[] arguments) {
            return new SetCheckIntervalNodeGen(arguments);
        }

        @GeneratedBy(SysModuleBuiltins.SetCheckIntervalNode.class)
        static final class SetCheckIntervalNodeGen extends SetCheckIntervalNode {

            /**
             * Inlined nodes find state_0_ by name through this updater, so renaming the field
             * breaks class initialization.
             */
            private static final InlineSupport.StateField STATE_0_SetCheckIntervalNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined PyLongAsIntNode keeps its state in bits 1 to 9 of state_0_ (offset 1,
             * width 9). Bit 0 is this node's own specialization flag, and bit 10 belongs to the
             * raise node. These ranges must not overlap, so adding a flag here means moving them.
             */
            private static final PyLongAsIntNode INLINED_LONG_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineTarget.create(PyLongAsIntNode.class, STATE_0_SetCheckIntervalNode_UPDATER.subUpdater(1, 9),
                            ReferenceField.create(MethodHandles.lookup(), "longAsIntNode__field1_", Node.class)));
            private static final InlineSupport.StateField STATE_1_SetCheckIntervalNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The inlined float check keeps its own state in bits 0 to 22 of state_1_. state_1_
             * holds nothing else.
             */
            private static final PyFloatCheckExactNode INLINED_FLOAT_CHECK_EXACT_NODE_ = PyFloatCheckExactNodeGen.inline(InlineTarget.create(PyFloatCheckExactNode.class,
                            STATE_1_SetCheckIntervalNode_UPDATER.subUpdater(0, 23), ReferenceField.create(MethodHandles.lookup(), "floatCheckExactNode__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "floatCheckExactNode__field2_", Node.class)));
            /**
             * The raise node uses only bit 10 of state_0_, just above the bits used by
             * PyLongAsIntNode.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class,
                            STATE_0_SetCheckIntervalNode_UPDATER.subUpdater(10, 1)));

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Node.Child private WarnNode warnNode_;
            /**
             * The ReferenceField lookups above name these fields by string. They must keep these
             * names and the Node type.
             */
            @Node.Child @UnsafeAccessedField private Node longAsIntNode__field1_;
            @Node.Child @UnsafeAccessedField private Node floatCheckExactNode__field1_;
            @Node.Child @UnsafeAccessedField private Node floatCheckExactNode__field2_;

            private SetCheckIntervalNodeGen(ReadArgumentNode[] arguments) {
                // A null or short array leaves the child null. execute reads both children, so
                // callers must supply two.
                arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read once into a local so the check below uses one consistent
                // value.
                int state_0 = state_0_;
                // Both arguments are evaluated before the state check, so the slow path reuses
                // these values without evaluating them again.
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                if ((state_0 & 0b1) != 0 /* is-active setCheckInterval(VirtualFrame, PythonModule, Object, Node, WarnNode, PyLongAsIntNode, PyFloatCheckExactNode, PRaiseNode) */
                                && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value_1 = (PythonModule) arguments0Value_;
                    WarnNode warnNode__ = this.warnNode_;
                    // The state bit and warnNode_ are plain fields, so another thread may see the
                    // bit before the node. A null here falls through to the slow path instead of
                    // calling with a null WarnNode.
                    if (warnNode__ != null) {
                        // The inlined nodes keep their state in this node's fields, so this node
                        // is passed as their target.
                        Node inliningTarget__ = this;
                        return setCheckInterval(frameValue, arguments0Value_1, arguments1Value_, inliningTarget__, warnNode__, INLINED_LONG_AS_INT_NODE_, INLINED_FLOAT_CHECK_EXACT_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                // The state fields are compilation-final, so compiled code is discarded before the
                // slow path changes them.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    inliningTarget__ = this;
                    // insert adopts the new WarnNode as a child of this node before it is
                    // published.
                    WarnNode warnNode__ = (WarnNode) this.insert((WarnNode.create()));
                    // A null cached node would look the same as "not yet initialized" on the fast
                    // path, so a null result is rejected here.
                    Objects.requireNonNull(warnNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence ensures a thread that sees warnNode_ set also sees a fully built
                    // child. warnNode_ is written before the state bit, so the fast path never
                    // finds the bit without a reachable node on this thread.
                    VarHandle.storeStoreFence();
                    this.warnNode_ = warnNode__;
                    // The flag is set only after warnNode_ is stored, which preserves the
                    // publication order described above.
                    state_0 = state_0_ = state_0 | 0b1;
                    return setCheckInterval(frameValue, arguments0Value_, arguments1Value, inliningTarget__, warnNode__, INLINED_LONG_AS_INT_NODE_, INLINED_FLOAT_CHECK_EXACT_NODE_, INLINED_RAISE_NODE_);
                }
                // Only a PythonModule first argument is supported. Any other value raises this
                // exception and leaves the state unchanged.
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_, arguments1_}, arguments0Value, arguments1Value);
            }
        }

    }

    @GeneratedBy(SysModuleBuiltins.GetCheckIntervalNode.class)
    static final class GetCheckIntervalNodeFactory implements NodeFactory<GetCheckIntervalNode> {

        private static final GetCheckIntervalNodeFactory GET_CHECK_INTERVAL_NODE_FACTORY_INSTANCE = new GetCheckIntervalNodeFactory();

        private GetCheckIntervalNodeFactory() {
        }

        @Override
        public Class<GetCheckIntervalNode> getNodeClass() {
            return GetCheckIntervalNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There is only one argument read: the module.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public GetCheckIntervalNode createNode(Object... arguments) {
            // This accepts exactly one argument: a ReadArgumentNode array or null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<GetCheckIntervalNode> getInstance() {
            return GET_CHECK_INTERVAL_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates a node using this factory.
         */
        @NeverDefault
        public static GetCheckIntervalNode create(ReadArgumentNode[] arguments) {
            return new GetCheckIntervalNodeGen(arguments);
        }

        @GeneratedBy(SysModuleBuiltins.GetCheckIntervalNode.class)
        static final class GetCheckIntervalNodeGen extends GetCheckIntervalNode {

            @Node.Child private ReadArgumentNode arguments0_;

            @CompilationFinal private int state_0_;
            @Node.Child private WarnNode warnNode_;

            private GetCheckIntervalNodeGen(ReadArgumentNode[] arguments) {
                // A null or empty array leaves this child null, and execute then has nothing to
                // read.
                arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0_.execute(frameValue);
                // This node has only one flag, so any nonzero state means getCheckInterval is
                // active.
                if (state_0 != 0 /* is-active getCheckInterval(VirtualFrame, PythonModule, WarnNode) */
                                && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value_1 = (PythonModule) arguments0Value_;
                    WarnNode warnNode__ = this.warnNode_;
                    if (warnNode__ != null) {
                        return getCheckInterval(frameValue, arguments0Value_1, warnNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    WarnNode warnNode__ = (WarnNode) this.insert((WarnNode.create()));
                    Objects.requireNonNull(warnNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.warnNode_ = warnNode__;
                    state_0 = state_0_ = state_0 | 0b1;
                    return getCheckInterval(frameValue, arguments0Value_, warnNode__);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_}, arguments0Value);
            }
        }

    }

    @GeneratedBy(SysModuleBuiltins.SetRecursionLimitNode.class)
    static final class SetRecursionLimitNodeFactory implements NodeFactory<SetRecursionLimitNode> {

        private static final SetRecursionLimitNodeFactory SET_RECURSION_LIMIT_NODE_FACTORY_INSTANCE = new SetRecursionLimitNodeFactory();

        private SetRecursionLimitNodeFactory() {
        }

        @Override
        public Class<SetRecursionLimitNode> getNodeClass() {
            return SetRecursionLimitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public SetRecursionLimitNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SetRecursionLimitNode> getInstance() {
            return SET_RECURSION_LIMIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates a node using this factory.
         */
        @NeverDefault
        public static SetRecursionLimitNode create(ReadArgumentNode[] arguments) {
            return new SetRecursionLimitNodeGen(arguments);
        }

        @GeneratedBy(SysModuleBuiltins.SetRecursionLimitNode.class)
        static final class SetRecursionLimitNodeGen extends SetRecursionLimitNode {

            private static final InlineSupport.StateField STATE_0_SetRecursionLimitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyLongAsIntNode INLINED_LONG_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineTarget.create(PyLongAsIntNode.class, STATE_0_SetRecursionLimitNode_UPDATER.subUpdater(1, 9),
                            ReferenceField.create(MethodHandles.lookup(), "longAsIntNode__field1_", Node.class)));
            private static final InlineSupport.StateField STATE_1_SetRecursionLimitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final PyFloatCheckExactNode INLINED_FLOAT_CHECK_EXACT_NODE_ = PyFloatCheckExactNodeGen.inline(InlineTarget.create(PyFloatCheckExactNode.class,
                            STATE_1_SetRecursionLimitNode_UPDATER.subUpdater(0, 23), ReferenceField.create(MethodHandles.lookup(), "floatCheckExactNode__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "floatCheckExactNode__field2_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class,
                            STATE_0_SetRecursionLimitNode_UPDATER.subUpdater(10, 1)));

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;

            /**
             * Inlined nodes access these state fields by name, so their names must stay as they
             * are.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Node.Child @UnsafeAccessedField private Node longAsIntNode__field1_;
            @Node.Child @UnsafeAccessedField private Node floatCheckExactNode__field1_;
            @Node.Child @UnsafeAccessedField private Node floatCheckExactNode__field2_;

            private SetRecursionLimitNodeGen(ReadArgumentNode[] arguments) {
                arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                // No cached child is involved here, so the single state bit is enough and no null
                // check is needed.
                if ((state_0 & 0b1) != 0 /* is-active setRecLim(VirtualFrame, PythonModule, Object, Node, PyLongAsIntNode, PyFloatCheckExactNode, PRaiseNode) */
                                && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value_1 = (PythonModule) arguments0Value_;
                    Node inliningTarget__ = this;
                    return setRecLim(frameValue, arguments0Value_1, arguments1Value_, inliningTarget__, INLINED_LONG_AS_INT_NODE_, INLINED_FLOAT_CHECK_EXACT_NODE_, INLINED_RAISE_NODE_);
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
                    // Only the state bit is published here, so no fence is needed before it.
                    state_0 = state_0_ = state_0 | 0b1;
                    return setRecLim(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_LONG_AS_INT_NODE_, INLINED_FLOAT_CHECK_EXACT_NODE_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_, arguments1_}, arguments0Value, arguments1Value);
            }
        }

    }
}
