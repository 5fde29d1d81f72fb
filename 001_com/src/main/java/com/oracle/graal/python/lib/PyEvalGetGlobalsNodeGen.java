/*
 * Implements PyEvalGetGlobals as an inlined node that keeps one state bit and a lazily created
 * ReadCallerFrameNode in fields of the caller's node. On the first execute the bit is clear, so
 * the call deoptimizes and goes through executeAndSpecialize. That method creates and publishes
 * the frame reader, sets the bit and calls doGeneric. Later calls take the fast path while the bit
 * is set and the reference is non-null.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.nodes.frame.ReadCallerFrameNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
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

@GeneratedBy(PyEvalGetGlobals.class)
public final class PyEvalGetGlobalsNodeGen {

  /**
   * One state bit (bit 0 marks doGeneric active) and one reference slot for the
   * ReadCallerFrameNode are required from the caller.
   */
  @NeverDefault
  public static PyEvalGetGlobals inline(
      @RequiredField(bits = 1, value = StateField.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
    return new PyEvalGetGlobalsNodeGen.Inlined(target);
  }

  @GeneratedBy(PyEvalGetGlobals.class)
  @DenyReplace
  private static final class Inlined extends PyEvalGetGlobals implements UnadoptableNode {

    private final StateField state;
    private final ReferenceField<ReadCallerFrameNode> readCallerFrameNode;

    private Inlined(InlineTarget target) {
      assert target.getTargetClass().isAssignableFrom(PyEvalGetGlobals.class);
      this.state = target.getState(0, 1);
      this.readCallerFrameNode = target.getReference(1, ReadCallerFrameNode.class);
    }

    @Override
    public Object execute(VirtualFrame frame, Node inliningTarget) {
      int state_0_ = state.get(inliningTarget);
      {
        ReadCallerFrameNode readFrame__ = this.readCallerFrameNode.get(inliningTarget);
        // Both conditions must hold; the bit is only written after the reference is stored, so the
        // null check covers a read of a reference that has not yet been published.
        if ((state_0_ & 0b1) != 0 /* is-active doGeneric(VirtualFrame, ReadCallerFrameNode) */ ) {
          if (readFrame__ != null) {
            return PyEvalGetGlobals.doGeneric(frame, readFrame__);
          }
        }
      }
      // Invalidating compiled code first makes the specialization change happen in the
      // interpreter, so compiled code never runs against stale state.
      CompilerDirectives.transferToInterpreterAndInvalidate();
      return executeAndSpecialize(frame, inliningTarget);
    }

    private Object executeAndSpecialize(VirtualFrame frame, Node $node) {
      int state_0_ = state.get($node);
      // insert adopts the new node under the inlining target so it becomes part of that node's
      // tree.
      ReadCallerFrameNode readFrame__ = $node.insert(ReadCallerFrameNode.create());
      Objects.requireNonNull(readFrame__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
      // The fence makes the node's construction visible before the reference is stored, so another
      // thread that sees the reference sees a fully built node.
      VarHandle.storeStoreFence();
      this.readCallerFrameNode.set($node, readFrame__);
      // The bit is set after the reference is stored, which matches the fast path's check of both.
      state_0_ = state_0_ | 0b1 /* add-active doGeneric(VirtualFrame, ReadCallerFrameNode) */;
      state.set($node, state_0_);
      return PyEvalGetGlobals.doGeneric(frame, readFrame__);
    }
  }
}
