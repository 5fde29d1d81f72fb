/*
 * Exports the Truffle InteropLibrary for PyCFunctionUnaryWrapper, so that executing the wrapper
 * through interop reaches the wrapper's own execute method along with the helper nodes it needs. A
 * static initializer registers the export, which then hands out a Cached or an Uncached library.
 * The Cached library builds its helpers once, in an ExecuteData node, and sets a state bit so
 * later calls skip setup. Three helpers are inlined, keeping their state in ExecuteData fields
 * reached through static descriptors, and three are ordinary child nodes. The Uncached library
 * passes shared uncached singletons on every call.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.NativeToPythonNode;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.PythonToNativeNewRefNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.TransformExceptionToNativeNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory.TransformExceptionToNativeNodeGen;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNode;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNodeGen;
import com.oracle.graal.python.nodes.call.CallDispatchers.CallTargetCachedInvokeNode;
import com.oracle.graal.python.nodes.call.CallDispatchersFactory.CallTargetCachedInvokeNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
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
 * Holder for the generated export, with a private constructor and only static content, so it is
 * never instantiated.
 */
@GeneratedBy(PyCFunctionWrapper.PyCFunctionUnaryWrapper.class)
final class PyCFunctionUnaryWrapperGen {

    static {
        // Registering at class initialization makes the export available before any interop
        // message is sent to a PyCFunctionUnaryWrapper receiver.
        LibraryExport.register(PyCFunctionWrapper.PyCFunctionUnaryWrapper.class, new InteropLibraryExports());
    }

    private PyCFunctionUnaryWrapperGen() {
    }

