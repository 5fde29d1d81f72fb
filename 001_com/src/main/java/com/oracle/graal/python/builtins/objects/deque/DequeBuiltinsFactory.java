package com.oracle.graal.python.builtins.objects.deque;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(DequeBuiltins.class)
public final class DequeBuiltinsFactory {

    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // Each factory is a shared singleton. List.of returns an immutable list and rejects null
        // entries.
        return List.of(new NodeFactory[]{DequeNodeFactory.getInstance(), DequeInitNodeFactory.getInstance(),
                DequeMaxLengthNodeFactory.getInstance(), DequeAppendNodeFactory.getInstance(),
                DequeAppendLeftNodeFactory.getInstance(), DequeClearNodeFactory.getInstance(),
                DequeCopyNodeFactory.getInstance(), DequeCountNodeFactory.getInstance(),
                DequeExtendNodeFactory.getInstance(), DequeExtendLeftNodeFactory.getInstance(),
                DequeIndexNodeFactory.getInstance(), DequeInsertNodeFactory.getInstance(),
                DequePopNodeFactory.getInstance(), DequePopLeftNodeFactory.getInstance(),
                DequeRemoveNodeFactory.getInstance(), DequeReverseNodeFactory.getInstance(),
                DequeRotateNodeFactory.getInstance(), DequeLenNodeFactory.getInstance(),
                DequeInplaceAddNodeFactory.getInstance(), DequeAddNodeFactory.getInstance(),
                DequeInplaceMulNodeFactory.getInstance(), DequeMulNodeFactory.getInstance(),
                DequeContainsNodeFactory.getInstance(), DequeGetItemNodeFactory.getInstance(),
                DequeSetItemNodeFactory.getInstance(), DequeIterNodeFactory.getInstance(),
                DequeReversedNodeFactory.getInstance(), DequeReprNodeFactory.getInstance(),
                DequeReduceNodeFactory.getInstance(), DequeRichCmpNodeFactory.getInstance(),
                ClassGetItemNodeFactory.getInstance()});
    }

    @GeneratedBy(DequeBuiltins.DequeNode.class)
    public static final class DequeNodeFactory implements NodeFactory<DequeBuiltins.DequeNode> {

        private DequeNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeNode> getNodeClass() {
            return DequeBuiltins.DequeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public DequeBuiltins.DequeNode createNode(Object... arguments) {
            // Only the no-argument signature exists; passing any argument throws instead of being
            // ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.DequeNode> getInstance() {
            return DEQUE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeNode create() {
            return new DequeNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeNode.class)
        public static final class DequeNodeGen extends DequeBuiltins.DequeNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private TypeNodes.GetInstanceShape getInstanceShape_;

            private DequeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object selfObj, Object[] argsObj, PKeyword[] kwArgsObj) {
                int state = this.state_0_;
                if (state != 0 /* is-active doGeneric(Object, Object[], PKeyword[], PythonLanguage, GetInstanceShape) */) {
                    TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                    // The null check is still needed because neither field is volatile. A state
                    // bit seen without the node falls through to respecialization instead of
                    // passing null to doGeneric.
                    if (getInstanceShape__ != null) {
                        PythonLanguage doGeneric_pythonClassCastNode__ = PythonLanguage.get(this);
                        return doGeneric(selfObj, argsObj, kwArgsObj, doGeneric_pythonClassCastNode__, getInstanceShape__);
                    }
                }
                {
                    // Specializing changes state_0_, which compiled code treats as final, so any
                    // compiled code is dropped before the state is rewritten.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(selfObj, argsObj, kwArgsObj);
                }
            }

            private PDeque executeAndSpecialize(Object selfObj, Object[] argsObj, PKeyword[] kwArgsObj) {
                int state = this.state_0_;
                PythonLanguage doGeneric_pythonClassCastNode__shared = null;
                // The language is looked up on every call and is never stored in a field.
                doGeneric_pythonClassCastNode__shared = PythonLanguage.get(this);
                TypeNodes.GetInstanceShape getInstanceShape__ = insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                // GetInstanceShape is declared never-default, so a null here is a broken invariant
                // rather than a cache miss.
                Objects.requireNonNull(getInstanceShape__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // publish the cached node only after it is fully constructed
                VarHandle.storeStoreFence();
                // The cached node is stored before the state bit is set, so a caller that sees the
                // bit also finds the node. Reversing these two writes would let the fast path run
                // with a node that is not yet in place.
                this.getInstanceShape_ = getInstanceShape__;
                // With a single specialization, state_0_ only ever holds 0 (uninitialized) or 0b1
                // (doGeneric active).
                this.state_0_ = state = state | 0b1;
                return doGeneric(selfObj, argsObj, kwArgsObj, doGeneric_pythonClassCastNode__shared, getInstanceShape__);
            }

        }
        /**
         * This one instance is what getInstance always returns.
         */
        private static final DequeNodeFactory DEQUE_NODE_FACTORY_INSTANCE = new DequeNodeFactory();

    }
}
