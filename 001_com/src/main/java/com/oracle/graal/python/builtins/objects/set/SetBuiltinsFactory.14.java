package com.oracle.graal.python.builtins.objects.set;

import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(SetBuiltins.class)
public final class SetBuiltinsFactory {

    @GeneratedBy(SetBuiltins.DiscardNode.class)
    static final class DiscardNodeFactory implements NodeFactory<SetBuiltins.DiscardNode> {
        private static final DiscardNodeFactory DISCARD_NODE_FACTORY_INSTANCE = new DiscardNodeFactory();

        private DiscardNodeFactory() {
        }
        @Override
        public Class<SetBuiltins.DiscardNode> getNodeClass() {
            return SetBuiltins.DiscardNode.class;
        }
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two children, the set and the item, match the two values passed to execute.
            return List.of(Node.class, Node.class);
        }
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }
        @Override
        public SetBuiltins.DiscardNode createNode(Object... args) {
            // The node takes no constructor arguments, so any non-empty argument array is
            // rejected.
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }
        static NodeFactory<SetBuiltins.DiscardNode> getInstance() {
            return DISCARD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetBuiltins.DiscardNode create() {
            return new DiscardNodeGen();
        }

        @GeneratedBy(SetBuiltins.DiscardNode.class)
        static final class DiscardNodeGen extends SetBuiltins.DiscardNode {

            /**
             * Compiled code treats this as a constant. Every change to it happens only after
             * transferToInterpreterAndInvalidate, so stale compiled code is discarded.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private SetNodes.DiscardNode discardNode_;

            private DiscardNodeGen() {

            }

            @Override
            public Object execute(VirtualFrame frameValue, Object setValue, Object itemValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active discard(VirtualFrame, PSet, Object, SetNodes.DiscardNode) */ && setValue instanceof PSet) {
                    PSet setValue1_ = (PSet) setValue;
                    {
                        SetNodes.DiscardNode discardNode__ = this.discardNode_;
                        // The state bit can be seen before the child field is observed as set. A
                        // null child falls through to respecialization instead of dereferencing
                        // null.
                        if (discardNode__ != null) {
                            return discard(frameValue, setValue1_, itemValue, discardNode__);
                        }
                    }
                }
                // Reached when the specialization is not yet active, the set is not a PSet, or the
                // child is missing. Compiled code is deoptimized here before any state is
                // rewritten.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, setValue, itemValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object setValue, Object itemValue) {
                int state_0 = state_0_;
                if (setValue instanceof PSet) {
                    PSet setValue1_ = (PSet) setValue;
                    SetNodes.DiscardNode discardNode__ = insert(SetNodesFactory.DiscardNodeGen.create());
                    // A null child would leave the specialization unusable, because execute treats
                    // a null child as not yet initialized.
                    Objects.requireNonNull(discardNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the fully built child visible before the field that
                    // publishes it. The state bit is written only afterwards, so a reader that
                    // sees the bit set also sees the child.
                    VarHandle.storeStoreFence();
                    this.discardNode_ = discardNode__;
                    state_0 = state_0 | 0b1 /* add-active discard(VirtualFrame, PSet, Object, SetNodes.DiscardNode) */;
                    state_0_ = state_0;
                    return discard(frameValue, setValue1_, itemValue, discardNode__);
                }
                // Anything other than a PSet has no matching specialization and fails here.
                throw new UnsupportedSpecializationException(this, null, setValue, itemValue);
            }
        }
    }

    @GeneratedBy(SetBuiltins.PopNode.class)
    public static final class PopNodeFactory implements NodeFactory<SetBuiltins.PopNode> {
        private static final PopNodeFactory POP_NODE_FACTORY_INSTANCE = new PopNodeFactory();

        private PopNodeFactory() {
        }
        @Override
        public Class<SetBuiltins.PopNode> getNodeClass() {
            return SetBuiltins.PopNode.class;
        }
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single child, the set, matches the one value passed to execute.
            return List.of(Node.class);
        }
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }
        @Override
        public SetBuiltins.PopNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }
        public static NodeFactory<SetBuiltins.PopNode> getInstance() {
            return POP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetBuiltins.PopNode create() {
            return new PopNodeGen();
        }

        @GeneratedBy(SetBuiltins.PopNode.class)
        public static final class PopNodeGen extends SetBuiltins.PopNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int popNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int popNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int popNode__field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int popNode__field4_;
            /**
             * These fields hold the inlined pop node's state and children. They are looked up by
             * name through MethodHandles, so a rename must also change the strings passed to
             * InlineSupport.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node popNode__field5_;

            private static final InlineSupport.StateField STATE_0_PopNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined pop node keeps its state in bits 1 to 5 of state_0_ and in the
             * popNode__field fields. Bit 0 belongs to this node's own remove specialization, and
             * bit 6 to the raise node, so the ranges must not overlap.
             */
            private static final HashingStorageNodes.HashingStoragePop INLINED_POP_NODE_ = HashingStorageNodesFactory.HashingStoragePopNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStoragePop.class, STATE_0_PopNode_UPDATER.subUpdater(1, 5), InlineSupport.IntField.create(MethodHandles.lookup(), "popNode__field1_"), InlineSupport.IntField.create(MethodHandles.lookup(), "popNode__field2_"), InlineSupport.IntField.create(MethodHandles.lookup(), "popNode__field3_"), InlineSupport.IntField.create(MethodHandles.lookup(), "popNode__field4_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "popNode__field5_", Node.class)));
            /**
             * The raise node takes the single bit 6 of state_0_, just above the pop node's range.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PopNode_UPDATER.subUpdater(6, 1)));

            private PopNodeGen() {

            }

            @Override
            public Object execute(VirtualFrame frameValue, Object setValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active remove(PSet, Node, HashingStorageNodes.HashingStoragePop, PRaiseNode) */ && setValue instanceof PSet) {
                    PSet setValue1_ = (PSet) setValue;
                    {
                        // The inlined nodes read and write their state through this node's fields,
                        // so the node itself is passed as their target.
                        Node inliningTarget = this;
                        return remove(setValue1_, inliningTarget, INLINED_POP_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(setValue);
            }

            private Object executeAndSpecialize(Object setValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (setValue instanceof PSet) {
                    PSet setValue1_ = (PSet) setValue;
                    inliningTarget = this;
                    state_0 = state_0 | 0b1 /* add-active remove(PSet, Node, HashingStorageNodes.HashingStoragePop, PRaiseNode) */;
                    state_0_ = state_0;
                    return remove(setValue1_, inliningTarget, INLINED_POP_NODE_, INLINED_RAISE_NODE_);
                }
                // Only PSet receivers are accepted, and other values fail here.
                throw new UnsupportedSpecializationException(this, null, setValue);
            }
        }
    }
}
