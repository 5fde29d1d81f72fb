/*
 * Builds the node factories for three winreg builtins and lists their singletons in getFactories.
 * Each factory accepts only an empty argument list, and its node receives the Python argument
 * values as parameters of execute or executeWithoutClinic rather than reading them through child
 * nodes. Every node class embeds a PConstructAndRaiseNode.Lazy inlined into itself: its state
 * occupies bit 0 of state_0_ and its node sits in constructAndRaiseNode__field1_, and both are
 * reached by field name through MethodHandles lookups. Execution forwards the frame, the argument
 * values, the node itself as inlining target and the shared inlined helper to a static method of
 * the builtin class.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.WinregModuleBuiltins.EnumKeyNode;
import com.oracle.graal.python.builtins.modules.WinregModuleBuiltins.OpenKeyExNode;
import com.oracle.graal.python.builtins.modules.WinregModuleBuiltins.OpenKeyNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.util.List;

@GeneratedBy(WinregModuleBuiltins.class)
public final class WinregModuleBuiltinsFactory {

    @GeneratedBy(WinregModuleBuiltins.OpenKeyNode.class)
    public static final class OpenKeyNodeFactory implements NodeFactory<OpenKeyNode> {

        private OpenKeyNodeFactory() {
        }

        @Override
        public OpenKeyNode createNode(Object... arguments) {
            // Construction takes no arguments; any non-empty call throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<OpenKeyNode> getNodeClass() {
            return OpenKeyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four Node entries, matching the four argument values that executeWithoutClinic
            // receives.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single, empty signature, which is consistent with createNode accepting only zero
            // arguments.
            return List.of(
                            List.of());
        }

        @NeverDefault
        public static OpenKeyNode create() {
            return new OpenKeyNodeGen();
        }

        public static NodeFactory<OpenKeyNode> getInstance() {
            return OPEN_KEY_NODE_FACTORY_INSTANCE;
        }

        private static final OpenKeyNodeFactory OPEN_KEY_NODE_FACTORY_INSTANCE = new OpenKeyNodeFactory();

        @GeneratedBy(WinregModuleBuiltins.OpenKeyNode.class)
        public static final class OpenKeyNodeGen extends OpenKeyNode {

            /**
             * Locates state_0_ by its field name when the class is initialized, so renaming that
             * field breaks the lookup.
             */
            private static final InlineSupport.StateField STATE_0_OpenKeyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Static and shared by all instances; the helper keeps its per-node data in state bit
             * 0 (subUpdater(0, 1)) and in constructAndRaiseNode__field1_, and finds the right
             * instance through the inlining target passed on each call.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(
                            PConstructAndRaiseNode.Lazy.class,
                            STATE_0_OpenKeyNode_UPDATER.subUpdater(0, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            /**
             * Read and written through the updaters above rather than directly, and treated as a
             * constant by compiled code.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Holds the inlined helper's node, named by string in the ReferenceField above, so its
             * name must match that string.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private OpenKeyNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                // Passing this node as the inlining target lets the shared static helper reach
                // this instance's fields.
                Node inliningTarget__ = this;
                // The language is resolved from this node on every call and passed on to openKey
                // along with the four argument values.
                PythonLanguage language__ = PythonLanguage.get(this);
                return OpenKeyNode.openKey(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, INLINED_CONSTRUCT_AND_RAISE_NODE_, language__);
            }

        }
    }

    @GeneratedBy(WinregModuleBuiltins.EnumKeyNode.class)
    public static final class EnumKeyNodeFactory implements NodeFactory<EnumKeyNode> {

        private EnumKeyNodeFactory() {
        }

        @Override
        public EnumKeyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<EnumKeyNode> getNodeClass() {
            return EnumKeyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @NeverDefault
        public static EnumKeyNode create() {
            return new EnumKeyNodeGen();
        }

        public static NodeFactory<EnumKeyNode> getInstance() {
            return ENUM_KEY_NODE_FACTORY_INSTANCE;
        }

        private static final EnumKeyNodeFactory ENUM_KEY_NODE_FACTORY_INSTANCE = new EnumKeyNodeFactory();

        @GeneratedBy(WinregModuleBuiltins.EnumKeyNode.class)
        public static final class EnumKeyNodeGen extends EnumKeyNode {

            /**
             * Same layout as the open-key node: the state updater is bound to state_0_ by name,
             * and the inlined helper uses bit 0 of it.
             */
            private static final InlineSupport.StateField STATE_0_EnumKeyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(
                            PConstructAndRaiseNode.Lazy.class,
                            STATE_0_EnumKeyNode_UPDATER.subUpdater(0, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private EnumKeyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                // The two argument values go to enumKey unchanged; any argument checks happen
                // inside that method.
                return EnumKeyNode.enumKey(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
            }

        }
    }

    @GeneratedBy(WinregModuleBuiltins.OpenKeyExNode.class)
    public static final class OpenKeyExNodeFactory implements NodeFactory<OpenKeyExNode> {

        private OpenKeyExNodeFactory() {
        }

        @Override
        public OpenKeyExNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<OpenKeyExNode> getNodeClass() {
            return OpenKeyExNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @NeverDefault
        public static OpenKeyExNode create() {
            return new OpenKeyExNodeGen();
        }

        public static NodeFactory<OpenKeyExNode> getInstance() {
            return OPEN_KEY_EX_NODE_FACTORY_INSTANCE;
        }

        private static final OpenKeyExNodeFactory OPEN_KEY_EX_NODE_FACTORY_INSTANCE = new OpenKeyExNodeFactory();

        @GeneratedBy(WinregModuleBuiltins.OpenKeyExNode.class)
        public static final class OpenKeyExNodeGen extends OpenKeyExNode {

            /**
             * This third node repeats the state and helper layout, with its own state_0_ and
             * helper field.
             */
            private static final InlineSupport.StateField STATE_0_OpenKeyExNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(
                            PConstructAndRaiseNode.Lazy.class,
                            STATE_0_OpenKeyExNode_UPDATER.subUpdater(0, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private OpenKeyExNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                return OpenKeyExNode.enumKey(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
            }

        }
    }

    /**
     * The element type is PythonBuiltinBaseNode, which covers both the executeWithoutClinic node
     * and the two execute nodes; List.of returns an unmodifiable list.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                        OpenKeyNodeFactory.getInstance(),
                        EnumKeyNodeFactory.getInstance(),
                        OpenKeyExNodeFactory.getInstance());
    }

}
