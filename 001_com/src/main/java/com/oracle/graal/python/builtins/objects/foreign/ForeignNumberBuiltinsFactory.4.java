package com.oracle.graal.python.builtins.objects.foreign;

import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.AddNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.FloatNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.FloorNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.ForeignBinarySlotNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.IntNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.SubNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.TruncNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.UnboxNode;
import com.oracle.graal.python.lib.PyNumberAddNode;
import com.oracle.graal.python.lib.PyNumberFloatNode;
import com.oracle.graal.python.lib.PyNumberFloatNodeGen;
import com.oracle.graal.python.lib.PyNumberLongNode;
import com.oracle.graal.python.lib.PyNumberLongNodeGen;
import com.oracle.graal.python.lib.PyNumberSubtractNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one node factory per foreign-number builtin. Each factory is a stateless singleton, and
 * each node class keeps its specialization state in a single int field.
 */
@GeneratedBy(ForeignNumberBuiltins.class)
public final class ForeignNumberBuiltinsFactory {

    /**
     * Factory for the unary floor builtin. The node takes no creation arguments and one child at
     * execution time.
     */
    @GeneratedBy(ForeignNumberBuiltins.FloorNode.class)
    static final class FloorNodeFactory implements NodeFactory<FloorNode> {

        private FloorNodeFactory() {
        }

        @Override
        public Class<FloorNode> getNodeClass() {
            return FloorNode.class;
        }

        /**
         * There is one execution child, the receiver, which matches the single Object argument of
         * execute.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * There is exactly one creation signature, and it takes no parameters. createNode must
         * agree with this list.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        /**
         * Only the empty argument list is accepted. Any other count is rejected rather than
         * ignored, so callers passing constructor arguments fail early.
         */
        @Override
        public FloorNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * The factory has no fields, so one shared instance serves every caller.
         */
        private static final FloorNodeFactory FLOOR_NODE_FACTORY_INSTANCE = new FloorNodeFactory();

        static NodeFactory<FloorNode> getInstance() {
            return FLOOR_NODE_FACTORY_INSTANCE;
        }

        /**
         * This never returns null. Each call yields a fresh, unadopted node that the caller must
         * insert into its tree.
         */
        @NeverDefault
        public static FloorNode create() {
            return new FloorNodeGen();
        }

        /**
         * Unbox is inlined into this node instead of being a separate child. Its state lives in
         * bits 0 to 5 of state_0_, and its only child reference lives in unboxNode__field1_.
         */
        @GeneratedBy(FloorNode.class)
        static final class FloorNodeGen extends FloorNode {

            /**
             * The field is looked up by name through MethodHandles. Renaming state_0_ without
             * updating this string fails when the class is initialized.
             */
            private static final InlineSupport.StateField STATE_0_FloorNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(0, 6) gives the inlined unbox node the six low bits, 0 to 5. Any other
             * inlined node on this class must start at bit 6 or higher.
             */
            private static final UnboxNode INLINED_UNBOX_NODE_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(UnboxNode.class, FloorNodeGen.STATE_0_FloorNode_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unboxNode__field1_", Node.class)));

            /**
             * This is compilation-final, so compiled code treats it as a constant. A change to it
             * must go together with a deoptimization.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * The name must match the "unboxNode__field1_" string in the inline target above.
             */
            @Child @UnsafeAccessedField private Node unboxNode__field1_;

            private FloorNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value) {
                // The node itself is the inlining target. The shared static inlined nodes read and
                // write their state through this instance's fields.
                Node inliningTarget__ = this;
                return doGeneric(frameValue, arg0Value, inliningTarget__, INLINED_UNBOX_NODE_);
            }

        }
    }

    /**
     * Same layout as the floor node: one child, no creation arguments, and unbox in bits 0 to 5.
     */
    @GeneratedBy(ForeignNumberBuiltins.TruncNode.class)
    static final class TruncNodeFactory implements NodeFactory<TruncNode> {

        private TruncNodeFactory() {
        }

