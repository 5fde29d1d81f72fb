package com.oracle.graal.python.builtins.objects.foreign;
import com.oracle.graal.python.lib.PyNumberAndNode;
import com.oracle.graal.python.lib.PyNumberFloorDivideNode;
import com.oracle.graal.python.lib.PyNumberOrNode;
import com.oracle.graal.python.lib.PyNumberXorNode;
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
 * Factories for the binary operators on foreign numbers. Each holds one shared, stateless factory
 * instance and creates fresh, unspecialized nodes.
 */
@GeneratedBy(ForeignNumberBuiltins.class)
public final class ForeignNumberBuiltinsFactory {

    /**
     * FloorDivNode, OrNode, XorNode and AndNode below follow the same layout and differ only in
     * the operation node they cache.
     */
    @GeneratedBy(ForeignNumberBuiltins.FloorDivNode.class)
    static final class FloorDivNodeFactory implements NodeFactory<ForeignNumberBuiltins.FloorDivNode> {

        /**
         * The factory holds no state, so a single instance is shared by all callers.
         */
        private static final FloorDivNodeFactory FLOOR_DIV_NODE_FACTORY_INSTANCE = new FloorDivNodeFactory();

        private FloorDivNodeFactory() {
        }

        @Override
        public Class<ForeignNumberBuiltins.FloorDivNode> getNodeClass() {
            return ForeignNumberBuiltins.FloorDivNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child slots, one for each operand of the binary operation.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One creation signature with no arguments, which matches the only case createNode
            // accepts.
            return List.of(List.of());
        }

