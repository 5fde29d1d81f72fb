/*
 * Supplies node factories and node classes for four stack operations on PData: pop one object,
 * push one object, pop a count of items into a PTuple, and pop a count of items into a PList. Each
 * factory is a singleton with a private constructor, reached through getInstance, and its
 * createNode accepts only an empty argument array; getFactories collects all four instances. Each
 * node's execute delegates to the matching inherited pop, push, popTuple or popList method and
 * passes itself as the inlining target. The pop, push and pop-tuple nodes also pass a static raise
 * node whose per-instance state lives in that node's own state_0_ int, and the tuple and list
 * nodes look up PythonLanguage from the node on every call.
 */
package com.oracle.graal.python.builtins.modules.pickle;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.util.List;

@GeneratedBy(PData.class)
public final class PDataFactory {

    /**
     * Returns an immutable list in the fixed order pop, push, pop-tuple, pop-list; List.of throws
     * on a null element, so each getInstance must yield its non-null singleton.
     */
    public static List<NodeFactory<? extends PData.PDataBaseNode>> getFactories() {
        return List.of(PDataPopNodeFactory.getInstance(), PDataPushNodeFactory.getInstance(),
                PDataPopTupleNodeFactory.getInstance(), PDataPopListNodeFactory.getInstance());
    }

    @GeneratedBy(PData.PDataPopNode.class)
    public static final class PDataPopNodeFactory implements NodeFactory<PData.PDataPopNode> {

        /**
         * One shared instance is enough because the factory keeps no mutable state; every
         * getInstance call returns this object.
         */
        private static final PDataPopNodeFactory PDATA_POP_NODE_FACTORY_INSTANCE = new PDataPopNodeFactory();

        private PDataPopNodeFactory() {
        }

        @Override
        public Class<PData.PDataPopNode> getNodeClass() {
            return PData.PDataPopNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry, matching the single PData argument that the pop node's execute takes.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only signature is empty, so nodes are built without constructor arguments;
            // createNode enforces the same rule.
            return List.of(List.of());
        }

        @Override
        public PData.PDataPopNode createNode(Object... arguments) {
            // Any supplied argument means the caller expected another constructor, so
            // createNode(x) throws IllegalArgumentException rather than silently ignoring x.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<PData.PDataPopNode> getInstance() {
            return PDATA_POP_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault declares that create never returns null, so DSL caches holding its result
         * can skip a default-value check.
         */
        @NeverDefault
        public static PData.PDataPopNode create() {
            return new PDataPopNodeGen();
        }

        @GeneratedBy(PData.PDataPopNode.class)
        public static final class PDataPopNodeGen extends PData.PDataPopNode {

            /**
             * Updater bound to this class's state_0_ field through a MethodHandles lookup, so the
             * inlined raise node can read and write bits of each instance's int instead of being a
             * separate child node.
             */
            private static final InlineSupport.StateField STATE_0_PDataPopNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise node is static and shared by all instances; subUpdater(0, 1) gives it one
             * bit starting at bit 0 of state_0_, so its code is shared while its state stays per
             * node.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PDataPopNode_UPDATER.subUpdater(0, 1)));
            /**
             * CompilationFinal lets compiled code treat the current bits as constants;
             * UnsafeAccessedField marks the field as written through the updater rather than by
             * plain assignments.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private PDataPopNodeGen() {
            }

            @Override
            public Object execute(PData data) {
                // Passing the node itself as the inlining target is how the shared raise node
                // finds this instance's state_0_.
                Node inliningTarget = this;
                return pop(data, inliningTarget, INLINED_RAISE_NODE_);
            }
        }

    }

    @GeneratedBy(PData.PDataPushNode.class)
    public static final class PDataPushNodeFactory implements NodeFactory<PData.PDataPushNode> {

        private static final PDataPushNodeFactory PDATA_PUSH_NODE_FACTORY_INSTANCE = new PDataPushNodeFactory();

        private PDataPushNodeFactory() {
        }

        @Override
        public Class<PData.PDataPushNode> getNodeClass() {
            return PData.PDataPushNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, one for the PData and one for the object being pushed.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public PData.PDataPushNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<PData.PDataPushNode> getInstance() {
            return PDATA_PUSH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PData.PDataPushNode create() {
            return new PDataPushNodeGen();
        }

        @GeneratedBy(PData.PDataPushNode.class)
        public static final class PDataPushNodeGen extends PData.PDataPushNode {

            private static final InlineSupport.StateField STATE_0_PDataPushNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PDataPushNode_UPDATER.subUpdater(0, 1)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private PDataPushNodeGen() {
            }

            @Override
            public void execute(PData data, Object obj) {
                Node inliningTarget = this;
                push(data, obj, inliningTarget, INLINED_RAISE_NODE_);
            }
        }

    }

    @GeneratedBy(PData.PDataPopTupleNode.class)
    public static final class PDataPopTupleNodeFactory implements NodeFactory<PData.PDataPopTupleNode> {

        private static final PDataPopTupleNodeFactory PDATA_POP_TUPLE_NODE_FACTORY_INSTANCE = new PDataPopTupleNodeFactory();

        private PDataPopTupleNodeFactory() {
        }

        @Override
        public Class<PData.PDataPopTupleNode> getNodeClass() {
            return PData.PDataPopTupleNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, for the PData and the int count of items to pop.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public PData.PDataPopTupleNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<PData.PDataPopTupleNode> getInstance() {
            return PDATA_POP_TUPLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PData.PDataPopTupleNode create() {
            return new PDataPopTupleNodeGen();
        }

        @GeneratedBy(PData.PDataPopTupleNode.class)
        public static final class PDataPopTupleNodeGen extends PData.PDataPopTupleNode {

            private static final InlineSupport.StateField STATE_0_PDataPopTupleNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PDataPopTupleNode_UPDATER.subUpdater(0, 1)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private PDataPopTupleNodeGen() {
            }

            @Override
            public PTuple execute(PData data, int count) {
                Node inliningTarget = this;
                // The language is resolved from this node on every call and handed to popTuple
                // along with the count.
                PythonLanguage language = PythonLanguage.get(this);
                return popTuple(data, count, inliningTarget, language, INLINED_RAISE_NODE_);
            }
        }

    }

    @GeneratedBy(PData.PDataPopListNode.class)
    public static final class PDataPopListNodeFactory implements NodeFactory<PData.PDataPopListNode> {

        private static final PDataPopListNodeFactory PDATA_POP_LIST_NODE_FACTORY_INSTANCE = new PDataPopListNodeFactory();

        private PDataPopListNodeFactory() {
        }

        @Override
        public Class<PData.PDataPopListNode> getNodeClass() {
            return PData.PDataPopListNode.class;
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
        public PData.PDataPopListNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<PData.PDataPopListNode> getInstance() {
            return PDATA_POP_LIST_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PData.PDataPopListNode create() {
            return new PDataPopListNodeGen();
        }

        @GeneratedBy(PData.PDataPopListNode.class)
        public static final class PDataPopListNodeGen extends PData.PDataPopListNode {

            /**
             * This node has no state field or raise node because popList receives only the data,
             * the count and the language.
             */
            private PDataPopListNodeGen() {
            }

            @Override
            public PList execute(PData data, int count) {
                PythonLanguage language = PythonLanguage.get(this);
                return popList(data, count, language);
            }
        }

    }
}
