/*
 * Supplies singleton node factories for the three pairwise builtins: construction, __iter__ and
 * __next__. Each factory builds a node that specializes itself on use. Every node keeps an int
 * state_0_ whose low bits record which argument cases it has already seen. A call that no recorded
 * case covers leaves compiled code, records the case in executeAndSpecialize and then runs the
 * builtin. Helper nodes inlined into a node share that same int, each owning a fixed bit range set
 * in the static initializer, and keep their child nodes in dedicated fields.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNextFactory;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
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

@GeneratedBy(PairwiseBuiltins.class)
public final class PairwiseBuiltinsFactory {
    /**
     * The list order is construction, iteration, next. Each element is a factory's shared
     * instance, not a new object.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(PairwiseBuiltinsFactory.PairwaiseNodeFactory.getInstance(), PairwiseBuiltinsFactory.IterNodeFactory.getInstance(), PairwiseBuiltinsFactory.NextNodeFactory.getInstance());
    }

    @GeneratedBy(PairwiseBuiltins.PairwaiseNode.class)
    public static final class PairwaiseNodeFactory implements NodeFactory<PairwiseBuiltins.PairwaiseNode> {
        /**
         * This is the only instance; getInstance hands it out and the constructor is private.
         */
        private static final PairwaiseNodeFactory PAIRWAISE_NODE_FACTORY_INSTANCE = new PairwaiseNodeFactory();

        private PairwaiseNodeFactory() {
        }

        @Override
        public Class<PairwiseBuiltins.PairwaiseNode> getNodeClass() {
            return PairwiseBuiltins.PairwaiseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are two Node entries because the construction node executes on two arguments
            // besides the frame, matching execute(frame, arg0, arg1).
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // There is one empty signature: the node takes no constructor arguments.
            return List.of(List.of());
        }

        @Override
        public PairwiseBuiltins.PairwaiseNode createNode(Object... arguments) {
            // Passing any argument throws, because the empty signature is the only one that
            // exists.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<PairwiseBuiltins.PairwaiseNode> getInstance() {
            return PAIRWAISE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PairwiseBuiltins.PairwaiseNode create() {
            return new PairwaiseNodeGen();
        }

        @GeneratedBy(PairwiseBuiltins.PairwaiseNode.class)
        public static final class PairwaiseNodeGen extends PairwiseBuiltins.PairwaiseNode {
            /**
             * The handle for state_0_ from which the sub-updaters below carve each inlined node's
             * private bit range.
             */
            private static final InlineSupport.StateField STATE_0_PairwaiseNode_UPDATER;
            private static final PyObjectGetIter INLINED_GET_ITER_;
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_;
            private static final PRaiseNode INLINED_RAISE_NODE_;
            /**
             * Bit 0 marks getInstanceShape_ as cached. Bits 1–2 belong to the inlined getIter
             * node, bits 3–7 to the inlined isType node and bit 8 to the inlined raise node, as
             * laid out by the sub-updaters in the static block.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * The inlined getIter node's own child reference lives here. It is read and written
             * only through the ReferenceField handle created in the static block.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getIter__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node isTypeNode__field1_;
            /**
             * An ordinary child that stays null until the first call specializes the node.
             */
            @Node.Child
            private TypeNodes.GetInstanceShape getInstanceShape_;

            private PairwaiseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                TypeNodes.GetInstanceShape getInstanceShape__;
                // Both the state bit and a non-null child must hold before the cached path runs.
                // Otherwise the node has not been specialized yet.
                if ((state_0 & 1) != 0 && (getInstanceShape__ = this.getInstanceShape_) != null) {
                    Node inliningTarget__ = this;
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return PairwiseBuiltins.PairwaiseNode.construct(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, language__, getInstanceShape__, INLINED_RAISE_NODE_);
                } else {
                    // Leaves compiled code and invalidates it, so the state change made below is
                    // compiled in on the next compilation.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return this.executeAndSpecialize(frameValue, arg0Value, arg1Value);
                }
            }

            private PPairwise executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                language__ = PythonLanguage.get(this);
                // insert adopts the new node as a child of this node, so it joins the tree before
                // it is cached.
                TypeNodes.GetInstanceShape getInstanceShape__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                // A null cache would make the fast path's null check fail on every call, so this
                // fails at once instead.
                Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the inserted node's construction visible before the field and
                // state bit that publish it.
                VarHandle.storeStoreFence();
                this.getInstanceShape_ = getInstanceShape__;
                // Setting bit 0 (state 0 becomes 1 on the first call) sends every later call down
                // the fast path in execute.
                state_0 |= 1;
                this.state_0_ = state_0;
                return PairwiseBuiltins.PairwaiseNode.construct(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, language__, getInstanceShape__, INLINED_RAISE_NODE_);
            }

            static {
                STATE_0_PairwaiseNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
                // subUpdater(1, 2) gives getIter bits 1 and 2, which is mask 6, directly above
                // this node's own bit 0.
                INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_PairwaiseNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class)));
                // subUpdater(3, 5) gives isType bits 3 through 7, which is mask 0xF8, so its bits
                // never overlap getIter's.
                INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_PairwaiseNode_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
                // The raise node needs only bit 8 and no reference fields, so its target lists no
                // ReferenceField.
                INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PairwaiseNode_UPDATER.subUpdater(8, 1)));
            }
        }
    }

    @GeneratedBy(PairwiseBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<PairwiseBuiltins.IterNode> {
        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<PairwiseBuiltins.IterNode> getNodeClass() {
            return PairwiseBuiltins.IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public PairwiseBuiltins.IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<PairwiseBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PairwiseBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(PairwiseBuiltins.IterNode.class)
        public static final class IterNodeGen extends PairwiseBuiltins.IterNode {
            /**
             * This uses only bit 0, which becomes set once a PPairwise argument has been handled.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // A non-zero state means bit 0 is set. The instanceof test is still required
                // because the slot can receive any object.
                if (state_0 != 0 && arg0Value instanceof PPairwise) {
                    PPairwise arg0Value_ = (PPairwise) arg0Value;
                    return PairwiseBuiltins.IterNode.iter(arg0Value_);
                } else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return this.executeAndSpecialize(arg0Value);
                }
            }

            /**
             * This runs on the first call and on any call whose argument is not a PPairwise.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PPairwise) {
                    PPairwise arg0Value_ = (PPairwise) arg0Value;
                    // Recording bit 0 makes every later PPairwise call take the fast path without
                    // leaving compiled code.
                    state_0 = state_0 | 1;
                    this.state_0_ = state_0;
                    return PairwiseBuiltins.IterNode.iter(arg0Value_);
                } else {
                    // Any other argument type is rejected here, and the state is left unchanged.
                    throw new UnsupportedSpecializationException(this, null, arg0Value);
                }
            }
        }
    }

    @GeneratedBy(PairwiseBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<PairwiseBuiltins.NextNode> {
        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        private NextNodeFactory() {
        }

        @Override
        public Class<PairwiseBuiltins.NextNode> getNodeClass() {
            return PairwiseBuiltins.NextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public PairwiseBuiltins.NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<PairwiseBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PairwiseBuiltins.NextNode create() {
            return new NextNodeGen();
        }

        @GeneratedBy(PairwiseBuiltins.NextNode.class)
        public static final class NextNodeGen extends PairwiseBuiltins.NextNode {
            private static final InlineSupport.StateField STATE_0_NextNode_UPDATER;
            private static final TpSlots.GetObjectSlotsNode INLINED_NEXT0_GET_SLOTS_;
            private static final TpSlotIterNext.CallSlotTpIterNextNode INLINED_NEXT0_CALL_ITER_NEXT_;
            /**
             * Bit 0 records the non-null-iterable case and bit 1 the null-iterable case. Bits 2–25
             * belong to the inlined getSlots node and bits 26–29 to the inlined callIterNext node.
             * For example, after seeing both cases the low two bits equal 3.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node next0_getSlots__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node next0_getSlots__field2_;
            /**
             * Unlike its siblings, this field holds a plain Object instead of a child node. It is
             * compilation-final and reached only through its handle.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private Object next0_getSlots__field3_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node next0_callIterNext__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node next0_callIterNext__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node next0_callIterNext__field3_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node next0_callIterNext__field4_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Mask 3 checks that at least one case has been recorded before the cast and the
                // per-case tests run.
                if ((state_0 & 3) != 0 && arg0Value instanceof PPairwise) {
                    PPairwise arg0Value_ = (PPairwise) arg0Value;
                    // A non-null iterable goes to the variant that looks up the iterator's slots
                    // and calls its next slot through the inlined nodes.
                    if ((state_0 & 1) != 0 && arg0Value_.getIterable() != null) {
                        Node inliningTarget__ = this;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return PairwiseBuiltins.NextNode.next(frameValue, arg0Value_, inliningTarget__, INLINED_NEXT0_GET_SLOTS_, INLINED_NEXT0_CALL_ITER_NEXT_, language__);
                    }

                    // A null iterable goes to the single-argument variant, which needs no helper
                    // nodes.
                    if ((state_0 & 2) != 0 && arg0Value_.getIterable() == null) {
                        return PairwiseBuiltins.NextNode.next(arg0Value_);
                    }
                }

                // Control reaches here when the argument is not a PPairwise, or when the case
                // matching its iterable has not been recorded yet.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PPairwise) {
                    PPairwise arg0Value_ = (PPairwise) arg0Value;
                    PythonLanguage language__ = null;
                    Node inliningTarget__ = null;
                    // The iterable state is tested again here because execute may arrive with
                    // neither case recorded.
                    if (arg0Value_.getIterable() != null) {
                        inliningTarget__ = this;
                        language__ = PythonLanguage.get(this);
                        state_0 |= 1;
                        this.state_0_ = state_0;
                        return PairwiseBuiltins.NextNode.next(frameValue, arg0Value_, inliningTarget__, INLINED_NEXT0_GET_SLOTS_, INLINED_NEXT0_CALL_ITER_NEXT_, language__);
                    }

                    // This test is the complement of the one above, so every PPairwise matches one
                    // branch. The throw below is reached only for other argument types.
                    if (arg0Value_.getIterable() == null) {
                        state_0 |= 2;
                        this.state_0_ = state_0;
                        return PairwiseBuiltins.NextNode.next(arg0Value_);
                    }
                }

                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            static {
                STATE_0_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
                // subUpdater(2, 24) gives getSlots bits 2 through 25, just above the two case
                // bits. Its three fields hold two nodes and one cached object.
                INLINED_NEXT0_GET_SLOTS_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, STATE_0_NextNode_UPDATER.subUpdater(2, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "next0_getSlots__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "next0_getSlots__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "next0_getSlots__field3_", Object.class)));
                // subUpdater(26, 4) gives callIterNext bits 26 through 29, so the whole node uses
                // 30 bits of state_0_.
                INLINED_NEXT0_CALL_ITER_NEXT_ = TpSlotIterNextFactory.CallSlotTpIterNextNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotIterNext.CallSlotTpIterNextNode.class, STATE_0_NextNode_UPDATER.subUpdater(26, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "next0_callIterNext__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "next0_callIterNext__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "next0_callIterNext__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "next0_callIterNext__field4_", Node.class)));
            }
        }
    }
}
