package com.oracle.graal.python.builtins.objects.foreign;

import com.oracle.graal.python.lib.PyNumberDivmodNode;
import com.oracle.graal.python.lib.PyNumberDivmodNodeGen;
import com.oracle.graal.python.lib.PyNumberPowerNode;
import com.oracle.graal.python.lib.PyNumberTrueDivideNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds the node factories for the foreign-number operators. Each created node keeps the state of
 * its inlined helpers in fields of its own instance.
 */
@GeneratedBy(ForeignNumberBuiltins.class)
public final class ForeignNumberBuiltinsFactory {

    @GeneratedBy(ForeignNumberBuiltins.TrueDivNode.class)
    static final class TrueDivNodeFactory implements NodeFactory<ForeignNumberBuiltins.TrueDivNode> {

        /**
         * The factory holds no state, so getInstance always returns this one shared instance.
         */
        private static final TrueDivNodeFactory TRUE_DIV_NODE_FACTORY_INSTANCE = new TrueDivNodeFactory();

        private TrueDivNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.TrueDivNode> getNodeClass() {
            return ForeignNumberBuiltins.TrueDivNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two operand children, one per value argument of execute.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ForeignNumberBuiltins.TrueDivNode createNode(Object... bindings) {
            // Only the zero-argument form exists. Any bindings mean the caller asked for a
            // signature this factory does not offer.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.TrueDivNode> getInstance() {
            return TRUE_DIV_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.TrueDivNode create() {
            return new TrueDivNodeGen();
        }

        @GeneratedBy(ForeignNumberBuiltins.TrueDivNode.class)
        static final class TrueDivNodeGen extends ForeignNumberBuiltins.TrueDivNode {

            private static final InlineSupport.StateField STATE_0_TrueDivNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The inlined slot node keeps its state in bits 1 to 28 of state_0_ and its children
             * in the two binarySlotNode fields. Widening this range into bit 0 would let it
             * overwrite this node's own flag.
             */
            private static final ForeignNumberBuiltins.ForeignBinarySlotNode INLINED_BINARY_SLOT_NODE_ = ForeignBinarySlotNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.ForeignBinarySlotNode.class, STATE_0_TrueDivNode_UPDATER
                            .subUpdater(1, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "binarySlotNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Child @InlineSupport.UnsafeAccessedField private Node binarySlotNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node binarySlotNode__field2_;
            /**
             * Null until the first execution creates it in executeAndSpecialize.
             */
            @Child private PyNumberTrueDivideNode opNode_;

            private TrueDivNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Bit 0 of state_0_ marks that opNode_ has been created. That bit belongs to this
                // node alone, which is why the inlined slot node's bits start at 1.
                if ((state_0 & 0b1) != 0) {
                    PyNumberTrueDivideNode opNode__ = this.opNode_;
                    // The bit and the field are written without a lock, so another thread can see
                    // the bit set before it sees the node. A null here falls through to
                    // specialization instead of passing null to doIt.
                    if (opNode__ != null) {
                        // The inlined slot node reads and writes its state through this node's
                        // fields, so this node is passed as the target.
                        Node inliningTarget__ = this;
                        return doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
                    }
                }
                // state_0_ is compilation-final, so compiled code treats it as a constant.
                // Invalidating here discards that code before the state changes, and the next
                // compilation sees the new bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // insert adopts the new node as a child of this one, so it gets a parent in this
                // tree.
                PyNumberTrueDivideNode opNode__ = this.insert(PyNumberTrueDivideNode.create());
                // A null cache would look the same as the not-yet-created state checked in
                // execute, so it is rejected at once.
                java.util.Objects.requireNonNull(opNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the initialization of the new node before its publication in opNode_, so
                // a thread that reads a non-null opNode_ never sees a partly built node. The state
                // bit is written only afterwards.
                VarHandle.storeStoreFence();
                this.opNode_ = opNode__;
                // Set only after opNode_ is stored, so the fast path's bit test is paired with the
                // null check on the field.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
            }
        }
    }

    @GeneratedBy(ForeignNumberBuiltins.DivModNode.class)
    static final class DivModNodeFactory implements NodeFactory<ForeignNumberBuiltins.DivModNode> {

        private static final DivModNodeFactory DIV_MOD_NODE_FACTORY_INSTANCE = new DivModNodeFactory();

        private DivModNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.DivModNode> getNodeClass() {
            return ForeignNumberBuiltins.DivModNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ForeignNumberBuiltins.DivModNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.DivModNode> getInstance() {
            return DIV_MOD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.DivModNode create() {
            return new DivModNodeGen();
        }

        @GeneratedBy(ForeignNumberBuiltins.DivModNode.class)
        static final class DivModNodeGen extends ForeignNumberBuiltins.DivModNode {

            private static final InlineSupport.StateField STATE_0_DivModNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_DivModNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_DivModNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            private static final InlineSupport.StateField STATE_3_DivModNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");

            /**
             * This node keeps no state bit of its own, so the slot node starts at bit 0 of
             * state_0_, unlike TrueDiv where bit 0 is taken.
             */
            private static final ForeignNumberBuiltins.ForeignBinarySlotNode INLINED_BINARY_SLOT_NODE_ = ForeignBinarySlotNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.ForeignBinarySlotNode.class, STATE_0_DivModNode_UPDATER
                            .subUpdater(0, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "binarySlotNode__field2_", Node.class)));

            /**
             * The inlined divmod node gets bits from three int fields: all 32 of state_1_, 17 of
             * state_2_ and 27 of state_3_, plus seventeen reference fields. These names, kinds and
             * their order must match what PyNumberDivmodNodeGen.inline takes.
             */
            private static final PyNumberDivmodNode INLINED_OP_NODE_ = PyNumberDivmodNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberDivmodNode.class, STATE_1_DivModNode_UPDATER
                            .subUpdater(0, 32), STATE_2_DivModNode_UPDATER.subUpdater(0, 17), STATE_3_DivModNode_UPDATER.subUpdater(0, 27), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "opNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "opNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "opNode__field5_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "opNode__field6_", Object.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "opNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "opNode__field8_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "opNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "opNode__field10_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "opNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "opNode__field12_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "opNode__field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "opNode__field14_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "opNode__field15_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "opNode__field16_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "opNode__field17_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "opNode__field18_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "opNode__field19_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_3_;

            @Child @InlineSupport.UnsafeAccessedField private Node binarySlotNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node binarySlotNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node opNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node opNode__field4_;
            /**
             * These two slots hold plain objects, not nodes, so they are compilation-final fields
             * instead of children and are not adopted into the tree.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object opNode__field5_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object opNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node opNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node opNode__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node opNode__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node opNode__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node opNode__field11_;
            @Child @InlineSupport.UnsafeAccessedField private Node opNode__field12_;
            @Child @InlineSupport.UnsafeAccessedField private Node opNode__field13_;
            @Child @InlineSupport.UnsafeAccessedField private Node opNode__field14_;
            @Child @InlineSupport.UnsafeAccessedField private Node opNode__field15_;
            @Child @InlineSupport.UnsafeAccessedField private Node opNode__field16_;
            @Child @InlineSupport.UnsafeAccessedField private Node opNode__field17_;
            @Child @InlineSupport.UnsafeAccessedField private Node opNode__field18_;
            @Child @InlineSupport.UnsafeAccessedField private Node opNode__field19_;

            private DivModNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // Both helpers are inlined and there is no lazily created child, so this node
                // never specializes itself. All branching happens inside the inlined nodes, using
                // the fields of this instance.
                Node inliningTarget__ = this;
                return doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_BINARY_SLOT_NODE_, INLINED_OP_NODE_);
            }
        }
    }

    @GeneratedBy(ForeignNumberBuiltins.PowNode.class)
    static final class PowNodeFactory implements NodeFactory<ForeignNumberBuiltins.PowNode> {

        private static final PowNodeFactory POW_NODE_FACTORY_INSTANCE = new PowNodeFactory();

        private PowNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.PowNode> getNodeClass() {
            return ForeignNumberBuiltins.PowNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three operand children, matching the three value arguments of execute.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ForeignNumberBuiltins.PowNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.PowNode> getInstance() {
            return POW_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.PowNode create() {
            return new PowNodeGen();
        }

        @GeneratedBy(ForeignNumberBuiltins.PowNode.class)
        static final class PowNodeGen extends ForeignNumberBuiltins.PowNode {

            private static final InlineSupport.StateField STATE_0_PowNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Each unbox node gets six bits of state_0_ right after bit 0: V uses bits 1 to 6, W
             * bits 7 to 12 and Z bits 13 to 18. The ranges must stay disjoint.
             */
            private static final ForeignNumberBuiltins.UnboxNode INLINED_UNBOX_V_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.UnboxNode.class, STATE_0_PowNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField
                            .create(MethodHandles.lookup(), "unboxV__field1_", Node.class)));
            private static final ForeignNumberBuiltins.UnboxNode INLINED_UNBOX_W_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.UnboxNode.class, STATE_0_PowNode_UPDATER.subUpdater(7, 6), InlineSupport.ReferenceField
                            .create(MethodHandles.lookup(), "unboxW__field1_", Node.class)));
            private static final ForeignNumberBuiltins.UnboxNode INLINED_UNBOX_Z_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.UnboxNode.class, STATE_0_PowNode_UPDATER.subUpdater(13, 6), InlineSupport.ReferenceField
                            .create(MethodHandles.lookup(), "unboxZ__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Child @InlineSupport.UnsafeAccessedField private Node unboxV__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node unboxW__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node unboxZ__field1_;
            /**
             * Null until the first execution creates it in executeAndSpecialize.
             */
            @Child private PyNumberPowerNode power_;

            private PowNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // Bit 0 marks that power_ has been created. It is checked together with the null
                // test below for the same reason as in TrueDiv.
                if ((state_0 & 0b1) != 0) {
                    PyNumberPowerNode power__ = this.power_;
                    if (power__ != null) {
                        Node inliningTarget__ = this;
                        return doIt(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_UNBOX_V_, INLINED_UNBOX_W_, INLINED_UNBOX_Z_, power__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                PyNumberPowerNode power__ = this.insert(PyNumberPowerNode.create());
                java.util.Objects.requireNonNull(power__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the fully built power node before its field and state bit become
                // visible.
                VarHandle.storeStoreFence();
                this.power_ = power__;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return doIt(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_UNBOX_V_, INLINED_UNBOX_W_, INLINED_UNBOX_Z_, power__);
            }
        }
    }
}
