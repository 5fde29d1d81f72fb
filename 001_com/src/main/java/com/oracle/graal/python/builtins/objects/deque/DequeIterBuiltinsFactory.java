/*
 * Creates the node behind DequeIterBuiltins.DequeIterNode, which takes three arguments and passes
 * them, together with inlined profiles and helper nodes, to the single doGeneric specialization.
 * The first execution inserts a DequeIterNextNode child, marks bit 0 of state_0_, and dispatches.
 * Later executions that find the bit set and the child present go straight to doGeneric. The other
 * bits of state_0_ are split into fixed slices owned by the inlined helpers.
 */
package com.oracle.graal.python.builtins.objects.deque;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(DequeIterBuiltins.class)
public final class DequeIterBuiltinsFactory {

    public static List<NodeFactory<DequeIterBuiltins.DequeIterNode>> getFactories() {
        return List.of(DequeIterNodeFactory.getInstance());
    }

    @GeneratedBy(DequeIterBuiltins.DequeIterNode.class)
    public static final class DequeIterNodeFactory implements NodeFactory<DequeIterBuiltins.DequeIterNode> {

        private DequeIterNodeFactory() {
        }

        @Override
        public DequeIterBuiltins.DequeIterNode createNode(Object... arguments) {
            // Accepts only an empty argument array, since the node has no construction parameters;
            // anything else throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<DequeIterBuiltins.DequeIterNode> getNodeClass() {
            return DequeIterBuiltins.DequeIterNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node entries, one for each Object argument that execute takes after the frame.
            return List.of(
                Node.class,
                Node.class,
                Node.class);
        }

        public static NodeFactory<DequeIterBuiltins.DequeIterNode> getInstance() {
            return DEQUE_ITER_NODE_FACTORY_INSTANCE;
        }

        private static final DequeIterNodeFactory DEQUE_ITER_NODE_FACTORY_INSTANCE = new DequeIterNodeFactory();

        @NeverDefault
        public static DequeIterBuiltins.DequeIterNode create() {
            return new DequeIterNodeGen();
        }

        @GeneratedBy(DequeIterBuiltins.DequeIterNode.class)
        public static final class DequeIterNodeGen extends DequeIterBuiltins.DequeIterNode {

            /**
             * Bit 0 marks doGeneric active, and subUpdater(offset, length) carves out the rest:
             * the deque profile owns bits 1-2, the index-none profile 3-4, the index node 5-8, the
             * int cast 9-22 and the raise node 23, which leaves 24-31 free. The slices must not
             * overlap, or the helpers overwrite each other's state.
             */
            private static final InlineSupport.StateField STATE_0_DequeIterNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedConditionProfile INLINED_DEQUE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_DequeIterNode_UPDATER.subUpdater(1, 2)));
            private static final InlinedConditionProfile INLINED_INDEX_NONE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_DequeIterNode_UPDATER.subUpdater(3, 2)));
            /**
             * The index node also keeps a child in toIndexNode__field1_, found by name through the
             * lookup, so that field name and this string must stay in step.
             */
            private static final PyNumberIndexNode INLINED_TO_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, STATE_0_DequeIterNode_UPDATER.subUpdater(5, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toIndexNode__field1_", Node.class)));
            private static final CastToJavaIntExactNode INLINED_CAST_TO_JAVA_INT_EXACT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, STATE_0_DequeIterNode_UPDATER.subUpdater(9, 14)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_DequeIterNode_UPDATER.subUpdater(23, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node toIndexNode__field1_;
            @Child private DequeIterCommonBuiltins.DequeIterNextNode nextNode;

            private DequeIterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0, Object arg1, Object arg2) {
                int state_0 = state_0_;
                // No argument is type-checked, so every call ends in doGeneric. The null test
                // sends a call whose bit is set but whose child is not yet seen to the slow path.
                if ((state_0 & 0b1) != 0 && nextNode != null) {
                    return DequeIterBuiltins.DequeIterNode.doGeneric(frameValue, arg0, arg1, arg2, this, INLINED_DEQUE_PROFILE_, INLINED_INDEX_NONE_PROFILE_, INLINED_TO_INDEX_NODE_, INLINED_CAST_TO_JAVA_INT_EXACT_NODE_, nextNode, PythonLanguage.get(this), INLINED_RAISE_NODE_);
                }
                // Discards compiled code before the state changes, so it is recompiled against the
                // new state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0, arg1, arg2);
            }

            private PDequeIter executeAndSpecialize(VirtualFrame frameValue, Object arg0, Object arg1, Object arg2) {
                int state_0 = state_0_;
                PythonLanguage pythonLanguage__ = null;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // insert adopts the new child into this node's tree. The factory's create is
                // @NeverDefault, so a null here means a broken initializer.
                DequeIterCommonBuiltins.DequeIterNextNode nextNode__ = (this.insert((DequeIterCommonBuiltinsFactory.DequeIterNextNodeFactory.create())));
                Objects.requireNonNull(nextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the writes that built the child before the write that publishes it, so a
                // thread that reads a non-null nextNode sees a complete node.
                VarHandle.storeStoreFence();
                this.nextNode = nextNode__;
                pythonLanguage__ = PythonLanguage.get(this);
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                // Uses the freshly built locals; the declared return type shows that doGeneric
                // yields a PDequeIter.
                return DequeIterBuiltins.DequeIterNode.doGeneric(frameValue, arg0, arg1, arg2, inliningTarget__, INLINED_DEQUE_PROFILE_, INLINED_INDEX_NONE_PROFILE_, INLINED_TO_INDEX_NODE_, INLINED_CAST_TO_JAVA_INT_EXACT_NODE_, nextNode__, pythonLanguage__, INLINED_RAISE_NODE_);
            }

        }
    }

}
