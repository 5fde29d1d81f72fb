/*
 * Connects PyCFunctionVarargsWrapper objects to the Truffle interop protocol, so that calling such
 * a wrapper through InteropLibrary.execute runs the wrapper's own execute method with the helper
 * nodes it needs. The static block registers the export once, when the class loads. The export
 * then hands out either a Cached library, which builds its helper nodes lazily on the first call,
 * or an Uncached library, which passes shared uncached helpers on every call. The Cached path
 * keeps one ExecuteData node that holds child helpers plus the raw state and node fields behind
 * three inlined helpers. Bit 0 of state_0_ tells its fast path whether that node is ready.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNode;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNodeGen;
import com.oracle.graal.python.nodes.argument.positional.ExecutePositionalStarargsNode;
import com.oracle.graal.python.nodes.call.CallDispatchers;
import com.oracle.graal.python.nodes.call.CallDispatchersFactory;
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
 * Holder for the interop export of the varargs wrapper; it has no instances and only serves to run
 * the registration below.
 */
@GeneratedBy(PyCFunctionWrapper.PyCFunctionVarargsWrapper.class)
final class PyCFunctionVarargsWrapperGen {

    static {
        // Registration runs once per class load; without it InteropLibrary would not find the
        // execute behaviour for this wrapper class.
        LibraryExport.register(PyCFunctionWrapper.PyCFunctionVarargsWrapper.class, new InteropLibraryExports());
    }

    private PyCFunctionVarargsWrapperGen() {
    }

