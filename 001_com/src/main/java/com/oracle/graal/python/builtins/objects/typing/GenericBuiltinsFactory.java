/*
 * Builds the Truffle nodes for two builtins of the typing generic class and returns their
 * factories as a list. Each node reads three values through its child ReadArgumentNodes: a
 * receiver, a positional Object[] and a PKeyword[]. It then calls the matching parent-class
 * method, passing an inlined CallTypingArgsKwargsNode. Bit 0 of state_0_ marks the node's single
 * specialization as active, and bits 1 to 3 of the same int belong to the inlined call node. The
 * first call always goes through executeAndSpecialize, which sets bit 0. Later calls take the fast
 * path while the value types still match.
 */
package com.oracle.graal.python.builtins.objects.typing;

import com.oracle.graal.python.builtins.modules.TypingModuleBuiltins;
import com.oracle.graal.python.builtins.modules.TypingModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.typing.GenericBuiltins.ClassGetItemNode;
import com.oracle.graal.python.builtins.objects.typing.GenericBuiltins.InitSubclassNode;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinNode;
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

@GeneratedBy(GenericBuiltins.class)
public final class GenericBuiltinsFactory {

    /**
     * Factory for the node whose execute forwards to classGetItem; a single shared instance is
     * reached through getInstance.
     */
    @GeneratedBy(GenericBuiltins.ClassGetItemNode.class)
    public static final class ClassGetItemNodeFactory implements NodeFactory<ClassGetItemNode> {

        @GeneratedBy(ClassGetItemNode.class)
        public static final class ClassGetItemNodeGen extends ClassGetItemNode {

