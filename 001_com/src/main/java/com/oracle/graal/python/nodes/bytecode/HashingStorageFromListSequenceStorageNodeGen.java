/*
 * Builds a HashingStorage from a SequenceStorage by calling doIt with a GetItemNode child, an
 * inlined HashingStorageSetItem and an inlined loop-condition profile. There is a single path. The
 * first execute creates and adopts the GetItemNode, publishes it, and then sets bit 0 of state_0_.
 * Later calls go straight to doIt. The fast path checks both the bit and a non-null getItemNode_.
 * Both paths cast the frame to VirtualFrame, so callers must pass one.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.runtime.sequence.storage.SequenceStorage;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(HashingStorageFromListSequenceStorageNode.class)
final class HashingStorageFromListSequenceStorageNodeGen extends HashingStorageFromListSequenceStorageNode {

    private static final InlineSupport.StateField STATE_0_HashingStorageFromListSequenceStorageNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Bit 0 of state_0_ is doIt's active flag, so the set-item helper takes bits 1–7 (7 bits) and
     * six node fields, each named as a string.
     */
    private static final HashingStorageNodes.HashingStorageSetItem INLINED_SET_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, STATE_0_HashingStorageFromListSequenceStorageNode_UPDATER.subUpdater(1, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field1_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field2_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field3_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field4_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field5_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field6_", com.oracle.truffle.api.nodes.Node.class)));
    /**
     * The loop profile keeps its counts in a long field and an int field of its own rather than in
     * state_0_ bits.
     */
    private static final InlinedLoopConditionProfile INLINED_LOOP_CONDITION_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "loopConditionProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "loopConditionProfile__field1_")));

    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * Null until the first execute. Each node gets its own GetItemNode.
     */
    @Node.Child private SequenceStorageNodes.GetItemNode getItemNode_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setItem__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setItem__field2_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setItem__field3_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setItem__field4_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setItem__field5_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setItem__field6_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long loopConditionProfile__field0_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int loopConditionProfile__field1_;

    private HashingStorageFromListSequenceStorageNodeGen() {
    }

    @Override
    public HashingStorage execute(Frame frameValue, SequenceStorage storageArg) {
        {
            int state_0 = state_0_;
            // Testing the field as well as the bit keeps the fast path from using a child that has
            // not been published.
            if ((state_0 & 0b1) != 0 /* is-active doIt(frame, storage) */ && getItemNode_ != null) {
                Node inliningTargetShared = this;
                return doIt((VirtualFrame) frameValue, storageArg, inliningTargetShared, getItemNode_, INLINED_SET_ITEM_, INLINED_LOOP_CONDITION_PROFILE_);
            }
        }
        // Invalidates compiled code that assumed bit 0 was clear before the state is changed.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, storageArg);
    }

    private HashingStorage executeAndSpecialize(Frame frameValue, SequenceStorage storageArg) {
        Node inliningTarget = null;
        int state_0 = state_0_;
        inliningTarget = this;
        // insert adopts the new node as a child of this node, so it becomes part of the tree and
        // can itself specialize.
        SequenceStorageNodes.GetItemNode getItemNode = this.insert(SequenceStorageNodes.GetItemNode.createNotNormalized());
        Objects.requireNonNull(getItemNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // The fence orders the child's construction before its publication, so a thread that sees
        // getItemNode_ non-null also sees a fully built node.
        VarHandle.storeStoreFence();
        getItemNode_ = getItemNode;
        // The bit is set only after the child is stored, which matches the check order in execute.
        this.state_0_ = state_0 = state_0 | 0b1 /* add-active  doIt(frame, storage) */;
        // Uses the local reference rather than re-reading the field.
        return doIt((VirtualFrame) frameValue, storageArg, inliningTarget, getItemNode, INLINED_SET_ITEM_, INLINED_LOOP_CONDITION_PROFILE_);
    }

    @NeverDefault
    public static HashingStorageFromListSequenceStorageNode create() {
        return new HashingStorageFromListSequenceStorageNodeGen();
    }
}
