/*
 * Concrete ChainExceptionsNode whose execute hands two exceptions, this node as the inlining
 * target, and four shared inlined helpers to the inherited chainExceptions method. The helpers are
 * static singletons, so all per-instance data lives in this node's own fields. The context getter
 * and setter split the bit field state_0_ and each keep one child node slot. Each of the two
 * loop-condition profiles keeps a long field and an int field. Instances are obtained through
 * create().
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.runtime.exception.PException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;

@GeneratedBy(ChainExceptionsNode.class)
public final class ChainExceptionsNodeGen extends ChainExceptionsNode {

    /**
     * Updater over state_0_, sliced with subUpdater(offset, length) so the context getter owns
     * bits 0 to 2 and the setter owns bits 3 to 6, keeping their states apart inside one int.
     */
    private static final InlineSupport.StateField STATE_0_ChainExceptionsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

    /**
     * Compilation-final, so compiled code treats its current value as a constant; changing the bit
     * layout means changing both subUpdater ranges below.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getContextNode__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node setContextNode__field1_;
    /**
     * Storage for the first loop-condition profile; the p2 pair below serves the second profile in
     * the same way.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long p1__field0_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int p1__field1_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long p2__field0_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int p2__field1_;

    /**
     * Static, so one instance is shared by every node; it reads and writes through field handles
     * on whatever node is passed as inlining target, which is why execute passes this.
     */
    private static final ExceptionNodes.GetContextNode INLINED_GET_CONTEXT_NODE_ = ExceptionNodesFactory.GetContextNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.GetContextNode.class, STATE_0_ChainExceptionsNode_UPDATER.subUpdater(0, 3),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getContextNode__field1_", Node.class)));
    private static final ExceptionNodes.SetContextNode INLINED_SET_CONTEXT_NODE_ = ExceptionNodesFactory.SetContextNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.SetContextNode.class, STATE_0_ChainExceptionsNode_UPDATER.subUpdater(3, 4),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setContextNode__field1_", Node.class)));
    private static final InlinedLoopConditionProfile INLINED_P1_ = InlinedLoopConditionProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "p1__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "p1__field1_")));
    private static final InlinedLoopConditionProfile INLINED_P2_ = InlinedLoopConditionProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "p2__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "p2__field1_")));

    private ChainExceptionsNodeGen() {
    }

    @Override
    public void execute(PException prev, PException prevContext) {
        // The node itself is the inlining target, the object whose fields the static helpers
        // update.
        Node inliningTarget__ = this;
        chainExceptions(prev, prevContext, inliningTarget__, INLINED_GET_CONTEXT_NODE_, INLINED_SET_CONTEXT_NODE_, INLINED_P1_, INLINED_P2_);
    }

    /**
     * Allocates a fresh node on each call and never returns null, as NeverDefault requires.
     */
    @NeverDefault
    public static ChainExceptionsNode create() {
        return new ChainExceptionsNodeGen();
    }

}
