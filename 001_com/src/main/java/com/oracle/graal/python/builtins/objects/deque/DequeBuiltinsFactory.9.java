package com.oracle.graal.python.builtins.objects.deque;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolNodeGen;
import com.oracle.graal.python.lib.RichCmpOp;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * Generated node factories for the deque builtins. Each factory is a stateless singleton, and
 * every node it creates keeps its own specialization state.
 */
@GeneratedBy(DequeBuiltins.class)
public final class DequeBuiltinsFactory {

    @GeneratedBy(DequeBuiltins.DequeRichCmpNode.class)
    public static final class DequeRichCmpNodeFactory implements NodeFactory<DequeBuiltins.DequeRichCmpNode> {

        private DequeRichCmpNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeRichCmpNode> getNodeClass() {
            return DequeBuiltins.DequeRichCmpNode.class;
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
        public DequeBuiltins.DequeRichCmpNode createNode(Object... arguments) {
            // Only the zero-argument signature is accepted, which matches the single empty list
            // returned by getNodeSignatures.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static DequeBuiltins.DequeRichCmpNode create() {
            return new DequeRichCmpNodeGen();
        }

        public static NodeFactory<DequeBuiltins.DequeRichCmpNode> getInstance() {
            return DEQUE_RICH_CMP_NODE_FACTORY_INSTANCE;
        }

        private static final DequeRichCmpNodeFactory DEQUE_RICH_CMP_NODE_FACTORY_INSTANCE = new DequeRichCmpNodeFactory();

        @GeneratedBy(DequeBuiltins.DequeRichCmpNode.class)
        public static final class DequeRichCmpNodeGen extends DequeBuiltins.DequeRichCmpNode {

            /**
             * These five ints live in GenericData, not in this node. The inlined helper nodes
             * below each claim a fixed bit range of them, and the ranges must not overlap.
             */
            private static final InlineSupport.StateField GENERIC_DEQUE_RICH_CMP_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_state_0_");
            private static final InlineSupport.StateField GENERIC_DEQUE_RICH_CMP_NODE_GENERIC_STATE_1_UPDATER = InlineSupport.StateField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_state_1_");
            private static final InlineSupport.StateField GENERIC_DEQUE_RICH_CMP_NODE_GENERIC_STATE_2_UPDATER = InlineSupport.StateField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_state_2_");
            private static final InlineSupport.StateField GENERIC_DEQUE_RICH_CMP_NODE_GENERIC_STATE_3_UPDATER = InlineSupport.StateField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_state_3_");
            private static final InlineSupport.StateField GENERIC_DEQUE_RICH_CMP_NODE_GENERIC_STATE_4_UPDATER = InlineSupport.StateField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_state_4_");

            /**
             * getIterSelf uses bits 0-1 of generic_state_0_ and getIterOther uses bits 2-3 (each
             * subUpdater is offset, length).
             */
            private static final PyObjectGetIter INLINED_GENERIC_GET_ITER_SELF_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, GENERIC_DEQUE_RICH_CMP_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_getIterSelf__field1_", Node.class)));
            private static final PyObjectGetIter INLINED_GENERIC_GET_ITER_OTHER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, GENERIC_DEQUE_RICH_CMP_NODE_GENERIC_STATE_0_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_getIterOther__field1_", Node.class)));
            /**
             * The self iterator-next node needs more than one int of state. It takes bits 4-31 of
             * generic_state_0_ (28 bits) plus bits 0-20 of generic_state_1_.
             */
            private static final PyIterNextNode INLINED_GENERIC_SELF_IT_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class, GENERIC_DEQUE_RICH_CMP_NODE_GENERIC_STATE_0_UPDATER.subUpdater(4, 28), GENERIC_DEQUE_RICH_CMP_NODE_GENERIC_STATE_1_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_selfItNextNode__field2_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_selfItNextNode__field3_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_selfItNextNode__field4_", Object.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_selfItNextNode__field5_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_selfItNextNode__field6_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_selfItNextNode__field7_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_selfItNextNode__field8_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_selfItNextNode__field9_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_selfItNextNode__field10_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_selfItNextNode__field11_", Node.class)));
            /**
             * The other iterator-next node gets the same 28 + 21 bit layout, in generic_state_2_
             * and generic_state_3_.
             */
            private static final PyIterNextNode INLINED_GENERIC_OTHER_IT_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class, GENERIC_DEQUE_RICH_CMP_NODE_GENERIC_STATE_2_UPDATER.subUpdater(0, 28), GENERIC_DEQUE_RICH_CMP_NODE_GENERIC_STATE_3_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_otherItNextNode__field2_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_otherItNextNode__field3_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_otherItNextNode__field4_", Object.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_otherItNextNode__field5_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_otherItNextNode__field6_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_otherItNextNode__field7_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_otherItNextNode__field8_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_otherItNextNode__field9_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_otherItNextNode__field10_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_otherItNextNode__field11_", Node.class)));
            /**
             * eqNode and cmpNode split generic_state_4_ into bits 0-14 and 15-29.
             */
            private static final PyObjectRichCompareBool INLINED_GENERIC_EQ_NODE_ = PyObjectRichCompareBoolNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.class, GENERIC_DEQUE_RICH_CMP_NODE_GENERIC_STATE_4_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_eqNode__field1_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_eqNode__field2_", Node.class)));
            private static final PyObjectRichCompareBool INLINED_GENERIC_CMP_NODE_ = PyObjectRichCompareBoolNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.class, GENERIC_DEQUE_RICH_CMP_NODE_GENERIC_STATE_4_UPDATER.subUpdater(15, 15), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_cmpNode__field1_", Node.class), InlineSupport.ReferenceField.create(DequeRichCmpNodeGen.GenericData.lookup_(), "generic_cmpNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private GenericData generic_cache;

            private DequeRichCmpNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object otherValue,
                            RichCmpOp opValue) {
                int state_0 = this.state_0_;
                // A zero state means nothing has been specialized yet, so the first call always
                // goes to executeAndSpecialize.
                if (state_0 != 0) {
                    if ((state_0 & 0b11) != 0 /* is-active doSame || doDifferentLengths */ && selfValue instanceof PDeque && otherValue instanceof PDeque) {
                        PDeque selfValue_ = (PDeque) selfValue;
                        PDeque otherValue_ = (PDeque) otherValue;
                        // The checks follow executeAndSpecialize's order: identity first, then
                        // different lengths, then generic. A pair that matches an earlier active
                        // guard never reaches a later case.
                        if ((state_0 & 0b1) != 0 /* is-active doSame(PDeque, PDeque, RichCmpOp) */) {
                            // The identity shortcut applies only to EQ/NE. Other operators on the
                            // same deque still need the generic path.
                            if (selfValue_ == otherValue_ && opValue.isEqOrNe()) {
                                return doSame(selfValue_, otherValue_, opValue);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doDifferentLengths(PDeque, PDeque, RichCmpOp) */) {
                            if (selfValue_.getSize() != otherValue_.getSize() && opValue.isEqOrNe()) {
                                return doDifferentLengths(selfValue_, otherValue_, opValue);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doOther(Object, Object, RichCmpOp) */) {
                        // doOther is taken whenever at least one operand is not a deque. This is
                        // the exact complement of the guard that leads to doGeneric or the
                        // exception.
                        if ((!(isPDeque(selfValue)) || !(isPDeque(otherValue)))) {
                            return doOther(selfValue, otherValue, opValue);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active doGeneric(VirtualFrame, PDeque, PDeque, RichCmpOp, Node, PyObjectGetIter, PyObjectGetIter, PyIterNextNode, PyIterNextNode, PyObjectRichCompareBool, PyObjectRichCompareBool) */) {
                        if (selfValue instanceof PDeque) {
                            PDeque selfValue_ = (PDeque) selfValue;
                            if (otherValue instanceof PDeque) {
                                PDeque otherValue_ = (PDeque) otherValue;
                                GenericData s3_ = this.generic_cache;
                                // The cache is checked for null as well as the state bit.
                                // executeAndSpecialize publishes the cache before setting 0b1000,
                                // but the check keeps this path from using an unset cache.
                                if ((s3_ != null)) {
                                    if (isGenericCase(selfValue_, otherValue_, opValue)) {
                                        return doGeneric(frameValue, selfValue_, otherValue_, opValue, (s3_), INLINED_GENERIC_GET_ITER_SELF_, INLINED_GENERIC_GET_ITER_OTHER_, INLINED_GENERIC_SELF_IT_NEXT_NODE_, INLINED_GENERIC_OTHER_IT_NEXT_NODE_, INLINED_GENERIC_EQ_NODE_, INLINED_GENERIC_CMP_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                // No active guard matched. Compiled code that assumed the current state is
                // invalidated before new state is recorded.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, otherValue, opValue);
            }

            /**
             * The same cases are tried in the same order as in execute. The first match sets its
             * bit, writes state_0_ and returns, so later cases are not activated by that call.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue,
                            Object otherValue, RichCmpOp opValue) {
                int state_0 = this.state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque selfValue_ = (PDeque) selfValue;
                    if (otherValue instanceof PDeque) {
                        PDeque otherValue_ = (PDeque) otherValue;
                        if (selfValue_ == otherValue_ && opValue.isEqOrNe()) {
                            state_0 = state_0 | 0b1 /* add-active doSame(PDeque, PDeque, RichCmpOp) */;
                            this.state_0_ = state_0;
                            return doSame(selfValue_, otherValue_, opValue);
                        }
                        if (selfValue_.getSize() != otherValue_.getSize() && opValue.isEqOrNe()) {
                            state_0 = state_0 | 0b10 /* add-active doDifferentLengths(PDeque, PDeque, RichCmpOp) */;
                            this.state_0_ = state_0;
                            return doDifferentLengths(selfValue_, otherValue_, opValue);
                        }
                    }
                }
                // Both operands are deques, but neither the identity nor the length shortcut
                // applied. Only isGenericCase can accept them here.
                if ((isPDeque(selfValue) && isPDeque(otherValue))) {
                    Node inliningTarget__ = null;
                    if (selfValue instanceof PDeque) {
                        PDeque selfValue_ = (PDeque) selfValue;
                        if (otherValue instanceof PDeque) {
                            PDeque otherValue_ = (PDeque) otherValue;
                            if (isGenericCase(selfValue_, otherValue_, opValue)) {
                                // A new GenericData is inserted as a child on each activation. It
                                // also serves as the inlining target, so the inlined nodes keep
                                // their state in its fields.
                                GenericData s3_ = insert(new GenericData());
                                inliningTarget__ = (s3_);
                                // The fence makes the fully built GenericData visible before the
                                // reference to it is. Without it, another thread could reach the
                                // cache through generic_cache while its fields are not yet visible
                                // to that thread.
                                VarHandle.storeStoreFence();
                                this.generic_cache = (s3_);
                                state_0 = state_0 | 0b1000 /* add-active doGeneric(VirtualFrame, PDeque, PDeque, RichCmpOp, Node, PyObjectGetIter, PyObjectGetIter, PyIterNextNode, PyIterNextNode, PyObjectRichCompareBool, PyObjectRichCompareBool) */;
                                this.state_0_ = state_0;
                                return doGeneric(frameValue, selfValue_, otherValue_, opValue, (s3_), INLINED_GENERIC_GET_ITER_SELF_, INLINED_GENERIC_GET_ITER_OTHER_, INLINED_GENERIC_SELF_IT_NEXT_NODE_, INLINED_GENERIC_OTHER_IT_NEXT_NODE_, INLINED_GENERIC_EQ_NODE_, INLINED_GENERIC_CMP_NODE_);
                            }
                        }
                    }
                    // Both operands are deques and no guard accepts them. This is reported as an
                    // unsupported combination instead of falling back to doOther.
                    throw new UnsupportedSpecializationException(this, null, selfValue, otherValue, opValue);
                }
                state_0 = state_0 | 0b100 /* add-active doOther(Object, Object, RichCmpOp) */;
                this.state_0_ = state_0;
                return doOther(selfValue, otherValue, opValue);
            }

            @DenyReplace
            @GeneratedBy(DequeBuiltins.DequeRichCmpNode.class)
            private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The field names must match the strings passed to StateField.create and
                 * ReferenceField.create above. A rename breaks the lookups done at class
                 * initialization.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_3_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_4_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_getIterSelf__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_getIterOther__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_selfItNextNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_selfItNextNode__field3_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object generic_selfItNextNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_selfItNextNode__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_selfItNextNode__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_selfItNextNode__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_selfItNextNode__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_selfItNextNode__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_selfItNextNode__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_selfItNextNode__field11_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_otherItNextNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_otherItNextNode__field3_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object generic_otherItNextNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_otherItNextNode__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_otherItNextNode__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_otherItNextNode__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_otherItNextNode__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_otherItNextNode__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_otherItNextNode__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_otherItNextNode__field11_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_eqNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_eqNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_cmpNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_cmpNode__field2_;

                GenericData() {
                }

                /**
                 * Gives the static updaters a Lookup with private access to this class's fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    @GeneratedBy(DequeBuiltins.ClassGetItemNode.class)
    public static final class ClassGetItemNodeFactory implements NodeFactory<DequeBuiltins.ClassGetItemNode> {

        private ClassGetItemNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.ClassGetItemNode> getNodeClass() {
            return DequeBuiltins.ClassGetItemNode.class;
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
        public DequeBuiltins.ClassGetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static DequeBuiltins.ClassGetItemNode create() {
            return new ClassGetItemNodeGen();
        }

        public static NodeFactory<DequeBuiltins.ClassGetItemNode> getInstance() {
            return CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        private static final ClassGetItemNodeFactory CLASS_GET_ITEM_NODE_FACTORY_INSTANCE = new ClassGetItemNodeFactory();

        @GeneratedBy(DequeBuiltins.ClassGetItemNode.class)
        public static final class ClassGetItemNodeGen extends DequeBuiltins.ClassGetItemNode {

            private ClassGetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object itemValue) {
                PythonLanguage language__ = PythonLanguage.get(this);
                return DequeBuiltins.ClassGetItemNode.classGetItem(selfValue, itemValue, language__);
            }
        }
    }
}
