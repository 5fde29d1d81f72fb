package com.oracle.graal.python.builtins.objects.foreign;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.nodes.expression.BinaryOpNode;
import com.oracle.graal.python.nodes.expression.UnaryOpNode;
import com.oracle.graal.python.nodes.object.IsForeignObjectNode;
import com.oracle.graal.python.nodes.object.IsForeignObjectNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(ForeignNumberBuiltins.class)
public final class ForeignNumberBuiltinsFactory {

    @GeneratedBy(ForeignNumberBuiltins.UnboxNode.class)
    static final class UnboxNodeGen {

        /**
         * The fallback's own nested state is kept in FallbackData.fallback_state_0_, not in the
         * host's 6 bits. Bits 0-7 go to IsForeignObjectNode and bits 8-19 go to
         * UnboxForeignObjectNode, so 20 bits are used in that int.
         */
        private static final InlineSupport.StateField FALLBACK_UNBOX_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        private static final IsForeignObjectNode INLINED_FALLBACK_IS_FOREIGN_OBJECT_NODE_ = IsForeignObjectNodeGen.inline(InlineSupport.InlineTarget.create(IsForeignObjectNode.class, FALLBACK_UNBOX_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 8)));
        private static final ForeignNumberBuiltins.UnboxForeignObjectNode INLINED_FALLBACK_UNBOX_FOREIGN_OBJECT_NODE_ = UnboxForeignObjectNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.UnboxForeignObjectNode.class, FALLBACK_UNBOX_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(8, 12), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_unboxForeignObjectNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_unboxForeignObjectNode__field2_", Node.class)));

