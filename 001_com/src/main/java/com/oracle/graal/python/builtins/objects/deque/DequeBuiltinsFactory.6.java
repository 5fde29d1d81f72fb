package com.oracle.graal.python.builtins.objects.deque;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeInplaceAddNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeLenNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeRemoveNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeReverseNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeRotateNode;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * Holds one singleton NodeFactory per deque builtin node. Each factory creates a node that
 * specializes on its first execution.
 */
@GeneratedBy(DequeBuiltins.class)
public final class DequeBuiltinsFactory {

    @GeneratedBy(DequeBuiltins.DequeRemoveNode.class)
    public static final class DequeRemoveNodeFactory implements NodeFactory<DequeRemoveNode> {

        private DequeRemoveNodeFactory() {
        }

        @Override
        public Class<DequeRemoveNode> getNodeClass() {
            return DequeRemoveNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry per executed child value: the deque and the value to remove.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature: the node has only a no-argument constructor.
            return List.of(List.of());
        }

        @Override
        public DequeRemoveNode createNode(Object... arguments) {
            // Any argument at all is rejected, matching the single empty signature.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeRemoveNode> getInstance() {
            return DEQUE_REMOVE_NODE_FACTORY_INSTANCE;
        }

        private static final DequeRemoveNodeFactory DEQUE_REMOVE_NODE_FACTORY_INSTANCE = new DequeRemoveNodeFactory();

        /**
         * Returns a new, non-null node on every call; nodes are not shared between call sites.
         */
        @NeverDefault
        public static DequeRemoveNode create() {
            return new DequeRemoveNodeGen();
        }

        @GeneratedBy(DequeRemoveNode.class)
        public static final class DequeRemoveNodeGen extends DequeRemoveNode {

            /**
             * Bit 0b1 marks doGeneric active. It is set once by executeAndSpecialize and never
             * cleared. Being CompilationFinal, compiled code treats it as a constant, so it may
             * change only after transferToInterpreterAndInvalidate.
             */
            @CompilationFinal private int state_0_;

            private DequeRemoveNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doGeneric(PDeque, Object) */ && arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    return doGeneric(arg0Value_, arg1Value);
                }
                // Reached on the first call or with a non-deque receiver. Compiled code is
                // invalidated before the state is updated.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    // The state is written before doGeneric runs, so the bit stays set even if
                    // doGeneric throws.
                    state_0 = state_0 | 0b1 /* add-active doGeneric(PDeque, Object) */;
                    state_0_ = state_0;
                    return doGeneric(arg0Value_, arg1Value);
                }
                // The null node array means the error reports only the argument values.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    @GeneratedBy(DequeBuiltins.DequeReverseNode.class)
    public static final class DequeReverseNodeFactory implements NodeFactory<DequeReverseNode> {

        private DequeReverseNodeFactory() {
        }

