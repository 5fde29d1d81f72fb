package com.oracle.graal.python.builtins.modules;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.builtins.objects.traceback.PTraceback;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.lib.PyTupleGetItem;
import com.oracle.graal.python.lib.PyTupleGetItemNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.util.List;

/**
 * Holds the node factories for the sys module builtins. Each nested factory keeps no state and
 * builds its node from an array of argument readers.
 */
@GeneratedBy(SysModuleBuiltins.class)
public final class SysModuleBuiltinsFactory {

    @GeneratedBy(SysModuleBuiltins.UnraisableHookNode.class)
    static final class UnraisableHookNodeFactory implements NodeFactory<SysModuleBuiltins.UnraisableHookNode> {

        /**
         * The single shared instance. The factory has no fields, so every caller can use the same
         * one.
         */
        private static final UnraisableHookNodeFactory UNRAISABLE_HOOK_NODE_FACTORY_INSTANCE = new UnraisableHookNodeFactory();

        private UnraisableHookNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.UnraisableHookNode> getNodeClass() {
            return SysModuleBuiltins.UnraisableHookNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two readers, one for each child field, arguments0_ and arguments1_. This is the
            // order in which the node evaluates them.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.UnraisableHookNode createNode(Object... arguments) {
            // Accepts exactly one argument, which must be a ReadArgumentNode array or null. Any
            // other count or type is rejected. A null array is passed through and yields a node
            // whose children are both null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SysModuleBuiltins.UnraisableHookNode> getInstance() {
            return UNRAISABLE_HOOK_NODE_FACTORY_INSTANCE;
        }

        /**
         * Never returns null, so callers can cache the result without a null check.
         */
        @NeverDefault
        public static SysModuleBuiltins.UnraisableHookNode create(ReadArgumentNode[] arguments) {
            return new UnraisableHookNodeGen(arguments);
        }

        @GeneratedBy(SysModuleBuiltins.UnraisableHookNode.class)
        static final class UnraisableHookNodeGen extends SysModuleBuiltins.UnraisableHookNode {