            /**
             * Updater over state_0_. subUpdater(1, 3) gives the inlined call node the three bits
             * starting at bit 1, so its state shares one int with the bit 0 flag without
             * overlapping it.
             */
            private static final InlineSupport.StateField STATE_0_ClassGetItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined call node is a static singleton that keeps no state of its own. It reads
             * and writes the bit range and the three callTypingNode__field fields of whichever
             * node is passed as inliningTarget, which is why every call passes this.
             */
            private static final TypingModuleBuiltins.CallTypingArgsKwargsNode INLINED_CALL_TYPING_NODE_ = TypingModuleBuiltinsFactory.CallTypingArgsKwargsNodeGen.inline(InlineSupport.InlineTarget.create(TypingModuleBuiltins.CallTypingArgsKwargsNode.class, STATE_0_ClassGetItemNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTypingNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTypingNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTypingNode__field3_", Node.class)));

            /**
             * Children read the receiver, the positional array and the keyword array, in that
             * order; the constructor leaves any of them null when its array is null or too short.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            /**
             * Compiled code treats this value as a constant, so any change to it must follow the
             * invalidation done before executeAndSpecialize.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Storage owned by the inlined call node, reached only through the ReferenceFields
             * built in INLINED_CALL_TYPING_NODE_; these field names must match the strings given
             * there.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node callTypingNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node callTypingNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node callTypingNode__field3_;

            /**
             * Takes the first three entries when present; for example, an array of length 2 leaves
             * arguments2_ null.
             */
            private ClassGetItemNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Reads the state once into a local, so the flag check uses one snapshot.
                int state_0 = state_0_;
                // All three children run before any type check, and their values are handed on to
                // executeAndSpecialize instead of being read a second time.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // The fast path needs the flag set, an Object[] positional value and a PKeyword[]
                // keyword value; the receiver is not checked.
                if ((state_0 & 0b1) != 0 /* is-active classGetItem */) {
                    if (arguments1Value_ instanceof Object[]) {
                        Object[] arguments1Value__ = (Object[]) arguments1Value_;
                        if (arguments2Value_ instanceof PKeyword[]) {
                            PKeyword[] arguments2Value__ = (PKeyword[]) arguments2Value_;
                            {
                                Node inliningTarget__ = this;
                                return classGetItem(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget__, INLINED_CALL_TYPING_NODE_);
                            }
                        }
                    }
                }
                // Reached when the flag is clear or a type does not match. Compiled code is
                // dropped here because the next step may write the compilation-final state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Checks the types again, ORs in bit 0 so bits 1 to 3 are kept, stores the result, and
             * then calls classGetItem. For example, a state of 0b0110 becomes 0b0111.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments1Value instanceof Object[]) {
                    Object[] arguments1Value_ = (Object[]) arguments1Value;
                    if (arguments2Value instanceof PKeyword[]) {
                        PKeyword[] arguments2Value_ = (PKeyword[]) arguments2Value;
                        {
                            inliningTarget__ = this;
                            state_0 = state_0 | 0b1 /* add-active classGetItem */;
                            state_0_ = state_0;
                            return classGetItem(frameValue, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_CALL_TYPING_NODE_);
                        }
                    }
                }
                // Any other combination, such as a positional value that is not an array, fails
                // here; the exception reports the three children and their values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }

        private static final ClassGetItemNodeFactory CLASS_GET_ITEM_NODE_FACTORY_INSTANCE = new ClassGetItemNodeFactory();

        private ClassGetItemNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.typing.GenericBuiltins.ClassGetItemNode> getNodeClass() {
            return ClassGetItemNode.class;
        }

        /**
         * Builds a new node for the given children array; null is allowed and yields a node with
         * no children.
         */
        @NeverDefault
        public static ClassGetItemNode create(ReadArgumentNode[] arguments) {
            return new ClassGetItemNodeGen(arguments);
        }

        @Override
        public ClassGetItemNode createNode(Object... arguments) {
            // Accepts exactly one argument, which must be null or a ReadArgumentNode[]; any other
            // count or type throws IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Lists the three ReadArgumentNode children in execution order, matching arguments0_
            // to arguments2_.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Only one constructor form exists, taking a single ReadArgumentNode[].
            return List.of(List.of(ReadArgumentNode[].class));
        }

        public static NodeFactory<com.oracle.graal.python.builtins.objects.typing.GenericBuiltins.ClassGetItemNode> getInstance() {
            return CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Follows the same layout as ClassGetItemNodeFactory, with initSubclass as the target method;
     * each node instance keeps its own state_0_ and inlined-node fields.
     */
    @GeneratedBy(GenericBuiltins.InitSubclassNode.class)
    public static final class InitSubclassNodeFactory implements NodeFactory<InitSubclassNode> {

        @GeneratedBy(InitSubclassNode.class)
        public static final class InitSubclassNodeGen extends InitSubclassNode {

            private static final InlineSupport.StateField STATE_0_InitSubclassNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Uses the same bit layout as the other node: bit 0 is the specialization flag, and
             * the inlined call node gets bits 1 to 3.
             */
            private static final TypingModuleBuiltins.CallTypingArgsKwargsNode INLINED_CALL_TYPING_NODE_ = TypingModuleBuiltinsFactory.CallTypingArgsKwargsNodeGen.inline(InlineSupport.InlineTarget.create(TypingModuleBuiltins.CallTypingArgsKwargsNode.class, STATE_0_InitSubclassNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTypingNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTypingNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTypingNode__field3_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node callTypingNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node callTypingNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node callTypingNode__field3_;

            /**
             * Children are taken positionally from the array, with missing entries left null.
             */
            private InitSubclassNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // The fast path is taken only after executeAndSpecialize has set bit 0 and while
                // both arrays still have their expected types.
                if ((state_0 & 0b1) != 0 /* is-active initSubclass */) {
                    if (arguments1Value_ instanceof Object[]) {
                        Object[] arguments1Value__ = (Object[]) arguments1Value_;
                        if (arguments2Value_ instanceof PKeyword[]) {
                            PKeyword[] arguments2Value__ = (PKeyword[]) arguments2Value_;
                            {
                                Node inliningTarget__ = this;
                                return initSubclass(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget__, INLINED_CALL_TYPING_NODE_);
                            }
                        }
                    }
                }
                // Invalidates before the slow path, because that path may write state_0_.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Sets bit 0 while keeping the inlined node's bits, then calls initSubclass; any other
             * type combination throws.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments1Value instanceof Object[]) {
                    Object[] arguments1Value_ = (Object[]) arguments1Value;
                    if (arguments2Value instanceof PKeyword[]) {
                        PKeyword[] arguments2Value_ = (PKeyword[]) arguments2Value;
                        {
                            inliningTarget__ = this;
                            state_0 = state_0 | 0b1 /* add-active initSubclass */;
                            state_0_ = state_0;
                            return initSubclass(frameValue, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_CALL_TYPING_NODE_);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }

        private static final InitSubclassNodeFactory INIT_SUBCLASS_NODE_FACTORY_INSTANCE = new InitSubclassNodeFactory();

        private InitSubclassNodeFactory() {
        }

        @Override
        public Class<InitSubclassNode> getNodeClass() {
            return InitSubclassNode.class;
        }

        @NeverDefault
        public static InitSubclassNode create(ReadArgumentNode[] arguments) {
            return new InitSubclassNodeGen(arguments);
        }

        @Override
        public InitSubclassNode createNode(Object... arguments) {
            // Same argument rule as the other factory: exactly one argument, either null or a
            // ReadArgumentNode[].
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        public static NodeFactory<InitSubclassNode> getInstance() {
            return INIT_SUBCLASS_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Returns both factory singletons in a fixed order, the classGetItem factory first, as an
     * unmodifiable list.
     */
    public static List<NodeFactory<? extends PythonBuiltinNode>> getFactories() {
        return List.of(ClassGetItemNodeFactory.getInstance(), InitSubclassNodeFactory.getInstance());
    }

}