        /**
         * The host must give 6 state bits, one per specialization (Boolean, Int, Long, PInt,
         * Double, Fallback), and one reference slot that holds the lazily created FallbackData.
         */
        @NeverDefault
        public static ForeignNumberBuiltins.UnboxNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * This instance holds only field accessors and no per-node data, which is why it can be a
         * shared static and cannot be adopted or replaced.
         */
        @GeneratedBy(ForeignNumberBuiltins.UnboxNode.class)
        @DenyReplace
        private static final class Inlined extends ForeignNumberBuiltins.UnboxNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<FallbackData> fallback_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(ForeignNumberBuiltins.UnboxNode.class);
                // Slot 0 of the required fields is the 6-bit state and slot 1 is the FallbackData
                // reference, in the order declared on inline().
                this.state_0_ = target.getState(0, 6);
                this.fallback_cache = target.getReference(1, FallbackData.class);
            }

            /**
             * This guard keeps a value whose type has its own specialization out of the fallback
             * while that specialization is still inactive. Such a value returns false here and
             * goes to executeAndSpecialize, which activates the exact type instead of reusing the
             * fallback.
             */
            private boolean fallbackGuard_(int state_0, Node arg0Value, Object arg1Value) {
                if ((state_0 & 0b1) == 0 /* is-not TRUE */) {
                    if (arg1Value instanceof Boolean) {
                        return false;
                    }
                }
                if ((state_0 & 0b10) == 0 /* is-not TRUE */) {
                    if (arg1Value instanceof Integer) {
                        return false;
                    }
                }
                if ((state_0 & 0b100) == 0 /* is-not TRUE */) {
                    if (arg1Value instanceof Long) {
                        return false;
                    }
                }
                if ((state_0 & 0b1000) == 0 /* is-not TRUE */) {
                    if (arg1Value instanceof PInt) {
                        return false;
                    }
                }
                if ((state_0 & 0b10000) == 0 /* is-not TRUE */) {
                    if (arg1Value instanceof Double) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            protected Object executeInternal(Node arg0Value, Object arg1Value) {
                // All state lives in fields of the inlining target passed as arg0Value, not in
                // this object. One Inlined instance can therefore serve every node that shares it.
                int state_0 = state_0_.get(arg0Value);
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active Boolean(boolean) */ && arg1Value instanceof Boolean) {
                        boolean arg1Value_ = (boolean) arg1Value;
                        return ForeignNumberBuiltins.UnboxNode.unbox(arg1Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active Int(int) */ && arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        return ForeignNumberBuiltins.UnboxNode.unbox(arg1Value_);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active Long(long) */ && arg1Value instanceof Long) {
                        long arg1Value_ = (long) arg1Value;
                        return ForeignNumberBuiltins.UnboxNode.unbox(arg1Value_);
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active PInt(PInt) */ && arg1Value instanceof PInt) {
                        PInt arg1Value_ = (PInt) arg1Value;
                        return ForeignNumberBuiltins.UnboxNode.unbox(arg1Value_);
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active Double(double) */ && arg1Value instanceof Double) {
                        double arg1Value_ = (double) arg1Value;
                        return ForeignNumberBuiltins.UnboxNode.unbox(arg1Value_);
                    }
                    if ((state_0 & 0b100000) != 0 /* is-active Fallback(Object, UnboxForeignObjectNode) */) {
                        FallbackData s5_ = fallback_cache.get(arg0Value);
                        // A set fallback bit does not guarantee the holder is visible yet, so a
                        // null holder falls through to respecialization.
                        if (s5_ != null) {
                            if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                                return ForeignNumberBuiltins.UnboxNode.unbox(s5_, arg1Value, INLINED_FALLBACK_IS_FOREIGN_OBJECT_NODE_, INLINED_FALLBACK_UNBOX_FOREIGN_OBJECT_NODE_);
                            }
                        }
                    }
                }
                // The state bits are compilation-final, so adding a specialization must discard
                // compiled code that assumed the old bit set.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Node arg0Value, Object arg1Value) {
                // Each exact-type branch only ORs in its bit, and existing bits are never cleared.
                // The node therefore only widens as it sees more argument types.
                int state_0 = state_0_.get(arg0Value);
                if (arg1Value instanceof Boolean) {
                    boolean arg1Value_ = (boolean) arg1Value;
                    state_0 = state_0 | 0b1; /* add-active Boolean(boolean) */;
                    state_0_.set(arg0Value, state_0);
                    return ForeignNumberBuiltins.UnboxNode.unbox(arg1Value_);
                }
                if (arg1Value instanceof Integer) {
                    int arg1Value_ = (int) arg1Value;
                    state_0 = state_0 | 0b10 /* add-active Int(int) */;
                    state_0_.set(arg0Value, state_0);
                    return ForeignNumberBuiltins.UnboxNode.unbox(arg1Value_);
                }
                if (arg1Value instanceof Long) {
                    long arg1Value_ = (long) arg1Value;
                    state_0 = state_0 | 0b100 /* add-active Long(long) */;
                    state_0_.set(arg0Value, state_0);
                    return ForeignNumberBuiltins.UnboxNode.unbox(arg1Value_);
                }
                if (arg1Value instanceof PInt) {
                    PInt arg1Value_ = (PInt) arg1Value;
                    state_0 = state_0 | 0b1000 /* add-active PInt(PInt) */;
                    state_0_.set(arg0Value, state_0);
                    return ForeignNumberBuiltins.UnboxNode.unbox(arg1Value_);
                }
                if (arg1Value instanceof Double) {
                    double arg1Value_ = (double) arg1Value;
                    state_0 = state_0 | 0b10000 /* add-active Double(double) */;
                    state_0_.set(arg0Value, state_0);
                    return ForeignNumberBuiltins.UnboxNode.unbox(arg1Value_);
                }
                {
                    // The fallback holder is adopted as a child of the inlining target, so its
                    // child fields belong to that node's tree. The store-store fence makes sure
                    // another thread that reads fallback_cache sees a fully built holder.
                    FallbackData s5_ = ((FallbackData) (arg0Value.insert(new FallbackData())));
                    VarHandle.storeStoreFence();
                    fallback_cache.set(arg0Value, s5_);
                    // The fallback bit is set only after the holder is stored. The fast path still
                    // null-checks the holder, because it may see the bit before the reference.
                    state_0 = state_0 | 0b100000 /* add-active Fallback(Object, UnboxForeignObjectNode) */;
                    state_0_.set(arg0Value, state_0);
                    return ForeignNumberBuiltins.UnboxNode.unbox(s5_, arg1Value, INLINED_FALLBACK_IS_FOREIGN_OBJECT_NODE_, INLINED_FALLBACK_UNBOX_FOREIGN_OBJECT_NODE_);
                }
            }
        }

        /**
         * This holder is created only on the first fallback call, so nodes that only see
         * primitives never allocate it.
         */
        @GeneratedBy(ForeignNumberBuiltins.UnboxNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            @Node.Child @SuppressWarnings("unused") @InlineSupport.UnsafeAccessedField private Node fallback_unboxForeignObjectNode__field1_;
            @Node.Child @SuppressWarnings("unused") @InlineSupport.UnsafeAccessedField private Node fallback_unboxForeignObjectNode__field2_;

            FallbackData() {
            }

            /**
             * This lookup has private access to this class's fields, which the state and reference
             * accessors above need in order to read and write them.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    @GeneratedBy(ForeignNumberBuiltins.ForeignUnaryNode.class)
    static final class ForeignUnaryNodeGen extends ForeignNumberBuiltins.ForeignUnaryNode {

        private static final InlineSupport.StateField STATE_0_ForeignUnaryNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The unbox node uses bits 0-5 of state_0_. unboxNode__field1_ holds its FallbackData.
         */
        private static final ForeignNumberBuiltins.UnboxNode INLINED_UNBOX_NODE_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.UnboxNode.class, STATE_0_ForeignUnaryNode_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unboxNode__field1_", Node.class)));
        /**
         * This value is compilation-final and is changed only together with an invalidation in the
         * inlined unbox node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node unboxNode__field1_;

        private ForeignUnaryNodeGen(UnaryOpNode op) {
            super(op);
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value) {
            // The inlined unbox node reads and writes its state through this node, so the shared
            // static instance is correct for every ForeignUnaryNodeGen.
            Node inliningTarget__ = this;
            return doGeneric(frameValue, arg0Value, inliningTarget__, INLINED_UNBOX_NODE_);
        }

        @NeverDefault
        public static ForeignNumberBuiltins.ForeignUnaryNode create(UnaryOpNode op) {
            return new ForeignUnaryNodeGen(op);
        }
    }

    @GeneratedBy(ForeignNumberBuiltins.ForeignBinaryNode.class)
    static final class ForeignBinaryNodeGen extends ForeignNumberBuiltins.ForeignBinaryNode {

        private static final InlineSupport.StateField STATE_0_ForeignBinaryNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * This is the same layout as the unary node: unbox state in bits 0-5 and the fallback
         * holder in unboxNode__field1_.
         */
        private static final ForeignNumberBuiltins.UnboxNode INLINED_UNBOX_NODE_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.UnboxNode.class, STATE_0_ForeignBinaryNode_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unboxNode__field1_", Node.class)));
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node unboxNode__field1_;

        private ForeignBinaryNodeGen(BinaryOpNode op, boolean reverse) {
            super(op, reverse);
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            // This node is the inlining target for the shared unbox node. The static
            // INLINED_UNBOX_NODE_ keeps no data of its own.
            Node inliningTarget__ = this;
            return doGeneric(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_UNBOX_NODE_);
        }

        @NeverDefault
        public static ForeignNumberBuiltins.ForeignBinaryNode create(BinaryOpNode op, boolean reverse) {
            return new ForeignBinaryNodeGen(op, reverse);
        }
    }

    @GeneratedBy(ForeignNumberBuiltins.ForeignBinarySlotNode.class)
    static final class ForeignBinarySlotNodeGen {

        /**
         * The 28 state bits cover two 8-bit IsForeignObjectNode states and two 6-bit UnboxNode
         * states. The two reference slots hold each side's unbox fallback holder.
         */
        @NeverDefault
        public static ForeignNumberBuiltins.ForeignBinarySlotNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 28, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ForeignNumberBuiltins.ForeignBinarySlotNode.class)
        @DenyReplace
        private static final class Inlined extends ForeignNumberBuiltins.ForeignBinarySlotNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> unboxLeft__field1_;
            private final InlineSupport.ReferenceField<Node> unboxRight__field1_;
            private final IsForeignObjectNode isForeignLeft_;
            private final IsForeignObjectNode isForeignRight_;
            private final ForeignNumberBuiltins.UnboxNode unboxLeft_;
            private final ForeignNumberBuiltins.UnboxNode unboxRight_;

            private Inlined(InlineSupport.InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(ForeignNumberBuiltins.ForeignBinarySlotNode.class);
                // The bit layout is: left foreign check 0-7, right foreign check 8-15, left unbox
                // 16-21, right unbox 22-27. That gives 8 + 8 + 6 + 6 = 28, so the ranges must not
                // overlap.
                this.state_0_ = target.getState(0, 28);
                this.unboxLeft__field1_ = target.getReference(1, Node.class);
                this.unboxRight__field1_ = target.getReference(2, Node.class);
                this.isForeignLeft_ = IsForeignObjectNodeGen.inline(InlineSupport.InlineTarget.create(IsForeignObjectNode.class, state_0_.subUpdater(0, 8)));
                this.isForeignRight_ = IsForeignObjectNodeGen.inline(InlineSupport.InlineTarget.create(IsForeignObjectNode.class, state_0_.subUpdater(8, 8)));
                // Each side gets its own reference slot, so the left and right operands can each
                // specialize independently.
                this.unboxLeft_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.UnboxNode.class, state_0_.subUpdater(16, 6), unboxLeft__field1_));
                this.unboxRight_ = UnboxNodeGen.inline(InlineSupport.InlineTarget.create(ForeignNumberBuiltins.UnboxNode.class, state_0_.subUpdater(22, 6), unboxRight__field1_));
            }

            @Override
            Object execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value, BinaryOpNode arg3Value) {
                // This checks that arg0Value actually owns the state and reference fields this
                // instance was built for.
                assert (InlineSupport.validate(arg0Value, state_0_, state_0_, state_0_, unboxLeft__field1_, state_0_, unboxRight__field1_));
                return ForeignNumberBuiltins.ForeignBinarySlotNode.doIt(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, isForeignLeft_, isForeignRight_, unboxLeft_, unboxRight_);
            }
        }
    }
}