    /**
     * Factory that gives the Truffle library system a cached or an uncached InteropLibrary for a
     * PyCFunctionUnaryWrapper receiver.
     */
    @GeneratedBy(PyCFunctionWrapper.PyCFunctionUnaryWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PyCFunctionWrapper.PyCFunctionUnaryWrapper.class, false, false, 0);
        }

        /**
         * Builds the uncached variant; the assert holds as long as the library system only asks
         * for receivers of the exported class.
         */
        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof PyCFunctionWrapper.PyCFunctionUnaryWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        /**
         * Builds a cached variant bound to the given receiver, which starts with no specialization
         * state and sets itself up on its first execute.
         */
        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyCFunctionWrapper.PyCFunctionUnaryWrapper;
            return new Cached(receiver);
        }

        /**
         * Reuses the parent wrapper export's cached library for all other messages and overrides
         * only execute, so that it uses the unary wrapper's helpers.
         */
        @GeneratedBy(PyCFunctionWrapper.PyCFunctionUnaryWrapper.class)
        private static final class Cached extends com.oracle.graal.python.builtins.objects.cext.capi.PyCFunctionWrapperGen.InteropLibraryExports.Cached {

            /**
             * Descriptor for the ExecuteData int field execute_state_0_. The lookup_ call gives
             * private access, so the descriptor can reach that field in instances created later.
             */
            private static final InlineSupport.StateField EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_0_");
            /**
             * The argument builder is a single static node whose per-use state lives in
             * ExecuteData: bits 0 to 30 of execute_state_0_, three int fields and seven Node
             * fields. Each ExecuteData instance therefore carries its own copy of that state.
             */
            private static final CreateArgumentsNode INLINED_CREATE_ARGS_NODE_ = CreateArgumentsNodeGen.inline(InlineSupport.InlineTarget.create(CreateArgumentsNode.class,
                            EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 31), InlineSupport.IntField.create(ExecuteData.lookup_(), "createArgsNode__field1_"),
                            InlineSupport.IntField.create(ExecuteData.lookup_(), "createArgsNode__field2_"), InlineSupport.IntField.create(ExecuteData.lookup_(), "createArgsNode__field3_"),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field8_", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field10_", Node.class)));
            /**
             * Descriptor for execute_state_1_, whose bits are split between the invoke node and
             * the exception transformer below.
             */
            private static final InlineSupport.StateField EXECUTE_EXECUTE_NODE__EXECUTE_STATE_1_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_1_");
            /**
             * subUpdater(0, 5) gives the invoke node bits 0 to 4 of execute_state_1_, along with
             * three Node reference fields in ExecuteData.
             */
            private static final CallTargetCachedInvokeNode INLINED_INVOKE_NODE_ = CallTargetCachedInvokeNodeGen.inline(InlineSupport.InlineTarget.create(CallTargetCachedInvokeNode.class,
                            EXECUTE_EXECUTE_NODE__EXECUTE_STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "invokeNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "invokeNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "invokeNode__field3_", Node.class)));
            /**
             * subUpdater(5, 15) starts at bit 5 and spans 15 bits, so bits 5 to 19. This range
             * does not overlap the invoke node's bits 0 to 4, so the two inlined nodes can share
             * one int without overwriting each other's state.
             */
            private static final TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = TransformExceptionToNativeNodeGen.inline(
                            InlineSupport.InlineTarget.create(TransformExceptionToNativeNode.class, EXECUTE_EXECUTE_NODE__EXECUTE_STATE_1_UPDATER.subUpdater(5, 15),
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
             * Bit 0 set means execute_cache has been built and published. It is compilation-final,
             * so compiled code can treat it as a constant until invalidation.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Holds the specialization data as a child, adopting it and the helper nodes inserted
             * under it into this library's AST.
             */
            @Node.Child private ExecuteData execute_cache;

            protected Cached(Object receiver) {
                super(receiver);
            }

            /**
             * Fast path: once bit 0 is set and the cache is present, every call goes straight to
             * the receiver with the cached helpers.
             */
            @Override
            public Object execute(Object arg0, Object... arg1) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                // The cast on the next line relies on this precondition; a receiver of another
                // class would throw ClassCastException there.
                assert this.accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyCFunctionWrapper.PyCFunctionUnaryWrapper receiverCast0 = (PyCFunctionWrapper.PyCFunctionUnaryWrapper) arg0;
                int state_0 = state_0_;
                // Both checks are needed, because the state bit and the cache field are separate
                // fields; if either one is unset, the call takes the slow path.
                if (state_0 != 0) {
                    ExecuteData s0_ = this.execute_cache;
                    if (s0_ != null) {
                        // ExecuteData serves as the inlining target, because the inlined nodes
                        // read and write their state in its fields.
                        Node executeNodeNode__ = s0_;
                        return receiverCast0.execute(arg1, executeNodeNode__, s0_.toNativeNode_, INLINED_CREATE_ARGS_NODE_, INLINED_INVOKE_NODE_, s0_.toJavaNode_,
                                        INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, s0_.gil_);
                    }
                }
                // Reaching setup leaves compiled code, and any compiled code that assumed the
                // uninitialized state is invalidated, since new nodes are about to be added.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(receiverCast0, arg1);
            }

            /**
             * Creates the specialization data, fills its child helpers, publishes it, marks bit 0
             * and then runs the first call. Any further call that finds the bit unset or the cache
             * null runs this again and replaces the cache with a fresh ExecuteData.
             */
            private Object executeAndSpecialize(PyCFunctionWrapper.PyCFunctionUnaryWrapper arg0, Object[] arg1) throws ArityException {
                int state_0 = this.state_0_;
                Node inliningTarget = null;
                ExecuteData s0_;
                // Inserting adopts ExecuteData under this library, and the same object becomes the
                // inlining target whose fields the static inlined nodes use.
                inliningTarget = s0_ = insert(new ExecuteData());
                PythonToNativeNewRefNode toNativeNode__;
                toNativeNode__ = PythonToNativeNewRefNode.create();
                // Inserting under s0_ rather than this keeps each helper in the ExecuteData
                // subtree, so it is reachable from execute_cache.
                toNativeNode__ = s0_.insert(toNativeNode__);
                // Each cached helper must be non-null. A null from create() fails here with a
                // message, instead of failing later inside the wrapper's execute.
                Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toNativeNode_ = toNativeNode__;
                NativeToPythonNode toJavaNode__;
                toJavaNode__ = NativeToPythonNode.create();
                toJavaNode__ = s0_.insert(toJavaNode__);
                Objects.requireNonNull(toJavaNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.toJavaNode_ = toJavaNode__;
                GilNode gil__;
                gil__ = GilNode.create();
                gil__ = s0_.insert(gil__);
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.gil_ = gil__;
                // Orders the child-field stores above before the cache store below. Another thread
                // that sees the new execute_cache then also sees its filled helper fields.
                VarHandle.storeStoreFence();
                this.execute_cache = s0_;
                // The state bit is set only after the cache is stored, so the fast path never sees
                // the bit without also finding a cache.
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                // The first call uses the local helper references directly rather than reading
                // them back from execute_cache.
                return arg0.execute(arg1, inliningTarget, toNativeNode__, INLINED_CREATE_ARGS_NODE_, INLINED_INVOKE_NODE_, toJavaNode__, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil__);
            }

            @GeneratedBy(PyCFunctionWrapper.PyCFunctionUnaryWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements SpecializationDataNode {

                /**
                 * Packed state bits. execute_state_0_ holds the argument builder's 31 bits, and
                 * execute_state_1_ holds the invoke node's and exception transformer's bits, split
                 * as noted above.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_1_;
                /**
                 * These fields are read and written only through the static descriptors in Cached,
                 * by the inlined nodes. Their names must match the strings passed to those
                 * descriptors.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int createArgsNode__field1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int createArgsNode__field2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int createArgsNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node createArgsNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node createArgsNode__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node createArgsNode__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node createArgsNode__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node createArgsNode__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node createArgsNode__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node createArgsNode__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node invokeNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node invokeNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node invokeNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field11_;
                @Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field12_;
                /**
                 * Ordinary cached helpers, passed to the receiver in the same argument order in
                 * both the fast path and setup.
                 */
                @Child PythonToNativeNewRefNode toNativeNode_;
                @Child NativeToPythonNode toJavaNode_;
                @Child GilNode gil_;

                ExecuteData() {
                }

                /**
                 * Returns a Lookup made inside ExecuteData, which the field descriptors need in
                 * order to reach its private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

        /**
         * Shared variant used without a cached AST. Each call passes the uncached form of every
         * helper, so it keeps no per-call-site state.
         */
        @GeneratedBy(PyCFunctionWrapper.PyCFunctionUnaryWrapper.class)
        @DenyReplace
        private static final class Uncached extends com.oracle.graal.python.builtins.objects.cext.capi.PyCFunctionWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object delegate) {
                super(delegate);
            }

            /**
             * Overridden only to add a TruffleBoundary around the parent's receiver check, and
             * delegates to it unchanged.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object arg0) {
                return super.accepts(arg0);
            }

            /**
             * TruffleBoundary keeps this slow, uncached path out of partial evaluation.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0, Object... arg1) throws ArityException {
                assert this.accepts(arg0) : "Invalid library usage. Library does not accept given receiver.";
                PyCFunctionWrapper.PyCFunctionUnaryWrapper receiverCast0 = (PyCFunctionWrapper.PyCFunctionUnaryWrapper) arg0;
                // With no ExecuteData, the library itself serves as the inlining target. The
                // argument order matches the cached variant's.
                return receiverCast0.execute(arg1, this, PythonToNativeNewRefNode.getUncached(), CreateArgumentsNodeGen.getUncached(), CallTargetCachedInvokeNodeGen.getUncached(),
                                NativeToPythonNode.getUncached(), TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }

        }
    }
}
