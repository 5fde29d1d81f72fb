/*
 * Supplies a single factory for a three-argument hashing builtin node. createNode takes a
 * ReadArgumentNode array, and the resulting node evaluates its three readers in order. It then
 * passes their values to the inherited newDigest together with two inlined helpers, a
 * CreateDigestNode and a PRaiseNode. Both helpers keep their state in fields of the node instance
 * and share its one int state_0_, split into separate bit ranges.
 */
package com.oracle.graal.python.builtins.modules.hashlib;

import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.util.List;

@GeneratedBy(Sha3Builtins.class)
public final class Sha3BuiltinsFactory {

    /**
     * The list holds only this one factory, and it is the shared singleton instance.
     */
    public static List<com.oracle.truffle.api.dsl.NodeFactory<Sha3Builtins.ShaNode>> getFactories() {
        return List.of(Sha3BuiltinsFactory.ShaNodeFactory.getInstance());
    }

    @GeneratedBy(Sha3Builtins.ShaNode.class)
    static final class ShaNodeFactory implements NodeFactory<Sha3Builtins.ShaNode> {

        private static final ShaNodeFactory SHA_NODE_FACTORY_INSTANCE = new ShaNodeFactory();

        private ShaNodeFactory() {
        }

        @Override
        public Class<Sha3Builtins.ShaNode> getNodeClass() {
            return Sha3Builtins.ShaNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three argument readers, matching the children arguments0_ through arguments2_.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public Sha3Builtins.ShaNode createNode(Object... arguments) {
            // Exactly one argument, a ReadArgumentNode array or null, is accepted; any other count
            // or type throws IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<Sha3Builtins.ShaNode> getInstance() {
            return SHA_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static Sha3Builtins.ShaNode create(ReadArgumentNode[] arguments) {
            return new ShaNodeGen(arguments);
        }

        @GeneratedBy(Sha3Builtins.ShaNode.class)
        static final class ShaNodeGen extends Sha3Builtins.ShaNode {

            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_ShaNode_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The CreateDigestNode takes bits 0 and 1 of state_0_ and the three createNode__field*
             * slots, the same layout the SHA-2 nodes use.
             */
            private static final HashlibModuleBuiltins.CreateDigestNode INLINED_CREATE_NODE_ = HashlibModuleBuiltinsFactory.CreateDigestNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(HashlibModuleBuiltins.CreateDigestNode.class, STATE_0_ShaNode_UPDATER.subUpdater(0, 2), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field1_", Object.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field2_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field3_", Node.class)));
            /**
             * The raise helper takes one bit, bit 2, placed just past the CreateDigestNode's two
             * bits. The ranges must not overlap, so widening the first range means moving this
             * one. It needs no reference fields of its own.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_ShaNode_UPDATER.subUpdater(2, 1)));
            @Node.Child
            private ReadArgumentNode arguments0_;
            @Node.Child
            private ReadArgumentNode arguments1_;
            @Node.Child
            private ReadArgumentNode arguments2_;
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
             * Copies elements 0 to 2 when present; for example, a two-element array leaves
             * arguments2_ null, and extra elements are ignored.
             */
            private ShaNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? (arguments[0]) : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? (arguments[1]) : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? (arguments[2]) : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // All three readers run in argument order before either helper is used.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // This node is the inlining target for both static helpers, so both write their
                // state into this instance's fields.
                Node inliningTarget__ = this;
                return newDigest(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_CREATE_NODE_, INLINED_RAISE_NODE_);
            }

        }
    }
}
