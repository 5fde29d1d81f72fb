/*
 * Supplies Truffle node factories for four built-in operations on dict views: mapping, length,
 * iteration and reversed iteration. getFactories hands out one shared factory per operation, and
 * each factory builds its node only from an empty argument list. Each specialized node keeps a
 * compilation-final state int whose bit 0 records that its single specialization is active.
 * execute takes the fast path when that bit is set and the argument has the expected type;
 * otherwise it drops to the interpreter, sets the bit and runs the same operation, or throws
 * UnsupportedSpecializationException. The length, iteration and reversed nodes embed inlined
 * hashing-storage nodes whose state sits in higher bits of the same int and whose children sit in
 * the numbered Node fields.
 */
package com.oracle.graal.python.builtins.objects.dict;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.DictValuesBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.dict.DictValuesBuiltins.LenNode;
import com.oracle.graal.python.builtins.objects.dict.DictValuesBuiltins.MappingNode;
import com.oracle.graal.python.builtins.objects.dict.DictValuesBuiltins.ReversedNode;
import com.oracle.graal.python.builtins.objects.dict.PDictView.PDictValuesView;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.util.List;

@GeneratedBy(DictValuesBuiltins.class)
@SuppressWarnings("unused")
public final class DictValuesBuiltinsFactory {

