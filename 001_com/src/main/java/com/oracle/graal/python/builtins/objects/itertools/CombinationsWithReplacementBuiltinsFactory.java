/*
 * Builds the node that constructs a combinations-with-replacement object from cls, iterable and r,
 * and exposes it through one shared factory. getFactories returns that factory, and its create
 * makes a CombinationsWithReplacementNodeGen. The node's executeWithoutClinic forwards to
 * CombinationsWithReplacementNode.construct once its cached children exist and r is an Integer.
 * Otherwise it goes through executeAndSpecialize, which creates and stores those children and sets
 * bit 0 of state_0_. The inlined type check, the two condition profiles and the raise node keep
 * their own state in other bit ranges of that same state_0_ int.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodes.ToArrayNode;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodesFactory;
import com.oracle.graal.python.builtins.objects.itertools.CombinationsWithReplacementBuiltins.CombinationsWithReplacementNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetInstanceShape;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsTypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(CombinationsWithReplacementBuiltins.class)
public final class CombinationsWithReplacementBuiltinsFactory {

    /**
     * The returned list holds one entry, the shared singleton factory.
     */
    public static List<NodeFactory<CombinationsWithReplacementNode>> getFactories() {
        return List.of(CombinationsWithReplacementNodeFactory.getInstance());
    }

    @GeneratedBy(CombinationsWithReplacementBuiltins.CombinationsWithReplacementNode.class)
    public static final class CombinationsWithReplacementNodeFactory implements NodeFactory<CombinationsWithReplacementNode> {

        private CombinationsWithReplacementNodeFactory() {
        }

        @Override
        public Class<CombinationsWithReplacementNode> getNodeClass() {
            return CombinationsWithReplacementNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The three Node-typed entries match the cls, iterable and r arguments that
            // executeWithoutClinic receives.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature means the node is built only through the no-argument
            // create.
            return List.of(List.of());
        }

        @Override
        public CombinationsWithReplacementNode createNode(Object... arguments) {
            // Only an empty argument array is accepted, because create takes no parameters;
            // anything else is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CombinationsWithReplacementNode> getInstance() {
            return COMBINATIONS_WITH_REPLACEMENT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CombinationsWithReplacementNode create() {
            return new CombinationsWithReplacementNodeGen();
        }

        @GeneratedBy(CombinationsWithReplacementNode.class)
        public static final class CombinationsWithReplacementNodeGen extends CombinationsWithReplacementNode {

            /**
             * state_0_ is shared bit storage. Bit 0 marks construct as active, bits 1 to 5 belong
             * to the inlined IsTypeNode, bits 6 to 7 and 8 to 9 to the two condition profiles, and
             * bit 10 to the raise node. Any new use must keep these ranges disjoint.
             */
            private static final StateField STATE_0_CombinationsWithReplacementNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Besides its state bits, the inlined IsTypeNode keeps a child node in
             * isTypeNode__field1_, found by field name through the lookup.
             */
            private static final IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineTarget.create(IsTypeNode.class, STATE_0_CombinationsWithReplacementNode_UPDATER.subUpdater(1, 5), ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            private static final InlinedConditionProfile INLINED_WRONG_TYPE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_CombinationsWithReplacementNode_UPDATER.subUpdater(6, 2)));
            private static final InlinedConditionProfile INLINED_NEGATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_CombinationsWithReplacementNode_UPDATER.subUpdater(8, 2)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_CombinationsWithReplacementNode_UPDATER.subUpdater(10, 1)));

            /**
             * Because the field is compilation-final, compiled code treats its value as constant,
             * so state changes must first deoptimize, as executeWithoutClinic does.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node isTypeNode__field1_;
            /**
             * This stays null until executeAndSpecialize first runs, and the fast path checks it
             * for null before use.
             */
            @Child private ToArrayNode toArrayNode_;
            @Child private GetInstanceShape getInstanceShape_;

            private CombinationsWithReplacementNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object clsValue, Object iterableValue, Object rValue) {
                int state_0 = state_0_;
                // The fast path needs the active bit, an Integer r and both cached children. Any
                // miss falls through to re-specialization. For example, an r passed as a Long
                // fails the instanceof check here and also in executeAndSpecialize, which then
                // throws.
                if ((state_0 & 0b1) != 0 /* is-active construct(VirtualFrame, Object, Object, Object, Node, IsTypeNode, ToArrayNode, InlinedConditionProfile, InlinedConditionProfile, PythonLanguage, GetInstanceShape, PRaiseNode) */) {
                    if (rValue instanceof Integer) {
                        int rValue__ = (int) rValue;
                        ToArrayNode toArrayNode__ = this.toArrayNode_;
                        if (toArrayNode__ != null) {
                            GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                            if (getInstanceShape__ != null) {
                                // The node itself serves as the inlining target, so the inlined
                                // nodes and profiles read and write their state bits in this
                                // node's fields.
                                Node inliningTarget__ = this;
                                PythonLanguage language__ = PythonLanguage.get(this);
                                return CombinationsWithReplacementNode.construct(frameValue, clsValue, iterableValue, rValue__, inliningTarget__, INLINED_IS_TYPE_NODE_, toArrayNode__, INLINED_WRONG_TYPE_PROFILE_, INLINED_NEGATIVE_PROFILE_, language__, getInstanceShape__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Compiled code is invalidated before the state is changed, so it does not keep
                // running on assumptions that no longer hold.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, clsValue, iterableValue, rValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object clsValue, Object iterableValue, Object rValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                PythonLanguage language__ = null;
                // This is the only specialization, so every accepted call requires r to be an
                // Integer.
                if (rValue instanceof Integer) {
                    int rValue__ = (int) rValue;
                    inliningTarget__ = this;
                    // insert adopts the new child into this node's tree before it is stored in the
                    // field.
                    ToArrayNode toArrayNode__ = this.insert(IteratorNodesFactory.ToArrayNodeGen.create());
                    Objects.requireNonNull(toArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child's construction before the field write, so another
                    // thread that sees the field also sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.toArrayNode_ = toArrayNode__;
                    language__ = PythonLanguage.get(this);
                    GetInstanceShape getInstanceShape__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                    Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getInstanceShape_ = getInstanceShape__;
                    // The active bit is set only after both children are stored, so a reader that
                    // sees the bit also finds the children it needs.
                    state_0 = state_0 | 0b1 /* add-active construct(VirtualFrame, Object, Object, Object, Node, IsTypeNode, ToArrayNode, InlinedConditionProfile, InlinedConditionProfile, PythonLanguage, GetInstanceShape, PRaiseNode) */;
                    state_0_ = state_0;
                    return CombinationsWithReplacementNode.construct(frameValue, clsValue, iterableValue, rValue__, inliningTarget__, INLINED_IS_TYPE_NODE_, toArrayNode__, INLINED_WRONG_TYPE_PROFILE_, INLINED_NEGATIVE_PROFILE_, language__, getInstanceShape__, INLINED_RAISE_NODE_);
                }
                // This is reached when r is not an Integer. Since no other specialization exists,
                // the call fails, and the exception reports this node together with the three
                // arguments.
                throw new UnsupportedSpecializationException(this, null, clsValue, iterableValue, rValue);
            }

        }

        /**
         * getInstance returns this one eagerly created instance, and getFactories returns the same
         * instance.
         */
        private static final CombinationsWithReplacementNodeFactory COMBINATIONS_WITH_REPLACEMENT_NODE_FACTORY_INSTANCE = new CombinationsWithReplacementNodeFactory();
    }
}
