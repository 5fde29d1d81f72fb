package com.oracle.graal.python.builtins.objects.foreign;
import com.oracle.graal.python.lib.PyNumberLshiftNode;
import com.oracle.graal.python.lib.PyNumberMultiplyNode;
import com.oracle.graal.python.lib.PyNumberRemainderNode;
import com.oracle.graal.python.lib.PyNumberRshiftNode;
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
 * Holds one factory per foreign binary number operation. All four follow the same pattern and
 * differ only in the operation node they cache.
 */
@GeneratedBy(ForeignNumberBuiltins.class)
public final class ForeignNumberBuiltinsFactory {

    @GeneratedBy(ForeignNumberBuiltins.MulNode.class)
    static final class MulNodeFactory implements NodeFactory<ForeignNumberBuiltins.MulNode> {

        @Override
        public ForeignNumberBuiltins.MulNode createNode(Object... arguments) {
            // Only zero-argument creation is supported, matching the single empty entry in
            // getNodeSignatures. Passing any arguments throws.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ForeignNumberBuiltins.MulNode> getNodeClass() {
            return ForeignNumberBuiltins.MulNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The two entries stand for the two operands received by execute.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        static NodeFactory<ForeignNumberBuiltins.MulNode> getInstance() {
            return MUL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.MulNode create() {
            return new MulNodeGen();
        }

        /**
         * One shared instance is enough because the factory keeps no per-node state.
         */
        private static final MulNodeFactory MUL_NODE_FACTORY_INSTANCE = new MulNodeFactory();

        @GeneratedBy(ForeignNumberBuiltins.MulNode.class)
        static final class MulNodeGen extends ForeignNumberBuiltins.MulNode {

            private static final InlineSupport.StateField STATE_0_MulNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 28) gives the inlined ForeignBinarySlotNode 28 state bits starting at
             * bit 1, leaving bit 0 to this node. Its two child fields are looked up by name when
             * the class loads, so renaming them fails at that point.
             */
            private static final ForeignNumberBuiltins.ForeignBinarySlotNode INLINED_BINARY_SLOT_NODE_ = ForeignBinarySlotNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.ForeignBinarySlotNode.class, STATE_0_MulNode_UPDATER.subUpdater(1, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field2_", Node.class)));

            /**
             * Compiled code treats this value as a constant. Any write must come after
             * transferToInterpreterAndInvalidate so that stale compiled code is thrown away.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binarySlotNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binarySlotNode__field2_;
            @Node.Child private PyNumberMultiplyNode opNode_;

            private MulNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0) {
                    PyNumberMultiplyNode opNode__ = this.opNode_;
                    // The bit alone is not enough: a racing thread can see bit 0 set before the
                    // opNode_ write. A null here falls through to the slow path instead of passing
                    // null to doIt.
                    if (opNode__ != null) {
                        // The inlined slot node keeps its state in this node's fields, so this
                        // node must be passed as the inlining target.
                        Node inliningTarget__ = (this);
                        return ForeignNumberBuiltins.MulNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
                    }
                }
                // Drops compiled code before state_0_ and opNode_ change. Otherwise compiled code
                // would keep its constant-folded view of the old state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // Only a miss on the fast path reaches here. After the first successful call, that
                // happens only in the race described in execute, which would replace opNode_ with
                // a new node.
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = (this);
                {
                    // insert adopts the new node as a child of this node, giving it a parent
                    // before doIt uses it.
                    PyNumberMultiplyNode opNode__ = super.insert((PyNumberMultiplyNode.create()));
                    // A null would be cached with bit 0 set, and every later call would then fall
                    // into this slow path again. Failing here surfaces that at once.
                    Objects.requireNonNull(opNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence keeps the freshly created child node's initialization ahead of its
                    // publication in opNode_, so another thread that reads opNode_ never sees a
                    // half-built node.
                    VarHandle.storeStoreFence();
                    this.opNode_ = opNode__;
                    // Bit 0 marks the only specialization as active. It must be set only after
                    // opNode_ is stored, because the fast path trusts the bit. Bits 1 to 28 belong
                    // to the inlined slot node, so this bit cannot move into that range.
                    state_0 = state_0 | 0x1;
                    state_0_ = state_0;
                    return ForeignNumberBuiltins.MulNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
                }
            }
        }
    }
    @GeneratedBy(ForeignNumberBuiltins.ModNode.class)
    static final class ModNodeFactory implements NodeFactory<ForeignNumberBuiltins.ModNode> {

        @Override
        public ForeignNumberBuiltins.ModNode createNode(Object... arguments) {
            // Only the empty argument list is accepted; anything else throws.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ForeignNumberBuiltins.ModNode> getNodeClass() {
            return ForeignNumberBuiltins.ModNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        static NodeFactory<ForeignNumberBuiltins.ModNode> getInstance() {
            return MOD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.ModNode create() {
            return new ModNodeGen();
        }

        private static final ModNodeFactory MOD_NODE_FACTORY_INSTANCE = new ModNodeFactory();

        @GeneratedBy(ForeignNumberBuiltins.ModNode.class)
        static final class ModNodeGen extends ForeignNumberBuiltins.ModNode {

            private static final InlineSupport.StateField STATE_0_ModNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 of state_0_ stays with this node; bits 1 to 28 go to the inlined slot node,
             * whose child fields are looked up by name.
             */
            private static final ForeignNumberBuiltins.ForeignBinarySlotNode INLINED_BINARY_SLOT_NODE_ = ForeignBinarySlotNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.ForeignBinarySlotNode.class, STATE_0_ModNode_UPDATER.subUpdater(1, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binarySlotNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binarySlotNode__field2_;
            @Node.Child private PyNumberRemainderNode opNode_;

            private ModNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Besides the bit, opNode_ is checked for null because another thread can publish
                // the bit before the field.
                if ((state_0 & 0x1) != 0) {
                    PyNumberRemainderNode opNode__ = this.opNode_;
                    if (opNode__ != null) {
                        Node inliningTarget__ = (this);
                        return ForeignNumberBuiltins.ModNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
                    }
                }
                // Invalidates compiled code before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = (this);
                {
                    PyNumberRemainderNode opNode__ = super.insert((PyNumberRemainderNode.create()));
                    Objects.requireNonNull(opNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the child node's initialization before its publication in opNode_.
                    // opNode_ is then stored before bit 0 is set.
                    VarHandle.storeStoreFence();
                    this.opNode_ = opNode__;
                    state_0 = state_0 | 0x1;
                    state_0_ = state_0;
                    return ForeignNumberBuiltins.ModNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
                }
            }
        }
    }
    @GeneratedBy(ForeignNumberBuiltins.LShiftNode.class)
    static final class LShiftNodeFactory implements NodeFactory<ForeignNumberBuiltins.LShiftNode> {

        @Override
        public ForeignNumberBuiltins.LShiftNode createNode(Object... arguments) {
            // Only the empty argument list is accepted; anything else throws.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ForeignNumberBuiltins.LShiftNode> getNodeClass() {
            return ForeignNumberBuiltins.LShiftNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        static NodeFactory<ForeignNumberBuiltins.LShiftNode> getInstance() {
            return LSHIFT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.LShiftNode create() {
            return new LShiftNodeGen();
        }

        private static final LShiftNodeFactory LSHIFT_NODE_FACTORY_INSTANCE = new LShiftNodeFactory();

        @GeneratedBy(ForeignNumberBuiltins.LShiftNode.class)
        static final class LShiftNodeGen extends ForeignNumberBuiltins.LShiftNode {

            private static final InlineSupport.StateField STATE_0_LShiftNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 of state_0_ stays with this node; bits 1 to 28 go to the inlined slot node.
             */
            private static final ForeignNumberBuiltins.ForeignBinarySlotNode INLINED_BINARY_SLOT_NODE_ = ForeignBinarySlotNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.ForeignBinarySlotNode.class, STATE_0_LShiftNode_UPDATER.subUpdater(1, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binarySlotNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binarySlotNode__field2_;
            @Node.Child private PyNumberLshiftNode opNode_;

            private LShiftNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Bit and non-null child are both required, for the same race as in MulNodeGen.
                if ((state_0 & 0x1) != 0) {
                    PyNumberLshiftNode opNode__ = this.opNode_;
                    if (opNode__ != null) {
                        Node inliningTarget__ = (this);
                        return ForeignNumberBuiltins.LShiftNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
                    }
                }
                // Invalidates compiled code before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = (this);
                {
                    PyNumberLshiftNode opNode__ = super.insert((PyNumberLshiftNode.create()));
                    Objects.requireNonNull(opNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders child initialization ahead of publication. The field is stored before
                    // the state bit.
                    VarHandle.storeStoreFence();
                    this.opNode_ = opNode__;
                    state_0 = state_0 | 0x1;
                    state_0_ = state_0;
                    return ForeignNumberBuiltins.LShiftNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
                }
            }
        }
    }
    @GeneratedBy(ForeignNumberBuiltins.RShiftNode.class)
    static final class RShiftNodeFactory implements NodeFactory<ForeignNumberBuiltins.RShiftNode> {

        @Override
        public ForeignNumberBuiltins.RShiftNode createNode(Object... arguments) {
            // Only the empty argument list is accepted; anything else throws.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ForeignNumberBuiltins.RShiftNode> getNodeClass() {
            return ForeignNumberBuiltins.RShiftNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        static NodeFactory<ForeignNumberBuiltins.RShiftNode> getInstance() {
            return RSHIFT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.RShiftNode create() {
            return new RShiftNodeGen();
        }

        private static final RShiftNodeFactory RSHIFT_NODE_FACTORY_INSTANCE = new RShiftNodeFactory();

        @GeneratedBy(ForeignNumberBuiltins.RShiftNode.class)
        static final class RShiftNodeGen extends ForeignNumberBuiltins.RShiftNode {

            private static final InlineSupport.StateField STATE_0_RShiftNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 of state_0_ stays with this node; bits 1 to 28 go to the inlined slot node.
             */
            private static final ForeignNumberBuiltins.ForeignBinarySlotNode INLINED_BINARY_SLOT_NODE_ = ForeignBinarySlotNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.ForeignBinarySlotNode.class, STATE_0_RShiftNode_UPDATER.subUpdater(1, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binarySlotNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binarySlotNode__field2_;
            @Node.Child private PyNumberRshiftNode opNode_;

            private RShiftNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Bit and non-null child are both required, for the same race as in MulNodeGen.
                if ((state_0 & 0x1) != 0) {
                    PyNumberRshiftNode opNode__ = this.opNode_;
                    if (opNode__ != null) {
                        Node inliningTarget__ = (this);
                        return ForeignNumberBuiltins.RShiftNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
                    }
                }
                // Invalidates compiled code before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = (this);
                {
                    PyNumberRshiftNode opNode__ = super.insert((PyNumberRshiftNode.create()));
                    Objects.requireNonNull(opNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders child initialization ahead of publication. The field is stored before
                    // the state bit.
                    VarHandle.storeStoreFence();
                    this.opNode_ = opNode__;
                    state_0 = state_0 | 0x1;
                    state_0_ = state_0;
                    return ForeignNumberBuiltins.RShiftNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
                }
            }
        }
    }
}
