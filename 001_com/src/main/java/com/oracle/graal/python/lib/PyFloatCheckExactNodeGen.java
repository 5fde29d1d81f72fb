/*
 * Tests whether an object is exactly a Python float by splitting on whether it is a boxed Java
 * Double (doDouble) or any other object (doGeneric). The inlined node keeps 23 state bits and two
 * reference slots in the caller's node. Bits 0 and 1 mark the two cases as active, and bits 2 to
 * 22 plus both references belong to an inlined IsBuiltinObjectExactProfile built in the
 * constructor. The uncached singleton repeats the Double test on every call and uses the uncached
 * profile for everything else.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectExactProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsBuiltinObjectExactProfileNodeGen;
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

@GeneratedBy(PyFloatCheckExactNode.class)
public final class PyFloatCheckExactNodeGen {

  private static final PyFloatCheckExactNodeGen.Uncached UNCACHED = new PyFloatCheckExactNodeGen.Uncached();

  @NeverDefault
  public static PyFloatCheckExactNode getUncached() {
    return UNCACHED;
  }

  @NeverDefault
  public static PyFloatCheckExactNode inline(
      @RequiredField(bits = 23, value = StateField.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
    return new PyFloatCheckExactNodeGen.Inlined(target);
  }

  @GeneratedBy(PyFloatCheckExactNode.class)
  @DenyReplace
  private static final class Inlined extends PyFloatCheckExactNode implements UnadoptableNode {

    private final StateField state;
    private final ReferenceField<Node> genericIsBuiltinRef1;
    private final ReferenceField<Node> genericIsBuiltinRef2;
    private final IsBuiltinObjectExactProfile genericIsBuiltin;

    private Inlined(InlineTarget target) {
      assert target.getTargetClass().isAssignableFrom(PyFloatCheckExactNode.class);
      this.state = target.getState(0, 23);
      this.genericIsBuiltinRef1 = target.getReference(1, Node.class);
      this.genericIsBuiltinRef2 = target.getReference(2, Node.class);
      // subUpdater(2, 21) places the profile's state at bits 2 to 22, leaving bits 0 and 1 for the
      // two cases of this node.
      this.genericIsBuiltin = IsBuiltinObjectExactProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectExactProfile.class, state.subUpdater(2, 21), genericIsBuiltinRef1, genericIsBuiltinRef2));
    }

    @Override
    public boolean execute(Node inliningTarget, Object obj) {
      int state_0_ = state.get(inliningTarget);
      {
        // The combined mask skips every case when neither bit is set, as on the first call, which
        // goes straight to specialization.
        if ((state_0_ & 0b11) != 0 /* is-active doDouble(double) || doGeneric(Node, Object, IsBuiltinObjectExactProfile) */ ) {
          // doDouble is tried first whenever its bit is set, so a Double never reaches doGeneric
          // while doDouble is active.
          if ((state_0_ & 0b1) != 0 /* is-active doDouble(double) */  && obj instanceof Double) {
            double obj2 = (double) ((Double) obj);
            return PyFloatCheckExactNode.doDouble(obj2);
          }
          // doGeneric has no type guard, so once bit 1 is set it accepts every object. That
          // includes a Double arriving while only bit 1 is set, which goes here rather than
          // re-specializing.
          if ((state_0_ & 0b10) != 0 /* is-active doGeneric(Node, Object, IsBuiltinObjectExactProfile) */ ) {
            Object obj3 = obj;
            // The assertion, active only with assertions on, checks that inliningTarget owns the
            // state and references the profile was bound to.
            assert InlineSupport.validate(inliningTarget, state, genericIsBuiltinRef1, genericIsBuiltinRef2);
            return PyFloatCheckExactNode.doGeneric(inliningTarget, obj3, genericIsBuiltin);
          }
        }
      }
      // Deoptimize before changing state so compiled code is rebuilt with the new active bits.
      CompilerDirectives.transferToInterpreterAndInvalidate();
      return executeAndSpecialize(inliningTarget, obj);
    }

    /**
     * Chooses the case by the Double test alone. For example, a first call with 1.5 sets state to
     * 0b01, and a later call with a string adds bit 1, giving 0b11.
     */
    private boolean executeAndSpecialize(Node inliningTarget, Object obj) {
      int state_0_ = state.get(inliningTarget);
      if (obj instanceof Double) {
        double obj2 = (double) ((Double) obj);
        state_0_ = state_0_ | 0b1 /* add-active doDouble(double) */;
        state.set(inliningTarget, state_0_);
        return PyFloatCheckExactNode.doDouble(obj2);
      } else {
        Object obj3 = obj;
        state_0_ = state_0_ | 0b10 /* add-active doGeneric(Node, Object, IsBuiltinObjectExactProfile) */;
        state.set(inliningTarget, state_0_);
        assert InlineSupport.validate(inliningTarget, state, genericIsBuiltinRef1, genericIsBuiltinRef2);
        return PyFloatCheckExactNode.doGeneric(inliningTarget, obj3, genericIsBuiltin);
      }
    }
  }

  @GeneratedBy(PyFloatCheckExactNode.class)
  @DenyReplace
  private static final class Uncached extends PyFloatCheckExactNode implements UnadoptableNode {

    /**
     * Keeps no state; the boundary keeps this slow path out of partial evaluation, and non-Double
     * objects use the uncached profile.
     */
    @CompilerDirectives.TruffleBoundary
    @Override
    public boolean execute(Node inliningTarget, Object obj) {
      if (obj instanceof Double) {
        double obj2 = (double) ((Double) obj);
        return PyFloatCheckExactNode.doDouble(obj2);
      } else {
        return PyFloatCheckExactNode.doGeneric(inliningTarget, obj, IsBuiltinObjectExactProfile.getUncached());
      }
    }
  }
}
