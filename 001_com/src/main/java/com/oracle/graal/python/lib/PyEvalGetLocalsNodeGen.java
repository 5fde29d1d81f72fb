/*
 * Implements PyEvalGetLocals as an inlined node whose state lives in the caller's node: 4 state
 * bits and two reference slots. Bit 0 marks the getLocals specialization as active. Bits 1 to 3
 * and the second reference belong to an inlined GetFrameLocalsNode built once in the constructor.
 * A ReadCallerFrameNode is created lazily on the first call in executeAndSpecialize and then
 * reused on the fast path. The inlining target is passed through to getLocals so the nested node
 * can find its fields.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.nodes.frame.GetFrameLocalsNode;
import com.oracle.graal.python.nodes.frame.GetFrameLocalsNodeGen;
import com.oracle.graal.python.nodes.frame.ReadCallerFrameNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyEvalGetLocals.class)
public final class PyEvalGetLocalsNodeGen {

  /**
   * 4 bits are 1 for this node plus 3 for the nested GetFrameLocalsNode; the two references are
   * the frame reader (slot 1) and the nested node's storage (slot 2).
   */
  @NeverDefault
  public static PyEvalGetLocals inline(
      @RequiredField(bits = 4, value = StateField.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
    return new PyEvalGetLocalsNodeGen.Inlined(target);
  }

  @GeneratedBy(PyEvalGetLocals.class)
  @DenyReplace
  private static final class Inlined extends PyEvalGetLocals implements UnadoptableNode {

    private final StateField state;
    private final ReferenceField<ReadCallerFrameNode> readCallerFrameNode;
    private final ReferenceField<Node> getFrameLocalsNode_;
    private final GetFrameLocalsNode getFrameLocalsNode;

    private Inlined(InlineTarget target) {
      assert target.getTargetClass().isAssignableFrom(PyEvalGetLocals.class);
      this.state = target.getState(0, 4);
      this.readCallerFrameNode = target.getReference(1, ReadCallerFrameNode.class);
      this.getFrameLocalsNode_ = target.getReference(2, Node.class);
      // subUpdater(1, 3) maps the nested node onto bits 1 to 3, so it never overlaps bit 0. With
      // state 0b0001 only getLocals is active, and the nested node's bits begin at 0b0010.
      this.getFrameLocalsNode = GetFrameLocalsNodeGen.inline(InlineTarget.create(GetFrameLocalsNode.class, state.subUpdater(1, 3), getFrameLocalsNode_));
    }

    @Override
    public Object execute(VirtualFrame frame, Node inliningTarget) {
      int state_0_ = state.get(inliningTarget);
      {
        ReadCallerFrameNode readFrame__ = this.readCallerFrameNode.get(inliningTarget);
        // The null check guards a read of the reference before it is published; the bit is written
        // only after the reference.
        if ((state_0_ & 0b1) != 0 /* is-active getLocals(VirtualFrame, Node, ReadCallerFrameNode, GetFrameLocalsNode) */ ) {
          if (readFrame__ != null) {
            // The assertion, active only with assertions on, checks that inliningTarget owns the
            // state and reference the nested node was bound to.
            assert InlineSupport.validate(inliningTarget, state, getFrameLocalsNode_);
            return PyEvalGetLocals.getLocals(frame, inliningTarget, readFrame__, getFrameLocalsNode);
          }
        }
      }
      // Deoptimize before changing state so compiled code is rebuilt with the new specialization.
      CompilerDirectives.transferToInterpreterAndInvalidate();
      return executeAndSpecialize(frame, inliningTarget);
    }

    private Object executeAndSpecialize(VirtualFrame frame, Node $node) {
      int state_0_ = state.get($node);
      // Only the frame reader is allocated here; the GetFrameLocalsNode needs no allocation
      // because its state is the bits and reference already reserved.
      ReadCallerFrameNode readFrame__ = $node.insert(ReadCallerFrameNode.create());
      Objects.requireNonNull(readFrame__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
      // The fence orders the node's construction before the reference store, so a racing thread
      // never sees a partly built node.
      VarHandle.storeStoreFence();
      this.readCallerFrameNode.set($node, readFrame__);
      state_0_ = state_0_ | 0b1 /* add-active getLocals(VirtualFrame, Node, ReadCallerFrameNode, GetFrameLocalsNode) */;
      state.set($node, state_0_);
      assert InlineSupport.validate($node, state, getFrameLocalsNode_);
      // $node is the inlining target, passed as the Node argument so getLocals can drive the
      // nested node against the right fields.
      return PyEvalGetLocals.getLocals(frame, $node, readFrame__, getFrameLocalsNode);
    }
  }
}
