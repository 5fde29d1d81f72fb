package com.oracle.graal.python.builtins.objects.deque;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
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
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

// Generated node factories and node classes for the deque builtins.
@GeneratedBy(DequeBuiltins.class)
public final class DequeBuiltinsFactory {

    @GeneratedBy(DequeBuiltins.DequeExtendNode.class)
    public static final class DequeExtendNodeFactory implements NodeFactory<DequeBuiltins.DequeExtendNode> {

        /**
         * There is one shared factory. Each create() call still returns a fresh, unspecialized
         * node.
         */
        private static final DequeExtendNodeFactory DEQUE_EXTEND_NODE_FACTORY_INSTANCE = new DequeExtendNodeFactory();

        private DequeExtendNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeExtendNode> getNodeClass() {
            return DequeBuiltins.DequeExtendNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are two child executions: the deque and the value to extend it with.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeBuiltins.DequeExtendNode createNode(Object... arguments) {
            // Only the no-argument form is supported. Any arguments are rejected, not ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.DequeExtendNode> getInstance() {
            return DEQUE_EXTEND_NODE_FACTORY_INSTANCE;
        }

        /**
         * The result is never null, so callers may cache it without a null check.
         */
        @NeverDefault
        public static DequeBuiltins.DequeExtendNode create() {
            return new DequeExtendNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeExtendNode.class)
        public static final class DequeExtendNodeGen extends DequeBuiltins.DequeExtendNode {

            /**
             * The bits of GenericData.generic_state_0_ are split among the inlined nodes. Bits 0-1
             * hold the self-is-other profile, 2-3 the max-len-zero profile, 4-5 getIter, and 6-26
             * nextNode (6 + 21 = 27 bits used of 32). The ranges must not overlap. A node that
             * needs more bits has to spill into generic_state_1_.
             */
            private static final InlineSupport.StateField GENERIC_DEQUE_EXTEND_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
            private static final InlinedConditionProfile INLINED_GENERIC_SELF_IS_OTHER_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GENERIC_DEQUE_EXTEND_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 2)));
            private static final InlinedConditionProfile INLINED_GENERIC_MAX_LEN_ZERO_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GENERIC_DEQUE_EXTEND_NODE_GENERIC_STATE_0_UPDATER.subUpdater(2, 2)));
            /**
             * Fields are found by their string names through GenericData.lookup_(). Renaming a
             * field in GenericData without changing its name here fails when this class is
             * initialized.
             */
            private static final PyObjectGetIter INLINED_GENERIC_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, GENERIC_DEQUE_EXTEND_NODE_GENERIC_STATE_0_UPDATER.subUpdater(4, 2), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getIter__field1_", Node.class)));
            private static final InlineSupport.StateField GENERIC_DEQUE_EXTEND_NODE_GENERIC_STATE_1_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_1_");
            /**
             * nextNode uses 28 bits of generic_state_1_ plus 21 of generic_state_0_, and ten
             * reference fields. The order of those fields must match what PyIterNextNodeGen.inline
             * expects.
             */
            private static final PyIterNextNode INLINED_GENERIC_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class, GENERIC_DEQUE_EXTEND_NODE_GENERIC_STATE_1_UPDATER.subUpdater(0, 28), GENERIC_DEQUE_EXTEND_NODE_GENERIC_STATE_0_UPDATER.subUpdater(6, 21), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field2_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field3_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field4_", Object.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field5_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field6_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field7_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field8_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field9_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field10_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field11_", Node.class)));

            /**
             * Bit 0b1 marks doSelf as active and bit 0b10 marks doGeneric. Both bits may be set at
             * once. Compiled code treats this field as a constant, so every write to it must come
             * after transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private GenericData generic_cache;

            private DequeExtendNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                // Zero means no specialization has run yet, so the first call always goes to
                // executeAndSpecialize.
                if (state_0 != 0 /* is-active doSelf(PDeque, PDeque) || doGeneric(VirtualFrame, PDeque, Object, Node, InlinedConditionProfile, InlinedConditionProfile, PyObjectGetIter, PyIterNextNode) */) {
                    if (selfValue instanceof PDeque) {
                        PDeque self = (PDeque) selfValue;
                        if ((state_0 & 0b1) != 0 /* is-active doSelf(PDeque, PDeque) */) {
                            if (otherValue instanceof PDeque) {
                                PDeque other = (PDeque) otherValue;
                                // doSelf is taken only when both arguments are the same PDeque
                                // instance. A different PDeque, or any other object, goes to
                                // doGeneric.
                                if (self == other) {
                                    return doSelf(self, other);
                                }
                            }
                        }
                        // This runs even when doSelf is active, so a node that has seen both cases
                        // handles both without respecializing.
                        if ((state_0 & 0b10) != 0 /* is-active doGeneric(VirtualFrame, PDeque, Object, Node, InlinedConditionProfile, InlinedConditionProfile, PyObjectGetIter, PyIterNextNode) */) {
                            GenericData s2_ = generic_cache;
                            // The state bit and the cache are read separately and without a lock,
                            // so the bit alone is not enough. On null, the call falls through to
                            // the slow path.
                            if (s2_ != null) {
                                return doGeneric(frameValue, self, otherValue, s2_, INLINED_GENERIC_SELF_IS_OTHER_PROFILE_, INLINED_GENERIC_MAX_LEN_ZERO_PROFILE_, INLINED_GENERIC_GET_ITER_, INLINED_GENERIC_NEXT_NODE_);
                            }
                        }
                    }
                }
                // Compiled code built on the old state is discarded before the state changes.
                // Without this, compiled code would keep taking stale branches.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, otherValue);
            }

            /**
             * Both specializations return PNone, so this path never yields any other value.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque self = (PDeque) selfValue;
                    if (otherValue instanceof PDeque) {
                        PDeque other = (PDeque) otherValue;
                        if (self == other) {
                            // The self case needs no cached data, so it never allocates
                            // GenericData.
                            state_0 = state_0 | 0b1 /* add-active doSelf(PDeque, PDeque) */;
                            state_0_ = state_0;
                            return doSelf(self, other);
                        }
                    }
                    // GenericData is the inlining target. The shared static profile and iterator
                    // nodes keep their per-call-site state in its fields, not in this node.
                    Node inliningTarget__ = null;
                    // insert adopts the holder as a child, so the inlined nodes inside it have a
                    // parent and can be part of compilation.
                    GenericData s2_ = insert(new GenericData());
                    inliningTarget__ = s2_;
                    // The fence keeps the inserted GenericData and its zeroed fields from becoming
                    // visible after the generic_cache write. A thread that reads a non-null cache
                    // therefore never sees a half-built holder.
                    VarHandle.storeStoreFence();
                    // The cache is published before the 0b10 bit is set. A reader that sees the
                    // bit may still read a null cache, which is why the fast path checks for null.
                    generic_cache = s2_;
                    state_0 = state_0 | 0b10 /* add-active doGeneric(VirtualFrame, PDeque, Object, Node, InlinedConditionProfile, InlinedConditionProfile, PyObjectGetIter, PyIterNextNode) */;
                    state_0_ = state_0;
                    return doGeneric(frameValue, self, otherValue, inliningTarget__, INLINED_GENERIC_SELF_IS_OTHER_PROFILE_, INLINED_GENERIC_MAX_LEN_ZERO_PROFILE_, INLINED_GENERIC_GET_ITER_, INLINED_GENERIC_NEXT_NODE_);
                }
                // This is reached only when self is not a PDeque, including when it is null. Any
                // object is accepted for the other argument.
                throw new UnsupportedSpecializationException(this, null, selfValue, otherValue);
            }

            /**
             * The holder's fields are reached through the updaters above, so it must not be
             * replaced. A replacement would leave those updaters pointing at a detached node.
             */
            @GeneratedBy(DequeBuiltins.DequeExtendNode.class)
            @DenyReplace
            private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * This field is written only through the StateField updaters. Its bit ranges are
                 * fixed by the subUpdater calls in the outer class.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getIter__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field3_;
                /**
                 * This field is typed Object and is not a child. It must stay in step with the
                 * Object.class ReferenceField passed for nextNode.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object generic_nextNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field11_;

                GenericData() {
                }

                /**
                 * This gives the updaters private access to this class's fields. It has to be
                 * declared here, not in the outer class.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }

    /**
     * The left-extend node follows the same state layout, specialization order and bit ranges as
     * DequeExtendNodeGen. A change to one has to be made to both.
     */
    @GeneratedBy(DequeBuiltins.DequeExtendLeftNode.class)
    public static final class DequeExtendLeftNodeFactory implements NodeFactory<DequeBuiltins.DequeExtendLeftNode> {

        private static final DequeExtendLeftNodeFactory DEQUE_EXTEND_LEFT_NODE_FACTORY_INSTANCE = new DequeExtendLeftNodeFactory();

        private DequeExtendLeftNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeExtendLeftNode> getNodeClass() {
            return DequeBuiltins.DequeExtendLeftNode.class;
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
        public DequeBuiltins.DequeExtendLeftNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.DequeExtendLeftNode> getInstance() {
            return DEQUE_EXTEND_LEFT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeExtendLeftNode create() {
            return new DequeExtendLeftNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeExtendLeftNode.class)
        public static final class DequeExtendLeftNodeGen extends DequeBuiltins.DequeExtendLeftNode {

            /**
             * The layout is the same as in DequeExtendNodeGen: bits 0-1 self-is-other, 2-3
             * max-len-zero, 4-5 getIter and 6-26 nextNode, with 28 more bits in generic_state_1_.
             */
            private static final InlineSupport.StateField GENERIC_DEQUE_EXTEND_LEFT_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
            private static final InlinedConditionProfile INLINED_GENERIC_SELF_IS_OTHER_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GENERIC_DEQUE_EXTEND_LEFT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 2)));
            private static final InlinedConditionProfile INLINED_GENERIC_MAX_LEN_ZERO_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GENERIC_DEQUE_EXTEND_LEFT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(2, 2)));
            private static final PyObjectGetIter INLINED_GENERIC_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, GENERIC_DEQUE_EXTEND_LEFT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(4, 2), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getIter__field1_", Node.class)));
            private static final InlineSupport.StateField GENERIC_DEQUE_EXTEND_LEFT_NODE_GENERIC_STATE_1_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_1_");
            private static final PyIterNextNode INLINED_GENERIC_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class, GENERIC_DEQUE_EXTEND_LEFT_NODE_GENERIC_STATE_1_UPDATER.subUpdater(0, 28), GENERIC_DEQUE_EXTEND_LEFT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(6, 21), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field2_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field3_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field4_", Object.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field5_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field6_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field7_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field8_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field9_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field10_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field11_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private GenericData generic_cache;

            private DequeExtendLeftNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doSelf(PDeque, PDeque) || doGeneric(VirtualFrame, PDeque, Object, Node, InlinedConditionProfile, InlinedConditionProfile, PyObjectGetIter, PyIterNextNode) */) {
                    if (selfValue instanceof PDeque) {
                        PDeque self = (PDeque) selfValue;
                        // Identical deques are checked before the generic case, just as in the
                        // right-side extend.
                        if ((state_0 & 0b1) != 0 /* is-active doSelf(PDeque, PDeque) */) {
                            if (otherValue instanceof PDeque) {
                                PDeque other = (PDeque) otherValue;
                                if (self == other) {
                                    return doSelf(self, other);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doGeneric(VirtualFrame, PDeque, Object, Node, InlinedConditionProfile, InlinedConditionProfile, PyObjectGetIter, PyIterNextNode) */) {
                            GenericData s2_ = generic_cache;
                            // The null check covers the window between the cache write and the
                            // state write below.
                            if (s2_ != null) {
                                return doGeneric(frameValue, self, otherValue, s2_, INLINED_GENERIC_SELF_IS_OTHER_PROFILE_, INLINED_GENERIC_MAX_LEN_ZERO_PROFILE_, INLINED_GENERIC_GET_ITER_, INLINED_GENERIC_NEXT_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, otherValue);
            }

            private PNone executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque self = (PDeque) selfValue;
                    if (otherValue instanceof PDeque) {
                        PDeque other = (PDeque) otherValue;
                        if (self == other) {
                            state_0 = state_0 | 0b1 /* add-active doSelf(PDeque, PDeque) */;
                            state_0_ = state_0;
                            return doSelf(self, other);
                        }
                    }
                    Node inliningTarget__ = null;
                    GenericData s2_ = insert(new GenericData());
                    inliningTarget__ = s2_;
                    // As on the right side, this orders the holder's initialization before its
                    // publication through generic_cache.
                    VarHandle.storeStoreFence();
                    generic_cache = s2_;
                    state_0 = state_0 | 0b10 /* add-active doGeneric(VirtualFrame, PDeque, Object, Node, InlinedConditionProfile, InlinedConditionProfile, PyObjectGetIter, PyIterNextNode) */;
                    state_0_ = state_0;
                    return doGeneric(frameValue, self, otherValue, inliningTarget__, INLINED_GENERIC_SELF_IS_OTHER_PROFILE_, INLINED_GENERIC_MAX_LEN_ZERO_PROFILE_, INLINED_GENERIC_GET_ITER_, INLINED_GENERIC_NEXT_NODE_);
                }
                // This is reached only when self is not a PDeque, null included.
                throw new UnsupportedSpecializationException(this, null, selfValue, otherValue);
            }

            @GeneratedBy(DequeBuiltins.DequeExtendLeftNode.class)
            @DenyReplace
            private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getIter__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field3_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object generic_nextNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_nextNode__field11_;

                GenericData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }
}