        @Override
        public ForeignNumberBuiltins.FloorDivNode createNode(Object... arguments) {
            // Any arguments at all are rejected, since the node takes no constructor parameters.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ForeignNumberBuiltins.FloorDivNode> getInstance() {
            return FLOOR_DIV_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.FloorDivNode create() {
            return new FloorDivNodeGen();
        }

        @GeneratedBy(ForeignNumberBuiltins.FloorDivNode.class)
        static final class FloorDivNodeGen extends ForeignNumberBuiltins.FloorDivNode {

            /**
             * One int holds all state. Bit 0 means "opNode_ is ready" and the higher bits belong
             * to the inlined node, so the lookup must name this exact field.
             */
            private static final InlineSupport.StateField STATE_0_FloorDivNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined slot node keeps its state in bits 1 through 28 of state_0_ and its
             * children in the two binarySlotNode fields, which it finds by name. Bit 0 stays
             * reserved for this node, so renaming those fields or moving that range breaks the
             * lookup or makes the two states clobber each other.
             */
            private static final ForeignNumberBuiltins.ForeignBinarySlotNode INLINED_BINARY_SLOT_NODE_ = ForeignBinarySlotNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.ForeignBinarySlotNode.class, STATE_0_FloorDivNode_UPDATER.subUpdater(1, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field2_", Node.class)));

            /**
             * Compiled code folds this value as a constant. It may only change behind the
             * invalidation in execute.
             */
            @CompilerDirectives.CompilationFinal     @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child    @InlineSupport.UnsafeAccessedField
            private Node binarySlotNode__field1_;
            @Node.Child    @InlineSupport.UnsafeAccessedField
            private Node binarySlotNode__field2_;
            /**
             * Stays null until the first execution. There is no speculation to fall back from, so
             * once bit 0 is set this node never changes again.
             */
            @Node.Child    private PyNumberFloorDivideNode opNode_;

            private FloorDivNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfObj, Object otherObj) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    PyNumberFloorDivideNode opNode__ = this.opNode_;
                    // The field is checked again even when bit 0 is set, because fields are read
                    // without synchronization. If opNode_ is still null, control drops to
                    // specialization instead of passing null to doIt.
                    if (opNode__ != null) {
                        Node inliningTarget__ = this;
                        return ForeignNumberBuiltins.FloorDivNode.doIt(frameValue, selfObj, otherObj, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
                    }
                }
                // Specializing rewrites state_0_, which is compilation-final. Compiled code that
                // assumed the old state must be invalidated before the change, or it would keep
                // running the stale path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfObj, otherObj);
            }

            /**
             * Runs in the interpreter only. It creates the operation node, publishes it and then
             * performs the same call the fast path would have made, so the first call still
             * returns a real result.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfObj, Object otherObj) {
                int state_0 = state_0_;
                // The inlined slot node is given this node as its inlining target, because its
                // state and children live in this node's fields.
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // insert adopts the new node as a child of this one, so it gets this node as
                // parent and shares its root.
                PyNumberFloorDivideNode opNode__ = this.insert(PyNumberFloorDivideNode.create());
                // create() is marked never-default, so a null here means the cache contract was
                // broken. It fails at once rather than storing a null that the fast path would
                // treat as "not yet specialized" on every call.
                Objects.requireNonNull(opNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the full construction of the inserted node before it is
                // published in opNode_. Another thread that reads a non-null opNode_ then sees an
                // initialized node, not a partly built one.
                VarHandle.storeStoreFence();
                this.opNode_ = opNode__;
                // The state bit is set only after opNode_ is stored. The fast path therefore never
                // finds bit 0 set while the field is still unset by this thread.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return ForeignNumberBuiltins.FloorDivNode.doIt(frameValue, selfObj, otherObj, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
            }

        }
    }

    /**
     * Same layout as FloorDivNodeFactory, caching an or operation node.
     */
    @GeneratedBy(ForeignNumberBuiltins.OrNode.class)
    static final class OrNodeFactory implements NodeFactory<ForeignNumberBuiltins.OrNode> {

        private static final OrNodeFactory OR_NODE_FACTORY_INSTANCE = new OrNodeFactory();

        private OrNodeFactory() {
        }

        @Override
        public Class<ForeignNumberBuiltins.OrNode> getNodeClass() {
            return ForeignNumberBuiltins.OrNode.class;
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
        public ForeignNumberBuiltins.OrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ForeignNumberBuiltins.OrNode> getInstance() {
            return OR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.OrNode create() {
            return new OrNodeGen();
        }

        @GeneratedBy(ForeignNumberBuiltins.OrNode.class)
        static final class OrNodeGen extends ForeignNumberBuiltins.OrNode {

            private static final InlineSupport.StateField STATE_0_OrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bits 1 through 28 go to the inlined slot node, and bit 0 stays with this node, as in
             * FloorDivNodeGen.
             */
            private static final ForeignNumberBuiltins.ForeignBinarySlotNode INLINED_BINARY_SLOT_NODE_ = ForeignBinarySlotNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.ForeignBinarySlotNode.class, STATE_0_OrNode_UPDATER.subUpdater(1, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal     @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child    @InlineSupport.UnsafeAccessedField
            private Node binarySlotNode__field1_;
            @Node.Child    @InlineSupport.UnsafeAccessedField
            private Node binarySlotNode__field2_;
            @Node.Child    private PyNumberOrNode opNode_;

            private OrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfObj, Object otherObj) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    PyNumberOrNode opNode__ = this.opNode_;
                    if (opNode__ != null) {
                        Node inliningTarget__ = this;
                        return ForeignNumberBuiltins.OrNode.doIt(frameValue, selfObj, otherObj, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfObj, otherObj);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfObj, Object otherObj) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                PyNumberOrNode opNode__ = this.insert(PyNumberOrNode.create());
                Objects.requireNonNull(opNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // As in FloorDivNodeGen, the fence must come before opNode_ is published, and the
                // state bit must be set after it.
                VarHandle.storeStoreFence();
                this.opNode_ = opNode__;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return ForeignNumberBuiltins.OrNode.doIt(frameValue, selfObj, otherObj, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
            }

        }
    }

    /**
     * Same layout as FloorDivNodeFactory, caching an xor operation node.
     */
    @GeneratedBy(ForeignNumberBuiltins.XorNode.class)
    static final class XorNodeFactory implements NodeFactory<ForeignNumberBuiltins.XorNode> {

        private static final XorNodeFactory XOR_NODE_FACTORY_INSTANCE = new XorNodeFactory();

        private XorNodeFactory() {
        }

        @Override
        public Class<ForeignNumberBuiltins.XorNode> getNodeClass() {
            return ForeignNumberBuiltins.XorNode.class;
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
        public ForeignNumberBuiltins.XorNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ForeignNumberBuiltins.XorNode> getInstance() {
            return XOR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.XorNode create() {
            return new XorNodeGen();
        }

        @GeneratedBy(ForeignNumberBuiltins.XorNode.class)
        static final class XorNodeGen extends ForeignNumberBuiltins.XorNode {

            private static final InlineSupport.StateField STATE_0_XorNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 stays with this node, and the inlined slot node owns bits 1 through 28.
             */
            private static final ForeignNumberBuiltins.ForeignBinarySlotNode INLINED_BINARY_SLOT_NODE_ = ForeignBinarySlotNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.ForeignBinarySlotNode.class, STATE_0_XorNode_UPDATER.subUpdater(1, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal     @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child    @InlineSupport.UnsafeAccessedField
            private Node binarySlotNode__field1_;
            @Node.Child    @InlineSupport.UnsafeAccessedField
            private Node binarySlotNode__field2_;
            @Node.Child    private PyNumberXorNode opNode_;

            private XorNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfObj, Object otherObj) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    PyNumberXorNode opNode__ = this.opNode_;
                    if (opNode__ != null) {
                        Node inliningTarget__ = this;
                        return ForeignNumberBuiltins.XorNode.doIt(frameValue, selfObj, otherObj, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfObj, otherObj);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfObj, Object otherObj) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                PyNumberXorNode opNode__ = this.insert(PyNumberXorNode.create());
                Objects.requireNonNull(opNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The node must be built before it is published and the state bit set after it, in
                // the same order as the other operators.
                VarHandle.storeStoreFence();
                this.opNode_ = opNode__;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return ForeignNumberBuiltins.XorNode.doIt(frameValue, selfObj, otherObj, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
            }

        }
    }

    /**
     * Same layout as FloorDivNodeFactory, caching an and operation node.
     */
    @GeneratedBy(ForeignNumberBuiltins.AndNode.class)
    static final class AndNodeFactory implements NodeFactory<ForeignNumberBuiltins.AndNode> {

        private static final AndNodeFactory AND_NODE_FACTORY_INSTANCE = new AndNodeFactory();

        private AndNodeFactory() {
        }

        @Override
        public Class<ForeignNumberBuiltins.AndNode> getNodeClass() {
            return ForeignNumberBuiltins.AndNode.class;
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
        public ForeignNumberBuiltins.AndNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ForeignNumberBuiltins.AndNode> getInstance() {
            return AND_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignNumberBuiltins.AndNode create() {
            return new AndNodeGen();
        }

        @GeneratedBy(ForeignNumberBuiltins.AndNode.class)
        static final class AndNodeGen extends ForeignNumberBuiltins.AndNode {

            private static final InlineSupport.StateField STATE_0_AndNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined slot node shares state_0_ here too, so bit 0 must not be reused.
             */
            private static final ForeignNumberBuiltins.ForeignBinarySlotNode INLINED_BINARY_SLOT_NODE_ = ForeignBinarySlotNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.ForeignBinarySlotNode.class, STATE_0_AndNode_UPDATER.subUpdater(1, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binarySlotNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal     @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child    @InlineSupport.UnsafeAccessedField
            private Node binarySlotNode__field1_;
            @Node.Child    @InlineSupport.UnsafeAccessedField
            private Node binarySlotNode__field2_;
            @Node.Child    private PyNumberAndNode opNode_;

            private AndNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfObj, Object otherObj) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    PyNumberAndNode opNode__ = this.opNode_;
                    if (opNode__ != null) {
                        Node inliningTarget__ = this;
                        return ForeignNumberBuiltins.AndNode.doIt(frameValue, selfObj, otherObj, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfObj, otherObj);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfObj, Object otherObj) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                PyNumberAndNode opNode__ = this.insert(PyNumberAndNode.create());
                Objects.requireNonNull(opNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The ordering of fence, field store and state bit matches the other operators and
                // has to be kept.
                VarHandle.storeStoreFence();
                this.opNode_ = opNode__;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return ForeignNumberBuiltins.AndNode.doIt(frameValue, selfObj, otherObj, inliningTarget__, INLINED_BINARY_SLOT_NODE_, opNode__);
            }

        }
    }

}