            /**
             * The state word for this node. Bit 0 marks the doit specialization as active, and the
             * inlined nodes below own the higher bits. Their ranges must stay clear of bit 0 and
             * of each other.
             */
            private static final InlineSupport.StateField STATE_0_UnraisableHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_0_");
            /**
             * The tuple item node keeps its state in bits 1 to 13 of state_0_ and its children in
             * the three getItemNode fields. These field names are resolved by lookup when the
             * class initializes, so renaming a field without updating its string breaks
             * initialization.
             */
            private static final PyTupleGetItem INLINED_GET_ITEM_NODE_ = PyTupleGetItemNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyTupleGetItem.class,
                                            STATE_0_UnraisableHookNode_UPDATER.subUpdater(1, 13),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "getItemNode__field1_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "getItemNode__field2_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "getItemNode__field3_",
                                                            Node.class)));
            /**
             * The raise node needs only one state bit. It takes bit 14, right after the 13 bits
             * the tuple item node uses from bit 1.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class,
                                            STATE_0_UnraisableHookNode_UPDATER.subUpdater(14, 1)));
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            /**
             * Compiled code treats this value as a constant, so a change to it must be preceded by
             * a deoptimization.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field3_;

            private UnraisableHookNodeGen(ReadArgumentNode[] arguments) {
                // A null or short array leaves the matching child null. The array must therefore
                // hold at least two readers before execute runs.
                this.arguments0_ = ((arguments != null && 0 < arguments.length) ? arguments[0] : null);
                this.arguments1_ = ((arguments != null && 1 < arguments.length) ? arguments[1] : null);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read once, so the guard below works on a single consistent value.
                int state_0 = this.state_0_;
                // Both arguments are evaluated before any guard, and the values are handed to
                // executeAndSpecialize. Each reader therefore runs exactly once per call, even
                // when the node respecializes.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                if ((state_0 & 0b1) != 0 /* is-active doit */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    {
                        // The inlined nodes are shared static instances with no state of their
                        // own. Passing this node as the target tells them whose fields to read and
                        // update.
                        Node inliningTarget__ = this;
                        PyTupleGetItem getItemNode__cast2 = INLINED_GET_ITEM_NODE_;
                        PRaiseNode raiseNode__cast3 = INLINED_RAISE_NODE_;
                        return doit(frameValue, arguments0Value__, arguments1Value_, inliningTarget__, getItemNode__cast2, raiseNode__cast3);
                    }
                }
                // Reached on the first call, or whenever the first argument is not a PythonModule.
                // Compiled code built on the old state is discarded before that state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    Node inliningTarget__ = this;
                    // The bit is set before doit runs, so a doit that throws still leaves the
                    // specialization active for the next call.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doit */;
                    PyTupleGetItem getItemNode__cast2 = INLINED_GET_ITEM_NODE_;
                    PRaiseNode raiseNode__cast3 = INLINED_RAISE_NODE_;
                    return doit(frameValue, arguments0Value_, arguments1Value, inliningTarget__, getItemNode__cast2, raiseNode__cast3);
                }
                // Only a PythonModule first argument has a specialization. Any other value is
                // reported along with both child nodes and the values already evaluated, without
                // running either reader again.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }

    }

    /**
     * Factory for ExceptHookNode. It is built the same way as the unraisable hook factory, but
     * with four argument readers.
     */
    @GeneratedBy(SysModuleBuiltins.ExceptHookNode.class)
    static final class ExceptHookNodeFactory implements NodeFactory<SysModuleBuiltins.ExceptHookNode> {

        private static final ExceptHookNodeFactory EXCEPT_HOOK_NODE_FACTORY_INSTANCE = new ExceptHookNodeFactory();

        private ExceptHookNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.ExceptHookNode> getNodeClass() {
            return SysModuleBuiltins.ExceptHookNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four readers, matching the children arguments0_ to arguments3_ in this order.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.ExceptHookNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SysModuleBuiltins.ExceptHookNode> getInstance() {
            return EXCEPT_HOOK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.ExceptHookNode create(ReadArgumentNode[] arguments) {
            return new ExceptHookNodeGen(arguments);
        }

        @GeneratedBy(SysModuleBuiltins.ExceptHookNode.class)
        static final class ExceptHookNodeGen extends SysModuleBuiltins.ExceptHookNode {

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @Node.Child private ReadArgumentNode arguments3_;
            /**
             * Bit 0 activates doHookWithTb and bit 1 activates doHookWithoutTb, and both may be
             * set at once. No nodes are inlined here, so no other bits are used.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private ExceptHookNodeGen(ReadArgumentNode[] arguments) {
                // As in the unraisable hook node, a short or null array leaves trailing children
                // null. All four must be present before execute runs.
                this.arguments0_ = ((arguments != null && 0 < arguments.length) ? arguments[0] : null);
                this.arguments1_ = ((arguments != null && 1 < arguments.length) ? arguments[1] : null);
                this.arguments2_ = ((arguments != null && 2 < arguments.length) ? arguments[2] : null);
                this.arguments3_ = ((arguments != null && 3 < arguments.length) ? arguments[3] : null);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                // All four arguments are evaluated up front and passed on, so no reader runs twice
                // when the node respecializes.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                // The nonzero check skips both guards on the first call, when nothing is active
                // yet. A first argument that is not a PythonModule always falls through to
                // respecialization.
                if (state_0 != 0 /* is-active */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    // A traceback in the fourth position is tried first. doHookWithoutTb is only
                    // considered when this guard fails.
                    if ((state_0 & 0b1) != 0 /* is-active doHookWithTb */ && arguments3Value_ instanceof PTraceback) {
                        PTraceback arguments3Value__ = (PTraceback) arguments3Value_;
                        {
                            return doHookWithTb(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value__);
                        }
                    }
                    // This uses PGuards.isPTraceback rather than instanceof. Only a fourth
                    // argument for which that guard is false takes the path without a traceback.
                    if ((state_0 & 0b10) != 0 /* is-active doHookWithoutTb */ && !PGuards.isPTraceback(arguments3Value_)) {
                        return doHookWithoutTb(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value_);
                    }
                }
                // Reached on the first call, when the first argument is not a PythonModule, or
                // when the case matching the fourth argument is not yet active.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    if (arguments3Value instanceof PTraceback) {
                        PTraceback arguments3Value_ = (PTraceback) arguments3Value;
                        // Each specialization is enabled on its own. A hook that has seen both
                        // kinds of fourth argument keeps both bits and stops deoptimizing.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doHookWithTb */;
                        return doHookWithTb(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value_);
                    }
                    if (!PGuards.isPTraceback(arguments3Value)) {
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active doHookWithoutTb */;
                        return doHookWithoutTb(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value);
                    }
                }
                // Thrown when the first argument is not a PythonModule, or when the fourth
                // argument passes neither traceback guard.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value);
            }

        }

    }

    /**
     * Factory for DisplayHookNode. Like the unraisable hook factory, it takes two argument
     * readers.
     */
    @GeneratedBy(SysModuleBuiltins.DisplayHookNode.class)
    static final class DisplayHookNodeFactory implements NodeFactory<SysModuleBuiltins.DisplayHookNode> {

        private static final DisplayHookNodeFactory DISPLAY_HOOK_NODE_FACTORY_INSTANCE = new DisplayHookNodeFactory();

        private DisplayHookNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.DisplayHookNode> getNodeClass() {
            return SysModuleBuiltins.DisplayHookNode.class;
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
        public SysModuleBuiltins.DisplayHookNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SysModuleBuiltins.DisplayHookNode> getInstance() {
            return DISPLAY_HOOK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.DisplayHookNode create(ReadArgumentNode[] arguments) {
            return new DisplayHookNodeGen(arguments);
        }

        @GeneratedBy(SysModuleBuiltins.DisplayHookNode.class)
        static final class DisplayHookNodeGen extends SysModuleBuiltins.DisplayHookNode {

            /**
             * The inlined nodes below spread their state over three int fields: state_0_, state_1_
             * and state_2_. Each field name is resolved by lookup and must exist in the node
             * class.
             */
            private static final InlineSupport.StateField STATE_0_DisplayHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_0_");
            private static final InlineSupport.StateField STATE_1_DisplayHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_1_");
            /**
             * The attribute setter needs more state than fits beside bit 0 in one word. It takes
             * bits 1 to 27 of state_0_ and continues in bits 0 to 13 of state_1_. Of its eleven
             * reference fields, setAttr__field4_ holds an Object, while the rest hold Nodes.
             */
            private static final PyObjectSetAttr INLINED_SET_ATTR_ = PyObjectSetAttrNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectSetAttr.class,
                                            STATE_0_DisplayHookNode_UPDATER.subUpdater(1, 27),
                                            STATE_1_DisplayHookNode_UPDATER.subUpdater(0, 14),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "setAttr__field2_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "setAttr__field3_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "setAttr__field4_",
                                                            Object.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "setAttr__field5_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "setAttr__field6_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "setAttr__field7_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "setAttr__field8_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "setAttr__field9_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "setAttr__field10_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "setAttr__field11_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "setAttr__field12_",
                                                            Node.class)));
            private static final InlineSupport.StateField STATE_2_DisplayHookNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_2_");
            /**
             * The builtin object profile takes bits 0 to 20 of state_2_, which is 21 bits.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_UNICODE_ENCODE_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
                            InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                                            STATE_2_DisplayHookNode_UPDATER.subUpdater(0, 21),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "unicodeEncodeErrorProfile__field1_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "unicodeEncodeErrorProfile__field2_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "unicodeEncodeErrorProfile__field3_",
                                                            Node.class)));
            /**
             * The lookup node takes bits 21 to 25 of state_2_, directly after the profile's 21
             * bits. Widening either range requires moving the other.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_ = PyObjectLookupAttrNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                                            STATE_2_DisplayHookNode_UPDATER.subUpdater(21, 5),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "lookupAttr__field1_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "lookupAttr__field2_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "lookupAttr__field3_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "lookupAttr__field4_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "lookupAttr__field5_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "lookupAttr__field6_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "lookupAttr__field7_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "lookupAttr__field8_",
                                                            Node.class)));
            /**
             * The method call node fills bits 14 to 23 of state_1_, starting where the attribute
             * setter's 14 bits end.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_OBJ_ARGS_ = PyObjectCallMethodObjArgsNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                                            STATE_1_DisplayHookNode_UPDATER.subUpdater(14, 10),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "callMethodObjArgs__field1_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "callMethodObjArgs__field2_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "callMethodObjArgs__field3_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "callMethodObjArgs__field4_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "callMethodObjArgs__field5_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "callMethodObjArgs__field6_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "callMethodObjArgs__field7_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "callMethodObjArgs__field8_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "callMethodObjArgs__field9_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "callMethodObjArgs__field10_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "callMethodObjArgs__field11_",
                                                            Node.class)));
            /**
             * The attribute getter takes the last two assigned bits of state_1_, bits 24 and 25.
             * If any node sharing this word needs more state, all offsets in the word must be
             * reassigned so that none overlap.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                                            STATE_1_DisplayHookNode_UPDATER.subUpdater(24, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "getAttr__field1_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "getAttr__field2_",
                                                            Node.class)));
        }

    }
}
