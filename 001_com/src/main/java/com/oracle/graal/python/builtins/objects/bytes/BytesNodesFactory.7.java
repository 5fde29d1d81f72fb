package com.oracle.graal.python.builtins.objects.bytes;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodes;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodesFactory;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToByteNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(BytesNodes.class)
public final class BytesNodesFactory {

    @GeneratedBy(BytesNodes.ByteToHexNode.class)
    public static final class ByteToHexNodeGen {

        @NeverDefault
        public static BytesNodes.ByteToHexNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 6) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget inlineTarget) {
            return new ByteToHexNodeGen.Inlined(inlineTarget);
        }

        @GeneratedBy(BytesNodes.ByteToHexNode.class)
        @DenyReplace
        private static final class Inlined extends BytesNodes.ByteToHexNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<TruffleString.FromByteArrayNode> fromByteArrayNode;
            private final InlinedConditionProfile earlyExit;
            private final InlineSupport.ReferenceField<TruffleString.SwitchEncodingNode> switchEncodingNode;
            private final PRaiseNode raiseNode;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(BytesNodes.ByteToHexNode.class);
                this.state_0_ = inlineTarget.getState(0, 6);
                this.fromByteArrayNode = inlineTarget.getReference(1, TruffleString.FromByteArrayNode.class);
                this.switchEncodingNode = inlineTarget.getReference(2, TruffleString.SwitchEncodingNode.class);
                // The profile takes bits 3 and 4 of the same state word, directly above the three
                // specialization bits 0 to 2, so all of them are read and written as one int.
                this.earlyExit = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(3, 2)));
                // The raise node gets bit 5, the last of the six bits claimed at index 0; widening
                // any sub-range requires raising the 6 in getState and in the RequiredField
                // declaration together.
                this.raiseNode = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(5, 1)));
            }

            @Override
            public TruffleString execute(Node inliningTarget, byte[] bytesValue, int offsetValue, byte sepByteValue, int barsPerValue) {
                int state_0 = state_0_.get(inliningTarget);
                // Bits 0, 1 and 2 mark zero, negative and positive as active; if none is set,
                // nothing has been specialized yet and control falls through to
                // executeAndSpecialize.
                if ((state_0 & 0b111) != 0 /* is-active zero(byte[], int, byte, int, FromByteArrayNode, SwitchEncodingNode), negative(Node, byte[], int, byte, int, InlinedConditionProfile, FromByteArrayNode, SwitchEncodingNode, PRaiseNode), positive(Node, byte[], int, byte, int, InlinedConditionProfile, FromByteArrayNode, SwitchEncodingNode, PRaiseNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active zero(byte[], int, byte, int, FromByteArrayNode, SwitchEncodingNode) */) {
                        {
                            TruffleString.FromByteArrayNode fromByteArrayNode_ = this.fromByteArrayNode.get(inliningTarget);
                            // The cached nodes are shared by all three specializations, so a null
                            // here means this target has not finished initializing them and the
                            // slow path must run even if a state bit is set.
                            if (fromByteArrayNode_ != null) {
                                TruffleString.SwitchEncodingNode switchEncodingNode_ = this.switchEncodingNode.get(inliningTarget);
                                if (switchEncodingNode_ != null) {
                                    // The guards are checked again after the state test because a
                                    // call site can have several bits set; only the branch whose
                                    // sign test matches barsPerValue may run.
                                    if (barsPerValue == 0) {
                                        return zero(bytesValue, offsetValue, sepByteValue, barsPerValue, fromByteArrayNode_, switchEncodingNode_);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active negative(Node, byte[], int, byte, int, InlinedConditionProfile, FromByteArrayNode, SwitchEncodingNode, PRaiseNode) */) {
                        {
                            TruffleString.FromByteArrayNode fromByteArrayNode_1 = this.fromByteArrayNode.get(inliningTarget);
                            if (fromByteArrayNode_1 != null) {
                                TruffleString.SwitchEncodingNode switchEncodingNode_1 = this.switchEncodingNode.get(inliningTarget);
                                if (switchEncodingNode_1 != null) {
                                    if ((barsPerValue < 0)) {
                                        return negative(inliningTarget, bytesValue, offsetValue, sepByteValue, barsPerValue, earlyExit, fromByteArrayNode_1, switchEncodingNode_1, raiseNode);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active positive(Node, byte[], int, byte, int, InlinedConditionProfile, FromByteArrayNode, SwitchEncodingNode, PRaiseNode) */) {
                        {
                            TruffleString.FromByteArrayNode fromByteArrayNode_2 = this.fromByteArrayNode.get(inliningTarget);
                            if (fromByteArrayNode_2 != null) {
                                TruffleString.SwitchEncodingNode switchEncodingNode_2 = this.switchEncodingNode.get(inliningTarget);
                                if (switchEncodingNode_2 != null) {
                                    if ((barsPerValue > 0)) {
                                        return positive(inliningTarget, bytesValue, offsetValue, sepByteValue, barsPerValue, earlyExit, fromByteArrayNode_2, switchEncodingNode_2, raiseNode);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reaching this line means no active specialization accepted the arguments, so
                // compiled code built on the current state is dropped before the state is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, bytesValue, offsetValue, sepByteValue, barsPerValue);
            }

            /**
             * Picks the specialization from the sign of barsPerValue, creates any shared cached
             * node still missing, sets the matching state bit and then calls it. Exactly one of
             * the three sign tests is true for any int, so the final else cannot be reached with a
             * real int argument.
             */
            private TruffleString executeAndSpecialize(Node inliningTarget, byte[] bytesValue, int offsetValue, byte sepByteValue, int barsPerValue) {
                int state_0 = state_0_.get(inliningTarget);
                if (barsPerValue == 0) {
                    // A node already created by another specialization is reused rather than
                    // replaced, since both the fromByteArray and switchEncoding slots are shared
                    // by zero, negative and positive.
                    TruffleString.FromByteArrayNode fromByteArrayNode_ = this.fromByteArrayNode.get(inliningTarget);
                    if (fromByteArrayNode_ == null) {
                        fromByteArrayNode_ = inliningTarget.insert((TruffleString.FromByteArrayNode.create()));
                        // Null is reserved to mean "not yet created" in the shared reference slot,
                        // so a factory that returned null could not be told apart from the
                        // uninitialized state and is rejected.
                        if (fromByteArrayNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        // The fence makes the inserted node's own fields visible before the
                        // reference is published, so another thread that sees a non-null field
                        // never sees a half-built node.
                        VarHandle.storeStoreFence();
                        this.fromByteArrayNode.set(inliningTarget, fromByteArrayNode_);
                    }
                    TruffleString.SwitchEncodingNode switchEncodingNode_ = this.switchEncodingNode.get(inliningTarget);
                    if (switchEncodingNode_ == null) {
                        switchEncodingNode_ = inliningTarget.insert((TruffleString.SwitchEncodingNode.create()));
                        if (switchEncodingNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.switchEncodingNode.set(inliningTarget, switchEncodingNode_);
                    }
                    // The state bit is set only after both cached nodes are stored, so the fast
                    // path never sees the bit without the nodes it relies on.
                    state_0_.set(inliningTarget, state_0 = state_0 | 0b1 /* add-active zero(byte[], int, byte, int, FromByteArrayNode, SwitchEncodingNode) */);
                    return zero(bytesValue, offsetValue, sepByteValue, barsPerValue, fromByteArrayNode_, switchEncodingNode_);
                } else if ((barsPerValue < 0)) {
                    TruffleString.FromByteArrayNode fromByteArrayNode_1 = this.fromByteArrayNode.get(inliningTarget);
                    if (fromByteArrayNode_1 == null) {
                        fromByteArrayNode_1 = inliningTarget.insert((TruffleString.FromByteArrayNode.create()));
                        if (fromByteArrayNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.fromByteArrayNode.set(inliningTarget, fromByteArrayNode_1);
                    }
                    TruffleString.SwitchEncodingNode switchEncodingNode_1 = this.switchEncodingNode.get(inliningTarget);
                    if (switchEncodingNode_1 == null) {
                        switchEncodingNode_1 = inliningTarget.insert((TruffleString.SwitchEncodingNode.create()));
                        if (switchEncodingNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.switchEncodingNode.set(inliningTarget, switchEncodingNode_1);
                    }
                    // State bits accumulate: once both negative and non-negative separators have
                    // been seen, the fast path tests each active branch in order.
                    state_0_.set(inliningTarget, state_0 = state_0 | 0b10 /* add-active negative(Node, byte[], int, byte, int, InlinedConditionProfile, FromByteArrayNode, SwitchEncodingNode, PRaiseNode) */);
                    return negative(inliningTarget, bytesValue, offsetValue, sepByteValue, barsPerValue, earlyExit, fromByteArrayNode_1, switchEncodingNode_1, raiseNode);
                } else if ((barsPerValue > 0)) {
                    TruffleString.FromByteArrayNode fromByteArrayNode_2 = this.fromByteArrayNode.get(inliningTarget);
                    if (fromByteArrayNode_2 == null) {
                        fromByteArrayNode_2 = inliningTarget.insert((TruffleString.FromByteArrayNode.create()));
                        if (fromByteArrayNode_2 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.fromByteArrayNode.set(inliningTarget, fromByteArrayNode_2);
                    }
                    TruffleString.SwitchEncodingNode switchEncodingNode_2 = this.switchEncodingNode.get(inliningTarget);
                    if (switchEncodingNode_2 == null) {
                        switchEncodingNode_2 = inliningTarget.insert((TruffleString.SwitchEncodingNode.create()));
                        if (switchEncodingNode_2 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.switchEncodingNode.set(inliningTarget, switchEncodingNode_2);
                    }
                    state_0_.set(inliningTarget, state_0 = state_0 | 0b100 /* add-active positive(Node, byte[], int, byte, int, InlinedConditionProfile, FromByteArrayNode, SwitchEncodingNode, PRaiseNode) */);
                    return positive(inliningTarget, bytesValue, offsetValue, sepByteValue, barsPerValue, earlyExit, fromByteArrayNode_2, switchEncodingNode_2, raiseNode);
                } else {
                    throw new UnsupportedSpecializationException(this, null, inliningTarget, bytesValue, offsetValue, sepByteValue, barsPerValue);
                }
            }
        }
    }

    /**
     * Turns any iterable into a byte array through one specialization, bytearray. The length-hint,
     * next and get-iter helpers are inlined into this node's own fields, and only the cast node is
     * a separate child.
     */
    @GeneratedBy(BytesNodes.IterableToByteNode.class)
    public static final class IterableToByteNodeGen extends BytesNodes.IterableToByteNode {

        private static final InlineSupport.StateField STATE_0_IterableToByteNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The length-hint helper uses bits 1 to 14 of state_0_, leaving bit 0 for this node's own
         * specialization flag and bits 15 and 16 for the get-iter helper; these ranges must not
         * overlap.
         */
        private static final IteratorNodes.GetLength INLINED_LENGHT_HINT_NODE_ = IteratorNodesFactory.GetLengthNodeGen.inline(InlineSupport.InlineTarget.create(IteratorNodes.GetLength.class,
                        STATE_0_IterableToByteNode_UPDATER.subUpdater(1, 14),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenghtHintNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenghtHintNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenghtHintNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenghtHintNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenghtHintNode__field5_", Node.class)));
        private static final InlineSupport.StateField STATE_1_IterableToByteNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final InlineSupport.StateField STATE_2_IterableToByteNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        private static final PyIterNextNode INLINED_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class,
                        STATE_1_IterableToByteNode_UPDATER.subUpdater(0, 28), STATE_2_IterableToByteNode_UPDATER.subUpdater(0, 21),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field5_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field7_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field9_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field11_", Node.class)));
        /**
         * Bits 15 and 16 of state_0_ belong to the get-iter helper, directly after the length-hint
         * range that ends at bit 14.
         */
        private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class,
                        STATE_0_IterableToByteNode_UPDATER.subUpdater(15, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class)));

        /**
         * These state words are compilation-final: compiled code treats their current value as a
         * constant, so every change must go through transferToInterpreterAndInvalidate first.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
        @Child @InlineSupport.UnsafeAccessedField private Node lenghtHintNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node lenghtHintNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node lenghtHintNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node lenghtHintNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node lenghtHintNode__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field3_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object nextNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field9_;
        @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field10_;
        @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field11_;
        @Child private CastToByteNode castToByteNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;

        private IterableToByteNodeGen() {
        }

        @Override
        public byte[] execute(VirtualFrame frameValue, Object iterableValue) {
            int state_0 = state_0_;
            // Bit 0 is the only specialization flag; a set bit together with a non-null cast node
            // means the node is fully initialized.
            if ((state_0 & 0b1) != 0 /* is-active bytearray(VirtualFrame, Object, Node, GetLength, PyIterNextNode, CastToByteNode, PyObjectGetIter) */) {
                {
                    CastToByteNode castToByteNode__ = this.castToByteNode_;
                    if (castToByteNode__ != null) {
                        // The inlined helpers keep their state in this node's fields, so this node
                        // itself is passed as the inlining target that they read from and write
                        // to.
                        Node inliningTarget__ = this;
                        return BytesNodes.IterableToByteNode.bytearray(frameValue, iterableValue, inliningTarget__, INLINED_LENGHT_HINT_NODE_, INLINED_NEXT_NODE_, castToByteNode__, INLINED_GET_ITER_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, iterableValue);
        }

        private byte[] executeAndSpecialize(VirtualFrame frameValue, Object iterableValue) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // A new cast node is created on every slow-path entry. The slow path runs again only
            // if the fast-path check fails, which should not happen once bit 0 and the field are
            // both set.
            CastToByteNode castToByteNode__ = this.insert((CastToByteNode.create()));
            Objects.requireNonNull(castToByteNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The cast node is stored before the state bit is set, and the fence orders the two
            // stores, so a reader that sees bit 0 also finds the child already in place.
            VarHandle.storeStoreFence();
            this.castToByteNode_ = castToByteNode__;
            state_0 = state_0_ = state_0 | 0b1 /* add-active bytearray(VirtualFrame, Object, Node, GetLength, PyIterNextNode, CastToByteNode, PyObjectGetIter) */;
            return BytesNodes.IterableToByteNode.bytearray(frameValue, iterableValue, inliningTarget__, INLINED_LENGHT_HINT_NODE_, INLINED_NEXT_NODE_, castToByteNode__, INLINED_GET_ITER_);
        }

        @NeverDefault
        public static BytesNodes.IterableToByteNode create() {
            return new IterableToByteNodeGen();
        }
    }
}