    @GeneratedBy(PyCFunctionWrapper.PyCFunctionVarargsWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PyCFunctionWrapper.PyCFunctionVarargsWrapper.class, false, false, 0);
        }

        /**
         * Per-call-site library that overrides only execute; every other message comes from the
         * parent wrapper's cached export it extends.
         */
        @GeneratedBy(PyCFunctionWrapper.PyCFunctionVarargsWrapper.class)
        @SuppressWarnings("javadoc")
        private static final class Cached extends PyCFunctionWrapperGen.InteropLibraryExports.Cached {

            /**
             * Null until the first execute specializes; once set it is never replaced, and it owns
             * all helper nodes used by the fast path.
             */
            @Node.Child private ExecuteData execute_cache;
            /**
             * Only bit 0 is used here: it is set after execute_cache is published and marks the
             * single execute specialization as active.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Container node for all helpers of the execute specialization; it is also the
             * inlining target, so the three inlined helpers keep their state in its fields rather
             * than in nodes of their own.
             */
            @GeneratedBy(PyCFunctionWrapper.PyCFunctionVarargsWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * State bits read and written only through
                 * EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER, on behalf of the inlined
                 * CreateArgumentsNode.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;
                @Child CApiTransitions.PythonToNativeNewRefNode toNativeNode_;
                @Child ExecutePositionalStarargsNode posStarargsNode_;
                /**
                 * These three ints and the seven node fields after them belong to
                 * INLINED_CREATE_ARGS_NODE_; they are reached by name through the IntField and
                 * ReferenceField handles built below, so renaming them breaks those lookups.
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
                /**
                 * Shared state word split by bit range between the inlined invoke helper and the
                 * inlined exception transformer.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_1_;
                /**
                 * Node slots for INLINED_INVOKE_NODE_, bound by name in its inline target.
                 */
                @Child @InlineSupport.UnsafeAccessedField private Node invokeNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node invokeNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node invokeNode__field3_;
                @Child CApiTransitions.NativeToPythonNode toJavaNode_;
                /**
                 * Twelve node slots for INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, bound by name
                 * in its inline target.
                 */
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
                @Child GilNode gil_;

                ExecuteData() {
                }

                /**
                 * Gives the static field handles below private access to ExecuteData's fields by
                 * name.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            protected Cached(Object receiver) {
                super(receiver);
            }

            /**
             * Fast path: if bit 0 is set and the cache node exists, it calls the wrapper with the
             * cached children and the static inlined helpers, using the cache node as inlining
             * target; anything else falls to specialization.
             */
            @Override
            public Object execute(Object receiver, Object... args) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyCFunctionWrapper.PyCFunctionVarargsWrapper wrapper = (PyCFunctionWrapper.PyCFunctionVarargsWrapper) receiver;
                int state_0 = state_0_;
                ExecuteData s0_ = execute_cache;
                Node inliningTarget;
                // Reading state_0_ and execute_cache into locals once keeps the check and the use
                // consistent within this call.
                if ((state_0 & 0b1) != 0 /* is-active execute(PyCFunctionVarargsWrapper, Object[], Node, PythonToNativeNewRefNode, ExecutePositionalStarargsNode, CreateArgumentsNode, CallTargetCachedInvokeNode, NativeToPythonNode, TransformExceptionToNativeNode, GilNode) */) {
                    inliningTarget = s0_;
                    // The null check guards against seeing the state bit before the cache
                    // reference, since both are plain fields.
                    if (s0_ != null) {
                        return wrapper.execute(args, inliningTarget, s0_.toNativeNode_, s0_.posStarargsNode_, INLINED_CREATE_ARGS_NODE_, INLINED_INVOKE_NODE_, s0_.toJavaNode_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, s0_.gil_);
                    }
                }
                // Specializing changes the node tree, so compiled code built on the old state is
                // discarded before the slow path runs.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(wrapper, args);
            }

            /**
             * Slow path that builds the ExecuteData node, fills its children, publishes it and
             * then performs the same wrapper call as the fast path. Each call reaching here
             * inserts a new ExecuteData node, which replaces any earlier one.
             */
            private Object executeAndSpecialize(PyCFunctionWrapper.PyCFunctionVarargsWrapper wrapper, Object[] args) throws ArityException {
                int state_0 = state_0_;
                Node inliningTarget = null;
                ExecuteData s0_;
                CApiTransitions.PythonToNativeNewRefNode toNativeNode;
                ExecutePositionalStarargsNode posStarargsNode;
                CApiTransitions.NativeToPythonNode toJavaNode;
                GilNode gil;
                {
                    // insert adopts the node into this library's tree, so the children added to it
                    // below become part of the same tree.
                    s0_ = insert(new ExecuteData());
                    inliningTarget = s0_;
                    toNativeNode = s0_.insert((CApiTransitions.PythonToNativeNewRefNode.create()));
                    // Each helper factory must yield a non-null node, since a null child would
                    // later read as an unspecialized cache.
                    Objects.requireNonNull(toNativeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.toNativeNode_ = toNativeNode;
                    posStarargsNode = s0_.insert((ExecutePositionalStarargsNode.create()));
                    Objects.requireNonNull(posStarargsNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.posStarargsNode_ = posStarargsNode;
                    toJavaNode = s0_.insert((CApiTransitions.NativeToPythonNode.create()));
                    Objects.requireNonNull(toJavaNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.toJavaNode_ = toJavaNode;
                    gil = s0_.insert((GilNode.create()));
                    Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.gil_ = gil;
                    // The fence makes the children stored above visible before another thread can
                    // see the cache reference, and the state bit is set only after that.
                    VarHandle.storeStoreFence();
                    execute_cache = s0_;
                    state_0 = state_0 | 0b1 /* add-active execute(PyCFunctionVarargsWrapper, Object[], Node, PythonToNativeNewRefNode, ExecutePositionalStarargsNode, CreateArgumentsNode, CallTargetCachedInvokeNode, NativeToPythonNode, TransformExceptionToNativeNode, GilNode) */;
                    state_0_ = state_0;
                }
                // The first call uses the freshly created locals directly; inliningTarget is the
                // new ExecuteData, so the inlined helpers start from its zeroed fields.
                return wrapper.execute(args, inliningTarget, toNativeNode, posStarargsNode, INLINED_CREATE_ARGS_NODE_, INLINED_INVOKE_NODE_, toJavaNode, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_, gil);
            }

            /**
             * Handle over execute_state_0_; it is handed in full to the CreateArgumentsNode
             * through subUpdater below.
             */
            private static final InlineSupport.StateField EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_0_");
            /**
             * Handle over execute_state_1_, which is sliced into separate bit ranges for the two
             * helpers that share it.
             */
            private static final InlineSupport.StateField EXECUTE_EXECUTE_NODE__EXECUTE_STATE_1_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup_(), "execute_state_1_");
            /**
             * A single static inlined helper serves all Cached instances, because its mutable
             * state lives in whatever ExecuteData is passed as inlining target; it uses 31 bits of
             * execute_state_0_ starting at bit 0.
             */
            private static final CreateArgumentsNode INLINED_CREATE_ARGS_NODE_ = CreateArgumentsNodeGen.inline(InlineSupport.InlineTarget.create(CreateArgumentsNode.class, EXECUTE_EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 31), InlineSupport.IntField.create(ExecuteData.lookup_(), "createArgsNode__field1_"), InlineSupport.IntField.create(ExecuteData.lookup_(), "createArgsNode__field2_"), InlineSupport.IntField.create(ExecuteData.lookup_(), "createArgsNode__field3_"), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field4_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field5_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field6_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field7_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field8_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field9_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "createArgsNode__field10_", Node.class)));
            /**
             * Uses bits 0 to 4 of execute_state_1_ (offset 0, length 5), so it cannot overlap the
             * transformer's range that starts at bit 5.
             */
            private static final CallDispatchers.CallTargetCachedInvokeNode INLINED_INVOKE_NODE_ = CallDispatchersFactory.CallTargetCachedInvokeNodeGen.inline(InlineSupport.InlineTarget.create(CallDispatchers.CallTargetCachedInvokeNode.class, EXECUTE_EXECUTE_NODE__EXECUTE_STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "invokeNode__field1_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "invokeNode__field2_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "invokeNode__field3_", Node.class)));
            /**
             * Uses 15 bits of execute_state_1_ starting at bit 5, that is bits 5 to 19, next to
             * the invoke helper's five bits.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE_ = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, EXECUTE_EXECUTE_NODE__EXECUTE_STATE_1_UPDATER.subUpdater(5, 15), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field1_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field2_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field3_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field4_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field5_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field6_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field7_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field8_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field9_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field10_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field11_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field12_", Node.class)));
        }

        /**
         * Library used without a node tree or specialization; each call passes uncached helper
         * singletons and keeps no state of its own.
         */
        @DenyReplace
        @SuppressWarnings("javadoc")
        @GeneratedBy(PyCFunctionWrapper.PyCFunctionVarargsWrapper.class)
        private static final class Uncached extends PyCFunctionWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            /**
             * The boundary keeps this delegation out of partially evaluated code.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                return super.accepts(receiver);
            }

            /**
             * Runs behind a Truffle boundary, since the uncached helpers are not meant to be
             * compiled into the caller.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object receiver, Object... args) throws ArityException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PyCFunctionWrapper.PyCFunctionVarargsWrapper wrapper = (PyCFunctionWrapper.PyCFunctionVarargsWrapper) receiver;
                // Passes this library itself as inlining target, because the uncached helpers keep
                // no per-node state that would need separate fields.
                return wrapper.execute(args, this, CApiTransitions.PythonToNativeNewRefNode.getUncached(), ExecutePositionalStarargsNode.getUncached(), CreateArgumentsNodeGen.getUncached(), CallDispatchersFactory.CallTargetCachedInvokeNodeGen.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }
        }

        /**
         * Returns a new Uncached library for the receiver on each call; the assertion states that
         * only varargs wrappers reach this export.
         */
        @SuppressWarnings("unused")
        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof PyCFunctionWrapper.PyCFunctionVarargsWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        /**
         * Returns a fresh Cached library whose helpers stay unbuilt until its first execute.
         */
        @SuppressWarnings("unused")
        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyCFunctionWrapper.PyCFunctionVarargsWrapper;
            return new Cached(receiver);
        }
    }
}
