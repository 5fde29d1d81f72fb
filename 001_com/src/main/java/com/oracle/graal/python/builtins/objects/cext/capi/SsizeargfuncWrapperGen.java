/*
 * Connects interop `execute` calls on a `PyProcsWrapper.SsizeargfuncWrapper` to that wrapper's own
 * `execute` method, supplying the conversion, call, exception and GIL nodes it needs. The static
 * initializer registers an `InteropLibraryExports` instance, which hands out one of two
 * implementations. `Cached` builds an `ExecuteData` child node on its first call, records this in
 * `state_0_`, and reuses those nodes on later calls. `Uncached` passes the uncached singleton of
 * each node instead, behind a Truffle boundary. The exception-transform node is inlined, so its
 * state lives in fields of `ExecuteData` rather than in a node of its own.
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

@GeneratedBy(PyProcsWrapper.SsizeargfuncWrapper.class)
final class SsizeargfuncWrapperGen {

    private SsizeargfuncWrapperGen() {
    }

    static {
        // Registration runs once, when this holder class is initialized, and links the export to
        // the wrapper class as its receiver type.
        LibraryExport.register(PyProcsWrapper.SsizeargfuncWrapper.class, new InteropLibraryExports());
    }

    @GeneratedBy(PyProcsWrapper.SsizeargfuncWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Binds the export to `InteropLibrary` and to the wrapper class as the accepted
            // receiver type.
            super(InteropLibrary.class, PyProcsWrapper.SsizeargfuncWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // This check only runs with assertions enabled; a wrong receiver would otherwise fail
            // later at the cast in `execute`.
            assert receiver instanceof PyProcsWrapper.SsizeargfuncWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.SsizeargfuncWrapper;
            // Each cached library is a fresh node whose specialization state starts at zero, so
            // its first `execute` always takes the slow path.
            return new Cached(receiver);
        }

        @GeneratedBy(PyProcsWrapper.SsizeargfuncWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {
            /**
             * Wraps the `execute_state_0_` field of `ExecuteData`; `subUpdater(0, 15)` below gives
             * bits 0 to 14 of that int to the inlined exception node.
             */
            private static final InlineSupport.StateField EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_0_");
            /**
             * A single static instance serves every `Cached` node, because the inlined node keeps
             * its state in whichever `ExecuteData` is passed as the inlining target: 15 state bits
             * plus the twelve reference fields declared there.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(
                            InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class,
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

            /**
             * Null until the first `execute` call builds and publishes it; it never changes
             * afterwards.
             */
            @Node.Child private ExecuteData execute_cache;

            /**
             * Bit 0 is set once `execute_cache` has been published; being compilation-final,
             * compiled code treats the value as a constant.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public Object execute(Object receiver, Object... arg0) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyProcsWrapper.SsizeargfuncWrapper wrapper_ = (PyProcsWrapper.SsizeargfuncWrapper) receiver;
                // The fast path requires both the state bit and a non-null cache. For example, on
                // the first call `s0_` is 0 and control falls through to specialization; later
                // calls see 1 and go straight to the wrapper.
                int s0_ = state_0_;
                if (s0_ != 0) {
                    ExecuteData cache_ = this.execute_cache;
                    if (cache_ != null) {
                        // `ExecuteData` doubles as the inlining target, so the static inlined
                        // exception node reads its state from this cache instance.
                        Node inliningTarget = cache_;
                        return wrapper_.execute(arg0, inliningTarget, cache_.toNativeNode_, cache_.executeNode_, cache_.toJavaNode_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, cache_.gil_);
                    }
                }
                // Specializing changes compilation-final state, so any compiled code is
                // invalidated and execution continues in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(receiver, arg0);
            }

            private Object executeAndSpecialize(Object receiver, Object[] arg0) throws ArityException {
                PyProcsWrapper.SsizeargfuncWrapper wrapper_ = (PyProcsWrapper.SsizeargfuncWrapper) receiver;
                int s0_ = state_0_;
                Node inliningTarget = null;
                // `insert` adopts the new node as a child of this library; each helper is then
                // inserted into the cache so that its parent is `ExecuteData`.
                ExecuteData cache_ = this.insert(new ExecuteData());
                inliningTarget = cache_;
                CApiTransitions.PythonToNativeNewRefNode toNativeNode__ = cache_.insert(CApiTransitions.PythonToNativeNewRefNode.create());
                // Each `create()` result must be non-null; a null here throws
                // `NullPointerException` with this message instead of caching a default.
                Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                cache_.toNativeNode_ = toNativeNode__;
                CallBinaryMethodNode executeNode__ = cache_.insert(CallBinaryMethodNode.create());
                Objects.requireNonNull(executeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                cache_.executeNode_ = executeNode__;
                CApiTransitions.NativeToPythonNode toJavaNode__ = cache_.insert(CApiTransitions.NativeToPythonNode.create());
                Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                cache_.toJavaNode_ = toJavaNode__;
                GilNode gil__ = cache_.insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                cache_.gil_ = gil__;
                // Orders all child-field stores before the publishing store of `execute_cache`, so
                // a thread that sees the cache also sees its initialized children.
                VarHandle.storeStoreFence();
                execute_cache = cache_;
                // The bit is set only after the cache is stored; the OR keeps any other bits
                // already present in `s0_`.
                s0_ = state_0_ = s0_ | 0b1;
                // The first call uses the freshly created local nodes directly rather than
                // re-reading them from the cache.
                return wrapper_.execute(arg0, inliningTarget, toNativeNode__, executeNode__, toJavaNode__, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil__);
            }

            @GeneratedBy(PyProcsWrapper.SsizeargfuncWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Never read directly here; only the state updater accesses it, and bits 0 to 14
                 * belong to the inlined exception node.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;
                @Node.Child CApiTransitions.PythonToNativeNewRefNode toNativeNode_;
                @Node.Child CallBinaryMethodNode executeNode_;
                @Node.Child CApiTransitions.NativeToPythonNode toJavaNode_;
                /**
                 * These twelve slots are storage for the inlined exception node's children and are
                 * reached only through the `ReferenceField` handles created above.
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
                 * Returns a lookup with private access to this class, which the field handles need
                 * to reach the private fields above.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        @GeneratedBy(PyProcsWrapper.SsizeargfuncWrapper.class)
        @DenyReplace
        private static final class Uncached extends PyProcsWrapperGen.InteropLibraryExports.Uncached {
            protected Uncached(Object receiver) {
                super(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                // Same acceptance rule as the parent; the boundary keeps this call out of compiled
                // code.
                return super.accepts(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object receiver, Object... arg0) throws ArityException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.SsizeargfuncWrapper wrapper_ = (PyProcsWrapper.SsizeargfuncWrapper) receiver;
                // Passes `this` as the inlining target together with the uncached exception node,
                // which does not rely on inlined fields. An `ArityException` from the wrapper
                // propagates unchanged.
                return wrapper_.execute(arg0, this, CApiTransitions.PythonToNativeNewRefNode.getUncached(), CallBinaryMethodNode.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(),
                                CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }
        }
    }
}
