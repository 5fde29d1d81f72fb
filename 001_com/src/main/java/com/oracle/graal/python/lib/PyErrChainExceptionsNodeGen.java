/*
 * Provides the two concrete forms of PyErrChainExceptions: an inlined node whose state lives in
 * fields of the caller's node, and a stateless uncached singleton. Both forward every call to
 * PyErrChainExceptions.chain and differ only in which SetContextNode they pass. The inlined form
 * builds its SetContextNode once, in the constructor, over the same state bits and reference slot
 * it was given. The two nodes therefore share the caller's storage.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes.SetContextNode;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory.SetContextNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(PyErrChainExceptions.class)
public final class PyErrChainExceptionsNodeGen {

  /**
   * One shared instance serves every uncached caller, since the uncached form keeps no per-call
   * state.
   */
  private static final PyErrChainExceptionsNodeGen.Uncached UNCACHED = new PyErrChainExceptionsNodeGen.Uncached();

  @NeverDefault
  public static PyErrChainExceptions getUncached() {
    return UNCACHED;
  }

  /**
   * The caller must reserve 4 state bits and one Node reference, and all of them are handed on to
   * the nested SetContextNode.
   */
  @NeverDefault
  public static PyErrChainExceptions inline(
      @RequiredField(bits = 4, value = StateField.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
    return new PyErrChainExceptionsNodeGen.Inlined(target);
  }

  @GeneratedBy(PyErrChainExceptions.class)
  @DenyReplace
  private static final class Inlined extends PyErrChainExceptions implements UnadoptableNode {

    private final StateField state;
    private final ReferenceField<Node> setContextNodeRef;
    private final SetContextNode setContextNode;

    private Inlined(InlineTarget target) {
      assert target.getTargetClass().isAssignableFrom(PyErrChainExceptions.class);
      this.state = target.getState(0, 4);
      this.setContextNodeRef = target.getReference(1, Node.class);
      // subUpdater(0, 4) gives the nested node all 4 bits, so this node keeps no specialization
      // bits of its own; the nested node's reference is slot 1 of the target.
      this.setContextNode = SetContextNodeGen.inline(InlineTarget.create(SetContextNode.class, state.subUpdater(0, 4), setContextNodeRef));
    }

    @Override
    void execute(Node inliningTarget, Object prevExc, Object newExc) {
      // The assertion checks that the inliningTarget passed in is the node whose fields this
      // instance was bound to; it runs only with assertions enabled.
      assert InlineSupport.validate(inliningTarget, state, setContextNodeRef);
      PyErrChainExceptions.chain(inliningTarget, prevExc, newExc, setContextNode);
    }
  }

  @GeneratedBy(PyErrChainExceptions.class)
  @DenyReplace
  private static final class Uncached extends PyErrChainExceptions implements UnadoptableNode {

    /**
     * The boundary keeps this slow path out of partial evaluation; it pairs with the uncached
     * SetContextNode rather than an inlined one.
     */
    @CompilerDirectives.TruffleBoundary
    @Override
    void execute(Node inliningTarget, Object prevExc, Object newExc) {
      PyErrChainExceptions.chain(inliningTarget, prevExc, newExc, SetContextNodeGen.getUncached());
    }
  }
}
