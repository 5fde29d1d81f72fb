package com.oracle.graal.python.builtins.objects.type;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargsFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Factories for the TypeBuiltins nodes. Each inlined helper below is one static instance shared by
 * every node of its kind. All of its per-node data lives in fields of the node passed as
 * inliningTarget, so a helper instance holds no state of its own.
 */
@GeneratedBy(TypeBuiltins.class)
public final class TypeBuiltinsFactory {

    @GeneratedBy(TypeBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<TypeBuiltins.InitNode> {

        /**
         * Single shared factory; the private constructor keeps it the only instance.
         */
        private static final TypeBuiltinsFactory.InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new TypeBuiltinsFactory.InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.InitNode> getNodeClass() {
            return TypeBuiltins.InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.InitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TypeBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.InitNode create() {
            return new InitNodeGen();
        }

        @GeneratedBy(TypeBuiltins.InitNode.class)
        public static final class InitNodeGen extends TypeBuiltins.InitNode {

            /**
             * In this class state_0_ carries a single bit, bit 0, used by the inlined raise node.
             */
            private static final InlineSupport.StateField STATE_0_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * subUpdater(0, 1) gives the raise node one bit at offset 0. Any further inlined child
             * added here needs a bit range that does not overlap it.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, TypeBuiltinsFactory.InitNodeFactory.InitNodeGen.STATE_0_InitNode_UPDATER.subUpdater(0, 1)
            ));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private InitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object type, Object[] args, PKeyword[] keywords) {
                // The node passes itself as the inlining target, so the shared raise node reads
                // and writes this node's state_0_.
                Node inliningTarget = this;
                return TypeBuiltins.InitNode.init(type, args, keywords, inliningTarget, INLINED_RAISE_NODE_);
            }
        }
    }

    @GeneratedBy(TypeBuiltins.CallNode.class)
    public static final class CallNodeFactory implements NodeFactory<TypeBuiltins.CallNode> {

        private static final TypeBuiltinsFactory.CallNodeFactory CALL_NODE_FACTORY_INSTANCE = new TypeBuiltinsFactory.CallNodeFactory();

        private CallNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.CallNode> getNodeClass() {
            return TypeBuiltins.CallNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.CallNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TypeBuiltins.CallNode> getInstance() {
            return CALL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.CallNode create() {
            return new CallNodeGen();
        }

        @GeneratedBy(TypeBuiltins.CallNode.class)
        public static final class CallNodeGen extends TypeBuiltins.CallNode {

            /**
             * state_0_ layout: bits 0-5 IsSameTypeNode, bits 6-21 GetClassNode, bit 22 PRaiseNode,
             * for 23 of 32 bits in use. The ranges must stay disjoint, because each child rewrites
             * only its own slice.
             */
            private static final InlineSupport.StateField STATE_0_CallNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private static final TypeNodes.IsSameTypeNode INLINED_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, TypeBuiltinsFactory.CallNodeFactory.CallNodeGen.STATE_0_CallNode_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isSameTypeNode__field1_", Node.class)));

            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, TypeBuiltinsFactory.CallNodeFactory.CallNodeGen.STATE_0_CallNode_UPDATER.subUpdater(6, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));

            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, TypeBuiltinsFactory.CallNodeFactory.CallNodeGen.STATE_0_CallNode_UPDATER.subUpdater(22, 1)));

            private static final InlineSupport.StateField STATE_1_CallNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

            private static final InlineSupport.StateField STATE_2_CallNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");

            /**
             * CreateInstanceNode needs 31 plus 24 state bits, more than the 9 bits left in
             * state_0_, so it gets state_1_ and state_2_ to itself. The reference fields are
             * matched to the RequiredFields list in CreateInstanceNodeGen.inline by position, not
             * by name. For example, createInstanceNode__field6_ is reference index 6, which
             * Inlined uses for its IsSubtypeNode.
             */
            private static final TypeBuiltins.CreateInstanceNode INLINED_CREATE_INSTANCE_NODE_ = CreateInstanceNodeGen.inline(InlineSupport.InlineTarget.create(TypeBuiltins.CreateInstanceNode.class, TypeBuiltinsFactory.CallNodeFactory.CallNodeGen.STATE_1_CallNode_UPDATER.subUpdater(0, 31), TypeBuiltinsFactory.CallNodeFactory.CallNodeGen.STATE_2_CallNode_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createInstanceNode__field2_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createInstanceNode__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createInstanceNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createInstanceNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createInstanceNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createInstanceNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createInstanceNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createInstanceNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createInstanceNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createInstanceNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createInstanceNode__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createInstanceNode__field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createInstanceNode__field14_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createInstanceNode__field15_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createInstanceNode__field16_", Node.class)
            ));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node isSameTypeNode__field1_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;

            /**
             * These two are CompilationFinal Object fields rather than children. They hold the
             * data cached by the two GetCachedTpSlotsNode helpers: field2_ serves the type slots
             * and field3_ the instance slots.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object createInstanceNode__field2_;

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object createInstanceNode__field3_;

            /**
             * The remaining references are Child fields, so nodes stored in them become part of
             * this node's tree.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createInstanceNode__field4_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node createInstanceNode__field5_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node createInstanceNode__field6_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node createInstanceNode__field7_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node createInstanceNode__field8_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node createInstanceNode__field9_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node createInstanceNode__field10_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node createInstanceNode__field11_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node createInstanceNode__field12_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node createInstanceNode__field13_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node createInstanceNode__field14_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node createInstanceNode__field15_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node createInstanceNode__field16_;

            private CallNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object type, Object[] args, PKeyword[] keywords) {
                // This node is the host whose fields every shared inlined helper reads for this
                // call.
                Node inliningTarget = this;
                return call(frameValue, type, args, keywords, inliningTarget, INLINED_IS_SAME_TYPE_NODE_, INLINED_GET_CLASS_NODE_, INLINED_RAISE_NODE_, INLINED_CREATE_INSTANCE_NODE_);
            }
        }
    }

    @GeneratedBy(TypeBuiltins.CreateInstanceNode.class)
    protected static final class CreateInstanceNodeGen {

        /**
         * The RequiredFields annotation fixes what a host must supply and in what order: two state
         * ranges of 31 and 24 bits, then two Object references and fifteen Node references.
         */
        @NeverDefault
        public static TypeBuiltins.CreateInstanceNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 31, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 24, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(TypeBuiltins.CreateInstanceNode.class)
        @DenyReplace
        private static final class Inlined extends TypeBuiltins.CreateInstanceNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.StateField state_1_;
            private final InlineSupport.ReferenceField<Object> getTypeSlots__field1_;
            private final InlineSupport.ReferenceField<Object> getInstanceSlots__field1_;
            private final InlineSupport.ReferenceField<Node> getInstanceClassNode__field1_;
            private final InlineSupport.ReferenceField<Node> getInstanceClassNode__field2_;
            private final InlineSupport.ReferenceField<IsSubtypeNode> isSubtypeNode_;
            private final InlineSupport.ReferenceField<Node> callNew__field1_;
            private final InlineSupport.ReferenceField<Node> callNew__field2_;
            private final InlineSupport.ReferenceField<Node> callNew__field3_;
            private final InlineSupport.ReferenceField<Node> callNew__field4_;
            private final InlineSupport.ReferenceField<Node> callNew__field5_;
            private final InlineSupport.ReferenceField<Node> callInit__field1_;
            private final InlineSupport.ReferenceField<Node> callInit__field2_;
            private final InlineSupport.ReferenceField<Node> callInit__field3_;
            private final InlineSupport.ReferenceField<Node> callInit__field4_;
            private final InlineSupport.ReferenceField<Node> callInit__field5_;
            private final InlinedConditionProfile builtinProfile_;
            private final TpSlots.GetCachedTpSlotsNode getTypeSlots_;
            private final TpSlots.GetCachedTpSlotsNode getInstanceSlots_;
            private final GetClassNode getInstanceClassNode_;
            private final TpSlotVarargs.CallSlotTpNewNode callNew_;
            private final TpSlotVarargs.CallSlotTpInitNode callInit_;
            private final PRaiseNode raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                // Guards against building this helper from an InlineTarget created for a different
                // node class.
                assert target.getTargetClass().isAssignableFrom(TypeBuiltins.CreateInstanceNode.class);
                // state_0_ slice (31 bits): bit 0 is the doGeneric active flag, bits 1-2 the
                // builtin profile, 3-10 type slots, 11-18 instance slots, 19-29 callInit, 30
                // raise. The widths sum to exactly 31.
                this.state_0_ = target.getState(0, 31);
                // state_1_ slice (24 bits): bits 0-15 hold the instance GetClassNode and bits
                // 16-23 hold callNew, 24 in all.
                this.state_1_ = target.getState(1, 24);
                this.getTypeSlots__field1_ = target.getReference(2, Object.class);
                this.getInstanceSlots__field1_ = target.getReference(3, Object.class);
                this.getInstanceClassNode__field1_ = target.getReference(4, Node.class);
                this.getInstanceClassNode__field2_ = target.getReference(5, Node.class);
                this.isSubtypeNode_ = target.getReference(6, IsSubtypeNode.class);
                this.callNew__field1_ = target.getReference(7, Node.class);
                this.callNew__field2_ = target.getReference(8, Node.class);
                this.callNew__field3_ = target.getReference(9, Node.class);
                this.callNew__field4_ = target.getReference(10, Node.class);
                this.callNew__field5_ = target.getReference(11, Node.class);
                this.callInit__field1_ = target.getReference(12, Node.class);
                this.callInit__field2_ = target.getReference(13, Node.class);
                this.callInit__field3_ = target.getReference(14, Node.class);
                this.callInit__field4_ = target.getReference(15, Node.class);
                this.callInit__field5_ = target.getReference(16, Node.class);
                this.builtinProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(1, 2)));
                this.getTypeSlots_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, state_0_.subUpdater(3, 8), getTypeSlots__field1_));
                this.getInstanceSlots_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, state_0_.subUpdater(11, 8), getInstanceSlots__field1_));
                this.getInstanceClassNode_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, state_1_.subUpdater(0, 16), getInstanceClassNode__field1_, getInstanceClassNode__field2_));
                this.callNew_ = TpSlotVarargsFactory.CallSlotTpNewNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotVarargs.CallSlotTpNewNode.class, state_1_.subUpdater(16, 8), callNew__field1_, callNew__field2_, callNew__field3_, callNew__field4_, callNew__field5_));
                this.callInit_ = TpSlotVarargsFactory.CallSlotTpInitNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotVarargs.CallSlotTpInitNode.class, state_0_.subUpdater(19, 11), callInit__field1_, callInit__field2_, callInit__field3_, callInit__field4_, callInit__field5_));
                this.raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(30, 1)));
            }

            @Override
            Object execute(VirtualFrame frameValue, Node inliningTargetValue, Object type, Object[] args, PKeyword[] kwargs) {
                // The fast path needs both the active bit and a non-null cached IsSubtypeNode. If
                // either is missing, the call drops to specialization.
                int state0 = this.state_0_.get(inliningTargetValue);
                if ((state0 & 0b1) != 0 /* is-active doGeneric */) {
                    IsSubtypeNode isSubtypeNodeValue_ = this.isSubtypeNode_.get(inliningTargetValue);
                    if (isSubtypeNodeValue_ != null) {
                        // When assertions are on, this checks that each field handle belongs to
                        // this inliningTargetValue. The handles are grouped per inlined child in
                        // the same order the constructor uses.
                        assert InlineSupport.validate(inliningTargetValue, 
state_0_, 
state_0_, getTypeSlots__field1_, 
state_0_, getInstanceSlots__field1_, 
state_1_, getInstanceClassNode__field1_, getInstanceClassNode__field2_, 
state_1_, callNew__field1_, callNew__field2_, callNew__field3_, callNew__field4_, callNew__field5_, 
state_0_, callInit__field1_, callInit__field2_, callInit__field3_, callInit__field4_, callInit__field5_, 
state_0_
);
                        return TypeBuiltins.CreateInstanceNode.doGeneric(frameValue, inliningTargetValue, type, args, kwargs, builtinProfile_, getTypeSlots_, getInstanceSlots_, getInstanceClassNode_, isSubtypeNodeValue_, callNew_, callInit_, raiseNode_);
                    }
                }
                // Compiled code is invalidated before any state changes, so it never runs against
                // a half-updated node.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTargetValue, type, args, kwargs);
            }

            /**
             * There is only one specialization, doGeneric. Each call here inserts a fresh
             * IsSubtypeNode as a child of the host node.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTargetValue, Object type, Object[] args, PKeyword[] kwargs) {
{
                    int state0 = this.state_0_.get(inliningTargetValue);
                    IsSubtypeNode isSubtypeNodeValue_ = inliningTargetValue.insert((IsSubtypeNode.create()));
                    // A null cache would look the same as "not yet initialized" to the fast-path
                    // check in execute, so it is rejected here.
                    Objects.requireNonNull(isSubtypeNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // This fence orders the writes that build the inserted node before the store
                    // that publishes it. A thread that reads the field then sees a fully built
                    // node.
                    VarHandle.storeStoreFence();
                    // The node is stored before the active bit is set. A reader that sees the bit
                    // but a null node falls back to specialization rather than using null.
                    this.isSubtypeNode_.set(inliningTargetValue, isSubtypeNodeValue_);
                    state0 =  (state0 | 0b1) /* add-active doGeneric */;
                    this.state_0_.set(inliningTargetValue, state0);
                    assert InlineSupport.validate(inliningTargetValue, 
state_0_, 
state_0_, getTypeSlots__field1_, 
state_0_, getInstanceSlots__field1_, 
state_1_, getInstanceClassNode__field1_, getInstanceClassNode__field2_, 
state_1_, callNew__field1_, callNew__field2_, callNew__field3_, callNew__field4_, callNew__field5_, 
state_0_, callInit__field1_, callInit__field2_, callInit__field3_, callInit__field4_, callInit__field5_, 
state_0_
);
                    return TypeBuiltins.CreateInstanceNode.doGeneric(frameValue, inliningTargetValue, type, args, kwargs, builtinProfile_, getTypeSlots_, getInstanceSlots_, getInstanceClassNode_, isSubtypeNodeValue_, callNew_, callInit_, raiseNode_);
                }
            }
        }
    }
}
