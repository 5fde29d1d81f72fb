package com.oracle.graal.python.builtins.objects.memoryview;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.lib.PyMemoryViewFromObject;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolNodeGen;
import com.oracle.graal.python.lib.RichCmpOp;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(MemoryViewBuiltins.class)
public final class MemoryViewBuiltinsFactory {

    @GeneratedBy(MemoryViewBuiltins.MemoryViewRichCmp.class)
    public static final class MemoryViewRichCmpFactory implements NodeFactory<MemoryViewBuiltins.MemoryViewRichCmp> {

        private static final MemoryViewRichCmpFactory MEMORY_VIEW_RICH_CMP_FACTORY_INSTANCE = new MemoryViewRichCmpFactory();

        private MemoryViewRichCmpFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.MemoryViewRichCmp> getNodeClass() {
            return MemoryViewBuiltins.MemoryViewRichCmp.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node executes with three child values: the two operands and the comparison
            // operator.
            return List.of(
                            Node.class,
                            Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public MemoryViewBuiltins.MemoryViewRichCmp createNode(Object... arguments) {
            // This node takes no construction arguments; any non-empty argument array is rejected
            // rather than ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MemoryViewBuiltins.MemoryViewRichCmp> getInstance() {
            return MEMORY_VIEW_RICH_CMP_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.MemoryViewRichCmp create() {
            return new MemoryViewRichCmpNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.MemoryViewRichCmp.class)
        public static final class MemoryViewRichCmpNodeGen extends MemoryViewBuiltins.MemoryViewRichCmp {

            private static final InlineSupport.StateField STATE_0_MemoryViewRichCmp_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined eq node borrows bits 2..20 of this node's state_0_ (offset 2, 19 bits),
             * leaving bits 0..1 for doIt and doOthers; the seven reference fields must match, in
             * order, the seven Node slots that MemoryViewEqNodeGen.inline requires.
             */
            private static final MemoryViewBuiltins.MemoryViewEqNode INLINED_IT_EQ_NODE_ = MemoryViewEqNodeGen.inline(InlineSupport.InlineTarget.create(MemoryViewBuiltins.MemoryViewEqNode.class, STATE_0_MemoryViewRichCmp_UPDATER.subUpdater(2, 19), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "it_eqNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_eqNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_eqNode__field3_", Node.class), InlineSupport.ReferenceField.create(
                                            MethodHandles.lookup(), "it_eqNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_eqNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_eqNode__field6_",
                                                            Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_eqNode__field7_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_eqNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_eqNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_eqNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_eqNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_eqNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_eqNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_eqNode__field7_;

            private MemoryViewRichCmpNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, RichCmpOp arg2Value) {
                int state_0 = state_0_;
                // Both specializations may be active at once; the op's isEqOrNe() guard decides
                // between them, so == and != always reach doIt and every other operator reaches
                // doOthers.
                if ((state_0 & 0b11) != 0 /* is-active doIt || doOthers(Object, Object, RichCmpOp) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doIt */ && (arg2Value.isEqOrNe())) {
                        Node inliningTarget__ = this;
                        return doIt(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_IT_EQ_NODE_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOthers(Object, Object, RichCmpOp) */ && (!(arg2Value.isEqOrNe()))) {
                        return doOthers(arg0Value, arg1Value, arg2Value);
                    }
                }
                // Reaching here means no active specialization matched, so compiled code is
                // invalidated before the state is widened in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, RichCmpOp arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // The two guards are exact complements, so one of these branches always returns
                // and the trailing exception is not reachable for a non-null op.
                if (arg2Value.isEqOrNe()) {

                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active doIt */;
                    this.state_0_ = state_0;
                    return doIt(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_IT_EQ_NODE_);
                }
                if ((!(arg2Value.isEqOrNe()))) {

                    state_0 = state_0 | 0b10 /* add-active doOthers(Object, Object, RichCmpOp) */;
                    this.state_0_ = state_0;
                    return doOthers(arg0Value, arg1Value, arg2Value);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }

    }

    @GeneratedBy(MemoryViewBuiltins.MemoryViewEqNode.class)
    public static final class MemoryViewEqNodeGen {

        @NeverDefault
        public static MemoryViewBuiltins.MemoryViewEqNode inline(@InlineSupport.RequiredField(bits = 19, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(
                        value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class,
                                        type = Node.class) @InlineSupport.RequiredField(
                                                        value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget target) {
            return new MemoryViewBuiltinsFactory.MemoryViewEqNodeGen.Inlined(target);
        }

        @GeneratedBy(MemoryViewBuiltins.MemoryViewEqNode.class)
        @DenyReplace
        private static final class Inlined extends MemoryViewBuiltins.MemoryViewEqNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<PyMemoryViewFromObject> eq_memoryViewNode_;
            private final InlineSupport.ReferenceField<MemoryViewNodes.ReleaseNode> eq_releaseNode_;
            private final InlineSupport.ReferenceField<Node> eq_eqNode__field1_;
            private final InlineSupport.ReferenceField<Node> eq_eqNode__field2_;
            private final InlineSupport.ReferenceField<MemoryViewNodes.ReadItemAtNode> eq_readSelf_;
            private final InlineSupport.ReferenceField<MemoryViewNodes.ReadItemAtNode> eq_readOther_;
            private final InlineSupport.ReferenceField<CExtNodes.PCallCapiFunction> eq_callCapiFunction_;
            private final InlinedConditionProfile eq_otherIsMemoryViewProfile_;
            private final PyObjectRichCompareBool eq_eqNode_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(MemoryViewBuiltins.MemoryViewEqNode.class);
                // Field 0 is the 19-bit state slice and fields 1..7 are the reference slots, in
                // the same order as the RequiredField annotations on inline().
                this.state_0_ = inlineTarget.getState(0, 19);
                this.eq_memoryViewNode_ = inlineTarget.getReference(1, PyMemoryViewFromObject.class);
                this.eq_releaseNode_ = inlineTarget.getReference(2, MemoryViewNodes.ReleaseNode.class);
                this.eq_eqNode__field1_ = inlineTarget.getReference(3, Node.class);
                this.eq_eqNode__field2_ = inlineTarget.getReference(4, Node.class);
                this.eq_readSelf_ = inlineTarget.getReference(5, MemoryViewNodes.ReadItemAtNode.class);
                this.eq_readOther_ = inlineTarget.getReference(6, MemoryViewNodes.ReadItemAtNode.class);
                this.eq_callCapiFunction_ = inlineTarget.getReference(7, CExtNodes.PCallCapiFunction.class);
                // Bits 2..3 of the shared 19-bit state hold the condition profile and bits 4..18
                // the rich-compare node, so the layout is 2 + 2 + 15 = 19; bits 0..1 stay reserved
                // for the two specialization flags tested in execute().
                this.eq_otherIsMemoryViewProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(2, 2)));
                this.eq_eqNode_ = PyObjectRichCompareBoolNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.class, state_0_.subUpdater(4, 15), eq_eqNode__field1_, eq_eqNode__field2_));
            }

            /**
             * Returns false only while the PMemoryView specialization is not yet active and the
             * argument is a PMemoryView, so the generic eq(Object, Object) path does not absorb a
             * memoryview before the dedicated specialization gets a chance to be created.
             */
            private boolean fallbackGuard_(int state_0, Node inliningTarget, Object arg1Value, Object arg2Value) {
                if ((state_0 & 0b1) == 0 /* is-not-active eq with a PMemoryView */
                                && ((arg1Value instanceof PMemoryView))) {
                    return false;
                }
                return true;
            }

            @Override
            Object execute(VirtualFrame frameValue, Node inliningTarget, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_.get(inliningTarget);
                // Bit 0 marks the PMemoryView specialization and bit 1 the generic one; when
                // neither is set the node has never run and goes straight to specialization.
                if ((state_0 & 0b11) != 0 /* is-active eq with a PMemoryView || eq(Object, Object) */) {
                    if ((state_0 & 0b1) != 0 /* is-active eq with a PMemoryView */ && (arg1Value instanceof PMemoryView arg1Value_)) {
                        PyMemoryViewFromObject memoryViewNode__ = this.eq_memoryViewNode_.get(inliningTarget);
                        // Each cached child is null-checked because the active bit can be observed
                        // before the stores from another thread's specialization; any null falls
                        // through to the slow path.
                        if (memoryViewNode__ != null) {
                            MemoryViewNodes.ReleaseNode releaseNode__ = this.eq_releaseNode_.get(inliningTarget);
                            if (releaseNode__ != null) {
                                MemoryViewNodes.ReadItemAtNode readSelf__ = this.eq_readSelf_.get(inliningTarget);
                                if (readSelf__ != null) {
                                    MemoryViewNodes.ReadItemAtNode readOther__ = this.eq_readOther_.get(inliningTarget);
                                    if (readOther__ != null) {
                                        CExtNodes.PCallCapiFunction callCapiFunction__ = this.eq_callCapiFunction_.get(inliningTarget);
                                        if (callCapiFunction__ != null) {
                                            // Checks in assertion mode that the state and child
                                            // fields really belong to the given inlining target
                                            // before the shared instance reads through them.
                                            assert InlineSupport.validate(inliningTarget, state_0_, state_0_, eq_eqNode__field1_, eq_eqNode__field2_);
                                            return eq(frameValue, inliningTarget, arg1Value_, arg2Value, this.eq_otherIsMemoryViewProfile_, memoryViewNode__, releaseNode__, this.eq_eqNode_, readSelf__, readOther__, callCapiFunction__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The generic specialization is used only when fallbackGuard_ allows it, which
                    // keeps PMemoryView arguments routed to the dedicated path until it has been
                    // activated.
                    if ((state_0 & 0b10) != 0 /* is-active eq(Object, Object) */ && fallbackGuard_(state_0, inliningTarget, arg1Value, arg2Value)) {
                        return eq(arg1Value, arg2Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_.get(inliningTarget);
                // Only the first argument is checked for PMemoryView; the second one may be any
                // object and is handled by eq() itself using the otherIsMemoryView profile.
                if ((arg1Value instanceof PMemoryView arg1Value_)) {

                    PyMemoryViewFromObject memoryViewNode__ = (inliningTarget.insert(PyMemoryViewFromObject.create()));
                    // The cache initializer must never yield null: a null here would be
                    // indistinguishable from the empty slot that execute() treats as "not yet
                    // initialized" and would loop back into specialization.
                    Objects.requireNonNull(memoryViewNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the fully constructed child visible before the reference is
                    // published, so a thread reading the field on the fast path never sees a
                    // partially initialized node.
                    VarHandle.storeStoreFence();
                    this.eq_memoryViewNode_.set(inliningTarget, memoryViewNode__);
                    MemoryViewNodes.ReleaseNode releaseNode__ = (inliningTarget.insert(MemoryViewNodesFactory.ReleaseNodeGen.create()));
                    Objects.requireNonNull(releaseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.eq_releaseNode_.set(inliningTarget, releaseNode__);
                    MemoryViewNodes.ReadItemAtNode readSelf__ = (inliningTarget.insert(MemoryViewNodesFactory.ReadItemAtNodeGen.create()));
                    Objects.requireNonNull(readSelf__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.eq_readSelf_.set(inliningTarget, readSelf__);
                    MemoryViewNodes.ReadItemAtNode readOther__ = (inliningTarget.insert(MemoryViewNodesFactory.ReadItemAtNodeGen.create()));
                    Objects.requireNonNull(readOther__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.eq_readOther_.set(inliningTarget, readOther__);
                    CExtNodes.PCallCapiFunction callCapiFunction__ = (inliningTarget.insert(CExtNodes.PCallCapiFunction.create()));
                    Objects.requireNonNull(callCapiFunction__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.eq_callCapiFunction_.set(inliningTarget, callCapiFunction__);
                    // The active bit is set only after all five cached children are stored;
                    // execute() relies on this order and also null-checks each child, so a reader
                    // racing with specialization falls through to the slow path instead of using
                    // an empty slot.
                    state_0 = state_0 | 0b1 /* add-active eq with a PMemoryView */;
                    state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, state_0_, state_0_, eq_eqNode__field1_, eq_eqNode__field2_);
                    return eq(frameValue, inliningTarget, arg1Value_, arg2Value, this.eq_otherIsMemoryViewProfile_, memoryViewNode__, releaseNode__, this.eq_eqNode_, readSelf__, readOther__, callCapiFunction__);
                }

                // Any non-PMemoryView first argument lands in the generic eq(Object, Object),
                // which needs no cached children and so only sets bit 1.
                state_0 = state_0 | 0b10 /* add-active eq(Object, Object) */;
                state_0_.set(inliningTarget, state_0);
                return eq(arg1Value, arg2Value);
            }
        }
    }

}