    /**
     * Order is fixed as mapping, length, iteration, reversed, and List.of makes the returned list
     * immutable, so callers cannot add or drop factories.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(MappingNodeFactory.getInstance(), LenNodeFactory.getInstance(), IterNodeFactory.getInstance(), ReversedNodeFactory.getInstance());
    }

    @GeneratedBy(DictValuesBuiltins.MappingNode.class)
    static final class MappingNodeFactory implements NodeFactory<MappingNode> {

        private MappingNodeFactory() {
        }

        @Override
        public Class<MappingNode> getNodeClass() {
            return MappingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Declares one executed child, matching the single self argument that execute
            // receives.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single constructor signature with no parameters, which is why createNode below
            // rejects any non-empty argument array.
            return List.of(List.of());
        }

        @Override
        public MappingNode createNode(Object... arguments) {
            // The node constructor takes nothing, so for example createNode(someView) throws
            // IllegalArgumentException rather than ignoring the extra value.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * The factory holds no state, so one instance serves every caller of getInstance.
         */
        private static final MappingNodeFactory MAPPING_NODE_FACTORY_INSTANCE = new MappingNodeFactory();
        static NodeFactory<MappingNode> getInstance() {
            return MAPPING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MappingNode create() {
            return new MappingNodeGen();
        }

        @GeneratedBy(DictValuesBuiltins.MappingNode.class)
        @SuppressWarnings({"unused", "javadoc"})
        static final class MappingNodeGen extends MappingNode {

            // Bit 0 is set once the PDictView specialization has been chosen; being
            // compilation-final, compiled code treats it as a constant, so any change must be
            // preceded by invalidation.
            @CompilerDirectives.CompilationFinal private int state;

            private MappingNodeGen(
            ) {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int stateValue = state;
                // Only bit 0 is ever written here, so a nonzero state means the specialization is
                // active; the instanceof check is still needed because a different argument type
                // must fall through to the slow path.
                if (stateValue != 0 && selfValue instanceof PDictView) {
                    PDictView selfValue_ = (PDictView) selfValue;
                    PythonLanguage language = PythonLanguage.get(this);
                    return mapping(selfValue_, language);
                }
                // Invalidates compiled code before state is modified, so code compiled under the
                // old state is not kept running after the node changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int stateValue = state;
                PythonLanguage language = null;
                if (selfValue instanceof PDictView) {
                    PDictView selfValue_ = (PDictView) selfValue;
                    language = PythonLanguage.get(this);
                    // After this write, later calls with a PDictView skip executeAndSpecialize and
                    // take the fast path in execute.
                    state = stateValue = stateValue | 0b1;
                    return mapping(selfValue_, language);
                }
                // Reached for any non-PDictView argument, for example an int or null; the
                // exception carries this node and the offending value.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
    }
    @GeneratedBy(DictValuesBuiltins.LenNode.class)
    public static final class LenNodeFactory implements NodeFactory<LenNode> {

        private LenNodeFactory() {
        }

        @Override
        public Class<LenNode> getNodeClass() {
            return LenNode.class;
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
        public LenNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * The uncached instance needs no adoption into a node tree, which is how sq_length's
         * executeUncached computes a length without a cached node.
         */
        @Override
        public LenNode getUncachedInstance() {
            return LenNodeGen.UNCACHED;
        }

        private static final LenNodeFactory LEN_NODE_FACTORY_INSTANCE = new LenNodeFactory();
        public static NodeFactory<LenNode> getInstance() {
            return LEN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LenNode create() {
            return new LenNodeGen();
        }

        @NeverDefault
        public static LenNode getUncached() {
            return LenNodeGen.UNCACHED;
        }

        @GeneratedBy(DictValuesBuiltins.LenNode.class)
        @SuppressWarnings({"unused", "javadoc"})
        public static final class LenNodeGen extends LenNode {

            // Handle on the state field; its subUpdater carves out the bit range handed to the
            // inlined length node.
            private static final StateField STATE_LenNode_UPDATER = StateField.create(MethodHandles.lookup(), "state");
            // Bit 0 marks the run specialization as active, and bits 1 through 5 belong to the
            // inlined HashingStorageLen through subUpdater(1, 5).
            @InlineSupport.UnsafeAccessedField private @CompilationFinal int state;
            // These two fields hold the inlined length node's children and are reached through the
            // ReferenceField handles below rather than by name.
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lenNodeField1;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lenNodeField2;

            // subUpdater(1, 5) gives the inlined node 5 bits starting at bit 1, i.e. bits 1 to 5,
            // leaving bit 0 to this node; the two ReferenceFields point it at lenNodeField1 and
            // lenNodeField2 of whichever node is passed as inliningTarget.
            private static final HashingStorageNodes.HashingStorageLen INLINED_LEN_NODE = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, STATE_LenNode_UPDATER.subUpdater(1, 5), 
                    ReferenceField.create(MethodHandles.lookup(), "lenNodeField1", Node.class), 
                    ReferenceField.create(MethodHandles.lookup(), "lenNodeField2", Node.class)));

            // One stateless uncached node shared by every getUncached and getUncachedInstance
            // call.
            private static final Uncached UNCACHED = new Uncached();

            private LenNodeGen(
            ) {
            }

            @Override
            public int executeInt(VirtualFrame frameValue, Object selfValue) {
                int stateValue = state;
                // Tests only bit 0, because bits 1 to 5 change independently as the inlined length
                // node specializes.
                if ((stateValue & 0b1) != 0 && selfValue instanceof PDictView) {
                    PDictView selfValue_ = (PDictView) selfValue;
                    // The inlined length node reads its state bits and child fields from the
                    // inlining target, so it must be this instance.
                    Node inliningTarget = this;
                    return run(selfValue_, inliningTarget, INLINED_LEN_NODE);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private int executeAndSpecialize(Object selfValue) {
                int stateValue = state;
                Node inliningTarget = null;
                if (selfValue instanceof PDictView) {
                    PDictView selfValue_ = (PDictView) selfValue;
                    inliningTarget = this;
                    state = stateValue = stateValue | 0b1;
                    return run(selfValue_, inliningTarget, INLINED_LEN_NODE);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

            // TruffleBoundary keeps the exception construction out of compiled code; the uncached
            // path uses this helper instead of constructing the exception inline.
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node node, Object selfValue) {
                return new UnsupportedSpecializationException(node, null, selfValue);
            }

            @GeneratedBy(DictValuesBuiltins.LenNode.class)
            @DenyReplace
            @SuppressWarnings("unused")
            private static final class Uncached extends LenNode implements UnadoptableNode {

                @Override
                public int executeInt(VirtualFrame frameValue, Object selfValue) {
                    if (selfValue instanceof PDictView) {
                        PDictView selfValue_ = (PDictView) selfValue;
                        Node inliningTarget = this;
                        // The uncached node has no fields to host inlined state, so it passes the
                        // uncached HashingStorageLen instead of INLINED_LEN_NODE.
                        return run(selfValue_, inliningTarget, HashingStorageNodesFactory.HashingStorageLenNodeGen.getUncached());
                    }
                    throw newUnsupportedSpecializationException(this, selfValue);
                }

            }

        }
    }
    @GeneratedBy(DictValuesBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<IterNode> {

        private IterNodeFactory() {
        }

        @Override
        public Class<IterNode> getNodeClass() {
            return IterNode.class;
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
        public IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();
        public static NodeFactory<IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(DictValuesBuiltins.IterNode.class)
        @SuppressWarnings({"unused", "javadoc"})
        public static final class IterNodeGen extends IterNode {

            private static final StateField STATE_IterNode_UPDATER = StateField.create(MethodHandles.lookup(), "state");
            // Bit 0 marks the specialization active, bits 1 to 5 belong to the inlined length
            // node, and bits 6 to 10 belong to the inlined iterator node.
            @InlineSupport.UnsafeAccessedField private @CompilationFinal int state;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lenNodeField1;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lenNodeField2;
            // Child slots for the inlined HashingStorageGetIterator, bound through the
            // ReferenceFields in INLINED_GET_ITERATOR.
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIteratorField1;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIteratorField2;

            private static final HashingStorageNodes.HashingStorageLen INLINED_LEN_NODE = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, STATE_IterNode_UPDATER.subUpdater(1, 5), 
                    ReferenceField.create(MethodHandles.lookup(), "lenNodeField1", Node.class), 
                    ReferenceField.create(MethodHandles.lookup(), "lenNodeField2", Node.class)));

            // subUpdater(6, 5) places this node's state in bits 6 to 10, directly after the length
            // node's bits 1 to 5, so the two inlined nodes never overlap in the shared int.
            private static final HashingStorageNodes.HashingStorageGetIterator INLINED_GET_ITERATOR = HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageGetIterator.class, STATE_IterNode_UPDATER.subUpdater(6, 5), 
                    ReferenceField.create(MethodHandles.lookup(), "getIteratorField1", Node.class), 
                    ReferenceField.create(MethodHandles.lookup(), "getIteratorField2", Node.class)));

            private IterNodeGen(
            ) {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int stateValue = state;
                // Unlike the mapping and length nodes, which take any PDictView, iteration accepts
                // only PDictValuesView; any other view reaches the exception in
                // executeAndSpecialize.
                if ((stateValue & 0b1) != 0 && selfValue instanceof PDictValuesView) {
                    PDictValuesView selfValue_ = (PDictValuesView) selfValue;
                    Node inliningTarget = this;
                    PythonLanguage language = PythonLanguage.get(this);
                    // Both inlined nodes and the language are handed to doPDictValuesView, with
                    // this node as the target that hosts their state and children.
                    return doPDictValuesView(selfValue_, inliningTarget, INLINED_LEN_NODE, INLINED_GET_ITERATOR, language);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int stateValue = state;
                PythonLanguage language = null;
                Node inliningTarget = null;
                if (selfValue instanceof PDictValuesView) {
                    PDictValuesView selfValue_ = (PDictValuesView) selfValue;
                    inliningTarget = this;
                    language = PythonLanguage.get(this);
                    // Sets only bit 0; the inlined nodes update their own bit ranges when they
                    // run.
                    state = stateValue = stateValue | 0b1;
                    return doPDictValuesView(selfValue_, inliningTarget, INLINED_LEN_NODE, INLINED_GET_ITERATOR, language);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
    }
    @GeneratedBy(DictValuesBuiltins.ReversedNode.class)
    public static final class ReversedNodeFactory implements NodeFactory<ReversedNode> {

        private ReversedNodeFactory() {
        }

        @Override
        public Class<ReversedNode> getNodeClass() {
            return ReversedNode.class;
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
        public ReversedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final ReversedNodeFactory REVERSED_NODE_FACTORY_INSTANCE = new ReversedNodeFactory();
        public static NodeFactory<ReversedNode> getInstance() {
            return REVERSED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReversedNode create() {
            return new ReversedNodeGen();
        }

        @GeneratedBy(DictValuesBuiltins.ReversedNode.class)
        @SuppressWarnings({"unused", "javadoc"})
        public static final class ReversedNodeGen extends ReversedNode {

            private static final StateField STATE_ReversedNode_UPDATER = StateField.create(MethodHandles.lookup(), "state");
            // Same layout as the iteration node: bit 0 for activation, bits 1 to 5 for the length
            // node, bits 6 to 10 for the reverse-iterator node.
            @InlineSupport.UnsafeAccessedField private @CompilationFinal int state;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lenNodeField1;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lenNodeField2;
            // Only one child field serves the inlined reverse-iterator node, whereas the length
            // node needs two.
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getReverseIterField1;

            private static final HashingStorageNodes.HashingStorageLen INLINED_LEN_NODE = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, STATE_ReversedNode_UPDATER.subUpdater(1, 5), 
                    ReferenceField.create(MethodHandles.lookup(), "lenNodeField1", Node.class), 
                    ReferenceField.create(MethodHandles.lookup(), "lenNodeField2", Node.class)));

            // subUpdater(6, 5) puts the reverse-iterator state in bits 6 to 10, next to the length
            // node's bits 1 to 5; it is bound to getReverseIterField1 alone.
            private static final HashingStorageNodes.HashingStorageGetReverseIterator INLINED_GET_REVERSE_ITER = HashingStorageNodesFactory.HashingStorageGetReverseIteratorNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageGetReverseIterator.class, STATE_ReversedNode_UPDATER.subUpdater(6, 5), 
                    ReferenceField.create(MethodHandles.lookup(), "getReverseIterField1", Node.class)));

            private ReversedNodeGen(
            ) {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int stateValue = state;
                // Only PDictValuesView arguments are served; any other view reaches the exception
                // in executeAndSpecialize.
                if ((stateValue & 0b1) != 0 && selfValue instanceof PDictValuesView) {
                    PDictValuesView selfValue_ = (PDictValuesView) selfValue;
                    Node inliningTarget = this;
                    PythonLanguage language = PythonLanguage.get(this);
                    return doPDictValuesView(selfValue_, inliningTarget, INLINED_LEN_NODE, INLINED_GET_REVERSE_ITER, language);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int stateValue = state;
                PythonLanguage language = null;
                Node inliningTarget = null;
                if (selfValue instanceof PDictValuesView) {
                    PDictValuesView selfValue_ = (PDictValuesView) selfValue;
                    inliningTarget = this;
                    language = PythonLanguage.get(this);
                    state = stateValue = stateValue | 0b1;
                    return doPDictValuesView(selfValue_, inliningTarget, INLINED_LEN_NODE, INLINED_GET_REVERSE_ITER, language);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
    }
}
