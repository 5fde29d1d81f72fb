package com.oracle.graal.python.builtins.objects.ordereddict;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.lib.RichCmpOp;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNodeGen;
import com.oracle.graal.python.nodes.object.SetDictNode;
import com.oracle.graal.python.nodes.object.SetDictNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.util.List;

@GeneratedBy(OrderedDictBuiltins.class)
public final class OrderedDictBuiltinsFactory {

    @GeneratedBy(OrderedDictBuiltins.EqNode.class)
    static final class EqNodeFactory implements NodeFactory<OrderedDictBuiltins.EqNode> {

        /**
         * A single shared stateless factory. getInstance always returns this object.
         */
        private static final EqNodeFactory EQ_NODE_FACTORY_INSTANCE = new EqNodeFactory();

        @GeneratedBy(OrderedDictBuiltins.EqNode.class)
        static final class EqNodeGen extends OrderedDictBuiltins.EqNode {

            private static final InlineSupport.StateField STATE_0_EqNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined EqHelperNode keeps its own state in bits 2 to 23 of state_0_ (subUpdater
             * offset 2, length 22). Bits 0 and 1 belong to this node, so any new specialization
             * bit must not overlap that range.
             */
            private static final OrderedDictBuiltins.EqHelperNode INLINED_CMP_EQ_HELPER_NODE_ = EqHelperNodeGen.inline(InlineSupport.InlineTarget.create(OrderedDictBuiltins.EqHelperNode.class, STATE_0_EqNode_UPDATER.subUpdater(2, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field7_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cmp_eqHelperNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cmp_eqHelperNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cmp_eqHelperNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cmp_eqHelperNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cmp_eqHelperNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cmp_eqHelperNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cmp_eqHelperNode__field7_;

            private EqNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object leftValue, Object rightValue, RichCmpOp opValue) {
                int state_0 = state_0_;
                // Bits 0 and 1 of state_0_ record which specializations have been activated; if
                // neither is set, nothing has run yet and control goes straight to
                // executeAndSpecialize.
                if ((state_0 & 0b11) != 0 /* is-active cmp(POrderedDict, PDict, op.isEqOrNe()) || Fallback */) {
                    if ((state_0 & 0b1) != 0 /* is-active cmp(POrderedDict, PDict, op.isEqOrNe()) */ && leftValue instanceof POrderedDict) {
                        POrderedDict leftValue_ = (POrderedDict) leftValue;
                        if (rightValue instanceof PDict) {
                            PDict rightValue_ = (PDict) rightValue;
                            if (opValue.isEqOrNe()) {
                                Node inliningTarget = this;
                                return OrderedDictBuiltins.EqNode.cmp(frameValue, leftValue_, rightValue_, opValue, inliningTarget, INLINED_CMP_EQ_HELPER_NODE_);
                            }
                        }
                    }
                    // The fallback is taken only when the cmp specialization cannot accept the
                    // arguments. With bit 0 already active, the guard also lets through
                    // POrderedDict/PDict/eq-or-ne inputs, but those have been handled above by
                    // then.
                    if ((state_0 & 0b10) != 0 /* is-active Fallback */ && fallbackGuard_(state_0, leftValue, rightValue, opValue)) {
                        return OrderedDictBuiltins.EqNode.cmp(leftValue, rightValue, opValue);
                    }
                }
                // Invalidating the compiled code before the state bits change keeps compiled code
                // from relying on a stale state_0_, which is CompilationFinal.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, leftValue, rightValue, opValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object leftValue, Object rightValue, RichCmpOp opValue) {
                int state_0 = state_0_;
                Node inliningTarget;
                if (leftValue instanceof POrderedDict) {
                    POrderedDict leftValue_ = (POrderedDict) leftValue;
                    if (rightValue instanceof PDict) {
                        PDict rightValue_ = (PDict) rightValue;
                        if (opValue.isEqOrNe()) {
                            inliningTarget = EqNodeGen.this;
                            // The state bit is written before cmp is called, so a later call takes
                            // the fast path even when this call throws.
                            state_0 = state_0 | 0b1 /* add cmp(POrderedDict, PDict, op.isEqOrNe()) */;
                            state_0_ = state_0;
                            return OrderedDictBuiltins.EqNode.cmp(frameValue, leftValue_, rightValue_, opValue, inliningTarget, INLINED_CMP_EQ_HELPER_NODE_);
                        }
                    }
                }
                // Any input the cmp specialization rejects turns the fallback on. After that, the
                // fallback handles that input for good, without returning here.
                state_0 = state_0 | 0b10 /* add Fallback */;
                state_0_ = state_0;
                return OrderedDictBuiltins.EqNode.cmp(leftValue, rightValue, opValue);
            }

            private boolean fallbackGuard_(int state_0, Object leftValue, Object rightValue, RichCmpOp opValue) {
                // Returns false only for arguments the cmp specialization would accept while it is
                // still inactive. Those must go to executeAndSpecialize so it gets activated, and
                // not get stuck on the fallback.
                if ((state_0 & 0b1) == 0 /* is-not cmp(POrderedDict, PDict, op.isEqOrNe()) */ && leftValue instanceof POrderedDict) {
                    if (rightValue instanceof PDict) {
                        if (opValue.isEqOrNe()) {
                            return false;
                        }
                    }
                }
                return true;
            }
        }

        private EqNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.EqNode> getNodeClass() {
            return OrderedDictBuiltins.EqNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are three child slots in the execution signature, for left, right and op. The
            // frame is not counted.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // There is one factory signature and it takes no arguments, so createNode accepts only
            // an empty bindings array.
            return List.of(List.of());
        }

        @Override
        public OrderedDictBuiltins.EqNode createNode(Object... bindings) {
            // Any bindings passed in are rejected, because the only signature is the empty one.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<OrderedDictBuiltins.EqNode> getInstance() {
            return EQ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.EqNode create() {
            return new EqNodeGen();
        }

    }

    @GeneratedBy(OrderedDictBuiltins.DictNode.class)
    static final class DictNodeFactory implements NodeFactory<OrderedDictBuiltins.DictNode> {

        /**
         * A single shared stateless factory, returned by getInstance.
         */
        private static final DictNodeFactory DICT_NODE_FACTORY_INSTANCE = new DictNodeFactory();

        @GeneratedBy(OrderedDictBuiltins.DictNode.class)
        static final class DictNodeGen extends OrderedDictBuiltins.DictNode {

            private static final InlineSupport.StateField STATE_0_DictNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * SetDictNode gets bits 3 to 9 of state_0_ (offset 3, length 7), placed just above
             * this node's three specialization bits 0b111.
             */
            private static final SetDictNode INLINED_DICT0_SET_DICT_ = SetDictNodeGen.inline(InlineSupport.InlineTarget.create(SetDictNode.class, STATE_0_DictNode_UPDATER.subUpdater(3, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dict0_setDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dict0_setDict__field2_", Node.class)));
            /**
             * GetOrCreateDictNode gets bits 10 to 19 (offset 10, length 10), right after
             * SetDictNode's range, so neither inlined node writes the other's state.
             */
            private static final GetOrCreateDictNode INLINED_DICT1_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineSupport.InlineTarget.create(GetOrCreateDictNode.class, STATE_0_DictNode_UPDATER.subUpdater(10, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dict1_getDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dict1_getDict__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dict1_getDict__field3_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node dict0_setDict__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node dict0_setDict__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node dict1_getDict__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node dict1_getDict__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node dict1_getDict__field3_;

            private DictNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object sourceValue) {
                int state_0 = state_0_;
                // Bits 0 to 2 mean PDict source, no-value source, and any other source. A source
                // of None that is not the no-value marker misses all three guards and ends in
                // UnsupportedSpecializationException.
                if ((state_0 & 0b111) != 0 /* is-active dict(Object, PDict, Node, SetDictNode) || dict(Object, PNone, Node, GetOrCreateDictNode) || dict(Object, Object, Node) */) {
                    if ((state_0 & 0b1) != 0 /* is-active dict(Object, PDict, Node, SetDictNode) */ && sourceValue instanceof PDict) {
                        PDict sourceValue_ = (PDict) sourceValue;
                        Node inliningTarget = this;
                        return OrderedDictBuiltins.DictNode.dict(selfValue, sourceValue_, inliningTarget, INLINED_DICT0_SET_DICT_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active dict(Object, PNone, Node, GetOrCreateDictNode) */ && sourceValue instanceof PNone) {
                        PNone sourceValue_ = (PNone) sourceValue;
                        if (PGuards.isNoValue(sourceValue_)) {
                            Node inliningTarget1 = this;
                            return OrderedDictBuiltins.DictNode.dict(selfValue, sourceValue_, inliningTarget1, INLINED_DICT1_GET_DICT_);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active dict(Object, Object, Node) */) {
                        // Repeats the exclusion guard of the generic dict(Object, Object, Node)
                        // specialization, so that a PDict or a no-value source is never routed
                        // here even with bit 2 set.
                        if (!PGuards.isNoValue(sourceValue) && !PGuards.isDict(sourceValue)) {
                            Node inliningTarget2 = this;
                            return OrderedDictBuiltins.DictNode.dict(selfValue, sourceValue, inliningTarget2);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, sourceValue);
            }

            private Object executeAndSpecialize(Object selfValue, Object sourceValue) {
                int state_0 = state_0_;
                Node inliningTarget;
                if (sourceValue instanceof PDict) {
                    PDict sourceValue_ = (PDict) sourceValue;
                    inliningTarget = DictNodeGen.this;
                    state_0 = state_0 | 0b1 /* add dict(Object, PDict, Node, SetDictNode) */;
                    state_0_ = state_0;
                    return OrderedDictBuiltins.DictNode.dict(selfValue, sourceValue_, inliningTarget, INLINED_DICT0_SET_DICT_);
                }
                // A PNone source is accepted here only when it is the no-value marker. Any other
                // PNone falls through to the checks below.
                if (sourceValue instanceof PNone) {
                    PNone sourceValue_ = (PNone) sourceValue;
                    if (PGuards.isNoValue(sourceValue_)) {
                        inliningTarget = DictNodeGen.this;
                        state_0 = state_0 | 0b10 /* add dict(Object, PNone, Node, GetOrCreateDictNode) */;
                        state_0_ = state_0;
                        return OrderedDictBuiltins.DictNode.dict(selfValue, sourceValue_, inliningTarget, INLINED_DICT1_GET_DICT_);
                    }
                }
                // The PNone branch above has already handled the no-value marker, and PDict is
                // handled before it, so this throw is reached only for inputs isDict accepts that
                // are not PDict instances.
                if (PGuards.isNoValue(sourceValue) || PGuards.isDict(sourceValue)) {
                    throw new UnsupportedSpecializationException(this, null, selfValue, sourceValue);
                } else {
                    inliningTarget = DictNodeGen.this;
                    state_0 = state_0 | 0b100 /* add dict(Object, Object, Node) */;
                    state_0_ = state_0;
                    return OrderedDictBuiltins.DictNode.dict(selfValue, sourceValue, inliningTarget);
                }
            }
        }

        private DictNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.DictNode> getNodeClass() {
            return OrderedDictBuiltins.DictNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are two child slots, one for self and one for source.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public OrderedDictBuiltins.DictNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<OrderedDictBuiltins.DictNode> getInstance() {
            return DICT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.DictNode create() {
            return new DictNodeGen();
        }

    }

    @GeneratedBy(OrderedDictBuiltins.SizeOfNode.class)
    static final class SizeOfNodeFactory implements NodeFactory<OrderedDictBuiltins.SizeOfNode> {

        /**
         * A single shared stateless factory, returned by getInstance.
         */
        private static final SizeOfNodeFactory SIZE_OF_NODE_FACTORY_INSTANCE = new SizeOfNodeFactory();

        @GeneratedBy(OrderedDictBuiltins.SizeOfNode.class)
        static final class SizeOfNodeGen extends OrderedDictBuiltins.SizeOfNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private SizeOfNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // Any nonzero state means sizeof is active, since it is the only specialization. A
                // non-POrderedDict self always goes to executeAndSpecialize, which throws.
                if (state_0 != 0 /* is-active sizeof(POrderedDict) */ && selfValue instanceof POrderedDict) {
                    POrderedDict selfValue_ = (POrderedDict) selfValue;
                    return OrderedDictBuiltins.SizeOfNode.sizeof(selfValue_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private int executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof POrderedDict) {
                    POrderedDict selfValue_ = (POrderedDict) selfValue;
                    state_0 = state_0 | 0b1 /* add sizeof(POrderedDict) */;
                    state_0_ = state_0;
                    return OrderedDictBuiltins.SizeOfNode.sizeof(selfValue_);
                }
                // sizeof is defined only for POrderedDict. Any other receiver raises
                // UnsupportedSpecializationException, and the state stays unchanged.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }

        private SizeOfNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.SizeOfNode> getNodeClass() {
            return OrderedDictBuiltins.SizeOfNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There is one child slot, for self.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public OrderedDictBuiltins.SizeOfNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<OrderedDictBuiltins.SizeOfNode> getInstance() {
            return SIZE_OF_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.SizeOfNode create() {
            return new SizeOfNodeGen();
        }

    }

}
