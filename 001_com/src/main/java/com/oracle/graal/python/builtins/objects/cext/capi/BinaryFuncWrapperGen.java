/*
 * Registers an InteropLibrary export for PyProcsWrapper.BinaryFuncWrapper, so that an interop
 * execute on the wrapper reaches BinaryFuncWrapper.execute together with the helper nodes it
 * needs. There are two paths. Cached creates an ExecuteData node on the first call, fills it with
 * conversion, call and GIL nodes, and reuses it on later calls. Uncached passes the shared
 * uncached instance of each node on every call. Both extend the PyProcsWrapper export classes, so
 * messages other than execute and accepts come from those parents.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.nodes.call.special.CallBinaryMethodNode;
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

@GeneratedBy(PyProcsWrapper.BinaryFuncWrapper.class)
final class BinaryFuncWrapperGen {

    static {
        // Runs once when this class is initialized, which makes the exports available from then
        // on.
        LibraryExport.register(PyProcsWrapper.BinaryFuncWrapper.class, new InteropLibraryExports());
    }

    private BinaryFuncWrapperGen() {
    }

    @GeneratedBy(PyProcsWrapper.BinaryFuncWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Binds this export to InteropLibrary and to BinaryFuncWrapper receivers.
            super(InteropLibrary.class, PyProcsWrapper.BinaryFuncWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // The assertion is checked only when assertions are enabled. Each call builds a new
            // Uncached holding the given receiver.
            assert receiver instanceof PyProcsWrapper.BinaryFuncWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.BinaryFuncWrapper;
            return new Cached(receiver);
        }

        @GeneratedBy(PyProcsWrapper.BinaryFuncWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

            /**
             * Bit 0 is set once execute_cache has been filled. Because the field is
             * compilation-final, compiled code treats it as a constant until it is invalidated.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Holds the per-library helper nodes and the inlined node's state. It stays null until
             * the first execute reaches executeAndSpecialize.
             */
            @Node.Child private ExecuteData execute_cache;
            private final static InlineSupport.StateField EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_0_");
            /**
             * One inlined exception-transform node is shared by all Cached instances. Its mutable
             * state lives in each ExecuteData: bits 0 to 14 of execute_state_0_ (subUpdater offset
             * 0, length 15) plus the twelve Node fields. That is why calls must pass the owning
             * ExecuteData as the inlining target.
             */
            private final static CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(
                            CExtCommonNodes.TransformExceptionToNativeNode.class,
                            EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 15),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field8_", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field10_", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field11_", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field12_", Node.class)));

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public Object execute(Object arg0Value_, Object... arg1Value) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyProcsWrapper.BinaryFuncWrapper arg0Value = (PyProcsWrapper.BinaryFuncWrapper) arg0Value_;
                int state_0 = state_0_;
                if (state_0 != 0) {
                    ExecuteData s0_ = execute_cache;
                    if (s0_ != null) {
                        // The ExecuteData node is the inlining target because the shared inlined
                        // node reads and writes its fields there.
                        Node inliningTarget__ = s0_;
                        return arg0Value.execute(arg1Value, inliningTarget__, s0_.toNativeNode_, s0_.executeNode_, s0_.toJavaNode_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, s0_.gil_);
                    }
                }
                // Compiled code is invalidated before the state changes, so the compiled code that
                // assumed the old state is discarded.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Creates the ExecuteData, then creates each child through insert so it is adopted
             * into the tree. Each child is checked for null before it is stored. Only after that
             * is the cache published and the state bit set.
             */
            private Object executeAndSpecialize(PyProcsWrapper.BinaryFuncWrapper arg0Value, Object[] arg1Value) throws ArityException {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                ExecuteData s0_ = this.insert(new ExecuteData());
                inliningTarget__ = s0_;
                CApiTransitions.PythonToNativeNewRefNode toNativeNode__ = s0_.insert(CApiTransitions.PythonToNativeNewRefNode.create());
                Objects.requireNonNull(toNativeNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toNativeNode_ = toNativeNode__;
                CallBinaryMethodNode executeNode__ = s0_.insert(CallBinaryMethodNode.create());
                Objects.requireNonNull(executeNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.executeNode_ = executeNode__;
                CApiTransitions.NativeToPythonNode toJavaNode__ = s0_.insert(CApiTransitions.NativeToPythonNode.create());
                Objects.requireNonNull(toJavaNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toJavaNode_ = toJavaNode__;
                GilNode gil__ = s0_.insert(GilNode.create());
                Objects.requireNonNull(gil__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // The fence orders the child stores above before the publication of execute_cache.
                // A thread that sees a non-null cache therefore also sees its initialized
                // children.
                VarHandle.storeStoreFence();
                execute_cache = s0_;
                // The bit is set after the cache is stored, so the fast path's state check never
                // passes before execute_cache is assigned.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                // The first call uses the freshly created nodes directly rather than re-reading
                // them from the cache.
                return arg0Value.execute(arg1Value, inliningTarget__, toNativeNode__, executeNode__, toJavaNode__, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil__);
            }

            @GeneratedBy(PyProcsWrapper.BinaryFuncWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Reached only through the static state updater for the inlined transform node,
                 * not by direct reads.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;
                @Node.Child CApiTransitions.PythonToNativeNewRefNode toNativeNode_;
                @Node.Child CallBinaryMethodNode executeNode_;
                @Node.Child CApiTransitions.NativeToPythonNode toJavaNode_;
                /**
                 * These twelve Node slots are the reference fields passed to the inlined transform
                 * node. They are addressed through ReferenceField handles created with lookup_.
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
                @Node.Child GilNode gil_;

                ExecuteData() {
                }

                /**
                 * Returns a lookup with private access to this class's fields, which the
                 * StateField and ReferenceField handles above need in order to reach them.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }

        @GeneratedBy(PyProcsWrapper.BinaryFuncWrapper.class)
        @DenyReplace
        private static final class Uncached extends PyProcsWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                // Only delegates to the parent check, but places it behind a Truffle boundary like
                // execute.
                return super.accepts(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value_, Object... arg1Value) throws ArityException {
                assert accepts(arg0Value_) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.BinaryFuncWrapper arg0Value = (PyProcsWrapper.BinaryFuncWrapper) arg0Value_;
                // Uses this library as the inlining target and passes the uncached variant of each
                // helper, including the uncached exception-transform node, in place of the inlined
                // one.
                return arg0Value.execute(arg1Value, this, CApiTransitions.PythonToNativeNewRefNode.getUncached(), CallBinaryMethodNode.getUncached(),
                                CApiTransitions.NativeToPythonNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }

        }

    }

}
