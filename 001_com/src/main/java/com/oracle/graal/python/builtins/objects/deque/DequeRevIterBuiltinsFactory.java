/*
 * Supplies the node factory for DequeRevIterBuiltins.DequeRevIterNode and the concrete node that
 * it creates. The node's first execute call goes through executeAndSpecialize. That method creates
 * and adopts a DequeIterNextNode child, stores it in getNextNode_ and sets bit 0 of state_0_;
 * later calls then take the fast path in execute. Both paths end in DequeRevIterNode.doGeneric,
 * which receives the three argument values, this node as the inlining target, and the inlined
 * helpers. Those helpers keep their own state in bit ranges of the same state_0_ int, so all state
 * for the node lives in that one field plus two child fields.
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

@GeneratedBy(DequeRevIterBuiltins.class)
public final class DequeRevIterBuiltinsFactory {

    /**
     * An immutable one-element list holding the singleton factory, so callers iterating the
     * factories see exactly this node type.
     */
    public static List<NodeFactory<DequeRevIterBuiltins.DequeRevIterNode>> getFactories() {
        return List.of(DequeRevIterNodeFactory.getInstance());
    }

    @GeneratedBy(DequeRevIterBuiltins.DequeRevIterNode.class)
    public static final class DequeRevIterNodeFactory implements NodeFactory<DequeRevIterBuiltins.DequeRevIterNode> {

        private DequeRevIterNodeFactory() {
        }

        @Override
        public Class<DequeRevIterBuiltins.DequeRevIterNode> getNodeClass() {
            return DequeRevIterBuiltins.DequeRevIterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries, one for each of the three argument values that execute takes after
            // the frame.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no parameters, so the no-argument create() is the only way
            // this factory builds a node.
            return List.of(List.of());
        }

        @Override
        public DequeRevIterBuiltins.DequeRevIterNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected; for example, createNode(x) throws
            // IllegalArgumentException instead of ignoring x.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Eagerly built singleton; the private constructor keeps this the only instance that
         * getInstance hands out.
         */
        private static final DequeRevIterNodeFactory DEQUE_REV_ITER_NODE_FACTORY_INSTANCE = new DequeRevIterNodeFactory();

        public static NodeFactory<DequeRevIterBuiltins.DequeRevIterNode> getInstance() {
            return DEQUE_REV_ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeRevIterBuiltins.DequeRevIterNode create() {
            // Each call returns a fresh node whose state_0_ is 0, so its first execute always
            // falls through to executeAndSpecialize.
            return new DequeRevIterNodeGen();
        }

        @GeneratedBy(DequeRevIterBuiltins.DequeRevIterNode.class)
        public static final class DequeRevIterNodeGen extends DequeRevIterBuiltins.DequeRevIterNode {

            /**
             * Updater over state_0_; each subUpdater(offset, width) below gives an inlined helper
             * its own bit range, starting after bit 0, which tracks getNextNode_.
             */
            private static final InlineSupport.StateField STATE_0_DequeRevIterNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Condition profile kept in bits 1-2 of state_0_.
             */
            private static final InlinedConditionProfile INLINED_DEQUE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_DequeRevIterNode_UPDATER.subUpdater(1, 2)));
            /**
             * Second condition profile, in bits 3-4.
             */
            private static final InlinedConditionProfile INLINED_INDEX_NONE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_DequeRevIterNode_UPDATER.subUpdater(3, 2)));
            /**
             * Index conversion node: bits 5-8 of state_0_ plus the toIndexNode__field1_ child
             * field, which holds its node reference.
             */
            private static final PyNumberIndexNode INLINED_TO_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, STATE_0_DequeRevIterNode_UPDATER.subUpdater(5, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toIndexNode__field1_", Node.class)));
            /**
             * Widest helper, taking 14 bits: 9 through 22.
             */
            private static final CastToJavaIntExactNode INLINED_CAST_TO_JAVA_INT_EXACT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, STATE_0_DequeRevIterNode_UPDATER.subUpdater(9, 14)));
            /**
             * Raise helper using the single bit 23; the ranges above do not overlap and end there.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_DequeRevIterNode_UPDATER.subUpdater(23, 1)));

            /**
             * Bit 0 is set only once getNextNode_ has been installed. Because the field is
             * CompilationFinal, compiled code treats it as a constant, so any change must follow a
             * transfer and invalidation.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node toIndexNode__field1_;
            /**
             * Adopted through insert in executeAndSpecialize; it stays null until the first call.
             */
            @Child private DequeIterCommonBuiltins.DequeIterNextNode getNextNode_;

            private DequeRevIterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // The fast path needs both the bit and a non-null child. If either is missing, the
                // call falls through to respecialization instead of passing a null node to
                // doGeneric.
                if ((state_0 & 0b1) != 0) {
                    DequeIterCommonBuiltins.DequeIterNextNode getNextNode__ = this.getNextNode_;
                    if (getNextNode__ != null) {
                        Node inliningTarget__ = this;
                        // The language is looked up on every call rather than cached in a field.
                        PythonLanguage language__ = (PythonLanguage.get(this));
                        return DequeRevIterBuiltins.DequeRevIterNode.doGeneric(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_DEQUE_PROFILE_, INLINED_INDEX_NONE_PROFILE_, INLINED_TO_INDEX_NODE_, INLINED_CAST_TO_JAVA_INT_EXACT_NODE_, getNextNode__, language__, INLINED_RAISE_NODE_);
                    }
                }
                // Discards any compiled code before the state changes, so specialization runs in
                // the interpreter and the next compilation sees the updated state_0_.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Returns PDequeIter, the same value that execute passes back as Object.
             */
            private PDequeIter executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // insert adopts the new node as a child of this node so that it takes part in the
                // node tree.
                DequeIterCommonBuiltins.DequeIterNextNode getNextNode__ = (insert(DequeIterCommonBuiltinsFactory.DequeIterNextNodeFactory.create()));
                // Guards against the factory returning null, which would break the non-null check
                // on the fast path.
                Objects.requireNonNull(getNextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the child's initialization visible before the field write that
                // publishes it, so another thread that reads getNextNode_ sees a fully built node.
                VarHandle.storeStoreFence();
                this.getNextNode_ = getNextNode__;
                language__ = (PythonLanguage.get(this));
                // The bit is set only after the child field is stored; this order keeps the
                // fast-path test in execute from seeing the bit without the child.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                // Makes the same call as the fast path, so the first invocation already returns a
                // real result.
                return DequeRevIterBuiltins.DequeRevIterNode.doGeneric(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_DEQUE_PROFILE_, INLINED_INDEX_NONE_PROFILE_, INLINED_TO_INDEX_NODE_, INLINED_CAST_TO_JAVA_INT_EXACT_NODE_, getNextNode__, language__, INLINED_RAISE_NODE_);
            }

        }

    }

}