        @Override
        public Class<DequeReverseNode> getNodeClass() {
            return DequeReverseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One executed value: the deque to reverse.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeReverseNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeReverseNode> getInstance() {
            return DEQUE_REVERSE_NODE_FACTORY_INSTANCE;
        }

        private static final DequeReverseNodeFactory DEQUE_REVERSE_NODE_FACTORY_INSTANCE = new DequeReverseNodeFactory();

        @NeverDefault
        public static DequeReverseNode create() {
            return new DequeReverseNodeGen();
        }

        @GeneratedBy(DequeReverseNode.class)
        public static final class DequeReverseNodeGen extends DequeReverseNode {

            @CompilationFinal private int state_0_;

            private DequeReverseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doGeneric(PDeque) */ && arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    return doGeneric(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * The receiver is the only thing checked; any deque is accepted.
             */
            private PNone executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active doGeneric(PDeque) */;
                    state_0_ = state_0;
                    return doGeneric(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(DequeBuiltins.DequeRotateNode.class)
    public static final class DequeRotateNodeFactory implements NodeFactory<DequeRotateNode> {

        private DequeRotateNodeFactory() {
        }

        @Override
        public Class<DequeRotateNode> getNodeClass() {
            return DequeRotateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed values: the deque and the rotation count.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeRotateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeRotateNode> getInstance() {
            return DEQUE_ROTATE_NODE_FACTORY_INSTANCE;
        }

        private static final DequeRotateNodeFactory DEQUE_ROTATE_NODE_FACTORY_INSTANCE = new DequeRotateNodeFactory();

        @NeverDefault
        public static DequeRotateNode create() {
            return new DequeRotateNodeGen();
        }

        @GeneratedBy(DequeRotateNode.class)
        public static final class DequeRotateNodeGen extends DequeRotateNode {

            @CompilationFinal private int state_0_;

            private DequeRotateNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Bits: 0b1 doEmptyOrSingleElement, 0b10 doRight, 0b100 doLeft. Bits are only ever
                // added, so a node that has seen all three cases tests all three guards on each
                // call.
                if (state_0 != 0 /* is-active doEmptyOrSingleElement(PDeque, int) || doRight(PDeque, int) || doLeft(PDeque, int) */ && arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    // Only an int count is accepted here. Any other count value falls to the slow
                    // path and ends in UnsupportedSpecializationException.
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        // When its bit is set, the size check wins over the sign checks. For
                        // example, rotating a 1-element deque by -3 goes here rather than to
                        // doLeft.
                        if ((state_0 & 0b1) != 0 /* is-active doEmptyOrSingleElement(PDeque, int) */ && (arg0Value_.getSize() <= 1)) {
                            return doEmptyOrSingleElement(arg0Value_, arg1Value_);
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doRight(PDeque, int) */ && (arg1Value_ >= 0)) {
                            return doRight(arg0Value_, arg1Value_);
                        }
                        if ((state_0 & 0b100) != 0 /* is-active doLeft(PDeque, int) */ && (arg1Value_ < 0)) {
                            return doLeft(arg0Value_, arg1Value_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private PNone executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        // Same guard order as the fast path. Since n >= 0 and n < 0 cover every
                        // int, the throw below is reached only for a non-deque receiver or a
                        // non-Integer count.
                        if ((arg0Value_.getSize() <= 1)) {
                            state_0 = state_0 | 0b1 /* add-active doEmptyOrSingleElement(PDeque, int) */;
                            state_0_ = state_0;
                            return doEmptyOrSingleElement(arg0Value_, arg1Value_);
                        }
                        if ((arg1Value_ >= 0)) {
                            state_0 = state_0 | 0b10 /* add-active doRight(PDeque, int) */;
                            state_0_ = state_0;
                            return doRight(arg0Value_, arg1Value_);
                        }
                        if ((arg1Value_ < 0)) {
                            state_0 = state_0 | 0b100 /* add-active doLeft(PDeque, int) */;
                            state_0_ = state_0;
                            return doLeft(arg0Value_, arg1Value_);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    @GeneratedBy(DequeBuiltins.DequeLenNode.class)
    public static final class DequeLenNodeFactory implements NodeFactory<DequeLenNode> {

        private DequeLenNodeFactory() {
        }

        @Override
        public Class<DequeLenNode> getNodeClass() {
            return DequeLenNode.class;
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
        public DequeLenNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public DequeLenNode getUncachedInstance() {
            // Only the length node offers an uncached variant; the other factories here do not
            // override this.
            return DequeLenNodeGen.UNCACHED;
        }

        public static NodeFactory<DequeLenNode> getInstance() {
            return DEQUE_LEN_NODE_FACTORY_INSTANCE;
        }

        private static final DequeLenNodeFactory DEQUE_LEN_NODE_FACTORY_INSTANCE = new DequeLenNodeFactory();

        @NeverDefault
        public static DequeLenNode create() {
            return new DequeLenNodeGen();
        }

        @NeverDefault
        public static DequeLenNode getUncached() {
            return DequeLenNodeGen.UNCACHED;
        }

        @GeneratedBy(DequeLenNode.class)
        public static final class DequeLenNodeGen extends DequeLenNode {

            /**
             * One shared instance with no state. It never specializes and checks the receiver type
             * on every call.
             */
            private static final Uncached UNCACHED = new Uncached();

            @CompilationFinal private int state_0_;

            private DequeLenNodeGen() {
            }

            @Override
            public int executeInt(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doGeneric(PDeque) */ && arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    return doGeneric(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private int executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active doGeneric(PDeque) */;
                    state_0_ = state_0;
                    return doGeneric(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Kept behind a boundary so that building the exception stays out of compiled code.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode_, Object arg0Value) {
                return new UnsupportedSpecializationException(thisNode_, null, arg0Value);
            }

            @GeneratedBy(DequeLenNode.class)
            @DenyReplace
            private static final class Uncached extends DequeLenNode implements UnadoptableNode {

                @Override
                public int executeInt(VirtualFrame frameValue, Object arg0Value) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    if (arg0Value instanceof PDeque) {
                        PDeque arg0Value_ = (PDeque) arg0Value;
                        return doGeneric(arg0Value_);
                    }
                    throw newUnsupportedSpecializationException1(this, arg0Value);
                }
            }
        }
    }

    @GeneratedBy(DequeBuiltins.DequeInplaceAddNode.class)
    public static final class DequeInplaceAddNodeFactory implements NodeFactory<DequeInplaceAddNode> {

        private DequeInplaceAddNodeFactory() {
        }

        @Override
        public Class<DequeInplaceAddNode> getNodeClass() {
            return DequeInplaceAddNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed values: the deque and the operand to add in place.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeInplaceAddNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeInplaceAddNode> getInstance() {
            return DEQUE_INPLACE_ADD_NODE_FACTORY_INSTANCE;
        }

        private static final DequeInplaceAddNodeFactory DEQUE_INPLACE_ADD_NODE_FACTORY_INSTANCE = new DequeInplaceAddNodeFactory();

        @NeverDefault
        public static DequeInplaceAddNode create() {
            return new DequeInplaceAddNodeGen();
        }

        @GeneratedBy(DequeInplaceAddNode.class)
        public static final class DequeInplaceAddNodeGen extends DequeInplaceAddNode {

            /**
             * Each field name in these strings must match a declaration in OtherData exactly. The
             * names are resolved through OtherData.lookup_() when this class initializes, so
             * renaming a field there breaks initialization of this class.
             */
            private static final InlineSupport.StateField OTHER_DEQUE_INPLACE_ADD_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(),
                            "other_state_0_");
            /**
             * The iterator lookup owns bits 0-1 of other_state_0_ and the single child slot
             * other_getIter__field1_.
             */
            private static final PyObjectGetIter INLINED_OTHER_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class,
                            OTHER_DEQUE_INPLACE_ADD_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 2),
                            InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_getIter__field1_", Node.class)));
            private static final InlineSupport.StateField OTHER_DEQUE_INPLACE_ADD_NODE_OTHER_STATE_1_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(),
                            "other_state_1_");
            /**
             * The next-item node keeps its state in bits 2-29 of other_state_0_ (offset 2, width
             * 28, so 2 + 28 = 30 of 32 bits used) and in bits 0-20 of other_state_1_, 49 bits in
             * all. It also uses fields 2 to 11. These ranges must not overlap bits 0-1, which
             * belong to the iterator lookup.
             */
            private static final PyIterNextNode INLINED_OTHER_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class,
                            OTHER_DEQUE_INPLACE_ADD_NODE_OTHER_STATE_0_UPDATER.subUpdater(2, 28),
                            OTHER_DEQUE_INPLACE_ADD_NODE_OTHER_STATE_1_UPDATER.subUpdater(0, 21),
                            InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_nextNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_nextNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_nextNode__field4_", Object.class),
                            InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_nextNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_nextNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_nextNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_nextNode__field8_", Node.class),
                            InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_nextNode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_nextNode__field10_", Node.class),
                            InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_nextNode__field11_", Node.class)));

            @CompilationFinal private int state_0_;

            @Child private OtherData other_cache;

            private DequeInplaceAddNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doDeque(PDeque, PDeque) || doOther(VirtualFrame, PDeque, Object, Node, PyObjectGetIter, PyIterNextNode) */ && arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    // doDeque is tried before doOther. While only the 0b10 bit is set, a deque
                    // operand is also handled by doOther and never enters the slow path.
                    if ((state_0 & 0b1) != 0 /* is-active doDeque(PDeque, PDeque) */ && arg1Value instanceof PDeque) {
                        PDeque arg1Value_ = (PDeque) arg1Value;
                        return doDeque(arg0Value_, arg1Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther(VirtualFrame, PDeque, Object, Node, PyObjectGetIter, PyIterNextNode) */) {
                        OtherData s1_ = other_cache;
                        if (s1_ != null) {
                            // OtherData is the inlining target: the inlined iterator nodes keep
                            // their state and children in its fields, not in this node.
                            Node inliningTarget = s1_;
                            return doOther(frameValue, arg0Value_, arg1Value, inliningTarget, INLINED_OTHER_GET_ITER_, INLINED_OTHER_NEXT_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private PDeque executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    if (arg1Value instanceof PDeque) {
                        PDeque arg1Value_ = (PDeque) arg1Value;
                        state_0 = state_0 | 0b1 /* add-active doDeque(PDeque, PDeque) */;
                        state_0_ = state_0;
                        return doDeque(arg0Value_, arg1Value_);
                    }
                    // Every pass through here builds a fresh OtherData and replaces other_cache.
                    // Once 0b10 is set, the fast path takes every deque receiver, so this normally
                    // runs once.
                    Node inliningTarget = null;
                    OtherData s2_ = insert(new OtherData());
                    inliningTarget = s2_;
                    // The fence orders every write that builds and inserts OtherData before
                    // other_cache is published. A thread that reads a non-null other_cache
                    // therefore sees a fully built node.
                    VarHandle.storeStoreFence();
                    other_cache = s2_;
                    // The 0b10 bit is set only after other_cache is stored. The fast path still
                    // checks other_cache for null before using it.
                    state_0 = state_0 | 0b10 /* add-active doOther(VirtualFrame, PDeque, Object, Node, PyObjectGetIter, PyIterNextNode) */;
                    state_0_ = state_0;
                    return doOther(frameValue, arg0Value_, arg1Value, inliningTarget, INLINED_OTHER_GET_ITER_, INLINED_OTHER_NEXT_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            @GeneratedBy(DequeInplaceAddNode.class)
            @DenyReplace
            private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int other_state_0_;
                @CompilationFinal @UnsafeAccessedField private int other_state_1_;
                @Child @UnsafeAccessedField private Node other_getIter__field1_;
                @Child @UnsafeAccessedField private Node other_nextNode__field2_;
                @Child @UnsafeAccessedField private Node other_nextNode__field3_;
                /**
                 * Unlike its neighbours, this slot holds a plain Object marked CompilationFinal
                 * rather than a Child, so it is not adopted as a node.
                 */
                @CompilationFinal @UnsafeAccessedField private Object other_nextNode__field4_;
                @Child @UnsafeAccessedField private Node other_nextNode__field5_;
                @Child @UnsafeAccessedField private Node other_nextNode__field6_;
                @Child @UnsafeAccessedField private Node other_nextNode__field7_;
                @Child @UnsafeAccessedField private Node other_nextNode__field8_;
                @Child @UnsafeAccessedField private Node other_nextNode__field9_;
                @Child @UnsafeAccessedField private Node other_nextNode__field10_;
                @Child @UnsafeAccessedField private Node other_nextNode__field11_;

                OtherData() {
                }

                /**
                 * The lookup is created inside OtherData so the StateField and ReferenceField
                 * handles can reach its private fields.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }
            }
        }
    }
}
