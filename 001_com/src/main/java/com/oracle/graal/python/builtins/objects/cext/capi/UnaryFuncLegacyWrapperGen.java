package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.ArityException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds the InteropLibrary exports for the legacy unary-function wrapper. The static initializer
 * registers them, and both execute paths hand the call to the wrapper's own execute method,
 * passing a fixed set of helper nodes. Those nodes are a Python-to-native new-reference converter,
 * a unary method caller, a native-to-Python converter, an exception-to-native transformer and a
 * GIL node.
 */
@GeneratedBy(PyProcsWrapper.UnaryFuncLegacyWrapper.class)
final class UnaryFuncLegacyWrapperGen {

  /**
   * Only static members are used, so the class is never instantiated.
   */
  private UnaryFuncLegacyWrapperGen() {
  }

  static {
    // Runs once when the class is loaded, so the export must be registered before a library is
    // requested for a wrapper receiver.
    LibraryExport.register(PyProcsWrapper.UnaryFuncLegacyWrapper.class, new InteropLibraryExports());
  }

  @GeneratedBy(PyProcsWrapper.UnaryFuncLegacyWrapper.class)
  private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

    private InteropLibraryExports() {
      // Binds this export to InteropLibrary and to the wrapper's receiver class, so it is used
      // only for receivers of that class.
      super(InteropLibrary.class, PyProcsWrapper.UnaryFuncLegacyWrapper.class, false, false, 0);
    }

    @Override
    protected InteropLibrary createUncached(Object receiver) {
      assert receiver instanceof PyProcsWrapper.UnaryFuncLegacyWrapper;
      // Uncached libraries take their helper nodes from singletons, so the receiver here only
      // needs to be a wrapper instance, as the assert checks.
      InteropLibrary uncached = new Uncached(receiver);
      return uncached;
    }

    @Override
    protected InteropLibrary createCached(Object receiver) {
      assert receiver instanceof PyProcsWrapper.UnaryFuncLegacyWrapper;
      // Each cached library starts with no specialization; its helper nodes are built lazily on
      // the first execute call.
      return new Cached(receiver);
    }

    @GeneratedBy(PyProcsWrapper.UnaryFuncLegacyWrapper.class)
    private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

      /**
       * Gives access to the execute_state_0_ int inside each ExecuteData; the inlined exception
       * node gets the 15-bit slice starting at bit 0 of that int.
       */
      private static final InlineSupport.StateField EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_0_");
      /**
       * A single static instance of the inlined exception node serves all Cached objects; its
       * state and its twelve child slots live in whichever ExecuteData is passed as the inlining
       * target.
       */
      private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field1_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field2_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field3_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field4_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field5_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field6_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field7_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field8_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field9_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field10_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field11_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field12_", Node.class)));
      /**
       * Bit 0 set means the execute specialization has been initialized; being compilation-final,
       * compiled code treats it as a constant.
       */
      @CompilerDirectives.CompilationFinal private int state_0_;
      /**
       * Holds the helper nodes built on the first call; null until executeAndSpecialize publishes
       * it.
       */
      @Child private ExecuteData execute_cache;

      protected Cached(Object receiver) {
        super(receiver);
      }

