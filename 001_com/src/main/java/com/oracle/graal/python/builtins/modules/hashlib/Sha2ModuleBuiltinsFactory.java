/*
 * Supplies node factories for four two-argument SHA-2 builtins (224, 256, 384 and 512 bits), one
 * singleton factory per node kind. A caller passes a ReadArgumentNode array to createNode, which
 * builds a node holding two argument readers. At run time execute evaluates both readers in order
 * and forwards their values to the inherited newDigest. Along with them it passes a
 * CreateDigestNode whose mutable state lives in the calling node's own fields rather than in the
 * helper. The four nested factories have the same shape and differ only in the node class they
 * produce.
 */
package com.oracle.graal.python.builtins.modules.hashlib;

import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.util.List;

@GeneratedBy(Sha2ModuleBuiltins.class)
public final class Sha2ModuleBuiltinsFactory {

    /**
     * Returns an immutable list in a fixed order: 224, 256, 384, 512. Each entry is its factory's
     * single shared instance, so repeated calls yield lists holding the same four objects.
     */
    public static List<com.oracle.truffle.api.dsl.NodeFactory<? extends PythonBuiltinNode>> getFactories() {
        return List.of(Sha2ModuleBuiltinsFactory.Sha224FunctionNodeFactory.getInstance(), Sha2ModuleBuiltinsFactory.Sha256FunctionNodeFactory.getInstance(), Sha2ModuleBuiltinsFactory.Sha384FunctionNodeFactory.getInstance(), Sha2ModuleBuiltinsFactory.Sha512FunctionNodeFactory.getInstance());
    }

    /**
     * Holds no per-instance data; the private constructor and the static instance make getInstance
     * the only way to obtain this factory.
     */
    @GeneratedBy(Sha2ModuleBuiltins.Sha224FunctionNode.class)
    static final class Sha224FunctionNodeFactory implements NodeFactory<Sha2ModuleBuiltins.Sha224FunctionNode> {

        private static final Sha224FunctionNodeFactory SHA224FUNCTION_NODE_FACTORY_INSTANCE = new Sha224FunctionNodeFactory();

        private Sha224FunctionNodeFactory() {
        }

        @Override
        public Class<Sha2ModuleBuiltins.Sha224FunctionNode> getNodeClass() {
            return Sha2ModuleBuiltins.Sha224FunctionNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two argument readers, one for each of the arguments0_ and arguments1_ children that
            // execute evaluates.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Only one construction form exists, a single ReadArgumentNode array, and createNode
            // checks incoming arguments against exactly this shape.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public Sha2ModuleBuiltins.Sha224FunctionNode createNode(Object... arguments) {
            // Accepts exactly one argument, which must be a ReadArgumentNode array or null. Zero
            // arguments, two arguments or any other type throw IllegalArgumentException. A null
            // passes because casting null to an array type succeeds.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<Sha2ModuleBuiltins.Sha224FunctionNode> getInstance() {
            return SHA224FUNCTION_NODE_FACTORY_INSTANCE;
        }

        /**
         * Builds a fresh node on every call; the array's elements become the node's children,
         * while the array itself is not kept.
         */
        @NeverDefault
        public static Sha2ModuleBuiltins.Sha224FunctionNode create(ReadArgumentNode[] arguments) {
            return new Sha224FunctionNodeGen(arguments);
        }

        /**
         * Concrete node whose state is its two argument readers plus the storage that the shared
         * inlined CreateDigestNode reads and writes through it.
         */
        @GeneratedBy(Sha2ModuleBuiltins.Sha224FunctionNode.class)
        static final class Sha224FunctionNodeGen extends Sha2ModuleBuiltins.Sha224FunctionNode {

            /**
             * Binds to the int field state_0_ by name through a lookup in this class, so the
             * string has to stay equal to the field's declared name.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_Sha224FunctionNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One static CreateDigestNode serves every instance of this class and keeps no
             * per-node data of its own. It uses bits 0 and 1 of state_0_ (subUpdater(0, 2)) plus
             * the three createNode__field* fields of whichever node is passed as inlining target.
             * Any other helper sharing state_0_ would have to start at bit 2. The field names in
             * the ReferenceField calls are matched as strings against the declarations below.
             */
            private static final HashlibModuleBuiltins.CreateDigestNode INLINED_CREATE_NODE_ = HashlibModuleBuiltinsFactory.CreateDigestNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(HashlibModuleBuiltins.CreateDigestNode.class, STATE_0_Sha224FunctionNode_UPDATER.subUpdater(0, 2), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field1_", Object.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field2_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field3_", Node.class)));
            @Node.Child
            private ReadArgumentNode arguments0_;
            @Node.Child
            private ReadArgumentNode arguments1_;
            /**
             * Bit set for the inlined helper. CompilationFinal lets compiled code treat its
             * current value as a constant, so changes to it are only valid together with
             * deoptimization.
             */
            @CompilerDirectives.CompilationFinal
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * Cached object slot owned by the inlined CreateDigestNode, reached through the
             * ReferenceField handle rather than read directly here.
             */
            @CompilerDirectives.CompilationFinal
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField
            private Object createNode__field1_;
            /**
             * Child slots for the inlined CreateDigestNode. The Child annotation makes whatever it
             * stores part of this node's tree.
             */
            @Node.Child
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField
            private Node createNode__field2_;
            @Node.Child
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField
            private Node createNode__field3_;

