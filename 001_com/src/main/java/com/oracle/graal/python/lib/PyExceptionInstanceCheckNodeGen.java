/*
 * Decides whether an object counts as a Python exception instance by picking one of four cases by
 * Java type: PBaseException (doManaged), native object (doNative), AbstractTruffleException
 * (doInterop), or anything else (doOther). The inlined node records each case it has seen as one
 * of 4 state bits in the caller's node. The native case also needs a NativeData child, created on
 * first use, which holds an IsSubtypeNode and the storage for a GetClassNode. That GetClassNode is
 * a single static instance whose state sits inside each NativeData. The uncached node runs the
 * same type tests on every call with uncached helpers.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.exception.PBaseException;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.exception.AbstractTruffleException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyExceptionInstanceCheckNode.class)
public final class PyExceptionInstanceCheckNodeGen {

  /**
   * The StateField is bound to NativeData's private native_state_0_ field through
   * NativeData.lookup(), so each NativeData instance carries its own state word for the shared
   * GetClassNode.
   */
  private static final StateField NATIVE_PY_EXCEPTION_INSTANCE_CHECK_NODE_NATIVE_STATE_0_UPDATER = StateField.create(PyExceptionInstanceCheckNodeGen.NativeData.lookup(), "native_state_0_");
  /**
   * A single inlined GetClassNode instance is shared by all users. It uses 16 bits of
   * native_state_0_ and the two child fields of whichever NativeData is passed to it as inlining
   * target, so its state is per NativeData and not per this static object.
   */
  private static final GetClassNode NATIVE_GET_CLASS_NODE = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, PyExceptionInstanceCheckNodeGen.NATIVE_PY_EXCEPTION_INSTANCE_CHECK_NODE_NATIVE_STATE_0_UPDATER.subUpdater(0, 16), ReferenceField.create(PyExceptionInstanceCheckNodeGen.NativeData.lookup(), "native_getClassNode__field1_", Node.class), ReferenceField.create(PyExceptionInstanceCheckNodeGen.NativeData.lookup(), "native_getClassNode__field2_", Node.class)));
  private static final PyExceptionInstanceCheckNodeGen.Uncached UNCACHED = new PyExceptionInstanceCheckNodeGen.Uncached();

  @NeverDefault
  public static PyExceptionInstanceCheckNode getUncached() {
    return UNCACHED;
  }

  /**
   * Four state bits, one per case, and one reference slot for NativeData are required from the
   * caller.
   */
  @NeverDefault
  public static PyExceptionInstanceCheckNode inline(
      @RequiredField(bits = 4, value = StateField.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
    return new PyExceptionInstanceCheckNodeGen.Inlined(target);
  }

  @GeneratedBy(PyExceptionInstanceCheckNode.class)
  @DenyReplace
  private static final class Inlined extends PyExceptionInstanceCheckNode implements UnadoptableNode {

    private final StateField state;
    private final ReferenceField<NativeData> nativeCache;

    private Inlined(InlineTarget target) {
      assert target.getTargetClass().isAssignableFrom(PyExceptionInstanceCheckNode.class);
      this.state = target.getState(0, 4);
      this.nativeCache = target.getReference(1, NativeData.class);
    }

    /**
     * Lets doOther run only when the object cannot belong to a case that is still inactive. For
     * example, with state 0b1000 and a PBaseException, bit 0 is clear and the type matches, so the
     * result is false. The call then specializes instead, leaving state 0b1001.
     */
    private boolean fallbackGuard(int state_0, Node $inline, Object object) {
      if ((state_0 & 0b1) == 0 /* is-not-active doManaged(PBaseException) */ 
          && object instanceof PBaseException) {
        return false;
      }
      if ((state_0 & 0b10) == 0 /* is-not-active doNative(Node, PythonAbstractNativeObject, GetClassNode, IsSubtypeNode) */ 
          && object instanceof PythonAbstractNativeObject) {
        return false;
      }
      if ((state_0 & 0b100) == 0 /* is-not-active doInterop(AbstractTruffleException) */ 
          && object instanceof AbstractTruffleException) {
        return false;
      }
      return true;
    }

    @Override
    public boolean execute(Node inliningTarget, Object object) {
      int state_0_ = state.get(inliningTarget);
      {
        // With no case active (state 0), every type test is skipped and the call goes straight to
        // specialization.
        if ((state_0_ & 0b1111) != 0 /* is-active doManaged(PBaseException) || doNative(Node, PythonAbstractNativeObject, GetClassNode, IsSubtypeNode) || doInterop(AbstractTruffleException) || doOther(Object) */ ) {
          if ((state_0_ & 0b1) != 0 /* is-active doManaged(PBaseException) */  && object instanceof PBaseException) {
            PBaseException objectCast0 = (PBaseException) object;
            return PyExceptionInstanceCheckNode.doManaged(objectCast0);
          }
          if ((state_0_ & 0b10) != 0 /* is-active doNative(Node, PythonAbstractNativeObject, GetClassNode, IsSubtypeNode) */  && object instanceof PythonAbstractNativeObject) {
            PythonAbstractNativeObject objectCast2 = (PythonAbstractNativeObject) object;
            // The NativeData reference is published only after its IsSubtypeNode is set, and the
            // null check covers a read before that.
            NativeData s2_ = this.nativeCache.get(inliningTarget);
            if (s2_ != null) {
              // s2_ is passed as the inlining target so the shared GetClassNode reads and writes
              // the state held in this NativeData.
              return PyExceptionInstanceCheckNode.doNative(s2_, objectCast2, PyExceptionInstanceCheckNodeGen.NATIVE_GET_CLASS_NODE, s2_.isSubtypeNode);
            }
          }
          if ((state_0_ & 0b100) != 0 /* is-active doInterop(AbstractTruffleException) */  && object instanceof AbstractTruffleException) {
            AbstractTruffleException objectCast4 = (AbstractTruffleException) object;
            return PyExceptionInstanceCheckNode.doInterop(objectCast4);
          }
          // fallbackGuard stops doOther from taking an object whose own case is not yet active, so
          // that object re-specializes instead.
          if ((state_0_ & 0b1000) != 0 /* is-active doOther(Object) */  && fallbackGuard(state_0_, inliningTarget, object)) {
            return PyExceptionInstanceCheckNode.doOther(object);
          }
        }
      }
      // Deoptimize before changing state so compiled code is rebuilt with the new set of active
      // cases.
      CompilerDirectives.transferToInterpreterAndInvalidate();
      return executeAndSpecialize(inliningTarget, object);
    }

    /**
     * Type tests run in the same order as on the fast path, so an object matching more than one
     * class goes to the first matching case, and its bit is added to the state.
     */
    private boolean executeAndSpecialize(Node inliningTarget, Object object) {
      int state_0_ = state.get(inliningTarget);
      if (object instanceof PBaseException) {
        PBaseException objectCast0 = (PBaseException) object;
        state_0_ = state_0_ | 0b1 /* add-active doManaged(PBaseException) */;
        state.set(inliningTarget, state_0_);
        return PyExceptionInstanceCheckNode.doManaged(objectCast0);
      } else if (object instanceof PythonAbstractNativeObject) {
        PythonAbstractNativeObject objectCast2 = (PythonAbstractNativeObject) object;
        // NativeData is adopted under the inlining target, and the IsSubtypeNode is adopted under
        // NativeData, so both belong to the caller's node tree.
        NativeData s2_ = inliningTarget.insert(new NativeData());
        IsSubtypeNode isSubtypeNode__ = s2_.insert((IsSubtypeNode.create()));
        Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s2_.isSubtypeNode = isSubtypeNode__;
        // The fence makes the filled-in NativeData visible before its reference is stored for the
        // fast path.
        VarHandle.storeStoreFence();
        this.nativeCache.set(inliningTarget, s2_);
        // The bit is written after the reference, matching the fast path's check of both.
        state_0_ = state_0_ | 0b10 /* add-active doNative(Node, PythonAbstractNativeObject, GetClassNode, IsSubtypeNode) */;
        state.set(inliningTarget, state_0_);
        return PyExceptionInstanceCheckNode.doNative(s2_, objectCast2, PyExceptionInstanceCheckNodeGen.NATIVE_GET_CLASS_NODE, isSubtypeNode__);
      } else if (object instanceof AbstractTruffleException) {
        AbstractTruffleException objectCast4 = (AbstractTruffleException) object;
        state_0_ = state_0_ | 0b100 /* add-active doInterop(AbstractTruffleException) */;
        state.set(inliningTarget, state_0_);
        return PyExceptionInstanceCheckNode.doInterop(objectCast4);
      } else {
        // Reached by any object outside the three types, for example a Java Integer; from then on
        // fallbackGuard decides which objects doOther may take.
        state_0_ = state_0_ | 0b1000 /* add-active doOther(Object) */;
        state.set(inliningTarget, state_0_);
        return PyExceptionInstanceCheckNode.doOther(object);
      }
    }
  }

  /**
   * Holds the per-node data of the native case: a state word and two child slots used by the
   * shared inlined GetClassNode, plus the cached IsSubtypeNode.
   */
  @GeneratedBy(PyExceptionInstanceCheckNode.class)
  @DenyReplace
  private static final class NativeData extends Node implements SpecializationDataNode {

    /**
     * The fields marked UnsafeAccessedField are read and written through the StateField and
     * ReferenceField objects created from lookup(), not by direct field access.
     */
    @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int native_state_0_;
    @Node.Child @UnsafeAccessedField private Node native_getClassNode__field1_;
    @Node.Child @UnsafeAccessedField private Node native_getClassNode__field2_;
    @Node.Child IsSubtypeNode isSubtypeNode;

    NativeData() {
    }

    /**
     * Returns a lookup with private access to NativeData, which the static field factories need to
     * reach its private fields.
     */
    private static Lookup lookup() {
      return MethodHandles.lookup();
    }
  }

  @GeneratedBy(PyExceptionInstanceCheckNode.class)
  @DenyReplace
  private static final class Uncached extends PyExceptionInstanceCheckNode implements UnadoptableNode {

    /**
     * Keeps no state and repeats the type dispatch on every call, passing inliningTarget and
     * uncached GetClassNode and IsSubtypeNode for the native case.
     */
    @CompilerDirectives.TruffleBoundary
    @Override
    public boolean execute(Node inliningTarget, Object object) {
      if (object instanceof PBaseException) {
        PBaseException objectCast0 = (PBaseException) object;
        return PyExceptionInstanceCheckNode.doManaged(objectCast0);
      } else if (object instanceof PythonAbstractNativeObject) {
        PythonAbstractNativeObject objectCast2 = (PythonAbstractNativeObject) object;
        return PyExceptionInstanceCheckNode.doNative(inliningTarget, objectCast2, GetClassNode.getUncached(), IsSubtypeNode.getUncached());
      } else if (object instanceof AbstractTruffleException) {
        AbstractTruffleException objectCast4 = (AbstractTruffleException) object;
        return PyExceptionInstanceCheckNode.doInterop(objectCast4);
      } else {
        return PyExceptionInstanceCheckNode.doOther(object);
      }
    }
  }
}