        @Override
        public Class<TruncNode> getNodeClass() {
            return TruncNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public TruncNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final TruncNodeFactory TRUNC_NODE_FACTORY_INSTANCE = new TruncNodeFactory();

        static NodeFactory<TruncNode> getInstance() {
            return TRUNC_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TruncNode create() {
            return new TruncNodeGen();
        }

        @GeneratedBy(TruncNode.class)
        static final class TruncNodeGen extends TruncNode {

            private static final InlineSupport.StateField STATE_0_TruncNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final UnboxNode INLINED_UNBOX_NODE_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(UnboxNode.class, TruncNodeGen.STATE_0_TruncNode_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unboxNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node unboxNode__field1_;

            private TruncNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value) {
                Node inliningTarget__ = this;
                return doGeneric(frameValue, arg0Value, inliningTarget__, INLINED_UNBOX_NODE_);
            }

        }
    }

    /**
     * Same layout as the floor node, plus an inlined PyNumberLongNode used for int conversion.
     */
    @GeneratedBy(ForeignNumberBuiltins.IntNode.class)
    static final class IntNodeFactory implements NodeFactory<IntNode> {

        private IntNodeFactory() {
        }

        @Override
        public Class<IntNode> getNodeClass() {
            return IntNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public IntNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final IntNodeFactory INT_NODE_FACTORY_INSTANCE = new IntNodeFactory();

        static NodeFactory<IntNode> getInstance() {
            return INT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IntNode create() {
            return new IntNodeGen();
        }

        @GeneratedBy(IntNode.class)
        static final class IntNodeGen extends IntNode {

            private static final InlineSupport.StateField STATE_0_IntNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final UnboxNode INLINED_UNBOX_NODE_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(UnboxNode.class, IntNodeGen.STATE_0_IntNode_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unboxNode__field1_", Node.class)));
            /**
             * subUpdater(6, 11) puts the long node in bits 6 to 16, directly after unbox's bits 0
             * to 5. Together they use 17 of the int's 32 bits. The long node owns two child
             * references.
             */
            private static final PyNumberLongNode INLINED_LONG_NODE_ = PyNumberLongNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberLongNode.class, IntNodeGen.STATE_0_IntNode_UPDATER.subUpdater(6, 11), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "longNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "longNode__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node unboxNode__field1_;
            @Child @UnsafeAccessedField private Node longNode__field1_;
            @Child @UnsafeAccessedField private Node longNode__field2_;

            private IntNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value) {
                Node inliningTarget__ = this;
                return doGeneric(frameValue, arg0Value, inliningTarget__, INLINED_UNBOX_NODE_, INLINED_LONG_NODE_);
            }

        }
    }

    /**
     * Same layout as the floor node, plus an inlined PyNumberFloatNode used for float conversion.
     */
    @GeneratedBy(ForeignNumberBuiltins.FloatNode.class)
    static final class FloatNodeFactory implements NodeFactory<FloatNode> {

        private FloatNodeFactory() {
        }

        @Override
        public Class<FloatNode> getNodeClass() {
            return FloatNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public FloatNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final FloatNodeFactory FLOAT_NODE_FACTORY_INSTANCE = new FloatNodeFactory();

        static NodeFactory<FloatNode> getInstance() {
            return FLOAT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatNode create() {
            return new FloatNodeGen();
        }

        @GeneratedBy(FloatNode.class)
        static final class FloatNodeGen extends FloatNode {

            private static final InlineSupport.StateField STATE_0_FloatNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final UnboxNode INLINED_UNBOX_NODE_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(UnboxNode.class, FloatNodeGen.STATE_0_FloatNode_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unboxNode__field1_", Node.class)));
            /**
             * subUpdater(6, 5) puts the float node in bits 6 to 10, so 11 bits are used in total.
             */
            private static final PyNumberFloatNode INLINED_FLOAT_NODE_ = PyNumberFloatNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberFloatNode.class, FloatNodeGen.STATE_0_FloatNode_UPDATER.subUpdater(6, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "floatNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node unboxNode__field1_;
            @Child @UnsafeAccessedField private Node floatNode__field1_;

            private FloatNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value) {
                Node inliningTarget__ = this;
                return doGeneric(frameValue, arg0Value, inliningTarget__, INLINED_UNBOX_NODE_, INLINED_FLOAT_NODE_);
            }

        }
    }

    /**
     * Factory for the binary add builtin. It has two execution children, the left and right
     * operands, and still takes no creation arguments.
     */
    @GeneratedBy(ForeignNumberBuiltins.AddNode.class)
    static final class AddNodeFactory implements NodeFactory<AddNode> {

        private AddNodeFactory() {
        }

        @Override
        public Class<AddNode> getNodeClass() {
            return AddNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public AddNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final AddNodeFactory ADD_NODE_FACTORY_INSTANCE = new AddNodeFactory();

        static NodeFactory<AddNode> getInstance() {
            return ADD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AddNode create() {
            return new AddNodeGen();
        }

        /**
         * Bit 0 of state_0_ records that opNode_ has been created. The inlined binary-slot node
         * owns the rest of the bits it uses.
         */
        @GeneratedBy(AddNode.class)
        static final class AddNodeGen extends AddNode {

            private static final InlineSupport.StateField STATE_0_AddNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 28) starts at bit 1 so it never overlaps the bit-0 flag. It covers
             * bits 1 to 28, which leaves bits 29 to 31 unused.
             */
            private static final ForeignBinarySlotNode INLINED_BINARY_SLOT_NODE_ = ForeignBinarySlotNodeGen.inline(InlineSupport.InlineTarget.create(ForeignBinarySlotNode.class, AddNodeGen.STATE_0_AddNode_UPDATER.subUpdater(1, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "binarySlotNode__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node binarySlotNode__field1_;
            @Child @UnsafeAccessedField private Node binarySlotNode__field2_;
            /**
             * This is a regular child, not an inlined one. It is set once by executeAndSpecialize
             * and never replaced afterwards.
             */
            @Child private PyNumberAddNode opNode_;

            private AddNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value,
                            Object arg1Value) {
                {
                    // The state is read once into a local, so the flag test and the later use both
                    // see the same snapshot.
                    int state_0 = state_0_;
                    if ((state_0 & 0b1) != 0) {
                        PyNumberAddNode opNode__ = this.opNode_;
                        // The flag can be seen set before opNode_ is visible to another thread. A
                        // null here falls through to the slow path instead of failing.
                        if (opNode__ != null) {
                            Node inliningTarget__ = this;
                            return AddNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
                        }
                    }
                }
                // Reaching this point means the node is not yet specialized. Compiled code is
                // discarded before the tree is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * This runs only in the interpreter. It creates the operator node, publishes it, and
             * then sets bit 0, so the fast path is used from the next call on.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue,
                            Object arg0Value,
                            Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // insert adopts the new node as a child of this node before it is stored.
                PyNumberAddNode opNode__ = this.insert(PyNumberAddNode.create());
                // The cache is declared never-default. A null here is an error in the cache
                // initializer, not a state the fast path can handle.
                Objects.requireNonNull(opNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // This fence orders the adoption and the construction of opNode__ before the store
                // below. A thread that reads a non-null opNode_ then sees a fully built node.
                VarHandle.storeStoreFence();
                this.opNode_ = opNode__;
                // The flag is set only after opNode_ is stored, so the flag never guards a field
                // that was never assigned.
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return AddNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
            }

        }
    }

    /**
     * Same structure as the add factory, with the subtraction operator in place of addition.
     */
    @GeneratedBy(ForeignNumberBuiltins.SubNode.class)
    static final class SubNodeFactory implements NodeFactory<SubNode> {

        private SubNodeFactory() {
        }

        @Override
        public Class<SubNode> getNodeClass() {
            return SubNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SubNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final SubNodeFactory SUB_NODE_FACTORY_INSTANCE = new SubNodeFactory();

        static NodeFactory<SubNode> getInstance() {
            return SUB_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SubNode create() {
            return new SubNodeGen();
        }

        /**
         * Bit 0 flags opNode_ as created, and the binary-slot node uses bits 1 to 28, the same as
         * in the add node.
         */
        @GeneratedBy(SubNode.class)
        static final class SubNodeGen extends SubNode {

            private static final InlineSupport.StateField STATE_0_SubNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final ForeignBinarySlotNode INLINED_BINARY_SLOT_NODE_ = ForeignBinarySlotNodeGen.inline(InlineSupport.InlineTarget.create(ForeignBinarySlotNode.class, SubNodeGen.STATE_0_SubNode_UPDATER.subUpdater(1, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "binarySlotNode__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node binarySlotNode__field1_;
            @Child @UnsafeAccessedField private Node binarySlotNode__field2_;
            @Child private PyNumberSubtractNode opNode_;

            private SubNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value,
                            Object arg1Value) {
                {
                    int state_0 = state_0_;
                    if ((state_0 & 0b1) != 0) {
                        PyNumberSubtractNode opNode__ = this.opNode_;
                        // As in the add node, the flag can be visible before opNode_. A null here
                        // takes the slow path.
                        if (opNode__ != null) {
                            Node inliningTarget__ = this;
                            return SubNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
                        }
                    }
                }
                // Compiled code is invalidated before the tree is changed by specialization.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue,
                            Object arg0Value,
                            Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                PyNumberSubtractNode opNode__ = this.insert(PyNumberSubtractNode.create());
                Objects.requireNonNull(opNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // This fence publishes the adopted operator node before the field store, and the
                // flag is set after it, in the same order as in the add node.
                VarHandle.storeStoreFence();
                this.opNode_ = opNode__;
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return SubNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
            }

        }
    }

}