            /**
             * Copies elements 0 and 1 when present. A shorter array leaves the missing reader
             * null, and elements past index 1 are ignored; for example, a three-element array
             * keeps only its first two readers.
             */
            private Sha224FunctionNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? (arguments[0]) : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? (arguments[1]) : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Both readers run left to right before digest work starts, so any side effects of
                // evaluating the arguments happen in call order.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Passing this node as the inlining target tells the static helper which
                // instance's state_0_ and createNode__field* fields to use.
                Node inliningTarget__ = this;
                return newDigest(frameValue, arguments0Value_, arguments1Value_, inliningTarget__, INLINED_CREATE_NODE_);
            }

        }
    }

    /**
     * Same layout and rules as the SHA-224 factory; only the node class it reports and builds
     * differs.
     */
    @GeneratedBy(Sha2ModuleBuiltins.Sha256FunctionNode.class)
    static final class Sha256FunctionNodeFactory implements NodeFactory<Sha2ModuleBuiltins.Sha256FunctionNode> {

        private static final Sha256FunctionNodeFactory SHA256FUNCTION_NODE_FACTORY_INSTANCE = new Sha256FunctionNodeFactory();

        private Sha256FunctionNodeFactory() {
        }

        @Override
        public Class<Sha2ModuleBuiltins.Sha256FunctionNode> getNodeClass() {
            return Sha2ModuleBuiltins.Sha256FunctionNode.class;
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
        public Sha2ModuleBuiltins.Sha256FunctionNode createNode(Object... arguments) {
            // Exactly one argument, either null or a ReadArgumentNode array; otherwise
            // IllegalArgumentException is thrown.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<Sha2ModuleBuiltins.Sha256FunctionNode> getInstance() {
            return SHA256FUNCTION_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static Sha2ModuleBuiltins.Sha256FunctionNode create(ReadArgumentNode[] arguments) {
            return new Sha256FunctionNodeGen(arguments);
        }

        @GeneratedBy(Sha2ModuleBuiltins.Sha256FunctionNode.class)
        static final class Sha256FunctionNodeGen extends Sha2ModuleBuiltins.Sha256FunctionNode {

            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_Sha256FunctionNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bits 0 and 1 of state_0_ plus the three createNode__field* slots below hold the
             * shared helper's state for each instance of this node.
             */
            private static final HashlibModuleBuiltins.CreateDigestNode INLINED_CREATE_NODE_ = HashlibModuleBuiltinsFactory.CreateDigestNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(HashlibModuleBuiltins.CreateDigestNode.class, STATE_0_Sha256FunctionNode_UPDATER.subUpdater(0, 2), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field1_", Object.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field2_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field3_", Node.class)));
            @Node.Child
            private ReadArgumentNode arguments0_;
            @Node.Child
            private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField
            private int state_0_;
            @CompilerDirectives.CompilationFinal
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField
            private Object createNode__field1_;
            @Node.Child
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField
            private Node createNode__field2_;
            @Node.Child
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField
            private Node createNode__field3_;

            /**
             * Takes readers 0 and 1 if the array is long enough; missing ones stay null and extras
             * are dropped.
             */
            private Sha256FunctionNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? (arguments[0]) : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? (arguments[1]) : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Readers are evaluated in argument order before the digest call.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // This instance supplies the storage for the static inlined helper.
                Node inliningTarget__ = this;
                return newDigest(frameValue, arguments0Value_, arguments1Value_, inliningTarget__, INLINED_CREATE_NODE_);
            }

        }
    }

    /**
     * Same layout and rules as the SHA-224 factory; only the node class it reports and builds
     * differs.
     */
    @GeneratedBy(Sha2ModuleBuiltins.Sha384FunctionNode.class)
    static final class Sha384FunctionNodeFactory implements NodeFactory<Sha2ModuleBuiltins.Sha384FunctionNode> {

        private static final Sha384FunctionNodeFactory SHA384FUNCTION_NODE_FACTORY_INSTANCE = new Sha384FunctionNodeFactory();

        private Sha384FunctionNodeFactory() {
        }

        @Override
        public Class<Sha2ModuleBuiltins.Sha384FunctionNode> getNodeClass() {
            return Sha2ModuleBuiltins.Sha384FunctionNode.class;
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
        public Sha2ModuleBuiltins.Sha384FunctionNode createNode(Object... arguments) {
            // Exactly one argument, either null or a ReadArgumentNode array; otherwise
            // IllegalArgumentException is thrown.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<Sha2ModuleBuiltins.Sha384FunctionNode> getInstance() {
            return SHA384FUNCTION_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static Sha2ModuleBuiltins.Sha384FunctionNode create(ReadArgumentNode[] arguments) {
            return new Sha384FunctionNodeGen(arguments);
        }

        @GeneratedBy(Sha2ModuleBuiltins.Sha384FunctionNode.class)
        static final class Sha384FunctionNodeGen extends Sha2ModuleBuiltins.Sha384FunctionNode {

            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_Sha384FunctionNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The helper's two state bits start at bit 0 of state_0_; its reference fields are
             * found by the names given here.
             */
            private static final HashlibModuleBuiltins.CreateDigestNode INLINED_CREATE_NODE_ = HashlibModuleBuiltinsFactory.CreateDigestNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(HashlibModuleBuiltins.CreateDigestNode.class, STATE_0_Sha384FunctionNode_UPDATER.subUpdater(0, 2), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field1_", Object.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field2_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field3_", Node.class)));
            @Node.Child
            private ReadArgumentNode arguments0_;
            @Node.Child
            private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField
            private int state_0_;
            @CompilerDirectives.CompilationFinal
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField
            private Object createNode__field1_;
            @Node.Child
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField
            private Node createNode__field2_;
            @Node.Child
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField
            private Node createNode__field3_;

            /**
             * Takes readers 0 and 1 if the array is long enough; missing ones stay null and extras
             * are dropped.
             */
            private Sha384FunctionNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? (arguments[0]) : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? (arguments[1]) : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // This instance supplies the storage for the static inlined helper.
                Node inliningTarget__ = this;
                return newDigest(frameValue, arguments0Value_, arguments1Value_, inliningTarget__, INLINED_CREATE_NODE_);
            }

        }
    }

    /**
     * Same layout and rules as the SHA-224 factory; only the node class it reports and builds
     * differs.
     */
    @GeneratedBy(Sha2ModuleBuiltins.Sha512FunctionNode.class)
    static final class Sha512FunctionNodeFactory implements NodeFactory<Sha2ModuleBuiltins.Sha512FunctionNode> {

        private static final Sha512FunctionNodeFactory SHA512FUNCTION_NODE_FACTORY_INSTANCE = new Sha512FunctionNodeFactory();

        private Sha512FunctionNodeFactory() {
        }

        @Override
        public Class<Sha2ModuleBuiltins.Sha512FunctionNode> getNodeClass() {
            return Sha2ModuleBuiltins.Sha512FunctionNode.class;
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
        public Sha2ModuleBuiltins.Sha512FunctionNode createNode(Object... arguments) {
            // Exactly one argument, either null or a ReadArgumentNode array; otherwise
            // IllegalArgumentException is thrown.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<Sha2ModuleBuiltins.Sha512FunctionNode> getInstance() {
            return SHA512FUNCTION_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static Sha2ModuleBuiltins.Sha512FunctionNode create(ReadArgumentNode[] arguments) {
            return new Sha512FunctionNodeGen(arguments);
        }

        @GeneratedBy(Sha2ModuleBuiltins.Sha512FunctionNode.class)
        static final class Sha512FunctionNodeGen extends Sha2ModuleBuiltins.Sha512FunctionNode {

            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_Sha512FunctionNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * As in the other factories, the helper uses bits 0 and 1 of state_0_ and the three
             * createNode__field* slots of the node passed to it.
             */
            private static final HashlibModuleBuiltins.CreateDigestNode INLINED_CREATE_NODE_ = HashlibModuleBuiltinsFactory.CreateDigestNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(HashlibModuleBuiltins.CreateDigestNode.class, STATE_0_Sha512FunctionNode_UPDATER.subUpdater(0, 2), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field1_", Object.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field2_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field3_", Node.class)));
            @Node.Child
            private ReadArgumentNode arguments0_;
            @Node.Child
            private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField
            private int state_0_;
            @CompilerDirectives.CompilationFinal
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField
            private Object createNode__field1_;
            @Node.Child
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField
            private Node createNode__field2_;
            @Node.Child
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField
            private Node createNode__field3_;

            /**
             * Takes readers 0 and 1 if the array is long enough; missing ones stay null and extras
             * are dropped.
             */
            private Sha512FunctionNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? (arguments[0]) : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? (arguments[1]) : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // This instance supplies the storage for the static inlined helper.
                Node inliningTarget__ = this;
                return newDigest(frameValue, arguments0Value_, arguments1Value_, inliningTarget__, INLINED_CREATE_NODE_);
            }

        }
    }
}
