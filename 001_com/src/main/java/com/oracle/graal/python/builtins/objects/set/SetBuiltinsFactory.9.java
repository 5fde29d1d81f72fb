package com.oracle.graal.python.builtins.objects.set;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodes;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodesFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.set.SetBuiltins.SymmetricDifferenceNode;
import com.oracle.graal.python.builtins.objects.set.SetBuiltins.SymmetricDifferenceUpdateNode;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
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
 * Factories for the set symmetric-difference builtins. Each exposes its node class, the argument
 * children it expects and a create method.
 */
@GeneratedBy(SetBuiltins.class)
public final class SetBuiltinsFactory {

    @GeneratedBy(SymmetricDifferenceNode.class)
    public static final class SymmetricDifferenceNodeFactory implements NodeFactory<SymmetricDifferenceNode> {

        /**
         * Single shared instance. The private constructor keeps getInstance the only way to obtain
         * a factory.
         */
        private static final SymmetricDifferenceNodeFactory SYMMETRIC_DIFFERENCE_NODE_FACTORY_INSTANCE = new SymmetricDifferenceNodeFactory();

        private SymmetricDifferenceNodeFactory() {
        }

        @Override
        public Class<SymmetricDifferenceNode> getNodeClass() {
            return SymmetricDifferenceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two argument reads run in order: the receiver first, then the other operand.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single constructor shape takes one ReadArgumentNode array.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SymmetricDifferenceNode createNode(Object... arguments) {
            // Exactly one argument is accepted, and it must be a ReadArgumentNode array or null.
            // For example, createNode(new ReadArgumentNode[]{a, b}) succeeds, while createNode(a,
            // b) has length 2 and throws IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SymmetricDifferenceNode> getInstance() {
            return SYMMETRIC_DIFFERENCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SymmetricDifferenceNode create(ReadArgumentNode[] arguments) {
            // Each call returns a new node with its own specialization state; nodes are never
            // shared.
            return new SymmetricDifferenceNodeGen(arguments);
        }

        @GeneratedBy(SymmetricDifferenceNode.class)
        public static final class SymmetricDifferenceNodeGen extends SymmetricDifferenceNode {

            @Child
            private ReadArgumentNode arguments0_;
            @Child
            private ReadArgumentNode arguments1_;
            /**
             * Bit 0 marks doSet as active. Bits 1 to 3 belong to the inlined storage lookup and
             * bits 4 to 31 to the inlined xor helper. Being compilation-final, the value is read
             * as a constant in compiled code, so every change must be preceded by an invalidation.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * Holds only the xor helper's state bits, 0 to 27. state_2_ and state_3_ below do the
             * same with bits 0 to 19 and 0 to 27.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_1_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_2_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_3_;
            /**
             * Storage slot owned by INLINED_GET_HASHING_STORAGE_, reached through its field handle
             * rather than by name.
             */
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node getHashingStorage__field1_;
            /**
             * This and the xorNode__ fields below are storage owned by INLINED_XOR_NODE_. They are
             * reached only through the handles listed in its InlineTarget, in declaration order.
             */
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field4_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field5_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field6_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field7_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private long xorNode__field8_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field9_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field10_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field11_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field12_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field13_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private long xorNode__field14_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field15_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field16_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field17_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field18_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field19_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field20_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field21_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field22_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field23_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field24_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field25_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field26_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field27_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field28_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field29_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field30_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field31_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field32_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field33_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field34_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field35_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field36_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field37_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field38_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field39_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field40_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int xorNode__field41_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field42_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field43_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field44_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field45_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field46_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field47_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field48_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field49_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field50_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node xorNode__field51_;

            /**
             * A null array leaves both children null, and so does a missing entry: an array of
             * length 1 sets only arguments0_.
             */
            private SymmetricDifferenceNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Fast path. Both arguments are evaluated exactly once, before the state check, so the
             * fallback receives the values already computed instead of running the children again.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value__ = this.arguments0_.execute(frameValue);
                Object arguments1Value__ = this.arguments1_.execute(frameValue);
                // doSet is the only specialization. It needs a PSet receiver, while the second
                // argument may be any object.
                if ((state_0 & 0b1) != 0 /* is-active doSet(VirtualFrame, PSet, Object, Node, GetSetStorageNode, HashingStorageXor, PythonLanguage) */) {
                    if (arguments0Value__ instanceof PSet) {
                        PSet arguments0Value_ = (PSet) arguments0Value__;
                        // The node itself is the inlining target, because the inlined helpers keep
                        // their state in this node's fields.
                        Node inliningTarget__ = this;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return doSet(frameValue, arguments0Value_, arguments1Value__, inliningTarget__, INLINED_GET_HASHING_STORAGE_, INLINED_XOR_NODE_, language__);
                    }
                }
                // Either the specialization is not active yet or the receiver is not a PSet.
                // Compiled code built on the old state is dropped before the state is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value__, arguments1Value__);
            }

            /**
             * Activates doSet on the first PSet receiver and runs it. Any other receiver,
             * including null, raises UnsupportedSpecializationException naming both argument
             * children and both values. The state is left unchanged in that case.
             */
            private PSet executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PSet) {
                    PSet arguments0Value_ = (PSet) arguments0Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    // The flag is stored before doSet runs, so even if that call throws, later
                    // executions take the fast path.
                    state_0 = state_0 | 0b1 /* add-active doSet(VirtualFrame, PSet, Object, Node, GetSetStorageNode, HashingStorageXor, PythonLanguage) */;
                    state_0_ = state_0;
                    return doSet(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_GET_HASHING_STORAGE_, INLINED_XOR_NODE_, language__);
                } else {
                    throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_, this.arguments1_ }, arguments0Value, arguments1Value);
                }
            }

            /**
             * Handle to state_0_ that the inlined helpers below take slices of. It and the STATE_1
             * to STATE_3 handles must be declared above the constants that use them, because
             * static fields initialize in text order and a handle read earlier would still be
             * null.
             */
            private static final InlineSupport.StateField STATE_0_SymmetricDifferenceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The storage lookup gets bits 1 to 3 of state_0_ (subUpdater(1, 3)) plus one child
             * slot. Bit 0 stays reserved for the doSet flag, so these ranges must never overlap.
             */
            private static final HashingCollectionNodes.GetSetStorageNode INLINED_GET_HASHING_STORAGE_ = HashingCollectionNodesFactory.GetSetStorageNodeGen.inline(InlineSupport.InlineTarget.create(HashingCollectionNodes.GetSetStorageNode.class, SymmetricDifferenceNodeGen.STATE_0_SymmetricDifferenceNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorage__field1_", Node.class)));
            private static final InlineSupport.StateField STATE_1_SymmetricDifferenceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_SymmetricDifferenceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            private static final InlineSupport.StateField STATE_3_SymmetricDifferenceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
            /**
             * The xor helper gets bits 4 to 31 of state_0_ (4 + 28 = 32, the rest of the int),
             * bits 0 to 27 of state_1_, bits 0 to 19 of state_2_ and bits 0 to 27 of state_3_.
             * After those come the xorNode__field4_ to field51_ slots. The slot kinds and order
             * (reference, long or int) must match the helper's own field layout exactly, so
             * adding, removing or reordering one of those fields means changing this list too.
             */
            private static final HashingStorageNodes.HashingStorageXor INLINED_XOR_NODE_ = HashingStorageNodesFactory.HashingStorageXorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageXor.class, SymmetricDifferenceNodeGen.STATE_0_SymmetricDifferenceNode_UPDATER.subUpdater(4, 28), SymmetricDifferenceNodeGen.STATE_1_SymmetricDifferenceNode_UPDATER.subUpdater(0, 28), SymmetricDifferenceNodeGen.STATE_2_SymmetricDifferenceNode_UPDATER.subUpdater(0, 20), SymmetricDifferenceNodeGen.STATE_3_SymmetricDifferenceNode_UPDATER.subUpdater(0, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "xorNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field7_", Node.class), InlineSupport.LongField.create(MethodHandles.lookup(), "xorNode__field8_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field9_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "xorNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field13_", Node.class), InlineSupport.LongField.create(MethodHandles.lookup(), "xorNode__field14_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field15_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field16_"), InlineSupport.IntField.create(MethodHandles.lookup(),
                                    "xorNode__field17_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field18_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field19_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field20_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field21_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field22_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field23_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "xorNode__field24_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field25_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field26_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field27_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field28_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field29_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                    "xorNode__field30_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field31_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field32_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field33_", Node.class), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field34_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field35_"), InlineSupport.IntField.create(MethodHandles.lookup(),
                                                                "xorNode__field36_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field37_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field38_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field39_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field40_"), InlineSupport.IntField.create(MethodHandles.lookup(), "xorNode__field41_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field42_", Node.class),
                                                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field43_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field44_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field45_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field46_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field47_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                                                "xorNode__field48_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field49_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field50_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "xorNode__field51_", Node.class)));
        }

    }

    /**
     * Factory for SymmetricDifferenceUpdateNode. It has the same two-argument signature and the
     * same creation checks as the symmetric-difference factory above.
     */
    @GeneratedBy(SymmetricDifferenceUpdateNode.class)
    public static final class SymmetricDifferenceUpdateNodeFactory implements NodeFactory<SymmetricDifferenceUpdateNode> {

        private static final SymmetricDifferenceUpdateNodeFactory SYMMETRIC_DIFFERENCE_UPDATE_NODE_FACTORY_INSTANCE = new SymmetricDifferenceUpdateNodeFactory();

        private SymmetricDifferenceUpdateNodeFactory() {
        }

        @Override
        public Class<SymmetricDifferenceUpdateNode> getNodeClass() {
            return SymmetricDifferenceUpdateNode.class;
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
        public SymmetricDifferenceUpdateNode createNode(Object... arguments) {
            // Accepts the same shapes as the factory above: one argument that is a
            // ReadArgumentNode array or null. Anything else throws IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the shared instance; no other instance is created.
         */
        public static NodeFactory<SymmetricDifferenceUpdateNode> getInstance() {
            return SYMMETRIC_DIFFERENCE_UPDATE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Never returns null, so callers can cache the result without checking for a default
         * value.
         */
        @NeverDefault
        public static SymmetricDifferenceUpdateNode create(ReadArgumentNode[] arguments) {
            return new SymmetricDifferenceUpdateNodeGen(arguments);
        }

    }

}