      @Override
      public Object execute(Object receiver, Object... args) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        PyProcsWrapper.UnaryFuncLegacyWrapper wrapper = (PyProcsWrapper.UnaryFuncLegacyWrapper) receiver;
        int state = state_0_;
        // The fast path needs both the state bit and a non-null cache; if either is missing it
        // falls through to specialization.
        if (state != 0) /* is-active execute(Object, Object[]) */  {
          ExecuteData s0_ = execute_cache;
          if (s0_ != null) {
            // The cache node doubles as inlining target, so the shared inlined exception node
            // reads and writes its state in this ExecuteData.
            Node inliningTarget = s0_;
            return wrapper.execute(args, inliningTarget, s0_.toNativeNode_, s0_.executeNode_, s0_.toJavaNode_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, s0_.gil_);
          }
        }
        // Compiled code that assumed the old state must be discarded before the compilation-final
        // fields change.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(wrapper, args);
      }

      @SuppressWarnings("unused")
      private Object executeAndSpecialize(PyProcsWrapper.UnaryFuncLegacyWrapper wrapper, Object[] args) throws ArityException {
        int state = state_0_;
        Node inliningTarget = null;
        // insert adopts the new data node as a child of this library so that its own children can
        // be adopted under it.
        ExecuteData s0_ = insert(new ExecuteData());
        inliningTarget = s0_;
        CApiTransitions.PythonToNativeNewRefNode toNativeNode__ = s0_.insert(CApiTransitions.PythonToNativeNewRefNode.create());
        // Each factory must return a non-null node; a null result fails here with this message
        // instead of causing an error later on the fast path.
        Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s0_.toNativeNode_ = toNativeNode__;
        CallUnaryMethodNode executeNode__ = s0_.insert(CallUnaryMethodNode.create());
        Objects.requireNonNull(executeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s0_.executeNode_ = executeNode__;
        CApiTransitions.NativeToPythonNode toJavaNode__ = s0_.insert(CApiTransitions.NativeToPythonNode.create());
        Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s0_.toJavaNode_ = toJavaNode__;
        GilNode gil__ = s0_.insert(GilNode.create());
        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s0_.gil_ = gil__;
        // Ensures the children stored above are visible before execute_cache is published, so
        // another thread that sees the cache on the fast path also sees its fields set.
        VarHandle.storeStoreFence();
        // The cache is written before the state bit, so a set bit is never observed ahead of a
        // published cache on this thread.
        execute_cache = s0_;
        state = state | 0b1 /* add-active execute(Object, Object[]) */;
        state_0_ = state;
        // The first call uses the freshly created locals directly rather than reading them back
        // from the cache.
        return wrapper.execute(args, inliningTarget, toNativeNode__, executeNode__, toJavaNode__, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil__);
      }

      @GeneratedBy(PyProcsWrapper.UnaryFuncLegacyWrapper.class)
      @DenyReplace
      private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

        @Child CApiTransitions.PythonToNativeNewRefNode toNativeNode_;
        @Child CallUnaryMethodNode executeNode_;
        @Child CApiTransitions.NativeToPythonNode toJavaNode_;
        /**
         * Only changed through the state handle; bits 0 to 14 belong to the inlined exception
         * node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;
        /**
         * These twelve slots are filled only through the reference-field handles built in the
         * static initializer, never by direct assignment.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field12_;
        @Child GilNode gil_;

        ExecuteData() {
        }

        /**
         * Provides a lookup with private access to this class, which the field handles in Cached
         * need for its private fields.
         */
        private static MethodHandles.Lookup lookup_() {
          return MethodHandles.lookup();
        }
      }

    }

    @GeneratedBy(PyProcsWrapper.UnaryFuncLegacyWrapper.class)
    @DenyReplace
    private static final class Uncached extends PyProcsWrapperGen.InteropLibraryExports.Uncached {

      protected Uncached(Object receiver) {
        super(receiver);
      }

      @Override
      @CompilerDirectives.TruffleBoundary
      public boolean accepts(Object receiver) {
        // Overridden only to add a boundary; the check is inherited unchanged.
        return super.accepts(receiver);
      }

      @Override
      @CompilerDirectives.TruffleBoundary
      public Object execute(Object receiver, Object... args) throws ArityException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        PyProcsWrapper.UnaryFuncLegacyWrapper wrapper = (PyProcsWrapper.UnaryFuncLegacyWrapper) receiver;
        // Passes this library as inlining target together with the uncached exception node, which
        // does not need per-node state slots.
        return wrapper.execute(args, this, CApiTransitions.PythonToNativeNewRefNode.getUncached(), CallUnaryMethodNode.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
      }

    }
  }
}
